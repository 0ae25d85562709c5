/*
 * Names one vSAN object for VsanObjectSystem.queryVsanObjectInformation, which takes an array of
 * these specs, each holding a uuid and an optional SPBM profile generation id.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VSAN object query parameters.
 */
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VsanObjectQuerySpec")
@data
@propertyOrder({
    "uuid",
    "spbmProfileGenerationId",
})
public interface VsanObjectQuerySpec extends com.vmware.vim.binding.evdatix.DynamicData {
    /**
     * VSAN object uuid.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    String getUuid();
    
    // uuid is the only property not marked @optional, so each spec is declared to identify an
    // object.
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setUuid(String val);
    
    /**
     * Generation id of the SPBM profile associated with the object.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    String getSpbmProfileGenerationId();
    
    // Optional, so a spec may carry just the uuid.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setSpbmProfileGenerationId(String val);
    
}
