/*
 * Describes one vSAN object as returned by VsanObjectSystem.queryVsanObjectInformation: its
 * directory name, uuid, health string, policy attribute pairs, SPBM profile uuid and generation
 * id, compliance result and data-protection health. Callers pass an array of VsanObjectQuerySpec
 * entries and get an array of these back. No property here is declared required.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VSAN object information
 */
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VsanObjectInformation")
@data
@propertyOrder({
    "directoryName",
    "vsanObjectUuid",
    "vsanHealth",
    "policyAttributes",
    "spbmProfileUuid",
    "spbmProfileGenerationId",
    "spbmComplianceResult",
    "vsanDataProtectionHealth",
})
public interface VsanObjectInformation extends com.vmware.vim.binding.evdatix.DynamicData {
    /**
     * VSAN object directory name
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    String getDirectoryName();
    
    // Sits first in @propertyOrder, which follows the order in which the getters are declared.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setDirectoryName(String val);
    
    /**
     * VSAN object UUID
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    String getVsanObjectUuid();
    
    // The uuid is optional, so code that pairs results with the uuids it sent in
    // VsanObjectQuerySpec should expect it may be absent.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setVsanObjectUuid(String val);
    
    /**
     * VSAN object health
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    String getVsanHealth();
    
    // Health is a plain String here, whereas VsanObjectIdentityAndHealth uses the
    // VsanObjectOverallHealth type for health.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setVsanHealth(String val);
    
    /**
     * VSAN policy attributes
     */
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    KeyValue[] getPolicyAttributes();
    
    // Marked @map over a KeyValue array, the same shape VsanObjectIdentity uses for metadatas.
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setPolicyAttributes(KeyValue[] val);
    
    /**
     * VSAN profile uuid associated with this object
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    String getSpbmProfileUuid();
    
    // Unlike spbmProfileUuid in VsanObjectIdentity, this one carries the vim version9 class.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setSpbmProfileUuid(String val);
    
    /**
     * VSAN profile generation id for this object
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    String getSpbmProfileGenerationId();
    
    // Pairs with VsanObjectQuerySpec.spbmProfileGenerationId, which a caller may supply for each
    // object in the query; both are Strings.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setSpbmProfileGenerationId(String val);
    
    /**
     * VSAN SPBM compliance result
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    StorageComplianceResult getSpbmComplianceResult();
    
    // Compliance is a structured StorageComplianceResult rather than a String like the two health
    // fields.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    void setSpbmComplianceResult(StorageComplianceResult val);
    
    /**
     * VSAN Data Protection health
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    String getVsanDataProtectionHealth();
    
    // The only property here tagged with the vsan version11 class; all the others carry vim
    // version9.
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    void setVsanDataProtectionHealth(String val);
    
}
