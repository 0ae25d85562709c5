package com.vmware.rpc.dcom;

import com.jaldetro.directory.api.AdLocationOptimizer;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.config.AdDomainCallback;
import com.jaldetro.directory.config.GlobalPropertyCache;
import com.jaldetro.directory.constants.GlobalPropertyConstants;
import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdDomainAccount;
import com.jaldetro.directory.service.AdServiceFactory;
import com.jaldetro.directory.util.AdRedactUtils;
import com.vmware.rpc.auth.RpcAuthnLevel;
import com.vmware.rpc.classes.classfactory.ClassFactory;
import com.vmware.rpc.epmap.ActivationPropertiesOut;
import com.vmware.rpc.epmap.RemUnknown.RemUnknown;
import com.vmware.rpc.epmap.RemUnknown.classes.RemAddRefResponse;
import com.vmware.rpc.epmap.RemUnknown.classes.RemReleaseResponse;
import com.vmware.rpc.epmap.objectexporter.ObjectExporter;
import com.vmware.rpc.epmap.objectexporter.methods.ComplexPingResponse;
import com.vmware.rpc.epmap.objectexporter.methods.ResolveOxid2Response;
import com.vmware.rpc.epmap.objectexporter.methods.SimplePingResponse;
import com.vmware.rpc.epmap.remotescmactivator.RemoteScmActivator;
import com.vmware.rpc.epmap.remotescmactivator.methods.RemoteGetClassObjectResponse;
import com.vmware.rpc.ndr.HyperPrimitive;
import com.vmware.rpc.ndr.Uuid;
import com.vmware.rpc.pdu.PduSyntaxId;
import com.vmware.rpc.pdu.PresentationContext;
import com.vmware.rpc.transport.TcpRpcConnection;

import java.io.Closeable;
import java.io.IOException;
import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.slf4j.MDC;

/**
 * The DComSession class is used to manage references to remote objects.
 * Each DComSession may contain many connections to the target RPC server, one connection at a time for
 * any given OXID.
 */
public class DComSession implements Closeable {
	/**
	 * Carries the chosen AdDomain into bind. A caller may fill it beforehand to force a domain,
	 * and getAdDomain also stores its fallback here.
	 */
	class AdDomainHolder {
		private AdDomain adDomain;

		public AdDomain getAdDomain() {
			return adDomain;
		}

		public void setAdDomain(AdDomain adDomain) {
			this.adDomain = adDomain;
		}

		public boolean isPresent() {
			return adDomain != null;
		}
	}

	/**
	 * run() catches every Throwable because scheduleAtFixedRate cancels all later runs once a run
	 * throws. Without this, one failed ping would stop all pinging and housekeeping for the
	 * session.
	 */
	class PingTimerTask implements Runnable {
		@Override
		public void run() {
			try {
				execute();
			} catch (Throwable t) {
				log.error("Exception whilst executing timer task: {}", t.getMessage());
				log.debug("Exception details:", t);
			}
		}

		/**
		 * Reclaimed references are cleared before the ping is sent; the table dumps are for
		 * logging only.
		 */
		public void execute() {
			releaseUnreferencedObjects();
			processPingSet();
			oxidTable.logAllEntries();
			ipidTable.logAllEntries();
			oidTable.logAllEntries();
		}
	};

	private static final Logger log = LogManager.getLogger();
	private final static long PING_TIMER_SHUTDOWN_TIMEOUT_SEC = 10;

	// The forest name of the target host
	private final String dnsForestName;
	// DNS name of the target host
	private final String hostname;
	// Authentication level to use
	private final RpcAuthnLevel authLevel;

	private Uuid sessionId;
	private String redactedSessionId;
	private Object closeLock = new Object();
	/**
	 * volatile lets checkNotClosed read the flag without taking closeLock.
	 */
	private volatile boolean isClosed;

	// Unique causality Id for this session (must remain stable for the life-time of the session)
	protected Uuid causalityId;

	// Connection to epmap service (if open)
	private TcpRpcConnection epMapConnection;
	private Object epMapConnectionLock = new Object();
	private Object tableUpdateLock = new Object();

	// Tables to track activated objects
	private OxidTable oxidTable = new OxidTable();
	private IpidTable ipidTable = new IpidTable();
	private OidTable oidTable = new OidTable();

	// Map of object exporter Id's to connections
	private Map<Long, TcpRpcConnection> connectionMap = new ConcurrentHashMap<>();
	private Object connectionLock = new Object();

	// Reclaimed Java OBJREF instances will be notified to this queue
	private ReferenceQueue<ObjRefStandard> phantomObjRefQueue = new ReferenceQueue<ObjRefStandard>();
	private Set<PhantomReference<ObjRefStandard>> phantomObjRefs = ConcurrentHashMap.newKeySet();
	// Weak reference to marshalled OBJREF instances
	private Set<WeakReference<ObjRefStandard>> weakObjRefs = ConcurrentHashMap.newKeySet();

	// Timer tasks and executors for clean up of reclaimed OBJREF instances, sending ping requests and deleting ping sets
	protected PingTimerTask pingTimerTask;
	private ScheduledExecutorService pingTimerExecutor;

