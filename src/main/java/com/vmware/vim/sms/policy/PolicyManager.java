/*
 * Declares the policy operations callers run against storage providers, most of them selected by a
 * resourceType string. The capability and profile queries declare ProviderNotFoundException,
 * ProviderNotActiveException and PolicyException, while the two support checks declare only the
 * first and the last. queryPolicy and queryPolicyFromVaioVp take the same arguments but declare
 * different faults.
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
import com.vmware.vim.binding.pbm.profile.UserAuth;
import com.vmware.vim.binding.pbm.profile.provider.DatastoreSpaceStatistics;
import com.vmware.vim.binding.vasa.data.policy.ReconfiguredObjectInfo;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.vm.replication.ReplicationSpec;
import com.vmware.vim.sms.domain.policy.CapabilityProfileAssociation;
import com.vmware.vim.sms.domain.policy.StorageCapabilityAssociation;
import com.vmware.vim.sms.domain.storage.StorageCapability;
import com.vmware.vim.sms.domain.storage.StorageContainer;
import com.vmware.vim.sms.fault.NotFoundException;
import com.vmware.vim.sms.fault.PolicyException;
import com.vmware.vim.sms.fault.ProviderNotActiveException;
import com.vmware.vim.sms.fault.ProviderNotFoundException;
import com.vmware.vim.sms.fault.QueryException;
import com.vmware.vim.storage.common.data.ComplianceSubject;
import com.vmware.vim.storage.common.data.policy.QueryVasaPolicyResult;
import com.vmware.vim.storage.common.data.policy.placement.MatchingContainerInfo;
import com.vmware.vim.storage.common.data.policy.placement.QueryMatchingContainerSpec;
import com.vmware.vim.vasa.InactiveProvider;
import com.vmware.vim.vasa.InvalidSession;
import com.vmware.vim.vasa.NotImplemented;
import com.vmware.vim.vasa.StorageFault;
import com.vmware.vim.vasa.VasaProviderBusy;

import java.util.Set;

public interface PolicyManager {
    /**
     * Keyed by resource ids instead of a resource type, and declares only PBMFault.
     */
    public ResourceAssociation[] queryCapabilityProfileForResource(
            String[] resourceIds) throws PBMFault;

    /**
     * Declared to throw Exception, so callers must catch broadly; the compliance profile is passed
     * in beside the subjects.
     */
    public ComplianceResult[] queryComplianceResult(
            String resourceType,
           ComplianceSubject[] complianceSubjects,
           CapabilityBasedProfile complianceProfile) throws Exception;

    /**
     * Set-based form of the compliance query: it takes no profile argument, resourceType comes
     * last, and it is declared to throw Exception.
     */
    public Set<ComplianceResult> queryComplianceResultDSP (Set<ComplianceSubject> complianceSubjects, String resourceType) throws Exception;

    public String fetchContent(Profile profile, ReplicationSpec spec) throws PBMFault;

    /**
     * Containers are given as strings together with the resource type.
     */
    public DatastoreSpaceStatistics[] spaceStatsForStorageContainer(
            String resourceType, String[] containers) throws PBMFault;

    public boolean isCapabilityProfileSupported(String resourceType)
            throws ProviderNotFoundException, PolicyException;

    public StorageCapabilityAssociation[] queryStorageCapabilityAssociation(String resourceType)
            throws ProviderNotFoundException, ProviderNotActiveException, PolicyException;

    public StorageCapability[] queryStorageCapability(String resourceType)
            throws ProviderNotFoundException, ProviderNotActiveException,PolicyException;

    public boolean isProfileBasedManagementSupported(String resourceType)
            throws ProviderNotFoundException, PolicyException;

    public CapabilityObjectSchema[] queryCapabilitySchema(String resourceType)
            throws ProviderNotFoundException, ProviderNotActiveException,
            PolicyException;

    public CapabilityBasedProfile[] queryCapabilityProfile(String resourceType)
            throws ProviderNotFoundException, ProviderNotActiveException,
            PolicyException;

    public DefaultCapabilityBasedProfile[] queryDefaultCapabilityProfile(
            String resourceType) throws ProviderNotFoundException,
            ProviderNotActiveException,PolicyException;

    public CapabilityProfileAssociation[] queryCapabilityProfileAssociation(
            String resourceType) throws ProviderNotFoundException,
            ProviderNotActiveException, PolicyException;

    /**
     * Declared to throw Exception instead of the provider faults the neighbouring queries list.
     */
    public StorageContainer[] queryStorageContainers(String resourceType)
            throws Exception;

    /**
     * Takes no resource type and declares no checked exception.
     */
    public Set<String> queryAllProvidersHavingSyncData();

    // Uses the DSP
    public MatchingContainerInfo[] queryMatchingContainerDsp(
            QueryMatchingContainerSpec queryMatchingContainerSpec, String resourceType)
            throws ProviderNotFoundException, PBMFault;

    /**
     * Form of the matching-container query that takes no resource type and declares only PBMFault.
     */
    public MatchingContainerInfo[] queryMatchingContainer(
            QueryMatchingContainerSpec queryMatchingContainerSpec)
            throws PBMFault;

    /**
     * Declares the SMS NotFoundException and QueryException along with the VASA faults.
     */
    public QueryVasaPolicyResult[] queryPolicy(
            String resourcePath,
            ServerObjectRef[] pbmServerObjects)
            throws NotFoundException, QueryException, InvalidSession, InactiveProvider, VasaProviderBusy, StorageFault, NotImplemented;

    /**
     * Same arguments as queryPolicy, but declares the vim NotFound fault and no QueryException.
     */
    public QueryVasaPolicyResult[] queryPolicyFromVaioVp(
            String resourcePath,
            ServerObjectRef[] pbmServerObjects)
            throws NotFound, InvalidSession, InactiveProvider, VasaProviderBusy, StorageFault, NotImplemented;

    /**
     * Returns nothing; it takes the reconfigured objects, user auth and resource path, and
     * declares vim NotFound and PBMFault.
     */
    public void postPolicyReconfigureNotify(
            ReconfiguredObjectInfo[] reconfiguredObjectInfo,
            UserAuth userAuth,
            String resourcePath)
            throws NotFound, PBMFault;

    /**
     * Takes a provider id and returns a String, declaring no checked exception.
     */
    String getProviderUuid(String providerId);
}
