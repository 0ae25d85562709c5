package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.ImportSpec;
import com.vmware.vim.binding.vim.OvfConsumer;
import com.vmware.vim.binding.vim.vApp.EntityConfigInfo;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The @c VmImportSpec data object type extends the @c ImportSpec data object
 * type to include VM specific configuration information.
 */
@versionClass(value=version5.class)
@wsdlName(value="VirtualMachineImportSpec")
@data
@propertyOrder(value={
   "configSpec",
   "resPoolEntity"
})
public class VmImportSpec extends ImportSpec {
   // The value is fixed explicitly, so adding fields leaves the serialization identifier
   // unchanged.
   private static final long serialVersionUID = 1L;
   // Unlike resPoolEntity, this field is not marked optional.
   public ConfigSpec configSpec;
   // This holds a reference rather than the pool object. It is tagged as pointing to a
   // ResourcePool and marked deprecated.
   public ManagedObjectReference resPoolEntity;

   // Both fields here stay null. Inherited fields are left to ImportSpec's no-argument
   // constructor.
   public VmImportSpec() {
   }

   // Takes only the fields that ImportSpec holds: the form the Impl subclasses pass on.
   public VmImportSpec(
         EntityConfigInfo entityConfig,
         OvfConsumer.OstNode instantiationOst) {
      super(entityConfig, instantiationOst);
   }

   /**
    * @param entityConfig Mapping between entities in the OVF description to
    *   values that will be used once entities are deployed. This list contains
    *   all resources requested in the OVF package.
    */
   public VmImportSpec(
         EntityConfigInfo entityConfig,
         OvfConsumer.OstNode instantiationOst,
         ConfigSpec configSpec,
         ManagedObjectReference resPoolEntity) {
      // Java requires the superclass constructor to run first, so ImportSpec stores entityConfig
      // and instantiationOst before this class assigns its own fields.
      super(entityConfig, instantiationOst);
      this.configSpec = configSpec;
      this.resPoolEntity = resPoolEntity;
   }

   /**
    * got getter for the property <code>configSpec</code>.
    */
   @versionClass(value=version5.class)
   public ConfigSpec getConfigSpec() {
      return this.configSpec;
   }

   /**
    * got setter for the property <code>configSpec</code>.
    */
   @versionClass(value=version5.class)
   public void setConfigSpec(ConfigSpec configSpec) {
      this.configSpec = configSpec;
   }

   /**
    * got getter for the property <code>resPoolEntity</code>.
    * @deprecated <b>name:</b> Internal ResourcePool where vApp is to
    *   be installed. Installation is allowed only on ESX or where VApp is
    *   already installed. If this field is not specified the default handling
    *   is installing into the Compute Resource root or the vApp, based on where
    *   the vApp needs to be installed.
    */
   @managedObjectType(value="com.vmware.vim.binding.vim.ResourcePool")
   @optional
   @versionClass(value=version6.class)
   @Deprecated
   public ManagedObjectReference getResPoolEntity() {
      // Null means no pool was given, in which case the default placement described above applies.
      return this.resPoolEntity;
   }

   /**
    * got setter for the property <code>resPoolEntity</code>.
    * @deprecated <b>name:</b> Internal ResourcePool where vApp is to
    *   be installed. Installation is allowed only on ESX or where VApp is
    *   already installed. If this field is not specified the default handling
    *   is installing into the Compute Resource root or the vApp, based on where
    *   the vApp needs to be installed.
    */
   @managedObjectType(value="com.vmware.vim.binding.vim.ResourcePool")
   @optional
   @versionClass(value=version6.class)
   @Deprecated
   public void setResPoolEntity(ManagedObjectReference resPoolEntity) {
      this.resPoolEntity = resPoolEntity;
   }

   /**
    * @return String presentation of this object.
    */
   @Override
   public String toString() {
      // 80 is only an initial capacity, and the builder grows as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.vm.VmImportSpec").append(":\n");
      objString.append("configSpec").append(" = ");
      if (this.configSpec == null) {
         objString.append("null");
      }
      else {
         // Only the class name and hex hashCode are printed, so the nested ConfigSpec is not
         // expanded here.
         objString.append(this.configSpec.getClass().getName()).append("@")
            .append(Integer.toHexString(this.configSpec.hashCode()));
      }
      objString.append(",\n");
      objString.append("resPoolEntity").append(" = ");
      if (this.resPoolEntity == null) {
         objString.append("null");
      }
      else {
         objString.append(this.resPoolEntity.getClass().getName()).append("@")
            .append(Integer.toHexString(this.resPoolEntity.hashCode()));
      }
      // The superclass fields are appended after this class's own two fields.
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
