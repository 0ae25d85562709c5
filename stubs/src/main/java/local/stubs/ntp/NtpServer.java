package local.stubs.ntp;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;

import org.apache.commons.net.ntp.NtpV3Impl;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeStamp;

/**
 * Stand-in: a time server (NTP over UDP) on 127.0.0.1 and an ephemeral port, answering each client
 * request in server mode with this machine's clock, as the services' health checks ask it.
 */
public final class NtpServer implements Closeable {
   private final DatagramSocket _socket;
   private final Thread _thread;

   private NtpServer() throws SocketException {
      _socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
      _thread = new Thread(this::serve, "ntp-standin");
      _thread.setDaemon(true);
   }

   public static NtpServer start() throws SocketException {
      NtpServer server = new NtpServer();
      server._thread.start();
      return server;
   }

   /** The address clients name: {@code 127.0.0.1:<port>}. */
   public String address() {
      return "127.0.0.1:" + _socket.getLocalPort();
   }

   private void serve() {
      NtpV3Impl request = new NtpV3Impl();
      while (!_socket.isClosed()) {
         try {
            DatagramPacket in = request.getDatagramPacket();
            _socket.receive(in);
            TimeStamp received = TimeStamp.getCurrentTime();
            if (request.getMode() != NtpV3Packet.MODE_CLIENT) {
               continue;
            }
            NtpV3Impl reply = new NtpV3Impl();
            reply.setMode(NtpV3Packet.MODE_SERVER);
            reply.setVersion(request.getVersion());
            reply.setStratum(1);
            reply.setReferenceId(0x4c4f434c); // "LOCL"
            reply.setReferenceTime(received);
            reply.setOriginateTimeStamp(request.getTransmitTimeStamp());
            reply.setReceiveTimeStamp(received);
            reply.setTransmitTime(TimeStamp.getCurrentTime());
            DatagramPacket out = reply.getDatagramPacket();
            out.setSocketAddress(in.getSocketAddress());
            _socket.send(out);
         } catch (IOException e) {
            // closed, or one bad datagram: go on until closed
         }
      }
   }

   @Override
   public void close() {
      _socket.close();
   }
}
