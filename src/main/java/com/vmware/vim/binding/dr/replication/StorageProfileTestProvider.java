/*
 * Declares an asynchronous remote interface for a storage-profile test provider, together with the
 * data classes and the two nested controller interfaces that its calls exchange. Every declared
 * call returns void and takes a Future as its last parameter, and the call's outcome arrives
 * through that Future. Annotations on each type, method and parameter give a wire name, a version
 * class, a privilege string and optional, list or map markers. The data classes are mutable
 * holders: each has public fields, getters and setters that store exactly what they receive, and a
 * toString that prints every field in declared order. Three create calls return a result that
 * holds a controller reference, and waitForFailoverController returns a reference typed as the
 * other controller.
 */
package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.vimext.ExNetworkDeviceBackingLocator;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Extends StorageProfileReplicationProvider, so every call inherited from there is also part of
 * this contract. The members added here are test hooks: trace queries and clears, planned faults,
 * unknown-VM and VM-list setup, controller requests, and direct edits of consistency groups and VM
 * replication. Every operation in the outer interface is marked internal and names
 * System.Anonymous as its privilege, except setMigratedVmInfo, which names a different privilege
 * string. The group property getter carries no privilege annotation.
 */
@managed
@fullyQualifiedEvdatixName("dr.replication.StorageProfileTestProvider")
@wsdlName("DrReplicationStorageProfileTestProvider")
@internal
@versionClass(value=version0.class)
public interface StorageProfileTestProvider extends StorageProfileReplicationProvider {

	/* Types */

	@data
	@propertyOrder({ "groupMoId", "type" })
	@versionClass(value=version0.class)
	@wsdlName("DrReplicationStorageProfileTestProviderSppgEventTraceEntry")
	public class SppgEventTraceEntry extends TestProviderCommon.EventTraceEntry {

		/* Constructors */

		public SppgEventTraceEntry() {
		}

		// Full constructor. It passes id to the EventTraceEntry base through super(id), which Java
		// requires to come first, and then sets the two fields declared here. No argument is
		// checked, so a null groupMoId or a null type is stored as given and later prints as the
		// text null.
		public SppgEventTraceEntry(String id, String groupMoId, SppgEventType type) {
			super(id);
			this.groupMoId = groupMoId;
			this.type = type;
		}

		/* Properties */

		private static final long serialVersionUID = 1L;

		// Public field that is read and written both directly and through the getter and setter
		// pair below, which is the same storage. It is listed first in propertyOrder, ahead of
		// type, and toString prints it in that position, after the inherited id.
		public String groupMoId;

		@versionClass(value=version0.class)
		public String getGroupMoId() {
			return groupMoId;
		}

		@versionClass(value=version0.class)
		public void setGroupMoId(String groupMoId) {
			this.groupMoId = groupMoId;
		}

		// Event kind: one of the two SppgEventType constants, or null. Null is the value after the
		// no-argument constructor runs until setType or the full constructor sets it.
		public SppgEventType type;

		@versionClass(value=version0.class)
		public SppgEventType getType() {
			return type;
		}

		@versionClass(value=version0.class)
		public void setType(SppgEventType type) {
			this.type = type;
		}

		/* Output Methods */

