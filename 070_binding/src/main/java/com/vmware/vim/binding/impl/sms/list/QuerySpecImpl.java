package com.vmware.vim.binding.impl.sms.list;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.list.FilterSpec;
import com.vmware.vim.binding.sms.list.QuerySpec;
import com.vmware.vim.binding.sms.list.SortSpec;

/**
 * Paging, filtering and sorting input for a query. The setters accept any int, so a negative
 * offset or maxCount is stored as given. A no-arg instance starts with both at 0 and with no
 * filter or sort.
 */
public class QuerySpecImpl extends DynamicDataImpl implements QuerySpec {

   private static final long serialVersionUID = 1L;

   /**
    * Maximum number number of rows to return from the query
    */
   private int maxCount;

   /**
    * Row offset from the beggining of the filtered query from where rows should be returned.
    * 
    * For example, say a query return 50 rows that satisfy the filter.
    * If offset is 0 and maxCount is 50, then all rows should be
    * returned. If offset is 20 an maxCount is 50, then rows from 20
    * to 49 should be returned and if maxCount is 10 and offset is 0,
    * rows from 0 to 9 should be returned and if offset is 15 and
    * maxCount is 10, then rows starting from 15 to 24 should be
    * returned.
    * 
    */
   private int offset;

   /**
    * The filter used to apply constraints on table.
    * Please see the description of class FilterSpec type for
    * more information.
    * 
    */
   private FilterSpec filterSpec;

   /**
    * The list of properties which specifies SortSpec used to
    * return the set of rows in specific order. The set of rows
    * should be sorted based on properties listed in sortSpec[]
    * in order. If sortSpec[] contain more than one property then
    * set of rows should be sorted first based on
    * propertyName[0] then propertyName[1] ... and so on.
    * 
    */
   private SortSpec[] sortSpec;

   /**
    * Default constructor.
    */
   public QuerySpecImpl() {
   }

   /**
    * All-args constructor
    */
   public QuerySpecImpl(
      int maxCount,
      int offset,
      FilterSpec filterSpec,
      SortSpec[] sortSpec
   ) {
      // Stored as passed. The sortSpec array is kept by reference, and the order of its elements
      // is the sort priority.
      this.maxCount = maxCount;
      this.offset = offset;
      this.filterSpec = filterSpec;
      this.sortSpec = sortSpec;
   }

   /**
    * @return Maximum number number of rows to return from the query
    */
   @Override
   public int getMaxCount() {
      return maxCount;
   }

   /**
    * @param maxCount Maximum number number of rows to return from the query
    */
   @Override
   public void setMaxCount(int maxCount) {
      this.maxCount = maxCount;
   }

   /**
    * @return Row offset from the beggining of the filtered query from where rows should be returned.
    * 
    * For example, say a query return 50 rows that satisfy the filter.
    * If offset is 0 and maxCount is 50, then all rows should be
    * returned. If offset is 20 an maxCount is 50, then rows from 20
    * to 49 should be returned and if maxCount is 10 and offset is 0,
    * rows from 0 to 9 should be returned and if offset is 15 and
    * maxCount is 10, then rows starting from 15 to 24 should be
    * returned.
    * 
    */
   @Override
   public int getOffset() {
      // Under the contract above, the window runs from row offset to row offset + maxCount - 1,
      // cut at the last matching row. With 50 matches, offset 45 and maxCount 10 give five rows,
      // 45 to 49. An end index computed as offset + maxCount in int wraps to a negative value once
      // the sum exceeds 2,147,483,647.
      return offset;
   }

   /**
    * @param offset Row offset from the beggining of the filtered query from where rows should be returned.
    * 
    * For example, say a query return 50 rows that satisfy the filter.
    * If offset is 0 and maxCount is 50, then all rows should be
    * returned. If offset is 20 an maxCount is 50, then rows from 20
    * to 49 should be returned and if maxCount is 10 and offset is 0,
    * rows from 0 to 9 should be returned and if offset is 15 and
    * maxCount is 10, then rows starting from 15 to 24 should be
    * returned.
    * 
    */
   @Override
   public void setOffset(int offset) {
      this.offset = offset;
   }

   /**
    * @return The filter used to apply constraints on table.
    * Please see the description of class FilterSpec type for
    * more information.
    * 
    */
   @Override
   public FilterSpec getFilterSpec() {
      return filterSpec;
   }

   /**
    * @param filterSpec The filter used to apply constraints on table.
    * Please see the description of class FilterSpec type for
    * more information.
    * 
    */
   @Override
   public void setFilterSpec(FilterSpec filterSpec) {
      this.filterSpec = filterSpec;
   }

   /**
    * @return The list of properties which specifies SortSpec used to
    * return the set of rows in specific order. The set of rows
    * should be sorted based on properties listed in sortSpec[]
    * in order. If sortSpec[] contain more than one property then
    * set of rows should be sorted first based on
    * propertyName[0] then propertyName[1] ... and so on.
    * 
    */
   @Override
   public SortSpec[] getSortSpec() {
      // Returns the stored array itself, so reordering it changes this spec's sort priority.
      return sortSpec;
   }

   /**
    * @param sortSpec The list of properties which specifies SortSpec used to
    * return the set of rows in specific order. The set of rows
    * should be sorted based on properties listed in sortSpec[]
    * in order. If sortSpec[] contain more than one property then
    * set of rows should be sorted first based on
    * propertyName[0] then propertyName[1] ... and so on.
    * 
    */
   @Override
   public void setSortSpec(SortSpec[] sortSpec) {
      this.sortSpec = sortSpec;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.sms.list.QuerySpecImpl");
      objString.append(":\n");
      objString.append("maxCount = ");
      objString.append(this.maxCount);
      objString.append(",\n");
      objString.append("offset = ");
      objString.append(this.offset);
      objString.append(",\n");
      objString.append("filterSpec = ");
      if (this.filterSpec == null) {
         objString.append("null");
      } else {
         objString.append(this.filterSpec.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.filterSpec.hashCode()));
      }
      objString.append(",\n");
      objString.append("sortSpec = ");
      // sortSpec prints as the array's type name and hex hash, not its entries. filterSpec prints
      // only as class name and hex hashCode.
      objString.append(this.sortSpec);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
