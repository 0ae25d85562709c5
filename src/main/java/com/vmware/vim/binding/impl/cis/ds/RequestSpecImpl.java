/*
 * Wraps an array of QuerySpec entries into one request object, extending DynamicDataImpl with a
 * single mutable array field. The constructor and setter keep the caller's array, and the getter
 * hands the same array back, so element changes made on either side are visible to both. toString
 * prints the inherited dynamic data, then each query spec on its own line inside brackets, after
 * passing it through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.cis.ds;

import com.vmware.vim.binding.cis.ds.QuerySpec;
import com.vmware.vim.binding.cis.ds.RequestSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * vSphere API.
 *
 */
public class RequestSpecImpl extends DynamicDataImpl
   implements RequestSpec
{

   /**
    * Default constructor
    */
   public RequestSpecImpl() {
   }

   /**
    * Convenience ctor
    */
   public RequestSpecImpl(final QuerySpec[] querySpec)
   {
      // There is no check for null or empty arrays. Both are kept, and toString shows them
      // differently.
      this.querySpec = querySpec;
   }

   private static final long serialVersionUID = 1L;
   private QuerySpec[] querySpec;


   public QuerySpec[] getQuerySpec() {
      return querySpec;
   }
   public void setQuerySpec(final QuerySpec[] querySpec) {
      this.querySpec = querySpec;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.
         append("(cis.ds.RequestSpec) {\n");
      objString.
         append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.
         append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").
               append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.
            append("   ").append("]");
      }
      objString.append(",\n");
      objString.
         append("   ").append("querySpec = ");
      // For two query specs, the list prints as a header, then the first spec followed by a comma,
      // then the second without one, then the closing bracket.
      if (getQuerySpec() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.ds.QuerySpec) [\n");
         for (int i = 0; i < getQuerySpec().length; i++) {
            objString.append("      ").
               append(StringUtil.indent("" + getQuerySpec()[i], true));
            if (i < getQuerySpec().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.
            append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
