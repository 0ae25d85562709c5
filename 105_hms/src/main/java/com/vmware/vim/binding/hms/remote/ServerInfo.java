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
 * Information about the remote site.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteServerInfo")
@data
@propertyOrder({
   "name",
   "uuid",
   "connectionParams",
   "connected",
   "configurationUrl"
})
public class ServerInfo extends DynamicDataImpl {
   // Kept constant; Java deserialization rejects a stream whose serialVersionUID differs from this
   // value.
   private static final long serialVersionUID = 1L;
   /**
    * Friendly name assigned to the remotely configured host.
    */
   public String name;
   /**
    * uuid of the remotely configured host.
    */
   public String uuid;
   /**
    * IP address and port of the remote host.
    */
   public ConnectionParams connectionParams;
   /**
    * Whether the corresponding HBR server is connected to the
    * local HMS.
    */
   public boolean connected;
   /**
    * The IP address of the Site Manager VM that is paired with current Site Manager.
    */
   public String configurationUrl;

   /** Default constructor for ServerInfo */
   public ServerInfo() {
   }

   /**
    * Constructor which sets all fields
    * See corresponding getters for documentation of parameters.
    *
    * @param name
    * @param uuid
    * @param connectionParams
    * @param connected
    * @param configurationUrl
    */
   public ServerInfo(
         String name,
         String uuid,
         ConnectionParams connectionParams,
         boolean connected,
         String configurationUrl) {
      // Values are stored as given with no checks, so any reference may be null. The default
      // constructor leaves them null and connected false.
      this.name = name;
      this.uuid = uuid;
      this.connectionParams = connectionParams;
      this.connected = connected;
      this.configurationUrl = configurationUrl;
   }

   /**
    * Friendly name assigned to the remotely configured host.
    */
   @versionClass(version7.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version7.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * uuid of the remotely configured host.
    */
   @versionClass(version7.class)
   public String getUuid() {
      return this.uuid;
   }

   @versionClass(version7.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * IP address and port of the remote host.
    */
   @versionClass(version7.class)
   public ConnectionParams getConnectionParams() {
      return this.connectionParams;
   }

   @versionClass(version7.class)
   public void setConnectionParams(ConnectionParams connectionParams) {
      this.connectionParams = connectionParams;
   }

   /**
    * Whether the corresponding HBR server is connected to the
    * local HMS.
    */
   @versionClass(version7.class)
   public boolean isConnected() {
      return this.connected;
   }

   @versionClass(version7.class)
   public void setConnected(boolean connected) {
      this.connected = connected;
   }

   /**
    * The IP address of the Site Manager VM that is paired with current Site Manager.
    */
   @optional
   @versionClass(version7.class)
   public String getConfigurationUrl() {
      return this.configurationUrl;
   }

   // Marked optional, unlike the other properties, so a null value is expected here.
   @optional
   @versionClass(version7.class)
   public void setConfigurationUrl(String configurationUrl) {
      this.configurationUrl = configurationUrl;
   }

   @Override
   public String toString() {
      // 280 is only an initial capacity; the builder grows if the dump is longer.
      StringBuilder objString = new StringBuilder(280);

      objString.append("(hms.remote.ServerInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      // A null array prints as null, while an empty one prints an opening and closing bracket with
      // nothing between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         // Each element goes on its own line six spaces in, one level deeper than the three-space
         // field lines.
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + this.getDynamicProperty()[i], true));
            // Commas go between elements, so the last element has none.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");

      // StringBuilder appends a null name or uuid as the text null.
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");

      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");

      objString.append("   ").append("connectionParams = ");
      // The nested object is rendered by its own toString and re-indented so its lines sit under
      // this field.
      if (this.getConnectionParams() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + this.getConnectionParams(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("connected = ").append(this.isConnected()).append(",\n");

      // The last field ends with a bare newline. A property added after it must turn this into a
      // comma line.
      objString.append("   ").append("configurationUrl = ").append(this.getConfigurationUrl()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
