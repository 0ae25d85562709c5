/*
 * A NotSupportedHost fault that names the host involved, adding hostName to the productName and
 * productVersion kept by the superclass. The three-argument constructor sends the product values
 * to the superclass and stores hostName here, while the no-argument form leaves hostName null.
 * toString writes faultCause, faultMessage, productName, productVersion and hostName, in that
 * order, inside a block headed by the qualified fault name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown if a host doesn't support configuring virtual ethernet
 * cards with MAC addresses that contain any non-VMWare Organizationally Unique
 * Identifier (OUI).
 */
@versionClass(version8.class)
@wsdlName("NonVmwareOuiMacNotSupportedHost")
@propertyOrder("hostName")
@fullyQualifiedEvdatixName("vim.fault.NonVmwareOuiMacNotSupportedHost")
public class NonVmwareOuiMacNotSupportedHost extends NotSupportedHost {

   //Class version serial UID
   private static final long serialVersionUID = 1L;

   /**
    * Not marked optional, though nothing here rejects null. Both the no-argument constructor and
    * setHostName can leave it null.
    */
   @versionClass(version8.class)
   private String hostName;

   public NonVmwareOuiMacNotSupportedHost() {}

   public NonVmwareOuiMacNotSupportedHost(
      String productName,
      String productVersion,
      String hostName) {
      // productName comes first, then productVersion, in the superclass's parameter order.
      // hostName is stored separately after the super call returns.
      super(productName,
         productVersion);
      this.hostName = hostName;
   }

    /**
     * @return the value of property
     */
    @versionClass(version8.class)
   public String getHostName() {
      return this.hostName;
   }

    /**
     * <p>Set property value.</p>
     * @param hostName New property value.
     */
    @versionClass(version8.class)
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   @Override
   public String toString() {
      // A 200-character initial capacity; the builder expands beyond it when needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.NonVmwareOuiMacNotSupportedHost) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // No comma follows the final message, so a single-element array prints its one line
            // without a comma.
            if (i < this.getFaultMessage().length - 1) {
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
      objString.append(this.getProductName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("productVersion = ");
      objString.append(this.getProductVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostName = ");
      // StringBuilder writes a null hostName as the text null. As the final field, it is followed
      // directly by the closing brace.
      objString.append(this.getHostName());
      objString.append("\n}");
      return objString.toString();
   }
}
