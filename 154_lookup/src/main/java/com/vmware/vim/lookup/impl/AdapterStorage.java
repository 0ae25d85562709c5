/*
 * Adapts the lookup Storage interface onto an ILsAdapter. The constructor fixes the local site id,
 * the local node id and optional domain properties. Each supported operation validates its input,
 * converts between ServiceRegistrationTypes objects and the adapter's ServiceInfo and SearchFilter
 * objects, then calls the adapter. The older ServiceRegistrationForm-style operations all throw
 * UnsupportedOperationException. get and update share searchById for lookups by id, and failures
 * are logged and turned into a StorageException through logAndThrow.
 */
package com.vmware.vim.lookup.impl;

import com.vmware.lookupsvc.lsadapter.ILsAdapter;
import com.vmware.lookupsvc.lsadapter.SearchFilter;
import com.vmware.lookupsvc.lsadapter.SearchResult;
import com.vmware.lookupsvc.lsadapter.ServiceInfo;
import com.vmware.lookupsvc.lsadapter.utils.SearchFilterFactory;
import com.vmware.lookupsvc.lsadapter.utils.ServiceInfoUtils;
import com.vmware.lookupsvc.lsadapter.utils.ServiceRegistrationTypesInfoFactory;
import com.vmware.vim.lookup.SearchCriteria;
import com.vmware.vim.lookup.Service;
import com.vmware.vim.lookup.ServiceId;
import com.vmware.vim.lookup.ServiceRegistrationForm;
import com.vmware.vim.lookup.ServiceRegistrationTypes;
import com.vmware.vim.lookup.Storage;
import com.vmware.vim.lookup.exception.StorageException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The AdapterStorage is a service storage backed by an {@link ILsAdapter}.
 */
public class AdapterStorage implements Storage {

   /**
    * Backend for every supported operation; it is never null once construction succeeds.
    */
   private ILsAdapter lsAdapter;

   /**
    * Local site id; searchById adds it as a SiteId filter when cross-site search is off.
    */
   private String siteId;

   /**
    * Local node id; store uses it when the spec has no NodeId, and find uses it to recognise
    * services on this node.
    */
   private String nodeId;

   /**
    * Domain properties added to local-node results in find; the map stays empty when the adapter
    * properties have no domainId key.
    */
   private Map<String, String> extraServiceProps = new HashMap<String, String>();

   private static final Logger log = LoggerFactory.getLogger(AdapterStorage.class);

   /**
    * Rejects a null adapter or properties map, and a blank SiteId or NodeId, with
    * IllegalArgumentException. When domainId is present, domainType and domainName are copied as
    * well, even if their values are null.
    */
   public AdapterStorage(ILsAdapter lsAdapter, Map<String, String> adapterProps) {
      if (lsAdapter == null) {
         String errMsg = "LsAdapter is null.";
         log.error(errMsg);
         throw new IllegalArgumentException(errMsg);
      }

      if (adapterProps == null) {
         String errMsg = "Adapter properties map is null.";
         log.error(errMsg);
         throw new IllegalArgumentException(errMsg);
      }

      siteId = adapterProps.get("SiteId");
      nodeId = adapterProps.get("NodeId");

      if (adapterProps.containsKey("domainId")) {
         extraServiceProps.put("domainId", adapterProps.get("domainId"));
         extraServiceProps.put("domainType", adapterProps.get("domainType"));
         extraServiceProps.put("domainName", adapterProps.get("domainName"));
      }

      if (StringUtils.isBlank(siteId)) {
         String errMsg = "SiteId is empty.";
         log.error(errMsg);
         throw new IllegalArgumentException(errMsg);
      }

      if (StringUtils.isBlank(nodeId)) {
         String errMsg = "NodeId is empty.";
         log.error(errMsg);
         throw new IllegalArgumentException(errMsg);
      }

      this.lsAdapter = lsAdapter;
   }

   /**
    * The legacy operations here and below take no action and throw UnsupportedOperationException;
    * only the String-id and spec-based overloads are served.
    */
   @Deprecated
   @Override
   public Service store(ServiceRegistrationForm registrationForm) throws StorageException {
      throw new UnsupportedOperationException("Method store(ServiceRegistrationForm) is not supported.");
   }

   @Deprecated
   @Override
   public void update(Service service) throws StorageException {
      throw new UnsupportedOperationException("Method update(Service) is not supported.");
   }

   @Deprecated
   @Override
   public void delete(ServiceId serviceId) throws StorageException {
      throw new UnsupportedOperationException("Method delete(SeviceId) is not supported.");
   }

   @Deprecated
   @Override
   public Service find(ServiceId serviceId) throws StorageException {
      throw new UnsupportedOperationException("Method find(ServiceId) is not supported.");
   }

