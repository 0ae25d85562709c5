package com.vmware.vdi.commonutils;

import java.util.Arrays;
import java.util.Locale;

/**
 * A certificate thumbprint: the digest of the encoded certificate and the algorithm that made it.
 * Written as colon-separated hex bytes, followed by {@code #} and the algorithm name where it is
 * not SHA-1 (for instance {@code 3A:...:0F#sha-256}).
 */
public class Thumbprint {

   public enum Algorithm {
      SHA_1("SHA-1"), SHA_256("SHA-256"), SHA_384("SHA-384"), SHA_512("SHA-512");

      private final String jcaName;

      Algorithm(String jcaName) {
         this.jcaName = jcaName;
      }

      public String getJcaName() {
         return jcaName;
      }

      public int getLength() {
         switch (this) {
         case SHA_1: return 20;
         case SHA_256: return 32;
         case SHA_384: return 48;
         default: return 64;
         }
      }

      /** Takes "SHA-256", "sha_256" or "sha256"; null where none matches. */
      public static Algorithm fromName(String name) {
         if (name == null) {
            return null;
         }
         String n = name.trim().toUpperCase(Locale.ROOT).replace("_", "").replace("-", "");
         for (Algorithm a : values()) {
            if (a.jcaName.replace("-", "").equals(n)) {
               return a;
            }
         }
         return null;
      }

      @Override
      public String toString() {
         return jcaName.toLowerCase(Locale.ROOT);
      }
   }

   private final byte[] digest;
   private final Algorithm algorithm;

   public Thumbprint(byte[] digest, Algorithm algorithm) {
      this.digest = digest.clone();
      this.algorithm = algorithm;
   }

   /** The thumbprint of the given algorithm in its text form (hex, as fromString reads it). */
   public Thumbprint(Algorithm algorithm, String thumbprint) {
      this(fromString(thumbprint != null && algorithm != null && thumbprint.indexOf('#') < 0
            ? thumbprint + "#" + algorithm : thumbprint));
   }

   private Thumbprint(Thumbprint parsed) {
      this(parsed.digest, parsed.algorithm);
   }

   public Algorithm getAlgorithm() {
      return algorithm;
   }

   public byte[] getDigest() {
      return digest.clone();
   }

   /**
    * Parses a thumbprint as {@link #toString()} writes it; the hex may also be written without
    * separators or with spaces. The algorithm defaults by the digest's length.
    */
   public static Thumbprint fromString(String s) {
      if (s == null) {
         throw new IllegalArgumentException("null thumbprint");
      }
      String hex = s.trim();
      Algorithm alg = null;
      int hash = hex.indexOf('#');
      if (hash >= 0) {
         alg = Algorithm.fromName(hex.substring(hash + 1));
         if (alg == null) {
            throw new IllegalArgumentException("Unknown thumbprint algorithm in " + s);
         }
         hex = hex.substring(0, hash);
      }
      hex = hex.replace(":", "").replace(" ", "").replace("-", "");
      if (hex.isEmpty() || hex.length() % 2 != 0) {
         throw new IllegalArgumentException("Malformed thumbprint " + s);
      }
      byte[] bytes = new byte[hex.length() / 2];
      for (int i = 0; i < bytes.length; i++) {
         int hi = Character.digit(hex.charAt(2 * i), 16);
         int lo = Character.digit(hex.charAt(2 * i + 1), 16);
         if (hi < 0 || lo < 0) {
            throw new IllegalArgumentException("Malformed thumbprint " + s);
         }
         bytes[i] = (byte) ((hi << 4) | lo);
      }
      if (alg == null) {
         for (Algorithm a : Algorithm.values()) {
            if (a.getLength() == bytes.length) {
               alg = a;
            }
         }
         if (alg == null) {
            throw new IllegalArgumentException("Malformed thumbprint " + s);
         }
      }
      if (alg.getLength() != bytes.length) {
         throw new IllegalArgumentException("Thumbprint length does not match " + alg + ": " + s);
      }
      return new Thumbprint(bytes, alg);
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof Thumbprint)) {
         return false;
      }
      Thumbprint t = (Thumbprint) o;
      return algorithm == t.algorithm && Arrays.equals(digest, t.digest);
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(digest) * 31 + algorithm.hashCode();
   }

   /** The digest as colon-separated hex bytes, without the algorithm. */
   public String getThumbprint() {
      String s = toString();
      int hash = s.indexOf('#');
      return hash < 0 ? s : s.substring(0, hash);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(digest.length * 3 + 8);
      for (int i = 0; i < digest.length; i++) {
         if (i > 0) {
            sb.append(':');
         }
         sb.append(String.format("%02X", digest[i] & 0xff));
      }
      if (algorithm != Algorithm.SHA_1) {
         sb.append('#').append(algorithm);
      }
      return sb.toString();
   }
}
