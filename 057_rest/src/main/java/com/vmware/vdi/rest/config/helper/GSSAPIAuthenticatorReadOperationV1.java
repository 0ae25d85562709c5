/*
 * Reads GSSAPI authenticators into GSSAPIAuthenticatorInfo models and, before each entry is
 * converted, reconciles it with the current list of connection servers. An entry without stored
 * server DNs gets the CNs of the servers that use it written back, and an entry that no server
 * uses is deleted, so a read can change or remove stored data. Changes go through a second object
 * store opened from the create entity definition. Any failure in this step is logged and not
 * rethrown.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.config.ApplicationContextProvider;
import com.vmware.vdi.rest.config.entity.GSSAPIAuthenticatorEntityDefinition;
import com.vmware.vdi.rest.config.model.ConnectionServerInfoV2;
import com.vmware.vdi.rest.config.model.GSSAPIAuthenticatorInfo;
import com.vmware.vdi.rest.config.service.ConnectionServerService;

import java.util.HashSet;

public class GSSAPIAuthenticatorReadOperationV1<T extends GSSAPIAuthenticatorInfo> extends AbstractGSSAPIAuthenticatorReadOperation<T> {
   /**
    * Store from the create entity definition, used to fetch a writable copy of the object being
    * read by its object id.
    */
   private final DALObjectStore writeStore;
   private final static Logger LOGGER = Logger.getLogger(GSSAPIAuthenticatorReadOperationV1.class);

   public GSSAPIAuthenticatorReadOperationV1(DefaultDALContext defaultDALContext, PermissionHelper permissionHelper) {
      super(defaultDALContext, permissionHelper);
      writeStore = GSSAPIAuthenticatorEntityDefinition.GSSAPI_AUTHENTICATOR_CREATE_ENTITY.getObjectStore(defaultDALContext);
      
   }

   @SuppressWarnings("unchecked")
   @Override
   protected T createModel() {
      return (T) new GSSAPIAuthenticatorInfo();
   }

   @Override
   protected void postProcessInfo(T gssAPIAuthenticatorInfo, DALObjectStore.DALPartialObject gssAPIAuthenticatorInfoPo) {
      
   }
   
   @Override
   protected void preProcessInfo(DALObjectStore.DALPartialObject gssAPIAuthenticatorInfoPo) {
      /* Without stored server DNs, the connection server ids for which this GSSAPI authenticator is configured
       * are looked up and stored back in its write entity; otherwise the entry is removed when no connection
       * server refers to it any more. */
      
      if (gssAPIAuthenticatorInfoPo.get(GSSAPIAuthenticatorEntityDefinition.SERVER_DNS) == null) {
         setMissingConnectionServerIds(gssAPIAuthenticatorInfoPo);
      } else {
         checkIsThereCorrespondingCsExists(gssAPIAuthenticatorInfoPo);
      }
   }
   
   private void setMissingConnectionServerIds(DALObjectStore.DALPartialObject gssAPIAuthenticatorInfoPo) {
      String gssAPIAuthId = (String) gssAPIAuthenticatorInfoPo.get(GSSAPIAuthenticatorEntityDefinition.OBJECT_GUID);
      // Services are fetched from the application context at call time rather than through the
      // constructor.
      ConnectionServerService connectionServerService =  ApplicationContextProvider.getApplicationContext().getBean(ConnectionServerService.class);
      ConnectionServerHelper connectionServerHelper =  ApplicationContextProvider.getApplicationContext().getBean(ConnectionServerHelper.class);
      try {
         DALObjectStore.DALPartialObject updatePo = writeStore.get(gssAPIAuthenticatorInfoPo.getObjectId());
         // Collects ids of servers whose GSSAPI authenticator id equals this entry's OBJECT_GUID;
         // servers with no GSSAPI info or no authenticator id are skipped.
         HashSet<String> connectionServerIds = new HashSet<String>();
         for (ConnectionServerInfoV2 connectionServer: connectionServerService.listConnectionServersV2()) {
            if (connectionServer.getGssAPIInfo() != null && connectionServer.getGssAPIInfo().getGssAPIAuthenticatorId() != null &&
                  connectionServer.getGssAPIInfo().getGssAPIAuthenticatorId().equals(gssAPIAuthId)) {
               connectionServerIds.add(connectionServer.getId());
            }
         }
         // No server refers to this authenticator, so its entry is deleted instead of being filled
         // with an empty list.
         if (connectionServerIds.isEmpty()) {
            updatePo.delete();
         } else {
            // Server ids are converted to CNs before being stored, the same form the create path
            // writes.
            updatePo.set(GSSAPIAuthenticatorEntityDefinition.SERVER_DNS_STORED, connectionServerHelper.getConnectionServerCns(connectionServerIds));
            updatePo.write();
         }
      } catch(Exception e) {
         LOGGER.error("Error while setting the missing connection serverIds :", e);
      }
    
   }
   
   private void checkIsThereCorrespondingCsExists(DALObjectStore.DALPartialObject gssAPIAuthenticatorInfoPo) {
      String gssAPIAuthId = (String) gssAPIAuthenticatorInfoPo.get(GSSAPIAuthenticatorEntityDefinition.OBJECT_GUID);

      ConnectionServerService connectionServerService =
            ApplicationContextProvider.getApplicationContext().getBean(ConnectionServerService.class);
      boolean isFound = false;
      try {
         // The loop does not stop at the first match; isFound only records whether any server uses
         // this authenticator.
         for (ConnectionServerInfoV2 connectionServer: connectionServerService.listConnectionServersV2()) {
            if(connectionServer.getGssAPIInfo() != null && connectionServer.getGssAPIInfo().getGssAPIAuthenticatorId() != null &&
                  gssAPIAuthId.equals(connectionServer.getGssAPIInfo().getGssAPIAuthenticatorId())) {
               isFound = true;
            }
         }
         // Only the stale case writes; an entry that servers still use is left as read.
         if (!isFound) {
            DALObjectStore.DALPartialObject updatePo = writeStore.get(gssAPIAuthenticatorInfoPo.getObjectId());
            updatePo.delete();
         }
      } catch(Exception e) {
         LOGGER.error("Error while checking the corresponding cs exists or not", e);
      }
   }
}
