package com.vmware.vdi.vcsupport25;

import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25.AboutInfo;
import com.vmware.vim25.ArrayOfClusterDrsVmConfigInfo;
import com.vmware.vim25.ArrayOfCryptoManagerKmipClusterStatus;
import com.vmware.vim25.ArrayOfDatastoreHostMount;
import com.vmware.vim25.ArrayOfVirtualDevice;
import com.vmware.vim25.ArrayUpdateOperation;
import com.vmware.vim25.CbrcDeviceSpec;
import com.vmware.vim25.CbrcDigestInfoResult;
import com.vmware.vim25.CbrcDigestRuntimeInfoResult;
import com.vmware.vim25.ClusterConfigSpec;
import com.vmware.vim25.ClusterDrsConfigInfo;
import com.vmware.vim25.ClusterDrsVmConfigInfo;
import com.vmware.vim25.ClusterDrsVmConfigSpec;
import com.vmware.vim25.ClusterRecommendation;
import com.vmware.vim25.ConcurrentAccessFaultMsg;
import com.vmware.vim25.CryptoManagerKmipClusterStatus;
import com.vmware.vim25.CryptoManagerKmipServerStatus;
import com.vmware.vim25.CustomizationFaultFaultMsg;
import com.vmware.vim25.CustomizationSpec;
import com.vmware.vim25.CustomizationSpecItem;
import com.vmware.vim25.DatastoreHostMount;
import com.vmware.vim25.DeviceNotFoundFaultMsg;
import com.vmware.vim25.DisabledMethodInfo;
import com.vmware.vim25.DisabledMethodRequest;
import com.vmware.vim25.DrsBehavior;
import com.vmware.vim25.DuplicateNameFaultMsg;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.EntityDisabledMethodInfo;
import com.vmware.vim25.FileFaultFaultMsg;
import com.vmware.vim25.FileNotFound;
import com.vmware.vim25.HostDatastoreBrowserSearchSpec;
import com.vmware.vim25.HostDiskBlockInfo;
import com.vmware.vim25.HostDiskManagerLeaseInfo;
import com.vmware.vim25.HostServiceTicket;
import com.vmware.vim25.InsufficientResourcesFaultFaultMsg;
import com.vmware.vim25.InternalServiceInstanceContent;
import com.vmware.vim25.InternalVimPortType;
import com.vmware.vim25.InvalidArgument;
import com.vmware.vim25.InvalidArgumentFaultMsg;
import com.vmware.vim25.InvalidCollectorVersionFaultMsg;
import com.vmware.vim25.InvalidDatastoreFaultMsg;
import com.vmware.vim25.InvalidLoginFaultMsg;
import com.vmware.vim25.InvalidNameFaultMsg;
import com.vmware.vim25.InvalidPowerStateFaultMsg;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.InvalidRequest;
import com.vmware.vim25.InvalidStateFaultMsg;
import com.vmware.vim25.KmipClusterInfo;
import com.vmware.vim25.KmipClusterInfoKmsManagementType;
import com.vmware.vim25.LocalizedMethodFault;
import com.vmware.vim25.ManagedEntityStatus;
import com.vmware.vim25.ManagedObjectNotFound;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.MethodFaultFaultMsg;
import com.vmware.vim25.MigrationFaultFaultMsg;
import com.vmware.vim25.MissingProperty;
import com.vmware.vim25.NoPermission;
import com.vmware.vim25.NoPermissionFaultMsg;
import com.vmware.vim25.NotFoundFaultMsg;
import com.vmware.vim25.NotSupported;
import com.vmware.vim25.NotSupportedFaultMsg;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.ObjectUpdate;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertyFilterUpdate;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.RequestCanceled;
import com.vmware.vim25.RequestCanceledFaultMsg;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.ShrinkDiskFaultFaultMsg;
import com.vmware.vim25.SnapshotFaultFaultMsg;
import com.vmware.vim25.StorageDrsPodSelectionSpec;
import com.vmware.vim25.StoragePlacementResult;
import com.vmware.vim25.StoragePlacementSpec;
import com.vmware.vim25.SystemErrorFaultMsg;
import com.vmware.vim25.TaskInProgress;
import com.vmware.vim25.TaskInProgressFaultMsg;
import com.vmware.vim25.TaskInfo;
import com.vmware.vim25.TaskInfoState;
import com.vmware.vim25.TimedoutFaultMsg;
import com.vmware.vim25.ToolsUnavailableFaultMsg;
import com.vmware.vim25.TraversalSpec;
import com.vmware.vim25.UpdateSet;
import com.vmware.vim25.VimFaultFaultMsg;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualMachineCloneSpec;
import com.vmware.vim25.VirtualMachineConfigSpec;
import com.vmware.vim25.VirtualMachineRelocateSpec;
import com.vmware.vim25.VirtualPCIPassthrough;
import com.vmware.vim25.VirtualPCIPassthroughVmiopBackingInfo;
import com.vmware.vim25.VmConfigFaultFaultMsg;
import com.vmware.vim25.WipeDiskFaultFaultMsg;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLHandshakeException;
import javax.xml.stream.XMLStreamException;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;

/**
 * Handles all the WebService level calls for connection to a single instance of the Virtual Vim
 * server. If there are any connection problems then this will attempt to log back in but will give
 * up after some time so that a blocked proxy thread request can return an exception and free itself
 * up. In general, the protocol for a method is to make a number of attempts, where each failure is
 * followed by an attempt to log back in. If the number of attempts exceeds the maximum then an
 * exception is thrown. The method
 * {@link com.vmware.vdi.vcsupport25.ServiceConnection25#handleException(Exception, int)} is
 * expected to be invoked inside the exception handler e.g. catch (Exception e) { handleException(e,
 * retryCount); }
 */
public class ServiceConnection25 {
    /**
     * The version a wait starts from when no earlier wait has set one. init and a
     * collector-version fault reset the shared version to it.
     */
    private static final String INITIAL_UPDATE_VERSION = "";
    private static final String RECONNECT_FAILED = "Unable to automatically reconnect to VC. It is possibly down.";
    /** Number of times to attempt a VC operation. */
    private static final int NUM_TRIES = 3;
    /**
     * The time to wait before a reconnection attempt; this might be the only delay in the case of
     * small VC outages.
     */
    private static final int WAIT_BEFORE_RECONNECT = 15000;
    private static final Logger log = Logger.getLogger(ServiceConnection25.class);
    private static final Logger audit = Logger.getLogger("broker.Audit");
    private static final Logger profiling = ProfilingLog.getLogger(ServiceConnection25.class);
    /**
     * The maximum number of initial log entries we want to print in case of VC is not reachable.
     */
    private static final int MAX_INITIAL_ENTRIES = 10;
    /**
     * Once the maximum number of initial log entries is reached, subsequent log entries happen
     * only at this interval.
     */
    private static final int REPEATED_LOG_ENTRIES = 10;
    /**
     * Counts calls that failed while vimService was null. It drives isLogEntryRequiredForVcOutage.
     */
    private int numberOfLogEntry = 0;
    private ManagedObjectReference sessManRef = null;
    private ManagedObjectReference rootFolderRef = null;
    private ManagedObjectReference propCollectRef = null;
    private ManagedObjectReference searchIndexRef = null;
    private ManagedObjectReference dataCenterRef = null;
    private ManagedObjectReference custSpecManRef = null;
    private ManagedObjectReference authManRef = null;
    private ManagedObjectReference customFieldMgr = null;
    private ManagedObjectReference nfcServiceRef = null;
    private ManagedObjectReference diskManager = null;
    private ManagedObjectReference fileManager = null;
    private ManagedObjectReference optionManager = null;
    private ManagedObjectReference cbrcManager = null;
    private ManagedObjectReference storageResourceManager = null;
    private ManagedObjectReference cryptoManagerRef = null;
    /**
     * Null while disconnected. A reconnect replaces it with a new proxy, which doWaitForUpdates
     * detects by identity.
     */
    private InternalVimPortType vimService = null;
    private boolean loggedIn = false;
    /**
     * True while one thread is running reconnect from handleException. Other failing threads wait
     * on this object's monitor until it clears.
     */
    private final AtomicBoolean reconnecting = new AtomicBoolean(false);
    private final String instanceName;
    private String userName;
    private DestroyableString password;
    private String serviceUrl;
    private String apiType;
    private String apiVersion;
    private String productVersion;
    private String buildNumber;
    private String instanceUuid;
    protected static Map<String, ServiceConnection25> connectionMap = new LinkedHashMap<>();
    private static Set<ServiceStatusListener> statusListeners = new HashSet<>();

    /*
     * Global variable shared between threads used for property update version number. When
     * retrieving updates for property filters across all objects we use this or updates will be
     * missed.
     */
    private String globalUpdateVersion;

    /**
     * Returns an existing instance with the given name. An instance must already be created
     * before this method can be called. If no instance already exists with the given name then
     * this will return null. The special name "default" fetches the first inserted connection
     * regardless of the name it was inserted with.
     *
     * @param instanceName the name to uniquely locate an instance, normally full VC ServiceUrl
     * @return a usable connection object, or null if there isn't one registered
     */
    public static synchronized ServiceConnection25 getInstance(String instanceName) {
        // An empty map returns null before the "default" lookup, so next() is never called on an
        // empty iterator. instanceName must not be null.
        if (connectionMap.isEmpty()) {
            return null;
        }
        if (instanceName.equalsIgnoreCase("default")) {
            return connectionMap.entrySet().iterator().next().getValue();
        }
        return connectionMap.get(instanceName);
    }

    /**
     * Creates a new instance for the given parameters. Url could be a url of a VirtualCenter or an
     * ESX. The instance is registered under the given name and an attempt is made to log into it;
     * it will be returned for any subsequent call to
     * {@link com.vmware.vdi.vcsupport25.ServiceConnection25#getInstance(String)} with that name.
     * <p>
     * This call returns null if a connection cannot be established.
     *
     * @param instanceName the name of this instance; uniquely locateable, normally full VC serviceUrl
     * @param userName username for administrative access
     * @param password password for administrative access
     * @param serviceUrl full Vim API url for the instance
     * @return a usable connection object, or null if the operation failed
     */
    public static synchronized ServiceConnection25 createInstance(String instanceName, String userName, String password, String serviceUrl) {
        // Registration happens before login and stays in place when login fails. login catches its
        // own failures, so the instance is returned registered even without a session, with
        // vimService null. Null comes back only when VC could not be reached.
        try {
            ServiceConnection25 sc = createInstanceOrFail(instanceName, userName, password, serviceUrl);
            if (sc == null) {
                return null;
            }
            connectionMap.put(instanceName, sc);
            sc.login();
            return sc;
        } catch (SOAPFaultException e) {
            return null;
        }
    }

    /**
     * Creates a new connection for the given parameters and registers it if the VC could be
     * reached. No login is attempted.
     * <p>
     * If a connection cannot be established then null is returned or an exception is thrown.
     *
     * @param instanceName The name of this instance; uniquely locatable, normally full VC ServiceUrl
     * @param userName The username for administrative access.
     * @param password The password for administrative access.
     * @param serviceUrl The full Vim Api URL for this instance.
     * @return A ServiceConnection for the given parameters.
     * @throws SOAPFaultException Thrown if a connection could not be successfully established.
     */
    public static ServiceConnection25 createInstanceOrFail(String instanceName, String userName, String password, String serviceUrl)
            throws SOAPFaultException {

        // Connects through init without logging in. Network-level failures in init propagate from
        // the constructor as SOAPFaultException.
        ServiceConnection25 serviceConnection = new ServiceConnection25(instanceName, userName, password, serviceUrl);

        // We only want to successfully register the connection if the VC is
        // up, so check our connection before doing so.
        if (serviceConnection.getVimService() == null) {
            return null;
        }

        connectionMap.put(instanceName, serviceConnection);
        return serviceConnection;
    }

    /**
     * Logs out and removes the connection object associated with the name supplied. If there is no
     * current connection then nothing will be done.
     *
     * @param instanceName the name of the instance to remove
     */
    public static synchronized void exitInstance(String instanceName) {
        ServiceConnection25 serviceConnection = connectionMap.get(instanceName);
        if (serviceConnection == null) {
            return;
        }
        // Logs out while the instance is still registered. logout catches every exception, so the
        // removal always follows.
        serviceConnection.logout();
        connectionMap.remove(instanceName);
    }

    /**
     * C'tor, users should not call this directly, use #createInstance instead
     *
     * @param instanceName
     * @param userName
     * @param password
     * @param serviceUrl
     */
    protected ServiceConnection25(String instanceName, String userName, String password, String serviceUrl)
            throws SOAPFaultException {
        // When the password cannot be converted it becomes an empty DestroyableString, and init
        // and login still run with that value. init can throw SOAPFaultException for network-level
        // failures.
        this.instanceName = instanceName;
        this.userName = userName;
        try {
            this.password = SecurityManagerUtil.textToDestroyableString(password);
        } catch (Exception e) {
            // only an issue with password encryption
            log.error("Unable to set VC password: {}", e.toString());
            this.password = DestroyableString.empty(true);
        }
        this.serviceUrl = serviceUrl;
        init();
    }

    /**
     * Attempt to update the username, password, or serviceUrl.
     *
     * @param userName the new value to attempt
     * @param password the new value to attempt
     * @param serviceUrl the new value to attempt
     * @return true if any details are updated, false otherwise
     */
    public boolean updateDetails(String userName, String password, String serviceUrl) {
        // Each changed field is replaced. The password is compared in converted form, and the
        // unused copy is destroyed so only one live copy remains. A conversion failure keeps the
        // old password and does not count as a change. Any change triggers an immediate reconnect
        // with index 0, so there is no pause.
        boolean updated = false;
        if (!StringUtils.equals(this.userName, userName)) {
            this.userName = userName;
            updated = true;
        }
        try {
            DestroyableString encPassword = SecurityManagerUtil.textToDestroyableString(password);
            if (encPassword.equals(this.password)) {
                encPassword.destroy();
            } else {
                if (null != this.password) {
                    this.password.destroy();
                }
                this.password = encPassword;
                updated = true;
            }
        } catch (Exception e) {
            log.warn("Unable to check password for possible update: {}", e.toString());
        }
        if (!StringUtils.equals(this.serviceUrl, serviceUrl)) {
            this.serviceUrl = serviceUrl;
            updated = true;
        }

        if (updated) {
            log.debug("VirtualCenter settings have changed");
            try {
                reconnect(null, 0);
            } catch (VmException25 e) {
                log.error("Problem reconnecting to VC", e);
            }
        }

        return updated;
    }

    /**
     * Returns the WebService for this connection which can be used to make Virtual Vim API calls.
     *
     * @return the webservice interface
     */
    protected InternalVimPortType getVimService() {
        return vimService;
    }

    /**
     * Attaches a status listener which will be informed of changes in the connection of the VC
     * instances.
     *
     * @param listener the listener to attach
     */
    public static void registerStatusListener(ServiceStatusListener listener) {
        statusListeners.add(listener);
        if (log.isDebugEnabled()) {
            log.debug("VC service status listener was registered: " + listener.toString());
        }
    }

    public static void removeStatusListener(ServiceStatusListener listener) {
        statusListeners.remove(listener);
        if (log.isDebugEnabled()) {
            log.debug("VC service status listener was removed: " + listener.toString());
        }
    }

    /**
     * Allows other classes to update the status of the VC connections they are aware of
     *
     * @param serviceUrl identifies the instance of VirtualCenter
     * @param status the connection status that should be reported
     * @param description the description to send with the status
     * @param context additional context passed to the listeners
     */
    public static void notifyStatusListener(String serviceUrl, ServiceStatusListener.Status status, String description,
            Object context) {

        // Listeners run on the caller's thread with no isolation. An exception from one stops the
        // rest and reaches the caller.
        for (ServiceStatusListener statusListener : statusListeners) {
            statusListener.setStatus(serviceUrl, status, description, context);
        }
    }

