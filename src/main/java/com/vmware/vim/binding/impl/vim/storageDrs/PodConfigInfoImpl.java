package com.vmware.vim.binding.impl.vim.storageDrs;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.storageDrs.AutomationConfig;
import com.vmware.vim.binding.vim.storageDrs.IoLoadBalanceConfig;
import com.vmware.vim.binding.vim.storageDrs.PodConfigInfo;
import com.vmware.vim.binding.vim.storageDrs.SpaceLoadBalanceConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** 
 * @see PodConfigInfo
 */
@SuppressWarnings("all")
public class PodConfigInfoImpl extends PodConfigInfo {

   /**
    * Fixed at 1. Changing it makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   // Properties
   private boolean enabled;
   /**
    * This and enabled are primitive, so they default to false and can never be unset. Only the
    * boxed and object fields below can be null.
    */
   private boolean ioLoadBalanceEnabled;
   private String defaultVmBehavior;
   /**
    * Null means the value was not given, and toString prints it as "null".
    */
   private Integer loadBalanceInterval;
   private Boolean defaultIntraVmAffinity;
   private SpaceLoadBalanceConfig spaceLoadBalanceConfig;
   private IoLoadBalanceConfig ioLoadBalanceConfig;
   private AutomationConfig automationOverrides;
   private RuleInfo[] rule;
   private OptionValue[] option;

   /**
    * Default constructor.
    */
   public PodConfigInfoImpl() {
   }

   /**
    * Constructor.
    */
   public PodConfigInfoImpl(
         boolean enabled,
         boolean ioLoadBalanceEnabled,
         String defaultVmBehavior,
         Integer loadBalanceInterval,
         Boolean defaultIntraVmAffinity,
         SpaceLoadBalanceConfig spaceLoadBalanceConfig,
         IoLoadBalanceConfig ioLoadBalanceConfig,
         AutomationConfig automationOverrides,
         RuleInfo[] rule,
         OptionValue[] option) {
      // The two flags are primitive, so passing a null Boolean for them throws
      // NullPointerException on unboxing at the call site. The arrays and nested configs are
      // stored as given, not copied.
      this.enabled = enabled;
      this.ioLoadBalanceEnabled = ioLoadBalanceEnabled;
      this.defaultVmBehavior = defaultVmBehavior;
      this.loadBalanceInterval = loadBalanceInterval;
      this.defaultIntraVmAffinity = defaultIntraVmAffinity;
      this.spaceLoadBalanceConfig = spaceLoadBalanceConfig;
      this.ioLoadBalanceConfig = ioLoadBalanceConfig;
      this.automationOverrides = automationOverrides;
      this.rule = rule;
      this.option = option;
   }

   //
   // Property accessors
   //

   /**
    * @see PodConfigInfo#isEnabled()
    */
   public boolean isEnabled() { return enabled; }
   /**
    * @see PodConfigInfo#setEnabled(boolean)
    */
   public void setEnabled(boolean enabled) { this.enabled = enabled; }

   /**
    * @see PodConfigInfo#isIoLoadBalanceEnabled()
    */
   public boolean isIoLoadBalanceEnabled() { return ioLoadBalanceEnabled; }
   /**
    * @see PodConfigInfo#setIoLoadBalanceEnabled(boolean)
    */
   public void setIoLoadBalanceEnabled(boolean ioLoadBalanceEnabled) { this.ioLoadBalanceEnabled = ioLoadBalanceEnabled; }

   /**
    * @see PodConfigInfo#getDefaultVmBehavior()
    */
   public String getDefaultVmBehavior() { return defaultVmBehavior; }
   /**
    * @see PodConfigInfo#setDefaultVmBehavior(String)
    */
   public void setDefaultVmBehavior(String defaultVmBehavior) { this.defaultVmBehavior = defaultVmBehavior; }

   /**
    * @see PodConfigInfo#getLoadBalanceInterval()
    */
   public Integer getLoadBalanceInterval() { return loadBalanceInterval; }
   /**
    * @see PodConfigInfo#setLoadBalanceInterval(Integer)
    */
   public void setLoadBalanceInterval(Integer loadBalanceInterval) { this.loadBalanceInterval = loadBalanceInterval; }

   /**
    * @see PodConfigInfo#isDefaultIntraVmAffinity()
    */
   public Boolean isDefaultIntraVmAffinity() { return defaultIntraVmAffinity; }
   /**
    * @see PodConfigInfo#getDefaultIntraVmAffinity()
    */
   public Boolean getDefaultIntraVmAffinity() { return defaultIntraVmAffinity; }
   /**
    * @see PodConfigInfo#setDefaultIntraVmAffinity(Boolean)
    */
   public void setDefaultIntraVmAffinity(Boolean defaultIntraVmAffinity) { this.defaultIntraVmAffinity = defaultIntraVmAffinity; }

   /**
    * @see PodConfigInfo#getSpaceLoadBalanceConfig()
    */
   public SpaceLoadBalanceConfig getSpaceLoadBalanceConfig() { return spaceLoadBalanceConfig; }
   /**
    * @see PodConfigInfo#setSpaceLoadBalanceConfig(SpaceLoadBalanceConfig)
    */
   public void setSpaceLoadBalanceConfig(SpaceLoadBalanceConfig spaceLoadBalanceConfig) { this.spaceLoadBalanceConfig = spaceLoadBalanceConfig; }

