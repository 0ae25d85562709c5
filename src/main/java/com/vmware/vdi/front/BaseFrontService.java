package com.vmware.vdi.front;

import java.net.URI;
import java.net.URISyntaxException;

import simple.http.Request;
import simple.http.Response;
import simple.http.connect.CongestionNotifier;
import simple.http.load.LoaderEngine;
import simple.http.serve.Context;

/**
 * Base of the front services (local files, redirections, missing paths, AJP forwarding): the
 * listener they serve on ("listenHost", "listenPort", "usingSSL"), this server's external URL
 * ("externalUrl"), the queue statistics ("statistics") and the Host header of a request.
 */
public abstract class BaseFrontService extends ServiceBase {

   /** Host and port of a Host header; port -1 when it names none. */
   public static class HostHeader {
      public final String host;
      public final int port;

      HostHeader(String host, int port) {
         this.host = host;
         this.port = port;
      }
   }

   protected String listenHost;
   protected int listenPort = -1;
   protected boolean sslEnabled;
   protected URI externalUrl;
   protected CongestionNotifier statistics;

   protected BaseFrontService(Context context) {
      super(context);
   }

   @Override
   public void prepare(LoaderEngine engine, Object[] params) {
      super.prepare(engine, params);
      listenHost = getParameter("listenHost", defaultValue);
      listenPort = getParameter("listenPort", -1);
      sslEnabled = getParameter("usingSSL", Boolean.FALSE);
      statistics = getParameter("statistics", (CongestionNotifier) null);
      String url = getParameter("externalUrl", defaultValue);
      if (url != null) {
         try {
            externalUrl = new URI(url);
         } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid externalUrl: " + url, e);
         }
      }
   }

   protected String getRequestNdc(Request request) {
      return getNdcTag(request);
   }

   protected boolean acceptRequest(RequestContext ec) {
      return checkRequest(ec);
   }

   /**
    * The Host header of the request, or null when it has none.
    *
    * @throws IllegalArgumentException when the header names no valid host and port
    */
   protected HostHeader getHostHeader(Request request) {
      String value = request.getValue("Host");
      if (value == null || value.trim().isEmpty()) {
         return null;
      }
      URI uri;
      try {
         uri = new URI("http://" + value.trim() + "/");
      } catch (URISyntaxException e) {
         throw new IllegalArgumentException("Invalid Host header: " + value);
      }
      if (uri.getHost() == null || uri.getRawUserInfo() != null) {
         throw new IllegalArgumentException("Invalid Host header: " + value);
      }
      return new HostHeader(uri.getHost(), uri.getPort());
   }

   protected void addHeaderToResponse(String name, String value, Response response) {
      response.add(name, value);
   }
}
