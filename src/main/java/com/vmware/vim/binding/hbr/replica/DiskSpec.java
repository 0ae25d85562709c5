/*
 * Holds the settings for one replicated disk as a mutable bean: an identity plus optional
 * snapshot, policy, content, allocation and capacity values. Callers fill it through either
 * constructor or through the setters. toString prints every property in the order listed by
 * @propertyOrder, after the inherited dynamicType and dynamicProperty. No method validates or
 * copies anything, so each getter returns exactly what was last stored, including null. The
 * accessors carry version tags: diskIdent is tagged version5, and the later properties are tagged
 * version6, version7 and version8.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.hbr.replica.version.version6;
import com.vmware.vim.binding.hbr.replica.version.version7;
import com.vmware.vim.binding.hbr.replica.version.version8;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrDiskSpec")
@data
@propertyOrder({"diskIdent", "useNativeSnapshots", "storagePolicy", "contentId", "allocationType", "capacity"})
public class DiskSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // The only property whose accessors lack @optional, though nothing in this class rejects a
    // null value.
    public IdentSpec diskIdent;
    // Boxed types here and below let each optional value be absent (null) instead of defaulting to
    // false or zero.
    public Boolean useNativeSnapshots;
    public String storagePolicy;
    public String contentId;
    public String allocationType;
    public Long capacity;

    /**
     * Default constructor
     */
    public DiskSpec() {
    }

    /**
     * Data class constructor
     *
     * @param diskIdent
     * @param useNativeSnapshots
     * @param storagePolicy
     * @param contentId
     * @param allocationType
     * @param capacity
     */
    public DiskSpec(IdentSpec diskIdent, Boolean useNativeSnapshots, String storagePolicy, String contentId, String allocationType, Long capacity) {
        // Arguments are stored as given, in @propertyOrder order; none is checked, so nulls pass
        // straight through.
        this.diskIdent = diskIdent;
        this.useNativeSnapshots = useNativeSnapshots;
        this.storagePolicy = storagePolicy;
        this.contentId = contentId;
        this.allocationType = allocationType;
        this.capacity = capacity;
    }

    // Lists the allocation kinds, but allocationType is a plain String and nothing in this class
    // converts between the two, so any text can be stored in that field.
    @versionClass(version5.class)
    @wsdlName("HbrDiskSpecAllocationType")
    public static enum AllocationType {
        thin,
        thick,
        thickEagerZeroed
    }

    @versionClass(version5.class)
    public IdentSpec getDiskIdent() {
        return this.diskIdent;
    }

    @versionClass(version5.class)
    public void setDiskIdent(IdentSpec diskIdent) {
        this.diskIdent = diskIdent;
    }

    // Reads the same field as getUseNativeSnapshots, so the two always agree; toString uses this
    // deprecated form.
    @optional
    @versionClass(version6.class)
    @Deprecated
    public Boolean isUseNativeSnapshots() {
        return this.useNativeSnapshots;
    }

    @optional
    @versionClass(version6.class)
    public Boolean getUseNativeSnapshots() {
        return this.useNativeSnapshots;
    }

    // Accepts null, which makes the property absent again.
    @optional
    @versionClass(version6.class)
    public void setUseNativeSnapshots(Boolean useNativeSnapshots) {
        this.useNativeSnapshots = useNativeSnapshots;
    }

    @optional
    @versionClass(version7.class)
    public String getStoragePolicy() {
        return this.storagePolicy;
    }

    @optional
    @versionClass(version7.class)
    public void setStoragePolicy(String storagePolicy) {
        this.storagePolicy = storagePolicy;
    }

    @optional
    @versionClass(version8.class)
    public String getContentId() {
        return this.contentId;
    }

    @optional
    @versionClass(version8.class)
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @optional
    @versionClass(version8.class)
    public String getAllocationType() {
        return this.allocationType;
    }

    @optional
    @versionClass(version8.class)
    public void setAllocationType(String allocationType) {
        this.allocationType = allocationType;
    }

    @optional
    @versionClass(version8.class)
    public Long getCapacity() {
        return this.capacity;
    }

    @optional
    @versionClass(version8.class)
    public void setCapacity(Long capacity) {
        this.capacity = capacity;
    }

    @Override
    public String toString() {
        // 320 is only the starting capacity; the builder grows if the text runs longer.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(hbr.replica.DiskSpec) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints the word null, while an empty array prints the type label and an
        // empty bracket pair.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with "" turns each element into text through its toString, so a
                // null element prints as null.
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // A comma follows every element but the last: with three entries, commas follow
                // indexes 0 and 1 only.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("diskIdent = ");
        if (this.getDiskIdent() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDiskIdent(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("useNativeSnapshots = ");
        // StringBuilder prints a null Boolean as the text null, so an unset flag never throws
        // here.
        objString.append(this.isUseNativeSnapshots());
        objString.append(",\n");
        objString.append("   ");
        objString.append("storagePolicy = ");
        objString.append(this.getStoragePolicy());
        objString.append(",\n");
        objString.append("   ");
        objString.append("contentId = ");
        objString.append(this.getContentId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("allocationType = ");
        objString.append(this.getAllocationType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("capacity = ");
        // A null capacity prints null; any other value prints as decimal digits.
        objString.append(this.getCapacity());
        objString.append("\n}");
        return objString.toString();
    }
}
