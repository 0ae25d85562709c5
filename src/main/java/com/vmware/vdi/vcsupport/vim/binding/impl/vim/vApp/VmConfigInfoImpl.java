package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vApp.IPAssignmentInfo;
import com.vmware.vim.binding.vim.vApp.OvfSectionInfo;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.vApp.VmConfigInfo;

/**
 * Mutable holder of vApp settings for one VM; nothing here rejects null for the object fields.
 */
public class VmConfigInfoImpl extends VmConfigInfo {

   private static final long serialVersionUID = 1L;

   private   ProductInfo[]                   product;
   private   PropertyInfo[]                  property;
   private   IPAssignmentInfo                ipAssignment;
   private   String[]                        eula;
   private   OvfSectionInfo[]                ovfSection;
   private   String[]                        ovfEnvironmentTransport;
   /**
    * Primitive fields: the no-arg constructor leaves these false and 0, and a zero value cannot be
    * told apart from one never set.
    */
   private   boolean                         installBootRequired;
   private   int                             installBootStopDelay;

   public VmConfigInfoImpl() {
   };

   public VmConfigInfoImpl(
         ProductInfo[] product,
         PropertyInfo[] property,
         IPAssignmentInfo ipAssignment,
         String[] eula,
         OvfSectionInfo[] ovfSection,
         String[] ovfEnvironmentTransport,
         boolean installBootRequired,
         int installBootStopDelay
     ) {
         this.product = product;
         this.property = property;
         this.ipAssignment = ipAssignment;
         this.eula = eula;
         this.ovfSection = ovfSection;
         this.ovfEnvironmentTransport = ovfEnvironmentTransport;
         this.installBootRequired = installBootRequired;
         this.installBootStopDelay = installBootStopDelay;
   }

   /**
    * Getters return the stored arrays and setters keep the passed ones with no copying, so a
    * caller who changes an array changes this object.
    */
   public ProductInfo[] getProduct() {
      return this.product;
   }

   /**
    * @param v product to set
    */
   public void setProduct(ProductInfo[] v) {
      this.product = v;
   }

   public PropertyInfo[] getProperty() {
      return this.property;
   }

   /**
    * @param v property to set
    */
   public void setProperty(PropertyInfo[] v) {
      this.property = v;
   }

   public IPAssignmentInfo getIpAssignment() {
      return this.ipAssignment;
   }

   /**
    * @param v ipAssignment to set
    */
   public void setIpAssignment(IPAssignmentInfo v) {
      this.ipAssignment = v;
   }

   public String[] getEula() {
      return this.eula;
   }

   /**
    * @param v eula to set
    */
   public void setEula(String[] v) {
      this.eula = v;
   }

   public OvfSectionInfo[] getOvfSection() {
      return this.ovfSection;
   }

   /**
    * @param v ovfSection to set
    */
   public void setOvfSection(OvfSectionInfo[] v) {
      this.ovfSection = v;
   }

   public String[] getOvfEnvironmentTransport() {
      return this.ovfEnvironmentTransport;
   }

   /**
    * @param v ovfEnvironmentTransport to set
    */
   public void setOvfEnvironmentTransport(String[] v) {
      this.ovfEnvironmentTransport = v;
   }

   public boolean isInstallBootRequired() {
      return this.installBootRequired;
   }

   /**
    * @param v installBootRequired to set
    */
   public void setInstallBootRequired(boolean v) {
      this.installBootRequired = v;
   }

   /**
    * A plain int with no range check; negative values are stored as given.
    */
   public int getInstallBootStopDelay() {
      return this.installBootStopDelay;
   }

   /**
    * @param v installBootStopDelay to set
    */
   public void setInstallBootStopDelay(int v) {
      this.installBootStopDelay = v;
   }

   @Override
   public String toString() {
      // 320 is just the starting capacity; the builder grows for longer output.
      StringBuilder builder = new StringBuilder(320);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp.VmConfigInfoImpl");
      builder.append(":\n");
      builder.append("product = ");
      // Arrays append as type and identity hash, not contents; the same holds for property, eula,
      // ovfSection and ovfEnvironmentTransport below.
      builder.append(this.product);
      builder.append(",\n");
      builder.append("property = ");
      builder.append(this.property);
      builder.append(",\n");
      builder.append("ipAssignment = ");
      // ipAssignment prints as class name and hex hash code only, or null; its fields do not
      // appear.
      if (this.ipAssignment == null) {
            builder.append("null");
      } else {
            builder.append(this.ipAssignment.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.ipAssignment.hashCode()));
      }
      builder.append(",\n");
      builder.append("eula = ");
      builder.append(this.eula);
      builder.append(",\n");
      builder.append("ovfSection = ");
      builder.append(this.ovfSection);
      builder.append(",\n");
      builder.append("ovfEnvironmentTransport = ");
      builder.append(this.ovfEnvironmentTransport);
      builder.append(",\n");
      builder.append("installBootRequired = ");
      builder.append(this.installBootRequired);
      builder.append(",\n");
      builder.append("installBootStopDelay = ");
      builder.append(this.installBootStopDelay);
      builder.append("\n");
      builder.append("inherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

}
