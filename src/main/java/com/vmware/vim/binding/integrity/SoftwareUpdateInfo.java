package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Brief software update properties.
 * 
 * <p/>
 * Every patch has a unique release date, title, language, update type/impact, OS (including version,
 * build), target type/version/build.
 */
@versionClass(version1.class)
@wsdlName("SoftwareUpdateInfo")
@data
@propertyOrder({"key", "idByVendor", "releaseDate", "title", "language", "updateType", "severity", 
                "os", "targetType", "bundleType", "installationImpact", "lastUpdateTime", "vendor",
                "recalled", "hostUpdateCategory"})
public interface SoftwareUpdateInfo extends DynamicData
 {
    
    /**
     * Patch key (uniquely identifies a patch in IntegritySDK).
     * 
     * @return An identifier for this software update, unique on this server.
     */
    @versionClass(version1.class)
    public int getKey();    
    
    /**
     * Patch key (uniquely identifies a patch in IntegritySDK).
     * 
     * @param value The id of the update.
     */
    @versionClass(version1.class)       
    public void setKey(int value);
        
    /**
     * Vendor-given ID of the update.
     * 
     * @return A string ID for the software update, unique per VendorID.
     */
    @versionClass(version1.class)
    @optional
    public String getIdByVendor();    
    
    /**
     * Vendor-given ID of the update.
     * 
     * @param value The vendor id of the update.
     */
    @optional
    @versionClass(version1.class)       
    public void setIdByVendor(String value);
        
    /**
     * @return The timestamp at which the software update was released.
     */
    @versionClass(version1.class)
    @optional
    public Calendar getReleaseDate();    
    
    /**
     * @param value The timestamp at which the software update was released.
     */
    @optional
    @versionClass(version1.class)       
    public void setReleaseDate(Calendar value);
        
    /**
     * 
     * Brief summary of content.
     * 
     * @return Update title.
     */
    @versionClass(version1.class)
    @localizable
    public String getTitle();    
    
    /**
     * 
     * Brief summary of content.
     * 
     * @param value Update title.
     */
    @versionClass(version1.class)       
    @localizable
    public void setTitle(String value);
        
    /**
     * 
     * The language of the update if this is not English.
     * 
     * @return The language of the software update.
     */
    @versionClass(version1.class)
    public String getLanguage();    
    
    /**
     * 
     * The language of the update if this is not English.
     * 
     * @param value The language of the software update.
     */
    @versionClass(version1.class)       
    public void setLanguage(String value);
        
    /**
     * 
     * The type of update.
     * 
     * @return Update type. See possible values in {@link UpdateType}.
     */
    @versionClass(version1.class)
    public String getUpdateType();    
    
    /**
     * 
     * The type of update.
     * 
     * @param value Update type. See possible values in {@link UpdateType}.
     */
    @versionClass(version1.class)       
    public void setUpdateType(String value);
        
    /**
     * 
     * A indication of how critical it is to install this update
     * 
     * @return Update severity. See possible values in {@link ImpactLevel}.
     */
    @versionClass(version1.class)
    public String getSeverity();    
    
    /**
     * 
     * A indication of how critical it is to install this update
     * 
     * @param value Update severity. See possible values in {@link ImpactLevel}.
     */
    @versionClass(version1.class)       
    public void setSeverity(String value);
        
    /**
     * List of OS representations for which a patch is applicable.
     * 
     * @return Update applicable PlatformInfo systems.
     */
    @list
    @versionClass(version1.class)
    @optional
    public PlatformInfo[] getOs();    
    
    /**
     * List of OS representations for which a patch is applicable.
     * 
     * @param value Update applicable PlatformInfo systems.
     */
    @list
    @optional
    @versionClass(version1.class)       
    public void setOs(PlatformInfo[] value);
        
    /**
     * @return The entity type (VM, HOST or VA) that the update applies to.
     */
    @versionClass(version1.class)
    public String getTargetType();    
    
    /**
     * @param value The entity type (VM, HOST or VA) that the update applies to.
     */
    @versionClass(version1.class)       
    public void setTargetType(String value);
        
    /**
     * 
     * What type of bundle or rollup it is
     * 
     * @return Bundle type.
     */
    @versionClass(version1.class)
    @optional
    public String getBundleType();    
    
    /**
     * 
     * What type of bundle or rollup it is
     * 
     * @param value Bundle type.
     */
    @optional
    @versionClass(version1.class)       
    public void setBundleType(String value);
        
    /**
     * 
     * The list of informal impact types which applying this update will cause
     * 
     * @return List of impact types (will result in downtime on host/vm, etc).
     */
    @map
    @versionClass(version1.class)
    @optional
    public String[] getInstallationImpact();    
    
    /**
     * 
     * The list of informal impact types which applying this update will cause
     * 
     * @param value List of impact types (will result in downtime on host/vm, etc).
     */
    @map
    @optional
    @versionClass(version1.class)       
    public void setInstallationImpact(String[] value);
        
    /**
     * @return The timestamp of last update installed.
     */
    @versionClass(version1.class)
    @optional
    public Calendar getLastUpdateTime();    
    
    /**
     * @param value The timestamp of last update installed.
     */
    @optional
    @versionClass(version1.class)       
    public void setLastUpdateTime(Calendar value);
    
    /**
     * @return A readable name of the software update vendor.
     */
    @versionClass(version1.class)
    @optional
    public String getVendor();    
    
    /**
     * @param value A readable name of the software update vendor.
     */
    @optional
    @versionClass(version1.class)       
    public void setVendor(String value);
        
    /**
     * Is this patch recalled by the vendor
     * 
     * @return (Java) true if this update has been recalled, else false (non-Java - null).
     */
    @Deprecated
    @versionClass(version1.class)
    @optional
    public Boolean isRecalled();    
    
    /**
     * Is this patch recalled by the vendor
     * 
     * @return {@code true} if the update has been recalled; {@code false} otherwise; or unset if the language doesn't support
     * proper {@code boolean} type.
     */
    @versionClass(version1.class)
    @optional
    public Boolean getRecalled();    
    
    /**
     * Is this patch recalled by the vendor
     * 
     * @param value {@code true} if the update has been recalled; {@code false} otherwise.
     */
    @optional
    @versionClass(version1.class)       
    public void setRecalled(Boolean value);
        
    /**
     * @return Host update category. See possible values in {@link HostUpdateCategory}.
     */
    @versionClass(version1.class)
    @optional
    public String getHostUpdateCategory();    
    
    /**
     * @param value Host update category. See possible values in {@link HostUpdateCategory}.
     */
    @optional
    @versionClass(version1.class)       
    public void setHostUpdateCategory(String value);
    
    /**
     * Types of updates.
     */
    @wsdlName("SoftwareUpdateInfoUpdateType")
    @versionClass(version1.class)
    public enum UpdateType {
        
        /* Other, not listed here */
        Other,
        
        
        /* Operating system update */
        OperatingSystem,
        
        /* Security update */
        Security
    }
    
    /**
     * Levels of impact.
     */
    @wsdlName("SoftwareUpdateInfoImpactLevel")
    @versionClass(version1.class)
    public enum ImpactLevel {
        
        /* Low */
        Low, 
        
        /* Moderate */
        Moderate, 
        
        /* Important */
        Important, 
        
        /* Critical */
        Critical
    }
    
    /**
     * Target component type.
     */
    @wsdlName("SoftwareUpdateInfoTargetType")
    @versionClass(version1.class)
    public enum TargetType {
    
        /* Virtual machine. */
        VM,
        
        /* Host */
        HOST, 
        
        /* vCenter appliance */
        VA
    }
    
    /**
     * Pre-defined target components.
     */
    @wsdlName("SoftwareUpdateInfoTargetComponent")
    @versionClass(version1.class)
    public enum TargetComponent {
        
        /* Host general component */
        HOST_GENERAL,
        
        /* Host third-party component */
        HOST_THIRDPARTY,
        
        /* Virtual machines general component */
        VM_GENERAL,
        
        /* Virtual machine tools component */
        VM_TOOLS,
        
        /* Virtual machine hardware version */
        VM_HARDWAREVERSION,
        
        /* vCenter Appliance general */
        VA_GENERAL
    }
    
    /**
     * Host update categories.
     */
    @wsdlName("SoftwareUpdateInfoHostUpdateCategory")
    @versionClass(version1.class)
    public enum HostUpdateCategory {
        
        /* Security fix */
        SecurityFix, 
        
        /* Bug fix */
        BugFix, 
        
        /* Enhancement */
        Enhancement, 
        
        /* Recall */
        Recall,  
        
        /* Recall fix */
        RecallFix,  
        
        /* Informational */
        Info, 
        
        /* Miscellaneous */
        Misc
    }   
}
