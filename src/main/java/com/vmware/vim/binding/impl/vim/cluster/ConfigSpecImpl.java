package com.vmware.vim.binding.impl.vim.cluster;

/**
 * Mutable holder for cluster configuration parts. Any field may be null, and the no-arg
 * constructor leaves all five null, so callers must check each one before use.
 */
public class ConfigSpecImpl extends com.vmware.vim.binding.vim.cluster.ConfigSpec {
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.binding.vim.cluster.DasConfigInfo dasConfig;
   private com.vmware.vim.binding.vim.cluster.DasVmConfigSpec[] dasVmConfigSpec;
   private com.vmware.vim.binding.vim.cluster.DrsConfigInfo drsConfig;
   private com.vmware.vim.binding.vim.cluster.DrsVmConfigSpec[] drsVmConfigSpec;
   private com.vmware.vim.binding.vim.cluster.RuleSpec[] rulesSpec;

   public ConfigSpecImpl() {
      this.dasConfig = null;
      this.dasVmConfigSpec = null;
      this.drsConfig = null;
      this.drsVmConfigSpec = null;
      this.rulesSpec = null;
   }

   /**
    * The arrays are stored as given, not copied. The caller and this object share them, so a later
    * change to an element on either side shows on both.
    */
   public ConfigSpecImpl(com.vmware.vim.binding.vim.cluster.DasConfigInfo dasConfig, com.vmware.vim.binding.vim.cluster.DasVmConfigSpec[] dasVmConfigSpec, com.vmware.vim.binding.vim.cluster.DrsConfigInfo drsConfig, com.vmware.vim.binding.vim.cluster.DrsVmConfigSpec[] drsVmConfigSpec, com.vmware.vim.binding.vim.cluster.RuleSpec[] rulesSpec) {
      this.dasConfig = dasConfig;
      this.dasVmConfigSpec = dasVmConfigSpec;
      this.drsConfig = drsConfig;
      this.drsVmConfigSpec = drsVmConfigSpec;
      this.rulesSpec = rulesSpec;
   }

   @Override
   public com.vmware.vim.binding.vim.cluster.DasConfigInfo getDasConfig() {
      return this.dasConfig;
   }

   @Override
   public void setDasConfig(com.vmware.vim.binding.vim.cluster.DasConfigInfo dasConfig) {
      this.dasConfig = dasConfig;
   }

   @Override
   public com.vmware.vim.binding.vim.cluster.DasVmConfigSpec[] getDasVmConfigSpec() {
      return this.dasVmConfigSpec;
   }

   @Override
   public void setDasVmConfigSpec(com.vmware.vim.binding.vim.cluster.DasVmConfigSpec[] dasVmConfigSpec) {
      this.dasVmConfigSpec = dasVmConfigSpec;
   }

   @Override
   public com.vmware.vim.binding.vim.cluster.DrsConfigInfo getDrsConfig() {
      return this.drsConfig;
   }

   @Override
   public void setDrsConfig(com.vmware.vim.binding.vim.cluster.DrsConfigInfo drsConfig) {
      this.drsConfig = drsConfig;
   }

   @Override
   public com.vmware.vim.binding.vim.cluster.DrsVmConfigSpec[] getDrsVmConfigSpec() {
      return this.drsVmConfigSpec;
   }

   @Override
   public void setDrsVmConfigSpec(com.vmware.vim.binding.vim.cluster.DrsVmConfigSpec[] drsVmConfigSpec) {
      this.drsVmConfigSpec = drsVmConfigSpec;
   }

   @Override
   public com.vmware.vim.binding.vim.cluster.RuleSpec[] getRulesSpec() {
      return this.rulesSpec;
   }

   @Override
   public void setRulesSpec(com.vmware.vim.binding.vim.cluster.RuleSpec[] rulesSpec) {
      this.rulesSpec = rulesSpec;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity. The builder grows if the text runs longer.
      StringBuilder str = new StringBuilder(200);
      str.append("com.vmware.vim.binding.impl.vim.cluster.ConfigSpecImpl").append(":\n");
      str.append("dasConfig = ");
      if (this.dasConfig == null)
         str.append("null");
      else {
         // Only the class name and the hex hash code are printed. The nested object's own toString
         // is never called, so its contents stay out of this text.
         str.append(this.dasConfig.getClass().getName()).append("@").append(Integer.toHexString(this.dasConfig.hashCode()));
      }
      str.append(",\n");
      // Appending an array prints its type and hash, such as
      // "[Lcom.vmware...DasVmConfigSpec;@1b6d3586", not its elements. A null array prints "null".
      str.append("dasVmConfigSpec = ").append(this.dasVmConfigSpec).append(",\n");
      str.append("drsConfig = ");
      if (this.drsConfig == null)
         str.append("null");
      else {
         str.append(this.drsConfig.getClass().getName()).append("@").append(Integer.toHexString(this.drsConfig.hashCode()));
      }
      str.append(",\n");
      str.append("drsVmConfigSpec = ").append(this.drsVmConfigSpec).append(",\n");
      str.append("rulesSpec = ").append(this.rulesSpec);
      // The superclass text always comes last, after an "inherited from" marker.
      str.append("\n").append("inherited from ").append(super.toString());
      return str.toString();
   }
}
