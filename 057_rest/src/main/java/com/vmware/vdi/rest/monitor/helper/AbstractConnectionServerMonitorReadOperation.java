/*
 * Builds connection server monitor models by merging each server's configuration record with two
 * health records, replication state, the global message security status and live session counts.
 * get and list both find the configuration records, fetch the matching health records from two
 * stores keyed by the upper-cased object id, and hand everything to getMonitorInfo, which fills
 * the model in a fixed order. The four stores are resolved once in the constructor and only read
 * afterwards. Subclasses choose the concrete model type and may add fields through
 * postProcessInfo, which runs after the shared mapping but before the restart override.
 */
package com.vmware.vdi.rest.monitor.helper;

import static com.vmware.vdi.rest.common.utils.MappingUtils.read;
import static com.vmware.vdi.rest.monitor.entity.ConnectionServerMonitorEntityDefinition.BYPASS_APPBLAST_GATEWAY;
import static com.vmware.vdi.rest.monitor.entity.ConnectionServerMonitorEntityDefinition.BYPASS_PCOIP_GATEWAY;
import static com.vmware.vdi.rest.monitor.entity.ConnectionServerMonitorEntityDefinition.BYPASS_TUNNEL;
import static com.vmware.vdi.rest.monitor.entity.ConnectionServerMonitorEntityDefinition.CB_HEALTH_DEFN;
import static com.vmware.vdi.rest.monitor.entity.ConnectionServerMonitorEntityDefinition.CRL_SERVICE_STATUS;
import static com.vmware.vdi.rest.monitor.entity.ConnectionServerMonitorEntityDefinition.CSH_BSG_STATUS;
import static com.vmware.vdi.rest.monitor.entity.ConnectionServerMonitorEntityDefinition.CSH_ENTITY_DEFINITION;
import static com.vmware.vdi.rest.monitor.entity.ConnectionServerMonitorEntityDefinition.CSH_PSG_STATUS;
import static com.vmware.vdi.rest.monitor.entity.ConnectionServerMonitorEntityDefinition.CSH_SG_STATUS;
import static com.vmware.vdi.rest.monitor.entity.ConnectionServerMonitorEntityDefinition.SERVER_ADDRESS;
import static com.vmware.vdi.rest.monitor.entity.ConnectionServerMonitorEntityDefinition.SG_HEALTH_DEFN;
import static com.vmware.vdi.rest.monitor.model.ConnectionServerMonitorEnums.ServiceName.BLAST_SECURE_GATEWAY;
import static com.vmware.vdi.rest.monitor.model.ConnectionServerMonitorEnums.ServiceName.PCOIP_SECURE_GATEWAY;
import static com.vmware.vdi.rest.monitor.model.ConnectionServerMonitorEnums.ServiceName.SECURITY_GATEWAY_COMPONENT;
import static java.util.Objects.nonNull;
import static java.util.stream.Collectors.counting;
import static org.apache.commons.lang3.StringUtils.isNotBlank;

import com.vmware.vdi.adamwrapper.objects.LDAPInstanceReplicationInfo;
import com.vmware.vdi.adamwrapper.objects.LDAPInstanceReplicationInfo.ReplicationStatusFromSource;
import com.vmware.vdi.adamwrapper.utilities.ReplicationStatusCollector;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.config.entity.ConnectionServerEntityDefinition;
import com.vmware.vdi.rest.config.entity.GatewayEntityDefinition;
import com.vmware.vdi.rest.config.entity.SettingsEntityDefinition;
import com.vmware.vdi.rest.config.model.SettingsEnums;
import com.vmware.vdi.rest.config.model.SettingsEnums.MessageSecurityStatus;
import com.vmware.vdi.rest.inventory.model.SessionEnums.SessionProtocol;
import com.vmware.vdi.rest.inventory.model.SessionInfo;
import com.vmware.vdi.rest.inventory.service.SessionService;
import com.vmware.vdi.rest.monitor.model.ConnectionServerMonitorEnums.ConnectionServerStatus;
import com.vmware.vdi.rest.monitor.model.ConnectionServerMonitorEnums.ReplicationStatus;
import com.vmware.vdi.rest.monitor.model.ConnectionServerMonitorEnums.ServiceName;
import com.vmware.vdi.rest.monitor.model.ConnectionServerMonitorEnums.ServiceStatus;
import com.vmware.vdi.rest.monitor.model.ConnectionServerMonitorInfo;
import com.vmware.vdi.rest.monitor.model.ConnectionServerMonitorInfo.ConnectionServerMonitorCSReplication;
import com.vmware.vdi.rest.monitor.model.ConnectionServerMonitorInfo.ConnectionServerMonitorDetails;
import com.vmware.vdi.rest.monitor.model.ConnectionServerMonitorInfo.ConnectionServerMonitorServiceStatus;
import com.vmware.vdi.rest.monitor.model.ConnectionServerMonitorInfo.ConnectionServerSessionProtocolData;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Subclasses must keep getModelClass and createModel consistent, because get builds models through
 * createModel while list instantiates getModelClass by reflection.
 */
