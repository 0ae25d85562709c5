/*
 * Runs host profile operations for the client: editing and validating profile content, creating,
 * duplicating, importing and deleting profiles, attaching and detaching entities, compliance
 * checks, remediation, resetting host customizations, name checks and copying settings between
 * profiles. Each public overload is selected by the type of its spec argument, resolves the target
 * through ManagedObjectUtil or a ProfileManager or ComplianceManager for the reference's server,
 * and reports the outcome in an OperationResult or ValidationResult, turning most caught
 * exceptions into a method fault in the error field. Remediation first writes any deferred host
 * settings and waits for their tasks. It then either batches every host into one
 * applyEntitiesConfiguration call or starts one applyHostConfiguration task per host, depending on
 * the profile's parallel-operations property.
 */
package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.fault.InvalidProfileReferenceHost;
import com.vmware.vim.binding.vim.fault.ProfileUpdateFailed;
import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ComplianceManager;
import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.ProfileMetadata;
import com.vmware.vim.binding.vim.profile.host.ExecuteResult;
import com.vmware.vim.binding.vim.profile.host.HostApplyProfile;
import com.vmware.vim.binding.vim.profile.host.HostProfile;
import com.vmware.vim.binding.vim.profile.host.ProfileManager;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.core.model.OperationEffect;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.core.model.scheduling.ScheduledTaskSpec;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.commands.DataFetchCommand;
import com.vmware.vise.data.query.commands.DataFetchCommandFactory;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.tasks.TaskMonitor;
import com.vmware.vsphere.client.common.util.SchedulingUtil;
import com.vmware.vsphere.client.hostprofile.HostProfileUtils;
import com.vmware.vsphere.client.hostprofile.cluster.ClusterProfileComplianceCheckSpec;
import com.vmware.vsphere.client.hostprofile.cluster.impl.Util;
import com.vmware.vsphere.client.hostprofile.data.AddProfileSpec;
import com.vmware.vsphere.client.hostprofile.data.AttachEntitiesSpec;
import com.vmware.vsphere.client.hostprofile.data.ChangeReferenceHostSpec;
import com.vmware.vsphere.client.hostprofile.data.CopyHostProfileSettingsSpec;
import com.vmware.vsphere.client.hostprofile.data.DeferredHostSettingsSpec;
import com.vmware.vsphere.client.hostprofile.data.DetachEntitiesSpec;
import com.vmware.vsphere.client.hostprofile.data.DuplicateProfileSpec;
import com.vmware.vsphere.client.hostprofile.data.ExecuteResultWrapper;
import com.vmware.vsphere.client.hostprofile.data.HostApplyConfigData;
import com.vmware.vsphere.client.hostprofile.data.HostApplyConfigSpecData;
import com.vmware.vsphere.client.hostprofile.data.HostProfileComplianceCheckSpec;
import com.vmware.vsphere.client.hostprofile.data.HostProfileNameValidationSpec;
import com.vmware.vsphere.client.hostprofile.data.HostRemediateDataModel;
import com.vmware.vsphere.client.hostprofile.data.HostRemediateStateDataModel;
import com.vmware.vsphere.client.hostprofile.data.HostRequirements;
import com.vmware.vsphere.client.hostprofile.data.PreRemediationSpec;
import com.vmware.vsphere.client.hostprofile.data.ProfileAssociatedEntitiesCheckComplianceSpec;
import com.vmware.vsphere.client.hostprofile.data.ProfileConfigSpec;
import com.vmware.vsphere.client.hostprofile.data.ProfileWrapper;
import com.vmware.vsphere.client.hostprofile.data.RemediateHostConfigData;
import com.vmware.vsphere.client.hostprofile.data.RemediatePreCheckError;
import com.vmware.vsphere.client.hostprofile.data.RemediationSpec;
import com.vmware.vsphere.client.hostprofile.data.RemoveProfileSpec;
import com.vmware.vsphere.client.hostprofile.data.ResetHostCustomizationsSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Mutation provider for host profile management.
 */
public class HostProfileMutationProvider implements MutationProvider {
   /**
    * Method name placed in the scheduled-task action for deferred compliance checks; it is passed
    * with a single null argument when the action is built.
    */
   private static final String CHECK_COMPLIANCE_WSDL_NAME = "CheckProfileCompliance_Task";
   private static final Log _logger = LogFactory.getLog(HostProfileMutationProvider.class);

   /**
    * These four fragments are used only when building the copy-settings error text: each message
    * line starts with the prefix, and per-target lines also start with the tab padding, then end
    * with the newline.
    */
   private static final String NEW_LINE_STRING = "\n";
   private static final String COLON_STRING = ":";
   private static final String LIST_ITEM_PREFIX_STRING = "* ";
   private static final String LIST_ITEM_PADDING_STRING = "\t";

   /**
    * Property name used in two places: the constraint of the uniqueness query in the name
    * validation, and the batched lookup that maps target profiles to display names when
    * copy-settings errors are reported.
    */
   private static final String HOST_PROFILE_NAME_PROPERTY = "name";

   /**
    * Used to build DataFetchCommand instances for host state queries and to create scheduled tasks
    * for deferred compliance checks.
    */
   private DataService _dataService;
   /**
    * Blocks until server tasks finish; used for the composite-profile task in copy settings and
    * for the host customization tasks before remediation.
    */
   private TaskMonitor _taskMonitor;
   /**
    * Writes deferred host settings before remediation and reads the per-host ApplyHostConfigSpec
    * data used by the batch pre-check and the pre-remediation validation.
    */
   private final DeferredHostSettingsProviderAdapter _hostCustomizationService;
   /**
    * Serves property lookups such as associatedHostProfile and host, the name query, and the waits
    * after creation or removal that keep later queries consistent.
    */
   private final QueryExecutor _queryExecutor;
   private final QuerySpecBuilder _querySpecBuilder;

   /**
    * Stores the five collaborators as given; no call is made here, so a null collaborator only
    * shows up when a method that uses it runs.
    */
   public HostProfileMutationProvider(DataService dataService,
                                      TaskMonitor taskMonitor,
                                      DeferredHostSettingsProviderAdapter hostCustomizationService,
                                      QueryExecutor queryExecutor,
                                      QuerySpecBuilder querySpecBuilder) {
      this._dataService = dataService;
      this._taskMonitor = taskMonitor;
      this._hostCustomizationService = hostCustomizationService;
      this._queryExecutor = queryExecutor;
      this._querySpecBuilder = querySpecBuilder;
   }

   /**
    * Saves a full config spec to the profile. On failure the fault goes into result.error, and for
    * ProfileUpdateFailed result.result also gets a ProfileWrapper with the server's errors
    * attached to the matching nodes and grouped by category and component.
    */
   public OperationResult apply(ManagedObjectReference hpRef, ProfileConfigSpec spec)
         throws Exception {

      OperationResult result = new OperationResult();
      result.entity = hpRef;

      // Declared outside the try so the catch block can tell whether the spec was obtained; if
      // getCompleteConfigSpec itself throws, updateSpec stays null and the error-tree branch is
      // skipped.
      HostProfile.CompleteConfigSpec updateSpec = null;
      try {
         updateSpec = spec.getCompleteConfigSpec();

         // update the profile
         HostProfile profile = (HostProfile) ManagedObjectUtil.getManagedObject(hpRef);
         // Post-processing and its policy metadata fetch happen only when the spec carries an
         // apply profile, so a spec with just name or annotation changes goes straight to update.
         if (updateSpec.applyProfile != null) {
            PolicyMetadata[] policyMetadata =
               HostProfileUtils.getHostProfileMetadata(hpRef,
                     ProfileManager.MetadataTypes.policy).policyMetadata;

            // perform all post-processing activities on the ApplyProfile
            PostProcessUtil.postProcessProfile(updateSpec.applyProfile, policyMetadata);
         }

         // This is the only call that changes the profile on the server; everything before it only
         // prepares the spec, so a failure earlier leaves the profile untouched.
         profile.update(updateSpec);

      } catch (Exception e) {
         _logger.error("The HostProfile update has failed.", e);
         result.error = MixedUtil.getMethodFault(e);

         // Only a ProfileUpdateFailed fault can be mapped back onto profile nodes; any other fault
         // is reported in result.error alone and result.result stays unset.
         if (result.error instanceof ProfileUpdateFailed && updateSpec != null) {
            // Profile and policy metadata locate the failing nodes in the tree; category and
            // component metadata are needed afterwards to group the wrapper for display.
            ProfileManager.HostProfileMetadata hostProfileMeta =
                  HostProfileUtils.getHostProfileMetadata(hpRef,
                                                          ProfileManager.MetadataTypes.profile,
                                                          ProfileManager.MetadataTypes.policy,
                                                          ProfileManager.MetadataTypes.category,
                                                          ProfileManager.MetadataTypes.component);

            // place errors in the profile tree
            ProfileWrapper pwResult =
                  this.placeErrorsInProfileTree(updateSpec.applyProfile,
                                                hostProfileMeta.profileMetadata,
                                                hostProfileMeta.policyMetadata,
                                                (ProfileUpdateFailed) result.error,
                                                true /* preProcess */);
            // The call returns the wrapper to use from here on, so the reference is reassigned
            // before it is stored in the result.
            pwResult =
                  ProcessUtil.addCategoriesAndComponents(pwResult,
                                                         hostProfileMeta.profileCategoryMetadata,
                                                         hostProfileMeta.profileComponentMetadata);
            result.result = pwResult;
         }
      }
      return result;
   }

