/*
 * Holds a firewall apply profile's array of ruleset profiles, plus a nested ruleset profile class
 * that holds one string key. Each class extends its binding type and backs its overridden
 * accessors with a plain field. Either class can be built empty and filled through its setter, or
 * built in one step: the five values shared by apply profiles go to the parent constructor and the
 * class's own field is set after. Each toString prints the class name, then its own field, then
 * the parent's text.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.vim.profile.host.FirewallProfile;

@SuppressWarnings("all")
public class FirewallProfileImpl extends com.vmware.vim.binding.vim.profile.host.FirewallProfile {
   private static final long serialVersionUID = 1L;

   /**
    * The constructor and setter store the caller's array reference as given, without copying, so
    * later changes to that array show through getRuleset.
    */
   private FirewallProfile.RulesetProfile[] ruleset;

   public FirewallProfileImpl() {
   }

   public FirewallProfileImpl(
      boolean enabled,
      com.vmware.vim.binding.vim.profile.Policy[] policy,
      String copyDocsFrom,
      String docType,
      com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] element,
      com.vmware.vim.binding.vim.profile.host.FirewallProfile.RulesetProfile[] ruleset
   ) {
      // The parent receives the five shared apply-profile values before this class sets its own
      // ruleset field.
      super(enabled, policy, copyDocsFrom, docType, element);
      this.ruleset = ruleset;
   }

   @Override
   public FirewallProfile.RulesetProfile[] getRuleset() {
      return ruleset;
   }

   @Override
   public void setRuleset(FirewallProfile.RulesetProfile[] ruleset) {
      this.ruleset = ruleset;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vim.binding.impl.vim.profile.host.FirewallProfileImpl").append(":\n");
      // Appending the array directly prints "null" when it is unset, and otherwise Java's default
      // array text (type name and hash), not the ruleset entries.
      sb.append("ruleset = ").append(ruleset).append("\n");
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }

   public static class RulesetProfileImpl extends com.vmware.vim.binding.vim.profile.host.FirewallProfile.RulesetProfile {
      private static final long serialVersionUID = 1L;

      private String key;

      public RulesetProfileImpl() {
      }

      public RulesetProfileImpl(
         boolean enabled,
         com.vmware.vim.binding.vim.profile.Policy[] policy,
         String copyDocsFrom,
         String docType,
         com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] element,
         String key
      ) {
         super(enabled, policy, copyDocsFrom, docType, element);
         // The key is stored as passed, with no check, so it may be null.
         this.key = key;
      }

      @Override
      public String getKey() {
         return key;
      }

      @Override
      public void setKey(String key) {
         this.key = key;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(40);
         sb.append("com.vmware.vim.binding.impl.vim.profile.host.FirewallProfileImpl.RulesetProfileImpl").append(":\n");
         sb.append("key = ").append(key).append("\n");
         sb.append("inherited from ").append(super.toString());
         return sb.toString();
      }
   }
}
