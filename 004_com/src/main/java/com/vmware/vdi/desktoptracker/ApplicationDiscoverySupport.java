package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.commonobjects.Icon;
import com.vmware.vdi.commonobjects.InstalledApplication;
import com.vmware.vdi.sessionclientapi.ApplicationDiscovery;
import com.vmware.vdi.sessionclientapi.ApplicationDiscoveryException;
import com.vmware.vdi.sessionclientapi.ApplicationDiscoveryImpl;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Implements app discovery routines for the specified server pool DN. App
 * discovery calls are only routed to servers of the pool which are neither
 * admin disabled nor unresponsive; verification calls also include
 * unresponsive servers.
 */
public class ApplicationDiscoverySupport implements ApplicationDiscovery {
   private static final Logger log = Logger.getLogger(ApplicationDiscoverySupport.class);

   /**
    * Created eagerly when the class loads; getInstance() and this public field always return the
    * same object.
    */
   public static final ApplicationDiscoverySupport INSTANCE = new ApplicationDiscoverySupport();

   /**
    * Get the singleton instance of this class.
    *
    * @return the singleton instance of this class.
    */
   public static ApplicationDiscoverySupport getInstance() {
      return INSTANCE;
   }

   /**
    * Default private (singleton) constructor.
    */
   private ApplicationDiscoverySupport() {
   }

   /**
    * Attempt to get the list of applications which can be launched on server
    * within the given farm.
    *
    * @param serverPoolDn
    *           the farm whose servers this request will be routed to.
    * @return List containing all of the applications installed on servers in
    *         the given farm.
    * @throws ApplicationDiscoveryException
    * @throws NoServersAvailableException
    */
   public List<InstalledApplication> listApplicationsOnFarm(String serverPoolDn)
          throws ApplicationDiscoveryException, NoServersAvailableException {
      // Servers are resolved from the pool first, excluding admin-disabled and unresponsive ones.
      // Only that node set is passed on; the pool DN argument is null.
      List<InstalledApplication> installedApps = listApplicationsOnFarm(getServerDnsForAppDiscovery(serverPoolDn),
         null);
      return installedApps;
   }

   /**
    * Verifies the applications that are installed on the servers within the
    * given farm. Unresponsive servers are included, admin disabled servers are
    * not.
    *
    * @param serverPoolDn
    *           the farm whose servers this request will be routed to.
    * @param paths
    *           List of absolute paths to executables which need to be verified
    *           to be installed.
    * @return Map containing mapping of an executable abs path to a Map of
    *         server dns names and appropriate verification result if said
    *         server has this application installed.
    * @throws ApplicationDiscoveryException
    */
   public Map<String, Map<String, VerificationResult>> verifyApplicationsOnFarm(String serverPoolDn,
          List<String> paths) throws ApplicationDiscoveryException {

      // Verification uses a wider server set than discovery: unresponsive servers are kept,
      // admin-disabled servers are still dropped.
      Map<String, Map<String, VerificationResult>> verifiedApplications = verifyApplicationsOnFarm(
         getServerDnsForAppVerification(serverPoolDn), null, paths);

      return verifiedApplications;
   }

   /**
    * Retrieves all the icons with the given icons identifiers.
    *
    * @param serverPoolDn
    *           the farm whose servers this request will be routed to.
    * @param ids
    *           List of icon identifiers requested to be retrieved.
    * @return List of icons that match the given ids.
    * @throws ApplicationDiscoveryException
    * @throws NoServersAvailableException
    */
   public List<Icon> getIconsById(String serverPoolDn, List<String> ids)
          throws ApplicationDiscoveryException, NoServersAvailableException {
      // Same routing as listing applications: only enabled servers that are alive receive the
      // request.
      List<Icon> iconList = getIconsById(getServerDnsForAppDiscovery(serverPoolDn), null, ids);
      return iconList;
   }

   /**
    * Retrieves the icons for the given file.
    *
    * @param serverPoolDn
    *           the farm whose servers this request will be routed to.
    * @param path
    *           Path to file to get the default icon for.
    * @return List of icons for the given file.
    * @throws ApplicationDiscoveryException
    * @throws NoServersAvailableException
    */
   public List<Icon> getIconsForFile(String serverPoolDn, String path) throws ApplicationDiscoveryException,
          NoServersAvailableException {
      List<Icon> iconList = getIconsForFile(getServerDnsForAppDiscovery(serverPoolDn), null, path);
      return iconList;
   }

   /**
    * Routine to get the set of server dns registered with desktop tracker for
    * the given server pool.
    * <p>
    * This routine will not include server in disabled or unresponsive states.
    *
    * @param requestedServerPoolDn
    *           the DN of the server pool.
    * @return Set of String server dns.
    */
   public Set<String> getServerDnsForAppDiscovery(String requestedServerPoolDn) {
      return getServerDnsForFarm(requestedServerPoolDn, false, false);
   }

