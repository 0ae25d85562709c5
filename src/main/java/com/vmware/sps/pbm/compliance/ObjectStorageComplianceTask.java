/*
 * Builds compliance subjects for a list of virtual machines and virtual disks in one storage
 * container, asks the storage service whether they comply, and writes results or faults into a
 * shared ComplianceCheckContext. The constructor resolves a profile-to-generation-id map once. run
 * then turns each entity into a subject keyed by its backing id and records a backing id to entity
 * mapping in the context. After the single query, each result's backing id is swapped back for the
 * original ServerObjectRef through that mapping, so subject creation must finish before the query.
 */
package com.vmware.sps.pbm.compliance;

import com.vmware.vim.storage.common.data.ComplianceSubject;
import com.vmware.pbm.util.PBMUtils;
import com.vmware.sps.InventoryService;
import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.sps.pbm.PBMService;
import com.vmware.sps.pbm.StorageService;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Object base storage compliance evaluation
 */
public class ObjectStorageComplianceTask extends BaseComplianceTask {
   private static Log _logger = LogFactory.getLog(ObjectStorageComplianceTask.class);
   protected StorageService _storageService;
   protected InventoryService _inventoryService;
   protected ComplianceProcessor _requirements;
   private String _containerId;
   /**
    * Entities to evaluate; only virtualMachine and virtualDiskId types produce subjects, and run
    * skips any other type.
    */
   private List<ServerObjectRef> _entityList;
   private ComplianceCheckContext _context;
   /**
    * Profile id to generation id as a decimal string, built once in the constructor; empty if the
    * generation query failed.
    */
   private Map<String, String> _profileGenerationIdMap;

   public ObjectStorageComplianceTask(ComplianceProcessor requirements, StorageService storageService, InventoryService inventoryService,
                                      ComplianceCheckContext context, String containerId, List<ServerObjectRef> entityList, PBMService pbmService) throws Exception {
      this._storageService = storageService;
      this._inventoryService = inventoryService;
      this._containerId = containerId;
      this._entityList = entityList;
      this._context = context;
      // Must come after _inventoryService is assigned above, because getGenerationId queries it.
      this._profileGenerationIdMap = getGenerationId(context.getEntityProfileMap());
   }

   @Override
   public void run() {

      for (ServerObjectRef entity : _entityList) {
         try {
            // Each create method adds one subject to the context under _containerId and maps its
            // backing id back to the entity.
            if (entity.getObjectType().equals(ServerObjectRef.ObjectType.virtualMachine.toString())) {
               createVMComplianceSubject(_context, entity);
            } else if (entity.getObjectType().equals(ServerObjectRef.ObjectType.virtualDiskId.toString())) {
               createVMDiskComplianceSubject(_context, entity);
            }
         } catch (QsQueryException e) {
            // A failed backing-id lookup records a fault for this entity and returns from run, so
            // the remaining entities are not processed and no compliance query is sent.
            _logger.error("[ObjectStorageComplianceTask] query exception  during backingId lookup for entity "
                    + entity.getKey(), e);
            PBMFault pbmFault = new PBMFault();
            pbmFault.setMessage("Internal error occured during compliance check");
            _context.setFaultMap(entity.getKey(), pbmFault);
            return;
         }

      }
      // Every subject the create methods added for this container, read back from the context.
      ArrayList<ComplianceSubject> subjectList = _context.getComplianceSubject().get(_containerId);

      if (_logger.isDebugEnabled()) {
         StringBuilder infoLog = new StringBuilder();
         infoLog.append("[ObjectStorageComplianceTask] query compliance container id ");
         infoLog.append(_containerId);
         for (int i = 0; i < subjectList.size(); i++) {
            ComplianceSubject subject = subjectList.get(i);
            infoLog.append(" subject id " + subject.getObjectId());
            infoLog.append(" profile id " + subject.getProfileId());
            infoLog.append(" generation id " + subject.getGenerationId());
            infoLog.append(",");
         }
         _logger.debug(infoLog.toString());
      }

      try {
         // One query covers all subjects of the container, evaluated against the context's current
         // profile.
         ComplianceResult[] results = _storageService.queryComplianceResult(_containerId,
                 subjectList.toArray(new ComplianceSubject[subjectList.size()]), _context.getCurrentProfile());
         // An empty array stores nothing, so the entities get neither a result nor a fault from
         // this task.
         if (results == null || results.length == 0) {
            _logger.error("[ObjectStorageCompliance] Underlying VASA service doesn't return compliance results for provider "
                    + _containerId);
         }

         // replace the UUID with PBM key and store the compliance result in the
         // map
         for (ComplianceResult result : results) {
            // The key is read before replaceUUIDWithKey overwrites the entity, so the result is
            // stored under the backing id the provider returned, not under the PBM key.
            String key = result.getEntity().getKey();
            replaceUUIDWithKey(result, _context);
            _context.setVasaComplianceResult(key, result);
         }

         if (_logger.isDebugEnabled()) {
            _logger.debug("[ObjectStorageCompliance] compliance results size " + results.length);
         }
      } catch (PBMFault e) {
         _logger.error("[ObjectStorageCompliance] VASA provider throw compliance check error for container "
                 + _containerId, e);
         // Any failure of the query gives every object id of every subject a fault carrying the
         // exception message.
         this.setPBMFault(subjectList, e.getMessage());
      } catch (Exception e) {
         _logger.error("[ObjectStorageCompliance] VASA provider throw compliance check error for container "
                 + _containerId, e);
         this.setPBMFault(subjectList, e.getMessage());
      }
   }

