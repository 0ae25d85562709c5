/*
 * Serves two host properties to the data service: a flattened snapshot of performance counters and
 * the metadata of their object and counter types. getProperties hands each request to getResult,
 * which finds the server for the host reference, then fetches or creates a VTopMain in the shared
 * SnapshotStore. It configures and starts that VTopMain, stores it back, and converts its latest
 * snapshot with getVTopSnapshot or getVTopCounterMetadata. sessionEnded passes an ending client's
 * ID to the store's deleteVTopMain.
 */
package com.vmware.esxtopngcsvc;

import com.vmware.esxtopngcsvc.data.model.PerfCounterMetadata;
import com.vmware.esxtopngcsvc.data.model.PerfCounterSnapshot;
import com.vmware.esxtopngcsvc.data.model.PerfObjectMetadata;
import com.vmware.esxtopngcsvc.data.model.PerfObjectSnapshot;
import com.vmware.esxtopngcsvc.data.model.VTopCounterMetadata;
import com.vmware.esxtopngcsvc.data.model.VTopSnapshot;
import com.vmware.esxtopngcsvc.data.vtop.BatchUtil;
import com.vmware.esxtopngcsvc.data.vtop.VTopMain;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.security.ClientSessionEndListener;
import com.vmware.vise.usersession.ServerInfo;
import com.vmware.vise.usersession.UserSession;
import com.vmware.vise.usersession.UserSessionService;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.data.VimObjectReferenceService;
import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObjectType;
import com.vmware.vtop.data.reader.PerfObjectSnapshotReader;
import com.vmware.vtop.data.reader.SnapshotReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Acts as both the property provider registered for hosts and the listener told when a client
 * session ends.
 */
public class EsxtopngcsvcImpl implements PropertyProviderAdapter, ClientSessionEndListener{
	/**
	 * Type name and the two property names advertised at registration; requested names are matched
	 * against the property names ignoring case.
	 */
	private static final String HOST_TYPE = "HostSystem";
	private static final String VTOPSNAPSHOT_PROPERTY = "vTopSnapshot";
	private static final String VTOPCOUNTERMETADATA_PROPERTY = "vTopCounterMetadata";

	private final UserSessionService _userSessionService;
	private final VimObjectReferenceService _vimObjectReferenceService;
	/**
	 * Keeps VTopMain instances between requests so a client's later calls reuse the same
	 * collector.
	 */
	private final SnapshotStore _snapshotStore;
	private static final Log _logger = LogFactory.getLog(EsxtopngcsvcImpl.class);


	
	@Override
	public void sessionEnded(String clientId) {
		_snapshotStore.deleteVTopMain(clientId);
	}
	
	/**
	 * Advertises one type, HostSystem, with both properties, so the registry routes only those
	 * requests here.
	 */
	private TypeInfo[] getProvidedTypeInfos() {
		TypeInfo hostTypeInfo = new TypeInfo();
		hostTypeInfo.type = HOST_TYPE;
		hostTypeInfo.properties = new String[] {VTOPSNAPSHOT_PROPERTY, VTOPCOUNTERMETADATA_PROPERTY };
				
		return new TypeInfo[] {hostTypeInfo};
	}
	
	public EsxtopngcsvcImpl(
			UserSessionService userSessionService,
			VimObjectReferenceService vimObjectReferenceService,
		    DataServiceExtensionRegistry registry,
		    SnapshotStore snapshotStore) {

		_userSessionService = userSessionService;
		_vimObjectReferenceService = vimObjectReferenceService;
		registry.registerDataAdapter(this, getProvidedTypeInfos());
		_snapshotStore=snapshotStore;
	}

