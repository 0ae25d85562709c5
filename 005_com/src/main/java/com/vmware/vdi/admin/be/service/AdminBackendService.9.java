package com.vmware.vdi.admin.be.service;
import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker.MvdiSettings;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker.SmartCardSettingEnum;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.OfflineSession;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.DataDiskManager;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.OfflineSessionManager;
import com.vmware.vdi.admin.be.SessionManager;
import com.vmware.vdi.admin.be.UserManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.ui.ConfigBean;
import com.vmware.vdi.admin.ui.ConfigBean.LdapBackupFrequency;
import com.vmware.vdi.admin.ui.common.VDMServerWrapper;
import com.vmware.vdi.admin.ui.config.VDMServerFormBean;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MfwService;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.PropertyItem;
import com.vmware.vdi.sessionclientapi.SessionType;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedService;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.LegacyOperations;

import org.apache.commons.lang3.StringUtils;

/**
 * Backend helper exposed as the MFW service "AdminBackendService". Each private operation reads
 * its inputs from one PropertyBag and reports errors either through PropertyBag.setError with a
 * false return or by throwing AdminBackendServiceException.
 */
@MfwService(Name = "AdminBackendService", CppNamespace = "admin_be", CsNamespace = "cs_admin_be", JavaPackage = "com.vmware.vdi.admin.be.service", Desc = "Admin Backend Helper Service")
public class AdminBackendService extends AnnotatedService implements LegacyOperations {

    private static Logger logger = Logger.getLogger(AdminBackendService.class);

    /**
     * The manager singletons are fetched once, when the service is constructed, and every call
     * shares them.
     */
    private final ADAMConnectionBrokerManager connectionBrokerManager = ADAMConnectionBrokerManager.Factory.getInstance();

    private final AdamVCManager adamVCManager = AdamVCManager.getInstance();

    private final VCManager vcManager = VCManager.getInstance();

    private final DesktopManager desktopManager = DesktopManager.getInstance();

    private final SessionManager sessionManager = SessionManager.getInstance();

    private final OfflineSessionManager offlineSessionManager = OfflineSessionManager.getInstance();

    private final DataDiskManager dataDiskManager = DataDiskManager.getInstance();

    private final UserManager userManager = UserManager.Factory.getInstance();

    private final AdamVMManager adamVMManager = AdamVMManager.getInstance();

    /**
     * Clears the owner of a checked-in machine. A missing machine_id is reported in result. An
     * unknown VM, a VM that is not checked in, or a failed lookup aborts with an exception before
     * ownership is touched.
     */
    private boolean removeUserOwnership(VDIContext context, PropertyBag parms, PropertyBag result) {

        String machineId = parms.get("machine_id", null);
        if (machineId == null) {
            result.setError("No machine specified");
            return false;
        }

        try {
            VM vm = (VM) adamVMManager.getById(context, machineId);
            if (vm == null){
                throw new AdminBackendServiceException(
                        "Could not find VM with the machine_id " + machineId);
            }
            // Check if the machine is checked in.
            if (!desktopManager.isVMCheckedIn(vm)) {
                throw new AdminBackendServiceException(
                        "Could not remove user ownership from "
                      + "machine as it is not checked in.");
            }
        } catch (ADAMServerException e) {
            throw new AdminBackendServiceException(
                        "Could not find VM with the machine_id "
                      + machineId, e);
        }

        try {
            userManager.removeMachineOwnership(context, machineId);
            return true;
        } catch (AdminException e) {
            // Authentication errors will be thrown directly. Also, check whether there is a nested error message
            if (e.getCause() instanceof WinAuthCodifiedException) {
                WinAuthCodifiedException inner = (WinAuthCodifiedException) e.getCause();
                String netbiosDomainName = inner.getNetbiosDomainName();
                String dnsDomainName = inner.getDnsDomainName();
                if (StringUtils.isNotBlank(netbiosDomainName) ||
                    StringUtils.isNotBlank(dnsDomainName)) {
                    String errorMessage = "There was an error accessing" + dnsDomainName + " (" +
                            netbiosDomainName + ")." +
                            " The following error was encountered:" + e.getMessage();
                    result.setError(errorMessage);
                    if (logger.isDebugEnabled()) {
                        logger.debug(errorMessage, e);
                    }
                    return false;
                }
            }
        } catch (ADAMConnectionFailedException e) {
            String errorMessage = "Could not remove ownership of machine " +
                    machineId + " due to ADAM connection failure.";
            result.setError(errorMessage);
            if (logger.isDebugEnabled()) {
                logger.debug("Could not set ownership of machine " +
                        machineId + " due to ADAM connection failure.", e);
            }
            return false;
        } catch (ADAMObjectNotFoundException e) {
            // The message names the object that could not be found, which need not be the machine
            // itself.
            String className = e.getObjClass().getSimpleName();
            String objectId = e.getObjId();
            String errorMessage = "Could not remove of machine " +
                     machineId + ". Could not find " + className + " with id "
                     + objectId + ".";
            result.setError(errorMessage);
            if (logger.isDebugEnabled()) {
                     logger.debug("Could not set ownership of machine " +
                             machineId + ". Could not find " + className + " with id "
                             + objectId + ".", e);
            }
            return false;
        } catch (ADAMServerException e) {
            if (logger.isDebugEnabled()) {
                logger.debug("Could not remove ownership from machine "+
                             machineId, e);
            }
            result.setError("Could not remove ownership: " + e.getMessage());
            return false;
        }

        return false;

    }

