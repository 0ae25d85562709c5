package com.vmware.vim.vsandp.binding.vim.vsandp.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Cleanup Restored Vm failed event
 * <p/>
 * Java class for VsanDpEventCleanupRestoredVmFailed data object.
 */
@versionClass(version11.class)
@wsdlName("VsanDpEventCleanupRestoredVmFailed")
@data
@propertyOrder({"cgId", "instanceId", "restoredVmName", "error"})
public class CleanupRestoredVmFailed extends DpEvent {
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
    * Error message
    */
   public String error;

   /**
    * Default Constructor
    */
   public CleanupRestoredVmFailed() {
   }

   /**
    * @param cgId           Consistency group id
    * @param instanceId     Instance id
    * @param restoredVmName Restored vm name
    * @param error          Error message
    */
   public CleanupRestoredVmFailed(String cgId, String instanceId, String restoredVmName, String error) {
      // The four String parameters follow @propertyOrder, with error last; swapped arguments
      // compile unnoticed. Null is accepted for each field.
      this.cgId = cgId;
      this.instanceId = instanceId;
      this.restoredVmName = restoredVmName;
      this.error = error;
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
      // instanceId is the only @optional field here. error and the others carry no such mark.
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
      // No validation is done, so null or an empty string is stored as given.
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
    * Getter method for error.
    * <p/>
    *
    * @see #setError
    */
   @versionClass(version11.class)
   public String getError() {
      return this.error;
   }
   
   /**
    * Setter method for error.
    *
    * @param error a String object
    * @see #getError
    */
   @versionClass(version11.class)
   public void setError(String error) {
      this.error = error;
   }

   /**
    * Get a human readable string representing this object
    *
    * @return A string representing the object.
    */
   @Override
   public String toString() {
      // 240 is a starting capacity for four fields; longer messages just grow the builder.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsandp.event.CleanupRestoredVmFailed) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null", and an empty one prints an empty bracket pair, so the output
      // shows which case applied.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenation with "" renders a null element as "null" instead of failing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // With three properties, the first two lines end in "," and the third does not.
            if (i < getDynamicProperty().length-1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cgId = ").append(getCgId()).append(",\n");
      objString.append("   ").append("instanceId = ").append(getInstanceId()).append(",\n");
      objString.append("   ").append("restoredVmName = ").append(getRestoredVmName()).append(",\n");
      // error is last in @propertyOrder, so its line closes without a comma. A null error prints
      // as "null".
      objString.append("   ").append("error = ").append(getError()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
