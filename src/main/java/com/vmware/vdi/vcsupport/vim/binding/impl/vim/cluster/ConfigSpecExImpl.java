package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.ComputeResource_Impl;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmConfigSpec;
import com.vmware.vim.binding.vim.cluster.DpmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DpmHostConfigSpec;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsVmConfigSpec;
import com.vmware.vim.binding.vim.cluster.GroupSpec;
import com.vmware.vim.binding.vim.cluster.RuleSpec;

/**
 * ClusterConfigSpecEx data object.
 **/
public class ConfigSpecExImpl extends ConfigSpecEx {
   /**
    * This value is fixed, so Java serialization, where it is used, keeps the same stream ID when
    * fields are added. Changing it makes instances written earlier unreadable.
    */
   private final static long serialVersionUID = 1L;
   /**
    * These fields are separate from the cluster ConfigSpecImpl fields with the same names. This
    * class extends ComputeResource_Impl.ConfigSpecImpl, not that class, so the two never share
    * values.
    */
   private DasConfigInfo dasConfig;
   private DasVmConfigSpec[] dasVmConfigSpec;
   private DrsConfigInfo drsConfig;
   private DrsVmConfigSpec[] drsVmConfigSpec;
   private RuleSpec[] rulesSpec;
   private DpmConfigInfo dpmConfig;
   private DpmHostConfigSpec[] dpmHostConfigSpec;
   private GroupSpec[] groupSpec;

   public ConfigSpecExImpl()
   {
   }

   /**
    * Only name and modify go to the superclass. Every other argument is stored by reference,
    * arrays included, so later writes into a passed array show through the getters.
    */
   public ConfigSpecExImpl(String name, Boolean modify, DasConfigInfo dasConfig,
         DasVmConfigSpec[] dasVmConfigSpec, DrsConfigInfo drsConfig,
         DrsVmConfigSpec[] drsVmConfigSpec, RuleSpec[] rulesSpec,
         DpmConfigInfo dpmConfig, DpmHostConfigSpec[] dpmHostConfigSpec,
         GroupSpec[] groupSpec)
   {
      super(name, modify, null, null, null, null, null, dasConfig, dasVmConfigSpec, drsConfig, drsVmConfigSpec, rulesSpec, null, null, dpmConfig, dpmHostConfigSpec, null, null, groupSpec, null, null, null, null);
      this.dasConfig = dasConfig;
      this.dasVmConfigSpec = dasVmConfigSpec;
      this.drsConfig = drsConfig;
      this.drsVmConfigSpec = drsVmConfigSpec;
      this.rulesSpec = rulesSpec;
      this.dpmConfig = dpmConfig;
      this.dpmHostConfigSpec = dpmHostConfigSpec;
      this.groupSpec = groupSpec;
   }

   public DasConfigInfo getDasConfig()
   {
      return dasConfig;
   }

   public void setDasConfig(DasConfigInfo dasConfig)
   {
      this.dasConfig = dasConfig;
   }

   /**
    * Returns the stored array itself, not a copy, so writing into it changes this spec.
    */
   public DasVmConfigSpec[] getDasVmConfigSpec()
   {
      return dasVmConfigSpec;
   }

   public void setDasVmConfigSpec(DasVmConfigSpec[] dasVmConfigSpec)
   {
      this.dasVmConfigSpec = dasVmConfigSpec;
   }

   public DrsConfigInfo getDrsConfig()
   {
      return drsConfig;
   }

   public void setDrsConfig(DrsConfigInfo drsConfig)
   {
      this.drsConfig = drsConfig;
   }

   public DrsVmConfigSpec[] getDrsVmConfigSpec()
   {
      return drsVmConfigSpec;
   }

   public void setDrsVmConfigSpec(DrsVmConfigSpec[] drsVmConfigSpec)
   {
      this.drsVmConfigSpec = drsVmConfigSpec;
   }

   public RuleSpec[] getRulesSpec()
   {
      return rulesSpec;
   }

   public void setRulesSpec(RuleSpec[] rulesSpec)
   {
      this.rulesSpec = rulesSpec;
   }

   public DpmConfigInfo getDpmConfig()
   {
      return dpmConfig;
   }

   public void setDpmConfig(DpmConfigInfo dpmConfig)
   {
      this.dpmConfig = dpmConfig;
   }

   public DpmHostConfigSpec[] getDpmHostConfigSpec()
   {
      return dpmHostConfigSpec;
   }

   public void setDpmHostConfigSpec(DpmHostConfigSpec[] dpmHostConfigSpec)
   {
      this.dpmHostConfigSpec = dpmHostConfigSpec;
   }

   public GroupSpec[] getGroupSpec()
   {
      return groupSpec;
   }

   public void setGroupSpec(GroupSpec[] groupSpec)
   {
      this.groupSpec = groupSpec;
   }

   @Override
   public String toString()
   {
      // 320 is only a starting capacity. The builder grows if the text is longer.
      StringBuilder out = new StringBuilder(320);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.ConfigSpecExImpl");
      out.append(":\n");
      out.append("dasConfig = ");
      if(dasConfig == null) {
         out.append("null");
      } else {
         // Nested objects print as class name, '@' and hex hashCode, not their own toString, so
         // the output does not recurse. For example, a hashCode of 255 prints as ff.
         out.append(dasConfig.getClass().getName());
         out.append("@");
         out.append(Integer.toHexString(dasConfig.hashCode()));
      }
      out.append(",\n");
      // Arrays print in the default array form: '[L', the element class name, ';@' and a hex hash,
      // with no element contents. A null array prints as null.
      out.append("dasVmConfigSpec = ");out.append(dasVmConfigSpec);
      out.append(",\n");
      out.append("drsConfig = ");
      if(drsConfig == null) {
         out.append("null");
      } else {
         out.append(drsConfig.getClass().getName());
         out.append("@");
         out.append(Integer.toHexString(drsConfig.hashCode()));
      }
      out.append(",\n");
      out.append("drsVmConfigSpec = ");out.append(drsVmConfigSpec);
      out.append(",\n");
      out.append("rulesSpec = ");out.append(rulesSpec);
      out.append(",\n");
      out.append("dpmConfig = ");
      if(dpmConfig == null) {
         out.append("null");
      } else {
         out.append(dpmConfig.getClass().getName());
         out.append("@");
         out.append(Integer.toHexString(dpmConfig.hashCode()));
      }
      out.append(",\n");
      out.append("dpmHostConfigSpec = ");out.append(dpmHostConfigSpec);
      out.append(",\n");
      out.append("groupSpec = ");out.append(groupSpec);
      // The superclass text comes last, after a line break and 'inherited from'.
      out.append("\ninherited from ");out.append(super.toString());
      return out.toString();
   }
}
