package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;

public class TaskIdMapper implements IdMapper {
   private static LdapContextManager ldap = LdapContextManager.getInstance();
   /**
    * Relative to the LDAP base DN; only getTasksBaseDn and getTaskDn append the base.
    */
   public static final String PREFIX_TASKS = "OU=task,OU=Global,OU=Properties";

   @Override
   public String convertFromLdapCn(String cn) {
      return cn;
   }
   
   @Override
   public String convertToLdapRdn(String taskId) {
      // For taskId "t1" this gives "cn=t1,OU=task,OU=Global,OU=Properties". taskId is inserted
      // unescaped, so it must not contain DN special characters such as ',' or '='.
      return "cn=" + taskId + "," + PREFIX_TASKS; 
   }
   
   /**
    * Return the DN of the base of all tasks.
    * @return DN
    */
   public static String getTasksBaseDn() {
      // Reads the base DN from the context manager on every call.
      return PREFIX_TASKS
            + "," + ldap.getBaseDN();
   }

   /**
    * Return the RDN of the base of all tasks.
    * @return RDN
    */
   public static String getTasksRdn() {
      return PREFIX_TASKS;
   }

   /**
    * Return the DN of a task.
    * @param taskId
    * @return DN of task
    */
   public static String getTaskDn(String taskId) {
      return "cn=" + taskId
             + "," + getTasksBaseDn();
   }

   /**
    * Return the RDN of a task.
    * @param taskId
    * @return RDN of task
    */
   public static String getTaskRdn(String taskId) {
      return "cn=" + taskId
             + "," + getTasksRdn();
   }

}
