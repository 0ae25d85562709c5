package com.vmware.vise.vim.messaging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vise.host.VimManagementServer;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.messaging.context.support.ClientIdHolder;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.net.http.WebSocketHandshakeException;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.web.LiveUpdatesClient;
import local.stubs.web.LiveUpdatesHost;

import org.junit.jupiter.api.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 192's websocket servlet on the container whose API it is written for, an embedded Tomcat 7
 * (org.apache.catalina.websocket, gone since Tomcat 8), as LiveUpdatesHost serves it. A JDK
 * websocket client subscribes to /topic/alarms and gets the alarm the management-server stand-in
 * holds, then the change of it.
 */
class LiveUpdatesSocketServletTest {

   /** Frames of the socket, each whole. */
   static final class Listener implements WebSocket.Listener {
      final BlockingQueue<String> frames = new LinkedBlockingQueue<String>();
      final java.util.concurrent.CompletableFuture<Integer> closed = new java.util.concurrent.CompletableFuture<Integer>();
      private final StringBuilder part = new StringBuilder();

      @Override
      public CompletionStage<?> onClose(WebSocket socket, int statusCode, String reason) {
         closed.complete(statusCode);
         return null;
      }

      @Override
      public CompletionStage<?> onText(WebSocket socket, CharSequence data, boolean last) {
         part.append(data);
         if (last) {
            frames.add(part.toString());
            part.setLength(0);
         }
         socket.request(1);
         return null;
      }
   }

   /** The next frame whose first item's alarm has this status. */
   private static Map<String, Object> next(Listener listener, String status) throws Exception {
      long end = System.currentTimeMillis() + 15000;
      while (System.currentTimeMillis() < end) {
         String frame = listener.frames.poll(500, TimeUnit.MILLISECONDS);
         if (frame != null) {
            Map<String, Object> update = LiveUpdatesClient.read(frame);
            Object[] items = LiveUpdatesTest.array(update.get("updates"));
            @SuppressWarnings("unchecked")
            Map<String, Object> data = items.length == 0 ? null
                  : (Map<String, Object>) ((Map<String, Object>) items[0]).get("data");
            if (data != null && status.equals(String.valueOf(data.get("overallStatus")))) {
               return update;
            }
         }
      }
      throw new AssertionError("no frame with a " + status + " alarm");
   }

   @Test
   void aClientSubscribesOverTheSocketAndGetsTheServersAlarmThenItsChange() throws Exception {
      Inventory inventory = Inventory.parse(String.join("\n",
            "[server]", "user.admin = secret", "about.version = 6.0.0",
            "[HostSystem host-10]", "name = esx-1", "parent = Folder:group-d1",
            "[Alarm alarm-1]"));
      ManagedObjectReference alarm = Inventory.ref("Alarm", "alarm-1");
      ManagedObjectReference host = Inventory.ref("HostSystem", "host-10");
      ManagedObjectReference root = Inventory.ref("Folder", "group-d1");
      AlarmInfo cpu = new AlarmInfo();
      cpu.name = "Host CPU";
      cpu.description = "CPU usage";
      cpu.alarm = alarm;
      cpu.entity = host;
      inventory.set(alarm, "info", cpu);
      AlarmState state = new AlarmState();
      state.key = "alarm-1.host-10";
      state.entity = host;
      state.alarm = alarm;
      state.overallStatus = ManagedEntity.Status.yellow;
      state.time = Calendar.getInstance();
      state.acknowledged = false;
      inventory.set(root, "triggeredAlarmState", new AlarmState[] { state });

      String sessionId = null;
      try (VimServer server = VimServer.start(inventory);
            ClassPathXmlApplicationContext plugins = new ClassPathXmlApplicationContext(
                  "vise-host.xml", "vise-plugins-alarms.xml");
            LiveUpdatesHost web = LiveUpdatesHost.start(
                  (VcService) new VimManagementServer(server.sdkUri()).login("admin", "secret"), plugins)) {
         String origin = web.origin;
         HttpClient http = HttpClient.newHttpClient();
         sessionId = http.send(HttpRequest.newBuilder(URI.create(origin + "/login")).build(),
               HttpResponse.BodyHandlers.ofString()).body();
         URI live = URI.create(origin.replace("http:", "ws:") + "/live");

         // a page of another site is refused before the handshake
         CompletionException refused = assertThrows(CompletionException.class, () -> http.newWebSocketBuilder()
               .header("Origin", "http://pages.example").header("Cookie", "JSESSIONID=x")
               .buildAsync(live, new Listener()).join());
         assertEquals(403, ((WebSocketHandshakeException) refused.getCause()).getResponse().statusCode());

         Listener listener = new Listener();
         WebSocket socket = http.newWebSocketBuilder().header("Origin", origin)
               .header("Cookie", "JSESSIONID=" + sessionId).buildAsync(live, listener).join();
         socket.sendText("destination:/topic/alarms", true).join();

         // the answer: the topic's initial values, the alarm the server holds
         Map<String, Object> initial = next(listener, "yellow");
         assertEquals("/topic/alarms", initial.get("destination"));
         assertEquals(Boolean.TRUE, ((Map<?, ?>) initial.get("metadata")).get("absoluteDataValue"));

         // the server's alarm turns red: a frame of the property collector's stream
         AlarmState red = new AlarmState();
         red.key = state.key;
         red.entity = host;
         red.alarm = alarm;
         red.overallStatus = ManagedEntity.Status.red;
         red.time = Calendar.getInstance();
         red.acknowledged = false;
         inventory.set(root, "triggeredAlarmState", new AlarmState[] { red });
         Map<String, Object> changed = next(listener, "red");
         assertEquals("/topic/alarms", changed.get("destination"));
         assertEquals(Boolean.FALSE, changed.get("isDelta"));

         // the servlet's side closes too (and unregisters the socket from the message template)
         socket.sendClose(WebSocket.NORMAL_CLOSURE, "").join();
         assertEquals(WebSocket.NORMAL_CLOSURE, listener.closed.get(10, TimeUnit.SECONDS));
      } finally {
         if (sessionId != null) {
            SessionUtil.removeData(sessionId);
         }
         ClientIdHolder.resetClientId();
      }
   }
}
