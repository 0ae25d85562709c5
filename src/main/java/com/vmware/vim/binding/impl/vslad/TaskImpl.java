/*
 * Wraps one int in a DynamicDataImpl subclass that implements Task. The value is set through the
 * constructor or setter, read back unchanged and shown in toString.
 */
package com.vmware.vim.binding.impl.vslad;

import com.vmware.vim.binding.vslad.Task;

public class TaskImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
implements Task {

  private static final long serialVersionUID = 1L;

   /**
    * Defaults to zero when the no-argument constructor is used.
    */
   private int intValue;

   public TaskImpl() {
   }

   public TaskImpl(int intValue) {
      this.intValue = intValue;
   }

   public int getIntValue() {
      return intValue;
   }

   public void setIntValue(int intValue) {
      this.intValue = intValue;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vslad.TaskImpl");
      objString.append(":\n");
      // A value of 7 prints as "intValue = 7", followed by the superclass text.
      objString.append("intValue").append(" = ").append(intValue).append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
