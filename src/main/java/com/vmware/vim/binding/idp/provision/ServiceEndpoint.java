package com.vmware.vim.binding.idp.provision;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/**
 * An endpoint of an identity provider service: its URL and, for SSL, the encoded trust anchor.
 */
@versionClass(version1.class)
@wsdlName("IdpProvisionServiceEndpoint")
@data
@propertyOrder({ "url", "sslTrustAnchor" })
public class ServiceEndpoint extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String url;
   public String sslTrustAnchor;

   public ServiceEndpoint() {
   }

   public ServiceEndpoint(String url, String sslTrustAnchor) {
      this.url = url;
      this.sslTrustAnchor = sslTrustAnchor;
   }

   @versionClass(version1.class)
   public String getUrl() {
      return url;
   }

   @versionClass(version1.class)
   public void setUrl(String url) {
      this.url = url;
   }

   @optional
   @versionClass(version1.class)
   public String getSslTrustAnchor() {
      return sslTrustAnchor;
   }

   @optional
   @versionClass(version1.class)
   public void setSslTrustAnchor(String sslTrustAnchor) {
      this.sslTrustAnchor = sslTrustAnchor;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(idp.provision.ServiceEndpoint) {\n");
      objString.append("   url = "); objString.append(getUrl()); objString.append(",\n");
      objString.append("   sslTrustAnchor = "); objString.append(getSslTrustAnchor());
      objString.append("\n}");
      return objString.toString();
   }
}
