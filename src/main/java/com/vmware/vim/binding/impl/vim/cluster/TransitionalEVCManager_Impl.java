package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.cluster.TransitionalEVCManager;
import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.vim.host.FeatureCapability;
import com.vmware.vim.binding.vim.host.FeatureMask;
import com.vmware.vim.binding.vim.vm.FeatureRequirement;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see TransitionalEVCManager
 */
public class TransitionalEVCManager_Impl {

   /**
    * Result of checking one EVC mode: the mode key, the error raised for it, and the hosts
    * involved. Any field may be null; nothing here validates them.
    */
   public static class CheckResultImpl extends TransitionalEVCManager.CheckResult {

      /**
       * Kept fixed so that instances serialized earlier still deserialize; changing it makes them
       * fail to load.
       */
      private static final long serialVersionUID = 1L;

      private String evcModeKey;
      private Exception error;
      private ManagedObjectReference[] host;

      /**
       * Leaves every field null; callers fill them in through the setters.
       */
      public CheckResultImpl() {
      }

      /**
       * Stores the array reference as given, so later writes to the caller's array show through
       * getHost.
       */
      public CheckResultImpl(String evcModeKey, Exception error, ManagedObjectReference[] host) {
         this.evcModeKey = evcModeKey;
         this.error = error;
         this.host = host;
      }

      public String getEvcModeKey() {
         return evcModeKey;
      }

      public void setEvcModeKey(String evcModeKey) {
         this.evcModeKey = evcModeKey;
      }

      public Exception getError() {
         return error;
      }

      public void setError(Exception error) {
         this.error = error;
      }

      public ManagedObjectReference[] getHost() {
         return host;
      }

      public void setHost(ManagedObjectReference[] host) {
         this.host = host;
      }