   @Deprecated
   @Override
   public Set<Service> find(SearchCriteria criteria) throws StorageException {
      throw new UnsupportedOperationException(String.format("Method find(SearchCriteria[type=%s, protocol=%s) is not supported. ",
         criteria.getServiceType(), criteria.getProtocol()));
   }

   @Deprecated
   @Override
   public String getConfigProperty(String key) throws StorageException {
      throw new UnsupportedOperationException("Method getConfigProperty(String) is not supported.");
   }

   @Deprecated
   @Override
   public boolean IsLegacyServiceId(ServiceId serviceId) {
      throw new UnsupportedOperationException("Method IsLegacyServiceId(ServiceId) is not supported.");
   }

   /**
    * The checks run before the try, and logAndThrow always throws, so a blank id or a null spec
    * never reaches the adapter. Adapter errors are wrapped in a StorageException that keeps the
    * cause.
    */
   @Override
   public void store(String serviceId, ServiceRegistrationTypes.CreateSpec createSpec) throws StorageException {
      if (StringUtils.isBlank(serviceId)) {
         this.logAndThrow("ServiceId is blank when store.");
      }

      if (createSpec == null) {
         this.logAndThrow("CreateSpec is null when store.");
      }

      ServiceInfo createData = ServiceInfoUtils.createServiceInfo(createSpec);
      // Only a null NodeId gets the local default; an empty one is passed on as given.
      if (createSpec.getNodeId() == null) {
         log.warn("NodeId is empty in CreateSpec. Using local node Id.");
         createData.addService("NodeId", nodeId);
      }
      try {
         lsAdapter.register(serviceId, createData);
      } catch (Exception e) {
         this.logAndThrow(String.format("Failed to store %s", serviceId), e);
      }
   }

   @Override
   public ServiceRegistrationTypes.Info get(String serviceId) throws StorageException {
      // Defaults to searching across all sites.
      return get(serviceId, true);
   }

   @Override
   public ServiceRegistrationTypes.Info get(String serviceId, boolean enableCrossSiteSearch) throws StorageException {
      if (StringUtils.isBlank(serviceId)) {
         throw new StorageException("ServiceId is blank.");
      }

      // Returns null rather than throwing when no service has the id. A StorageException from
      // searchById is caught below and wrapped again.
      ServiceRegistrationTypes.Info info = null;
      try {
         ServiceInfo sInfo = searchById(serviceId, enableCrossSiteSearch);
         if (sInfo == null) {
            return null;
         }
         info = ServiceRegistrationTypesInfoFactory.createInfo(sInfo);
      } catch (Exception e) {
         logAndThrow(String.format("Failed to get %s", serviceId), e);
      }
      return info;
   }

   @Override
   public void update(ServiceRegistrationTypes.Info svcInfo, ServiceRegistrationTypes.SetSpec setSpec)
      throws StorageException {
      if (svcInfo == null) {
         this.logAndThrow("SvcInfo is null when update.");
      }

      if (setSpec == null) {
         this.logAndThrow("SetSpec is null when update.");
      }

      // The stored copy's OwnerId, Product, Type and NodeId overwrite those in the SetSpec data,
      // so an update cannot change them. If no stored service matches, merging fails on the null,
      // and the error surfaces as a StorageException.
      try {
         String svcId = svcInfo.getServiceId();
         ServiceInfo original = searchById(svcId, true);
         ServiceInfo updateData = ServiceInfoUtils.createServiceInfo(setSpec);
         mergeOriginalInfo(updateData, original);
         lsAdapter.update(svcId, updateData);
      } catch (Exception e) {
         this.logAndThrow(String.format("Failed to update %s", svcInfo.getServiceId()), e);
      }
   }

   @Override
   public void delete(String serviceId, String entityId) throws StorageException {
      if (StringUtils.isBlank(serviceId)) {
         this.logAndThrow("serviceId is blank when delete.");
      }
      try {
         // Only serviceId is sent to the adapter.
         lsAdapter.delete(serviceId);
      } catch (Exception e) {
         this.logAndThrow(String.format("Failed to delete %s", serviceId), e);
      }
   }