   /**
    * Checks a config spec without saving it. There are three outcomes: required options without
    * values give a localized error plus the annotated tree; a ProfileUpdateFailed from the server
    * gives the fault plus the tree; otherwise the result has no error and no payload.
    */
   public ValidationResult validate(ManagedObjectReference hpRef, ProfileConfigSpec spec)
         throws Exception {

      ValidationResult result = new ValidationResult();
      result.entity = hpRef;

      // Kept outside the try so the IllegalArgumentException handler can reuse the tree already
      // marked with missing required values instead of computing it again.
      ProfileWrapper missingDefaultValuesResult = null;

      HostProfile.CompleteConfigSpec updateSpec = null;
      try {
         updateSpec = spec.getCompleteConfigSpec();
         HostProfile profile = (HostProfile) ManagedObjectUtil.getManagedObject(hpRef);
         ProfileManager.HostProfileMetadata hostProfileMeta =
               HostProfileUtils.getHostProfileMetadata(hpRef,
                     ProfileManager.MetadataTypes.profile,
                     ProfileManager.MetadataTypes.policy);

         // find the options that are required and have no default value
         missingDefaultValuesResult =
               this.placeErrorsInProfileTree(updateSpec.applyProfile,
                     hostProfileMeta.profileMetadata,
                     hostProfileMeta.policyMetadata, null /* error */,
                     false /* preProcess */);

         // The local failure is signalled by throwing, so control jumps to the
         // IllegalArgumentException handler below and post-processing and the server call are
         // skipped.
         if (missingDefaultValuesResult.hasErrors()) {
            String errorMsg =
                  HostProfileUtils.getLocalizedString("editProfile.missingRequiredParameters");
            throw new IllegalArgumentException(errorMsg);
         }

         // perform all post-processing activities on the ApplyProfile
         PostProcessUtil.postProcessProfile(updateSpec.applyProfile, hostProfileMeta.policyMetadata);

         // verify if the change is valid. The methods does not actually do anything. It verifies
         // that the changes can be executed or not.
         if (HostProfileUtils.isVc51OrLater(hpRef)) {
            profile.validate(updateSpec);
         }
         // On success the result carries only the entity; both error and result are left unset.
         return result;
      } catch (IllegalArgumentException illegal) {
         // missing required parameters are reported within the profile tree
         _logger.error("The HostProfile required parameters validation completed with errors",
               illegal);
         // Any IllegalArgumentException thrown in the try lands here, and it is turned into a
         // method fault for the result like the other handlers do.
         result.error = MixedUtil.getMethodFault(illegal);

         // Only category and component metadata are fetched here because the missing-value errors
         // were already placed in the tree before the exception was thrown.
         ProfileManager.HostProfileMetadata hostProfileMeta = HostProfileUtils.getHostProfileMetadata(hpRef,
               ProfileManager.MetadataTypes.category, ProfileManager.MetadataTypes.component);

         ProfileWrapper resultWrapper =
               ProcessUtil.addCategoriesAndComponents(missingDefaultValuesResult,
                     hostProfileMeta.profileCategoryMetadata, hostProfileMeta.profileComponentMetadata);

         result.result = resultWrapper;
         return result;
      } catch (Exception e) {
         _logger.error("The HostProfile validation completed with errors", e);
         result.error = MixedUtil.getMethodFault(e);

         // Same handling as the update path: the server's ProfileUpdateFailed is spread over the
         // tree with pre-processing enabled, then grouped by category and component.
         if (result.error instanceof ProfileUpdateFailed && updateSpec != null) {
            ProfileManager.HostProfileMetadata hostProfileMeta =
                  HostProfileUtils.getHostProfileMetadata(hpRef, ProfileManager.MetadataTypes.profile,
                        ProfileManager.MetadataTypes.policy, ProfileManager.MetadataTypes.category,
                        ProfileManager.MetadataTypes.component);

            // place errors in the profile tree
            ProfileWrapper pwResult =
                  this.placeErrorsInProfileTree(updateSpec.applyProfile,
                        hostProfileMeta.profileMetadata, hostProfileMeta.policyMetadata,
                        (ProfileUpdateFailed) result.error,
                        true /* preProcess */);
            pwResult =
                  ProcessUtil.addCategoriesAndComponents(pwResult,
                        hostProfileMeta.profileCategoryMetadata,
                        hostProfileMeta.profileComponentMetadata);
            result.result = pwResult;
         }
      }
      return result;
   }

   /**
    * Helper method that will traverse profile and will place the errors in the right spot.
    *
    * @param profile
    * @param profileMetadata
    * @param error
    * @return
    */
   private ProfileWrapper placeErrorsInProfileTree(HostApplyProfile profile,
                                                   ProfileMetadata[] profileMetadata,
                                                   PolicyMetadata[] policyMetadata,
                                                   ProfileUpdateFailed error,
                                                   boolean preProcess) {
      // The error processor walks the apply profile using the metadata. With a null fault it marks
      // required options that lack values; with a fault it attaches the fault's errors. The
      // boolean is passed through unchanged. Any exception is logged and null is returned, so
      // callers can receive a null wrapper.
      try {
         ProfileProcessor errorProcessor = ProfileProcessor.newErrorInstance(
               profileMetadata,
               policyMetadata,
               error,
               preProcess);

         return errorProcessor.process(profile);
      } catch (Exception e) {
         _logger.error("mergeProfileWithErrors failed", e);
         return null;
      }
   }

   /**
    * Detaching runs before attaching, and the first failed detach group ends the call with that
    * error and no attach. Detach groups that finished before the failure stay detached.
    */
   public OperationResult apply(ManagedObjectReference hpRef, AttachEntitiesSpec attachSpec) {
      OperationResult result = new OperationResult();
      result.entity = hpRef;

      try {
         HostProfile profile = (HostProfile) ManagedObjectUtil.getManagedObject(hpRef);

         //detach all entities that need to be detached
         if (!ArrayUtil.isNullOrEmpty(attachSpec.entitiesToDetach)) {
            // Results come back one per currently associated profile, not one per entity, so the
            // loop stops at the first profile whose dissociate call failed.
            OperationResult[] detachResults = detachEntities(attachSpec.entitiesToDetach);
            for (OperationResult detachResult : detachResults) {
               if (detachResult.error != null) {
                  result.error = detachResult.error;
                  return result;
               }
            }
         }

         //attach all entities that need to be attached
         if (!ArrayUtil.isNullOrEmpty(attachSpec.entitiesToAttach)) {
            // All entities are associated in a single call; its fault, like one from resolving the
            // profile, is caught below and becomes result.error.
            profile.associateEntities(attachSpec.entitiesToAttach);
         }
      } catch (Exception e) {
         _logger.warn("The HostProfile attach process has failed. ", e);
         result.error = MixedUtil.getMethodFault(e);
      }

      return result;
   }

   /**
    * The returned array has one entry per distinct associated profile, with that profile as the
    * entity. For example, hosts H1 and H2 on profile P1 and host H3 on P2 give two results, one
    * for P1 and one for P2.
    */
   public OperationResult[] applyOnMultiEntity(ManagedObjectReference[] entities,
                                               DetachEntitiesSpec spec) {
      /** detach entities method as entities are detached from their associated profiles, so the
       * "entities" argument has all the entities that we want to detach. If there are two or more
       * entities with the same associatedHostProfile, they will be detached using one vc
       * operation.
       */
      OperationResult[] result = detachEntities(entities);

      return result;
   }

   /**
    * Creates a profile from a serialized spec on the given server. result.entity is set only on
    * success, so a failed import returns a result with just the error.
    */
   public OperationResult apply(ManagedObjectReference vcRef,
                                HostProfile.SerializedHostProfileSpec spec) {
      OperationResult result = new OperationResult();

      try {
         ProfileManager profileManager = HostProfileUtils.getProfileManager(vcRef.getServerGuid());

         // see if we need to force-create the profile
         ManagedObjectReference newProfile = null;
         // First attempt asks the server to validate against the reference host; if it rejects the
         // reference host, the spec is switched to non-validating and created again. The caller's
         // spec object keeps validating set to false after that fallback.
         spec.validating = true;
         try {
            newProfile = profileManager.createProfile(spec);
         } catch(InvalidProfileReferenceHost noRefHostError) {
            spec.validating = false;
            newProfile = profileManager.createProfile(spec);
         }
         result.entity = newProfile;
         result.result = newProfile;

         // Waiting until the new profile is searchable means queries made right after this call
         // already find it.
         _queryExecutor.waitUntilSearchable(newProfile);
      } catch (Exception e) {
         _logger.error("Import profile failed", e);
         result.error = MixedUtil.getMethodFault(e);
      }

      return result;
   }

