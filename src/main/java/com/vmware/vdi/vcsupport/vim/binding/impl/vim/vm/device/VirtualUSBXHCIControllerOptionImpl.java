package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualUSBXHCIControllerOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * xHCI controller option descriptor. It holds the allowed autoConnectDevices values and the speed
 * names the controller supports.
 */
public class VirtualUSBXHCIControllerOptionImpl extends VirtualUSBXHCIControllerOption {

   private static final long serialVersionUID = 1L;
   private BoolOption autoConnectDevices;
   private String[] supportedSpeeds;

   public VirtualUSBXHCIControllerOptionImpl() {
   }

   /**
    * deprecated is a primitive boolean here, unlike the Boolean in VirtualUSBControllerOptionImpl,
    * so callers cannot pass null for it.
    */
   public VirtualUSBXHCIControllerOptionImpl(TypeName vimType,
            ConnectOption connectOption, TypeName type, BoolOption autoDetectAvailable,
            BackingOption[] deviceBackingOption, Integer controllerType,
            String[] unitNumber, boolean hotRemoveSupported, boolean hotAddSupported,
            boolean deprecated, IntOption devices, TypeName[] supportedDevice,
            BoolOption autoConnectDevices, String[] supportedSpeeds) {
      super(vimType, connectOption, null, type, autoDetectAvailable, deviceBackingOption, controllerType, unitNumber, hotRemoveSupported, hotAddSupported, deprecated, null, devices, supportedDevice, autoConnectDevices, supportedSpeeds, null, null, null);
      this.autoConnectDevices = autoConnectDevices;
      this.supportedSpeeds = supportedSpeeds;
   }

   /**
    * {@inheritDoc}
    */
   public BoolOption getAutoConnectDevices() {
      return this.autoConnectDevices;
   }

   /**
    * {@inheritDoc}
    */
   public void setAutoConnectDevices(BoolOption autoConnectDevices) {
      this.autoConnectDevices = autoConnectDevices;
   }

   /**
    * {@inheritDoc}
    */
   public String[] getSupportedSpeeds() {
      // The array is handed out and stored without copying, so caller changes show through.
      return this.supportedSpeeds;
   }

   /**
    * {@inheritDoc}
    */
   public void setSupportedSpeeds(String[] supportedSpeeds) {
      this.supportedSpeeds = supportedSpeeds;
   }

   /**
   * {@inheritDoc}
   */
   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualUSBXHCIControllerOptionImpl");
      buf.append(":\n");
      buf.append("autoConnectDevices = ");
      // Prints the BoolOption's class name and hex hashCode rather than its contents. Null prints
      // "null".
      if(autoConnectDevices == null) {
         buf.append("null");
      } else {
         buf.append(autoConnectDevices.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(autoConnectDevices.hashCode()));
      }
      buf.append(",\n");
      buf.append("supportedSpeeds = ");
      // The array prints as its type and identity hash, not its elements.
      buf.append(supportedSpeeds);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
