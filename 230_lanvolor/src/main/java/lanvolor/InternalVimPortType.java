/*
 * Declares the operations a client can call on remote managed objects. They cover property
 * retrieval and update polling, roles and permissions, clusters, folders, datastores and their
 * files, virtual disks, virtual machines and snapshots, and host subsystems such as storage,
 * network, firewall, patching and time. Licensing, sessions, tasks, events, alarms, profiles,
 * scheduled tasks and views are covered too. Every method names its target through a leading
 * ManagedObjectReference _this, and many return further references that a caller can feed back in
 * as _this or as an argument, chaining calls together. Many operations come in pairs where the
 * name ending in _Task has the same parameter types and declared faults but returns a
 * ManagedObjectReference in place of the direct result. With no fields or defaults, the interface
 * leaves all state and call ordering to whatever implements it.
 */
package lanvolor;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Calendar;

/**
 * As a java.rmi.Remote subtype, each method must declare RemoteException, which reports failure of
 * the call itself separately from the typed faults listed after it. Many parameters share the
 * ManagedObjectReference type, so a swapped pair such as _this and an entity or host still
 * compiles, and argument positions have to be checked against each declaration by hand.
 */
public interface InternalVimPortType extends Remote {
    /**
     * Returns void, so a caller learns of success only when the call finishes without one of the
     * two declared exceptions.
     */
    public void destroyPropertyFilter(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * partialUpdates is a primitive boolean: passing a Boolean wrapper unboxes it at the call site
     * and throws NullPointerException if it is null. The returned reference has the type of the
     * _this parameter of destroyPropertyFilter, so it can be handed straight back to that method.
     */
    public ManagedObjectReference createFilter(ManagedObjectReference _this, PropertyFilterSpec spec, boolean partialUpdates) throws RemoteException, InvalidProperty, RuntimeFault;

    /**
     * Unlike createFilter, which takes one spec and returns a reference, this accepts an array of
     * PropertyFilterSpec and answers directly with ObjectContent values. These two are the methods
     * here that declare InvalidProperty.
     */
    public ObjectContent[] retrieveProperties(ManagedObjectReference _this, PropertyFilterSpec[] specSet) throws RemoteException, InvalidProperty, RuntimeFault;

    /**
     * checkForUpdates and waitForUpdates share parameter types, return type and faults, and they
     * are the two methods that declare InvalidCollectorVersion. Calling one in place of the other
     * compiles without complaint, so the choice rests entirely on the method name.
     */
    public UpdateSet checkForUpdates(ManagedObjectReference _this, String version) throws RemoteException, InvalidCollectorVersion, RuntimeFault;

    public UpdateSet waitForUpdates(ManagedObjectReference _this, String version) throws RemoteException, InvalidCollectorVersion, RuntimeFault;

    /**
     * Takes no version string, only the receiver, so whatever wait it addresses is selected by
     * _this alone.
     */
    public void cancelWaitForUpdates(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * Accepts nothing beyond the receiver and answers with a plain String.
     */
    public String prepareToUpgrade(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * registerUserTasks and validationToken are both String, so reversing them compiles. This is
     * the one method here that declares AgentInstallFailed.
     */
    public void upgrade(ManagedObjectReference _this, String registerUserTasks, String validationToken) throws RemoteException, AgentInstallFailed, RuntimeFault;

    /**
     * Hands back the new role as an int, the type that removeAuthorizationRole,
     * updateAuthorizationRole, mergePermissions and retrieveRolePermissions accept for a role id.
     * It shares InvalidName and AlreadyExists with updateAuthorizationRole, the other method that
     * carries a role name.
     */
    public int addAuthorizationRole(ManagedObjectReference _this, String name, String[] privIds) throws RemoteException, InvalidName, AlreadyExists, RuntimeFault;

    /**
     * failIfUsed is a primitive boolean, so a null Boolean cannot be forwarded without a
     * NullPointerException at unboxing. RemoveFailed appears on no other method in this interface.
     */
    public void removeAuthorizationRole(ManagedObjectReference _this, int roleId, boolean failIfUsed) throws RemoteException, RemoveFailed, RuntimeFault, NotFound;

    /**
     * Replaces name and privilege list in one call and identifies the role by an int id. NotFound
     * is declared here and on removeAuthorizationRole, mergePermissions and
     * retrieveRolePermissions, each of which takes such an id.
     */
    public void updateAuthorizationRole(ManagedObjectReference _this, int roleId, String newName, String[] privIds) throws RemoteException, InvalidName, AlreadyExists, RuntimeFault, NotFound;

    /**
     * srcRoleId and dstRoleId are both int, so passing them in the wrong order compiles and
     * targets the opposite role: mergePermissions(ref, 5, 7) names 5 as source and 7 as
     * destination, while (ref, 7, 5) reverses that.
     */
    public void mergePermissions(ManagedObjectReference _this, int srcRoleId, int dstRoleId) throws RemoteException, AuthMinimumAdminPermission, RuntimeFault, NotFound;

    /**
     * Three lookups return Permission arrays: by int role id here, by entity with an inherited
     * flag below, and over everything with no argument beyond _this. Of the three, only this one
     * declares NotFound.
     */
    public Permission[] retrieveRolePermissions(ManagedObjectReference _this, int roleId) throws RemoteException, RuntimeFault, NotFound;

    /**
     * inherited is a primitive boolean, so every call must state it explicitly; there is no form
     * that leaves it out.
     */
    public Permission[] retrieveEntityPermissions(ManagedObjectReference _this, ManagedObjectReference entity, boolean inherited) throws RemoteException, RuntimeFault;

    public Permission[] retrieveAllPermissions(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * setEntityPermissions and resetEntityPermissions take the same parameter types and declare
     * the same four faults besides RemoteException, so nothing but the name separates them at
     * compile time.
     */
    public void setEntityPermissions(ManagedObjectReference _this, ManagedObjectReference entity, Permission[] permission) throws RemoteException, AuthMinimumAdminPermission, RuntimeFault, NotFound, UserNotFound;

    public void resetEntityPermissions(ManagedObjectReference _this, ManagedObjectReference entity, Permission[] permission) throws RemoteException, AuthMinimumAdminPermission, RuntimeFault, NotFound, UserNotFound;

    /**
     * Names the principal by a String and the isGroup flag instead of a Permission object. Unlike
     * setEntityPermissions and resetEntityPermissions, it does not declare UserNotFound.
     */
    public void removeEntityPermission(ManagedObjectReference _this, ManagedObjectReference entity, String user, boolean isGroup) throws RemoteException, AuthMinimumAdminPermission, RuntimeFault, NotFound;

    /**
     * Reads disabled-method data for a single obj, while disableMethods and enableMethods below
     * act on arrays of entities.
     */
    public DisabledMethodInfo[] queryDisabledMethods(ManagedObjectReference _this, ManagedObjectReference obj) throws RemoteException, RuntimeFault;

    /**
     * disableMethods takes DisabledMethodRequest objects and returns nothing, whereas
     * enableMethods takes plain String method names and returns EntityDisabledMethodInfo values.
     * Both take a String sourceId in last position.
     */
    public void disableMethods(ManagedObjectReference _this, ManagedObjectReference[] entity, DisabledMethodRequest[] method, String sourceId) throws RemoteException, RuntimeFault;

    public EntityDisabledMethodInfo[] enableMethods(ManagedObjectReference _this, ManagedObjectReference[] entity, String[] method, String sourceId) throws RemoteException, RuntimeFault;

    /**
     * modify is a primitive boolean and must be supplied; the spec is the only object argument
     * besides the receiver.
     */
    public void reconfigureCluster(ManagedObjectReference _this, ClusterConfigSpec spec, boolean modify) throws RemoteException, RuntimeFault;

    /**
     * The _Task twin keeps the parameter types and faults of reconfigureCluster and swaps the void
     * result for a ManagedObjectReference. The same shape repeats throughout the interface, so a
     * change to one member of such a pair needs the matching change in the other to keep the two
     * aligned.
     */
    public ManagedObjectReference reconfigureCluster_Task(ManagedObjectReference _this, ClusterConfigSpec spec, boolean modify) throws RemoteException, RuntimeFault;

    /**
     * Selects the recommendation by a String key rather than by a reference, and returns nothing.
     */
    public void applyRecommendation(ManagedObjectReference _this, String key) throws RemoteException, RuntimeFault;

    /**
     * vm and pool are both ManagedObjectReference, so the compiler does not check their order. The
     * result is an array of ClusterHostRecommendation.
     */
    public ClusterHostRecommendation[] recommendHostsForVm(ManagedObjectReference _this, ManagedObjectReference vm, ManagedObjectReference pool) throws RemoteException, RuntimeFault;

    /**
     * addHost and addHost_Task both return ManagedObjectReference, so the return type alone does
     * not distinguish the pair. asConnected is a primitive boolean placed between the spec and the
     * resourcePool reference.
     */
    public ManagedObjectReference addHost(ManagedObjectReference _this, HostConnectSpec spec, boolean asConnected, ManagedObjectReference resourcePool, String license) throws RemoteException, InvalidLogin, HostConnectFault, RuntimeFault;

    public ManagedObjectReference addHost_Task(ManagedObjectReference _this, HostConnectSpec spec, boolean asConnected, ManagedObjectReference resourcePool, String license) throws RemoteException, InvalidLogin, HostConnectFault, RuntimeFault;

    /**
     * The WithAdminDisabled variants take the same parameters as addHost and add HostConfigFault
     * ahead of the faults that addHost declares.
     */
    public ManagedObjectReference addHostWithAdminDisabled(ManagedObjectReference _this, HostConnectSpec spec, boolean asConnected, ManagedObjectReference resourcePool, String license) throws RemoteException, HostConfigFault, InvalidLogin, HostConnectFault, RuntimeFault;

    public ManagedObjectReference addHostWithAdminDisabled_Task(ManagedObjectReference _this, HostConnectSpec spec, boolean asConnected, ManagedObjectReference resourcePool, String license) throws RemoteException, HostConfigFault, InvalidLogin, HostConnectFault, RuntimeFault;

    /**
     * moveInto takes an array of hosts and declares DuplicateName. moveHostInto takes one host
     * plus a target resourcePool and does not declare DuplicateName. Both declare TooManyHosts and
     * InvalidState.
     */
    public void moveInto(ManagedObjectReference _this, ManagedObjectReference[] host) throws RemoteException, DuplicateName, InvalidState, TooManyHosts, RuntimeFault;

    public ManagedObjectReference moveInto_Task(ManagedObjectReference _this, ManagedObjectReference[] host) throws RemoteException, DuplicateName, InvalidState, TooManyHosts, RuntimeFault;

    public void moveHostInto(ManagedObjectReference _this, ManagedObjectReference host, ManagedObjectReference resourcePool) throws RemoteException, InvalidState, TooManyHosts, RuntimeFault;

    public ManagedObjectReference moveHostInto_Task(ManagedObjectReference _this, ManagedObjectReference host, ManagedObjectReference resourcePool) throws RemoteException, InvalidState, TooManyHosts, RuntimeFault;

    public void refreshRecommendation(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public ManagedObjectReference transitionalEVCManager(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public ClusterDasAdvancedRuntimeInfo retrieveDasAdvancedRuntimeInfo(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * Checks admission for an array of vm references and reports through a single
     * ClusterDasAdmissionResult rather than one result per entry.
     */
    public ClusterDasAdmissionResult checkDasAdmission(ManagedObjectReference _this, ManagedObjectReference[] vm) throws RemoteException, RuntimeFault;

    /**
     * Mirrors reconfigureCluster, with a ComputeResourceConfigSpec in place of ClusterConfigSpec,
     * including the primitive modify flag and the _Task twin.
     */
    public void reconfigureComputeResource(ManagedObjectReference _this, ComputeResourceConfigSpec spec, boolean modify) throws RemoteException, RuntimeFault;

    public ManagedObjectReference reconfigureComputeResource_Task(ManagedObjectReference _this, ComputeResourceConfigSpec spec, boolean modify) throws RemoteException, RuntimeFault;

    /**
     * Returns the created CustomFieldDef and is the one method declaring InvalidPrivilege.
     * removeCustomFieldDef, renameCustomFieldDef and setField identify a definition by an int key,
     * while setCustomValue further down uses a String key, so the two families cannot share key
     * variables without conversion.
     */
    public CustomFieldDef addCustomFieldDef(ManagedObjectReference _this, String name, String moType, PrivilegePolicyDef fieldDefPolicy, PrivilegePolicyDef fieldPolicy) throws RemoteException, DuplicateName, InvalidPrivilege, RuntimeFault;

    public void removeCustomFieldDef(ManagedObjectReference _this, int key) throws RemoteException, RuntimeFault;

    public void renameCustomFieldDef(ManagedObjectReference _this, int key, String name) throws RemoteException, DuplicateName, RuntimeFault;

    /**
     * entity and the int key together select what to set, and the value is a plain String.
     */
    public void setField(ManagedObjectReference _this, ManagedObjectReference entity, int key, String value) throws RemoteException, RuntimeFault;

    /**
     * Reports existence as a primitive boolean and declares no NotFound. getCustomizationSpec,
     * overwriteCustomizationSpec, deleteCustomizationSpec, duplicateCustomizationSpec and
     * renameCustomizationSpec all declare NotFound.
     */
    public boolean doesCustomizationSpecExist(ManagedObjectReference _this, String name) throws RemoteException, RuntimeFault;

    public CustomizationSpecItem getCustomizationSpec(ManagedObjectReference _this, String name) throws RemoteException, RuntimeFault, NotFound;

    /**
     * The declared faults of create and overwrite differ on existence: createCustomizationSpec can
     * report AlreadyExists, while overwriteCustomizationSpec can report NotFound or
     * ConcurrentAccess.
     */
    public void createCustomizationSpec(ManagedObjectReference _this, CustomizationSpecItem item) throws RemoteException, CustomizationFault, AlreadyExists, RuntimeFault;

    public void overwriteCustomizationSpec(ManagedObjectReference _this, CustomizationSpecItem item) throws RemoteException, CustomizationFault, ConcurrentAccess, RuntimeFault, NotFound;

    public void deleteCustomizationSpec(ManagedObjectReference _this, String name) throws RemoteException, RuntimeFault, NotFound;

    /**
     * name and newName are both String; duplicate and rename take them in the same order, and
     * reversing them compiles.
     */
    public void duplicateCustomizationSpec(ManagedObjectReference _this, String name, String newName) throws RemoteException, AlreadyExists, RuntimeFault, NotFound;

    public void renameCustomizationSpec(ManagedObjectReference _this, String name, String newName) throws RemoteException, AlreadyExists, RuntimeFault, NotFound;

    /**
     * customizationSpecItemToXml and xmlToCustomizationSpecItem convert in opposite directions by
     * type, CustomizationSpecItem to String and back. Only the String-to-item direction declares
     * CustomizationFault.
     */
    public String customizationSpecItemToXml(ManagedObjectReference _this, CustomizationSpecItem item) throws RemoteException, RuntimeFault;

    public CustomizationSpecItem xmlToCustomizationSpecItem(ManagedObjectReference _this, String specItemXml) throws RemoteException, CustomizationFault, RuntimeFault;

    public void checkCustomizationResources(ManagedObjectReference _this, String guestOs) throws RemoteException, CustomizationFault, RuntimeFault;

    /**
     * Takes connection details as positional values: hostname as a String, port as a primitive
     * int, then username, password and sslThumbprint. Those last three are Strings in a row and
     * compile in any order. The result type HostConnectInfo is also what queryHostConnectionInfo
     * returns from just a receiver.
     */
    public HostConnectInfo queryConnectionInfo(ManagedObjectReference _this, String hostname, int port, String username, String password, String sslThumbprint) throws RemoteException, InvalidLogin, HostConnectFault, RuntimeFault;

    /**
     * powerOnMultiVM returns a ClusterPowerOnVmResult directly, while its _Task twin returns a
     * ManagedObjectReference, so switching between the two changes how the outcome is read.
     */
    public ClusterPowerOnVmResult powerOnMultiVM(ManagedObjectReference _this, ManagedObjectReference[] vm) throws RemoteException, RuntimeFault;

    public ManagedObjectReference powerOnMultiVM_Task(ManagedObjectReference _this, ManagedObjectReference[] vm) throws RemoteException, RuntimeFault;

    /**
     * refreshDatastore declares HostConfigFault and NotFound, while refreshDatastoreStorageInfo
     * declares only RuntimeFault besides RemoteException.
     */
    public void refreshDatastore(ManagedObjectReference _this) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void refreshDatastoreStorageInfo(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * renameDatastore declares both InvalidName and DuplicateName. destroyDatastore declares
     * ResourceInUse, the same fault that destroyNetwork declares.
     */
    public void renameDatastore(ManagedObjectReference _this, String newName) throws RemoteException, InvalidName, DuplicateName, RuntimeFault;

    public void destroyDatastore(ManagedObjectReference _this) throws RemoteException, ResourceInUse, RuntimeFault;

    public DiagnosticManagerLogDescriptor[] queryDescriptions(ManagedObjectReference _this, ManagedObjectReference host) throws RemoteException, RuntimeFault;

    /**
     * start and lines are Integer rather than int, so a caller may pass null for either. key is a
     * String, and CannotAccessFile is declared on no other method.
     */
    public DiagnosticManagerLogHeader browseDiagnosticLog(ManagedObjectReference _this, ManagedObjectReference host, String key, Integer start, Integer lines) throws RemoteException, CannotAccessFile, RuntimeFault;

    /**
     * includeDefault is primitive and must be given explicitly. The direct form returns an array
     * of DiagnosticManagerBundleInfo, and both members of the pair declare LogBundlingFailed.
     */
    public DiagnosticManagerBundleInfo[] generateLogBundles(ManagedObjectReference _this, boolean includeDefault, ManagedObjectReference[] host) throws RemoteException, RuntimeFault, LogBundlingFailed;

    public ManagedObjectReference generateLogBundles_Task(ManagedObjectReference _this, boolean includeDefault, ManagedObjectReference[] host) throws RemoteException, RuntimeFault, LogBundlingFailed;

    /**
     * DVSFetchKeyOfPorts and DVSFetchPorts take the same criteria type; the first yields String
     * keys and the second full DistributedVirtualPort objects.
     */
    public String[] DVSFetchKeyOfPorts(ManagedObjectReference _this, DistributedVirtualSwitchPortCriteria criteria) throws RemoteException, RuntimeFault;

    public DistributedVirtualPort[] DVSFetchPorts(ManagedObjectReference _this, DistributedVirtualSwitchPortCriteria criteria) throws RemoteException, RuntimeFault;

    /**
     * Returns a primitive int array, so its entries are plain numbers and cannot be null, though
     * the array reference itself can be.
     */
    public int[] DVSQueryUsedVlanId(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * DVSReconfigure and its _Task twin declare ten faults besides RemoteException. One of them is
     * LimitExceeded, which no other method here declares.
     */
    public void DVSReconfigure(ManagedObjectReference _this, DVSConfigSpec spec) throws RemoteException, InvalidName, DuplicateName, DvsFault, InvalidState, ResourceInUse, ConcurrentAccess, AlreadyExists, RuntimeFault, NotFound, LimitExceeded;

    public ManagedObjectReference DVSReconfigure_Task(ManagedObjectReference _this, DVSConfigSpec spec) throws RemoteException, InvalidName, DuplicateName, DvsFault, InvalidState, ResourceInUse, ConcurrentAccess, AlreadyExists, RuntimeFault, NotFound, LimitExceeded;

    /**
     * operation is a String paired with a DistributedVirtualSwitchProductSpec, and the pair
     * declares TaskInProgress alongside DvsFault.
     */
    public void DVSPerformProductSpecOperation(ManagedObjectReference _this, String operation, DistributedVirtualSwitchProductSpec productSpec) throws RemoteException, DvsFault, TaskInProgress, InvalidState, RuntimeFault;

    public ManagedObjectReference DVSPerformProductSpecOperation_Task(ManagedObjectReference _this, String operation, DistributedVirtualSwitchProductSpec productSpec) throws RemoteException, DvsFault, TaskInProgress, InvalidState, RuntimeFault;

    /**
     * DVSMerge takes the second switch as src and forms the only pair here declaring
     * InvalidHostState.
     */
    public void DVSMerge(ManagedObjectReference _this, ManagedObjectReference src) throws RemoteException, DvsFault, InvalidHostState, RuntimeFault, NotFound;

    public ManagedObjectReference DVSMerge_Task(ManagedObjectReference _this, ManagedObjectReference src) throws RemoteException, DvsFault, InvalidHostState, RuntimeFault, NotFound;

    /**
     * Adds an array of portgroup specs in one call and has no _Task twin, while
     * DVPortgroupReconfigure further down changes one spec per call.
     */
    public void DVSAddPortgroups(ManagedObjectReference _this, DVPortgroupConfigSpec[] spec) throws RemoteException, InvalidName, DuplicateName, DvsFault, RuntimeFault;

    /**
     * portKey is an array but destinationPortgroupKey is a single String, so one call moves
     * several ports to one target.
     */
    public void DVSMovePort(ManagedObjectReference _this, String[] portKey, String destinationPortgroupKey) throws RemoteException, DvsFault, ConcurrentAccess, RuntimeFault, NotFound;

    public void DVSUpdateCapability(ManagedObjectReference _this, DVSCapability capability) throws RemoteException, RuntimeFault;

    /**
     * Applies an array of DVPortConfigSpec. Unlike DVSMovePort and DVSRefreshPortState, it
     * declares ResourceInUse.
     */
    public void reconfigurePort(ManagedObjectReference _this, DVPortConfigSpec[] portSpec) throws RemoteException, DvsFault, ConcurrentAccess, ResourceInUse, RuntimeFault, NotFound;

    public void DVSRefreshPortState(ManagedObjectReference _this, String[] portKeys) throws RemoteException, DvsFault, RuntimeFault, NotFound;

    /**
     * hosts is an array, so several hosts are handled in one call; the method declares NotFound
     * alongside DvsFault.
     */
    public void DVSRectifyHost(ManagedObjectReference _this, ManagedObjectReference[] hosts) throws RemoteException, DvsFault, RuntimeFault, NotFound;

    public VirtualMachineConfigOptionDescriptor[] queryConfigOptionDescriptor(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * queryConfigOption takes a String key and a host reference, while queryConfigTarget and
     * queryTargetCapabilities take only the host.
     */
    public VirtualMachineConfigOption queryConfigOption(ManagedObjectReference _this, String key, ManagedObjectReference host) throws RemoteException, RuntimeFault;

    public ConfigTarget queryConfigTarget(ManagedObjectReference _this, ManagedObjectReference host) throws RemoteException, RuntimeFault;

    public HostCapability queryTargetCapabilities(ManagedObjectReference _this, ManagedObjectReference host) throws RemoteException, RuntimeFault;

    /**
     * setCustomValue keys by String, unlike setField, which keys by int within an entity.
     */
    public void setCustomValue(ManagedObjectReference _this, String key, String value) throws RemoteException, RuntimeFault;

    /**
     * unregisterExtension and updateExtension declare NotFound, while registerExtension and
     * findExtension do not, so a missing key cannot surface from findExtension as a checked
     * NotFound.
     */
    public void unregisterExtension(ManagedObjectReference _this, String extensionKey) throws RemoteException, RuntimeFault, NotFound;

    public Extension findExtension(ManagedObjectReference _this, String extensionKey) throws RemoteException, RuntimeFault;

    public void registerExtension(ManagedObjectReference _this, Extension extension) throws RemoteException, RuntimeFault;

    public void updateExtension(ManagedObjectReference _this, Extension extension) throws RemoteException, RuntimeFault, NotFound;

    /**
     * getPublicKey takes only the receiver, while setPublicKey also names an extensionKey; both
     * carry the key as a String.
     */
    public String getPublicKey(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public void setPublicKey(ManagedObjectReference _this, String extensionKey, String publicKey) throws RemoteException, RuntimeFault;

    /**
     * Declares NoClientCertificate and NotFound; the certificate arrives as the String
     * certificatePem.
     */
    public void setExtensionCertificate(ManagedObjectReference _this, String extensionKey, String certificatePem) throws RemoteException, NoClientCertificate, RuntimeFault, NotFound;

    /**
     * move and copy place each datacenter reference before its path string, while
     * moveDatastoreFile and copyDatastoreFile put the name first and the datacenter second.
     * Because the types alternate, the compiler rejects a mix of the two orders. force is a
     * primitive boolean here but a Boolean in the DatastoreFile forms, and only move, copy and
     * delete take a profileId.
     */
    public void move(ManagedObjectReference _this, ManagedObjectReference sourceDatacenter, String sourcePath, ManagedObjectReference destinationDatacenter, String destinationPath, boolean force, String profileId) throws RemoteException, FileFault, InvalidDatastore, RuntimeFault;

    public ManagedObjectReference move_Task(ManagedObjectReference _this, ManagedObjectReference sourceDatacenter, String sourcePath, ManagedObjectReference destinationDatacenter, String destinationPath, boolean force, String profileId) throws RemoteException, FileFault, InvalidDatastore, RuntimeFault;

    /**
     * force is a Boolean wrapper here, so null is accepted, unlike the primitive force on move.
     */
    public void moveDatastoreFile(ManagedObjectReference _this, String sourceName, ManagedObjectReference sourceDatacenter, String destinationName, ManagedObjectReference destinationDatacenter, Boolean force) throws RemoteException, FileFault, InvalidDatastore, RuntimeFault;

    public ManagedObjectReference moveDatastoreFile_Task(ManagedObjectReference _this, String sourceName, ManagedObjectReference sourceDatacenter, String destinationName, ManagedObjectReference destinationDatacenter, Boolean force) throws RemoteException, FileFault, InvalidDatastore, RuntimeFault;

    public void copy(ManagedObjectReference _this, ManagedObjectReference sourceDatacenter, String sourcePath, ManagedObjectReference destinationDatacenter, String destinationPath, boolean force, String profileId) throws RemoteException, FileFault, InvalidDatastore, RuntimeFault;

    public ManagedObjectReference copy_Task(ManagedObjectReference _this, ManagedObjectReference sourceDatacenter, String sourcePath, ManagedObjectReference destinationDatacenter, String destinationPath, boolean force, String profileId) throws RemoteException, FileFault, InvalidDatastore, RuntimeFault;

    public void copyDatastoreFile(ManagedObjectReference _this, String sourceName, ManagedObjectReference sourceDatacenter, String destinationName, ManagedObjectReference destinationDatacenter, Boolean force) throws RemoteException, FileFault, InvalidDatastore, RuntimeFault;

    public ManagedObjectReference copyDatastoreFile_Task(ManagedObjectReference _this, String sourceName, ManagedObjectReference sourceDatacenter, String destinationName, ManagedObjectReference destinationDatacenter, Boolean force) throws RemoteException, FileFault, InvalidDatastore, RuntimeFault;

    /**
     * delete takes the datacenter, then the path and a profileId. deleteDatastoreFile takes the
     * name first, then the datacenter, with no profileId.
     */
    public void delete(ManagedObjectReference _this, ManagedObjectReference datacenter, String path, String profileId) throws RemoteException, FileFault, InvalidDatastore, RuntimeFault;

    public ManagedObjectReference delete_Task(ManagedObjectReference _this, ManagedObjectReference datacenter, String path, String profileId) throws RemoteException, FileFault, InvalidDatastore, RuntimeFault;

    public void deleteDatastoreFile(ManagedObjectReference _this, String name, ManagedObjectReference datacenter) throws RemoteException, FileFault, InvalidDatastore, RuntimeFault;

    public ManagedObjectReference deleteDatastoreFile_Task(ManagedObjectReference _this, String name, ManagedObjectReference datacenter) throws RemoteException, FileFault, InvalidDatastore, RuntimeFault;

    /**
     * makeDirectory has no _Task twin, and createParentDirectories is a Boolean that may be passed
     * as null.
     */
    public void makeDirectory(ManagedObjectReference _this, String name, ManagedObjectReference datacenter, Boolean createParentDirectories) throws RemoteException, FileFault, InvalidDatastore, RuntimeFault;

    /**
     * Among the file operations, changeOwner alone declares UserNotFound; owner is a String.
     */
    public void changeOwner(ManagedObjectReference _this, String name, ManagedObjectReference datacenter, String owner) throws RemoteException, FileFault, InvalidDatastore, RuntimeFault, UserNotFound;

    /**
     * createFolder and createDatacenter share one shape: a single String name, the faults
     * InvalidName and DuplicateName, and a returned reference.
     */
    public ManagedObjectReference createFolder(ManagedObjectReference _this, String name) throws RemoteException, InvalidName, DuplicateName, RuntimeFault;

    /**
     * Takes an array named list and forms the one method pair declaring InvalidFolder.
     */
    public void moveIntoFolder(ManagedObjectReference _this, ManagedObjectReference[] list) throws RemoteException, DuplicateName, InvalidState, RuntimeFault, InvalidFolder;

    public ManagedObjectReference moveIntoFolder_Task(ManagedObjectReference _this, ManagedObjectReference[] list) throws RemoteException, DuplicateName, InvalidState, RuntimeFault, InvalidFolder;

    /**
     * Declares eight faults besides RemoteException. After the config it takes both a pool and a
     * host reference; the two share a type, so their order is unchecked.
     */
    public ManagedObjectReference createVM(ManagedObjectReference _this, VirtualMachineConfigSpec config, ManagedObjectReference pool, ManagedObjectReference host) throws RemoteException, InvalidName, VmConfigFault, DuplicateName, FileFault, OutOfBounds, InsufficientResourcesFault, InvalidDatastore, RuntimeFault;

    public ManagedObjectReference createVM_Task(ManagedObjectReference _this, VirtualMachineConfigSpec config, ManagedObjectReference pool, ManagedObjectReference host) throws RemoteException, InvalidName, VmConfigFault, DuplicateName, FileFault, OutOfBounds, InsufficientResourcesFault, InvalidDatastore, RuntimeFault;

    /**
     * registerVM takes a path String and a name String, then a primitive asTemplate flag, then
     * pool and host. registerChildVM further down drops asTemplate and the pool and does not
     * declare DuplicateName.
     */
    public ManagedObjectReference registerVM(ManagedObjectReference _this, String path, String name, boolean asTemplate, ManagedObjectReference pool, ManagedObjectReference host) throws RemoteException, VmConfigFault, InvalidName, DuplicateName, FileFault, OutOfBounds, InsufficientResourcesFault, InvalidDatastore, AlreadyExists, RuntimeFault, NotFound;

    public ManagedObjectReference registerVM_Task(ManagedObjectReference _this, String path, String name, boolean asTemplate, ManagedObjectReference pool, ManagedObjectReference host) throws RemoteException, VmConfigFault, InvalidName, DuplicateName, FileFault, OutOfBounds, InsufficientResourcesFault, InvalidDatastore, AlreadyExists, RuntimeFault, NotFound;

    /**
     * createCluster and createClusterEx differ only in spec type, ClusterConfigSpec against
     * ClusterConfigSpecEx.
     */
    public ManagedObjectReference createCluster(ManagedObjectReference _this, String name, ClusterConfigSpec spec) throws RemoteException, InvalidName, DuplicateName, RuntimeFault;

    public ManagedObjectReference createClusterEx(ManagedObjectReference _this, String name, ClusterConfigSpecEx spec) throws RemoteException, InvalidName, DuplicateName, RuntimeFault;

    /**
     * Adds a ComputeResourceConfigSpec after the HostConnectSpec, names the primitive flag
     * addConnected and puts license last. The WithAdminDisabled versions again add
     * HostConfigFault.
     */
    public ManagedObjectReference addStandaloneHost(ManagedObjectReference _this, HostConnectSpec spec, ComputeResourceConfigSpec compResSpec, boolean addConnected, String license) throws RemoteException, InvalidLogin, HostConnectFault, RuntimeFault;

    public ManagedObjectReference addStandaloneHost_Task(ManagedObjectReference _this, HostConnectSpec spec, ComputeResourceConfigSpec compResSpec, boolean addConnected, String license) throws RemoteException, InvalidLogin, HostConnectFault, RuntimeFault;

    public ManagedObjectReference addStandaloneHostWithAdminDisabled(ManagedObjectReference _this, HostConnectSpec spec, ComputeResourceConfigSpec compResSpec, boolean addConnected, String license) throws RemoteException, HostConfigFault, InvalidLogin, HostConnectFault, RuntimeFault;

    public ManagedObjectReference addStandaloneHostWithAdminDisabled_Task(ManagedObjectReference _this, HostConnectSpec spec, ComputeResourceConfigSpec compResSpec, boolean addConnected, String license) throws RemoteException, HostConfigFault, InvalidLogin, HostConnectFault, RuntimeFault;

    public ManagedObjectReference createDatacenter(ManagedObjectReference _this, String name) throws RemoteException, InvalidName, DuplicateName, RuntimeFault;

    /**
     * Takes only the receiver and declares ConcurrentAccess together with InvalidState.
     */
    public void unregisterAndDestroy(ManagedObjectReference _this) throws RemoteException, InvalidState, ConcurrentAccess, RuntimeFault;

    public ManagedObjectReference unregisterAndDestroy_Task(ManagedObjectReference _this) throws RemoteException, InvalidState, ConcurrentAccess, RuntimeFault;

    /**
     * Has no _Task twin and returns the new reference directly; it shares DvsFault and NotFound
     * with the DVS methods above.
     */
    public ManagedObjectReference folderCreateDVS(ManagedObjectReference _this, DVSCreateSpec spec) throws RemoteException, InvalidName, DuplicateName, DvsFault, RuntimeFault, NotFound;

    /**
     * maxCount is an int, the same type readNextTasks, readPreviousTasks, readNextEvents and
     * readPreviousEvents take for their own maxCount. rewindCollector, resetCollector and
     * destroyCollector take only the receiver.
     */
    public void setCollectorPageSize(ManagedObjectReference _this, int maxCount) throws RemoteException, RuntimeFault;

    public void rewindCollector(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public void resetCollector(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public void destroyCollector(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * These three host queries each take only the receiver and return a single object.
     */
    public HostConnectInfo queryHostConnectionInfo(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public HostInternalCapability retrieveInternalCapability(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public HostInternalConfigManager retrieveInternalConfigManager(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public void updateSystemResources(ManagedObjectReference _this, HostSystemResourceInfo resourceInfo) throws RemoteException, RuntimeFault;

    /**
     * reconnectHost takes a HostConnectSpec named cnxSpec and declares InvalidName, InvalidLogin,
     * InvalidState and HostConnectFault. disconnectHost takes nothing more and declares only
     * RuntimeFault besides RemoteException.
     */
    public void reconnectHost(ManagedObjectReference _this, HostConnectSpec cnxSpec) throws RemoteException, InvalidName, InvalidLogin, InvalidState, HostConnectFault, RuntimeFault;

    public ManagedObjectReference reconnectHost_Task(ManagedObjectReference _this, HostConnectSpec cnxSpec) throws RemoteException, InvalidName, InvalidLogin, InvalidState, HostConnectFault, RuntimeFault;

    public void disconnectHost(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public ManagedObjectReference disconnectHost_Task(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * timeout is a primitive int that must always be supplied, while evacuatePoweredOffVms is a
     * Boolean that may be null. exitMaintenanceMode keeps the int timeout and drops the flag.
     */
    public void enterMaintenanceMode(ManagedObjectReference _this, int timeout, Boolean evacuatePoweredOffVms) throws RemoteException, Timedout, InvalidState, RuntimeFault;

    public ManagedObjectReference enterMaintenanceMode_Task(ManagedObjectReference _this, int timeout, Boolean evacuatePoweredOffVms) throws RemoteException, Timedout, InvalidState, RuntimeFault;

    public void exitMaintenanceMode(ManagedObjectReference _this, int timeout) throws RemoteException, Timedout, InvalidState, RuntimeFault;

    public ManagedObjectReference exitMaintenanceMode_Task(ManagedObjectReference _this, int timeout) throws RemoteException, Timedout, InvalidState, RuntimeFault;

    /**
     * force is a primitive boolean in both rebootHost and shutdownHost, and both pairs declare
     * InvalidState.
     */
    public void rebootHost(ManagedObjectReference _this, boolean force) throws RemoteException, InvalidState, RuntimeFault;

    public ManagedObjectReference rebootHost_Task(ManagedObjectReference _this, boolean force) throws RemoteException, InvalidState, RuntimeFault;

    public void shutdownHost(ManagedObjectReference _this, boolean force) throws RemoteException, InvalidState, RuntimeFault;

    public ManagedObjectReference shutdownHost_Task(ManagedObjectReference _this, boolean force) throws RemoteException, InvalidState, RuntimeFault;

    /**
     * powerDownHostToStandBy names its timeout timeoutSec and declares RequestCanceled in addition
     * to the faults of powerUpHostFromStandBy. Both declare HostPowerOpFailed and NotSupported.
     */
    public void powerDownHostToStandBy(ManagedObjectReference _this, int timeoutSec, Boolean evacuatePoweredOffVms) throws RemoteException, RequestCanceled, HostPowerOpFailed, NotSupported, Timedout, InvalidState, RuntimeFault;

    public ManagedObjectReference powerDownHostToStandBy_Task(ManagedObjectReference _this, int timeoutSec, Boolean evacuatePoweredOffVms) throws RemoteException, RequestCanceled, HostPowerOpFailed, NotSupported, Timedout, InvalidState, RuntimeFault;

    public void powerUpHostFromStandBy(ManagedObjectReference _this, int timeoutSec) throws RemoteException, HostPowerOpFailed, NotSupported, Timedout, InvalidState, RuntimeFault;

    public ManagedObjectReference powerUpHostFromStandBy_Task(ManagedObjectReference _this, int timeoutSec) throws RemoteException, HostPowerOpFailed, NotSupported, Timedout, InvalidState, RuntimeFault;

    /**
     * Returns a primitive long. memorySize is a long and numVcpus an int, while videoRamSize is an
     * Integer and so may be null. A result of 3000000000 fits the long return but would not fit an
     * int, whose limit is 2147483647.
     */
    public long queryMemoryOverhead(ManagedObjectReference _this, long memorySize, Integer videoRamSize, int numVcpus) throws RemoteException, RuntimeFault;

    /**
     * The Ex form takes a whole VirtualMachineConfigInfo instead of three separate values and also
     * returns long.
     */
    public long queryMemoryOverheadEx(ManagedObjectReference _this, VirtualMachineConfigInfo vmConfigInfo) throws RemoteException, RuntimeFault;

    /**
     * reconfigureHostForDAS and its twin are the one pair declaring DasConfigFault.
     */
    public void reconfigureHostForDAS(ManagedObjectReference _this) throws RemoteException, DasConfigFault, RuntimeFault;

    public ManagedObjectReference reconfigureHostForDAS_Task(ManagedObjectReference _this) throws RemoteException, DasConfigFault, RuntimeFault;

    public ManagedObjectReference retrievePatchManager(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public void updateFlags(ManagedObjectReference _this, HostFlagInfo flagInfo) throws RemoteException, RuntimeFault;

    /**
     * Takes an array of HostWakeOnLanConfig and returns nothing.
     */
    public void sendWakeOnLanPacket(ManagedObjectReference _this, HostWakeOnLanConfig[] wolConfig) throws RemoteException, RuntimeFault;

    /**
     * disableAdmin and enableAdmin take only the receiver, and both declare HostConfigFault.
     */
    public void disableAdmin(ManagedObjectReference _this) throws RemoteException, HostConfigFault, RuntimeFault;

    public void enableAdmin(ManagedObjectReference _this) throws RemoteException, HostConfigFault, RuntimeFault;

    /**
     * The ip argument is a plain String, so its type places no check on its format.
     */
    public void updateManagementServerIp(ManagedObjectReference _this, String ip) throws RemoteException, RuntimeFault;

    /**
     * Returns a HostServiceTicket, the type the nfc methods further down also return.
     */
    public HostServiceTicket acquireCimServicesTicket(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * The one method declaring InvalidIpmiMacAddress and InvalidIpmiLoginInfo.
     */
    public void updateIpmi(ManagedObjectReference _this, HostIpmiInfo ipmiInfo) throws RemoteException, InvalidIpmiMacAddress, InvalidIpmiLoginInfo, RuntimeFault;

    public void updateSslThumbprintInfo(ManagedObjectReference _this, HostSslThumbprintInfo sslThumbprintInfo) throws RemoteException, RuntimeFault;

    /**
     * httpNfcLeaseComplete and httpNfcLeaseAbort declare Timedout and InvalidState, while
     * httpNfcLeaseProgress declares Timedout but not InvalidState.
     */
    public void httpNfcLeaseComplete(ManagedObjectReference _this) throws RemoteException, Timedout, InvalidState, RuntimeFault;

    /**
     * The LocalizedMethodFault is passed in as data, not thrown; setTaskState further down does
     * the same.
     */
    public void httpNfcLeaseAbort(ManagedObjectReference _this, LocalizedMethodFault fault) throws RemoteException, Timedout, InvalidState, RuntimeFault;

    /**
     * percent is a primitive int, and the declaration places no range on it.
     */
    public void httpNfcLeaseProgress(ManagedObjectReference _this, int percent) throws RemoteException, Timedout, RuntimeFault;

    /**
     * Returns a String, the type updateLibrary and removeLibrary take as library. It declares
     * SSLVerifyFault, which updateLibrary and removeLibrary do not.
     */
    public String addLibrary(ManagedObjectReference _this, String libUrl, String sslCert, String sslThumbPrint) throws RemoteException, AlreadyExists, RuntimeFault, NotFound, SSLVerifyFault;

    /**
     * library, libName and libDesc are three consecutive Strings, so reordering them compiles.
     * InvalidArgument appears here and on removeLibrary but not on addLibrary.
     */
    public void updateLibrary(ManagedObjectReference _this, String library, String libName, String libDesc) throws RemoteException, AlreadyExists, RuntimeFault, InvalidArgument;

    public void removeLibrary(ManagedObjectReference _this, String library) throws RemoteException, RuntimeFault, InvalidArgument;

    /**
     * The pair declares eight faults besides RemoteException. manualConfig is a Boolean and may be
     * null, and mediaProps is a KeyValue array.
     */
    public void importLibraryMedia(ManagedObjectReference _this, String library, String mediaDesc, KeyValue[] mediaProps, ManagedObjectReference ds, String dsPath, Boolean manualConfig) throws RemoteException, NoDiskSpace, LibraryFault, FileAlreadyExists, FileFault, InvalidDatastore, RuntimeFault, HttpFault, SSLVerifyFault;

    public ManagedObjectReference importLibraryMedia_Task(ManagedObjectReference _this, String library, String mediaDesc, KeyValue[] mediaProps, ManagedObjectReference ds, String dsPath, Boolean manualConfig) throws RemoteException, NoDiskSpace, LibraryFault, FileAlreadyExists, FileFault, InvalidDatastore, RuntimeFault, HttpFault, SSLVerifyFault;

    /**
     * exportMediaToLibrary and publishMediaToLibrary share parameter types and faults, and their
     * direct forms both return String, so only the names tell them apart. Both take the datastore
     * reference ds before mediaId and dsPath, whereas importLibraryMedia takes library first and
     * ds later.
     */
    public String exportMediaToLibrary(ManagedObjectReference _this, ManagedObjectReference ds, String mediaId, String dsPath, ImageLibraryManagerMediaInfo mediaInfo, KeyValue[] mediaProps) throws RemoteException, FileLocked, FileNotFound, LibraryFault, FileFault, InvalidDatastore, RuntimeFault, HttpFault, SSLVerifyFault, InvalidArgument;

    public ManagedObjectReference exportMediaToLibrary_Task(ManagedObjectReference _this, ManagedObjectReference ds, String mediaId, String dsPath, ImageLibraryManagerMediaInfo mediaInfo, KeyValue[] mediaProps) throws RemoteException, FileLocked, FileNotFound, LibraryFault, FileFault, InvalidDatastore, RuntimeFault, HttpFault, SSLVerifyFault, InvalidArgument;

    public String publishMediaToLibrary(ManagedObjectReference _this, ManagedObjectReference ds, String mediaId, String dsPath, ImageLibraryManagerMediaInfo mediaInfo, KeyValue[] mediaProps) throws RemoteException, FileLocked, FileNotFound, LibraryFault, FileFault, InvalidDatastore, RuntimeFault, HttpFault, SSLVerifyFault, InvalidArgument;

    public ManagedObjectReference publishMediaToLibrary_Task(ManagedObjectReference _this, ManagedObjectReference ds, String mediaId, String dsPath, ImageLibraryManagerMediaInfo mediaInfo, KeyValue[] mediaProps) throws RemoteException, FileLocked, FileNotFound, LibraryFault, FileFault, InvalidDatastore, RuntimeFault, HttpFault, SSLVerifyFault, InvalidArgument;

    /**
     * counterName is a String array, and the result is an InternalStatsValue array.
     */
    public InternalStatsValue[] internalQueryLatestVmStats(ManagedObjectReference _this, ManagedObjectReference vm, String[] counterName) throws RemoteException, RuntimeFault;

    /**
     * createIpPool returns a primitive int, the type destroyIpPool takes as id and associateIpPool
     * takes as poolId. Each pool call also names the datacenter dc explicitly next to _this.
     */
    public IpPool[] queryIpPools(ManagedObjectReference _this, ManagedObjectReference dc) throws RemoteException, RuntimeFault;

    public int createIpPool(ManagedObjectReference _this, ManagedObjectReference dc, IpPool pool) throws RemoteException, RuntimeFault;

    public void updateIpPool(ManagedObjectReference _this, ManagedObjectReference dc, IpPool pool) throws RemoteException, RuntimeFault;

    /**
     * Among the pool calls, destroyIpPool alone declares InvalidState, and its force is a
     * primitive boolean.
     */
    public void destroyIpPool(ManagedObjectReference _this, ManagedObjectReference dc, int id, boolean force) throws RemoteException, InvalidState, RuntimeFault;

    /**
     * network and dc are both ManagedObjectReference, so passing them swapped compiles.
     */
    public void associateIpPool(ManagedObjectReference _this, ManagedObjectReference dc, ManagedObjectReference network, int poolId) throws RemoteException, RuntimeFault;

    /**
     * Takes three Strings in a row, entityId, licenseKey and entityDisplayName, whose order the
     * compiler cannot check.
     */
    public LicenseManagerLicenseInfo updateAssignedLicense(ManagedObjectReference _this, String entityId, String licenseKey, String entityDisplayName) throws RemoteException, RuntimeFault;

    public void removeAssignedLicense(ManagedObjectReference _this, String entityId) throws RemoteException, RuntimeFault;

    public LicenseAssignmentManagerLicenseAssignment[] queryAssignedLicenses(ManagedObjectReference _this, String entityId) throws RemoteException, RuntimeFault;

    /**
     * Takes an array of entity-feature pair objects and returns an availability array.
     */
    public LicenseAssignmentManagerFeatureLicenseAvailability[] isFeatureAvailable(ManagedObjectReference _this, LicenseAssignmentManagerEntityFeaturePair[] featureEntityPairArray) throws RemoteException, RuntimeFault;

    /**
     * setFeatureInUse and resetFeatureInUse take identical parameters and declare identical
     * faults.
     */
    public void setFeatureInUse(ManagedObjectReference _this, String entityId, String featureKey) throws RemoteException, RuntimeFault;

    public void resetFeatureInUse(ManagedObjectReference _this, String entityId, String featureKey) throws RemoteException, RuntimeFault;

    /**
     * The host-scoped license queries take a host reference besides _this. Two return arrays and
     * queryLicenseUsage returns a single LicenseUsageInfo.
     */
    public LicenseFeatureInfo[] querySupportedFeatures(ManagedObjectReference _this, ManagedObjectReference host) throws RemoteException, RuntimeFault;

    public LicenseAvailabilityInfo[] queryLicenseSourceAvailability(ManagedObjectReference _this, ManagedObjectReference host) throws RemoteException, RuntimeFault;

    public LicenseUsageInfo queryLicenseUsage(ManagedObjectReference _this, ManagedObjectReference host) throws RemoteException, RuntimeFault;

    /**
     * setLicenseEdition, enableFeature and disableFeature declare LicenseServerUnavailable.
     * checkLicenseFeature has the same parameter types and a boolean result but declares only
     * InvalidState and RuntimeFault besides RemoteException.
     */
    public void setLicenseEdition(ManagedObjectReference _this, ManagedObjectReference host, String featureKey) throws RemoteException, LicenseServerUnavailable, InvalidState, RuntimeFault;

    public boolean checkLicenseFeature(ManagedObjectReference _this, ManagedObjectReference host, String featureKey) throws RemoteException, InvalidState, RuntimeFault;

    public boolean enableFeature(ManagedObjectReference _this, ManagedObjectReference host, String featureKey) throws RemoteException, LicenseServerUnavailable, InvalidState, RuntimeFault;

    public boolean disableFeature(ManagedObjectReference _this, ManagedObjectReference host, String featureKey) throws RemoteException, LicenseServerUnavailable, InvalidState, RuntimeFault;

    /**
     * The one method declaring CannotAccessLocalSource and InvalidLicense.
     */
    public void configureLicenseSource(ManagedObjectReference _this, ManagedObjectReference host, LicenseSource licenseSource) throws RemoteException, CannotAccessLocalSource, LicenseServerUnavailable, InvalidLicense, RuntimeFault;

    /**
     * updateLicense and addLicense take the same arguments, a licenseKey and a KeyValue array of
     * labels, and both return LicenseManagerLicenseInfo.
     */
    public LicenseManagerLicenseInfo updateLicense(ManagedObjectReference _this, String licenseKey, KeyValue[] labels) throws RemoteException, RuntimeFault;

    public LicenseManagerLicenseInfo addLicense(ManagedObjectReference _this, String licenseKey, KeyValue[] labels) throws RemoteException, RuntimeFault;

    public void removeLicense(ManagedObjectReference _this, String licenseKey) throws RemoteException, RuntimeFault;

    /**
     * Returns the same LicenseManagerLicenseInfo type from a key alone.
     */
    public LicenseManagerLicenseInfo decodeLicense(ManagedObjectReference _this, String licenseKey) throws RemoteException, RuntimeFault;

    /**
     * updateLicenseLabel takes licenseKey, labelKey and labelValue, three Strings whose order the
     * compiler cannot check. removeLicenseLabel drops the value.
     */
    public void updateLicenseLabel(ManagedObjectReference _this, String licenseKey, String labelKey, String labelValue) throws RemoteException, RuntimeFault;

    public void removeLicenseLabel(ManagedObjectReference _this, String licenseKey, String labelKey) throws RemoteException, RuntimeFault;

    /**
     * reload, rename and destroy take only the receiver, plus newName for rename, so they can be
     * aimed at any managed object reference. destroy and its twin form the one pair declaring
     * VimFault.
     */
    public void reload(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public void rename(ManagedObjectReference _this, String newName) throws RemoteException, InvalidName, DuplicateName, RuntimeFault;

    public ManagedObjectReference rename_Task(ManagedObjectReference _this, String newName) throws RemoteException, InvalidName, DuplicateName, RuntimeFault;

    public void destroy(ManagedObjectReference _this) throws RemoteException, VimFault, RuntimeFault;

    public ManagedObjectReference destroy_Task(ManagedObjectReference _this) throws RemoteException, VimFault, RuntimeFault;

    /**
     * addTag and removeTag take the same Tag array type and return nothing.
     */
    public void addTag(ManagedObjectReference _this, Tag[] tag) throws RemoteException, RuntimeFault;

    public void removeTag(ManagedObjectReference _this, Tag[] tag) throws RemoteException, RuntimeFault;

    public void destroyNetwork(ManagedObjectReference _this) throws RemoteException, ResourceInUse, RuntimeFault;

    /**
     * nfcRandomAccessOpenDisk and nfcRandomAccessOpenReadonly share parameter types: a vm, a
     * primitive int hwDiskId and a host. Both return HostServiceTicket, so only the name selects
     * one.
     */
    public HostServiceTicket nfcRandomAccessOpenDisk(ManagedObjectReference _this, ManagedObjectReference vm, int hwDiskId, ManagedObjectReference host) throws RemoteException, RuntimeFault;

    public HostServiceTicket nfcRandomAccessOpenReadonly(ManagedObjectReference _this, ManagedObjectReference vm, int hwDiskId, ManagedObjectReference host) throws RemoteException, RuntimeFault;

    /**
     * nfcGetVmFiles and nfcPutVmFiles also share a signature. nfcFileManagement takes a datacenter
     * and a datastore, and nfcSystemManagement takes a datacenter only.
     */
    public HostServiceTicket nfcGetVmFiles(ManagedObjectReference _this, ManagedObjectReference vm, ManagedObjectReference host) throws RemoteException, RuntimeFault;

    public HostServiceTicket nfcPutVmFiles(ManagedObjectReference _this, ManagedObjectReference vm, ManagedObjectReference host) throws RemoteException, RuntimeFault;

    public HostServiceTicket nfcFileManagement(ManagedObjectReference _this, ManagedObjectReference dc, ManagedObjectReference ds) throws RemoteException, RuntimeFault;

    public HostServiceTicket nfcSystemManagement(ManagedObjectReference _this, ManagedObjectReference datacenter) throws RemoteException, RuntimeFault;

    /**
     * validateHost, parseDescriptor and createImportSpec receive the descriptor text itself as the
     * String ovfDescriptor. parseDescriptorAtUrl, importOvfAtUrl and exportOvfToUrl instead
     * receive a URL String plus KeyValue headers and an sslThumbprint, and they add HttpFault and
     * SSLVerifyFault.
     */
    public OvfValidateHostResult validateHost(ManagedObjectReference _this, String ovfDescriptor, ManagedObjectReference host, OvfValidateHostParams vhParams) throws RemoteException, TaskInProgress, FileFault, InvalidState, ConcurrentAccess, RuntimeFault;

    public OvfParseDescriptorResult parseDescriptor(ManagedObjectReference _this, String ovfDescriptor, OvfParseDescriptorParams pdParams) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, ConcurrentAccess, RuntimeFault;

    /**
     * Takes a resourcePool and a datastore reference in that order; both have one type, so
     * swapping them compiles.
     */
    public OvfCreateImportSpecResult createImportSpec(ManagedObjectReference _this, String ovfDescriptor, ManagedObjectReference resourcePool, ManagedObjectReference datastore, OvfCreateImportSpecParams cisParams) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, ConcurrentAccess, InvalidDatastore, RuntimeFault;

    /**
     * Starts from an object reference rather than descriptor text and returns
     * OvfCreateDescriptorResult.
     */
    public OvfCreateDescriptorResult createDescriptor(ManagedObjectReference _this, ManagedObjectReference obj, OvfCreateDescriptorParams cdParams) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, ConcurrentAccess, RuntimeFault;

    public OvfParseDescriptorResult parseDescriptorAtUrl(ManagedObjectReference _this, String url, OvfParseDescriptorParams pdParams, KeyValue[] headers, String sslThumbprint) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, ConcurrentAccess, RuntimeFault, HttpFault, SSLVerifyFault;

    public ManagedObjectReference parseDescriptorAtUrl_Task(ManagedObjectReference _this, String url, OvfParseDescriptorParams pdParams, KeyValue[] headers, String sslThumbprint) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, ConcurrentAccess, RuntimeFault, HttpFault, SSLVerifyFault;

    /**
     * Declares eleven faults besides RemoteException, among them VmWwnConflict, which no other
     * method pair declares. resourcePool, vmFolder and host are three consecutive
     * ManagedObjectReference parameters, so their order is unchecked.
     */
    public ManagedObjectReference importOvfAtUrl(ManagedObjectReference _this, String ovfUrl, OvfCreateImportSpecParams importSpecParams, ManagedObjectReference resourcePool, ManagedObjectReference vmFolder, ManagedObjectReference host, KeyValue[] headers, String sslThumbprint) throws RemoteException, InvalidName, VmConfigFault, DuplicateName, FileFault, OutOfBounds, InsufficientResourcesFault, VmWwnConflict, InvalidDatastore, RuntimeFault, HttpFault, SSLVerifyFault;

    public ManagedObjectReference importOvfAtUrl_Task(ManagedObjectReference _this, String ovfUrl, OvfCreateImportSpecParams importSpecParams, ManagedObjectReference resourcePool, ManagedObjectReference vmFolder, ManagedObjectReference host, KeyValue[] headers, String sslThumbprint) throws RemoteException, InvalidName, VmConfigFault, DuplicateName, FileFault, OutOfBounds, InsufficientResourcesFault, VmWwnConflict, InvalidDatastore, RuntimeFault, HttpFault, SSLVerifyFault;

    /**
     * The direct form returns a String array, and the pair declares InvalidType, a fault found on
     * no other method.
     */
    public String[] exportOvfToUrl(ManagedObjectReference _this, ManagedObjectReference vm, String ovfUrl, KeyValue[] headers, String sslThumbprint) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, InvalidType, ConcurrentAccess, RuntimeFault, HttpFault, SSLVerifyFault;

    public ManagedObjectReference exportOvfToUrl_Task(ManagedObjectReference _this, ManagedObjectReference vm, String ovfUrl, KeyValue[] headers, String sslThumbprint) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, InvalidType, ConcurrentAccess, RuntimeFault, HttpFault, SSLVerifyFault;

    /**
     * queryPerf and summarizeStats both take a PerfQuerySpec array but return different element
     * types, PerfEntityMetricBase and PerfEntityMetricCSV.
     */
    public PerfProviderSummary queryPerfProviderSummary(ManagedObjectReference _this, ManagedObjectReference entity) throws RemoteException, RuntimeFault;

    /**
     * beginTime and endTime are Calendar objects and intervalId is an Integer, so any of the three
     * may be passed as null at the Java level.
     */
    public PerfMetricId[] queryAvailablePerfMetric(ManagedObjectReference _this, ManagedObjectReference entity, Calendar beginTime, Calendar endTime, Integer intervalId) throws RemoteException, RuntimeFault;

    /**
     * queryPerfCounter takes an int array of ids and queryPerfCounterByLevel a single int level;
     * both return PerfCounterInfo arrays.
     */
    public PerfCounterInfo[] queryPerfCounter(ManagedObjectReference _this, int[] counterId) throws RemoteException, RuntimeFault;

    public PerfCounterInfo[] queryPerfCounterByLevel(ManagedObjectReference _this, int level) throws RemoteException, RuntimeFault;

    public PerfEntityMetricBase[] queryPerf(ManagedObjectReference _this, PerfQuerySpec[] querySpec) throws RemoteException, RuntimeFault;

    /**
     * Takes one PerfQuerySpec rather than an array and returns a single PerfCompositeMetric.
     */
    public PerfCompositeMetric queryPerfComposite(ManagedObjectReference _this, PerfQuerySpec querySpec) throws RemoteException, RuntimeFault;

    public PerfEntityMetricCSV[] summarizeStats(ManagedObjectReference _this, PerfQuerySpec[] querySpec) throws RemoteException, RuntimeFault;

    /**
     * createPerfInterval and updatePerfInterval take a PerfInterval object, while
     * removePerfInterval identifies the interval by an int samplePeriod.
     */
    public void createPerfInterval(ManagedObjectReference _this, PerfInterval intervalId) throws RemoteException, RuntimeFault;

    public void removePerfInterval(ManagedObjectReference _this, int samplePeriod) throws RemoteException, RuntimeFault;

    public void updatePerfInterval(ManagedObjectReference _this, PerfInterval interval) throws RemoteException, RuntimeFault;

    /**
     * addEndpoint declares AlreadyExists and removeEndpoint declares NotFound, and both take the
     * same spec type.
     */
    public void addEndpoint(ManagedObjectReference _this, ProxyServiceEndpointSpec spec) throws RemoteException, AlreadyExists, RuntimeFault;

    public void removeEndpoint(ManagedObjectReference _this, ProxyServiceEndpointSpec spec) throws RemoteException, RuntimeFault, NotFound;

    public DatabaseSizeEstimate getDatabaseSizeEstimate(ManagedObjectReference _this, DatabaseSizeParam spec) throws RemoteException, RuntimeFault;

    /**
     * Takes a name String with a ResourceConfigSpec and declares ConcurrentAccess and
     * InsufficientResourcesFault along with the name faults.
     */
    public void updateConfig(ManagedObjectReference _this, String name, ResourceConfigSpec spec) throws RemoteException, InvalidName, DuplicateName, ConcurrentAccess, InsufficientResourcesFault, RuntimeFault;

    /**
     * Takes an array named list, like moveIntoFolder, but declares InsufficientResourcesFault
     * where moveIntoFolder declares InvalidFolder.
     */
    public void moveIntoResourcePool(ManagedObjectReference _this, ManagedObjectReference[] list) throws RemoteException, DuplicateName, InsufficientResourcesFault, RuntimeFault;

    public void updateChildResourceConfiguration(ManagedObjectReference _this, ResourceConfigSpec[] spec) throws RemoteException, InvalidState, InsufficientResourcesFault, RuntimeFault;

    public ManagedObjectReference createResourcePool(ManagedObjectReference _this, String name, ResourceConfigSpec spec) throws RemoteException, InvalidName, DuplicateName, InsufficientResourcesFault, RuntimeFault;

    /**
     * Takes only the receiver and declares only RuntimeFault besides RemoteException.
     */
    public void destroyChildren(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * Takes a ResourceConfigSpec, a VSvcConfigSpec and a vmFolder reference. The two spec types
     * differ, so they cannot be swapped by mistake.
     */
    public ManagedObjectReference createVService(ManagedObjectReference _this, String name, ResourceConfigSpec resSpec, VSvcConfigSpec configSpec, ManagedObjectReference vmFolder) throws RemoteException, VmConfigFault, InvalidName, DuplicateName, InvalidState, InsufficientResourcesFault, RuntimeFault;

    /**
     * Differs from createVM by taking no pool argument and by not declaring DuplicateName.
     */
    public ManagedObjectReference createChildVM(ManagedObjectReference _this, VirtualMachineConfigSpec config, ManagedObjectReference host) throws RemoteException, InvalidName, VmConfigFault, FileFault, OutOfBounds, InsufficientResourcesFault, InvalidDatastore, RuntimeFault;

    public ManagedObjectReference createChildVM_Task(ManagedObjectReference _this, VirtualMachineConfigSpec config, ManagedObjectReference host) throws RemoteException, InvalidName, VmConfigFault, FileFault, OutOfBounds, InsufficientResourcesFault, InvalidDatastore, RuntimeFault;

    public ManagedObjectReference registerChildVM(ManagedObjectReference _this, String path, String name, ManagedObjectReference host) throws RemoteException, VmConfigFault, InvalidName, FileFault, OutOfBounds, InsufficientResourcesFault, InvalidDatastore, AlreadyExists, RuntimeFault, NotFound;

    public ManagedObjectReference registerChildVM_Task(ManagedObjectReference _this, String path, String name, ManagedObjectReference host) throws RemoteException, VmConfigFault, InvalidName, FileFault, OutOfBounds, InsufficientResourcesFault, InvalidDatastore, AlreadyExists, RuntimeFault, NotFound;

    /**
     * Takes an ImportSpec, a resourcePool and a folder, and has no _Task twin.
     */
    public ManagedObjectReference importEntity(ManagedObjectReference _this, ImportSpec entitySpec, ManagedObjectReference resourcePool, ManagedObjectReference folder) throws RemoteException, InvalidName, VmConfigFault, DuplicateName, FileFault, OutOfBounds, InsufficientResourcesFault, InvalidDatastore, RuntimeFault;

    /**
     * vmSearch is a primitive boolean but instanceUuid is a Boolean that may be null.
     * findAllByUuid has the same parameter types and returns an array instead of a single
     * reference.
     */
    public ManagedObjectReference findByUuid(ManagedObjectReference _this, ManagedObjectReference dc, String uuid, boolean vmSearch, Boolean instanceUuid) throws RemoteException, RuntimeFault;

    /**
     * Alone in the find group, this method declares InvalidDatastore.
     */
    public ManagedObjectReference findByDatastorePath(ManagedObjectReference _this, ManagedObjectReference dc, String path) throws RemoteException, InvalidDatastore, RuntimeFault;

    public ManagedObjectReference findByDnsName(ManagedObjectReference _this, ManagedObjectReference dc, String dnsName, boolean vmSearch) throws RemoteException, RuntimeFault;

    public ManagedObjectReference findByIp(ManagedObjectReference _this, ManagedObjectReference dc, String ip, boolean vmSearch) throws RemoteException, RuntimeFault;

    /**
     * findByInventoryPath and findChild take no datacenter; findChild takes an entity reference
     * and a String name.
     */
    public ManagedObjectReference findByInventoryPath(ManagedObjectReference _this, String inventoryPath) throws RemoteException, RuntimeFault;

    public ManagedObjectReference findChild(ManagedObjectReference _this, ManagedObjectReference entity, String name) throws RemoteException, RuntimeFault;

    public ManagedObjectReference[] findAllByUuid(ManagedObjectReference _this, ManagedObjectReference datacenter, String uuid, boolean vmSearch, Boolean instanceUuid) throws RemoteException, RuntimeFault;

    public ManagedObjectReference[] findAllByDnsName(ManagedObjectReference _this, ManagedObjectReference datacenter, String dnsName, boolean vmSearch) throws RemoteException, RuntimeFault;

    public ManagedObjectReference[] findAllByIp(ManagedObjectReference _this, ManagedObjectReference datacenter, String ip, boolean vmSearch) throws RemoteException, RuntimeFault;

    /**
     * These service-level queries take only the receiver.
     */
    public ServiceEndpoint[] queryServiceEndpointList(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * Returns a Calendar. java.util.Calendar appears in four methods of the interface: this one,
     * queryAvailablePerfMetric, queryDateTime and updateDateTime.
     */
    public Calendar currentTime(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public ServiceContent retrieveServiceContent(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public InternalServiceInstanceContent retrieveInternalContent(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * Returns Event values, whereas checkMigrate further down returns CheckResult values. It takes
     * the vm references as an array along with a power state, a String array of test types, a pool
     * and a host.
     */
    public Event[] validateMigration(ManagedObjectReference _this, ManagedObjectReference[] vm, VirtualMachinePowerState state, String[] testType, ManagedObjectReference pool, ManagedObjectReference host) throws RemoteException, InvalidState, RuntimeFault;

    /**
     * Takes one vm and an array of hosts. queryVMotionCompatibilityEx further down takes arrays of
     * both and returns CheckResult values.
     */
    public HostVMotionCompatibility[] queryVMotionCompatibility(ManagedObjectReference _this, ManagedObjectReference vm, ManagedObjectReference[] host, String[] compatibility) throws RemoteException, RuntimeFault;

    public ProductComponentInfo[] retrieveProductComponents(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * serviceName is a single String and location a String array.
     */
    public ServiceManagerServiceInfo[] queryServiceList(ManagedObjectReference _this, String serviceName, String[] location) throws RemoteException, RuntimeFault;

    public void updateServiceMessage(ManagedObjectReference _this, String message) throws RemoteException, RuntimeFault;

    /**
     * The login methods return UserSession. login takes userName, password and locale, three
     * Strings in a row, so swapping them compiles.
     */
    public UserSession login(ManagedObjectReference _this, String userName, String password, String locale) throws RemoteException, InvalidLogin, InvalidLocale, RuntimeFault;

    /**
     * The one method declaring SSPIChallenge; the token travels as a String named base64Token.
     */
    public UserSession loginBySSPI(ManagedObjectReference _this, String base64Token, String locale) throws RemoteException, InvalidLogin, InvalidLocale, SSPIChallenge, RuntimeFault;

    /**
     * Takes a single String and declares NoClientCertificate, NotSupported and UserNotFound along
     * with InvalidLogin.
     */
    public UserSession loginBySSLThumbprint(ManagedObjectReference _this, String sslThumbprint) throws RemoteException, InvalidLogin, NoClientCertificate, NotSupported, InvalidLocale, RuntimeFault, UserNotFound;

    /**
     * The one method declaring InvalidTicket.
     */
    public UserSession loginBySessionTicket(ManagedObjectReference _this, String ticket) throws RemoteException, NotSupported, InvalidTicket, RuntimeFault, UserNotFound;

    /**
     * Returns a String and is the one method declaring NotSupportedHost, TooManyTickets and
     * NoHost.
     */
    public String acquireSessionTicket(ManagedObjectReference _this, String sessionTicketType) throws RemoteException, InvalidLogin, NotSupportedHost, TooManyTickets, RuntimeFault, NoHost, NotFound;

    public void logout(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * Returns a SessionManagerLocalTicket object rather than a String.
     */
    public SessionManagerLocalTicket acquireLocalTicket(ManagedObjectReference _this, String userName) throws RemoteException, InvalidLogin, RuntimeFault;

    /**
     * Takes an array of session id Strings and declares NotFound.
     */
    public void terminateSession(ManagedObjectReference _this, String[] sessionId) throws RemoteException, RuntimeFault, NotFound;

    public void setLocale(ManagedObjectReference _this, String locale) throws RemoteException, InvalidLocale, RuntimeFault;

    /**
     * Declares NoSubjectName and NotFound. loginExtensionByCertificate has the same parameter
     * types but declares neither.
     */
    public UserSession loginExtensionBySubjectName(ManagedObjectReference _this, String extensionKey, String locale) throws RemoteException, InvalidLogin, NoSubjectName, NoClientCertificate, InvalidLocale, RuntimeFault, NotFound;

    public UserSession loginExtensionByCertificate(ManagedObjectReference _this, String extensionKey, String locale) throws RemoteException, InvalidLogin, NoClientCertificate, InvalidLocale, RuntimeFault;

    /**
     * Has the same parameter shape as login without the password.
     */
    public UserSession impersonateUser(ManagedObjectReference _this, String userName, String locale) throws RemoteException, InvalidLogin, InvalidLocale, RuntimeFault;

    /**
     * Takes sessionID and userName, two Strings in that order, and returns a primitive boolean.
     */
    public boolean sessionIsActive(ManagedObjectReference _this, String sessionID, String userName) throws RemoteException, RuntimeFault;

    /**
     * acquireCloneTicket returns a String and cloneSession accepts a String cloneTicket;
     * cloneSession declares InvalidLogin.
     */
    public String acquireCloneTicket(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public UserSession cloneSession(ManagedObjectReference _this, String cloneTicket) throws RemoteException, InvalidLogin, RuntimeFault;

    /**
     * Passes a String array and receives a single String.
     */
    public String executeSimpleCommand(ManagedObjectReference _this, String[] arguments) throws RemoteException, RuntimeFault;

    /**
     * cancelTask, updateProgress and setTaskState declare InvalidState. updateProgress also
     * declares OutOfBounds and takes percentDone as a primitive int.
     */
    public void cancelTask(ManagedObjectReference _this) throws RemoteException, InvalidState, RuntimeFault;

    public void updateProgress(ManagedObjectReference _this, int percentDone) throws RemoteException, InvalidState, OutOfBounds, RuntimeFault;

    /**
     * result is typed Object, so any value compiles here.
     */
    public void setTaskState(ManagedObjectReference _this, TaskInfoState state, Object result, LocalizedMethodFault fault) throws RemoteException, InvalidState, RuntimeFault;

    public void setTaskDescription(ManagedObjectReference _this, LocalizableMessage description) throws RemoteException, RuntimeFault;

    /**
     * readNextTasks and readPreviousTasks take the same int maxCount and return TaskInfo arrays.
     */
    public TaskInfo[] readNextTasks(ManagedObjectReference _this, int maxCount) throws RemoteException, RuntimeFault;

    public TaskInfo[] readPreviousTasks(ManagedObjectReference _this, int maxCount) throws RemoteException, RuntimeFault;

    /**
     * Returns a reference and declares InvalidState, as createCollectorForEvents does for events.
     */
    public ManagedObjectReference createCollectorForTasks(ManagedObjectReference _this, TaskFilterSpec filter) throws RemoteException, InvalidState, RuntimeFault;

    /**
     * Takes obj, taskTypeId, initiatedBy, a primitive cancelable flag and parentTaskKey, and
     * returns a TaskInfo rather than a reference. taskTypeId and initiatedBy are adjacent Strings.
     */
    public TaskInfo createTask(ManagedObjectReference _this, ManagedObjectReference obj, String taskTypeId, String initiatedBy, boolean cancelable, String parentTaskKey) throws RemoteException, RuntimeFault;

    /**
     * Returns a primitive boolean array for a String array of userNames.
     */
    public boolean[] checkGroupMembership(ManagedObjectReference _this, String groupName, String[] userNames) throws RemoteException, RuntimeFault;

    /**
     * Takes four Strings, then three primitive booleans: exactMatch, findUsers and findGroups. Any
     * reordering within either run compiles.
     */
    public UserSearchResult[] retrieveUserGroups(ManagedObjectReference _this, String domain, String searchStr, String belongsToGroup, String belongsToUser, boolean exactMatch, boolean findUsers, boolean findGroups) throws RemoteException, RuntimeFault, NotFound;

    /**
     * The virtual-disk methods address a disk by a String name plus a datacenter reference.
     * createVirtualDisk returns a String directly, while its twin returns a reference.
     */
    public String createVirtualDisk(ManagedObjectReference _this, String name, ManagedObjectReference datacenter, VirtualDiskSpec spec) throws RemoteException, FileFault, RuntimeFault;

    public ManagedObjectReference createVirtualDisk_Task(ManagedObjectReference _this, String name, ManagedObjectReference datacenter, VirtualDiskSpec spec) throws RemoteException, FileFault, RuntimeFault;

    public void deleteVirtualDisk(ManagedObjectReference _this, String name, ManagedObjectReference datacenter) throws RemoteException, FileFault, RuntimeFault;

    public ManagedObjectReference deleteVirtualDisk_Task(ManagedObjectReference _this, String name, ManagedObjectReference datacenter) throws RemoteException, FileFault, RuntimeFault;

    /**
     * moveVirtualDisk and copyVirtualDisk take the source name and datacenter before the
     * destination ones, and their force is a Boolean. The copy form adds a VirtualDiskSpec
     * destSpec before force.
     */
    public String moveVirtualDisk(ManagedObjectReference _this, String srcName, ManagedObjectReference srcDatacenter, String dstName, ManagedObjectReference dstDatacenter, Boolean force) throws RemoteException, FileFault, RuntimeFault;

    public ManagedObjectReference moveVirtualDisk_Task(ManagedObjectReference _this, String srcName, ManagedObjectReference srcDatacenter, String dstName, ManagedObjectReference dstDatacenter, Boolean force) throws RemoteException, FileFault, RuntimeFault;

    public String copyVirtualDisk(ManagedObjectReference _this, String srcName, ManagedObjectReference srcDatacenter, String dstName, ManagedObjectReference dstDatacenter, VirtualDiskSpec destSpec, Boolean force) throws RemoteException, FileFault, RuntimeFault;

    public ManagedObjectReference copyVirtualDisk_Task(ManagedObjectReference _this, String srcName, ManagedObjectReference srcDatacenter, String dstName, ManagedObjectReference dstDatacenter, VirtualDiskSpec destSpec, Boolean force) throws RemoteException, FileFault, RuntimeFault;

    /**
     * eagerZero is a Boolean and newCapacityKb a primitive long, which holds values such as
     * 5000000000 that an int could not.
     */
    public void extendVirtualDisk(ManagedObjectReference _this, String name, ManagedObjectReference datacenter, Boolean eagerZero, long newCapacityKb) throws RemoteException, FileFault, RuntimeFault;

    public ManagedObjectReference extendVirtualDisk_Task(ManagedObjectReference _this, String name, ManagedObjectReference datacenter, Boolean eagerZero, long newCapacityKb) throws RemoteException, FileFault, RuntimeFault;

    /**
     * Returns a primitive int and has no _Task twin, while defragmentVirtualDisk has one.
     */
    public int queryVirtualDiskFragmentation(ManagedObjectReference _this, String name, ManagedObjectReference datacenter) throws RemoteException, FileFault, RuntimeFault;

    public void defragmentVirtualDisk(ManagedObjectReference _this, String name, ManagedObjectReference datacenter) throws RemoteException, FileFault, RuntimeFault;

    public ManagedObjectReference defragmentVirtualDisk_Task(ManagedObjectReference _this, String name, ManagedObjectReference datacenter) throws RemoteException, FileFault, RuntimeFault;

    /**
     * Takes an extra Boolean named copy, unlike inflateVirtualDisk, eagerZeroVirtualDisk and
     * zeroFillVirtualDisk.
     */
    public void shrinkVirtualDisk(ManagedObjectReference _this, String name, ManagedObjectReference datacenter, Boolean copy) throws RemoteException, FileFault, RuntimeFault;

    public ManagedObjectReference shrinkVirtualDisk_Task(ManagedObjectReference _this, String name, ManagedObjectReference datacenter, Boolean copy) throws RemoteException, FileFault, RuntimeFault;

    public void inflateVirtualDisk(ManagedObjectReference _this, String name, ManagedObjectReference datacenter) throws RemoteException, FileFault, RuntimeFault;

    public ManagedObjectReference inflateVirtualDisk_Task(ManagedObjectReference _this, String name, ManagedObjectReference datacenter) throws RemoteException, FileFault, RuntimeFault;

    public void eagerZeroVirtualDisk(ManagedObjectReference _this, String name, ManagedObjectReference datacenter) throws RemoteException, FileFault, RuntimeFault;

    public ManagedObjectReference eagerZeroVirtualDisk_Task(ManagedObjectReference _this, String name, ManagedObjectReference datacenter) throws RemoteException, FileFault, RuntimeFault;

    public void zeroFillVirtualDisk(ManagedObjectReference _this, String name, ManagedObjectReference datacenter) throws RemoteException, FileFault, RuntimeFault;

    public ManagedObjectReference zeroFillVirtualDisk_Task(ManagedObjectReference _this, String name, ManagedObjectReference datacenter) throws RemoteException, FileFault, RuntimeFault;

    /**
     * Takes the uuid as a String, the type that queryVirtualDiskUuid returns.
     */
    public void setVirtualDiskUuid(ManagedObjectReference _this, String name, ManagedObjectReference datacenter, String uuid) throws RemoteException, FileFault, RuntimeFault;

    public String queryVirtualDiskUuid(ManagedObjectReference _this, String name, ManagedObjectReference datacenter) throws RemoteException, FileFault, RuntimeFault;

    public HostDiskDimensionsChs queryVirtualDiskGeometry(ManagedObjectReference _this, String name, ManagedObjectReference datacenter) throws RemoteException, FileFault, RuntimeFault;

    /**
     * Takes an array of VirtualDiskManagerReparentSpec, so several entries travel in one call.
     */
    public void reparentDisks(ManagedObjectReference _this, VirtualDiskManagerReparentSpec[] reparentList) throws RemoteException, FileFault, RuntimeFault;

    public ManagedObjectReference reparentDisks_Task(ManagedObjectReference _this, VirtualDiskManagerReparentSpec[] reparentList) throws RemoteException, FileFault, RuntimeFault;

    public void refreshStorageInfo(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public ManagedObjectReference retrieveBackupAgent(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * Takes name and description as Strings, then memory and quiesce as two adjacent primitive
     * booleans, so swapping either pair compiles. The direct form already returns a reference.
     */
    public ManagedObjectReference createSnapshot(ManagedObjectReference _this, String name, String description, boolean memory, boolean quiesce) throws RemoteException, InvalidName, VmConfigFault, SnapshotFault, TaskInProgress, FileFault, InvalidState, RuntimeFault;

    public ManagedObjectReference createSnapshot_Task(ManagedObjectReference _this, String name, String description, boolean memory, boolean quiesce) throws RemoteException, InvalidName, VmConfigFault, SnapshotFault, TaskInProgress, FileFault, InvalidState, RuntimeFault;

    /**
     * Takes a host and a Boolean suppressPowerOn. It declares SnapshotFault and NotFound, which
     * revertToSnapshot does not, while revertToSnapshot declares FileFault, which this does not.
     */
    public void revertToCurrentSnapshot(ManagedObjectReference _this, ManagedObjectReference host, Boolean suppressPowerOn) throws RemoteException, VmConfigFault, SnapshotFault, TaskInProgress, InvalidState, InsufficientResourcesFault, RuntimeFault, NotFound;

    public ManagedObjectReference revertToCurrentSnapshot_Task(ManagedObjectReference _this, ManagedObjectReference host, Boolean suppressPowerOn) throws RemoteException, VmConfigFault, SnapshotFault, TaskInProgress, InvalidState, InsufficientResourcesFault, RuntimeFault, NotFound;

    /**
     * Takes only the receiver; removeSnapshot further down adds a primitive removeChildren flag.
     */
    public void removeAllSnapshots(ManagedObjectReference _this) throws RemoteException, SnapshotFault, TaskInProgress, InvalidState, RuntimeFault;

    public ManagedObjectReference removeAllSnapshots_Task(ManagedObjectReference _this) throws RemoteException, SnapshotFault, TaskInProgress, InvalidState, RuntimeFault;

    /**
     * The pair declares ten faults besides RemoteException, and the direct form returns void.
     */
    public void reconfigVM(ManagedObjectReference _this, VirtualMachineConfigSpec spec) throws RemoteException, InvalidName, VmConfigFault, DuplicateName, TaskInProgress, FileFault, InvalidState, ConcurrentAccess, InvalidDatastore, InsufficientResourcesFault, RuntimeFault;

    public ManagedObjectReference reconfigVM_Task(ManagedObjectReference _this, VirtualMachineConfigSpec spec) throws RemoteException, InvalidName, VmConfigFault, DuplicateName, TaskInProgress, FileFault, InvalidState, ConcurrentAccess, InvalidDatastore, InsufficientResourcesFault, RuntimeFault;

    /**
     * Takes a version String and declares AlreadyUpgraded and NoDiskFound, which no other method
     * pair declares.
     */
    public void upgradeVM(ManagedObjectReference _this, String version) throws RemoteException, TaskInProgress, InvalidState, AlreadyUpgraded, RuntimeFault, NoDiskFound;

    public ManagedObjectReference upgradeVM_Task(ManagedObjectReference _this, String version) throws RemoteException, TaskInProgress, InvalidState, AlreadyUpgraded, RuntimeFault, NoDiskFound;

    /**
     * Returns a String from the receiver alone and declares InvalidState.
     */
    public String extractOvfEnvironment(ManagedObjectReference _this) throws RemoteException, InvalidState, RuntimeFault;

    /**
     * powerOnVM takes a host reference, while powerOffVM, suspendVM and resetVM take only the
     * receiver and declare fewer faults.
     */
    public void powerOnVM(ManagedObjectReference _this, ManagedObjectReference host) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, InsufficientResourcesFault, RuntimeFault;

    public ManagedObjectReference powerOnVM_Task(ManagedObjectReference _this, ManagedObjectReference host) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, InsufficientResourcesFault, RuntimeFault;

    public void powerOffVM(ManagedObjectReference _this) throws RemoteException, TaskInProgress, InvalidState, RuntimeFault;

    public ManagedObjectReference powerOffVM_Task(ManagedObjectReference _this) throws RemoteException, TaskInProgress, InvalidState, RuntimeFault;

    public void suspendVM(ManagedObjectReference _this) throws RemoteException, TaskInProgress, InvalidState, RuntimeFault;

    public ManagedObjectReference suspendVM_Task(ManagedObjectReference _this) throws RemoteException, TaskInProgress, InvalidState, RuntimeFault;

    public void resetVM(ManagedObjectReference _this) throws RemoteException, TaskInProgress, InvalidState, RuntimeFault;

    public ManagedObjectReference resetVM_Task(ManagedObjectReference _this) throws RemoteException, TaskInProgress, InvalidState, RuntimeFault;

    /**
     * shutdownGuest, rebootGuest and standbyGuest take only the receiver, have no _Task twins and
     * declare ToolsUnavailable.
     */
    public void shutdownGuest(ManagedObjectReference _this) throws RemoteException, TaskInProgress, InvalidState, ToolsUnavailable, RuntimeFault;

    public void rebootGuest(ManagedObjectReference _this) throws RemoteException, TaskInProgress, InvalidState, ToolsUnavailable, RuntimeFault;

    public void standbyGuest(ManagedObjectReference _this) throws RemoteException, TaskInProgress, InvalidState, ToolsUnavailable, RuntimeFault;

    /**
     * questionId and answerChoice are adjacent Strings, and the method declares ConcurrentAccess.
     */
    public void answerVM(ManagedObjectReference _this, String questionId, String answerChoice) throws RemoteException, ConcurrentAccess, RuntimeFault;

    /**
     * customizeVM has a _Task twin, while checkCustomizationSpec takes the same CustomizationSpec
     * and returns nothing.
     */
    public void customizeVM(ManagedObjectReference _this, CustomizationSpec spec) throws RemoteException, CustomizationFault, RuntimeFault;

    public ManagedObjectReference customizeVM_Task(ManagedObjectReference _this, CustomizationSpec spec) throws RemoteException, CustomizationFault, RuntimeFault;

    public void checkCustomizationSpec(ManagedObjectReference _this, CustomizationSpec spec) throws RemoteException, CustomizationFault, RuntimeFault;

    /**
     * migrateVM takes pool and host references, a priority and a power state. relocateVM takes one
     * VirtualMachineRelocateSpec and a priority instead, and adds InvalidDatastore to the faults.
     */
    public void migrateVM(ManagedObjectReference _this, ManagedObjectReference pool, ManagedObjectReference host, VirtualMachineMovePriority priority, VirtualMachinePowerState state) throws RemoteException, VmConfigFault, Timedout, FileFault, InvalidState, InsufficientResourcesFault, MigrationFault, RuntimeFault;

    public ManagedObjectReference migrateVM_Task(ManagedObjectReference _this, ManagedObjectReference pool, ManagedObjectReference host, VirtualMachineMovePriority priority, VirtualMachinePowerState state) throws RemoteException, VmConfigFault, Timedout, FileFault, InvalidState, InsufficientResourcesFault, MigrationFault, RuntimeFault;

    public void relocateVM(ManagedObjectReference _this, VirtualMachineRelocateSpec spec, VirtualMachineMovePriority priority) throws RemoteException, VmConfigFault, Timedout, FileFault, InvalidState, InsufficientResourcesFault, MigrationFault, InvalidDatastore, RuntimeFault;

    public ManagedObjectReference relocateVM_Task(ManagedObjectReference _this, VirtualMachineRelocateSpec spec, VirtualMachineMovePriority priority) throws RemoteException, VmConfigFault, Timedout, FileFault, InvalidState, InsufficientResourcesFault, MigrationFault, InvalidDatastore, RuntimeFault;

    /**
     * Takes folder, then a name String, then a VirtualMachineCloneSpec; the direct form already
     * returns a reference.
     */
    public ManagedObjectReference cloneVM(ManagedObjectReference _this, ManagedObjectReference folder, String name, VirtualMachineCloneSpec spec) throws RemoteException, VmConfigFault, TaskInProgress, CustomizationFault, FileFault, InvalidState, InsufficientResourcesFault, MigrationFault, InvalidDatastore, RuntimeFault;

    public ManagedObjectReference cloneVM_Task(ManagedObjectReference _this, ManagedObjectReference folder, String name, VirtualMachineCloneSpec spec) throws RemoteException, VmConfigFault, TaskInProgress, CustomizationFault, FileFault, InvalidState, InsufficientResourcesFault, MigrationFault, InvalidDatastore, RuntimeFault;

    /**
     * Returns a reference and declares InvalidPowerState.
     */
    public ManagedObjectReference exportVm(ManagedObjectReference _this) throws RemoteException, TaskInProgress, FileFault, InvalidState, InvalidPowerState, RuntimeFault;

    /**
     * markAsTemplate takes only the receiver, while markAsVirtualMachine needs a pool and a host
     * and also declares InvalidDatastore.
     */
    public void markAsTemplate(ManagedObjectReference _this) throws RemoteException, VmConfigFault, FileFault, InvalidState, RuntimeFault;

    public void markAsVirtualMachine(ManagedObjectReference _this, ManagedObjectReference pool, ManagedObjectReference host) throws RemoteException, VmConfigFault, FileFault, InvalidState, InvalidDatastore, RuntimeFault;

    /**
     * Declares InvalidPowerState rather than InvalidState.
     */
    public void unregisterVM(ManagedObjectReference _this) throws RemoteException, InvalidPowerState, RuntimeFault;

    public void resetGuestInformation(ManagedObjectReference _this) throws RemoteException, InvalidState, RuntimeFault;

    /**
     * mountToolsInstaller and unmountToolsInstaller share signature and faults.
     */
    public void mountToolsInstaller(ManagedObjectReference _this) throws RemoteException, VmConfigFault, InvalidState, RuntimeFault;

    public void unmountToolsInstaller(ManagedObjectReference _this) throws RemoteException, VmConfigFault, InvalidState, RuntimeFault;

    /**
     * Takes installerOptions as a String and declares VmToolsUpgradeFault.
     */
    public void upgradeTools(ManagedObjectReference _this, String installerOptions) throws RemoteException, VmConfigFault, TaskInProgress, VmToolsUpgradeFault, InvalidState, ToolsUnavailable, RuntimeFault;

    public ManagedObjectReference upgradeTools_Task(ManagedObjectReference _this, String installerOptions) throws RemoteException, VmConfigFault, TaskInProgress, VmToolsUpgradeFault, InvalidState, ToolsUnavailable, RuntimeFault;

    /**
     * Returns VirtualMachineMksTicket, a different ticket type from HostServiceTicket.
     */
    public VirtualMachineMksTicket acquireMksTicket(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * width and height are primitive ints in that order, so passing height first compiles.
     */
    public void setScreenResolution(ManagedObjectReference _this, int width, int height) throws RemoteException, InvalidState, ToolsUnavailable, RuntimeFault;

    public void defragmentAllDisks(ManagedObjectReference _this) throws RemoteException, TaskInProgress, FileFault, InvalidState, InvalidPowerState, RuntimeFault;

    /**
     * Returns FaultToleranceSecondaryOpResult directly, the same type enableSecondaryVM returns.
     * removeSecondaryVM, makePrimaryVM, terminateFaultTolerantVM and disableSecondaryVM return
     * void in their direct forms.
     */
    public FaultToleranceSecondaryOpResult createSecondaryVM(ManagedObjectReference _this, ManagedObjectReference host) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, VmFaultToleranceIssue, InsufficientResourcesFault, RuntimeFault;

    public ManagedObjectReference createSecondaryVM_Task(ManagedObjectReference _this, ManagedObjectReference host) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, VmFaultToleranceIssue, InsufficientResourcesFault, RuntimeFault;

    /**
     * Takes only the receiver and returns an array of ClusterDasHostRecommendation.
     */
    public ClusterDasHostRecommendation[] recommendHostsForSecondaryVM(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public ManagedObjectReference recommendHostsForSecondaryVM_Task(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * removeSecondaryVM, makePrimaryVM, terminateFaultTolerantVM and disableSecondaryVM share one
     * signature and one fault list, so only the name distinguishes them.
     */
    public void removeSecondaryVM(ManagedObjectReference _this, ManagedObjectReference vm) throws RemoteException, TaskInProgress, InvalidState, VmFaultToleranceIssue, RuntimeFault;

    public ManagedObjectReference removeSecondaryVM_Task(ManagedObjectReference _this, ManagedObjectReference vm) throws RemoteException, TaskInProgress, InvalidState, VmFaultToleranceIssue, RuntimeFault;

    public void makePrimaryVM(ManagedObjectReference _this, ManagedObjectReference vm) throws RemoteException, TaskInProgress, InvalidState, VmFaultToleranceIssue, RuntimeFault;

    public ManagedObjectReference makePrimaryVM_Task(ManagedObjectReference _this, ManagedObjectReference vm) throws RemoteException, TaskInProgress, InvalidState, VmFaultToleranceIssue, RuntimeFault;

    public void terminateFaultTolerantVM(ManagedObjectReference _this, ManagedObjectReference vm) throws RemoteException, TaskInProgress, InvalidState, VmFaultToleranceIssue, RuntimeFault;

    public ManagedObjectReference terminateFaultTolerantVM_Task(ManagedObjectReference _this, ManagedObjectReference vm) throws RemoteException, TaskInProgress, InvalidState, VmFaultToleranceIssue, RuntimeFault;

    public void disableSecondaryVM(ManagedObjectReference _this, ManagedObjectReference vm) throws RemoteException, TaskInProgress, InvalidState, VmFaultToleranceIssue, RuntimeFault;

    public ManagedObjectReference disableSecondaryVM_Task(ManagedObjectReference _this, ManagedObjectReference vm) throws RemoteException, TaskInProgress, InvalidState, VmFaultToleranceIssue, RuntimeFault;

    /**
     * Adds a hostSystem reference after vm and also declares VmConfigFault.
     */
    public FaultToleranceSecondaryOpResult enableSecondaryVM(ManagedObjectReference _this, ManagedObjectReference vm, ManagedObjectReference hostSystem) throws RemoteException, VmConfigFault, TaskInProgress, InvalidState, VmFaultToleranceIssue, RuntimeFault;

    public ManagedObjectReference enableSecondaryVM_Task(ManagedObjectReference _this, ManagedObjectReference vm, ManagedObjectReference hostSystem) throws RemoteException, VmConfigFault, TaskInProgress, InvalidState, VmFaultToleranceIssue, RuntimeFault;

    /**
     * Takes an array of VirtualMachineDisplayTopology.
     */
    public void setDisplayTopology(ManagedObjectReference _this, VirtualMachineDisplayTopology[] displays) throws RemoteException, InvalidState, ToolsUnavailable, RuntimeFault;

    /**
     * startRecording and startReplaying declare HostIncompatibleForRecordReplay and
     * RecordReplayDisabled. stopRecording and stopReplaying take only the receiver and declare
     * neither.
     */
    public ManagedObjectReference startRecording(ManagedObjectReference _this, String name, String description) throws RemoteException, InvalidName, VmConfigFault, SnapshotFault, TaskInProgress, HostIncompatibleForRecordReplay, RecordReplayDisabled, FileFault, InvalidState, InvalidPowerState, RuntimeFault;

    public ManagedObjectReference startRecording_Task(ManagedObjectReference _this, String name, String description) throws RemoteException, InvalidName, VmConfigFault, SnapshotFault, TaskInProgress, HostIncompatibleForRecordReplay, RecordReplayDisabled, FileFault, InvalidState, InvalidPowerState, RuntimeFault;

    public void stopRecording(ManagedObjectReference _this) throws RemoteException, SnapshotFault, TaskInProgress, FileFault, InvalidState, InvalidPowerState, RuntimeFault;

    public ManagedObjectReference stopRecording_Task(ManagedObjectReference _this) throws RemoteException, SnapshotFault, TaskInProgress, FileFault, InvalidState, InvalidPowerState, RuntimeFault;

    /**
     * Takes a snapshot reference named replaySnapshot and additionally declares NotFound.
     */
    public void startReplaying(ManagedObjectReference _this, ManagedObjectReference replaySnapshot) throws RemoteException, VmConfigFault, SnapshotFault, TaskInProgress, HostIncompatibleForRecordReplay, RecordReplayDisabled, FileFault, InvalidState, InvalidPowerState, RuntimeFault, NotFound;

    public ManagedObjectReference startReplaying_Task(ManagedObjectReference _this, ManagedObjectReference replaySnapshot) throws RemoteException, VmConfigFault, SnapshotFault, TaskInProgress, HostIncompatibleForRecordReplay, RecordReplayDisabled, FileFault, InvalidState, InvalidPowerState, RuntimeFault, NotFound;

    public void stopReplaying(ManagedObjectReference _this) throws RemoteException, SnapshotFault, TaskInProgress, FileFault, InvalidState, InvalidPowerState, RuntimeFault;

    public ManagedObjectReference stopReplaying_Task(ManagedObjectReference _this) throws RemoteException, SnapshotFault, TaskInProgress, FileFault, InvalidState, InvalidPowerState, RuntimeFault;

    /**
     * unlink is a primitive boolean placed before the disks array.
     */
    public void promoteDisks(ManagedObjectReference _this, boolean unlink, VirtualDisk[] disks) throws RemoteException, TaskInProgress, InvalidState, InvalidPowerState, RuntimeFault;

    public ManagedObjectReference promoteDisks_Task(ManagedObjectReference _this, boolean unlink, VirtualDisk[] disks) throws RemoteException, TaskInProgress, InvalidState, InvalidPowerState, RuntimeFault;

    /**
     * Returns a String directly; its twin returns a reference.
     */
    public String createScreenshot(ManagedObjectReference _this) throws RemoteException, TaskInProgress, FileFault, InvalidState, RuntimeFault;

    public ManagedObjectReference createScreenshot_Task(ManagedObjectReference _this) throws RemoteException, TaskInProgress, FileFault, InvalidState, RuntimeFault;

    /**
     * Takes a snapshot reference, an int deviceKey, a long startOffset and a String changeId. The
     * long offset accepts values like 8589934592 that lie beyond int range.
     */
    public DiskChangeInfo queryChangedDiskAreas(ManagedObjectReference _this, ManagedObjectReference snapshot, int deviceKey, long startOffset, String changeId) throws RemoteException, FileFault, RuntimeFault, NotFound;

    /**
     * Returns a String array for the receiver.
     */
    public String[] queryUnownedFiles(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * Declares the same ten faults as reconfigVM.
     */
    public void updateVServiceConfig(ManagedObjectReference _this, VSvcConfigSpec configSpec) throws RemoteException, InvalidName, VmConfigFault, DuplicateName, TaskInProgress, FileFault, InvalidState, ConcurrentAccess, InvalidDatastore, InsufficientResourcesFault, RuntimeFault;

    /**
     * Takes name before folder, the reverse of cloneVM, which takes folder then name. The types
     * differ, so the compiler catches a mix-up.
     */
    public ManagedObjectReference cloneVService(ManagedObjectReference _this, String name, ManagedObjectReference folder, VServiceCloneSpec spec) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, InsufficientResourcesFault, MigrationFault, InvalidDatastore, RuntimeFault;

    public ManagedObjectReference cloneVService_Task(ManagedObjectReference _this, String name, ManagedObjectReference folder, VServiceCloneSpec spec) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, InsufficientResourcesFault, MigrationFault, InvalidDatastore, RuntimeFault;

    public ManagedObjectReference exportVService(ManagedObjectReference _this) throws RemoteException, TaskInProgress, FileFault, InvalidState, InvalidPowerState, RuntimeFault;

    /**
     * powerOnVService and powerOffVService declare VServiceConfigFault, and powerOffVService takes
     * a primitive finishSvc flag.
     */
    public void powerOnVService(ManagedObjectReference _this) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, VServiceConfigFault, InsufficientResourcesFault, RuntimeFault;

    public ManagedObjectReference powerOnVService_Task(ManagedObjectReference _this) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, VServiceConfigFault, InsufficientResourcesFault, RuntimeFault;

    public void powerOffVService(ManagedObjectReference _this, boolean finishSvc) throws RemoteException, TaskInProgress, InvalidState, VServiceConfigFault, RuntimeFault;

    public ManagedObjectReference powerOffVService_Task(ManagedObjectReference _this, boolean finishSvc) throws RemoteException, TaskInProgress, InvalidState, VServiceConfigFault, RuntimeFault;

    /**
     * Declares the same faults as unregisterAndDestroy.
     */
    public void unregisterVService(ManagedObjectReference _this) throws RemoteException, InvalidState, ConcurrentAccess, RuntimeFault;

    public ManagedObjectReference unregisterVService_Task(ManagedObjectReference _this) throws RemoteException, InvalidState, ConcurrentAccess, RuntimeFault;

    /**
     * removeAlarm and reconfigureAlarm act on the receiver alone. The remaining alarm calls take
     * an entity, and acknowledgeAlarm and setAlarmStatus take an alarm reference too.
     */
    public void removeAlarm(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public void reconfigureAlarm(ManagedObjectReference _this, AlarmSpec spec) throws RemoteException, InvalidName, DuplicateName, RuntimeFault;

    public ManagedObjectReference createAlarm(ManagedObjectReference _this, ManagedObjectReference entity, AlarmSpec spec) throws RemoteException, InvalidName, DuplicateName, RuntimeFault;

    public ManagedObjectReference[] getAlarm(ManagedObjectReference _this, ManagedObjectReference entity) throws RemoteException, RuntimeFault;

    public boolean getAlarmActionsEnabled(ManagedObjectReference _this, ManagedObjectReference entity) throws RemoteException, RuntimeFault;

    public void setAlarmActionsEnabled(ManagedObjectReference _this, ManagedObjectReference entity, boolean enabled) throws RemoteException, RuntimeFault;

    public AlarmState[] getAlarmState(ManagedObjectReference _this, ManagedObjectReference entity) throws RemoteException, RuntimeFault;

    /**
     * acknowledgeAlarm and setAlarmStatus take alarm then entity, two ManagedObjectReference
     * values whose order is unchecked.
     */
    public void acknowledgeAlarm(ManagedObjectReference _this, ManagedObjectReference alarm, ManagedObjectReference entity) throws RemoteException, RuntimeFault;

    public void setAlarmStatus(ManagedObjectReference _this, ManagedObjectReference alarm, ManagedObjectReference entity, ManagedEntityStatus status) throws RemoteException, RuntimeFault;

    /**
     * Takes a String evcModeKey and declares EVCConfigFault; disableEVC takes nothing beyond the
     * receiver.
     */
    public void configureEVC(ManagedObjectReference _this, String evcModeKey) throws RemoteException, EVCConfigFault, RuntimeFault;

    public ManagedObjectReference configureEVC_Task(ManagedObjectReference _this, String evcModeKey) throws RemoteException, EVCConfigFault, RuntimeFault;

    public void disableEVC(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public ManagedObjectReference disableEVC_Task(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * Has no _Task twin and takes one DVPortgroupConfigSpec.
     */
    public void DVPortgroupReconfigure(ManagedObjectReference _this, DVPortgroupConfigSpec spec) throws RemoteException, InvalidName, DuplicateName, DvsFault, ConcurrentAccess, RuntimeFault;

    public DistributedVirtualSwitchProductSpec[] DVSManagerQueryAvailableSwitchSpec(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * The two compatible-host queries take a container and a primitive recursive flag. One then
     * takes a product spec and the other a dvs reference.
     */
    public ManagedObjectReference[] DVSManagerQueryCompatibleHostForNewDvs(ManagedObjectReference _this, ManagedObjectReference container, boolean recursive, DistributedVirtualSwitchProductSpec switchProductSpec) throws RemoteException, RuntimeFault;

    public ManagedObjectReference[] DVSManagerQueryCompatibleHostForExistingDvs(ManagedObjectReference _this, ManagedObjectReference container, boolean recursive, ManagedObjectReference dvs) throws RemoteException, RuntimeFault;

    public DistributedVirtualSwitchHostProductSpec[] DVSManagerQueryCompatibleHostSpec(ManagedObjectReference _this, DistributedVirtualSwitchProductSpec switchProductSpec) throws RemoteException, RuntimeFault;

    /**
     * Returns a single reference for a String switchUuid.
     */
    public ManagedObjectReference DVSManagerQuerySwitchByUuid(ManagedObjectReference _this, String switchUuid) throws RemoteException, RuntimeFault;

    public DVSManagerDvsConfigTarget DVSManagerQueryDvsConfigTarget(ManagedObjectReference _this, ManagedObjectReference dvs, ManagedObjectReference host) throws RemoteException, RuntimeFault;

    /**
     * The hostDVS methods take a String uuid rather than a reference, except hostDVSCreateDVS and
     * hostDVSReconfigure, which take a spec object and no separate uuid.
     */
    public void hostDVSCreateDVS(ManagedObjectReference _this, HostDVSCreateSpec createDvsSpec) throws RemoteException, PlatformConfigFault, DvsFault, RuntimeFault;

    public void hostDVSRemoveDVS(ManagedObjectReference _this, String uuid) throws RemoteException, PlatformConfigFault, DvsFault, RuntimeFault, NotFound;

    public void hostDVSReconfigure(ManagedObjectReference _this, HostDVSConfigSpec dvsSpec) throws RemoteException, PlatformConfigFault, DuplicateName, DvsFault, InvalidState, ConcurrentAccess, RuntimeFault, NotFound;

    /**
     * hostDVSUpdatePorts, hostDVSDeletePorts, hostDVSGetPortState, hostDVSClonePort and
     * hostDVSUpdateDVPortgroups declare only RuntimeFault besides RemoteException.
     * retrieveDvsConfigSpec, retrieveDVPortgroup and retrieveDVPortgroupConfigSpec declare
     * PlatformConfigFault, DvsFault and NotFound.
     */
    public void hostDVSUpdatePorts(ManagedObjectReference _this, String uuid, HostDVSPortData[] createSpecs) throws RemoteException, RuntimeFault;

    public void hostDVSDeletePorts(ManagedObjectReference _this, String uuid, HostDVSPortDeleteSpec[] deleteSpecs) throws RemoteException, RuntimeFault;

    public HostDVSPortData[] hostDVSGetPortState(ManagedObjectReference _this, String uuid, String[] portKeys) throws RemoteException, RuntimeFault;

    public void hostDVSClonePort(ManagedObjectReference _this, String uuid, HostDVSPortCloneSpec[] cloneSpec) throws RemoteException, RuntimeFault;

    public HostDVSConfigSpec retrieveDvsConfigSpec(ManagedObjectReference _this, String uuid) throws RemoteException, PlatformConfigFault, DuplicateName, DvsFault, InvalidState, RuntimeFault, NotFound;

    public void hostDVSUpdateDVPortgroups(ManagedObjectReference _this, String uuid, HostDVPortgroupConfigSpec[] specs) throws RemoteException, RuntimeFault;

    public String[] retrieveDVPortgroup(ManagedObjectReference _this, String uuid) throws RemoteException, PlatformConfigFault, DvsFault, RuntimeFault, NotFound;

    public HostDVPortgroupConfigSpec[] retrieveDVPortgroupConfigSpec(ManagedObjectReference _this, String uuid, String[] key) throws RemoteException, PlatformConfigFault, DvsFault, RuntimeFault, NotFound;

    /**
     * Takes uuid, spec and portKeysList as three adjacent Strings and declares AlreadyExists.
     */
    public void loadDVPort(ManagedObjectReference _this, String uuid, String spec, String portKeysList) throws RemoteException, PlatformConfigFault, DvsFault, AlreadyExists, RuntimeFault;

    /**
     * readNextEvents and readPreviousEvents mirror the task readers with an int maxCount and
     * return Event arrays.
     */
    public Event[] readNextEvents(ManagedObjectReference _this, int maxCount) throws RemoteException, RuntimeFault;

    public Event[] readPreviousEvents(ManagedObjectReference _this, int maxCount) throws RemoteException, RuntimeFault;

    public EventArgDesc[] retrieveArgumentDescription(ManagedObjectReference _this, String eventTypeId) throws RemoteException, RuntimeFault;

    public ManagedObjectReference createCollectorForEvents(ManagedObjectReference _this, EventFilterSpec filter) throws RemoteException, InvalidState, RuntimeFault;

    /**
     * logUserEvent takes an entity and a msg String. postEvent takes an Event and a TaskInfo and
     * is the one method declaring InvalidEvent.
     */
    public void logUserEvent(ManagedObjectReference _this, ManagedObjectReference entity, String msg) throws RemoteException, RuntimeFault;

    public Event[] queryEvents(ManagedObjectReference _this, EventFilterSpec filter) throws RemoteException, RuntimeFault;

    public void postEvent(ManagedObjectReference _this, Event eventToPost, TaskInfo taskInfo) throws RemoteException, RuntimeFault, InvalidEvent;

    /**
     * Takes a LastEventFilterSpec, a different filter type from the EventFilterSpec used by
     * queryEvents.
     */
    public Event[] queryLastEvent(ManagedObjectReference _this, LastEventFilterSpec filter) throws RemoteException, RuntimeFault;

    /**
     * Takes a HostAutoStartManagerConfig; autoStartPowerOn and autoStartPowerOff take only the
     * receiver.
     */
    public void reconfigureAutostart(ManagedObjectReference _this, HostAutoStartManagerConfig spec) throws RemoteException, RuntimeFault;

    public void autoStartPowerOn(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public void autoStartPowerOff(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * queryBootDevices returns HostBootDeviceInfo, and updateBootDevice takes a String key.
     */
    public HostBootDeviceInfo queryBootDevices(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public void updateBootDevice(ManagedObjectReference _this, String key) throws RemoteException, RuntimeFault;

    /**
     * enableHyperThreading and disableHyperThreading take only the receiver and declare only
     * RuntimeFault besides RemoteException.
     */
    public void enableHyperThreading(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public void disableHyperThreading(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * searchDatastore returns one HostDatastoreBrowserSearchResults, while
     * searchDatastoreSubFolders returns an array. Both take a datastorePath String and a search
     * spec.
     */
    public HostDatastoreBrowserSearchResults searchDatastore(ManagedObjectReference _this, String datastorePath, HostDatastoreBrowserSearchSpec searchSpec) throws RemoteException, FileFault, InvalidDatastore, RuntimeFault;

    public ManagedObjectReference searchDatastore_Task(ManagedObjectReference _this, String datastorePath, HostDatastoreBrowserSearchSpec searchSpec) throws RemoteException, FileFault, InvalidDatastore, RuntimeFault;

    public HostDatastoreBrowserSearchResults[] searchDatastoreSubFolders(ManagedObjectReference _this, String datastorePath, HostDatastoreBrowserSearchSpec searchSpec) throws RemoteException, FileFault, InvalidDatastore, RuntimeFault;

    public ManagedObjectReference searchDatastoreSubFolders_Task(ManagedObjectReference _this, String datastorePath, HostDatastoreBrowserSearchSpec searchSpec) throws RemoteException, FileFault, InvalidDatastore, RuntimeFault;

    /**
     * Takes only a datastorePath String and has no _Task twin, unlike deleteDatastoreFile.
     */
    public void deleteFile(ManagedObjectReference _this, String datastorePath) throws RemoteException, FileFault, InvalidDatastore, RuntimeFault;

    /**
     * Declares InaccessibleDatastore and DatastoreNotWritableOnHost, which no other method
     * declares.
     */
    public void updateLocalSwapDatastore(ManagedObjectReference _this, ManagedObjectReference datastore) throws RemoteException, InaccessibleDatastore, RuntimeFault, DatastoreNotWritableOnHost;

    /**
     * queryAvailableDisksForVmfs takes a datastore reference, while
     * queryVmfsDatastoreCreateOptions takes a devicePath String.
     */
    public HostScsiDisk[] queryAvailableDisksForVmfs(ManagedObjectReference _this, ManagedObjectReference datastore) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public VmfsDatastoreOption[] queryVmfsDatastoreCreateOptions(ManagedObjectReference _this, String devicePath) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public ManagedObjectReference createVmfsDatastore(ManagedObjectReference _this, VmfsDatastoreCreateSpec datastoreCreateSpec) throws RemoteException, HostConfigFault, DuplicateName, RuntimeFault;

    /**
     * suppressExpandCandidates is a Boolean and may be null. The extend options need both a
     * datastore and a devicePath; the expand options need only the datastore.
     */
    public VmfsDatastoreOption[] queryVmfsDatastoreExtendOptions(ManagedObjectReference _this, ManagedObjectReference datastore, String devicePath, Boolean suppressExpandCandidates) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public VmfsDatastoreOption[] queryVmfsDatastoreExpandOptions(ManagedObjectReference _this, ManagedObjectReference datastore) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    /**
     * extendVmfsDatastore and expandVmfsDatastore take the datastore and a spec and return a
     * reference.
     */
    public ManagedObjectReference extendVmfsDatastore(ManagedObjectReference _this, ManagedObjectReference datastore, VmfsDatastoreExtendSpec datastoreExtendSpec) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public ManagedObjectReference expandVmfsDatastore(ManagedObjectReference _this, ManagedObjectReference datastore, VmfsDatastoreExpandSpec datastoreExpandSpec) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    /**
     * createNasDatastore declares AlreadyExists besides DuplicateName. createLocalDatastore takes
     * name and path Strings and declares FileNotFound.
     */
    public ManagedObjectReference createNasDatastore(ManagedObjectReference _this, HostNasVolumeSpec nasDatastoreCreateSpec) throws RemoteException, HostConfigFault, DuplicateName, AlreadyExists, RuntimeFault;

    public ManagedObjectReference createLocalDatastore(ManagedObjectReference _this, String name, String path) throws RemoteException, HostConfigFault, InvalidName, DuplicateName, FileNotFound, RuntimeFault;

    /**
     * Declares ResourceInUse and NotFound.
     */
    public void removeDatastore(ManagedObjectReference _this, ManagedObjectReference datastore) throws RemoteException, HostConfigFault, ResourceInUse, RuntimeFault, NotFound;

    /**
     * Takes userName and password Strings in that order.
     */
    public void configureDatastorePrincipal(ManagedObjectReference _this, String userName, String password) throws RemoteException, HostConfigFault, InvalidState, RuntimeFault;

    /**
     * queryUnresolvedVmfsVolumes here and queryUnresolvedVmfsVolume further down differ by one
     * letter and return the same array type.
     */
    public HostUnresolvedVmfsVolume[] queryUnresolvedVmfsVolumes(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * resignatureUnresolvedVmfsVolume and its twin form the pair declaring VmfsAmbiguousMount.
     */
    public HostResignatureRescanResult resignatureUnresolvedVmfsVolume(ManagedObjectReference _this, HostUnresolvedVmfsResignatureSpec resolutionSpec) throws RemoteException, HostConfigFault, VmfsAmbiguousMount, RuntimeFault;

    public ManagedObjectReference resignatureUnresolvedVmfsVolume_Task(ManagedObjectReference _this, HostUnresolvedVmfsResignatureSpec resolutionSpec) throws RemoteException, HostConfigFault, VmfsAmbiguousMount, RuntimeFault;

    /**
     * queryDateTime and updateDateTime read and write a Calendar. Among the date-time calls, only
     * updateDateTimeConfig and updateDateTime declare HostConfigFault.
     */
    public void updateDateTimeConfig(ManagedObjectReference _this, HostDateTimeConfig config) throws RemoteException, HostConfigFault, RuntimeFault;

    public HostDateTimeSystemTimeZone[] queryAvailableTimeZones(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public Calendar queryDateTime(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public void updateDateTime(ManagedObjectReference _this, Calendar dateTime) throws RemoteException, HostConfigFault, RuntimeFault;

    public void refreshDateTimeSystem(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * The diagnostic partition calls declare HostConfigFault. selectActivePartition,
     * queryPartitionCreateDesc and createDiagnosticPartition also declare NotFound.
     */
    public HostDiagnosticPartition[] queryAvailablePartition(ManagedObjectReference _this) throws RemoteException, HostConfigFault, RuntimeFault;

    public void selectActivePartition(ManagedObjectReference _this, HostScsiDiskPartition partition) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    /**
     * storageType and diagnosticType are adjacent Strings.
     */
    public HostDiagnosticPartitionCreateOption[] queryPartitionCreateOptions(ManagedObjectReference _this, String storageType, String diagnosticType) throws RemoteException, HostConfigFault, RuntimeFault;

    public HostDiagnosticPartitionCreateDescription queryPartitionCreateDesc(ManagedObjectReference _this, String diskUuid, String diagnosticType) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void createDiagnosticPartition(ManagedObjectReference _this, HostDiagnosticPartitionCreateSpec spec) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    /**
     * renewLease and releaseLease take only the receiver.
     */
    public void renewLease(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public void releaseLease(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * leaseAllocateBlocks, leaseClearLazyZero and leaseMapDiskRegion take offset and length as
     * adjacent primitive longs, so swapping them compiles. Allocation returns HostDiskBlockInfo
     * and declares NoDiskSpace and ConcurrentAccess; clearing returns nothing and declares
     * NoPermission.
     */
    public HostDiskBlockInfo leaseAllocateBlocks(ManagedObjectReference _this, long offset, long length, boolean clearContent) throws RemoteException, NoDiskSpace, ConcurrentAccess, RuntimeFault;

    public void leaseClearLazyZero(ManagedObjectReference _this, long offset, long length, boolean clearContent) throws RemoteException, NoPermission, RuntimeFault;

    public HostDiskBlockInfo leaseMapDiskRegion(ManagedObjectReference _this, long offset, long length) throws RemoteException, OutOfBounds, RuntimeFault;

    /**
     * acquireLease and acquireLeaseExt take dc and a datastorePath String. The Ext form adds a
     * primitive disableDelta flag and the fault InvalidDiskFormat.
     */
    public HostDiskManagerLeaseInfo acquireLease(ManagedObjectReference _this, ManagedObjectReference dc, String datastorePath) throws RemoteException, LeaseFault, RuntimeFault;

    public HostDiskManagerLeaseInfo acquireLeaseExt(ManagedObjectReference _this, ManagedObjectReference dc, String datastorePath, boolean disableDelta) throws RemoteException, LeaseFault, InvalidDiskFormat, RuntimeFault;

    /**
     * Declares Timedout and InvalidState, unlike renewLease.
     */
    public void renewAllLeases(ManagedObjectReference _this) throws RemoteException, Timedout, InvalidState, RuntimeFault;

    /**
     * Takes vm, then uuidInput, secondaryLocation and key, three adjacent Strings.
     */
    public void FTManagerRegisterSecondaryVM(ManagedObjectReference _this, ManagedObjectReference vm, String uuidInput, String secondaryLocation, String key) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, VmFaultToleranceIssue, RuntimeFault, NotFound;

    public ManagedObjectReference FTManagerRegisterSecondaryVM_Task(ManagedObjectReference _this, ManagedObjectReference vm, String uuidInput, String secondaryLocation, String key) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, VmFaultToleranceIssue, RuntimeFault, NotFound;

    /**
     * The FTManager unregister, make-primary, terminate and disable calls share one signature, a
     * vm plus a vmInstanceUuid String, and one fault list. The enable call adds VmConfigFault.
     */
    public void FTManagerUnregisterSecondaryVM(ManagedObjectReference _this, ManagedObjectReference vm, String vmInstanceUuid) throws RemoteException, TaskInProgress, FileFault, InvalidState, VmFaultToleranceIssue, RuntimeFault, NotFound;

    public ManagedObjectReference FTManagerUnregisterSecondaryVM_Task(ManagedObjectReference _this, ManagedObjectReference vm, String vmInstanceUuid) throws RemoteException, TaskInProgress, FileFault, InvalidState, VmFaultToleranceIssue, RuntimeFault, NotFound;

    public void FTManagerMakePrimaryVM(ManagedObjectReference _this, ManagedObjectReference vm, String vmInstanceUuid) throws RemoteException, TaskInProgress, FileFault, InvalidState, VmFaultToleranceIssue, RuntimeFault, NotFound;

    public ManagedObjectReference FTManagerMakePrimaryVM_Task(ManagedObjectReference _this, ManagedObjectReference vm, String vmInstanceUuid) throws RemoteException, TaskInProgress, FileFault, InvalidState, VmFaultToleranceIssue, RuntimeFault, NotFound;

    public void FTManagerTerminateFaultTolerantVM(ManagedObjectReference _this, ManagedObjectReference vm, String vmInstanceUuid) throws RemoteException, TaskInProgress, FileFault, InvalidState, VmFaultToleranceIssue, RuntimeFault, NotFound;

    public ManagedObjectReference FTManagerTerminateFaultTolerantVM_Task(ManagedObjectReference _this, ManagedObjectReference vm, String vmInstanceUuid) throws RemoteException, TaskInProgress, FileFault, InvalidState, VmFaultToleranceIssue, RuntimeFault, NotFound;

    public void FTManagerDisableSecondaryVM(ManagedObjectReference _this, ManagedObjectReference vm, String vmInstanceUuid) throws RemoteException, TaskInProgress, FileFault, InvalidState, VmFaultToleranceIssue, RuntimeFault, NotFound;

    public ManagedObjectReference FTManagerDisableSecondaryVM_Task(ManagedObjectReference _this, ManagedObjectReference vm, String vmInstanceUuid) throws RemoteException, TaskInProgress, FileFault, InvalidState, VmFaultToleranceIssue, RuntimeFault, NotFound;

    public void FTManagerEnableSecondaryVM(ManagedObjectReference _this, ManagedObjectReference vm, String vmInstanceUuid) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, VmFaultToleranceIssue, RuntimeFault, NotFound;

    public ManagedObjectReference FTManagerEnableSecondaryVM_Task(ManagedObjectReference _this, ManagedObjectReference vm, String vmInstanceUuid) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, VmFaultToleranceIssue, RuntimeFault, NotFound;

    /**
     * Declares thirteen faults besides RemoteException and takes hostname as a String and port as
     * a primitive int.
     */
    public void FTManagerStartSecondaryOnRemoteHost(ManagedObjectReference _this, ManagedObjectReference primaryVm, String vmInstanceUuid, String hostname, int port) throws RemoteException, FileFault, Timedout, HostConnectFault, VmFaultToleranceIssue, MigrationFault, InsufficientResourcesFault, NotFound, RuntimeFault, VmConfigFault, TaskInProgress, InvalidState, InvalidPowerState, AlreadyExists;

    public ManagedObjectReference FTManagerStartSecondaryOnRemoteHost_Task(ManagedObjectReference _this, ManagedObjectReference primaryVm, String vmInstanceUuid, String hostname, int port) throws RemoteException, FileFault, Timedout, HostConnectFault, VmFaultToleranceIssue, MigrationFault, InsufficientResourcesFault, NotFound, RuntimeFault, VmConfigFault, TaskInProgress, InvalidState, InvalidPowerState, AlreadyExists;

    /**
     * Has no _Task twin and declares InvalidPowerState and NotFound.
     */
    public void FTManagerUnregisterVM(ManagedObjectReference _this, ManagedObjectReference vm) throws RemoteException, InvalidPowerState, RuntimeFault, NotFound;

    /**
     * Takes a HostFirewallDefaultPolicy. enableRuleset and disableRuleset take a String id and
     * declare HostConfigFault and NotFound.
     */
    public void updateDefaultPolicy(ManagedObjectReference _this, HostFirewallDefaultPolicy defaultPolicy) throws RemoteException, RuntimeFault;

    public void enableRuleset(ManagedObjectReference _this, String id) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void disableRuleset(ManagedObjectReference _this, String id) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void refreshFirewall(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * Declares InvalidState.
     */
    public void resetFirmwareToFactoryDefaults(ManagedObjectReference _this) throws RemoteException, InvalidState, RuntimeFault;

    /**
     * backupFirmwareConfiguration and queryFirmwareConfigUploadURL each return a String from the
     * receiver alone. restoreFirmwareConfiguration takes only a primitive force flag, so no
     * configuration data passes through its parameters, and it alone declares MismatchedBundle and
     * InvalidBundle.
     */
    public String backupFirmwareConfiguration(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public String queryFirmwareConfigUploadURL(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public void restoreFirmwareConfiguration(ManagedObjectReference _this, boolean force) throws RemoteException, MismatchedBundle, FileFault, InvalidState, InvalidBundle, RuntimeFault;

    /**
     * The one method declaring TooManyWrites.
     */
    public void syncFirmwareConfiguration(ManagedObjectReference _this) throws RemoteException, RuntimeFault, TooManyWrites;

    public void refreshHealthStatusSystem(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public void resetSystemHealthInfo(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * queryModules returns a KernelModuleInfo array. updateModuleOptionString takes name and
     * options Strings, and queryConfiguredModuleOptionString returns a String for a name.
     */
    public KernelModuleInfo[] queryModules(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public void updateModuleOptionString(ManagedObjectReference _this, String name, String options) throws RemoteException, RuntimeFault, NotFound;

    public String queryConfiguredModuleOptionString(ManagedObjectReference _this, String name) throws RemoteException, RuntimeFault, NotFound;

    /**
     * createUser and createGroup take the same HostAccountSpec type and declare AlreadyExists;
     * updateUser also declares UserNotFound.
     */
    public void createUser(ManagedObjectReference _this, HostAccountSpec user) throws RemoteException, AlreadyExists, RuntimeFault;

    public void updateUser(ManagedObjectReference _this, HostAccountSpec user) throws RemoteException, AlreadyExists, RuntimeFault, UserNotFound;

    public void createGroup(ManagedObjectReference _this, HostAccountSpec group) throws RemoteException, AlreadyExists, RuntimeFault;

    public void removeUser(ManagedObjectReference _this, String userName) throws RemoteException, RuntimeFault, UserNotFound;

    public void removeGroup(ManagedObjectReference _this, String groupName) throws RemoteException, RuntimeFault, UserNotFound;

    /**
     * assignUserToGroup and unassignUserFromGroup take user then group as adjacent Strings; only
     * assign declares AlreadyExists.
     */
    public void assignUserToGroup(ManagedObjectReference _this, String user, String group) throws RemoteException, AlreadyExists, RuntimeFault, UserNotFound;

    public void unassignUserFromGroup(ManagedObjectReference _this, String user, String group) throws RemoteException, RuntimeFault, UserNotFound;

    /**
     * lowLevelCreateVm and deleteVm declare only RuntimeFault besides RemoteException, unlike
     * createVM.
     */
    public ManagedObjectReference lowLevelCreateVm(ManagedObjectReference _this, VirtualMachineConfigSpec spec) throws RemoteException, RuntimeFault;

    public ManagedObjectReference lowLevelCreateVm_Task(ManagedObjectReference _this, VirtualMachineConfigSpec spec) throws RemoteException, RuntimeFault;

    public void deleteVm(ManagedObjectReference _this, VirtualMachineConfigInfo configInfo) throws RemoteException, RuntimeFault;

    public ManagedObjectReference deleteVm_Task(ManagedObjectReference _this, VirtualMachineConfigInfo configInfo) throws RemoteException, RuntimeFault;

    /**
     * Declares InvalidPowerState along with the other VM configuration faults.
     */
    public void LLPMReconfigVM(ManagedObjectReference _this, VirtualMachineConfigSpec spec) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, ConcurrentAccess, InvalidPowerState, RuntimeFault;

    public ManagedObjectReference LLPMReconfigVM_Task(ManagedObjectReference _this, VirtualMachineConfigSpec spec) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, ConcurrentAccess, InvalidPowerState, RuntimeFault;

    /**
     * Takes a vm reference and declares only RuntimeFault besides RemoteException.
     */
    public void reloadDisks(ManagedObjectReference _this, ManagedObjectReference vm) throws RemoteException, RuntimeFault;

    public ManagedObjectReference reloadDisks_Task(ManagedObjectReference _this, ManagedObjectReference vm) throws RemoteException, RuntimeFault;

    /**
     * Takes a vm and an array of VirtualDisk.
     */
    public void lowLevelConsolidateDisks(ManagedObjectReference _this, ManagedObjectReference vm, VirtualDisk[] sourceDisks) throws RemoteException, TaskInProgress, InvalidState, InvalidPowerState, RuntimeFault;

    public ManagedObjectReference lowLevelConsolidateDisks_Task(ManagedObjectReference _this, ManagedObjectReference vm, VirtualDisk[] sourceDisks) throws RemoteException, TaskInProgress, InvalidState, InvalidPowerState, RuntimeFault;

    /**
     * Takes a primitive long, so a value such as 4294967296 can be passed without overflow.
     */
    public void reconfigureServiceConsoleReservation(ManagedObjectReference _this, long serviceConsoleReservedCfg) throws RemoteException, RuntimeFault;

    public void reconfigureVirtualMachineReservation(ManagedObjectReference _this, VirtualMachineMemoryReservationSpec virtualMachineReservationSpec) throws RemoteException, RuntimeFault;

    /**
     * Takes a config plus a changeMode String and returns HostNetworkConfigResult.
     */
    public HostNetworkConfigResult updateNetworkConfig(ManagedObjectReference _this, HostNetworkConfig config, String changeMode) throws RemoteException, HostConfigFault, AlreadyExists, RuntimeFault, NotFound;

    /**
     * Declares NotFound, which the route config updates below do not.
     */
    public void updateDnsConfig(ManagedObjectReference _this, HostDnsConfig config) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    /**
     * updateIpRouteConfig and updateConsoleIpRouteConfig take the same HostIpRouteConfig type.
     */
    public void updateIpRouteConfig(ManagedObjectReference _this, HostIpRouteConfig config) throws RemoteException, HostConfigFault, RuntimeFault;

    public void updateConsoleIpRouteConfig(ManagedObjectReference _this, HostIpRouteConfig config) throws RemoteException, HostConfigFault, RuntimeFault;

    public void updateIpRouteTableConfig(ManagedObjectReference _this, HostIpRouteTableConfig config) throws RemoteException, HostConfigFault, RuntimeFault;

    /**
     * addVirtualSwitch, removeVirtualSwitch and updateVirtualSwitch name the switch by the String
     * vswitchName and all declare ResourceInUse. Add declares AlreadyExists, while remove and
     * update declare NotFound.
     */
    public void addVirtualSwitch(ManagedObjectReference _this, String vswitchName, HostVirtualSwitchSpec spec) throws RemoteException, HostConfigFault, ResourceInUse, AlreadyExists, RuntimeFault;

    public void removeVirtualSwitch(ManagedObjectReference _this, String vswitchName) throws RemoteException, HostConfigFault, ResourceInUse, RuntimeFault, NotFound;

    public void updateVirtualSwitch(ManagedObjectReference _this, String vswitchName, HostVirtualSwitchSpec spec) throws RemoteException, HostConfigFault, ResourceInUse, RuntimeFault, NotFound;

    /**
     * addPortGroup takes only a HostPortGroupSpec, while removePortGroup and updatePortGroup take
     * a pgName String.
     */
    public void addPortGroup(ManagedObjectReference _this, HostPortGroupSpec portgrp) throws RemoteException, HostConfigFault, AlreadyExists, RuntimeFault, NotFound;

    public void removePortGroup(ManagedObjectReference _this, String pgName) throws RemoteException, HostConfigFault, ResourceInUse, RuntimeFault, NotFound;

    public void updatePortGroup(ManagedObjectReference _this, String pgName, HostPortGroupSpec portgrp) throws RemoteException, HostConfigFault, AlreadyExists, RuntimeFault, NotFound;

    /**
     * Takes a device String and a PhysicalNicLinkInfo; queryNetworkHint takes a device array.
     */
    public void updatePhysicalNicLinkSpeed(ManagedObjectReference _this, String device, PhysicalNicLinkInfo linkSpeed) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public PhysicalNicHintInfo[] queryNetworkHint(ManagedObjectReference _this, String[] device) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    /**
     * addVirtualNic and addServiceConsoleVirtualNic return a String and take a portgroup String
     * and a HostVirtualNicSpec; only addVirtualNic declares AlreadyExists.
     */
    public String addVirtualNic(ManagedObjectReference _this, String portgroup, HostVirtualNicSpec nic) throws RemoteException, HostConfigFault, AlreadyExists, RuntimeFault;

    public void removeVirtualNic(ManagedObjectReference _this, String device) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void updateVirtualNic(ManagedObjectReference _this, String device, HostVirtualNicSpec nic) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public String addServiceConsoleVirtualNic(ManagedObjectReference _this, String portgroup, HostVirtualNicSpec nic) throws RemoteException, HostConfigFault, RuntimeFault;

    /**
     * The service-console remove and update calls declare ResourceInUse, which removeVirtualNic
     * and updateVirtualNic do not.
     */
    public void removeServiceConsoleVirtualNic(ManagedObjectReference _this, String device) throws RemoteException, HostConfigFault, ResourceInUse, RuntimeFault, NotFound;

    public void updateServiceConsoleVirtualNic(ManagedObjectReference _this, String device, HostVirtualNicSpec nic) throws RemoteException, HostConfigFault, ResourceInUse, RuntimeFault, NotFound;

    public void restartServiceConsoleVirtualNic(ManagedObjectReference _this, String device) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void refreshNetworkSystem(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * checkHostPatch, scanHostPatchV2 and queryHostPatch return HostPatchManagerResult.
     * checkHostPatch and scanHostPatchV2 share the same parameter types and faults.
     */
    public HostPatchManagerResult checkHostPatch(ManagedObjectReference _this, String[] metaUrls, String[] bundleUrls, HostPatchManagerPatchManagerOperationSpec spec) throws RemoteException, PlatformConfigFault, RequestCanceled, TaskInProgress, InvalidState, RuntimeFault;

    public ManagedObjectReference checkHostPatch_Task(ManagedObjectReference _this, String[] metaUrls, String[] bundleUrls, HostPatchManagerPatchManagerOperationSpec spec) throws RemoteException, PlatformConfigFault, RequestCanceled, TaskInProgress, InvalidState, RuntimeFault;

    /**
     * Takes a HostPatchManagerLocator and an updateID String array, returns a status array and
     * declares PatchMetadataInvalid.
     */
    public HostPatchManagerStatus[] scanHostPatch(ManagedObjectReference _this, HostPatchManagerLocator repository, String[] updateID) throws RemoteException, PlatformConfigFault, RequestCanceled, RuntimeFault, PatchMetadataInvalid;

    public ManagedObjectReference scanHostPatch_Task(ManagedObjectReference _this, HostPatchManagerLocator repository, String[] updateID) throws RemoteException, PlatformConfigFault, RequestCanceled, RuntimeFault, PatchMetadataInvalid;

    public HostPatchManagerResult scanHostPatchV2(ManagedObjectReference _this, String[] metaUrls, String[] bundleUrls, HostPatchManagerPatchManagerOperationSpec spec) throws RemoteException, PlatformConfigFault, RequestCanceled, TaskInProgress, InvalidState, RuntimeFault;

    public ManagedObjectReference scanHostPatchV2_Task(ManagedObjectReference _this, String[] metaUrls, String[] bundleUrls, HostPatchManagerPatchManagerOperationSpec spec) throws RemoteException, PlatformConfigFault, RequestCanceled, TaskInProgress, InvalidState, RuntimeFault;

    /**
     * stageHostPatch and installHostPatchV2 add vibUrls after metaUrls and bundleUrls. The three
     * String arrays are adjacent, so swapping them compiles.
     */
    public HostPatchManagerResult stageHostPatch(ManagedObjectReference _this, String[] metaUrls, String[] bundleUrls, String[] vibUrls, HostPatchManagerPatchManagerOperationSpec spec) throws RemoteException, PlatformConfigFault, RequestCanceled, TaskInProgress, InvalidState, RuntimeFault;

    public ManagedObjectReference stageHostPatch_Task(ManagedObjectReference _this, String[] metaUrls, String[] bundleUrls, String[] vibUrls, HostPatchManagerPatchManagerOperationSpec spec) throws RemoteException, PlatformConfigFault, RequestCanceled, TaskInProgress, InvalidState, RuntimeFault;

    /**
     * Takes a locator, a single updateID String and a Boolean force, and the pair declares nine
     * faults besides RemoteException.
     */
    public void installHostPatch(ManagedObjectReference _this, HostPatchManagerLocator repository, String updateID, Boolean force) throws RemoteException, NoDiskSpace, TaskInProgress, RebootRequired, PatchBinariesNotFound, InvalidState, PatchNotApplicable, RuntimeFault, PatchInstallFailed, PatchMetadataInvalid;

    public ManagedObjectReference installHostPatch_Task(ManagedObjectReference _this, HostPatchManagerLocator repository, String updateID, Boolean force) throws RemoteException, NoDiskSpace, TaskInProgress, RebootRequired, PatchBinariesNotFound, InvalidState, PatchNotApplicable, RuntimeFault, PatchInstallFailed, PatchMetadataInvalid;

    public HostPatchManagerResult installHostPatchV2(ManagedObjectReference _this, String[] metaUrls, String[] bundleUrls, String[] vibUrls, HostPatchManagerPatchManagerOperationSpec spec) throws RemoteException, PlatformConfigFault, RequestCanceled, TaskInProgress, InvalidState, RuntimeFault;

    public ManagedObjectReference installHostPatchV2_Task(ManagedObjectReference _this, String[] metaUrls, String[] bundleUrls, String[] vibUrls, HostPatchManagerPatchManagerOperationSpec spec) throws RemoteException, PlatformConfigFault, RequestCanceled, TaskInProgress, InvalidState, RuntimeFault;

    public HostPatchManagerResult queryHostPatch(ManagedObjectReference _this, HostPatchManagerPatchManagerOperationSpec spec) throws RemoteException, PlatformConfigFault, RequestCanceled, TaskInProgress, InvalidState, RuntimeFault;

    public ManagedObjectReference queryHostPatch_Task(ManagedObjectReference _this, HostPatchManagerPatchManagerOperationSpec spec) throws RemoteException, PlatformConfigFault, RequestCanceled, TaskInProgress, InvalidState, RuntimeFault;

    public void refresh(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * Takes an array of HostPciPassthruConfig.
     */
    public void updatePassthruConfig(ManagedObjectReference _this, HostPciPassthruConfig[] config) throws RemoteException, HostConfigFault, RuntimeFault;

    /**
     * The service calls take a String id. startService, stopService and restartService declare
     * InvalidState, which updateServicePolicy and uninstallService do not.
     */
    public void updateServicePolicy(ManagedObjectReference _this, String id, String policy) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void startService(ManagedObjectReference _this, String id) throws RemoteException, HostConfigFault, InvalidState, RuntimeFault, NotFound;

    public void stopService(ManagedObjectReference _this, String id) throws RemoteException, HostConfigFault, InvalidState, RuntimeFault, NotFound;

    public void restartService(ManagedObjectReference _this, String id) throws RemoteException, HostConfigFault, InvalidState, RuntimeFault, NotFound;

    public void uninstallService(ManagedObjectReference _this, String id) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void refreshServices(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * reconfigureSnmpAgent and sendTestNotification declare InsufficientResourcesFault and
     * NotFound.
     */
    public void reconfigureSnmpAgent(ManagedObjectReference _this, HostSnmpConfigSpec spec) throws RemoteException, InsufficientResourcesFault, RuntimeFault, NotFound;

    public void sendTestNotification(ManagedObjectReference _this) throws RemoteException, InsufficientResourcesFault, RuntimeFault, NotFound;

    /**
     * retrieveDiskPartitionInfo takes an array of devicePath Strings and returns an array.
     * computeDiskPartitionInfo takes one devicePath and a layout and returns one result.
     */
    public HostDiskPartitionInfo[] retrieveDiskPartitionInfo(ManagedObjectReference _this, String[] devicePath) throws RemoteException, RuntimeFault;

    public HostDiskPartitionInfo computeDiskPartitionInfo(ManagedObjectReference _this, String devicePath, HostDiskPartitionLayout layout) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    /**
     * Takes a partition and a block range instead of a device path.
     */
    public HostDiskPartitionInfo computeDiskPartitionInfoForResize(ManagedObjectReference _this, HostScsiDiskPartition partition, HostDiskPartitionBlockRange blockRange) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void updateDiskPartitions(ManagedObjectReference _this, String devicePath, HostDiskPartitionSpec spec) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    /**
     * Returns HostVmfsVolume and declares AlreadyExists.
     */
    public HostVmfsVolume formatVmfs(ManagedObjectReference _this, HostVmfsSpec createSpec) throws RemoteException, HostConfigFault, AlreadyExists, RuntimeFault;

    public void rescanVmfs(ManagedObjectReference _this) throws RemoteException, HostConfigFault, RuntimeFault;

    /**
     * attachVmfsExtent and expandVmfsExtent take the same vmfsPath and extent parameters and
     * declare the same faults.
     */
    public void attachVmfsExtent(ManagedObjectReference _this, String vmfsPath, HostScsiDiskPartition extent) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void expandVmfsExtent(ManagedObjectReference _this, String vmfsPath, HostScsiDiskPartition extent) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void upgradeVmfs(ManagedObjectReference _this, String vmfsPath) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void upgradeVmLayout(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * Takes only the receiver; resolveMultipleUnresolvedVmfsVolumes takes and returns arrays.
     */
    public HostUnresolvedVmfsVolume[] queryUnresolvedVmfsVolume(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public HostUnresolvedVmfsResolutionResult[] resolveMultipleUnresolvedVmfsVolumes(ManagedObjectReference _this, HostUnresolvedVmfsResolutionSpec[] resolutionSpec) throws RemoteException, RuntimeFault;

    /**
     * Takes a vmfsUuid String.
     */
    public void unmountForceMountedVmfsVolume(ManagedObjectReference _this, String vmfsUuid) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    /**
     * rescanHba takes an hbaDevice String and declares NotFound, while rescanAllHba takes nothing
     * more.
     */
    public void rescanHba(ManagedObjectReference _this, String hbaDevice) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void rescanAllHba(ManagedObjectReference _this) throws RemoteException, HostConfigFault, RuntimeFault;

    /**
     * Takes a primitive boolean.
     */
    public void updateSoftwareInternetScsiEnabled(ManagedObjectReference _this, boolean enabled) throws RemoteException, HostConfigFault, RuntimeFault;

    /**
     * The iSCSI update calls take iScsiHbaDevice as their first String, and all declare
     * HostConfigFault and NotFound. The authentication, digest and advanced-option calls also take
     * a HostInternetScsiHbaTargetSet.
     */
    public void updateInternetScsiDiscoveryProperties(ManagedObjectReference _this, String iScsiHbaDevice, HostInternetScsiHbaDiscoveryProperties discoveryProperties) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void updateInternetScsiAuthenticationProperties(ManagedObjectReference _this, String iScsiHbaDevice, HostInternetScsiHbaTargetSet targetSet, HostInternetScsiHbaAuthenticationProperties authenticationProperties) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void updateInternetScsiDigestProperties(ManagedObjectReference _this, String iScsiHbaDevice, HostInternetScsiHbaTargetSet targetSet, HostInternetScsiHbaDigestProperties digestProperties) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void updateInternetScsiAdvancedOptions(ManagedObjectReference _this, String iScsiHbaDevice, HostInternetScsiHbaTargetSet targetSet, HostInternetScsiHbaParamValue[] options) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void updateInternetScsiIPProperties(ManagedObjectReference _this, String iScsiHbaDevice, HostInternetScsiHbaIPProperties IPProperties) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    /**
     * updateInternetScsiName and updateInternetScsiAlias share a signature of two Strings.
     */
    public void updateInternetScsiName(ManagedObjectReference _this, String iScsiHbaDevice, String iScsiName) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void updateInternetScsiAlias(ManagedObjectReference _this, String iScsiHbaDevice, String iScsiAlias) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    /**
     * Send and static targets are added and removed in arrays. Add and remove share parameter
     * types, so only the name decides the effect.
     */
    public void addInternetScsiSendTargets(ManagedObjectReference _this, String iScsiHbaDevice, HostInternetScsiHbaSendTarget[] targets) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void removeInternetScsiSendTargets(ManagedObjectReference _this, String iScsiHbaDevice, HostInternetScsiHbaSendTarget[] targets) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void addInternetScsiStaticTargets(ManagedObjectReference _this, String iScsiHbaDevice, HostInternetScsiHbaStaticTarget[] targets) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void removeInternetScsiStaticTargets(ManagedObjectReference _this, String iScsiHbaDevice, HostInternetScsiHbaStaticTarget[] targets) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    /**
     * enableMultipathPath and disableMultipathPath share signature and faults.
     */
    public void enableMultipathPath(ManagedObjectReference _this, String pathName) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void disableMultipathPath(ManagedObjectReference _this, String pathName) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public void setMultipathLunPolicy(ManagedObjectReference _this, String lunId, HostMultipathInfoLogicalUnitPolicy policy) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    public HostPathSelectionPolicyOption[] queryPathSelectionPolicyOptions(ManagedObjectReference _this) throws RemoteException, HostConfigFault, RuntimeFault;

    public HostStorageArrayTypePolicyOption[] queryStorageArrayTypePolicyOptions(ManagedObjectReference _this) throws RemoteException, HostConfigFault, RuntimeFault;

    /**
     * Declares InvalidName and DuplicateName besides HostConfigFault and NotFound; lunUuid and
     * displayName are adjacent Strings.
     */
    public void updateScsiLunDisplayName(ManagedObjectReference _this, String lunUuid, String displayName) throws RemoteException, HostConfigFault, InvalidName, DuplicateName, RuntimeFault, NotFound;

    public void refreshStorageSystem(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * Takes challenge and keyInfo Strings and returns HostTpmManagerEncryptedBlob, the type
     * verifyCredential takes; verifyCredential returns a String.
     */
    public HostTpmManagerEncryptedBlob requestIdentity(ManagedObjectReference _this, String challenge, String keyInfo) throws RemoteException, RuntimeFault;

    public String verifyCredential(ManagedObjectReference _this, HostTpmManagerEncryptedBlob security) throws RemoteException, RuntimeFault;

    /**
     * Takes argPcr as an int array and nonce as a byte array.
     */
    public HostIntegrityReport generateReport(ManagedObjectReference _this, int[] argPcr, byte[] nonce) throws RemoteException, RuntimeFault;

    /**
     * prepareSource takes a spec and a vm; prepareDestination takes the same spec type with a
     * reference named rpSpec.
     */
    public void prepareSource(ManagedObjectReference _this, HostVMotionManagerSpec spec, ManagedObjectReference vm) throws RemoteException, TaskInProgress, Timedout, InvalidState, RuntimeFault;

    public void prepareDestination(ManagedObjectReference _this, HostVMotionManagerSpec spec, ManagedObjectReference rpSpec) throws RemoteException, RuntimeFault;

    /**
     * initiateDestination takes srcVmEvcLevel as a long, while initiateSource takes destVmEvcLevel
     * as an int, so a level held as long needs an explicit cast to pass to initiateSource.
     * priority on initiateSource is also a long.
     */
    public HostVMotionManagerDestinationState initiateDestination(ManagedObjectReference _this, long srcVmEvcLevel, String interfacesToListen) throws RemoteException, TaskInProgress, Timedout, InvalidState, AlreadyExists, InvalidPowerState, RuntimeFault;

    public void initiateSource(ManagedObjectReference _this, long priority, int destVmEvcLevel) throws RemoteException, Timedout, InvalidPowerState, RuntimeFault;

    public ManagedObjectReference initiateSource_Task(ManagedObjectReference _this, long priority, int destVmEvcLevel) throws RemoteException, Timedout, InvalidPowerState, RuntimeFault;

    /**
     * completeSource and completeDestination take a primitive long tag.
     */
    public void completeSource(ManagedObjectReference _this, long tag) throws RemoteException, RuntimeFault;

    public void completeDestination(ManagedObjectReference _this, long tag) throws RemoteException, RuntimeFault;

    /**
     * Takes destHost and an array of reparent specs.
     */
    public void upgradeDestination(ManagedObjectReference _this, ManagedObjectReference destHost, HostVMotionManagerReparentSpec[] reparentSpecs) throws RemoteException, RuntimeFault;

    public ManagedObjectReference upgradeDestination_Task(ManagedObjectReference _this, ManagedObjectReference destHost, HostVMotionManagerReparentSpec[] reparentSpecs) throws RemoteException, RuntimeFault;

    /**
     * Takes a HostIpConfig and declares NotFound.
     */
    public void updateIpConfig(ManagedObjectReference _this, HostIpConfig ipConfig) throws RemoteException, HostConfigFault, RuntimeFault, NotFound;

    /**
     * selectVnic takes a device String while deselectVnic takes none. The virtualNicManager
     * variants take nicType and device for both select and deselect and declare InvalidArgument.
     */
    public void selectVnic(ManagedObjectReference _this, String device) throws RemoteException, HostConfigFault, RuntimeFault;

    public void deselectVnic(ManagedObjectReference _this) throws RemoteException, HostConfigFault, RuntimeFault;

    /**
     * Takes a nicType String and declares InvalidArgument.
     */
    public VirtualNicManagerNetConfig queryNetConfig(ManagedObjectReference _this, String nicType) throws RemoteException, HostConfigFault, RuntimeFault, InvalidArgument;

    public void virtualNicManagerSelectVnic(ManagedObjectReference _this, String nicType, String device) throws RemoteException, HostConfigFault, RuntimeFault, InvalidArgument;

    public void virtualNicManagerDeselectVnic(ManagedObjectReference _this, String nicType, String device) throws RemoteException, HostConfigFault, RuntimeFault, InvalidArgument;

    /**
     * Takes a name String and returns an OptionValue array, the element type updateOptions takes;
     * both declare InvalidName.
     */
    public OptionValue[] queryOptions(ManagedObjectReference _this, String name) throws RemoteException, InvalidName, RuntimeFault;

    public void updateOptions(ManagedObjectReference _this, OptionValue[] changedValue) throws RemoteException, InvalidName, RuntimeFault;

    /**
     * The complianceManager check, query and clear calls each take a profile array then an entity
     * array. Both are ManagedObjectReference arrays, so their order is unchecked.
     */
    public ProfileComplianceResult[] complianceManagerCheckCompliance(ManagedObjectReference _this, ManagedObjectReference[] profile, ManagedObjectReference[] entity) throws RemoteException, RuntimeFault;

    public ManagedObjectReference complianceManagerCheckCompliance_Task(ManagedObjectReference _this, ManagedObjectReference[] profile, ManagedObjectReference[] entity) throws RemoteException, RuntimeFault;

    public ProfileComplianceResult[] complianceManagerQueryComplianceStatus(ManagedObjectReference _this, ManagedObjectReference[] profile, ManagedObjectReference[] entity) throws RemoteException, RuntimeFault;

    public void complianceManagerClearComplianceStatus(ManagedObjectReference _this, ManagedObjectReference[] profile, ManagedObjectReference[] entity) throws RemoteException, RuntimeFault;

    /**
     * Takes a String array of expression names.
     */
    public ProfileExpressionMetadata[] complianceManagerQueryExpressionMetadata(ManagedObjectReference _this, String[] exprName) throws RemoteException, RuntimeFault;

    /**
     * profileDestroy, profileAssociate and profileDissociate act on the receiver; associate
     * declares AlreadyExists.
     */
    public void profileDestroy(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public void profileAssociate(ManagedObjectReference _this, ManagedObjectReference[] entity) throws RemoteException, AlreadyExists, RuntimeFault;

    public void profileDissociate(ManagedObjectReference _this, ManagedObjectReference[] entity) throws RemoteException, RuntimeFault;

    /**
     * Takes only an entity array, and its twin returns a reference.
     */
    public ProfileComplianceResult[] profileCheckCompliance(ManagedObjectReference _this, ManagedObjectReference[] entity) throws RemoteException, RuntimeFault;

    public ManagedObjectReference profileCheckCompliance_Task(ManagedObjectReference _this, ManagedObjectReference[] entity) throws RemoteException, RuntimeFault;

    /**
     * Returns a String from the receiver alone.
     */
    public String profileExportProfile(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * Takes a ProfileProfileCreateSpec and declares DuplicateName.
     */
    public ManagedObjectReference createProfile(ManagedObjectReference _this, ProfileProfileCreateSpec createSpec) throws RemoteException, DuplicateName, RuntimeFault;

    public ProfilePolicyMetadata[] profileQueryPolicyMetadata(ManagedObjectReference _this, String[] policy) throws RemoteException, RuntimeFault;

    public ManagedObjectReference[] profileFindAssociatedProfile(ManagedObjectReference _this, ManagedObjectReference entity) throws RemoteException, RuntimeFault;

    /**
     * clusterProfileUpdate and hostProfileUpdate take their own config spec types, and
     * hostProfileUpdate also declares ProfileUpdateFailed.
     */
    public void clusterProfileUpdate(ManagedObjectReference _this, ProfileClusterClusterProfileConfigSpec configSpec) throws RemoteException, DuplicateName, RuntimeFault;

    public void hostProfileUpdateReferenceHost(ManagedObjectReference _this, ManagedObjectReference refHost) throws RemoteException, RuntimeFault;

    public void hostProfileUpdate(ManagedObjectReference _this, ProfileHostHostProfileConfigSpec configSpec) throws RemoteException, DuplicateName, ProfileUpdateFailed, RuntimeFault;

    /**
     * Takes a host and a deferredParam array.
     */
    public ProfileHostExecuteResult hostProfileExecute(ManagedObjectReference _this, ManagedObjectReference host, ProfileDeferredPolicyOptionParameter[] deferredParam) throws RemoteException, RuntimeFault;

    /**
     * Takes host and then HostConfigSpec, and the pair declares HostConfigFailed.
     */
    public void hostProfileApply(ManagedObjectReference _this, ManagedObjectReference host, HostConfigSpec configSpec) throws RemoteException, RuntimeFault, HostConfigFailed;

    public ManagedObjectReference hostProfileApply_Task(ManagedObjectReference _this, ManagedObjectReference host, HostConfigSpec configSpec) throws RemoteException, RuntimeFault, HostConfigFailed;

    /**
     * Takes configSpec then host, the reverse of hostProfileApply. The types differ, so a mix-up
     * fails to compile.
     */
    public HostProfileManagerConfigTaskList hostProfileGenerateConfigTaskList(ManagedObjectReference _this, HostConfigSpec configSpec, ManagedObjectReference host) throws RemoteException, RuntimeFault;

    public ProfileProfileMetadata[] hostProfileQueryProfileMetadata(ManagedObjectReference _this, String[] profile) throws RemoteException, RuntimeFault;

    /**
     * Takes a profileType String.
     */
    public ProfileApplyProfile hostProfileCreateDefaultProfile(ManagedObjectReference _this, String profileType) throws RemoteException, RuntimeFault;

    /**
     * removeScheduledTask and runScheduledTask take only the receiver and declare InvalidState.
     */
    public void removeScheduledTask(ManagedObjectReference _this) throws RemoteException, InvalidState, RuntimeFault;

    public void reconfigureScheduledTask(ManagedObjectReference _this, ScheduledTaskSpec spec) throws RemoteException, InvalidName, DuplicateName, InvalidState, RuntimeFault;

    public void runScheduledTask(ManagedObjectReference _this) throws RemoteException, InvalidState, RuntimeFault;

    /**
     * createScheduledTask and createObjectScheduledTask share parameter types and faults, as do
     * retrieveEntityScheduledTask and retrieveObjectScheduledTask.
     */
    public ManagedObjectReference createScheduledTask(ManagedObjectReference _this, ManagedObjectReference obj, ScheduledTaskSpec spec) throws RemoteException, InvalidName, DuplicateName, RuntimeFault;

    public ManagedObjectReference[] retrieveEntityScheduledTask(ManagedObjectReference _this, ManagedObjectReference obj) throws RemoteException, RuntimeFault;

    public ManagedObjectReference createObjectScheduledTask(ManagedObjectReference _this, ManagedObjectReference obj, ScheduledTaskSpec spec) throws RemoteException, InvalidName, DuplicateName, RuntimeFault;

    public ManagedObjectReference[] retrieveObjectScheduledTask(ManagedObjectReference _this, ManagedObjectReference obj) throws RemoteException, RuntimeFault;

    /**
     * openInventoryViewFolder and closeInventoryViewFolder take and return ManagedObjectReference
     * arrays.
     */
    public ManagedObjectReference[] openInventoryViewFolder(ManagedObjectReference _this, ManagedObjectReference[] entity) throws RemoteException, RuntimeFault;

    public ManagedObjectReference[] closeInventoryViewFolder(ManagedObjectReference _this, ManagedObjectReference[] entity) throws RemoteException, RuntimeFault;

    /**
     * Takes add then remove, two arrays of the same type, so passing them reversed compiles.
     */
    public ManagedObjectReference[] modifyListView(ManagedObjectReference _this, ManagedObjectReference[] add, ManagedObjectReference[] remove) throws RemoteException, RuntimeFault;

    /**
     * resetListView takes an array while resetListViewFromView takes a view reference.
     */
    public ManagedObjectReference[] resetListView(ManagedObjectReference _this, ManagedObjectReference[] obj) throws RemoteException, RuntimeFault;

    public void resetListViewFromView(ManagedObjectReference _this, ManagedObjectReference view) throws RemoteException, RuntimeFault;

    public void destroyView(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    public ManagedObjectReference createInventoryView(ManagedObjectReference _this) throws RemoteException, RuntimeFault;

    /**
     * Takes a container, a String array of types and a primitive recursive flag.
     */
    public ManagedObjectReference createContainerView(ManagedObjectReference _this, ManagedObjectReference container, String[] type, boolean recursive) throws RemoteException, RuntimeFault;

    /**
     * createListView takes an array; createListViewFromView takes a view reference.
     */
    public ManagedObjectReference createListView(ManagedObjectReference _this, ManagedObjectReference[] obj) throws RemoteException, RuntimeFault;

    public ManagedObjectReference createListViewFromView(ManagedObjectReference _this, ManagedObjectReference view) throws RemoteException, RuntimeFault;

    /**
     * Takes a primitive generateManifestFile flag and a String array backupDiskIds; the backup
     * calls declare ToolsUnavailable.
     */
    public void startBackup(ManagedObjectReference _this, boolean generateManifestFile, String[] backupDiskIds) throws RemoteException, InvalidState, ToolsUnavailable, RuntimeFault;

    public void abortBackup(ManagedObjectReference _this, String backupEventId) throws RemoteException, InvalidState, ToolsUnavailable, RuntimeFault;

    public void notifySnapshotCompletion(ManagedObjectReference _this) throws RemoteException, InvalidState, ToolsUnavailable, RuntimeFault;

    /**
     * Takes a primitive int eventType, returns VirtualMachineBackupEventInfo and also declares
     * Timedout.
     */
    public VirtualMachineBackupEventInfo backupProtocolEvent(ManagedObjectReference _this, int eventType) throws RemoteException, Timedout, InvalidState, ToolsUnavailable, RuntimeFault;

    public void revertToSnapshot(ManagedObjectReference _this, ManagedObjectReference host, Boolean suppressPowerOn) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, InsufficientResourcesFault, RuntimeFault;

    public ManagedObjectReference revertToSnapshot_Task(ManagedObjectReference _this, ManagedObjectReference host, Boolean suppressPowerOn) throws RemoteException, VmConfigFault, TaskInProgress, FileFault, InvalidState, InsufficientResourcesFault, RuntimeFault;

    /**
     * Declares TaskInProgress and RuntimeFault besides RemoteException, and removeChildren is a
     * primitive boolean.
     */
    public void removeSnapshot(ManagedObjectReference _this, boolean removeChildren) throws RemoteException, TaskInProgress, RuntimeFault;

    public ManagedObjectReference removeSnapshot_Task(ManagedObjectReference _this, boolean removeChildren) throws RemoteException, TaskInProgress, RuntimeFault;

    /**
     * Takes name and description as adjacent Strings.
     */
    public void renameSnapshot(ManagedObjectReference _this, String name, String description) throws RemoteException, InvalidName, InvalidState, RuntimeFault;

    /**
     * Returns a String directly. Its last parameter is a primitive boolean named deprecated, while
     * the _Task form names that boolean capabilityModified.
     */
    public String createLinkedClone(ManagedObjectReference _this, String snapshotName, String name, boolean deprecated) throws RemoteException, TaskInProgress, FileFault, InvalidState, InvalidDatastore, RuntimeFault;

    public ManagedObjectReference createLinkedClone_Task(ManagedObjectReference _this, String snapshotName, String name, boolean capabilityModified) throws RemoteException, TaskInProgress, FileFault, InvalidState, InvalidDatastore, RuntimeFault;

    /**
     * Takes obj, host and resPool references plus a tests String array, and forms the one pair
     * declaring NoActiveHostInCluster.
     */
    public CheckResult[] checkCompatibility(ManagedObjectReference _this, ManagedObjectReference obj, ManagedObjectReference host, ManagedObjectReference resPool, String[] tests) throws RemoteException, NoActiveHostInCluster, InvalidState, RuntimeFault;

    public ManagedObjectReference checkCompatibility_Task(ManagedObjectReference _this, ManagedObjectReference obj, ManagedObjectReference host, ManagedObjectReference resPool, String[] tests) throws RemoteException, NoActiveHostInCluster, InvalidState, RuntimeFault;

    /**
     * checkVMCompatibility takes a config spec and a host array; queryVMotionCompatibilityEx takes
     * vm and host arrays.
     */
    public CheckResult[] checkVMCompatibility(ManagedObjectReference _this, VirtualMachineConfigSpec vmConfigSpec, ManagedObjectReference[] host) throws RemoteException, RuntimeFault;

    public ManagedObjectReference checkVMCompatibility_Task(ManagedObjectReference _this, VirtualMachineConfigSpec vmConfigSpec, ManagedObjectReference[] host) throws RemoteException, RuntimeFault;

    public CheckResult[] queryVMotionCompatibilityEx(ManagedObjectReference _this, ManagedObjectReference[] vm, ManagedObjectReference[] host) throws RemoteException, RuntimeFault;

    public ManagedObjectReference queryVMotionCompatibilityEx_Task(ManagedObjectReference _this, ManagedObjectReference[] vm, ManagedObjectReference[] host) throws RemoteException, RuntimeFault;

    /**
     * checkMigrate takes vm, host and pool references in that order, then a power state and a
     * testType array. checkRelocate and checkClone take a spec instead, and all three declare
     * InvalidState.
     */
    public CheckResult[] checkMigrate(ManagedObjectReference _this, ManagedObjectReference vm, ManagedObjectReference host, ManagedObjectReference pool, VirtualMachinePowerState state, String[] testType) throws RemoteException, InvalidState, RuntimeFault;

    public ManagedObjectReference checkMigrate_Task(ManagedObjectReference _this, ManagedObjectReference vm, ManagedObjectReference host, ManagedObjectReference pool, VirtualMachinePowerState state, String[] testType) throws RemoteException, InvalidState, RuntimeFault;

    public CheckResult[] checkRelocate(ManagedObjectReference _this, ManagedObjectReference vm, VirtualMachineRelocateSpec spec, String[] testTypes) throws RemoteException, InvalidState, RuntimeFault;

    public ManagedObjectReference checkRelocate_Task(ManagedObjectReference _this, ManagedObjectReference vm, VirtualMachineRelocateSpec spec, String[] testTypes) throws RemoteException, InvalidState, RuntimeFault;

    /**
     * Takes vm, folder, name, spec and testTypes; vm and folder share a type, so their order is
     * unchecked.
     */
    public CheckResult[] checkClone(ManagedObjectReference _this, ManagedObjectReference vm, ManagedObjectReference folder, String name, VirtualMachineCloneSpec spec, String[] testTypes) throws RemoteException, InvalidState, RuntimeFault;

    public ManagedObjectReference checkClone_Task(ManagedObjectReference _this, ManagedObjectReference vm, ManagedObjectReference folder, String name, VirtualMachineCloneSpec spec, String[] testTypes) throws RemoteException, InvalidState, RuntimeFault;

}