   /**
    * Split the list of entities by sets of entities sharing the same host profile.
    *
    * @param queryExecutor
    * @param entities
    * @return
    */
   public static Map<ManagedObjectReference, Set<ManagedObjectReference>> splitByAssociatedProfile(QueryExecutor queryExecutor,
         ManagedObjectReference[] entities) {
      // Builds a map from each associated profile to the set of entities to dissociate, adding a
      // cluster's hosts to the same set. For example, cluster C with hosts H1 and H2 plus host H3,
      // all on P1, gives {P1: {C, H1, H2, H3}}. Any query failure is logged and the map built so
      // far, possibly empty, is returned.
      Map<ManagedObjectReference, Set<ManagedObjectReference>> result =
         new HashMap<ManagedObjectReference, Set<ManagedObjectReference>>();

      try {
         // One batched query fetches associatedHostProfile for every entity; each returned value
         // carries the entity it belongs to in resourceObject.
         PropertyValue[] profileValues = queryExecutor.getProperties(entities, new String[] {"associatedHostProfile"});

         for (PropertyValue profileValue : profileValues) {
            ManagedObjectReference entity = (ManagedObjectReference) profileValue.resourceObject;
            ManagedObjectReference profileRef = (ManagedObjectReference) profileValue.value;

            if (profileRef == null) {
               // This should never happen; the entity is skipped.
               _logger.warn("Trying to detach an entity without a profile is a bug.");
            } else {
               // Sets are created lazily per profile; the HashSet also removes a host that appears
               // both on its own and as a member of a listed cluster.
               Set<ManagedObjectReference> associated = result.get(profileRef);

               if (associated == null) {
                  // We use HashSet to avoid adding duplicates.
                  associated = new HashSet<ManagedObjectReference>();
                  result.put(profileRef, associated);
               }

               associated.add(entity);

               // The match is against the simple class name "ClusterComputeResource", which is the
               // type string the reference carries for clusters.
               if (entity.getType().equals(ClusterComputeResource.class.getSimpleName())) {
                  // Entity is a ClusterComputeResource, we have to find its attached hosts too,
                  // as they will be dissociated implicitly.
                  ManagedObjectReference[] hosts = (ManagedObjectReference[])
                     queryExecutor.getProperty(entity, "host");

                  // A cluster with no hosts returns null or an empty array; both cases leave the
                  // set with only the cluster itself.
                  if (hosts != null && hosts.length > 0) {
                     associated.addAll(Arrays.asList(hosts));
                  }
               }
            }
         }
      } catch (Exception e) {
         _logger.warn("Could not extract association profiles." ,e);
      }

      return result;
   }

   /**
    * Detach entities from their associated profiles.
    *
    * @param entities
    *
    * @return
    */
   private OperationResult[] detachEntities(ManagedObjectReference[] entities) {
      // Groups entities by profile so each profile receives one dissociate call for all of its
      // entities. Each group's failure is recorded in its own result without stopping the
      // remaining groups.
      Map<ManagedObjectReference, Set<ManagedObjectReference>> associatedEntities =
         splitByAssociatedProfile(_queryExecutor, entities);

      // Sized from the map, so the array has exactly one slot per profile and resultIndex fills
      // them in map iteration order.
      OperationResult[] results = new OperationResult[associatedEntities.size()];
      int resultIndex = 0;

      for (Map.Entry<ManagedObjectReference, Set<ManagedObjectReference>> entry : associatedEntities.entrySet()) {
         OperationResult result = new OperationResult();
         result.entity = entry.getKey();

         try {
            HostProfile profile = (HostProfile) ManagedObjectUtil.getManagedObject(entry.getKey());
            Collection<ManagedObjectReference> morSet = entry.getValue();

            // Call with an array, as the set comes from a single and known
            // profile.
            assert morSet != null;
            // The set is turned into an array so every entity of this profile is dissociated in a
            // single server call.
            profile.dissociateEntities(morSet.toArray(new ManagedObjectReference[morSet.size()]));
         } catch (Exception e) {
            _logger.warn("The HostProfile detach process has failed. ", e);
            result.error = MixedUtil.getMethodFault(e);
         }

         results[resultIndex++] = result;
      }

      return results;
   }

   /**
    * Creates a profile from a host's configuration and makes that host the reference host. A
    * missing host throws a localized RuntimeException before any result exists; later failures are
    * reported in result.error instead.
    */
   public OperationResult add(HostProfile.HostBasedConfigSpec createSpec) {
      if (createSpec.host == null) {
         _logger.warn("The reference host is undefined");
         throw new RuntimeException(HostProfileUtils.getLocalizedString("error.noReferenceHost"));
      }

      OperationResult result = new OperationResult();

      try {
         // The profile manager comes from the host's server, so the new profile is created on the
         // same server as its reference host.
         ProfileManager profileManager =
               HostProfileUtils.getProfileManager(createSpec.host.getServerGuid());
         ManagedObjectReference newProfileRef = profileManager.createProfile(createSpec);

         // set the reference host of the newly created profile
         HostProfile newProfile = (HostProfile) ManagedObjectUtil.getManagedObject(newProfileRef);
         // Reference host is set in a separate call after creation; if it fails, the profile
         // already exists but the result reports only the error.
         newProfile.updateReferenceHost(createSpec.host);

         result.entity = newProfileRef;
         result.result = newProfileRef;

         _queryExecutor.waitUntilSearchable(newProfileRef);
      } catch (Exception e) {
         _logger.warn("The HostProfile could not be created. Arg = " +
               ObjectUtil.prettyPrint(createSpec), e);
         result.error = MixedUtil.getMethodFault(e);
      }

      return result;
   }

   /**
    * Duplicates a profile. The config comes from the spec or, when absent, from the source
    * profile, and name, description and validator host come from the spec. A missing source
    * reference throws before any result exists.
    */
   public OperationResult add(DuplicateProfileSpec cloneSpec) {
      if (cloneSpec.profileRef == null) {
         _logger.warn("The reference profile is undefined");
         throw new RuntimeException(HostProfileUtils.getLocalizedString("error.noReferenceProfile"));
      }

      OperationResult result = new OperationResult();

      try {
         // A config supplied in the spec is used as is, so the duplicate reflects edits the caller
         // made before saving, not only the stored profile.
         HostProfile.ConfigInfo oldConfigInfo = cloneSpec.configInfo;
         if (oldConfigInfo == null) {
            HostProfile profile = (HostProfile) ManagedObjectUtil.getManagedObject(cloneSpec.profileRef);
            oldConfigInfo = (HostProfile.ConfigInfo) profile.getConfig();
         }

         HostProfile.CompleteConfigSpec duplicateSpec = new HostProfile.CompleteConfigSpec();
         // Apply profile, custom compliance profile and disabled expressions are taken from the
         // source config; name, annotation and validator host come from the clone request.
         duplicateSpec.applyProfile = oldConfigInfo.applyProfile;

         duplicateSpec.customComplyProfile = oldConfigInfo.customComplyProfile;
         duplicateSpec.disabledExpressionList = oldConfigInfo.disabledExpressionList;

         duplicateSpec.name = cloneSpec.profileName;
         duplicateSpec.annotation = cloneSpec.profileDescription;
         duplicateSpec.validatorHost = cloneSpec.referenceHost;

         // see if we need to force-create the profile
         ProfileManager profileManager =
               HostProfileUtils.getProfileManager(cloneSpec.profileRef.getServerGuid());

         ManagedObjectReference newProfileRef = null;
         // The duplicate is always created enabled; validating is tried first and dropped only
         // when the server rejects the reference host, the same fallback the import path uses.
         duplicateSpec.validating = true;
         duplicateSpec.enabled = true;
         try {

            newProfileRef = profileManager.createProfile(duplicateSpec);
         } catch(InvalidProfileReferenceHost noRefHostError) {
            duplicateSpec.validating = false;
            newProfileRef = profileManager.createProfile(duplicateSpec);
         }

         // set the reference host of the newly created profile
         HostProfile newProfile = (HostProfile) ManagedObjectUtil.getManagedObject(newProfileRef);
         // The reference host is set even when creation fell back to the non-validating path.
         newProfile.updateReferenceHost(cloneSpec.referenceHost);

         result.entity = newProfileRef;
         result.result = newProfileRef;

         _queryExecutor.waitUntilSearchable(newProfileRef);
      } catch (Exception e) {
         _logger.warn("The HostProfile could not be duplicated. ", e);
         result.error = MixedUtil.getMethodFault(e);
      }

      return result;
   }

