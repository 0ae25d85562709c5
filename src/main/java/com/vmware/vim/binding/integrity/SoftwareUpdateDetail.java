package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base detail for a software update such as Patch or VA Upgrade.
 */
@versionClass(version1.class)
@wsdlName("SoftwareUpdateDetail")
@data
@propertyOrder({"status", "idByVendor", "detailsUrl", "description", "vendor", "installSeparately",
                "affectedComponent", "binaryPath", "installFlags", 
                "patchSize", "bugtraqId", "cveId"})
public interface SoftwareUpdateDetail extends DynamicData
 {
    
    /**
     * <p>
     * Status of availability.</p> 
     * <ul>
     * <li>0 - fully available.</li> 
     * <li>1 - partially available (the physical patch is not available on the image server), error in downloading binary to update-server, invalid binary detected.</li> 
     * <li>2 - included in other patch(es).</li> 
     * <li>3 - patch is superseded.</li> 
     * <li>4 - rollup is not available for patch.</li> 
     * <li>5 - host reboot is required for patch.</li> 
     * <li>6 - vCenter Server reboot is required for patch.</li> 
     * <li>7 - VM hardware version is not supported on the host.</li> 
     * <li>8 - cannot install on this platform.</li> 
     * <li>9 - must be installed with other patches.</li> 
     * <li>10 - patch is superseded, but new patch resolves this recall.</li> 
     * <li>11 - host is not suitable for the patch / VA appliance is not suitable for the upgrade.</li> 
     * <li>12 - one of the patch dependencies has error.</li> 
     * </ul>
     */
    @versionClass(version1.class)
    public int getStatus();    
    
    /**
     * <p>
     * Status of availability.</p> 
     * <ul>
     * <li>0 - fully available.</li> 
     * <li>1 - partially available (the physical patch is not available on the image server), error in downloading binary to update-server, invalid binary detected.</li> 
     * <li>2 - included in other patch(es).</li> 
     * <li>3 - patch is superseded.</li> 
     * <li>4 - rollup is not available for patch.</li> 
     * <li>5 - host reboot is required for patch.</li> 
     * <li>6 - vCenter Server reboot is required for patch.</li> 
     * <li>7 - VM hardware version is not supported on the host.</li> 
     * <li>8 - cannot install on this platform.</li> 
     * <li>9 - must be installed with other patches.</li> 
     * <li>10 - patch is superseded, but new patch resolves this recall.</li> 
     * <li>11 - host is not suitable for the patch / VA appliance is not suitable for the upgrade.</li> 
     * <li>12 - one of the patch dependencies has error.</li> 
     * </ul>
     */
    @versionClass(version1.class)       
    public void setStatus(int value);
        
    /**
     * <p>
     * A string array containing zero or more vendor IDs for the software update, 
     * given as VendorID-string-ID.</p> 
     * <p>
     * For example, if one software
     * update relieves two vendor defects Cisco-123 and Microsoft-789, the array would
     * be {"Microsoft-789","Cisco-123"}.</p> 
     * <p>
     * The VendorID-string-ID are string names that are meaningful to the user.</p>
     * 
     * @return List of vendor IDs.
     */
    @map
    @versionClass(version1.class)
    @optional
    public String[] getIdByVendor();    
    
    /**
     * <p>
     * A string array containing zero or more vendor IDs for the software update, 
     * given as VendorID-string-ID.</p> 
     * <p>
     * For example, if one software
     * update relieves two vendor defects Cisco-123 and Microsoft-789, the array would
     * be {"Microsoft-789","Cisco-123"}.</p> 
     * <p>
     * The VendorID-string-ID are string names that are meaningful to the user.</p>
     * 
     * @param value List of vendor IDs.
     */
    @map
    @optional
    @versionClass(version1.class)       
    public void setIdByVendor(String[] value);
        
    /**
     * 
     * When VUM has a staging server, this contains only the UUID of the patch
     */
    @versionClass(version1.class)
    @optional
    public String getDetailsUrl();    
    
    /**
     * 
     * When VUM has a staging server, this contains only the UUID of the patch
     */
    @optional
    @versionClass(version1.class)       
    public void setDetailsUrl(String value);
        
    /**
     * 
     * Description for this patch/upgrade
     * 
     * @return Update details text.
     */
    @versionClass(version1.class)
    @localizable
    public String getDescription();    
    
    /**
     * 
     * Description for this patch/upgrade
     * 
     * @param value Update details text.
     */
    @versionClass(version1.class)       
    @localizable
    public void setDescription(String value);
        
    /**
     * 
     * Vendor for this patch/upgrade
     * 
     * @return Vendor string.
     */
    @versionClass(version1.class)
    @optional
    public String getVendor();    
    
    /**
     * 
     * Vendor for this patch/upgrade
     * 
     * @param value Vendor string.
     */
    @optional
    @versionClass(version1.class)       
    public void setVendor(String value);
        
    // A primitive boolean without @optional, unlike the Integer and String fields around it, so
    // this flag always carries a value. Because it cannot be unset, false is read as an explicit
    // answer rather than an unknown one. The is-prefix follows the JavaBeans boolean getter form,
    // while the property keeps the name "installSeparately", which sits between "vendor" and
    // "affectedComponent" in @propertyOrder.
    @versionClass(version1.class)
    public boolean isInstallSeparately();    
    
    // Pairs with isInstallSeparately and takes a primitive, so null cannot be passed.
    @versionClass(version1.class)       
    public void setInstallSeparately(boolean value);
        
    /**
     * 
     * Vendors can specify what component this patch/upgrade modifies
     * 
     * @return List of affected component ids.
     */
    @map
    @versionClass(version1.class)
    @optional
    public String[] getAffectedComponent();    
    
    /**
     * 
     * Vendors can specify what component this patch/upgrade modifies
     * 
     * @param value List of affected component ids.
     */
    @map
    @optional
    @versionClass(version1.class)       
    public void setAffectedComponent(String[] value);
        
    /**
     * To use this patch all VC will download this Binary first (it contains the VUM builtin binaries)
     * 
     * @return Update binary location.
     */
    @versionClass(version1.class)
    @optional
    public String getBinaryPath();    
    
    /**
     * To use this patch all VC will download this Binary first (it contains the VUM builtin binaries)
     * 
     * @param value Update binary location.
     */
    @optional
    @versionClass(version1.class)       
    public void setBinaryPath(String value);
        
    /**
     * Flag to run patch installer with.
     * 
     * @return A list of installer flags to be used when installing this update, delimited by prescribed character.
     */
    @versionClass(version1.class)
    @optional
    public String getInstallFlags();    
    
    /**
     * Flag to run patch installer with.
     * 
     * @param value List of installer flags to be used when installing this update, delimited by prescribed character.
     */
    @optional
    @versionClass(version1.class)       
    public void setInstallFlags(String value);
        
    /**
     * The size of the patch in the future when it may be available remotely
     * 
     * @return Download size in bytes.
     */
    @versionClass(version1.class)
    @optional
    public Integer getPatchSize();    
    
    /**
     * The size of the patch in the future when it may be available remotely
     * 
     * @param value Download size in bytes.
     */
    @optional
    @versionClass(version1.class)       
    public void setPatchSize(Integer value);
        
    /**
     * A list of bugtraq IDs that this update fixes
     * 
     * @return Bugtraq ids.
     */
    @map
    @versionClass(version1.class)
    @optional
    public String[] getBugtraqId();    
    
    /**
     * A list of bugtraq IDs that this update fixes
     * 
     * @param value Bugtraq ids.
     */
    @map
    @optional
    @versionClass(version1.class)       
    public void setBugtraqId(String[] value);
        
    /**
     * A list of CVE IDs that this update fixes any security bugs for
     * 
     * @return CVE ids.
     */
    @map
    @versionClass(version1.class)
    @optional
    public String[] getCveId();    
    
    /**
     * A list of CVE IDs that this update fixes any security bugs for
     * 
     * @param value CVE ids.
     */
    @map
    @optional
    @versionClass(version1.class)       
    public void setCveId(String[] value);
}
