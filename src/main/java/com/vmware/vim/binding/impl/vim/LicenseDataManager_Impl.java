package com.vmware.vim.binding.impl.vim;

/**
 * Serves only as a namespace for the nested data classes. It has no state or behaviour of its own.
 */
public class LicenseDataManager_Impl {
   
   public static class EntityLicenseDataImpl
      extends com.vmware.vim.binding.vim.LicenseDataManager.EntityLicenseData
   {
      private static final long serialVersionUID = 1L;
	   
   	public EntityLicenseDataImpl() {}
   	
   	/**
   	 * Both arguments are stored by reference without checks. A null key or licenseData is
   	 * accepted.
   	 */
   	public EntityLicenseDataImpl(com.vmware.vim.binding.evdatix.ManagedObjectReference key, com.vmware.vim.binding.vim.LicenseDataManager.LicenseData licenseData) {
   		this.key = key;
   		this.licenseData = licenseData;
   	}
   	
      private com.vmware.vim.binding.evdatix.ManagedObjectReference key;
      private com.vmware.vim.binding.vim.LicenseDataManager.LicenseData licenseData;

      public com.vmware.vim.binding.evdatix.ManagedObjectReference getKey() {
   		return this.key;
   	}

   	public void setKey(com.vmware.vim.binding.evdatix.ManagedObjectReference key) {
   		this.key = key;
   	}
   	
      public com.vmware.vim.binding.vim.LicenseDataManager.LicenseData getLicenseData() {
   		return this.licenseData;
   	}

   	public void setLicenseData(com.vmware.vim.binding.vim.LicenseDataManager.LicenseData licenseData) {
   		this.licenseData = licenseData;
   	}
   	

      public String toString() {
   		// 4*20 = 80 chars is a starting capacity. The header alone takes most of it, so the
   		// builder usually grows.
   		StringBuilder buf = new StringBuilder(4*20);
   		buf.append("com.vmware.vim.binding.impl.vim.LicenseDataManager_Impl.EntityLicenseDataImpl").append(":\n");
   		// The reference and the nested license data print as class name and hex hash code, not
   		// their contents. Null prints as "null".
   		buf.append("key").append(" = ").append((this.key == null ? "null" :   (this.key.getClass().getName() + '@' +   Integer.toHexString(this.key.hashCode()))   )).append(",\n");
   		buf.append("licenseData").append(" = ").append((this.licenseData == null ? "null" :   (this.licenseData.getClass().getName() + '@' +   Integer.toHexString(this.licenseData.hashCode()))   ));
   		buf.append("\ninherited from ").append(super.toString()); 
   		return buf.toString(); 
   	}

   }
   
   
   public static class LicenseDataImpl
      extends com.vmware.vim.binding.vim.LicenseDataManager.LicenseData
   {
      private static final long serialVersionUID = 1L;
	   
   	public LicenseDataImpl() {}
   	
   	/**
   	 * The array is kept as given. Null, empty, duplicate keys and null entries are all accepted,
   	 * since nothing here inspects them.
   	 */
   	public LicenseDataImpl(com.vmware.vim.binding.vim.LicenseDataManager.LicenseKeyEntry[] licenseKeys) {
   		this.licenseKeys = licenseKeys;
   	}
   	
      private com.vmware.vim.binding.vim.LicenseDataManager.LicenseKeyEntry[] licenseKeys;

      public com.vmware.vim.binding.vim.LicenseDataManager.LicenseKeyEntry[] getLicenseKeys() {
   		return this.licenseKeys;
   	}

   	public void setLicenseKeys(com.vmware.vim.binding.vim.LicenseDataManager.LicenseKeyEntry[] licenseKeys) {
   		this.licenseKeys = licenseKeys;
   	}
   	

      public String toString() {
   		// 4*10 = 40 chars initial capacity. The roughly 70-char class-name header already exceeds
   		// it, so the builder always grows.
   		StringBuilder buf = new StringBuilder(4*10);
   		buf.append("com.vmware.vim.binding.impl.vim.LicenseDataManager_Impl.LicenseDataImpl").append(":\n");
   		// Prints the array's identity string, not the key/value entries.
   		buf.append("licenseKeys").append(" = ").append(this.licenseKeys);
   		buf.append("\ninherited from ").append(super.toString()); 
   		return buf.toString(); 
   	}

   }
   
   
   public static class LicenseKeyEntryImpl
      extends com.vmware.vim.binding.vim.LicenseDataManager.LicenseKeyEntry
   {
      private static final long serialVersionUID = 1L;
	   
   	public LicenseKeyEntryImpl() {}
   	
   	/**
   	 * Neither key nor value is checked, so either may be null or empty.
   	 */
   	public LicenseKeyEntryImpl(java.lang.String key, java.lang.String value) {
   		this.key = key;
   		this.value = value;
   	}
   	
      private java.lang.String key;
      private java.lang.String value;

      public java.lang.String getKey() {
   		return this.key;
   	}

   	public void setKey(java.lang.String key) {
   		this.key = key;
   	}
   	
      public java.lang.String getValue() {
   		return this.value;
   	}

   	public void setValue(java.lang.String value) {
   		this.value = value;
   	}
   	

      public String toString() {
   		StringBuilder buf = new StringBuilder(4*20);
   		buf.append("com.vmware.vim.binding.impl.vim.LicenseDataManager_Impl.LicenseKeyEntryImpl").append(":\n");
   		buf.append("key").append(" = ").append(this.key).append(",\n");
   		buf.append("value").append(" = ").append(this.value);
   		buf.append("\ninherited from ").append(super.toString()); 
   		return buf.toString(); 
   	}

   }
   
}
