/*
 * Describes a LUN as a data interface with getter and setter pairs for the ten properties in
 * @propertyOrder. Nine are tagged version2 and backingConfig is tagged version5. Only
 * alternateIdentifier and backingConfig are marked @optional, so the remaining properties are
 * expected to be present.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Modified in v.5: Added property: backingConfig
 */
@versionClass(version2.class)
@wsdlName("StorageLun")
@data
@propertyOrder( { 
    "uuid", 
    "vSphereLunIdentifier", 
    "vendorDisplayName", 
    "capacityInMB", 
    "usedSpaceInMB", 
    "lunThinProvisioned", 
    "alternateIdentifier", 
    "drsManagementPermitted", 
    "thinProvisioningStatus", 
    "backingConfig" 
} )
public interface StorageLun extends DynamicData {

    @versionClass(version2.class)
    public String getUuid();

    @versionClass(version2.class)
    public void setUuid(String uuid);

    // The capital V after get in getVSphereLunIdentifier corresponds to the property name
    // vSphereLunIdentifier in @propertyOrder.
    @versionClass(version2.class)
    public String getVSphereLunIdentifier();

    @versionClass(version2.class)
    public void setVSphereLunIdentifier(String vSphereLunIdentifier);

    @versionClass(version2.class)
    public String getVendorDisplayName();

    @versionClass(version2.class)
    public void setVendorDisplayName(String vendorDisplayName);

    // Capacity and used space are primitive longs, so neither can be null and each defaults to 0
    // when unset; nothing in the type requires usedSpaceInMB to be no greater than capacityInMB.
    @versionClass(version2.class)
    public long getCapacityInMB();

    @versionClass(version2.class)
    public void setCapacityInMB(long capacityInMB);

    @versionClass(version2.class)
    public long getUsedSpaceInMB();

    @versionClass(version2.class)
    public void setUsedSpaceInMB(long usedSpaceInMB);

    // lunThinProvisioned is a boolean, while thinProvisioningStatus further down is a String, so
    // the two can be set independently.
    @versionClass(version2.class)
    public boolean isLunThinProvisioned();

    @versionClass(version2.class)
    public void setLunThinProvisioned(boolean lunThinProvisioned);

    // alternateIdentifier is an @optional String array tagged @map.
    @versionClass(version2.class)
    @optional
    @map
    public String[] getAlternateIdentifier();

    @versionClass(version2.class)
    @optional
    @map
    public void setAlternateIdentifier(String[] alternateIdentifier);

    // drsManagementPermitted is a primitive boolean, so it reads as false when unset.
    @versionClass(version2.class)
    public boolean isDrsManagementPermitted();

    @versionClass(version2.class)
    public void setDrsManagementPermitted(boolean drsManagementPermitted);

    @versionClass(version2.class)
    public String getThinProvisioningStatus();

    @versionClass(version2.class)
    public void setThinProvisioningStatus(String thinProvisioningStatus);

    // backingConfig is tagged version5, the last property in @propertyOrder, and matches the
    // BackingConfig property on StorageFileSystem.
    @versionClass(version5.class)
    @optional
    public BackingConfig getBackingConfig();

    @versionClass(version5.class)
    @optional
    public void setBackingConfig(BackingConfig backingConfig);
}