   /**
    * Same as getServerDnsForAppDiscovery except that unresponsive servers are kept; admin-disabled
    * servers are still skipped.
    */
   public Set<String> getServerDnsForAppVerification(String requestedServerPoolDn) {
      return getServerDnsForFarm(requestedServerPoolDn, false, true);
   }

   /**
    * Returns the normalized DNs of the pool's machines, filtered by the two flags. An unknown pool
    * yields Collections.emptySet(), which is immutable, while every other path returns a new
    * HashSet, so callers must not add to the result.
    */
   public Set<String> getServerDnsForFarm(String requestedServerPoolDn, boolean includeDisabledServers,
          boolean includeUnresponsiveServers) {
      DesktopTracker desktopTracker = DesktopTracker.getInstance();
      PoolInformation pool = desktopTracker.getPoolInformation(requestedServerPoolDn);
      if (null == pool) {
         if (log.isDebugEnabled()) {
            log.debug("Could not retrieve pool with DN: " + requestedServerPoolDn);
         }
         return Collections.emptySet();
      }

      Set<String> selectedMachines = new HashSet<String>();

      // If the read lock cannot be taken, no machines are listed and an empty set is returned
      // instead of an error.
      if (pool.lockForRead()) {
         Set<MachineInformation> allMachines = null;
         try {
            // Only fetching the machine set happens under the lock; the filtering below runs after
            // the lock is released.
            allMachines = pool.getMachines();
         } finally {
            pool.releaseReadLock();
         }
         for (MachineInformation m : allMachines) {
            // A machine that is both disabled and unresponsive is kept only when both flags are
            // true.
            if (m.isDisabledByAdmin() && !includeDisabledServers) {
               if (log.isDebugEnabled()) {
                  log.debug("Skipping disabled server: " + m.getNormalizedItemDn());
               }
               continue;
            }
            if (!m.isAlive() && !includeUnresponsiveServers) {
               if (log.isDebugEnabled()) {
                  log.debug("Skipping unresponsive server: " + m.getNormalizedItemDn());
               }
               continue;
            }
            // A set is used, so machines that report the same normalized DN count once.
            selectedMachines.add(m.getNormalizedItemDn());
         }
      }

      return selectedMachines;
   }

   // --------------------------------------------------------------------------
   // Wrapping the normal session client API implementation
   // --------------------------------------------------------------------------
   private final ApplicationDiscovery appDiscovery = ApplicationDiscoveryImpl.getInstance();

   /**
    * The overrides below pass their arguments unchanged to the session client API implementation.
    */
   @Override
   public List<InstalledApplication> listApplicationsOnFarm(Set<String> nodes, String poolDn)
          throws ApplicationDiscoveryException, NoServersAvailableException {
      return appDiscovery.listApplicationsOnFarm(nodes, poolDn);
   }

   @Override
   public Map<String, Map<String, VerificationResult>> verifyApplicationsOnFarm(Set<String> nodes, String poolDn,
          List<String> exePaths) throws ApplicationDiscoveryException {
      return appDiscovery.verifyApplicationsOnFarm(nodes, poolDn, exePaths);
   }

   @Override
   public List<InstalledApplication> listApplicationsOnServer(String machineDn, String poolDn)
          throws ApplicationDiscoveryException {
      return appDiscovery.listApplicationsOnServer(machineDn, poolDn);
   }

   @Override
   public Map<String, VerificationResult> verifyApplicationsOnServer(String machineDn, String poolDn,
          List<String> exePaths) throws ApplicationDiscoveryException {
      return appDiscovery.verifyApplicationsOnServer(machineDn, poolDn, exePaths);
   }

   @Override
   public List<Icon> getIconsById(Set<String> nodes, String poolDn, List<String> ids)
          throws ApplicationDiscoveryException, NoServersAvailableException {
      return appDiscovery.getIconsById(nodes, poolDn, ids);
   }

   @Override
   public List<Icon> getIconsById(String machineDn, String poolDn, List<String> ids)
          throws ApplicationDiscoveryException {
      return appDiscovery.getIconsById(machineDn, poolDn, ids);
   }

   @Override
   public List<Icon> getIconsForFile(Set<String> nodes, String poolDn, String path)
          throws ApplicationDiscoveryException, NoServersAvailableException {
      return appDiscovery.getIconsForFile(nodes, poolDn, path);
   }

   @Override
   public List<Icon> getIconsForFile(String machineDn, String poolDn, String path)
          throws ApplicationDiscoveryException {
      return appDiscovery.getIconsForFile(machineDn, poolDn, path);
   }

}
