/*
 * Holds the parameters for importing a content library item and renders them as text. Both
 * toString and toLogString pass through one private formatter. toLogString first rebuilds the
 * source URI with its user info masked, so credentials stay out of logs.
 */
package com.vmware.vsphere.client.libraryItem.specs;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.creates;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

import java.net.URI;

@data
@creates("com.vmware.content.library.Item")
public class ImportLibraryItemSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public URI source;
   public URI target;
   public String transferType;
   public String itemName;
   @optional
   public String itemDescription;
   public boolean addManifest;
   public boolean addCertificate;
   /**
    * When true, LibraryItemUtil clears the item's existing files before adding the new one, and
    * keeps the item if the import fails.
    */
   public boolean isUpdate = false;

   @Override
   public String toString() {
      // source must be set, or this throws NullPointerException.
      return getStringRepresentation(source.toString());
   }

   /**
    * Variant for logs that replaces any user info in source with ***:***.
    */
   public String toLogString() {
      if (source.getUserInfo() == null) {
         return toString();
      } else {
         StringBuilder sourceBuilder = new StringBuilder();
         sourceBuilder.append(source.getScheme()).append("://").append("***:***@")
               .append(source.getHost());
         // getPort returns -1 when the URI has no explicit port, so the colon is left out.
         if (source.getPort() != -1) {
            sourceBuilder.append(':').append(source.getPort());
         }
         sourceBuilder.append(source.getPath());
         if (source.getQuery() != null) {
            sourceBuilder.append('?').append(source.getQuery());
         }
         if (source.getFragment() != null) {
            sourceBuilder.append('#').append(source.getFragment());
         }

         return getStringRepresentation(sourceBuilder.toString());
      }
   }

   /**
    * The parameter shadows the field, so the raw or masked string passed in is what gets printed.
    */
   private String getStringRepresentation(String source) {
      StringBuilder builder = new StringBuilder();
      // isUpdate is not part of this string.
      builder.append("LibraryItemImportSpec [source=").append(source)
             .append(", target=").append(target)
             .append(", itemName=").append(itemName)
             .append(", transferType=").append(transferType)
             .append(", itemDescription=").append(itemDescription)
             .append(", addManifest=").append(addManifest)
             .append(", addCertificate=").append(addCertificate)
             .append("]");
      return builder.toString();
   }
}
