package com.jaldetro.directory.dns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jaldetro.directory.exception.DnsException;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.xbill.DNS.DClass;
import org.xbill.DNS.Flags;
import org.xbill.DNS.Message;
import org.xbill.DNS.Name;
import org.xbill.DNS.Rcode;
import org.xbill.DNS.Record;
import org.xbill.DNS.Section;
import org.xbill.DNS.SRVRecord;

/**
 * Finding domain controllers by their DNS SRV records, against a DNS server of the test on
 * 127.0.0.1 and an ephemeral UDP port that answers the controller records of corp.example.
 */
class JndiDnsLookupTest {

   private DatagramSocket socket;
   private Thread server;

   @BeforeEach
   void startDns() throws Exception {
      socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
      server = new Thread(this::serve, "dns-stub");
      server.setDaemon(true);
      server.start();
   }

   @AfterEach
   void stopDns() {
      socket.close();
   }

   /** Answers SRV queries for the domain controllers of corp.example; any other name does not exist. */
   private void serve() {
      byte[] buf = new byte[4096];
      while (!socket.isClosed()) {
         try {
            DatagramPacket in = new DatagramPacket(buf, buf.length);
            socket.receive(in);
            Message query = new Message(java.util.Arrays.copyOf(in.getData(), in.getLength()));
            Record question = query.getQuestion();
            Message reply = new Message(query.getHeader().getID());
            reply.getHeader().setFlag(Flags.QR);
            reply.addRecord(question, Section.QUESTION);
            Name name = question.getName();
            if (name.equals(Name.fromString("_ldap._tcp.dc._msdcs.corp.example."))) {
               reply.addRecord(new SRVRecord(name, DClass.IN, 600, 10, 50, 389, Name.fromString("dc2.corp.example.")), Section.ANSWER);
               reply.addRecord(new SRVRecord(name, DClass.IN, 600, 0, 100, 389, Name.fromString("dc1.corp.example.")), Section.ANSWER);
               reply.addRecord(new SRVRecord(name, DClass.IN, 600, 10, 80, 3268, Name.fromString("dc3.corp.example.")), Section.ANSWER);
            } else {
               reply.getHeader().setRcode(Rcode.NXDOMAIN);
            }
            byte[] out = reply.toWire();
            socket.send(new DatagramPacket(out, out.length, in.getSocketAddress()));
         } catch (SocketException closed) {
            return;
         } catch (Exception e) {
            // a malformed query gets no answer
         }
      }
   }

   private String provider() {
      return "dns://127.0.0.1:" + socket.getLocalPort();
   }

   @Test
   void findsDomainControllersInPriorityThenWeightOrder() throws Exception {
      SortedSet<DnsSrvRecord> records = new JndiDnsLookup().lookupDomainControllers("corp.example", null, provider());
      List<String> found = new ArrayList<String>();
      for (DnsSrvRecord r : records) {
         found.add(r.getAddress() + ":" + r.getPort());
      }
      assertEquals(List.of("dc1.corp.example:389", "dc3.corp.example:3268", "dc2.corp.example:389"), found);
   }

   @Test
   void aDomainWithoutControllersIsAnError() {
      assertThrows(DnsException.class, () -> new JndiDnsLookup().lookupDomainControllers("other.example", null, provider()));
   }
}