	private final ChangeTrackingPingSet pingSet = new ChangeTrackingPingSet();

	// Instance of AdService
	private final AdService adService = AdServiceFactory.getInstance().getAdService();
	// Instance of GlobalPropertyCache
	private final GlobalPropertyCache gpc = GlobalPropertyCache.getInstance();

	/**
	 * Constructor.
	 * @param dnsForestName DNS forest name of the target host.
	 * @param hostname DNS name of the target host.
	 * @param authLevel Authentication level to use.
	 */
	DComSession(String dnsForestName, String hostname, RpcAuthnLevel authLevel) {
		// The same causality Id is passed to every connection this session creates, and it doubles
		// as the session Id.
		causalityId = Uuid.randomUUID();
		// The session Id is the causality Id
		sessionId = causalityId;
		redactedSessionId = AdRedactUtils.renderID(sessionId.getUuid());
		this.dnsForestName = dnsForestName;
		this.hostname = hostname;
		this.authLevel = authLevel;
	}

	/**
	 * Returns whether the DCOM request should be retried on an IO error.
	 * @return True if a retry should be done on an IO error, false if not.
	 */
	public boolean retryOnIoError() {
		// Read on every call, so a change to the property applies to sessions that already exist.
		return gpc.getValue(
			"rpc.retry.on.io.error",
			GlobalPropertyConstants.DEFAULT_RPC_RETRY_ON_IO_ERROR_VALUE).booleanValue();
	}

	/**
	 * Returns a ClassFactory instance for the specified CLSID.
	 *
	 * @param clsid The class id (CLSID) for which to return a ClassFactory instance.
	 * @return The ClassFactory instance.
	 */
	public ClassFactory getClassObject(Uuid clsid) throws Exception {
		checkNotClosed();

		// Get RemoteScmActivator instance
		RemoteScmActivator remoteScmActivator = getRemoteScmActivator();
		// RemoteGetClassObject
		RemoteGetClassObjectResponse activationResponse =
			remoteScmActivator.remoteGetClassObject(clsid, PduSyntaxId.IID_IClassFactory.getUuid());
		// The call itself and the activation properties each carry their own HRESULT. Both must
		// succeed.
		HResult hr = activationResponse.getHResult();
		if (hr.failed()) {
			throw new DComException(hr, String.format("getClassObject failed: hr=%s", hr));
		}
		// Check the properties
		ActivationPropertiesOut actPropsOut = activationResponse.getActProperties().getT();
		// Extract the OXID info
		OxidInfo oxidInfo = actPropsOut.getScmReplyInfoData().getOxidInfo();
		// Extract the ObjRef
		ObjRefStandard objRefStandard = actPropsOut.getPropsOutInfo().getObjRef();
		// Check the HResult
		hr = actPropsOut.getPropsOutInfo().getHResult();
		if(hr.failed()) {
			throw new DComException(hr, String.format(
				"getClassObject activation request for clsid=%s failed: hr=%s", clsid, hr));
		}
		// Create a new ClassFactory instance for the specified OBJREF
		ClassFactory cf = new ClassFactory(this, objRefStandard);

		// Add the OXID info
		addOxidInfo(oxidInfo);
		// Add the object interface.  This creates a corresponding entry in the ping set to prevent the
		// target from garbage collecting the object underneath the caller.
		addObject(objRefStandard);

		return cf;
	}

	/**
	 * Factory method for creating a new TcpRpcConnection instance.
	 *
	 * @param causalityId The causality Id.
	 * @return The new TcpRpcConnection instance.
	 */
	protected TcpRpcConnection createConnection(Uuid causalityId) {
		return new TcpRpcConnection(causalityId);
	}

	/**
	 * Returns a TcpRpcConnection for the specified OXID info.
	 *
	 * @param adDomainHolder AdDomainHolder instance.
	 * @param oxidInfo The OXID info for which to return a corresponding connection.
	 * @param pCtx Presentation context to bind when a new connection is created.
	 * @return The TcpRpcConnection instance.
	 */
	private TcpRpcConnection getConnection(
			AdDomainHolder adDomainHolder,
			OxidInfo oxidInfo,
			PresentationContext pCtx)
	throws Exception {
		// The domain lookup may make directory calls, so it runs outside connectionLock. The check
		// is repeated under the lock before connecting.
		long oxid = oxidInfo.getOxid();
		// Check if a connection already exists
		boolean newConnectionRequired = newConnectionRequired(oxid);
		if(newConnectionRequired) {
			// We'll need a domain in which we can map the connection.
			// The domain can be pre-populated by the caller.  If not, the domain will be set to the domain matching
			// the hostname, or another domain in dnsForestName.
			getAdDomain(adDomainHolder);
		}
		synchronized(connectionLock) {
			// Check again in case a new connection is no-longer required
			newConnectionRequired = newConnectionRequired(oxid);
			if(newConnectionRequired) {
				// Checked only when a connection would be opened, so no new connection is made
				// once the session is closed.
				checkNotClosed();
				// Create a new connection instance
				TcpRpcConnection c = createConnection(causalityId);
				// Connect to the specified dynamic TCP port and bind it
				connectAndBind(c, oxidInfo.getDynamicTcpPort(), adDomainHolder, "HOST", pCtx);
				// Store the connection
				connectionMap.put(oxid, c);

				return c;
			} else {
				return connectionMap.get(oxid);
			}
		}
	}

