package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The propertyOrder list site, errorCode, errorDesc matches the order in which toString prints the
 * three fields.
 */
@versionClass(version1.class)
@wsdlName("DVSUpdateDownloadFailure")
@propertyOrder({
   "site",
   "errorCode",
   "errorDesc",
})
public class DVSUpdateDownloadFailure
   extends VciDVSFault
{

   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   @optional
   private String site;

   // errorCode is boxed so it can be absent. Unboxing an unset getErrorCode() result into an int
   // throws NullPointerException.
   @versionClass(version1.class)
   @optional
   private Integer errorCode;

   @versionClass(version1.class)
   @optional
   private String errorDesc;

   public DVSUpdateDownloadFailure() {
   }

   // Any argument may be null, since all three properties are optional.
   public DVSUpdateDownloadFailure(
         String site,
         Integer errorCode,
         String errorDesc)
   {
      this.site = site;
      this.errorCode = errorCode;
      this.errorDesc = errorDesc;
   }

   /**
    * Getter for the site property.
    * <p>
    * Indicates which site the download failed.
    *
    * @return the value of the site property.
    */
   @versionClass(version1.class)
   @optional
   public String getSite() {
      return this.site;
   }

   /**
    * Setter for the site property.
    * <p>
    *
    * @param site
    * The value to assign to the site property for this object.
    */
   @versionClass(version1.class)
   @optional
   public void setSite(String site) {
      this.site = site;
   }

   /**
    * Getter for the errorCode property.
    * <p>
    * Indicates the error code.
    *
    * @return the value of the errorCode property.
    */
   @versionClass(version1.class)
   @optional
   public Integer getErrorCode() {
      return this.errorCode;
   }

   /**
    * Setter for the errorCode property.
    * <p>
    *
    * @param errorCode
    * The value to assign to the errorCode property for this object.
    */
   @versionClass(version1.class)
   @optional
   public void setErrorCode(Integer errorCode) {
      this.errorCode = errorCode;
   }

   /**
    * Getter for the errorDesc property.
    * <p>
    * Indicates the error description.
    *
    * @return the value of the errorDesc property.
    */
   @versionClass(version1.class)
   @optional
   public String getErrorDesc() {
      return this.errorDesc;
   }

   /**
    * Setter for the errorDesc property.
    * <p>
    *
    * @param errorDesc
    * The value to assign to the errorDesc property for this object.
    */
   @versionClass(version1.class)
   @optional
   public void setErrorDesc(String errorDesc) {
      this.errorDesc = errorDesc;
   }

   @Override
   public String toString() {
      // 120 is only a starting capacity; the builder grows past it as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.integrity.fault.DVSUpdateDownloadFailure");
      objString.append(":\n");
      objString.append("site = ");
      objString.append(this.site);
      // Fields are separated by a comma and a newline. The last field has no comma before the
      // inherited text.
      objString.append(",\n");
      objString.append("errorCode = ");
      // A null errorCode prints as null. Example: site s1, code 7, desc d gives "site = s1,",
      // "errorCode = 7,", "errorDesc = d" on separate lines.
      objString.append(this.errorCode);
      objString.append(",\n");
      objString.append("errorDesc = ");
      objString.append(this.errorDesc);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
