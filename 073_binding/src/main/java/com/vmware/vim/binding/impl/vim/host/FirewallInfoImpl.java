/*
 * Holds a host firewall description as a mutable data object: a default policy and an array of
 * rulesets, with a nested DefaultPolicyImpl that carries two nullable blocked flags, one for
 * incoming and one for outgoing traffic. Values go in through either constructor or the setters
 * and come back out through the getters. Nothing is validated or copied, so the object holds
 * exactly the references it was given. Both toString methods build a multi-line text of the fields
 * and end with the text from DynamicDataImpl.toString.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FirewallInfo;
import com.vmware.vim.binding.vim.host.Ruleset;

public class FirewallInfoImpl
   extends DynamicDataImpl
   implements FirewallInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Null after the no-arg constructor; toString checks for null before it calls getClass and
    * hashCode on this field.
    */
   private DefaultPolicy defaultPolicy;
   /**
    * Holds the caller's array itself, so later changes to that array's elements show through
    * getRuleset.
    */
   private Ruleset[] ruleset;

   public FirewallInfoImpl() {
   }

   public FirewallInfoImpl(DefaultPolicy defaultPolicy, Ruleset[] ruleset) {
      this.defaultPolicy = defaultPolicy;
      this.ruleset = ruleset;
   }

   public static class DefaultPolicyImpl
      extends DynamicDataImpl
      implements FirewallInfo.DefaultPolicy {

      private static final long serialVersionUID = 1L;

      /**
       * Boolean rather than boolean, so null can mean the flag was never set; a caller that
       * unboxes a null return to boolean gets a NullPointerException.
       */
      private Boolean incomingBlocked;
      private Boolean outgoingBlocked;

      public DefaultPolicyImpl() {
      }

      public DefaultPolicyImpl(Boolean incomingBlocked, Boolean outgoingBlocked) {
         this.incomingBlocked = incomingBlocked;
         this.outgoingBlocked = outgoingBlocked;
      }

      /**
       * Reader method.
       */
      public Boolean isIncomingBlocked() {
         return this.incomingBlocked;
      }

      /**
       * Returns the field value as an Object.
       */
      public Boolean getIncomingBlocked() {
         // Returns the same field as isIncomingBlocked, so the two readers are interchangeable.
         return this.incomingBlocked;
      }

      /**
       * Writer method.
       */
      public void setIncomingBlocked(Boolean incomingBlocked) {
         this.incomingBlocked = incomingBlocked;
      }

      /**
       * Reader method.
       */
      public Boolean isOutgoingBlocked() {
         return this.outgoingBlocked;
      }

      /**
       * Returns the field value as an Object.
       */
      public Boolean getOutgoingBlocked() {
         return this.outgoingBlocked;
      }

      /**
       * Writer method.
       */
      public void setOutgoingBlocked(Boolean outgoingBlocked) {
         this.outgoingBlocked = outgoingBlocked;
      }

      @Override
      public String toString() {
         // Example: new DefaultPolicyImpl(true, null) yields the class name, then "incomingBlocked
         // = true," and "outgoingBlocked = null" on separate lines, because append prints a null
         // Boolean as null. The 80 is only a starting capacity, and the builder grows past it.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.FirewallInfoImpl.DefaultPolicyImpl");
         objString.append(":\n");
         objString.append("incomingBlocked = ");
         objString.append(this.incomingBlocked);
         objString.append(",\n");
         objString.append("outgoingBlocked = ");
         objString.append(this.outgoingBlocked);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * Reader method.
    */
   public DefaultPolicy getDefaultPolicy() {
      return this.defaultPolicy;
   }

   /**
    * Writer method.
    */
   public void setDefaultPolicy(DefaultPolicy defaultPolicy) {
      this.defaultPolicy = defaultPolicy;
   }

   /**
    * Reader method.
    */
   public Ruleset[] getRuleset() {
      return this.ruleset;
   }

   /**
    * Writer method.
    */
   public void setRuleset(Ruleset[] ruleset) {
      this.ruleset = ruleset;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.host.FirewallInfoImpl");
      objString.append(":\n");
      objString.append("defaultPolicy = ");
      if (this.defaultPolicy == null) {
         objString.append("null");
      } else {
         // Prints the policy as its class name, @ and hex hash code instead of its own toString,
         // so its flags do not appear here; for example, a hash of 255 shows as @ff.
         objString.append(this.defaultPolicy.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.defaultPolicy.hashCode()));
      }
      objString.append(",\n");
      objString.append("ruleset = ");
      // append(Object) goes through String.valueOf, so a non-null array prints as its type code
      // and hash rather than its elements, and a null array prints null.
      objString.append(this.ruleset);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
