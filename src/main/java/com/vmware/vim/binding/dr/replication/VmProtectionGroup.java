package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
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
 * VmProtectionGroup provides a way to define a protection group for a
 * collection of virtual machines. Each such virtual machine can be
 * individually protected/unprotected by the user.
 */
@managed
@fullyQualifiedEvdatixName("dr.replication.VmProtectionGroup")
@wsdlName("DrReplicationVmProtectionGroup")
@versionClass(version0.class)
public interface VmProtectionGroup extends ProtectionGroup {

    /**
     * Peer information about the protection group containing the provider
     * level details and the counts of outstanding tasks.
     */
    @wsdlName("DrReplicationVmProtectionGroupPeer")
    @data
    @versionClass(version0.class)
    @propertyOrder( { "providerDetails", "protectVmsTaskCount",
            "unprotectVmsTaskCount", "repairVmsTaskCount", })
    public class Peer extends ProtectionGroup.Peer {

        /**
         * Default serial version UID
         */
        private static final long serialVersionUID = 1L;

        // Optional provider-level details for the group. The no-argument constructor leaves it
        // null, and toString then prints the word null for it instead of calling
        // StringUtil.indent.
        public ReplicationProviderGroupDetails providerDetails;

        // Count of outstanding protect tasks. As a primitive int it starts at 0 rather than null,
        // so an unset count cannot be told apart from a real zero, and nothing here ties it to the
        // length of the protectVmsTaskList property.
        public int protectVmsTaskCount; /* xsd: int */

        // Count of outstanding unprotect tasks; like the other counts it is a plain int with no
        // range check, so a negative value would be stored and printed as given.
        public int unprotectVmsTaskCount; /* xsd: int */

        // Count of outstanding repair tasks, printed last by toString and therefore without a
        // trailing comma.
        public int repairVmsTaskCount; /* xsd: int */

        // No-argument constructor: the inherited site, group and state and the four fields
        // declared here keep Java defaults, that is null references and zero counts, until the
        // setters or public fields are written.
        public Peer() {

        }

        // Full constructor. The first three arguments belong to ProtectionGroup.Peer and are
        // forwarded to its constructor; the last four are stored on this object as given, with no
        // null or range checks.
        public Peer(
                final ManagedObjectReference site,
                final ManagedObjectReference group,
                final ProtectionGroup.State state,

                final ReplicationProviderGroupDetails providerDetails,

                final int protectVmsTaskCount,

                final int unprotectVmsTaskCount,

                final int repairVmsTaskCount) {

            // Java requires the superclass constructor call to come first, so the inherited site,
            // group and state are in place before the subclass fields are assigned.
            super(site, group, state);
            // The reference is kept, not copied, so later changes the caller makes to the same
            // ReplicationProviderGroupDetails object show through this Peer as well.
            this.providerDetails = providerDetails;
            this.protectVmsTaskCount = protectVmsTaskCount;
            this.unprotectVmsTaskCount = unprotectVmsTaskCount;
            this.repairVmsTaskCount = repairVmsTaskCount;
        }

        /**
         * Provider level details for the protection group. This is an optional
         * field.
         *
         * @see #getProviderDetails
         * @see #setProviderDetails
         */
        @versionClass(version0.class)
        @optional
        public ReplicationProviderGroupDetails getProviderDetails() {

            // Returns the stored reference itself; mutating the returned object mutates the
            // details seen by this Peer and by its toString.
            return this.providerDetails;
        }

        /**
         * Provider level details for the protection group. This is an optional
         * field.
         *
         * @see #getProviderDetails
         * @see #setProviderDetails
         */
        @versionClass(version0.class)
        @optional
        public void setProviderDetails(
                final ReplicationProviderGroupDetails providerDetails) {

            // Null is accepted, which matches the @optional marking; toString then prints null for
            // this property.
            this.providerDetails = providerDetails;
        }

        /**
         * Gets the number of protect Vm tasks that are outstanding on this
         * protection group.
         *
         * @see #getProtectVmsTaskCount
         * @see #setProtectVmsTaskCount
         */
        @versionClass(version0.class)
        public int getProtectVmsTaskCount() {

            // Reads the public field directly, so a value written straight into
            // protectVmsTaskCount without the setter is returned here too.
            return this.protectVmsTaskCount;
        }

        /**
         * Sets the number of protect Vm tasks that are outstanding on this
         * protection group.
         *
         * @see #getProtectVmsTaskCount
         * @see #setProtectVmsTaskCount
         */
        @versionClass(version0.class)
        public void setProtectVmsTaskCount(final int protectVmsTaskCount) {

            // Stores the value unchecked; a negative count would be kept and printed by toString
            // as given.
            this.protectVmsTaskCount = protectVmsTaskCount;
        }

        /**
         * Gets the number of unprotect Vm tasks that are outstanding on this
         * protection group.
         *
         * @see #getUnprotectVmsTaskCount
         * @see #setUnprotectVmsTaskCount
         */
        @versionClass(version0.class)
        public int getUnprotectVmsTaskCount() {

            // Returns the unprotect count as stored; it is 0 after the no-argument constructor
            // until something writes it.
            return this.unprotectVmsTaskCount;
        }

        /**
         * Sets the number of unprotect Vm tasks that are outstanding on this
         * protection group.
         *
         * @see #getUnprotectVmsTaskCount
         * @see #setUnprotectVmsTaskCount
         */
        @versionClass(version0.class)
        public void setUnprotectVmsTaskCount(final int unprotectVmsTaskCount) {

            // Plain assignment with no validation, the same as the other count setters.
            this.unprotectVmsTaskCount = unprotectVmsTaskCount;
        }

        /**
         * Gets the number of repair Vm tasks that are outstanding on this
         * protection group.
         *
         * @see #getRepairVmsTaskCount
         * @see #setRepairVmsTaskCount
         */
        @versionClass(version0.class)
        public int getRepairVmsTaskCount() {

            // Returns the repair count as stored, 0 by default.
            return this.repairVmsTaskCount;
        }

        /**
         * Sets the number of repair Vm tasks that are outstanding on this
         * protection group.
         *
         * @see #getRepairVmsTaskCount
         * @see #setRepairVmsTaskCount
         */
        @versionClass(version0.class)
        public void setRepairVmsTaskCount(final int repairVmsTaskCount) {

            // Plain assignment; the value is not compared with the repair task list exposed by
            // getRepairVmsTaskList.
            this.repairVmsTaskCount = repairVmsTaskCount;
        }

