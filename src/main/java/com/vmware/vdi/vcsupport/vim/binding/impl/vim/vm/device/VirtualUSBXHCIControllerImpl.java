package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualUSBXHCIController;

/**
 * xHCI USB controller. It is like VirtualUSBControllerImpl but carries only the autoConnectDevices
 * flag.
 */
public class VirtualUSBXHCIControllerImpl extends VirtualUSBXHCIController {

   private static final long serialVersionUID = 1L;
   private Boolean autoConnectDevices;

   public VirtualUSBXHCIControllerImpl() {

   }

   public VirtualUSBXHCIControllerImpl(int key, Description deviceInfo,
            BackingInfo backing, ConnectInfo connectable, Integer controllerKey,
            Integer unitNumber, int busNumber, int[] device, Boolean autoConnectDevices) {
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, null, null, busNumber, device, autoConnectDevices);
      this.autoConnectDevices = autoConnectDevices;
   }

   /**
    * {@inheritDoc}
    */
   public Boolean isAutoConnectDevices() {
      // Both accessors return the same nullable field. Unboxing a null result throws
      // NullPointerException.
      return this.autoConnectDevices;
   }

   /**
    * {@inheritDoc}
    */
   public Boolean getAutoConnectDevices() {
      return this.autoConnectDevices;
   }

   /**
    * {@inheritDoc}
    */
   public void setAutoConnectDevices(Boolean autoConnectDevices) {
      this.autoConnectDevices = autoConnectDevices;
   }

   /**
   * {@inheritDoc}
   */
   public String toString() {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualUSBXHCIControllerImpl");
      buf.append(":\n");
      // A null flag prints as "null". The parent's text follows "inherited from".
      buf.append("autoConnectDevices = ");
      buf.append(autoConnectDevices);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
