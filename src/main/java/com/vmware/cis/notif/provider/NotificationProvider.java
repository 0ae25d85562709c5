/*
 * Contract for a notification source that is started, then cleaned up.
 */
package com.vmware.cis.notif.provider;

import com.vmware.cis.notif.client.NotificationException;

public interface NotificationProvider {

   void start() throws NotificationException;

   public void cleanup();
}
