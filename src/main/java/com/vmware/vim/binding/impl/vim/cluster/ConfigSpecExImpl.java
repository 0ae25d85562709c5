package com.vmware.vim.binding.impl.vim.cluster;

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
 * Extended configuration specification of a cluster.
 */
@SuppressWarnings("all")
public class ConfigSpecExImpl extends ConfigSpecEx
{

   /**
    * Kept at 1L; changing it makes specs serialized with this value unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public ConfigSpecExImpl()
   {
   }

   /**
    * Constructor.
    */
   public ConfigSpecExImpl(
      String name,
      Boolean memoryAllocationPolicyFixed,
      String vmSwapPlacement,
      DasConfigInfo dasConfig,
      DasVmConfigSpec[] dasVmConfigSpec,
      DrsConfigInfo drsConfig,
      DrsVmConfigSpec[] drsVmConfigSpec,
      RuleSpec[] rulesSpec,
      DpmConfigInfo dpmConfig,
      DpmHostConfigSpec[] dpmHostConfigSpec,
      GroupSpec[] groupSpec)
   {
      // Name, memory policy and swap placement go to the compute resource spec's constructor,
      // which Java requires to run before these fields are set.
      super(
         name,
         memoryAllocationPolicyFixed,
         vmSwapPlacement);
      // Every value is stored without copying or validation, and each may be null, including all
      // the arrays.
      this.dasConfig = dasConfig;
      this.dasVmConfigSpec = dasVmConfigSpec;
      this.drsConfig = drsConfig;
      this.drsVmConfigSpec = drsVmConfigSpec;
      this.rulesSpec = rulesSpec;
      this.dpmConfig = dpmConfig;
      this.dpmHostConfigSpec = dpmHostConfigSpec;
      this.groupSpec = groupSpec;
   }

   /**
    * Availability service configuration.
    */
   public DasConfigInfo getDasConfig()
   {
      return this.dasConfig;
   }

   /**
    * Availability service configuration.
    */
   public void setDasConfig(DasConfigInfo dasConfig)
   {
      this.dasConfig = dasConfig;
   }

   /**
    * Availability service configuration of virtual machines.
    */
   public DasVmConfigSpec[] getDasVmConfigSpec()
   {
      return this.dasVmConfigSpec;
   }

   /**
    * Availability service configuration of virtual machines.
    */
   public void setDasVmConfigSpec(DasVmConfigSpec[] dasVmConfigSpec)
   {
      this.dasVmConfigSpec = dasVmConfigSpec;
   }

   /**
    * Distributed Resource Scheduler service configuration.
    */
   public DrsConfigInfo getDrsConfig()
   {
      return this.drsConfig;
   }

   /**
    * Distributed Resource Scheduler service configuration.
    */
   public void setDrsConfig(DrsConfigInfo drsConfig)
   {
      this.drsConfig = drsConfig;
   }

   /**
    * Distributed Resource Scheduler (DRS) service configuration for virtual
    * machines.
    */
   public DrsVmConfigSpec[] getDrsVmConfigSpec()
   {
      return this.drsVmConfigSpec;
   }

   /**
    * Distributed Resource Scheduler (DRS) service configuration for virtual
    * machines.
    */
   public void setDrsVmConfigSpec(DrsVmConfigSpec[] drsVmConfigSpec)
   {
      this.drsVmConfigSpec = drsVmConfigSpec;
   }

   /**
    * List of data objects representing intra-cluster rules.
    */
   public RuleSpec[] getRulesSpec()
   {
      return this.rulesSpec;
   }

   /**
    * List of data objects representing intra-cluster rules.
    */
   public void setRulesSpec(RuleSpec[] rulesSpec)
   {
      // The field is rulesSpec, with an s, and its accessors follow that spelling.
      // ConfigInfoExImpl calls the matching list rule.
      this.rulesSpec = rulesSpec;
   }

   /**
    * Configuration for Power management.
    */
   public DpmConfigInfo getDpmConfig()
   {
      return this.dpmConfig;
   }

   /**
    * Configuration for Power management.
    */
   public void setDpmConfig(DpmConfigInfo dpmConfig)
   {
      // Holds a DpmConfigInfo under the name dpmConfig, while ConfigInfoExImpl names the same type
      // dpmConfigInfo.
      this.dpmConfig = dpmConfig;
   }

   /**
    * Specification for each host's power management setting in the cluster.
    */
   public DpmHostConfigSpec[] getDpmHostConfigSpec()
   {
      return this.dpmHostConfigSpec;
   }

   /**
    * Specification for each host's power management setting in the cluster.
    */
   public void setDpmHostConfigSpec(DpmHostConfigSpec[] dpmHostConfigSpec)
   {
      // The per-host power specs are a separate array from the cluster-wide dpmConfig above;
      // setting one does not touch the other.
      this.dpmHostConfigSpec = dpmHostConfigSpec;
   }

   /**
    * List of data objects representing virtual machine or host group
    */
   public GroupSpec[] getGroupSpec()
   {
      return this.groupSpec;
   }

   /**
    * List of data objects representing virtual machine or host group
    */
   public void setGroupSpec(GroupSpec[] groupSpec)
   {
      this.groupSpec = groupSpec;
   }

   @Override
   public String toString()
   {
      // 320 is an initial capacity only; longer output makes the builder grow.
      final StringBuilder sb = new StringBuilder(320);
      sb.append("com.vmware.vim.binding.impl.vim.cluster.ConfigSpecExImpl");
      sb.append(":\n");
      sb.append("dasConfig = ");
      if (this.dasConfig == null) {
         sb.append("null");
      } else {
         // Single objects are shown as class name plus hex hash. For example, a hash of 4096
         // prints as "@1000".
         sb.append(dasConfig.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(dasConfig.hashCode()));
      }
      sb.append(",\n");
      sb.append("dasVmConfigSpec = ");
      // Spec arrays are appended as array objects in type@hash form, not element by element. A
      // null array prints "null".
      sb.append(this.dasVmConfigSpec);
      sb.append(",\n");
      sb.append("drsConfig = ");
      if (this.drsConfig == null) {
         sb.append("null");
      } else {
         sb.append(drsConfig.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(drsConfig.hashCode()));
      }
      sb.append(",\n");
      sb.append("drsVmConfigSpec = ");
      sb.append(this.drsVmConfigSpec);
      sb.append(",\n");
      sb.append("rulesSpec = ");
      sb.append(this.rulesSpec);
      sb.append(",\n");
      sb.append("dpmConfig = ");
      if (this.dpmConfig == null) {
         sb.append("null");
      } else {
         sb.append(dpmConfig.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(dpmConfig.hashCode()));
      }
      sb.append(",\n");
      sb.append("dpmHostConfigSpec = ");
      sb.append(this.dpmHostConfigSpec);
      sb.append(",\n");
      sb.append("groupSpec = ");
      sb.append(this.groupSpec);
      // The final field takes a plain newline so "inherited from " starts a fresh line.
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

   private DasConfigInfo dasConfig;

   private DasVmConfigSpec[] dasVmConfigSpec;

   private DrsConfigInfo drsConfig;

   private DrsVmConfigSpec[] drsVmConfigSpec;

   private RuleSpec[] rulesSpec;

   private DpmConfigInfo dpmConfig;

   private DpmHostConfigSpec[] dpmHostConfigSpec;

   private GroupSpec[] groupSpec;

}
