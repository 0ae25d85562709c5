package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DpmConfigInfo;
import com.vmware.vim.binding.vim.option.OptionValue;

/**
 *
 * DpmConfigInfo encapsulates a policy for host power management
 * (Distributed Power Management, DPM) specification.
 */
public class DpmConfigInfoImpl extends DpmConfigInfo {
   private static final long serialVersionUID = 1L;
   private Boolean enabled;
   private DpmConfigInfo.DpmBehavior defaultDpmBehavior;
   /**
    * Boxed, so null means no rate was given. In toString it appends as "null".
    */
   private Integer hostPowerActionRate;
   /**
    * Kept and returned as the same array object. Changes made through the caller's array or the
    * getter's result show up in this instance.
    */
   private OptionValue[] option;

   /**
    * Default constructor.
    */
   public DpmConfigInfoImpl() {
   }

   /**
    * Fully initializing constructor.
    */
   public DpmConfigInfoImpl(Boolean enabled, DpmConfigInfo.DpmBehavior defaultDpmBehavior,
                            Integer hostPowerActionRate, OptionValue[] option) {
      this.enabled = enabled;
      this.defaultDpmBehavior = defaultDpmBehavior;
      this.hostPowerActionRate = hostPowerActionRate;
      this.option = option;
   }

   /**
    * <p>Whether or not DPM is enabled.</p>
    *
    */
   @Override
   public Boolean isEnabled() {
      // Returns the boxed field. Using it directly in a condition throws NullPointerException when
      // it was never set.
      return enabled;
   }

   @Override
   public Boolean getEnabled() {
      // Same field as isEnabled. Both accessors must stay in step.
      return enabled;
   }

   @Override
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * <p>The cluster-level DPM behavior (automation level) for those hosts
    * with DPM enabled.</p>
    *
    */
   @Override
   public DpmConfigInfo.DpmBehavior getDefaultDpmBehavior() {
      return defaultDpmBehavior;
   }

   @Override
   public void setDefaultDpmBehavior(DpmConfigInfo.DpmBehavior defaultDpmBehavior) {
      this.defaultDpmBehavior = defaultDpmBehavior;
   }

   /**
    * <p>The rate of host power operations DPM is allowed to initiate.</p>
    *
    */
   @Override
   public Integer getHostPowerActionRate() {
      return hostPowerActionRate;
   }

   @Override
   public void setHostPowerActionRate(Integer hostPowerActionRate) {
      this.hostPowerActionRate = hostPowerActionRate;
   }

   /**
    * <p>Other options, such as thresholds for DPM.</p>
    *
    */
   @Override
   public OptionValue[] getOption() {
      return option;
   }

   @Override
   public void setOption(OptionValue[] option) {
      this.option = option;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(160);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DpmConfigInfoImpl").append(":\n");
      buf.append("enabled = ").append(this.enabled).append(",\n");
      buf.append("defaultDpmBehavior = ").append(this.defaultDpmBehavior).append(",\n");
      buf.append("hostPowerActionRate = ").append(this.hostPowerActionRate).append(",\n");
      // Arrays do not override toString, so this prints the array type name, "@" and a hex hash,
      // such as "[Lcom...OptionValue;@" followed by digits, not the elements.
      buf.append("option = ").append(this.option);
      buf.append("\n").append("inherited from ").append(super.toString());
      return buf.toString();
   }

}
