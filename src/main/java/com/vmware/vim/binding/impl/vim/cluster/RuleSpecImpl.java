/*
 * Extends RuleSpec with a RuleInfo payload. The operation and removeKey go to the superclass, and
 * info is held here. toString shows info only by class name and hash, then the parent's output.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;

/**
 * Data object used to add, remove or edit a rule.
 */
public class RuleSpecImpl
      extends RuleSpec {

   private static final long serialVersionUID = 1L;

   private RuleInfo info;

   public RuleSpecImpl() {
   }

   public RuleSpecImpl(
      ArrayUpdateSpec.Operation operation,
      Object removeKey,
      RuleInfo info
   ) {
      // Gives the operation and the key to remove to RuleSpec. Only info is stored in this class.
      super(operation, removeKey);
      this.info = info;
   }

   public RuleInfo getInfo() {
      return this.info;
   }

   public void setInfo(RuleInfo info) {
      this.info = info;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.cluster.RuleSpecImpl");
      objString.append(":\n");
      objString.append("info = ");
      // This null check keeps getClass from throwing. When info is set, the output shows its class
      // name and hex hash, such as "VmHostRuleInfoImpl@1a2b", without printing the rule's own
      // fields.
      if (this.info == null) {
         objString.append("null");
      } else {
         objString.append(this.info.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.info.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }


}
