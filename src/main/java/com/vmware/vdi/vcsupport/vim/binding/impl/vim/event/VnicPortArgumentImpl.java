package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.event.VnicPortArgument;

/**
 * implementation class for VnicPortArgument
 */
public class VnicPortArgumentImpl extends VnicPortArgument {
   /**
    * Java serialization compares this value, so changing it makes streams written with 1L fail to
    * load.
    */
   private static final long serialVersionUID = 1L;

   private String            vnic;
   private PortConnection    port;

   /**
    * default constructor
    */
   public VnicPortArgumentImpl()
   {
   }

   /**
    * constructor
    *
    * @param vnic
    * @param port
    */
   public VnicPortArgumentImpl(String vnic, PortConnection port)
   {
      // DynamicDataImpl's no-argument constructor runs implicitly before these assignments.
      this.vnic = vnic;
      this.port = port;
   }

   @Override
   public String getVnic()
   {
      return this.vnic;
   }

   @Override
   public void setVnic(String vnic)
   {
      this.vnic = vnic;
   }

   @Override
   public PortConnection getPort()
   {
      return this.port;
   }

   @Override
   public void setPort(PortConnection port)
   {
      this.port = port;
   }

   /**
    * return the string representation of the object.
    *
    * @return String
    */
   @Override
   public String toString()
   {
      // Capacity 80 is a starting size. The 72-character class name and ":\n" nearly fill it.
      StringBuilder result = new StringBuilder(80);

      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VnicPortArgumentImpl");
      result.append(":\n");
      result.append("vnic = ");
      result.append(this.vnic);
      result.append(",\n");
      result.append("port = ");
      // port prints only as its class name and hex hash code, not its fields. A null port prints
      // as "null".
      if (this.port == null)
      {
         result.append("null");
      }
      else
      {
         result.append(this.port.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.port.hashCode()));
      }
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }
}
