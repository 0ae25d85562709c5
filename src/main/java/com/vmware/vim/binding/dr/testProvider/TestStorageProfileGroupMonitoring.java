/*
 * Declares a remotely callable managed object that exposes a log of callback records and lets
 * callers remove records by sequence number, along with the enum and data classes that make up
 * that log. Both methods return void and hand their result to the trailing Future argument, so a
 * caller reads the records array or the Integer result from that Future. CallRecord holds a
 * sequence, a timestamp, a callback kind and the receiving protection group. Three subclasses add
 * consistency-group, added-VM or changed/removed-VM detail, and each toString prints the inherited
 * fields before its own.
 */
package com.vmware.vim.binding.dr.testProvider;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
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
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * A fake IStorageProfileGroupMonitoring implementation object
 *
 * @exportedApi
 */
@fullyQualifiedEvdatixName("dr.testProvider.TestStorageProfileGroupMonitoring") @managed @versionClass(com.vmware.vim.binding.dr.version.version0.class) @wsdlName("DrTestProviderTestStorageProfileGroupMonitoring")
public interface TestStorageProfileGroupMonitoring extends ManagedObject
{
    /**
     * Returns all call records
     */
    @readonly @name("allCallRecords") @privilege("System.Anonymous") @versionClass(com.vmware.vim.binding.dr.version.version0.class) @optional @list
    void getAllCallRecords(
            @optional
            Future<CallRecord[]> _result
    );

    /**
     * Removes call records based on the given sequence number
     */

    @versionClass(com.vmware.vim.binding.dr.version.version0.class) @wsdlName("RemoveCallRecords") @privilege("System.Anonymous")
    void removeCallRecords(
            @name("seq")
            @versionClass(com.vmware.vim.binding.dr.version.version0.class)
            int sequence,
            Future<Integer> _result
    );

