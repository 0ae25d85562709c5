package local.stubs.vasa;

import com.vmware.vim.vasa._1_5.InvalidArgument;
import com.vmware.vim.vasa._1_5.InvalidLogin;
import com.vmware.vim.vasa._1_5.NotFound;
import com.vmware.vim.vasa._1_5.VasaServiceSkeleton;
import com.vmware.vim.vasa._1_5.data.xsd.BaseStorageEntity;
import com.vmware.vim.vasa._1_5.data.xsd.StorageArray;
import com.vmware.vim.vasa._1_5.data.xsd.StorageLun;
import com.vmware.vim.vasa._1_5.data.xsd.StoragePort;
import com.vmware.vim.vasa._1_5.data.xsd.StorageProcessor;
import com.vmware.vim.vasa._1_5.data.xsd.VasaAssociationObject;
import com.vmware.vim.vasa._1_5.data.xsd.VasaProviderInfo;
import com.vmware.vim.vasa._1_5.xsd.*;
import com.vmware.vim.vasa._1_5.xsd.QueryArrays;
import com.vmware.vim.vasa._1_5.xsd.QueryArraysResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageLuns;
import com.vmware.vim.vasa._1_5.xsd.QueryStorageLunsResponse;
import com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLuns;
import com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLunsResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (see {@link VasaProvider15}): the VASA 1.5 skeleton answering from the stand-in
 * provider's inventory. Axis2 makes one a request, so it reads the provider's shared inventory.
 * Each array has one storage processor ({@code <array>-sp}) with one port ({@code <array>-port})
 * through which all its LUNs are reached. It holds no capabilities, file systems, events or alarms.
 */
public class VasaProvider15Skeleton extends VasaServiceSkeleton {
   /** The provider's description; the session id is the one its last registration opened. */
   private static VasaProviderInfo providerInfo() {
      VasaProviderInfo info = new VasaProviderInfo();
      info.setName("stand-in storage provider");
      info.setVasaApiVersion("1.5");
      info.setVasaProviderVersion("1.0");
      info.setDefaultNamespace("STANDIN");
      info.setSupportedVendorModel(new com.vmware.vim.vasa._1_5.data.xsd.VendorModel[0]);
      info.setSessionId(VasaProvider15.inventory.sessionId);
      info.setDefaultSessionTimeoutInSeconds(3600L);
      return info;
   }

   @Override
   public RegisterVASACertificateResponse registerVASACertificate(RegisterVASACertificate request)
         throws InvalidLogin {
      String password = VasaProvider15.inventory.accounts.get(request.getUserName());
      if (password == null || !password.equals(request.getPassword())) {
         InvalidLogin fault = new InvalidLogin("Unknown user or wrong password");
         InvalidLoginE detail = new InvalidLoginE();
         detail.setInvalidLogin(new com.vmware.vim.vasa._1_5.fault.xsd.InvalidLogin());
         fault.setFaultMessage(detail);
         throw fault;
      }
      VasaProvider15.inventory.sessionId = UUID.randomUUID().toString();
      RegisterVASACertificateResponse response = new RegisterVASACertificateResponse();
      response.setReturn(providerInfo());
      return response;
   }

   @Override
   public void unregisterVASACertificate(UnregisterVASACertificate request) {
   }

   @Override
   public SetContextResponse setContext(SetContext request) {
      SetContextResponse response = new SetContextResponse();
      response.setReturn(providerInfo());
      return response;
   }

   @Override
   public QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity(
         QueryUniqueIdentifiersForEntity request) {
      List<String> ids = new ArrayList<>();
      for (String array : VasaProvider15.inventory.arrays.keySet()) {
         switch (request.getEntityType()) {
         case "StorageArray": ids.add(array); break;
         case "StorageProcessor": ids.add(array + "-sp"); break;
         case "StoragePort": ids.add(array + "-port"); break;
         case "StorageLun": ids.addAll(VasaProvider15.inventory.luns.get(array).keySet()); break;
         default: break;
         }
      }
      QueryUniqueIdentifiersForEntityResponse response = new QueryUniqueIdentifiersForEntityResponse();
      response.setReturn(ids.toArray(new String[0]));
      return response;
   }

