/*
 * Adapts a caller-facing VASA client interface to a generated Axis2 stub that works with the
 * com.vmware.vim.vasa._2_0 types. Each remote operation follows the same path: the shared Dozer
 * mapper copies the request bean into its _2_0 counterpart, the stub sends it, and the mapper
 * copies the _2_0 response back into the caller-facing response class. Faults the stub raises as
 * _2_0 types are caught per operation and rethrown as the com.vmware.vim.vasa fault of the same
 * simple name, built from the caught one. RemoteException and mapper errors are not caught and
 * pass through unchanged. The single stub is created in the constructor and serves every call, so
 * cleanup and the ServiceClient from _getServiceClient act on the same stub the operations use.
 */
package com.vmware.vim.sms.client.stub;

import com.vmware.vim.vasa.ActivateProviderFailed;
import com.vmware.vim.vasa.InactiveProvider;
import com.vmware.vim.vasa.InvalidArgument;
import com.vmware.vim.vasa.InvalidCertificate;
import com.vmware.vim.vasa.InvalidLogin;
import com.vmware.vim.vasa.InvalidSession;
import com.vmware.vim.vasa.LostAlarm;
import com.vmware.vim.vasa.LostEvent;
import com.vmware.vim.vasa.NotFound;
import com.vmware.vim.vasa.NotImplemented;
import com.vmware.vim.vasa.PermissionDenied;
import com.vmware.vim.vasa.StorageFault;
import com.vmware.vim.vasa.TooMany;
import com.vmware.vim.vasa.VasaProviderBusy;
import com.vmware.vim.vasa._2_0.VasaServiceStub;
import com.vmware.vim.vasa.xsd.ActivateProvider;
import com.vmware.vim.vasa.xsd.ActivateProviderEx;
import com.vmware.vim.vasa.xsd.ActivateProviderExResponse;
import com.vmware.vim.vasa.xsd.BindingChangeComplete;
import com.vmware.vim.vasa.xsd.BindingChangeCompleteResponse;
import com.vmware.vim.vasa.xsd.CancelBindingChange;
import com.vmware.vim.vasa.xsd.CancelBindingChangeResponse;
import com.vmware.vim.vasa.xsd.GetAlarms;
import com.vmware.vim.vasa.xsd.GetAlarmsResponse;
import com.vmware.vim.vasa.xsd.GetEvents;
import com.vmware.vim.vasa.xsd.GetEventsResponse;
import com.vmware.vim.vasa.xsd.GetNumberOfEntities;
import com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse;
import com.vmware.vim.vasa.xsd.GetTaskUpdate;
import com.vmware.vim.vasa.xsd.GetTaskUpdateResponse;
import com.vmware.vim.vasa.xsd.PrepareForBindingChange;
import com.vmware.vim.vasa.xsd.PrepareForBindingChangeResponse;
import com.vmware.vim.vasa.xsd.QueryArrays;
import com.vmware.vim.vasa.xsd.QueryArraysResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystem;
import com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLun;
import com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPort;
import com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessor;
import com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse;
import com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArray;
import com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse;
import com.vmware.vim.vasa.xsd.QueryBackingStoragePools;
import com.vmware.vim.vasa.xsd.QueryBackingStoragePoolsResponse;
import com.vmware.vim.vasa.xsd.QueryCapabilityMetadata;
import com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse;
import com.vmware.vim.vasa.xsd.QueryCapabilityProfile;
import com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResource;
import com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse;
import com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse;
import com.vmware.vim.vasa.xsd.QueryCatalogResponse;
import com.vmware.vim.vasa.xsd.QueryComplianceResult;
import com.vmware.vim.vasa.xsd.QueryComplianceResultResponse;
import com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformance;
import com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse;
import com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainer;
import com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse;
import com.vmware.vim.vasa.xsd.QueryDrsMigrationCapabilityForPerformanceEx;
import com.vmware.vim.vasa.xsd.QueryDrsMigrationCapabilityForPerformanceExResponse;
import com.vmware.vim.vasa.xsd.QueryStorageCapabilities;
import com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse;
import com.vmware.vim.vasa.xsd.QueryStorageContainer;
import com.vmware.vim.vasa.xsd.QueryStorageContainerForArray;
import com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse;
import com.vmware.vim.vasa.xsd.QueryStorageContainerResponse;
import com.vmware.vim.vasa.xsd.QueryStorageFileSystems;
import com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse;
import com.vmware.vim.vasa.xsd.QueryStorageLuns;
import com.vmware.vim.vasa.xsd.QueryStorageLunsResponse;
import com.vmware.vim.vasa.xsd.QueryStoragePorts;
import com.vmware.vim.vasa.xsd.QueryStoragePortsResponse;
import com.vmware.vim.vasa.xsd.QueryStorageProcessors;
import com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntity;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystems;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLuns;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse;
import com.vmware.vim.vasa.xsd.RefreshCACertificatesAndCRLs;
import com.vmware.vim.vasa.xsd.RegisterCACertificatesAndCRLs;
import com.vmware.vim.vasa.xsd.RegisterCACertificatesAndCRLsResponse;
import com.vmware.vim.vasa.xsd.RegisterCASignedProviderCertificate;
import com.vmware.vim.vasa.xsd.RegisterVASACertificate;
import com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse;
import com.vmware.vim.vasa.xsd.RequestCSRResponse;
import com.vmware.vim.vasa.xsd.SetContext;
import com.vmware.vim.vasa.xsd.SetContextResponse;
import com.vmware.vim.vasa.xsd.SpaceStatsForStorageContainer;
import com.vmware.vim.vasa.xsd.SpaceStatsForStorageContainerResponse;
import com.vmware.vim.vasa.xsd.UnregisterVASACertificate;

import java.rmi.RemoteException;

import org.apache.axis2.AxisFault;
import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.context.ConfigurationContext;
import org.dozer.Mapper;

/**
 * Each remote operation here takes the same three steps over one stub: convert the request, invoke
 * the matching stub method, and convert the reply back. The two operations without a request,
 * queryCatalog and requestCSR, skip the first step. The void operations skip the last. From one
 * operation to the next, only the set of caught fault types changes.
 */
public class VasaServiceStubImplV3 extends VasaServiceStubSkeletonImpl {

   /**
    * Generated _2_0 stub that makes the actual remote calls. The constructor replaces the null
    * initial value before any operation can run, so the operations never see it.
    */
   private VasaServiceStub stub = null;
   /**
    * Mapper taken from DozerBeanMapperSingleton and shared with anything else that holds that
    * instance. Each map call creates a new object of the class it is given and copies properties
    * into it, using the mapper's default same-name rule or whatever mappings the singleton was
    * configured with.
    */
   private final Mapper mapper = DozerBeanMapperSingleton.getInstance();


