package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.TaskReasonSystem;

/**
 * The Implementation for the 
 * <code>vim.TaskReasonSystem</code> data object type.
 *
 */
public class TaskReasonSystemImpl 
extends TaskReasonSystem {

   private static final long serialVersionUID = 1L;

   /**
    * The default constructor
    *
    */
   public TaskReasonSystemImpl() {
      super();
   }
   
   /**
    *
    * @return a faithful string representation of
    *    this <code>TaskReasonSystemImpl</code> object. 
    */
   public String toString() {
      // A capacity of 0 is only the starting size; the builder grows as text is appended.
      final StringBuilder sb = new StringBuilder (0);
      sb.append("com.vmware.vim.binding.impl.vim.TaskReasonSystemImpl");
      sb.append(":\n");
      // This class declares no fields of its own, so this section stays empty before the inherited
      // part.
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
