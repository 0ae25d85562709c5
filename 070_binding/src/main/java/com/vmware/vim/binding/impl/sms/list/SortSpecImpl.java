package com.vmware.vim.binding.impl.sms.list;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.list.SortSpec;

/**
 * One sort key. Several of these in the sortSpec array of QuerySpec are applied in array order,
 * the first being the primary key.
 */
public class SortSpecImpl extends DynamicDataImpl implements SortSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Name of the property which is used to sort the rows.
    * The property should be scalar(leaf elements) and are
    * returned from the query.
    */
   private String propertyName;

   /**
    * Sort in ascending (if true) or descending order (if false). 
    * The default is set to true.
    */
   private boolean ascending;

   /**
    * Default constructor.
    */
   public SortSpecImpl() {
   }

   /**
    * All-args constructor
    */
   public SortSpecImpl(
      String propertyName,
      boolean ascending
   ) {
      // propertyName is not checked against the properties the query returns.
      this.propertyName = propertyName;
      // ascending is a primitive boolean, so it is never null and has no unspecified state.
      this.ascending = ascending;
   }

   /**
    * @return Name of the property which is used to sort the rows.
    * The property should be scalar(leaf elements) and are
    * returned from the query.
    */
   @Override
   public String getPropertyName() {
      return propertyName;
   }

   /**
    * @param propertyName Name of the property which is used to sort the rows.
    * The property should be scalar(leaf elements) and are
    * returned from the query.
    */
   @Override
   public void setPropertyName(String propertyName) {
      this.propertyName = propertyName;
   }

   /**
    * @return Sort in ascending (if true) or descending order (if false). 
    * The default is set to true.
    */
   @Override
   public boolean isAscending() {
      return ascending;
   }

   /**
    * @param ascending Sort in ascending (if true) or descending order (if false). 
    * The default is set to true.
    */
   @Override
   public void setAscending(boolean ascending) {
      this.ascending = ascending;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.sms.list.SortSpecImpl");
      objString.append(":\n");
      objString.append("propertyName = ");
      objString.append(this.propertyName);
      objString.append(",\n");
      objString.append("ascending = ");
      // Prints true or false.
      objString.append(this.ascending);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
