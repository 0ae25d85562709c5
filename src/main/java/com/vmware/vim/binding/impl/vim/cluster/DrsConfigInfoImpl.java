package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.option.OptionValue;

/**
 * Config bean with nullable wrapper fields and an option array. The constructor and setters store
 * values without checks or copies.
 */
@SuppressWarnings("all")
public class DrsConfigInfoImpl extends DrsConfigInfo {
   private static final long serialVersionUID = 1L;
   private Boolean enabled;
   private Boolean enableVmBehaviorOverrides;
   private DrsConfigInfo.DrsBehavior defaultVmBehavior;
   private Integer vmotionRate;
   private OptionValue[] option;

   public DrsConfigInfoImpl() {
      super();
   }

   public DrsConfigInfoImpl(Boolean enabled, Boolean enableVmBehaviorOverrides, DrsConfigInfo.DrsBehavior defaultVmBehavior, Integer vmotionRate, OptionValue[] option) {
      super();
      this.enabled = enabled;
      this.enableVmBehaviorOverrides = enableVmBehaviorOverrides;
      this.defaultVmBehavior = defaultVmBehavior;
      this.vmotionRate = vmotionRate;
      this.option = option;
   }

   /**
    * isEnabled and getEnabled read one field. The Boolean return can be null, and unboxing it then
    * throws NullPointerException.
    */
   public Boolean isEnabled() {
      return enabled;
   }

   public Boolean getEnabled() {
      return enabled;
   }

   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * enableVmBehaviorOverrides is paired the same way: both accessors return the one field, null
    * included.
    */
   public Boolean isEnableVmBehaviorOverrides() {
      return enableVmBehaviorOverrides;
   }

   public Boolean getEnableVmBehaviorOverrides() {
      return enableVmBehaviorOverrides;
   }

   public void setEnableVmBehaviorOverrides(Boolean enableVmBehaviorOverrides) {
      this.enableVmBehaviorOverrides = enableVmBehaviorOverrides;
   }

   public DrsConfigInfo.DrsBehavior getDefaultVmBehavior() {
      return defaultVmBehavior;
   }

   public void setDefaultVmBehavior(DrsConfigInfo.DrsBehavior defaultVmBehavior) {
      this.defaultVmBehavior = defaultVmBehavior;
   }

   public Integer getVmotionRate() {
      return vmotionRate;
   }

   /**
    * There is no range check, so any Integer, including null or negative values, is stored.
    */
   public void setVmotionRate(Integer vmotionRate) {
      this.vmotionRate = vmotionRate;
   }

   public OptionValue[] getOption() {
      return option;
   }

   public void setOption(OptionValue[] option) {
      this.option = option;
   }

   @Override
   public String toString() {
      // 200 is a starting capacity for the five fields; the builder grows past it.
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.impl.vim.cluster.DrsConfigInfoImpl");
      objString.append(":\n");
      objString.append("enabled = ");
      objString.append(this.enabled);
      objString.append(",\n");

      objString.append("enableVmBehaviorOverrides = ");
      objString.append(this.enableVmBehaviorOverrides);
      objString.append(",\n");

      objString.append("defaultVmBehavior = ");
      objString.append(this.defaultVmBehavior);
      objString.append(",\n");

      objString.append("vmotionRate = ");
      objString.append(this.vmotionRate);
      objString.append(",\n");

      objString.append("option = ");
      // Shows the array's type and identity hash, not its option entries.
      objString.append(this.option);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
