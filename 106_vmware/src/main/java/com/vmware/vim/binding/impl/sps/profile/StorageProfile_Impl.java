package com.vmware.vim.binding.impl.sps.profile;

import com.vmware.vim.binding.impl.vim.profile.Profile_Impl;
import com.vmware.vim.binding.sps.profile.StorageProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holder class only. The data types are the nested ConfigSpecImpl, ConfigInfoImpl and
 * LabelConfigSpecImpl.
 */
public class StorageProfile_Impl {


  


  /**
  * Contains the configuration information of a storage profile entity
   */
  public static class ConfigSpecImpl extends Profile_Impl.CreateSpecImpl implements StorageProfile.ConfigSpec {
    /** Serialization version */
    private static final long serialVersionUID = 1L;



    /**
     * ConfigSpecImpl adds no fields. All of its state lives in Profile_Impl.CreateSpecImpl.
     */
    public ConfigSpecImpl() {
    }

    public ConfigSpecImpl(
        final String name,
        final String description,
        final Boolean enabled) {
      super(
          name,
          description,
          enabled);
    }

    /**
     * Returns a string representation of the object.
     * @return a string representation of the object.
     */
    public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vim.binding.impl.sps.profile.StorageProfile_Impl.ConfigSpecImpl");
      // With no fields of its own, ":\n" followed by "\ninherited from " leaves an empty line in
      // the output.
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
    }
  }


  /**
  * Contains information of a storage profile of an entity
   */
  public static class ConfigInfoImpl extends com.vmware.vim.binding.impl.vim.profile.Profile_Impl.ConfigInfoImpl implements StorageProfile.ConfigInfo {
    /** Serialization version */
    private static final long serialVersionUID = 1L;


    /**
     * The superclass is named in full in the class header because this nested class shares the
     * simple name ConfigInfoImpl, which would otherwise refer to itself.
     */
    private ManagedObjectReference storageProfile;
    private ApplyProfile profile;

    public ConfigInfoImpl() {
    }

    /**
     * enabled is a primitive boolean here, while the spec constructors take Boolean. Passing a
     * null Boolean to this constructor throws NullPointerException on unboxing.
     */
    public ConfigInfoImpl(
        final String name,
        final String description,
        final boolean enabled,
        final ManagedObjectReference storageProfile,
        final ApplyProfile profile) {
      super(
          name,
          description,
          enabled);
      this.storageProfile = storageProfile;
      this.profile = profile;
    }

    /**
     * Managed object reference to the StorageProfile managed object.
     *
     * @return ManagedObjectReference
     */
    public ManagedObjectReference getStorageProfile() {
      return this.storageProfile;
    }

    /**
     * Managed object reference to the StorageProfile managed object.
     *
     * @param storageProfile
     */
    public void setStorageProfile(final ManagedObjectReference storageProfile) {
      this.storageProfile = storageProfile;
    }

    /**
     * List of requirement and rules sets for creating and accessing data using the storage entity.
     *
     * @return ApplyProfile
     */
    public ApplyProfile getProfile() {
      return this.profile;
    }

    /**
     * List of requirement and rules sets for creating and accessing data using the storage entity.
     *
     * @param profile
     */
    public void setProfile(final ApplyProfile profile) {
      this.profile = profile;
    }

    /**
     * Returns a string representation of the object.
     * @return a string representation of the object.
     */
    public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vim.binding.impl.sps.profile.StorageProfile_Impl.ConfigInfoImpl");
      buf.append(":\n");
      buf.append("storageProfile = ");
      if (null == this.storageProfile) {
        buf.append("null");
      } else {
        buf.append(this.storageProfile.getClass().getName());
        buf.append('@');
        buf.append(Integer.toHexString(this.storageProfile.hashCode()));
      }
      buf.append(",\n");
      buf.append("profile = ");
      // A non-null profile is printed as class name and hex hash code, so a large ApplyProfile
      // tree is not expanded into the text.
      if (null == this.profile) {
        buf.append("null");
      } else {
        buf.append(this.profile.getClass().getName());
        buf.append('@');
        buf.append(Integer.toHexString(this.profile.hashCode()));
      }
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
    }
  }


  /**
  * Contains the configuration information of a storage profile entity
   */
  public static class LabelConfigSpecImpl extends ConfigSpecImpl implements StorageProfile.LabelConfigSpec {
    /** Serialization version */
    private static final long serialVersionUID = 1L;


    /**
     * name, description and enabled are inherited through ConfigSpecImpl. Only the two label
     * arrays are added here.
     */
    private String[] systemLabel;
    private String[] customLabel;

    public LabelConfigSpecImpl() {
    }

    /**
     * Both label arrays are stored as the caller's own references, not copies.
     */
    public LabelConfigSpecImpl(
        final String name,
        final String description,
        final Boolean enabled,
        final String[] systemLabel,
        final String[] customLabel) {
      super(
          name,
          description,
          enabled);
      this.systemLabel = systemLabel;
      this.customLabel = customLabel;
    }

    /**
     * List of system labels for the storage profile.
     *
     * @return String[]
     */
    public String[] getSystemLabel() {
      return this.systemLabel;
    }

    /**
     * List of system labels for the storage profile.
     *
     * @param systemLabel
     */
    public void setSystemLabel(final String[] systemLabel) {
      this.systemLabel = systemLabel;
    }

    /**
     * List of custom labels for the storage profile.
     *
     * @return String[]
     */
    public String[] getCustomLabel() {
      return this.customLabel;
    }

    /**
     * List of custom labels for the storage profile.
     *
     * @param customLabel
     */
    public void setCustomLabel(final String[] customLabel) {
      this.customLabel = customLabel;
    }

    /**
     * Returns a string representation of the object.
     * @return a string representation of the object.
     */
    public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vim.binding.impl.sps.profile.StorageProfile_Impl.LabelConfigSpecImpl");
      buf.append(":\n");
      buf.append("systemLabel = ");
      // String arrays print as type and hash code, not the label values.
      buf.append(this.systemLabel);
      buf.append(",\n");
      buf.append("customLabel = ");
      buf.append(this.customLabel);
      buf.append("\ninherited from ");
      // super.toString is ConfigSpecImpl's, which appends its own "inherited from" section, so the
      // output nests two such sections.
      buf.append(super.toString());
      return buf.toString();
    }
  }
}
