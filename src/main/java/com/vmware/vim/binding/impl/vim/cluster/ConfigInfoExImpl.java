package com.vmware.vim.binding.impl.vim.cluster;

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
 * Extended config info for the configuration of a cluster.
 */
@SuppressWarnings("all")
public class ConfigInfoExImpl extends ConfigInfoEx
{

   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public ConfigInfoExImpl()
   {
   }

   /**
    * Constructor.
    */
   public ConfigInfoExImpl(
      String name,
      Boolean memoryAllocationPolicyFixed,
      String vmSwapPlacement,
      DasConfigInfo dasConfig,
      DasVmConfigInfo[] dasVmConfig,
      DrsConfigInfo drsConfig,
      DrsVmConfigInfo[] drsVmConfig,
      RuleInfo[] rule,
      DpmConfigInfo dpmConfigInfo,
      DpmHostConfigInfo[] dpmHostConfig,
      GroupInfo[] group)
   {
      // The three leading arguments belong to the compute resource configuration and go to its
      // constructor, which must run before any field here is set.
      super(
         name,
         memoryAllocationPolicyFixed,
         vmSwapPlacement);
      // All eight references and arrays are stored as given, with no copy and no null check, so
      // any of them may be null.
      this.dasConfig = dasConfig;
      this.dasVmConfig = dasVmConfig;
      this.drsConfig = drsConfig;
      this.drsVmConfig = drsVmConfig;
      this.rule = rule;
      this.dpmConfigInfo = dpmConfigInfo;
      this.dpmHostConfig = dpmHostConfig;
      this.group = group;
   }

   /**
    * Configuration of the Availability service.
    */
   public DasConfigInfo getDasConfig()
   {
      return this.dasConfig;
   }

   /**
    * Configuration of the Availability service.
    */
   public void setDasConfig(DasConfigInfo dasConfig)
   {
      this.dasConfig = dasConfig;
   }

   /**
    * Availability configuration for virtual machines.
    */
   public DasVmConfigInfo[] getDasVmConfig()
   {
      return this.dasVmConfig;
   }

   /**
    * Availability configuration for virtual machines.
    */
   public void setDasVmConfig(DasVmConfigInfo[] dasVmConfig)
   {
      this.dasVmConfig = dasVmConfig;
   }

   /**
    * DRS configuration of the cluster.
    */
   public DrsConfigInfo getDrsConfig()
   {
      return this.drsConfig;
   }

   /**
    * DRS configuration of the cluster.
    */
   public void setDrsConfig(DrsConfigInfo drsConfig)
   {
      this.drsConfig = drsConfig;
   }

   /**
    * Configuration for virtual machines in a DRS-enabled cluster.
    */
   public DrsVmConfigInfo[] getDrsVmConfig()
   {
      return this.drsVmConfig;
   }

   /**
    * Configuration for virtual machines in a DRS-enabled cluster.
    */
   public void setDrsVmConfig(DrsVmConfigInfo[] drsVmConfig)
   {
      this.drsVmConfig = drsVmConfig;
   }

   /**
    * The setting of the various rules for DRS in the cluster.
    */
   public RuleInfo[] getRule()
   {
      return this.rule;
   }

   /**
    * The setting of the various rules for DRS in the cluster.
    */
   public void setRule(RuleInfo[] rule)
   {
      this.rule = rule;
   }

   /**
    * The power management configuration for the cluster.
    */
   public DpmConfigInfo getDpmConfigInfo()
   {
      return this.dpmConfigInfo;
   }

   /**
    * The power management configuration for the cluster.
    */
   public void setDpmConfigInfo(DpmConfigInfo dpmConfigInfo)
   {
      // Named dpmConfigInfo here, while ConfigSpecExImpl holds the same type as dpmConfig. Code
      // copying between the two must map the names by hand.
      this.dpmConfigInfo = dpmConfigInfo;
   }

   /**
    * Power management configuration for the hosts.
    */
   public DpmHostConfigInfo[] getDpmHostConfig()
   {
      return this.dpmHostConfig;
   }

   /**
    * Power management configuration for the hosts.
    */
   public void setDpmHostConfig(DpmHostConfigInfo[] dpmHostConfig)
   {
      this.dpmHostConfig = dpmHostConfig;
   }

   /**
    * Virtual machine and host groups in the cluster.
    */
   public GroupInfo[] getGroup()
   {
      return this.group;
   }

   /**
    * Virtual machine and host groups in the cluster.
    */
   public void setGroup(GroupInfo[] group)
   {
      this.group = group;
   }

   @Override
   public String toString()
   {
      // A capacity of 320 is only a starting size; the builder grows if the text runs longer.
      final StringBuilder sb = new StringBuilder(320);
      sb.append("com.vmware.vim.binding.impl.vim.cluster.ConfigInfoExImpl");
      sb.append(":\n");
      sb.append("dasConfig = ");
      if (this.dasConfig == null) {
         sb.append("null");
      } else {
         // Single config objects print as class name and hex hash, so a nested object's own fields
         // never appear here.
         sb.append(dasConfig.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(dasConfig.hashCode()));
      }
      sb.append(",\n");
      sb.append("dasVmConfig = ");
      // Arrays are appended directly and print as type@hash, not element by element. A null array
      // prints as "null".
      sb.append(this.dasVmConfig);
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
      sb.append("drsVmConfig = ");
      sb.append(this.drsVmConfig);
      sb.append(",\n");
      sb.append("rule = ");
      sb.append(this.rule);
      sb.append(",\n");
      sb.append("dpmConfigInfo = ");
      if (this.dpmConfigInfo == null) {
         sb.append("null");
      } else {
         sb.append(dpmConfigInfo.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(dpmConfigInfo.hashCode()));
      }
      sb.append(",\n");
      sb.append("dpmHostConfig = ");
      sb.append(this.dpmHostConfig);
      sb.append(",\n");
      sb.append("group = ");
      sb.append(this.group);
      // The last field ends with a bare newline instead of ",\n", so the inherited text that
      // follows begins on its own line.
      sb.append("\n");
      sb.append("inherited from ");
      // Appends the superclass text after all of this class's fields.
      sb.append(super.toString());
      return sb.toString();
   }

   private DasConfigInfo dasConfig;

   private DasVmConfigInfo[] dasVmConfig;

   private DrsConfigInfo drsConfig;

   private DrsVmConfigInfo[] drsVmConfig;

   private RuleInfo[] rule;

   private DpmConfigInfo dpmConfigInfo;

   private DpmHostConfigInfo[] dpmHostConfig;

   private GroupInfo[] group;

}