   /**
    * Builds the stub from the given Axis2 configuration context and endpoint URL. If stub creation
    * throws an AxisFault, it leaves the constructor, so no wrapper without a stub is returned.
    */
   public VasaServiceStubImplV3(ConfigurationContext context, String url) throws AxisFault {
      stub = new VasaServiceStub(context,url);
   }
   
   /**
    * Hands out whatever ServiceClient the stub reports. The same stub serves every operation, so
    * options changed through that client apply to all later calls this wrapper forwards.
    */
   @Override
   public ServiceClient _getServiceClient() {
      return stub._getServiceClient();
   }

   /**
    * Forwards cleanup to the stub. This wrapper holds no resources of its own to release. It keeps
    * its stub reference afterwards, so the stub alone decides how later calls behave.
    */
   @Override
   public void cleanup() throws AxisFault {
      stub.cleanup();
   }

   /**
    * Forwards the alarm request through stub.getAlarms. Of the stub's faults, it rebuilds
    * LostAlarm, InvalidArgument, InvalidSession and StorageFault as the caller-facing classes with
    * the same names, each constructed from the caught exception.
    */
   @Override
   public GetAlarmsResponse 
       getAlarms(GetAlarms getAlarms)
     throws RemoteException,
     LostAlarm,
     InvalidArgument,
     InvalidSession,
     StorageFault {
      
      // The request is converted outside the try. If this conversion fails, the fault translation
      // below never runs, and the method ends with whatever the mapper throws.
      com.vmware.vim.vasa._2_0.xsd.GetAlarms req = 
              mapper.map(getAlarms, com.vmware.vim.vasa._2_0.xsd.GetAlarms.class);
      // This null is never returned as such: the try either assigns res or an exception leaves the
      // method, because every catch below rethrows.
      GetAlarmsResponse res = null;
      try {
         com.vmware.vim.vasa._2_0.xsd.GetAlarmsResponse response = stub.getAlarms( req );
         // The conversion back runs inside the try, but no catch targets mapper errors, so a
         // failure here propagates unchanged, the same as a failure in the request conversion.
         res = mapper.map(response, GetAlarmsResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.LostAlarm ex) {
         throw new LostAlarm( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * Event counterpart of getAlarms, with LostEvent as the operation-specific fault. For example,
    * an InvalidSession raised by stub.getEvents leaves as com.vmware.vim.vasa.InvalidSession,
    * built from the original.
    */
   @Override
   public GetEventsResponse 
       getEvents(GetEvents getEvents)
     throws RemoteException,
     LostEvent,
     InvalidArgument,
     InvalidSession,
     StorageFault {
      
      com.vmware.vim.vasa._2_0.xsd.GetEvents req = 
              mapper.map(getEvents, com.vmware.vim.vasa._2_0.xsd.GetEvents.class);
      GetEventsResponse res = null;
      try {
         // Any exception from the stub other than the four caught _2_0 faults, such as a transport
         // RemoteException, skips every catch and keeps its original type.
         com.vmware.vim.vasa._2_0.xsd.GetEventsResponse response = stub.getEvents( req );
         res = mapper.map(response, GetEventsResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.LostEvent ex) {
         throw new LostEvent( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * Forwards the entity-count query and translates three faults: InvalidArgument, InvalidSession
    * and StorageFault. The count is whatever the converted response carries; nothing is computed
    * here.
    */
   @Override
   public GetNumberOfEntitiesResponse 
       getNumberOfEntities(GetNumberOfEntities getNumberOfEntities)
     throws RemoteException,
     InvalidArgument,
     InvalidSession,
     StorageFault {
      
      com.vmware.vim.vasa._2_0.xsd.GetNumberOfEntities req = 
              mapper.map(getNumberOfEntities, com.vmware.vim.vasa._2_0.xsd.GetNumberOfEntities.class);
      GetNumberOfEntitiesResponse res = null;
      try {
         com.vmware.vim.vasa._2_0.xsd.GetNumberOfEntitiesResponse response = stub.getNumberOfEntities( req );
         // The _2_0 response becomes a GetNumberOfEntitiesResponse before it is returned, so
         // callers never receive the _2_0 type.
         res = mapper.map(response, GetNumberOfEntitiesResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * Array query over the stub. The wrapper neither inspects nor changes the request's contents,
    * so what is asked for depends only on the caller's bean and the mapper's conversion.
    */
   @Override
   public QueryArraysResponse 
       queryArrays(QueryArrays queryArrays)
     throws RemoteException,
     InvalidArgument,
     InvalidSession,
     StorageFault {
      
      com.vmware.vim.vasa._2_0.xsd.QueryArrays req = 
              mapper.map(queryArrays, com.vmware.vim.vasa._2_0.xsd.QueryArrays.class);
      QueryArraysResponse res = null;
      try {
         // The stub call is synchronous, and nothing here retries it. A StorageFault or
         // InvalidSession goes straight back to the caller after translation.
         com.vmware.vim.vasa._2_0.xsd.QueryArraysResponse response = stub.queryArrays( req );
         res = mapper.map(response, QueryArraysResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * Association query that also translates NotImplemented, one of the faults the stub declares
    * for this call. The caller receives com.vmware.vim.vasa.NotImplemented built from the stub's
    * fault, alongside the usual InvalidArgument, InvalidSession and StorageFault.
    */
   @Override
   public QueryAssociatedCapabilityForFileSystemResponse 
       queryAssociatedCapabilityForFileSystem(QueryAssociatedCapabilityForFileSystem queryAssociatedCapabilityForFileSystem)
     throws RemoteException,
     NotImplemented,
     InvalidArgument,
     InvalidSession,
     StorageFault {
      
      // The conversion happens before the try. A bean the mapper cannot convert never reaches the
      // stub and raises no VASA fault.
      com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForFileSystem req = 
              mapper.map(queryAssociatedCapabilityForFileSystem, com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForFileSystem.class);
      QueryAssociatedCapabilityForFileSystemResponse res = null;
      try {
         com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForFileSystemResponse response = stub.queryAssociatedCapabilityForFileSystem( req );
         res = mapper.map(response, QueryAssociatedCapabilityForFileSystemResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * LUN variant of the file-system capability lookup. It translates the same four faults:
    * NotImplemented, InvalidArgument, InvalidSession and StorageFault.
    */
   @Override
   public QueryAssociatedCapabilityForLunResponse 
       queryAssociatedCapabilityForLun(QueryAssociatedCapabilityForLun queryAssociatedCapabilityForLun)
     throws RemoteException,
     NotImplemented,
     InvalidArgument,
     InvalidSession,
     StorageFault {
      
      com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForLun req = 
              mapper.map(queryAssociatedCapabilityForLun, com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForLun.class);
      QueryAssociatedCapabilityForLunResponse res = null;
      try {
         // The result is returned only after both the stub call and the conversion back succeed. A
         // failure in either step leaves res unassigned and ends the method.
         com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForLunResponse response = stub.queryAssociatedCapabilityForLun( req );
         res = mapper.map(response, QueryAssociatedCapabilityForLunResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * Forwards the port-to-LUN association query. It rebuilds NotImplemented, InvalidArgument,
    * InvalidSession and StorageFault as the caller-facing types.
    */
   @Override
   public QueryAssociatedLunsForPortResponse 
       queryAssociatedLunsForPort(QueryAssociatedLunsForPort queryAssociatedLunsForPort)
     throws RemoteException,
     NotImplemented,
     InvalidArgument,
     InvalidSession,
     StorageFault {
      
      // The caller's bean is not modified: the mapper creates a new _2_0 object, and the stub
      // works on that object instead of on the argument.
      com.vmware.vim.vasa._2_0.xsd.QueryAssociatedLunsForPort req = 
              mapper.map(queryAssociatedLunsForPort, com.vmware.vim.vasa._2_0.xsd.QueryAssociatedLunsForPort.class);
      QueryAssociatedLunsForPortResponse res = null;
      try {
         com.vmware.vim.vasa._2_0.xsd.QueryAssociatedLunsForPortResponse response = stub.queryAssociatedLunsForPort( req );
         // The response class must have a mapping from its _2_0 counterpart that the mapper can
         // follow. A property the mapper cannot match stays at its default in the returned object.
         res = mapper.map(response, QueryAssociatedLunsForPortResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * Processor-to-port association query with the same four translated faults. Nothing is cached
    * between calls, so each call goes to the stub again.
    */
   @Override
   public QueryAssociatedPortsForProcessorResponse 
       queryAssociatedPortsForProcessor(QueryAssociatedPortsForProcessor queryAssociatedPortsForProcessor)
     throws RemoteException,
     NotImplemented,
     InvalidArgument,
     InvalidSession,
     StorageFault {
      
      com.vmware.vim.vasa._2_0.xsd.QueryAssociatedPortsForProcessor req = 
              mapper.map(queryAssociatedPortsForProcessor, com.vmware.vim.vasa._2_0.xsd.QueryAssociatedPortsForProcessor.class);
      QueryAssociatedPortsForProcessorResponse res = null;
      try {
         // A reply with empty content is converted and returned like any other; no check here
         // turns an empty result into a fault.
         com.vmware.vim.vasa._2_0.xsd.QueryAssociatedPortsForProcessorResponse response = stub.queryAssociatedPortsForProcessor( req );
         res = mapper.map(response, QueryAssociatedPortsForProcessorResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * Array-to-processor association query. Its fault translation matches the other association
    * lookups in this class.
    */
   @Override
   public QueryAssociatedProcessorsForArrayResponse 
       queryAssociatedProcessorsForArray(QueryAssociatedProcessorsForArray queryAssociatedProcessorsForArray)
     throws RemoteException,
     NotImplemented,
     InvalidArgument,
     InvalidSession,
     StorageFault {
      
      com.vmware.vim.vasa._2_0.xsd.QueryAssociatedProcessorsForArray req = 
              mapper.map(queryAssociatedProcessorsForArray, com.vmware.vim.vasa._2_0.xsd.QueryAssociatedProcessorsForArray.class);
      QueryAssociatedProcessorsForArrayResponse res = null;
      try {
         // The stub method is matched to this operation by name alone. Changing which stub method
         // is called here changes which remote operation the caller reaches.
         com.vmware.vim.vasa._2_0.xsd.QueryAssociatedProcessorsForArrayResponse response = stub.queryAssociatedProcessorsForArray( req );
         res = mapper.map(response, QueryAssociatedProcessorsForArrayResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         // StorageFault is the last catch, as in the other association queries. Its position does
         // not affect which fault is rebuilt.
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * Capability metadata lookup with a different fault set from the earlier queries. It translates
    * NotFound, InactiveProvider and VasaProviderBusy besides InvalidSession and StorageFault, and
    * has no InvalidArgument catch.
    */
   @Override
   public QueryCapabilityMetadataResponse 
       queryCapabilityMetadata(QueryCapabilityMetadata queryCapabilityMetadata)
     throws RemoteException,
     InvalidSession,
     NotFound,
     StorageFault,
     InactiveProvider,
     VasaProviderBusy {
      
      com.vmware.vim.vasa._2_0.xsd.QueryCapabilityMetadata req = 
              mapper.map(queryCapabilityMetadata, com.vmware.vim.vasa._2_0.xsd.QueryCapabilityMetadata.class);
      QueryCapabilityMetadataResponse res = null;
      try {
         // A VasaProviderBusy from the stub is not retried or delayed here. It is rebuilt and
         // thrown, leaving any retry to the caller.
         com.vmware.vim.vasa._2_0.xsd.QueryCapabilityMetadataResponse response = stub.queryCapabilityMetadata( req );
         res = mapper.map(response, QueryCapabilityMetadataResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotFound ex) {
         throw new NotFound( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InactiveProvider ex) {
         throw new InactiveProvider( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }

      return res;
   }

   /**
    * Capability profile query, translating the same five faults as queryCapabilityMetadata:
    * NotFound, InvalidSession, StorageFault, InactiveProvider and VasaProviderBusy.
    */
   @Override
   public QueryCapabilityProfileResponse 
       queryCapabilityProfile(QueryCapabilityProfile queryCapabilityProfile)
     throws RemoteException,
     InvalidSession,
     NotFound,
     StorageFault,
     InactiveProvider,
     VasaProviderBusy {
      
      com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfile req = 
              mapper.map(queryCapabilityProfile, com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfile.class);
      QueryCapabilityProfileResponse res = null;
      try {
         // Only the converted _2_0 request is sent. Any property the mapper does not copy stays at
         // the _2_0 bean's default when it reaches the stub.
         com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfileResponse response = stub.queryCapabilityProfile( req );
         res = mapper.map(response, QueryCapabilityProfileResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotFound ex) {
         throw new NotFound( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InactiveProvider ex) {
         // InactiveProvider is translated like the other faults, with no special handling. The
         // caller sees it as com.vmware.vim.vasa.InactiveProvider.
         throw new InactiveProvider( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }

      return res;
   }

   /**
    * Takes no request, so nothing is converted on the way out. Only the _2_0 catalog response is
    * mapped back, and only InvalidSession and StorageFault are translated.
    */
   @Override
   public QueryCatalogResponse 
       queryCatalog()
     throws RemoteException,
     InvalidSession,
     StorageFault {
      
      QueryCatalogResponse res = null;
      try {
         // The stub call takes no arguments. A failure is either one of the two translated faults
         // or passes through as raised.
         com.vmware.vim.vasa._2_0.xsd.QueryCatalogResponse response = stub.queryCatalog(  );
         res = mapper.map(response, QueryCatalogResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * Forwards the original performance migration-capability query. It translates NotFound and
    * InvalidArgument in addition to InvalidSession and StorageFault. Unlike
    * queryDrsMigrationCapabilityForPerformanceEx, it has no catch for InactiveProvider or
    * VasaProviderBusy.
    */
   @Override
   public QueryDRSMigrationCapabilityForPerformanceResponse 
       queryDRSMigrationCapabilityForPerformance(QueryDRSMigrationCapabilityForPerformance queryDRSMigrationCapabilityForPerformance)
     throws RemoteException,
     InvalidArgument,
     NotFound,
     InvalidSession,
     StorageFault {
      
      com.vmware.vim.vasa._2_0.xsd.QueryDRSMigrationCapabilityForPerformance req = 
              mapper.map(queryDRSMigrationCapabilityForPerformance, com.vmware.vim.vasa._2_0.xsd.QueryDRSMigrationCapabilityForPerformance.class);
      QueryDRSMigrationCapabilityForPerformanceResponse res = null;
      try {
         // The _2_0 response comes from stub.queryDRSMigrationCapabilityForPerformance, not from
         // the Ex stub method. The two operations stay separate even though their names differ
         // only by the suffix and letter case.
         com.vmware.vim.vasa._2_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse response = stub.queryDRSMigrationCapabilityForPerformance( req );
         res = mapper.map(response, QueryDRSMigrationCapabilityForPerformanceResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotFound ex) {
         throw new NotFound( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * Storage-capability query with four translated faults: NotImplemented, InvalidArgument,
    * InvalidSession and StorageFault.
    */
   @Override
   public QueryStorageCapabilitiesResponse 
       queryStorageCapabilities(QueryStorageCapabilities queryStorageCapabilities)
     throws RemoteException,
     NotImplemented,
     InvalidArgument,
     InvalidSession,
     StorageFault {
      
      com.vmware.vim.vasa._2_0.xsd.QueryStorageCapabilities req = 
              mapper.map(queryStorageCapabilities, com.vmware.vim.vasa._2_0.xsd.QueryStorageCapabilities.class);
      QueryStorageCapabilitiesResponse res = null;
      try {
         // If the caller-facing response gains a property, the mapper must also learn to fill it,
         // because this line alone produces the returned object.
         com.vmware.vim.vasa._2_0.xsd.QueryStorageCapabilitiesResponse response = stub.queryStorageCapabilities( req );
         res = mapper.map(response, QueryStorageCapabilitiesResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * File-system query with the same four translated faults as queryStorageCapabilities.
    */
   @Override
   public QueryStorageFileSystemsResponse 
       queryStorageFileSystems(QueryStorageFileSystems queryStorageFileSystems)
     throws RemoteException,
     NotImplemented,
     InvalidArgument,
     InvalidSession,
     StorageFault {
      
      com.vmware.vim.vasa._2_0.xsd.QueryStorageFileSystems req = 
              mapper.map(queryStorageFileSystems, com.vmware.vim.vasa._2_0.xsd.QueryStorageFileSystems.class);
      QueryStorageFileSystemsResponse res = null;
      try {
         // The stub's response object is used only as the mapper's source and is not kept after
         // the method returns.
         com.vmware.vim.vasa._2_0.xsd.QueryStorageFileSystemsResponse response = stub.queryStorageFileSystems( req );
         res = mapper.map(response, QueryStorageFileSystemsResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * LUN query with the same four translated faults. It is structurally identical to the
    * neighbouring storage queries apart from the types involved.
    */
   @Override
   public QueryStorageLunsResponse 
       queryStorageLuns(QueryStorageLuns queryStorageLuns)
     throws RemoteException,
     NotImplemented,
     InvalidArgument,
     InvalidSession,
     StorageFault {
      
      com.vmware.vim.vasa._2_0.xsd.QueryStorageLuns req = 
              mapper.map(queryStorageLuns, com.vmware.vim.vasa._2_0.xsd.QueryStorageLuns.class);
      QueryStorageLunsResponse res = null;
      try {
         // The result reaches the caller only through the mapper, so the caller-facing LUN
         // response and the _2_0 one must stay mappable to each other.
         com.vmware.vim.vasa._2_0.xsd.QueryStorageLunsResponse response = stub.queryStorageLuns( req );
         res = mapper.map(response, QueryStorageLunsResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * Port query with the same four translated faults, NotImplemented first.
    */
   @Override
   public QueryStoragePortsResponse 
       queryStoragePorts(QueryStoragePorts queryStoragePorts)
     throws RemoteException,
     NotImplemented,
     InvalidArgument,
     InvalidSession,
     StorageFault {
      
      com.vmware.vim.vasa._2_0.xsd.QueryStoragePorts req = 
              mapper.map(queryStoragePorts, com.vmware.vim.vasa._2_0.xsd.QueryStoragePorts.class);
      QueryStoragePortsResponse res = null;
      try {
         // The stub call and the conversion back share one try, so a fault from the stub prevents
         // any conversion from starting.
         com.vmware.vim.vasa._2_0.xsd.QueryStoragePortsResponse response = stub.queryStoragePorts( req );
         res = mapper.map(response, QueryStoragePortsResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * Processor query with the same four translated faults as the other storage queries.
    */
   @Override
   public QueryStorageProcessorsResponse 
       queryStorageProcessors(QueryStorageProcessors queryStorageProcessors)
     throws RemoteException,
     NotImplemented,
     InvalidArgument,
     InvalidSession,
     StorageFault {
      
      com.vmware.vim.vasa._2_0.xsd.QueryStorageProcessors req = 
              mapper.map(queryStorageProcessors, com.vmware.vim.vasa._2_0.xsd.QueryStorageProcessors.class);
      QueryStorageProcessorsResponse res = null;
      try {
         // The converted response is the only value returned. No fields are filled in or adjusted
         // after mapping.
         com.vmware.vim.vasa._2_0.xsd.QueryStorageProcessorsResponse response = stub.queryStorageProcessors( req );
         res = mapper.map(response, QueryStorageProcessorsResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * Identifier query for a single entity. It translates only InvalidArgument, InvalidSession and
    * StorageFault, with no NotImplemented or NotFound catch.
    */
   @Override
   public QueryUniqueIdentifiersForEntityResponse 
       queryUniqueIdentifiersForEntity(QueryUniqueIdentifiersForEntity queryUniqueIdentifiersForEntity)
     throws RemoteException,
     InvalidArgument,
     InvalidSession,
     StorageFault {
      
      com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForEntity req = 
              mapper.map(queryUniqueIdentifiersForEntity, com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForEntity.class);
      QueryUniqueIdentifiersForEntityResponse res = null;
      try {
         // Faults from this call outside the three caught types are not converted and reach the
         // caller as raised.
         com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForEntityResponse response = stub.queryUniqueIdentifiersForEntity( req );
         res = mapper.map(response, QueryUniqueIdentifiersForEntityResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * Identifier query for file systems with five translated faults: NotImplemented,
    * InvalidArgument, NotFound, InvalidSession and StorageFault.
    */
   @Override
   public QueryUniqueIdentifiersForFileSystemsResponse 
       queryUniqueIdentifiersForFileSystems(QueryUniqueIdentifiersForFileSystems queryUniqueIdentifiersForFileSystems)
     throws RemoteException,
     NotImplemented,
     InvalidArgument,
     NotFound,
     InvalidSession,
     StorageFault {
      
      com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForFileSystems req = 
              mapper.map(queryUniqueIdentifiersForFileSystems, com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForFileSystems.class);
      QueryUniqueIdentifiersForFileSystemsResponse res = null;
      try {
         com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse response = stub.queryUniqueIdentifiersForFileSystems( req );
         res = mapper.map(response, QueryUniqueIdentifiersForFileSystemsResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.NotFound ex) {
         throw new NotFound( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * LUN counterpart of queryUniqueIdentifiersForFileSystems, with the same five translated
    * faults.
    */
   @Override
   public QueryUniqueIdentifiersForLunsResponse 
       queryUniqueIdentifiersForLuns(QueryUniqueIdentifiersForLuns queryUniqueIdentifiersForLuns)
     throws RemoteException,
     NotImplemented,
     InvalidArgument,
     NotFound,
     InvalidSession,
     StorageFault {
      
      com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForLuns req = 
              mapper.map(queryUniqueIdentifiersForLuns, com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForLuns.class);
      QueryUniqueIdentifiersForLunsResponse res = null;
      try {
         // The identifiers in the reply are passed back exactly as the mapper copies them, with no
         // deduplication or reordering here.
         com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForLunsResponse response = stub.queryUniqueIdentifiersForLuns( req );
         res = mapper.map(response, QueryUniqueIdentifiersForLunsResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.NotFound ex) {
         throw new NotFound( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * Certificate registration. It translates InvalidCertificate, InvalidLogin, InvalidSession and
    * StorageFault. InvalidLogin is caught only here and in registerCACertificatesAndCRLs.
    */
   @Override
   public RegisterVASACertificateResponse 
       registerVASACertificate(RegisterVASACertificate registerVASACertificate)
     throws RemoteException,
     InvalidCertificate,
     InvalidLogin,
     InvalidSession,
     StorageFault {
      
      // The request contents reach the stub only as the mapper copies them into the _2_0 type. A
      // property the mapper does not copy stays at the _2_0 bean's default.
      com.vmware.vim.vasa._2_0.xsd.RegisterVASACertificate req = 
              mapper.map(registerVASACertificate, com.vmware.vim.vasa._2_0.xsd.RegisterVASACertificate.class);
      RegisterVASACertificateResponse res = null;
      try {
         com.vmware.vim.vasa._2_0.xsd.RegisterVASACertificateResponse response = stub.registerVASACertificate( req );
         res = mapper.map(response, RegisterVASACertificateResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidCertificate ex) {
         throw new InvalidCertificate( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidLogin ex) {
         // An InvalidLogin from the stub is rebuilt like any other fault. Nothing here resets or
         // renews session state in response.
         throw new InvalidLogin( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * Forwards the context request. The reply is mapped back and returned, but nothing from it is
    * kept in this object, so any state it carries must be kept by the caller.
    */
   @Override
   public SetContextResponse 
       setContext(SetContext setContext)
     throws RemoteException,
     InvalidArgument,
     InvalidSession,
     StorageFault {
      
      com.vmware.vim.vasa._2_0.xsd.SetContext req = 
              mapper.map(setContext, com.vmware.vim.vasa._2_0.xsd.SetContext.class);
      SetContextResponse res = null;
      try {
         // This call uses the same stub as every other operation, so any effect it has on the
         // stub's connection also applies to them.
         com.vmware.vim.vasa._2_0.xsd.SetContextResponse response = stub.setContext( req );
         res = mapper.map(response, SetContextResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      return res;
   }

   /**
    * Void operation: the request is converted and sent, and the only sign of success is that no
    * exception is thrown. It translates InvalidCertificate, InvalidSession and StorageFault.
    */
   @Override
   public void
       unregisterVASACertificate(UnregisterVASACertificate unregisterVASACertificate)
     throws RemoteException,
     InvalidCertificate,
     InvalidSession,
     StorageFault {
      
      com.vmware.vim.vasa._2_0.xsd.UnregisterVASACertificate req = 
              mapper.map(unregisterVASACertificate, com.vmware.vim.vasa._2_0.xsd.UnregisterVASACertificate.class);
      try {
         // Nothing is captured from the stub call, so no response conversion follows.
         stub.unregisterVASACertificate( req );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidCertificate ex) {
         throw new InvalidCertificate( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }

      // Reaching this return means the stub finished without raising any fault.
      return;
   }

   /**
    * Compliance query with six translated faults: NotFound, InvalidArgument, InvalidSession,
    * StorageFault, InactiveProvider and VasaProviderBusy.
    */
   @Override
   public QueryComplianceResultResponse 
       queryComplianceResult(QueryComplianceResult queryComplianceResult)
     throws RemoteException,
     NotFound,
     InvalidArgument,
     InvalidSession,
     StorageFault,
     InactiveProvider,
     VasaProviderBusy {
      
      com.vmware.vim.vasa._2_0.xsd.QueryComplianceResult req = 
              mapper.map(queryComplianceResult, com.vmware.vim.vasa._2_0.xsd.QueryComplianceResult.class);
      QueryComplianceResultResponse res = null;
      try {
         // The whole compliance result is converted in one mapper call. Nested contents depend on
         // the mapper knowing how to copy each nested type.
         com.vmware.vim.vasa._2_0.xsd.QueryComplianceResultResponse response = stub.queryComplianceResult( req );
         res = mapper.map(response, QueryComplianceResultResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotFound ex) {
         throw new NotFound( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InactiveProvider ex) {
         throw new InactiveProvider( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }

      return res;
   }

   /**
    * Capability profile query for a specific resource, with the same six translated faults as
    * queryComplianceResult.
    */
   @Override
   public QueryCapabilityProfileForResourceResponse 
       queryCapabilityProfileForResource(QueryCapabilityProfileForResource queryCapabilityProfileForResource)
     throws RemoteException,
     NotFound,
     InvalidArgument,
     InvalidSession,
     StorageFault,
     InactiveProvider,
     VasaProviderBusy {
      
      com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfileForResource req = 
              mapper.map(queryCapabilityProfileForResource, com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfileForResource.class);
      QueryCapabilityProfileForResourceResponse res = null;
      try {
         // As in the other operations, the request sent here is the mapper's new _2_0 object, not
         // the caller's bean.
         com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfileForResourceResponse response = stub.queryCapabilityProfileForResource( req );
         res = mapper.map(response, QueryCapabilityProfileForResourceResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotFound ex) {
         throw new NotFound( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InactiveProvider ex) {
         throw new InactiveProvider( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }

      return res;
   }

   /**
    * Storage container query translating NotImplemented, InvalidSession, StorageFault and
    * VasaProviderBusy. It has no catch for InvalidArgument, NotFound or InactiveProvider.
    */
   @Override
   public QueryStorageContainerResponse 
       queryStorageContainer(QueryStorageContainer queryStorageContainer)
     throws RemoteException,
     InvalidSession,
     StorageFault,
     NotImplemented,
     VasaProviderBusy {
      
      com.vmware.vim.vasa._2_0.xsd.QueryStorageContainer req = 
              mapper.map(queryStorageContainer, com.vmware.vim.vasa._2_0.xsd.QueryStorageContainer.class);
      QueryStorageContainerResponse res = null;
      try {
         // A busy provider surfaces as VasaProviderBusy without any retry, the same as in the
         // capability queries.
         com.vmware.vim.vasa._2_0.xsd.QueryStorageContainerResponse response = stub.queryStorageContainer( req );
         res = mapper.map(response, QueryStorageContainerResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }

      return res;
   }

   /**
    * Container query per array with seven translated faults: NotImplemented, InvalidSession,
    * StorageFault, InvalidArgument, NotFound, InactiveProvider and VasaProviderBusy.
    */
   @Override
   public QueryStorageContainerForArrayResponse 
       queryStorageContainerForArray(QueryStorageContainerForArray queryStorageContainerForArray)
     throws RemoteException,
     InvalidSession,
     StorageFault,
     NotImplemented,
     InvalidArgument,
     NotFound,
     InactiveProvider,
     VasaProviderBusy {
      
      com.vmware.vim.vasa._2_0.xsd.QueryStorageContainerForArray req = 
              mapper.map(queryStorageContainerForArray, com.vmware.vim.vasa._2_0.xsd.QueryStorageContainerForArray.class);
      QueryStorageContainerForArrayResponse res = null;
      try {
         // One call covers all seven faults. Whichever one the stub raises decides the single
         // catch that runs.
         com.vmware.vim.vasa._2_0.xsd.QueryStorageContainerForArrayResponse response = stub.queryStorageContainerForArray( req );
         res = mapper.map(response, QueryStorageContainerForArrayResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.NotFound ex) {
         throw new NotFound( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InactiveProvider ex) {
         throw new InactiveProvider( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }

      return res;
   }

   /**
    * Void activation call translating InvalidArgument, InvalidSession, StorageFault and
    * VasaProviderBusy. The caller learns of success only because no exception is thrown.
    */
   @Override
   public void
       activateProvider(ActivateProvider activateProvider)
     throws RemoteException,
     InvalidArgument,
     InvalidSession,
     StorageFault,
     VasaProviderBusy {
      
      com.vmware.vim.vasa._2_0.xsd.ActivateProvider req = 
              mapper.map(activateProvider, com.vmware.vim.vasa._2_0.xsd.ActivateProvider.class);
      try {
         // No reply is read from the stub, so activation results are not available through this
         // method. activateProviderEx returns a response.
         stub.activateProvider( req );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }

      return;
   }

   /**
    * Activation variant that returns a mapped response. It is the only operation here that
    * translates ActivateProviderFailed, alongside InvalidArgument, InvalidSession, StorageFault
    * and VasaProviderBusy.
    */
   @Override
   public ActivateProviderExResponse 
       activateProviderEx(ActivateProviderEx activateProviderEx)
     throws RemoteException,
     InvalidArgument,
     InvalidSession,
     StorageFault,
     ActivateProviderFailed,
     VasaProviderBusy {
      
      com.vmware.vim.vasa._2_0.xsd.ActivateProviderEx req = 
              mapper.map(activateProviderEx, com.vmware.vim.vasa._2_0.xsd.ActivateProviderEx.class);
      ActivateProviderExResponse res = null;
      try {
         com.vmware.vim.vasa._2_0.xsd.ActivateProviderExResponse response = stub.activateProviderEx( req );
         res = mapper.map(response, ActivateProviderExResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.ActivateProviderFailed ex) {
         throw new ActivateProviderFailed( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }

      return res;
   }

   /**
    * Default-profile query for a storage container, with the same six translated faults as
    * queryComplianceResult.
    */
   @Override
   public QueryDefaultProfileForStorageContainerResponse 
       queryDefaultProfileForStorageContainer(QueryDefaultProfileForStorageContainer queryDefaultProfileForStorageContainer)
     throws RemoteException,
     NotFound,
     InvalidArgument,
     InvalidSession,
     StorageFault,
     InactiveProvider,
     VasaProviderBusy {
      
      com.vmware.vim.vasa._2_0.xsd.QueryDefaultProfileForStorageContainer req = 
              mapper.map(queryDefaultProfileForStorageContainer, com.vmware.vim.vasa._2_0.xsd.QueryDefaultProfileForStorageContainer.class);
      QueryDefaultProfileForStorageContainerResponse res = null;
      try {
         // The reply is converted into QueryDefaultProfileForStorageContainerResponse before being
         // returned.
         com.vmware.vim.vasa._2_0.xsd.QueryDefaultProfileForStorageContainerResponse response = stub.queryDefaultProfileForStorageContainer( req );
         res = mapper.map(response, QueryDefaultProfileForStorageContainerResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotFound ex) {
         throw new NotFound( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InactiveProvider ex) {
         throw new InactiveProvider( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }

      return res;
   }

   /**
    * Registers CA certificates and revocation lists. It translates InvalidCertificate,
    * InvalidLogin, InvalidSession, StorageFault and VasaProviderBusy, and returns a converted
    * response.
    */
   @Override
   public RegisterCACertificatesAndCRLsResponse 
       registerCACertificatesAndCRLs(RegisterCACertificatesAndCRLs registerCACertificatesAndCRLs)
     throws RemoteException,
     InvalidCertificate,
     InvalidLogin,
     InvalidSession,
     StorageFault,
     VasaProviderBusy {
      
      com.vmware.vim.vasa._2_0.xsd.RegisterCACertificatesAndCRLs req = 
              mapper.map(registerCACertificatesAndCRLs, com.vmware.vim.vasa._2_0.xsd.RegisterCACertificatesAndCRLs.class);
      RegisterCACertificatesAndCRLsResponse res = null;
      try {
         // Unlike refreshCACertificatesAndCRLs, this call returns a response, which is converted
         // back before the method returns.
         com.vmware.vim.vasa._2_0.xsd.RegisterCACertificatesAndCRLsResponse response = stub.registerCACertificatesAndCRLs( req );
         res = mapper.map(response, RegisterCACertificatesAndCRLsResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidCertificate ex) {
         throw new InvalidCertificate( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidLogin ex) {
         throw new InvalidLogin( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }

      return res;
   }

   /**
    * Takes no request, like queryCatalog. Only the reply is converted. It translates
    * InvalidSession, PermissionDenied, StorageFault and VasaProviderBusy. PermissionDenied is
    * caught only here, in registerCASignedProviderCertificate and in refreshCACertificatesAndCRLs.
    */
   @Override
   public RequestCSRResponse 
       requestCSR()
     throws RemoteException,
     InvalidSession,
     PermissionDenied,
     StorageFault,
     VasaProviderBusy {
      
      RequestCSRResponse res = null;
      try {
         // Whatever the provider returns arrives in the _2_0 response and is copied into
         // RequestCSRResponse by the mapper without further checks.
         com.vmware.vim.vasa._2_0.xsd.RequestCSRResponse response = stub.requestCSR(  );
         res = mapper.map(response, RequestCSRResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.PermissionDenied ex) {
         throw new PermissionDenied( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }

      return res;
   }

   /**
    * Void upload of a provider certificate. It translates InvalidSession, InvalidCertificate,
    * PermissionDenied, StorageFault and VasaProviderBusy.
    */
   @Override
   public void
       registerCASignedProviderCertificate(RegisterCASignedProviderCertificate registerCASignedProviderCertificate)
     throws RemoteException,
     InvalidSession,
     InvalidCertificate,
     PermissionDenied,
     StorageFault,
     VasaProviderBusy {
      
      com.vmware.vim.vasa._2_0.xsd.RegisterCASignedProviderCertificate req = 
              mapper.map(registerCASignedProviderCertificate, com.vmware.vim.vasa._2_0.xsd.RegisterCASignedProviderCertificate.class);
      try {
         // Success is signalled only by this call returning normally. No response is read.
         stub.registerCASignedProviderCertificate( req );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidCertificate ex) {
         throw new InvalidCertificate( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.PermissionDenied ex) {
         throw new PermissionDenied( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }

      return;
   }

   /**
    * Void refresh operation with the same five translated faults as
    * registerCASignedProviderCertificate.
    */
   @Override
   public void
       refreshCACertificatesAndCRLs(RefreshCACertificatesAndCRLs refreshCACertificatesAndCRLs)
     throws RemoteException,
     InvalidSession,
     InvalidCertificate,
     PermissionDenied,
     StorageFault,
     VasaProviderBusy {
      
      com.vmware.vim.vasa._2_0.xsd.RefreshCACertificatesAndCRLs req = 
              mapper.map(refreshCACertificatesAndCRLs, com.vmware.vim.vasa._2_0.xsd.RefreshCACertificatesAndCRLs.class);
      try {
         // Nothing is returned or cached after the refresh. Any later operation sees only the
         // provider's state, not anything held here.
         stub.refreshCACertificatesAndCRLs( req );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidCertificate ex) {
         throw new InvalidCertificate( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.PermissionDenied ex) {
         throw new PermissionDenied( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }

      return;
   }

   /**
    * First of the binding-change calls. Its seven catches translate InvalidSession,
    * NotImplemented, VasaProviderBusy, InvalidArgument, NotFound, StorageFault and
    * InactiveProvider.
    */
   @Override
   public PrepareForBindingChangeResponse 
       prepareForBindingChange(PrepareForBindingChange prepareForBindingChange)
     throws RemoteException,
     InvalidSession,
     InvalidArgument,
     NotFound,
     VasaProviderBusy,
     StorageFault,
     TooMany,
     NotImplemented,
     InactiveProvider {
      
      com.vmware.vim.vasa._2_0.xsd.PrepareForBindingChange req = 
              mapper.map(prepareForBindingChange, com.vmware.vim.vasa._2_0.xsd.PrepareForBindingChange.class);
      PrepareForBindingChangeResponse res = null;
      try {
         // The reply is converted and returned without any state being kept here, so the caller
         // must pass anything it needs to later binding-change calls.
         com.vmware.vim.vasa._2_0.xsd.PrepareForBindingChangeResponse response = stub.prepareForBindingChange( req );
         res = mapper.map(response, PrepareForBindingChangeResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.NotFound ex) {
         throw new NotFound( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InactiveProvider ex) {
         throw new InactiveProvider( ex );
      }

      return res;
   }

   /**
    * Cancels a binding change through the stub. Its seven catches are the same as in
    * prepareForBindingChange.
    */
   @Override
   public CancelBindingChangeResponse 
       cancelBindingChange(CancelBindingChange cancelBindingChange)
     throws RemoteException,
     InvalidSession,
     InvalidArgument,
     NotFound,
     VasaProviderBusy,
     StorageFault,
     TooMany,
     NotImplemented,
     InactiveProvider {
      
      com.vmware.vim.vasa._2_0.xsd.CancelBindingChange req = 
              mapper.map(cancelBindingChange, com.vmware.vim.vasa._2_0.xsd.CancelBindingChange.class);
      CancelBindingChangeResponse res = null;
      try {
         // Like the other binding-change calls, this uses the single shared stub, so it depends on
         // the same endpoint and connection state as prepareForBindingChange.
         com.vmware.vim.vasa._2_0.xsd.CancelBindingChangeResponse response = stub.cancelBindingChange( req );
         res = mapper.map(response, CancelBindingChangeResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.NotFound ex) {
         throw new NotFound( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InactiveProvider ex) {
         throw new InactiveProvider( ex );
      }

      return res;
   }

   /**
    * Completes a binding change through the stub, catching the same seven faults as
    * prepareForBindingChange and cancelBindingChange.
    */
   @Override
   public BindingChangeCompleteResponse 
       bindingChangeComplete(BindingChangeComplete bindingChangeComplete)
     throws RemoteException,
     InvalidSession,
     InvalidArgument,
     NotFound,
     VasaProviderBusy,
     StorageFault,
     TooMany,
     NotImplemented,
     InactiveProvider {
      
      com.vmware.vim.vasa._2_0.xsd.BindingChangeComplete req = 
              mapper.map(bindingChangeComplete, com.vmware.vim.vasa._2_0.xsd.BindingChangeComplete.class);
      BindingChangeCompleteResponse res = null;
      try {
         // The completion reply is converted to BindingChangeCompleteResponse. No check here links
         // it to an earlier prepare call.
         com.vmware.vim.vasa._2_0.xsd.BindingChangeCompleteResponse response = stub.bindingChangeComplete( req );
         res = mapper.map(response, BindingChangeCompleteResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.NotFound ex) {
         throw new NotFound( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InactiveProvider ex) {
         throw new InactiveProvider( ex );
      }

      return res;
   }

   /**
    * Task update query. Its seven catches cover InvalidSession, NotImplemented, VasaProviderBusy,
    * InvalidArgument, NotFound, StorageFault and InactiveProvider.
    */
   @Override
   public GetTaskUpdateResponse 
       getTaskUpdate(GetTaskUpdate getTaskUpdate)
     throws RemoteException,
     InvalidSession,
     NotFound,
     VasaProviderBusy,
     InvalidArgument,
     StorageFault,
     NotImplemented,
     InactiveProvider {
      
      com.vmware.vim.vasa._2_0.xsd.GetTaskUpdate req = 
              mapper.map(getTaskUpdate, com.vmware.vim.vasa._2_0.xsd.GetTaskUpdate.class);
      GetTaskUpdateResponse res = null;
      try {
         // Each call is a single request and reply. Any polling loop over task updates belongs to
         // the caller, not this method.
         com.vmware.vim.vasa._2_0.xsd.GetTaskUpdateResponse response = stub.getTaskUpdate( req );
         res = mapper.map(response, GetTaskUpdateResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.NotFound ex) {
         throw new NotFound( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InactiveProvider ex) {
         throw new InactiveProvider( ex );
      }

      return res;
   }

   /**
    * Backing storage pool query translating NotImplemented, InvalidSession, StorageFault,
    * InvalidArgument, InactiveProvider and VasaProviderBusy, with no NotFound catch.
    */
   @Override
   public QueryBackingStoragePoolsResponse 
       queryBackingStoragePools(QueryBackingStoragePools queryBackingStoragePools)
     throws RemoteException,
     InvalidSession,
     InvalidArgument,
     StorageFault,
     NotImplemented,
     InactiveProvider,
     VasaProviderBusy {
      
      com.vmware.vim.vasa._2_0.xsd.QueryBackingStoragePools req = 
              mapper.map(queryBackingStoragePools, com.vmware.vim.vasa._2_0.xsd.QueryBackingStoragePools.class);
      QueryBackingStoragePoolsResponse res = null;
      try {
         // The pools in the reply are passed on exactly as the mapper copies them.
         com.vmware.vim.vasa._2_0.xsd.QueryBackingStoragePoolsResponse response = stub.queryBackingStoragePools( req );
         res = mapper.map(response, QueryBackingStoragePoolsResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InactiveProvider ex) {
         throw new InactiveProvider( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }

      return res;
   }

   /**
    * Ex variant of the migration-capability query. Unlike
    * queryDRSMigrationCapabilityForPerformance, it translates NotImplemented, InactiveProvider and
    * VasaProviderBusy, and it has no NotFound catch.
    */
   @Override
   public QueryDrsMigrationCapabilityForPerformanceExResponse 
       queryDrsMigrationCapabilityForPerformanceEx(QueryDrsMigrationCapabilityForPerformanceEx queryDrsMigrationCapabilityForPerformanceEx)
     throws RemoteException,
     InvalidSession,
     InvalidArgument,
     StorageFault,
     NotImplemented,
     InactiveProvider,
     VasaProviderBusy {
      
      com.vmware.vim.vasa._2_0.xsd.QueryDrsMigrationCapabilityForPerformanceEx req = 
              mapper.map(queryDrsMigrationCapabilityForPerformanceEx, com.vmware.vim.vasa._2_0.xsd.QueryDrsMigrationCapabilityForPerformanceEx.class);
      QueryDrsMigrationCapabilityForPerformanceExResponse res = null;
      try {
         // This call goes to stub.queryDrsMigrationCapabilityForPerformanceEx, a separate stub
         // method with its own request and response types.
         com.vmware.vim.vasa._2_0.xsd.QueryDrsMigrationCapabilityForPerformanceExResponse response = stub.queryDrsMigrationCapabilityForPerformanceEx( req );
         res = mapper.map(response, QueryDrsMigrationCapabilityForPerformanceExResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InactiveProvider ex) {
         throw new InactiveProvider( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }

      return res;
   }

   /**
    * Space statistics for a storage container, with seven translated faults: InvalidSession,
    * NotImplemented, VasaProviderBusy, InvalidArgument, NotFound, StorageFault and
    * InactiveProvider.
    */
   @Override
   public SpaceStatsForStorageContainerResponse 
       spaceStatsForStorageContainer(SpaceStatsForStorageContainer spaceStatsForStorageContainer)
     throws RemoteException,
     InvalidSession,
     NotFound,
     InvalidArgument,
     StorageFault,
     NotImplemented,
     InactiveProvider,
     VasaProviderBusy {
      
      com.vmware.vim.vasa._2_0.xsd.SpaceStatsForStorageContainer req = 
              mapper.map(spaceStatsForStorageContainer, com.vmware.vim.vasa._2_0.xsd.SpaceStatsForStorageContainer.class);
      SpaceStatsForStorageContainerResponse res = null;
      try {
         // The figures in the reply are copied by the mapper into
         // SpaceStatsForStorageContainerResponse and returned without recalculation or unit
         // conversion.
         com.vmware.vim.vasa._2_0.xsd.SpaceStatsForStorageContainerResponse response = stub.spaceStatsForStorageContainer( req );
         res = mapper.map(response, SpaceStatsForStorageContainerResponse.class);
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidSession ex) {
         throw new InvalidSession( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.NotImplemented ex) {
         throw new NotImplemented( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.VasaProviderBusy ex) {
         throw new VasaProviderBusy( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InvalidArgument ex) {
         throw new InvalidArgument( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.NotFound ex) {
         throw new NotFound( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.StorageFault ex) {
         throw new StorageFault( ex );
      }
      catch ( com.vmware.vim.vasa._2_0.InactiveProvider ex) {
         throw new InactiveProvider( ex );
      }

      return res;
   }

}
