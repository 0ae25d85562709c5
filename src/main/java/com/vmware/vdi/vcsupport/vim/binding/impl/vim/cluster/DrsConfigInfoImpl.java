package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.option.OptionValue;

/**
 *
 * DrsConfigInfo encapsulates a DRS policy for a cluster.
 */
public class DrsConfigInfoImpl extends DrsConfigInfo {
   /**
    * Part of the serialized form; changing it stops previously serialized instances from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;
   private Boolean enabled;
   /**
    * Boxed, so isEnableVmBehaviorOverrides and getEnableVmBehaviorOverrides both return the same
    * value, which may be null.
    */
   private Boolean enableVmBehaviorOverrides;
   private DrsConfigInfo.DrsBehavior defaultVmBehavior;
   /**
    * Null means no rate was set. Unboxing it without a check throws NullPointerException.
    */
   private Integer vmotionRate;
   /**
    * Stored and returned as the same array object, never copied, so outside changes to it are seen
    * here.
    */
   private OptionValue[] option;

   /**
    * Default constructor.
    */
   public DrsConfigInfoImpl() {
   }

   /**
    * Fully initializing constructor.
    */
   public DrsConfigInfoImpl(Boolean enabled, Boolean enableVmBehaviorOverrides,
                            DrsConfigInfo.DrsBehavior defaultVmBehavior, Integer vmotionRate,
                            OptionValue[] option) {
      this.enabled = enabled;
      this.enableVmBehaviorOverrides = enableVmBehaviorOverrides;
      this.defaultVmBehavior = defaultVmBehavior;
      this.vmotionRate = vmotionRate;
      // All arguments are stored as given. Nothing is validated or copied, including the option
      // array.
      this.option = option;
   }

   /**
    * <p>Indicates whether or not the DRS service should be enabled for the
    * cluster.</p>
    *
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
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * <p>Determines if per-virtual machine DRS setting should be used.</p>
    *
    */
   @Override
   public Boolean isEnableVmBehaviorOverrides() {
      return enableVmBehaviorOverrides;
   }

   @Override
   public Boolean getEnableVmBehaviorOverrides() {
      return enableVmBehaviorOverrides;
   }

   @Override
   public void setEnableVmBehaviorOverrides(Boolean enableVmBehaviorOverrides) {
      this.enableVmBehaviorOverrides = enableVmBehaviorOverrides;
   }

   /**
    * <p>The cluster-level default automation level for all virtual machines
    * in the cluster.</p>
    *
    */
   @Override
   public DrsConfigInfo.DrsBehavior getDefaultVmBehavior() {
      return defaultVmBehavior;
   }

   @Override
   public void setDefaultVmBehavior(DrsConfigInfo.DrsBehavior defaultVmBehavior) {
      this.defaultVmBehavior = defaultVmBehavior;
   }

   /**
    * <p>The cluster-level DRS vMotion rate for all virtual machines in the
    * cluster.</p>
    *
    */
   @Override
   public Integer getVmotionRate() {
      return vmotionRate;
   }

   @Override
   public void setVmotionRate(Integer vmotionRate) {
      this.vmotionRate = vmotionRate;
   }

   /**
    * <p>Other options, such as thresholds for DRS.</p>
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
      // 200 is only the starting capacity. The builder grows if the output is longer.
      StringBuilder buf = new StringBuilder(200);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DrsConfigInfoImpl").append(":\n");
      buf.append("enabled = ").append(this.enabled).append(",\n");
      buf.append("enableVmBehaviorOverrides = ").append(this.enableVmBehaviorOverrides).append(",\n");
      buf.append("defaultVmBehavior = ").append(this.defaultVmBehavior).append(",\n");
      buf.append("vmotionRate = ").append(this.vmotionRate).append(",\n");
      // The array prints as its type name, "@" and a hex hash, not as its OptionValue elements.
      buf.append("option = ").append(this.option);
      // Superclass output always follows the fields of this class.
      buf.append("\n").append("inherited from ").append(super.toString());
      return buf.toString();
   }

}
