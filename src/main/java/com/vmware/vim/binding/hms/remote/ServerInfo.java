package com.vmware.vim.binding.hms.remote;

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
 * Common server information.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteServerInfo")
@data
@propertyOrder({ "name", "uuid", "connectionParams", "connected",
   "configurationUrl" })
public class ServerInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // name, uuid and connectionParams carry no @optional marking. configurationUrl does, and it is
   // null when configuration is not supported.
   public String name;
   public String uuid;
   public ConnectionParams connectionParams;
   // Primitive, so an instance made with the default constructor reports false until setConnected
   // is called.
   public boolean connected;
   public String configurationUrl;

   // Leaves every reference property null and connected false. Fields or setters fill them in
   // afterwards.
   public ServerInfo() {
      // Default constructor
   }

   // Parameter order matches @propertyOrder, and the subclass constructors pass their leading
   // arguments through in this order. name, uuid and configurationUrl are all Strings, so a swap
   // is not caught at compile time.
   public ServerInfo(
         final String name,
         final String uuid,
         final ConnectionParams connectionParams,
         final boolean connected,
         final String configurationUrl) {
      this.name = name;
      this.uuid = uuid;
      this.connectionParams = connectionParams;
      this.connected = connected;
      this.configurationUrl = configurationUrl;
   }

   /**
    * Name of server.
    * 
    * @return The result value.
    */
   @versionClass(version7.class)
   public String getName() {
      return name;
   }

   /**
    * @param name The value to be assigned to name.
    */
   @versionClass(version7.class)
   public void setName(final String name) {
      this.name = name;
   }

   /**
    * Identifier of server instance.
    * 
    * @return The result value.
    */
   @versionClass(version7.class)
   public String getUuid() {
      return uuid;
   }

   /**
    * @param uuid The value to be assigned to uuid.
    */
   @versionClass(version7.class)
   public void setUuid(final String uuid) {
      this.uuid = uuid;
   }

   /**
    * <i>connection parameters</i> for server.
    * 
    * @return The result value.
    */
   @versionClass(version7.class)
   public ConnectionParams getConnectionParams() {
      return connectionParams;
   }

   /**
    * @param connectionParams The value to be assigned to connectionParams.
    */
   @versionClass(version7.class)
   public void setConnectionParams(final ConnectionParams connectionParams) {
      this.connectionParams = connectionParams;
   }

   /**
    * A connection with remote server is established
    * 
    * @return The result value.
    */
   @versionClass(version7.class)
   public boolean isConnected() {
      return connected;
   }

   /**
    * @param connected The value to be assigned to connected.
    */
   @versionClass(version7.class)
   public void setConnected(final boolean connected) {
      this.connected = connected;
   }

   /**
    * URL that can be used for configuration, <code>null</code> if
    * configuration is not supported
    * 
    * @return The result value.
    */
   @optional
   @versionClass(version7.class)
   public String getConfigurationUrl() {
      return configurationUrl;
   }

   /**
    * @param configurationUrl The value to be assigned to configurationUrl.
    */
   @optional
   @versionClass(version7.class)
   public void setConfigurationUrl(final String configurationUrl) {
      this.configurationUrl = configurationUrl;
   }

   @Override
   public String toString() {
      // 280 is only an initial capacity hint.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(hms.remote.ServerInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      objString.append("   ").append("connectionParams = ");
      // A null connectionParams is printed directly instead of being passed to StringUtil.indent.
      if (this.getConnectionParams() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getConnectionParams(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("connected = ").append(this.isConnected()).append(",\n");
      // Last property, so it ends with a bare newline. It shows null when configuration is not
      // supported.
      objString.append("   ").append("configurationUrl = ").append(this.getConfigurationUrl()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
