/*
 * Describes one KMIP key provider cluster: its KeyProviderId, its array of KmipServerInfo servers,
 * and flags and entity references about how it serves as a default. All state is held in public
 * fields mirrored by getters and setters. The full constructor assigns the eight values in the
 * same order that propertyOrder lists them and toString prints them. Every member whose version
 * class is later than the type's own is also marked optional. toString walks both arrays and nests
 * each element's own text.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * KMIP configuration information per cluster id.
 */
@wsdlName(value = "KmipClusterInfo")
@versionClass(value = version11.class)
@data
@propertyOrder(value = { "clusterId", "servers", "useAsDefault", "managementType", "useAsEntityDefault", "hasBackup", "tpmRequired", "keyId" })
public class KmipClusterInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public KeyProviderId clusterId;
   public KmipServerInfo[] servers;
   // Primitive boolean, so it defaults to false and cannot be left unset, unlike hasBackup and
   // tpmRequired.
   public boolean useAsDefault;
   // A plain String rather than the KmsManagementType enum, so any text is accepted and stored
   // without being matched to a constant.
   public String managementType;
   // The accessors tie this array to ManagedEntity through managedObjectType, and toString labels
   // its list vim.ManagedEntity.
   public ManagedObjectReference[] useAsEntityDefault;
   // Boxed Boolean, so null means not set, which is distinct from true or false. The same applies
   // to tpmRequired.
   public Boolean hasBackup;
   public Boolean tpmRequired;
   public String keyId;


   public KmipClusterInfo() {
   }

   // Arrays are stored by reference, not copied, so later edits to the caller's servers or
   // useAsEntityDefault array show through this object.
   public KmipClusterInfo(KeyProviderId clusterId, KmipServerInfo[] servers,
         boolean useAsDefault, String managementType,
         ManagedObjectReference[] useAsEntityDefault, Boolean hasBackup,
         Boolean tpmRequired, String keyId) {
      this.clusterId = clusterId;
      this.servers = servers;
      this.useAsDefault = useAsDefault;
      this.managementType = managementType;
      this.useAsEntityDefault = useAsEntityDefault;
      this.hasBackup = hasBackup;
      this.tpmRequired = tpmRequired;
      this.keyId = keyId;
   }

   /**
    * Management type.
    */
   @wsdlName(value = "KmipClusterInfoKmsManagementType")
   @versionClass(value = v7_0.class)
   public enum KmsManagementType {
      /**
       * Four constants with ordinals 0 to 3; the trailing comma adds none. They are not stored
       * directly, since managementType keeps a String.
       */
      unknown, vCenter, trustAuthority, nativeProvider,
   }

   @versionClass(value = version11.class)
   public KeyProviderId getClusterId() {

      return this.clusterId;

   }


   @versionClass(value = version11.class)
   public void setClusterId(KeyProviderId clusterId) {

      this.clusterId = clusterId;

   }


   // A null servers array is allowed here and prints as null in toString. An empty array prints an
   // empty bracketed list.
   @list
   @optional
   @versionClass(value = version11.class)
   public KmipServerInfo[] getServers() {

      return this.servers;

   }


   @list
   @optional
   @versionClass(value = version11.class)
   public void setServers(KmipServerInfo[] servers) {

      this.servers = servers;

   }


   @versionClass(value = version11.class)
   public boolean isUseAsDefault() {

      return this.useAsDefault;

   }


   @versionClass(value = version11.class)
   public void setUseAsDefault(boolean useAsDefault) {

      this.useAsDefault = useAsDefault;

   }


   @optional
   @versionClass(value = v7_0.class)
   public String /* KmsManagementType */ getManagementType() {

      return this.managementType;

   }


   @optional
   @versionClass(value = v7_0.class)
   public void setManagementType(String /* KmsManagementType */ managementType) {

      this.managementType = managementType;

   }


   @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
   @map
   @optional
   @versionClass(value = v7_0.class)
   public ManagedObjectReference[] getUseAsEntityDefault() {

      return this.useAsEntityDefault;

   }


   @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
   @map
   @optional
   @versionClass(value = v7_0.class)
   public void setUseAsEntityDefault(ManagedObjectReference[] useAsEntityDefault) {

      this.useAsEntityDefault = useAsEntityDefault;

   }


   // Returns the same field as getHasBackup, and toString reads through this deprecated form.
   // Changing only one of the two would make toString and the getter disagree.
   @Deprecated
   @optional
   @versionClass(value = v7_0_2_0.class)
   public Boolean isHasBackup() {

      return this.hasBackup;

   }


   @optional
   @versionClass(value = v7_0_2_0.class)
   public Boolean getHasBackup() {

      return this.hasBackup;

   }


   @optional
   @versionClass(value = v7_0_2_0.class)
   public void setHasBackup(Boolean hasBackup) {

      this.hasBackup = hasBackup;

   }


   // Reads the same field as getTpmRequired, and toString uses this form.
   @Deprecated
   @optional
   @versionClass(value = v7_0_2_0.class)
   public Boolean isTpmRequired() {

      return this.tpmRequired;

   }


   @optional
   @versionClass(value = v7_0_2_0.class)
   public Boolean getTpmRequired() {

      return this.tpmRequired;

   }


   @optional
   @versionClass(value = v7_0_2_0.class)
   public void setTpmRequired(Boolean tpmRequired) {

      this.tpmRequired = tpmRequired;

   }


   @optional
   @versionClass(value = v7_0_2_0.class)
   public String getKeyId() {

      return this.keyId;

   }


   @optional
   @versionClass(value = v7_0_2_0.class)
   public void setKeyId(String keyId) {

      this.keyId = keyId;

   }


   @Override
   public String toString() {
      // 400 is only the starting capacity; the builder grows past it for long server lists or
      // nested properties.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.encryption.KmipClusterInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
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
      objString.append("   ").append("clusterId = ");
      if (getClusterId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getClusterId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("servers = ");
      if (getServers() == null) {
         objString.append("null");
      } else {
         // Each server prints through its own toString with StringUtil.indent(true), and commas
         // separate them with none after the last. Two servers give the header, server one with
         // ",\n", server two with "\n", then "   ]".
         objString.append("(vim.encryption.KmipServerInfo) [\n");
         for (int i = 0; i < getServers().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getServers()[i], true));
            if (i < getServers().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("useAsDefault = ");
      // The primitive always prints true or false, never null.
      objString.append(isUseAsDefault()).append(",\n");
      objString.append("   ").append("managementType = ");
      objString.append(getManagementType()).append(",\n");
      objString.append("   ").append("useAsEntityDefault = ");
      if (getUseAsEntityDefault() == null) {
         objString.append("null");
      } else {
         // The label names the managed type rather than ManagedObjectReference, although the
         // elements are reference objects printed by their own toString.
         objString.append("(vim.ManagedEntity) [\n");
         for (int i = 0; i < getUseAsEntityDefault().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getUseAsEntityDefault()[i], true));
            if (i < getUseAsEntityDefault().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hasBackup = ");
      // A null hasBackup or tpmRequired prints as the text null through StringBuilder.append.
      objString.append(isHasBackup()).append(",\n");
      objString.append("   ").append("tpmRequired = ");
      objString.append(isTpmRequired()).append(",\n");
      objString.append("   ").append("keyId = ");
      // keyId is the last property, so it ends with a plain newline and no comma.
      objString.append(getKeyId()).append("\n");
      objString.append("}");

      return objString.toString();
   }

}
