/*
 * Evaluates tag-based storage policy compliance for each listed entity and writes the outcome into
 * a shared ComplianceCheckContext. run picks one of two paths for each entity from the constructor
 * flag. For object-based storage it builds a list of per-subprofile results from the processor's
 * matched and non-matched subprofiles. Otherwise it evaluates every subprofile of each associated
 * profile, combines the capability statuses inside each subprofile, and ranks the subprofile
 * results to pick one ComplianceResult per profile. Query exceptions become per-entity faults, and
 * processing goes on with the next entity.
 */
package com.vmware.sps.pbm.compliance;

import com.vmware.pbm.util.ComplianceResultFactory;
import com.vmware.sps.InventoryService;
import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.sps.pbm.PBMService;
import com.vmware.sps.pbm.util.ProfileFilterResult;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.compliance.PolicyStatus;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.impl.pbm.profile.ProfileIdImpl;
import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Tag compliance evaluation
 */
public class TagComplianceTask extends BaseComplianceTask {

   private static Log _logger = LogFactory.getLog(TagComplianceTask.class);

   protected InventoryService _inventoryService;

   protected ComplianceProcessor _complianceProcessor;

   protected List<ServerObjectRef> _sorList;

   private ComplianceCheckContext _context;

   /**
    * Set once per task, so every entity in _sorList takes the same path.
    */
   private boolean _isObjectBasedStorage = false;

   /**
    * Order used by findSubProfileCompliance: the first status here that any subprofile holds wins,
    * so one compliant subprofile makes the profile compliant. UNKNOWN is absent, so a profile
    * whose subprofiles are all unknown yields no result.
    */
   private static final String[] rankedCompliance = { ComplianceResultFactory.COMPLIANT,
         ComplianceResultFactory.NON_COMPLIANT, ComplianceResultFactory.NOT_APPLICABLE };

   /**
    * Constructor
    */
   public TagComplianceTask(ComplianceCheckContext context,
                            InventoryService inventoryService,
                            ComplianceProcessor complianceProcessor,
                            List<ServerObjectRef> sorList,
                            boolean isObjectBasedStorage,
                            PBMService pbmService) throws Exception {
      this._context = context;
      this._inventoryService = inventoryService;
      this._complianceProcessor = complianceProcessor;
      this._sorList = sorList;
      this._isObjectBasedStorage = isObjectBasedStorage;
   }

   @Override
   public void run() {
      for (ServerObjectRef entity : _sorList) {
         try {
            if (_isObjectBasedStorage) {
               processObjectStorageTagCompliance(entity);
            } else {
               processNonObjectStorageCompliance(entity);
            }
         } catch (QsQueryException e) {
            // Only this entity gets a fault; the loop continues with the rest.
            _logger.error("Query exception while processing tag compliance  for enity "
                  + entity.getKey(), e);
            PBMFault pbmFault = new PBMFault();
            pbmFault.setMessage("Internal error occured during tag compliance check");
            _context.setFaultMap(entity.getKey(), pbmFault);
         }
      }
   }

   /**
    * Process Object based tag compliance
    */
   private void processObjectStorageTagCompliance(ServerObjectRef entity) throws QsQueryException {
      // Both passes append to this one list, non-matched subprofiles first and matched ones after,
      // and the list is stored in the context under the entity.
      CopyOnWriteArrayList<SubProfileComplianceResult> profileCompliance =
            new CopyOnWriteArrayList<SubProfileComplianceResult>();
      // The filter result splits the entity's subprofiles into matched and non-matched sets; the
      // flag passed with each set is stored on its results.
      ProfileFilterResult filterSubProfile = _complianceProcessor.getProfileFilterResult(entity);

      processSubProfileTagComplainceForObjectStorage(filterSubProfile.getNonMatchedSubProfiles(),
            entity, profileCompliance, false);
      processSubProfileTagComplainceForObjectStorage(filterSubProfile.getMatchedSubProfiles(),
            entity, profileCompliance, true);
      _context.setSubProfileComplianceResult(entity, profileCompliance);
   }

