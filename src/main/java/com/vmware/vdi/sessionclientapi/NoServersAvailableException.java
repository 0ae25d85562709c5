/*
 * Defines a family of checked exceptions that tell a client why no machine could serve a desktop
 * or session request, each subtype with its own user-facing message. Every nested subtype extends
 * the outer class, so callers can catch NoServersAvailableException to handle all causes at once
 * or catch one subtype for a single cause. Most subtypes offer a no-argument constructor that uses
 * the matching message constant and a String constructor that replaces it. A few also carry data:
 * the affected desktop or machine names, or the name of a machine that reported a blocked agent
 * version.
 */
package com.vmware.vdi.sessionclientapi;

import java.util.Set;

public class NoServersAvailableException extends Exception {

   /**
    * Exception is Serializable, so this fixed id is what deserialization compares against; every
    * nested subtype inherits serializability but declares no id of its own.
    */
   private static final long serialVersionUID = 6518992202117865779L;

   /**
    * Used only by the outer no-argument constructor, when the caller names no specific cause.
    */
   public static final String DEFAULT_MESSAGE = "This desktop is currently not available. Please try connecting to this "
                           + "desktop again later, or contact your system administrator.";
   public static final String IN_MAINTENANCE_MESSAGE = "This desktop is being maintained. Please try again later.";
   public static final String POOL_EMPTY_MESSAGE =
                           "This desktop currently has no desktop sources available. Please try again later.";
   public static final String ASSIGNED_UNAVAILABLE_MESSAGE =
                           "The assigned desktop source for this desktop is not currently available. Please try again later.";
   public static final String ASSIGNED_BUSY_MESSAGE =
                           "The assigned desktop source for this desktop is currently being used by other user. Please try again later.";
   public static final String SERVERS_OVERLOADED_MESSAGE =
                           "All available desktop sources for this desktop are currently busy. Please try again later.";
   public static final String SERVERS_NOT_RESPONDING_MESSAGE =
                           "The desktop sources for this desktop are not responding. Please try again later.";
   public static final String NO_MATCHING_PROTOCOLS_MESSAGE =
                           "This desktop does not support the requested display protocol. Please contact your system administrator.";
   public static final String NO_MACHINE_ASSIGNED_MESSAGE =
                           "No desktop source assigned for this user. Please contact your system administrator.";
   public static final String NO_MACHINE_SUPPORTS_UNAUTHENTICATED_ACCESS_MESSAGE =
                           "No desktop supports unauthenticated access. Please contact your system administrator.";
   public static final String NO_MACHINE_SUPPORTS_HYBRID_LOGON_MESSAGE =
                           "No desktop supports unauthenticated access with hybrid logon. Please contact your system administrator.";
   public static final String NO_MACHINE_SUPPORTS_MULTI_SESSION_LAUNCH_MESSAGE =
                           "No desktop supports multi-session launch. Please contact your system administrator.";
   public static final String NO_MACHINE_SUPPORTS_APPLICATION_REMOTING_MESSAGE =
                           "No desktop supports application remoting. Please contact your system administrator.";
   public static final String PREWARM_NOT_REQUIRED_MESSAGE =
           "Prewarm is not required since there is already an existing session.";
   public static final String PREWARM_NOT_SUPPORTED_MESSAGE =
   	"Prewarm is not supported for unauthenticated users and multi-session mode.";
   /**
    * The concatenated literals form a constant expression, so this is still a compile-time
    * constant like the other messages.
    */
   public static final String BLOCKED_AGENT_VERSION_MESSAGE =
		"The connection to the remote computer was unsuccessful because" + " the remote computer's Horizon Agent "
				+ "software version did not match the requested version." + " If the issue persists, please contact "
				+ "your system administrator.";

   /**
    * Signals that the desktop is in maintenance; only the Set constructor fills
    * desktopsInMaintenance, so the other two constructors leave the getter returning null.
    */
   public static class DesktopInMaintenanceException extends NoServersAvailableException {
      public DesktopInMaintenanceException(String message) {
         super(message);
      }

