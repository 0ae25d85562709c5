/*
 * Serves monitoring data for SAML authenticators by joining two data-layer listings: authenticator
 * records, and connection-server records whose object id holds a server name and an authenticator
 * id separated by a pipe. getCSPOs reads a connection-server store in one pass and groups its
 * entries by authenticator id. The list and get methods then map each authenticator record and
 * attach its matching group. V1 and V2 differ only in the connection-server store and model type
 * they use, while the authenticator store is shared by both. Data-layer failures become
 * UnexpectedServerException, and an unknown id in the single lookup becomes
 * EntityNotFoundException.
 */
package com.vmware.vdi.rest.monitor.service;

import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.MappingUtils;
import com.vmware.vdi.rest.monitor.entity.SAMLAuthenticatorMonitorEntityDefinition;
import com.vmware.vdi.rest.monitor.model.SAMLAuthenticatorMonitorInfo;
import com.vmware.vdi.rest.monitor.model.SAMLAuthenticatorMonitorInfo.SAMLAuthenticatorMonitorConnectionServer;
import com.vmware.vdi.rest.monitor.model.SAMLAuthenticatorMonitorInfoV2;
import com.vmware.vdi.rest.monitor.model.SAMLAuthenticatorMonitorInfoV2.SAMLAuthenticatorMonitorConnectionServerV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SAMLAuthenticatorMonitorService {
   
   private static final Logger LOGGER = Logger.getLogger(SAMLAuthenticatorMonitorService.class);
   private static final String OBJECT_NOT_FOUND_ERROR_MSG = "SAML Authenticator not found";
   private static final String SERVER_ERROR_MSG = "Server Error Occured";
   
   /**
    * The stores are built once in the constructor and reused by every call: csStore backs the V1
    * model, csStoreV2 backs the V2 model, and samlStore holds the authenticator records for both.
    */
   private DALObjectStore csStore;
   private DALObjectStore csStoreV2;
   private DALObjectStore samlStore;

   @Autowired
   public SAMLAuthenticatorMonitorService(DefaultDALContext ctx) {
      csStore = SAMLAuthenticatorMonitorEntityDefinition.SAML_CS_ENTITY_DEFINITION
         .getObjectStore(ctx);
      csStoreV2 = SAMLAuthenticatorMonitorEntityDefinition.SAML_CS_ENTITY_DEFINITION_V2
         .getObjectStore(ctx);
      samlStore = SAMLAuthenticatorMonitorEntityDefinition.SAML_INFO_ENTITY_DEFINITION
         .getObjectStore(ctx);
   }
   
   /**
    * Loads every connection-server entry up front by passing a null filter, so each authenticator
    * is matched by a map lookup instead of a separate query per authenticator.
    */
   public List<SAMLAuthenticatorMonitorInfo> listSAMLAuthenticatorMonitorInfoV1() {
      final List<SAMLAuthenticatorMonitorInfo> infoList = new ArrayList<>();
      final Map<String, List<SAMLAuthenticatorMonitorConnectionServer>> samlIdAndCSListMap
         = getCSPOs(SAMLAuthenticatorMonitorConnectionServer.class, null,
                    csStore, SAMLAuthenticatorMonitorEntityDefinition.SAML_CS_ENTITY_DEFINITION);
      // try-with-resources closes the paged result even when mapping a record throws.
      try (DALPagedResult pr = samlStore.list()) {
         pr.forEach(po -> infoList.add(getSAMLAuthenticatorInfoV1(po, samlIdAndCSListMap)));
      } catch (DataLayerException e) {
         LOGGER.debug(SERVER_ERROR_MSG, e);
         throw new UnexpectedServerException("monitor.server.unexpected.error", null, e);
      }

      return infoList;
   }
   
   /**
    * Works like the V1 listing but reads the V2 store and model; the map is still keyed by the
    * authenticator id taken from each entry's object id.
    */
   public List<SAMLAuthenticatorMonitorInfoV2> listSAMLAuthenticatorMonitorInfoV2() {
      final List<SAMLAuthenticatorMonitorInfoV2> infoList = new ArrayList<>();
      final Map<String, List<SAMLAuthenticatorMonitorConnectionServerV2>> guidToCSData
         = getCSPOs(SAMLAuthenticatorMonitorConnectionServerV2.class, null,
                    csStoreV2, SAMLAuthenticatorMonitorEntityDefinition.SAML_CS_ENTITY_DEFINITION_V2);
      try (DALPagedResult pr = samlStore.list()) {
         pr.forEach(po -> infoList.add(getSAMLAuthenticatorInfoV2(po, guidToCSData)));
      } catch (DataLayerException e) {
         LOGGER.debug(SERVER_ERROR_MSG, e);
         throw new UnexpectedServerException("monitor.server.unexpected.error", null, e);
      }

      return infoList;
   }
   
   public SAMLAuthenticatorMonitorInfoV2 getSAMLAuthenticatorMonitorInfo(String id) {
      try {
         final DALPartialObject po = samlStore.getByObjectGUID(id);
         // The filter passed here is the record's own object id, not the id argument, because
         // connection-server entries are keyed by the object id segment.
         final SAMLAuthenticatorMonitorInfoV2 info
            = getSAMLAuthenticatorInfoV2(po,
                                         getCSPOs(SAMLAuthenticatorMonitorConnectionServerV2.class,
                                                  po.getObjectId(),
                                                  csStoreV2, 
                                                  SAMLAuthenticatorMonitorEntityDefinition.SAML_CS_ENTITY_DEFINITION_V2));
         return info;
      } catch (ObjectNotFound e) {
         LOGGER.debug(OBJECT_NOT_FOUND_ERROR_MSG, e);
         throw new EntityNotFoundException("monitor.saml-authenticator.find.error", null,
                                           id, e);
      }
   }
   
   /**
    * When samlObjectId is null every entry is kept; otherwise only entries for that authenticator
    * are kept, so the map has at most one key. Any failure while listing or instantiating aborts
    * the whole call with UnexpectedServerException.
    */
   private <T extends SAMLAuthenticatorMonitorConnectionServer> 
         Map<String, List<T>> getCSPOs(Class<T> clazz,
                                       String samlObjectId,
                                       DALObjectStore csStore, 
                                       DALEntityDefinition entityDef) {
      final Map<String, List<T>> samlIdAndCSListMap = new HashMap<>();
      try (DALPagedResult pr = csStore.list()) {
         for (DALPartialObject po : pr) {
            // The object id is read as "<server name>|<authenticator id>", with the pipe escaped
            // because split takes a regex; for example "cs1|abc" gives name cs1 and key abc.
            final String[] splitObjectId = po.getObjectId().split("\\|");
            final String cbName = splitObjectId[0];
            final String curSamlId = splitObjectId[1];
            if (samlObjectId != null && !samlObjectId.equals(curSamlId)) {
               continue;
            }
            // Lists are created lazily, so a key exists only when at least one entry matched it.
            List<T> list = samlIdAndCSListMap.get(curSamlId);
            if (list == null) {
               list = new ArrayList<>();
               samlIdAndCSListMap.put(curSamlId, list);
            }
            T csInfo = null;
            try {
               // Reflection needs an accessible no-argument constructor on the model type.
               csInfo = clazz.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
               throw new UnexpectedServerException("monitor.create.instance.unexpected.error", 
                                                   null, e);
            }
            // The server name comes only from the object id; MappingUtils.read then fills the
            // remaining fields from the entity definition.
            csInfo.setName(cbName);
            MappingUtils.read(csInfo, entityDef, po);
            list.add(csInfo);
         }
      } catch (DataLayerException e) {
         LOGGER.debug(SERVER_ERROR_MSG, e);
         throw new UnexpectedServerException("monitor.server.unexpected.error", null, e);
      }
      return samlIdAndCSListMap;
   }
   
   private SAMLAuthenticatorMonitorInfo getSAMLAuthenticatorInfoV1(DALPartialObject po, 
                  Map<String, List<SAMLAuthenticatorMonitorConnectionServer>> idToCSData) {
      final SAMLAuthenticatorMonitorInfo info = new SAMLAuthenticatorMonitorInfo();
      MappingUtils.read(info, SAMLAuthenticatorMonitorEntityDefinition.SAML_INFO_ENTITY_DEFINITION,
                        po);
      // An authenticator with no connection-server entries gets null from the map, so its
      // connection servers are set to null rather than to an empty list.
      final List<SAMLAuthenticatorMonitorConnectionServer> csData
         = idToCSData.get(po.getObjectId());
      info.setConnectionServers(csData);
      return info;
   }
   
   private SAMLAuthenticatorMonitorInfoV2 getSAMLAuthenticatorInfoV2(DALPartialObject po, 
                  Map<String, List<SAMLAuthenticatorMonitorConnectionServerV2>> idToCSData) {
      final SAMLAuthenticatorMonitorInfoV2 info = new SAMLAuthenticatorMonitorInfoV2();
      MappingUtils.read(info, SAMLAuthenticatorMonitorEntityDefinition.SAML_INFO_ENTITY_DEFINITION,
                        po);
      final List<SAMLAuthenticatorMonitorConnectionServerV2> csData
         = idToCSData.get(po.getObjectId());
      info.setConnectionServers(csData);
      return info;
   }
}