   /**
    * Delegates to the batch removal with a one-element array and returns its single result, so
    * single and batch deletes share the same destroy-then-wait steps.
    */
   public OperationResult remove(ManagedObjectReference profileRef,
         RemoveProfileSpec spec) {
      // NOTE: spec is not used here
      OperationResult[] results =
            removeOnMultiEntity(new ManagedObjectReference[] { profileRef }, spec);
      return results[0];
   }

   /**
    * All destroy calls run first, each recording its own error without stopping the loop. The wait
    * for removal from search comes in a second loop, so profiles are not destroyed one wait at a
    * time.
    */
   public OperationResult[] removeOnMultiEntity(ManagedObjectReference[] profiles,
         RemoveProfileSpec spec) {
      // NOTE: spec is not used here
      OperationResult[] results = new OperationResult[profiles.length];

      for(int i = 0; i < profiles.length; ++i) {
         OperationResult result = new OperationResult();
         result.entity = profiles[i];
         try {
            HostProfile profile = (HostProfile) ManagedObjectUtil.getManagedObject(profiles[i]);
            profile.destroy();
         } catch (Exception e) {
            _logger.warn("The HostProfile could not be removed. ", e);
            result.error = MixedUtil.getMethodFault(e);
         }
         results[i] = result;
      }

      // Only profiles whose destroy succeeded are waited on; a failed one is still searchable and
      // waiting for it would not finish.
      for (int i = 0; i < profiles.length; ++i) {
         if (results[i].error == null) {
            _queryExecutor.waitUntilNotSearchable(profiles[i]);
         }
      }

      return results;
   }

   /**
    * Changes the reference host of a profile. Called when the reference host changes
    * so that the changes can be saved to VC.
    */
   public OperationResult apply(ManagedObjectReference profileRef, ChangeReferenceHostSpec spec) {
      OperationResult result = new OperationResult();
      result.entity = profileRef;

      try {
         // The reference host is changed first, then the profile is refreshed from that host
         // through the host profile engine. If the second call fails, the reference host change
         // stays on the server while the result reports the error.
         HostProfile profile = (HostProfile) ManagedObjectUtil.getManagedObject(profileRef);
         profile.updateReferenceHost(spec.host);

         HostProfile.HostBasedConfigSpec updateSpec = new HostProfile.HostBasedConfigSpec();
         updateSpec.host = spec.host;
         updateSpec.useHostProfileEngine = true;
         profile.update(updateSpec);
      } catch (Exception e) {
         _logger.warn("Change reference host failed. ", e);
         result.error = MixedUtil.getMethodFault(e);
      }

      return result;
   }

   /**
    * Does not change the profile. It asks the manager for a default sub-profile of the requested
    * type and returns it wrapped with profile and policy metadata, for example for the editor to
    * insert.
    */
   public OperationResult apply(ManagedObjectReference profileRef, AddProfileSpec addSpec) {
      OperationResult result = new OperationResult();
      result.entity = profileRef;

      try {
         ProfileManager profileManager =
               HostProfileUtils.getProfileManager(profileRef.getServerGuid());
         ApplyProfile apResult = createDefaultProfile(profileRef, addSpec, profileManager);

         ProfileWrapper pwResult = wrapProfile(profileManager, profileRef, apResult);
         pwResult.profileTypeName = addSpec.profileType;

         // When the processor supplies no label, the profile type string is used so the new node
         // still has a display name.
         if (StringUtil.isNullOrEmpty(pwResult.label)) {
            pwResult.label = addSpec.profileType;
         }

         result.result = pwResult;
      } catch (Exception e) {
         _logger.warn("Adding host sub-profile failed", e);
         result.error = MixedUtil.getMethodFault(e);
      }

      return result;
   }

   /**
    * Thin wrapper over the manager call, passing the type name, the type and the owning profile
    * reference in that order.
    */
   private ApplyProfile createDefaultProfile(ManagedObjectReference profileRef,
         AddProfileSpec addSpec, ProfileManager profileManager) {
      ApplyProfile result =
            profileManager.createDefaultProfile(addSpec.profileTypeName, addSpec.profileType,
                  profileRef);
      return result;
   }

   /**
    * For each profile, reads the entities attached to it and runs one compliance check per entity,
    * fixed to that profile, flattening all results into one array. A failure for a profile adds
    * one result holding the raw exception rather than a method fault.
    */
   public OperationResult[] applyOnMultiEntity(ManagedObjectReference[] hpRefs,
         ProfileAssociatedEntitiesCheckComplianceSpec checkComplianceSpec) {
      ArrayList<OperationResult> results = new ArrayList<OperationResult>();

      for (ManagedObjectReference hpRef : hpRefs) {
         try {
            HostProfile profile = (HostProfile) ManagedObjectUtil.getManagedObject(hpRef);
            // The entity list is read from the profile itself, so only entities attached at call
            // time are checked.
            ManagedObjectReference[] associatedEntities = profile.getEntity();

            HostProfileComplianceCheckSpec spec = new HostProfileComplianceCheckSpec();
            spec.hostProfile = hpRef;

            OperationResult[] operationResults = applyOnMultiEntity(associatedEntities, spec);
            results.addAll(Arrays.asList(operationResults));
         } catch (Exception e) {
            _logger.error(e);
            OperationResult result = new OperationResult();
            result.entity = hpRef;
            result.error = e;
            results.add(result);
         }
      }

      return results.toArray(new OperationResult[results.size()]);
   }

   /**
    * Schedules compliance checks instead of running them. With an existing scheduled task in the
    * spec, that one task is updated and a single result is returned; otherwise one scheduled task
    * is created per profile and results line up with the profiles array.
    */
   public OperationResult[] applyOnMultiEntityDeferred(ManagedObjectReference[] profiles,
         ProfileAssociatedEntitiesCheckComplianceSpec checkComplianceSpec,
         ScheduledTaskSpec deferredSpec) throws Exception {
      OperationResult[] result = null;

      // template VC ScheduledTaskSpec to be modified
      com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec scheduleSpec =
            SchedulingUtil.newVcScheduledTaskSpec(deferredSpec);
      // The scheduled action is the compliance check method with a single null argument.
      scheduleSpec.action =
            SchedulingUtil.newMethodAction(CHECK_COMPLIANCE_WSDL_NAME, new Object [] { null });

      // is this an update operation
      if (deferredSpec.scheduledTask != null) {
         OperationResult operationResult = new OperationResult();
         try {
            ManagedObjectReference scheduleTask =
               SchedulingUtil.updateVcScheduledTask(deferredSpec, scheduleSpec);
            operationResult.entity = scheduleTask;
         } catch (Exception e) {
            operationResult.error = MixedUtil.getMethodFault(e);
         }
         result = new OperationResult[] { operationResult };
      } else {
         String specName = deferredSpec.name;
         result = new OperationResult[profiles.length];

         // loop over the profiles and schedule single tasks per profile
         for (int i = 0; i < profiles.length; i++) {
            // Each task gets a batch name built from the shared name, the index and the total
            // count, so tasks created for several profiles can be told apart.
            scheduleSpec.name = SchedulingUtil.formatTaskNameForBatch(specName, i, result.length);

            OperationResult operationResult = new OperationResult();

            try {
               // Each task is created against its own profile; a failure records the fault for
               // that profile and the loop continues with the next.
               ManagedObjectReference scheduleTask = SchedulingUtil.createVcScheduledTaskForObject(
                     _dataService, profiles[i], scheduleSpec);
               operationResult.entity = scheduleTask;
            } catch (Exception e) {
               operationResult.error = MixedUtil.getMethodFault(e);
            }
            result[i] = operationResult;
         }
      }
      return result;
   }

   /**
    * Runs the single-entity check for each entity in order, so results[i] belongs to entities[i]
    * even when a check fails or is skipped.
    */
   public OperationResult[] applyOnMultiEntity(ManagedObjectReference[] entities,
         HostProfileComplianceCheckSpec spec) {
      OperationResult[] results = new OperationResult[entities.length];
      int resultIndex = 0;
      for (ManagedObjectReference entity : entities) {
         OperationResult result = this.apply(entity, spec);
         results[resultIndex++] = result;
      }

      return results;
   }

