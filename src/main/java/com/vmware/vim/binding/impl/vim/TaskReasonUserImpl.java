package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.TaskReasonUser;

/**
 * The Implementation for the 
 * <code>vim.TaskReasonUser</code> data object type.
 *
 */
public class TaskReasonUserImpl 
extends TaskReasonUser {

   private static final long serialVersionUID = 1L;

   /**
    * May be null. toString then prints "null", because StringBuilder appends a null String that
    * way.
    */
   private String userName;
   
   /**
    * The default constructor
    *
    */
   public TaskReasonUserImpl() {
      super();
   }
   
   /**
    * Fully parameterized constructor
    *
    * @param userName -
    */
   public TaskReasonUserImpl(
      String userName
   ) {
      super();
      // Stored as given, with no check for an empty or null name.
      this.userName = userName;
   }

   /**
    * @return the userName
    */
   public String getUserName() {
      return this.userName;
   }

   /**
    * @param userName the userName to set
    */
   public void setUserName(String userName) {
      this.userName = userName;
   }

   /**
    *
    * @return a faithful string representation of
    *    this <code>TaskReasonUserImpl</code> object. 
    */
   public String toString() {
      final StringBuilder sb = new StringBuilder (40);
      sb.append("com.vmware.vim.binding.impl.vim.TaskReasonUserImpl");
      sb.append(":\n");
      sb.append("userName = ");
      sb.append(userName);
      sb.append("\n");
      sb.append("inherited from ");
      // The inherited description comes after the userName line, behind the "inherited from"
      // marker.
      sb.append(super.toString());
      return sb.toString();
   }
}
