/*
 * Stores the outcome of a resource check as a plain data object and renders it as a nested,
 * indented text dump. The first ten properties belong to EntityResourceCheckDetailsImpl and reach
 * it through the superclass constructor. This class adds nine more, each a private field with a
 * getter and a setter. No method validates, copies or derives anything, so any property may be
 * null or hold any value a caller sets. toString reads every property back through its getter,
 * starting with the inherited dynamic data, and builds one multi-line string in a fixed field
 * order.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vim.vsan.FaultDomainResourceCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHealthThreshold;

import java.util.Calendar;

/**
* The {@code vim.vsan.ResourceCheckResult} data class.
*/
public class ResourceCheckResultImpl
   extends EntityResourceCheckDetailsImpl
   implements ResourceCheckResult
{
   /**
    * Fixed serialization version for Java serialization; changing it makes previously serialized
    * instances of this class fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Each own property starts as null after the default constructor and is only ever changed by
    * the all-properties constructor or its setter.
    */
   private Calendar timestamp;
   
   private String status;
   
   /**
    * Array properties are held by reference, so the caller that supplied an array and this object
    * see the same elements.
    */
   private LocalizableMessage[] messages;
   
   private FaultDomainResourceCheckResult[] faultDomains;
   
   /**
    * A boxed Long, so an unset value is null rather than 0, and toString prints it as "null".
    */
   private Long dataToMove;
   
   private String[] nonCompliantObjects;
   
   private String[] inaccessibleObjects;
   
   private VsanHealthThreshold capacityThreshold;
   
   private VsanClusterHealthSummary health;
   
   /**
    * Default constructor for ResourceCheckResultImpl.
    */
   public ResourceCheckResultImpl() {
   }
   
   /**
    * Initialize all properties.
    */
   public ResourceCheckResultImpl(
         String name,
         String uuid,
         Boolean isNew,
         Long capacity,
         Long postOperationCapacity,
         Long usedCapacity,
         Long postOperationUsedCapacity,
         Long additionalRequiredCapacity,
         Long maxComponents,
         Long components,
         Calendar timestamp,
         String status,
         LocalizableMessage[] messages,
         FaultDomainResourceCheckResult[] faultDomains,
         Long dataToMove,
         String[] nonCompliantObjects,
         String[] inaccessibleObjects,
         VsanHealthThreshold capacityThreshold,
         VsanClusterHealthSummary health) {
      // The first ten arguments go unchanged to the superclass constructor, in the order they
      // arrive here; reordering them would swap properties silently.
      super(
          name,
          uuid,
          isNew,
          capacity,
          postOperationCapacity,
          usedCapacity,
          postOperationUsedCapacity,
          additionalRequiredCapacity,
          maxComponents,
          components);
      // Plain assignments with no copying or checks; a null argument simply leaves that property
      // null.
      this.timestamp = timestamp;
      this.status = status;
      this.messages = messages;
      this.faultDomains = faultDomains;
      this.dataToMove = dataToMove;
      this.nonCompliantObjects = nonCompliantObjects;
      this.inaccessibleObjects = inaccessibleObjects;
      this.capacityThreshold = capacityThreshold;
      this.health = health;
   }
   
   @Override
   public Calendar getTimestamp() {
      return timestamp;
   }
   
   /**
    * Set the property value.
    * @see #getTimestamp
    */
   @Override
   public void setTimestamp(Calendar timestamp) {
      this.timestamp = timestamp;
   }
   
   @Override
   public String getStatus() {
      return status;
   }
   
   /**
    * Set the property value.
    * @see #getStatus
    */
   @Override
   public void setStatus(String status) {
      this.status = status;
   }
   
   @Override
   public LocalizableMessage[] getMessages() {
      // Returns the stored array itself, so writing into the returned array changes this object's
      // messages.
      return messages;
   }
   
   /**
    * Set the property value.
    * @see #getMessages
    */
   @Override
   public void setMessages(LocalizableMessage[] messages) {
      // Keeps the caller's array reference; later edits to that array show through getMessages and
      // toString.
      this.messages = messages;
   }
   
   @Override
   public FaultDomainResourceCheckResult[] getFaultDomains() {
      return faultDomains;
   }
   
   /**
    * Set the property value.
    * @see #getFaultDomains
    */
   @Override
   public void setFaultDomains(FaultDomainResourceCheckResult[] faultDomains) {
      this.faultDomains = faultDomains;
   }
   
   @Override
   public Long getDataToMove() {
      return dataToMove;
   }
   
   /**
    * Set the property value.
    * @see #getDataToMove
    */
   @Override
   public void setDataToMove(Long dataToMove) {
      this.dataToMove = dataToMove;
   }
   
   @Override
   public String[] getNonCompliantObjects() {
      return nonCompliantObjects;
   }
   
   /**
    * Set the property value.
    * @see #getNonCompliantObjects
    */
   @Override
   public void setNonCompliantObjects(String[] nonCompliantObjects) {
      this.nonCompliantObjects = nonCompliantObjects;
   }
   
   @Override
   public String[] getInaccessibleObjects() {
      return inaccessibleObjects;
   }
   
   /**
    * Set the property value.
    * @see #getInaccessibleObjects
    */
   @Override
   public void setInaccessibleObjects(String[] inaccessibleObjects) {
      this.inaccessibleObjects = inaccessibleObjects;
   }
   
   @Override
   public VsanHealthThreshold getCapacityThreshold() {
      return capacityThreshold;
   }
   
   /**
    * Set the property value.
    * @see #getCapacityThreshold
    */
   @Override
   public void setCapacityThreshold(VsanHealthThreshold capacityThreshold) {
      this.capacityThreshold = capacityThreshold;
   }
   
   @Override
   public VsanClusterHealthSummary getHealth() {
      return health;
   }
   
   /**
    * Set the property value.
    * @see #getHealth
    */
   @Override
   public void setHealth(VsanClusterHealthSummary health) {
      this.health = health;
   }
   
   @Override
   public String toString() {
      // 840 is only the starting capacity; StringBuilder grows as needed when nested objects make
      // the text longer.
      StringBuilder objString = new StringBuilder(840);
   
      objString.append("(vim.vsan.ResourceCheckResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // The dynamic type and dynamic properties come from the inherited data class and always lead
      // the dump, before any resource-check field.
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null, while a non-null array prints a typed, bracketed
      // block, even when it is empty: zero elements yield the header line followed directly by the
      // closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element gets its own line, and a comma follows every element except the last; for
         // two elements the output is the first element plus a comma, then the second with no
         // comma.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text null instead of throwing,
            // and the true flag passed to indent is used for every array element in these classes.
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
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(this.getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("isNew = ");
      // The inherited boolean property is read through isIsNew, not a get-prefixed getter.
      objString.append(this.isIsNew());
      objString.append(",\n");
      objString.append("   ");
      objString.append("capacity = ");
      objString.append(this.getCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("postOperationCapacity = ");
      objString.append(this.getPostOperationCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("usedCapacity = ");
      objString.append(this.getUsedCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("postOperationUsedCapacity = ");
      objString.append(this.getPostOperationUsedCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("additionalRequiredCapacity = ");
      objString.append(this.getAdditionalRequiredCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxComponents = ");
      objString.append(this.getMaxComponents());
      objString.append(",\n");
      objString.append("   ");
      objString.append("components = ");
      objString.append(this.getComponents());
      objString.append(",\n");
      objString.append("   ");
      objString.append("timestamp = ");
      // The Calendar is appended through its own toString, and a null timestamp appears as null.
      objString.append(this.getTimestamp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("status = ");
      objString.append(this.getStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("messages = ");
      if (this.getMessages() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getMessages().length; i++) {
            objString.append("      ");
            // Messages use the same per-element rule as the dynamic properties: the indented
            // element text, a comma unless it is the last, then a newline.
            objString.append(StringUtil.indent("" + this.getMessages()[i], true));
            if (i < this.getMessages().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultDomains = ");
      if (this.getFaultDomains() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.vsan.FaultDomainResourceCheckResult) [\n");
         for (int i = 0; i < this.getFaultDomains().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultDomains()[i], true));
            if (i < this.getFaultDomains().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dataToMove = ");
      objString.append(this.getDataToMove());
      objString.append(",\n");
      objString.append("   ");
      objString.append("nonCompliantObjects = ");
      if (this.getNonCompliantObjects() == null) {
         objString.append("null");
      }
      else {
         // String arrays are labelled STRING and their elements appended as they are, without the
         // indent call used for object elements.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getNonCompliantObjects().length; i++) {
            objString.append("      ");
            // A null string element appends the four characters null, so the dump does not
            // distinguish it from the literal string "null".
            objString.append(this.getNonCompliantObjects()[i]);
            if (i < this.getNonCompliantObjects().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("inaccessibleObjects = ");
      if (this.getInaccessibleObjects() == null) {
         objString.append("null");
      }
      else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getInaccessibleObjects().length; i++) {
            objString.append("      ");
            objString.append(this.getInaccessibleObjects()[i]);
            if (i < this.getInaccessibleObjects().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("capacityThreshold = ");
      if (this.getCapacityThreshold() == null) {
         objString.append("null");
      }
      else {
         // A single nested object is indented with the false flag, which differs from the true
         // flag used for array elements, and its text follows the field label on the same line.
         objString.append(StringUtil.indent("" + this.getCapacityThreshold(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("health = ");
      if (this.getHealth() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getHealth(), false));
      }
      // The last field is closed with a newline and brace instead of a comma, so any field added
      // after health must move this closing step to the end.
      objString.append("\n}");
      return objString.toString();
   }
}
