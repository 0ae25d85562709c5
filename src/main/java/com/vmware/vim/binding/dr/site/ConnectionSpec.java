package com.vmware.vim.binding.dr.site;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Connection information to an LSPS. This includes the URL the LSI service can be
 * reached at, and the SSL thumbprint that should be presented by the LSPS.
 * 
 */
@versionClass(version0.class)
@wsdlName("DrSiteConnectionSpec")
@data
@propertyOrder({
    "address",
    "port",
    "thumbprint",
    "sslInfo",
    "siteId",
    "vcInstanceId",
})
public class ConnectionSpec extends DynamicDataImpl {
   
   // With an explicit id, Java serialization compares only this value and not the class shape.
   private static final long serialVersionUID = 1L;
   public String address;
   // The port is boxed so that an unset port can be null, matching @optional. Unboxing a null port
   // into an int throws NullPointerException.
   public Integer port;
   // Null means not specified. Nothing here turns an empty string into null, so the two stay
   // distinct.
   public String thumbprint;
   // This optional array is kept by reference. Null means no SSL details were supplied, while an
   // empty array prints as an empty bracket pair.
   public ServiceSslInfo[] sslInfo;
   public String siteId;
   public String vcInstanceId;
   
   public ConnectionSpec() {
   }
   
   // Nothing is validated here. address, siteId and vcInstanceId are not marked optional, yet they
   // can still arrive null through this constructor or the public fields.
   public ConnectionSpec(
      String address,
      Integer port,
      String thumbprint,
      ServiceSslInfo[] sslInfo,
      String siteId,
      String vcInstanceId
   ) {
      
      this.address = address;
      this.port = port;
      this.thumbprint = thumbprint;
      this.sslInfo = sslInfo;
      this.siteId = siteId;
      this.vcInstanceId = vcInstanceId;
   }
   
   /**
    * The address to connect to. This can be either an IP address or a host name.
    *  
    *
    */
   @versionClass(version0.class)
   public String getAddress() {
      return address;
   }
   
   /**
    * The address to connect to. This can be either an IP address or a host name.
    *  
    *
    */
   @versionClass(version0.class)
   public void setAddress(
      String address
   ) {
      this.address = address;
   }
   
   /**
    * If specified, the port to use when connecting to the remote address.
    *  
    *
    */
   @optional
   @versionClass(version0.class)
   public Integer getPort() {
      return port;
   }
   
   /**
    * If specified, the port to use when connecting to the remote address.
    *  
    *
    */
   @optional
   @versionClass(version0.class)
   public void setPort(
      Integer port
   ) {
      this.port = port;
   }
   
   /**
    * If specified, this is the thumbprint to use to confirm the identity of the
    * remote host. If the remote site presents a different certificate, the
    * connection will be rejected. If this property is not specified, the thumbprint
    * is not checked.
    *  
    *
    */
   @optional
   @versionClass(version0.class)
   public String getThumbprint() {
      return thumbprint;
   }
   
   /**
    * If specified, this is the thumbprint to use to confirm the identity of the
    * remote host. If the remote site presents a different certificate, the
    * connection will be rejected. If this property is not specified, the thumbprint
    * is not checked.
    *  
    *
    */
   @optional
   @versionClass(version0.class)
   public void setThumbprint(
      String thumbprint
   ) {
      this.thumbprint = thumbprint;
   }
   
   /**
    * Optional SSL information that is retrieved from the SSL handshake when
    * connecting to the server.
    *  
    *
    */
   @list
   @optional
   @versionClass(version0.class)
   public ServiceSslInfo[] getSslInfo() {
      return sslInfo;
   }
   
   /**
    * Optional SSL information that is retrieved from the SSL handshake when
    * connecting to the server.
    *  
    *
    */
   @list
   @optional
   @versionClass(version0.class)
   public void setSslInfo(
      ServiceSslInfo[] sslInfo
   ) {
      this.sslInfo = sslInfo;
   }
   
   /**
    * The Id of the site to connect to.
    *  
    *
    */
   @versionClass(version0.class)
   public String getSiteId() {
      return siteId;
   }
   
   /**
    * The Id of the site to connect to.
    *  
    *
    */
   @versionClass(version0.class)
   public void setSiteId(
      String siteId
   ) {
      this.siteId = siteId;
   }
   
   /**
    * The vCenter Server instance Id the site belongs to.
    *  
    *
    */
   @versionClass(version0.class)
   public String getVcInstanceId() {
      return vcInstanceId;
   }
   
   /**
    * The vCenter Server instance Id the site belongs to.
    *  
    *
    */
   @versionClass(version0.class)
   public void setVcInstanceId(
      String vcInstanceId
   ) {
      this.vcInstanceId = vcInstanceId;
   }
   
   public String toString() {
      // 320 is only a starting capacity. Longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.site.ConnectionSpec) {\n");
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
      objString.append("   ").append("address = ").append(getAddress()).append(",\n");
      // A null port prints as "null", because StringBuilder.append(Object) writes that text for
      // null.
      objString.append("   ").append("port = ").append(getPort()).append(",\n");
      objString.append("   ").append("thumbprint = ").append(getThumbprint()).append(",\n");
      objString.append("   ").append("sslInfo = ");
      if (getSslInfo() != null) {
         // Each ServiceSslInfo renders its own block, indented so its lines sit under this entry.
         // Commas go only between elements.
         objString.append("(dr.site.ServiceSslInfo) [\n");
         for (int i = 0; i < getSslInfo().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getSslInfo()[i], true));
            if (i < getSslInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      } else {
         objString.append("null");
      }
      // The comma here separates sslInfo from siteId. Only vcInstanceId, the final field, omits
      // it.
      objString.append(",\n");
      objString.append("   ").append("siteId = ").append(getSiteId()).append(",\n");
      objString.append("   ").append("vcInstanceId = ").append(getVcInstanceId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
   
}
