/*
 * Groups recovery points under one id and a ReplicationUnit type, together with an optional
 * Exception field. Like the other storage records it is a plain mutable holder: the constructor
 * and setters assign directly, and getters return the stored references. toString walks the fields
 * in @propertyOrder order, expanding the recoveryPoint array element by element through each
 * RecoveryPoint's own toString.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("DrStorageRecoveryPointSet")
@data
@propertyOrder({"id", "type", "recoveryPoint", "fault"})
public class RecoveryPointSet extends DynamicDataImpl {
   // If instances go through Java serialization, the reader compares this id, so changing it stops
   // data written with the old value from loading.
   private static final long serialVersionUID = 1L;


   public String id;
   public ReplicationUnit type;
   // Held by reference: getRecoveryPoint returns this same array, so writing into it changes this
   // object. In toString a null array prints as null, while an empty one prints the label followed
   // by an empty bracket pair.
   public RecoveryPoint[] recoveryPoint;
   public Exception fault;

   public RecoveryPointSet() {
   }

   // Assigns all four arguments without checks, so any of them may be null, including id.
   public RecoveryPointSet(String id,
                           ReplicationUnit type,
                           RecoveryPoint[] recoveryPoint,
                           Exception fault) {
      this.id = id;
      this.type = type;
      this.recoveryPoint = recoveryPoint;
      this.fault = fault;
   }


   @versionClass(version0.class)
   public String getId() {
      return this.id;
   }

   @versionClass(version0.class)
   public void setId(String id) {
      this.id = id;
   }

   @versionClass(version0.class)
   public ReplicationUnit getType() {
      return this.type;
   }

   @versionClass(version0.class)
   public void setType(ReplicationUnit type) {
      this.type = type;
   }

   @list
   @optional
   @versionClass(version0.class)
   public RecoveryPoint[] getRecoveryPoint() {
      return this.recoveryPoint;
   }

   @list
   @optional
   @versionClass(version0.class)
   public void setRecoveryPoint(RecoveryPoint[] recoveryPoint) {
      this.recoveryPoint = recoveryPoint;
   }

   @optional
   @versionClass(version0.class)
   public Exception getFault() {
      return this.fault;
   }

   @optional
   @versionClass(version0.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.storage.RecoveryPointSet) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ").append(getId()).append(",\n");
      // type is appended directly because StringBuilder writes null for a null reference; only the
      // array and fault need the explicit null branches.
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("recoveryPoint = ");
      if (getRecoveryPoint() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.storage.RecoveryPoint) [\n");
         // Each element becomes text through string concatenation, which yields null for a null
         // entry, then goes through StringUtil.indent with true behind six spaces; three points
         // print as p0 and p1 each followed by a comma, then p2 with none.
         for (int i = 0; i < getRecoveryPoint().length; i ++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getRecoveryPoint()[i], true));
            if (i < getRecoveryPoint().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         // A single nested value uses StringUtil.indent with false, while the array elements above
         // use true.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFault(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
