/*
 * Carries the outcome of a restore from a host as a serializable data object: an ImageInfo and a
 * reference to the restored virtual machine. Both are public fields with matching getters and
 * setters. The annotations on vmRef's accessors mark it as optional and typed as a VirtualMachine
 * reference. toString prints the inherited dynamic fields followed by both values.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.ImageInfo;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Contains restore result data elements.
 */
@internal
@versionClass(version11.class)
@wsdlName("VsanDpHostRestoreFromHostResult")
@data
@propertyOrder({
   "imageInfo",
   "vmRef"})
public class RestoreFromHostResult extends DynamicDataImpl {
   // Explicit serial version for Java serialization.
   private static final long serialVersionUID = 1L;

   /** 
    * Image info.
    */
   public ImageInfo imageInfo;
   /** 
    * Restored VM moref.
    */
   public ManagedObjectReference vmRef;

   // Leaves both fields null; callers fill them in through the setters or the public fields.
   public RestoreFromHostResult() {

   }

   public RestoreFromHostResult(ImageInfo imageInfo, ManagedObjectReference vmRef) {
      this.imageInfo = imageInfo;
      this.vmRef = vmRef;
   }

   @versionClass(version11.class)
   public ImageInfo getImageInfo() {
      return this.imageInfo;
   }

   @versionClass(version11.class)
   public void setImageInfo(ImageInfo imageInfo) {
      this.imageInfo = imageInfo;
   }

   // Marked optional, so a result may carry no VM reference, and this getter can then return null.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version11.class)
   public ManagedObjectReference getVmRef() {
      return this.vmRef;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version11.class)
   public void setVmRef(ManagedObjectReference vmRef) {
      this.vmRef = vmRef;
   }

   @Override
   public String toString() {
      // 160 is only the initial capacity; longer nested values make the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsandp.host.RestoreFromHostResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("imageInfo = ");
      // Nested objects print through their own toString, passed to StringUtil.indent with false,
      // whereas the array elements above use true; a missing value prints null.
      if (getImageInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getImageInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmRef = ");
      // Because vmRef is optional, this null branch is the expected output when no VM reference
      // was set.
      if (getVmRef() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVmRef(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
