/*
 * Gives a concrete task reason with no fields of its own; its toString prints only its class name,
 * then the superclass's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.TaskReason;

public class TaskReasonImpl extends TaskReason {
   private static final long serialVersionUID = 1L;



   public TaskReasonImpl()
   {
   }



   @Override
   public String toString()
   {
      // A capacity of 0 is only a starting size; the builder grows on the first append.
      StringBuilder sb = new StringBuilder(0);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.TaskReasonImpl").append(":\n");
      sb.append("\ninherited from ").append(super.toString());

      return sb.toString();
   }

}
