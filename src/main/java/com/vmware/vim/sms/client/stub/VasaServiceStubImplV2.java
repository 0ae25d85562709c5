/*
 * Lets callers keep using the com.vmware.vim.vasa request, response and fault types while every
 * call actually travels through a generated Axis2 client for the com.vmware.vim.vasa._1_5 types.
 * Each operation takes the same path: the Dozer mapper turns the caller's bean into its v1.5 twin,
 * the stub makes the call, the mapper turns the v1.5 result back, and each v1.5 fault the method
 * catches is rethrown as the same-named caller-facing fault built from it. The only state is the
 * stub, created in the constructor, and the mapper, and every operation uses both. Service-client
 * access and cleanup are handed straight to the stub.
 */
package com.vmware.vim.sms.client.stub;

import com.vmware.vim.vasa.InvalidArgument;
import com.vmware.vim.vasa.InvalidSession;
import com.vmware.vim.vasa.StorageFault;
import com.vmware.vim.vasa.VasaProviderBusy;
import com.vmware.vim.vasa._1_5.VasaServiceStub;
import com.vmware.vim.vasa.xsd.ActivateProvider;
import com.vmware.vim.vasa.xsd.GetEventsResponse;
import com.vmware.vim.vasa.xsd.GetNumberOfEntities;
import com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntity;
import com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse;

import java.rmi.RemoteException;

import org.apache.axis2.AxisFault;
import org.apache.axis2.context.ConfigurationContext;
import org.dozer.Mapper;

/**
 * VasaServiceStub has types for API v1.5. This class maps the caller's request types to the
 * v1.5 types, calls the v1.5 stub and maps the responses and faults back.
 */
public class VasaServiceStubImplV2 extends VasaServiceStubSkeletonImpl {

   /**
    * The v1.5 Axis2 stub that carries every operation. The null initializer is replaced in the
    * constructor, so a constructed instance always holds a stub. The field is not final, but
    * nothing in this class reassigns it.
    */
   private VasaServiceStub stub                            = null;

   /**
    * Converts beans between the caller-facing xsd package and the v1.5 xsd package in both
    * directions. It is fetched from DozerBeanMapperSingleton.getInstance() when the instance is
    * created and, being final, is never replaced.
    */
   private final Mapper    mapper = DozerBeanMapperSingleton.getInstance();
    
   /**
    * Builds the v1.5 stub from the given Axis2 configuration context and endpoint. If the stub
    * cannot be created, its AxisFault leaves the constructor and no instance exists, so no
    * operation can run without a stub.
    */
   public VasaServiceStubImplV2(ConfigurationContext configurationContext, String targetEndpoint) throws AxisFault {
      this.stub = new VasaServiceStub(configurationContext, targetEndpoint);
   }

   /**
    * Returns the Axis2 ServiceClient of the wrapped v1.5 stub itself. Options a caller sets on it
    * therefore apply to the client that carries the calls forwarded below.
    */
   @Override
   public org.apache.axis2.client.ServiceClient _getServiceClient() {
      return this.stub._getServiceClient();
   }

   /**
    * Passes cleanup straight to the wrapped stub. Any AxisFault it raises reaches the caller
    * unchanged, because nothing is caught here.
    */
   @Override
   public void cleanup() throws org.apache.axis2.AxisFault {
      this.stub.cleanup();
   }