   @Override
   public QueryStorageProcessorsResponse queryStorageProcessors(QueryStorageProcessors request)
         throws InvalidArgument {
      Map<String, StorageProcessor> all = new LinkedHashMap<>();
      for (String array : VasaProvider15.inventory.arrays.keySet()) {
         StorageProcessor sp = new StorageProcessor();
         sp.setUniqueIdentifier(array + "-sp");
         sp.setSpIdentifier(new String[] { array + "-sp" });
         all.put(array + "-sp", sp);
      }
      QueryStorageProcessorsResponse response = new QueryStorageProcessorsResponse();
      response.setReturn(select(all, request.getSpUniqueId()).toArray(new StorageProcessor[0]));
      return response;
   }

   @Override
   public QueryStoragePortsResponse queryStoragePorts(QueryStoragePorts request)
         throws InvalidArgument {
      Map<String, StoragePort> all = new LinkedHashMap<>();
      for (String array : VasaProvider15.inventory.arrays.keySet()) {
         StoragePort port = new StoragePort();
         port.setUniqueIdentifier(array + "-port");
         port.setPortType("FC");
         port.setPortWwn("20:00:00:00:00:00:00:01");
         all.put(array + "-port", port);
      }
      QueryStoragePortsResponse response = new QueryStoragePortsResponse();
      response.setReturn(select(all, request.getPortUniqueId()).toArray(new StoragePort[0]));
      return response;
   }

   @Override
   public QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray(
         QueryAssociatedProcessorsForArray request) throws InvalidArgument {
      List<VasaAssociationObject> found = new ArrayList<>();
      for (String array : ids(request.getArrayUniqueId(), VasaProvider15.inventory.arrays.keySet())) {
         known(VasaProvider15.inventory.arrays, array);
         found.add(association(array, array + "-sp"));
      }
      QueryAssociatedProcessorsForArrayResponse response = new QueryAssociatedProcessorsForArrayResponse();
      response.setReturn(found.toArray(new VasaAssociationObject[0]));
      return response;
   }

   @Override
   public QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor(
         QueryAssociatedPortsForProcessor request) throws InvalidArgument {
      List<VasaAssociationObject> found = new ArrayList<>();
      for (String sp : ids(request.getSpUniqueId(), suffixed("-sp"))) {
         String array = sp.substring(0, sp.length() - 3);
         known(VasaProvider15.inventory.arrays, array);
         found.add(association(sp, array + "-port"));
      }
      QueryAssociatedPortsForProcessorResponse response = new QueryAssociatedPortsForProcessorResponse();
      response.setReturn(found.toArray(new VasaAssociationObject[0]));
      return response;
   }

   @Override
   public QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort(
         QueryAssociatedLunsForPort request) throws InvalidArgument {
      List<VasaAssociationObject> found = new ArrayList<>();
      for (String port : ids(request.getPortUniqueId(), suffixed("-port"))) {
         String array = port.substring(0, port.length() - 5);
         known(VasaProvider15.inventory.arrays, array);
         found.add(association(port,
               VasaProvider15.inventory.luns.get(array).keySet().toArray(new String[0])));
      }
      QueryAssociatedLunsForPortResponse response = new QueryAssociatedLunsForPortResponse();
      response.setReturn(found.toArray(new VasaAssociationObject[0]));
      return response;
   }

   @Override
   public QueryStorageCapabilitiesResponse queryStorageCapabilities(QueryStorageCapabilities request) {
      QueryStorageCapabilitiesResponse response = new QueryStorageCapabilitiesResponse();
      response.setReturn(new com.vmware.vim.vasa._1_5.data.xsd.StorageCapability[0]);
      return response;
   }

   @Override
   public QueryCatalogResponse queryCatalog() {
      QueryCatalogResponse response = new QueryCatalogResponse();
      response.setReturn(new com.vmware.vim.vasa._1_5.data.xsd.MessageCatalog[0]);
      return response;
   }

   @Override
   public GetEventsResponse getEvents(GetEvents request) {
      GetEventsResponse response = new GetEventsResponse();
      response.setReturn(new com.vmware.vim.vasa._1_5.data.xsd.StorageEvent[0]);
      return response;
   }

