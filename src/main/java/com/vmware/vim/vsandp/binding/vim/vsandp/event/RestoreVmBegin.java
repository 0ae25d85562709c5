package com.vmware.vim.vsandp.binding.vim.vsandp.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Vdp event for backup managed object restore begin.
 * <p>
 * For related informational common properties, see {@link DpEvent}.
 *
 */
@versionClass(version11.class)
@wsdlName("VsanDpEventRestoreVmBegin")
@data
@propertyOrder({ "cgId", "instanceId", "restoredVmName" })
public class RestoreVmBegin extends DpEvent {
   // Kept at 1 so serialized events stay readable. Changing it breaks deserializing events written
   // before the change.
   private static final long serialVersionUID = 1L;
   /**
    * Consistency group identifier.
    */
   public String cgId;
   /**
    * backup agent MOREF value that this operation will be performed in.
    */
   public String instanceId;
   /**
    * The name of the VM to be used in restore.
    */
   public String restoredVmName;


   /**
    * Default constructor
    */
   public RestoreVmBegin() {
   }


   /**
    * <b>RestoreVmBegin</b> full constructor - set all properties during
    * construction time
    */
   public RestoreVmBegin(String cgId, String instanceId, String restoredVmName) {
      // All three arguments are Strings in @propertyOrder order, so swapping two at a call site
      // still compiles and silently mislabels the values.
      this.cgId = cgId;
      this.instanceId = instanceId;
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
    * backup agent MOREF value that this operation will be performed in.
    *
    * @return String containing the property value
    */
   @optional
   @versionClass(version11.class)
   public String getInstanceId() {
      // Only instanceId is marked @optional; cgId and restoredVmName are not.
      return instanceId;
   }


   /**
    * backup agent MOREF value that this operation will be performed in.
    *
    * @param instanceId
    */
   @optional
   @versionClass(version11.class)
   public void setInstanceId(String instanceId) {
      this.instanceId = instanceId;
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
      final StringBuilder objString = new StringBuilder(200);

      // The type name is written out literally, so renaming the class leaves this header
      // unchanged.
      objString.append("(vim.vsandp.event.RestoreVmBegin) {\n");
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
      objString.append("   ").append("instanceId = ").append(getInstanceId()).append(",\n");
      // The last property ends without a comma, so a property added after it must take the comma
      // over.
      objString.append("   ").append("restoredVmName = ").append(getRestoredVmName()).append("\n");
      objString.append("}");

      return objString.toString();
   }

}
