package com.vmware.vim.vsandp.binding.vim.vsandp.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Cleanup Restored Vm end event
 * <p/>
 * Java class for VsanDpEventCleanupRestoredVmEnd data object.
 */
@internal
@versionClass(version11.class)
@wsdlName("VsanDpEventCleanupRestoredVmEnd")
@data
@propertyOrder({"cgId", "instanceId", "restoredVmName"})
public class CleanupRestoredVmEnd extends DpEvent {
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
   public CleanupRestoredVmEnd() {
   }

   /**
    * @param cgId           Consistency group id
    * @param instanceId     Instance id
    * @param restoredVmName Restored vm name
    */
   public CleanupRestoredVmEnd(String cgId, String instanceId, String restoredVmName) {
      // The parameter order follows @propertyOrder, and all three are Strings, so a swapped pair
      // is not caught by the compiler. No field is checked for null.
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
      // Marked @optional, unlike the other two accessors, so callers must allow null here.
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
      // 200 is only a starting capacity; the builder expands past it.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsandp.event.CleanupRestoredVmEnd) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null", and an empty array prints an empty bracket pair, so the two
      // stay distinguishable.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // "" + element gives "null" for a null entry rather than throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every element except the last is followed by a comma.
            if (i < getDynamicProperty().length-1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cgId = ").append(getCgId()).append(",\n");
      // A null instanceId appears as the text "null".
      objString.append("   ").append("instanceId = ").append(getInstanceId()).append(",\n");
      objString.append("   ").append("restoredVmName = ").append(getRestoredVmName()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
