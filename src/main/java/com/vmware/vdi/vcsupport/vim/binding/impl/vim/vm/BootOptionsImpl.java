package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.BootOptions;

/**
 * BootOptions data object.
 */
@SuppressWarnings( {"unused", "serial"})
public class BootOptionsImpl extends BootOptions {
   private static final long serialVersionUID = 1L;
   // Boxed types let each option be null, meaning not set; toString then prints "null" for it.
   private Long bootDelay;
   private Boolean enterBIOSSetup;
   private Boolean bootRetryEnabled;
   private Long bootRetryDelay;
   // The array is kept by reference as given, in the order supplied. Its entries may be any
   // BootableDevice subtype.
   private BootableDevice[] bootOrder;

   /**
    * Default constructor.
    */
   public BootOptionsImpl()
   {
   }

   /**
    * Creates instance with given property values.
    */
   public BootOptionsImpl(Long bootDelay,
                          Boolean enterBIOSSetup,
                          Boolean bootRetryEnabled,
                          Long bootRetryDelay,
                          BootableDevice[] bootOrder)
   {
      this.bootDelay = bootDelay;
      this.enterBIOSSetup = enterBIOSSetup;
      this.bootRetryEnabled = bootRetryEnabled;
      this.bootRetryDelay = bootRetryDelay;
      this.bootOrder = bootOrder;
   }

   @Override
   public Long getBootDelay()
   {
      return bootDelay;
   }

   @Override
   public void setBootDelay(Long bootDelay)
   {
      this.bootDelay = bootDelay;
   }

   // isEnterBIOSSetup and getEnterBIOSSetup return the same field and may return null, so unboxing
   // the result to boolean throws NullPointerException when it is unset.
   @Override
   public Boolean isEnterBIOSSetup()
   {
      return enterBIOSSetup;
   }

   @Override
   public Boolean getEnterBIOSSetup()
   {
      return enterBIOSSetup;
   }

   @Override
   public void setEnterBIOSSetup(Boolean enterBIOSSetup)
   {
      this.enterBIOSSetup = enterBIOSSetup;
   }

   // This has the same pairing as enterBIOSSetup, and either accessor may return null.
   @Override
   public Boolean isBootRetryEnabled()
   {
      return bootRetryEnabled;
   }

   @Override
   public Boolean getBootRetryEnabled()
   {
      return bootRetryEnabled;
   }

   @Override
   public void setBootRetryEnabled(Boolean bootRetryEnabled)
   {
      this.bootRetryEnabled = bootRetryEnabled;
   }

   @Override
   public Long getBootRetryDelay()
   {
      return bootRetryDelay;
   }

   @Override
   public void setBootRetryDelay(Long bootRetryDelay)
   {
      this.bootRetryDelay = bootRetryDelay;
   }

   @Override
   public BootableDevice[] getBootOrder()
   {
      return bootOrder;
   }

   @Override
   public void setBootOrder(BootableDevice[] bootOrder)
   {
      this.bootOrder = bootOrder;
   }

   @Override
   public String toString()
   {
      final StringBuilder buf = new StringBuilder(200);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.BootOptionsImpl");
      buf.append(":\n");
      buf.append("bootDelay = ").append(bootDelay).append(",\n");
      buf.append("enterBIOSSetup = ").append(enterBIOSSetup).append(",\n");
      buf.append("bootRetryEnabled = ").append(bootRetryEnabled).append(",\n");
      buf.append("bootRetryDelay = ").append(bootRetryDelay).append(",\n");
      // This prints the array's type and identity hash, not the devices in it.
      buf.append("bootOrder = ").append(bootOrder).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }

   // Base of the bootable device kinds below; it has no fields of its own.
   @SuppressWarnings("serial")
   public static class BootableDeviceImpl extends BootableDevice {
      private static final long serialVersionUID = 1L;

      @Override
      public String toString()
      {
         // Zero capacity only sets the starting size; the builder grows as text is appended.
         final StringBuilder buf = new StringBuilder(0);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.BootOptionsImpl.BootableDeviceImpl");
         buf.append(":\n");
         // With no fields, the leading newline leaves an empty line after the class name.
         buf.append("\ninherited from ").append(super.toString());
         return buf.toString();
      }

   }

   // Subclass toString output nests this class's text, then BootableDeviceImpl's, then
   // DynamicDataImpl's, each after "inherited from".
   @SuppressWarnings("serial")
   public static class BootableCdromDeviceImpl extends BootableCdromDevice {
      private static final long serialVersionUID = 1L;

      @Override
      public String toString()
      {
         final StringBuilder buf = new StringBuilder(0);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.BootOptionsImpl.BootableCdromDeviceImpl");
         buf.append(":\n");
         buf.append("\ninherited from ").append(super.toString());
         return buf.toString();
      }

   }

   // This names the boot device by deviceKey only; the value is stored without any check.
   @SuppressWarnings("serial")
   public static class BootableDiskDeviceImpl extends BootableDiskDevice {
      private static final long serialVersionUID = 1L;
      /**
       * This is zero until set when the default constructor is used.
       */
      private int deviceKey;

      /**
       * Default constructor.
       */
      public BootableDiskDeviceImpl()
      {
      }

      /**
       * Creates instance with given property values.
       */
      public BootableDiskDeviceImpl(int deviceKey)
      {
         this.deviceKey = deviceKey;
      }

      @Override
      public int getDeviceKey()
      {
         return deviceKey;
      }

      @Override
      public void setDeviceKey(int deviceKey)
      {
         this.deviceKey = deviceKey;
      }

      @Override
      public String toString()
      {
         final StringBuilder buf = new StringBuilder(40);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.BootOptionsImpl.BootableDiskDeviceImpl");
         buf.append(":\n");
         buf.append("deviceKey = ").append(deviceKey).append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }

   }

   // Same shape as BootableDiskDeviceImpl; only the class name in toString differs.
   @SuppressWarnings("serial")
   public static class BootableEthernetDeviceImpl extends BootableEthernetDevice {
      private static final long serialVersionUID = 1L;
      private int deviceKey;

      /**
       * Default constructor.
       */
      public BootableEthernetDeviceImpl()
      {
      }

      /**
       * Creates instance with given property values.
       */
      public BootableEthernetDeviceImpl(int deviceKey)
      {
         this.deviceKey = deviceKey;
      }

      @Override
      public int getDeviceKey()
      {
         return deviceKey;
      }

      @Override
      public void setDeviceKey(int deviceKey)
      {
         this.deviceKey = deviceKey;
      }

      @Override
      public String toString()
      {
         final StringBuilder buf = new StringBuilder(40);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.BootOptionsImpl.BootableEthernetDeviceImpl");
         buf.append(":\n");
         buf.append("deviceKey = ").append(deviceKey).append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }

   }

   // Like BootableCdromDeviceImpl, this is a kind with no fields.
   @SuppressWarnings("serial")
   public static class BootableFloppyDeviceImpl extends BootableFloppyDevice {
      private static final long serialVersionUID = 1L;

      @Override
      public String toString()
      {
         final StringBuilder buf = new StringBuilder(0);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.BootOptionsImpl.BootableFloppyDeviceImpl");
         buf.append(":\n");
         buf.append("\ninherited from ").append(super.toString());
         return buf.toString();
      }

   }

}
