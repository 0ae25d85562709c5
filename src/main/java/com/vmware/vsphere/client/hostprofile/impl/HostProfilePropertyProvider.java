/*
 * Exposes computed properties of host profiles, cluster profiles, hosts and clusters to the data
 * query layer, where each public getter annotated with @type serves as one property for the listed
 * object types. Getters read server data by property name through the injected QueryExecutor (for
 * example "entity", "hostProfileCompliance" and "isBulkAnswerFileEnabled"), or call managed
 * objects and the ProfileManager directly. Server operations that run as tasks, exporting
 * customizations and validating a settings copy, are started and then waited on through the
 * TaskMonitor before their TaskInfo result is read. Edit-privilege checks go through
 * getGrantedPrivileges, which looks at the root folder of the object's server; getOverallSummary,
 * getComponentSummary and the remediation checks depend on it. The injected services are the only
 * state and are set once in the constructor.
 */
package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.vim.profile.Profile;
import com.vmware.vim.binding.vim.profile.host.HostApplyProfile;
import com.vmware.vim.binding.vim.profile.host.HostProfile;
import com.vmware.vim.binding.vim.profile.host.ProfileManager;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.security.LegacyAuthorizationService;
import com.vmware.vise.vim.tasks.TaskMonitor;
import com.vmware.vsphere.client.hostprofile.BoundedPriorityQueue;
import com.vmware.vsphere.client.hostprofile.HostProfileUtils;
import com.vmware.vsphere.client.hostprofile.ProfilePathUtil;
import com.vmware.vsphere.client.hostprofile.cluster.impl.Util;
import com.vmware.vsphere.client.hostprofile.data.CopyHostProfileSettingsDiffData;
import com.vmware.vsphere.client.hostprofile.data.CopyHostProfileSettingsDiffElementData;
import com.vmware.vsphere.client.hostprofile.data.CopyHostProfileSettingsDiffSpec;
import com.vmware.vsphere.client.hostprofile.data.HostProfileComplianceSummaryData;
import com.vmware.vsphere.client.hostprofile.data.ProfileSummaryData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides custom properties for Host Profile
 */
public class HostProfilePropertyProvider implements PropertyProviderBean {

   // regular constants:
   private static final String PROFILE_EDIT_PRIVILIGE = "Profile.Edit"; //$NON-NLS-1$

   // Status of a successfully validated composition result element
   private static final String VALIDATE_COMPOSITION_DIFF_STATUS_SUCCESS =
      "success"; //$NON-NLS-1$

   /**
    * Shared class logger, written to when the applied profile data can't be loaded and when there
    * are no entities to export customizations from.
    */
   private static final Log _logger = LogFactory
      .getLog(HostProfilePropertyProvider.class);

   /**
    * Reads the privileges granted on a set of objects; here it is only ever asked about a server's
    * root folder.
    */
   private final LegacyAuthorizationService _authorizationService;
   /**
    * Blocks until a server task finishes and hands back its TaskInfo; used by the customization
    * export and the copy-settings validation.
    */
   private TaskMonitor _taskMonitor;
   /**
    * Reads named properties of one or many objects, and objects related to them, through the data
    * query layer.
    */
   private final QueryExecutor _queryExecutor;

   /**
    * Only stores the three collaborators; nothing is queried until a property getter runs.
    */
   public HostProfilePropertyProvider(QueryExecutor queryExecutor,
         TaskMonitor taskMonitor,
         LegacyAuthorizationService authorizationService) {
      _queryExecutor = queryExecutor;
      _authorizationService = authorizationService;
      _taskMonitor = taskMonitor;

   }

