/*
 * Keeps a named set of VC connections, each a SOAP port plus the manager references it needs, and
 * runs VM, snapshot, disk, file, customization, CBRC, DRS, option and task calls through them.
 * Construction calls init, which builds the port, reads the service content and caches the
 * managers. login then authenticates with the decrypted password, and createInstance registers the
 * result in the static connectionMap. Most remote calls sit in a loop of NUM_TRIES attempts:
 * listed faults go straight back to the caller, and any other exception goes to handleException,
 * which logs it, lets one thread reconnect (cancel waits, logout, init, login) while others wait
 * on this object's monitor, and throws once the attempts run out. Task and clone waits build
 * property-collector filters and read updates through doWaitForUpdates, which shares
 * globalUpdateVersion with reconnect under the same lock; a null vimService marks a lost
 * connection.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vim25.AboutInfo;
import com.vmware.vim25.ArrayOfClusterDrsVmConfigInfo;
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
import com.vmware.vim25.ConcurrentAccess;
import com.vmware.vim25.CustomizationFault;
import com.vmware.vim25.CustomizationSpec;
import com.vmware.vim25.CustomizationSpecItem;
import com.vmware.vim25.DatastoreHostMount;
import com.vmware.vim25.DeviceNotFound;
import com.vmware.vim25.DisabledMethodInfo;
import com.vmware.vim25.DisabledMethodRequest;
import com.vmware.vim25.DrsBehavior;
import com.vmware.vim25.DuplicateName;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.EntityDisabledMethodInfo;
import com.vmware.vim25.FileFault;
import com.vmware.vim25.FileNotFound;
import com.vmware.vim25.HostDatastoreBrowserSearchSpec;
import com.vmware.vim25.HostDiskBlockInfo;
import com.vmware.vim25.HostDiskManagerLeaseInfo;
import com.vmware.vim25.HostServiceTicket;
import com.vmware.vim25.InsufficientResourcesFault;
import com.vmware.vim25.InternalServiceInstanceContent;
import com.vmware.vim25.InternalVimPortType;
import com.vmware.vim25.InternalVimServiceLocator;
import com.vmware.vim25.InvalidArgument;
import com.vmware.vim25.InvalidCollectorVersion;
import com.vmware.vim25.InvalidDatastore;
import com.vmware.vim25.InvalidLogin;
import com.vmware.vim25.InvalidName;
import com.vmware.vim25.InvalidPowerState;
import com.vmware.vim25.InvalidProperty;
import com.vmware.vim25.InvalidRequest;
import com.vmware.vim25.InvalidState;
import com.vmware.vim25.LocalizedMethodFault;
import com.vmware.vim25.ManagedObjectNotFound;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.MigrationFault;
import com.vmware.vim25.MissingProperty;
import com.vmware.vim25.NoPermission;
import com.vmware.vim25.NotFound;
import com.vmware.vim25.NotSupported;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.ObjectUpdate;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertyFilterUpdate;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.RequestCanceled;
import com.vmware.vim25.RuntimeFault;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.ShrinkDiskFault;
import com.vmware.vim25.SnapshotFault;
import com.vmware.vim25.SystemError;
import com.vmware.vim25.TaskInProgress;
import com.vmware.vim25.TaskInfo;
import com.vmware.vim25.TaskInfoState;
import com.vmware.vim25.Timedout;
import com.vmware.vim25.ToolsUnavailable;
import com.vmware.vim25.UpdateSet;
import com.vmware.vim25.VimFault;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualMachineCloneSpec;
import com.vmware.vim25.VirtualMachineConfigSpec;
import com.vmware.vim25.VirtualMachineRelocateSpec;
import com.vmware.vim25.VmConfigFault;
import com.vmware.vim25.WipeDiskFault;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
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

import net.calvero.pae.security.crypto.Manager;

import org.apache.axis.AxisFault;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class ServiceConnection25
{
    /**
     * Starting collector version for filters. init and the InvalidCollectorVersion path in
     * doWaitForUpdates reset globalUpdateVersion to this value, so the next filter on the
     * connection starts afresh instead of from a version of an earlier session or a rejected one.
     */
    private static final String INITIAL_UPDATE_VERSION = "";
    /**
     * Message of the VmException25 thrown in two cases: when reconnect gives up on a cause that is
     * not a MethodFault, and when a thread that waited for another thread's reconnect is on its
     * last pass and finds no connection.
     */
    private static final String RECONNECT_FAILED = "Unable to automatically reconnect to VC. It is possibly down.";
    /**
     * Attempts per retry loop. handleException and reconnect compare the loop index with it: index
     * 0 reconnects at once, index 1 sleeps WAIT_BEFORE_RECONNECT first, and index 2 (NUM_TRIES-1)
     * gives up and throws instead of reconnecting.
     */
    private static final int NUM_TRIES = 3;
    /**
     * Pause in milliseconds before the reconnect made on loop index 1. reconnect holds this
     * object's monitor during the sleep, so other callers that need the lock wait as well.
     */
    private static final int WAIT_BEFORE_RECONNECT = 15000; // 15 secs
    private static final Logger log = Logger.getLogger(ServiceConnection25.class);
    /**
     * Audit channel that gets a VC_OUTAGE line with the service URL when a thread takes on a
     * reconnect, throttled like the outage warnings.
     */
    private static final Logger audit = Logger.getLogger("broker.Audit");
    /**
     * When this logger has debug enabled, waitForTask logs each task's elapsed time and init wraps
     * the port in VimPortProxy. The wrapping is decided in init, so it changes only on the next
     * connect or reconnect.
     */
    private static final Logger profiling = ProfilingLog.getLogger(ServiceConnection25.class);
    /**
     * Throttle for outage logs: the first MAX_INITIAL_ENTRIES counts are logged, then only every
     * REPEATED_LOG_ENTRIES-th. With both at 10, counts 0 to 10 log, 11 to 19 are silent, 20 logs,
     * 21 to 29 are silent, and 30 logs.
     */
    private static final int MAX_INITIAL_ENTRIES = 10;
    private static final int REPEATED_LOG_ENTRIES = 10;

    /**
     * Outage counter read by isLogEntryRequiredForVcOutage. handleException adds one for each
     * failure seen while vimService is null, and an init that reads every required reference
     * resets it to 0.
     */
    private int numberOfLogEntry = 0;

    /**
     * Manager references read from the service content by init. Each reconnect reads them again,
     * so they belong to the current port. If init fails partway, the ones read before the failure
     * hold new values and the rest keep their earlier ones.
     */
    private ManagedObjectReference sessManRef = null;
    private ManagedObjectReference rootFolderRef = null;
    private ManagedObjectReference propCollectRef = null;
    private ManagedObjectReference searchIndexRef = null;
    /**
     * Datacenter scope passed with each DNS-name search that findManagedObject makes.
     */
    private ManagedObjectReference dataCenterRef = null;
    private ManagedObjectReference custSpecManRef = null;
    private ManagedObjectReference authManRef = null;
    private ManagedObjectReference customFieldMgr = null;
    /**
     * NFC service from the internal content, used to get disk-access and system-management
     * tickets.
     */
    private ManagedObjectReference nfcServiceRef = null;
    /**
     * Disk manager from the internal content, needed by acquireLeaseExt.
     */
    private ManagedObjectReference diskManager = null;
    /**
     * Target of the move, copy, delete and makeDirectory calls.
     */
    private ManagedObjectReference fileManager = null;
    /**
     * Read by getVcUpdateLevel. updateOptions and queryOptions take their own reference instead of
     * this one.
     */
    private ManagedObjectReference optionManager = null;
    /**
     * Stays null when the internal content has no CBRC manager. init does not treat that as an
     * error, and supportsCBRC reports it. The digest methods pass it on as it is.
     */
    private ManagedObjectReference cbrcManager = null;
    
    /**
     * Current port. It is null after a failed init or login or after an SSL handshake failure. A
     * reconnect replaces the object, and doWaitForUpdates compares it by identity to notice a
     * reconnect during a blocking wait.
     */
    private InternalVimPortType vimService = null;
    /**
     * Set by a successful login. logout sends the remote logout only while this is true and a port
     * exists.
     */
    private boolean loggedIn = false;

    // Flag to make sure that only one thread reconnects to VC at any one time
    private final AtomicBoolean reconnecting = new AtomicBoolean(false);

    /**
     * Key of this connection in connectionMap, also used in log messages.
     */
    private final String instanceName; // e.g. "PrimaryESXServer"
    private String userName;
    /**
     * Held in the form the caller passed in and run through Manager.decrypt on each login and each
     * updateDetails comparison.
     */
    private String password;
    /**
     * Endpoint parsed by init. It is also the key under which statusListener receives each status
     * change of this connection.
     */
    private String serviceUrl;
    /**
     * apiType through instanceUuid are filled from AboutInfo by init. apiVersion drives the
     * supports* and isAtLeastVCenterVersion checks.
     */
    private String apiType;
    private String apiVersion;
    private String productVersion;
    private String buildNumber;
    private String instanceUuid; // For distinguishing hosts
    /**
     * Registry of live connections. LinkedHashMap keeps insertion order, which is what lets
     * getInstance("default") return the first instance created. getInstance, createInstance and
     * exitInstance hold the class lock while they touch it.
     */
    protected static Map<String, ServiceConnection25> connectionMap = new LinkedHashMap<String, ServiceConnection25>();
    /**
     * One listener shared by every instance. Each status call passes the connection's serviceUrl
     * so the listener can tell the connections apart.
     */
    private static ServiceStatusListener statusListener = null;

    /**
     * Last collector version that any wait on this connection returned; new filters start at it.
     * It is read and written under this object's monitor, the same lock that reconnect holds while
     * init resets it.
     */
    private String globalUpdateVersion;
    
    /**
     * Needs a non-null instanceName whenever the map has entries. "default", in any case, returns
     * the first inserted entry.
     */
    public static synchronized ServiceConnection25 getInstance(String instanceName)
    {
        // The empty check comes first, so an empty map answers null for any name. With entries
        // present, a null name throws NullPointerException from equalsIgnoreCase.
        if (connectionMap.isEmpty())
            return null;

        //  In order of preference, returns:
        //    - first item if instanceName is "default"
        //    - element matching instanceName, if present
        //    - null, if there are no items in the map 
        if (instanceName.equalsIgnoreCase("default"))
            return connectionMap.entrySet().iterator().next().getValue();

        // Exact, case-sensitive lookup that returns null when no entry has that name. A name
        // spelled "default" in any case resolves to the first entry, so an entry registered under
        // that name is reachable only if it was inserted first.
        return connectionMap.get(instanceName);
    }

    /**
     * Create instance, omitting AxisFault thrown if the VC context cannot be
     * established. Failure is indicated by returning null.
     * 
     * @param instanceName
     * @param userName
     * @param password
     * @param serviceUrl
     * @return The component, or null if it couldn't be connected to VC.
     */
    public static synchronized ServiceConnection25 createInstance(String instanceName,
    	                                                          String userName,
    	                                                          String password,
    	                                                          String serviceUrl) 
    {
        try 
        {
            // createInstanceOrFail returns null when init left no port, and then nothing is
            // registered.
            ServiceConnection25 sc = createInstanceOrFail(instanceName, userName, password, serviceUrl);
            if (sc == null)
                return null;

            // The instance is registered before login, so it stays in the map even when login
            // fails. login does not throw: it nulls vimService and reports to statusListener, and
            // later calls reconnect through handleException. An entry with the same name is
            // replaced.
            connectionMap.put(instanceName, sc);
    
            sc.login();
    	    return sc;
        }
        catch (AxisFault fault) 
        {
            // Reached only when init rethrows a connect-level AxisFault (SSL handshake, refused
            // connection, no route, unknown host). No instance is registered and the caller gets
            // null.
            return null;
        }
    }       

    /**
     * Create instance, throwing AxisFault if the VC context cannot be
     * established.
     * 
     * @param instanceName
     * @param userName
     * @param password
     * @param serviceUrl
     * @return The component, or null if no VIM service could be obtained.
     * @throws AxisFault if it couldn't be connected to VC.
     */
    public static ServiceConnection25 createInstanceOrFail(String instanceName,
    	                                                   String userName,
    	                                                   String password,
    	                                                   String serviceUrl) throws AxisFault 
    {
	    // The constructor runs init, which either throws AxisFault for connect-level causes or
	    // returns with vimService null for the failures it absorbs, such as a malformed URL or a
	    // missing manager reference.
	    ServiceConnection25 serviceConnection = new ServiceConnection25(instanceName, userName, password, serviceUrl);
        if (serviceConnection.getVimService() == null)
            return null;
	
	    return serviceConnection;
    }

    public static synchronized void exitInstance(String instanceName) {
	    ServiceConnection25 serviceConnection = connectionMap.get(instanceName);
	    if (serviceConnection == null)
		    return;
	
	    // logout catches every exception, so the removal that follows happens even when the remote
	    // logout fails.
	    serviceConnection.logout();
	    connectionMap.remove(instanceName);
    }

    protected ServiceConnection25(String instanceName, String userName, String password, String serviceUrl) throws AxisFault {
        this.instanceName = instanceName;
        this.userName = userName;
        this.password = password;
        this.serviceUrl = serviceUrl;
        // Connects but does not log in. A caller has to call login afterwards, as createInstance
        // does.
        init();
    }

    public boolean updateDetails(String userName, String password, String serviceUrl) {
        boolean updated = false;
        if (!StringUtils.equals(this.userName, userName)) {
            this.userName = userName;
            updated = true;
        }
        // The passwords are compared after decryption, so a differently encrypted form of the same
        // password is not a change. A real change stores the newly supplied encrypted form.
        Manager securityManager = new Manager();
        String newDecryptedPassword = securityManager.decrypt(password);
        String oldDecryptedPassword = securityManager.decrypt(this.password);
        if (!StringUtils.equals(oldDecryptedPassword, newDecryptedPassword)) {
            this.password = password;
            updated = true;
        }
        if (!StringUtils.equals(this.serviceUrl, serviceUrl)) {
        	this.serviceUrl = serviceUrl;
            updated = true;
        }
        
        // Any change triggers reconnect with index 0, which skips the wait and give-up branches
        // and goes straight to logout, init and login with the new settings. A VmException25 is
        // only logged, and the method still returns true.
        if (updated) {
        	log.debug("VirtualCenter settings have changed");
        	try
        	{
        		reconnect(null, 0);
        	}
        	catch (VmException25 e)
        	{
        		log.error("Problem reconnecting to VC", e);
        	}
        }
        
        return updated;
    }

    /**
     * Null when the last init or login failed. createInstanceOrFail relies on this to report
     * failure.
     */
    protected InternalVimPortType getVimService() {
        return vimService;
    }

    /**
     * Static, so one listener serves every instance, and registering another replaces it.
     */
    public static void registerStatusListener(ServiceStatusListener statusListener) {
        ServiceConnection25.statusListener = statusListener;
    }

    public static void removeStatusListener() {
        ServiceConnection25.statusListener = null;
    }


    /**
     * Logs in on the current port and reports the outcome to statusListener. Exceptions are caught
     * here, not thrown.
     */
    public void login() {
	    try 
	    {
	        // Without a port there is nothing to log in to, so only STATUS_DOWN is reported.
	        if (vimService != null) 
	        {
	            if (log.isDebugEnabled())
	                log.debug("Logging in instance " + instanceName + " at URL " + serviceUrl);
	            Manager securityManager = new Manager();
	            // The stored password is decrypted only for this call; userName is sent as stored
	            // and the locale argument is null.
	            String decryptedPassword = securityManager.decrypt(password);
	            vimService.login(sessManRef, userName, decryptedPassword, null);
	            // loggedIn is what lets logout send the remote logout later.
	            loggedIn = true;
	            if (log.isDebugEnabled())
	                log.debug("Logged into instance " + instanceName + " at URL " + serviceUrl);
	            if (statusListener != null)
	                statusListener.setStatus(serviceUrl, ServiceStatusListener.Status.STATUS_UP, "Connected", null);
	        }
	        else if (statusListener != null)
	            statusListener.setStatus(serviceUrl, ServiceStatusListener.Status.STATUS_DOWN, "Error", null);
	    }
	    catch (InvalidLogin e) 
	    {
	        // On bad credentials the session is logged out if one existed and the port is dropped,
	        // so the next remote call fails into handleException's reconnect path. Bad credentials
	        // get their own listener status, separate from other login failures.
	        logout();
	        vimService = null;
	        log.error("Invalid VC login: '" + e.getFaultString() + "' Check username and password for VirtualCenter " +
	            instanceName + " at " + serviceUrl);
	        if (statusListener != null)
	            statusListener.setStatus(serviceUrl, ServiceStatusListener.Status.STATUS_INVALIDCREDENTIALS, "Check username and password", e);
	    }
	    catch (Exception e) // Some other problem.
	    {
	        // Any other failure is handled the same way and reported as STATUS_CANNOTLOGIN.
	        logout();
	        vimService = null;
	        log.error("Problem logging into VirtualCenter at " + serviceUrl, e);
	        if (statusListener != null)
	            statusListener.setStatus(serviceUrl, ServiceStatusListener.Status.STATUS_CANNOTLOGIN, "Could not login", e);
	    }
    }

    private void init() throws AxisFault 
    {
        // Start time for the connect timing written to the debug log.
        long start = System.currentTimeMillis();
        log.debug("Connecting instance " + instanceName + " at URL " + serviceUrl);
        try 
        {
            // A MalformedURLException here is caught below and leaves vimService null without
            // throwing.
            URL url = new URL(serviceUrl);

            InternalVimServiceLocator serviceLocator = new InternalVimServiceLocator();
        	// Keeps the HTTP session across calls on this port, so the session that login creates
        	// covers the later requests.
        	serviceLocator.setMaintainSession(true);
            InternalVimPortType vimPort = serviceLocator.getInternalVimPort(url);

            // With profiling debug on, calls go through VimPortProxy so their durations can be
            // logged.
            if (profiling.isDebugEnabled())
            {
                // Wrap the VIM service so that we can log how long VC calls take.
                vimService = VimPortProxy.wrapVimPort(vimPort);
            }
            else
            {
                vimService = vimPort;
            }
            
            // The service instance reference has a fixed type and value, so it can be built
            // locally before any remote call.
            ManagedObjectReference serviceInstRef = new ManagedObjectReference();
            serviceInstRef.setType("ServiceInstance");
            serviceInstRef.set_value("ServiceInstance");
    
            // issue the RetrieveServiceContent method call
            ServiceContent serviceInstContent = vimService.retrieveServiceContent(serviceInstRef);
            // Second root call, needed because the NFC, disk and CBRC managers are read from the
            // internal content rather than the standard service content.
            InternalServiceInstanceContent internalSrviceContent = vimService.retrieveInternalContent(serviceInstRef);

            log.debug("Connected instance " + instanceName + " at URL " + serviceUrl);
            
            // Make sure we have the session manager. It's needed to login.
            sessManRef = serviceInstContent.getSessionManager();
            // The required references are checked one by one. A missing one throws a plain
            // Exception, which the last catch of init turns into a null vimService and a log
            // entry, so createInstanceOrFail then returns null.
            if (sessManRef == null)
                throw new Exception("Could not retrieve SessionManager");
            // Make sure we have the property collector.
            setPropCollectRef(serviceInstContent.getPropertyCollector());
            if (getPropCollectRef() == null)
                throw new Exception("Could not retrieve PropertyCollector");
            // Get the object used for searching VC.
            searchIndexRef = serviceInstContent.getSearchIndex();
            if (searchIndexRef == null)
                throw new Exception("Could not retrieve SearchIndex");
            // Get the Customization Specification Manager
            custSpecManRef = serviceInstContent.getCustomizationSpecManager();
            if (custSpecManRef == null)
                throw new Exception("Could not retrieve CustomizationSpecManager");
            // Get the Authorization Manager
            authManRef = serviceInstContent.getAuthorizationManager();
            if (authManRef == null) 
            	throw new Exception( "Could not retrieve AuthroizationManager" );
            // Get the Custom Fields Manager
            customFieldMgr = serviceInstContent.getCustomFieldsManager();
            if (customFieldMgr == null) 
            	throw new Exception( "Could not retrieve CustomFieldsManager" );
            fileManager = serviceInstContent.getFileManager();
            if (fileManager == null)
                throw new Exception("Could not retrieve FileManager");
            optionManager = serviceInstContent.getSetting();
            if (optionManager == null)
                throw new Exception("Could not retrieve OptionManager");
            // Get the NFC Service
            nfcServiceRef = internalSrviceContent.getNfcService();
            if (nfcServiceRef == null) 
            	throw new Exception( "Could not retrieve NfcService" );
            
            // Get DiskManager needed to support the lease based API
            diskManager = internalSrviceContent.getDiskManager();
            if (diskManager == null) 
            	throw new Exception( "Could not retrieve DiskManager" );        
            
            // Get CbrcManager needed to support CBRC based operations
            // Can be null if the VC doesn't support CBRC
            cbrcManager = internalSrviceContent.getCbrcManager();

            // Get rootFolder - this is the ultimate parent.
            setRootFolderRef(serviceInstContent.getRootFolder());
            if (getRootFolderRef() == null)
                throw new Exception("Could not retrieve rootFolder");
    
            // Get VC's API version
            AboutInfo aboutInfo = serviceInstContent.getAbout();
            if (aboutInfo == null) 
            	throw new Exception( "Could not retrieve AboutInfo" );
            // Saved for the version checks later in the class. For example, apiVersion "5.5" makes
            // supportsVSAN true and supportsVSANDedup false.
            apiType = aboutInfo.getApiType();
            apiVersion = aboutInfo.getApiVersion();
            productVersion = aboutInfo.getVersion();
            buildNumber = aboutInfo.getBuild();
            instanceUuid = aboutInfo.getInstanceUuid();

            if (log.isDebugEnabled()) {
                log.debug("Fetched reference objects for instance " + instanceName +
                        " at URL " + serviceUrl + " in " + (System.currentTimeMillis() - start)/1000 + " seconds." +
                        " CBRC supported by VC: " + this.supportsCBRC());
     		}
            
            // We've successfully connected, so start logging VC errors again when necessary.
            numberOfLogEntry = 0;
            // A new session starts from INITIAL_UPDATE_VERSION, so filters created after a
            // reconnect do not carry a version from the previous session. During reconnect this
            // runs under this object's monitor, which doWaitForUpdates also takes before it writes
            // the version.
            setGlobalUpdateVersion(ServiceConnection25.INITIAL_UPDATE_VERSION);
        }
        catch (MalformedURLException e) 
        {
            // No listener call here, unlike the AxisFault branch; the caller only sees a null
            // port.
            vimService = null;
            log.error("Invalid URL specified for VirtualCenter " + instanceName + " at " + serviceUrl);
        }
        catch (AxisFault e) 
        {
            // Reported as down before deciding whether to rethrow.
            if (statusListener != null)
                statusListener.setStatus(serviceUrl, ServiceStatusListener.Status.STATUS_DOWN, "Can't connect", e);

            vimService = null;
            String problemText = "Problem connecting to VirtualCenter at " + serviceUrl + " (" + e.getFaultString() + ")";
            // Connect-level causes are rethrown so createInstance can return null at once;
            // reconnect catches and drops them. Any other AxisFault leaves vimService null and
            // returns normally, with the stack trace only at debug level.
            Throwable cause = e.getCause();
            if ((cause instanceof SSLHandshakeException) ||
              (cause instanceof ConnectException) ||
              (cause instanceof NoRouteToHostException) ||
              (cause instanceof UnknownHostException) 
            		)
            {
            	log.error(problemText);
            	throw e;
            }
            else
            {
            	log.error(problemText);
            	log.debug("Unusual VC connection problem", e);
            }
        }
        catch (Exception e) 
        {
            vimService = null;
            log.error("Problem connecting to VirtualCenter at " + serviceUrl, e);
        }
    }

    public void logout() {
        try  {
            // Nothing is sent when the port is gone or no login succeeded. NoPermission is ignored
            // and other errors are logged at debug, so reconnect and exitInstance can carry on
            // after a failed logout.
            if (vimService != null && loggedIn) {
                vimService.logout(sessManRef);
            }
        } catch (NoPermission e) {
            // ignore; maybe we were already logged out
        } catch (Exception e) { // These are always suppressed.
        	log.debug("Error attempting logout of instance " + instanceName, e);
        }
    }

    /**
     * Find a managed object by path or DNS name (property value)
     * @param pathOrDnsName An inventory path starting with '/', or a dns name. 
     * @return The managed object reference, or null if not found.
     */
    public ManagedObjectReference findManagedObject(String pathOrDnsName) throws VmException25 {
        ManagedObjectReference vmRef = null;
        if (pathOrDnsName != null) 
        {
            // A leading slash selects an inventory-path lookup, e.g. "/Datacenter/vm/Pool1".
            // Anything else is a DNS-name search with vmSearch true, scoped to dataCenterRef. A
            // null argument returns null without a remote call.
            if (pathOrDnsName.startsWith("/"))
            {
                vmRef = findByInventoryPath(searchIndexRef, pathOrDnsName);
            }
            else
            {
                vmRef = findByDnsName(pathOrDnsName, true);
            }
        }
        // Not finding the object is not an error: the miss is logged at debug and null is
        // returned.
        if (vmRef == null)
        {
            log.debug("Not found: " + pathOrDnsName);
        }
        return vmRef;
    }

    public ManagedObjectReference powerOnVM_Task(ManagedObjectReference vmRef, ManagedObjectReference host)
    throws VmConfigFault, TaskInProgress, FileFault, InvalidState, InsufficientResourcesFault, VmException25
    {
        ManagedObjectReference managedObjectReference = null;
        // Retry pattern shared by most calls in this class. The listed faults are rethrown at once
        // without a retry. Any other exception goes to handleException with the loop index, which
        // either reconnects and returns so the next pass uses the new port, or throws
        // VmException25. The result stays null if the loop ends with no successful call, which
        // happens when a thread that waited for another thread's reconnect finishes its last pass
        // with the connection back.
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                managedObjectReference = vimService.powerOnVM_Task(vmRef, host);
                break;
            } catch (VmConfigFault e) {
                throw e;
            } catch (TaskInProgress e) {
                throw e;
            } catch (FileFault e) {
                throw e;
            } catch (InvalidState e) {
                throw e;
            } catch (InsufficientResourcesFault e) {
                throw e;
            } catch (Exception e) {
                handleException(e, count);
            }
        }

        return managedObjectReference;
    }

    public ManagedObjectReference resetVM_Task(ManagedObjectReference vmRef)
    throws TaskInProgress, InvalidState, VmException25
    {
        ManagedObjectReference managedObjectReference = null;
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                // TaskInProgress and InvalidState go back unchanged; every other failure follows
                // the retry pattern of powerOnVM_Task.
                managedObjectReference = vimService.resetVM_Task(vmRef);
                break;
            } catch (TaskInProgress e) {
                throw e;
            } catch (InvalidState e) {
                throw e;
            } catch (Exception e) {
                handleException(e, count);
            }
        }

        return managedObjectReference;
    }


	/**
	 * Invoke Fast Suspend Resume of a VMX.
	 * @param vmRef
	 * @return taskRef of the operation
	 * @throws NotSupported 
	 * @throws TaskInProgress 
	 * @throws InvalidState 
	 * @throws VmException25 
	 */
	public ManagedObjectReference invokeFSR_Task(ManagedObjectReference vmRef)
    throws NotSupported, TaskInProgress, InvalidState, VmException25  {

		ManagedObjectReference managedObjectReference = null;
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                managedObjectReference = vimService.invokeFSR_Task(vmRef);
                break;
            } catch (NotSupported e) {
            	// NotSupported is logged at error level and rethrown without a retry.
            	log.error("Invoke Fast Suspend-Resume operation is not supported on host.");
                throw e;
            } catch (TaskInProgress e) {
                throw e;
            } catch (InvalidState e) {
                throw e;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
		return managedObjectReference;
	}
	
	
    public ManagedObjectReference configureDigest_Task(CbrcDeviceSpec[] cbrcDeviceSpecs, boolean enable, Boolean disableFullChain)
    throws NotSupported, VmException25, InvalidRequest  {
    
        ManagedObjectReference managedObjectReference = null;
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                // cbrcManager is passed as init read it, so it is null on a VC without CBRC (see
                // supportsCBRC). The last argument is fixed at false. NotSupported and
                // InvalidRequest return to the caller without a retry.
                managedObjectReference = vimService.configureDigest_Task(cbrcManager, cbrcDeviceSpecs, enable, disableFullChain, false);
                break;
            } catch (NotSupported e) {
                throw e;
            } catch (InvalidRequest e) {
            	throw e;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
        return managedObjectReference;
    }
    
    public ManagedObjectReference recomputeDigest_Task(CbrcDeviceSpec[] cbrcDeviceSpecs, boolean fullRecompute)
    throws NotSupported, VmException25, InvalidRequest  {

        ManagedObjectReference managedObjectReference = null;
        for ( int count = 0; count < NUM_TRIES; count++ ) {
            try {
                // Same manager and fault handling as configureDigest_Task; fullRecompute is passed
                // through unchanged.
                managedObjectReference = vimService.recomputeDigest_Task(cbrcManager, cbrcDeviceSpecs, fullRecompute);
                break;
            } catch (NotSupported e) {
                throw e;
            } catch (InvalidRequest e) {
            	throw e;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
        return managedObjectReference;
    }
    
    public CbrcDigestInfoResult[] queryDigestInfo(CbrcDeviceSpec[] cbrcDeviceSpecs)
    throws NotSupported, VmException25, InvalidRequest  {
        CbrcDigestInfoResult[] results = null;
        for ( int count = 0; count < NUM_TRIES; count++ ) {
            try {
                // Per-spec digest info. It is null if the loop ends without a successful call.
                results = vimService.queryDigestInfo(cbrcManager, cbrcDeviceSpecs);
                break;
            } catch ( NotSupported e ) {
                throw e;
            } catch ( InvalidRequest e ) {
                throw e;
            } catch ( Exception e ) {
                handleException(e, count);
            }
        }
        return results;
    }

    public CbrcDigestRuntimeInfoResult[] queryDigestRuntimeStatus(CbrcDeviceSpec[] cbrcDeviceSpecs)
    throws NotSupported, VmException25, InvalidRequest  {
        CbrcDigestRuntimeInfoResult[] results = null;
        for ( int count = 0; count < NUM_TRIES; count++ ) {
            try {
                // Runtime-status counterpart of queryDigestInfo, with the same retry and fault
                // rules.
                results = vimService.queryDigestRuntimeStatus(cbrcManager, cbrcDeviceSpecs);
                break;
            } catch ( NotSupported e ) {
                throw e;
            } catch ( InvalidRequest e ) {
                 throw e;
            } catch ( Exception e ) {
                handleException(e, count);
            }
        }
        return results;
    }

    public void reload(ManagedObjectReference vmRef)
    throws VmException25
    {
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                // No fault is passed straight through here. Every failure, including VC faults
                // about the VM itself, counts as a failed attempt and drives handleException.
                vimService.reload(vmRef);
                break;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
    }

    public ManagedObjectReference customizeVM_Task(ManagedObjectReference vmRef, CustomizationSpec spec)
    throws InvalidState, TaskInProgress, VmException25 {
        ManagedObjectReference managedObjectReference = null;
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                // The customization spec is sent as given. TaskInProgress and InvalidState are
                // rethrown, and everything else is retried.
                managedObjectReference = vimService.customizeVM_Task(vmRef, spec);
                break;
            } catch (TaskInProgress e) {
                throw e;
            } catch (InvalidState e) {
                throw e;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
        return managedObjectReference;
    }

    private ObjectContent[] retrieveProperties(ManagedObjectReference propertyCollector, PropertyFilterSpec[] specSet)
    throws InvalidProperty, VmException25, ManagedObjectNotFound
    {
        ObjectContent[] objectContents = null;

        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                // A successful call can still report per-object missing properties. The first
                // MissingProperty that carries a fault has that fault thrown inside the try, so
                // the catches below sort it: ManagedObjectNotFound and InvalidProperty go to the
                // caller, and any other fault, such as NoPermission, counts as a failed attempt
                // and triggers a reconnect and a fresh retrieval.
                objectContents = vimService.retrieveProperties(propertyCollector, specSet);
                if (objectContents != null)
                {
                    for (ObjectContent tmp : objectContents) {
                        if (tmp.getMissingSet() != null) {
                            for (MissingProperty prop : tmp.getMissingSet()) {
                                if (prop != null) {
                                    LocalizedMethodFault fault = prop.getFault();
                                    if (fault != null) {
                                        throw fault.getFault();
                                          }
                                     }
                                 }
                        }
                    }
                }
                break;
            } catch (ManagedObjectNotFound e) {
                // Logged only at debug before the rethrow; the caller decides whether a vanished
                // object matters.
                log.debug("Managed Object not found: " + e.getObj());
                throw e;
            } catch (InvalidProperty e) {
	            log.error("Invalid property requested for this type of object, error: " + e);
            	throw e;
            } catch (Exception e) {
                // Also reached for the missing-property faults thrown above that are neither
                // ManagedObjectNotFound nor InvalidProperty.
                handleException(e, count);
            }
        }
        return objectContents;
    }

    public ObjectContent[] retrieveProperties(PropertyFilterSpec[] specSet)
            throws InvalidProperty, VmException25, ManagedObjectNotFound {
        // The collector reference is read at call time, so after a reconnect the new session's
        // collector is used.
        return retrieveProperties(getPropCollectRef(),
                specSet);
    }


    /**
     * Wait for an update to occur and return the property filter updates,
     * retrying if the wait times out.
     *
     * @param updatesCtx VC update context
     * @return
     * @throws InvalidProperty
     * @throws VmException25
     * @throws ManagedObjectNotFound
     */
    private List<PropertyFilterUpdate> waitForUpdates(UpdatesContext25 updatesCtx)
    throws InvalidProperty, VmException25, ManagedObjectNotFound
    {
        // Loops only on read timeouts. Each SocketTimeoutException re-enters doWaitForUpdates with
        // retry true and the same context, whose filter and version survive the timeout, so the
        // wait resumes where it left off. Cancellation is not expected here, so RequestCanceled
        // becomes VmException25.
        while (true)
        {
            try
            {
                return doWaitForUpdates(updatesCtx, true, false);
            }
            catch (SocketTimeoutException e)
            {
                if (log.isDebugEnabled())
                    log.debug("waitForUpdates: Timed out on waitForUpdates, looping back round. " + e);
            }
            catch (RequestCanceled e)
            {
                log.warn("waitForUpdates canceled, not expected");
                throw new VmException25("waitForUpdates canceled, not expected");
            }
        }
    }
    
    /**
     * Cancelable wait for an update to occur and return the property filter updates,
     * retrying if the wait times out.
     *
     * @param updatesCtx VC update context
     * @return
     * @throws InvalidProperty
     * @throws VmException25
     * @throws ManagedObjectNotFound
     * @throws RequestCanceled 
     */
    public List<PropertyFilterUpdate> waitForUpdatesCancelable(UpdatesContext25 updatesCtx)
    throws InvalidProperty, VmException25, ManagedObjectNotFound, RequestCanceled
    {
        // Variant for callers that pair it with cancelWaitForUpdates from another thread.
        // RequestCanceled passes through to the caller and leaves the context's filter for the
        // caller to close; timeouts loop as in waitForUpdates.
        while (true)
        {
            try
            {
                return doWaitForUpdates(updatesCtx, true, true);
            }
            catch (SocketTimeoutException e)
            {
                if (log.isDebugEnabled())
                    log.debug("waitForUpdatesCancelable: Timed out on waitForUpdates, looping back round. " + e);
            }
            catch (RequestCanceled e)
            {
                log.debug("waitForUpdates canceled, expected");
                throw e;
            }
        }
    }

    /**
     * Wait for an update to occur and return the property filter updates. If a
     * filter has not been specified for the UpdatesContext, one will be
     * created. 
     * Socket read timeouts will be thrown to the caller as SocketTimeoutExceptions, for the caller to handle appropriately.
     * 
     * @param updatesCtx VC update context
     * @param retry Whether the update should be retried if it fails (once).
     *            This indicates whether this is a recursive call. Set to true when
     *            calling initially.
     *            
     * @param cancelExpected Indicates whether request cancellation (via a prior cancelWaitForUpdates() call) is expected.
     *                       If true then a RequestCanceled must be thrown instead of doing the retry. 
     * @return
     * @throws InvalidProperty
     * @throws VmException25
     * @throws ManagedObjectNotFound
     */
    private List<PropertyFilterUpdate> doWaitForUpdates(UpdatesContext25 updatesCtx, boolean retry, boolean cancelExpected)
    throws InvalidProperty, VmException25, SocketTimeoutException, ManagedObjectNotFound, RequestCanceled {

        // A context with no filter gets one now. The version is copied from globalUpdateVersion
        // and the filter is created under this object's monitor, so another thread cannot change
        // the global version between the two steps and reconnect cannot run in between.
        ManagedObjectReference pFilter = updatesCtx.getFilterMor();
        if (pFilter == null)
        {
            // Set the update version using the global version
            for (int count = 0 ; count < NUM_TRIES; ++count)
            {
                try
                {
                    synchronized(this)
                    {
                        updatesCtx.setUpdateVersion(this.globalUpdateVersion);
                        pFilter = vimService.createFilter(
                                getPropCollectRef(),
                                updatesCtx.getPropertyFilterSpec(),
                                updatesCtx.isPartialUpates());
                    }
                    // Stored in the context so that later waits, including the callers' timeout
                    // loops, reuse this filter instead of creating another.
                    updatesCtx.setFilterMor(pFilter);
                    break;
                }
                catch (ManagedObjectNotFound e)
                {
                    throw e;
                }
                catch (InvalidProperty e)
                {
                    throw e;
                }
                catch (Exception e)
                {
                    // Other creation failures take the reconnect-and-retry path;
                    // ManagedObjectNotFound and InvalidProperty above go straight to the caller.
                    handleException(e, count);
                }
            }
        }

        // Still null when the creation loop ended without success and without handleException
        // throwing.
        if (pFilter == null) {
            log.error("Filter could not be created.");
            if (log.isDebugEnabled())
                log.debug("doWaitForUpdates: Filter could not be created, retry=" + retry);
            throw new VmException25("doWaitForUpdates: Filter could not be created.");
        }
        try {
            String ver = updatesCtx.getUpdateVersion();
            if (log.isTraceEnabled())
                log.trace("doWaitForUpdates: waiting for updates using version: " + ver + ", retry=" + retry);
            // If this times out, the read socket will throw a
            // SocketTimeoutException which will be caught below.
            InternalVimPortType vim = vimService;
            // The port was captured just before this blocking call, so a reconnect during the wait
            // can be noticed: init installs a new port object and the identity checks below then
            // fail. A read timeout surfaces as an exception, handled in the catch below.
            UpdateSet updateSet = vim.waitForUpdates(getPropCollectRef(), ver);
            
            // Do not process any updates if we've lost vc connecion i.e. when the underlying vimService
            // has changed.
            if (vim != vimService)
            {
                // A changed port means the update set belongs to the old session. The exception
                // sends control to the catch, which destroys the filter and retries once on the
                // new port.
                throw new Exception("doWaitForUpdates: Underlying connection has changed.");
            }
            
            String newVersion = updateSet.getVersion();
            
            // Synchronize is not required here because setUpdateVersion only sets a member varaiable in UpdatesContextObject
            // and it is not concerned with globalUpdateVerison.
            // Set verison using the global version number. This ensures we do not loose any updates. 
            synchronized(this)
            {
                // Checked again under the monitor that reconnect holds, so a stale version cannot
                // overwrite the INITIAL_UPDATE_VERSION that init wrote after the first check
                // passed.
                if (vim != vimService)
                    throw new Exception("doWaitForUpdates: Underlying connection has changed.");
                // setGlobalUpdateVersion ignores null, so an update set without a version keeps
                // the previous global value.
                setGlobalUpdateVersion(newVersion);
            }
            // The context's version moves as well, so the next wait on this context asks only for
            // later changes.
            updatesCtx.setUpdateVersion(newVersion);

            List<PropertyFilterUpdate> updates = new LinkedList<PropertyFilterUpdate>();
            PropertyFilterUpdate[] pFUs = updateSet.getFilterSet();
            
            // The collector answers for every filter of the session, and other threads may own
            // some of them. Only updates whose filter value matches this context's filter are
            // kept; of two filter updates in one set, the one for another thread's filter is
            // dropped here.
            for (PropertyFilterUpdate pFU : pFUs)
            {
                if (pFU != null && pFU.getFilter() != null &&
                    pFU.getFilter().get_value() != null &&
                    pFU.getFilter().get_value().equals(pFilter.get_value()))
                {
                    updates.add(pFU);
                }
            }
            if (log.isTraceEnabled())
                log.trace("doWaitForUpdates: processed updates for version: " +
                            ver + ", # for our filter: " + updates.size() + ", retry=" + retry);
            return updates;
        } catch (Exception e) {
            // Cancellation passes through only when the caller expects it; otherwise it is handled
            // like any other failure below.
            if (cancelExpected && (e instanceof RequestCanceled))
            {
                throw (RequestCanceled)e;
            }
            
            // Read timeouts arrive as the cause of the thrown exception. The raw
            // SocketTimeoutException is rethrown so the caller loops with the filter and version
            // left in place.
            if(e.getCause () instanceof SocketTimeoutException)
	            {
	                SocketTimeoutException to = (SocketTimeoutException) e.getCause ();
	                throw to;
	            }
	
            // destroy the property filter (if it was created) before we retry
            destroyPropertyFilter(pFilter);
  
            // reset version if necessary 
            if (e instanceof InvalidCollectorVersion)
            {
                // Reached for other failures after the filter was destroyed; a filter from a
                // replaced session fails to destroy quietly. When the collector rejected the
                // version itself, the global version returns to the start for every later filter
                // on this connection.
                synchronized(this)
                {
                    setGlobalUpdateVersion(ServiceConnection25.INITIAL_UPDATE_VERSION);
                }
            }
            // Exactly one retry: the recursive call passes retry false, and a second failure ends
            // in VmException25. Clearing the context's filter makes that call create a fresh one
            // on the current port.
            if (retry) {
                // create a new filter and retry
                // set the filter to null so that it gets created again
                updatesCtx.setFilterMor(null);
                if (log.isDebugEnabled())
                    log.debug("doWaitForUpdates: attempting retry, retry=" + retry +
                            ", exception: ", e);
                return doWaitForUpdates(updatesCtx, false, cancelExpected);
            } else {
                if (log.isDebugEnabled())
                    log.debug("doWaitForUpdates: retry attempt failed, retry=" + retry +
                            ", exception: ", e);
                throw new VmException25("doWaitForUpdates: retry attempt failed.");
            }
        }
    }

    /**
     * Accepts a null context or a context without a filter; destroy errors are only logged.
     */
    public void closeUpdatesContext(UpdatesContext25 ctx) {
        if (ctx != null)
            destroyPropertyFilter(ctx.getFilterMor());
    }

    public void cancelWaitForUpdates()  {
        try {
            // Without a port there is no session whose waits could be cancelled. Every error is
            // logged at debug, so reconnect can go on to logout even when this call fails.
            if (vimService == null)
                return; // No point in trying if there's no connection.

            vimService.cancelWaitForUpdates(getPropCollectRef());
        } catch (RuntimeFault e) {
            log.debug("Problem calling cancelWaitForUpdates:", e);
        } catch (RemoteException e) {
            log.debug("Problem calling cancelWaitForUpdates:", e);
        } catch (Exception e) {
            log.debug("Problem calling cancelWaitForUpdates:", e);
        }
    }

    private ManagedObjectReference findByDnsName(String dnsName, boolean vmSearch)
    throws VmException25
    {
        // Uses the search index cached by init, with dataCenterRef as the datacenter scope.
        return findByDnsName(searchIndexRef, dataCenterRef, dnsName, vmSearch); 
    }

    private ManagedObjectReference findByDnsName(ManagedObjectReference searchIndex,
                                        ManagedObjectReference datacenter,
                                        String dnsName,
                                        boolean vmSearch)
    throws VmException25
    {
        ManagedObjectReference managedObjectReference = null;
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                // Null when nothing matches; failures go through handleException.
                managedObjectReference = vimService.findByDnsName(searchIndex, datacenter, dnsName, vmSearch);
                break;
            } catch (Exception e) {
                handleException(e, count);
            }
        }

        return managedObjectReference;
    }

    private ManagedObjectReference findByInventoryPath(ManagedObjectReference searchIndex, String path)
    throws VmException25
    {
        ManagedObjectReference managedObjectReference = null;
        // A search index that init never set is rejected before any remote call, and this
        // rejection is not retried.
        if (searchIndex == null)
        {
        	log.error("Null searchindex attempted");
        	throw new VmException25("Null searchindex attempted");
        }
        for (int count = 0 ; count < NUM_TRIES ; count++) 
        {
            try 
            {
                managedObjectReference = vimService.findByInventoryPath(searchIndex, path);
                break;
            } 
            catch (Exception e) 
            {
                handleException(e, count);
            }
        }
        return managedObjectReference;
    }

    private void logWarning(Exception e) {
        // Builds one warning line, e.g. "Problem while performing VC operation: 'fault text'
        // [class name] Message: ... (localized) Cause: ...". For SystemError the reason, or
        // "no-reason" when it is absent, is appended right after the fault string inside the
        // quotes. The localized part appears only when it differs from getMessage, and the stack
        // trace goes to debug.
        StringBuilder sb = new StringBuilder("Problem while performing VC operation:");
        if (e instanceof AxisFault) {
            AxisFault af = (AxisFault) e;
            if (af.getFaultString() != null) {
                sb.append(" '");
                sb.append(af.getFaultString());
                if (e instanceof SystemError) {
                    SystemError se = (SystemError) e;
                    if (se.getReason() != null)
                        sb.append(se.getReason());
                    else
                        sb.append("no-reason");
                }
                sb.append('\'');
            }
        }
        sb.append(" [");
        sb.append(e.getClass().getName());
        sb.append(']');
        if (e.getMessage() != null) {
            sb.append(" Message: ");
            sb.append(e.getMessage());
        }
        if (e.getLocalizedMessage() != null && !e.getLocalizedMessage().equals(e.getMessage())) {
            sb.append(" (");
            sb.append(e.getLocalizedMessage());
            sb.append(')');
        }
        if (e.getCause() != null) {
            sb.append(" Cause: ");
            sb.append(e.getCause());
        }
        log.warn(sb.toString());
        log.debug(e,e);
    }

    /*
     * Once MAX_INITIAL_ENTRIES log entries have been written, further entries are
     * only written for every REPEATED_LOG_ENTRIES occurrences until the vCenter
     * is available again.
     */
    private boolean isLogEntryRequiredForVcOutage() {
        // Worked numbers: counts 3 and 10 return true, 14 returns false, and 40 returns true.
        if (numberOfLogEntry >= ServiceConnection25.MAX_INITIAL_ENTRIES && numberOfLogEntry % ServiceConnection25.REPEATED_LOG_ENTRIES != 0) {
            return false;
        }
        log.trace("isLogEntryRequiredForVcOutage(): numberOfLogEntry written = " + numberOfLogEntry);
        return true;
    }

    /*
     * If the VM is in a transient state, just retry the operation again.
     * We don't know the original index it was thrown at, so just wait
     * for a while before returning.
     */
	private void handleInvalidState(InvalidState e, int count_to_go) throws InvalidState
	{
	    // If no more tries left, re-throw the exception.
	    if (count_to_go == 0)
	    	throw e;

	    // Otherwise sleep for some time before the next retry.
	    try {
			// The caller passes NUM_TRIES - count - 1. Passes 0 and 1 (2 and 1 to go) therefore
			// sleep 8 seconds and let the loop try again without a reconnect, while pass 2 (0 to
			// go) rethrows the InvalidState.
			Thread.sleep(8000);
	    } catch (Exception e1) {
	    	// In case of sleep exception, no issues just retry the call.
	    }

	    log.debug ("Going to retry the operation after an InvalidState exception.");
	}    
	
	private void handleException(Exception e, int index) throws VmException25
    {
        // e may be null; only its cause is examined, to detect SSL failures.
        Throwable cause = null;
        if (e != null)
            cause = e.getCause();
        
        // An SSL handshake failure is not retried. The port is dropped and VmException25 is thrown
        // at once for any index, which ends the caller's loop.
        if (cause instanceof SSLHandshakeException)
        {
            StringBuilder sb = new StringBuilder("SSL problem with VirtualCenter at ");
            sb.append(serviceUrl);
            sb.append(" (").append(cause).append(')');
            log.error(sb.toString());
            vimService = null;
            throw new VmException25(sb.toString());
        }

        // With a live port, the failure goes to logWarning, except a NoPermission on the first
        // pass (index 0), which is not logged.
        if (vimService != null)
        {
	        // NoPermission errors should be handled properly by the calling method or
	        // the user. We still have to reconnect because the service may have
	        // changed.
	        if (index < 1 && (e instanceof NoPermission))
	        {
	            // Don't log anything for the first failed attempt at a NoPermission operation.
	        }
	        else
	        {
	            this.logWarning(e);
	        }
        }
        else
        {
            // Throttle this log. Otherwise bad effect on performance
            if (isLogEntryRequiredForVcOutage()) {
                log.warn("Not connected to VC.");
            }
            // Counted whether or not the warning was written, so the throttle advances once per
            // failure while disconnected.
            numberOfLogEntry = numberOfLogEntry + 1;
        }
        
        // If no one else is reconnecting to VC, reconnect. Otherwise wait for
        // someone else to finish the reconnection.
        // Use compareAndSet for locking so that at any point of time only one thread goes for reconnection
        if (reconnecting.compareAndSet(false, true)) {
            // Only the thread that won the flag writes the audit line and warning, throttled by
            // the same counter.
            if (isLogEntryRequiredForVcOutage()) {
                audit.info("VC_OUTAGE:Url:" + serviceUrl);
                log.warn("VirtualCenter " + serviceUrl + " is currently " +
                      "unavailable - attempting to reconnect");
            }
            // The winner reconnects while holding this monitor. The finally clears the flag and
            // wakes the waiters even when reconnect throws, and reconnect's VmException25 then
            // reaches this caller.
            synchronized (this) {
                try {
                    reconnect(e, index);
                } finally {
                    reconnecting.set(false);
                    // Wake up threads that are trying to VC operations.
                    notifyAll();
                }
            }
        } else {
            // Wait for someone to reconnect, then continue.
            if (log.isDebugEnabled())
                log.debug("handleException(): Waiting for reconnection... [vimService=" + vimService + ",index=" + index + "]");

            // Losing threads block on the monitor until the winner leaves it, then wait while the
            // flag is still set. A thread that arrives after the flag was cleared does not wait at
            // all and just returns to retry.
            synchronized (this) {
            	// This is a small potential issue because we don't know if we just woke up due to notify
            	// or because the reconnect failed or just some other spurious reason. Tough luck.
            	while (reconnecting.get()) {
                	try {
                		// An interrupt ends the caller's loop with VmException25.
                		wait();
                    } catch (InterruptedException ie) {
                    	throw new VmException25("Interrupted waiting for reconnection");
                    }
                }
                // A waiter on its last pass that finds no port after the reconnect throws
                // RECONNECT_FAILED. Earlier passes return even without a port; the next call on
                // the null port then throws NullPointerException, which comes back here with a
                // higher index and can make this thread the one that reconnects.
                if (vimService == null && index >= ServiceConnection25.NUM_TRIES-1) {
                    // If the calling thread has already retried, but the reconnect still failed, throw an exception
                    if (log.isDebugEnabled())
                        log.debug("handleException(): ...reconnection has failed. [vimService=" + vimService + ",index=" + index + "]");
                    throw new VmException25(ServiceConnection25.RECONNECT_FAILED);
                }
                else if (log.isDebugEnabled())
                    log.debug("handleException(): ...finished waiting for reconnection. [vimService=" + vimService + ",index=" + index + "]");
            }
        }
    }

    private synchronized void reconnect(Exception e, int index) throws VmException25 
    {
        // Schedule by index: 0 reconnects immediately, 1 sleeps 15 seconds first, and NUM_TRIES-1
        // or more gives up below. The sleep happens inside this synchronized method, so other
        // threads that need the monitor wait along with it.
        if (index >= 1 && index < ServiceConnection25.NUM_TRIES-1) {
            if (isLogEntryRequiredForVcOutage()) {
                log.warn("Previous VC reconnection attempt didn't work, will wait before attempting again.");
            }
            // Pause before trying again.
            if (log.isDebugEnabled())
                log.debug("Waiting for: " + ServiceConnection25.WAIT_BEFORE_RECONNECT + "ms.");
            try {
                Thread.sleep(ServiceConnection25.WAIT_BEFORE_RECONNECT);
            } catch (InterruptedException e1) {
            	// An interrupt only shortens the pause; the reconnect goes ahead.
            	log.warn("Interrupted from sleep before VC reconnect: " + e1);
                // Ignore and just try to connect again.
            }
        }
        else if (index >= ServiceConnection25.NUM_TRIES-1) {
            String msg;
            // Gives up without reconnecting. The message is the fault string of a MethodFault,
            // otherwise RECONNECT_FAILED, and it is thrown as VmException25.
            if (e instanceof MethodFault) {
                MethodFault mf = (MethodFault) e;
                msg = mf.getFaultString();
            }
            else {
                msg = ServiceConnection25.RECONNECT_FAILED;
            }
            
            // The status becomes DOWN only if no port remains and the failure was not
            // NoPermission. For example, a NoPermission on the last pass with a working port
            // leaves the listener's status as it was.
            if (!(e instanceof NoPermission))
            {
                // Don't change status because of NoPermission problems. Otherwise it would be changed to error for
                // every account that doesn't have permission to create a Pool.
                if (statusListener != null && vimService == null)
                    statusListener.setStatus(serviceUrl, ServiceStatusListener.Status.STATUS_DOWN, "Exceeded maximum number of VC reconnection attempts", e);
            }
            
            log.error("Exceeded maximum number of VC reconnection attempts.");
            log.error(msg);
            throw new VmException25(msg);
        }
        if (log.isDebugEnabled())
            log.debug("reconnect(): Started reconnection... [vimService=" + vimService + ",index=" + index + "]");
        // e is null when called from updateDetails, and instanceof is false for null, so that path
        // skips this warning.
        if (e instanceof NoPermission && index > 0) {
            // Don't recommend login if this is the first attempt at a NoPermission operation.
            log.warn("No permission to perform VC operation.");
        }

        if (statusListener != null)
            statusListener.setStatus(serviceUrl, ServiceStatusListener.Status.STATUS_RECONNECTING, "Attempting reconnect", e);
        
        // Order of steps: blocked waits are cancelled first so their threads return from the
        // blocking call, then the old session is logged out, then init builds a new port and login
        // authenticates on it. init's connect-level AxisFault is dropped here because init has
        // already nulled vimService, and login then only reports STATUS_DOWN.
        cancelWaitForUpdates(); 
        logout();
        try {
            init();
        } catch (AxisFault af) {
        }
        login();
        if (log.isDebugEnabled())
            log.debug("reconnect(): ...finished reconnection. [vimService=" + vimService + ",index=" + index + "]");
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    private void destroyPropertyFilter(ManagedObjectReference propertyFilter) {
        try 
        {
            // A missing port or filter makes this a no-op. Errors are logged at debug and not
            // thrown, so closing a context does not fail the caller. ManagedObjectNotFound is
            // expected for filters created on a session that a reconnect has replaced.
            if (vimService == null || propertyFilter == null)
                return;

            vimService.destroyPropertyFilter(propertyFilter);
        } 
        catch (ManagedObjectNotFound e) 
        {
            log.debug("Couldn't destroy filter, probably because it was created in another session, error: " + e);
        }
        catch (RuntimeFault e) 
        {
            log.debug("Couldn't destroy filter, error: " + e, e);
        } 
        catch (RemoteException e) 
        {
            log.debug("Couldn't destroy filter, error: " + e, e);
        }
        catch (Exception e) 
        {
            log.debug("Couldn't destroy filter, error: " + e, e);
        }
    }

    private CustomizationSpecItem getCustomizationSpec(ManagedObjectReference customizationSpecManager, String name) throws NotFound, VmException25
    {
        CustomizationSpecItem customizationSpecItem = null;
        for (int count = 0 ; count < NUM_TRIES ; count++)
        {
            try 
            {
                customizationSpecItem = vimService.getCustomizationSpec(customizationSpecManager, name);
                break;
            } 
            catch (NotFound e) 
            {
            	// NotFound is logged with the spec name and rethrown without a retry.
            	log.error("Customization Specification not found: " + name + ", error: " + e);
                throw e;
            } 
            catch (Exception e) 
            {
                handleException(e, count);
            }
        }
        return customizationSpecItem;
    }

    public CustomizationSpecItem getCustomizationSpec(String name) throws NotFound, VmException25
    {
        // Uses the customization spec manager cached by init.
        return getCustomizationSpec(custSpecManRef, name);
    }

    public ManagedObjectReference createSnapshot_Task(ManagedObjectReference vmRef, String name, String description, boolean memory,boolean quiesce)
    throws FileFault, InvalidName, InvalidPowerState, InvalidState, NotSupported,
        SnapshotFault, TaskInProgress, VmConfigFault, VmException25
    {
        ManagedObjectReference managedObjectReference = null;
        // memory and quiesce are passed through unchanged. The eight listed faults go back to the
        // caller, and anything else takes the handleException retry path.
        for (int count = 0 ; count < NUM_TRIES ; count++) 
        {
            try 
            {
                managedObjectReference = vimService.createSnapshot_Task(vmRef, name, description, memory, quiesce);
                break;
            } 
            catch (FileFault e) 
            {
                throw e;
            } 
            catch (InvalidName e) 
            {
                throw e;
            } 
            catch (InvalidPowerState e) 
            {
                throw e;
            } 
            catch (InvalidState e) 
            {
                throw e;
            } 
            catch (NotSupported e) 
            {
                throw e;
            } 
            catch (SnapshotFault e) 
            {
                throw e;
            } 
            catch (TaskInProgress e) 
            {
                throw e;
            } 
            catch (VmConfigFault e) 
            {
                throw e;
            } 
            catch (Exception e) 
            {
                handleException(e, count);
            }
        }
        return managedObjectReference;
    }

    public ManagedObjectReference revertToSnapshot_Task(ManagedObjectReference snapshotRef, ManagedObjectReference host)
    throws FileFault, InsufficientResourcesFault, InvalidPowerState, InvalidState, NotSupported, TaskInProgress, VmConfigFault, VmException25
    {
        ManagedObjectReference managedObjectReference = null;
        for (int count = 0 ; count < NUM_TRIES ; count++) 
        {
            try 
            {
                // The third argument is passed as null.
                managedObjectReference = vimService.revertToSnapshot_Task(snapshotRef, host, null);
                break;
            } 
            catch (FileFault e) 
            {
                throw e;
            } 
            catch (InsufficientResourcesFault e) 
            {
                throw e;
            } 
            catch (InvalidPowerState e) 
            {
                throw e;
            } 
            catch (InvalidState e) 
            {
            	// InvalidState alone is retried without a reconnect. With NUM_TRIES 3, passes 0
            	// and 1 sleep 8 seconds in handleInvalidState and loop again, and pass 2 rethrows
            	// the fault.
            	handleInvalidState(e, NUM_TRIES - count - 1);
            } 
            catch (NotSupported e) 
            {
                throw e;
            } 
            catch (TaskInProgress e) 
            {
                throw e;
            } 
            catch (VmConfigFault e) 
            {
                throw e;
            } 
            catch (Exception e) 
            {
                handleException(e, count);
            }
        }
        return managedObjectReference;
    }

    public ManagedObjectReference removeSnapshot_Task(ManagedObjectReference snapshotRef, boolean removeChildren) throws TaskInProgress, VmConfigFault, VmException25
    {
        ManagedObjectReference managedObjectReference = null;
        for (int count = 0 ; count < NUM_TRIES ; count++) 
        {
            try 
            {
                // Only TaskInProgress is passed straight back; every other exception takes the
                // handleException path. The third argument is null.
                managedObjectReference = vimService.removeSnapshot_Task(snapshotRef, removeChildren, null);
                break;
            } 
            catch (TaskInProgress e) 
            {
                throw e;
            } 
            catch (Exception e) 
            {
                handleException(e, count);
            }
        }
        return managedObjectReference;
    }


    public ManagedObjectReference cloneVM_Task(ManagedObjectReference templateVM,
            ManagedObjectReference folder, String name, VirtualMachineCloneSpec spec)
    throws VmConfigFault, TaskInProgress, CustomizationFault, FileFault, InvalidState, InsufficientResourcesFault, MigrationFault, InvalidDatastore, VmException25
    {
        ManagedObjectReference managedObjectReference = null;
        // Each listed fault is logged at error with its text before the rethrow, so clone failures
        // reach the log whatever the caller does with them.
        for (int count = 0 ; count < NUM_TRIES ; count++) 
        {
            try 
            {
                managedObjectReference = vimService.cloneVM_Task(templateVM, folder, name, spec);
                break;
            } 
            catch (VmConfigFault e) 
            {
                log.error("Error while cloning VM: " + e);
                throw e;
            } 
            catch (TaskInProgress e) 
            {
                log.error("Error while cloning VM: " + e);
                throw e;
            } 
            catch (CustomizationFault e) 
            {
                log.error("Error while cloning VM: " + e);
                throw e;
            } 
            catch (FileFault e) 
            {
                log.error("Error while cloning VM: " + e);
                throw e;
            } 
            catch (InvalidState e) 
            {
                log.error("Error while cloning VM: " + e);
                throw e;
            } 
            catch (InsufficientResourcesFault e) 
            {
                log.error("Error while cloning VM: " + e);
                throw e;
            } 
            catch (MigrationFault e) 
            {
                log.error("Error while cloning VM: " + e);
                throw e;
            } 
            catch (InvalidDatastore e) 
            {
                log.error("Error while cloning VM: " + e);
                throw e;
            } 
            catch (Exception e) 
            {
                handleException(e, count);
            }
        }
        return managedObjectReference;
    }

    public ManagedObjectReference powerOffVM_Task(ManagedObjectReference vmRef)
    throws TaskInProgress, InvalidState, InvalidArgument, VmException25 {
        ManagedObjectReference managedObjectReference = null;
        // InvalidArgument joins the faults returned unchanged; the rest are retried.
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                managedObjectReference = vimService.powerOffVM_Task(vmRef);
                break;
            } catch (TaskInProgress e) {
                throw e;
            } catch (InvalidState e) {
                throw e;
            } catch (InvalidArgument e) {
                throw e;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
        return managedObjectReference;
    }

    public EntityDisabledMethodInfo[] enableMethods(ManagedObjectReference[] moRefs, String[] enableMethods, String sourceId)
    throws VmException25
    {
        // Null or empty arrays are rejected before any remote call, and the rejection is not
        // retried. sourceId is passed as given.
        if (moRefs == null || moRefs.length == 0)
            throw new VmException25("ManagedObjectReference is missing.");

        if (enableMethods == null || enableMethods.length == 0)
            throw new VmException25("Enable method names are missing.");

        EntityDisabledMethodInfo[] disabledMethodInfo = null;
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                // Uses the authorization manager cached by init.
                disabledMethodInfo = vimService.enableMethods(authManRef, moRefs, enableMethods, sourceId);
                break;
            } catch (Exception e) {
                handleException(e, count);
            }
        }

        return disabledMethodInfo;
    }

    public void addCustomFieldNames(
            String moType, String[] customFieldNames) throws VmException25 {

        // A blank type is rejected up front. There is no retry loop: null or blank names are
        // skipped, each name is a separate remote call, and the first failure stops the rest and
        // is wrapped in VmException25. For {"a", "", "b"} with "b" failing, the call for "a" has
        // already gone through.
        if ( moType == null || moType.trim().length() == 0 )
            throw new VmException25("ManagedObject Type must be specified");    
        
        try {
            if ( customFieldNames != null ) {
                for ( int i = 0; i < customFieldNames.length; i++ ) {
                    String fieldName = customFieldNames[i];
                    if ( fieldName != null && fieldName.trim().length() != 0 ) {
                        vimService.addCustomFieldDef(customFieldMgr, fieldName, moType, null, null);
                    }
                }
            }
        }
            catch ( Exception e ) {
                log.error("Error while adding custom fields: " + Arrays.toString(customFieldNames) + " for mo type: " + moType, e);
                throw new VmException25(e.getLocalizedMessage());
            }
    }

    public void setCustomFields(ManagedObjectReference moRef, Map<String, String> fields)
    throws VmException25 {
        if (moRef == null)
            throw new VmException25("ManagedObjectReference is missing.");

        if (fields == null)
            throw new VmException25("Custom Fields are missing.");
        
        for ( int count = 0; count < NUM_TRIES; count++ )
        {
            try
            {
                // Each attempt starts again from the first key, so values set before a failure are
                // sent again on the next pass. Each entry is a separate remote call, and an empty
                // map makes none.
                Iterator<String> fieldNames = fields.keySet().iterator();

                String name = null;
                String value = null;
                
                while (fieldNames.hasNext() )
                {
                    name = fieldNames.next();
                    value = fields.get(name);
    
                    vimService.setCustomValue(moRef, name, value);
                }
                
                break;
            }
            catch (Exception e) 
            {
                handleException(e, count);
            }
        }
    }

    public DisabledMethodInfo[] queryDisabledMethods(
            ManagedObjectReference vmRef)
    throws Exception {
        // No retry or reconnect: failures reach the caller as the port throws them.
        return vimService.queryDisabledMethods(authManRef, vmRef);
    }

    public void disableMethods(ManagedObjectReference[] moRefs, DisabledMethodRequest[] disabledMethods, String sourceId) throws VmException25
    {
        // Same argument checks as enableMethods; the last argument is null.
        if (moRefs == null || moRefs.length == 0)
            throw new VmException25("ManagedObjectReference is missing.");

        if (disabledMethods == null || disabledMethods.length == 0)
            throw new VmException25("DisableMethodRequest is missing.");
        
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                vimService.disableMethods(authManRef, moRefs, disabledMethods, sourceId, null);
                break;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
    }

    public HostDiskManagerLeaseInfo acquireLeaseExt(ManagedObjectReference moRef,
            String diskPath, boolean readOnly)
    throws VmException25 {
        HostDiskManagerLeaseInfo leaseInfo = null;
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                // Uses the disk manager from the internal content; readOnly is passed to the port
                // unchanged.
                leaseInfo = vimService.acquireLeaseExt(diskManager, moRef, diskPath, readOnly);
                break;
            } catch (Exception e) {
                handleException(e, count);
            }
        }

        return leaseInfo;
    }
    
    public void releaseLease(HostDiskManagerLeaseInfo leaseInfo) throws VmException25 {
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                // Releases the lease reference held in leaseInfo.
                vimService.releaseLease(leaseInfo.getLease());
                break;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
    }

    public HostDiskBlockInfo mapDiskRegion(ManagedObjectReference leaseMoref, long start, long length) throws VmException25 {
        HostDiskBlockInfo blockInfo = null;
        // A single attempt: any failure becomes VmException25 carrying only its message, with no
        // reconnect.
        try {
            blockInfo = vimService.leaseMapDiskRegion(leaseMoref, start, length);
        }
        catch (Exception e) {
            throw new VmException25(e.getMessage());
        }
        return blockInfo;
    }

    public Object[] getProperties(ManagedObjectReference moRef, String[] properties)
    throws InvalidProperty, VmException25, ManagedObjectNotFound
    {
        // Builds a one-object filter that asks for only the listed paths (all false) on moRef's
        // own type, with skip false so the object itself is reported.
        PropertySpec pSpec = new PropertySpec();
        pSpec.setType(moRef.getType());
        pSpec.setPathSet(properties);
        pSpec.setAll(Boolean.FALSE);

        ObjectSpec oSpec = new ObjectSpec();
        oSpec.setObj(moRef);
        oSpec.setSkip(Boolean.FALSE);

        PropertyFilterSpec pfSpec = new PropertyFilterSpec();
        pfSpec.setPropSet(new PropertySpec[] { pSpec });
        pfSpec.setObjectSet(new ObjectSpec[] { oSpec });

        ObjectContent[] ocs = retrieveProperties(new PropertyFilterSpec[] { pfSpec });

        // The result is positional: ret[p] is the value for properties[p], or null if the
        // collector sent nothing for it. For example, asking for {"name", "runtime.powerState"}
        // when only name comes back gives {name value, null}.
        Object[] ret = new Object[properties.length];
        if (ocs != null)
        {
            for (int i = 0; i < ocs.length; i++)
            {
                ObjectContent oc = ocs[i];
                DynamicProperty[] dps = oc.getPropSet();
                if (dps != null)
                {
                    for (int j = 0; j < dps.length; j++)
                    {
                        DynamicProperty dp = dps[j];
                        // Matching is by exact name, so a path listed twice gets the same value in
                        // both slots.
                        for (int p = 0; p < ret.length; ++p) {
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

    public String getProductVersion() {
        return this.productVersion;
    }

    public String getAPIType() {
        return this.apiType;
    }

    public String getAPIVersionString() {
        return this.apiVersion;
    }

    public String getBuildNumber() {
        return this.buildNumber;
    }

     public String getInstanceUuid() {
        return this.instanceUuid;
    }


    public ManagedObjectReference searchDatastore(ManagedObjectReference ref, String dsName, HostDatastoreBrowserSearchSpec searchSpec)
    throws TaskInProgress, InvalidDatastore, FileNotFound, InvalidArgument, FileFault, VmException25 {
        ManagedObjectReference taskRef = null;
        // Returns the search task reference; the five listed faults go to the caller without a
        // retry.
        for (int count = 0; count < NUM_TRIES; ++count) 
        {
            try
            {
                taskRef = vimService.searchDatastore_Task(ref, dsName, searchSpec);
                break;
            } 
            catch (TaskInProgress e) 
            {
                throw e;
            } 
            catch (InvalidDatastore e) 
            {
                throw e;
            } 
            catch (FileNotFound e) 
            {
                throw e;
            } 
            catch (InvalidArgument e) 
            {
                throw e;
            } 
            catch (FileFault e) 
            {
                throw e;
            } 
            catch (Exception e) 
            {
                handleException(e, count);
            }
        }
        return taskRef;
    }


    public ManagedObjectReference reconfigVM_Task(ManagedObjectReference vmRef, VirtualMachineConfigSpec vmConfigSpec)
    throws InvalidName, VmConfigFault, DuplicateName, TaskInProgress, FileFault, InvalidState, ConcurrentAccess,
        InvalidDatastore, InsufficientResourcesFault, VmException25 {
        ManagedObjectReference managedObjectReference = null;
        // Each listed fault is logged at error and rethrown; other failures are retried through
        // handleException.
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                managedObjectReference = vimService.reconfigVM_Task(vmRef, vmConfigSpec);
                break;
            } catch (InvalidName e) {
                log.error("Error while reconfiguring VM: " + e);
                throw e;
            } catch (VmConfigFault e) {
                log.error("Error while reconfiguring VM: " + e);
                throw e;
            } catch (DuplicateName e) {
                log.error("Error while reconfiguring VM: " + e);
                throw e;
            } catch (TaskInProgress e) {
                log.error("Error while reconfiguring VM: " + e);
                throw e;
            } catch (FileFault e) {
                log.error("Error while reconfiguring VM: " + e);
                throw e;
            } catch (InvalidState e) {
                log.error("Error while reconfiguring VM: " + e);
                throw e;
            } catch (ConcurrentAccess e) {
                log.error("Error while reconfiguring VM: " + e);
                throw e;
            } catch (InvalidDatastore e) {
                log.error("Error while reconfiguring VM: " + e);
                throw e;
            } catch (InsufficientResourcesFault e) {
                log.error("Error while reconfiguring VM: " + e);
                throw e;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
        return managedObjectReference;
    }

    public ManagedObjectReference relocateVM_Task(ManagedObjectReference vmRef, VirtualMachineRelocateSpec vmRelocateSpec)
            throws RemoteException, VmException25 {

        ManagedObjectReference managedObjectReference = null;
        // The third argument is null. The declared RemoteException covers the listed faults, which
        // are rethrown after logging.
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                managedObjectReference = vimService.relocateVM_Task(vmRef, vmRelocateSpec, null);
                break;
            } catch (InsufficientResourcesFault e) {
                log.error("Error while relocating VM: " + e);
                throw e;
            } catch (VmConfigFault e) {
                log.error("Error while relocating VM: " + e);
                throw e;
            } catch (InvalidDatastore e) {
                log.error("Error while relocating VM: " + e);
                throw e;
            } catch (FileFault e) {
                log.error("Error while relocating VM: " + e);
                throw e;
            } catch (InvalidState e) {
                log.error("Error while relocating VM: " + e);
                throw e;
            } catch (Timedout e) {
                log.error("Error while relocating VM: " + e);
                throw e;
            } catch (MigrationFault e) {
                log.error("Error while relocating VM: " + e);
                throw e;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
        return managedObjectReference;
    }

    public ManagedObjectReference destroy_Task(ManagedObjectReference moRef)
            throws VimFault, VmException25 {
        ManagedObjectReference managedObjectReference = null;
        // Any VimFault is rethrown, so only failures outside that hierarchy, such as transport or
        // runtime errors, are retried.
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                managedObjectReference = vimService.destroy_Task(moRef);
                break;
            } catch (VimFault e) {
                throw e;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
        return managedObjectReference;
    }

    public void unregisterVM(ManagedObjectReference moRef) throws VimFault, VmException25 {
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                // Same split as destroy_Task: VimFault to the caller, everything else retried.
                vimService.unregisterVM(moRef);
                break;
            } catch (VimFault e) {
                throw e;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
    }

    /**
     * Reconfigures the host's parent with the given spec and does not check the parent's type
     * here; setClusterDrsConfig calls it only after getClusterDrsConfig found a
     * ClusterComputeResource parent. A missing parent returns null, which makes a following
     * waitForTask throw. Any exception is logged at error and rethrown.
     */
    private ManagedObjectReference reconfigureCluster_Task
	(ManagedObjectReference host, ClusterConfigSpec clusterConfigSpec) throws Exception
	{
		ManagedObjectReference managedObjectReference = null;
		ManagedObjectReference clusterRef = null;
		
		try
		{
			clusterRef = (ManagedObjectReference) getProperty(host, "parent");
			
			if (null == clusterRef) 
			{
				log.debug("Error while getting ClusterComputeResource");
				return managedObjectReference;
			}
			 
			for (int count = 0 ; count < NUM_TRIES ; count++) 
			{
				try
				{
					managedObjectReference = vimService.reconfigureCluster_Task(clusterRef, clusterConfigSpec, true);
					
					// Only a non-null task ends the loop early. A null result without an exception
					// calls the port again, up to NUM_TRIES times.
					if (null != managedObjectReference)
					{
						break;
					}
				}
				catch (Exception e)
				{
					handleException(e, count);
				}
			}
			
			return managedObjectReference;
		}
		catch (Exception e)
		{
			log.error("Error while reconfiguring cluster: " + e);
			throw e;
		}
	}

	public Object getProperty(ManagedObjectReference moRef, String prop) throws InvalidProperty, VmException25, ManagedObjectNotFound
	{
	    // getProperties sizes its result to the request, so props has exactly one slot here; a
	    // null in it means the property was not returned.
	    Object[] props = getProperties(moRef, new String[] { prop });
	    if (props.length > 0)
	        return props[0];
	    else
	        return null;
	}

    public HostServiceTicket getNfcTicket(ManagedObjectReference vmRef, ManagedObjectReference hostForAccessRef, int diskDeviceKey, boolean readOnly)
    throws VmException25
    {
        HostServiceTicket ticket = null;
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                // readOnly picks the read-only open call, otherwise the disk open call. Both take
                // the NFC service, the VM, the disk device key and the access host.
                if (readOnly)
                    ticket = vimService.nfcRandomAccessOpenReadonly(nfcServiceRef, vmRef, diskDeviceKey, hostForAccessRef);
                else
                    ticket = vimService.nfcRandomAccessOpenDisk(nfcServiceRef, vmRef, diskDeviceKey, hostForAccessRef);
                break;
            } catch (Exception e) {
                handleException(e, count);
            }
        }

        return ticket;
    }

    public HostServiceTicket getNfcTicketForSystemMgmt( ManagedObjectReference hostRef )
    throws VmException25 {
        HostServiceTicket ticket = null;
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                // Ticket for system management of the given host, obtained through the NFC service
                // cached by init.
                ticket = vimService.nfcSystemManagement( nfcServiceRef, hostRef );
                break;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
        return ticket;
    }

    /**
     * Ask the guest OS of a VM to go into standby mode. Returns immediately.
     * (Synchronous call)
     * @param vmRef
     * @throws TaskInProgress
     * @throws InvalidState
     * @throws ToolsUnavailable
     * @throws VmException25 
     */
    public void standbyGuest(ManagedObjectReference vmRef)
    throws TaskInProgress, InvalidState, ToolsUnavailable, VmException25
    {
        // ToolsUnavailable joins the faults returned unchanged, next to TaskInProgress and
        // InvalidState.
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                vimService.standbyGuest(vmRef);
                break;
            } catch (TaskInProgress e) {
                throw e;
            } catch (InvalidState e) {
                throw e;
            } catch (ToolsUnavailable e) {
                throw e;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
        
    }


    /**
     * Power off a VM by asking the guest OS to shut down. Returns immediately.
     * (Synchronous call)
     * @param vmRef
     * @throws TaskInProgress
     * @throws InvalidState
     * @throws ToolsUnavailable
     * @throws SystemError
     * @throws VmException25 
     */
    public void shutdownGuest(ManagedObjectReference vmRef)
    throws TaskInProgress, InvalidState, ToolsUnavailable, SystemError, VmException25
    {
        
        // SystemError is also returned unchanged here, in addition to the faults standbyGuest
        // passes through.
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                vimService.shutdownGuest(vmRef);
                break;
            } catch (TaskInProgress e) {
                throw e;
            } catch (InvalidState e) {
                throw e;
            } catch (ToolsUnavailable e) {
                throw e;
            } catch (SystemError e) {
                throw e;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
    }

    private static PropertyFilterSpec multiObjectFilterSpec(
            ManagedObjectReference[] objectReferences,
            PropertySpec[] propSpecs) {

        // One ObjectSpec per reference, with no selection set, so only the listed objects
        // themselves are watched. Every propSpec applies across all of them, each to the objects
        // of its type, e.g. TASK_INFO_SPEC for tasks and VM_STATE_SPEC for the VM in waitForTasks.
        ObjectSpec[] objectSpecs = new ObjectSpec[objectReferences.length];
        for (int i = 0; i < objectReferences.length; i++) {
            ObjectSpec oSpec = new ObjectSpec();
            oSpec.setObj(objectReferences[i]);
            objectSpecs[i] = oSpec;
        }

        PropertyFilterSpec pfSpec = new PropertyFilterSpec();
        pfSpec.setObjectSet(objectSpecs);
        pfSpec.setPropSet(propSpecs);
        return pfSpec;
    }

    /**
     * Waits for a task to finish and returns task's return value. Retrieving
     * the result relies on the task implementation to set it in the
     * info.result property.
     * 
     * @param taskRef
     *            The task's reference
     * @return The task's return value
     * @throws VmException25 if the task fails
     */
    public Object waitForTask(ManagedObjectReference taskRef)
            throws VmException25 {
        // A null reference means the method that should have started the task returned none, for
        // example after its retry loop ended without success.
        if (taskRef == null) {
            throw new VmException25("Task could not be started. Web Service problem.");
        }

        long startTime = 0;
        // startTime is read only when profiling is on; otherwise it stays 0.
        if (profiling.isDebugEnabled())
        {
            startTime = TimeUtil.getElapsedTimeMillis();
        }
        List<ManagedObjectReference> tasks = new LinkedList<ManagedObjectReference>();
        tasks.add(taskRef);

        // Waits through waitForTasks without a VM. A task that ends with info.error throws from
        // there.
        Map<ManagedObjectReference, Object> results = waitForTasks(tasks, null);
        if (profiling.isDebugEnabled())
        {
            long elapsedTime = TimeUtil.getElapsedTimeMillis() - startTime;
            profiling.debug(waitForTaskProfilingMessage(taskRef, elapsedTime));
        }
  
        Object result = results.get(taskRef);
        // A result value that is itself a LocalizedMethodFault is converted and thrown as well. A
        // task that set no result returns null.
        if (result instanceof LocalizedMethodFault)
        {
            LocalizedMethodFault fault = (LocalizedMethodFault) result;
            throw VmException25.fromFault(null, fault);
        }

        return result;
    }
    
    private String waitForTaskProfilingMessage(ManagedObjectReference moRef, long elapsedMilliseconds)
    {
        // Defaults used when moRef is not a TaggedManagedObjectReference or lacks the details.
        String taskName = "UnknownTask";
        String objectType = "UnknownType";
        String objectName = "UnknownName";
        
        if (moRef instanceof TaggedManagedObjectReference)
        {
            TaggedManagedObjectReference taskRef = (TaggedManagedObjectReference)moRef;
            String creatorMethodName = taskRef.getCreatorMethodName();
            List<ManagedObjectReference> managedObjectArguments = taskRef.getManagedObjectArguments();

            if ("Task".equals(taskRef.getType()) && (creatorMethodName != null))
            {
                taskName = creatorMethodName;
            }
            
            // The first managed-object argument names the object: its value gives type "Moid", and
            // for a VM with a known inventory path the path replaces it with type "VmPath". A task
            // whose first argument is a VM at "/dc/vm/desk1" is reported as ("VmPath",
            // "/dc/vm/desk1").
            if (managedObjectArguments != null && managedObjectArguments.size() > 0)
            {
                ManagedObjectReference managedObjectArgument = managedObjectArguments.get(0);
                String moid = managedObjectArgument.get_value();
                if (moid != null)
                {
                    objectType = "Moid";
                    objectName = moid;
                }
                
                if (managedObjectArgument instanceof TaggedManagedObjectReference)
                {
                    TaggedManagedObjectReference argRef = (TaggedManagedObjectReference)managedObjectArgument;
                    String vmPath = argRef.getInventoryPath();
                    if ("VirtualMachine".equals(argRef.getType()) && (vmPath != null)) 
                    {
                        objectType = "VmPath";
                        objectName = vmPath;
                    }
                }
            }
        }
        
        return ProfilingLog.message(ProfilingLog.operationName("WaitForVcTask", taskName), objectType, objectName, elapsedMilliseconds);
    }

    public Map<ManagedObjectReference, Object> waitForTasks(List<ManagedObjectReference> tasks, VmController25 vm) throws VmException25
    {
        // refs are the objects the filter watches: the tasks, plus the VM's reference when vm is
        // given, so its state changes arrive in the same stream and go to vm.doVmStateUpdate.
        ManagedObjectReference[] refs = tasks.toArray(new ManagedObjectReference[0]);
        Map<ManagedObjectReference, Object> results = new HashMap<ManagedObjectReference, Object>();
        PropertySpec[] propertySpecs;
        
        if (vm == null)
            propertySpecs = new PropertySpec[] { Constants25.TASK_INFO_SPEC };
        else
        {
            propertySpecs = new PropertySpec[] { Constants25.TASK_INFO_SPEC, Constants25.VM_STATE_SPEC };
            refs = (ManagedObjectReference[]) (ManagedObjectReference[]) ArrayUtils.add(refs, vm.getReference()); 
        }
        
        // Loop control: a separate list holding only the tasks, without the VM, from which
        // finished tasks are removed.
        List<ManagedObjectReference> taskList = new LinkedList<ManagedObjectReference>();
        taskList.addAll(tasks);

        PropertyFilterSpec pfSpec = multiObjectFilterSpec(refs, propertySpecs);
        UpdatesContext25 updatesCtx = new UpdatesContext25(pfSpec, false);
        // One progress counter in tenths, shared by all the tasks, so progress is logged at most
        // once per 10 percent over the whole wait.
        int tenthReported = 0;
        try
        {
            // Loop round doing VC updates until we've got a result for all the tasks.
            while (!taskList.isEmpty())
            {
                // The loop ends only when every task has reached success or error; a failed task's
                // info.error throws out of processTaskUpdate instead. Timeouts are absorbed inside
                // waitForUpdates, so this can block for as long as a task runs.
                List<PropertyFilterUpdate> pFUs = waitForUpdates(updatesCtx);

                // Process the updates.
                // We may have multiple updates (for different tasks) so remove them from the tasks list
                // when we have their results.
                for (PropertyFilterUpdate pFU : pFUs)
                {
                    ObjectUpdate[] objUpdates = pFU.getObjectSet();
                    if (objUpdates == null) continue;
                    
                    for (int j = 0; j < objUpdates.length; j++)
                    {
                        // If this is for a VM update, get the longer string that describes its state
                        // If this is for a Task update, process it.
                        ObjectUpdate update = objUpdates[j];
                        String type = update.getObj().getType();
                        // VM updates are handled only when a VM was passed; updates of other types
                        // are ignored.
                        if (vm != null && "VirtualMachine".equals(type))
                            vm.doVmStateUpdate(update);
                        else if ("Task".equals(type))
                            tenthReported = processTaskUpdate(update, taskList, results, tenthReported);
                    }
                }
            }            
        }
        catch (InvalidProperty e)
        {
            throw new VmException25("Invalid property for Task Info/Virtual Machine: " + e);
        }
        catch (ManagedObjectNotFound e)
        {
            log.warn("Task may no longer exist.");
            log.debug("Task may no longer exist.", e);
            throw new VmException25("Invalid Task Info/Virtual Machine: " + e);
        }
        finally
        {
            // Destroying the filter is attempted on every exit, normal or exceptional.
            closeUpdatesContext(updatesCtx);
        }
        return results;
    }
    
    private int processTaskUpdate(ObjectUpdate update, List<ManagedObjectReference> taskList, Map<ManagedObjectReference, Object> results,
                                  int tenthComplete) throws VmException25
    {
        // Returns the tenth count, possibly raised, for the caller to carry into the next update.
        PropertyChange[] changes = null;
        ManagedObjectReference updateObj = null;
        
        if (update != null)
        {
            changes = update.getChangeSet();
            updateObj = update.getObj();
        }
        
        // A null update, or one without a change set, is treated as a VC error.
        if (changes == null)
            throw new VmException25("Empty task update returned by VC");
        
        LocalizedMethodFault fault = null;
        
        // An update carrying more changes than TASK_INFO_SPEC requests is skipped whole. One extra
        // change returns the count unchanged and leaves the task in the list.
        int expectedLength = Constants25.TASK_INFO_SPEC.getPathSet().length; 
        if (changes.length > expectedLength)
        {
            log.debug("Received changes for " + changes.length + " properties, expecting at most "
                      + expectedLength);
            return tenthComplete;
        }
        
        for (int k = 0; k < changes.length; k++)
        {
            PropertyChange change = changes[k];
            String name = change.getName();
            Object val = change.getVal();
                            
            // TaskInfo properties
            if ("info.state".equals(name))
            {
                // success and error remove the task from the loop list; queued and running leave
                // it there.
                TaskInfoState taskInfoState = (TaskInfoState) val;
                if (taskInfoState == TaskInfoState.error) 
                {
                    taskList.remove(updateObj);
                    log.debug("Progress: finished (error)");
                }
                else if (taskInfoState == TaskInfoState.success)
                {
                    taskList.remove(updateObj);
                    log.debug("Progress: finished (success)");
                }
            }
            else if ("info.progress".equals(name))
            {
                Integer progress = (Integer) val;
                if (progress != null) 
                {
                    // Progress in whole tenths: 47 percent gives 4 and logs "40% complete", a
                    // later 49 logs nothing, and 50 logs "50% complete".
                    int newTenthComplete = progress.intValue() / 10;
                    if (newTenthComplete > tenthComplete) 
                    {
                        tenthComplete = newTenthComplete;
                        if (log.isDebugEnabled())
                            log.debug("Progress: " + (tenthComplete * 10) + "% complete");
                    }
                }
            }
            else if ("info.error".equals(name))
            {
                // Kept until all changes in this update have been processed.
                fault = (LocalizedMethodFault) val;
                if (fault != null && log.isDebugEnabled())
                    log.debug("Failed, reason: '" + fault.getLocalizedMessage() +
                              "', fault (" +
                              (fault.getFault() == null ? "null" : fault.getFault().getClass().getName()) +
                              "): " + fault.getFault());
            }
            else if ("info.result".equals(name))
            {
                // The result is stored even when null, keyed by the task reference.
                results.put(updateObj, val);
            }
        }
        
        // Messy special case - if we got a fault for the task, we need to throw it.
        if (fault != null)
        {
            // Thrown after the loop, so the state and result from the same update are already
            // applied. The caller's wait then ends with this exception.
            throw VmException25.fromFault(null, fault);
        }
        return tenthComplete;
    }

    /**
     * Gets a TaskInfo object from a retrieved property set Supply just the
     * (ObjectContent) property set of one single task.
     * The requested properties are { Task.info }
     * 
     * @param task
     *            ObjectContent that contains 1 task info
     * @return The TaskInfo if found
     */
    private static TaskInfo getTaskInfo(ObjectContent task)
    {
        // Contents that are not a Task, such as a VM included by a traversal, return null.
        if (task != null && task.getObj() != null &&
            "Task".equals(task.getObj().getType()))
        {
            DynamicProperty[] properties = task.getPropSet();
            // Only a property set of exactly TASK_PROPS.length entries is read; any other size
            // returns null without a log. Names other than "info" are logged as errors and
            // skipped.
            if (properties.length == Constants25.TASK_PROPS.length)
            {
                for (int j = 0; j < properties.length; ++j)
                {
                    DynamicProperty property = properties[j];
                    if ("info".equals(property.getName()))
                    {
                        Object propVal = property.getVal();
                        if (propVal instanceof TaskInfo)
                        {
                            return (TaskInfo) propVal;
                        }
                    }
                    else
                    {
                        // don't expect this!
                        log.error("Unexpected property: " + property.getName());
                    }
                }
            }
        }

        // Didn't find a TaskInfo
        return null;
    }

    /**
     * Get tasks for a Virtual Machine, traversing from the VM to its tasks.
     * 
     * @param vmRef
     *            The ManagedObjectReference of the VM in question
     * @return The set of task information objects for this VM
     * @throws VmException25
     */
    public List<TaskInfo> getVmTasks(ManagedObjectReference vmRef)
    throws VmException25
    {
        List<TaskInfo> tasks = new ArrayList<TaskInfo>();

        // skip false includes the VM itself, and VM_TASK_TRAVERSAL leads from it to its tasks,
        // whose info TASK_SPEC requests. The VM's own content is not a Task, so getTaskInfo drops
        // it.
        ObjectSpec virtualMachineObjectSpec = new ObjectSpec();
        virtualMachineObjectSpec.setObj(vmRef);
        virtualMachineObjectSpec.setSkip(Boolean.FALSE);
        virtualMachineObjectSpec
                .setSelectSet(new SelectionSpec[] { Constants25.VM_TASK_TRAVERSAL });
        PropertyFilterSpec pfSpec = new PropertyFilterSpec();
        pfSpec.setObjectSet(new ObjectSpec[] { virtualMachineObjectSpec });
        pfSpec.setPropSet(new PropertySpec[] { Constants25.TASK_SPEC });

        // InvalidProperty and ManagedObjectNotFound are logged and yield an empty list. A
        // VmException25 from the retry path reaches the caller.
        try {
            ObjectContent[] objects = retrieveProperties(new PropertyFilterSpec[] { pfSpec });
            if (objects != null)
            {
                for (int i = 0; i != objects.length; ++i)
                {
                    ObjectContent content = objects[i];
                    TaskInfo task = getTaskInfo(content);
                    if (task != null)
                    {
                        tasks.add(task);
                    }
                }
            }
        }
        catch (InvalidProperty e)
        {
            log.error("Invalid Property, error: " + e);
        }
        catch (ManagedObjectNotFound e)
        {
            log.error("Managed Object not found", e);
        }
        return tasks;
    }

    /**
     * Get outstanding (queued or running) tasks for a Virtual Machine.
     * 
     * @param vmRef
     *            The ManagedObjectReference of the VM in question
     * @return The set of task information objects for this VM
     * @throws VmException25
     */
    public List<TaskInfo> getVmOutstandingTasks(ManagedObjectReference vmRef)
    throws VmException25
    {
        List<TaskInfo> outstandingTasks = new ArrayList<TaskInfo>();
        
        List<TaskInfo> tasks = getVmTasks(vmRef);
        
        for (TaskInfo task : tasks)
        {
            // Only queued or running tasks are kept; those in success or error are dropped.
            TaskInfoState taskState = task.getState();
            if ((taskState == TaskInfoState.queued) ||
                (taskState == TaskInfoState.running))
                {
                outstandingTasks.add(task);
                }
        }

        return outstandingTasks;
    }

    @SuppressWarnings("deprecation")
    public void refreshDatastore(ManagedObjectReference datastoreRef) throws VmException25 {
        log.trace("Refreshing datastore with reference:" + datastoreRef);
        // A null reference does nothing and raises no error.
        if (datastoreRef != null) {
            for (int count = 0 ; count < NUM_TRIES ; count++) {
                try {
                    vimService.refreshDatastore(datastoreRef);
                    break;
                } catch (Exception e) {
                    handleException(e, count);
                }
            }
        }
    }

    @SuppressWarnings("deprecation")
    public void refreshVMStorageInfo(ManagedObjectReference vmRef) throws VmException25 {
        // As in refreshDatastore, a null reference is a silent no-op.
        if (vmRef != null) {
            for (int count = 0; count < NUM_TRIES; count++) {
                try {
                    vimService.refreshStorageInfo(vmRef);
                    break;
                } catch (Exception e) {
                    handleException(e, count);
                }
            }
        }
    }
    
    /**
     * This method blocks until the task reaches started or error/complete.
     * 
     * @param taskRef
     *            - the task to wait for.
     * @throws VmException25
     */
    public void waitForCloneToStart(ManagedObjectReference taskRef) throws VmException25 {

        if (taskRef == null) {
            throw new VmException25("Task could not be started. Web Service problem.");
        }


        // One-task filter on the task's info properties, read through the same waiting loop as
        // waitForTasks.
        ObjectSpec objectSpec = new ObjectSpec();
        objectSpec.setObj(taskRef);

        PropertySpec propertySpec = Constants25.TASK_INFO_SPEC;

        PropertyFilterSpec pFS = new PropertyFilterSpec();
        pFS.setObjectSet(new ObjectSpec[] { objectSpec });
        pFS.setPropSet(new PropertySpec[] { propertySpec });

        UpdatesContext25 updatesCtx = new UpdatesContext25(pFS, false);
        try {
            // Loop round doing VC updates until the task has started or finished.
            while (true) {
                // Returns on the first of these: a task state of success or error, progress above
                // 1 percent, or an update with more changes than requested. Progress of 0, 1 or
                // null keeps waiting. An error state returns normally, so the task's fault is not
                // reported from here.
                List<PropertyFilterUpdate> pFUs = waitForUpdates(updatesCtx);

                for (PropertyFilterUpdate pFU : pFUs) {
                    ObjectUpdate[] objUpdates = pFU.getObjectSet();
                    if ( objUpdates == null ) continue;

                    for (int j = 0; j < objUpdates.length; j++) {
                        ObjectUpdate update = objUpdates[j];
                        String type = update.getObj().getType();
                        if ("Task".equals(type)) {
                            PropertyChange[] changes = update.getChangeSet();
                            if ( changes != null )
                            {
                                int expectedLength = Constants25.TASK_INFO_SPEC.getPathSet().length;

                                // An oversized change set returns as if the clone had started.
                                if (changes.length > expectedLength) {
                                    log.info("Received changes for " + changes.length + " properties, expecting at most "
                                            + expectedLength);
                                    return;
                                }

                                for (int k = 0; k < changes.length; k++) {
                                    PropertyChange change = changes[k];

                                    String name = change.getName();
                                    Object val = change.getVal();

                                    // TaskInfo properties
                                    if ("info.state".equals(name)) {
                                        TaskInfoState taskInfoState = (TaskInfoState) val;
                                        // Stop waiting when the task reaches success or error state.
                                        if (taskInfoState == TaskInfoState.error) {
                                            return;
                                        }
                                        else if (taskInfoState == TaskInfoState.success) {
                                            return;
                                        }
                                    }
                                    if("info.progress".equals(name)) {
                                        Integer progress = (Integer) val;
                                        if (log.isDebugEnabled()){
                                            if (progress == null) {
                                                log.debug("Clone Task Progress:in progress");
                                            }
                                            else
                                                log.debug("Clone Task Progress:" + progress + "% done");
                                        }
                                        // Threshold example: progress 1 keeps waiting and 2
                                        // returns.
                                        if(progress != null && progress > 1) {
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (VmException25 e) {
            // A VmException25 from the wait, such as a failed retry, is rethrown as it is.
            log.debug("Failed to check if task has started" + e);
            throw e;
        }
        catch (InvalidProperty e) {
            log.error("Invalid property for Task monitoring.");
            log.debug("Invalid property for Task monitoring." , e);
            throw new VmException25("Invalid property for Task Monitoring: " + e);
        }
        catch (ManagedObjectNotFound e) {
            log.warn("Task no longer exists.");
            log.debug("Task no longer exists.", e);
            throw new VmException25("Invalid Task: " + e);
        }
        finally
        {
            // Destroying the filter is attempted on every exit.
            closeUpdatesContext(updatesCtx);
        }
    }

public List<DatastoreHostMount> getDatastoreHostMounts(ManagedObjectReference datastoreRef) throws VmException25 {
    log.trace("Getting host mount points for datastore with ref: " + datastoreRef);
    Object obj = null;
    // Each pass reads the datastore's "host" property. The VmException25s thrown for a null or
    // wrongly typed value are inside the try, so the catch below takes them like any other failure
    // and passes them to handleException.
    for (int count = 0 ; count < NUM_TRIES ; count++) {
        try {
            obj = getProperty(datastoreRef, "host");
            if (obj == null) {
                throw new VmException25("Unable to get host property for datastore");
            }
            if (!(obj instanceof ArrayOfDatastoreHostMount)) {
                throw new VmException25("Returned property for datastore has an unexpected type. Expecting " + ArrayOfDatastoreHostMount.class.getName() + " got " + obj.getClass().getName());
            }
            ArrayOfDatastoreHostMount hostMountsArray = (ArrayOfDatastoreHostMount) obj;
            DatastoreHostMount[] hostMounts = hostMountsArray.getDatastoreHostMount();
            if (hostMounts == null) {
                // A null mount array moves to the next pass without calling handleException. After
                // NUM_TRIES such passes the method returns null.
                continue;
            }
            // Arrays.asList gives a fixed-size list backed by the returned array.
            return Arrays.asList(hostMounts);
        } catch (Exception e) {
            handleException(e, count);
        }
    }
    return null;
}



/**
 * Holder for one cluster's DRS configuration and its VM-level settings keyed by VM reference.
 * drsMap stays empty when DRS is disabled.
 */
private static class ClusterDrsConfig
{
	public ClusterDrsConfigInfo drsInfo;
	public HashMap<ManagedObjectReference, ClusterDrsVmConfigInfo> drsMap;
}

/**
 * Get cluster DRS configuration and VM DRS settings.
 * @param host
 * @return
 * @throws VmException25
 */
private ClusterDrsConfig getClusterDrsConfig(ManagedObjectReference host) throws VmException25 {
	//1. Get Cluster for HostMor.
	//2. Get DRS configuration of the cluster.
	//3. Check & return
	
	if (null == host) {
		// Rejected before the try, so this message reaches the caller unchanged.
		throw new VmException25("Null parameters.");
	}
	
	// Every failure from here on, including the checks below, becomes the generic "Error getting
	// host status." message.
	try {
		ClusterDrsConfig clusterConfig = new ClusterDrsConfig();
		
		clusterConfig.drsMap = new HashMap<ManagedObjectReference, ClusterDrsVmConfigInfo>();
		// The host's parent is the candidate cluster.
		ManagedObjectReference clusterRef = (ManagedObjectReference) getProperty(host, "parent");
		
		if ( null == clusterRef ) {
			throw new VmException25("Null property: parent");
		}
		
		// Any parent type other than ClusterComputeResource returns null, which
		// setClusterDrsConfig treats as nothing to do.
		if (!clusterRef.getType().equals("ClusterComputeResource")) {
			// Not actually an error - host can be not part of a cluster.
			log.debug("Host with ID: " + host.get_value() + " is not part of a cluster.");
			return null;
		}
	
		// Get DRS info
		ClusterDrsConfigInfo drsInfo = (ClusterDrsConfigInfo) getProperty(clusterRef, "configuration.drsConfig");
		// A missing drsConfig is an error rather than a reason to skip.
		if ( null == drsInfo ) {
			throw new VmException25("Null property: configuration.drsConfig");
		}
		clusterConfig.drsInfo = drsInfo;
		
		/* Ignoring the DRS enable status result in the user being able to delete settings if the DRS status is off.
		 However, once the settings are removed in a disabled state, the settings can no longer be restored, even if DRS
		is enabled later. */

		if (clusterConfig.drsInfo.getEnabled()) {
            // Get DRS settings
            Object[] objArray = getProperties(clusterRef, new String[]{"configuration.drsVmConfig" });
            // getProperties returns one slot per requested path. A null slot means no VM-level
            // settings and is skipped.
            if (objArray != null) {
            	for (Object o: objArray) {
                    if (o == null)
                        continue;
                    ArrayOfClusterDrsVmConfigInfo a = (ArrayOfClusterDrsVmConfigInfo) o;
                    ClusterDrsVmConfigInfo[] lArray = a.getClusterDrsVmConfigInfo();
                    if (lArray != null) {
                        for (ClusterDrsVmConfigInfo l: lArray) {
                        	ManagedObjectReference vmRef = l.getKey();
                        	// Keyed by the VM reference, so lookups in setClusterDrsConfig depend
                        	// on ManagedObjectReference equality; a repeated key keeps the last
                        	// entry.
                        	clusterConfig.drsMap.put(vmRef, l);
                        }
                    }
            	}
            }
        }

		return clusterConfig;
	} catch (Exception e) {
		// The cause is logged only at debug; callers see the generic message.
		log.debug(e); // suppress it
		throw new VmException25("Error getting host status.");
	}
}

public DrsBehavior setClusterDrsConfig(ManagedObjectReference host,
                                       ManagedObjectReference vmInfo,
                                       DrsBehavior behavior,
                                       Boolean removeVmLevelSetting)
throws VmException25
{
	// The method returns the VM's previous VM-level behaviour when one existed. It returns null
	// otherwise, including for a host outside a cluster or a cluster with DRS off.
	DrsBehavior drsBehaviour = null;
	DrsBehavior original = null;
	
	if (null == host) {
		throw new VmException25("Null parameters: host");
	}
	if (null == vmInfo) {
		throw new VmException25("Null parameters: vmInfo");
	}

	// Here we are explicitly setting the DRS settings at the VM level.
	
	Boolean changeRequired = false;
	// The two flags are set by the decision below and pick between add, edit and remove.
	Boolean foundExisting = false;
	
	try {
		ClusterDrsConfig clusterConfig = getClusterDrsConfig(host);
		if (null == clusterConfig) {
			return drsBehaviour;
		}
		if (clusterConfig.drsInfo.getEnabled()) {
			ClusterDrsVmConfigInfo drsInfo = new ClusterDrsVmConfigInfo();
			drsInfo.setKey(vmInfo);
				
			// Decision table: an existing entry with remove requested gives a remove. An existing
			// entry with a different behaviour (value compared ignoring case) gives an edit, and
			// one with the same behaviour gives nothing. No entry with remove requested gives
			// nothing, and no entry without remove gives an add. For example, an existing
			// fullyAutomated entry with manual requested becomes an edit.
			if (clusterConfig.drsMap.containsKey(vmInfo)) {
				foundExisting = true;
				// drsInfo becomes the retrieved entry, which the edit branch changes in place.
				drsInfo = clusterConfig.drsMap.get(vmInfo);
				original = drsInfo.getBehavior();
				// A remove applies regardless of the value of retrieved behaviour
				if (removeVmLevelSetting) {
					changeRequired = true;
				} else if (! (original.getValue().equalsIgnoreCase(behavior.getValue()))) {
					changeRequired = true;
				}
			} else if (! removeVmLevelSetting) {	
				// No existing DRS settings at the VM level, so they need to be added.
				changeRequired = true;
			}
				
			if (changeRequired) {
				ClusterDrsVmConfigSpec[] drsVmConfigSpec = new ClusterDrsVmConfigSpec[1];
				ClusterDrsVmConfigSpec spec = new ClusterDrsVmConfigSpec();
				ArrayUpdateOperation op = ArrayUpdateOperation.add;
			
				// The following operations can occur
				// 1. An edit when existing settings are being changed.
				// 2. A remove when the VM needs to revert to cluster settings
				// 3. A add when the VM needs specific DRS settings that differ from the cluster settings
				if (removeVmLevelSetting) {
					// A remove sends only the key, with no info attached.
					op = ArrayUpdateOperation.remove;
					spec.setRemoveKey(vmInfo);
				} else {
					if (foundExisting) {
						op = ArrayUpdateOperation.edit;
					}
					// Add and edit both send the requested behaviour with the VM-level setting
					// enabled.
					drsInfo.setBehavior(behavior);
					drsInfo.setEnabled(true);
					spec.setInfo(drsInfo);
				}
				
				spec.setOperation(op);
				drsVmConfigSpec[0] = spec;
			
				ClusterConfigSpec cConfigSpec = new ClusterConfigSpec();
				cConfigSpec.setDrsVmConfigSpec(drsVmConfigSpec);
				// Reconfigure the cluster and wait for the task to finish.
				ManagedObjectReference reconfigureCluster_Task = reconfigureCluster_Task(host, cConfigSpec);
				// reconfigureCluster_Task reads the host's parent again. waitForTask throws if no
				// task came back or the task failed, which ends here as the generic error.
				waitForTask(reconfigureCluster_Task);
			}
		}
		// Set only after any change has finished; it stays null when there was no existing entry.
		drsBehaviour = original;
	} catch (Exception e) {
		// All exceptions, including VmException25s from the helpers, become one generic message;
		// the cause appears only at debug.
		log.debug(e); // suppress it
		throw new VmException25("Error setting DRS configuration.");
	}
	
	return drsBehaviour;
}

    /**
     * Move the virtual disk from its location to disDiskName
     * @param srcDiskName
     * @param srcDatacenterRef
     * @param disDiskName
     * @param disDatacenterRef
     * @return
     * @throws VmException25
     * @throws FileFault
     * @throws InvalidDatastore
     */
    public ManagedObjectReference moveVirtualDisk_Task(String srcDiskName, 
                                                       ManagedObjectReference srcDatacenterRef, 
                                                       String disDiskName, 
                                                       ManagedObjectReference disDatacenterRef) throws VmException25, FileFault, InvalidDatastore {
        ManagedObjectReference taskRef = null;
        for ( int count = 0; count < NUM_TRIES; count++ ) {
            try {
                // Moves by datastore path through the file manager with file type "VirtualDisk".
                // The boolean argument is false here, whereas copyVirtualDisk_Task passes true.
                // FileFault and InvalidDatastore are logged and returned without a retry.
                taskRef = vimService.move_Task(fileManager, srcDatacenterRef, srcDiskName, disDatacenterRef, disDiskName, false, "VirtualDisk");
                break;
            } catch ( FileFault e ) {
                log.error("Error while relocating virtual disk: " + e);
                throw e;
            } catch ( InvalidDatastore e ) {
                log.error("Error while relocating virtual disk: " + e);
                throw e;
            } catch ( Exception e ) {
                handleException(e, count);
            }
        }
        return taskRef;
    }

    /**
     * Copy the virtual disk from its location to disDiskName
     * @param srcDiskName
     * @param srcDatacenterRef
     * @param disDiskName
     * @param disDatacenterRef
     * @return
     * @throws VmException25
     * @throws FileFault
     * @throws InvalidDatastore
     */
    public ManagedObjectReference copyVirtualDisk_Task( String srcDiskName, 
                                                        ManagedObjectReference srcDatacenterRef,
                                                        String disDiskName, 
                                                        ManagedObjectReference disDatacenterRef ) throws VmException25, FileFault, InvalidDatastore {
        ManagedObjectReference taskRef = null;
        for ( int count = 0; count < NUM_TRIES; count++ ) {
            try {
                // Same as the move call except that the boolean argument is true.
                taskRef = vimService.copy_Task( fileManager, srcDatacenterRef, srcDiskName, disDatacenterRef, disDiskName, true, "VirtualDisk" );
                break;
            } catch ( FileFault e ) {
                log.error("Error while copying virtual disk: " + e);
                throw e;
            } catch ( InvalidDatastore e ) {
                log.error("Error while copying virtual disk: " + e);
                throw e;
            } catch ( Exception e ) {
                handleException(e, count);
            }
        }
        return taskRef;
    }

    /**
     * Delete the virtual disk from its location
     * @param diskName
     * @param datacenterRef
     * @return
     * @throws VmException25
     * @throws FileFault
     * @throws InvalidDatastore
     */
    public ManagedObjectReference deleteVirtualDisk_Task(String diskName, ManagedObjectReference datacenterRef) throws VmException25, FileFault, InvalidDatastore {
        ManagedObjectReference taskRef = null;
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                // File type "VirtualDisk" here versus "File" in deleteDirectory tells the file
                // manager how to treat the path.
                taskRef = vimService.delete_Task(fileManager, datacenterRef, diskName, "VirtualDisk");
                break;
            } catch (FileFault e) {
                log.error("Error while deleting virtual disk: " + e);
                throw e;
            } catch (InvalidDatastore e) {
                log.error("Error while deleting virtual disk: " + e);
                throw e;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
        return taskRef;
    }


    /**
     * Delete the folder from its location.
     * @param dirPath name of the folder in datastore path format e.g. "[datastore] folder".
     * @param datacenterRef
     * @return task reference
     * @throws VmException25
     * @throws FileFault
     * @throws InvalidDatastore
     */
    public ManagedObjectReference deleteDirectory(String dirPath, ManagedObjectReference datacenterRef) throws VmException25, FileFault, InvalidDatastore {
        ManagedObjectReference taskRef = null;
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                // Deletes the path as a plain "File" type. FileFault and InvalidDatastore are
                // logged with the path and rethrown.
                taskRef = vimService.delete_Task(fileManager, datacenterRef, dirPath, "File");
                break;
            } catch (FileFault e) {
                log.error("Error while deleting directory " + dirPath + " : " + e);
                throw e;
            } catch (InvalidDatastore e) {
                log.error("Error while deleting directory " + dirPath + " : " + e);
                throw e;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
        return taskRef;
    }
    
    
    
    /**
     * Creates the folder
     */
    public void makeDirectory(String dirPath, ManagedObjectReference datacenterRef) throws VmException25, FileFault, InvalidDatastore {
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                // No task is returned; the call completes before the loop breaks. The last
                // argument is true.
                vimService.makeDirectory(fileManager, dirPath, datacenterRef, true);
                break;
            } catch (FileFault e) {
                log.error("Error while making directory " + dirPath + " : " + e);
                throw e;
            } catch (InvalidDatastore e) {
                log.error("Error while making directory " + dirPath + " : " + e);
                throw e;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
    }
    

    public boolean supportLayoutEx() {
        try {
            // A non-negative compareVersions result means "at least", so apiVersion "4.1" against
            // "4.0" returns true. Any exception from the comparison yields false.
            if ( VCUtils.compareVersions(this.apiVersion, "4.0") >= 0 ) {
                return true;
            }
        }catch ( Exception e ) {
            log.debug("Error checking VC versions for layoutEx support: " + e);
        }
        return false;
    }

/**
 * check if the VC supports SE sparse disks.  needs to be at least 5.1
 */
    public boolean supportsSeSparse() {
        try {
            // Same rule with threshold 5.1; exceptions give false.
            return ((VCUtils.compareVersions(apiVersion, "5.1") >= 0));
        } catch (Exception e) {
            log.debug("Error checking VC versions for SE sparse support: " + e);
        }
        return false;
    }

    
    public boolean supportsVSAN() {
        try {
            // Threshold 5.5; comparison failures are logged at error and give false.
            return VCUtils.compareVersions(apiVersion,  "5.5") >= 0;
        }
        catch (Exception e) {
            log.error("Error checking VC versions for vsan support: " + e.getMessage());
            if (log.isDebugEnabled()) {
                log.debug("VC versions check failed", e);
            }
        }
        return false;
    }

    public boolean supportsVSANDedup() {
        try {
            // Threshold 6.0, with the same failure handling as supportsVSAN.
            return VCUtils.compareVersions(apiVersion,  "6.0") >= 0;
        }
        catch (Exception e) {
            log.error("Error checking VC dedup versions for vsan support: " + e.getMessage());
            if (log.isDebugEnabled()) {
                log.debug("VC versions check failed", e);
            }
        }
        return false;
    }

    public boolean isAtLeastVCenter_5_5_U1() {
        try {
            // Asks for API 5.5 with update level 1. Exceptions, including those from the version
            // compare, become false.
            return isAtLeastVCenterVersion("5.5", Integer.valueOf(1));
        }
        catch (Exception e) {
            log.error("Error checking VC versions for vSphere: " + e.getMessage());
            if (log.isDebugEnabled()) {
                log.debug("VC versions check failed", e);
            }
        }
        return false;
    }

    public boolean isAtLeastVCenterVersion(String inputApiVersion, Integer inputUpdateLevel)
    {
        // The update level is consulted only when the API versions are equal. "6.0" against "5.5"
        // is true without a query. "5.5" against "5.5" with update 1 is true for VC level 1 or
        // higher and false for level 0. Exceptions from compareVersions are not caught here.
        int comparison = VCUtils.compareVersions(this.apiVersion, inputApiVersion);
        int vcUpdateLevel = 0;
        if (comparison == 0)
        {
            try 
            {
                // A failed read leaves the level at 0 and is logged at debug.
                vcUpdateLevel = getVcUpdateLevel();
            }
            catch (Exception e) 
            {
                if (log.isDebugEnabled()) {
                    log.debug("Unable to query the update version for VC " + this.serviceUrl +
                      ". Assuming update=" + vcUpdateLevel, e);
                }
            }

            // A null inputUpdateLevel counts as 0, so equal API versions pass whenever the VC
            // level is 0 or more.
            inputUpdateLevel = (inputUpdateLevel == null) ? Integer.valueOf(0) : inputUpdateLevel;
            comparison = (vcUpdateLevel >= inputUpdateLevel) ? 1 : -1; 
        }

        return (comparison > 0 ? true : false);
    }

    private int getVcUpdateLevel() throws VmException25, NumberFormatException {
        int vcUpdateLevel = 0;
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
                // Parses the first value of this option, so "2" gives 2; a missing value leaves 0.
                // A non-numeric value is rethrown, and isAtLeastVCenterVersion then falls back to
                // level 0.
                OptionValue[] values = vimService.queryOptions(optionManager, "misc.vCenterServerUpdateLevel");
                if (values != null && values.length != 0 && values[0] != null && values[0].getValue() != null) {
                    vcUpdateLevel = Integer.parseInt(values[0].getValue().toString());
                } else if (log.isDebugEnabled()) {
                    log.debug("Update level not read from misc.vCenterServerUpdateLevel. Returning " + vcUpdateLevel);
                }
                break;
            } catch(NumberFormatException e) {
                log.error("Error while parsing VC update level: " + e);
                throw e;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
        return vcUpdateLevel;
    }

    public boolean supportsCBRC() {
        // cbrcManager is set only by init, so this reflects the most recent connect.
        return (this.cbrcManager != null) ? true : false;
    }

    public void updateVCStatus(ServiceStatusListener.Status status, String description) {
        // Lets callers push a status of their choice to the shared listener under this
        // connection's URL.
        if (statusListener != null)
            statusListener.setStatus(serviceUrl, status, description, null);
    }
    
    public ManagedObjectReference getRootFolder(){
    	// Returns a new reference with the same type and value, so changes made by the caller do
    	// not touch the cached rootFolderRef.
    	ManagedObjectReference mor = new ManagedObjectReference();
    	mor.setType(getRootFolderRef().getType());
    	mor.set_value(getRootFolderRef().get_value());
    	return mor;
    }

    /**
     * Update the global update version.
     * This new version number should always overwrite what's in
     * globalUpdateVersion
     * ver == null, has no effect on globalUpdateVersion
     * @param ver
     */
    private void setGlobalUpdateVersion(String ver)
    {
        // Callers run this inside synchronized(this), or from init, which runs in the constructor
        // or inside the synchronized reconnect.
        if (ver != null)
            this.globalUpdateVersion = ver;
    }

   /**
    * Fetches the VM's MAC addresses that are attached to the VM.
    * @param vmMoid
    * @return Set of mac addresses
    */
	public Set<String> fetchVmMacAddresses(String vmMoid) throws VmException25 {
		Set<String> macs = new HashSet<String>();
		// The VM reference is built from the moid alone, so an unknown moid shows up only as
		// ManagedObjectNotFound from getProperty.
		ManagedObjectReference vmMor = new ManagedObjectReference();
		vmMor.set_value(vmMoid);
		vmMor.setType("VirtualMachine");
		try {
			Object o = getProperty(vmMor, "config.hardware.device");
			// Only VirtualEthernetCard devices contribute, and the set merges duplicate addresses.
			if (o instanceof ArrayOfVirtualDevice) {
				ArrayOfVirtualDevice a = (ArrayOfVirtualDevice) o;
				VirtualDevice[] vds = a.getVirtualDevice();
				if (vds != null)
				{
					for (VirtualDevice vd : vds) {
						if (vd instanceof VirtualEthernetCard) {
							VirtualEthernetCard vec = (VirtualEthernetCard) vd;
							macs.add(vec.getMacAddress());
						}
					}
				}
			}
			else
			{
			    // Any other value, including null for a missing property, is logged and an empty
			    // set is returned.
			    log.error(new StringBuilder("VM MOID '").append(vmMoid).append("', property 'config.hardware.device'").append(" returned: ").append(o).toString());
			}
		} catch (ManagedObjectNotFound e) {
			// Collector faults become VmException25, while a VmException25 from the retry path
			// passes through.
			throw new VmException25("VM not found: " + vmMoid);
		} catch (InvalidProperty e) {
			throw new VmException25("Invalid VirtualMachine property: " + e.getName());
		}	
		return macs;
	}
	
	public void setRootFolderRef(ManagedObjectReference rootFolderRef)
    {
        this.rootFolderRef = rootFolderRef;
    }

    public ManagedObjectReference getRootFolderRef()
    {
        return rootFolderRef;
    }

    public void setPropCollectRef(ManagedObjectReference propCollectRef)
    {
        // retrieveProperties, filter creation, waitForUpdates and cancelWaitForUpdates read the
        // collector through its getter at call time, so setting it redirects all of them.
        this.propCollectRef = propCollectRef;
    }

    public ManagedObjectReference getPropCollectRef()
    {
        return propCollectRef;
    }
    
    /**
     * Updates VC advance options
     * @param optionManager
     * @param options the options to be updated.
     * @throws InvalidArgument
     * @throws InvalidName
     * @throws VmException25
     */
    public void updateOptions( ManagedObjectReference optionManager,
    		                   OptionValue[]          options )
    		                   throws InvalidArgument, InvalidName, VmException25 {
        for ( int count = 0; count < NUM_TRIES; ++count ) {
    		try {
    			// Uses the optionManager argument, not the cached field. InvalidArgument and
    			// InvalidName return to the caller without a retry.
    			vimService.updateOptions( optionManager, options );
    			break;
    		} catch ( InvalidArgument e ) {
    			throw e;
    		} catch ( InvalidName e ) {
    			throw e;
    		} catch ( Exception e ) {
    			handleException( e, count );
    		}
    	}
    }
    
    /**
     * Query VC advance options values
     * @param optionManager
     * @param key the option key to query
     * @throws InvalidArgument
     * @throws InvalidName
     * @throws VmException25
     */
    public OptionValue[] queryOptions( ManagedObjectReference optionManager,
    		                           String                 key )
    		                           throws InvalidArgument, InvalidName, VmException25 {
    	OptionValue[] options = null;
    	for ( int count = 0; count < NUM_TRIES; ++count ) {
    		try {
    			// Same manager and fault rules as updateOptions. Null is returned if the loop ends
    			// without a successful call.
    			options = vimService.queryOptions( optionManager, key );
    			break;
    		} catch ( InvalidArgument e ) {
    			throw e;
    		} catch ( InvalidName e ) {
    			throw e;
    		} catch ( Exception e ) {
    			handleException( e, count );
    		}
    	}
        
        return options;
    }

    /*
     * If the datastore can accept VAAI clones, that is sign that it supports VAAI
     */    
	public boolean isDatastoreVaaiCapable( ManagedObjectReference datastoreRef ) throws VmException25 {
		
        // A null reference returns false with a warning and no remote call.
        if ( datastoreRef == null ) {
            log.warn("Returned FALSE on checking VAAI capability on a NULL datastore reference");
            return false;
        }
        
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
            	// The answer returns straight from inside the loop. Reaching the code after the
            	// loop means every pass failed without handleException throwing.
            	return vimService.isDatastoreNativeCloneCapable(datastoreRef);
            } catch (Exception e) {
                handleException(e, count);
            }
        }
        
        log.warn("Failed to retrieve datastore's VAAI capability after timeout");
        return false;
	}

    /*
     * If the VM supports native snapshots, then its host's backing store supports VAAI clones 
     */      
	public boolean isNativeSnapshotCapable( ManagedObjectReference vmRef ) throws InvalidRequest, VmException25 {
		
        // A null reference returns false, logged only at debug here, with no remote call.
        if ( vmRef == null ) {
            log.debug("Returned FALSE on checking VAAI capability on a NULL VM reference");
            return false;
        }
        
        for (int count = 0 ; count < NUM_TRIES ; count++) {
            try {
            	// InvalidRequest goes back to the caller; other failures are retried, and the
            	// method returns false if the passes run out without a throw.
            	return vimService.isNativeSnapshotCapable(vmRef);
            } catch (InvalidRequest e) {
            	throw e;
            } catch (Exception e) {
                handleException(e, count);
            }
        }
        
        log.warn("Failed to retrieve VM's VAAI capability after timeout");
        return false;
	}

	public ManagedObjectReference wipeSeSparseDisk_Task(ManagedObjectReference vmRef) throws VmException25, WipeDiskFault {
    	// A null reference is rejected before any remote call, and the rejection is not retried.
    	if (vmRef == null) {
    		log.warn("Wipe Disk called with null VM reference");
    		throw new VmException25("Null virtual machine reference for wipe.");
    	}
    	
    	ManagedObjectReference taskRef = null;
    	for ( int count = 0; count < NUM_TRIES; count++ ) {
    		try {
    		    // WipeDiskFault is logged and rethrown without a retry.
    		    taskRef = vimService.wipeDisk_Task(vmRef);
    		    break;
    		} catch ( WipeDiskFault e) {
    			log.error("Error wiping disks for VM: " + e); 
    			throw e;
    		} catch (Exception e) {
    			handleException(e, count);
    		}
    	}
    	
    	return taskRef;
	}

	
	public ManagedObjectReference shrinkSeSparseDisk_Task(ManagedObjectReference vmRef, int[] diskKeys) throws VmException25, ShrinkDiskFault, DeviceNotFound {
    	// Both arguments must be non-null. An empty diskKeys array is passed to the port as it is.
    	if ((null == vmRef) || (null == diskKeys)) {
    		log.warn("Shrink disks called with null parameters");
    		throw new VmException25("Null parameters for shrink disks");
    	}
    	
    	ManagedObjectReference taskRef = null;
    	for ( int count = 0; count < NUM_TRIES; count++ ) {
    		try {
    		    // ShrinkDiskFault and DeviceNotFound are logged and rethrown; any other failure is
    		    // retried through handleException.
    		    taskRef = vimService.shrinkDisk_Task(vmRef, diskKeys);
    		    break;
    		} catch ( ShrinkDiskFault e) {
    			log.error("Error shrinking disks for VM:" + e); 
    			throw e;
    		} catch (DeviceNotFound e) {
    			log.error("Error shrinking disks for VM:" + e); 
    			throw e;
    		} catch ( Exception e) {
    			handleException(e, count);
    		}
    	}
    	
        return taskRef;		
	}

}
