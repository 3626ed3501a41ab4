// Stand-in for the ByteDance AppLog SDK (outside code, not served): only the members the app calls.
package com.bytedance.applog.exposure;

public class ViewExposureData {
}
