package com.vmware.vise.search.impl;

/** Namespaces of qualified type names. */
public final class NamespaceUtils {
   private NamespaceUtils() {
   }

   /** "inventoryservice:Tag" gives "inventoryservice"; an unqualified name has the empty one. */
   public static String getNamespace(String typeName) {
      int colon = typeName.lastIndexOf(':');
      return colon < 0 ? "" : typeName.substring(0, colon);
   }
}
