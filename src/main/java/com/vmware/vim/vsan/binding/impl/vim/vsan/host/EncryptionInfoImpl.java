package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.encryption.KmipServerSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.EncryptionInfo;

/**
 * The xml element is "vim.vsan.host.EncryptionInfo".
 * The Java datatype is {@link EncryptionInfo}.
 */
public class EncryptionInfoImpl extends DynamicDataImpl implements EncryptionInfo {

   /**
    * Fixed serial version: Java serialization will not reject older streams after field changes,
    * so keep field types compatible.
    */
   private static final long serialVersionUID = 1L;
   private String wrappedDek;
   private String dekId;

   /**
    * Flags are Boolean objects, so null is a third state distinct from false. Unboxing a null flag
    * throws NullPointerException, so check for null first.
    */
   private Boolean enabled;
   private String kekId;
   private String hostKeyId;
   private KmipServerSpec[] kmipServers;
   private String[] kmsServerCerts;
   private String clientKey;
   private String clientCert;
   private Long dekGenerationId;
   private Boolean changing;
   private Boolean eraseDisksBeforeUse;

   public EncryptionInfoImpl() {}

   @SuppressWarnings("unused")
   public EncryptionInfoImpl(Boolean enabled, String kekId, String hostKeyId, KmipServerSpec[] kmipServers, String[] kmsServerCerts, String clientKey, String clientCert, Long dekGenerationId, Boolean changing, Boolean eraseDisksBeforeUse) {
      // Assigns every argument as given, with no checks. Both arrays are kept by reference, so
      // later changes the caller makes to them show through here.
      this.enabled = enabled;
      this.kekId = kekId;
      this.hostKeyId = hostKeyId;
      this.kmipServers = kmipServers;
      this.kmsServerCerts = kmsServerCerts;
      this.clientKey = clientKey;
      this.clientCert = clientCert;
      this.dekGenerationId = dekGenerationId;
      this.changing = changing;
      this.eraseDisksBeforeUse = eraseDisksBeforeUse;
   }

   /**
    * Get Whether this host is in an encrypted vSAN cluster.
    *
    * @return enabled.
    */
   public Boolean isEnabled() {
      // isEnabled and getEnabled read the same field, and toString uses isEnabled; keep both
      // accessors in step.
      return enabled;
   }

   /**
    * Get Whether this host is in an encrypted vSAN cluster.
    *
    * @return enabled.
    */
   public Boolean getEnabled() {
      return enabled;
   }

   /**
    * Set Whether this host is in an encrypted vSAN cluster.
    *
    * @param enabled.
    */
   public void setEnabled(Boolean enabled) {
     this.enabled = enabled;
   }

   /**
    * Get The ID in the KMS of the Key Encryption Key (KEK) being used to wrap / unwrap the gamak shared by all the data encryption keys (DEKs).
    *
    * @return kekId.
    */
   public String getKekId() {
      return kekId;
   }

   /**
    * Set The ID in the KMS of the Key Encryption Key (KEK) being used to wrap / unwrap the gamak shared by all the data encryption keys (DEKs).
    *
    * @param kekId.
    */
   public void setKekId(String kekId) {
     this.kekId = kekId;
   }

   /**
    * Get The ID in the KMS for the host key used for KMS client authentication.
    *
    * @return hostKeyId.
    */
   public String getHostKeyId() {
      return hostKeyId;
   }

   /**
    * Set The ID in the KMS for the host key used for KMS client authentication.
    *
    * @param hostKeyId.
    */
   public void setHostKeyId(String hostKeyId) {
     this.hostKeyId = hostKeyId;
   }

   /**
    * Get The KMIP servers to which it will KMIP connect.
    *
    * @return kmipServers.
    */
   public KmipServerSpec[] getKmipServers() {
      return kmipServers;
   }

   /**
    * Set The KMIP servers to which it will KMIP connect.
    *
    * @param kmipServers.
    */
   public void setKmipServers(KmipServerSpec[] kmipServers) {
     // Stores the caller's array itself, not a copy.
     this.kmipServers = kmipServers;
   }

   /**
    * Get Certificate (or CA cert for chained certs) used for verification of the certs from the KMS.
    *
    * @return kmsServerCerts.
    */
   public String[] getKmsServerCerts() {
      return kmsServerCerts;
   }

   /**
    * Set Certificate (or CA cert for chained certs) used for verification of the certs from the KMS.
    *
    * @param kmsServerCerts.
    */
   public void setKmsServerCerts(String[] kmsServerCerts) {
     // Stores the caller's array itself, not a copy.
     this.kmsServerCerts = kmsServerCerts;
   }

