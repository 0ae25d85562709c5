/*
 * Declares per-disk protection data as an interface with two properties: an int disk key that is
 * always present, and a VendorInfo that is marked optional. The propertyOrder annotation fixes key
 * before vendorInfo.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Contains information specific to a vmdk.
 */
@internal
@versionClass(version18.class)
@wsdlName("DpVirtualDiskProtectionInfo")
@data
@propertyOrder({ "key", "vendorInfo" })
public interface VirtualDiskProtectionInfo extends DynamicData {

   /**
    * Key of the vmdk.
    */
   @versionClass(version18.class)
   public int getKey();

   // The key is a primitive int, so it cannot be null, unlike the vendor information below.
   @versionClass(version18.class)
   public void setKey(int key);

   /**
    * Contains information specific to a vendor.
    */
   @optional
   @versionClass(version18.class)
   public VendorInfo getVendorInfo();

   // Marked optional like its getter, so the pair stays consistent with getVendorInfo; the key and
   // the vendor name are separate values.
   @optional
   @versionClass(version18.class)
   public void setVendorInfo(VendorInfo vendorInfo);
}
