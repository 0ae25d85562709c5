package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FirewallInfo;
import com.vmware.vim.binding.vim.host.Ruleset;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The FirewallInfo data object models the firewall configuration of a host.
 */
public class FirewallInfoImpl extends FirewallInfo {
   //-- Property specific members.

   private static final long serialVersionUID = 1L;

   /**
    * May be null; the getter then returns null and toString prints the literal text null instead
    * of a nested policy block.
    */
   private FirewallInfo.DefaultPolicy defaultPolicy;
   /**
    * Holds whatever array the caller passed, with no copy. Null and an empty array are kept apart:
    * toString prints null for the first and an empty bracket pair for the second.
    */
   private Ruleset[] ruleset;
   //-- End property specific members.


   /**
    * Creates an instance with all properties unset.
    */
   public FirewallInfoImpl() {
   }

   /**
    * Creates an instance with the given property values.
    * 
    * @param defaultPolicy
    *           the <code>defaultPolicy</code> value. May be null.
    * @param ruleset
    *           the <code>ruleset</code> value. May be null.
    */
   public FirewallInfoImpl(
      final FirewallInfo.DefaultPolicy defaultPolicy,
      final Ruleset[] ruleset)
   {
      //-- Set the properties of this class.

      this.defaultPolicy = defaultPolicy;
      // Stores the caller's array itself, so later writes into that array also change this
      // object's ruleset.
      this.ruleset = ruleset;
      //-- End set the properties of this class.

   }

   /**
    * <span>getDefaultPolicy</span> gets the value of the
    * <code>defaultPolicy</code> property.
    * <p>
    * <em>Summary:</em>
    * <dl>
    * <dt>Type
    * <dd>{@link FirewallInfo.DefaultPolicy}</dd>
    * </dt>
    * </dl>
    * </p>
    * <p>
    * <em>Description:</em>
    * <dl>
    * <dd>
    * Firewall default filter action.</dd>
    * </dl>
    * </p>
    * 
    * @return the <code>defaultPolicy</code> property.
    * @see #setDefaultPolicy(FirewallInfo.DefaultPolicy)
    */
   @Override
   public FirewallInfo.DefaultPolicy getDefaultPolicy() {
      return defaultPolicy;
   }

   /**
    * <span>setDefaultPolicy</span> sets the value of the
    * <code>defaultPolicy</code> property.
    * 
    * @param defaultPolicy
    *           the new <code>defaultPolicy</code> value. May be null.
    * @see #getDefaultPolicy()
    */
   @Override
   public void setDefaultPolicy(
      final FirewallInfo.DefaultPolicy defaultPolicy)
   {
      this.defaultPolicy = defaultPolicy;
   }

   /**
    * <span>getRuleset</span> gets the value of the <code>ruleset</code>
    * property.
    * <p>
    * <em>Summary:</em>
    * <dl>
    * <dt>Type
    * <dd>{@link Ruleset}[]
    * </dd>
    * </dt>
    * </dl>
    * </p>
    * <p>
    * <em>Description:</em>
    * <dl>
    * <dd>
    * Set of filter rules implementing the firewall policy.</dd>
    * </dl>
    * </p>
    * 
    * @return the <code>ruleset</code> property.
    * @see #setRuleset(Ruleset[])
    */
   @Override
   public Ruleset[] getRuleset() {
      // Returns the stored array itself rather than a copy, so writing into the result changes
      // this object.
      return ruleset;
   }

   /**
    * <span>setRuleset</span> sets the value of the <code>ruleset</code>
    * property.
    * 
    * @param ruleset
    *           the new <code>ruleset</code> value. May be null.
    * @see #getRuleset()
    */
   @Override
   public void setRuleset(
      final Ruleset[] ruleset)
   {
      // Replaces the reference only; the previous array is left as it was and may still be held
      // elsewhere.
      this.ruleset = ruleset;
   }

   /**
    * Returns the string representation of the properties along with the
    * inherited properties of the object.
    * 
    * @return the string representation.
    */
   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows as needed, so long rulesets are not
      // cut off.
      final StringBuilder sb = new StringBuilder(160);

      //-- Append a heading with the type of the object. 

      sb.append("(vim.host.FirewallInfo) {\n");
      //-- Append the inherited properties.

