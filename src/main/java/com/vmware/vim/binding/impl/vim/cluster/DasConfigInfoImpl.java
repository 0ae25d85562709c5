package com.vmware.vim.binding.impl.vim.cluster;

/**
 * Holds cluster DAS settings. Every field is a boxed type, an array or an object reference, so
 * null is a legal value for each and means the field was not given. Setters store what they are
 * passed without any checks.
 */
public
class DasConfigInfoImpl
   extends com.vmware.vim.binding.vim.cluster.DasConfigInfo
{
   /**
    * Fixed at 1. Changing it makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**Instantiates a new object of type DasConfigInfoImpl.*/
   public DasConfigInfoImpl() {

   }

   /**Instantiates a new object of type DasConfigInfoImpl with the specified
    * values */
   public DasConfigInfoImpl(
      final java.lang.Boolean enabled,
      final java.lang.String vmMonitoring,
      final java.lang.String hostMonitoring,
      final java.lang.Integer failoverLevel,
      final com.vmware.vim.binding.vim.cluster.DasAdmissionControlPolicy admissionControlPolicy,
      final java.lang.Boolean admissionControlEnabled,
      final com.vmware.vim.binding.vim.cluster.DasVmSettings defaultVmSettings,
      final com.vmware.vim.binding.vim.option.OptionValue[] option,
      final com.vmware.vim.binding.evdatix.ManagedObjectReference[] heartbeatDatastore,
      final java.lang.String hBDatastoreCandidatePolicy,
      final com.vmware.vim.binding.vim.cluster.DasMetroHASettings metroHASettings
   ) {
      // Arguments are stored as given. The option and heartbeatDatastore arrays are kept by
      // reference, so later writes by the caller into them show through this object.
      this.enabled = enabled;
      this.vmMonitoring = vmMonitoring;
      this.hostMonitoring = hostMonitoring;
      this.failoverLevel = failoverLevel;
      this.admissionControlPolicy = admissionControlPolicy;
      this.admissionControlEnabled = admissionControlEnabled;
      this.defaultVmSettings = defaultVmSettings;
      this.option = option;
      this.heartbeatDatastore = heartbeatDatastore;
      this.hBDatastoreCandidatePolicy = hBDatastoreCandidatePolicy;
      this.metroHASettings = metroHASettings;
   }

   /**
    * Reads the same field as getEnabled. Returns null when unset, so unboxing the result into a
    * boolean throws NullPointerException.
    */
   public java.lang.Boolean isEnabled() {
      return this.enabled;
   }

   public java.lang.Boolean getEnabled() {
      return this.enabled;
   }

   public void setEnabled(java.lang.Boolean enabled) {
      this.enabled = enabled;
   }

   public java.lang.String getVmMonitoring() {
      return this.vmMonitoring;
   }

   public void setVmMonitoring(java.lang.String vmMonitoring) {
      this.vmMonitoring = vmMonitoring;
   }

   public java.lang.String getHostMonitoring() {
      return this.hostMonitoring;
   }

   public void setHostMonitoring(java.lang.String hostMonitoring) {
      this.hostMonitoring = hostMonitoring;
   }

   public java.lang.Integer getFailoverLevel() {
      return this.failoverLevel;
   }

   public void setFailoverLevel(java.lang.Integer failoverLevel) {
      this.failoverLevel = failoverLevel;
   }

   public com.vmware.vim.binding.vim.cluster.DasAdmissionControlPolicy getAdmissionControlPolicy() {
      return this.admissionControlPolicy;
   }

   public void setAdmissionControlPolicy(com.vmware.vim.binding.vim.cluster.DasAdmissionControlPolicy admissionControlPolicy) {
      this.admissionControlPolicy = admissionControlPolicy;
   }

   /**
    * Reads the same field as getAdmissionControlEnabled. It has the same null case as isEnabled.
    */
   public java.lang.Boolean isAdmissionControlEnabled() {
      return this.admissionControlEnabled;
   }

   public java.lang.Boolean getAdmissionControlEnabled() {
      return this.admissionControlEnabled;
   }

   public void setAdmissionControlEnabled(java.lang.Boolean admissionControlEnabled) {
      this.admissionControlEnabled = admissionControlEnabled;
   }

   public com.vmware.vim.binding.vim.cluster.DasVmSettings getDefaultVmSettings() {
      return this.defaultVmSettings;
   }

   public void setDefaultVmSettings(com.vmware.vim.binding.vim.cluster.DasVmSettings defaultVmSettings) {
      this.defaultVmSettings = defaultVmSettings;
   }

   /**
    * Returns the held array itself, not a copy, so writing into it changes this object.
    */
   public com.vmware.vim.binding.vim.option.OptionValue[] getOption() {
      return this.option;
   }

   public void setOption(com.vmware.vim.binding.vim.option.OptionValue[] option) {
      this.option = option;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference[] getHeartbeatDatastore() {
      return this.heartbeatDatastore;
   }

   public void setHeartbeatDatastore(com.vmware.vim.binding.evdatix.ManagedObjectReference[] heartbeatDatastore) {
      this.heartbeatDatastore = heartbeatDatastore;
   }

   public java.lang.String getHBDatastoreCandidatePolicy() {
      return this.hBDatastoreCandidatePolicy;
   }

   public void setHBDatastoreCandidatePolicy(java.lang.String hBDatastoreCandidatePolicy) {
      this.hBDatastoreCandidatePolicy = hBDatastoreCandidatePolicy;
   }

   public com.vmware.vim.binding.vim.cluster.DasMetroHASettings getMetroHASettings() {
      return this.metroHASettings;
   }

   public void setMetroHASettings(com.vmware.vim.binding.vim.cluster.DasMetroHASettings metroHASettings) {
      this.metroHASettings = metroHASettings;
   }

   public String toString() {
      // 440 is only the starting capacity; the builder grows past it when the text is longer.
      StringBuilder result = new StringBuilder(440)
      .append("com.vmware.vim.binding.impl.vim.cluster.DasConfigInfoImpl")
      .append(":\n")
      .append("enabled = ").append(this.enabled).append(",\n")
      .append("vmMonitoring = ").append(this.vmMonitoring).append(",\n")
      .append("hostMonitoring = ").append(this.hostMonitoring).append(",\n")
      .append("failoverLevel = ").append(this.failoverLevel).append(",\n")
      .append("admissionControlPolicy = ");
      // Nested objects print as class name and hex hash code, not their contents, so the text
      // never recurses into them. For example, a hash code of 255 prints as "@ff".
      if (admissionControlPolicy == null) {
         result.append("null");
      } else {
         result
         .append(admissionControlPolicy.getClass().getName())
         .append("@")
         .append(Integer.toHexString(admissionControlPolicy.hashCode()));
      }
      result
      .append(",\n")
      .append("admissionControlEnabled = ").append(this.admissionControlEnabled).append(",\n")
      .append("defaultVmSettings = ");
      if (defaultVmSettings == null) {
         result.append("null");
      } else {
         result
         .append(defaultVmSettings.getClass().getName())
         .append("@")
         .append(Integer.toHexString(defaultVmSettings.hashCode()));
      }
      // Arrays go through String.valueOf, so they print as array type and hash code, not element
      // by element. A null array prints "null".
      result
      .append(",\n")
      .append("option = ").append(this.option).append(",\n")
      .append("heartbeatDatastore = ").append(this.heartbeatDatastore).append(",\n")
      .append("hBDatastoreCandidatePolicy = ").append(this.hBDatastoreCandidatePolicy).append(",\n")
      .append("metroHASettings = ");
      if (metroHASettings == null) {
         result.append("null");
      } else {
         result
         .append(metroHASettings.getClass().getName())
         .append("@")
         .append(Integer.toHexString(metroHASettings.hashCode()));
      }
      // The parent's text comes last, after every field declared here.
      result
      .append("\ninherited from ")
      .append(super.toString());
      return result.toString();
   }

   private java.lang.Boolean enabled;
   private java.lang.String vmMonitoring;
   private java.lang.String hostMonitoring;
   private java.lang.Integer failoverLevel;
   private com.vmware.vim.binding.vim.cluster.DasAdmissionControlPolicy admissionControlPolicy;
   private java.lang.Boolean admissionControlEnabled;
   private com.vmware.vim.binding.vim.cluster.DasVmSettings defaultVmSettings;
   private com.vmware.vim.binding.vim.option.OptionValue[] option;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference[] heartbeatDatastore;
   private java.lang.String hBDatastoreCandidatePolicy;
   private com.vmware.vim.binding.vim.cluster.DasMetroHASettings metroHASettings;
}
