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

import org.junit.jupiter.api.AfterEach;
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

   /** Collects what a subscription delivers. */
   static final class Collecting implements ChangeListener {
      final BlockingQueue<ObjectChange> changes = new LinkedBlockingQueue<ObjectChange>();
      final BlockingQueue<NotificationException> errors = new LinkedBlockingQueue<NotificationException>();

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
   }

   /** Starts the query server on a data folder and a free federation port. */
   private static ClassPathXmlApplicationContext startServer(Path dataDir) throws Exception {
      System.setProperty("qs.dataDir", dataDir.toString());
      try (ServerSocket free = new ServerSocket(0)) {
         System.setProperty("qs.fedPort", String.valueOf(free.getLocalPort()));
      }
      System.setProperty("spring.profiles.active", "create");
      return new ClassPathXmlApplicationContext("com/vmware/vim/query/server/query-server.xml");
   }

   @AfterEach
   void clearServerSettings() {
      System.clearProperty("qs.dataDir");
      System.clearProperty("qs.fedPort");
      System.clearProperty("spring.profiles.active");
   }

   private static URI uri(ClassPathXmlApplicationContext server) {
      return URI.create("http://127.0.0.1:" + server.getBean("httpServer", TcServer.class).getPort());
   }

   /** Registers the provider with the server at uri; its client. */
   private static ProviderClient register(URI uri) throws Exception {
      ProviderClient provider = new ProviderClientFactoryImpl().createClient(uri);
      ProviderConfigurationImpl config = new ProviderConfigurationImpl();
      config.setProviderUuid(PROVIDER);
      config.setProduct("test");
      config.setProviderKind("atom_post");
      BlockingFuture<Void> registered = new BlockingFuture<Void>();
      provider.getProviderManager().registerProvider(config, registered);
      registered.get();
      return provider;
   }

   /** Posts a VM document with the given id and name. */
   private static void postVm(ProviderClient provider, String id, String name) throws Exception {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      provider.getAtomFeedPoster().postNewDocument(PROVIDER, factory.newDocumentBuilder().parse(
            new InputSource(new StringReader("<vm xmlns='urn:test' xmlns:qs='urn:vmware:queryservice'"
                  + " qs:id='" + id + "'><name>" + name + "</name></vm>"))));
   }

   private static Subscription subscribe(NotificationsImpl notifications, URI uri, ChangeListener listener)
         throws Exception {
      return notifications.subscribe(new SubscriptionSpecImpl("vms", null,
            null, "IS", uri, PROVIDER, new Filter[0], false, null, 200L), listener, null, null);
   }

   @Test
   void aSubscriptionSeesAPostedDocument(@TempDir Path dataDir) throws Exception {
      NotificationsImpl notifications = new NotificationsImpl();
      try (ClassPathXmlApplicationContext server = startServer(dataDir)) {
         URI uri = uri(server);
         ProviderClient provider = register(uri);

         Collecting listener = new Collecting();
         Subscription subscription = subscribe(notifications, uri, listener);

         postVm(provider, "vm-7", "seven");

         ObjectChange change = listener.changes.poll(20, TimeUnit.SECONDS);
         assertNotNull(change, "no change seen; errors: " + listener.errors);
         assertEquals("vm-7", change.getObjectId().toString());
         assertEquals(ChangeType.CREATE, change.getType());
         notifications.cancelSubscription(subscription);
         assertEquals(0, notifications.getSubscriptions().length);
         provider.close();
      }
   }

   @Test
   void aSubscriptionKeepsPollingAfterAFailedPoll(@TempDir Path dataDir) throws Exception {
      NotificationsImpl notifications = new NotificationsImpl();
      try (ClassPathXmlApplicationContext server = startServer(dataDir)) {
         URI uri = uri(server);
         Collecting listener = new Collecting();
         // the provider is not registered yet, so the first polls fail
         Subscription subscription = subscribe(notifications, uri, listener);
         Thread.sleep(1000);

         ProviderClient provider = register(uri);
         postVm(provider, "vm-8", "eight");

         ObjectChange change = listener.changes.poll(10, TimeUnit.SECONDS);
         assertNotNull(change, "polling stopped after the failed polls");
         assertEquals("vm-8", change.getObjectId().toString());
         notifications.cancelSubscription(subscription);
         provider.close();
      }
   }
}
