/*
 * Event data type that pairs a datastore reference with a name; it has the same shape as the
 * discovered-datastore event but a different wsdlName and type tag. Fields are public and also
 * exposed through plain getters and setters, and no member validates or copies its values.
 * toString builds a multi-line text dump from the inherited dynamicType and dynamicProperty values
 * followed by datastore and name. The empty constructor leaves both fields null until they are
 * set.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrEventExStorageDsLostEvent")
@data
@propertyOrder({"datastore", "name"})
public class StorageDsLostEvent extends Event {
   private static final long serialVersionUID = 1L;
   // May hold null; toString checks for it explicitly before indenting the reference's text.
   public ManagedObjectReference datastore;
   public String name;

   public StorageDsLostEvent() {
   }

   // Assigns both values directly; passing null for either is accepted.
   public StorageDsLostEvent(ManagedObjectReference datastore, String name) {
      this.datastore = datastore;
      this.name = name;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   @versionClass(version0.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version0.class)
   public void setName(String name) {
      this.name = name;
   }

   public String toString() {
      // The initial capacity of 160 is a sizing hint, not a limit on the output length.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.StorageDsLostEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // The dynamic property array is fetched again on each use; this branch writes null when the
      // array is absent.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // For an empty array the loop body never runs, and the output is just the opening line
         // and a closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes only between entries, so the last one is followed by a bare newline.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         // A non-null reference has its string form indented with the false flag before it is
         // appended.
         objString.append(StringUtil.indent("" + this.getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      // The name is the last field, so it ends with a plain newline instead of a comma, followed
      // by the closing brace.
      objString.append(this.getName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
