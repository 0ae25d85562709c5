package com.vmware.vdi.desktopcontroller;
import com.vmware.daas.cloneprep.service.ComputePolicy;
import com.vmware.daas.cloneprep.service.Feature;
import com.vmware.daas.cloneprep.service.ProvisioningLimitsSpec;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang3.StringUtils;

public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification {
    static Logger log = Logger.getLogger(VirtualCenterDriver.class);
    /**
     * Static, so a timeout read from any one VC entry changes it for every driver instance in the
     * process.
     */
    private static long operationTimeout = 90;
    private boolean cancelled;
    private long logoffNotificationPollDelay = 30 * 1000;
    private long timeToDoOneRefresh = 2 * 60 * 1000;
    private long timeToDoOneResync = 4 * 60 * 1000;
    private long timeToDoOneRebalance = 6 * 60 * 1000;
    private final LdapContextManager ldap = LdapContextManager.getInstance();
    private boolean guestOsShutdownUseTools = false;
    /**
     * Matches the fallback used when no valid tools timeout is configured.
     */
    private long guestOsShutdownToolsTimeout = 60 * 1000; // 60 seconds
    /**
     * Matches the fallback used when no valid agent timeout is configured.
     */
    private long guestOsShutdownAgentTimeout = 120 * 1000; // 120 seconds
    protected String vcDn;
    private String vcUsername;
    private String vcPassword;
    private String vcUrl;
    private String sviUrl;
    private String sviUserName;
    private String sviPassword;
    protected int vmProvisionLimit = 20;
    protected int vmNgvcProvisionLimit = 20;
    protected int vmLcProvisionLimit = 8;
    protected int vmPowerLimit = 50;
    protected int vmAllRefitLimit = 12;
    protected int vmWarningThenRefitLimit = 6;
    private int vmDigestLimit = 50;
    private int vmSpaceReclamationLimit = 12;
    /**
     * Initialized from vmPowerLimit, which must be declared above it to give 50.
     */
    protected int vmPriorityPowerOpLimit = vmPowerLimit;
    private boolean errorOnVmProvisionLimit = false;
    private boolean errorOnVmPowerLimit = false;
    private boolean errorOnVmOperationTimeout = false;
    private boolean errorOnVmAllRefitLimit = false;
    private boolean cbrcEnable = false;
    private boolean disableSvgaConfig = false;
    private boolean disablePageShareConfig = false;
    private Boolean maxPerfForSingleGpuProfile = null;
    private Set<ComputePolicy> computePolicies = ComputePolicy.getComputePolicies(null);
    /**
     * Null matches an absent name-value pair, so the first refresh changes policies only when a
     * value is set.
     */
    private String computePoliciesStr = null;
    private boolean failReplicaOnCbrcMonf = false;
    private boolean enableGraphicsMemoryConfig = false;
    private boolean seSparseReclamationEnable = false;
    /**
     * The feature set, derived from the VC deployment type.
     */
    private BigInteger featureSetVal = Feature.getDefaultFeatureSet();;

    /** String form of the feature set */
    private String featureSetValStr = featureSetVal.toString();

    // Maintenance mode of this VC
    private boolean parentsDisabled = false;
    // Generate logs for IC debugging
    private boolean instantCloneDebugEnabled = false;
    private int unprimeImageTimeout = NgvcHelper.DEF_UNPRIMING_TIMEOUT_MINS;
    private boolean cleanupParentVmsOp = false;

    // CloneProvisioningService limits.
    private ProvisioningLimitsSpec provLimitsSpec = getDefaultLimitsSpec();
    /**
     * Null matches an absent pair, so the default limits spec is kept until a vc-provLimits value
     * appears.
     */
    private String provLimitsStr = null;

    // Ratio of IC Deletions done in Template Image time slot
    private double icDelProvRatio = 0.5;

    // Number of tasks with only sysprep-customization synchronous component
    // which can run on VC
    private int icSysprepCustomizingLimit = 0;

    // Persist PCI device parameters so that reconfigure of VM also reconfigure
    // PCI device parameters.
    private boolean persistPCIPassThruParams;

    /**
     * List of datastores, related to MLC archival.
     */
    private List<String> archivalDatastores = null;

    /**
     * MLC Archival limit on this VC
     */
    private int vmArchivingLimit = 5;

    private boolean errorOnVmArchivingLimit = false;

    /**
     * Re-reads this VC's LDAP entry and applies each changed setting, logging only on change.
     * Invalid numeric values keep the previous value; the error flags keep a repeated invalid
     * value from being logged on every pass.
     */
    private void readLdapParametersAndEntries() {
        Attributes vcEntry = null;

        DirContext context = null;

        try {
            context = ldap.getLdapContext();

            String vcRdn = Util.dnToRdn(vcDn, ldap.getBaseDN());

            // get vc entry
            vcEntry = context.getAttributes(vcRdn);

            vcUsername = Util.processStringAttr(vcEntry, vcDn, "pae-VCUserName", true);
            vcPassword = Util.processStringAttr(vcEntry, vcDn, "pae-VCUserPassword", true);
            vcUrl = Util.processStringAttr(vcEntry, vcDn, "pae-VCURL", true);

            Attribute attr = vcEntry.get("pae-Disabled");

            if (attr != null)
            {
                String newDisabled = attr.get().toString().trim();

                // A disabled entry cancels the driver and returns before any later setting is
                // read; only the credentials and URL above are refreshed.
                if (newDisabled.equals("1") || newDisabled.equalsIgnoreCase("true")) {
                    cancelled = true;
                    return;
                }
            }

            sviUrl = Util.processStringAttr(vcEntry, vcDn, "pae-SVIURL", false);
            sviUserName = Util.processStringAttr(vcEntry, vcDn, "pae-SVIUserName", false);
            sviPassword = Util.processStringAttr(vcEntry, vcDn, "pae-SVIUserPassword", false);
            cbrcEnable = Util.parseBooleanAttr(vcEntry, vcDn, "pae-CBRCEnable", false, false);
            seSparseReclamationEnable = Util.parseBooleanAttr(vcEntry, vcDn, "pae-SeSparseReclamationEnable", false,
                    false);

            attr = vcEntry.get("pae-VCOperationTimeout");

            if (attr != null) {
                String newCountS = attr.get().toString().trim();
                // Non-numeric text throws here and is caught only by the generic handler, which
                // aborts the rest of the refresh; the same holds for the other unguarded parseInt
                // calls below.
                int newCount = Integer.parseInt(newCountS);

                if (newCount != operationTimeout) {
                    if (newCount < 0) {
                        if (!errorOnVmOperationTimeout) {
                            log.error("VirtualCenterDriver::" + vcDn + "::vmOperationTimeout value of " + newCount
                                    + " is invalid");
                        }
                        errorOnVmOperationTimeout = true;
                    } else {
                        log.debug("VirtualCenterDriver::" + vcDn + "::vmOperationTimeout is now " + newCount);
                        operationTimeout = newCount;
                        errorOnVmOperationTimeout = false;
                    }
                }
            }

            attr = vcEntry.get("pae-VCCreateRampFactor");

            if (attr != null) {
                String newCountS = attr.get().toString().trim();
                int newCount = Integer.parseInt(newCountS);

                if (newCount != vmProvisionLimit) {
                    if (newCount < 0 || newCount > 1024) {
                        if (!errorOnVmProvisionLimit) {
                            log.error("VirtualCenterDriver::" + vcDn + "::vcProvisionLimit value of " + newCount
                                    + " is invalid");
                        }
                        errorOnVmProvisionLimit = true;
                    } else {
                        log.debug("VirtualCenterDriver::" + vcDn + "::vcProvisionLimit is now " + newCount);
                        vmProvisionLimit = newCount;
                        errorOnVmProvisionLimit = false;
                    }
                }
            }

            attr = vcEntry.get("pae-NgvcCreationRampFactor");

            if (attr != null) {
                String newCountS = attr.get().toString().trim();
                int newCount = Integer.parseInt(newCountS);

                if (newCount != vmNgvcProvisionLimit) {
                    if (newCount < 0 || newCount > 1024) {
                        // This flag is shared with the VC provision limit above, so a valid value
                        // for either one clears the error state and re-enables logging for both.
                        if (!errorOnVmProvisionLimit) {
                            log.error(
                                    "VirtualCenterDriver::" + vcDn + "::ngvcProvisionLimit value of " + newCount
                                            + " is invalid");
                        }
                        errorOnVmProvisionLimit = true;
                    } else {
                        log.debug("VirtualCenterDriver::" + vcDn + "::ngvcProvisionLimit is now " + newCount);
                        vmNgvcProvisionLimit = newCount;
                        // Also pushed into the provisioning limits spec so that it sees the new
                        // VC-wide limit.
                        provLimitsSpec.maxVCProvLimit = newCount;
                        errorOnVmProvisionLimit = false;
                    }
                }
            }

            attr = vcEntry.get("pae-VCAllRefitRampFactor");

            if (attr != null) {
                String newCountS = attr.get().toString().trim();
                int newCount = Integer.parseInt(newCountS);

                if (newCount != vmAllRefitLimit) {
                    // warning-then-refit limit is one-half of this limit
                    if (newCount < 5 || newCount > 1024) {
                        if (!errorOnVmAllRefitLimit) {
                            log.error(
                                    "VirtualCenterDriver::" + vcDn + "::vmAllRefitLimit value of " + newCount
                                            + " is invalid (valid range is 6 to 50)");
                        }
                        errorOnVmAllRefitLimit = true;
                    } else {
                        log.debug("VirtualCenterDriver::" + vcDn + "::vmAllRefitLimit is now " + newCount);
                        vmAllRefitLimit = newCount;
                        // Integer division, so an odd limit rounds down; for example 13 gives 6
                        // and the minimum 5 gives 2.
                        vmWarningThenRefitLimit = newCount / 2;
                        log.debug("VirtualCenterDriver::" + vcDn + "::vmWarningThenRefitLimit is now "
                                + vmWarningThenRefitLimit);
                        errorOnVmAllRefitLimit = false;
                    }
                }
            }

            attr = vcEntry.get("pae-SVICreateRampFactor");

            if (attr == null) {
                // Fall back to the older attribute name
                attr = vcEntry.get("pae-SVICreationRampFactor");
            }

            if (attr != null) {
                String newCountS = attr.get().toString().trim();
                int newCount = Integer.parseInt(newCountS);

                // Out-of-range values are ignored without logging or an error flag, unlike the
                // other ramp factors.
                if (newCount != vmLcProvisionLimit && newCount >= 0 && newCount <= 1024) {
                    log.debug("VirtualCenterDriver::" + vcDn + "::SviProvisionLimit is now " + newCount);
                    vmLcProvisionLimit = newCount;
                }
            }

            attr = vcEntry.get("pae-VCDeleteDampFactor");

            if (attr != null) {
                String newCountS = attr.get().toString().trim();
                int newCount = Integer.parseInt(newCountS);

                if (newCount != vmPowerLimit) {
                    if (newCount < 0 || newCount > 1024) {
                        if (!errorOnVmPowerLimit) {
                            log.error("VirtualCenterDriver::" + vcDn + "::vcPowerLimit value of " + newCount
                                    + " is invalid");
                        }
                        errorOnVmPowerLimit = true;
                    } else {
                        log.debug("VirtualCenterDriver::" + vcDn + "::vcPowerLimit is now " + newCount);
                        vmPowerLimit = newCount;
                        // The priority power-op limit always follows the power limit; it has no
                        // setting of its own.
                        vmPriorityPowerOpLimit = vmPowerLimit;
                        errorOnVmPowerLimit = false;
                    }
                }
            }

            attr = vcEntry.get("pae-CBRCOperationsLimit");

            if (attr != null) {
                String newCountS = attr.get().toString().trim();

                // Parse errors are caught here, so bad text for this limit does not abort the rest
                // of the pass; out-of-range values are logged on every pass because no error flag
                // is kept.
                try {
                    int newCount = Integer.parseInt(newCountS);

                    if (newCount != vmDigestLimit) {
                        if (newCount < 0 || newCount > 1024) {
                            log.error(
                                    "VirtualCenterDriver::" + vcDn + "::vmDigestLimit value of " + newCount
                                            + " is invalid");
                        } else {
                            log.debug("VirtualCenterDriver::" + vcDn + "::vmDigestLimit is now " + newCount);
                            vmDigestLimit = newCount;
                        }
                    }
                } catch (NumberFormatException e) {
                    log.error("Invalid number for pae-CBRCOperationsLimit on " + vcDn + ": " + newCountS);
                }
            }

            attr = vcEntry.get("pae-SeSparseOperationsLimit");

            if (attr != null) {
                String newCountS = attr.get().toString().trim();

                try {
                    int newCount = Integer.parseInt(newCountS);

                    if (newCount != vmSpaceReclamationLimit) {
                        if (newCount < 0 || newCount > 1024) {
                            log.error("VirtualCenterDriver::" + vcDn + "::vmSpaceReclamationLimit value of " + newCount
                                            + " is invalid");
                        } else {
                            log.debug("VirtualCenterDriver::" + vcDn + "::vmSpaceReclamationLimit is now " + newCount);
                            vmSpaceReclamationLimit = newCount;
                        }
                    }
                } catch (NumberFormatException e) {
                    log.error("Invalid number for pae-SeSparseOperationsLimit on " + vcDn + ": " + newCountS);
                }
            }

            boolean newParentsDisabled = Util.parseBooleanAttr(vcEntry, vcDn, "pae-MaintenanceMode", false, false);

            if (newParentsDisabled != parentsDisabled) {

                if (newParentsDisabled) {
                    // Set only on the transition into maintenance mode; leaving maintenance mode
                    // does not clear it here.
                    cleanupParentVmsOp = true;
                }

                parentsDisabled = newParentsDisabled;
                log.debug("VirtualCenterDriver:: {} ::parentsDisabled is now {}",
                        new Object[]{vcDn, Boolean.valueOf(parentsDisabled)});
            }

            // For IC debugging
            instantCloneDebugEnabled = Util.parseBooleanAttr(vcEntry, vcDn, "pae-InstantCloneDebugEnabled", false);

            Map<String, String> nvp = Util.processNameValuePairsAttr(vcEntry, vcDn, "pae-NameValuePair", false);

            boolean useTools = false;
            String useToolsRaw = nvp.get("guestOsShutdownUseTools");

            // An absent pair means false, so removing it turns tools-based shutdown off again.
            if (useToolsRaw != null) {
                useToolsRaw = useToolsRaw.trim();
                useTools = "1".equals(useToolsRaw) || "true".equalsIgnoreCase(useToolsRaw);
            }

            if (guestOsShutdownUseTools != useTools) {
                guestOsShutdownUseTools = useTools;
                log.debug("VirtualCenterDriver::" + vcDn + "::guestOsShutdownUseTools is now "
                        + guestOsShutdownUseTools);
            }

            long toolsTimeout = getLongValue(nvp.get("guestOsShutdownToolsTimeoutSec"),
                    "guestOsShutdownToolsTimeoutSec", -1);

            // The setting is in seconds and is stored in milliseconds, for example 45 becomes
            // 45000; a negative or absent value falls back to 60 seconds.
            if (toolsTimeout >= 0) {
                // Original value is in seconds, multiply by 1000 to get milliseconds
                toolsTimeout *= 1000;
            } else {
                toolsTimeout = 60 * 1000; // 60 seconds
            }

            if (guestOsShutdownToolsTimeout != toolsTimeout) {
                guestOsShutdownToolsTimeout = toolsTimeout;
                log.debug("VirtualCenterDriver::" + vcDn + "::guestOsShutdownToolsTimeout is now "
                        + guestOsShutdownToolsTimeout);
            }

            long agentTimeout = getLongValue(nvp.get("guestOsShutdownAgentTimeoutSec"),
                    "guestOsShutdownAgentTimeoutSec", -1);

            // Seconds to milliseconds as above; a negative or absent value falls back to 120
            // seconds.
            if (agentTimeout >= 0) {
                // Original value is in seconds, multiply by 1000 to get msecs
                agentTimeout *= 1000;
            } else {
                agentTimeout = 120 * 1000; // 120 seconds
            }

            if (guestOsShutdownAgentTimeout != agentTimeout) {
                guestOsShutdownAgentTimeout = agentTimeout;
                log.debug("VirtualCenterDriver::" + vcDn + "::guestOsShutdownAgentTimeout is now "
                        + guestOsShutdownAgentTimeout);
            }

            boolean tmpDisableSvgaConfig = Util.getBoolNVP(nvp, "cs-disablesvgaconfig", false);

            if (disableSvgaConfig != tmpDisableSvgaConfig) {
                disableSvgaConfig = tmpDisableSvgaConfig;
                log.debug("VirtualCenterDriver::" + vcDn + "::disableSvgaConfig is now " + disableSvgaConfig);
            }

            boolean tmpDisablePageShareConfig = Util.getBoolNVP(nvp, "cs-disablepageshareconfig", false);

            if (disablePageShareConfig != tmpDisablePageShareConfig) {
                disablePageShareConfig = tmpDisablePageShareConfig;
                log.debug("VirtualCenterDriver::" + vcDn + "::disablePageShareConfig is now " + disablePageShareConfig);
            }

            // Graphics memory feature
            boolean tmpEnableGraphicsMemoryConfig = Util.getBoolNVP(nvp, "cs-enablegraphicsmemoryconfig", false);

            if (enableGraphicsMemoryConfig != tmpEnableGraphicsMemoryConfig) {
                enableGraphicsMemoryConfig = tmpEnableGraphicsMemoryConfig;
                log.debug(
                        "VirtualCenterDriver::" + vcDn + "::enableGraphicsMemoryConfig is now "
                                + enableGraphicsMemoryConfig);
            }

            long _logoffNotificationPollDelay = 30 * 1000;

            // Taken as milliseconds with no unit conversion, unlike the shutdown timeouts above;
            // the default is 30000.
            _logoffNotificationPollDelay = getLongValue(nvp.get("vc-logoffnotificationpolldelay"),
                        "Logoff Notification poll time", 30 * 1000);

            if (_logoffNotificationPollDelay != logoffNotificationPollDelay) {
                logoffNotificationPollDelay = _logoffNotificationPollDelay;
                log.info("VirtualCenterDriver::" + vcDn + "::logoff notification poll delay is now "
                        + logoffNotificationPollDelay);
            }

            long _timeToDoOneRefresh = 2 * 60 * 1000; // 2 minutes

            _timeToDoOneRefresh = getLongValue(nvp.get("vc-timetodoonerefresh"), "Time to do one refresh",
                    _timeToDoOneRefresh);

            if (_timeToDoOneRefresh != timeToDoOneRefresh) {
                timeToDoOneRefresh = _timeToDoOneRefresh;
                log.info("VirtualCenterDriver::" + vcDn + "::Time to do one refresh is now " + timeToDoOneRefresh);
            }

            long _timeToDoOneResync = 4 * 60 * 1000; // 4 minutes

            _timeToDoOneResync = getLongValue(nvp.get("vc-timetodooneresync"), "Time to do one resync",
                    _timeToDoOneResync);

            if (_timeToDoOneResync != timeToDoOneResync) {
                timeToDoOneResync = _timeToDoOneResync;
                log.info("VirtualCenterDriver::" + vcDn + "::Time to do one resync is now " + timeToDoOneResync);
            }

            long _timeToDoOneRebalance = 6 * 60 * 1000; // 6 minutes

            _timeToDoOneRebalance = getLongValue(nvp.get("vc-timetodoonerebalance"), "Time to do one rebalance",
                    _timeToDoOneRebalance);

            if (_timeToDoOneRebalance != timeToDoOneRebalance) {
                timeToDoOneRebalance = _timeToDoOneRebalance;
                log.info("VirtualCenterDriver::" + vcDn + "::Time to do one rebalance is now " + timeToDoOneRebalance);
            }

            // Tri-state value: null means the pair is absent and no preference is set.
            Boolean tmpMaxPerfForSingleGpuProfile = Util.getBooleanNVP(nvp, "vc-maxperfsinglegpuprofile", null);

            if (maxPerfForSingleGpuProfile != tmpMaxPerfForSingleGpuProfile) {
                maxPerfForSingleGpuProfile = tmpMaxPerfForSingleGpuProfile;
                log.debug("VirtualCenterDriver::" + vcDn + "::maxPerfForSingleGpuProfile is now " +
                                maxPerfForSingleGpuProfile);
            }

            boolean tmpFailReplicaOnCbrcMonf = Util.getBoolNVP(nvp, "vc-failreplicaoncbrcmonf", false);

            if (failReplicaOnCbrcMonf != tmpFailReplicaOnCbrcMonf) {
                failReplicaOnCbrcMonf = tmpFailReplicaOnCbrcMonf;
                log.debug("VirtualCenterDriver::" + vcDn + "::failReplicaOnCbrcMonf is now " +
                        failReplicaOnCbrcMonf);
            }

            String tmpComputePoliciesStr;

            tmpComputePoliciesStr = Util.getStringNVP(nvp, "vc-computePolicies", null);
            // Objects.equals treats two nulls as equal, so an absent pair leaves the default
            // policies in place.
            if (!Objects.equals(tmpComputePoliciesStr, computePoliciesStr)) {
                computePoliciesStr = tmpComputePoliciesStr;
                computePolicies = ComputePolicy.getComputePolicies(tmpComputePoliciesStr);
                // Reset the connection spec after the compute policies change.
                provLimitsSpec.vcConnectionSpec = null;
                log.info("VirtualCenterDriver::" + vcDn + "::computePolicies is now " + computePolicies);
            }

            String tmpProvLimitsStr;

            tmpProvLimitsStr = Util.getStringNVP(nvp, "vc-provLimits", null);
            if (!Objects.equals(tmpProvLimitsStr, provLimitsStr)) {
                provLimitsStr = tmpProvLimitsStr;
                // A new spec object replaces the old one, so the maxVCProvLimit and cleared
                // vcConnectionSpec written earlier in this pass went to the replaced object; what
                // the new spec holds comes from constructNewProvLimitsSpec.
                provLimitsSpec = constructNewProvLimitsSpec(tmpProvLimitsStr);
                log.info("VirtualCenterDriver::" + vcDn + "::provLimitsSpec is now " + provLimitsSpec);
            }

            List<String> tmpArchivalDatastores = Util.processMultiStringAttr(vcEntry, vcDn,
                    "pae-ArchivalDatastores", false);

            // List equality is element by element and order-sensitive, so a reordered list counts
            // as a change.
            if (!Objects.equals(tmpArchivalDatastores, archivalDatastores)) {
                archivalDatastores = tmpArchivalDatastores;
                log.info("VirtualCenterDriver::" + vcDn + "::archivalDatastores is now " + archivalDatastores);
            }

            attr = vcEntry.get("pae-VCArchivalRampFactor");

            if (attr != null) {
                // This parse is outside any local catch, so non-numeric text goes to the generic
                // handler below and ends the pass, leaving the datastore-independent settings
                // after it (ratio, feature set, limits) at their previous values.
                int newCount = Integer.parseInt(attr.get().toString().trim());

                if (newCount != vmArchivingLimit) {

                    // The upper bound is the all-refit limit as already updated earlier in this
                    // same pass, so that attribute must be read first; with the default of 12,
                    // values 1 through 12 are accepted.
                    if (newCount < 1 || newCount > vmAllRefitLimit) {

                        if (!errorOnVmArchivingLimit) {
                            log.error(
                                    "VirtualCenterDriver:: {}::vmArchivingLimit value of {} is invalid. Valid values are [0-{}]",
                                    new Object[]{vcDn, Integer.valueOf(newCount), Integer.valueOf(vmAllRefitLimit)});
                        }

                        errorOnVmArchivingLimit = true;
                    } else {

                        log.debug(
                                "VirtualCenterDriver::{}::vmArchivingLimit value of {} is valid",
                                new Object[]{vcDn, Integer.valueOf(newCount)});

                        vmArchivingLimit = newCount;
                        errorOnVmArchivingLimit = false;
                    }
                }
            }

            double tmpICDelProvRatio = Util.getDoubleNVP(nvp, "vc-ICDelProvRatio", 0.5);

            // Accepted only in the range above 0 up to 1; anything else silently keeps the current
            // ratio. An absent pair yields 0.5 and resets it to the default.
            if ((tmpICDelProvRatio != icDelProvRatio) &&
                ((tmpICDelProvRatio > 0) && (tmpICDelProvRatio <= 1))) {
                icDelProvRatio = tmpICDelProvRatio;
                log.debug("VirtualCenterDriver::" + vcDn + "::ICDelProvRatio is now " + icDelProvRatio);
            }


            String deploymentType;

            deploymentType = Util.processStringAttr(vcEntry, vcDn, "pae-DeploymentType", true);
            String tmpFeatureSetValStr = GetPoolManager().getFeatureSetStr(deploymentType);

            // An empty string from the pool manager leaves the current feature set in place; a
            // change is parsed as a decimal BigInteger.
            if (StringUtils.isNotEmpty(tmpFeatureSetValStr) && !tmpFeatureSetValStr.equals(featureSetValStr)) {
                featureSetValStr = tmpFeatureSetValStr;
                featureSetVal = new BigInteger(tmpFeatureSetValStr);
                log.info("featureSetVal for " + vcDn + " is now " + featureSetVal + " and deploymentType is "
                        + deploymentType);
            }

            int tmpCustomizingLimit = Util.getIntNVP(nvp, "vc-ICSysprepCustomizingLimit", 0);

            // Only positive values are taken, so once set the limit cannot drop back to 0 through
            // this setting; absence yields 0 and is ignored.
            if ((tmpCustomizingLimit != icSysprepCustomizingLimit) && (tmpCustomizingLimit > 0)) {
                icSysprepCustomizingLimit = tmpCustomizingLimit;
                log.debug("VirtualCenterDriver::" + vcDn + "::ICSysprepCustomizingLimit is now " +
                        icSysprepCustomizingLimit);
            }

            boolean tmpPersistPCIPassThruParams = Util.getBoolNVP(nvp, "vc-persistPCIPassThruParams", false);

            if (tmpPersistPCIPassThruParams != persistPCIPassThruParams) {
                persistPCIPassThruParams = tmpPersistPCIPassThruParams;
                log.debug("VirtualCenterDriver::" + vcDn + "::persistPCIPassThruParams is now "
                        + persistPCIPassThruParams);
            }

            // Assigned on every pass, so removing the attribute restores the default timeout.
            unprimeImageTimeout = Util.parseIntAttr(vcEntry,
                                                    "pae-UnpublishImageTimeoutMins",
                                                    NgvcHelper.DEF_UNPRIMING_TIMEOUT_MINS);

            processVsanSpecLdapUpdates(vcEntry, vcDn);
        } catch (NameNotFoundException e) {
            if (log.isDebugEnabled()) {
                log.debug("VC entry is no longer in LDAP: " + vcDn);
            }

            // The entry was removed, so the driver is cancelled; other naming and parse errors
            // only log and keep the previous settings.
            cancelled = true;
            return;
        } catch (NamingException e) {
            log.error(e.getMessage(), e);
            return;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return;
        } finally {
            // Runs on every exit, including the early returns for a disabled or missing entry.
            Util.closeContext(context, false);
        }
    }

}
