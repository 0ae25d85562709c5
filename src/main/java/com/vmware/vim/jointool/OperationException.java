/*
 * Defines the failure type for the join tool's LDAP instance operations, with a fixed catalogue of
 * Action labels and Problem messages. An Action names the step that was running: prepare, run,
 * post-validation and recover for isolate, standalone creation, fresh join, remove and join, plus
 * export, import, certificate, service URL and endpoint steps. A Problem says what went wrong. A
 * caller builds the exception from one Action and either a Problem with string parameters or a
 * caught Exception, and both constructors pass straight to ReportableException. Subclasses add
 * their own Problem constants while reusing these Actions.
 */
package com.vmware.vim.jointool;

import com.vmware.vim.jointool.util.ReportableException;

/**
 * The class keeps no instance state of its own; its constructors only forward to
 * ReportableException, and its members are shared static constants.
 */
public class OperationException extends ReportableException {

   /**
    * Actions are grouped per operation in the order prepare, run, post-validation and recover; the
    * string is the readable name of the step.
    */
   public static final Action ISOLATE_PREPARE                            = new Action("Prepare for Isolate");
   public static final Action ISOLATE                                    = new Action("Isolate Instance");
   public static final Action ISOLATE_POST_VALIDATION                    = new Action("Validation of Isolate Instance");
   public static final Action UNDO_ACTIONS                               = new Action("Undo actions");


   public static final Action ISOLATE_RECOVER                            = new Action("Recover from Isolate failure");

   public static final Action STANDALONE_INSTANCE_CREATION_PREPARE       = new Action("Prepare for standalone instance creation");
   public static final Action STANDALONE_INSTANCE_CREATION               = new Action("Create Standalone Instance");
   public static final Action STANDALONE_INSTANCE_CREATION_POST_VALIDATION = new Action("Validation of standalone instance creation");
   public static final Action STANDALONE_INSTANCE_CREATION_RECOVER       = new Action("Recover from standalone instance creation failure");

   public static final Action FRESH_JOIN_PREPARE                          = new Action("Prepare for standalone instance creation");
   public static final Action FRESH_JOIN                                  = new Action("Create Standalone Instance");
   public static final Action FRESH_JOIN_POST_VALIDATION                  = new Action("Validation of standalone instance creation");
   public static final Action FRESH_JOIN_RECOVER                          = new Action("Recover from standalone instance creation failure");

   public static final Action REMOVE_PREPARE                             = new Action("Prepare for Remove");
   public static final Action REMOVE                                     = new Action("Remove Instance");
   public static final Action REMOVE_POST_VALIDATION                     = new Action("Validation of Remove Instance");

   public static final Action REMOVE_RECOVER                             = new Action("Recover from Remove failure");

   public static final Action JOIN_PREPARE                               = new Action("Prepare for Join");
   public static final Action JOIN                                       = new Action("Join Instance");
   public static final Action JOIN_POST_VALIDATION                       = new Action("Validation of Join Instance");
   public static final Action JOIN_RECOVER                               = new Action("Recover from Join failure");

   /**
    * These steps act on the LDAP instance itself rather than belonging to one membership
    * operation.
    */
   public static final Action RECOVER_INSTANCE                           = new Action("Recover LDAP instance");
   public static final Action BACKUP_LDIF_TO_DB                          = new Action("Backup LDAP instance to database");

   public static final Action RAW_REPLICA                                = new Action("Create a raw replica");

   public static final Action UNSET_CERTS_ACTION                         = new Action("Unset certificates in LDAP for VC endpoints");
   public static final Action UNSET_CERTS_VALIDATION                     = new Action("Validating certificates are indeed unset");

   public static final Action LDAP_EXPORT                                = new Action("Export LDAP data");
   public static final Action LDAP_IMPORT                                = new Action("Import LDAP data");

   public static final Action SET_SERVICE_URLS                           = new Action("Set service URLs");

   public static final Action HEALTH_SERVICE_CLEANUP                     = new Action("Health Service Cleanup");

   /**
    * DELETE_EP_PO is the validation label that pairs with DELETE_EP.
    */
   public static final Action LIST_EP              = new Action("List endpoints");
   public static final Action DELETE_EP            = new Action("Delete endpoint");
   public static final Action DELETE_EP_PO         = new Action("Delete endpoint validation");

   /**
    * A Problem text without a placeholder is complete as written and needs no problemParams.
    */
   public static final Problem INSTANCE_NOT_IN_LINKED_MODE               = new Problem("The instance is not in linked mode");
   public static final Problem UNABLE_TO_REACH_ANY_PEER                  = new Problem("Unable to reach a peer instance");
   public static final Problem INSTANCE_STILL_IN_LINKED_MODE             = new Problem("Isolate failed - it is still in linked mode");

   public static final Problem INSTANCE_FOUND_AFTER_REMOVE               = new Problem("Remove failed. Removed instance found in OU=Instances");

   /**
    * %1$s is java.util.Formatter syntax for the first positional argument, so messages like this
    * one expect at least one problemParams value, such as the instance name for
    * INSTANCE_NOT_FOUND.
    */
   public static final Problem INSTANCE_NOT_FOUND                        = new Problem("Instance \"%1$s\" does not exist");
   public static final Problem INSTANCE_NOT_FOUND_POST_STANDALONE        = new Problem("Standalone instance creation failed. Created instance \"%1$s\" not found in local OU=Instances");
   public static final Problem OTHER_INSTANCES_FOUND_POST_STANDALONE     = new Problem("Standalone instance creation failed. Other instances found in OU=Instances");

   public static final Problem LOCAL_INSTANCE_ENTRY_NOT_FOUND_POST_FRESHJOIN = new Problem("Initial join failed. Created instance \"%1$s\" not found in local OU=Instances");

   public static final Problem INSTANCE_ALREADY_IN_LINKED_MODE           = new Problem("Instance \"%1$s\" is already in linked mode");
   public static final Problem FEWER_THAN_TWO_INSTANCES_FOUND_POST_JOIN  = new Problem("Join failed. Fewer than two instances found post join");

   public static final Problem SERVICE_NOT_STOPPED                       = new Problem("Service \"%1$s\" has not been stopped");

   public static final Problem RECOVERY_INFO_NOT_INIT                    = new Problem("Recovery information not initialized.");

   public static final Problem FILE_NOT_FOUND                            = new Problem("File not found: %1$s.");
   public static final Problem CONFIGURATION_NOT_FOUND                   = new Problem("Configuration property not found.");

   public static final Problem KEY_NOT_FOUND                             = new Problem("Key \"%1$s\" not found");
   public static final Problem KEY_NOT_DELETED                           = new Problem("Key \"%1$s\" not deleted");


   /**
    * Problem form: problemParams is varargs, so it may be left empty for a message with no
    * placeholder; the values go unchanged to ReportableException along with the Problem.
    */
   public OperationException(Action action, Problem problem, String... problemParams) {
      super(action, problem, problemParams);
   }

   /**
    * Wrapping form: the caught Exception takes the place of a Problem and its parameters.
    */
   public OperationException(Action action, Exception exception) {
      super(action, exception);
   }

}
