package com.vmware.vdi.timingprofiler.lmv;

import java.util.Map;

/**
 * @file ITimingProfilerLmvClient.java in package
 *       com.vmware.vdi.timingprofiler.lmv is used to call timing profiler for
 *       LMV
 */

public interface ITimingProfilerLmvClient {
    
    /**
     * The details and breakdown maps take String keys with values of any type.
     */
    boolean sendTimingProfiler(String sessionId, String operationName, String userName,
                   Map<String, Object> details, Map<String, Object> breakdown);
}
