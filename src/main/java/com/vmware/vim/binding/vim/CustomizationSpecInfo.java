package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This data object type contains the meta information about a
 * customization specification.
 */
@versionClass(version2.class)
@wsdlName("CustomizationSpecInfo")
@data
@propertyOrder({
	"name",
	"description",
	"type",
	"changeVersion",
	"lastUpdateTime"
	}
)
public class CustomizationSpecInfo
   extends DynamicDataImpl {
   // All five fields start as null until they are set.
   public CustomizationSpecInfo() {
    }

   // Arguments come in the @propertyOrder order. changeVersion and lastUpdateTime are @optional
   // and may be null; the other three have no such marking. Nothing is checked.
   public CustomizationSpecInfo(
         java.lang.String name,
         java.lang.String description,
         java.lang.String type,
         java.lang.String changeVersion,
         Calendar lastUpdateTime) {
       this.name = name;
       this.description = description;
       this.type = type;
       this.changeVersion = changeVersion;
       this.lastUpdateTime = lastUpdateTime;
   }

   // Changing this value breaks deserialization of instances serialized under the current value.
   private static final long serialVersionUID = 1L;

   public java.lang.String name;

   public java.lang.String description;

   public java.lang.String type;

   public java.lang.String changeVersion;

   // The Calendar is kept by reference in both the constructor and the setter, not copied. Later
   // changes made through the caller's Calendar show up here.
   public Calendar lastUpdateTime;

   /**
    * Name of the specification.
    * @return java.lang.String
    */
   @versionClass(version2.class)
   public java.lang.String getName() {
      return this.name;
   }

   /**
    * Name of the specification.
    * @param name Field data object
    */
   @versionClass(version2.class)
   public void setName(java.lang.String name) {
      this.name = name;
   }

   /**
    * Human-readable description of the specification.
    * @return java.lang.String
    */
   @versionClass(version2.class)
   public java.lang.String getDescription() {
      return this.description;
   }

   /**
    * Human-readable description of the specification.
    * @param description Field data object
    */
   @versionClass(version2.class)
   public void setDescription(java.lang.String description) {
      this.description = description;
   }

   /**
    * Type of the specification.
    * @return java.lang.String
    */
   @versionClass(version2.class)
   public java.lang.String getType() {
      return this.type;
   }

   /**
    * Type of the specification.
    * @param type Field data object
    */
   @versionClass(version2.class)
   public void setType(java.lang.String type) {
      this.type = type;
   }

   /**
    * change id of spec
    *
    * @return java.lang.String
    */
   @optional
   @versionClass(version2.class)
   public java.lang.String getChangeVersion() {
      return this.changeVersion;
   }

   /**
    * change id of spec
    *
    * @param changeVersion Field data object
    */
   @optional
   @versionClass(version2.class)
   public void setChangeVersion(java.lang.String changeVersion) {
      this.changeVersion = changeVersion;
   }

   /**
    * last update time of the spec
    *
    * @return Calendar 
    */
   @optional
   @versionClass(version2.class)
   public Calendar getLastUpdateTime() {
      return this.lastUpdateTime;
   }

   /**
    * last update time of the spec
    *
    * @param lastUpdateTime Field data object
    */
   @optional
   @versionClass(version2.class)
   public void setLastUpdateTime(Calendar lastUpdateTime) {
      this.lastUpdateTime = lastUpdateTime;
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity. The Calendar text alone can exceed it, and the builder
      // then grows.
      StringBuilder objString = new StringBuilder(200);

      objString.append("com.vmware.vim.binding.vim.CustomizationSpecInfo");
      objString.append(":\n");
      objString.append("name = ").append(this.name).append(",\n");
      objString.append("description = ").append(this.description).append(",\n");
      objString.append("type = ").append(this.type).append(",\n");
      objString.append("changeVersion = ").append(this.changeVersion).append(",\n");
      // Calendar.toString lists the calendar's internal fields rather than a formatted date, so
      // this line is long. A null value prints as "null".
      objString.append("lastUpdateTime = ").append(this.lastUpdateTime).append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
