package com.vmware.vim.binding.impl.vim.vApp;

/**
 * Holds the vApp settings of one VM. Unlike the wrapper fields in VmConfigSpecImpl, the two
 * install-boot fields here are primitives and always carry a value.
 */
public class VmConfigInfoImpl extends com.vmware.vim.binding.vim.vApp.VmConfigInfo {
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.binding.vim.vApp.ProductInfo[] product;
   private com.vmware.vim.binding.vim.vApp.PropertyInfo[] property;
   private com.vmware.vim.binding.vim.vApp.IPAssignmentInfo ipAssignment;
   private String[] eula;
   private com.vmware.vim.binding.vim.vApp.OvfSectionInfo[] ovfSection;
   private String[] ovfEnvironmentTransport;
   /**
    * The no-arg constructor leaves this false and installBootStopDelay 0, so neither field can
    * express "not set".
    */
   private boolean installBootRequired;
   private int installBootStopDelay;

   public VmConfigInfoImpl() {
   }

   public VmConfigInfoImpl(
         com.vmware.vim.binding.vim.vApp.ProductInfo[] product,
         com.vmware.vim.binding.vim.vApp.PropertyInfo[] property,
         com.vmware.vim.binding.vim.vApp.IPAssignmentInfo ipAssignment,
         String[] eula,
         com.vmware.vim.binding.vim.vApp.OvfSectionInfo[] ovfSection,
         String[] ovfEnvironmentTransport,
         boolean installBootRequired,
         int installBootStopDelay) {
      // Arrays are kept by reference. The caller and this object share them, and the getters hand
      // back the same arrays, so edits through either side are seen by both.
      this.product = product;
      this.property = property;
      this.ipAssignment = ipAssignment;
      this.eula = eula;
      this.ovfSection = ovfSection;
      this.ovfEnvironmentTransport = ovfEnvironmentTransport;
      this.installBootRequired = installBootRequired;
      this.installBootStopDelay = installBootStopDelay;
   }

   public com.vmware.vim.binding.vim.vApp.ProductInfo[] getProduct() {
      return this.product;
   }

   public void setProduct(final com.vmware.vim.binding.vim.vApp.ProductInfo[] product) {
      this.product = product;
   }

   public com.vmware.vim.binding.vim.vApp.PropertyInfo[] getProperty() {
      return this.property;
   }

   public void setProperty(final com.vmware.vim.binding.vim.vApp.PropertyInfo[] property) {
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

   public com.vmware.vim.binding.vim.vApp.OvfSectionInfo[] getOvfSection() {
      return this.ovfSection;
   }

   public void setOvfSection(final com.vmware.vim.binding.vim.vApp.OvfSectionInfo[] ovfSection) {
      this.ovfSection = ovfSection;
   }

   public String[] getOvfEnvironmentTransport() {
      return this.ovfEnvironmentTransport;
   }

   public void setOvfEnvironmentTransport(final String[] ovfEnvironmentTransport) {
      this.ovfEnvironmentTransport = ovfEnvironmentTransport;
   }

   public boolean isInstallBootRequired() {
      return this.installBootRequired;
   }

   public void setInstallBootRequired(final boolean installBootRequired) {
      this.installBootRequired = installBootRequired;
   }

   public int getInstallBootStopDelay() {
      return this.installBootStopDelay;
   }

   public void setInstallBootStopDelay(final int installBootStopDelay) {
      this.installBootStopDelay = installBootStopDelay;
   }

   public String toString() {
      // 320 is only a starting capacity; the builder grows if the fields need more room.
      final StringBuilder builder = new StringBuilder(320);
      builder.append(VmConfigInfoImpl.class.getName()).append(":\n");
      // Array fields print as type tag and hash, not their elements.
      builder.append("product = ").append(this.product).append(",\n");
      builder.append("property = ").append(this.property).append(",\n");
      // An object field prints as class name and hex hashCode, not its content. A null field
      // prints as "null".
      builder.append("ipAssignment = ").append(this.ipAssignment == null ? "null" : this.ipAssignment.getClass().getName() + "@" + Integer.toHexString(this.ipAssignment.hashCode())).append(",\n");
      builder.append("eula = ").append(this.eula).append(",\n");
      builder.append("ovfSection = ").append(this.ovfSection).append(",\n");
      builder.append("ovfEnvironmentTransport = ").append(this.ovfEnvironmentTransport).append(",\n");
      builder.append("installBootRequired = ").append(this.installBootRequired).append(",\n");
      // The last field ends with a newline instead of a comma, so the inherited text starts on its
      // own line.
      builder.append("installBootStopDelay = ").append(this.installBootStopDelay).append('\n');
      builder.append("inherited from ").append(super.toString());
      return builder.toString();
   }
}
