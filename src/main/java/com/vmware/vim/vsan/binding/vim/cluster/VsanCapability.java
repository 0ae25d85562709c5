/*
 * Data object pairing an optional managed-object target with two optional @map string arrays,
 * capabilities and statuses, each with a getter and setter.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * The type, target and capabilities use vim's version10, but statuses uses the vSAN package's
 * version3, a different class imported under its own name. Both arrays are plain String[], so
 * nothing here checks their entries against VsanCapabilityType or VsanCapabilityStatus. target is
 * typed only as a generic ManagedObject reference, so any kind of managed object may be stored.
 */
@versionClass(version10.class)
@wsdlName("VsanCapability")
@data
@propertyOrder({"target", "capabilities", "statuses"})
public interface VsanCapability extends DynamicData {
    /** @since version10 */
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @optional
    @versionClass(version10.class)
    ManagedObjectReference getTarget();

    /** @since version10 */
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @optional
    @versionClass(version10.class)
    void setTarget(ManagedObjectReference target);

    /** @since version10 */
    @map
    @optional
    @versionClass(version10.class)
    String[] getCapabilities();

    /** @since version10 */
    @map
    @optional
    @versionClass(version10.class)
    void setCapabilities(String[] capabilities);

    /** @since version3 */
    @map
    @optional
    @versionClass(version3.class)
    String[] getStatuses();

    /** @since version3 */
    @map
    @optional
    @versionClass(version3.class)
    void setStatuses(String[] statuses);


}
