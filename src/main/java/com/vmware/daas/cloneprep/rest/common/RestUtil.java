package com.vmware.daas.cloneprep.rest.common;

import java.net.URI;

public class RestUtil {
   private static final String HTTP = "http";
   private static final String HTTPS = "https";

   /**
    * Get the base Uri for this CloneSynth web service at default address
    * ({@link RestConstants#DEFAULT_SERVER_LISTEN_ADDRESS}) and HTTP port
    * {@link RestConstants#SERVER_PORT}
    *
    * @return the base Uri
    */
   public static URI getBaseUri() {
      // The literal equals DEFAULT_SERVER_LISTEN_ADDRESS, so the result matches passing null.
      return getBaseUri("localhost");
   }

   /**
    * Get the base Uri for this CloneSynth web service at the specific address and
    * HTTP port {@link RestConstants#SERVER_PORT}
    *
    * @param serverAddr
    *           Server address to listen
    *
    * @return the base Uri
    */
   public static URI getBaseUri(String serverAddr) {
      return getBaseUri(serverAddr, false);
   }

   /**
    * Get the base Uri for this CloneSynth web service at the specific address.
    * see {@link RestConstants#SERVER_PORT}
    *
    * @param serverAddr
    *           Server address to listen
    * @param isSSL
    *           use SSL as the transport, if true, use HTTPS, otherwise, use HTTP
    *
    * @return the base Uri
    */
   public static URI getBaseUri(String serverAddr, boolean isSSL) {
      return getBaseUri(serverAddr, -1, isSSL);
   }

   /**
    * Get the base Uri for this CloneSynth web service at the specific address and port; a
    * negative port stands for {@link RestConstants#SERVER_PORT}.
    */
   public static URI getBaseUri(String serverAddr, int port, boolean isSSL) {
      if (port < 0) {
         port = RestConstants.SERVER_PORT;
      }
      // Only null falls back to the default address. Any other value is used as given.
      if (serverAddr == null) {
         // use the default server address
         serverAddr = RestConstants.DEFAULT_SERVER_LISTEN_ADDRESS;
      }
      String protocol = isSSL ? HTTPS : HTTP;
      return URI.create(String.format("%s://%s:%d/%s/", protocol, serverAddr, port, RestConstants.SERVICE_PATH));
   }

}
