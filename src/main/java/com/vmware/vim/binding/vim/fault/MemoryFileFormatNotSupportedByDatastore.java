/*
 * Describes a fault raised when a datastore cannot hold a memory file in a given format. It
 * carries the datastore reference, which goes to the superclass, plus a datastore name and a type
 * string, which live here with plain getters and setters. toString gathers the inherited
 * faultCause, faultMessage and datastore with the two local fields into one indented,
 * brace-wrapped block, in the order the propertyOrder annotation lists them after the inherited
 * entries.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The memory file format is not supported by the datastore.
 */
@versionClass(version10.class)
@wsdlName("MemoryFileFormatNotSupportedByDatastore")
@propertyOrder({ "datastoreName", "type" })
@fullyQualifiedEvdatixName("vim.fault.MemoryFileFormatNotSupportedByDatastore")
public class MemoryFileFormatNotSupportedByDatastore extends UnsupportedDatastore {

   // Fixed at 1L so Java serialization does not derive the identifier from the class shape;
   // changing it makes earlier serialized instances unreadable.
   private static final long serialVersionUID = 1L;

   /** Name of the datastore. */
   @versionClass(version10.class)
   private String datastoreName;

   // Free-form string; nothing here limits its values, and the no-arg constructor leaves it null.
   @versionClass(version10.class)
   private String type;

   // Leaves datastoreName and type null until the setters fill them.
   public MemoryFileFormatNotSupportedByDatastore() {

   }

   public MemoryFileFormatNotSupportedByDatastore(ManagedObjectReference datastore,
                                                  String datastoreName, String type) {

      // This class declares no datastore field of its own, so the reference is kept by
      // UnsupportedDatastore and read back in toString through the inherited getDatastore.
      super(datastore);
      this.datastoreName = datastoreName;
      this.type = type;
   }

   @versionClass(version10.class)
   public String getDatastoreName() {

      return this.datastoreName;
   }

   @versionClass(version10.class)
   public void setDatastoreName(String datastoreName) {

      this.datastoreName = datastoreName;
   }

   @versionClass(version10.class)
   public String getType() {

      return this.type;
   }

   @versionClass(version10.class)
   public void setType(String type) {

      this.type = type;
   }

   /**
    * Returns a string representation of MemoryFileFormatNotSupportedByDatastore data object,
    * containing the name and value of each property.
    */
   public String toString() {

      // 200 is only the starting capacity; the builder grows when the text runs longer, for
      // example with many fault messages.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.fault.MemoryFileFormatNotSupportedByDatastore) {\n");

      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line after six spaces, and the comma test leaves the last
         // one bare: two messages get a comma after index 0 only, while an empty array prints the
         // opening bracket line followed directly by the closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");

      // StringBuilder.append writes a null String as null, so the two String fields need no
      // explicit null branch, unlike the object entries above.
      objString.append("   ").append("datastoreName = ").append(getDatastoreName()).append(",\n");

      // As the last property it ends with a bare newline instead of a comma before the closing
      // brace.
      objString.append("   ").append("type = ").append(getType()).append("\n");

      objString.append("}");

      return objString.toString();
   }

}
