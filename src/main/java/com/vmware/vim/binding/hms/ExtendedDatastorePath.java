/*
 * Represents a datastore location that also records the datastore cluster it sits in. It adds one
 * optional managed object reference to the datastore, path and file name inherited from
 * DatastorePath. The full constructor hands the first three values to the superclass and keeps the
 * cluster itself. The no-argument constructor and the setters serve callers that fill the object
 * in afterwards. toString prints the inherited dynamic fields, the path fields and the cluster in
 * one braced, indented block.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version16;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data class holds the extended path of a datastore.
 */
@internal
@versionClass(version16.class)
@wsdlName("HmsExtendedDatastorePath")
@data
@propertyOrder({"dsCluster",})
public class ExtendedDatastorePath extends DatastorePath {
   // Fixed serialization version; changing it makes earlier serialized instances fail to
   // deserialize.
   private static final long serialVersionUID = 1L;

   public ExtendedDatastorePath() { }

   // Arguments are stored as given without checks; dsCluster may be null because the property is
   // optional.
   public ExtendedDatastorePath(ManagedObjectReference datastore, String path,
         String fileName, ManagedObjectReference dsCluster) {
      super(datastore, path, fileName);
      this.dsCluster = dsCluster;
   }

   // The field is public as well as exposed by getDsCluster and setDsCluster, so a direct write
   // and the setter change the same value.
   public ManagedObjectReference dsCluster;

   /**
    * Datastore cluster moref.
    * 
    * @return  the value of the <code>dsCluster</code> property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
   @optional
   @versionClass(version16.class)
   public ManagedObjectReference getDsCluster() {
      return dsCluster;
   }

   /**
    * Datastore cluster moref.
    * 
    * @param dsCluster
    *          <code>dsCluster</code> property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
   @optional
   @versionClass(version16.class)
   public void setDsCluster(ManagedObjectReference dsCluster) {
      this.dsCluster = dsCluster;
   }

   /**
    * Provides a string representation of the object when printing.
    */
   @Override
   @SuppressWarnings("nls")
   public String toString() {
      // 240 is only the starting capacity; the builder grows past it when the text is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(hms.ExtendedDatastorePath) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
               + getDynamicProperty()[i], true));
            // A comma follows every entry but the last, so three dynamic properties give commas
            // after the first two only.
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
      // A null reference prints as the word null, and any other reference goes through
      // StringUtil.indent.
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""
            + getDatastore(), false));
      }
      objString.append(",\n");   
      objString.append("   ");
      objString.append("path = ");
      // path and fileName are appended directly, so a null value shows as null in the output.
      objString.append(getPath());
      objString.append(",\n");   
      objString.append("   ");
      objString.append("fileName = ");
      objString.append(getFileName());
      objString.append(",\n");   
      objString.append("   ");
      objString.append("dsCluster = ");
      if (getDsCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""
            + getDsCluster(), false));
      }
      // The last property ends with a newline instead of ",\n", and the brace closes the block.
      objString.append("\n}");
      return objString.toString();
   }
}
