package com.vmware.vise.util.xml;

/**
 * Helpers for namespace-qualified XML type names.
 */
public final class NamespaceUtil {

   private NamespaceUtil() {
   }

   /** "vim25:HostSystem" gives "HostSystem"; an unqualified name stays as it is. */
   public static String getUnqualifiedTypeName(String typeName) {
      return typeName.substring(typeName.lastIndexOf(':') + 1);
   }
}
