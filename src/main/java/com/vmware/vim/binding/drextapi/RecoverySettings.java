/*
 * Holds the recovery settings of one virtual machine as a plain data object: public fields
 * mirrored by getter and setter pairs, a no-argument constructor, and an all-fields constructor
 * that assigns each argument directly. The class annotations list fourteen properties in the same
 * order as the fields, the constructor parameters and the toString output, so adding a property
 * means updating all four together. Boxed, array and object fields can be null, and most of their
 * accessors are marked optional. The three boolean fields are primitives that read false until
 * set. toString renders every property, including the inherited dynamicType and dynamicProperty,
 * as an indented multi-line block.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.drextapi.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Recovery settings associated with one VM on one site.
 */
@versionClass(version3.class)
@wsdlName("SrmRecoverySettings")
@data
@propertyOrder({"changeVersion", "status", "recoveryPriority", "skipGuestShutdown", "powerOffTimeoutSeconds", "finalPowerState", "localFaultToleranceState", "remoteFaultToleranceState", "powerOnTimeoutSeconds", "powerOnDelaySeconds", "prePowerOnCallouts", "postPowerOnCallouts", "vmIpCustomizationData", "dependentVmIds"})
public class RecoverySettings extends DynamicDataImpl {
   // Fixed serialization version identifier, which Java serialization compares when reading an
   // instance back.
   private static final long serialVersionUID = 1L;


   /**
    * Possible recovery settings status.
    */
   @versionClass(version3.class)
   @wsdlName("SrmRecoverySettingsStatus")
   public enum Status {
      /**
       * The status field is typed String, not this enum, so a stored status relates to these
       * constants only through their name() values.
       */
      ok,          // No conflicts with peer
      syncConflict // Conflict with peer
   };


   /**
    * Possible recovery priorities defined for a VM.
    */
   @versionClass(version3.class)
   @wsdlName("SrmRecoverySettingsRecoveryPriority")
   public enum RecoveryPriority {
      /**
       * Constants are declared from highest to lowest, so ordinal() gives 0 for highest and 4 for
       * lowest; recoveryPriority is a String and relates to them only by name.
       */
      highest,
      higher,
      normal,
      lower,
      lowest
   };

   /** Change version */
   public Long changeVersion;

   /** Recovery settings status */
   public String status;

   /** Recovery priority */
   public String recoveryPriority;

   /** Skip guest shutdown */
   public boolean skipGuestShutdown;

   /** Power off timeout */
   public Integer powerOffTimeoutSeconds;

   /** Final power state for VM */
   public VirtualMachine.PowerState finalPowerState;

   /** FT configured on the local site */
   public boolean localFaultToleranceState;

   /** FT configured at the peer or remote site */
   public boolean remoteFaultToleranceState;

   /** Power on timeout */
   public Integer powerOnTimeoutSeconds;

   /** Power on delay */
   public Integer powerOnDelaySeconds;

   /** Pre power on callouts */
   public Callout[] prePowerOnCallouts;

   /** Post power on callouts */
   public Callout[] postPowerOnCallouts;

   /** VM IP customization data */
   public VmIpCustomization vmIpCustomizationData;

   /** VM dependent to this VM */
   public String[] dependentVmIds;


   // Leaves every boxed, array and object field null and every boolean false; callers fill the
   // object through the setters.
   public RecoverySettings() {
   }

   /**
    * @param changeVersion Change version
    * @param status Recovery settings status
    * @param recoveryPriority Recovery priority
    * @param skipGuestShutdown Skip guest shutdown
    * @param powerOffTimeoutSeconds Power off timeout
    * @param finalPowerState Final power state for VM
    * @param localFaultToleranceState FT configured on the local site
    * @param remoteFaultToleranceState FT configured at the peer or remote site
    * @param powerOnTimeoutSeconds Power on timeout
    * @param powerOnDelaySeconds Power on delay
    * @param prePowerOnCallouts Pre power on callouts
    * @param postPowerOnCallouts Post power on callouts
    * @param vmIpCustomizationData VM IP customization data
    * @param dependentVmIds VM dependent to this VM
    */
   public RecoverySettings(
            Long changeVersion,
            String status,
            String recoveryPriority,
            boolean skipGuestShutdown,
            Integer powerOffTimeoutSeconds,
            VirtualMachine.PowerState finalPowerState,
            boolean localFaultToleranceState,
            boolean remoteFaultToleranceState,
            Integer powerOnTimeoutSeconds,
            Integer powerOnDelaySeconds,
            Callout[] prePowerOnCallouts,
            Callout[] postPowerOnCallouts,
            VmIpCustomization vmIpCustomizationData,
            String[] dependentVmIds) {
      // Arguments are stored exactly as given, with no null checks and no copying, so the arrays
      // are shared with the caller and later changes to them show up here.
      this.changeVersion = changeVersion;
      this.status = status;
      this.recoveryPriority = recoveryPriority;
      this.skipGuestShutdown = skipGuestShutdown;
      this.powerOffTimeoutSeconds = powerOffTimeoutSeconds;
      this.finalPowerState = finalPowerState;
      this.localFaultToleranceState = localFaultToleranceState;
      this.remoteFaultToleranceState = remoteFaultToleranceState;
      this.powerOnTimeoutSeconds = powerOnTimeoutSeconds;
      this.powerOnDelaySeconds = powerOnDelaySeconds;
      this.prePowerOnCallouts = prePowerOnCallouts;
      this.postPowerOnCallouts = postPowerOnCallouts;
      this.vmIpCustomizationData = vmIpCustomizationData;
      this.dependentVmIds = dependentVmIds;
   }