	/**
	 * Connects the new connection to the given port and binds it using the specified domain,
	 * authentication level. A connection that fails either step is closed before the failure is
	 * rethrown.
	 */
	private void connectAndBind(TcpRpcConnection c, int port, AdDomainHolder adDomainHolder,
			String krbServiceName, PresentationContext pCtx) throws Exception {
		try {
			c.connect(hostname, port);
			c.bind(adDomainHolder.getAdDomain(), authLevel, krbServiceName, pCtx);
		} catch (Exception e) {
			try {
				c.close();
			} catch (Exception ce) {
				e.addSuppressed(ce);
			}
			throw e;
		}
	}

	/**
	 * Returns whether a new connection is required the specified oxid.
	 *
	 * @param oxid The target OXID
	 * @return True if a new connection is required, false if not.
	 */
	private boolean newConnectionRequired(long oxid) throws Exception {
		// This also closes a connection that is in error but still open, so it is not left open
		// when it is replaced.
		boolean newConnectionRequired = false;
		synchronized(connectionLock) {
			TcpRpcConnection c = connectionMap.get(oxid);
			if (c == null || c.isClosed() || c.isError()) {
				// Close the connection if it still appears in an open state
				if (c != null && !c.isClosed()) {
					c.close();
				}
				newConnectionRequired = true;
			}
		}
		return newConnectionRequired;
	}

	/**
	 * Returns a TcpRpcConnection instance by resolving the specified ObjRef instance.
	 *
	 * @param objRefStd The standard ObjRef instance to resolve.
	 * @param pCtx Presentation context to bind when a new connection is created.
	 * @return The TcpRpcConnection instance.
	 */
	public TcpRpcConnection getConnection(ObjRefStandard objRefStd, PresentationContext pCtx)
	throws Exception {
		OxidInfo oxidInfo;

		// Get the corresponding OxidInfo instance
		oxidInfo = oxidTable.get(objRefStd.getOxid());
		if(oxidInfo == null) {
			oxidInfo = resolveOxid(objRefStd.getOxid());
		}
		return getConnection(new AdDomainHolder(), oxidInfo, pCtx);
	}


	/**
	 * Returns a TcpRpcConnection instance for the specified OXID info.
	 *
	 * @param oxidInfo The target oxid info.
	 * @param pCtx Presentation context to bind when a new connection is created.
	 * @return The TcpRpcConnection instance.
	 */
	public TcpRpcConnection getConnection(OxidInfo oxidInfo, PresentationContext pCtx)
	throws Exception {
		// Note that we store the connection under the oxid (and not the port)
		return getConnection(new AdDomainHolder(), oxidInfo, pCtx);
	}

	/**
	 * Adds the specified OXID info to the oxid table.
	 *
	 * @param oxidInfo The oxid info to add.
	 */
	protected void addOxidInfo(OxidInfo oxidInfo) {
		oxidTable.put(oxidInfo);
	}

	/**
	 * Removes the OXID info corresponding to the specified id.
	 *
	 * @param oxid The OXID Id of the OXID info to remove.
	 */
	protected void removeOxidInfo(long oxid) {
		oxidTable.remove(oxid);
	}

	/**
	 * Returns a OxidInfo instance by resolving the specified oxid.
	 *
	 * @param oxid The target OXID.
	 * @return OxidInfo.
	 */
	private OxidInfo resolveOxid(long oxid) throws Exception {
		ObjectExporter objectExporter = getObjectExporter();
		ResolveOxid2Response resolveOxid2Response = objectExporter.resolveOxid2(oxid);
		HResult hr = resolveOxid2Response.getHResult();
		if (hr.failed()) {
			throw new DComException(hr, String.format("resolveOxid2 failed: hr=%s", hr));
		}
		OxidInfo oxidInfo = resolveOxid2Response.getOxidInfo();
		// Cached so later lookups for this OXID skip the ObjectExporter call.
		addOxidInfo(oxidInfo);
		return oxidInfo;
	}

