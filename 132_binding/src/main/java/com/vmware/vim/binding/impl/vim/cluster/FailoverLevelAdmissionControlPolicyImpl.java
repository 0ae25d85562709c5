/*
 * Holds a cluster admission control policy made of an integer failover level and a slot policy,
 * and renders it as indented text. The fields are set either through the two-argument constructor
 * or through the setters after the no-argument constructor, which leaves failoverLevel at 0 and
 * slotPolicy null. toString reads every value back through the getters, including the dynamic type
 * and properties inherited from the superclass.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.FailoverLevelAdmissionControlPolicy;
import com.vmware.vim.binding.vim.cluster.SlotPolicy;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class FailoverLevelAdmissionControlPolicyImpl extends DasAdmissionControlPolicyImpl implements FailoverLevelAdmissionControlPolicy {

   private static final long serialVersionUID = 1L;

   private int failoverLevel;

   private SlotPolicy slotPolicy;

   @Override
   public int getFailoverLevel() {
      return failoverLevel;
   }

   @Override
   public void setFailoverLevel(final int failoverLevel) {
      this.failoverLevel = failoverLevel;
   }

   public FailoverLevelAdmissionControlPolicyImpl(final int failoverLevel, final SlotPolicy slotPolicy) {
      this.failoverLevel = failoverLevel;
      this.slotPolicy = slotPolicy;
   }

   @Override
   public SlotPolicy getSlotPolicy() {
      return slotPolicy;
   }

   @Override
   public void setSlotPolicy(final SlotPolicy slotPolicy) {
      this.slotPolicy = slotPolicy;
   }

   public FailoverLevelAdmissionControlPolicyImpl() {
      super();
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.cluster.FailoverLevelAdmissionControlPolicy) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      }
      else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // Writes one element per line and puts a comma after each but the last, so two properties
         // give the first followed by a comma, then the second; an empty array yields just the
         // opening and closing brackets.
         for (int i=0; i < this.getDynamicProperty().length; ++i) {
            sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) sb.append(",");
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("failoverLevel = ").append(this.getFailoverLevel()).append(",\n");
      // A null slot policy prints as the word null instead of being passed to StringUtil.indent.
      sb.append("   ").append("slotPolicy = "); if (this.getSlotPolicy() == null) { sb.append("null"); } else { sb.append(StringUtil.indent("" + this.getSlotPolicy(), false)); }
      sb.append("\n}");
      return sb.toString();
   }
}