    /**
     * Attempts to parse the given moid to parse the id
     *
     * @param moid         The moid to parse
     * @param expectedType The type we are extracting.
     * @return The given extracted id
     */
    private static String parseMoidId(String moid, String expectedType) {
        // Only the first hyphen splits the string. For example, "VirtualMachine-42" with expected
        // type "VirtualMachine" gives "42", and "vm-1-2" with "vm" gives "1-2".
        int index = moid.indexOf("-");

        // A missing hyphen, or a hyphen as the last character (as in "vm-"), leaves no id to
        // return, so it is rejected.
        if ((index == -1) || ((index + 1) >= moid.length())) {
            throw new AdminBackendServiceException(
                    "The moid " + moid + " was not in the expected format.");
        } else {
            String type = moid.substring(0, index);
            // The type prefix is compared case-insensitively, so "virtualmachine-42" also matches.
            if (type.equalsIgnoreCase(expectedType)) {
                return moid.substring(index+1);
            } else {
                throw new AdminBackendServiceException(
                        "The specified id does not refer to a Virtual Machine" +
                        " (type given was " + type + ").");
            }
        }
    }

    /**
     * Returns the ids of linked clones only. A null machineBag gives an empty list. The first
     * empty, unknown or non-linked-clone id aborts the whole call, so no partial list is ever
     * returned.
     */
    private List getLinkedCloneMachineIds(
                        VDIContext context,
                        PropertyBag parms) {

        PropertyBag machines = parms.getBag("machineBag");
        List<String> machineIds = new LinkedList<String>();

        if (machines != null) {
            List<String> incomingIds = machines.getAll("machine_id");
            for (String id : incomingIds) {
                try {
                    if ((id != null) && (id.length() != 0)) {
                        VM vm = (VM) adamVMManager.getById(context,id);
                        if (vm == null) {
                            throw new AdminBackendServiceException(
                                    "Could not find machine with id " + id + ".");
                        }

                        if (!vm.isSviClone()) {
                            throw new AdminBackendServiceException(
                                "The virtual machine \""
                                 + vm.getDisplayName()
                                 + "\" is not a Linked Clone.");
                        }
                        machineIds.add(id);
                    } else {
                        throw new AdminBackendServiceException(
                                "Invalid or empty machine_id provided.");
                    }
                } catch (ADAMServerException e) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Could not find machine with id \""
                                + id + "\": " + e.getMessage());
                    }
                    // The lookup error text goes only to the debug log. The thrown message names
                    // just the id.
                    throw new AdminBackendServiceException(
                            "Could not find machine with id"
                                 + " \"" + id + "\".");
                }
            }
        }

        return machineIds;
    }

    /**
     * Resets a VM identified by machine_id. The id parameter is checked only to give a more
     * specific rejection message, and it is never used to find the VM.
     */
    private boolean resetMachine(VDIContext context, PropertyBag parms, PropertyBag result) {

        String vmDn = parms.get("machine_id", null);
        String vcid = parms.get("id", null);

        // A machine_id that is blank after trimming is treated the same as a missing one.
        if ((vmDn == null) || (vmDn.trim().length() == 0)) {
            if (vcid != null) {
                throw new AdminBackendServiceException(
                        "Usage of the Id parameter is disabled, as it may not" +
                        " uniquely identify a VM in an environment with" +
                        " multiple vCenter servers.");
            }
            throw new AdminBackendServiceException("A machine_id is required.");
        }

        try {
            vcManager.resetVM(context, vmDn);
        } catch (Exception e) {
            result.setError("Unable to reset VM (" + vmDn + "): " + e.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Sessions are added under the keys "0", "1", ... in the order the session manager returns
     * them.
     */
    private boolean getActiveSessions(VDIContext context, PropertyBag result) {

        PropertyBag output = new PropertyBag();
        try {
            List<Session> list = sessionManager.getAllSessions(context);

            int i = 0;
            logger.debug("Get Active Sessions");
            for (Session session : list) {
                logger.debug("Session " + i + ": " + session.getDesktopPoolDN());
                PropertyBag item = toSessionBag(context, session);
                output.addBag("" + i++, item);
            }

            result.addBag("session", output);
        } catch (SessionReportingException e) {
            result.setError("Unable to retrieve list of active sessions: " + e.getMessage());
            return false;
        } catch (ADAMServerException e) {
            result.setError("Unable to retrieve list of active sessions: " + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Updates one broker's settings. Every setter falls back to the broker's current value, so a
     * parameter that is absent leaves that setting unchanged.
     */
    private boolean updateConnectionBroker(VDIContext context, PropertyBag parms, PropertyBag result) {
        String brokerId = parms.get("broker_id",null);
        requireCondition(brokerId != null, "No broker_id provided for update");

        VDMServerFormBean vdc = new VDMServerFormBean();

        boolean securityServer;
        boolean gateway;
        try {
            ConnectionBroker broker = (ConnectionBroker) connectionBrokerManager.getById(context, brokerId);
            if (broker == null) {
                throw new AdminBackendServiceException(
                    "Could not find Connection Broker with id: " + brokerId);
            }
            // Per the check below, security servers (type 1) accept only broker_id, externalURL
            // and externalPCoIPURL. For gateways (type 2), any other parameter is ignored rather
            // than rejected.
            int serverType = broker.getConnectionServerType();
            // 1 = security server, 2 = gateway
            securityServer =  (serverType == 1);
            gateway = (serverType == 2);

            if (securityServer) {
                Iterator values = parms.getElements().iterator();
                while (values.hasNext()) {
                    PropertyItem prop = (PropertyItem)values.next();
                    if (!prop.isName("broker_id") &&
                        !prop.isName("externalURL") &&
                        !prop.isName("externalPCoIPURL")) {
                        throw new AdminBackendServiceException(
                                prop.getName() +
                                " is not a valid attribute for Security Servers.");
                    }
                }
            }
            vdc.setSelectedADMServerId(brokerId);
            // The current settings must be loaded before the defaults below are read from vdc.
            // Without this, omitted parameters would overwrite the stored values.
            vdc.populateServerDataHelper(context);
        } catch (ADAMServerException e) {
            throw new AdminBackendServiceException(
                    "Could not find Connection Broker with id " + brokerId, e);
        }

        // The external URLs are updated for every server type. All remaining settings apply only
        // to servers that are neither type 1 nor type 2.
        vdc.setExternalURL(parms.get("externalURL", vdc.getExternalURL()));
        vdc.setExternalPCoIPURL(parms.get("externalPCoIPURL", vdc.getExternalPCoIPURL()));
        if (!securityServer && !gateway) {
            // When the parameter is absent, this is the stored value, which is still validated and
            // written back below.
            String strMax = parms.get("ldapBackupMaxNumber",
                    vdc.getLdapBackupMaxNumber());
            // The frequency is converted to its enum ordinal as a string. An unrecognised value is
            // reported together with the list of allowed values, and a null value is reported as
            // missing.
            if (parms.contains("ldapBackupFrequency")) {
                String strFrequency = parms.get("ldapBackupFrequency", null);
                try {
                    int ordinal = LdapBackupFrequency.valueOf(valueOf(strFrequency,
                            ConfigBean.LdapBackupFrequency.values())).ordinal();
                    vdc.setLdapBackupFrequency("" + ordinal);
                } catch (IllegalArgumentException ex) {
                    throw new InvalidPropertyValueException(
                            "ldapBackupFrequency", strFrequency,
                            Arrays.asList(ConfigBean.LdapBackupFrequency.values()));
                } catch (NullPointerException ex) {
                    throw new InvalidPropertyValueException(
                            "ldapBackupFrequency",
                            Arrays.asList(ConfigBean.LdapBackupFrequency.values()));
                }
            }
            try {
                Integer backupMax;
                if (strMax != null) {
                    // The parsed number is used only for validation, and the original string is
                    // what gets stored. For example, "0" or "-3" fails the range check and "abc"
                    // fails parsing.
                    backupMax = Integer.parseInt(strMax);
                    requireCondition(backupMax > 0,
                        "ldapBackupMaxNumber must be greater than zero.");
                    vdc.setLdapBackupMaxNumber(strMax);
                }
            } catch (NumberFormatException e) {
                throw new AdminBackendServiceException(
                        "Could not update Connection Broker, "
                      + strMax + " is not a valid value for ldapBackupMaxNumber.");
            }

            vdc.setBypassTunnel(parms.getBool("directConnect", vdc.getBypassTunnel()));
            vdc.setBypassPCoIPGateway(parms.getBool("directPCoIP", vdc.getBypassPCoIPGateway()));
            vdc.setBypassAppBlastGateway(parms.getBool("directAppBlast", vdc.getBypassAppBlastGateway()));
            vdc.setClearNodeSecret(parms.getBool("clearNodeSecret", vdc.getClearNodeSecret()));
            vdc.setLdapBackupFolder(parms.get("ldapBackupFolder", vdc.getLdapBackupFolder()));
            vdc.setLogoffWhenRemoveSmartCard(parms.getBool("logoffWhenRemoveSmartCard", vdc.getLogoffWhenRemoveSmartCard()));
            vdc.setSmartCardHintFeature(parms.getBool("smartCardHintFeature", vdc.getSmartCardHintFeature()));
            vdc.setNameMapping(parms.getBool("nameMapping", vdc.getNameMapping()));
            vdc.setSecureIdEnabled(parms.getBool("secureIdEnabled", vdc.getSecureIdEnabled()));

            String smartCardSet = parms.get("smartCardSetting", null);
            if (smartCardSet != null) {
                // Only "Required" and "Optional" are recognised, ignoring case. Any other non-null
                // value, including a misspelling, turns smart card authentication off.
                if ("Required".equalsIgnoreCase(smartCardSet)) {
                    vdc.setSmartCardChoice(ConfigBean.CARD_REQUIRED);
                } else if ("Optional".equalsIgnoreCase(smartCardSet)) {
                    vdc.setSmartCardChoice(ConfigBean.CARD_OPTIONAL);
                } else {
                    vdc.setSmartCardChoice(ConfigBean.CARD_OFF);
                }
            }

            String adminSet = parms.get("adminSmartCardSetting", null);
            if (adminSet != null) {
                // Same mapping as the user smart card setting: any unrecognised value turns admin
                // smart card authentication off.
                if ("Required".equalsIgnoreCase(adminSet)) {
                    vdc.setAdminSmartCardChoice(ConfigBean.CARD_REQUIRED);
                } else if ("Optional".equalsIgnoreCase(adminSet)) {
                    vdc.setAdminSmartCardChoice(ConfigBean.CARD_OPTIONAL);
                } else {
                    vdc.setAdminSmartCardChoice(ConfigBean.CARD_OFF);
                }
            }

            vdc.setTagDisplay(parms.get("tags", vdc.getTagDisplay()));
        }

        try {
            // Save failures are returned in result instead of thrown, so the caller receives the
            // message text.
            vdc.saveServerDataHelper(context);
        } catch (Exception e) {
            result.setError("Could not update Connection Broker settings: " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Could not update Connection Broker (" + brokerId + ") settings: " + e.getMessage());
            }
            return false;
        }

        return true;
    }

    /**
     * Despite its name, parms is the output bag here. Brokers are added under "broker" with the
     * keys "0", "1", ... in list order.
     */
    private boolean getConnectionBrokers(VDIContext context, PropertyBag parms) {
        PropertyBag brokerBag = new PropertyBag();

        try {
            List<ConnectionBroker> list = connectionBrokerManager.getAll(context);

            int index = 0;
            for(ConnectionBroker broker : list) {
                String key = "" + index++;
                ConnectionBroker value = broker;

                VDMServerWrapper wrapper = new VDMServerWrapper(value);

                PropertyBag brokerProps = new PropertyBag();
                brokerProps.add("broker_id", value.getCN());
                brokerProps.add("activation", wrapper.getActivation());
                brokerProps.add("tags", wrapper.getTagDisplay());
                brokerProps.add("lastBackup", wrapper.getBackupDisplay());

                // Type codes: 0 is a Connection Server, 1 a Security Server and 2 a Gateway. Any
                // other code is reported as "Unknown" rather than rejected.
                switch (value.getConnectionServerType()) {
                    case 0:
                        brokerProps.add("type", "Connection Server");
                        break;
                    case 1:
                        brokerProps.add("type", "Security Server");
                        break;
                    case 2:
                        brokerProps.add("type", "Gateway");
                        break;
                    default:
                        brokerProps.add("type", "Unknown");
                        break;
                }
                brokerProps.add("externalURL",  ConfigBean.getUrlForServer(value));
                brokerProps.add("externalPCoIPURL",  ConfigBean.getPCoIPUrlForServer(value));
                brokerProps.addBool("secureIdEnabled", value.isSecureIdEnabled());
                brokerProps.addBool("nameMapping", value.isNameMapping());
                brokerProps.addBool("clearNodeSecret", value.isClearNodeSecret());
                brokerProps.addBool("directConnect", value.isAllowBypassTunnel());
                brokerProps.addBool("directPCoIP", value.isAllowBypassPCoIPGateway());

                SmartCardSettingEnum smartCardSetting = value.getSmartCardSetting();
                // A broker with no smart card setting has no smartCardSetting entry at all.
                if (smartCardSetting != null) {
                    brokerProps.add("smartCardSetting", smartCardSetting.toString());
                }
                brokerProps.addBool("logoffWhenRemoveSmartCard",
                    value.isLogoffWhenRemoveSmartCard());

                brokerProps.addBool("SmartCardHintFeature", value.isSmartCardHintFeatureEnabled());

                List<String> tags = value.getTags();
                // Access counts as restricted when the broker has at least one tag. A null or
                // empty tag list gives false.
                brokerProps.addBool("restrictAccess", ((tags != null) && (tags.size() != 0)));

                brokerProps.addInt("ldapBackupMaxNumber", value.getLdapBackupMaxNumber());
                brokerProps.add("ldapBackupFolder", value.getLdapBackupFolder());
                // Frequency and units are combined into a single display name for the listing.
                brokerProps.add("ldapBackupFrequency",
                        LdapBackupFrequency.getInstance(value.getLdapBackupFrequency(),
                        value.getLdapBackupUnits()).getName());
                MvdiSettings mvdi = value.getMvdiSettings();
                // The local-mode settings are included only when the broker has them, so consumers
                // must allow these keys to be absent.
                if (mvdi != null) {
                    brokerProps.addBool("useDedupForLocal", mvdi.isUsingDedup());
                    brokerProps.addBool("useSSLForLocal", mvdi.isUsingSsl());
                    brokerProps.addBool("useSSLForLocalProvisioning", mvdi.isUsingSslForPackages());
                    brokerProps.addBool("directConnectForLocal", mvdi.isBypassTunnel());
                    brokerProps.addBool("useCompressionForLocal", mvdi.isUsingCompression());
                }
                brokerBag.addBag(key, brokerProps);
            }
            parms.addBag("broker", brokerBag);
            return true;

        } catch (ADAMServerException e) {
            parms.setError("Could not retrieve list of Connection Brokers: " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Could not retrieve list of Connection Brokers: " + e.getMessage(), e);
            }
            return false;
        }
    }

    private boolean getLocalSessions(VDIContext context, PropertyBag parms) {
        PropertyBag l_sessionsBag = new PropertyBag();

        try {
            List<OfflineSession> sesList = offlineSessionManager.getAllOfflineSessions(context,null);
            // A null list is reported as an error. An empty list succeeds and produces an empty
            // session bag.
            if (sesList == null) {
                parms.setError("No local sessions found");
                return false;
            }

            int i = 0;
            for (OfflineSession session : sesList) {
                PropertyBag ot = toOfflineSessionBag(context, session);
                l_sessionsBag.addBag("" + i++, ot);
            }
            parms.addBag("session", l_sessionsBag);
        } catch (ADAMServerException e) {
            parms.setError("Unable to retrieve list of local sessions: " + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * A failed pool lookup leaves pool_id empty and the session is still listed. A missing or
     * unreadable VM throws, and that aborts the whole local session listing.
     */
    private PropertyBag toOfflineSessionBag(VDIContext context, OfflineSession session) {
        PropertyBag bag = new PropertyBag();

        bag.add("localGUID", session.getOfflineGUID());
        String desktopPool = "";
        try {
            Desktop desktop = desktopManager.getDesktopByPool(context, session.getPoolId());
            desktopPool = desktop.getId();
        } catch (ADAMServerException e) {
            logger.warn("Could not get pool information of " + session.getPoolId() + " for local session " + session.getOfflineGUID() + " : " + e.getMessage() );
            if (logger.isDebugEnabled()) {
                logger.debug("Could not get pool information of " + session.getPoolId() + " for local session " + session.getOfflineGUID() + " : " + e.getMessage(), e);
            }
        }
        bag.add("pool_id", desktopPool);
        bag.add("poolDisplayName", session.getDesktopDisplayName());
        bag.add("duration", session.getCheckoutDuration());
        bag.add("hostname", session.getIpHostNumber());
        bag.add("localHostname", session.getOfflineHostname());
        bag.add("localUser", session.getOfflineUser());
        bag.add("localUserDisplayName", session.getOfflineUserDisplayName());
        bag.add("localState", session.getOfflineState());
        bag.add("machine_id", session.getVmId());
        try {
            VM vm = (VM) adamVMManager.getById(context,session.getVmId());
            if (vm != null) {
                // The id has the "VirtualMachine-<moid>" form, which parseMoidId splits at the
                // first hyphen.
                bag.add("id", "VirtualMachine-" + vm.getMoid());
            } else {
                throw new AdminBackendServiceException(
                    "Could not find entry for VM with id " + session.getVmId());
            }
        } catch (ADAMServerException e) {
            throw new AdminBackendServiceException(
                "Could not get entry for VM with id " + session.getVmId(), e);
        }
        bag.add("VMDisplayName", session.getVmDisplayName());

        return bag;
    }

    /**
     * Builds the bag for one active session. A pool lookup failure is logged, and the session is
     * still returned with an empty pool_id.
     */
    private PropertyBag toSessionBag(VDIContext context, Session session) {
        PropertyBag bag = new PropertyBag();

        bag.add("Username", session.getUsername());
        String desktopPool = "";
        try {
            SessionType sessionType =
                SessionType.stringToSessionType(session.getSessionType());
            // Only desktop sessions are resolved to a pool. Every other session type gets an empty
            // pool_id.
            if (sessionType == SessionType.DESKTOP) {
                Desktop desktop = desktopManager.getDesktopById(context, session.getDesktopPoolDN());
                desktopPool = desktop.getId();
            }
        } catch (ADAMServerException e) {
            logger.warn("Could not get pool information of "
                          + session.getDesktopPoolDN() + " for session "
                          + session.getId() + " : " + e.getMessage() );
            if (logger.isDebugEnabled()) {
                logger.debug("Could not get pool information of "
                    + session.getDesktopPoolDN() + " for session "
                    + session.getId() + " : " + e.getMessage(), e);
            }
        }
        bag.add("pool_id", desktopPool);
        // A missing start time becomes an empty string, so the startTime key is always present.
        bag.add("startTime", (session.getStartTime() == null) ? "" : session.getStartTime().toString());
        bag.add("session_id", session.getId());
        bag.add("DNSName", session.getVmDNS());
        bag.add("duration", session.getDuration());
        // The tick count is stored as text, because the bag entries here are strings.
        bag.add("lastSessionTicks", String.valueOf(session.getLastSessionTicks()));

        bag.add("state", session.getConnectionState().name());

        bag.add("protocol", session.getProtocol());
        return bag;
    }

}
