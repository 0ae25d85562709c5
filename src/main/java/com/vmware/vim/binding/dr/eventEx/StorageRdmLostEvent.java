/*
 * Event data type holding a virtual machine reference and an integer device key, structured like
 * the discovered-device event but with its own wsdlName and type tag. Values come in through
 * either constructor or the setters and are kept exactly as given. toString renders inherited
 * dynamic data, then vm and deviceKey, as indented multi-line text. Because deviceKey is a
 * primitive, a default-constructed instance reports 0 for it.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrEventExStorageRdmLostEvent")
@data
@propertyOrder({"vm", "deviceKey"})
public class StorageRdmLostEvent extends Event {
   private static final long serialVersionUID = 1L;
   public ManagedObjectReference vm;
   // Defaults to 0 and cannot be null, so toString prints it without a check.
   public int deviceKey;

   public StorageRdmLostEvent() {
   }

   // Neither argument is validated; a null vm is kept and later printed as null.
   public StorageRdmLostEvent(ManagedObjectReference vm, int deviceKey) {
      this.vm = vm;
      this.deviceKey = deviceKey;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @versionClass(version0.class)
   public int getDeviceKey() {
      return this.deviceKey;
   }

   @versionClass(version0.class)
   public void setDeviceKey(int deviceKey) {
      this.deviceKey = deviceKey;
   }

   public String toString() {
      // Sized for a typical dump; a longer one simply grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.StorageRdmLostEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // This branch covers the absent-array case by writing null in its place.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element's string form is indented with the true flag and placed on its own line.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Skips the comma for the final element, for example after index 1 of a two-element
            // array.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      // Takes the null branch for an unset reference; otherwise the reference's text is indented
      // with the false flag.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("deviceKey = ");
      // Being last, deviceKey ends with a newline rather than a comma.
      objString.append(this.getDeviceKey()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
