/*
 * Holds a rule's disk ids as an int array on top of the parent's rule fields, and the full
 * constructor also hands those ids to the parent. The ids are read and replaced only as a whole
 * array, and toString lists them before the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.RuleInfoImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.storageDrs.VirtualDiskAntiAffinityRuleSpec;

@SuppressWarnings("all")
public class VirtualDiskAntiAffinityRuleSpecImpl extends VirtualDiskAntiAffinityRuleSpec {
   private static final long serialVersionUID = 1L;

   private int[] vim___diskId;

   // Constructors
   public VirtualDiskAntiAffinityRuleSpecImpl() {
   }

   public VirtualDiskAntiAffinityRuleSpecImpl(Integer key,
                                              ManagedEntity.Status status,
                                              Boolean enabled,
                                              String name,
                                              Boolean mandatory,
                                              Boolean userCreated,
                                              Boolean inCompliance,
                                              int[] diskId) {
      // The ids go to the parent constructor and are also kept here; setDiskId later assigns only
      // the field in this class.
      super(key, status, enabled, name, mandatory, userCreated, inCompliance, diskId);
      this.vim___diskId = diskId;
   }

   /**
    * Returns the stored int array itself, so a caller that modifies it changes this rule. In
    * toString it prints as the ids, for example [2000, 2001].
    */
   public int[] getDiskId() {
      return vim___diskId;
   }

   public void setDiskId(int[] vim___diskId) {
      this.vim___diskId = vim___diskId;
   }

   public java.lang.String toString() {
      StringBuilder sbuilder = new StringBuilder(40);
      sbuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs.VirtualDiskAntiAffinityRuleSpecImpl").append(":\n");

      sbuilder.append("diskId").append(" = ");
      // Arrays.toString prints "null" for a null array and "[]" for an empty one, so neither case
      // throws.
      sbuilder.append(java.util.Arrays.toString(vim___diskId));
      sbuilder.append("\n").append("inherited from ").append(super.toString());

      return sbuilder.toString();
   }
}
