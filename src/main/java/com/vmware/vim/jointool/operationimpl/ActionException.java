/*
 * Defines the failure type thrown by journaled actions, along with the named Action and Problem
 * values passed to it: an Action names the step that failed and a Problem describes why. Callers
 * either pair an Action with a Problem and its string parameters, or wrap the underlying exception
 * with the Action alone. Both forms go straight to ReportableException.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.util.ReportableException;

/**
 * Silences the compiler warning for a Serializable class that declares no serialVersionUID.
 */
@SuppressWarnings("serial")
public class ActionException extends ReportableException
{

   /**
    * Most steps come in pairs, with an UNDO_ value naming the reverse step;
    * CreateStandaloneInstance and CreateReplicaInstance throw the plain value from doAction and
    * the UNDO_ value from undoAction.
    */
   public static final Action CREATE_STANDALONE_INSTANCE = new Action("Creation of standalone instance");
   public static final Action UNDO_CREATE_STANDALONE_INSTANCE = new Action("Undo creation of standalone instance");
   public static final Action REMOVE_STANDALONE_INSTANCE = new Action("Removal of standalone instance");
   public static final Action UNDO_REMOVE_STANDALONE_INSTANCE = new Action("Undo removal of standalone instance");
   public static final Action CREATE_REPLICA_INSTANCE = new Action("Create replica instance");
   public static final Action UNDO_CREATE_REPLICA_INSTANCE = new Action("Undo creation of replica instance");
   
   public static final Action START_SERVICE = new Action("Start VC Service");
   public static final Action UNDO_START_SERVICE = new Action("Undo Start VC Service");
   public static final Action STOP_SERVICE = new Action("Stop VC Service");
   public static final Action UNDO_STOP_SERVICE = new Action("Undo Stop VC Service");
   
   public static final Action DATABASE_UPDATE = new Action("Update database");
   public static final Action UNDO_DATABASE_UPDATE = new Action("Undo database update");
   
   /**
    * DestroyLdapContext uses this pair the same way, with the UNDO_ value covering a failed LDIF
    * re-import.
    */
   public static final Action DESTROY_LDAP_CONTAINER = new Action("Removal of LDAP container");
   public static final Action UNDO_DESTROY_LDAP_CONTAINER = new Action("Undo Removal of LDAP container");
   
   public static final Action ROLE_MIGRATION = new Action("Migrate Roles from database to LDAP");
   public static final Action UNDO_ROLE_MIGRATION = new Action("Undo Migrate Roles from database to LDAP");
   
   public static final Action EXT_PRIV_MIGRATION = new Action("Migrate extension privleges from database to LDAP");
   public static final Action UNDO_EXT_PRIV_MIGRATION = new Action("Undo Migrate extension privleges from database to LDAP");
   
   /**
    * These steps for recovery info, config files, backup files and the database connection have no
    * UNDO_ counterpart.
    */
   public static final Action GET_RECOVERY_INFO_FROM_DB = new Action("Get Recovery info from DB");
   public static final Action GET_RECOVERY_INFO_FROM_FILES = new Action("Get Recovery info from files");
   public static final Action PARSE_CONFIG_FILE = new Action("Parse config file");
   public static final Action REMOVE_VC_BACKUP_RECOVERY_INFO_FROM_DB = new Action("Remove VC backup recovery info from DB");
   public static final Action PUT_RECOVERY_INFO_INTO_DB = new Action("Put recovery info into DB");
   public static final Action GET_FILES_TO_BACKUP = new Action("Get files to backup");
   public static final Action GET_DB_CONNECTION = new Action("Get connection to database");
   
   /**
    * The %1$s in these messages is java.util.Formatter syntax for the first argument, which a
    * caller supplies as a problemParams entry.
    */
   public static final Problem START_SERVICE_FAILED = new Problem("Error starting service \"%1$s\"");
   public static final Problem STOP_SERVICE_FAILED = new Problem("Error stopping service \"%1$s\"");
   
   public static final Problem NO_RECOVERY_RECORDS_IN_DB =
      new Problem("No records in the database for recovery policy : \"%1$s\"");
   
   /**
    * This Problem and ZIP_FILE_BAD are fixed texts with no placeholder.
    */
   public static final Problem INPUTSTREAM_NULL_ON_READING_CFG_FILE =
      new Problem("Unable to read stored config file as an input stream.");
   
   public static final Problem ZIP_FILE_BAD =
      new Problem("Extracted zip file from database does not have required files, or is corrupted.");
   
   public static final Problem BACKUP_DIR_CREATION_FAILED =
      new Problem("Could not create directory for backup at \"%1$s\".");
   
   public static final Problem INSTANCE_CFG_NOT_FOUND =
      new Problem("Instance configuration not found at \"%1$s\".");
   
   public static final Problem INSTANCE_LDIF_NOT_FOUND =
      new Problem("Instance LDIF not found at \"%1$s\".");
   
   public static final Problem INSTANCE_CFG_PROP_NOT_FOUND =
      new Problem("Instance configuration property: \"%1$s\"  not found.");
   

   // Constructors
   public ActionException(Action action, Problem problem, String... problemParams)
   {
      // problemParams is varargs, so it is an empty array when no parameters are given.
      super(action, problem, problemParams);
   }

   /**
    * Used when a lower-level call fails; the cause carries the details and no Problem is attached.
    */
   public ActionException(Action action, Exception cause)
   {
      super(action, cause);
   }
}
