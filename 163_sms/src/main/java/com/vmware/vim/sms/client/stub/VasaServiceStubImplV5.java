/*
 * Adapts operations expressed in com.vmware.vim.vasa.xsd request and response types onto a
 * VasaServiceStub that works in com.vmware.vim.vasa._3_5.xsd types. Almost every method follows
 * the same steps: the shared Dozer mapper converts the caller's request into the matching _3_5
 * class, the stub makes the remote call, and the mapper converts the _3_5 response back. Each
 * checked _3_5 fault the method catches is rethrown as the same-named fault from
 * com.vmware.vim.vasa, built from the caught one, while RemoteException passes through untouched.
 * The constructor creates the stub that every other method uses. queryPointInTimeReplica is the
 * only method that edits the mapped request before sending it.
 */
package com.vmware.vim.sms.client.stub;

import com.github.dozermapper.core.Mapper;
import com.vmware.vim.binding.sms.storage.replication.QueryPointInTimeReplicaParam;
import com.vmware.vim.vasa.ActivateProviderFailed;
import com.vmware.vim.vasa.InactiveProvider;
import com.vmware.vim.vasa.InvalidArgument;
import com.vmware.vim.vasa.InvalidCertificate;
import com.vmware.vim.vasa.InvalidLogin;
import com.vmware.vim.vasa.InvalidProfile;
import com.vmware.vim.vasa.InvalidSession;
import com.vmware.vim.vasa.LostAlarm;
import com.vmware.vim.vasa.LostEvent;
import com.vmware.vim.vasa.NotFound;
import com.vmware.vim.vasa.NotImplemented;
import com.vmware.vim.vasa.NotSupported;
import com.vmware.vim.vasa.OutOfResource;
import com.vmware.vim.vasa.PermissionDenied;
import com.vmware.vim.vasa.StorageFault;
import com.vmware.vim.vasa.TooMany;
import com.vmware.vim.vasa.VasaProviderBusy;
import com.vmware.vim.vasa._3_5.VasaServiceStub;
import com.vmware.vim.vasa.xsd.ActivateProviderExResponse;
import com.vmware.vim.vasa.xsd.BindingChangeComplete;
import com.vmware.vim.vasa.xsd.BindingChangeCompleteResponse;
import com.vmware.vim.vasa.xsd.CancelBindingChange;
import com.vmware.vim.vasa.xsd.CancelBindingChangeResponse;
import com.vmware.vim.vasa.xsd.FailoverReplicationGroup;
import com.vmware.vim.vasa.xsd.FailoverReplicationGroupResponse;
import com.vmware.vim.vasa.xsd.GetActiveAlarm;
import com.vmware.vim.vasa.xsd.GetActiveAlarmResponse;
import com.vmware.vim.vasa.xsd.GetAlarmsResponse;
import com.vmware.vim.vasa.xsd.GetEventsResponse;
import com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse;
import com.vmware.vim.vasa.xsd.GetTaskUpdateResponse;
import com.vmware.vim.vasa.xsd.PostPolicyReconfigureNotify;
import com.vmware.vim.vasa.xsd.PrepareFailoverReplicationGroup;
import com.vmware.vim.vasa.xsd.PrepareFailoverReplicationGroupResponse;
import com.vmware.vim.vasa.xsd.PrepareForBindingChange;
import com.vmware.vim.vasa.xsd.PrepareForBindingChangeResponse;
import com.vmware.vim.vasa.xsd.PromoteReplicationGroup;
import com.vmware.vim.vasa.xsd.PromoteReplicationGroupResponse;
import com.vmware.vim.vasa.xsd.QueryArraysResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse;
import com.vmware.vim.vasa.xsd.QueryBackingStoragePools;
import com.vmware.vim.vasa.xsd.QueryBackingStoragePoolsResponse;
import com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse;
import com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse;
import com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse;
import com.vmware.vim.vasa.xsd.QueryCatalogResponse;
import com.vmware.vim.vasa.xsd.QueryComplianceResultResponse;
import com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse;
import com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainer;
import com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse;
import com.vmware.vim.vasa.xsd.QueryDrsMigrationCapabilityForPerformanceEx;
import com.vmware.vim.vasa.xsd.QueryDrsMigrationCapabilityForPerformanceExResponse;
import com.vmware.vim.vasa.xsd.QueryFaultDomain;
import com.vmware.vim.vasa.xsd.QueryFaultDomainResponse;
import com.vmware.vim.vasa.xsd.QueryMatchingContainer;
import com.vmware.vim.vasa.xsd.QueryMatchingContainerResponse;
import com.vmware.vim.vasa.xsd.QueryPointInTimeReplica;
import com.vmware.vim.vasa.xsd.QueryPointInTimeReplicaResponse;
import com.vmware.vim.vasa.xsd.QueryPolicy;
import com.vmware.vim.vasa.xsd.QueryPolicyResponse;
import com.vmware.vim.vasa.xsd.QueryReplicationGroup;
import com.vmware.vim.vasa.xsd.QueryReplicationGroupResponse;
import com.vmware.vim.vasa.xsd.QueryReplicationPeer;
import com.vmware.vim.vasa.xsd.QueryReplicationPeerResponse;
import com.vmware.vim.vasa.xsd.QueryResourceMetadataResponse;
import com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse;
import com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse;
import com.vmware.vim.vasa.xsd.QueryStorageContainerResponse;
import com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse;
import com.vmware.vim.vasa.xsd.QueryStorageLunsResponse;
import com.vmware.vim.vasa.xsd.QueryStoragePortsResponse;
import com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse;
import com.vmware.vim.vasa.xsd.RegisterCACertificatesAndCRLsResponse;
import com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse;
import com.vmware.vim.vasa.xsd.RequestCSRResponse;
import com.vmware.vim.vasa.xsd.ReverseReplicateGroup;
import com.vmware.vim.vasa.xsd.ReverseReplicateGroupResponse;
import com.vmware.vim.vasa.xsd.SetContextResponse;
import com.vmware.vim.vasa.xsd.SpaceStatsForStorageContainer;
import com.vmware.vim.vasa.xsd.SpaceStatsForStorageContainerResponse;
import com.vmware.vim.vasa.xsd.SyncReplicationGroup;
import com.vmware.vim.vasa.xsd.SyncReplicationGroupResponse;
import com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStart;
import com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStartResponse;
import com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStop;
import com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStopResponse;

import java.rmi.RemoteException;

import org.apache.axis2.AxisFault;
import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.context.ConfigurationContext;

/*
 * 
 * This class inherits from <code>VasaServiceStubSkeletonImpl</code>.
 * 
 */ 
public class VasaServiceStubImplV5 extends VasaServiceStubSkeletonImpl {
	/**
	 * Set once by the constructor and never reassigned in the shown code. Every operation,
	 * _getServiceClient and cleanup dereference it. The null initial value is never seen from
	 * outside, because a failed construction produces no instance.
	 */
	private VasaServiceStub stub = null;
	/**
	 * One mapper handles both directions: it builds each _3_5 request from the caller's object and
	 * each caller-side response from the stub's result. It is fetched from
	 * DozerBeanMapperSingleton when the instance is created, and this class keeps no other mapping
	 * state.
	 */
	private final Mapper mapper = DozerBeanMapperSingleton.getInstance();
	
	/** 
	 * Creates a new <code>VasaServiceStubImplV5</code> object.
	 * <p>
	 * It instantiates an internal <code>VasaServiceStub</code> used to call
	 * the real Vasa web service APIs.
	 * 
	 * @param configurationContext 
	 * @param targetEndpoint
	 */
	public VasaServiceStubImplV5(ConfigurationContext configurationContext, String targetEndpoint) throws AxisFault {
		// The configuration and endpoint go straight to the stub. If the stub throws AxisFault the
		// constructor fails, so no adapter exists with a null stub.
		this.stub = new VasaServiceStub(configurationContext, targetEndpoint);
	}
	
	/**
	 * Returns the ServiceClient.
	 * 
	 * @return Service client. 
	 */
	public ServiceClient _getServiceClient(){
		// Pure delegation with no mapping. This adapter holds no client of its own, so the stub's
		// client is the only one involved in its calls.
		return stub._getServiceClient();
	}
	
	/**
	 * This method cleans up anything which has been allocated in <code>VasaServiceStub</code>. 
	 * 
	 * @throws AxisFault
	 */
	public void cleanup() throws AxisFault {
		// Only the stub is cleaned. The mapper and the stub reference stay in place, and nothing
		// in this class blocks later calls from reaching the stub afterwards.
		stub.cleanup();
	}
	
