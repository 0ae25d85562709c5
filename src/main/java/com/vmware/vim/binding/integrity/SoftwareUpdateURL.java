package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A source URL for software updates.
 */
@versionClass(version1.class)
@wsdlName("SoftwareUpdateURL")
@data
@propertyOrder({"url", "description", "systemDefined", "urlType", "enabled"})
public interface SoftwareUpdateURL extends DynamicData
 {
    
    /**
     * 
     * URL address
     */
    @versionClass(version1.class)
    public String getUrl();    
    
    /**
     * 
     * URL address
     */
    @versionClass(version1.class)       
    public void setUrl(String value);
        
    // Plain text with neither @localizable nor @optional, unlike the description in
    // SoftwareUpdateDetail. It is returned as stored rather than translated, and it is expected on
    // every URL entry. It is second in @propertyOrder, after "url".
    @versionClass(version1.class)
    public String getDescription();    
    
    // Pairs with getDescription. No localization marker applies, so the value set here is the text
    // clients read back.
    @versionClass(version1.class)       
    public void setDescription(String value);
        
    /**
     * 
     * This URL is one of the defined defaults (can be restored, but not deleted)
     */
    @versionClass(version1.class)
    public boolean isSystemDefined();    
    
    /**
     * 
     * This URL is one of the defined defaults (can be restored, but not deleted)
     */
    @versionClass(version1.class)       
    public void setSystemDefined(boolean value);
        
    /**
     * What this URL is pointing to
     */
    @versionClass(version1.class)
    public String getUrlType();    
    
    /**
     * What this URL is pointing to
     */
    @versionClass(version1.class)       
    public void setUrlType(String value);
        
    /**
     * Is this URL enabled for the system
     */
    @versionClass(version1.class)
    public boolean isEnabled();    
    
    /**
     * Is this URL enabled for the system
     */
    @versionClass(version1.class)       
    public void setEnabled(boolean value);
    
    /**
     * Types of URLs.
     */
    @wsdlName("SoftwareUpdateURLURLType")
    @versionClass(version1.class)
    public enum URLType {    
        
        /* Windows OS patches */
        VMWindowsPatches,
        
        /* UNIX OS patches */
        VMUnixPatches, 
        
        /* ESX 3.x hosts patches */
        ESX3xHostPatches,
        
        /* ESX 4.x hosts patches */
        ESX4xHostPatches,
        
        /* Third-party hosts patches */
        ThirdPartyHostPatches,
        
        /* vCenter appliance upgrades */
        VAUpgrades, 
        
        /* Third-party vCenter appliance upgrades */
        ThirdPartyVAUpgrades,  
        
        /* Intranet patch source that is not indexed. */        
        IntranetPatchSource
    }   
}
