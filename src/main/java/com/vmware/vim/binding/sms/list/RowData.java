package com.vmware.vim.binding.sms.list;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * One row in the resulting data returned by query().
 */
@versionClass(version1.class)
@wsdlName("RowData")
@Deprecated
@data
@propertyOrder("column")
public class RowData extends DynamicDataImpl {

   /**
    * List of values for each column.
    */
   public String[] column;

   /**
    * Default constructor for data types
    */
   public RowData() {
   }

   /**
    * Convenience constructor for data types
    */
   public RowData(String[] column) {
      // The array is stored by reference, and getColumn returns that same array, so edits through
      // either one show in both.
      this.column = column;
   }

   /**
    * List of values for each column.
    *
    * @return String[]
    */
   @map
   @versionClass(version1.class)
   public String[] getColumn() {
      return this.column;
   }

   /**
    * List of values for each column.
    *
    * @param column String[]
    */
   @map
   @versionClass(version1.class)
   public void setColumn(String[] column) {
      this.column = column;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vim.binding.sms.list.RowData");
      buf.append(":\n");
      buf.append("column = ");
      // The array prints as type@hash, so column values never appear in toString.
      buf.append(this.column);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
}
