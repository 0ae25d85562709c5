package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Virtual machine power policy object type definition. It contains the power
 * management policy for the virtual machine - settings for AC and Battery
 * power for the machine.
 */
@versionClass(com.vmware.vim.binding.vim.version.disabled.class)
@wsdlName("VirtualMachinePowerPolicy")
@data
@propertyOrder({
   "powerMode",
   "acProfile",
   "batteryProfile"
})
public class PowerPolicy extends DynamicDataImpl {

   // Every member of this type carries the same version class as the type itself; a new member
   // added with a different one would not match the rest.
   private static final long serialVersionUID = 1L;

   /**
    * Power mode for the policy.
    */
   public String    powerMode;

   /**
    * Settings for profile when running on AC power.
    */
   public Profile              acProfile;

   /**
    * Settings for profile when running on battery power.
    */
   public Profile              batteryProfile;

   /**
    * Default constructor.
    */
   public PowerPolicy() {
   }

   /**
    * Fully initializing constructor.
    *
    * @param powerMode Power mode for the policy.
    * @param acProfile Settings for profile when running on AC power.
    * @param batteryProfile Settings for profile when running on battery power.
    */
   public PowerPolicy(
         String powerMode,
         Profile acProfile,
         Profile batteryProfile
   ) {
      // Values are stored as given; either profile may be null, and toString then prints null for
      // it.
      this.powerMode = powerMode;
      this.acProfile = acProfile;
      this.batteryProfile = batteryProfile;
   }

   /**
    * Defined values that can be assigned to a VM's powerMode field:
    */
   @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
   @wsdlName("VirtualMachinePowerPolicyPowerMode")
   public enum PowerMode {
      /**
       * Running on battery power.
       */
      batteryPower,
      /**
       * Running on AC power.
       */
      acPower
   }

   /**
    * Defined values that can be assigned to Profile's cpuMode field:
    */
   @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
   @wsdlName("VirtualMachinePowerPolicyCpuMode")
   public enum CpuMode {
      /**
       * Don't slow down the virtual machine's CPU clock.
       */
      noProcessorThrottling,
      /**
       * Profile.cpuMode is a String, so these constants are not tied to it at compile time;
       * renaming one is not caught by the compiler.
       */
      adaptiveProcessorThrottling,
      constantProcessorThrottling,
      degradedProcessorThrottling
   }

   /**
    * This data object type represents virtual machine power profile definition. It
    * contains settings for CPU policy and Timeout settings for the
    * virtual machine.
    */
   @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
   @wsdlName("VirtualMachinePowerPolicyProfile")
   @data
   @propertyOrder({
      "cpuMode",
      "monitorTimeout",
      "hardDiskTimeout",
      "hibernateTimeout",
      "suspendTimeout",
      "forcedThrottle",
      "minProcessorState",
      "maxProcessorState"
   })
   public static class Profile extends DynamicDataImpl {

      // Changing this breaks deserialization of instances serialized under the current value.
      private static final long serialVersionUID = 1L;

      /**
       * CPU policy settings for the virtual machine.
       */
      public String           cpuMode;

      /**
       * Timeout in seconds to power off the monitor.
       */
      public Integer           monitorTimeout;

      /**
       * Timeout in seconds to spin down the hard disks.
       */
      public Integer           hardDiskTimeout;

      /**
       * Timeout in seconds to hibernate the virtual machine.
       */
      public Integer           hibernateTimeout;

      /**
       * Timeout in seconds to suspend the virtual machine.
       */
      public Integer           suspendTimeout;

      /**
       * Clock throttle setting for the virtual machine.
       */
      public Integer           forcedThrottle;

      /**
       * PState index of minimum frequency (slowest) that the host machine may
       * operate at.
       */
      public Integer           minProcessorState;

      /**
       * PState index of maximum frequency (fastest) that the host machine may
       * operate at.
       */
      public Integer           maxProcessorState;

      /**
       * Default constructor.
       */
      public Profile() {
      }

