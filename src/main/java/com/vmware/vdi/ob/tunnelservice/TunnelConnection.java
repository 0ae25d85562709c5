package com.vmware.vdi.ob.tunnelservice;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One AJP/1.3 connection to a server (the broker's AJP connector): forwards a request, streams
 * its body when the server asks for it, and hands the reply's status, headers and body to a
 * handler. The connection may carry the next request when the server ends the reply with reuse
 * and nothing failed.
 */
public class TunnelConnection implements Closeable {

   /** Receives the reply of a forwarded request. */
   public interface ReplyHandler {
      void onHeaders(int status, String message, List<String[]> headers) throws IOException;

      void onBody(byte[] data, int offset, int length) throws IOException;
   }

   /** The request body is longer than the request allows. */
   public static class BodyTooLargeException extends IOException {
      private static final long serialVersionUID = 1L;

      BodyTooLargeException(String message) {
         super(message);
      }
   }

   private static final int MAX_PACKET = 8192;
   private static final int MAX_BODY_CHUNK = MAX_PACKET - 6;
   private static final int CONNECT_TIMEOUT_MS = 30000;
   private static final int READ_TIMEOUT_MS = 300000;

   private static final String[] METHODS = { null, "OPTIONS", "GET", "HEAD", "POST", "PUT", "DELETE",
         "TRACE", "PROPFIND", "PROPPATCH", "MKCOL", "COPY", "MOVE", "LOCK", "UNLOCK", "ACL", "REPORT",
         "VERSION-CONTROL", "CHECKIN", "CHECKOUT", "UNCHECKOUT", "SEARCH", "MKWORKSPACE", "UPDATE", "LABEL",
         "MERGE", "BASELINE-CONTROL", "MKACTIVITY" };
   private static final String[] REQUEST_HEADERS = { null, "accept", "accept-charset", "accept-encoding",
         "accept-language", "authorization", "connection", "content-type", "content-length", "cookie",
         "cookie2", "host", "pragma", "referer", "user-agent" };
   private static final String[] REPLY_HEADERS = { null, "Content-Type", "Content-Language",
         "Content-Length", "Date", "Last-Modified", "Location", "Set-Cookie", "Set-Cookie2",
         "Servlet-Engine", "Status", "WWW-Authenticate" };

   private final InetSocketAddress address;
   private final Socket socket;
   private final DataInputStream in;
   private final OutputStream out;
   private boolean reusable = true;

   public TunnelConnection(InetSocketAddress address) throws IOException {
      this.address = address;
      this.socket = new Socket();
      socket.connect(address, CONNECT_TIMEOUT_MS);
      socket.setSoTimeout(READ_TIMEOUT_MS);
      socket.setTcpNoDelay(true);
      this.in = new DataInputStream(socket.getInputStream());
      this.out = socket.getOutputStream();
   }

   public InetSocketAddress getAddress() {
      return address;
   }

   public boolean isReusable() {
      return reusable && !socket.isClosed();
   }

   /** Forwards the request and hands its reply to the handler; on failure the connection is spent. */
   public void forward(ForwardRequest request, ReplyHandler handler) throws IOException {
      if (!isReusable()) {
         throw new IOException("Tunnel connection to " + address + " is not reusable");
      }
      reusable = false;
      writePacket(encodeForward(request));

      InputStream body = null;
      boolean bodyEnded = true;
      long sent = 0;
      String length = headerValue(request, "content-length");
      String encoding = headerValue(request, "transfer-encoding");
      boolean hasBody = (length != null && !"0".equals(length.trim())) || encoding != null;
      if (hasBody) {
         body = request.getBodySource() == null ? InputStream.nullInputStream() : request.getBodySource().getBody();
         bodyEnded = false;
         int first = sendBodyChunk(body, MAX_BODY_CHUNK, sent, request.getMaxBodyLength());
         sent += first;
         bodyEnded = first == 0;
      }

      while (true) {
         if (in.readUnsignedByte() != 'A' || in.readUnsignedByte() != 'B') {
            throw new IOException("Not an AJP reply from " + address);
         }
         byte[] packet = new byte[in.readUnsignedShort()];
         in.readFully(packet);
         ContentTrace.trace("AJP reply packet", packet, 0, packet.length);
         Reader p = new Reader(packet);
         int type = p.readByte();
         if (type == 3) {
            int n = p.readInt();
            handler.onBody(packet, 3, n);
         } else if (type == 4) {
            int status = p.readInt();
            String message = p.readString();
            int count = p.readInt();
            List<String[]> headers = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
               int code = p.peekInt();
               String name;
               if ((code & 0xFF00) == 0xA000) {
                  p.readInt();
                  int index = code & 0xFF;
                  name = index < REPLY_HEADERS.length ? REPLY_HEADERS[index] : null;
                  if (name == null) {
                     throw new IOException("Unknown AJP reply header code " + Integer.toHexString(code));
                  }
               } else {
                  name = p.readString();
               }
               headers.add(new String[] { name, p.readString() });
            }
            handler.onHeaders(status, message, headers);
         } else if (type == 6) {
            int wanted = Math.min(p.readInt(), MAX_BODY_CHUNK);
            if (bodyEnded) {
               writePacket(new byte[0]);
            } else {
               int n = sendBodyChunk(body, wanted, sent, request.getMaxBodyLength());
               sent += n;
               bodyEnded = n == 0;
            }
         } else if (type == 5) {
            reusable = p.readByte() == 1;
            return;
         } else {
            throw new IOException("Unexpected AJP packet type " + type + " from " + address);
         }
      }
   }

   private static String headerValue(ForwardRequest request, String name) {
      for (String[] h : request.getHeaders()) {
         if (h[0].equalsIgnoreCase(name)) {
            return h[1];
         }
      }
      return null;
   }

   /** Sends up to max bytes of the body; an empty chunk when it is spent. Gives the bytes sent. */
   private int sendBodyChunk(InputStream body, int max, long sent, int maxBodyLength) throws IOException {
      byte[] buf = new byte[max];
      int n = 0;
      while (n < max) {
         int r = body.read(buf, n, max - n);
         if (r < 0) {
            break;
         }
         n += r;
      }
      if (sent + n > maxBodyLength) {
         throw new BodyTooLargeException("Request body longer than " + maxBodyLength + " bytes");
      }
      ContentTrace.trace("AJP body chunk", buf, 0, n);
      ByteArrayOutputStream chunk = new ByteArrayOutputStream(n + 2);
      if (n > 0) {
         putInt(chunk, n);
         chunk.write(buf, 0, n);
      }
      writePacket(chunk.toByteArray());
      return n;
   }

   private byte[] encodeForward(ForwardRequest r) throws IOException {
      ByteArrayOutputStream b = new ByteArrayOutputStream(1024);
      b.write(2);
      int method = indexOf(METHODS, r.getMethod().toUpperCase(Locale.ENGLISH), false);
      b.write(method > 0 ? method : 0xFF);
      putString(b, r.getProtocol());
      putString(b, r.getPath());
      putString(b, r.getRemoteAddress());
      putString(b, r.getRemoteHost());
      putString(b, r.getServerName());
      putInt(b, r.getServerPort());
      b.write(r.isSsl() ? 1 : 0);
      putInt(b, r.getHeaders().size());
      for (String[] h : r.getHeaders()) {
         int code = indexOf(REQUEST_HEADERS, h[0], true);
         if (code > 0) {
            putInt(b, 0xA000 | code);
         } else {
            putString(b, h[0]);
         }
         putString(b, h[1]);
      }
      if (r.getQuery() != null) {
         b.write(0x05);
         putString(b, r.getQuery());
      }
      if (r.getSslCipher() != null) {
         b.write(0x08);
         putString(b, r.getSslCipher());
      }
      if (r.getSslSession() != null) {
         b.write(0x09);
         putString(b, r.getSslSession());
      }
      for (Map.Entry<String, String> a : r.getAttributes().entrySet()) {
         if (a.getValue() != null) {
            b.write(0x0A);
            putString(b, a.getKey());
            putString(b, a.getValue());
         }
      }
      if (method <= 0) {
         b.write(0x0D);
         putString(b, r.getMethod());
      }
      b.write(0xFF);
      byte[] packet = b.toByteArray();
      if (packet.length > MAX_PACKET - 4) {
         throw new IOException("Request headers do not fit in one AJP packet (" + packet.length + " bytes)");
      }
      ContentTrace.trace("AJP forward request", packet, 0, packet.length);
      return packet;
   }

   private static int indexOf(String[] names, String name, boolean ignoreCase) {
      for (int i = 1; i < names.length; i++) {
         if (ignoreCase ? names[i].equalsIgnoreCase(name) : names[i].equals(name)) {
            return i;
         }
      }
      return -1;
   }

   private void writePacket(byte[] payload) throws IOException {
      byte[] head = { 0x12, 0x34, (byte) (payload.length >> 8), (byte) payload.length };
      out.write(head);
      out.write(payload);
      out.flush();
   }

   private static void putInt(ByteArrayOutputStream b, int value) {
      b.write((value >> 8) & 0xFF);
      b.write(value & 0xFF);
   }

   private static void putString(ByteArrayOutputStream b, String value) {
      if (value == null) {
         putInt(b, 0xFFFF);
         return;
      }
      byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
      putInt(b, bytes.length);
      b.write(bytes, 0, bytes.length);
      b.write(0);
   }

   /** Reads the fields of one reply packet. */
   private static final class Reader {
      private final byte[] data;
      private int pos;

      Reader(byte[] data) {
         this.data = data;
      }

      int readByte() throws EOFException {
         if (pos >= data.length) {
            throw new EOFException("Short AJP packet");
         }
         return data[pos++] & 0xFF;
      }

      int peekInt() throws EOFException {
         if (pos + 1 >= data.length) {
            throw new EOFException("Short AJP packet");
         }
         return ((data[pos] & 0xFF) << 8) | (data[pos + 1] & 0xFF);
      }

      int readInt() throws EOFException {
         int v = peekInt();
         pos += 2;
         return v;
      }

      String readString() throws EOFException {
         int n = readInt();
         if (n == 0xFFFF) {
            return null;
         }
         if (pos + n + 1 > data.length) {
            throw new EOFException("Short AJP packet");
         }
         String s = new String(data, pos, n, StandardCharsets.UTF_8);
         pos += n + 1;
         return s;
      }
   }

   @Override
   public void close() {
      reusable = false;
      try {
         socket.close();
      } catch (IOException e) {
         // nothing left to release
      }
   }
}
