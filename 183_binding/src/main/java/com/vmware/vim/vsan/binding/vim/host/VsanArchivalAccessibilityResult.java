package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Per-host archival health report. Both properties are optional: hostname may be absent, and
 * archivalHealthStatus may be missing rather than an empty list. Check both before use.
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
@wsdlName("VsanArchivalAccessibilityResult")
@data
@propertyOrder({"hostname", "archivalHealthStatus"})
public interface VsanArchivalAccessibilityResult extends com.vmware.vim.binding.evdatix.DynamicData {

    /**
     * Name of the host that reported the health status.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    String getHostname();

    /**
     * Name of the host that reported the health status.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    void setHostname(String hostname);

    /**
     * List of healthchecks performed with their nested health status.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    @list
    VsanArchivalAccessibilityStatus[] getArchivalHealthStatus();

    /**
     * List of healthchecks performed with their nested health status.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    @list
    void setArchivalHealthStatus(VsanArchivalAccessibilityStatus[] archivalHealthStatus);
}
