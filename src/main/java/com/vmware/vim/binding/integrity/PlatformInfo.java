/*
 * Describes an operating system platform as a data object with four string properties (family,
 * display name, version and locale), each read and written through a getter and setter pair. The
 * property order annotation fixes the order in which they are serialized. The nested OsFamily enum
 * lists the known families, but no property here is typed with it.
 */
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Operating system platform description.
 */
@versionClass(version1.class)
@wsdlName("PlatformInfo")
@data
@propertyOrder({"family", "displayName", "version", "locale"})
public interface PlatformInfo extends DynamicData
 {
    
    // Family is a plain String rather than an OsFamily, so this interface does not restrict its
    // value to the enum's constant names.
    @versionClass(version1.class)
    public String getFamily();    
    
    @versionClass(version1.class)       
    public void setFamily(String value);
        
    @versionClass(version1.class)
    public String getDisplayName();    
    
    @versionClass(version1.class)       
    public void setDisplayName(String value);
        
    @versionClass(version1.class)
    public String getVersion();    
    
    @versionClass(version1.class)       
    public void setVersion(String value);
        
    @versionClass(version1.class)
    public String getLocale();    
    
    @versionClass(version1.class)       
    public void setLocale(String value);
    
    /**
     * Supported Operating System families.
     */
    @wsdlName("PlatformInfoOsFamily")
    @versionClass(version1.class)
    public enum OsFamily {
        /* No OS */
        NO_OS,
        /* Windows OS */
        WINDOWS,
        /* Linux OS */
        LINUX,
        /* VMware ESX OS */
        ESX, 
        /* VMware ESXi OS */
        EESX,
        /* Other */
        OTHER
    }   
}
