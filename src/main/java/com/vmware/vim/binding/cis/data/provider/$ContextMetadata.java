/*
 * Registers the cis.data.provider binding types with the EvdatixContextMetadata base class by
 * filling inherited fields in the constructor: a version number, a newest-first list of version
 * class names, the namespace string and four name tables. wsdlNames and types form one pair of
 * parallel arrays, and dataObjectNames and dataObjectTypes form a second pair. Each loader assigns
 * a fresh array to exactly one field and reads nothing, so the loaders share no state except the
 * object being built.
 */
package com.vmware.vim.binding.cis.data.provider;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Type metadata for the cis.data.provider namespace. The constructor fills every table that the
 * EvdatixContextMetadata base class declares.
 */
public class $ContextMetadata extends EvdatixContextMetadata
{
   public $ContextMetadata() {
      super();
      this.version = 2;
      // Ten entries, newest first from version15 down to version1, and each public version class
      // is followed directly by its internal counterpart.
      this.versions = new String[] {
         "com.vmware.vim.binding.cis.data.provider.version.version15",
         "com.vmware.vim.binding.cis.data.provider.version.internal.version15",
         "com.vmware.vim.binding.cis.data.provider.version.version14",
         "com.vmware.vim.binding.cis.data.provider.version.internal.version14",
         "com.vmware.vim.binding.cis.data.provider.version.version13",
         "com.vmware.vim.binding.cis.data.provider.version.internal.version13",
         "com.vmware.vim.binding.cis.data.provider.version.version12",
         "com.vmware.vim.binding.cis.data.provider.version.internal.version12",
         "com.vmware.vim.binding.cis.data.provider.version.version1",
         "com.vmware.vim.binding.cis.data.provider.version.internal.version1",
      };
      // The same prefix opens every toString header in this package, for example
      // "(cis.data.provider.Filter)".
      this.namespace = "cis.data.provider";
      // The version fields and namespace are set before the tables are loaded; because each loader
      // only assigns its own field, the order of these four calls does not change the result.
      loadWsdlNames();
      loadTypes();
      loadDataObjectNames();
      loadDataObjectTypes();
   }

   /**
    * Sixteen WSDL names, each matched by position to an entry in types. Four of them are enum
    * names that map to the class nesting the enum: index 3, DPFilterLogicalOperator, pairs with
    * types[3], Filter. This is why Filter, PropertyPredicate, SortCriterion and
    * schema.PropertyInfo each appear twice in types.
    */
   private void loadWsdlNames() {
      this.wsdlNames = new String[] {
         "DPBatchQuerySpec",
         "DPBatchResultSet",
         "DPFilter",
         "DPFilterLogicalOperator",
         "DPOptionalPropertyValue",
         "DPPropertyPredicate",
         "DPPropertyPredicateComparisonOperator",
         "DPQuerySpec",
         "DPResourceItem",
         "DPResourceModel",
         "DPResultSet",
         "DPSortCriterion",
         "DPSortCriterionSortDirection",
         "DPSchemaPropertyInfo",
         "DPSchemaPropertyInfoPropertyType",
         "DPSchemaResourceModelInfo",
      };
   }

   /**
    * Must keep the same length and order as wsdlNames; adding a name to one array without the
    * other shifts every later pairing by one.
    */
   private void loadTypes() {
      this.types = new String[] {
         "com.vmware.vim.binding.cis.data.provider.BatchQuerySpec",
         "com.vmware.vim.binding.cis.data.provider.BatchResultSet",
         "com.vmware.vim.binding.cis.data.provider.Filter",
         "com.vmware.vim.binding.cis.data.provider.Filter",
         "com.vmware.vim.binding.cis.data.provider.OptionalPropertyValue",
         "com.vmware.vim.binding.cis.data.provider.PropertyPredicate",
         "com.vmware.vim.binding.cis.data.provider.PropertyPredicate",
         "com.vmware.vim.binding.cis.data.provider.QuerySpec",
         "com.vmware.vim.binding.cis.data.provider.ResourceItem",
         "com.vmware.vim.binding.cis.data.provider.ResourceModel",
         "com.vmware.vim.binding.cis.data.provider.ResultSet",
         "com.vmware.vim.binding.cis.data.provider.SortCriterion",
         "com.vmware.vim.binding.cis.data.provider.SortCriterion",
         "com.vmware.vim.binding.cis.data.provider.schema.PropertyInfo",
         "com.vmware.vim.binding.cis.data.provider.schema.PropertyInfo",
         "com.vmware.vim.binding.cis.data.provider.schema.ResourceModelInfo",
      };
   }

   /**
    * Eleven fully qualified class names with no WSDL names and no duplicates, listed in a
    * different order from the types table.
    */
   private void loadDataObjectNames() {
      this.dataObjectNames = new String[] {
         "com.vmware.vim.binding.cis.data.provider.ResultSet",
         "com.vmware.vim.binding.cis.data.provider.schema.ResourceModelInfo",
         "com.vmware.vim.binding.cis.data.provider.schema.PropertyInfo",
         "com.vmware.vim.binding.cis.data.provider.OptionalPropertyValue",
         "com.vmware.vim.binding.cis.data.provider.ResourceItem",
         "com.vmware.vim.binding.cis.data.provider.BatchQuerySpec",
         "com.vmware.vim.binding.cis.data.provider.BatchResultSet",
         "com.vmware.vim.binding.cis.data.provider.PropertyPredicate",
         "com.vmware.vim.binding.cis.data.provider.QuerySpec",
         "com.vmware.vim.binding.cis.data.provider.Filter",
         "com.vmware.vim.binding.cis.data.provider.SortCriterion",
      };
   }

   /**
    * Holds the same eleven strings in the same order as dataObjectNames, so each position has an
    * identical value in both arrays.
    */
   private void loadDataObjectTypes() {
      this.dataObjectTypes = new String[] {
         "com.vmware.vim.binding.cis.data.provider.ResultSet",
         "com.vmware.vim.binding.cis.data.provider.schema.ResourceModelInfo",
         "com.vmware.vim.binding.cis.data.provider.schema.PropertyInfo",
         "com.vmware.vim.binding.cis.data.provider.OptionalPropertyValue",
         "com.vmware.vim.binding.cis.data.provider.ResourceItem",
         "com.vmware.vim.binding.cis.data.provider.BatchQuerySpec",
         "com.vmware.vim.binding.cis.data.provider.BatchResultSet",
         "com.vmware.vim.binding.cis.data.provider.PropertyPredicate",
         "com.vmware.vim.binding.cis.data.provider.QuerySpec",
         "com.vmware.vim.binding.cis.data.provider.Filter",
         "com.vmware.vim.binding.cis.data.provider.SortCriterion",
      };
   }
}
