/*
 * Declares the vendor information data type as an interface with a single property, the vendor
 * name, read through getName and written through setName. The annotations bind the type and both
 * accessors to version18 and the wire name DpVendorInfo.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Contains information specific to a vendor.
 */
@internal
@versionClass(version18.class)
@wsdlName("DpVendorInfo")
@data
@propertyOrder("name")
public interface VendorInfo extends DynamicData {

   /**
    * Name of the vendor.
    */
   @versionClass(version18.class)
   public String getName();

   /**
    * Pairs with getName and carries the same version18 annotation, so the property is declared
    * consistently on both sides.
    */
   @versionClass(version18.class)
   public void setName(String name);
}
