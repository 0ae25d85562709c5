/*
 * Carries the configuration of a storage DRS pod as a mutable data object: two on/off flags,
 * optional boxed settings, the space and I/O load-balance sub-configurations, and arrays of rules
 * and option values. Values enter through the all-fields constructor or the setters and come back
 * through the getters unchanged. Nothing is validated or defaulted beyond Java's own field
 * defaults. toString lists every field in declaration order and ends with the text produced by the
 * DynamicDataImpl parent.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.storageDrs.IoLoadBalanceConfig;
import com.vmware.vim.binding.vim.storageDrs.PodConfigInfo;
import com.vmware.vim.binding.vim.storageDrs.SpaceLoadBalanceConfig;

public class PodConfigInfoImpl extends DynamicDataImpl implements PodConfigInfo {

private static final long serialVersionUID = 1L;

   /**
    * Primitive, so an object built with the no-arg constructor reports false here until it is set;
    * ioLoadBalanceEnabled behaves the same way.
    */
   private boolean enabled ;
   private boolean ioLoadBalanceEnabled ;
   private String defaultVmBehavior ;
   /**
    * Boxed, so null means no value was given, which differs from zero; defaultIntraVmAffinity
    * likewise separates null from false.
    */
   private Integer loadBalanceInterval ;
   private Boolean defaultIntraVmAffinity ;
   private SpaceLoadBalanceConfig spaceLoadBalanceConfig ;
   private IoLoadBalanceConfig ioLoadBalanceConfig ;
   /**
    * Both arrays are stored and returned by reference, so a caller that edits an array after
    * passing it to setRule, setOption or the constructor changes this object too.
    */
   private RuleInfo [] rule ;
   private OptionValue [] option ;

   public PodConfigInfoImpl() {
   }

   /**
    * Assigns each argument to its field without checks, so nulls and empty arrays are kept exactly
    * as given.
    */
   public PodConfigInfoImpl(
      boolean enabled,
      boolean ioLoadBalanceEnabled,
      String defaultVmBehavior,
      Integer loadBalanceInterval,
      Boolean defaultIntraVmAffinity,
      SpaceLoadBalanceConfig spaceLoadBalanceConfig,
      IoLoadBalanceConfig ioLoadBalanceConfig,
      RuleInfo [] rule,
      OptionValue [] option
   ) {

      this.enabled = enabled;
      this.ioLoadBalanceEnabled = ioLoadBalanceEnabled;
      this.defaultVmBehavior = defaultVmBehavior;
      this.loadBalanceInterval = loadBalanceInterval;
      this.defaultIntraVmAffinity = defaultIntraVmAffinity;
      this.spaceLoadBalanceConfig = spaceLoadBalanceConfig;
      this.ioLoadBalanceConfig = ioLoadBalanceConfig;
      this.rule = rule;
      this.option = option;
   }

   public boolean isEnabled() {
      return this.enabled;
   }
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }


   public boolean isIoLoadBalanceEnabled() {
      return this.ioLoadBalanceEnabled;
   }
   public void setIoLoadBalanceEnabled(boolean ioLoadBalanceEnabled) {
      this.ioLoadBalanceEnabled = ioLoadBalanceEnabled;
   }


   public String getDefaultVmBehavior() {
      return this.defaultVmBehavior;
   }
   public void setDefaultVmBehavior(String defaultVmBehavior) {
      this.defaultVmBehavior = defaultVmBehavior;
   }


   public Integer getLoadBalanceInterval() {
      return this.loadBalanceInterval;
   }
   public void setLoadBalanceInterval(Integer loadBalanceInterval) {
      this.loadBalanceInterval = loadBalanceInterval;
   }


   /**
    * Returns the same field as getDefaultIntraVmAffinity below, including null; unboxing a null
    * result into a boolean throws NullPointerException.
    */
   public Boolean isDefaultIntraVmAffinity() {
      return this.defaultIntraVmAffinity;
   }
   public Boolean getDefaultIntraVmAffinity() {
      return this.defaultIntraVmAffinity;
   }
   public void setDefaultIntraVmAffinity(Boolean defaultIntraVmAffinity) {
      this.defaultIntraVmAffinity = defaultIntraVmAffinity;
   }


   public SpaceLoadBalanceConfig getSpaceLoadBalanceConfig() {
      return this.spaceLoadBalanceConfig;
   }
   public void setSpaceLoadBalanceConfig(SpaceLoadBalanceConfig spaceLoadBalanceConfig) {
      this.spaceLoadBalanceConfig = spaceLoadBalanceConfig;
   }


   public IoLoadBalanceConfig getIoLoadBalanceConfig() {
      return this.ioLoadBalanceConfig;
   }
   public void setIoLoadBalanceConfig(IoLoadBalanceConfig ioLoadBalanceConfig) {
      this.ioLoadBalanceConfig = ioLoadBalanceConfig;
   }


   public RuleInfo [] getRule() {
      return this.rule;
   }
   public void setRule(RuleInfo [] rule) {
      this.rule = rule;
   }


   public OptionValue [] getOption() {
      return this.option;
   }
   public void setOption(OptionValue [] option) {
      this.option = option;
   }

   @Override
   public String toString() {
    // The initial capacity is only a sizing hint; the builder grows when the text runs longer.
    StringBuilder objString = new StringBuilder(360);
      objString.append("com.vmware.vim.binding.impl.vim.storageDrs.PodConfigInfoImpl");
      objString.append(":\n");
      objString.append("enabled");
      objString.append(" = ");
      objString.append(this.enabled);
      objString.append(",\n");
      objString.append("ioLoadBalanceEnabled");
      objString.append(" = ");
      objString.append(this.ioLoadBalanceEnabled);
      objString.append(",\n");
      objString.append("defaultVmBehavior");
      objString.append(" = ");
      objString.append(this.defaultVmBehavior);
      objString.append(",\n");
      objString.append("loadBalanceInterval");
      objString.append(" = ");
      objString.append(this.loadBalanceInterval);
      objString.append(",\n");
      objString.append("defaultIntraVmAffinity");
      objString.append(" = ");
      objString.append(this.defaultIntraVmAffinity);
      objString.append(",\n");
      objString.append("spaceLoadBalanceConfig");
      objString.append(" = ");
      // Nested configs print as class name plus hex hash code, or as null, rather than through
      // their own toString.
      if (this.spaceLoadBalanceConfig == null) {
         objString.append("null");
      }
      else {
         objString.append(this.spaceLoadBalanceConfig.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.spaceLoadBalanceConfig.hashCode()));
      }
      objString.append(",\n");
      objString.append("ioLoadBalanceConfig");
      objString.append(" = ");
      if (this.ioLoadBalanceConfig == null) {
         objString.append("null");
      }
      else {
         objString.append(this.ioLoadBalanceConfig.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.ioLoadBalanceConfig.hashCode()));
      }
      objString.append(",\n");
      objString.append("rule");
      objString.append(" = ");
      // Appending an array uses its default Object text, the array type name and hash, so the
      // individual rule and option elements never appear.
      objString.append(this.rule);
      objString.append(",\n");
      objString.append("option");
      objString.append(" = ");
      objString.append(this.option);
      // The last field ends with a newline instead of a comma, just before the parent's output is
      // added.
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
