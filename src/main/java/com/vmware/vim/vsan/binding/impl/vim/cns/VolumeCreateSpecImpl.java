/*
 * Collects everything needed to request a new volume as a mutable data object: the name and type,
 * candidate datastores, metadata, backing storage details, storage profiles, a base create spec
 * and a volume source. The eight-argument constructor and the setters assign each value straight
 * to its field. No field depends on another, and nothing is validated or defaulted, so any field
 * may stay null. toString prints the inherited dynamic fields, then every field in declaration
 * order. Arrays become bracketed, comma-separated lists and single objects are nested through
 * StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.BackingObjectDetails;
import com.vmware.vim.vsan.binding.vim.cns.BaseCreateSpec;
import com.vmware.vim.vsan.binding.vim.cns.VolumeCreateSpec;
import com.vmware.vim.vsan.binding.vim.cns.VolumeMetadata;
import com.vmware.vim.vsan.binding.vim.cns.VolumeSource;

/**
 * Specification for creating a volume.
 */
public class VolumeCreateSpecImpl extends DynamicDataImpl implements VolumeCreateSpec {
    private static final long serialVersionUID = 1L;
    private String name;
    private String volumeType;
    /**
     * These are references to datastores held as ManagedObjectReference values. toString labels
     * the list vim.Datastore. The array is stored as passed, not copied.
     */
    private ManagedObjectReference[] datastores;
    private VolumeMetadata metadata;
    private BackingObjectDetails backingObjectDetails;
    /**
     * This is an array of ProfileSpec, so several profiles can be given. It may be null or
     * zero-length, and toString shows the two differently.
     */
    private ProfileSpec[] profile;
    /**
     * This holds a BaseCreateSpec reference, so any subtype may be stored. toString prints
     * whatever that object's own toString yields.
     */
    private BaseCreateSpec createSpec;
    private VolumeSource volumeSource;

    public VolumeCreateSpecImpl() {
    }

    /**
     * Arguments are taken in field order and assigned one to one. Passing null for any of them
     * simply leaves that field null.
     */
    public VolumeCreateSpecImpl(String name, String volumeType, ManagedObjectReference[] datastores, VolumeMetadata metadata, BackingObjectDetails backingObjectDetails, ProfileSpec[] profile, BaseCreateSpec createSpec, VolumeSource volumeSource) {
        this.name = name;
        this.volumeType = volumeType;
        this.datastores = datastores;
        this.metadata = metadata;
        this.backingObjectDetails = backingObjectDetails;
        this.profile = profile;
        this.createSpec = createSpec;
        this.volumeSource = volumeSource;
    }

    /**
    * Volume name.
    */
    @Override
    public String getName() {
        return this.name;
    }

    /**
    * Volume name.
    */
    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
    * Volume type.
    */
    @Override
    public String getVolumeType() {
        return this.volumeType;
    }

    /**
    * Volume type.
    */
    @Override
    public void setVolumeType(String volumeType) {
        this.volumeType = volumeType;
    }

    /**
    * Datastores for the volume.
    */
    @Override
    public ManagedObjectReference[] getDatastores() {
        return this.datastores;
    }

    /**
    * Datastores for the volume.
    */
    @Override
    public void setDatastores(ManagedObjectReference[] datastores) {
        this.datastores = datastores;
    }

    /**
    * Metadata associated with the volume.
    */
    @Override
    public VolumeMetadata getMetadata() {
        return this.metadata;
    }

    /**
    * Metadata associated with the volume.
    */
    @Override
    public void setMetadata(VolumeMetadata metadata) {
        this.metadata = metadata;
    }

    /**
    * Detailed information of the backing storage.
    */
    @Override
    public BackingObjectDetails getBackingObjectDetails() {
        return this.backingObjectDetails;
    }

    /**
    * Detailed information of the backing storage.
    */
    @Override
    public void setBackingObjectDetails(BackingObjectDetails backingObjectDetails) {
        this.backingObjectDetails = backingObjectDetails;
    }

    /**
    * Storage policy for the volume.
    */
    @Override
    public ProfileSpec[] getProfile() {
        return this.profile;
    }

    /**
    * Storage policy for the volume.
    */
    @Override
    public void setProfile(ProfileSpec[] profile) {
        this.profile = profile;
    }

    /**
    * The base spec used for creating the volume.
    */
    @Override
    public BaseCreateSpec getCreateSpec() {
        return this.createSpec;
    }

    /**
    * The base spec used for creating the volume.
    */
    @Override
    public void setCreateSpec(BaseCreateSpec createSpec) {
        this.createSpec = createSpec;
    }

    /**
    * Source of the volume.
    */
    @Override
    public VolumeSource getVolumeSource() {
        return this.volumeSource;
    }

    /**
    * Source of the volume.
    */
    @Override
    public void setVolumeSource(VolumeSource volumeSource) {
        this.volumeSource = volumeSource;
    }

    @Override
    public String toString() {
        // The starting size of 400 fits the eight fields plus the dynamic fields. StringBuilder
        // grows beyond it when nested objects are long.
        StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.cns.VolumeCreateSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // name and volumeType are plain Strings appended directly. A null value prints as the text
        // null through StringBuilder.append.
        objString.append("   ").append("name = ").append(getName()).append(",\n");
        objString.append("   ").append("volumeType = ").append(getVolumeType()).append(",\n");
        objString.append("   ").append("datastores = ");
        if (getDatastores() == null) {
            objString.append("null");
        } else {
            // The label written is vim.Datastore, not the Java type name. Each reference is then
            // printed through its own toString.
            objString.append("(vim.Datastore) [\n");
            for (int i = 0; i < getDatastores().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDatastores()[i], true));
                // A comma goes between elements but not after the last. Three datastores give
                // commas after indices 0 and 1, and an empty array gives "[" then "   ]".
                if (i < getDatastores().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("metadata = ");
        if (getMetadata() == null) {
            objString.append("null");
        } else {
            // Single nested objects call indent with false, while array elements above use true.
            // Both shift the nested text under this block.
            objString.append(StringUtil.indent("" + getMetadata(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("backingObjectDetails = ");
        if (getBackingObjectDetails() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getBackingObjectDetails(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("profile = ");
        if (getProfile() == null) {
            objString.append("null");
        } else {
            // Profiles are printed under the vim.vm.ProfileSpec label, with the same comma rule as
            // the other arrays.
            objString.append("(vim.vm.ProfileSpec) [\n");
            for (int i = 0; i < getProfile().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getProfile()[i], true));
                if (i < getProfile().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("createSpec = ");
        if (getCreateSpec() == null) {
            objString.append("null");
        } else {
            // The create spec's subtype decides the text nested here, since its own toString is
            // used.
            objString.append(StringUtil.indent("" + getCreateSpec(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("volumeSource = ");
        if (getVolumeSource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVolumeSource(), false));
        }
        // volumeSource is the last field, so the closing newline and brace are appended with no
        // trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
}
