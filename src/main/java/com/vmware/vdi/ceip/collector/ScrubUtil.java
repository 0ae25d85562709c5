/*
 * Provides static helpers that property collectors use to put scrubbed values into maps. addProp
 * skips null values and stores each other value after passing it through one of three shared
 * scrubbers: identity, hash or path. The hash and path scrubbers walk arrays, collections and
 * maps, applying their leaf rule to elements and map values while map keys are kept. Hashing
 * prefixes a salt, read from configuration on first use and then shared by all threads.
 * parseAttributeValue separately turns "key=value;key=value" strings into maps.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.config.ConfigurationFactory;
import com.vmware.vdi.commonutils.JCA;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;

public class ScrubUtil {

   public static interface IScrubber {
      Object scrub(Object original);
   }

   /**
    * Builds new containers rather than changing the input: arrays become lists, collections are
    * copied in iteration order, and map values are scrubbed with keys unchanged. Nesting is
    * handled recursively, so ["a", ["b"]] becomes [leaf("a"), [leaf("b")]].
    */
   private static abstract class RecursiveScrubber implements IScrubber {
      public Object scrub(Object original) {
         if (original instanceof Object[]) {
            original = Arrays.asList((Object[]) original);
         }

         if (original instanceof Collection<?>) {
            Collection<Object> toReturn = new ArrayList<Object>(((Collection<?>) original).size());

            for (Object value : ((Collection<?>) original)) {
               toReturn.add(this.scrub(value));
            }
            return toReturn;
         }

         else if (original instanceof Map<?, ?>) {
            Map<Object, Object> toReturn = new HashMap<Object, Object>();

            for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) original).entrySet()) {
               toReturn.put(entry.getKey(), this.scrub(entry.getValue()));
            }

            return toReturn;
         }

         return scrubLeaf(original);
      }

      public abstract Object scrubLeaf(Object original);

   }

   /**
    * Returns the value itself, so nested collections are stored as given.
    */
   private static class IdentityScrubber implements IScrubber {
      public Object scrub(final Object original) {
         return original;
      }
   }

   private static class HashScrubber extends RecursiveScrubber {

      /**
       * A null element becomes the integer 0 rather than null, so list positions are kept.
       */
      public Object scrubLeaf(final Object original) {
         if (null == original) {
            return 0;
         }
         return hash(original);
      }
   }

   private static class PathScrubber extends RecursiveScrubber {

      /**
       * Values that are not strings pass through. A string is split on "/" or "\" and every
       * segment is hashed and followed by "/", so "a\b/c" becomes hash(a)/hash(b)/hash(c)/ with a
       * trailing slash.
       */
      public Object scrubLeaf(final Object original) {
         if (!(original instanceof String)) {
            return original;
         }

         String[] split = ((String) original).split("[/\\\\]");
         StringBuilder ret = new StringBuilder();
         for (String s : split) {
            ret.append(hash(s)).append("/");
         }

         return ret.toString();
      }
   }

   private static final IScrubber nullScrubber = new IdentityScrubber();
   private static final IScrubber hashScrubber = new HashScrubber();
   private static final IScrubber pathScrubber = new PathScrubber();

   /**
    * saltLock guards the one-time salt load; salt is volatile so a value set by one thread is seen
    * by the others.
    */
   private static Object saltLock = new Object();

   private static volatile String salt = null;

   private ScrubUtil() {

   }

   private static String loadSalt() {
      return ConfigurationFactory.getInstance().getConfiguration().get("ceipSalt", "salt");
   }

   /**
    * Feeds the salt bytes and then the value's toString bytes, both in the platform default
    * charset, into SHA-256 and returns the 32-byte digest as a 64-character lowercase hex string.
    * If SHA-256 is unavailable, the value's unsalted hashCode is returned as an Integer instead.
    */
   public static Object hash(final Object original) {
      if (original == null) {
         return original;
      }

      // get the salt lazily, double lock the check and set to make it thread safe
      if (salt == null) {
         synchronized (saltLock) {
            if (salt == null) {
               salt = loadSalt();
            }
         }
      }

      MessageDigest messageDigest = null;
      try {
         messageDigest = JCA.newMessageDigest("SHA-256");
      } catch (NoSuchAlgorithmException e) {
         return original.hashCode();
      }

      messageDigest.reset();
      messageDigest.update(salt.getBytes());
      messageDigest.update(original.toString().getBytes());

      byte[] digest = messageDigest.digest();

      return new String(Hex.encodeHex(digest));
   }

   /**
    * A null value leaves the key absent rather than mapped to null; an existing entry with the
    * same key is replaced.
    */
   public static void addProp(final Map<String, Object> items, final Object value,
         final String key, final IScrubber scrubber) {
      if (null == value) {
         return;
      }

      items.put(key, scrubber.scrub(value));
   }

   public static IScrubber getNullScrubber() {
      return nullScrubber;
   }

   public static IScrubber getHashScrubber() {
      return hashScrubber;
   }

   public static IScrubber getPathScrubber() {
      return pathScrubber;
   }

   /**
    * Splits on ";" and then on the first "=" only, so "a=1;b=x=y" gives a→"1" and b→"x=y"; a
    * repeated key keeps its last value, and null or empty input gives an empty map.
    */
   public static Map<String, String> parseAttributeValue(final String attributeValue) {
      Map<String, String> toReturn = new HashMap<String, String>();

      if (null == attributeValue || 0 == attributeValue.length()) {
         return toReturn;
      }

      String[] split = attributeValue.split(";");
      for (String keyValue : split) {
         String[] keyValueSplit = keyValue.split("=", 2);
         // A segment without "=" is skipped.
         if (keyValueSplit.length == 2) {
            toReturn.put(keyValueSplit[0], keyValueSplit[1]);
         }
      }

      return toReturn;
   }
}