    /**
     * Logs into the VC session using stored user name and encrypted password. The result of the
     * login is updated to any registered listeners.
     */
    public void login() {
        // On any failure the session is dropped and vimService set to null. Later calls then take
        // the "Not connected to VC." path in handleException until a reconnect succeeds.
        try {
            if (vimService != null) {
                log.debug("Logging in instance {} at URL {}", instanceName, serviceUrl);
                vimService.login(sessManRef, userName, SecurityManagerUtil.decryptAsText(password), null);
                loggedIn = true;
                log.debug("Logged into instance {} at URL {}", instanceName, serviceUrl);
                notifyStatusListener(serviceUrl, ServiceStatusListener.Status.STATUS_UP, "Connected", null);
            } else {
                // vimService is null here when init failed, so listeners hear DOWN without a login
                // attempt.
                notifyStatusListener(serviceUrl, ServiceStatusListener.Status.STATUS_DOWN, "Error", null);
            }
        } catch (InvalidLoginFaultMsg e) {
            logout();
            vimService = null;
            log.error("Invalid VC login. Check username and password for VirtualCenter at " + serviceUrl);
            if (log.isDebugEnabled()) {
                log.debug("Invalid login to VirtualCenter " + instanceName + " at " + serviceUrl + ": " + e.getMessage());
            }
            notifyStatusListener(serviceUrl, ServiceStatusListener.Status.STATUS_INVALIDCREDENTIALS, "Check username and password", e);
        } catch (Exception e) {
            logout();
            vimService = null;
            log.error("Problem logging into VirtualCenter at " + serviceUrl);
            if (log.isDebugEnabled()) {
                if (e instanceof SecurityManagerException) {
                    log.debug("Cannot decrypt VC credentials for VirtualCenter " + instanceName + " at " + serviceUrl + ": "
                            + e.getMessage());
                } else {
                    log.debug("Problem logging into VirtualCenter " + instanceName + " at " + serviceUrl, e);
                }
            }
            notifyStatusListener(serviceUrl, ServiceStatusListener.Status.STATUS_CANNOTLOGIN, "Could not login", e);
        }
    }

    /**
     * Connects to the VC instance and fetches necessary references; does not log in. Possible
     * failures include invalid URL, or not being able to fetch key references.
     */
    private void init() {

        // Builds a new CXF proxy, then fetches ServiceContent and the internal content. vimService
        // is assigned before the first remote call, so every failure path below can reset it to
        // null. A missing required manager throws and leaves vimService null. The CBRC, storage
        // resource and crypto managers are optional and may stay null.
        long start = System.currentTimeMillis();
        log.debug("Connecting instance " + instanceName + " at URL " + serviceUrl);
        try {
            JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
            factory.setServiceClass(InternalVimPortType.class);
            InternalVimPortType vimPort = (InternalVimPortType) factory.create();
            Client client = ClientProxy.getClient(vimPort);
            // Credentials go onto the CXF client here, while the session login happens later in
            // login().
            VCUtils.setVimRequestAttributes(client, serviceUrl, userName, SecurityManagerUtil.decryptAsText(password));

            // If profiling is enabled, wrap the VIM port
            if (profiling.isDebugEnabled()) {
                // Attach a proxy handler to the VIM port to time each call
                vimService = VimPortProxy.wrapVimPort(vimPort);
            } else {
                vimService = vimPort;
            }

            // ServiceInstance is the fixed root reference that every session starts from.
            ManagedObjectReference serviceInstRef = new ManagedObjectReference();
            serviceInstRef.setType("ServiceInstance");
            serviceInstRef.setValue("ServiceInstance");

            ServiceContent serviceInstContent = vimService.retrieveServiceContent(serviceInstRef);

            InternalServiceInstanceContent internalSrviceContent = vimService.retrieveInternalContent(serviceInstRef);

            log.debug("Connected instance " + instanceName + " at URL " + serviceUrl);

            sessManRef = serviceInstContent.getSessionManager();
            if (sessManRef == null) {
                throw new Exception("Could not retrieve SessionManager");
            }

            setPropCollectRef(serviceInstContent.getPropertyCollector());
            if (getPropCollectRef() == null) {
                throw new Exception("Could not retrieve PropertyCollector");
            }

            searchIndexRef = serviceInstContent.getSearchIndex();
            if (searchIndexRef == null) {
                throw new Exception("Could not retrieve SearchIndex");
            }

            custSpecManRef = serviceInstContent.getCustomizationSpecManager();
            if (custSpecManRef == null) {
                throw new Exception("Could not retrieve CustomizationSpecManager");
            }

            authManRef = serviceInstContent.getAuthorizationManager();
            if (authManRef == null) {
                throw new Exception("Could not retrieve AuthroizationManager");
            }

            customFieldMgr = serviceInstContent.getCustomFieldsManager();
            if (customFieldMgr == null) {
                throw new Exception("Could not retrieve CustomFieldsManager");
            }

            fileManager = serviceInstContent.getFileManager();
            if (fileManager == null) {
                throw new Exception("Could not retrieve FileManager");
            }

            optionManager = serviceInstContent.getSetting();
            if (optionManager == null) {
                throw new Exception("Could not retrieve OptionManager");
            }

            nfcServiceRef = internalSrviceContent.getNfcService();
            if (nfcServiceRef == null) {
                throw new Exception("Could not retrieve NfcService");
            }

            diskManager = internalSrviceContent.getDiskManager();
            if (diskManager == null) {
                throw new Exception("Could not retrieve DiskManager");
            }

            // --- Optional: missing references do not prevent the connection
            cbrcManager = internalSrviceContent.getCbrcManager();
            storageResourceManager = serviceInstContent.getStorageResourceManager();

            cryptoManagerRef = serviceInstContent.getCryptoManager();
            if (cryptoManagerRef == null) {
                log.debug("Could not retrieve CryptoManager ");
            }
            // --- End of "Optional" features

            setRootFolderRef(serviceInstContent.getRootFolder());
            if (getRootFolderRef() == null) {
                throw new Exception("Could not retrieve rootFolder");
            }

            AboutInfo aboutInfo = serviceInstContent.getAbout();
            if (aboutInfo == null) {
                throw new Exception("Could not retrieve AboutInfo");
            }
            apiType = aboutInfo.getApiType();
            apiVersion = aboutInfo.getApiVersion();
            productVersion = aboutInfo.getVersion();
            buildNumber = aboutInfo.getBuild();
            instanceUuid = aboutInfo.getInstanceUuid();

            if (log.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                log.debug("Fetched reference objects for instance " + instanceName + " at URL " + serviceUrl + " in "
                        + (end - start) / 1000 + " seconds." + " CBRC supported by VC: " + supportsCBRC());
            }
            // A successful connect ends an outage, and the shared update version is reset because
            // the previous one belongs to the old session's collector.
            numberOfLogEntry = 0;
            // This is a place where we need to reset it
            setGlobalUpdateVersion(INITIAL_UPDATE_VERSION);
            // Do not log in yet, this will be done explicitly
        } catch (MalformedURLException e) {
            vimService = null;
            log.error("Invalid URL specified for VirtualCenter " + instanceName + " at " + serviceUrl);
        } catch (SOAPFaultException e) {
            notifyStatusListener(serviceUrl, ServiceStatusListener.Status.STATUS_DOWN, "Can't connect", e);
            vimService = null;
            // get to the Cause for the reason of failure
            Throwable cause = e.getCause();
            log.error("Problem connecting to VirtualCenter at {} {}: ({}) ", serviceUrl, cause.getClass(), e.getMessage());
            // Network-level causes are rethrown: SSL, connection refused, no route, unknown host
            // or an XML stream error. The constructor then fails and createInstance returns null.
            // Other SOAP faults only leave vimService null.
            if (cause instanceof SSLHandshakeException || cause instanceof ConnectException
                    || cause instanceof NoRouteToHostException || cause instanceof UnknownHostException
                    || cause instanceof XMLStreamException) {
                throw e;
            } else {
                // Unusual cases may be related to actual content, useful to know the error
                log.debug("Unusual VC connection problem ", e);
            }
        } catch (Exception e) {
            vimService = null;
            log.error("Problem connecting to VirtualCenter at {}", serviceUrl);
            log.debug("Problem connecting to VirtualCenter at {} ", serviceUrl, e);
        }
    }

    /** Logs out, reporting any exceptions only at debug level. */
    public void logout() {
        // Logout is sent only after a login succeeded. Failures are logged at debug only, and
        // NoPermission or SSL handshake failures are not logged at all.
        try {
            if (vimService != null) {
                if (loggedIn) {
                    vimService.logout(sessManRef);
                }
            }
        } catch (RuntimeFaultFaultMsg e) {
            log.debug("Error attempting logout of instance " + instanceName, e);
        } catch (Exception e) {
            if (!canExceptionBeIgnored(e)) {
                log.debug("Error attempting logout of instance " + instanceName, e);
            }
        }
    }

    /**
     * Analyse the given exception to check if it represents a condition which can be ignored.
     * A NoPermission fault or an SSL handshake failure can be ignored.
     *
     * @param e the exception to analyse
     * @return true if the exception can be ignored, otherwise false
     */
    private boolean canExceptionBeIgnored(Exception e) {
        if (e instanceof SOAPFaultException) {
            SOAPFaultException se = (SOAPFaultException) e;
            MethodFault fault = VmException25.getMethodFault(se);
            if (fault instanceof NoPermission) {
                return true;
            }
        }
        if (e.getCause() instanceof SSLHandshakeException) {
            return true;
        }
        return false;
    }

    /**
     * Attempts to find a reference for a virtual machine. If the input starts with / then this is
     * assumed to be an inventory path; in all other cases, it is assumed to be a DNS name.
     *
     * @param pathOrDnsName the inventory or dns name to find the virtual machine
     * @return the reference to the found object or null if not found.
     * @throws VmException25 if there is a problem finding the object reference
     */
    public ManagedObjectReference findManagedObject(String pathOrDnsName) throws VmException25 {
        // A null input returns null without calling VC.
        ManagedObjectReference vmRef = null;
        if (pathOrDnsName != null) {
            // An inventory path needs the SearchIndex. Anything else is searched as a DNS name
            // among virtual machines.
            if (pathOrDnsName.startsWith("/")) {
                vmRef = findByInventoryPath(searchIndexRef, pathOrDnsName);
            } else {
                vmRef = findByDnsName(pathOrDnsName, true);
            }
        }
        if (vmRef == null) {
            log.debug("Not found: " + pathOrDnsName);
        }
        return vmRef;
    }

    /**
     * The VC calls below share one pattern. Each makes up to NUM_TRIES attempts. The declared
     * faults describe the request or the object, so they are rethrown at once, since a new session
     * would not change them. Anything else goes to handleException, which reconnects or throws. If
     * the loop ends without a result and without an exception, the initial null is returned.
     */
    public ManagedObjectReference powerOnVM_Task(ManagedObjectReference vmRef, ManagedObjectReference host)
            throws VmConfigFaultFaultMsg, TaskInProgressFaultMsg, FileFaultFaultMsg, InvalidStateFaultMsg,
            InsufficientResourcesFaultFaultMsg, VmException25 {
        ManagedObjectReference managedObjectReference = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                managedObjectReference = vimService.powerOnVMTask(vmRef, host);
                break;
            } catch (VmConfigFaultFaultMsg | TaskInProgressFaultMsg | FileFaultFaultMsg | InvalidStateFaultMsg
                    | InsufficientResourcesFaultFaultMsg e) {
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }

