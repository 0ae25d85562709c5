/*
 * Declares the placement solver managed object. Its operations test storage hubs against
 * storage-policy requirements and return matching hubs, per-hub compatibility results or placement
 * solutions. Every asynchronous operation returns void and hands its result back through a
 * trailing Future parameter. queryMatchingHub and checkRequirements also have a blocking form that
 * returns the array directly and carries the same wsdlName, so both forms name one wire operation.
 * queryMatchingHub and checkCompatibility each come in two variants: one names a stored profile by
 * ProfileId, the other passes an unsaved CapabilityBasedProfileCreateSpec.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileCreateSpec;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version1.class)
@wsdlName("PbmPlacementSolver")
public interface PlacementSolver extends ManagedObject {

    /**
     * Delivers through returnval the hubs among hubsToSearch that match the stored profile
     * identified by profile. hubsToSearch is optional but profile is not, and a PbmFault may be
     * raised instead of a result.
     */
    @versionClass(version1.class)
    @privilege("StorageProfile.View")
    @faults("PbmFault")
    @list
    @wsdlName("PbmQueryMatchingHub")
    public void queryMatchingHub(
        @name("hubsToSearch")
        @versionClass(version1.class)
        @optional
        @list
        PlacementHub[] hubsToSearch,
        @name("profile")
        @versionClass(version1.class)
        ProfileId profile,
        @optional
        @list
        Future<PlacementHub[]> returnval);

    /**
     * Runs the same search as queryMatchingHub, but takes its requirements from a
     * CapabilityBasedProfileCreateSpec, so a policy can be tested without first saving it as a
     * profile.
     */
    @versionClass(version1.class)
    @privilege("StorageProfile.View")
    @faults("PbmFault")
    @list
    @wsdlName("PbmQueryMatchingHubWithSpec")
    public void queryMatchingHubWithSpec(
        @name("hubsToSearch")
        @versionClass(version1.class)
        @optional
        @list
        PlacementHub[] hubsToSearch,
        @name("createSpec")
        @versionClass(version1.class)
        CapabilityBasedProfileCreateSpec createSpec,
        @optional
        @list
        Future<PlacementHub[]> returnval);

    /**
     * check the compatibility status of each hub in the hubsToSearch
     * list.
     */
    @versionClass(version1.class)
    @privilege("StorageProfile.View")
    @list
    @wsdlName("PbmCheckCompatibility")
    public void checkCompatibility(
        @name("hubsToSearch")
        @versionClass(version1.class)
        @optional
        @list
        PlacementHub[] hubsToSearch,
        @name("profile")
        @versionClass(version1.class)
        ProfileId profile,
        @optional
        @list
        Future<CompatibilityResult[]> returnval);

    /**
     * Spec-based counterpart of checkCompatibility that checks the given hubs against profileSpec.
     * Like checkCompatibility, it declares no PbmFault, unlike the query and solve operations.
     */
    @versionClass(version1.class)
    @privilege("StorageProfile.View")
    @list
    @wsdlName("PbmCheckCompatibilityWithSpec")
    public void checkCompatibilityWithSpec(
        @name("hubsToSearch")
        @versionClass(version1.class)
        @optional
        @list
        PlacementHub[] hubsToSearch,
        @name("profileSpec")
        @versionClass(version1.class)
        CapabilityBasedProfileCreateSpec profileSpec,
        @optional
        @list
        Future<CompatibilityResult[]> returnval);

    @versionClass(version1.class)
    @privilege("StorageProfile.View")
    @internal
    @faults("PbmFault")
    @list
    @wsdlName("PbmSolve")
    public void solve(
        @name("hubsToSearch")
        @versionClass(version1.class)
        @list
        PlacementHub[] hubsToSearch,
        @name("requirements")
        @versionClass(version1.class)
        @list
        SubjectRequirement[] requirements,
        @name("partialSolution")
        @versionClass(version1.class)
        boolean partialSolution,
        @optional
        @list
        Future<PlacementSolution[]> returnval);

    /**
     * Internal single-subject variant of solve: one PlacementSubject and one
     * CapabilityBasedProfileCreateSpec replace the SubjectRequirement array, and there is no
     * partialSolution flag. As in solve, hubsToSearch is required.
     */
    @versionClass(version1.class)
    @privilege("StorageProfile.View")
    @internal
    @faults("PbmFault")
    @list
    @wsdlName("PbmSolveSpec")
    public void solveSpec(
        @name("hubsToSearch")
        @versionClass(version1.class)
        @list
        PlacementHub[] hubsToSearch,
        @name("subject")
        @versionClass(version1.class)
        PlacementSubject subject,
        @name("createSpec")
        @versionClass(version1.class)
        CapabilityBasedProfileCreateSpec createSpec,
        @optional
        @list
        Future<PlacementSolution[]> returnval);


    /**
     * Blocking form of queryMatchingHub.
     */
    @wsdlName("PbmQueryMatchingHub")
    @optional
    public PlacementHub[] queryMatchingHub(PlacementHub[] hubsToSearch, ProfileId profile);

    /**
     * Checks the hubs (all the server's when none are given) against the requirements of a
     * placement subject (the subject may be unset), one result a hub.
     */
    @versionClass(version1.class)
    @privilege("StorageProfile.View")
    @list
    @wsdlName("PbmCheckRequirements")
    public void checkRequirements(
        @name("hubsToSearch")
        @versionClass(version1.class)
        @optional
        @list
        PlacementHub[] hubsToSearch,
        @name("placementSubjectRef")
        @versionClass(version1.class)
        @optional
        com.vmware.vim.binding.pbm.ServerObjectRef placementSubjectRef,
        @name("placementSubjectRequirement")
        @versionClass(version1.class)
        @optional
        @list
        Requirement[] placementSubjectRequirement,
        @optional
        @list
        Future<CompatibilityResult[]> returnval);

    /**
     * Blocking form of checkRequirements.
     */
    @wsdlName("PbmCheckRequirements")
    @optional
    public CompatibilityResult[] checkRequirements(PlacementHub[] hubsToSearch,
        com.vmware.vim.binding.pbm.ServerObjectRef placementSubjectRef,
        Requirement[] placementSubjectRequirement);
}
