/*
 * Provides Active Directory account, group, user, site and health operations behind AdService,
 * plus a process-wide start-up and shutdown of the configuration and LDAP subsystems. Start-up and
 * shutdown share a static lock and a volatile flag, so every instance of the class sees one
 * lifecycle. Each directory call gets an AdOperation from AdOperationFactory for the caller's
 * connection spec and delegates to it. Any CPException from these calls becomes an AdFault whose
 * message names the method. Password generation and name validation call static AdOperation
 * helpers and need no connection.
 */
package com.vmware.daas.cloneprep.ad;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.FaultUtil;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.ldap.LdapSubsystem;
import com.vmware.daas.cloneprep.request.RequestManager;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.AdEntryNotFoundFault;
import com.vmware.daas.cloneprep.service.AdFault;
import com.vmware.daas.cloneprep.service.AdGroupSpec;
import com.vmware.daas.cloneprep.service.AdService;
import com.vmware.daas.cloneprep.service.AdServiceInitSpec;
import com.vmware.daas.cloneprep.service.AdUsersSpec;
import com.vmware.daas.cloneprep.service.InitializationFault;
import com.vmware.daas.cloneprep.service.adobject.AdGroup;
import com.vmware.daas.cloneprep.service.adobject.AdHealth;
import com.vmware.daas.cloneprep.service.adobject.AdSites;
import com.vmware.daas.cloneprep.service.adobject.AdUserList;
import com.vmware.daas.cloneprep.service.vcobject.SystemHealth;

public class AdServiceImpl implements AdService {
    private final static CPLogger logger = new CPLogger(AdServiceImpl.class);

    /**
     * Static, so initialize and shutdown on any instance are serialized against each other.
     */
    private final static Object lock = new Object();
    /**
     * Volatile so the unlocked check in initialize sees a value written under the lock by another
     * thread; it becomes true only after both subsystems start, so a failed start leaves it false
     * and a later call retries.
     */
    private static volatile Boolean serviceInited = new Boolean(false);

    @Override
    public void initialize() throws InitializationFault {
        // With no spec, ConfigManager.initialize receives null instead of an init map.
        initialize(null);
    }

    @Override
    public void initialize(AdServiceInitSpec initSpec) throws InitializationFault {
        logger.info("initialize() invoked");
        // Unlocked fast path; the check is repeated inside the lock because two callers can both
        // pass it before either sets the flag.
        if (serviceInited) {
            logger.info("Ad Service is already initialized.");
            return;
        }

        try {
            synchronized (lock) {
                if (serviceInited) {
                    logger.info("AD Service is already initialized.");
                    return;
                }

                // Configuration is started before the LDAP subsystem; if either throws, the flag
                // stays false and the exception is rethrown as an InitializationFault.
                ConfigManager.initialize(initSpec == null ? null : initSpec.initMap);
                LdapSubsystem.initialize();

                serviceInited = true;
            }
        } catch (Exception e) {
            throw FaultUtil.toInitializationFault("Failed to initialize AD service", e);
        }
    }

    @Override
    public boolean isInitialized() {
        return serviceInited;
    }

    @Override
    public void shutdown() {
        logger.info("shutdown() invoked for AD service");
        try {
            synchronized (lock) {
                // Calling shutdown without a prior initialize only logs; the finally block still
                // runs, but the flag is already false.
                if (!serviceInited) {
                    logger.info("AD Service is not initialized.");
                    return;
                }

                // Teardown runs in order: request manager, then LDAP client, then configuration.
                // An exception at any step skips the remaining steps and is only logged, not
                // thrown.
                RequestManager.teardown();
                LdapSubsystem.getLdapClient().shutdown();
                ConfigManager.clear();

                logger.info("AD Service shutdown successfully.");
            }
        } catch (Exception e) {
            logger.error("Error shutting down the AD service", e);
        } finally {
            // Cleared even when a teardown step threw, so the next initialize reruns the full
            // start-up instead of returning early.
            serviceInited = false;
        }
    }

    @Override
    public void validateAdConnection(AdConfig.AdConnectionSpec adConnSpec, String containerDn) throws AdFault {
        try {
            // Passes true as the second argument, where getAdHealth passes false for the same
            // check; failures surface as an AdFault.
            createAdOperation(adConnSpec).validateAdConnection(containerDn, true);
        } catch (CPException e) {
            throw FaultUtil.toAdFault("validateAdConnection failed", e);
        }
    }

