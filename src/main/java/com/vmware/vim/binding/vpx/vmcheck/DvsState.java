/*
 * Data snapshot of a distributed virtual switch for compatibility checks, holding its reference,
 * uuid string and product spec. CheckProvision.CheckState carries an optional list of these, so a
 * check can record several switches or none.
 */
package com.vmware.vim.binding.vpx.vmcheck;

import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Subset of DVS properties used in compatibility checks.
 */
@versionClass(com.vmware.vim.binding.vpx.version.version10.class)
@wsdlName("VpxVmcheckDvsState")
@data
@propertyOrder({
   "ref",
   "uuid",
   "productInfo"
})
public interface DvsState extends DynamicData {
   // The reference is typed as DistributedVirtualSwitch through managedObjectType, which both
   // accessors repeat.
   @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   ManagedObjectReference getRef();
   @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setRef(ManagedObjectReference ref);
   // The uuid is kept as a separate String beside the reference. Neither property is marked
   // optional.
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   String getUuid();
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setUuid(String uuid);
   // The product info reuses vim dvs ProductSpec. Its property name, productInfo, matches the
   // entry in propertyOrder rather than the type's name.
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   ProductSpec getProductInfo();
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setProductInfo(ProductSpec productInfo);
}
