package com.vmware.vim.query.client.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.client.QueryFilterSpec;
import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.query.core.provider.AtomFeedEntry;
import com.vmware.vim.query.core.provider.pull.PullAtomFeed;
import com.vmware.vim.query.core.provider.pull.PullAtomFeedEntry;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * A provider registers and posts documents through the provider client; the query dispatcher
 * reads them back from the query service (started from its Spring configuration) by XQuery, by
 * id and as the provider's feed.
 */
class QueryDispatcherTest {

   private static final String PROVIDER = "test-provider";
   private static final String[] PROPERTIES = { "qs.dataDir", "qs.fedPort", "spring.profiles.active" };

   @TempDir
   static Path _dataDir;
   private static ClassPathXmlApplicationContext _server;
   private static ProviderClient _client;

   @BeforeAll
   static void start() throws Exception {
      System.setProperty("qs.dataDir", _dataDir.toString());
      try (ServerSocket free = new ServerSocket(0)) {
         System.setProperty("qs.fedPort", String.valueOf(free.getLocalPort()));
      }
      System.setProperty("spring.profiles.active", "create");
      _server = new ClassPathXmlApplicationContext("com/vmware/vim/query/server/query-server.xml");
      int port = _server.getBean("httpServer", TcServer.class).getPort();
      _client = new ProviderClientFactoryImpl().createClient(URI.create("http://127.0.0.1:" + port));

      ProviderConfigurationImpl config = new ProviderConfigurationImpl();
      config.setProviderUuid(PROVIDER);
      config.setProduct("test");
      config.setProviderKind("atom_post");
      BlockingFuture<Void> registered = new BlockingFuture<Void>();
      _client.getProviderManager().registerProvider(config, registered);
      registered.get();
   }

   @AfterAll
   static void stop() {
      if (_client != null) {
         _client.close();
      }
      if (_server != null) {
         _server.close();
      }
      for (String property : PROPERTIES) {
         System.clearProperty(property);
      }
   }

   private static Document vm(String id, String name) throws Exception {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().parse(new InputSource(new StringReader(
            "<vm xmlns='urn:test' xmlns:qs='urn:vmware:queryservice' qs:id='" + id + "'><name>"
                  + name + "</name></vm>")));
   }

   private static String read(QueryDispatcher.QueryResponse response) throws ClientException,
         IOException {
      try (InputStream in = response.getResponseStream()) {
         return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
   }

   @Test
   void postedDocumentsAreReadBackByQueryByIdAndAsTheProviderFeed() throws Exception {
      _client.getAtomFeedPoster().postNewDocument(PROVIDER, vm("vm-1", "web"));
      _client.getAtomFeedPoster().postNewDocument(PROVIDER, vm("vm-2", "db"));
      QueryDispatcher dispatcher = _client.getQueryDispatcher();

      String names = read(dispatcher.query(
            "declare namespace t='urn:test'; for $n in //t:vm/t:name order by $n return string($n)",
            new HashMap<String, Object>()));
      assertTrue(names.contains("db") && names.contains("web"), names);

      String doc = read(dispatcher.getDocument(new URI("vm-2"), null));
      assertTrue(doc.contains("<name>db</name>"), doc);

      PullAtomFeed feed = dispatcher.getProviderFeed(PROVIDER, 0L);
      assertEquals(PROVIDER, feed.getProviderId());
      List<String> ids = new ArrayList<String>();
      for (Iterator<PullAtomFeedEntry> it = feed.getFeedEntries(); it.hasNext();) {
         PullAtomFeedEntry entry = it.next();
         assertEquals(AtomFeedEntry.ChangeType.CREATE, entry.getChangeType());
         ids.add(entry.getObjectId().toString());
      }
      assertTrue(ids.contains("vm-1") && ids.contains("vm-2"), ids.toString());

      // a later feed from the feed's generation on holds the changes made since
      _client.getAtomFeedPoster().postDeleteDocument(PROVIDER, new URI("vm-1"));
      Iterator<PullAtomFeedEntry> changes =
            dispatcher.getProviderFeed(PROVIDER, feed.getGeneration()).getFeedEntries();
      PullAtomFeedEntry deleted = changes.next();
      assertEquals("vm-1", deleted.getObjectId().toString());
      assertEquals(AtomFeedEntry.ChangeType.DELETE, deleted.getChangeType());
   }

   @Test
   void aChangeTypeFilterLeavesOnlyThoseChangesInTheFeed() throws Exception {
      _client.getAtomFeedPoster().postNewDocument(PROVIDER, vm("vm-3", "app"));
      QueryDispatcher dispatcher = _client.getQueryDispatcher();
      long from = dispatcher.getProviderFeed(PROVIDER, 0L).getGeneration();
      _client.getAtomFeedPoster().postNewDocument(PROVIDER, vm("vm-4", "cache"));
      _client.getAtomFeedPoster().postUpdateDocument(PROVIDER, vm("vm-3", "app2"),
            new QName[] { new QName("urn:test", "name") });

      Iterator<PullAtomFeedEntry> edits = dispatcher.getProviderFeed(PROVIDER, new QueryFilterSpec(
            null, new AtomFeedEntry.ChangeType[] { AtomFeedEntry.ChangeType.EDIT }), from).getFeedEntries();
      assertEquals("vm-3", edits.next().getObjectId().toString());
      assertTrue(!edits.hasNext());
   }

   @Test
   void aQueryTheServiceCannotParseOrAnUnknownOptionIsRefused() {
      QueryDispatcher dispatcher = _client.getQueryDispatcher();
      assertThrows(ClientException.class,
            () -> read(dispatcher.query("for $x in", new HashMap<String, Object>())));
      HashMap<String, Object> options = new HashMap<String, Object>();
      options.put("NO_SUCH_OPTION", Boolean.TRUE);
      ClientException e = assertThrows(ClientException.class, () -> dispatcher.query("1", options));
      assertTrue(e.getMessage().contains("NO_SUCH_OPTION"), e.getMessage());
      assertThrows(ClientException.class, () -> read(dispatcher.getDocument(new URI("missing"), null)));
   }

   @Test
   void aDocumentOfAnUnregisteredProviderIsRefused() throws Exception {
      assertThrows(ClientException.class,
            () -> _client.getAtomFeedPoster().postNewDocument("no-such-provider", vm("x", "y")));
   }
}
