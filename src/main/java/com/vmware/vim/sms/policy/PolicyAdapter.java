/*
 * Declares the conversion contract between provider-side VASA data and PBM binding objects, in
 * both directions. Most copy methods turn an array of one model's objects into an array of the
 * other. The mapTo and map methods build provider-facing identifiers or turn provider query
 * results back into storage-common types. PBMFault is declared by every copy method except
 * copyEvdatixVasaComplianceResult, and by fetchContent, getComplianceSubject and
 * mapToCapabilityBasedProfile; the other mappings declare no checked exception.
 */
package com.vmware.vim.sms.policy;

import com.vmware.vim.binding.pbm.ResourceAssociation;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.DefaultCapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.provider.DatastoreSpaceStatistics;
import com.vmware.vim.binding.vim.vm.replication.ReplicationSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sms.domain.ContainerSpaceStats;
import com.vmware.vim.storage.common.data.policy.ContainerId;
import com.vmware.vim.storage.common.data.policy.QueryVasaPolicyResult;
import com.vmware.vim.storage.common.data.provider.VasaProviderType;
import com.vmware.vim.vasa.data.policy.capability.provider.xsd.CapabilitySchema;
import com.vmware.vim.vasa.data.policy.compliance.xsd.ComplianceSubject;
import com.vmware.vim.vasa.data.policy.placement.xsd.MatchingContainerInfo;
import com.vmware.vim.vasa.data.policy.placement.xsd.MatchingSubject;
import com.vmware.vim.vasa.data.policy.profile.xsd.DefaultProfile;
import com.vmware.vim.vasa.data.policy.profile.xsd.QueryPolicyResult;
import com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile;
import com.vmware.vim.vasa.data.policy.xsd.DeviceId;

import java.util.List;
import java.util.Map;

/**
 * Maps between the VASA provider data types and the PBM binding types. Several methods come in
 * pairs: one takes the XSD-generated VASA classes and the other takes the evdatix binding classes
 * under com.vmware.vim.binding.vasa.
 */
public interface PolicyAdapter {
    /**
     * Converts provider-domain resource associations into PBM ResourceAssociation bindings; the
     * parameter type is fully qualified because its simple name clashes with the imported PBM
     * class.
     */
    public ResourceAssociation[] copyVasaResourceAssociation(
            com.vmware.vim.sms.domain.ResourceAssociation[] vasaResourceAssociations)
            throws PBMFault;

    /**
     * Converts XSD compliance results into PBM compliance results; the input type is fully
     * qualified because of the same name clash with the imported ComplianceResult.
     */
    public ComplianceResult[] copyVasaComplianceResult(
            com.vmware.vim.vasa.data.policy.compliance.xsd.ComplianceResult[] vasaComplianceResults)
            throws PBMFault;

    /**
     * Evdatix counterpart of the XSD compliance conversion; unlike it, this declares no PBMFault,
     * so callers have no checked fault to handle here.
     */
    public ComplianceResult[] copyEvdatixVasaComplianceResult(
            com.vmware.vim.binding.vasa.data.policy.compliance.ComplianceResult[] vasaComplianceResults);

    /**
     * Runs opposite to most copy methods: a PBM capability-based profile becomes a VASA
     * StorageProfile.
     */
    public StorageProfile copyPbmCapabilityBasedProfile(CapabilityBasedProfile pbmProfile)
            throws PBMFault;

    /**
     * Takes a PBM profile together with a replication spec and returns a String; PolicyManager
     * declares the same signature.
     */
    public String fetchContent(Profile profile, ReplicationSpec spec) throws PBMFault;

    public CapabilityObjectSchema[] copyVasaCapabilityObjectSchema(
            CapabilitySchema[] vasaCapabilitySchema) throws PBMFault;

    public CapabilityBasedProfile[] copyVasaCapabilityBasedProfile(
            StorageProfile[] vasaCapabilityBasedProfiles) throws PBMFault;

    /**
     * Unlike the plain profile copy, this also takes the provider UUID alongside the default
     * profiles.
     */
    public DefaultCapabilityBasedProfile[] copyVasaDefaultCapabilityBasedProfile(
            DefaultProfile[] vasaDefaultCapabilityBasedProfiles, String providerUuid)
            throws PBMFault;

