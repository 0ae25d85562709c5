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
 * Support functions to use with the Application Discovery API
 */
public class ApplicationDiscoverySupport implements ApplicationDiscovery {
    private static final Logger log = Logger.getLogger(ApplicationDiscoverySupport.class);

    /**
     * Created eagerly when the class loads. The delegate below is fetched once from
     * ApplicationDiscoveryImpl at that point.
     */
    public static final ApplicationDiscoverySupport INSTANCE = new ApplicationDiscoverySupport();

    /**
     * Actual implementation of API to delegate to.
     */
    private final ApplicationDiscovery appDiscovery = ApplicationDiscoveryImpl.getInstance();

    public static ApplicationDiscoverySupport getInstance() {
        return INSTANCE;
    }

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private ApplicationDiscoverySupport() {
    }

    public List<InstalledApplication> listApplicationsOnServerGroup(String serverPoolDn)
            throws ApplicationDiscoveryException, NoServersAvailableException {
        // The server set is resolved here, without disabled or unresponsive hosts. The pool DN
        // passed on to the farm call is null. An unknown pool gives an empty set.
        return listApplicationsOnFarm(getServerDnsForAppDiscovery(serverPoolDn), null, null);
    }

    /**
     * Convenience version with capability to specify full list of available apps to exclude.
     */
    public List<InstalledApplication> listApplicationsOnServerGroup(String serverPoolDn, Set<String> avAppsExclusionSet)
            throws ApplicationDiscoveryException, NoServersAvailableException {
        return listApplicationsOnFarm(getServerDnsForAppDiscovery(serverPoolDn), null, avAppsExclusionSet);
    }

    /**
     * Convenience version provided for verification of paths on a server group.
     *
     * @param serverPoolDn pool
     * @param paths to verify
     * @param verifyOnSingleHost If server group specified, will verify against only one RDS Host instead of all.
     * @return map of processed paths to map of serverDns to verification results
     * @throws ApplicationDiscoveryException
     */
    public Map<String, Map<String, VerificationResult>> verifyApplicationsOnServerGroup(String serverPoolDn, List<String> paths,
            boolean verifyOnSingleHost)
            throws ApplicationDiscoveryException {
        // Verification uses the host set that keeps unresponsive hosts. Discovery drops them.
        // Disabled hosts are dropped in both.
        return verifyApplicationsOnFarm(getServerDnsForAppVerification(serverPoolDn), null, paths, verifyOnSingleHost);
    }

    /**
     * Get icons by id (encoded path) from the servers of the specified server group.
     */
    public List<Icon> getIconsById(String serverPoolDn, List<String> ids) throws ApplicationDiscoveryException,
            NoServersAvailableException {
        return getIconsById(getServerDnsForAppDiscovery(serverPoolDn), null, ids);
    }

    /**
     * Get icons from the servers of the specified server group for an absolute path to a file
     * containing icon.
     */
    public List<Icon> getIconsForFile(String serverPoolDn, String path) throws ApplicationDiscoveryException,
            NoServersAvailableException {
        return getIconsForFile(getServerDnsForAppDiscovery(serverPoolDn), null, path);
    }

    /**
     * Get set of server DN's from specified pool, skipping disabled and unhealthy hosts.
     *
     */
    public Set<String> getServerDnsForAppDiscovery(String serverPoolDn){
        // Both flags are false, so disabled and unresponsive hosts are left out.
        return getServerDnsForFarm(serverPoolDn, false, false);
    }

    /**
     * Get set of server DN's from specified pool for verification. Includes unhealthy hosts.
     *
     */
    public Set<String> getServerDnsForAppVerification(String serverPoolDn) {
        // Unresponsive hosts are kept but disabled hosts are still dropped.
        return getServerDnsForFarm(serverPoolDn, false, true);
    }

    /**
     * Get set of server DN's from specified pool. Allowed to include disabled / unhealthy hosts
     * if specified.
     */
    public Set<String> getServerDnsForFarm(String serverPoolDn, boolean includeDisabled, boolean includeZombies) {
        // Acquire pool lock to retrieve list of servers.
        DesktopTracker desktopTracker = DesktopTracker.getInstance();
        // Returns null for an unknown DN rather than creating a pool.
        PoolInformation pool = desktopTracker.getPoolInformation(serverPoolDn); // will not auto-create.
        if (null == pool) {
            if (log.isDebugEnabled()) {
                log.debug("Could not retrieve pool with DN: " + serverPoolDn);
            }
            // Returns an empty set, never null, so callers can always iterate the result.
            return Collections.emptySet(); // This can't be contacted anyway
        }

        Set<String> selectedMachines = new HashSet<String>();

        // If the read lock cannot be taken, the result is the same empty set as for a missing
        // pool.
        if (pool.lockForRead()) {
            Set<MachineInformation> allMachines = null;
            try {
                // Only fetching the machine set is done under the lock. The filtering loop below
                // runs after the lock is released.
                allMachines = pool.getMachines();
            } finally {
                pool.releaseReadLock();
            }

            // Build list of selected machines
            for (MachineInformation m : allMachines) {
                // Skip disabled hosts
                if (m.isDisabledByAdmin() && !includeDisabled) {
                    // The disabled check runs first. A host that is both disabled and unresponsive
                    // is skipped if either of its flags is false.
                    if (log.isDebugEnabled()) {
                        log.debug("Skipping disabled server: " + m.getNormalizedItemDn());
                    }

                    continue;
                }

                // Skip zombie hosts
                if (!m.isAlive() && !includeZombies) {
                    if (log.isDebugEnabled()) {
                        log.debug("Skipping unresponsive server: " + m.getNormalizedItemDn());
                    }

                    continue;
                }

                // Add this item to the list of servers to be contacted later
                selectedMachines.add(m.getNormalizedItemDn());
            }
        }

        // Holds normalized DNs. Two machines with the same normalized DN appear once.
        return selectedMachines;
    }

