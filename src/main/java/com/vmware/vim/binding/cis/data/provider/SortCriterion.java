package com.vmware.vim.binding.cis.data.provider;

import com.vmware.vim.binding.cis.data.provider.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>SortCriterion</code> data object type encapsulates a sort order
 * to be applied to a result set.
 * 
 */
@versionClass(version1.class)
@wsdlName("DPSortCriterion")
@data
@propertyOrder({ "property",
   	             "sortDirection",
                 "ignoreCase" })
public class SortCriterion extends DynamicDataImpl {

   // Kept fixed so that earlier serialized instances stay readable. Changing it breaks their
   // deserialization.
   private static final long   serialVersionUID = 1L;
   /**
    * <p>
    * List of valid directions in which to apply a sort order to a result set.
    * </p>
    * 
    * @see com.vmware.vim.binding.cis.data.provider.SortCriterion#getSortDirection
    * @see com.vmware.vim.binding.cis.data.provider.SortCriterion#setSortDirection
    */
   @versionClass(version1.class)
   @wsdlName("DPSortCriterionSortDirection")
   public enum SortDirection {
      /**
       * Ascending sort order.
       */
      ASCENDING,
      /**
       * Descending sort order.
       */
      DESCENDING
   }

   /**
    * The <code>property</code> member is the name of the field defined in
    * the resource model that is specified in the query.
    *  <p>
    * Name of property to sort for.
    *  <p>
    * <strong>Required:</strong> true
    * 
    */
   public String    property;
   /**
    * The <code>sortDirection</code> member determines if the result set
    * should be sorted from bottom to top or top to bottom.
    *  <p>
    * Sorting direction: either ascending or descending.
    *  <p>
    * <strong>Note:</strong> This optional field does not need to be set,
    * and may be null.
    * 
    */
   public String   sortDirection;
   /**
    * The <code>ignoreCase</code> flag indicates that sorting should be
    * performed in a case-insensitive manner.
    *  <p>
    * If set to true, then sorting should be case-insensitive.
    *  <p>
    * <strong>Note:</strong> This optional field does not need to be set,
    * and may be null.
    * 
    */
   public Boolean   ignoreCase;

   // property starts null even though its documentation marks it required; nothing here enforces
   // that.
   public SortCriterion() {
   }

   /**
    * <p>
    * Constructor for the <code>SortCriterion</code> data object, taking in
    * all data object's fields as arguments.
    * </p>
    * 
    * @param property     corresponding initial value for the field property
    * @param sortDirection corresponding initial value for the field
    *                      sortDirection
    * @param ignoreCase   corresponding initial value for the field ignoreCase
    */
   public SortCriterion(
         String    property,
         String    sortDirection,
         Boolean   ignoreCase) {
      // Values are stored unchecked. Because sortDirection is a String, any text is accepted here,
      // not only the SortDirection names.
      this.property = property;
      this.sortDirection = sortDirection;
      this.ignoreCase = ignoreCase;
   }

   // This is the only accessor pair without @optional, matching the required property.
   @versionClass(version1.class)
   public String getProperty() {
      return this.property;
   }

   @versionClass(version1.class)
   public void setProperty(String property) {
      this.property = property;
   }

   @optional
   @versionClass(version1.class)
   public String getSortDirection() {
      return this.sortDirection;
   }

   // The value is a String. From the enum, SortDirection.DESCENDING.name() gives "DESCENDING".
   // @optional allows null.
   @optional
   @versionClass(version1.class)
   public void setSortDirection(String sortDirection) {
      this.sortDirection = sortDirection;
   }

   // Deprecated twin of getIgnoreCase that reads the same field. It may return null, so unboxing
   // to boolean can throw NullPointerException.
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isIgnoreCase() {
      return this.ignoreCase;
   }

   @optional
   @versionClass(version1.class)
   public Boolean getIgnoreCase() {
      return this.ignoreCase;
   }

   @optional
   @versionClass(version1.class)
   public void setIgnoreCase(Boolean ignoreCase) {
      this.ignoreCase = ignoreCase;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.data.provider.SortCriterion) {\n");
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
      objString.append("   ").append("property = ").append(getProperty()).append(",\n");
      objString.append("   ").append("sortDirection = ").append(getSortDirection()).append(",\n");
      // Uses the deprecated accessor, which prints the same as getIgnoreCase, or "null" when
      // unset.
      objString.append("   ").append("ignoreCase = ").append(isIgnoreCase()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
