package com.vmware.cis.notif.client.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.vmware.cis.notif.client.ChangeListener;
import com.vmware.cis.notif.client.ChangeType;
import com.vmware.cis.notif.client.Filter;
import com.vmware.cis.notif.client.NotificationException;
import com.vmware.cis.notif.client.ObjectChange;
import com.vmware.cis.notif.client.ObjectChangeIterator;
import com.vmware.cis.notif.client.Subscription;
import com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import java.io.StringReader;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.xml.sax.InputSource;

/**
 * A subscription to a provider of the query service (started from its Spring configuration)
 * sees the document the provider posts after it subscribed.
 */
class NotificationsTest {

   private static final String PROVIDER = "notif-provider";

   @Test
   void aSubscriptionSeesAPostedDocument(@TempDir Path dataDir) throws Exception {
      System.setProperty("qs.dataDir", dataDir.toString());
      try (ServerSocket free = new ServerSocket(0)) {
         System.setProperty("qs.fedPort", String.valueOf(free.getLocalPort()));
      }
      System.setProperty("spring.profiles.active", "create");
      NotificationsImpl notifications = new NotificationsImpl();
      try (ClassPathXmlApplicationContext server =
            new ClassPathXmlApplicationContext("com/vmware/vim/query/server/query-server.xml")) {
         URI uri = URI.create("http://127.0.0.1:" + server.getBean("httpServer", TcServer.class).getPort());
         ProviderClient provider = new ProviderClientFactoryImpl().createClient(uri);
         ProviderConfigurationImpl config = new ProviderConfigurationImpl();
         config.setProviderUuid(PROVIDER);
         config.setProduct("test");
         config.setProviderKind("atom_post");
         BlockingFuture<Void> registered = new BlockingFuture<Void>();
         provider.getProviderManager().registerProvider(config, registered);
         registered.get();

         BlockingQueue<ObjectChange> changes = new LinkedBlockingQueue<ObjectChange>();
         BlockingQueue<NotificationException> errors = new LinkedBlockingQueue<NotificationException>();
         ChangeListener listener = new ChangeListener() {
            public void onResync(ObjectChangeIterator iter) {
               onChanges(iter);
            }

            public void onChanges(ObjectChangeIterator iter) {
               while (iter.hasNext()) {
                  changes.add(iter.next());
               }
            }

            public void onError(NotificationException ex) {
               errors.add(ex);
            }
         };
         Subscription subscription = notifications.subscribe(new SubscriptionSpecImpl("vms", null,
               null, "IS", uri, PROVIDER, new Filter[0], false, null, 200L), listener, null, null);

         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setNamespaceAware(true);
         provider.getAtomFeedPoster().postNewDocument(PROVIDER, factory.newDocumentBuilder().parse(
               new InputSource(new StringReader("<vm xmlns='urn:test' xmlns:qs='urn:vmware:queryservice'"
                     + " qs:id='vm-7'><name>seven</name></vm>"))));

         ObjectChange change = changes.poll(20, TimeUnit.SECONDS);
         assertNotNull(change, "no change seen; errors: " + errors);
         assertEquals("vm-7", change.getObjectId().toString());
         assertEquals(ChangeType.CREATE, change.getType());
         notifications.cancelSubscription(subscription);
         assertEquals(0, notifications.getSubscriptions().length);
         provider.close();
      } finally {
         System.clearProperty("qs.dataDir");
         System.clearProperty("qs.fedPort");
         System.clearProperty("spring.profiles.active");
      }
   }

   @Test
   void aSubscriptionKeepsPollingAfterAFailedPoll(@TempDir Path dataDir) throws Exception {
      System.setProperty("qs.dataDir", dataDir.toString());
      try (ServerSocket free = new ServerSocket(0)) {
         System.setProperty("qs.fedPort", String.valueOf(free.getLocalPort()));
      }
      System.setProperty("spring.profiles.active", "create");
      NotificationsImpl notifications = new NotificationsImpl();
      try (ClassPathXmlApplicationContext server =
            new ClassPathXmlApplicationContext("com/vmware/vim/query/server/query-server.xml")) {
         URI uri = URI.create("http://127.0.0.1:" + server.getBean("httpServer", TcServer.class).getPort());
         BlockingQueue<ObjectChange> changes = new LinkedBlockingQueue<ObjectChange>();
         ChangeListener listener = new ChangeListener() {
            public void onResync(ObjectChangeIterator iter) {
               onChanges(iter);
            }

            public void onChanges(ObjectChangeIterator iter) {
               while (iter.hasNext()) {
                  changes.add(iter.next());
               }
            }

            public void onError(NotificationException ex) {
            }
         };
         // the provider is not registered yet, so the first polls fail
         Subscription subscription = notifications.subscribe(new SubscriptionSpecImpl("vms", null,
               null, "IS", uri, PROVIDER, new Filter[0], false, null, 200L), listener, null, null);
         Thread.sleep(1000);

         ProviderClient provider = new ProviderClientFactoryImpl().createClient(uri);
         ProviderConfigurationImpl config = new ProviderConfigurationImpl();
         config.setProviderUuid(PROVIDER);
         config.setProduct("test");
         config.setProviderKind("atom_post");
         BlockingFuture<Void> registered = new BlockingFuture<Void>();
         provider.getProviderManager().registerProvider(config, registered);
         registered.get();
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setNamespaceAware(true);
         provider.getAtomFeedPoster().postNewDocument(PROVIDER, factory.newDocumentBuilder().parse(
               new InputSource(new StringReader("<vm xmlns='urn:test' xmlns:qs='urn:vmware:queryservice'"
                     + " qs:id='vm-8'><name>eight</name></vm>"))));

         ObjectChange change = changes.poll(10, TimeUnit.SECONDS);
         assertNotNull(change, "polling stopped after the failed polls");
         assertEquals("vm-8", change.getObjectId().toString());
         notifications.cancelSubscription(subscription);
         provider.close();
      } finally {
         System.clearProperty("qs.dataDir");
         System.clearProperty("qs.fedPort");
         System.clearProperty("spring.profiles.active");
      }
   }
}
