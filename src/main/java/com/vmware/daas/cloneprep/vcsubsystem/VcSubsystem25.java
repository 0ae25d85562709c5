package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.cache.CPDatastore;
import com.vmware.daas.cloneprep.cache.CPDvs;
import com.vmware.daas.cloneprep.cache.CPDvsPortGroup;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.vim25hic.AboutInfo;
import com.vmware.vim25hic.CustomizationSpec;
import com.vmware.vim25hic.ArrayOfVirtualDevice;
import com.vmware.vim25hic.CbrcDigestInfoResult;
import com.vmware.vim25hic.ClusterConfigInfo;
import com.vmware.vim25hic.DistributedVirtualSwitchPortCriteria;
import com.vmware.vim25hic.ManagedObjectNotFound;
import com.vmware.vim25hic.RuntimeFaultFaultMsg;
import com.vmware.vim25hic.InvalidPrivilegeFaultMsg;
import com.vmware.vim25hic.DuplicateNameFaultMsg;
import com.vmware.vim25hic.VirtualMachineInstantCloneSpec;
import com.vmware.vim25hic.VirtualPCIPassthrough;
import com.vmware.vim25hic.VirtualPCIPassthroughVmiopBackingInfo;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import com.vmware.daas.cloneprep.cache.CacheManager;
import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.CPInvalidParameterException;
import com.vmware.daas.cloneprep.common.CPVcConfigurationException;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcVersionException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.vim25hic.ArrayOfUserSession;
import com.vmware.vim25hic.DynamicProperty;
import com.vmware.vim25hic.InternalVimPortType;
import com.vmware.vim25hic.InvalidLogin;
import com.vmware.vim25hic.InvalidLoginFaultMsg;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.ObjectContent;
import com.vmware.vim25hic.ObjectSpec;
import com.vmware.vim25hic.PropertyFilterSpec;
import com.vmware.vim25hic.PropertySpec;
import com.vmware.vim25hic.SelectionSpec;
import com.vmware.vim25hic.TraversalSpec;
import com.vmware.vim25hic.UserSession;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import com.vmware.daas.cloneprep.action.VcAction;
import com.vmware.daas.cloneprep.common.CPInvalidParentVmException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.computer.common.profiling.ProfileEntry;
import com.vmware.vim25hic.VirtualMachineConfigInfo;
import com.vmware.vim25hic.VirtualMachineConfigOption;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.vmware.daas.cloneprep.common.profiling.VcProfileEntry;
import com.vmware.daas.cloneprep.workflowengine.RequestId;
import com.vmware.vim25hic.FileQueryFlags;
import com.vmware.vim25hic.HostDatastoreBrowserSearchSpec;
import com.vmware.vim25hic.VirtualMachineConfigSpec;
import com.vmware.vim25hic.VirtualMachinePowerState;
import java.util.Collections;
import com.vmware.daas.cloneprep.common.CPRuntimeException;
import com.vmware.daas.cloneprep.common.CPVcInvalidCertificateException;
import com.vmware.daas.cloneprep.common.ssl.CPCertContext;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.vim25hic.ArrayOfVirtualMachineFileLayoutSnapshotLayout;
import com.vmware.vim25hic.DisabledMethodRequest;
import com.vmware.vim25hic.HostDatastoreBrowserSearchResults;
import com.vmware.vim25hic.MethodFault;
import com.vmware.vim25hic.LocalizedMethodFault;
import com.vmware.vim25hic.VirtualMachineFileLayoutSnapshotLayout;
import com.vmware.vim25hic.VirtualSCSIController;
import com.vmware.vim25hic.VmDiskFileInfo;
import com.vmware.vim25hic.VmDiskFileQuery;
import com.vmware.vim25hic.VmDiskFileQueryFlags;
import org.apache.commons.lang.ArrayUtils;
import com.vmware.vim25hic.Description;
import com.vmware.vim25hic.MissingProperty;
import com.vmware.vim25hic.NotAuthenticated;
import com.vmware.vim25hic.VirtualDevice;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualDeviceConfigSpecFileOperation;
import com.vmware.vim25hic.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25hic.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25hic.VirtualMachineCloneSpec;
import com.vmware.vim25hic.VirtualMachineRelocateSpec;
import com.vmware.vim25hic.VirtualMachineRelocateTransformation;
import com.vmware.vim25hic.FileInfo;
import com.vmware.vim25hic.FolderFileInfo;
import com.vmware.vim25hic.OptionValue;
import com.vmware.vim25hic.VirtualMachineFileLayout;
import com.vmware.vim25hic.VirtualMachineFileLayoutDiskLayout;
import com.vmware.daas.cloneprep.cache.CPSnapshot;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.cache.VirtualMachineHelper;
import com.vmware.daas.cloneprep.common.CPVirtualDiskException;
import com.vmware.vim25hic.ArrayOfVirtualDevice;
import com.vmware.vim25hic.CbrcDeviceSpec;
import com.vmware.vim25hic.Tag;
import com.vmware.vim25hic.VirtualDeviceFileBackingInfo;
import com.vmware.vim25hic.VirtualMachineCreateChildSpec;
import com.vmware.vim25hic.VirtualMachineProfileSpec;
import com.vmware.vim25hic.VirtualMachineRelocateSpecDiskLocator;
import com.vmware.daas.cloneprep.cache.CPComputeResource;
import com.vmware.daas.cloneprep.cache.CPDatastore;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPResourcePool;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.vim25hic.ArrayOfClusterDasVmConfigInfo;
import com.vmware.vim25hic.ArrayOfCustomFieldDef;
import com.vmware.vim25hic.ArrayUpdateOperation;
import com.vmware.vim25hic.ClusterConfigSpecEx;
import com.vmware.vim25hic.ClusterDasVmConfigInfo;
import com.vmware.vim25hic.ClusterDasVmConfigSpec;
import com.vmware.vim25hic.CustomFieldDef;
import com.vmware.vim25hic.DasVmPriority;
import java.util.HashSet;
import java.util.Map;

/**
 * vSphere 2.5 implementation for the {@link IVcSubsystem} interface.
 */
public class VcSubsystem25 implements IVcConnection
{
    /**
     * The method wrapper interface. The caller should know what the
     * method it requires to invoke
     */
    public interface IVcMethodCall<T>
    {
        public T invoke() throws Exception;
    }

    public static final String TASK_INFO_ERROR_PROPERTY = "info.error";
    public static final String TASK_INFO_RESULT_PROPERTY = "info.result";
    public static final String TASK_INFO_STATE_PROPERTY = "info.state";
    public static final String TASK_INFO_ENTITY = "info.entity";

    public static final String TASK_INFO = "info";

    
    public static final String VM_POWERSTATE_PROPERTY = "runtime.powerState";

    private static final String MACHINE_DOT_ID_KEY = "machine.id";

    private static final String VM_CONFIG = "config";
    private static final String VM_LAYOUT = "layout";
    private static final String OWNER = "owner";
    private static final String ENVIRONMENT_BROWSER = "environmentBrowser";
    private static final String LAYOUT_DOT_SNAPSHOT = "layout.snapshot";
    private static final String VM_PARENT_TEMPLATE_PROPERTY = "runtime.quiescedForkParent";
    private static final String CLUSTER_DAS_VM_CONFIG = "configuration.dasVmConfig";

    private static final int KILOBYTES = 1024;

    private static final Logger log = Logger.getLogger(VcSubsystem25.class);

    // Lock object shared by all instances.
    protected static final Object padLock = new Object();

    private VimClientConfig vimConfig;
    protected VimClientConnection vimConnection;

    private final CacheManager cm;

    /** Set once the constructor has built the cache manager; callers that need it wait for it. */
    private volatile boolean isCacheManagerInitialized = false;
    private final java.util.concurrent.locks.ReentrantLock cmInitLock = new java.util.concurrent.locks.ReentrantLock();
    private final java.util.concurrent.locks.Condition cmInitCondition = cmInitLock.newCondition();
    private static final long MAX_CM_INIT_WAIT_TIME_MIN = 10;

    private AtomicLong vcInvocationCount = new AtomicLong();

    public final PropertyCollectorUpdateTracker updateTracker;

    private Thread updateTrackerThread;

    /**
     * Both flags start true and are cleared only after the tracker thread starts. Until then,
     * requestStartupTaskUpdateThread (reachable through the this handed to the tracker) skips
     * starting a second thread.
     */
    private boolean shutdownInitiated = true;

    private boolean shutdownSuccess = true;

    public VcSubsystem25(VimClientConfig config, VimClientConnection connection)
            throws CPVcSubsystemException, CPVcException
    {
        // StringUtils.isNotEmpty rejects both null and "". The same three checks are repeated in
        // reconnect() because the config is reused there.
        Assert.that(StringUtils.isNotEmpty(config.getServiceUrl()),
                "Vc url cannot be empty.");
        Assert.that(StringUtils.isNotEmpty(config.getUsername()),
                "Username is null or empty.");
        Assert.that(StringUtils.isNotEmpty(config.getEncryptedPassword()),
                "Encrypted password is null or empty.");

        vimConfig = config;
        vimConnection = connection;
        // The tracker thread must exist before the cache is built. If CacheManager fails,
        // shutdown() joins updateTrackerThread, which would fail on a null thread.
        updateTracker = new PropertyCollectorUpdateTracker(this);
        updateTrackerThread = new Thread(updateTracker, "VC thread");
        updateTrackerThread.start();
        
        if (log.isDebugEnabled()) {
            log.debug("Created a vc subsystem for vc url " + config.getServiceUrl() + "and user " + config.getUsername());
        }

        shutdownInitiated = false;
        shutdownSuccess = false;
        
        try {
            // cm is final and is assigned only here. In shutdown() during a failed construction it
            // still reads null, hence the null check there.
            cm = new CacheManager(config.getId(), this);
        } catch (CPVcSubsystemException | CPVcException ex) {
            
            log.error("Error initializing the cache. Shutting down.");
            
            if (log.isDebugEnabled()) {
                log.debug("Error initializing the cache", ex);
            }
            
            // Shutdown here also disconnects the connection passed in by the caller. The exception
            // is then rethrown, so no half-built subsystem is returned.
            shutdown();
            // the callers waiting for the cache give up at once
            this.cmInitLock.lock();
            try {
                this.cmInitCondition.signalAll();
            } finally {
                this.cmInitLock.unlock();
            }
            throw ex;
        }

        try {
            // wakes the callers waiting in ensureCacheInitialized
            this.cmInitLock.lock();
            this.isCacheManagerInitialized = true;
            this.cmInitCondition.signalAll();
        } finally {
            this.cmInitLock.unlock();
        }
    }

    /**
     * Blocks the caller until the constructor has built the cache manager, then asserts that the
     * cache itself has finished loading.
     */
    private void ensureCacheInitialized() {
        if (!this.isCacheManagerInitialized) {
            try {
                this.cmInitLock.lock();
                if (!this.isCacheManagerInitialized) {
                    cmInitCondition.await(MAX_CM_INIT_WAIT_TIME_MIN, TimeUnit.MINUTES);
                }
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
            } finally {
                this.cmInitLock.unlock();
            }
        }
        Assert.that(this.isCacheManagerInitialized, "CacheManager failed to initialize in time.");
        Assert.that(cm.ensureInitalization(), "VC Cache failed to initialize in time.");
    }
    /**
     * Check if the task update thread is alive
     * @return true if the thread is alive, false otherwise
     */
    public boolean isTaskUpdateThreadAlive() {
        boolean isAlive = false;

        synchronized (padLock) {
            if (updateTrackerThread != null) {
                // A thread that has exited still counts as alive until the tracker reports
                // terminated. This is the exact complement of the restart test in
                // requestStartupTaskUpdateThread.
                isAlive = updateTrackerThread.isAlive() || !updateTracker.isTerminated();
            }
        }

        return isAlive;
    }
    
    /**
     * Request to startup the task update thread
     */
    public void requestStartupTaskUpdateThread() {
        synchronized (padLock) {
            if (shutdownInitiated) {
                log.info("The VC subsystem is shutting down. Skip starting up task update thread.");
                return;
            }
            
            // A new thread is started only when the old one has exited and the tracker reports
            // terminated. The same tracker instance is reused for the new thread.
            if (updateTrackerThread == null ||
                    (!updateTrackerThread.isAlive() && updateTracker.isTerminated()))
            {
                log.info("Starting up task update thread...");
                updateTrackerThread = new Thread(updateTracker, "VC thread");
                updateTrackerThread.start();
                log.info("The task update thread is started.");
            }
        }
    }
    /**
     * Shuts down all the components managed by the subsystem.
     * {@inheritDoc}
     */
    @Override
    public void shutdown()
    {
        if (log.isDebugEnabled()) {
            log.debug("Starting shutdown of vc subsystem with vc url " + vimConfig.getServiceUrl()
                    + " and user " + vimConfig.getUsername());
        }
        
        if (VcSubsystemFactory.getProfilingInfo().isEnable()) {
            log.debug("Total VC invocations: " + vcInvocationCount.get());
        }

        // The cache is not yet created when its initialization failed in the constructor
        if (cm != null) {
            cm.shutdown();
        }

        // The flag is raised under padLock before the tracker is stopped and joined. Otherwise
        // requestStartupTaskUpdateThread could start a fresh thread that the join below never
        // waits for.
        synchronized (padLock) {
            shutdownInitiated = true;
        }

        updateTracker.shutdown();
        
        try {
            // This reads the field outside padLock. It relies on no restart being possible once
            // shutdownInitiated is true.
            updateTrackerThread.join();
        } catch (InterruptedException e) {
            // On interrupt, shutdown continues to the disconnect without waiting for the tracker
            // to finish.
            log.debug("Interrupted while waiting to join. Ignoring");
        }

        synchronized (padLock) {
            try {
            	// Disconnect failures are only logged. The finally block still nulls the
            	// connection and marks the shutdown as done.
            	vimConnection.disconnect();
            } catch (Exception e) {
                log.warn("Failed to disconnect to the VC server at: " +
                        vimConfig.getServiceUrl() + " with user: " + vimConfig.getUsername());
            } finally {
            	vimConnection = null;
                shutdownSuccess = true;
                
                if (log.isDebugEnabled()) {
                    log.debug("Vc subsystem with url " + vimConfig.getServiceUrl() + " and user " +
                            vimConfig.getUsername() + " has been shutdown.");
                }
            }
        }
    }

    private boolean shutdownInitiated() {
        synchronized (padLock) {
            return shutdownInitiated;
        }
    }

    /**
     * Free up the vc connection
     */
    private void disconnect() {
        try
        {
            if (vimConnection != null) {
            	vimConnection.disconnect();
            }
        }
        catch(Exception ex)
        {
            if (log.isDebugEnabled()) {
                log.debug("Unable to free up the vc connection.", ex);
            }
        } finally {
            // The field is cleared even when disconnect throws, so the next checkVcConnection
            // builds a new connection.
            vimConnection = null;
        }
    }

    /**
     * Reconnect by creating a new vimClientConnection connection.
     * @throws CPVcException
     */
    private void reconnect() throws CPVcException
    {
        Assert.that(StringUtils.isNotEmpty(vimConfig.getServiceUrl()),
                "Vc url cannot be empty.");
        Assert.that(StringUtils.isNotEmpty(vimConfig.getUsername()),
                "Username is null or empty.");
        Assert.that(StringUtils.isNotEmpty(vimConfig.getEncryptedPassword()),
                "Encrypted password is null or empty.");

        if (log.isDebugEnabled()) {
            log.debug("Reconnect called to create a new connection to VC " +
                    vimConfig.getServiceUrl() + "and user " + vimConfig.getUsername());
        }

        synchronized (padLock) {
            // Callers may only reconnect after the old connection has been dropped, as in
            // checkVcConnection.
            Assert.that(vimConnection == null, "Original connection is still alive.");
            try {
            	vimConnection = new VimClientConnection(vimConfig);
                
                log.info("Successfuly connected to the VC server at: " + vimConfig.getServiceUrl() + " with user: " + vimConfig.getUsername());
            } catch (CPVcVersionException | CPVcConfigurationException ex) {
                throw ex;
            } catch (CPVcConnectionException ex) {
                // Bad credentials propagate. Any other connection failure is only logged and
                // returns normally with vimConnection still null.
                if (ex.getCause() instanceof InvalidLoginFaultMsg) {
                    throw ex;
                }

                    log.warn("Failed to reconnect to VC  " + vimConfig.getServiceUrl() +
                            " and user " + vimConfig.getUsername(), ex);
            } catch (CPVcException ex) {
                
                log.warn("Failed to reconnect to VC " + vimConfig.getServiceUrl()
                        + " and user " + vimConfig.getUsername(), ex);
            }
        }
    }

	/**
	 * Returns the current active vc connection.
	 */
	private VimClientConnection getConnection() {
		synchronized (padLock) {
			return vimConnection;
		}
	}

    public InternalVimPortType getService() throws CPVcConnectionException, CPInternalErrorException {
        if (VcSubsystemFactory.getProfilingInfo().isEnable()) {
            // Calls are counted only while profiling is enabled. The total is logged by
            // shutdown().
            vcInvocationCount.incrementAndGet();
        }

        synchronized (padLock) {
            checkVcConnection();
            return vimConnection.getService();
        }
    }
    public ManagedObjectReference getPropCol() throws CPVcConnectionException, CPInternalErrorException {
        synchronized (padLock) {
            checkVcConnection();
            return vimConnection.getPropCol();
        }
    }
    public ManagedObjectReference getFileManager() throws CPVcConnectionException, CPInternalErrorException {
        synchronized (padLock) {
            checkVcConnection();
            return vimConnection.getFileManager();
        }
    }
    public ManagedObjectReference getViewManager() throws CPVcConnectionException, CPInternalErrorException {
        synchronized (padLock) {
            checkVcConnection();
            return vimConnection.getViewManager();
        }
    }
    
    public String getVcApiVersion() throws CPVcConnectionException, CPInternalErrorException {
        synchronized (padLock) {
            checkVcConnection();
            return vimConnection.getVcApiVersion();
        }
    }

    private ManagedObjectReference getAuthorizationManager() throws CPVcConnectionException, CPInternalErrorException {
        synchronized (padLock) {
            checkVcConnection();
            return vimConnection.getAuthorizationManager();
        }
    }

    private ManagedObjectReference getNfcService() throws CPVcConnectionException, CPInternalErrorException {
        synchronized (padLock) {
            checkVcConnection();
            return vimConnection.getNfcService();
        }
    }

    private ManagedObjectReference getSearchIndex() throws CPVcConnectionException, CPInternalErrorException {
        synchronized (padLock) {
            checkVcConnection();
            return vimConnection.getSearchIndex();
        }
    }
    
    public UserSession getCurrentSession() throws CPVcConnectionException, CPInternalErrorException {
        synchronized (padLock) {
            checkVcConnection();
            return vimConnection.getSession();
        }
    }
    
    private ManagedObjectReference getSessionMgr() throws CPVcConnectionException, CPInternalErrorException {
        synchronized (padLock) {
            checkVcConnection();
            return vimConnection.getSessionMgr();
        }
    }

    public ManagedObjectReference getCbrcManager() throws CPVcConnectionException, CPInternalErrorException {
        synchronized (padLock) {
            checkVcConnection();
            return vimConnection.getCbrcManager();
        }
    }

    public ManagedObjectReference getCustomFieldsManager() throws CPVcConnectionException, CPInternalErrorException {
        synchronized (padLock) {
            checkVcConnection();
            return vimConnection.getCustomFieldsManager();
        }
    }

    private ManagedObjectReference getCustManager() throws CPVcConnectionException, CPInternalErrorException {
        synchronized (padLock) {
            checkVcConnection();
            return vimConnection.getCustManager();
        }
    }

    /**
     * Reads the guest customization spec of that name from the server's spec manager.
     */
    @Override
    public CustomizationSpec getVMCustomizationSpec(String specName) throws CPVcException {
        Assert.notNull(specName, "VM Customization Spec name should not be null");
        try {
            return getService().getCustomizationSpec(getCustManager(), specName).getSpec();
        } catch (Exception e) {
            log.error("Failed to read customization spec: " + e.getMessage());
            throw new CPVcException("Failed to read customization spec " + specName,
                    vimConfig.getServiceUrl(), vimConfig.getUsername());
        }
    }

    public ManagedObjectReference getRoot() 
    		throws CPVcConnectionException, CPInternalErrorException {
        synchronized (padLock) {
            checkVcConnection();
            return vimConnection.getRoot();
        }
    }

    public void closeConnection() throws Exception {
        synchronized (padLock) {
        	// After this, the next getter reconnects through checkVcConnection. If disconnect
        	// throws, the field keeps the old connection.
        	vimConnection.disconnect();
        	vimConnection = null;
        }
    }
    
    /**
     * Returns the list of all the sessions.
     * @return
     * @throws Exception
     */
    public Iterable<String> getAllSessions() throws Exception {

        ArrayOfUserSession sessionsArray =
                getSingleProperty(getSessionMgr().getValue(),
                MoType.SESSION_MGR, "sessionList", ArrayOfUserSession.class);
        UserSession[] sessions = sessionsArray.getUserSession().toArray(new UserSession[0]);
        // An empty session list fails the assertion rather than returning an empty iterable.
        Assert.notNullOrEmpty(sessions, "List of sessions cannot be null.");
        
        List<String> sessionKeys = new ArrayList<>();
        for (UserSession session : sessions) {
            sessionKeys.add(session.getKey());
        }

        return sessionKeys;
    }
    
