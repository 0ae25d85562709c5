/*
 * Holds the connection settings for one server in a KMIP cluster: name, address and port, an
 * optional proxy address and port, and further optional integers, a protocol string and a user
 * name. KmipClusterInfo keeps an array of these. Values are public fields with plain accessors and
 * are stored without range or format checks. toString prints all ten fields in propertyOrder order
 * after the inherited dynamic values.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * KMIP server information per KMIP cluster.
 */
@wsdlName(value = "KmipServerInfo")
@versionClass(value = version11.class)
@data
@propertyOrder(value = { "name", "address", "port", "proxyAddress", "proxyPort", "reconnect", "protocol", "nbio", "timeout", "userName" })
public class KmipServerInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String name;
   public String address;
   // Primitive int, so an object from the no-argument constructor has port 0 until it is set. No
   // check keeps the value within the TCP port range.
   public int port;
   public String proxyAddress;
   // Boxed Integer, so null means no proxy port was given, which is distinct from 0.
   public Integer proxyPort;
   // reconnect, nbio and timeout are boxed like proxyPort, so each may be null and prints as null
   // in toString.
   public Integer reconnect;
   public String protocol;
   public Integer nbio;
   public Integer timeout;
   // Only a user name is held; the class has no password field.
   public String userName;


   public KmipServerInfo() {
   }

   // Takes all ten values in propertyOrder order. Port is an int and so always gets a value, while
   // every boxed or String argument may be null.
   public KmipServerInfo(String name, String address, int port,
         String proxyAddress, Integer proxyPort, Integer reconnect,
         String protocol, Integer nbio, Integer timeout, String userName) {
      this.name = name;
      this.address = address;
      this.port = port;
      this.proxyAddress = proxyAddress;
      this.proxyPort = proxyPort;
      this.reconnect = reconnect;
      this.protocol = protocol;
      this.nbio = nbio;
      this.timeout = timeout;
      this.userName = userName;
   }

   @versionClass(value = version11.class)
   public String getName() {

      return this.name;

   }


   @versionClass(value = version11.class)
   public void setName(String name) {

      this.name = name;

   }


   @versionClass(value = version11.class)
   public String getAddress() {

      return this.address;

   }


   @versionClass(value = version11.class)
   public void setAddress(String address) {

      this.address = address;

   }


   @versionClass(value = version11.class)
   public int getPort() {

      return this.port;

   }


   @versionClass(value = version11.class)
   public void setPort(int port) {

      this.port = port;

   }


   @optional
   @versionClass(value = version11.class)
   public String getProxyAddress() {

      return this.proxyAddress;

   }


   @optional
   @versionClass(value = version11.class)
   public void setProxyAddress(String proxyAddress) {

      this.proxyAddress = proxyAddress;

   }


   @optional
   @versionClass(value = version11.class)
   public Integer getProxyPort() {

      return this.proxyPort;

   }


   @optional
   @versionClass(value = version11.class)
   public void setProxyPort(Integer proxyPort) {

      this.proxyPort = proxyPort;

   }


   @optional
   @versionClass(value = version11.class)
   public Integer getReconnect() {

      return this.reconnect;

   }


   @optional
   @versionClass(value = version11.class)
   public void setReconnect(Integer reconnect) {

      this.reconnect = reconnect;

   }


   @optional
   @versionClass(value = version11.class)
   public String getProtocol() {

      return this.protocol;

   }


   @optional
   @versionClass(value = version11.class)
   public void setProtocol(String protocol) {

      this.protocol = protocol;

   }


   @optional
   @versionClass(value = version11.class)
   public Integer getNbio() {

      return this.nbio;

   }


   @optional
   @versionClass(value = version11.class)
   public void setNbio(Integer nbio) {

      this.nbio = nbio;

   }


   @optional
   @versionClass(value = version11.class)
   public Integer getTimeout() {

      return this.timeout;

   }


   @optional
   @versionClass(value = version11.class)
   public void setTimeout(Integer timeout) {

      this.timeout = timeout;

   }


   @optional
   @versionClass(value = version11.class)
   public String getUserName() {

      return this.userName;

   }


   @optional
   @versionClass(value = version11.class)
   public void setUserName(String userName) {

      this.userName = userName;

   }


   @Override
   public String toString() {
      // 480 is only a starting size; the builder grows for long names or nested dynamic
      // properties.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.encryption.KmipServerInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Dynamic properties are the only nested values here and go through StringUtil.indent
            // with true. All ten of the class's own fields are appended directly.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      objString.append(getName()).append(",\n");
      objString.append("   ").append("address = ");
      objString.append(getAddress()).append(",\n");
      objString.append("   ").append("port = ");
      // getPort() returns an int, so this prints a number (0 if never set) and never null.
      objString.append(getPort()).append(",\n");
      objString.append("   ").append("proxyAddress = ");
      // From here on each getter may return null, which StringBuilder.append writes as the text
      // null, so no null branches are needed.
      objString.append(getProxyAddress()).append(",\n");
      objString.append("   ").append("proxyPort = ");
      objString.append(getProxyPort()).append(",\n");
      objString.append("   ").append("reconnect = ");
      objString.append(getReconnect()).append(",\n");
      objString.append("   ").append("protocol = ");
      objString.append(getProtocol()).append(",\n");
      objString.append("   ").append("nbio = ");
      objString.append(getNbio()).append(",\n");
      objString.append("   ").append("timeout = ");
      objString.append(getTimeout()).append(",\n");
      objString.append("   ").append("userName = ");
      // userName is the last field, so it ends with a bare newline. A field added after it would
      // need this changed to a comma.
      objString.append(getUserName()).append("\n");
      objString.append("}");

      return objString.toString();
   }

}
