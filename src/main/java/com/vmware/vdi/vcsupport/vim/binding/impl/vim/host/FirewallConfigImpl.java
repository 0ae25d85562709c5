package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FirewallConfig;
import com.vmware.vim.binding.vim.host.FirewallInfo;
import com.vmware.vim.binding.vim.host.Ruleset;

/**
 * Host firewall configuration: per-ruleset settings plus a default blocking policy. Arrays and
 * nested objects are kept by reference, never copied.
 */
public class FirewallConfigImpl extends FirewallConfig {
   /**
    * A fixed serialVersionUID keeps stored instances readable after compatible class changes.
    */
   private static final long serialVersionUID = 1L;

   private RuleSetConfig[] rule;

   private FirewallInfo.DefaultPolicy defaultBlockingPolicy;

   /** Default constructor. */
   public FirewallConfigImpl()
   {
   }

   /** Convenience constructor.*/
   public FirewallConfigImpl(
         RuleSetConfig[] rule,
         FirewallInfo.DefaultPolicy defaultBlockingPolicy)
   {
      this.rule = rule;
      this.defaultBlockingPolicy = defaultBlockingPolicy;
   }

   /** Getter for the rule property. */
   @Override
   public RuleSetConfig[] getRule()
   {
      return rule;
   }

   /** Setter for the rule property. */
   @Override
   public void setRule(RuleSetConfig[] rule)
   {
      this.rule = rule;
   }

   /** Getter for the defaultBlockingPolicy property. */
   @Override
   public FirewallInfo.DefaultPolicy getDefaultBlockingPolicy()
   {
      return defaultBlockingPolicy;
   }

   /** Setter for the defaultBlockingPolicy property. */
   @Override
   public void setDefaultBlockingPolicy(FirewallInfo.DefaultPolicy defaultBlockingPolicy)
   {
      this.defaultBlockingPolicy = defaultBlockingPolicy;
   }

   @Override
   public String toString()
   {
      final StringBuilder buf =
         new StringBuilder(80);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.FirewallConfigImpl");
      buf.append(":\n");
      buf
         .append("rule = ");
      // The rule array prints as its type code and identity hash, so individual rule entries never
      // appear here.
      buf.append(this.rule);
      buf.append(",\n");
      buf
         .append("defaultBlockingPolicy = ");
      // The policy prints only as class name and hex hash. Its incoming and outgoing flags do not
      // show here; its own toString prints them.
      if (this.defaultBlockingPolicy == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append(this.defaultBlockingPolicy.getClass().getName());
         buf
            .append("@");
         buf.append(Integer.toHexString(this.defaultBlockingPolicy.hashCode()));
      }
      // The superclass text is appended after all of this class's fields.
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

   /**
    * Settings for one ruleset: its id, whether it is enabled, and the allowed hosts.
    */
   public static class RuleSetConfigImpl extends RuleSetConfig {
      private static final long serialVersionUID = 1L;

      private String rulesetId;

      /**
       * Primitive boolean, so the default constructor leaves a ruleset disabled (false) rather
       * than unset.
       */
      private boolean enabled;

      private Ruleset.IpList allowedHosts;

      /** Default constructor. */
      public RuleSetConfigImpl()
      {
      }

      /** Convenience constructor.*/
      public RuleSetConfigImpl(
            String rulesetId,
            boolean enabled,
            Ruleset.IpList allowedHosts)
      {
         this.rulesetId = rulesetId;
         this.enabled = enabled;
         this.allowedHosts = allowedHosts;
      }

      /** Getter for the rulesetId property. */
      @Override
      public String getRulesetId()
      {
         return rulesetId;
      }

      /** Setter for the rulesetId property. */
      @Override
      public void setRulesetId(String rulesetId)
      {
         this.rulesetId = rulesetId;
      }

      /** Getter for the enabled property. */
      @Override
      public boolean isEnabled()
      {
         return enabled;
      }

      /** Setter for the enabled property. */
      @Override
      public void setEnabled(boolean enabled)
      {
         this.enabled = enabled;
      }

      /** Getter for the allowedHosts property. */
      @Override
      public Ruleset.IpList getAllowedHosts()
      {
         return allowedHosts;
      }

      /** Setter for the allowedHosts property. */
      @Override
      public void setAllowedHosts(Ruleset.IpList allowedHosts)
      {
         this.allowedHosts = allowedHosts;
      }

      @Override
      public String toString()
      {
         final StringBuilder buf =
            new StringBuilder(120);

         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.FirewallConfigImpl.RuleSetConfigImpl");
         buf.append(":\n");
         buf
            .append("rulesetId = ");
         buf.append(this.rulesetId);
         buf.append(",\n");
         buf
            .append("enabled = ");
         buf.append(this.enabled);
         buf.append(",\n");
         buf
            .append("allowedHosts = ");
         // Only the class name and hex hash are printed, not the contents of the host list.
         if (this.allowedHosts == null)
         {
            buf.append("null");
         }
         else
         {
            buf.append(this.allowedHosts.getClass().getName());
            buf
               .append("@");
            buf.append(Integer.toHexString(this.allowedHosts.hashCode()));
         }
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }
   }
}
