/*
 * Declares the remote operations on a cluster's iSCSI target service: enabling and editing the
 * service, reading its status, config and version, and creating, reading, editing and removing
 * targets, LUNs, initiator groups and the home object. Each operation is declared twice under one
 * wsdlName. One form takes a trailing Future that receives the result and returns void. The other
 * blocks, returns the result directly and throws the fault named in the first form's @faults. All
 * but queryIscsiTargetServiceVersion take the cluster reference first, and reads ask for
 * System.Read while changes ask for Host.Inventory.EditCluster.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version11.class)
@wsdlName("VsanIscsiTargetSystem")
public interface VsanIscsiTargetSystem extends ManagedObject {
    /**
     * Delivers the cluster's service status as a Boolean through the Future; a failure arrives as
     * VsanFault instead of a value.
     */
    @versionClass(version11.class)
    @wsdlName("VsanVitGetIscsiTargetServiceStatus")
    @internal
    @faults("VsanFault")
    void getIscsiTargetServiceStatus(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("System.Read")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            Future<Boolean> _returnval);


    @wsdlName("VsanVitGetIscsiTargetServiceStatus")
    boolean getIscsiTargetServiceStatus(
            ManagedObjectReference cluster)
            throws VsanFault;


    /**
     * initiatorNames lists the initiators to detach from the target named by targetAlias; the
     * Future<Void> carries only completion or a VsanFault.
     */
    @versionClass(version11.class)
    @wsdlName("VsanVitRemoveIscsiInitiatorsFromTarget")
    @faults("VsanFault")
    void removeIscsiInitiatorsFromTarget(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("Host.Inventory.EditCluster")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("targetAlias")
            @versionClass(version11.class) String targetAlias,
            @name("initiatorNames")
            @versionClass(version11.class)
            @map String[] initiatorNames,
            Future<Void> _returnval);


    /**
     * Returns no Task reference, unlike removeIscsiTarget or removeIscsiLUN, so the caller gets no
     * handle to track and success is signalled only by returning without VsanFault.
     */
    @wsdlName("VsanVitRemoveIscsiInitiatorsFromTarget")
    void removeIscsiInitiatorsFromTarget(
            ManagedObjectReference cluster,
            String targetAlias,
            String[] initiatorNames)
            throws VsanFault;


    /**
     * Works like removeIscsiInitiatorsFromTarget, but the initiators are detached from an
     * initiator group named by initiatorGroupName rather than from a target.
     */
    @versionClass(version11.class)
    @wsdlName("VsanVitRemoveIscsiInitiatorsFromGroup")
    @faults("VsanFault")
    void removeIscsiInitiatorsFromGroup(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("Host.Inventory.EditCluster")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("initiatorGroupName")
            @versionClass(version11.class) String initiatorGroupName,
            @name("initiatorNames")
            @versionClass(version11.class)
            @map String[] initiatorNames,
            Future<Void> _returnval);


    /**
     * Blocking twin; both string arguments are plain names, so passing a target alias where a
     * group name is expected compiles without complaint.
     */
    @wsdlName("VsanVitRemoveIscsiInitiatorsFromGroup")
    void removeIscsiInitiatorsFromGroup(
            ManagedObjectReference cluster,
            String initiatorGroupName,
            String[] initiatorNames)
            throws VsanFault;


    @versionClass(version11.class)
    @wsdlName("VsanVitEditIscsiLUN")
    @faults("VsanFault")
    void editIscsiLUN(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("Host.Inventory.EditCluster")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("targetAlias")
            @versionClass(version11.class) String targetAlias,
            @name("lunSpec")
            @versionClass(version11.class) VsanIscsiLUNSpec lunSpec,
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);


    @wsdlName("VsanVitEditIscsiLUN")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference editIscsiLUN(
            ManagedObjectReference cluster,
            String targetAlias,
            VsanIscsiLUNSpec lunSpec)
            throws VsanFault;


    /**
     * The only operation that declares InvalidState instead of VsanFault; the result is an array
     * of KeyValue pairs, not a dedicated status type.
     */
    @versionClass(version11.class)
    @wsdlName("VsanVitGetIscsiTargetServiceProcessesStatus")
    @internal
    @map
    @faults("InvalidState")
    void getIscsiTargetServiceProcessesStatus(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("System.Read")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @map Future<KeyValue[]> _returnval);


    /**
     * Callers must catch InvalidState here, not VsanFault as with every other cluster-scoped call
     * in this interface.
     */
    @wsdlName("VsanVitGetIscsiTargetServiceProcessesStatus")
    KeyValue[] getIscsiTargetServiceProcessesStatus(
            ManagedObjectReference cluster)
            throws InvalidState;


    @versionClass(version11.class)
    @wsdlName("VsanVitGetIscsiLUN")
    @faults("VsanFault")
    void getIscsiLUN(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("System.Read")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("targetAlias")
            @versionClass(version11.class) String targetAlias,
            @name("lunId")
            @versionClass(version11.class) int lunId,
            @optional Future<VsanIscsiLUN> _returnval);


    /**
     * May return null, so callers need a null check before using the result, for example after
     * getIscsiLUN(cluster, alias, 0).
     */
    @wsdlName("VsanVitGetIscsiLUN")
    @optional
    VsanIscsiLUN getIscsiLUN(
            ManagedObjectReference cluster,
            String targetAlias,
            int lunId)
            throws VsanFault;


    /**
     * The only input besides the cluster is targetSpec; there is no separate targetAlias parameter
     * as the LUN and initiator calls have.
     */
    @versionClass(version11.class)
    @wsdlName("VsanVitEditIscsiTarget")
    @faults("VsanFault")
    void editIscsiTarget(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("Host.Inventory.EditCluster")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("targetSpec")
            @versionClass(version11.class) VsanIscsiTargetSpec targetSpec,
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);


    @wsdlName("VsanVitEditIscsiTarget")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference editIscsiTarget(
            ManagedObjectReference cluster,
            VsanIscsiTargetSpec targetSpec)
            throws VsanFault;


    /**
     * Adds the named initiators to the group named by initiatorGroupName; it is the inverse of
     * removeIscsiInitiatorsFromGroup with the same parameters.
     */
    @versionClass(version11.class)
    @wsdlName("VsanVitAddIscsiInitiatorsToGroup")
    @faults("VsanFault")
    void addIscsiInitiatorsToGroup(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("Host.Inventory.EditCluster")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("initiatorGroupName")
            @versionClass(version11.class) String initiatorGroupName,
            @name("initiatorNames")
            @versionClass(version11.class)
            @map String[] initiatorNames,
            Future<Void> _returnval);


    /**
     * Blocking twin; no result beyond returning normally or throwing VsanFault.
     */
    @wsdlName("VsanVitAddIscsiInitiatorsToGroup")
    void addIscsiInitiatorsToGroup(
            ManagedObjectReference cluster,
            String initiatorGroupName,
            String[] initiatorNames)
            throws VsanFault;


    /**
     * Takes the same parameters as removeIscsiInitiatorsFromTarget and adds, rather than removes,
     * the listed initiators for the aliased target.
     */
    @versionClass(version11.class)
    @wsdlName("VsanVitAddIscsiInitiatorsToTarget")
    @faults("VsanFault")
    void addIscsiInitiatorsToTarget(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("Host.Inventory.EditCluster")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("targetAlias")
            @versionClass(version11.class) String targetAlias,
            @name("initiatorNames")
            @versionClass(version11.class)
            @map String[] initiatorNames,
            Future<Void> _returnval);


    /**
     * Blocking twin; like the other initiator calls it returns no Task reference.
     */
    @wsdlName("VsanVitAddIscsiInitiatorsToTarget")
    void addIscsiInitiatorsToTarget(
            ManagedObjectReference cluster,
            String targetAlias,
            String[] initiatorNames)
            throws VsanFault;


    @versionClass(version11.class)
    @wsdlName("VsanVitQueryIscsiTargetServiceVersion")
    @privilege("System.Read")
    @faults("NotFound")
    void queryIscsiTargetServiceVersion(
            Future<String> _returnval);


    /**
     * The only operation that throws NotFound, so callers must handle that fault instead of
     * VsanFault.
     */
    @wsdlName("VsanVitQueryIscsiTargetServiceVersion")
    String queryIscsiTargetServiceVersion()
            throws NotFound;


    /**
     * Links a target to an initiator group; the group name comes before the target alias, and both
     * are Strings, so swapped arguments still compile.
     */
    @versionClass(version11.class)
    @wsdlName("VsanVitAddIscsiTargetToGroup")
    @faults("VsanFault")
    void addIscsiTargetToGroup(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("Host.Inventory.EditCluster")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("initiatorGroupName")
            @versionClass(version11.class) String initiatorGroupName,
            @name("targetAlias")
            @versionClass(version11.class) String targetAlias,
            Future<Void> _returnval);


    /**
     * Blocking twin; keep the argument order initiatorGroupName, then targetAlias.
     */
    @wsdlName("VsanVitAddIscsiTargetToGroup")
    void addIscsiTargetToGroup(
            ManagedObjectReference cluster,
            String initiatorGroupName,
            String targetAlias)
            throws VsanFault;


    /**
     * Undoes addIscsiTargetToGroup and takes the same two names in the same order.
     */
    @versionClass(version11.class)
    @wsdlName("VsanVitRemoveIscsiTargetFromGroup")
    @faults("VsanFault")
    void removeIscsiTargetFromGroup(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("Host.Inventory.EditCluster")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("initiatorGroupName")
            @versionClass(version11.class) String initiatorGroupName,
            @name("targetAlias")
            @versionClass(version11.class) String targetAlias,
            Future<Void> _returnval);


    /**
     * Blocking twin; it returns nothing, so success is known only from the absence of VsanFault.
     */
    @wsdlName("VsanVitRemoveIscsiTargetFromGroup")
    void removeIscsiTargetFromGroup(
            ManagedObjectReference cluster,
            String initiatorGroupName,
            String targetAlias)
            throws VsanFault;


    @versionClass(version11.class)
    @wsdlName("VsanVitGetIscsiLUNs")
    @list
    @faults("VsanFault")
    void getIscsiLUNs(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("System.Read")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("targetAliases")
            @versionClass(version11.class)
            @optional
            @map String[] targetAliases,
            @optional
            @list Future<VsanIscsiLUN[]> _returnval);


    /**
     * Both the argument and the result may be null, so callers must allow a null return besides an
     * empty array.
     */
    @wsdlName("VsanVitGetIscsiLUNs")
    @optional
    VsanIscsiLUN[] getIscsiLUNs(
            ManagedObjectReference cluster,
            String[] targetAliases)
            throws VsanFault;


    @versionClass(version11.class)
    @wsdlName("VsanVitRemoveIscsiLUN")
    @faults("VsanFault")
    void removeIscsiLUN(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("Host.Inventory.EditCluster")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("targetAlias")
            @versionClass(version11.class) String targetAlias,
            @name("lunId")
            @versionClass(version11.class) int lunId,
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);


    /**
     * Blocking twin; the returned Task reference may be null.
     */
    @wsdlName("VsanVitRemoveIscsiLUN")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference removeIscsiLUN(
            ManagedObjectReference cluster,
            String targetAlias,
            int lunId)
            throws VsanFault;


    @versionClass(version11.class)
    @wsdlName("VsanVitGetIscsiInitiatorGroup")
    @faults("VsanFault")
    void getIscsiInitiatorGroup(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("System.Read")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("initiatorGroupName")
            @versionClass(version11.class) String initiatorGroupName,
            @optional Future<VsanIscsiInitiatorGroup> _returnval);


    /**
     * May return null, so check the result before reading the group.
     */
    @wsdlName("VsanVitGetIscsiInitiatorGroup")
    @optional
    VsanIscsiInitiatorGroup getIscsiInitiatorGroup(
            ManagedObjectReference cluster,
            String initiatorGroupName)
            throws VsanFault;


    @versionClass(version11.class)
    @wsdlName("VsanVitEditIscsiTargetService")
    @internal
    @faults("VsanFault")
    void editIscsiTargetService(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("Host.Inventory.EditCluster")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("spec")
            @versionClass(version11.class)
            @optional VsanIscsiTargetServiceSpec spec,
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);


    /**
     * Blocking twin; spec may be passed as null, and the returned Task reference may also be null.
     */
    @wsdlName("VsanVitEditIscsiTargetService")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference editIscsiTargetService(
            ManagedObjectReference cluster,
            VsanIscsiTargetServiceSpec spec)
            throws VsanFault;


    /**
     * Removes the group named by initiatorGroupName; only completion or VsanFault comes back.
     */
    @versionClass(version11.class)
    @wsdlName("VsanVitRemoveIscsiInitiatorGroup")
    @faults("VsanFault")
    void removeIscsiInitiatorGroup(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("Host.Inventory.EditCluster")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("initiatorGroupName")
            @versionClass(version11.class) String initiatorGroupName,
            Future<Void> _returnval);


    /**
     * Blocking twin; it returns no Task reference, like the other initiator-group calls.
     */
    @wsdlName("VsanVitRemoveIscsiInitiatorGroup")
    void removeIscsiInitiatorGroup(
            ManagedObjectReference cluster,
            String initiatorGroupName)
            throws VsanFault;


    @versionClass(version11.class)
    @wsdlName("VsanVitCreateHomeObject")
    @internal
    @faults("VsanFault")
    void createHomeObject(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("Host.Inventory.EditCluster")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("spec")
            @versionClass(version11.class)
            @optional VsanIscsiHomeObjectSpec spec,
            Future<Void> _returnval);


    /**
     * Blocking twin; spec may be null, and success is signalled only by returning normally.
     */
    @wsdlName("VsanVitCreateHomeObject")
    void createHomeObject(
            ManagedObjectReference cluster,
            VsanIscsiHomeObjectSpec spec)
            throws VsanFault;


    @versionClass(version11.class)
    @wsdlName("VsanVitGetHomeObject")
    @faults("VsanFault")
    void getHomeObject(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("System.Read")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            Future<VsanObjectInformation> _returnval);


    /**
     * Returns the object information directly, or throws VsanFault.
     */
    @wsdlName("VsanVitGetHomeObject")
    VsanObjectInformation getHomeObject(
            ManagedObjectReference cluster)
            throws VsanFault;


    @versionClass(version11.class)
    @wsdlName("VsanVitGetIscsiTarget")
    @faults("VsanFault")
    void getIscsiTarget(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("System.Read")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("targetAlias")
            @versionClass(version11.class) String targetAlias,
            @optional Future<VsanIscsiTarget> _returnval);


    /**
     * May return null, so callers must check the result before using it.
     */
    @wsdlName("VsanVitGetIscsiTarget")
    @optional
    VsanIscsiTarget getIscsiTarget(
            ManagedObjectReference cluster,
            String targetAlias)
            throws VsanFault;


    @versionClass(version11.class)
    @wsdlName("VsanVitRemoveIscsiTarget")
    @faults("VsanFault")
    void removeIscsiTarget(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("Host.Inventory.EditCluster")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("targetAlias")
            @versionClass(version11.class) String targetAlias,
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);


    /**
     * Blocking twin; the returned Task reference may be null.
     */
    @wsdlName("VsanVitRemoveIscsiTarget")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference removeIscsiTarget(
            ManagedObjectReference cluster,
            String targetAlias)
            throws VsanFault;


    /**
     * Takes the same parameters as editIscsiLUN: a target alias plus a VsanIscsiLUNSpec describing
     * the LUN to add.
     */
    @versionClass(version11.class)
    @wsdlName("VsanVitAddIscsiLUN")
    @faults("VsanFault")
    void addIscsiLUN(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("Host.Inventory.EditCluster")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("targetAlias")
            @versionClass(version11.class) String targetAlias,
            @name("lunSpec")
            @versionClass(version11.class) VsanIscsiLUNSpec lunSpec,
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);


    /**
     * Blocking twin; the returned Task reference may be null.
     */
    @wsdlName("VsanVitAddIscsiLUN")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference addIscsiLUN(
            ManagedObjectReference cluster,
            String targetAlias,
            VsanIscsiLUNSpec lunSpec)
            throws VsanFault;


    @versionClass(version11.class)
    @wsdlName("VsanVitGetIscsiInitiatorGroups")
    @list
    @faults("VsanFault")
    void getIscsiInitiatorGroups(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("System.Read")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @optional
            @list Future<VsanIscsiInitiatorGroup[]> _returnval);


    /**
     * May return null as well as an empty array.
     */
    @wsdlName("VsanVitGetIscsiInitiatorGroups")
    @optional
    VsanIscsiInitiatorGroup[] getIscsiInitiatorGroups(
            ManagedObjectReference cluster)
            throws VsanFault;


    @versionClass(version11.class)
    @wsdlName("VsanVitEnableIscsiTargetService")
    @internal
    @faults("VsanFault")
    void enableIscsiTargetService(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("Host.Inventory.EditCluster")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("spec")
            @versionClass(version11.class) VsanIscsiTargetServiceSpec spec,
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);


    /**
     * Blocking twin; the returned Task reference may be null.
     */
    @wsdlName("VsanVitEnableIscsiTargetService")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference enableIscsiTargetService(
            ManagedObjectReference cluster,
            VsanIscsiTargetServiceSpec spec)
            throws VsanFault;


    @versionClass(version11.class)
    @wsdlName("VsanVitGetIscsiTargets")
    @list
    @faults("VsanFault")
    void getIscsiTargets(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("System.Read")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @optional
            @list Future<VsanIscsiTarget[]> _returnval);


    /**
     * May return null as well as an empty array.
     */
    @wsdlName("VsanVitGetIscsiTargets")
    @optional
    VsanIscsiTarget[] getIscsiTargets(
            ManagedObjectReference cluster)
            throws VsanFault;


    /**
     * Takes the same VsanIscsiTargetSpec type as editIscsiTarget, with no separate alias
     * parameter.
     */
    @versionClass(version11.class)
    @wsdlName("VsanVitAddIscsiTarget")
    @faults("VsanFault")
    void addIscsiTarget(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("Host.Inventory.EditCluster")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("targetSpec")
            @versionClass(version11.class) VsanIscsiTargetSpec targetSpec,
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);


    /**
     * Blocking twin; the returned Task reference may be null.
     */
    @wsdlName("VsanVitAddIscsiTarget")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference addIscsiTarget(
            ManagedObjectReference cluster,
            VsanIscsiTargetSpec targetSpec)
            throws VsanFault;


    /**
     * Creates a group from its name alone; the initiators and targets are attached later through
     * the add-to-group calls.
     */
    @versionClass(version11.class)
    @wsdlName("VsanVitAddIscsiInitiatorGroup")
    @faults("VsanFault")
    void addIscsiInitiatorGroup(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("Host.Inventory.EditCluster")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            @name("initiatorGroupName")
            @versionClass(version11.class) String initiatorGroupName,
            Future<Void> _returnval);


    /**
     * Blocking twin; it returns nothing and signals failure only through VsanFault.
     */
    @wsdlName("VsanVitAddIscsiInitiatorGroup")
    void addIscsiInitiatorGroup(
            ManagedObjectReference cluster,
            String initiatorGroupName)
            throws VsanFault;


    @versionClass(version11.class)
    @wsdlName("VsanVitGetIscsiTargetServiceConfig")
    @internal
    @faults("VsanFault")
    void getIscsiTargetServiceConfig(
            @name("cluster")
            @versionClass(version11.class)
            @privilege("System.Read")
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
            Future<VsanIscsiTargetServiceConfig> _returnval);


    /**
     * Returns the config directly, or throws VsanFault.
     */
    @wsdlName("VsanVitGetIscsiTargetServiceConfig")
    VsanIscsiTargetServiceConfig getIscsiTargetServiceConfig(
            ManagedObjectReference cluster)
            throws VsanFault;


}
