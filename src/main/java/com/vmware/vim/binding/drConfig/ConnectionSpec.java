/*
 * Describes how to reach the management server's SDK endpoint as a serializable data object: its
 * URI, plus optional certificate thumbprints and an instance id. Only uri lacks the optional
 * annotation, so it is the one property the protocol treats as required, although the constructor
 * and setter still accept null. ConfigurationSpec nests one instance as its connection property
 * and prints it through the toString here.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Configuration information for VirtualCenter Server SDK.
 */
@versionClass(version0.class)
@wsdlName("DrConfigConnectionSpec")
@data
@propertyOrder({"uri", "thumbprint", "vcInstanceId", "vcThumbprint"})
public class ConnectionSpec extends DynamicDataImpl {

   // Pins the serialization ID so that added fields alone do not change it.
   private static final long serialVersionUID = 1L;

   public ConnectionSpec() {
   }

   // Assigns the four strings in propertyOrder order without checks, so a null uri passes here
   // even though the property is required.
   public ConnectionSpec(String _uri, String _thumbprint, String _vcInstanceId, String _vcThumbprint) {
      this.uri = _uri;
      this.thumbprint = _thumbprint;
      this.vcInstanceId = _vcInstanceId;
      this.vcThumbprint = _vcThumbprint;
   }

   /**
    * VirtualCenter SDK URI.
    */
   public String uri;

   // Has no optional annotation, unlike the other three properties.
   @versionClass(version0.class)
   public String getUri() {
      return this.uri;
   }

   @versionClass(version0.class)
   public void setUri(String uri) {
      this.uri = uri;
   }

   /**
    * Thumbprint/fingerprint of the server certificate.
    */
   public String thumbprint;

   // Holds one thumbprint and vcThumbprint holds another; nothing here compares or validates
   // either string.
   @optional
   @versionClass(version0.class)
   public String getThumbprint() {
      return this.thumbprint;
   }

   @optional
   @versionClass(version0.class)
   public void setThumbprint(String thumbprint) {
      this.thumbprint = thumbprint;
   }

   /**
    * VirtualCenter instance id.
    */
   public String vcInstanceId;

   @optional
   @versionClass(version0.class)
   public String getVcInstanceId() {
      return this.vcInstanceId;
   }

   @optional
   @versionClass(version0.class)
   public void setVcInstanceId(String vcInstanceId) {
      this.vcInstanceId = vcInstanceId;
   }

   /**
    * Thumbprint/fingerprint of the VirtualCenter server certificate.
    */
   public String vcThumbprint;

   @optional
   @versionClass(version0.class)
   public String getVcThumbprint() {
      return this.vcThumbprint;
   }

   @optional
   @versionClass(version0.class)
   public void setVcThumbprint(String vcThumbprint) {
      this.vcThumbprint = vcThumbprint;
   }

   // All four properties are plain strings appended directly; StringBuilder prints a null string
   // as null.
   @Override()
   public String toString() {
      final int initialCapacity = 240;
      final StringBuilder objString = new StringBuilder(initialCapacity);
      objString.append("(drConfig.ConnectionSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Puts a comma after every dynamic property except the last, so an array of one element
         // gets none.
         for(int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uri = ").append(getUri()).append(",\n");
      objString.append("   ").append("thumbprint = ").append(getThumbprint()).append(",\n");
      objString.append("   ").append("vcInstanceId = ").append(getVcInstanceId()).append(",\n");
      // The last property ends with a newline instead of a comma, so the closing brace stands on
      // its own line.
      objString.append("   ").append("vcThumbprint = ").append(getVcThumbprint()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
