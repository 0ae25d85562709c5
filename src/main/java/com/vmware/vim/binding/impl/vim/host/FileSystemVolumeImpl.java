package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FileSystemVolume;

/**
 * capacity is a primitive long, so the no-arg constructor leaves it at 0 rather than unset. type
 * and name start as null.
 */
public class FileSystemVolumeImpl
   extends FileSystemVolume {

   private static final long serialVersionUID = 1L;

   private String type;
   private String name;
   private long capacity;

   public FileSystemVolumeImpl() {
   }

   public FileSystemVolumeImpl(String type, String name, long capacity) {
      this.type = type;
      this.name = name;
      this.capacity = capacity;
   }

   /**
    * Reader method.
    */
   public String getType() {
      return this.type;
   }

   /**
    * Writer method.
    */
   public void setType(String type) {
      this.type = type;
   }

   /**
    * Reader method.
    */
   public String getName() {
      return this.name;
   }

   /**
    * Writer method.
    */
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Reader method.
    */
   public long getCapacity() {
      return this.capacity;
   }

   /**
    * Writer method.
    */
   public void setCapacity(long capacity) {
      this.capacity = capacity;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.host.FileSystemVolumeImpl");
      objString.append(":\n");
      objString.append("type = ");
      objString.append(this.type);
      objString.append(",\n");
      objString.append("name = ");
      objString.append(this.name);
      objString.append(",\n");
      objString.append("capacity = ");
      // Printed as a plain decimal with no unit conversion, e.g. 1073741824 appears as those ten
      // digits.
      objString.append(this.capacity);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
