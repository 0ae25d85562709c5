/*
 * Describes one way to reach a service: an optional SSL trust anchor string, a URL and a protocol
 * name. These are stored in public fields and exposed through plain accessors. Service and
 * ServiceRegistrationForm each hold an array of these. The nested EndpointProtocol enum lists
 * protocol names, but the protocol field is a String and no value is checked against the enum.
 */
package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.lookup.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.net.URI;

/**
 * The {@code ServiceEndpoint} object defines the service endpoint information.
 */
@data
@propertyOrder({ "sslTrustAnchor", "url", "protocol", })
@wsdlName("LookupServiceEndpoint")
@versionClass(version1.class)
public class ServiceEndpoint extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * SSL Trust Anchor
    */
   public String sslTrustAnchor;
   /**
    * URL
    */
   public URI url;
   /**
    * Protocol
    */
   public String protocol;

   // All three fields start null.
   public ServiceEndpoint() {
   }

   public ServiceEndpoint(String sslTrustAnchor, URI url, String protocol) {
      this.sslTrustAnchor = sslTrustAnchor;
      this.url = url;
      this.protocol = protocol;
   }

   /**
    * The EndpointProtocol type defines well known names for supported
    * endpoint protocols.
    */
   @versionClass(version1.class)
   @wsdlName("LookupServiceEndpointEndpointProtocol")
   public static enum EndpointProtocol {
      /**
       * The constant names are lower camel case, so name() gives strings such as "wsTrust" that
       * can go straight into the protocol field.
       */
      vmomi,
      wsTrust,
      rest,
      http,
      unknown,
   }

   // Only the trust anchor is @optional; url and protocol carry no such mark.
   @optional
   @versionClass(version1.class)
   public String getSslTrustAnchor() {
      return this.sslTrustAnchor;
   }

   @optional
   @versionClass(version1.class)
   public void setSslTrustAnchor(String sslTrustAnchor) {
      this.sslTrustAnchor=sslTrustAnchor;
   }

   @versionClass(version1.class)
   public URI getUrl() {
      return this.url;
   }

   @versionClass(version1.class)
   public void setUrl(URI url) {
      this.url=url;
   }

   @versionClass(version1.class)
   public String getProtocol() {
      return this.protocol;
   }

   @versionClass(version1.class)
   public void setProtocol(String protocol) {
      this.protocol=protocol;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.lookup.ServiceEndpoint");
      objString.append(":\n");
      objString.append("sslTrustAnchor = ");
      objString.append(this.sslTrustAnchor);
      objString.append(",\n");
      objString.append("url = ");
      // A null url prints as "null" through append(Object); otherwise URI.toString supplies the
      // address text.
      objString.append(this.url);
      objString.append(",\n");
      objString.append("protocol = ");
      objString.append(this.protocol);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
