package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.cache.CacheManager;
import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.CPInvalidParameterException;
import com.vmware.daas.cloneprep.common.CPVcConfigurationException;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcVersionException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.vim25.ArrayOfUserSession;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.InternalVimPortType;
import com.vmware.vim25.InvalidLogin;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;
import com.vmware.vim25.UserSession;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * vSphere 2.5 implementation for the {@link IVcSubsystem} interface.
 */
public class VcSubsystem25 implements IVcSubsystem
{
    /**
     * The method wrapper interface. The caller should know what the
     * method it requires to invoke
     */
    public interface IVcMethodCall<T>
    {
        public T invoke() throws CPVcException, CPVcSubsystemException, RemoteException;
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
            throw ex;
        }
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
                if (ex.getCause() instanceof InvalidLogin) {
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
                getSingleProperty(getSessionMgr().get_value(),
                MoType.SESSION_MGR, "sessionList", ArrayOfUserSession.class);
        UserSession[] sessions = sessionsArray.getUserSession();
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
        datacenterToFolder.setSelectSet(new SelectionSpec[] {new  SelectionSpec(TRAVERSE_CHILD)});

        TraversalSpec computeResourceToResourcePool = new TraversalSpec();
        computeResourceToResourcePool.setType(MoType.COMPUTE_RESOURCE.toString());
        computeResourceToResourcePool.setPath("resourcePool");
        computeResourceToResourcePool.setSkip(false);
        computeResourceToResourcePool.setSelectSet(new SelectionSpec[] { new SelectionSpec(CHILD_RESOURCE_POOL) });

        TraversalSpec resourcePoolToResourcePool = new TraversalSpec();
        resourcePoolToResourcePool.setType(MoType.RESOURCE_POOL.toString());
        resourcePoolToResourcePool.setName(CHILD_RESOURCE_POOL);
        resourcePoolToResourcePool.setPath("resourcePool");
        resourcePoolToResourcePool.setSkip(false);
        resourcePoolToResourcePool.setSelectSet(new SelectionSpec[] { new SelectionSpec(CHILD_RESOURCE_POOL) });
        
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
        datacenterToHostFolder.setSelectSet(new SelectionSpec[] { new SelectionSpec(TRAVERSE_CHILD) });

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
        traversalSpec.setSelectSet(new SelectionSpec[] {
                new SelectionSpec(traversalSpec.getName()),
                datacenterToFolder,
                datacenterToHostFolder,
                datacenterToDatastore,
                computeResourceToResourcePool,
                resourcePoolToResourcePool,
                computeResourceToHostSystem,
                computeResourceToDatastore
        });

        final PropertyFilterSpec spec = new PropertyFilterSpec();
        spec.setPropSet(propSpec);
        
        ObjectSpec objectSpec = new ObjectSpec();
        objectSpec.setObj(folder);
        objectSpec.setSkip(false);
        objectSpec.setSelectSet(new SelectionSpec[] { traversalSpec });
        spec.setObjectSet(new ObjectSpec[] { objectSpec });

        
        // Retrieval goes through callVcMethod with a GetContents context that carries the starting
        // folder.
        ObjectContent[] ret = callVcMethod(new IVcMethodCall<ObjectContent[]>(){

            @Override
            public ObjectContent[] invoke() throws CPVcSubsystemException,
            CPVcException, RemoteException {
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
        propertySpec.setPathSet(new String[] { type.getNameProperty() });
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
                DynamicProperty[] properties = content[contentIdx].getPropSet();
                if (properties.length > 0
                        && StringUtils.equals(name,
                                properties[0].getVal().toString())) {
                    ret = mor.get_value();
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
        propertySpec.setPathSet(new String[] { type.getNameProperty() });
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
                    DynamicProperty[] properties = content.getPropSet();

                    // Unlike getMoId, the type comparison here is case-sensitive. A null name
                    // matches every object of the type.
                    if (StringUtils.equals(type.toString(), mor.getType())
                            && properties.length > 0 && (name == null ||
                                    StringUtils.equals(name, properties[0].getVal().toString())))
                    {
                        resultList.add(content.getObj().get_value());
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
					public ManagedObjectReference invoke()
							throws CPVcConnectionException,
							CPInternalErrorException, RemoteException {
						return getService().findByInventoryPath(
								getSearchIndex(), inventoryPath);
					}
				}, new VcOperationContext(VcOperationContext.VcOperation.GetMoId));

		// When nothing is found at the inventory path, null is returned rather than an exception.
		if (ret != null) {
			return new VcType.MOR(ret.get_value(), ret.getType());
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
}
