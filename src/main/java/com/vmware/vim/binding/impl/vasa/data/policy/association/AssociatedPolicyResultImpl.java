/*
 * Holds one association result record: a policy id and generation number, a container id, the
 * UUIDs of the objects concerned with their type, and an error. It extends DynamicDataImpl for the
 * dynamic type and property list, and adds get/set pairs that store and return references with no
 * checks or copies. toString walks the same getters in field order and expands both arrays element
 * by element.
 */
package com.vmware.vim.binding.impl.vasa.data.policy.association;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vasa.data.policy.association.AssociatedPolicyResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssociatedPolicyResultImpl extends DynamicDataImpl implements
      AssociatedPolicyResult {

   private final static long serialVersionUID = 1L;

   private String             spbmPolicyId;
   private Long               spbmGenerationNumber;
   private String             containerId;
   /**
    * The array is kept by reference: the constructor, setObjectUuids and getObjectUuids all hand
    * over the same array object, so later writes a caller makes into it show up here and in
    * toString.
    */
   private String[]           objectUuids;
   private String             objectType;
   private Exception          error;

   public AssociatedPolicyResultImpl() {
   }

   /**
    * The policy id and generation number come before the container id here, unlike the argument
    * order of AssociatedPolicyImpl; since containerId and spbmPolicyId are both String, swapping
    * them compiles without error.
    */
   public AssociatedPolicyResultImpl(
      final String spbmPolicyId,
      final Long spbmGenerationNumber,
      final String containerId,
      final String[] objectUuids,
      final String objectType,
      final Exception error) {
      super();
      this.spbmPolicyId = spbmPolicyId;
      this.spbmGenerationNumber = spbmGenerationNumber;
      this.containerId = containerId;
      this.objectUuids = objectUuids;
      this.objectType = objectType;
      this.error = error;
   }

   public String getSpbmPolicyId() {
      return this.spbmPolicyId;
   }

   public void setSpbmPolicyId(final String arg) {
      this.spbmPolicyId = arg;
   }

   public Long getSpbmGenerationNumber() {
      return this.spbmGenerationNumber;
   }

   public void setSpbmGenerationNumber(final Long arg) {
      this.spbmGenerationNumber = arg;
   }

   public String getContainerId() {
      return this.containerId;
   }

   public void setContainerId(final String arg) {
      this.containerId = arg;
   }

   public String[] getObjectUuids() {
      return this.objectUuids;
   }

   public void setObjectUuids(final String[] arg) {
      this.objectUuids = arg;
   }

   public String getObjectType() {
      return this.objectType;
   }

   public void setObjectType(final String arg) {
      this.objectType = arg;
   }

   public Exception getError() {
      return this.error;
   }

   public void setError(final Exception arg) {
      this.error = arg;
   }

   @Override
   public String toString() {
      // 320 is a starting capacity hint only; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vasa.data.policy.association.AssociatedPolicyResult) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("spbmPolicyId = ")
         .append(this.getSpbmPolicyId()).append(",\n");
      objString.append("   ").append("spbmGenerationNumber = ")
         .append(this.getSpbmGenerationNumber()).append(",\n");
      objString.append("   ").append("containerId = ")
         .append(this.getContainerId()).append(",\n");
      objString.append("   ").append("objectUuids = ");
      // A null array prints as "null", while an empty array prints "(STRING) [\n   ]".
      if (this.getObjectUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getObjectUuids().length; i++) {
            // UUIDs are appended as raw strings without StringUtil.indent, unlike the dynamic
            // properties above; {"a","b"} yields "(STRING) [\n      a,\n      b\n   ]", and a null
            // element prints as "null".
            objString.append("      ").append(this.getObjectUuids()[i]);
            if (i < this.getObjectUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("objectType = ")
         .append(this.getObjectType()).append(",\n");
      objString.append("   ").append("error = ");
      if (this.getError() == null) {
         objString.append("null");
      } else {
         // A non-null error goes through StringUtil.indent with the false flag, the one used for
         // single nested values; array elements use true.
         objString.append(StringUtil.indent("" + this.getError(), false));
      }
      // Error is the last field, so it ends with a newline and closing brace rather than ",\n".
      objString.append("\n}");
      return objString.toString();
   }
}
