/*
 * A data object for a protected-instance record saved on a target cluster. It declares no fields
 * and passes all eleven constructor arguments straight to GroupInstanceData, so every value is
 * stored in the parent and read back through its getters. toString walks those inherited values in
 * constructor order. It expands the nested instanceStats object and the member and metadata arrays
 * as indented blocks, while scalar values are appended directly.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

import java.util.Calendar;

/**
 * Metadata about a target protected instance, which is a point-in-time
 * capture of the state of a group, saved on a target cluster.
 *
 */
@versionClass(future.class)
@wsdlName("VsanDpTargetGroupInstanceData")
@data
public class TargetGroupInstanceData extends GroupInstanceData {
    private static final long serialVersionUID = 1L;

    /**
     * Leaves every inherited field at whatever default GroupInstanceData gives it.
     */
    public TargetGroupInstanceData() {
    }

    public TargetGroupInstanceData(
            String key,
            String previous,
            GroupInstanceStats instanceStats,
            boolean quiesceExpected,
            String quiescedType,
            Calendar snapshotTimestamp,
            int snapshotLateness,
            GroupInstanceData.ObjectSnapshot[] member,
            String sourceCluster,
            long allocatedBytes,
            KeyValue[] metadata) {
        // The arguments reach super in the order received. Swapping two of the same type, such as
        // key, previous, quiescedType or sourceCluster (all Strings), would still compile but
        // would silently mix up the values.
        super(
            key,
            previous,
            instanceStats,
            quiesceExpected,
            quiescedType,
            snapshotTimestamp,
            snapshotLateness,
            member,
            sourceCluster,
            allocatedBytes,
            metadata);
    }

    @Override
    public String toString() {
        // 520 is an initial capacity sized for the longer field list; long arrays simply make the
        // builder grow.
        final StringBuilder objString =
            new StringBuilder(520);
        objString.append("(vim.vsandp.TargetGroupInstanceData) {\n");
        objString.append("   ")
            .append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ")
                    .append(StringUtil.indent(""  + getDynamicProperty()[i],true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ")
            .append("key = ").append(getKey()).append(",\n");
        objString.append("   ")
            .append("previous = ").append(getPrevious()).append(",\n");
        objString.append("   ").append("instanceStats = ");
        // A present instanceStats is expanded from its own string form through StringUtil.indent;
        // an absent one prints as null.
        if (getInstanceStats() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getInstanceStats(),false));
        }
        objString.append(",\n");
        objString.append("   ")
            .append("quiesceExpected = ").append(isQuiesceExpected()).append(",\n");
        objString.append("   ")
            .append("quiescedType = ").append(getQuiescedType()).append(",\n");
        objString.append("   ")
            .append("snapshotTimestamp = ").append(getSnapshotTimestamp()).append(",\n");
        objString.append("   ")
            .append("snapshotLateness = ").append(getSnapshotLateness()).append(",\n");
        objString.append("   ").append("member = ");
        // A null member prints null. An empty array prints the opening bracket line followed
        // directly by the closing bracket, with no elements between them.
        if (getMember() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsandp.ObjectSnapshot) [\n");
            for (int i = 0; i < getMember().length; ++i) {
                objString.append("      ")
                    .append(StringUtil.indent(""  + getMember()[i],true));
                // With three members, commas follow only the first two, and each member sits on
                // its own line.
                if (i < getMember().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ")
            .append("sourceCluster = ").append(getSourceCluster()).append(",\n");
        // allocatedBytes is a long and appends as its plain decimal value.
        objString.append("   ")
            .append("allocatedBytes = ").append(getAllocatedBytes()).append(",\n");
        objString.append("   ").append("metadata = ");
        if (getMetadata() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < getMetadata().length; ++i) {
                objString.append("      ")
                    .append(StringUtil.indent(""  + getMetadata()[i],true));
                if (i < getMetadata().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // metadata is the last property, so it ends with a plain newline instead of a comma, and
        // the closing brace then follows on its own line.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
