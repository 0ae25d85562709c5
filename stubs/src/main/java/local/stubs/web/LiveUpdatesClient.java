package local.stubs.web;

import flex.messaging.io.SerializationContext;
import flex.messaging.io.amf.Amf0Input;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/**
 * Stand-in: the web client's page for live updates, on the JDK's websocket client. It logs in at
 * the host's /login, opens /live with the session's cookie and the host's origin, sends
 * "destination:TOPIC" and prints each frame it gets (base64 AMF, read back as maps), until the
 * host closes the socket.
 * Usage: LiveUpdatesClient HOST_URL [TOPIC] (HOST_URL as LiveUpdatesHost prints it; TOPIC
 * /topic/alarms if left out).
 */
public final class LiveUpdatesClient {

   private LiveUpdatesClient() {
   }

   /** A frame's update, as the servlet's AMF marshaller wrote it. */
   @SuppressWarnings("unchecked")
   public static Map<String, Object> read(String frame) throws Exception {
      SerializationContext context = new SerializationContext();
      context.createASObjectForMissingType = true;
      context.instantiateTypes = false;
      Amf0Input in = new Amf0Input(context);
      in.setInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(frame)));
      return (Map<String, Object>) in.readObject();
   }

   public static void main(String[] args) throws Exception {
      if (args.length < 1) {
         System.err.println("usage: LiveUpdatesClient <host url> [topic]");
         System.exit(2);
      }
      String origin = args[0].replaceAll("/+$", "");
      HttpClient http = HttpClient.newHttpClient();
      String session = http.send(HttpRequest.newBuilder(URI.create(origin + "/login")).build(),
            HttpResponse.BodyHandlers.ofString()).body();
      CompletableFuture<Integer> closed = new CompletableFuture<Integer>();
      WebSocket socket = http.newWebSocketBuilder().header("Origin", origin).header("Cookie", "JSESSIONID=" + session)
            .buildAsync(URI.create(origin.replaceFirst("^http", "ws") + "/live"), new WebSocket.Listener() {
               private final StringBuilder part = new StringBuilder();

               @Override
               public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                  part.append(data);
                  if (last) {
                     try {
                        System.out.println(read(part.toString()));
                     } catch (Exception e) {
                        System.out.println("unreadable frame: " + e);
                     }
                     part.setLength(0);
                  }
                  webSocket.request(1);
                  return null;
               }

               @Override
               public CompletionStage<?> onClose(WebSocket webSocket, int statusCode, String reason) {
                  closed.complete(statusCode);
                  return null;
               }

               @Override
               public void onError(WebSocket webSocket, Throwable error) {
                  closed.completeExceptionally(error);
               }
            }).join();
      socket.sendText("destination:" + (args.length > 1 ? args[1] : "/topic/alarms"), true).join();
      System.exit(closed.get() == WebSocket.NORMAL_CLOSURE ? 0 : 1);
   }
}
