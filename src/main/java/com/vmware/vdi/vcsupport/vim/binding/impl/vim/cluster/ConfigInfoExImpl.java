package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.ComputeResource_Impl;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DpmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DpmHostConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.GroupInfo;
import com.vmware.vim.binding.vim.cluster.RuleInfo;

/**
 * Implementation of ConfigInfoEx
 * 
 */
@SuppressWarnings("all")
public class ConfigInfoExImpl extends ConfigInfoEx {
   /**
    * Changing this value makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * These fields are declared here rather than inherited, because the superclass is
    * ComputeResource_Impl.ConfigInfoImpl, not the ConfigInfoImpl in this package.
    */
   private DasConfigInfo dasConfig;
   private DasVmConfigInfo[] dasVmConfig;
   private DrsConfigInfo drsConfig;
   private DrsVmConfigInfo[] drsVmConfig;
   private RuleInfo[] rule;
   private DpmConfigInfo dpmConfigInfo;
   private DpmHostConfigInfo[] dpmHostConfig;
   private GroupInfo[] group;
   
   public ConfigInfoExImpl() {
   }
   /**
    * Only vmSwapPlacement and dasVmMonitoring go to the superclass; the other eight values are
    * stored as given, with arrays kept by reference and not copied.
    */
   public ConfigInfoExImpl(String vmSwapPlacement, Boolean dasVmMonitoring, DasConfigInfo dasConfig, DasVmConfigInfo[] dasVmConfig, DrsConfigInfo drsConfig, DrsVmConfigInfo[] drsVmConfig, RuleInfo[] rule, DpmConfigInfo dpmConfigInfo, DpmHostConfigInfo[] dpmHostConfig, GroupInfo[] group) {
      super(vmSwapPlacement, dasVmMonitoring, null, dasConfig, dasVmConfig, drsConfig, drsVmConfig, rule, dpmConfigInfo, dpmHostConfig, null, null, group);
      this.dasConfig = dasConfig;
      this.dasVmConfig = dasVmConfig;
      this.drsConfig = drsConfig;
      this.drsVmConfig = drsVmConfig;
      this.rule = rule;
      this.dpmConfigInfo = dpmConfigInfo;
      this.dpmHostConfig = dpmHostConfig;
      this.group = group;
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
 
   public DpmConfigInfo getDpmConfigInfo() {
      return dpmConfigInfo;
   }
   public void setDpmConfigInfo(DpmConfigInfo dpmConfigInfo) {
      this.dpmConfigInfo = dpmConfigInfo;
   }
 
   public DpmHostConfigInfo[] getDpmHostConfig() {
      return dpmHostConfig;
   }
   public void setDpmHostConfig(DpmHostConfigInfo[] dpmHostConfig) {
      this.dpmHostConfig = dpmHostConfig;
   }
 
   public GroupInfo[] getGroup() {
      return group;
   }
   public void setGroup(GroupInfo[] group) {
      this.group = group;
   }
 


   public String toString() {
      // 320 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder buf = new StringBuilder(320);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.ConfigInfoExImpl").append(":\n");
      buf.append("dasConfig = ");
      if (dasConfig == null) {
         buf.append("null");
      } else {
         // Single config objects print as class name and hash code, so their own toString is never
         // called.
         buf.append(dasConfig.getClass().getName()).append("@").append(Integer.toHexString(dasConfig.hashCode()));
      }
      buf.append(",\n");
      buf.append("dasVmConfig = ");
      // Arrays such as dasVmConfig print their type and identity hash, not their elements.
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
      buf.append(",\n");
      buf.append("dpmConfigInfo = ");
      if (dpmConfigInfo == null) {
         buf.append("null");
      } else {
         buf.append(dpmConfigInfo.getClass().getName()).append("@").append(Integer.toHexString(dpmConfigInfo.hashCode()));
      }
      buf.append(",\n");
      buf.append("dpmHostConfig = ");
      buf.append(dpmHostConfig);
      buf.append(",\n");
      buf.append("group = ");
      buf.append(group);
      // The superclass text comes last, after all eight fields of this class.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
