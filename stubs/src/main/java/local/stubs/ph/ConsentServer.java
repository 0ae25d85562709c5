package local.stubs.ph;

import java.io.Closeable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vim.binding.phonehome.data.ConsentConfiguration;
import com.vmware.vim.binding.phonehome.data.ConsentConfigurationData;
import com.vmware.vim.binding.phonehome.version.version1;

import local.stubs.soap.SoapEndpoint;

/**
 * Stand-in: the phone-home configuration service that holds the customer's consents, over the
 * SOAP wire of the phone-home bindings, on 127.0.0.1 and an ephemeral port, path {@link #PATH}.
 * It answers the consent service's Get from the consents set with {@link #setConsents}
 * (none: no data).
 */
public final class ConsentServer implements Closeable {
   public static final String PATH = "/ls/ph/sdk";

   private final HttpServer http;
   private volatile ConsentConfiguration[] consents;

   private ConsentServer() throws Exception {
      SoapEndpoint endpoint = new SoapEndpoint(new String[] { "com.vmware.vim.binding.phonehome" },
            version1.class);
      endpoint.register("PhonehomeServiceConsentConfigurationService_Get",
            call -> consents == null ? null : new ConsentConfigurationData(consents, "1.0"));
      http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      http.createContext(PATH, endpoint);
      http.start();
   }

   public static ConsentServer start() throws Exception {
      return new ConsentServer();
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
