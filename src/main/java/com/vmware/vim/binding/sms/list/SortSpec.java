package com.vmware.vim.binding.sms.list;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Describes how the resulting rows from query() method should be ordered.
 */
@versionClass(version1.class)
@wsdlName("SortSpec")
@Deprecated
@data
@propertyOrder({ "propertyName", "ascending", })
public class SortSpec extends DynamicDataImpl {

   /**
    * Property on which the resulting rows should be sorted.
    */
   public String propertyName;

   /**
    * Ordering of the result. True means the property should be sorted in ascending order. False means descending order.
    */
   public boolean ascending;

   /**
    * Default constructor for data types
    */
   public SortSpec() {
   }

   /**
    * Convenience constructor for data types
    */
   public SortSpec(String propertyName, boolean ascending) {
      // The default constructor leaves ascending false, which means descending order. Ascending
      // order needs this constructor or setAscending(true).
      this.propertyName = propertyName;
      this.ascending = ascending;
   }

   /**
    * Property on which the resulting rows should be sorted.
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getPropertyName() {
      return this.propertyName;
   }

   /**
    * Property on which the resulting rows should be sorted.
    *
    * @param propertyName String
    */
   @versionClass(version1.class)
   public void setPropertyName(String propertyName) {
      this.propertyName = propertyName;
   }

   /**
    * Ordering of the result. True means the property should be sorted in ascending order. False means descending order.
    *
    * @return boolean
    */
   @versionClass(version1.class)
   public boolean isAscending() {
      return this.ascending;
   }

   /**
    * Ordering of the result. True means the property should be sorted in ascending order. False means descending order.
    *
    * @param ascending boolean
    */
   @versionClass(version1.class)
   public void setAscending(boolean ascending) {
      this.ascending = ascending;
   }

   public String toString() {
      // Capacity 80 is only a starting size; a long property name makes the builder grow.
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vim.binding.sms.list.SortSpec");
      buf.append(":\n");
      buf.append("propertyName = ");
      buf.append(this.propertyName);
      buf.append(",\n");
      buf.append("ascending = ");
      // A boolean appends as "true" or "false"; "false" means descending order.
      buf.append(this.ascending);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;
}
