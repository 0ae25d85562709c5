/*
 * Fault type for a DVS apply operation that collects one FaultOnObject entry per object that
 * failed. Each entry, a nested DynamicDataImpl subtype, carries the object's ID, its TypeName and
 * the exception it raised. The outer fault holds the entries as an array set through the
 * constructor or setObjectFault; its toString prints the inherited fault fields and then calls
 * each entry's toString, so every entry appears as a nested, indented block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>DvsApplyOperationFault</code> data object type
 * represents faults in DVS apply operations.
 */
@versionClass(
   version8.class
)
@wsdlName(
   "DvsApplyOperationFault"
)
@propertyOrder(
   value = {"objectFault"}
)
@fullyQualifiedEvdatixName(
   "vim.fault.DvsApplyOperationFault"
)
public class DvsApplyOperationFault
      extends DvsFault{

   private static final long serialVersionUID = 1L;
   /**
    * The faults of the individual objects involved in the apply operation.
    */
   @list()
   @versionClass(
      version8.class
   )
   private DvsApplyOperationFault.FaultOnObject[] objectFault;

   /**
    * This nested class wraps around the type, ID and fault of the object that has a fault.
    */
   @versionClass(
      version8.class
   )
   @wsdlName(
      "DvsApplyOperationFaultFaultOnObject"
   )
   @data()
   @propertyOrder(
      value = {"objectId", "type", "fault"}
   )
   public static class FaultOnObject
         extends DynamicDataImpl{

      // The nested class declares its own serialization version, separate from the outer fault's.
      private static final long serialVersionUID = 1L;
      /**
       * ID of the object that has a fault.
       */
      public String objectId;
      /**
       * Type of the object that has a fault.
       */
      public TypeName type;
      /**
       * Fault that the object threw.
       */
      public Exception fault;

      // Leaves objectId, type and fault null; toString prints each of them as null in that case.
      public FaultOnObject() {
      }

      // Stores the three values directly. The fields are also public, so callers may bypass the
      // setters, which add no checks anyway.
      public FaultOnObject(String objectId, TypeName type, Exception fault) {

         this.objectId = objectId;
         this.type = type;
         this.fault = fault;
      }

      /**
       * ID of the object that has a fault.
       */
      @versionClass(
         version8.class
      )
      public String getObjectId() {
         return this.objectId;
      }

      /**
       * ID of the object that has a fault.
       */
      @versionClass(
         version8.class
      )
      public void setObjectId(String objectId) {
         this.objectId = objectId;
      }

      /**
       * Type of the object that has a fault.
       */
      @versionClass(
         version8.class
      )
      public TypeName getType() {
         return this.type;
      }

      /**
       * Type of the object that has a fault.
       */
      @versionClass(
         version8.class
      )
      public void setType(TypeName type) {
         this.type = type;
      }

      /**
       * Fault that the object threw.
       */
      @versionClass(
         version8.class
      )
      public Exception getFault() {
         return this.fault;
      }

      /**
       * Fault that the object threw.
       */
      @versionClass(
         version8.class
      )
      public void setFault(Exception fault) {
         this.fault = fault;
      }

      @Override
      public String toString() {
         // The entry layout differs from the outer fault: it starts with dynamicType and
         // dynamicProperty inherited from DynamicDataImpl instead of faultCause and faultMessage.
         StringBuilder objString = new StringBuilder(200);
         // The header is the literal vim.fault.FaultOnObject, the same label the outer toString
         // puts before the entry array.
         objString.append("(vim.fault.FaultOnObject) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         // dynamicType is appended unchecked, so a null value prints as null.
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each dynamic property goes on its own line with the list-element indent flag true;
            // all but the last get a trailing comma.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("objectId = ");
         objString.append(getObjectId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("type = ");
         // type is a TypeName appended as an Object, so StringBuilder goes through String.valueOf:
         // its toString when set, the text null when not.
         objString.append(getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            // A non-null exception is printed through its toString and indented with the
            // single-value flag; a null one takes the branch above.
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   public DvsApplyOperationFault() {
   }

   // Keeps the caller's array reference, not a copy, so later changes to that array show in this
   // fault; null and empty arrays are both accepted.
   public DvsApplyOperationFault(DvsApplyOperationFault.FaultOnObject[] objectFault) {

      this.objectFault = objectFault;
   }

   /**
    * The faults of the individual objects involved in the apply operation.
    */
   @list()
   @versionClass(
      version8.class
   )
   public DvsApplyOperationFault.FaultOnObject[] getObjectFault() {
      return this.objectFault;
   }

   /**
    * The faults of the individual objects involved in the apply operation.
    */
   @list()
   @versionClass(
      version8.class
   )
   public void setObjectFault(DvsApplyOperationFault.FaultOnObject[] objectFault) {
      // Same sharing as the constructor: the array passed in becomes this fault's array.
      this.objectFault = objectFault;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.DvsApplyOperationFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("objectFault = ");
      // Null and empty are printed differently: null gives objectFault = null, while an empty
      // array gives an opening and a closing bracket with nothing between.
      if (getObjectFault() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.fault.FaultOnObject) [\n");
         for (int i = 0; i < getObjectFault().length; i++) {
            objString.append("      ");
            // A null element prints as null through string concatenation; a non-null one prints
            // its full FaultOnObject block, indented one level deeper. With three entries, i = 0
            // and i = 1 get commas and i = 2 does not.
            objString.append(StringUtil.indent("" + getObjectFault()[i], true));
            if (i < getObjectFault().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