   /**
    * Gets the overall Host Profile summary. This property returns localized
    * strings
    */
   @type("HostProfile,ClusterProfile")
   public Profile.Description getOverallSummary(
         ManagedObjectReference profileRef) throws Exception {
      // Both annotated types are handled through the common Profile view, so the same code serves
      // host and cluster profiles.
      Profile hostProfile = (Profile) ManagedObjectUtil.getManagedObject(profileRef);
      Profile.Description description = null;

      // On VC 6.5 or later with the edit privilege the description is read
      // from the profile config, otherwise it is retrieved from the server
      if (HostProfileUtils.isVc65OrLater(profileRef)
            && hasProfilePrivilege(PROFILE_EDIT_PRIVILIGE, profileRef)) {
         // The config is cast through Object to HostProfile.ConfigInfo so that its description
         // field can be read.
         HostProfile.ConfigInfo configInfo =
               (HostProfile.ConfigInfo) (Object) hostProfile.getConfig();
         description = configInfo.description;
      } else {
         description = hostProfile.retrieveDescription();
      }
      // A missing description or one without sections gives null, which getComponentSummary turns
      // into an empty array.
      if (description == null || description.section == null) {
         return null;
      }

      // Get localized section description from section key - to be used for
      // showing the section in the profile summary
      String messageCatalogKeySuffix = ".label"; //$NON-NLS-1$

      // Labels are written into the returned sections in place; the key is the section's prefix
      // plus ".label", so a prefix of "network" looks up "network.label" with the section's own
      // message arguments.
      for (Profile.Description.Section section : description.section) {
         String localizedDescription = LocalizationUtil.getLocalizedMessage(
               section.description.messageCatalogKeyPrefix
                     + messageCatalogKeySuffix,
               section.description.messageArg);

         section.description.label = localizedDescription;
      }
      return description;
   }

   /**
    * Returns an array of privileges granted on the root folder of the server
    * the given object belongs to.
    *
    * @return Array of string which contain all granted privileges.
    */
   @type("HostProfile")
   public String[] getGrantedPrivileges(ManagedObjectReference mor)
         throws Exception {
      // Only the server GUID of the passed reference is used, so every object on the same server
      // gets the same answer.
      VcService service = VimSessionUtil.getService(mor.getServerGuid());
      ManagedObjectReference rootFolderRef =
            service.getServiceContent().getRootFolder();
      // A single reference is passed, so the first returned entry, when present, holds the root
      // folder's privileges as a String array; no entries gives null.
      PropertyValue[] privilegeData =
            _authorizationService
                  .getPrivileges(new ManagedObjectReference[] { rootFolderRef });

      return privilegeData != null && privilegeData.length > 0
            ? (String[]) privilegeData[0].value : null;
   }

   /**
    * Returns the compliance counts of the hosts attached to the profile
    */
   @type("HostProfile")
   public HostProfileComplianceSummaryData getHostComplianceSummary(
         ManagedObjectReference profileRef) throws Exception {
      // All counters start at zero, and this object is returned unchanged when nothing is
      // attached.
      HostProfileComplianceSummaryData result =
            new HostProfileComplianceSummaryData();
      // The attached entities can include clusters as well as hosts; they are filtered by type
      // below.
      ManagedObjectReference[] entitiesRef =
            (ManagedObjectReference[]) _queryExecutor.getProperty(profileRef,
                  "entity"); //$NON-NLS-1$

      if (entitiesRef == null || entitiesRef.length == 0) {
         return result;
      }

      // One batched query covers all entities, and each returned value names its entity in
      // resourceObject, so the loop doesn't depend on the order of results.
      PropertyValue[] complianceValues =
            _queryExecutor.getProperty(entitiesRef,
                  "hostProfileCompliance"); //$NON-NLS-1$

      for (PropertyValue complianceProperty : complianceValues) {
         ManagedObjectReference entityRef =
               (ManagedObjectReference) complianceProperty.resourceObject;
         // Only hosts are counted; the type name is compared with "HostSystem".
         if (HostSystem.class.getSimpleName().equals(entityRef.getType())) {
            ComplianceResult complianceResult =
                  (ComplianceResult) complianceProperty.value;
            // A null status stays null and lands in the unknown bucket, while a non-null string is
            // turned into the enum with valueOf, which throws if the name doesn't match a
            // constant.
            ComplianceResult.Status complianceStatus = null;
            if (complianceResult.complianceStatus != null) {
               complianceStatus =
                     ComplianceResult.Status.valueOf(complianceResult.complianceStatus);
            }

            // Each host adds one to the attached count and one to exactly one bucket, so attached
            // equals compliant plus non-compliant plus unknown; three hosts with compliant,
            // nonCompliant and null status give 3, 1, 1 and 1.
            result.attachedHostCount++;

            if (ComplianceResult.Status.compliant.equals(complianceStatus)) {
               result.compliantHostCount++;
            } else if (ComplianceResult.Status.nonCompliant.equals(complianceStatus)) {
               result.nonCompliantHostCount++;
            } else {
               result.unknownCompliantHostCount++;
            }
         }
      }

      return result;
   }

