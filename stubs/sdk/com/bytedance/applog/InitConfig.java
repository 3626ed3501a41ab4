// Stand-in for the ByteDance AppLog SDK (outside code, not served): only the members the app calls.
package com.bytedance.applog;

import java.util.Map;

public class InitConfig {
    private Map<String, String> httpHeaders;

    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    public void setHttpHeaders(Map<String, String> httpHeaders) {
        this.httpHeaders = httpHeaders;
    }
}
