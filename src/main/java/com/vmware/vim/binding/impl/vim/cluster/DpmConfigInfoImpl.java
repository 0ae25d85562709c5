package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DpmConfigInfo;
import com.vmware.vim.binding.vim.option.OptionValue;

/**
 * Config bean whose fields are all wrapper types or an array, so each one can be null.
 */
@SuppressWarnings("all")
public class DpmConfigInfoImpl extends DpmConfigInfo {
   private static final long serialVersionUID = 1L;
   private Boolean enabled;
   private DpmConfigInfo.DpmBehavior defaultDpmBehavior;
   private Integer hostPowerActionRate;
   private OptionValue[] option;

   public DpmConfigInfoImpl() {
      super();
   }

   /**
    * Arguments are stored as given. The option array is shared with the caller, and
    * hostPowerActionRate gets no range check.
    */
   public DpmConfigInfoImpl(Boolean enabled, DpmConfigInfo.DpmBehavior defaultDpmBehavior, Integer hostPowerActionRate, OptionValue[] option) {
      super();
      this.enabled = enabled;
      this.defaultDpmBehavior = defaultDpmBehavior;
      this.hostPowerActionRate = hostPowerActionRate;
      this.option = option;
   }

   /**
    * isEnabled and getEnabled return the same field. Both return Boolean, so a null field unboxed
    * into boolean throws NullPointerException.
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

   public DpmConfigInfo.DpmBehavior getDefaultDpmBehavior() {
      return defaultDpmBehavior;
   }

   public void setDefaultDpmBehavior(DpmConfigInfo.DpmBehavior defaultDpmBehavior) {
      this.defaultDpmBehavior = defaultDpmBehavior;
   }

   public Integer getHostPowerActionRate() {
      return hostPowerActionRate;
   }

   public void setHostPowerActionRate(Integer hostPowerActionRate) {
      this.hostPowerActionRate = hostPowerActionRate;
   }

   public OptionValue[] getOption() {
      return option;
   }

   public void setOption(OptionValue[] option) {
      this.option = option;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.cluster.DpmConfigInfoImpl");
      objString.append(":\n");
      objString.append("enabled = ");
      objString.append(this.enabled);
      objString.append(",\n");

      objString.append("defaultDpmBehavior = ");
      objString.append(this.defaultDpmBehavior);
      objString.append(",\n");

      objString.append("hostPowerActionRate = ");
      objString.append(this.hostPowerActionRate);
      objString.append(",\n");

      objString.append("option = ");
      // Prints the array's type and identity hash, not the option values.
      objString.append(this.option);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
