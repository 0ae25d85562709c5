/*
 * Starts the shared keypair services and re-runs their configuration when the common global
 * properties entry changes. initAndRegister creates the single instance and subscribes it to
 * reconfigure notifications. It then registers and initialises the keypair services and only
 * afterwards sets the registered flag; on failure it deregisters and rethrows. Notifications
 * arriving while the flag is false are dropped. Accepted notifications go to a single-thread
 * executor, so reconfigures run one at a time off the notifying thread.
 */
package com.vmware.vdi.sharedkeypairman;

import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

public class SharedKeyPairManager implements IReconfigureNotification {
  private static final Logger log = Logger.getLogger(SharedKeyPairManager.class);
  /**
   * Normalised once so it can be compared with the normalised Target of each notification.
   */
  private static final String configDn =
    Util.normaliseDN("cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int");
  private ExecutorService executor;

  private static SharedKeyPairManager instance = null;
  /**
   * volatile so that onReconfigure, running on the notifying thread, sees writes made by
   * initAndRegister and deregister.
   */
  private static volatile boolean registered = false;

  // This is the public interface for registering this listener.
  public static void initAndRegister() throws Exception {
    registerInstance();

    try {
      instance.initializeServices();
    } catch (Exception e) {
      log.error("Cannot initialise shared keypair manager: " + e.getMessage());
      log.debug("Cannot initialise shared keypair manager", e);
      // Deregistering unsubscribes the instance and shuts down its executor before the exception
      // is rethrown, and registered stays false.
      deregister();
      throw e;
    }
    registered = true;
  }

  private static void registerInstance() {
    log.debug("Registering shared keypair manager");
    instance = new SharedKeyPairManager();
    instance.executor = Executors.newSingleThreadExecutor();
    TomcatWorkItem.AddClient(instance);
  }

  public static void deregister() {
    if (instance == null) {
      // not registered
      return;
    }
    // The flag is cleared before teardown, so notifications arriving meanwhile are ignored.
    registered = false;

    log.debug("Deregistering shared keypair manager");
    TomcatWorkItem.RemoveClient(instance);
    instance.executor.shutdown();
    instance = null;
  }

  @Override
  public void onReconfigure(String origin, PropertyBag properties) {
    String category = properties.get("Category", "");
    String dn = properties.get("Target", "");

    // Only a "Properties" category (matched case-insensitively) whose target normalises to
    // configDn triggers work; absent values default to "" and are ignored.
    if (!"Properties".equalsIgnoreCase(category) || !configDn.equals(Util.normaliseDN(dn))) {
      return;
    }

    if (!registered) {
      if (log.isTraceEnabled()) {
        log.trace(
          "Ignoring reconfigure of shared keypair manager during registration/de-registration.");
      }

      return;
    }

    log.debug("Reconfiguring");

    executor.execute(new Runnable() {
      @Override
      public void run() {
        // A failing service is logged and the loop moves on to the next one, so one error does not
        // block the others.
        for (KeyPairService<?, ?> keyPairService : KeyPairServiceFactory.getAllKeyPairServices()) {
          try {
            keyPairService.reconfigure();
          } catch (Exception ex) {
            log.error("{}: Cannot reconfigure keypair service: {}", keyPairService.getServiceName(),
              ex.getMessage());
            log.debug("{}: Cannot reconfigure keypair service", keyPairService.getServiceName(), ex);
          }
        }
      }
    });
  }

  // Registers the known keypair services, then initialises every registered service.
  private void initializeServices() throws Exception {
    log.debug("Initialising");

    // Calling ProtoRedirKeyPairService.registerService loads that class, whose static initializer
    // adds its service to the factory; these calls must precede the loop so the services are
    // listed there.
    ProtoRedirKeyPairService.registerService();
    SsoPwdEncKeyPairService.registerService();

    for (KeyPairService<?, ?> keyPairService : KeyPairServiceFactory.getAllKeyPairServices()) {
      log.debug("{}: Initialising keypair service", keyPairService.getServiceName());
      // An exception from any service ends the loop and reaches initAndRegister, leaving the later
      // services uninitialised.
      keyPairService.initialize();
    }
  }
}
