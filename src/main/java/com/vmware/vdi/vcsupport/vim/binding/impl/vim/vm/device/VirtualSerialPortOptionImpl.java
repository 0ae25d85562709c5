package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSerialPortOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Option counterpart of VirtualSerialPortImpl. Here yieldOnPoll is a BoolOption rather than the
 * plain boolean the device holds.
 */
public class VirtualSerialPortOptionImpl extends VirtualSerialPortOption {

   private static final long serialVersionUID = 1L;
   /**
    * Unlike the device's primitive flag, this may be null, and toString handles that case.
    */
   private BoolOption yieldOnPoll;

   public VirtualSerialPortOptionImpl() {
   }

   public VirtualSerialPortOptionImpl(TypeName type, VirtualDeviceOption.ConnectOption connectOption, TypeName controllerType,
                                      BoolOption hotRemoveOption, VirtualDeviceOption.BackingOption[] backingOptions, Integer unitNumber,
                                      String[] supportedDevices, boolean autoAssignController, boolean hotAddRemove,
                                      Boolean defaultEnabled, BoolOption yieldOnPoll) {
      // Forwarded in the superclass order. autoAssignController and hotAddRemove are adjacent
      // booleans, so swapping them compiles and goes unnoticed.
      super(type, connectOption, null, controllerType, hotRemoveOption, backingOptions, unitNumber, supportedDevices, autoAssignController, hotAddRemove, defaultEnabled, yieldOnPoll);
      this.yieldOnPoll = yieldOnPoll;
   }

   @Override
   public BoolOption getYieldOnPoll() {
      return yieldOnPoll;
   }

   @Override
   public void setYieldOnPoll(BoolOption yieldOnPoll) {
      this.yieldOnPoll = yieldOnPoll;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(40);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSerialPortOptionImpl");
      result.append(":\n");

      result.append("yieldOnPoll = ");
      if (yieldOnPoll == null) {
         result.append("null");
      } else {
         // Prints the class name, "@" and the hex hash code instead of the option's own text, so
         // its contents never show here.
         result.append(yieldOnPoll.getClass().getName());
         result.append("@");
         result.append(java.lang.Integer.toHexString(yieldOnPoll.hashCode()));
      }

      // The last field has no ",\n" after it. This leading newline separates it from the inherited
      // section.
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }

   /**
    * Adds nothing to the generic URI backing option and only narrows the interface for serial
    * ports.
    */
   public static class URIBackingOptionImpl extends VirtualSerialPortOption.URIBackingOption {

      private static final long serialVersionUID = 1L;

      public URIBackingOptionImpl() {
      }

      public URIBackingOptionImpl(TypeName type, ChoiceOption directionOption) {
         super(type, directionOption);
      }

      @Override
      public String toString() {
         StringBuilder result = new StringBuilder(0);
         result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSerialPortOptionImpl.URIBackingOptionImpl");
         result.append(":\n");

         result.append("\ninherited from ");
         result.append(super.toString());

         return result.toString();
      }
   }

   /**
    * The only serial backing option with its own fields. endpoint is a ChoiceOption and noRxLoss a
    * BoolOption, paired with the String and Boolean of PipeBackingInfoImpl.
    */
   public static class PipeBackingOptionImpl extends VirtualSerialPortOption.PipeBackingOption {

      private static final long serialVersionUID = 1L;
      private ChoiceOption endpoint;
      private BoolOption noRxLoss;

      public PipeBackingOptionImpl() {
      }

      /**
       * Only type goes to the superclass. endpoint and noRxLoss are stored here, and null is
       * allowed.
       */
      public PipeBackingOptionImpl(TypeName type, ChoiceOption endpoint, BoolOption noRxLoss) {
         super(type, endpoint, noRxLoss);
         this.endpoint = endpoint;
         this.noRxLoss = noRxLoss;
      }

      @Override
      public ChoiceOption getEndpoint() {
         return endpoint;
      }

      @Override
      public void setEndpoint(ChoiceOption endpoint) {
         this.endpoint = endpoint;
      }

      @Override
      public BoolOption getNoRxLoss() {
         return noRxLoss;
      }

      @Override
      public void setNoRxLoss(BoolOption noRxLoss) {
         this.noRxLoss = noRxLoss;
      }

      @Override
      public String toString() {
         // 80 is only a starting capacity. The builder grows when the inherited text is appended.
         StringBuilder result = new StringBuilder(80);
         result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSerialPortOptionImpl.PipeBackingOptionImpl");
         result.append(":\n");

         result.append("endpoint = ");
         if (endpoint == null) {
            result.append("null");
         } else {
            // Uses the same hash-style output as the outer class, so the choice values themselves
            // are not printed.
            result.append(endpoint.getClass().getName());
            result.append("@");
            result.append(java.lang.Integer.toHexString(endpoint.hashCode()));
         }
         result.append(",\n");

         result.append("noRxLoss = ");
         if (noRxLoss == null) {
            result.append("null");
         } else {
            result.append(noRxLoss.getClass().getName());
            result.append("@");
            result.append(java.lang.Integer.toHexString(noRxLoss.hashCode()));
         }

         result.append("\ninherited from ");
         result.append(super.toString());

         return result.toString();
      }
   }

   /**
    * Like the URI variant, this adds no state and only narrows the interface for serial ports.
    */
   public static class DeviceBackingOptionImpl extends VirtualSerialPortOption.DeviceBackingOption {

      private static final long serialVersionUID = 1L;

      public DeviceBackingOptionImpl() {
      }

      public DeviceBackingOptionImpl(TypeName type, BoolOption autoDetectOption) {
         super(type, autoDetectOption);
      }

      @Override
      public String toString() {
         StringBuilder result = new StringBuilder(0);
         result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSerialPortOptionImpl.DeviceBackingOptionImpl");
         result.append(":\n");

         result.append("\ninherited from ");
         result.append(super.toString());

         return result.toString();
      }
   }

   public static class FileBackingOptionImpl extends VirtualSerialPortOption.FileBackingOption {

      private static final long serialVersionUID = 1L;

      public FileBackingOptionImpl() {
      }

      public FileBackingOptionImpl(TypeName type, ChoiceOption fileNameOption) {
         super(type, fileNameOption);
      }

      @Override
      public String toString() {
         StringBuilder result = new StringBuilder(0);
         result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSerialPortOptionImpl.FileBackingOptionImpl");
         result.append(":\n");

         result.append("\ninherited from ");
         result.append(super.toString());

         return result.toString();
      }
   }
}
