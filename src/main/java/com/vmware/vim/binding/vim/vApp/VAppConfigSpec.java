package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vim.ext.ManagedByInfo;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Configuration specification of a vApp.
 *
 */
@versionClass(version5.class)
@wsdlName("VAppConfigSpec")
@data
@propertyOrder({ "entityConfig", "annotation", "instanceUuid", "managedBy", })
public class VAppConfigSpec extends VmConfigSpec {
   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
   // These public fields are the storage the accessors read and write. Arrays and objects are held
   // by reference, so a caller that changes an array after setting it also changes this spec.
   public EntityConfigInfo[] entityConfig;
   public String annotation;
   public String instanceUuid;
   public ManagedByInfo managedBy;

   // Leaves every field null, both the four declared here and the eight inherited from
   // VmConfigSpec.
   public VAppConfigSpec() {
   }

   /**
    * Fully initialized constructor
    * @param product Customizable product information.
    * @param property vApp user configurable properties.
    * @param ipAssignment IP assignment policy specification
    * @param eula End user license agreements for this vApp.
    * @param ovfSection OVF section specifications.
    * @param ovfEnvironmentTransport OVF environment transport mechanisms
    *      in order of preference.
    * @param installBootRequired Indicates if an install boot is required.
    * @param installBootStopDelay Delay before stopping after the install
    *      boot.
    * @param entityConfig Entity configuration information.
    * @param annotation Optional description of the vApp.
    * @param instanceUuid The instance uuid.
    * @param managedBy Information of the management extension
    *      associated with this vApp.
    *
    */
   public VAppConfigSpec(ProductSpec[] product, PropertySpec[] property,
      IPAssignmentInfo ipAssignment, String[] eula,
      OvfSectionSpec[] ovfSection, String[] ovfEnvironmentTransport,
      Boolean installBootRequired, Integer installBootStopDelay,
      EntityConfigInfo[] entityConfig, String annotation,
      String instanceUuid, ManagedByInfo managedBy) {
      // The first eight arguments go to VmConfigSpec in its own parameter order; only the last
      // four are kept in this class.
      super(product, property, ipAssignment, eula, ovfSection,
         ovfEnvironmentTransport, installBootRequired, installBootStopDelay);
      this.entityConfig = entityConfig;
      this.annotation = annotation;
      this.instanceUuid = instanceUuid;
      this.managedBy = managedBy;
   }

   @map
   @optional
   @versionClass(version5.class)
   public EntityConfigInfo[] getEntityConfig() {
      return this.entityConfig;
   }

   @map
   @optional
   @versionClass(version5.class)
   public void setEntityConfig(EntityConfigInfo[] entityConfig) {
      this.entityConfig = entityConfig;
   }

   @optional
   @versionClass(version5.class)
   public String getAnnotation() {
      return this.annotation;
   }

   @optional
   @versionClass(version5.class)
   public void setAnnotation(String annotation) {
      this.annotation = annotation;
   }

   // This property and managedBy carry later version classes (version6 and version7) than the rest
   // of the type, which uses version5. Keep the getter and setter annotations of each pair
   // matched.
   @optional
   @versionClass(version6.class)
   public String getInstanceUuid() {
      return this.instanceUuid;
   }

   @optional
   @versionClass(version6.class)
   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   @optional
   @versionClass(version7.class)
   public ManagedByInfo getManagedBy() {
      return this.managedBy;
   }

   @optional
   @versionClass(version7.class)
   public void setManagedBy(ManagedByInfo managedBy) {
      this.managedBy = managedBy;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.vim.vApp.VAppConfigSpec");
      objString.append(":\n");
      objString.append("entityConfig = ");
      // An array prints as its type and hash code, not as its elements. A null array prints as
      // null.
      objString.append(this.entityConfig);
      objString.append(",\n");
      objString.append("annotation = ");
      objString.append(this.annotation);
      objString.append(",\n");
      objString.append("instanceUuid = ");
      objString.append(this.instanceUuid);
      objString.append(",\n");
      objString.append("managedBy = ");
      // Null is written out first because getClass() on null would throw. Otherwise only the class
      // name and hex hash code are shown, not the nested object's fields.
      if (this.managedBy == null) 
      {
         objString.append("null");
      } 
      else 
      {
         objString.append(this.managedBy.getClass().getName()).append("@").append(Integer.toHexString(this.managedBy.hashCode()));  
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
