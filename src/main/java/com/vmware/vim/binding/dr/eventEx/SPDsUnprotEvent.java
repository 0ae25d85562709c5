/*
 * Holds an event record that names one datastore, both as a managed object reference and by its
 * name. Its two properties are filled either through the two-argument constructor or through
 * setters after the no-argument constructor. toString prints the inherited dynamicType and
 * dynamicProperty and then datastore and datastoreName, in the order the propertyOrder annotation
 * declares.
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
@wsdlName("DrEventExSPDsUnprotEvent")
@data
@propertyOrder(value = {"datastore", "datastoreName"})
public class SPDsUnprotEvent extends com.vmware.vim.binding.dr.eventEx.Event {
   private static final long serialVersionUID = 1L;
   public ManagedObjectReference datastore;
   public String datastoreName;

   public SPDsUnprotEvent() {
   }

   // Copies both arguments unchecked, so either one may be null. The parameter order follows
   // propertyOrder.
   public SPDsUnprotEvent(
      final ManagedObjectReference datastore,
      final String datastoreName
   )
   {
      this.datastore = datastore;
      this.datastoreName = datastoreName;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore()
   {
      return datastore;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference datastore)
   {
      this.datastore = datastore;
   }

   @versionClass(version0.class)
   public String getDatastoreName()
   {
      return datastoreName;
   }

   @versionClass(version0.class)
   public void setDatastoreName(String datastoreName)
   {
      this.datastoreName = datastoreName;
   }

   @Override
   public String toString() {
      // With only two properties, the starting capacity is 160 rather than a larger figure. The
      // builder grows past it if needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.SPDsUnprotEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // For a non-null array, each element gets its own indented line and every element but the
      // last ends in a comma. With three elements, the first two carry commas.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i0x = 0; i0x < getDynamicProperty().length; i0x++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i0x], true));
            if (i0x < getDynamicProperty().length - 1) {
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
      // A null reference prints as null directly and is not passed to StringUtil.indent.
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreName = ");
      // A null name prints as the text null through StringBuilder's own handling. The closing
      // brace then ends the block without a trailing comma.
      objString.append(getDatastoreName());
      objString.append("\n}");
      return objString.toString();
   }
}
