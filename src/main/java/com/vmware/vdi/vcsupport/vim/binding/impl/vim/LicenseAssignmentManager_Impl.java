package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

public class LicenseAssignmentManager_Impl {
  /**
   * Holds one license file as plain strings (content and name) plus extra key/value properties.
   * Nothing here checks the fields, so any of them may be null.
   */
  public static class LicenseFileDescriptorImpl extends com.vmware.vim.binding.vim.LicenseAssignmentManager.LicenseFileDescriptor {
    /**
     * This value is fixed so the serialized version does not follow the class shape. Changing it
     * makes previously serialized instances fail to load.
     */
    private static final long serialVersionUID = 1L;

    private String content;
    private String name;
    private com.vmware.vim.binding.evdatix.KeyAnyValue[] properties;

    /**
     * Leaves every field null until the setters run.
     */
    public LicenseFileDescriptorImpl() {
    }

    /**
     * The array is stored as given, not copied, so later changes the caller makes to it show
     * through getProperties.
     */
    public LicenseFileDescriptorImpl(
        String content,
        String name,
        com.vmware.vim.binding.evdatix.KeyAnyValue[] properties) {
      this.content = content;
      this.name = name;
      this.properties = properties;
    }

    public String getContent() {
      return this.content;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public String getName() {
      return this.name;
    }

    public void setName(String name) {
      this.name = name;
    }

    /**
     * Returns the stored array itself, so a caller that edits it changes this object.
     */
    public com.vmware.vim.binding.evdatix.KeyAnyValue[] getProperties() {
      return this.properties;
    }

    public void setProperties(com.vmware.vim.binding.evdatix.KeyAnyValue[] properties) {
      this.properties = properties;
    }

    /**
     * Prints each field as "name = value", one per line, then the superclass text after "inherited
     * from". A null field prints as "null".
     */
    public String toString() {
      StringBuilder result = new StringBuilder(120);
      result.append(
        "com.vmware.vdi.vcsupport.vim.binding.impl.vim.LicenseAssignmentManager_Impl.LicenseFileDescriptorImpl");
      result.append(":\n");
      result.append("content");
      result.append(" = ");
      result.append(this.content);
      result.append(",\n");
      result.append("name");
      result.append(" = ");
      result.append(this.name);
      result.append(",\n");
      result.append("properties");
      result.append(" = ");
      // Appending an array goes through String.valueOf, which gives its type and hash, not its
      // elements. The KeyAnyValue entries therefore never show here.
      result.append(this.properties);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
    }
  }

  /**
   * Records whether one entity/feature pair is licensed.
   */
  public static class FeatureLicenseAvailabilityImpl extends com.vmware.vim.binding.vim.LicenseAssignmentManager.FeatureLicenseAvailability {
    private static final long serialVersionUID = 1L;

    private com.vmware.vim.binding.vim.LicenseAssignmentManager.EntityFeaturePair entityFeature;
    /**
     * This is a primitive, so it starts as false and can never be null, unlike the object fields.
     */
    private boolean licensed;

    public FeatureLicenseAvailabilityImpl() {
    }

    public FeatureLicenseAvailabilityImpl(
        com.vmware.vim.binding.vim.LicenseAssignmentManager.EntityFeaturePair entityFeature,
        boolean licensed) {
      this.entityFeature = entityFeature;
      this.licensed = licensed;
    }

    public com.vmware.vim.binding.vim.LicenseAssignmentManager.EntityFeaturePair getEntityFeature() {
      return this.entityFeature;
    }

    public void setEntityFeature(
        com.vmware.vim.binding.vim.LicenseAssignmentManager.EntityFeaturePair entityFeature) {
      this.entityFeature = entityFeature;
    }

    public boolean isLicensed() {
      return this.licensed;
    }

    public void setLicensed(boolean licensed) {
      this.licensed = licensed;
    }

    public String toString() {
      StringBuilder result = new StringBuilder(80);
      result.append(
        "com.vmware.vdi.vcsupport.vim.binding.impl.vim.LicenseAssignmentManager_Impl.FeatureLicenseAvailabilityImpl");
      result.append(":\n");
      result.append("entityFeature");
      result.append(" = ");
      // Prints only the nested object's class name and hex hash code, not its toString. This keeps
      // the output one level deep, and linked objects cannot recurse into each other.
      if (this.entityFeature == null) {
        result.append("null");
      } else {
        result.append(this.entityFeature.getClass().getName());
        result.append("@");
        result.append(Integer.toHexString(this.entityFeature.hashCode()));
      }
      result.append(",\n");
      result.append("licensed");
      result.append(" = ");
      result.append(this.licensed);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
    }
  }

