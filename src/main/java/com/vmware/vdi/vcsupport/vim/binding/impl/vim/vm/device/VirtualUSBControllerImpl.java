package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualUSBController;

/**
 * USB controller device that adds two Boolean flags to VirtualControllerImpl. A null flag means
 * the value was not set.
 */
public class VirtualUSBControllerImpl extends VirtualUSBController {

   private static final long serialVersionUID = 1L;
   private Boolean autoConnectDevices;
   private Boolean ehciEnabled;

   public VirtualUSBControllerImpl() {
   }

   public VirtualUSBControllerImpl(int key, Description deviceInfo,
            BackingInfo backing, ConnectInfo connectable, Integer controllerKey,
            Integer unitNumber, int busNumber, int[] device, Boolean autoConnectDevices,
            Boolean ehciEnabled) {
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, null, null, busNumber, device, autoConnectDevices, ehciEnabled);
      this.autoConnectDevices = autoConnectDevices;
      this.ehciEnabled = ehciEnabled;
   }

   /**
    * {@inheritDoc}
    */
   public Boolean isAutoConnectDevices() {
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
   public Boolean isEhciEnabled() {
      return this.ehciEnabled;
   }

   /**
    * {@inheritDoc}
    */
   public Boolean getEhciEnabled() {
      return this.ehciEnabled;
   }

   /**
    * {@inheritDoc}
    */
   public void setEhciEnabled(Boolean ehciEnabled) {
      this.ehciEnabled = ehciEnabled;
   }

   /**
   * {@inheritDoc}
   */
   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualUSBControllerImpl");
      buf.append(":\n");
      // A null flag prints as "null". Fields are separated by ",\n" and the parent's text comes
      // last.
      buf.append("autoConnectDevices = ");
      buf.append(autoConnectDevices);
      buf.append(",\n");
      buf.append("ehciEnabled = ");
      buf.append(ehciEnabled);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
