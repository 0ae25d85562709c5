/*
 * Maps the generic service registration adapter onto SyncStorage operations for registrations that
 * belong to foreign domains. The owning domain of each stored record is read back from its aux
 * property domainId, which getDataFromId and listData use to rebuild ServiceRegistrationDataItem
 * objects. addData and updateData require a SyncAdapter to be set first and validate the item.
 * updateData and deleteData first read the current record by service id, and if there is none they
 * log an error and return without throwing. The SyncAdapter is only checked for presence here, not
 * called.
 */
package com.vmware.vim.lookup.sync.adapter.impl;

import com.vmware.vim.lookup.ServiceRegistrationTypes;
import com.vmware.vim.lookup.SyncStorage;
import com.vmware.vim.lookup.sync.adapter.ServiceRegistrationAdapter;
import com.vmware.vim.lookup.sync.adapter.ServiceRegistrationDataItem;
import com.vmware.vim.lookup.sync.adapter.SyncAdapter;
import com.vmware.vim.lookup.util.ValidateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stores service registration data using a {@link SyncStorage}.
 * see {@link SyncStorage#getServiceRegistrations()}
 * see {@link SyncStorage#getServiceRegistration(String)}
 * see {@link SyncStorage#updateForeignServiceRegistration(String, ServiceRegistrationTypes.Info, ServiceRegistrationTypes.SetSpec)}
 * see {@link SyncStorage#deleteDomain(String)}
 * see {@link SyncStorage#deleteForeignServiceRegistration(String, String, String)}
 * see {@link SyncStorage#createForeignServiceRegistration(String, String, ServiceRegistrationTypes.CreateSpec)}
 *
 */
public class ServiceRegistrationAdapterImpl implements ServiceRegistrationAdapter {

   /**
    * The storage is not checked here; a null storage fails only on the first call that uses it.
    */
   public ServiceRegistrationAdapterImpl(SyncStorage storage) {
      this.storage = storage;
 }


   /**
    * The field is volatile, so a sync adapter set by one thread is seen by threads that later add
    * or update data.
    */
   public void setSyncAdapter(SyncAdapter syncAdapter) throws Exception {
      this.syncAdapter = syncAdapter;
   }

   @Override
   public void addData(ServiceRegistrationDataItem data) throws Exception {
      // The sync adapter check runs before data validation, so a missing adapter is reported even
      // for bad data.
      validateSyncAdapterNotNull();
      validateData(data);

      ServiceRegistrationTypes.Info info = data.getServiceRegistrationInfo();
      logger.info(String.format("Adding data %s with hash %s",
            info.getServiceId(), info.hashCode()));
      // The create spec copies every Info field except the service id, which is passed separately
      // as the data id so the stored record keeps the foreign id.
      ServiceRegistrationTypes.CreateSpec createSpec = buildCreateSpec(info);
      storage.createForeignServiceRegistration(
            data.getDomainId(),  data.getDataId(), createSpec);
   }

   @Override
   public void updateData(ServiceRegistrationDataItem data) throws Exception {
      validateSyncAdapterNotNull();
      validateData(data);

      // The existing record is loaded because storage updates take the old Info; a missing record
      // makes the update a logged no-op.
      ServiceRegistrationDataItem dataForeignDomain = getDataFromId(data.getDataId());
      if (dataForeignDomain == null) {
         logger.error("Data not found for : " + data.getDataId());
         return;
      }

      ServiceRegistrationTypes.Info infoExisting = dataForeignDomain.getServiceRegistrationInfo();
      ServiceRegistrationTypes.Info infoNew = data.getServiceRegistrationInfo();
      logger.debug(String.format("Updating service registration %s, old hash: %s new hash: %s",
            infoNew.getServiceId(),
            infoExisting.hashCode(),
            infoNew.hashCode()
            ));

      // The set spec has no node, owner, product or type, so an update cannot change these and
      // they keep their stored values.
      ServiceRegistrationTypes.SetSpec setSpec = buildSetSpec(infoNew);
      storage.updateForeignServiceRegistration(data.getDomainId(), infoExisting, setSpec);
   }

   @Override
   public void deleteData(String dataId) throws Exception {
      logger.info("Deleting data." + dataId);
      ServiceRegistrationDataItem data = getDataFromId(dataId);
      if (data == null) {
         logger.error("Data not found for : " + dataId);
         return;
      }
      ServiceRegistrationTypes.Info info = data.getServiceRegistrationInfo();
      // Deletes by the domain stored on the record itself, not by a caller-supplied domain,
      // together with the record's service and entity ids.
      storage.deleteForeignServiceRegistration(
            data.getDomainId(), info.getServiceId(), info.getEntityId());
   }

   /**
    * Returns null when the storage has no record for the id. A record without aux properties, or
    * without a non-empty domainId among them, fails validation instead of being returned.
    */
   @Override
   public ServiceRegistrationDataItem getDataFromId(String dataId) throws Exception {
      ServiceRegistrationTypes.Info info = storage.getServiceRegistration(dataId);

      if (info == null) {
         return null;
      }

      Map<String, String> properties = info.getAuxProperties();
      ValidateUtil.validateNotNull(properties, "properties");

      String domainId = properties.get("domainId");
      ValidateUtil.validateNotEmpty(domainId, String.format("domainId for %s", info.getServiceId()));
      logger.debug(String.format("fetching service reg %s with hash %s info: %s", dataId, info.hashCode(), info.toString()));
      return new ServiceRegistrationDataItem(domainId, info);
   }

   /**
    * An empty or null domain id fails validation before any storage call.
    */
   @Override
   public void deleteDomain(String domainId) throws Exception {
      logger.info("deleting domain: " + domainId);
      ValidateUtil.validateNotEmpty(domainId, "domainId");
      storage.deleteDomain(domainId);
   }


   /**
    * Wraps every stored registration with its domainId. A single record missing that property
    * makes the whole listing fail, and nothing partial is returned.
    */
   @Override
   public List<ServiceRegistrationDataItem> listData() throws Exception {
      logger.info("List all service registration data");
      List<ServiceRegistrationDataItem> serviceRegistrationList = new ArrayList<ServiceRegistrationDataItem>();

      List<ServiceRegistrationTypes.Info> serviceRegistrationInfoList = storage.getServiceRegistrations();
      for(ServiceRegistrationTypes.Info info : serviceRegistrationInfoList) {
         logger.info(String.format("Fetching SR: %s", info.getServiceId()));
         Map<String, String> properties = info.getAuxProperties();
         ValidateUtil.validateNotNull(properties, "properties");

         String domainId = properties.get("domainId");
         ValidateUtil.validateNotEmpty(domainId, String.format("domainId for %s", info.getServiceId()));
         logger.info(String.format("DEBUGTAG fetching  SR %s with hash code %s info %s", info.getServiceId(), info.hashCode(), info.toString()));
         serviceRegistrationList.add(new ServiceRegistrationDataItem(domainId, info));
      }

      return serviceRegistrationList;
   }

   private void validateSyncAdapterNotNull() {
      ValidateUtil.validateNotNull(syncAdapter, "syncAdapter");
   }

   /**
    * Copies all creatable fields from the Info unchanged, aux properties included, so the domainId
    * property travels with the record into storage.
    */
   static ServiceRegistrationTypes.CreateSpec buildCreateSpec(ServiceRegistrationTypes.Info serviceInfo) {
      ServiceRegistrationTypes.CreateSpec.Builder builder =  new ServiceRegistrationTypes.CreateSpec.Builder();

      builder.setAuxProperties(serviceInfo.getAuxProperties());
      builder.setNodeId(serviceInfo.getNodeId());
      builder.setOwnerId(serviceInfo.getOwnerId());
      builder.setServiceDescriptionDefault(serviceInfo.getServiceDescriptionDefault());
      builder.setServiceDescriptionResourceKey(serviceInfo.getServiceDescriptionResourceKey());
      builder.setServiceEndpoints(serviceInfo.getServiceEndpoints());
      builder.setServiceNameDefault(serviceInfo.getServiceNameDefault());
      builder.setServiceNameResourceKey(serviceInfo.getServiceNameResourceKey());
      builder.setServiceProduct(serviceInfo.getServiceProduct());
      builder.setServiceType(serviceInfo.getServiceType());
      builder.setServiceVersion(serviceInfo.getServiceVersion());
      builder.setVendorNameDefault(serviceInfo.getVendorNameDefault());
      builder.setVendorNameResourceKey(serviceInfo.getVendorNameResourceKey());
      builder.setVendorProductInfoDefault(serviceInfo.getVendorProductInfoDefault());
      builder.setVendorProductInfoResourceKey(serviceInfo.getVendorProductInfoResourceKey());

      return builder.create();
   }

   /**
    * Carries only the fields a SetSpec accepts; identity and ownership fields are left out.
    */
   static ServiceRegistrationTypes.SetSpec buildSetSpec(ServiceRegistrationTypes.Info serviceInfo) {
      ServiceRegistrationTypes.SetSpec.Builder builder =  new ServiceRegistrationTypes.SetSpec.Builder();

      builder.setAuxProperties(serviceInfo.getAuxProperties());
      builder.setServiceDescriptionDefault(serviceInfo.getServiceDescriptionDefault());
      builder.setServiceDescriptionResourceKey(serviceInfo.getServiceDescriptionResourceKey());
      builder.setServiceEndpoints(serviceInfo.getServiceEndpoints());
      builder.setServiceNameDefault(serviceInfo.getServiceNameDefault());
      builder.setServiceNameResourceKey(serviceInfo.getServiceNameResourceKey());
      builder.setServiceVersion(serviceInfo.getServiceVersion());
      builder.setVendorNameDefault(serviceInfo.getVendorNameDefault());
      builder.setVendorNameResourceKey(serviceInfo.getVendorNameResourceKey());
      builder.setVendorProductInfoDefault(serviceInfo.getVendorProductInfoDefault());
      builder.setVendorProductInfoResourceKey(serviceInfo.getVendorProductInfoResourceKey());
      return builder.create();
   }

   /**
    * Checks the item first, then the domain id, then the Info, then the data id. The data id is
    * the Info's service id and must be non-empty.
    */
   static void validateData(ServiceRegistrationDataItem data) {
      ValidateUtil.validateNotNull(data, "data");
      ValidateUtil.validateNotEmpty(data.getDomainId(), "domainId");
      ServiceRegistrationTypes.Info info = data.getServiceRegistrationInfo();
      ValidateUtil.validateNotNull(info, "info");
      ValidateUtil.validateNotEmpty(data.getDataId(), "dataId");
   }


   private final SyncStorage storage;

   private volatile SyncAdapter syncAdapter;

   private final static Logger logger = LoggerFactory.getLogger(ServiceRegistrationAdapter.class);
}
