/*
 * Describes what a virtual controller accepts. The eleven common option values pass to
 * VirtualControllerOption, and this class adds an IntOption named devices and an array of
 * supported device type names. Getters and setters hand out and accept the same references with no
 * copy or check. toString prints devices as a class name and hex hash, prints the array in its
 * default form, and then appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

public class VirtualControllerOptionImpl extends com.vmware.vim.binding.vim.vm.device.VirtualControllerOption {
   private static final long serialVersionUID = 1L;

   /**
    * May be null, and toString handles that case explicitly.
    */
   private com.vmware.vim.binding.vim.option.IntOption devices;

   /**
    * Kept as the caller's array reference, and null is allowed and prints as null.
    */
   private com.vmware.vim.binding.evdatix.TypeName[] supportedDevice;

   public VirtualControllerOptionImpl() {
   }

   /**
    * devices and supportedDevice are this class's own, and the eleven values before them go to the
    * parent in the same order.
    */
   public VirtualControllerOptionImpl(final com.vmware.vim.binding.evdatix.TypeName type, final com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.ConnectOption connectOption, final com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BusSlotOption busSlotOption, final com.vmware.vim.binding.evdatix.TypeName controllerType, final com.vmware.vim.binding.vim.option.BoolOption autoAssignController, final com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BackingOption[] backingOption, final java.lang.Integer defaultBackingOptionIndex, final java.lang.String[] licensingLimit, final boolean deprecated, final boolean plugAndPlay, final java.lang.Boolean hotRemoveSupported, final com.vmware.vim.binding.vim.option.IntOption devices, final com.vmware.vim.binding.evdatix.TypeName[] supportedDevice) {
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported);
      this.devices = devices;
      this.supportedDevice = supportedDevice;
   }

   public com.vmware.vim.binding.vim.option.IntOption getDevices() {
      return this.devices;
   }

   public void setDevices(final com.vmware.vim.binding.vim.option.IntOption devices) {
      this.devices = devices;
   }

   public com.vmware.vim.binding.evdatix.TypeName[] getSupportedDevice() {
      return this.supportedDevice;
   }

   public void setSupportedDevice(final com.vmware.vim.binding.evdatix.TypeName[] supportedDevice) {
      this.supportedDevice = supportedDevice;
   }

   @Override
   public java.lang.String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append(com.vmware.vim.binding.impl.vim.vm.device.VirtualControllerOptionImpl.class.getCanonicalName());
      objString.append(":\n");
      objString.append("devices = ");
      // Guards the getClass and hashCode calls below against a null devices field.
      if (this.devices == null) {
         objString.append("null");
      } else {
         objString.append(this.devices.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.devices.hashCode()));
      }
      objString.append(",\n");
      objString.append("supportedDevice = ");
      // The array is appended in its default type@hash form, so the individual type names do not
      // appear in the output.
      objString.append(this.supportedDevice);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
