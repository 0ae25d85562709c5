package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.ConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.RuleInfo;

/**
 * The configuration for a cluster.
 */
@SuppressWarnings("all")
public class ConfigInfoImpl extends ConfigInfo
{

   /**
    * Changing this value breaks reading instances serialized with the current one.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public ConfigInfoImpl()
   {
   }

   /**
    * Constructor.
    */
   public ConfigInfoImpl(
      DasConfigInfo dasConfig,
      DasVmConfigInfo[] dasVmConfig,
      DrsConfigInfo drsConfig,
      DrsVmConfigInfo[] drsVmConfig,
      RuleInfo[] rule)
   {
      // Unlike ConfigInfoExImpl, this class extends DynamicDataImpl directly, so it has no name,
      // swap-placement or power management fields.
      super();
      // References and arrays are kept as passed, so the caller and this object share the same
      // arrays afterwards.
      this.dasConfig = dasConfig;
      this.dasVmConfig = dasVmConfig;
      this.drsConfig = drsConfig;
      this.drsVmConfig = drsVmConfig;
      this.rule = rule;
   }

   /**
    * Configuration of the Availability feature.
    */
   public DasConfigInfo getDasConfig()
   {
      return this.dasConfig;
   }

   /**
    * Configuration of the Availability feature.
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
    * The configuration information for the DRS service.
    */
   public DrsConfigInfo getDrsConfig()
   {
      return this.drsConfig;
   }

   /**
    * The configuration information for the DRS service.
    */
   public void setDrsConfig(DrsConfigInfo drsConfig)
   {
      this.drsConfig = drsConfig;
   }

   /**
    * DRS related configuration information for virtual machines.
    */
   public DrsVmConfigInfo[] getDrsVmConfig()
   {
      return this.drsVmConfig;
   }

   /**
    * DRS related configuration information for virtual machines.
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

   @Override
   public String toString()
   {
      // A starting size of 200 suits five fields; exceeding it only makes the builder grow.
      final StringBuilder sb = new StringBuilder(200);
      sb.append("com.vmware.vim.binding.impl.vim.cluster.ConfigInfoImpl");
      sb.append(":\n");
      sb.append("dasConfig = ");
      if (this.dasConfig == null) {
         sb.append("null");
      } else {
         // Nested config objects appear as class name and hex hash only.
         sb.append(dasConfig.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(dasConfig.hashCode()));
      }
      sb.append(",\n");
      sb.append("dasVmConfig = ");
      // Arrays print in Java's default type@hash form, so the entries themselves are not listed.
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
      // A newline without a comma marks the last field before the inherited part.
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

   private DasConfigInfo dasConfig;

   private DasVmConfigInfo[] dasVmConfig;

   private DrsConfigInfo drsConfig;

   private DrsVmConfigInfo[] drsVmConfig;

   private RuleInfo[] rule;

}