   /**
    * Forwards certificate registration. The request is mapped to the v1.5 RegisterVASACertificate,
    * sent through the stub, and the v1.5 response is mapped back. InvalidCertificate,
    * InvalidLogin, InvalidSession and StorageFault are translated. A RemoteException from the
    * transport is not caught and leaves the method as it is.
    */
   @Override
   public com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse registerVASACertificate(
            com.vmware.vim.vasa.xsd.RegisterVASACertificate parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.InvalidCertificate, com.vmware.vim.vasa.InvalidLogin, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault {
      // The request is mapped before the try block. A mapping failure therefore surfaces before
      // any remote call is made and is never turned into a VASA fault.
      com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificate req = this.mapper
               .map(parameters, com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificate.class);
      // Starts as null but is only read after the try completes normally. Every catch branch
      // throws, so a normal return carries whatever the mapper produced from the stub's result.
      com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificateResponse result = this.stub.registerVASACertificate(req);
         // Response mapping runs inside the try, but the catch clauses only match v1.5 fault
         // types. An exception from the mapper therefore propagates unchanged rather than being
         // translated.
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse.class);
      } catch (com.vmware.vim.vasa._1_5.InvalidCertificate e) {
         // The v1.5 fault is passed into the constructor of the matching caller-facing fault, so
         // callers deal only with com.vmware.vim.vasa fault types, never the _1_5 ones.
         throw new com.vmware.vim.vasa.InvalidCertificate(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidLogin e) {
         throw new com.vmware.vim.vasa.InvalidLogin(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }

      return resp;
   }

   /**
    * A void operation, so only the request is mapped and there is no response to convert back.
    * Success means the stub call returned without throwing. InvalidCertificate, InvalidSession and
    * StorageFault are translated one to one.
    */
   @Override
   public void unregisterVASACertificate(com.vmware.vim.vasa.xsd.UnregisterVASACertificate parameters)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidCertificate, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault {
      com.vmware.vim.vasa._1_5.xsd.UnregisterVASACertificate req = this.mapper
               .map(parameters, com.vmware.vim.vasa._1_5.xsd.UnregisterVASACertificate.class);

      try {
         // There is no result to capture, so any v1.5 fault raised here goes directly to the catch
         // clauses below.
         this.stub.unregisterVASACertificate(req);
      } catch (com.vmware.vim.vasa._1_5.InvalidCertificate e) {
         throw new com.vmware.vim.vasa.InvalidCertificate(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }
   }

   /**
    * Takes no request, so unlike the other operations nothing is mapped before the call; only the
    * v1.5 catalog response is converted back. Only InvalidSession and StorageFault are caught and
    * translated. Every other exception from the stub passes through untouched.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryCatalogResponse queryCatalog() throws java.rmi.RemoteException,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
      com.vmware.vim.vasa.xsd.QueryCatalogResponse resp = null;

      try {
         // The stub call takes no arguments, matching the parameterless signature of this method.
         com.vmware.vim.vasa._1_5.xsd.QueryCatalogResponse result = this.stub.queryCatalog();
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryCatalogResponse.class);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }

      return resp;
   }

   /**
    * Forwards a SetContext request and maps the SetContextResponse back. For example, if the stub
    * throws a v1.5 InvalidArgument, the caller receives a com.vmware.vim.vasa.InvalidArgument
    * built from it, and no response is mapped.
    */
   @Override
   public com.vmware.vim.vasa.xsd.SetContextResponse setContext(com.vmware.vim.vasa.xsd.SetContext parameters)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault {
      com.vmware.vim.vasa._1_5.xsd.SetContext req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.SetContext.class);
      com.vmware.vim.vasa.xsd.SetContextResponse resp = null;

      try {
         // If this call throws, the response-mapping line after it is skipped, so a fault never
         // yields a partly mapped response.
         com.vmware.vim.vasa._1_5.xsd.SetContextResponse result = this.stub.setContext(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.SetContextResponse.class);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }

      return resp;
   }

   /**
    * Uses the imported short names, which resolve to the caller-facing com.vmware.vim.vasa types,
    * while the v1.5 request, response and faults are written fully qualified. Keep that split in
    * mind when editing: an unqualified fault name here always means the caller-facing type.
    */
   @Override
   public GetNumberOfEntitiesResponse getNumberOfEntities(GetNumberOfEntities parameters)
            throws RemoteException, InvalidArgument, InvalidSession, StorageFault {
      // The caller-facing GetNumberOfEntities is mapped into the v1.5 class named explicitly here.
      // Mixing up the two packages would either fail to compile or send the wrong bean type.
      com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntities req = this.mapper
               .map(parameters, com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntities.class);
      GetNumberOfEntitiesResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntitiesResponse result = this.stub.getNumberOfEntities(req);

         resp = this.mapper.map(result, GetNumberOfEntitiesResponse.class);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         // The unqualified InvalidArgument refers to the imported com.vmware.vim.vasa class, so
         // this wraps the caught v1.5 fault in the caller-facing one.
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new StorageFault(e);
      }

      return resp;
   }

   /**
    * Same pattern as getNumberOfEntities, with the parameter and return types taken from imports.
    * InvalidArgument, InvalidSession and StorageFault from v1.5 are rethrown as their imported
    * caller-facing counterparts.
    */
   @Override
   public QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity(QueryUniqueIdentifiersForEntity parameters)
            throws RemoteException, InvalidArgument, InvalidSession, StorageFault {
      com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntity req = this.mapper
               .map(parameters, com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntity.class);
      QueryUniqueIdentifiersForEntityResponse resp = null;

      try {
         // The call is split across two lines after the dot. The expression is still a single stub
         // invocation whose result is mapped below.
         com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntityResponse result = this.stub.
                  queryUniqueIdentifiersForEntity(req);

         resp = this.mapper.map(result, QueryUniqueIdentifiersForEntityResponse.class);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new StorageFault(e);
      }

      return resp;
   }

