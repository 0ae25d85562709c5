package com.vmware.vim.vsandp.binding.vim.vsandp.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Cleanup Restored Vm warnings event
 * <p/>
 * Java class for VsanDpEventCleanupRestoredVmWarning data object.
 */
@versionClass(version11.class)
@wsdlName("VsanDpEventCleanupRestoredVmWarning")
@data
@propertyOrder({"imageId", "restoredVmName", "warningMessage"})
public class CleanupRestoredVmWarning extends DpEvent {
   // Kept at 1 so serialized events stay readable; a mismatched value makes Java deserialization
   // fail.
   private static final long serialVersionUID = 1L;
   
   /**
    * Image id
    */
   public String imageId;

   /**
    * Restored vm name
    */
   public String restoredVmName;

   /**
    * Warning message
    */
   public String warningMessage;

   /**
    * Default Constructor
    */
   public CleanupRestoredVmWarning() {
   }

   /**
    * @param imageId        Image id
    * @param restoredVmName Restored vm name
    * @param warningMessage Warning message
    */
   public CleanupRestoredVmWarning(String imageId, String restoredVmName, String warningMessage) {
      // Unlike the other cleanup events, this one is keyed by imageId and has no @optional field.
      // The three String parameters follow @propertyOrder, and nothing is checked for null.
      this.imageId = imageId;
      this.restoredVmName = restoredVmName;
      this.warningMessage = warningMessage;
   }
   
   /**
    * Getter method for imageId.
    * <p/>
    *
    * @see #setImageId
    */
   @versionClass(version11.class)
   public String getImageId() {
      // No @optional mark here, unlike instanceId in the sibling events.
      return this.imageId;
   }
   
   /**
    * Setter method for imageId.
    *
    * @param imageId a String object
    * @see #getImageId
    */
   @versionClass(version11.class)
   public void setImageId(String imageId) {
      this.imageId = imageId;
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
    * Getter method for warningMessage.
    * <p/>
    *
    * @see #setWarningMessage
    */
   @versionClass(version11.class)
   public String getWarningMessage() {
      return this.warningMessage;
   }
   
   /**
    * Setter method for warningMessage.
    *
    * @param warningMessage a String object
    * @see #getWarningMessage
    */
   @versionClass(version11.class)
   public void setWarningMessage(String warningMessage) {
      this.warningMessage = warningMessage;
   }

   /**
    * Get a human readable string representing this object
    *
    * @return A string representing the object.
    */
   @Override
   public String toString() {
      // 200 is only a starting capacity; the builder grows for long warning messages.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsandp.event.CleanupRestoredVmWarning) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null", and an empty one prints an empty bracket pair on two lines.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // A null element prints as "null" through the "" concatenation.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma is skipped after the final element only.
            if (i < getDynamicProperty().length-1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("imageId = ").append(getImageId()).append(",\n");
      objString.append("   ").append("restoredVmName = ").append(getRestoredVmName()).append(",\n");
      // warningMessage is last in @propertyOrder, so its line ends without a comma. A null value
      // prints as "null".
      objString.append("   ").append("warningMessage = ").append(getWarningMessage()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
