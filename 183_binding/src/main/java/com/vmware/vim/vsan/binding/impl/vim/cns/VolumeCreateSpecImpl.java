/*
 * Describes a volume to create as a mutable bean and renders it as an indented, multi-line text
 * block. It holds a name, a type, target datastores, metadata, backing details, profiles and a
 * nested create spec, with one getter and setter per field. Setters and the full constructor keep
 * the given arrays and objects by reference rather than copying them. A caller that later changes
 * its array therefore sees the change through the getters and in toString. The no-argument
 * constructor leaves every field null so the spec can be built up through setters.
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

public class VolumeCreateSpecImpl extends DynamicDataImpl implements VolumeCreateSpec {
  private static final long serialVersionUID = 1L;
  private String name;
  private String volumeType;
  /**
   * May be null or empty. toString prints null for the first case and an empty bracket pair for
   * the second.
   */
  private ManagedObjectReference[] datastores;
  private VolumeMetadata metadata;
  private BackingObjectDetails backingObjectDetails;
  private ProfileSpec[] profile;
  private BaseCreateSpec createSpec;

  public VolumeCreateSpecImpl() {}

  /**
   * Assigns all seven fields in declaration order without checks, so a null argument is stored as
   * null.
   */
  public VolumeCreateSpecImpl(String name, String volumeType,
      ManagedObjectReference[] datastores, VolumeMetadata metadata,
      BackingObjectDetails backingObjectDetails, ProfileSpec[] profile,
      BaseCreateSpec createSpec) {
    this.name = name;
    this.volumeType = volumeType;
    this.datastores = datastores;
    this.metadata = metadata;
    this.backingObjectDetails = backingObjectDetails;
    this.profile = profile;
    this.createSpec = createSpec;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getVolumeType() {
    return this.volumeType;
  }

  public void setVolumeType(String volumeType) {
    this.volumeType = volumeType;
  }

  public ManagedObjectReference[] getDatastores() {
    return this.datastores;
  }

  public void setDatastores(ManagedObjectReference[] datastores) {
    this.datastores = datastores;
  }

  public VolumeMetadata getMetadata() {
    return this.metadata;
  }

  public void setMetadata(VolumeMetadata metadata) {
    this.metadata = metadata;
  }

  public BackingObjectDetails getBackingObjectDetails() {
    return this.backingObjectDetails;
  }

  public void setBackingObjectDetails(BackingObjectDetails backingObjectDetails) {
    this.backingObjectDetails = backingObjectDetails;
  }

  public ProfileSpec[] getProfile() {
    return this.profile;
  }

  public void setProfile(ProfileSpec[] profile) {
    this.profile = profile;
  }

  public BaseCreateSpec getCreateSpec() {
    return this.createSpec;
  }

  public void setCreateSpec(BaseCreateSpec createSpec) {
    this.createSpec = createSpec;
  }

  @Override
  public String toString() {
    // Two inherited values, dynamicType and dynamicProperty, come first, followed by the seven
    // fields here in declaration order. 360 is only an initial capacity.
    StringBuilder objString = new StringBuilder(360);
    objString.append("(vim.cns.VolumeCreateSpec) {\n");
    objString.append("   ")
      .append("dynamicType = ")
      .append(getDynamicType())
      .append(",\n");
    objString.append("   ")
      .append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      // Prints one element per line with a comma after every element but the last. For two entries
      // a and b this gives "a,", "b", then "   ]" on the closing line.
      for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
        objString.append("      ")
          .append(StringUtil.indent("" + getDynamicProperty()[i0], true));
        if (i0 < getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ")
        .append("]");
    }
    objString.append(",\n");
    objString.append("   ")
      .append("name = ")
      .append(getName())
      .append(",\n");
    // name and volumeType go straight into the builder, so a null value prints as the text null
    // rather than being skipped.
    objString.append("   ")
      .append("volumeType = ")
      .append(getVolumeType())
      .append(",\n");
    objString.append("   ")
      .append("datastores = ");
    // A null array prints null, while an empty array still prints the "(vim.Datastore) [" header
    // followed by "   ]" on the next line, so the two cases can be told apart in the output.
    if (getDatastores() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.Datastore) [\n");
      for (int i0 = 0; i0 < getDatastores().length; i0++) {
        objString.append("      ")
          .append(StringUtil.indent("" + getDatastores()[i0], true));
        if (i0 < getDatastores().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ")
        .append("]");
    }
    objString.append(",\n");
    objString.append("   ")
      .append("metadata = ");
    if (getMetadata() == null) {
      objString.append("null");
    } else {
      // A nested object is rendered through its own toString and passed to StringUtil.indent with
      // false, whereas array elements are passed with true.
      objString.append(StringUtil.indent("" + getMetadata(), false));
    }
    objString.append(",\n");
    objString.append("   ")
      .append("backingObjectDetails = ");
    if (getBackingObjectDetails() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getBackingObjectDetails(), false));
    }
    objString.append(",\n");
    objString.append("   ")
      .append("profile = ");
    // profile uses the same one-element-per-line, comma-between pattern as datastores.
    if (getProfile() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.vm.ProfileSpec) [\n");
      for (int i0 = 0; i0 < getProfile().length; i0++) {
        objString.append("      ")
          .append(StringUtil.indent("" + getProfile()[i0], true));
        if (i0 < getProfile().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ")
        .append("]");
    }
    objString.append(",\n");
    objString.append("   ")
      .append("createSpec = ");
    if (getCreateSpec() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getCreateSpec(), false));
    }
    // createSpec is the last field, so it ends with "\n}" rather than ",\n". Adding a field after
    // it means moving that closing text to the new last field.
    objString.append("\n}");
    return objString.toString();
  }
}