   /**
    * Process subprofile tag compliance
    */
   private void processSubProfileTagComplainceForObjectStorage(SubProfileCapabilityConstraints.SubProfile[] profiles,
         ServerObjectRef entity, List<SubProfileComplianceResult> profileCompliance, boolean matched)
               throws QsQueryException {
      // Each subprofile yields at most one SubProfileComplianceResult, and one with no capability
      // instances yields none.
      for (SubProfileCapabilityConstraints.SubProfile profile : profiles) {
         CapabilityInstance[] instances = profile.getCapability();

         String complianceStatus;
         List<PolicyStatus> violatedPolicyList = new ArrayList<PolicyStatus>();
         SubProfileComplianceResult profileStatus = null;

         for (CapabilityInstance instance : instances) {
            // The tag namespace is tested first; SystemLabel is recognised by id only when the
            // namespace is not the tag one.
            if (instance.getId().getNamespace().equals("http://www.vmware.com/storage/tag")) {
               complianceStatus = _complianceProcessor.checkTagCompliance(instance, entity);

               if (_logger.isDebugEnabled()) {
                  _logger.debug("[processSubProfileTagComplainceForObjectStorage] " +
                                "processing tag namesapce for compliance for entity "
                        + logServerObjectRef(entity)
                        + " and the compliance status is " +
                        complianceStatus);
               }
               // The result is created from the first instance only, so its status and namespace
               // come from that instance; later instances can only add violated policies.
               if (profileStatus == null) {
                  profileStatus = createSubProfileComplianceResult(complianceStatus,
                        profile.getName(), instance.getId().getNamespace(), matched,
                        _context.getAssociatedProfileId(entity));
               }
               if (complianceStatus.equals(ComplianceResultFactory.NON_COMPLIANT)) {
                  violatedPolicyList.add(_complianceProcessor.createPolicy(instance));
               }
            } else if (instance.getId().getId().equals("SystemLabel")){
               if (profileStatus == null) {
                  profileStatus = createSubProfileComplianceResult(
                           ComplianceResultFactory.NON_COMPLIANT,
                           profile.getName(), instance.getId().getNamespace(), matched,
                           _context.getAssociatedProfileId(entity));
               }
               violatedPolicyList.add(_complianceProcessor.createPolicy(instance));
            } else {
               // An instance from any other namespace counts as compliant when it comes first.
               if (profileStatus == null) {
                  profileStatus = createSubProfileComplianceResult(ComplianceResultFactory.COMPLIANT,
                        profile.getName(),
                        instance.getId().getNamespace(), matched,
                        _context.getAssociatedProfileId(entity));
               }
            }
         }
         if (profileStatus != null) {
            // Any violated policy overrides the initial status. For example, instances [other
            // namespace, tag found NON_COMPLIANT] start COMPLIANT and end NON_COMPLIANT with one
            // violated policy.
            if (violatedPolicyList.size() != 0) {
               profileStatus.setViolatedPolicies(violatedPolicyList.toArray(new PolicyStatus[violatedPolicyList.size()]));
               profileStatus.setComplianceStatus(ComplianceResultFactory.NON_COMPLIANT);
            }
            profileCompliance.add(profileStatus);
         }

      }
   }

