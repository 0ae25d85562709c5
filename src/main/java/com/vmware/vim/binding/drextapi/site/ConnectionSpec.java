/*
 * Holds what is needed to connect to a site: a host, an optional port, an optional vcHost,
 * optional host thumbprints, and credentials. Each field is public and also has a getter and
 * setter that read and write that same field, so a change made either way is seen by the other.
 * port, vcHost and thumbprints carry the optional annotation, while host and creds do not.
 * toString prints the DynamicDataImpl type and properties, then each field, expanding every
 * HostThumbprintInfo element and the nested Credentials.
 */
package com.vmware.vim.binding.drextapi.site;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* Parameters required to connect to a site: host, optional port and VC host,<br/>
* optional SSL thumbprints and the credentials used to authenticate
*/
@versionClass(
      version11.class
      )
@wsdlName(
      "SrmSiteConnectionSpec"
      )
@data
@propertyOrder({"host", "port", "vcHost", "thumbprints", "creds"})
public class ConnectionSpec extends DynamicDataImpl
{
   
   private static final long serialVersionUID = 1L;
   
   public String host;
   
   // Declared as Integer rather than int so that it can be null when no port is given; toString
   // then prints null.
   public Integer port;
   
   public String vcHost;
   
   // The constructor and setter store the caller's array reference directly, so later changes to
   // that array show through getThumbprints and toString.
   public HostThumbprintInfo[] thumbprints;
   
   public Credentials creds;
   
   public ConnectionSpec() {
   }
   
   
   // All five values are assigned directly without checks, so a null host or creds is accepted
   // here even though neither is marked optional.
   public ConnectionSpec(String host, Integer port, String vcHost, HostThumbprintInfo[] thumbprints, Credentials creds) {
      super();
      this.host = host;
      this.port = port;
      this.vcHost = vcHost;
      this.thumbprints = thumbprints;
      this.creds = creds;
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
   
   
   @optional
   @versionClass(
         version11.class
         )
   public Integer getPort() {
      return this.port;
   }
   
   @optional
   @versionClass(
         version11.class
         )
   public void setPort(Integer port) {
      this.port = port;
   }
   
   
   @optional
   @versionClass(
         version11.class
         )
   public String getVcHost() {
      return this.vcHost;
   }
   
   @optional
   @versionClass(
         version11.class
         )
   public void setVcHost(String vcHost) {
      this.vcHost = vcHost;
   }
   
   
   @list
   @optional
   @versionClass(
         version11.class
         )
   public HostThumbprintInfo[] getThumbprints() {
      return this.thumbprints;
   }
   
   @list
   @optional
   @versionClass(
         version11.class
         )
   public void setThumbprints(HostThumbprintInfo[] thumbprints) {
      this.thumbprints = thumbprints;
   }
   
   
   @versionClass(
         version11.class
         )
   public Credentials getCreds() {
      return this.creds;
   }
   
   @versionClass(
         version11.class
         )
   public void setCreds(Credentials creds) {
      this.creds = creds;
   }
   
   
   @Override
   public String toString() {
      // A starting capacity of 280 characters; nested thumbprint and credential text can grow the
      // builder beyond it.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(drextapi.site.ConnectionSpec) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Dynamic properties print one per line with commas between them, in the same bracketed
         // shape used for the thumbprints below.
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
      objString.append("   ").append("port = ");
      objString.append(getPort());
      objString.append(",\n");
      objString.append("   ").append("vcHost = ");
      objString.append(getVcHost());
      objString.append(",\n");
      objString.append("   ").append("thumbprints = ");
      // A null array prints as null, while an empty array prints as an empty bracket pair, so the
      // output tells the two cases apart.
      if (getThumbprints() == null) {
         objString.append("null");
      } else {
         objString.append("(drextapi.site.HostThumbprintInfo) [\n");
         for (int i = 0; i < getThumbprints().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getThumbprints()[i], true));
            if (i < getThumbprints().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("creds = ");
      // The nested value is printed through Credentials.toString, where a non-null password
      // appears only as the placeholder (not shown).
      if (getCreds() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCreds(), false));
      }
      // The closing brace follows creds with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