   /**
    * Starts a compliance check of one entity against one host profile. The profile comes from the
    * spec or, when absent, from the entity's associatedHostProfile property; the result's entity
    * is the profile, not the checked entity.
    */
   public OperationResult apply(ManagedObjectReference entityRef,
         HostProfileComplianceCheckSpec spec) {
      assert entityRef != null;
      assert spec != null;

      OperationResult result = new OperationResult();
      try {
         // The asserts are normally disabled at run time, so this check still rejects null
         // arguments, with a localized message that becomes a method fault in result.error.
         if (entityRef == null || spec == null) {
            throw new IllegalArgumentException(
                  com.vmware.vsphere.client.hostprofile.cluster.impl.Util.getLocalizedString("profile.error.invalidArguments"));
         }

         // find the associated host profile of the entity
         ManagedObjectReference hostProfileRef = spec.hostProfile;

         if (hostProfileRef == null) {
            hostProfileRef = (ManagedObjectReference)_queryExecutor.getProperty(entityRef, "associatedHostProfile");
         }

         // An entity without an associated profile is not an error: the result comes back with no
         // entity, task or error.
         if (hostProfileRef == null) {
            return result;
         }
         result.entity = hostProfileRef;

         List<ManagedObjectReference> profilesList = new ArrayList<ManagedObjectReference>();
         if (hostProfileRef != null) {
            profilesList.add(hostProfileRef);
         }
         ManagedObjectReference[] profiles =
               profilesList.toArray(new ManagedObjectReference[profilesList.size()]);

         // run compliance check of the profile against the entity
         ComplianceManager manager =
               HostProfileUtils.getComplianceManager(entityRef.getServerGuid());
         // The returned compliance task is stored as the result's task for the caller to track;
         // the check itself runs on the server.
         result.task =
               manager.checkCompliance(profiles, new ManagedObjectReference[] { entityRef });
      } catch (Exception e) {
         _logger.error(e);
         result.error = MixedUtil.getMethodFault(e);
      }
      return result;
   }

   /**
    * Checks a cluster against its cluster profile and host profile together. Each profile comes
    * from the spec or, when absent, is looked up through the service content; if neither exists,
    * the result carries only the cluster reference.
    */
   public OperationResult apply(ManagedObjectReference clusterRef,
         ClusterProfileComplianceCheckSpec spec) {
      assert clusterRef != null;
      assert spec != null;

      OperationResult result = new OperationResult();
      result.entity = clusterRef;

      try {
         if (clusterRef == null || spec == null) {
            throw new IllegalArgumentException(
                  com.vmware.vsphere.client.hostprofile.cluster.impl.Util.getLocalizedString("profile.error.invalidArguments"));
         }

         ServiceInstanceContent serviceContent =
               com.vmware.vsphere.client.hostprofile.cluster.impl.Util.getServiceInstanceContent(clusterRef);

         // find associated cluster and host profiles of the cluster
         ManagedObjectReference clusterProfileRef = spec.clusterProfile;
         ManagedObjectReference hostProfileRef = spec.hostProfile;
         if (clusterProfileRef == null) {
            clusterProfileRef =
               com.vmware.vsphere.client.hostprofile.cluster.impl.Util.findAssociatedClusterProfile(
                  serviceContent,
                  clusterRef);
         }
         if (hostProfileRef == null) {
            hostProfileRef =
               com.vmware.vsphere.client.hostprofile.cluster.impl.Util.findAssociatedHostProfile(
                  serviceContent,
                  clusterRef);
         }
         if (clusterProfileRef == null && hostProfileRef == null) {
            return result;
         }

         // The list holds the cluster profile first, then the host profile, and skips whichever is
         // missing, so one check covers one or two profiles.
         List<ManagedObjectReference> profilesList = new ArrayList<ManagedObjectReference>();
         if (clusterProfileRef != null) {
            profilesList.add(clusterProfileRef);
         }
         if (hostProfileRef != null) {
            profilesList.add(hostProfileRef);
         }
         ManagedObjectReference[] profiles =
               profilesList.toArray(new ManagedObjectReference[profilesList.size()]);

         // run compliance check on both profiles against the cluster
         ComplianceManager manager =
               HostProfileUtils.getComplianceManager(clusterRef.getServerGuid());
         result.task =
               manager.checkCompliance(profiles, new ManagedObjectReference[] { clusterRef });
      } catch (Exception e) {
         _logger.error(e);
         result.error = MixedUtil.getMethodFault(e);
      }
      return result;
   }

   /**
    * Transfers the apply profile structure into a ProfileWrapper structure.
    *
    * @param profileManager
    *           the manager
    * @param profileRef
    *           the profile reference
    * @param apResult
    *           the profile data as an apply profile
    * @return profile data as a profile wrapper
    * @throws Exception
    */
   private ProfileWrapper wrapProfile(ProfileManager profileManager,
         ManagedObjectReference profileRef, ApplyProfile apResult) throws Exception {
      // Fetches profile and policy metadata for the referenced profile and lets a processor
      // convert the apply profile into the wrapper tree the client edits.
      ProfileManager.HostProfileMetadata hostProfileMeta =
            HostProfileUtils.getHostProfileMetadata(profileRef, ProfileManager.MetadataTypes.profile,
                  ProfileManager.MetadataTypes.policy);
      ProfileProcessor processor =
            ProfileProcessor.newInstance(hostProfileMeta.profileMetadata,
                  hostProfileMeta.policyMetadata);

      return processor.process(apResult);
   }

   /**
    * Entry point for remediation. Empty hosts or a null spec return an empty array. Deferred host
    * settings are written first, then the batch path is taken when the profile has parallel
    * operations enabled; only the per-host path requires execution results up front.
    */
   public OperationResult[] applyOnMultiEntity(ManagedObjectReference[] hosts,
                                               RemediationSpec spec) {
      if (hosts == null || hosts.length == 0) {
         _logger.warn("No hosts are retrieved for remediation operation");
         return new OperationResult[] {};
      }

      if (spec == null) {
        _logger.warn("The execution results are required for remediation operation.");
        return new OperationResult[] {};
      }

      // Host customizations are saved, and their tasks awaited, before any configuration is
      // applied, so the apply steps read the updated settings.
      if (spec.deferredHostSettings != null) {
         updateHostCustomizations(hosts, spec);
      }

      // The batch path is chosen before the execution-result check because it can work without
      // caller-provided results by checking the hosts on the server.
      if (isParallelOperationsEnabled(spec.profileReference)) {
         return applyHostProfileInBatch(hosts, spec);
      }

      if (spec.hostsExecutionResults == null) {
         _logger.warn("The execution results are required for remediation operation.");
         return new OperationResult[] {};
      }

      return applyHostProfile(hosts, spec);
   }

   /**
    * Check hosts state and if possible apply profile to multiple entities in batch.
    *
    * @param hosts
    * @param spec
    * @return
    */
   private OperationResult[] applyHostProfileInBatch(ManagedObjectReference[] hosts,
                                                     RemediationSpec spec) {
      // Failure to get the manager yields a single result with no entity holding the fault, not
      // one result per host.
      ProfileManager profileManager = null;
      try {
         profileManager = HostProfileUtils.getProfileManager(spec.profileReference.getServerGuid());
      } catch (Exception e) {
         _logger.error("Can't get ProfileManager for the apply host profile operation in batch.", e);
         OperationResult operationResult = new OperationResult();
         operationResult.error = MixedUtil.getMethodFault(e);
         return new OperationResult[] {operationResult};
      }

      // Without host requirements or execution results the server-side state check decides whether
      // remediation can start; with both, specs are built from the caller's results and applied
      // directly.
      if (ArrayUtil.isNullOrEmpty(spec.hostRequirements) || spec.hostsExecutionResults == null) {
         return checkHostRemediateRequirementsAndRemediate(hosts, spec, profileManager);
      } else {
         return remediateHosts(hosts, spec, profileManager);
      }
   }

   /**
    * Create map for quicker access of host task list requirements
    *
    * @param list
    * @return
    */
   private Map<String, String []> createHostRequirementsMap(HostRequirements [] list) {
      // Keys are the string form of each host reference, matching the keys of
      // hostsExecutionResults. A host listed twice keeps its last requirements; null or empty
      // input gives an empty map.
      Map<String, String []> hostTaskListRequirements = new HashMap<>();
      if (list != null && list.length > 0) {
         for (HostRequirements hostData : list) {
            String hostRefString = ManagedObjectUtil.morefToString(hostData.hostRef);
            hostTaskListRequirements.put(hostRefString, hostData.remediationRequirements);
         }
      }
      return hostTaskListRequirements;
   }

