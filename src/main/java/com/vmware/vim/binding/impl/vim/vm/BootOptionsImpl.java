package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.BootOptions;

/**
 * Boot settings. The boxed fields stay null until set, so null means the value was never given,
 * which is different from 0 or false.
 */
public class BootOptionsImpl extends com.vmware.vim.binding.vim.vm.BootOptions {
   
   private static final long serialVersionUID = 1L;
   private Long bootDelay;
   private Boolean enterBIOSSetup;
   private Boolean bootRetryEnabled;
   private Long bootRetryDelay;
   private BootOptions.BootableDevice[] bootOrder;

   public BootOptionsImpl() {
      super();
   }

   public BootOptionsImpl(
      Long bootDelay,
      Boolean enterBIOSSetup,
      Boolean bootRetryEnabled,
      Long bootRetryDelay,
      BootOptions.BootableDevice[] bootOrder) {
      super();
      this.bootDelay = bootDelay;
      this.enterBIOSSetup = enterBIOSSetup;
      this.bootRetryEnabled = bootRetryEnabled;
      this.bootRetryDelay = bootRetryDelay;
      this.bootOrder = bootOrder;
   }

   public Long getBootDelay() {
      return this.bootDelay;
   }

   public void setBootDelay(Long bootDelay) {
      this.bootDelay = bootDelay;
   }

   /**
    * Returns the boxed value unchanged. Unboxing a null result into a primitive boolean throws
    * NullPointerException.
    */
   public Boolean isEnterBIOSSetup() {
      return this.enterBIOSSetup;
   }

   /**
    * Reads the same field as isEnterBIOSSetup. Any change to one accessor must be made to the
    * other, or they will disagree.
    */
   public Boolean getEnterBIOSSetup() {
      return this.enterBIOSSetup;
   }

   public void setEnterBIOSSetup(Boolean enterBIOSSetup) {
      this.enterBIOSSetup = enterBIOSSetup;
   }

   public Boolean isBootRetryEnabled() {
      return this.bootRetryEnabled;
   }

   public Boolean getBootRetryEnabled() {
      return this.bootRetryEnabled;
   }

   public void setBootRetryEnabled(Boolean bootRetryEnabled) {
      this.bootRetryEnabled = bootRetryEnabled;
   }

   public Long getBootRetryDelay() {
      return this.bootRetryDelay;
   }

   public void setBootRetryDelay(Long bootRetryDelay) {
      this.bootRetryDelay = bootRetryDelay;
   }

   /**
    * The array is returned by reference, so changes made by the caller alter this object's boot
    * order.
    */
   public BootOptions.BootableDevice[] getBootOrder() {
      return this.bootOrder;
   }

   public void setBootOrder(BootOptions.BootableDevice[] bootOrder) {
      this.bootOrder = bootOrder;
   }

   public String toString() {
      StringBuilder ret = new StringBuilder(200);
      ret.append("com.vmware.vim.binding.impl.vim.vm.BootOptionsImpl");
      ret.append(":\n");
      ret.append("bootDelay = ");
      ret.append(this.bootDelay);
      ret.append(",\n");
      ret.append("enterBIOSSetup = ");
      ret.append(this.enterBIOSSetup);
      ret.append(",\n");
      ret.append("bootRetryEnabled = ");
      ret.append(this.bootRetryEnabled);
      ret.append(",\n");
      ret.append("bootRetryDelay = ");
      ret.append(this.bootRetryDelay);
      ret.append(",\n");
      ret.append("bootOrder = ");
      // Prints the array's type and identity hash, not the devices in it.
      ret.append(this.bootOrder);
      ret.append("\n");
      ret.append("inherited from ");
      ret.append(super.toString());
      return ret.toString();
   }

   /**
    * Adds no fields. Its type alone sets it apart from the other entries in bootOrder.
    */
   public static class BootableCdromDeviceImpl extends BootOptions.BootableCdromDevice {
      
      private static final long serialVersionUID = 1L;

