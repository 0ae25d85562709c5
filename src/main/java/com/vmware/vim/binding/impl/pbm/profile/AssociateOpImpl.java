/*
 * Describes one profile association request. It extends ChangeAssociationOpImpl, which takes the
 * entity through its constructor, and adds a profile id, an array of disk references, a
 * replication spec and a hub. Every value is held as given and exposed through plain getters and
 * setters with no checks. toString places the inherited entity between the dynamic property list
 * and the profile, so the printed order is dynamicType, dynamicProperty, entity, profile,
 * diskEntity, replicationSpec, hub.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification for profile-object association
 */
public class AssociateOpImpl extends com.vmware.vim.binding.impl.pbm.profile.ChangeAssociationOpImpl implements com.vmware.vim.binding.pbm.profile.AssociateOp {
  private static final long serialVersionUID = 1L;

  private com.vmware.vim.binding.pbm.profile.ProfileId profile;

  /**
   * Held by reference: the getter returns this array itself and the setter stores the caller's
   * array. Null and empty arrays are both allowed, and they print differently.
   */
  private com.vmware.vim.binding.pbm.ServerObjectRef[] diskEntity;

  private com.vmware.vim.binding.vim.vm.replication.ReplicationSpec replicationSpec;

  private com.vmware.vim.binding.pbm.placement.PlacementHub hub;

  public AssociateOpImpl() {
  }

  /**
   * Java requires the entity to go to the superclass constructor first, and it is stored there;
   * this class only reads it back through getEntity.
   */
  public AssociateOpImpl(com.vmware.vim.binding.pbm.ServerObjectRef entity, com.vmware.vim.binding.pbm.profile.ProfileId profile, com.vmware.vim.binding.pbm.ServerObjectRef[] diskEntity, com.vmware.vim.binding.vim.vm.replication.ReplicationSpec replicationSpec, com.vmware.vim.binding.pbm.placement.PlacementHub hub) {
    super(entity);
    this.profile = profile;
    this.diskEntity = diskEntity;
    this.replicationSpec = replicationSpec;
    this.hub = hub;
  }

  @Override
  public com.vmware.vim.binding.pbm.profile.ProfileId getProfile() {
    return profile;
  }

  @Override
  public void setProfile(com.vmware.vim.binding.pbm.profile.ProfileId profile) {
    this.profile = profile;
  }

  @Override
  public com.vmware.vim.binding.pbm.ServerObjectRef[] getDiskEntity() {
    return diskEntity;
  }

  @Override
  public void setDiskEntity(com.vmware.vim.binding.pbm.ServerObjectRef[] diskEntity) {
    this.diskEntity = diskEntity;
  }

  @Override
  public com.vmware.vim.binding.vim.vm.replication.ReplicationSpec getReplicationSpec() {
    return replicationSpec;
  }

  @Override
  public void setReplicationSpec(
      com.vmware.vim.binding.vim.vm.replication.ReplicationSpec replicationSpec) {
    this.replicationSpec = replicationSpec;
  }

  @Override
  public com.vmware.vim.binding.pbm.placement.PlacementHub getHub() {
    return hub;
  }

  @Override
  public void setHub(com.vmware.vim.binding.pbm.placement.PlacementHub hub) {
    this.hub = hub;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(280);
    objString.append("(pbm.profile.AssociateOp) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; ++i) {
        objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
        if (i < this.getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n").append("   ").append("entity = ");
    // Entity is read through the inherited getter, so the text reflects whatever the superclass
    // holds, and a null entity prints as null.
    if (this.getEntity() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getEntity(), false));
    }
    objString.append(",\n").append("   ").append("profile = ");
    if (this.getProfile() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getProfile(), false));
    }
    objString.append(",\n").append("   ").append("diskEntity = ");
    if (this.getDiskEntity() == null) {
      objString.append("null");
    } else {
      // Each disk reference gets its own line after the type tag; with a diskEntity of length 2 a
      // comma follows only the first, and a null element prints as null.
      objString.append("(pbm.ServerObjectRef) [\n");
      for (int i = 0; i < this.getDiskEntity().length; ++i) {
        objString.append("      ").append(StringUtil.indent("" + this.getDiskEntity()[i], true));
        if (i < this.getDiskEntity().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    // The replication spec and hub are single nested objects, so each is printed through its own
    // toString and indented rather than expanded as a list.
    objString.append(",\n").append("   ").append("replicationSpec = ");
    if (this.getReplicationSpec() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getReplicationSpec(), false));
    }
    objString.append(",\n").append("   ").append("hub = ");
    if (this.getHub() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getHub(), false));
    }
    objString.append("\n").append("}");
    return objString.toString();
  }
}
