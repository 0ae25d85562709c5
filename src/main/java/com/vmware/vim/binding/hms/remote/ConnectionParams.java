/*
 * Groups what is needed to reach a remote site: its uri, the certificate thumbprint and the
 * certificate text. The fields are public and mirrored by getters and setters. uri has no optional
 * mark, thumbprint is optional under version7, and certificate is optional and tagged version12.
 * toString lists the inherited dynamic data and then the three fields. ForeignSiteParams extends
 * this class with one more value but prints its own full block.
 */
package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.version.version12;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Parameters for remote connection.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteConnectionParams")
@data
@propertyOrder({"uri", "thumbprint", "certificate"})
public class ConnectionParams extends DynamicDataImpl {
   // Java serialization checks this value on read, so changing it makes earlier serialized
   // instances unreadable.
   private static final long serialVersionUID = 1L;

   /**
    * The url of the remote site.
    */
   public String uri;

   /**
    * The thumbprint of the remote site's certificate.
    */
   public String thumbprint;

   /**
    * The certificate of the remote site.
    */
   public String certificate;

   // All three fields start null. Only uri lacks an optional mark on its accessors.
   public ConnectionParams() {}

   // Stores the three strings as given, with no format check on the uri or the thumbprint.
   public ConnectionParams(String uri, String thumbprint, String certificate) {
      this.uri = uri;
      this.thumbprint = thumbprint;
      this.certificate = certificate;
   }

   @versionClass(version7.class)
   public String getUri() {
      return this.uri;
   }

   @versionClass(version7.class)
   public void setUri(String uri) {
      this.uri = uri;
   }

   @optional
   @versionClass(version7.class)
   public String getThumbprint() {
      return this.thumbprint;
   }

   @optional
   @versionClass(version7.class)
   public void setThumbprint(String thumbprint) {
      this.thumbprint = thumbprint;
   }

   // Tagged version12 while the class and the other fields are version7, so certificate belongs to
   // a later version than uri and thumbprint.
   @optional
   @versionClass(version12.class)
   public String getCertificate() {
      return this.certificate;
   }

   @optional
   @versionClass(version12.class)
   public void setCertificate(String certificate) {
      this.certificate = certificate;
   }

   @Override
   public String toString() {
      // 200 chars presizes the buffer, and output beyond it just grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.remote.ConnectionParams) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints null. Otherwise each entry goes through
      // String.valueOf, so a null entry prints null too.
      if (getDynamicProperty() == null) objString.append("null");
      else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
              // With two properties, a comma follows the first only.
              if (i < getDynamicProperty().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("uri = ");
      objString.append(getUri());
      objString.append(",\n");

      objString.append("   ");
      objString.append("thumbprint = ");
      // thumbprint and certificate are optional and print as null when unset. No extra check is
      // needed because StringBuilder.append writes null that way.
      objString.append(getThumbprint());
      objString.append(",\n");

      objString.append("   ");
      objString.append("certificate = ");
      objString.append(getCertificate());
      // certificate is the last field here, so it takes no comma. The subclass rebuilds the whole
      // block instead of calling this method.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
