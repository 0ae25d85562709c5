package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class specifies the KMIP Server information.
 */
@versionClass(version11.class)
@wsdlName("KmipServerSpec")
@data
@propertyOrder({"clusterId","info","password"})
public class KmipServerSpec extends DynamicDataImpl {
   // Java serialization checks this value, so objects written earlier can be read back only while
   // it stays 1.
   private static final long serialVersionUID = 1L;

   /** Cluster Identifier **/
   public KeyProviderId clusterId;

   /** KMIP server information (host name and port) **/
   public KmipServerInfo info;

   /** Password of the KMIP server **/
   public String password;

   /** Default constructor. */
   public KmipServerSpec() {
   }

   /**
    * Sets all the properties of this class.
    *
    * @param clusterId    Cluster Identifier (KeyProviderId)
    * @param info         KMIP server information (host name and port) (KmipServerInfo)
    * @param password     Password of the KMIP server (String)
    */
   public KmipServerSpec(
         final KeyProviderId clusterId,
         final KmipServerInfo info,
         final String password) {
      // Arguments are stored as given, with no null checks and no copies.
      super();
      this.clusterId = clusterId;
      this.info = info;
      // The password is held as a plain String field; only toString masks it.
      this.password = password;
   }

   /**
    * Gets the Cluster Identifier.
    *
    * @return The Cluster Identifier (KeyProviderId)
    */
   @versionClass(version11.class)
   public KeyProviderId getClusterId() {
      // Returns the stored reference itself, not a copy.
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
    * Gets the KMIP server information (host name and port).
    *
    * @return The KMIP server information (host name and port) (KmipServerInfo)
    */
   @versionClass(version11.class)
   public KmipServerInfo getInfo() {
      return this.info;
   }

   /**
    * Sets the KMIP server information (host name and port).
    *
    * @param info    The new KMIP server information (host name and port) (KmipServerInfo)
    */
   @versionClass(version11.class)
   public void setInfo(final KmipServerInfo info) {
      this.info = info;
   }

   /**
    * Gets the Password of the KMIP server.
    *
    * @return The Password of the KMIP server (String)
    */
   @secret
   @optional
   @versionClass(version11.class)
   public String getPassword() {
      // May return null, since the property is optional; toString then prints "null" instead of
      // the placeholder.
      return this.password;
   }

   /**
    * Sets the Password of the KMIP server.
    *
    * @param password    The new Password of the KMIP server (String)
    */
   @secret
   @optional
   @versionClass(version11.class)
   public void setPassword(final String password) {
      this.password = password;
   }

   /** {@inheritDoc} */
   @Override
   public String toString() {
      // The 200 is only a starting capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.encryption.KmipServerSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          // Each dynamic property goes on its own line, after six spaces.
          objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
          // A comma follows every element but the last; with three properties, commas follow
          // indexes 0 and 1 only.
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
          objString.append(StringUtil.indent(getClusterId() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("info = ");
      if (getInfo() == null) {
        objString.append("null");
      } else {
          objString.append(StringUtil.indent(getInfo() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("password = ");
      // the secret value itself is never printed
      if (getPassword() == null) {
        objString.append("null");
      } else {
        // Any non-null password, even an empty one, prints as this same placeholder, so the output
        // shows only whether a password is set.
        objString.append("(not shown)");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
