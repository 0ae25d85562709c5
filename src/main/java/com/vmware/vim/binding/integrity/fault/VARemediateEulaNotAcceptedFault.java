package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when VM Applications remediation has not been
 * performed because the EULA for the application has not been accepted.
 */
@versionClass(version1.class)
@wsdlName("VARemediateEulaNotAcceptedFault")
@propertyOrder({"vendor","product","targetVersion"})
public class VARemediateEulaNotAcceptedFault extends RemediateFailure {

   // Fixed at 1. Changing it makes instances serialized under the old value fail to deserialize
   // with this class.
   private static final long serialVersionUID = 1L;

   // Leaves reason, vendor, product and targetVersion null until the setters fill them in.
   public VARemediateEulaNotAcceptedFault() {}

   // Parameters follow the propertyOrder list (vendor, product, targetVersion), so keep the two
   // aligned when adding a property. The reason is held by RemediateFailure.
   public VARemediateEulaNotAcceptedFault(String reason, String vendor, String product, String targetVersion) {
      super(reason);
      this.vendor = vendor;
      this.product = product;
      this.targetVersion = targetVersion;
   }

   /** Name of Vendor for which the EULA has not been accepted. */
   @versionClass(version1.class)
   private String vendor;

   /** Name of an application for which the EULA has not been accepted. */
   @versionClass(version1.class)
   private String product;

   /** Version of an application for which the EULA has not been accepted. */
   @versionClass(version1.class)
   private String targetVersion;



   /**
    * Get the vendor property.
    *
    * Name of Vendor for which the EULA has not been accepted.
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getVendor() {
      return this.vendor;
   }

   /**
    * Set the vendor property.
    *
    * Name of Vendor for which the EULA has not been accepted.
    *
    * @param vendor String
    */
   @versionClass(version1.class)
   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   /**
    * Get the product property.
    *
    * Name of an application for which the EULA has not been accepted.
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getProduct() {
      return this.product;
   }

   /**
    * Set the product property.
    *
    * Name of an application for which the EULA has not been accepted.
    *
    * @param product String
    */
   @versionClass(version1.class)
   public void setProduct(String product) {
      this.product = product;
   }

   /**
    * Get the targetVersion property.
    *
    * Version of an application for which the EULA has not been accepted.
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getTargetVersion() {
      return this.targetVersion;
   }

   /**
    * Set the targetVersion property.
    *
    * Version of an application for which the EULA has not been accepted.
    *
    * @param targetVersion String
    */
   @versionClass(version1.class)
   public void setTargetVersion(String targetVersion) {
      this.targetVersion = targetVersion;
   }

  /**
   * Returns detailed description of this object.
   */
  @Override
  public String toString() {
    // Capacity 120 is about 40 characters for each of the three fields. It is only an initial
    // size, and the builder grows past it.
    final StringBuilder objString = new StringBuilder(120);
    objString.append("com.vmware.vim.binding.integrity.fault.VARemediateEulaNotAcceptedFault");
    objString.append(":\n");
    objString.append("vendor = ");
    // A null field prints as the text "null" rather than failing.
    objString.append(this.vendor);
    objString.append(",\n");
    objString.append("product = ");
    objString.append(this.product);
    objString.append(",\n");
    objString.append("targetVersion = ");
    objString.append(this.targetVersion);
    // The superclass description comes last, so this class's fields are listed before the
    // inherited ones.
    objString.append("\ninherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
