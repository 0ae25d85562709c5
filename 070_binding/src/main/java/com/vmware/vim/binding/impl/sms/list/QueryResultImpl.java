package com.vmware.vim.binding.impl.sms.list;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.list.Metadata;
import com.vmware.vim.binding.sms.list.QueryResult;
import com.vmware.vim.binding.sms.list.RowData;

/**
 * Pairs the fetched rows with their Metadata. Both may be null here. Nothing checks that numRows
 * equals row.length, or that each row has one column per property name.
 */
public class QueryResultImpl extends DynamicDataImpl implements QueryResult {

   private static final long serialVersionUID = 1L;

   /**
    * Each element of row corresponds to one row of output. Type of the elements 
    * can be 'Any'. All leaf elements of RowData (i.e. elements RowData.column)
    * are of type string
    */
   private RowData[] row;

   /**
    * Meta-information about the data being fetched by query (it is not optional)
    */
   private Metadata metadata;

   /**
    * Default constructor.
    */
   public QueryResultImpl() {
   }

   /**
    * All-args constructor
    */
   public QueryResultImpl(
      RowData[] row,
      Metadata metadata
   ) {
      // The array and the metadata are kept by reference, not copied.
      this.row = row;
      this.metadata = metadata;
   }

   /**
    * @return Each element of row corresponds to one row of output. Type of the elements 
    * can be 'Any'. All leaf elements of RowData (i.e. elements RowData.column)
    * are of type string
    */
   @Override
   public RowData[] getRow() {
      return row;
   }

   /**
    * @param row Each element of row corresponds to one row of output. Type of the elements 
    * can be 'Any'. All leaf elements of RowData (i.e. elements RowData.column)
    * are of type string
    */
   @Override
   public void setRow(RowData[] row) {
      this.row = row;
   }

   /**
    * @return Meta-information about the data being fetched by query (it is not optional)
    */
   @Override
   public Metadata getMetadata() {
      return metadata;
   }

   /**
    * @param metadata Meta-information about the data being fetched by query (it is not optional)
    */
   @Override
   public void setMetadata(Metadata metadata) {
      this.metadata = metadata;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.sms.list.QueryResultImpl");
      objString.append(":\n");
      objString.append("row = ");
      // The row array prints in Java's default array form, type name and hex hash, not row by row.
      // Metadata prints only as class name and hex hashCode.
      objString.append(this.row);
      objString.append(",\n");
      objString.append("metadata = ");
      if (this.metadata == null) {
         objString.append("null");
      } else {
         objString.append(this.metadata.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.metadata.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
