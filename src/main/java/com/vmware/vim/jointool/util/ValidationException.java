/*
 * Holds the Action and Problem constants for environment checks, such as resolving the host name,
 * reaching a remote LDAP instance and comparing clocks, and builds ValidationException instances
 * from them. A caller either pairs an Action with a Problem and its arguments, or wraps a caught
 * Exception. Both forms go straight to ReportableException.
 */
package com.vmware.vim.jointool.util;

@SuppressWarnings("serial")
public class ValidationException extends ReportableException {
   public static final Action CHECK_LOCAL_HOST = new Action(
         "Determine the IP address of the host from the host's name");
   public static final Action DNS_LOOKUP = new Action(
         "IP Address could not be determined");
   public static final Action CHECK_REMOTELDAP = new Action(
         "Check connectivity to a remote LDAP instance");
   public static final Action VALIDATE_REMOTE_TIME = new Action(
         "Validate remote time");
   public static final Action REMOTE_LDAP_WRITE = new Action(
         "Validate write access on peer");

   public static final Problem ROOTDSE_NOT_FOUND =
      new Problem("ROOTDSE not found");
   public static final Problem DNSNAME_ATTR_BAD =
      new Problem("dnsHostName not set or is invalid");
   public static final Problem CURRTIME_ATTR_BAD =
      new Problem("CurrentTime attribute not set or invalid");
   public static final Problem CLOCKS_OUT_OF_SYNC =
      new Problem("The clocks on the local host not in sync with that of remote host");

   /**
    * None of this class's four Problem templates contain placeholders, so with them no localArgs
    * are referenced.
    */
   public ValidationException(Action action,
                              Problem problem,
                              String... localArgs) {
      super(action, problem, localArgs);
   }

   /**
    * Wraps a caught exception under one of the five Actions above instead of a Problem template.
    */
   public ValidationException(Action _action, Exception e) {
      super(_action, e);
   }
}