      public DesktopInMaintenanceException(Set<String> desktops) {
         super(IN_MAINTENANCE_MESSAGE);
         // Keeps the caller's set reference as given, so later changes to that set show through
         // getDesktopsInMaintenance.
         desktopsInMaintenance = desktops;
      }

      public Set<String> getDesktopsInMaintenance() {
         return desktopsInMaintenance;
      }

      /**
       * Package-private and not final, so code in the same package can read or reassign it after
       * construction.
       */
      Set<String> desktopsInMaintenance;

      public DesktopInMaintenanceException() {
         super(IN_MAINTENANCE_MESSAGE);
      }
   }

   public static class PoolEmptyException extends NoServersAvailableException {
      public PoolEmptyException(String message) {
         super(message);
      }

      public PoolEmptyException() {
         super(POOL_EMPTY_MESSAGE);
      }
   }

   public static class AssignedUnavailableException extends NoServersAvailableException {
      /**
       * Stays null unless the Set constructor was used.
       */
      private Set<String> assigned;

      public AssignedUnavailableException(String message) {
         super(message);
      }

      public AssignedUnavailableException() {
         super(ASSIGNED_UNAVAILABLE_MESSAGE);
      }

      public AssignedUnavailableException(Set<String> assigned) {
         super(ASSIGNED_UNAVAILABLE_MESSAGE);
         this.assigned = assigned;

      }

      /**
       * Return list of machines assigned to the user but not currently available. Null is
       * returned when the exception was created without them.
       *
       * @return a list of string (machine name) that is assigned to but not available
       */
      public Set<String> getAssigned() {
         return assigned;
      }
   }

   /**
    * Only the Set constructor exists, so the message is always ASSIGNED_BUSY_MESSAGE and assigned
    * holds whatever set was passed, possibly null.
    */
   public static class AssignedBusyException extends NoServersAvailableException {
      private Set<String> assigned;

      public AssignedBusyException(Set<String> assigned) {
         super(ASSIGNED_BUSY_MESSAGE);
         // Stores the reference without copying, so the caller's later edits to the set are
         // visible through getAssigned.
         this.assigned = assigned;
      }

      /**
       * Return list of machines assigned to the user but currently in use.
       *
       * @return a list of string (machine name) that is assigned to but not available
       */
      public Set<String> getAssigned() {
         return assigned;
      }
   }

   public static class ServersOverloadedException extends NoServersAvailableException {
      public ServersOverloadedException(String message) {
         super(message);
      }

      public ServersOverloadedException() {
         super(SERVERS_OVERLOADED_MESSAGE);
      }
   }

   public static class ServersNotRespondingException extends NoServersAvailableException {
      /**
       * Has no message-taking constructor, so the text is always SERVERS_NOT_RESPONDING_MESSAGE.
       */
      public ServersNotRespondingException() {
         super(SERVERS_NOT_RESPONDING_MESSAGE);
      }
   }

   public static class NoMatchingProtocolsException extends NoServersAvailableException {
      public NoMatchingProtocolsException(String message) {
         super(message);
      }

      public NoMatchingProtocolsException() {
         super(NO_MATCHING_PROTOCOLS_MESSAGE);
      }
   }

   public static class NoMachineAssignedException extends NoServersAvailableException {
      public NoMachineAssignedException(String message) {
         super(message);
      }

      public NoMachineAssignedException() {
         super(NO_MACHINE_ASSIGNED_MESSAGE);
      }
   }

   public static class NoMachineSupportsUnauthenticatedAccessException extends NoServersAvailableException {
      public NoMachineSupportsUnauthenticatedAccessException(String message) {
         super(message);
      }

      public NoMachineSupportsUnauthenticatedAccessException() {
         super(NO_MACHINE_SUPPORTS_UNAUTHENTICATED_ACCESS_MESSAGE);
      }
   }

   public static class NoMachineSupportsHybridLogonException extends NoServersAvailableException {
      public NoMachineSupportsHybridLogonException(String message) {
         super(message);
      }

