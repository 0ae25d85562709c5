package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

import java.util.Calendar;

/**
 * Information about capturing and retention of a series of protected
 * instances.
 *
 */
@versionClass(version11.class)
@wsdlName("VsanDpSeriesInfo")
@data
@propertyOrder({
    "key",
    "displayName",
    "state",
    "numInstances",
    "lastInstanceTimestamp",
    "retentionPolicy",
    "metadata",
    "clusterOwner",
    "clusterOwnerName",
})
public class SeriesInfo extends DynamicDataImpl {
    // Changing this value makes instances serialized under the current value fail to deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * Key of the series.
     */
    public String key;
    /**
     * User-assigned display name of the series.
     */
    public String displayName;
    /**
     * Indicates whether the series is active.
     */
    public String state;
    /**
     * The total number of protected instances in the series.
     */
    public int numInstances;
    /**
     * Timestamp of the last protected instance captured for the series.
     */
    public Calendar lastInstanceTimestamp;
    /**
     * Additional details regarding the retention policy.
     */
    public RetentionPolicyInfo retentionPolicy;
    /**
     * User-supplied metadata of the series.
     */
    public KeyValue[] metadata;
    /**
     * Cluster that owns the protected instances of the series.
     */
    public String clusterOwner;
    /**
     * Human readable friendly name for clusterOwner.
     */
    public String clusterOwnerName;

    // All references start as null and numInstances starts as 0 until the setters are called.
    public SeriesInfo() {
    }

    // No argument is checked. The metadata array is stored by reference, so later changes the
    // caller makes to it show up in this object.
    public SeriesInfo(
            String key,
            String displayName,
            String state,
            int numInstances,
            Calendar lastInstanceTimestamp,
            RetentionPolicyInfo retentionPolicy,
            KeyValue[] metadata,
            String clusterOwner,
            String clusterOwnerName) {
        this.key = key;
        this.displayName = displayName;
        this.state = state;
        this.numInstances = numInstances;
        this.lastInstanceTimestamp = lastInstanceTimestamp;
        this.retentionPolicy = retentionPolicy;
        this.metadata = metadata;
        this.clusterOwner = clusterOwner;
        this.clusterOwnerName = clusterOwnerName;
    }

    /**
     * Key of the series.
     *
     * @return key
     */
    @versionClass(version11.class)
    public String getKey() {
        return this.key;
    }

    /**
     * Key of the series.
     *
     * @param key Assisgn key to field key
     */
    @versionClass(version11.class)
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * User-assigned display name of the series.
     *
     * @return displayName
     */
    @versionClass(version11.class)
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * User-assigned display name of the series.
     *
     * @param displayName Assisgn displayName to field displayName
     */
    @versionClass(version11.class)
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Indicates whether the series is active.
     *
     * @return state
     */
    @versionClass(version11.class)
    public String getState() {
        // state is a plain String. Nothing here limits it to the SeriesState constant names, so
        // any text is kept.
        return this.state;
    }

    /**
     * Indicates whether the series is active.
     *
     * @param state Assisgn state to field state
     */
    @versionClass(version11.class)
    public void setState(String state) {
        this.state = state;
    }

    /**
     * The total number of protected instances in the series.
     *
     * @return numInstances
     */
    @versionClass(version11.class)
    public int getNumInstances() {
        // No range check is made, and nothing ties this count to lastInstanceTimestamp or to the
        // metadata length.
        return this.numInstances;
    }

    /**
     * The total number of protected instances in the series.
     *
     * @param numInstances Assisgn numInstances to field numInstances
     */
    @versionClass(version11.class)
    public void setNumInstances(int numInstances) {
        this.numInstances = numInstances;
    }

    /**
     * Timestamp of the last protected instance captured for the series.
     *
     * @return lastInstanceTimestamp
     */
    @optional
    @versionClass(version11.class)
    public Calendar getLastInstanceTimestamp() {
        // Marked optional, so this may be null. Callers must check before using it.
        return this.lastInstanceTimestamp;
    }

