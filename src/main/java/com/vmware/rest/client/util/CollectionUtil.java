package com.vmware.rest.client.util;

import java.util.Collection;

public final class CollectionUtil {

   private CollectionUtil() {
   }

   /** True for a collection that is neither null nor empty. */
   public static boolean hasElements(Collection<?> collection) {
      return collection != null && !collection.isEmpty();
   }
}
