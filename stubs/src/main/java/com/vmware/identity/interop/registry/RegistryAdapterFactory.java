package com.vmware.identity.interop.registry;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the adapter of the host's configuration registry (where the directory account
 * and the identity settings live), which no registry of packages serves. It reads a settings file
 * instead: the file named by the system property {@code registry.config} (or the environment
 * variable {@code REGISTRY_CONFIG}), else {@code ./registry.properties}, read again at each
 * {@link IRegistryAdapter#openRootKey}. A value is found under its key path with slashes and its
 * name: {@code Services/vmdir/dcAccountDN = cn=...}.
 */
public final class RegistryAdapterFactory {
   private static final RegistryAdapterFactory INSTANCE = new RegistryAdapterFactory();

   private RegistryAdapterFactory() {
   }

   public static RegistryAdapterFactory getInstance() {
      return INSTANCE;
   }

   public IRegistryAdapter getRegistryAdapter() {
      return new IRegistryAdapter() {
         @Override
         public IRegistryKey openRootKey(int access) {
            final Properties values = new Properties();
            String path = System.getProperty("registry.config", System.getenv("REGISTRY_CONFIG"));
            try (InputStream in = new FileInputStream(path != null ? path : "registry.properties")) {
               values.load(in);
            } catch (IOException e) {
               // no settings: every value is missing
            }
            return new RootKey(values);
         }

         @Override
         public String getStringValue(IRegistryKey root, String subkey, String valueName,
               boolean optional) {
            String key = subkey.replace('\\', '/') + "/" + valueName;
            String value = ((RootKey) root)._values.getProperty(key);
            if (value == null && !optional) {
               throw new IllegalStateException("The registry value " + key + " is not set (see registry.config)");
            }
            return value != null ? value.trim() : null;
         }
      };
   }

   private static final class RootKey implements IRegistryKey {
      final Properties _values;

      RootKey(Properties values) {
         _values = values;
      }

      @Override
      public void close() {
      }
   }
}
