package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>VirtualPCIPassthroughOption</code> data object type provides option
 * keys of the PCI passthrough device.
 */
@versionClass(version5.class)
@wsdlName("VirtualPCIPassthroughOption")
@data
public class VirtualPCIPassthroughOption extends VirtualDeviceOption {
   /**
    * Create a new instance of <code>VirtualPCIPassthroughOption</code>.
    * */
   public VirtualPCIPassthroughOption() {
   }

   /**
    * Create a new instance of <code>VirtualPCIPassthroughOption</code> by member values.
    * @param type
    * @param connectOption
    * @param busSlotOption
    * @param controllerType
    * @param autoAssignController
    * @param backingOption
    * @param defaultBackingOptionIndex
    * @param licensingLimit
    * @param deprecated
    * @param plugAndPlay
    * @param hotRemoveSupported
    * */
   public VirtualPCIPassthroughOption(
      TypeName type,
      VirtualDeviceOption.ConnectOption connectOption,
      VirtualDeviceOption.BusSlotOption busSlotOption,
      TypeName controllerType,
      BoolOption autoAssignController,
      VirtualDeviceOption.BackingOption[] backingOption,
      Integer defaultBackingOptionIndex,
      String[] licensingLimit,
      boolean deprecated,
      boolean plugAndPlay,
      boolean hotRemoveSupported) {
      // hotRemoveSupported is a primitive boolean here, so this constructor can never hand null to
      // the parent. It always passes true or false.
      super(type,
         connectOption,
         busSlotOption,
         controllerType,
         autoAssignController,
         backingOption,
         defaultBackingOptionIndex,
         licensingLimit,
         deprecated,
         plugAndPlay,
         hotRemoveSupported);
   }

   /**
    * Kept at 1 so previously serialized options still deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The <code>VirtualPCIPassthroughDeviceBackingOption</code> class is the
    * device backing option of a PCI passthrough device.
    */
   @versionClass(version5.class)
   @wsdlName("VirtualPCIPassthroughDeviceBackingOption")
   @data
   public static class DeviceBackingOption extends VirtualDeviceOption.DeviceBackingOption {
      /**
       * Create a new instance of <code>DeviceBackingOption</code>.
       * */
      public DeviceBackingOption() {
      }
   
      /**
       * Create a new instance of <code>DeviceBackingOption</code> by member values.
       * @param type
       * @param autoDetectAvailable
       * */
      public DeviceBackingOption(
         TypeName type,
         BoolOption autoDetectAvailable) {
         // Both values are stored by the parent in the same order. This subtype declares no
         // fields.
         super(type,
            autoDetectAvailable);
      }
   
      private static final long serialVersionUID = 1L;
   
   
      @Override
      public String toString() {
         // Capacity 0 is only a starting size and grows on append. Only the parent holds data, so
         // the output is the class name, the marker and super.toString().
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthroughOption.DeviceBackingOption");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }


   @Override
   public String toString() {
      // Same layout as the nested type: class name, a blank line, then the parent's rendering.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthroughOption");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
