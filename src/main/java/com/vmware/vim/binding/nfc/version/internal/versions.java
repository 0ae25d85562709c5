package com.vmware.vim.binding.nfc.version.internal;

/**
 * Unqualified names resolve here, so these are the internalnfc annotations, not the same-named
 * public ones each lists as compatible.
 */
public class versions {
   /**
    * NFC_VERSION_NEWEST represents the newest internal nfc version (6.5).
    */
   public static final Class<?> NFC_VERSION_NEWEST = version11.class;

   /**
    * NFC_VERSION_STABLE represents the stable internal nfc version (6.5).
    */
   public static final Class<?> NFC_VERSION_STABLE = version11.class;

   /**
    * NFC_VERSION_PUBLIC represents the public internal nfc version (6.5).
    */
   public static final Class<?> NFC_VERSION_PUBLIC = version11.class;

   /**
    * NFC_VERSION_OLDEST represents the oldest internal nfc version (1.0).
    */
   public static final Class<?> NFC_VERSION_OLDEST = version1.class;
}
