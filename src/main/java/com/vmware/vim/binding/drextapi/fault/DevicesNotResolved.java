package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * DevicesNotResolved: A set of devices could not be resolved
 */
@versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
@wsdlName("SrmFaultDevicesNotResolved")
@propertyOrder({"vm", "vmName", "unresolvedDevice",})
@fullyQualifiedEvdatixName("drextapi.fault.DevicesNotResolved")
public class DevicesNotResolved extends com.vmware.vim.binding.evdatix.RuntimeFault {

   // The serialization version stays at 1. Changing it makes instances of this fault serialized
   // earlier fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * The VM
    */
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;

   /**
    * The VM name
    */
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   private String vmName;

   /**
    * The unresolved devices
    */
   @com.vmware.vim.binding.evdatix.map @com.vmware.vim.binding.evdatix.optional @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   private com.vmware.vim.binding.vim.vm.device.VirtualDevice[] unresolvedDevice;

   /**
    * Default constructor for DevicesNotResolved.
    */
   public DevicesNotResolved() {
      // Leaves vm, vmName and unresolvedDevice null. Only unresolvedDevice is marked optional, so
      // only for it is null a legal final value.
      super();
   }

   /**
    * Constructor for DevicesNotResolved.
    *
    * @param vm (com.vmware.vim.binding.vim.VirtualMachine)
    * @param vmName (String)
    * @param unresolvedDevice (com.vmware.vim.binding.vim.vm.device.VirtualDevice[])
    */
   public DevicesNotResolved(com.vmware.vim.binding.evdatix.ManagedObjectReference vm, String vmName, com.vmware.vim.binding.vim.vm.device.VirtualDevice[] unresolvedDevice) {
      super();
      this.vm = vm;
      this.vmName = vmName;
      // The array is stored by reference, not copied, so later changes to the caller's array also
      // show up in this fault and in getUnresolvedDevice().
      this.unresolvedDevice = unresolvedDevice;
   }

   /**
    * Gets the value for the vm property.
    *
    * @return the (com.vmware.vim.binding.vim.VirtualMachine) value of the vm property
    */
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVm() {
      return vm;
   }

   /**
    * Sets the value of the vm property.
    *
    * @param vm (com.vmware.vim.binding.vim.VirtualMachine) value for the vm property
    */
   @com.vmware.vim.binding.evdatix.managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public void setVm(com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
    * Gets the value for the vmName property.
    *
    * @return the (String) value of the vmName property
    */
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public String getVmName() {
      return vmName;
   }

   /**
    * Sets the value of the vmName property.
    *
    * @param vmName (String) value for the vmName property
    */
   @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   /**
    * Gets the value for the unresolvedDevice property.
    *
    * @return the (com.vmware.vim.binding.vim.vm.device.VirtualDevice[]) value of the unresolvedDevice property
    */
   @com.vmware.vim.binding.evdatix.map @com.vmware.vim.binding.evdatix.optional @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public com.vmware.vim.binding.vim.vm.device.VirtualDevice[] getUnresolvedDevice() {
      return unresolvedDevice;
   }

   /**
    * Sets the value of the unresolvedDevice property.
    *
    * @param unresolvedDevice (com.vmware.vim.binding.vim.vm.device.VirtualDevice[]) value for the unresolvedDevice property
    */
   @com.vmware.vim.binding.evdatix.map @com.vmware.vim.binding.evdatix.optional @versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
   public void setUnresolvedDevice(com.vmware.vim.binding.vim.vm.device.VirtualDevice[] unresolvedDevice) {
      this.unresolvedDevice = unresolvedDevice;
   }

   /**
    * Returns a string representation of this object; includes the values of all
    * properties.
    *
    * @return a string representation of this object
    */
   public String toString() {
      // 200 is only the starting capacity, and the builder grows as needed for long device lists.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(drextapi.fault.DevicesNotResolved) {\n");
      objString.append("   ").append("faultCause = ");
      // The inherited faultCause and faultMessage print first, then this class's properties in the
      // same order as propertyOrder.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line, with a comma after every element but the last. An
         // empty array prints the brackets with nothing between them.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      // A null vmName needs no check here because StringBuilder.append prints a null String as
      // "null".
      objString.append(this.getVmName());
      objString.append(",\n");
      objString.append("   ").append("unresolvedDevice = ");
      if (this.getUnresolvedDevice() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.VirtualDevice) [\n");
         // Devices use the same layout as faultMessage. For two devices the output is "[", then
         // the first device with a trailing comma, then the second without one, then "]".
         for (int i = 0; i < this.getUnresolvedDevice().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getUnresolvedDevice()[i], true));
            if (i < this.getUnresolvedDevice().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last property ends with a bare newline so no trailing comma appears. A property added
      // after it needs this changed to ",\n".
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