   /**
    * Faults are keyed by backing id, which is what a subject's object ids hold, with a new
    * PBMFault per id.
    */
   private void setPBMFault(ArrayList<ComplianceSubject> subjectList, String message) {
      for (ComplianceSubject subject : subjectList) {
         for (String id : subject.getObjectId()) {
            PBMFault pbmFault = new PBMFault();
            pbmFault.setMessage(message);
            _context.setFaultMap(id, pbmFault);
         }
      }
   }

   /**
    * The generation id stays 0 when no profile is associated or the map has no generation id for
    * it.
    */
   private void createVMComplianceSubject(ComplianceCheckContext context, ServerObjectRef vmRef) throws QsQueryException {
      // get the profileId from context based on ServerObjectRef
      String profileId = _context.getAssociatedProfileId(vmRef);

      // get the generation id
      long generationId = 0;
      if (profileId == null || profileId.length() == 0) {
         _logger.error("There was no profile associated with disk " + vmRef.getKey());
      } else {
         String strGenerationId = _profileGenerationIdMap.get(profileId);
         if (strGenerationId != null && strGenerationId.length() > 0) {
            // For example, a map entry of "3" gives generationId 3.
            generationId = Long.parseLong(strGenerationId);
         }
      }

      // update VM backingID in context
      ManagedObjectReference objRef = new ManagedObjectReference();
      objRef.setValue(vmRef.getKey());
      objRef.setType(vmRef.getObjectType());
      // The VM home UUID is the backing id the provider knows; setObjectKey records it so
      // replaceUUIDWithKey can map results back to vmRef.
      String backingId = _inventoryService.queryVMHomeUuid(objRef);
      context.setObjectKey(backingId, vmRef);

      ComplianceSubject subject = new ComplianceSubject();
      subject.setObjectId(new String[] { backingId });

      // update the context for query compliance result later
      if (profileId != null && profileId.trim().length() > 0) {
         context.setDiskProfileAssociation(backingId, profileId);
         subject.setProfileId(profileId);
         subject.setGenerationId(generationId);

         if (_logger.isDebugEnabled()) {
            _logger.debug("[createVMComplianceSubject] vm object :" + PBMUtils.logServerObjectRef(vmRef)
                    + " backingId:" + backingId + " ProfileId :" + profileId
                    + " Generationid :" + generationId);
         }
      }

      // add the subject to VM based on the provider to build query
      context.addComplianceSubject(subject, _containerId);
   }

   private void createVMDiskComplianceSubject(ComplianceCheckContext context, ServerObjectRef diskRef)
           throws QsQueryException {
      // get the profileId from context based on ServerObjectRef
      String profileId = _context.getAssociatedProfileId(diskRef);
      long generationId = 0;
      if (profileId == null || profileId.length() == 0) {
         _logger.error("There was no profile associated with disk " + diskRef.getKey());
      } else {
         String strGenerationId = _profileGenerationIdMap.get(profileId);
         if (strGenerationId != null && strGenerationId.length() > 0) {
            generationId = Long.parseLong(strGenerationId);
         }
      }
      // disk key has the form "<vmId>:<diskId>"
      int pos = diskRef.getKey().indexOf(":");
      // A key without a colon adds no subject and records no mapping, so that disk gets no result
      // from this task.
      if (pos == -1) {
         return;
      }
      String vmId = diskRef.getKey().substring(0, pos);
      String diskId = diskRef.getKey().substring(pos + 1, diskRef.getKey().length());

      // update VM disk backingID in context
      String backingId = _inventoryService.getVirtualDiskUUID(vmId, diskId);
      context.setObjectKey(backingId, diskRef);

      ComplianceSubject subject = new ComplianceSubject();
      subject.setObjectId(new String[] { backingId });

      // update the context for query compliance result later
      if (profileId != null && profileId.trim().length() > 0) {
         context.setDiskProfileAssociation(backingId, profileId);
         subject.setProfileId(profileId);
         subject.setGenerationId(generationId);

         if (_logger.isDebugEnabled()) {
            _logger.debug("[createVMDiskComplianceSubject] disk object :" + PBMUtils.logServerObjectRef(diskRef)
                    + " backingId:" + backingId + " ProfileId :" + profileId
                    + " Generationid :" + generationId);
         }
      }

      context.addComplianceSubject(subject, _containerId);
   }

   /**
    * Duplicate profile ids across entities collapse in the set, so each is queried once. On a
    * query exception an empty map is returned, and every subject then gets generation id 0.
    */
   private Map<String, String> getGenerationId(Map<ServerObjectRef, String> entityProfileMap) {
      try {
         Set<String> profileIds = new HashSet<String>();

         for (String id : entityProfileMap.values()) {
            profileIds.add(id);
         }

         return _inventoryService.queryGenerationId(profileIds);
      } catch (QsQueryException e) {
         _logger.error("[getGenerationId]Query exception occured ", e);
         return new HashMap<String, String>();
      }
   }

   /**
    * replace the UUID with object key
    */
   private void replaceUUIDWithKey(ComplianceResult result, ComplianceCheckContext context) {
      // Finds the entity that setObjectKey recorded under the backing id the provider returned.
      ServerObjectRef vmRef = context.getObjectKey(result.getEntity().getKey());
      if (vmRef != null) {
         result.setEntity(vmRef);
         if (_logger.isDebugEnabled()) {
            _logger.debug("[ObjectStorageCompliance] " +
                  "response from object storage provider \n" +
                  "backingId:" + result.getEntity().getKey()
                  + " \nentity:" + PBMUtils.logServerObjectRef(vmRef)
                  + " \ncompliance result : "
                  + PBMUtils.serializePbmObject(result));
         }
      } else {
         // Without a mapping, the result keeps the provider's backing id as its entity.
         _logger.error("Unable to find device key :" + result.getEntity().getKey());
      }
   }
}