   /**
    * Returns host that are non-compliant with the specific profile, bounded
    * to lastModified results
    */
   @type("HostProfile")
   public ComplianceResult[] getNonCompliantHostsResult(
         ManagedObjectReference profileRef, final int lastModified)
         throws Exception {
      // Same entity lookup as the summary, but an empty array is returned here instead of null.
      ManagedObjectReference[] entitiesRef =
            (ManagedObjectReference[]) _queryExecutor.getProperty(profileRef,
                  "entity"); //$NON-NLS-1$

      if (entitiesRef == null || entitiesRef.length == 0) {
         return new ComplianceResult[0];
      }

      PropertyValue[] complianceValues =
            _queryExecutor.getProperty(entitiesRef,
                  "hostProfileCompliance"); //$NON-NLS-1$

      // lastModified is used as the queue's capacity, and entries are ordered by check time; which
      // entries stay once the queue is full, and the order pollAll returns them in, are decided by
      // BoundedPriorityQueue.
      BoundedPriorityQueue<ComplianceResult> queue =
            new BoundedPriorityQueue<ComplianceResult>(
                  lastModified,
                  new Comparator<ComplianceResult>() {

                     @Override
                     public int compare(ComplianceResult r1,
                           ComplianceResult r2) {
                        // Orders by checkTime in the natural order of that field.
                        return r1.checkTime.compareTo(r2.checkTime);
                     }
                  });
      for (PropertyValue complianceProperty : complianceValues) {
         ManagedObjectReference entityRef =
               (ManagedObjectReference) complianceProperty.resourceObject;
         if (HostSystem.class.getSimpleName().equals(entityRef.getType())) {
            ComplianceResult complianceResult =
                  (ComplianceResult) complianceProperty.value;
            ComplianceResult.Status complianceStatus = null;
            if (complianceResult.complianceStatus != null) {
               complianceStatus =
                     ComplianceResult.Status.valueOf(complianceResult.complianceStatus);
            }

            // Only non-compliant hosts are offered, so compliant hosts and those with unknown
            // status never use queue space.
            if (ComplianceResult.Status.nonCompliant.equals(complianceStatus)) {
               queue.offer(complianceResult);
            }
         }
      }
      // The empty array only supplies the element type of the returned array.
      ComplianceResult[] result =
            queue.pollAll(new ComplianceResult[] {});
      return result;
   }

   /**
    * Reads the host's "cluster" property and searches the attached entities for it; a host with no
    * cluster gives false, and each call costs one query.
    */
   private boolean isParentAttached(ManagedObjectReference[] entities,
         ManagedObjectReference hostEntity) throws Exception {
      ManagedObjectReference parent =
            (ManagedObjectReference) this._queryExecutor.getProperty(
                  hostEntity, "cluster"); //$NON-NLS-1$
      boolean parentAttached = false;
      if (parent != null) {
         for (ManagedObjectReference mor : entities) {
            if (parent.equals(mor)) {
               parentAttached = true;
               break;
            }
         }
      }

      return parentAttached;
   }

