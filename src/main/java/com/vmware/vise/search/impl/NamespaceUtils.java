package com.vmware.vise.search.impl;

/** Namespaces of qualified type names. */
public final class NamespaceUtils {
   private NamespaceUtils() {
   }

   /** The namespace of the management API's types, which their names leave unqualified. */
   public static final String DEFAULT_NAMESPACE = "vim25";

   /** "inventoryservice:Tag" gives "inventoryservice", "VirtualMachine" the default one. */
   public static String getNamespace(String typeName) {
      int colon = typeName.lastIndexOf(':');
      return colon < 0 ? DEFAULT_NAMESPACE : typeName.substring(0, colon);
   }
}
