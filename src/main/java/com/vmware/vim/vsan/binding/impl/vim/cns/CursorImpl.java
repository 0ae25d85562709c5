package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.Cursor;

/**
* This represents the cursor for paging through large result sets.
*
 * long offset : The current offset within the overall result set.
 * long limit : The page size.
 * Long totalRecords (optional) : The total number of records in the collection, if known.
 *
 */
public class CursorImpl
      extends DynamicDataImpl
      implements Cursor {

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for CursorImpl
    */
   public CursorImpl() {
      // With this constructor, offset and limit start at 0 because they are primitive longs, while
      // totalRecords starts as null.
      super();
   }

   /**
    * Full constructor for CursorImpl.
    *
    * @param offset The current offset within the overall result set.
    * @param limit The page size.
    * @param totalRecords If known, the total number of records in the collection.
    */
   public CursorImpl(
         final long offset,
         final long limit,
         final Long totalRecords
   ) {
      // No range check is made. A negative offset or limit, or a totalRecords smaller than offset,
      // is stored as given.
      this.offset = offset;
      this.limit = limit;
      this.totalRecords = totalRecords;
   }


   /**
    * Returns the value for {@link Cursor#getOffset()}.
    */
   public long getOffset() {
      return this.offset;
   }

   /**
    * Sets the new value for {@link Cursor#getOffset()}.
    *
    * @param offset The current offset within the overall result set.
    *
    */
   public void setOffset(long offset) {
      this.offset = offset;
   }

   /**
    * The current offset within the overall result set.
    */
   private long offset;

   /**
    * Returns the value for {@link Cursor#getLimit()}.
    */
   public long getLimit() {
      return this.limit;
   }

   /**
    * Sets the new value for {@link Cursor#getLimit()}.
    *
    * @param limit The page size.
    *
    */
   public void setLimit(long limit) {
      this.limit = limit;
   }

   /**
    * The page size.
    */
   private long limit;

   /**
    * Returns the value for {@link Cursor#getTotalRecords()}.
    */
   public Long getTotalRecords() {
      // Null here means the total is unknown. offset and limit, being primitives, can never be
      // null.
      return this.totalRecords;
   }

   /**
    * Sets the new value for {@link Cursor#getTotalRecords()}.
    *
    * @param totalRecords If known, the total number of records in the collection.
    *
    */
   public void setTotalRecords(Long totalRecords) {
      this.totalRecords = totalRecords;
   }

   /**
    * If known, the total number of records in the collection.
    */
   private Long totalRecords;


   /**
    * @see Object#toString()
    */
   public String toString() {
      // 200 is only an initial capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cns.Cursor) {\n");
      objString.append("   ").append("dynamicType = ")
                        .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+ getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("offset = ")
                        .append(getOffset()).append(",\n");
      objString.append("   ").append("limit = ")
                        .append(getLimit()).append(",\n");
      // An unknown total prints as "totalRecords = null". This is the last field, so no comma
      // follows it.
      objString.append("   ").append("totalRecords = ")
                        .append(getTotalRecords());
      objString.append("\n}");
      return objString.toString();
   } // toString()

}
