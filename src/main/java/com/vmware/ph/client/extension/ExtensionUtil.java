package com.vmware.ph.client.extension;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Loads the library's optional extensions through {@link ServiceLoader}.
 */
public final class ExtensionUtil {

   private static final ExtensionUtil INSTANCE = new ExtensionUtil();

   private ExtensionUtil() {
   }

   public static ExtensionUtil getInstance() {
      return INSTANCE;
   }

   /** The first registered implementation of the type, or null when none is registered. */
   public <T> T loadExtension(Class<T> type) {
      Iterator<T> it = ServiceLoader.load(type, type.getClassLoader()).iterator();
      return it.hasNext() ? it.next() : null;
   }
}
