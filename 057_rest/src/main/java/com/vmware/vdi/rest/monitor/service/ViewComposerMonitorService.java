/*
 * Builds View Composer health reports from data-layer records in V1 and V2 shapes. Each composer
 * health record is mapped onto a model, then enriched with the GUIDs of the Virtual Centers it
 * references and with the connection-server status records that share its URL. The listing methods
 * return every composer, while the per-VC lookup resolves a VC GUID to its object id and returns
 * the first composer that references it. The four object stores are opened once in the constructor
 * and shared by all calls.
 */
package com.vmware.vdi.rest.monitor.service;

import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.MappingUtils;
import com.vmware.vdi.rest.monitor.entity.ViewComposerMonitorEntityDefinition;
import com.vmware.vdi.rest.monitor.entity.VirtualCenterMonitorEntityDefinition;
import com.vmware.vdi.rest.monitor.model.ViewComposerMonitorInfo;
import com.vmware.vdi.rest.monitor.model.ViewComposerMonitorInfoV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.BooleanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * View Composer monitor service
 */
@Service
public class ViewComposerMonitorService {
   private static final Logger LOGGER = Logger.getLogger(ViewComposerMonitorService.class);
   private static final String SERVER_ERROR_MSG = "Server error occurred";
   private static final String VIRTUAL_CENTER_NOT_FOUND_ERROR_MSG = "Unable to find the Virtual Center";
   private static final String COMPOSER_NOT_CONFIGURED = "View Composer is not configured for the Virtual Center";

   /**
    * Holds the composer health records; both listing methods and the per-VC lookup read them, and
    * each record carries the composer URL and referenced VC ids.
    */
   private DALObjectStore sviStore;
   /**
    * Connection-server status records for V1 output; V2 output reads the separate store below, so
    * the two model versions never mix records.
    */
   private DALObjectStore csSVIStore;
   private DALObjectStore csSVIStoreV2;
   /**
    * Virtual Center records, used both to turn a GUID into an object id and to turn stored ids
    * back into GUIDs.
    */
   private DALObjectStore vcStore;

   @Autowired
   public ViewComposerMonitorService(DefaultDALContext ctx) {
      sviStore = ViewComposerMonitorEntityDefinition.SVI_HEALTH_ENTITY_DEFINITION.getObjectStore(ctx);
      csSVIStore = ViewComposerMonitorEntityDefinition.SVI_CS_CONN_STATUS_ENTITY_DEFINITION.getObjectStore(ctx);
      csSVIStoreV2 = ViewComposerMonitorEntityDefinition.SVI_CS_CONN_STATUS_ENTITY_DEFINITION_V2.getObjectStore(ctx);
      vcStore = ViewComposerMonitorEntityDefinition.VC_INFO_DEF.getObjectStore(ctx);
   }

   /**
    * Returns the information of all existing view composer monitor.
    *
    * @return List of ViewComposerMonitorInfo The information of all existing view composer monitor.
    */
   public List<ViewComposerMonitorInfo> listViewComposersMonitorV1() {
      List<ViewComposerMonitorInfo> infoList = new ArrayList<>();
      // The paged result is closed by try-with-resources even if mapping throws. An empty store
      // yields an empty list, not an error.
      try (DALObjectStore.DALPagedResult pr = sviStore.list()) {
         for (DALObjectStore.DALPartialObject po : pr) {
            ViewComposerMonitorInfo info = getViewComposerMonitorInfoV1(po);
            infoList.add(info);
         }
      } catch (DataLayerException e) {
         // Data-layer failures are rethrown as a generic server error, so callers never see the
         // DAL exception type.
         throw new UnexpectedServerException(SERVER_ERROR_MSG, e);
      }

      return infoList;
   }

   /**
    * Returns the information of all existing view composer monitor.
    *
    * @return List of ViewComposerMonitorInfoV2 The information of all existing view composer monitor.
    */
   public List<ViewComposerMonitorInfoV2> listViewComposersMonitorV2() {
      List<ViewComposerMonitorInfoV2> infoList = new ArrayList<>();
      try (DALObjectStore.DALPagedResult pr = sviStore.list()) {
         for (DALObjectStore.DALPartialObject po : pr) {
            ViewComposerMonitorInfoV2 info = getViewComposerMonitorInfoV2(po);
            infoList.add(info);
         }
      } catch (DataLayerException e) {
         throw new UnexpectedServerException(SERVER_ERROR_MSG, e);
      }

      return infoList;
   }