	/**
	 * Notifies a remote object of the local reference.
	 *
	 * @param objRef The standard ObjRef instance to add.  The refs counter in this instance may be
	 * set upon completion of this method.
	 */
	public void addObject(ObjRef objRef) throws Exception {
		if (!(objRef instanceof ObjRefStandard)) {
			throw new DComException(HResultErrorCode.E_INVALIDARG, "ObjRef must be of type ObjRefStandard");
		}
		checkNotClosed();

		ObjRefStandard objRefStd = (ObjRefStandard) objRef;

		// Must have the OxidInfo for the object we are adding
		OxidInfo oxidInfo = oxidTable.get(objRefStd.getOxid());
		if (oxidInfo == null) {
			oxidInfo = resolveOxid(objRefStd.getOxid());
		}

		// If the OBJREF carries no public references, ask the server for one
		long cPublicRefs = objRefStd.getCPublicRefs();
		if(cPublicRefs == 0) {
			long cPublicRefsToAdd = 1;

			// Ask the server to increment the references count
			RemUnknown remUnknown = new RemUnknown(this);
			RemAddRefResponse remAddRefResponse =
				remUnknown.remAddRef(oxidInfo, new RemInterfaceRef(objRefStd.getIpid(), cPublicRefsToAdd, 0));
			HResult hr = remAddRefResponse.getHResult();
			if (hr.failed()) {
				throw new DComException(hr, String.format("remAddRef failed: hr=%s", hr));
			}
			// Check the HRESULT values
			HResult hr2 = remAddRefResponse.getHresults().get(0);
			if(hr2.failed()) {
				throw new DComException(hr2, String.format("remAddRef failed: hr2=%s", hr2));
			}

			// Update the references counter
			cPublicRefs += cPublicRefsToAdd;
			objRefStd.setCPublicRefs(cPublicRefs);
		}

		// tableUpdateLock keeps the IPID table, the OID table and the ping set changing together
		// with the ones in removeObject.
		synchronized(tableUpdateLock) {
			// Update the IPID table
			IpidInfo ipidInfo = ipidTable.get(objRefStd.getIpid());
			if (ipidInfo == null) {
				ipidInfo = new IpidInfo(
					objRefStd.getIpid(),
					objRefStd.getIid(),
					objRefStd.getOid(),
					objRefStd.getOxid(),
					objRefStd.getCPublicRefs());
				ipidTable.put(ipidInfo);
			} else {
				// If this IPID already exists, just add the refs
				ipidInfo.incrementCPublicRefs(cPublicRefs);
			}

			// Update the OID table
			OidInfo oidInfo = oidTable.get(objRefStd.getOid());
			if (oidInfo == null) {
				oidInfo = new OidInfo(
					objRefStd.getOid(),
					objRefStd.getIpid(),
					objRefStd.getOxid(),
					!objRefStd.isNoPing());
				oidTable.put(oidInfo);
			} else {
				// If this OID already exists, simply add the IPID to the list of IPID's for it
				oidInfo.addIpid(objRefStd.getIpid());
			}

			// If this object needs garbage collection, add it to the ping set
			if (oidInfo.isGc()) {
				addToPingSet(objRefStd);
			}
		}

		// Add phantom and weak references to back to the object, so we know when it's no longer in use
		phantomObjRefs.add(new PhantomReference<ObjRefStandard>(objRefStd, phantomObjRefQueue));
		weakObjRefs.add(new WeakReference<ObjRefStandard>(objRefStd));
	}

	/**
	 * Notifies a remote object that the local reference is no longer required.
	 *
	 * @param objRef The ObjRef to remove, usually obtained by un-marshalling the return
	 * ServerObjectRef from an object activation request.
	 */
	public void removeObject(ObjRef objRef) throws Exception {
		removeObject(new AdDomainHolder(), objRef);
	}

	/**
	 * Notifies a remote object that the local reference is no longer required.
	 *
	 * @param adDomainHolder AdDomainHolder instance.
	 * @param objRef The ObjRef to remove, usually obtained by un-marshalling the return
	 * ServerObjectRef from an object activation request.
	 */
	private void removeObject(AdDomainHolder adDomainHolder, ObjRef objRef) throws Exception {
		if (!(objRef instanceof ObjRefStandard)) {
			throw new DComException(HResultErrorCode.E_INVALIDARG, "ObjRef must be of type ObjRefStandard");
		}

		ObjRefStandard objRefStd = (ObjRefStandard) objRef;

		// The count released is the one carried by this OBJREF, not the total held in the IPID
		// table.
		long cPublicRefs = objRefStd.getCPublicRefs();
		IpidInfo ipidInfo = ipidTable.get(objRefStd.getIpid());
		// Remove the object if it exists; unknown IPIDs are ignored
		if (ipidInfo != null) {
			OxidInfo oxidInfo = oxidTable.get(ipidInfo.getOxid());
			if(oxidInfo == null) {
				oxidInfo = resolveOxid(objRefStd.getOxid());
			}
			// Send a RemRelease request to the corresponding server
			RemUnknown remUnknown = new RemUnknown(this);
			// RemRelease is sent before the tables change. If it fails, the exception leaves the
			// IPID, OID and ping-set state as it was.
			RemReleaseResponse remReleaseResponse =
					remUnknown.remRelease(oxidInfo, new RemInterfaceRef(objRefStd.getIpid(), cPublicRefs, 0));
			HResult hr = remReleaseResponse.getHResult();
			if (hr.failed()) {
				throw new DComException(hr, String.format("remReleaseResponse failed: hr=%s", hr));
			}

			synchronized(tableUpdateLock) {
				// Decrement the references counter
				if (ipidInfo.decrementCPublicRefs(cPublicRefs) <= 0) {
					// Remove the entry
					ipidTable.remove(objRefStd.getIpid());

					// Remove the corresponding OID
					OidInfo oidInfo = oidTable.removeIpid(ipidInfo.getOid(), objRefStd.getIpid());
					// Remove from ping set if necessary
					if (oidInfo != null && oidInfo.isGc() && oidTable.get(ipidInfo.getOid()) == null) {
						deleteFromPingSet(objRefStd);
					}
					log.info("Removed object with no remaining refs {}. ", ipidInfo);
				} else {
					log.info("Released {} refs on {}", cPublicRefs, ipidInfo);
				}
			}
		}
	}

