package com.vmware.vim.binding.phonehome.data;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.phonehome.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object which encapsulates HTTP proxy settings.
 */
@versionClass(version1.class)
@wsdlName("PhonehomeDataProxySettings")
@data
@propertyOrder({"hostname", "port", "username", "password"})
public class ProxySettings extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Hostname of http proxy
    */
   public String hostname;
   /**
    * Port number of http proxy
    */
   public Integer port;
   /**
    * Username to authenticate with the proxy.
    */
   public String username;
   /**
    * Password to authenticate with the proxy.
    */
   public String password;

   /**
    * Default constructor.
    */
   public ProxySettings() {
      super();
   }

   /**
    * Constructs a new proxy settings with the given parameters.
    *
    * @param hostname
    *        Hostname of http proxy
    * @param port
    *        Port number of http proxy
    * @param username
    *        Username to authenticate with the proxy.
    * @param password
    *        Password to authenticate with the proxy.
    */
   public ProxySettings(String hostname, Integer port, String username, String password) {
      super();
      this.hostname = hostname;
      // port is an Integer rather than an int so that it can stay null when no port is given. This
      // matches its @optional marking, while hostname has no such marking.
      this.port = port;
      this.username = username;
      // The password is kept as a plain String field. Only toString holds it back.
      this.password = password;
   }

   /**
    * Returns the value of the hostname property. Hostname of http proxy
    *
    * @return Hostname of http proxy
    */
   @versionClass(version1.class)
   public String getHostname() {
      return hostname;
   }

   /**
    * Sets the value of the hostname property. Hostname of http proxy
    *
    * @param hostname
    *        Hostname of http proxy
    */
   @versionClass(version1.class)
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   /**
    * Returns the value of the port property. Port number of http proxy
    *
    * @return Port number of http proxy
    */
   @optional
   @versionClass(version1.class)
   public Integer getPort() {
      return port;
   }

   /**
    * Sets the value of the port property. Port number of http proxy
    *
    * @param port
    *        Port number of http proxy
    */
   @optional
   @versionClass(version1.class)
   public void setPort(Integer port) {
      this.port = port;
   }

   /**
    * Returns the value of the username property.
    *
    * @return Username to authenticate with the proxy.
    */
   @optional
   @versionClass(version1.class)
   public String getUsername() {
      return username;
   }

   /**
    * Sets the value of the username property.
    *
    * @param username
    *        Username to authenticate with the proxy.
    */
   @optional
   @versionClass(version1.class)
   public void setUsername(String username) {
      this.username = username;
   }

   /**
    * Returns the value of the password property.
    *
    * @return Password to authenticate with the proxy.
    */
   @secret
   @optional
   @versionClass(version1.class)
   public String getPassword() {
      // This property is marked @secret. toString below reports only whether a password is set.
      return password;
   }

   /**
    * Sets the value of the password property.
    *
    * @param password
    *        Password to authenticate with the proxy.
    */
   @secret
   @optional
   @versionClass(version1.class)
   public void setPassword(String password) {
      this.password = password;
   }

   @Override
   public String toString() {
      // 240 is only the starting capacity. The builder grows as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(phonehome.data.ProxySettings) {\n   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n   ");
      objString.append("hostname = ");
      objString.append(this.getHostname());
      objString.append(",\n   ");
      objString.append("port = ");
      // A null port prints as the text null.
      objString.append(this.getPort());
      objString.append(",\n   ");
      objString.append("username = ");
      // The username is printed as is, unlike the password.
      objString.append(this.getUsername());
      objString.append(",\n   ");
      objString.append("password = ");
      // Only presence is shown. A set password prints as (not shown), so its value never appears
      // in this text. An empty string still counts as set.
      if (this.getPassword() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
