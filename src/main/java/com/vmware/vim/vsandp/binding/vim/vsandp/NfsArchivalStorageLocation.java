/*
 * Data object that names the datastore holding an archival storage location. Its single string
 * field is public, so callers can reach it directly or through the getter and setter. toString
 * prints the dynamic type and dynamic properties from the parent class first, then the datastore.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

/**
 * The class represents the archival storage location configured on NFS datastore for VSAN DP.
 */
@versionClass(future.class)
@wsdlName("VsanDpNfsArchivalStorageLocation")
@data
@propertyOrder({ "datastore" })
public class NfsArchivalStorageLocation extends ArchivalStorageLocation {

   private static final long serialVersionUID = 1L;

   // Public and never null-checked in this class; the no-arg constructor leaves it null, and
   // toString then prints null.
   public String datastore;

   public NfsArchivalStorageLocation() {

   }

   public NfsArchivalStorageLocation(String datastore) {
      this.datastore = datastore;
   }

   /**
    * The datastore on which the archival storage location is configured.
    */
   @versionClass(future.class)
   public String getDatastore() {
      return datastore;
   }

   @versionClass(future.class)
   public void setDatastore(String datastore) {
      this.datastore = datastore;
   }

   @Override
   public String toString() {
      // The capacity of 120 only sets the starting buffer size, and the builder grows if the text
      // is longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsandp.NfsArchivalStorageLocation) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints as null, while an empty array prints the type tag and
      // an empty bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma is written only between elements, so with two properties the first line ends
            // in a comma and the second does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The last field line ends in a newline instead of a comma, which closes the list before the
      // brace.
      objString.append("   ").append("datastore = ").append(getDatastore()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