  /**
   * Pairs an entity id with a feature name. Both are unchecked strings.
   */
  public static class EntityFeaturePairImpl extends com.vmware.vim.binding.vim.LicenseAssignmentManager.EntityFeaturePair {
    private static final long serialVersionUID = 1L;

    private String entityId;
    private String feature;

    public EntityFeaturePairImpl() {
    }

    public EntityFeaturePairImpl(String entityId, String feature) {
      this.entityId = entityId;
      this.feature = feature;
    }

    public String getEntityId() {
      return this.entityId;
    }

    public void setEntityId(String entityId) {
      this.entityId = entityId;
    }

    public String getFeature() {
      return this.feature;
    }

    public void setFeature(String feature) {
      this.feature = feature;
    }

    public String toString() {
      StringBuilder result = new StringBuilder(80);
      result.append(
        "com.vmware.vdi.vcsupport.vim.binding.impl.vim.LicenseAssignmentManager_Impl.EntityFeaturePairImpl");
      result.append(":\n");
      result.append("entityId");
      result.append(" = ");
      result.append(this.entityId);
      result.append(",\n");
      result.append("feature");
      result.append(" = ");
      result.append(this.feature);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
    }
  }

  /**
   * Holds the license assigned to one entity, with its scope, display name and extra properties.
   */
  public static class LicenseAssignmentImpl extends com.vmware.vim.binding.vim.LicenseAssignmentManager.LicenseAssignment {
    private static final long serialVersionUID = 1L;

    private String entityId;
    private String scope;
    private String entityDisplayName;
    private com.vmware.vim.binding.vim.LicenseManager.LicenseInfo assignedLicense;
    private com.vmware.vim.binding.evdatix.KeyAnyValue[] properties;

    public LicenseAssignmentImpl() {
    }

    public LicenseAssignmentImpl(
        String entityId,
        String scope,
        String entityDisplayName,
        com.vmware.vim.binding.vim.LicenseManager.LicenseInfo assignedLicense,
        com.vmware.vim.binding.evdatix.KeyAnyValue[] properties) {
      this.entityId = entityId;
      this.scope = scope;
      this.entityDisplayName = entityDisplayName;
      this.assignedLicense = assignedLicense;
      this.properties = properties;
    }

    public String getEntityId() {
      return this.entityId;
    }

    public void setEntityId(String entityId) {
      this.entityId = entityId;
    }

    public String getScope() {
      return this.scope;
    }

    public void setScope(String scope) {
      this.scope = scope;
    }

    public String getEntityDisplayName() {
      return this.entityDisplayName;
    }

    public void setEntityDisplayName(String entityDisplayName) {
      this.entityDisplayName = entityDisplayName;
    }

    public com.vmware.vim.binding.vim.LicenseManager.LicenseInfo getAssignedLicense() {
      return this.assignedLicense;
    }

    public void setAssignedLicense(
        com.vmware.vim.binding.vim.LicenseManager.LicenseInfo assignedLicense) {
      this.assignedLicense = assignedLicense;
    }

    public com.vmware.vim.binding.evdatix.KeyAnyValue[] getProperties() {
      return this.properties;
    }

    public void setProperties(
        com.vmware.vim.binding.evdatix.KeyAnyValue[] properties) {
      this.properties = properties;
    }

    public String toString() {
      // The capacity is only a starting size; the builder grows past 200 characters when needed.
      StringBuilder result = new StringBuilder(200);
      result.append(
        "com.vmware.vdi.vcsupport.vim.binding.impl.vim.LicenseAssignmentManager_Impl.LicenseAssignmentImpl");
      result.append(":\n");
      result.append("entityId");
      result.append(" = ");
      result.append(this.entityId);
      result.append(",\n");
      result.append("scope");
      result.append(" = ");
      result.append(this.scope);
      result.append(",\n");
      result.append("entityDisplayName");
      result.append(" = ");
      result.append(this.entityDisplayName);
      result.append(",\n");
      result.append("assignedLicense");
      result.append(" = ");
      // Uses the same shallow type@hash form as above, so the license's own contents are not
      // printed.
      if (this.assignedLicense == null) {
        result.append("null");
      } else {
        result.append(this.assignedLicense.getClass().getName());
        result.append("@");
        result.append(Integer.toHexString(this.assignedLicense.hashCode()));
      }
      result.append(",\n");
      result.append("properties");
      result.append(" = ");
      // Prints the array's type and hash, not its entries.
      result.append(this.properties);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
    }
  }
}
