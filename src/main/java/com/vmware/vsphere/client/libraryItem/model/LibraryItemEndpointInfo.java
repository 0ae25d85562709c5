/*
 * Pairs a source file name with a URI in a serializable data object whose equality, hash code and
 * text form all come from those two fields.
 */
package com.vmware.vsphere.client.libraryItem.model;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

import java.net.URI;

/**
 * Model representing file and URL
 */
@data
public class LibraryItemEndpointInfo extends DataObjectImpl
{
   private static final long serialVersionUID = 1L;

   public String sourceFile;
   public URI endpoint;

   public LibraryItemEndpointInfo(String srcFile, URI url) {
      sourceFile = srcFile;
      endpoint = url;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // Requires the exact same class, so a subclass instance never equals a base instance even
      // with matching fields.
      if (o == null || getClass() != o.getClass()) {
         return false;
      }

      LibraryItemEndpointInfo that = (LibraryItemEndpointInfo) o;

      if (!sourceFile.equals(that.sourceFile)) {
         return false;
      }
      return endpoint.equals(that.endpoint);
   }

   @Override
   public int hashCode() {
      // Both fields must be non-null here and in equals, since each is dereferenced; the 31
      // multiplier mixes the two hashes.
      int result = sourceFile.hashCode();
      result = 31 * result + endpoint.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "LibraryItemEndpointInfo{" +
            "sourceFile='" + sourceFile + '\'' +
            ", endpoint=" + endpoint +
            '}';
   }
}
