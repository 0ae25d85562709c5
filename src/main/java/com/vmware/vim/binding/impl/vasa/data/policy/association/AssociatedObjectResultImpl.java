/*
 * Reports the objects found for one policy, container and object type, together with an error
 * slot. The values come from the six-argument constructor or the setters and are returned as
 * stored. toString prints each field in declaration order. The uuid array is listed element by
 * element, and the error is rendered through its own toString as an indented block.
 */
package com.vmware.vim.binding.impl.vasa.data.policy.association;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vasa.data.policy.association.AssociatedObjectResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssociatedObjectResultImpl extends DynamicDataImpl implements
                AssociatedObjectResult {
   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
   private String spbmPolicyId;
   /**
    * This is boxed, so unlike the primitive in AssociatedObjectImpl it may be null, in which case
    * it prints as null.
    */
   private Long spbmGenerationNumber;
   private String containerId;
   private String objectType;
   /**
    * The array reference is stored and returned as is, with no copy. Changes a caller makes to its
    * elements are therefore seen by this object, and the other way round.
    */
   private String[] objectUuids;
   /**
    * The Exception is held as data only, and nothing in this class throws it.
    */
   private Exception error;

   public AssociatedObjectResultImpl() {
   }

   public AssociatedObjectResultImpl(String spbmPolicyId,
                   Long spbmGenerationNumber, String containerId,
                   String objectType, String[] objectUuids, Exception error) {
      this.spbmPolicyId = spbmPolicyId;
      this.spbmGenerationNumber = spbmGenerationNumber;
      this.containerId = containerId;
      this.objectType = objectType;
      this.objectUuids = objectUuids;
      this.error = error;
   }

   public String getSpbmPolicyId() {
      return spbmPolicyId;
   }

   public void setSpbmPolicyId(String spbmPolicyId) {
      this.spbmPolicyId = spbmPolicyId;
   }

   public Long getSpbmGenerationNumber() {
      return spbmGenerationNumber;
   }

   public void setSpbmGenerationNumber(Long spbmGenerationNumber) {
      this.spbmGenerationNumber = spbmGenerationNumber;
   }

   public String getContainerId() {
      return containerId;
   }

   public void setContainerId(String containerId) {
      this.containerId = containerId;
   }

   public String getObjectType() {
      return objectType;
   }

   public void setObjectType(String objectType) {
      this.objectType = objectType;
   }

   public String[] getObjectUuids() {
      return objectUuids;
   }

   public void setObjectUuids(String[] objectUuids) {
      this.objectUuids = objectUuids;
   }

   public Exception getError() {
      return error;
   }

   public void setError(Exception error) {
      this.error = error;
   }

   public String toString() {
      // 320 is only the starting capacity, and the builder grows as needed, for example for a long
      // uuid list.
      StringBuilder objString = new StringBuilder(320);
      objString
                      .append("(vasa.data.policy.association.AssociatedObjectResult) {\n");
      objString.append("   ").append("dynamicType = ")
                      .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString
                         .append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
                            + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("spbmPolicyId = ")
                      .append(getSpbmPolicyId()).append(",\n");
      // StringBuilder.append(Object) writes null as the word null, so an unset generation number
      // needs no separate check.
      objString.append("   ").append("spbmGenerationNumber = ")
                      .append(getSpbmGenerationNumber()).append(",\n");
      objString.append("   ").append("containerId = ")
                      .append(getContainerId()).append(",\n");
      objString.append("   ").append("objectType = ")
                      .append(getObjectType()).append(",\n");
      objString.append("   ").append("objectUuids = ");
      if (getObjectUuids() == null) {
         objString.append("null");
      } else {
         // Elements are appended as plain strings without StringUtil.indent, and a null element
         // prints as null. With {"a","b"} the list reads "[", "a,", "b", then "   ]". An empty
         // array prints the opening line followed directly by the closing bracket line.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getObjectUuids().length; i++) {
            objString.append("      ");
            objString.append(getObjectUuids()[i]);
            if (i < getObjectUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("error = ");
      // A null error prints as null. Otherwise its toString text, which for an exception holds the
      // class name and any message, is passed to StringUtil.indent and nested under this block.
      if (getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getError(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
