package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The AssignableHardwareBinding data object type specifies the binding between
 * the assignable hardware instance and the vm using it.
 */
@versionClass(v7_0.class)
@wsdlName("HostAssignableHardwareBinding")
@data
@propertyOrder({
   "instanceId",
   "vm"
})
public class AssignableHardwareBinding extends DynamicDataImpl {

   private static final long serialVersionUID =  1L;

   /**
    * Instance Id assigned to the assignable hardware instance.
    */
   public String instanceId;

   /**
    * Managed object reference of the vm using the assignable hardware instance.
    */
   public ManagedObjectReference vm;

   /**
    * Default constructor
    */
   public AssignableHardwareBinding() {}

   // Both values are stored as given, so a null instanceId or vm is accepted.
   public AssignableHardwareBinding(
      String instanceId,
      ManagedObjectReference vm
   ) {
      this.instanceId = instanceId;
      this.vm = vm;
   }


   /**
    * Instance Id assigned to the assignable hardware instance.
    * 
    * @return value of instanceId
    */
   @versionClass(v7_0.class)

   public String getInstanceId() {
      // The fields are public. Direct writes bypass this getter and setter pair, but both paths
      // read and write the same field.
      return this.instanceId;
   }

   /**
    * Instance Id assigned to the assignable hardware instance.
    * 
    * @param instanceId property
    */
   @versionClass(v7_0.class)

   public void setInstanceId(String instanceId) {
      this.instanceId = instanceId;
   }

   /**
    * Managed object reference of the vm using the assignable hardware instance.
    * 
    * @return value of vm
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(v7_0.class)

   public ManagedObjectReference getVm() {
      return this.vm;
   }

   /**
    * Managed object reference of the vm using the assignable hardware instance.
    * 
    * @param vm property
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(v7_0.class)

   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.AssignableHardwareBinding) {\n");
      objString.append("   ").append("dynamicType = ");
      // dynamicType is appended without a null check because StringBuilder prints a null String as
      // "null".
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("instanceId = ");
      // A null instanceId prints as "null", so the entry is always present.
      objString.append(getInstanceId());
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         // Only a non-null vm is passed to StringUtil.indent; a null vm is printed literally.
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