      sb.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty").append(" = ");

      // The loop below reads the array length, so a null array has to be handled here first.
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            // String concatenation turns a null element into the text null instead of throwing.
            sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));

            // For three elements, commas follow indexes 0 and 1 only, so the list never ends with
            // a trailing comma.
            if (i < this.getDynamicProperty().length - 1) {
               sb.append(",");	// Append a comma after all but the last element.
            }

            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      // The comma separates this entry from the properties that follow; only the last property
      // leaves it out.
      sb.append(",\n");

      //-- Append the properties of this type.

      sb.append("   ").append("defaultPolicy").append(" = ");

      if (this.getDefaultPolicy() == null) {
         sb.append("null");
      } else {
         // Concatenating with an empty string calls the policy's own toString, so a nested
         // DefaultPolicyImpl adds its whole multi-line block here.
         sb.append(StringUtil.indent("" + this.getDefaultPolicy(), false));
      }
      sb.append(",\n");

      sb.append("   ").append("ruleset").append(" = ");

      if (this.getRuleset() == null) {
         sb.append("null");
      } else {
         // The heading names the element type; an empty array still prints this line and the
         // closing bracket, with nothing between.
         sb.append("(vim.host.Ruleset) [\n");

         for (int i = 0; i < this.getRuleset().length; ++i) {
            sb.append("      ").append(StringUtil.indent("" + this.getRuleset()[i], true));

            if (i < this.getRuleset().length - 1) {
               sb.append(",");	// Append a comma after all but the last element.
            }

            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      // Ruleset is the last property, so its entry ends with a newline and no comma before the
      // closing brace.
      sb.append("\n");

      sb.append("}");

      return sb.toString();
   }


   /**
    * Both flags are Boolean objects, so each has three states: true, false, and null for unset. In
    * toString a null flag prints as the text null.
    */
   public static class DefaultPolicyImpl extends FirewallInfo.DefaultPolicy {
      //-- Property specific members.

      private static final long serialVersionUID = 1L;

      private Boolean incomingBlocked;
      private Boolean outgoingBlocked;
      //-- End property specific members.


      /**
       * Creates an instance with all properties unset.
       */
      public DefaultPolicyImpl() {
      }

      /**
       * Creates an instance with the given property values.
       * 
       * @param incomingBlocked
       *           the <code>incomingBlocked</code> value. May be null.
       * @param outgoingBlocked
       *           the <code>outgoingBlocked</code> value. May be null.
       */
      public DefaultPolicyImpl(
         final Boolean incomingBlocked,
         final Boolean outgoingBlocked)
      {
         //-- Set the properties of this class.

         this.incomingBlocked = incomingBlocked;
         this.outgoingBlocked = outgoingBlocked;
         //-- End set the properties of this class.

      }

      /**
       * <span>isIncomingBlocked</span> gets the value of the
       * <code>incomingBlocked</code> property.
       * <p>
       * <em>Summary:</em>
       * <dl>
       * <dt>Type</dt>
       * <dd>{@link java.lang.Boolean}</dd>
       * </dl>
       * </p>
       * <p>
       * <em>Description:</em>
       * <dl>
       * <dd>
       * Whether incoming traffic is blocked by default.
       * <ul>
       * <li>true: block incoming traffic.
       * <li>false: allow incoming traffic.</li>
       * </ul>
       * </dd>
       * </dl>
       * </p>
       * 
       * @return the <code>incomingBlocked</code> property.
       * @see #setIncomingBlocked(java.lang.Boolean)
       */
      @Override
      public Boolean isIncomingBlocked() {
         // Reads the same field as getIncomingBlocked, so the two accessors must stay identical,
         // null included.
         return incomingBlocked;
      }

      /**
       * <span>getIncomingBlocked</span> gets the value of the
       * <code>incomingBlocked</code> property.
       * <p>
       * <em>Summary:</em>
       * <dl>
       * <dt>Type</dt>
       * <dd>{@link java.lang.Boolean}</dd>
       * </dl>
       * </p>
       * <p>
       * <em>Description:</em>
       * <dl>
       * <dd>
       * Whether incoming traffic is blocked by default.
       * <ul>
       * <li>true: block incoming traffic.
       * <li>false: allow incoming traffic.</li>
       * </ul>
       * </dd>
       * </dl>
       * </p>
       * 
       * @return the <code>incomingBlocked</code> property.
       * @see #setIncomingBlocked(java.lang.Boolean)
       */
      @Override
      public Boolean getIncomingBlocked() {
         return incomingBlocked;
      }

      /**
       * <span>setIncomingBlocked</span> sets the value of the
       * <code>incomingBlocked</code> property.
       * 
       * @param incomingBlocked
       *           the new <code>incomingBlocked</code> value. May be null.
       * @see #getIncomingBlocked()
       * @see #isIncomingBlocked()
       */
      @Override
      public void setIncomingBlocked(
         final Boolean incomingBlocked)
      {
         this.incomingBlocked = incomingBlocked;
      }

      /**
       * <span>isOutgoingBlocked</span> gets the value of the
       * <code>outgoingBlocked</code> property.
       * <p>
       * <em>Summary:</em>
       * <dl>
       * <dt>Type
       * <dd>{@link java.lang.Boolean}</dd>
       * </dt>
       * </dl>
       * </p>
       * <p>
       * <em>Description:</em>
       * <dl>
       * <dd>
       * Whether by default, outgoing traffic is blocked.
       * <ul>
       * <li>true: block outgoing traffic.
       * <li>false: allow outgoing traffic.</li>
       * </ul>
       * </dd>
       * </dl>
       * </p>
       * 
       * @return the <code>outgoingBlocked</code> property.
       * @see #setOutgoingBlocked(java.lang.Boolean)
       */
      @Override
      public Boolean isOutgoingBlocked() {
         // Reads the same field as getOutgoingBlocked, so either accessor gives the same answer,
         // including null.
         return outgoingBlocked;
      }

      /**
       * <span>getOutgoingBlocked</span> gets the value of the
       * <code>outgoingBlocked</code> property.
       * <p>
       * <em>Summary:</em>
       * <dl>
       * <dt>Type
       * <dd>{@link java.lang.Boolean}</dd>
       * </dt>
       * </dl>
       * </p>
       * <p>
       * <em>Description:</em>
       * <dl>
       * <dd>
       * Whether by default, outgoing traffic is blocked.
       * <ul>
       * <li>true: block outgoing traffic.
       * <li>false: allow outgoing traffic.</li>
       * </ul>
       * </dd>
       * </dl>
       * </p>
       * 
       * @return the <code>outgoingBlocked</code> property.
       * @see #setOutgoingBlocked(java.lang.Boolean)
       */
      @Override
      public Boolean getOutgoingBlocked() {
         return outgoingBlocked;
      }

      /**
       * <span>setOutgoingBlocked</span> sets the value of the
       * <code>outgoingBlocked</code> property.
       * 
       * @param outgoingBlocked
       *           the new <code>outgoingBlocked</code> value. May be null.
       * @see #getOutgoingBlocked()
       * @see #isOutgoingBlocked()
       */
      @Override
      public void setOutgoingBlocked(
         final Boolean outgoingBlocked)
      {
         this.outgoingBlocked = outgoingBlocked;
      }

      /**
       * Returns the string representation of the properties along with the
       * inherited properties of the object.
       * 
       * @return the string representation.
       */
      @Override
      public String toString() {
         final StringBuilder sb = new StringBuilder(160);

         //-- Append a heading with the type of the object. 

         sb.append("(vim.host.DefaultPolicy) {\n");
         //-- Append the inherited properties.

         sb.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty").append(" = ");

         // Same null handling as the outer class: a null array prints null, and an empty one
         // prints empty brackets.
         if (this.getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");

            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));

               if (i < this.getDynamicProperty().length - 1) {
                  sb.append(",");	// Append a comma after all but the last element.
               }

               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");

         //-- Append the properties of this type.

         sb.append("   ").append("incomingBlocked").append(" = ").append(this.isIncomingBlocked()).append(",\n");
         // A null Boolean is appended as the text null, so no explicit check is needed, unlike the
         // array property. This last entry ends with a newline, not a comma.
         sb.append("   ").append("outgoingBlocked").append(" = ").append(this.isOutgoingBlocked()).append("\n");

         sb.append("}");

         return sb.toString();
      }

   }


}
