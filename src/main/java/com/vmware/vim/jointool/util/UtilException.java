/*
 * Defines the fixed set of failure descriptions for the utility layer. Each Action constant names
 * an operation that was attempted, and each Problem constant gives a message template; several
 * templates carry positional placeholders such as %1$s in java.util.Formatter syntax. A caller
 * builds a UtilException by pairing one Action with either a Problem plus string arguments for its
 * placeholders, or with a caught Exception. Both constructors pass everything unchanged to
 * ReportableException. The constants are shared static instances created once when the class is
 * initialized.
 */
package com.vmware.vim.jointool.util;

@SuppressWarnings("serial")
public class UtilException extends ReportableException {
   /**
    * The Action constants describe the operation under way; none of their texts contain
    * placeholders.
    */
   public static final Action SERVICE_CONTROL =
      new Action("Start/Stop an system service");
   public static final Action PROCESS_EXECUTION =
      new Action("Process execution");
   public static final Action LDAP_EXPORT =
      new Action("Export LDAP data to filesystem");
   public static final Action CHECK_STANDALONE =
      new Action("Check if an instance is standalone");
   public static final Action RETRIEVE_REMOTE_GUID =
      new Action("Retrieve remote VC instance Guid");
   public static final Action GRANT_ADMIN_ROLE_TO_USER =
      new Action("Add user to Administrators");
   public static final Action SETTING_LINKED_MODE_INUSE =
      new Action("Setting linked mode in use for this VC instance");
   public static final Action CLEARING_LINKED_MODE_INUSE =
      new Action("Clearing linked mode in use for this VC instance");
   public static final Action DECODING_LICENSE_KEY =
      new Action("Decoding license key to determine linked mode capability");
   public static final Action RETRIEVING_LICENSE_KEY =
      new Action("Retrieving license key to determine linked mode capability");
   public static final Action FETCHING_QS_GUID =
      new Action("Fetching inventory service GUID");

   /**
    * The Problem constants follow. A template's highest positional index shows how many values it
    * refers to: IO_ERROR uses only %1$s, so it takes one argument, such as an error message.
    */
   public static final Problem IO_ERROR =
      new Problem("IO Error : %1$s");
   public static final Problem WINDIR_NOT_SET =
      new Problem("WINDIR environment variable not set");
   public static final Problem SYSTEMDIR_NOT_FOUND =
      new Problem("Directory \"%1$s\" does not exist");
   public static final Problem CMD_NOT_FOUND =
      new Problem("File \"%1$s\" does not exist");
   /**
    * This template refers to three positional values (%1$s to %3$s), the most of any template
    * here. A call site therefore supplies three localArgs in order: the thing that failed, the
    * failure, and its output.
    */
   public static final Problem PROCESS_EXEC_FAILED =
      new Problem("%1$s failed: %2$s. Output: %3$s");
   public static final Problem BAD_INSTANCES_CONTAINER_FOR_QS =
            new Problem("Instances container does not contain valid instances");
   /**
    * The message is built from string literals, so the concatenation is a compile-time constant.
    * The embedded \n sequences split it into lines, and it has no placeholders.
    */
   public static final Problem LDAP_ACCESS_DENIED =
      new Problem("The VC Foreign Security Principals container object could not be read from LDAP.\n " +
                  "It is likely that the currently logged on user does not have admin rights on the " +
                  "LDAP data.\nNormally, members of the local admistrators group have access to be able to " +
                  "export VC LDAP data.\nPlease log on as a user with VC Administrator rights and try again.\n");
   public static final Problem SERVICE_CONTROL_INIT_FAILED =
      new Problem("Failed to initialize the service control module for this platform.");
   /**
    * This template takes two values: the host for %1$s and the port for %2$s.
    */
   public static final Problem BAD_INSTANCES_CONTAINER =
      new Problem("Bad instances container in LDAP instance at %1$s on port %2$s.");
   public static final Problem ERROR_GETTING_SID =
       new Problem("Error getting SID for user \"%1$s\"");
   public static final Problem IMPROPER_LICENSE_DN_FORMAT =
       new Problem("Extraction of license key failed due to improper format of distinguished name: \"%1$s\"");
   public static final Problem LICENSE_KEY_RETRIVAL_FAILED =
       new Problem("Failed to get license key \"%1$s\"");
   public static final Problem LICENSE_KEY_NOT_FOUND =
       new Problem("No license key found for this Virtual Center");
   public static final Problem LICENSE_DOES_NOT_HAVE_LINKED_MODE_CAPABILITY =
       new Problem("The license for this VirtualCenter does not have the linked mode capability.");
   public static final Problem REMOTE_INSTANCE_GUID_RETRIEVAL_FAILURE =
       new Problem("Remote instance Guid Retrieval failed: \"%1$s\"");
   public static final Problem SETTING_REMOTE_LINKED_MODE_ATTRIBUTRE_FAILURE =
       new Problem("Remote instance linked mode attribute setting failed: \"%1$s\"");
   public static final Problem CLEARING_REMOTE_LINKED_MODE_ATTRIBUTRE_FAILURE =
       new Problem("Remote instance linked mode attribute clear failed: \"%1$s\"");
   public static final Problem INVALID_INSTANCE_GUID =
       new Problem("Instance GUID is improperly specified: \"%1$s\"");
   public static final Problem INVALID_REMOTE_HOST_PORT_SPEC =
       new Problem("Remote host:port for LDAP access improperly specified: \"%1$s\"");
   public static final Problem NO_REMOTE_INSTANCES_FOUND =
       new Problem("No remote instances found");
   public static final Problem LDAP_ACCESS_PROBLEMS =
       new Problem("Problems accessing LDAP store \"%1$s\"");

   /**
    * Use this constructor when the caller detects the failure itself. Because localArgs is
    * varargs, templates without placeholders need no extra arguments, e.g. new
    * UtilException(UtilException.SERVICE_CONTROL, UtilException.WINDIR_NOT_SET).
    */
   public UtilException(Action action, Problem problem, String... localArgs) {
      super(action, problem, localArgs);
   }

   /**
    * Use this constructor to wrap an exception caught from lower-level code. The failure is
    * reported under the given Action with no Problem template.
    */
   public UtilException(Action action, Exception e) {
      super(action, e);
   }

}
