package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.commonobjects.Icon;
import com.vmware.vdi.commonobjects.InstalledApplication;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.ApplicationDiscovery;
import com.vmware.vdi.sessionclientapi.ApplicationDiscoveryException;
import com.vmware.vdi.sessionclientapi.ApplicationDiscoveryImpl;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Singleton that forwards every ApplicationDiscovery call unchanged to the
 * ApplicationDiscoveryImpl instance. It adds pool-DN overloads that first turn a pool into a set
 * of machine DNs.
 */
public class ApplicationDiscoverySupport implements ApplicationDiscovery {
   private static final Logger log = Logger.getLogger(ApplicationDiscoverySupport.class);

   public static final ApplicationDiscoverySupport INSTANCE = new ApplicationDiscoverySupport();

   public static ApplicationDiscoverySupport getInstance() {
      return INSTANCE;
   }

   private final ApplicationDiscovery appDiscovery;

   private ApplicationDiscoverySupport() {
      // The delegate is fetched once, while INSTANCE is being created during class initialisation,
      // and is never replaced afterwards.
      appDiscovery = ApplicationDiscoveryImpl.getInstance();
   }

   /**
     * List applications on a farm.
     * This is not part of the ApplicationDiscovery API but is "convenience" support.
     * @param serverPoolDn Server pool DN.
     * @return List of applications.
     * @throws ApplicationDiscoveryException
     * @throws NoServersAvailableException
     */
   public List<InstalledApplication> listApplicationsOnFarm(String serverPoolDn)
         throws ApplicationDiscoveryException, NoServersAvailableException {
      // The pool DN is used only to choose machines. The set-based overload receives null for
      // serverPoolDn.
      return listApplicationsOnFarm(getServerDnsForAppDiscovery(serverPoolDn), null);
   }

   /** Check the listed applications are available on the server pool.
     * This is not part of the ApplicationDiscovery API but is "convenience" support.
     * @param serverPoolDn Server pool DN.
     * @param paths List of executable full paths.
     * @return Map of verification level to map of verification results of paths.
     * @throws ApplicationDiscoveryException
     */
   public Map<String, Map<String, VerificationResult>> verifyApplicationsOnFarm(String serverPoolDn, List<String> paths)
         throws ApplicationDiscoveryException {
      // Verification uses the machine set that keeps unresponsive machines. Listing and icon
      // lookups use the set that drops them.
      return verifyApplicationsOnFarm(getServerDnsForAppVerification(serverPoolDn), null, paths);
   }


   /**
     * Gets icons by ids from a farm.
     * This is not part of the ApplicationDiscovery API but is "convenience" support.
     * @param serverPoolDn Server pool DN.
     * @param ids List of icon ids.
     * @return List of icons.
     * @throws ApplicationDiscoveryException
     * @throws NoServersAvailableException
     */
   public List<Icon> getIconsById(String serverPoolDn, List<String> ids)
         throws ApplicationDiscoveryException, NoServersAvailableException {
      return getIconsById(getServerDnsForAppDiscovery(serverPoolDn), null, ids);
   }

   /**
     * Get the icons for the given file path.
     * This is not part of the ApplicationDiscovery API but is "convenience" support.
     * @param serverPoolDn Server pool DN.
     * @param path File path.
     * @return List of icons.
     * @throws ApplicationDiscoveryException
     * @throws NoServersAvailableException
     */
   public List<Icon> getIconsForFile(String serverPoolDn, String path)
         throws ApplicationDiscoveryException, NoServersAvailableException {
      return getIconsForFile(getServerDnsForAppDiscovery(serverPoolDn), null, path);
   }

   /**
    * @param serverPoolDn
    * @return a set of all enabled and responsive machines in serverPool denoted by serverPoolDn
    */
   public Set<String> getServerDnsForAppDiscovery(String serverPoolDn) {
      // Drops both admin-disabled machines and machines that are not alive.
      return getServerDnsForFarm(serverPoolDn, false, false);
   }

   /**
    * @param serverPoolDn
    * @return a set of all enabled machines in serverPool denoted by serverPoolDn - even unresponsive ones.
    */
   public Set<String> getServerDnsForAppVerification(String serverPoolDn) {
      // Keeps machines that are not alive but still drops admin-disabled ones.
      return getServerDnsForFarm(serverPoolDn, false, true);
   }

