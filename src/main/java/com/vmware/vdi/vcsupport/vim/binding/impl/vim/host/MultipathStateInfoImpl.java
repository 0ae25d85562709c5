package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MultipathStateInfo;

/**
* The <code>MultipathStateInfo</code> data object type provides path data.
* Using the <code>MultipathStateInfo.Path.name</code> property value users can
* correlate a name used to access data through a specific path with the path's
* state.
*/
public class MultipathStateInfoImpl extends MultipathStateInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Keeps the caller's array reference as is: no copy, and null means unset.
    */
   private Path[] path;

   public MultipathStateInfoImpl() {
   }

   /**
    * @param path The data value to be assigned to {@link #path}
    */
   public MultipathStateInfoImpl(Path[] path) {
      this.path = path;
   }

   @Override
   public Path[] getPath() {
      return this.path;
   }

   @Override
   public void setPath(Path[] path) {
      this.path = path;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.MultipathStateInfoImpl");
      sb.append(":\n");
      sb.append("path = ");
      // Prints the array's type and identity hash rather than each path's name and state; a null
      // array prints as "null".
      sb.append(this.path);
      sb.append("\ninherited from ");
      sb.append(super.toString());

      return sb.toString();
   }

   /**
    * The <code>MultipathStateInfo.Path</code> data object type provides path
    * state data.
    */
   public static class PathImpl extends Path {
      private static final long serialVersionUID = 1L;
      private String name;
      private String pathState;

      public PathImpl() {
      }

      /**
       * @param name The data value to be assigned to {@link #name}
       * @param pathState The data value to be assigned to {@link #pathState}
       */
      public PathImpl(String name, String pathState) {
         // Both values are stored as given, with no check for null or empty. Unlike several fields
         // in the other PathImpl, toString prints them as plain text.
         this.name = name;
         this.pathState = pathState;
      }

      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public void setName(String name) {
         this.name = name;
      }

      @Override
      public String getPathState() {
         return this.pathState;
      }

      @Override
      public void setPathState(String pathState) {
         this.pathState = pathState;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(80);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.MultipathStateInfoImpl.PathImpl");
         sb.append(":\n");
         sb.append("name = ");
         sb.append(this.name);
         sb.append(",\n");
         sb.append("pathState = ");
         sb.append(this.pathState);
         sb.append("\ninherited from ");
         sb.append(super.toString());

         return sb.toString();
      }

   }

}