public abstract class AbstractConnectionServerMonitorReadOperation<T extends ConnectionServerMonitorInfo>
      implements ConnectionServerMonitorReadOperation<T> {

   private static final Logger  LOGGER                          = Logger.getLogger(AbstractConnectionServerMonitorReadOperation.class);

   private static final String  OBJECT_NOT_FOUND_ERROR_MSG      = "Unable to find the Connection Server";
   /* Excludes entries whose connection server type or gateway type is 1 from the CS list */
   private static final AttrFilter filter = AttrFilter.And(
                                       AttrFilter.NotEquals(ConnectionServerEntityDefinition.CS_TYPE, Integer.valueOf(1)),
                                       AttrFilter.NotEquals(GatewayEntityDefinition.GATEWAY_TYPE, Integer.valueOf(1))
                                       );
   /**
    * Holds the connection server configuration records; both the single lookup and the filtered
    * listing read it, and its object ids, upper-cased, key the two health stores.
    */
   private final DALObjectStore ldapStore;
   /**
    * Security gateway health records, keyed by the upper-cased object id of the configuration
    * record.
    */
   private final DALObjectStore sgHealthStore;
   /**
    * Health records read as the cb record; a server is fully mapped only when this store and
    * sgHealthStore both hold an entry for it.
    */
   private final DALObjectStore cbHealthStore;
   /**
    * Common configuration store limited to the message security status attribute, read to detect a
    * pending bus restart.
    */
   private final DALObjectStore globalstore;
   /**
    * Supplies the full session list that is counted per protocol.
    */
   private final SessionService sessionService;

   /**
    * Resolves every store from the same context once; each later call reuses them.
    */
   @Autowired
   protected AbstractConnectionServerMonitorReadOperation(DefaultDALContext context, SessionService sessionService) {
      ldapStore = CSH_ENTITY_DEFINITION.getObjectStore(context);
      globalstore = LocalLDAPObjectStoreFactories.COMMON_CONFIG.createObjectStore(context,
                                                AttrDefn.asList(SettingsEntityDefinition.MESSAGE_SECURITY_STATUS));
      this.sessionService = sessionService;
      cbHealthStore = CB_HEALTH_DEFN.getObjectStore(context);
      sgHealthStore = SG_HEALTH_DEFN.getObjectStore(context);
   }

   /**
    * Model type that list instantiates through its no-argument constructor, so reflection must be
    * able to call one; a failure there becomes UnexpectedServerException.
    */
   protected abstract Class<T> getModelClass();

   /**
    * Creates the model that get fills.
    */
   protected abstract T createModel();

   /**
    * Hook called inside getMonitorInfo after services and replication are set and before the
    * restart check, so a later RESTART_REQUIRED still takes precedence; both records are non-null
    * in every call shown here.
    */
   protected abstract void postProcessInfo(T info, DALPartialObject cbHealthPO, DALPartialObject sgHealthPO);

   /**
    * Looks up one server by object GUID. A record whose server or gateway type is 1 is reported
    * exactly like an absent one, the same type checks list applies through its filter.
    * ObjectNotFound becomes EntityNotFoundException, and any other data layer error becomes
    * UnexpectedServerException.
    */
   @Override
   public T get(String id) {
      try {
         final T info = createModel();
         DALPartialObject po = ldapStore.getByObjectGUID(id);
         if ((po.get(ConnectionServerEntityDefinition.CS_TYPE) != null
               && ((Integer) po.get(ConnectionServerEntityDefinition.CS_TYPE)) == 1)
               || (po.get(GatewayEntityDefinition.GATEWAY_TYPE) != null
               && ((Integer) po.get(GatewayEntityDefinition.GATEWAY_TYPE)) == 1) ) {
            throw new EntityNotFoundException("monitor.connection-server.find.error", null, id,
                                              new ObjectNotFound());
         }
         String objectId = po.getObjectId();
         // Both health lookups need the upper-cased id, the same form list uses as its map key.
         DALPartialObject cbHealthPO = cbHealthStore.get(objectId.toUpperCase());
         DALPartialObject sgHealthPO = sgHealthStore.get(objectId.toUpperCase());

         // Health data is only mapped when both records exist. Otherwise the status is UNKNOWN (or
         // RESTART_REQUIRED while a bus restart is pending) and no other fields are filled.
         if (cbHealthPO != null && sgHealthPO != null) {
            getMonitorInfo(info, CB_HEALTH_DEFN, cbHealthPO, sgHealthPO, objectId, po);
         } else {
            info.setStatus(ConnectionServerStatus.UNKNOWN);
            // Only this branch needs the explicit call, since getMonitorInfo already ends its
            // mapping with it.
            populateConnectionServerStatus(info);
         }

         return info;
      } catch (ObjectNotFound e) {
         LOGGER.trace(OBJECT_NOT_FOUND_ERROR_MSG, e);
         throw new EntityNotFoundException("monitor.connection-server.find.error", null, id, e);
      } catch (DataLayerException e) {
         LOGGER.trace(OBJECT_NOT_FOUND_ERROR_MSG, e);
         throw new UnexpectedServerException("monitor.connection-server.find.error", null, e);
      }
   }

   /**
    * Returns one model per configuration record that passes the type filter, in HashMap iteration
    * order, so callers cannot rely on any ordering. Health records are fetched in two batch calls
    * instead of one lookup per server.
    */
   @Override
   public List<T> list() {
      Class<T> modelClass = getModelClass();
      List<T> csInfoList;
      Map<String, DALPartialObject> ldapPOs = new HashMap<>();
      try (DALPagedResult pr = ldapStore.filter(filter)) {
         for (DALPartialObject po : pr) {
            // Upper-casing matches the health store keys; two records whose ids differ only in
            // case collapse into one entry, and the later one wins.
            ldapPOs.put(po.getObjectId().toUpperCase(), po);
         }
      }
      Map<String, DALPartialObject> cbHealthPOs;
      Map<String, DALPartialObject> sgHealthPOs;
      csInfoList = new ArrayList<>();
      cbHealthPOs = cbHealthStore.getMultiple(ldapPOs.keySet());
      sgHealthPOs = sgHealthStore.getMultiple(ldapPOs.keySet());

      for (DALPartialObject ldapPO : ldapPOs.values()) {
         T infoObject;
         try {
            // Uses reflection instead of createModel; any failure, such as a missing no-argument
            // constructor, aborts the whole listing.
            infoObject = modelClass.getDeclaredConstructor().newInstance();
         } catch (Exception ex) {
            throw new UnexpectedServerException("monitor.create.instance.unexpected.error", null, ex);
         }

         String objectId = ldapPO.getObjectId().toUpperCase();
         // A null batch result counts as a missing entry, so in that case every server reports
         // UNKNOWN.
         if (cbHealthPOs == null || !cbHealthPOs.containsKey(objectId) || sgHealthPOs == null
               || !sgHealthPOs.containsKey(objectId)) {
            infoObject.setStatus(ConnectionServerStatus.UNKNOWN);
         } else {
            // The id goes in as stored, not upper-cased, so the replication lookup sees the
            // original case.
            getMonitorInfo(infoObject, CB_HEALTH_DEFN, cbHealthPOs.get(objectId), sgHealthPOs.get(objectId),
                           ldapPO.getObjectId(), ldapPO);
         }
         // Runs on both branches; on the mapped branch it repeats the check getMonitorInfo already
         // made and reaches the same result.
         populateConnectionServerStatus(infoObject);
         csInfoList.add(infoObject);
      }
      return csInfoList;
   }

   /**
    * Fills the model in this order: configuration fields, both health records, services,
    * replication, the subclass hook, the restart override and finally per-protocol session counts.
    * The restart check comes after every mapping step so that RESTART_REQUIRED overrides any
    * status copied from a health record.
    */
   private T getMonitorInfo(T info, DALEntityDefinition cbHealthDefn, DALPartialObject cbHealthPO,
                            DALPartialObject sgHealthPO, String objectId,
                            DALPartialObject ldapPO) {
      // Every call reads the whole filtered server list again, because sessions owned by other
      // cluster members can only be told apart using their addresses.
      Map<String, DALPartialObject> ldapPOs = new HashMap<>();
      try (DALPagedResult pr = ldapStore.filter(filter)) {
         for (DALPartialObject po : pr) {
            ldapPOs.put(po.getObjectId().toUpperCase(), po);
         }
      }
      populateLDAPProperties(ldapPO, info);
      if (cbHealthPO != null) {
         populateCbHealth(cbHealthPO, info, cbHealthDefn);
      }

      if (sgHealthPO != null) {
         populateSgHealth(sgHealthPO, info, ldapPO);
      }

      populateServiceStatus(cbHealthPO, sgHealthPO, info);
      populateReplicationStatus(objectId, info);
      postProcessInfo(info, cbHealthPO, sgHealthPO);
      populateConnectionServerStatus(info);
      // The full session list is fetched once per mapped server and narrowed later in
      // getSessionProtocolData.
      List<SessionInfo> sessionInfos = sessionService.listSessionInfo(true);
      List<ConnectionServerSessionProtocolData> csspDataList = getSessionProtocolData(ldapPOs.values(), (String) ldapPO.get(SERVER_ADDRESS), sessionInfos);
      info.setSessionProtocolData(csspDataList);
      return info;
   }

   /**
    * Copies the configuration fields, then splits the version attribute at its last hyphen:
    * 7.13.0-12345 gives version 7.13.0 and build 12345, and 1.2-3-456 gives version 1.2-3 and
    * build 456. The attribute must be non-null and contain a hyphen, otherwise substring or the
    * dereference throws.
    */
   private <S extends ConnectionServerMonitorInfo> void populateLDAPProperties(DALPartialObject ldapPO, S info) {
      read(info, CSH_ENTITY_DEFINITION, ldapPO);
      String viewVersionNumber = (String) ldapPO.get(ConnectionServerEntityDefinition.VIEW_VERSION_NUMBER);
      ConnectionServerMonitorDetails details = new ConnectionServerMonitorDetails();
      details.setVersion(viewVersionNumber.substring(0, viewVersionNumber.lastIndexOf('-')));
      String[] tokens = viewVersionNumber.split("-");
      details.setBuild(tokens[tokens.length - 1]);
      info.setDetails(details);
   }

   /**
    * The only caller passes CB_HEALTH_DEFN as the definition.
    */
   private <I extends ConnectionServerMonitorInfo> void populateCbHealth(DALPartialObject cbHealthPO, I info, DALEntityDefinition cbHealthDefn) {
      read(info, cbHealthDefn, cbHealthPO);
   }

   /**
    * The three bypass attributes are unboxed directly, so each must be present on the
    * configuration record or a NullPointerException follows.
    */
   private void populateSgHealth(DALPartialObject sgHealthPO, ConnectionServerMonitorInfo info, DALPartialObject ldapPO) {
      read(info, SG_HEALTH_DEFN, sgHealthPO);

      /* Check the bypass settings in ldap and clear the session threshold if any is set */
      boolean bypassBSG = (Boolean) ldapPO.get(BYPASS_APPBLAST_GATEWAY);
      boolean bypassPSG = (Boolean) ldapPO.get(BYPASS_PCOIP_GATEWAY);
      boolean bypassTunnel = (Boolean) ldapPO.get(BYPASS_TUNNEL);

      // This runs after the read, so the null replaces whatever threshold the health record
      // supplied; any single bypass flag is enough.
      if (bypassPSG || bypassBSG || bypassTunnel) {
         info.setSessionThreshold(null);
      }
   }

   /**
    * It only ever sets RESTART_REQUIRED; any other message security status leaves the current
    * status alone, so callers set a base status first.
    */
   private void populateConnectionServerStatus(ConnectionServerMonitorInfo info) {
      // Fetched with a null id and read again on every call, not cached.
      DALPartialObject ldapPO = globalstore.get(null);
      MessageSecurityStatus msgSecStatus = (MessageSecurityStatus) ldapPO.get(SettingsEntityDefinition.MESSAGE_SECURITY_STATUS);
      if (SettingsEnums.MessageSecurityStatus.WAITING_FOR_BUS_RESTARTS.equals(msgSecStatus)) {
         info.setStatus(ConnectionServerStatus.RESTART_REQUIRED);
      }
   }

   /**
    * Builds up to four entries: the gateway component and the two secure gateways from the sg
    * record, and CRL prefetch from the cb record. A missing record leaves out its entries.
    */
   private <C extends ConnectionServerMonitorInfo> void populateServiceStatus(DALPartialObject cbHealthPo,
                                                                                DALPartialObject sgHealthPo,
                                                                                C info) {
      List<ConnectionServerMonitorServiceStatus> serviceStatus = new ArrayList<>();
      if (sgHealthPo != null) {
         serviceStatus.add(getServiceStatus(SECURITY_GATEWAY_COMPONENT, (String) sgHealthPo.get(CSH_SG_STATUS)));
         // The secure gateway states are read only when the component state is false, the value
         // getServiceStatus treats as up; for any other value both are reported UNKNOWN, not DOWN.
         if ("false".equals(sgHealthPo.get(CSH_SG_STATUS))) {
            serviceStatus.add(getServiceStatus(PCOIP_SECURE_GATEWAY, (String) sgHealthPo.get(CSH_PSG_STATUS)));
            serviceStatus.add(getServiceStatus(BLAST_SECURE_GATEWAY, (String) sgHealthPo.get(CSH_BSG_STATUS)));
         } else {
            serviceStatus.add(getServiceStatus(PCOIP_SECURE_GATEWAY, ServiceStatus.UNKNOWN));
            serviceStatus.add(getServiceStatus(BLAST_SECURE_GATEWAY, ServiceStatus.UNKNOWN));
         }
      }

      if (cbHealthPo != null) {
         ConnectionServerMonitorServiceStatus crlServiceStatus = new ConnectionServerMonitorServiceStatus();
         crlServiceStatus.setServiceName(ServiceName.CRL_PREFETCH);

         String status = (String) cbHealthPo.get(CRL_SERVICE_STATUS);
         // Unlike the gateway entries, the CRL state is converted by ServiceStatus.getValueOf, not
         // by the UP/DOWN rule.
         crlServiceStatus.setStatus(ServiceStatus.getValueOf(status));
         serviceStatus.add(crlServiceStatus);
      }

      info.setServices(serviceStatus);
   }

   // Internal method to map a raw service state to UP or DOWN. The security gateway component counts as up
   // when its state is "false", any service counts as up when its state is "AVAILABLE".
   private ConnectionServerMonitorServiceStatus getServiceStatus(ServiceName serviceName,
                                                                 String serviceState) {

      ConnectionServerMonitorServiceStatus serviceStatus =
            new ConnectionServerMonitorServiceStatus();
      serviceStatus.setServiceName(serviceName);
      // default to DOWN
      serviceStatus.setStatus(ServiceStatus.DOWN);
      // If the service availability entry is null we go towards the default of DOWN
      if (serviceState != null) {
         // Example: SECURITY_GATEWAY_COMPONENT with false gives UP, PCOIP_SECURE_GATEWAY with
         // false stays DOWN, and any service with AVAILABLE gives UP; matching is case-sensitive.
         if ((SECURITY_GATEWAY_COMPONENT.equals(serviceName) && "false".equals(serviceState))
               || ("AVAILABLE".equals(serviceState))) {
            serviceStatus.setStatus(ServiceStatus.UP);
         }
      }
      return serviceStatus;
   }

   // Internal method to add service status from enum values to ConnectionServerMonitorServiceStatus
   private ConnectionServerMonitorServiceStatus getServiceStatus(ServiceName serviceName,
                                                                 ServiceStatus serviceState) {
      ConnectionServerMonitorServiceStatus serviceStatus =
            new ConnectionServerMonitorServiceStatus();
      serviceStatus.setServiceName(serviceName);
      serviceStatus.setStatus(serviceState);
      return serviceStatus;
   }

   // Internal method to extract the replication status details for other CS instances
   private <E extends ConnectionServerMonitorInfo> void populateReplicationStatus(String serverObjectId, E info) {

      // The collector is a shared singleton; a null result or a null source list leaves an empty
      // replication list, never null.
      LDAPInstanceReplicationInfo replicationInfo = ReplicationStatusCollector.getInstance()
                                                                              .getReplicationStatusForInstance(serverObjectId);

      List<ConnectionServerMonitorCSReplication> csReplications = new ArrayList<>();

      if (replicationInfo != null && replicationInfo.getReplicationStatusBySrcList() != null) {
         for (ReplicationStatusFromSource statusBySource : replicationInfo.getReplicationStatusBySrcList()) {
            // Only RED maps to ERROR; every other source status counts as OK.
            ReplicationStatus monitorStatus = ReplicationStatus.OK;
            if (statusBySource.getStatus() == LDAPInstanceReplicationInfo.ReplicationStatus.RED) {
               monitorStatus = ReplicationStatus.ERROR;
            }

            ConnectionServerMonitorCSReplication ldapReplicationStatus =
                  new ConnectionServerMonitorCSReplication();
            ldapReplicationStatus.setServerName(statusBySource.getSrcInstanceName());
            ldapReplicationStatus.setStatus(monitorStatus);

            csReplications.add(ldapReplicationStatus);
         }
      }

      info.setCsReplications(csReplications);
   }

   /**
    * Counts sessions per protocol among those routed through a gateway whose domain name is not a
    * host of another cluster member. For example, three qualifying sessions of one protocol and
    * two of another give two entries with counts 3 and 2; protocols without sessions get no entry.
    */
   private List<ConnectionServerSessionProtocolData> getSessionProtocolData(Collection<DALPartialObject> ldapValues,
                                                                            String serverAddress,
                                                                            List<SessionInfo> sessionInfos) {
      Set<String> externalHostNames = getHostNameOfOtherClusterMembers(ldapValues, serverAddress);
      Map<SessionProtocol, Long> protocolCountMap = sessionInfos.stream()
                                                                .filter(sessionInfo -> nonNull(sessionInfo.getSecurityGatewayData()))
                                                               .filter(sessionInfo -> nonNull(sessionInfo.getSecurityGatewayData().getDomainName()))
                                                               .filter(sessionInfo -> excludeOtherClusterSessions(sessionInfo, externalHostNames))
                                                                .filter(sessionInfo -> nonNull(sessionInfo.getSessionProtocol()))
                                                                .collect(Collectors.groupingBy(SessionInfo::getSessionProtocol, counting()));
      return protocolCountMap.entrySet().stream()
                             .map(this::prepareSessionProtocolData)
                             .collect(Collectors.toList());
   }

   private ConnectionServerSessionProtocolData prepareSessionProtocolData(Entry<SessionProtocol, Long> protocolEntry) {
      ConnectionServerSessionProtocolData csspData = new ConnectionServerSessionProtocolData();
      csspData.setSessionProtocol(protocolEntry.getKey());
      csspData.setSessionCount(protocolEntry.getValue().intValue());
      return csspData;
   }

   /**
    * Returns true to keep the session; the domain name must match a collected host exactly,
    * because Set.contains is case-sensitive.
    */
   private boolean excludeOtherClusterSessions(SessionInfo sessionInfo, Set<String> externalHostNames) {
      String domainName = sessionInfo.getSecurityGatewayData().getDomainName();
      return !externalHostNames.contains(domainName);
   }

   /**
    * Collects the host of every configuration record except those equal to the current server's
    * host, ignoring case. A blank current host yields an empty set, so no session is excluded. A
    * malformed URI stops the scan, is logged at debug level, and whatever was collected so far is
    * returned.
    */
   private Set<String> getHostNameOfOtherClusterMembers(Collection<DALPartialObject> ldapValues,
                                                        String curConnectionServerUrl) {
      Set<String> hostNames = new HashSet<>();
      try {
         URI baseUrlOfCurConnectionServer = new URI(curConnectionServerUrl);
         String hostNameOfCurConnectionServer = baseUrlOfCurConnectionServer.getHost();
         if (isNotBlank(hostNameOfCurConnectionServer)) {
            for (DALPartialObject po : ldapValues) {
               String baseUrl = (String) po.get(SERVER_ADDRESS);
               URI uri = new URI(baseUrl);
               String hostName = uri.getHost();
               if (!hostNameOfCurConnectionServer.equalsIgnoreCase(hostName)) {
                  hostNames.add(hostName);
               }
            }
         }
      } catch (URISyntaxException e) {
         LOGGER.debug("Error in Connection Server URL", e);
      }
      return hostNames;
   }
}
