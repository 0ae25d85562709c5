package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.ConfigSpec;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmConfigSpec;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsVmConfigSpec;
import com.vmware.vim.binding.vim.cluster.RuleSpec;

/**
 * ClusterConfigSpec data object.
 **/
public class ConfigSpecImpl extends ConfigSpec {
   private final static long serialVersionUID = 1L;
   /**
    * The no-argument constructor leaves all five fields null. Nothing here requires any of them to
    * be set.
    */
   private DasConfigInfo dasConfig;
   private DasVmConfigSpec[] dasVmConfigSpec;
   private DrsConfigInfo drsConfig;
   private DrsVmConfigSpec[] drsVmConfigSpec;
   private RuleSpec[] rulesSpec;

   public ConfigSpecImpl()
   {
   }

   /**
    * Arguments are kept by reference, arrays included. There is no explicit super call, so the
    * DynamicDataImpl no-argument constructor runs first.
    */
   public ConfigSpecImpl(DasConfigInfo dasConfig,
        DasVmConfigSpec[] dasVmConfigSpec,
        DrsConfigInfo drsConfig,
        DrsVmConfigSpec[] drsVmConfigSpec,
        RuleSpec[] rulesSpec)
   {
      this.dasConfig = dasConfig;
      this.dasVmConfigSpec = dasVmConfigSpec;
      this.drsConfig = drsConfig;
      this.drsVmConfigSpec = drsVmConfigSpec;
      this.rulesSpec = rulesSpec;
   }

   public DasConfigInfo getDasConfig()
   {
      return dasConfig;
   }

   public void setDasConfig(DasConfigInfo dasConfig)
   {
      this.dasConfig = dasConfig;
   }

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

   @Override
   public String toString()
   {
      // 200 is a starting capacity only. Longer output just grows the builder.
      StringBuilder out = new StringBuilder(200);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.ConfigSpecImpl");
      out.append(":\n");
      out.append("dasConfig = ");
      if(dasConfig == null) {
         out.append("null");
      } else {
         // References show as class name plus hex hashCode, not their contents. For example, a
         // hashCode of 4096 prints as 1000.
         out.append(dasConfig.getClass().getName());
         out.append("@");
         out.append(Integer.toHexString(dasConfig.hashCode()));
      }
      out.append(",\n");
      // Arrays print in their type-and-hash form, not their elements. A null array prints as null.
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
      out.append("\ninherited from ");out.append(super.toString());
      return out.toString();
   }
}