   /**
    * Process NON object based tag compliance
    * @param entity
    *           virtual machine or vm disk
    */
   private void processNonObjectStorageCompliance(ServerObjectRef entity) throws QsQueryException {
      // get the profiles by querying inventory service.
      Profile[] profiles = _complianceProcessor.retrieveAssciatedProfileContent(entity);
      // An entity with no associated profile gets neither a result nor a fault.
      if (profiles == null || profiles.length == 0) {
         _logger.debug("No profiles associated for entity " + entity.getKey());
         return;
      }
      for (Profile nextProfile : profiles) {
         // iterate over the subProfiles of profile.
         SubProfileCapabilityConstraints.SubProfile[] subProfiles = _complianceProcessor
               .extractCapabilitySubProfile(nextProfile);
         // A profile without subprofiles ends processing for this entity, including any profiles
         // after it.
         if (subProfiles == null || subProfiles.length == 0) {
            // no sub profiles in this profile, stop processing.
            _logger.debug("No sub profiles found for entity " + entity.getKey());
            return;
         }
         ComplianceResult result = null;
         Map<SubProfileCapabilityConstraints.SubProfile, ComplianceResult> subProfileComplianceStatusMap = new HashMap<SubProfileCapabilityConstraints.SubProfile, ComplianceResult>();
         // iterate over subprofiles and process the compliance of subprofiles
         for (SubProfileCapabilityConstraints.SubProfile nextSubProfile : subProfiles) {
            if( _logger.isDebugEnabled())
               _logger.debug("Processing subprofiles: " + nextSubProfile.getName());
            CapabilityInstance[] capInstances = nextSubProfile.getCapability();
            // Subprofiles without capabilities are left out of the ranking; if all of them are,
            // the map stays empty and a fault is recorded below.
            if (capInstances == null || capInstances.length == 0) {
               // no capInstances. skip this subprofile
               _logger.warn("SubProfile " + nextSubProfile.getName()
                     + " has no capbility instance to process.");
               continue;
            }

            // Starts as compliant; processSubProfileCompliance then sets the real status.
            result = ComplianceResultFactory.createComplianceResult(entity,
                  nextProfile.getProfileId(), ComplianceResult.ComplianceStatus.compliant);

            processSubProfileCompliance(result, entity, capInstances);
            subProfileComplianceStatusMap.put(nextSubProfile, result);
         }

         // For example, subprofiles NON_COMPLIANT and COMPLIANT give the COMPLIANT result, while
         // NON_COMPLIANT and NOT_APPLICABLE give NON_COMPLIANT.
         result = findSubProfileCompliance(subProfileComplianceStatusMap, rankedCompliance);
         if (result != null) {
            if (_logger.isDebugEnabled()) {
               _logger.debug("[processNonObjectStorageCompliance] compliance result "
                     + result.getComplianceStatus() + " for entity "
                     + entity.getKey());
            }
            // Called once per profile, each time with the same entity.
            _context.setNonObjectComplianceResult(entity, result);
         } else {
            _logger.error("[processNonObjectStorageCompliance] compliance result  for non object storage was NULL  "
                  + entity.getKey());
            PBMFault pbmFault = new PBMFault();
            pbmFault
                  .setMessage("Internal error occured during non object storage tag compliance check"
                        + entity.getKey());
            _context.setFaultMap(entity.getKey(), pbmFault);
         }
      }// end looping profiles

   }

   private ComplianceResult findSubProfileCompliance(
         Map<SubProfileCapabilityConstraints.SubProfile, ComplianceResult> subProfileComplianceStatusMap, String[] statuses) {

      // The outer loop runs over statuses, so the ranking decides and map order does not; among
      // results with the same status, the first one in HashMap order is returned.
      for (String checkStatus : statuses) {
         for (ComplianceResult status : subProfileComplianceStatusMap.values()) {
            if (status.getComplianceStatus().equals(checkStatus)) {
               return status;
            }
         }
      }
      // Null when no subprofile holds a ranked status, which includes an empty map.
      return null;
   }

