package com.vmware.vdi.front;

import com.vmware.vdi.commonutils.HttpUtils;
import com.vmware.vdi.logger.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

import simple.http.Request;
import simple.http.Response;
import simple.util.net.Path;

/**
 * One request as a front service handles it: its path and query, the peer it came from, and the
 * status it is answered with (logged with the request when it ends).
 */
public class RequestContext {

   /** The peer of the connection. */
   public static class Peer {
      public final InetAddress address;
      public final String addressText;
      public final String hostName;

      Peer(InetAddress address) {
         this.address = address;
         this.addressText = address == null ? "" : address.getHostAddress();
         this.hostName = address == null ? "" : address.getHostName();
      }
   }

   public final ServiceBase service;
   public final Request request;
   public final Response response;
   public final Logger log;
   public final Path path;
   /** The query of the request target, empty when it has none. */
   public final String query;
   public final Peer peer;
   /** The client addresses of the request, the direct peer first. */
   public final List<String> remoteAddresses;
   /** The status the request is answered with. */
   public HttpUtils.ResponseStatus status = HttpUtils.ResponseStatus.STATUS_200_OK;

   public RequestContext(ServiceBase service, Request request, Response response, Logger log) {
      this.service = service;
      this.request = request;
      this.response = response;
      this.log = log;
      this.path = request.getPath();
      String uri = request.getURI();
      int q = uri == null ? -1 : uri.indexOf('?');
      this.query = q < 0 ? "" : uri.substring(q + 1);
      this.peer = new Peer(request.getInetAddress());
      this.remoteAddresses = Collections.singletonList(peer.addressText);
   }

   /** Sets the status for the answer that follows; false when the response has already begun. */
   public boolean beginResponse(HttpUtils.ResponseStatus status) {
      if (response.isCommitted()) {
         return false;
      }
      this.status = status;
      response.setCode(status.getCode());
      return true;
   }

   /** Answers the request with the status alone. */
   public void sendStatus(HttpUtils.ResponseStatus status) {
      respond(status, false);
   }

   public void sendResponse(HttpUtils.ResponseStatus status) {
      respond(status, false);
   }

   /** Answers the request with the status alone; close also asks the client to close the connection. */
   public void respond(HttpUtils.ResponseStatus status, boolean close) {
      if (!beginResponse(status)) {
         return;
      }
      if (close) {
         response.add("Connection", "close");
      }
      try {
         response.commit();
      } catch (IOException e) {
         log.warn("Cannot send status {}: {}", status, e.getMessage());
      }
      setFinalStatus(status);
   }

   /** Records the status the request ended with and logs it. */
   public void setFinalStatus(HttpUtils.ResponseStatus status) {
      if (log.isDebugEnabled()) {
         log.debug("{} {} -> {}", request.getMethod(), path.getPath(), status);
      }
   }
}