   /**
    * Helper function for application discovery that optionally filters out DisabledByAdmin machines and unresponsive machines
    * @param serverPoolDn
    * @param includeDisabled whether machines disabled by the admin are kept
    * @param useSuspectRespondingServers whether unresponsive machines are kept
    * @return set of normalized DNs of the selected machines
    */
   public Set<String> getServerDnsForFarm(String serverPoolDn, boolean includeDisabled, boolean useSuspectRespondingServers) {
      Set<String> selectedMachines;
      DesktopTracker desktopTracker;
      PoolInformation pool;
      boolean isReadAccessGranted = false;
      Set<MachineInformation> allMachines = null;

      desktopTracker = DesktopTracker.getInstance();
      pool = desktopTracker.getPoolInformation(serverPoolDn);
      if (null == pool) {
         if (log.isDebugEnabled()) {
            log.debug("Could not retrieve pool with DN: " + serverPoolDn);
         }

         // An unknown pool gives an empty set, not null, so callers can iterate over it. This set
         // is shared and immutable, so callers must not add to it.
         return Collections.emptySet();
      }
      // If the read lock is not granted, the method returns an empty mutable set and logs nothing.
      // Callers cannot tell this apart from a pool with no eligible machines.
      isReadAccessGranted = pool.lockForRead();
      selectedMachines = new HashSet<String>();

      if (isReadAccessGranted) {
         try {
            allMachines = pool.getMachines();
         } finally {
            // The lock is held only while the machine set is fetched. The filtering below runs
            // after the lock is released.
            pool.releaseReadLock();
         }

         for (MachineInformation m : allMachines) {
            if (m.isDisabledByAdmin() && !includeDisabled) {
               if (log.isDebugEnabled()) {
                  log.debug("Skipping disabled server: " +  m.getNormalizedItemDn());
               }

               continue;
            }

            // The disabled check runs first, so a machine that is both disabled and not alive is
            // logged only as disabled. A machine passes here if it is alive or if suspect servers
            // are allowed.
            if (!(m.isAlive() || useSuspectRespondingServers)) {
               if (log.isDebugEnabled()) {
                  log.debug("Skipping unresponsive server: " +  m.getNormalizedItemDn());
               }

               continue;
            }

            // A HashSet removes duplicate normalized DNs and keeps no order.
            selectedMachines.add(m.getNormalizedItemDn());
         }
      }

      return selectedMachines;
   }

   /**
     * List applications on a list of farm servers.
     * @param serverDnSet Set of Server object DNs.
     * @return List of applications
     * @throws ApplicationDiscoveryException
     */
   @Override
   public List<InstalledApplication> listApplicationsOnFarm(Set<String> serverDnSet, String serverPoolDn)
         throws ApplicationDiscoveryException, NoServersAvailableException {
      return appDiscovery.listApplicationsOnFarm(serverDnSet, serverPoolDn);
   }

   /**
     * Check listed application are available on listed servers.
     * @param serverDnSet Set of server object DNs.
     * @param paths List of file paths to verify
     * @return Map of verification level to map of verification results of paths.
     * @throws ApplicationDiscoveryException
     */
   @Override
   public Map<String, Map<String, VerificationResult>> verifyApplicationsOnFarm(Set<String> serverDnSet,
         String serverPoolDn, List<String> paths)
         throws ApplicationDiscoveryException {
      return appDiscovery.verifyApplicationsOnFarm(serverDnSet, serverPoolDn, paths);
   }

   /**
     * List applications on a server.
     * @param serverDn Server object DN.
     * @return List of applications.
     * @throws ApplicationDiscoveryException
     */
   @Override
   public List<InstalledApplication> listApplicationsOnServer(String serverDn, String serverPoolDn)
         throws ApplicationDiscoveryException {
      return appDiscovery.listApplicationsOnServer(serverDn, serverPoolDn);
   }

   /**
     * Verify whether listed applications are available on a server.
     * @param serverDn Server DN.
     * @param paths List of file paths to verify.
     * @return Map of file path to verification result.
     * @throws ApplicationDiscoveryException
     */
   @Override
   public Map<String, VerificationResult> verifyApplicationsOnServer(String serverDn,
         String serverPoolDn, List<String> paths)
         throws ApplicationDiscoveryException {
      return appDiscovery.verifyApplicationsOnServer(serverDn, serverPoolDn, paths);
   }

   /**
     * Gets a list of icons corresponding to list ids.
     * @param serverDnSet Set of server object DNs.
     * @param ids List of ids.
     * @return List of icons.
     * @throws ApplicationDiscoveryException
     */
   @Override
   public List<Icon> getIconsById(Set<String> serverDnSet, String serverPoolDn, List<String> ids)
         throws ApplicationDiscoveryException, NoServersAvailableException {
      return appDiscovery.getIconsById(serverDnSet, serverPoolDn, ids);
   }

   /**
     * Gets a list of icons corresponding to list ids.
     * @param serverDn Server object DN.
     * @param ids List of ids.
     * @return List of icons.
     * @throws ApplicationDiscoveryException
     */
   @Override
   public List<Icon> getIconsById(String serverDn, String serverPoolDn, List<String> ids)
         throws ApplicationDiscoveryException {
      return appDiscovery.getIconsById(serverDn, serverPoolDn, ids);
   }

   /**
     * Get a list of icons for the given file path.
     * @param serverDnSet Set of Server object DNs.
     * @param path File path.
     * @return List of icons.
     * @throws ApplicationDiscoveryException
     */
   @Override
   public List<Icon> getIconsForFile(Set<String> serverDnSet, String serverPoolDn, String path)
         throws ApplicationDiscoveryException, NoServersAvailableException {
      return appDiscovery.getIconsForFile(serverDnSet, serverPoolDn, path);
   }

   /**
     * Get the icons for the given file path.
     * @param serverDn Server object DN.
     * @param path File path.
     * @return List of icons.
     * @throws ApplicationDiscoveryException
     */
   @Override
   public List<Icon> getIconsForFile(String serverDn, String serverPoolDn, String path)
         throws ApplicationDiscoveryException {
      return appDiscovery.getIconsForFile(serverDn, serverPoolDn, path);
   }
}
