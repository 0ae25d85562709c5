package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Adds a managed object reference for the DVS to the name held by EntityEventArgumentImpl.
 */
public class DvsEventArgumentImpl extends DvsEventArgument {
   /**
    * serialVersionUID
    */
   private static final long serialVersionUID = 1L;
   /** 
    * reference to the DVS
    */
   private ManagedObjectReference dvs;

   /* Default constructor */
   public DvsEventArgumentImpl()
   {
      super();
   }
   /* Constructor with arguments */
   public DvsEventArgumentImpl(
      final String name,
      final ManagedObjectReference dvs)
   {
      // The name goes to the parent. The reference is stored as given and may be null.
      super(name, dvs);
      this.dvs = dvs;
   }
   /**
    * Get the dvs property.
    * reference to the DVS
    *
    * @return ManagedObjectReference
    */
   @Override
   public ManagedObjectReference getDvs()
   {
      return this.dvs;
   }

   /**
    * Set the dvs property.
    * reference to the DVS
    *
    * @param dvs
    *           the value to set
    */
   @Override
   public void setDvs(final ManagedObjectReference dvs)
   {
      this.dvs = dvs;
   }

   /*
    * (non-Javadoc)
    *
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString()
   {
      final StringBuilder buffer = new StringBuilder(40);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsEventArgumentImpl").append(":\n");
      buffer.append("dvs = ");
      // The reference appears as its class name and hex hash code, not its own toString. Null
      // prints as "null".
      if (this.dvs == null)
      {
         buffer.append("null");
      }
      else
      {
         buffer.append(this.dvs.getClass().getName()).append("@").append(
            Integer.toHexString(this.dvs.hashCode()));
      }
      buffer.append("\ninherited from ").append(super.toString());
      return buffer.toString();
   }
}
