/*
 * Named user or group identity that can match, close and refresh.
 */
package com.vmware.cis.core;

public interface Principal {

   String getName();

   boolean isGroup();

   boolean matches(Principal other);

   void close();

   boolean refresh();

}