   // Returns null when no change version was ever set, because the field is a boxed Long.
   @optional
   @versionClass(version3.class)
   public Long getChangeVersion() {
      return this.changeVersion;
   }

   @optional
   @versionClass(version3.class)
   public void setChangeVersion(Long changeVersion) {
      this.changeVersion = changeVersion;
   }

   @versionClass(version3.class)
   public String getStatus() {
      return this.status;
   }

   @versionClass(version3.class)
   public void setStatus(String status) {
      this.status = status;
   }

   @versionClass(version3.class)
   public String getRecoveryPriority() {
      return this.recoveryPriority;
   }

   @versionClass(version3.class)
   public void setRecoveryPriority(String recoveryPriority) {
      this.recoveryPriority = recoveryPriority;
   }

   // Primitive boolean, so an instance built with the no-argument constructor reads false here;
   // unlike the optional Integer fields, there is no separate unset state.
   @versionClass(version3.class)
   public boolean isSkipGuestShutdown() {
      return this.skipGuestShutdown;
   }

   @versionClass(version3.class)
   public void setSkipGuestShutdown(boolean skipGuestShutdown) {
      this.skipGuestShutdown = skipGuestShutdown;
   }

   // Null means no timeout was set; unboxing the result straight into an int would throw
   // NullPointerException in that case.
   @optional
   @versionClass(version3.class)
   public Integer getPowerOffTimeoutSeconds() {
      return this.powerOffTimeoutSeconds;
   }

   @optional
   @versionClass(version3.class)
   public void setPowerOffTimeoutSeconds(Integer powerOffTimeoutSeconds) {
      this.powerOffTimeoutSeconds = powerOffTimeoutSeconds;
   }

   // Not marked optional, yet it is still a reference and is null after the no-argument
   // constructor until set.
   @versionClass(version3.class)
   public VirtualMachine.PowerState getFinalPowerState() {
      return this.finalPowerState;
   }

   @versionClass(version3.class)
   public void setFinalPowerState(VirtualMachine.PowerState finalPowerState) {
      this.finalPowerState = finalPowerState;
   }

   @versionClass(version3.class)
   public boolean isLocalFaultToleranceState() {
      return this.localFaultToleranceState;
   }

   @versionClass(version3.class)
   public void setLocalFaultToleranceState(boolean localFaultToleranceState) {
      this.localFaultToleranceState = localFaultToleranceState;
   }

   @versionClass(version3.class)
   public boolean isRemoteFaultToleranceState() {
      return this.remoteFaultToleranceState;
   }

   @versionClass(version3.class)
   public void setRemoteFaultToleranceState(boolean remoteFaultToleranceState) {
      this.remoteFaultToleranceState = remoteFaultToleranceState;
   }

   @optional
   @versionClass(version3.class)
   public Integer getPowerOnTimeoutSeconds() {
      return this.powerOnTimeoutSeconds;
   }

   @optional
   @versionClass(version3.class)
   public void setPowerOnTimeoutSeconds(Integer powerOnTimeoutSeconds) {
      this.powerOnTimeoutSeconds = powerOnTimeoutSeconds;
   }

   @optional
   @versionClass(version3.class)
   public Integer getPowerOnDelaySeconds() {
      return this.powerOnDelaySeconds;
   }

   @optional
   @versionClass(version3.class)
   public void setPowerOnDelaySeconds(Integer powerOnDelaySeconds) {
      this.powerOnDelaySeconds = powerOnDelaySeconds;
   }

   // Returns the stored array itself, not a copy, so writing into its elements changes this
   // object's state.
   @list
   @optional
   @versionClass(version3.class)
   public Callout[] getPrePowerOnCallouts() {
      return this.prePowerOnCallouts;
   }

   @list
   @optional
   @versionClass(version3.class)
   public void setPrePowerOnCallouts(Callout[] prePowerOnCallouts) {
      this.prePowerOnCallouts = prePowerOnCallouts;
   }