		@Override
		public String toString() {
			// Builds a multi-line text form: a tag line, then one line per property, each indented
			// three spaces. Every property line ends with a comma except the last one, which is
			// type. The 200 is only the StringBuilder's starting capacity, and the builder grows
			// past it when the text is longer, so a long dynamicProperty list does not get cut
			// off.
			StringBuilder objString = new StringBuilder(200);
			objString.append("(dr.replication.SppgEventTraceEntry) {\n");
			objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
			objString.append("   "); objString.append("dynamicProperty = ");
			// A null dynamicProperty array prints the word null. A non-null but empty array prints
			// the opening tag line followed directly by the three-space indent and a closing
			// bracket, with no entries in between.
			if (getDynamicProperty() == null) {
				objString.append("null");
			} else {
				objString.append("(evdatix.DynamicProperty) [\n");
				// Each element is turned into text by string concatenation, so a null element
				// gives the text null instead of throwing. The helper's output follows six spaces.
				// For two elements a and b the lines read "      a," and "      b" and then "
				// ]", because the comma is added only while i is below length minus one.
				for (int i = 0; i < getDynamicProperty().length; i++) {
					objString.append("      "); objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
					if (i < getDynamicProperty().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			// This separator follows both the null form and the bracket form, so the
			// dynamicProperty entry always ends with a comma before the id line.
			objString.append(",\n");
			// getId comes from the EventTraceEntry base class. The full constructor fills it
			// through super(id), and the no-argument constructor leaves it at whatever the base
			// sets.
			objString.append("   "); objString.append("id = "); objString.append(getId()); objString.append(",\n");
			objString.append("   "); objString.append("groupMoId = "); objString.append(getGroupMoId()); objString.append(",\n");
			// type is the last property, so its line ends with a bare newline and no comma. An
			// enum appended to a StringBuilder prints its constant name, so a trace entry shows,
			// for example, "type = objectAdded".
			objString.append("   "); objString.append("type = "); objString.append(getType()); objString.append("\n");
			objString.append("}");
			return objString.toString();
		}
	}

	/**
	 * The two event kinds that SppgEventTraceEntry.type can hold. Enum constants print by name, so
	 * renaming a constant also changes the text that the entry's toString produces.
	 */
	@versionClass(value=version0.class)
	@wsdlName("DrReplicationStorageProfileTestProviderSppgEventType")
	public enum SppgEventType {
		objectAdded,
		objectRemoved,
	}

	/**
	 * Trace point names in declaration order, 69 constants, so ordinals run from 0 to 68; for
	 * example createGroupPrepare has ordinal 29. Inserting a constant shifts the ordinal of every
	 * constant after it, which matters to any code that stores or compares ordinals rather than
	 * names.
	 */
	@versionClass(value=version0.class)
	@wsdlName("DrReplicationStorageProfileTestProviderTraceValue")
	public enum TraceValue {
		/**
		 * Three privilege-check constants, one each for create, remove and reconfigure. This enum
		 * has no reprotect variant.
		 */
		createGroupCheckPrivilege,
		removeGroupCheckPrivilege,
		reconfigureGroupCheckPrivilege,
		onlineSync,
		offlineSyncBeforeDeactivate,
		offlineSync,
		prepareMigrateConsistencyGroups,
		findUnknownVms,
		prepareDeactivate,
		migrateVms,
		deactivate,
		failover,
		processRecoveredVm,
		startTest,
		prepareEndTest,
		endTest,
		reverseReplication,
		cleanupStorage,
		/**
		 * Three kinds of settings (protection group, consistency group, protected VM) each get the
		 * same three constants in the same order: convert to Db, merge, convert to Evdatix.
		 */
		convertProtectionGroupSettingsToDb,
		mergeProtectionGroupSettings,
		convertProtectionGroupSettingsToEvdatix,
		convertConsistencyGroupDetailsToDb,
		mergeConsistencyGroupDetails,
		convertConsistencyGroupDetailsToEvdatix,
		convertProtectedVmDetailsToDb,
		mergeProtectedVmDetails,
		convertProtectedVmDetailsToEvdatix,
		/**
		 * Load notifications: one constant for a single group and one for the point where all
		 * groups have loaded.
		 */
		groupLoaded,
		allGroupsLoaded,
		/**
		 * Each of the four group operations (create, remove, reconfigure, reprotect) has seven
		 * constants in this fixed order: Prepare, PrepareAbort, PrepareComplete, Commit,
		 * CommitComplete, Abort, AbortComplete. These 28 constants fill ordinals 29 through 56.
		 */
		createGroupPrepare,
		createGroupPrepareAbort,
		createGroupPrepareComplete,
		createGroupCommit,
		createGroupCommitComplete,
		createGroupAbort,
		createGroupAbortComplete,
		removeGroupPrepare,
		removeGroupPrepareAbort,
		removeGroupPrepareComplete,
		removeGroupCommit,
		removeGroupCommitComplete,
		removeGroupAbort,
		removeGroupAbortComplete,
		reconfigureGroupPrepare,
		reconfigureGroupPrepareAbort,
		reconfigureGroupPrepareComplete,
		reconfigureGroupCommit,
		reconfigureGroupCommitComplete,
		reconfigureGroupAbort,
		reconfigureGroupAbortComplete,
		reprotectGroupPrepare,
		reprotectGroupPrepareAbort,
		reprotectGroupPrepareComplete,
		reprotectGroupCommit,
		reprotectGroupCommitComplete,
		reprotectGroupAbort,
		reprotectGroupAbortComplete,
		/**
		 * Profile, claim, monitoring and layout refresh steps follow the group-operation block.
		 */
		setProfiles,
		claimVms,
		unclaimVms,
		startMonitoring,
		stopMonitoring,
		refreshStorageLayout,
		/**
		 * Change notifications come in added, changed and removed triples: first for consistency
		 * groups, then for virtual machines. virtualMachineRemoved is the last constant, ordinal
		 * 68.
		 */
		consistencyGroupAdded,
		consistencyGroupChanged,
		consistencyGroupRemoved,
		virtualMachineAdded,
		virtualMachineChanged,
		virtualMachineRemoved,
	}

	/**
	 * A single-constant enum that serves as the operation argument of addPlannedVmFault.
	 * Group-level faults use TestProviderCommon.Operation instead, so the two fault kinds take
	 * different operation types.
	 */
	@versionClass(value=version0.class)
	@wsdlName("DrReplicationStorageProfileTestProviderVmOperation")
	public enum VmOperation {
		processRecoveredVmOp,
	}

	/* Methods */

	@readonly
	@name("group")
	@optional
	@managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
	@map
	@versionClass(value=version0.class)
	void getGroup(@optional @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") Future<ManagedObjectReference[]> result);

	/**
	 * Asynchronous read of the trace. The Future delivers an array of
	 * TestProviderCommon.TraceEntry, and the result parameter is annotated optional and list.
	 */
	@internal
	@list
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("StorageProfileTestProviderQueryTrace")
	void queryTrace(@optional @list Future<com.vmware.vim.binding.dr.replication.TestProviderCommon.TraceEntry[]> result);

	/**
	 * Takes no argument and reports only completion through the Void future. A caller that wants a
	 * later queryTrace to come after the clear should wait on done before issuing the query.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("StorageProfileTestProviderClearTrace")
	void clearTrace(Future<Void> done);

	/**
	 * Same shape as queryTrace, but typed to TestProviderCommon.EventTraceEntry, the base of
	 * SppgEventTraceEntry above. Elements can therefore be SppgEventTraceEntry instances, and a
	 * caller must check with instanceof before reading groupMoId or type.
	 */
	@internal
	@list
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("StorageProfileTestProviderQueryEventTrace")
	void queryEventTrace(@optional @list Future<com.vmware.vim.binding.dr.replication.TestProviderCommon.EventTraceEntry[]> result);

	/**
	 * Counterpart of queryEventTrace by name. It takes no argument and signals only completion.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("StorageProfileTestProviderClearEventTrace")
	void clearEventTrace(Future<Void> done);

	/**
	 * Planned faults come at three levels, each with its own add call and its own clear call: by
	 * method name here, by group and operation, and by VM and VmOperation. The method name is a
	 * plain String, so a misspelled name still compiles. clearPlannedFaults takes no key, so it
	 * cannot target a single entry.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("StorageProfileTestProviderAddPlannedFault")
	void addPlannedFault(@name("methodName") @versionClass(value=version0.class) String methodName, @name("fault") @versionClass(value=version0.class) Exception fault, Future<Void> done);

	/**
	 * Takes no argument; it cannot name a single planned fault.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("StorageProfileTestProviderClearPlannedFaults")
	void clearPlannedFaults(Future<Void> done);

	/**
	 * Takes a ProtectionGroup reference, a TestProviderCommon.Operation and an Exception. The
	 * group is typed ProtectionGroup here, while the consistency-group and VM-replication calls
	 * further down use StorageProfileProtectionGroup.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("StorageProfileTestProviderAddPlannedGroupFault")
	void addPlannedGroupFault(@name("group") @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") @versionClass(value=version0.class) ManagedObjectReference group, @name("operation") @versionClass(value=version0.class) TestProviderCommon.Operation operation, @name("fault") @versionClass(value=version0.class) Exception fault, Future<Void> done);

	/**
	 * Takes no argument, like the other two clear calls for planned faults.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("StorageProfileTestProviderClearPlannedGroupFaults")
	void clearPlannedGroupFaults(Future<Void> done);

	/**
	 * Takes a reference annotated as a VirtualMachine, a VmOperation whose only constant is
	 * processRecoveredVmOp, and the Exception.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("StorageProfileTestProviderAddPlannedVmFault")
	void addPlannedVmFault(@name("vm") @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(value=version0.class) ManagedObjectReference vm, @name("operation") @versionClass(value=version0.class) VmOperation operation, @name("fault") @versionClass(value=version0.class) Exception fault, Future<Void> done);

	/**
	 * Takes no argument and completes through the Void future.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("StorageProfileTestProviderClearPlannedVmFaults")
	void clearPlannedVmFaults(Future<Void> done);

	/**
	 * Takes a consistency group id string, a VM reference and a display name. The matching
	 * removeUnknownVms takes only the consistency group id, so it cannot name one VM out of
	 * several added under the same cgId.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("StorageProfileTestProviderAddUnknownVm")
	void addUnknownVm(@name("cgId") @versionClass(value=version0.class) String cgId, @name("vm") @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(value=version0.class) ManagedObjectReference vm, @name("vmName") @versionClass(value=version0.class) String vmName, Future<Void> done);

	/**
	 * The only parameter is cgId, so this call works at the granularity of a whole consistency
	 * group id.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("StorageProfileTestProviderRemoveUnknownVms")
	void removeUnknownVms(@name("cgId") @versionClass(value=version0.class) String cgId, Future<Void> done);

	/**
	 * Takes only an id string and reports completion. The reference itself is obtained separately
	 * through waitForFailoverController, which takes an id string of the same form.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("StorageProfileTestProviderRequestFailoverController")
	void requestFailoverController(@name("id") @versionClass(value=version0.class) String id, Future<Void> done);

	/**
	 * The result Future carries a ManagedObjectReference annotated with the SpFailoverController
	 * type declared below, and it is marked optional. A caller should not assume a reference
	 * arrives.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("StorageProfileTestProviderWaitForFailoverController")
	void waitForFailoverController(@name("id") @versionClass(value=version0.class) String id, @optional @managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileTestProvider$SpFailoverController") Future<ManagedObjectReference> result);

	/**
	 * Takes an array of VM references annotated optional and map, so the array itself may be
	 * omitted.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("StorageProfileTestProviderConfigureUnclaimedVms")
	void configureUnclaimedVms(@optional @name("vms") @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map @versionClass(value=version0.class) ManagedObjectReference[] vms, Future<Void> done);

	/**
	 * Same parameter shape as configureUnclaimedVms. Its wsdlName is the bare
	 * ConfigureMigratableVms, without the StorageProfileTestProvider prefix that the earlier calls
	 * carry, so its wire name and Java name do not follow the same pattern as theirs.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("ConfigureMigratableVms")
	void configureMigratableVms(@optional @name("vms") @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map @versionClass(value=version0.class) ManagedObjectReference[] vms, Future<Void> done);

	/**
	 * Unlike the other operations here, its privilege annotation names an internal-access
	 * privilege instead of System.Anonymous. It takes an identity string plus a VirtualMachine
	 * reference and a Datastore reference.
	 */
	@internal
	@privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
	@versionClass(value=version0.class)
	@wsdlName("SetMigratedVmInfo")
	void setMigratedVmInfo(@name("vmIdentity") @versionClass(value=version0.class) String vmIdentity, @name("vmRef") @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(value=version0.class) ManagedObjectReference vmRef, @name("datastoreRef") @managedObjectType("com.vmware.vim.binding.vim.Datastore") @versionClass(value=version0.class) ManagedObjectReference datastoreRef, Future<Void> done);

	/**
	 * The three createGroupOperationTask calls have identical signatures and the same result type,
	 * so only the method chosen distinguishes them. Each result holds a GroupOperationTask
	 * reference and a GroupOperationTaskController reference.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("CreateGroupOperationTaskWithoutResult")
	void createGroupOperationTaskWithoutResult(Future<CreateGroupOperationTaskResult> result);

	/**
	 * Same signature as createGroupOperationTaskWithoutResult; see the result type
	 * CreateGroupOperationTaskResult below.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("CreateGroupOperationTaskWithResult")
	void createGroupOperationTaskWithResult(Future<CreateGroupOperationTaskResult> result);

	/**
	 * Same signature as the two calls above; the result again pairs a task reference with its
	 * controller reference.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("CreateGroupOperationTaskWithPerEntityData")
	void createGroupOperationTaskWithPerEntityData(Future<CreateGroupOperationTaskResult> result);

	/**
	 * Takes three strings: a consistency group id, its name and a storage profile id. Adjacent
	 * String parameters mean that swapping any two of them still compiles.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("AssociateStorageProfileWithDummyCG")
	void associateStorageProfileWithDummyCG(@name("cgId") @versionClass(value=version0.class) String cgId, @name("cgName") @versionClass(value=version0.class) String cgName, @name("spId") @versionClass(value=version0.class) String spId, Future<Void> done);

	/**
	 * updateConsistencyGroup and addConsistencyGroup take the same three arguments: a
	 * StorageProfileProtectionGroup reference, a cgId string and a ConsistencyGroupUpdateSpec.
	 * Which spec fields count is given by the spec's Updated flags, described on that class.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("UpdateConsistencyGroup")
	void updateConsistencyGroup(@name("protectionGroup") @managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup") @versionClass(value=version0.class) ManagedObjectReference protectionGroup, @name("cgId") @versionClass(value=version0.class) String cgId, @name("updateSpec") @versionClass(value=version0.class) ConsistencyGroupUpdateSpec updateSpec, Future<Void> done);

	/**
	 * Same parameter list as updateConsistencyGroup, so the operation is chosen by the method
	 * alone.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("AddConsistencyGroup")
	void addConsistencyGroup(@name("protectionGroup") @managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup") @versionClass(value=version0.class) ManagedObjectReference protectionGroup, @name("cgId") @versionClass(value=version0.class) String cgId, @name("updateSpec") @versionClass(value=version0.class) ConsistencyGroupUpdateSpec updateSpec, Future<Void> done);

	/**
	 * Takes no spec, only the group reference and the cgId string.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("RemoveConsistencyGroup")
	void removeConsistencyGroup(@name("protectionGroup") @managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup") @versionClass(value=version0.class) ManagedObjectReference protectionGroup, @name("cgId") @versionClass(value=version0.class) String cgId, Future<Void> done);

	/**
	 * VMs are added by an array of VirtualMachine references, annotated optional and map. The
	 * remove and update calls that follow identify a VM by a vmId string instead.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("AddVmReplication")
	void addVmReplication(@name("protectionGroup") @managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup") @versionClass(value=version0.class) ManagedObjectReference protectionGroup, @optional @name("vms") @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map @versionClass(value=version0.class) ManagedObjectReference[] vms, Future<Void> done);

	/**
	 * Identifies the VM by a vmId string rather than by a reference.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("RemoveVmReplication")
	void removeVmReplication(@name("protectionGroup") @managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup") @versionClass(value=version0.class) ManagedObjectReference protectionGroup, @name("vmId") @versionClass(value=version0.class) String vmId, Future<Void> done);

	/**
	 * Takes a vmId string and a VirtualMachineUpdateSpec whose Updated flags mark which of its
	 * values are meant.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("UpdateVmReplication")
	void updateVmReplication(@name("protectionGroup") @managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup") @versionClass(value=version0.class) ManagedObjectReference protectionGroup, @name("vmId") @versionClass(value=version0.class) String vmId, @name("updateSpec") @versionClass(value=version0.class) VirtualMachineUpdateSpec updateSpec, Future<Void> done);

	/**
	 * Pairs a vmId string with a VirtualMachine reference passed as vcMoRef, on the given
	 * StorageProfileProtectionGroup.
	 */
	@internal
	@privilege("System.Anonymous")
	@versionClass(value=version0.class)
	@wsdlName("UpdateVmProviderDetails")
	void updateVmProviderDetails(@name("protectionGroup") @managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup") @versionClass(value=version0.class) ManagedObjectReference protectionGroup, @name("vmId") @versionClass(value=version0.class) String vmId, @name("vcMoRef") @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(value=version0.class) ManagedObjectReference vcMoRef, Future<Void> done);

	/* Data Types */

	@data
	@propertyOrder({ "name", "storageProfileIdsUpdated", "storageProfileIds", "providerDetailsUpdated", "providerDetails", "providerErrorsUpdated", "providerErrors", "providerWarningsUpdated", "providerWarnings" })
	@versionClass(value=version0.class)
	@wsdlName("DrReplicationStorageProfileTestProviderConsistencyGroupUpdateSpec")
	public class ConsistencyGroupUpdateSpec extends DynamicDataImpl {

		/* Constructors */

		public ConsistencyGroupUpdateSpec() {
		}

		// Arguments follow propertyOrder exactly, and each boolean comes just before the value it
		// flags. Because the four flags share one type, swapping them compiles silently. For
		// example, (name, true, ids, false, null, ...) sets storageProfileIdsUpdated but leaves
		// providerDetailsUpdated false.
		public ConsistencyGroupUpdateSpec(String name, boolean storageProfileIdsUpdated, String[] storageProfileIds, boolean providerDetailsUpdated, StorageProfileProtectionGroup.ReplicationProviderCgDetails providerDetails, boolean providerErrorsUpdated, Exception[] providerErrors, boolean providerWarningsUpdated, Exception[] providerWarnings) {
			this.name = name;
			this.storageProfileIdsUpdated = storageProfileIdsUpdated;
			// Arrays are stored by reference, not copied, so a caller who edits the array after
			// construction also changes this spec. The same holds for the two Exception arrays
			// below.
			this.storageProfileIds = storageProfileIds;
			this.providerDetailsUpdated = providerDetailsUpdated;
			this.providerDetails = providerDetails;
			this.providerErrorsUpdated = providerErrorsUpdated;
			this.providerErrors = providerErrors;
			this.providerWarningsUpdated = providerWarningsUpdated;
			this.providerWarnings = providerWarnings;
		}

		/* Properties */

		private static final long serialVersionUID = 1L;

		// Optional name. Unlike the four properties that follow, it has no paired Updated flag.
		public String name;

		@optional
		@versionClass(value=version0.class)
		public String getName() {
			return name;
		}

		@optional
		@versionClass(value=version0.class)
		public void setName(String name) {
			this.name = name;
		}

		// Flag paired with storageProfileIds. The flag and the array are separate fields, and
		// nothing in this class ties one to the other. A true flag with a null array and a false
		// flag with a non-null array can both be stored.
		public boolean storageProfileIdsUpdated;

		@versionClass(value=version0.class)
		public boolean isStorageProfileIdsUpdated() {
			return storageProfileIdsUpdated;
		}

		@versionClass(value=version0.class)
		public void setStorageProfileIdsUpdated(boolean storageProfileIdsUpdated) {
			this.storageProfileIdsUpdated = storageProfileIdsUpdated;
		}

		// Annotated map on both the getter and the setter; its elements are plain Strings.
		// toString prints them without the indent helper.
		public String[] storageProfileIds;

		@map
		@optional
		@versionClass(value=version0.class)
		public String[] getStorageProfileIds() {
			return storageProfileIds;
		}

		@map
		@optional
		@versionClass(value=version0.class)
		public void setStorageProfileIds(String[] storageProfileIds) {
			this.storageProfileIds = storageProfileIds;
		}

		// Flag paired with providerDetails; it defaults to false with the no-argument constructor,
		// like every boolean here.
		public boolean providerDetailsUpdated;

		@versionClass(value=version0.class)
		public boolean isProviderDetailsUpdated() {
			return providerDetailsUpdated;
		}

		@versionClass(value=version0.class)
		public void setProviderDetailsUpdated(boolean providerDetailsUpdated) {
			this.providerDetailsUpdated = providerDetailsUpdated;
		}

		// Consistency-group details, typed as the CG variant from StorageProfileProtectionGroup.
		// VirtualMachineUpdateSpec uses the VM variant under the same field name.
		public StorageProfileProtectionGroup.ReplicationProviderCgDetails providerDetails;

		@optional
		@versionClass(value=version0.class)
		public StorageProfileProtectionGroup.ReplicationProviderCgDetails getProviderDetails() {
			return providerDetails;
		}

		@optional
		@versionClass(value=version0.class)
		public void setProviderDetails(StorageProfileProtectionGroup.ReplicationProviderCgDetails providerDetails) {
			this.providerDetails = providerDetails;
		}

		// Flag paired with providerErrors, independent of whether that array is null.
		public boolean providerErrorsUpdated;

		@versionClass(value=version0.class)
		public boolean isProviderErrorsUpdated() {
			return providerErrorsUpdated;
		}

		@versionClass(value=version0.class)
		public void setProviderErrorsUpdated(boolean providerErrorsUpdated) {
			this.providerErrorsUpdated = providerErrorsUpdated;
		}

		// Declared as Exception[], but toString labels the list evdatix.MethodFault. The label is
		// fixed text and does not reflect the runtime class of the elements.
		public Exception[] providerErrors;

		@list
		@optional
		@versionClass(value=version0.class)
		public Exception[] getProviderErrors() {
			return providerErrors;
		}

		@list
		@optional
		@versionClass(value=version0.class)
		public void setProviderErrors(Exception[] providerErrors) {
			this.providerErrors = providerErrors;
		}

		// Flag paired with providerWarnings, the last flagged property in propertyOrder.
		public boolean providerWarningsUpdated;

		@versionClass(value=version0.class)
		public boolean isProviderWarningsUpdated() {
			return providerWarningsUpdated;
		}

		@versionClass(value=version0.class)
		public void setProviderWarningsUpdated(boolean providerWarningsUpdated) {
			this.providerWarningsUpdated = providerWarningsUpdated;
		}

		public Exception[] providerWarnings;

		@list
		@optional
		@versionClass(value=version0.class)
		public Exception[] getProviderWarnings() {
			return providerWarnings;
		}

		@list
		@optional
		@versionClass(value=version0.class)
		public void setProviderWarnings(Exception[] providerWarnings) {
			this.providerWarnings = providerWarnings;
		}

		/* Output Methods */

		@Override
		public String toString() {
			// Prints the properties in the same order as propertyOrder. The 440 is only a starting
			// capacity hint for the builder.
			StringBuilder objString = new StringBuilder(440);
			objString.append("(dr.replication.ConsistencyGroupUpdateSpec) {\n");
			objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
			objString.append("   "); objString.append("dynamicProperty = ");
			if (getDynamicProperty() == null) {
				objString.append("null");
			} else {
				objString.append("(evdatix.DynamicProperty) [\n");
				for (int i = 0; i < getDynamicProperty().length; i++) {
					objString.append("      "); objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
					if (i < getDynamicProperty().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			objString.append(",\n");
			objString.append("   "); objString.append("name = "); objString.append(getName()); objString.append(",\n");
			objString.append("   "); objString.append("storageProfileIdsUpdated = "); objString.append(isStorageProfileIdsUpdated()); objString.append(",\n");
			// For ids {"a","b"} this prints "(STRING) [", then "      a,", then "      b", then "
			// ]". A null element prints as null, because StringBuilder.append turns a null String
			// into that text.
			objString.append("   "); objString.append("storageProfileIds = ");
			if (getStorageProfileIds() == null) {
				objString.append("null");
			} else {
				objString.append("(STRING) [\n");
				for (int i = 0; i < getStorageProfileIds().length; i++) {
					objString.append("      "); objString.append(getStorageProfileIds()[i]);
					if (i < getStorageProfileIds().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			objString.append(",\n");
			objString.append("   "); objString.append("providerDetailsUpdated = "); objString.append(isProviderDetailsUpdated()); objString.append(",\n");
			// A single nested object prints inline after the label, through the indent helper with
			// its flag set to false and without any brackets, unlike the array properties.
			objString.append("   "); objString.append("providerDetails = ");
			if (getProviderDetails() == null) {
				objString.append("null");
			} else {
				objString.append(StringUtil.indent(""+getProviderDetails(), false));
			}
			objString.append(",\n");
			objString.append("   "); objString.append("providerErrorsUpdated = "); objString.append(isProviderErrorsUpdated()); objString.append(",\n");
			// Errors and warnings use the same bracket layout as dynamicProperty, with each
			// element converted through concatenation so that a null element cannot throw.
			objString.append("   "); objString.append("providerErrors = ");
			if (getProviderErrors() == null) {
				objString.append("null");
			} else {
				objString.append("(evdatix.MethodFault) [\n");
				for (int i = 0; i < getProviderErrors().length; i++) {
					objString.append("      "); objString.append(StringUtil.indent(""+getProviderErrors()[i], true));
					if (i < getProviderErrors().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			objString.append(",\n");
			objString.append("   "); objString.append("providerWarningsUpdated = "); objString.append(isProviderWarningsUpdated()); objString.append(",\n");
			objString.append("   "); objString.append("providerWarnings = ");
			if (getProviderWarnings() == null) {
				objString.append("null");
			} else {
				objString.append("(evdatix.MethodFault) [\n");
				for (int i = 0; i < getProviderWarnings().length; i++) {
					objString.append("      "); objString.append(StringUtil.indent(""+getProviderWarnings()[i], true));
					if (i < getProviderWarnings().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			// providerWarnings is last, so it gets a bare newline before the closing brace instead
			// of a comma.
			objString.append("\n");
			objString.append("}");
			return objString.toString();
		}
	}

	/**
	 * Same flag-and-value layout as ConsistencyGroupUpdateSpec, without name and storage profile
	 * ids. In their place it has newCgIdOpt, which has no flag, and providerDetails is the VM
	 * variant.
	 */
	@data
	@propertyOrder({ "newCgIdOpt", "providerDetailsUpdated", "providerDetails", "providerErrorsUpdated", "providerErrors", "providerWarningsUpdated", "providerWarnings" })
	@versionClass(value=version0.class)
	@wsdlName("DrReplicationStorageProfileTestProviderVirtualMachineUpdateSpec")
	public class VirtualMachineUpdateSpec extends DynamicDataImpl {

		/* Constructors */

		public VirtualMachineUpdateSpec() {
		}

		// Arguments follow propertyOrder. The three booleans sit in the same relative positions as
		// in ConsistencyGroupUpdateSpec, and swapping them compiles silently.
		public VirtualMachineUpdateSpec(String newCgIdOpt, boolean providerDetailsUpdated, StorageProfileProtectionGroup.ReplicationProviderVmDetails providerDetails, boolean providerErrorsUpdated, Exception[] providerErrors, boolean providerWarningsUpdated, Exception[] providerWarnings) {
			this.newCgIdOpt = newCgIdOpt;
			this.providerDetailsUpdated = providerDetailsUpdated;
			this.providerDetails = providerDetails;
			this.providerErrorsUpdated = providerErrorsUpdated;
			this.providerErrors = providerErrors;
			this.providerWarningsUpdated = providerWarningsUpdated;
			this.providerWarnings = providerWarnings;
		}

		/* Properties */

		private static final long serialVersionUID = 1L;

		// Optional string with no Updated flag; null is its value after the no-argument
		// constructor.
		public String newCgIdOpt;

		@optional
		@versionClass(value=version0.class)
		public String getNewCgIdOpt() {
			return newCgIdOpt;
		}

		@optional
		@versionClass(value=version0.class)
		public void setNewCgIdOpt(String newCgIdOpt) {
			this.newCgIdOpt = newCgIdOpt;
		}

		// Flag paired with providerDetails; it is stored independently of whether that field is
		// null.
		public boolean providerDetailsUpdated;

		@versionClass(value=version0.class)
		public boolean isProviderDetailsUpdated() {
			return providerDetailsUpdated;
		}

		@versionClass(value=version0.class)
		public void setProviderDetailsUpdated(boolean providerDetailsUpdated) {
			this.providerDetailsUpdated = providerDetailsUpdated;
		}

		// VM-level provider details, stored by reference exactly as passed.
		public StorageProfileProtectionGroup.ReplicationProviderVmDetails providerDetails;

		@optional
		@versionClass(value=version0.class)
		public StorageProfileProtectionGroup.ReplicationProviderVmDetails getProviderDetails() {
			return providerDetails;
		}

		@optional
		@versionClass(value=version0.class)
		public void setProviderDetails(StorageProfileProtectionGroup.ReplicationProviderVmDetails providerDetails) {
			this.providerDetails = providerDetails;
		}

		public boolean providerErrorsUpdated;

		@versionClass(value=version0.class)
		public boolean isProviderErrorsUpdated() {
			return providerErrorsUpdated;
		}

		@versionClass(value=version0.class)
		public void setProviderErrorsUpdated(boolean providerErrorsUpdated) {
			this.providerErrorsUpdated = providerErrorsUpdated;
		}

		// Stored without copying. toString prints its elements under a fixed evdatix.MethodFault
		// label.
		public Exception[] providerErrors;

		@list
		@optional
		@versionClass(value=version0.class)
		public Exception[] getProviderErrors() {
			return providerErrors;
		}

		@list
		@optional
		@versionClass(value=version0.class)
		public void setProviderErrors(Exception[] providerErrors) {
			this.providerErrors = providerErrors;
		}

		// Flag paired with providerWarnings; it defaults to false.
		public boolean providerWarningsUpdated;

		@versionClass(value=version0.class)
		public boolean isProviderWarningsUpdated() {
			return providerWarningsUpdated;
		}

		@versionClass(value=version0.class)
		public void setProviderWarningsUpdated(boolean providerWarningsUpdated) {
			this.providerWarningsUpdated = providerWarningsUpdated;
		}

		public Exception[] providerWarnings;

		@list
		@optional
		@versionClass(value=version0.class)
		public Exception[] getProviderWarnings() {
			return providerWarnings;
		}

		@list
		@optional
		@versionClass(value=version0.class)
		public void setProviderWarnings(Exception[] providerWarnings) {
			this.providerWarnings = providerWarnings;
		}

		/* Output Methods */

		@Override
		public String toString() {
			// Same rendering scheme as ConsistencyGroupUpdateSpec.toString; 360 is the starting
			// capacity.
			StringBuilder objString = new StringBuilder(360);
			objString.append("(dr.replication.VirtualMachineUpdateSpec) {\n");
			objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
			objString.append("   "); objString.append("dynamicProperty = ");
			if (getDynamicProperty() == null) {
				objString.append("null");
			} else {
				objString.append("(evdatix.DynamicProperty) [\n");
				for (int i = 0; i < getDynamicProperty().length; i++) {
					objString.append("      "); objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
					if (i < getDynamicProperty().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			objString.append(",\n");
			// newCgIdOpt is appended directly, so a null value prints as null through
			// StringBuilder's handling of null Strings.
			objString.append("   "); objString.append("newCgIdOpt = "); objString.append(getNewCgIdOpt()); objString.append(",\n");
			objString.append("   "); objString.append("providerDetailsUpdated = "); objString.append(isProviderDetailsUpdated()); objString.append(",\n");
			objString.append("   "); objString.append("providerDetails = ");
			if (getProviderDetails() == null) {
				objString.append("null");
			} else {
				objString.append(StringUtil.indent(""+getProviderDetails(), false));
			}
			objString.append(",\n");
			objString.append("   "); objString.append("providerErrorsUpdated = "); objString.append(isProviderErrorsUpdated()); objString.append(",\n");
			objString.append("   "); objString.append("providerErrors = ");
			if (getProviderErrors() == null) {
				objString.append("null");
			} else {
				objString.append("(evdatix.MethodFault) [\n");
				for (int i = 0; i < getProviderErrors().length; i++) {
					objString.append("      "); objString.append(StringUtil.indent(""+getProviderErrors()[i], true));
					if (i < getProviderErrors().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			objString.append(",\n");
			objString.append("   "); objString.append("providerWarningsUpdated = "); objString.append(isProviderWarningsUpdated()); objString.append(",\n");
			objString.append("   "); objString.append("providerWarnings = ");
			if (getProviderWarnings() == null) {
				objString.append("null");
			} else {
				objString.append("(evdatix.MethodFault) [\n");
				for (int i = 0; i < getProviderWarnings().length; i++) {
					objString.append("      "); objString.append(StringUtil.indent(""+getProviderWarnings()[i], true));
					if (i < getProviderWarnings().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			// Last property: newline, then the closing brace.
			objString.append("\n");
			objString.append("}");
			return objString.toString();
		}
	}

	/* Managed Types */

	@managed
	@fullyQualifiedEvdatixName("dr.replication.GroupOperationTaskController")
	@versionClass(value=version0.class)
	@wsdlName("DrReplicationStorageProfileTestProviderGroupOperationTaskController")
	public interface GroupOperationTaskController extends TestProviderCommon.FailoverController {

		/* Types */

		@data
		@propertyOrder({ "info", "warning" })
		@versionClass(value=version0.class)
		@wsdlName("DrReplicationStorageProfileTestProviderGroupOperationTaskControllerResults")
		public class Results extends DynamicDataImpl {

			/* Constructors */

			public Results() {
			}

			// Holds the optional Results argument that the report Failure and Done calls below
			// accept. Both arrays are stored by reference.
			public Results(RecoveryOperationInfo[] info, Exception[] warning) {
				this.info = info;
				this.warning = warning;
			}

			/* Properties */

			private static final long serialVersionUID = 1L;

			// Typed RecoveryOperationInfo[] and annotated list and optional. toString prints each
			// element through the indent helper.
			public RecoveryOperationInfo[] info;

			@list
			@optional
			@versionClass(value=version0.class)
			public RecoveryOperationInfo[] getInfo() {
				return info;
			}

			@list
			@optional
			@versionClass(value=version0.class)
			public void setInfo(RecoveryOperationInfo[] info) {
				this.info = info;
			}

			// Exception array that toString labels evdatix.MethodFault, like the provider error
			// lists in the update specs.
			public Exception[] warning;

			@list
			@optional
			@versionClass(value=version0.class)
			public Exception[] getWarning() {
				return warning;
			}

			@list
			@optional
			@versionClass(value=version0.class)
			public void setWarning(Exception[] warning) {
				this.warning = warning;
			}

			/* Output Methods */

			@Override
			public String toString() {
				// Two list properties, info and then warning; each prints null, or a bracketed
				// list with commas only between elements. 160 is the starting capacity.
				StringBuilder objString = new StringBuilder(160);
				objString.append("(dr.replication.Results) {\n");
				objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
				objString.append("   "); objString.append("dynamicProperty = ");
				if (getDynamicProperty() == null) {
					objString.append("null");
				} else {
					objString.append("(evdatix.DynamicProperty) [\n");
					for (int i = 0; i < getDynamicProperty().length; i++) {
						objString.append("      "); objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
						if (i < getDynamicProperty().length - 1) {
							objString.append(",");
						}
						objString.append("\n");
					}
					objString.append("   ");
					objString.append("]");
				}
				objString.append(",\n");
				objString.append("   "); objString.append("info = ");
				// An empty info array still prints the tag line and a closing bracket, so empty
				// and null give different text.
				if (getInfo() == null) {
					objString.append("null");
				} else {
					objString.append("(dr.replication.RecoveryOperationInfo) [\n");
					for (int i = 0; i < getInfo().length; i++) {
						objString.append("      "); objString.append(StringUtil.indent(""+getInfo()[i], true));
						if (i < getInfo().length - 1) {
							objString.append(",");
						}
						objString.append("\n");
					}
					objString.append("   ");
					objString.append("]");
				}
				objString.append(",\n");
				objString.append("   "); objString.append("warning = ");
				if (getWarning() == null) {
					objString.append("null");
				} else {
					objString.append("(evdatix.MethodFault) [\n");
					for (int i = 0; i < getWarning().length; i++) {
						objString.append("      "); objString.append(StringUtil.indent(""+getWarning()[i], true));
						if (i < getWarning().length - 1) {
							objString.append(",");
						}
						objString.append("\n");
					}
					objString.append("   ");
					objString.append("]");
				}
				// warning is last, so its entry ends with a bare newline.
				objString.append("\n");
				objString.append("}");
				return objString.toString();
			}
		}

		/* Properties */

		@readonly
		@name("cancelled")
		@versionClass(value=version0.class)
		void isCancelled(Future<Boolean> result);

		/* Methods */

		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("GroupOperationTaskControllerReportGroupProgress")
		void reportGroupProgress(@name("group") @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") @versionClass(value=version0.class) ManagedObjectReference group, @name("value") @versionClass(value=version0.class) int value, Future<Void> done);

		/**
		 * Reports come in Progress, Failure and Done triples for four targets: a ProtectionGroup
		 * reference, a ProtectedVm reference, a cgId string and a vmId string. Each Failure call
		 * takes the fault and an optional Results object.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("GroupOperationTaskControllerReportGroupFailure")
		void reportGroupFailure(@name("group") @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") @versionClass(value=version0.class) ManagedObjectReference group, @name("fault") @versionClass(value=version0.class) Exception fault, @optional @name("results") @versionClass(value=version0.class) Results results, Future<Void> done);

		/**
		 * data is typed Object and, like results, is annotated optional, so either may be left
		 * null.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("GroupOperationTaskControllerReportGroupDone")
		void reportGroupDone(@name("group") @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") @versionClass(value=version0.class) ManagedObjectReference group, @optional @name("data") @versionClass(value=version0.class) Object data, @optional @name("results") @versionClass(value=version0.class) Results results, Future<Void> done);

		/**
		 * Same triple as for groups, but the target is a ProtectedVm reference. value is a plain
		 * int, and no range is declared for it.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("ReportProtectedVmProgress")
		void reportProtectedVmProgress(@name("protectedVm") @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") @versionClass(value=version0.class) ManagedObjectReference protectedVm, @name("value") @versionClass(value=version0.class) int value, Future<Void> done);

		/**
		 * Takes the fault and an optional Results object, like reportGroupFailure.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("ReportProtectedVmFailure")
		void reportProtectedVmFailure(@name("protectedVm") @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") @versionClass(value=version0.class) ManagedObjectReference protectedVm, @name("fault") @versionClass(value=version0.class) Exception fault, @optional @name("results") @versionClass(value=version0.class) Results results, Future<Void> done);

		/**
		 * Done for a protected VM; both data and results are optional.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("ReportProtectedVmDone")
		void reportProtectedVmDone(@name("protectedVm") @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") @versionClass(value=version0.class) ManagedObjectReference protectedVm, @optional @name("data") @versionClass(value=version0.class) Object data, @optional @name("results") @versionClass(value=version0.class) Results results, Future<Void> done);

		/**
		 * The consistency-group triple names its target by a cgId string rather than by a
		 * reference.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("ReportConsistencyGroupProgress")
		void reportConsistencyGroupProgress(@name("cgId") @versionClass(value=version0.class) String cgId, @name("value") @versionClass(value=version0.class) int value, Future<Void> done);

		/**
		 * Failure for a consistency group, with the fault and optional Results.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("ReportConsistencyGroupFailure")
		void reportConsistencyGroupFailure(@name("cgId") @versionClass(value=version0.class) String cgId, @name("fault") @versionClass(value=version0.class) Exception fault, @optional @name("results") @versionClass(value=version0.class) Results results, Future<Void> done);

		/**
		 * Done for a consistency group; both data and results are optional.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("ReportConsistencyGroupDone")
		void reportConsistencyGroupDone(@name("cgId") @versionClass(value=version0.class) String cgId, @optional @name("data") @versionClass(value=version0.class) Object data, @optional @name("results") @versionClass(value=version0.class) Results results, Future<Void> done);

		/**
		 * The virtual-machine triple names its target by a vmId string rather than by a reference.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("ReportVirtualMachineProgress")
		void reportVirtualMachineProgress(@name("vmId") @versionClass(value=version0.class) String vmId, @name("value") @versionClass(value=version0.class) int value, Future<Void> done);

		/**
		 * Failure for a virtual machine, with the fault and optional Results.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("ReportVirtualMachineFailure")
		void reportVirtualMachineFailure(@name("vmId") @versionClass(value=version0.class) String vmId, @name("fault") @versionClass(value=version0.class) Exception fault, @optional @name("results") @versionClass(value=version0.class) Results results, Future<Void> done);

		/**
		 * Done for a virtual machine; both data and results are optional.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("ReportVirtualMachineDone")
		void reportVirtualMachineDone(@name("vmId") @versionClass(value=version0.class) String vmId, @optional @name("data") @versionClass(value=version0.class) Object data, @optional @name("results") @versionClass(value=version0.class) Results results, Future<Void> done);

		/**
		 * Whole-task progress with no target argument; the int is passed as given.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("ReportProgress")
		void reportProgress(@name("progress") @versionClass(value=version0.class) int progress, Future<Void> done);

		/**
		 * Task-level completion takes an optional Object result. Its counterpart fail takes a
		 * required Exception.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("CompleteWithResult")
		void completeWithResult(@optional @name("result") @versionClass(value=version0.class) Object result, Future<Void> done);

		/**
		 * The Java name fail also appears in SpFailoverController, but the two are declared in
		 * separate interfaces with different wsdlName strings.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("Fail")
		void fail(@name("fault") @versionClass(value=version0.class) Exception fault, Future<Void> done);
	}

	/**
	 * Also extends TestProviderCommon.FailoverController. It exposes read-only vmInfo and cgInfo
	 * lists, and its report calls name targets only by vmId or cgId strings and take no Results
	 * argument. waitForFailoverController in the outer interface returns a reference annotated
	 * with this type.
	 */
	@managed
	@fullyQualifiedEvdatixName("dr.replication.SpFailoverController")
	@versionClass(value=version0.class)
	@wsdlName("DrReplicationStorageProfileTestProviderSpFailoverController")
	public interface SpFailoverController extends TestProviderCommon.FailoverController {

		/* Types */

		@data
		@propertyOrder({ "vmId", "biosUuid", "instanceUuid", "vcMoRef", "name", "hardwareVersion", "spId", "spName", "progress", "complete", "vmxPath", "error" })
		@versionClass(value=version0.class)
		@wsdlName("DrReplicationStorageProfileTestProviderSpFailoverControllerVmInfo")
		public class VmInfo extends DynamicDataImpl {

			/* Constructors */

			public VmInfo() {
			}

			// Twelve arguments in propertyOrder. Seven of them are Strings (vmId, biosUuid,
			// instanceUuid, name, hardwareVersion, spId, spName), with vcMoRef between the third
			// and the fourth, so a swap among adjacent strings compiles silently.
			public VmInfo(String vmId, String biosUuid, String instanceUuid, ManagedObjectReference vcMoRef, String name, String hardwareVersion, String spId, String spName, int progress, boolean complete, String vmxPath, Exception error) {
				this.vmId = vmId;
				this.biosUuid = biosUuid;
				this.instanceUuid = instanceUuid;
				this.vcMoRef = vcMoRef;
				this.name = name;
				this.hardwareVersion = hardwareVersion;
				this.spId = spId;
				this.spName = spName;
				this.progress = progress;
				this.complete = complete;
				this.vmxPath = vmxPath;
				this.error = error;
			}

			/* Properties */

			private static final long serialVersionUID = 1L;

			// The string id; it has the same name as the vmId parameter that this controller's
			// report calls take.
			public String vmId;

			@versionClass(value=version0.class)
			public String getVmId() {
				return vmId;
			}

			@versionClass(value=version0.class)
			public void setVmId(String vmId) {
				this.vmId = vmId;
			}

			public String biosUuid;

			@versionClass(value=version0.class)
			public String getBiosUuid() {
				return biosUuid;
			}

			@versionClass(value=version0.class)
			public void setBiosUuid(String biosUuid) {
				this.biosUuid = biosUuid;
			}

			// Marked optional, unlike biosUuid above it.
			public String instanceUuid;

			@optional
			@versionClass(value=version0.class)
			public String getInstanceUuid() {
				return instanceUuid;
			}

			@optional
			@versionClass(value=version0.class)
			public void setInstanceUuid(String instanceUuid) {
				this.instanceUuid = instanceUuid;
			}

			// Reference annotated as a VirtualMachine. toString prints it inline through the
			// indent helper.
			public ManagedObjectReference vcMoRef;

			@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
			@versionClass(value=version0.class)
			public ManagedObjectReference getVcMoRef() {
				return vcMoRef;
			}

			@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
			@versionClass(value=version0.class)
			public void setVcMoRef(ManagedObjectReference vcMoRef) {
				this.vcMoRef = vcMoRef;
			}

			public String name;

			@versionClass(value=version0.class)
			public String getName() {
				return name;
			}

			@versionClass(value=version0.class)
			public void setName(String name) {
				this.name = name;
			}

			public String hardwareVersion;

			@versionClass(value=version0.class)
			public String getHardwareVersion() {
				return hardwareVersion;
			}

			@versionClass(value=version0.class)
			public void setHardwareVersion(String hardwareVersion) {
				this.hardwareVersion = hardwareVersion;
			}

			public String spId;

			@versionClass(value=version0.class)
			public String getSpId() {
				return spId;
			}

			@versionClass(value=version0.class)
			public void setSpId(String spId) {
				this.spId = spId;
			}

			public String spName;

			@versionClass(value=version0.class)
			public String getSpName() {
				return spName;
			}

			@versionClass(value=version0.class)
			public void setSpName(String spName) {
				this.spName = spName;
			}

			// Plain int with no range check in the setter or constructor, so negative values or
			// values above any expected maximum are stored unchanged. It defaults to 0.
			public int progress;

			@versionClass(value=version0.class)
			public int getProgress() {
				return progress;
			}

			@versionClass(value=version0.class)
			public void setProgress(int progress) {
				this.progress = progress;
			}

			// Defaults to false with the no-argument constructor.
			public boolean complete;

			@versionClass(value=version0.class)
			public boolean isComplete() {
				return complete;
			}

			@versionClass(value=version0.class)
			public void setComplete(boolean complete) {
				this.complete = complete;
			}

			// Optional path string. It has the same name as the optional parameter of
			// reportVmFailoverDone.
			public String vmxPath;

			@optional
			@versionClass(value=version0.class)
			public String getVmxPath() {
				return vmxPath;
			}

			@optional
			@versionClass(value=version0.class)
			public void setVmxPath(String vmxPath) {
				this.vmxPath = vmxPath;
			}

			// Optional Exception, printed inline last. Null prints the word null.
			public Exception error;

			@optional
			@versionClass(value=version0.class)
			public Exception getError() {
				return error;
			}

			@optional
			@versionClass(value=version0.class)
			public void setError(Exception error) {
				this.error = error;
			}

			/* Output Methods */

			@Override
			public String toString() {
				// Prints twelve properties after dynamicType and dynamicProperty. Only vcMoRef and
				// error go through the inline indent helper; the rest are appended directly. 560
				// is the starting capacity.
				StringBuilder objString = new StringBuilder(560);
				objString.append("(dr.replication.VmInfo) {\n");
				objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
				objString.append("   "); objString.append("dynamicProperty = ");
				if (getDynamicProperty() == null) {
					objString.append("null");
				} else {
					objString.append("(evdatix.DynamicProperty) [\n");
					for (int i = 0; i < getDynamicProperty().length; i++) {
						objString.append("      "); objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
						if (i < getDynamicProperty().length - 1) {
							objString.append(",");
						}
						objString.append("\n");
					}
					objString.append("   ");
					objString.append("]");
				}
				objString.append(",\n");
				objString.append("   "); objString.append("vmId = "); objString.append(getVmId()); objString.append(",\n");
				objString.append("   "); objString.append("biosUuid = "); objString.append(getBiosUuid()); objString.append(",\n");
				objString.append("   "); objString.append("instanceUuid = "); objString.append(getInstanceUuid()); objString.append(",\n");
				objString.append("   "); objString.append("vcMoRef = ");
				if (getVcMoRef() == null) {
					objString.append("null");
				} else {
					objString.append(StringUtil.indent(""+getVcMoRef(), false));
				}
				objString.append(",\n");
				objString.append("   "); objString.append("name = "); objString.append(getName()); objString.append(",\n");
				objString.append("   "); objString.append("hardwareVersion = "); objString.append(getHardwareVersion()); objString.append(",\n");
				objString.append("   "); objString.append("spId = "); objString.append(getSpId()); objString.append(",\n");
				objString.append("   "); objString.append("spName = "); objString.append(getSpName()); objString.append(",\n");
				// An int and a boolean append as their decimal and true or false text, for example
				// "progress = 0" and "complete = false" for a freshly built object.
				objString.append("   "); objString.append("progress = "); objString.append(getProgress()); objString.append(",\n");
				objString.append("   "); objString.append("complete = "); objString.append(isComplete()); objString.append(",\n");
				objString.append("   "); objString.append("vmxPath = "); objString.append(getVmxPath()); objString.append(",\n");
				objString.append("   "); objString.append("error = ");
				if (getError() == null) {
					objString.append("null");
				} else {
					objString.append(StringUtil.indent(""+getError(), false));
				}
				objString.append("\n");
				objString.append("}");
				return objString.toString();
			}
		}

		/**
		 * Consistency-group counterpart of VmInfo, with only cgId, progress, complete and an
		 * optional error. Its fields share their names with the arguments of reportCgProgress,
		 * reportCgFailure and reportCgDone.
		 */
		@data
		@propertyOrder({ "cgId", "progress", "complete", "error" })
		@versionClass(value=version0.class)
		@wsdlName("DrReplicationStorageProfileTestProviderSpFailoverControllerCgInfo")
		public class CgInfo extends DynamicDataImpl {

			/* Constructors */

			public CgInfo() {
			}

			// Arguments follow propertyOrder. There is no check on progress, and complete is taken
			// exactly as passed.
			public CgInfo(String cgId, int progress, boolean complete, Exception error) {
				this.cgId = cgId;
				this.progress = progress;
				this.complete = complete;
				this.error = error;
			}

			/* Properties */

			private static final long serialVersionUID = 1L;

			public String cgId;

			@versionClass(value=version0.class)
			public String getCgId() {
				return cgId;
			}

			@versionClass(value=version0.class)
			public void setCgId(String cgId) {
				this.cgId = cgId;
			}

			// Plain int with no range check; it defaults to 0.
			public int progress;

			@versionClass(value=version0.class)
			public int getProgress() {
				return progress;
			}

			@versionClass(value=version0.class)
			public void setProgress(int progress) {
				this.progress = progress;
			}

			public boolean complete;

			@versionClass(value=version0.class)
			public boolean isComplete() {
				return complete;
			}

			@versionClass(value=version0.class)
			public void setComplete(boolean complete) {
				this.complete = complete;
			}

			// Marked optional, and null after the no-argument constructor.
			public Exception error;

			@optional
			@versionClass(value=version0.class)
			public Exception getError() {
				return error;
			}

			@optional
			@versionClass(value=version0.class)
			public void setError(Exception error) {
				this.error = error;
			}

			/* Output Methods */

			@Override
			public String toString() {
				// Same layout as VmInfo.toString, with four properties; error is last and printed
				// inline.
				StringBuilder objString = new StringBuilder(240);
				objString.append("(dr.replication.CgInfo) {\n");
				objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
				objString.append("   "); objString.append("dynamicProperty = ");
				if (getDynamicProperty() == null) {
					objString.append("null");
				} else {
					objString.append("(evdatix.DynamicProperty) [\n");
					for (int i = 0; i < getDynamicProperty().length; i++) {
						objString.append("      "); objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
						if (i < getDynamicProperty().length - 1) {
							objString.append(",");
						}
						objString.append("\n");
					}
					objString.append("   ");
					objString.append("]");
				}
				objString.append(",\n");
				objString.append("   "); objString.append("cgId = "); objString.append(getCgId()); objString.append(",\n");
				objString.append("   "); objString.append("progress = "); objString.append(getProgress()); objString.append(",\n");
				objString.append("   "); objString.append("complete = "); objString.append(isComplete()); objString.append(",\n");
				objString.append("   "); objString.append("error = ");
				if (getError() == null) {
					objString.append("null");
				} else {
					objString.append(StringUtil.indent(""+getError(), false));
				}
				objString.append("\n");
				objString.append("}");
				return objString.toString();
			}
		}

		/**
		 * Pairs an int key with an ExNetworkDeviceBackingLocator. Neither property is marked
		 * optional.
		 */
		@data
		@propertyOrder({ "key", "deviceBacking" })
		@versionClass(value=version0.class)
		@wsdlName("DrReplicationStorageProfileTestProviderSpFailoverControllerDeviceBackingLocatorInfo")
		public class DeviceBackingLocatorInfo extends DynamicDataImpl {

			/* Constructors */

			public DeviceBackingLocatorInfo() {
			}

			// Stores the key and the locator reference as given; key defaults to 0 with the
			// no-argument constructor.
			public DeviceBackingLocatorInfo(int key, ExNetworkDeviceBackingLocator deviceBacking) {
				this.key = key;
				this.deviceBacking = deviceBacking;
			}

			/* Properties */

			private static final long serialVersionUID = 1L;

			public int key;

			@versionClass(value=version0.class)
			public int getKey() {
				return key;
			}

			@versionClass(value=version0.class)
			public void setKey(int key) {
				this.key = key;
			}

			// Stored by reference; toString prints it through the inline indent helper or as null.
			public ExNetworkDeviceBackingLocator deviceBacking;

			@versionClass(value=version0.class)
			public ExNetworkDeviceBackingLocator getDeviceBacking() {
				return deviceBacking;
			}

			@versionClass(value=version0.class)
			public void setDeviceBacking(ExNetworkDeviceBackingLocator deviceBacking) {
				this.deviceBacking = deviceBacking;
			}

			/* Output Methods */

			@Override
			public String toString() {
				// Two properties after the dynamic ones; deviceBacking is last and ends with a
				// bare newline.
				StringBuilder objString = new StringBuilder(160);
				objString.append("(dr.replication.DeviceBackingLocatorInfo) {\n");
				objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
				objString.append("   "); objString.append("dynamicProperty = ");
				if (getDynamicProperty() == null) {
					objString.append("null");
				} else {
					objString.append("(evdatix.DynamicProperty) [\n");
					for (int i = 0; i < getDynamicProperty().length; i++) {
						objString.append("      "); objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
						if (i < getDynamicProperty().length - 1) {
							objString.append(",");
						}
						objString.append("\n");
					}
					objString.append("   ");
					objString.append("]");
				}
				objString.append(",\n");
				objString.append("   "); objString.append("key = "); objString.append(getKey()); objString.append(",\n");
				objString.append("   "); objString.append("deviceBacking = ");
				if (getDeviceBacking() == null) {
					objString.append("null");
				} else {
					objString.append(StringUtil.indent(""+getDeviceBacking(), false));
				}
				objString.append("\n");
				objString.append("}");
				return objString.toString();
			}
		}

		/* Properties */

		@readonly
		@name("vmInfo")
		@optional
		@list
		@versionClass(value=version0.class)
		void getVmInfo(@optional Future<VmInfo[]> result);

		/**
		 * Read-only property delivering a CgInfo array, annotated optional and list, like the
		 * vmInfo property above.
		 */
		@readonly
		@name("cgInfo")
		@optional
		@list
		@versionClass(value=version0.class)
		void getCgInfo(@optional Future<CgInfo[]> result);

		/* Methods */

		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("SpReportVmProgress")
		void reportVmProgress(@name("vmId") @versionClass(value=version0.class) String vmId, @name("value") @versionClass(value=version0.class) int value, Future<Void> result);

		/**
		 * Unlike the GroupOperationTaskController failure calls, this takes no Results argument,
		 * only the vmId and the fault.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("SpReportVmFailure")
		void reportVmFailure(@name("vmId") @versionClass(value=version0.class) String vmId, @name("fault") @versionClass(value=version0.class) Exception fault, Future<Void> result);

		/**
		 * Takes only the vmId; the Future is named result here but carries Void.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("SpReportVmDone")
		void reportVmDone(@name("vmId") @versionClass(value=version0.class) String vmId, Future<Void> result);

		/**
		 * Same as reportVmDone plus an optional vmxPath string.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("SpReportVmFailoverDone")
		void reportVmFailoverDone(@name("vmId") @versionClass(value=version0.class) String vmId, @optional @name("vmxPath") @versionClass(value=version0.class) String vmxPath, Future<Void> result);

		/**
		 * Consistency-group progress by cgId string; value is a plain int with no declared range.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("SpReportCgProgress")
		void reportCgProgress(@name("cgId") @versionClass(value=version0.class) String cgId, @name("value") @versionClass(value=version0.class) int value, Future<Void> result);

		/**
		 * Failure for a consistency group, with no Results argument.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("SpReportCgFailure")
		void reportCgFailure(@name("cgId") @versionClass(value=version0.class) String cgId, @name("fault") @versionClass(value=version0.class) Exception fault, Future<Void> result);

		/**
		 * Takes only the cgId.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("SpReportCgDone")
		void reportCgDone(@name("cgId") @versionClass(value=version0.class) String cgId, Future<Void> result);

		/**
		 * Task-level failure, with the wsdlName SpReportFailure rather than the Fail used by the
		 * other controller.
		 */
		@privilege("System.Anonymous")
		@versionClass(value=version0.class)
		@wsdlName("SpReportFailure")
		void fail(@name("fault") @versionClass(value=version0.class) Exception fault, Future<Void> result);
	}

	/**
	 * Result type of the three createGroupOperationTask calls. It bundles a reference annotated as
	 * GroupOperationTask with a reference annotated as the GroupOperationTaskController declared
	 * above.
	 */
	@data
	@propertyOrder({ "groupTask", "controller" })
	@versionClass(value=version0.class)
	@wsdlName("DrReplicationStorageProfileTestProviderCreateGroupOperationTaskResult")
	public class CreateGroupOperationTaskResult extends DynamicDataImpl {

		/* Constructors */

		public CreateGroupOperationTaskResult() {
		}

		// Both parameters are ManagedObjectReference, so passing them in swapped order compiles.
		// The first is the task and the second is the controller, matching propertyOrder.
		public CreateGroupOperationTaskResult(ManagedObjectReference groupTask, ManagedObjectReference controller) {
			this.groupTask = groupTask;
			this.controller = controller;
		}

		/* Properties */

		private static final long serialVersionUID = 1L;

		// Reference annotated as a GroupOperationTask; it is null after the no-argument
		// constructor.
		public ManagedObjectReference groupTask;

		@managedObjectType("com.vmware.vim.binding.dr.replication.GroupOperationTask")
		@versionClass(value=version0.class)
		public ManagedObjectReference getGroupTask() {
			return groupTask;
		}

		@managedObjectType("com.vmware.vim.binding.dr.replication.GroupOperationTask")
		@versionClass(value=version0.class)
		public void setGroupTask(ManagedObjectReference groupTask) {
			this.groupTask = groupTask;
		}

		// Reference annotated as GroupOperationTaskController, the interface whose report and
		// complete calls appear above.
		public ManagedObjectReference controller;

		@managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileTestProvider$GroupOperationTaskController")
		@versionClass(value=version0.class)
		public ManagedObjectReference getController() {
			return controller;
		}

		@managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileTestProvider$GroupOperationTaskController")
		@versionClass(value=version0.class)
		public void setController(ManagedObjectReference controller) {
			this.controller = controller;
		}

		/* Output Methods */

		@Override
		public String toString() {
			// Prints the two references inline after the dynamic properties, each shown as null or
			// as the indent helper's output. 160 is the starting capacity.
			StringBuilder objString = new StringBuilder(160);
			objString.append("(dr.replication.CreateGroupOperationTaskResult) {\n");
			objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
			objString.append("   "); objString.append("dynamicProperty = ");
			if (getDynamicProperty() == null) {
				objString.append("null");
			} else {
				objString.append("(evdatix.DynamicProperty) [\n");
				for (int i = 0; i < getDynamicProperty().length; i++) {
					objString.append("      "); objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
					if (i < getDynamicProperty().length - 1) {
						objString.append(",");
					}
					objString.append("\n");
				}
				objString.append("   ");
				objString.append("]");
			}
			objString.append(",\n");
			objString.append("   "); objString.append("groupTask = ");
			if (getGroupTask() == null) {
				objString.append("null");
			} else {
				objString.append(StringUtil.indent(""+getGroupTask(), false));
			}
			objString.append(",\n");
			objString.append("   "); objString.append("controller = ");
			if (getController() == null) {
				objString.append("null");
			} else {
				objString.append(StringUtil.indent(""+getController(), false));
			}
			// controller is last, so its entry ends with a bare newline before the closing brace.
			objString.append("\n");
			objString.append("}");
			return objString.toString();
		}
	}

}
