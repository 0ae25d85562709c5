/*
 * Wraps a single path string that is also its string form. Two instances are equal only when their
 * classes match exactly and their paths are equal, and two null paths count as equal.
 */
package com.vmware.vim.binding.evdatix;

import com.vmware.vim.binding.evdatix.version.version0;

import java.io.Serializable;

@versionClass(version0.class)
public class PropertyPath implements Serializable {
   private static final long serialVersionUID = 1L;

   private String _path;

   public PropertyPath(String path) {
      _path = path;
   }

   public String toString() {
      return _path;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      if (obj == null || !(obj.getClass() == this.getClass())) {
         return false;
      }

      PropertyPath propertyPath = (PropertyPath) obj;
      if (this._path != propertyPath._path) {
         if (this._path == null || !this._path.equals(propertyPath._path))
            return false;
      }

      return true;
   }

   /**
    * Mixes in the class hash code, which stays consistent with the exact-class rule in equals but
    * need not be the same across JVM runs.
    */
   public int hashCode() {
      int result = this.getClass().hashCode();
      result = 31 * result + ((this._path == null) ? 0 : this._path.hashCode());
      return result;
   }
}
