package com.vmware.vim.binding.impl.vim;

/**
 * Serves only as a namespace for the nested data classes. It has no state or behaviour of its own.
 */
public class LicenseAssignmentManager_Impl {
   
   /**
    * Plain value object. Fields are set through the constructor or setters, nothing is validated,
    * and any reference field may be null.
    */
   public static class LicenseFileDescriptorImpl
      extends com.vmware.vim.binding.vim.LicenseAssignmentManager.LicenseFileDescriptor
   {
      /**
       * Fixed serialization version. Changing it makes streams written with 1L fail to deserialize
       * into this class.
       */
      private static final long serialVersionUID = 1L;
	   
   	/**
   	 * Leaves content, name and properties null until the setters run.
   	 */
   	public LicenseFileDescriptorImpl() {}
   	
   	/**
   	 * The properties array is kept by reference, not copied. Later changes made through the
   	 * caller's array show up in getProperties.
   	 */
   	public LicenseFileDescriptorImpl(java.lang.String content, java.lang.String name, com.vmware.vim.binding.evdatix.KeyAnyValue[] properties) {
   		this.content = content;
   		this.name = name;
   		this.properties = properties;
   	}
   	
      private java.lang.String content;
      private java.lang.String name;
      private com.vmware.vim.binding.evdatix.KeyAnyValue[] properties;

      public java.lang.String getContent() {
   		return this.content;
   	}

   	public void setContent(java.lang.String content) {
   		this.content = content;
   	}
   	
      public java.lang.String getName() {
   		return this.name;
   	}

   	public void setName(java.lang.String name) {
   		this.name = name;
   	}
   	
      public com.vmware.vim.binding.evdatix.KeyAnyValue[] getProperties() {
   		return this.properties;
   	}

   	public void setProperties(com.vmware.vim.binding.evdatix.KeyAnyValue[] properties) {
   		this.properties = properties;
   	}
   	

      public String toString() {
   		// 4*30 = 120 chars is only the starting capacity. The class-name header alone is close to
   		// that, so the builder grows as needed.
   		StringBuilder buf = new StringBuilder(4*30);
   		buf.append("com.vmware.vim.binding.impl.vim.LicenseAssignmentManager_Impl.LicenseFileDescriptorImpl").append(":\n");
   		buf.append("content").append(" = ").append(this.content).append(",\n");
   		buf.append("name").append(" = ").append(this.name).append(",\n");
   		// Appending an array prints its type and identity hash, not its KeyAnyValue elements.
   		buf.append("properties").append(" = ").append(this.properties);
   		// The parent's own output comes last, after this class's fields.
   		buf.append("\ninherited from ").append(super.toString()); 
   		return buf.toString(); 
   	}

   }
   
   
   public static class FeatureLicenseAvailabilityImpl
      extends com.vmware.vim.binding.vim.LicenseAssignmentManager.FeatureLicenseAvailability
   {
      private static final long serialVersionUID = 1L;
	   
   	/**
   	 * entityFeature stays null and licensed stays false until set.
   	 */
   	public FeatureLicenseAvailabilityImpl() {}
   	
   	public FeatureLicenseAvailabilityImpl(com.vmware.vim.binding.vim.LicenseAssignmentManager.EntityFeaturePair entityFeature, boolean licensed) {
   		this.entityFeature = entityFeature;
   		this.licensed = licensed;
   	}
   	
      private com.vmware.vim.binding.vim.LicenseAssignmentManager.EntityFeaturePair entityFeature;
      /**
       * Primitive, so it is never null. An unset value reads as false.
       */
      private boolean licensed;

      public com.vmware.vim.binding.vim.LicenseAssignmentManager.EntityFeaturePair getEntityFeature() {
   		return this.entityFeature;
   	}

   	public void setEntityFeature(com.vmware.vim.binding.vim.LicenseAssignmentManager.EntityFeaturePair entityFeature) {
   		this.entityFeature = entityFeature;
   	}
   	
      public boolean isLicensed() {
   		return this.licensed;
   	}

   	public void setLicensed(boolean licensed) {
   		this.licensed = licensed;
   	}
   	

      public String toString() {
   		StringBuilder buf = new StringBuilder(4*20);
   		buf.append("com.vmware.vim.binding.impl.vim.LicenseAssignmentManager_Impl.FeatureLicenseAvailabilityImpl").append(":\n");
   		// The nested pair is shown only as class name and hex hash code, so its entityId and
   		// feature are not expanded here. Null prints as "null".
   		buf.append("entityFeature").append(" = ").append((this.entityFeature == null ? "null" :   (this.entityFeature.getClass().getName() + '@' +   Integer.toHexString(this.entityFeature.hashCode()))   )).append(",\n");
   		buf.append("licensed").append(" = ").append(this.licensed);
   		buf.append("\ninherited from ").append(super.toString()); 
   		return buf.toString(); 
   	}

   }
   
   
   public static class EntityFeaturePairImpl
      extends com.vmware.vim.binding.vim.LicenseAssignmentManager.EntityFeaturePair
   {
      private static final long serialVersionUID = 1L;
	   
   	/**
   	 * Both strings stay null until the setters run.
   	 */
   	public EntityFeaturePairImpl() {}
   	
   	public EntityFeaturePairImpl(java.lang.String entityId, java.lang.String feature) {
   		this.entityId = entityId;
   		this.feature = feature;
   	}
   	
      private java.lang.String entityId;
      private java.lang.String feature;

      public java.lang.String getEntityId() {
   		return this.entityId;
   	}

   	public void setEntityId(java.lang.String entityId) {
   		this.entityId = entityId;
   	}
   	
      public java.lang.String getFeature() {
   		return this.feature;
   	}

   	public void setFeature(java.lang.String feature) {
   		this.feature = feature;
   	}
   	

      public String toString() {
   		StringBuilder buf = new StringBuilder(4*20);
   		buf.append("com.vmware.vim.binding.impl.vim.LicenseAssignmentManager_Impl.EntityFeaturePairImpl").append(":\n");
   		buf.append("entityId").append(" = ").append(this.entityId).append(",\n");
   		buf.append("feature").append(" = ").append(this.feature);
   		buf.append("\ninherited from ").append(super.toString()); 
   		return buf.toString(); 
   	}

   }
   
   
   public static class LicenseAssignmentImpl
      extends com.vmware.vim.binding.vim.LicenseAssignmentManager.LicenseAssignment
   {
      private static final long serialVersionUID = 1L;
	   
   	public LicenseAssignmentImpl() {}
   	
   	/**
   	 * assignedLicense and properties are stored by reference. Changes made to those objects after
   	 * construction are visible through the getters.
   	 */
   	public LicenseAssignmentImpl(java.lang.String entityId, java.lang.String scope, java.lang.String entityDisplayName, com.vmware.vim.binding.vim.LicenseManager.LicenseInfo assignedLicense, com.vmware.vim.binding.evdatix.KeyAnyValue[] properties) {
   		this.entityId = entityId;
   		this.scope = scope;
   		this.entityDisplayName = entityDisplayName;
   		this.assignedLicense = assignedLicense;
   		this.properties = properties;
   	}
   	
      private java.lang.String entityId;
      private java.lang.String scope;
      private java.lang.String entityDisplayName;
      private com.vmware.vim.binding.vim.LicenseManager.LicenseInfo assignedLicense;
      private com.vmware.vim.binding.evdatix.KeyAnyValue[] properties;

      public java.lang.String getEntityId() {
   		return this.entityId;
   	}

   	public void setEntityId(java.lang.String entityId) {
   		this.entityId = entityId;
   	}
   	
      public java.lang.String getScope() {
   		return this.scope;
   	}

   	public void setScope(java.lang.String scope) {
   		this.scope = scope;
   	}
   	
      public java.lang.String getEntityDisplayName() {
   		return this.entityDisplayName;
   	}

   	public void setEntityDisplayName(java.lang.String entityDisplayName) {
   		this.entityDisplayName = entityDisplayName;
   	}
   	
      public com.vmware.vim.binding.vim.LicenseManager.LicenseInfo getAssignedLicense() {
   		return this.assignedLicense;
   	}

   	public void setAssignedLicense(com.vmware.vim.binding.vim.LicenseManager.LicenseInfo assignedLicense) {
   		this.assignedLicense = assignedLicense;
   	}
   	
      public com.vmware.vim.binding.evdatix.KeyAnyValue[] getProperties() {
   		return this.properties;
   	}

   	public void setProperties(com.vmware.vim.binding.evdatix.KeyAnyValue[] properties) {
   		this.properties = properties;
   	}
   	

      public String toString() {
   		// 4*50 = 200 chars is the initial capacity only. Longer output just grows the builder.
   		StringBuilder buf = new StringBuilder(4*50);
   		buf.append("com.vmware.vim.binding.impl.vim.LicenseAssignmentManager_Impl.LicenseAssignmentImpl").append(":\n");
   		buf.append("entityId").append(" = ").append(this.entityId).append(",\n");
   		buf.append("scope").append(" = ").append(this.scope).append(",\n");
   		buf.append("entityDisplayName").append(" = ").append(this.entityDisplayName).append(",\n");
   		// Uses the same compact form as entityFeature: class name and hex hash, or "null". The
   		// license info's fields are not printed.
   		buf.append("assignedLicense").append(" = ").append((this.assignedLicense == null ? "null" :   (this.assignedLicense.getClass().getName() + '@' +   Integer.toHexString(this.assignedLicense.hashCode()))   )).append(",\n");
   		// Prints the array's identity string, not its entries.
   		buf.append("properties").append(" = ").append(this.properties);
   		buf.append("\ninherited from ").append(super.toString()); 
   		return buf.toString(); 
   	}

   }
   
}