   /**
    * Gets the list of detachable entities.
    *
    * Non-host entities attached to the profile are always detachable. A host
    * is detachable only if its cluster is not attached to the profile.
    */
   @type("HostProfile")
   public ManagedObjectReference[] getDetachableEntity(
         ManagedObjectReference profileRef) throws Exception {

      // A null entity list gives an empty array rather than null.
      ManagedObjectReference[] entities =
            (ManagedObjectReference[]) this._queryExecutor.getProperty(
                  profileRef, "entity"); //$NON-NLS-1$
      Collection<ManagedObjectReference> detachableEntities =
            new ArrayList<ManagedObjectReference>();
      if (entities != null) {
         for (ManagedObjectReference entity : entities) {
            // Non-host entities are always added; a host is added only when its cluster isn't
            // attached too. For entities {clusterA, host1 in clusterA, host2 in clusterB} the
            // result is {clusterA, host2}.
            if (!entity.getType().equals(HostSystem.class.getSimpleName())) {
               detachableEntities.add(entity);
            } else if (!isParentAttached(entities, entity)) {
               detachableEntities.add(entity);
            }
         }
      }

      // The list is copied into a presized array, keeping the order of the entity property.
      return detachableEntities.toArray(
            new ManagedObjectReference[detachableEntities.size()]);
   }

   /**
    * Gets list of component summaries for the given Host Profile
    */
   @type("HostProfile")
   public ProfileSummaryData[] getComponentSummary(
         ManagedObjectReference profileRef) throws Exception {
      // Collects one row per section message, in section order.
      ArrayList<ProfileSummaryData> aList = new ArrayList<ProfileSummaryData>();
      // A null reference gives an empty array without any server call.
      if (profileRef == null) {
         return new ProfileSummaryData[0];
      }

      // Reuses getOverallSummary, so the same version and privilege rules choose where the
      // description comes from; a non-null result always has a non-null section array.
      Profile.Description description = getOverallSummary(profileRef);
      if (description == null) {
         return new ProfileSummaryData[0];
      }

      // Get localized section description from section key - to be used for
      // showing the section in the profile summary
      String messageCatalogKeySuffix = ".label"; //$NON-NLS-1$

      // A section adds one row for each of its messages, so a section with no messages adds no
      // rows. The section label is looked up again for each row with the same ".label" key used by
      // getOverallSummary.
      for (Profile.Description.Section section : description.section) {
         for (LocalizableMessage message : section.message) {
            String strSection = LocalizationUtil.getLocalizedMessage(
                  section.description.messageCatalogKeyPrefix
                        + messageCatalogKeySuffix,
                  section.description.messageArg);
            String strMessage = LocalizationUtil
                  .getLocalizedMessage(message.getKey(), message.getArg());
            aList.add(new ProfileSummaryData(strSection, strMessage));
         }
      }

      // Presized array so toArray fills it and returns it as-is.
      ProfileSummaryData[] result = new ProfileSummaryData[aList.size()];
      return aList.toArray(result);

   }

   /**
    * Returns the profile wrapper data of the given Host Profile
    */
   @type("HostProfile")
   public OperationResult getHostApplyProfileData(
         ManagedObjectReference profileRef) {
      // Failures are reported in result.error rather than thrown; in that case result.result stays
      // unset.
      OperationResult result = new OperationResult();

      try {
         // All four metadata kinds are requested because the wrapper builder below takes all four.
         ProfileManager.HostProfileMetadata hostProfileMeta =
               HostProfileUtils.getHostProfileMetadata(profileRef,
                     ProfileManager.MetadataTypes.profile,
                     ProfileManager.MetadataTypes.policy,
                     ProfileManager.MetadataTypes.category,
                     ProfileManager.MetadataTypes.component);

         // The profile reference and its metadata are turned into a wrapper tree, which becomes
         // the operation's result.
         result.result = ProfilePathUtil.buildProfileWrapper(profileRef,
               hostProfileMeta.profileMetadata, hostProfileMeta.policyMetadata,
               hostProfileMeta.profileCategoryMetadata,
               hostProfileMeta.profileComponentMetadata);

      } catch (Exception e) {
         // The caught exception is turned into a method fault for the client and also logged with
         // its stack trace.
         result.error = MixedUtil.getMethodFault(e);
         _logger.error("Error while retrieving HostApplyProfileData", e); //$NON-NLS-1$
      }

      return result;
   }

