package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualVMCIDeviceOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * VirtualVMCIDeviceOption
 *
 */
@SuppressWarnings("all")
public class VirtualVMCIDeviceOptionImpl extends VirtualVMCIDeviceOption {

   /**
    * serialVersionUID is fixed at 1L, so the JVM does not compute one from the class shape, and
    * adding a field does not by itself reject older serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Null means no option was supplied. toString prints it as "null".
    */
   private BoolOption allowUnrestrictedCommunication;

   public VirtualVMCIDeviceOptionImpl() {
   }

   /**
    * Unlike most sibling option classes, plugAndPlay is a primitive boolean here, so a caller
    * cannot pass null for it.
    */
   public VirtualVMCIDeviceOptionImpl(TypeName type,
                                      VirtualDeviceOption.ConnectOption connectOption,
                                      TypeName subDeviceTypeName,
                                      BoolOption autoAssignController,
                                      VirtualDeviceOption.BackingOption[] backingOptions,
                                      Integer defaultBackingOptionIndex,
                                      String[] licensingLimit,
                                      boolean hotRemoveSupported,
                                      boolean deprecated,
                                      boolean plugAndPlay,
                                      BoolOption allowUnrestrictedCommunication) {
      super(type, connectOption, null, subDeviceTypeName, autoAssignController, backingOptions, defaultBackingOptionIndex, licensingLimit, hotRemoveSupported, deprecated, plugAndPlay, null, allowUnrestrictedCommunication, null, null);
      this.allowUnrestrictedCommunication = allowUnrestrictedCommunication;
   }

   @Override
   public BoolOption getAllowUnrestrictedCommunication() {
      return this.allowUnrestrictedCommunication;
   }

   @Override
   public void setAllowUnrestrictedCommunication(BoolOption allowUnrestrictedCommunication) {
      this.allowUnrestrictedCommunication = allowUnrestrictedCommunication;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(40);
      buf.append(com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualVMCIDeviceOptionImpl.class.getName()).append(":\n");
      buf.append("allowUnrestrictedCommunication").append(" = ");
      // This check is needed because calling getClass() on a null field would throw
      // NullPointerException.
      if (allowUnrestrictedCommunication == null) {
         buf.append("null");
      } else {
         buf.append(this.allowUnrestrictedCommunication.getClass().getName()).append("@").append(Integer.toHexString(this.allowUnrestrictedCommunication.hashCode()));
      }
      buf.append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
