package com.vmware.identity.interop.registry;

/** Stand-in (see RegistryAdapterFactory): reads values of the host's configuration registry. */
public interface IRegistryAdapter {
   /** @param access the access mask (131097: read) */
   IRegistryKey openRootKey(int access);

   /**
    * The string value {@code valueName} of the key {@code subkey} (path with backslashes) under
    * {@code root}; null when it is missing and {@code optional}, else IllegalStateException.
    */
   String getStringValue(IRegistryKey root, String subkey, String valueName, boolean optional);
}
