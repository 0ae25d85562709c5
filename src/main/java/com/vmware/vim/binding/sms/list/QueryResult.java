package com.vmware.vim.binding.sms.list;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Query results.
 */
@versionClass(version1.class)
@wsdlName("QueryResult")
@Deprecated
@data
@propertyOrder({ "row", "metadata", })
public class QueryResult extends DynamicDataImpl {

   /**
    * List of rows representing the result of the query.
    */
   public RowData[] row;

   /**
    * Contains metadata related to the result set.
    */
   public Metadata metadata;

   /**
    * Default constructor for data types
    */
   public QueryResult() {
   }

   /**
    * Convenience constructor for data types
    */
   public QueryResult(RowData[] row, Metadata metadata) {
      // Both references are stored as given. row is optional and may be null, while metadata
      // carries no optional annotation.
      this.row = row;
      this.metadata = metadata;
   }

   /**
    * List of rows representing the result of the query.
    *
    * @return RowData[]
    */
   @list
   @optional
   @versionClass(version1.class)
   public RowData[] getRow() {
      return this.row;
   }

   /**
    * List of rows representing the result of the query.
    *
    * @param row RowData[]
    */
   @list
   @optional
   @versionClass(version1.class)
   public void setRow(RowData[] row) {
      this.row = row;
   }

   /**
    * Contains metadata related to the result set.
    *
    * @return Metadata
    */
   @versionClass(version1.class)
   public Metadata getMetadata() {
      return this.metadata;
   }

   /**
    * Contains metadata related to the result set.
    *
    * @param metadata Metadata
    */
   @versionClass(version1.class)
   public void setMetadata(Metadata metadata) {
      this.metadata = metadata;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vim.binding.sms.list.QueryResult");
      buf.append(":\n");
      buf.append("row = ");
      // The row array prints as type@hash, so neither the rows nor their count appear; the count
      // is kept in metadata.
      buf.append(this.row);
      buf.append(",\n");
      buf.append("metadata = ");
      if (this.metadata == null) {
         buf.append("null");
      } else {
         // metadata is shown as class@hex hash rather than expanded, so its counts do not appear
         // in this text.
         buf.append(this.metadata.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.metadata.hashCode()));
      }
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
}
