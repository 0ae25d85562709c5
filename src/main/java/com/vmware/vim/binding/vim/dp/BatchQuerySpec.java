/*
 * Holds an array of QuerySpec objects so they travel together as one batch. The array is reachable
 * through the public field or the getter and setter pair, and toString renders it as indented
 * text. Both constructors and setQuerySpecs keep the caller's array reference as given, so later
 * changes to that array show through this object.
 */
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type is a convenient collection of query specs which can be
 * sent to the server as a single unit.
 */
@internal
@versionClass(com.vmware.vim.binding.vim.version.version12.class)
@wsdlName("DataProviderBatchQuerySpec")
@data
@propertyOrder("querySpecs")
public class BatchQuerySpec extends DynamicDataImpl {

   /**
    * A fixed serial identifier stops Java serialization from deriving one from the class shape. A
    * derived one would change, and reject older streams, whenever a member changes.
    */
   private static final long serialVersionUID = 1L;
   /**
    * This property is an array of query specs.
    */
   public QuerySpec[] querySpecs;

   public BatchQuerySpec() {
   }

   /**
    * Takes the array as is. Passing null leaves the batch unset, the same as the no-argument
    * constructor.
    */
   public BatchQuerySpec(QuerySpec[] querySpecs) {
      this.querySpecs = querySpecs;
   }

   /**
    * This property is an array of query specs.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public QuerySpec[] getQuerySpecs() {
      return this.querySpecs;
   }

   /**
    * This property is an array of query specs.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setQuerySpecs(QuerySpec[] querySpecs) {
      this.querySpecs = querySpecs;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.dp.BatchQuerySpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // The inherited dynamic properties print as the word null when absent, and otherwise as a
      // bracketed list with one element per line.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element but the last. With three specs, commas follow indices
            // 0 and 1 only.
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("querySpecs = ");
      if (this.getQuerySpecs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.dp.QuerySpec) [\n");
         for (int i = 0; i < this.getQuerySpecs().length; i++) {
            // Concatenating with an empty string turns a null element into the text null instead
            // of failing. Each element's own toString output then goes through StringUtil.indent.
            objString.append("      ").append(StringUtil.indent("" + this.getQuerySpecs()[i], true));
            if (i < this.getQuerySpecs().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Every section above ended with a comma and newline, so the last property is the only one
      // closed by a bare newline before the brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
