package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.VmfsRescanResult;

/**
 * Result entry holding a host reference and the fault recorded for it, which stays null when none
 * is set.
 */
public
class VmfsRescanResultImpl
   extends VmfsRescanResult
{

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference host;
   /**
    * Typed as Exception, so any checked or unchecked exception can be stored.
    */
   private java.lang.Exception fault;

   // Default constructor
   public
   VmfsRescanResultImpl()
   {
   }

   public
   VmfsRescanResultImpl(com.vmware.vim.binding.evdatix.ManagedObjectReference host,
                         java.lang.Exception fault)
   {
      this.host = host;
      this.fault = fault;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost()
   {
      return this.host;
   }
   public void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference host)
   {
      this.host = host;
   }
   public java.lang.Exception getFault()
   {
      return this.fault;
   }
   public void setFault(java.lang.Exception fault)
   {
      this.fault = fault;
   }

   @Override
   public String toString()
   {
      // The fault prints only as class name and identity hash, so its message and cause never
      // appear here.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.host.VmfsRescanResultImpl");
      objString.append(":\n");
      objString.append("host = ");
      if (this.host == null) {
          objString.append("null");
      } else {
          objString.append(this.host.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.host.hashCode()));
      }
      objString.append(",\n");
      objString.append("fault = ");
      if (this.fault == null) {
          objString.append("null");
      } else {
          objString.append(this.fault.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.fault.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
} // class VmfsRescanResultImpl