      public BootableCdromDeviceImpl() {
         super();
      }


      public String toString() {
         // Capacity 0 only sets the initial buffer size. The builder grows as text is appended.
         StringBuilder ret = new StringBuilder(0);
         ret.append("com.vmware.vim.binding.impl.vim.vm.BootOptionsImpl.BootableCdromDeviceImpl");
         ret.append(":\n");
         ret.append("\n");
         ret.append("inherited from ");
         // The output nests: this header first, then BootableDeviceImpl's, then DynamicDataImpl's.
         ret.append(super.toString());
         return ret.toString();
      }

   }

   public static class BootableFloppyDeviceImpl extends BootOptions.BootableFloppyDevice {
      
      private static final long serialVersionUID = 1L;

      public BootableFloppyDeviceImpl() {
         super();
      }


      public String toString() {
         StringBuilder ret = new StringBuilder(0);
         ret.append("com.vmware.vim.binding.impl.vim.vm.BootOptionsImpl.BootableFloppyDeviceImpl");
         ret.append(":\n");
         ret.append("\n");
         ret.append("inherited from ");
         ret.append(super.toString());
         return ret.toString();
      }

   }

   /**
    * deviceKey is a primitive int, so the no-argument constructor leaves it 0.
    */
   public static class BootableEthernetDeviceImpl extends BootOptions.BootableEthernetDevice {
      
      private static final long serialVersionUID = 1L;
      private int deviceKey;

      public BootableEthernetDeviceImpl() {
         super();
      }

      public BootableEthernetDeviceImpl(
      	int deviceKey) {
         super();
         this.deviceKey = deviceKey;
      }

      public int getDeviceKey() {
         return this.deviceKey;
      }

      public void setDeviceKey(int deviceKey) {
         this.deviceKey = deviceKey;
      }

      public String toString() {
         StringBuilder ret = new StringBuilder(40);
         ret.append("com.vmware.vim.binding.impl.vim.vm.BootOptionsImpl.BootableEthernetDeviceImpl");
         ret.append(":\n");
         ret.append("deviceKey = ");
         ret.append(this.deviceKey);
         ret.append("\n");
         ret.append("inherited from ");
         ret.append(super.toString());
         return ret.toString();
      }

   }

   /**
    * As with the Ethernet entry, deviceKey defaults to 0 when the no-argument constructor is used.
    */
   public static class BootableDiskDeviceImpl extends BootOptions.BootableDiskDevice {
      
      private static final long serialVersionUID = 1L;
      private int deviceKey;

      public BootableDiskDeviceImpl() {
         super();
      }

      public BootableDiskDeviceImpl(
      	int deviceKey) {
         super();
         this.deviceKey = deviceKey;
      }

      public int getDeviceKey() {
         return this.deviceKey;
      }

      public void setDeviceKey(int deviceKey) {
         this.deviceKey = deviceKey;
      }

      public String toString() {
         StringBuilder ret = new StringBuilder(40);
         ret.append("com.vmware.vim.binding.impl.vim.vm.BootOptionsImpl.BootableDiskDeviceImpl");
         ret.append(":\n");
         ret.append("deviceKey = ");
         ret.append(this.deviceKey);
         ret.append("\n");
         ret.append("inherited from ");
         ret.append(super.toString());
         return ret.toString();
      }

   }

   /**
    * Common base for all bootable entries. Every subclass calls super.toString(), so this header
    * appears in each entry's text.
    */
   public static class BootableDeviceImpl extends BootOptions.BootableDevice {
      
      private static final long serialVersionUID = 1L;

      public BootableDeviceImpl() {
         super();
      }


      public String toString() {
         StringBuilder ret = new StringBuilder(0);
         ret.append("com.vmware.vim.binding.impl.vim.vm.BootOptionsImpl.BootableDeviceImpl");
         ret.append(":\n");
         ret.append("\n");
         ret.append("inherited from ");
         ret.append(super.toString());
         return ret.toString();
      }

   }

}
