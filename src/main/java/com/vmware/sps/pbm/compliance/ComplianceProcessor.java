/*
 * Decides whether a virtual machine or virtual disk meets the storage requirements in its
 * associated profiles. Dependencies arrive through setters and must all be set before any public
 * method runs, or the calls fail with NullPointerException. Profile ids and contents come from the
 * PBM profile manager through blocking futures, and any failure there is logged and turned into a
 * null result. getProfileFilterResult maps the entity to its storage container and that
 * container's vendor namespaces, then splits profile sub-profiles into kept and filtered-out sets.
 * The legacy system-label check and the tag check return the compliant or nonCompliant string, or
 * null when the capability is not of their kind.
 */
package com.vmware.sps.pbm.compliance;

import com.vmware.sps.InventoryService;
import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.sps.pbm.PBMService;
import com.vmware.sps.pbm.TagInformation;
import com.vmware.sps.pbm.TagService;
import com.vmware.sps.pbm.util.PBMUtil;
import com.vmware.sps.pbm.util.ProfileFilterResult;
import com.vmware.sps.util.SpsConfiguration;
import com.vmware.vim.binding.impl.pbm.capability.CapabilityInstanceImpl;
import com.vmware.vim.binding.impl.sps.profile.VirtualMachineDiskImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.ServerObjectRef.ObjectType;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.capability.ConstraintInstance;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult.ComplianceStatus;
import com.vmware.vim.binding.pbm.compliance.PolicyStatus;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile.ProfileCategoryEnum;
import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints;
import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints.SubProfile;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ComplianceProcessor {

   private static Log _logger = LogFactory.getLog(ComplianceProcessor.class);

   /**
    * COMPLIANT and NON_COMPLIANT hold the enum's string forms, because the check methods return
    * plain strings rather than ComplianceStatus values.
    */
   private static final String COMPLIANT = ComplianceStatus.compliant.toString();

   private static final String NON_COMPLIANT = ComplianceStatus.nonCompliant.toString();

   /**
    * Supplies the ProfileManager for every profile query here and is also passed to
    * PBMUtil.getProfile in validateProfile.
    */
   private PBMService _pbmService;

   private AdapterServer _adapterServer;

   /**
    * Answers container-id, vendor-namespace, datastore and system-label lookups, all keyed by a
    * ManagedObjectReference that this class builds from a ServerObjectRef.
    */
   private InventoryService _inventoryService;

   /**
    * Used only by queryDatastoreTag, to read the tags attached to a datastore URN.
    */
   private TagService _tagService;

   /**
    * The constructor sets nothing, so the four setters below must run before use.
    */
   public ComplianceProcessor() {
   }

   public void setTagService(TagService tagService) {
      this._tagService = tagService;
   }

   public void setInventoryService(InventoryService inventoryService) {
      this._inventoryService = inventoryService;
   }

   public void setPbmService(PBMService pbmService) {
      this._pbmService = pbmService;
   }

   public void setAdapterServer(AdapterServer server) {
      this._adapterServer = server;
   }

   /**
    * Returns the filter result of the last capability-based requirement profile in the loop,
    * because each pass overwrites result. It returns null when no profile is associated, when
    * every profile is skipped, or when a QsQueryException is thrown before any assignment.
    */
   public ProfileFilterResult getProfileFilterResult(ServerObjectRef entityRef) {

      ProfileFilterResult result = null;
      try {


         // Null here covers both "no association" and a failed blocking query, since the helper
         // turns failures into null.
         Profile[] profiles = retrieveAssciatedProfileContent(entityRef);
         if (profiles == null || profiles.length == 0) {
            _logger.debug("No profiles associated for entity " + entityRef.getKey());
            return null;
         }

         // The inventory lookup takes a VM reference, so a disk id is split into its owning VM and
         // the disk key, while other object types pass through with diskKey left null.
         ManagedObjectReference qsEntityRef = new ManagedObjectReference();
         String diskKey = null;

         if( entityRef.getObjectType().equals(ObjectType.virtualDiskId.toString())) {
            KeyValue vmDiskObject = PBMUtil.parseVirtualDiskKey(entityRef.getKey());
            qsEntityRef.setType(ObjectType.virtualMachine.toString());
            qsEntityRef.setValue(vmDiskObject.getKey());
            diskKey = vmDiskObject.getValue();
         }
         else {
            qsEntityRef.setType(entityRef.getObjectType());
            qsEntityRef.setValue(entityRef.getKey());
         }

         // A non-null container id is expected here, because the next line calls startsWith on it
         // without a null check.
         String containerId = _inventoryService.queryContainerId(qsEntityRef, diskKey);

         // Strips the prefix through the first colon. For example "vsan:1234" has its colon at
         // index 4, so substring(5) gives "1234"; with no colon indexOf returns -1 and
         // substring(0) keeps the whole string.
         if (containerId.startsWith("VSAN") || containerId.startsWith("vsan")) {
            containerId = containerId.substring(containerId.indexOf(":") + 1, containerId.length());
         }

         // The container's vendor namespaces act as the allow list that
         // filterConstraintsWithNamespace matches capability namespaces against.
         String[] vendorNamespace = _inventoryService.getVendorNameSpace(containerId);

         // Profiles that are not capability-based, or whose category is not REQUIREMENT, are
         // logged and skipped without ending the loop.
         for (Profile p : profiles) {
            if (!(p instanceof CapabilityBasedProfile)) {
               _logger.error("Invalid profile retrieved during processSubProfile: " + p.getName());
               continue;
            }

            CapabilityBasedProfile capProfile = (CapabilityBasedProfile)p;

            if (!capProfile.getProfileCategory().equals(ProfileCategoryEnum.REQUIREMENT.toString())) {
               _logger.error("Invalid requirment type during processSubProfile "
                     + capProfile.getResourceType());
               continue;
            }

            CapabilityConstraints constraints = capProfile.getConstraints();

            result = filterConstraintsWithNamespace(constraints, vendorNamespace);

         }
      } catch (QsQueryException e) {
         _logger.error("Exception occured while query container id for vm : " + entityRef.toString());
      }

      return result;
   }

   /**
    * Keeps a sub-profile when at least one of its capabilities has a namespace equal to one of the
    * vendor namespaces, and filters it out otherwise. For example, with namespaces {"A"}, a
    * sub-profile holding capabilities in "B" and "A" is kept, while one holding only "B" is
    * filtered out. Null or empty sub-profiles yield two empty arrays, and vendorNamespace must be
    * non-null whenever a capability array is present.
    */
   private static ProfileFilterResult filterConstraintsWithNamespace(
         CapabilityConstraints constraints, String[] vendorNamespace) {
      List<SubProfile> filterOutProfileList = new ArrayList<SubProfileCapabilityConstraints.SubProfile>();
      SubProfile[] subProfiles = PBMUtil.extractSubProfiles(constraints);
      // Kept sub-profiles go into a HashSet, so their output order is not preserved and equal
      // entries collapse. The filtered-out list keeps input order and any duplicates.
      Set<SubProfile> subProfileSet = new HashSet<SubProfileCapabilityConstraints.SubProfile>();
      if (subProfiles != null && subProfiles.length > 0) {
         for (SubProfile subProfile : subProfiles) {
            CapabilityInstance[] capInstances = subProfile.getCapability();

            // A sub-profile with no capability array has nothing that could match, so it counts as
            // filtered out.
            if(capInstances == null) {
               filterOutProfileList.add(subProfile);
               continue;
            }

            // Only the size of this set matters to the decision below: a non-empty set means the
            // sub-profile matched at least once.
            Set<CapabilityInstance> caps = new HashSet<CapabilityInstance>();

            for (CapabilityInstance capInstance : capInstances) {
               String capNameSpace = capInstance.getId().getNamespace();
               for (String outerNameSpace : vendorNamespace) {
                  if (capNameSpace.equals(outerNameSpace)) {
                     caps.add(capInstance);
                     // break stops after the first matching namespace, so each capability instance
                     // is added at most once.
                     break;
                  }
               }
            }
            if (caps.size() == 0) {
               filterOutProfileList.add(subProfile);
            } else {
               subProfileSet.add(subProfile);
            }
         }

      }

      // The constructor takes the kept sub-profiles first and the filtered-out ones second, each
      // sized exactly to its collection.
      return new ProfileFilterResult(subProfileSet
            .toArray(new SubProfile[subProfileSet.size()]),
            filterOutProfileList.toArray(new SubProfile[filterOutProfileList
                  .size()]));
   }

   /**
    * A null id array, which also results from a failed query, reads as "not associated", the same
    * as an empty one.
    */
   public boolean isEntityAssociatedWithProfile(ServerObjectRef serverObjectRef) {
      ProfileId[] profileIds = queryAssociatedProfile(serverObjectRef);
      if (profileIds == null || profileIds.length == 0) {
         _logger.debug("No profiles associated for entity " + serverObjectRef.getKey());
         return false;
      }

      return true;
   }

   /**
    * Returns null when the profile is not capability-based, is not a REQUIREMENT profile, or has
    * constraints that are not SubProfileCapabilityConstraints; otherwise it returns that
    * constraint's sub-profiles.
    */
   public SubProfile[] extractCapabilitySubProfile(Profile profile) {
      if (!(profile instanceof CapabilityBasedProfile)) {
         _logger.error("Invalid profile retrieved during processSubProfile: " + profile.getName());
         return null;
      }

      CapabilityBasedProfile capProfile = (CapabilityBasedProfile) profile;

      if (!capProfile.getProfileCategory().equals(ProfileCategoryEnum.REQUIREMENT.toString())) {
         _logger.error("Invalid requirment type during processSubProfile "
               + capProfile.getResourceType());
         return null;
      }

      CapabilityConstraints constraints = capProfile.getConstraints();

      if (!(constraints instanceof SubProfileCapabilityConstraints)) {
         _logger.error("Invalid requirment type during processSubProfile "
               + constraints.toString());
         return null;
      }
      return ((SubProfileCapabilityConstraints) constraints).getSubProfiles();
   }

   /**
    * Two round trips to the profile manager: associated ids first, then the content for those ids.
    * It returns null when there are no ids; queryContent can also yield null if the second query
    * fails.
    */
   public Profile[] retrieveAssciatedProfileContent(ServerObjectRef serverObjectRef) {
      ProfileId[] profileIds = queryAssociatedProfile(serverObjectRef);
      if (profileIds == null || profileIds.length <= 0) {
         return null;
      }

      Profile[] profiles = queryContent(profileIds);

      return profiles;
   }

   /**
    * Returns null unless the capability id is SystemLabel and it carries exactly one constraint
    * with exactly one property. Otherwise the result is compliant only when the label is known to
    * inventory and equals the entity's own label, ignoring case; for example, profile "Gold"
    * against entity label "gold" is compliant.
    */
   public String checkSystemLabelCompliance(CapabilityInstance capabilityInstance,
         ServerObjectRef serverObjectRef) {
      // Handle legacy system label
      if (!capabilityInstance.getId().getId().equals("SystemLabel")) {
         return null;
      }

      String complianceStatus = null;
      ConstraintInstance[] constraintInstances = capabilityInstance.getConstraint();
      // Zero constraints and two or more both fall into this branch and yield null, not
      // non-compliant.
      if (constraintInstances.length != 1) {
         _logger.error("No constraints for capabilityInstance '" + capabilityInstance.getId() + "'");
         return null;
      }

      PropertyInstance[] propertyInstances = constraintInstances[0].getPropertyInstance();

      if (propertyInstances.length != 1) {
         _logger.error("No property instances for capabilityInstance '" + capabilityInstance.getId()
               + "'");
         return null;
      }

      // The property value is cast to String, so a value of any other type throws
      // ClassCastException here.
      String systemLabelCapability = (String) propertyInstances[0].getValue();

      if (_logger.isDebugEnabled()) {
         _logger.debug("Legacy system label for the entity " + serverObjectRef.getKey() + "is"
               + "\"" + systemLabelCapability + "\"");
      }

      // Check whether system label exist in the system tag db.
      if (_inventoryService.isSystemLabelPresent(systemLabelCapability)) {
         // The entity's own label is fetched only when the profile's label is known; for VM and
         // disk types it comes from inventory, and for any other type it is null, which means
         // non-compliant.
         String associatedSystemLabel = queryAssociatedSystemLabel(serverObjectRef);

         // If there is no associated system label then the entity is
         // not compliant. Otherwise compare the associated system label with
         // the system label capability specified in the profile
         if (associatedSystemLabel != null
               && associatedSystemLabel.equalsIgnoreCase(systemLabelCapability)) {
            if (_logger.isDebugEnabled()) {
               _logger.debug("System label " + systemLabelCapability + "for entity "
                     + serverObjectRef.getKey() + " compliance status is " + COMPLIANT);
            }
            complianceStatus = COMPLIANT;
         } else {
            if (_logger.isDebugEnabled()) {
               _logger.debug("System label " + systemLabelCapability + "for entity "
                     + serverObjectRef.getKey() + " compliance status is " + NON_COMPLIANT);
            }
            complianceStatus = NON_COMPLIANT;
         }
      } else {
            // A label that inventory does not know is non-compliant, without querying the entity
            // at all.
            complianceStatus = NON_COMPLIANT;
      }
      return complianceStatus;
   }

   /**
    * Returns null when the capability is outside the storage tag namespace. Otherwise it returns
    * compliant only when the datastore backing the VM or disk has tags and PBMUtil.matchingTag
    * accepts them for this capability.
    */
   public String checkTagCompliance(CapabilityInstance capabilityInstance,
         ServerObjectRef serverObjectRef) throws QsQueryException {
      // Check to ensure the capability instance namespace is the storage tag namespace

      if (!capabilityInstance.getId().getNamespace().equals("http://www.vmware.com/storage/tag")) {
         _logger.error("Check tag compliance returned with non matching namespace "
               + capabilityInstance.getId().getNamespace() + " for entity "
               + serverObjectRef.toString());
         return null;
      }

      // Query the datastore tag.
      TagInformation[] datastoreTags = queryDatastoreTag(serverObjectRef);

      // Null tags cover entity types other than VM or disk, a missing datastore, and a tag lookup
      // that returned nothing; each of these is non-compliant.
      if ((datastoreTags == null)
            || (!PBMUtil.matchingTag(capabilityInstance, datastoreTags, null))) {
         if (_logger.isDebugEnabled()) {
            _logger.debug("Tag based capability for " + serverObjectRef.getKey()
                  + " is not compliant");
         }
         return NON_COMPLIANT;
      } else {
         if (_logger.isDebugEnabled()) {
            _logger.debug("Tag based capability for " + serverObjectRef.getKey() + " is compliant");
         }
         return COMPLIANT;
      }
   }

   /**
    * Builds a PolicyStatus with only the expected value set, carrying the given capability's id
    * and constraint array; no current value is filled in here.
    */
   public PolicyStatus createPolicy(CapabilityInstance capInstance) {
      ConstraintInstance[] constraints = capInstance.getConstraint();
      final PolicyStatus policy = new PolicyStatus();

      CapabilityInstance expectedValue = new CapabilityInstanceImpl();
      expectedValue.setId(capInstance.getId());
      expectedValue.setConstraint(constraints);
      policy.setExpectedValue(expectedValue);
      return policy;
   }

   /**
    * A null id throws InvalidArgument; otherwise the id goes to PBMUtil.getProfile, and the return
    * value of that call is ignored, so only what that call throws reaches the caller.
    */
   public void validateProfile(ProfileId profileId) throws InvalidArgument {
      if (profileId == null) {
         _logger.error("Invalid profileId: " + profileId);
         throw new InvalidArgument("profileId");
      }

      PBMUtil.getProfile(_pbmService, profileId);
   }

   private ProfileId[] queryAssociatedProfile(ServerObjectRef serverObjectRef) {
      // The profile manager completes the future asynchronously, and get() blocks this thread
      // until the result or an exception arrives.
      Future<ProfileId[]> profileQueryResult = new BlockingFuture<ProfileId[]>();
      _pbmService.getProfileManager().queryAssociatedProfile(serverObjectRef, profileQueryResult);

      ProfileId profilePayload[] = null;
      try {
         // Interruption and execution failure are both logged, and null is returned, so callers
         // cannot tell a failure from "no profiles".
         profilePayload = profileQueryResult.get();
      } catch (InterruptedException e) {
         _logger.error("Exception occured during query assocaited profile ", e);
      } catch (ExecutionException e) {
         _logger.error("Exception occured during query assocaited profile ", e);
      }
      return profilePayload;
   }

   private Profile[] queryContent(ProfileId[] profileIds) {
      Profile[] profiles = null;
      // Uses the same blocking-future pattern as queryAssociatedProfile: failures are logged and
      // give null.
      Future<Profile[]> queryResult = new BlockingFuture<Profile[]>();

      _pbmService.getProfileManager().retrieveContent(profileIds, queryResult);
      try {
         profiles = queryResult.get();
      } catch (InterruptedException e) {
         _logger.error("QueryContent failed with ", e);
      } catch (ExecutionException e) {
         _logger.error("QueryContent failed with ", e);
      }

      return profiles;
   }

   /**
    * A VM maps to its home datastore and a disk maps to the datastore holding that disk; any other
    * object type, or a missing datastore, leaves the result null. Tags are read through the
    * datastore's URN built by createURI.
    */
   private TagInformation[] queryDatastoreTag(ServerObjectRef serverObjectRef)
         throws QsQueryException {
      TagInformation[] datastoreTags = null;
      if (serverObjectRef.getObjectType().equals(ObjectType.virtualMachine.toString())) {
         ManagedObjectReference vmObject = new ManagedObjectReference();
         vmObject.setType(serverObjectRef.getObjectType());
         vmObject.setValue(serverObjectRef.getKey());
         ManagedObjectReference dsObject = _inventoryService.queryVmHomeDatastore(vmObject);

         if (dsObject != null) {
            if (_logger.isDebugEnabled())
               _logger.debug("[queryDatastoreTag] query datastore associated with vm "
                     + serverObjectRef.getKey() + " and the datastore mo id is "
                     + dsObject.getValue());
            datastoreTags = _tagService.getAssociatedTags(createURI(dsObject));
         } else {
            if (_logger.isDebugEnabled())
               _logger.debug("[queryDatastoreTag] query datastore associated with vm "
                     + serverObjectRef.getKey() + " and the datastore mo id is NULL");
         }
      } else if (serverObjectRef.getObjectType().equals(ObjectType.virtualDiskId.toString())) {
         // The composite disk key is split into the VM key, which becomes the VM reference, and
         // the disk key, which is passed as a string to the datastore lookup.
         KeyValue vmDiskObject = PBMUtil.parseVirtualDiskKey(serverObjectRef.getKey());
         String vmKey = vmDiskObject.getKey();
         String diskKey = vmDiskObject.getValue();
         ManagedObjectReference vmObject = new ManagedObjectReference();
         vmObject.setType(ObjectType.virtualMachine.toString());
         vmObject.setValue(vmKey);
         ManagedObjectReference dsObject = _inventoryService.queryVmDiskDatastore(vmObject, diskKey);
         if (dsObject != null) {
            if (_logger.isDebugEnabled())
               _logger.debug("[queryDatastoreTag] query datastore associated with disk "
                     + serverObjectRef.getKey() + " and the datastore mo id is "
                     + dsObject.getValue());
            datastoreTags = _tagService.getAssociatedTags(createURI(dsObject));
         } else {
            if (_logger.isDebugEnabled())
               _logger.debug("[queryDatastoreTag] query datastore associated with disk "
                     + serverObjectRef.getKey() + " and the datastore mo id is NULL");
         }
      }

      // The debug dump appends each tag's category and name in sequence without separators, and it
      // runs only when debug logging is on.
      if (_logger.isDebugEnabled()) {
         StringBuilder strBuilder = new StringBuilder();

         strBuilder.append("[queryDatastoreTag] associated tag for the entity key ");
         strBuilder.append(serverObjectRef.getKey());
         strBuilder.append(" type ");
         strBuilder.append(serverObjectRef.getObjectType());

         if (datastoreTags != null) {
            for (TagInformation tagInfo : datastoreTags) {
               strBuilder.append("Tag category ");
               strBuilder.append("'");
               strBuilder.append(tagInfo.getCategoryName());
               strBuilder.append("'");
               strBuilder.append(" tag name ");
               strBuilder.append("'");
               strBuilder.append(tagInfo.getTagName());
               strBuilder.append("'");
            }
            _logger.debug(strBuilder.toString());
         } else {
            strBuilder.append(" tag is NULL");
            _logger.debug(strBuilder.toString());
         }
      }
      return datastoreTags;
   }

   /**
    * Looks up the label for a VM directly, or for a disk through a VirtualMachineDiskImpl of the
    * VM and a numeric disk key; any other object type gives null.
    */
   private String queryAssociatedSystemLabel(ServerObjectRef serverObjectRef) {
      String systemLabel = null;
      if (serverObjectRef.getObjectType().equals(ObjectType.virtualMachine.toString())) {
         ManagedObjectReference vmObject = new ManagedObjectReference();
         vmObject.setType(serverObjectRef.getObjectType());
         vmObject.setValue(serverObjectRef.getKey());
         systemLabel = _inventoryService.getSystemLabelCapabilityForVM(vmObject);
         if (_logger.isDebugEnabled())
            _logger.debug("System label for the entity vm " + serverObjectRef.getKey() + " is "
                  + "'" + systemLabel + "'");
      } else if (serverObjectRef.getObjectType().equals(ObjectType.virtualDiskId.toString())) {
         KeyValue vmDiskObject = PBMUtil.parseVirtualDiskKey(serverObjectRef.getKey());
         String vmKey = vmDiskObject.getKey();
         // The disk key must be a decimal integer, for example "2000" becomes 2000; a non-numeric
         // key throws NumberFormatException, which is not caught in this method.
         final int diskKey = Integer.parseInt(vmDiskObject.getValue());
         ManagedObjectReference vmObject = new ManagedObjectReference();
         vmObject.setType(ObjectType.virtualMachine.toString());
         vmObject.setValue(vmKey);
         VirtualMachineDiskImpl vmDisk = new VirtualMachineDiskImpl();
         vmDisk.setVm(vmObject);
         vmDisk.setDiskKey(diskKey);
         systemLabel = _inventoryService.getSystemLabelCapabilityForVMDisk(vmDisk);
         if (_logger.isDebugEnabled())
            _logger.debug("System label for the entity disk " + serverObjectRef.getKey() + " is "
                  + systemLabel);
      } else {
         if (_logger.isDebugEnabled())
            _logger
                  .debug("System label not found for the entity " + serverObjectRef.getKey());
      }
      return systemLabel;
   }

   /**
    * Builds "urn:vmomi:<type>:<value>:<vcGuid>"; for example type Datastore, value ds-1 and guid G
    * give "urn:vmomi:Datastore:ds-1:G". A URISyntaxException is logged and null is returned, and
    * queryDatastoreTag passes that null on to the tag service.
    */
   private URI createURI(ManagedObjectReference dsObject) {
      String uriString = String.format("urn:vmomi:%s:%s:%s", dsObject.getType(), dsObject
            .getValue(), SpsConfiguration.getVcGuid());

      URI uri = null;
      try {
         uri = new URI(uriString);
         if (_logger.isDebugEnabled())
            _logger.debug("URI for the entity " + dsObject.getValue() + "is " + uri.toString());
      } catch (URISyntaxException e) {
         _logger.error("URI exception ", e);
      }

      return uri;
   }
}
