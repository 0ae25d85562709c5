/*
 * Provides a concrete E1000e NIC option object with an empty constructor, a constructor that
 * passes all fourteen option values to the superclass, and a toString that puts this class's name
 * before the inherited text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualE1000eOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * The VirtualE1000eOption data object type defines the configuration options
 * available for E1000e virtual NICs.
 * <code>VirtualE1000eOption</code> is a subtype of the
 * <code>VirtualEthernetCardOption</code> type.
 */
public class VirtualE1000eOptionImpl extends VirtualE1000eOption {
   private static final long serialVersionUID = 1L;
   
   /**
    * Leaves each field as the superclass's no-argument constructor sets it.
    */
   public VirtualE1000eOptionImpl() {
   }
   
   public VirtualE1000eOptionImpl(
      TypeName type,
      VirtualDeviceOption.ConnectOption connectOption,
      TypeName controllerType,
      BoolOption autoAssignController,
      VirtualDeviceOption.BackingOption[] backingOptions,
      Integer unitNumber,
      String[] supportedNames,
      boolean plugAndPlay,
      boolean hotRemoveSupported,
      boolean enabled,
      ChoiceOption supportedOUI,
      ChoiceOption macType,
      BoolOption wakeOnLanEnabled,
      boolean vmDirectPathGen2Supported
   ) {
      // Arguments pass through in declared order, so swapping two of the same type, such as
      // plugAndPlay and hotRemoveSupported, would still compile but fill the wrong fields.
      super (
          type,
          connectOption,
         controllerType,
          autoAssignController,
          backingOptions,
         unitNumber,
         supportedNames, 
         plugAndPlay, 
         hotRemoveSupported,
         enabled,
         supportedOUI,
         macType,
         wakeOnLanEnabled,
         vmDirectPathGen2Supported
      );
   }  
   
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      // The name is a fixed literal, so a subclass inheriting this method still prints this name.
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualE1000eOptionImpl");
      buf.append (":\n");
      
      // output inherited fields
      buf.append("\ninherited from ");
      // The name line and a blank line come before the superclass's own text.
      buf.append(super.toString());
      return buf.toString();
   }
}
