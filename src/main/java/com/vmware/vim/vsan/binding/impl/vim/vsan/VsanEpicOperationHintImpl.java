/*
 * Describes one operation to be applied to a set of objects: an operation name, an array of object
 * id strings and an array of KeyAnyValue parameters. The fields are filled through the full
 * constructor or the setters and returned as stored. toString prints the inherited dynamic entries
 * and then each field, listing array members one per line. Because arrays are kept by reference,
 * the printed form and the getters always reflect the caller's current array contents.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanEpicOperationHint;

public class VsanEpicOperationHintImpl extends DynamicDataImpl implements VsanEpicOperationHint {
   private static final long serialVersionUID = 1L;
   private String operation;
   /**
    * The caller's array reference is kept, not copied, so later changes to its elements show
    * through the getter and toString.
    */
   private String[] objectIds;
   /**
    * Same reference rule as objectIds; a null array prints as null, unlike an empty one.
    */
   private KeyAnyValue[] parameters;

   public VsanEpicOperationHintImpl() {
   }

   /**
    * No validation; a null or empty array is accepted as is.
    */
   public VsanEpicOperationHintImpl(String operation, String[] objectIds, KeyAnyValue[] parameters) {
      this.operation = operation;
      this.objectIds = objectIds;
      this.parameters = parameters;
   }

   @Override
   public String getOperation() {
      return this.operation;
   }
   @Override
   public void setOperation(String operation) {
      this.operation = operation;
   }

   @Override
   public String[] getObjectIds() {
      return this.objectIds;
   }
   @Override
   public void setObjectIds(String[] objectIds) {
      this.objectIds = objectIds;
   }

   @Override
   public KeyAnyValue[] getParameters() {
      return this.parameters;
   }
   @Override
   public void setParameters(KeyAnyValue[] parameters) {
      this.parameters = parameters;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanEpicOperationHint) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("operation = ").append(getOperation()).append(",\n");
      objString.append("   ").append("objectIds = ");
      // Null prints null, while an empty array prints the header and a closing bracket with
      // nothing between, so the two stay distinguishable.
      if(getObjectIds() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for(int i = 0; i < getObjectIds().length; i++) {
            // Ids are appended directly, not through StringUtil.indent; for objectIds {"a","b"}
            // the lines are six spaces then a, a comma, then six spaces then b.
            objString.append("      ").append(getObjectIds()[i]);
            if(i < getObjectIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("parameters = ");
      if(getParameters() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.KeyAnyValue) [\n");
         for(int i = 0; i < getParameters().length; i++) {
            // Each parameter's own toString output is passed to indent with true, the same
            // treatment as the dynamic property entries.
            objString.append("      ").append(StringUtil.indent("" + getParameters()[i], true));
            if(i < getParameters().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The parameters list is the last field, so no comma follows its closing bracket.
      objString.append("\n}");
      return objString.toString();
   }

}
