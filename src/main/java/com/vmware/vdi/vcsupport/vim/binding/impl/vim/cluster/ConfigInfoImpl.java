package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.ConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.RuleInfo;

/**
 * Implementation of ConfigInfo
 * 
 */
@SuppressWarnings("all")
public class ConfigInfoImpl extends ConfigInfo {
    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private DasConfigInfo dasConfig;
    private DasVmConfigInfo[] dasVmConfig;
    private DrsConfigInfo drsConfig;
    private DrsVmConfigInfo[] drsVmConfig;
    private RuleInfo[] rule;
   
   public ConfigInfoImpl() {
   }
   /**
    * All five values are stored as given, with no null checks and no copies; a caller that later
    * changes one of the arrays changes this object too.
    */
   public ConfigInfoImpl(DasConfigInfo dasConfig, DasVmConfigInfo[] dasVmConfig, DrsConfigInfo drsConfig, DrsVmConfigInfo[] drsVmConfig, RuleInfo[] rule) {
      this.dasConfig = dasConfig;
      this.dasVmConfig = dasVmConfig;
      this.drsConfig = drsConfig;
      this.drsVmConfig = drsVmConfig;
      this.rule = rule;
      }

   public DasConfigInfo getDasConfig() {
      return dasConfig;
   }
   public void setDasConfig(DasConfigInfo dasConfig) {
      this.dasConfig = dasConfig;
   }
 
   public DasVmConfigInfo[] getDasVmConfig() {
      return dasVmConfig;
   }
   public void setDasVmConfig(DasVmConfigInfo[] dasVmConfig) {
      this.dasVmConfig = dasVmConfig;
   }
 
   public DrsConfigInfo getDrsConfig() {
      return drsConfig;
   }
   public void setDrsConfig(DrsConfigInfo drsConfig) {
      this.drsConfig = drsConfig;
   }
 
   public DrsVmConfigInfo[] getDrsVmConfig() {
      return drsVmConfig;
   }
   public void setDrsVmConfig(DrsVmConfigInfo[] drsVmConfig) {
      this.drsVmConfig = drsVmConfig;
   }
 
   public RuleInfo[] getRule() {
      return rule;
   }
   public void setRule(RuleInfo[] rule) {
      this.rule = rule;
   }
 


   public String toString() {
      // 200 is only the starting capacity; longer output grows the builder.
      StringBuilder buf = new StringBuilder(200);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.ConfigInfoImpl").append(":\n");
      buf.append("dasConfig = ");
      if (dasConfig == null) {
         buf.append("null");
      } else {
         // Nested config objects show as class name and hash code, so their own toString is not
         // called.
         buf.append(dasConfig.getClass().getName()).append("@").append(Integer.toHexString(dasConfig.hashCode()));
      }
      buf.append(",\n");
      buf.append("dasVmConfig = ");
      // An array prints its type and identity hash here, not its elements.
      buf.append(dasVmConfig);
      buf.append(",\n");
      buf.append("drsConfig = ");
      if (drsConfig == null) {
         buf.append("null");
      } else {
         buf.append(drsConfig.getClass().getName()).append("@").append(Integer.toHexString(drsConfig.hashCode()));
      }
      buf.append(",\n");
      buf.append("drsVmConfig = ");
      buf.append(drsVmConfig);
      buf.append(",\n");
      buf.append("rule = ");
      buf.append(rule);
      // The DynamicDataImpl text is appended last, after all five fields.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
