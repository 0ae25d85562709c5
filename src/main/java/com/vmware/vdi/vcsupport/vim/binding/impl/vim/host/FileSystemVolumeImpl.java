package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FileSystemVolume;

/**
 * Holder for a volume's type, name and capacity.
 */
public class FileSystemVolumeImpl extends FileSystemVolume {
   /**
    * A fixed serialVersionUID keeps stored instances readable after compatible class changes.
    */
   private static final long serialVersionUID = 1L;

   private String type;

   private String name;

   /**
    * Primitive long, so an instance built with the default constructor reports 0, which looks the
    * same as a real capacity of zero.
    */
   private long capacity;

   /** Default constructor. */
   public FileSystemVolumeImpl()
   {
   }

   /** Convenience constructor.*/
   public FileSystemVolumeImpl(
         String type,
         String name,
         long capacity)
   {
      this.type = type;
      this.name = name;
      this.capacity = capacity;
   }

   /** Getter for the type property. */
   @Override
   public String getType()
   {
      return type;
   }

   /** Setter for the type property. */
   @Override
   public void setType(String type)
   {
      this.type = type;
   }

   /** Getter for the name property. */
   @Override
   public String getName()
   {
      return name;
   }

   /** Setter for the name property. */
   @Override
   public void setName(String name)
   {
      this.name = name;
   }

   /** Getter for the capacity property. */
   @Override
   public long getCapacity()
   {
      return capacity;
   }

   /** Setter for the capacity property. */
   @Override
   public void setCapacity(long capacity)
   {
      this.capacity = capacity;
   }

   @Override
   public String toString()
   {
      final StringBuilder buf =
         new StringBuilder(120);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.FileSystemVolumeImpl");
      buf.append(":\n");
      buf
         .append("type = ");
      // A null type or name prints as "null". Capacity always prints as a number.
      buf.append(this.type);
      buf.append(",\n");
      buf
         .append("name = ");
      buf.append(this.name);
      buf.append(",\n");
      buf
         .append("capacity = ");
      buf.append(this.capacity);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