	/**
	 * Removes all phantom and weak reference entries that already have a re-claimed object.
	 */
	private void releaseUnreferencedObjects() {
		// Only the local phantom and weak bookkeeping is dropped here; no RemRelease is sent for
		// reclaimed objects. The queue is drained fully on each pass.
		Reference<? extends ObjRefStandard> pRef = null;

		int phantomRefRemovedCount = 0;
		try {
			do {
				pRef = phantomObjRefQueue.poll();
				if(pRef != null) {
					phantomObjRefs.remove(pRef);
					pRef.clear();
					phantomRefRemovedCount++;
				}
			} while(pRef != null);
		} catch(Exception e) {
			log.error("Exception whilst clearing phantom reference {}: {}", pRef, e.getMessage());
			log.debug("Exception details:", e);
		}

		// Now remove any weak references that are null (which indicates that the referent has been reclaimed)
		int weakRefRemovedCount = 0;
		// The key-set iterator of a ConcurrentHashMap is weakly consistent. It allows removal
		// while addObject adds entries from other threads, without
		// ConcurrentModificationException.
		Iterator<WeakReference<ObjRefStandard>> it = weakObjRefs.iterator();
		while(it.hasNext()) {
			WeakReference<ObjRefStandard> ref = it.next();
			if(ref.get() == null) {
				weakRefRemovedCount++;
				it.remove();
			}
		}

		if(phantomRefRemovedCount > 0 || weakRefRemovedCount > 0) {
			log.debug(
				"releaseUnreferencedObjects, phantomRefRemovedCount={}, weakRefRemovedCount={}",
				phantomRefRemovedCount,
				weakRefRemovedCount);
		}
	}

	/**
	 * Releases all objects that are still referenced through a WeakReference.
	 */
	private void releaseAllReferencedObjects() {
		// Entries stay in weakObjRefs after release. A failure on one object is logged and the
		// rest are still released.
		Iterator<WeakReference<ObjRefStandard>> it = weakObjRefs.iterator();
		while(it.hasNext()) {
			WeakReference<ObjRefStandard> ref = it.next();
			ObjRefStandard objRefStd = ref.get();
			if(objRefStd != null) {
				// Remove the underlying reference
				try {
					removeObject(objRefStd);
				} catch(Exception e) {
					log.error("Exception whilst removing object {}: {}", objRefStd, e.getMessage());
					log.debug("Exception details:", e);
				}
			}
		}
	}

	/**
	 * Adds the specified object reference to the ping set.
	 *
	 * @param objRef The objRef to add.
	 */
	private void addToPingSet(ObjRef objRef) {
		if (!(objRef instanceof ObjRefStandard)) {
			return;
		}
		ObjRefStandard objRefStd = (ObjRefStandard) objRef;
		// NOPING objects never enter the ping set. The first OID added starts the timer.
		if (!objRefStd.isNoPing()) {
			pingSet.addOid(objRefStd.getOid());
			// Ensure that the ping timer is active
			startPingTimer();
		}
	}

	/**
	 * Deletes the specified object reference from the ping set.
	 *
	 * @param objRef The objRef to delete.
	 */
	private void deleteFromPingSet(ObjRef objRef) {
		if (!(objRef instanceof ObjRefStandard)) {
			return;
		}
		ObjRefStandard objRefStd = (ObjRefStandard) objRef;
		if (!objRefStd.isNoPing()) {
			pingSet.deleteOid(objRefStd.getOid());
		}
	}

