/*
 * Bundles one named query as a name, a ResourceDataSpec and a ResultSpec, kept as mutable fields
 * on DynamicDataImpl. The accessors store and return references unchanged, so a spec object handed
 * to two queries is shared between them, not copied. toString writes the inherited dynamic data,
 * then the name, then each nested spec. Each spec's own toString output is passed through
 * StringUtil.indent, and a null nested spec prints as null.
 */
package com.vmware.vim.binding.impl.cis.ds;

import com.vmware.vim.binding.cis.ds.QuerySpec;
import com.vmware.vim.binding.cis.ds.ResourceDataSpec;
import com.vmware.vim.binding.cis.ds.ResultSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * vSphere API.
 *
 */
public class QuerySpecImpl extends DynamicDataImpl
   implements QuerySpec
{

   /**
    * Default constructor
    */
   public QuerySpecImpl() {
   }

   /**
    * Convenience ctor
    */
   public QuerySpecImpl(final String name,
                        final ResourceDataSpec resourceDataSpec,
                        final ResultSpec resultSpec)
   {
      // All three references are stored as given. None is required, and nulls show up as null in
      // toString.
      this.name = name;
      this.resourceDataSpec = resourceDataSpec;
      this.resultSpec = resultSpec;
   }

   private static final long serialVersionUID = 1L;
   private String name;
   private ResourceDataSpec resourceDataSpec;
   private ResultSpec resultSpec;


   public String getName() {
      return name;
   }
   public void setName(final String name) {
      this.name = name;
   }

   public ResourceDataSpec getResourceDataSpec() {
      return resourceDataSpec;
   }
   public void setResourceDataSpec(final ResourceDataSpec resourceDataSpec) {
      this.resourceDataSpec = resourceDataSpec;
   }

   public ResultSpec getResultSpec() {
      return resultSpec;
   }
   public void setResultSpec(final ResultSpec resultSpec) {
      this.resultSpec = resultSpec;
   }

   @Override
   public String toString() {
      // Output for nested specs can be long, so the 200-character starting capacity is only a
      // hint; StringBuilder expands beyond it.
      final StringBuilder objString = new StringBuilder(200);
      objString.
         append("(cis.ds.QuerySpec) {\n");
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
      // A null name prints as the word null, because StringBuilder.append writes null for a null
      // String.
      objString.
         append("   ").append("name = ").append(getName()).append(",\n");
      objString.
         append("   ").append("resourceDataSpec = ");
      if (getResourceDataSpec() == null) {
         objString.append("null");
      } else {
         objString.
            append(StringUtil.indent("" + getResourceDataSpec(), false));
      }
      objString.append(",\n");
      objString.
         append("   ").append("resultSpec = ");
      // resultSpec comes last, so only the closing brace follows it, with no comma.
      if (getResultSpec() == null) {
         objString.append("null");
      } else {
         objString.
            append(StringUtil.indent("" + getResultSpec(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