        // Builds a multi-line dump: a type label, the dynamic type and dynamic properties from
        // accessors not defined in this class, the inherited site, group and state, then the four
        // Peer fields, one per line with three spaces of indent and a comma after every line but
        // the last. For example, with counts 3, 0 and 1 the dump ends with protectVmsTaskCount =
        // 3, unprotectVmsTaskCount = 0 and repairVmsTaskCount = 1 before the closing brace.
        @Override
        public String toString() {

            // 360 is only the builder's starting capacity; StringBuilder grows as needed, so a
            // longer dump is not cut off, it just costs a reallocation.
            final StringBuilder objString = new StringBuilder( 360 );
            // The label names the type as dr.replication.Peer, without the enclosing interface
            // name that the wsdlName carries.
            objString.append( "(dr.replication.Peer) {" ).append( "\n" );
            // Whatever getDynamicType returns is appended as is; append(Object) writes the text
            // null for a null reference.
            objString.append( "   " ).append( "dynamicType = " )
                    .append( getDynamicType()).append( "," ).append( "\n" );
            objString
                    .append( "   " ).append( "dynamicProperty = " );
            // A null dynamic-property array prints as the single word null instead of an empty
            // bracket list, so the two cases read differently in the output.
            if (getDynamicProperty() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(evdatix.DynamicProperty) [" ).append( "\n" );
                // getDynamicProperty() is called again for the loop test and for each element
                // access, so the dump relies on the array not being swapped while it runs.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    // Array elements get a six-space prefix and go through StringUtil.indent with
                    // true, while single nested values further down pass false.
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getDynamicProperty()[ i ], true ));
                    // Puts a comma after every element except the last: with two properties, i = 0
                    // gets one because 0 < 1, and i = 1 does not.
                    if (i < getDynamicProperty().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            // This comma and newline close the dynamicProperty line on both branches, whether null
            // or a list was printed.
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "site = " );
            // The null check comes before the indent call so a missing site prints null; the group
            // and providerDetails lines below follow the same pattern.
            if (getSite() == null) {
                objString.append( "null" );
            }
            else {
                // Concatenating with the empty string turns the reference into its toString text
                // before StringUtil.indent formats it.
                objString.append( StringUtil.indent( "" + getSite(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "group = " );
            if (getGroup() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent( "" + getGroup(), false ));
            }
            objString.append( "," ).append( "\n" );
            // state is appended without an explicit null check; StringBuilder.append(Object)
            // writes null for a null reference, so the output still matches the other unset
            // fields.
            objString.append( "   " ).append( "state = " )
                    .append( getState() ).append( "," ).append( "\n" );
            objString.append( "   " ).append( "providerDetails = " );
            if (getProviderDetails() == null) {
                objString.append( "null" );
            }
            else {
                // providerDetails is a nested data object, so its own multi-line dump is passed
                // through StringUtil.indent to sit under this field.
                objString.append( StringUtil.indent( ""
                        + getProviderDetails(), false ));
            }
            objString.append( "," ).append( "\n" );
            // The three counts are primitives and are appended directly, with no null handling
            // needed.
            objString.append( "   " ).append( "protectVmsTaskCount = " )
                    .append( getProtectVmsTaskCount() ).append( "," )
                    .append( "\n" );
            objString.append( "   " ).append( "unprotectVmsTaskCount = " )
                    .append( getUnprotectVmsTaskCount() ).append( "," )
                    .append( "\n" );
            // The last field ends with a newline and no comma; a field added after it would need a
            // comma put back here.
            objString.append( "   " ).append( "repairVmsTaskCount = " )
                    .append( getRepairVmsTaskCount() ).append( "\n" );
            objString.append( "}" );
            return objString.toString();

        }
    }

    /**
     * Peer information about the protection group.
     */
    @readonly
    @versionClass(version0.class)
    @name("peer")
    public void getPeer(Future<Peer> returnVal);

    /**
     * The reference to the ReplicationProvider chosen as the provider for
     * this group.
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ReplicationProvider")
    @readonly
    @versionClass(version0.class)
    @name("provider")
    public void getProvider(
            @managedObjectType("com.vmware.vim.binding.dr.replication.ReplicationProvider") Future<ManagedObjectReference> returnVal);

    /**
     * Provider level group details. This is optional and may be unset.
     */
    @readonly
    @versionClass(version0.class)
    @optional
    @name("providerDetails")
    public void getProviderDetails(@optional Future<ReplicationProviderGroupDetails> returnVal);

    /**
     * Array of references to the ProtectedVm objects in this protection group.
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @map
    @readonly
    @versionClass(version0.class)
    @optional
    @name("protectedVm")
    public void getProtectedVm(
            @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") @optional Future<ManagedObjectReference[]> returnVal);

    /**
     * Protection status of this group: the total number of VMs and the number
     * of VMs in need of attention.
     */
    @readonly
    @versionClass(version0.class)
    @name("protectionStatus")
    public void getProtectionStatus(Future<ProtectionStatus> returnVal);

    /**
     * A map from VmProtectionSpec.vm to the reference to the ProtectVms task.
     */
    @map
    @readonly
    @versionClass(version0.class)
    @optional
    @name("protectVmsTaskList")
    public void getProtectVmsTaskList(@optional Future<VmTask[]> returnVal);

    /**
     * A map from ProtectedVm to the UnprotectVms task reference.
     */
    @map
    @readonly
    @versionClass(version0.class)
    @optional
    @name("unprotectVmsTaskList")
    public void getUnprotectVmsTaskList(@optional Future<ProtectedVmTask[]> returnVal);

    /**
     * A map from ProtectedVm to the repair task that is currently in progress.
     */
    @map
    @readonly
    @versionClass(version0.class)
    @optional
    @name("repairVmsTaskList")
    public void getRepairVmsTaskList(@optional Future<ProtectedVmTask[]> returnVal);

    /**
     * Configuration settings for this protection group.
     */
    @readonly
    @versionClass(version0.class)
    @name("settings")
    public void getSettings(Future<Settings> returnVal);

    /**
     * Updates the configuration of the replication protection group.
     */
    @faults( {
            "ConcurrentAccess",
            "DrFaultDuplicateName",
            "DrFaultStringArgumentTooLong",
            "DrReplicationFaultProviderFault", })
    @versionClass(version0.class)
    @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
    @wsdlName("Reconfigure_Task")
    @task
    public void reconfigure(
            @name("settings") @versionClass(version0.class) Settings settings,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnVal);

    /**
     * Protects the VMs specified in the input list.
     */
    @versionClass(version0.class)
    @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
    @wsdlName("ProtectVms")
    @map
    public void protectVms(
            @name("specs") @versionClass(version0.class) @optional @list VmProtectionSpec[] specs,
            @optional @map Future<VmTask[]> returnVal);

    /**
     * Unprotects the specified protected VMs.
     */
    @map
    @versionClass(version0.class)
    @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Edit")
    @wsdlName("UnprotectVms")
    public void unprotectVms(
            @name("vmList") @versionClass(version0.class) @optional @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") @map ManagedObjectReference[] vmList,
            @optional @map Future<ProtectedVmTask[]> returnVal);

    /**
     * Queries the mirror capabilities of a set of VMs: the defaults and
     * whether the VM or any of its devices are selectable for mirroring.
     */
    @task
    @versionClass(version0.class)
    @privilege("System.View")
    @wsdlName("QueryVmMirrorOptions_Task")
    @map
    public void queryVmMirrorOptions(
            @name("vmList") @versionClass(version0.class) @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map ManagedObjectReference[] vmList,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnVal);

    /**
     * Queries the replication and protection data for this protection group and
     * the protected VMs selected by the query spec.
     */
    @versionClass(version0.class)
    @privilege("System.View")
    @wsdlName("QueryProtectionData")
    public void queryProtectionData(
            @name("querySpec") @versionClass(version0.class) QueryProtectionDataSpec querySpec,
            Future<GroupProtectionData> returnVal);

    /**
     * Settings for a VM protection group: it inherits name, description and changeVersion from
     * ProtectionGroup.Settings and adds one optional provider-specific settings object. The same
     * type is passed to reconfigure, returned through getSettings and held by GroupProtectionData.
     */
    @wsdlName("DrReplicationVmProtectionGroupSettings")
    @data
    @versionClass(version0.class)
    @propertyOrder( { "providerSettings", })
    public class Settings extends ProtectionGroup.Settings {

        /**
         * Default serial version UID
         */
        private static final long serialVersionUID = 1L;

        // Provider-specific group settings; null after the no-argument constructor and allowed to
        // stay null, as the @optional getter marks it.
        public ReplicationProviderGroupSettings providerSettings;

        // Leaves the inherited name, description and changeVersion and providerSettings all null
        // until they are set.
        public Settings() {

        }

        // Forwards the three inherited values to the superclass constructor and stores
        // providerSettings itself, without checks on any of them.
        public Settings(
                final String name,
                final String description,
                final String changeVersion,

                final ReplicationProviderGroupSettings providerSettings) {

            // The superclass constructor must run first, so the inherited fields are set before
            // providerSettings.
            super(name, description, changeVersion);
            // The settings object is kept by reference; the caller and this Settings share it
            // afterwards.
            this.providerSettings = providerSettings;
        }

        // Returns the stored reference, which may be null because the property is optional.
        @versionClass(version0.class)
        @optional
        public ReplicationProviderGroupSettings getProviderSettings() {

            return this.providerSettings;
        }

        // Null is accepted and leaves the group without provider settings in this object; toString
        // prints null for it.
        @versionClass(version0.class)
        @optional
        public void setProviderSettings(
                final ReplicationProviderGroupSettings providerSettings) {

            this.providerSettings = providerSettings;
        }

        // Prints the inherited name, description and changeVersion straight through append, so
        // null strings show as null with no explicit check; providerSettings, being a nested
        // object, gets the null check and StringUtil.indent treatment.
        @Override
        public String toString() {

            // 240 is just the starting capacity of the builder, which grows if the dump is longer.
            final StringBuilder objString = new StringBuilder( 240 );
            // The label is dr.replication.Settings, which differs from the longer wsdlName on the
            // class.
            objString.append( "(dr.replication.Settings) {" ).append( "\n" );
            objString.append( "   " ).append( "dynamicType = " )
                    .append( getDynamicType()).append( "," ).append( "\n" );
            objString
                    .append( "   " ).append( "dynamicProperty = " );
            if (getDynamicProperty() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(evdatix.DynamicProperty) [" ).append( "\n" );
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getDynamicProperty()[ i ], true ));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            objString.append( "," ).append( "\n" );
            // Strings are appended raw, not passed through StringUtil.indent, so a value
            // containing line breaks would not be indented.
            objString.append( "   " ).append( "name = " ).append( getName() )
                    .append( "," ).append( "\n" );
            objString.append( "   " ).append( "description = " ).append(
                    getDescription()).append( "," ).append( "\n" );
            objString.append( "   " ).append( "changeVersion = " ).append(
                    getChangeVersion()).append( "," ).append( "\n" );
            objString.append( "   " ).append( "providerSettings = " );
            if (getProviderSettings() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent(
                        "" + getProviderSettings(), false ));
            }
            // providerSettings is the last field, so its line ends with a newline only.
            objString.append( "\n" );
            objString.append( "}" );
            return objString.toString();

        }
    }

    @wsdlName("DrReplicationVmProtectionGroupVmTask")
    @data
    @versionClass(version0.class)
    @propertyOrder( { "key", "task", })
    public class VmTask extends DynamicDataImpl {

        /**
         * Default serial version UID
         */
        private static final long serialVersionUID = 1L;

        // Reference to the virtual machine this task entry belongs to; it acts as the map key.
        public ManagedObjectReference key;

        // Reference to the Task doing the work for that machine; it acts as the map value.
        public ManagedObjectReference task;

        // Leaves key and task null until set.
        public VmTask() {

        }

        // Stores both references as given, without checks.
        public VmTask(
                final ManagedObjectReference key,
                final ManagedObjectReference task) {

            this.key = key;
            this.task = task;
        }

        // Typed as a VirtualMachine reference, the same managed type as VmProtectionSpec.vm, so a
        // returned pair can be matched against the spec that named the same VM.
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version0.class)
        public ManagedObjectReference getKey() {

            return this.key;
        }

        // Replaces the key reference; no check that it refers to a VirtualMachine beyond the
        // annotation.
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version0.class)
        public void setKey(final ManagedObjectReference key) {

            this.key = key;
        }

        // Returns the Task reference; the task's own progress and outcome are read through that
        // reference, not through this object.
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        @versionClass(version0.class)
        public ManagedObjectReference getTask() {

            return this.task;
        }

        // Replaces the task reference as given.
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        @versionClass(version0.class)
        public void setTask(final ManagedObjectReference task) {

            this.task = task;
        }

