package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A range of int values, described by its start and end.
 */
@versionClass(
   value = version5.class
)
@wsdlName("NumericRange")
@data
@propertyOrder({"start", "end"})
public class NumericRange extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   
   public int start;
   public int end;

   public NumericRange() {
   }

   public NumericRange(
         int start,
         int end) {
      this.start = start;
      this.end = end;
   }

   /**
    * @generated
    * @return The value of the _start_ property.
    */
   @versionClass(
      value = version5.class
   )
   public int getStart() {
      return this.start;
   }

   /**
    * @generated
    * @param start Assigns a new value to the _start property.
    */
   @versionClass(
      value = version5.class
   )
   public void setStart(int start) {
      this.start = start;
   }

   /**
    * @generated
    * @return The value of the _end_ property.
    */
   @versionClass(
      value = version5.class
   )
   public int getEnd() {
      return this.end;
   }

   /**
    * @generated
    * @param end Assigns a new value to the _end property.
    */
   @versionClass(
      value = version5.class
   )
   public void setEnd(int end) {
      this.end = end;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.NumericRange");
      objString.append(":\n");
      objString.append("start = ");
      objString.append(this.start);
      objString.append(",\n");
      objString.append("end = ");
      objString.append(this.end);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