   /**
    * Get Host key used for authentication to the KMS.
    *
    * @return clientKey.
    */
   public String getClientKey() {
      return clientKey;
   }

   /**
    * Set Host key used for authentication to the KMS.
    *
    * @param clientKey.
    */
   public void setClientKey(String clientKey) {
     // toString never prints this value, only whether it is null.
     this.clientKey = clientKey;
   }

   /**
    * Get Host certificate used for authentication to the KMS.
    *
    * @return clientCert.
    */
   public String getClientCert() {
      return clientCert;
   }

   /**
    * Set Host certificate used for authentication to the KMS.
    *
    * @param clientCert.
    */
   public void setClientCert(String clientCert) {
     this.clientCert = clientCert;
   }

   /**
    * Get The DEK generation ID shared by all disk groups in this host.
    *
    * @return dekGenerationId.
    */
   public Long getDekGenerationId() {
      return dekGenerationId;
   }

   /**
    * Set The DEK generation ID shared by all disk groups in this host.
    *
    * @param dekGenerationId.
    */
   public void setDekGenerationId(Long dekGenerationId) {
     this.dekGenerationId = dekGenerationId;
   }

   /**
    * Get Whether this host is in the process of changing one or more of its encryption parameters.
    *
    * @return changing.
    */
   public Boolean isChanging() {
      // isChanging and getChanging return the same field.
      return changing;
   }

   /**
    * Get Whether this host is in the process of changing one or more of its encryption parameters.
    *
    * @return changing.
    */
   public Boolean getChanging() {
      return changing;
   }

   /**
    * Set Whether this host is in the process of changing one or more of its encryption parameters.
    *
    * @param changing.
    */
   public void setChanging(Boolean changing) {
     this.changing = changing;
   }

   /**
    * Get Runtime information about whether erase disks before use is enabled.
    *
    * @return eraseDisksBeforeUse.
    */
   public Boolean isEraseDisksBeforeUse() {
      // isEraseDisksBeforeUse and getEraseDisksBeforeUse return the same field.
      return eraseDisksBeforeUse;
   }

   /**
    * Get Runtime information about whether erase disks before use is enabled.
    *
    * @return eraseDisksBeforeUse.
    */
   public Boolean getEraseDisksBeforeUse() {
      return eraseDisksBeforeUse;
   }

   /**
    * Set Runtime information about whether erase disks before use is enabled.
    *
    * @param eraseDisksBeforeUse.
    */
   public void setEraseDisksBeforeUse(Boolean eraseDisksBeforeUse) {
     this.eraseDisksBeforeUse = eraseDisksBeforeUse;
   }


   @SuppressWarnings("nls")
   @Override
   public String toString() {
      // 480 is only the starting capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.vsan.host.EncryptionInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null flag prints as "null", not "false".
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("kekId = ").append(getKekId()).append(",\n");
      objString.append("   ").append("hostKeyId = ").append(getHostKeyId()).append(",\n");
      objString.append("   ").append("kmipServers = ");
      if (getKmipServers() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.encryption.KmipServerSpec) [\n");
         for (int i = 0; i < getKmipServers().length; i++) {
            // Each spec goes through StringUtil.indent, so its multi-line text nests under the
            // list.
            objString.append("      ").append(StringUtil.indent("" + getKmipServers()[i], true));
            if (i < getKmipServers().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("kmsServerCerts = ");
      if (getKmsServerCerts() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getKmsServerCerts().length; i++) {
            // Cert strings are appended as they are, without StringUtil.indent.
            objString.append("      ").append(getKmsServerCerts()[i]);
            if (i < getKmsServerCerts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Only the presence of the client key is reported. Null prints "null"; any other value
      // prints "(not shown)", so toString never emits the key text.
      objString.append("   ").append("clientKey = ");
      if (getClientKey() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append(",\n");
      // Unlike clientKey, the client certificate is printed in full.
      objString.append("   ").append("clientCert = ").append(getClientCert()).append(",\n");
      objString.append("   ").append("dekGenerationId = ").append(getDekGenerationId()).append(",\n");
      objString.append("   ").append("changing = ").append(isChanging()).append(",\n");
      // Last field, so it ends with a newline and no comma.
      objString.append("   ").append("eraseDisksBeforeUse = ").append(isEraseDisksBeforeUse()).append("\n");
      objString.append("}");
      return objString.toString();
   }

   public String getWrappedDek() {
      return wrappedDek;
   }

   public void setWrappedDek(String wrappedDek) {
      this.wrappedDek = wrappedDek;
   }

   public String getDekId() {
      return dekId;
   }

   public void setDekId(String dekId) {
      this.dekId = dekId;
   }
}
