package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>CheckinSpec</code> provides parameters to check-in the virtual
 * machine to a content library item.
 */
@internal
@versionClass(v7_0.class)
@wsdlName("VirtualMachineCheckinSpec")
@data
@propertyOrder({"snapshotName","snapshotDescription","contentLibItemInfo","previousTemplate","previousTemplateNewName","currentTemplateName"})
@SuppressWarnings("all")
public class CheckinSpec extends DynamicDataImpl {

   // Changing this value stops earlier serialized instances from deserializing. The fields are
   // public and also have accessors, so both paths read and write the same value.
   private static final long serialVersionUID = 1L;

   /**
    * Name of the snapshot to create.
    */
   public String snapshotName;

   /**
    * An optional description to associate to the snapshot.
    */
   public String snapshotDescription;

   /**
    * Details about the content library item the checked in virtual machine is
    * associated with.
    */
   public ContentLibraryItemInfo contentLibItemInfo;

   /**
    * An optional managed object reference of the previous template of the checked in
    * virtual machine.
    */
   public ManagedObjectReference previousTemplate;

   /**
    * If specified, rename the previous template of the checked in virtual machine with
    * this name. Specify only when a template is provided through <tt>previousTemplate</tt>.
    */
   public String previousTemplateNewName;

   /**
    * If specified, rename the checked in virtual machine with this name.
    */
   public String currentTemplateName;

   // Leaves every property null. Values are then assigned through the public fields or the
   // setters.
   public CheckinSpec() {
   }

   // Arguments follow the @propertyOrder sequence. Nothing is validated: nulls are stored as
   // given, and previousTemplateNewName is kept even when previousTemplate is null.
   public CheckinSpec(
         String snapshotName,
         String snapshotDescription,
         ContentLibraryItemInfo contentLibItemInfo,
         ManagedObjectReference previousTemplate,
         String previousTemplateNewName,
         String currentTemplateName) {
      // References are stored, not copied, so later changes the caller makes to contentLibItemInfo
      // or previousTemplate show through this spec.
      this.snapshotName = snapshotName;
      this.snapshotDescription = snapshotDescription;
      this.contentLibItemInfo = contentLibItemInfo;
      this.previousTemplate = previousTemplate;
      this.previousTemplateNewName = previousTemplateNewName;
      this.currentTemplateName = currentTemplateName;
   }

   /**
    * Get the value of the <code>snapshotName</code> property.
    *
    * @return value
    */
   @versionClass(v7_0.class)
   public String getSnapshotName() {
      return this.snapshotName;
   }

   /**
    * Set the value of the <code>snapshotName</code> property.
    *
    * @param snapshotName
    */
   @versionClass(v7_0.class)
   public void setSnapshotName(String snapshotName) {
      this.snapshotName = snapshotName;
   }

   /**
    * Get the value of the <code>snapshotDescription</code> property.
    *
    * @return value
    */
   @versionClass(v7_0.class)
   public String getSnapshotDescription() {
      return this.snapshotDescription;
   }

   /**
    * Set the value of the <code>snapshotDescription</code> property.
    *
    * @param snapshotDescription
    */
   @versionClass(v7_0.class)
   public void setSnapshotDescription(String snapshotDescription) {
      this.snapshotDescription = snapshotDescription;
   }

   /**
    * Get the value of the <code>contentLibItemInfo</code> property.
    *
    * @return value
    */
   @versionClass(v7_0.class)
   public ContentLibraryItemInfo getContentLibItemInfo() {
      return this.contentLibItemInfo;
   }

   /**
    * Set the value of the <code>contentLibItemInfo</code> property.
    *
    * @param contentLibItemInfo
    */
   @versionClass(v7_0.class)
   public void setContentLibItemInfo(ContentLibraryItemInfo contentLibItemInfo) {
      this.contentLibItemInfo = contentLibItemInfo;
   }

   /**
    * Get the value of the <code>previousTemplate</code> property.
    *
    * @return value
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(v7_0.class)
   public ManagedObjectReference getPreviousTemplate() {
      return this.previousTemplate;
   }

   /**
    * Set the value of the <code>previousTemplate</code> property.
    *
    * @param previousTemplate
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(v7_0.class)
   public void setPreviousTemplate(ManagedObjectReference previousTemplate) {
      // Stores any ManagedObjectReference without checking it against the VirtualMachine type the
      // annotation declares.
      this.previousTemplate = previousTemplate;
   }

   /**
    * Get the value of the <code>previousTemplateNewName</code> property.
    *
    * @return value
    */
   @versionClass(v7_0.class)
   public String getPreviousTemplateNewName() {
      return this.previousTemplateNewName;
   }

   /**
    * Set the value of the <code>previousTemplateNewName</code> property.
    *
    * @param previousTemplateNewName
    */
   @versionClass(v7_0.class)
   public void setPreviousTemplateNewName(String previousTemplateNewName) {
      // Accepted whether or not previousTemplate is set. The pairing described on the field is not
      // enforced here.
      this.previousTemplateNewName = previousTemplateNewName;
   }

   /**
    * Get the value of the <code>currentTemplateName</code> property.
    *
    * @return value
    */
   @versionClass(v7_0.class)
   public String getCurrentTemplateName() {
      return this.currentTemplateName;
   }

   /**
    * Set the value of the <code>currentTemplateName</code> property.
    *
    * @param currentTemplateName
    */
   @versionClass(v7_0.class)
   public void setCurrentTemplateName(String currentTemplateName) {
      this.currentTemplateName = currentTemplateName;
   }

   @Override
   public String toString() {
      // 320 is only the starting capacity, and the builder grows past it as needed. Properties
      // print in @propertyOrder order after dynamicType and dynamicProperty.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vm.CheckinSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as "null", while an empty array prints an empty bracket pair, so the
      // two cases stay distinguishable.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element but the last. With two entries, only index 0 gets one.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with "" renders a null element as "null" instead of throwing.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("snapshotName = ");
      // StringBuilder.append writes "null" for a null String, so plain string properties need no
      // null check.
      objString.append(this.getSnapshotName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("snapshotDescription = ");
      objString.append(this.getSnapshotDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("contentLibItemInfo = ");
      // Only a non-null value goes through StringUtil.indent. Null is written literally.
      if (this.getContentLibItemInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getContentLibItemInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("previousTemplate = ");
      if (this.getPreviousTemplate() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPreviousTemplate(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("previousTemplateNewName = ");
      objString.append(this.getPreviousTemplateNewName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("currentTemplateName = ");
      objString.append(this.getCurrentTemplateName());
      // This is the last property, so it has no trailing comma. A property added after it needs
      // its own ",\n" separator.
      objString.append("\n}");
      return objString.toString();
   }
}
