/*
 * Carries the outcome of a storage object query: a flag for whether all records came back, an
 * array of ID values and an array of per-object results. It is a mutable holder filled by the
 * constructor or setters. These store both arrays as given, without copying them or checking that
 * their lengths match. toString prints the inherited dynamic fields and then each field, with
 * every array element on its own indented line.
 */
package com.vmware.vim.binding.impl.vslm.vso;

public class VStorageObjectQueryResultImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
       implements com.vmware.vim.binding.vslm.vso.VStorageObjectQueryResult {
   private static final long serialVersionUID = 1L;
   /**
    * Primitive, so it is false until set, and toString prints true or false, never null.
    */
   private boolean allRecordsReturned;
   private com.vmware.vim.binding.vim.vslm.ID[] id;
   private com.vmware.vim.binding.vslm.vso.VStorageObjectResult[] queryResults;

   public VStorageObjectQueryResultImpl() {}

   public VStorageObjectQueryResultImpl(boolean allRecordsReturned, com.vmware.vim.binding.vim.vslm.ID[] id, com.vmware.vim.binding.vslm.vso.VStorageObjectResult[] queryResults) {
      this.allRecordsReturned  = allRecordsReturned;
      // Nothing ties id to queryResults; either may be null or have a different length from the
      // other.
      this.id  = id;
      this.queryResults  = queryResults;
   }

   public boolean isAllRecordsReturned() {
      return allRecordsReturned;
   }

   public void setAllRecordsReturned(boolean allRecordsReturned) {
      this.allRecordsReturned = allRecordsReturned;
   }

   public com.vmware.vim.binding.vim.vslm.ID[] getId() {
      return id;
   }

   public void setId(com.vmware.vim.binding.vim.vslm.ID[] id) {
      this.id = id;
   }

   public com.vmware.vim.binding.vslm.vso.VStorageObjectResult[] getQueryResults() {
      return queryResults;
   }

   public void setQueryResults(com.vmware.vim.binding.vslm.vso.VStorageObjectResult[] queryResults) {
      this.queryResults = queryResults;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vslm.vso.VStorageObjectQueryResult) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("allRecordsReturned = ");
      objString.append(isAllRecordsReturned());
      objString.append(",\n");

      objString.append("   ");
      objString.append("id = ");
      if (getId() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vslm.ID) [\n");
         // For an array of three IDs, indices 0 and 1 get a trailing comma and index 2 does not. A
         // zero-length array prints only the header line and the closing bracket.
         for (int i = 0; i < getId().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getId()[i], true));
            if (i < getId().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("queryResults = ");
      if (getQueryResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vslm.vso.VStorageObjectResult) [\n");
         for (int i = 0; i < getQueryResults().length; i++) {
            objString.append("      ");
            // Each result prints through its own toString, so a nested result with snapshots and
            // metadata expands into a multi-line block here.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getQueryResults()[i], true));
            if (i < getQueryResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // queryResults is the last field, so the block closes here without a comma.
      objString.append("\n}");
      return objString.toString();
   }

}