	/**
	 * Returns a AdDomain instance that is appropriate for the DCOM connection.
	 *
	 * Note that changes to this method should consider the following logic-paths:
	 * 1. Normal case - server domain is in host-name, or another sibling domain of dnsForestName
	 * 2. Unusual case - server domain is in another forest – details of this domain should be
	 *    pre-populated in adDomainHolder before invoking this method
	 */
	protected AdDomain getAdDomain(AdDomainHolder adDomainHolder)
	throws Exception {

		// If the AdDomain is populated, just return it immediately
		if(adDomainHolder.isPresent()) {
			return adDomainHolder.getAdDomain();
		}

		AdDomain adDomain = null;

		AdDomainCallback cb = adService.getAdDomainCallback();
		AdLocationOptimizer optimizer = adService.getLocationOptimizer();

		String caNetbiosDomainName = null;

		// Extract the domain name from the hostname (this assumes a fully qualified domain name)
		int idx = hostname.indexOf(".");
		if (idx > 0) {
			String dnsDomainName = hostname.substring(idx + 1);

			// Use the dnsDomainName to try to get an AdDomain instance
			try {
				adDomain = cb.getDomainByDnsName(dnsDomainName);
				if(adDomain != null) {
					List<AdAddress> addresses = optimizer.getAddresses(adDomain);
					// Check if any of the domain addresses match our target forest
					Optional<AdAddress> address = addresses.stream().
						filter(a -> StringUtils.equalsIgnoreCase(a.getDnsForestName(), dnsForestName)).
						findFirst();
					if(address.isPresent()) {
						// The AdDomain instance is from the requested forest - check for available enrollment accounts
						caNetbiosDomainName = adDomain.getNetbiosName();
						List<AdDomainAccount> accounts = optimizer.getDomainEnrollmentAccounts(adDomain);
						if(CollectionUtils.isNotEmpty(accounts)) {
							// Cache this AdDomain instance in the holder
							adDomainHolder.setAdDomain(adDomain);
							Optional<AdDomainAccount> activeAccount = accounts.stream().filter(a -> !"error".equals(a.getStatus())).findAny();
							if(activeAccount.isPresent()) {
								log.info("getAdDomain, found matching domain={} ({}) for hostname={}",
									adDomain.getNetbiosName(), adDomain.getSuffix(), hostname);
								// Success!
								return adDomain;
							} else {
								log.warn("getAdDomain, no active accounts found for domain={}", adDomain.getNetbiosName());
								// We don't have an active AD account for the preferred domain
								// Let's try and use the next matching domain
							}
						}
					}
				}
			} catch(Exception e) {
				log.error("getAdDomain, error whilst processing dnsDomainName={}: {}", dnsDomainName, e.getMessage());
				log.debug("Exception details: ", e);
			}
		}

		// If we can't find a matching domain then scan the cached domain list
		for(String netbiosDomainName : cb.getDomainNames()) {
			// Skip any domain we've already tried
			if(StringUtils.equalsIgnoreCase(netbiosDomainName, caNetbiosDomainName)) {
				continue;
			}
			try {
				adDomain = cb.getDomain(netbiosDomainName);
				if(adDomain == null) {
					continue;
				}
				List<AdAddress> addresses = optimizer.getAddresses(adDomain);
				// Check if any of the domain addresses match our target forest
				Optional<AdAddress> address = addresses.stream().
					filter(a -> StringUtils.equalsIgnoreCase(a.getDnsForestName(), dnsForestName)).
					findFirst();
				if(!address.isPresent()) {
					continue;
				}

				// The AdDomain instance is from the requested forest - check for available enrollment accounts
				List<AdDomainAccount> accounts = optimizer.getDomainEnrollmentAccounts(adDomain);
				if(!CollectionUtils.isNotEmpty(accounts)) {
					continue;
				}

				// If we don't already have a domain, then remember this one as a fallback
				if(!adDomainHolder.isPresent()) {
					adDomainHolder.setAdDomain(adDomain);
				}
				// Check for active accounts
				Optional<AdDomainAccount> activeAccount = accounts.stream().filter(a -> !"error".equals(a.getStatus())).findAny();
				if(!activeAccount.isPresent()) {
					log.warn("getAdDomain, no active accounts found for domain={}", adDomain.getNetbiosName());
					continue;
				}
				// Success!
				log.info("getAdDomain, using domain={} ({}) for hostname={}",
					adDomain.getNetbiosName(), adDomain.getSuffix(), hostname);
				adDomainHolder.setAdDomain(adDomain);
				return adDomain;

			} catch(Exception e) {
				log.error("getAdDomain, error whilst processing netbiosDomainName={}: {}", netbiosDomainName, e.getMessage());
				log.debug("Exception details: ", e);
				continue;
			}
		}

		// Fall back to the first matching domain found, even though it has no active accounts
		if(adDomainHolder.isPresent()) {
			adDomain = adDomainHolder.getAdDomain();
			log.info("getAdDomain, using domain={} ({}) for hostname={}",
				adDomain.getNetbiosName(), adDomain.getSuffix(), hostname);
			return adDomain;
		}

		// Reached only when no domain in the target forest has any enrollment accounts.
		throw new Exception(String.format("Unable to find domain for hostname=%s in dnsForestName=%s", hostname, dnsForestName));
	}

	/**
	 * Factory method for creating a new TcpRpcConnection instance specifically for accessing
	 * epmap service.
	 *
	 * @param causalityId The causality Id.
	 * @return The new TcpRpcConnection instance.
	 */
	protected TcpRpcConnection createEpmapConnection(Uuid causalityId) {
		return new TcpRpcConnection(causalityId);
	}

	/**
	 * Returns a TcpRpcConnection instance to the epmap endpoint.  One TcpRpcConnection instance is
	 * managed with the DComSession instance, so additional calls to this method simply return the existing
	 * connection.  The connection is closed along with the DComSession instance.
	 *
	 * @param pCtx Presentation context to bind when a new connection is created.
	 * @return The TcpRpcConnection instance.
	 */
	public TcpRpcConnection getEpmapConnection(PresentationContext pCtx)
	throws Exception {
		return getEpmapConnection(new AdDomainHolder(), pCtx);
	}

