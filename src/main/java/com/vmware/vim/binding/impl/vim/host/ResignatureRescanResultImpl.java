package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ResignatureRescanResult;

/**
 * Holds an array of rescan results and one managed object reference. Both are stored as passed,
 * and either may be null.
 */
@SuppressWarnings("all")
public class ResignatureRescanResultImpl
   extends ResignatureRescanResult
{
   private static final long serialVersionUID = 1L;

   /**
    * The array is kept by reference. getRescan returns it uncopied, so edits through either side
    * are shared.
    */
   private com.vmware.vim.binding.vim.host.VmfsRescanResult[] rescan;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference result;

   public ResignatureRescanResultImpl()
   {
   }

   public ResignatureRescanResultImpl(com.vmware.vim.binding.vim.host.VmfsRescanResult[] rescan,
                                      com.vmware.vim.binding.evdatix.ManagedObjectReference result)
   {
      this.rescan = rescan;
      this.result = result;
   }

   public com.vmware.vim.binding.vim.host.VmfsRescanResult[] getRescan()
   {
      return this.rescan;
   }

   public void setRescan(com.vmware.vim.binding.vim.host.VmfsRescanResult[] rescan)
   {
      this.rescan = rescan;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getResult()
   {
      return this.result;
   }

   public void setResult(com.vmware.vim.binding.evdatix.ManagedObjectReference result)
   {
      this.result = result;
   }

   public java.lang.String toString()
   {
      final StringBuilder objNameString = new StringBuilder(80);
      objNameString.append("com.vmware.vim.binding.impl.vim.host.ResignatureRescanResultImpl");
      objNameString.append(":\n");
      // Prints only the array's type and identity hash, not the individual rescan results.
      objNameString.append("rescan").append(" = ").append(this.rescan).append(",\n");
      objNameString.append("result").append(" = ");
      // The null check keeps getClass() from throwing. A non-null reference shows as its class
      // name and hex hash, not its own text.
      if (this.result == null) {
         objNameString.append("null");
      } else {
         objNameString.append(this.result.getClass().getName()).append("@")
            .append(Integer.toHexString(this.result.hashCode()));
      }
      objNameString.append("\ninherited from ").append(super.toString());
      return objNameString.toString();
   }
}
