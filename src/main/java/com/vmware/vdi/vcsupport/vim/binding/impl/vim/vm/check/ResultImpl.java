package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.check;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.check.Result;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holds one vm and host pair with its warning and error lists. Any field may be null, and the
 * no-argument constructor leaves them all null.
 */
public class ResultImpl extends Result {
   /**
    * Changing this value makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference vm;
   private ManagedObjectReference host;
   private Exception[] warning;
   private Exception[] error;

   public ResultImpl()
   {
   }

   /**
    * The arrays are stored as passed, not copied.
    */
   public ResultImpl(ManagedObjectReference vm,
                     ManagedObjectReference host,
                     Exception[] warning,
                     Exception[] error)
   {
      super();
      this.vm = vm;
      this.host = host;
      this.warning = warning;
      this.error = error;
   }

   @Override
   public ManagedObjectReference getVm()
   {
      return vm;
   }

   @Override
   public void setVm(ManagedObjectReference vm)
   {
      this.vm = vm;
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
   public Exception[] getWarning()
   {
      return warning;
   }

   @Override
   public void setWarning(Exception[] warning)
   {
      this.warning = warning;
   }

   @Override
   public Exception[] getError()
   {
      return error;
   }

   @Override
   public void setError(Exception[] error)
   {
      this.error = error;
   }

   @Override
   public String toString()
   {
      // Initial capacity is 40 per field, so 4 fields give 160. The builder grows if needed.
      final StringBuilder builder = new StringBuilder(160);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.check.ResultImpl");
      builder.append(":\n");
      builder.append("vm = ");
      // References print only as class name and hex hash, never through their own toString.
      if (vm == null) builder.append("null");
      else
      {
         builder.append(vm.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(vm.hashCode()));
      }
      builder.append(",\n");
      builder.append("host = ");
      if (host == null) builder.append("null");
      else
      {
         builder.append(host.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(host.hashCode()));
      }
      builder.append(",\n");
      builder.append("warning = ");
      // Arrays print as type and hash, not their elements. A null array prints "null".
      builder.append(warning);
      builder.append(",\n");
      builder.append("error = ");
      builder.append(error);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
