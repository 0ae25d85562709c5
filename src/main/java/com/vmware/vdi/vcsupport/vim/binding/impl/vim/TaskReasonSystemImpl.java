package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.TaskReasonSystem;

/**
 * Task reason for a system-triggered task. It has no fields of its own, so toString only prefixes
 * the parent's output.
 */
public class TaskReasonSystemImpl extends TaskReasonSystem {
   private static final long serialVersionUID = 1L;

   public TaskReasonSystemImpl()
   {
   }
   public String toString()
   {
      // A starting capacity of 0 just means the builder grows on the first append.
      StringBuilder sb = new StringBuilder( 0 );
      sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.TaskReasonSystemImpl" ).append( ":\n" );
      sb.append( "\ninherited from " ).append( super.toString() );
      return sb.toString();
   }
}
