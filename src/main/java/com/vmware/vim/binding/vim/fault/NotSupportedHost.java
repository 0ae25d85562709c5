/*
 * Host-connection fault that records the product name and product version reported for an
 * unsupported host, both optional strings. The values arrive through the two-argument constructor
 * or the setters and are returned unchanged by the getters. toString appends them after the
 * inherited fault cause and fault messages.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Failed to connect to the host because it is not supported.
 */
@versionClass(version1.class)
@wsdlName("NotSupportedHost")
@propertyOrder({
    "productName",
    "productVersion",
})
@fullyQualifiedEvdatixName("vim.fault.NotSupportedHost")
public class NotSupportedHost extends HostConnectFault {
   private static final long serialVersionUID = 1L;

   // Optional: either field, or both, may be null, for example after the no-argument constructor.
   @optional
   @versionClass(version1.class)
   private String                   productName;
   @optional
   @versionClass(version1.class)
   private String                   productVersion;


   /** Default constructor. */
   public NotSupportedHost() {}

   /**
    * Constructor with all properties.
    */
   public NotSupportedHost(
         String productName,
         String productVersion) {
      // Both values are stored as given, and the version string is neither parsed nor
      // format-checked.
      this.productName = productName;
      this.productVersion = productVersion;
   }

   /**
    * The name of the host product.
    */
   @optional
   @versionClass(version1.class)
   public String getProductName() {
      return productName;
   }

   /**
    * Setter for the property {@link NotSupportedHost#getProductName}.
    */
   @optional
   @versionClass(version1.class)
   public void setProductName(String productName) {
      this.productName = productName;
   }

   /**
    * The version of the host product.
    */
   @optional
   @versionClass(version1.class)
   public String getProductVersion() {
      return productVersion;
   }

   /**
    * Setter for the property {@link NotSupportedHost#getProductVersion}.
    */
   @optional
   @versionClass(version1.class)
   public void setProductVersion(String productVersion) {
      // Replacing the version does not touch productName; the two fields are independent.
      this.productVersion = productVersion;
   }

   @Override
   public String toString() {
      // Starting capacity only; longer names and messages make the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.NotSupportedHost) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Same message layout as the other faults: a six-space indent per element and a comma
         // after every element except the final one.
         for (int i = 0; i < getFaultMessage().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
             if (i < getFaultMessage().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("productName = ");
      // Both strings are appended directly. With productName "abc" and a null productVersion, the
      // block ends with the lines "productName = abc," and "productVersion = null".
      objString.append(getProductName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("productVersion = ");
      objString.append(getProductVersion());
      objString.append("\n}");
      return objString.toString();
   }
}
