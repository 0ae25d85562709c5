package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The TargetHomeObjectSpec data object is used to specify the iscsi target
 * services home object setttings that are applied when starting Target
 * services.
 */
@versionClass(version11.class)
@data
@wsdlName("VsanIscsiHomeObjectSpec")
@propertyOrder({"storagePolicy","defaultConfig"})
public interface VsanIscsiHomeObjectSpec
   extends DynamicData
{
    
    /**
     * Specification of the storage policy to apply on the Target service
     * VMDK created on VSAN for storing service files.
     * <b>optional</b>
     * @return  the storagePolicy
     */
    @optional
    @versionClass(version11.class)
    ProfileSpec getStoragePolicy();
    
    /**
     * Specification of the storage policy to apply on the Target service
     * VMDK created on VSAN for storing service files.
     * <b>optional</b>
     * @param storagePolicy  the new storagePolicy
     */
    @optional
    @versionClass(version11.class)
    void setStoragePolicy(ProfileSpec storagePolicy);
    
    /**
     * <b>optional</b>
     * @return  the defaultConfig
     */
    @optional
    @versionClass(version11.class)
    VsanIscsiTargetServiceDefaultConfigSpec getDefaultConfig();
    
    /**
     * <b>optional</b>
     * @param defaultConfig  the new defaultConfig
     */
    @optional
    @versionClass(version11.class)
    void setDefaultConfig(VsanIscsiTargetServiceDefaultConfigSpec defaultConfig);
    
}