   @list
   @optional
   @versionClass(version3.class)
   public Callout[] getPostPowerOnCallouts() {
      return this.postPowerOnCallouts;
   }

   @list
   @optional
   @versionClass(version3.class)
   public void setPostPowerOnCallouts(Callout[] postPowerOnCallouts) {
      this.postPowerOnCallouts = postPowerOnCallouts;
   }

   // Tagged with version7, while the properties above use version3.
   @optional
   @versionClass(version7.class)
   public VmIpCustomization getVmIpCustomizationData() {
      return this.vmIpCustomizationData;
   }

   @optional
   @versionClass(version7.class)
   public void setVmIpCustomizationData(VmIpCustomization vmIpCustomizationData) {
      this.vmIpCustomizationData = vmIpCustomizationData;
   }

   // Tagged version11 and carries the map annotation even though the value is a plain String
   // array.
   @map
   @optional
   @versionClass(version11.class)
   public String[] getDependentVmIds() {
      return this.dependentVmIds;
   }

   @map
   @optional
   @versionClass(version11.class)
   public void setDependentVmIds(String[] dependentVmIds) {
      this.dependentVmIds = dependentVmIds;
   }

   // Print friendly
   @Override
   public String toString() {
      // 640 is only an initial capacity hint; the builder grows if the rendered text is longer.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(drextapi.RecoverySettings) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
         // A null dynamic type prints as the text null rather than failing.
         objString.append(getDynamicType());
         objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the literal null instead of a bracketed list, which also keeps the
      // loop below from reading length on null.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line with a six-space prefix. For two elements a and b
         // this yields "      a,\n      b\n" and then "   ]".
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the string "null", so
            // StringUtil.indent always receives a non-null string.
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // Adds a comma after every element except the last.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeVersion = ");
         // StringBuilder.append(Object) prints null for an unset boxed value.
         objString.append(getChangeVersion());
         objString.append(",\n");
      objString.append("   ");
      objString.append("status = ");
         objString.append(getStatus());
         objString.append(",\n");
      objString.append("   ");
      objString.append("recoveryPriority = ");
         objString.append(getRecoveryPriority());
         objString.append(",\n");
      objString.append("   ");
      objString.append("skipGuestShutdown = ");
         // Primitive booleans always print true or false, never null.
         objString.append(isSkipGuestShutdown());
         objString.append(",\n");
      objString.append("   ");
      objString.append("powerOffTimeoutSeconds = ");
         objString.append(getPowerOffTimeoutSeconds());
         objString.append(",\n");
      objString.append("   ");
      objString.append("finalPowerState = ");
         objString.append(getFinalPowerState());
         objString.append(",\n");
      objString.append("   ");
      objString.append("localFaultToleranceState = ");
         objString.append(isLocalFaultToleranceState());
         objString.append(",\n");
      objString.append("   ");
      objString.append("remoteFaultToleranceState = ");
         objString.append(isRemoteFaultToleranceState());
         objString.append(",\n");
      objString.append("   ");
      objString.append("powerOnTimeoutSeconds = ");
         objString.append(getPowerOnTimeoutSeconds());
         objString.append(",\n");
      objString.append("   ");
      objString.append("powerOnDelaySeconds = ");
         objString.append(getPowerOnDelaySeconds());
         objString.append(",\n");
      objString.append("   ");
      objString.append("prePowerOnCallouts = ");
      // Uses the same null-or-bracketed-list layout as dynamicProperty, with a Callout label.
      if (getPrePowerOnCallouts() == null) {
         objString.append("null");
      } else {
         objString.append("(drextapi.Callout) [\n");
         for (int i = 0; i < getPrePowerOnCallouts().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getPrePowerOnCallouts()[i] + "", true));
            if (i < getPrePowerOnCallouts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("postPowerOnCallouts = ");
      if (getPostPowerOnCallouts() == null) {
         objString.append("null");
      } else {
         objString.append("(drextapi.Callout) [\n");
         for (int i = 0; i < getPostPowerOnCallouts().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getPostPowerOnCallouts()[i] + "", true));
            if (i < getPostPowerOnCallouts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmIpCustomizationData = ");
      // Passes false to StringUtil.indent, unlike the array elements which pass true, and adds no
      // six-space prefix because this is a single nested object.
      if (getVmIpCustomizationData() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getVmIpCustomizationData() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dependentVmIds = ");
      if (getDependentVmIds() == null) {
         objString.append("null");
      } else {
         // Labelled STRING; unlike the callout lists, elements are not routed through
         // StringUtil.indent.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getDependentVmIds().length; i++) {
            objString.append("      ");
            // Appends the id text raw; a null id prints as null.
            objString.append(getDependentVmIds()[i]);
            if (i < getDependentVmIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // dependentVmIds is the last property, so no trailing comma precedes the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
