/*
 * Describes the digest state of one virtual disk as twelve flat values, ten of them primitives and
 * two of them path strings. It is a passive holder with no checks and no derived values: each
 * field is public and also has a getter and setter, and toString reads through those getters in
 * the same order as the propertyOrder annotation. DigestInfoResult carries one instance as its
 * info and embeds this toString output in its own.
 */
package com.vmware.vim.binding.vim.cbrc;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DigestInfo data object type provides the information about VirtualDisk
 * which are needed for configuring CBRC filter<p/>
 *
 *
 * @category data_object
 */
@internal
@versionClass(version7.class)
@wsdlName("CbrcDigestInfo")
@data
@propertyOrder(value = {"digestVersion", "digestBlockSize", "numberHashes", "numberValidHashes", "partitionOffsetEnabled", "hashCollisionDetectionEnabled", "hashKeyLength", "journalCoverageArea", "baseDiskCid", "baseDiskPath", "baseDigestPath", "recomputeNeeded"})
public class DigestInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * Properties of data object type DigestInfo
     * @category data_object_properties
     */
    public int digestVersion;
    // None of these fields is marked optional, and all but the two paths are primitives, so an
    // instance made with the no-argument constructor reads 0 for each int and false for each flag
    // until set; those defaults look exactly like real zero or false values.
    public int digestBlockSize;
    public int numberHashes;
    public int numberValidHashes;
    public boolean partitionOffsetEnabled;
    public boolean hashCollisionDetectionEnabled;
    public int hashKeyLength;
    public int journalCoverageArea;
    public int baseDiskCid;
    // The two path strings default to null, which toString prints as the literal null.
    public String baseDiskPath;
    public String baseDigestPath;
    public boolean recomputeNeeded;

    public DigestInfo() {
    }

    // Arguments are stored in propertyOrder order; seven are ints and three are booleans, several
    // of them adjacent, so swapping two (for example numberHashes and numberValidHashes) compiles
    // without complaint and silently mixes up the values.
    public DigestInfo(int digestVersion, int digestBlockSize, int numberHashes, int numberValidHashes, boolean partitionOffsetEnabled, boolean hashCollisionDetectionEnabled, int hashKeyLength, int journalCoverageArea, int baseDiskCid, String baseDiskPath, String baseDigestPath, boolean recomputeNeeded) {
        this.digestVersion = digestVersion;
        this.digestBlockSize = digestBlockSize;
        this.numberHashes = numberHashes;
        this.numberValidHashes = numberValidHashes;
        this.partitionOffsetEnabled = partitionOffsetEnabled;
        this.hashCollisionDetectionEnabled = hashCollisionDetectionEnabled;
        this.hashKeyLength = hashKeyLength;
        this.journalCoverageArea = journalCoverageArea;
        this.baseDiskCid = baseDiskCid;
        this.baseDiskPath = baseDiskPath;
        this.baseDigestPath = baseDigestPath;
        this.recomputeNeeded = recomputeNeeded;
    }

    // The accessors do no validation: any int, including negatives, is stored and returned
    // unchanged.
    @versionClass(version7.class)
    public int getDigestVersion() {
        return digestVersion;
    }

    @versionClass(version7.class)
    public void setDigestVersion(int digestVersion) {
        this.digestVersion = digestVersion;
    }

    @versionClass(version7.class)
    public int getDigestBlockSize() {
        return digestBlockSize;
    }

    @versionClass(version7.class)
    public void setDigestBlockSize(int digestBlockSize) {
        this.digestBlockSize = digestBlockSize;
    }

    @versionClass(version7.class)
    public int getNumberHashes() {
        return numberHashes;
    }

    @versionClass(version7.class)
    public void setNumberHashes(int numberHashes) {
        this.numberHashes = numberHashes;
    }

    @versionClass(version7.class)
    public int getNumberValidHashes() {
        return numberValidHashes;
    }

    @versionClass(version7.class)
    public void setNumberValidHashes(int numberValidHashes) {
        this.numberValidHashes = numberValidHashes;
    }

    // Boolean properties use the is prefix for their getters, and toString calls those rather than
    // get methods.
    @versionClass(version7.class)
    public boolean isPartitionOffsetEnabled() {
        return partitionOffsetEnabled;
    }

    @versionClass(version7.class)
    public void setPartitionOffsetEnabled(boolean partitionOffsetEnabled) {
        this.partitionOffsetEnabled = partitionOffsetEnabled;
    }

    @versionClass(version7.class)
    public boolean isHashCollisionDetectionEnabled() {
        return hashCollisionDetectionEnabled;
    }

    @versionClass(version7.class)
    public void setHashCollisionDetectionEnabled(boolean hashCollisionDetectionEnabled) {
        this.hashCollisionDetectionEnabled = hashCollisionDetectionEnabled;
    }

    @versionClass(version7.class)
    public int getHashKeyLength() {
        return hashKeyLength;
    }

    @versionClass(version7.class)
    public void setHashKeyLength(int hashKeyLength) {
        this.hashKeyLength = hashKeyLength;
    }

    @versionClass(version7.class)
    public int getJournalCoverageArea() {
        return journalCoverageArea;
    }

    @versionClass(version7.class)
    public void setJournalCoverageArea(int journalCoverageArea) {
        this.journalCoverageArea = journalCoverageArea;
    }

    @versionClass(version7.class)
    public int getBaseDiskCid() {
        return baseDiskCid;
    }

    @versionClass(version7.class)
    public void setBaseDiskCid(int baseDiskCid) {
        this.baseDiskCid = baseDiskCid;
    }

    @versionClass(version7.class)
    public String getBaseDiskPath() {
        return baseDiskPath;
    }

    @versionClass(version7.class)
    public void setBaseDiskPath(String baseDiskPath) {
        this.baseDiskPath = baseDiskPath;
    }

    @versionClass(version7.class)
    public String getBaseDigestPath() {
        return baseDigestPath;
    }

    @versionClass(version7.class)
    public void setBaseDigestPath(String baseDigestPath) {
        this.baseDigestPath = baseDigestPath;
    }

    @versionClass(version7.class)
    public boolean isRecomputeNeeded() {
        return recomputeNeeded;
    }

    @versionClass(version7.class)
    public void setRecomputeNeeded(boolean recomputeNeeded) {
        this.recomputeNeeded = recomputeNeeded;
    }

    @Override
    public String toString() {
        // 560 is only the starting capacity; the builder grows if the text runs longer, for
        // instance with long paths or many dynamic properties.
        StringBuilder objString = new StringBuilder(560);
        objString.append("(vim.cbrc.DigestInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each dynamic property becomes text by string concatenation, so a null element prints
            // as null instead of throwing; only the array itself is checked for null above.
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Lines follow the propertyOrder list and every line but the last ends with a comma; a new
        // field appears consistently only if it gets a line here, an entry in the annotation, a
        // constructor parameter and a getter and setter.
        objString.append("   ").append("digestVersion = ").append(this.getDigestVersion()).append(",\n");
        objString.append("   ").append("digestBlockSize = ").append(this.getDigestBlockSize()).append(",\n");
        objString.append("   ").append("numberHashes = ").append(this.getNumberHashes()).append(",\n");
        objString.append("   ").append("numberValidHashes = ").append(this.getNumberValidHashes()).append(",\n");
        objString.append("   ").append("partitionOffsetEnabled = ").append(this.isPartitionOffsetEnabled()).append(",\n");
        objString.append("   ").append("hashCollisionDetectionEnabled = ").append(this.isHashCollisionDetectionEnabled()).append(",\n");
        objString.append("   ").append("hashKeyLength = ").append(this.getHashKeyLength()).append(",\n");
        objString.append("   ").append("journalCoverageArea = ").append(this.getJournalCoverageArea()).append(",\n");
        objString.append("   ").append("baseDiskCid = ").append(this.getBaseDiskCid()).append(",\n");
        objString.append("   ").append("baseDiskPath = ").append(this.getBaseDiskPath()).append(",\n");
        objString.append("   ").append("baseDigestPath = ").append(this.getBaseDigestPath()).append(",\n");
        // The last property ends with a bare newline so the closing brace follows without a
        // trailing comma.
        objString.append("   ").append("recomputeNeeded = ").append(this.isRecomputeNeeded()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
