package com.vmware.sso.interop.ldap;

import com.nimbusds.srp6.SRP6CryptoParams;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

/**
 * The SASL "SRP" mechanism the directory binds accounts with: SRP-6a over 2048-bit group with
 * SHA-256, in two bind rounds.
 * <ol>
 * <li>client: the user principal name; server (bind in progress): {@code salt:B}</li>
 * <li>client: {@code A:M1}; server (success): {@code M2}</li>
 * </ol>
 * Numbers are written in hexadecimal.
 */
public final class SaslSrp {
   public static final String MECHANISM = "SRP";

   private SaslSrp() {
   }

   public static SRP6CryptoParams params() {
      return SRP6CryptoParams.getInstance(2048, "SHA-256");
   }

   public static byte[] encode(BigInteger... numbers) {
      StringBuilder sb = new StringBuilder();
      for (BigInteger n : numbers) {
         if (sb.length() > 0) {
            sb.append(':');
         }
         sb.append(n.toString(16));
      }
      return sb.toString().getBytes(StandardCharsets.US_ASCII);
   }

   /** @throws IllegalArgumentException when the message does not hold that many numbers */
   public static BigInteger[] decode(byte[] message, int count) {
      String[] parts = new String(message, StandardCharsets.US_ASCII).split(":");
      if (parts.length != count) {
         throw new IllegalArgumentException("Malformed SRP message");
      }
      BigInteger[] numbers = new BigInteger[count];
      for (int i = 0; i < count; i++) {
         numbers[i] = new BigInteger(parts[i], 16);
      }
      return numbers;
   }
}
