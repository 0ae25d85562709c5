/*
 * Mutable holder pairing two free-form strings, a rule type and a scope, with two parallel-looking
 * arrays: VM references and string keys. The class does not check that the arrays match in length
 * or content. The constructor and setters store the arrays by reference. toString prints the
 * inherited dynamic fields, the two strings, and then each array as a bracketed list with one
 * element per line.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

public class PlacementAffinityRuleImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.vim.storageDrs.PlacementAffinityRule {

   private static final long serialVersionUID = 1L;

   /**
    * Any text or null is accepted. No rule types are enforced here.
    */
   private java.lang.String ruleType;
   private java.lang.String ruleScope;
   /**
    * Kept as the caller's array, not a copy, and may be null or empty.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference[] vms;
   /**
    * Not tied to vms in any way this class checks. Either array can be set without the other.
    */
   private java.lang.String[] keys;


   /**
    * Default constructor.
    */
   public PlacementAffinityRuleImpl() {
      super();
   }

   /**
    * All-args constructor.
    */
   public PlacementAffinityRuleImpl(
      final java.lang.String ruleType,
      final java.lang.String ruleScope,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference[] vms,
      final java.lang.String[] keys
   ) {
      super();
      this.ruleType = ruleType;
      this.ruleScope = ruleScope;
      // Both arrays are assigned directly, so later edits to them by the caller show up in this
      // object.
      this.vms = vms;
      this.keys = keys;
   }

  /**
   * Getter for PlacementAffinityRule <code>ruleType</code> property.
   *
   * Type of the rule.
   */
   @Override
   public java.lang.String getRuleType() {
      return this.ruleType;
   }

  /**
   * Setter for PlacementAffinityRule <code>ruleType</code> property.
   *
   * Type of the rule.
   */
   @Override
   public void setRuleType(java.lang.String ruleType) {
      this.ruleType = ruleType;
   }

  /**
   * Getter for PlacementAffinityRule <code>ruleScope</code> property.
   *
   * Scope of the rule.
   */
   @Override
   public java.lang.String getRuleScope() {
      return this.ruleScope;
   }

  /**
   * Setter for PlacementAffinityRule <code>ruleScope</code> property.
   *
   * Scope of the rule.
   */
   @Override
   public void setRuleScope(java.lang.String ruleScope) {
      this.ruleScope = ruleScope;
   }

  /**
   * Getter for PlacementAffinityRule <code>vms</code> property.
   *
   * VMs involved in the rule.
   */
   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference[] getVms() {
      // Returns the stored array itself rather than a copy.
      return this.vms;
   }

  /**
   * Setter for PlacementAffinityRule <code>vms</code> property.
   *
   * VMs involved in the rule.
   */
   @Override
   public void setVms(com.vmware.vim.binding.evdatix.ManagedObjectReference[] vms) {
      // Replaces the whole array reference. Passing null clears it, and toString then prints null.
      this.vms = vms;
   }

  /**
   * Getter for PlacementAffinityRule <code>keys</code> property.
   */
   @Override
   public java.lang.String[] getKeys() {
      return this.keys;
   }

  /**
   * Setter for PlacementAffinityRule <code>keys</code> property.
   */
   @Override
   public void setKeys(java.lang.String[] keys) {
      this.keys = keys;
   }

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(240);

      sb.append("(vim.storageDrs.PlacementAffinityRule) {\n");

      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("ruleType = ").append(this.getRuleType()).append(",\n");
      sb.append("   ").append("ruleScope = ").append(this.getRuleScope()).append(",\n");
      sb.append("   ").append("vms = ");
      // A null array prints null. An empty array prints "(vim.VirtualMachine) [\n   ]".
      if (getVms() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.VirtualMachine) [\n");
         for (int i = 0; i < getVms().length; i++) {
            // Each reference is turned into text with + "", so a null element becomes "null". The
            // text is then indented with true.
            sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getVms()[i] + "", true));
            // For two VMs, only the first line gets a comma before the closing bracket line.
            if (i < getVms().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("keys = ");
      if (getKeys() == null) {
         sb.append("null");
      } else {
         sb.append("(STRING) [\n");
         for (int i = 0; i < getKeys().length; i++) {
            // Keys are appended as raw strings without indent, and a null key prints as null.
            sb.append("      ").append(getKeys()[i]);
            if (i < getKeys().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      // Keys is the last entry, so the block closes with a newline and brace and no trailing
      // comma.
      sb.append("\n}");

      return sb.toString();
   }

}
