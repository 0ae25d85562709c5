/*
 * Pairs an integer key with a nested vendor-info object as a dynamic data object. toString prints
 * the inherited dynamic fields, then key and vendorInfo, and nests the vendor object's own
 * multi-line text inside this one.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.VendorInfo;
import com.vmware.vim.vsan.binding.dp.vpx.VirtualDiskProtectionInfo;

public class VirtualDiskProtectionInfoImpl extends DynamicDataImpl implements VirtualDiskProtectionInfo {
   /**
    * The serial version ID.
    */
   private static final long serialVersionUID = 1L;

   /**
    * This is a primitive int, so the default constructor leaves it at 0 rather than null, and
    * toString always prints a number for it.
    */
   private int key;
   /**
    * Held by reference: the constructor and setter store the caller's object, so later changes to
    * that object show up through getVendorInfo.
    */
   private VendorInfo vendorInfo;

   /**
    * Default constructor for VirtualDiskProtectionInfo.
    */
   public VirtualDiskProtectionInfoImpl() {}

   /**
    * VirtualDiskProtectionInfo constructor with all
    * properties.
    */
   public VirtualDiskProtectionInfoImpl(int key, VendorInfo vendorInfo) {
      this.key = key;
      this.vendorInfo = vendorInfo;
   }

   @Override
   public int getKey() {
      return this.key;
   }

   @Override
   public void setKey(int key) {
      this.key = key;
   }

   @Override
   public VendorInfo getVendorInfo() {
      return this.vendorInfo;
   }

   @Override
   public void setVendorInfo(VendorInfo vendorInfo) {
      this.vendorInfo = vendorInfo;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.VirtualDiskProtectionInfo) {\n");

      // Dynamic Properties
      objString.append("   ").append("dynamicType = ").
            append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(""+this.getDynamicProperty()[i],
                        true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ").append("vendorInfo = ");
      // A null vendor info prints as the word null. Otherwise its own toString output is passed to
      // StringUtil.indent with false; for a VendorInfoImpl that output is itself a braced block.
      if (this.getVendorInfo() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent(""+this.getVendorInfo(), false));
      }
      objString.append("\n}");

      return objString.toString();
   }

}