	public ResultSet getResult(PropertyRequestSpec propertyRequest) {
		// Accepts only requests naming exactly one object and at least one property spec; anything
		// else yields null rather than an error.
		if(propertyRequest == null || propertyRequest.objects == null || propertyRequest.objects.length != 1
				|| propertyRequest.properties == null || propertyRequest.properties.length == 0) {
			return null;
		}
		Object hostRef = propertyRequest.objects[0];
		ManagedObjectReference hostMor = new ManagedObjectReference();
		hostMor.setType(_vimObjectReferenceService.getResourceObjectType(hostRef));
		hostMor.setValue(_vimObjectReferenceService.getValue(hostRef));
		// The server GUID selects which of the session's servers, and so which VcService, the
		// collector talks to.
		String serverGuid = _vimObjectReferenceService.getServerGuid(hostRef);

		ServerInfo serverInfoObject=getServerInfoObject(serverGuid);
		String serverName=serverInfoObject.name;
		// Only the first property spec is read, and it must name exactly one property.
		PropertySpec propertySpec = propertyRequest.properties[0];
		if(propertySpec.propertyNames == null || propertySpec.propertyNames.length != 1) {
			return null;
		}
		VcService vcs = VimSessionUtil.getService(serverInfoObject.serviceGuid);
		String clientId=_userSessionService.getUserSession().clientId;
		// The first parameter must be a list: index 0 is the host name, 1 the batch mode, 2 a key
		// part, and an optional index 3 the VM-only setting. For client "c1" and
		// ["h1","startbatch","x"], the store key is "c1h1x".
		ArrayList<String>  args=(ArrayList)propertySpec.parameters[0].parameter;
		VTopMain vtop=_snapshotStore.getVTopMain(clientId+args.get(0)+args.get(2));

		if(vtop==null){
			// A new collector keeps only one snapshot in its repository, so getLastSnapshot
			// returns the latest sample.
			vtop=new VTopMain();
			vtop.getRepository().setMaxSnapshots(1);
		}

		// Server, host, batch mode and service are set again on every request, so a reused
		// collector follows the latest parameters before start is called.
		vtop.setServerName(serverName);
		vtop.setHostName(args.get(0));
		vtop.setBatch(args.get(1));
		if(args.size()==4){
			vtop.setVMOnly(args.get(3));
		}
		vtop.setVcService(vcs);
		vtop.start();
		// Stored back under the same key, so a new collector becomes the reused one for later
		// calls with matching parameters.
		_snapshotStore.updateVTopMain(clientId+args.get(0)+args.get(2),vtop);

		ResultSet result = new ResultSet();
		
		ArrayList<ResultItem> ris = new ArrayList<ResultItem>();
		// The collector is already started and stored before this check, so an unknown property
		// name still leaves it running and returns null.
		if(VTOPSNAPSHOT_PROPERTY.equalsIgnoreCase(propertySpec.propertyNames[0])) {
			try {
				ResultItem ri = new ResultItem();
				ri.resourceObject = hostRef;
				PropertyValue pv = new PropertyValue();
				pv.resourceObject = hostRef;
				pv.propertyName = propertySpec.propertyNames[0];
				// The repository's datasource value is what ends up in the snapshot's host field.
				pv.value = getVTopSnapshot(vtop.getDataSource(),vtop.getRepository().getDatasource(),vtop.getRepository().getLastSnapshot(),vtop.isStopBatch());
				ri.properties = new PropertyValue[] { pv} ;
				ris.add(ri);
				result.items = new ResultItem[] {ri};
			} catch (Exception e) {
				// Failures during conversion are reported through the result's error field instead
				// of being thrown to the caller.
				result.error = e;
			}
		} else if (VTOPCOUNTERMETADATA_PROPERTY.equalsIgnoreCase(propertySpec.propertyNames[0])) {
			try {
				ResultItem ri = new ResultItem();
				ri.resourceObject = hostRef;
				PropertyValue pv = new PropertyValue();
				pv.resourceObject = hostRef;
				pv.propertyName = propertySpec.propertyNames[0];
				pv.value = getVTopCounterMetadata(vtop.getRepository().getLastSnapshot());
				ri.properties = new PropertyValue[] { pv} ;
				result.items = new ResultItem[] {ri};
			} catch (Exception e) {
				result.error = e;
			}
		} else {
			return null;
		}

		return result;
	}

