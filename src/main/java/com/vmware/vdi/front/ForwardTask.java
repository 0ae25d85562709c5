package com.vmware.vdi.front;

import com.vmware.vdi.commonutils.HttpUtils;
import com.vmware.vdi.logger.NDC;
import com.vmware.vdi.ob.tunnelservice.ForwardRequest;
import com.vmware.vdi.ob.tunnelservice.TunnelConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * One request of an AJP forwarder, run by a worker of its queue: it takes a tunnel to the
 * service's server, forwards the request (its body streamed from the client) and copies the
 * server's status, headers and body to the client. A server that cannot be reached or fails is
 * answered 502, a body over the limit 413.
 */
class ForwardTask implements Runnable, ForwardRequest.BodySource {

   private final SimpleAJPService service;
   private final String ndc;
   private final ForwardRequest request;
   private final RequestContext ec;

   ForwardTask(SimpleAJPService service, String ndc, ForwardRequest request, RequestContext ec) {
      this.service = service;
      this.ndc = ndc;
      this.request = request;
      this.ec = ec;
   }

   @Override
   public InputStream getBody() throws IOException {
      return ec.request.getInputStream();
   }

   @Override
   public void run() {
      NDC.push(ndc);
      TunnelConnection tunnel = null;
      HttpUtils.ResponseStatus result = HttpUtils.ResponseStatus.STATUS_500_INTERNAL_ERROR;
      try {
         tunnel = service.createTunnel(service.serverAddress);
         final OutputStream[] body = new OutputStream[1];
         final int[] status = new int[1];
         tunnel.forward(request, new TunnelConnection.ReplyHandler() {
            @Override
            public void onHeaders(int code, String message, List<String[]> headers) throws IOException {
               status[0] = code;
               ec.response.setCode(code);
               for (String[] h : headers) {
                  String name = h[0];
                  if (!"Transfer-Encoding".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
                        && !SimpleAJPService.CONNECTION_HEADER.equalsIgnoreCase(name)) {
                     ec.response.add(name, h[1]);
                  }
               }
               body[0] = ec.response.getOutputStream();
            }

            @Override
            public void onBody(byte[] data, int offset, int length) throws IOException {
               if (body[0] == null) {
                  throw new IOException("AJP body before headers");
               }
               body[0].write(data, offset, length);
            }
         });
         result = HttpUtils.ResponseStatus.fromCode(status[0]);
         if (body[0] != null) {
            body[0].close();
         } else {
            ec.response.commit();
         }
      } catch (TunnelConnection.BodyTooLargeException e) {
         SimpleAJPService.log.error("Cannot forward request: {}", e.getMessage());
         result = HttpUtils.ResponseStatus.STATUS_413_PAYLOAD_TOO_LARGE;
         ec.respond(result, true);
      } catch (Exception e) {
         SimpleAJPService.log.error("Cannot forward request to {}: {}", service.serverAddress, e.getMessage());
         if (!ec.response.isCommitted()) {
            result = HttpUtils.ResponseStatus.STATUS_502_BAD_GATEWAY;
            ec.respond(result, true);
         } else {
            try {
               ec.response.getOutputStream().close();
            } catch (IOException ignored) {
               // the client is gone
            }
         }
      } finally {
         if (tunnel != null) {
            service.releaseTunnel(tunnel);
         }
         ec.setFinalStatus(result);
         NDC.pop();
      }
   }
}
