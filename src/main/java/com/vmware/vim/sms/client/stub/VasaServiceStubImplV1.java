/*
 * Adapts calls made with version-neutral request, response and fault types to a generated Axis2
 * stub that speaks the 1.0 schema, so callers never handle the _1_0 classes directly. Where an
 * operation has a request, a Dozer mapper copies it into the matching _1_0 request class; the stub
 * makes the remote call, and the _1_0 response is copied back into the neutral response class.
 * Faults go the other way: each _1_0 fault that is caught is rethrown as the neutral fault with
 * the same simple name, built from the original. RemoteException, which includes Axis2's
 * AxisFault, and Dozer mapping errors are never caught and reach the caller unchanged. The stub
 * built in the constructor and the mapper are the only state, and every call on one instance
 * shares them.
 */
package com.vmware.vim.sms.client.stub;

import com.vmware.vim.vasa.InvalidArgument;
import com.vmware.vim.vasa.InvalidCertificate;
import com.vmware.vim.vasa.InvalidLogin;
import com.vmware.vim.vasa.InvalidSession;
import com.vmware.vim.vasa.LostAlarm;
import com.vmware.vim.vasa.LostEvent;
import com.vmware.vim.vasa.NotFound;
import com.vmware.vim.vasa.NotImplemented;
import com.vmware.vim.vasa.StorageFault;
import com.vmware.vim.vasa._1_0.VasaServiceStub;
import com.vmware.vim.vasa.xsd.GetAlarms;
import com.vmware.vim.vasa.xsd.GetAlarmsResponse;
import com.vmware.vim.vasa.xsd.GetEvents;
import com.vmware.vim.vasa.xsd.GetEventsResponse;
import com.vmware.vim.vasa.xsd.GetNumberOfEntities;
import com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse;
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
import com.vmware.vim.vasa.xsd.QueryCatalogResponse;
import com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformance;
import com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse;
import com.vmware.vim.vasa.xsd.QueryStorageCapabilities;
import com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse;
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
import com.vmware.vim.vasa.xsd.RegisterVASACertificate;
import com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse;
import com.vmware.vim.vasa.xsd.SetContext;
import com.vmware.vim.vasa.xsd.SetContextResponse;
import com.vmware.vim.vasa.xsd.UnregisterVASACertificate;

import java.rmi.RemoteException;

import org.apache.axis2.AxisFault;
import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.context.ConfigurationContext;
import org.dozer.Mapper;

/**
 * This class is a concrete implementation of the abstract {@link
 * VasaServiceStubSkeletonImpl} class. It serves as a wrapper around the
 * 1.0 version stub.
 */
public class VasaServiceStubImplV1 extends VasaServiceStubSkeletonImpl {
   /**
    * Assigned once in the constructor and never reassigned. Every operation and both lifecycle
    * methods go through it. The null initializer is always overwritten, because the constructor
    * either stores a new stub or throws, in which case no instance exists.
    */
   private VasaServiceStub stub = null;
   /**
    * Fetched through DozerBeanMapperSingleton when the instance is created, and used for
    * conversions in both directions. Dozer matches properties by name unless a mapping
    * configuration says otherwise. A field renamed on only one side (neutral or _1_0) then
    * silently stops being copied instead of failing at compile time.
    */
   private final Mapper mapper = DozerBeanMapperSingleton.getInstance();

   /** Constructor */
   public VasaServiceStubImplV1(final ConfigurationContext configurationContext,
                                final String serviceURL) throws AxisFault {
      // Axis2 builds the stub from the given configuration context and endpoint URL. An AxisFault
      // from this step propagates out of the constructor, so no wrapper is ever left without a
      // stub.
      this.stub = new VasaServiceStub(configurationContext,
                                      serviceURL);
   }

   @Override
   public ServiceClient _getServiceClient() {
      // Returns the underlying stub's Axis2 client rather than a separate one. Options set on it,
      // such as timeouts, therefore apply to every call this class forwards afterwards.
      return this.stub._getServiceClient();
   }

   @Override
   public void cleanup() throws AxisFault {
      // Only delegates to the stub's own cleanup. The stub reference is kept, and this class has
      // no state of its own to reset.
      this.stub.cleanup();
   }

