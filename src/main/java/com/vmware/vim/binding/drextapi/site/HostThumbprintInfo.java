/*
 * Pairs a host with a thumbprint string and serves as the element type of ConnectionSpec's
 * thumbprints array. Both fields are public and are mirrored by getters and setters over the same
 * storage. Neither property carries the optional annotation. toString prints the inherited dynamic
 * type and properties, then host and thumbprint; ConnectionSpec passes this text through
 * StringUtil.indent for each array element.
 */
package com.vmware.vim.binding.drextapi.site;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* The thumbprint information of the host
*/
@versionClass(
      version11.class
      )
@wsdlName(
      "SrmSiteHostThumbprintInfo"
      )
@data
@propertyOrder({"host", "thumbprint"})
public class HostThumbprintInfo extends DynamicDataImpl
{
   
   private static final long serialVersionUID = 1L;
   
   public String host;
   
   public String thumbprint;
   
   public HostThumbprintInfo() {
   }
   
   
   // Both strings are stored unchecked, so a null host or thumbprint is kept and later printed as
   // null.
   public HostThumbprintInfo(String host, String thumbprint) {
      super();
      this.host = host;
      this.thumbprint = thumbprint;
   }
   
   
   @versionClass(
         version11.class
         )
   public String getHost() {
      return this.host;
   }
   
   @versionClass(
         version11.class
         )
   public void setHost(String host) {
      this.host = host;
   }
   
   
   @versionClass(
         version11.class
         )
   public String getThumbprint() {
      return this.thumbprint;
   }
   
   @versionClass(
         version11.class
         )
   public void setThumbprint(String thumbprint) {
      this.thumbprint = thumbprint;
   }
   
   
   @Override
   public String toString() {
      // The 160-character start is a capacity hint only, so long thumbprints simply make the
      // builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.site.HostThumbprintInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as null; otherwise each element goes on its own line,
      // with commas between elements.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      objString.append(getHost());
      objString.append(",\n");
      objString.append("   ").append("thumbprint = ");
      // The thumbprint is appended exactly as stored, without masking, unlike the password in
      // Credentials.
      objString.append(getThumbprint());
      objString.append("\n}");
      return objString.toString();
   }
}
