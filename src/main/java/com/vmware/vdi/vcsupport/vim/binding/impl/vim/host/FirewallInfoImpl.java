package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FirewallInfo;
import com.vmware.vim.binding.vim.host.Ruleset;

/**
 * Firewall state: a default policy and the array of rulesets, both kept by reference without
 * copying.
 */
public class FirewallInfoImpl extends FirewallInfo {
   /**
    * A fixed serialVersionUID keeps stored instances readable after compatible class changes.
    */
   private static final long serialVersionUID = 1L;

   private DefaultPolicy defaultPolicy;

   private Ruleset[] ruleset;

   /** Default constructor. */
   public FirewallInfoImpl()
   {
   }

   /** Convenience constructor.*/
   public FirewallInfoImpl(
         DefaultPolicy defaultPolicy,
         Ruleset[] ruleset)
   {
      this.defaultPolicy = defaultPolicy;
      this.ruleset = ruleset;
   }

   /** Getter for the defaultPolicy property. */
   @Override
   public DefaultPolicy getDefaultPolicy()
   {
      return defaultPolicy;
   }

   /** Setter for the defaultPolicy property. */
   @Override
   public void setDefaultPolicy(DefaultPolicy defaultPolicy)
   {
      this.defaultPolicy = defaultPolicy;
   }

   /** Getter for the ruleset property. */
   @Override
   public Ruleset[] getRuleset()
   {
      return ruleset;
   }

   /** Setter for the ruleset property. */
   @Override
   public void setRuleset(Ruleset[] ruleset)
   {
      this.ruleset = ruleset;
   }

   @Override
   public String toString()
   {
      final StringBuilder buf =
         new StringBuilder(80);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.FirewallInfoImpl");
      buf.append(":\n");
      buf
         .append("defaultPolicy = ");
      // The policy prints only as class name and hex hash, so its blocked flags are not visible in
      // this text.
      if (this.defaultPolicy == null)
      {
         buf.append("null");
      }
      else
      {
         buf.append(this.defaultPolicy.getClass().getName());
         buf
            .append("@");
         buf.append(Integer.toHexString(this.defaultPolicy.hashCode()));
      }
      buf.append(",\n");
      buf
         .append("ruleset = ");
      // The ruleset array prints as its type code and identity hash, not the individual rulesets.
      buf.append(this.ruleset);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

   /**
    * Default blocking flags for the firewall. They are boxed Boolean values, so either may be
    * null. Unboxing a null into boolean throws NullPointerException.
    */
   public static class DefaultPolicyImpl extends DefaultPolicy {
      private static final long serialVersionUID = 1L;

      private Boolean incomingBlocked;

      private Boolean outgoingBlocked;

      /** Default constructor. */
      public DefaultPolicyImpl()
      {
      }

      /** Convenience constructor.*/
      public DefaultPolicyImpl(
            Boolean incomingBlocked,
            Boolean outgoingBlocked)
      {
         // Null arguments are accepted and stored as given.
         this.incomingBlocked = incomingBlocked;
         this.outgoingBlocked = outgoingBlocked;
      }

      /** Getter for the incomingBlocked property. */
      @Override
      public Boolean isIncomingBlocked()
      {
         // isIncomingBlocked and getIncomingBlocked read the same field, and both may return null.
         return incomingBlocked;
      }

      /** Getter for the incomingBlocked property. */
      @Override
      public Boolean getIncomingBlocked()
      {
         return incomingBlocked;
      }

      /** Setter for the incomingBlocked property. */
      @Override
      public void setIncomingBlocked(Boolean incomingBlocked)
      {
         this.incomingBlocked = incomingBlocked;
      }

      /** Getter for the outgoingBlocked property. */
      @Override
      public Boolean isOutgoingBlocked()
      {
         // isOutgoingBlocked and getOutgoingBlocked read the same field, and both may return null.
         return outgoingBlocked;
      }

      /** Getter for the outgoingBlocked property. */
      @Override
      public Boolean getOutgoingBlocked()
      {
         return outgoingBlocked;
      }

      /** Setter for the outgoingBlocked property. */
      @Override
      public void setOutgoingBlocked(Boolean outgoingBlocked)
      {
         this.outgoingBlocked = outgoingBlocked;
      }

      @Override
      public String toString()
      {
         final StringBuilder buf =
            new StringBuilder(80);

         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.FirewallInfoImpl.DefaultPolicyImpl");
         buf.append(":\n");
         buf
            .append("incomingBlocked = ");
         // A null flag prints as "null".
         buf.append(this.incomingBlocked);
         buf.append(",\n");
         buf
            .append("outgoingBlocked = ");
         buf.append(this.outgoingBlocked);
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }
   }
}
