/*
 * Describes how to follow one relationship from the queried resource: the name of the relationship
 * property, an alias for it in the result, and a QuerySpec applied to the related items. That
 * QuerySpec can itself hold relationship queries, so the two types nest to any depth. All three
 * fields are plain mutable values, and toString prints the nested spec in full inside this one.
 */
package com.vmware.vim.binding.impl.vim.dp;

import com.vmware.vim.binding.vim.dp.QuerySpec;
import com.vmware.vim.binding.vim.dp.RelationshipQuery;

public class RelationshipQueryImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements RelationshipQuery {

   private static final long serialVersionUID = 1L;

   private String relationshipProperty;

   private String propertyAlias;

   /**
    * May be null, in which case toString prints querySpec = null; otherwise the spec's own
    * toString output is embedded.
    */
   private QuerySpec querySpec;

   public RelationshipQueryImpl() {
   }

   /**
    * Stores the three values in order with no checks; the QuerySpec is kept by reference and not
    * copied.
    */
   public RelationshipQueryImpl(
      String relationshipProperty,
      String propertyAlias,
      QuerySpec querySpec)
   {
      this.relationshipProperty = relationshipProperty;
      this.propertyAlias = propertyAlias;
      this.querySpec = querySpec;
   }

   /**
    * Name of the relationship property.
    */
   @Override
   public String getRelationshipProperty() {
      return this.relationshipProperty;
   }

   /**
    * Name of the relationship property.
    */
   @Override
   public void setRelationshipProperty(String relationshipProperty) {
      this.relationshipProperty = relationshipProperty;
   }

   /**
    * Alias for relationship property in result set.
    */
   @Override
   public String getPropertyAlias() {
      return this.propertyAlias;
   }

   /**
    * Alias for relationship property in result set.
    */
   @Override
   public void setPropertyAlias(String propertyAlias) {
      this.propertyAlias = propertyAlias;
   }

   /**
    * QuerySpec for relationship property.
    *
    * Use this to apply query on relationship property.
    */
   @Override
   public QuerySpec getQuerySpec() {
      return this.querySpec;
   }

   /**
    * QuerySpec for relationship property.
    *
    * Use this to apply query on relationship property.
    */
   @Override
   public void setQuerySpec(QuerySpec querySpec) {
      // Replaces the nested spec reference; the previous spec object is left as it was.
      this.querySpec = querySpec;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.dp.RelationshipQuery) {\n");
      
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      objString.append("   ").append("relationshipProperty = ").append(this.getRelationshipProperty()).append(",\n");
      objString.append("   ").append("propertyAlias = ").append(this.getPropertyAlias()).append(",\n");
      objString.append("   ").append("querySpec = ");
      if (this.getQuerySpec() == null) {
         objString.append("null");
      } else {
         // The nested spec is a single value, so it goes through StringUtil.indent with false, the
         // same way QuerySpecImpl prints its filter.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getQuerySpec(), false));
      }
      // querySpec is the last field, so only a newline follows it.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
