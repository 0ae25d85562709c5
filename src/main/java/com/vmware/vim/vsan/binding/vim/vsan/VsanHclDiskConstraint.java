/*
 * Describes the firmware and PCIe constraints that apply to one disk, identified by product id and
 * vendor, as a data interface of paired getters and setters. Each list element is itself a data
 * object defined alongside it.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@wsdlName("VsanHclDiskConstraint")
@versionClass(version18.class)
@data
@propertyOrder(
   { "productId", "vendor", "constraints", "pcieConstraints" }
)
public interface VsanHclDiskConstraint extends DynamicData {
   // productId and vendor carry no optional marker, so together they form the disk's required
   // identity.
   @versionClass(version18.class)
   public String getProductId();

   @versionClass(version18.class)
   public void setProductId(String productId);

   @versionClass(version18.class)
   public String getVendor();

   @versionClass(version18.class)
   public void setVendor(String vendor);

   @list
   @optional
   @versionClass(version18.class)
   public VsanHclMinFwConstraint[] getConstraints();

   @list
   @optional
   @versionClass(version18.class)
   public void setConstraints(VsanHclMinFwConstraint[] constraints);

   // pcieConstraints is tagged version19, one version after the type itself, so peers at version18
   // have no such property.
   @list
   @optional
   @versionClass(version19.class)
   public VsanHclDeviceConstraint[] getPcieConstraints();

   @list
   @optional
   @versionClass(version19.class)
   public void setPcieConstraints(VsanHclDeviceConstraint[] pcieConstraints);
}
