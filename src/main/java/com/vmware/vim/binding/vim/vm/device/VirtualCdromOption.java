/*
 * Describes what a virtual CD-ROM device may be configured with, as a serializable data type whose
 * nested classes stand for its kinds of backing: an ISO file, a local or remote passthrough
 * device, and a local or remote ATAPI device. The outer class and the ISO and ATAPI classes add no
 * fields and only forward constructor arguments to their superclasses. The two passthrough classes
 * each add one exclusive option with a getter and setter. Each toString writes the fully qualified
 * class name, a colon and newline, the class's own field if it has one, then "inherited from" and
 * the superclass's text, so printing shows the whole chain of types.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * {@link VirtualCdromOption} is the option data object for virtual CD-ROM devices.
 */
@versionClass(version2.class)
@wsdlName("VirtualCdromOption")
@data
public class VirtualCdromOption extends VirtualDeviceOption {
   /**
    * Fixed serialization version; Java deserialization rejects a stream whose stored value differs
    * from this one.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited field at its Java default, null or false.
    */
   public VirtualCdromOption() {
   } // end default constructor

   /**
    * Forwards all eleven arguments, in the same order, to VirtualDeviceOption, since this class
    * keeps no state of its own. deprecated and plugAndPlay are primitives and cannot be null,
    * while hotRemoveSupported is a Boolean and may be passed as null.
    */
   public VirtualCdromOption(TypeName type,
         ConnectOption connectOption,
         BusSlotOption busSlotOption,
         TypeName controllerType,
         BoolOption autoAssignController,
         BackingOption[] backingOption,
         Integer defaultBackingOptionIndex,
         String[] licensingLimit,
         boolean deprecated,
         boolean plugAndPlay,
         Boolean hotRemoveSupported) {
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

   @versionClass(version2.class)
   @wsdlName("VirtualCdromIsoBackingOption")
   @data
   public static class IsoBackingOption extends FileBackingOption {
      private static final long serialVersionUID = 1L;

      public IsoBackingOption() {
      } // end default constructor

      public IsoBackingOption(TypeName type,
            ChoiceOption fileNameExtensions) {
         // Both arguments pass through unchanged.
         super(type, fileNameExtensions);
      }

      @Override
      public String toString() {
         // A starting capacity of 0 only means the builder begins empty and grows as text is
         // appended; the output does not depend on it.
         final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualCdromOption.IsoBackingOption");
         objString.append(":\n");
         // This newline follows the ":\n" above, so a class with no fields of its own prints a
         // blank line after its name, as in "...IsoBackingOption:\n\ninherited from " followed by
         // the parent's text.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   } // end class IsoBackingOption

   @versionClass(version2.class)
   @wsdlName("VirtualCdromPassthroughBackingOption")
   @data
   @propertyOrder({
      "exclusive"
   })
   public static class PassthroughBackingOption extends DeviceBackingOption {
      private static final long serialVersionUID = 1L;
      // Public, and also reached through getExclusive and setExclusive; both paths touch this same
      // field.
      public BoolOption exclusive;

      public PassthroughBackingOption() {
      } // end default constructor

      // Takes only the fields that VirtualDeviceOption.DeviceBackingOption holds: the form the Impl subclasses pass on.
      public PassthroughBackingOption(
            TypeName type,
            BoolOption autoDetectAvailable) {
         super(type, autoDetectAvailable);
      }

      public PassthroughBackingOption(TypeName type,
            BoolOption autoDetectAvailable,
            BoolOption exclusive) {
         super(type, autoDetectAvailable);
         // The two-argument constructor above leaves exclusive null; only this form sets it.
         this.exclusive = exclusive;
      }

      @versionClass(version2.class)
      public BoolOption getExclusive() {
         return this.exclusive;
      }
      @versionClass(version2.class)
      public void setExclusive(BoolOption exclusive) {
         this.exclusive = exclusive;
      }

      @Override
      public String toString() {
         // 40 only preallocates; the builder grows past it for the long class name.
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualCdromOption.PassthroughBackingOption");
         objString.append(":\n");
         objString.append("exclusive = ");
         // Prints the option's identity rather than its contents: class name, "@", then hashCode
         // in hex, so a hashCode of 255 prints as "@ff". A null field prints the word null.
         if (this.exclusive == null) {
            objString.append("null");
         } else {
            objString.append(this.exclusive.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.exclusive.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   } // end class PassthroughBackingOption

   @versionClass(version2.class)
   @wsdlName("VirtualCdromRemotePassthroughBackingOption")
   @data
   @propertyOrder({
      "exclusive"
   })
   public static class RemotePassthroughBackingOption extends RemoteDeviceBackingOption {
      private static final long serialVersionUID = 1L;
      public BoolOption exclusive;

      public RemotePassthroughBackingOption() {
      } // end default constructor

      // Takes only the fields that VirtualDeviceOption.RemoteDeviceBackingOption holds: the form the Impl subclasses pass on.
      public RemotePassthroughBackingOption(
            TypeName type,
            BoolOption autoDetectAvailable) {
         super(type, autoDetectAvailable);
      }

      public RemotePassthroughBackingOption(TypeName type,
            BoolOption autoDetectAvailable,
            BoolOption exclusive) {
         super(type, autoDetectAvailable);
         // As in the local class, only this constructor sets exclusive; the shorter one leaves it
         // null.
         this.exclusive = exclusive;
      }

      @versionClass(version2.class)
      public BoolOption getExclusive() {
         return this.exclusive;
      }
      @versionClass(version2.class)
      public void setExclusive(BoolOption exclusive) {
         this.exclusive = exclusive;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualCdromOption.RemotePassthroughBackingOption");
         objString.append(":\n");
         objString.append("exclusive = ");
         // Same null check and identity format as the local passthrough toString, so both print
         // alike apart from the class name.
         if (this.exclusive == null) {
            objString.append("null");
         } else {
            objString.append(this.exclusive.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.exclusive.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   } // end class RemotePassthroughBackingOption

   @versionClass(version2.class)
   @wsdlName("VirtualCdromAtapiBackingOption")
   @data
   public static class AtapiBackingOption extends DeviceBackingOption {
      private static final long serialVersionUID = 1L;

      public AtapiBackingOption() {
      } // end default constructor

      public AtapiBackingOption(TypeName type,
            BoolOption autoDetectAvailable) {
         super(type, autoDetectAvailable);
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualCdromOption.AtapiBackingOption");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   } // end class AtapiBackingOption

   @versionClass(version2.class)
   @wsdlName("VirtualCdromRemoteAtapiBackingOption")
   @data
   public static class RemoteAtapiBackingOption extends DeviceBackingOption {
      private static final long serialVersionUID = 1L;

      public RemoteAtapiBackingOption() {
      } // end default constructor

      public RemoteAtapiBackingOption(TypeName type,
            BoolOption autoDetectAvailable) {
         super(type, autoDetectAvailable);
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualCdromOption.RemoteAtapiBackingOption");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   } // end class RemoteAtapiBackingOption

   @Override
   public String toString() {
      // The outer class has no fields of its own, so its text is just the name, the separator and
      // the VirtualDeviceOption text.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualCdromOption");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
} // end class VirtualCdromOption
