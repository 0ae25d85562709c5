/*
 * Builds one NotificationProvider for a given Subscription, reporting construction problems as
 * NotificationException.
 */
package com.vmware.cis.notif.provider;

import com.vmware.cis.notif.client.NotificationException;
import com.vmware.cis.notif.client.Subscription;

/**
 * SPI for creating NotificationProviders
 *
 */
public interface NotificationProviderFactory {

   public NotificationProvider create(Subscription subscription)
         throws NotificationException;
}
