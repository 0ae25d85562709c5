package com.vmware.vdi.vlsi.rest.reflect;

/**
 * Contains information about the session.
 *
 */
public interface RestSessionInfo {

   /** Returns true if User is authenticated
    *
    */
   boolean isAuthenticated();

   /** Get user, user principle.
    *
    */
   String getUser();

   /**
    * Get domain.
    *
    */
   String getDomain();

   /**
    * Get user display name.
    *
    */
   String getUserDisplayName();

   /**
    * Get user sid.
    *
    */
   String getUserSid();
}
