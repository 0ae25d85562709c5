/*
 * Extends the IncreaseAllocationAction superclass, whose constructor takes the action type and
 * target, with one PerResourceValue delta. The delta is stored and returned by reference. toString
 * prints it as its class name and hex hash code, or "null", then the superclass text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.IncreaseAllocationAction;
import com.vmware.vim.binding.vim.cluster.PerResourceValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class IncreaseAllocationActionImpl extends IncreaseAllocationAction {
   private static final long serialVersionUID = 1L;

   /**
    * Null is allowed, and it is the state left by the no-arg constructor.
    */
   private PerResourceValue delta;

   public IncreaseAllocationActionImpl() {
      super();
   }

   public IncreaseAllocationActionImpl(
           String type,
           ManagedObjectReference target,
           PerResourceValue delta) {
      super(type, target);
      this.delta = delta;
   }

   public PerResourceValue getDelta() {
      return this.delta;
   }

   public void setDelta(PerResourceValue delta) {
      this.delta = delta;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append(IncreaseAllocationActionImpl.class.getName());
      objString.append(":\n");
      objString.append("delta = ");
      // Guards the getClass and hashCode calls, which would throw NullPointerException on a null
      // delta.
      if (this.delta == null) {
         objString.append("null");
      } else {
         objString.append(this.delta.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.delta.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
