/*
 * Extends the generic device option data with one BoolOption for the unrestricted-communication
 * setting of a VMCI device. The long constructor forwards eleven common option arguments to the
 * superclass and stores only the last one locally; the empty constructor leaves it null for a
 * later setter call. toString prints the local option as its type name and hex hash code, then
 * appends the superclass description.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualVMCIDeviceOption;
import com.vmware.vim.binding.evdatix.TypeName;

public class VirtualVMCIDeviceOptionImpl extends VirtualDeviceOptionImpl
          implements VirtualVMCIDeviceOption {

   private static final long serialVersionUID = 1L;

   private BoolOption allowUnrestrictedCommunication;

   public VirtualVMCIDeviceOptionImpl() {
   }

   public VirtualVMCIDeviceOptionImpl(
            final TypeName type,
            final VirtualDeviceOption.ConnectOption connectOption,
            final VirtualDeviceOption.BusSlotOption busSlotOption,
            final TypeName controllerType,
            final BoolOption autoAssignController,
            final VirtualDeviceOption.BackingOption[] backingOption,
            final Integer defaultBackingOptionIndex,
            final String[] licensingLimit,
            final boolean deprecated,
            final boolean plugAndPlay,
            final boolean hotRemoveSupported,
            final BoolOption allowUnrestrictedCommunication) {

      // The superclass receives every argument except the last one, in the same order as declared.
      super(type, connectOption, busSlotOption, controllerType,
               autoAssignController, backingOption,
               defaultBackingOptionIndex, licensingLimit,
               deprecated, plugAndPlay, hotRemoveSupported);

      this.allowUnrestrictedCommunication =
               allowUnrestrictedCommunication;
   }

   @Override
   public BoolOption getAllowUnrestrictedCommunication() {
      return allowUnrestrictedCommunication;
   }

   @Override
   public void setAllowUnrestrictedCommunication(
            BoolOption allowUnrestrictedCommunication) {
      this.allowUnrestrictedCommunication = allowUnrestrictedCommunication;
   }

   @Override
   public String toString() {
      // 40 is only the starting capacity; the builder grows once the class name alone exceeds it.
      StringBuilder objString =  new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualVMCIDeviceOptionImpl");
      objString.append(":\n");
      objString.append("allowUnrestrictedCommunication = ");

      // Guards the getClass() and hashCode() calls below, which would throw NullPointerException
      // on a null field.
      if (allowUnrestrictedCommunication == null) {
         objString.append("null");
      } else {
         objString.append(allowUnrestrictedCommunication.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(
                  allowUnrestrictedCommunication.hashCode()));
      }

      // No ",\n" separator is written here because there is only one local field to list.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
