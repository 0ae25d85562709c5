package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VmfsRescanResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Pairs a host reference with an exception. Both may be null, and neither is checked.
 */
public class VmfsRescanResultImpl extends VmfsRescanResult {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference host;

   /**
    * The exception is only held as a value and is never thrown here. Callers must read getFault to
    * see it.
    */
   private Exception fault;


   public VmfsRescanResultImpl()
   {
      super();
   }


   public VmfsRescanResultImpl(ManagedObjectReference host, Exception fault)
   {
      this.host = host;
      this.fault = fault;
   }


   @Override
   public ManagedObjectReference getHost()
   {
      return host;
   }


   @Override
   public void setHost(ManagedObjectReference host)
   {
      this.host = host;
   }


   @Override
   public Exception getFault()
   {
      return fault;
   }


   @Override
   public void setFault(Exception fault)
   {
      this.fault = fault;
   }


   public String toString()
   {
      StringBuilder retbuf = new StringBuilder(80);

      retbuf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VmfsRescanResultImpl");
      retbuf.append(":\n");
      retbuf.append("host = ");
      if (host == null) {
         retbuf.append("null");
      } else {
         retbuf.append(host.getClass().getName());
         retbuf.append("@");
         retbuf.append(Integer.toHexString(host.hashCode()));
      }
      retbuf.append(",\n");
      retbuf.append("fault = ");
      if (fault == null) {
         retbuf.append("null");
      } else {
         // Only the exception's class name and hash are printed. Its message and stack trace are
         // left out.
         retbuf.append(fault.getClass().getName());
         retbuf.append("@");
         retbuf.append(Integer.toHexString(fault.hashCode()));
      }
      retbuf.append("\ninherited from ");
      retbuf.append(super.toString());

      return retbuf.toString();
   }

}