    /**
     * This method creates and traverses Property Spec
     * and Object Spec and returns ObjectContent.
     * property filter spec is only used here internally.
     * it is never exposed to the user of this subsytem.
     *
     * @param folder
     * @param propSpec
     * @return
     * @throws CPVcSubsystemException
     * @throws CPVcException
     */
    private ObjectContent[] getContentsRecursively(
            final ManagedObjectReference folder,
            final PropertySpec[] propSpec)
            throws CPVcSubsystemException, CPVcException {

        Assert.notNull(folder, "Folder moref cannot be null.");
        // At least one property spec is required. Only properties listed here are returned, and
        // only for object types they name.
        Assert.that(propSpec != null && propSpec.length > 0,
                "Invalid typeinfo.");

        // Constants for TraversalSpec & SelectionSpec
        final String TRAVERSE_CHILD = "traverseChild";
        // Named so the resource pool spec can select itself and walk pools nested to any depth.
        final String CHILD_RESOURCE_POOL = "ResourcePoolToResourcePool";

        TraversalSpec datacenterToFolder = new TraversalSpec();
        datacenterToFolder.setType(MoType.DATACENTER.toString());
        datacenterToFolder.setPath("vmFolder");
        datacenterToFolder.setSkip(false);
        // A datacenter's VM folder is walked again with the folder spec.
        datacenterToFolder.getSelectSet().addAll(java.util.Arrays.asList(new SelectionSpec[] {selectionSpec(TRAVERSE_CHILD)}));

        TraversalSpec computeResourceToResourcePool = new TraversalSpec();
        computeResourceToResourcePool.setType(MoType.COMPUTE_RESOURCE.toString());
        computeResourceToResourcePool.setPath("resourcePool");
        computeResourceToResourcePool.setSkip(false);
        computeResourceToResourcePool.getSelectSet().addAll(java.util.Arrays.asList(new SelectionSpec[] { selectionSpec(CHILD_RESOURCE_POOL) }));

        TraversalSpec resourcePoolToResourcePool = new TraversalSpec();
        resourcePoolToResourcePool.setType(MoType.RESOURCE_POOL.toString());
        resourcePoolToResourcePool.setName(CHILD_RESOURCE_POOL);
        resourcePoolToResourcePool.setPath("resourcePool");
        resourcePoolToResourcePool.setSkip(false);
        resourcePoolToResourcePool.getSelectSet().addAll(java.util.Arrays.asList(new SelectionSpec[] { selectionSpec(CHILD_RESOURCE_POOL) }));
        
        // Host and datastore specs have no select set, so traversal stops at hosts and datastores.
        TraversalSpec computeResourceToHostSystem = new TraversalSpec();
        computeResourceToHostSystem.setType(MoType.COMPUTE_RESOURCE.toString());
        computeResourceToHostSystem.setPath("host");
        computeResourceToHostSystem.setSkip(false);

        TraversalSpec computeResourceToDatastore = new TraversalSpec();
        computeResourceToDatastore.setType(MoType.COMPUTE_RESOURCE.toString());
        computeResourceToDatastore.setPath("datastore");
        computeResourceToDatastore.setSkip(false);

        TraversalSpec datacenterToHostFolder = new TraversalSpec();
        datacenterToHostFolder.setType(MoType.DATACENTER.toString());
        datacenterToHostFolder.setPath("hostFolder");
        datacenterToHostFolder.setSkip(false);
        datacenterToHostFolder.getSelectSet().addAll(java.util.Arrays.asList(new SelectionSpec[] { selectionSpec(TRAVERSE_CHILD) }));

        TraversalSpec datacenterToDatastore = new TraversalSpec();
        datacenterToDatastore.setType(MoType.DATACENTER.toString());
        datacenterToDatastore.setPath("datastore");
        datacenterToDatastore.setSkip(false);

        TraversalSpec traversalSpec = new TraversalSpec();
        traversalSpec.setType(MoType.FOLDER.toString());
        traversalSpec.setName(TRAVERSE_CHILD);
        traversalSpec.setPath("childEntity");
        traversalSpec.setSkip(false);
        // The first entry refers back to this spec by its own name. That makes folders within
        // folders recurse.
        traversalSpec.getSelectSet().addAll(java.util.Arrays.asList(new SelectionSpec[] {
                selectionSpec(traversalSpec.getName()),
                datacenterToFolder,
                datacenterToHostFolder,
                datacenterToDatastore,
                computeResourceToResourcePool,
                resourcePoolToResourcePool,
                computeResourceToHostSystem,
                computeResourceToDatastore
        }));

        final PropertyFilterSpec spec = new PropertyFilterSpec();
        spec.getPropSet().addAll(java.util.Arrays.asList(propSpec));
        
        ObjectSpec objectSpec = new ObjectSpec();
        objectSpec.setObj(folder);
        objectSpec.setSkip(false);
        objectSpec.getSelectSet().addAll(java.util.Arrays.asList(new SelectionSpec[] { traversalSpec }));
        spec.getObjectSet().addAll(java.util.Arrays.asList(new ObjectSpec[] { objectSpec }));

        
        // Retrieval goes through callVcMethod with a GetContents context that carries the starting
        // folder.
        ObjectContent[] ret = callVcMethod(new IVcMethodCall<ObjectContent[]>(){

            @Override
            public ObjectContent[] invoke() throws Exception {
                return retrieveProperties(new PropertyFilterSpec[] { spec });
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.GetContents,
                folder));

            return ret;

    }
    
    /**
     * Check if underlying vc connection is present or not
     * If not, try to reconnect.
     * @throws CPVcConnectionException
     */ 
    protected void checkVcConnection() throws CPVcConnectionException {
        // This reads vimConnection without taking padLock itself, so every caller must already
        // hold padLock. reconnect() takes padLock again, which works because Java monitors are
        // reentrant.
        if (vimConnection == null)  {
            try {
                reconnect();
            } catch (CPVcException e1) {
                // Any CPVcException from reconnect, including version, configuration and
                // invalid-login failures, reaches the caller as a CPVcConnectionException. The
                // original message is appended to it.
                CPVcConnectionException e = new CPVcConnectionException("Vc connection is lost. "+e1.getMessage(),
                        vimConfig.getServiceUrl(), vimConfig.getUsername());
                throw e;
            } 
        }
    }

    @Override
    public String getMoId(String name, MoType type)
            throws CPVcSubsystemException, CPVcException
    {
        Assert.that(StringUtils.isNotEmpty(name), "MO name cannot be null.");
        Assert.notNull(type, "MO type cannot be null.");

        if (log.isDebugEnabled()) {
                log.debug("Getting moid for object with name " + name + " and type " + type.toString());
        }

        PropertySpec propertySpec = new PropertySpec();
        propertySpec.setAll(false);
        // Only the type's name property is requested, so properties[0] below is that name.
        propertySpec.getPathSet().addAll(java.util.Arrays.asList(new String[] { type.getNameProperty() }));
        propertySpec.setType(type.toString());

        ObjectContent[] content = getContentsRecursively(
                getRoot(),
                new PropertySpec[] { propertySpec });

        // A search that finds no objects at all fails the assertion. A search that finds objects
        // but no matching name returns null.
        Assert.notNullOrEmpty(content, "No property value found!!");

        String ret = null;
        for (int contentIdx = 0; contentIdx < content.length; contentIdx++) {
            ManagedObjectReference mor = content[contentIdx].getObj();
            // Here the type is compared ignoring case but the name is compared exactly. With
            // duplicate names, the first object in the returned order wins.
            if (type.toString().equalsIgnoreCase(mor.getType())) {
                DynamicProperty[] properties = content[contentIdx].getPropSet().toArray(new DynamicProperty[0]);
                if (properties.length > 0
                        && StringUtils.equals(name,
                                properties[0].getVal().toString())) {
                    ret = mor.getValue();
                    break;
                }
            }
        }

        return ret;
    }

    @Override
    public String[] getMoIdsInAFolder(String folderMoId, String name,
            MoType type)
            throws CPVcSubsystemException, CPVcException {

        Assert.notNull(type, "MO type cannot be null.");

        if (log.isDebugEnabled()) {
        log.debug("Getting moid for objects in the folder " +
                (folderMoId == null ? "root" : folderMoId) + " and type " + type.toString());
        }

        PropertySpec propertySpec = new PropertySpec();
        propertySpec.setAll(false);
        propertySpec.getPathSet().addAll(java.util.Arrays.asList(new String[] { type.getNameProperty() }));
        propertySpec.setType(type.toString());

        ManagedObjectReference folderMoRef =
            folderMoId == null ? getRoot() :
                MoType.FOLDER.getMoRef(folderMoId);

        String[] result = null;

        // The result is null when no folder reference is obtained or the retrieval returns null.
        // It is an empty array when objects are found but none match.
        if (folderMoRef != null) {
            ObjectContent[] contents = getContentsRecursively(
                    folderMoRef,
                    new PropertySpec[] { propertySpec });

            if (contents != null) {
                ArrayList<String> resultList = new ArrayList<String>();

                for (ObjectContent content : contents) {
                    ManagedObjectReference mor = content.getObj();
                    DynamicProperty[] properties = content.getPropSet().toArray(new DynamicProperty[0]);

                    // Unlike getMoId, the type comparison here is case-sensitive. A null name
                    // matches every object of the type.
                    if (StringUtils.equals(type.toString(), mor.getType())
                            && properties.length > 0 && (name == null ||
                                    StringUtils.equals(name, properties[0].getVal().toString())))
                    {
                        resultList.add(content.getObj().getValue());
                    }
                }

                result = resultList.toArray(new String[resultList.size()]);

            }
        }

        return result;
    }

	@Override
	public VcType.MOR getMoIdAndType(final String inventoryPath) throws CPInvalidParameterException, CPVcSubsystemException,
			CPVcException {
		// Both null and "" are rejected before any VC call.
		if (StringUtils.isEmpty(inventoryPath)) {
			throw new CPInvalidParameterException("Invalid inventory path.", "inventoryPath",
					CPInvalidParameterException.Reason.NullOrEmpty);
		}

		if (log.isDebugEnabled()) {
			log.debug("Getting moid for object with inventory path " + inventoryPath);
		}

		ManagedObjectReference ret = callVcMethod(
				new IVcMethodCall<ManagedObjectReference>() {
					@Override
					public ManagedObjectReference invoke() throws Exception {
						return getService().findByInventoryPath(
								getSearchIndex(), inventoryPath);
					}
				}, new VcOperationContext(VcOperationContext.VcOperation.GetMoId));

		// When nothing is found at the inventory path, null is returned rather than an exception.
		if (ret != null) {
			return new VcType.MOR(ret.getValue(), ret.getType());
		}

		return null;
	}

    /**
     * Return service url
     *
     * @return
     */
	@Override
	public String getServiceUrl() {
        return vimConfig.getServiceUrl();
    }
	
    public String getServiceUsername() {
        return vimConfig.getUsername();
    }

    /**
     * This starts a revert of the given VM to its current snapshot. It holds the subsystem whose
     * service makes the call, and neither field may be null.
     */
    private static class RevertToCurrentSnapshotMethod implements IVcMethodCall<ManagedObjectReference> {
        private final ManagedObjectReference vmMoRef;
        private final VcSubsystem25 vcSubsystem;

        public RevertToCurrentSnapshotMethod(final VcSubsystem25 subsystem, final ManagedObjectReference vmMor) {
            Assert.notNull(subsystem, "VcSubsystem cannot be null.");
            Assert.notNull(vmMor, "VmMoRef cannot be null.");

            vcSubsystem = subsystem;
            vmMoRef = vmMor;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {
            // A null host and a false suppressPowerOn are passed to the vim25 call. The call
            // starts a VC task and returns that task's MoRef.
            return vcSubsystem.getService().revertToCurrentSnapshotTask(vmMoRef, null, false);
        }
    }


    /**
     * This starts a linked clone of the given snapshot at the datastore path. The result reaches
     * vcTaskCb only after the delayed callback below.
     */
    @Override
    @Deprecated
    public void createLinkedClone(final String vmName,
                                  final String ssMoId,
                                  final String dsPath,
                                  final VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(vmName), "The vmName argument should not be null.");
        Assert.that(StringUtils.isNotEmpty(ssMoId), "The MoId of the snapshot should not be null.");
        Assert.that(StringUtils.isNotEmpty(dsPath), "The datastore path for the linked clone should be specified.");
        Assert.notNull(vcTaskCb, "The VC task completion callback should not be null.");

        if (log.isDebugEnabled()) {
            log.debug("Creating a linked clone with vm name " + vmName + ", snapshot mo id: " +
                      ssMoId + " and datastore path: " + dsPath);
        }

        // delays the wrapped callback by two seconds
        VcTaskCompletionCallback delayedCb = new AbstractVcTaskCompletionCallback(vcTaskCb) {
            @Override
            public void invoke(VcTaskStatus status, Object result) {
                // The sleep runs on the thread that delivers the task result, before the wrapped
                // callback is called. An interrupt cuts the delay short, but the result is still
                // forwarded.
                try {
                    TimeUnit.SECONDS.sleep(2);
                } catch (InterruptedException e) {
                    log.debug("Interrupted in delayed callback. Continuing");
                }
                this.vcTaskCb.invoke(status, result);
            }

            @Override
            public ProfileEntry getProfileEntry() {
                // Profiling goes to the wrapped callback's entry. This wrapper reports no action
                // of its own.
                return this.vcTaskCb.getProfileEntry();
            }

            @Override
            public VcAction getAction() {
                return null;
            }
        };

        ManagedObjectReference ssMor = MoType.SNAPSHOT.getMoRef(ssMoId);
        CreateLinkedCloneMethod clcMethod =
                new CreateLinkedCloneMethod(this,
                                            vmName,
                                            ssMor,
                                            dsPath);
        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
                new VcExceptionHandler<>(this,
                                                                    clcMethod,
                                                                    new VcOperationContext(VcOperationContext.VcOperation.CreateLinkedClone25, ssMor));
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
                                                                    exceptionHandlerMethod,
                                                                    true,
                                                                    delayedCb);
        asyncMethod.invoke();
    }

    /**
     * This starts a full clone of the given VM into the folder. isSparse is passed through to the
     * clone call as it is.
     */
    @Override
    @Deprecated
    public void createClone(final String vmName, final String vmMoId, final String folderMoId,
                            final String datastoreMoId, final String resourcePoolMoId, boolean isSparse,
                            final VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(vmName), "New vm name cannot be null.");
        Assert.that(StringUtils.isNotEmpty(vmMoId), "Master vm moid cannot be null.");
        Assert.that(StringUtils.isNotEmpty(folderMoId), "Destination folder moid cannot be null.");
        Assert.that(vcTaskCb != null, "A callback is needed to pass result back.");