   /**
    * Returns the host customizations in a comma separated value
    */
   @type("HostProfile,HostSystem,ClusterComputeResource")
   public String getHostCustomizationsExportData(
         ManagedObjectReference entity) throws Exception {
      // A host profile exports for its attached hosts; a host or cluster exports for itself alone.
      ManagedObjectReference[] entities = null;
      if (ManagedObjectUtil.isOfType(entity, HostProfile.class)) {
         entities = getAttachedHosts(entity);
      } else {
         entities = new ManagedObjectReference[] { entity };
      }
      // Reached when a profile has no attached hosts, because getAttachedHosts returns null then.
      if (entities == null || entities.length == 0) {
         _logger.error(
               "There are no entities from which to export host customizations."); //$NON-NLS-1$
         return null;
      }
      // The profile manager belongs to the entity's own server.
      ProfileManager profileManager =
            HostProfileUtils.getProfileManager(entity.getServerGuid());
      // The export is requested in "csv" format as a server task, and the call below blocks until
      // that task finishes.
      ManagedObjectReference taskRef =
            profileManager.exportCustomizations(entities, "csv"); // $NON-NLS-1$
      TaskInfo taskInfo = _taskMonitor.monitorTask(taskRef);
      // A task error is rethrown as the fault the server reported.
      if (taskInfo.error != null) {
         throw taskInfo.error;
      }
      ProfileManager.CustomizationData taskResult =
            (ProfileManager.CustomizationData) taskInfo.result;
      ProfileManager.FormattedCustomizations customizations = null;
      if (taskResult != null && taskResult.entityCustomizations != null
            && taskResult.entityCustomizations.length > 0) {
         // Only the first element of entityCustomizations is read, as formatted text.
         customizations =
               (ProfileManager.FormattedCustomizations) taskResult.entityCustomizations[0];
      }
      return customizations != null ? customizations.formattedCustomizations
            : null;
   }

   /**
    * Returns the HostSystem entities attached to the profile, or null rather than an empty array
    * when there are none, so callers check for both.
    */
   private ManagedObjectReference[] getAttachedHosts(
         ManagedObjectReference profileRef) throws Exception {
      ManagedObjectReference[] entitiesRef =
            (ManagedObjectReference[]) _queryExecutor.getProperty(profileRef,
                  "entity"); //$NON-NLS-1$

      if (entitiesRef == null || entitiesRef.length == 0) {
         return null;
      }
      ArrayList<ManagedObjectReference> hostMors = null;
      if (entitiesRef != null || entitiesRef.length > 0) {
         hostMors = new ArrayList<ManagedObjectReference>();
         for (ManagedObjectReference entity : entitiesRef) {
            // The type test uses isOfType, so clusters and other attached entities are dropped.
            if (ManagedObjectUtil.isOfType(entity, HostSystem.class)) {
               hostMors.add(entity);
            }
         }
      }

      // A profile attached only to clusters also ends up here with null.
      return hostMors != null && !hostMors.isEmpty()
            ? hostMors
                  .toArray(new ManagedObjectReference[hostMors.size()])
            : null;
   }

   /**
    * Check if host customizations export is available for the specified entity
    */
   @type("HostProfile,HostSystem,ClusterComputeResource")
   public boolean getExportHostCustomizationsAvailable(
         ManagedObjectReference entity) throws Exception {
      // Check if bulk answer file is enabled
      Boolean isBulkAnswerFileEnabled =
            (Boolean) _queryExecutor.getProperty(entity,
                  "isBulkAnswerFileEnabled"); // $NON-NLS-1$
      // When bulk answer files are disabled, no entity type can export.
      if (!isBulkAnswerFileEnabled) {
         return false;
      }
      // A host profile needs at least one attached host, and a cluster needs at least one host,
      // found by querying its "host" relation for names; a single host only has to pass the bulk
      // answer file check.
      if (ManagedObjectUtil.isOfType(entity, HostProfile.class)) {
         ManagedObjectReference[] entities = getAttachedHosts(entity);
         return entities == null || entities.length == 0 ? false : true;

      } else if (ManagedObjectUtil.isOfType(entity,
            ClusterComputeResource.class)) {
         // check if there is any host in the cluster
         PropertyValue[] pv = _queryExecutor.getPropertiesForRelatedObjects(
               entity, "host", HostSystem.class.getSimpleName(), new String[] { "name" }); //$NON-NLS-1$ //$NON-NLS-2$
         return pv == null || pv.length == 0 ? false : true;
      }

      return true;
   }

