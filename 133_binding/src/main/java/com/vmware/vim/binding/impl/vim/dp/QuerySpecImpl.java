/*
 * Holds the parameters of one data query as a mutable bean: which properties to fetch, the
 * resource model to query, a filter, sort criteria, an offset and limit window, whether a total
 * count is wanted, and nested relationship queries. Every field is read and written through plain
 * getters and setters with no checks, and the constructor assigns all eight in order. A
 * relationship query holds a QuerySpec of its own, so specs can nest, and toString walks that
 * nesting by calling toString on each child and splicing the result in through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.dp;

import com.vmware.vim.binding.vim.dp.Filter;
import com.vmware.vim.binding.vim.dp.QuerySpec;
import com.vmware.vim.binding.vim.dp.RelationshipQuery;
import com.vmware.vim.binding.vim.dp.SortCriterion;

public class QuerySpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements QuerySpec {

   private static final long serialVersionUID = 1L;

   /**
    * Names of the properties to fetch; the array is stored and returned by reference, never
    * copied, so a caller who edits it afterwards changes this spec too.
    */
   private String[] properties;

   private String resourceModel;

   /**
    * Each entry describes a related resource to follow; because each can carry its own QuerySpec,
    * this array is where nesting happens.
    */
   private RelationshipQuery[] relationshipQueries;

   private Filter filter;

   private SortCriterion[] sortCriteria;

   /**
    * Offset and limit are boxed so that null can mean not set; no range is enforced here, so
    * negative values or an offset past the limit are stored as given.
    */
   private Integer offset;

   private Integer limit;

   /**
    * Boxed Boolean with three states, true, false and null for unset; isReturnTotalCount and
    * getReturnTotalCount both read this same field.
    */
   private Boolean returnTotalCount;

   public QuerySpecImpl() {
   }

   /**
    * Assigns all eight fields in parameter order with no validation; any of them may be null, and
    * arrays are kept by reference rather than copied.
    */
   public QuerySpecImpl(
      String[] properties,
      String resourceModel,
      RelationshipQuery[] relationshipQueries,
      Filter filter,
      SortCriterion[] sortCriteria,
      Integer offset,
      Integer limit,
      Boolean returnTotalCount)
   {
      this.properties = properties;
      this.resourceModel = resourceModel;
      this.relationshipQueries = relationshipQueries;
      this.filter = filter;
      this.sortCriteria = sortCriteria;
      this.offset = offset;
      this.limit = limit;
      this.returnTotalCount = returnTotalCount;
   }

   /**
    * List of properties to be fetched.
    */
   @Override
   public String[] getProperties() {
      return this.properties;
   }

   /**
    * List of properties to be fetched.
    */
   @Override
   public void setProperties(String[] properties) {
      // Stores the caller's array reference itself, so later changes to that array show up in this
      // spec and in its toString output.
      this.properties = properties;
   }

   /**
    * Resource model against which the query will be applied.
    */
   @Override
   public String getResourceModel() {
      return this.resourceModel;
   }

   /**
    * Resource model against which the query will be applied.
    */
   @Override
   public void setResourceModel(String resourceModel) {
      this.resourceModel = resourceModel;
   }

   /**
    * List of following relationship queries.
    */
   @Override
   public RelationshipQuery[] getRelationshipQueries() {
      return this.relationshipQueries;
   }

   /**
    * List of following relationship queries.
    */
   @Override
   public void setRelationshipQueries(RelationshipQuery[] relationshipQueries) {
      this.relationshipQueries = relationshipQueries;
   }

   /**
    * Filter used in the query.
    */
   @Override
   public Filter getFilter() {
      return this.filter;
   }

   /**
    * Filter used in the query.
    */
   @Override
   public void setFilter(Filter filter) {
      this.filter = filter;
   }

   /**
    * List of sort conditions.
    */
   @Override
   public SortCriterion[] getSortCriteria() {
      return this.sortCriteria;
   }

   /**
    * List of sort conditions.
    */
   @Override
   public void setSortCriteria(SortCriterion[] sortCriteria) {
      this.sortCriteria = sortCriteria;
   }

   /**
    * Offset in the filtered result set.
    */
   @Override
   public Integer getOffset() {
      return this.offset;
   }

   /**
    * Offset in the filtered result set.
    */
   @Override
   public void setOffset(Integer offset) {
      this.offset = offset;
   }

   /**
    * Limit to be applied while returning the result set.
    */
   @Override
   public Integer getLimit() {
      return this.limit;
   }

   /**
    * Limit to be applied while returning the result set.
    */
   @Override
   public void setLimit(Integer limit) {
      this.limit = limit;
   }

   /**
    * Should the query return total results as well.
    */
   @Override
   public Boolean isReturnTotalCount() {
      // Returns the same field as getReturnTotalCount; this is-form is the one toString calls.
      return this.returnTotalCount;
   }

   /**
    * Get the returnTotalCount field.
    *
    * @see #isReturnTotalCount()
    */
   @Override
   public Boolean getReturnTotalCount() {
      return this.returnTotalCount;
   }

   /**
    * Set the returnTotalCount field.
    *
    * @see #isReturnTotalCount()
    */
   @Override
   public void setReturnTotalCount(Boolean returnTotalCount) {
      this.returnTotalCount = returnTotalCount;
   }

   @Override
   public String toString() {
      // 400 is only the starting capacity; the builder grows when the text runs longer.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.dp.QuerySpec) {\n");
      
      // dynamicType and dynamicProperty come from the DynamicDataImpl base class and are printed
      // before this class's own fields.
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints as the opening bracket
      // line followed directly by the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element but the last: with two elements, index 0 gets a comma
            // and index 1, which equals length - 1, does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      objString.append("   ").append("properties = ");
      if (this.getProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getProperties().length; ++i) {
            // Property names are appended raw, not through StringUtil.indent; for the names name
            // and id this section yields the lines "      name," and "      id" and then "   ]".
            objString.append("      ").append(this.getProperties()[i]);
            if (i < this.getProperties().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      // A null resourceModel comes out as the text null, since StringBuilder.append writes null
      // references that way.
      objString.append("   ").append("resourceModel = ").append(this.getResourceModel()).append(",\n");
      objString.append("   ").append("relationshipQueries = ");
      if (this.getRelationshipQueries() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.dp.RelationshipQuery) [\n");
         for (int i = 0; i < this.getRelationshipQueries().length; ++i) {
            // Each relationship query is turned into text by its own toString, so any QuerySpec
            // nested inside it is printed in full within this one; the string concatenation also
            // turns a null element into the text null instead of failing.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getRelationshipQueries()[i], true));
            if (i < this.getRelationshipQueries().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      objString.append("   ").append("filter = ");
      if (this.getFilter() == null) {
         objString.append("null");
      } else {
         // A single nested value is formatted with indent and false, while array elements use true
         // and receive the six-space prefix first.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFilter(), false));
      }
      objString.append(",\n");
      
      objString.append("   ").append("sortCriteria = ");
      if (this.getSortCriteria() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.dp.SortCriterion) [\n");
         for (int i = 0; i < this.getSortCriteria().length; ++i) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getSortCriteria()[i], true));
            if (i < this.getSortCriteria().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      objString.append("   ").append("offset = ").append(this.getOffset()).append(",\n");
      objString.append("   ").append("limit = ").append(this.getLimit()).append(",\n");
      // returnTotalCount is the last field, so it ends with a bare newline rather than a comma and
      // the block closes with no trailing comma.
      objString.append("   ").append("returnTotalCount = ").append(this.isReturnTotalCount()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
