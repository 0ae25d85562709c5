package com.vmware.vim.vsandp.binding.vim.vsandp.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Starting Revert of a managed VM snapshot.
 * <p>
 * For related informational common properties, see {@link DpEvent}.
 *
 */
@versionClass(version11.class)
@wsdlName("VsanDpEventRevertManagedSnapshotBegin")
@data
@propertyOrder({ "cgId", "imageId", "snapshotName", "restoredVmName" })
public class RevertManagedSnapshotBegin extends DpEvent {
   // Kept at 1 so serialized events stay readable. Changing it breaks deserializing events written
   // before the change.
   private static final long serialVersionUID = 1L;
   /**
    * Consistency group identifier.
    */
   public String cgId;
   /**
    * Snapshot Group identifier.
    */
   public String imageId;
   /**
    * Name of snapshot to restore.
    */
   public String snapshotName;
   /**
    * The name of the VM to be used in restore.
    */
   public String restoredVmName;


   /**
    * Default constructor
    */
   public RevertManagedSnapshotBegin() {
   }


   /**
    * <b>RevertManagedSnapshotBegin</b> full constructor - set all properties
    * during construction time
    */
   public RevertManagedSnapshotBegin(String cgId, String imageId, String snapshotName, String restoredVmName) {
      // All four arguments are Strings in @propertyOrder order, so swapping two at a call site
      // still compiles and silently mislabels the values.
      this.cgId = cgId;
      this.imageId = imageId;
      this.snapshotName = snapshotName;
      this.restoredVmName = restoredVmName;
   }


   /**
    * Consistency group identifier.
    *
    * @return String containing the property value
    */
   @versionClass(version11.class)
   public String getCgId() {
      return cgId;
   }


   /**
    * Consistency group identifier.
    *
    * @param cgId
    */
   @versionClass(version11.class)
   public void setCgId(String cgId) {
      this.cgId = cgId;
   }


   /**
    * Snapshot Group identifier.
    *
    * @return String containing the property value
    */
   @versionClass(version11.class)
   public String getImageId() {
      return imageId;
   }


   /**
    * Snapshot Group identifier.
    *
    * @param imageId
    */
   @versionClass(version11.class)
   public void setImageId(String imageId) {
      this.imageId = imageId;
   }


   /**
    * Name of snapshot to restore.
    *
    * @return String containing the property value
    */
   @versionClass(version11.class)
   public String getSnapshotName() {
      return snapshotName;
   }


   /**
    * Name of snapshot to restore.
    *
    * @param snapshotName
    */
   @versionClass(version11.class)
   public void setSnapshotName(String snapshotName) {
      this.snapshotName = snapshotName;
   }


   /**
    * The name of the VM to be used in restore.
    *
    * @return String containing the property value
    */
   @versionClass(version11.class)
   public String getRestoredVmName() {
      return restoredVmName;
   }


   /**
    * The name of the VM to be used in restore.
    *
    * @param restoredVmName
    */
   @versionClass(version11.class)
   public void setRestoredVmName(String restoredVmName) {
      this.restoredVmName = restoredVmName;
   }


   @Override
   public String toString() {
      // 240 is only a starting capacity, and longer output simply grows the builder.
      final StringBuilder objString = new StringBuilder(240);

      // The type name is written out literally, so renaming the class leaves this header
      // unchanged.
      objString.append("(vim.vsandp.event.RevertManagedSnapshotBegin) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints only the opening and closing
      // brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // Every element but the last gets a comma; with three entries, only the first two do.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cgId = ").append(getCgId()).append(",\n");
      objString.append("   ").append("imageId = ").append(getImageId()).append(",\n");
      objString.append("   ").append("snapshotName = ").append(getSnapshotName()).append(",\n");
      // The last property ends without a comma, so a property added after it must take the comma
      // over.
      objString.append("   ").append("restoredVmName = ").append(getRestoredVmName()).append("\n");
      objString.append("}");

      return objString.toString();
   }

}
