package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vApp.IPAssignmentInfo;
import com.vmware.vim.binding.vim.vApp.OvfSectionSpec;
import com.vmware.vim.binding.vim.vApp.ProductSpec;
import com.vmware.vim.binding.vim.vApp.PropertySpec;
import com.vmware.vim.binding.vim.vApp.VmConfigSpec;

/**
 * Mutable holder for VM vApp settings to apply; every field is an object reference and starts as
 * null.
 */
public class VmConfigSpecImpl extends VmConfigSpec {

   private static final long serialVersionUID = 1L;

   private   ProductSpec[]                   product;
   private   PropertySpec[]                  property;
   private   IPAssignmentInfo                ipAssignment;
   private   String[]                        eula;
   private   OvfSectionSpec[]                ovfSection;
   private   String[]                        ovfEnvironmentTransport;
   /**
    * Wrapper types, unlike the primitives in VmConfigInfoImpl, so null is a state of its own;
    * unboxing a null into boolean or int throws NullPointerException.
    */
   private   Boolean                              installBootRequired;
   private   Integer                         installBootStopDelay;

   public VmConfigSpecImpl() {
   }

   public VmConfigSpecImpl(
         ProductSpec[] product,
         PropertySpec[] property,
         IPAssignmentInfo ipAssignment,
         String[] eula,
         OvfSectionSpec[] ovfSection,
         String[] ovfEnvironmentTransport,
         Boolean installBootRequired,
         Integer installBootStopDelay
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
    * Arrays are returned and stored by reference, never copied, so changes through them reach this
    * object.
    */
   public ProductSpec[] getProduct() {
      return this.product;
   }

   /**
    * @param v product to set
    */
   public void setProduct(ProductSpec[] v) {
      this.product = v;
   }

   public PropertySpec[] getProperty() {
      return this.property;
   }

   /**
    * @param v property to set
    */
   public void setProperty(PropertySpec[] v) {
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

   public OvfSectionSpec[] getOvfSection() {
      return this.ovfSection;
   }

   /**
    * @param v ovfSection to set
    */
   public void setOvfSection(OvfSectionSpec[] v) {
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

   /**
    * isInstallBootRequired and getInstallBootRequired return the same field and must stay in step.
    * JavaBeans introspection treats an is-prefixed method as a getter only for primitive boolean,
    * so for this Boolean the get form is the one it finds.
    */
   public Boolean isInstallBootRequired() {
      return this.installBootRequired;
   }

   /**
    * @see VmConfigSpecImpl#isInstallBootRequired()
    */
   public Boolean getInstallBootRequired() {
      return this.installBootRequired;
   }

   /**
    * @param v installBootRequired to set
    */
   public void setInstallBootRequired(Boolean v) {
      this.installBootRequired = v;
   }

   /**
    * May return null; check before using the value as an int.
    */
   public Integer getInstallBootStopDelay() {
      return this.installBootStopDelay;
   }

   /**
    * @param v installBootStopDelay to set
    */
   public void setInstallBootStopDelay(Integer v) {
      this.installBootStopDelay = v;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(320);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vApp.VmConfigSpecImpl");
      builder.append(":\n");
      builder.append("product = ");
      // Arrays append as type and identity hash, not contents, here and for the other array fields
      // below.
      builder.append(this.product);
      builder.append(",\n");
      builder.append("property = ");
      builder.append(this.property);
      builder.append(",\n");
      builder.append("ipAssignment = ");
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
      // A null Boolean or Integer appends as the text null.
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
