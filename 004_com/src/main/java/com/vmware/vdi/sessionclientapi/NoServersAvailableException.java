package com.vmware.vdi.sessionclientapi;

import java.util.Set;

/**
 * a generic exception indicating that no servers were available to process the request.
 * More specific reasons can be provided by subclasses.
 */
public class NoServersAvailableException extends Exception
{
   /**
    * Fixed so serialized instances stay readable; changing it makes previously serialized
    * exceptions fail to deserialize.
    */
   private static final long serialVersionUID = 6518992202117865779L;

   /**
    * These messages are user-facing text. Each subclass's no-argument constructor uses one of
    * them, and the base class uses DEFAULT_MESSAGE.
    */
   public static final String DEFAULT_MESSAGE = "This desktop is currently not available. "
                                                   + "Please try connecting to this desktop again later, or contact your system administrator.";

   public static final String IN_MAINTENANCE_MESSAGE = "This desktop is being maintained. "
                                                          + "Please try again later.";

   public static final String POOL_EMPTY_MESSAGE = "This desktop currently has no desktop sources available. "
                                                      + "Please try again later.";

   public static final String ASSIGNED_UNAVAILABLE_MESSAGE = "The assigned desktop source for this desktop is not currently available. "
                                                                + "Please try again later.";

   public static final String SERVERS_OVERLOADED_MESSAGE = "All available desktop sources for this desktop are currently busy. "
                                                              + "Please try again later.";

   public static final String SERVERS_NOT_RESPONDING_MESSAGE = "The desktop sources for this desktop are not responding. "
                                                                  + "Please try again later.";

   public static final String NO_MATCHING_PROTOCOLS_MESSAGE = "This desktop does not support the requested display protocol. "
                                                                 + "Please contact your system administrator.";

   public static final String NO_MACHINE_ASSIGNED_MESSAGE = "No desktop source assigned for this user. "
                                                               + "Please contact your system administrator.";

   /**
    * An exception that indicates no agents are available as no agents are in
    * this desktop pool
    */
   public static class PoolEmptyException extends NoServersAvailableException
   {
      public PoolEmptyException(String message)
      {
         super(message);
      }

      public PoolEmptyException()
      {
         super(POOL_EMPTY_MESSAGE);
      }
   }

   /**
    * An exception that indicates that the assigned agent is not available
    */
   public static class AssignedUnavailableException extends NoServersAvailableException
   {
      /**
       * Null unless built with the Set constructor; callers of getAssigned must handle null.
       */
      private Set<String> assigned;

      public AssignedUnavailableException(String message)
      {
         super(message);
      }

      public AssignedUnavailableException()
      {
         super(ASSIGNED_UNAVAILABLE_MESSAGE);
      }

      /**
       * The set is stored as given, so later changes by the caller show through getAssigned.
       */
      public AssignedUnavailableException(Set<String> assigned)
      {
         super(ASSIGNED_UNAVAILABLE_MESSAGE);
         this.assigned = assigned;
      }

      public Set<String> getAssigned()
      {
         return assigned;
      }
   }

   /**
    * An exception that indicates that all agents are too busy to respond
    */
   public static class ServersOverloadedException extends
                                                NoServersAvailableException
   {
      public ServersOverloadedException(String message)
      {
         super(message);
      }

      public ServersOverloadedException()
      {
         super(SERVERS_OVERLOADED_MESSAGE);
      }
   }

   /**
    * This exception MAY be thrown if we have contacted the desktop source and the
    * desktop source is not responding.
    */
   public static class ServersNotRespondingException extends
                                                NoServersAvailableException
   {
      public ServersNotRespondingException(String message)
      {
         super(message);
      }

      public ServersNotRespondingException()
      {
         super(SERVERS_NOT_RESPONDING_MESSAGE);
      }
   }

   /**
    * Indicates that no available agent supports the requested display protocol.
    */
   public static class NoMatchingProtocolsException extends
                                               NoServersAvailableException
   {
      public NoMatchingProtocolsException(String message)
      {
         super(message);
      }

      public NoMatchingProtocolsException()
      {
         super(NO_MATCHING_PROTOCOLS_MESSAGE);
      }
   }

   /**
    * An exception that indicates that no desktop source has been assigned
    * to the user
    */
   public static class NoMachineAssignedException extends
                                             NoServersAvailableException
   {
      public NoMachineAssignedException(String message)
      {
         super(message);
      }

      public NoMachineAssignedException()
      {
         super(NO_MACHINE_ASSIGNED_MESSAGE);
      }
   }

   /**
    * An exception that indicates that the desktop is being maintained
    */
   public static class DesktopInMaintenanceException extends
                                                    NoServersAvailableException
   {
      /**
       * Null unless built with the Set constructor. The field is package-private, so classes in
       * this package can read it directly.
       */
      Set<String> desktopsInMaintenance;

      public DesktopInMaintenanceException(String message)
      {
         super(message);
      }

      /**
       * The set is stored as given, and the message is always IN_MAINTENANCE_MESSAGE.
       */
      public DesktopInMaintenanceException(Set<String> desktops)
      {
         super(IN_MAINTENANCE_MESSAGE);
         this.desktopsInMaintenance = desktops;
      }

      public Set<String> getDesktopsInMaintenance()
      {
         return this.desktopsInMaintenance;
      }

      public DesktopInMaintenanceException()
      {
         super(IN_MAINTENANCE_MESSAGE);
      }
   }
   /**
    * Each subclass offers the same pair of constructors: a custom message, or the no-argument
    * default text.
    */
   public NoServersAvailableException(String message)
   {
      super(message);
   }

   public NoServersAvailableException()
   {
      super(DEFAULT_MESSAGE);
   }

}
