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
 * The <code>ResultSet</code> data object type contains the results of the
 * query request.
 * 
 */
@versionClass(version1.class)
@wsdlName("DPResultSet")
@data
@propertyOrder({ "properties",
	              "items",
	              "totalCount" })
public class ResultSet extends DynamicDataImpl {

   // Kept fixed so that earlier serialized instances stay readable. Changing it breaks their
   // deserialization.
   private static final long serialVersionUID   = 1L;
   /**
    * The <code>properties</code> member contains the set of fields which
    * were requested in the query.
    *  <p>
    * <strong>Note:</strong> This optional field does not need to be set,
    * and may be null.
    * 
    */
   public String[]      properties;
   /**
    * Encapsulates the "flattened" result set from the query request.
    *  <p>
    * <strong>Note:</strong> This optional field does not need to be set,
    * and may be null.
    * 
    */
   public ResourceItem[]   items;
   /**
    * The total count of result set objects, when requested in the query.
    *  <p>
    * <strong>Note:</strong> This optional field does not need to be set,
    * and may be null.
    * 
    */
   public Long          totalCount;

   // All members start null, and every one is optional. Readers must therefore handle null
   // properties and items as well as empty arrays.
   public ResultSet() {
   }

   /**
    * <p>
    * Constructor for the <code>ResultSet</code> data object, taking in all
    * data object's fields as arguments.
    * </p>
    * 
    * @param properties    corresponding initial value for the field properties
    * @param items         corresponding initial value for the field items
    * @param totalCount    corresponding initial value for the field totalCount
    */
   public ResultSet(
         String[]          properties,
         ResourceItem[]    items,
         Long              totalCount) {
      // Arrays are stored by reference, not copied, so later changes to the caller's arrays show
      // up here.
      this.properties = properties;
      this.items = items;
      this.totalCount = totalCount;
   }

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

   // Returns the stored array. @optional allows null, so callers should check before iterating.
   @list
   @optional
   @versionClass(version1.class)
   public ResourceItem[] getItems() {
      return this.items;
   }

   @list
   @optional
   @versionClass(version1.class)
   public void setItems(ResourceItem[] items) {
      this.items = items;
   }

   // The count is a Long, so values beyond Integer.MAX_VALUE (2147483647) fit. Null means no count
   // was set, which is different from 0.
   @optional
   @versionClass(version1.class)
   public Long getTotalCount() {
      return this.totalCount;
   }

   @optional
   @versionClass(version1.class)
   public void setTotalCount(Long totalCount) {
      this.totalCount = totalCount;
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity, and the builder grows for longer output.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.data.provider.ResultSet) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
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
            // Names are appended raw, without StringUtil.indent, and a null entry prints as
            // "null".
            objString.append("      ").append(getProperties()[i]);
            if (i < getProperties().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("items = ");
      if (getItems() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.data.provider.ResourceItem) [\n");
         for (int i = 0; i < getItems().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getItems()[i], true));
            if (i < getItems().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null totalCount prints as "null". As the last member it ends with a newline and no
      // comma.
      objString.append("   ").append("totalCount = ").append(getTotalCount()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