        // Dumps the dynamic data first, then key and task, each printed as null or through
        // StringUtil.indent; task is last and so has no trailing comma.
        @Override
        public String toString() {

            // 160 is a starting capacity hint, not a limit on the output length.
            final StringBuilder objString = new StringBuilder( 160 );
            objString.append( "(dr.replication.VmTask) {" ).append( "\n" );
            objString.append( "   " ).append( "dynamicType = " )
                    .append( getDynamicType()).append( "," ).append( "\n" );
            objString
                    .append( "   " ).append( "dynamicProperty = " );
            if (getDynamicProperty() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(evdatix.DynamicProperty) [" ).append( "\n" );
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getDynamicProperty()[ i ], true ));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "key = " );
            if (getKey() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent( "" + getKey(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "task = " );
            if (getTask() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent( "" + getTask(), false ));
            }
            objString.append( "\n" );
            objString.append( "}" );
            return objString.toString();

        }
    }

    /**
     * Same key/task shape as VmTask, but the key is typed as a ProtectedVm reference instead of a
     * VirtualMachine, matching the ProtectedVm references that unprotectVms takes in. Arrays of it
     * carry the unprotectVms result and the unprotect and repair task lists, both here and in
     * GroupProtectionData.
     */
    @wsdlName("DrReplicationVmProtectionGroupProtectedVmTask")
    @data
    @versionClass(version0.class)
    @propertyOrder( { "key", "task", })
    public class ProtectedVmTask extends DynamicDataImpl {

        /**
         * Default serial version UID
         */
        private static final long serialVersionUID = 1L;

        // ProtectedVm reference used as the map key.
        public ManagedObjectReference key;

        // Task reference used as the map value.
        public ManagedObjectReference task;

        // Leaves key and task null until set.
        public ProtectedVmTask() {

        }

        // Stores both references unchecked.
        public ProtectedVmTask(
                final ManagedObjectReference key,
                final ManagedObjectReference task) {

            this.key = key;
            this.task = task;
        }

        // The ProtectedVm type marks the difference from VmTask, whose key is a VirtualMachine;
        // mixing the two kinds of reference would break matching against protectedVm entries.
        @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
        @versionClass(version0.class)
        public ManagedObjectReference getKey() {

            return this.key;
        }

        @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
        @versionClass(version0.class)
        public void setKey(final ManagedObjectReference key) {

            this.key = key;
        }

        // Returns the Task reference for the unprotect or repair work on that ProtectedVm.
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        @versionClass(version0.class)
        public ManagedObjectReference getTask() {

            return this.task;
        }

        @managedObjectType("com.vmware.vim.binding.vim.Task")
        @versionClass(version0.class)
        public void setTask(final ManagedObjectReference task) {

            this.task = task;
        }

        // Prints key and then task with the same null-or-indent handling as VmTask; only the label
        // differs.
        @Override
        public String toString() {

            // Starting capacity for the builder, which grows if needed.
            final StringBuilder objString = new StringBuilder( 160 );
            objString.append( "(dr.replication.ProtectedVmTask) {" )
                    .append( "\n" );
            objString.append( "   " ).append( "dynamicType = " )
                    .append( getDynamicType()).append( "," ).append( "\n" );
            objString
                    .append( "   " ).append( "dynamicProperty = " );
            if (getDynamicProperty() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(evdatix.DynamicProperty) [" ).append( "\n" );
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getDynamicProperty()[ i ], true ));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "key = " );
            if (getKey() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent( "" + getKey(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "task = " );
            if (getTask() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent( "" + getTask(), false ));
            }
            objString.append( "\n" );
            objString.append( "}" );
            return objString.toString();

        }
    }

    @wsdlName("DrReplicationVmProtectionGroupPlaceholderVmLocation")
    @data
    @versionClass(version0.class)
    @propertyOrder( { "folder", "hostSystem", "resourcePool",
            "scratchDatastore", })
    public class PlaceholderVmLocation extends DynamicDataImpl {

        /**
         * Default serial version UID
         */
        private static final long serialVersionUID = 1L;

        // Folder reference, typed by its getter as a Folder.
        public ManagedObjectReference folder;

        // HostSystem reference for the placeholder.
        public ManagedObjectReference hostSystem;

        // ResourcePool reference for the placeholder.
        public ManagedObjectReference resourcePool;

        // Datastore reference, named scratch by this class.
        public ManagedObjectReference scratchDatastore;

        // Leaves all four references null, which the @optional markings permit.
        public PlaceholderVmLocation() {

        }

        // Stores the four references in order without checks; passing null for any of them is
        // allowed.
        public PlaceholderVmLocation(
                final ManagedObjectReference folder,

                final ManagedObjectReference hostSystem,

                final ManagedObjectReference resourcePool,

                final ManagedObjectReference scratchDatastore) {

            this.folder = folder;
            this.hostSystem = hostSystem;
            this.resourcePool = resourcePool;
            this.scratchDatastore = scratchDatastore;
        }

        // Returns the folder reference or null when none was set.
        @managedObjectType("com.vmware.vim.binding.vim.Folder")
        @optional
        @versionClass(version0.class)
        public ManagedObjectReference getFolder() {

            return this.folder;
        }

        // Null clears the folder choice; toString prints null for it.
        @managedObjectType("com.vmware.vim.binding.vim.Folder")
        @optional
        @versionClass(version0.class)
        public void setFolder(final ManagedObjectReference folder) {

            this.folder = folder;
        }

        // Returns the host reference or null.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @optional
        @versionClass(version0.class)
        public ManagedObjectReference getHostSystem() {

            return this.hostSystem;
        }

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @optional
        @versionClass(version0.class)
        public void setHostSystem(final ManagedObjectReference hostSystem) {

            this.hostSystem = hostSystem;
        }

        // Returns the resource pool reference or null.
        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @optional
        @versionClass(version0.class)
        public ManagedObjectReference getResourcePool() {

            return this.resourcePool;
        }

        @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
        @optional
        @versionClass(version0.class)
        public void setResourcePool(final ManagedObjectReference resourcePool) {

            this.resourcePool = resourcePool;
        }

        // Returns the datastore reference or null.
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @optional
        @versionClass(version0.class)
        public ManagedObjectReference getScratchDatastore() {

            return this.scratchDatastore;
        }

        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @optional
        @versionClass(version0.class)
        public void setScratchDatastore(
                final ManagedObjectReference scratchDatastore) {

            this.scratchDatastore = scratchDatastore;
        }

        // Prints folder, hostSystem, resourcePool and scratchDatastore in @propertyOrder order,
        // each as null or via StringUtil.indent; a location with nothing set still prints all four
        // lines as null.
        @Override
        public String toString() {

            // 240 is only a starting capacity.
            final StringBuilder objString = new StringBuilder( 240 );
            objString.append( "(dr.replication.PlaceholderVmLocation) {" )
                    .append( "\n" );
            objString.append( "   " ).append( "dynamicType = " )
                    .append( getDynamicType()).append( "," ).append( "\n" );
            objString
                    .append( "   " ).append( "dynamicProperty = " );
            if (getDynamicProperty() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(evdatix.DynamicProperty) [" ).append( "\n" );
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getDynamicProperty()[ i ], true ));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "folder = " );
            if (getFolder() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent( "" + getFolder(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "hostSystem = " );
            if (getHostSystem() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent(
                        "" + getHostSystem(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "resourcePool = " );
            if (getResourcePool() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent(
                        "" + getResourcePool(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "scratchDatastore = " );
            if (getScratchDatastore() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent(
                        "" + getScratchDatastore(), false ));
            }
            // scratchDatastore is the last property, so its line gets no comma.
            objString.append( "\n" );
            objString.append( "}" );
            return objString.toString();

        }
    }

    /**
     * VmRecoverySpec provides the recovery parameters for a virtual machine
     * being protected through the protectVms operation.
     *
     * @see VmProtectionGroup#protectVms
     */
    @wsdlName("DrReplicationVmProtectionGroupVmRecoverySpec")
    @data
    @versionClass(version0.class)
    @propertyOrder( { "placeholderVmLocation", "recoveryLocationSettings", })
    public class VmRecoverySpec extends DynamicDataImpl {

        /**
         * Default serial version UID
         */
        private static final long serialVersionUID = 1L;

        // Where the placeholder goes; not marked @optional, though nothing here enforces a value.
        public PlaceholderVmLocation placeholderVmLocation;

        // Recovery location settings, typed from ProtectedVm, which is also the source of the
        // RecoveryLocationDetails that VmProtectionData reports later.
        public ProtectedVm.RecoveryLocationSettings recoveryLocationSettings;

        // Leaves both parts null.
        public VmRecoverySpec() {

        }

        // Stores both parts by reference, unchecked.
        public VmRecoverySpec(
                final PlaceholderVmLocation placeholderVmLocation,

                final ProtectedVm.RecoveryLocationSettings recoveryLocationSettings) {

            // The PlaceholderVmLocation object is shared with the caller, not copied.
            this.placeholderVmLocation = placeholderVmLocation;
            this.recoveryLocationSettings = recoveryLocationSettings;
        }

        /**
         * The location of the placeholder VM at the recovery site.
         *
         * @see #getPlaceholderVmLocation
         * @see #setPlaceholderVmLocation
         * @see PlaceholderVmLocation
         */
        @versionClass(version0.class)
        public PlaceholderVmLocation getPlaceholderVmLocation() {

            // Returns the shared location object; changes to it show in this spec.
            return this.placeholderVmLocation;
        }

        /**
         * The location of the placeholder VM at the recovery site.
         *
         * @see #getPlaceholderVmLocation
         * @see #setPlaceholderVmLocation
         * @see PlaceholderVmLocation
         */
        @versionClass(version0.class)
        public void setPlaceholderVmLocation(
                final PlaceholderVmLocation placeholderVmLocation) {

            // Null is accepted here even though the getter carries no @optional marking.
            this.placeholderVmLocation = placeholderVmLocation;
        }

        /**
         * The recovery location settings used at the recovery site.
         *
         * @see #getRecoveryLocationSettings
         * @see #setRecoveryLocationSettings
         * @see #placeholderVmLocation
         */
        @versionClass(version0.class)
        public ProtectedVm.RecoveryLocationSettings getRecoveryLocationSettings() {

            // Returns the stored settings reference.
            return this.recoveryLocationSettings;
        }

        /**
         * The recovery location settings used at the recovery site.
         *
         * @see #getRecoveryLocationSettings
         * @see #setRecoveryLocationSettings
         * @see #placeholderVmLocation
         */
        @versionClass(version0.class)
        public void setRecoveryLocationSettings(
                final ProtectedVm.RecoveryLocationSettings recoveryLocationSettings) {

            // Plain assignment without validation.
            this.recoveryLocationSettings = recoveryLocationSettings;
        }

        // Prints placeholderVmLocation and recoveryLocationSettings after the dynamic data; the
        // nested location's own dump is indented under its field by StringUtil.indent.
        @Override
        public String toString() {

            // Starting capacity hint for the builder.
            final StringBuilder objString = new StringBuilder( 160 );
            objString.append( "(dr.replication.VmRecoverySpec) {" )
                    .append( "\n" );
            objString.append( "   " ).append( "dynamicType = " )
                    .append( getDynamicType()).append( "," ).append( "\n" );
            objString
                    .append( "   " ).append( "dynamicProperty = " );
            if (getDynamicProperty() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(evdatix.DynamicProperty) [" ).append( "\n" );
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getDynamicProperty()[ i ], true ));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "placeholderVmLocation = " );
            if (getPlaceholderVmLocation() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent( ""
                        + getPlaceholderVmLocation(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "recoveryLocationSettings = " );
            if (getRecoveryLocationSettings() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent( ""
                        + getRecoveryLocationSettings(), false ));
            }
            objString.append( "\n" );
            objString.append( "}" );
            return objString.toString();

        }
    }

    /**
     * VmProtectionSpec provides the input parameters for the protectVms
     * operation for one virtual machine to be protected.
     *
     * @see VmProtectionGroup#protectVms
     */
    @wsdlName("DrReplicationVmProtectionGroupVmProtectionSpec")
    @data
    @versionClass(version0.class)
    @propertyOrder( { "vm", "protectionSettings", "recoverySpec", })
    public class VmProtectionSpec extends DynamicDataImpl {

        /**
         * Default serial version UID
         */
        private static final long serialVersionUID = 1L;

        // VirtualMachine reference of the machine to protect; it is the value the returned VmTask
        // keys are typed to match.
        public ManagedObjectReference vm;

        // Protection settings for this VM, typed from ProtectedVm.
        public ProtectedVm.ProtectionSettings protectionSettings;

        // Recovery parameters, which in turn hold the placeholder location and recovery location
        // settings.
        public VmRecoverySpec recoverySpec;

        // All three parts start null and are filled in through the setters or public fields.
        public VmProtectionSpec() {

        }

        // Stores vm, protectionSettings and recoverySpec as given, without checks.
        public VmProtectionSpec(
                final ManagedObjectReference vm,

                final ProtectedVm.ProtectionSettings protectionSettings,

                final VmRecoverySpec recoverySpec) {

            // References are kept as passed, so one VmRecoverySpec could be shared by several
            // specs built from the same object.
            this.vm = vm;
            this.protectionSettings = protectionSettings;
            this.recoverySpec = recoverySpec;
        }

        /**
         * Reference to virtual machine to be protected by the protection group.
         *
         * @see #getVm
         * @see #setVm
         */
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version0.class)
        public ManagedObjectReference getVm() {

            // Returns the VM reference used to match this spec with its result entry.
            return this.vm;
        }

        /**
         * Reference to virtual machine to be protected by the protection group.
         *
         * @see #getVm
         * @see #setVm
         */
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version0.class)
        public void setVm(final ManagedObjectReference vm) {

            // Replaces the VM reference; no type check beyond the annotation.
            this.vm = vm;
        }

        /**
         * The protection settings for this virtual machine.
         *
         * @see #getProtectionSettings
         * @see #setProtectionSettings
         * @see #recoverySpec
         */
        @versionClass(version0.class)
        public ProtectedVm.ProtectionSettings getProtectionSettings() {

            // Returns the stored settings object.
            return this.protectionSettings;
        }

        /**
         * The protection settings for this virtual machine.
         *
         * @see #getProtectionSettings
         * @see #setProtectionSettings
         * @see #recoverySpec
         */
        @versionClass(version0.class)
        public void setProtectionSettings(
                final ProtectedVm.ProtectionSettings protectionSettings) {

            // Plain assignment of the settings.
            this.protectionSettings = protectionSettings;
        }

        /**
         * The recovery configuration of this virtual machine.
         *
         * @see #getRecoverySpec
         * @see #setRecoverySpec
         * @see VmRecoverySpec
         * @see #protectionSettings
         */
        @versionClass(version0.class)
        public VmRecoverySpec getRecoverySpec() {

            // Returns the nested recovery spec, or null if never set.
            return this.recoverySpec;
        }

        /**
         * The recovery configuration of this virtual machine.
         *
         * @see #getRecoverySpec
         * @see #setRecoverySpec
         * @see VmRecoverySpec
         * @see #protectionSettings
         */
        @versionClass(version0.class)
        public void setRecoverySpec(final VmRecoverySpec recoverySpec) {

            // Null is accepted; toString then prints null for recoverySpec.
            this.recoverySpec = recoverySpec;
        }

        // Prints vm, protectionSettings and recoverySpec in order, so a full spec dump nests the
        // recovery spec and inside it the placeholder location, each level indented by
        // StringUtil.indent.
        @Override
        public String toString() {

            // 200 is a starting capacity only.
            final StringBuilder objString = new StringBuilder( 200 );
            objString.append( "(dr.replication.VmProtectionSpec) {" )
                    .append( "\n" );
            objString.append( "   " ).append( "dynamicType = " )
                    .append( getDynamicType()).append( "," ).append( "\n" );
            objString
                    .append( "   " ).append( "dynamicProperty = " );
            if (getDynamicProperty() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(evdatix.DynamicProperty) [" ).append( "\n" );
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getDynamicProperty()[ i ], true ));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "vm = " );
            if (getVm() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent( "" + getVm(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "protectionSettings = " );
            if (getProtectionSettings() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent( ""
                        + getProtectionSettings(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "recoverySpec = " );
            if (getRecoverySpec() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent(
                        "" + getRecoverySpec(), false ));
            }
            objString.append( "\n" );
            objString.append( "}" );
            return objString.toString();

        }
    }

    /**
     * The overall status of the protection group: the number of protected
     * virtual machines and how many of them need attention.
     *
     * @see VmProtectionGroup#getProtectionStatus
     */
    @wsdlName("DrReplicationVmProtectionGroupProtectionStatus")
    @data
    @versionClass(version0.class)
    @propertyOrder( { "totalVmCnt", "needAttentionVmCnt", })
    public class ProtectionStatus extends DynamicDataImpl {

        /**
         * Default serial version UID
         */
        private static final long serialVersionUID = 1L;

        // Total number of protected VMs in the group; a plain int that starts at 0.
        public int totalVmCnt; /* xsd: int */

        // Number of those VMs needing attention; nothing here keeps it within totalVmCnt.
        public int needAttentionVmCnt; /* xsd: int */

        // Both counts start at 0.
        public ProtectionStatus() {

        }

        // Stores both counts as given, without range checks.
        public ProtectionStatus(final int totalVmCnt,

        final int needAttentionVmCnt) {

            this.totalVmCnt = totalVmCnt;
            this.needAttentionVmCnt = needAttentionVmCnt;
        }

        /**
         * The aggregated count of all the protected virtual machines.
         *
         * @see #getTotalVmCnt
         * @see #setTotalVmCnt
         */
        @versionClass(version0.class)
        public int getTotalVmCnt() {

            // Returns the stored total.
            return this.totalVmCnt;
        }

        /**
         * The aggregated count of all the protected virtual machines.
         *
         * @see #getTotalVmCnt
         * @see #setTotalVmCnt
         */
        @versionClass(version0.class)
        public void setTotalVmCnt(final int totalVmCnt) {

            // No validation; a negative total would be kept.
            this.totalVmCnt = totalVmCnt;
        }

        /**
         * The number of protected virtual machines that may require some user
         * attention.
         *
         * @see #getNeedAttentionVmCnt
         * @see #setNeedAttentionVmCnt
         */
        @versionClass(version0.class)
        public int getNeedAttentionVmCnt() {

            // Returns the stored attention count.
            return this.needAttentionVmCnt;
        }

        /**
         * The number of protected virtual machines that may require some user
         * attention.
         *
         * @see #getNeedAttentionVmCnt
         * @see #setNeedAttentionVmCnt
         */
        @versionClass(version0.class)
        public void setNeedAttentionVmCnt(final int needAttentionVmCnt) {

            // No check against totalVmCnt.
            this.needAttentionVmCnt = needAttentionVmCnt;
        }

        // For totalVmCnt 5 and needAttentionVmCnt 2 with no dynamic properties, the dump reads the
        // label line, the dynamicType line, dynamicProperty = null, then totalVmCnt = 5, and
        // needAttentionVmCnt = 2 as the final line before the closing brace.
        @Override
        public String toString() {

            // The builder starts at 160 characters and grows if needed.
            final StringBuilder objString = new StringBuilder( 160 );
            objString.append( "(dr.replication.ProtectionStatus) {" )
                    .append( "\n" );
            objString.append( "   " ).append( "dynamicType = " )
                    .append( getDynamicType()).append( "," ).append( "\n" );
            objString
                    .append( "   " ).append( "dynamicProperty = " );
            if (getDynamicProperty() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(evdatix.DynamicProperty) [" ).append( "\n" );
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getDynamicProperty()[ i ], true ));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "totalVmCnt = " )
                    .append( getTotalVmCnt() ).append( "," ).append( "\n" );
            objString.append( "   " ).append( "needAttentionVmCnt = " )
                    .append( getNeedAttentionVmCnt() ).append( "\n" );
            objString.append( "}" );
            return objString.toString();

        }
    }

    /**
     * Mirroring capabilities of one VM, as described by queryVmMirrorOptions: the VM reference and
     * name, a template flag, options for the log and the files its names mark as FT, and an
     * optional array of per-device options. The nested MirrorOption and MirrorDeviceOption types
     * carry a default value and a selectable flag.
     */
    @wsdlName("DrReplicationVmProtectionGroupVmMirrorOption")
    @data
    @versionClass(version0.class)
    @propertyOrder( { "key", "name", "template", "mirrorLog", "mirrorFt",
            "mirrorDevices", })
    public class VmMirrorOption extends DynamicDataImpl {

        /**
         * Default serial version UID
         */
        private static final long serialVersionUID = 1L;

        // VirtualMachine reference identifying the VM these options describe.
        public ManagedObjectReference key;

        // Name of the VM, stored as given.
        public String name;

        // Template flag; false after the no-argument constructor.
        public boolean template;

        // Mirroring option for the VM's log.
        public MirrorOption mirrorLog;

        // Mirroring option for the files named FT.
        public MirrorOption mirrorFt;

        // Per-device options; null when unset, which the @optional getter allows.
        public MirrorDeviceOption[] mirrorDevices;

        // Leaves references null and template false.
        public VmMirrorOption() {

        }

        // Stores all six values as passed; the device array is kept by reference, not copied.
        public VmMirrorOption(
                final ManagedObjectReference key,

                final String name,

                final boolean template,

                final MirrorOption mirrorLog,

                final MirrorOption mirrorFt,

                final MirrorDeviceOption[] mirrorDevices) {

            this.key = key;
            this.name = name;
            this.template = template;
            this.mirrorLog = mirrorLog;
            this.mirrorFt = mirrorFt;
            this.mirrorDevices = mirrorDevices;
        }

        // Returns the VirtualMachine reference these options belong to.
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version0.class)
        public ManagedObjectReference getKey() {

            return this.key;
        }

        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version0.class)
        public void setKey(final ManagedObjectReference key) {

            this.key = key;
        }

        // Returns the name as stored; may be null.
        @versionClass(version0.class)
        public String getName() {

            return this.name;
        }

        @versionClass(version0.class)
        public void setName(final String name) {

            this.name = name;
        }

        // Boolean getters use the is prefix by JavaBeans convention, and toString calls isTemplate
        // for this property.
        @versionClass(version0.class)
        public boolean isTemplate() {

            return this.template;
        }

        // Sets the template flag.
        @versionClass(version0.class)
        public void setTemplate(final boolean template) {

            this.template = template;
        }

        /**
         * A mirroring option: its default value and whether the user may
         * select it.
         *
         * @see #getMirrorLog
         * @see #getMirrorFt
         */
        @wsdlName("DrReplicationVmProtectionGroupVmMirrorOptionMirrorOption")
        @data
        @versionClass(version0.class)
        @propertyOrder( { "defaultValue", "selectable", })
        public static class MirrorOption extends DynamicDataImpl {

            /**
             * Default serial version UID
             */
            private static final long serialVersionUID = 1L;

            // Default mirroring setting; false after the no-argument constructor.
            public boolean defaultValue;

            // Whether the user may change the setting; false by default.
            public boolean selectable;

            // Both flags start false. The class is declared static so it can be built without a
            // VmMirrorOption instance, as happens when options are created on their own.
            public MirrorOption() {

            }

            // Stores both flags as given.
            public MirrorOption(
                    final boolean defaultValue,

                    final boolean selectable) {

                this.defaultValue = defaultValue;
                this.selectable = selectable;
            }

            /**
             * The default mirroring setting.
             *
             * @see #isDefaultValue
             * @see #setDefaultValue
             * @see #selectable
             */
            @versionClass(version0.class)
            public boolean isDefaultValue() {

                // Returns the default flag.
                return this.defaultValue;
            }

            /**
             * The default mirroring setting.
             *
             * @see #isDefaultValue
             * @see #setDefaultValue
             * @see #selectable
             */
            @versionClass(version0.class)
            public void setDefaultValue(final boolean defaultValue) {

                // Plain assignment.
                this.defaultValue = defaultValue;
            }

            /**
             * Whether the option is selectable for mirroring by the user or
             * not.
             *
             * @see #isSelectable
             * @see #setSelectable
             * @see #defaultValue
             */
            @versionClass(version0.class)
            public boolean isSelectable() {

                // Returns the selectable flag.
                return this.selectable;
            }

            /**
             * Whether the option is selectable for mirroring by the user or
             * not.
             *
             * @see #isSelectable
             * @see #setSelectable
             * @see #defaultValue
             */
            @versionClass(version0.class)
            public void setSelectable(final boolean selectable) {

                // Plain assignment.
                this.selectable = selectable;
            }

            // Both fields are booleans, so the dump appends them directly with no null handling;
            // an option with default true and selectable false ends with defaultValue = true, then
            // selectable = false.
            @Override
            public String toString() {

                // 160 is a starting capacity.
                final StringBuilder objString = new StringBuilder( 160 );
                objString.append( "(dr.replication.MirrorOption) {" ).append(
                        "\n" );
                objString.append( "   " ).append( "dynamicType = " )
                        .append( getDynamicType()).append( "," ).append( "\n" );
                objString.append( "   " ).append( "dynamicProperty = " );
                if (getDynamicProperty() == null) {
                    objString.append( "null" );
                }
                else {
                    objString.append( "(evdatix.DynamicProperty) [" ).append(
                            "\n" );
                    for (int i = 0; i < getDynamicProperty().length; i++) {
                        objString.append( "      " ).append( StringUtil.indent(
                                "" + getDynamicProperty()[ i ], true ));
                        if (i < getDynamicProperty().length - 1) {
                            objString.append( "," );
                        }
                        objString.append( "\n" );
                    }
                    objString.append( "   " ).append( "]" );
                }
                objString.append( "," ).append( "\n" );
                objString.append( "   " ).append( "defaultValue = " ).append(
                        isDefaultValue()).append( "," ).append( "\n" );
                objString.append( "   " ).append( "selectable = " ).append(
                        isSelectable()).append( "\n" );
                objString.append( "}" );
                return objString.toString();

            }
        }

        /**
         * A mirroring option for a single device of the virtual machine.
         *
         * @see #getMirrorDevices
         */
        @wsdlName("DrReplicationVmProtectionGroupVmMirrorOptionMirrorDeviceOption")
        @data
        @versionClass(version0.class)
        @propertyOrder( { "key", "label", "option", })
        public static class MirrorDeviceOption extends DynamicDataImpl {

            /**
             * Default serial version UID
             */
            private static final long serialVersionUID = 1L;

            // Device key as an int, unlike the other key fields in this file, which are managed
            // object references.
            public int key;

            // Human-readable label of the device, stored as given.
            public String label;

            // The mirroring option for this device, reusing MirrorOption.
            public MirrorOption option;

            // key starts at 0, label and option null.
            public MirrorDeviceOption() {

            }

            // Stores key, label and option unchecked; option is shared by reference.
            public MirrorDeviceOption(
                    final int key,

                    final String label,

                    final MirrorOption option) {

                this.key = key;
                this.label = label;
                this.option = option;
            }

            // Returns the device key; 0 when never set, which cannot be told apart from a real key
            // 0.
            @versionClass(version0.class)
            public int getKey() {

                return this.key;
            }

            @versionClass(version0.class)
            public void setKey(final int key) {

                this.key = key;
            }

            // Returns the label, possibly null.
            @versionClass(version0.class)
            public String getLabel() {

                return this.label;
            }

            @versionClass(version0.class)
            public void setLabel(final String label) {

                this.label = label;
            }

            // Returns the shared MirrorOption object.
            @versionClass(version0.class)
            public MirrorOption getOption() {

                return this.option;
            }

            @versionClass(version0.class)
            public void setOption(final MirrorOption option) {

                this.option = option;
            }

            // Prints key and label directly and option through the null-or-indent pattern, option
            // last.
            @Override
            public String toString() {

                // Starting capacity only.
                final StringBuilder objString = new StringBuilder( 200 );
                objString.append( "(dr.replication.MirrorDeviceOption) {" )
                        .append( "\n" );
                objString.append( "   " ).append( "dynamicType = " )
                        .append( getDynamicType()).append( "," ).append( "\n" );
                objString.append( "   " ).append( "dynamicProperty = " );
                if (getDynamicProperty() == null) {
                    objString.append( "null" );
                }
                else {
                    objString.append( "(evdatix.DynamicProperty) [" ).append(
                            "\n" );
                    for (int i = 0; i < getDynamicProperty().length; i++) {
                        objString.append( "      " ).append( StringUtil.indent(
                                "" + getDynamicProperty()[ i ], true ));
                        if (i < getDynamicProperty().length - 1) {
                            objString.append( "," );
                        }
                        objString.append( "\n" );
                    }
                    objString.append( "   " ).append( "]" );
                }
                objString.append( "," ).append( "\n" );
                objString.append( "   " ).append( "key = " ).append(
                        getKey()).append( "," ).append( "\n" );
                objString.append( "   " ).append( "label = " ).append(
                        getLabel()).append( "," ).append( "\n" );
                objString.append( "   " ).append( "option = " );
                if (getOption() == null) {
                    objString.append( "null" );
                }
                else {
                    objString.append( StringUtil.indent(
                            "" + getOption(), false ));
                }
                objString.append( "\n" );
                objString.append( "}" );
                return objString.toString();

            }
        }

        /**
         * The mirroring option for the VM's log.
         *
         * @see #getMirrorLog
         * @see #setMirrorLog
         * @see #key
         */
        @versionClass(version0.class)
        public MirrorOption getMirrorLog() {

            // Returns the log option, or null if unset.
            return this.mirrorLog;
        }

        /**
         * The mirroring option for the VM's log.
         *
         * @see #getMirrorLog
         * @see #setMirrorLog
         * @see #key
         */
        @versionClass(version0.class)
        public void setMirrorLog(final MirrorOption mirrorLog) {

            // Plain assignment; null is accepted.
            this.mirrorLog = mirrorLog;
        }

        /**
         * The mirroring option for the VM's FT files.
         *
         * @see #getMirrorFt
         * @see #setMirrorFt
         * @see #key
         */
        @versionClass(version0.class)
        public MirrorOption getMirrorFt() {

            // Returns the FT option, or null.
            return this.mirrorFt;
        }

        /**
         * The mirroring option for the VM's FT files.
         *
         * @see #getMirrorFt
         * @see #setMirrorFt
         * @see #key
         */
        @versionClass(version0.class)
        public void setMirrorFt(final MirrorOption mirrorFt) {

            // Plain assignment.
            this.mirrorFt = mirrorFt;
        }

        /**
         * Per-device mirroring options. This field may not be set.
         *
         * @see #getMirrorDevices
         * @see #setMirrorDevices
         * @see MirrorDeviceOption
         * @see #key
         */
        @map
        @optional
        @versionClass(version0.class)
        public MirrorDeviceOption[] getMirrorDevices() {

            // Returns the array itself, not a copy, so writes to its elements change this object.
            return this.mirrorDevices;
        }

        /**
         * Per-device mirroring options. This field may not be set.
         *
         * @see #getMirrorDevices
         * @see #setMirrorDevices
         * @see MirrorDeviceOption
         * @see #key
         */
        @map
        @optional
        @versionClass(version0.class)
        public void setMirrorDevices(final MirrorDeviceOption[] mirrorDevices) {

            // Stores the caller's array by reference.
            this.mirrorDevices = mirrorDevices;
        }

        // Prints the VM-level fields first and then the device array, where each device's dump is
        // indented under a dr.replication.MirrorDeviceOption bracket list; a null array prints
        // null and an empty array prints an empty bracket list.
        @Override
        public String toString() {

            // 320 is just a starting capacity for this larger dump.
            final StringBuilder objString = new StringBuilder( 320 );
            objString.append( "(dr.replication.VmMirrorOption) {" )
                    .append( "\n" );
            objString.append( "   " ).append( "dynamicType = " )
                    .append( getDynamicType()).append( "," ).append( "\n" );
            objString
                    .append( "   " ).append( "dynamicProperty = " );
            if (getDynamicProperty() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(evdatix.DynamicProperty) [" ).append( "\n" );
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getDynamicProperty()[ i ], true ));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "key = " );
            if (getKey() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent( "" + getKey(), false ));
            }
            objString.append( "," ).append( "\n" );
            // name is appended raw, so null prints as null without a separate check.
            objString.append( "   " ).append( "name = " ).append( getName() )
                    .append( "," ).append( "\n" );
            objString.append( "   " ).append( "template = " ).append(
                    isTemplate()).append( "," ).append( "\n" );
            objString.append( "   " ).append( "mirrorLog = " );
            if (getMirrorLog() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent(
                        "" + getMirrorLog(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "mirrorFt = " );
            if (getMirrorFt() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil
                        .indent( "" + getMirrorFt(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "mirrorDevices = " );
            if (getMirrorDevices() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(dr.replication.MirrorDeviceOption) [" )
                        .append( "\n" );
                // Uses the same comma rule as the dynamic properties: a comma after every device
                // but the last.
                for (int i = 0; i < getMirrorDevices().length; i++) {
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getMirrorDevices()[ i ], true ));
                    if (i < getMirrorDevices().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            objString.append( "\n" );
            objString.append( "}" );
            return objString.toString();

        }
    }

    /**
     * Result entry for one VM in a mirror-options query: the VM reference, an optional
     * VmMirrorOption value and an optional list of faults. Both value and faults are optional, so
     * a consumer checks each for null rather than assuming one of them is set.
     */
    @wsdlName("DrReplicationVmProtectionGroupVmMirrorOptionResult")
    @data
    @versionClass(version0.class)
    @propertyOrder( { "key", "value", "faults", })
    public class VmMirrorOptionResult extends DynamicDataImpl {

        /**
         * Default serial version UID
         */
        private static final long serialVersionUID = 1L;

        // VirtualMachine reference the result is for.
        public ManagedObjectReference key;

        // Options found for that VM; may be null.
        public VmMirrorOption value;

        // Faults recorded for that VM, held as an array of Exception; may be null.
        public Exception[] faults;

        // All three fields start null.
        public VmMirrorOptionResult() {

        }

        // Stores key, value and faults as given; the faults array is not copied.
        public VmMirrorOptionResult(
                final ManagedObjectReference key,

                final VmMirrorOption value,

                final Exception[] faults) {

            this.key = key;
            this.value = value;
            this.faults = faults;
        }

        // Returns the VM reference identifying this entry.
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version0.class)
        public ManagedObjectReference getKey() {

            return this.key;
        }

        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(version0.class)
        public void setKey(final ManagedObjectReference key) {

            this.key = key;
        }

        // Returns the options, or null when none were set.
        @optional
        @versionClass(version0.class)
        public VmMirrorOption getValue() {

            return this.value;
        }

        @optional
        @versionClass(version0.class)
        public void setValue(final VmMirrorOption value) {

            this.value = value;
        }

        // Returns the faults array itself, not a copy.
        @list
        @optional
        @versionClass(version0.class)
        public Exception[] getFaults() {

            return this.faults;
        }

        @list
        @optional
        @versionClass(version0.class)
        public void setFaults(final Exception[] faults) {

            this.faults = faults;
        }

        // Prints key, then value as a nested dump, then the faults as an indented bracket list
        // labelled evdatix.MethodFault; null fields print as null.
        @Override
        public String toString() {

            // Starting capacity hint.
            final StringBuilder objString = new StringBuilder( 200 );
            objString.append( "(dr.replication.VmMirrorOptionResult) {" )
                    .append( "\n" );
            objString.append( "   " ).append( "dynamicType = " )
                    .append( getDynamicType()).append( "," ).append( "\n" );
            objString
                    .append( "   " ).append( "dynamicProperty = " );
            if (getDynamicProperty() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(evdatix.DynamicProperty) [" ).append( "\n" );
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getDynamicProperty()[ i ], true ));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "key = " );
            if (getKey() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent( "" + getKey(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "value = " );
            if (getValue() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent( "" + getValue(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "faults = " );
            if (getFaults() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(evdatix.MethodFault) [" ).append( "\n" );
                // Same comma placement as the other array loops: none after the final fault.
                for (int i = 0; i < getFaults().length; i++) {
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getFaults()[ i ], true ));
                    if (i < getFaults().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            objString.append( "\n" );
            objString.append( "}" );
            return objString.toString();

        }
    }

    /**
     * VmProtectionData provides the detailed protection and replication related
     * data for a particular virtual machine protected by a protection group.
     *
     * @see VmProtectionGroup
     */
    @wsdlName("DrReplicationVmProtectionGroupVmProtectionData")
    @data
    @versionClass(version0.class)
    @propertyOrder( { "key", "state", "peer", "vmInfo", "placeholderVmInfo",
            "productionVmInfo", "providerDetails", "recoveryLocationDetails", })
    public class VmProtectionData extends DynamicDataImpl {

        /**
         * Default serial version UID
         */
        private static final long serialVersionUID = 1L;

        // ProtectedVm reference this data belongs to.
        public ManagedObjectReference key;

        // Protection state typed from ProtectedVm; toString appends it directly.
        public ProtectedVm.State state;

        // Peer information of the protected VM.
        public ProtectedVm.Peer peer;

        // General VM information.
        public ProtectedVm.VmInfo vmInfo;

        // Placeholder VM information.
        public ProtectedVm.PlaceholderVmInfo placeholderVmInfo;

        // Production VM information.
        public ProtectedVm.ProductionVmInfo productionVmInfo;

        // Provider-specific details, the one field here marked @optional.
        public ProtectedVm.ReplicationProviderVmDetails providerDetails;

        // Runtime recovery location details.
        public ProtectedVm.RecoveryLocationDetails recoveryLocationDetails;

        // All eight fields start null.
        public VmProtectionData() {

        }

        // Stores all eight values in @propertyOrder order without checks.
        public VmProtectionData(
                final ManagedObjectReference key,

                final ProtectedVm.State state,

                final ProtectedVm.Peer peer,

                final ProtectedVm.VmInfo vmInfo,

                final ProtectedVm.PlaceholderVmInfo placeholderVmInfo,

                final ProtectedVm.ProductionVmInfo productionVmInfo,

                final ProtectedVm.ReplicationProviderVmDetails providerDetails,

                final ProtectedVm.RecoveryLocationDetails recoveryLocationDetails) {

            // Every value is kept by reference, so the nested ProtectedVm objects are shared with
            // the caller.
            this.key = key;
            this.state = state;
            this.peer = peer;
            this.vmInfo = vmInfo;
            this.placeholderVmInfo = placeholderVmInfo;
            this.productionVmInfo = productionVmInfo;
            this.providerDetails = providerDetails;
            this.recoveryLocationDetails = recoveryLocationDetails;
        }

        /**
         * The reference to the ProtectedVm.
         *
         * @see #getKey
         * @see #setKey
         */
        @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
        @versionClass(version0.class)
        public ManagedObjectReference getKey() {

            // Returns the ProtectedVm reference used to identify this entry inside
            // GroupProtectionData.protectedVmData.
            return this.key;
        }

        /**
         * The reference to the ProtectedVm.
         *
         * @see #getKey
         * @see #setKey
         */
        @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
        @versionClass(version0.class)
        public void setKey(final ManagedObjectReference key) {

            this.key = key;
        }

        /**
         * The protection state of the VM.
         *
         * @see #getState
         * @see #setState
         */
        @versionClass(version0.class)
        public ProtectedVm.State getState() {

            // Returns the state as stored, possibly null.
            return this.state;
        }

        /**
         * The protection state of the VM.
         *
         * @see #getState
         * @see #setState
         */
        @versionClass(version0.class)
        public void setState(final ProtectedVm.State state) {

            this.state = state;
        }

        /**
         * The peer information of the protected VM.
         *
         * @see #getPeer
         * @see #setPeer
         * @see #state
         */
        @versionClass(version0.class)
        public ProtectedVm.Peer getPeer() {

            // Returns the shared peer object.
            return this.peer;
        }

        /**
         * The peer information of the protected VM.
         *
         * @see #getPeer
         * @see #setPeer
         * @see #state
         */
        @versionClass(version0.class)
        public void setPeer(final ProtectedVm.Peer peer) {

            this.peer = peer;
        }

        /**
         * General details about the protected VM.
         *
         * @see #getVmInfo
         * @see #setVmInfo
         */
        @versionClass(version0.class)
        public ProtectedVm.VmInfo getVmInfo() {

            // Returns the shared VM info.
            return this.vmInfo;
        }

        /**
         * General details about the protected VM.
         *
         * @see #getVmInfo
         * @see #setVmInfo
         */
        @versionClass(version0.class)
        public void setVmInfo(final ProtectedVm.VmInfo vmInfo) {

            this.vmInfo = vmInfo;
        }

        /**
         * Details about the placeholder VM.
         *
         * @see #getPlaceholderVmInfo
         * @see #setPlaceholderVmInfo
         */
        @versionClass(version0.class)
        public ProtectedVm.PlaceholderVmInfo getPlaceholderVmInfo() {

            // Returns the shared placeholder info.
            return this.placeholderVmInfo;
        }

        /**
         * Details about the placeholder VM.
         *
         * @see #getPlaceholderVmInfo
         * @see #setPlaceholderVmInfo
         */
        @versionClass(version0.class)
        public void setPlaceholderVmInfo(
                final ProtectedVm.PlaceholderVmInfo placeholderVmInfo) {

            this.placeholderVmInfo = placeholderVmInfo;
        }

        /**
         * Details about the production VM.
         *
         * @see #getProductionVmInfo
         * @see #setProductionVmInfo
         */
        @versionClass(version0.class)
        public ProtectedVm.ProductionVmInfo getProductionVmInfo() {

            // Returns the shared production info.
            return this.productionVmInfo;
        }

        /**
         * Details about the production VM.
         *
         * @see #getProductionVmInfo
         * @see #setProductionVmInfo
         */
        @versionClass(version0.class)
        public void setProductionVmInfo(
                final ProtectedVm.ProductionVmInfo productionVmInfo) {

            this.productionVmInfo = productionVmInfo;
        }

        /**
         * Provider specific details about the VM. This field is optional.
         *
         * @see #getProviderDetails
         * @see #setProviderDetails
         */
        @optional
        @versionClass(version0.class)
        public ProtectedVm.ReplicationProviderVmDetails getProviderDetails() {

            // Returns the details, or null when none were set.
            return this.providerDetails;
        }

        /**
         * Provider specific details about the VM. This field is optional.
         *
         * @see #getProviderDetails
         * @see #setProviderDetails
         */
        @optional
        @versionClass(version0.class)
        public void setProviderDetails(
                final ProtectedVm.ReplicationProviderVmDetails providerDetails) {

            this.providerDetails = providerDetails;
        }

        /**
         * Runtime details about the recovery location of the VM.
         *
         * @see #getRecoveryLocationDetails
         * @see #setRecoveryLocationDetails
         */
        @versionClass(version0.class)
        public ProtectedVm.RecoveryLocationDetails getRecoveryLocationDetails() {

            // Returns the shared recovery location details.
            return this.recoveryLocationDetails;
        }

        /**
         * Runtime details about the recovery location of the VM.
         *
         * @see #getRecoveryLocationDetails
         * @see #setRecoveryLocationDetails
         */
        @versionClass(version0.class)
        public void setRecoveryLocationDetails(
                final ProtectedVm.RecoveryLocationDetails recoveryLocationDetails) {

            this.recoveryLocationDetails = recoveryLocationDetails;
        }

        // Prints key, state, peer, vmInfo, placeholderVmInfo, productionVmInfo, providerDetails
        // and recoveryLocationDetails in that order; state is appended directly while the other
        // objects go through a null check and StringUtil.indent.
        @Override
        public String toString() {

            // 400 is a starting capacity for this larger dump.
            final StringBuilder objString = new StringBuilder( 400 );
            objString.append( "(dr.replication.VmProtectionData) {" )
                    .append( "\n" );
            objString.append( "   " ).append( "dynamicType = " )
                    .append( getDynamicType()).append( "," ).append( "\n" );
            objString
                    .append( "   " ).append( "dynamicProperty = " );
            if (getDynamicProperty() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(evdatix.DynamicProperty) [" ).append( "\n" );
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getDynamicProperty()[ i ], true ));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "key = " );
            if (getKey() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent( "" + getKey(), false ));
            }
            objString.append( "," ).append( "\n" );
            // append(Object) prints null for a missing state, so no explicit check is needed.
            objString.append( "   " ).append( "state = " )
                    .append( getState() ).append( "," ).append( "\n" );
            objString.append( "   " ).append( "peer = " );
            if (getPeer() == null) {
                objString.append( "null" );
            }
            else {
                objString
                        .append( StringUtil.indent( "" + getPeer(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "vmInfo = " );
            if (getVmInfo() == null) {
                objString.append( "null" );
            }
            else {
                objString
                        .append( StringUtil.indent( "" + getVmInfo(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "placeholderVmInfo = " );
            if (getPlaceholderVmInfo() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent( ""
                        + getPlaceholderVmInfo(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "productionVmInfo = " );
            if (getProductionVmInfo() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent( ""
                        + getProductionVmInfo(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "providerDetails = " );
            if (getProviderDetails() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent( ""
                        + getProviderDetails(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "recoveryLocationDetails = " );
            if (getRecoveryLocationDetails() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent( ""
                        + getRecoveryLocationDetails(), false ));
            }
            objString.append( "\n" );
            objString.append( "}" );
            return objString.toString();

        }
    }

    /**
     * GroupProtectionData provides the complete protection and replication
     * related data for a particular protection group.
     *
     * @see QueryProtectionDataSpec
     * @see VmProtectionGroup
     */
    @wsdlName("DrReplicationVmProtectionGroupGroupProtectionData")
    @data
    @versionClass(version0.class)
    @propertyOrder( { "settings", "state", "peer", "providerDetails",
            "protectVmsTaskList", "unprotectVmsTaskList", "repairVmsTaskList",
            "protectedVmData", })
    public class GroupProtectionData extends DynamicDataImpl {

        /**
         * Default serial version UID
         */
        private static final long serialVersionUID = 1L;

        // Group settings captured when the query ran.
        public Settings settings;

        // Group state captured when the query ran.
        public ProtectionGroup.State state;

        // Group peer, using the Peer declared in this interface.
        public Peer peer;

        // Provider-level group details; optional.
        public ReplicationProviderGroupDetails providerDetails;

        // Protect tasks in progress, as VmTask pairs.
        public VmTask[] protectVmsTaskList;

        // Unprotect tasks in progress, as ProtectedVmTask pairs.
        public ProtectedVmTask[] unprotectVmsTaskList;

        // Repair tasks in progress, as ProtectedVmTask pairs.
        public ProtectedVmTask[] repairVmsTaskList;

        // Per-VM protection data, one VmProtectionData per listed ProtectedVm.
        public VmProtectionData[] protectedVmData;

        // All eight fields start null.
        public GroupProtectionData() {

        }

        // Stores every value as passed; arrays and nested objects are shared with the caller, not
        // copied.
        public GroupProtectionData(
                final Settings settings,

                final ProtectionGroup.State state,

                final Peer peer,

                final ReplicationProviderGroupDetails providerDetails,

                final VmTask[] protectVmsTaskList,

                final ProtectedVmTask[] unprotectVmsTaskList,

                final ProtectedVmTask[] repairVmsTaskList,

                final VmProtectionData[] protectedVmData) {

            // Assignments follow the @propertyOrder order, the same order toString prints.
            this.settings = settings;
            this.state = state;
            this.peer = peer;
            this.providerDetails = providerDetails;
            this.protectVmsTaskList = protectVmsTaskList;
            this.unprotectVmsTaskList = unprotectVmsTaskList;
            this.repairVmsTaskList = repairVmsTaskList;
            this.protectedVmData = protectedVmData;
        }

        /**
         * The group settings at the time this query was issued.
         *
         * @see #getSettings
         * @see #setSettings
         */
        @versionClass(version0.class)
        public Settings getSettings() {

            // Returns the shared Settings object.
            return this.settings;
        }

        /**
         * The group settings at the time this query was issued.
         *
         * @see #getSettings
         * @see #setSettings
         */
        @versionClass(version0.class)
        public void setSettings(final Settings settings) {

            // Plain assignment.
            this.settings = settings;
        }

        /**
         * The group state at the time this query was issued.
         *
         * @see #getState
         * @see #setState
         */
        @versionClass(version0.class)
        public ProtectionGroup.State getState() {

            // Returns the state, possibly null.
            return this.state;
        }

        /**
         * The group state at the time this query was issued.
         *
         * @see #getState
         * @see #setState
         */
        @versionClass(version0.class)
        public void setState(final ProtectionGroup.State state) {

            this.state = state;
        }

        /**
         * The group peer at the time this query was issued.
         *
         * @see #getPeer
         * @see #setPeer
         */
        @versionClass(version0.class)
        public Peer getPeer() {

            // Returns the shared Peer object.
            return this.peer;
        }

        /**
         * The group peer at the time this query was issued.
         *
         * @see #getPeer
         * @see #setPeer
         */
        @versionClass(version0.class)
        public void setPeer(final Peer peer) {

            this.peer = peer;
        }

        // Returns the provider details, or null when unset, which the @optional marking allows.
        @optional
        @versionClass(version0.class)
        public ReplicationProviderGroupDetails getProviderDetails() {

            return this.providerDetails;
        }

        // Null is accepted and prints as null in toString.
        @optional
        @versionClass(version0.class)
        public void setProviderDetails(
                final ReplicationProviderGroupDetails providerDetails) {

            this.providerDetails = providerDetails;
        }

        /**
         * The protect operations in progress when this query was issued on the
         * protection group.
         *
         * @see #getProtectVmsTaskList
         * @see #setProtectVmsTaskList
         * @see VmTask
         * @see #protectedVmData
         */
        @map
        @optional
        @versionClass(version0.class)
        public VmTask[] getProtectVmsTaskList() {

            // Returns the array itself; an empty array and null print differently in toString.
            return this.protectVmsTaskList;
        }

        /**
         * The protect operations in progress when this query was issued on the
         * protection group.
         *
         * @see #getProtectVmsTaskList
         * @see #setProtectVmsTaskList
         * @see VmTask
         * @see #protectedVmData
         */
        @map
        @optional
        @versionClass(version0.class)
        public void setProtectVmsTaskList(final VmTask[] protectVmsTaskList) {

            // Stores the caller's array by reference.
            this.protectVmsTaskList = protectVmsTaskList;
        }

        /**
         * The unprotect operations in progress when this query was issued on
         * the protection group.
         *
         * @see #getUnprotectVmsTaskList
         * @see #setUnprotectVmsTaskList
         * @see ProtectedVmTask
         * @see #protectedVmData
         */
        @map
        @optional
        @versionClass(version0.class)
        public ProtectedVmTask[] getUnprotectVmsTaskList() {

            // Returns the unprotect task array as stored.
            return this.unprotectVmsTaskList;
        }

        /**
         * The unprotect operations in progress when this query was issued on
         * the protection group.
         *
         * @see #getUnprotectVmsTaskList
         * @see #setUnprotectVmsTaskList
         * @see ProtectedVmTask
         * @see #protectedVmData
         */
        @map
        @optional
        @versionClass(version0.class)
        public void setUnprotectVmsTaskList(
                final ProtectedVmTask[] unprotectVmsTaskList) {

            // Stores the array by reference.
            this.unprotectVmsTaskList = unprotectVmsTaskList;
        }

        /**
         * The repair operations in progress when this query was issued.
         *
         * @see #getRepairVmsTaskList
         * @see #setRepairVmsTaskList
         * @see ProtectedVmTask
         * @see #protectedVmData
         */
        @map
        @optional
        @versionClass(version0.class)
        public ProtectedVmTask[] getRepairVmsTaskList() {

            // Returns the repair task array as stored.
            return this.repairVmsTaskList;
        }

        /**
         * The repair operations in progress when this query was issued.
         *
         * @see #getRepairVmsTaskList
         * @see #setRepairVmsTaskList
         * @see ProtectedVmTask
         * @see #protectedVmData
         */
        @map
        @optional
        @versionClass(version0.class)
        public void setRepairVmsTaskList(
                final ProtectedVmTask[] repairVmsTaskList) {

            // Stores the array by reference.
            this.repairVmsTaskList = repairVmsTaskList;
        }

        /**
         * The protection data of the protected VMs of this protection group.
         *
         * @see #getProtectedVmData
         * @see #setProtectedVmData
         * @see VmProtectionData
         */
        @map
        @optional
        @versionClass(version0.class)
        public VmProtectionData[] getProtectedVmData() {

            // Returns the per-VM array itself.
            return this.protectedVmData;
        }

        /**
         * The protection data of the protected VMs of this protection group.
         *
         * @see #getProtectedVmData
         * @see #setProtectedVmData
         * @see VmProtectionData
         */
        @map
        @optional
        @versionClass(version0.class)
        public void setProtectedVmData(
                final VmProtectionData[] protectedVmData) {

            // Stores the array by reference.
            this.protectedVmData = protectedVmData;
        }

        // Prints the scalar and nested fields first, then four arrays as bracket lists labelled
        // with their element types; null arrays print null and every element is indented via
        // StringUtil.indent, with no comma after the last element of each list.
        @Override
        public String toString() {

            // 400 is just a starting capacity; a group with many VMs produces a far longer dump
            // and the builder grows to fit.
            final StringBuilder objString = new StringBuilder( 400 );
            objString.append( "(dr.replication.GroupProtectionData) {" )
                    .append( "\n" );
            objString.append( "   " ).append( "dynamicType = " )
                    .append( getDynamicType()).append( "," ).append( "\n" );
            objString
                    .append( "   " ).append( "dynamicProperty = " );
            if (getDynamicProperty() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(evdatix.DynamicProperty) [" ).append( "\n" );
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getDynamicProperty()[ i ], true ));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "settings = " );
            if (getSettings() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent(
                        "" + getSettings(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "state = " )
                    .append( getState() ).append( "," ).append( "\n" );
            objString.append( "   " ).append( "peer = " );
            if (getPeer() == null) {
                objString.append( "null" );
            }
            else {
                objString
                        .append( StringUtil.indent( "" + getPeer(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "providerDetails = " );
            if (getProviderDetails() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( StringUtil.indent( ""
                        + getProviderDetails(), false ));
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "protectVmsTaskList = " );
            if (getProtectVmsTaskList() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(dr.replication.VmTask) [" ).append( "\n" );
                // The loop calls the getter on each pass, so it reads the field as it stands at
                // that moment.
                for (int i = 0; i < getProtectVmsTaskList().length; i++) {
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getProtectVmsTaskList()[ i ], true ));
                    if (i < getProtectVmsTaskList().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "unprotectVmsTaskList = " );
            if (getUnprotectVmsTaskList() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(dr.replication.ProtectedVmTask) [" )
                        .append( "\n" );
                for (int i = 0; i < getUnprotectVmsTaskList().length; i++) {
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getUnprotectVmsTaskList()[ i ], true ));
                    if (i < getUnprotectVmsTaskList().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "repairVmsTaskList = " );
            if (getRepairVmsTaskList() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(dr.replication.ProtectedVmTask) [" )
                        .append( "\n" );
                for (int i = 0; i < getRepairVmsTaskList().length; i++) {
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getRepairVmsTaskList()[ i ], true ));
                    if (i < getRepairVmsTaskList().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "protectedVmData = " );
            if (getProtectedVmData() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(dr.replication.VmProtectionData) [" )
                        .append( "\n" );
                // Each VmProtectionData dump is itself multi-line and is indented as a whole under
                // this list.
                for (int i = 0; i < getProtectedVmData().length; i++) {
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getProtectedVmData()[ i ], true ));
                    if (i < getProtectedVmData().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            objString.append( "\n" );
            objString.append( "}" );
            return objString.toString();

        }
    }

    /**
     * QueryProtectionDataSpec selects which protected VMs are included in the
     * queryProtectionData result: either a given list or all of them.
     *
     * @see VmProtectionGroup#queryProtectionData
     */
    @wsdlName("DrReplicationVmProtectionGroupQueryProtectionDataSpec")
    @data
    @versionClass(version0.class)
    @propertyOrder( { "protectedVms", "allProtectedVms", })
    public class QueryProtectionDataSpec extends DynamicDataImpl {

        /**
         * Default serial version UID
         */
        private static final long serialVersionUID = 1L;

        // ProtectedVm references to include; may be null.
        public ManagedObjectReference[] protectedVms;

        // Whether every protected VM is wanted; false after the no-argument constructor.
        public boolean allProtectedVms;

        // protectedVms starts null and allProtectedVms false, so a default spec names no VMs and
        // does not ask for all of them.
        public QueryProtectionDataSpec() {

        }

        // Stores both values as given; nothing here rejects a spec that sets both or neither.
        public QueryProtectionDataSpec(
                final ManagedObjectReference[] protectedVms,

                final boolean allProtectedVms) {

            this.protectedVms = protectedVms;
            this.allProtectedVms = allProtectedVms;
        }

        /**
         * The set of protected VMs for which the data is required.
         *
         * @see #getProtectedVms
         * @see #setProtectedVms
         * @see #allProtectedVms
         */
        @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
        @map
        @optional
        @versionClass(version0.class)
        public ManagedObjectReference[] getProtectedVms() {

            // Returns the array itself, not a copy.
            return this.protectedVms;
        }

        /**
         * The set of protected VMs for which the data is required.
         *
         * @see #getProtectedVms
         * @see #setProtectedVms
         * @see #allProtectedVms
         */
        @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
        @map
        @optional
        @versionClass(version0.class)
        public void setProtectedVms(
                final ManagedObjectReference[] protectedVms) {

            // Stores the caller's array by reference.
            this.protectedVms = protectedVms;
        }

        /**
         * The flag indicating whether all VMs should be included in the data
         * being returned.
         *
         * @see #isAllProtectedVms
         * @see #setAllProtectedVms
         * @see #protectedVms
         */
        @versionClass(version0.class)
        public boolean isAllProtectedVms() {

            // Returns the flag as stored.
            return this.allProtectedVms;
        }

        /**
         * The flag indicating whether all VMs should be included in the data
         * being returned.
         *
         * @see #isAllProtectedVms
         * @see #setAllProtectedVms
         * @see #protectedVms
         */
        @versionClass(version0.class)
        public void setAllProtectedVms(final boolean allProtectedVms) {

            // Plain assignment.
            this.allProtectedVms = allProtectedVms;
        }

        // Prints protectedVms as a bracket list labelled dr.replication.ProtectedVm, or null, and
        // then the boolean flag as the last line.
        @Override
        public String toString() {

            // Starting capacity hint for the builder.
            final StringBuilder objString = new StringBuilder( 160 );
            objString.append( "(dr.replication.QueryProtectionDataSpec) {" )
                    .append( "\n" );
            objString.append( "   " ).append( "dynamicType = " )
                    .append( getDynamicType()).append( "," ).append( "\n" );
            objString
                    .append( "   " ).append( "dynamicProperty = " );
            if (getDynamicProperty() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(evdatix.DynamicProperty) [" ).append( "\n" );
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getDynamicProperty()[ i ], true ));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "protectedVms = " );
            if (getProtectedVms() == null) {
                objString.append( "null" );
            }
            else {
                objString.append( "(dr.replication.ProtectedVm) [" ).append(
                        "\n" );
                // Same comma rule as the other lists: with three references, commas follow the
                // first two only.
                for (int i = 0; i < getProtectedVms().length; i++) {
                    objString.append( "      " ).append( StringUtil.indent(
                            "" + getProtectedVms()[ i ], true ));
                    if (i < getProtectedVms().length - 1) {
                        objString.append( "," );
                    }
                    objString.append( "\n" );
                }
                objString.append( "   " ).append( "]" );
            }
            objString.append( "," ).append( "\n" );
            objString.append( "   " ).append( "allProtectedVms = " ).append(
                    isAllProtectedVms()).append( "\n" );
            objString.append( "}" );
            return objString.toString();

        }
    }

}