	/**
	 * Returns a TcpRpcConnection instance to the epmap endpoint.  One TcpRpcConnection instance is
	 * managed with the DComSession instance, so additional calls to this method simply return the existing
	 * connection.  The connection is closed along with the DComSession instance.
	 *
	 * @param adDomainHolder AdDomainHolder instance.
	 * @param pCtx Presentation context to bind when a new connection is created.
	 * @return The TcpRpcConnection instance.
	 */
	private TcpRpcConnection getEpmapConnection(AdDomainHolder adDomainHolder, PresentationContext pCtx)
	throws Exception {
		// Check if a connection already exists
		boolean newConnectionRequired = newEpmapConnectionRequired();
		if(newConnectionRequired) {
			// We'll need a domain in which we can map the connection.
			// The domain can be pre-populated by the caller.  If not, the domain will be set to the domain
			// matching the hostname, or another domain in dnsForestName.
			getAdDomain(adDomainHolder);
		}
		synchronized(epMapConnectionLock) {
			// Check again in case a new connection is no-longer required
			newConnectionRequired = newEpmapConnectionRequired();
			if(newConnectionRequired) {
				checkNotClosed();
				// Create a new connection instance
				epMapConnection = createEpmapConnection(causalityId);
				// Connect to the epmap and bind it
				connectAndBind(epMapConnection, 135, adDomainHolder, "RPCSS", pCtx);
			}
		}
		return epMapConnection;
	}

	/**
	 * Returns whether a new connection is required to the epmap endpoint.
	 *
	 * @return True if a new connection is required, false if not.
	 */
	private boolean newEpmapConnectionRequired() throws Exception {
		boolean newConnectionRequired = false;
		synchronized(epMapConnectionLock) {
			// An errored connection that is still open is closed here before it is replaced.
			if (epMapConnection == null || epMapConnection.isClosed() || epMapConnection.isError()) {
				// Close the connection if it still appears in an open state
				if (epMapConnection != null && !epMapConnection.isClosed()) {
					epMapConnection.close();
				}
				newConnectionRequired = true;
			}
		}
		return newConnectionRequired;
	}

	/**
	 * Returns a RemoteScmActivator for use creating remote-activation DCOM requests.
	 *
	 * @return the RemoteScmActivator instance.
	 */
	protected RemoteScmActivator getRemoteScmActivator() throws Exception {
		return new RemoteScmActivator(this);
	}

	/**
	 * Returns an ObjectExporter endpoint for use in invoking remote ObjectExporter endpoints.
	 *
	 * @return the ObjectExporter instance.
	 */
	protected ObjectExporter getObjectExporter() throws Exception {
		return new ObjectExporter(this);
	}

	/**
	 * Creates the task that periodically clears reclaimed references and pings the current ping set.
	 */
	protected void createPingTimerTask() {
		pingTimerTask = new PingTimerTask();
	}

	/**
	 * Starts the ping timer task if it isn't already running.  Does nothing if the
	 * task is already running.
	 */
	private void startPingTimer() {
		// The timer starts lazily on the first ping-set addition. The interval is also the initial
		// delay, so the first ping goes out one interval after the first addition.
		if (pingTimerExecutor == null) {
            int pingIntervalSecs = gpc.getValue(
            	"rpc.ping.timer.interval.secs",
            	GlobalPropertyConstants.DEFAULT_RPC_PING_TIMER_INTERVAL_SECS_VALUE).
                intValue();
            createPingTimerTask();
			// A single thread means ping ticks never overlap, and the ping set is driven by one
			// thread at a time.
			pingTimerExecutor = Executors.newSingleThreadScheduledExecutor();
			pingTimerExecutor.scheduleAtFixedRate(
				pingTimerTask,
				pingIntervalSecs,
				pingIntervalSecs,
				TimeUnit.SECONDS);
		}
	}

	/**
	 * Stops the ping timer task if it is running.  Does nothing if the
	 * task isn't running.
	 *
	 * Note that this method should not be invoked from a ping timer task - ideally it should be
	 * invoked from close().
	 */
	private void stopPingTimer() {
		if (pingTimerExecutor != null) {
			try {
				// shutdown lets a running tick finish within the timeout. shutdownNow then
				// interrupts anything still running.
				pingTimerExecutor.shutdown();
				pingTimerExecutor.awaitTermination(PING_TIMER_SHUTDOWN_TIMEOUT_SEC, TimeUnit.SECONDS);
			} catch(InterruptedException e) {
				// Ignore
			} finally {
				pingTimerExecutor.shutdownNow();
			}
			pingTimerTask = null;
			pingTimerExecutor = null;
		}
	}