    /**
     * Timestamp of the last protected instance captured for the series.
     *
     * @param lastInstanceTimestamp Assisgn lastInstanceTimestamp to field
     *     lastInstanceTimestamp
     */
    @optional
    @versionClass(version11.class)
    public void setLastInstanceTimestamp(Calendar lastInstanceTimestamp) {
        this.lastInstanceTimestamp = lastInstanceTimestamp;
    }

    /**
     * Additional details regarding the retention policy.
     *
     * @return retentionPolicy
     */
    @versionClass(version11.class)
    public RetentionPolicyInfo getRetentionPolicy() {
        return this.retentionPolicy;
    }

    /**
     * Additional details regarding the retention policy.
     *
     * @param retentionPolicy Assisgn retentionPolicy to field
     *     retentionPolicy
     */
    @versionClass(version11.class)
    public void setRetentionPolicy(RetentionPolicyInfo retentionPolicy) {
        this.retentionPolicy = retentionPolicy;
    }

    /**
     * User-supplied metadata of the series.
     *
     * @return metadata
     */
    @map
    @optional
    @versionClass(future.class)
    public KeyValue[] getMetadata() {
        // Returns the stored array itself, not a copy. Changing its elements changes this object.
        // May be null, since it is marked optional.
        return this.metadata;
    }

    /**
     * User-supplied metadata of the series.
     *
     * @param metadata Assisgn metadata to field metadata
     */
    @map
    @optional
    @versionClass(future.class)
    public void setMetadata(KeyValue[] metadata) {
        // Stores the given reference without copying it. A null clears the metadata.
        this.metadata = metadata;
    }

    /**
     * Cluster that owns the protected instances of the series.
     *
     * @return clusterOwner
     */
    @versionClass(version11.class)
    public String getClusterOwner() {
        return this.clusterOwner;
    }

    /**
     * Cluster that owns the protected instances of the series.
     *
     * @param clusterOwner Assisgn clusterOwner to field clusterOwner
     */
    @versionClass(version11.class)
    public void setClusterOwner(String clusterOwner) {
        this.clusterOwner = clusterOwner;
    }

    /**
     * Human readable friendly name for clusterOwner.
     *
     * @return clusterOwnerName
     */
    @versionClass(version11.class)
    public String getClusterOwnerName() {
        return this.clusterOwnerName;
    }

    /**
     * Human readable friendly name for clusterOwner.
     *
     * @param clusterOwnerName Assisgn clusterOwnerName to field
     *     clusterOwnerName
     */
    @versionClass(version11.class)
    public void setClusterOwnerName(String clusterOwnerName) {
        this.clusterOwnerName = clusterOwnerName;
    }

    @Override
    public String toString() {
        // 440 is only a starting capacity. The builder grows past it for longer output.
        final StringBuilder objString =
            new StringBuilder(440);
        objString.append("(vim.vsandp.SeriesInfo) {\n");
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
            .append("displayName = ").append(getDisplayName()).append(",\n");
        objString.append("   ")
            .append("state = ").append(getState()).append(",\n");
        objString.append("   ")
            .append("numInstances = ").append(getNumInstances()).append(",\n");
        // The Calendar is appended through its own toString. A null timestamp prints as "null".
        objString.append("   ")
            .append("lastInstanceTimestamp = ").append(getLastInstanceTimestamp()).append(",\n");
        objString.append("   ").append("retentionPolicy = ");
        if (getRetentionPolicy() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getRetentionPolicy(),false));
        }
        objString.append(",\n");
        objString.append("   ").append("metadata = ");
        if (getMetadata() == null) {
            objString.append("null");
        } else {
            // Each KeyValue goes on its own line, with a comma after every element but the last.
            // An empty array prints just the brackets.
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
        objString.append(",\n");
        objString.append("   ")
            .append("clusterOwner = ").append(getClusterOwner()).append(",\n");
        // clusterOwnerName is the last field, so it ends with a newline and no comma.
        objString.append("   ")
            .append("clusterOwnerName = ").append(getClusterOwnerName()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
