package com.vmware.vim.binding.cis.data.provider;

import com.vmware.vim.binding.cis.data.provider.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>QuerySpec</code> data object type encapsulates a query to be run
 * against a resource model.
 * 
 */
@versionClass(version1.class)
@wsdlName("DPQuerySpec")
@data
@propertyOrder({ "properties",
   	             "resourceModel",
                 "filter",
                 "sortCriteria",
                 "offset",
                 "limit",
                 "returnTotalCount" })
public class QuerySpec extends DynamicDataImpl {

   // Kept fixed so that serialized instances stay readable after the class changes. A new value
   // makes earlier serialized forms fail to deserialize.
   private static final long serialVersionUID                   = 1L;
   /**
    * The <code>properties</code> member specifies which of the fields defined
    * in the resource model are selected by the query.
    *  <p>
    * <strong>Note:</strong> This optional field does not need to be set,
    * and may be null.
    * 
    */
   public String[]          properties;
   /**
    * The <code>resourceModel</code> member specifies the resource model
    * that the selection must be applied to.
    * 
    */
   public String            resourceModel;
   /**
    * The <code>filter</code> member defines the criteria matching the
    * objects, if any, to be retrieved, and returned by this query.
    *  <p>
    * <strong>Note:</strong> This optional field does not need to be set,
    * and may be null.
    * 
    */
   public Filter            filter;
   /**
    * The <code>sortCriteria</code> member encapsulates the details of
    * sorting criteria to be applied to the result set.
    *  <p>
    * <strong>Note:</strong> This optional field does not need to be set,
    * and may be null.
    * 
    */
   public SortCriterion[]   sortCriteria;
   /**
    * The <code>offset</code> member specifies the (zero-based) start index
    * for pagination over the result set.
    *  <p>
    * <strong>Note:</strong> This optional field does not need to be set,
    * and may be null.
    * 
    */
   public Integer           offset;
   /**
    * The <code>limit</code> member limits the number of objects returned.
    *  <p>
    * <strong>Note:</strong> This optional field does not need to be set,
    * and may be null.
    * 
    */
   public Integer           limit;
   /**
    * The <code>returnTotalCount</code> flag specifies whether the
    * <code>totalCount</code> in the <code>ResultSet</code> should be
    * populated.
    *  <p>
    * <strong>Note:</strong> This optional field does not need to be set,
    * and may be null.
    * 
    */
   public Boolean           returnTotalCount;

   // Leaves every member null, including resourceModel. Unlike the other members, resourceModel
   // has no @optional marker on its accessors.
   public QuerySpec() {
   }

   /**
    * <p>
    * Constructor for the <code>QuerySpec</code> data object, taking in all
    * data object's fields as arguments.
    * </p>
    * 
    * @param properties     corresponding initial value for the field
    *                       properties
    * @param resourceModel  corresponding initial value for the field
    *                       resourceModel
    * @param filter         corresponding initial value for the field filter
    * @param sortCriteria   corresponding initial value for the field
    *                       sortCriteria
    * @param offset         corresponding initial value for the field offset
    * @param limit          corresponding initial value for the field limit
    * @param returnTotalCount corresponding initial value for the field
    *                       returnTotalCount
    */
   public QuerySpec(
         String[]          properties,
         String            resourceModel,
         Filter            filter,
         SortCriterion[]   sortCriteria,
         Integer           offset,
         Integer           limit,
         Boolean           returnTotalCount) {
      // Arrays are stored by reference, not copied. Later changes to the caller's properties or
      // sortCriteria array show up in this object.
      this.properties = properties;
      this.resourceModel = resourceModel;
      this.filter = filter;
      this.sortCriteria = sortCriteria;
      this.offset = offset;
      this.limit = limit;
      this.returnTotalCount = returnTotalCount;
   }

   // Returns the stored array itself, so a caller that edits it edits this query.
   @list
   @optional
   @versionClass(version1.class)
   public String[] getProperties() {
      return this.properties;
   }

   @list
   @optional
   @versionClass(version1.class)
   public void setProperties(String[] properties) {
      this.properties = properties;
   }

   // This is the only accessor pair here without @optional, so resourceModel is the member the
   // binding annotations leave required.
   @versionClass(version1.class)
   public String getResourceModel() {
      return this.resourceModel;
   }

   @versionClass(version1.class)
   public void setResourceModel(String resourceModel) {
      this.resourceModel = resourceModel;
   }

   @optional
   @versionClass(version1.class)
   public Filter getFilter() {
      return this.filter;
   }

   @optional
   @versionClass(version1.class)
   public void setFilter(Filter filter) {
      this.filter = filter;
   }

   @list
   @optional
   @versionClass(version1.class)
   public SortCriterion[] getSortCriteria() {
      return this.sortCriteria;
   }

   @list
   @optional
   @versionClass(version1.class)
   public void setSortCriteria(SortCriterion[] sortCriteria) {
      this.sortCriteria = sortCriteria;
   }

   @optional
   @versionClass(version1.class)
   public Integer getOffset() {
      return this.offset;
   }

   @optional
   @versionClass(version1.class)
   public void setOffset(Integer offset) {
      this.offset = offset;
   }

   @optional
   @versionClass(version1.class)
   public Integer getLimit() {
      return this.limit;
   }

   @optional
   @versionClass(version1.class)
   public void setLimit(Integer limit) {
      this.limit = limit;
   }

   // Deprecated twin of getReturnTotalCount. Both read the same field and may return null, so
   // unboxing the result to boolean can throw NullPointerException.
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isReturnTotalCount() {
      return this.returnTotalCount;
   }

   @optional
   @versionClass(version1.class)
   public Boolean getReturnTotalCount() {
      return this.returnTotalCount;
   }

   @optional
   @versionClass(version1.class)
   public void setReturnTotalCount(Boolean returnTotalCount) {
      this.returnTotalCount = returnTotalCount;
   }

   @Override
   public String toString() {
      // 360 is only the starting capacity. The builder grows as needed, so longer output is not
      // cut off.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(cis.data.provider.QuerySpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element but the last: three entries print as "a,", "b," and "c".
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("properties = ");
      if (getProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getProperties().length; i++) {
            // Property names are appended as they are, without StringUtil.indent, unlike the
            // nested data objects in the other lists. A null entry prints as "null".
            objString.append("      ").append(getProperties()[i]);
            if (i < getProperties().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("resourceModel = ").append(getResourceModel()).append(",\n");
      objString.append("   ").append("filter = ");
      if (getFilter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFilter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("sortCriteria = ");
      if (getSortCriteria() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.data.provider.SortCriterion) [\n");
         for (int i = 0; i < getSortCriteria().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getSortCriteria()[i], true));
            if (i < getSortCriteria().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // StringBuilder.append(Object) prints an unset offset or limit as "null", so an unset value
      // stays distinguishable from 0.
      objString.append("   ").append("offset = ").append(getOffset()).append(",\n");
      objString.append("   ").append("limit = ").append(getLimit()).append(",\n");
      // Uses the deprecated accessor, which prints the same value as getReturnTotalCount. This
      // last member ends with a bare newline and no comma.
      objString.append("   ").append("returnTotalCount = ").append(isReturnTotalCount()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
