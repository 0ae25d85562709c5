/*
 * Edit-side counterpart of VmConfigInfo: it carries the same eight vApp settings, but uses spec
 * element types for products, properties and OVF sections and boxed Boolean and Integer for the
 * two install-boot settings, so every field can be left null. VAppConfigSpec extends it and hands
 * these eight values to its full constructor before setting its own fields. The accessors read and
 * write the public fields directly with no checks or copies. toString prints the eight fields in
 * property order followed by the DynamicDataImpl text.
 */
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Specification used to set and edit vApp configuration.
 *
 */
@versionClass(version5.class)
@wsdlName("VmConfigSpec")
@data
@propertyOrder({ "product", "property", "ipAssignment", "eula", "ovfSection", "ovfEnvironmentTransport", "installBootRequired", "installBootStopDelay", })
public class VmConfigSpec extends DynamicDataImpl {
   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
   // The product, property and OVF section arrays are marked @list here, while eula and
   // ovfEnvironmentTransport keep the @map mark they also have in VmConfigInfo.
   public ProductSpec[] product;
   public PropertySpec[] property;
   public IPAssignmentInfo ipAssignment;
   public String[] eula;
   public OvfSectionSpec[] ovfSection;
   public String[] ovfEnvironmentTransport;
   // Boxed types, so a spec can leave these unset: both are null after the no-argument
   // constructor.
   public Boolean installBootRequired;
   public Integer installBootStopDelay;

   public VmConfigSpec() {
   }

   /**
    * Fully initialized constructor
    * @param product Customizable product information.
    * @param property vApp user configurable properties.
    * @param ipAssignment IP assignment information.
    * @param eula End user licence agreement for the vApp.
    * @param ovfSection Customizable OVF sections for the vApp.
    * @param ovfEnvironmentTransport OVF environment transport mechanisms
    *      in order of preference.
    * @param installBootRequired Indicates whether an install boot is
    *      required.
    * @param installBootStopDelay Delay before stopping after the install
    *      boot.
    *
    */
   public VmConfigSpec(ProductSpec[] product, PropertySpec[] property,
      IPAssignmentInfo ipAssignment, String[] eula,
      OvfSectionSpec[] ovfSection, String[] ovfEnvironmentTransport,
      Boolean installBootRequired, Integer installBootStopDelay) {
      // Stores each argument as given; a null is kept as is, leaving that field unset, and passed
      // arrays stay shared with the caller.
      this.product = product;
      this.property = property;
      this.ipAssignment = ipAssignment;
      this.eula = eula;
      this.ovfSection = ovfSection;
      this.ovfEnvironmentTransport = ovfEnvironmentTransport;
      this.installBootRequired = installBootRequired;
      this.installBootStopDelay = installBootStopDelay;
   }

   @list
   @optional
   @versionClass(version5.class)
   public ProductSpec[] getProduct() {
      return this.product;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setProduct(ProductSpec[] product) {
      this.product = product;
   }

   @list
   @optional
   @versionClass(version5.class)
   public PropertySpec[] getProperty() {
      return this.property;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setProperty(PropertySpec[] property) {
      this.property = property;
   }

   // Here ipAssignment is marked @optional, unlike the VmConfigInfo accessors for the same field.
   @optional
   @versionClass(version5.class)
   public IPAssignmentInfo getIpAssignment() {
      return this.ipAssignment;
   }

   @optional
   @versionClass(version5.class)
   public void setIpAssignment(IPAssignmentInfo ipAssignment) {
      this.ipAssignment = ipAssignment;
   }

   @map
   @optional
   @versionClass(version5.class)
   public String[] getEula() {
      return this.eula;
   }

   @map
   @optional
   @versionClass(version5.class)
   public void setEula(String[] eula) {
      this.eula = eula;
   }

   @list
   @optional
   @versionClass(version5.class)
   public OvfSectionSpec[] getOvfSection() {
      return this.ovfSection;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setOvfSection(OvfSectionSpec[] ovfSection) {
      this.ovfSection = ovfSection;
   }

   @map
   @optional
   @versionClass(version5.class)
   public String[] getOvfEnvironmentTransport() {
      return this.ovfEnvironmentTransport;
   }

   @map
   @optional
   @versionClass(version5.class)
   public void setOvfEnvironmentTransport(String[] ovfEnvironmentTransport) {
      this.ovfEnvironmentTransport = ovfEnvironmentTransport;
   }

   /**
    * Indicates whether an install boot is required.
    *
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean isInstallBootRequired() {
      // Returns the same field as the non-deprecated getInstallBootRequired, so both give the same
      // value, null included.
      return this.installBootRequired;
   }

   @optional
   @versionClass(version5.class)
   public Boolean getInstallBootRequired() {
      // Returns null when the value was never set, so a caller that unboxes it to boolean has to
      // check for null first.
      return this.installBootRequired;
   }

   @optional
   @versionClass(version5.class)
   public void setInstallBootRequired(Boolean installBootRequired) {
      this.installBootRequired = installBootRequired;
   }

   @optional
   @versionClass(version5.class)
   public Integer getInstallBootStopDelay() {
      // Also null when unset; unboxing it to int without a check throws NullPointerException.
      return this.installBootStopDelay;
   }

   @optional
   @versionClass(version5.class)
   public void setInstallBootStopDelay(Integer installBootStopDelay) {
      this.installBootStopDelay = installBootStopDelay;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(320);
      objString.append("com.vmware.vim.binding.vim.vApp.VmConfigSpec");
      objString.append(":\n");
      objString.append("product = ");
      objString.append(this.product);
      objString.append(",\n");
      objString.append("property = ");
      objString.append(this.property);
      objString.append(",\n");
      objString.append("ipAssignment = ");
      // A null ipAssignment prints as "null"; otherwise only its class name, an at sign and the
      // hex hash code appear, so its own fields are not expanded.
      if (this.ipAssignment == null) 
      {
         objString.append("null");
      } 
      else 
      {
         objString.append(this.ipAssignment.getClass().getName()).append("@").append(Integer.toHexString(this.ipAssignment.hashCode()));  
      }
      objString.append(",\n");
      objString.append("eula = ");
      // The arrays are appended as objects, showing type and identity hash rather than their
      // elements, or "null" when unset.
      objString.append(this.eula);
      objString.append(",\n");
      objString.append("ovfSection = ");
      objString.append(this.ovfSection);
      objString.append(",\n");
      objString.append("ovfEnvironmentTransport = ");
      objString.append(this.ovfEnvironmentTransport);
      objString.append(",\n");
      objString.append("installBootRequired = ");
      // A null Boolean or Integer appends "null", so an unset value reads differently from false
      // or 0, unlike the primitive fields in VmConfigInfo.
      objString.append(this.installBootRequired);
      objString.append(",\n");
      objString.append("installBootStopDelay = ");
      objString.append(this.installBootStopDelay);
      // The DynamicDataImpl text comes last, after a newline and "inherited from ".
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
