package com.vmware.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.DvsOperationBulkFault;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Containing class for the data objects nested in <code>DvsOperationBulkFault</code>.
 * @see com.vmware.vim.binding.vim.fault.DvsOperationBulkFault
 */
public class DvsOperationBulkFaultImpl
{


/**
 * Pairs one host reference with the exception raised for it. The outer class holds only this type.
 */
public static class FaultOnHostImpl
       extends DvsOperationBulkFault.FaultOnHost
{

   /**
    * Fixed version id. Changing it breaks deserialization of existing serialized instances.
    */
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference host;
   private Exception fault;

   /**
    * Default no-argument constructor for
    * <code>DvsOperationBulkFault.FaultOnHost</code>.
    */
   public FaultOnHostImpl()
   {
   }

   /**
    * Stores both references as given, not copied. Either one may be null.
    */
   public FaultOnHostImpl(ManagedObjectReference host,
          Exception fault)
   {
      this.host = host;
      this.fault = fault;
   }

   /**
    * Getter for the
    * <code>com.vmware.vim.binding.vim.fault.DvsOperationBulkFault.FaultOnHost.host</code>
    * property.
    * @return the <code>ManagedObjectReference</code> property value.
    * @see #setHost(ManagedObjectReference)
    */
   public ManagedObjectReference getHost()
   {
      return this.host;
   }

   /**
    * Setter for the
    * <code>com.vmware.vim.binding.vim.fault.DvsOperationBulkFault.FaultOnHost.host</code>
    * property.
    * @param host
    * the <code>ManagedObjectReference</code> property value to set.
    * @see #getHost()
    */
   public void setHost(ManagedObjectReference host)
   {
      this.host = host;
   }

   /**
    * Getter for the
    * <code>com.vmware.vim.binding.vim.fault.DvsOperationBulkFault.FaultOnHost.fault</code>
    * property.
    * @return the <code>Exception</code> property value.
    * @see #setFault(Exception)
    */
   public Exception getFault()
   {
      return this.fault;
   }

   /**
    * Setter for the
    * <code>com.vmware.vim.binding.vim.fault.DvsOperationBulkFault.FaultOnHost.fault</code>
    * property.
    * @param fault
    * the <code>Exception</code> property value to set.
    * @see #getFault()
    */
   public void setFault(Exception fault)
   {
      this.fault = fault;
   }

   /**
    * Prints host and fault as class name plus hex hashCode, or "null", then the parent's text.
    */
   public String toString()
   {
      final int INITIAL_SIZE = 80;
      StringBuilder sb = new StringBuilder(INITIAL_SIZE);
      final String NEW_LINE = ",\n";

      sb.append("com.vmware.vim.binding.impl.vim.fault.DvsOperationBulkFaultImpl.FaultOnHostImpl");
      sb.append(":\n");
      sb.append("host = ");
      // The host's own toString is not called, so a nested reference is not expanded into the
      // output.
      if (this.host == null)
      {
         sb.append("null");
      }
      else
      {
         sb.append(this.host.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.host.hashCode()));
      }
      sb.append(NEW_LINE);
      sb.append("fault = ");
      // Only the exception's class and hashCode appear, not its message. A hashCode of 4096 prints
      // as "@1000".
      if (this.fault == null)
      {
         sb.append("null");
      }
      else
      {
         sb.append(this.fault.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.fault.hashCode()));
      }
      sb.append("\ninherited from ");
      sb.append(super.toString());

      return (sb.toString());
   }
}

}
