package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.FirewallProfile;

/**
 * Firewall profile that adds an array of ruleset profiles to the common apply-profile fields. Any
 * field may be null, and the no-argument constructor leaves all of them null.
 */
public class FirewallProfileImpl extends FirewallProfile {
   private static final long serialVersionUID = 1L;
   
   /**
    * Ruleset entry that adds only a key string to the inherited apply-profile fields.
    */
   public static class RulesetProfileImpl extends FirewallProfile.RulesetProfile {
      private static final long serialVersionUID = 1L;
      
      private String            key;
      
      public RulesetProfileImpl()
      {
      }
      
      public RulesetProfileImpl(boolean enabled, Policy[] policy,
            String typeId, String displayName,
            ApplyProfileProperty[] parameter, String key)
      {
         super(enabled, policy, typeId, displayName, parameter, null, null, null, null, null, null, key);
         this.key = key;
      }
      
      public String getKey()
      {
         return key;
      }
      
      public void setKey(String key)
      {
         this.key = key;
      }
      
      @Override
      public String toString()
      {
         final StringBuilder result = new StringBuilder(40);
         result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.FirewallProfileImpl.RulesetProfileImpl");
         result.append(":\n");
         result.append("key = ");
         result.append(this.key);
         result.append("\ninherited from ");
         result.append(super.toString());
         return result.toString();
      }
   }
   
   /**
    * Stored by reference. getRuleset and setRuleset neither copy nor check it, so a change made
    * through either side is seen by both.
    */
   private RulesetProfile[] ruleset;
   
   public FirewallProfileImpl()
   {
   }
   
   public FirewallProfileImpl(boolean enabled, Policy[] policy, String typeId,
         String displayName, ApplyProfileProperty[] parameter,
         RulesetProfile[] ruleset)
   {
      super(enabled, policy, typeId, displayName, parameter, null, null, null, null, null, null, ruleset);
      this.ruleset = ruleset;
   }
   
   public RulesetProfile[] getRuleset()
   {
      return ruleset;
   }
   
   public void setRuleset(RulesetProfile[] ruleset)
   {
      this.ruleset = ruleset;
   }
   
   @Override
   public String toString()
   {
      final StringBuilder result = new StringBuilder(40);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.FirewallProfileImpl");
      result.append(":\n");
      result.append("ruleset = ");
      // This appends the array's identity form (type and hash), not its elements. A null array
      // prints as "null".
      result.append(this.ruleset);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
