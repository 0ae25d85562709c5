/*
 * Lists RCX servers read from a DAL object store built from the RCX server entity definition,
 * after a global configuration view privilege check. Each stored object whose host attribute is
 * set becomes an RCXServerInfo, and the others are skipped. DAL failures become an unexpected
 * server error, with the cause kept only in the trace log.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.entity.RCXEntityDefinition;
import com.vmware.vdi.rest.config.model.RCXEnums;
import com.vmware.vdi.rest.config.model.RCXServerInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RCXServerService {

   @Autowired
   private RestEventLogger eventLogger;

   private final DALObjectStore rcxServerDataStore;
   private PermissionHelper permissionHelper;

   private static final Logger LOGGER = Logger.getLogger(RCXServerService.class);

   @Autowired
   public RCXServerService(DefaultDALContext context, PermissionHelper permissionHelper) {
      this.rcxServerDataStore = RCXEntityDefinition.RCXServer.RCX_SERVER_ENTITY
         .getObjectStore(context);
      this.permissionHelper = permissionHelper;
   }

   /**
    * Fetch & list all RCX servers that have a host set
    *
    * @return list of RCXServerInfo
    */
   public List<RCXServerInfo> listRCXServers() {
      // The privilege check runs before the store is touched.
      this.enforceListRCXServersPermission();
      List<RCXServerInfo> results = new ArrayList<>();
      try {
         // The inner try-with-resources closes the paged result before the list is returned. A
         // DataLayerException from opening or closing it reaches the outer catch.
         try (DALObjectStore.DALPagedResult pagedResult = this.rcxServerDataStore.list()) {

            for (DALObjectStore.DALPartialObject po : pagedResult) {
               // Objects without a host are skipped, so the returned list can be shorter than the
               // store or empty.
               if (po.get(RCXEntityDefinition.RCXServer.RCX_SERVER_HOST) != null) {
                  results.add(this.getInfoFromPartialObject(po));
               }
            }
         }
         return results;
      } catch (DataLayerException e) {
         String errorMessage = "Unable to read RCX servers information";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("config.rcx.server.read.unexpected.error", (Object[]) null);
      }
   }

   /**
    * Prepare RCXServerInfo from DALPartialObject
    *
    * @param po
    * @return rcx info
    */
   private RCXServerInfo getInfoFromPartialObject(DALObjectStore.DALPartialObject po) {
      RCXServerInfo info = new RCXServerInfo();
      info.setId((String) po.get(RCXEntityDefinition.OBJECT_GUID));
      // The host attribute fills the name field, so the name a caller sees is the server's host.
      info.setName((String) po.get(RCXEntityDefinition.RCXServer.RCX_SERVER_HOST));
      info.setPort((Integer) po.get(RCXEntityDefinition.RCXServer.RCX_SERVER_PORT));
      info.setStatus((RCXEnums.RCXServerStatus) po.get(RCXEntityDefinition.RCXServer.RCX_SERVER_STATUS));
      info.setVersion((String) po.get(RCXEntityDefinition.RCXServer.RCX_SERVER_VERSION));
      // The thumbprints attribute is cast to a raw List and passed on with no check of its element
      // type.
      info.setThumbprints(
         (List) po.get(RCXEntityDefinition.RCXServer.RCX_SERVER_CERTIFICATE_THUMBPRINTS));
      return info;
   }

   /**
    * Check permission for RCX Server listing
    */
   private void enforceListRCXServersPermission() {

      this.permissionHelper.enforcePrivileges("config.rcx.server.read.permission.error", null,
         List.of(AdminPrivilege.GLOBAL_CONFIG_VIEW));
   }
}
