/*
 * Holds one event record that names a datastore, both as a managed object reference and as a name,
 * plus two cg entries given by id and name: cgId/cgName and otherCgId/otherCgName. A caller either
 * passes all six values to the full constructor or starts from the no-argument constructor and
 * then uses the setters or the public fields. Nothing is checked, so any property may stay null.
 * The annotations declare the wire name, the version class and the property order. toString prints
 * the inherited dynamic fields first and then the six properties in that same order.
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
 * The propertyOrder list matches both the constructor's parameter order and the order toString
 * prints the properties. A new property needs an entry here as well as a field, a pair of
 * accessors and a toString line.
 */
@versionClass(version0.class)
@wsdlName("DrEventExSPDsSpansConsistGroupsEvent")
@data
@propertyOrder(value = {"datastore", "datastoreName", "cgId", "cgName",
"otherCgId", "otherCgName"
})
public class SPDsSpansConsistGroupsEvent extends com.vmware.vim.binding.dr.eventEx.Event {
   private static final long serialVersionUID = 1L;
   public ManagedObjectReference datastore;
   public String datastoreName;
   public String cgId;
   public String cgName;
   public String otherCgId;
   public String otherCgName;

   // Leaves all six properties null. The setters or the public fields fill them in later.
   public SPDsSpansConsistGroupsEvent() {
   }

   // Copies the six arguments in propertyOrder order, with no null, empty or format checks.
   public SPDsSpansConsistGroupsEvent(
      final ManagedObjectReference datastore,
      final String datastoreName,
      final String cgId,
      final String cgName,
      final String otherCgId,
      final String otherCgName
   )
   {
      this.datastore = datastore;
      this.datastoreName = datastoreName;
      this.cgId = cgId;
      this.cgName = cgName;
      this.otherCgId = otherCgId;
      this.otherCgName = otherCgName;
   }

   // The managedObjectType annotation marks this reference as pointing at a Datastore. The
   // matching setter carries the same mark, so a change to the target type must be made in both
   // places.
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

   @versionClass(version0.class)
   public String getCgId()
   {
      return cgId;
   }

   @versionClass(version0.class)
   public void setCgId(String cgId)
   {
      this.cgId = cgId;
   }

   @versionClass(version0.class)
   public String getCgName()
   {
      return cgName;
   }

   @versionClass(version0.class)
   public void setCgName(String cgName)
   {
      this.cgName = cgName;
   }

   @versionClass(version0.class)
   public String getOtherCgId()
   {
      return otherCgId;
   }

   @versionClass(version0.class)
   public void setOtherCgId(String otherCgId)
   {
      this.otherCgId = otherCgId;
   }

   @versionClass(version0.class)
   public String getOtherCgName()
   {
      return otherCgName;
   }

   @versionClass(version0.class)
   public void setOtherCgName(String otherCgName)
   {
      this.otherCgName = otherCgName;
   }

   @Override
   public String toString() {
      // 320 is only the builder's starting capacity. Longer output simply makes the builder grow.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.eventEx.SPDsSpansConsistGroupsEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. Otherwise each element goes on its own indented line, with a
      // comma after every element but the last, so two elements print as "a," then "b". An empty
      // array prints only the opening and closing brackets.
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
      // A null datastore prints the bare word null instead of going through StringUtil.indent.
      // indent is therefore only called on a real reference's text.
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreName = ");
      // String properties are appended as they are. StringBuilder writes a null String as the text
      // null, so these need no null check.
      objString.append(getDatastoreName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("cgId = ");
      objString.append(getCgId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("cgName = ");
      objString.append(getCgName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherCgId = ");
      objString.append(getOtherCgId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherCgName = ");
      objString.append(getOtherCgName());
      // The last property is followed by the closing brace rather than a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
