package com.vmware.identity.interop.registry;

/** Stand-in (see RegistryAdapterFactory): an open key of the registry. */
public interface IRegistryKey {
   void close();
}
