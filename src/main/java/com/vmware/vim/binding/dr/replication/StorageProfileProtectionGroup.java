/*
 * Declares the remote interface of a protection group that gathers protected VMs and consistency
 * groups by storage profile, together with the data records it exchanges. Every operation is
 * asynchronous. The caller passes a Future that later receives the result: a vim.Task reference
 * for the two @task operations, a Void or Boolean for the skip calls, or an array for the
 * piggyback query. ProtectionInfo is the central snapshot, holding arrays of StorageProfileInfo,
 * ConsistencyGroupInfo, VmInfo and VAppInfo records plus a generation number and two skip lists.
 * Peer adds a ProtectionInfo to the inherited site, group and state, and Settings, with its
 * ReplicationProviderGroupSettingsEntry array, is the input to reconfigure. Each record is a
 * holder of public fields with plain getters and setters, and a toString that renders every field
 * as an indented tree.
 */
package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.link;
import com.vmware.vim.binding.evdatix.linkType;
import com.vmware.vim.binding.evdatix.linkable;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents a collection of protected entities that shares a VM/Datastore
 * storage profile.
 */
@fullyQualifiedEvdatixName("dr.replication.StorageProfileProtectionGroup")
@managed
@versionClass(version0.class)
@wsdlName("DrReplicationStorageProfileProtectionGroup")
public interface StorageProfileProtectionGroup extends ProtectionGroup {

    /**
     * Peer information of this protection group.
     */
    @readonly
    @name("peer")
    @versionClass(version0.class)
    void getPeer(Future<StorageProfileProtectionGroup.Peer> future);

    /**
     * Settings of this protection group.
     */
    @readonly
    @name("settings")
    @versionClass(version0.class)
    void getSettings(Future<StorageProfileProtectionGroup.Settings> future);

    /**
     * Protection information of this protection group.
     */
    @readonly
    @name("protectionInfo")
    @versionClass(version0.class)
    void getProtectionInfo(Future<ProtectionInfo> future);

