/*
 * Holds a response as an array of ResultSet values, on top of the dynamic type and properties
 * inherited from DynamicDataImpl, and renders it as indented text. Callers either pass the array
 * to the constructor or set it later. The getter returns whatever reference was last stored.
 * toString reads every field only through the getters.
 */
package com.vmware.vim.binding.impl.cis.ds;

import com.vmware.vim.binding.cis.ds.Response;
import com.vmware.vim.binding.cis.ds.ResultSet;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Response object encapsulating results of all QueryInfo defined in the Query.
 * Each element in the resultSet array corresponds to each QueryInfo defined in
 * the Query
 */
public class ResponseImpl extends DynamicDataImpl
                          implements Response {

   /**
    * Default constructor.
    */
   public
   ResponseImpl() {
   }

   /**
    * Constructor with property values.
    * @param i_resultSet resultSet
    */
   public
   ResponseImpl(ResultSet[] i_resultSet) {
      // The caller's array is kept by reference, not copied, so later edits to it show through
      // getResultSet. A null array is accepted and printed as null.
      this.resultSet = i_resultSet;
   }

   private static final long serialVersionUID = 1L;

   /**
    * resultSet of Response
    */
   private ResultSet[] resultSet;

   /**
    * Get resultSet of Response
    * @return resultSet
    */
   @Override
   public ResultSet[] getResultSet() {
      return this.resultSet;
   }

   /**
    * Set resultSet of Response
    * @param resultSet resultSet
    */
   @Override
   public void setResultSet(ResultSet[] resultSet) {
      this.resultSet = resultSet;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 120 is only a starting capacity; the builder grows as longer element text is appended.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.ds.Response) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Every element line but the last ends in a comma: with three elements, lines one and two
         // end in a comma and line three does not.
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
      objString.append("   ").append("resultSet = ");
      if (getResultSet() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.ds.ResultSet) [\n");
         // An empty array still prints the type header and a closing bracket with nothing between
         // them. A null element prints as the word null, because it is joined to an empty string
         // before it reaches StringUtil.indent.
         for (int i = 0; i < getResultSet().length; i += 1) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getResultSet()[i], true));
            if (i < getResultSet().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