   @Override
   public List<ServiceRegistrationTypes.Info> find(ServiceRegistrationTypes.Filter filter) throws StorageException {
      if (filter == null) {
         this.logAndThrow("Filter is null when find");
      }
      // Computed once for the log and error messages below.
      String filterString = filter.toString();
      List<ServiceRegistrationTypes.Info> infoList = new ArrayList<ServiceRegistrationTypes.Info>();
      try {
         SearchFilter sf = SearchFilterFactory.createSearchFilter(filter);
         SearchResult sr = lsAdapter.find(sf);
         if (sr == null) {
            String errMsg = String.format("Result is null when search with filter: %s", filterString);
            // This is thrown inside the try, so the outer catch rewraps it as the "Failed to find"
            // error with this exception as its cause.
            this.logAndThrow(errMsg);
         }
         List<ServiceInfo> sInfoList = sr.getServiceList();
         if (sInfoList == null || sInfoList.size() == 0) {
            log.warn(String.format("ServiceInfo list is empty when search with filter: %s", filterString));
            // An empty list, never null, is returned when nothing matches.
            return infoList;
         }
         for (ServiceInfo sInfo : sInfoList) {
            // Each entry is converted on its own; one that fails is logged and left out rather
            // than failing the whole search.
            try {
               // Services on the local node get the extra domain properties
               if (nodeId.equals(sInfo.getServiceInfo().get("NodeId"))) {
                  // Mutates the adapter's result map in place. For example, with nodeId "n1", a
                  // result whose NodeId is "n1" gains domainId, domainType and domainName, while
                  // one on "n2" is returned unchanged.
                  sInfo.getServiceInfo().putAll(extraServiceProps);
               }
               infoList.add(ServiceRegistrationTypesInfoFactory.createInfo(sInfo));
            } catch (Exception ex) {
               log.error(String.format("Failed to create Info when search with filter %s", filterString));
            }
         }
      } catch (Exception e) {
         this.logAndThrow(String.format("Failed to find when search with filter %s", filterString), e);
      }
      return infoList;
   }

   @Override
   public Integer update(ServiceRegistrationTypes.Filter filter, List<String> trustAnchors) throws StorageException {
      int numberOfEndpointsUpdated = 0;
      if (filter == null) {
         this.logAndThrow("Filter is null when update trustAnchor");
      }
      if (trustAnchors == null) {
         this.logAndThrow("TrustAnchors is null when update trustAnchors");
      }
      // Calling size() here relies on the null check above having already thrown.
      if (trustAnchors.size() == 0) {
         this.logAndThrow("TrustAnchors is empty when update trustAnchors");
      }
      try {
         SearchFilter searchFilter = SearchFilterFactory.createSearchFilter(filter);
         // The returned count comes straight from the adapter's setTrustAnchor.
         numberOfEndpointsUpdated = lsAdapter.setTrustAnchor(searchFilter, trustAnchors);
      } catch (Exception e) {
         this.logAndThrow(String.format("Failed to update trustAnchor %s", filter.toString()), e);
      }
      return numberOfEndpointsUpdated;
   }

   /**
    * Matches on Id, and also on SiteId when cross-site search is off. Returns null for a null or
    * empty result. When several entries match, it logs a warning and returns the first one.
    * Adapter errors become a StorageException.
    */
   private ServiceInfo searchById(String serviceId, boolean enableCrossSiteSearch) throws StorageException {
      if (StringUtils.isBlank(serviceId)) {
         throw new StorageException("ServiceId is blank.");
      }

      ServiceInfo info = null;
      try {
         SearchFilter sf = new SearchFilter();
         sf.addServiceFilter("Id", serviceId);
         if (!enableCrossSiteSearch) {
            sf.addServiceFilter("SiteId", siteId);
         }
         SearchResult sr = lsAdapter.find(sf);
         if (sr == null) {
            log.error(String.format("Result is null when search with serviceId: %s", serviceId));
            return null;
         }
         List<ServiceInfo> sInfo = sr.getServiceList();
         if (sInfo == null || sInfo.size() == 0) {
            log.warn(String.format("ServiceInfo list is empty when search with Id: %s", serviceId));
            return null;
         }

         if (sInfo.size() > 1) {
            log.warn(String.format("ServiceInfo list has more than one item with Id: %s", serviceId));
         }
         info = sInfo.get(0);
      } catch (Exception e) {
         this.logAndThrow(String.format("Failed to get %s", serviceId), e);
      }
      return info;
   }

   /**
    * Overwrites the four identity keys in toUpdate with the original values. A key missing from
    * orig is set to null; for example, an orig without Product leaves Product mapped to null in
    * toUpdate.
    */
   void mergeOriginalInfo(ServiceInfo toUpdate, ServiceInfo orig) {
      Map<String, String> origAttrs = orig.getServiceInfo();
      Map<String, String> toUpdateAttrs = toUpdate.getServiceInfo();
      String[] keysToMerge = { "OwnerId", "Product", "Type", "NodeId" };
      for (String key : keysToMerge) {
         toUpdateAttrs.put(key, origAttrs.get(key));
      }
   }

   /**
    * Always throws, and the callers' validation checks depend on this to stop before any later
    * code runs.
    */
   private void logAndThrow(String errMsg, Exception ex) throws StorageException {
      log.error(errMsg);
      throw new StorageException(errMsg, ex);
   }

   private void logAndThrow(String errMsg) throws StorageException {
      // Passes a null cause.
      this.logAndThrow(errMsg, null);
   }
}
