/*
 * Carries the parameters of one data-provider query: a String array of properties, a resource
 * model name, a filter, sort criteria, paging by offset and limit, and a returnTotalCount flag. An
 * instance is built either through the seven-argument constructor or through the empty one plus
 * setters, then handed to ResourceModel.query, which answers with a ResultSet. The public fields
 * and the accessor pairs read and write the same state, while the annotations give the wire name,
 * the property order and which members are optional. toString renders every field, the inherited
 * dynamic ones first, as indented multi-line text.
 */
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version12.class)
@wsdlName("DataProviderQuerySpec")
@data
@propertyOrder( { "properties", "resourceModel", "filter", "sortCriteria",
      "offset", "limit", "returnTotalCount" })
public class QuerySpec extends DynamicDataImpl {

   // Fixed at 1 so the serialized form keeps one class identity; changing it makes instances
   // written before the change fail to deserialize.
   private static final long serialVersionUID = 1L;

   public String[] properties;
   public String resourceModel;
   public Filter filter;
   public SortCriterion[] sortCriteria;
   public Integer offset;
   public Integer limit;
   public Boolean returnTotalCount;

   // Leaves every field null, resourceModel included, so callers filling the object through
   // setters must set that member themselves.
   public QuerySpec() {
   }

   public QuerySpec(
       String[] properties,
       String resourceModel,
       Filter filter,
       SortCriterion[] sortCriteria,
       Integer offset,
       Integer limit,
       Boolean returnTotalCount
       ) {
      // Each argument is stored as given, arrays included, so later changes to a caller's array
      // show through this object.
      this.properties = properties;
      this.resourceModel = resourceModel;
      this.filter = filter;
      this.sortCriteria = sortCriteria;
      this.offset = offset;
      this.limit = limit;
      this.returnTotalCount = returnTotalCount;
   }

   @map
   @optional
   @versionClass(version12.class)
   public String[] getProperties() {
      return this.properties;
   }

   @map
   @optional
   @versionClass(version12.class)
   public void setProperties(String[] properties) {
      this.properties = properties;
   }

   // This accessor pair is the only member of the class without an @optional mark.
   @versionClass(version12.class)
   public String getResourceModel() {
      return this.resourceModel;
   }

   @versionClass(version12.class)
   public void setResourceModel(String resourceModel) {
      this.resourceModel = resourceModel;
   }

   @optional
   @versionClass(version12.class)
   public Filter getFilter() {
      return this.filter;
   }

   @optional
   @versionClass(version12.class)
   public void setFilter(Filter filter) {
      this.filter = filter;
   }

   @list
   @optional
   @versionClass(version12.class)
   public SortCriterion[] getSortCriteria() {
      return this.sortCriteria;
   }

   @list
   @optional
   @versionClass(version12.class)
   public void setSortCriteria(SortCriterion[] sortCriteria) {
      this.sortCriteria = sortCriteria;
   }

   @optional
   @versionClass(version12.class)
   public Integer getOffset() {
      return this.offset;
   }

   @optional
   @versionClass(version12.class)
   public void setOffset(Integer offset) {
      this.offset = offset;
   }

   @optional
   @versionClass(version12.class)
   public Integer getLimit() {
      return this.limit;
   }

   @optional
   @versionClass(version12.class)
   public void setLimit(Integer limit) {
      this.limit = limit;
   }

   // Returns the same field as getReturnTotalCount; toString reads through this deprecated form,
   // so both must keep returning returnTotalCount.
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Boolean isReturnTotalCount() {
      return this.returnTotalCount;
   }

   @optional
   @versionClass(version12.class)
   public Boolean getReturnTotalCount() {
      return this.returnTotalCount;
   }

   @optional
   @versionClass(version12.class)
   public void setReturnTotalCount(Boolean returnTotalCount) {
      this.returnTotalCount = returnTotalCount;
   }

   @Override
   public String toString() {
      // Only the starting capacity; the builder grows past 360 characters when the arrays are
      // long.
      StringBuilder objString = new StringBuilder(360);

      objString.append("(vim.dp.QuerySpec) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");

      // A null array prints as null, while an empty one prints just the opening line and the
      // closing bracket with nothing between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");

            // Concatenating with the empty string turns a null element into the text null rather
            // than throwing, and the result then goes through StringUtil.indent with true.
            objString.append(StringUtil.indent("" +
                  this.getDynamicProperty()[i], true));

            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("properties = ");

      if (this.getProperties() == null) {
         objString.append("null");
      }
      else {
         objString.append("(STRING) [\n");

         for (int i = 0; i < this.getProperties().length; i++) {
            objString.append("      ");

            objString.append(this.getProperties()[i]);

            // Puts a comma after every element but the last: for properties a and b the loop
            // yields a line of six spaces and a comma, then six spaces and b, then the closing
            // bracket.
            if (i < this.getProperties().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("resourceModel = ");
      objString.append(this.getResourceModel());
      objString.append(",\n");

      objString.append("   ");
      objString.append("filter = ");

      if (this.getFilter() == null) {
         objString.append("null");
      }
      else {
         // The filter's text follows its name on the same line, and StringUtil.indent gets false
         // here where the array elements pass true.
         objString.append(StringUtil.indent("" + this.getFilter(), false));

      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("sortCriteria = ");

      if (this.getSortCriteria() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.dp.SortCriterion) [\n");

         for (int i = 0; i < this.getSortCriteria().length; i++) {
            objString.append("      ");

            objString.append(StringUtil.indent("" +
                  this.getSortCriteria()[i], true));

            if (i < this.getSortCriteria().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("offset = ");
      objString.append(this.getOffset());
      objString.append(",\n");

      objString.append("   ");
      objString.append("limit = ");
      objString.append(this.getLimit());
      objString.append(",\n");

      objString.append("   ");
      objString.append("returnTotalCount = ");
      // Read through the deprecated isReturnTotalCount, which returns the same field; a null
      // Boolean prints as null.
      objString.append(this.isReturnTotalCount());
      // The last field ends with a bare newline instead of a comma, right before the closing
      // brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
