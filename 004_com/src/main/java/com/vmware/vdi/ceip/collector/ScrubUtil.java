/*
 * Provides the scrubbing used by the collectors as three shared singletons, applied through
 * addProp: a pass-through, a salted SHA-256 hash, and a per-segment path hash. The two hashing
 * scrubbers walk arrays, collections and map values recursively and hash only the leaves.
 * Structure and map keys therefore survive, while leaf strings become hex digests. The salt is
 * read from configuration on the first hash call and reused afterwards.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.config.ConfigurationFactory;
import com.vmware.vdi.ceip.config.IConfiguration;
import com.vmware.vdi.commonutils.JCA;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;

public class ScrubUtil {
   public static interface IScrubber {
      Object scrub(Object value);
   }

   /**
    * Arrays are first viewed as lists so they take the collection path. Collections come back as
    * new lists and maps as new HashMaps with the same keys, so the input is not written to.
    */
   private static abstract class RecursiveScrubber implements IScrubber {

      @Override
      public Object scrub(Object value) {
         if (value instanceof Object[]) {
            value = Arrays.asList((Object[]) value);
         }
         if (value instanceof Collection) {
            Collection<Object> values = (Collection<Object>) value;
            List<Object> list = new ArrayList<Object>(values.size());
            for (Object v : values) {
               list.add(scrub(v));
            }
            return list;
         } else if (value instanceof Map) {
            Map<Object, Object> iter = (Map<Object, Object>) value;
            Map<Object, Object> out = new HashMap<Object, Object>();
            for (Map.Entry<Object, Object> entry : iter.entrySet()) {
               out.put(entry.getKey(), scrub(entry.getValue()));
            }
            return out;
         }
         return scrubLeaf(value);
      }

      public abstract Object scrubLeaf(Object value);
   }

   private static class NoOpScrubber implements IScrubber {

      @Override
      public Object scrub(Object value) {
         return value;
      }
   }

   private static class HashScrubber extends RecursiveScrubber {

      @Override
      public Object scrubLeaf(Object value) {
         // A null leaf, such as a null element in a list, becomes the integer 0 rather than null.
         if (null == value) {
            return 0;
         }
         return ScrubUtil.hash(value);
      }
   }

   private static class PathSegmentHashScrubber extends RecursiveScrubber {

      @Override
      public Object scrubLeaf(Object value) {
         if (!(value instanceof String)) {
            return value;
         }

         // Both / and backslash split the path, and String.split drops trailing empty parts, so
         // a/b/ and a\b give the same result.
         String[] components = ((String) value).split("[/\\\\]");
         StringBuilder sb = new StringBuilder();
         for (String pc : components) {
            sb.append(hash(pc)).append("/");
         }
         return sb.toString();
      }

   }

   private static final IScrubber nullScrubber = new NoOpScrubber();

   private static final IScrubber hashScrubber = new HashScrubber();

   private static final IScrubber pathScrubber = new PathSegmentHashScrubber();

   private static Object lock = new Object();

   /**
    * Volatile so that the double-checked load in hash publishes the salt to other threads; lock
    * guards that one-time load.
    */
   private static volatile String salt = null;

   private ScrubUtil() {
   }

   private static String loadSalt() {
      IConfiguration config = ConfigurationFactory.getInstance()
            .getConfiguration();
      return config.get("ceipSalt", "salt");
   }

   /**
    * Returns a 64-character lowercase hex digest of the salt followed by the bytes of the value's
    * toString, so equal strings give equal output under one salt. If SHA-256 is not available, it
    * returns the value's hashCode as an Integer instead, without the salt.
    */
   public static Object hash(Object obj) {
      if (obj == null) {
         return obj;
      }

      if (null == salt) {
         synchronized(lock) {
            if (null == salt) {
               salt = loadSalt();
            }
         }
      }

      MessageDigest md;
      try {
         md = JCA.newMessageDigest("SHA-256");
      } catch (NoSuchAlgorithmException e) {
         return obj.hashCode();
      }
      md.reset();
      md.update(salt.getBytes());
      md.update(obj.toString().getBytes());
      return new String(Hex.encodeHex(md.digest()));
   }

   /**
    * A null value is skipped entirely, leaving the key absent rather than mapped to null.
    */
   public static void addProp(Map<String, Object> props, Object val, String name, IScrubber scrubber) {
      if (null == val) {
         return;
      }
      props.put(name, scrubber.scrub(val));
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
    * Splits on ; and then on the first = only. Parts without = are dropped, and a repeated key
    * keeps its last value. For example, a=1;b=x=y;c gives a→1 and b→x=y.
    */
   public static Map<String, String> parseAttributeValue(String val) {
      // Parses "key=value" pairs separated by ';'
      Map<String, String> map = new HashMap<String, String>();
      if (null == val || 0 == val.length()) {
         return map;
      }
      for (String group : val.split(";")) {
         String[] mapping = group.split("=", 2);
         if (mapping.length == 2) {
            map.put(mapping[0], mapping[1]);
         }
      }
      return map;
   }

}