      /**
       * Fully initializing constructor.
       *
       * @param cpuMode CPU policy settings for the virtual machine.
       * @param monitorTimeout Timeout in seconds to power off the monitor.
       * @param hardDiskTimeout Timeout in seconds to spin down the hard disks.
       * @param hibernateTimeout Timeout in seconds to hibernate the virtual
       *            machine.
       * @param suspendTimeout Timeout in seconds to suspend the virtual machine.
       * @param forcedThrottle Clock throttle setting for the virtual machine.
       * @param minProcessorState PState index of minimum frequency (slowest)
       *            that the host machine may operate at.
       * @param maxProcessorState PState index of maximum frequency (fastest)
       *            that the host machine may operate at.
       */
      public Profile(
            String cpuMode,
            Integer monitorTimeout,
            Integer hardDiskTimeout,
            Integer hibernateTimeout,
            Integer suspendTimeout,
            Integer forcedThrottle,
            Integer minProcessorState,
            Integer maxProcessorState
      ) {
         // All eight values are stored as given, with no check on range or sign, and none that
         // minProcessorState is not above maxProcessorState.
         this.cpuMode = cpuMode;
         // Timeouts are whole seconds; for example, 600 means ten minutes and 3600 means one hour.
         this.monitorTimeout = monitorTimeout;
         this.hardDiskTimeout = hardDiskTimeout;
         this.hibernateTimeout = hibernateTimeout;
         this.suspendTimeout = suspendTimeout;
         this.forcedThrottle = forcedThrottle;
         // Processor states are PState indexes, not frequencies: the minimum names the slowest
         // allowed frequency and the maximum the fastest.
         this.minProcessorState = minProcessorState;
         this.maxProcessorState = maxProcessorState;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public String getCpuMode() {
         return this.cpuMode;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public void setCpuMode(String cpuMode) {
         this.cpuMode = cpuMode;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public Integer getMonitorTimeout() {
         return this.monitorTimeout;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public void setMonitorTimeout(Integer monitorTimeout) {
         this.monitorTimeout = monitorTimeout;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public Integer getHardDiskTimeout() {
         return this.hardDiskTimeout;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public void setHardDiskTimeout(Integer hardDiskTimeout) {
         this.hardDiskTimeout = hardDiskTimeout;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public Integer getHibernateTimeout() {
         return this.hibernateTimeout;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public void setHibernateTimeout(Integer hibernateTimeout) {
         this.hibernateTimeout = hibernateTimeout;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public Integer getSuspendTimeout() {
         return this.suspendTimeout;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public void setSuspendTimeout(Integer suspendTimeout) {
         this.suspendTimeout = suspendTimeout;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public Integer getForcedThrottle() {
         return this.forcedThrottle;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public void setForcedThrottle(Integer forcedThrottle) {
         this.forcedThrottle = forcedThrottle;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public Integer getMinProcessorState() {
         return this.minProcessorState;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public void setMinProcessorState(Integer minProcessorState) {
         this.minProcessorState = minProcessorState;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public Integer getMaxProcessorState() {
         return this.maxProcessorState;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
      public void setMaxProcessorState(Integer maxProcessorState) {
         this.maxProcessorState = maxProcessorState;
      }

      public String toString() {
         // 400 is an initial capacity sized for eight fields; the builder grows if needed.
         StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.vm.Profile) {\n");

         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append('\n');

         objString.append("   ").append("dynamicProperty = ");
            // A null array prints null, while an empty array prints the opening bracket line
            // followed directly by the closing bracket.
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               // Entries are separated by commas with none after the last; two properties give a
               // single comma.
               for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                  objString.append("      ").append(
                     com.vmware.vim.vmomi.core.util.StringUtil.indent(
                        "" + this.getDynamicProperty()[i],
                        true)
                  );
                  if (i < (this.getDynamicProperty().length - 1)) {
                     objString.append(",");
                  }
                  objString.append('\n');
               }
               objString.append("   ").append("]");
            }
         objString.append(",").append('\n');

         objString.append("   ").append("cpuMode = ").append(this.getCpuMode()).append(",").append('\n');

         objString.append("   ").append("monitorTimeout = ").append(this.getMonitorTimeout()).append(",").append('\n');

         objString.append("   ").append("hardDiskTimeout = ").append(this.getHardDiskTimeout()).append(",").append('\n');

         objString.append("   ").append("hibernateTimeout = ").append(this.getHibernateTimeout()).append(",").append('\n');

         objString.append("   ").append("suspendTimeout = ").append(this.getSuspendTimeout()).append(",").append('\n');

         objString.append("   ").append("forcedThrottle = ").append(this.getForcedThrottle()).append(",").append('\n');

         objString.append("   ").append("minProcessorState = ").append(this.getMinProcessorState()).append(",").append('\n');

         // maxProcessorState is the last property, so it ends the block without a comma.
         objString.append("   ").append("maxProcessorState = ").append(this.getMaxProcessorState()).append('\n');

         objString.append("}");
         return objString.toString();
      }
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
   public String getPowerMode() {
      return this.powerMode;
   }

   // The value is not checked against PowerMode; any string, including null, is accepted.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
   public void setPowerMode(String powerMode) {
      this.powerMode = powerMode;
   }

   // Returns the stored instance itself, so changes made to it are visible through this policy.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
   public Profile getAcProfile() {
      return this.acProfile;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
   public void setAcProfile(Profile acProfile) {
      this.acProfile = acProfile;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
   public Profile getBatteryProfile() {
      return this.batteryProfile;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.disabled.class)
   public void setBatteryProfile(Profile batteryProfile) {
      this.batteryProfile = batteryProfile;
   }

   public String toString() {
      // 200 is only an initial capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.PowerPolicy) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append('\n');

      objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     "" + this.getDynamicProperty()[i],
                     true)
               );
               if (i < (this.getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append('\n');
            }
            objString.append("   ").append("]");
         }
      objString.append(",").append('\n');

      objString.append("   ").append("powerMode = ").append(this.getPowerMode()).append(",").append('\n');

      objString.append("   ").append("acProfile = ");
         if (this.getAcProfile() == null) {
            objString.append("null");
         } else {
            // Each profile prints through its own toString, indented so its lines nest under this
            // field.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getAcProfile(), false));
         }
      objString.append(",").append('\n');

      objString.append("   ").append("batteryProfile = ");
         if (this.getBatteryProfile() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getBatteryProfile(), false));
         }
      // batteryProfile is the last property, so only a newline follows it.
      objString.append('\n');

      objString.append("}");
      return objString.toString();
   }
}
