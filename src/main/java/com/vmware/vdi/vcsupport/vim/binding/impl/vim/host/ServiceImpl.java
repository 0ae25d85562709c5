package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.Service;

/**
 * The three booleans are false after the no-arg constructor, so a false here may also mean never
 * set. Reference fields stay null until set.
 */
public class ServiceImpl extends Service {
   private static final long serialVersionUID = 1L;

   private String key;
   private String label;
   private boolean required;
   private boolean uninstallable;
   private boolean running;
   private String[] ruleset;
   private String policy;
   /**
    * SourcePackage resolves to the member type inherited from the Service interface, which
    * SourcePackageImpl below implements.
    */
   private SourcePackage sourcePackage;

   public ServiceImpl()
   {
      super();
   }

   public ServiceImpl(String key, String label, boolean required,
      boolean uninstallable, boolean running, String[] ruleset, String policy,
      SourcePackage sourcePackage)
   {
      super();
      this.key = key;
      this.label = label;
      this.required = required;
      this.uninstallable = uninstallable;
      this.running = running;
      // The array is kept by reference, not copied. Later changes made by the caller show through
      // getRuleset, and changes made through getRuleset reach the caller.
      this.ruleset = ruleset;
      this.policy = policy;
      this.sourcePackage = sourcePackage;
   }

   public String getKey()
   {
      return this.key;
   }

   public void setKey(String key)
   {
      this.key = key;
   }

   public String getLabel()
   {
      return this.label;
   }

   public void setLabel(String label)
   {
      this.label = label;
   }

   public boolean isRequired()
   {
      return this.required;
   }

   public void setRequired(boolean required)
   {
      this.required = required;
   }

   public boolean isUninstallable()
   {
      return this.uninstallable;
   }

   public void setUninstallable(boolean uninstallable)
   {
      this.uninstallable = uninstallable;
   }

   public boolean isRunning()
   {
      return this.running;
   }

   public void setRunning(boolean running)
   {
      this.running = running;
   }

   public String[] getRuleset()
   {
      return this.ruleset;
   }

   public void setRuleset(String[] ruleset)
   {
      this.ruleset = ruleset;
   }

   public String getPolicy()
   {
      return this.policy;
   }

   public void setPolicy(String policy)
   {
      this.policy = policy;
   }

   public SourcePackage getSourcePackage()
   {
      return this.sourcePackage;
   }

   public void setSourcePackage(SourcePackage sourcePackage)
   {
      this.sourcePackage = sourcePackage;
   }

   public String toString()
   {
      final StringBuilder sb = new StringBuilder(320);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ServiceImpl").append(":\n");
      sb.append("key = ").append(key).append(",\n");
      sb.append("label = ").append(label).append(",\n");
      sb.append("required = ").append(required).append(",\n");
      sb.append("uninstallable = ").append(uninstallable).append(",\n");
      sb.append("running = ").append(running).append(",\n");
      // Appending an array prints its type and hash, not the rule names it holds.
      sb.append("ruleset = ").append(ruleset).append(",\n");
      sb.append("policy = ").append(policy).append(",\n");
      // Only the package's class name and hash code are printed, which keeps the nested object's
      // multi-line dump out of this one. The null check is needed because getClass on null throws.
      sb.append("sourcePackage = ");
      if (sourcePackage == null)
      {
         sb.append("null");
      }
      else
      {
         sb.append(sourcePackage.getClass().getName()).append('@').append(Integer.toHexString(sourcePackage.hashCode()));
      }
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }

   /**
    * Name and description carried by a service. Both may be null.
    */
   public static class SourcePackageImpl extends SourcePackage {
      private static final long serialVersionUID = 1L;

      private String sourcePackageName;
      private String description;

      public SourcePackageImpl()
      {
         super();
      }

      public SourcePackageImpl(String sourcePackageName, String description)
      {
         super();
         this.sourcePackageName = sourcePackageName;
         this.description = description;
      }

      public String getSourcePackageName()
      {
         return this.sourcePackageName;
      }

      public void setSourcePackageName(String sourcePackageName)
      {
         this.sourcePackageName = sourcePackageName;
      }

      public String getDescription()
      {
         return this.description;
      }

      public void setDescription(String description)
      {
         this.description = description;
      }

      public String toString()
      {
         final StringBuilder sb = new StringBuilder(80);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ServiceImpl.SourcePackageImpl").append(":\n");
         sb.append("sourcePackageName = ").append(sourcePackageName).append(",\n");
         sb.append("description = ").append(description);
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }
}