   @Override
   public GetAlarmsResponse getAlarms(GetAlarms request) {
      GetAlarmsResponse response = new GetAlarmsResponse();
      response.setReturn(new com.vmware.vim.vasa._1_5.data.xsd.StorageAlarm[0]);
      return response;
   }

   @Override
   public QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems(
         QueryUniqueIdentifiersForFileSystems request) {
      QueryUniqueIdentifiersForFileSystemsResponse response =
            new QueryUniqueIdentifiersForFileSystemsResponse();
      response.setReturn(new String[0]);
      return response;
   }

   private static List<String> ids(String[] asked, java.util.Collection<String> all) {
      return asked == null || asked.length == 0 ? new ArrayList<>(all) : Arrays.asList(asked);
   }

   private static List<String> suffixed(String suffix) {
      List<String> ids = new ArrayList<>();
      for (String array : VasaProvider15.inventory.arrays.keySet()) {
         ids.add(array + suffix);
      }
      return ids;
   }

   private static void known(Map<String, ?> all, String id) throws InvalidArgument {
      select(all, new String[] { id });
   }

   private static VasaAssociationObject association(String entity, String... associated) {
      VasaAssociationObject association = new VasaAssociationObject();
      association.setEntityId(new BaseStorageEntity[] { entity(entity) });
      BaseStorageEntity[] others = new BaseStorageEntity[associated.length];
      for (int i = 0; i < associated.length; i++) {
         others[i] = entity(associated[i]);
      }
      association.setAssociatedId(others);
      return association;
   }

   private static BaseStorageEntity entity(String id) {
      BaseStorageEntity entity = new BaseStorageEntity();
      entity.setUniqueIdentifier(id);
      return entity;
   }
   @Override
   public QueryArraysResponse queryArrays(QueryArrays request) throws InvalidArgument {
      QueryArraysResponse response = new QueryArraysResponse();
      response.setReturn(select(VasaProvider15.inventory.arrays, request.getArrayUniqueId())
            .toArray(new StorageArray[0]));
      return response;
   }

   @Override
   public QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns(
         QueryUniqueIdentifiersForLuns request) throws NotFound {
      Map<String, StorageLun> luns = VasaProvider15.inventory.luns.get(request.getArrayUniqueId());
      if (luns == null) {
         NotFound fault = new NotFound("No array " + request.getArrayUniqueId());
         com.vmware.vim.vasa._1_5.xsd.NotFoundE detail = new com.vmware.vim.vasa._1_5.xsd.NotFoundE();
         detail.setNotFound(new com.vmware.vim.vasa._1_5.fault.xsd.NotFound());
         fault.setFaultMessage(detail);
         throw fault;
      }
      QueryUniqueIdentifiersForLunsResponse response = new QueryUniqueIdentifiersForLunsResponse();
      response.setReturn(luns.keySet().toArray(new String[0]));
      return response;
   }

   @Override
   public QueryStorageLunsResponse queryStorageLuns(QueryStorageLuns request)
         throws InvalidArgument {
      Map<String, StorageLun> all = new LinkedHashMap<>();
      for (Map<String, StorageLun> luns : VasaProvider15.inventory.luns.values()) {
         all.putAll(luns);
      }
      QueryStorageLunsResponse response = new QueryStorageLunsResponse();
      response.setReturn(select(all, request.getLunUniqueId()).toArray(new StorageLun[0]));
      return response;
   }

   private static <T> List<T> select(Map<String, T> all, String[] ids) throws InvalidArgument {
      if (ids == null || ids.length == 0) {
         return new ArrayList<>(all.values());
      }
      List<T> selected = new ArrayList<>();
      for (String id : ids) {
         T entity = all.get(id);
         if (entity == null) {
            InvalidArgument fault = new InvalidArgument("Unknown id " + id);
            com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE detail =
                  new com.vmware.vim.vasa._1_5.xsd.InvalidArgumentE();
            detail.setInvalidArgument(new com.vmware.vim.vasa._1_5.fault.xsd.InvalidArgument());
            fault.setFaultMessage(detail);
            throw fault;
         }
         selected.add(entity);
      }
      return selected;
   }
}
