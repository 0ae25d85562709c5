package local.stubs.ph;

import java.io.Closeable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.phonehome.data.ConsentConfiguration;
import com.vmware.vim.binding.phonehome.data.ConsentConfigurationData;
import com.vmware.vim.binding.phonehome.version.version1;
import com.vmware.vim.binding.evdatix.fault.SecurityError;

import local.stubs.soap.SoapEndpoint;

/**
 * Stand-in: the phone-home configuration service that holds the customer's consents, over the
 * SOAP wire of the phone-home bindings, on 127.0.0.1 and an ephemeral port, path {@link #PATH}.
 * It answers the consent service's Get from the consents set with {@link #setConsents} or by a
 * caller's Set (none: no data). Set and ValidatePrivilegeForSet need the SSO.Administrator
 * privilege: a request signed with a token whose subject (its name before any "@") was named
 * with {@link #administrators}; others get a SecurityError.
 */
public final class ConsentServer implements Closeable {
   public static final String PATH = "/ls/ph/sdk";

   private final HttpServer http;
   private volatile ConsentConfiguration[] consents;
   private volatile String version = "1.0";
   private final java.util.Set<String> administrators =
         java.util.concurrent.ConcurrentHashMap.newKeySet();

   private ConsentServer(int port) throws Exception {
      SoapEndpoint endpoint = new SoapEndpoint(new String[] { "com.vmware.vim.binding.phonehome" },
            version1.class);
      endpoint.register("PhonehomeServiceConsentConfigurationService_Get",
            call -> consents == null ? null : new ConsentConfigurationData(consents, version));
      endpoint.register("PhonehomeServiceConsentConfigurationService_Set", call -> {
         checkAdministrator(call);
         ConsentConfigurationData data = (ConsentConfigurationData) call.args.get("consentConfigs");
         version = data.getVersion();
         consents = data.getConsentConfigurations();
         return null;
      });
      endpoint.register("ValidatePrivilegeForSet", call -> {
         checkAdministrator(call);
         return null;
      });
      http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      http.createContext(PATH, endpoint);
      http.start();
   }

   private void checkAdministrator(SoapEndpoint.Call call) {
      String subject = call.tokenSubject == null ? "" : call.tokenSubject.split("@")[0];
      if (!administrators.contains(subject.toLowerCase())) {
         SecurityError fault = new SecurityError();
         fault.setMessage("Not an administrator: " + call.tokenSubject);
         throw fault;
      }
   }

   /** The users (names without domain) that hold SSO.Administrator. */
   public ConsentServer administrators(String... users) {
      for (String user : users) {
         administrators.add(user.toLowerCase());
      }
      return this;
   }

   /** The consents a caller set last (or {@link #setConsents} gave), null for none. */
   public ConsentConfiguration[] consents() {
      return consents;
   }

   public static ConsentServer start() throws Exception {
      return new ConsentServer(0);
   }

   /**
    * {@code ConsentServer [administrator]...}: serves on the port of the setting {@code consent.port}
    * (default ephemeral), with those users holding SSO.Administrator; prints its URL, serves until
    * killed.
    */
   public static void main(String[] args) throws Exception {
      ConsentServer server = new ConsentServer(Integer.getInteger("consent.port", 0)).administrators(args);
      System.out.println(server.uri());
      Thread.currentThread().join();
   }

   public ConsentServer setConsents(ConsentConfiguration... consents) {
      this.consents = consents;
      return this;
   }

   public URI uri() {
      return URI.create("http://127.0.0.1:" + http.getAddress().getPort() + PATH);
   }

   @Override
   public void close() {
      http.stop(0);
   }
}