   /**
    * Forwards an array query. The QueryArrays request is converted, sent, and the v1.5 response
    * mapped back to the caller-facing QueryArraysResponse. The same three faults as setContext are
    * translated.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryArraysResponse queryArrays(com.vmware.vim.vasa.xsd.QueryArrays parameters)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault {
      com.vmware.vim.vasa._1_5.xsd.QueryArrays req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryArrays.class);
      com.vmware.vim.vasa.xsd.QueryArraysResponse resp = null;

      try {
         // The v1.5 result is held in a local of the v1.5 type only long enough to be mapped. It
         // is never returned directly to the caller.
         com.vmware.vim.vasa._1_5.xsd.QueryArraysResponse result = this.stub.queryArrays(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryArraysResponse.class);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }

      return resp;
   }

   /**
    * Forwards a storage-processor query. Unlike the array query, this one also translates
    * NotImplemented. It is caught first, but since each catch rethrows a distinct type, the clause
    * order only matters if the v1.5 fault classes are related.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse queryStorageProcessors(
            com.vmware.vim.vasa.xsd.QueryStorageProcessors parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault {
      com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessors req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessors.class);
      com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessorsResponse result = this.stub.queryStorageProcessors(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotImplemented e) {
         throw new com.vmware.vim.vasa.NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }

      return resp;
   }

   /**
    * Forwards a storage-port query, with the same flow and the same four translated faults as
    * queryStorageProcessors. Only the request and response classes differ.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryStoragePortsResponse queryStoragePorts(
            com.vmware.vim.vasa.xsd.QueryStoragePorts parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault {
      com.vmware.vim.vasa._1_5.xsd.QueryStoragePorts req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryStoragePorts.class);
      com.vmware.vim.vasa.xsd.QueryStoragePortsResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.QueryStoragePortsResponse result = this.stub.queryStoragePorts(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryStoragePortsResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotImplemented e) {
         throw new com.vmware.vim.vasa.NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }

      return resp;
   }

   /**
    * Forwards a unique-identifier lookup for LUNs. Besides NotImplemented, InvalidArgument,
    * InvalidSession and StorageFault, it also translates NotFound, matching the extra fault
    * declared in its signature.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns(
            com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLuns parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.NotFound,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
      com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLuns req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLuns.class);
      com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLunsResponse result = this.stub
                  .queryUniqueIdentifiersForLuns(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotImplemented e) {
         throw new com.vmware.vim.vasa.NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.NotFound e) {
         throw new com.vmware.vim.vasa.NotFound(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }

      return resp;
   }

   /**
    * Forwards a LUN query, with the same four fault translations as the port and processor
    * queries. A request that cannot be mapped fails before the stub is reached.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryStorageLunsResponse queryStorageLuns(
            com.vmware.vim.vasa.xsd.QueryStorageLuns parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault {
      com.vmware.vim.vasa._1_5.xsd.QueryStorageLuns req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryStorageLuns.class);
      com.vmware.vim.vasa.xsd.QueryStorageLunsResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.QueryStorageLunsResponse result = this.stub.queryStorageLuns(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryStorageLunsResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotImplemented e) {
         throw new com.vmware.vim.vasa.NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }

      return resp;
   }

   /**
    * Forwards a unique-identifier lookup for file systems. Like the LUN lookup, it translates five
    * v1.5 faults including NotFound.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems(
            com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystems parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.NotFound,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
      com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystems req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystems.class);
      com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse resp = null;

      try {
         // As in the other identifier lookups, the stub call is wrapped after the dot. The mapped
         // request is the only argument.
         com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystemsResponse result = this.stub.
                  queryUniqueIdentifiersForFileSystems(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotImplemented e) {
         throw new com.vmware.vim.vasa.NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.NotFound e) {
         throw new com.vmware.vim.vasa.NotFound(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }

      return resp;
   }

   /**
    * Forwards a file-system query, with NotImplemented, InvalidArgument, InvalidSession and
    * StorageFault translated. The response is mapped back to QueryStorageFileSystemsResponse.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse queryStorageFileSystems(
            com.vmware.vim.vasa.xsd.QueryStorageFileSystems parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault {
      com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystems req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystems.class);
      com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystemsResponse result = this.stub.queryStorageFileSystems(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotImplemented e) {
         throw new com.vmware.vim.vasa.NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }

      return resp;
   }

   /**
    * Forwards a storage-capability query, translating the same four faults as the other entity
    * queries. Note that the caller-facing signature does not declare InactiveProvider or
    * VasaProviderBusy here, so neither is caught.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse queryStorageCapabilities(
            com.vmware.vim.vasa.xsd.QueryStorageCapabilities parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault {
      com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilities req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilities.class);
      com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilitiesResponse result = this.stub.queryStorageCapabilities(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotImplemented e) {
         throw new com.vmware.vim.vasa.NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }

      return resp;
   }

   /**
    * Forwards the array-to-processor association query. The request is mapped to its v1.5 form,
    * sent, and the v1.5 association response is mapped back. NotImplemented, InvalidArgument,
    * InvalidSession and StorageFault are rethrown as caller-facing faults.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray(
            com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArray parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault {
      com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArray req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArray.class);
      com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArrayResponse result = this.stub
                  .queryAssociatedProcessorsForArray(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotImplemented e) {
         throw new com.vmware.vim.vasa.NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }

      return resp;
   }

   /**
    * Forwards the processor-to-port association query. The flow and fault list are identical to
    * the array-to-processor association, with only the bean classes changed.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor(
            com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessor parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault {
      com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessor req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessor.class);
      com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessorResponse result = this.stub
                  .queryAssociatedPortsForProcessor(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotImplemented e) {
         throw new com.vmware.vim.vasa.NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }

      return resp;
   }

   /**
    * Forwards the port-to-LUN association query. Response mapping happens only after the stub
    * returns successfully, so a translated fault never comes with a partial response.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort(
            com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPort parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault {
      com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPort req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPort.class);
      com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPortResponse result = this.stub
                  .queryAssociatedLunsForPort(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotImplemented e) {
         throw new com.vmware.vim.vasa.NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }

      return resp;
   }

   /**
    * Forwards the LUN-to-capability association query. The four translated faults match those in
    * its throws clause one for one.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLun(
            com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLun parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault {
      com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLun req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLun.class);
      com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLunResponse result = this.stub
                  .queryAssociatedCapabilityForLun(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotImplemented e) {
         throw new com.vmware.vim.vasa.NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }

      return resp;
   }

   /**
    * Forwards the file-system-to-capability association query. It is built like the LUN variant,
    * using the file-system request and response classes.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystem(
            com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystem parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault {
      com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystem req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystem.class);
      com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystemResponse result = this.stub
                  .queryAssociatedCapabilityForFileSystem(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotImplemented e) {
         throw new com.vmware.vim.vasa.NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }

      return resp;
   }

   /**
    * Forwards event retrieval. LostEvent is translated in addition to InvalidArgument,
    * InvalidSession and StorageFault, so a caller can still tell a lost-event condition apart
    * after crossing the version boundary.
    */
   @Override
   public com.vmware.vim.vasa.xsd.GetEventsResponse getEvents(com.vmware.vim.vasa.xsd.GetEvents parameters)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.LostEvent, com.vmware.vim.vasa.InvalidArgument,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
      com.vmware.vim.vasa._1_5.xsd.GetEvents req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.GetEvents.class);
      // Declared through the imported GetEventsResponse, which is the same class named in full in
      // the mapping call below.
      GetEventsResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.GetEventsResponse result = this.stub.getEvents(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.GetEventsResponse.class);
      } catch (com.vmware.vim.vasa._1_5.LostEvent e) {
         throw new com.vmware.vim.vasa.LostEvent(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }

      return resp;
   }

   /**
    * Forwards alarm retrieval. It mirrors getEvents but translates LostAlarm in place of
    * LostEvent.
    */
   @Override
   public com.vmware.vim.vasa.xsd.GetAlarmsResponse getAlarms(com.vmware.vim.vasa.xsd.GetAlarms parameters)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.LostAlarm, com.vmware.vim.vasa.InvalidArgument,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
      com.vmware.vim.vasa._1_5.xsd.GetAlarms req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.GetAlarms.class);
      com.vmware.vim.vasa.xsd.GetAlarmsResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.GetAlarmsResponse result = this.stub.getAlarms(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.GetAlarmsResponse.class);
      } catch (com.vmware.vim.vasa._1_5.LostAlarm e) {
         throw new com.vmware.vim.vasa.LostAlarm(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }

      return resp;
   }

   /**
    * Forwards the migration-capability query. NotFound, InvalidArgument, InvalidSession and
    * StorageFault are translated. NotImplemented is neither declared nor caught, so it is not part
    * of this operation's contract.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformance(
            com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformance parameters)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.NotFound,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
      com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformance req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformance.class);
      com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformanceResponse result = this.stub
                  .queryDRSMigrationCapabilityForPerformance(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotFound e) {
         throw new com.vmware.vim.vasa.NotFound(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      }

      return resp;
   }

   /**
    * Forwards the capability-metadata query. This operation adds InactiveProvider and
    * VasaProviderBusy to its translated faults and does not declare InvalidArgument, so a v1.5
    * InvalidArgument is not caught here.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse queryCapabilityMetadata(
            com.vmware.vim.vasa.xsd.QueryCapabilityMetadata parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.StorageFault,
            com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy {
      com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadata req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadata.class);
      com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadataResponse result = this.stub.queryCapabilityMetadata(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotFound e) {
         throw new com.vmware.vim.vasa.NotFound(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      } catch (com.vmware.vim.vasa._1_5.InactiveProvider e) {
         throw new com.vmware.vim.vasa.InactiveProvider(e);
      } catch (com.vmware.vim.vasa._1_5.VasaProviderBusy e) {
         throw new com.vmware.vim.vasa.VasaProviderBusy(e);
      }

      return resp;
   }

   /**
    * Forwards the capability-profile query, with the same five translated faults as
    * queryCapabilityMetadata: NotFound, InvalidSession, StorageFault, InactiveProvider and
    * VasaProviderBusy.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse queryCapabilityProfile(
            com.vmware.vim.vasa.xsd.QueryCapabilityProfile parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.StorageFault,
            com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy {
      com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfile req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfile.class);
      com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileResponse result = this.stub.queryCapabilityProfile(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotFound e) {
         throw new com.vmware.vim.vasa.NotFound(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      } catch (com.vmware.vim.vasa._1_5.InactiveProvider e) {
         throw new com.vmware.vim.vasa.InactiveProvider(e);
      } catch (com.vmware.vim.vasa._1_5.VasaProviderBusy e) {
         throw new com.vmware.vim.vasa.VasaProviderBusy(e);
      }

      return resp;
   }

   /**
    * Forwards the compliance-result query. It translates six faults: the five of the profile query
    * plus InvalidArgument.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryComplianceResultResponse queryComplianceResult(
            com.vmware.vim.vasa.xsd.QueryComplianceResult parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.InactiveProvider,
            com.vmware.vim.vasa.VasaProviderBusy {
      com.vmware.vim.vasa._1_5.xsd.QueryComplianceResult req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryComplianceResult.class);
      com.vmware.vim.vasa.xsd.QueryComplianceResultResponse resp = null;

      try {
         // Any fault other than the six v1.5 types caught below, for example a transport
         // RemoteException, leaves this method unchanged.
         com.vmware.vim.vasa._1_5.xsd.QueryComplianceResultResponse result = this.stub.queryComplianceResult(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryComplianceResultResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotFound e) {
         throw new com.vmware.vim.vasa.NotFound(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      } catch (com.vmware.vim.vasa._1_5.InactiveProvider e) {
         throw new com.vmware.vim.vasa.InactiveProvider(e);
      } catch (com.vmware.vim.vasa._1_5.VasaProviderBusy e) {
         throw new com.vmware.vim.vasa.VasaProviderBusy(e);
      }

      return resp;
   }

   /**
    * Forwards the per-resource capability-profile query. Its six translated faults are the same as
    * those of queryComplianceResult.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse queryCapabilityProfileForResource(
            com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResource parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.InactiveProvider,
            com.vmware.vim.vasa.VasaProviderBusy {
      com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResource req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResource.class);
      com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResourceResponse result = this.stub
                  .queryCapabilityProfileForResource(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotFound e) {
         throw new com.vmware.vim.vasa.NotFound(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      } catch (com.vmware.vim.vasa._1_5.InactiveProvider e) {
         throw new com.vmware.vim.vasa.InactiveProvider(e);
      } catch (com.vmware.vim.vasa._1_5.VasaProviderBusy e) {
         throw new com.vmware.vim.vasa.VasaProviderBusy(e);
      }

      return resp;
   }

   /**
    * Forwards the storage-container query. It translates NotImplemented, InvalidSession,
    * StorageFault and VasaProviderBusy, but not InactiveProvider, NotFound or InvalidArgument,
    * because the caller-facing signature does not declare them.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryStorageContainerResponse queryStorageContainer(
            com.vmware.vim.vasa.xsd.QueryStorageContainer parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.VasaProviderBusy {
      com.vmware.vim.vasa._1_5.xsd.QueryStorageContainer req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryStorageContainer.class);
      com.vmware.vim.vasa.xsd.QueryStorageContainerResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerResponse result = this.stub.queryStorageContainer(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryStorageContainerResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotImplemented e) {
         throw new com.vmware.vim.vasa.NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      } catch (com.vmware.vim.vasa._1_5.VasaProviderBusy e) {
         throw new com.vmware.vim.vasa.VasaProviderBusy(e);
      }

      return resp;
   }

   /**
    * Forwards the default-profile query for a storage container. The same six faults as
    * queryComplianceResult are translated.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse queryDefaultProfileForStorageContainer(
            com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainer parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession,
            com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.InactiveProvider,
            com.vmware.vim.vasa.VasaProviderBusy {
      com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainer req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainer.class);
      com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse resp = null;

      try {
         com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainerResponse result = this.stub
                  .queryDefaultProfileForStorageContainer(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotFound e) {
         throw new com.vmware.vim.vasa.NotFound(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      } catch (com.vmware.vim.vasa._1_5.InactiveProvider e) {
         throw new com.vmware.vim.vasa.InactiveProvider(e);
      } catch (com.vmware.vim.vasa._1_5.VasaProviderBusy e) {
         throw new com.vmware.vim.vasa.VasaProviderBusy(e);
      }

      return resp;
   }

   /**
    * Forwards the per-array storage-container query. With seven translated faults, it has the
    * widest catch list in the class. Each v1.5 type is rethrown as its caller-facing twin.
    */
   @Override
   public com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse queryStorageContainerForArray(
            com.vmware.vim.vasa.xsd.QueryStorageContainerForArray parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.InactiveProvider,
            com.vmware.vim.vasa.VasaProviderBusy {
      com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArray req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArray.class);
      com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse resp = null;

      try {
         // The mapped request is the only input to the stub, so every field the provider needs
         // must survive the mapping from the caller-facing bean.
         com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArrayResponse result = this.stub.
                  queryStorageContainerForArray(req);
         resp = this.mapper.map(result, com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse.class);
      } catch (com.vmware.vim.vasa._1_5.NotImplemented e) {
         throw new com.vmware.vim.vasa.NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.NotFound e) {
         throw new com.vmware.vim.vasa.NotFound(e);
      } catch (com.vmware.vim.vasa._1_5.InactiveProvider e) {
         throw new com.vmware.vim.vasa.InactiveProvider(e);
      } catch (com.vmware.vim.vasa._1_5.VasaProviderBusy e) {
         throw new com.vmware.vim.vasa.VasaProviderBusy(e);
      }

      return resp;
   }

   /**
    * Forwards provider activation. Like unregisterVASACertificate it returns nothing, so only the
    * request is mapped. InvalidArgument, InvalidSession, StorageFault and VasaProviderBusy are
    * translated. The parameter type and VasaProviderBusy are the imported caller-facing classes.
    */
   @Override
   public void activateProvider(ActivateProvider parameters) throws java.rmi.RemoteException,
            com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault,
            VasaProviderBusy {
      com.vmware.vim.vasa._1_5.xsd.ActivateProvider req = this.mapper.map(parameters,
               com.vmware.vim.vasa._1_5.xsd.ActivateProvider.class);

      try {
         // No response is captured, so successful activation is signalled only by this call
         // returning without throwing.
         this.stub.activateProvider(req);
      } catch (com.vmware.vim.vasa._1_5.InvalidArgument e) {
         throw new com.vmware.vim.vasa.InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_5.InvalidSession e) {
         throw new com.vmware.vim.vasa.InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_5.StorageFault e) {
         throw new com.vmware.vim.vasa.StorageFault(e);
      } catch (com.vmware.vim.vasa._1_5.VasaProviderBusy e) {
         throw new com.vmware.vim.vasa.VasaProviderBusy(e);
      }
   }

}
