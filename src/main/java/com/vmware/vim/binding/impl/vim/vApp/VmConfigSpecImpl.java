package com.vmware.vim.binding.impl.vim.vApp;

/**
 * Same fields as VmConfigInfoImpl, but with spec element types. The install-boot fields are
 * wrappers here, so they can be null.
 */
public class VmConfigSpecImpl extends com.vmware.vim.binding.vim.vApp.VmConfigSpec {
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.binding.vim.vApp.ProductSpec[] product;
   private com.vmware.vim.binding.vim.vApp.PropertySpec[] property;
   private com.vmware.vim.binding.vim.vApp.IPAssignmentInfo ipAssignment;
   private String[] eula;
   private com.vmware.vim.binding.vim.vApp.OvfSectionSpec[] ovfSection;
   private String[] ovfEnvironmentTransport;
   /**
    * Both wrappers stay null after the no-arg constructor; only a setter or the full constructor
    * gives them a value.
    */
   private Boolean installBootRequired;
   private Integer installBootStopDelay;

   public VmConfigSpecImpl() {
   }

   public VmConfigSpecImpl(
         com.vmware.vim.binding.vim.vApp.ProductSpec[] product,
         com.vmware.vim.binding.vim.vApp.PropertySpec[] property,
         com.vmware.vim.binding.vim.vApp.IPAssignmentInfo ipAssignment,
         String[] eula,
         com.vmware.vim.binding.vim.vApp.OvfSectionSpec[] ovfSection,
         String[] ovfEnvironmentTransport,
         Boolean installBootRequired,
         Integer installBootStopDelay) {
      // Arrays are stored by reference, not copied, so the caller's later changes show through
      // here.
      this.product = product;
      this.property = property;
      this.ipAssignment = ipAssignment;
      this.eula = eula;
      this.ovfSection = ovfSection;
      this.ovfEnvironmentTransport = ovfEnvironmentTransport;
      this.installBootRequired = installBootRequired;
      this.installBootStopDelay = installBootStopDelay;
   }

   public com.vmware.vim.binding.vim.vApp.ProductSpec[] getProduct() {
      return this.product;
   }

   public void setProduct(final com.vmware.vim.binding.vim.vApp.ProductSpec[] product) {
      this.product = product;
   }

   public com.vmware.vim.binding.vim.vApp.PropertySpec[] getProperty() {
      return this.property;
   }

   public void setProperty(final com.vmware.vim.binding.vim.vApp.PropertySpec[] property) {
      this.property = property;
   }

   public com.vmware.vim.binding.vim.vApp.IPAssignmentInfo getIpAssignment() {
      return this.ipAssignment;
   }

   public void setIpAssignment(final com.vmware.vim.binding.vim.vApp.IPAssignmentInfo ipAssignment) {
      this.ipAssignment = ipAssignment;
   }

   public String[] getEula() {
      return this.eula;
   }

   public void setEula(final String[] eula) {
      this.eula = eula;
   }

   public com.vmware.vim.binding.vim.vApp.OvfSectionSpec[] getOvfSection() {
      return this.ovfSection;
   }

   public void setOvfSection(final com.vmware.vim.binding.vim.vApp.OvfSectionSpec[] ovfSection) {
      this.ovfSection = ovfSection;
   }

   public String[] getOvfEnvironmentTransport() {
      return this.ovfEnvironmentTransport;
   }

   public void setOvfEnvironmentTransport(final String[] ovfEnvironmentTransport) {
      this.ovfEnvironmentTransport = ovfEnvironmentTransport;
   }

   /**
    * Both accessors return the same field. If the value is null, unboxing it into a boolean throws
    * NullPointerException.
    */
   public Boolean isInstallBootRequired() {
      return this.installBootRequired;
   }

   public Boolean getInstallBootRequired() {
      return this.installBootRequired;
   }

   public void setInstallBootRequired(final Boolean installBootRequired) {
      this.installBootRequired = installBootRequired;
   }

   /**
    * May return null; unboxing the result into an int then throws NullPointerException.
    */
   public Integer getInstallBootStopDelay() {
      return this.installBootStopDelay;
   }

   public void setInstallBootStopDelay(final Integer installBootStopDelay) {
      this.installBootStopDelay = installBootStopDelay;
   }

   public String toString() {
      final StringBuilder builder = new StringBuilder(320);
      builder.append(VmConfigSpecImpl.class.getName()).append(":\n");
      // Arrays print as type tag and hash, not their elements.
      builder.append("product = ").append(this.product).append(",\n");
      builder.append("property = ").append(this.property).append(",\n");
      // Prints class name and hex hashCode instead of the nested object's own toString.
      builder.append("ipAssignment = ").append(this.ipAssignment == null ? "null" : this.ipAssignment.getClass().getName() + "@" + Integer.toHexString(this.ipAssignment.hashCode())).append(",\n");
      builder.append("eula = ").append(this.eula).append(",\n");
      builder.append("ovfSection = ").append(this.ovfSection).append(",\n");
      builder.append("ovfEnvironmentTransport = ").append(this.ovfEnvironmentTransport).append(",\n");
      // A null wrapper is printed as "null" by StringBuilder.append.
      builder.append("installBootRequired = ").append(this.installBootRequired).append(",\n");
      builder.append("installBootStopDelay = ").append(this.installBootStopDelay).append('\n');
      builder.append("inherited from ").append(super.toString());
      return builder.toString();
   }
}
