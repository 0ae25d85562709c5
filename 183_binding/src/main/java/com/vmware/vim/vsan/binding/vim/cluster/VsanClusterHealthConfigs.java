/*
 * A data interface of cluster health settings: an optional telemetry switch, an interval and a
 * proxy configuration, plus a free-form list of key/value configs. Every property is optional and
 * uses a boxed or object type, so each can be null.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VsanClusterHealthConfigs is structure used to store Performance Service
 * configurations on a cluster.
 *
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHealthConfigs")
@data
@propertyOrder({
    "enableVsanTelemetry",
    "vsanTelemetryInterval",
    "vsanTelemetryProxy",
    "configs"
})
public interface VsanClusterHealthConfigs extends DynamicData {

    // Deprecated accessor with the same Boolean type as getEnableVsanTelemetry below.
    // setEnableVsanTelemetry is the only setter for the pair, and the boxed return can be null.
    @optional
    @versionClass(version9.class)
    @Deprecated
    Boolean isEnableVsanTelemetry();

    @optional
    @versionClass(version9.class)
    Boolean getEnableVsanTelemetry();

    @optional
    @versionClass(version9.class)
    void setEnableVsanTelemetry(Boolean enableVsanTelemetry);

    // Boxed Integer, so the interval may be null because the property is optional.
    @optional
    @versionClass(version9.class)
    Integer getVsanTelemetryInterval();

    @optional
    @versionClass(version9.class)
    void setVsanTelemetryInterval(Integer vsanTelemetryInterval);

    @optional
    @versionClass(version9.class)
    VsanClusterTelemetryProxyConfig getVsanTelemetryProxy();

    @optional
    @versionClass(version9.class)
    void setVsanTelemetryProxy(VsanClusterTelemetryProxyConfig vsanTelemetryProxy);

    // Generic settings held as VsanClusterHealthResultKeyValuePair entries, whose key and value
    // are themselves both optional.
    @map
    @optional
    @versionClass(version9.class)
    VsanClusterHealthResultKeyValuePair[] getConfigs();

    @map
    @optional
    @versionClass(version9.class)
    void setConfigs(VsanClusterHealthResultKeyValuePair[] configs);

}
