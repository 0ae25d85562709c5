package com.vmware.vdi.crypto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vdi.commonutils.Base64;

import java.io.StringReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.jupiter.api.Test;

/**
 * Security server pairing: the broker's responder (JPakeResponderNative, as
 * ProcessorSubmitSSAuthentication builds it) answers the rounds JPakeExchangeHandler reads, against a
 * security server side driving the protocol as initiator with the same or another password.
 */
class JPakePairingTest {

   private static final String SS = "ss1";

   @Test
   void samePasswordAgreesOnTheKeyAndAWrongOneFailsConfirmation() throws Exception {
      JPakeResponderNative broker = new JPakeResponderNative(SS, bytes("pairing-secret"));
      JPakeProtocolNative server = initiator("pairing-secret");
      String reply3 = exchange(server, broker);
      assertNotNull(reply3);
      assertTrue(server.processParamsStep3(terms(reply3).get(0).getAttributeValue("h")));
      BigInteger key = broker.getKeyMaterial();
      assertEquals(server.getKey(), key);

      // the configuration the server then sends, encrypted and signed under the agreed keys
      Element request = encrypted(SS, server.getKey(), "<config><security-server-name>ss1</security-server-name></config>");
      Element config = JPakeExchangeHandler.decryptRequestData(SS, key, request);
      assertEquals(SS, config.getChildText("security-server-name"));

      JPakeResponderNative other = new JPakeResponderNative(SS, bytes("pairing-secret"));
      assertNull(exchange(initiator("wrong-secret"), other));
      assertNull(other.getKeyMaterial());
   }

   /** Rounds 1 to 3 from the server's side; the broker's round-3 reply, or null. */
   private static String exchange(JPakeProtocolNative server, JPakeResponderProvider broker) throws Exception {
      BigInteger[] p1 = server.buildParams(1);
      Element round1 = round(1, term("gx", p1[0], "gv", p1[1], "r", p1[2]), term("gx", p1[3], "gv", p1[4], "r", p1[5]));
      List<Element> t1 = terms(JPakeExchangeHandler.processAuthRound(round1, broker));
      assertTrue(server.processParamsStep1(hex(t1.get(0), "gx"), new BigInteger[] {hex(t1.get(0), "gv"), hex(t1.get(0), "r")},
            hex(t1.get(1), "gx"), new BigInteger[] {hex(t1.get(1), "gv"), hex(t1.get(1), "r")}));

      BigInteger[] p2 = server.buildParams(2);
      Element round2 = round(2, term("A", p2[0], "gA", p2[1], "gv", p2[2], "r", p2[3]));
      Element t2 = terms(JPakeExchangeHandler.processAuthRound(round2, broker)).get(0);
      assertTrue(server.processParamsStep2(hex(t2, "B"), hex(t2, "gB"), new BigInteger[] {hex(t2, "gv"), hex(t2, "r")}));

      Element round3 = round(3, new Element("term").setAttribute("h", server.buildParamsStep3()));
      return JPakeExchangeHandler.processAuthRound(round3, broker);
   }

   private static JPakeProtocolNative initiator(String password) {
      BigInteger[] domain = JPakeSupport.getDefaultDomain();
      JPakeProtocolNative server = new JPakeProtocolNative();
      server.setDomain(true, SS, "broker", bytes(password), domain[0], domain[1], domain[2]);
      return server;
   }

   private static Element encrypted(String identity, BigInteger key, String xml) throws Exception {
      SecretKey[] keys = JPakeSupport.getMessageKeys(identity, key);
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      cipher.init(Cipher.ENCRYPT_MODE, keys[0], JPakeSupport.getIvParameterSpec(identity, key));
      byte[] data = cipher.doFinal(bytes(xml));
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(keys[1].getEncoded(), "HmacSHA256"));
      return new Element("set-security-server-configuration")
            .addContent(new Element("encrypted-data").setText(Base64.encodeToString(data)))
            .addContent(new Element("signature").setText(Base64.encodeToString(mac.doFinal(data))));
   }

   private static Element round(int n, Element... terms) {
      Element e = new Element("pake-exchange").setAttribute("round", String.valueOf(n));
      for (Element t : terms) {
         e.addContent(t);
      }
      return e;
   }

   private static Element term(Object... nameValues) {
      Element t = new Element("term");
      for (int i = 0; i < nameValues.length; i += 2) {
         t.setAttribute((String) nameValues[i], ((BigInteger) nameValues[i + 1]).toString(16));
      }
      return t;
   }

   @SuppressWarnings("unchecked")
   private static List<Element> terms(String reply) throws Exception {
      return new SAXBuilder().build(new StringReader(reply)).getRootElement().getChildren("term");
   }

   private static BigInteger hex(Element term, String name) {
      return new BigInteger(term.getAttributeValue(name), 16);
   }

   private static byte[] bytes(String s) {
      return s.getBytes(StandardCharsets.UTF_8);
   }
}
