package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MultipathStateInfo;

/**
 * This data object type is used of multipathing information related
 * to a host.
 *
 */
public class MultipathStateInfoImpl extends MultipathStateInfo {
   /**
    * A fixed serialVersionUID keeps Java serialization from deriving one from the field layout.
    */
   private static final long serialVersionUID = 1L;
   /** Path information related to a storage object. This information
      indicates the current state of a multipath path. */
   private Path[] path;

   /**
    * Default constructor
    */
   public MultipathStateInfoImpl() {
      super();
   }

   /**
    * Full constructor
    */
   public MultipathStateInfoImpl(
         Path[] path) {
      super();
      // The array is stored by reference, with no copy. Changes the caller makes to it later are
      // visible here.
      this.path = path;
   }

   /**
    * State information for a single path.
    *
    */
   public static class PathImpl extends Path {
      /**
       * This PathImpl is a different class from MultipathInfoImpl.PathImpl and holds only name and
       * pathState. One cannot be assigned or cast to the other.
       */
      private static final long serialVersionUID = 1L;
      /** Short name; second field in NMP name. */
      private String name;
      /** Path state; field second from last in canonical name. */
      private String pathState;

      /**
       * Default constructor
       */
      public PathImpl() {
         super();
      }

      /**
       * Full constructor
       */
      public PathImpl(
            String name,
            String pathState) {
         super();
         this.name = name;
         // Both arguments may be null and are stored unchanged.
         this.pathState = pathState;
      }

      /**
       * Short name; second field in NMP name.
       * @return String
       */
      public String getName() {
         return name;
      }
      public void setName(String name) {
         this.name  = name;
      }

      /**
       * Path state; field second from last in canonical name.
       * @return String
       */
      public String getPathState() {
         return pathState;
      }
      public void setPathState(String pathState) {
         this.pathState  = pathState;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.MultipathStateInfoImpl.PathImpl");
         objString.append(":\n");
         objString.append("name = ");
         objString.append(name);
         objString.append(",\n");
         objString.append("pathState = ");
         objString.append(pathState);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Path information related to a storage object. This information
    * indicates the current state of a multipath path.
    * @return Path[]
    */
   public Path[] getPath() {
      return path;
   }
   public void setPath(Path[] path) {
      this.path  = path;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.host.MultipathStateInfoImpl");
      objString.append(":\n");
      objString.append("path = ");
      // The Path array prints as its type descriptor and identity hash. The entries' name and
      // pathState values are not listed.
      objString.append(path);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
