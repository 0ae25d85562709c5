/*
 * Describes a logical unit reported by storage, with identifiers, a vendor display name, capacity
 * and usage counts, and flags for thin provisioning and management permission. All nine properties
 * are tagged version2, and only the alternate identifiers are optional. The primitive long and
 * boolean fields always have a value.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("StorageLun")
@data
@propertyOrder({
    "uuid",
    "vSphereLunIdentifier",
    "vendorDisplayName",
    "capacityInMB",
    "usedSpaceInMB",
    "lunThinProvisioned",
    "alternateIdentifier",
    "drsManagementPermitted",
    "thinProvisioningStatus"
})
public interface StorageLun
    extends DynamicData
{
    @versionClass(version2.class)
    String getUuid();

    @versionClass(version2.class)
    void setUuid(String uuid);

    // The accessor capitalises the V of the property vSphereLunIdentifier, so getter and setter
    // names differ in case from the name in propertyOrder.
    @versionClass(version2.class)
    String getVSphereLunIdentifier();

    @versionClass(version2.class)
    void setVSphereLunIdentifier(String vSphereLunIdentifier);

    @versionClass(version2.class)
    String getVendorDisplayName();

    @versionClass(version2.class)
    void setVendorDisplayName(String vendorDisplayName);

    // Primitive long, so a missing capacity reads as 0; the unit is only stated by the name.
    @versionClass(version2.class)
    long getCapacityInMB();

    @versionClass(version2.class)
    void setCapacityInMB(long capacityInMB);

    // No check ties this to capacityInMB; for example capacity 1024 with used 500 leaves 524 free
    // only if a caller computes it.
    @versionClass(version2.class)
    long getUsedSpaceInMB();

    @versionClass(version2.class)
    void setUsedSpaceInMB(long usedSpaceInMB);

    // Primitive boolean, so unset reads as false.
    @versionClass(version2.class)
    boolean isLunThinProvisioned();

    @versionClass(version2.class)
    void setLunThinProvisioned(boolean lunThinProvisioned);

    // Marked optional and map on a String array, the same pattern as alternateName in
    // StorageArray.
    @optional
    @map
    @versionClass(version2.class)
    String[] getAlternateIdentifier();

    @optional
    @map
    @versionClass(version2.class)
    void setAlternateIdentifier(String[] alternateIdentifier);

    // Primitive boolean, so an unset value reads as false.
    @versionClass(version2.class)
    boolean isDrsManagementPermitted();

    @versionClass(version2.class)
    void setDrsManagementPermitted(boolean drsManagementPermitted);

    // A String, unlike the boolean lunThinProvisioned above, so it can carry more than two states.
    @versionClass(version2.class)
    String getThinProvisioningStatus();

    @versionClass(version2.class)
    void setThinProvisioningStatus(String thinProvisioningStatus);
}