	@Override
	public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
		ResultSet result = getResult(propertyRequest); 
		return result;
	}
	
	/**
	 * Copies every object in the reader into model objects: each counter value by ID, the object's
	 * name and type ID, its parent's ID, and the IDs of its related objects. The batch string then
	 * decides whether the raw snapshot is also written to a batch file.
	 */
	public static  VTopSnapshot getVTopSnapshot(String dataSource, String hostName, SnapshotReader _snapshot,String isBatch) {
		VTopSnapshot vtopsnapshot = new VTopSnapshot();
		vtopsnapshot.host = hostName;
		vtopsnapshot.sid = _snapshot.getSid();
		vtopsnapshot.upTime = _snapshot.getUptime();
		vtopsnapshot.elapsedTime = _snapshot.getElapsedTime();
		vtopsnapshot.date = _snapshot.getDate();
		Set<Integer> Oids = _snapshot.getAllOids();
		for (Integer oid : Oids) {
			PerfObjectSnapshot _obj = new PerfObjectSnapshot();
			PerfObjectSnapshotReader obj = _snapshot.getPerfObjectSnapshotReader(oid);
			Set<Integer> Cids = obj.getAllCids();
			for (Integer cid : Cids) {
				PerfCounterSnapshot _counter = new PerfCounterSnapshot();
				_counter.cid = cid;
				_counter.value = obj.getCounterValue(cid).getValue();
				_obj.counterValues.add(_counter);
			}
			_obj.oid = oid;
			_obj.name = obj.getPerfObject().getName();
			_obj.otid = obj.getPerfObject().getType().getTid();
			// Objects without a parent keep parentOid at the int default of 0.
			if (obj.getParent() != null) {
				_obj.parentOid = obj.getParent().getPerfObject().getOid();
			}
			Set<PerfObjectType> relatedTypes = obj.getRelatedObjectTypes();
			// Related objects of every type are merged into one childOids list, with no check for
			// repeated IDs.
			for (PerfObjectType relatedType : relatedTypes) {
				Set<PerfObjectSnapshotReader> childSnapshots = obj.getRelatedObjects(relatedType);
				for (PerfObjectSnapshotReader child : childSnapshots) {
					_obj.childOids.add(child.getPerfObject().getOid());
				}
			}
			vtopsnapshot.objects.add(_obj);
		}

		// batch file creation
		if(isBatch.equalsIgnoreCase("startbatch")){
			try{
				BatchUtil.writeBatchFile(_snapshot,dataSource);
			}catch (Exception e){
				_logger.error(e.toString());
			}
		}
		else if(isBatch.equalsIgnoreCase("stopbatch")){
		}

		
		return vtopsnapshot;
	}	
	
	/**
	 * Builds metadata for each object type used in the snapshot, listing every counter that type
	 * defines with its ID, display name, description and raw data type name.
	 */
	public static VTopCounterMetadata getVTopCounterMetadata(SnapshotReader snapshot) {
		VTopCounterMetadata vtopcountermetadata = new VTopCounterMetadata();
		Vector<PerfObjectType> objTypes = new Vector<PerfObjectType>();
		objTypes.addAll(snapshot.getUsedPerfObjectTypes());
		for (PerfObjectType objType : objTypes) {
			PerfObjectMetadata objmetadata = new PerfObjectMetadata();
			objmetadata.otid = objType.getTid();
			objmetadata.displayName = objType.getDisplayName();
			Collection<PerfCounter> counters = objType.getCounters();
			for (PerfCounter counter : counters) {
				PerfCounterMetadata countermetadata = new PerfCounterMetadata();
				countermetadata.cid = counter.getCid();
				countermetadata.displayName = counter.getDisplayName();
				countermetadata.description = counter.getDescription();
				// The data type is sent as the name its toString gives, not as the type object.
				countermetadata.dataType = counter.getRawDataType().toString();
				objmetadata.counterTypes.add(countermetadata);
			}
			vtopcountermetadata.objectTypes.add(objmetadata);
		}
		return vtopcountermetadata;
	}
	
	/**
	 * Returns the first of the session's servers whose service GUID equals the given one ignoring
	 * case, or null when none matches.
	 */
	private ServerInfo getServerInfoObject(String serverGuid){
		UserSession userSession = _userSessionService.getUserSession();
		for (ServerInfo sinfo : userSession.serversInfo){
			if(sinfo.serviceGuid.equalsIgnoreCase(serverGuid)){
				return sinfo;
			}
		}
		return null;
	}

}
