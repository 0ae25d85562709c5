package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown if the version of a host is not supported for
 * connection.
 * 
 */
@versionClass(version2.class)
@wsdlName("NotSupportedHost")
@propertyOrder({ "productName", "productVersion" })
public class NotSupportedHost extends HostConnectFault {
   // Fixed serialization id. Changing it breaks deserialization of instances written under the
   // current value.
   private static final long serialVersionUID = 1L;

   /**
    * The name of the product reported by the host.
    */
   @optional
	@versionClass(version2.class)
   private String productName;

   /**
    * The version of the product reported by the host.
    */
   @optional
	@versionClass(version2.class)
   private String productVersion;

   // Both product strings stay null until set, and toString then prints "null" for each.
   public NotSupportedHost() {
   }

   // Stores both strings as given; either may be null, and both are marked @optional.
   public NotSupportedHost(String productName, String productVersion) {
      this.productName = productName;
      this.productVersion = productVersion;
   }

   /**
    * Gets the value for property productName.
    * 
    * @return the property value.
    */
   @optional
	@versionClass(version2.class)
   public String getProductName() {
      return productName;
   }

   /**
    * Sets the value for property productName.
    * 
    * @param productName This value will replace the current one.
    */
   @optional
	@versionClass(version2.class)
   public void setProductName(String productName) {
      this.productName = productName;
   }

   /**
    * Gets the value for property productVersion.
    * 
    * @return the property value.
    */
   @optional
	@versionClass(version2.class)
   public String getProductVersion() {
      return productVersion;
   }

   /**
    * Sets the value for property productVersion.
    * 
    * @param productVersion This value will replace the current one.
    */
   @optional
	@versionClass(version2.class)
   public void setProductVersion(String productVersion) {
      this.productVersion = productVersion;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(80);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NotSupportedHost");
      result.append(":\n");
      result.append("productName = ");
      result.append(this.productName);
      result.append(",\n");
      result.append("productVersion = ");
      result.append(this.productVersion);
      // Subclasses print their own fields first and then call this method, so this block appears
      // after theirs in nested output.
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