    @Override
    public AdHealth getAdHealth(AdConfig.AdConnectionSpec adConnSpec, String containerDn) {
        // Health is returned rather than thrown: any exception yields UNHEALTHY with a
        // description, and success yields HEALTHY with no description set.
        AdHealth adH = new AdHealth();
        try {
            createAdOperation(adConnSpec).validateAdConnection(containerDn, false);
            adH.status = SystemHealth.HealthStatus.HEALTHY;
        } catch (CPAdConnectionException e) {
            adH.status = SystemHealth.HealthStatus.UNHEALTHY;
            // Uses the connection exception's detail text, falling back to its message when the
            // detail is null.
            adH.healthDescription = (e.getDetail() == null ? e.getMessage() : e.getDetail());
            logger.debug("Error while determining AD Health: {},", adH.healthDescription, e);
        } catch (Exception e) {
            adH.status = SystemHealth.HealthStatus.UNHEALTHY;
            // For any other exception the cause's message is used when there is a cause, otherwise
            // the exception's own message.
            adH.healthDescription = (e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
            logger.debug("Error while determining AD Health: {},", adH.healthDescription, e);
        }
        return adH;
    }

    @Override
    public String resetComputerAccountPassword(AdConfig.AdConnectionSpec adConnSpec, String accountName,
            String password) throws AdFault {
        try {
            return createAdOperation(adConnSpec).resetComputerAccountPassword(accountName, password);
        } catch (CPException e) {
            throw FaultUtil.toAdFault("resetComputerAccountPassword failed", e);
        }
    }

    @Override
    public String createComputerAccount(AdConfig.AdConnectionSpec adConnSpec, String containerRdn, String accountName,
            String password, String description) throws AdFault {
        try {
            return createAdOperation(adConnSpec).createComputerAccount(containerRdn, accountName, password,
                    description);
        } catch (CPException e) {
            throw FaultUtil.toAdFault("createComputerAccount failed", e);
        }
    }

    @Override
    public String moveComputerAccount(AdConfig.AdConnectionSpec adConnSpec, String targetContainerRdn,
            String accountName) throws AdEntryNotFoundFault, AdFault {
        try {
            return createAdOperation(adConnSpec).moveComputerAccount(targetContainerRdn, accountName);
        } catch (CPException e) {
            throw FaultUtil.toAdFault("moveComputerAccount failed", e);
        }
    }

    @Override
    public void deleteComputerAccount(AdConfig.AdConnectionSpec adConnSpec, String accountName) throws AdFault {
        try {
            // Behaves like the three-argument overload called with isLinuxVm false.
            createAdOperation(adConnSpec).deleteComputerAccount(accountName, false);
        } catch (CPException e) {
            throw FaultUtil.toAdFault("deleteComputerAccount failed", e);
        }
    }

    @Override
    public void deleteComputerAccount(AdConfig.AdConnectionSpec adConnSpec, String accountName, boolean isLinuxVm)
            throws AdFault {
        try {
            createAdOperation(adConnSpec).deleteComputerAccount(accountName, isLinuxVm);
        } catch (CPException e) {
            throw FaultUtil.toAdFault("deleteComputerAccount failed", e);
        }
    }

    @Override
    public String resetComputerAccount(AdConfig.AdConnectionSpec adConnSpec, String containerRdn, String accountName,
            String password, String description) throws AdFault {
        try {
            return createAdOperation(adConnSpec).resetComputerAccount(containerRdn, accountName, password, description);
        } catch (CPException e) {
            throw FaultUtil.toAdFault("resetComputerAccount failed", e);
        }
    }

    @Override
    public boolean computerAccountExists(AdConfig.AdConnectionSpec adConnSpec, String containerDn, String name)
            throws AdFault {
        try {
            return createAdOperation(adConnSpec).computerAccountExists(containerDn, name);
        } catch (CPException e) {
            throw FaultUtil.toAdFault("computerAccountExists failed", e);
        }
    }

    @Override
    public String getComputerAccountContainer(AdConfig.AdConnectionSpec adConnSpec, String name) throws AdFault {
        try {
            return createAdOperation(adConnSpec).getComputerAccountContainer(name);
        } catch (CPException e) {
            throw FaultUtil.toAdFault("getComputerAccountContainer failed", e);
        }
    }

    @Override
    public String generateComputerAccountDomainPassword() {
        // Needs neither a connection spec nor the initialized state tracked by this class.
        return AdOperation.generateComputerAccountDomainPassword();
    }

    @Override
    public String generateComputerAccountDomainPassword(boolean isLinuxVm) {
        return AdOperation.generateComputerAccountDomainPassword(isLinuxVm);
    }

    @Override
    public boolean validateComputerAccountName(String computerName) {
        return AdOperation.validateComputerAccountName(computerName);
    }

    /**
     * Called on every request with the caller's spec; this class keeps no AdOperation between
     * calls.
     */
    private AdOperation createAdOperation(AdConfig.AdConnectionSpec adConnSpec) {
        return AdOperationFactory.create(adConnSpec);
    }

    @Override
    public AdGroup getGroupMembership(AdGroupSpec adGroupSpec) throws AdFault {
        try {
            // The spec, its connection spec, the container path and the group name are checked
            // before an AdOperation is obtained; the group is then looked up under the connection
            // spec's containerPath.
            Assert.notNull(adGroupSpec, "AdGroupSpec is null");
            Assert.notNull(adGroupSpec.adConnSpec, "AdConnectionSpec is null");
            Assert.notNull(adGroupSpec.adConnSpec.containerPath, "container path for the group must not be null");
            Assert.notNull(adGroupSpec.groupName, "AD group name must not be null");
            return createAdOperation(adGroupSpec.adConnSpec)
                    .getUsersUnderGroup(adGroupSpec.adConnSpec.containerPath, adGroupSpec.groupName);
        } catch (CPException e) {
            throw FaultUtil.toAdFault("getGroupMembership failed", e);
        }
    }

    @Override
    public AdUserList getAdUsersInfo(AdUsersSpec adUsersSpec) throws AdFault {
        try {
            Assert.notNull(adUsersSpec, "adUsersSpec is null");
            Assert.notNull(adUsersSpec.adConnSpec, "adUsersSpec AdConnectionSpec is null");
            // The user list must be non-empty as well as non-null before any lookup is made.
            Assert.notNullOrEmpty(adUsersSpec.adContainerUserList,
                    "adUsersSpec.adContainerUserList must not be null or empty");

            return createAdOperation(adUsersSpec.adConnSpec).getAdUsersInfo(adUsersSpec.adContainerUserList);
        } catch (CPException e) {
            throw FaultUtil.toAdFault("getAdUsersInfo failed", e);
        }
    }

    @Override
    public AdSites getAdSites(AdConfig.AdConnectionSpec adConnSpec) throws AdFault {
        try {
            // Only the connection spec is used here; unlike the account calls, no container or
            // account name is passed.
            return createAdOperation(adConnSpec).getAdSites();
        } catch (CPException e) {
            throw FaultUtil.toAdFault("getAdSites failed", e);
        }
    }

}
