/*
 * Target data object that points at a task through a ManagedObjectReference held exactly as
 * passed. Its toString appends that reference after the inherited dynamic fields, indenting the
 * reference's own rendering. The accessor pair shares the name target with FaultImpl's, but here
 * the value is a ManagedObjectReference rather than a Target object, so the two are not
 * interchangeable.
 */
package com.vmware.vim.binding.impl.vpx.faultInjector;

import com.vmware.vim.binding.vpx.faultInjector.TaskTarget;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The TaskTarget identifies the task to be targeted.
 * 
 * 
 * @see TaskTarget
 */
public class TaskTargetImpl
   extends com.vmware.vim.binding.impl.vpx.faultInjector.TargetImpl
   implements com.vmware.vim.binding.vpx.faultInjector.TaskTarget
{
   private static final long serialVersionUID = 1L;
   /**
    * Null until supplied by the one-argument constructor or setTarget.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference target;
   
   public TaskTargetImpl()
   {
      super();
   }
   
   public TaskTargetImpl(com.vmware.vim.binding.evdatix.ManagedObjectReference target)
   {
      this();
      // this() performs the base setup before the reference is stored.
      this.target = target;
   }
   
   /**
    * The MoRef to the task.
    * 
    * 
    * @see TaskTarget#getTarget
    */
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getTarget()
   {
      return this.target;
   }
   
   /**
    * The MoRef to the task.
    * 
    * 
    * @see TaskTarget#setTarget
    */
   public void setTarget(
      com.vmware.vim.binding.evdatix.ManagedObjectReference val)
   {
      // Overwrites any previous reference; null is accepted and prints as null.
      this.target = val;
   }
   
   public String toString()
   {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vpx.faultInjector.TaskTarget) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         
         objString.append("   ");
         objString.append("]");
      }
      // The comma is needed because the target line follows.
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("target = ");
      // The explicit null check prints the word null instead of an indented block.
      if (getTarget() == null) {
         objString.append("null");
      } else {
         // The reference's own toString is indented with false, the same mode FaultImpl uses for
         // its nested parts.
         objString.append(StringUtil.indent("" + getTarget(), false));
      }
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