    /**
     * The interface methods forward their arguments unchanged to the delegate.
     */
    @Override
    public List<InstalledApplication> listApplicationsOnFarm( Set<String> serverDnSet,
            String serverPoolDn, Set<String> avAppsExclusionSet)
            throws ApplicationDiscoveryException, NoServersAvailableException {
        return appDiscovery.listApplicationsOnFarm(serverDnSet, serverPoolDn, avAppsExclusionSet);
    }

    @Override
    public Map<String, Map<String, VerificationResult>> verifyApplicationsOnFarm(Set<String> serverDnSet,
            String serverPoolDn, List<String> paths,
            boolean verifyOnSingleHost) throws ApplicationDiscoveryException {
        return appDiscovery.verifyApplicationsOnFarm(serverDnSet, serverPoolDn, paths,
                verifyOnSingleHost);
    }

    @Override
    public List<InstalledApplication> listApplicationsOnServer(String serverDn, String serverPoolDn, Set<String> avAppsExclusionSet) throws ApplicationDiscoveryException {
        return appDiscovery.listApplicationsOnServer(serverDn, serverPoolDn, avAppsExclusionSet);
    }

    @Override
    public Map<String, VerificationResult> verifyApplicationsOnServer(String serverDn, String serverPoolDn, List<String> paths)
            throws ApplicationDiscoveryException {
        return appDiscovery.verifyApplicationsOnServer(serverDn, serverPoolDn, paths);
    }

    /**
     * Get icons on every server in serverDnSet.
     *
     * return a list of icons corresponding to ids. If the server does not know about
     * the icon, a null element will be returned instead.
     *
     * @param serverDnSet set of server DNS identifying servers to contact to retrieve icons
     * @param serverPoolDn server group DN
     * @param ids list of encoded paths of icons to retrieve
     * @return list of icons
     * @throws ApplicationDiscoveryException
     * @throws NoServersAvailableException
     */
    public List<Icon> getIconsById(Set<String> serverDnSet, String serverPoolDn, List<String> ids)
            throws ApplicationDiscoveryException, NoServersAvailableException {
        return appDiscovery.getIconsById(serverDnSet, serverPoolDn, ids);
    }

    /**
     * Get icons on a server. id should be the encoded path of an icon.
     *
     * return a list of icons corresponding to ids. If the server does not know about
     * the icon, a null element will be returned instead.
     *
     * @param serverDn server to query
     * @param serverPoolDn
     * @param ids list of encoded paths of icons to retrieve
     * @return list of icons
     * @throws ApplicationDiscoveryException
     */
    public List<Icon> getIconsById(String serverDn, String serverPoolDn, List<String> ids)
            throws ApplicationDiscoveryException {
        return appDiscovery.getIconsById(serverDn, serverPoolDn, ids);
    }

    /**
     * Get icons on every server in serverDnSet.
     *
     * return a list of icons for the file. If the server does not know about
     * the icon, a null element will be returned instead.
     *
     * @param serverDnSet set of server DNS identifying servers to contact to retrieve icons
     * @param serverPoolDn
     * @param path full path to the file
     * @return list of icons
     * @throws ApplicationDiscoveryException
     * @throws NoServersAvailableException
     */
    public List<Icon> getIconsForFile(Set<String> serverDnSet, String serverPoolDn, String path)
            throws ApplicationDiscoveryException, NoServersAvailableException {
        return appDiscovery.getIconsForFile(serverDnSet, serverPoolDn, path);
    }

    /**
     * Get icons on a server. path should be the path to file, not encoded.
     *
     * return a list of icons for the file. If the server does not know about
     * the icon, a null element will be returned instead.
     *
     * @param serverDn
     * @param serverPoolDn
     * @param path to file
     * @return list of icons
     * @throws ApplicationDiscoveryException
     */
    public List<Icon> getIconsForFile(String serverDn, String serverPoolDn, String path)
            throws ApplicationDiscoveryException {
        return appDiscovery.getIconsForFile(serverDn, serverPoolDn, path);
    }


}