      public NoMachineSupportsHybridLogonException() {
         super(NO_MACHINE_SUPPORTS_HYBRID_LOGON_MESSAGE);
      }
   }

   public static class NoMachineSupportsMultiSessionLaunchException extends NoServersAvailableException {
      public NoMachineSupportsMultiSessionLaunchException(String message) {
         super(message);
      }

      public NoMachineSupportsMultiSessionLaunchException() {
         super(NO_MACHINE_SUPPORTS_MULTI_SESSION_LAUNCH_MESSAGE);
      }
   }

   public static class NoMachineSupportsApplicationRemotingException extends NoServersAvailableException {
      public NoMachineSupportsApplicationRemotingException(String message) {
         super(message);
      }

      public NoMachineSupportsApplicationRemotingException() {
         super(NO_MACHINE_SUPPORTS_APPLICATION_REMOTING_MESSAGE);
      }
   }

   /**
    * A new session can't be created because an incompatible session already exists for the user
    * in the pool.
    */
   public static class IncompatibleSessionRequestException extends NoServersAvailableException {
      public IncompatibleSessionRequestException() {
         // The text is inline rather than a shared constant, and this is the only constructor, so
         // every instance carries exactly this message.
         super("Incompatible session already exists for the user in the pool. "
                                 + "Please logoff the previous session.");
      }
   }

   /**
    * The requested session type is not supported on the pool.
    */
   public static class UnsupportedSessionRequestException extends NoServersAvailableException {
      public UnsupportedSessionRequestException() {
         // As with IncompatibleSessionRequestException, the message is fixed and can't be replaced
         // by callers.
         super("The requested session type is not supported on this pool. "
                                 + "Please contact your system administrator.");
      }
   }

   public static class PrewarmNotRequiredException extends NoServersAvailableException {
      public PrewarmNotRequiredException(String message) {
         super(message);
      }

      public PrewarmNotRequiredException() {
         super(PREWARM_NOT_REQUIRED_MESSAGE);
      }
   }
   
   public static class PrewarmNotSupportedException extends NoServersAvailableException {
	      public PrewarmNotSupportedException(String message) {
	         super(message);
	      }

	      public PrewarmNotSupportedException() {
	         super(PREWARM_NOT_SUPPORTED_MESSAGE);
	      }
   }
   
   /**
    * Raised when a timeout occurs during Launch session request; the message is the client
    * launch timer's description.
    */
   public static class LaunchSessionRequestTimeoutException extends NoServersAvailableException {
      public LaunchSessionRequestTimeoutException(ClientLaunchTimer clientLaunchTimer) {
         // Calls toString on the timer, so a null timer throws NullPointerException here; the
         // message is a snapshot of the timer's text at construction and does not change if the
         // timer later does.
         super(clientLaunchTimer.toString());
      }
   }

   public static class BlockedAgentVersionException extends NoServersAvailableException {
      /**
       * Replaces the default text and records the machine that reported the blocked version in one
       * step.
       */
      public BlockedAgentVersionException(String message, String machineName) {
         super(message);
         this.machineName = machineName;
      }

      /**
       * Leaves machineName null; callers that build it this way can attach the machine later
       * through setMachineName.
       */
      public BlockedAgentVersionException() {
         super(BLOCKED_AGENT_VERSION_MESSAGE);
      }

      public String getMachineName() {
         return machineName;
      }

      /**
       * Lets a handler add or change the machine name after the exception was created, since the
       * field is not final.
       */
      public void setMachineName(String machineName) {
         this.machineName = machineName;
      }

      private String machineName ;
   }

   /**
    * Every subtype reaches Exception through this constructor or the no-argument one; the given
    * string becomes getMessage, and a null string gives a null message.
    */
   public NoServersAvailableException(String message) {
      super(message);
   }

   /**
    * Falls back to DEFAULT_MESSAGE when no cause is named.
    */
   public NoServersAvailableException() {
      super(DEFAULT_MESSAGE);
   }
}