   /**
    * @see PodConfigInfo#getIoLoadBalanceConfig()
    */
   public IoLoadBalanceConfig getIoLoadBalanceConfig() { return ioLoadBalanceConfig; }
   /**
    * @see PodConfigInfo#setIoLoadBalanceConfig(IoLoadBalanceConfig)
    */
   public void setIoLoadBalanceConfig(IoLoadBalanceConfig ioLoadBalanceConfig) { this.ioLoadBalanceConfig = ioLoadBalanceConfig; }

   /**
    * @see PodConfigInfo#getAutomationOverrides()
    */
   public AutomationConfig getAutomationOverrides() { return automationOverrides; }
   /**
    * @see PodConfigInfo#setAutomationOverrides(AutomationConfig)
    */
   public void setAutomationOverrides(AutomationConfig automationOverrides) { this.automationOverrides = automationOverrides; }

   /**
    * @see PodConfigInfo#getRule()
    */
   public RuleInfo[] getRule() { return rule; }
   /**
    * @see PodConfigInfo#setRule(RuleInfo[])
    */
   public void setRule(RuleInfo[] rule) { this.rule = rule; }

   /**
    * @see PodConfigInfo#getOption()
    */
   public OptionValue[] getOption() { return option; }
   /**
    * @see PodConfigInfo#setOption(OptionValue[])
    */
   public void setOption(OptionValue[] option) { this.option = option; }

   //
   // Object methods
   //

   /**
    * @see PodConfigInfo#toString()
    */
   public String toString() {
      // 480 is only a starting capacity; the builder grows if the text is longer.
      final StringBuilder str = new StringBuilder(480);
      str.append("(vim.storageDrs.PodConfigInfo) {\n");
      str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      str.append("   ").append("dynamicProperty = ").append(getDynamicProperty() == null ? "null" :
            "(evdatix.DynamicProperty) [\n" +
               IntStream.range(0, getDynamicProperty().length)
                   .mapToObj(idx ->
                       "      " + StringUtil.indent("" + getDynamicProperty()[idx], true)
                           + (idx < getDynamicProperty().length - 1 ? "," : "") + "\n")
                   .collect(Collectors.joining()) +
               "   ]")
            .append(",\n");
      // Primitive flags always print "true" or "false", never "null".
      str.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      str.append("   ").append("ioLoadBalanceEnabled = ").append(isIoLoadBalanceEnabled()).append(",\n");
      // Printed without quotes, so a null value and the string "null" read the same.
      str.append("   ").append("defaultVmBehavior = ").append(getDefaultVmBehavior()).append(",\n");
      str.append("   ").append("loadBalanceInterval = ").append(getLoadBalanceInterval()).append(",\n");
      // This uses the is-form. It returns the same field as getDefaultIntraVmAffinity, so the
      // output matches either one, and it prints "null" when unset.
      str.append("   ").append("defaultIntraVmAffinity = ").append(isDefaultIntraVmAffinity()).append(",\n");
      // Each nested config follows its label on the same line with no prefix, and a null one
      // prints "null".
      str.append("   ").append("spaceLoadBalanceConfig = ").append(getSpaceLoadBalanceConfig() == null ? "null" :
         StringUtil.indent("" + getSpaceLoadBalanceConfig(), false))
            .append(",\n");
      str.append("   ").append("ioLoadBalanceConfig = ").append(getIoLoadBalanceConfig() == null ? "null" :
         StringUtil.indent("" + getIoLoadBalanceConfig(), false))
            .append(",\n");
      str.append("   ").append("automationOverrides = ").append(getAutomationOverrides() == null ? "null" :
         StringUtil.indent("" + getAutomationOverrides(), false))
            .append(",\n");
      // Each rule goes on its own line behind six spaces, with a comma after all but the last. An
      // empty array prints only the header and "   ]", which differs from the "null" printed for a
      // missing array.
      str.append("   ").append("rule = ").append(getRule() == null ? "null" :
            "(vim.cluster.RuleInfo) [\n" +
               IntStream.range(0, getRule().length)
                   .mapToObj(idx ->
                       "      " + StringUtil.indent("" + getRule()[idx], true)
                           + (idx < getRule().length - 1 ? "," : "") + "\n")
                   .collect(Collectors.joining()) +
               "   ]")
            .append(",\n");
      // As the last property, this ends with "\n", not ",\n", so no comma precedes the closing
      // brace. A property added after it must change this to ",\n".
      str.append("   ").append("option = ").append(getOption() == null ? "null" :
            "(vim.option.OptionValue) [\n" +
               IntStream.range(0, getOption().length)
                   .mapToObj(idx ->
                       "      " + StringUtil.indent("" + getOption()[idx], true)
                           + (idx < getOption().length - 1 ? "," : "") + "\n")
                   .collect(Collectors.joining()) +
               "   ]")
            .append("\n");
      str.append("}");
      return str.toString();
   }

}
