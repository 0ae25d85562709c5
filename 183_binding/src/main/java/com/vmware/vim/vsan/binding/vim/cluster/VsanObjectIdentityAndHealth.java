/*
 * Bundles the result of VsanObjectSystem.queryObjectIdentities: an array of VsanObjectIdentity
 * entries, one overall health value, an array of VsanObjectSpaceSummary entries and a raw data
 * string. Every property is marked @optional, and that query's includeHealth, includeObjIdentity
 * and includeSpaceSummary parameters name the same parts.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectOverallHealth;

/**
 * VSAN object identity and health
 */

@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VsanObjectIdentityAndHealth")
@data
@propertyOrder({
    "identities",
    "health",
    "spaceSummary",
    "rawData",
})
public interface VsanObjectIdentityAndHealth extends com.vmware.vim.binding.evdatix.DynamicData {
    /**
     * Object identity info
     */
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    VsanObjectIdentity[] getIdentities();
    
    // Identities and space summaries are separate arrays; nothing in this declaration ties an
    // identity at one index to a summary at the same index.
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setIdentities(VsanObjectIdentity[] val);
    
    /**
     * Object health info
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    VsanObjectOverallHealth getHealth();
    
    // Health is a single VsanObjectOverallHealth for the whole result, not one value per identity.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setHealth(VsanObjectOverallHealth val);
    
    /**
     * Object space summary information
     */
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    VsanObjectSpaceSummary[] getSpaceSummary();
    
    // Holds an array marked @list, even though the property name is singular.
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setSpaceSummary(VsanObjectSpaceSummary[] val);
    
    /**
     * The raw object data
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    String getRawData();
    
    // rawData is an unstructured String; these types do not describe its format.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setRawData(String val);
    
}
