/*
 * Lists the directory attribute names the code reads or writes, and marks which of them hold
 * binary values. Binary names are collected in lower case while the constants are built, so
 * lookups by name ignore case.
 */
package com.vmware.daas.cloneprep.ldap;

import java.util.HashSet;
import java.util.Set;

public enum AttributeDef {
   accountDisabled,
   description,
   name,
   objectClass,
   objectGUID(true),
   objectSid(true),
   sAMAccountName,
   unicodePwd(true),
   userAccountControl,
   cn,
   siteObject,
   member;

   private final boolean isBinary;

   /**
    * Holder class, because an enum constructor may not touch the enum's own non-constant static
    * fields. Its set is created on first use, during the first binary constant's constructor.
    */
   private static class BinaryAttrs {
      static Set<String> binaryAttrs = new HashSet<>();
   }

   private AttributeDef() {
      this(false);
   }

   private AttributeDef(boolean isBinary) {
      this.isBinary = isBinary;
      if (this.isBinary) {
         BinaryAttrs.binaryAttrs.add(name().toLowerCase());
      }
   }

   public static AttributeDef fromString(String string) {
      // "valueOf" is a case-sensitive lookup
      return AttributeDef.valueOf(string);
   }

   /**
    * The name is lowercased first, so "ObjectSid" and "objectsid" both match.
    */
   public static boolean isBinary(String attrName) {
      return BinaryAttrs.binaryAttrs.contains(attrName.toLowerCase());
   }

   /**
    * Gives each constant's exact declared name, in argument order; no arguments gives an empty
    * array.
    */
   public static String[] getAttributeNames(AttributeDef... attrNames) {
      String[] strAttrNames = new String[attrNames.length];
      for (int i = 0; i < attrNames.length; i++) {
         strAttrNames[i] = attrNames[i].name();
      }
      return strAttrNames;
   }
}