   /**
    * Returns the information of the view composer monitor for VC object guid.
    *
    * @param vcId The VC object guid.
    *
    * @return ViewComposerMonitorInfoV2 The information of view composer based on the VC;
    * throws EntityNotFoundException if the VC or a view composer for the VC does not exist.
    */
   public ViewComposerMonitorInfoV2 getViewComposerMonitorByVCId(String vcId) {

      DALObjectStore.DALPartialObject po;
      try {
         // The caller supplies a VC GUID, but composer records store VC object ids, so the VC
         // record is fetched first to get its id.
         po = vcStore.getByObjectGUID(vcId);
      } catch (ObjectNotFound e) {
         LOGGER.debug(VIRTUAL_CENTER_NOT_FOUND_ERROR_MSG, e);
         throw new EntityNotFoundException(vcId, VIRTUAL_CENTER_NOT_FOUND_ERROR_MSG, e);
      }

      // Matches composers whose VC-id set contains this VC's object id, ignoring case.
      AttrFilter filter = AttrFilter.ContainsIgnoreCase(ViewComposerMonitorEntityDefinition.SVI_VC_IDS, Collections.singleton(po.getObjectId()));
      try (DALObjectStore.DALPagedResult results = sviStore.filter(filter)) {
         Iterator<DALObjectStore.DALPartialObject> it = results.iterator();
         // Only the first matching composer is returned; any further matches are ignored.
         if(it.hasNext()){
            return getViewComposerMonitorInfoV2(it.next());
         }
      }

      // Reached when the VC exists but no composer references it. A fresh ObjectNotFound is passed
      // as the cause so the error has the same shape as the missing-VC case.
      throw new EntityNotFoundException(vcId, COMPOSER_NOT_CONFIGURED, new ObjectNotFound());
   }

   private ViewComposerMonitorInfo getViewComposerMonitorInfoV1(DALObjectStore.DALPartialObject po) {
      ViewComposerMonitorInfo info = new ViewComposerMonitorInfo();
      // Scalar fields come straight from the health record; VC references and connection servers
      // need extra lookups and are filled in below.
      MappingUtils.read(info, ViewComposerMonitorEntityDefinition.SVI_HEALTH_ENTITY_DEFINITION, po);

      // set vc info
      info.getDetails().setReferencedVCs(getVCObjectGuids(
            (Set < String >) po.get(ViewComposerMonitorEntityDefinition.SVI_VC_IDS)));

      // Get CS info
      info.setConnectionServers(getCSInfo(
            ViewComposerMonitorInfo.ViewComposerMonitorConnectionServer.class,
            po,
            ViewComposerMonitorEntityDefinition.SVI_CS_CONN_STATUS_ENTITY_DEFINITION,
            csSVIStore));

      return info;
   }

   private ViewComposerMonitorInfoV2 getViewComposerMonitorInfoV2(DALObjectStore.DALPartialObject po) {
      ViewComposerMonitorInfoV2 info = new ViewComposerMonitorInfoV2();
      MappingUtils.read(info, ViewComposerMonitorEntityDefinition.SVI_HEALTH_ENTITY_DEFINITION, po);

      // set vc info
      info.getDetails().setReferencedVCs(getVCObjectGuids(
            (Set < String >) po.get(ViewComposerMonitorEntityDefinition.SVI_VC_IDS)));

      // Get CS info
      info.setConnectionServers(getCSInfo(
            ViewComposerMonitorInfoV2.ViewComposerMonitorConnectionServerV2.class,
            po,
            ViewComposerMonitorEntityDefinition.SVI_CS_CONN_STATUS_ENTITY_DEFINITION_V2,
            csSVIStoreV2));

      return info;
   }

   private <T extends ViewComposerMonitorInfo.ViewComposerMonitorConnectionServer> List<T> getCSInfo(
         final Class<T> clazz, final DALObjectStore.DALPartialObject composerPO,
         final DALEntityDefinition entityDef, final DALObjectStore store) {
      String sviUrl = (String) composerPO.get(ViewComposerMonitorEntityDefinition.SVI_URL);
      AttrFilter filter = AttrFilter.EqualsIgnoreCase(ViewComposerMonitorEntityDefinition.SVI_URL_STORED, sviUrl);
      List<T> csInfoList = new ArrayList<>();

      try (DALObjectStore.DALPagedResult pr = store.filter(filter)) {
         for (DALObjectStore.DALPartialObject csPo : pr) {
            T csInfo;
            try {
               // The model class is created by reflection, so it must have an accessible
               // no-argument constructor; otherwise the request fails with a server error.
               csInfo = clazz.getDeclaredConstructor().newInstance();
            } catch (Exception ex) {
               throw new UnexpectedServerException("Unable to create new instance", ex);
            }
            MappingUtils.read(csInfo, entityDef, csPo);

            // Certificate validity is set only when the mapping produced a certificate object. A
            // missing or null stored flag becomes false.
            if (csInfo.getCertificate() != null) {
               csInfo.getCertificate().setValid(BooleanUtils.isTrue ((Boolean) csPo.get(ViewComposerMonitorEntityDefinition.CERT_VALID)));
            }
            // BooleanUtils.isTrue maps a null or absent flag to false, so the thumbprint state is
            // always a definite value.
            csInfo.setThumbprintAccepted(BooleanUtils.isTrue ((Boolean) csPo.get(ViewComposerMonitorEntityDefinition.THUMBPRINT_ACCEPTED)));

            csInfoList.add(csInfo);
         }
      }

      return csInfoList;
   }

   private List<String> getVCObjectGuids(Set<String> vcInstanceIds) {
      List<String> referenceVCs = new ArrayList<>();

      vcInstanceIds.forEach(vcId -> {
         // Ids with no matching VC record are skipped. The result can therefore be shorter than
         // the input set, for example 3 stored ids with 1 deleted VC give 2 GUIDs.
         DALObjectStore.DALPartialObject vcPO = vcStore.get(vcId);
         if(vcPO != null) {
            referenceVCs.add((String) vcPO.get(
                  VirtualCenterMonitorEntityDefinition.VCH_OBJECT_GUID));
         }
      });

      return referenceVCs;
   }
}
