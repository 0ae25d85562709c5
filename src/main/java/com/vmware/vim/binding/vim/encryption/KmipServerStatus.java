package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The health status of a Key Management Interoperability Protocol (KMIP)
 * Server.
 */
@versionClass(version11.class)
@wsdlName("KmipServerStatus")
@data
@propertyOrder({"clusterId","name","status","description"})
public class KmipServerStatus extends DynamicDataImpl {
   // Java serialization checks this value, so objects written earlier can be read back only while
   // it stays 1.
   private static final long serialVersionUID = 1L;

   /** Cluster Identifier **/
   public KeyProviderId clusterId;

   /** Host name and port of the KMIP server **/
   public String name;

   /** Status of a KMIP server **/
   public ManagedEntity.Status status;

   /** Status description or error message **/
   public String description;

   /** Default constructor. */
   public KmipServerStatus() {
   }

   /**
    * Sets all the properties of this class.
    *
    * @param clusterId     Cluster Identifier (KeyProviderId)
    * @param name          Host name and port of the KMIP server (String)
    * @param status        Status of a KMIP server (ManagedEntity.Status)
    * @param description   Status description or error message (String)
    */
   public KmipServerStatus(
         final KeyProviderId clusterId,
         final String name,
         final ManagedEntity.Status status,
         final String description) {
      // Any argument may be null; nothing here checks or copies them.
      super();
      this.clusterId = clusterId;
      this.name = name;
      this.status = status;
      this.description = description;
   }

   /**
    * Gets the Cluster Identifier.
    *
    * @return The Cluster Identifier (KeyProviderId)
    */
   @versionClass(version11.class)
   public KeyProviderId getClusterId() {
      return this.clusterId;
   }

   /**
    * Sets the Cluster Identifier.
    *
    * @param clusterId    The new Cluster Identifier (KeyProviderId)
    */
   @versionClass(version11.class)
   public void setClusterId(final KeyProviderId clusterId) {
      this.clusterId = clusterId;
   }

   /**
    * Gets the Host name and port of the KMIP server.
    *
    * @return The Host name and port of the KMIP server (String)
    */
   @versionClass(version11.class)
   public String getName() {
      return this.name;
   }

   /**
    * Sets the Host name and port of the KMIP server.
    *
    * @param name    The new Host name and port of the KMIP server (String)
    */
   @versionClass(version11.class)
   public void setName(final String name) {
      this.name = name;
   }

   /**
    * Gets the Status of a KMIP server.
    *
    * @return The Status of a KMIP server (ManagedEntity.Status)
    */
   @versionClass(version11.class)
   public ManagedEntity.Status getStatus() {
      // May be null when no status was set; toString prints it as "null".
      return this.status;
   }

   /**
    * Sets the Status of a KMIP server.
    *
    * @param status    The new Status of a KMIP server (ManagedEntity.Status)
    */
   @versionClass(version11.class)
   public void setStatus(final ManagedEntity.Status status) {
      this.status = status;
   }

   /**
    * Gets the Status description or error message.
    *
    * @return The Status description or error message (String)
    */
   @versionClass(version11.class)
   public String getDescription() {
      return this.description;
   }

   /**
    * Sets the Status description or error message.
    *
    * @param description    The new Status description or error message (String)
    */
   @versionClass(version11.class)
   public void setDescription(final String description) {
      this.description = description;
   }

   /** {@inheritDoc} */
   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows past it as needed.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.encryption.KmipServerStatus) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
          // Commas go between elements only, so two properties give one comma.
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("clusterId = ");
      if (getClusterId() == null) {
        objString.append("null");
      } else {
          // Nested data objects go through StringUtil.indent so their multi-line text stays
          // aligned under this field.
          objString.append(StringUtil.indent(getClusterId() + "", false));
      }
      objString.append(",\n");
      // Plain values are appended directly; StringBuilder writes a null String or enum as "null".
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      // The last field ends with a bare newline, with no comma, so the closing brace follows it
      // directly.
      objString.append("   ").append("description = ").append(getDescription()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
