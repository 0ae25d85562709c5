/*
 * Extends ConnectionParams with one string, vcUuid, used for connecting to a foreign site. The
 * four-argument constructor hands uri, thumbprint and certificate to the parent and keeps vcUuid
 * here. toString does not call the parent's version. It rebuilds the whole block, repeating the
 * parent's fields and adding vcUuid last, so a field added to ConnectionParams appears here only
 * if this method is changed too.
 */
package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Parameters for connecting to a foreign site.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsForeignSiteParams")
@data
@propertyOrder("vcUuid")
public class ForeignSiteParams extends ConnectionParams {
   private static final long serialVersionUID = 1L;

   /**
    * Public like the parent's fields, readable directly or through getVcUuid. Its accessors carry
    * no optional mark, unlike those for thumbprint and certificate.
    */
   public String vcUuid;

   /**
    * Leaves vcUuid and all inherited fields null.
    */
   public ForeignSiteParams() {}

   public ForeignSiteParams(String uri, String thumbprint, String certificate, String vcUuid) {
      // The parent stores uri, thumbprint and certificate first, and vcUuid is set after it
      // returns.
      super(uri, thumbprint, certificate);
      this.vcUuid = vcUuid;
   }

   @versionClass(version7.class)
   public String getVcUuid() {
      return this.vcUuid;
   }

   @versionClass(version7.class)
   public void setVcUuid(String vcUuid) {
      this.vcUuid = vcUuid;
   }

   @Override
   public String toString() {
      // 240 chars, 40 more than the parent's builder, only presizes the buffer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(hms.remote.ForeignSiteParams) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) objString.append("null");
      else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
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
      objString.append(getThumbprint());
      objString.append(",\n");

      objString.append("   ");
      objString.append("certificate = ");
      objString.append(getCertificate());
      // certificate takes a comma here, unlike in the parent's output, because vcUuid follows it.
      objString.append(",\n");

      objString.append("   ");
      objString.append("vcUuid = ");
      objString.append(getVcUuid());
      // vcUuid is the last field, so it ends with a bare newline, and a null value prints as the
      // word null.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
