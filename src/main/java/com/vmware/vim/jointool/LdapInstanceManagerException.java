/*
 * Describes a failed LDAP instance operation as a pair: an Action naming the step that was
 * attempted and a Problem saying what went wrong. Both, along with any message arguments, are
 * passed to ReportableException. The Action and Problem constants are shared instances that
 * callers choose from. Problem texts use java.util.Formatter positional placeholders, so the args
 * given with a Problem should match its placeholders in number and order: TOOL_EXECUTION_FAILED
 * has three, WINDIR_NOT_SET has none. A second constructor wraps a caught exception with only an
 * Action.
 */
package com.vmware.vim.jointool;

import com.vmware.vim.jointool.util.ReportableException;

public class LdapInstanceManagerException
   extends ReportableException
{
   // Actions
   public final static Action LOCAL_LDAP_ENV_VERIFICATION = new Action("Local ldap environment verification");
   public final static Action REMOVE_INSTANCE = new Action("Remove Instance");
   public final static Action TOPOLOGY_RECALCULATION = new Action("Topology recalculation");
   public final static Action LOCAL_KCC = new Action("Local KCC");
   public final static Action REMOTE_KCC = new Action("Remote KCC");
   public final static Action CREATE_INSTANCE = new Action("Create Instance");
   public final static Action LDIF_IMPORT = new Action("LDIF Import");
   public final static Action PEER_NAME_VALIDATION = new Action("Peer name validation");
   public final static Action FORCE_REPLICATION = new Action("Force replication");
   public final static Action FORCE_SYNCALL = new Action("Force SyncAll");
   public final static Action HASH_PASSWORD = new Action("Hash password");

   // Problems
   public final static Problem WINDIR_NOT_SET = new Problem("WINDIR environment variable not set");
   public final static Problem PROGRAMFILESX86_NOT_SET = new Problem("ProgramFiles(x86) environment variable not set");
   /**
    * TOOLS_DIR_NOT_FOUND and TOOLS_NOT_FOUND each take one argument, a path that fills %1$s.
    */
   public final static Problem TOOLS_DIR_NOT_FOUND = new Problem("Directory \"%1$s\" does not exist");
   public final static Problem TOOLS_NOT_FOUND = new Problem("LDAP tools not found in \"%1$s\"");
   /**
    * The first argument is the instance name and the second the error text; the EXITCODE variant
    * below takes the exit code second.
    */
   public final static Problem REMOVE_INSTANCE_FAILED_WITH_MESSAGE = new Problem("Removal of instance %1$s failed: %2$s");
   public final static Problem REMOVE_INSTANCE_FAILED_WITH_EXITCODE = new Problem("Removal of instance %1$s failed with exit code: %2$s");
   public final static Problem REPLICA_HOST_NOT_SPECIFIED = new Problem("Replica host is not specified");
   public final static Problem REPLICATION_NOT_CONFIRMED = new Problem("Replication could not be confirmed");
   public final static Problem STORAGE_DIR_NOT_SPECIFIED = new Problem("Failed to determine storage path: %1$s");
   public final static Problem TEMP_FILE_CREATION_FAILED = new Problem("Failed to create temporary file: %1$s");
   public final static Problem CREATE_INSTANCE_FAILED_WITH_MESSAGE = new Problem("Creation of instance %1$s failed: %2$s");
   public final static Problem CREATE_INSTANCE_FAILED_WITH_EXITCODE = new Problem("Creation of instance %1$s failed with error code: %2$s");
   /**
    * Takes three arguments in order: the tool, the reason, and the detail text.
    */
   public final static Problem TOOL_EXECUTION_FAILED = new Problem("Failed to execute tool: %1$s with reason(%2$s): %3$s");
   /**
    * Has no placeholders, so it is thrown without arguments.
    */
   public final static Problem NOT_IMPLEMENTED = new Problem("The invoked interface is not implemented in this manager");

   /**
    * For CREATE_INSTANCE_FAILED_WITH_EXITCODE with args "inst1" and "5", the text formats to
    * "Creation of instance inst1 failed with error code: 5".
    */
   public LdapInstanceManagerException(Action action,
                                       Problem problem,
                                       String... args)
   {
      super(action, problem, args);
   }

   /**
    * Used when a lower-level exception is the cause, so no Problem or arguments are given and only
    * the Action gives context.
    */
   public LdapInstanceManagerException(Action action, Exception ex)
   {
      super(action, ex);
   }
}
