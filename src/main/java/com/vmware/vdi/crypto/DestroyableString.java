package com.vmware.vdi.crypto;


/**
 * The older name of {@link com.vmware.vdi.commonobjects.DestroyableString}, with the reading of
 * a secret stored encrypted by the security manager.
 */
public class DestroyableString extends com.vmware.vdi.commonobjects.DestroyableString {

   protected DestroyableString(byte[] data, boolean encoded) {
      super(data, encoded);
   }

   public static DestroyableString empty(boolean encoded) {
      return new DestroyableString(new byte[0], encoded);
   }

   /** An empty text. */
   public static DestroyableString empty() {
      return empty(true);
   }

   /** A copy of another value, in this type. */
   public static DestroyableString from(com.vmware.vdi.commonobjects.DestroyableString other) {
      return new DestroyableString(other.getBytes(), other.isEncoded());
   }

   public static DestroyableString from(byte[] bytes, boolean encoded) {
      return new DestroyableString(bytes.clone(), encoded);
   }

   /** Raw bytes (copied), a key for instance. */
   public static DestroyableString from(byte[] bytes) {
      return new DestroyableString(bytes.clone(), false);
   }

   /** Decrypts a cipher string the security manager made. */
   public static DestroyableString fromCipherString(String cipher, boolean encoded) throws SecurityManagerException {
      if (cipher == null) {
         return empty(encoded);
      }
      try (com.vmware.vdi.commonobjects.DestroyableString c = com.vmware.vdi.commonobjects.DestroyableString.from(cipher);
            com.vmware.vdi.commonobjects.DestroyableString plain = SecurityManager.manager().decrypt(c, encoded)) {
         return new DestroyableString(plain.getBytes(), encoded);
      }
   }

   /** The value encrypted by the security manager, as the cipher string fromCipherString reads. */
   public String getCipherString() throws SecurityManagerException {
      if (SecurityManagerUtil.isTagged(this)) {
         return getString();
      }
      try (com.vmware.vdi.commonobjects.DestroyableString c = SecurityManager.manager().encrypt(this)) {
         return c.getString();
      }
   }

   /** Wipes the value; the same as close(). */
   public void destroy() {
      close();
   }
}
