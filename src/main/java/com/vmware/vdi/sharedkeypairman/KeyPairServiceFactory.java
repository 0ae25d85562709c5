/*
 * Keeps a process-wide registry of keypair services keyed by service name, with every method
 * synchronized on the class. Registering a second service under an existing name replaces the
 * first.
 */
package com.vmware.vdi.sharedkeypairman;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class KeyPairServiceFactory {

  private static Map<String, KeyPairService<KeyPairLdapHandler, KeyPairKeyVaultHandler>> services =
    new HashMap<>();

  public static synchronized void registerService(
    KeyPairService<KeyPairLdapHandler, KeyPairKeyVaultHandler> keyPairService) {

    services.put(keyPairService.getServiceName(), keyPairService);
  }

  public static synchronized KeyPairService<KeyPairLdapHandler, KeyPairKeyVaultHandler> getKeyPairService(
    String serviceName) {

    // Returns null for a name that was never registered.
    return services.get(serviceName);
  }

  public static synchronized List<KeyPairService<KeyPairLdapHandler, KeyPairKeyVaultHandler>> getAllKeyPairServices() {
    // Returns a new list, so callers can iterate it outside the lock while other services
    // register.
    return services.values().stream().collect(Collectors.toList());
  }
}
