/*
 * Describes which settings a virtual CD-ROM device and each of its five backing kinds accept, as
 * serializable option records. VirtualCdromOptionImpl and the ISO, ATAPI and remote ATAPI option
 * classes only forward constructor arguments to their VirtualCdromOption parents. The two
 * passthrough option classes add an exclusive BoolOption with a getter and setter. Each toString
 * prints the canonical class name, any own field, and then the parent's text after an "inherited
 * from" marker. A nested BoolOption is printed as its class name and hexadecimal hash code, not as
 * its own toString output.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

public class VirtualCdromOptionImpl extends com.vmware.vim.binding.vim.vm.device.VirtualCdromOption {
   private static final long serialVersionUID = 1L;

   public VirtualCdromOptionImpl() {
   }

   /**
    * All eleven values go to VirtualCdromOption unchanged and in order, and nothing is checked or
    * stored here. deprecated and plugAndPlay are primitive, so they always carry a value, while
    * defaultBackingOptionIndex and hotRemoveSupported are wrapper types and may be null.
    */
   public VirtualCdromOptionImpl(final com.vmware.vim.binding.evdatix.TypeName type, final com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.ConnectOption connectOption, final com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BusSlotOption busSlotOption, final com.vmware.vim.binding.evdatix.TypeName controllerType, final com.vmware.vim.binding.vim.option.BoolOption autoAssignController, final com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BackingOption[] backingOption, final java.lang.Integer defaultBackingOptionIndex, final java.lang.String[] licensingLimit, final boolean deprecated, final boolean plugAndPlay, final java.lang.Boolean hotRemoveSupported) {
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported);
   }

   public static class IsoBackingOptionImpl extends com.vmware.vim.binding.vim.vm.device.VirtualCdromOption.IsoBackingOption {
      private static final long serialVersionUID = 1L;

      public IsoBackingOptionImpl() {
      }

      /**
       * Passes the type and the fileNameExtensions choice to IsoBackingOption and adds no state.
       */
      public IsoBackingOptionImpl(final com.vmware.vim.binding.evdatix.TypeName type, final com.vmware.vim.binding.vim.option.ChoiceOption fileNameExtensions) {
         super(type, fileNameExtensions);
      }

      @Override
      public java.lang.String toString() {
         // With no own fields, the result is the header, a blank line, and then the inherited
         // text.
         final StringBuilder objString = new StringBuilder(0);
         objString.append(com.vmware.vim.binding.impl.vim.vm.device.VirtualCdromOptionImpl.IsoBackingOptionImpl.class.getCanonicalName());
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class PassthroughBackingOptionImpl extends com.vmware.vim.binding.vim.vm.device.VirtualCdromOption.PassthroughBackingOption {
      private static final long serialVersionUID = 1L;

      /**
       * Unlike the primitive exclusive in the backing-info classes, this is an object reference
       * and may be null.
       */
      private com.vmware.vim.binding.vim.option.BoolOption exclusive;

      public PassthroughBackingOptionImpl() {
      }

      /**
       * type and autoDetectAvailable go to the parent, and exclusive is stored as the same
       * reference that was passed in.
       */
      public PassthroughBackingOptionImpl(final com.vmware.vim.binding.evdatix.TypeName type, final com.vmware.vim.binding.vim.option.BoolOption autoDetectAvailable, final com.vmware.vim.binding.vim.option.BoolOption exclusive) {
         super(type, autoDetectAvailable);
         this.exclusive = exclusive;
      }

      public com.vmware.vim.binding.vim.option.BoolOption getExclusive() {
         return this.exclusive;
      }

      /**
       * Stores the reference directly, so later changes to that same BoolOption object show
       * through getExclusive.
       */
      public void setExclusive(final com.vmware.vim.binding.vim.option.BoolOption exclusive) {
         this.exclusive = exclusive;
      }

      @Override
      public java.lang.String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append(com.vmware.vim.binding.impl.vim.vm.device.VirtualCdromOptionImpl.PassthroughBackingOptionImpl.class.getCanonicalName());
         objString.append(":\n");
         objString.append("exclusive = ");
         // This null check guards the getClass and hashCode calls below, which would otherwise
         // throw NullPointerException.
         if (this.exclusive == null) {
            objString.append("null");
         } else {
            // Prints the class name, "@" and the hash code in hex, so a hash code of 255 appears
            // as "@ff", and the option's own toString is never called.
            objString.append(this.exclusive.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.exclusive.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class RemotePassthroughBackingOptionImpl extends com.vmware.vim.binding.vim.vm.device.VirtualCdromOption.RemotePassthroughBackingOption {
      private static final long serialVersionUID = 1L;

      /**
       * Same role as in PassthroughBackingOptionImpl: a nullable reference, null by default.
       */
      private com.vmware.vim.binding.vim.option.BoolOption exclusive;

      public RemotePassthroughBackingOptionImpl() {
      }

      /**
       * Forwards type and autoDetectAvailable to RemotePassthroughBackingOption and keeps
       * exclusive as given.
       */
      public RemotePassthroughBackingOptionImpl(final com.vmware.vim.binding.evdatix.TypeName type, final com.vmware.vim.binding.vim.option.BoolOption autoDetectAvailable, final com.vmware.vim.binding.vim.option.BoolOption exclusive) {
         super(type, autoDetectAvailable);
         this.exclusive = exclusive;
      }

      public com.vmware.vim.binding.vim.option.BoolOption getExclusive() {
         return this.exclusive;
      }

      public void setExclusive(final com.vmware.vim.binding.vim.option.BoolOption exclusive) {
         this.exclusive = exclusive;
      }

      @Override
      public java.lang.String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append(com.vmware.vim.binding.impl.vim.vm.device.VirtualCdromOptionImpl.RemotePassthroughBackingOptionImpl.class.getCanonicalName());
         objString.append(":\n");
         objString.append("exclusive = ");
         // Uses the same null guard and name@hash format as PassthroughBackingOptionImpl.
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
   }

   public static class AtapiBackingOptionImpl extends com.vmware.vim.binding.vim.vm.device.VirtualCdromOption.AtapiBackingOption {
      private static final long serialVersionUID = 1L;

      public AtapiBackingOptionImpl() {
      }

      /**
       * Forwards only the type and the autoDetectAvailable option, because this class adds nothing
       * of its own.
       */
      public AtapiBackingOptionImpl(final com.vmware.vim.binding.evdatix.TypeName type, final com.vmware.vim.binding.vim.option.BoolOption autoDetectAvailable) {
         super(type, autoDetectAvailable);
      }

      @Override
      public java.lang.String toString() {
         final StringBuilder objString = new StringBuilder(0);
         objString.append(com.vmware.vim.binding.impl.vim.vm.device.VirtualCdromOptionImpl.AtapiBackingOptionImpl.class.getCanonicalName());
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class RemoteAtapiBackingOptionImpl extends com.vmware.vim.binding.vim.vm.device.VirtualCdromOption.RemoteAtapiBackingOption {
      private static final long serialVersionUID = 1L;

      public RemoteAtapiBackingOptionImpl() {
      }

      public RemoteAtapiBackingOptionImpl(final com.vmware.vim.binding.evdatix.TypeName type, final com.vmware.vim.binding.vim.option.BoolOption autoDetectAvailable) {
         // Like the ATAPI option, this adds no state and relies fully on RemoteAtapiBackingOption.
         super(type, autoDetectAvailable);
      }

      @Override
      public java.lang.String toString() {
         final StringBuilder objString = new StringBuilder(0);
         objString.append(com.vmware.vim.binding.impl.vim.vm.device.VirtualCdromOptionImpl.RemoteAtapiBackingOptionImpl.class.getCanonicalName());
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   @Override
   public java.lang.String toString() {
      // The outer option prints no fields of its own, so everything after the marker comes from
      // VirtualCdromOption.
      final StringBuilder objString = new StringBuilder(0);
      objString.append(com.vmware.vim.binding.impl.vim.vm.device.VirtualCdromOptionImpl.class.getCanonicalName());
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
