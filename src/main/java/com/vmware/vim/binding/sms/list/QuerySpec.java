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
 * Container for all the arguments to the query() method.
 */
@versionClass(version1.class)
@wsdlName("QuerySpec")
@Deprecated
@data
@propertyOrder({ "maxCount", "offset", "filterSpec", "sortSpec", })
public class QuerySpec extends DynamicDataImpl {

   /**
    * Number of rows to return.
    */
   public int maxCount;

   /**
    * Starting index of the first row to return.
    */
   public int offset;

   /**
    * Filter
    */
   public FilterSpec filterSpec;

   /**
    * Sort order
    */
   public SortSpec[] sortSpec;

   /**
    * Default constructor for data types
    */
   public QuerySpec() {
   }

   /**
    * Convenience constructor for data types
    */
   public QuerySpec(int maxCount, int offset, FilterSpec filterSpec, SortSpec[] sortSpec) {
      // maxCount and offset are plain ints with no range check, and negative values are kept. With
      // offset 40 and maxCount 20 the request covers rows 40 through 59.
      this.maxCount = maxCount;
      this.offset = offset;
      this.filterSpec = filterSpec;
      this.sortSpec = sortSpec;
   }

   /**
    * Number of rows to return.
    *
    * @return int
    */
   @versionClass(version1.class)
   public int getMaxCount() {
      // The default constructor leaves maxCount and offset at 0, and filterSpec and sortSpec at
      // null.
      return this.maxCount;
   }

   /**
    * Number of rows to return.
    *
    * @param maxCount int
    */
   @versionClass(version1.class)
   public void setMaxCount(int maxCount) {
      this.maxCount = maxCount;
   }

   /**
    * Starting index of the first row to return.
    *
    * @return int
    */
   @versionClass(version1.class)
   public int getOffset() {
      return this.offset;
   }

   /**
    * Starting index of the first row to return.
    *
    * @param offset int
    */
   @versionClass(version1.class)
   public void setOffset(int offset) {
      this.offset = offset;
   }

   /**
    * Filter
    *
    * @return FilterSpec
    */
   @optional
   @versionClass(version1.class)
   public FilterSpec getFilterSpec() {
      return this.filterSpec;
   }

   /**
    * Filter
    *
    * @param filterSpec FilterSpec
    */
   @optional
   @versionClass(version1.class)
   public void setFilterSpec(FilterSpec filterSpec) {
      this.filterSpec = filterSpec;
   }

   /**
    * Sort order
    *
    * @return SortSpec[]
    */
   @list
   @optional
   @versionClass(version1.class)
   public SortSpec[] getSortSpec() {
      return this.sortSpec;
   }

   /**
    * Sort order
    *
    * @param sortSpec SortSpec[]
    */
   @list
   @optional
   @versionClass(version1.class)
   public void setSortSpec(SortSpec[] sortSpec) {
      // The array is stored by reference, not copied.
      this.sortSpec = sortSpec;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(160);
      buf.append("com.vmware.vim.binding.sms.list.QuerySpec");
      buf.append(":\n");
      buf.append("maxCount = ");
      buf.append(this.maxCount);
      buf.append(",\n");
      buf.append("offset = ");
      buf.append(this.offset);
      buf.append(",\n");
      buf.append("filterSpec = ");
      if (this.filterSpec == null) {
         buf.append("null");
      } else {
         // The filter is shown as class@hex hash, so its constraints never appear here.
         buf.append(this.filterSpec.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(this.filterSpec.hashCode()));
      }
      buf.append(",\n");
      buf.append("sortSpec = ");
      // The sortSpec array prints as type@hash; the sort entries and their order are not shown.
      buf.append(this.sortSpec);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
}
