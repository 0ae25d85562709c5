/*
 * Wraps one request input: an array of datastore type strings. The array is set by the
 * one-argument constructor or by setDatastoreTypes and returned unchanged by getDatastoreTypes.
 * toString prints the inherited dynamicType and dynamicProperty, then lists the strings under a
 * (STRING) label with one string per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.QueryVsanManagedStorageSpaceUsageSpec;

public class QueryVsanManagedStorageSpaceUsageSpecImpl extends DynamicDataImpl implements  QueryVsanManagedStorageSpaceUsageSpec {
   private static final long serialVersionUID = 1L;

   private String[] datastoreTypes;

   /**
    * Default constructor for QueryVsanManagedStorageSpaceUsageSpecImpl.
    */
   public QueryVsanManagedStorageSpaceUsageSpecImpl() {
   }

   /**
    * Constructor for QueryVsanManagedStorageSpaceUsageSpecImpl.
    */
   public QueryVsanManagedStorageSpaceUsageSpecImpl(
      String[] datastoreTypes)
   {
      // The array is stored as passed, so it stays shared with the caller; null is accepted and
      // prints as null.
      this.datastoreTypes = datastoreTypes;
   }

   /**
    * Getter for property datastoreTypes.<p>
    *
    * @return the datastoreTypes
    */
   public String[] getDatastoreTypes() {
      return this.datastoreTypes;
   }

   /**
    * Setter for property datastoreTypes.<p>
    *
    * @param datastoreTypes the new datastoreTypes
    */
   public void setDatastoreTypes(String[] datastoreTypes){
      this.datastoreTypes = datastoreTypes;
   }

   /**
    * {@inheritDoc}
    */
   public String toString() {
      // 120 is a starting capacity only; more or longer type strings make the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cluster.QueryVsanManagedStorageSpaceUsageSpec) {\n");

      // dynamicType
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      // dynamicProperty
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (getDynamicProperty()==null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i],true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      // datastoreTypes
      objString.append("   ");
      objString.append("datastoreTypes");
      objString.append(" = ");
      // A null array prints the word null, while an empty array prints only the label line and the
      // closing bracket.
      if (getDatastoreTypes()==null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getDatastoreTypes().length; i ++) {
            objString.append("      ");
            // Strings are appended raw without StringUtil.indent, and a null element prints as
            // null; for example, {"x","y"} gives a line "x," and then a line "y".
            objString.append(getDatastoreTypes()[i]);
            if (i < getDatastoreTypes().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // datastoreTypes is the last field, so the block ends with a newline and brace rather than a
      // comma.
      objString.append("\n}");

      return objString.toString();
   }
}
