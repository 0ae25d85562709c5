package com.vmware.vim.binding.nfc.version;

/**
 * These hold annotation classes; NFC_VERSION_STABLE names version11 (6.5), not the annotation
 * called stable, whose versionId is sC9854.
 */
public class versions {
   /**
    * NFC_VERSION_NEWEST represents the newest nfc version (6.5).
    */
   public static final Class<?> NFC_VERSION_NEWEST = version11.class;

   /**
    * NFC_VERSION_STABLE represents the stable nfc version (6.5).
    */
   public static final Class<?> NFC_VERSION_STABLE = version11.class;

   /**
    * NFC_VERSION_PUBLIC represents the public nfc version (6.5).
    */
   public static final Class<?> NFC_VERSION_PUBLIC = version11.class;

   /**
    * NFC_VERSION_OLDEST represents the oldest nfc version (1.0).
    */
   public static final Class<?> NFC_VERSION_OLDEST = version1.class;
}
