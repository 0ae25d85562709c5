/*
 * Stand-in for the XML database (no registry serves it): part of local.stubs.xhive.
 */
package local.stubs.xhive;

import com.xhive.core.interfaces.XhiveDriverIf;
import com.xhive.core.interfaces.XhiveSessionIf;
import com.xhive.error.XhiveException;
import com.xhive.util.interfaces.IterableIterator;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A driver: local (a bootstrap file: the federation is opened in this process) or remote
 * (xhive://host:port: a listener thread of another process serves it; the stand-in's wire
 * carries a superuser's backup, one line of request and the backup's bytes in answer). A remote
 * driver whose server does not answer fails with code 2009.
 */
public class StubDriver implements XhiveDriverIf {
   private static final Log _log = LogFactory.getLog(StubDriver.class);

   private final File _bootstrap;
   private final String _host;
   private final int _port;
   private volatile SocketFactory _socketFactory = SocketFactory.getDefault();
   private volatile boolean _initialized;
   private final List<ServerSocket> _listeners = new ArrayList<ServerSocket>();

   private StubDriver(File bootstrap, String host, int port) {
      _bootstrap = bootstrap;
      _host = host;
      _port = port;
   }

   public static XhiveDriverIf create(String bootstrapOrUrl) {
      if (bootstrapOrUrl.startsWith("xhive://")) {
         String hostPort = bootstrapOrUrl.substring("xhive://".length());
         int colon = hostPort.lastIndexOf(':');
         return new StubDriver(null, hostPort.substring(0, colon),
               Integer.parseInt(hostPort.substring(colon + 1)));
      }
      return new StubDriver(new File(bootstrapOrUrl), null, 0);
   }

   boolean isRemote() {
      return _bootstrap == null;
   }

   Federation federation() {
      if (!_initialized) {
         throw new XhiveException(1, "driver not initialized");
      }
      return Federation.open(_bootstrap);
   }

   @Override
   public void init() {
      init(0);
   }

   @Override
   public void init(int cachePages) {
      init(cachePages, null);
   }

   @Override
   public void init(int cachePages, SocketFactory socketFactory) {
      if (socketFactory != null) {
         _socketFactory = socketFactory;
      }
      if (!isRemote()) {
         Federation.open(_bootstrap);
      }
      _initialized = true;
   }

   @Override
   public boolean isInitialized() {
      return _initialized;
   }

   @Override
   public void close() {
      _initialized = false;
      synchronized (_listeners) {
         for (ServerSocket s : _listeners) {
            try {
               s.close();
            } catch (IOException e) {
               // closing anyway
            }
         }
         _listeners.clear();
      }
      if (!isRemote()) {
         Federation.close(_bootstrap);
      }
   }

   @Override
   public void kill() {
      close();
   }

   @Override
   public XhiveSessionIf createSession() {
      return createSession(null);
   }

   @Override
   public XhiveSessionIf createSession(String name) {
      return new StubSession(this, name);
   }

   @Override
   public IterableIterator<String> getDatabaseNames() {
      return new Indexes.Results<String>(federation().databaseNames().iterator());
   }

   /** Opens a connection to the remote server; 2009 when nothing answers. */
   Socket connectRemote() {
      try {
         return _socketFactory.createSocket(_host, _port);
      } catch (IOException e) {
         throw new XhiveException(XhiveException.SERVER_UNREACHABLE,
               "server xhive://" + _host + ":" + _port + " unreachable: " + e.getMessage(), e);
      }
   }

   /** Asks the remote server for a backup, as the given superuser, into the stream. */
   void remoteBackup(String password, OutputStream out) {
      try (Socket s = connectRemote()) {
         OutputStream req = s.getOutputStream();
         req.write(("BACKUP " + password + "\n").getBytes(StandardCharsets.UTF_8));
         req.flush();
         InputStream in = s.getInputStream();
         String status = readLine(in);
         if (!"OK".equals(status)) {
            throw new XhiveException(7, "backup refused: " + status);
         }
         in.transferTo(out);
      } catch (IOException e) {
         throw new XhiveException(XhiveException.IO_ERROR, "backup failed: " + e.getMessage(), e);
      }
   }

   private static String readLine(InputStream in) throws IOException {
      StringBuilder line = new StringBuilder();
      int c;
      while ((c = in.read()) >= 0 && c != '\n') {
         line.append((char) c);
      }
      return line.toString();
   }

   @Override
   public void printSessionInformation(java.io.PrintWriter out) {
      out.println("driver " + (isRemote() ? "xhive://" + _host + ":" + _port : _bootstrap)
            + (_initialized ? " open" : " closed"));
      out.flush();
   }

   @Override
   public void startListenerThread(final ServerSocket socket) {
      synchronized (_listeners) {
         _listeners.add(socket);
      }
      Thread t = new Thread(() -> {
         while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
               serve(client);
            } catch (IOException e) {
               if (!socket.isClosed()) {
                  _log.warn("listener: " + e.getMessage());
               }
            }
         }
      }, "xdb-listener-" + socket.getLocalPort());
      t.setDaemon(true);
      t.start();
   }

   private void serve(Socket client) throws IOException {
      BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(),
            StandardCharsets.UTF_8));
      OutputStream out = client.getOutputStream();
      String line = in.readLine();
      Federation f = federation();
      if (line != null && line.startsWith("BACKUP ") && f.checkSuperuser(line.substring(7))) {
         out.write("OK\n".getBytes(StandardCharsets.UTF_8));
         f.backup(out);
      } else {
         out.write("ERR authentication failed\n".getBytes(StandardCharsets.UTF_8));
      }
      out.flush();
   }
}
