/*
 * Manages service registrations in a Storage. For calls made through the public interface it also
 * notifies a SyncAdapter of the changed service id; the package-private overloads take an isSync
 * flag and skip that notification when it is true. At construction it reads the site id from the
 * "VISite" config property and lowercases it. It then lists registrations of type "cs.registry"
 * for the node id reported by a local VmAfClient, and creates a registration for the lookup
 * service itself only when that list is empty.
 */
package com.vmware.vim.lookup.impl;

import com.vmware.af.VmAfClient;
import com.vmware.vim.lookup.ServiceRegistration;
import com.vmware.vim.lookup.ServiceRegistrationTypes;
import com.vmware.vim.lookup.Storage;
import com.vmware.vim.lookup.exception.StorageException;
import com.vmware.vim.lookup.sync.adapter.SyncAdapter;
import com.vmware.vim.lookup.util.ValidateUtil;

import java.net.URI;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServiceRegistrationImpl implements ServiceRegistration {

   /**
    * This port goes into the local gRPC URL aux property of the self-registration endpoint.
    */
   static int LOOKUP_SVC_SYNC_ENDPOINT_PORT = 4001;
   /**
    * Used in the public endpoint URL only when the rhttpproxy port cannot be read from VmAfClient.
    */
   static int RHTTPPROXY_EXT_PORT_DEFAULT = 443;
   static final String LOOKUP_SVC_TYPE = "cs.registry";
   static final String LOOKUP_SVC_PRODUCT_TYPE = "com.vmware.cis";
   static final String LOOKUP_SVC_SYNC_ENDPOINT_TYPE = "lookupservice";
   static final String LOOKUP_SVC_VERSION_4_0 = "4.0";
   static final String LOOKUP_SVC_SYNC_ENDPOINT_PROTOCOL_GRPC  = "gRPC";
   static final String LOOKUP_SVC_ATTR_SYNC_KEY = "Syncable";
   static final String LOOKUP_SVC_ATTR_SYNC_VALUE = "ELM,SPOG";
   static final String LOOKUP_SVC_ATTR_SUB_KEY  = "Subscribable";
   static final String LOOKUP_SVC_ATTR_SUB_VALUE = "true";
   /**
    * This is the key of the endpoint aux property that holds the local gRPC URL.
    */
   static final String LOOKUP_SVC_GRPC_URL_ATTR_KEY = "cis.common.ep.localurl";

   private static final Logger log = LoggerFactory
                                                  .getLogger(ServiceRegistrationImpl.class);

   public ServiceRegistrationImpl(Storage storage, SyncAdapter syncAdapter)
                                                                           throws StorageException{

      ValidateUtil.validateNotNull(storage, "Storage");
      this._storage = storage;
      ValidateUtil.validateNotNull(syncAdapter, "syncAdapter");
      this._syncAdapter = syncAdapter;
      String siteId = this._storage.getConfigProperty("VISite");
      // Lowercased once here, so getSiteId always returns the lower-case form.
      this._siteId = siteId.toLowerCase();
      // Must be created before registerSelfIfNeeded, which reads the node id, domain and PNID from
      // it.
      afClient = new VmAfClient("localhost");
      // register grpc endpoint if not exists
      registerSelfIfNeeded();
   }

   @Override
   public void create(String serviceId, ServiceRegistrationTypes.CreateSpec createSpec) throws StorageException {
      create(serviceId, createSpec, false);
   }

   void create(String serviceId, ServiceRegistrationTypes.CreateSpec createSpec, boolean isSync) throws StorageException {

      // Storage is written first, so if store throws, the sync adapter is never told.
      this._storage.store(serviceId, createSpec);
      if (!isSync) {
         _syncAdapter.addMetaData(serviceId);
      }
   }

   @Override
   public void delete(String serviceId, String entityId) throws StorageException {
      delete(serviceId, entityId, false);
   }

   void delete(String serviceId, String entityId, boolean isSync) throws StorageException {

      // The order matches create: sync metadata is removed only after the storage delete succeeds.
      // The entityId goes to storage only.
      this._storage.delete(serviceId, entityId);
      if (!isSync) {
         _syncAdapter.deleteMetaData(serviceId);
      }
   }

   @Override
   public void set(ServiceRegistrationTypes.Info svcInfo, ServiceRegistrationTypes.SetSpec spec) throws StorageException {
      set(svcInfo, spec, false);
   }

   void set(ServiceRegistrationTypes.Info svcInfo, ServiceRegistrationTypes.SetSpec spec, boolean isSync) throws StorageException {

      // The id passed to the sync adapter is taken from svcInfo, not from spec.
      this._storage.update(svcInfo, spec);
      String serviceId = svcInfo.getServiceId();
      if (!isSync) {
         _syncAdapter.updateMetaData(serviceId);
      }
   }

   @Override
   public Integer setTrustAnchor(ServiceRegistrationTypes.Filter filter, List<String> trustAnchor)
                                                                         throws StorageException{

      // Returns the storage's Integer result unchanged and sends no sync notification.
      return this._storage.update(filter,trustAnchor);
   }

   @Override
   public ServiceRegistrationTypes.Info get(String serviceId) throws StorageException {

      return this._storage.get(serviceId);
   }

   public ServiceRegistrationTypes.Info get(String service, boolean enableCrossSiteSearch) throws StorageException {

      // The cross-site flag is passed straight to storage.
      return this._storage.get(service, enableCrossSiteSearch);
   }

   @Override
   public List<ServiceRegistrationTypes.Info> list(ServiceRegistrationTypes.Filter filter) throws StorageException {

      return this._storage.find(filter);
   }

   @Override
   public String getSiteId() throws StorageException {

      return _siteId;
   }

   private void registerSelfIfNeeded() throws StorageException {

      // Repeated construction on the same node does not add a second self-registration.
      if (selfRegistered()) {
         log.info("Self registration exists. Skip self registration.");
         return;
      }

      log.info("Creating registration for lookupsvc self.");
      registerSelf();
   }

   private boolean selfRegistered() throws StorageException {

      ServiceRegistrationTypes.Filter.Builder filterBuilder = new ServiceRegistrationTypes.Filter.Builder();
      filterBuilder.setServiceType(LOOKUP_SVC_TYPE);
      // Matches on service type and node id only, so the version and endpoints of an existing
      // record are not compared.
      String nodeId = afClient.getLDU();
      filterBuilder.setNodeId(nodeId);
      List<ServiceRegistrationTypes.Info> list = list(filterBuilder.create());

      return !list.isEmpty();
   }

   private void registerSelf() throws StorageException {

      String nodeId = afClient.getLDU();
      String domainName = afClient.getDomainName();
      String pnid = afClient.getPNID();

      // A new random id is made on every call; selfRegistered, not this id, is what prevents
      // duplicates.
      String svcId = UUID.randomUUID().toString();
      ServiceRegistrationTypes.CreateSpec.Builder specBuilder = new ServiceRegistrationTypes.CreateSpec.Builder();
      specBuilder.setNodeId(nodeId);
      // The owner id takes the name@domain form, so PNID "host1" and domain "d" give "host1@d".
      specBuilder.setOwnerId(pnid + "@" + domainName);
      specBuilder.setServiceProduct(LOOKUP_SVC_PRODUCT_TYPE);
      specBuilder.setServiceType(LOOKUP_SVC_TYPE);
      specBuilder.setServiceVersion(LOOKUP_SVC_VERSION_4_0);
      specBuilder.addAuxProperty(LOOKUP_SVC_ATTR_SYNC_KEY, LOOKUP_SVC_ATTR_SYNC_VALUE);
      specBuilder.addAuxProperty(LOOKUP_SVC_ATTR_SUB_KEY, LOOKUP_SVC_ATTR_SUB_VALUE);

      // rhttpproxy endpoint
      ServiceRegistrationTypes.Endpoint.Builder epBuilder = new ServiceRegistrationTypes.Endpoint.Builder();
      epBuilder.setProtocol(LOOKUP_SVC_SYNC_ENDPOINT_PROTOCOL_GRPC);
      int rhttpPort = RHTTPPROXY_EXT_PORT_DEFAULT;
      try {
         // Any exception, not only a checked one, falls back to the default port.
         rhttpPort = afClient.getRHTTPProxyPort();
      } catch (Exception e) {
         log.warn("not able to fetch rhttpproxy port from VmAfClient, defaulting to 443");
      }
      epBuilder.setUrl(URI.create(String.format("https://%s:%s", pnid, rhttpPort)));

      // The local gRPC endpoint url uses plain http
      String grpcEpUrl = String.format("http://localhost:%s", LOOKUP_SVC_SYNC_ENDPOINT_PORT);
      epBuilder.addAuxProperty(LOOKUP_SVC_GRPC_URL_ATTR_KEY, grpcEpUrl);
      epBuilder.setType(LOOKUP_SVC_SYNC_ENDPOINT_TYPE);
      specBuilder.addServiceEndpoint(epBuilder.create());
      // This goes through the public create with isSync false, so the sync adapter is notified of
      // the self-registration too.
      create(svcId, specBuilder.create());
   }

   private final Storage _storage;
   private final String _siteId;
   private final SyncAdapter _syncAdapter;
   /**
    * Local VmAfClient created in the constructor and used only by the self-registration steps.
    */
   private VmAfClient afClient;
}
