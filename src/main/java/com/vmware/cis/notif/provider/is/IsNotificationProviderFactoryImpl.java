/*
 * Creates Inventory Service notification providers. All of them share one single-thread daemon
 * scheduler and one provider client factory, which the first create call builds. Each provider
 * reads these back through getExecutor and getClientFactory to schedule its polls and open its
 * client.
 */
package com.vmware.cis.notif.provider.is;

import com.vmware.cis.notif.client.NotificationException;
import com.vmware.cis.notif.client.Subscription;
import com.vmware.cis.notif.client.impl.SubscriptionImpl;
import com.vmware.cis.notif.provider.NotificationProvider;
import com.vmware.cis.notif.provider.NotificationProviderFactory;
import com.vmware.vim.query.client.provider.ProviderClientFactory;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public class IsNotificationProviderFactoryImpl implements
      NotificationProviderFactory {

   private ScheduledExecutorService _executor;

   private ProviderClientFactory _clientFactory;

   public IsNotificationProviderFactoryImpl() {
   }

   public NotificationProvider create(Subscription subscription)
         throws NotificationException {

      // The lock makes the null check and both assignments one step, so concurrent first calls
      // build only one executor and one client factory.
      synchronized (this) {
         if (_executor == null) {
            _executor = Executors.newScheduledThreadPool(1, new ThreadFactory() {
               public Thread newThread(Runnable r) {
                  Thread t = Executors.defaultThreadFactory().newThread(r);
                  // Daemon threads keep pending polls from holding the JVM open.
                  t.setDaemon(true);
                  return t;
               }
            });
            _clientFactory = new ProviderClientFactoryImpl();
         }
      }

      return new IsNotificationProviderImpl(this,
            (SubscriptionImpl) subscription);
   }

   public ScheduledExecutorService getExecutor() {
      return _executor;
   }

   public ProviderClientFactory getClientFactory() {
      return _clientFactory;
   }

}