	/**
	 * Shows the shared pattern. The caller's GetAlarms is mapped to the _3_5 GetAlarms, the stub
	 * is called, and the result is mapped back. Any _3_5 fault the method catches is swapped for
	 * its com.vmware.vim.vasa twin. For example, if the stub throws _3_5.InvalidSession, the
	 * matching catch builds com.vmware.vim.vasa.InvalidSession from it and throws that, while a
	 * RemoteException is not caught and reaches the caller as is. LostAlarm is translated by this
	 * method alone.
	 */
	public GetAlarmsResponse getAlarms(com.vmware.vim.vasa.xsd.GetAlarms input0) throws RemoteException, LostAlarm,
			InvalidArgument, InvalidSession, StorageFault {
			
		// Request conversion happens before the try and before the stub call. If it throws, no
		// remote work has started and no fault translation applies.
		com.vmware.vim.vasa._3_5.xsd.GetAlarms request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.GetAlarms.class);
		
		GetAlarmsResponse response = null;
		// The try covers both the remote call and the response mapping. Its catches name only _3_5
		// fault classes, so a runtime failure in either step is not converted.
		try {
			com.vmware.vim.vasa._3_5.xsd.GetAlarmsResponse res = stub.getAlarms(request);
			// The caller receives a GetAlarmsResponse produced by the mapper, not the stub's _3_5
			// object. Callers therefore only ever handle com.vmware.vim.vasa.xsd types.
			response = mapper.map(res, GetAlarmsResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.LostAlarm e) {
			// Each catch passes the caught _3_5 fault into the constructor of the same-named
			// com.vmware.vim.vasa fault. What that constructor keeps from it is decided by that
			// class.
			throw new LostAlarm(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}
	
	/**
	 * Same flow as getAlarms, with LostEvent in place of LostAlarm. The other translated faults
	 * are InvalidArgument, InvalidSession and StorageFault, the basic trio that recurs through the
	 * entity queries below. LostEvent is translated only here.
	 */
	public com.vmware.vim.vasa.xsd.GetEventsResponse getEvents(com.vmware.vim.vasa.xsd.GetEvents input0) throws RemoteException, 
			LostEvent, InvalidArgument, InvalidSession, StorageFault {
			
		com.vmware.vim.vasa._3_5.xsd.GetEvents request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.GetEvents.class);
		
		GetEventsResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.GetEventsResponse res = stub.getEvents(request);
			response = mapper.map(res, GetEventsResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.LostEvent e) {
			throw new LostEvent(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}

	/**
	 * Translates only InvalidArgument, InvalidSession and StorageFault. Any other exception from
	 * the stub or the mapper, RemoteException included, propagates without wrapping.
	 */
	public com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse getNumberOfEntities(com.vmware.vim.vasa.xsd.GetNumberOfEntities input0) throws RemoteException, 
			InvalidArgument, InvalidSession, StorageFault {
			
		com.vmware.vim.vasa._3_5.xsd.GetNumberOfEntities request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.GetNumberOfEntities.class);
		
		GetNumberOfEntitiesResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.GetNumberOfEntitiesResponse res = stub.getNumberOfEntities(request);
			response = mapper.map(res, GetNumberOfEntitiesResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}
	
	/**
	 * Same three translated faults as getNumberOfEntities. The caller's QueryArrays is converted
	 * by the mapper, sent in one stub call, and the result is mapped into QueryArraysResponse with
	 * no filtering here.
	 */
	public com.vmware.vim.vasa.xsd.QueryArraysResponse queryArrays(com.vmware.vim.vasa.xsd.QueryArrays input0) throws RemoteException, 
			InvalidArgument, InvalidSession, StorageFault {
			
		com.vmware.vim.vasa._3_5.xsd.QueryArrays request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryArrays.class);
		
		QueryArraysResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryArraysResponse res = stub.queryArrays(request);
			response = mapper.map(res, QueryArraysResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}	

	/**
	 * Adds NotImplemented to the basic trio, so a _3_5.NotImplemented from the stub reaches the
	 * caller as com.vmware.vim.vasa.NotImplemented. The same four-fault set is reused by the other
	 * association queries and by the storage-entity listings further down.
	 */
	public com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystem(
		com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystem input0) throws RemoteException, NotImplemented, InvalidArgument, 
			InvalidSession, StorageFault {
			
		com.vmware.vim.vasa._3_5.xsd.QueryAssociatedCapabilityForFileSystem request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryAssociatedCapabilityForFileSystem.class);
		
		QueryAssociatedCapabilityForFileSystemResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryAssociatedCapabilityForFileSystemResponse res = 
				stub.queryAssociatedCapabilityForFileSystem(request);
			response = mapper.map(res, QueryAssociatedCapabilityForFileSystemResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	} 	

	/**
	 * Same four translated faults as the file-system variant. No validation is done here: whatever
	 * the mapper produces is sent, and rejecting bad input is left to the provider, which reports
	 * it through InvalidArgument.
	 */
	public com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLun(com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLun input0) throws RemoteException, 
			NotImplemented, InvalidArgument, InvalidSession, StorageFault {
			
		com.vmware.vim.vasa._3_5.xsd.QueryAssociatedCapabilityForLun request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryAssociatedCapabilityForLun.class);
		
		QueryAssociatedCapabilityForLunResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryAssociatedCapabilityForLunResponse res = stub.queryAssociatedCapabilityForLun(request);
			response = mapper.map(res, QueryAssociatedCapabilityForLunResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}		

	/**
	 * Another association query with the NotImplemented, InvalidArgument, InvalidSession,
	 * StorageFault set. Each association query is an independent remote call with no caching in
	 * this class, so following one association after another costs one round trip per step.
	 */
	public com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort(
		com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPort input0) throws RemoteException, NotImplemented, InvalidArgument, InvalidSession, StorageFault {
		 
		com.vmware.vim.vasa._3_5.xsd.QueryAssociatedLunsForPort request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryAssociatedLunsForPort.class);
		
		QueryAssociatedLunsForPortResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryAssociatedLunsForPortResponse res = stub.queryAssociatedLunsForPort(request);
			response = mapper.map(res, QueryAssociatedLunsForPortResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}
	
	/**
	 * Maps QueryAssociatedPortsForProcessor to its _3_5 namesake and maps the response back. The
	 * class literals fix that pairing, and the typed local variables make the compiler reject a
	 * literal of the wrong class.
	 */
	public com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor(
			com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessor input0) 
		throws RemoteException, NotImplemented, InvalidArgument, InvalidSession, StorageFault {
			
		com.vmware.vim.vasa._3_5.xsd.QueryAssociatedPortsForProcessor request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryAssociatedPortsForProcessor.class);
		
		QueryAssociatedPortsForProcessorResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryAssociatedPortsForProcessorResponse res = stub.queryAssociatedPortsForProcessor(request);
			response = mapper.map(res, QueryAssociatedPortsForProcessorResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	} 
	
	/**
	 * Same shape and same four translated faults as the other association queries. Only the
	 * request and response classes differ.
	 */
	public com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray(
			com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArray input0) 
		throws RemoteException, NotImplemented, InvalidArgument, InvalidSession, StorageFault {
			
		com.vmware.vim.vasa._3_5.xsd.QueryAssociatedProcessorsForArray request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryAssociatedProcessorsForArray.class);
		
		QueryAssociatedProcessorsForArrayResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryAssociatedProcessorsForArrayResponse res = stub.queryAssociatedProcessorsForArray(request);
			response = mapper.map(res, QueryAssociatedProcessorsForArrayResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}
	
	/**
	 * Translates a different set from the entity queries: NotFound, InvalidSession, StorageFault,
	 * InactiveProvider and VasaProviderBusy, with no InvalidArgument or NotImplemented. A busy or
	 * inactive provider therefore reaches the caller as its own fault type, separate from
	 * StorageFault.
	 */
	public com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse queryCapabilityMetadata(
			com.vmware.vim.vasa.xsd.QueryCapabilityMetadata input0) 
		throws RemoteException, InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy {
			
		com.vmware.vim.vasa._3_5.xsd.QueryCapabilityMetadata request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryCapabilityMetadata.class);
		
		QueryCapabilityMetadataResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryCapabilityMetadataResponse res = stub.queryCapabilityMetadata(request);
			response = mapper.map(res, QueryCapabilityMetadataResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotFound e) {
			throw new NotFound(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
			throw new InactiveProvider(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		}
	}
	
	/**
	 * Same five translated faults as queryCapabilityMetadata, so callers can handle profile and
	 * metadata lookups with one set of handlers. The request and response pass through the mapper
	 * unchanged.
	 */
	public com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse queryCapabilityProfile(
		com.vmware.vim.vasa.xsd.QueryCapabilityProfile input0) 
		throws RemoteException, InvalidSession, NotFound, StorageFault, InactiveProvider, VasaProviderBusy {
			
		com.vmware.vim.vasa._3_5.xsd.QueryCapabilityProfile request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryCapabilityProfile.class);

		QueryCapabilityProfileResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryCapabilityProfileResponse res = stub.queryCapabilityProfile(request);
			response = mapper.map(res, QueryCapabilityProfileResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotFound e) {
			throw new NotFound(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
			throw new InactiveProvider(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		}
	} 
	
	/**
	 * Takes no input, so no request is mapped and the stub call comes first; only the response
	 * goes through the mapper. It translates just InvalidSession and StorageFault, the smallest
	 * translated set in this class.
	 */
	public QueryCatalogResponse queryCatalog() throws RemoteException, InvalidSession, StorageFault {
		QueryCatalogResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryCatalogResponse res = stub.queryCatalog();
			response = mapper.map(res, QueryCatalogResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}

	
	/**
	 * Translates NotFound, InvalidArgument, InvalidSession and StorageFault. The Ex operation
	 * further down uses different request and response classes and a different fault set, so
	 * callers cannot swap one for the other.
	 */
	public com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformance(
			com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformance input0)
		throws RemoteException, InvalidArgument, NotFound, InvalidSession, StorageFault {
			
		com.vmware.vim.vasa._3_5.xsd.QueryDRSMigrationCapabilityForPerformance request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryDRSMigrationCapabilityForPerformance.class);
		
		QueryDRSMigrationCapabilityForPerformanceResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryDRSMigrationCapabilityForPerformanceResponse res = 
				stub.queryDRSMigrationCapabilityForPerformance(request);
			response = mapper.map(res, QueryDRSMigrationCapabilityForPerformanceResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotFound e) {
			throw new NotFound(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}	

	/**
	 * Returns to the NotImplemented, InvalidArgument, InvalidSession, StorageFault set. The four
	 * storage listings that follow (file systems, LUNs, ports, processors) share it exactly.
	 */
	public QueryStorageCapabilitiesResponse queryStorageCapabilities(
			com.vmware.vim.vasa.xsd.QueryStorageCapabilities input0) 
		throws RemoteException, NotImplemented, InvalidArgument, InvalidSession, StorageFault {
			
		com.vmware.vim.vasa._3_5.xsd.QueryStorageCapabilities request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryStorageCapabilities.class);
		
		QueryStorageCapabilitiesResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryStorageCapabilitiesResponse res = stub.queryStorageCapabilities(request);
			response = mapper.map(res, QueryStorageCapabilitiesResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}
	
	/**
	 * Converts the caller's file-system query, sends it, and maps the stub's result into
	 * QueryStorageFileSystemsResponse. For example, a _3_5.NotImplemented from the stub is
	 * rethrown as com.vmware.vim.vasa.NotImplemented and nothing is returned.
	 */
	public QueryStorageFileSystemsResponse queryStorageFileSystems(
			com.vmware.vim.vasa.xsd.QueryStorageFileSystems input0) 
		throws RemoteException, NotImplemented, InvalidArgument, InvalidSession, StorageFault {
			
		com.vmware.vim.vasa._3_5.xsd.QueryStorageFileSystems request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryStorageFileSystems.class);
		
		QueryStorageFileSystemsResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryStorageFileSystemsResponse res = stub.queryStorageFileSystems(request);
			response = mapper.map(res, QueryStorageFileSystemsResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}
	
	/**
	 * Same four faults. If mapping the response throws, none of the catches applies and the
	 * exception reaches the caller unwrapped, even though the remote call itself has already
	 * succeeded.
	 */
	public QueryStorageLunsResponse queryStorageLuns(com.vmware.vim.vasa.xsd.QueryStorageLuns input0) 
		throws RemoteException, NotImplemented, InvalidArgument, InvalidSession, StorageFault {
			
		com.vmware.vim.vasa._3_5.xsd.QueryStorageLuns request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryStorageLuns.class);
		
		QueryStorageLunsResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryStorageLunsResponse res = stub.queryStorageLuns(request);
			response = mapper.map(res, QueryStorageLunsResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}
	
	/**
	 * Same pattern for ports. The method adds no null of its own: the only value it returns is the
	 * mapper's output for the stub's response.
	 */
	public QueryStoragePortsResponse queryStoragePorts(com.vmware.vim.vasa.xsd.QueryStoragePorts input0) 
		throws RemoteException, NotImplemented, InvalidArgument, InvalidSession, StorageFault {
			
		com.vmware.vim.vasa._3_5.xsd.QueryStoragePorts request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryStoragePorts.class);
		
		QueryStoragePortsResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryStoragePortsResponse res = stub.queryStoragePorts(request);
			response = mapper.map(res, QueryStoragePortsResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}
	
	/**
	 * Last of the four storage listings sharing the NotImplemented, InvalidArgument,
	 * InvalidSession, StorageFault set. Like the others, it makes exactly one stub call per
	 * invocation.
	 */
	public QueryStorageProcessorsResponse queryStorageProcessors(com.vmware.vim.vasa.xsd.QueryStorageProcessors input0) 
		throws RemoteException, NotImplemented, InvalidArgument, InvalidSession, StorageFault {
			
		com.vmware.vim.vasa._3_5.xsd.QueryStorageProcessors request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryStorageProcessors.class);
		
		QueryStorageProcessorsResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryStorageProcessorsResponse res = stub.queryStorageProcessors(request);
			response = mapper.map(res, QueryStorageProcessorsResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}
	
	/**
	 * Translates only the basic three faults. The file-system and LUN identifier variants below
	 * also translate NotImplemented and NotFound.
	 */
	public com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity(
		com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntity input0) 
		throws RemoteException, InvalidArgument, InvalidSession, StorageFault {
			
		com.vmware.vim.vasa._3_5.xsd.QueryUniqueIdentifiersForEntity request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryUniqueIdentifiersForEntity.class);

		QueryUniqueIdentifiersForEntityResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryUniqueIdentifiersForEntityResponse res = stub.queryUniqueIdentifiersForEntity(request);
			response = mapper.map(res, QueryUniqueIdentifiersForEntityResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}	

	/**
	 * Translates five faults: NotImplemented, InvalidArgument, NotFound, InvalidSession and
	 * StorageFault. Callers can therefore handle NotFound separately from InvalidArgument, since
	 * each keeps its own com.vmware.vim.vasa type.
	 */
	public com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems(
			com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystems input0) 
		throws RemoteException, NotImplemented, InvalidArgument, NotFound, InvalidSession, StorageFault {
			
		com.vmware.vim.vasa._3_5.xsd.QueryUniqueIdentifiersForFileSystems request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryUniqueIdentifiersForFileSystems.class);
		
		QueryUniqueIdentifiersForFileSystemsResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryUniqueIdentifiersForFileSystemsResponse res = stub.queryUniqueIdentifiersForFileSystems(request);
			response = mapper.map(res, QueryUniqueIdentifiersForFileSystemsResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.NotFound e) {
			throw new NotFound(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}	

	/**
	 * Fault handling is identical to the file-system variant, with LUN request and response
	 * classes. The identifier data is converted entirely by the mapper, with no filtering or
	 * reordering here.
	 */
	public com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns(
			com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLuns input0) 
		throws RemoteException, NotImplemented, InvalidArgument, NotFound, InvalidSession, StorageFault {
			
		com.vmware.vim.vasa._3_5.xsd.QueryUniqueIdentifiersForLuns request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryUniqueIdentifiersForLuns.class);
		
		QueryUniqueIdentifiersForLunsResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryUniqueIdentifiersForLunsResponse res = stub.queryUniqueIdentifiersForLuns(request);
			response = mapper.map(res, QueryUniqueIdentifiersForLunsResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.NotFound e) {
			throw new NotFound(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}
	
	/**
	 * Translates InvalidCertificate and InvalidLogin along with InvalidSession and StorageFault.
	 * It is one of two methods here that translate InvalidLogin; the other is
	 * registerCACertificatesAndCRLs.
	 */
	public RegisterVASACertificateResponse registerVASACertificate(com.vmware.vim.vasa.xsd.RegisterVASACertificate input0) 
		throws RemoteException, InvalidCertificate, InvalidLogin, InvalidSession, StorageFault {		
				
		// The request object is converted whole. This adapter never reads its fields, so the data
		// the caller sets is exactly what the mapper carries into the _3_5 request.
		com.vmware.vim.vasa._3_5.xsd.RegisterVASACertificate request = 
			mapper.map(input0,
					com.vmware.vim.vasa._3_5.xsd.RegisterVASACertificate.class);
		
		RegisterVASACertificateResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.RegisterVASACertificateResponse res = 
				stub.registerVASACertificate(request);
			response = mapper.map(res, RegisterVASACertificateResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.InvalidCertificate e) {
			throw new InvalidCertificate(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidLogin e) {
			throw new InvalidLogin(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}
	
	/**
	 * Translates InvalidArgument, InvalidSession and StorageFault. The adapter keeps no copy of
	 * the request or of the SetContextResponse, so a failed call leaves nothing in this object to
	 * reset.
	 */
	public SetContextResponse setContext(com.vmware.vim.vasa.xsd.SetContext input0) 
		throws RemoteException, InvalidArgument, InvalidSession, StorageFault {
			
		com.vmware.vim.vasa._3_5.xsd.SetContext request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.SetContext.class);

		SetContextResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.SetContextResponse res = stub.setContext(request);
			response = mapper.map(res, SetContextResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}	
	
	/**
	 * Returns nothing, so only the request is mapped and a normal return is the sole sign of
	 * success. InvalidCertificate, InvalidSession and StorageFault are translated.
	 */
	public void unregisterVASACertificate(com.vmware.vim.vasa.xsd.UnregisterVASACertificate input0) 
		throws RemoteException, InvalidCertificate, InvalidSession, StorageFault {
		
		com.vmware.vim.vasa._3_5.xsd.UnregisterVASACertificate request = 
			mapper.map(input0,
					com.vmware.vim.vasa._3_5.xsd.UnregisterVASACertificate.class);
		
		try {
			stub.unregisterVASACertificate(request);
		} catch (com.vmware.vim.vasa._3_5.InvalidCertificate e) {
			throw new InvalidCertificate(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		}
	}	

	/**
	 * Translates six faults: NotFound, InvalidArgument, InvalidSession, StorageFault,
	 * InactiveProvider and VasaProviderBusy. queryCapabilityProfileForResource and
	 * queryDefaultProfileForStorageContainer use exactly the same six.
	 */
	public QueryComplianceResultResponse queryComplianceResult(com.vmware.vim.vasa.xsd.QueryComplianceResult input0) 
		throws RemoteException, NotFound, InvalidArgument, InvalidSession, StorageFault, InactiveProvider, VasaProviderBusy {
			
		com.vmware.vim.vasa._3_5.xsd.QueryComplianceResult request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryComplianceResult.class);

		QueryComplianceResultResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryComplianceResultResponse res = stub.queryComplianceResult(request);
			response = mapper.map(res, QueryComplianceResultResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotFound e) {
			throw new NotFound(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
			throw new InactiveProvider(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		}
	}	

	/**
	 * Same six faults as queryComplianceResult. The resource identification travels inside the
	 * mapped request, and this adapter adds nothing to it.
	 */
	public com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse queryCapabilityProfileForResource(
			com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResource input0) 
		throws RemoteException, NotFound, InvalidArgument, InvalidSession, StorageFault, InactiveProvider, VasaProviderBusy {
			
		com.vmware.vim.vasa._3_5.xsd.QueryCapabilityProfileForResource request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryCapabilityProfileForResource.class);

		QueryCapabilityProfileForResourceResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryCapabilityProfileForResourceResponse res = stub.queryCapabilityProfileForResource(request);
			response = mapper.map(res, QueryCapabilityProfileForResourceResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotFound e) {
			throw new NotFound(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
			throw new InactiveProvider(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		}
	} 	
	
	/**
	 * Translates NotImplemented, InvalidSession, StorageFault and VasaProviderBusy, but not
	 * InactiveProvider, InvalidArgument or NotFound. The array-scoped variant that follows
	 * translates all three of those.
	 */
	public com.vmware.vim.vasa.xsd.QueryStorageContainerResponse queryStorageContainer(
			com.vmware.vim.vasa.xsd.QueryStorageContainer input0) 
		throws RemoteException, InvalidSession, StorageFault, NotImplemented, VasaProviderBusy {
			
		com.vmware.vim.vasa._3_5.xsd.QueryStorageContainer request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryStorageContainer.class);

		QueryStorageContainerResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryStorageContainerResponse res = 
				stub.queryStorageContainer(request);
			response = mapper.map(res, QueryStorageContainerResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		}
	}

	/**
	 * Translates seven faults: NotImplemented, InvalidSession, StorageFault, InvalidArgument,
	 * NotFound, InactiveProvider and VasaProviderBusy. For example, a _3_5.InactiveProvider from
	 * the stub is rethrown by its own catch as com.vmware.vim.vasa.InactiveProvider, and no
	 * response is mapped.
	 */
	public com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse queryStorageContainerForArray(
			com.vmware.vim.vasa.xsd.QueryStorageContainerForArray input0) 
		throws RemoteException, InvalidSession, StorageFault, NotImplemented, InvalidArgument, 
			NotFound, InactiveProvider, VasaProviderBusy {
			
		com.vmware.vim.vasa._3_5.xsd.QueryStorageContainerForArray request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryStorageContainerForArray.class);

		QueryStorageContainerForArrayResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryStorageContainerForArrayResponse res = 
				stub.queryStorageContainerForArray(request);
			response = mapper.map(res, QueryStorageContainerForArrayResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.NotFound e) {
			throw new NotFound(e);
		} catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
			throw new InactiveProvider(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		}
	}

	/**
	 * No response is returned, so success means the stub call came back without a fault.
	 * InvalidArgument, InvalidSession, StorageFault and VasaProviderBusy are translated;
	 * activateProviderEx below also maps a response and adds ActivateProviderFailed.
	 */
	public void activateProvider(com.vmware.vim.vasa.xsd.ActivateProvider input0) 
		throws RemoteException, InvalidArgument, InvalidSession, StorageFault, VasaProviderBusy {
			
		com.vmware.vim.vasa._3_5.xsd.ActivateProvider request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.ActivateProvider.class);

		try {
			stub.activateProvider(request);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		}
	}

	/**
	 * Adds ActivateProviderFailed to activateProvider's four faults and maps the stub's
	 * ActivateProviderExResponse back. It is the only method here that translates
	 * ActivateProviderFailed.
	 */
	public com.vmware.vim.vasa.xsd.ActivateProviderExResponse activateProviderEx(com.vmware.vim.vasa.xsd.ActivateProviderEx input0) 
		throws RemoteException, InvalidArgument, InvalidSession, StorageFault, ActivateProviderFailed, VasaProviderBusy {
			
		com.vmware.vim.vasa._3_5.xsd.ActivateProviderEx request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.ActivateProviderEx.class);

		ActivateProviderExResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.ActivateProviderExResponse res = stub.activateProviderEx(request);
			response = mapper.map(res, ActivateProviderExResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.ActivateProviderFailed e) {
			throw new ActivateProviderFailed(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		}
	}
	
	/**
	 * Takes no input, so no request is mapped. It is one of three methods that translate
	 * PermissionDenied, here alongside InvalidSession, StorageFault and VasaProviderBusy.
	 */
	public RequestCSRResponse requestCSR() 
		throws RemoteException, InvalidSession, PermissionDenied, StorageFault, VasaProviderBusy {		
				
		RequestCSRResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.RequestCSRResponse res = stub.requestCSR();
			response = mapper.map(res, RequestCSRResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.PermissionDenied e) {
			throw new PermissionDenied(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		}
	}
	
	/**
	 * Void call that translates InvalidSession, InvalidCertificate, PermissionDenied, StorageFault
	 * and VasaProviderBusy. The certificate data is carried only by the mapped request.
	 */
	public void registerCASignedProviderCertificate(com.vmware.vim.vasa.xsd.RegisterCASignedProviderCertificate input0) 
		throws RemoteException, InvalidSession, InvalidCertificate, PermissionDenied, StorageFault, VasaProviderBusy {
		
		com.vmware.vim.vasa._3_5.xsd.RegisterCASignedProviderCertificate request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.RegisterCASignedProviderCertificate.class);

		try {
			stub.registerCASignedProviderCertificate(request);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidCertificate e) {
			throw new InvalidCertificate(e);
		} catch (com.vmware.vim.vasa._3_5.PermissionDenied e) {
			throw new PermissionDenied(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		}
	}
	
	/**
	 * Void like registerCASignedProviderCertificate and with the same five faults. Only the
	 * request class differs, and since there is no response, success is a normal return with
	 * nothing mapped back.
	 */
	public void refreshCACertificatesAndCRLs(com.vmware.vim.vasa.xsd.RefreshCACertificatesAndCRLs input0) 
		throws RemoteException, InvalidSession, InvalidCertificate, PermissionDenied, StorageFault, VasaProviderBusy {

		com.vmware.vim.vasa._3_5.xsd.RefreshCACertificatesAndCRLs request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.RefreshCACertificatesAndCRLs.class);

		try {
			stub.refreshCACertificatesAndCRLs(request);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidCertificate e) {
			throw new InvalidCertificate(e);
		} catch (com.vmware.vim.vasa._3_5.PermissionDenied e) {
			throw new PermissionDenied(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		}
	}
	
	/**
	 * Unlike refreshCACertificatesAndCRLs, this returns a mapped response and translates
	 * InvalidLogin instead of PermissionDenied. Its faults are InvalidCertificate, InvalidLogin,
	 * InvalidSession, StorageFault and VasaProviderBusy.
	 */
	public RegisterCACertificatesAndCRLsResponse registerCACertificatesAndCRLs(com.vmware.vim.vasa.xsd.RegisterCACertificatesAndCRLs input0) 
		throws RemoteException, InvalidCertificate, InvalidLogin, InvalidSession, StorageFault, VasaProviderBusy {
			
		com.vmware.vim.vasa._3_5.xsd.RegisterCACertificatesAndCRLs request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.RegisterCACertificatesAndCRLs.class);

		RegisterCACertificatesAndCRLsResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.RegisterCACertificatesAndCRLsResponse res = stub.registerCACertificatesAndCRLs(request);
			response = mapper.map(res, RegisterCACertificatesAndCRLsResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.InvalidCertificate e) {
			throw new InvalidCertificate(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidLogin e) {
			throw new InvalidLogin(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		}
	}
	
	/**
	 * The short names for the parameter and response resolve to the imported caller-side xsd
	 * classes. It translates the same six faults as queryComplianceResult.
	 */
	public QueryDefaultProfileForStorageContainerResponse queryDefaultProfileForStorageContainer(
			QueryDefaultProfileForStorageContainer input0) 
		throws RemoteException, NotFound, InvalidArgument, InvalidSession, StorageFault, InactiveProvider, VasaProviderBusy {
			
		com.vmware.vim.vasa._3_5.xsd.QueryDefaultProfileForStorageContainer request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryDefaultProfileForStorageContainer.class);

		QueryDefaultProfileForStorageContainerResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.QueryDefaultProfileForStorageContainerResponse res = stub.queryDefaultProfileForStorageContainer(request);
			response = mapper.map(res, QueryDefaultProfileForStorageContainerResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.NotFound e) {
			throw new NotFound(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
			throw new InactiveProvider(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		}
	} 	
	
	/**
	 * First of three binding-change operations that share one shape and one catch list:
	 * InvalidSession, NotImplemented, VasaProviderBusy, InvalidArgument, NotFound, StorageFault
	 * and InactiveProvider. The adapter keeps no state between these calls, so any ordering among
	 * prepare, cancel and complete is left to the caller and the provider.
	 */
	public PrepareForBindingChangeResponse prepareForBindingChange(PrepareForBindingChange input0) 
		throws RemoteException, InvalidSession, InvalidArgument, NotFound, VasaProviderBusy, StorageFault, TooMany, NotImplemented, InactiveProvider {
		
		com.vmware.vim.vasa._3_5.xsd.PrepareForBindingChange request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.PrepareForBindingChange.class);

		PrepareForBindingChangeResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.PrepareForBindingChangeResponse res = stub.prepareForBindingChange(request);
			response = mapper.map(res, PrepareForBindingChangeResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.NotFound e) {
			throw new NotFound(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
			throw new InactiveProvider(e);
		}
	}		
	
	/**
	 * Same seven translated faults as prepareForBindingChange, with a different request class.
	 * Nothing here checks that a matching prepare call was made earlier.
	 */
	public CancelBindingChangeResponse cancelBindingChange(CancelBindingChange input0) 
		throws RemoteException, InvalidSession, InvalidArgument, NotFound, VasaProviderBusy, StorageFault, TooMany, NotImplemented, InactiveProvider {
		
		com.vmware.vim.vasa._3_5.xsd.CancelBindingChange request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.CancelBindingChange.class);

		CancelBindingChangeResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.CancelBindingChangeResponse res = stub.cancelBindingChange(request);
			response = mapper.map(res, CancelBindingChangeResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.NotFound e) {
			throw new NotFound(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
			throw new InactiveProvider(e);
		}
	}	
	
	/**
	 * Completes the binding-change trio with the identical catch list. Each of the three is a
	 * separate stub invocation, sharing only the stub and mapper fields.
	 */
	public BindingChangeCompleteResponse bindingChangeComplete(BindingChangeComplete input0) 
		throws RemoteException, InvalidSession, InvalidArgument, NotFound, VasaProviderBusy, StorageFault, TooMany, NotImplemented, InactiveProvider {		
		
		com.vmware.vim.vasa._3_5.xsd.BindingChangeComplete request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.BindingChangeComplete.class);

		BindingChangeCompleteResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.BindingChangeCompleteResponse res = stub.bindingChangeComplete(request);
			response = mapper.map(res, BindingChangeCompleteResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.NotFound e) {
			throw new NotFound(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
			throw new InactiveProvider(e);
		}
	}	

	/**
	 * Translates the same seven faults as the binding-change operations. The method makes exactly
	 * one stub call, so any polling for further updates has to be done by the caller calling
	 * again.
	 */
	public com.vmware.vim.vasa.xsd.GetTaskUpdateResponse getTaskUpdate(
			com.vmware.vim.vasa.xsd.GetTaskUpdate input0) 
		throws RemoteException, InvalidSession, NotFound, VasaProviderBusy, InvalidArgument, StorageFault, NotImplemented, InactiveProvider {
		
		com.vmware.vim.vasa._3_5.xsd.GetTaskUpdate request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.GetTaskUpdate.class);

		GetTaskUpdateResponse response = null;
		try {
			com.vmware.vim.vasa._3_5.xsd.GetTaskUpdateResponse res = stub.getTaskUpdate(request);
			response = mapper.map(res, GetTaskUpdateResponse.class);
			return response;
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.NotFound e) {
			throw new NotFound(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
			throw new InactiveProvider(e);
		}
	}
	
	/**
	 * Translates NotImplemented, InvalidSession, StorageFault, InvalidArgument, InactiveProvider
	 * and VasaProviderBusy. queryDrsMigrationCapabilityForPerformanceEx below translates the same
	 * six.
	 */
	public QueryBackingStoragePoolsResponse queryBackingStoragePools(
			QueryBackingStoragePools input0) 
		throws RemoteException, InvalidSession, InvalidArgument, StorageFault, NotImplemented, 
			InactiveProvider, VasaProviderBusy {
			
		com.vmware.vim.vasa._3_5.xsd.QueryBackingStoragePools request = 
			mapper.map(input0, com.vmware.vim.vasa._3_5.xsd.QueryBackingStoragePools.class);

		QueryBackingStoragePoolsResponse response = null;
		try {
			 com.vmware.vim.vasa._3_5.xsd.QueryBackingStoragePoolsResponse res = 
			 	stub.queryBackingStoragePools(request);
			 response = mapper.map(res, QueryBackingStoragePoolsResponse.class);
			 return response;
		 } catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
			throw new InactiveProvider(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		}	
	}
	
	/**
	 * Its parameter is named input00 but is handled like input0 elsewhere: mapped once, before the
	 * stub call. The six translated faults match queryBackingStoragePools, not the older
	 * queryDRSMigrationCapabilityForPerformance.
	 */
	public QueryDrsMigrationCapabilityForPerformanceExResponse queryDrsMigrationCapabilityForPerformanceEx(
			QueryDrsMigrationCapabilityForPerformanceEx input00) 
		throws RemoteException, InvalidSession, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, 
			VasaProviderBusy {
			
		com.vmware.vim.vasa._3_5.xsd.QueryDrsMigrationCapabilityForPerformanceEx request = 
			mapper.map(input00, com.vmware.vim.vasa._3_5.xsd.QueryDrsMigrationCapabilityForPerformanceEx.class);

		QueryDrsMigrationCapabilityForPerformanceExResponse response = null;
		try {
			 com.vmware.vim.vasa._3_5.xsd.QueryDrsMigrationCapabilityForPerformanceExResponse res = 
			 	stub.queryDrsMigrationCapabilityForPerformanceEx(request);
			 response = mapper.map(res, QueryDrsMigrationCapabilityForPerformanceExResponse.class);
			 return response;
		 } catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
			throw new InactiveProvider(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		}	
	}
	
	/**
	 * Translates seven faults: NotImplemented, InvalidSession, VasaProviderBusy, InvalidArgument,
	 * NotFound, StorageFault and InactiveProvider. The space figures come only from the mapped
	 * provider response; no arithmetic is done here.
	 */
	public SpaceStatsForStorageContainerResponse spaceStatsForStorageContainer(
			SpaceStatsForStorageContainer req) 
		throws RemoteException, InvalidSession, NotFound, InvalidArgument, StorageFault, NotImplemented, 
			InactiveProvider, VasaProviderBusy {
			
		com.vmware.vim.vasa._3_5.xsd.SpaceStatsForStorageContainer request = 
			mapper.map(req, com.vmware.vim.vasa._3_5.xsd.SpaceStatsForStorageContainer.class);

		SpaceStatsForStorageContainerResponse response = null;
		try {
			 com.vmware.vim.vasa._3_5.xsd.SpaceStatsForStorageContainerResponse res = 
			 	stub.spaceStatsForStorageContainer(request);
			 response = mapper.map(res, SpaceStatsForStorageContainerResponse.class);
			 return response;
		 } catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
			throw new NotImplemented(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
			throw new InvalidSession(e);
		} catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
			throw new VasaProviderBusy(e);
		} catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
			throw new InvalidArgument(e);
		} catch (com.vmware.vim.vasa._3_5.NotFound e) {
			throw new NotFound(e);
		} catch (com.vmware.vim.vasa._3_5.StorageFault e) {
			throw new StorageFault(e);
		} catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
			throw new InactiveProvider(e);
		}	
	} 	
	
	//Storage based replication
	
	public QueryReplicationGroupResponse queryReplicationGroup(QueryReplicationGroup req) 
        throws InvalidSession, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy, 
        RemoteException {

	    // First of the replication operations. Like most of them, it casts the mapper result to
	    // the class it just passed to map, which only restates the type map already returns.
	    // Translated faults are InvalidSession, StorageFault, NotImplemented, InactiveProvider and
	    // VasaProviderBusy.
	    com.vmware.vim.vasa._3_5.xsd.QueryReplicationGroup request = (com.vmware.vim.vasa._3_5.xsd.QueryReplicationGroup)
	            mapper.map(req, com.vmware.vim.vasa._3_5.xsd.QueryReplicationGroup.class);

	    QueryReplicationGroupResponse response = null;
	    try {
	        com.vmware.vim.vasa._3_5.xsd.QueryReplicationGroupResponse res = 
                stub.queryReplicationGroup(request);
	        response = mapper.map(res, QueryReplicationGroupResponse.class);
	        return response;
	    } catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
            throw new InvalidSession(e);
        } catch (com.vmware.vim.vasa._3_5.StorageFault e) {
            throw new StorageFault(e);
        } catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
            throw new NotImplemented(e);
        } catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
            throw new InactiveProvider(e);
        } catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
            throw new VasaProviderBusy(e);
        }
	}
	
    /**
     * Same five translated faults as queryReplicationGroup and the same single stub call. The
     * adapter adds nothing to the query and removes nothing from it beyond the class change made
     * by the mapper.
     */
    public QueryReplicationPeerResponse queryReplicationPeer(QueryReplicationPeer req) 
        throws InvalidSession, StorageFault, NotImplemented, InactiveProvider, TooMany, VasaProviderBusy, RemoteException {

        com.vmware.vim.vasa._3_5.xsd.QueryReplicationPeer request = (com.vmware.vim.vasa._3_5.xsd.QueryReplicationPeer)
                mapper.map(req, com.vmware.vim.vasa._3_5.xsd.QueryReplicationPeer.class);

        QueryReplicationPeerResponse response = null;
        try {
            com.vmware.vim.vasa._3_5.xsd.QueryReplicationPeerResponse res = 
                stub.queryReplicationPeer(request);
            response = mapper.map(res, QueryReplicationPeerResponse.class);
            return response;
        } catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
            throw new InvalidSession(e);
        } catch (com.vmware.vim.vasa._3_5.StorageFault e) {
            throw new StorageFault(e);
        } catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
            throw new NotImplemented(e);
        } catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
            throw new InactiveProvider(e);
        } catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
            throw new VasaProviderBusy(e);
        } 
    }
    
    /**
     * The catch list is InvalidSession, StorageFault, NotImplemented, InactiveProvider and
     * VasaProviderBusy, the same as the two replication queries above. The request and response
     * pass through the mapper unchanged.
     */
    public QueryFaultDomainResponse queryFaultDomain(QueryFaultDomain req) 
            throws InvalidSession, NotFound, InvalidArgument, StorageFault, NotImplemented, InactiveProvider, 
            TooMany, VasaProviderBusy, RemoteException {

        com.vmware.vim.vasa._3_5.xsd.QueryFaultDomain request = (com.vmware.vim.vasa._3_5.xsd.QueryFaultDomain)
                mapper.map(req, com.vmware.vim.vasa._3_5.xsd.QueryFaultDomain.class);

        QueryFaultDomainResponse response = null;
        try {
            com.vmware.vim.vasa._3_5.xsd.QueryFaultDomainResponse res = 
                stub.queryFaultDomain(request);
            response = mapper.map(res, QueryFaultDomainResponse.class);
            return response;
        } catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
            throw new InvalidSession(e);
        } catch (com.vmware.vim.vasa._3_5.StorageFault e) {
            throw new StorageFault(e);
        } catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
            throw new NotImplemented(e);
        } catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
            throw new InactiveProvider(e);
        } catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
            throw new VasaProviderBusy(e);
        } 
    }
	 
