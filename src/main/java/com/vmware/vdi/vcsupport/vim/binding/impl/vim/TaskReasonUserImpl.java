package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.TaskReasonUser;

/**
 * Task reason for a user-triggered task. It carries only the user name, which may be null.
 */
public class TaskReasonUserImpl extends TaskReasonUser {
   private static final long serialVersionUID = 1L;

   private String userName;
   public TaskReasonUserImpl() {
   }
   public TaskReasonUserImpl(
      String userName)
   {
      this.userName = userName;
   }
   /**
    * @see com.vmware.vim.binding.vim.TaskReasonUser#getUserName()
    */
   public String getUserName()
   {
      return userName;
   }
   /**
    * @see com.vmware.vim.binding.vim.TaskReasonUser#setUserName(String)
    */
   public void setUserName(String userName)
   {
      this.userName = userName;
   }
   public String toString()
   {
      StringBuilder sb = new StringBuilder( 40 );
      sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.TaskReasonUserImpl" ).append( ":\n" );
      // An unset name prints as "null". The trailing newline puts the parent's text on its own
      // line.
      sb.append( "userName" ).append( " = " ).append( this.userName ).append( "\n" );
      sb.append( "inherited from " ).append( super.toString() );
      return sb.toString();
   }
}