    /**
     * Task of a running protection sync, if any.
     */
    @readonly
    @name("syncProtectionTask")
    @versionClass(version0.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    void getSyncProtectionTask(
            @optional @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

    /**
     * Takes a complete Settings object and completes the Future with a reference to a vim.Task,
     * not with the resulting settings, so the outcome is learned by following that task. The
     * annotations bind it to the ReconfigureStorageProfileProtectionGroup_Task operation and the
     * VcDr edit privilege. They also declare four faults, among them a duplicate name, a string
     * argument that is too long and a provider fault. The name and description being checked come
     * from the inherited ProtectionGroup.Settings part of the argument.
     */
    @versionClass(version0.class)
    @wsdlName("ReconfigureStorageProfileProtectionGroup_Task")
    @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
    @task
    @faults({"ConcurrentAccess", "DrFaultDuplicateName", "DrFaultStringArgumentTooLong",
            "DrReplicationFaultProviderFault"})
    void reconfigure(
            @name("settings") @versionClass(version0.class) StorageProfileProtectionGroup.Settings settings,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

    /**
     * Needs no input apart from the Future, which receives a vim.Task reference. The read-only
     * syncProtectionTask property above is documented as pointing at such a task while a sync
     * runs, and it is optional, so it reads as null otherwise. The declared faults cover a
     * cancelled run and a group in an invalid state. It needs the same edit privilege as
     * reconfigure.
     */
    @versionClass(version0.class)
    @wsdlName("SyncStorageProfileProtectionGroup_Task")
    @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
    @task
    @faults({"DrFaultCancelled", "DrFaultInvalidState"})
    void syncProtection(
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

    @versionClass(version0.class)
    @wsdlName("QueryPiggybackVms")
    @privilege("System.View")
    @list
    @faults("DrReplicationFaultProtectionGroupAcquired")
    void queryPiggybackVms(@optional @list Future<CgPiggybackInfo[]> future);

    /**
     * Takes a VM id string and completes a Future<Void>, so success shows only as the Future
     * completing without an error. No faults are declared for it. The id is passed as a bare
     * string, not as a managed object reference.
     */
    @versionClass(version0.class)
    @wsdlName("AddVmToSkip")
    @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
    void addVmToSkip(@name("vmId") @versionClass(version0.class) String vmId, Future<Void> future);

    /**
     * Consistency-group counterpart of addVmToSkip: it takes a CG id string, completes a
     * Future<Void> and declares no faults. It needs the same VcDr edit privilege as the other
     * changing calls.
     */
    @versionClass(version0.class)
    @wsdlName("AddCgToSkip")
    @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
    void addCgToSkip(@name("cgId") @versionClass(version0.class) String cgId, Future<Void> future);

    /**
     * Unlike the add calls, the remove calls complete with a Boolean rather than Void. This one
     * also declares DrReplicationFaultCannotEnableVmForRecovery, so removing a VM id can end with
     * that fault in place of a value, and callers need to handle both outcomes of the Future.
     */
    @versionClass(version0.class)
    @wsdlName("RemoveVmToSkip")
    @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
    @faults("DrReplicationFaultCannotEnableVmForRecovery")
    void removeVmToSkip(@name("vmId") @versionClass(version0.class) String vmId, Future<Boolean> future);

    /**
     * Completes with a Boolean like removeVmToSkip but declares no faults. Its argument is a CG id
     * string, matching addCgToSkip.
     */
    @versionClass(version0.class)
    @wsdlName("RemoveCgToSkip")
    @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
    void removeCgToSkip(@name("cgId") @versionClass(version0.class) String cgId, Future<Boolean> future);

    /**
     * Represents state of an VM.
     */
    @versionClass(version0.class)
    @wsdlName("DrReplicationStorageProfileProtectionGroupVmState")
    public enum VmState {
        /*
         * The VM is active.
         */
        activeVm,
        /*
         * The VM is disabled.
         */
        disabledVm,
    }

    /**
     * Represents state of a CG.
     */
    @versionClass(version0.class)
    @wsdlName("DrReplicationStorageProfileProtectionGroupCgState")
    public enum CgState {
        /*
         * The CG is active.
         */
        activeCg,
        /*
         * The CG is disabled.
         */
        disabledCg,
    }

    /**
     * Provider specific details of a consistency group.
     */
    @versionClass(version0.class)
    @wsdlName("DrReplicationStorageProfileProtectionGroupReplicationProviderCgDetails")
    @data
    @propertyOrder(value = {
            "vmMigrationSupported",
    })
    public static class ReplicationProviderCgDetails
            extends DynamicDataImpl {
        // Fixed explicitly so Java serialization uses this id instead of computing one from the
        // class shape; every record in this interface uses the same value of 1.
        private static final long serialVersionUID = 1L;
        // Boxed Boolean, giving three states: true, false, or null when the optional property is
        // unset. Per its docs only true means member VMs support migration, so null falls under
        // "they don't". The VM-level flag in ReplicationProviderVmDetails reads the other way
        // round. The field is public, so code may read or write it without the accessors.
        public Boolean           vmMigrationSupported;
        // Leaves vmMigrationSupported null, which the accessors describe as "not set"; the setter
        // fills it afterwards.
        public ReplicationProviderCgDetails() {
        }

        // Stores the argument as given, null included; nothing is checked.
        public ReplicationProviderCgDetails(
                Boolean                        vmMigrationSupported) {
            this.vmMigrationSupported = vmMigrationSupported;
        }


        /**
         * If value is true then member VMs of the CG
         * support migration, else they don't.
         *
         * @return optional boolean
         */
        @optional
        @versionClass(version0.class)
        @Deprecated
        public Boolean isVmMigrationSupported() {
            // Reads the same field as getVmMigrationSupported. Although marked @Deprecated, this
            // is the accessor toString calls, so the two must keep returning the same value.
            return vmMigrationSupported;
        }

        /**
         * If value is true then member VMs of the CG
         * support migration, else they don't.
         *
         * @return optional boolean
         */
        @optional
        @versionClass(version0.class)
        public Boolean getVmMigrationSupported() {
            // Returns the boxed value; unboxing the result into a boolean throws
            // NullPointerException when the property is unset, so test for null or use
            // Boolean.TRUE.equals.
            return vmMigrationSupported;
        }

        /**
         * If value is true then member VMs of the CG
         * support migration, else they don't.
         *
         * @param vmMigrationSupported optional boolean, or {@code null} if this
         *                             optional property is not set.
         */
        @optional
        @versionClass(version0.class)
        public void setVmMigrationSupported(Boolean vmMigrationSupported) {
            this.vmMigrationSupported = vmMigrationSupported;
        }


        // Produces a multi-line description: a type header, then dynamicType, dynamicProperty and
        // the class's own field, each on a line indented by three spaces, and a closing brace. All
        // field lines except the last end with a comma.
        @Override
        public String toString() {
            // 120 is only the initial capacity; the builder grows when the text is longer, for
            // example when there are many dynamic properties.
            final StringBuilder objString = new StringBuilder(120);

            // The header names the type as dr.replication.ReplicationProviderCgDetails, without
            // the enclosing interface, as all records here do.
            objString.append("(dr.replication.ReplicationProviderCgDetails) {\n");

            // dynamicType is inherited from DynamicDataImpl and appended as is, so an unset value
            // prints as null.
            objString.append("   ")
                     .append("dynamicType = ")
                     .append(getDynamicType())
                     .append(",\n");
            objString.append("   ")
                     .append("dynamicProperty = ");

            // When dynamicProperty is null the word null is written; an empty array instead prints
            // the opening bracket line and the closing bracket with nothing between them.
            if (getDynamicProperty() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.DynamicProperty) [\n");

                // Each entry gets its own line, prefixed with six spaces and passed through
                // StringUtil.indent. Concatenating with the empty string turns a null entry into
                // the text null instead of throwing.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getDynamicProperty()[i], true));

                    // A comma follows every entry except the last. For length 3, entries 0 and 1
                    // get one because 0 < 2 and 1 < 2, while entry 2 does not.
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                // Closes the list at the three-space field indent, so the bracket lines up with
                // the field name above.
                objString.append("   ")
                         .append("]");
            }

            // Separates dynamicProperty from the next field; the last field is instead followed
            // only by a newline and the brace.
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("vmMigrationSupported = ");

            // StringBuilder.append of a Boolean object writes true, false or null, so an unset
            // flag prints as null without throwing.
            objString.append(isVmMigrationSupported());
            objString.append("\n}");

            return objString.toString();
        }
    }
    /**
     * Provider specific details of a VM.
     */
    @versionClass(version0.class)
    @wsdlName("DrReplicationStorageProfileProtectionGroupReplicationProviderVmDetails")
    @data
    @propertyOrder(value = {
            "migrationSupported",
    })
    public static class ReplicationProviderVmDetails
            extends DynamicDataImpl {
        // Same fixed serialization id as the other records.
        private static final long serialVersionUID = 1L;
        // Boxed Boolean with three states. Per its docs only false means the VM cannot migrate, so
        // an unset null reads as "it does". That is the reverse of the CG flag, where null reads
        // as unsupported.
        public Boolean           migrationSupported;
        // Leaves migrationSupported null, that is unset.
        public ReplicationProviderVmDetails() {
        }

        public ReplicationProviderVmDetails(
                Boolean                        migrationSupported) {
            // Stores the argument unchanged, null included.
            this.migrationSupported = migrationSupported;
        }


        /**
         * If value is false then the VM doesn't support
         * migration, else it does.
         *
         * @return optional boolean
         */
        @optional
        @versionClass(version0.class)
        @Deprecated
        public Boolean isMigrationSupported() {
            // Deprecated alias that reads the same field as getMigrationSupported; toString calls
            // this one, so both must stay in step.
            return migrationSupported;
        }

        /**
         * If value is false then the VM doesn't support
         * migration, else it does.
         *
         * @return optional boolean
         */
        @optional
        @versionClass(version0.class)
        public Boolean getMigrationSupported() {
            // May return null. To apply the documented rule without unboxing, test
            // !Boolean.FALSE.equals(getMigrationSupported()), which yields true for both true and
            // null.
            return migrationSupported;
        }

        /**
         * If value is false then the VM doesn't support
         * migration, else it does.
         *
         * @param migrationSupported optional boolean, or {@code null} if this
         *                           optional property is not set.
         */
        @optional
        @versionClass(version0.class)
        public void setMigrationSupported(Boolean migrationSupported) {
            // Accepts null to clear the property back to unset.
            this.migrationSupported = migrationSupported;
        }


        // Same layout as the CG details record: a header, dynamicType, dynamicProperty and the
        // single flag, followed by the closing brace.
        @Override
        public String toString() {
            // Initial capacity only; it grows as needed.
            final StringBuilder objString = new StringBuilder(120);

            objString.append("(dr.replication.ReplicationProviderVmDetails) {\n");

            objString.append("   ")
                     .append("dynamicType = ")
                     .append(getDynamicType())
                     .append(",\n");
            objString.append("   ")
                     .append("dynamicProperty = ");

            // When dynamicProperty is null it prints as null, and an empty array prints as an
            // empty bracket pair on two lines.
            if (getDynamicProperty() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.DynamicProperty) [\n");

                // Entries are indented and comma-separated; for a two-entry array the output is
                // the header line, two entry lines with a comma after the first only, and the
                // closing bracket.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getDynamicProperty()[i], true));

                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            // Comma and newline before the last field, which then closes the block.
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("migrationSupported = ");

            // Writes true, false or null; a Boolean renders on one line, so it is not passed
            // through StringUtil.indent.
            objString.append(isMigrationSupported());
            objString.append("\n}");

            return objString.toString();
        }
    }
    /**
     * Contains datastore storage profile information about the vApp.
     */
    @versionClass(version0.class)
    @wsdlName("DrReplicationStorageProfileProtectionGroupVAppInfo")
    @data
    @propertyOrder(value = {
            "key",
            "name",
            "error",
            "warning",
            "nestedVmInfo",
    })
    public static class VAppInfo
            extends DynamicDataImpl {
        // Same fixed serialization id as the other records.
        private static final long serialVersionUID = 1L;


        /**
         * Information about a VM nested in a vApp.
         */
        @versionClass(version0.class)
        @wsdlName("DrReplicationStorageProfileProtectionGroupVAppInfoNestedVmInfo")
        @data
        public static class NestedVmInfo
                extends VmInfo {
            private static final long serialVersionUID = 1L;
            /**
             * Leaves every inherited VmInfo field at its Java default: null for references and
             * arrays.
             */
            public NestedVmInfo() {
            }

            public NestedVmInfo(
                    String                         key,
                    VmState                        state,
                    ManagedObjectReference         vcMoRef,
                    String                         biosUuid,
                    String                         instanceUuid,
                    String                         name,
                    ManagedObjectReference         resourcePool,
                    ManagedObjectReference         folder,
                    ReplicationProviderVmDetails   providerDetails,
                    Exception[]                    error,
                    Exception[]                    warning,
                    String                         consistencyGroup,
                    String                         storageProfile) {
                // Argument order must match the VmInfo constructor. Swapping two String arguments,
                // such as biosUuid and instanceUuid, would still compile and silently store each
                // in the other's field.
                super(
                        key,
                        state,
                        vcMoRef,
                        biosUuid,
                        instanceUuid,
                        name,
                        resourcePool,
                        folder,
                        providerDetails,
                        error,
                        warning,
                        consistencyGroup,
                        storageProfile);
            }

            /**
             * Repeats VmInfo's rendering field by field instead of calling super.toString(), so
             * that the header can read NestedVmInfo. A field added to VmInfo must be added here as
             * well to appear in this output.
             */
            @Override
            public String toString() {
                // 600 is an initial capacity chosen for thirteen fields plus the two inherited
                // dynamic ones; longer output simply grows the builder.
                final StringBuilder objString = new StringBuilder(600);

                objString.append("(dr.replication.NestedVmInfo) {\n");

                objString.append("   ")
                         .append("dynamicType = ")
                         .append(getDynamicType())
                         .append(",\n");
                objString.append("   ")
                         .append("dynamicProperty = ");

                // When dynamicProperty is null it prints as null; otherwise a bracketed,
                // comma-separated list, as in every record here.
                if (getDynamicProperty() == null) {
                    objString.append("null");
                }
                else {
                    objString.append("(evdatix.DynamicProperty) [\n");

                    for (int i = 0; i < getDynamicProperty().length; i++) {
                        objString.append("      ")
                                 .append(StringUtil.indent(
                                         "" + getDynamicProperty()[i], true));

                        if (i < getDynamicProperty().length - 1) {
                            objString.append(",");
                        }

                        objString.append("\n");
                    }

                    objString.append("   ")
                             .append("]");
                }

                objString.append(",\n");

                // Append field name
                objString.append("   ").append("key = ");

                // Plain String fields such as key are appended directly; append writes null for a
                // null String, so no check is needed.
                objString.append(getKey());
                objString.append(",\n");

                // Append field name
                objString.append("   ").append("state = ");

                // state is a VmState, printed by its constant name, activeVm or disabledVm, or as
                // null when unset.
                objString.append(getState());
                objString.append(",\n");

                // Append field name
                objString.append("   ").append("vcMoRef = ");

                // Object references are null-checked and passed through StringUtil.indent with
                // false as the second argument, whereas list entries pass true.
                if (getVcMoRef() == null) {
                    objString.append("null");
                }
                else {
                    objString.append(
                            StringUtil.indent("" + getVcMoRef(), false));
                }

                objString.append(",\n");

                // Append field name
                objString.append("   ").append("biosUuid = ");

                // biosUuid and instanceUuid are both plain strings and print null when unset, even
                // though only instanceUuid is documented as optional.
                objString.append(getBiosUuid());
                objString.append(",\n");

                // Append field name
                objString.append("   ").append("instanceUuid = ");

                objString.append(getInstanceUuid());
                objString.append(",\n");

                // Append field name
                objString.append("   ").append("name = ");

                objString.append(getName());
                objString.append(",\n");

                // Append field name
                objString.append("   ").append("resourcePool = ");

                // resourcePool and folder follow the same pattern as vcMoRef: null, or the
                // reference's own text passed through indent.
                if (getResourcePool() == null) {
                    objString.append("null");
                }
                else {
                    objString.append(
                            StringUtil.indent("" + getResourcePool(), false));
                }

                objString.append(",\n");

                // Append field name
                objString.append("   ").append("folder = ");

                if (getFolder() == null) {
                    objString.append("null");
                }
                else {
                    objString.append(
                            StringUtil.indent("" + getFolder(), false));
                }

                objString.append(",\n");

                // Append field name
                objString.append("   ").append("providerDetails = ");

                // providerDetails is a ReplicationProviderVmDetails, so its own toString yields a
                // nested braced block that indent places under this field.
                if (getProviderDetails() == null) {
                    objString.append("null");
                }
                else {
                    objString.append(
                            StringUtil.indent(
                                    "" + getProviderDetails(),
                                    false));
                }

                objString.append(",\n");

                // Append field name
                objString.append("   ").append("error = ");

                // error holds exceptions documented as MethodFault values; each is turned into
                // text with its own toString and placed as an indented list entry.
                if (getError() == null) {
                    objString.append("null");
                }
                else {
                    objString.append("(evdatix.MethodFault) [\n");

                    for (int i = 0; i < getError().length; i++) {
                        objString.append("      ")
                                 .append(StringUtil.indent(
                                         "" + getError()[i],
                                         true));

                        // A comma goes only between faults, using the same length - 1 test as the
                        // dynamic property list.
                        if (i < getError().length - 1) {
                            objString.append(",");
                        }

                        objString.append("\n");
                    }

                    objString.append("   ")
                             .append("]");
                }

                objString.append(",\n");

                // Append field name
                objString.append("   ").append("warning = ");

                // warning prints exactly like error: null, an empty bracket pair, or one indented
                // entry per fault.
                if (getWarning() == null) {
                    objString.append("null");
                }
                else {
                    objString.append("(evdatix.MethodFault) [\n");

                    for (int i = 0; i < getWarning().length; i++) {
                        objString.append("      ")
                                 .append(StringUtil.indent(
                                         "" + getWarning()[i],
                                         true));

                        if (i < getWarning().length - 1) {
                            objString.append(",");
                        }

                        objString.append("\n");
                    }

                    objString.append("   ")
                             .append("]");
                }

                objString.append(",\n");

                // Append field name
                objString.append("   ").append("consistencyGroup = ");

                // consistencyGroup and storageProfile are key strings, yet unlike key and name
                // they are null-checked and passed through StringUtil.indent.
                if (getConsistencyGroup() == null) {
                    objString.append("null");
                }
                else {
                    objString.append(
                            StringUtil.indent(
                                    "" + getConsistencyGroup(),
                                    false));
                }

                objString.append(",\n");

                // Append field name
                objString.append("   ").append("storageProfile = ");

                if (getStorageProfile() == null) {
                    objString.append("null");
                }
                else {
                    objString.append(
                            StringUtil.indent(
                                    "" + getStorageProfile(),
                                    false));
                }

                // storageProfile is the last field, so no comma comes before the closing brace.
                objString.append("\n}");

                return objString.toString();
            }
        }
        // String key of the vApp record. ProtectionInfo documents vAppProtectionInfo as
        // map{string, VAppInfo}, and this is the only string key the class carries.
        public String                    key;
        public String                    name;
        // Faults reported for the vApp as a whole, separate from the error arrays held by each
        // NestedVmInfo.
        public Exception[]               error;
        public Exception[]               warning;
        // Details of the VMs inside the vApp, each a NestedVmInfo carrying the full VmInfo field
        // set.
        public NestedVmInfo[]            nestedVmInfo;
        // All five fields start as null.
        public VAppInfo() {
        }

        // Assigns the values as given. The arrays are kept by reference, not copied, so later
        // changes to the caller's arrays show through this object.
        public VAppInfo(
                String                         key,
                String                         name,
                Exception[]                    error,
                Exception[]                    warning,
                NestedVmInfo[]                 nestedVmInfo) {
            this.key = key;
            this.name = name;
            this.error = error;
            this.warning = warning;
            this.nestedVmInfo = nestedVmInfo;
        }


        /**
         * Gets the string key of the VApp.
         *
         * @return mandatory string
         */
        @versionClass(version0.class)
        public String getKey() {
            return key;
        }

        /**
         * Sets the string key of the VApp.
         *
         * @param key mandatory string, this property must be set.
         */
        @versionClass(version0.class)
        public void setKey(String key) {
            // Nothing here enforces the documented mandatory status; a null key is stored as
            // given.
            this.key = key;
        }


        /**
         * Gets descriptive name of the resource.
         *
         * @return mandatory string
         */
        @versionClass(version0.class)
        public String getName() {
            return name;
        }

        /**
         * Sets descriptive name of the resource.
         *
         * @param name mandatory string, this property must be set.
         */
        @versionClass(version0.class)
        public void setName(String name) {
            this.name = name;
        }


        /**
         * Any errors with the resource.
         *
         * @return optional MethodFault[]
         */
        @list
        @optional
        @versionClass(version0.class)
        public Exception[] getError() {
            // Returns the stored array itself, so changing its elements changes this record.
            return error;
        }

        /**
         * Any errors with the resource.
         *
         * @param error optional MethodFault[], or {@code null} if this optional
         *              property is not set.
         */
        @list
        @optional
        @versionClass(version0.class)
        public void setError(Exception[] error) {
            // Passing null marks the property unset; passing an empty array prints differently in
            // toString, as an empty bracket pair instead of null.
            this.error = error;
        }


        /**
         * Any warnings with the resource.
         *
         * @return optional MethodFault[]
         */
        @list
        @optional
        @versionClass(version0.class)
        public Exception[] getWarning() {
            return warning;
        }

        /**
         * Any warnings with the resource.
         *
         * @param warning optional MethodFault[], or {@code null} if this optional
         *                property is not set.
         */
        @list
        @optional
        @versionClass(version0.class)
        public void setWarning(Exception[] warning) {
            this.warning = warning;
        }


        /**
         * Information regarding the nested Vms.
         *
         * @return optional NestedVmInfo[]
         */
        @list
        @optional
        @versionClass(version0.class)
        public NestedVmInfo[] getNestedVmInfo() {
            // May be null or empty. Code that walks the nested VMs must test for null before
            // reading length.
            return nestedVmInfo;
        }

        /**
         * Information regarding the nested Vms.
         *
         * @param nestedVmInfo optional NestedVmInfo[], or {@code null} if this
         *                     optional property is not set.
         */
        @list
        @optional
        @versionClass(version0.class)
        public void setNestedVmInfo(NestedVmInfo[] nestedVmInfo) {
            // Stores the array reference; NestedVmInfo elements inside it are not checked or
            // copied.
            this.nestedVmInfo = nestedVmInfo;
        }


        // Renders key, name, error, warning and nestedVmInfo after the two dynamic fields. Each
        // nested VM expands through NestedVmInfo.toString, so a vApp with two VMs prints two full
        // VM blocks inside the list.
        @Override
        public String toString() {
            // Initial capacity only; nested VM blocks alone can exceed it.
            final StringBuilder objString = new StringBuilder(280);

            // The header uses dr.replication.VAppInfo, without the enclosing interface name.
            objString.append("(dr.replication.VAppInfo) {\n");

            objString.append("   ")
                     .append("dynamicType = ")
                     .append(getDynamicType())
                     .append(",\n");
            objString.append("   ")
                     .append("dynamicProperty = ");

            if (getDynamicProperty() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.DynamicProperty) [\n");

                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getDynamicProperty()[i], true));

                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("key = ");

            // key and name are plain strings appended directly, printing null when unset.
            objString.append(getKey());
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("name = ");

            objString.append(getName());
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("error = ");

            // error is rendered as a MethodFault list, or null when unset.
            if (getError() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.MethodFault) [\n");

                for (int i = 0; i < getError().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getError()[i],
                                     true));

                    if (i < getError().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("warning = ");

            if (getWarning() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.MethodFault) [\n");

                for (int i = 0; i < getWarning().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getWarning()[i],
                                     true));

                    if (i < getWarning().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("nestedVmInfo = ");

            // When nestedVmInfo is null it prints as null; an empty array prints as the header
            // line and a bare closing bracket.
            if (getNestedVmInfo() == null) {
                objString.append("null");
            }
            else {
                objString.append("(dr.replication.NestedVmInfo) [\n");

                // Each NestedVmInfo is converted with its own multi-line toString and passed
                // through indent with true, the same as other list entries.
                for (int i = 0; i < getNestedVmInfo().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getNestedVmInfo()[i],
                                     true));

                    if (i < getNestedVmInfo().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            // nestedVmInfo is the last field, so the block closes straight after it.
            objString.append("\n}");

            return objString.toString();
        }
    }
    /**
     * Contains protection information about a VM.
     */
    @versionClass(version0.class)
    @wsdlName("DrReplicationStorageProfileProtectionGroupVmInfo")
    @data
    @propertyOrder(value = {
            "key",
            "state",
            "vcMoRef",
            "biosUuid",
            "instanceUuid",
            "name",
            "resourcePool",
            "folder",
            "providerDetails",
            "error",
            "warning",
            "consistencyGroup",
            "storageProfile",
    })
    public static class VmInfo
            extends DynamicDataImpl {
        // Same fixed serialization id as the other records.
        private static final long serialVersionUID = 1L;
        // String key of the VM record; ProtectionInfo documents vmProtectionInfo as map{string,
        // VmInfo}.
        public String                         key;
        // activeVm or disabledVm, or null if never set.
        public VmState                        state;
        // Reference to the VM, typed as vim.VirtualMachine by the @managedObjectType on its
        // accessors.
        public ManagedObjectReference         vcMoRef;
        // Documented as mandatory, while instanceUuid below is optional; both are plain strings.
        public String                         biosUuid;
        public String                         instanceUuid;
        public String                         name;
        // Resource pool and folder references, typed by their accessors' @managedObjectType as
        // vim.ResourcePool and vim.Folder.
        public ManagedObjectReference         resourcePool;
        public ManagedObjectReference         folder;
        // Provider-specific flags, currently just migrationSupported; null when the provider sent
        // none.
        public ReplicationProviderVmDetails   providerDetails;
        // Faults and warnings for this VM, each an optional array that may be null or empty.
        public Exception[]                    error;
        public Exception[]                    warning;
        // Key of the ConsistencyGroupInfo this VM belongs to, per the @link and @linkType on its
        // accessors. It is a string, not an object, so reaching the group means finding the entry
        // with the same key in ProtectionInfo.consistencyGroupProtectionInfo.
        public String                         consistencyGroup;
        // Key of a StorageProfileInfo, linked in the same way; a VM holds one such key, while a
        // ConsistencyGroupInfo holds an array of them.
        public String                         storageProfile;
        // Leaves all thirteen fields null.
        public VmInfo() {
        }

        // Parameters follow the @propertyOrder list exactly, and NestedVmInfo relies on this order
        // when it calls super.
        public VmInfo(
                String                         key,
                VmState                        state,
                ManagedObjectReference         vcMoRef,
                String                         biosUuid,
                String                         instanceUuid,
                String                         name,
                ManagedObjectReference         resourcePool,
                ManagedObjectReference         folder,
                ReplicationProviderVmDetails   providerDetails,
                Exception[]                    error,
                Exception[]                    warning,
                String                         consistencyGroup,
                String                         storageProfile) {
            // Plain assignments with no validation; arrays and references are shared with the
            // caller, not copied.
            this.key = key;
            this.state = state;
            this.vcMoRef = vcMoRef;
            this.biosUuid = biosUuid;
            this.instanceUuid = instanceUuid;
            this.name = name;
            this.resourcePool = resourcePool;
            this.folder = folder;
            this.providerDetails = providerDetails;
            this.error = error;
            this.warning = warning;
            this.consistencyGroup = consistencyGroup;
            this.storageProfile = storageProfile;
        }


        /**
         * Gets the string key of the VM.
         *
         * @return mandatory string
         */
        @versionClass(version0.class)
        public String getKey() {
            return key;
        }

        /**
         * Sets the string key of the VM.
         *
         * @param key mandatory string, this property must be set.
         */
        @versionClass(version0.class)
        public void setKey(String key) {
            // Accepts null despite the mandatory note; nothing in this class checks it.
            this.key = key;
        }


        /**
         * Gets the VM state.
         *
         * @return mandatory VmState
         */
        @versionClass(version0.class)
        public VmState getState() {
            // May return null when unset; toString prints it as null.
            return state;
        }

        /**
         * Sets the VM state.
         *
         * @param state mandatory VmState, this property must be set.
         * @see VmState
         */
        @versionClass(version0.class)
        public void setState(VmState state) {
            this.state = state;
        }


        /**
         * Reference to the protected VM in vCenter.
         *
         * @return mandatory managed object reference of type
         *               com.vmware.vim.binding.vim.VirtualMachine
         */
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version0.class)
        public ManagedObjectReference getVcMoRef() {
            // Returns the stored reference object itself, not a copy.
            return vcMoRef;
        }

        /**
         * Reference to the protected VM in vCenter.
         *
         * @param vcMoRef mandatory managed object reference of type
         *                com.vmware.vim.binding.vim.VirtualMachine, this
         *                property must be set.
         */
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version0.class)
        public void setVcMoRef(ManagedObjectReference vcMoRef) {
            this.vcMoRef = vcMoRef;
        }


        /**
         * BiosUuid of the VM.
         *
         * @return mandatory string
         */
        @versionClass(version0.class)
        public String getBiosUuid() {
            return biosUuid;
        }

        /**
         * BiosUuid of the VM.
         *
         * @param biosUuid mandatory string, this property must be set.
         */
        @versionClass(version0.class)
        public void setBiosUuid(String biosUuid) {
            this.biosUuid = biosUuid;
        }


        /**
         * InstanceUuid of the VM.
         *
         * @return optional string
         */
        @optional
        @versionClass(version0.class)
        public String getInstanceUuid() {
            // The optional one of the two identifiers; null when the VM reported none.
            return instanceUuid;
        }

        /**
         * InstanceUuid of the VM.
         *
         * @param instanceUuid optional string, or {@code null} if this optional
         *                     property is not set.
         */
        @optional
        @versionClass(version0.class)
        public void setInstanceUuid(String instanceUuid) {
            this.instanceUuid = instanceUuid;
        }


        /**
         * Gets descriptive name of the resource.
         *
         * @return mandatory string
         */
        @versionClass(version0.class)
        public String getName() {
            return name;
        }

        /**
         * Sets descriptive name of the resource.
         *
         * @param name mandatory string, this property must be set.
         */
        @versionClass(version0.class)
        public void setName(String name) {
            this.name = name;
        }


        /**
         * Resource pool of the VM.
         *
         * @return mandatory managed object reference of type
         *               com.vmware.vim.binding.vim.ResourcePool
         */
        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @versionClass(version0.class)
        public ManagedObjectReference getResourcePool() {
            return resourcePool;
        }

        /**
         * Resource pool of the VM.
         *
         * @param resourcePool mandatory managed object reference of type
         *                     com.vmware.vim.binding.vim.ResourcePool, this
         *                     property must be set.
         */
        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @versionClass(version0.class)
        public void setResourcePool(ManagedObjectReference resourcePool) {
            this.resourcePool = resourcePool;
        }


        /**
         * Folder of the VM.
         *
         * @return mandatory managed object reference of type
         *               com.vmware.vim.binding.vim.Folder
         */
        @managedObjectType("com.vmware.vim.binding.vim.Folder")
        @versionClass(version0.class)
        public ManagedObjectReference getFolder() {
            return folder;
        }

        /**
         * Folder of the VM.
         *
         * @param folder mandatory managed object reference of type
         *               com.vmware.vim.binding.vim.Folder, this property must
         *               be set.
         */
        @managedObjectType("com.vmware.vim.binding.vim.Folder")
        @versionClass(version0.class)
        public void setFolder(ManagedObjectReference folder) {
            this.folder = folder;
        }


        /**
         * VM details specific to the provider.
         *
         * @return optional StorageProfileProtectionGroup.ReplicationProviderVmDetails
         */
        @optional
        @versionClass(version0.class)
        public ReplicationProviderVmDetails getProviderDetails() {
            // null when no provider details were set; callers must check before reading
            // migrationSupported.
            return providerDetails;
        }

        /**
         * VM details specific to the provider.
         *
         * @param providerDetails optional;
         *                        StorageProfileProtectionGroup.ReplicationProviderVmDetails,
         *                        or {@code null} if this optional property is
         *                        not set.
         */
        @optional
        @versionClass(version0.class)
        public void setProviderDetails(ReplicationProviderVmDetails providerDetails) {
            this.providerDetails = providerDetails;
        }


        /**
         * Any errors with the resource.
         *
         * @return optional MethodFault[]
         */
        @list
        @optional
        @versionClass(version0.class)
        public Exception[] getError() {
            // Returns the array itself; the elements are documented as MethodFault even though the
            // type is Exception.
            return error;
        }

        /**
         * Any errors with the resource.
         *
         * @param error optional MethodFault[], or {@code null} if this optional
         *              property is not set.
         */
        @list
        @optional
        @versionClass(version0.class)
        public void setError(Exception[] error) {
            this.error = error;
        }


        /**
         * Any warnings with the resource.
         *
         * @return optional MethodFault[]
         */
        @list
        @optional
        @versionClass(version0.class)
        public Exception[] getWarning() {
            return warning;
        }

        /**
         * Any warnings with the resource.
         *
         * @param warning optional MethodFault[], or {@code null} if this optional
         *                property is not set.
         */
        @list
        @optional
        @versionClass(version0.class)
        public void setWarning(Exception[] warning) {
            this.warning = warning;
        }


        /**
         * Consistency group Id where this VM is a member of.
         *
         * @return optional string
         */
        @link
        @linkType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup$ConsistencyGroupInfo")
        @optional
        @versionClass(version0.class)
        public String getConsistencyGroup() {
            // Returns only the key. Look it up by ConsistencyGroupInfo.key in the enclosing
            // ProtectionInfo to reach the group itself.
            return consistencyGroup;
        }

        /**
         * Consistency group Id where this VM is a member of.
         *
         * @param consistencyGroup optional string, or {@code null} if this
         *                         optional property is not set.
         */
        @link
        @linkType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup$ConsistencyGroupInfo")
        @optional
        @versionClass(version0.class)
        public void setConsistencyGroup(String consistencyGroup) {
            // Storing a key that matches no ConsistencyGroupInfo is not rejected here; this class
            // does not check the link.
            this.consistencyGroup = consistencyGroup;
        }


        /**
         * Storage profile for this VM.
         *
         * @return optional string
         */
        @link
        @linkType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup$StorageProfileInfo")
        @optional
        @versionClass(version0.class)
        public String getStorageProfile() {
            // Key of the linked StorageProfileInfo, resolved by matching StorageProfileInfo.key.
            return storageProfile;
        }

        /**
         * Storage profile for this VM.
         *
         * @param storageProfile optional string, or {@code null} if this
         *                       optional property is not set.
         */
        @link
        @linkType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup$StorageProfileInfo")
        @optional
        @versionClass(version0.class)
        public void setStorageProfile(String storageProfile) {
            this.storageProfile = storageProfile;
        }


        // Renders the thirteen fields in @propertyOrder order after dynamicType and
        // dynamicProperty. The same code appears in NestedVmInfo, which differs only in its
        // header.
        @Override
        public String toString() {
            // 600 is a sizing hint; longer output grows the builder.
            final StringBuilder objString = new StringBuilder(600);

            // The header says VmInfo; in NestedVmInfo the same layout carries the NestedVmInfo
            // header, which is how the two are told apart in logs.
            objString.append("(dr.replication.VmInfo) {\n");

            objString.append("   ")
                     .append("dynamicType = ")
                     .append(getDynamicType())
                     .append(",\n");
            objString.append("   ")
                     .append("dynamicProperty = ");

            // When dynamicProperty is null it prints as null; otherwise a bracketed list with a
            // comma between entries.
            if (getDynamicProperty() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.DynamicProperty) [\n");

                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getDynamicProperty()[i], true));

                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("key = ");

            // A String field, appended directly; null prints as null.
            objString.append(getKey());
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("state = ");

            // The enum constant name, or null.
            objString.append(getState());
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("vcMoRef = ");

            // References are null-checked, then passed through indent with false.
            if (getVcMoRef() == null) {
                objString.append("null");
            }
            else {
                objString.append(
                        StringUtil.indent("" + getVcMoRef(), false));
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("biosUuid = ");

            objString.append(getBiosUuid());
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("instanceUuid = ");

            // Optional string, so null is common here and prints literally.
            objString.append(getInstanceUuid());
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("name = ");

            objString.append(getName());
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("resourcePool = ");

            // Resource pool reference, rendered like vcMoRef.
            if (getResourcePool() == null) {
                objString.append("null");
            }
            else {
                objString.append(
                        StringUtil.indent("" + getResourcePool(), false));
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("folder = ");

            if (getFolder() == null) {
                objString.append("null");
            }
            else {
                // Same rendering as resourcePool, written on one line.
                objString.append(StringUtil.indent("" + getFolder(), false));
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("providerDetails = ");

            // A nested ReplicationProviderVmDetails block, or null.
            if (getProviderDetails() == null) {
                objString.append("null");
            }
            else {
                objString.append(
                        StringUtil.indent(
                                "" + getProviderDetails(),
                                false));
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("error = ");

            // Each fault is printed through its own toString and indented as a list entry, with a
            // comma between entries.
            if (getError() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.MethodFault) [\n");

                for (int i = 0; i < getError().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getError()[i],
                                     true));

                    if (i < getError().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("warning = ");

            // Same layout as error, under the warning label.
            if (getWarning() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.MethodFault) [\n");

                for (int i = 0; i < getWarning().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getWarning()[i],
                                     true));

                    if (i < getWarning().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("consistencyGroup = ");

            // Key string, null-checked and indented like an object reference.
            if (getConsistencyGroup() == null) {
                objString.append("null");
            }
            else {
                objString.append(
                        StringUtil.indent(
                                "" + getConsistencyGroup(),
                                false));
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("storageProfile = ");

            // Last field, so it is followed by the closing brace rather than a comma.
            if (getStorageProfile() == null) {
                objString.append("null");
            }
            else {
                objString.append(
                        StringUtil.indent(
                                "" + getStorageProfile(),
                                false));
            }

            objString.append("\n}");

            return objString.toString();
        }
    }
    /**
     * Contains protection information about a consistency group.
     */
    @versionClass(version0.class)
    @wsdlName("DrReplicationStorageProfileProtectionGroupConsistencyGroupInfo")
    @data
    @propertyOrder(value = {
            "key",
            "name",
            "state",
            "provider",
            "providerDetails",
            "error",
            "warning",
            "storageProfile",
    })
    public static class ConsistencyGroupInfo
            extends DynamicDataImpl {
        // Same fixed serialization id as the other records.
        private static final long serialVersionUID = 1L;
        // String key of the CG, the value that VmInfo.consistencyGroup refers to.
        public String                             key;
        public String                             name;
        // activeCg or disabledCg, or null when unset.
        public CgState                            state;
        // Reference to the StorageProfileReplicationProvider protecting this CG, per the accessor
        // annotations; the same type serves as the key of ReplicationProviderGroupSettingsEntry.
        public ManagedObjectReference             provider;
        // CG-level provider flags; currently only vmMigrationSupported, where null reads as
        // unsupported.
        public ReplicationProviderCgDetails       providerDetails;
        public Exception[]                        error;
        public Exception[]                        warning;
        // Several storage-profile keys, unlike VmInfo, which holds one. Each element links to a
        // StorageProfileInfo by key, and the accessors carry @map as well as @link.
        public String[]                           storageProfile;
        // All eight fields start as null.
        public ConsistencyGroupInfo() {
        }

        // Argument order follows @propertyOrder; the arrays are stored by reference.
        public ConsistencyGroupInfo(
                String                             key,
                String                             name,
                CgState                            state,
                ManagedObjectReference             provider,
                ReplicationProviderCgDetails       providerDetails,
                Exception[]                        error,
                Exception[]                        warning,
                String[]                           storageProfile) {
            this.key = key;
            this.name = name;
            this.state = state;
            this.provider = provider;
            this.providerDetails = providerDetails;
            this.error = error;
            this.warning = warning;
            this.storageProfile = storageProfile;
        }


        /**
         * Gets the string key of the CG.
         *
         * @return mandatory string
         */
        @versionClass(version0.class)
        public String getKey() {
            // May be null; the mandatory note is not enforced here.
            return key;
        }

        /**
         * Sets the string key of the CG.
         *
         * @param key mandatory string, this property must be set.
         */
        @versionClass(version0.class)
        public void setKey(String key) {
            this.key = key;
        }


        /**
         * Gets descriptive name of the resource.
         *
         * @return mandatory string
         */
        @versionClass(version0.class)
        public String getName() {
            return name;
        }

        /**
         * Sets descriptive name of the resource.
         *
         * @param name mandatory string, this property must be set.
         */
        @versionClass(version0.class)
        public void setName(String name) {
            this.name = name;
        }


        /**
         * Gets the state of the CG.
         *
         * @return mandatory CgState
         */
        @versionClass(version0.class)
        public CgState getState() {
            return state;
        }

        /**
         * Sets the state of the CG.
         *
         * @param state mandatory CgState, this property must be set.
         * @see CgState
         */
        @versionClass(version0.class)
        public void setState(CgState state) {
            this.state = state;
        }


        /**
         * Provider that protects the CG.
         *
         * @return mandatory managed object reference of type
         *               com.vmware.vim.binding.dr.replication.StorageProfileReplicationProvider
         */
        @managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileReplicationProvider")
        @versionClass(version0.class)
        public ManagedObjectReference getProvider() {
            // Returns the provider reference itself.
            return provider;
        }

        /**
         * Provider that protects the CG.
         *
         * @param provider mandatory managed object reference of type
         *                 com.vmware.vim.binding.dr.replication.StorageProfileReplicationProvider,
         *                 this property must be set.
         */
        @managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileReplicationProvider")
        @versionClass(version0.class)
        public void setProvider(ManagedObjectReference provider) {
            this.provider = provider;
        }


        /**
         * CG details specific to the provider.
         *
         * @return optional;
         *         StorageProfileProtectionGroup.ReplicationProviderCgDetails
         */
        @optional
        @versionClass(version0.class)
        public ReplicationProviderCgDetails getProviderDetails() {
            // null when the provider reported no CG details.
            return providerDetails;
        }

        /**
         * CG details specific to the provider.
         *
         * @param providerDetails optional;
         *                        StorageProfileProtectionGroup.ReplicationProviderCgDetails,
         *                        or {@code null} if this optional property is
         *                        not set.
         */
        @optional
        @versionClass(version0.class)
        public void setProviderDetails(ReplicationProviderCgDetails providerDetails) {
            this.providerDetails = providerDetails;
        }


        /**
         * Any errors with the resource.
         *
         * @return optional MethodFault[]
         */
        @list
        @optional
        @versionClass(version0.class)
        public Exception[] getError() {
            return error;
        }

        /**
         * Any errors with the resource.
         *
         * @param error optional MethodFault[], or {@code null} if this
         *              optional property is not set.
         */
        @list
        @optional
        @versionClass(version0.class)
        public void setError(Exception[] error) {
            this.error = error;
        }


        /**
         * Any warnings with the resource.
         *
         * @return optional MethodFault[]
         */
        @list
        @optional
        @versionClass(version0.class)
        public Exception[] getWarning() {
            return warning;
        }

        /**
         * Any warnings with the resource.
         *
         * @param warning optional MethodFault[], or {@code null} if
         *                this optional property is not set.
         */
        @list
        @optional
        @versionClass(version0.class)
        public void setWarning(Exception[] warning) {
            this.warning = warning;
        }


        /**
         * Information regarding the storage profiles of the CG.
         *
         * @return optional; string[] of type
         *         StorageProfileProtectionGroup.StorageProfileInfo
         */
        @link
        @linkType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup$StorageProfileInfo")
        @map
        @optional
        @versionClass(version0.class)
        public String[] getStorageProfile() {
            // Returns key strings, not StorageProfileInfo objects; resolve each by matching
            // StorageProfileInfo.key.
            return storageProfile;
        }

        /**
         * Information regarding the storage profiles of the CG.
         *
         * @param storageProfile optional; string[] of type
         *                       StorageProfileProtectionGroup.StorageProfileInfo,
         *                       or {@code null} if this optional property is
         *                       not set.
         */
        @link
        @linkType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup$StorageProfileInfo")
        @map
        @optional
        @versionClass(version0.class)
        public void setStorageProfile(String[] storageProfile) {
            // Stores the array as given; keys are not checked against any StorageProfileInfo.
            this.storageProfile = storageProfile;
        }


        // Renders the eight fields in @propertyOrder order, nesting providerDetails and listing
        // faults and profile keys.
        @Override
        public String toString() {
            // Initial capacity only.
            final StringBuilder objString = new StringBuilder(400);

            // The header uses dr.replication.ConsistencyGroupInfo.
            objString.append("(dr.replication.ConsistencyGroupInfo) {\n");

            objString.append("   ")
                     .append("dynamicType = ")
                     .append(getDynamicType())
                     .append(",\n");
            objString.append("   ")
                     .append("dynamicProperty = ");

            // When dynamicProperty is null it prints as null; otherwise the usual bracketed list.
            if (getDynamicProperty() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.DynamicProperty) [\n");

                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getDynamicProperty()[i], true));

                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("key = ");

            // key and name are plain strings, printing null when unset.
            objString.append(getKey());
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("name = ");

            objString.append(getName());
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("state = ");

            // The CgState constant name, or null.
            objString.append(getState());
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("provider = ");

            // The provider reference, null-checked and indented.
            if (getProvider() == null) {
                objString.append("null");
            }
            else {
                objString.append(
                        StringUtil.indent("" + getProvider(), false));
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("providerDetails = ");

            // A nested ReplicationProviderCgDetails block, or null.
            if (getProviderDetails() == null) {
                objString.append("null");
            }
            else {
                objString.append(
                        StringUtil.indent(
                                "" + getProviderDetails(),
                                false));
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("error = ");

            // The fault list, with a comma after every entry except the last.
            if (getError() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.MethodFault) [\n");

                for (int i = 0; i < getError().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getError()[i],
                                     true));

                    if (i < getError().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("warning = ");

            // Warnings, rendered like the faults above.
            if (getWarning() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.MethodFault) [\n");

                for (int i = 0; i < getWarning().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getWarning()[i],
                                     true));

                    if (i < getWarning().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("storageProfile = ");

            // Labelled StorageProfileInfo, but the elements are plain key strings, so each entry
            // prints as the key text.
            if (getStorageProfile() == null) {
                objString.append("null");
            }
            else {
                objString.append(
                        "(dr.replication.StorageProfileInfo) [\n");

                // Each key goes through indent with true, like object entries; a null key prints
                // as null because of the empty-string concatenation.
                for (int i = 0; i < getStorageProfile().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getStorageProfile()[i],
                                     true));

                    if (i < getStorageProfile().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            // storageProfile is last, so the block closes here.
            objString.append("\n}");

            return objString.toString();
        }
    }
    /**
     * Contains datastore storage profile information.
     */
    @versionClass(version0.class)
    @wsdlName("DrReplicationStorageProfileProtectionGroupStorageProfileInfo")
    @data
    @propertyOrder(value = {
            "key",
            "pbmId",
            "name",
            "error",
            "warning",
    })
    public static class StorageProfileInfo
            extends DynamicDataImpl {
        // Same fixed serialization id as the other records.
        private static final long serialVersionUID = 1L;
        // String key that VmInfo.storageProfile and ConsistencyGroupInfo.storageProfile point at.
        public String               key;
        // PBM profile id object, separate from key: key is what other records link to, while pbmId
        // is a ProfileId, the same type Settings.storageProfile lists.
        public ProfileId            pbmId;
        public String               name;
        public Exception[]          error;
        public Exception[]          warning;
        // All five fields start as null.
        public StorageProfileInfo() {
        }

        // Values are stored in @propertyOrder order; arrays are shared with the caller.
        public StorageProfileInfo(
                String                      key,
                ProfileId                   pbmId,
                String                      name,
                Exception[]                 error,
                Exception[]                 warning) {
            this.key = key;
            this.pbmId = pbmId;
            this.name = name;
            this.error = error;
            this.warning = warning;
        }


        /**
         * Gets the string key of the storage profile.
         *
         * @return mandatory string
         */
        @versionClass(version0.class)
        public String getKey() {
            // May be null if it was never set.
            return key;
        }

        /**
         * Sets the string key of the storage profile.
         *
         * @param key mandatory string, this property must be set.
         */
        @versionClass(version0.class)
        public void setKey(String key) {
            this.key = key;
        }


        /**
         * Gets storage profile id.
         *
         * @return mandatory pbm.profile.ProfileId
         */
        @versionClass(version0.class)
        public ProfileId getPbmId() {
            // Returns the ProfileId object itself, not a copy.
            return pbmId;
        }

        /**
         * Sets storage profile id.
         *
         * @param pbmId mandatory pbm.profile.ProfileId, this property must be
         *              set.
         */
        @versionClass(version0.class)
        public void setPbmId(ProfileId pbmId) {
            this.pbmId = pbmId;
        }


        /**
         * Gets descriptive name of the resource.
         *
         * @return mandatory string
         */
        @versionClass(version0.class)
        public String getName() {
            return name;
        }

        /**
         * Sets descriptive name of the resource.
         *
         * @param name mandatory string, this property must be set.
         */
        @versionClass(version0.class)
        public void setName(String name) {
            this.name = name;
        }


        /**
         * Any errors with the resource.
         *
         * @return optional MethodFault[]
         */
        @list
        @optional
        @versionClass(version0.class)
        public Exception[] getError() {
            return error;
        }

        /**
         * Any errors with the resource.
         *
         * @param error optional MethodFault[], or {@code null} if this
         *              optional property is not set.
         */
        @list
        @optional
        @versionClass(version0.class)
        public void setError(Exception[] error) {
            this.error = error;
        }


        /**
         * Any warnings with the resource.
         *
         * @return optional MethodFault[]
         */
        @list
        @optional
        @versionClass(version0.class)
        public Exception[] getWarning() {
            return warning;
        }

        /**
         * Any warnings with the resource.
         *
         * @param warning optional MethodFault[], or {@code null} if this
         *                optional property is not set.
         */
        @list
        @optional
        @versionClass(version0.class)
        public void setWarning(Exception[] warning) {
            this.warning = warning;
        }


        // Renders key, pbmId, name, error and warning after the two dynamic fields.
        @Override
        public String toString() {
            // Initial capacity only.
            final StringBuilder objString = new StringBuilder(280);

            // The header uses dr.replication.StorageProfileInfo, the same label
            // ConsistencyGroupInfo and ProtectionInfo use for their lists.
            objString.append("(dr.replication.StorageProfileInfo) {\n");

            objString.append("   ")
                     .append("dynamicType = ")
                     .append(getDynamicType())
                     .append(",\n");
            objString.append("   ")
                     .append("dynamicProperty = ");

            // When dynamicProperty is null it prints as null; otherwise a bracketed list.
            if (getDynamicProperty() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.DynamicProperty) [\n");

                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getDynamicProperty()[i], true));

                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("key = ");

            // A String key, appended directly.
            objString.append(getKey());
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("pbmId = ");

            // pbmId is an object, so it is null-checked and rendered through its own toString and
            // indent.
            if (getPbmId() == null) {
                objString.append("null");
            }
            else {
                objString.append(
                        StringUtil.indent("" + getPbmId(), false));
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("name = ");

            // The name string, null when unset.
            objString.append(getName());
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("error = ");

            // The fault list, or null.
            if (getError() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.MethodFault) [\n");

                for (int i = 0; i < getError().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getError()[i],
                                     true));

                    if (i < getError().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("warning = ");

            // Warnings, in the same layout.
            if (getWarning() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.MethodFault) [\n");

                for (int i = 0; i < getWarning().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getWarning()[i],
                                     true));

                    if (i < getWarning().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            // warning is the last field.
            objString.append("\n}");

            return objString.toString();
        }
    }
    /**
     * Contains information about the ProtectionInfo.
     */
    @versionClass(version0.class)
    @wsdlName("DrReplicationStorageProfileProtectionGroupProtectionInfo")
    @data
    @propertyOrder(value = {
            "storageProfileProtectionInfo",
            "consistencyGroupProtectionInfo",
            "vmProtectionInfo",
            "vAppProtectionInfo",
            "generationNumber",
            "vmsToSkip",
            "cgsToSkip",
    })
    public static class ProtectionInfo
            extends DynamicDataImpl {
        // Same fixed serialization id as the other records.
        private static final long serialVersionUID = 1L;
        // Storage-profile records documented as map{string, StorageProfileInfo}, each keyed by its
        // key field. It is marked @linkable, since VmInfo and ConsistencyGroupInfo keys point into
        // it.
        public StorageProfileInfo[]              storageProfileProtectionInfo;
        // CG records, keyed by ConsistencyGroupInfo.key, which VmInfo.consistencyGroup refers to.
        public ConsistencyGroupInfo[]            consistencyGroupProtectionInfo;
        // Per-VM records, keyed by VmInfo.key.
        public VmInfo[]                          vmProtectionInfo;
        // vApp records, each holding its own nested VMs.
        public VAppInfo[]                        vAppProtectionInfo;
        // Primitive long, so it is 0 after the no-argument constructor and can never be null;
        // toString prints it in decimal.
        public long                              generationNumber;
        // VM id strings; the accessors mark the array @map although it holds plain strings.
        public String[]                          vmsToSkip;
        // CG id strings, annotated like vmsToSkip.
        public String[]                          cgsToSkip;
        // Arrays start null and generationNumber starts at 0.
        public ProtectionInfo() {
        }

        // Seven values in @propertyOrder order. generationNumber is the only primitive, so passing
        // null for it does not compile, while any array may be null.
        public ProtectionInfo(
                StorageProfileInfo[]                   storageProfileProtectionInfo,
                ConsistencyGroupInfo[]                 consistencyGroupProtectionInfo,
                VmInfo[]                               vmProtectionInfo,
                VAppInfo[]                             vAppProtectionInfo,
                long                                   generationNumber,
                String[]                               vmsToSkip,
                String[]                               cgsToSkip) {
            // Arrays are kept by reference, so the caller's later edits show through this object.
            this.storageProfileProtectionInfo = storageProfileProtectionInfo;
            this.consistencyGroupProtectionInfo =
                    consistencyGroupProtectionInfo;
            this.vmProtectionInfo = vmProtectionInfo;
            this.vAppProtectionInfo = vAppProtectionInfo;
            this.generationNumber = generationNumber;
            this.vmsToSkip = vmsToSkip;
            this.cgsToSkip = cgsToSkip;
        }


        /**
         * Information regarding the storage profiles present in the protection
         * group.
         *
         * @return optional;
         *         map{string,StorageProfileProtectionGroup.StorageProfileInfo}
         */
        @linkable
        @map
        @optional
        @versionClass(version0.class)
        public StorageProfileInfo[] getStorageProfileProtectionInfo() {
            // Returns the array itself; finding a profile by key means scanning it.
            return storageProfileProtectionInfo;
        }

        /**
         * Information regarding the storage profiles present in the protection
         * group.
         *
         * @param storageProfileProtectionInfo optional;
         *                                     map{string,StorageProfileProtectionGroup.StorageProfileInfo},
         *                                     or {@code null} if this optional
         *                                     property is not set.
         */
        @linkable
        @map
        @optional
        @versionClass(version0.class)
        public void setStorageProfileProtectionInfo(StorageProfileInfo[] storageProfileProtectionInfo) {
            this.storageProfileProtectionInfo = storageProfileProtectionInfo;
        }


        /**
         * Information regarding the consistency groups present in the
         * protection group.
         *
         * @return optional;
         *         map{string,StorageProfileProtectionGroup.ConsistencyGroupInfo}
         */
        @linkable
        @map
        @optional
        @versionClass(version0.class)
        public ConsistencyGroupInfo[] getConsistencyGroupProtectionInfo() {
            // Same array-as-map pattern: search by ConsistencyGroupInfo.key.
            return consistencyGroupProtectionInfo;
        }

        /**
         * Information regarding the consistency groups present in the
         * protection group.
         *
         * @param consistencyGroupProtectionInfo optional;
         *                                       map{string,StorageProfileProtectionGroup.ConsistencyGroupInfo},
         *                                       or {@code null} if this
         *                                       optional property is not set.
         */
        @linkable
        @map
        @optional
        @versionClass(version0.class)
        public void setConsistencyGroupProtectionInfo(ConsistencyGroupInfo[] consistencyGroupProtectionInfo) {
            this.consistencyGroupProtectionInfo = consistencyGroupProtectionInfo;
        }


        /**
         * Information regarding the VMs present in the protection
         * group.
         *
         * @return optional;
         *         map{string,StorageProfileProtectionGroup.VmInfo}
         */
        @linkable
        @map
        @optional
        @versionClass(version0.class)
        public VmInfo[] getVmProtectionInfo() {
            // null or empty when the group holds no VM records; both are possible.
            return vmProtectionInfo;
        }

        /**
         * Information regarding the VMs present in the protection
         * group.
         *
         * @param vmProtectionInfo optional;
         *                         map{string,StorageProfileProtectionGroup.VmInfo},
         *                         or {@code null} if this optional property is
         *                         not set.
         */
        @linkable
        @map
        @optional
        @versionClass(version0.class)
        public void setVmProtectionInfo(VmInfo[] vmProtectionInfo) {
            this.vmProtectionInfo = vmProtectionInfo;
        }


        /**
         * Information regarding the VApps present in the protection
         * group.
         *
         * @return optional;
         *         map{string,StorageProfileProtectionGroup.VAppInfo}
         */
        @map
        @optional
        @versionClass(version0.class)
        public VAppInfo[] getVAppProtectionInfo() {
            // Unlike the storage-profile, CG and VM arrays, this one is not marked @linkable.
            return vAppProtectionInfo;
        }

        /**
         * Information regarding the VApps present in the protection
         * group.
         *
         * @param vAppProtectionInfo optional;
         *                           map{string,StorageProfileProtectionGroup.VAppInfo},
         *                           or {@code null} if this optional property
         *                           is not set.
         */
        @map
        @optional
        @versionClass(version0.class)
        public void setVAppProtectionInfo(VAppInfo[] vAppProtectionInfo) {
            this.vAppProtectionInfo = vAppProtectionInfo;
        }


        /**
         * Generation number of this protection info.
         *
         * @return mandatory long
         */
        @versionClass(version0.class)
        public long getGenerationNumber() {
            // Returns 0 when the record came from the no-argument constructor and was never set.
            return generationNumber;
        }

        /**
         * Generation number of this protection info.
         *
         * @param generationNumber mandatory long, this property must be set.
         */
        @versionClass(version0.class)
        public void setGenerationNumber(long generationNumber) {
            // Any long value is accepted; nothing here checks that it only grows.
            this.generationNumber = generationNumber;
        }


        /**
         * VMs to skip.
         *
         * @return optional string[]
         */
        @map
        @optional
        @versionClass(version0.class)
        public String[] getVmsToSkip() {
            // Returns the id strings, or null when unset.
            return vmsToSkip;
        }

        /**
         * VMs to skip.
         *
         * @param vmsToSkip optional string[], or {@code null} if this optional
         *                  property is not set.
         */
        @map
        @optional
        @versionClass(version0.class)
        public void setVmsToSkip(String[] vmsToSkip) {
            this.vmsToSkip = vmsToSkip;
        }


        /**
         * CGs to skip.
         *
         * @return optional string[]
         */
        @map
        @optional
        @versionClass(version0.class)
        public String[] getCgsToSkip() {
            // Returns the CG id strings, or null.
            return cgsToSkip;
        }

        /**
         * CGs to skip.
         *
         * @param cgsToSkip optional string[], or {@code null} if this optional
         *                  property is not set.
         */
        @map
        @optional
        @versionClass(version0.class)
        public void setCgsToSkip(String[] cgsToSkip) {
            this.cgsToSkip = cgsToSkip;
        }


        // Renders all seven fields. The four record arrays expand each element through its own
        // toString, so a single ProtectionInfo can print a large nested tree.
        @Override
        public String toString() {
            // 360 is only a starting capacity; nested records make the output much longer.
            final StringBuilder objString = new StringBuilder(360);

            // The header uses dr.replication.ProtectionInfo.
            objString.append("(dr.replication.ProtectionInfo) {\n");

            objString.append("   ")
                     .append("dynamicType = ")
                     .append(getDynamicType())
                     .append(",\n");
            objString.append("   ")
                     .append("dynamicProperty = ");

            // When dynamicProperty is null it prints as null; otherwise a bracketed list.
            if (getDynamicProperty() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.DynamicProperty) [\n");

                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getDynamicProperty()[i], true));

                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("storageProfileProtectionInfo = ");

            // Each StorageProfileInfo becomes a nested block; an empty array prints as just the
            // header and closing bracket.
            if (getStorageProfileProtectionInfo() == null) {
                objString.append("null");
            }
            else {
                objString.append(
                        "(dr.replication.StorageProfileInfo) [\n");

                // Comma after every element except the last, as in the other lists.
                for (int i = 0; i < getStorageProfileProtectionInfo().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getStorageProfileProtectionInfo()[i],
                                     true));

                    if (i < getStorageProfileProtectionInfo().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("consistencyGroupProtectionInfo = ");

            // CG records, each expanded through ConsistencyGroupInfo.toString.
            if (getConsistencyGroupProtectionInfo() == null) {
                objString.append("null");
            }
            else {
                objString.append(
                        "(dr.replication.ConsistencyGroupInfo) [\n");

                for (int i = 0; i < getConsistencyGroupProtectionInfo().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getConsistencyGroupProtectionInfo()[i],
                                     true));

                    if (i < getConsistencyGroupProtectionInfo().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("vmProtectionInfo = ");

            // VM records, expanded through VmInfo.toString.
            if (getVmProtectionInfo() == null) {
                objString.append("null");
            }
            else {
                objString.append("(dr.replication.VmInfo) [\n");

                for (int i = 0; i < getVmProtectionInfo().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getVmProtectionInfo()[i],
                                     true));

                    if (i < getVmProtectionInfo().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("vAppProtectionInfo = ");

            // vApp records, each expanding its nested VMs in turn.
            if (getVAppProtectionInfo() == null) {
                objString.append("null");
            }
            else {
                objString.append("(dr.replication.VAppInfo) [\n");

                for (int i = 0; i < getVAppProtectionInfo().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getVAppProtectionInfo()[i],
                                     true));

                    if (i < getVAppProtectionInfo().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("generationNumber = ");

            // A long, appended as a decimal number; it never prints null.
            objString.append(getGenerationNumber());
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("vmsToSkip = ");

            // The skip list is labelled (STRING).
            if (getVmsToSkip() == null) {
                objString.append("null");
            }
            else {
                objString.append("(STRING) [\n");

                // Entries are appended as raw strings, with no StringUtil.indent and no
                // per-element null check; StringBuilder writes null for a null String, so the
                // output keeps its shape.
                for (int i = 0; i < getVmsToSkip().length; i++) {
                    objString.append("      ")
                             .append(getVmsToSkip()[i]);

                    if (i < getVmsToSkip().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("cgsToSkip = ");

            // cgsToSkip is rendered exactly like vmsToSkip.
            if (getCgsToSkip() == null) {
                objString.append("null");
            }
            else {
                objString.append("(STRING) [\n");

                for (int i = 0; i < getCgsToSkip().length; i++) {
                    objString.append("      ")
                             .append(getCgsToSkip()[i]);

                    if (i < getCgsToSkip().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            // cgsToSkip is the last field, so the block closes here.
            objString.append("\n}");

            return objString.toString();
        }
    }
    /**
     * ReplicationProviderGroupSettingsEntry.
     */
    @versionClass(version0.class)
    @wsdlName("DrReplicationStorageProfileProtectionGroupReplicationProviderGroupSettingsEntry")
    @data
    @propertyOrder(value = {
            "key",
            "value",
    })
    public static class ReplicationProviderGroupSettingsEntry
            extends DynamicDataImpl {
        // Same fixed serialization id as the other records.
        private static final long serialVersionUID = 1L;
        // Provider reference acting as the map key; Settings.providerSettingsMap is documented as
        // a map from StorageProfileReplicationProvider to settings, built from these entries.
        public ManagedObjectReference                 key;
        // Per-provider settings value; its type belongs to ProtectionGroup, so its fields are not
        // defined here.
        public ProtectionGroup.ReplicationProviderGroupSettings value;
        // Both key and value start as null.
        public ReplicationProviderGroupSettingsEntry() {
        }

        // Stores the pair as given; neither side is checked.
        public ReplicationProviderGroupSettingsEntry(
                ManagedObjectReference                 key,
                ProtectionGroup.ReplicationProviderGroupSettings value) {
            this.key = key;
            this.value = value;
        }


        /**
         * Replication provider these settings belong to.
         *
         * @return mandatory managed object reference of type
         *               com.vmware.vim.binding.dr.replication.StorageProfileReplicationProvider
         */
        @managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileReplicationProvider")
        @versionClass(version0.class)
        public ManagedObjectReference getKey() {
            // Returns the provider reference itself.
            return key;
        }

        /**
         * Replication provider these settings belong to.
         *
         * @param key mandatory managed object reference of type
         *                com.vmware.vim.binding.dr.replication.StorageProfileReplicationProvider,
         *            this property must be set.
         */
        @managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileReplicationProvider")
        @versionClass(version0.class)
        public void setKey(ManagedObjectReference key) {
            this.key = key;
        }


        /**
         * Per provider protection group settings.
         *
         * @return mandatory
         *         ProtectionGroup.ReplicationProviderGroupSettings
         */
        @versionClass(version0.class)
        public ProtectionGroup.ReplicationProviderGroupSettings getValue() {
            // Returns the settings object itself; changes to it change this entry.
            return value;
        }

        /**
         * Per provider protection group settings.
         *
         * @param value mandatory;
         *              ProtectionGroup.ReplicationProviderGroupSettings,
         *              this property must be set.
         */
        @versionClass(version0.class)
        public void setValue(ProtectionGroup.ReplicationProviderGroupSettings value) {
            this.value = value;
        }


        // Renders the entry as key and value blocks after the dynamic fields.
        @Override
        public String toString() {
            // Initial capacity only.
            final StringBuilder objString = new StringBuilder(160);

            // The header uses dr.replication.ReplicationProviderGroupSettingsEntry.
            objString.append("(dr.replication.ReplicationProviderGroupSettingsEntry) {\n");

            objString.append("   ")
                     .append("dynamicType = ")
                     .append(getDynamicType())
                     .append(",\n");
            objString.append("   ")
                     .append("dynamicProperty = ");

            // When dynamicProperty is null it prints as null; otherwise a bracketed list.
            if (getDynamicProperty() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.DynamicProperty) [\n");

                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getDynamicProperty()[i], true));

                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("key = ");

            // The provider reference, null-checked and passed through indent with false.
            if (getKey() == null) {
                objString.append("null");
            }
            else {
                objString.append(StringUtil.indent("" + getKey(), false));
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("value = ");

            // The settings value, rendered through its own toString and indented, or null.
            if (getValue() == null) {
                objString.append("null");
            }
            else {
                objString.append(StringUtil.indent("" + getValue(), false));
            }

            // value is the last field.
            objString.append("\n}");

            return objString.toString();
        }
    }
    /**
     * This class contains the user visible and configurable settings for the PG.
     */
    @versionClass(version0.class)
    @wsdlName("DrReplicationStorageProfileProtectionGroupSettings")
    @data
    @propertyOrder(value = {
            "storageProfile",
            "providerSettingsMap",
    })
    public static class Settings
            extends ProtectionGroup.Settings {
        // Same fixed serialization id as the other records.
        private static final long serialVersionUID = 1L;
        // PBM profile ids selecting the storage profiles of the group; an optional array, so null
        // and empty are both possible.
        public ProfileId[]                                           storageProfile;
        // Array of key/value entries standing in for a map from provider reference to settings.
        // This class does not reject two entries with the same key.
        public ReplicationProviderGroupSettingsEntry[]               providerSettingsMap;
        // The two own arrays start null; the inherited fields start however
        // ProtectionGroup.Settings sets them.
        public Settings() {
        }

        // The first three arguments belong to ProtectionGroup.Settings and the last two to this
        // class.
        public Settings(
                String                                                   name,
                String                                                   description,
                String                                                   changeVersion,
                ProfileId[]                                              storageProfile,
                ReplicationProviderGroupSettingsEntry[]                  providerSettingsMap) {
            // name, description and changeVersion are stored by ProtectionGroup.Settings; this
            // class adds only the two arrays.
            super(
                    name,
                    description,
                    changeVersion);
            // Both arrays are kept by reference, not copied.
            this.storageProfile = storageProfile;
            this.providerSettingsMap = providerSettingsMap;
        }


        /**
         * Storage profiles of the protection group.
         *
         * @return optional pbm.profile.ProfileId[]
         */
        @list
        @optional
        @versionClass(version0.class)
        public ProfileId[] getStorageProfile() {
            // Returns the ProfileId array itself.
            return storageProfile;
        }

        /**
         * Storage profiles of the protection group.
         *
         * @param storageProfile optional pbm.profile.ProfileId[], or
         *                       {@code null} if this optional property is not
         *                       set.
         */
        @list
        @optional
        @versionClass(version0.class)
        public void setStorageProfile(ProfileId[] storageProfile) {
            this.storageProfile = storageProfile;
        }


        /**
         * Group settings per replication provider.
         *
         * @return optional;
         *         map{managed object reference
         *         com.vmware.vim.binding.dr.replication.StorageProfileReplicationProvider,ProtectionGroup.ReplicationProviderGroupSettings}
         */
        @map
        @optional
        @versionClass(version0.class)
        public ReplicationProviderGroupSettingsEntry[] getProviderSettingsMap() {
            // Returns the entries array; finding one provider's settings means comparing each
            // entry's key.
            return providerSettingsMap;
        }

        /**
         * Group settings per replication provider.
         *
         * @param providerSettingsMap optional;
         *                            map{managed object reference
         *                            com.vmware.vim.binding.dr.replication.StorageProfileReplicationProvider,ProtectionGroup.ReplicationProviderGroupSettings},
         *                            or {@code null} if this optional property
         *                            is not set.
         */
        @map
        @optional
        @versionClass(version0.class)
        public void setProviderSettingsMap(ReplicationProviderGroupSettingsEntry[] providerSettingsMap) {
            // Stores the array as given; no duplicate-key check.
            this.providerSettingsMap = providerSettingsMap;
        }


        // Prints the three inherited string fields and then the two arrays, after the dynamic
        // fields.
        @Override
        public String toString() {
            // Initial capacity only.
            final StringBuilder objString = new StringBuilder(280);

            // The header uses dr.replication.Settings, without naming the enclosing interface.
            objString.append("(dr.replication.Settings) {\n");

            objString.append("   ")
                     .append("dynamicType = ")
                     .append(getDynamicType())
                     .append(",\n");
            objString.append("   ")
                     .append("dynamicProperty = ");

            // When dynamicProperty is null it prints as null; otherwise a bracketed list.
            if (getDynamicProperty() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.DynamicProperty) [\n");

                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getDynamicProperty()[i], true));

                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("name = ");

            // getName, getDescription and getChangeVersion come from ProtectionGroup.Settings and
            // print as plain strings, null when unset.
            objString.append(getName());
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("description = ");

            objString.append(getDescription());
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("changeVersion = ");

            // changeVersion is printed as a plain string like name and description.
            objString.append(getChangeVersion());
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("storageProfile = ");

            // Each ProfileId is rendered through its own toString and indented as a list entry.
            if (getStorageProfile() == null) {
                objString.append("null");
            }
            else {
                objString.append("(pbm.profile.ProfileId) [\n");

                for (int i = 0; i < getStorageProfile().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getStorageProfile()[i],
                                     true));

                    if (i < getStorageProfile().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("providerSettingsMap = ");

            // Each entry expands to a nested block with its key and value.
            if (getProviderSettingsMap() == null) {
                objString.append("null");
            }
            else {
                objString.append(
                        "(dr.replication.ReplicationProviderGroupSettingsEntry) [\n");

                for (int i = 0; i < getProviderSettingsMap().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getProviderSettingsMap()[i],
                                     true));

                    if (i < getProviderSettingsMap().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            // providerSettingsMap is the last field.
            objString.append("\n}");

            return objString.toString();
        }
    }
    /**
     * Peer information of the protection group.
     */
    @versionClass(version0.class)
    @wsdlName("DrReplicationStorageProfileProtectionGroupPeer")
    @data
    @propertyOrder(value = {
            "protectionInfo",
    })
    public static class Peer
            extends ProtectionGroup.Peer {
        // Same fixed serialization id as the other records.
        private static final long serialVersionUID = 1L;
        // The protection snapshot for this peer, documented as mandatory but null until set.
        public ProtectionInfo           protectionInfo;
        // protectionInfo starts null; the inherited site, group and state start however
        // ProtectionGroup.Peer sets them.
        public Peer() {
        }

        // site, group and state go to ProtectionGroup.Peer; only protectionInfo is held here.
        public Peer(
                ManagedObjectReference                                                                  site,
                ManagedObjectReference                                                                  group,
                ProtectionGroup.State                                                                   state,
                ProtectionInfo                                                                          protectionInfo) {
            // The inherited constructor takes site, group and state in this order.
            super(
                    site,
                    group,
                    state);
            // The ProtectionInfo is shared, not copied.
            this.protectionInfo = protectionInfo;
        }


        /**
         * Protection info of the peer.
         *
         * @return mandatory
         *         StorageProfileProtectionGroup.ProtectionInfo
         */
        @versionClass(version0.class)
        public ProtectionInfo getProtectionInfo() {
            // Returns the snapshot object itself; modifying it changes this peer.
            return protectionInfo;
        }

        /**
         * Protection info of the peer.
         *
         * @param protectionInfo mandatory;
         *                       StorageProfileProtectionGroup.ProtectionInfo,
         *                       this property must be set.
         */
        @versionClass(version0.class)
        public void setProtectionInfo(ProtectionInfo protectionInfo) {
            this.protectionInfo = protectionInfo;
        }


        // Prints site, group and state from the parent class, then the full nested ProtectionInfo.
        @Override
        public String toString() {
            // Initial capacity only; the nested ProtectionInfo usually makes the output far
            // longer.
            final StringBuilder objString = new StringBuilder(240);

            // The header uses dr.replication.Peer.
            objString.append("(dr.replication.Peer) {\n");

            objString.append("   ")
                     .append("dynamicType = ")
                     .append(getDynamicType())
                     .append(",\n");
            objString.append("   ")
                     .append("dynamicProperty = ");

            // When dynamicProperty is null it prints as null; otherwise a bracketed list.
            if (getDynamicProperty() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.DynamicProperty) [\n");

                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getDynamicProperty()[i], true));

                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("site = ");

            // site and group are inherited references, each null-checked and indented.
            if (getSite() == null) {
                objString.append("null");
            }
            else {
                objString.append(
                        StringUtil.indent("" + getSite(), false));
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("group = ");

            if (getGroup() == null) {
                objString.append("null");
            }
            else {
                objString.append(
                        StringUtil.indent("" + getGroup(), false));
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("state = ");

            // The inherited ProtectionGroup.State, appended through its toString or as null.
            objString.append(getState());
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("protectionInfo = ");

            // The whole ProtectionInfo is nested here, so one Peer can print every profile, CG, VM
            // and vApp record it carries.
            if (getProtectionInfo() == null) {
                objString.append("null");
            }
            else {
                objString.append(
                        StringUtil.indent(
                                "" + getProtectionInfo(),
                                false));
            }

            // protectionInfo is the last field.
            objString.append("\n}");

            return objString.toString();
        }
    }
    /**
     * Contains information about a CG and its piggybacked VMs.
     */
    @versionClass(version0.class)
    @wsdlName("DrReplicationStorageProfileProtectionGroupCgPiggybackInfo")
    @data
    @propertyOrder(value = {
            "cgId",
            "piggybackVms",
            "error",
    })
    public static class CgPiggybackInfo
            extends DynamicDataImpl {
        // Same fixed serialization id as the other records.
        private static final long serialVersionUID = 1L;
        // Id of the CG this record describes.
        public String                        cgId;
        // Piggyback entries for this CG; optional, so it may be null or empty.
        public PiggybackVmInfo[]             piggybackVms;
        // A single exception for the CG, documented as MethodFault, unlike the error arrays of the
        // other records. Nothing here stops it being set alongside piggybackVms.
        public Exception                     error;
        // All three fields start as null.
        public CgPiggybackInfo() {
        }

        // Stores the three values as given; the array is shared with the caller.
        public CgPiggybackInfo(
                String                        cgId,
                PiggybackVmInfo[]             piggybackVms,
                Exception                     error) {
            this.cgId = cgId;
            this.piggybackVms = piggybackVms;
            this.error = error;
        }


        /**
         * ID of the CG.
         *
         * @return mandatory string
         */
        @versionClass(version0.class)
        public String getCgId() {
            // May be null if never set, despite the mandatory note.
            return cgId;
        }

        /**
         * ID of the CG.
         *
         * @param cgId mandatory string, this property must be set.
         */
        @versionClass(version0.class)
        public void setCgId(String cgId) {
            this.cgId = cgId;
        }


        /**
         * Information about the piggybacked VMs.
         *
         * @return optional PiggybackVmInfo[]
         */
        @list
        @optional
        @versionClass(version0.class)
        public PiggybackVmInfo[] getPiggybackVms() {
            // Returns the array itself, which may be null.
            return piggybackVms;
        }

        /**
         * Information about the piggybacked VMs.
         *
         * @param piggybackVms optional PiggybackVmInfo[], or {@code null} if
         *                     this optional property is not set.
         */
        @list
        @optional
        @versionClass(version0.class)
        public void setPiggybackVms(PiggybackVmInfo[] piggybackVms) {
            this.piggybackVms = piggybackVms;
        }


        /**
         * Error for this CG, if any.
         *
         * @return optional MethodFault
         */
        @optional
        @versionClass(version0.class)
        public Exception getError() {
            // null when no error was recorded for the CG.
            return error;
        }

        /**
         * Error for this CG, if any.
         *
         * @param error optional MethodFault, or {@code null} if this
         *              optional property is not set.
         */
        @optional
        @versionClass(version0.class)
        public void setError(Exception error) {
            this.error = error;
        }


        // Prints cgId, the piggyback list and the single error after the dynamic fields.
        @Override
        public String toString() {
            // Initial capacity only.
            final StringBuilder objString = new StringBuilder(200);

            // The header uses dr.replication.CgPiggybackInfo.
            objString.append("(dr.replication.CgPiggybackInfo) {\n");

            objString.append("   ")
                     .append("dynamicType = ")
                     .append(getDynamicType())
                     .append(",\n");
            objString.append("   ")
                     .append("dynamicProperty = ");

            // When dynamicProperty is null it prints as null; otherwise a bracketed list.
            if (getDynamicProperty() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.DynamicProperty) [\n");

                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getDynamicProperty()[i], true));

                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("cgId = ");

            // A String id, appended directly; null prints as null.
            objString.append(getCgId());
            objString.append(",\n");

            // Append field name
            objString.append("   ").append("piggybackVms = ");

            // The piggyback list, or null; an empty array prints as an empty bracket pair.
            if (getPiggybackVms() == null) {
                objString.append("null");
            }
            else {
                objString.append(
                        "(dr.replication.PiggybackVmInfo) [\n");

                // Each entry is converted through its own toString and indented, with a comma
                // between entries.
                for (int i = 0; i < getPiggybackVms().length; i++) {
                    objString.append("      ")
                             .append(StringUtil.indent(
                                     "" + getPiggybackVms()[i],
                                     true));

                    if (i < getPiggybackVms().length - 1) {
                        objString.append(",");
                    }

                    objString.append("\n");
                }

                objString.append("   ")
                         .append("]");
            }

            objString.append(",\n");

            // Append field name
            objString.append("   ").append("error = ");

            // A single value, so it is indented as one object instead of a bracketed list.
            if (getError() == null) {
                objString.append("null");
            }
            else {
                objString.append(
                        StringUtil.indent("" + getError(), false));
            }

            // error is the last field, so the block closes here.
            objString.append("\n}");

            return objString.toString();
        }
    }

}