   /**
    * Returns a Host Profile serialized to a string
    */
   @type("HostProfile")
   public String getHostProfileExportData(ManagedObjectReference profileRef)
         throws Exception {
      // The export is a direct synchronous call on the profile object and returns its serialized
      // text unchanged.
      HostProfile profile =
            (HostProfile) ManagedObjectUtil.getManagedObject(profileRef);
      String serializedProfile = profile.exportProfile();
      return serializedProfile;
   }

   /**
    * Returns true if host customizations are editable. They are editable when
    * bulk answer files are enabled and the entity can be remediated.
    */
   @type("HostProfile,HostSystem,ClusterComputeResource")
   public boolean getCanEditHostCustomizations(
         ManagedObjectReference entity) throws Exception {
      // Check if bulk answer file is enabled
      Boolean isBulkAnswerFileEnabled =
            (Boolean) _queryExecutor.getProperty(entity,
                  "isBulkAnswerFileEnabled"); // $NON-NLS-1$
      // Editing needs both bulk answer files and the remediation conditions in getCanRemediate.
      if (!isBulkAnswerFileEnabled) {
         return false;
      }
      return getCanRemediate(entity);
   }

   /**
    * A host profile can be remediated when it has an attached host. A host or cluster needs an
    * associated host profile and the edit privilege, and a cluster must also contain at least one
    * host.
    */
   @type("HostProfile,HostSystem,ClusterComputeResource")
   public boolean getCanRemediate(
         ManagedObjectReference entity) throws Exception {
      // The profile manager is only used in the host and cluster branch below.
      ProfileManager profileManager =
            HostProfileUtils.getProfileManager(entity.getServerGuid());
      if (ManagedObjectUtil.isOfType(entity, HostProfile.class)) {
         ManagedObjectReference[] entities = getAttachedHosts(entity);
         return entities == null || entities.length == 0 ? false : true;
      } else {
         // Only the first HostProfile among the associated profiles is checked for privileges.
         ManagedObjectReference assosseatedProfile =
               getAssociatedHostProfile(profileManager,
               entity);
         // host or cluster not attached to host profile fail fast!
         if (assosseatedProfile == null
               || !hasProfilePrivilege(PROFILE_EDIT_PRIVILIGE,
                     assosseatedProfile)) {
            return false;
         }
         if (ManagedObjectUtil.isOfType(entity, ClusterComputeResource.class)) {
            // check if there is any host in the cluster
            PropertyValue[] pv = _queryExecutor.getPropertiesForRelatedObjects(
                  entity, "host", HostSystem.class.getSimpleName(), new String[] { "name" }); //$NON-NLS-1$ //$NON-NLS-2$
            return pv == null || pv.length == 0 ? false : true;
         }
      }
      return true;
   }

   /**
    * Scans the profiles associated with the entity and returns the first one whose type is
    * HostProfile, skipping other profile types; returns null when none match or the server returns
    * null.
    */
   private ManagedObjectReference getAssociatedHostProfile(
         ProfileManager profileManager, ManagedObjectReference host)
               throws Exception {
      ManagedObjectReference[] profiles =
            profileManager.findAssociatedProfile(host);
      if (profiles != null) {
         for (ManagedObjectReference profile : profiles) {
            if (profile.getType()
                  .equals(HostProfile.class.getSimpleName())) {
               return profile;
            }
         }
      }
      return null;
   }