      /**
       * Builds a multi-line dump with fields indented three spaces. Each field ends with ",\n"
       * except host, the last, which ends with "\n" only. A field added after host must put the
       * comma back on host's line.
       */
      public String toString() {
         StringBuilder sb = new StringBuilder(200);

         sb.append("(vim.cluster.CheckResult) {\n");

         sb.append("   ");
         sb
               .append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");

         sb.append("   ");
         sb.append("dynamicProperty = ");
         // A null array prints "null". An empty array prints the opening bracket line and then "
         // ]". Otherwise a comma follows every element except the last.
         if (this.getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int idx = 0; idx < this.getDynamicProperty().length; ++idx) {
               sb.append("      ");
               sb.append(StringUtil.indent(
                     this.getDynamicProperty()[idx] + "", true));
               if (idx < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",");
         sb.append("\n");

         sb.append("   ");
         // Concatenating with "" turns a null key into the text "null" instead of throwing.
         sb
               .append("evcModeKey = ")
               .append(this.getEvcModeKey() + "")
               .append(",\n");

         sb.append("   ");
         // A null error is written out as "null". Otherwise its toString is passed through
         // StringUtil.indent before it is appended.
         if (this.getError() == null) {
            sb.append("error = ").append("null").append(",\n");
         } else {
            sb
                  .append("error = ")
                  .append(StringUtil.indent(this.getError() + "", false))
                  .append(",\n");
         }

         sb.append("   ");
         sb.append("host = ");
         // Uses the same element layout as dynamicProperty; a null host array prints "null".
         if (this.getHost() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.HostSystem) [\n");
            for (int idx = 0; idx < this.getHost().length; ++idx) {
               sb.append("      ");
               sb.append(StringUtil.indent(this.getHost()[idx] + "", true));
               if (idx < this.getHost().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append("\n");

         sb.append("}");
         return sb.toString();
      }

   }

   /**
    * Snapshot of EVC state: the supported modes, the current mode key and the related CPU feature
    * data. Arrays are held by reference and may each be null.
    */
   public static class EVCStateImpl extends TransitionalEVCManager.EVCState {

      private static final long serialVersionUID = 1L;

      private EVCMode[] supportedEVCMode;
      private String currentEVCModeKey;
      private CpuIdInfo[] guaranteedCPUFeatures;
      private FeatureCapability[] featureCapability;
      private FeatureMask[] featureMask;
      private FeatureRequirement[] featureRequirement;

      public EVCStateImpl() {
      }

      /**
       * Takes every array by reference without copying it. Any argument may be null, and toString
       * prints it as "null".
       */
      public EVCStateImpl(EVCMode[] supportedEVCMode, String currentEVCModeKey,
            CpuIdInfo[] guaranteedCPUFeatures, FeatureCapability[] featureCapability,
            FeatureMask[] featureMask, FeatureRequirement[] featureRequirement) {
         this.supportedEVCMode = supportedEVCMode;
         this.currentEVCModeKey = currentEVCModeKey;
         this.guaranteedCPUFeatures = guaranteedCPUFeatures;
         this.featureCapability = featureCapability;
         this.featureMask = featureMask;
         this.featureRequirement = featureRequirement;
      }

      public EVCMode[] getSupportedEVCMode() {
         return supportedEVCMode;
      }

      public void setSupportedEVCMode(EVCMode[] supportedEVCMode) {
         this.supportedEVCMode = supportedEVCMode;
      }

      public String getCurrentEVCModeKey() {
         return currentEVCModeKey;
      }

      public void setCurrentEVCModeKey(String currentEVCModeKey) {
         this.currentEVCModeKey = currentEVCModeKey;
      }

      public CpuIdInfo[] getGuaranteedCPUFeatures() {
         return guaranteedCPUFeatures;
      }

      public void setGuaranteedCPUFeatures(CpuIdInfo[] guaranteedCPUFeatures) {
         this.guaranteedCPUFeatures = guaranteedCPUFeatures;
      }

      public FeatureCapability[] getFeatureCapability() {
         return featureCapability;
      }

      public void setFeatureCapability(FeatureCapability[] featureCapability) {
         this.featureCapability = featureCapability;
      }

      public FeatureMask[] getFeatureMask() {
         return featureMask;
      }

      public void setFeatureMask(FeatureMask[] featureMask) {
         this.featureMask = featureMask;
      }

      public FeatureRequirement[] getFeatureRequirement() {
         return featureRequirement;
      }

      public void setFeatureRequirement(FeatureRequirement[] featureRequirement) {
         this.featureRequirement = featureRequirement;
      }

      /**
       * Uses the same layout as CheckResultImpl.toString. Every field except featureRequirement
       * ends with ",", so featureRequirement must stay last unless the separators are moved.
       */
      public String toString() {
         // The value is only an initial capacity; the builder grows beyond 320 characters when the
         // arrays are long.
         StringBuilder sb = new StringBuilder(320);
         sb.append("(vim.cluster.EVCState) {\n");

         sb.append("   ");
         sb
               .append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");

         sb.append("   ");
         sb.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int idx = 0; idx < this.getDynamicProperty().length; ++idx) {
               sb.append("      ");
               sb.append(StringUtil.indent(this.getDynamicProperty()[idx] + "", true));
               if (idx < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",");
         sb.append("\n");

         sb.append("   ");
         sb.append("supportedEVCMode = ");
         // Every array field from here on follows one pattern: null prints "null", and elements
         // are comma-separated with no comma after the last.
         if (this.getSupportedEVCMode() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.EVCMode) [\n");
            for (int idx = 0; idx < this.getSupportedEVCMode().length; ++idx) {
               sb.append("      ");
               sb.append(StringUtil.indent(this.getSupportedEVCMode()[idx] + "", true));
               if (idx < this.getSupportedEVCMode().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",");
         sb.append("\n");

         sb.append("   ");
         // A null key appears as "null" because of the concatenation with "".
         sb
               .append("currentEVCModeKey = ")
               .append(this.getCurrentEVCModeKey() + "")
               .append(",\n");

         sb.append("   ");
         sb.append("guaranteedCPUFeatures = ");
         if (this.getGuaranteedCPUFeatures() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.host.CpuIdInfo) [\n");
            for (int idx = 0; idx < this.getGuaranteedCPUFeatures().length; ++idx) {
               sb.append("      ");
               sb.append(StringUtil.indent(this.getGuaranteedCPUFeatures()[idx] + "", true));
               if (idx < this.getGuaranteedCPUFeatures().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",");
         sb.append("\n");

         sb.append("   ");
         sb.append("featureCapability = ");
         if (this.getFeatureCapability() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.host.FeatureCapability) [\n");
            for (int idx = 0; idx < this.getFeatureCapability().length; ++idx) {
               sb.append("      ");
               sb.append(StringUtil.indent(this.getFeatureCapability()[idx] + "", true));
               if (idx < this.getFeatureCapability().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",");
         sb.append("\n");

         sb.append("   ");
         sb.append("featureMask = ");
         if (this.getFeatureMask() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.host.FeatureMask) [\n");
            for (int idx = 0; idx < this.getFeatureMask().length; ++idx) {
               sb.append("      ");
               sb.append(StringUtil.indent(this.getFeatureMask()[idx] + "", true));
               if (idx < this.getFeatureMask().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         sb.append(",");
         sb.append("\n");

         sb.append("   ");
         sb.append("featureRequirement = ");
         if (this.getFeatureRequirement() == null) {
            sb.append("null");
         } else {
            sb.append("(vim.vm.FeatureRequirement) [\n");
            for (int idx = 0; idx < this.getFeatureRequirement().length; ++idx) {
               sb.append("      ");
               sb.append(StringUtil.indent(this.getFeatureRequirement()[idx] + "", true));
               if (idx < this.getFeatureRequirement().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ");
            sb.append("]");
         }
         // No comma here because featureRequirement is the final field.
         sb.append("\n");

         sb.append("}");
         return sb.toString();
      }

   }

}
