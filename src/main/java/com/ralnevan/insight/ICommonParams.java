/*
 * Contract a host implements to supply the ids, patch and plugin details and shared parameters
 * that go with reports.
 */
package com.ralnevan.insight;

import java.util.List;
import java.util.Map;

public interface ICommonParams {
    String getSessionId();

    long getUserId();

    String getDeviceId();

    List<String> getPatchInfo();

    Map<String, Integer> getPluginInfo();

    Map<String, Object> getCommonParams();
}
