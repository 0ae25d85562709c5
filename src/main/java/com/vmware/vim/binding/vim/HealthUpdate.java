package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The HealthUpdate class is used to post update reports for an entity to the HealthUpdateManager.
 *
 */
@versionClass(version11.class)
@wsdlName("HealthUpdate")
@data
@propertyOrder({
    "entity",
    "healthUpdateInfoId",
    "id",
    "status",
    "remediation"
})
public class HealthUpdate extends DynamicDataImpl
{
   // Fixed at 1; changing it makes HealthUpdate objects serialized under the old value fail to
   // deserialize.
   private static final long serialVersionUID = 1L;
   
   /**
    * Entity on which the health update is posted.
    *
    */
   public ManagedObjectReference entity;
   
   /**
    * Id of the HealthUpdateInfo this update reports on.
    *
    */
   public String healthUpdateInfoId;
   
   /**
    * Unique ID for this health update report.
    *
    */
   public String id;
   
   /**
    * Health status of the entity.
    *
    */
   public ManagedEntity.Status status;
   
   /**
    * Remediation report to fix the health update, if any.
    *
    */
   public String remediation;
   
   // Leaves every field null until the setters or the public fields fill them.
   public HealthUpdate()
   {
   }
   
   public HealthUpdate(
      ManagedObjectReference entity,
      String healthUpdateInfoId,
      String id,
      ManagedEntity.Status status,
      String remediation)
   {
      // Stores the arguments as given with no null or format checks, so any of the five fields may
      // end up null.
      this.entity = entity;
      this.healthUpdateInfoId = healthUpdateInfoId;
      this.id = id;
      this.status = status;
      this.remediation = remediation;
   }
   
   /**
    * Entity on which the health update is posted.
    *
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version11.class)
   public ManagedObjectReference getEntity()
   {
      return this.entity;
   }
   
   /**
    * Entity on which the health update is posted.
    *
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version11.class)
   public void setEntity(ManagedObjectReference entity)
   {
      this.entity = entity;
   }
   
   /**
    * Id of the HealthUpdateInfo this update reports on.
    *
    */
   @versionClass(version11.class)
   public String getHealthUpdateInfoId()
   {
      return this.healthUpdateInfoId;
   }
   
   /**
    * Id of the HealthUpdateInfo this update reports on.
    *
    */
   @versionClass(version11.class)
   public void setHealthUpdateInfoId(String healthUpdateInfoId)
   {
      this.healthUpdateInfoId = healthUpdateInfoId;
   }
   
   /**
    * Unique ID for this health update report.
    *
    */
   @versionClass(version11.class)
   public String getId()
   {
      return this.id;
   }
   
   /**
    * Unique ID for this health update report.
    *
    */
   @versionClass(version11.class)
   public void setId(String id)
   {
      this.id = id;
   }
   
   /**
    * Health status of the entity.
    *
    */
   @versionClass(version11.class)
   public ManagedEntity.Status getStatus()
   {
      return this.status;
   }
   
   /**
    * Health status of the entity.
    *
    */
   @versionClass(version11.class)
   public void setStatus(ManagedEntity.Status status)
   {
      this.status = status;
   }
   
   /**
    * Remediation report to fix the health update, if any.
    *
    */
   @versionClass(version11.class)
   public String getRemediation()
   {
      return this.remediation;
   }
   
   /**
    * Remediation report to fix the health update, if any.
    *
    */
   @versionClass(version11.class)
   public void setRemediation(String remediation)
   {
      this.remediation = remediation;
   }
   
   /**
    * @return A string representation of the object.
    *
    */
   @Override
   public String toString()
   {
      // 280 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.HealthUpdate) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as the word null. An empty array prints an opening
      // and closing bracket with nothing between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [");
         objString.append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Commas separate elements, and the last gets none. With three properties, the lines
            // end in ",", "," and nothing.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("entity = ");
      // A null entity is written as plain null and never goes through the indent helper.
      if (this.getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getEntity(), false));
      }
      objString.append(",\n");
      // Null strings and a null status print as the text null, because StringBuilder.append writes
      // "null" for a null reference.
      objString.append("   ").append("healthUpdateInfoId = ").append(this.getHealthUpdateInfoId()).append(",\n");
      objString.append("   ").append("id = ").append(this.getId()).append(",\n");
      objString.append("   ").append("status = ").append(this.getStatus()).append(",\n");
      objString.append("   ").append("remediation = ").append(this.getRemediation()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
