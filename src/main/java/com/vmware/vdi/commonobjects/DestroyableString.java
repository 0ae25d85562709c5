package com.vmware.vdi.commonobjects;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A secret that is wiped when closed. It holds either text ("encoded": the bytes are the text's
 * UTF-8 form) or raw bytes; the text of raw bytes is their Base64 form.
 */
public class DestroyableString implements AutoCloseable {

   private byte[] data;
   private final boolean encoded;
   private volatile boolean destroyed;

   protected DestroyableString(byte[] data, boolean encoded) {
      this.data = data;
      this.encoded = encoded;
   }

   public static DestroyableString empty(boolean encoded) {
      return new DestroyableString(new byte[0], encoded);
   }

   public static DestroyableString from(String text) {
      return new DestroyableString(text.getBytes(StandardCharsets.UTF_8), true);
   }

   public static DestroyableString from(char[] text) {
      ByteBuffer b = StandardCharsets.UTF_8.encode(CharBuffer.wrap(text));
      byte[] bytes = new byte[b.remaining()];
      b.get(bytes);
      if (b.hasArray()) {
         Arrays.fill(b.array(), (byte) 0);
      }
      return new DestroyableString(bytes, true);
   }

   /** Raw bytes (copied). */
   public static DestroyableString from(byte[] bytes) {
      return from(bytes, false);
   }

   public static DestroyableString from(byte[] bytes, boolean encoded) {
      return new DestroyableString(bytes.clone(), encoded);
   }

   public static DestroyableString from(DestroyableString other) {
      return new DestroyableString(other.getBytes(), other.encoded);
   }

   public boolean isEncoded() {
      return encoded;
   }

   public boolean isEmpty() {
      return data.length == 0;
   }

   public int length() {
      return data.length;
   }

   /** The number of bytes held. */
   public int bytes() {
      return data.length;
   }

   /** The number of characters of the text. */
   public int chars() {
      return encoded ? new String(data, StandardCharsets.UTF_8).length() : getString().length();
   }

   public boolean isDestroyed() {
      return destroyed;
   }

   /** A copy of the bytes. */
   public byte[] getBytes() {
      return data.clone();
   }

   public String getString() {
      return encoded ? new String(data, StandardCharsets.UTF_8) : java.util.Base64.getEncoder().encodeToString(data);
   }

   public char[] getChars() {
      return getString().toCharArray();
   }

   /** Wipes the secret; it reads as empty afterwards. */
   @Override
   public void close() {
      Arrays.fill(data, (byte) 0);
      data = new byte[0];
      destroyed = true;
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof DestroyableString)) {
         return false;
      }
      DestroyableString d = (DestroyableString) o;
      return encoded == d.encoded && java.security.MessageDigest.isEqual(data, d.data);
   }

   @Override
   public int hashCode() {
      return data.length;
   }

   /** Never the secret itself. */
   @Override
   public String toString() {
      return "DestroyableString[" + data.length + " bytes]";
   }
}
