package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualUSBControllerOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * USB controller option descriptor. It holds the allowed autoConnectDevices and ehciSupported
 * values as BoolOption, plus the supported speed names.
 */
public class VirtualUSBControllerOptionImpl extends VirtualUSBControllerOption {

   private static final long serialVersionUID = 1L;
   private BoolOption autoConnectDevices;
   private BoolOption ehciSupported;
   private String[] supportedSpeeds;

   public VirtualUSBControllerOptionImpl() {
   }

   public VirtualUSBControllerOptionImpl(TypeName vimType,
            ConnectOption connectOption, TypeName type, BoolOption autoDetectAvailable,
            BackingOption[] deviceBackingOption, Integer controllerType,
            String[] unitNumber, boolean hotRemoveSupported, boolean hotAddSupported,
            Boolean deprecated, IntOption devices, TypeName[] supportedDevice,
            BoolOption autoConnectDevices, BoolOption ehciSupported, String[] supportedSpeeds) {
      // Values go up in the parent's order. The adjacent boolean pair hotRemoveSupported and
      // hotAddSupported swaps silently if reordered.
      super(vimType, connectOption, null, type, autoDetectAvailable, deviceBackingOption, controllerType, unitNumber, hotRemoveSupported, hotAddSupported, deprecated, null, devices, supportedDevice, autoConnectDevices, ehciSupported, supportedSpeeds, null, null, null);
      this.autoConnectDevices = autoConnectDevices;
      this.ehciSupported = ehciSupported;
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
   public BoolOption getEhciSupported() {
      return this.ehciSupported;
   }

   /**
    * {@inheritDoc}
    */
   public void setEhciSupported(BoolOption ehciSupported) {
      this.ehciSupported = ehciSupported;
   }

   /**
    * {@inheritDoc}
    */
   public String[] getSupportedSpeeds() {
      // The stored array is returned as is, and the setter keeps the caller's array, so later
      // changes on either side show through.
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
      StringBuilder buf = new StringBuilder(120);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualUSBControllerOptionImpl");
      buf.append(":\n");
      buf.append("autoConnectDevices = ");
      // A BoolOption prints as its class name and hex hashCode, not through its own toString, so
      // its allowed values never appear here. Null prints "null".
      if(autoConnectDevices == null) {
         buf.append("null");
      } else {
         buf.append(autoConnectDevices.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(autoConnectDevices.hashCode()));
      }
      buf.append(",\n");
      buf.append("ehciSupported = ");
      if(ehciSupported == null) {
         buf.append("null");
      } else {
         buf.append(ehciSupported.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(ehciSupported.hashCode()));
      }
      buf.append(",\n");
      buf.append("supportedSpeeds = ");
      // append(Object) on an array writes its type and identity hash, not the speed names.
      buf.append(supportedSpeeds);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
