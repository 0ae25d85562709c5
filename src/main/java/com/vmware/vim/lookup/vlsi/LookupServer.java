package com.vmware.vim.lookup.vlsi;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.lookup.version.version3_0;
import com.vmware.vim.lookup.SsoServerAdapter;
import com.vmware.vim.lookup.impl.LdapStorage;
import com.vmware.vim.lookup.impl.SameServerSsoAdapter;
import com.vmware.vim.lookup.impl.SecurityCheckerImpl;
import com.vmware.vim.lookup.impl.ServerConfiguration;
import com.vmware.vim.lookup.impl.SsoServerAdapterImpl;
import com.vmware.vim.lookup.sync.adapter.impl.SyncAdapterNullImpl;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.io.Closeable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;

/**
 * The lookup service: the 6.x ServiceRegistration and the 5.5 LookupService, over the
 * registrations the directory holds, served as SOAP on 127.0.0.1 at {@link #PATH}. The directory
 * must hold the lookup service's containers and settings ({@code InitializeLookupService
 * --bootstrap}).
 */
public final class LookupServer implements Closeable {
   public static final String PATH = "/lookupservice/sdk";

   private final HttpServer _http;

   private LookupServer(LdapStorage storage, int port) throws Exception {
      com.vmware.vim.lookup.impl.ServiceRegistrationImpl registration =
            new com.vmware.vim.lookup.impl.ServiceRegistrationImpl(storage, new SyncAdapterNullImpl());
      SsoServerAdapter sso = new SameServerSsoAdapter(new SsoServerAdapterImpl(registration));
      VlsiSecurityChecker checker = new VlsiSecurityChecker(new SecurityCheckerImpl(storage, sso),
            new VlsiAuthorizationDataParser(sso));
      AdapterServer server = new AdapterServer(new String[] { "com.vmware.vim.binding.lookup" },
            version3_0.class);
      server.registerManagedObject(
            new ServiceRegistrationImpl("ServiceRegistration", server, registration, checker));
      server.registerManagedObject(new LookupServiceImpl("lookupService", server,
            new com.vmware.vim.lookup.impl.LookupServiceImpl(storage), checker));
      _http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      _http.createContext(PATH, server);
      _http.start();
   }

   /** Serves the registrations of the storage on 127.0.0.1 and the port (0: an ephemeral one). */
   public static LookupServer start(LdapStorage storage, int port) throws Exception {
      return new LookupServer(storage, port);
   }

   public URI uri() {
      return URI.create("http://127.0.0.1:" + _http.getAddress().getPort() + PATH);
   }

   @Override
   public void close() {
      _http.stop(0);
   }

   /**
    * {@code LookupServer [port]}: the directory account from the registry settings, the
    * directory host from the node settings; prints the URL and serves until killed.
    */
   public static void main(String[] args) throws Exception {
      LookupServer server = start(new LdapStorage(ServerConfiguration.getInstance()),
            args.length > 0 ? Integer.parseInt(args[0]) : 0);
      System.out.println(server.uri());
      Thread.currentThread().join();
   }
}
