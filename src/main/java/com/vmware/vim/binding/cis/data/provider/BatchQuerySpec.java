/*
 * Data object that carries a batch of QuerySpec entries in one array-valued property, inheriting
 * dynamicType and dynamicProperty from DynamicDataImpl. The two constructors, the accessor pair
 * and direct field access all read and write the same public field. toString renders the inherited
 * properties and then the list in a fixed indented layout.
 */
package com.vmware.vim.binding.cis.data.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The wsdlName here is the DPBatchQuerySpec entry that $ContextMetadata pairs with this class, and
 * propertyOrder names the only declared property.
 */
@versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
@wsdlName("DPBatchQuerySpec")
@data
@propertyOrder("querySpecs")
public class BatchQuerySpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Property fields
   public QuerySpec[] querySpecs;

   /**
    * Leaves querySpecs null, which toString prints as "null" rather than as an empty list.
    */
   public BatchQuerySpec() {
   }

   public BatchQuerySpec(
         QuerySpec[] querySpecs) {
      // Stores the caller's array reference itself, so later changes to that array show through
      // this object.
      this.querySpecs = querySpecs;
   }

   /**
    * The list of query specs. The method returns {@code null} if the
    * property has not been set.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public QuerySpec[] getQuerySpecs() {
      return this.querySpecs;
   }

   /**
    * The list of query specs.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public void setQuerySpecs(QuerySpec[] querySpecs) {
      this.querySpecs = querySpecs;
   }

   /**
    * With dynamicProperty null and an empty querySpecs array, the output is the header line, then
    * "   dynamicType = ...", "   dynamicProperty = null," and "   querySpecs =
    * (cis.data.provider.QuerySpec) [" followed by "   ]" and "}".
    */
   @Override
   public String toString() {
      // 120 is only the starting capacity; the builder grows as needed for longer lists.
      final StringBuilder objString = new StringBuilder(120);

      objString.append("(cis.data.provider.BatchQuerySpec) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // "" + element turns a null element into the text "null" instead of throwing.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i],
               true));
            // Adds a comma after every element except the last, so a single-element list has no
            // comma.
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
      objString.append("querySpecs = ");
      // A null array prints "null", while an empty array still prints the bracketed header and
      // closing bracket.
      if (this.getQuerySpecs() == null) {
         objString.append("null");
      }
      else {
         objString.append("(cis.data.provider.QuerySpec) [\n");
         for (int i = 0; i < this.getQuerySpecs().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getQuerySpecs()[i],
               true));
            if (i < this.getQuerySpecs().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return(objString.toString());
   }
}