    /**
     * Converts storage-common compliance subjects into the XSD ComplianceSubject type, the reverse
     * direction of the compliance result copies.
     */
    public ComplianceSubject[] getComplianceSubject(
            com.vmware.vim.storage.common.data.ComplianceSubject[] complianceSubjects)
            throws PBMFault;

    /**
     * Container space statistics become PBM datastore space statistics, with the provider UUID
     * passed in beside them.
     */
    public DatastoreSpaceStatistics[] copyVasaContainerSpaceStats(
            ContainerSpaceStats[] containerSpaceStats, String providerUuid) throws PBMFault;

    /**
     * Single-profile form of copyVasaCapabilityBasedProfile that also takes a PBM profile
     * category.
     */
    public CapabilityBasedProfile mapToCapabilityBasedProfile(
            StorageProfile vasaStorageProfile, CapabilityBasedProfile.ProfileCategoryEnum category) throws PBMFault;

    /**
     * Same parameter and return types as copyPbmCapabilityBasedProfile, but without a declared
     * PBMFault.
     */
    public StorageProfile mapToStorageProfile(CapabilityBasedProfile pbmProfile);

    /**
     * Builds ContainerIds from datastore strings, with the provider type passed alongside.
     */
    public ContainerId[] mapToContainerId(String[] datastores, VasaProviderType providerType);

    public DeviceId mapToDeviceId(ServerObjectRef pbmObjectRef, VasaProviderType providerType);

    /**
     * The replication group id is a long and comes in next to the object reference and provider
     * type.
     */
    public MatchingSubject mapToMatchingSubject(
            ServerObjectRef pbmObjectRef,
            long replicationGroupId,
            VasaProviderType providerType);

    /**
     * Turns XSD matching-container info into a list of storage-common MatchingContainerInfo, given
     * a caller-supplied map from String keys to lists of managed object references.
     */
    public List<com.vmware.vim.storage.common.data.policy.placement.MatchingContainerInfo> mapMatchingContainerInfo(
            MatchingContainerInfo compatibleDatastores,
            Map<String, List<ManagedObjectReference>> containerIdMorMap);

    /**
     * Maps XSD policy query results into QueryVasaPolicyResult, taking a map from domain DeviceId
     * to PBM ServerObjectRef for lookup.
     */
    public QueryVasaPolicyResult[] mapQueryPolicyResult(QueryPolicyResult[] resultVasa,
            Map<com.vmware.vim.sms.domain.policy.DeviceId, ServerObjectRef> serverObjectRefMap);

    /**
     * Evdatix counterpart of mapToDeviceId, with identical parameters.
     */
    public com.vmware.vim.binding.sms.storage.replication.DeviceId mapToEvdatixDeviceId(
            ServerObjectRef pbmObjectRef, VasaProviderType providerType);

    /**
     * Evdatix counterpart of mapToMatchingSubject, with identical parameters.
     */
    public com.vmware.vim.binding.vasa.data.policy.placement.MatchingSubject mapToEvdatixMatchingSubject(
            ServerObjectRef pbmObjectRef,
            long replicationGroupId,
            VasaProviderType providerType);

    /**
     * Overload of the mapping above for the evdatix MatchingContainerInfo type.
     */
    public List<com.vmware.vim.storage.common.data.policy.placement.MatchingContainerInfo> mapMatchingContainerInfo(
            com.vmware.vim.binding.vasa.data.policy.placement.MatchingContainerInfo compatibleDatastores,
            Map<String, List<ManagedObjectReference>> containerIdMorMap);

    /**
     * Overload of the mapping above for the evdatix QueryPolicyResult type, using the same device id
     * lookup map.
     */
    public QueryVasaPolicyResult[] mapQueryPolicyResult(
            com.vmware.vim.binding.vasa.data.policy.QueryPolicyResult[] resultVasa,
            Map<com.vmware.vim.sms.domain.policy.DeviceId, ServerObjectRef> serverObjectRefMap);
}
