package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfsvcConfig;

/**
 * Dynamic data type holding the vsan perfsvc configuration.
 */
public class VsanPerfsvcConfigImpl extends
   com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements VsanPerfsvcConfig {

   /**
    * Fixed serialization id. Changing it breaks deserializing existing streams.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Whether the perfsvc is enabled or not - required
    */
   private boolean enabled;

   /**
    * Reference to applied profile - optional.
    */
   private com.vmware.vim.binding.vim.vm.ProfileSpec profile;

   /**
    * A flag indicating whether to collect more metrics useful for engineering
    * debug. - optional.
    */
   private java.lang.Boolean diagnosticMode;

   /**
    * A flag indicating whether to enable verbose log during perfsvc starting
    * up. - optional.
    */
   private java.lang.Boolean verboseMode;

   /**
    * This leaves enabled false and the other three fields null. A null Boolean means not set,
    * which differs from an explicit false; the primitive enabled cannot express not set.
    */
   public VsanPerfsvcConfigImpl() {
   }

   public VsanPerfsvcConfigImpl(
      final boolean enabled,
      final com.vmware.vim.binding.vim.vm.ProfileSpec profile,
      final java.lang.Boolean diagnosticMode,
      final java.lang.Boolean verboseMode) {
      this.enabled = enabled;
      // The profile is stored by reference, so later changes to the caller's object show through
      // here.
      this.profile = profile;
      this.diagnosticMode = diagnosticMode;
      this.verboseMode = verboseMode;
   }

   /**
    * @return the value of the enabled property.
    * <p>
    * Whether the perfsvc is enabled or not - required
    * </p>
    */
   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Assigns a value to the enabled property.
    *
    * @param enabled New value.
    */
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * @return the value of the profile property.
    * <p>
    * Reference to applied profile - optional.
    * </p>
    */
   public com.vmware.vim.binding.vim.vm.ProfileSpec getProfile() {
      return this.profile;
   }

   /**
    * Assigns a value to the profile property.
    *
    * @param profile New value.
    */
   public void setProfile(com.vmware.vim.binding.vim.vm.ProfileSpec profile) {
      this.profile = profile;
   }

   /**
    * @return the value of the diagnosticMode property.
    * <p>
    * A flag indicating whether to collect more metrics useful for engineering
    * debug. - optional.
    * </p>
    */
   public java.lang.Boolean isDiagnosticMode() {
      // Both isDiagnosticMode and getDiagnosticMode read the same field. The result is a Boolean,
      // so unboxing a null into boolean throws NullPointerException.
      return this.diagnosticMode;
   }

   /**
    * @return the value of the diagnosticMode property.
    * <p>
    * A flag indicating whether to collect more metrics useful for engineering
    * debug. - optional.
    * </p>
    */
   public java.lang.Boolean getDiagnosticMode() {
      // This is an alias of isDiagnosticMode. Both must stay in step if the field changes.
      return this.diagnosticMode;
   }

   /**
    * Assigns a value to the diagnosticMode property.
    *
    * @param diagnosticMode New value.
    */
   public void setDiagnosticMode(java.lang.Boolean diagnosticMode) {
      this.diagnosticMode = diagnosticMode;
   }

   /**
    * @return the value of the verboseMode property.
    * <p>
    * A flag indicating whether to enable verbose log during perfsvc starting
    * up. - optional.
    * </p>
    */
   public java.lang.Boolean isVerboseMode() {
      // Both isVerboseMode and getVerboseMode read the same field. A null result means not set and
      // throws if unboxed.
      return this.verboseMode;
   }

   /**
    * @return the value of the verboseMode property.
    * <p>
    * A flag indicating whether to enable verbose log during perfsvc starting
    * up. - optional.
    * </p>
    */
   public java.lang.Boolean getVerboseMode() {
      return this.verboseMode;
   }

   /**
    * Assigns a value to the verboseMode property.
    *
    * @param verboseMode New value.
    */
   public void setVerboseMode(java.lang.Boolean verboseMode) {
      this.verboseMode = verboseMode;
   }

   /**
    * @see java.lang.Object#toString()
    */
   public java.lang.String toString() {
      // 240 is a starting capacity only.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(240);
      objString.append("(vim.cluster.VsanPerfsvcConfig) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i] + "",
                  true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The enabled line always prints true or false, never null.
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("profile = ");
      // A null profile prints "null" unindented. Otherwise it goes through indent with false, as
      // single nested values do.
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent(getProfile() + "", false));
      }
      objString.append(",\n");
      // toString reads through the is accessors, so a null flag prints "null" rather than false.
      objString.append("   ").append("diagnosticMode = ").append(isDiagnosticMode()).append(
         ",\n");
      // The last field ends with a bare newline. A field added after it needs ",\n" here.
      objString.append("   ").append("verboseMode = ").append(isVerboseMode()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