    /**
     * Types of callbacks an SPPG can make
     *
     * @exportedEnum
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class) @wsdlName("DrTestProviderTestStorageProfileGroupMonitoringSppgMonitorType")
    enum SppgMonitorType {
        /**
         * Invalid is listed first, so its ordinal is 0. Each of the other six values pairs an
         * object kind, cg or vmRep, with added, changed or removed.
         */
        Invalid,
        cgAdded,
        cgChanged,
        cgRemoved,
        vmRepAdded,
        vmRepChanged,
        vmRepRemoved,
    }
    /**
     * Structure to record callbacks made to an SPPG
     *
     * @exportedApi
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class) @wsdlName("DrTestProviderTestStorageProfileGroupMonitoringCallRecord") @data @propertyOrder({"sequence", "timeStamp", "callbackType", "protectionGroup"})
    class CallRecord extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;

        /** sequence number of the call record */
        public int sequence;

        /** timestamp of the record */
        public java.util.Calendar timeStamp;

        /** type of call back made */
        public SppgMonitorType callbackType;

        /** SPPG that received the callback */
        public ManagedObjectReference protectionGroup; // (dr.replication.ProtectionGroup)

        // Leaves sequence at 0 and timeStamp, callbackType and protectionGroup null, which
        // toString prints as "null". The setters or the public fields fill them in afterwards.
        public CallRecord() {
        }

        // Stores the four values as given, with no null or range check. It also does not check
        // that callbackType suits the record's class. Each subclass constructor reuses it through
        // super before setting its own fields.
        public CallRecord(
            int sequence,
            java.util.Calendar timeStamp,
            SppgMonitorType callbackType,
            ManagedObjectReference protectionGroup
        ) {
            this.sequence = sequence;
            this.timeStamp = timeStamp;
            this.callbackType = callbackType;
            this.protectionGroup = protectionGroup;
        }


        // The getter and setter read and write the same public field, so assigning sequence
        // directly has exactly the same effect as calling setSequence.
        @versionClass(com.vmware.vim.binding.dr.version.version0.class)
        public int getSequence()
        {
            return this.sequence;
        }



        @versionClass(com.vmware.vim.binding.dr.version.version0.class)
        public void setSequence(int sequence)
        {
            this.sequence = sequence;
        }


        // The Calendar is kept by reference, so later changes to the object passed in show up in
        // this record and in the value returned here.
        @versionClass(com.vmware.vim.binding.dr.version.version0.class)
        public java.util.Calendar getTimeStamp()
        {
            return this.timeStamp;
        }



        @versionClass(com.vmware.vim.binding.dr.version.version0.class)
        public void setTimeStamp(java.util.Calendar timeStamp)
        {
            this.timeStamp = timeStamp;
        }


        @versionClass(com.vmware.vim.binding.dr.version.version0.class)
        public SppgMonitorType getCallbackType()
        {
            return this.callbackType;
        }



        @versionClass(com.vmware.vim.binding.dr.version.version0.class)
        public void setCallbackType(SppgMonitorType callbackType)
        {
            this.callbackType = callbackType;
        }


        // The annotation names ProtectionGroup as the referenced type, but the setter stores any
        // ManagedObjectReference without checking it.
        @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
        @versionClass(com.vmware.vim.binding.dr.version.version0.class)
        public ManagedObjectReference getProtectionGroup()
        {
            return this.protectionGroup;
        }


        @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
        @versionClass(com.vmware.vim.binding.dr.version.version0.class)
        public void setProtectionGroup(ManagedObjectReference protectionGroup)
        {
            this.protectionGroup = protectionGroup;
        }


        // The 240 is only a starting capacity, and the builder grows past it. After dynamicType
        // and dynamicProperty, fields print in the same order as @propertyOrder.
        public String toString() {
            StringBuilder objString = new StringBuilder(240);
            objString.append("(dr.testProvider.CallRecord) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints "null". An empty one prints an opening line followed directly by
            // "   ]".
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      "). append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" 
                          + getDynamicProperty()[i], true));
                    // Separates elements without a trailing comma. For two entries, only index 0
                    // gets one.
                    if (i < getDynamicProperty().length - 1) 
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("sequence = ").append(getSequence()).append(",\n");
            // Appending a Calendar uses its own toString form rather than a formatted date. A null
            // timeStamp prints "null", and so does a null callbackType on the next line.
            objString.append("   ").append("timeStamp = ").append(getTimeStamp()).append(",\n");
            objString.append("   ").append("callbackType = ").append(getCallbackType()).append(",\n");
            objString.append("   ").append("protectionGroup = ");
            // A non-null reference goes through StringUtil.indent with the flag false. Array
            // elements elsewhere in this method pass true.
            if (getProtectionGroup() == null) {
                objString.append("null");
            } else {
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" 
                      + getProtectionGroup(), false));
            }
            // protectionGroup is the last field here, so it ends with a bare newline before the
            // closing brace. The subclasses end it with ",\n" because more fields follow.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Call record for consistency group callbacks
     *
     * @exportedApi
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class) @wsdlName("DrTestProviderTestStorageProfileGroupMonitoringConsistencyGroupCallRecord") @data @propertyOrder({"cgId", "cgInfo"})
    class ConsistencyGroupCallRecord extends CallRecord
    {
        private static final long serialVersionUID = 1L;

        /** cg id for changed, added and delete of protection group */
        public String cgId;

        /** cg info on added and changed cg */
        public com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup.ConsistencyGroupInfo cgInfo;

        // cgId and cgInfo start null, along with the inherited reference fields. sequence starts
        // at 0.
        public ConsistencyGroupCallRecord() {
        }

        // Passes the first four arguments to CallRecord's constructor and then stores cgId and
        // cgInfo unchecked. Null is accepted for either.
        public ConsistencyGroupCallRecord(
            int sequence,
            java.util.Calendar timeStamp,
            SppgMonitorType callbackType,
            ManagedObjectReference protectionGroup,
            String cgId,
            com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup.ConsistencyGroupInfo cgInfo
        ) {
            super(
            sequence,
            timeStamp,
            callbackType,
            protectionGroup
            );
            this.cgId = cgId;
            this.cgInfo = cgInfo;
        }


        @versionClass(com.vmware.vim.binding.dr.version.version0.class)
        public String getCgId()
        {
            return this.cgId;
        }



        @versionClass(com.vmware.vim.binding.dr.version.version0.class)
        public void setCgId(String cgId)
        {
            this.cgId = cgId;
        }


        // Marked optional. When cgInfo is unset, toString prints "cgInfo = null".
        @optional @versionClass(com.vmware.vim.binding.dr.version.version0.class)
        public com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup.ConsistencyGroupInfo getCgInfo()
        {
            return this.cgInfo;
        }


        @optional @versionClass(com.vmware.vim.binding.dr.version.version0.class)
        public void setCgInfo(com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup.ConsistencyGroupInfo cgInfo)
        {
            this.cgInfo = cgInfo;
        }


        // Repeats the parent's layout instead of calling super.toString, so the header names this
        // class. The two extra fields follow the inherited ones in @propertyOrder order.
        public String toString() {
            StringBuilder objString = new StringBuilder(320);
            objString.append("(dr.testProvider.ConsistencyGroupCallRecord) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      "). append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" 
                          + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) 
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("sequence = ").append(getSequence()).append(",\n");
            objString.append("   ").append("timeStamp = ").append(getTimeStamp()).append(",\n");
            objString.append("   ").append("callbackType = ").append(getCallbackType()).append(",\n");
            objString.append("   ").append("protectionGroup = ");
            if (getProtectionGroup() == null) {
                objString.append("null");
            } else {
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" 
                      + getProtectionGroup(), false));
            }
            // The comma is needed here because cgId and cgInfo follow the protection group line.
            objString.append(",\n");
            objString.append("   ").append("cgId = ").append(getCgId()).append(",\n");
            objString.append("   ").append("cgInfo = ");
            if (getCgInfo() == null) {
                objString.append("null");
            } else {
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" 
                      + getCgInfo(), false));
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Call record for VM replication added callbacks
     *
     * @exportedApi
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class) @wsdlName("DrTestProviderTestStorageProfileGroupMonitoringVmReplicationAddedCallRecord") @data @propertyOrder("vms")
    class VmReplicationAddedCallRecord extends CallRecord
    {
        private static final long serialVersionUID = 1L;

        /** list of VMs to place under VM replication */
        public ManagedObjectReference[] vms; // (vim.VirtualMachine)

        /**
         * vms starts null, and toString prints that as "null" rather than as an empty list.
         */
        public VmReplicationAddedCallRecord() {
        }

        /**
         * The vms array is stored by reference, not copied. Later writes to the caller's array
         * change this record's list.
         */
        public VmReplicationAddedCallRecord(
            int sequence,
            java.util.Calendar timeStamp,
            SppgMonitorType callbackType,
            ManagedObjectReference protectionGroup,
            ManagedObjectReference[] vms
        ) {
            super(
            sequence,
            timeStamp,
            callbackType,
            protectionGroup
            );
            this.vms = vms;
        }


        /**
         * Marked optional, so vms may be null. The setter accepts any ManagedObjectReference
         * array, including an empty one.
         */
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map @optional @versionClass(com.vmware.vim.binding.dr.version.version0.class)
        public ManagedObjectReference[] getVms()
        {
            return this.vms;
        }


        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map @optional @versionClass(com.vmware.vim.binding.dr.version.version0.class)
        public void setVms(ManagedObjectReference[] vms)
        {
            this.vms = vms;
        }


        public String toString() {
            StringBuilder objString = new StringBuilder(280);
            objString.append("(dr.testProvider.VmReplicationAddedCallRecord) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      "). append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" 
                          + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) 
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("sequence = ").append(getSequence()).append(",\n");
            objString.append("   ").append("timeStamp = ").append(getTimeStamp()).append(",\n");
            objString.append("   ").append("callbackType = ").append(getCallbackType()).append(",\n");
            objString.append("   ").append("protectionGroup = ");
            if (getProtectionGroup() == null) {
                objString.append("null");
            } else {
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" 
                      + getProtectionGroup(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("vms = ");
            // A null vms prints "null", while an empty array prints "(vim.VirtualMachine) [" and
            // then "   ]". A null element inside the array prints as "null", because "" + null
            // yields that text.
            if (getVms() == null) {
                objString.append("null");
            } else {
                objString.append("(vim.VirtualMachine) [\n");
                for (int i = 0; i < getVms().length; ++i) {
                    objString.append("      "). append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" 
                          + getVms()[i], true));
                    // With one VM no comma is written. With three, commas follow indices 0 and 1.
                    if (i < getVms().length - 1) 
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Call record for VM replication changed and removed callbacks
     *
     * @exportedApi
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class) @wsdlName("DrTestProviderTestStorageProfileGroupMonitoringVmReplicationModCallRecord") @data @propertyOrder({"VmId", "vmInfo"})
    class VmReplicationModCallRecord extends CallRecord
    {
        private static final long serialVersionUID = 1L;

        /** Managed object Id of the VM */
        public String VmId;

        /** Vm info to be consumed by the protection service */
        public com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup.VmInfo vmInfo; // (optional)

        // VmId and vmInfo start null, which toString prints as "null".
        public VmReplicationModCallRecord() {
        }

        // Passes the shared four values to CallRecord and then stores VmId and vmInfo unchecked.
        // vmInfo may be null.
        public VmReplicationModCallRecord(
            int sequence,
            java.util.Calendar timeStamp,
            SppgMonitorType callbackType,
            ManagedObjectReference protectionGroup,
            String VmId,
            com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup.VmInfo vmInfo
        ) {
            super(
            sequence,
            timeStamp,
            callbackType,
            protectionGroup
            );
            this.VmId = VmId;
            this.vmInfo = vmInfo;
        }


        // The field is spelled VmId with a capital V, matching @propertyOrder and the "VmId = "
        // label in toString, while the accessors use getVmId and setVmId.
        @versionClass(com.vmware.vim.binding.dr.version.version0.class)
        public String getVmId()
        {
            return this.VmId;
        }



        @versionClass(com.vmware.vim.binding.dr.version.version0.class)
        public void setVmId(String VmId)
        {
            this.VmId = VmId;
        }


        // Marked optional. A null vmInfo is printed as "null" and never passed to
        // StringUtil.indent.
        @optional @versionClass(com.vmware.vim.binding.dr.version.version0.class)
        public com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup.VmInfo getVmInfo()
        {
            return this.vmInfo;
        }


        @optional @versionClass(com.vmware.vim.binding.dr.version.version0.class)
        public void setVmInfo(com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup.VmInfo vmInfo)
        {
            this.vmInfo = vmInfo;
        }


        // Same layout as CallRecord.toString with two extra fields. Only the last field line ends
        // with a bare newline.
        public String toString() {
            StringBuilder objString = new StringBuilder(320);
            objString.append("(dr.testProvider.VmReplicationModCallRecord) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    objString.append("      "). append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" 
                          + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) 
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("sequence = ").append(getSequence()).append(",\n");
            objString.append("   ").append("timeStamp = ").append(getTimeStamp()).append(",\n");
            objString.append("   ").append("callbackType = ").append(getCallbackType()).append(",\n");
            objString.append("   ").append("protectionGroup = ");
            if (getProtectionGroup() == null) {
                objString.append("null");
            } else {
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" 
                      + getProtectionGroup(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("VmId = ").append(getVmId()).append(",\n");
            objString.append("   ").append("vmInfo = ");
            if (getVmInfo() == null) {
                objString.append("null");
            } else {
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" 
                      + getVmInfo(), false));
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

}
