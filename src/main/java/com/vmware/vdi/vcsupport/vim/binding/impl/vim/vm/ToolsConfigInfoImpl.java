/*
 * Holds a virtual machine's tools settings as plain mutable fields: a version number, six nullable
 * Boolean flags, two strings and a nested last-install record. Each field can be set through the
 * full constructor or through its setter, and read back through its getter. Each Boolean also has
 * an is-prefixed reader that returns the same field as its get-prefixed reader. Nothing is checked
 * or converted, so a null goes in and comes back out unchanged. toString renders every field, one
 * per line, and then appends the superclass's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ToolsConfigInfo;

/**
 * Neither constructor passes anything to ToolsConfigInfo, so its no-argument constructor runs and
 * the values given here live only in this class's fields.
 */
public class ToolsConfigInfoImpl extends ToolsConfigInfo {
   private static final long serialVersionUID = 1L;

   /**
    * Boxed types let each field stay null when it was never set. The getters hand that null back,
    * so unboxing a result straight into an int or boolean can throw NullPointerException.
    */
   private java.lang.Integer toolsVersion;

   private java.lang.Boolean afterPowerOn;

   private java.lang.Boolean afterResume;

   private java.lang.Boolean beforeGuestStandby;

   private java.lang.Boolean beforeGuestShutdown;

   private java.lang.Boolean beforeGuestReboot;

   private java.lang.String toolsUpgradePolicy;

   private java.lang.String pendingCustomization;

   private java.lang.Boolean syncTimeWithHost;

   /**
    * Declared as ToolsLastInstallInfo, the type the nested ToolsLastInstallInfoImpl extends, so
    * any object of that type can be stored here, not only the nested implementation.
    */
   private ToolsLastInstallInfo lastInstallInfo;

   /**
    * Every field starts as null, so a caller fills the object through the setters.
    */
   public ToolsConfigInfoImpl()
   {
   }

   public ToolsConfigInfoImpl(
      java.lang.Integer toolsVersion,
      java.lang.Boolean afterPowerOn,
      java.lang.Boolean afterResume,
      java.lang.Boolean beforeGuestStandby,
      java.lang.Boolean beforeGuestShutdown,
      java.lang.Boolean beforeGuestReboot,
      java.lang.String toolsUpgradePolicy,
      java.lang.String pendingCustomization,
      java.lang.Boolean syncTimeWithHost,
      ToolsLastInstallInfo lastInstallInfo)
   {
      // Arguments are stored exactly as given, with no null checks. lastInstallInfo is kept by
      // reference, so later changes to that object show through this one.
      this.toolsVersion = toolsVersion;
      this.afterPowerOn = afterPowerOn;
      this.afterResume = afterResume;
      this.beforeGuestStandby = beforeGuestStandby;
      this.beforeGuestShutdown = beforeGuestShutdown;
      this.beforeGuestReboot = beforeGuestReboot;
      this.toolsUpgradePolicy = toolsUpgradePolicy;
      this.pendingCustomization = pendingCustomization;
      this.syncTimeWithHost = syncTimeWithHost;
      this.lastInstallInfo = lastInstallInfo;
   }

   public java.lang.Integer getToolsVersion()
   {
      return this.toolsVersion;
   }

   public void setToolsVersion(java.lang.Integer toolsVersion)
   {
      this.toolsVersion = toolsVersion;
   }

   /**
    * isAfterPowerOn and getAfterPowerOn read the same field and always agree. Every Boolean field
    * below has the same pair.
    */
   public java.lang.Boolean isAfterPowerOn()
   {
      return this.afterPowerOn;
   }

   public java.lang.Boolean getAfterPowerOn()
   {
      return this.afterPowerOn;
   }

   public void setAfterPowerOn(java.lang.Boolean afterPowerOn)
   {
      this.afterPowerOn = afterPowerOn;
   }

   public java.lang.Boolean isAfterResume()
   {
      return this.afterResume;
   }

   public java.lang.Boolean getAfterResume()
   {
      return this.afterResume;
   }

   public void setAfterResume(java.lang.Boolean afterResume)
   {
      this.afterResume = afterResume;
   }

   public java.lang.Boolean isBeforeGuestStandby()
   {
      return this.beforeGuestStandby;
   }

   public java.lang.Boolean getBeforeGuestStandby()
   {
      return this.beforeGuestStandby;
   }

   public void setBeforeGuestStandby(java.lang.Boolean beforeGuestStandby)
   {
      this.beforeGuestStandby = beforeGuestStandby;
   }

   public java.lang.Boolean isBeforeGuestShutdown()
   {
      return this.beforeGuestShutdown;
   }

   public java.lang.Boolean getBeforeGuestShutdown()
   {
      return this.beforeGuestShutdown;
   }

   public void setBeforeGuestShutdown(java.lang.Boolean beforeGuestShutdown)
   {
      this.beforeGuestShutdown = beforeGuestShutdown;
   }

   public java.lang.Boolean isBeforeGuestReboot()
   {
      return this.beforeGuestReboot;
   }

   public java.lang.Boolean getBeforeGuestReboot()
   {
      return this.beforeGuestReboot;
   }

