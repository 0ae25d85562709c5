/*
 * Points to a protection group instance as a versioned data object. It holds the series key the
 * instance belongs to, the Location where its protection metadata is stored, and an optional
 * instance key. ImageInfo holds one of these as createdFrom. Values enter through the
 * three-argument constructor or the setters. toString prints them after the inherited dynamic type
 * and properties, with the nested Location rendered by its own toString.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * vsan data protection instance location
 * 
 */
@versionClass(version11.class)
@wsdlName("VsanDpInstanceLocation")
@data
@propertyOrder({
    "series",
    "location",
    "groupInstanceKey",
})
public class InstanceLocation extends DynamicDataImpl {
   // Fixed at 1L; changing it breaks Java deserialization of instances written with this value.
   private static final long serialVersionUID = 1L;

   /**
    * The series key to which this protection group instance belongs.
    * 
    */
   public String series;

   /**
    * The location of the entity where protection metadata is stored.
    * 
    */
   public Location location;

   /**
    * The instance key of the entity whose protection metadata is stored.
    * 
    */
   public String groupInstanceKey;

   public InstanceLocation() {
      super();
   }

   // Stores the three values as given; location is kept by reference, and any argument may be
   // null.
   public InstanceLocation(String series, Location location,
         String groupInstanceKey) {
      super();
      this.series = series;
      this.location = location;
      this.groupInstanceKey = groupInstanceKey;
   }

   @versionClass(version11.class)
   public String getSeries() {
      return this.series;
   }

   @versionClass(version11.class)
   public void setSeries(String series) {
      this.series = series;
   }

   @versionClass(version11.class)
   public Location getLocation() {
      return this.location;
   }

   @versionClass(version11.class)
   public void setLocation(Location location) {
      this.location = location;
   }

   // Only the groupInstanceKey accessors carry @optional; the series and location accessors do
   // not.
   @optional
   @versionClass(version11.class)
   public String getGroupInstanceKey() {
      return this.groupInstanceKey;
   }

   @optional
   @versionClass(version11.class)
   public void setGroupInstanceKey(String groupInstanceKey) {
      this.groupInstanceKey = groupInstanceKey;
   }

   /*
    * Return a string representation of the InstanceLocation data object.
    */
   @Override
   public String toString() {
      // 200 is only a starting capacity; a long Location rendering makes the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsandp.InstanceLocation) {\n");
      // Append dynamic type name and dynamic properties.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Append vim.vsandp.InstanceLocation properties.
      objString.append("   ").append("series = ").append(getSeries()).append(",\n");
      objString.append("   ").append("location = ");
      // The nested Location is printed through its own toString and indented with the flag false;
      // a null location prints as null instead of throwing.
      if (getLocation() == null) {
        objString.append("null");
      } else {
         objString.append(StringUtil.indent(getLocation() + "", false));
      }
      objString.append(",\n");
      // groupInstanceKey is the last property, so only a newline follows it; a null key prints as
      // null.
      objString.append("   ").append("groupInstanceKey = ").append(getGroupInstanceKey()).append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