	/**
	 * Send a ping request for the current ping set.
	 */
	private void processPingSet() {
		boolean doClose = false;
		// If we have changes, then send a complex ping request
		if (pingSet.hasUncomittedChanges()) {
			ComplexPingResponse response;
			try {
				log.info("ComplexPing {}...", pingSet);
				ObjectExporter objectExporter = getObjectExporter();
				response = objectExporter.complexPing(
					pingSet.getSetId(),
					pingSet.getNextSeqNum(),
					pingSet.getOidsToAdd(),
					pingSet.getOidsToDelete());

				// Make sure the call was successful
				HResult hr = response.getHResult();
				if(hr.failed()) {
					log.error(String.format("ComplexPing failed %s, hr=%s", pingSet, hr));
					doClose = true;
				} else {
					// Commit the result - the id may have changed after the ping request
					pingSet.commit(response.getPingSetId());
				}

			} catch (Exception e) {
				log.error("ComplexPing failed {}: {}", pingSet, e.getMessage());
				log.debug("Exception details: ", e);
				doClose = true;
			}
		} else if (pingSet.exists()) {
			// We don't have any changes to process
			// Send a simple ping and log any errors
			try {
				log.debug("SimplePing {}...", pingSet);
				ObjectExporter objectExporter = getObjectExporter();
				SimplePingResponse response = objectExporter.simplePing(pingSet.getSetId());
				// Check the HResult value
				HResult hr = response.getHResult();
				if(hr.failed()) {
					log.error(String.format("SimplePing failed %s, hr=%s", pingSet, hr));
					doClose = true;
				}
			} catch (Exception e) {
				log.error("SimplePing failed, {}: {}", pingSet, e.getMessage());
				log.debug("Exception details: ", e);
				doClose = true;
			}
		}
		// Any failed ping closes the whole session. Close runs on its own thread, as it stops the timer.
		if(doClose) {
			new Thread(() -> {
				try {
					// Close the session - there may or may not be any OXID/IPID/OID entries to clean up
					close();
				} catch (IOException e) {
					// Ignore
				}
			}).start();
		}
	}

	/**
	 * Delete the current ping set at the server by removing all of its OIDs.
	 */
	private void deletePingSet() {
		// The set is deleted with a complex ping that adds nothing and deletes every OID it holds.
		if (!pingSet.exists()) {
			// Ping set does not exist, so nothing to do
			return;
		}
		List<HyperPrimitive> oids = pingSet.getOids();
		if (CollectionUtils.isEmpty(oids)) {
			// We don't have a ping-set to delete
			return;
		}

		log.info("Deleting {}...", pingSet);

		// Delete the ping set at the server
		try {
			ObjectExporter objectExporter = getObjectExporter();
			ComplexPingResponse response = objectExporter.complexPing(
				pingSet.getSetId(),
				pingSet.getNextSeqNum(),
				Collections.emptyList(), oids);
			HResult hr = response.getHResult();
			if(hr.failed()) {
				log.warn(String.format("Failed to delete %s, hr=%s", pingSet, hr));
			} else {
				// Commit the result - the id may have changed after the ping request
				pingSet.commit(response.getPingSetId());
			}
		} catch (Exception e) {
			// Ignore apart from a log entry
			log.error("Failed to delete PingSet={}: {}", pingSet, e.getMessage());
			log.debug("Exception details: ", e);
		}
	}

	private void checkNotClosed() throws DComException {
		if(isClosed) {
			throw new DComException(
				HResultErrorCode.RPC_E_CONNECTION_TERMINATED,
				String.format("DComSession %s is closed", redactedSessionId));
		}
	}

	@Override
	public void close() throws IOException {
		boolean doClose = false;
		// Ensure that the clean-up is only done once
		synchronized(closeLock) {
			// Only the first caller does the clean-up. isClosed is set before clean-up starts, so
			// checkNotClosed rejects new work while it runs.
			if (!isClosed) {
				doClose = true;
				isClosed = true;
			}
		}
		if (!doClose) {
			return;
		}

		try {
			putMDCContext();

			log.info(String.format("Closing DComSession %s...", redactedSessionId));

			// If the epmap connection is available ok, then do a full clean-up of the session
			// Otherwise just close the instance and release any reclaimed references
			boolean doFullCleanup = epMapConnection != null && !epMapConnection.isError() && !epMapConnection.isClosed();

			// First, stop the ping timer to keep housekeeping out of the way
			stopPingTimer();

			if(doFullCleanup) {
				// Call release on all references
				releaseAllReferencedObjects();
			}

			// Release any reclaimed objects
			releaseUnreferencedObjects();

			if(doFullCleanup) {
				// Delete the ping set at the server
				deletePingSet();
			}

			// Now terminate the rpc and epmap connections
			for(TcpRpcConnection c : connectionMap.values()) {
				try {
					c.close();
				} catch (Exception e) {
					log.error("Failed to close connection to hostname={}, port={}: {}", c.getDnsHostName(), c.getPort(), e.getMessage());
					log.debug("Exception details: ", e);
				}
			}
			// Cleared so the map holds no closed connections after close.
			connectionMap.clear();

			if (epMapConnection != null) {
				try {
					epMapConnection.close();
				} catch (Exception e) {
					log.error("Failed to close epmap connection to hostname={}, port={}: {}",
						epMapConnection.getDnsHostName(), epMapConnection.getPort(), e.getMessage());
					log.debug("Exception details: ", e);
				}
				epMapConnection = null;
			}

			log.info(String.format("Closed DComSession %s", redactedSessionId));

		} finally {
			// The MDC entry is removed even when clean-up throws, so the session Id does not leak
			// into later log lines on this thread.
			removeMDCContext();
		}
	}

	public Uuid getSessionId() {
		return sessionId;
	}

	public String getRedactedSessionId() {
		return redactedSessionId;
	}

	/**
	 * Adds session id in to the log context.
	 */
	public void putMDCContext() {
		MDC.put("rpcSessId",
				String.format("[%s=%s]", "rpcSessId", redactedSessionId));
	}

	/**
	 * Removes session id from the log context.
	 */
	public void removeMDCContext() {
		MDC.remove("rpcSessId");
	}
}
