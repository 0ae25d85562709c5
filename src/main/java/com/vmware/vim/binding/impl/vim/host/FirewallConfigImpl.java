package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FirewallConfig;
import com.vmware.vim.binding.vim.host.FirewallInfo;
import com.vmware.vim.binding.vim.host.Ruleset;

/**
 * Holds the ruleset settings array and the default blocking policy. Both are stored by reference
 * and never copied.
 */
public class FirewallConfigImpl
   extends FirewallConfig {

   private static final long serialVersionUID = 1L;

   private RuleSetConfig[] rule;
   private FirewallInfo.DefaultPolicy defaultBlockingPolicy;

   public FirewallConfigImpl() {
   }

   public FirewallConfigImpl(RuleSetConfig[] rule, 
                             FirewallInfo.DefaultPolicy defaultBlockingPolicy) {
      this.rule = rule;
      this.defaultBlockingPolicy = defaultBlockingPolicy;
   }

   /**
    * Settings for one ruleset. Nothing here checks that rulesetId is non-null or unique within the
    * enclosing rule array.
    */
   public static class RuleSetConfigImpl
      extends FirewallConfig.RuleSetConfig {

      private static final long serialVersionUID = 1L;

      private String rulesetId;
      /**
       * enabled is a primitive, so a RuleSetConfigImpl built with the no-arg constructor stays
       * disabled (false) until setEnabled is called.
       */
      private boolean enabled;
      private Ruleset.IpList allowedHosts;

      public RuleSetConfigImpl() {
      }

      public RuleSetConfigImpl(String rulesetId, boolean enabled, 
                               Ruleset.IpList allowedHosts) {
         this.rulesetId = rulesetId;
         this.enabled = enabled;
         this.allowedHosts = allowedHosts;
      }

      /**
       * Reader method.
       */
      public String getRulesetId() {
         return this.rulesetId;
      }

      /**
       * Writer method.
       */
      public void setRulesetId(String rulesetId) {
         this.rulesetId = rulesetId;
      }

      /**
       * Reader method.
       */
      public boolean isEnabled() {
         return this.enabled;
      }

      /**
       * Writer method.
       */
      public void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }

      /**
       * Reader method.
       */
      public Ruleset.IpList getAllowedHosts() {
         return this.allowedHosts;
      }

      /**
       * Writer method.
       */
      public void setAllowedHosts(Ruleset.IpList allowedHosts) {
         this.allowedHosts = allowedHosts;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.host.FirewallConfigImpl.RuleSetConfigImpl");
         objString.append(":\n");
         objString.append("rulesetId = ");
         objString.append(this.rulesetId);
         objString.append(",\n");
         objString.append("enabled = ");
         objString.append(this.enabled);
         objString.append(",\n");
         objString.append("allowedHosts = ");
         // allowedHosts prints only as class name and hex hash, never its contents. The null check
         // keeps getClass() from throwing.
         if (this.allowedHosts == null) {
            objString.append("null");
         } else {
            objString.append(this.allowedHosts.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.allowedHosts.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * Reader method.
    */
   public RuleSetConfig[] getRule() {
      return this.rule;
   }

   /**
    * Writer method.
    */
   public void setRule(RuleSetConfig[] rule) {
      this.rule = rule;
   }

   /**
    * Reader method.
    */
   public FirewallInfo.DefaultPolicy getDefaultBlockingPolicy() {
      return this.defaultBlockingPolicy;
   }

   /**
    * Writer method.
    */
   public void setDefaultBlockingPolicy(FirewallInfo.DefaultPolicy defaultBlockingPolicy) {
      this.defaultBlockingPolicy = defaultBlockingPolicy;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.host.FirewallConfigImpl");
      objString.append(":\n");
      objString.append("rule = ");
      // The rule array prints as its type and hash code, not as the individual RuleSetConfig
      // entries.
      objString.append(this.rule);
      objString.append(",\n");
      objString.append("defaultBlockingPolicy = ");
      // Without this guard a null policy would throw NullPointerException at getClass() instead of
      // printing "null".
      if (this.defaultBlockingPolicy == null) {
         objString.append("null");
      } else {
         objString.append(this.defaultBlockingPolicy.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.defaultBlockingPolicy.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
