/*
 * Mutable holder for one Query Service document: unique id, root label and serialized XML content,
 * matching the three arguments of QsProvider.addContent. No validation is done, and each field
 * stays null until its setter runs.
 */
package com.vmware.vim.storage.common.qs;

public class QsDocument {

   private String documentUniqueId;
   private String documentRootLabel;
   private String serializedContentXml;

   public void setDocumentUniqueId(String documentUniqueId) {
      this.documentUniqueId = documentUniqueId;
   }

   public void setDocumentRootLabel(String documentRootLabel) {
      this.documentRootLabel = documentRootLabel;
   }

   public void setSerializedContentXml(String serializedContentXml) {
      this.serializedContentXml = serializedContentXml;
   }

   public String getDocumentUniqueId() {
      return documentUniqueId;
   }

   public String getDocumentRootLabel() {
      return documentRootLabel;
   }

   public String getSerializedContentXml() {
      return serializedContentXml;
   }
}
