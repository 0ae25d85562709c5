/*
 * Holds statistics for one group as a plain data object: four NetworkStats references, five long
 * counters and a Calendar start time. Each value is a public field with a matching getter and
 * setter. The @propertyOrder list, the full constructor's parameters and the toString output all
 * use the same field order. No method checks or derives any value, so whatever is stored is
 * returned unchanged. toString first prints the inherited dynamicType and dynamicProperty values,
 * then this class's own fields, as an indented multi-line dump.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * HMS stats per group.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsGroupStats")
@data
@propertyOrder({
        "lwd",
        "nfc",
        "lwdInProgress",
        "nfcInProgress",
        "instancesCompletedCount",
        "instancesAbortedCount",
        "numDisksConfigured",
        "imagesCreatedCount",
        "groupErrorCount",
        "collectionStartTime"
})
public class GroupStats extends DynamicDataImpl {

    // Fixed serialization version id; Java serialization compares it when reading an instance
    // back, so changing it breaks reading of instances written earlier.
    private static final long serialVersionUID = 1L;
    // The four NetworkStats fields are plain references that may be null; toString prints "null"
    // for each one that is absent.
    public NetworkStats lwd;
    public NetworkStats nfc;
    public NetworkStats lwdInProgress;
    public NetworkStats nfcInProgress;
    // The counters are primitive longs, so on an instance built with the no-arg constructor they
    // read 0, and an unset count cannot be told apart from a real zero.
    public long instancesCompletedCount;
    public long instancesAbortedCount;
    public long numDisksConfigured;
    public long imagesCreatedCount;
    public long groupErrorCount;
    /**
     * The time when the stats collection started.
     */
    public Calendar collectionStartTime;

    // Leaves every reference null and every counter 0; the setters are expected to fill values in
    // afterwards.
    public GroupStats() {
    }

    // Parameter order follows @propertyOrder; five adjacent long parameters share one type, so
    // swapping two of them still compiles and silently stores the counts in the wrong fields.
    public GroupStats(
            NetworkStats lwd,
            NetworkStats nfc,
            NetworkStats lwdInProgress,
            NetworkStats nfcInProgress,
            long instancesCompletedCount,
            long instancesAbortedCount,
            long numDisksConfigured,
            long imagesCreatedCount,
            long groupErrorCount,
            Calendar collectionStartTime) {
        // Plain assignment with no copying: the caller's NetworkStats and Calendar objects are
        // shared, so later changes to them show through this object.
        this.lwd = lwd;
        this.nfc = nfc;
        this.lwdInProgress = lwdInProgress;
        this.nfcInProgress = nfcInProgress;
        this.instancesCompletedCount = instancesCompletedCount;
        this.instancesAbortedCount = instancesAbortedCount;
        this.numDisksConfigured = numDisksConfigured;
        this.imagesCreatedCount = imagesCreatedCount;
        this.groupErrorCount = groupErrorCount;
        this.collectionStartTime = collectionStartTime;
    }

    // Getters and setters carry the class's version annotation and only read or write the field,
    // with no null or range checks.
    @versionClass(version7.class)
    public NetworkStats getLwd() {
        return this.lwd;
    }

    @versionClass(version7.class)
    public void setLwd(NetworkStats lwd) {
        this.lwd = lwd;
    }

    @versionClass(version7.class)
    public NetworkStats getNfc() {
        return this.nfc;
    }

    @versionClass(version7.class)
    public void setNfc(NetworkStats nfc) {
        this.nfc = nfc;
    }

    @versionClass(version7.class)
    public NetworkStats getLwdInProgress() {
        return this.lwdInProgress;
    }

    @versionClass(version7.class)
    public void setLwdInProgress(NetworkStats lwdInProgress) {
        this.lwdInProgress = lwdInProgress;
    }

    @versionClass(version7.class)
    public NetworkStats getNfcInProgress() {
        return this.nfcInProgress;
    }

    @versionClass(version7.class)
    public void setNfcInProgress(NetworkStats nfcInProgress) {
        this.nfcInProgress = nfcInProgress;
    }

    @versionClass(version7.class)
    public long getInstancesCompletedCount() {
        return this.instancesCompletedCount;
    }

    @versionClass(version7.class)
    public void setInstancesCompletedCount(long instancesCompletedCount) {
        this.instancesCompletedCount = instancesCompletedCount;
    }

    @versionClass(version7.class)
    public long getInstancesAbortedCount() {
        return this.instancesAbortedCount;
    }

    @versionClass(version7.class)
    public void setInstancesAbortedCount(long instancesAbortedCount) {
        this.instancesAbortedCount = instancesAbortedCount;
    }

    @versionClass(version7.class)
    public long getNumDisksConfigured() {
        return this.numDisksConfigured;
    }

    @versionClass(version7.class)
    public void setNumDisksConfigured(long numDisksConfigured) {
        this.numDisksConfigured = numDisksConfigured;
    }

    @versionClass(version7.class)
    public long getImagesCreatedCount() {
        return this.imagesCreatedCount;
    }

    @versionClass(version7.class)
    public void setImagesCreatedCount(long imagesCreatedCount) {
        this.imagesCreatedCount = imagesCreatedCount;
    }

    @versionClass(version7.class)
    public long getGroupErrorCount() {
        return this.groupErrorCount;
    }

    @versionClass(version7.class)
    public void setGroupErrorCount(long groupErrorCount) {
        this.groupErrorCount = groupErrorCount;
    }

    @versionClass(version7.class)
    public Calendar getCollectionStartTime() {
        return this.collectionStartTime;
    }

    // Stores the given Calendar reference itself; null is accepted and toString then prints
    // "collectionStartTime = null".
    @versionClass(version7.class)
    public void setCollectionStartTime(Calendar collectionStartTime) {
        this.collectionStartTime = collectionStartTime;
    }

    @Override
    public String toString() {
        // The capacity of 480 only presizes the builder; longer output makes it grow
        // automatically.
        StringBuilder objString = new StringBuilder(480);
        objString.append("(hms.GroupStats) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints "null". Otherwise each element goes on its own line,
        // led by six spaces, with a comma after every element except the last. For example, two
        // elements give "e0," and then "e1", followed by a closing "   ]".
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // String.valueOf turns a null array element into the text "null" instead of
                // failing.
                objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("lwd = ");
        // Nested objects are passed through StringUtil.indent only when they are non-null; a null
        // field prints the literal "null".
        if (getLwd() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getLwd(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("nfc = ");
        if (getNfc() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNfc(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("lwdInProgress = ");
        if (getLwdInProgress() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getLwdInProgress(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("nfcInProgress = ");
        if (getNfcInProgress() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNfcInProgress(), false));
        }
        objString.append(",\n");
        // The counters are appended straight as decimal numbers.
        objString.append("   ").append("instancesCompletedCount = ").append(getInstancesCompletedCount()).append(",\n");
        objString.append("   ").append("instancesAbortedCount = ").append(getInstancesAbortedCount()).append(",\n");
        objString.append("   ").append("numDisksConfigured = ").append(getNumDisksConfigured()).append(",\n");
        objString.append("   ").append("imagesCreatedCount = ").append(getImagesCreatedCount()).append(",\n");
        objString.append("   ").append("groupErrorCount = ").append(getGroupErrorCount()).append(",\n");
        // The last field ends with a bare newline rather than ",\n", so the closing brace follows
        // without a trailing comma; the Calendar is printed with its own toString.
        objString.append("   ").append("collectionStartTime = ").append(getCollectionStartTime()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