   /**
    * Process subprofile compliance for non object based provider.
    */
   private void processSubProfileCompliance(ComplianceResult result, ServerObjectRef entity,
         CapabilityInstance[] capInstances) throws QsQueryException {

      Map<CapabilityInstance, String> instanceComplianceStatusMap = new HashMap<CapabilityInstance, String>();
      String complianceStatus;
      // Instances are sorted by namespace or id: the tag namespace goes to checkTagCompliance and
      // SystemLabel goes to checkSystemLabelCompliance.
      for (CapabilityInstance capabilityInstance : capInstances) {
         if (capabilityInstance.getId().getNamespace().equals("http://www.vmware.com/storage/tag")) {
            complianceStatus = _complianceProcessor.checkTagCompliance(capabilityInstance, entity);

            if (_logger.isDebugEnabled()) {
               _logger.debug("[processSubProfileCompliance] "
                     + "processing tag namesapce for compliance for entity "
                     + logServerObjectRef(entity)
                     + " and the compliance status is " +
                     complianceStatus);
            }

            instanceComplianceStatusMap.put(capabilityInstance, complianceStatus);

         } else if (capabilityInstance.getId().getId().equals("SystemLabel")) {
            complianceStatus = _complianceProcessor.checkSystemLabelCompliance(capabilityInstance, entity);

            if (_logger.isDebugEnabled()) {
               _logger.debug("[processSubProfileCompliance] "
                     + "processing legacy namesapce for compliance for entity "
                     + logServerObjectRef(entity)
                     + " and the compliance status is " +
                     complianceStatus);
            }

            instanceComplianceStatusMap.put(capabilityInstance, complianceStatus);
         } else {
            if (_logger.isDebugEnabled()) {
               _logger.debug("[processSubProfileCompliance] "
                     + "processing namespace " + capabilityInstance.getId().getId()
                     + " profile compliance"
                     + " for entity " + logServerObjectRef(entity)
                     + " and the compliance status is NOT_APPLICABLE");
            }
            // Any other instance makes the whole subprofile NOT_APPLICABLE at once and discards
            // the statuses already gathered.
            result.setComplianceStatus(ComplianceResultFactory.NOT_APPLICABLE);
            return;
         }

      }// for loop
      String finalComplianceStatus = ComplianceResultFactory.COMPLIANT;
      CapabilityInstance violateInstance = null;
      // NON_COMPLIANT beats UNKNOWN, and UNKNOWN beats COMPLIANT: {COMPLIANT, UNKNOWN} gives
      // UNKNOWN, and a NON_COMPLIANT entry ends the loop with NON_COMPLIANT wherever it falls. The
      // loop runs in HashMap order, not in capInstances order.
      for (Map.Entry<CapabilityInstance, String> oneResult : instanceComplianceStatusMap.entrySet()) {
         if (oneResult.getValue().equals(ComplianceResultFactory.NON_COMPLIANT)) {
            finalComplianceStatus = ComplianceResultFactory.NON_COMPLIANT;
            violateInstance = oneResult.getKey();
            break;
         } else if (oneResult.getValue().equals(ComplianceResultFactory.UNKNOWN)) {
            finalComplianceStatus = ComplianceResultFactory.UNKNOWN;
         }
      }
      if (_logger.isDebugEnabled()) {
         _logger.debug("[processSubProfileCompliance] processing non " +
                       "object storage profile compliance for entity "
               + entity.getKey()
               + " and the compliance status is " + finalComplianceStatus);
      }
      result.setComplianceStatus(finalComplianceStatus);
      if (finalComplianceStatus.equals(ComplianceResultFactory.NON_COMPLIANT)
            && violateInstance != null) {
         // Only one violated policy is reported, for the first NON_COMPLIANT instance met in map
         // order.
         ArrayList<PolicyStatus> policyList = new ArrayList<PolicyStatus>();
         policyList.add(_complianceProcessor.createPolicy(violateInstance));
         result.setViolatedPolicies(policyList.toArray(new PolicyStatus[policyList.size()]));
      }
   }

   /**
    * Creates SubProfileComplianceResult
    */
   private SubProfileComplianceResult createSubProfileComplianceResult(String complianceStatus,
         String profileName, String namespace, boolean matched, String profileId) {

      SubProfileComplianceResult complianceResult = new SubProfileComplianceResult(
            profileName, namespace, matched);

      complianceResult.setComplianceStatus(complianceStatus);
      // The entity's associated profile id is wrapped as the result's profile.
      complianceResult.setProfile(new ProfileIdImpl(profileId));
      return complianceResult;
   }

   private String logServerObjectRef(ServerObjectRef ref) {
      // A null reference gives an empty string, so the debug messages can still be built.
      if (ref == null) {
         return "";
      }
      StringBuilder builder = new StringBuilder();
      builder.append(" Key:");
      builder.append(ref.getKey());
      builder.append(" ObjectType:");
      builder.append(ref.getObjectType());
      builder.append(" Server uid:");
      builder.append(ref.getServerUuid());
      return builder.toString();
   }
}
