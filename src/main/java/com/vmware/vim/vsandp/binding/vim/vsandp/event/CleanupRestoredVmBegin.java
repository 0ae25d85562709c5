package com.vmware.vim.vsandp.binding.vim.vsandp.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Cleanup Restored Vm begin event
 * <p/>
 * Java class for VsanDpEventCleanupRestoredVmBegin data object.
 */
@versionClass(version11.class)
@wsdlName("VsanDpEventCleanupRestoredVmBegin")
@data
@propertyOrder({"cgId", "instanceId", "restoredVmName"})
public class CleanupRestoredVmBegin extends DpEvent {
   // Kept at 1 so serialized events stay readable; a mismatched value makes Java deserialization
   // fail.
   private static final long serialVersionUID = 1L;
   
   /**
    * Consistency group id
    */
   public String cgId;

   /**
    * Instance id
    */
   public String instanceId;

   /**
    * Restored vm name
    */
   public String restoredVmName;

   /**
    * Default Constructor
    */
   public CleanupRestoredVmBegin() {
   }

   /**
    * @param cgId           Consistency group id
    * @param instanceId     Instance id
    * @param restoredVmName Restored vm name
    */
   public CleanupRestoredVmBegin(String cgId, String instanceId, String restoredVmName) {
      // All three parameters are Strings in @propertyOrder sequence, so swapped arguments still
      // compile. Nothing is checked, and null is accepted for every field.
      this.cgId = cgId;
      this.instanceId = instanceId;
      this.restoredVmName = restoredVmName;
   }
   
   /**
    * Getter method for cgId.
    * <p/>
    *
    * @see #setCgId
    */
   @versionClass(version11.class)
   public String getCgId() {
      return this.cgId;
   }
   
   /**
    * Setter method for cgId.
    *
    * @param cgId a String object
    * @see #getCgId
    */
   @versionClass(version11.class)
   public void setCgId(String cgId) {
      this.cgId = cgId;
   }
   
   /**
    * Getter method for instanceId.
    * <p/>
    *
    * @see #setInstanceId
    */
   @optional
   @versionClass(version11.class)
   public String getInstanceId() {
      // Only instanceId is marked @optional, so it may legitimately be null. cgId and
      // restoredVmName carry no such mark.
      return this.instanceId;
   }
   
   /**
    * Setter method for instanceId.
    *
    * @param instanceId a String object
    * @see #getInstanceId
    */
   @optional
   @versionClass(version11.class)
   public void setInstanceId(String instanceId) {
      this.instanceId = instanceId;
   }
   
   /**
    * Getter method for restoredVmName.
    * <p/>
    *
    * @see #setRestoredVmName
    */
   @versionClass(version11.class)
   public String getRestoredVmName() {
      return this.restoredVmName;
   }
   
   /**
    * Setter method for restoredVmName.
    *
    * @param restoredVmName a String object
    * @see #getRestoredVmName
    */
   @versionClass(version11.class)
   public void setRestoredVmName(String restoredVmName) {
      this.restoredVmName = restoredVmName;
   }

   /**
    * Get a human readable string representing this object
    *
    * @return A string representing the object.
    */
   @Override
   public String toString() {
      // 200 is an initial capacity only; longer output simply grows the builder.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsandp.event.CleanupRestoredVmBegin) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as "null", while an empty one prints as an empty bracket pair on two
      // lines.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes after every entry but the last; a single property gets none.
            if (i < getDynamicProperty().length-1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cgId = ").append(getCgId()).append(",\n");
      // A null instanceId prints as "null", because StringBuilder appends that text for a null
      // String.
      objString.append("   ").append("instanceId = ").append(getInstanceId()).append(",\n");
      objString.append("   ").append("restoredVmName = ").append(getRestoredVmName()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
