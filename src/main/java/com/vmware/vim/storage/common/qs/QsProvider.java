/*
 * Contract for publishing content by document id, root label and XML, and for deleting content by
 * URI.
 */
package com.vmware.vim.storage.common.qs;

import java.net.URI;

public interface QsProvider {

   public void addContent(String documentUniqueId, String documentRootLabel, String serializedContentXml);

   public void deleteContent(URI uri) throws Exception;
}
