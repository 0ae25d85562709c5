/*
 * Holds the details of a failed compliance check: datastore references, a protected URL, a
 * datastore name, and storage profile IDs and names for two sides, one labelled protected. Values
 * come in through the seven-argument constructor or the setters, and the getters return them
 * unchanged. Nothing is validated, so any field may be null. toString prints the inherited fault
 * cause and messages first. It then prints each field in the same order as the @propertyOrder
 * list, with each array spread one element per line.
 */
package com.vmware.vim.binding.dr.spAbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Fault thrown if the compliance check fails
 */
@versionClass(version0.class)
@wsdlName("DrSpAbrProviderFaultComplianceCheckFailed")
@propertyOrder({
    "datastore",
    "protectedUrl",
    "datastoreName",
    "storageProfileIds",
    "storageProfileNames",
    "protectedStorageProfileIds",
    "protectedStorageProfileNames",
})
@fullyQualifiedEvdatixName("dr.spAbrProvider.fault.ComplianceCheckFailed")
public class ComplianceCheckFailed extends SpAbrProviderFault {
   // Fixed at 1L; Java serialization compares this value when it reads a stored instance back.
   private static final long serialVersionUID = 1L;

   // Each element is tagged as a Datastore managed object. The getter and setter repeat the same
   // four annotations, so a change here needs the same change on both of them.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   private ManagedObjectReference[] datastore;

   @versionClass(version0.class)
   private String protectedUrl;

   @versionClass(version0.class)
   private String datastoreName;

   // IDs are held as an array, but the matching names field below is one String, so names cannot
   // be paired with IDs by index inside this class.
   @map
   @optional
   @versionClass(version0.class)
   private String[] storageProfileIds;

   @optional
   @versionClass(version0.class)
   private String storageProfileNames;

   // Same shape as storageProfileIds: an annotated array of IDs, with its names kept in a single
   // String field.
   @map
   @optional
   @versionClass(version0.class)
   private String[] protectedStorageProfileIds;

   @optional
   @versionClass(version0.class)
   private String protectedStorageProfileNames;

   // Leaves every field null; toString prints each one as null, so an instance built this way can
   // still be rendered.
   public ComplianceCheckFailed() {
   }

   // Stores each argument as given, with arrays kept by reference, so a caller who later changes a
   // passed array will see that change in the getters and in toString.
   public ComplianceCheckFailed(
         ManagedObjectReference[] datastore,
         String protectedUrl,
         String datastoreName,
         String[] storageProfileIds,
         String storageProfileNames,
         String[] protectedStorageProfileIds,
         String protectedStorageProfileNames
   ) {
      this.datastore = datastore;
      this.protectedUrl = protectedUrl;
      this.datastoreName = datastoreName;
      this.storageProfileIds = storageProfileIds;
      this.storageProfileNames = storageProfileNames;
      this.protectedStorageProfileIds = protectedStorageProfileIds;
      this.protectedStorageProfileNames = protectedStorageProfileNames;
   }

   /**
    *
    * Managed objects representing the datastores
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference[] getDatastore() {
      return this.datastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   public void setDatastore(final ManagedObjectReference[] datastore) {
      // Keeps the caller's array reference rather than a copy; the same holds for the other array
      // setters.
      this.datastore = datastore;
   }

   @versionClass(version0.class)
   public String getProtectedUrl() {
      return this.protectedUrl;
   }

   @versionClass(version0.class)
   public void setProtectedUrl(final String protectedUrl) {
      this.protectedUrl = protectedUrl;
   }

   /**
    *
    * Protected datastore name
    */
   @versionClass(version0.class)
   public String getDatastoreName() {
      return this.datastoreName;
   }

   @versionClass(version0.class)
   public void setDatastoreName(final String datastoreName) {
      this.datastoreName = datastoreName;
   }

   /**
    *
    * Storage Profiles associated with this array
    */
   @map
   @optional
   @versionClass(version0.class)
   public String[] getStorageProfileIds() {
      return this.storageProfileIds;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setStorageProfileIds(final String[] storageProfileIds) {
      this.storageProfileIds = storageProfileIds;
   }

   /**
    *
    * Names of storage profiles associated with the array.
    */
   @optional
   @versionClass(version0.class)
   public String getStorageProfileNames() {
      return this.storageProfileNames;
   }

   @optional
   @versionClass(version0.class)
   public void setStorageProfileNames(final String storageProfileNames) {
      this.storageProfileNames = storageProfileNames;
   }

   /**
    *
    * Storage Profiles associated with the protected array
    */
   @map
   @optional
   @versionClass(version0.class)
   public String[] getProtectedStorageProfileIds() {
      return this.protectedStorageProfileIds;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setProtectedStorageProfileIds(final String[] protectedStorageProfileIds) {
      this.protectedStorageProfileIds = protectedStorageProfileIds;
   }

   /**
    *
    * Names of storage profiles associated with the protected array.
    */
   @optional
   @versionClass(version0.class)
   public String getProtectedStorageProfileNames() {
      return this.protectedStorageProfileNames;
   }

   @optional
   @versionClass(version0.class)
   public void setProtectedStorageProfileNames(final String protectedStorageProfileNames) {
      this.protectedStorageProfileNames = protectedStorageProfileNames;
   }

   @Override
   public String toString() {
      // 360 is only the starting capacity; the builder grows past it when the text is longer.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(dr.spAbrProvider.fault.ComplianceCheckFailed) {\n");
      // faultCause comes from the superclass; appending "" turns it into text before
      // StringUtil.indent runs with false.
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Separator rule: with three messages, commas follow entries 0 and 1 only, because index
         // 2 equals length - 1. Each entry sits on its own line after six spaces.
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      // A null array prints null. An empty array prints its header line followed directly by "
      // ]", with no entries between.
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < this.getDatastore().length; ++i) {
            objString.append("      ");
            // Each reference goes through StringUtil.indent with true, the same flag used for
            // message entries, unlike the single faultCause, which uses false.
            objString.append(StringUtil.indent(this.getDatastore()[i] + "", true));
            if (i < this.getDatastore().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("protectedUrl = ");
      // StringBuilder.append writes the text null for a null String, so plain string fields need
      // no null branch.
      objString.append(this.getProtectedUrl());
      objString.append(",\n");
      objString.append("   ").append("datastoreName = ");
      objString.append(this.getDatastoreName());
      objString.append(",\n");
      objString.append("   ").append("storageProfileIds = ");
      if (this.getStorageProfileIds() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getStorageProfileIds().length; ++i) {
            objString.append("      ");
            // IDs are appended as they are, without StringUtil.indent; a null element shows as
            // null.
            objString.append(this.getStorageProfileIds()[i]);
            if (i < this.getStorageProfileIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("storageProfileNames = ");
      // Names are one String, so they print on a single line, unlike the ID array above.
      objString.append(this.getStorageProfileNames());
      objString.append(",\n");
      objString.append("   ").append("protectedStorageProfileIds = ");
      if (this.getProtectedStorageProfileIds() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getProtectedStorageProfileIds().length; ++i) {
            objString.append("      ");
            objString.append(this.getProtectedStorageProfileIds()[i]);
            if (i < this.getProtectedStorageProfileIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("protectedStorageProfileNames = ");
      objString.append(this.getProtectedStorageProfileNames());
      // The last field ends with a newline and a closing brace instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
