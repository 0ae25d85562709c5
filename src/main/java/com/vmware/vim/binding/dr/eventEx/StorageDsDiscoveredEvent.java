/*
 * Defines an event data type that carries a datastore reference and a name, with public fields,
 * paired getters and setters, and a multi-line toString dump. The no-argument constructor leaves
 * both fields null, so callers fill them later through the setters or the public fields. The
 * two-argument constructor sets both at once. toString first reads the inherited dynamicType and
 * dynamicProperty through their getters, then this class's own fields, so the dump reflects the
 * object's state at the moment it is called.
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

/**
 * The propertyOrder annotation lists datastore before name, which matches the order toString
 * prints them in.
 */
@versionClass(version0.class)
@wsdlName("DrEventExStorageDsDiscoveredEvent")
@data
@propertyOrder({"datastore", "name"})
public class StorageDsDiscoveredEvent extends Event {
   private static final long serialVersionUID = 1L;
   // Public as well as reachable through getDatastore and setDatastore; nothing validates it, so
   // null is allowed and toString prints it as null.
   public ManagedObjectReference datastore;
   public String name;

   public StorageDsDiscoveredEvent() {
   }

   // Stores both arguments exactly as given, with no copying or checking.
   public StorageDsDiscoveredEvent(ManagedObjectReference datastore, String name) {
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
      // 160 is only the initial capacity; the builder grows when the dump is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.StorageDsDiscoveredEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null rather than as an empty bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Places a comma after every element but the last: with three properties, i = 0 and i
            // = 1 get commas, and i = 2 does not because 2 < 2 is false.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      // The datastore's text goes through StringUtil.indent with false as the flag, where the
      // dynamic properties above use true; a null reference skips that call.
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      // No null check is needed here, because StringBuilder.append of a null String writes null.
      objString.append(this.getName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
