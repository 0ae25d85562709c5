/*
 * Reports the proactive rebalance status of one host: whether it is running, start and stop
 * timestamps, three thresholds, the hostname, and an error value. Every member is marked @optional
 * and uses a boxed or object type, so each getter may return null.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanProactiveRebalanceInfoEx")
@data
@propertyOrder({
    "running",
    "startTs",
    "stopTs",
    "varianceThreshold",
    "timeThreshold",
    "rateThreshold",
    "hostname",
    "error"
})
public interface VsanProactiveRebalanceInfoEx extends DynamicData {
    // The deprecated isRunning and getRunning return the same Boolean property, which can be null.
    // Test for null before unboxing, and prefer getRunning.
    @optional
    @versionClass(version9.class)
    @Deprecated
    java.lang.Boolean isRunning();

    @optional
    @versionClass(version9.class)
    java.lang.Boolean getRunning();

    @optional
    @versionClass(version9.class)
    void setRunning(java.lang.Boolean running);

    // startTs and stopTs are java.util.Calendar values, which are mutable. Copy a returned
    // instance before changing it rather than altering it in place.
    @optional
    @versionClass(version9.class)
    java.util.Calendar getStartTs();

    @optional
    @versionClass(version9.class)
    void setStartTs(java.util.Calendar startTs);

    @optional
    @versionClass(version9.class)
    java.util.Calendar getStopTs();

    @optional
    @versionClass(version9.class)
    void setStopTs(java.util.Calendar stopTs);

    // varianceThreshold is a Float, while timeThreshold and rateThreshold below are Integers. Keep
    // their types in mind when comparing or converting them.
    @optional
    @versionClass(version9.class)
    java.lang.Float getVarianceThreshold();

    @optional
    @versionClass(version9.class)
    void setVarianceThreshold(java.lang.Float varianceThreshold);

    @optional
    @versionClass(version9.class)
    java.lang.Integer getTimeThreshold();

    @optional
    @versionClass(version9.class)
    void setTimeThreshold(java.lang.Integer timeThreshold);

    @optional
    @versionClass(version9.class)
    java.lang.Integer getRateThreshold();

    @optional
    @versionClass(version9.class)
    void setRateThreshold(java.lang.Integer rateThreshold);

    // hostname is optional here, unlike in VsanNetworkLoadTestResult.
    @optional
    @versionClass(version9.class)
    String getHostname();

    @optional
    @versionClass(version9.class)
    void setHostname(String hostname);

    // error is carried as an Exception field rather than thrown, so a result may hold both status
    // fields and an error. Callers should inspect it.
    @optional
    @versionClass(version9.class)
    java.lang.Exception getError();

    @optional
    @versionClass(version9.class)
    void setError(java.lang.Exception error);
}
