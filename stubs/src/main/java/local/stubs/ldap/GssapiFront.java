package local.stubs.ldap;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.sasl.AuthorizeCallback;
import javax.security.sasl.Sasl;
import javax.security.sasl.SaslServer;

import com.unboundid.asn1.ASN1Element;
import com.unboundid.asn1.ASN1OctetString;
import com.unboundid.ldap.protocol.BindRequestProtocolOp;
import com.unboundid.ldap.protocol.BindResponseProtocolOp;
import com.unboundid.ldap.protocol.LDAPMessage;

/**
 * Stand-in (stubs/) for the security layer of a domain controller's LDAP port: a front on 127.0.0.1
 * and an ephemeral port before a {@link DirectoryStandIn}, which takes SASL GSSAPI binds itself
 * (the JDK's GSSAPI server, with the directory's Kerberos service subject) and, where the client
 * negotiates integrity or confidentiality, unwraps what the client sends and wraps what the
 * directory answers. All other traffic passes through as it is; the in-memory directory serves the
 * bound client's operations anonymously.
 */
public final class GssapiFront implements AutoCloseable {

   private final ServerSocket listener;
   private final Subject service;
   private final int directoryPort;

   public GssapiFront(Subject service, int directoryPort) throws IOException {
      this.service = service;
      this.directoryPort = directoryPort;
      listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
      Thread t = new Thread(this::accept, "gssapi-front");
      t.setDaemon(true);
      t.start();
   }

   public int getPort() {
      return listener.getLocalPort();
   }

   @Override
   public void close() throws IOException {
      listener.close();
   }

   private void accept() {
      while (!listener.isClosed()) {
         try {
            Socket client = listener.accept();
            Thread t = new Thread(() -> new Connection(client).run(), "gssapi-front-connection");
            t.setDaemon(true);
            t.start();
         } catch (IOException closed) {
            return;
         }
      }
   }

   /** One client connection and its connection to the directory. */
   private final class Connection {
      private final Socket client;
      private SaslServer exchange;
      /** The negotiated security layer, once a bind has completed with one. */
      private volatile SaslServer layer;
      private OutputStream clientOut;

      Connection(Socket client) {
         this.client = client;
      }

      void run() {
         try (Socket c = client; Socket directory = new Socket(InetAddress.getLoopbackAddress(), directoryPort)) {
            clientOut = c.getOutputStream();
            InputStream fromDirectory = directory.getInputStream();
            Thread back = new Thread(() -> {
               byte[] buf = new byte[16384];
               try {
                  for (int n; (n = fromDirectory.read(buf)) > 0;) {
                     toClient(buf, n, true);
                  }
               } catch (Exception e) {
                  // the connection ends
               }
               try {
                  c.close();
               } catch (IOException ignored) {
                  // closing
               }
            }, "gssapi-front-answers");
            back.setDaemon(true);
            back.start();
            DataInputStream in = new DataInputStream(new Unsealing(c.getInputStream()));
            OutputStream toDirectory = directory.getOutputStream();
            for (byte[] raw; (raw = readElement(in)) != null;) {
               LDAPMessage m = LDAPMessage.decode(ASN1Element.decode(raw));
               if (m.getProtocolOpType() == LDAPMessage.PROTOCOL_OP_TYPE_BIND_REQUEST
                     && m.getBindRequestProtocolOp().getCredentialsType() == BindRequestProtocolOp.CRED_TYPE_SASL
                     && "GSSAPI".equals(m.getBindRequestProtocolOp().getSASLMechanism())) {
                  bind(m);
               } else {
                  toDirectory.write(raw);
                  toDirectory.flush();
               }
            }
         } catch (Exception e) {
            // the connection ends
         }
      }

      /** One step of a GSSAPI bind, answered here. */
      private void bind(LDAPMessage m) throws Exception {
         ASN1OctetString credentials = m.getBindRequestProtocolOp().getSASLCredentials();
         byte[] token = credentials == null ? new byte[0] : credentials.getValue();
         int result;
         byte[] answer = null;
         try {
            if (exchange == null) {
               Map<String, String> props = new HashMap<String, String>();
               props.put(Sasl.QOP, "auth-conf,auth-int,auth");
               exchange = Subject.doAs(service, (PrivilegedExceptionAction<SaslServer>) () -> Sasl.createSaslServer(
                     "GSSAPI", "ldap", "127.0.0.1", props, GssapiFront::authorize));
            }
            answer = Subject.doAs(service, (PrivilegedExceptionAction<byte[]>) () -> exchange.evaluateResponse(token));
            result = exchange.isComplete() ? 0 : 14;
         } catch (Exception e) {
            exchange = null;
            result = 49;
         }
         byte[] reply = new LDAPMessage(m.getMessageID(), new BindResponseProtocolOp(result, null, null, null,
               answer == null ? null : new ASN1OctetString(answer))).encode().encode();
         toClient(reply, reply.length, false);
         if (result == 0) {
            if (!"auth".equals(exchange.getNegotiatedProperty(Sasl.QOP))) {
               layer = exchange;
            }
            exchange = null;
         }
      }

      /** Sends bytes to the client, in a security-layer buffer once one is negotiated. */
      private synchronized void toClient(byte[] b, int n, boolean mayWrap) throws IOException {
         SaslServer l = layer;
         if (mayWrap && l != null) {
            byte[] wrapped = l.wrap(b, 0, n);
            clientOut.write(new byte[] {(byte) (wrapped.length >>> 24), (byte) (wrapped.length >>> 16),
                  (byte) (wrapped.length >>> 8), (byte) wrapped.length});
            clientOut.write(wrapped);
         } else {
            clientOut.write(b, 0, n);
         }
         clientOut.flush();
      }

      /** What the client sends, unwrapped once a security layer is negotiated. */
      private final class Unsealing extends InputStream {
         private final DataInputStream raw;
         private byte[] buf = new byte[0];
         private int pos;

         Unsealing(InputStream raw) {
            this.raw = new DataInputStream(raw);
         }

         @Override
         public int read() throws IOException {
            SaslServer l = layer;
            if (pos < buf.length) {
               return buf[pos++] & 0xff;
            }
            if (l == null) {
               return raw.read();
            }
            int length;
            try {
               length = raw.readInt();
            } catch (EOFException end) {
               return -1;
            }
            byte[] token = new byte[length];
            raw.readFully(token);
            buf = l.unwrap(token, 0, length);
            pos = 0;
            return read();
         }
      }
   }

   /** One BER element (an LDAP message) as it came, or null at the end of the stream. */
   private static byte[] readElement(DataInputStream in) throws IOException {
      int tag = in.read();
      if (tag < 0) {
         return null;
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      out.write(tag);
      int first = in.readUnsignedByte();
      out.write(first);
      int length = first;
      if ((first & 0x80) != 0) {
         length = 0;
         for (int i = 0; i < (first & 0x7f); i++) {
            int b = in.readUnsignedByte();
            out.write(b);
            length = (length << 8) | b;
         }
      }
      byte[] content = new byte[length];
      in.readFully(content);
      out.write(content);
      return out.toByteArray();
   }

   private static void authorize(Callback[] callbacks) throws UnsupportedCallbackException {
      for (Callback c : callbacks) {
         if (c instanceof AuthorizeCallback) {
            AuthorizeCallback a = (AuthorizeCallback) c;
            a.setAuthorized(a.getAuthenticationID().equals(a.getAuthorizationID()));
            a.setAuthorizedID(a.getAuthorizationID());
         } else {
            throw new UnsupportedCallbackException(c);
         }
      }
   }
}
