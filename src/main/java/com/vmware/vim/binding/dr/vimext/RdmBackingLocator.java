/*
 * Holds the data for a disk backing locator of RDM kind: a protected LUN uuid and a mapping file
 * location, on top of the datastore array handled by DiskBackingLocator. The fields are public and
 * are also reachable through plain getters and setters. Those accessors store whatever they are
 * given, null included, without checks. toString prints the inherited dynamic type and properties
 * first, then datastore, protectedLunUuid and mappingFile in that order, nesting each child's own
 * toString output.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represent a locator for a RDM backing file.
 */
@versionClass(version0.class)
@wsdlName("DrVimextRdmBackingLocator")
@data @propertyOrder({"protectedLunUuid","mappingFile"})
public class RdmBackingLocator extends DiskBackingLocator
{
   // Fixed serialization version; Java serialization compares it when reading a stored object, so
   // changing it makes earlier serialized instances fail to load.
   private static final long serialVersionUID = 1L;

   public String protectedLunUuid;
   public VmFileLocator mappingFile;

   // Leaves protectedLunUuid and mappingFile null; toString prints such fields as the word null
   // rather than failing.
   public RdmBackingLocator() {
   }

   // Hands the datastore array to the superclass constructor before setting the two own fields;
   // toString later reads it back through getDatastore().
   public RdmBackingLocator(DatastoreLocator[] datastore, String protectedLunUuid, VmFileLocator mappingFile)
   {
      super(datastore);
      this.protectedLunUuid = protectedLunUuid;
      this.mappingFile = mappingFile;
   }

   /**
    * Returns protected LUN uuid.
    */
   @versionClass(version0.class)
   public String getProtectedLunUuid() { return protectedLunUuid; }

   /**
    * Sets protected LUN uuid.
    */
   @versionClass(version0.class)
   public void setProtectedLunUuid(String protectedLunUuid) { this.protectedLunUuid = protectedLunUuid; }

   /**
    * Location of a disk mapping file.
    */
   @versionClass(version0.class)
   public VmFileLocator getMappingFile() { return mappingFile; }

   /**
    * Location of a disk mapping file.
    */
   @versionClass(version0.class)
   public void setMappingFile(VmFileLocator mappingFile) { this.mappingFile = mappingFile; }

   /**
    * Method invoked on <code>{@link Object#toString()}</code> of this object.
    *
    * @return the string representation of this object.
    */
   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.vimext.RdmBackingLocator) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, while an empty one prints the header line followed directly
      // by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // String.valueOf turns a null element into the text null, so a null entry inside the
            // array does not throw.
            objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            // Comma only between elements: with two entries, index 0 gets one and index 1, the
            // last, does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.vimext.DatastoreLocator) [\n");
         for (int i = 0; i < getDatastore().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDatastore()[i], true));
            if (i < getDatastore().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("protectedLunUuid = ");
      // A null uuid is appended as the four letters null by StringBuilder.
      objString.append(getProtectedLunUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("mappingFile = ");
      if (getMappingFile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMappingFile(), false));
      }
      // The last field ends with a bare newline instead of a comma, closing the brace block.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
