/*
 * Pairs an object reference with a lock type as a LockRequirementSpec data object, with plain
 * accessors and a multi-line toString. When entries are instances of this class, ContextImpl and
 * LockingHandler_Impl.ResultImpl embed this toString output for each element of their lock arrays.
 */
package com.vmware.vim.binding.impl.vim.modularity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.modularity.LockRequirementSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LockRequirementSpecImpl extends DynamicDataImpl
   implements  LockRequirementSpec
 {

   public LockRequirementSpecImpl() {
      super();
   }

   /**
    * Both values are kept as passed; a null object or lockType is accepted, and toString prints it
    * as null.
    */
   public LockRequirementSpecImpl(
      ManagedObjectReference object,
      LockType lockType
    ) {
      this.object = object;
      this.lockType = lockType;
   }

   private static final long serialVersionUID = 1L;

   public ManagedObjectReference getObject() {
      return this.object;
   }

   public void setObject(ManagedObjectReference object) {
      this.object = object;
   }

   private ManagedObjectReference object;

   public LockType getLockType() {
      return this.lockType;
   }

   public void setLockType(LockType lockType) {
      this.lockType = lockType;
   }

   private LockType lockType;

   public String toString() {
      // 160 is a starting capacity only; the builder grows if the dump is longer.
      StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.modularity.LockRequirementSpec) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() ==null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i],true));
            if (i < this.getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("object = ");
      if (this.getObject() ==null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" + this.getObject(),false));
      }
      sb.append(",\n");
      // lockType is appended as an Object, so it prints through its own toString, or as null when
      // unset. It is the last field, so no comma follows.
      sb.append("   ").append("lockType = ").append(this.getLockType()).append("\n");
      sb.append("}");
      return sb.toString();
   }
}
