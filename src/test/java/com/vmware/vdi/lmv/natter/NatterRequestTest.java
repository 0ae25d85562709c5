package com.vmware.vdi.lmv.natter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vdi.lmv.natter.aggregation.Aggregation;
import com.vmware.vdi.lmv.natter.natter.ConnectionIterator;
import com.vmware.vdi.lmv.natter.natter.NatterConnection;
import com.vmware.vdi.lmv.natter.natter.NatterConnectionFactory;
import com.vmware.vdi.lmv.natter.natter.NatterMessage;
import com.vmware.vdi.lmv.natter.natter.NatterRequest;
import com.vmware.vdi.lmv.natter.natter.NatterServer;
import com.vmware.vdi.lmv.natter.natter.SendableConnection;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * A pod's request travels over a natter connection to another pod's natter server, whose processor
 * answers it under the request's cid; the aggregation that ran the request completes with that answer.
 */
class NatterRequestTest {

   @Test
   void requestIsAnsweredByTheServersProcessor() throws Exception {
      NatterServer server = new NatterServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0),
            (message, response, attachment) -> {
               Map<String, String> body = new HashMap<String, String>();
               body.put("greeting", "hello " + message.getBody().get("name"));
               Map<String, String> headers = new HashMap<String, String>();
               headers.put(NatterMessage.HEADER_CID, message.getHeaders().get(NatterMessage.HEADER_CID));
               response.respond(new NatterMessage(headers, body));
            }, null, null);
      int port = server.startup();
      NatterConnectionFactory factory = new NatterConnectionFactory();
      try {
         NatterConnection connection =
               factory.createConnection(new InetSocketAddress(InetAddress.getLoopbackAddress(), port)).startup();
         ConnectionIterator target = new ConnectionIterator() {
            private boolean given;

            @Override
            public SendableConnection nextConnection() {
               if (given) {
                  return null;
               }
               given = true;
               return connection;
            }

            @Override
            public String getTarget() {
               return "pod2";
            }
         };
         Map<String, String> body = new HashMap<String, String>();
         body.put("name", "pod1");
         NatterRequest request = new NatterRequest("Greet", target,
               new NatterMessage(new HashMap<String, String>(), body), 10000, 10000);
         Aggregation aggregation = new Aggregation("Greet");
         aggregation.addRequest(request);
         aggregation.start(null, 10000);

         assertTrue(aggregation.await(15000));
         assertNull(request.getFault());
         assertEquals("hello pod1", request.getResponse().getBody().get("greeting"));
      } finally {
         factory.release();
         server.shutdown();
      }
   }

   @Test
   void aRetryWhoseSendFailsEndsTheRequestWithThatFault() throws Exception {
      SendableConnection first = new StubConnection("pod2-a", false);
      SendableConnection second = new StubConnection("pod2-b", true);
      ConnectionIterator target = new ConnectionIterator() {
         private int given;

         @Override
         public SendableConnection nextConnection() {
            given++;
            return given == 1 ? first : given == 2 ? second : null;
         }

         @Override
         public String getTarget() {
            return "pod2";
         }
      };
      NatterRequest request = new NatterRequest("Greet", target,
            new NatterMessage(new HashMap<String, String>(), new HashMap<String, String>()), 10000, 10000);
      Aggregation aggregation = new Aggregation("Greet");
      aggregation.addRequest(request);
      aggregation.start(null, 10000);

      request.setFault(new IOException("connection to pod2-a lost"));

      assertTrue(aggregation.await(2000));
      assertInstanceOf(IllegalStateException.class, request.getFault());
   }

   private static final class StubConnection implements SendableConnection {
      private final String name;
      private final boolean refuses;

      StubConnection(String name, boolean refuses) {
         this.name = name;
         this.refuses = refuses;
      }

      @Override
      public String getName() {
         return name;
      }

      @Override
      public String sendRequestPrepare(NatterRequest request, long timeout, boolean waitForWriteCompletion) {
         return sendRequestPrepare(request, timeout, waitForWriteCompletion, null);
      }

      @Override
      public String sendRequestPrepare(NatterRequest request, long timeout, boolean waitForWriteCompletion,
            NatterRequest.SubRequestTelemetryImpl subRequestTelemetry) {
         if (refuses) {
            throw new IllegalStateException(name + " is closed");
         }
         return name + "-1";
      }

      @Override
      public void sendRequestExecute(String requestId) {
      }

      @Override
      public void cancelRequest(String requestId) {
      }
   }
}
