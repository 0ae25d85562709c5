/*
 * Gives the paths of a by-username task filter beneath a parent scope: a system user path, plus a
 * user list path with its two length paths.
 */
package com.vmware.vim.constants.vim;

public final class TASK_FILTER_SPEC_BY_USERNAME
{
   public static final String NS_TYPE_ = "vim25:TaskFilterSpecByUsername";

   public static final String TYPE_ = "TaskFilterSpecByUsername";

   public final String DYNAMIC_TYPE;
   public final String SYSTEM_USER;
   public final String USER_LIST;
   /**
    * With scope "u" this is "u.userList._length"; the next field ends in ".length" instead.
    */
   public final String USER_LIST_LENGTH_;
   public final String USER_LIST_LENGTH_PC;

   public TASK_FILTER_SPEC_BY_USERNAME(String parentScope)
   {
       DYNAMIC_TYPE = parentScope + ".dynamicType";
       SYSTEM_USER = parentScope + ".systemUser";
       USER_LIST = parentScope + ".userList";
       USER_LIST_LENGTH_ = parentScope + ".userList._length";
       USER_LIST_LENGTH_PC = parentScope + ".userList.length";
   }
}