   /**
    *
    * Applies host profile to the passed hosts
    *
    * @param hosts
    * @param spec
    * @return
    */
   private OperationResult[] applyHostProfile(ManagedObjectReference[] hosts,
                                              RemediationSpec spec) {
      // Starts one apply task per host whose execution result exists, has no error and does not
      // need input. Other hosts are logged and get no result, so the array can be shorter than
      // hosts, for example 2 results for 3 hosts.
      Collection<OperationResult> results = new ArrayList<>(hosts.length);
      ProfileManager profileManager = null;
      for (ManagedObjectReference host : hosts) {
         String hostRefString = ManagedObjectUtil.morefToString(host);
         ExecuteResultWrapper executeResultWrapper = spec.hostsExecutionResults.get(hostRefString);
         ExecuteResult executeResult = executeResultWrapper == null ? null : executeResultWrapper.getExecuteResult();
         if (executeResult == null) {
            _logger.warn("The execution result could not be found for host: " + host);
         } else if (executeResult.error != null) {
            _logger.warn("Could not execute remediation for host with has errors: " + host);
         } else if (ExecuteResult.Status.needInput.toString().equals(executeResult.status)) {
            _logger.warn("Could not execute remediation for host which needs customizations: " + host);
         } else {
            OperationResult hostResult = new OperationResult();
            hostResult.entity = host;

            try {
               // The manager is resolved once, from the first host's server, when the first
               // eligible host is reached, and is reused for the remaining hosts.
               if (profileManager == null) {
                  profileManager = HostProfileUtils.getProfileManager(hosts[0].getServerGuid());
               }
               hostResult.task =
                     profileManager.applyHostConfiguration(host, executeResult.configSpec,
                           executeResult.requireInput);
            } catch (Exception e) {
               // The raw exception is stored here, unlike most other paths, which convert to a
               // method fault first.
               hostResult.error = e;
            }
            results.add(hostResult);
         }
      }
      OperationResult[] result = results.toArray(new OperationResult[results.size()]);
      return result;
   }

   /**
    * Fish out the tasks from the passed operation results.
    * @param operationResults
    */
   private static List<ManagedObjectReference> getTasks(OperationResult[] operationResults) {
      // Collects only task values that are managed object references, skipping results that failed
      // or had no task; a null array gives an empty list.
      List<ManagedObjectReference> result = new ArrayList<>();
      if (operationResults != null) {
         for (OperationResult operation : operationResults) {
            if (operation.task instanceof ManagedObjectReference) {
               result.add((ManagedObjectReference) operation.task);
            }
         }
      }
      return result;
   }

   /**
    * Clears the stored customizations of each host by updating its answer file with an empty input
    * list. Each host uses the manager of its own server and gets its own result in input order.
    */
   public OperationResult[] applyOnMultiEntity(ManagedObjectReference[] hosts,
                                               ResetHostCustomizationsSpec spec) {
      if (hosts == null || hosts.length == 0) {
         _logger.warn("No hosts are retrieved for reset HostCustomizations operation");
         return new OperationResult[] { };
      }

      OperationResult[] results = new OperationResult[hosts.length];

      for (int idx = 0; idx < hosts.length; idx++) {
         ManagedObjectReference host = hosts[idx];

         OperationResult hostResult = new OperationResult();
         hostResult.entity = host;

         try {
            ProfileManager profileManager =
                  HostProfileUtils.getProfileManager(host.getServerGuid());

            ProfileManager.AnswerFileOptionsCreateSpec resetSpec =
                  new ProfileManager.AnswerFileOptionsCreateSpec();
            // An empty, non-null array is sent so the answer file is written with no user input.
            resetSpec.userInput = new DeferredPolicyOptionParameter[0];

            hostResult.task = profileManager.updateAnswerFile(host, resetSpec);
         } catch (Exception e) {
            _logger.warn("Exception occurred during persistence of deferred host settings ", e);
            hostResult.error = MixedUtil.getMethodFault(e);
         }

         results[idx] = hostResult;
      }

      return results;
   }

   /**
    * Checks that no other host profile uses the trimmed name. Null or blank names throw. The
    * result is true when every match is the given entity, for example renaming P1 to its current
    * name; any match with another reference, or any match when entity is null, gives false.
    */
   public ValidationResult validate(ManagedObjectReference entity,
                                   HostProfileNameValidationSpec spec) throws Exception {
      if (spec.profileName == null) {
         throw new IllegalArgumentException(Util.getLocalizedString("error.noProfileName"));
      }

      String profileName = spec.profileName.trim();
      if (profileName.isEmpty()) {
         throw new IllegalArgumentException(Util.getLocalizedString("error.noProfileName"));
      }

      ValidationResult result = new ValidationResult();
      result.entity = entity;

      // Exact-match constraint on HostProfile objects by the trimmed name, requesting only the
      // name property back.
      PropertyConstraint constraint = QueryUtil.createPropertyConstraint(
            "HostProfile",
            HOST_PROFILE_NAME_PROPERTY,
            Comparator.EQUALS,
            profileName);

      QuerySpec query = _querySpecBuilder.buildQuerySpec(constraint,
                                                         new String[] { HOST_PROFILE_NAME_PROPERTY });

      // NOTE: In case of errors execution should be stopped
      ResultSet resultSet;
      // A query failure becomes result.error and leaves result.result unset, so the caller cannot
      // read the name as unique.
      try {
         resultSet = _queryExecutor.getData(query);
      } catch (Exception e) {
         result.error = MixedUtil.getMethodFault(e);
         return result;
      }

      boolean isNameUnique = true;
      // The loop stops at the first item that is not the entity itself; an empty result set leaves
      // the name unique.
      if (resultSet.items.length > 0) {
         for (ResultItem item : resultSet.items) {
            if (!ManagedObjectUtil.areEqual((ManagedObjectReference) item.resourceObject, entity)) {
               isNameUnique = false;
               break;
            }
         }
      }

      result.result = isNameUnique;
      return result;
   }

