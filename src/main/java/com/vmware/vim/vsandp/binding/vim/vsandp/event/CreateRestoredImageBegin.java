package com.vmware.vim.vsandp.binding.vim.vsandp.event;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Create restored image begin event
 * <p/>
 * Java class for VsanDpEventCreateRestoredImageBegin data object.
 */
@versionClass(version11.class)
@wsdlName("VsanDpEventCreateRestoredImageBegin")
@data
@propertyOrder({"cgId", "instanceId", "initiatorId", "restoredVmName"})
public class CreateRestoredImageBegin extends DpEvent {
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
    * Initiator id
    */
   public String initiatorId;

   /**
    * Restored vm name
    */
   public String restoredVmName;

   /**
    * Default Constructor
    */
   public CreateRestoredImageBegin() {
   }

   /**
    * @param cgId           Consistency group id
    * @param instanceId     Instance id
    * @param initiatorId    Initiator id
    * @param restoredVmName Restored vm name
    */
   public CreateRestoredImageBegin(String cgId, String instanceId, String initiatorId, String restoredVmName) {
      // The four String parameters follow @propertyOrder, with initiatorId between instanceId and
      // restoredVmName. Swapping any two compiles silently, and no field is checked for null.
      this.cgId = cgId;
      this.instanceId = instanceId;
      this.initiatorId = initiatorId;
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
      // Only instanceId is marked @optional, so it may be null. initiatorId, cgId and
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
    * Getter method for initiatorId.
    * <p/>
    *
    * @see #setInitiatorId
    */
   @versionClass(version11.class)
   public String getInitiatorId() {
      return this.initiatorId;
   }
   
   /**
    * Setter method for initiatorId.
    *
    * @param initiatorId a String object
    * @see #getInitiatorId
    */
   @versionClass(version11.class)
   public void setInitiatorId(String initiatorId) {
      // Stored as given; null or empty values are not rejected here.
      this.initiatorId = initiatorId;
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
      // 240 is a starting capacity for four fields; the builder grows past it when needed.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsandp.event.CreateRestoredImageBegin) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null", while an empty one prints an empty bracket pair, so the cases
      // stay distinct.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // "" + element renders a null entry as "null" rather than throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // For an array of length 3, indexes 0 and 1 get a comma and index 2 does not.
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
      // Lines follow @propertyOrder, and a null field prints as the text "null".
      objString.append("   ").append("initiatorId = ").append(getInitiatorId()).append(",\n");
      objString.append("   ").append("restoredVmName = ").append(getRestoredVmName()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
