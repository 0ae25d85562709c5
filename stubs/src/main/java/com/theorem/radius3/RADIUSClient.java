package com.theorem.radius3;

import com.theorem.radius3.dictionary.DefaultDictionary;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the RADIUS client library (no registry serves it). RADIUS logins are out of this
 * build: every exchange with a server (authenticate, accounting, retry) fails with an IOException,
 * so the broker counts the server unreachable and refuses the login.
 */
public class RADIUSClient {
   private final byte[] secret;
   private final AttributeList received = new AttributeList();

   public RADIUSClient(InetAddress server, int port, String secret, int timeout) throws SocketException {
      this.secret = secret.getBytes(StandardCharsets.UTF_8);
   }

   public static byte[] getBytes(String text) {
      return text.getBytes(StandardCharsets.UTF_8);
   }

   public void addDictionary(DefaultDictionary dictionary) {
   }

   public int authenticate(String username, String password, AttributeList attributes) throws IOException {
      throw refused();
   }

   public int authenticate(AttributeList attributes) throws IOException {
      throw refused();
   }

   public int accounting(AttributeList attributes) throws IOException {
      throw refused();
   }

   public int retry() throws IOException {
      throw refused();
   }

   public void createCHAP(byte[] password, AttributeList attributes) {
   }

   public void createMSCHAP(byte[] password, AttributeList attributes) throws RADIUSException {
      throw new RADIUSException("MS-CHAP is not available: RADIUS logins are out of this build");
   }

   public void createMSCHAP2(byte[] username, byte[] password, AttributeList attributes) throws RADIUSException {
      throw new RADIUSException("MS-CHAPv2 is not available: RADIUS logins are out of this build");
   }

   public boolean cmpMSCHAP2(byte[] username, byte[] password, AttributeList response) throws RADIUSException {
      return false;
   }

   /** The attributes of the last reply: none, as no exchange ever succeeds. */
   public AttributeList getAttributes() {
      return received;
   }

   public byte[] getRequestAuthenticator() {
      return new byte[16];
   }

   public byte[] getSecret() {
      return secret.clone();
   }

   /** The error of the last bad reply: none. */
   public int getError() {
      return 0;
   }

   private static IOException refused() {
      return new IOException("No RADIUS client library in this build: RADIUS logins are refused");
   }
}