   /**
    * Compares exact strings against the privileges granted on the server's root folder; the
    * profile reference only chooses which server is asked.
    */
   private Boolean hasProfilePrivilege(String priviliage,
         ManagedObjectReference hostProfile) throws Exception {
      String[] grantedPrivileges = getGrantedPrivileges(hostProfile);
      if (grantedPrivileges == null) {
         return false;
      }

      for (String grantedPrivilege : grantedPrivileges) {
         if (grantedPrivilege.equals(priviliage)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Validates copying the given settings from the source Host Profile to the
    * target Host Profiles and returns the resulting differences and errors.
    */
   @type("HostProfile")
   public CopyHostProfileSettingsDiffData getCopyHostProfileSettingsDiff(
         ManagedObjectReference sourceHostProfileRef,
         CopyHostProfileSettingsDiffSpec spec)
               throws Exception {
		// The checks run in this order, and each failure throws IllegalArgumentException with its
		// own localized message before any server call is made.
		if (sourceHostProfileRef == null) {
			throw new IllegalArgumentException(
					Util
							.getLocalizedString("copyHostProfileSettingsDiff.emptySourceHostProfile")); //$NON-NLS-1$
		}
		if (spec == null) {
			throw new IllegalArgumentException(
					Util
							.getLocalizedString("copyHostProfileSettingsDiff.emptySpec")); //$NON-NLS-1$
		}
		if (spec.targetHostProfilesRefs == null
				|| spec.targetHostProfilesRefs.size() == 0) {
			throw new IllegalArgumentException(
					Util
							.getLocalizedString("copyHostProfileSettingsDiff.emptyTargetHostProfiles")); //$NON-NLS-1$
		}

		if (spec.sourceProfileWrapper == null) {
			throw new IllegalArgumentException(
					Util
							.getLocalizedString("copyHostProfileSettingsDiff.emptyCopySettingsObject")); //$NON-NLS-1$
		}

		// Prepare the merge flags on the source wrapper
		ProfileWrapperUtil.patchHostApplyProfileWrapperToBeMerged(
				spec.sourceProfileWrapper, false);

		// The profile manager comes from the source profile's server, and the targets are sent to
		// that same manager.
		ProfileManager profileManager = HostProfileUtils
				.getProfileManager(sourceHostProfileRef.getServerGuid());

		// Unwrap the source profile before sending it to the server
		HostApplyProfile applyProfile = Unwrapper
				.unwrap(spec.sourceProfileWrapper);

		// Now, ask the server:
		ManagedObjectReference validationTask = profileManager
				.validateComposition(
						sourceHostProfileRef,
						spec.targetHostProfilesRefs
								.toArray(new ManagedObjectReference[0]),
						applyProfile, null, null, null,
						spec.returnOnlyErrors);
		// Wait until the task completes:
		TaskInfo validationTaskInfo = _taskMonitor.monitorTask(validationTask);
		// The completed task's result is read as the composition validation result.
		ProfileManager.CompositionValidationResult validationResult = (ProfileManager.CompositionValidationResult) validationTaskInfo.result;

		// Build the resulting diff data
		CopyHostProfileSettingsDiffData resultDiff = new CopyHostProfileSettingsDiffData();
		// Both lists are created up front, so callers get empty lists rather than null when there
		// are no errors or results.
		resultDiff.errorMessages = new ArrayList<String>();
		resultDiff.elements = new ArrayList<CopyHostProfileSettingsDiffElementData>();

		// Errors not tied to a single target are localized into the top-level list.
		if (validationResult.errors != null) {
			for (LocalizableMessage error : validationResult.errors) {
				String errorMessage = HostProfileUtils
						.getLocalizedMessage(error);
				resultDiff.errorMessages.add(errorMessage);
			}
		}

		// The source and target Host Profiles metadata is needed to build the
		// diff wrappers; it is only loaded when not returning errors only
		Map<ManagedObjectReference, ProfileManager.HostProfileMetadata> hostProfilesMeta = new HashMap<ManagedObjectReference, ProfileManager.HostProfileMetadata>();
		// Metadata for the source and all targets is fetched in one batch and keyed by reference.
		// With returnOnlyErrors the map stays empty and the lookups below give null, but those
		// values are only used inside the same not-returnOnlyErrors branch.
		if (!spec.returnOnlyErrors) {
			List<ManagedObjectReference> hostProfilesRefs = new ArrayList<ManagedObjectReference>();
			hostProfilesRefs.add(sourceHostProfileRef);
			hostProfilesRefs.addAll(spec.targetHostProfilesRefs);
			hostProfilesMeta = HostProfileUtils.getHostProfilesMetadata(
					hostProfilesRefs.toArray(new ManagedObjectReference[0]),
					ProfileManager.MetadataTypes.profile,
					ProfileManager.MetadataTypes.policy,
					ProfileManager.MetadataTypes.category,
					ProfileManager.MetadataTypes.component);
		}
		// Source Host Profile metadata
		ProfileManager.HostProfileMetadata sourceHostProfileMeta = hostProfilesMeta
				.get(sourceHostProfileRef);

		// One diff element is built for each result element the server returns, in the order
		// returned.
		if (validationResult.results != null) {
			for (ProfileManager.CompositionValidationResult.ResultElement validationResultElement : validationResult.results) {
				// Each element starts unsuccessful with an empty error list and is marked
				// successful only on the exact status "success".
				CopyHostProfileSettingsDiffElementData resultDiffElement = new CopyHostProfileSettingsDiffElementData();
				resultDiffElement.errorMessages = new ArrayList<String>();
				resultDiffElement.isSuccessful = false;
				// References:
				resultDiffElement.targetProfileRef = validationResultElement.target;
				// Further checks: if messages are set, an error occurred:
				if (validationResultElement.errors != null) {
					for (LocalizableMessage error : validationResultElement.errors) {
						String errorMessage = HostProfileUtils
								.getLocalizedMessage(error);
						resultDiffElement.errorMessages.add(errorMessage);
					}
				}
				// If status is "success" notify the user the operation was
                // successful:
				if (VALIDATE_COMPOSITION_DIFF_STATUS_SUCCESS
						.equals(validationResultElement.status)) {
					// Success is set from the status alone, so an element can be successful and
					// still carry error messages.
					resultDiffElement.isSuccessful = true;
				}

				// Target host profile metadata:
				ProfileManager.HostProfileMetadata targetHostProfileMeta = hostProfilesMeta
						.get(validationResultElement.target);

				// The source diff and the items to be added are built with the source profile's
				// metadata, while the target diff uses the metadata of the target it belongs to;
				// each built wrapper is then patched with the flag set to true, whereas the
				// incoming source wrapper was patched with false.
				if (!spec.returnOnlyErrors) {
					if (validationResultElement.sourceDiffForToBeMerged != null) {
						resultDiffElement.sourceDiff = ProfilePathUtil
								.buildProfileWrapper(
										validationResultElement.sourceDiffForToBeMerged,
										sourceHostProfileMeta.profileMetadata,
										sourceHostProfileMeta.policyMetadata,
										sourceHostProfileMeta.profileCategoryMetadata,
										sourceHostProfileMeta.profileComponentMetadata);
						ProfileWrapperUtil
								.patchHostApplyProfileWrapperToBeMerged(
										resultDiffElement.sourceDiff, true);
					}
					if (validationResultElement.targetDiffForToBeMerged != null) {
						resultDiffElement.targetDiff = ProfilePathUtil
								.buildProfileWrapper(
										validationResultElement.targetDiffForToBeMerged,
										targetHostProfileMeta.profileMetadata,
										targetHostProfileMeta.policyMetadata,
										targetHostProfileMeta.profileCategoryMetadata,
										targetHostProfileMeta.profileComponentMetadata);
						ProfileWrapperUtil
								.patchHostApplyProfileWrapperToBeMerged(
										resultDiffElement.targetDiff, true);
					}
					if (validationResultElement.toBeAdded != null) {
						resultDiffElement.toBeAdded = ProfilePathUtil
								.buildProfileWrapper(
										validationResultElement.toBeAdded,
										sourceHostProfileMeta.profileMetadata,
										sourceHostProfileMeta.policyMetadata,
										sourceHostProfileMeta.profileCategoryMetadata,
										sourceHostProfileMeta.profileComponentMetadata);
						ProfileWrapperUtil
								.patchHostApplyProfileWrapperToBeMerged(
										resultDiffElement.toBeAdded, true);
					}
				}

				// Done with this result element. Add it:
				resultDiff.elements.add(resultDiffElement);

			}
		}

		// Top-level errors and per-target elements are returned together; no task error is raised
		// from here.
		return resultDiff;
   }
}