   /**
    * Copies selected settings from a source profile into target profiles and blocks until the
    * server finishes. Argument problems throw localized IllegalArgumentExceptions; server-side
    * errors are combined into one readable exception in result.error.
    */
   public OperationResult apply(ManagedObjectReference sourceHostProfileRef,
                                CopyHostProfileSettingsSpec spec) {
      if (sourceHostProfileRef == null) {
         throw new IllegalArgumentException(
               Util.getLocalizedString("copyHostProfileSettings.emptySourceHostProfile"));
      }

      if (spec == null) {
         throw new IllegalArgumentException(Util.getLocalizedString("copyHostProfileSettings.emptySpec"));
      }

      if (spec.targetHostProfilesRefs == null || spec.targetHostProfilesRefs.length == 0) {
         throw new IllegalArgumentException(
               Util.getLocalizedString("copyHostProfileSettings.emptyTargetHostProfiles"));
      }

      if (spec.profileWrapper == null) {
         throw new IllegalArgumentException(
               Util.getLocalizedString("copyHostProfileSettings.emptyCopySettingsObject"));
      }

      // Runs outside the try, so an exception while preparing the wrapper reaches the caller
      // directly instead of becoming result.error.
      ProfileWrapperUtil.patchHostApplyProfileWrapperToBeMerged(spec.profileWrapper,
                                                                false /* invalidsFlagsAreNotAllowed*/);
      OperationResult result = new OperationResult();
      result.entity = sourceHostProfileRef;

      try {
         ProfileManager profileManager =
               HostProfileUtils.getProfileManager(sourceHostProfileRef.getServerGuid());
         // The edited wrapper is converted back to a HostApplyProfile, which is the form the
         // composite call accepts.
         HostApplyProfile applyProfile = Unwrapper.unwrap(spec.profileWrapper);

         result.effect = new OperationEffect();
         // Copy Host Profile settings is implemented as synchronous method
         result.effect.isDelayed = false;
         // Set affected entities that more than one host profile can be affected
         result.effect.affectedEntites = spec.targetHostProfilesRefs;

         // The source, the targets and the unwrapped settings are passed; the three remaining
         // arguments are left null.
         ManagedObjectReference compositeProfileTaskRef =
               profileManager.compositeProfile(sourceHostProfileRef,
                  spec.targetHostProfilesRefs, applyProfile, null, null, null);

         // Wait until the operation is finished
         TaskInfo compositeProfileTaskInfo = _taskMonitor.monitorTask(compositeProfileTaskRef);

         // Names are read only to label per-target errors; a target without a returned name falls
         // back to its reference string below.
         PropertyValue[] targetProfilesNamePropertyValues = _queryExecutor.getProperty(
               spec.targetHostProfilesRefs,
               HOST_PROFILE_NAME_PROPERTY);
         Map<ManagedObjectReference, String> targetProfileToNameMap = new HashMap<>();
         if (targetProfilesNamePropertyValues != null) {
            for (PropertyValue propertyValue : targetProfilesNamePropertyValues) {
               targetProfileToNameMap.put((ManagedObjectReference)propertyValue.resourceObject,
                                          (String)propertyValue.value);
            }
         }

         List<String> generalErrorMessages = new ArrayList<>();
         Map<ManagedObjectReference, List<String>> targetProfileToErrorMessages = new HashMap<>();

         // A task-level error is listed with the general errors, ahead of the per-target sections.
         if (compositeProfileTaskInfo.error != null) {
            generalErrorMessages.add(compositeProfileTaskInfo.error.getMessage());
         }
         if (compositeProfileTaskInfo.result instanceof ProfileManager.CompositionResult) {
            ProfileManager.CompositionResult compositeProfileResult =
                  (ProfileManager.CompositionResult)compositeProfileTaskInfo.result;

            // Errors in the composition result that are not tied to a target are localized and
            // added to the general list.
            if (compositeProfileResult.errors != null) {
               for (LocalizableMessage localizableMessage : compositeProfileResult.errors) {
                  String errorMessage = HostProfileUtils.getLocalizedMessage(localizableMessage);
                  generalErrorMessages.add(errorMessage);
               }
            }

            if (compositeProfileResult.results != null) {
               for (ProfileManager.CompositionResult.ResultElement compositeProfileResultElement :
                     compositeProfileResult.results) {
                  // Only targets that reported errors get an entry, so targets that were updated
                  // successfully do not show up in the message.
                  if (!ArrayUtil.isNullOrEmpty(compositeProfileResultElement.errors)) {
                     List<String> targetProfileErrorMessages = new ArrayList<>();
                     for (LocalizableMessage errorMessage : compositeProfileResultElement.errors) {
                        String message = HostProfileUtils.getLocalizedMessage(errorMessage);
                        targetProfileErrorMessages.add(message);
                     }
                     targetProfileToErrorMessages.put(compositeProfileResultElement.target,
                                                      targetProfileErrorMessages);
                  }
               }
            }
         }

         // Builds the message from the collected errors. For example, general error X and target
         // P2 with error Y give "* X\n\nP2:\n\t* Y\n\n", which strip reduces to "* X\n\nP2:\n\t*
         // Y". Target sections follow HashMap order, not the order of the targets array.
         if (generalErrorMessages.size() != 0 || targetProfileToErrorMessages.size() != 0) {
            // Construct error message
            StringBuilder errorMessageBuilder = new StringBuilder();

            for (String generalErrorMessage : generalErrorMessages) {
               errorMessageBuilder.append(LIST_ITEM_PREFIX_STRING)
                  .append(generalErrorMessage)
                  .append(NEW_LINE_STRING);
            }
            // A blank line always separates the general part from the target sections; with no
            // general errors it is a leading newline that strip removes.
            errorMessageBuilder.append(NEW_LINE_STRING);

            for (ManagedObjectReference targetProfileRef : targetProfileToErrorMessages.keySet()) {
                  String targetProfileName = targetProfileToNameMap.get(targetProfileRef);

                  if (targetProfileName == null) {
                     // As a fall back use target profile reference toString()
                     targetProfileName = targetProfileRef.toString();
                  }

                  errorMessageBuilder.append(targetProfileName)
                                     .append(COLON_STRING)
                                     .append(NEW_LINE_STRING);
                  for (String targetProfileErrorMessage :
                        targetProfileToErrorMessages.get(targetProfileRef)) {
                     errorMessageBuilder.append(LIST_ITEM_PADDING_STRING)
                                        .append(LIST_ITEM_PREFIX_STRING)
                                        .append(targetProfileErrorMessage)
                                        .append(NEW_LINE_STRING);
                  }
                  errorMessageBuilder.append(NEW_LINE_STRING);
            }

            String errorMessage = errorMessageBuilder.toString();
            errorMessage = StringUtils.strip(errorMessage);

            result.error = new Exception(errorMessage);
         }
      } catch (Exception e) {
         _logger.error("Copy Host Profile settings has failed", e);

         // Walks the cause chain to the innermost throwable, stopping when a cause refers to
         // itself, so the fault reported comes from the root failure instead of a wrapper.
         Throwable cause = e;
         while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
         }

         result.error = MixedUtil.getMethodFault(cause);
      }

