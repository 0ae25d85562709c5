/*
 * Holds a health configuration in three optional parts: an array of health thresholds, a
 * historical-health config and a vcgNotificationConfig, each read and replaced through its own
 * getter and setter. The no-argument constructor leaves all three null, and the setters may be
 * called in any order. toString renders the inherited dynamicType and dynamicProperty first, then
 * the three parts. Any unset part prints as null, an array prints as a bracketed list with one
 * element per line, and each nested object prints as an indented block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

public
class VsanHealthConfigSpecImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.VsanHealthConfigSpec
{
   /**
    * Fixed serialization version; serialized data carrying a different value fails to deserialize
    * against this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * May be null or empty, and toString tells them apart: null prints as the word null, while an
    * empty array prints as the list header and a closing bracket.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold[] healthCheckThresholdSpec;
   private com.vmware.vim.vsan.binding.vim.vsan.VsanHistoricalHealthConfig historicalHealthConfig;
   private com.vmware.vim.vsan.binding.vim.vsan.VsanVcgNotificationConfigSpec vcgNotificationConfig;

   public
   VsanHealthConfigSpecImpl()
   {
      super();
   }

   /**
    * Stores each argument as given, nulls included; the threshold array is kept by reference, so
    * later writes to the caller's array show up in getHealthCheckThresholdSpec and toString.
    */
   public
   VsanHealthConfigSpecImpl(
      com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold[] healthCheckThresholdSpec,
      com.vmware.vim.vsan.binding.vim.vsan.VsanHistoricalHealthConfig historicalHealthConfig,
      com.vmware.vim.vsan.binding.vim.vsan.VsanVcgNotificationConfigSpec vcgNotificationConfig
   )
   {
      super();
      this.healthCheckThresholdSpec = healthCheckThresholdSpec;
      this.historicalHealthConfig = historicalHealthConfig;
      this.vcgNotificationConfig = vcgNotificationConfig;
   }

   public com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold[]
   getHealthCheckThresholdSpec()
   {
      return this.healthCheckThresholdSpec;
   }

   public void
   setHealthCheckThresholdSpec(com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold[] healthCheckThresholdSpec)
   {
      this.healthCheckThresholdSpec = healthCheckThresholdSpec;
   }

   public com.vmware.vim.vsan.binding.vim.vsan.VsanHistoricalHealthConfig
   getHistoricalHealthConfig()
   {
      return this.historicalHealthConfig;
   }

   public void
   setHistoricalHealthConfig(com.vmware.vim.vsan.binding.vim.vsan.VsanHistoricalHealthConfig historicalHealthConfig)
   {
      this.historicalHealthConfig = historicalHealthConfig;
   }

   public com.vmware.vim.vsan.binding.vim.vsan.VsanVcgNotificationConfigSpec
   getVcgNotificationConfig()
   {
      return this.vcgNotificationConfig;
   }

   public void
   setVcgNotificationConfig(com.vmware.vim.vsan.binding.vim.vsan.VsanVcgNotificationConfigSpec vcgNotificationConfig)
   {
      this.vcgNotificationConfig = vcgNotificationConfig;
   }

   public String
   toString()
   {
      // 200 is only the starting capacity; the builder grows as needed when many thresholds or
      // dynamic properties are appended.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanHealthConfigSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as null rather than as an empty list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line after a six-space lead and is passed to
         // StringUtil.indent with true; the "" + concatenation turns a null element into the text
         // null instead of throwing.
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Only elements before the last get a comma, so for a two-element array element 0 ends
            // with a comma and element 1 does not.
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("healthCheckThresholdSpec = ");
      if (this.getHealthCheckThresholdSpec() == null) {
         objString.append("null");
      } else {
         // Same list layout as dynamicProperty; for an empty array the loop body never runs and
         // the output is the header line, three spaces and a closing bracket.
         objString.append("(vim.vsan.VsanHealthThreshold) [\n");
         for(int i = 0; i < this.getHealthCheckThresholdSpec().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getHealthCheckThresholdSpec()[i], true));
            if(i < this.getHealthCheckThresholdSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("historicalHealthConfig = ");
      if (this.getHistoricalHealthConfig() == null) {
         objString.append("null");
      } else {
         // Unlike array elements, a nested object goes through StringUtil.indent with false and
         // starts on the same line as its field name.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getHistoricalHealthConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vcgNotificationConfig = ");
      if (this.getVcgNotificationConfig() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getVcgNotificationConfig(), false));
      }
      // The last field gets no trailing comma, and the closing brace sits on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