    /**
     * Adds OutOfResource and TooMany to the replication query set. Every group-changing operation
     * that follows also translates these two, and OutOfResource is translated nowhere else in this
     * class.
     */
    public SyncReplicationGroupResponse syncReplicationGroup(SyncReplicationGroup req) 
            throws OutOfResource, InvalidSession, StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy, 
            TooMany, RemoteException {

        com.vmware.vim.vasa._3_5.xsd.SyncReplicationGroup request = (com.vmware.vim.vasa._3_5.xsd.SyncReplicationGroup)
                mapper.map(req, com.vmware.vim.vasa._3_5.xsd.SyncReplicationGroup.class);

        SyncReplicationGroupResponse response = null;
        try {
            com.vmware.vim.vasa._3_5.xsd.SyncReplicationGroupResponse res = 
                stub.syncReplicationGroup(request);
            response = mapper.map(res, SyncReplicationGroupResponse.class);
            return response;
        } catch (com.vmware.vim.vasa._3_5.OutOfResource e) {
            throw new OutOfResource(e);
        } catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
            throw new InvalidSession(e);
        } catch (com.vmware.vim.vasa._3_5.StorageFault e) {
            throw new StorageFault(e);
        } catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
            throw new NotImplemented(e);
        } catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
            throw new InactiveProvider(e);
        } catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
            throw new VasaProviderBusy(e);
        } catch (com.vmware.vim.vasa._3_5.TooMany e) {
            throw new TooMany(e);
        }
    }
    
    /**
     * Eight translated faults: the sync set plus InvalidArgument. For example, a
     * _3_5.OutOfResource from the stub is rethrown by its own catch as
     * com.vmware.vim.vasa.OutOfResource, and no response is mapped.
     */
    public TestFailoverReplicationGroupStartResponse testFailoverReplicationGroupStart(
            TestFailoverReplicationGroupStart req) throws InvalidArgument, InvalidSession, InactiveProvider, 
            VasaProviderBusy, OutOfResource, StorageFault, NotImplemented, RemoteException, TooMany {

        com.vmware.vim.vasa._3_5.xsd.TestFailoverReplicationGroupStart request = 
            (com.vmware.vim.vasa._3_5.xsd.TestFailoverReplicationGroupStart)
                mapper.map(req, com.vmware.vim.vasa._3_5.xsd.TestFailoverReplicationGroupStart.class);

        TestFailoverReplicationGroupStartResponse response = null;
        try {
            com.vmware.vim.vasa._3_5.xsd.TestFailoverReplicationGroupStartResponse res = 
                stub.testFailoverReplicationGroupStart(request);
            response = mapper.map(res, TestFailoverReplicationGroupStartResponse.class);
            return response;
        } catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
            throw new InvalidArgument(e);
        } catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
            throw new InvalidSession(e);
        } catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
            throw new InactiveProvider(e);
        } catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
            throw new VasaProviderBusy(e);
        } catch (com.vmware.vim.vasa._3_5.OutOfResource e) {
            throw new OutOfResource(e);
        } catch (com.vmware.vim.vasa._3_5.StorageFault e) {
            throw new StorageFault(e);
        } catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
            throw new NotImplemented(e);
        } catch (com.vmware.vim.vasa._3_5.TooMany e) {
            throw new TooMany(e);
        }
    }
    
    /**
     * Differs from the start call: it translates NotSupported and not InvalidArgument. It is the
     * only method here that translates NotSupported.
     */
    public TestFailoverReplicationGroupStopResponse testFailoverReplicationGroupStop(
            TestFailoverReplicationGroupStop req) throws RemoteException, NotImplemented, VasaProviderBusy, 
            InvalidSession, OutOfResource, StorageFault, InactiveProvider, TooMany, NotSupported {

        com.vmware.vim.vasa._3_5.xsd.TestFailoverReplicationGroupStop request = 
            (com.vmware.vim.vasa._3_5.xsd.TestFailoverReplicationGroupStop)
                mapper.map(req, com.vmware.vim.vasa._3_5.xsd.TestFailoverReplicationGroupStop.class);

        TestFailoverReplicationGroupStopResponse response = null;
        try {
            com.vmware.vim.vasa._3_5.xsd.TestFailoverReplicationGroupStopResponse res = 
                stub.testFailoverReplicationGroupStop(request);
            response = mapper.map(res, TestFailoverReplicationGroupStopResponse.class);
            return response;
        } catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
            throw new NotImplemented(e);
        } catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
            throw new VasaProviderBusy(e);
        } catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
            throw new InvalidSession(e);
        } catch (com.vmware.vim.vasa._3_5.OutOfResource e) {
            throw new OutOfResource(e);
        } catch (com.vmware.vim.vasa._3_5.StorageFault e) {
            throw new StorageFault(e);
        } catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
            throw new InactiveProvider(e);
        } catch (com.vmware.vim.vasa._3_5.TooMany e) {
            throw new TooMany(e);
        } catch (com.vmware.vim.vasa._3_5.NotSupported e) {
            throw new NotSupported(e);
        }
    }
    
    /**
     * Translates OutOfResource, InvalidSession, StorageFault, NotImplemented, InactiveProvider,
     * VasaProviderBusy and TooMany. failoverReplicationGroup, promoteReplicationGroup and
     * reverseReplicateGroup share this exact list. No order among these calls is enforced here,
     * since the adapter keeps no per-group state.
     */
    public PrepareFailoverReplicationGroupResponse prepareFailoverReplicationGroup(
            PrepareFailoverReplicationGroup req) throws OutOfResource, InvalidSession, StorageFault, 
            NotImplemented, InactiveProvider, VasaProviderBusy, RemoteException, TooMany {

        com.vmware.vim.vasa._3_5.xsd.PrepareFailoverReplicationGroup request = 
            (com.vmware.vim.vasa._3_5.xsd.PrepareFailoverReplicationGroup)
                mapper.map(req, com.vmware.vim.vasa._3_5.xsd.PrepareFailoverReplicationGroup.class);

        PrepareFailoverReplicationGroupResponse response = null;
        try {
            com.vmware.vim.vasa._3_5.xsd.PrepareFailoverReplicationGroupResponse res = 
                stub.prepareFailoverReplicationGroup(request);
            response = mapper.map(res, PrepareFailoverReplicationGroupResponse.class);
            return response;
        } catch (com.vmware.vim.vasa._3_5.OutOfResource e) {
            throw new OutOfResource(e);
        } catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
            throw new InvalidSession(e);
        } catch (com.vmware.vim.vasa._3_5.StorageFault e) {
            throw new StorageFault(e);
        } catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
            throw new NotImplemented(e);
        } catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
            throw new InactiveProvider(e);
        } catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
            throw new VasaProviderBusy(e);
        } catch (com.vmware.vim.vasa._3_5.TooMany e) {
            throw new TooMany(e);
        }
    }
    
    /**
     * Same seven faults as prepareFailoverReplicationGroup. The mapped response is returned as
     * soon as it is built, with no follow-up call.
     */
    public FailoverReplicationGroupResponse failoverReplicationGroup(
            FailoverReplicationGroup req) throws OutOfResource, InvalidSession, StorageFault, NotImplemented, 
            InactiveProvider, VasaProviderBusy, RemoteException, TooMany {

        com.vmware.vim.vasa._3_5.xsd.FailoverReplicationGroup request = 
            (com.vmware.vim.vasa._3_5.xsd.FailoverReplicationGroup)
                mapper.map(req, com.vmware.vim.vasa._3_5.xsd.FailoverReplicationGroup.class);

        FailoverReplicationGroupResponse response = null;
        try {
            com.vmware.vim.vasa._3_5.xsd.FailoverReplicationGroupResponse res = 
                stub.failoverReplicationGroup(request);
            response = mapper.map(res, FailoverReplicationGroupResponse.class);
            return response;
        } catch (com.vmware.vim.vasa._3_5.OutOfResource e) {
            throw new OutOfResource(e);
        } catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
            throw new InvalidSession(e);
        } catch (com.vmware.vim.vasa._3_5.StorageFault e) {
            throw new StorageFault(e);
        } catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
            throw new NotImplemented(e);
        } catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
            throw new InactiveProvider(e);
        } catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
            throw new VasaProviderBusy(e);
        } catch (com.vmware.vim.vasa._3_5.TooMany e) {
            throw new TooMany(e);
        }
    }
    
    /**
     * Same seven-fault list. Each invocation is one stub call, so repeating it after a fault sends
     * a new remote request rather than resuming the earlier one.
     */
    public PromoteReplicationGroupResponse promoteReplicationGroup(
            PromoteReplicationGroup req) throws OutOfResource, InvalidSession, StorageFault, NotImplemented, 
            InactiveProvider, VasaProviderBusy, RemoteException, TooMany {

        com.vmware.vim.vasa._3_5.xsd.PromoteReplicationGroup request = 
            (com.vmware.vim.vasa._3_5.xsd.PromoteReplicationGroup)
                mapper.map(req, com.vmware.vim.vasa._3_5.xsd.PromoteReplicationGroup.class);

        PromoteReplicationGroupResponse response = null;
        try {
            com.vmware.vim.vasa._3_5.xsd.PromoteReplicationGroupResponse res = 
                stub.promoteReplicationGroup(request);
            response = mapper.map(res, PromoteReplicationGroupResponse.class);
            return response;
        } catch (com.vmware.vim.vasa._3_5.OutOfResource e) {
            throw new OutOfResource(e);
        } catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
            throw new InvalidSession(e);
        } catch (com.vmware.vim.vasa._3_5.StorageFault e) {
            throw new StorageFault(e);
        } catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
            throw new NotImplemented(e);
        } catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
            throw new InactiveProvider(e);
        } catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
            throw new VasaProviderBusy(e);
        } catch (com.vmware.vim.vasa._3_5.TooMany e) {
            throw new TooMany(e);
        }
    }

    /**
     * Last of the seven-fault group operations. ReverseReplicateGroup is mapped to its _3_5
     * namesake, cast included, exactly like the other group requests.
     */
    public ReverseReplicateGroupResponse reverseReplicateGroup(
            ReverseReplicateGroup req) throws OutOfResource, InvalidSession, StorageFault, NotImplemented, 
            InactiveProvider, VasaProviderBusy, RemoteException, TooMany {

        com.vmware.vim.vasa._3_5.xsd.ReverseReplicateGroup request = 
            (com.vmware.vim.vasa._3_5.xsd.ReverseReplicateGroup)
                mapper.map(req, com.vmware.vim.vasa._3_5.xsd.ReverseReplicateGroup.class);

        ReverseReplicateGroupResponse response = null;
        try {
            com.vmware.vim.vasa._3_5.xsd.ReverseReplicateGroupResponse res = 
                stub.reverseReplicateGroup(request);
            response = mapper.map(res, ReverseReplicateGroupResponse.class);
            return response;
        } catch (com.vmware.vim.vasa._3_5.OutOfResource e) {
            throw new OutOfResource(e);
        } catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
            throw new InvalidSession(e);
        } catch (com.vmware.vim.vasa._3_5.StorageFault e) {
            throw new StorageFault(e);
        } catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
            throw new NotImplemented(e);
        } catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
            throw new InactiveProvider(e);
        } catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
            throw new VasaProviderBusy(e);
        } catch (com.vmware.vim.vasa._3_5.TooMany e) {
            throw new TooMany(e);
        }
    }
    
    public QueryPointInTimeReplicaResponse queryPointInTimeReplica(
            QueryPointInTimeReplica req, QueryPointInTimeReplicaParam param) throws InvalidSession, 
            StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy, RemoteException {

        // Only method that takes a second argument and edits the mapped request. After req is
        // mapped, non-null values from param overwrite the matching _3_5 query-parameter fields
        // before the stub call. Translated faults are InvalidSession, StorageFault,
        // NotImplemented, InactiveProvider and VasaProviderBusy.
        com.vmware.vim.vasa._3_5.xsd.QueryPointInTimeReplica request = 
            mapper.map(req, com.vmware.vim.vasa._3_5.xsd.QueryPointInTimeReplica.class);

        QueryPointInTimeReplicaResponse response = null;
        // Apply the caller's provided query choices to the mapped request.
        if (param != null) {
            // A null param, or one whose replica-time part or number is null, leaves the number
            // the mapper copied from req in place. For example, if req carries 5 and param carries
            // 10, 10 is sent; if param's number is null, 5 is sent. The write goes through
            // request.getQueryParam().getReplicaTimeQueryParam(), so both must exist in the mapped
            // request whenever param supplies a number.
            if (param.getReplicaTimeQueryParam() != null && 
                param.getReplicaTimeQueryParam().getNumber() != null) {
                request.getQueryParam().getReplicaTimeQueryParam().
                    setNumber(param.getReplicaTimeQueryParam().getNumber());
            }
            // preferDetails is merged independently of the number: a non-null value replaces what
            // came from req, and null keeps it. This write needs request.getQueryParam() to exist
            // in the mapped request.
            if (param.getPreferDetails() != null) {
                request.getQueryParam().setPreferDetails(param.getPreferDetails());
            }
        }
        
        // The merge above runs before the try. Any exception from it happens before a remote call
        // is made and is not subject to fault translation.
        try {
            com.vmware.vim.vasa._3_5.xsd.QueryPointInTimeReplicaResponse res = 
                stub.queryPointInTimeReplica(request);
            response = mapper.map(res, QueryPointInTimeReplicaResponse.class);
            return response;
        } catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
            throw new InvalidSession(e);
        } catch (com.vmware.vim.vasa._3_5.StorageFault e) {
            throw new StorageFault(e);
        } catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
            throw new NotImplemented(e);
        } catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
            throw new InactiveProvider(e);
        } catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
            throw new VasaProviderBusy(e);
        } 
    }
    
    /**
     * No input, so only the response is mapped. It translates InvalidSession, StorageFault,
     * NotImplemented, InactiveProvider and VasaProviderBusy.
     */
    public QueryResourceMetadataResponse queryResourceMetadata() throws InvalidSession, 
            StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy, RemoteException {

        QueryResourceMetadataResponse response = null;
        try {
            com.vmware.vim.vasa._3_5.xsd.QueryResourceMetadataResponse res = 
                stub.queryResourceMetadata();
            response = mapper.map(res, QueryResourceMetadataResponse.class);
            return response;
        } catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
            throw new InvalidSession(e);
        } catch (com.vmware.vim.vasa._3_5.StorageFault e) {
            throw new StorageFault(e);
        } catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
            throw new NotImplemented(e);
        } catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
            throw new InactiveProvider(e);
        } catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
            throw new VasaProviderBusy(e);
        } 
    }
    
    /**
     * Maps req without a cast, unlike most replication methods above, with the same resulting
     * type. It translates the same five faults as queryResourceMetadata.
     */
    public QueryPolicyResponse queryPolicy(QueryPolicy req) throws InvalidSession, 
            StorageFault, NotImplemented, InactiveProvider, VasaProviderBusy, RemoteException {

        com.vmware.vim.vasa._3_5.xsd.QueryPolicy request = 
            mapper.map(req, com.vmware.vim.vasa._3_5.xsd.QueryPolicy.class);

        QueryPolicyResponse response = null;
        try {
            com.vmware.vim.vasa._3_5.xsd.QueryPolicyResponse res = 
                stub.queryPolicy(request);
            response = mapper.map(res, QueryPolicyResponse.class);
            return response;
        } catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
            throw new InvalidSession(e);
        } catch (com.vmware.vim.vasa._3_5.StorageFault e) {
            throw new StorageFault(e);
        } catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
            throw new NotImplemented(e);
        } catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
            throw new InactiveProvider(e);
        } catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
            throw new VasaProviderBusy(e);
        } 
    }
    
    /**
     * Translates seven faults, including InvalidProfile, which no other method here translates.
     * The rest are InvalidSession, StorageFault, NotImplemented, InactiveProvider,
     * VasaProviderBusy and InvalidArgument.
     */
    public QueryMatchingContainerResponse queryMatchingContainer(
            QueryMatchingContainer req) throws InvalidSession, StorageFault, NotImplemented, InactiveProvider, 
            VasaProviderBusy, InvalidProfile, InvalidArgument, RemoteException {

        com.vmware.vim.vasa._3_5.xsd.QueryMatchingContainer request = 
            mapper.map(req, com.vmware.vim.vasa._3_5.xsd.QueryMatchingContainer.class);

        QueryMatchingContainerResponse response = null;
        try {
            com.vmware.vim.vasa._3_5.xsd.QueryMatchingContainerResponse res = 
                stub.queryMatchingContainer(request);
            response = mapper.map(res, QueryMatchingContainerResponse.class);
            return response;
        } catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
            throw new InvalidSession(e);
        } catch (com.vmware.vim.vasa._3_5.StorageFault e) {
            throw new StorageFault(e);
        } catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
            throw new NotImplemented(e);
        } catch (com.vmware.vim.vasa._3_5.InactiveProvider e) {
            throw new InactiveProvider(e);
        } catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
            throw new VasaProviderBusy(e);
        } catch (com.vmware.vim.vasa._3_5.InvalidProfile e) {
            throw new InvalidProfile(e);
        } catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
            throw new InvalidArgument(e);
        }
    }
    
    /**
     * Unlike getAlarms, it does not translate LostAlarm. Its faults are InvalidArgument,
     * InvalidSession, StorageFault, NotImplemented and VasaProviderBusy, and it returns one mapped
     * GetActiveAlarmResponse per call.
     */
    public GetActiveAlarmResponse getActiveAlarm (
            GetActiveAlarm req) throws InvalidArgument,
            InvalidSession, StorageFault,  NotImplemented, VasaProviderBusy, RemoteException{
        com.vmware.vim.vasa._3_5.xsd.GetActiveAlarm request = mapper.map(req, 
        		com.vmware.vim.vasa._3_5.xsd.GetActiveAlarm.class);
        
        GetActiveAlarmResponse response = null;
        try {
            com.vmware.vim.vasa._3_5.xsd.GetActiveAlarmResponse res = 
                stub.getActiveAlarm(request);
            response = mapper.map(res, GetActiveAlarmResponse.class);
            return response;
        } catch (com.vmware.vim.vasa._3_5.InvalidArgument e) {
            throw new InvalidArgument(e);
        } catch (com.vmware.vim.vasa._3_5.InvalidSession e) {
            throw new InvalidSession(e);
        } catch (com.vmware.vim.vasa._3_5.StorageFault e) {
            throw new StorageFault(e);
        } catch (com.vmware.vim.vasa._3_5.NotImplemented e) {
            throw new NotImplemented(e);
        } catch (com.vmware.vim.vasa._3_5.VasaProviderBusy e) {
            throw new VasaProviderBusy(e);
        }
    }
    
    /**
     * Void notification: the request is mapped and sent, and a normal return is the only success
     * signal. It translates six faults: InvalidSession, InvalidArgument, NotImplemented,
     * VasaProviderBusy, InactiveProvider and StorageFault.
     */
    public  void postPolicyReconfigureNotify(
    		PostPolicyReconfigureNotify req) 
    					throws InvalidSession, InvalidArgument, NotImplemented, VasaProviderBusy, InactiveProvider,
							   StorageFault, RemoteException{
    	com.vmware.vim.vasa._3_5.xsd.PostPolicyReconfigureNotify request = mapper.map(req, 
    			com.vmware.vim.vasa._3_5.xsd.PostPolicyReconfigureNotify.class);

    	// The stub returns nothing for this call, so no response mapping happens even on success.
    	// Only the six faults listed below are converted before leaving the method.
    	try{
    		stub.postPolicyReconfigureNotify(request);
    	}
    	catch(com.vmware.vim.vasa._3_5.InvalidSession e){
    		throw new InvalidSession(e);
    	}
    	catch(com.vmware.vim.vasa._3_5.InvalidArgument e){
    		throw new InvalidArgument(e);
    	}
    	catch(com.vmware.vim.vasa._3_5.NotImplemented e){
    		throw new NotImplemented(e);
    	}
    	catch(com.vmware.vim.vasa._3_5.VasaProviderBusy e){
    		throw new VasaProviderBusy(e);
    	}
    	catch(com.vmware.vim.vasa._3_5.InactiveProvider e){
    		throw new InactiveProvider(e);
    	}
    	catch(com.vmware.vim.vasa._3_5.StorageFault e){
    		throw new StorageFault(e);
    	}
    }
}
