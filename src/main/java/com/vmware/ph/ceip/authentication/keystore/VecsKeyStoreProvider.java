/*
 * Loads a key store of type "VKS" for a named store. Its load parameter is built by reflection
 * from a class looked up by name and constructed with the store name. A KeyStoreException passes
 * through unchanged, a missing parameter class becomes a KeyStoreException, and any other failure
 * becomes a RuntimeException. Callers can therefore treat KeyStoreException alone as the signal to
 * use another key store source.
 */
package com.vmware.ph.ceip.authentication.keystore;

import java.lang.reflect.InvocationTargetException;
import java.security.KeyStore;
import java.security.KeyStoreException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VecsKeyStoreProvider {
   private static final Logger _logger = LoggerFactory.getLogger(VecsKeyStoreProvider.class);


   /**
    * Not final, so code in the same package can change which parameter class loadParam looks up.
    */
   static String VECS_LOAD_PARAMETER_CLASSNAME = "com.vmware.provider.VecsLoadStoreParameter";
   private final KeyStoreInstantiator keyStoreInstantiator = new KeyStoreInstantiator();
   private final LoadStoreParameterLoader lspLoader = new LoadStoreParameterLoader();

   public KeyStore loadKeyStore(String storeName) throws KeyStoreException {
      try {
         _logger.debug("loadSystemWideKeyStore for storeName = " + storeName);
         // KeyStore.getInstance throws KeyStoreException when no installed provider offers the
         // "VKS" type; the first catch below handles that case.
         KeyStore keyStore = keyStoreInstantiator.getInstance("VKS");
         KeyStore.LoadStoreParameter loadParam =
            lspLoader.loadParam(VECS_LOAD_PARAMETER_CLASSNAME, storeName);
         _logger.debug("SystemWideKeyStore loaded successfully for storeName = " + storeName);
         keyStore.load(loadParam);
         return keyStore;
      } catch (KeyStoreException ex) {
         _logger.debug("The VKS provider is not available. "
               + "We're most likely running in development mode. "
               + "Let the exception through so the caller can know to fall back to a file-based key store.");
         throw ex;
      } catch (ClassNotFoundException ex) {
         _logger.debug("Should not be possible to happen. "
               + " if the VECS provider is available, so should be the VecsLoadStoreParameter");
         throw new KeyStoreException(String.format(
                  "VECS LoadStoreParameter type %s not available on java.ext classpath.",
                  VECS_LOAD_PARAMETER_CLASSNAME), ex);
      } catch (Exception ex) {
         String message = "Failed to load system-wide VECS key store: " + ex.getMessage();
         _logger.error(message, ex);
         throw new RuntimeException(message, ex);
      }
   }

   static class KeyStoreInstantiator {
      public KeyStore getInstance(String type) throws KeyStoreException {
         return KeyStore.getInstance(type);
      }
   }

   static class LoadStoreParameterLoader {
      public KeyStore.LoadStoreParameter loadParam(String className, String storeName)
            throws InstantiationException,
            IllegalAccessException, IllegalArgumentException, InvocationTargetException,
            NoSuchMethodException, SecurityException, ClassNotFoundException {
         // getConstructor finds only a public constructor that takes a single String. If the class
         // does not implement LoadStoreParameter, the cast throws ClassCastException.
         Class<?> c = Class.forName(className);
         KeyStore.LoadStoreParameter loadParam =
            (KeyStore.LoadStoreParameter) c.getConstructor(String.class).newInstance(storeName);

         return loadParam;
      }
   }

}
