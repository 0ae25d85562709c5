/*
 * Holds a storage DRS pod configuration spec as plain mutable state. Each of the nine private
 * fields is set either all at once by the full constructor or one at a time by its setter, and
 * read back by the matching getter with no validation, defaulting or copying. The switch-like and
 * numeric settings are boxed, so null stands for a value left unset. The two nested config objects
 * and the two arrays are kept by reference. toString gathers every field into a multi-line text
 * and then appends the superclass's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.binding.vim.storageDrs.IoLoadBalanceConfig;
import com.vmware.vim.binding.vim.storageDrs.OptionSpec;
import com.vmware.vim.binding.vim.storageDrs.PodConfigSpec;
import com.vmware.vim.binding.vim.storageDrs.SpaceLoadBalanceConfig;

public
class PodConfigSpecImpl extends PodConfigSpec {

   private static final long  serialVersionUID = 1;
   
   /**
    * Boxed so that null can mean not set; isEnabled and getEnabled both read this one field, so
    * they always return the same value.
    */
   private          Boolean                   enabled;
   private          Boolean                   ioLoadBalanceEnabled;
   private          String                    defaultVmBehavior;
   private          Integer                   loadBalanceInterval;
   private          Boolean                   defaultIntraVmAffinity;
   private          SpaceLoadBalanceConfig    spaceLoadBalanceConfig;
   private          IoLoadBalanceConfig       ioLoadBalanceConfig;
   private          RuleSpec [ ]              rule;
   private          OptionSpec [ ]            option;

   /**
    * Leaves every field null, so a spec built this way carries no settings until setters are
    * called.
    */
   public
   PodConfigSpecImpl() {
   }

   /**
    * Assigns the arguments in declaration order with no checks; null arguments are stored as null,
    * and arrays are kept as the caller's own instances, so later edits to their elements show
    * through this object.
    */
   public
   PodConfigSpecImpl(
      final Boolean                        enabled,
      final Boolean                        ioLoadBalanceEnabled,
      final String                         defaultVmBehavior,
      final Integer                        loadBalanceInterval,
      final Boolean                        defaultIntraVmAffinity,
      final SpaceLoadBalanceConfig         spaceLoadBalanceConfig,
      final IoLoadBalanceConfig            ioLoadBalanceConfig,
      final RuleSpec []                    rule,
      final OptionSpec []                  option) {

      super();
      this.enabled                = enabled;
      this.ioLoadBalanceEnabled   = ioLoadBalanceEnabled;
      this.defaultVmBehavior      = defaultVmBehavior;
      this.loadBalanceInterval    = loadBalanceInterval;
      this.defaultIntraVmAffinity = defaultIntraVmAffinity;
      this.spaceLoadBalanceConfig = spaceLoadBalanceConfig;
      this.ioLoadBalanceConfig    = ioLoadBalanceConfig;
      this.rule                   = rule;
      this.option                 = option;
   }

   /**
    * Returns the boxed field unchanged; a caller that unboxes it to boolean gets a
    * NullPointerException while the value is unset.
    */
   @Override
   public Boolean isEnabled() {
      return enabled;
   }

   @Override
   public Boolean getEnabled() {
      return enabled;
   }

   @Override
   public void setEnabled(
      final Boolean                        enabled) {

      this.enabled = enabled;
   }

   /**
    * Reads the same field as getIoLoadBalanceEnabled, so the two accessors cannot disagree.
    */
   @Override
   public Boolean isIoLoadBalanceEnabled() {
      return ioLoadBalanceEnabled;
   }

   @Override
   public Boolean getIoLoadBalanceEnabled() {
      return ioLoadBalanceEnabled;
   }

   @Override
   public void setIoLoadBalanceEnabled(
      final Boolean                        ioLoadBalanceEnabled) {

      this.ioLoadBalanceEnabled = ioLoadBalanceEnabled;
   }

   @Override
   public String getDefaultVmBehavior() {
      return defaultVmBehavior;
   }

   @Override
   public void setDefaultVmBehavior(
      final String                         defaultVmBehavior) {

      this.defaultVmBehavior = defaultVmBehavior;
   }

   /**
    * Returns null when no interval was set; no range is checked here, so zero or negative values
    * pass through as given.
    */
   @Override
   public Integer getLoadBalanceInterval() {
      return loadBalanceInterval;
   }

   @Override
   public void setLoadBalanceInterval(
      final Integer                        loadBalanceInterval) {

      this.loadBalanceInterval = loadBalanceInterval;
   }

   @Override
   public Boolean isDefaultIntraVmAffinity() {
      return defaultIntraVmAffinity;
   }

   @Override
   public Boolean getDefaultIntraVmAffinity() {
      return defaultIntraVmAffinity;
   }

   @Override
   public void setDefaultIntraVmAffinity(
      final Boolean                        defaultIntraVmAffinity) {

      this.defaultIntraVmAffinity = defaultIntraVmAffinity;
   }

   @Override
   public SpaceLoadBalanceConfig getSpaceLoadBalanceConfig() {
      return spaceLoadBalanceConfig;
   }

   @Override
   public void setSpaceLoadBalanceConfig(
      final SpaceLoadBalanceConfig         spaceLoadBalanceConfig) {

      this.spaceLoadBalanceConfig = spaceLoadBalanceConfig;
   }

   @Override
   public IoLoadBalanceConfig getIoLoadBalanceConfig() {
      return ioLoadBalanceConfig;
   }

   @Override
   public void setIoLoadBalanceConfig(
      final IoLoadBalanceConfig            ioLoadBalanceConfig) {

      this.ioLoadBalanceConfig = ioLoadBalanceConfig;
   }

   /**
    * Returns the stored array itself, not a copy, so writing into its slots changes this spec.
    */
   @Override
   public RuleSpec [ ] getRule() {
      return rule;
   }

   @Override
   public void setRule(
      final RuleSpec [ ]                   rule) {

      this.rule = rule;
   }

   @Override
   public OptionSpec [ ] getOption() {
      return option;
   }

   @Override
   public void setOption(
      final OptionSpec [ ]                 option) {

      this.option = option;
   }

   /**
    * Builds one line per field in declaration order, each ended by a comma and newline except the
    * last, and finishes with the superclass text after "inherited from".
    */
   @Override
   public String
   toString() {
      // 360 is only the starting capacity; the builder grows if the text is longer.
      final StringBuilder str = new StringBuilder(360);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs.PodConfigSpecImpl");
      str.append(":\n");
      str.append("enabled = ");
      str.append(this.enabled);
      str.append(",\n");
      str.append("ioLoadBalanceEnabled = ");
      str.append(this.ioLoadBalanceEnabled);
      str.append(",\n");
      str.append("defaultVmBehavior = ");
      str.append(this.defaultVmBehavior);
      str.append(",\n");
      str.append("loadBalanceInterval = ");
      str.append(this.loadBalanceInterval);
      str.append(",\n");
      str.append("defaultIntraVmAffinity = ");
      str.append(this.defaultIntraVmAffinity);
      str.append(",\n");
      str.append("spaceLoadBalanceConfig = ");
      // Nested config objects are shown as class name, "@" and hex hash code rather than through
      // their own toString, so their contents never appear; an object whose hashCode is 255, for
      // example, prints as its class name followed by @ff.
      if (this.spaceLoadBalanceConfig == null) {
         str.append("null");
      } else {
         str.append(this.spaceLoadBalanceConfig.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.spaceLoadBalanceConfig.hashCode()));
      }
      str.append(",\n");
      str.append("ioLoadBalanceConfig = ");
      if (this.ioLoadBalanceConfig == null) {
         str.append("null");
      } else {
         str.append(this.ioLoadBalanceConfig.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.ioLoadBalanceConfig.hashCode()));
      }
      str.append(",\n");
      str.append("rule = ");
      // Appending an array uses its default Object.toString, so the output shows the array type
      // and identity hash, not the rules themselves; a null array prints as null.
      str.append(this.rule);
      str.append(",\n");
      str.append("option = ");
      str.append(this.option);
      str.append("\n");
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
   }
}
