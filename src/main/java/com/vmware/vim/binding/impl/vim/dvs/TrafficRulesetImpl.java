/*
 * Holds one traffic ruleset: a key, an enabled flag, a precedence and an array of rules. Wrapper
 * types let each be null when unset. Values come in through the all-fields constructor or setters,
 * are returned exactly as stored, and toString lists them for diagnostics.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.TrafficRule;
import com.vmware.vim.binding.vim.dvs.TrafficRuleset;

public class  TrafficRulesetImpl extends TrafficRuleset {
   private static final long serialVersionUID = 1L;
   private String key;
   private Boolean enabled;
   private Integer precedence;
   private TrafficRule[] rules;

   public TrafficRulesetImpl() {
   }

   public TrafficRulesetImpl(
      String key,
      Boolean enabled,
      Integer precedence,
      TrafficRule[] rules
   ) {
      this.key = key;
      this.enabled = enabled;
      this.precedence = precedence;
      this.rules = rules;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Returns the same field as getEnabled. It may be null, and unboxing a null Boolean to boolean
    * throws NullPointerException.
    */
   public Boolean isEnabled() {
      return this.enabled;
   }

   public Boolean getEnabled() {
      return this.enabled;
   }

   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * Null when never set, because the field is an Integer, not an int.
    */
   public Integer getPrecedence() {
      return this.precedence;
   }

   public void setPrecedence(Integer precedence) {
      this.precedence = precedence;
   }

   public TrafficRule[] getRules() {
      return this.rules;
   }

   /**
    * Stores the caller's array reference without copying, so this ruleset and the caller share one
    * array.
    */
   public void setRules(TrafficRule[] rules) {
      this.rules = rules;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(160);
      buf.append("com.vmware.vim.binding.impl.vim.dvs.TrafficRulesetImpl");
      buf.append(":\n");
      buf.append("key = ");
      buf.append(this.key);
      buf.append(",\n");
      buf.append("enabled = ");
      buf.append(this.enabled);
      buf.append(",\n");
      buf.append("precedence = ");
      buf.append(this.precedence);
      buf.append(",\n");
      buf.append("rules = ");
      // Appending the array directly prints its identity form, not the individual rules.
      buf.append(this.rules);
      buf.append("\n");
      buf.append("inherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