      return result;
   }

   /**
    * Checks if parallel operations are enabled on the entity
    *
    * @param entity
    * @return
    */
   private boolean isParallelOperationsEnabled(ManagedObjectReference entity) {
      // The cast unboxes the returned value; a null property throws inside the try, so null, like
      // a query failure, is logged and treated as false and routes remediation to the per-host
      // path.
      try {
         return (Boolean) _queryExecutor.getProperty(entity,
                  "isParallelOperationsEnabled");
      } catch (Exception e) {
         _logger.error("Can't retrieve 'isParallelOperationsEnabled' property", e);
      }

      return false;
   }

   /**
    * Update host customizations if deferredHostSettings are present in #spec
    *
    * @param hosts
    * @param spec
    */
   private void updateHostCustomizations(ManagedObjectReference[] hosts, RemediationSpec spec) {
      // Applies the deferred settings to the profile's hosts, with validation skipped for the
      // hosts being remediated, then waits for every task that started. Any exception is logged
      // and remediation continues.
      try {
         DeferredHostSettingsSpec deferredSettingsSpec = new DeferredHostSettingsSpec();
         deferredSettingsSpec.skipValidationOnHosts = hosts;

         OperationResult[] hostCustomizationResults =
               _hostCustomizationService.applyDeferredHostSettings(spec.profileReference,
                                                                   deferredSettingsSpec,
                                                                   spec.deferredHostSettings);

         // wait for all tasks to finish
         List<ManagedObjectReference> hostCustomizationTasks = getTasks(hostCustomizationResults);
         // Waiting here ensures the following apply steps see the saved customizations instead of
         // running alongside their updates.
         _taskMonitor.monitorTasks(hostCustomizationTasks);
      } catch (Exception e) {
         // a failure to apply the host customizations does not stop the remediation
         _logger.warn("Exception happens during host remediation: ", e);
      }
   }

   /**
    * Read a map with hosts data model if all hosts satisfy remediation requirement apply host
    * configurations to them.
    *
    * @param hosts
    * @param spec
    * @return
    */
   @SuppressWarnings({ "unchecked" })
   private OperationResult[] checkHostRemediateRequirementsAndRemediate(ManagedObjectReference[] hosts,
                                                                        RemediationSpec spec,
                                                                        ProfileManager profileManager) {
      // read host state and requirements data
      Class<HostRemediateStateDataModel> queryDataModel = HostRemediateStateDataModel.class;
      // Fetches each host's maintenance mode and DRS state, plus the apply spec the server builds
      // from stored customizations; the null second argument asks for no caller-supplied
      // customizations.
      DataFetchCommand fetchService = DataFetchCommandFactory.getDataFetchCommand(_dataService);
      Collection<HostRemediateStateDataModel> hostStatResults =
            fetchService.execute(queryDataModel, hosts);

      ProfileManager.ApplyHostConfigSpec[] applyHostConfigSpecs =
            new ProfileManager.ApplyHostConfigSpec[hostStatResults.size()];
      // read deferred host customizations and create apply config spec
      HostApplyConfigSpecData applyConfigSpecs =
            _hostCustomizationService.readHostApplyConfigSpecs(hosts, null);

      Map<ManagedObjectReference, ProfileManager.ApplyHostConfigSpec> hostApplyConfigMap =
            applyConfigSpecs.hostApplyConfigMap;

      // Any host that fails the pre-check stops the whole batch: a single result carrying
      // pre-check data for every host is returned, and no configuration is applied.
      for (HostRemediateStateDataModel hostState : hostStatResults) {
         ProfileManager.ApplyHostConfigSpec hostApplyConfigSpec = hostApplyConfigMap.get(hostState.provider);

         if (!canStartRemediate(hostState, hostApplyConfigSpec)) {
            OperationResult operationResult =
                  createRemediatePreCheckErrorOpResult(hostStatResults, hostApplyConfigMap);
            return new OperationResult[] { operationResult };
         }
      }
      // When every host passes, all specs in the map go to the server in one call, giving a single
      // result with one task for the batch.
      return applyEntitiesConfiguration(profileManager,
            hostApplyConfigMap.values().toArray(
               new ProfileManager.ApplyHostConfigSpec[hostApplyConfigMap.size()]));
   }

   /**
    * Create an host apply config spec with VIM ExecuteResult object
    *
    * @param hostRef
    * @param executeResult
    * @param remediationRequirements
    * @param rebootHost
    * @return
    */
   private ProfileManager.ApplyHostConfigSpec createApplyConfigSpec(ManagedObjectReference hostRef,
         ExecuteResult executeResult, String[] remediationRequirements, boolean rebootHost) {
      // Copies config spec, status and input requirement from the execution result, and adds the
      // reboot flag and task-list requirements, which may be null for hosts without listed
      // requirements.
      ProfileManager.ApplyHostConfigSpec applyConfigSpec = new ProfileManager.ApplyHostConfigSpec();
      applyConfigSpec.configSpec = executeResult.configSpec;
      applyConfigSpec.host = hostRef;
      applyConfigSpec.status = executeResult.status;
      applyConfigSpec.requireInput = executeResult.requireInput;
      applyConfigSpec.rebootHost = rebootHost;
      applyConfigSpec.taskListRequirement = remediationRequirements;

      return applyConfigSpec;
   }

   /**
    *
    * Create host config specs and apply then to hosts.
    *
    * @param hosts
    * @param spec
    * @param profileManager
    * @return
    */
   private OperationResult[] remediateHosts(ManagedObjectReference[] hosts,
                                            RemediationSpec spec,
                                            ProfileManager profileManager) {
      // Builds one spec per host that has a clean execution result and not needInput, using the
      // same filter as the per-host path, then submits them together. If no host qualifies, an
      // empty array is returned without a server call.
      Map<String, String[]> hostRequirementsMap = createHostRequirementsMap(spec.hostRequirements);
      ArrayList<ProfileManager.ApplyHostConfigSpec> applyConfigSpecs = new ArrayList<>();
      for (ManagedObjectReference host : hosts) {
         String hostRefString = ManagedObjectUtil.morefToString(host);
         ExecuteResultWrapper executeResultWrapper = spec.hostsExecutionResults.get(hostRefString);
         ExecuteResult executeResult = executeResultWrapper == null ? null : executeResultWrapper.getExecuteResult();
         if (executeResult == null) {
            _logger.warn("The execution result could not be found for host: " + host);
         } else if (executeResult.error != null) {
            _logger.warn("Could not execute remediation for host with errors: " + host);
         } else if (ExecuteResult.Status.needInput.toString().equals(executeResult.status)) {
            _logger.warn("Could not execute remediation for host which needs customizations: " + host);
         } else {
            ProfileManager.ApplyHostConfigSpec applyConfigSpec = createApplyConfigSpec(host, executeResult,
                  hostRequirementsMap.get(hostRefString), spec.rebootHosts);
            applyConfigSpecs.add(applyConfigSpec);
         }
      }

      if (applyConfigSpecs.isEmpty()) {
         _logger.warn("Could not execute remediation for provided hosts.");
         return new OperationResult[] {};
      }

      return applyEntitiesConfiguration(profileManager,
            applyConfigSpecs.toArray(new ProfileManager.ApplyHostConfigSpec[applyConfigSpecs.size()]));
   }

   /**
    * Create custom hostPrecheckError on operations which cannot start the remediation
    *
    * @param dataQueryResults
    *           the data from the queries
    * @param hostApplyConfigMap
    *           host apply configurations map
    * @return an operation result with the pre chech error
    */
   private OperationResult
         createRemediatePreCheckErrorOpResult(Collection<HostRemediateStateDataModel> dataQueryResults,
               Map<ManagedObjectReference, ProfileManager.ApplyHostConfigSpec> hostApplyConfigMap) {
      // Collects apply-config data for every host that has a spec and chooses the message: if
      // every queried host had a spec, the general cannot-start text is used; otherwise the
      // pre-check variant. For example, 3 hosts with 2 specs use the pre-check message.
      OperationResult operationResult = new OperationResult();
      List<HostApplyConfigData> hostApplyConfigList = new ArrayList<HostApplyConfigData>();
      for (HostRemediateStateDataModel model : dataQueryResults) {
         ProfileManager.ApplyHostConfigSpec hostApplyConfigSpec = hostApplyConfigMap.get(model.provider);

         if (hostApplyConfigSpec != null) {
            HostApplyConfigData hostApplyConfigData =
                  HostProfileUtils.createHostApplyConfigData(hostApplyConfigSpec);
            hostApplyConfigList.add(hostApplyConfigData);
         }
      }

      // check if all data has been processed
      RemediatePreCheckError error = null;

      if (dataQueryResults.size() == hostApplyConfigList.size()) {
         error =
               new RemediatePreCheckError(
                     Util.getLocalizedString("remediate.hostRemediateCannotStart"));
      } else {
         error =
               new RemediatePreCheckError(
                     Util.getLocalizedString("remediate.hostRemediateCannotStartPreCheckError"));
      }
      // The collected per-host data rides on the error so the caller can show why each host
      // blocked remediation.
      error.hostApplyConfigs =
            hostApplyConfigList.toArray(new HostApplyConfigData[hostApplyConfigList.size()]);
      operationResult.error = error;
      return operationResult;
   }

   /**
    * Checks the hosts state against the apply configs spec to check if remediate operation can be
    * executed.
    *
    * @param hostState
    * @param spec
    * @return true if the remediation can start, false otherwise
    */
   private boolean canStartRemediate(HostRemediateStateDataModel hostState,
         ProfileManager.ApplyHostConfigSpec spec) {
      // Rules in order: no spec or a status other than success blocks; no task-list requirements
      // allows; otherwise the host must be in maintenance mode or in a DRS-enabled cluster with
      // fully automated default behavior. For example, a host with requirements, outside
      // maintenance mode and in a manual DRS cluster is blocked.
      if (spec == null) {
         // Do not start remediate if there is no apply spec for the host
         return false;
      }

      // do not start remediate if host status is not "success"
      if (!ExecuteResult.Status.success.name().equals(spec.getStatus())) {
         return false;
      }

      if (spec.taskListRequirement == null || spec.taskListRequirement.length == 0) {
         return true;
      }

      if (hostState.inMaintenanceMode
            || (hostState.clusterDrsEnabled
                  && DrsConfigInfo.DrsBehavior.fullyAutomated == hostState.defaultDrsBehavior)) {
         return true;
      }

      return false;
   }

   /**
    * Submits all specs in one server call and wraps the returned task in a one-element array; the
    * entity is not set, and a failure becomes that single result's error.
    */
   private OperationResult[] applyEntitiesConfiguration(ProfileManager profileManager,
         ProfileManager.ApplyHostConfigSpec[] applyConfigSpecs) {
      OperationResult operationResult = new OperationResult();
      try {
         operationResult.task = profileManager.applyEntitiesConfiguration(applyConfigSpecs);
      } catch (Exception e) {
         _logger.error("Apply host profile operation in batch failed.", e);
         operationResult.error = MixedUtil.getMethodFault(e);
      }
      OperationResult[] result = new OperationResult[] {operationResult};

      return result;
   }

   public ValidationResult validate(ManagedObjectReference entity,
                                    PreRemediationSpec spec) {
      // Built with the entity, but validationResult below is what is returned.
      OperationResult operationResult = new OperationResult();
      operationResult.entity = entity;

      // The host model supplies the display fields copied below (name, icon, maintenance mode and
      // DRS settings) along with the provider reference used to look up each host's apply spec.
      Class<HostRemediateDataModel> queryDataModel = HostRemediateDataModel.class;
      DataFetchCommand fetchService = DataFetchCommandFactory.getDataFetchCommand(_dataService);
      Collection<HostRemediateDataModel> hostStatResults =
            fetchService.execute(queryDataModel, spec.hosts);

      // Unlike the batch pre-check, the caller's customizations are passed in so the server builds
      // specs from the edited values before they are saved.
      HostApplyConfigSpecData applyConfigSpecs =
            _hostCustomizationService.readHostApplyConfigSpecs(spec.hosts,
                                                               spec.hostCustomizations);
      Map<ManagedObjectReference, ProfileManager.ApplyHostConfigSpec> hostApplyConfigMap =
            applyConfigSpecs.hostApplyConfigMap;

      List<RemediateHostConfigData> remediateHostConfigList =
            new ArrayList<RemediateHostConfigData>();
      for (HostRemediateDataModel hostState : hostStatResults) {
         ProfileManager.ApplyHostConfigSpec hostApplyConfigSpec = hostApplyConfigMap.get(hostState.provider);

         RemediateHostConfigData remediateHostConfigData =
               new RemediateHostConfigData();
         // Hosts without a spec still get an entry, with only host state filled in, so the caller
         // sees every queried host.
         if (hostApplyConfigSpec != null) {
            remediateHostConfigData.hostApplyConfigData =
                  HostProfileUtils.createHostApplyConfigData(hostApplyConfigSpec);;
         }
         remediateHostConfigData.defaultDrsBehavior = hostState.defaultDrsBehavior;
         remediateHostConfigData.clusterDrsEnabled = hostState.clusterDrsEnabled;
         remediateHostConfigData.hostName = hostState.hostName;
         remediateHostConfigData.inMaintenanceMode = hostState.inMaintenanceMode;
         remediateHostConfigData.hostPrimaryIconId = hostState.hostPrimaryIconId;
         remediateHostConfigList.add(remediateHostConfigData);
      }

      ValidationResult validationResult = new ValidationResult();
      validationResult.entity = entity;
      // Fill errors that happened during host profile applying the host customization
      if (applyConfigSpecs.faults.size() > 0) {
         validationResult.error = new CompositeException(applyConfigSpecs.faults);
      }
      validationResult.result =
            remediateHostConfigList.toArray(new RemediateHostConfigData[remediateHostConfigList.size()]);
      return validationResult;
   }
}
