package com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.storageDrs.IoLoadBalanceConfig;
import com.vmware.vim.binding.vim.storageDrs.PodConfigInfo;
import com.vmware.vim.binding.vim.storageDrs.SpaceLoadBalanceConfig;

/**
 * enabled and ioLoadBalanceEnabled are primitives and default to false with the no-arg
 * constructor. Every other field may be null.
 */
public class PodConfigInfoImpl extends PodConfigInfo {
   public PodConfigInfoImpl()
   {
      super();
   }

   /**
    * Arguments are stored without validation. Arrays and nested configs stay shared with the
    * caller.
    */
   public PodConfigInfoImpl(boolean enabled, boolean ioLoadBalanceEnabled,
                            String defaultVmBehavior, Integer loadBalanceInterval,
                            Boolean defaultIntraVmAffinity,
                            SpaceLoadBalanceConfig spaceLoadBalanceConfig,
                            IoLoadBalanceConfig ioLoadBalanceConfig,
                            RuleInfo[] rule, OptionValue[] option)
   {
      super();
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

   private static final long serialVersionUID = 1L;

   public boolean isEnabled()
   {
      return enabled;
   }

   public void setEnabled(boolean enabled)
   {
      this.enabled = enabled;
   }

   public boolean isIoLoadBalanceEnabled()
   {
      return ioLoadBalanceEnabled;
   }

   public void setIoLoadBalanceEnabled(boolean ioLoadBalanceEnabled)
   {
      this.ioLoadBalanceEnabled = ioLoadBalanceEnabled;
   }

   public String getDefaultVmBehavior()
   {
      return defaultVmBehavior;
   }

   public void setDefaultVmBehavior(String defaultVmBehavior)
   {
      this.defaultVmBehavior = defaultVmBehavior;
   }

   /**
    * A null loadBalanceInterval means unset. No range is enforced on get or set.
    */
   public Integer getLoadBalanceInterval()
   {
      return loadBalanceInterval;
   }

   public void setLoadBalanceInterval(Integer loadBalanceInterval)
   {
      this.loadBalanceInterval = loadBalanceInterval;
   }

   /**
    * isDefaultIntraVmAffinity and getDefaultIntraVmAffinity return the same field. Both can return
    * null, so a caller must check for null before using the result in a condition, or unboxing
    * throws NullPointerException.
    */
   public Boolean isDefaultIntraVmAffinity()
   {
      return defaultIntraVmAffinity;
   }

   public Boolean getDefaultIntraVmAffinity()
   {
      return defaultIntraVmAffinity;
   }

   public void setDefaultIntraVmAffinity(Boolean defaultIntraVmAffinity)
   {
      this.defaultIntraVmAffinity = defaultIntraVmAffinity;
   }

   public SpaceLoadBalanceConfig getSpaceLoadBalanceConfig()
   {
      return spaceLoadBalanceConfig;
   }

   public void setSpaceLoadBalanceConfig(SpaceLoadBalanceConfig spaceLoadBalanceConfig)
   {
      this.spaceLoadBalanceConfig = spaceLoadBalanceConfig;
   }

   public IoLoadBalanceConfig getIoLoadBalanceConfig()
   {
      return ioLoadBalanceConfig;
   }

   public void setIoLoadBalanceConfig(IoLoadBalanceConfig ioLoadBalanceConfig)
   {
      this.ioLoadBalanceConfig = ioLoadBalanceConfig;
   }

   /**
    * The rule and option arrays are returned and stored by reference. Edits made through either
    * side are visible to the other.
    */
   public RuleInfo[] getRule()
   {
      return rule;
   }

   public void setRule(RuleInfo[] rule)
   {
      this.rule = rule;
   }

   public OptionValue[] getOption()
   {
      return option;
   }

   public void setOption(OptionValue[] option)
   {
      this.option = option;
   }

   private boolean enabled;
   private boolean ioLoadBalanceEnabled;
   private String defaultVmBehavior;
   private Integer loadBalanceInterval;
   private Boolean defaultIntraVmAffinity;
   private SpaceLoadBalanceConfig spaceLoadBalanceConfig;
   private IoLoadBalanceConfig ioLoadBalanceConfig;
   private RuleInfo[] rule;
   private OptionValue[] option;

   @Override
   public String toString()
   {
      // The capacity of 360 is only an initial size. The long class names and nested output can
      // exceed it, and the builder then grows.
      StringBuilder buffer = new StringBuilder(360);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs.PodConfigInfoImpl:\n");
      buffer.append("enabled = "); buffer.append(enabled); buffer.append(",\n");
      buffer.append("ioLoadBalanceEnabled = "); buffer.append(ioLoadBalanceEnabled); buffer.append(",\n");
      buffer.append("defaultVmBehavior = "); buffer.append(defaultVmBehavior); buffer.append(",\n");
      buffer.append("loadBalanceInterval = "); buffer.append(loadBalanceInterval); buffer.append(",\n");
      buffer.append("defaultIntraVmAffinity = "); buffer.append(defaultIntraVmAffinity); buffer.append(",\n");
      // Nested configs are printed as class name plus hex hash code. Their own toString is never
      // called, so their thresholds and settings are not shown here.
      buffer.append("spaceLoadBalanceConfig = ");
      if (spaceLoadBalanceConfig == null)
         buffer.append("null");
      else
      {
         buffer.append(spaceLoadBalanceConfig.getClass().getName());
         buffer.append("@");
         buffer.append(Integer.toHexString(spaceLoadBalanceConfig.hashCode()));
      }
      buffer.append(",\n");
      buffer.append("ioLoadBalanceConfig = ");
      if (ioLoadBalanceConfig == null)
         buffer.append("null");
      else
      {
         buffer.append(ioLoadBalanceConfig.getClass().getName());
         buffer.append("@");
         buffer.append(Integer.toHexString(ioLoadBalanceConfig.hashCode()));
      }
      buffer.append(",\n");
      // rule and option print as array type and identity hash, not their elements. A null array
      // prints "null".
      buffer.append("rule = "); buffer.append(rule); buffer.append(",\n");
      buffer.append("option = "); buffer.append(option); buffer.append("\n");
      buffer.append("inherited from "); buffer.append(super.toString());
      return buffer.toString();
   }
}
