package com.vmware.vr.client.sites.inventory.data;

/**
 * Server connection status
 */
public enum SiteConnectionStatus {
   /**
    * Connection or authentication status is not determined yet.
    */
   UNKNOWN,

   /**
    * VR Server is connected and authenticated.
    */
   CONNECTED,

   /**
    * VR Server is connected but the logged in user is not authenticated.
    */

   NOT_AUTHENTICATED,

   /**
    * VR Server is not connected.
    */
   CONNECTION_ISSUE,

   /**
    * User does not have permission on the target site.
    */
   NO_PERMISSION;
}
