package com.vmware.vim.binding.impl.sms.list;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.list.RowData;

/**
 * One result row, held as strings. Nothing checks that the column count or order matches the
 * propertyName array in Metadata. null and empty arrays are both kept.
 */
public class RowDataImpl extends DynamicDataImpl implements RowData {

   private static final long serialVersionUID = 1L;

   /**
    * The data for each column for one row. All leaf elements
    * of any object (i.e. the binding of any RowData object) are of type string
    */
   private String[] column;

   /**
    * Default constructor.
    */
   public RowDataImpl() {
   }

   /**
    * All-args constructor
    */
   public RowDataImpl(
      String[] column
   ) {
      this.column = column;
   }

   /**
    * @return The data for each column for one row. All leaf elements
    * of any object (i.e. the binding of any RowData object) are of type string
    */
   @Override
   public String[] getColumn() {
      // Returns the stored array itself; changing an element changes this row.
      return column;
   }

   /**
    * @param column The data for each column for one row. All leaf elements
    * of any object (i.e. the binding of any RowData object) are of type string
    */
   @Override
   public void setColumn(String[] column) {
      this.column = column;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.sms.list.RowDataImpl");
      objString.append(":\n");
      objString.append("column = ");
      // Prints the array's type name and hex hash, not the column values.
      objString.append(this.column);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
