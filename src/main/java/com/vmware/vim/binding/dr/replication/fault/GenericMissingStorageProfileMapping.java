/*
 * Carries the id and name of a storage profile that has no Storage Policy mapping, as a DrFault
 * subclass. The fields are set either by the two-argument constructor or by the setters after the
 * no-argument one. toString prints the inherited faultCause and faultMessage first, then the two
 * fields in the order named by propertyOrder. Neither field is validated, so either may be null,
 * and the printout handles that.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception is thrown for a storage profile without any Storage Policy mapping.
 */
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.replication.fault.GenericMissingStorageProfileMapping")
@propertyOrder({"storageProfileId", "storageProfileName"})
@wsdlName("DrReplicationFaultGenericMissingStorageProfileMapping")
public class GenericMissingStorageProfileMapping extends DrFault {

   // Fixed serialization version; changing it makes previously serialized instances of this class
   // fail to deserialize.
   private static final long serialVersionUID = 1L;

   /** Storage policy id. */
   @versionClass(version0.class)
   private ProfileId storageProfileId;

   /** Storage policy name. */
   @versionClass(version0.class)
   private String storageProfileName;

   // Leaves both fields null until the setters run; toString then prints them as null.
   public GenericMissingStorageProfileMapping() {}

   // Stores both arguments as given, with no null or emptiness check.
   public GenericMissingStorageProfileMapping(
      final ProfileId storageProfileId,
      final String storageProfileName
      ) {
      this.storageProfileId = storageProfileId;
      this.storageProfileName = storageProfileName;
   }

   /**
    * Gets Storage policy id.
    *
    * @return Storage policy id
    */
   @versionClass(version0.class)
   public ProfileId getStorageProfileId() {
      return this.storageProfileId;
   }

   /**
    * Sets Storage policy id.
    *
    * @param storageProfileId
    *           Storage policy id
    */
   @versionClass(version0.class)
   public void setStorageProfileId(final ProfileId storageProfileId) {
      this.storageProfileId = storageProfileId;
   }

   /**
    * Gets Storage policy name.
    *
    * @return Storage policy name
    */
   @versionClass(version0.class)
   public String getStorageProfileName() {
      return this.storageProfileName;
   }

   /**
    * Sets Storage policy name.
    *
    * @param storageProfileName
    *           Storage policy name
    */
   @versionClass(version0.class)
   public void setStorageProfileName(final String storageProfileName) {
      this.storageProfileName = storageProfileName;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(dr.replication.fault.GenericMissingStorageProfileMapping) {\n");

      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         // The null case is handled above, so String.valueOf here never receives null.
         objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
      }
      objString.append(",").append("\n");

      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma goes after every element except the last: with three messages, indexes 0 and 1
         // get one and index 2 does not. An empty array prints the opening bracket line followed
         // directly by the closing bracket.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");

      objString.append("   ").append("storageProfileId = ");
      if (this.getStorageProfileId() == null) {
         objString.append("null");
      } else {
         // The id goes through StringUtil.indent with false, the same flag used for faultCause,
         // while array elements use true.
         objString.append(StringUtil.indent("" + this.getStorageProfileId(), false));
      }
      objString.append(",").append("\n");

      objString.append("   ").append("storageProfileName = ");
      // No null branch is needed, because appending a null String to a StringBuilder writes the
      // text null.
      objString.append(this.getStorageProfileName());

      // This is the last field, so no trailing comma is written; the closing brace follows on its
      // own line.
      objString.append("\n}");

      return objString.toString();
   }
} // GenericMissingStorageProfileMapping class
