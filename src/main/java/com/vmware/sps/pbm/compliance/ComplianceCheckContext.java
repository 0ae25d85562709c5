package com.vmware.sps.pbm.compliance;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.storage.common.data.ComplianceSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One compliance check: the profile checked against, the entities with their associated profile
 * ids, and what the check's tasks (run side by side) find: the results, keyed by entity key (or,
 * for results of an object-storage provider, by the backing id the provider answered for), and the
 * faults, keyed the same way.
 */
public class ComplianceCheckContext {
   private final CapabilityBasedProfile _currentProfile;
   private final Map<ServerObjectRef, String> _entityProfileMap;
   private final Map<String, PBMFault> _faults = new ConcurrentHashMap<String, PBMFault>();
   private final Map<String, ArrayList<ComplianceSubject>> _subjects =
         new ConcurrentHashMap<String, ArrayList<ComplianceSubject>>();
   private final Map<String, ServerObjectRef> _objectKeys = new ConcurrentHashMap<String, ServerObjectRef>();
   private final Map<String, String> _diskProfiles = new ConcurrentHashMap<String, String>();
   private final Map<String, ComplianceResult> _vasaResults = new ConcurrentHashMap<String, ComplianceResult>();
   private final Map<String, ComplianceResult> _nonObjectResults = new ConcurrentHashMap<String, ComplianceResult>();
   private final Map<String, List<SubProfileComplianceResult>> _subProfileResults =
         new ConcurrentHashMap<String, List<SubProfileComplianceResult>>();

   /**
    * @param entityProfileMap each entity checked, with the id of the profile it is associated with
    */
   public ComplianceCheckContext(CapabilityBasedProfile currentProfile, Map<ServerObjectRef, String> entityProfileMap) {
      _currentProfile = currentProfile;
      _entityProfileMap = entityProfileMap;
   }

   public CapabilityBasedProfile getCurrentProfile() {
      return _currentProfile;
   }

   public Map<ServerObjectRef, String> getEntityProfileMap() {
      return _entityProfileMap;
   }

   /** The id of the profile associated with the entity (same type and key), or null. */
   public String getAssociatedProfileId(ServerObjectRef entity) {
      for (Map.Entry<ServerObjectRef, String> e : _entityProfileMap.entrySet()) {
         if (e.getKey().getKey().equals(entity.getKey())
               && e.getKey().getObjectType().equals(entity.getObjectType())) {
            return e.getValue();
         }
      }
      return null;
   }

   public void setFaultMap(String key, PBMFault fault) {
      _faults.put(key, fault);
   }

   public Map<String, PBMFault> getFaultMap() {
      return _faults;
   }

   /** The subjects to send to each storage container's provider, by container id. */
   public Map<String, ArrayList<ComplianceSubject>> getComplianceSubject() {
      return _subjects;
   }

   public void addComplianceSubject(ComplianceSubject subject, String containerId) {
      ArrayList<ComplianceSubject> list = _subjects.computeIfAbsent(containerId, c -> new ArrayList<ComplianceSubject>());
      synchronized (list) {
         list.add(subject);
      }
   }

   /** Which entity the provider's backing id stands for. */
   public void setObjectKey(String backingId, ServerObjectRef entity) {
      _objectKeys.put(backingId, entity);
   }

   public ServerObjectRef getObjectKey(String backingId) {
      return _objectKeys.get(backingId);
   }

   public void setDiskProfileAssociation(String backingId, String profileId) {
      _diskProfiles.put(backingId, profileId);
   }

   public void setVasaComplianceResult(String backingId, ComplianceResult result) {
      _vasaResults.put(backingId, result);
   }

   public void setNonObjectComplianceResult(ServerObjectRef entity, ComplianceResult result) {
      _nonObjectResults.put(entity.getKey(), result);
   }

   public ComplianceResult getNonObjectComplianceResult(String entityKey) {
      return _nonObjectResults.get(entityKey);
   }

   public void setSubProfileComplianceResult(ServerObjectRef entity, List<SubProfileComplianceResult> results) {
      _subProfileResults.put(entity.getKey(), results);
   }
}
