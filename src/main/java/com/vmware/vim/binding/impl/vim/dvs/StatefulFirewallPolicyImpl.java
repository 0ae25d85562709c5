/*
 * Holds a stateful firewall policy as one main traffic ruleset plus an array of supplementary
 * rulesets, along with the inherited flag handed to the superclass constructor. Values are stored
 * and returned as given, and toString renders them for diagnostics.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vim.InheritablePolicyImpl;
import com.vmware.vim.binding.vim.dvs.StatefulFirewallPolicy;
import com.vmware.vim.binding.vim.dvs.TrafficRuleset;

public class  StatefulFirewallPolicyImpl extends StatefulFirewallPolicy {
   private static final long serialVersionUID = 1L;
   private TrafficRuleset masterSet;
   private TrafficRuleset[] supplementSet;

   public StatefulFirewallPolicyImpl() {
   }

   public StatefulFirewallPolicyImpl(
      boolean inherited,
      TrafficRuleset masterSet,
      TrafficRuleset[] supplementSet
   ) {
      // The inherited flag goes only to the superclass constructor; this class keeps no copy of
      // it.
      super(inherited);
      this.masterSet = masterSet;
      // The caller's array reference is kept, not copied, so later edits to it show through
      // getSupplementSet.
      this.supplementSet = supplementSet;
   }

   public TrafficRuleset getMasterSet() {
      return this.masterSet;
   }

   public void setMasterSet(TrafficRuleset masterSet) {
      this.masterSet = masterSet;
   }

   public TrafficRuleset[] getSupplementSet() {
      return this.supplementSet;
   }

   public void setSupplementSet(TrafficRuleset[] supplementSet) {
      this.supplementSet = supplementSet;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vim.binding.impl.vim.dvs.StatefulFirewallPolicyImpl");
      buf.append(":\n");
      buf.append("masterSet = ");
      if (this.masterSet == null) {
         buf.append("null");
      } else {
         // The main ruleset is shown only as class name and hex hash code, so its own toString is
         // never called here.
         buf.append(this.masterSet.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.masterSet.hashCode()));
      }
      buf.append(",\n");
      buf.append("supplementSet = ");
      // StringBuilder.append(Object) prints the array's identity form or "null", not its elements.
      buf.append(this.supplementSet);
      buf.append("\n");
      buf.append("inherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
