/*
 * Wraps vCenter's storage policy (PBM) API for the replicator. Each public method opens a PBM
 * connection through pbmConnector, queries the profile manager, placement solver or compliance
 * manager, and turns PBM faults into the replicator's own exceptions or a null result. Profile
 * listings use a two-step lookup: first the ids for a resource type and category, then their
 * content. The ids are reduced to StorageProfileInfo records whose encryption flag is worked out
 * against the encryption data-service profiles of the same vCenter. The two validate methods group
 * a replication placement's disks by storage profile and check each group against PBM, touching
 * the job execution between remote calls.
 */
package com.vmware.h4.replicator.vc;

import com.vmware.h4.api.spaf.QueryResult;
import com.vmware.h4.api.spaf.SortingInfo;
import com.vmware.h4.common.api.spaf.StorageProfileQuery;
import com.vmware.h4.common.jpa.PagingUtil;
import com.vmware.h4.exceptions.common.StorageProfileNotFoundException;
import com.vmware.h4.jobengine.JobExecution;
import com.vmware.h4.replicator.api.exceptions.FailedToRetrieveDiskStorageProfileException;
import com.vmware.h4.replicator.api.exceptions.FailedToRetrieveStorageProfileDataException;
import com.vmware.h4.replicator.api.exceptions.IncompatibleStorageProfileException;
import com.vmware.h4.replicator.api.exceptions.StorageProfileEncryptionMismatchException;
import com.vmware.h4.replicator.api.exceptions.StorageProfileEncryptionRequiredException;
import com.vmware.h4.replicator.api.inventory.StorageProfileInfo;
import com.vmware.h4.replicator.api.replication.destination.ReplicationPlacement;
import com.vmware.h4.replicator.replication.util.StorageHelper;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.compliance.RollupComplianceResult;
import com.vmware.vim.binding.pbm.fault.NotFound;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ResourceType;
import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PbmService {

    private static final Logger log = LoggerFactory.getLogger(PbmService.class);

    /**
     * Sort used when a storage profile query carries none: ascending by the name sorting field.
     */
    private static final List<SortingInfo> DEFAULT_SORT = Collections.singletonList(
            new SortingInfo(StorageProfileQuery.SORTING_FIELD_NAME, SortingInfo.Direction.ASC));
    /**
     * Hub type string that PBM placement hubs carry for datastores; solver results are filtered on
     * it and datastore hubs are built with it.
     */
    public static final String DATASTORE_PLACEMENT_HUB = "Datastore";

    /**
     * Resource type and the two profile categories passed to queryProfile: requirement profiles
     * are what the listing methods return, while data-service profiles are only scanned for
     * encryption capabilities.
     */
    public static final String STORAGE_RESOURCE_TYPE = "STORAGE";
    public static final String CATEGORY_DATA_SERVICE = "DATA_SERVICE_POLICY";
    public static final String CATEGORY_REQUIREMENT = "REQUIREMENT";

    /**
     * Namespace and id that together mark a capability as the encryption capability in
     * isEncryptionService; isEncryptionEnabled compares only the id.
     */
    public static final String ENCRYPTION_NAMESPACE = "vmwarevmcrypt";
    public static final String ENCRYPTION_ID = "vmwarevmcrypt@ENCRYPTION";

    /**
     * Object types of compliance result entities, used to tell the VM home entry apart from
     * per-disk entries.
     */
    public static final String ENTITY_VM_TYPE = "virtualMachine";
    public static final String ENTITY_VM_DISK = "virtualDiskId";

    @Autowired
    protected PagingUtil pagingUtil;
    @Autowired
    protected PbmConnector pbmConnector;
    @Autowired
    protected StorageHelper storageHelper;
    @Autowired
    protected VcConnector vcConnector;

    /**
     * Returns the policy content as a string for one profile on one datastore hub. A blank profile
     * id returns null without calling PBM. NotFound is caught first so that a missing profile
     * surfaces as StorageProfileNotFoundException, while any other PBMFault is logged and yields
     * null, so callers must handle a null result.
     */
    public String getRawStoragePolicy(Optional<UUID> managerId, String vcId, String datastoreId, String storageProfileId) {
        if (StringUtils.isBlank(storageProfileId)) {
            log.warn("Unable to query raw policy for storage profile {}", storageProfileId);
            return null;
        }
        PlacementHub dsPlacementHub = new PlacementHub(DATASTORE_PLACEMENT_HUB, datastoreId);
        try {
            return pbmConnector.withPbmConnection(managerId, vcId, pbm -> pbm.getProfileManager()
                    .retrieveContentAsString(new ProfileId(storageProfileId), dsPlacementHub, null));
        } catch (NotFound f) {
            throw new StorageProfileNotFoundException(storageProfileId);
        } catch (PBMFault f) {
            log.error("Unable to query PBM for raw policy for profile id {} on vc {} and datastore {}",
                    storageProfileId, vcId, datastoreId, f);
            return null;
        }
    }

    /**
     * Asks PBM for the default requirement profile of a datastore and returns its unique id. A
     * null profile id from PBM raises StorageProfileNotFoundException with the id "default"; a
     * PBMFault is logged and returns null.
     */
    public String getDefaultProfile(Optional<UUID> managerId, String vcId, String datastoreId) {
        PlacementHub dsPlacementHub = new PlacementHub(DATASTORE_PLACEMENT_HUB, datastoreId);
        try {
            ProfileId profileId = pbmConnector.withPbmConnection(managerId, vcId,
                    pbm -> pbm.getProfileManager().queryDefaultRequirementProfile(dsPlacementHub));
            profileId = Optional.ofNullable(profileId)
                    .orElseThrow(() -> new StorageProfileNotFoundException("default"));
            return profileId.getUniqueId();
        } catch (PBMFault f) {
            log.error("Unable to query PBM for default profile on vc {} and datastore {}",
                    vcId, datastoreId, f);
            return null;
        }
    }

    /**
     * Looks up the profiles associated with one virtual disk, addressed as a virtualDiskId object
     * whose key is the VM id and disk key joined by a colon, e.g. vm-42 and disk key 2000 give
     * "vm-42:2000". Any exception, not only PBM faults, is logged and rethrown as
     * FailedToRetrieveDiskStorageProfileException.
     */
    public ProfileId[] getDiskStorageProfile(String vcId, String vmId, int diskKey) {
        try {
            return pbmConnector.withPbmConnection(vcId, pbm -> {
                ServerObjectRef ref = new ServerObjectRef(ENTITY_VM_DISK, vmId + ":" + diskKey, vcId);
                return pbm.getProfileManager().queryAssociatedProfile(ref);
            });
        } catch (Exception e) {
            log.error("Unable to query PBM for profile of vm {}, disk key {}, vc {}", vmId, diskKey, vcId, e);
            throw new FailedToRetrieveDiskStorageProfileException(String.valueOf(diskKey), vmId);
        }
    }

    /**
     * Returns the ids of datastores that the placement solver reports as matching the profile;
     * hubs of any other type are dropped.
     */
    public List<String> getDatastoresForStorageProfile(String vcId, String profileId) {
        try {
            PlacementHub[] result = pbmConnector.withPbmConnection(vcId, pbm ->
                    pbm.getPlacementSolver().queryMatchingHub(null, new ProfileId(profileId)));
            // A null answer becomes an empty array, so the method returns an empty list instead of
            // failing in the stream.
            result = Optional.ofNullable(result).orElse(new PlacementHub[0]);

            List<String> datastoreIds = Arrays.stream(result)
                    .filter(r -> r.hubType.equals(DATASTORE_PLACEMENT_HUB))
                    .map(r -> r.hubId)
                    .collect(Collectors.toList());
            return datastoreIds;
        } catch (InvalidArgument e) {
            log.error("Unable to find storage profile {}", profileId, e);
            throw new StorageProfileNotFoundException(profileId);
        } catch (PBMFault f) {
            log.error("Unable retrieve datastores for vc and PBM storage profile {} {}", vcId, profileId, f);
            throw new FailedToRetrieveStorageProfileDataException();
        }
    }

    /**
     * Lists the requirement storage profiles of a vCenter and applies the query's filters, sort
     * and paging in memory. Three PBM round trips happen before any filtering: profile ids,
     * profile content, and the data-service profiles used for the encryption flag. Limit and
     * offset are normalised by pagingUtil before slicing.
     */
    public QueryResult<StorageProfileInfo> getStorageProfiles(Optional<UUID> managerId, String vcId, StorageProfileQuery query) {
        Profile[] storageProfiles = retrieveProfiles(managerId, vcId, new ResourceType(STORAGE_RESOURCE_TYPE), CATEGORY_REQUIREMENT);
        Set<String> encryptionServiceIds = getEncryptionServiceIds(managerId, vcId);
        List<StorageProfileInfo> sps = buildStorageProfileInfos(storageProfiles, encryptionServiceIds);
        int limit = pagingUtil.limit(query.limit);
        int offset = pagingUtil.offset(query.offset);
        return getStorageProfileInfoQueryResult(query, limit, offset, sps.stream());
    }

    /**
     * Validate that each storage support the required storage profile
     *
     * @param jobExecution touched after each storage profile lookup.
     * @param replicationPlacement
     * @throws IncompatibleStorageProfileException if a datastore does not support the required storage profile.
     */
    public void validateStorageProfileCompatibility(JobExecution<?> jobExecution, ReplicationPlacement replicationPlacement) {
        // A null placement skips validation. Otherwise each distinct profile costs one
        // placement-solver call. The first profile whose compatible datastores do not contain
        // every datastore chosen for it stops the loop with IncompatibleStorageProfileException.
        if (replicationPlacement != null) {
            Map<String, Set<String>> storageProfileToDatastoreIds =
                    extractDistinctStorageProfileToDatastoreIds(replicationPlacement, storageHelper);
            storageProfileToDatastoreIds.entrySet().stream()
                    .forEach(entry -> {
                        String profileId = entry.getKey();
                        Set<String> providedDatastoreIds = entry.getValue();
                        List<String> compatibleDatastoreIds = getDatastoresForStorageProfile(replicationPlacement.vcId, profileId);
                        // The touch comes before the check, so it also happens for the lookup that
                        // leads to the exception.
                        jobExecution.touch();
                        // Example: chosen {ds-1, ds-2} against compatible [ds-1, ds-3] fails
                        // because ds-2 is missing.
                        boolean areMatching = compatibleDatastoreIds.containsAll(providedDatastoreIds);
                        if (!areMatching) {
                            String incompatibleDsIds = providedDatastoreIds.stream()
                                    .distinct()
                                    .filter(p -> !compatibleDatastoreIds.contains(p))
                                    .map(Object::toString)
                                    .collect(Collectors.joining(", "));
                            throw new IncompatibleStorageProfileException(profileId);
                        }
                    });
        }
    }

    /**
     * Validate for all storage profiles on provided placement:
     *
     * 1. For non encrypted source VM, all storage profiles including selected (NULL) storage profiles
     *    must be non-encrypted
     *
     * 2. For encrypted source VM, all set storage profiles must be encrypted; a selected (NULL)
     *    storage profile is only accepted when a disk is seeded.
     *
     * @param jobExecution touched after each PBM lookup.
     * @param replicationPlacement
     * @param isSourceVmEncrypted
     * @param sourceVmName
     */
    public void validateEncryptedStorageProfile(JobExecution<?> jobExecution, ReplicationPlacement replicationPlacement,
                                                boolean isSourceVmEncrypted, String sourceVmName) {
        // Runs in two passes. First every explicitly chosen profile is fetched and checked against
        // the VM's encryption state. Then, if the placement or any disk leaves the profile unset,
        // that null choice is checked as well.
        String vcId = replicationPlacement.vcId;
        // A single seeded disk marks the whole placement as seeded, which later lets a null
        // profile pass even for an encrypted VM.
        boolean isSeed = replicationPlacement.disks.stream().anyMatch(d -> d.isSeed);
        Set<ProfileId> distinctStorageProfileIds = extractDistinctStorageProfileToDatastoreIds(replicationPlacement, storageHelper)
                .keySet()
                .stream()
                .map(stPId -> new ProfileId(stPId))
                .collect(Collectors.toSet());

        // With no profile ids set, the PBM calls are skipped and only the null-profile pass below
        // can throw.
        if (!distinctStorageProfileIds.isEmpty()) {
            // The ids are already known, so the content overload is called directly and no manager
            // id is passed.
            Profile[] storageProfilesInVc = retrieveProfiles(Optional.empty(), distinctStorageProfileIds.toArray(new ProfileId[distinctStorageProfileIds.size()]), vcId);
            jobExecution.touch();

            Set<String> encryptionServiceIds = getEncryptionServiceIds(Optional.empty(), vcId);
            jobExecution.touch();

            // Only capability-based profiles become StorageProfileInfo entries, so a profile of
            // any other type is not checked in this pass; a unique id returned twice would make
            // toMap throw IllegalStateException.
            Map<String, StorageProfileInfo> profileIdToProfileInfo = buildStorageProfileInfos(storageProfilesInVc, encryptionServiceIds)
                    .stream().collect(Collectors.toMap(stP -> stP.uniqueId, Function.identity()));

            // HashMap entries have no defined order, so when several profiles fail, which
            // exception is raised is not fixed.
            profileIdToProfileInfo.entrySet().stream()
                    .forEach(p -> {
                        boolean isEncryptionProfile = p.getValue().isEncryptionEnabled;
                        validateStorageProfileEncryption(p.getKey(), isSourceVmEncrypted, isEncryptionProfile, sourceVmName, isSeed);
                    });
        }

        // A null placement-level profile counts as an unset choice even when every disk names its
        // own; a disk counts when resolving it against the placement default yields null.
        boolean isNullStorageProfileIdPresent = replicationPlacement.storageProfileId == null ||
                replicationPlacement
                        .disks
                        .stream()
                        .anyMatch(d -> storageHelper.resolveDiskStorageProfileId(d, replicationPlacement.storageProfileId) == null);

        if (isNullStorageProfileIdPresent) {
            // For a null id validateStorageProfileEncryption ignores isEncryptionProfile, so false
            // is passed.
            validateStorageProfileEncryption(null, isSourceVmEncrypted, false, sourceVmName, isSeed);
        }
    }

    /**
     * Groups profile ids to the datastores they land on: the placement default profile maps to the
     * placement datastore, and each disk adds its datastore under the profile resolved for it,
     * while disks resolving to null are left out. Example: placement profile P on ds-1, disk A
     * resolving to P on ds-2 and disk B with no profile give {P: {ds-1, ds-2}}.
     */
    private static Map<String, Set<String>> extractDistinctStorageProfileToDatastoreIds(ReplicationPlacement replicationPlacement, StorageHelper storageHelper) {
        Map<String, Set<String>> storageProfileToDatastoreId = new HashMap<>();

        if (replicationPlacement.storageProfileId != null) {
            storageProfileToDatastoreId.put(replicationPlacement.storageProfileId, new HashSet<>(Collections.singleton(replicationPlacement.datastoreId)));
        }

        replicationPlacement.disks.stream()
                .forEach(diskPlacement -> {
                    String storageProfile = storageHelper.resolveDiskStorageProfileId(diskPlacement, replicationPlacement);
                    if (storageProfile != null) {
                        Set<String> dsIds = storageProfileToDatastoreId.get(storageProfile);
                        if (dsIds != null) {
                            dsIds.add(diskPlacement.datastoreId);
                        } else {
                            storageProfileToDatastoreId.put(diskPlacement.storageProfileId, new HashSet<>(Collections.singleton(diskPlacement.datastoreId)));
                        }
                    }
                });
        return storageProfileToDatastoreId;
    }

    private static void validateStorageProfileEncryption(String storageProfileId, boolean isSourceVmEncrypted,
                                                         boolean isEncryptionProfile, String sourceVmName, boolean isSeed) {
        // With no profile, a seeded placement passes, an encrypted VM fails with
        // EncryptionRequired and an unencrypted VM passes. With a profile, the VM and profile
        // states must agree: an encrypting profile for a plain VM gives EncryptionMismatch, and a
        // plain profile for an encrypted VM gives EncryptionRequired.
        if (StringUtils.isBlank(storageProfileId)) {
            if (isSeed) {
                log.warn("Skipping validation - encrypted seed vm passed");
                return;
            }
            if (isSourceVmEncrypted) {
                log.error("Storage profile could not be null when source vm is encrypted.");
                throw new StorageProfileEncryptionRequiredException("N/A", sourceVmName);
            }
        } else {
            if (!isSourceVmEncrypted && isEncryptionProfile) {
                throw new StorageProfileEncryptionMismatchException(storageProfileId, sourceVmName);
            }

            if (isSourceVmEncrypted && !isEncryptionProfile) {
                throw new StorageProfileEncryptionRequiredException(storageProfileId, sourceVmName);
            }
        }
    }

    /**
     * @param vcId
     * @param datastoreId
     * @return list of storage profiles
     * @throws FailedToRetrieveStorageProfileDataException if failed to retrieve profiles
     */
    public List<StorageProfileInfo> getStorageProfilesForDs(String vcId, String datastoreId) {
        // Fetches all requirement profiles, then keeps each capability-based one whose matching
        // hubs include the given datastore. This costs one solver call per profile, and the first
        // PBMFault aborts the whole stream with FailedToRetrieveStorageProfileDataException, so no
        // partial list is returned.
        Profile[] profiles = retrieveProfiles(Optional.empty(), vcId, new ResourceType(STORAGE_RESOURCE_TYPE), CATEGORY_REQUIREMENT);
        Set<String> encryptionServiceIds = getEncryptionServiceIds(Optional.empty(), vcId);
        Profile[] matchingProfiles = Arrays.stream(profiles)
                .filter(profile -> profile instanceof CapabilityBasedProfile)
                .map(profile -> (CapabilityBasedProfile) profile)
                .filter(profile -> {
                    boolean isMatching = false;
                    try {
                        PlacementHub[] matchingDatastores = pbmConnector.withPbmConnection(vcId,
                                pbm -> pbm.getPlacementSolver().queryMatchingHub(null, profile.profileId));
                        // A null answer from the solver counts as no match for this profile.
                        if (matchingDatastores != null) {
                            isMatching = Arrays.stream(matchingDatastores)
                                    .filter(r -> r.hubType.equals(DATASTORE_PLACEMENT_HUB))
                                    .anyMatch(r -> datastoreId.equals(r.hubId));
                        }
                        return isMatching;
                    } catch (PBMFault p) {
                        log.error("Unable retrieve storage profiles for vc and datastore {} {}", vcId, datastoreId, p);
                        throw new FailedToRetrieveStorageProfileDataException();
                    }
                })
                .toArray(Profile[]::new);
        // The profiles are already capability-based here; buildStorageProfileInfos filters again
        // and adds the encryption flag.
        return buildStorageProfileInfos(matchingProfiles, encryptionServiceIds);
    }

    /**
     * Get the rollup compliance results for any VM
     *
     * @param vcId
     * @param vmMoId
     * @return rollup compliance results for any VM
     */
    public ComplianceResult[] getRollupComplianceResults(String vcId, String vmMoId) {
        // The VM is addressed by its managed object id and the virtualMachine object type; the
        // other reference fields keep their defaults.
        ServerObjectRef objectRef = new ServerObjectRef();
        objectRef.key = vmMoId;
        objectRef.objectType = ServerObjectRef.ObjectType.virtualMachine.toString();

        try {
            RollupComplianceResult[] rollupComplianceResult = pbmConnector.withPbmConnection(vcId,
                    pbm -> pbm.getComplianceManager().fetchRollupComplianceResult(new ServerObjectRef[]{objectRef}));
            // Exactly one rollup is expected because exactly one object was asked for. A missing
            // or differently sized answer returns null, as does a PBMFault, so callers cannot tell
            // these cases apart.
            if (rollupComplianceResult == null || rollupComplianceResult.length != 1) {
                return null;
            }
            RollupComplianceResult vmRollupComplianceResult = rollupComplianceResult[0];
            // The returned array is what filterVmStorageProfileId and filterDiskStorageProfileIds
            // take apart by entity type.
            return vmRollupComplianceResult.getResult();
        } catch (PBMFault pbmFault) {
            log.error("Unable to query PBM for storage profile compliance results for vm {} in vc {}",
                    vmMoId, vcId, pbmFault);
            return null;
        }
    }

    /**
     * Filter out the vm home {@link ServerObjectRef} compliance result from a
     * list of compliance results
     *
     * @param complianceResults
     * @return the vm home storage profile id if any
     */
    public String filterVmStorageProfileId(ComplianceResult[] complianceResults) {
        // Returns the profile id of the first result whose entity is the VM itself, or null for a
        // null or empty array or when no such entry exists.
        String vmStorageProfileId = null;
        if (complianceResults != null && complianceResults.length >= 1) {
            vmStorageProfileId = Arrays.stream(complianceResults)
                    .filter(r -> isVmHome(r.entity)).map(r -> r.getProfile().getUniqueId())
                    .findFirst().orElse(null);
        }
        return vmStorageProfileId;
    }

    /**
     * Filter out the disk id to storage profile id rules
     *
     * @param complianceResults
     * @return map disk id to storage profile id, empty map when no disks to
     *         map.
     */
    public Map<String, String> filterDiskStorageProfileIds(ComplianceResult[] complianceResults) {
        // Disk entries have keys of the form vmId:diskKey, and the second colon-separated part
        // becomes the map key, e.g. "vm-42:2000" maps to "2000". A null or empty input gives an
        // empty map. A key without a colon throws ArrayIndexOutOfBoundsException, and two results
        // for the same disk key make toMap throw IllegalStateException.
        Map<String, String> diskIdToStorageProfileId = new HashMap<>();
        if (complianceResults != null && complianceResults.length >= 1) {
            diskIdToStorageProfileId = Arrays.stream(complianceResults)
                    .filter(r -> isVmDisk(r.entity))
                    .collect(Collectors.toMap(
                            r -> r.getEntity().getKey().split(":")[1],
                            r -> r.getProfile().getUniqueId()));
        }
        return diskIdToStorageProfileId;
    }

    private static boolean isVmHome(ServerObjectRef entity) {
        return ENTITY_VM_TYPE.equals(entity.objectType);
    }

    private static boolean isVmDisk(ServerObjectRef entity) {
        return ENTITY_VM_DISK.equals(entity.objectType);
    }

    /**
     * Converts profiles to StorageProfileInfo, dropping any that are not capability-based; the
     * encryption flag comes from isEncryptionEnabled against the supplied service ids.
     */
    private static List<StorageProfileInfo> buildStorageProfileInfos(Profile[] storageProfiles, Set<String> encryptionServiceIds) {
        return Arrays.stream(storageProfiles)
                .filter(p -> p instanceof CapabilityBasedProfile)
                .map(p -> (CapabilityBasedProfile) p)
                .map(p -> new StorageProfileInfo(p.getProfileId().getUniqueId(), p.getName(), p.getDescription(), isEncryptionEnabled(p, encryptionServiceIds)))
                .collect(Collectors.toList());
    }

    /**
     * Collects the unique ids of data-service profiles that carry the encryption capability;
     * requirement profiles that reference one of these ids are then flagged as encrypted.
     */
    private Set<String> getEncryptionServiceIds(Optional<UUID> managerId, String vcId) {
        Profile[] dataServiceProfiles = retrieveProfiles(managerId, vcId, new ResourceType(STORAGE_RESOURCE_TYPE), CATEGORY_DATA_SERVICE);
        return Arrays.stream(dataServiceProfiles)
                .filter(p -> p instanceof CapabilityBasedProfile)
                .map(p -> (CapabilityBasedProfile) p)
                .filter(p -> isEncryptionService(p))
                .map(p -> p.getProfileId().getUniqueId())
                .collect(Collectors.toSet());
    }

    private static boolean isEncryptionService(CapabilityBasedProfile profile) {
        // Only sub-profile constraints are inspected, and any other constraint type means no
        // encryption capability. A capability counts only when both its namespace and its id match
        // the encryption constants.
        if (profile.constraints instanceof SubProfileCapabilityConstraints) {
            SubProfileCapabilityConstraints.SubProfile[] subProfiles = ((SubProfileCapabilityConstraints) profile.constraints).getSubProfiles();
            return Arrays.stream(subProfiles)
                    .flatMap(subP -> Arrays.stream(subP.capability))
                    .map(subPCapability -> subPCapability.getId())
                    .anyMatch(uniqueId -> ENCRYPTION_NAMESPACE.equals(uniqueId.namespace) && ENCRYPTION_ID.equals(uniqueId.getId()));
        }
        return false;
    }

    /**
     * A requirement profile is encrypted when any capability id is one of the encryption
     * data-service profile ids or equals the encryption id itself; the namespace is not checked
     * here.
     */
    private static boolean isEncryptionEnabled(CapabilityBasedProfile profile, Set<String> encryptionServiceIds) {
        if (profile.constraints instanceof SubProfileCapabilityConstraints) {
            SubProfileCapabilityConstraints.SubProfile[] subProfiles = ((SubProfileCapabilityConstraints) profile.constraints).getSubProfiles();
            return Arrays.stream(subProfiles)
                    .flatMap(subP -> Arrays.stream(subP.capability))
                    .map(subPCapability -> subPCapability.getId())
                    .anyMatch(uniqueId -> encryptionServiceIds.contains(uniqueId.id) || ENCRYPTION_ID.equals(uniqueId.id));
        }
        return false;
    }

    /**
     * Two-step lookup: queryProfile returns the ids for the resource type and category, then the
     * overload below fetches their content. A null id array is treated as a failure, not as an
     * empty result.
     */
    private Profile[] retrieveProfiles(Optional<UUID> managerId, String vcId, ResourceType resourceType, String profileCategory) {
        try {
            ProfileId[] profileIds = pbmConnector.withPbmConnection(managerId, vcId,
                    pbm -> pbm.getProfileManager().queryProfile(resourceType, profileCategory));
            profileIds = Optional.ofNullable(profileIds)
                    .orElseThrow(() -> new FailedToRetrieveStorageProfileDataException());
            return retrieveProfiles(managerId, profileIds, vcId);
        } catch (PBMFault f) {
            log.error("Unable to query PBM for all {}{} storage profile ids on vc {}",
                    resourceType, profileCategory, vcId, f);
            throw new FailedToRetrieveStorageProfileDataException();
        }
    }

    /**
     * Fetches the full content for known ids in one call; any PBMFault becomes
     * FailedToRetrieveStorageProfileDataException.
     */
    private Profile[] retrieveProfiles(Optional<UUID> managerId, ProfileId[] profileIds, String vcId) {
        try {
            return pbmConnector.withPbmConnection(managerId, vcId, pbm -> pbm.getProfileManager().retrieveContent(profileIds));
        } catch (PBMFault f) {
            log.error("Unable to query PBM for storage profile ids on vc {}", vcId, f);
            throw new FailedToRetrieveStorageProfileDataException();
        }
    }

    /**
     * Each filter applies only when present: case-insensitive name substring, exact id set, then
     * encryption flag. The sort follows, ascending by name by default, and the offset and limit
     * slice comes last. The total in the result counts every filtered profile, not just the page.
     */
    private static QueryResult<StorageProfileInfo> getStorageProfileInfoQueryResult(StorageProfileQuery query, int limit, int offset, Stream<StorageProfileInfo> spStream) {

        if (query.name.isPresent()) {
            spStream = spStream.filter(sp -> StringUtils.containsIgnoreCase(sp.name, query.name.get()));
        }

        if (query.ids.isPresent()) {
            Set<String> spIds = new HashSet<>(query.ids.orElse(Collections.emptyList())); // avoid linear search
            spStream = spStream.filter(sp -> spIds.contains(sp.uniqueId));
        }

        if (query.encrypted.isPresent()) {
            spStream = spStream.filter(sp -> sp.isEncryptionEnabled == query.encrypted.get());
        }

        List<SortingInfo> sort = query.sort.orElse(DEFAULT_SORT);
        spStream = spStream.sorted(new StorageProfileInfoComparator(sort));

        List<StorageProfileInfo> spInfos = spStream.collect(Collectors.toList());

        List<StorageProfileInfo> result;
        // Example: 10 matches with offset 8 and limit 5 give toIndex 13, clamped to 10, so items 8
        // and 9. Offset 12 gives an empty page, and offset 10 gives subList(10, 10), which is also
        // empty.
        if (offset > spInfos.size()) {
            result = Collections.emptyList();
        } else {
            int fromIndex = offset;
            int toIndex =  limit + offset;
            if (toIndex > spInfos.size()) {
                toIndex = spInfos.size();
            }

            result = spInfos.subList(fromIndex, toIndex);
        }

        return new QueryResult<>(result, spInfos.size(), offset, limit);
    }
}