   /** @see VasaServiceStub#registerVASACertificate */
   @Override
   public RegisterVASACertificateResponse registerVASACertificate(final RegisterVASACertificate req)
      throws RemoteException,
             InvalidCertificate,
             InvalidLogin,
             InvalidSession,
             StorageFault {

      // The request is converted before the try block, so a mapping failure here reaches the
      // caller as is and no remote call is made. The neutral RegisterVASACertificate becomes a new
      // _1_0 RegisterVASACertificate carrying whatever values Dozer matched by name.
      com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate.class);
      // This null is never returned. The only return comes after the assignment inside the try,
      // and every other path ends in a throw.
      RegisterVASACertificateResponse response = null;

      try {
        // A transport error or any other RemoteException from the remote call matches none of the
        // catches below. It leaves through the declared throws clause unchanged.
        com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse res = this.stub.registerVASACertificate(request);
        // Copies the _1_0 response into the neutral class. The line sits inside the try, but a
        // Dozer error here is not one of the caught fault types, so it propagates as is.
        response = mapper.map(res, RegisterVASACertificateResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.InvalidCertificate e) {
        // Each catch turns one _1_0 fault into the neutral fault with the same simple name and
        // passes the original in, so callers see only neutral types. Trace: the stub throws a _1_0
        // InvalidLogin, the second catch matches, and the caller receives a neutral InvalidLogin
        // built from it. The method declares only neutral faults and RemoteException. Any checked
        // _1_0 fault that the stub method declares must therefore be caught here, or the class
        // will not compile.
        throw new InvalidCertificate(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidLogin e) {
        throw new InvalidLogin(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
  }

   /** @see VasaServiceStub#unregisterVASACertificate */
   @Override
   public void unregisterVASACertificate(final UnregisterVASACertificate req)
      throws RemoteException,
             InvalidCertificate,
             InvalidSession,
             StorageFault {
      // The request is converted before the try, as in registration, so a mapping error surfaces
      // before any network traffic.
      com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate.class);

      try {
        // The operation returns nothing, so there is no response to map; success means the call
        // returned without a fault. Unlike registration, InvalidLogin is not caught, which matches
        // this method's narrower throws clause.
        this.stub.unregisterVASACertificate(request);
      } catch (com.vmware.vim.vasa._1_0.InvalidCertificate e) {
        throw new InvalidCertificate(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#queryCatalog() */
   @Override
   public QueryCatalogResponse queryCatalog()
      throws RemoteException,
             InvalidSession,
             StorageFault {
      // There is no request parameter, so there is no inbound conversion. Only the response and
      // the two faults, InvalidSession and StorageFault, are translated.
      QueryCatalogResponse response = null;

      try {
        // The remote call takes no arguments. Its _1_0 result is mapped into the neutral response
        // on the next line, so the caller never sees the null initializer.
        com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse res = this.stub.queryCatalog();
        response = mapper.map(res, QueryCatalogResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#setContext */
   @Override
   public SetContextResponse setContext(final SetContext req)
      throws RemoteException,
             InvalidArgument,
             InvalidSession,
             StorageFault {
      // Converted before the try: the neutral SetContext becomes the _1_0 SetContext the stub
      // requires, holding the values Dozer matched by name.
      com.vmware.vim.vasa._1_0.xsd.SetContext request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.SetContext.class);
      SetContextResponse response = null;

      try {
        // Faults from this call are rewrapped by the three catches below. For example, a _1_0
        // InvalidArgument lands in the first catch and leaves as a neutral InvalidArgument holding
        // the original. Exceptions of any other type pass through untouched.
        com.vmware.vim.vasa._1_0.xsd.SetContextResponse res = this.stub.setContext(request);
        response = mapper.map(res, SetContextResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
        throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#getNumberOfEntities */
   @Override
   public GetNumberOfEntitiesResponse getNumberOfEntities(final GetNumberOfEntities req)
      throws RemoteException,
             InvalidArgument,
             InvalidSession,
             StorageFault {

      // Mapped ahead of the call, so a Dozer failure stops the operation before anything is sent.
      com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities.class);
      GetNumberOfEntitiesResponse response = null;

      try {
        // The count arrives in a _1_0 response and is copied into the neutral response below.
        // Faults follow the same three-catch pattern as setContext.
        com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse res = this.stub.getNumberOfEntities(request);
        response = mapper.map(res, GetNumberOfEntitiesResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
        throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#queryUniqueIdentifiersForEntity */
   @Override
   public QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity(final QueryUniqueIdentifiersForEntity req)
      throws RemoteException,
             InvalidArgument,
             InvalidSession,
             StorageFault {

      // Converts the neutral entity query into its _1_0 form before the try, so a mapping error
      // produces no remote call.
      com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity.class);
      QueryUniqueIdentifiersForEntityResponse response = null;

      try {
        // The stub's identifier list comes back in a _1_0 response and is copied field by field
        // into the neutral response. InvalidArgument, InvalidSession and StorageFault are
        // rewrapped below.
        com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse res = this.stub.queryUniqueIdentifiersForEntity(request);
        response = mapper.map(res, QueryUniqueIdentifiersForEntityResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
        throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#queryArrays */
   @Override
   public QueryArraysResponse queryArrays(final QueryArrays req)
      throws RemoteException,
             InvalidArgument,
             InvalidSession,
             StorageFault {

      // The array query is converted before the try, like every other request-bearing operation
      // here.
      com.vmware.vim.vasa._1_0.xsd.QueryArrays request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.QueryArrays.class);
      QueryArraysResponse response = null;

      try {
        // The array result is mapped into the neutral response on the next line. The caught fault
        // set matches setContext and getNumberOfEntities.
        com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse res = this.stub.queryArrays(request);
        response = mapper.map(res, QueryArraysResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
        throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#queryStorageProcessors */
   @Override
   public QueryStorageProcessorsResponse queryStorageProcessors(final QueryStorageProcessors req)
      throws RemoteException,
             NotImplemented,
             InvalidArgument,
             InvalidSession,
             StorageFault {

      // Converted before the try. From this operation on, most queries add NotImplemented to the
      // faults they translate.
      com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors.class);
      QueryStorageProcessorsResponse response = null;

      try {
        // The processor query is forwarded to the stub and its result mapped back. Four _1_0 fault
        // types are handled below instead of three.
        com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse res = this.stub.queryStorageProcessors(request);
        response = mapper.map(res, QueryStorageProcessorsResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.NotImplemented e) {
        // NotImplemented is wrapped the same way as the others: a _1_0 NotImplemented becomes a
        // neutral NotImplemented built from the original.
        throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
        throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#queryStoragePorts */
   @Override
   public QueryStoragePortsResponse queryStoragePorts(final QueryStoragePorts req)
      throws RemoteException,
             NotImplemented,
             InvalidArgument,
             InvalidSession,
             StorageFault {

      // The port query request is converted to its _1_0 form before the call.
      com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts.class);
      QueryStoragePortsResponse response = null;

      try {
        // Same sequence as queryStorageProcessors, with the same four translated faults.
        com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse res = this.stub.queryStoragePorts(request);
        response = mapper.map(res, QueryStoragePortsResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.NotImplemented e) {
        throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
        throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#queryUniqueIdentifiersForLuns */
   @Override
   public QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns(final QueryUniqueIdentifiersForLuns req)
      throws RemoteException,
             NotImplemented,
             InvalidArgument,
             NotFound,
             InvalidSession,
             StorageFault {

      // Converted before the try. This operation translates the widest fault set of the lookups,
      // five neutral types plus RemoteException.
      com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns.class);
      QueryUniqueIdentifiersForLunsResponse response = null;

      try {
        // The stub returns LUN identifiers in a _1_0 response, and the next line converts them
        // into the neutral response.
        com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse res = this.stub.queryUniqueIdentifiersForLuns(request);
        response = mapper.map(res, QueryUniqueIdentifiersForLunsResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.NotImplemented e) {
        throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
        throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_0.NotFound e) {
        // NotFound is translated only in operations whose throws clause declares it: this one, the
        // file-system identifier lookup and the DRS migration query.
        throw new NotFound(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#queryStorageLuns */
   @Override
   public QueryStorageLunsResponse queryStorageLuns(final QueryStorageLuns req)
      throws RemoteException,
             NotImplemented,
             InvalidArgument,
             InvalidSession,
             StorageFault {

      // The LUN query request is mapped before the remote call, so bad input to the mapper never
      // reaches the stub.
      com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns.class);
      QueryStorageLunsResponse response = null;

      try {
        // Result mapping and the four fault catches mirror queryStoragePorts.
        com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse res = this.stub.queryStorageLuns(request);
        response = mapper.map(res, QueryStorageLunsResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.NotImplemented e) {
        throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
        throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#queryUniqueIdentifiersForFileSystems */
   @Override
   public QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems(final QueryUniqueIdentifiersForFileSystems req)
      throws RemoteException,
             NotImplemented,
             InvalidArgument,
             NotFound,
             InvalidSession,
             StorageFault {

      // Converted before the try, like the LUN identifier lookup, which shares its five-fault set.
      com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems.class);
      QueryUniqueIdentifiersForFileSystemsResponse response = null;

      try {
        // The file-system identifier result is mapped back to the neutral response below.
        com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse res = this.stub.queryUniqueIdentifiersForFileSystems(request);
        response = mapper.map(res, QueryUniqueIdentifiersForFileSystemsResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.NotImplemented e) {
        throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
        throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_0.NotFound e) {
        // A _1_0 NotFound becomes a neutral NotFound wrapping the original, as in
        // queryUniqueIdentifiersForLuns.
        throw new NotFound(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#queryStorageFileSystems */
   @Override
   public QueryStorageFileSystemsResponse queryStorageFileSystems(final QueryStorageFileSystems req)
      throws RemoteException,
             NotImplemented,
             InvalidArgument,
             InvalidSession,
             StorageFault {

      // The file-system query request is mapped into its _1_0 counterpart first.
      com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems.class);
      QueryStorageFileSystemsResponse response = null;

      try {
        // The call, response mapping and the NotImplemented, InvalidArgument, InvalidSession and
        // StorageFault catches follow the pattern of the LUN query.
        com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse res = this.stub.queryStorageFileSystems(request);
        response = mapper.map(res, QueryStorageFileSystemsResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.NotImplemented e) {
        throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
        throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#queryStorageCapabilities */
   @Override
   public QueryStorageCapabilitiesResponse queryStorageCapabilities(final QueryStorageCapabilities req)
      throws RemoteException,
             NotImplemented,
             InvalidArgument,
             InvalidSession,
             StorageFault {

      // The capability query request is converted before the try, so a mapping error produces no
      // remote call.
      com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities.class);
      QueryStorageCapabilitiesResponse response = null;

      try {
        // The capability list comes back in a _1_0 response and is copied to the neutral type. The
        // four catches below translate faults one to one.
        com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse res = this.stub.queryStorageCapabilities(request);
        response = mapper.map(res, QueryStorageCapabilitiesResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.NotImplemented e) {
        throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
        throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#queryAssociatedProcessorsForArray */
   @Override
   public QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray(final QueryAssociatedProcessorsForArray req)
      throws RemoteException,
             NotImplemented,
             InvalidArgument,
             InvalidSession,
             StorageFault {

      // The request naming the array is converted into the _1_0 class first.
      com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray.class);
      QueryAssociatedProcessorsForArrayResponse response = null;

      try {
        // The associated processors come back in a _1_0 response, mapped on the next line.
        // NotImplemented is translated along with the other three faults.
        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse res = this.stub.queryAssociatedProcessorsForArray(request);
        response = mapper.map(res, QueryAssociatedProcessorsForArrayResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.NotImplemented e) {
        throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
        throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#queryAssociatedPortsForProcessor */
   @Override
   public QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor(final QueryAssociatedPortsForProcessor req)
      throws RemoteException,
             NotImplemented,
             InvalidArgument,
             InvalidSession,
             StorageFault {

      // The processor-to-port association request is mapped before the call.
      com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor.class);
      QueryAssociatedPortsForProcessorResponse response = null;

      try {
        // The result and faults are handled exactly as in the other association queries.
        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse res = this.stub.queryAssociatedPortsForProcessor(request);
        response = mapper.map(res, QueryAssociatedPortsForProcessorResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.NotImplemented e) {
        throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
        throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#queryAssociatedLunsForPort */
   @Override
   public QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort(final QueryAssociatedLunsForPort req)
      throws RemoteException,
             NotImplemented,
             InvalidArgument,
             InvalidSession,
             StorageFault {

      // The port-to-LUN association request is mapped into its _1_0 form first.
      com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort.class);
      QueryAssociatedLunsForPortResponse response = null;

      try {
        // The stub's association result is copied back into the neutral response. The four catches
        // translate faults by simple name.
        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse res = this.stub.queryAssociatedLunsForPort(request);
        response = mapper.map(res, QueryAssociatedLunsForPortResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.NotImplemented e) {
        throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
        throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#queryAssociatedCapabilityForLun */
   @Override
   public QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLun(final QueryAssociatedCapabilityForLun req)
      throws RemoteException,
             NotImplemented,
             InvalidArgument,
             InvalidSession,
             StorageFault {

      // The request for a LUN's capability is converted before the try.
      com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun.class);
      QueryAssociatedCapabilityForLunResponse response = null;

      try {
        // The capability association comes back through the mapper. NotImplemented,
        // InvalidArgument, InvalidSession and StorageFault are rewrapped below.
        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse res = this.stub.queryAssociatedCapabilityForLun(request);
        response = mapper.map(res, QueryAssociatedCapabilityForLunResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.NotImplemented e) {
        throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
        throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#queryAssociatedCapabilityForFileSystem */
   @Override
   public QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystem(final QueryAssociatedCapabilityForFileSystem req)
      throws RemoteException,
             NotImplemented,
             InvalidArgument,
             InvalidSession,
             StorageFault {

      // The file-system capability request is mapped first, mirroring the LUN variant above.
      com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem.class);
      QueryAssociatedCapabilityForFileSystemResponse response = null;

      try {
        // Same call and response conversion as queryAssociatedCapabilityForLun, with the same four
        // faults.
        com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse res = this.stub.queryAssociatedCapabilityForFileSystem(request);
        response = mapper.map(res, QueryAssociatedCapabilityForFileSystemResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.NotImplemented e) {
        throw new NotImplemented(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
        throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#getEvents */
   @Override
   public GetEventsResponse getEvents(final GetEvents req)
      throws RemoteException,
             LostEvent,
             InvalidArgument,
             InvalidSession,
             StorageFault {

      // The event request is converted before the try. Whatever fields it carries reach the stub
      // only through Dozer's name matching.
      com.vmware.vim.vasa._1_0.xsd.GetEvents request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.GetEvents.class);
      GetEventsResponse response = null;

      try {
        // The events are copied into the neutral response below. LostEvent replaces NotImplemented
        // in this operation's fault set.
        com.vmware.vim.vasa._1_0.xsd.GetEventsResponse res = this.stub.getEvents(request);
        response = mapper.map(res, GetEventsResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.LostEvent e) {
        // A _1_0 LostEvent becomes a neutral LostEvent holding the original, so the caller can
        // still inspect the underlying fault.
        throw new LostEvent(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
        throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#getAlarms */
   @Override
   public GetAlarmsResponse getAlarms(final GetAlarms req)
      throws RemoteException,
             LostAlarm,
             InvalidArgument,
             InvalidSession,
             StorageFault {

      // The alarm request is converted before the try, as in getEvents.
      com.vmware.vim.vasa._1_0.xsd.GetAlarms request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.GetAlarms.class);
      GetAlarmsResponse response = null;

      try {
        // The alarm list is mapped back like the event list. LostAlarm is translated where
        // getEvents translates LostEvent.
        com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse res = this.stub.getAlarms(request);
        response = mapper.map(res, GetAlarmsResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.LostAlarm e) {
        // A _1_0 LostAlarm leaves as a neutral LostAlarm built from the original.
        throw new LostAlarm(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
        throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }

   /** @see VasaServiceStub#queryDRSMigrationCapabilityForPerformance */
   @Override
   public QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformance(final QueryDRSMigrationCapabilityForPerformance req)
      throws RemoteException,
             InvalidArgument,
             NotFound,
             InvalidSession,
             StorageFault {

      // The DRS migration request is converted before the try. This operation translates NotFound
      // but not NotImplemented.
      com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance request = mapper.map(req, com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance.class);
      QueryDRSMigrationCapabilityForPerformanceResponse response = null;

      try {
        // The migration capability result is copied into the neutral response on the next line.
        com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse res = this.stub.queryDRSMigrationCapabilityForPerformance(request);
        response = mapper.map(res, QueryDRSMigrationCapabilityForPerformanceResponse.class);
        return response;
      } catch (com.vmware.vim.vasa._1_0.NotFound e) {
        // These catches list NotFound before InvalidArgument, the reverse of the throws clause.
        // Each catch still maps its fault to the neutral type with the same simple name.
        throw new NotFound(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidArgument e) {
        throw new InvalidArgument(e);
      } catch (com.vmware.vim.vasa._1_0.InvalidSession e) {
        throw new InvalidSession(e);
      } catch (com.vmware.vim.vasa._1_0.StorageFault e) {
        throw new StorageFault(e);
      }
   }
}