        return managedObjectReference;
    }

    public ManagedObjectReference resetVM_Task(ManagedObjectReference vmRef)
            throws TaskInProgressFaultMsg, InvalidStateFaultMsg, VmException25 {
        ManagedObjectReference managedObjectReference = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                managedObjectReference = vimService.resetVMTask(vmRef);
                break;
            } catch (TaskInProgressFaultMsg | InvalidStateFaultMsg e) {
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }

        return managedObjectReference;
    }

    /**
     * Reboots the guest through rebootGuest, so there is no task to return. Any other SOAP fault
     * is a VC answer rather than a connection failure, so it is converted to VmException25 without
     * retrying.
     */
    public void restartVM_Task(ManagedObjectReference vmRef)
            throws TaskInProgressFaultMsg, InvalidStateFaultMsg, ToolsUnavailableFaultMsg, VmException25 {
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                vimService.rebootGuest(vmRef);
                break;
            } catch (TaskInProgressFaultMsg | InvalidStateFaultMsg | ToolsUnavailableFaultMsg e) {
                throw e;
            } catch (SOAPFaultException se) {
                MethodFault fault = VmException25.getMethodFault(se);
                throw VmException25.fromFault(null, fault, null);
            } catch (Exception e) {
                handleException(e, i);
            }
        }
    }

    public ManagedObjectReference invokeFSR_Task(ManagedObjectReference vmRef) throws NotSupportedFaultMsg,
            TaskInProgressFaultMsg, InvalidStateFaultMsg, VmConfigFaultFaultMsg, VmException25 {
        ManagedObjectReference managedObjectReference = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                managedObjectReference = vimService.invokeFSRTask(vmRef);
                break;
            } catch (TaskInProgressFaultMsg | VmConfigFaultFaultMsg | InvalidStateFaultMsg e) {
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return managedObjectReference;
    }

    /*
     * Configure the digest for the given CBRC devices.
     */
    public ManagedObjectReference configureDigest_Task(CbrcDeviceSpec[] cbrcDeviceSpecs, boolean enable,
            Boolean disableFullChain) throws NotSupportedFaultMsg, VmException25, RuntimeFaultFaultMsg {
        // cbrcManager is optional in init and can be null when VC lacks CBRC; supportsCBRC reports
        // which. cbrcDeviceSpecs must not be null because Arrays.asList is called on it.
        ManagedObjectReference managedObjectReference = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                managedObjectReference = vimService.configureDigestTask(cbrcManager, Arrays.asList(cbrcDeviceSpecs),
                        enable, disableFullChain, Boolean.FALSE);
                break;
            } catch (RuntimeFaultFaultMsg e) {
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return managedObjectReference;
    }

    /*
     * Recompute the digest for the given CBRC devices.
     */
    public ManagedObjectReference recomputeDigest_Task(CbrcDeviceSpec[] cbrcDeviceSpecs, boolean fullRecompute)
            throws NotSupportedFaultMsg, VmException25, RuntimeFaultFaultMsg {
        ManagedObjectReference managedObjectReference = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                managedObjectReference = vimService.recomputeDigestTask(cbrcManager, Arrays.asList(cbrcDeviceSpecs),
                        fullRecompute);
                break;
            } catch (RuntimeFaultFaultMsg e) {
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return managedObjectReference;
    }

    /*
     * Query for Digest info of the given CBRC devices.
     */
    public List<CbrcDigestInfoResult> queryDigestInfo(CbrcDeviceSpec[] cbrcDeviceSpecs)
            throws VmException25, RuntimeFaultFaultMsg {
        List<CbrcDigestInfoResult> results = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                results = vimService.queryDigestInfo(cbrcManager, Arrays.asList(cbrcDeviceSpecs));
                break;
            } catch (RuntimeFaultFaultMsg e) {
                throw e;
            } catch (Exception e) {
                // NotSupported and InvalidRequest arrive as SOAP faults. They are answers from VC,
                // so they are converted without retrying instead of triggering a reconnect.
                if (e instanceof SOAPFaultException) {
                    SOAPFaultException se = (SOAPFaultException) e;
                    MethodFault fault = VmException25.getMethodFault(se);
                    if (fault instanceof NotSupported || fault instanceof InvalidRequest) {
                        throw VmException25.fromFault(null, fault, null);
                    }
                }
                handleException(e, i);
            }
        }
        return results;
    }

    /*
     * Query for Digest runtime status of the given CBRC devices.
     */
    public CbrcDigestRuntimeInfoResult[] queryDigestRuntimeStatus(CbrcDeviceSpec[] cbrcDeviceSpecs)
            throws VmException25, RuntimeFaultFaultMsg {
        CbrcDigestRuntimeInfoResult[] results = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                results = vimService.queryDigestRuntimeStatus(cbrcManager, Arrays.asList(cbrcDeviceSpecs))
                        .toArray(new CbrcDigestRuntimeInfoResult[0]);
                break;
            } catch (RuntimeFaultFaultMsg e) {
                throw e;
            } catch (Exception e) {
                if (e instanceof SOAPFaultException) {
                    SOAPFaultException se = (SOAPFaultException) e;
                    MethodFault fault = VmException25.getMethodFault(se);
                    if (fault instanceof NotSupported || fault instanceof InvalidRequest) {
                        throw VmException25.fromFault(null, fault, null);
                    }
                }
                handleException(e, i);
            }
        }
        return results;
    }

    /**
     * Every failure here, VC faults included, goes through handleException and can cause a
     * reconnect.
     */
    public void reload(ManagedObjectReference vmRef) throws VmException25 {
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                vimService.reload(vmRef);
                break;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
    }

    public ManagedObjectReference customizeVM_Task(ManagedObjectReference vmRef, CustomizationSpec spec)
            throws CustomizationFaultFaultMsg, VmException25 {
        ManagedObjectReference managedObjectReference = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                managedObjectReference = vimService.customizeVMTask(vmRef, spec);
                break;
            } catch (CustomizationFaultFaultMsg e) {
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return managedObjectReference;
    }

    /**
     * A SOAP fault is converted straight to VmException25, and callers test isMoNotFound on it. An
     * invalid property is rethrown. Only other failures reconnect and retry. The result can be
     * null, so callers check for it.
     */
    private ObjectContent[] retrieveProperties(ManagedObjectReference propertyCollector, PropertyFilterSpec[] specSet)
            throws InvalidPropertyFaultMsg, VmException25 {
        ObjectContent[] objectContents = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                objectContents = vimService.retrieveProperties(propertyCollector, new ArrayList<PropertyFilterSpec>(
                        Arrays.asList(specSet))).toArray(new ObjectContent[0]);
                if (objectContents != null) {
                    for (ObjectContent objectContent : objectContents) {
                        // VC reports a property it could not read in the object's missing set. One
                        // that carries a fault aborts the whole retrieval with that fault.
                        if (objectContent.getMissingSet() != null) {
                            for (MissingProperty missingProperty : objectContent.getMissingSet()) {
                                if (missingProperty != null) {
                                    log.debug("retrieveProperties() : MissingProperty - {}", missingProperty.getPath());
                                    LocalizedMethodFault fault = missingProperty.getFault();
                                    if (fault != null) {
                                        // throw it up
                                        String message = fault.getLocalizedMessage();
                                        // construct new ex. to throw
                                        // only way to pass faults downstream..
                                        throw new MethodFaultFaultMsg(message, fault.getFault());
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            } catch (InvalidPropertyFaultMsg e) {
                log.error("Invalid property requested for this type of object, error: " + e);
                throw e;
            } catch (SOAPFaultException se) {
                MethodFault fault = VmException25.getMethodFault(se);
                throw VmException25.fromFault(null, fault, null);
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return objectContents;
    }

    public ObjectContent[] retrieveProperties(PropertyFilterSpec[] specSet)
            throws InvalidPropertyFaultMsg, VmException25 {
        return retrieveProperties(getPropCollectRef(), specSet);
    }

    /**
     * Waits for next update of the objects for the filter data passed in. A second timeout or a
     * cancellation results in an exception.
     *
     * @param updatesCtx updatesContext related to the type of wait required
     * @return the updates that have occurred
     * @throws InvalidPropertyFaultMsg Thrown if some property is incorrect related to some vSphere
     *             object
     * @throws VmException25 Thrown if some custom error occurs
     */
    private List<PropertyFilterUpdate> waitForUpdates(UpdatesContext25 updatesCtx)
            throws InvalidPropertyFaultMsg, VmException25 {
        // A non-cancelable wait gets two waits. A socket timeout on the first wait is followed by
        // one more wait. Failures other than timeouts have already had their single retry inside
        // doWaitForUpdates.
        try {
            try {
                return doWaitForUpdates(updatesCtx, true, false);
            } catch (java.net.SocketTimeoutException ste) {
                try {
                    return doWaitForUpdates(updatesCtx, true, false);
                } catch (java.net.SocketTimeoutException ste2) {
                    log.error("waitForUpdates socket timeout, not expected");
                }
            }
        } catch (RequestCanceledFaultMsg rcfm) {
            log.error("waitForUpdates canceled, not expected");
        }
        throw new VmException25("Timed out on waitForUpdates, not expected.");
    }

    /**
     * Unlike waitForUpdates, socket timeouts never end this wait. It loops until updates arrive, a
     * cancel surfaces as RequestCanceledFaultMsg, or another failure throws.
     */
    public List<PropertyFilterUpdate> waitForUpdatesCancelable(UpdatesContext25 updatesCtx)
            throws InvalidPropertyFaultMsg, RequestCanceledFaultMsg, VmException25 {
        for (;;) {
            try {
                return doWaitForUpdates(updatesCtx, true, true);
            } catch (java.net.SocketTimeoutException e) {
                // Nothing to do, will loop round
                if (log.isDebugEnabled()) {
                    log.debug("waitForUpdatesCancelable: Timed out on waitForUpdates, looping back round. " + e);
                }
            } catch (RequestCanceledFaultMsg e) {
                log.debug("waitForUpdates canceled, expected");
                throw e;
            }
        }
    }

    /**
     * Performs one wait on the shared PropertyCollector for the context's filter, creating the
     * filter first when the context has none. retry allows the filter to be recreated once after a
     * failure. cancelExpected makes a RequestCanceled fault surface as RequestCanceledFaultMsg
     * instead of counting as a failure. Socket timeouts are always passed out, so callers decide
     * whether to wait again.
     */
    private List<PropertyFilterUpdate> doWaitForUpdates(UpdatesContext25 updatesCtx, boolean retry,
            boolean cancelExpected)
            throws InvalidPropertyFaultMsg, VmException25, java.net.SocketTimeoutException, RequestCanceledFaultMsg {
        ManagedObjectReference pFilter = updatesCtx.getFilterMor();

        // A context reaches this point without a filter when it is new or when a failed wait
        // cleared its filter.
        if (pFilter == null) {
            for (int i = 0; i < NUM_TRIES; i++) {
                try {
                    // we need to ensure that the globalUpdateVersion is set appropriately
                    // for any filter so this ensures it is up to date
                    synchronized (this) {
                        // Reading the shared version and creating the filter happen under the same
                        // monitor as reconnect and the collector-version reset below, so neither
                        // can interleave with them.
                        updatesCtx.setUpdateVersion(globalUpdateVersion);
                        pFilter = vimService.createFilter(getPropCollectRef(), updatesCtx.getPropertyFilterSpec(),
                                updatesCtx.isPartialUpates());
                    }
                    updatesCtx.setFilterMor(pFilter);
                    break;
                } catch (InvalidPropertyFaultMsg e) {
                    throw e;
                } catch (SOAPFaultException se) {
                    MethodFault fault = VmException25.getMethodFault(se);
                    throw VmException25.fromFault(null, fault, null);
                } catch (Exception e) {
                    handleException(e, i);
                }
            }
        }
        // Reached when every try failed without handleException throwing, so no filter exists.
        if (pFilter == null) {
            log.error("Filter could not be created.");
            if (log.isDebugEnabled()) {
                log.debug("doWaitForUpdates: Filter could not be created, retry=" + retry);
            }
            throw new VmException25("doWaitForUpdates: Filter could not be created.");
        }
        try {
            String ver = updatesCtx.getUpdateVersion();
            if (log.isTraceEnabled()) {
                log.trace("doWaitForUpdates: waiting for updates using version: " + ver + ", retry=" + retry);
            }
            // The proxy is captured before the blocking call, so a reconnect that swaps vimService
            // during the wait can be detected afterwards.
            InternalVimPortType vim = vimService;
            UpdateSet updateSet = vim.waitForUpdates(getPropCollectRef(), ver);
            // The exception thrown below goes to this method's catch block. There the filter is
            // destroyed and, on the first attempt, recreated on the new connection.
            if (vim != vimService) {
                // Ownership has changed -- this proxy might be busted
                throw new Exception("doWaitForUpdates: Underlying connection has changed.");
            }
            // Every successful wait advances the version shared by all contexts, and the next
            // filter created for any context starts from it.
            String newVersion = updateSet.getVersion();
            synchronized (this) {
                if (vim != vimService) {
                    throw new Exception("doWaitForUpdates: Underlying connection has changed.");
                }
                setGlobalUpdateVersion(newVersion);
            }

            updatesCtx.setUpdateVersion(newVersion);

            List<PropertyFilterUpdate> updates = new LinkedList<PropertyFilterUpdate>();

            List<PropertyFilterUpdate> pFUs = updateSet.getFilterSet();

            // The collector serves every filter of this connection, so one update set can hold
            // other contexts' updates. Only updates whose filter value equals ours are kept. The
            // list returned can be empty.
            for (PropertyFilterUpdate pFU : pFUs) {
                if (null != pFU && null != pFU.getFilter() && null != pFU.getFilter().getValue()
                        && pFU.getFilter().getValue().equals(pFilter.getValue())) {
                    updates.add(pFU);
                }
            }
            if (log.isTraceEnabled()) {
                log.trace("doWaitForUpdates: processed updates for version: " + ver + ", # for our filter: "
                        + updates.size() + ", retry=" + retry);
            }

            return updates;
        } catch (Exception e) {
            // RequestCanceled is expected only by waitForUpdatesCancelable, after
            // cancelWaitForUpdates. In any other wait it falls through and is handled like any
            // other failure.
            if (cancelExpected && e instanceof SOAPFaultException) {
                SOAPFaultException se = (SOAPFaultException) e;
                MethodFault fault = VmException25.getMethodFault(se);
                if (fault instanceof RequestCanceled) {
                    throw new RequestCanceledFaultMsg(e.getMessage(), (RequestCanceled) fault);
                }
            }
            // now check for the thrown type
            if (e instanceof java.net.SocketTimeoutException) {
                // A timeout, thrown directly or carried as the cause below, leaves untouched and
                // keeps the filter, so the caller can wait again with the same filter and version.
                throw (java.net.SocketTimeoutException) e;
            } else {
                Throwable cause = e.getCause();
                if (cause instanceof java.net.SocketTimeoutException) {
                    SocketTimeoutException to = (SocketTimeoutException) cause;
                    throw to;
                }
            }
            // First of all kill the filter
            destroyPropertyFilter(pFilter);
            // Any other failure destroys the filter, and a new one is created on retry. A
            // collector-version fault also resets the shared version for all contexts, so the next
            // filter starts from INITIAL_UPDATE_VERSION.
            if (e instanceof InvalidCollectorVersionFaultMsg) {
                synchronized (this) {
                    setGlobalUpdateVersion(INITIAL_UPDATE_VERSION);
                }
            }
            // retry is true only on the outer call, and the recursive call passes false. The
            // filter is therefore recreated at most once per wait before VmException25 is thrown.
            if (retry) {
                // Now retry
                updatesCtx.setFilterMor(null);
                if (log.isDebugEnabled()) {
                    log.debug("doWaitForUpdates: attempting retry, retry=" + retry + ", exception: ", e);
                }
                return doWaitForUpdates(updatesCtx, false, cancelExpected);
            } else {
                if (log.isDebugEnabled()) {
                    log.debug("doWaitForUpdates: retry attempt failed, retry=" + retry + ", exception: ", e);
                }
                // only a single retry is allowed
                throw new VmException25("doWaitForUpdates: retry attempt failed.");
            }
        }
    }

    public void closeUpdatesContext(UpdatesContext25 ctx) {
        // Safe wrapper which doesn't throw or anything if it fails
        if (ctx != null) {
            // Destroys the filter but leaves filterMor set on the context.
            destroyPropertyFilter(ctx.getFilterMor());
        }
    }

    public void cancelWaitForUpdates() {
        // Cancels a pending waitForUpdates on this PropertyCollector. With cancelExpected set, the
        // waiting thread sees RequestCanceledFaultMsg. This method never throws.
        try {
            if (getVimService() == null) {
                return;
            }
            getVimService().cancelWaitForUpdates(getPropCollectRef());
        } catch (RuntimeFaultFaultMsg e) {
            log.debug("Problem calling cancelWaitForUpdates:", e);
        } catch (Throwable e) {
            Throwable throwable = e.getCause();

            if (throwable != null && throwable instanceof SSLHandshakeException) {
                // nothing to do
            } else {
                log.debug("Problem calling cancelWaitForUpdates:", e);
            }
        }
    }

    private ManagedObjectReference findByDnsName(String dnsName, boolean vmSearch) throws VmException25 {
        return findByDnsName(searchIndexRef, dataCenterRef, dnsName, vmSearch);
    }

    private ManagedObjectReference findByDnsName(ManagedObjectReference searchIndex,
            ManagedObjectReference datacenter, String dnsName, boolean vmSearch) throws VmException25 {
        ManagedObjectReference managedObjectReference = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                managedObjectReference = vimService.findByDnsName(searchIndex, datacenter, dnsName, vmSearch);
                break;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return managedObjectReference;
    }

    private ManagedObjectReference findByInventoryPath(ManagedObjectReference searchIndex, String path)
            throws VmException25 {
        ManagedObjectReference managedObjectReference = null;
        // A null SearchIndex means init never completed, so the call fails before sending a null
        // reference.
        if (searchIndex == null) {
            log.error("Null searchindex attempted");
            throw new VmException25("Null searchindex attempted");
        }
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                managedObjectReference = vimService.findByInventoryPath(searchIndex, path);
                break;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return managedObjectReference;
    }

    /**
     * Builds one warning line from the SOAP cause, the SystemError reason, the class, the message,
     * a differing localized message and the cause. The stack trace goes to debug only.
     */
    private void logWarning(Exception e) {
        StringBuilder sb = new StringBuilder("Problem while performing VC operation:");

        if (e instanceof SOAPFaultException) {
            SOAPFaultException sfe = (SOAPFaultException) e;
            if (sfe.getCause() != null) {
                sb.append(" '").append(sfe.getCause().getMessage());
                // Additional information retrieval
                if (e instanceof SystemErrorFaultMsg) {
                    SystemErrorFaultMsg se = (SystemErrorFaultMsg) e;
                    if (se.getFaultInfo().getReason() != null) {
                        sb.append(se.getFaultInfo().getReason());
                    } else {
                        sb.append("no-reason");
                    }
                }
                sb.append('\'');
            }
        }
        sb.append(" [").append(e.getClass().getName()).append(']');
        if (e.getMessage() != null) {
            sb.append(" Message: ").append(e.getMessage());
        }
        if (e.getLocalizedMessage() != null && !e.getLocalizedMessage().equals(e.getMessage())) {
            sb.append(" (").append(e.getLocalizedMessage()).append(')');
        }
        if (e.getCause() != null) {
            sb.append(" Cause: ").append(e.getCause());
        }
        log.warn(sb.toString());
        log.debug(e, e);
    }

    /**
     * Returns true for the first MAX_INITIAL_ENTRIES counts and then for every
     * REPEATED_LOG_ENTRIES-th count. With both at 10, counts 0 to 9 log, 10 logs, 11 to 19 do not,
     * then 20, 30 and so on log. The count is advanced by handleException, not here.
     */
    private boolean isLogEntryRequiredForVcOutage() {
        if (numberOfLogEntry < MAX_INITIAL_ENTRIES || numberOfLogEntry % REPEATED_LOG_ENTRIES == 0) {
            log.trace("isLogEntryRequiredForVcOutage(): numberOfLogEntry written = " + numberOfLogEntry);
            return true;
        }
        return false;
    }

    /**
     * Used by revertToSnapshot_Task. An invalid-state fault is retried after an 8 s pause rather
     * than a reconnect, and it is rethrown only when count_to_go is zero.
     */
    private void handleInvalidState(InvalidStateFaultMsg e, int count_to_go) throws InvalidStateFaultMsg {

        if (count_to_go == 0) {
            throw e;
        } else {
            // An interrupted sleep is ignored and the retry goes ahead.
            try {
                Thread.sleep(8000);
            } catch (Exception e1) {

            }
            log.debug("Going to retry the operation after an InvalidStateFaultMsg exception.");
        }
    }

    /**
     * Called from the catch block of every retry loop, with the zero-based try index. It either
     * returns, so the caller tries the call again, or throws VmException25. Only one thread
     * reconnects at a time. The thread that wins the compareAndSet on reconnecting does the work,
     * and every other failing thread waits on this object's monitor until that reconnect ends.
     */
    private void handleException(Exception e, int index) throws VmException25 {
        // Check to see if the cause wasn't an SSLHandshakeException
        Throwable cause = null;
        if (e != null) {
            cause = e.getCause();
        }
        // SSL connection problems are not
        // something we need to cycle in on
        if (cause instanceof SSLHandshakeException) {
            // An SSL handshake failure is neither retried nor reconnected. The proxy is dropped
            // and the caller gets VmException25 on the first try, because a new session would go
            // through the same handshake.
            StringBuilder sb = new StringBuilder("SSL problem with VirtualCenter at ");
            sb.append(serviceUrl);
            sb.append(" (").append(cause).append(')');
            log.error(sb.toString());
            vimService = null;
            throw new VmException25(sb.toString());
        }

        if (vimService != null) {
            // A NoPermission fault on the first try is not logged as a warning here, but it still
            // goes through the reconnect below. From the second try on, reconnect logs it.
            if (index < 1 && e instanceof NoPermissionFaultMsg) {
                // Don't log a warning
            } else {
                logWarning(e);
            }
        } else {
            // If vimService is null, then just print a warning =
            // "Not connected to VC."
            // But record this entry only while the count < MAX_INITIAL_ENTRIES
            // and afterwards every REPEATED_LOG_ENTRIES-th time.
            if (isLogEntryRequiredForVcOutage()) {
                log.warn("Not connected to VC.");
            }
            // This counts only while disconnected. init resets it to zero after a successful
            // connect, so throttling starts over with the next outage.
            numberOfLogEntry = numberOfLogEntry + 1;
        }
        // Exactly one thread moves reconnecting from false to true and owns this reconnect. The
        // audit line and the warning use the same throttle as "Not connected to VC.", so a long
        // outage does not flood either log.
        if (reconnecting.compareAndSet(false, true)) {
            if (isLogEntryRequiredForVcOutage()) {
                audit.info("VC_OUTAGE:Url:" + serviceUrl);
                log.warn("VirtualCenter " + serviceUrl + " is currently unavailable - attempting to reconnect");
            }
            // we got the reconnecting lock, it is our responsibility to reconnect
            synchronized (this) {
                // The flag is set before the monitor is taken. A waiter that arrives meanwhile
                // either blocks on entering its synchronized block or waits in its loop below, and
                // in both cases it then sees the flag cleared.
                try {
                    reconnect(e, index);
                } finally {
                    // The flag is cleared and waiters are woken in finally, so they are released
                    // even when reconnect throws on the last try. Without this they would wait
                    // forever.
                    reconnecting.set(false);
                    notifyAll();
                }
            }
        } else {
            // we did not get the lock -- let's wait on it
            if (log.isDebugEnabled()) {
                log.debug("handleException(): Waiting for reconnection... [vimService=" + vimService + ",index=" + index
                        + "]");
            }
            synchronized (this) {
                // The loop covers spurious wakeups and covers a new reconnect that starts before
                // this thread gets the monitor back.
                while (reconnecting.get()) {
                    try {
                        wait();
                    } catch (InterruptedException e1) {
                        // An interrupt ends the caller's retry loop through VmException25.
                        throw new VmException25("Interrupted waiting for reconnection");
                    }
                }
                // A waiter on its last try (index 2) gives up when the other thread's reconnect
                // left no proxy. On earlier tries, or when a proxy exists, it returns and the
                // caller repeats the call on the new session. At index 2 that return ends the
                // caller's loop, so the method hands back whatever it held, usually null.
                if ((vimService == null) && (index >= 2)) {
                    if (log.isDebugEnabled()) {
                        log.debug(
                                "handleException(): ...reconnection has failed. [vimService=" + vimService + ",index="
                                        + index + "]");
                    }
                    throw new VmException25(RECONNECT_FAILED);
                }
                if (log.isDebugEnabled()) {
                    log.debug("handleException(): ...finished waiting for reconnection. [vimService=" + vimService
                            + ",index=" + index + "]");
                }
            }
        }
    }

    /**
     * Rebuilds the session. The index is the number of the try that just failed. Index 0
     * reconnects at once, index 1 first waits WAIT_BEFORE_RECONNECT, and index 2 or more throws
     * without reconnecting. With NUM_TRIES = 3: try 0 fails and a reconnect follows at once; try 1
     * fails, there is a 15 s pause, then a reconnect; try 2 fails and VmException25 is thrown. The
     * method is synchronized, so it never overlaps filter creation or the collector-version reset
     * in doWaitForUpdates.
     */
    private synchronized void reconnect(Exception e, int index) throws VmException25 {
        if (index >= 1 && index < 2) {
            if (isLogEntryRequiredForVcOutage()) {
                log.warn("Previous VC reconnection attempt didn't work, will wait before attempting again.");
            }
            if (log.isDebugEnabled()) {
                log.debug("Waiting for: " + WAIT_BEFORE_RECONNECT + "ms.");
            }
            try {
                // The sleep holds this object's monitor. Threads waiting in handleException and
                // threads creating filters are therefore held for the full pause as well.
                Thread.sleep(WAIT_BEFORE_RECONNECT);
            } catch (InterruptedException e1) {
                // An interrupt only cuts the pause short. The reconnect still goes ahead.
                log.warn("Interrupted from sleep before VC reconnect: " + e1);
            }
        } else if (index >= 2) {
            // Exceeded max attempts, throw exception
            MethodFault fault = VmException25.getMethodFault(e);
            String msg;
            // The VC fault's own message is preferred when e carries one. Otherwise the generic
            // reconnect-failed text is used.
            if (fault != null) {
                msg = VmException25.getMethodFaultMessage(fault, e);
            } else {
                msg = RECONNECT_FAILED;
            }
            // Listeners hear that VC is down only when the last failure was not a permission fault
            // and no proxy exists. A permission fault or a live proxy means VC itself answered.
            if ((e instanceof NoPermissionFaultMsg) || (vimService != null)) {
                // No need to report the VC as down
            } else {
                notifyStatusListener(serviceUrl, ServiceStatusListener.Status.STATUS_DOWN,
                        "Exceeded maximum number of VC reconnection attempts", e);
            }
            log.error("Exceeded maximum number of VC reconnection attempts.");
            log.error(msg);
            throw new VmException25(msg);
        }
        if (log.isDebugEnabled()) {
            log.debug("reconnect(): Started reconnection... [vimService=" + vimService + ",index=" + index + "]");
        }
        // From the second try on, this is logged here, because handleException suppresses the
        // first-try warning for this fault.
        if (e instanceof NoPermissionFaultMsg && index > 0) {
            log.warn("No permission to perform VC operation.");
        }
        // The order matters. The pending wait is cancelled and the old session logged out while
        // vimService and sessManRef still point at the old connection. init then replaces the
        // proxy and every reference, and login uses the new SessionManager.
        notifyStatusListener(serviceUrl, ServiceStatusListener.Status.STATUS_RECONNECTING, "Attempting reconnect", e);
        cancelWaitForUpdates();
        logout();
        try {
            // A failing init has already notified listeners and left vimService null. login then
            // reports STATUS_DOWN instead of attempting a login.
            init();
        } catch (SOAPFaultException e1) {
            // Already reported in init()
        }
        login();
        log.debug("reconnect(): ...finished reconnection. [vimService={}, index={}]", vimService, index);
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    private void destroyPropertyFilter(ManagedObjectReference propertyFilter) {
        // A null filter or a missing proxy makes this a no-op, and failures are only logged.
        try {
            if (vimService != null && propertyFilter != null) {
                vimService.destroyPropertyFilter(propertyFilter);
            }
        } catch (Exception e) {
            if (e instanceof SOAPFaultException) {
                SOAPFaultException se = (SOAPFaultException) e;
                MethodFault fault = VmException25.getMethodFault(se);
                // ManagedObjectNotFound is expected when the filter was created in an
                // earlier session, e.g. after a VC restart.
                if (fault instanceof ManagedObjectNotFound) {
                    log.debug("Couldn't destroy filter, probably because it was created in another session, error: " + e);
                } else {
                    log.debug("Couldn't destroy filter, error: " + e, e);
                }
            } else {
                log.debug("Couldn't destroy filter, error: " + e, e);
            }

        }
    }

    private CustomizationSpecItem getCustomizationSpec(ManagedObjectReference customizationSpecManager, String name)
            throws NotFoundFaultMsg, VmException25 {
        CustomizationSpecItem customizationSpecItem = null;
        // A missing spec is an answer from VC, so NotFound is rethrown without retrying.
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                customizationSpecItem = vimService.getCustomizationSpec(customizationSpecManager, name);
                break;
            } catch (NotFoundFaultMsg e) {
                log.error("Customization Specification not found: " + name + ", error: " + e);
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return customizationSpecItem;
    }

    public CustomizationSpecItem getCustomizationSpec(String name) throws NotFoundFaultMsg, VmException25 {
        return getCustomizationSpec(custSpecManRef, name);
    }

    public ManagedObjectReference createSnapshot_Task(ManagedObjectReference vmRef, String name, String description,
            boolean memory, boolean quiesce)
            throws FileFaultFaultMsg, InvalidNameFaultMsg, InvalidPowerStateFaultMsg, InvalidStateFaultMsg,
            NotSupportedFaultMsg, SnapshotFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg, VmException25 {
        ManagedObjectReference managedObjectReference = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                managedObjectReference = vimService.createSnapshotTask(vmRef, name, description, memory, quiesce);
                break;
            } catch (FileFaultFaultMsg | InvalidNameFaultMsg | InvalidStateFaultMsg | SnapshotFaultFaultMsg
                    | TaskInProgressFaultMsg | VmConfigFaultFaultMsg e) {
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return managedObjectReference;
    }

    public ManagedObjectReference revertToSnapshot_Task(ManagedObjectReference snapshotRef, ManagedObjectReference host)
            throws FileFaultFaultMsg, InsufficientResourcesFaultFaultMsg, InvalidPowerStateFaultMsg,
            InvalidStateFaultMsg, NotSupportedFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg, VmException25 {
        ManagedObjectReference managedObjectReference = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                managedObjectReference = vimService.revertToSnapshotTask(snapshotRef, host, null);
                break;
            } catch (FileFaultFaultMsg | InsufficientResourcesFaultFaultMsg | TaskInProgressFaultMsg
                    | VmConfigFaultFaultMsg e) {
                throw e;
            } catch (InvalidStateFaultMsg e) {
                // An invalid state is treated as passing here and does not trigger a reconnect.
                handleInvalidState(e, NUM_TRIES - 1 - i);
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return managedObjectReference;
    }

    public ManagedObjectReference removeSnapshot_Task(ManagedObjectReference snapshotRef, boolean removeChildren)
            throws TaskInProgressFaultMsg, VmConfigFaultFaultMsg, VmException25 {
        ManagedObjectReference managedObjectReference = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                managedObjectReference = vimService.removeSnapshotTask(snapshotRef, removeChildren, null);
                break;
            } catch (TaskInProgressFaultMsg e) {
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return managedObjectReference;
    }

    public ManagedObjectReference cloneVM_Task(ManagedObjectReference templateVM, ManagedObjectReference folder,
            String name, VirtualMachineCloneSpec spec) throws VmConfigFaultFaultMsg, TaskInProgressFaultMsg,
            CustomizationFaultFaultMsg, FileFaultFaultMsg, InvalidStateFaultMsg, InsufficientResourcesFaultFaultMsg,
            MigrationFaultFaultMsg, InvalidDatastoreFaultMsg, VmException25 {
        ManagedObjectReference managedObjectReference = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                managedObjectReference = vimService.cloneVMTask(templateVM, folder, name, spec);
                break;
            } catch (VmConfigFaultFaultMsg | TaskInProgressFaultMsg | CustomizationFaultFaultMsg | FileFaultFaultMsg
                    | InvalidStateFaultMsg | InsufficientResourcesFaultFaultMsg | MigrationFaultFaultMsg
                    | InvalidDatastoreFaultMsg e) {
                log.error("Error while cloning VM: " + e);
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return managedObjectReference;
    }

    public ManagedObjectReference powerOffVM_Task(ManagedObjectReference vmRef)
            throws TaskInProgressFaultMsg, InvalidStateFaultMsg, InvalidArgumentFaultMsg, VmException25 {
        ManagedObjectReference managedObjectReference = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                managedObjectReference = vimService.powerOffVMTask(vmRef);
                break;
            } catch (TaskInProgressFaultMsg | InvalidStateFaultMsg e) {
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return managedObjectReference;
    }

    /**
     * Enable method on a VM.
     *
     * @param moRefs of ManagedObjectReference type like VirtualMachine, Datastore, DVSwitch
     * @param enableMethods string array containing names of the methods to be enabled.
     * @param sourceId String denoting source of the request
     * @return an array of EntityDisabledMethodInfo indicating which method(s) are enabled or have
     *         errors.
     * @throws VmException25
     */
    public EntityDisabledMethodInfo[] enableMethods(ManagedObjectReference[] moRefs, String[] enableMethods,
            String sourceId) throws VmException25 {
        // Null or empty inputs are rejected before VC is contacted; disableMethods applies the
        // same rule.
        if (moRefs == null || moRefs.length == 0) {
            throw new VmException25("ManagedObjectReference is missing.");
        }
        if (enableMethods == null || enableMethods.length == 0) {
            throw new VmException25("Enable method names are missing.");
        }

        EntityDisabledMethodInfo[] disabledMethodInfo = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                disabledMethodInfo = vimService.enableMethods(authManRef, Arrays.asList(moRefs),
                        Arrays.asList(enableMethods), sourceId).toArray(new EntityDisabledMethodInfo[0]);

                break;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return disabledMethodInfo;
    }

    /*
     * This method takes in an array of CustomField names and adds their definitions. Could be one
     * or more fields.
     * 
     * @param moType type of the object like "VirtualMachine, Folder"
     * 
     * @param customFieldNames string array containing names of the Customfield names
     */
    public void addCustomFieldNames(String moType, String[] customFieldNames) throws VmException25 {
        if (moType == null || moType.trim().length() == 0) {
            throw new VmException25("ManagedObject Type must be specified");
        }
        // There is no retry or reconnect here. The first failure stops the loop, names added
        // before it stay defined, and the error is rethrown as VmException25.
        try {
            if (customFieldNames != null) {
                for (int i = 0; i < customFieldNames.length; i++) {
                    String fieldName = customFieldNames[i];
                    // Null and blank names are skipped.
                    if (fieldName != null && fieldName.trim().length() != 0) {
                        vimService.addCustomFieldDef(customFieldMgr, fieldName, moType, null, null);
                    }
                }
            }
        } catch (Exception e) {
            log.error("Error while adding custom fields: " + Arrays.toString(customFieldNames) + " for mo type: " + moType, e);
            throw new VmException25(e.getLocalizedMessage());
        }
    }

    /**
     * Set CustomFields information for a managed object.
     *
     * @param moRef the managed object to set the custom values on
     * @param fields custom field names mapped to their values
     * @throws VmException25
     */
    public void setCustomFields(ManagedObjectReference moRef, Map<String, String> fields) throws VmException25 {
        if (null == moRef) {
            throw new VmException25("ManagedObjectReference is missing.");
        }
        if (null == fields) {
            throw new VmException25("Custom Fields are missing.");
        }

        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                // A retry starts again from the first field, so values already set are written
                // again.
                Iterator<String> fieldNames = fields.keySet().iterator();
                String name = null;
                String value = null;
                while (fieldNames.hasNext()) {
                    name = fieldNames.next();
                    value = fields.get(name);
                    vimService.setCustomValue(moRef, name, value);
                }
                break;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
    }

    public DisabledMethodInfo[] queryDisabledMethods(ManagedObjectReference vmRef) throws Exception {
        // A single call without retry, so any failure reaches the caller unchanged.
        return vimService.queryDisabledMethods(authManRef, vmRef).toArray(new DisabledMethodInfo[0]);
    }

    public void disableMethods(ManagedObjectReference[] moRefs, DisabledMethodRequest[] disabledMethods,
            String sourceId) throws VmException25 {
        if (moRefs == null || moRefs.length == 0) {
            throw new VmException25("ManagedObjectReference is missing.");
        }
        if (disabledMethods == null || disabledMethods.length == 0) {
            throw new VmException25("DisableMethodRequest is missing.");
        }

        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                vimService.disableMethods(authManRef, Arrays.asList(moRefs), Arrays.asList(disabledMethods), sourceId,
                        null);
                break;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
    }

    public HostDiskManagerLeaseInfo acquireLeaseExt(ManagedObjectReference moRef, String diskPath, boolean readOnly)
            throws VmException25 {
        HostDiskManagerLeaseInfo leaseInfo = null;

        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                leaseInfo = vimService.acquireLeaseExt(diskManager, moRef, diskPath, readOnly);
                break;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return leaseInfo;
    }

    public void releaseLease(HostDiskManagerLeaseInfo leaseInfo) throws VmException25 {
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                vimService.releaseLease(leaseInfo.getLease());
                break;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
    }

    public HostDiskBlockInfo mapDiskRegion(ManagedObjectReference leaseMoref, long start, long length)
            throws VmException25 {
        HostDiskBlockInfo blockInfo = null;
        // A single call without retry or reconnect. Only the failure's message is kept.
        try {
            blockInfo = vimService.leaseMapDiskRegion(leaseMoref, start, length);
        } catch (Exception e) {
            throw new VmException25(e.getMessage());
        }
        return blockInfo;
    }

    /**
     * Retrieves the properties from the vSphere managed object specified by moRef.
     *
     * @param moRef The managed object reference of the vSphere object.
     * @param properties The property paths of the properties to retrieve.
     * @return An array of object representing the property values of the vSphere object specified
     *         by moRef. The same number of items as properties asked for. Where a missing response
     *         has been recovered from or the value was null then null will be returned as that
     *         index's value.
     * @throws InvalidPropertyFaultMsg Thrown if an invalid property was requested.
     * @throws VmException25 Thrown if there is a problem communicating with vSphere.
     */
    public Object[] getProperties(ManagedObjectReference moRef, String[] properties)
            throws InvalidPropertyFaultMsg, VmException25 {
        // Builds a filter for exactly this object, with no traversal, and maps the returned values
        // back by path. Slot i belongs to properties[i], and a path VC did not return stays null.
        // For example, properties {"name", "parent"} with only name returned gives {nameValue,
        // null}. moRef and properties must not be null.
        PropertySpec pSpec = new PropertySpec();
        pSpec.setType(moRef.getType()); // e.g. VirtualMachine
        pSpec.getPathSet().addAll(Arrays.asList(properties)); // e.g. name
        pSpec.setAll(Boolean.FALSE);

        ObjectSpec oSpec = new ObjectSpec();
        oSpec.setObj(moRef); // e.g. virtual machine mor
        oSpec.setSkip(Boolean.FALSE);

        PropertyFilterSpec pfSpec = new PropertyFilterSpec();
        pfSpec.getPropSet().addAll(Arrays.asList(pSpec));
        pfSpec.getObjectSet().addAll(Arrays.asList(oSpec));

        ObjectContent[] ocs = retrieveProperties(new PropertyFilterSpec[] { pfSpec });

        Object[] ret = new Object[properties.length];

        // null or empty will be fine here
        if (null != ocs) {
            for (int i = 0; i < ocs.length; i++) {
                ObjectContent oc = ocs[i];
                List<DynamicProperty> dps = oc.getPropSet();

                if (null != dps) {
                    for (DynamicProperty dp : dps) {
                        // Paths are matched by full name, so a path listed twice gets the same
                        // value in both slots.
                        for (int p = 0; p < ret.length; p++) {
                            if (properties[p].equals(dp.getName())) {
                                ret[p] = dp.getVal();
                            }
                        }
                    }
                }
            }
        }

        return ret;
    }

    /**
     * Gets a managed object reference for a vSphere object from the vSphere system by using a
     * traversal spec of property matching and a suitable property specification to get the
     * matching property value and find the first such object by property found (if any).
     *
     * @param currentRef The managed object reference of the type that the traversal must start
     *            from.
     * @param traversalPath A suitable traversal path from the start type, e.g. "childEntity".
     * @param resultMobType The type of the managed object reference to find.
     * @param propertyName The property name whose value should be checked.
     * @param propertyValue The property value to look for.
     * @return A managed object reference which matches the given criteria.
     * @throws VmException25 Thrown if no match is found, if there are any problems in checking
     *             connectivity to VC or any other internal problems.
     */
    public ManagedObjectReference getMobRefByTraversalWithPropertyValue(ManagedObjectReference currentRef,
            String traversalPath, String resultMobType, String propertyName, String propertyValue)
            throws VmException25 {
        // Selects objects of resultMobType one traversal step from currentRef and returns the
        // first whose propertyName equals propertyValue. The comparison uses equals on the
        // returned object, so propertyValue must have its type, for example a String for "name".
        // It never returns null: no match throws VmException25.
        PropertySpec pspec = new PropertySpec();
        pspec.setType(resultMobType); // Search for this type, e.g.
        // ComputeResource
        pspec.setAll(Boolean.FALSE);
        pspec.getPathSet().add(propertyName); // This is to get this value, e.g.
        // name

        // Set up the traversal specification to search
        TraversalSpec tspec = new TraversalSpec();
        tspec.setType(currentRef.getType());
        tspec.setPath(traversalPath);

        // Set up the object specification with the root starting type
        // for the traversal.
        ObjectSpec ospec = new ObjectSpec();
        ospec.setObj(currentRef); // e.g. the start folder from e.g. getRootFolder
        // With skip set to TRUE, currentRef itself is left out, and only objects reached through
        // traversalPath are returned.
        ospec.setSkip(Boolean.TRUE);
        ospec.getSelectSet().add(tspec);

        PropertyFilterSpec pfSpec = new PropertyFilterSpec();
        pfSpec.getPropSet().add(pspec);
        pfSpec.getObjectSet().add(ospec);

        PropertyFilterSpec[] pfSpecs = new PropertyFilterSpec[] { pfSpec };

        String errorMsg = "";
        Exception problem = null;

        // Attempt to fetch the Managed Object references for the specified
        // traversal, and then grab just the first object that matches.
        ObjectContent[] objectContents = null;
        try {
            objectContents = retrieveProperties(pfSpecs);
            if (objectContents != null) {
                for (ObjectContent objectContent : objectContents) {
                    if (objectContent != null) {
                        List<DynamicProperty> dynamicProperties = objectContent.getPropSet();
                        // Exactly one path is requested, so any other number of properties marks
                        // the result as unexpected. The message is kept and used only if no object
                        // matches.
                        if (dynamicProperties != null && dynamicProperties.size() == 1) {
                            DynamicProperty dynamicProperty = dynamicProperties.get(0);
                            if (dynamicProperty != null && propertyName.equals(dynamicProperty.getName())) {
                                if (propertyValue.equals(dynamicProperty.getVal())) {
                                    return objectContent.getObj();
                                }
                            }
                        } else {
                            errorMsg = "Unexpected properties returned from search";
                        }
                    }
                }
            } else {
                errorMsg = "No ref of type " + resultMobType + " found";
            }
        } catch (InvalidPropertyFaultMsg e) {
            errorMsg = "Invalid property while fetching " + propertyName;
            problem = e;
        } catch (Exception e) {
            if (e instanceof VmException25) {
                VmException25 vme = (VmException25) e;
                if (vme.isMoNotFound()) {
                    errorMsg = "Managed Object not found while fetching property name";
                }
            } else {
                errorMsg = "Exception while fetching property name";
            }
            problem = e;
        }
        // If we have got this far then we have a problem
        log.error(errorMsg, problem);
        // Also reached when results came back but none matched. The message is then whatever the
        // loop last recorded.
        throw new VmException25(errorMsg);
    }

    public String getProductVersion() {
        return productVersion;
    }

    public String getAPIType() {
        return apiType;
    }

    public String getAPIVersionString() {
        return apiVersion;
    }

    public String getBuildNumber() {
        return buildNumber;
    }

    public String getInstanceUuid() {
        return instanceUuid;
    }

    public ManagedObjectReference searchDatastore(ManagedObjectReference ref, String dsName,
            HostDatastoreBrowserSearchSpec searchSpec)
            throws InvalidDatastoreFaultMsg, FileFaultFaultMsg, VmException25 {
        ManagedObjectReference taskRef = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                taskRef = vimService.searchDatastoreTask(ref, dsName, searchSpec);
                break;
            } catch (InvalidDatastoreFaultMsg | FileFaultFaultMsg e) {
                throw e;
            } catch (Exception e) {
                // These faults describe the request or the file, not the connection, so they are
                // converted without retrying.
                if (e instanceof SOAPFaultException) {
                    SOAPFaultException se = (SOAPFaultException) e;
                    MethodFault fault = VmException25.getMethodFault(se);
                    if (fault instanceof TaskInProgress || fault instanceof FileNotFound
                            || fault instanceof InvalidArgument) {
                        throw VmException25.fromFault(null, fault, null);
                    }
                }
                handleException(e, i);
            }
        }
        return taskRef;
    }

    /**
     * Starts the reconfiguration of a VM.
     *
     * @param vmRef
     * @param vmConfigSpec
     * @return A task reference to the reconfiguration of the VM, which will probably take some
     *         time. Could be null.
     */
    public ManagedObjectReference reconfigVM_Task(ManagedObjectReference vmRef, VirtualMachineConfigSpec vmConfigSpec)
            throws InvalidNameFaultMsg, VmConfigFaultFaultMsg, DuplicateNameFaultMsg, TaskInProgressFaultMsg,
            FileFaultFaultMsg, InvalidStateFaultMsg, ConcurrentAccessFaultMsg, InvalidDatastoreFaultMsg,
            InsufficientResourcesFaultFaultMsg, VmException25 {
        ManagedObjectReference managedObjectReference = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                managedObjectReference = vimService.reconfigVMTask(vmRef, vmConfigSpec);
                break;
            } catch (InvalidNameFaultMsg | VmConfigFaultFaultMsg | DuplicateNameFaultMsg | TaskInProgressFaultMsg
                    | FileFaultFaultMsg | InvalidStateFaultMsg | ConcurrentAccessFaultMsg | InvalidDatastoreFaultMsg
                    | InsufficientResourcesFaultFaultMsg e) {
                log.error("Error while reconfiguring VM: " + e);
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return managedObjectReference;
    }

    /**
     * Relocate a VM onto another host and datastore.
     *
     * @param vmRef
     * @param vmRelocateSpec
     * @return A task reference to the relocation of the VM, which will probably take some time.
     *         Could be null.
     * @throws Exception
     */
    public ManagedObjectReference relocateVM_Task(ManagedObjectReference vmRef,
            VirtualMachineRelocateSpec vmRelocateSpec) throws Exception {
        ManagedObjectReference managedObjectReference = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                managedObjectReference = vimService.relocateVMTask(vmRef, vmRelocateSpec, null);
                break;
            } catch (MigrationFaultFaultMsg | com.vmware.vim25.FileFaultFaultMsg | InvalidDatastoreFaultMsg
                    | InvalidStateFaultMsg | RuntimeFaultFaultMsg | TimedoutFaultMsg e) {
                // These faults are logged and rethrown without retrying
                log.error("Error while relocating VM: " + e);
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return managedObjectReference;
    }

    /**
     * Destroys the given managed object.
     *
     * @param moRef The managed object to destroy.
     * @return A task reference to the destroy operation.
     * @throws VimFaultFaultMsg
     * @throws VmException25
     */
    public ManagedObjectReference destroy_Task(ManagedObjectReference moRef)
            throws VimFaultFaultMsg, VmException25 {
        ManagedObjectReference managedObjectReference = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                managedObjectReference = vimService.destroyTask(moRef);
                break;
            } catch (VimFaultFaultMsg e) {
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return managedObjectReference;
    }

    /**
     * Unregisters the given virtual machine.
     *
     * @param moRef Virtual machine managed object to unregister.
     * @throws InvalidPowerStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmException25
     */
    public void unregisterVM(ManagedObjectReference moRef)
            throws InvalidPowerStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmException25 {
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                vimService.unregisterVM(moRef);
                break;
            } catch (InvalidPowerStateFaultMsg | RuntimeFaultFaultMsg | TaskInProgressFaultMsg e) {
                throw e;
            } catch (SOAPFaultException se) {
                // Any other SOAP fault is converted without retrying, so only failures outside
                // SOAP reconnect.
                MethodFault fault = VmException25.getMethodFault(se);
                throw VmException25.fromFault(null, fault, null);
            } catch (Exception e) {
                handleException(e, i);
            }
        }
    }

    private ManagedObjectReference reconfigureCluster_Task(ManagedObjectReference host,
            ClusterConfigSpec clusterConfigSpec) throws Exception {
        // Reconfigures the host's parent cluster and returns as soon as VC hands back a task. A
        // null task uses up a try without a reconnect. A host without a parent gives null, which
        // waitForTask rejects.
        ManagedObjectReference managedObjectReference = null;
        try {
            ManagedObjectReference clusterRef = (ManagedObjectReference) getProperty(host, "parent");

            if (clusterRef == null) {
                log.debug("Error while getting ClusterComputeResource");
            } else {
                for (int i = 0; i < NUM_TRIES; i++) {
                    try {
                        managedObjectReference = vimService.reconfigureClusterTask(clusterRef, clusterConfigSpec, true);
                        if (managedObjectReference != null) {
                            return managedObjectReference;
                        }
                    } catch (Exception e) {
                        handleException(e, i);
                    }
                }
            }
        } catch (Exception e) {
            log.error("Error while reconfiguring cluster: " + e);
            throw e;
        }

        return managedObjectReference;
    }

    public Object getProperty(ManagedObjectReference moRef, String prop)
            throws InvalidPropertyFaultMsg, VmException25 {
        // A missing property and a null value both come back as null.
        String[] props = { prop };
        Object[] objs = getProperties(moRef, props);
        if (objs.length > 0) {
            return objs[0];
        }
        return null;
    }

    /**
     * Get a ticket for the disk from the host where the VM is located to give raw access to the
     * disk.
     *
     * @param vmRef The ManagedObjectReference for the VM for which the ticket will be generated.
     * @param hostForAccessRef The ManagedObjectReference for the host from which the request is
     *            served.
     * @param diskDeviceKey Disk number (starting from 0).
     * @param readOnly True if opening for readonly, false if opening for read/write.
     * @return The HostServiceTicket for the disk on the server.
     * @throws VmException25
     */
    public HostServiceTicket getNfcTicket(ManagedObjectReference vmRef, ManagedObjectReference hostForAccessRef,
            int diskDeviceKey, boolean readOnly) throws VmException25 {
        HostServiceTicket ticket = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                // readOnly selects the read-only open; otherwise the disk is opened for read and
                // write.
                if (readOnly) {
                    ticket = vimService.nfcRandomAccessOpenReadonly(nfcServiceRef, vmRef, diskDeviceKey,
                            hostForAccessRef);
                } else {
                    ticket = vimService.nfcRandomAccessOpenDisk(nfcServiceRef, vmRef, diskDeviceKey, hostForAccessRef);
                }
                break;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return ticket;
    }

    public HostServiceTicket getNfcTicketForSystemMgmt(ManagedObjectReference hostRef) throws VmException25 {
        HostServiceTicket ticket = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                ticket = vimService.nfcSystemManagement(nfcServiceRef, hostRef);
                break;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return ticket;
    }

    /**
     * Place the guest operating system into standby mode.
     *
     * @param vmRef The managed object reference of the vSphere VM.
     * @throws VmException25
     */
    public void standbyGuest(ManagedObjectReference vmRef)
            throws TaskInProgressFaultMsg, InvalidStateFaultMsg, ToolsUnavailableFaultMsg, VmException25 {
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                vimService.standbyGuest(vmRef);
                break;
            } catch (TaskInProgressFaultMsg | InvalidStateFaultMsg | ToolsUnavailableFaultMsg e) {
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
    }

    /**
     * Shutdown the guest operating system. This is different from powering off, it means the guest
     * operating system will gracefully shut itself down and power off.
     *
     * @param vmRef The managed object reference of the vSphere VM.
     * @throws VmException25
     */
    public void shutdownGuest(ManagedObjectReference vmRef)
            throws TaskInProgressFaultMsg, InvalidStateFaultMsg, ToolsUnavailableFaultMsg, VmException25 {
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                vimService.shutdownGuest(vmRef);
                break;
            } catch (TaskInProgressFaultMsg | InvalidStateFaultMsg | ToolsUnavailableFaultMsg e) {
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
    }

    private static PropertyFilterSpec multiObjectFilterSpec(ManagedObjectReference[] objectReferences,
            PropertySpec[] propSpecs) {
        // One ObjectSpec per reference, without traversal. Every property spec is offered for
        // every object.
        PropertyFilterSpec pfSpec = new PropertyFilterSpec();
        for (int i = 0; i < objectReferences.length; i++) {
            ObjectSpec oSpec = new ObjectSpec();
            oSpec.setObj(objectReferences[i]);
            pfSpec.getObjectSet().add(oSpec);
        }
        pfSpec.getPropSet().addAll(Arrays.asList(propSpecs));
        return pfSpec;
    }

    public Object waitForTask(ManagedObjectReference taskRef) throws VmException25 {
        // A task fault normally ends the wait earlier, in processTaskUpdate. The check on the
        // result covers a fault delivered as the task result. Otherwise info.result is returned,
        // or null when VC sent none.
        if (taskRef == null) {
            throw new VmException25("Task could not be started. Web Service problem.");
        }

        long startTime = 0;
        // Elapsed time is measured and logged only while profiling debug is enabled.
        if (profiling.isDebugEnabled()) {
            startTime = TimeUtil.getElapsedTimeMillis();
        }

        List<ManagedObjectReference> tasks = new LinkedList<ManagedObjectReference>();
        tasks.add(taskRef);
        Map<ManagedObjectReference, Object> results = waitForTasks(tasks, null);

        if (profiling.isDebugEnabled()) {
            long elapsedTime = TimeUtil.getElapsedTimeMillis() - startTime;
            profiling.debug(waitForTaskProfilingMessage(taskRef, elapsedTime));
        }

        Object result = results.get(taskRef);
        if (result instanceof LocalizedMethodFault) {
            throw VmException25.fromFault(null, (LocalizedMethodFault) result);
        }

        return result;
    }

    // Retrieve operation details to construct the WaitForVcTask
    // profiling record. We collect the operation from the task name
    // and the object from the argument to the Moid or VmPath or
    // UnknownName.
    private String waitForTaskProfilingMessage(ManagedObjectReference moRef, long elapsedMilliseconds) {
        // Example: a tagged reference of type Task whose creator method is "PowerOnVM_Task" and
        // whose first argument is a tagged VirtualMachine with inventory path "/dc/vm/a" gives an
        // operation built from "WaitForVcTask" and "PowerOnVM_Task", type "VmPath" and name
        // "/dc/vm/a". A plain reference keeps all three Unknown defaults.
        String taskName = "UnknownTask";
        String objectType = "UnknownType";
        String objectName = "UnknownName";

        if (moRef instanceof TaggedManagedObjectReference) {
            TaggedManagedObjectReference taskRef = (TaggedManagedObjectReference) moRef;
            String creatorMethodName = taskRef.getCreatorMethodName();
            List<ManagedObjectReference> managedObjectArguments = taskRef.getManagedObjectArguments();
            if ("Task".equals(taskRef.getType()) && creatorMethodName != null) {
                taskName = creatorMethodName;
            }
            if (managedObjectArguments != null && managedObjectArguments.size() > 0) {
                ManagedObjectReference managedObjectArgument = managedObjectArguments.get(0);
                String moid = managedObjectArgument.getValue();
                if (moid != null) {
                    objectType = "Moid";
                    objectName = moid;
                }
                // A VirtualMachine inventory path replaces the moid when both are present.
                if (managedObjectArgument instanceof TaggedManagedObjectReference) {
                    TaggedManagedObjectReference argRef = (TaggedManagedObjectReference) managedObjectArgument;
                    String vmPath = argRef.getInventoryPath();
                    if ("VirtualMachine".equals(argRef.getType()) && vmPath != null) {
                        objectType = "VmPath";
                        objectName = vmPath;
                    }
                }
            }
        }
        return ProfilingLog.message(ProfilingLog.operationName("WaitForVcTask", taskName), objectType, objectName,
                elapsedMilliseconds);
    }

    /**
     * Allows a list of tasks to be executed at the same time. If a vm reference is supplied then
     * the status of the vm is fetched while waiting for tasks; this allows the vm to be always
     * correctly updated with what VC thinks of it so this should be used by any method which is for
     * a real vm.
     *
     * @param tasks the list of task object references to wait on
     * @param vm reference to vm used to fetch status, this can be null if checking tasks for
     *            templates
     * @return the task results keyed by the task object reference
     * @throws VmException25 Thrown if an internal error occurs while waiting or a task fails.
     */
    public Map<ManagedObjectReference, Object> waitForTasks(List<ManagedObjectReference> tasks, VmController25 vm)
            throws VmException25 {
        // Waits until every task in tasks has reached SUCCESS or ERROR. One filter covers all
        // tasks, and also vm when it is given, so VM state changes are applied while waiting. The
        // first task fault ends the wait with VmException25, and the remaining tasks are no longer
        // watched. Results are keyed by task reference, and a task that finished without a result
        // has no entry.
        ManagedObjectReference[] refs = tasks.toArray(new ManagedObjectReference[0]);

        Map<ManagedObjectReference, Object> results = new HashMap<ManagedObjectReference, Object>();

        PropertySpec[] propertySpecs;

        if (vm == null) {
            propertySpecs = new PropertySpec[] { Constants25.TASK_INFO_SPEC };
        } else {
            propertySpecs = new PropertySpec[] { Constants25.TASK_INFO_SPEC, Constants25.VM_STATE_SPEC };
            // The VM is added to the filter's objects but not to taskList, so the loop never waits
            // on it.
            refs = ArrayUtils.add(refs, vm.getReference());
        }
        List<ManagedObjectReference> taskList = new LinkedList<ManagedObjectReference>();
        taskList.addAll(tasks);

        PropertyFilterSpec pfSpec = multiObjectFilterSpec(refs, propertySpecs);

        UpdatesContext25 updatesCtx = new UpdatesContext25(pfSpec, false);
        // Progress in tenths, shared by all tasks of this call. Only increases are logged.
        int tenthReported = 0;
        try {
            while (!taskList.isEmpty()) {
                // Each wait blocks until VC reports a change. Two socket timeouts in a row end the
                // call with VmException25 from waitForUpdates.
                List<PropertyFilterUpdate> pFUs = waitForUpdates(updatesCtx);
                for (PropertyFilterUpdate pFU : pFUs) {
                    List<ObjectUpdate> objUpdates = pFU.getObjectSet();
                    if (objUpdates == null)
                        continue;

                    for (ObjectUpdate update : objUpdates) {
                        String type = update.getObj().getType();
                        if (vm != null && "VirtualMachine".equals(type)) {
                            vm.doVmStateUpdate(update);
                        } else if ("Task".equals(type)) {
                            tenthReported = processTaskUpdate(update, taskList, results, tenthReported);
                        }
                    }
                }
            }
        } catch (InvalidPropertyFaultMsg e) {
            throw new VmException25("Invalid property for Task Info/Virtual Machine: " + e);
        } catch (VmException25 e) {
            if (e.isMoNotFound()) {
                log.warn("Task may no longer exist.");
                log.debug("Task may no longer exist.", e);
                throw new VmException25("Invalid Task Info/Virtual Machine: " + e);
            }
            throw e;
        } finally {
            // The filter is destroyed on every exit path, including exceptions.
            closeUpdatesContext(updatesCtx);
        }
        return results;
    }

    /**
     * Applies one task update. The task leaves taskList on SUCCESS or ERROR, info.result is stored
     * in results, and an info.error fault is thrown once all changes are read. Returns the new
     * tenth of progress. For example, progress 37 with tenthComplete 2 returns 3 and logs 30%,
     * while progress 25 with tenthComplete 3 returns 3 and logs nothing.
     */
    private int processTaskUpdate(ObjectUpdate update, List<ManagedObjectReference> taskList,
            Map<ManagedObjectReference, Object> results, int tenthComplete) throws VmException25 {
        List<PropertyChange> changes = null;
        ManagedObjectReference updateObj = null;
        if (update != null) {
            changes = update.getChangeSet();
            updateObj = update.getObj();
        }
        // A missing change set is treated as an error, not as an empty update.
        if (changes == null) {
            throw new VmException25("Empty task update returned by VC");
        }
        LocalizedMethodFault fault = null;
        int expectedLength = Constants25.TASK_INFO_SPEC.getPathSet().size();
        // Only process update if no more than changes in all expected props
        if (changes.size() > expectedLength) {
            // The update is skipped and the task stays in taskList, so its state must come in a
            // later update.
            log.debug("Received changes for " + changes.size() + " properties, expecting at most " + expectedLength);
            return tenthComplete;
        }
        for (PropertyChange change : changes) {
            String name = change.getName();
            Object val = change.getVal();
            if ("info.state".equals(name)) {
                TaskInfoState taskInfoState = (TaskInfoState) val;
                if (taskInfoState == TaskInfoState.ERROR) {
                    taskList.remove(updateObj);
                    log.debug("Progress: finished (error)");
                } else if (taskInfoState == TaskInfoState.SUCCESS) {
                    taskList.remove(updateObj);
                    log.debug("Progress: finished (success)");
                }
            } else if ("info.progress".equals(name)) {
                Integer progress = (Integer) val;
                if (progress != null) {
                    int newTenthComplete = progress / 10;
                    if (newTenthComplete > tenthComplete) {
                        tenthComplete = newTenthComplete;
                        if (log.isDebugEnabled()) {
                            log.debug("Progress: " + tenthComplete * 10 + "% complete");
                        }
                    }
                }
            } else if ("info.error".equals(name)) {
                fault = (LocalizedMethodFault) val;
                if (fault != null && log.isDebugEnabled()) {
                    log.debug("Failed, reason: '" + fault.getLocalizedMessage() + "', fault ("
                            + (fault.getFault() == null ? "null" : fault.getFault().getClass().getName()) + "): "
                            + fault.getFault());
                }
            } else if ("info.result".equals(name)) {
                results.put(updateObj, val);
            }
        }
        if (fault != null) {
            throw VmException25.fromFault(null, fault);
        }
        return tenthComplete;
    }

    /**
     * Accepts only Task content whose property count equals Constants25.TASK_PROPS. Anything else
     * gives null and is left out by getVmTasks. Only "info" is read, and other properties are
     * logged.
     */
    private static TaskInfo getTaskInfo(ObjectContent task) {
        if (task != null && task.getObj() != null && "Task".equals(task.getObj().getType())) {
            List<DynamicProperty> properties = task.getPropSet();
            if (properties.size() == Constants25.TASK_PROPS.length) {
                for (DynamicProperty property : properties) {
                    if ("info".equals(property.getName())) {
                        Object propVal = property.getVal();
                        if (propVal instanceof TaskInfo) {
                            return (TaskInfo) propVal;
                        }
                    } else {
                        log.error("Unexpected property: " + property.getName());
                    }
                }
            }
        }
        return null;
    }

    /**
     * Gets all the (Task) tasks for the VM specified by vmRef.
     *
     * @param vmRef The ManagedObjectReference for the VM
     * @return A (possibly empty) list of task info objects.
     * @throws VmException25
     */
    public List<TaskInfo> getVmTasks(ManagedObjectReference vmRef) throws VmException25 {
        // An invalid property or a vanished VM is logged and gives the tasks collected so far,
        // usually an empty list, instead of an exception.
        List<TaskInfo> tasks = new ArrayList<TaskInfo>();

        ObjectSpec virtualMachineObjectSpec = new ObjectSpec();
        // The VM is the starting object; its tasks are reached through the traversal.
        virtualMachineObjectSpec.setObj(vmRef);
        // Skip FALSE also reports the VM object itself. getTaskInfo drops it because its type is
        // not Task.
        virtualMachineObjectSpec.setSkip(Boolean.FALSE);
        virtualMachineObjectSpec.getSelectSet().add(Constants25.VM_TASK_TRAVERSAL);

        PropertyFilterSpec pfSpec = new PropertyFilterSpec();
        pfSpec.getObjectSet().add(virtualMachineObjectSpec);
        pfSpec.getPropSet().add(Constants25.TASK_SPEC);
        try {
            ObjectContent[] objects = retrieveProperties(new PropertyFilterSpec[] { pfSpec });
            if (objects != null) {
                for (int i = 0; i < objects.length; i++) {
                    ObjectContent content = objects[i];
                    TaskInfo task = getTaskInfo(content);
                    if (task != null) {
                        tasks.add(task);
                    }
                }
            }
        } catch (InvalidPropertyFaultMsg e) {
            log.error("Invalid Property, error: " + e);
        } catch (VmException25 e) {
            if (e.isMoNotFound()) {
                log.error("Managed Object not found", e);
            } else {
                throw e;
            }
        }
        return tasks;
    }

    /**
     * Gets any currently outstanding or running (Task) tasks for the VM specified by vmRef.
     *
     * @param vmRef The ManagedObjectReference for the VM
     * @return A (possibly empty) list of task info objects.
     * @throws VmException25
     */
    public List<TaskInfo> getVmOutstandingTasks(ManagedObjectReference vmRef) throws VmException25 {
        List<TaskInfo> outstandingTasks = new ArrayList<TaskInfo>();
        List<TaskInfo> tasks = getVmTasks(vmRef);
        // If a task is queued or running then it has not been completed
        for (TaskInfo task : tasks) {
            TaskInfoState taskState = task.getState();
            if (taskState == TaskInfoState.QUEUED || taskState == TaskInfoState.RUNNING) {
                outstandingTasks.add(task);
            }
        }
        return outstandingTasks;
    }

    /**
     * This method invokes a refresh call on VC for the information about the specified datastore.
     *
     * @param datastoreRef
     * @throws VmException25
     */
    public void refreshDatastore(ManagedObjectReference datastoreRef) throws VmException25 {
        log.trace("Refreshing datastore with reference:" + datastoreRef);
        // A null reference is ignored, and success returns from inside the loop. The two refresh
        // methods below follow the same rule.
        if (datastoreRef != null) {
            for (int i = 0; i < NUM_TRIES; i++) {
                try {
                    vimService.refreshDatastore(datastoreRef);
                    return;
                } catch (Exception e) {
                    handleException(e, i);
                }
            }
        }
    }

    public void refreshDatastoreStorageInfo(ManagedObjectReference datastoreRef) throws VmException25 {
        log.trace("Refreshing datastore storage info with reference: {}", datastoreRef);
        if (datastoreRef != null) {
            for (int i = 0; i < NUM_TRIES; i++) {
                try {
                    vimService.refreshDatastoreStorageInfo(datastoreRef);
                    return;
                } catch (Exception e) {
                    handleException(e, i);
                }
            }
        }
    }

    public void refreshVMStorageInfo(ManagedObjectReference vmRef) throws VmException25 {
        if (vmRef != null) {
            for (int i = 0; i < NUM_TRIES; i++) {
                try {
                    vimService.refreshStorageInfo(vmRef);
                    return;
                } catch (Exception e) {
                    handleException(e, i);
                }
            }
        }
    }

    /**
     * Returns as soon as the task reports progress above 1% or ends in SUCCESS or ERROR, without
     * saying which. Progress 1 keeps waiting and progress 2 returns. An update with more changes
     * than expected also returns. The filter is closed on every exit.
     */
    public void waitForCloneToStart(ManagedObjectReference taskRef) throws VmException25 {
        if (taskRef == null) {
            throw new VmException25("Task could not be started. Web Service problem.");
        }

        // We only care about updates for the specific task so add it
        // as the initial object - e.g. we don't want ALL the task data.
        ObjectSpec objectSpec = new ObjectSpec();
        objectSpec.setObj(taskRef);

        PropertySpec propertySpec = Constants25.TASK_INFO_SPEC;

        PropertyFilterSpec pFS = new PropertyFilterSpec();
        pFS.getObjectSet().add(objectSpec);
        pFS.getPropSet().add(propertySpec);

        UpdatesContext25 updatesCtx = new UpdatesContext25(pFS, false);
        try {
            while (true) {
                // Two socket timeouts in a row end the wait with VmException25.
                List<PropertyFilterUpdate> pFUs = waitForUpdates(updatesCtx);
                for (PropertyFilterUpdate pFU : pFUs) {
                    List<ObjectUpdate> objUpdates = pFU.getObjectSet();
                    if (objUpdates == null)
                        continue;

                    for (ObjectUpdate update : objUpdates) {
                        String type = update.getObj().getType();
                        if ("Task".equals(type)) {
                            List<PropertyChange> changes = update.getChangeSet();
                            if (changes == null) {
                                continue;
                            }
                            int expectedLength = Constants25.TASK_INFO_SPEC.getPathSet().size();
                            // Only check changes if no more than changes in all
                            // expected props
                            if (changes.size() > expectedLength) {
                                log.info("Received changes for " + changes.size() + " properties, expecting at most "
                                        + expectedLength);
                                // This returns as if the clone had started; no error is raised.
                                return;
                            }
                            for (PropertyChange change : changes) {
                                String name = change.getName();
                                Object val = change.getVal();
                                if ("info.state".equals(name)) {
                                    TaskInfoState taskInfoState = (TaskInfoState) val;
                                    if (taskInfoState == TaskInfoState.ERROR) {
                                        return;
                                    } else if (taskInfoState == TaskInfoState.SUCCESS) {
                                        return;
                                    }
                                }
                                if ("info.progress".equals(name)) {
                                    Integer progress = (Integer) val;
                                    if (log.isDebugEnabled()) {
                                        if (progress == null) {
                                            log.debug("Clone Task Progress:in progress");
                                        } else {
                                            log.debug("Clone Task Progress:" + progress + "% done");
                                        }
                                    }
                                    if (progress != null) {
                                        // Progress above 1% means the clone has started
                                        if (progress > 1) {
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (VmException25 e) {
            if (e.isMoNotFound()) {
                log.warn("Task no longer exists.");
                log.debug("Task no longer exists.", e);
                throw new VmException25("Invalid Task: " + e);
            }
            log.debug("Failed to check if task has started" + e);
            throw e;
        } catch (InvalidPropertyFaultMsg e) {
            log.error("Invalid property for Task monitoring.");
            log.debug("Invalid property for Task monitoring.", e);
            throw new VmException25("Invalid property for Task Monitoring: " + e);
        } finally {
            closeUpdatesContext(updatesCtx);
        }
    }

    public List<DatastoreHostMount> getDatastoreHostMounts(ManagedObjectReference datastoreRef) throws VmException25 {
        // The "host" property arrives wrapped in ArrayOfDatastoreHostMount, and the list inside is
        // returned.
        log.trace("Getting host mount points for datastore with ref: " + datastoreRef);
        Object obj = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                obj = getProperty(datastoreRef, "host");

                if (obj == null) {
                    throw new VmException25("Unable to get host property for datastore");
                }
                if (obj instanceof ArrayOfDatastoreHostMount) {
                    ArrayOfDatastoreHostMount hostMountsArray = (ArrayOfDatastoreHostMount) obj;
                    return hostMountsArray.getDatastoreHostMount();
                }
                throw new VmException25("Returned property for datastore has an unexpected type. Expecting "
                        + ArrayOfDatastoreHostMount.class.getName() + " got " + obj.getClass().getName());
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return null;
    }

    /*
     * Holds the cluster DRS configuration and the per-VM DRS settings keyed by VM.
     */
    private static class ClusterDrsConfig {
        public ClusterDrsConfigInfo drsInfo;
        public HashMap<ManagedObjectReference, ClusterDrsVmConfigInfo> drsMap;
    }

    /*
     * Returns cluster related info about VMs provided host moref is part of a cluster, otherwise
     * null.
     */
    private ClusterDrsConfig getClusterDrsConfig(ManagedObjectReference host) throws VmException25 {
        // Returns null when the host's parent is not a ClusterComputeResource. The per-VM map is
        // filled only when DRS is enabled. Every failure, the null checks here included, is logged
        // at debug and rethrown as one generic VmException25.
        if (null == host) {
            throw new VmException25("Null parameters.");
        }
        try {
            ClusterDrsConfig clusterConfig = new ClusterDrsConfig();
            clusterConfig.drsMap = new HashMap<ManagedObjectReference, ClusterDrsVmConfigInfo>();

            ManagedObjectReference clusterRef = (ManagedObjectReference) getProperty(host, "parent");
            if (null == clusterRef) {
                throw new VmException25("Null property: parent");
            }
            if (!clusterRef.getType().equals("ClusterComputeResource")) {
                log.debug("Host with ID: " + host.getValue() + " is not part of a cluster.");
                return null;
            }

            ClusterDrsConfigInfo drsInfo = (ClusterDrsConfigInfo) getProperty(clusterRef,
                    "configuration.drsConfig");
            if (null == drsInfo) {
                throw new VmException25("Null property: configuration.drsConfig");
            }
            clusterConfig.drsInfo = drsInfo;

            if (clusterConfig.drsInfo.isEnabled()) {
                Object objArray[] = getProperties(clusterRef, new String[] { "configuration.drsVmConfig" });

                if (objArray != null) {
                    for (Object o : objArray) {
                        if (o == null) {
                            continue;
                        }
                        ArrayOfClusterDrsVmConfigInfo vmConfigArray = (ArrayOfClusterDrsVmConfigInfo) o;
                        List<ClusterDrsVmConfigInfo> lArray = vmConfigArray.getClusterDrsVmConfigInfo();
                        if (lArray != null) {
                            for (ClusterDrsVmConfigInfo l : lArray) {
                                ManagedObjectReference vmRef = l.getKey();
                                clusterConfig.drsMap.put(vmRef, l);
                            }
                        }
                    }
                }
            }

            return clusterConfig;
        } catch (Exception e) {
            log.debug(e);
            throw new VmException25("Error getting host status.");
        }
    }

    /*
     * Adds, edits or removes the VM level DRS setting in the cluster configuration.
     * 
     * Returns the original DrsBehavior for the VM, or null if none
     */
    public DrsBehavior setClusterDrsConfig(ManagedObjectReference host, ManagedObjectReference vmInfo,
            DrsBehavior behavior, Boolean removeVmLevelSetting) throws VmException25 {
        // The operation applies only when the host is in a cluster with DRS enabled. An existing
        // VM entry with removeVmLevelSetting set gives REMOVE. An existing entry with a different
        // behavior, compared by value and ignoring case, gives EDIT. The same behavior gives no
        // change. No entry while not removing gives ADD, and no entry while removing gives no
        // change. Returns the entry's previous behavior, or null when there was no entry, no
        // cluster or DRS off. removeVmLevelSetting must not be null, and behavior must not be null
        // unless removing.
        DrsBehavior original = null;
        if (null == host) {
            throw new VmException25("Null parameters: host");
        }
        if (null == vmInfo) {
            throw new VmException25("Null parameters: vmInfo");
        }

        Boolean changeRequired = false;
        Boolean foundExisting = false;
        try {
            // get current drs configuration
            ClusterDrsConfig clusterConfig = getClusterDrsConfig(host);
            if (null == clusterConfig) {
                return null;
            }

            // if drs is enabled perform the add/remove operation,
            // otherwise do nothing
            if (clusterConfig.drsInfo.isEnabled()) {
                ClusterDrsVmConfigInfo drsInfo = new ClusterDrsVmConfigInfo();
                drsInfo.setKey(vmInfo);

                if (clusterConfig.drsMap.containsKey(vmInfo)) {
                    foundExisting = true;
                    drsInfo = clusterConfig.drsMap.get(vmInfo);
                    original = drsInfo.getBehavior();

                    if (!removeVmLevelSetting) {
                        if (!original.value().equalsIgnoreCase(behavior.value())) {
                            changeRequired = true;
                        }
                    } else {
                        changeRequired = true;
                    }
                } else {
                    if (!removeVmLevelSetting) {
                        // no existing value but we want to add the new one
                        changeRequired = true;
                    }
                }

                if (changeRequired) {
                    ClusterDrsVmConfigSpec spec = new ClusterDrsVmConfigSpec();

                    // ADD by default
                    ArrayUpdateOperation op = ArrayUpdateOperation.ADD;

                    // if remove vm level config setting is requested
                    if (removeVmLevelSetting) {
                        op = ArrayUpdateOperation.REMOVE;
                        spec.setRemoveKey(vmInfo);
                    } else {
                        if (foundExisting) {
                            op = ArrayUpdateOperation.EDIT;
                        }

                        // EDIT sends back the entry read from VC, changed in place. ADD sends the
                        // new entry keyed by the VM. In both cases the VM-level setting is
                        // enabled.
                        drsInfo.setBehavior(behavior);
                        drsInfo.setEnabled(true);
                        spec.setInfo(drsInfo);
                    }
                    spec.setOperation(op);

                    ClusterConfigSpec cConfigSpec = new ClusterConfigSpec();
                    cConfigSpec.getDrsVmConfigSpec().add(spec);

                    ManagedObjectReference reconfigureCluster_Task = reconfigureCluster_Task(host, cConfigSpec);
                    // The reconfigure is waited for here, and a failed task surfaces as the
                    // generic VmException25 below.
                    waitForTask(reconfigureCluster_Task);
                }
            }
            return original;
        } catch (Exception e) {
            log.debug(e);
            throw new VmException25("Error setting DRS configuration.");
        }
    }

    /**
     * Moves or renames a virtual disk from its source location to a destination. The source and
     * destination do not have to reside in the same datastore.
     *
     * @param srcDiskName
     * @param srcDatacenterRef
     * @param disDiskName
     * @param disDatacenterRef
     * @return the task reference of the move operation
     * @throws VmException25
     */
    public ManagedObjectReference moveVirtualDisk_Task(String srcDiskName, ManagedObjectReference srcDatacenterRef,
            String disDiskName, ManagedObjectReference disDatacenterRef)
            throws VmException25, FileFaultFaultMsg, InvalidDatastoreFaultMsg {
        ManagedObjectReference taskRef = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                taskRef = vimService.moveTask(fileManager, srcDatacenterRef, srcDiskName, disDatacenterRef, disDiskName,
                        false, "VirtualDisk");
                break;
            } catch (FileFaultFaultMsg | InvalidDatastoreFaultMsg e) {
                log.error("Error while relocating virtual disk: " + e);
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return taskRef;
    }

    public ManagedObjectReference copyVirtualDisk_Task(String srcDiskName, ManagedObjectReference srcDatacenterRef,
            String disDiskName, ManagedObjectReference disDatacenterRef)
            throws VmException25, FileFaultFaultMsg, InvalidDatastoreFaultMsg {

        ManagedObjectReference taskRef = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                taskRef = vimService.copyTask(fileManager, srcDatacenterRef, srcDiskName, disDatacenterRef, disDiskName,
                        true, "VirtualDisk");
                break;
            } catch (FileFaultFaultMsg | InvalidDatastoreFaultMsg e) {
                log.error("Error while copying virtual disk: " + e);
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return taskRef;
    }

    public ManagedObjectReference deleteVirtualDisk_Task(String diskName, ManagedObjectReference datacenterRef)
            throws VmException25, FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg {

        ManagedObjectReference taskRef = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                taskRef = vimService.deleteTask(fileManager, datacenterRef, diskName, "VirtualDisk");
                break;
            } catch (FileFaultFaultMsg | InvalidDatastoreFaultMsg | RuntimeFaultFaultMsg e) {
                log.error("Error while deleting virtual disk: " + e);
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return taskRef;
    }

    public ManagedObjectReference deleteDirectory(String dirPath, ManagedObjectReference datacenterRef)
            throws VmException25, FileFaultFaultMsg, InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg {

        ManagedObjectReference taskRef = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                taskRef = vimService.deleteTask(fileManager, datacenterRef, dirPath, "File");
                break;
            } catch (FileFaultFaultMsg | InvalidDatastoreFaultMsg | RuntimeFaultFaultMsg e) {
                log.error("Error while deleting directory " + dirPath + " : " + e);
                throw e;
            } catch (WebServiceException e) {
                // Only web-service failures, SOAPFaultException included, reconnect and retry. The
                // declared faults are rethrown.
                handleException(e, i);
            }
        }
        return taskRef;
    }

    public void makeDirectory(String dirPath, ManagedObjectReference datacenterRef)
            throws VmException25, FileFaultFaultMsg, InvalidDatastoreFaultMsg {

        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                vimService.makeDirectory(fileManager, dirPath, datacenterRef, true);
                break;
            } catch (FileFaultFaultMsg | InvalidDatastoreFaultMsg e) {
                log.error("Error while making directory " + dirPath + " : " + e);
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
    }

    /** @return true if the VC API version is at least 4.0, otherwise false */
    public boolean supportLayoutEx() {
        // Compares the API version from AboutInfo with a fixed threshold. Any failure, for example
        // a version that cannot be compared, reports unsupported. The other version checks below
        // follow the same rule.
        try {
            if (VCUtils.compareVersions(apiVersion, "4.0") >= 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            log.debug("Error checking VC versions for layoutEx support: " + e);
        }
        return false;
    }

    public boolean supportsSeSparse() {
        try {
            // Check if VC version supports SE sparse disks
            return (VCUtils.compareVersions(apiVersion, "5.1") >= 0);
        } catch (Exception e) {
            log.debug("Error checking VC versions for SE sparse support: " + e);
        }
        return false;
    }

    /** @return true if VC supports VSAN, otherwise false */
    public boolean supportsVSAN() {
        try {
            if (VCUtils.compareVersions(apiVersion, "5.5") >= 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            log.error("Error checking VC versions for vsan support: " + e.getMessage());
            if (log.isDebugEnabled()) {
                log.debug("VC versions check failed", e);
            }
        }
        return false;
    }

    /** @return true if VC supports vsan dedup, otherwise false */
    public boolean supportsVSANDedup() {
        try {
            if (VCUtils.compareVersions(apiVersion, "6.0") >= 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            log.error("Error checking VC dedup versions for vsan support: " + e.getMessage());
            if (log.isDebugEnabled()) {
                log.debug("VC versions check failed", e);
            }
        }
        return false;
    }

    // NOTE: Refer to the isAtLeastVCenterVersion method for more details.
    public boolean isAtLeastVCenter_5_5_U1() {
        // True for API 5.5 with update level 1 or higher, and for any later API version.
        try {
            return isAtLeastVCenterVersion("5.5", 1);
        } catch (Exception e) {
            log.error("Error checking VC versions for vSphere: " + e.getMessage());
            if (log.isDebugEnabled()) {
                log.debug("VC versions check failed", e);
            }
        }
        return false;
    }

    // The VC API version does not distinguish between update levels, so when the
    // API versions are equal the property "misc.vCenterServerUpdateLevel" is read
    // from VC. If the value >= inputUpdateLevel, we return TRUE. If the update
    // level cannot be read, the update level of vCenter is considered to be 0.
    public boolean isAtLeastVCenterVersion(String inputApiVersion, Integer inputUpdateLevel) {
        // Examples with input ("5.5", 1): VC API 6.0 gives true without reading any option. VC API
        // 5.5 with update level 2 gives true. VC API 5.5 with level 0 gives false. VC API 5.1
        // gives false. A null inputUpdateLevel counts as 0.
        int comparison = VCUtils.compareVersions(apiVersion, inputApiVersion);
        int vcUpdateLevel = 0;
        if (comparison == 0) {
            // then we have to check update version.
            try {
                vcUpdateLevel = getVcUpdateLevel();
            } catch (Exception e) {
                if (log.isDebugEnabled()) {
                    log.debug("Unable to query the update version for VC " + serviceUrl + ". Assuming update=" + vcUpdateLevel, e);
                }
            }
            inputUpdateLevel = (inputUpdateLevel == null) ? 0 : inputUpdateLevel.intValue();
            if (vcUpdateLevel >= inputUpdateLevel.intValue()) {
                return true;
            }
        }
        if (comparison > 0) {
            // This mean the current vCenter version is greater, so return true;
            return true;
        }
        return false;
    }

    // this value returned by VC is an object.
    private int getVcUpdateLevel() throws VmException25, NumberFormatException {
        // An absent or null option value gives 0. A value that is not an integer throws
        // NumberFormatException without retrying. Other failures retry through handleException.
        int vcUpdateLevel = 0;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                List<OptionValue> values = vimService.queryOptions(optionManager, "misc.vCenterServerUpdateLevel");
                if (values != null && values.size() != 0 && values.get(0) != null && values.get(0).getValue() != null) {
                    vcUpdateLevel = Integer.parseInt(values.get(0).getValue().toString());
                } else {
                    if (log.isDebugEnabled()) {
                        log.debug("Update level not read from misc.vCenterServerUpdateLevel. Returning "
                                + vcUpdateLevel);
                    }
                }
                break;
            } catch (NumberFormatException e) {
                log.error("Error while parsing VC update level: " + e);
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return vcUpdateLevel;
    }

    /*
     * CBRC is supported when VC provides a cbrcManager
     */
    public boolean supportsCBRC() {
        return (cbrcManager != null);
    }

    public void updateVCStatus(ServiceStatusListener.Status status, String description) {
        notifyStatusListener(serviceUrl, status, description, null);
    }

    /*
     * Returns a copy of the root folder reference
     */
    public ManagedObjectReference getRootFolder() {
        // Callers get a separate object, so changing it leaves rootFolderRef as it is.
        ManagedObjectReference mor = new ManagedObjectReference();
        mor.setType(getRootFolderRef().getType());
        mor.setValue(getRootFolderRef().getValue());
        return mor;
    }

    /**
     * A null version is ignored, so a reply without one cannot wipe the shared position.
     */
    private void setGlobalUpdateVersion(String ver) {
        if (null != ver) {
            globalUpdateVersion = ver;
        }
    }

    public Set<String> fetchVmMacAddresses(String vmMoid) throws VmException25 {
        // Collects the MAC address of every ethernet card, and duplicates collapse in the set. A
        // property of an unexpected type is logged and gives an empty set. A vanished VM is
        // reported as "VM not found".
        Set<String> macs = new HashSet<String>();
        ManagedObjectReference vmMor = new ManagedObjectReference();
        vmMor.setValue(vmMoid);
        vmMor.setType("VirtualMachine");
        try {
            Object o = getProperty(vmMor, "config.hardware.device");
            if (o instanceof ArrayOfVirtualDevice) {
                ArrayOfVirtualDevice devices = (ArrayOfVirtualDevice) o;
                List<VirtualDevice> vds = devices.getVirtualDevice();
                if (vds != null) {
                    for (VirtualDevice vd : vds) {
                        // Ignore everything except ethernet cards
                        if (!(vd instanceof VirtualEthernetCard)) {
                            continue;
                        }
                        VirtualEthernetCard vec = (VirtualEthernetCard) vd;
                        macs.add(vec.getMacAddress());
                    }
                }
            } else {
                log.error("VM MOID '" + vmMoid + "', property 'config.hardware.device' returned: " + o);
            }
            return macs;
        } catch (VmException25 e) {
            if (e.isMoNotFound()) {
                throw new VmException25("VM not found: " + vmMoid);
            } else {
                throw e;
            }
        } catch (InvalidPropertyFaultMsg e) {
            throw new VmException25("Invalid VirtualMachine property: " + e.getFaultInfo().getName());
        }
    }

    public void setRootFolderRef(ManagedObjectReference rootFolderRef) {
        this.rootFolderRef = rootFolderRef;
    }

    public ManagedObjectReference getRootFolderRef() {
        return rootFolderRef;
    }

    public void setPropCollectRef(ManagedObjectReference propCollectRef) {
        this.propCollectRef = propCollectRef;
    }

    public ManagedObjectReference getPropCollectRef() {
        return propCollectRef;
    }

    public boolean IsKMSServerAvailable() throws InvalidPropertyFaultMsg, VmException25 {
        // True when one key provider is usable. A native-provider cluster counts when its overall
        // status is GREEN, and any other cluster counts when one of its servers is GREEN. No
        // CryptoManager, or no configured clusters, gives false without starting a status task.
        ManagedObjectReference checkStatus = null;
        if (cryptoManagerRef == null) {
            return false;
        }
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                List<KmipClusterInfo> kmipClusters = vimService.listKmipServers(cryptoManagerRef, null);

                if ((kmipClusters == null) || (kmipClusters.isEmpty())) {
                    log.debug("No kmip clusters configured");
                    return false;
                }
                checkStatus = vimService.retrieveKmipServersStatusTask(cryptoManagerRef, kmipClusters);
                // The status task is waited for inside the retry loop. A failure of the task is
                // rethrown as is, while a failure to start it retries through handleException.
                waitForTask(checkStatus);
                break;
            } catch (VmException25 vme) {
                log.error("waitForTask failed for retrieveKmipServersStatusTask");
                throw vme;
            } catch (Exception e) {
                log.warn("Communication error for KMS Server status,trying again, trial number = " + i);
                handleException(e, i);
            }
        }

        try {
            // The per-cluster status is read back from the finished task's info as its result.
            TaskInfo info = (TaskInfo) getProperty(checkStatus, "info");
            if (info == null) {
                throw new VmException25("Could not get info forretrieveKmipServersStatusTask");
            }
            ArrayOfCryptoManagerKmipClusterStatus statusCluster = (ArrayOfCryptoManagerKmipClusterStatus) info
                    .getResult();
            if (statusCluster == null) {
                throw new VmException25("Could not get status of the kmip clusters");
            }
            List<CryptoManagerKmipClusterStatus> clusters = statusCluster.getCryptoManagerKmipClusterStatus();
            CryptoManagerKmipClusterStatus kmsClusterStatus;
            for (Iterator<CryptoManagerKmipClusterStatus> itr = clusters.iterator(); itr.hasNext();) {
                kmsClusterStatus = itr.next();
                if (KmipClusterInfoKmsManagementType.NATIVE_PROVIDER.value()
                        .equals(kmsClusterStatus.getManagementType())) {
                    if (kmsClusterStatus.getOverallStatus() == ManagedEntityStatus.GREEN) {
                        return true;
                    }
                    continue;
                }
                List<CryptoManagerKmipServerStatus> statusServers = kmsClusterStatus.getServers();
                CryptoManagerKmipServerStatus kmsServer;
                for (Iterator<CryptoManagerKmipServerStatus> itrServers = statusServers.iterator(); itrServers
                        .hasNext();) {
                    kmsServer = itrServers.next();
                    if (kmsServer.getStatus() == ManagedEntityStatus.GREEN) {
                        return true;
                    }
                }
            }
            log.trace("IsKMSServerAvailable: None of the KMS server is in green state");

        } catch (InvalidPropertyFaultMsg | VmException25 e) {
            log.error("Failed to get status of kmip-kms servers");
            throw e;
        }
        return false;
    }

    public void updateOptions(ManagedObjectReference optionManager, OptionValue[] options)
            throws InvalidNameFaultMsg, RuntimeFaultFaultMsg, VmException25 {
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                // Uses the optionManager passed in, not the one fetched by init. options must not
                // be null.
                vimService.updateOptions(optionManager, Arrays.asList(options));
                break;
            } catch (InvalidNameFaultMsg | RuntimeFaultFaultMsg e) {
                throw e;
            } catch (Exception e) {
                if (e instanceof SOAPFaultException) {
                    SOAPFaultException se = (SOAPFaultException) e;
                    MethodFault fault = VmException25.getMethodFault(se);
                    if (fault instanceof InvalidArgument) {
                        throw VmException25.fromFault(null, fault, null);
                    }
                }
                handleException(e, i);
            }
        }
    }

    public OptionValue[] queryOptions(ManagedObjectReference optionManager, String key)
            throws InvalidNameFaultMsg, RuntimeFaultFaultMsg, VmException25 {
        OptionValue[] options = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                options = vimService.queryOptions(optionManager, key).toArray(new OptionValue[0]);
                break;
            } catch (InvalidNameFaultMsg | RuntimeFaultFaultMsg e) {
                throw e;
            } catch (Exception e) {
                if (e instanceof SOAPFaultException) {
                    SOAPFaultException se = (SOAPFaultException) e;
                    MethodFault fault = VmException25.getMethodFault(se);
                    if (fault instanceof InvalidArgument) {
                        throw VmException25.fromFault(null, fault, null);
                    }
                }
                handleException(e, i);
            }
        }
        return options;
    }

    /**
     * Check a datastore for VAAI native clone capabilities.
     *
     * @param datastoreRef MoRef of the datastore.
     * @return TRUE if the datastore is capable of ESX hardware acceleration, FALSE otherwise
     * @throws VmException25
     */
    public boolean isDatastoreVaaiCapable(ManagedObjectReference datastoreRef) throws VmException25 {
        if (datastoreRef == null) {
            log.warn("Returned FALSE on checking VAAI capability on a NULL datastore reference");
            return false;
        }

        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                return vimService.isDatastoreNativeCloneCapable(datastoreRef);
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        // Reached only when every try failed and handleException did not throw.
        log.warn("Failed to retrieve datastore's VAAI capability after timeout");
        return false;
    }

    /**
     * Check a vm's datastore for VAAI linked-clone capabilities.
     *
     * @param vmRef MoRef of the VM
     * @return true if the VMs datastore is VAAI capable (for linked clones), otherwise false.
     * @throws RuntimeFaultFaultMsg if VC reports a runtime fault
     * @throws VmException25 if internal error
     */
    public boolean isNativeSnapshotCapable(ManagedObjectReference vmRef)
            throws RuntimeFaultFaultMsg, VmException25 {
        if (vmRef == null) {
            log.debug("Returned FALSE on checking VAAI capability on a NULL VM reference");
            return false;
        }

        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                return vimService.isNativeSnapshotCapable(vmRef);
            } catch (RuntimeFaultFaultMsg e) {
                throw e;
            } catch (Exception e) {
                // InvalidRequest is an answer from VC and is converted without retrying.
                if (e instanceof SOAPFaultException) {
                    SOAPFaultException se = (SOAPFaultException) e;
                    MethodFault fault = VmException25.getMethodFault(se);
                    if (fault instanceof InvalidRequest) {
                        throw VmException25.fromFault(null, fault, null);
                    }
                }
                handleException(e, i);
            }
        }
        log.warn("Failed to retrieve VM's VAAI capability after timeout");
        return false;
    }

    /**
     * Wipes the se-sparse diffs from empty disk blocks.
     *
     * @param vmRef Ref of the virtual machine containing the disks
     * @return task ref as it is an asynchronous operation
     * @throws VmException25 if vm ref is null or for other internal errors
     * @throws WipeDiskFaultFaultMsg if vSphere returns a native error
     */
    public ManagedObjectReference wipeSeSparseDisk_Task(ManagedObjectReference vmRef)
            throws VmException25, WipeDiskFaultFaultMsg {
        if (vmRef == null) {
            log.warn("Wipe Disk called with null VM reference");
            throw new VmException25("Null virtual machine reference for wipe.");
        }

        ManagedObjectReference taskRef = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                taskRef = vimService.wipeDiskTask(vmRef);
                break;
            } catch (WipeDiskFaultFaultMsg e) {
                log.error("Error wiping disks for VM: " + e);
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return taskRef;
    }

    public ManagedObjectReference shrinkSeSparseDisk_Task(ManagedObjectReference vmRef, int[] diskKeys)
            throws VmException25, ShrinkDiskFaultFaultMsg, DeviceNotFoundFaultMsg {

        if ((vmRef == null) || (diskKeys == null)) {
            log.warn("Shrink disks called with null parameters");
            throw new VmException25("Null parameters for shrink disks");
        }
        // The int keys are boxed into the list the call takes. An empty array sends an empty list.
        List<Integer> diskKeyList = new ArrayList<Integer>();
        for (int v : diskKeys)
            diskKeyList.add(v);

        ManagedObjectReference taskRef = null;
        for (int i = 0; i < NUM_TRIES; i++) {
            try {
                taskRef = vimService.shrinkDiskTask(vmRef, diskKeyList);
                break;
            } catch (ShrinkDiskFaultFaultMsg | DeviceNotFoundFaultMsg e) {
                log.error("Error shrinking disks for VM:" + e);
                throw e;
            } catch (Exception e) {
                handleException(e, i);
            }
        }
        return taskRef;
    }

    /**
     * Storage DRS operation for clone VM operation
     */
    public ManagedObjectReference storageDrsCloneVM_Task(String cloneName, ManagedObjectReference sdrsClusterRef,
            ManagedObjectReference vmRef, ManagedObjectReference folderRef, ManagedObjectReference resourcesRef,
            VirtualMachineCloneSpec cloneSpec, VirtualMachineRelocateSpec relocateSpec) throws VmException25 {

        // Asks Storage DRS for a placement in the given datastore cluster and applies only its
        // first recommendation, returning that task. storageResourceManager is optional in init
        // and can be null. Returns null when sdrsClusterRef is null or no recommendation came back
        // within NUM_TRIES.
        if (sdrsClusterRef != null) {
            StoragePlacementResult result;
            StorageDrsPodSelectionSpec storageSelSpec = new StorageDrsPodSelectionSpec();
            storageSelSpec.setStoragePod(sdrsClusterRef);
            StoragePlacementSpec storagePlacementSpec = new StoragePlacementSpec();
            storagePlacementSpec.setType("clone");
            storagePlacementSpec.setCloneName(cloneName);
            storagePlacementSpec.setCloneSpec(cloneSpec);

            storagePlacementSpec.setRelocateSpec(relocateSpec);
            storagePlacementSpec.setFolder(folderRef);
            storagePlacementSpec.setResourcePool(resourcesRef);
            storagePlacementSpec.setVm(vmRef);
            storagePlacementSpec.setPodSelectionSpec(storageSelSpec);

            for (int i = 0; i < NUM_TRIES; i++) {
                try {
                    result = vimService.recommendDatastores(storageResourceManager, storagePlacementSpec);
                    // An empty recommendation list uses up a try without a reconnect or a pause.
                    if (result.getRecommendations().size() == 0) {
                        continue;
                    } else {
                        List<String> keys = new ArrayList<String>();
                        keys.add(result.getRecommendations().get(0).getKey());
                        ManagedObjectReference task = vimService.applyStorageDrsRecommendationTask(storageResourceManager, keys);
                        return task;
                    }
                } catch (Exception e) {
                    handleException(e, i);
                }
            }
        }

        return null;
    }

    /**
     * Get vGPU profile assigned to the virtual machine snapshot (if any)
     * 
     * @param snapshotMoid The MoID of the snapshot
     * @return String vGPU The GPU profile, or null if none or on error
     */
    public String getVGpuProfileForSnapshot(String snapshotMoid) {

        // Returns the vGPU of the first PCI passthrough device with a vmiop backing. Errors are
        // logged and give null, the same as a snapshot without vGPU.
        ManagedObjectReference mor = new ManagedObjectReference();
        mor.setType("VirtualMachineSnapshot");
        mor.setValue(snapshotMoid);

        try {
            Object o = getProperty(mor, "config.hardware.device");
            if (o instanceof ArrayOfVirtualDevice) {
                ArrayOfVirtualDevice devices = (ArrayOfVirtualDevice) o;
                List<VirtualDevice> vds = devices.getVirtualDevice();
                if (vds != null) {
                    for (VirtualDevice vd : vds) {

                        if (!(vd instanceof VirtualPCIPassthrough)) {
                            continue;
                        }
                        VirtualPCIPassthrough vPciPassthrough = (VirtualPCIPassthrough) vd;
                        VirtualDeviceBackingInfo backing = vPciPassthrough.getBacking();

                        if (backing instanceof VirtualPCIPassthroughVmiopBackingInfo) {
                            return ((VirtualPCIPassthroughVmiopBackingInfo) backing).getVgpu();
                        }
                    }
                }
            }

            return null;
        } catch (InvalidPropertyFaultMsg | VmException25 e) {
            log.warn("Failed to get vgpu profile for: " + mor);
            if (log.isDebugEnabled()) {
                log.debug("Error getting vgpu profile for: " + mor, e);
            }
            return null;
        }
    }

    /**
     * Based on the MoId and morType, returns the objects network interface card devices.
     * 
     * @param moid
     *            The MoID of the object
     * @param morType
     *            The MorType of the object
     * @return List<VirtualEthernetCard>
     *         A list of NIC devices found on the object.
     * @throws VmException25
     *             Thrown if there is trouble finding the object or other internal problems.
     */
    public List<VirtualEthernetCard> getObjectNetworks(String moid, String morType) throws VmException25 {
        // StringUtils.isEmpty rejects both null and empty values.
        if (StringUtils.isEmpty(moid)) {
            log.error("Object MoId is null to get NICs.");
            throw new VmException25("Object MoId is null to get NICs.");
        }
        if (StringUtils.isEmpty(morType)) {
            log.error("Object morType is null to get NICs.");
            throw new VmException25("Object morType is null to get NICs.");
        }

        List<VirtualEthernetCard> nicList = new ArrayList<VirtualEthernetCard>();
        ManagedObjectReference mor = new ManagedObjectReference();
        mor.setValue(moid);
        mor.setType(morType);
        try {
            Object o = getProperty(mor, "config.hardware.device");
            if (o instanceof ArrayOfVirtualDevice) {
                ArrayOfVirtualDevice devices = (ArrayOfVirtualDevice) o;
                List<VirtualDevice> vds = devices.getVirtualDevice();
                if (vds != null) {
                    for (VirtualDevice vd : vds) {
                        if (vd instanceof VirtualEthernetCard) {
                            nicList.add((VirtualEthernetCard) vd);
                        }
                    }
                }
            } else {
                log.error("Object MoId {}, property 'config.hardware.device' returned: {}", moid, o);
            }
        } catch (VmException25 e) {
            if (e.isMoNotFound()) {
                throw new VmException25("Object not found: " + moid);
            } else {
                throw e;
            }
        } catch (InvalidPropertyFaultMsg e) {
            throw new VmException25("Invalid object property: " + e.getFaultInfo().getName());
        }
        return nicList;
    }
}
