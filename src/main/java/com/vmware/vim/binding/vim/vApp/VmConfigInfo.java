/*
 * Read-side record of a vApp's customizable settings: product and property entries, IP assignment,
 * license texts, OVF sections, the list of environment transports and the two install-boot
 * settings. The fields are public, and each getter and setter pair reads or writes one of them
 * with no validation or copying, so arrays handed in stay shared with the caller. The install-boot
 * values use primitive types and so always hold a value, false and 0 when never set, whereas
 * VmConfigSpec uses boxed types for the same two settings. toString prints every field in property
 * order and then the DynamicDataImpl text.
 */
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Customizable configuration information about a vApp.
 *
 */
@versionClass(version5.class)
@wsdlName("VmConfigInfo")
@data
@propertyOrder({ "product", "property", "ipAssignment", "eula", "ovfSection", "ovfEnvironmentTransport", "installBootRequired", "installBootStopDelay", })
public class VmConfigInfo extends DynamicDataImpl {
   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
   // Arrays of info element types, while VmConfigSpec declares the same names with ProductSpec,
   // PropertySpec and OvfSectionSpec elements.
   public ProductInfo[] product;
   public PropertyInfo[] property;
   public IPAssignmentInfo ipAssignment;
   public String[] eula;
   public OvfSectionInfo[] ovfSection;
   public String[] ovfEnvironmentTransport;
   // Primitive, so the no-argument constructor leaves this false and an unset value cannot be told
   // apart from false.
   public boolean installBootRequired;
   // Likewise 0 when never assigned; this class does not fix the unit of the delay.
   public int installBootStopDelay;

   public VmConfigInfo() {
   }

   /**
    * Fully initialized constructor
    * @param product Customizable product information.
    * @param property vApp user configurable properties.
    * @param ipAssignment IP assignment information.
    * @param eula End user license agreements for this vApp.
    * @param ovfSection OVF section information.
    * @param ovfEnvironmentTransport OVF environment transport mechanisms
    *      in order of preference.
    * @param installBootRequired Indicates whether an install boot is
    *      required.
    * @param installBootStopDelay Delay before stopping after the install
    *      boot.
    *
    */
   public VmConfigInfo(ProductInfo[] product, PropertyInfo[] property,
      IPAssignmentInfo ipAssignment, String[] eula,
      OvfSectionInfo[] ovfSection, String[] ovfEnvironmentTransport,
      boolean installBootRequired, int installBootStopDelay) {
      // Each argument is stored as given, null arrays included; later changes the caller makes to
      // a passed array are visible through this object.
      this.product = product;
      this.property = property;
      this.ipAssignment = ipAssignment;
      this.eula = eula;
      this.ovfSection = ovfSection;
      this.ovfEnvironmentTransport = ovfEnvironmentTransport;
      this.installBootRequired = installBootRequired;
      this.installBootStopDelay = installBootStopDelay;
   }

   @map
   @optional
   @versionClass(version5.class)
   public ProductInfo[] getProduct() {
      return this.product;
   }

   @map
   @optional
   @versionClass(version5.class)
   public void setProduct(ProductInfo[] product) {
      this.product = product;
   }

   @map
   @optional
   @versionClass(version5.class)
   public PropertyInfo[] getProperty() {
      return this.property;
   }

   @map
   @optional
   @versionClass(version5.class)
   public void setProperty(PropertyInfo[] property) {
      this.property = property;
   }

   // Unlike the array getters, the IP assignment accessors carry no @optional or @map mark.
   @versionClass(version5.class)
   public IPAssignmentInfo getIpAssignment() {
      return this.ipAssignment;
   }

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

   @map
   @optional
   @versionClass(version5.class)
   public OvfSectionInfo[] getOvfSection() {
      return this.ovfSection;
   }

   @map
   @optional
   @versionClass(version5.class)
   public void setOvfSection(OvfSectionInfo[] ovfSection) {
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

   // Read with the is- prefix because the field is a primitive boolean, so this never returns
   // null.
   @versionClass(version5.class)
   public boolean isInstallBootRequired() {
      return this.installBootRequired;
   }

   @versionClass(version5.class)
   public void setInstallBootRequired(boolean installBootRequired) {
      this.installBootRequired = installBootRequired;
   }

   @versionClass(version5.class)
   public int getInstallBootStopDelay() {
      return this.installBootStopDelay;
   }

   @versionClass(version5.class)
   public void setInstallBootStopDelay(int installBootStopDelay) {
      this.installBootStopDelay = installBootStopDelay;
   }

   @Override
   public String toString() {
      // 320 is only the starting capacity; StringBuilder grows it when the text is longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("com.vmware.vim.binding.vim.vApp.VmConfigInfo");
      objString.append(":\n");
      objString.append("product = ");
      objString.append(this.product);
      objString.append(",\n");
      objString.append("property = ");
      objString.append(this.property);
      objString.append(",\n");
      objString.append("ipAssignment = ");
      // A null ipAssignment prints as "null"; otherwise only its class name and hex hash appear,
      // for example a hash of 255 as ff, so its own fields are not listed.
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
      // Arrays go through append(Object), giving type and identity hash instead of the elements,
      // or "null" when unset.
      objString.append(this.eula);
      objString.append(",\n");
      objString.append("ovfSection = ");
      objString.append(this.ovfSection);
      objString.append(",\n");
      objString.append("ovfEnvironmentTransport = ");
      objString.append(this.ovfEnvironmentTransport);
      objString.append(",\n");
      objString.append("installBootRequired = ");
      // The primitives append directly as "true" or "false" and as a decimal number, never as
      // "null".
      objString.append(this.installBootRequired);
      objString.append(",\n");
      objString.append("installBootStopDelay = ");
      objString.append(this.installBootStopDelay);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
