/*
 * Marks a task reason with no fields of its own, so its state is only what it inherits as dynamic
 * data. Its toString prints that inherited state under its own type label: first the dynamicType
 * value, then dynamicProperty as either null or a bracketed list.
 */
package com.vmware.vim.binding.impl.vslm;

/**
 * Task reason for any task which is created by some system action not initiated
 * by the user.
 *
 */
public class TaskReasonSystemImpl extends com.vmware.vim.binding.impl.vslm.TaskReasonImpl
      implements com.vmware.vim.binding.vslm.TaskReasonSystem {
   private static final long serialVersionUID = 1L;

   public TaskReasonSystemImpl() {
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vslm.TaskReasonSystem) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if( getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            // The last property gets no comma, so the closing bracket follows a bare entry.
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n").append("}");
      return objString.toString();
   }
}
