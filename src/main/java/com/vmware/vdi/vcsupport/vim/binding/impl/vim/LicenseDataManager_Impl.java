package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

public class LicenseDataManager_Impl {
  /**
   * Pairs a managed object reference with the license data recorded for it.
   */
  public static class EntityLicenseDataImpl extends com.vmware.vim.binding.vim.LicenseDataManager.EntityLicenseData {
    private static final long serialVersionUID = 1L;

    private com.vmware.vim.binding.evdatix.ManagedObjectReference key;
    private com.vmware.vim.binding.vim.LicenseDataManager.LicenseData licenseData;

    public EntityLicenseDataImpl() {
    }

    public EntityLicenseDataImpl(
        com.vmware.vim.binding.evdatix.ManagedObjectReference key,
        com.vmware.vim.binding.vim.LicenseDataManager.LicenseData licenseData) {
      this.key = key;
      this.licenseData = licenseData;
    }

    public com.vmware.vim.binding.evdatix.ManagedObjectReference getKey() {
      return this.key;
    }

    public void setKey(
        com.vmware.vim.binding.evdatix.ManagedObjectReference key) {
      this.key = key;
    }

    public com.vmware.vim.binding.vim.LicenseDataManager.LicenseData getLicenseData() {
      return this.licenseData;
    }

    public void setLicenseData(
        com.vmware.vim.binding.vim.LicenseDataManager.LicenseData licenseData) {
      this.licenseData = licenseData;
    }

    public String toString() {
      StringBuilder result = new StringBuilder(80);
      result.append(
        "com.vmware.vdi.vcsupport.vim.binding.impl.vim.LicenseDataManager_Impl.EntityLicenseDataImpl");
      result.append(":\n");
      result.append("key");
      result.append(" = ");
      // Both references print as class name plus hex hash code and never through their own
      // toString. A null field prints "null".
      if (this.key == null) {
        result.append("null");
      } else {
        result.append(this.key.getClass().getName());
        result.append("@");
        result.append(Integer.toHexString(this.key.hashCode()));
      }
      result.append(",\n");
      result.append("licenseData");
      result.append(" = ");
      if (this.licenseData == null) {
        result.append("null");
      } else {
        result.append(this.licenseData.getClass().getName());
        result.append("@");
        result.append(Integer.toHexString(this.licenseData.hashCode()));
      }
      // There is no ",\n" before this line because licenseData is the last field, the same as in
      // the other classes.
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
    }
  }

  /**
   * Holds an array of license key entries. A null array and an empty one are both accepted.
   */
  public static class LicenseDataImpl extends com.vmware.vim.binding.vim.LicenseDataManager.LicenseData {
    private static final long serialVersionUID = 1L;

    private com.vmware.vim.binding.vim.LicenseDataManager.LicenseKeyEntry[] licenseKeys;

    public LicenseDataImpl() {
    }

    /**
     * The array is kept by reference, not copied, so changes the caller makes to it stay visible
     * here.
     */
    public LicenseDataImpl(
        com.vmware.vim.binding.vim.LicenseDataManager.LicenseKeyEntry[] licenseKeys) {
      this.licenseKeys = licenseKeys;
    }

    public com.vmware.vim.binding.vim.LicenseDataManager.LicenseKeyEntry[] getLicenseKeys() {
      return this.licenseKeys;
    }

    public void setLicenseKeys(
        com.vmware.vim.binding.vim.LicenseDataManager.LicenseKeyEntry[] licenseKeys) {
      this.licenseKeys = licenseKeys;
    }

    public String toString() {
      StringBuilder result = new StringBuilder(40);
      result.append(
        "com.vmware.vdi.vcsupport.vim.binding.impl.vim.LicenseDataManager_Impl.LicenseDataImpl");
      result.append(":\n");
      result.append("licenseKeys");
      result.append(" = ");
      // Shows only the array's type and hash; the key/value pairs inside are not listed.
      result.append(this.licenseKeys);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
    }
  }

  /**
   * Holds one string key and its string value. Either may be null, and a null prints as "null".
   */
  public static class LicenseKeyEntryImpl extends com.vmware.vim.binding.vim.LicenseDataManager.LicenseKeyEntry {
    private static final long serialVersionUID = 1L;

    private String key;
    private String value;

    public LicenseKeyEntryImpl() {
    }

    public LicenseKeyEntryImpl(String key, String value) {
      this.key = key;
      this.value = value;
    }

    public String getKey() {
      return this.key;
    }

    public void setKey(String key) {
      this.key = key;
    }

    public String getValue() {
      return this.value;
    }

    public void setValue(String value) {
      this.value = value;
    }

    public String toString() {
      StringBuilder result = new StringBuilder(80);
      result.append(
        "com.vmware.vdi.vcsupport.vim.binding.impl.vim.LicenseDataManager_Impl.LicenseKeyEntryImpl");
      result.append(":\n");
      result.append("key");
      result.append(" = ");
      result.append(this.key);
      result.append(",\n");
      result.append("value");
      result.append(" = ");
      result.append(this.value);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
    }
  }
}
