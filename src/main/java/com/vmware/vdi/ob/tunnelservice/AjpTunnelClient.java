package com.vmware.vdi.ob.tunnelservice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Posts one request body to a path of the broker over its AJP/1.3 listener and keeps the reply:
 * the body as a stream and the cookies the reply sets. The request carries the cookies it is
 * given, as one Cookie header.
 */
public class AjpTunnelClient
{
   private static final int MAX_PACKET = 8186;

   private final String host;
   private final int port;
   private final String path;

   private Socket socket;
   private int status;
   private byte[] response = new byte[0];
   private final Map<String, String> cookies = new LinkedHashMap<String, String>();

   public AjpTunnelClient(String host, int port, String path)
   {
      this.host = host;
      this.port = port;
      this.path = path;
   }

   /**
    * Sends the body as a POST of text/xml and reads the whole reply. A reply status other than
    * 200 is an IOException.
    */
   public void sendRequest(byte[] body, Properties requestCookies) throws IOException
   {
      close();
      socket = new Socket();
      socket.connect(new InetSocketAddress(host, port), 30000);
      socket.setSoTimeout(120000);
      OutputStream out = socket.getOutputStream();
      DataInputStream in = new DataInputStream(socket.getInputStream());

      ByteArrayOutputStream fwd = new ByteArrayOutputStream();
      fwd.write(2);                      // forward request
      fwd.write(4);                      // POST
      putString(fwd, "HTTP/1.1");
      putString(fwd, path);
      putString(fwd, "127.0.0.1");       // remote address
      putString(fwd, "localhost");       // remote host
      putString(fwd, host);              // server name
      putInt(fwd, port);
      fwd.write(0);                      // not over SSL
      StringBuilder cookie = new StringBuilder();
      for (String name : requestCookies.stringPropertyNames()) {
         if (cookie.length() > 0) {
            cookie.append("; ");
         }
         cookie.append(name).append('=').append(requestCookies.getProperty(name));
      }
      putInt(fwd, cookie.length() > 0 ? 4 : 3);
      putInt(fwd, 0xA007);               // content-type
      putString(fwd, "text/xml; charset=UTF-8");
      putInt(fwd, 0xA008);               // content-length
      putString(fwd, Integer.toString(body.length));
      putInt(fwd, 0xA00B);               // host
      putString(fwd, host + ":" + port);
      if (cookie.length() > 0) {
         putInt(fwd, 0xA009);            // cookie
         putString(fwd, cookie.toString());
      }
      fwd.write(0xFF);                   // no attributes
      writePacket(out, fwd.toByteArray());

      int sent = sendChunk(out, body, 0, MAX_PACKET);
      ByteArrayOutputStream reply = new ByteArrayOutputStream();
      while (true) {
         if (in.readUnsignedByte() != 'A' || in.readUnsignedByte() != 'B') {
            throw new IOException("Not an AJP reply");
         }
         byte[] packet = new byte[in.readUnsignedShort()];
         in.readFully(packet);
         DataInputStream p = new DataInputStream(new ByteArrayInputStream(packet));
         int type = p.readUnsignedByte();
         if (type == 3) {                // body chunk
            byte[] chunk = new byte[p.readUnsignedShort()];
            p.readFully(chunk);
            reply.write(chunk);
         } else if (type == 4) {         // headers
            status = p.readUnsignedShort();
            getString(p);
            int count = p.readUnsignedShort();
            for (int i = 0; i < count; i++) {
               int code = p.readUnsignedShort();
               String name;
               if ((code & 0xFF00) == 0xA000) {
                  name = code == 0xA007 ? "set-cookie" : "";
               } else {
                  name = readString(p, code);
               }
               String value = getString(p);
               if ("set-cookie".equalsIgnoreCase(name) && value != null) {
                  String pair = value.split(";", 2)[0];
                  int eq = pair.indexOf('=');
                  if (eq > 0) {
                     cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                  }
               }
            }
         } else if (type == 6) {         // the server asks for more of the body
            sent += sendChunk(out, body, sent, Math.min(p.readUnsignedShort(), MAX_PACKET));
         } else if (type == 5) {         // end of reply
            break;
         } else {
            throw new IOException("Unexpected AJP packet type " + type);
         }
      }
      response = reply.toByteArray();
      if (status != 200) {
         throw new IOException("Broker answered HTTP " + status + " for " + path);
      }
   }

   public InputStream getResponse()
   {
      return new ByteArrayInputStream(response);
   }

   /**
    * The cookies set by the last reply, name to value.
    */
   public Map getCookies()
   {
      return cookies;
   }

   public void close()
   {
      if (socket != null) {
         try {
            socket.close();
         } catch (IOException e) {
            // nothing left to release
         }
         socket = null;
      }
   }

   /**
    * Sends the body from offset, at most max bytes; once the body is spent an empty chunk ends it.
    */
   private static int sendChunk(OutputStream out, byte[] body, int offset, int max) throws IOException
   {
      int n = Math.max(0, Math.min(max - 2, body.length - offset));
      ByteArrayOutputStream data = new ByteArrayOutputStream();
      if (n > 0) {
         putInt(data, n);
         data.write(body, offset, n);
      }
      writePacket(out, data.toByteArray());
      return n;
   }

   private static void writePacket(OutputStream out, byte[] payload) throws IOException
   {
      out.write(0x12);
      out.write(0x34);
      out.write(payload.length >> 8);
      out.write(payload.length & 0xFF);
      out.write(payload);
      out.flush();
   }

   private static void putInt(ByteArrayOutputStream out, int value)
   {
      out.write((value >> 8) & 0xFF);
      out.write(value & 0xFF);
   }

   private static void putString(ByteArrayOutputStream out, String value)
   {
      byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
      putInt(out, bytes.length);
      out.write(bytes, 0, bytes.length);
      out.write(0);
   }

   private static String getString(DataInputStream in) throws IOException
   {
      return readString(in, in.readUnsignedShort());
   }

   private static String readString(DataInputStream in, int length) throws IOException
   {
      if (length == 0xFFFF) {
         return null;
      }
      byte[] bytes = new byte[length];
      in.readFully(bytes);
      if (in.read() < 0) {
         throw new EOFException();
      }
      return new String(bytes, StandardCharsets.UTF_8);
   }
}