        if (log.isDebugEnabled()) {
            log.debug("Creating full clone with vm name " + vmName + " from vm " +
                      vmMoId + " in folder " + folderMoId + " and sparse flag " + isSparse);
            log.debug("Clone will be created in datastore " + (StringUtils.isEmpty(datastoreMoId) ? "(unset)" : datastoreMoId)
                      + " , resourcePool " + (StringUtils.isEmpty(resourcePoolMoId) ? "(unset)" : resourcePoolMoId));
        }
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        ManagedObjectReference folderMor = MoType.FOLDER.getMoRef(folderMoId);
        ManagedObjectReference datastoreMoRef = null;
        // The datastore and the resource pool are optional. An empty moid leaves the MoRef null,
        // and no lookup is made for it.
        if (StringUtils.isNotEmpty(datastoreMoId)) {
            datastoreMoRef = MoType.DATASTORE.getMoRef(datastoreMoId);
        }
        ManagedObjectReference resourcePoolMoRef = null;
        if (StringUtils.isNotEmpty(resourcePoolMoId)) {
            resourcePoolMoRef = MoType.RESOURCE_POOL.getMoRef(resourcePoolMoId);
        }
        CreateCloneMethod createCloneMethod = new CreateCloneMethod(this,
                                                                    vmName,
                                                                    vmMor,
                                                                    folderMor,
                                                                    datastoreMoRef,
                                                                    resourcePoolMoRef,
                                                                    isSparse);
        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
                new VcExceptionHandler<>(this,
                                                                    createCloneMethod,
                                                                    new VcOperationContext(VcOperationContext.VcOperation.CloneLinkedVm, vmMor));
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
                                                                    exceptionHandlerMethod,
                                                                    true,
                                                                    vcTaskCb);
        asyncMethod.invoke();
    }

    /**
     * This registers the VM at dsPath under the given folder and resource pool. The host is used
     * only when a moid is given.
     */
    @Override
    @Deprecated
    public void registerVm(final String folderMoId,
                           final String vmName,
                           final String dsPath,
                           final String resourcePoolMoId,
                           final String hostMoId,
                           final VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(folderMoId), "The folder where to register the VM should be specified.");
        Assert.that(StringUtils.isNotEmpty(vmName), "The vmName argument should not be null.");
        Assert.that(StringUtils.isNotEmpty(dsPath), "The datastore path for the linked clone should be specified.");
        Assert.that(StringUtils.isNotEmpty(resourcePoolMoId), "The resourcePoolMoId argument should not be null.");
        Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");

        if (log.isDebugEnabled()) {
            log.debug("Registring a vm in folder " + folderMoId + " with name " + vmName + " and dsPath " + dsPath
                      + " and resource pool moid " + resourcePoolMoId);
        }
        ManagedObjectReference folderMoRef = MoType.FOLDER.getMoRef(folderMoId);
        ManagedObjectReference resPoolMoRef = MoType.RESOURCE_POOL.getMoRef(resourcePoolMoId);
        ManagedObjectReference hostMoRef = null;
        // The host is optional. The folder and the resource pool are required by the checks above.
        if (StringUtils.isNotEmpty(hostMoId)) {
            hostMoRef = MoType.HOST.getMoRef(hostMoId);
        }
        RegisterVmMethod registerVmMethod = new RegisterVmMethod(this,
                                                                 folderMoRef,
                                                                 vmName,
                                                                 dsPath,
                                                                 resPoolMoRef,
                                                                 hostMoRef);
        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
                new VcExceptionHandler<>(this,
                                                                    registerVmMethod,
                                                                    new VcOperationContext(VcOperationContext.VcOperation.RegisterVm, folderMoRef));
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
                                                                    exceptionHandlerMethod,
                                                                    true,
                                                                    vcTaskCb);
        asyncMethod.invoke();
    }

    @Override
    public void createSnapshot(final String vmMoId, final String snapshotName, final String description,
                               final VcTaskCompletionCallback vcTaskCb) {
        // All four arguments are required, and the description may not be empty either.
        Assert.that(StringUtils.isNotEmpty(snapshotName), "Snapshot name cannot be null.");
        Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm moid cannot be null.");
        Assert.that(StringUtils.isNotEmpty(description), "Snapshot description cannot be null.");
        Assert.that(vcTaskCb != null, "A callback is needed to pass result back.");

        if (log.isDebugEnabled()) {
            log.debug("Creating a snapshot " + snapshotName + " for vm " + vmMoId + " and ss description " + description);
        }

        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        CreateSnapshotMethod createSsMethod = new CreateSnapshotMethod(this,
                                                                       vmMor,
                                                                       snapshotName,
                                                                       description);
        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
                new VcExceptionHandler<>(this,
                                                                    createSsMethod,
                                                                    new VcOperationContext(VcOperationContext.VcOperation.CreateSnapshot, vmMor));
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
                                                                    exceptionHandlerMethod,
                                                                    true,
                                                                    vcTaskCb);
        asyncMethod.invoke();
    }

    @Override
    public void revertToCurrentSnapshot(final String vmMoId, final VcTaskCompletionCallback vcTaskCb) {
        // Only null is rejected here. Unlike the other methods, an empty moid gets past this
        // check.
        Assert.notNull(vmMoId, "Vm moid cannot be null.");
        Assert.notNull(vcTaskCb, "A callback is needed to pass result back.");

        if (log.isDebugEnabled()) {
            log.debug("Reverting VM: " + vmMoId + " to current snapshot");
        }
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        RevertToCurrentSnapshotMethod revertToCurrentSnapshot = new RevertToCurrentSnapshotMethod(this, vmMor);
        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
                new VcExceptionHandler<>(this, revertToCurrentSnapshot,
                        new VcOperationContext(VcOperationContext.VcOperation.RevertToCurrentSnapshot, vmMor));
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
                exceptionHandlerMethod,
                true,
                vcTaskCb);
        asyncMethod.invoke();
    }

    @Override
    public void addDisks(final String vmMoId,
                         final VirtualDisk[] disks,
                         final VcTaskCompletionCallback vcTaskCb) {
        // The callback is not checked here, unlike in the other task-starting methods.
        Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm moid cannot be null.");
        // Null or empty disk arrays are rejected. At least one disk must be given.
        Assert.notNullOrEmpty(disks, "Invalid virtual disks specified.");

        // The guard skips building the log strings, and here the whole loop, when debug logging is
        // off.
        if (log.isDebugEnabled()) {
            for (VirtualDisk disk : disks) {
                log.debug("Adding disk " + disk.getFullDiskPath() + " to vm " + vmMoId);
            }
        }
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        AddDisksMethod addDisksMethod = new AddDisksMethod(this, vmMor, disks);
        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
                new VcExceptionHandler<>(this,
                                                                    addDisksMethod,
                                                                    new VcOperationContext(VcOperationContext.VcOperation.AddDisk, vmMor));
        // The third argument is false here and in removeDisks, and true for clone, register,
        // snapshot and revert.
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
                                                                    exceptionHandlerMethod,
                                                                    false,
                                                                    vcTaskCb);
        asyncMethod.invoke();
    }

    /**
     * This maps an instance UUID to a VM moid. A null or empty uuid is rejected with a parameter
     * exception before any VC call is made.
     */
    @Override
    public String getVmMoId(final String instanceUuid) throws CPVcSubsystemException, CPVcException, CPInvalidParameterException {
        if (StringUtils.isEmpty(instanceUuid)) {
            throw new CPInvalidParameterException("bios uuid is null!", "biosUuid",
                    CPInvalidParameterException.Reason.NullOrEmpty);
        }

        ManagedObjectReference ret = callVcMethod(
                new IVcMethodCall<ManagedObjectReference>() {
                    @Override
                    public ManagedObjectReference invoke() throws Exception {
                        // The null datacenter searches the whole inventory. The first true limits
                        // the search to virtual machines. The second true matches the given value
                        // against the instance UUID, not the BIOS UUID.
                        return getService().findByUuid(getSearchIndex(),
                                null,
                                instanceUuid,
                                true,
                                true);
                    }
                },
                new VcOperationContext(VcOperationContext.VcOperation.FindVmMoId));
        // A uuid that matches no VM comes back as null, not as a fault, so it is turned into an
        // exception here.
        if (ret == null) {
            throw new CPVcUnexpectedResultException("ManagedObjectNotFoundFault",
                    vimConfig.getServiceUrl(), vimConfig.getUsername());
        }
        return ret.getValue();
    }

    /**
     * This returns the uuid from the VM's "config" property. When retryIfEmpty is set, it waits
     * for the uuid to be filled in.
     */
    @Override
    public String getVmBiosUuid(final String vmMoId, final boolean retryIfEmpty)
            throws CPVcSubsystemException, CPVcException, CPVcUnexpectedResultException {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm MoId is null!");

        ManagedObjectReference vmRef = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        // The loop reads "config" once and then again after each 5-second sleep, for up to 20
        // sleeps. The check against retryCount happens before the decrement, so there are at most
        // 21 reads and about 100 seconds of sleeping before giving up.
        final int MAX_RETRIES = 20;
        int retryCount = MAX_RETRIES;
        VirtualMachineConfigInfo vmConfig = null;
        boolean retry = false;
        do {
            vmConfig = getSingleProperty(vmRef, "config",
                                         VirtualMachineConfigInfo.class);
            // A retry happens only when the caller asked for one and the uuid is still empty. With
            // retryIfEmpty false, a single read is made and an empty uuid is returned as it is.
            retry = (retryIfEmpty && StringUtils.isEmpty(vmConfig.getUuid()) && retryCount > 0);
            --retryCount;

            if (retry) {
                try {
                    TimeUnit.SECONDS.sleep(5);
                } catch (InterruptedException e) {
                    log.debug("Interrupted while sleeping. Continuing");
                }
            }
        } while (retry);

        // This is reached with an empty uuid only after the retries are used up. The method then
        // throws instead of returning the empty value.
        if (retryIfEmpty && StringUtils.isEmpty(vmConfig.getUuid())) {
            log.info("BIOS uuid could not be retried for VM: " + vmMoId +
                    " after " + MAX_RETRIES + " of retries");
            throw new CPVcUnexpectedResultException("Empty uuid returned.",
                    vimConfig.getServiceUrl(), vimConfig.getUsername());
        }

        return vmConfig.getUuid();
    }

    /**
     * This builds a VirtualMachine from its properties and attaches the config options taken from
     * its environment browser.
     */
    @Override
    public VirtualMachine getVirtualMachine(final String vmMoId)
            throws CPVcSubsystemException, CPVcException, CPInvalidParentVmException, CPVcUnexpectedResultException {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm moid cannot be null.");

        if (log.isDebugEnabled()) {
            log.debug("Getting virtual machine object for vm " + vmMoId);
        }
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        ObjectContent[] objs =
                getObjectProperties(vmMor,
                                    VirtualMachine.getPropertySet().getPathSet().toArray(new String[0]));

        // Exactly one object is expected for a single MoRef. Both an empty result and more than
        // one result are treated as errors.
        if ((null == objs) || (objs.length != 1)) {
            throw new CPVcUnexpectedResultException(String.format("Error reading VM %s properties.", vmMoId),
                                                    vimConfig.getServiceUrl(), vimConfig.getUsername());
        }

        ObjectContent vmContent = objs[0];
        // The returned object must be the VM that was asked for, so the properties used below
        // cannot belong to another VM.
        if (!vmMoId.equals(vmContent.getObj().getValue())) {
            throw new CPVcUnexpectedResultException(String.format("Properties retrieved for different VM: %s than " +
                            "requested: %s", vmContent.getObj().getValue(), vmMoId), vimConfig.getServiceUrl(),
                            vimConfig.getUsername());
        }

        final VirtualMachine ret = new VirtualMachine(vmContent, vmMoId, vimConfig.getServiceUrl(),
                vimConfig.getUsername());
        // The environment browser moid is needed for the config option query below, and the
        // resource pool is handed to VmConfigOptions. Without either, the VM cannot be used. Both
        // gaps are listed in the message before throwing.
        if (StringUtils.isEmpty(ret.getEnvBrowser()) ||
                StringUtils.isEmpty(ret.getResourcePool())) {
            StringBuilder reasonMessage = new StringBuilder();
            if (StringUtils.isEmpty(ret.getEnvBrowser())) {
                reasonMessage.append("No MoId received for environmentBrowser.\n");
            }
            if (StringUtils.isEmpty(ret.getResourcePool())) {
                reasonMessage.append("No MoId received for resourcePool.\n");
            }
            // A template is reported with its own exception and reason, so callers can tell it
            // apart from an unexpected VC result.
            if (ret.getConfig().isTemplate()) {
                reasonMessage.append("Possible reason: VM is a template.\n");
                throw new CPInvalidParentVmException(reasonMessage.toString(),
                        CPInvalidParentVmException.Reason.VmIsTemplate);
            } else {
                throw new CPVcUnexpectedResultException(reasonMessage.toString(),
                        vimConfig.getServiceUrl(), vimConfig.getUsername());
            }
        }

        // The config options are fetched only after the VM has passed the checks above, because
        // the query is made against its environment browser.
        final ManagedObjectReference envBrowser = MoType.ENVIRONMENT_BROWSER.getMoRef(ret.getEnvBrowser());
        ret.setVmConfigOptions(callVcMethod(new IVcMethodCall<VmConfigOptions>() {
            @Override
            public VmConfigOptions invoke() throws Exception {
                VirtualMachineConfigOption vmCfgOption =
                    getService().queryConfigOption(envBrowser, null, null);
                // The VM's version and resource pool are stored together with the queried options.
                return new VmConfigOptions(ret.getVersion(),
                                           ret.getResourcePool(),
                        vmCfgOption);
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.GetConfigOptions, envBrowser)));

        return ret;
    }

    public ObjectContent getObjectContent(final ManagedObjectReference moRef, final String[] pathSet)
            throws CPVcSubsystemException, CPVcException {
        Assert.notNull(moRef, "Mor cannot be null.");

        if (log.isDebugEnabled()) {
            log.debug("Getting " + moRef.getType() + " object for moid=" + moRef.getValue());
        }
        ObjectContent[] objs = getObjectProperties(moRef, pathSet);

        // Anything other than exactly one result, including null, ends in the exception below.
        if ((null != objs) && (objs.length == 1)) {
            return objs[0];
        }
        throw new CPVcUnexpectedResultException(String.format("Error reading %s %s properties.",
                                                              moRef.getType(),
                                                              moRef.getValue()),
                                                              vimConfig.getServiceUrl(),
                                                              vimConfig.getUsername());
    }

    public ObjectContent[] getObjectContents(final Set<String> moids, final MoType type,
                                             final String[] pathSet) throws CPVcSubsystemException, CPVcException {
        // At least one moid is required. The array is returned as it comes back, without a count
        // check.
        Assert.notNullOrEmpty(moids, "Mors cannot be null.");

        if (log.isDebugEnabled()) {
            log.debug("Getting " + type.toString() + " object for moids=" + Arrays.toString(moids.toArray()));
        }
        ObjectContent[] objs = getObjectProperties(moids, type, pathSet, true);

        return objs;
    }

    public VirtualMachineConfigOption getVirtualMachineConfigOption(final String envBrowserMoid)
            throws CPVcSubsystemException, CPVcException {
        // Only the moid is needed here. It is wrapped in an environment browser MoRef and the
        // options are returned unchanged.
        Assert.that(StringUtils.isNotEmpty(envBrowserMoid), "Environment browser moid cannot be null.");

        final ManagedObjectReference envBrowser = MoType.ENVIRONMENT_BROWSER.getMoRef(envBrowserMoid);
        return callVcMethod(new IVcMethodCall<VirtualMachineConfigOption>() {
            @Override
            public VirtualMachineConfigOption invoke() throws Exception {
                VirtualMachineConfigOption vmCfgOption =
                    getService().queryConfigOption(envBrowser, null, null);
                return vmCfgOption;
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.GetConfigOptions, envBrowser));
    }

    /**
     * This starts removal of the given disk keys from the VM. destroyDisk is passed through to the
     * removal call.
     */
    @Override
    public void removeDisks(final String vmMoId,
                         final Collection<Integer> diskKeys,
                         final boolean destroyDisk,
                         final VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "The MoId of the VM should be null.");
        // At least one disk key is required. Each key is logged with the destroy flag when debug
        // logging is on.
        Assert.notNullOrEmpty(diskKeys, "Invalid disk key specified.");

        if (log.isDebugEnabled()) {
            for (Integer diskKey : diskKeys) {
                log.debug("Removing disk with key " + diskKey + " from vm " + vmMoId + " with destroy flag " + destroyDisk);
            }
        }
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        RemoveDiskMethod removeDiskMethod = new RemoveDiskMethod(this, vmMor, diskKeys, destroyDisk);
        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
                new VcExceptionHandler<>(this,
                                                                    removeDiskMethod,
                                                                    new VcOperationContext(VcOperationContext.VcOperation.RemoveDisk, vmMor));
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
                                                                    exceptionHandlerMethod,
                                                                    false,
                                                                    vcTaskCb);
        asyncMethod.invoke();
    }

    /**
     * This fetches the NFC ticket for one disk of the VM, synchronously.
     */
    @Override
    @Deprecated
    public VcType.HostServiceTicket getNfcTicketByDiskKey(final String vmMoId, int diskKey)
            throws CPVcUnexpectedResultException, CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "Invalid MoId passed.");
        // Key 0 is accepted and negative keys are rejected.
        Assert.that(diskKey >= 0, "Invalid disk key specified.");

        if (log.isDebugEnabled()) {
            log.debug("Getting NFC ticket for disk " + diskKey + " in vm " + vmMoId);
        }
        ManagedObjectReference vmMoRef = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        // Unlike the task methods, this is invoked directly, and the ticket is returned on the
        // calling thread.
        VcExceptionHandler<VcType.HostServiceTicket> method = new VcExceptionHandler<>(this,
                new GetNfcTicketByDiskKeyMethod(this, vmMoRef, diskKey),
                new VcOperationContext(VcOperationContext.VcOperation.GetNfcTicket, vmMoRef));
        VcType.HostServiceTicket ret = method.invoke();
        // No ticket is treated as an error, so callers never get null back.
        if (null == ret) {
            // call returned no ticket
            throw new CPVcUnexpectedResultException(
                    String.format("Unable to get NFC ticket for vm %s and diskKey %s.", vmMoId, diskKey),
                    vimConfig.getServiceUrl(), vimConfig.getUsername());
        }

        if (log.isDebugEnabled()) {
            log.debug("Recevied the NFC ticket for disk " + diskKey + " in vm " + vmMoId);
        }
        return ret;
    }

	/**
	 * Delegate that starts destroy_Task on a managed entity and returns the task's moref. Both the
	 * subsystem and the moref are required up front, so a bad argument fails here and not later on
	 * the async path.
	 */
	private static class DestroyEntityMethod implements
			IVcMethodCall<ManagedObjectReference> {
		private final VcSubsystem25 vcSubsystem;
		private final ManagedObjectReference mor;

		public DestroyEntityMethod(VcSubsystem25 vcSubsystem,
				ManagedObjectReference mor) {
			Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
			Assert.that(mor != null, "Entity moref cannot be null.");
			this.vcSubsystem = vcSubsystem;
			this.mor = mor;
		}

		@Override
		public ManagedObjectReference invoke() throws Exception {
			return vcSubsystem.getService().destroyTask(mor);
		}
	}

	@Override
	public void powerOn(String vmMoId, String hostMoId,
			VcTaskCompletionCallback vcTaskCb) {
		Assert.that(StringUtils.isNotEmpty(vmMoId),
				"The MoId of the VM should not be null");
		Assert.that(vcTaskCb != null,
				"The VC task completion callback should not be null.");

		if (log.isDebugEnabled()) {
			log.debug("Powering on vm " + vmMoId);
		}
		final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE
				.getMoRef(vmMoId);
		// An empty or null host MoId becomes a null host argument, so vCenter picks the host.
		// Otherwise the VM is powered on the named host.
		final ManagedObjectReference hostMor = StringUtils.isNotEmpty(hostMoId) ? MoType.HOST
				.getMoRef(hostMoId) : null;

		// No result value is expected from a power-on task, only its completion status, so
		// isResultsExpected is false.
		callVcMethodAsync(
				new IVcMethodCall<ManagedObjectReference>() {
					@Override
					public ManagedObjectReference invoke() throws Exception {
						return getService().powerOnVMTask(vmMor, hostMor);
					}
				}, vcTaskCb, false, new VcOperationContext(
						VcOperationContext.VcOperation.PowerOn, vmMor));
	}

	@Override
	public void powerOff(String vmMoId, VcTaskCompletionCallback vcTaskCb) {
		Assert.that(StringUtils.isNotEmpty(vmMoId),
				"The MoId of the VM should not be null");
		Assert.that(vcTaskCb != null,
				"The VC task completion callback should not be null.");

		if (log.isDebugEnabled()) {
			log.debug("Powering off vm " + vmMoId);
		}
		final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE
				.getMoRef(vmMoId);

		callVcMethodAsync(
				new IVcMethodCall<ManagedObjectReference>() {
					@Override
					public ManagedObjectReference invoke() throws Exception {
						return getService().powerOffVMTask(vmMor);
					}
				}, vcTaskCb, false, new VcOperationContext(
						VcOperationContext.VcOperation.PowerOff, vmMor));
	}

	@Override
	public void shutdownGuest(String vmMoId) throws CPVcSubsystemException,
			CPVcException {
		Assert.that(StringUtils.isNotEmpty(vmMoId),
				"Invalid VM MoId passed.");
		final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE
				.getMoRef(vmMoId);
		// The guest shutdown call returns no task. It goes through the synchronous wrapper, which
		// only confirms the request was accepted, not that the VM has powered off.
		callVcMethod(
				new IVcMethodCall<Object>() {
					@Override
					public Object invoke() throws Exception {
						getService().shutdownGuest(vmMor);
						return null;
					}
				}, new VcOperationContext(
						VcOperationContext.VcOperation.ShutdownGuest, vmMor));
	}

	@Override
	public void rebootGuest(String vmMoId) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(vmMoId), "Invalid VM MoId passed.");
		final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
		callVcMethod(new IVcMethodCall<Object>() {
			@Override
			public Object invoke() throws Exception {
				getService().rebootGuest(vmMor);
				return null;
			}
		}, new VcOperationContext(VcOperationContext.VcOperation.RebootGuest, vmMor));
	}

	@Override
	public void removeAllSnapshots(String vmMoId, VcTaskCompletionCallback vcTaskCb) {
		Assert.that(StringUtils.isNotEmpty(vmMoId), "Invalid VM MoId passed.");
		Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");
		final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
		callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
			@Override
			public ManagedObjectReference invoke() throws Exception {
				return getService().removeAllSnapshotsTask(vmMor, true);
			}
		}, vcTaskCb, false, new VcOperationContext(VcOperationContext.VcOperation.RemoveAllSnapshots, vmMor));
	}

	@Override
	public void promoteDisks(String vmMoId, final boolean unlink, VcTaskCompletionCallback vcTaskCb) {
		Assert.that(StringUtils.isNotEmpty(vmMoId), "Invalid VM MoId passed.");
		Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");
		final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
		callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
			@Override
			public ManagedObjectReference invoke() throws Exception {
				return getService().promoteDisksTask(vmMor, unlink, null);
			}
		}, vcTaskCb, false, new VcOperationContext(VcOperationContext.VcOperation.PromoteDisks, vmMor));
	}

	@Override
	public void waitForPowerOff(final String vmMoId, final VcTaskCompletionCallback vcTaskCb, final int timeoutInSec) {
		Assert.that(StringUtils.isNotEmpty(vmMoId), "Invalid VM MoId passed.");
		Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");
		Thread waiter = new Thread(new Runnable() {
			@Override
			public void run() {
				long deadline = System.currentTimeMillis() + timeoutInSec * 1000L;
				try {
					while (!isVmPoweredOff(vmMoId)) {
						if (System.currentTimeMillis() >= deadline) {
							vcTaskCb.invoke(VcTaskStatus.TimedOut, null);
							return;
						}
						Thread.sleep(1000);
					}
					vcTaskCb.invoke(VcTaskStatus.Success, null);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					vcTaskCb.invoke(VcTaskStatus.Error, e);
				} catch (Exception e) {
					vcTaskCb.invoke(VcTaskStatus.Error, e);
				}
			}
		}, "wait for power-off of " + vmMoId);
		waiter.setDaemon(true);
		waiter.start();
	}

	@Override
	public long startGuestProgram(String vmMoId, final com.vmware.vim25hic.GuestAuthentication auth,
			final com.vmware.vim25hic.GuestProgramSpec spec) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(vmMoId), "Invalid VM MoId passed.");
		final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
		ManagedObjectReference guestOperations;
		synchronized (padLock) {
			checkVcConnection();
			guestOperations = vimConnection.getGuestOperationsManager();
		}
		final ManagedObjectReference processManager = getSingleProperty(guestOperations, "processManager",
				ManagedObjectReference.class);
		return callVcMethod(new IVcMethodCall<Long>() {
			@Override
			public Long invoke() throws Exception {
				return getService().startProgramInGuest(processManager, vmMor, auth, spec);
			}
		}, new VcOperationContext(VcOperationContext.VcOperation.StartProgramInGuest, vmMor));
	}

	@Override
	public CacheManager getCacheManager() {
		return cm;
	}

	/**
	 * A wrapper for calling synchronous VC API methods through an exception
	 * handler object.
	 * 
	 * @param vcMethod
	 *            Delegate that generates an object of the parameterized type.
	 * @return The result of the VC API call.
	 */
	public <T> T callVcMethod(IVcMethodCall<T> vcMethod,
			VcOperationContext vcOperationContext)
			throws CPVcSubsystemException, CPVcException {
		Assert.that(vcMethod != null, "Invalid delegate passed.");

		VcExceptionHandler<T> exceptionHandlerMethod = new VcExceptionHandler<T>(
				this, vcMethod, vcOperationContext);

		// The profile entry is created only while profiling is enabled. It stays null otherwise,
		// and the end check below relies on that.
		ProfileEntry pe = null;
		if (VcSubsystemFactory.getProfilingInfo().isEnable()) {
			pe = new VcProfileEntry(getServiceUrl(), null);
			String requestId = RequestId.get();
			// Calls made outside a tracked request, where RequestId.get() is null, are profiled
			// under the request id "system".
			pe.addProfileDetail(ProfileEntry.ProfileField.REQUEST_ID,
					requestId == null ? "system" : requestId);
			if (vcOperationContext != null) {
				pe.addProfileDetail(ProfileEntry.ProfileField.API_NAME,
						vcOperationContext.getOperation().getVcMethodName());
				pe.addProfileDetail(ProfileEntry.ProfileField.API_VARIANT,
						vcOperationContext.getOperation().name());
			}
			pe.goRun();
		}

		T t = exceptionHandlerMethod.invoke();
		// The pe null check matters because profiling may be enabled between the start check and
		// this one. The entry is ended only after a normal return from the handler.
		if (VcSubsystemFactory.getProfilingInfo().isEnable() && pe != null) {
			pe.end();
			if (log.isDebugEnabled()) {
				log.debug(pe.getProfile());
			}
		}

		return t;
	}

	/**
	 * A wrapper for calling asynchronous VC API methods. The delegate is
	 * wrapped in an exception handler and run as an asynchronous VC method.
	 * 
	 * @param vcMethod
	 *            Delegate representing the VC API method
	 * @param vcTaskCb
	 *            Vc task callback
	 * @param isResultsExpected
	 *            whether results are expected
	 * @return MoRef of the VC Task
	 */
	public ManagedObjectReference callVcMethodAsync(
			IVcMethodCall<ManagedObjectReference> vcMethod,
			VcTaskCompletionCallback vcTaskCb, boolean isResultsExpected,
			VcOperationContext vcOperationContext) {
		Assert.that(vcMethod != null, "Invalid delegate passed.");

		VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod = new VcExceptionHandler<ManagedObjectReference>(
				this, vcMethod, vcOperationContext);
		// The delegate runs inside the exception handler, and the async wrapper then tracks the
		// returned task and reports to vcTaskCb.
		AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
				exceptionHandlerMethod, isResultsExpected, vcTaskCb);

		return asyncMethod.invoke();
	}

	@Override
	public boolean isVmPoweredOff(String vmMoId) throws CPVcSubsystemException,
			CPVcException {
		return getPowerState(vmMoId) == VirtualMachinePowerState.POWERED_OFF;
	}

	/**
	 * This method reads the power state of a VM.
	 * 
	 * @param vmMoId
	 *            VM Mo id of the machine whose power state is to be
	 *            determined.
	 * @return the value of the runtime.powerState property of a VM.
	 */
	private VirtualMachinePowerState getPowerState(String vmMoId)
			throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(vmMoId),
				"The MoId of the VM should not be null.");

		if (log.isDebugEnabled()) {
			log.debug("Getting power state for vm " + vmMoId);
		}

		return getSingleProperty(vmMoId, MoType.VIRTUAL_MACHINE,
				"runtime.powerState", VirtualMachinePowerState.class);
	}

	@Override
	public List<String> getPoweredOffVms(Set<String> moids)
			throws CPVcSubsystemException, CPVcException {
		// A null or empty set returns an empty list without any vCenter round trip.
		if (moids == null || moids.isEmpty()) {
			return Collections.emptyList();
		}
		if (log.isDebugEnabled()) {
			log.debug("Getting runtime.powerState for moids="
					+ Arrays.toString(moids.toArray()));
		}
		ObjectContent[] objs = getObjectProperties(moids,
				MoType.VIRTUAL_MACHINE, new String[] { "runtime.powerState" },
				true);
		List<String> poweredOffVms = new ArrayList<String>();
		for (ObjectContent obj : objs) {
			ManagedObjectReference mor = obj.getObj();
			// Only runtime.powerState was requested, so each object's first property is that
			// state. The list follows the order vCenter returns, not the order of the input set.
			VirtualMachinePowerState vmPowerState = (VirtualMachinePowerState) obj
					.getPropSet().get(0).getVal();
			if (vmPowerState == VirtualMachinePowerState.POWERED_OFF) {
				poweredOffVms.add(mor.getValue());
			}
		}
		return poweredOffVms;
	}

	@Override
	public void destroyEntity(String moId, VcTaskCompletionCallback vcTaskCb) {
		Assert.that(StringUtils.isNotEmpty(moId),
				"The MoId should not be null.");
		Assert.that(vcTaskCb != null,
				"The VC task completion callback should not be null.");

		if (log.isDebugEnabled()) {
			log.debug("Destroying entity " + moId);
		}
		ManagedObjectReference mor = MoType.MANAGED_ENTITY.getMoRef(moId);

		// This uses the same handler-plus-async chain as callVcMethodAsync, with no results
		// expected and the DestroyEntity operation context.
		DestroyEntityMethod destroyEntityMethod = new DestroyEntityMethod(this,
				mor);
		VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod = new VcExceptionHandler<ManagedObjectReference>(
				this, destroyEntityMethod, new VcOperationContext(
						VcOperationContext.VcOperation.DestroyEntity, mor));
		AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
				exceptionHandlerMethod, false, vcTaskCb);
		asyncMethod.invoke();
	}

	@Override
	public void makeDirectory(String directoryName, String datacenterMoId)
			throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(directoryName),
				"Invalid parameter: directoryName");
		Assert.that(StringUtils.isNotEmpty(datacenterMoId),
				"Invalid parameter: datacenterMoId");

		if (log.isDebugEnabled()) {
			log.debug("Make directory " + directoryName + " at datacenter "
					+ datacenterMoId);
		}

		final ManagedObjectReference datacenter = MoType.DATACENTER
				.getMoRef(datacenterMoId);
		callVcMethod(
				new IVcMethodCall<Object>() {
					@Override
					public Object invoke() throws Exception {
						// The final true asks vCenter to create any missing parent directories.
						// The call returns no task, so it runs synchronously.
						getService().makeDirectory(getFileManager(),
								directoryName, datacenter, true);
						return null;
					}
				}, new VcOperationContext(
						VcOperationContext.VcOperation.MakeDirectory,
						getFileManager()));
	}

	@Deprecated
	@Override
	public void copyFile(String sourceName, String sourceDatacenter,
			String destinationName, String destinationDatacenter,
			boolean force, VcTaskCompletionCallback vcTaskCb)
			throws CPVcConnectionException {
		Assert.that(vcTaskCb != null,
				"The VC task completion callback should not be null.");

		// This wraps the caller's callback so the outcome reaches it only after a fixed 2-second
		// pause, which runs on the thread that delivers the task result.
		VcTaskCompletionCallback delayedCb = new AbstractVcTaskCompletionCallback(
				vcTaskCb) {
			@Override
			public void invoke(VcTaskStatus status, Object result) {
				try {
					// An interrupt during the pause is logged, and the original callback is still
					// invoked.
					TimeUnit.SECONDS.sleep(2);
				} catch (InterruptedException e) {
					log.debug("Interrupted in delayed call back. Continuing");
				}
				vcTaskCb.invoke(status, result);
			}

			@Override
			public ProfileEntry getProfileEntry() {
				return vcTaskCb.getProfileEntry();
			}

			@Override
			public VcAction getAction() {
				return null;
			}
		};

		invokeCopyTask(sourceName, sourceDatacenter, destinationName,
				destinationDatacenter, force, VcType.FileType.File, delayedCb);
	}

	@Deprecated
	@Override
	public void copyDisk(String sourceName, String sourceDatacenter,
			String destinationName, String destinationDatacenter,
			boolean force, VcTaskCompletionCallback vcTaskCb)
			throws CPVcConnectionException {
		// Unlike copyFile, disk copies hand the caller's callback straight through with no delay.
		invokeCopyTask(sourceName, sourceDatacenter, destinationName,
				destinationDatacenter, force, VcType.FileType.VirtualDisk, vcTaskCb);
	}

	@Override
	public void searchDatastore(String hostDatastoreBrowserMoId,
			String datastorePath, String matchPattern,
			VcTaskCompletionCallback vcTaskCb) {
		Assert.that(hostDatastoreBrowserMoId != null,
				"Null browser moid passed.");
		Assert.that(StringUtils.isNotEmpty(datastorePath),
				"Empty datastorePath passed.");
		Assert.that(vcTaskCb != null,
				"The VC task completion callback should not be null.");

		// An empty or null pattern becomes "*", so every file in the folder matches. The log then
		// says "no pattern" instead of "pattern null".
		String searchPattern = matchPattern;
		String logPattern = String.format("pattern %s", matchPattern);
		if (StringUtils.isEmpty(matchPattern)) {
			searchPattern = "*";
			logPattern = "no pattern";
		}

		final ManagedObjectReference hostDatastoreBrowser = MoType.DATASTORE_BROWSER
				.getMoRef(hostDatastoreBrowserMoId);
		// Trailing slashes are removed before the search. For example, "[ds1] vm/" and "[ds1]
		// vm//" both become "[ds1] vm". The same stripped path is passed to the result handler.
		final String stripedDSPath = StringUtils
				.stripEnd(datastorePath, "/");
		HostDatastoreBrowserSearchSpec spec = new HostDatastoreBrowserSearchSpec();

		if (log.isDebugEnabled()) {
			log.debug("Retrieving files in datastorePath " + stripedDSPath
					+ " at datastore " + hostDatastoreBrowserMoId + " having "
					+ logPattern);
		}

		// Only file type details are requested. Owner lookups are turned off.
		FileQueryFlags query = new FileQueryFlags();
		query.setFileType(true);
		query.setFileOwner(false);
		spec.setDetails(query);
		spec.getMatchPattern().addAll(java.util.Arrays.asList(new String[] { searchPattern }));

		// This empty moref is created before the call so the completion callback below can capture
		// it. invoke() fills it with the real task's type and value, which must happen before any
		// completion is delivered.
		final ManagedObjectReference task = new ManagedObjectReference();
		callVcMethodAsync(
				new IVcMethodCall<ManagedObjectReference>() {
					@Override
					public ManagedObjectReference invoke() throws Exception {
						ManagedObjectReference t = getService()
								.searchDatastoreTask(hostDatastoreBrowser,
										stripedDSPath, spec);
						task.setType(t.getType());
						task.setValue(t.getValue());
						return task;
					}
				}, new AbstractVcTaskCompletionCallback(vcTaskCb) {
					@Override
					public void invoke(VcTaskStatus status, Object result) {
						// Only a successful search is post-processed. Any other status goes to the
						// caller unchanged. The task moref and the stripped path let the handler
						// match the result to this search.
						if (status == VcTaskStatus.Success) {
							try {
								handleSearchDatastoreResult(stripedDSPath,
										task, result, vcTaskCb);
							} catch (CPVcSubsystemException | CPVcException ex) {
								vcTaskCb.invoke(VcTaskStatus.Error, ex);
							}
						} else {
							vcTaskCb.invoke(status, result);
						}
					}
			
					@Override
					public ProfileEntry getProfileEntry() {
						return vcTaskCb.getProfileEntry();
					}
			
					@Override
					public VcAction getAction() {
						return null;
					}
				},
				true,
				new VcOperationContext(
						VcOperationContext.VcOperation.SearchDatastore,
						hostDatastoreBrowser));
	}

	@Deprecated
	@Override
	public void deleteFile(String name, String datacenter,
			VcTaskCompletionCallback vcTaskCb) throws CPVcConnectionException {
		Assert.that(StringUtils.isNotEmpty(name),
				"Null or empty parameter: name");
		Assert.that(StringUtils.isNotEmpty(datacenter),
				"Null or empty parameter: datacenter");
		Assert.that(vcTaskCb != null,
				"The VC task completion callback should not be null.");

		if (log.isDebugEnabled()) {
			log.debug("Deleting file " + name + " at datacenter " + datacenter);
		}
		final ManagedObjectReference dataCenterMoRef = MoType.DATACENTER
				.getMoRef(datacenter);
		callVcMethodAsync(
				new IVcMethodCall<ManagedObjectReference>() {
					@Override
					public ManagedObjectReference invoke() throws Exception {
						// The file manager moref supplies the target of the delete. Name and
						// datacenter were checked as non-empty above.
						return getService().deleteTask(getFileManager(),
								dataCenterMoRef, name, VcType.FileType.File.toString());
					}
				}, vcTaskCb, false, new VcOperationContext(
						VcOperationContext.VcOperation.DeleteFile,
						getFileManager()));
	}

	@Deprecated
	@Override
	public void setMachineDotId(String vmMoId, String value,
			VcTaskCompletionCallback vcTaskCb) {
		Assert.that(StringUtils.isNotEmpty(vmMoId),
				"The MoId of the VM should not be null.");
		Assert.that(StringUtils.isNotEmpty(value),
				"The machine.id value should not be null.");
		Assert.that(vcTaskCb != null,
				"The VC task completion callback should not be null.");

		if (log.isDebugEnabled()) {
			log.debug("Setting machine id of vm " + vmMoId + " to " + value);
		}

		ManagedObjectReference vmMoRef = MoType.VIRTUAL_MACHINE
				.getMoRef(vmMoId);

		SetMachineDotIdMethod setMachineDotIdMethod = new SetMachineDotIdMethod(
				this, value, vmMoRef);
		VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod = new VcExceptionHandler<ManagedObjectReference>(
				this, setMachineDotIdMethod, new VcOperationContext(
						VcOperationContext.VcOperation.SetMachineId, vmMoRef));
		AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
				exceptionHandlerMethod, false, vcTaskCb);
		asyncMethod.invoke();
	}

	@Override
	public String datastoreMoIdToName(String dsMoId)
			throws CPVcUnexpectedResultException, CPVcSubsystemException,
			CPVcException {
		Assert.that(StringUtils.isNotEmpty(dsMoId),
				"Datastore moid cannot be null.");

		if (log.isDebugEnabled()) {
			log.debug("Getting datastore path for datastore mo id " + dsMoId);
		}

		// A null or empty name means vCenter gave no usable name, and that is treated as an
		// unexpected result, not an empty path.
		String dsName = getSingleProperty(dsMoId, MoType.DATASTORE, MoType.DATASTORE.getNameProperty(), String.class);
		boolean hasValue = StringUtils.isNotEmpty(dsName);
		if (!hasValue) {
			throw new CPVcUnexpectedResultException(
					String.format("No path found for dsmoid %s.", dsMoId),
					vimConfig.getServiceUrl(), vimConfig.getUsername());
		}

		// The name is wrapped in brackets to form the datastore path prefix. For example, "ds1"
		// becomes "[ds1]".
		return "[" + dsName + "]";
	}

	@Override
	public VcType.VmFileLayout getVmFileLayout(String vmMoId)
			throws CPVcUnexpectedResultException, CPVcException,
			CPVcSubsystemException {
		Assert.that(StringUtils.isNotEmpty(vmMoId),
				"Vm moid cannot be null.");

		if (log.isDebugEnabled()) {
			log.debug("Getting file layout for vm " + vmMoId);
		}

		ManagedObjectReference vmMoRef = MoType.VIRTUAL_MACHINE
				.getMoRef(vmMoId);

		VcExceptionHandler<VcType.VmFileLayout> method = new VcExceptionHandler<VcType.VmFileLayout>(this,
				new GetVmFileLayoutMethod(this, vmMoRef), new VcOperationContext(
						VcOperationContext.VcOperation.GetFileLayout, vmMoRef));
		// A null layout is turned into an exception, so callers of this method never see null.
		VcType.VmFileLayout ret = method.invoke();
		if (ret == null) {
			throw new CPVcUnexpectedResultException(
					String.format("Unable to find file layout for vm %s.", vmMoId),
					vimConfig.getServiceUrl(), vimConfig.getUsername());
		}
		return ret;
	}

	@Override
	public Collection<String> getVirtualDiskDescrFiles(String vmMoId)
			throws CPVcUnexpectedResultException, CPVcSubsystemException,
			CPVcException {
		Assert.that(StringUtils.isNotEmpty(vmMoId),
				"Vm moid cannot be null.");

		if (log.isDebugEnabled()) {
			log.debug("Getting disk descriptor files for vm " + vmMoId);
		}

		VcType.VmFileLayout vmLayout = getVmFileLayout(vmMoId);
		List<String> ret = new ArrayList<String>();

		// Each disk's first file is taken as its main descriptor. A disk with no files aborts the
		// whole lookup, so nothing is returned for it.
		for(VcType.DiskLayout disk : vmLayout.getDisk()) {
			if (disk.getDiskFile().length == 0){
				throw new CPVcUnexpectedResultException(
					"The main descriptor file for virtual disk should be present.",
					vimConfig.getServiceUrl(), vimConfig.getUsername());
			}
			ret.add(disk.getDiskFile()[0]);
		}

		// A VM with no disks is treated as an unexpected result, so the returned collection always
		// holds at least one entry.
		if (ret.size() == 0) {
			throw new CPVcUnexpectedResultException(
					"A VM should at least have one virtual disk.",
					vimConfig.getServiceUrl(), vimConfig.getUsername());
		}
		return ret;
	}

	@Override
	public void reconfigVm(String vmMoid, VirtualMachineConfigSpec reconfigSpec, VcTaskCompletionCallback vcTaskCb) {
		Assert.notNull(vmMoid,
				"The VM moid should not be null");
		Assert.notNull(vcTaskCb,
				"The VC task completion callback should not be null.");

		if (log.isDebugEnabled()) {
			log.debug("Configuring the vm " + vmMoid);
		}

		ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoid);
		ReconfigVmMethod reconfigVm = new ReconfigVmMethod(this, vmMor, reconfigSpec);

		VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod = new VcExceptionHandler<ManagedObjectReference>(
				this, reconfigVm, new VcOperationContext(
						VcOperationContext.VcOperation.ReconfigVm, vmMor));
		AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
				exceptionHandlerMethod, false, vcTaskCb);
		asyncMethod.invoke();
	}

   @Override
   public void relocateVm(String vmMoid, String hostMoid, VcTaskCompletionCallback vcTaskCb) {
      Assert.notNull(vmMoid, "The vm moid should not be null");
      Assert.notNull(hostMoid, "The host moid should not be null");
      Assert.notNull(vcTaskCb, "The VC task completion callback should not be null.");

      if (log.isDebugEnabled()) {
         log.debug("Relocating the vm " + vmMoid + " to host " + hostMoid);
      }

      final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoid);
      final ManagedObjectReference hostMor = MoType.HOST.getMoRef(hostMoid);

      // Only the target host is set, so the other relocation settings are left to VC.
      final com.vmware.vim25hic.VirtualMachineRelocateSpec relSpec = new com.vmware.vim25hic.VirtualMachineRelocateSpec();
      relSpec.setHost(hostMor);

      callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
         @Override
         public ManagedObjectReference invoke() throws Exception {
            return getService().relocateVMTask(vmMor, relSpec,
                  com.vmware.vim25hic.VirtualMachineMovePriority.DEFAULT_PRIORITY);
         }
      }, vcTaskCb, false, new VcOperationContext(VcOperationContext.VcOperation.RelocateVm, vmMor));
   }

   /**
    * Reconfigures a cluster asynchronously. The spec is applied as changes to the current
    * configuration (modify flag true). Failures while submitting are only logged at debug level.
    */
   @Override
   public void reconfigureClusterTask(String clusterMoid, final ClusterConfigSpecEx spec,
         VcTaskCompletionCallback vcTaskCb) {
      try {
         final ManagedObjectReference clusterMor = MoType.CLUSTER_COMPUTE_RESOURCE.getMoRef(clusterMoid);
         callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
               return getService().reconfigureComputeResourceTask(clusterMor, spec, true);
            }
         }, vcTaskCb, true, new VcOperationContext(VcOperationContext.VcOperation.ReconfigureCluster, clusterMor));
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Error reconfiguring the cluster " + clusterMoid, e);
         }
      }
   }

	@Override
	public void upgradeVm(VirtualMachine vm, String version,
			VcTaskCompletionCallback vcTaskCb) {
		Assert.notNull(vm, "The VM should not be null");
		Assert.notNull(vcTaskCb, "The VC task completion callback should not be null.");

		if (log.isDebugEnabled()) {
			log.debug("Upgrading the vm " + vm.getVmMoId() + " to " +
				(version == null ? "the latest" : version));
		}
		// A null version is passed through as is, and the log describes it as an upgrade to the
		// latest version.
		final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vm.getVmMoId());

		callVcMethodAsync(
				new IVcMethodCall<ManagedObjectReference>() {
					@Override
					public ManagedObjectReference invoke() throws Exception {
						return getService().upgradeVMTask(vmMor, version);
					}
				}, vcTaskCb, false, new VcOperationContext(
						VcOperationContext.VcOperation.UpgradeVm, vmMor));
	}

	/**
	 * Returns the value corresponding to a single property.
	 *
	 * @param moId
	 *            Id of the managed object
	 * @param propName
	 *            Name of the property
	 * @return Single value of the property
	 */
	@Override
	public <T> T getSingleProperty(String moId, MoType type, String propName, Class<T> clazz)
			throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(moId),
				"moid cannot be null.");
		Assert.notNull(type,
				"Object type cannot be null.");
		Assert.that(StringUtils.isNotEmpty(propName),
				"Property name cannot be null.");

		// The string MoId is turned into a moref of the given type before the lookup, so moId and
		// type must belong to the same object.
		return getSingleProperty(type.getMoRef(moId), propName, clazz);
	}

	@Override
	public String getMoRefProperty(String moId, MoType type, String propName)
			throws CPVcSubsystemException, CPVcException {
		// Only the moref's value part is returned and its type is dropped. Callers must know the
		// type from propName.
		return getSingleProperty(moId, type, propName, ManagedObjectReference.class).getValue();
	}

    public <T> T getSingleProperty(ManagedObjectReference mor, String propName, Class<T> clazz)
            throws CPVcSubsystemException, CPVcException {

        Assert.notNull(mor, "moid cannot be null.");
        Assert.that(StringUtils.isNotEmpty(propName), "Property name cannot be null.");
        if (log.isDebugEnabled()) {
            log.debug("Getting property " + propName + " for object with moid " + mor.getValue() + " and type " +
                    mor.getType());
        }

        ObjectContent[] objs = getObjectProperties(mor, new String[] { propName });
        // Both an empty result and an object with no property set count as missing. Only the first
        // property of the first object is read.
        boolean hasResult = ArrayUtils.isNotEmpty(objs) &&
                objs[0].getPropSet() != null && objs[0].getPropSet().size() > 0;
        if (!hasResult) {
            throw new CPVcUnexpectedResultException(String.format(
                    "Error reading single property '%s' from managed object: %s",
                    propName, mor.getValue()),
                    vimConfig.getServiceUrl(), vimConfig.getUsername());
        }
        Object propertyValue = objs[0].getPropSet().get(0).getVal();

        // A null value skips the type check and is returned as null, so callers may receive null
        // even though the property exists.
        if (propertyValue != null && !clazz.isAssignableFrom(propertyValue.getClass())) {
            throw new CPVcUnexpectedResultException(String.format(
                    "Type of property %s is %s which is not of expected type %s.",
                    propName, propertyValue.getClass(), clazz),
                    vimConfig.getServiceUrl(), vimConfig.getUsername());
        }

        // This cast cannot fail, because a non-null value of any other type was rejected above.
        return clazz.cast(propertyValue);
    }

    @Override
    public String getDatacenter(String vmMoId) throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "VM MoId cannot be null.");

        // The moid is wrapped as a generic managed entity reference rather than a virtual machine
        // reference.
        MoType startingType = MoType.MANAGED_ENTITY;
        ManagedObjectReference vmMoRef = startingType.getMoRef(vmMoId);

        return getDatacenter(vmMoRef);
    }

    @Override
    public void reloadVm(String vmMoId) throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "Invalid VM MoId passed.");

        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

        // The reload call has no result, so null is returned to satisfy IVcMethodCall<Object>.
        callVcMethod(new IVcMethodCall<Object>() {
            @Override
            public Object invoke() throws Exception {
                getService().reload(vmMor);
                return null;
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.ReloadVm, vmMor));
    }

    @Override
    public void enableEntityMethods(String moId, String[] methods)
            throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(moId), "EnableEntityMethods: moid cannot be null.");

        if (log.isDebugEnabled()) {
            log.debug("Enabling methods on entity " + moId);
        }

        final ManagedObjectReference moRef = MoType.MANAGED_ENTITY.getMoRef(moId);
        // The target is passed as a one-element entity array.
        final ManagedObjectReference[] entities = { moRef };

        callVcMethod(new IVcMethodCall<Object>() {
            @Override
            public Object invoke() throws Exception {
                // The same "horizon.daas" string is passed when enabling here and when disabling
                // below.
                getService().enableMethods(getAuthorizationManager(), java.util.Arrays.asList(entities), java.util.Arrays.asList(methods), "horizon.daas");
                return null;
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.EnableMethods, moRef));
    }

    @Override
    public void disableEntityMethods(String moId, String[] methods)
            throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(moId), "DisableEntityMethods: moid cannot be null.");

        if (log.isDebugEnabled()) {
            log.debug("Disabling methods on entity " + moId);
        }

        final ManagedObjectReference moRef = MoType.MANAGED_ENTITY.getMoRef(moId);

        // One request is built per method name, and all share the same reason id. An empty methods
        // array produces an empty request array.
        final DisabledMethodRequest[] methodObjs = new DisabledMethodRequest[methods.length];
        for (int i=0; i<methods.length; i++) {
            methodObjs[i] = new DisabledMethodRequest();
            methodObjs[i].setMethod(methods[i]);
            methodObjs[i].setReasonId("ClonePrepInternalVm");
        }

        final ManagedObjectReference[] entities = { moRef };

        callVcMethod(new IVcMethodCall<Object>() {
            @Override
            public Object invoke() throws Exception {
                getService().disableMethods(getAuthorizationManager(), java.util.Arrays.asList(entities), java.util.Arrays.asList(methodObjs), "horizon.daas",
                        false);
                return null;
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.DisableMethods, moRef));
    }

    @Override
    public String createFolder(String parentMoId, String name) throws CPVcSubsystemException, CPVcException {
        Assert.that(parentMoId != null);
        Assert.that(StringUtils.isNotEmpty(name));

        if (log.isDebugEnabled()) {
            log.debug("Creating the \"" + name + "\" folder under " + parentMoId);
        }

        final ManagedObjectReference parentMo = MoType.FOLDER.getMoRef(parentMoId);
        ManagedObjectReference mo = callVcMethod(
            new IVcMethodCall<ManagedObjectReference>() {
                @Override
                public ManagedObjectReference invoke() throws Exception {
                    return getService().createFolder(parentMo, name);
                }
            }, new VcOperationContext(VcOperationContext.VcOperation.CreateFolder, parentMo));

        // The cache is updated only after creation succeeded. If the call throws, no cache entry
        // is added.
        cm.addFolderToCache(mo.getValue(), name, parentMoId);

        return mo.getValue();
    }

    @Override
    public void moveIntoFolder(String folderMoId, String[] moIds, VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(folderMoId), "Null or empty parameter: folderMoId");
        Assert.notNull(moIds, "Null parameter: moIds");
        Assert.notNull(vcTaskCb, "The VC task completion callback should not be null.");

        if (log.isDebugEnabled()) {
            log.debug("Move into folder " + folderMoId);
        }

        final ManagedObjectReference folderMoRef = MoType.FOLDER.getMoRef(folderMoId);
        // The entity references keep the order of moIds.
        final ManagedObjectReference[] entityMoRefs = new ManagedObjectReference[moIds.length];
        int i = 0;

        for (String moId : moIds) {
            entityMoRefs[i++] = MoType.MANAGED_ENTITY.getMoRef(moId);
        }

        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                return getService().moveIntoFolderTask(folderMoRef, java.util.Arrays.asList(entityMoRefs));
            }
        }, vcTaskCb, false, new VcOperationContext(VcOperationContext.VcOperation.MoveIntoFolder, folderMoRef));
    }

    @Override
    public VcType.MOR findChild(String parentMoId, final String name) throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(parentMoId));
        Assert.that(StringUtils.isNotEmpty(name));

        if (log.isDebugEnabled()) {
            log.debug("Looking for a child named " + name + " in " + parentMoId);
        }

        final ManagedObjectReference parentMo = MoType.FOLDER.getMoRef(parentMoId);

        ManagedObjectReference mo = callVcMethod(
            new IVcMethodCall<ManagedObjectReference>() {
                @Override
                public ManagedObjectReference invoke() throws Exception {
                    return getService().findChild(getSearchIndex(), parentMo, name);
                }
        }, new VcOperationContext(VcOperationContext.VcOperation.FindChild, parentMo));

        VcType.MOR mor;

        // A missing child is returned as a MOR with null value and type rather than as null, so
        // callers must check the value.
        if (mo == null) {
            mor = new VcType.MOR(null, null);
        }
        else {
            mor = new VcType.MOR(mo.getValue(), mo.getType());
        }

        return mor;
    }

    @Override
    public void getDiskControllerType(String dsBrowserMoId, String diskPath, VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(dsBrowserMoId), "Invalid VM MoId.");
        Assert.that(StringUtils.isNotEmpty(diskPath), "Invalid disk path.");
        Assert.notNull(vcTaskCb, "Invalid VC task callback.");

        // The search is run in the disk's directory and matches only the disk's file name.
        final String diskFolder = VcUtil.getVirtualDiskDirectory(diskPath);
        final String diskFileName = VcUtil.getVirtualDiskFile(diskPath);

        final ManagedObjectReference dsBrowserMor = MoType.DATASTORE_BROWSER.getMoRef(dsBrowserMoId);

        final FileQueryFlags fileQuery = new FileQueryFlags();
        fileQuery.setFileType(true);
        fileQuery.setFileOwner(false);

        final HostDatastoreBrowserSearchSpec dsBrowserSearchSpec = new HostDatastoreBrowserSearchSpec();
        dsBrowserSearchSpec.setDetails(fileQuery);

        VmDiskFileQuery diskQuery = new VmDiskFileQuery();
        // Only the controller type is requested in the disk details.
        diskQuery.setDetails(new VmDiskFileQueryFlags());
        diskQuery.getDetails().setControllerType(true);
        dsBrowserSearchSpec.getQuery().addAll(java.util.Arrays.asList(new VmDiskFileQuery[] { diskQuery }));
        dsBrowserSearchSpec.getMatchPattern().addAll(java.util.Arrays.asList(new String[] { diskFileName }));

        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                return getService().searchDatastoreTask(dsBrowserMor, diskFolder, dsBrowserSearchSpec);
            }
        }, new AbstractVcTaskCompletionCallback(vcTaskCb) {
            @Override
            public void invoke(VcTaskStatus status, Object result) {

                // On success the caller receives the controller class. If the result cannot be
                // interpreted, the caller receives Error with the exception as the result.
                if (status == VcTaskStatus.Success) {
                    try {
                        vcTaskCb.invoke(status, findControllerType(result, diskPath));
                    } catch (CPVcUnexpectedResultException ex) {
                        vcTaskCb.invoke(VcTaskStatus.Error, ex);
                    }
                }
                else {
                    // Non-success statuses are forwarded with their result unchanged.
                    vcTaskCb.invoke(status, result);
                }
            }

            @Override
            public ProfileEntry getProfileEntry() {
                return vcTaskCb.getProfileEntry();
            }

            @Override
            public VcAction getAction() {
                return null;
            }
        }, true, new VcOperationContext(VcOperationContext.VcOperation.SearchDatastore, dsBrowserMor));
    }

    @Override
    public int getNumVirtualDisksOfSnapshot(String vmMoId, String snapshotMoId) throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(vmMoId));
        Assert.that(StringUtils.isNotEmpty(snapshotMoId));

        ArrayOfVirtualMachineFileLayoutSnapshotLayout snapshotsFilesArray = getSingleProperty(vmMoId,
                MoType.VIRTUAL_MACHINE, "layout.snapshot", ArrayOfVirtualMachineFileLayoutSnapshotLayout.class);

        // An empty or absent layout list yields zero disks.
        VirtualMachineFileLayoutSnapshotLayout[] snapshotsFiles =
                snapshotsFilesArray.getVirtualMachineFileLayoutSnapshotLayout().toArray(new VirtualMachineFileLayoutSnapshotLayout[0]);

        if (snapshotsFiles == null || snapshotsFiles.length == 0) {
            return 0;
        }

        VirtualMachineFileLayoutSnapshotLayout snapshotLayout =
                Util.findMatching(snapshotsFiles, snapshotMoId,
                        new Util.Finder<VirtualMachineFileLayoutSnapshotLayout, String>() {
                    @Override
                    public boolean find(VirtualMachineFileLayoutSnapshotLayout snapshot, String sMoId) {
                        // Snapshots are matched by the value of their key reference against the
                        // given snapshot moid.
                        return StringUtils.equals(snapshot.getKey().getValue(), sMoId);
                    }
                });

        // An unknown snapshot moid also yields zero rather than an error.
        if (snapshotLayout == null) {
            return 0;
        }

        int count = 0;

        // Only files accepted by VcUtil.isVirtualDiskFile are counted. For example, a layout with
        // three files of which two are disks gives 2.
        for (String fileName : snapshotLayout.getSnapshotFile()) {
            if (VcUtil.isVirtualDiskFile(fileName)) {
                count++;
            }
        }

        return count;
    }

    /**
     * The result must be a HostDatastoreBrowserSearchResults containing at least one file. Only
     * the first file is examined.
     */
    private Class<VirtualSCSIController> findControllerType(Object result, String diskPath)
            throws CPVcUnexpectedResultException {
        HostDatastoreBrowserSearchResults searchResult =
                (result instanceof HostDatastoreBrowserSearchResults) ? (HostDatastoreBrowserSearchResults) result : null;

        if (searchResult == null) {
            throw new CPVcUnexpectedResultException("Return value is not of valid type.", vimConfig.getServiceUrl(),
                    vimConfig.getUsername());
        }

        if (searchResult.getFile() == null || searchResult.getFile().size() == 0) {
            throw new CPVcUnexpectedResultException(String.format("File: %s could not be found", diskPath),
                    vimConfig.getServiceUrl(), vimConfig.getUsername());
        }

        VmDiskFileInfo diskFile = (searchResult.getFile().get(0) instanceof VmDiskFileInfo)
                ? (VmDiskFileInfo) searchResult.getFile().get(0) : null;

        // Only the presence of a controller type is checked. Whenever one is reported, the
        // returned class is VirtualSCSIController.
        if ((diskFile == null) || (diskFile.getControllerType() == null)) {
            throw new CPVcUnexpectedResultException("ControllerType could not be determined.",
                    vimConfig.getServiceUrl(), vimConfig.getUsername());
        }

        return VirtualSCSIController.class;
    }

    @Override
    public String getVmFolder(String datacenterMoId) throws CPVcUnexpectedResultException, CPVcSubsystemException,
            CPVcException {
        Assert.that(StringUtils.isNotEmpty(datacenterMoId));

        ManagedObjectReference dcMo = MoType.DATACENTER.getMoRef(datacenterMoId);

        ManagedObjectReference folderMo = getSingleProperty(dcMo, "vmFolder", ManagedObjectReference.class);

        // The reference must name a Folder. Any other type is treated as an unexpected result.
        boolean isExpectedType = StringUtils.equals(folderMo.getType(), MoType.FOLDER.toString());

        if (!isExpectedType) {
            throw new CPVcUnexpectedResultException("Unexpected type received.", vimConfig.getServiceUrl(),
                vimConfig.getUsername());
        }

        return folderMo.getValue();
    }

    public void handleVimException(Exception e, VcOperationContext vcOperationContext)
            throws CPVcSubsystemException, CPVcException {

        VcUtil.ProcessExceptionResult result = VcUtil.processVimException(e);

        switch (result) {
        // This result, like TryReconnect, returns normally. Only the Throw* results end this
        // method with an exception.
        case RetryOperationOnSameConnection:
            return;
        case TryReconnect:
            // The old connection is dropped before a new one is opened.
            disconnect();
            reconnect();
            return;
        // The cast requires e to already be a CPVcUnexpectedResultException whenever
        // processVimException reports this result. Any other type would surface as a
        // ClassCastException.
        case ThrowUnexpectedResultException:
            throw (CPVcUnexpectedResultException) e;
        // The cast requires e to already be a CPRuntimeException for this result.
        case ThrowRuntimeException:
            throw (CPRuntimeException) e;
        case ThrowSimConnectionException:
            throw new CPVcConnectionException("Exception occurred when communicating with Vc.",
                vimConfig.getServiceUrl(), vimConfig.getUsername(), e);
        case ThrowSimVcInvalidCertificateException:
            // The context is read before the finally block removes it. Reordering these steps
            // would leave the exception without the hostname and server thumbprint.
            CPCertContext certContext = CPCertContext.getThreadLocal();

            // The thread-local certificate context is cleared in the finally block, after the
            // exception has been built from it. This happens even though the exception always
            // escapes, so no stale context stays on the thread.
            try {
                throw new CPVcInvalidCertificateException("Invalid certificate.", vimConfig.getServiceUrl(),
                                                vimConfig.getUsername(),
                                                CPVcInvalidCertificateException.Reason.MismatchedThumbprint,
                                                certContext.getHostname(),
                                                vimConfig.getCertificateThumbprint(),
                                                certContext.getServerCertificateTP());
            } finally {
                CPCertContext.removeThreadLocal();
            }
        case ThrowSimVcSubsystemException:
            // This guards the cast to MethodFault when the exception is built below.
            MethodFault fault = VcUtil.getMethodFault(e);
            Assert.that(fault != null, "VcSubsystemException can be thrown only for Vc errors.");

            String msg = String.format("%s fault was thrown by the VC server: %s.", fault.getClass().getName(),
                    vimConfig.getServiceUrl());

            throw VcUtil.toVcSubsystemException(msg, fault, e, vcOperationContext);
        // Every ProcessExceptionResult value needs its own case. An unhandled value fails here
        // rather than being silently ignored.
        default:
            Assert.fail("Add code to handle this case.");
        }

    }

    @Override
    public VmConfigOptions queryConfigOption(String resourcePoolMoId, String version)
            throws CPVcUnexpectedResultException, CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(resourcePoolMoId), "Invalid resourcePoolMoId");
        Assert.that(StringUtils.isNotEmpty(version), "Invalid VM version");

        // The environment browser is found in two steps: first the pool's owner, then that owner's
        // environmentBrowser property.
        ManagedObjectReference domainOfResourcePool = getSingleProperty(resourcePoolMoId, MoType.RESOURCE_POOL, "owner",
                ManagedObjectReference.class);
        ManagedObjectReference dstEnvBrowser = getSingleProperty(domainOfResourcePool, "environmentBrowser",
                ManagedObjectReference.class);

        final ManagedObjectReference finalDstEnvBrowser = dstEnvBrowser;
        final String finalVersion = version;

        VirtualMachineConfigOption dstCfgOptions = callVcMethod(
                new IVcMethodCall<VirtualMachineConfigOption>() {
                    @Override
                    public VirtualMachineConfigOption invoke() throws Exception {
                        return getService().queryConfigOption(finalDstEnvBrowser, finalVersion, null);
                    }
                },
                new VcOperationContext(VcOperationContext.VcOperation.QueryConfigOption, finalDstEnvBrowser));

        // A null config option from VC is reported as an unexpected result instead of being
        // returned.
        if (dstCfgOptions == null) {
            throw new CPVcUnexpectedResultException(String.format(
                "Unable to query config options for resource: %s and version: %s",
                resourcePoolMoId, version), vimConfig.getServiceUrl(), vimConfig.getUsername());
        }

        return new VmConfigOptions(version, resourcePoolMoId, dstCfgOptions);
    }

    @Override
    public VcType.PoolHostDatastoreMap getPoolHostDatastoreMap(Collection<String> resourcePools)
            throws CPVcSubsystemException, CPVcException {
        Assert.that(resourcePools != null, "Bad argument to GetHostDatastoreMap");

        // The property filter spec is built from the pools, and all properties are fetched in one
        // retrieveProperties call. constructPoolMap then builds the map from those results.
        final PropertyFilterSpec spec = VcType.PoolHostDatastoreMap.getPropertyFilterSpec(resourcePools);
        ObjectContent[] objs = callVcMethod(new IVcMethodCall<ObjectContent[]>() {
            @Override
            public ObjectContent[] invoke() throws Exception {
                return retrieveProperties(new PropertyFilterSpec[] { spec });
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties));
        return VcType.PoolHostDatastoreMap.constructPoolMap(objs, this);
    }

    /**
     * This returns the raw retrieved object contents for the given spec. It does not write to the
     * cache manager itself.
     */
    public ObjectContent[] initializeCache(final PropertyFilterSpec spec)
            throws CPVcSubsystemException, CPVcException {
        Assert.notNull(spec, "Spec cannot be null");
        return callVcMethod(new IVcMethodCall<ObjectContent[]>() {
            @Override
            public ObjectContent[] invoke() throws Exception {
                return retrieveProperties(new PropertyFilterSpec[] { spec });
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties));
    }

    /**
     * Class for invoking VC methods using IVcMethodCall interface.
     * The class also handles retry when there is issue in communicating with VC
     *
     * @param <T>
     */
    public static class VcExceptionHandler<T> implements IVcMethodCall<T> {

        private final IVcMethodCall<T> vcMethod;
        private final VcSubsystem25 vcSubsystem;
        private final VcOperationContext vcOperationContext;

        public VcExceptionHandler(VcSubsystem25 vcSubsystem, IVcMethodCall<T> vcMethod, VcOperationContext vcOperationContext) {
            Assert.notNull(vcMethod, "Vc method cannot be null.");
            Assert.notNull(vcSubsystem, "VcSubsystem cannot be null.");
            // Checked again in invoke, because a handler built before shutdown may be run after
            // it.
            Assert.that(!vcSubsystem.shutdownInitiated(), "Method called after shutdown was initiated.");
            this.vcSubsystem = vcSubsystem;
            this.vcMethod = vcMethod;
            this.vcOperationContext = vcOperationContext;
        }

        @Override
        public T invoke() throws CPVcException, CPVcSubsystemException {
            Assert.that(!vcSubsystem.shutdownInitiated(), "Method called after shutdown was initiated.");
            int numOfTries = 0;
            VimClientConnection currentConnection;
            VimClientConfig config;
            // The loop never ends on its own: each pass either returns, rethrows, throws after the
            // sixth failed attempt, or restarts the count when the connection changed. numOfTries
            // is raised before the call, so attempts 1 to 5 are retried and the sixth failure is
            // thrown.
            while (numOfTries <= 5) {
                numOfTries++;
                currentConnection = vcSubsystem.getConnection();
                try {
                    return vcMethod.invoke();
                } catch (CPVcSubsystemException | CPVcConnectionException | CPRuntimeException | CPVcUnexpectedResultException ex) {
                    throw ex;
                } catch (Exception e) {
                    if (numOfTries > 5) {
                        if (log.isDebugEnabled()) {
                            log.debug("VC operation failed. The maximum number of retries 5is reached.", e);
                        }
                        // A VC fault is wrapped with the operation context. Any other failure is
                        // wrapped with the service URL and user name of the current config.
                        MethodFault fault = VcUtil.getMethodFault(e);
                        if (fault != null) {
                            throw VcUtil.toVcSubsystemException("Fault occurred on the following VC call: "
                                    + vcOperationContext.getOperation(), fault, e, vcOperationContext);
                        } else {
                            config = vcSubsystem.vimConfig;
                            throw new CPVcException("Exception occurred when communicating with VC: "
                                    + config.getServiceUrl(), config.getServiceUrl(), config.getUsername(), e);
                        }
                    }
                    // The wait happens before the lock is taken, so waiting threads never hold
                    // padLock. numOfTries is passed so the wait can depend on how many attempts
                    // have failed.
                    Util.waitBetweenRetries(numOfTries);
                    // padLock is static, so one failure is handled at a time across all instances.
                    // A thread whose call failed on the connection it captured before the call
                    // asks handleVimException to deal with it. A thread that finds the connection
                    // already replaced by another thread only retries.
                    synchronized (padLock) {
                        if (vcSubsystem.getConnection() == currentConnection) {
                            // only if connection is not changed change the current connection
                            vcSubsystem.handleVimException(e, vcOperationContext);
                        } else {
                            // reset the retry attempt as there is new connection
                            numOfTries = 0;
                        }
                    }
                }
            }
            Assert.fail("Control should not reach here.");
            return null;
        }
    }

    /**
     * Invokes an asynchronous VC method and registers the resulting task with the update tracker.
     */
    private static class AsynchronousVcMethod implements IVcMethodCall<ManagedObjectReference> {

        private final boolean isResultExpected;
        private VcTaskCompletionCallback vcTaskCb;
        private final VcExceptionHandler<ManagedObjectReference> vcMethod;
        private final VcSubsystem25 vcSubsystem;

        public AsynchronousVcMethod(VcSubsystem25 vcSubsystem,
                                    VcExceptionHandler<ManagedObjectReference> vcMethod,
                                    boolean isResultExpected,
                                    VcTaskCompletionCallback vcTaskCb) {
            Assert.that(vcMethod != null, "Vc method cannot be null.");
            Assert.that(vcTaskCb != null, "Completion callback cannot be null.");
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            this.vcSubsystem = vcSubsystem;
            this.vcMethod = vcMethod;
            this.isResultExpected = isResultExpected;
            this.vcTaskCb = vcTaskCb;
        }

        @Override
        public ManagedObjectReference invoke() {
            if (vcTaskCb != null) {
                // Profiling details are recorded before the call starts, and the entry is marked
                // running only when profiling is on and the callback has an entry.
                if (VcSubsystemFactory.getProfilingInfo().isEnable()) {
                    ProfileEntry pe = vcTaskCb.getProfileEntry();
                    if (pe != null) {
                        pe.addProfileDetail(ProfileEntry.ProfileField.API_NAME, vcMethod.vcOperationContext
                            .getOperation().getVcMethodName());
                        pe.addProfileDetail(ProfileEntry.ProfileField.API_VARIANT, vcMethod.vcOperationContext
                            .getOperation().name());
                        pe.goRun();
                    }
                }
            }

            // Stays null when the call fails. CPVcException and CPVcSubsystemException are
            // reported through the callback with Error status, not thrown, so the caller gets null
            // back.
            ManagedObjectReference taskMoRef = null;
            try {
                taskMoRef = vcMethod.invoke();
                Assert.notNull(taskMoRef, "taskMoRef should not be null");
                // Only a Task moref can be registered with the update tracker, which reports
                // completion to vcTaskCb.
                Assert.that(taskMoRef.getType().equals(MoType.TASK.toString()), "All asynchronous methods should set up task moref.");
                String requestId = RequestId.get();
                if (vcTaskCb != null && vcTaskCb.getAction() != null) {
                    log.info("Long run Task MOID:" + taskMoRef.getValue() +
                            " started by Action=" + vcTaskCb.getAction().getLogString());
                } else if (requestId != null) {
                    log.info("Long run Task MOID:" + taskMoRef.getValue() + " Request ID=" + requestId);
                }
                // The task is registered together with its result flag and operation, so the
                // tracker can decide whether to fetch a result when the task ends.
                vcSubsystem.updateTracker.addVimTask(taskMoRef, vcTaskCb, isResultExpected, vcMethod.vcOperationContext
                    .getOperation(), false, null);
            } catch (CPVcException vcConnectionEx) {
                vcTaskCb.invoke(VcTaskStatus.Error, vcConnectionEx);
            } catch (CPVcSubsystemException ex) {
                vcTaskCb.invoke(VcTaskStatus.Error, ex);
            }
            return taskMoRef;
        }
    }

    /**
     * Retrieves the given properties of a single managed object.
     */
    private ObjectContent[] getObjectProperties(final ManagedObjectReference managedObject, final String[] properties) throws CPVcSubsystemException, CPVcException {
        Assert.notNull(managedObject, "Object MORef should not be null.");
        Assert.notNullOrEmpty(properties, "No property to get value for.");
        if (log.isDebugEnabled()) {
            log.debug("Fetching " + properties.length + " properties for moid=" + managedObject.getValue());
            if (log.isTraceEnabled()) {
                for (String property : properties) {
                    log.trace("Getting property " + property + " of object moid " + managedObject.getValue());
                }
            }
        }
        final PropertyFilterSpec spec = new PropertyFilterSpec();

        spec.getPropSet().addAll(java.util.Arrays.asList(new PropertySpec[]{new PropertySpec()}));
        // all is false so only the listed paths are fetched. skip is false so the starting object
        // itself is included.
        spec.getPropSet().get(0).setAll(false);
        spec.getPropSet().get(0).setType(managedObject.getType());
        spec.getPropSet().get(0).getPathSet().addAll(java.util.Arrays.asList(properties));

        spec.getObjectSet().addAll(java.util.Arrays.asList(new ObjectSpec[]{new ObjectSpec()}));
        spec.getObjectSet().get(0).setObj(managedObject);
        spec.getObjectSet().get(0).setSkip(false);

        return callVcMethod(new IVcMethodCall<ObjectContent[]>() {
                                @Override
                                public ObjectContent[] invoke() throws Exception {
                                    return retrieveProperties(new PropertyFilterSpec[]{spec});
                                }
                            }, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties, managedObject));
    }

    /**
     * Retrieves the given properties of several managed objects of the same type.
     *
     * @param missing Whether missing objects are reported in the results
     */
    private ObjectContent[] getObjectProperties(final Set<String> moids, final MoType moType, final String[] properties, final boolean missing) throws CPVcSubsystemException, CPVcException {
        Assert.notNullOrEmpty(moids,
                "Object moids should not be null or empty.");
        Assert.notNullOrEmpty(properties, "No property to get value for.");

        PropertySpec pSpec = new PropertySpec();

        pSpec.setAll(false);
        pSpec.setType(moType.toString());
        pSpec.getPathSet().addAll(java.util.Arrays.asList(properties));

        // One filter spec per moid, all sharing the same PropertySpec, so every moid must be of
        // moType. The missing flag decides whether missing objects appear in the results.
        final PropertyFilterSpec[] specs = new PropertyFilterSpec[moids.size()];
        int i = 0;
        for (String moid : moids) {
            PropertyFilterSpec spec = new PropertyFilterSpec();
            spec.getPropSet().addAll(java.util.Arrays.asList(new PropertySpec[]{pSpec}));
            spec.getObjectSet().addAll(java.util.Arrays.asList(new ObjectSpec[]{new ObjectSpec()}));
            spec.getObjectSet().get(0).setObj(moType.getMoRef(moid));
            spec.getObjectSet().get(0).setSkip(false);
            spec.setReportMissingObjectsInResults(missing);
            specs[i++] = spec;
        }

        return callVcMethod(new IVcMethodCall<ObjectContent[]>() {
                                @Override
                                public ObjectContent[] invoke() throws Exception {
                                    return retrieveProperties(specs);
                                }
                            }, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties));
    }

    /**
     * This is a wrapper method to retrieve properties from VC service.
     * A NotAuthenticated fault reported for a missing property is thrown.
     */
    private ObjectContent[] retrieveProperties(PropertyFilterSpec[] specs) throws Exception {
        Assert.that(specs != null, "Invalid property filter spec.");
        ObjectContent[] objs = null;
        objs = getService().retrieveProperties(getPropCol(), java.util.Arrays.asList(specs)).toArray(new ObjectContent[0]);
        // A null result is turned into an empty array, so callers never see null.
        if (objs == null) {
            return new ObjectContent[0];
        }
        for (ObjectContent obj : objs) {
            if (obj.getMissingSet() != null) {
                for (MissingProperty missingProperty : obj.getMissingSet()) {
                    // A NotAuthenticated fault for a missing property is thrown, so
                    // VcExceptionHandler treats it as a failed attempt instead of handing back
                    // partial results. Other missing-property faults stay in the returned content
                    // for the caller.
                    Object fault = missingProperty.getFault();
                    MethodFault methodFault = fault instanceof LocalizedMethodFault
                            ? ((LocalizedMethodFault) fault).getFault() : null;
                    if (methodFault instanceof NotAuthenticated) {
                        throw new RuntimeFaultFaultMsg("Not authenticated", (NotAuthenticated) methodFault);
                    }
                }
            }
        }
        return objs;
    }

    /**
     * Class to invoke cloning using IVcMethodCall
     */
    private static class CreateCloneMethod implements IVcMethodCall<ManagedObjectReference> {

        private final String vmName;
        private final ManagedObjectReference vmMoRef;
        private final ManagedObjectReference folderMoRef;
        private final ManagedObjectReference datastoreMoRef;
        private final ManagedObjectReference resourcePoolMoRef;
        private final boolean isSparse;
        private final VcSubsystem25 vcSubsystem;

        public CreateCloneMethod(
                VcSubsystem25 vcSubsystem,
                String vmName,
                ManagedObjectReference vmMoRef,
                ManagedObjectReference folderMoRef,
                ManagedObjectReference datastoreMoRef,
                ManagedObjectReference resourcePoolMoRef,
                boolean isSparse) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(StringUtils.isNotEmpty(vmName), "New vm name cannot be null.");
            Assert.that(vmMoRef != null, "Master vm moid cannot be null.");
            Assert.that(folderMoRef != null, "Destination folder moid cannot be null.");
            this.vcSubsystem = vcSubsystem;
            this.vmName = vmName;
            this.vmMoRef = vmMoRef;
            this.folderMoRef = folderMoRef;
            this.datastoreMoRef = datastoreMoRef;
            this.resourcePoolMoRef = resourcePoolMoRef;
            this.isSparse = isSparse;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {
            VirtualMachineRelocateSpec relocateSpec = new VirtualMachineRelocateSpec();
            if (isSparse) {
                relocateSpec.setTransform(VirtualMachineRelocateTransformation.SPARSE);
            }
            // Datastore and resource pool are not checked and are passed as given. Sparse
            // transformation is requested only when isSparse is set.
            relocateSpec.setDatastore(datastoreMoRef);
            relocateSpec.setPool(resourcePoolMoRef);

            VirtualMachineCloneSpec spec = new VirtualMachineCloneSpec();
            spec.setCustomization(null);
            // The clone is created powered off, as a regular VM and not a template, with no
            // customization.
            spec.setPowerOn(false);
            spec.setTemplate(false);
            spec.setLocation(relocateSpec);

            return vcSubsystem.getService().cloneVMTask(vmMoRef, folderMoRef, vmName, spec);
        }
    }

    /**
     * Class for invoking snapshot creation using IVcMethodCall
     */
    private static class CreateSnapshotMethod implements IVcMethodCall<ManagedObjectReference> {

        private final ManagedObjectReference vmMoRef;
        private final String snapshotName;
        private final String description;
        private final VcSubsystem25 vcSubsystem;

        public CreateSnapshotMethod(
                VcSubsystem25 vcSubsystem,
                ManagedObjectReference vmMoRef,
                String snapshotName,
                String description) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(StringUtils.isNotEmpty(snapshotName), "Snapshot name cannot be null.");
            Assert.that(vmMoRef != null, "Vm moid cannot be null.");
            Assert.that(StringUtils.isNotEmpty(description), "Snapshot description cannot be null.");
            this.vcSubsystem = vcSubsystem;
            this.snapshotName = snapshotName;
            this.vmMoRef = vmMoRef;
            this.description = description;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {
            // The snapshot is taken without memory and without quiescing the guest.
            return vcSubsystem.getService().createSnapshotTask(vmMoRef, snapshotName, description, false, false);
        }
    }

    /**
     * Class for invoking adding disk using IVcMethodCall
     */
    private static class AddDisksMethod implements IVcMethodCall<ManagedObjectReference> {

        private final ManagedObjectReference vmMoRef;
        private final VirtualDisk[] vDisks;
        private final VcSubsystem25 vcSubsystem;

        public AddDisksMethod(VcSubsystem25 vcSubsystem, ManagedObjectReference vmMoRef, VirtualDisk[] disks) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.notNull(vmMoRef, "Vm moid cannot be null.");
            Assert.that(disks != null && disks.length > 0, "Invalid disks array passed.");
            this.vcSubsystem = vcSubsystem;
            this.vmMoRef = vmMoRef;
            this.vDisks = disks;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {

            // Get the controller and device devices associated with the vm
            VirtualMachineConfigInfo config = vcSubsystem.getSingleProperty(vmMoRef, "config",
                    VirtualMachineConfigInfo.class);

            VirtualDevice[] devices = config.getHardware().getDevice().toArray(new VirtualDevice[0]);
            Assert.that(devices != null && devices.length > 0, "Unable to get list of devices for vm "
                    + vmMoRef.getValue());

            // New disks go on the controller of the first existing disk. Only when the VM has no
            // disk is the first SCSI controller used; isAssignableFrom also accepts subclasses of
            // VirtualSCSIController.
            int controllerKey = getFirstDiskControllerKey(devices);

            if (controllerKey == -1) {
                controllerKey = getControllerKey(VirtualSCSIController.class, devices);
            }

            // Neither a disk controller nor a SCSI controller was found when the key is still -1.
            Assert.that(controllerKey >= 0, "Could not locate a controller to add disk");

            VirtualDeviceConfigSpec[] spec = new VirtualDeviceConfigSpec[vDisks.length];

            int unitNumber = -1;
            for (int idx = 0; idx < vDisks.length; idx++) {

                VirtualDisk disk = vDisks[idx];

                VirtualDiskFlatVer2BackingInfo backing = new VirtualDiskFlatVer2BackingInfo();
                backing.setDiskMode("persistent");
                // Thin provisioning is set only when sparse is both specified and true.
                if (disk.getIsSparseSpecified() && disk.getIsSparse()) {
                    backing.setThinProvisioned(true);
                }
                backing.setFileName(disk.getFullDiskPath());

                com.vmware.vim25hic.VirtualDisk dev = new com.vmware.vim25hic.VirtualDisk();
                dev.setBacking(backing);
                // New devices in a config spec carry negative temporary keys, unique within this
                // spec: disk 0 gets -1, disk 1 gets -2.
                dev.setKey(-(idx + 1));
                dev.setControllerKey(controllerKey);
                // The chosen controller key and unit number are also written back into the
                // caller's VirtualDisk objects, so the caller sees where each disk was placed.
                disk.setControllerKey(controllerKey);

                // The devices array is not updated as disks are added, so each call only looks
                // above the unit number given to the previous disk. This keeps disks in one batch
                // from colliding. Example: units 0, 1 and 3 used; the first disk gets 2, the next
                // gets 4.
                unitNumber = getFirstAvailableUnitNumber(devices, controllerKey, unitNumber);
                disk.setUnitNumber(unitNumber);
                dev.setUnitNumber(unitNumber);
                // A disk that already exists is added with capacity 0. Otherwise getDiskSize is
                // taken as MB and converted to KB in long arithmetic, e.g. 2048 gives 2097152.
                dev.setCapacityInKB(disk.getAlreadyExists() ? 0L : disk.getDiskSize() * 1024L);
                dev.setDeviceInfo(new Description());
                dev.getDeviceInfo().setLabel(disk.getDiskLabel());
                dev.getDeviceInfo().setSummary(disk.getDiskSummary());

                spec[idx] = new VirtualDeviceConfigSpec();
                spec[idx].setDevice(dev);
                spec[idx].setFileOperation(VirtualDeviceConfigSpecFileOperation.CREATE);
                spec[idx].setOperation(VirtualDeviceConfigSpecOperation.ADD);
            }

            VirtualMachineConfigSpec vmSpec = new VirtualMachineConfigSpec();
            vmSpec.getDeviceChange().addAll(java.util.Arrays.asList(spec));

            return vcSubsystem.getService().reconfigVMTask(vmMoRef, vmSpec);
        }

        /**
         * Returns the controller key of the first disk, or -1 if there is no disk.
         */
        private static int getFirstDiskControllerKey(VirtualDevice[] devices) {

            int key = -1;
            for (VirtualDevice dev : devices) {
                if (dev instanceof com.vmware.vim25hic.VirtualDisk) {
                    key = dev.getControllerKey();
                    break;
                }
            }

            return key;
        }

        /**
         * Returns the key of the first controller of the given type, or -1 if there is none.
         */
        private static <T> int getControllerKey(Class<T> controllerType, VirtualDevice[] devices) {

            int key = -1;
            for (VirtualDevice dev : devices) {
                if (controllerType.isAssignableFrom(dev.getClass())) {
                    key = dev.getKey();
                    break;
                }
            }

            return key;
        }

        /**
         * Returns first available unit number of disk when disk is added to controller
         */
        private static int getFirstAvailableUnitNumber(VirtualDevice[] disks, int controllerKey, int startingAfter) {
            List<Integer> usedUnitNumbers = new ArrayList<Integer>();

            // startingAfter is a floor sentinel, and only units above it on the same controller
            // are counted. The first gap after the floor is returned, or one past the highest
            // unit. Example: floor -1 and units 0, 1, 3 give the list -1, 0, 1, 3 and return 2.
            // Floor 2 and unit 3 give 2, 3 and return 4.
            usedUnitNumbers.add(startingAfter);
            for (VirtualDevice device : disks) {
                if (device.getControllerKey().intValue() == controllerKey &&
                        device.getUnitNumber().intValue() > startingAfter) {
                    usedUnitNumbers.add(device.getUnitNumber());
                }
            }

            Collections.sort(usedUnitNumbers);

            for (int i = 1; i < usedUnitNumbers.size(); ++i) {
                if (usedUnitNumbers.get(i) - usedUnitNumbers.get(i - 1) > 1) {
                    return usedUnitNumbers.get(i - 1) + 1;
                }
            }
            return usedUnitNumbers.get(usedUnitNumbers.size() - 1) + 1;
        }
    }

    /**
     * Class for invoking removing disk using IVcMethodCall
     */
    private static class RemoveDiskMethod implements IVcMethodCall<ManagedObjectReference> {

        private final ManagedObjectReference vmMoRef;
        private final Collection<Integer> diskKeys;
        private final VcSubsystem25 vcSubsystem;
        private final boolean destroyDisk;

        public RemoveDiskMethod(
                VcSubsystem25 vcSubsystem,
                ManagedObjectReference vmMoRef,
                Collection<Integer> diskKeys,
                boolean destroyDisk) {

            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(vmMoRef != null, "Vm moid cannot be null.");
            Assert.that(diskKeys != null && diskKeys.size() >= 0, "Invalid disk key specified.");
            this.vcSubsystem = vcSubsystem;
            this.vmMoRef = vmMoRef;
            this.diskKeys = diskKeys;
            this.destroyDisk = destroyDisk;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {

            VirtualDeviceConfigSpec[] specs = new VirtualDeviceConfigSpec[diskKeys.size()];

            // Get the device associated with the disk to be removed
            VirtualMachineConfigInfo config = vcSubsystem.getSingleProperty(vmMoRef, "config",
                    VirtualMachineConfigInfo.class);

            VirtualDevice[] devices = config.getHardware().getDevice().toArray(new VirtualDevice[0]);

            // A VM with no devices is reported as an invalid parameter, not as an empty
            // reconfigure.
            if (devices != null && devices.length != 0) {
                int idx = 0;
                // Specs follow the iteration order of diskKeys. Every key must match a device in
                // the VM config, or the assert fails.
                for (Integer key : diskKeys) {
                    VirtualDevice dev = null;
                    for (VirtualDevice device : devices) {
                        if (device.getKey() == key.intValue()) {
                            dev = device;
                            break;
                        }
                    }

                    Assert.notNull(dev, "Vm " + vmMoRef + " doesn't have device with key " + key);

                    VirtualDeviceConfigSpec spec = new VirtualDeviceConfigSpec();
                    spec.setDevice(dev);
                    // without a file operation the disk is only detached
                    if (destroyDisk) {
                        spec.setFileOperation(VirtualDeviceConfigSpecFileOperation.DESTROY);
                    }
                    spec.setOperation(VirtualDeviceConfigSpecOperation.REMOVE);
                    specs[idx++] = spec;
                }
            } else {
                throw new CPInvalidParameterException("Vm " + vmMoRef + " has no disk.",
                        "vmMoRef", CPInvalidParameterException.Reason.NullOrEmpty);
            }
            VirtualMachineConfigSpec vmSpec = new VirtualMachineConfigSpec();
            vmSpec.getDeviceChange().addAll(java.util.Arrays.asList(specs));

            return vcSubsystem.getService().reconfigVMTask(vmMoRef, vmSpec);
        }
    }

    /**
     * Reads the VM's layout property and converts it into a VcType.VmFileLayout.
     */
    private static class GetVmFileLayoutMethod implements IVcMethodCall<VcType.VmFileLayout> {

        private final VcSubsystem25 vcSubsystem;
        private final ManagedObjectReference vmMoRef;

        public GetVmFileLayoutMethod(final VcSubsystem25 vcSubsystem, final ManagedObjectReference vmMoRef) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(vmMoRef != null, "Vm moid cannot be null.");

            this.vcSubsystem = vcSubsystem;
            this.vmMoRef = vmMoRef;
        }

        @Override
        public VcType.VmFileLayout invoke() throws CPVcSubsystemException, CPVcException {

            // Start with empty arrays so a VM with no layout, disks or config files yields empty
            // arrays rather than null.
            VcType.DiskLayout[] disks = new VcType.DiskLayout[0];
            String[] configFiles = new String[0];
            VcType.VmFileLayout ret = new VcType.VmFileLayout(configFiles, disks);

            VirtualMachineFileLayout layout = this.vcSubsystem.getSingleProperty(
                      this.vmMoRef, "layout", VirtualMachineFileLayout.class);

            if (layout != null) {
                if (layout.getDisk() != null && layout.getDisk().size() > 0) {
                    disks = new VcType.DiskLayout[layout.getDisk().size()];
                    // Disk entries keep the order and index of the service's layout, one
                    // DiskLayout per entry.
                    for (int idx = 0; idx < layout.getDisk().size(); idx++) {

                        VirtualMachineFileLayoutDiskLayout disk = layout.getDisk().get(idx);
                        disks[idx] = new VcType.DiskLayout(disk.getKey(), disk.getDiskFile().toArray(new String[0]));
                    }
                }
                // A null or empty config file list from the service leaves the empty array in
                // place.
                if (layout.getConfigFile() != null && layout.getConfigFile().size() > 0) {
                    configFiles = layout.getConfigFile().toArray(new String[0]);
                }
                ret = new VcType.VmFileLayout(configFiles, disks);
            }

            return ret;
        }
    }
    /**
     * Opens a disk of the VM by its key for NFC random access and converts the returned ticket.
     */
    private static class GetNfcTicketByDiskKeyMethod implements IVcMethodCall<VcType.HostServiceTicket> {
        private final ManagedObjectReference vmMoRef;
        private final int diskKey;
        private final VcSubsystem25 vcSubsystem;

        public GetNfcTicketByDiskKeyMethod(final VcSubsystem25 vcSubsystem, final ManagedObjectReference vmMoRef,
                final int diskKey) {
            // Parameter sanity checks.
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(vmMoRef != null, "Vm moid cannot be null.");
            // Zero passes this check; only negative keys are rejected.
            Assert.that(diskKey >= 0, "Disk key should be a positive value.");

            this.vcSubsystem = vcSubsystem;
            this.vmMoRef = vmMoRef;
            this.diskKey = diskKey;
        }

        @Override
        public VcType.HostServiceTicket invoke() throws Exception {
            com.vmware.vim25hic.HostServiceTicket ticket =
                    this.vcSubsystem
                    .getService()
                    .nfcRandomAccessOpenDisk(this.vcSubsystem.getNfcService(), this.vmMoRef, this.diskKey, null);
            // A null ticket from the service reaches the caller as null rather than as an
            // exception.
            if (ticket == null) {
                return null;
            }

            return new VcType.HostServiceTicket(
                    ticket.getService(),
                    ticket.getHost(),
                    ticket.getPort(),
                    ticket.getSessionId(),
                    this.vcSubsystem.vimConfig.getValidateCertificate() ? ticket.getSslThumbprint() : null);
        }
    }

    /**
     * Starts a reconfigure task on the VM with the given spec and returns the task reference.
     */
    private static class ReconfigVmMethod implements IVcMethodCall<ManagedObjectReference> {
        private final VcSubsystem25 vcSubsystem;
        private final ManagedObjectReference vmMor;
        private final VirtualMachineConfigSpec configSpec;


        public ReconfigVmMethod(final VcSubsystem25 vcSubsystem, final ManagedObjectReference vmMor,
                final VirtualMachineConfigSpec configSpec) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(vmMor != null, "Mor of vm to reconfigVM cannot be null.");
            Assert.that(configSpec != null, "Invalid config spec for reconfigVM");

            this.vcSubsystem = vcSubsystem;
            this.configSpec = configSpec;
            this.vmMor = vmMor;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {
            return this.vcSubsystem.getService().reconfigVMTask(this.vmMor, this.configSpec);
        }
    }

    /**
     * Starts a linked clone task from the given snapshot, placed at dsPath, and returns the task
     * reference.
     */
    private static class CreateLinkedCloneMethod implements IVcMethodCall<ManagedObjectReference> {
        private final VcSubsystem25 vcSubsystem;
        private final String vmName;
        private final ManagedObjectReference ssMoRef;
        private final String dsPath;

        public CreateLinkedCloneMethod(final VcSubsystem25 vcSubsystem, final String vmName,
                final ManagedObjectReference ssMoRef, final String dsPath) {
            // Parameter sanity checks.
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(StringUtils.isNotEmpty(vmName), "The vmName argument should not be null.");
            Assert.that(ssMoRef != null, "The MoId of the snapshot should not be null.");
            Assert.that(StringUtils.isNotEmpty(dsPath), "The datastore path for the linked clone should be specified.");

            this.vcSubsystem = vcSubsystem;
            this.vmName = vmName;
            this.ssMoRef = ssMoRef;
            this.dsPath = dsPath;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {

            return this.vcSubsystem.getService().createLinkedCloneTask(this.ssMoRef, this.vmName, this.dsPath, false);
        }
    }

    private static class RegisterVmMethod implements IVcMethodCall<ManagedObjectReference> {
        private final VcSubsystem25 vcSubsystem;
        private final ManagedObjectReference folderMor;
        private final String vmName;
        private final ManagedObjectReference resourcePoolMor;
        private final String dsPath;
        private final ManagedObjectReference hostMor;

        public RegisterVmMethod(final VcSubsystem25 vcSubsystem, final ManagedObjectReference folderMor,
                final String vmName, final String dsPath, final ManagedObjectReference resourcePoolMor,
                ManagedObjectReference hostMoRef) {
            // Parameter sanity checks.
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(folderMor != null, "The folder where to register the VM should be specified.");
            Assert.that(StringUtils.isNotEmpty(vmName), "The vmName argument should not be null.");
            Assert.that(StringUtils.isNotEmpty(dsPath), "The datastore path for the linked clone should be specified.");
            // The host is not checked and may be null.
            Assert.that(resourcePoolMor != null, "The resourcePoolMoId argument should not be null.");

            this.vcSubsystem = vcSubsystem;
            this.vmName = vmName;
            this.folderMor = folderMor;
            this.resourcePoolMor = resourcePoolMor;
            this.dsPath = dsPath;
            this.hostMor = hostMoRef;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {

            // The false argument is the asTemplate flag, so the file is registered as a VM and the
            // resource pool is needed.
            return this.vcSubsystem.getService().registerVMTask(
                    this.folderMor,
                    this.dsPath,
                    this.vmName,
                    false,
                    this.resourcePoolMor,
                    this.hostMor);
        }
    }

    /**
     * Sets the VM's machine.id extraConfig value through a reconfigure task.
     */
    private static class SetMachineDotIdMethod implements IVcMethodCall<ManagedObjectReference> {
        private final VcSubsystem25 vcSubsystem;
        private final ManagedObjectReference vmMor;
        private final String value;

        public SetMachineDotIdMethod(final VcSubsystem25 vcSubsystem,
                final String value, final ManagedObjectReference vmMor) {
            // Parameter sanity checks.
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(vmMor != null, "The MoId of the VM should not be null.");
            Assert.that(StringUtils.isNotEmpty(value), "The machine.id value should not be null.");

            this.vcSubsystem = vcSubsystem;
            this.vmMor = vmMor;
            this.value = value;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {
            // The spec carries only this extraConfig entry, so the reconfigure changes the
            // machine.id key and no other setting.
            OptionValue machineDoIdOption = new OptionValue();
            machineDoIdOption.setValue(this.value);
            machineDoIdOption.setKey("machine.id");

            VirtualMachineConfigSpec spec = new VirtualMachineConfigSpec();
            spec.getExtraConfig().addAll(java.util.Arrays.asList(new OptionValue[] {machineDoIdOption}));

            return this.vcSubsystem.getService().reconfigVMTask(this.vmMor, spec);
        }
    }

    @Override
    public String toString() {
        return String.format("VC URL: " + this.vimConfig.getServiceUrl() + ", Username: "
                + this.vimConfig.getUsername());
    }

    /**
     * Walks up the parent chain from mor and returns the MoId of the datacenter above it. Throws
     * CPVcUnexpectedResultException when none is found.
     */
    public String getDatacenter(ManagedObjectReference mor) throws CPVcSubsystemException, CPVcException {
        Assert.notNull(mor, "Null parameter: mor");
        Assert.that(StringUtils.isNotEmpty(mor.getType()), "Null or empty parameter: mor.type");
        Assert.that(StringUtils.isNotEmpty(mor.getValue()), "Null or empty parameter: mor.value");

        String datacenterMoId = "";

        if (log.isDebugEnabled()) {
            log.debug("Getting datacenter for " + mor.getType() + " with MoId " + mor.getValue());
        }

        final MoType desiredMoType = MoType.DATACENTER;
        String TRAVERSE_PARENT = "traverseParent";

        // Create the PropertySpec (what properties need to be retrieved)
        PropertySpec propertySpec = new PropertySpec();
        propertySpec.setAll(false);
        propertySpec.getPathSet().addAll(java.util.Arrays.asList(new String[] { desiredMoType.getNameProperty() }));
        // Only datacenter objects on the walked path report a property; other ancestors add
        // nothing to the result.
        propertySpec.setType(MoType.DATACENTER.toString());

        SelectionSpec recurseSpec = selectionSpec();
        recurseSpec.setName(TRAVERSE_PARENT);

        TraversalSpec managedEntityToParent = new TraversalSpec();
        managedEntityToParent.setType(MoType.MANAGED_ENTITY.toString());
        managedEntityToParent.setPath("parent");
        managedEntityToParent.setSkip(false);
        // The nested selection refers back to this traversal by its shared name, so the walk
        // repeats up the parent chain until it reaches the root.
        managedEntityToParent.getSelectSet().addAll(java.util.Arrays.asList(new SelectionSpec[] {recurseSpec}));
        managedEntityToParent.setName(TRAVERSE_PARENT);

        // ObjectSpec specifies the starting object for finding the requested properties. An ObjectSpec
        // could possibly contain all the nodes in a graph (starting from the root)
        PropertyFilterSpec spec = new PropertyFilterSpec();
        ObjectSpec objectSpec = new ObjectSpec();
        objectSpec.setObj(mor);
        // Skipping the start object means only objects reached through the parent chain are
        // reported, so a datacenter passed in as mor itself yields no match and the method throws.
        objectSpec.setSkip(true);
        objectSpec.getSelectSet().addAll(java.util.Arrays.asList(new SelectionSpec[] {managedEntityToParent}));

        spec.getPropSet().addAll(java.util.Arrays.asList(new PropertySpec[] {propertySpec}));
        spec.getObjectSet().addAll(java.util.Arrays.asList(new ObjectSpec[] {objectSpec}));
        // Held in a final array so the anonymous call below can capture it.
        final PropertyFilterSpec[] constSpec = new PropertyFilterSpec[] {spec};

        // The property retrieval goes through callVcMethod with a RetrieveProperties context
        // naming the starting object.
        ObjectContent[] filteredObjects = this.callVcMethod(
            new IVcMethodCall<ObjectContent[]>() {
                @Override
                public ObjectContent[] invoke() throws Exception {
                    return VcSubsystem25.this.retrieveProperties(constSpec);
                }
            }, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties, mor));

        String errorMsg = String.format("Unable to find datacenter for %s with MoId %s.",
                mor.getType(), mor.getValue());

        if (filteredObjects == null || filteredObjects.length == 0) {
            throw new CPVcUnexpectedResultException(errorMsg, this.vimConfig.getServiceUrl(),
                    this.vimConfig.getUsername());
        }

        // The first datacenter found wins; any further matches are ignored.
        for (ObjectContent filteredObj : filteredObjects) {
            ManagedObjectReference obj = filteredObj.getObj();
            if (StringUtils.equals(obj.getType(), desiredMoType.toString())) {
                datacenterMoId = obj.getValue();
                break;
            }
        }

        // The initial empty string doubles as the not-found marker, so a result list holding no
        // datacenter throws the same error as an empty result.
        if (StringUtils.isEmpty(datacenterMoId)) {
            throw new CPVcUnexpectedResultException(errorMsg, this.vimConfig.getServiceUrl(),
                    this.vimConfig.getUsername());
        }
        return datacenterMoId;
    }

    public String handleSearchDsGetDcMoId(String datastoreMoId, ManagedObjectReference task)
            throws CPVcSubsystemException, CPVcException {
        // The id returned is that of the task's info.entity, so the task must have an entity set.
        ManagedObjectReference datacenter = this.getSingleProperty(task, "info.entity", ManagedObjectReference.class);
        return datacenter.getValue();
    }

    private void invokeCopyTask(final String sourceName, final String sourceDatacenter,
            final String destinationName, final String destinationDatacenter, final boolean force,
            final VcType.FileType fileType, final VcTaskCompletionCallback vcTaskCb)
            throws CPVcConnectionException {
        // Parameter sanity checks.
        Assert.that(StringUtils.isNotEmpty(sourceName), "Invalid parameter: sourceName");
        Assert.that(StringUtils.isNotEmpty(sourceDatacenter), "Invalid parameter: sourceDatacenter");
        Assert.that(StringUtils.isNotEmpty(destinationName), "Invalid parameter: destinationName");
        Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");
        // Only File and VirtualDisk copies are allowed here; Directory is rejected.
        Assert.that(fileType == VcType.FileType.File || fileType == VcType.FileType.VirtualDisk,
                 "Invalid parameter: fileType. Must be " + VcType.FileType.File + " or "
                         + VcType.FileType.VirtualDisk);

        if (log.isDebugEnabled()) {
            log.debug("Copying " + fileType + "  " + sourceName + " at datacenter " + sourceDatacenter
                    + " to " + destinationName + " at datacenter "
                    + (destinationDatacenter != null? destinationDatacenter : sourceDatacenter)
                    + " with force flag " + force);
        }

        final ManagedObjectReference srcDc = MoType.DATACENTER.getMoRef(sourceDatacenter);
        // A null destination datacenter is passed through as a null reference, and the log then
        // shows the source datacenter instead.
        final ManagedObjectReference dstDc = destinationDatacenter != null
                ? MoType.DATACENTER.getMoRef(destinationDatacenter): null;

        // The copy runs asynchronously; its outcome is delivered through vcTaskCb, not returned.
        this.callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                return VcSubsystem25.this.getService().copyTask(VcSubsystem25.this.getFileManager(),
                        srcDc, sourceName, dstDc, destinationName, force,
                        fileType.toString());
            }
        }, vcTaskCb, false, new VcOperationContext(VcOperationContext.VcOperation.CopyFile,
                this.getFileManager()));
    }

    /**
     * Converts a datastore search result into DatastoreFile entries and reports them to vcTaskCb.
     * The result must be a HostDatastoreBrowserSearchResults.
     */
    private void handleSearchDatastoreResult(String datastorePath, ManagedObjectReference task,
            Object result, VcTaskCompletionCallback vcTaskCb)
            throws CPVcSubsystemException, CPVcException {
        Assert.that(result instanceof HostDatastoreBrowserSearchResults,
                "Return value is not of valid type.");

        HostDatastoreBrowserSearchResults searchResult =
                (HostDatastoreBrowserSearchResults) result;
        List<VcType.DatastoreFile> fileList = new ArrayList<VcType.DatastoreFile>();

        // When the search returns no files, the callback still receives Success, with an empty
        // list.
        if (searchResult.getFile() != null) {
            VcType.Datastore datastore = new VcType.Datastore(searchResult.getDatastore().getValue(), this);
            // The datacenter id is read once from the task and shared by every file in this
            // result.
            String dcMoId = this.handleSearchDsGetDcMoId(datastore.getMoId(), task);
            for (FileInfo fileInfo : searchResult.getFile()) {
                // Each file name is the searched path, a slash, then the entry's path as returned
                // by the search.
                String fileName = String.format("%s%S%s", datastorePath, "/", fileInfo.getPath());
                // Folder entries become Directory; every other FileInfo subtype is treated as a
                // plain File.
                VcType.FileType fileType = fileInfo instanceof FolderFileInfo ?
                        VcType.FileType.Directory : VcType.FileType.File;
                fileList.add(new VcType.DatastoreFile(dcMoId, datastore, fileName, fileType));
            }
        }
        vcTaskCb.invoke(VcTaskStatus.Success, fileList);
    }


    @Override
    @Deprecated
    public void createClone(String vmName, String vmMoId, String snapshotMoId, String folderMoId,
            String datastoreMoId, String resourcePoolMoId, String hostMoId, boolean isSparse,
            VirtualDisk.RelocateDiskMoveOptions diskMoveOptions, VcTaskCompletionCallback vcTaskCb) {

        // Validation runs before any reference is built, so an empty required id fails with
        // CPInternalErrorException up front.
        createCloneVerifyInputParameters(vmName, vmMoId, snapshotMoId, folderMoId, datastoreMoId,
                resourcePoolMoId, hostMoId, isSparse, vcTaskCb, false);

        // Only the VM reference is built here; the clone task below is given the snapshot id as a
        // string.
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        ManagedObjectReference folderMor = MoType.FOLDER.getMoRef(folderMoId);

        // Datastore, resource pool and host are optional; an empty id leaves the reference null
        // and that relocate field unset.
        ManagedObjectReference dsMoRef = null;
        if (!StringUtils.isEmpty(datastoreMoId)) {
            dsMoRef = MoType.DATASTORE.getMoRef(datastoreMoId);
        }
        ManagedObjectReference resourcePoolMoRef = null;
        if (!StringUtils.isEmpty(resourcePoolMoId)) {
            resourcePoolMoRef = MoType.RESOURCE_POOL.getMoRef(resourcePoolMoId);
        }
        ManagedObjectReference hostMoRef = null;
        if (!StringUtils.isEmpty(hostMoId)) {
            hostMoRef = MoType.HOST.getMoRef(hostMoId);
        }

        VirtualMachineRelocateSpec relocateSpec = constructVmRelocateSpecWithNoDiskLocator(
                resourcePoolMoRef, hostMoRef, dsMoRef, isSparse, diskMoveOptions);
        createCloneInvokeVcCloneTask(relocateSpec, null, snapshotMoId, vmMor,
                folderMor, vmName, vcTaskCb, null, false);
    }

    /**
     * Checks the required clone inputs and logs the request. Datastore, resource pool and host may
     * be empty; isThinProvisioned is only logged here.
     */
    protected void createCloneVerifyInputParameters(String vmName, String vmMoId,
            String snapshotMoId, String folderMoId, String datastoreMoId, String resourcePoolMoId,
            String hostMoId, boolean isThinProvisioned, VcTaskCompletionCallback vcTaskCb,
            boolean isTemplateBasedFC) {

        if (StringUtils.isEmpty(vmName)) {
            throw new CPInternalErrorException("Unexpected vm name value for CreateClone: empty");
        }
        if (StringUtils.isEmpty(vmMoId)) {
            throw new CPInternalErrorException("Unexpected vm mo-id value for CreateClone: empty");
        }
        // A full clone of a template has no snapshot.
        if (!isTemplateBasedFC && StringUtils.isEmpty(snapshotMoId)) {
            throw new CPInternalErrorException(
                    "Unexpected snapshot mo-id value for CreateClone: empty");
        }
        if (StringUtils.isEmpty(folderMoId)) {
            throw new CPInternalErrorException("Unexpected folder mo-id value for CreateClone: empty");
        }
        if (vcTaskCb == null) {
            throw new CPInternalErrorException("Unexpected callback value for CreateClone: null");
        }

        log.debug("Creating clone with vm name " + vmName + " from vm " + vmMoId
                + "and snapshot " + snapshotMoId + " in folder " + folderMoId
                + " and thinProvisioned " + isThinProvisioned);
        log.debug("Clone will be created in datastore "
                + (StringUtils.isEmpty(datastoreMoId) ? "(unset)" : datastoreMoId) + ", resourcePool "
                + (StringUtils.isEmpty(resourcePoolMoId) ? "(unset)" : resourcePoolMoId) + ", host "
                + (StringUtils.isEmpty(hostMoId) ? "(unset)" : hostMoId));
    }

    /**
     * Builds a relocate spec with no per-disk locators; diskMoveOptions must not be null because
     * it is converted with toString.
     */
    protected VirtualMachineRelocateSpec constructVmRelocateSpecWithNoDiskLocator(
            ManagedObjectReference resourcePoolMoRef, ManagedObjectReference hostMoRef,
            ManagedObjectReference datastoreMoRef, boolean isSparse,
            VirtualDisk.RelocateDiskMoveOptions diskMoveOptions) {

        VirtualMachineRelocateSpec relocateSpec = new VirtualMachineRelocateSpec();

        assignVmRelocateSpecCommonProperties(relocateSpec, resourcePoolMoRef, hostMoRef,
                datastoreMoRef);

        // Without the sparse flag no transform is set at all.
        if (isSparse) {
            relocateSpec.setTransform(VirtualMachineRelocateTransformation.SPARSE);
        }

        relocateSpec.setDiskMoveType(diskMoveOptions.toString());
        return relocateSpec;
    }

    /**
     * Null references are stored as given, leaving the matching field unset in the spec.
     */
    protected void assignVmRelocateSpecCommonProperties(VirtualMachineRelocateSpec relocateSpec,
            ManagedObjectReference resourcePoolMoRef, ManagedObjectReference hostMoRef,
            ManagedObjectReference datastoreMoRef) {

        relocateSpec.setPool(resourcePoolMoRef);
        relocateSpec.setHost(hostMoRef);
        relocateSpec.setDatastore(datastoreMoRef);
    }

    /**
     * Sends cloneVM_Task from the given snapshot (from the VM itself for a template's full
     * clone). The clone is created powered off, is not a template and gets the given guest
     * customization (none when null). A null configSpec leaves the clone's configuration as it is
     * in the snapshot.
     */
    protected void createCloneInvokeVcCloneTask(VirtualMachineRelocateSpec relocateSpec, VirtualMachineConfigSpec configSpec, String snapshotMoId, final ManagedObjectReference vmMor, ManagedObjectReference folderMor, final String vmName, VcTaskCompletionCallback vcTaskCb,
            CustomizationSpec customizationSpec, boolean isTemplateBasedFC) {
        //Clone Spec
        final VirtualMachineCloneSpec spec = new VirtualMachineCloneSpec();

        // null (no customization) for the fast path
        spec.setCustomization(customizationSpec);

        // set powerOn flag to false
        spec.setPowerOn(false);

        // set template flag to false
        spec.setTemplate(false);

        // Relocate Spec
        spec.setLocation(relocateSpec);

        //setting config spec
        spec.setConfig(configSpec);

        // determine whether the clone is a full or linked copy
        boolean isFullClone = false;
        // Only the first disk locator decides between full and linked clone. When the relocate
        // spec is built by constructVmRelocateSpecWithDiskLocator, every locator has the same move
        // type and there is at least one. With no locators at all, the clone counts as linked.
        VirtualMachineRelocateSpecDiskLocator[] diskLocator = relocateSpec.getDisk().toArray(new VirtualMachineRelocateSpecDiskLocator[0]);
        if (diskLocator.length > 0) {
            isFullClone = VirtualDisk.RelocateDiskMoveOptions.moveAllDiskBackingsAndDisallowSharing.name().equals(
                    diskLocator[0].getDiskMoveType());
        }

        // set vm snapshot moref in the clone spec; a template's full clone has none
        if (!isTemplateBasedFC) {
            spec.setSnapshot(MoType.SNAPSHOT.getMoRef(snapshotMoId));
        }

        // The operation context records CloneFullVm or CloneLinkedVm, so it must agree with the
        // move type given to the disks.
        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                return getService().cloneVMTask(vmMor, folderMor,
                        vmName, spec);
            }
        }, vcTaskCb, true, new VcOperationContext(
                (isFullClone) ? VcOperationContext.VcOperation.CloneFullVm
                        : VcOperationContext.VcOperation.CloneLinkedVm, vmMor));
    }
	
	@Deprecated
	@Override
	public void createClone50(final String vmName,
			final String vmMoId, final String snapshotMoId,
			final String folderMoId, final String datastoreMoId,
			final String resourcePoolMoId, final String hostMoId,
			final boolean isSparse,
			final VirtualDisk.RelocateDiskMoveOptions diskMoveOptions,
			final VirtualDisk.DeltaDiskFormat deltaDiskFormat,
			final int grainSizeKb,
			final VcTaskCompletionCallback vcTaskCb) {
	}

    @Override
	public void createClone55(final String vmName, final String vmMoId, final String snapshotMoId,
			final String folderMoId, final String datastoreMoId,
			final String resourcePoolMoId, final String hostMoId,
			final boolean isThinProvisioned,
			final VirtualDisk.RelocateDiskMoveOptions diskMoveOptions,
			final VirtualDisk.DeltaDiskFormat deltaDiskFormat,
			final int grainSizeKb,
			final String configProfileId,
			final String diskProfileId,
			List<OptionValue> extraConfigs,
			final Integer orideNumCpu,
			final Integer orideRamInMB,
			final Integer orideCoresPerSocket,
			final VcTaskCompletionCallback vcTaskCb) throws CPVcSubsystemException,
			CPVcException {
        createClone55(vmName, vmMoId, snapshotMoId, folderMoId, datastoreMoId, resourcePoolMoId,
                hostMoId, isThinProvisioned, diskMoveOptions, deltaDiskFormat, grainSizeKb,
                configProfileId, diskProfileId, extraConfigs, orideNumCpu, orideRamInMB,
                orideCoresPerSocket, vcTaskCb, null, null, false);
    }

    /**
     * As above, with device changes for the clone (its NICs), a guest customization spec read
     * by name (blank: none), and isTemplateBasedFC for a full clone of a VM or template without
     * a snapshot (the disks are read from the VM itself).
     */
    @Override
    public void createClone55(final String vmName, final String vmMoId, final String snapshotMoId,
            final String folderMoId, final String datastoreMoId,
            final String resourcePoolMoId, final String hostMoId,
            final boolean isThinProvisioned,
            final VirtualDisk.RelocateDiskMoveOptions diskMoveOptions,
            final VirtualDisk.DeltaDiskFormat deltaDiskFormat,
            final int grainSizeKb,
            final String configProfileId,
            final String diskProfileId,
            List<OptionValue> extraConfigs,
            final Integer orideNumCpu,
            final Integer orideRamInMB,
            final Integer orideCoresPerSocket,
            final VcTaskCompletionCallback vcTaskCb,
            final List<VirtualDeviceConfigSpec> deviceSpecs,
            final String customizationSpecName,
            final boolean isTemplateBasedFC) throws CPVcSubsystemException, CPVcException {

    	// Inputs are validated before any moref or spec is built, so a bad argument sends nothing
    	// to VC.
    	createCloneVerifyInputParameters(vmName, vmMoId, snapshotMoId, folderMoId,
				datastoreMoId, resourcePoolMoId, hostMoId, isThinProvisioned,
				vcTaskCb, isTemplateBasedFC);
    	
    	log.debug("CreateClone55: profile id for vm config files: " + configProfileId
                + ", vm disks: " + diskProfileId);

		// Target MoRefs
        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        final ManagedObjectReference folderMor = MoType.FOLDER.getMoRef(folderMoId);

        // An empty datastore, pool or host id leaves that moref null, so the spec names no target
        // of that kind.
        ManagedObjectReference dsMoRef = null;
        if (!StringUtils.isEmpty(datastoreMoId)) {
            dsMoRef = MoType.DATASTORE.getMoRef(datastoreMoId);
        }

        ManagedObjectReference resourcePoolMoRef = null;
        if (!StringUtils.isEmpty(resourcePoolMoId)) {
            resourcePoolMoRef = MoType.RESOURCE_POOL.getMoRef(resourcePoolMoId);
        }

        ManagedObjectReference hostMoRef = null;
        if (!StringUtils.isEmpty(hostMoId)) {
            hostMoRef = MoType.HOST.getMoRef(hostMoId);
        }

        VirtualMachineProfileSpec[] configProfileSpecs = VcUtil.constructProfileSpecs(configProfileId).toArray(new VirtualMachineProfileSpec[0]);
        VirtualMachineProfileSpec[] diskProfileSpecs = VcUtil.constructProfileSpecs(diskProfileId).toArray(new VirtualMachineProfileSpec[0]);

        // One locator is built per disk of the snapshot. This throws if the snapshot has no disks
        // or a disk is not file-backed.
        final VirtualMachineRelocateSpec relocateSpec = constructVmRelocateSpecWithDiskLocator(vmName, vmMoId, resourcePoolMoRef,
                hostMoRef, dsMoRef, snapshotMoId, isThinProvisioned, diskMoveOptions, deltaDiskFormat, grainSizeKb,
                isTemplateBasedFC);

        // The config profile applies to the VM's configuration files. The disk profile is set on
        // every disk locator below.
        relocateSpec.getProfile().addAll(java.util.Arrays.asList(configProfileSpecs));

        // getDisk() is never null here because the builder throws rather than return a spec
        // without disks.
        for (VirtualMachineRelocateSpecDiskLocator diskLocator: relocateSpec.getDisk()) {
            diskLocator.getProfile().addAll(java.util.Arrays.asList(diskProfileSpecs));
        }

        //building config spec for extra config, cpu and memory overrides
        VirtualMachineConfigSpec configSpec = null;

        // configSpec stays null unless at least one override or extra config is present.
        if (orideNumCpu != null
                || orideRamInMB != null
                || orideCoresPerSocket != null
                || (extraConfigs != null && !extraConfigs.isEmpty())) {

            configSpec = new VirtualMachineConfigSpec();
            if (extraConfigs != null && !extraConfigs.isEmpty()) {
                configSpec.getExtraConfig().addAll(extraConfigs);
            }
            if (orideCoresPerSocket != null && orideCoresPerSocket > 0) {
                configSpec.setNumCoresPerSocket(orideCoresPerSocket);
            }
            // A CPU or memory override of 0 or less is ignored. The spec object is still created,
            // e.g. orideNumCpu=0 with nothing else gives an empty config spec.
            if (orideNumCpu != null && orideNumCpu > 0) {
                configSpec.setNumCPUs(orideNumCpu);
                if (log.isDebugEnabled()) {
                    log.debug("Number of vCPU on the clone will be: " + orideNumCpu);
                }
            }

            if (orideRamInMB != null && orideRamInMB > 0) {
                // setMemoryMB takes a long, so the Integer is widened.
                configSpec.setMemoryMB(orideRamInMB.longValue());
                if (log.isDebugEnabled()) {
                    log.debug("Memory in MB on the clone will be: " + orideRamInMB);
                }
            }

        }

        // the clone's device changes (NICs) go on the relocate spec
        if (deviceSpecs != null && !deviceSpecs.isEmpty()) {
            relocateSpec.getDeviceChange().addAll(deviceSpecs);
        }

        // A named spec that cannot be read fails the clone before any task starts.
        CustomizationSpec customizationSpec = null;
        if (StringUtils.isNotBlank(customizationSpecName)) {
            customizationSpec = getVMCustomizationSpec(customizationSpecName);
        }

        createCloneInvokeVcCloneTask(relocateSpec, configSpec, snapshotMoId, vmMor, folderMor, vmName, vcTaskCb,
                customizationSpec, isTemplateBasedFC);
    }



    /**
     * Builds the relocate spec with one disk locator per virtual disk found in the snapshot's
     * hardware. Disk keys therefore come from the snapshot, not from the VM's current devices.
     */
    protected VirtualMachineRelocateSpec constructVmRelocateSpecWithDiskLocator(final String vmName, final String vmMoId, ManagedObjectReference resourcePoolMoRef,
            ManagedObjectReference hostMoRef, ManagedObjectReference dsMoRef, String snapshotMoId,
            final boolean isThinProvisioned,
            final VirtualDisk.RelocateDiskMoveOptions diskMoveOptions,
            final VirtualDisk.DeltaDiskFormat deltaDiskFormat,
            final int grainSizeKb, final boolean isTemplateBasedFC) throws CPVcSubsystemException, CPVcException {
        final VirtualMachineRelocateSpec relocateSpec = new VirtualMachineRelocateSpec();
        assignVmRelocateSpecCommonProperties(relocateSpec, resourcePoolMoRef, hostMoRef, dsMoRef);

        // Device list of the snapshot being cloned from (of the VM itself for a template's full
        // clone), fetched by property path from VC.
        final ArrayOfVirtualDevice parentDevicesArray = getSingleProperty(
                isTemplateBasedFC ? vmMoId : snapshotMoId,
                isTemplateBasedFC ? MoType.VIRTUAL_MACHINE : MoType.SNAPSHOT, "config.hardware.device",
                ArrayOfVirtualDevice.class);

        final VirtualDevice[] parentDevices = parentDevicesArray.getVirtualDevice().toArray(new VirtualDevice[0]);

        final com.vmware.vim25hic.VirtualDisk[] parentVcDisks = VirtualMachine
                .getVcDisks(parentDevices);

        // A snapshot without disks aborts with CPVcUnexpectedResultException instead of returning
        // a spec with no locators.
        if (parentVcDisks.length > 0) {
            final List<VirtualMachineRelocateSpecDiskLocator> relocSpecDiskLocators = new ArrayList<VirtualMachineRelocateSpecDiskLocator>();

            for (final com.vmware.vim25hic.VirtualDisk vcDisk : parentVcDisks) {
                final VirtualMachineRelocateSpecDiskLocator diskLocator = new VirtualMachineRelocateSpecDiskLocator();
                // Every disk goes to the same datastore. dsMoRef may be null when no datastore id
                // was given.
                diskLocator.setDatastore(dsMoRef);
                diskLocator.setDiskId(vcDisk.getKey());
                // All disks share one move type. createCloneInvokeVcCloneTask relies on this when
                // it reads only the first locator.
                diskLocator.setDiskMoveType(diskMoveOptions.toString());
                final VirtualDiskFlatVer2BackingInfo diskLocatorBacking = new VirtualDiskFlatVer2BackingInfo();
                diskLocatorBacking
                        .setDiskMode("persistent");

                // False leaves the thin flag unset rather than setting it to false.
                if (isThinProvisioned) {
                    diskLocatorBacking.setThinProvisioned(true);
                }

                // A null delta format means a full clone and sets no delta format. nativeFormat
                // and seSparseFormat pass their names through. Any other value falls through to
                // redoLogFormat.
                if (deltaDiskFormat == null) {
                    log.info("Creating a full clone: " + vmName);
                } else if (deltaDiskFormat == VirtualDisk.DeltaDiskFormat.nativeFormat) {
                    diskLocatorBacking
                    .setDeltaDiskFormat(VirtualDisk.DeltaDiskFormat.nativeFormat
                            .name());
                    log.info("Creating a native linked clone: " + vmName);
                } else if (deltaDiskFormat == VirtualDisk.DeltaDiskFormat.seSparseFormat) {
                    diskLocatorBacking
                    .setDeltaDiskFormat(VirtualDisk.DeltaDiskFormat.seSparseFormat
                            .name());
                    // Only the seSparse format uses grainSizeKb. The other formats ignore it.
                    diskLocatorBacking.setDeltaGrainSize(grainSizeKb);
                    log.info("Creating a sesparse linked clone: " + vmName + "  with grain size: "
                            + grainSizeKb);
                } else {
                    diskLocatorBacking
                    .setDeltaDiskFormat("redoLogFormat");
                    log.info("Creating a redo log linked clone:" + vmName);
                }

                // Only file-backed disks can be cloned, because the locator needs the parent
                // disk's file name.
                final VirtualDeviceFileBackingInfo backingInfo = (vcDisk
                        .getBacking() instanceof VirtualDeviceFileBackingInfo) ? (VirtualDeviceFileBackingInfo) vcDisk
                                .getBacking() : null;

                        if (backingInfo != null) {
                            diskLocatorBacking.setFileName(backingInfo.getFileName());
                        } else {
                            // One unsupported disk aborts the whole clone. Nothing has been sent
                            // to VC yet, so nothing is left half done.
                            log.warn("Invalid VirtualDeviceBacking type: " + vcDisk.getBacking().getClass() + " for a parent vm "+
                                    vmMoId + " and the disk key: " +
                                    vcDisk.getKey() + ". The clone operation is aborted.");
                            throw new CPVcUnexpectedResultException("Unexpected VirtualDeviceBacking type encountered.", getServiceUrl(), getServiceUsername());
                        }
                        diskLocator.setDiskBackingInfo(diskLocatorBacking);
                        relocSpecDiskLocators.add(diskLocator);

            }
            relocateSpec.getDisk().addAll(java.util.Arrays.asList(relocSpecDiskLocators
                    .toArray(new VirtualMachineRelocateSpecDiskLocator[0])));
            return relocateSpec;
        } else {
            log.warn("Missing parent vm disks for vm: " + vmMoId);
            throw new CPVcUnexpectedResultException("Missing parent vm disks.", getServiceUrl(), getServiceUsername());
        }
    }
	
	@Override
	public void addTag(final String moId, final String[] tags) throws CPVcSubsystemException, CPVcException {
        Assert.notNull(moId, "The moId cannot be null.");
        Assert.that(ArrayUtils.isNotEmpty(tags),
                "The 'tags' parameter cannot be null or empty.");

        // Each tag string becomes the key of one Tag, in the same order. The array is sized to
        // match tags.
        Tag[] tagsToApply = new Tag[tags.length];
        Util.transformObjects(tags, new Util.Transformable<String, Tag>()
        {
            @Override
            public Tag transform(String tagString)
            {
                Tag tag = new Tag();
                tag.setKey(tagString);
                return tag;
            }
        }, tagsToApply);

        // MANAGED_ENTITY is used, so the moId may name any entity type.
        final ManagedObjectReference mor = MoType.MANAGED_ENTITY.getMoRef(moId);
        // Runs synchronously. The VC call returns nothing, so null is returned.
        callVcMethod(new IVcMethodCall<Object>() {
            @Override
            public Object invoke() throws Exception {
                getService().addTag(mor, java.util.Arrays.asList(tagsToApply));
                return null;
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.AddTag, mor));
    }

	@Override
	public CPSnapshot getSnapshotByMoid(String snapshotMoId)
			throws CPVcSubsystemException, CPVcException {
		Assert.notNull(snapshotMoId, "Invalid snapshot MOId");
		if (log.isDebugEnabled()) {
			log.debug("Getting snapshot object for moid " + snapshotMoId);
		}
		// Answered from the snapshot cache store without a VC call.
		return this.cm.getSSStore().getSnapshot(snapshotMoId);
	}

	@Override
	public List<VirtualDisk> getSnapshotDisks(String snapshotMoId) throws CPVcSubsystemException, CPVcException, CPVirtualDiskException {
		Assert.notNull(snapshotMoId, "Invalid snapshot MO Id");
		
		// Unlike getSnapshotByMoid, this reads the device list from VC each time.
		ArrayOfVirtualDevice devicesArray = getSingleProperty(snapshotMoId,
				MoType.SNAPSHOT, "config.hardware.device",
				ArrayOfVirtualDevice.class);
		VirtualDevice[] devices = devicesArray.getVirtualDevice().toArray(new VirtualDevice[0]);
		
		return VirtualMachine.getVirtualDisks(devices);
		
	}

	@Override
	public void enableCbrcOnVm(final String vmMoId, VcTaskCompletionCallback vcTaskCb)
			throws CPVcSubsystemException, CPVcException,
			CPInvalidParentVmException {
		if (StringUtils.isEmpty(vmMoId)) {
			throw new CPInternalErrorException("Unexpected vmMoId value for EnableCbrcOnVm: empty");
		}

		// Disks come from the cached VM object, not from VC.
		CPVirtualMachine vm = getVirtualMachineByMoid(vmMoId);

		com.vmware.vim25hic.VirtualDisk[] vmVcDisks = VirtualMachineHelper.getVcDisks(vm.getDevices(null));

		if (vmVcDisks.length > 0) {
			final List<CbrcDeviceSpec> cbrcDeviceSpecs = new ArrayList<CbrcDeviceSpec>();
			for (com.vmware.vim25hic.VirtualDisk vcDisk : vmVcDisks) {
				CbrcDeviceSpec deviceSpec = new CbrcDeviceSpec();
				deviceSpec.setDeviceKey(vcDisk.getKey());

				// Target MoRefs
		        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
		        
		        deviceSpec.setVm(vmMor);
				
		        cbrcDeviceSpecs.add(deviceSpec);
			}
			
			callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
                @Override
                public ManagedObjectReference invoke() throws Exception {
                    return getService().configureDigestTask(getCbrcManager(), cbrcDeviceSpecs, true, false, false);
                }
            }, vcTaskCb, true, new VcOperationContext(VcOperationContext.VcOperation.ConfigureDigest, getCbrcManager()));
		} else {
		    log.warn("EnableCbrcOnVm: missing parent vm disks for vm: " + vmMoId);
            // A VM with no disks is rejected, so configureDigest_Task is never called with an
            // empty list.
            throw new CPVcUnexpectedResultException("Enabling CBRC on vm with empty disks.", getServiceUrl(), getServiceUsername());
		}
		
	}

	@Override
	public void createForkClone(final String vmName, final String vmMoId, String folderMoId,
			String datastoreMoId, String rpMoid, List<OptionValue> extraConfigs, final VcConstants.VMForkChildType childType,
			final VcTaskCompletionCallback vcTaskCb, final VirtualDeviceConfigSpec device) {
		// Name, VM moid, folder and callback are required. Datastore and resource pool are
		// optional and left null when empty.
		if (StringUtils.isEmpty(vmName)) {
			throw new CPInternalErrorException("Unexpected vm name value for createForkClone: empty");
		}
		
		if (StringUtils.isEmpty(vmMoId)) {
			throw new CPInternalErrorException("Unexpected vm mo-id value for createForkClone: empty");
		}
		
		if (StringUtils.isEmpty(folderMoId)) {
			throw new CPInternalErrorException("Unexpected folder mo-id value for createForkClone: empty");
		}

		if (vcTaskCb == null) {
			throw new CPInternalErrorException("Unexpected callback value for createForkClone: null");
		}

		if (log.isDebugEnabled()) {
			log.debug("CreateForkClone: source vm moid: " + vmMoId + ", child vm name: "
	                + vmName);
		}
		
	
		// Target MoRefs
        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        final ManagedObjectReference folderMor = MoType.FOLDER.getMoRef(folderMoId);

        ManagedObjectReference dsMoRef = null;
        if (!StringUtils.isEmpty(datastoreMoId)) {
            dsMoRef = MoType.DATASTORE.getMoRef(datastoreMoId);
        }

        ManagedObjectReference rpMoRef = null;
        if (!StringUtils.isEmpty(rpMoid)) {
            rpMoRef = MoType.RESOURCE_POOL.getMoRef(rpMoid);
        }

		final VirtualMachineCreateChildSpec createChildSpec = new VirtualMachineCreateChildSpec();
		// Only PERSISTENT gives a persistent child. Any other childType, including null, gives a
		// non-persistent one.
		createChildSpec.setPersistent(childType == VcConstants.VMForkChildType.PERSISTENT);
		// extraConfigs is passed unchanged and may be null.
		if (extraConfigs != null) {
			createChildSpec.getConfigParams().addAll(extraConfigs);
		}

		final VirtualMachineRelocateSpec relocateSpec = new VirtualMachineRelocateSpec();
		// For fork children the folder goes in the relocate spec. The clone path passes it to
		// cloneVM_Task instead.
		relocateSpec.setFolder(folderMor);
		relocateSpec.setDatastore(dsMoRef);
		relocateSpec.setPool(rpMoRef);
		
		if (device != null) {
			relocateSpec.getDeviceChange().add(device);
		}
		createChildSpec.setLocation(relocateSpec);

		if (log.isDebugEnabled()) {
		       log.debug("Perf:SviCreateForkChildAction.Start; vmName=" + vmName);
		}
		
		callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                return getService().createForkChildTask(vmMor, vmName, createChildSpec);
            }
		}, vcTaskCb, true, new VcOperationContext(VcOperationContext.VcOperation.CreateForkVm, vmMor));

	
	}

	@Override
	public void enableForkParent(String vmName, String vmMoId,
			VcTaskCompletionCallback vcTaskCb) {

		if (StringUtils.isEmpty(vmName)) {
			throw new CPInternalErrorException("Unexpected vm name value for enableForkParent: empty");
		}
		
		if (StringUtils.isEmpty(vmMoId)) {
			throw new CPInternalErrorException("Unexpected vm mo-id value for enableForkParent: empty");
		}
		
		if (vcTaskCb == null) {
			throw new CPInternalErrorException("Unexpected callback value for enableForkParent: null");
		}
		
        if(log.isDebugEnabled()) {
            log.debug("EnableForkParent: vm moid: " + vmMoId + ", vm name: " + vmName);
        }

		final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

		callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                return getService().enableForkParentTask(vmMor);
            }
		}, vcTaskCb, false, new VcOperationContext(VcOperationContext.VcOperation.EnableForkParent, vmMor));


	
		
	}

	@Override
	public boolean isParentVmTemplate(String vmMoId)
			throws CPVcSubsystemException, CPVcException {
		if (StringUtils.isEmpty(vmMoId)) {
			throw new CPInternalErrorException("Unexpected vm mo-id value for isParentVmTemplate: empty");
		}
		
		if (log.isDebugEnabled()) {
		    log.debug("Checking parent vm template for vm " + vmMoId);
		}
		
		// The answer is the runtime.quiescedForkParent flag of the VM.
		try {
			return getSingleProperty(vmMoId, MoType.VIRTUAL_MACHINE, "runtime.quiescedForkParent", Boolean.class);
		} catch (CPVcUnexpectedResultException ex) {
			if (log.isDebugEnabled())
				log.debug(ex.getMessage() + ". Returning false");
			return false;
		}
	}

	@Override
	public CPVirtualMachine getVirtualMachineByMoid(String vmMoid)
			throws CPVcSubsystemException, CPVcException {
		// Empty strings are rejected as well as null, despite the message.
		Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null.");

		if (log.isDebugEnabled()) {
		    log.debug("Getting virtual machine object for vm " + vmMoid);
		}
		// Served from the VM cache store.
		return this.cm.getVmStore().getVirtualMachineByMoid(vmMoid);
	}

	@Override
	public CPVirtualMachine getVirtualMachineByUUID(String cloneUUID)
			throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(cloneUUID), "Vm cloneUUID cannot be null.");

		if (log.isDebugEnabled()) {
		    log.debug("Getting virtual machine object for cloneUUID " + cloneUUID);
		}
		return this.cm.getVmStore().getVirtualMachineByCloneUUID(cloneUUID);
	}

	@Override
	public CPVirtualMachine getVirtualMachineByInstanceUUID(String instanceUUID)
			throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(instanceUUID), "Vm instanceUUID cannot be null.");

		if (log.isDebugEnabled()) {
		    log.debug("Getting virtual machine object for instanceUUID " + instanceUUID);
		}
		return this.cm.getVmStore().getVirtualMachineByInstanceUUID(instanceUUID);
	}
	
	@Override
	public List<CPVirtualMachine> getAllVirtualMachinesByFolder(String folderMoid) {
		// Served from the VM cache store. An empty folder id fails the assertion before the
		// lookup.
		Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null.");

		if (log.isDebugEnabled()) {
		    log.debug("Getting all virtual machine object in the folder " + folderMoid);
		}
		return this.cm.getVmStore().getAllVirtualMachinesByFolder(folderMoid);
	}

   /* IVcSubsystem Implementation */

  @Override
  public List<CPVirtualMachine> getMatchingInternalVirtualMachines(String folderMoid,
          String prefix, String cloneprepUuid) throws CPVcSubsystemException, CPVcException {
    // Only the folder moid is required. The prefix and client id go to the store unchecked.
    Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null.");

    // The guard skips building the message string when debug logging is off.
    if (log.isDebugEnabled()) {
      log.debug("Getting matching virtual machine object in the folder=" + folderMoid
              + " prefix=" + prefix
              + " and cloneprep client id=" + cloneprepUuid);
    }

    return cm.getVmStore().getMatchingInternalVirtualMachines(folderMoid, prefix, cloneprepUuid);
  }

  @Override
  public com.vmware.daas.cloneprep.cache.CPFolder getFolderByMoid(String folderMoid)
          throws CPVcSubsystemException, CPVcException {
    Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null.");
    if (log.isDebugEnabled()) {
      log.debug("Getting folder object for folder " + folderMoid);
    }
    return cm.getFStore().getFolder(folderMoid);
  }

  @Override
  public List<com.vmware.daas.cloneprep.cache.CPFolder> getAllFoldersByName(String name)
          throws CPVcSubsystemException, CPVcException {
    Assert.that(StringUtils.isNotEmpty(name), "Folder name cannot be null.");
    if (log.isDebugEnabled()) {
      log.debug("Getting folder object for folder name " + name);
    }
    return cm.getFStore().getAllFoldersByName(name);
  }

  @Override
  public com.vmware.daas.cloneprep.cache.CPFolder getFolderForRPByName(String name, String rpMoid)
    throws CPVcSubsystemException, CPVcException {
    Assert.that(StringUtils.isNotEmpty(name), "Folder name cannot be null.");
    Assert.that(StringUtils.isNotEmpty(rpMoid), "Resource pool moid cannot be null.");
    if (log.isDebugEnabled()) {
      log.debug("Getting folder object for folder name " + name + " and resourcePool " + rpMoid);
    }
    // Only the pool's datacenter is searched, so same-named folders in other datacenters are never
    // returned.
    CPResourcePool rpCO = cm.getRpStore().getResourcePool(rpMoid);
    return cm.getFStore().getFolderForDCByName(name, rpCO.getDataCenterMoid());
  }

  @Override
  public void removeVMFromCache(String vmMoid) {
    Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null during cache update.");

    if (log.isDebugEnabled()) {
      log.debug("Removing cached data for " + vmMoid);
    }

    cm.removeVM(vmMoid);
  }

  @Override
  public void updateVmUuidsAndNameInCache(String vmMoid, String uuid, String name, String biosUuid) {
    Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
    Assert.that(StringUtils.isNotEmpty(uuid), "Vm uuid cannot be null for cache update.");
    Assert.that(StringUtils.isNotEmpty(name), "Vm name cannot be null for cache update.");
    Assert.that(StringUtils.isNotEmpty(biosUuid), "Vm bios uuid cannot be null for cache update.");

    if (log.isDebugEnabled()) {
      log.debug("Updating cached VM " + vmMoid + " with uuid = " + uuid
              + ", name = " + name + ", bios uuid = " + biosUuid);
    }

    cm.updateVmUuidsAndName(vmMoid, uuid, name, biosUuid);
  }

  @Override
  public void updatePrimeIdInCache(String vmMoid, String newValue)
      throws CPVcSubsystemException, CPVcException {
    Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");

    // Only the moid is checked; newValue is passed through as given.
    if (log.isDebugEnabled()) {
      log.debug("Updating cached VM " + vmMoid + " with prime id = " + newValue);
    }

    cm.updatePrimeId(vmMoid, newValue);
  }

  @Override
  public void updateVmFolderInCache(String vmMoid, String folderMoid) {
    Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
    Assert.that(StringUtils.isNotEmpty(vmMoid),
            "Vm folder moid cannot be null for cache update.");

    if (log.isDebugEnabled()) {
      log.debug("Updating cached VM " + vmMoid + " with folder moid = " + folderMoid);
    }

    cm.updateVmFolder(vmMoid, folderMoid);
  }

  @Override
  public com.vmware.daas.cloneprep.cache.CPHost getHostByMoid(String hostMoid)
          throws CPVcSubsystemException, CPVcException {
    Assert.that(StringUtils.isNotEmpty(hostMoid), "Host moid cannot be null.");
    if (log.isDebugEnabled()) {
      log.debug("Getting host object for " + hostMoid);
    }
    return cm.getHStore().getHost(hostMoid);
  }

  @Override
  public List<CPHost> getAllHostsInResourcePool(String rpMoid)
          throws CPVcSubsystemException, CPVcException {
    // Returns every host of the pool's owning compute resource, not just hosts tied to the pool
    // itself.
    CPComputeResource crCO = getComputeResourceForResourcePool(rpMoid);
    return cm.getHStore().getAllHostsByMoids(crCO.getHosts());
  }

  @Override
  public List<CPHost> getAllNonMaintenanceHostsInResourcePool(String rpMoid)
          throws CPVcSubsystemException, CPVcException {
    CPComputeResource crCO = getComputeResourceForResourcePool(rpMoid);
    return cm.getHStore().getAllNonMaintenanceHosts(crCO.getHosts());
  }

  /**
   * Resolves a pool to its owning compute resource through the cache. If either the pool or its
   * owner is not cached, it throws CPVcUnexpectedResultException carrying the service URL and
   * username.
   */
  private CPComputeResource getComputeResourceForResourcePool(String rpMoid)
          throws CPVcSubsystemException, CPVcException {

    Assert.that(StringUtils.isNotEmpty(rpMoid), "Resource pool moid cannot be null.");
    if (log.isDebugEnabled()) {
      log.debug("Getting hosts for resource pool " + rpMoid);
    }

    CPResourcePool rpCO = cm.getRpStore().getResourcePool(rpMoid);

    if (rpCO == null) {
      throw new CPVcUnexpectedResultException("Unknown resource pool " + rpMoid,
              vimConfig.getServiceUrl(), vimConfig.getUsername());
    }

    // In vSphere a resource pool's owner is the cluster or standalone compute resource it belongs
    // to.
    CPComputeResource crCO = cm.getCRStore().getComputeResource(rpCO.getOwner());
    if (crCO == null) {
      throw new CPVcUnexpectedResultException("Unknown compute resource "
          + rpCO.getOwner()  + " for Resource pool " + rpMoid,
              vimConfig.getServiceUrl(), vimConfig.getUsername());
    }

    return crCO;
  }

  /**
   * Lenient form of getComputeResourceForResourcePool. An unknown pool or owner, or a store
   * exception, yields null after a warning and never an exception.
   */
  @Override
  public CPComputeResource getClusterForResourcePool(String rpMoid) {
    Assert.that(StringUtils.isNotEmpty(rpMoid), "Resource pool moid cannot be null.");

    CPResourcePool rpCO = null;
    try {
      rpCO = cm.getRpStore().getResourcePool(rpMoid);
    } catch (CPException e) {
      log.warn("Unable to find resource pool with moid " + rpMoid);
    }

    if (rpCO == null) {
      return null;
    }

    try {
      return cm.getCRStore().getComputeResource(rpCO.getOwner());
    } catch (CPException e) {
      log.warn("Unable to find compute resource with the moid " + rpCO.getOwner());
    }

    return null;
  }

  @Override
  public CPDatastore getDatastoreByMoid(String dsMoid)
          throws CPVcSubsystemException, CPVcException {
    Assert.that(StringUtils.isNotEmpty(dsMoid), "Datastore moid cannot be null.");
    if (log.isDebugEnabled()) {
      log.debug("Getting datastore object for vm " + dsMoid);
    }
    return cm.getDSStore().getDatastore(dsMoid);
  }

  @Override
  public boolean reserveVmUuid(String cloneUuid) {
    return cm.getVmStore().reserveVmUuid(cloneUuid);
  }

  @Override
  public boolean unreserveVmUuid(String cloneUuid) {
    return cm.getVmStore().unreserveVmUuid(cloneUuid);
  }

  /**
   * Unlike addVmsToCacheSync, this does not assert the moid before handing it on.
   */
  @Override
  public boolean addVmsToCacheAsync(String vmMoid, String cloneUuid) {
    return cm.addVmsToCacheAsync(vmMoid, cloneUuid);
  }

  @Override
  public CPVirtualMachine addVmsToCacheSync(String vmMoid) {
    Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null during cache refresh.");
    return cm.addVmsToCacheSync(vmMoid);
  }

  @Override
  public InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink getBestLink(
          List<InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink> fullLinks,
          String cloneName, InternalVmViewGenerator.LinkFilter filter) throws CPException {
    return cm.getBestLink(fullLinks, cloneName, filter);
  }

  @Override
  public InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd getBestDSLink(
          List<InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd> cloneDses,
          InternalVmViewGenerator.ExistingInternalVmView.HostLinkEnd selectedHostLink,
          String cloneName) {
    return cm.getBestDSLink(cloneDses, selectedHostLink, cloneName);
  }

  @Override
  public Map<CPVirtualMachine, Set<CPVirtualMachine>> findAllUnusedInternalVms(String clientUuid)
          throws CPVcSubsystemException, CPVcException {
    // All three folder kinds are looked up by their fixed names, and the store gets their moids as
    // sets.
    List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
    List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
    List<CPFolder> itFolders
            = cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());

    // Replica folders are required here. With none found, the result is null, not an empty map.
    if (rFolders == null) {
      return null;
    }

    Set<String> rFolderMoids = new HashSet<>();
    Set<String> pFolderMoids = new HashSet<>();
    Set<String> itFolderMoids = new HashSet<>();
    for (CPFolder rFolder : rFolders) {
      rFolderMoids.add(rFolder.getMoid());
    }

    // Parent and internal-template folders are optional, and a missing kind is passed as an empty
    // set.
    if (pFolders != null) {
      for (CPFolder pFolder : pFolders) {
        pFolderMoids.add(pFolder.getMoid());
      }
    }

    if (itFolders != null) {
      for (CPFolder itFolder : itFolders) {
        itFolderMoids.add(itFolder.getMoid());
      }
    }

    return cm.getVmStore().findAllUnusedInternalVms(
            clientUuid, rFolderMoids, pFolderMoids, itFolderMoids);
  }

  @Override
  public List<String> findAllUnusedInternalTemplates(String clientUuid)
    throws CPVcSubsystemException, CPVcException {
    List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
    List<CPFolder> itFolders =
      cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());

    // In this method internal-template folders are the required kind and replica folders are
    // optional. That is the reverse of findAllUnusedInternalVms.
    if (itFolders == null) {
      return null;
    }

    Set<String> rFolderMoids = new HashSet<>();
    Set<String> itFolderMoids = new HashSet<>();

    if (rFolders != null) {
      for (CPFolder rFolder : rFolders) {
        rFolderMoids.add(rFolder.getMoid());
      }
    }

    for (CPFolder itFolder : itFolders) {
      itFolderMoids.add(itFolder.getMoid());
    }

    return cm.getVmStore().findAllUnusedInternalTemplates(clientUuid, rFolderMoids, itFolderMoids);
  }

  @Override
  public Set<String> findAllParentVmsForHost(String clientUuid, String hostMoid)
          throws CPVcSubsystemException, CPVcException {
    List<CPFolder> pFolders
            = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());

    // With no parent folders the store is still called, with an empty set.
    Set<String> pFolderMoids = new HashSet<>();
    if (pFolders != null) {
      for (CPFolder pFolder : pFolders) {
        pFolderMoids.add(pFolder.getMoid());
      }
    }
    return cm.getVmStore().findAllParentVmsForHost(clientUuid, hostMoid, pFolderMoids);
  }

  @Override
  public boolean isReplicaUnused(String replicaVmMoid)
          throws CPVcSubsystemException, CPVcException {
    List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
    List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
    List<CPFolder> itFolders
            = cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());

    // With no replica folders nothing is reported unused, so false means "keep", not "in use".
    if (rFolders == null) {
      return false;
    }

    Set<String> rFolderMoids = new HashSet<>();
    Set<String> pFolderMoids = new HashSet<>();
    Set<String> itFolderMoids = new HashSet<>();
    for (CPFolder rFolder : rFolders) {
      rFolderMoids.add(rFolder.getMoid());
    }

    if (pFolders != null) {
      for (CPFolder pFolder : pFolders) {
        pFolderMoids.add(pFolder.getMoid());
      }
    }

    if (itFolders != null) {
      for (CPFolder itFolder : itFolders) {
        itFolderMoids.add(itFolder.getMoid());
      }
    }

    return cm.getVmStore().isReplicaUnused(
            replicaVmMoid, rFolderMoids, pFolderMoids, itFolderMoids);
  }

  @Override
  public boolean isParentUnused(String parentVmMoid, String replicaVmMoid)
          throws CPVcSubsystemException, CPVcException {
    List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
    List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
    List<CPFolder> itFolders
            = cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());

    // Same rule as isReplicaUnused: no replica folders means the parent is never reported unused.
    if (rFolders == null) {
      return false;
    }

    Set<String> rFolderMoids = new HashSet<>();
    Set<String> pFolderMoids = new HashSet<>();
    Set<String> itFolderMoids = new HashSet<>();
    for (CPFolder rFolder : rFolders) {
      rFolderMoids.add(rFolder.getMoid());
    }

    if (pFolders != null) {
      for (CPFolder pFolder : pFolders) {
        pFolderMoids.add(pFolder.getMoid());
      }
    }

    if (itFolders != null) {
      for (CPFolder itFolder : itFolders) {
        itFolderMoids.add(itFolder.getMoid());
      }
    }

    return cm.getVmStore().isParentUnused(
            parentVmMoid, replicaVmMoid, rFolderMoids, pFolderMoids, itFolderMoids);
  }

  @Override
  public boolean isInternalTemplateUnused(String internalTemplateMoid)
    throws CPVcSubsystemException, CPVcException {
    List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
    List<CPFolder> itFolders =
      cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());

    // Without internal-template folders the template is never reported unused.
    if (itFolders == null) {
      return false;
    }

    Set<String> rFolderMoids = new HashSet<>();
    Set<String> itFolderMoids = new HashSet<>();

    if (rFolders != null) {
      for (CPFolder rFolder : rFolders) {
        rFolderMoids.add(rFolder.getMoid());
      }
    }

    for (CPFolder itFolder : itFolders) {
      itFolderMoids.add(itFolder.getMoid());
    }

    return cm.getVmStore().isInternalTemplateUnused(internalTemplateMoid,
      rFolderMoids, itFolderMoids);
  }

  @Override
  public CustomFieldDef createCustomFieldForHostIfNeeded(String name)
          throws DuplicateNameFaultMsg, InvalidPrivilegeFaultMsg, RuntimeFaultFaultMsg, CPVcSubsystemException,
          CPVcException {
    // An existing field with this name is reused, so repeated calls do not add duplicate
    // definitions.
    CustomFieldDef existingField = getExistingCustomField(name);
    if (existingField != null) {
      return existingField;
    } else {
      // A new field is created with MoType.HOST as its managed object type, so it applies only to
      // hosts.
      return getService().addCustomFieldDef(getCustomFieldsManager(), name, MoType.HOST.toString(),
          null, null);
    }
  }

  /**
   * Returns the first field whose name equals name exactly (case-sensitive), or null when none
   * match.
   */
  private CustomFieldDef getExistingCustomField(String name)
      throws CPVcSubsystemException, CPVcException {
    ArrayOfCustomFieldDef customFieldArray =
            getSingleProperty(getCustomFieldsManager(), "field", ArrayOfCustomFieldDef.class);
    CustomFieldDef[] fields = customFieldArray.getCustomFieldDef().toArray(new CustomFieldDef[0]);
    for (CustomFieldDef field : fields) {
      if (name.equals(field.getName())) {
        return field;
      }
    }
    return null;
  }

  /**
   * key is the CustomFieldDef key, e.g. the one returned by createCustomFieldForHostIfNeeded.
   */
  @Override
  public void setCustomField(String hostMoid, int key, String value)
          throws CPVcException, RuntimeFaultFaultMsg {
    ManagedObjectReference hostMor = MoType.HOST.getMoRef(hostMoid);
    getService().setField(getCustomFieldsManager(), hostMor, key, value);
  }

  /*
   * Refreshes each given datastore so that its free space stats are current.
   * A failed refresh is logged and the remaining datastores are still refreshed.
   */
  public void refreshDatastore(Set<String> dsMoids) {
    // The logged time covers the whole loop, including refreshes that failed.
    long startTime = System.currentTimeMillis();
    for (String dsMoid : dsMoids) {
      ManagedObjectReference dsMor = MoType.DATASTORE.getMoRef(dsMoid);
      try {
        getService().refreshDatastore(dsMor);
      } catch (Exception e) {
        log.warn("Failed to refresh datastore " + dsMoid
            + ". Might use old free space stats " + e.getMessage());
      }
    }
    if (log.isDebugEnabled()) {
      log.debug("Refreshed all datastores in " + (System.currentTimeMillis() - startTime)
          + "msecs");
    }
  }

  /**
   * Returns null, not an empty array, when the cluster's configuration.dasVmConfig property has no
   * value.
   */
  private ClusterDasVmConfigInfo[] getClusterDasVmConfigInfo(String clusterMoid)
          throws CPVcSubsystemException, CPVcException {
    ClusterDasVmConfigInfo[] vmConfigInfoArr = null;
    ManagedObjectReference clusterMor = MoType.CLUSTER_COMPUTE_RESOURCE.getMoRef(clusterMoid);
    ArrayOfClusterDasVmConfigInfo arrOfvmConfigInfo = getSingleProperty(clusterMor,
            "configuration.dasVmConfig", ArrayOfClusterDasVmConfigInfo.class);
    if (arrOfvmConfigInfo != null) {
      vmConfigInfoArr = arrOfvmConfigInfo.getClusterDasVmConfigInfo().toArray(new ClusterDasVmConfigInfo[0]);
    }
    return vmConfigInfoArr;
  }

  /**
   * Collects the moids of VMs that already have a per-VM HA entry on the cluster. The set is empty
   * when there are none.
   */
  private Set<String> getVmsWithClusterDasVmConfigInfo(String clusterMoid)
          throws CPVcSubsystemException, CPVcException {
    Set<String> vmsWithClusterDasVmConfigInfo = new HashSet<>();
    ClusterDasVmConfigInfo[] vmConfigInfoArr = getClusterDasVmConfigInfo(clusterMoid);
    if (vmConfigInfoArr != null) {
      for (ClusterDasVmConfigInfo vmConfigInfo : vmConfigInfoArr) {
        vmsWithClusterDasVmConfigInfo.add(vmConfigInfo.getKey().getValue());
      }
    }

    return vmsWithClusterDasVmConfigInfo;
  }

  /**
   * Only entries whose restart priority is disabled count. VMs with no per-VM entry are not
   * included even if HA leaves them alone.
   */
  @Override
  public Set<String> getVmsWithDisabledHA(String clusterMoid)
          throws CPVcSubsystemException, CPVcException {
    Set<String> haDisabledVms = new HashSet<>();
    ClusterDasVmConfigInfo[] vmConfigInfoArr = getClusterDasVmConfigInfo(clusterMoid);
    if (vmConfigInfoArr != null) {
      for (ClusterDasVmConfigInfo vmConfigInfo : vmConfigInfoArr) {
        if (DasVmPriority.DISABLED.equals(vmConfigInfo.getRestartPriority()))  {
          haDisabledVms.add(vmConfigInfo.getKey().getValue());
        }
      }
    }
    return haDisabledVms;
  }

  @Override
  public void disableHAOnParents(List<String> parentMoids, String clusterMoid) {
    // A null or empty list returns at once without any call to the service.
    if ((parentMoids == null) || (parentMoids.isEmpty())) {
      return;
    }
    if (log.isDebugEnabled()) {
      log.debug("Disabling HA for: " + Arrays.toString(parentMoids.toArray()));
    }
    try {
      // Existing entries are read first so each spec can use edit for a VM that already has an
      // entry and add for one that does not. Mixing these up makes the reconfigure fail for that
      // key.
      Set<String> vmsWithClusterDasVmConfigInfo = getVmsWithClusterDasVmConfigInfo(clusterMoid);
      ClusterConfigSpecEx spec = new ClusterConfigSpecEx();
      // One spec per parent, at the same index as in parentMoids.
      ClusterDasVmConfigSpec[] vmHaSpec = new ClusterDasVmConfigSpec[parentMoids.size()];
      for (int i = 0; i < parentMoids.size(); i++) {
        String parentMoid = parentMoids.get(i);
        ClusterDasVmConfigInfo vmHaInfo = new ClusterDasVmConfigInfo();
        vmHaInfo.setKey(MoType.VIRTUAL_MACHINE.getMoRef(parentMoid));
        vmHaInfo.setRestartPriority(DasVmPriority.DISABLED);
        vmHaSpec[i] = new ClusterDasVmConfigSpec();
        vmHaSpec[i].setInfo(vmHaInfo);
        if (vmsWithClusterDasVmConfigInfo.contains(parentMoid)) {
          vmHaSpec[i].setOperation(ArrayUpdateOperation.EDIT);
        } else {
          vmHaSpec[i].setOperation(ArrayUpdateOperation.ADD);
        }
      }
      spec.getDasVmConfigSpec().addAll(java.util.Arrays.asList(vmHaSpec));
      // Passing true applies the spec as an incremental change, so per-VM HA entries for other VMs
      // are kept. The returned task is not awaited, so the change may still be running when this
      // method returns.
      getService().reconfigureComputeResourceTask(MoType.COMPUTE_RESOURCE.getMoRef(clusterMoid),
              spec, true);
    } catch (Exception e) {
      if (log.isDebugEnabled()) {
        log.debug("Error disabling HA on parent vm for cluster " + clusterMoid, e);
      }
    }
  }

  /**
   * Turns a raw task result object into T. Any exception may be thrown.
   */
  public interface ITaskResultHandler<T> {
    T handleTaskResult(Object taskResult) throws Exception;
  }

  // ---- members of the later subsystem that the callers use ----

  @Override
  public VcVersion getVcVersion() {
    return cm.getVcVersion();
  }

  @Override
  public boolean isVmc() {
    return vimConfig.isVmc();
  }

  public AboutInfo getAbout() throws CPVcConnectionException, CPInternalErrorException {
    synchronized (padLock) {
      checkVcConnection();
      return vimConnection.getAbout();
    }
  }

  @Override
  public CPVirtualMachine getVirtualMachineByCloneUUID(String cloneUUID) throws CPVcSubsystemException, CPVcException {
    Assert.that(StringUtils.isNotEmpty(cloneUUID), "Vm cloneUUID cannot be null.");
    return cm.getVmStore().getVirtualMachineByCloneUUID(cloneUUID);
  }

  @Override
  public void updateVmUuidInCache(String vmMoid, String uuid) {
    Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
    Assert.that(StringUtils.isNotEmpty(uuid), "Vm uuid cannot be null for cache update.");
    cm.updateVmUuid(vmMoid, uuid);
  }

  @Override
  public void reconfigReplicaForIT(String vmMoid, String newItUuid) throws CPVcSubsystemException, CPVcException {
    Assert.notNull(vmMoid, "The VM moid should not be null");
    Map<VcConstants.ExtraConfigKey, String> xConfig = new HashMap<VcConstants.ExtraConfigKey, String>();
    xConfig.put(VcConstants.ExtraConfigKey.CP_INTERNAL_TEMPLATE_UUID, newItUuid);
    VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();
    reconfigSpec.getExtraConfig().addAll(VcUtil.constructExtraConfigs(xConfig));
    ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoid);
    callVcMethod(new ReconfigVmMethod(this, vmMor, reconfigSpec),
          new VcOperationContext(VcOperationContext.VcOperation.ReconfigVm, vmMor));
    cm.updateItUuidForReplicaVm(vmMoid, newItUuid);
  }

  @Override
  public Set<String> findMatchingReplicasForIT(String clientUuid, String itMoid)
        throws CPVcSubsystemException, CPVcException {
    List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
    if (rFolders == null) {
      return null;
    }
    Set<String> rFolderMoids = new HashSet<String>();
    for (CPFolder rFolder : rFolders) {
      rFolderMoids.add(rFolder.getMoid());
    }
    return cm.getVmStore().findMatchingReplicasForIT(clientUuid, rFolderMoids, itMoid);
  }

  @Override
  public List<CbrcDigestInfoResult> queryDigestInfo(final List<CbrcDeviceSpec> cbrcDeviceSpecs)
        throws CPVcConnectionException, CPInternalErrorException, RuntimeFaultFaultMsg {
    return getService().queryDigestInfo(getCbrcManager(), cbrcDeviceSpecs);
  }

  @Override
  public void handleMONF(MethodFault methodFault) {
    if (methodFault instanceof ManagedObjectNotFound) {
      ManagedObjectReference mor = ((ManagedObjectNotFound) methodFault).getObj();
      if (mor == null) {
        log.warn("Null MOR in a ManagedObjectNotFound fault");
        return;
      }
      if (MoType.VIRTUAL_MACHINE.toString().equalsIgnoreCase(mor.getType())) {
        removeVMFromCache(mor.getValue());
      } else if (MoType.FOLDER.toString().equalsIgnoreCase(mor.getType())) {
        cm.removeFolder(mor.getValue());
      } else {
        log.warn("Removal from cache is not handled for " + mor.getValue());
      }
    }
  }

  @Override
  public com.vmware.vim25hic.VirtualDisk[] getVMDisks(String snapshotMoId)
        throws CPVcSubsystemException, CPVcException, CPVirtualDiskException {
    Assert.notNull(snapshotMoId, "Invalid snapshot MO Id");
    ArrayOfVirtualDevice devicesArray =
          getSingleProperty(snapshotMoId, MoType.VIRTUAL_MACHINE, "config.hardware.device", ArrayOfVirtualDevice.class);
    return VirtualMachineHelper.getVcDisks(devicesArray.getVirtualDevice().toArray(new VirtualDevice[0]));
  }

  @Override
  public String getRootFolderForVMC(String vmMoid) throws CPVcSubsystemException, CPVcException {
    // the VM's folders up to the root; on a cloud-service deployment the desktops live three
    // levels below the root
    List<String> chain = new ArrayList<String>();
    ManagedObjectReference parent = getSingleProperty(MoType.VIRTUAL_MACHINE.getMoRef(vmMoid), "parent",
          ManagedObjectReference.class);
    while (parent != null && MoType.FOLDER.toString().equals(parent.getType())) {
      chain.add(parent.getValue());
      parent = getSingleProperty(parent, "parent", ManagedObjectReference.class);
    }
    if (chain.isEmpty()) {
      throw new CPVcUnexpectedResultException("Unable to find root folder for VM " + vmMoid,
            vimConfig.getServiceUrl(), vimConfig.getUsername());
    }
    return chain.get(chain.size() < 3 ? 0 : chain.size() - 3);
  }

  @Override
  public ClusterConfigInfo getClusterConfigInfo(String clusterMoid) throws CPVcSubsystemException, CPVcException {
    return getSingleProperty(MoType.CLUSTER_COMPUTE_RESOURCE.getMoRef(clusterMoid), "configuration",
          ClusterConfigInfo.class);
  }

  @Override
  public CPDvs getDvsByMoid(String moid) throws CPVcSubsystemException, CPVcException {
    return cm.getDvsStore().getDvs(moid);
  }

  @Override
  public CPDvsPortGroup getDvsPortGroupByMoid(String moid) throws CPVcSubsystemException, CPVcException {
    return cm.getDvsPortGroupStore().getDvsPortGroup(moid);
  }

  @Override
  public CPDvsPortGroup getBestPortGroup(List<CPDvsPortGroup> pgList) {
    return cm.getBestPortGroup(pgList);
  }

  @Override
  public CPDatastore getBestDatastore(String[] datastoreMoids) {
    return cm.getBestDatastore(datastoreMoids);
  }

  @Override
  public boolean reservePortOnCache(CPDvsPortGroup pg) {
    return cm.reservePort(pg);
  }

  @Override
  public boolean unreservePortOnCache(CPDvsPortGroup pg) {
    return cm.unreservePort(pg);
  }

  @Override
  public void commitVGpuSlotsForPowerOff(String hostMoid, String vmMoid, String profileId) {
    cm.commitVGpuSlotsForPowerOff(hostMoid, vmMoid, profileId);
  }

  public void updateEnteringMaintenaceModeStatus(String hostMoid, boolean isEntering, boolean updateInMaintenace) {
    cm.updateEnteringMaintenaceModeStatus(hostMoid, isEntering, updateInMaintenace);
  }

  public List<CPHost> getAllHosts() throws CPVcSubsystemException, CPVcException {
    ensureCacheInitialized();
    return cm.getHStore().getAllHosts();
  }

  public String getVirtualMachineVgpuProfile(String vmMoid) throws CPVcSubsystemException, CPVcException {
    Assert.that(StringUtils.isNotEmpty(vmMoid), "VM moid cannot be null.");
    ArrayOfVirtualDevice devices = getSingleProperty(MoType.VIRTUAL_MACHINE.getMoRef(vmMoid),
          "config.hardware.device", ArrayOfVirtualDevice.class);
    if (devices == null) {
      return null;
    }
    for (VirtualDevice vd : devices.getVirtualDevice()) {
      if (vd instanceof VirtualPCIPassthrough
            && ((VirtualPCIPassthrough) vd).getBacking() instanceof VirtualPCIPassthroughVmiopBackingInfo) {
        return ((VirtualPCIPassthroughVmiopBackingInfo) ((VirtualPCIPassthrough) vd).getBacking()).getVgpu();
      }
    }
    return null;
  }

  /** The ports of the group that no VM holds. */
  public int getFreePortCount(String dvsMoid, String portGroupKey)
        throws CPVcConnectionException, CPInternalErrorException, RuntimeFaultFaultMsg {
    Assert.notNullOrEmpty(dvsMoid, "Dvs Moid cannot be null");
    Assert.notNullOrEmpty(portGroupKey, "portGroupKey cannot be null");
    ManagedObjectReference dvs = MoType.DVS.getMoRef(dvsMoid);
    DistributedVirtualSwitchPortCriteria filter = new DistributedVirtualSwitchPortCriteria();
    filter.setConnected(false);
    filter.setActive(false);
    filter.setUplinkPort(false);
    filter.setScope(dvs);
    filter.setInside(true);
    filter.getPortgroupKey().add(portGroupKey);
    List<String> freePorts = getService().fetchDVPortKeys(dvs, filter);
    return freePorts == null ? 0 : freePorts.size();
  }

  @Override
  public void createInstantClone(final String vmName, String vmMoId, String folderMoId, String datastoreMoId,
        String rpMoid, List<OptionValue> extraConfigs, VirtualDeviceConfigSpec device, String biosUuid,
        VcTaskCompletionCallback vcTaskCb) {
    Assert.that(StringUtils.isNotEmpty(vmName), "Unexpected vm name value for createInstantClone: empty");
    Assert.that(StringUtils.isNotEmpty(vmMoId), "Unexpected vm mo-id value for createInstantClone: empty");
    Assert.that(StringUtils.isNotEmpty(folderMoId), "Unexpected folder mo-id value for createInstantClone: empty");
    Assert.notNull(vcTaskCb, "Unexpected callback value for createInstantClone: null");

    final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
    final VirtualMachineInstantCloneSpec icSpec = new VirtualMachineInstantCloneSpec();
    if (biosUuid != null) {
      icSpec.setBiosUuid(biosUuid);
    }
    icSpec.setName(vmName);
    VirtualMachineRelocateSpec relocateSpec = new VirtualMachineRelocateSpec();
    relocateSpec.setDatastore(StringUtils.isEmpty(datastoreMoId) ? null : MoType.DATASTORE.getMoRef(datastoreMoId));
    relocateSpec.setFolder(MoType.FOLDER.getMoRef(folderMoId));
    relocateSpec.setPool(StringUtils.isEmpty(rpMoid) ? null : MoType.RESOURCE_POOL.getMoRef(rpMoid));
    if (device != null) {
      relocateSpec.getDeviceChange().add(device);
    }
    icSpec.setLocation(relocateSpec);
    if (extraConfigs != null) {
      icSpec.getConfig().addAll(extraConfigs);
    }
    callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
      @Override
      public ManagedObjectReference invoke() throws Exception {
        return getService().instantCloneTask(vmMor, icSpec);
      }
    }, vcTaskCb, true, new VcOperationContext(VcOperationContext.VcOperation.CreateForkVm, vmMor));
  }

  private static SelectionSpec selectionSpec() {
    return new SelectionSpec();
  }

  /** A selection spec that names a traversal spec. */
  private static SelectionSpec selectionSpec(String name) {
    SelectionSpec spec = new SelectionSpec();
    spec.setName(name);
    return spec;
  }

  @Override
  public void getKmipClustersCheckStatus(final VcTaskCompletionCallback vcTaskCb) {
    callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
      @Override
      public ManagedObjectReference invoke() throws Exception {
        ManagedObjectReference cryptoManager;
        synchronized (padLock) {
          checkVcConnection();
          cryptoManager = vimConnection.getCryptoManager();
        }
        return getService().retrieveKmipServersStatusTask(cryptoManager,
              getService().listKmipServers(cryptoManager, null));
      }
    }, vcTaskCb, true, new VcOperationContext(VcOperationContext.VcOperation.RetrieveKmipServersStatus, null));
  }
}
