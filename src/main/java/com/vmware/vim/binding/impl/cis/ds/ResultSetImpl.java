/*
 * Carries one set of query results: a query name, an optional total count, the returned
 * ResourceData items and any exceptions, layered on DynamicDataImpl's dynamic type and properties.
 * Values come in through the four-argument constructor or the setters and are stored as given,
 * without checks or copies. toString reads them back through the getters and renders each array
 * one element per line.
 */
package com.vmware.vim.binding.impl.cis.ds;

import com.vmware.vim.binding.cis.ds.ResourceData;
import com.vmware.vim.binding.cis.ds.ResultSet;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ResultSet used for responding to QueryInfo
 */
public class ResultSetImpl extends DynamicDataImpl
                          implements ResultSet {

   /**
    * Default constructor.
    */
   public
   ResultSetImpl() {
   }

   /**
    * Constructor with property values.
    * @param i_queryName queryName
    * @param i_totalItemCount totalItemCount
    * @param i_items items
    * @param i_faults faults
    */
   public
   ResultSetImpl(String i_queryName,
                 Integer i_totalItemCount,
                 ResourceData[] i_items,
                 Exception[] i_faults) {
      // Nothing ties totalItemCount to items.length, and either may be null. Because the count is
      // an Integer, null stays distinct from zero.
      this.queryName = i_queryName;
      this.totalItemCount = i_totalItemCount;
      this.items = i_items;
      this.faults = i_faults;
   }

   /**
    * Java serialization compares this value when reading an instance back, so changing it makes
    * streams written with the old value unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * queryName of ResultSet
    */
   private String queryName;

   /**
    * totalItemCount of ResultSet
    */
   private Integer totalItemCount;

   /**
    * items of ResultSet
    */
   private ResourceData[] items;

   /**
    * faults of ResultSet
    */
   private Exception[] faults;

   /**
    * Get queryName of ResultSet
    * @return queryName
    */
   @Override
   public String getQueryName() {
      return this.queryName;
   }

   /**
    * Set queryName of ResultSet
    * @param queryName queryName
    */
   @Override
   public void setQueryName(String queryName) {
      this.queryName = queryName;
   }

   /**
    * Get totalItemCount of ResultSet
    * @return totalItemCount
    */
   @Override
   public Integer getTotalItemCount() {
      return this.totalItemCount;
   }

   /**
    * Set totalItemCount of ResultSet
    * @param totalItemCount totalItemCount
    */
   @Override
   public void setTotalItemCount(Integer totalItemCount) {
      this.totalItemCount = totalItemCount;
   }

   /**
    * Get items of ResultSet
    * @return items
    */
   @Override
   public ResourceData[] getItems() {
      return this.items;
   }

   /**
    * Set items of ResultSet
    * @param items items
    */
   @Override
   public void setItems(ResourceData[] items) {
      this.items = items;
   }

   /**
    * Get faults of ResultSet
    * @return faults
    */
   @Override
   public Exception[] getFaults() {
      return this.faults;
   }

   /**
    * Set faults of ResultSet
    * @param faults faults
    */
   @Override
   public void setFaults(Exception[] faults) {
      this.faults = faults;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // Fields print in a fixed order: dynamicType, dynamicProperty, queryName, totalItemCount,
      // items, faults. Every field but the last is followed by a comma and a newline.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(cis.ds.ResultSet) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i += 1) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Scalar fields are appended directly, so a null queryName or totalItemCount appears as the
      // text null through StringBuilder.append.
      objString.append("   ").append("queryName = ")
               .append(getQueryName()).append(",\n");
      objString.append("   ").append("totalItemCount = ")
               .append(getTotalItemCount()).append(",\n");
      objString.append("   ").append("items = ");
      if (getItems() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.ds.ResourceData) [\n");
         // Each item's text comes from its own toString through string concatenation and is then
         // passed to StringUtil.indent. For two items the output is the header line, item one with
         // a trailing comma, item two without, then the closing bracket.
         for (int i = 0; i < getItems().length; i += 1) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getItems()[i], true));
            if (i < getItems().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("faults = ");
      // The faults array is rendered the same way as items, under the header label below. A null
      // array prints null rather than an empty bracket pair, while a zero-length array prints the
      // header and the closing bracket.
      if (getFaults() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getFaults().length; i += 1) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getFaults()[i], true));
            if (i < getFaults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Unlike the earlier fields, faults is followed by a bare newline, so the closing brace sits
      // on its own line with no trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