   public void setBeforeGuestReboot(java.lang.Boolean beforeGuestReboot)
   {
      this.beforeGuestReboot = beforeGuestReboot;
   }

   public java.lang.String getToolsUpgradePolicy()
   {
      return this.toolsUpgradePolicy;
   }

   public void setToolsUpgradePolicy(java.lang.String toolsUpgradePolicy)
   {
      this.toolsUpgradePolicy = toolsUpgradePolicy;
   }

   public java.lang.String getPendingCustomization()
   {
      return this.pendingCustomization;
   }

   public void setPendingCustomization(java.lang.String pendingCustomization)
   {
      this.pendingCustomization = pendingCustomization;
   }

   public java.lang.Boolean isSyncTimeWithHost()
   {
      return this.syncTimeWithHost;
   }

   public java.lang.Boolean getSyncTimeWithHost()
   {
      return this.syncTimeWithHost;
   }

   public void setSyncTimeWithHost(java.lang.Boolean syncTimeWithHost)
   {
      this.syncTimeWithHost = syncTimeWithHost;
   }

   public ToolsLastInstallInfo getLastInstallInfo()
   {
      return this.lastInstallInfo;
   }

   public void setLastInstallInfo(ToolsLastInstallInfo lastInstallInfo)
   {
      this.lastInstallInfo = lastInstallInfo;
   }

   /**
    * Writes one line per field, in declaration order, each followed by a comma and a newline. For
    * example, with only toolsVersion set to 9, the text is the class name, then "toolsVersion =
    * 9,", then "afterPowerOn = null,", and so on.
    */
   public java.lang.String toString()
   {
      // 400 is only a starting capacity. StringBuilder grows past it if the text runs longer.
      java.lang.StringBuilder sb = new java.lang.StringBuilder(400);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.ToolsConfigInfoImpl");
      sb.append(":\n");

      sb.append("toolsVersion = ");
      sb.append(this.toolsVersion);
      sb.append(",\n");

      sb.append("afterPowerOn = ");
      sb.append(this.afterPowerOn);
      sb.append(",\n");

      sb.append("afterResume = ");
      sb.append(this.afterResume);
      sb.append(",\n");

      sb.append("beforeGuestStandby = ");
      sb.append(this.beforeGuestStandby);
      sb.append(",\n");

      sb.append("beforeGuestShutdown = ");
      sb.append(this.beforeGuestShutdown);
      sb.append(",\n");

      sb.append("beforeGuestReboot = ");
      sb.append(this.beforeGuestReboot);
      sb.append(",\n");

      sb.append("toolsUpgradePolicy = ");
      sb.append(this.toolsUpgradePolicy);
      sb.append(",\n");

      sb.append("pendingCustomization = ");
      sb.append(this.pendingCustomization);
      sb.append(",\n");

      sb.append("syncTimeWithHost = ");
      sb.append(this.syncTimeWithHost);
      sb.append(",\n");

      // The nested record appears as its class name, an @ and its hash code in hex, not through
      // its own toString, so its counter and fault are not printed here.
      sb.append("lastInstallInfo = ");
      if (this.lastInstallInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.lastInstallInfo.getClass().getName());
        sb.append("@");
        sb.append(java.lang.Integer.toHexString(this.lastInstallInfo.hashCode()));
      }
   // The last field has no trailing comma. The superclass text follows on a new line.
   sb.append("\ninherited from ");
   sb.append(super.toString());

      return sb.toString();
   }

   /**
    * Holds a counter and an exception as plain mutable fields, using the same constructor, getter,
    * setter and toString pattern as the outer class. Because it is static, it can be created
    * without an outer instance.
    */
   public static class ToolsLastInstallInfoImpl extends ToolsLastInstallInfo {
      private static final long serialVersionUID = 1L;

      /**
       * A primitive int, so unlike the outer class's fields it defaults to 0 and can never be
       * null.
       */
      private int counter;

      /**
       * Stores the exception object itself. toString shows only its class name and hash, not its
       * message or stack trace.
       */
      private java.lang.Exception fault;

      public ToolsLastInstallInfoImpl()
      {
      }

      public ToolsLastInstallInfoImpl(
         int counter,
         java.lang.Exception fault)
      {
         this.counter = counter;
         this.fault = fault;
      }

      public int getCounter()
      {
         return this.counter;
      }

      public void setCounter(int counter)
      {
         this.counter = counter;
      }

      public java.lang.Exception getFault()
      {
         return this.fault;
      }

      public void setFault(java.lang.Exception fault)
      {
         this.fault = fault;
      }

      public java.lang.String toString()
      {
         java.lang.StringBuilder sb = new java.lang.StringBuilder(80);

         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.ToolsConfigInfoImpl.ToolsLastInstallInfoImpl");
         sb.append(":\n");

         sb.append("counter = ");
         sb.append(this.counter);
         sb.append(",\n");

         sb.append("fault = ");
         if (this.fault == null) {
           sb.append("null");
         } else {
           sb.append(this.fault.getClass().getName());
           sb.append("@");
           sb.append(java.lang.Integer.toHexString(this.fault.hashCode()));
         }
      sb.append("\ninherited from ");
      sb.append(super.toString());

         return sb.toString();
      }

   }

}
