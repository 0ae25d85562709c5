package com.vmware.vim.binding.dr.site;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * SSL information about an endpoint interface which can make up a service. These
 * include the protocol type, the URL to the endpoint and the optional certificate
 * information.
 * 
 */
@versionClass(version0.class)
@wsdlName("DrSiteEndpointSslInfo")
@data
@propertyOrder({
    "protocol",
    "type",
    "url",
    "certificateInfo",
})
public class EndpointSslInfo extends DynamicDataImpl {
   
   // With an explicit id, Java serialization compares only this value and not the class shape.
   private static final long serialVersionUID = 1L;
   // No set of allowed protocol values is checked here. Any string, including null, is stored.
   public String protocol;
   public String type;
   public String url;
   // This nested data object is held by reference. Its accessors are not marked optional, but
   // toString still handles null.
   public CertificateInfo certificateInfo;
   
   public EndpointSslInfo() {
   }
   
   // Arguments are stored as passed, with no validation. The CertificateInfo is shared, not
   // copied.
   public EndpointSslInfo(
      String protocol,
      String type,
      String url,
      CertificateInfo certificateInfo
   ) {
      
      this.protocol = protocol;
      this.type = type;
      this.url = url;
      this.certificateInfo = certificateInfo;
   }
   
   @versionClass(version0.class)
   public String getProtocol() {
      return protocol;
   }
   
   @versionClass(version0.class)
   public void setProtocol(
      String protocol
   ) {
      this.protocol = protocol;
   }
   
   /**
    * The type of the interface. This is a value defined by the service definition.
    *  
    *
    */
   @versionClass(version0.class)
   public String getType() {
      return type;
   }
   
   /**
    * The type of the interface. This is a value defined by the service definition.
    *  
    *
    */
   @versionClass(version0.class)
   public void setType(
      String type
   ) {
      this.type = type;
   }
   
   /**
    * The URL that is exposed by this interface. This is a value defined by the
    * service definition.
    *  
    *
    */
   @versionClass(version0.class)
   public String getUrl() {
      return url;
   }
   
   /**
    * The URL that is exposed by this interface. This is a value defined by the
    * service definition.
    *  
    *
    */
   @versionClass(version0.class)
   public void setUrl(
      String url
   ) {
      this.url = url;
   }
   
   /**
    * The CertificateInfo object representing the certificate for this interface.
    *  
    *
    */
   @versionClass(version0.class)
   public CertificateInfo getCertificateInfo() {
      return certificateInfo;
   }
   
   /**
    * The CertificateInfo object representing the certificate for this interface.
    *  
    *
    */
   @versionClass(version0.class)
   public void setCertificateInfo(
      CertificateInfo certificateInfo
   ) {
      this.certificateInfo = certificateInfo;
   }
   
   public String toString() {
      // 240 is only a starting capacity. A nested certificate dump makes the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.site.EndpointSslInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() != null) {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      } else {
         objString.append("null");
      }
      objString.append(",\n");
      objString.append("   ").append("protocol = ").append(getProtocol()).append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("url = ").append(getUrl()).append(",\n");
      objString.append("   ").append("certificateInfo = ");
      // The nested CertificateInfo renders its own braced block, indented so its lines sit under
      // this object's.
      if (getCertificateInfo() != null) {
         objString.append(StringUtil.indent("" + getCertificateInfo(), false));
      } else {
         objString.append("null");
      }
      // certificateInfo is the last field, so it ends with a newline and no comma before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
   
}
