package com.vmware.vim.constants.vim;

/**
 * The HostServiceTicket data object type is used to represent a service ticket for the VMware Host Daemon that is active at the time of request.
 */
public final class HOST_SERVICE_TICKET {

   public static final String NS_TYPE_ = "vim25:HostServiceTicket";

   public static final String TYPE_ = "HostServiceTicket";

   /**
    * Data Object field's property names
    */

   public final String DYNAMIC_TYPE;

   /**
    * The host system the service instance is running on.
    */
   public final String HOST;

   /**
    * The port number of the host daemon.
    */
   public final String PORT;

   /**
    * A representation of the host SSL certificate. This thumb print is used to validate the certificate for host SSL connections.
    */
   public final String SSL_THUMBPRINT;

   /**
    * A quoted string specifying the type of request.
    */
   public final String SERVICE;

   /**
    * This field has no description. Its path is the parent plus ".serviceVersion".
    */
   public final String SERVICE_VERSION;

   /**
    * Unique service session ID
    */
   public final String SESSION_ID;


   /**
    * Constructor that requires a parent string, to which it will correctly create the fully-qualified property name.
    * @param parent String representing the starting point of this property reference
    */
   public HOST_SERVICE_TICKET(String parent) {

     // These fields hold property paths only, not ticket values. With parent "ticket", SESSION_ID
     // is "ticket.sessionId".
     DYNAMIC_TYPE = parent + ".dynamicType";

     HOST = parent + ".host";

     PORT = parent + ".port";

     SSL_THUMBPRINT = parent + ".sslThumbprint";

     SERVICE = parent + ".service";

     SERVICE_VERSION = parent + ".serviceVersion";

     SESSION_ID = parent + ".sessionId";

   }
}
