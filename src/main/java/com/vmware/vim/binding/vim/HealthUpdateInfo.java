package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Information of a health report for an entity. HealthUpdateInfo is
 * used during registration by providers to specify the details of the
 * reports they will provide.
 *
 */
@versionClass(version11.class)
@wsdlName("HealthUpdateInfo")
@data
@propertyOrder({
    "id",
    "componentType",
    "description"
})
public class HealthUpdateInfo extends DynamicDataImpl
{
   // Fixed at 1; changing it makes HealthUpdateInfo objects serialized under the old value fail to
   // deserialize.
   private static final long serialVersionUID = 1L;
   
   /**
    * Type of component this HealthUpdateInfo is reporting on.
    *
    */
   @versionClass(version11.class)
   @wsdlName("HealthUpdateInfoComponentType")
   public enum ComponentType
   {
      /**
       * The componentType field is a plain String, so nothing in this class ties its value to one
       * of these constants. The trailing comma is legal Java and adds no constant.
       */
      Memory, Power, Fan, Network, Storage,
   }
   
   /**
    * Id of the update that a HealthUpdateInfo is reporting on.
    *
    */
   public String id;
   
   /**
    * Type of component that is being monitored e.g. memory, storage.
    *
    */
   public String componentType;
   
   /**
    * Description of the update.
    *
    */
   public String description;
   
   // Leaves id, componentType and description null.
   public HealthUpdateInfo()
   {
   }
   
   public HealthUpdateInfo(
      String id,
      String componentType,
      String description)
   {
      // Stores the arguments as given. componentType is not checked against ComponentType, and
      // null is accepted for every field.
      this.id = id;
      this.componentType = componentType;
      this.description = description;
   }
   
   /**
    * Id of the update that a HealthUpdateInfo is reporting on.
    *
    */
   @versionClass(version11.class)
   public String getId()
   {
      return this.id;
   }
   
   /**
    * Id of the update that a HealthUpdateInfo is reporting on.
    *
    */
   @versionClass(version11.class)
   public void setId(String id)
   {
      this.id = id;
   }
   
   /**
    * Type of component that is being monitored e.g. memory, storage.
    *
    */
   @versionClass(version11.class)
   public String getComponentType()
   {
      return this.componentType;
   }
   
   /**
    * Type of component that is being monitored e.g. memory, storage.
    *
    */
   @versionClass(version11.class)
   public void setComponentType(String componentType)
   {
      this.componentType = componentType;
   }
   
   /**
    * Description of the update.
    *
    */
   @versionClass(version11.class)
   public String getDescription()
   {
      return this.description;
   }
   
   /**
    * Description of the update.
    *
    */
   @versionClass(version11.class)
   public void setDescription(String description)
   {
      this.description = description;
   }
   
   /**
    * @return A string representation of the object.
    *
    */
   @Override
   public String toString()
   {
      // 200 is only the starting capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.HealthUpdateInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [");
         objString.append("\n");
         // Every property but the last is followed by a comma. With two properties, the first line
         // ends in "," and the second in nothing.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Null fields print as the text null rather than being skipped.
      objString.append("   ").append("id = ").append(this.getId()).append(",\n");
      objString.append("   ").append("componentType = ").append(this.getComponentType()).append(",\n");
      objString.append("   ").append("description = ").append(this.getDescription()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
