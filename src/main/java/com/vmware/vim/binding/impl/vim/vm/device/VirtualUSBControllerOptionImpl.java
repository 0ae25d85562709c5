/*
 * Extends the VirtualUSBControllerOption binding type with three fields: two BoolOption values and
 * an array of speed strings. The constructor forwards thirteen values to the superclass and then
 * stores autoConnectDevices, ehciSupported and supportedSpeeds. The accessors read and write those
 * fields directly with no copying, and toString lists them before the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

@SuppressWarnings("all")
public class VirtualUSBControllerOptionImpl
    extends com.vmware.vim.binding.vim.vm.device.VirtualUSBControllerOption {
   private static final long serialVersionUID = 1L;

   /**
    * Declared as BoolOption objects rather than Boolean, so each field holds an option object,
    * which toString prints as a class name and hash.
    */
   private com.vmware.vim.binding.vim.option.BoolOption autoConnectDevices;
   private com.vmware.vim.binding.vim.option.BoolOption ehciSupported;
   /**
    * Stored and returned as the same array reference, with no copy.
    */
   private java.lang.String[] supportedSpeeds;

   /**
    * All three fields of this class stay null until they are set.
    */
   public VirtualUSBControllerOptionImpl() {
   }

   /**
    * Unlike the SR-IOV card option, hotRemoveSupported here is a boxed Boolean, so null may be
    * passed; deprecated and plugAndPlay are still primitive.
    */
   public VirtualUSBControllerOptionImpl(
      com.vmware.vim.binding.evdatix.TypeName type, 
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.ConnectOption connectOption, 
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BusSlotOption busSlotOption, 
      com.vmware.vim.binding.evdatix.TypeName controllerType, 
      com.vmware.vim.binding.vim.option.BoolOption autoAssignController, 
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BackingOption[] backingOption, 
      java.lang.Integer defaultBackingOptionIndex, 
      java.lang.String[] licensingLimit, 
      boolean deprecated, 
      boolean plugAndPlay, 
      java.lang.Boolean hotRemoveSupported, 
      com.vmware.vim.binding.vim.option.IntOption devices, 
      com.vmware.vim.binding.evdatix.TypeName[] supportedDevice, 
      com.vmware.vim.binding.vim.option.BoolOption autoConnectDevices, 
      com.vmware.vim.binding.vim.option.BoolOption ehciSupported, 
      java.lang.String[] supportedSpeeds
   ) {
      // The order must match the superclass constructor's parameter list; this class's three
      // option fields are not part of it and are assigned below.
      super(
         type, 
         connectOption, 
         busSlotOption, 
         controllerType, 
         autoAssignController, 
         backingOption, 
         defaultBackingOptionIndex, 
         licensingLimit, 
         deprecated, 
         plugAndPlay, 
         hotRemoveSupported, 
         devices, 
         supportedDevice
      );

      this.autoConnectDevices = autoConnectDevices;
      this.ehciSupported = ehciSupported;
      this.supportedSpeeds = supportedSpeeds;
   }

   public com.vmware.vim.binding.vim.option.BoolOption getAutoConnectDevices() {
      return this.autoConnectDevices;
   }

   public void setAutoConnectDevices(com.vmware.vim.binding.vim.option.BoolOption autoConnectDevices) {
      this.autoConnectDevices = autoConnectDevices;
   }

   public com.vmware.vim.binding.vim.option.BoolOption getEhciSupported() {
      return this.ehciSupported;
   }

   public void setEhciSupported(com.vmware.vim.binding.vim.option.BoolOption ehciSupported) {
      this.ehciSupported = ehciSupported;
   }

   public java.lang.String[] getSupportedSpeeds() {
      return this.supportedSpeeds;
   }

   public void setSupportedSpeeds(java.lang.String[] supportedSpeeds) {
      this.supportedSpeeds = supportedSpeeds;
   }

   public String toString() {
      // 0x78 starts the builder at 120 characters.
      final StringBuilder objString = new StringBuilder(0x78);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualUSBControllerOptionImpl");
      objString.append(":\n");
      objString.append("autoConnectDevices = ");
      // A non-null BoolOption appears only as its class name, an at sign and its hex hash code,
      // such as ClassName@4554617c; its contents are not printed.
      if (null == this.autoConnectDevices) {
         objString.append("null");
      } else {
         objString.append(this.autoConnectDevices.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.autoConnectDevices.hashCode()));
      }
      objString.append(",\n");
      objString.append("ehciSupported = ");
      if (null == this.ehciSupported) {
         objString.append("null");
      } else {
         objString.append(this.ehciSupported.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.ehciSupported.hashCode()));
      }
      objString.append(",\n");
      objString.append("supportedSpeeds = ");
      // The array goes through StringBuilder.append(Object), which prints its type and hash rather
      // than the speed strings, or null if the field is unset.
      objString.append(this.supportedSpeeds);

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
