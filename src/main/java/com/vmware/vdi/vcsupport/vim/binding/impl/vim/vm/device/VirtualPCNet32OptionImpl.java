package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualPCNet32Option;
import com.vmware.vim.binding.evdatix.TypeName;

public class VirtualPCNet32OptionImpl extends VirtualPCNet32Option {
   private static final long serialVersionUID = 1L;
   /**
    * A primitive, so it is false after the no-arg constructor and can never be unset or null.
    */
   private boolean supportsMorphing;

   public VirtualPCNet32OptionImpl() {
   }

   public VirtualPCNet32OptionImpl(TypeName type, VirtualDeviceOption.ConnectOption connectOption, TypeName backingType, BoolOption autoAssignController, VirtualDeviceOption.BackingOption[] backingOptions, Integer maxUnits, String[] supportedDevices, boolean plugAndPlay, boolean hotRemovable, Boolean defaultDisabled, ChoiceOption addressTypeOption, ChoiceOption macTypeOption, BoolOption wakeOnLanEnabledOption, Boolean wakeOnLanDefault, boolean supportsMorphing) {
      // The first fourteen arguments go to VirtualEthernetCardOptionImpl in order. Only the last
      // one, supportsMorphing, is kept here.
      super(type, connectOption, null, backingType, autoAssignController, backingOptions, maxUnits, supportedDevices, plugAndPlay, hotRemovable, defaultDisabled, addressTypeOption, macTypeOption, wakeOnLanEnabledOption, wakeOnLanDefault, supportsMorphing);
      this.supportsMorphing = supportsMorphing;
   }

   public boolean isSupportsMorphing() {
      return this.supportsMorphing;
   }

   public void setSupportsMorphing(boolean supportsMorphing) {
      this.supportsMorphing = supportsMorphing;
   }

   public String toString() {
      // 40 is a sizing hint only. The inherited dump makes the string longer, and the builder
      // grows to fit.
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualPCNet32OptionImpl:\n");
      sb.append("supportsMorphing = ").append(this.supportsMorphing);
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
