package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualCdromOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * CD-ROM device option type. It adds no fields of its own. Its state lives in
 * VirtualDeviceOptionImpl, and the backing choices are the nested option types below.
 */
@SuppressWarnings("all")
public class VirtualCdromOptionImpl extends VirtualCdromOption {
   /**
    * Keep this value fixed so serialized instances stay readable. If it changes, Java
    * serialization rejects streams written under the old value with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing itself. Every inherited property keeps whatever the superclass no-argument
    * constructor leaves.
    */
   public VirtualCdromOptionImpl() {
   }
   
   public VirtualCdromOptionImpl(TypeName type,
                                 ConnectOption connectOption,
                                 TypeName controllerType,
                                 BoolOption autoAssignController,
                                 BackingOption[] backingOption,
                                 Integer defaultBackingOptionIndex,
                                 String[] licensingLimit,
                                 boolean hotRemoveSupported,
                                 boolean indepDiskSupported,
                                 Boolean plugAndPlay) {
      // Arguments are forwarded in the superclass's order. Swapping hotRemoveSupported and
      // indepDiskSupported would still compile, because both are boolean, but the two flags would
      // silently trade places.
      super(type, connectOption, null, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, hotRemoveSupported, indepDiskSupported, plugAndPlay);
   }

   /**
    * Converts the object is a readable string representation.
    */
   public String toString() {
      // An initial capacity of 0 is only a sizing hint. The builder grows on the first append.
      StringBuilder strBuilder = new StringBuilder(0);
      strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualCdromOptionImpl");
      strBuilder.append(":\n");
      // The parent's text follows this marker, so the output reads from this class outward to its
      // ancestors.
      strBuilder.append("\ninherited from ");
      strBuilder.append(super.toString());
      return strBuilder.toString();
   }

   /**
    * Static nested type. It holds no reference to an enclosing VirtualCdromOptionImpl and can be
    * created on its own.
    */
   public static class RemoteAtapiBackingOptionImpl extends RemoteAtapiBackingOption {
      private static final long serialVersionUID = 1L;

      public RemoteAtapiBackingOptionImpl() {
      }
      
      public RemoteAtapiBackingOptionImpl(TypeName type,
                                          BoolOption autoDetect) {
         // Both values are handed to DeviceBackingOptionImpl. This class stores nothing itself.
         super(type, autoDetect);
      }

      /**
       * Converts the object is a readable string representation.
       */
      public String toString() {
         StringBuilder strBuilder = new StringBuilder(0);
         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualCdromOptionImpl.RemoteAtapiBackingOptionImpl");
         strBuilder.append(":\n");
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());
         return strBuilder.toString();
      }
   }

   public static class AtapiBackingOptionImpl extends AtapiBackingOption {
      private static final long serialVersionUID = 1L;

      public AtapiBackingOptionImpl() {
      }
      
      public AtapiBackingOptionImpl(TypeName type,
                                    BoolOption autoDetect) {
         super(type, autoDetect);
      }

      /**
       * Converts the object is a readable string representation.
       */
      public String toString() {
         StringBuilder strBuilder = new StringBuilder(0);
         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualCdromOptionImpl.AtapiBackingOptionImpl");
         strBuilder.append(":\n");
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());
         return strBuilder.toString();
      }
   }

   /**
    * Unlike PassthroughBackingOptionImpl below, this builds on RemoteDeviceBackingOptionImpl. The
    * two exclusive fields are separate, and neither type sees the other's value.
    */
   public static class RemotePassthroughBackingOptionImpl extends RemotePassthroughBackingOption {
      private static final long serialVersionUID = 1L;
   
      /**
       * Stays null unless it is set through the constructor or setExclusive.
       */
      private BoolOption exclusive;
      
      public RemotePassthroughBackingOptionImpl() {
      }
      
      public RemotePassthroughBackingOptionImpl(TypeName type,
                                                BoolOption autoDetect,
                                                BoolOption exclusive) {
         super(type, autoDetect, exclusive);
         this.exclusive = exclusive;
      }

      /**
       * get method for property exclusive 
       */
      public BoolOption getExclusive() {
         return this.exclusive;
      }
         
      /**
       * set method for property exclusive
       */
      public void setExclusive(BoolOption value) {
         this.exclusive = value;
      }

   	   /**
       * Converts the object is a readable string representation.
       */
      public String toString() {
         StringBuilder strBuilder = new StringBuilder(40);
         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualCdromOptionImpl.RemotePassthroughBackingOptionImpl");
         strBuilder.append(":\n");
         strBuilder.append("exclusive = ");
         // A null exclusive prints the literal "null". Otherwise only the class name and hex hash
         // code appear, so a hash of 255 prints as "ff" and the option's own values never show
         // here.
         if(exclusive == null)
            strBuilder.append("null");
         else {
            strBuilder.append(exclusive.getClass().getName());
            strBuilder.append("@");
            strBuilder.append(Integer.toHexString(exclusive.hashCode()));
         }
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());
         return strBuilder.toString();
      }
   }

   /**
    * Same shape as RemotePassthroughBackingOptionImpl, but built on DeviceBackingOptionImpl.
    */
   public static class PassthroughBackingOptionImpl extends PassthroughBackingOption {
      private static final long serialVersionUID = 1L;
   
      private BoolOption exclusive;
      
      public PassthroughBackingOptionImpl() {
      }
      
      public PassthroughBackingOptionImpl(TypeName type,
                                          BoolOption autoDetect,
                                          BoolOption exclusive) {
         super(type, autoDetect, exclusive);
         this.exclusive = exclusive;
      }

      /**
       * get method for property exclusive 
       */
      public BoolOption getExclusive() {
         return this.exclusive;
      }
         
      /**
       * set method for property exclusive
       */
      public void setExclusive(BoolOption value) {
         this.exclusive = value;
      }

   	   /**
       * Converts the object is a readable string representation.
       */
      public String toString() {
         StringBuilder strBuilder = new StringBuilder(40);
         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualCdromOptionImpl.PassthroughBackingOptionImpl");
         strBuilder.append(":\n");
         strBuilder.append("exclusive = ");
         if(exclusive == null)
            strBuilder.append("null");
         else {
            strBuilder.append(exclusive.getClass().getName());
            strBuilder.append("@");
            strBuilder.append(Integer.toHexString(exclusive.hashCode()));
         }
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());
         return strBuilder.toString();
      }
   }

   /**
    * ISO image option. The file-name choice is passed to FileBackingOptionImpl and not kept here.
    */
   public static class IsoBackingOptionImpl extends IsoBackingOption {
      private static final long serialVersionUID = 1L;

      public IsoBackingOptionImpl() {
      }
      
      public IsoBackingOptionImpl(TypeName type,
                                  ChoiceOption fileNameOption) {
         super(type, fileNameOption);
      }
      
      /**
       * Converts the object is a readable string representation.
       */
      public String toString() {
         StringBuilder strBuilder = new StringBuilder(0);
         strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualCdromOptionImpl.IsoBackingOptionImpl");
         strBuilder.append(":\n");
         strBuilder.append("\ninherited from ");
         strBuilder.append(super.toString());
         return strBuilder.toString();
      }
   }
}
