/*
 * Adds a device string to the type, name and capacity that the full constructor hands to the
 * LocalFileSystemVolume superclass, and nests a static SpecificationImpl that holds its own device
 * and localPath strings. The two classes share no state: SpecificationImpl's device and the outer
 * device are separate fields, so setting one never changes the other. Each toString prints only
 * its own fields and then the superclass's text after "inherited from".
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.LocalFileSystemVolume;

public class LocalFileSystemVolumeImpl extends LocalFileSystemVolume {
   private static final long serialVersionUID = 1L;
   private String device;

   /**
    * Relies on the superclass's no-argument constructor; device stays null.
    */
   public LocalFileSystemVolumeImpl() {
   }

   public LocalFileSystemVolumeImpl(String type,
                                    String name,
                                    long capacity,
                                    String device) {
      // type, name and capacity go only to the superclass, and this class stores none of them, so
      // toString shows them only if the superclass's toString does.
      super(type,
            name,
            capacity);
      this.device = device;
   }

   public static class SpecificationImpl extends LocalFileSystemVolume.Specification {
      private static final long serialVersionUID = 1L;
      private String device;
      private String localPath;

      public SpecificationImpl() {
      }

      /**
       * Stores both strings as given, with no path or null checks.
       */
      public SpecificationImpl(String device,
                               String localPath) {
         this.device = device;
         this.localPath = localPath;
      }

      public String getDevice() {
         return this.device;
      }

      public void setDevice(String device) {
         this.device = device;
      }

      public String getLocalPath() {
         return this.localPath;
      }

      public void setLocalPath(String localPath) {
         this.localPath = localPath;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.LocalFileSystemVolumeImpl.SpecificationImpl")
                  .append(':')
                  .append('\n');
         objString.append("device")
                  .append(" = ")
                  .append(this.device)
                  .append(',')
                  .append('\n');
         objString.append("localPath")
                  .append(" = ")
                  .append(this.localPath);
         objString.append('\n')
                  .append("inherited").append(' ').append("from").append(' ')
                  .append(super.toString());
         return objString.toString();
      }
   }


   public String getDevice() {
      return this.device;
   }

   public void setDevice(String device) {
      this.device = device;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.host.LocalFileSystemVolumeImpl")
               .append(':')
               .append('\n');
      objString.append("device")
               .append(" = ")
               .append(this.device);
      objString.append('\n')
               .append("inherited").append(' ').append("from").append(' ')
               .append(super.toString());
      return objString.toString();
   }
}
