package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>VirtualParallelPortOption</code> data object type indicates
 * configuration options available for a parallel port device
 */
@versionClass(version2.class)
@wsdlName("VirtualParallelPortOption")
@data
public class VirtualParallelPortOption extends VirtualDeviceOption {
   /**
    * Create a new instance of <code>VirtualParallelPortOption</code>.
    * */
   public VirtualParallelPortOption() {
   }

   /**
    * Create a new instance of <code>VirtualParallelPortOption</code> by member values.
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
   public VirtualParallelPortOption(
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
      Boolean hotRemoveSupported) {
      // hotRemoveSupported is a boxed Boolean here, so null can be passed on. The primitive
      // deprecated and plugAndPlay flags always carry true or false.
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
    * Fixed at 1 to keep older serialized options readable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The <code>VirtualParallelPortFileBackingOption</code> data object type
    * indicates configuration options for a file backed parallel port device
    */
   @versionClass(version2.class)
   @wsdlName("VirtualParallelPortFileBackingOption")
   @data
   public static class FileBackingOption extends VirtualDeviceOption.FileBackingOption {
      /**
       * Create a new instance of <code>FileBackingOption</code>.
       * */
      public FileBackingOption() {
      }
   
      /**
       * Create a new instance of <code>FileBackingOption</code> by member values.
       * @param type
       * @param fileNameExtensions
       * */
      public FileBackingOption(
         TypeName type,
         ChoiceOption fileNameExtensions) {
         // fileNameExtensions is a ChoiceOption passed straight to the parent. This subtype adds
         // nothing else.
         super(type,
            fileNameExtensions);
      }
   
      /**
       * Nested types each declare their own UID. Keep this one at 1 as well.
       */
      private static final long serialVersionUID = 1L;
   
   
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         // The printed name uses a dot before the nested name, whereas the wire name is
         // VirtualParallelPortFileBackingOption.
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualParallelPortOption.FileBackingOption");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }


   /**
    * The <code>VirtualParallelPortDeviceBackingOption</code> data object type
    * indicates configuration options for a device backed parallel port
    * device.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualParallelPortDeviceBackingOption")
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
         // autoDetectAvailable is a BoolOption handed to the parent unchanged. No fields are
         // declared here.
         super(type,
            autoDetectAvailable);
      }
   
      private static final long serialVersionUID = 1L;
   
   
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         // Same naming rule: the dotted Java name, not the wsdlName.
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualParallelPortOption.DeviceBackingOption");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      // With no fields of its own, the output is the class name, a blank line after the colon,
      // then the parent's text.
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualParallelPortOption");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
