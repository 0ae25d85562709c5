package com.vmware.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.ImportOperationBulkFault;

/**
 * Containing class for the data objects nested in
 * <code>ImportOperationBulkFault</code>.
 * @see com.vmware.vim.binding.vim.fault.ImportOperationBulkFault
 */
public class ImportOperationBulkFaultImpl
{


/**
 * Records the entity type and key of one import item, together with the exception raised for it.
 * The outer class holds only this type.
 */
public static class FaultOnImportImpl
       extends ImportOperationBulkFault.FaultOnImport
{

   /**
    * Fixed version id. Changing it breaks deserialization of existing serialized instances.
    */
   private static final long serialVersionUID = 1L;

   private String entityType;
   private String key;
   private Exception fault;

   /**
    * Default no-argument constructor for
    * <code>ImportOperationBulkFault.FaultOnImport</code>.
    */
   public FaultOnImportImpl()
   {
   }

   /**
    * Stores all three values as given, with no checks. Any of them may be null.
    */
   public FaultOnImportImpl(String entityType,
          String key,
          Exception fault)
   {
      this.entityType = entityType;
      this.key = key;
      this.fault = fault;
   }

   /**
    * Getter for the
    * <code>com.vmware.vim.binding.vim.fault.ImportOperationBulkFault.FaultOnImport.entityType</code>
    * property.
    * @return the <code>String</code> property value.
    * @see #setEntityType(String)
    */
   public String getEntityType()
   {
      return this.entityType;
   }

   /**
    * Setter for the
    * <code>com.vmware.vim.binding.vim.fault.ImportOperationBulkFault.FaultOnImport.entityType</code>
    * property.
    * @param entityType
    * the <code>String</code> property value to set.
    * @see #getEntityType()
    */
   public void setEntityType(String entityType)
   {
      this.entityType = entityType;
   }

   /**
    * Getter for the
    * <code>com.vmware.vim.binding.vim.fault.ImportOperationBulkFault.FaultOnImport.key</code>
    * property.
    * @return the <code>String</code> property value.
    * @see #setKey(String)
    */
   public String getKey()
   {
      return this.key;
   }

   /**
    * Setter for the
    * <code>com.vmware.vim.binding.vim.fault.ImportOperationBulkFault.FaultOnImport.key</code>
    * property.
    * @param key
    * the <code>String</code> property value to set.
    * @see #getKey()
    */
   public void setKey(String key)
   {
      this.key = key;
   }

   /**
    * Getter for the
    * <code>com.vmware.vim.binding.vim.fault.ImportOperationBulkFault.FaultOnImport.fault</code>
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
    * <code>com.vmware.vim.binding.vim.fault.ImportOperationBulkFault.FaultOnImport.fault</code>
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
    * Prints entityType and key directly, and fault as class name plus hex hashCode. The parent's
    * text follows after "inherited from".
    */
   public String toString()
   {
      // A starting capacity for three fields. Longer output just grows the builder.
      final int INITIAL_SIZE = 120;
      StringBuilder sb = new StringBuilder(INITIAL_SIZE);
      final String NEW_LINE = ",\n";

      sb.append("com.vmware.vim.binding.impl.vim.fault.ImportOperationBulkFaultImpl.FaultOnImportImpl");
      sb.append(":\n");
      sb.append("entityType = ");
      sb.append(this.entityType);
      sb.append(NEW_LINE);
      sb.append("key = ");
      sb.append(this.key);
      sb.append(NEW_LINE);
      sb.append("fault = ");
      // The exception's message and stack trace are not printed. A null fault prints as "null"
      // instead of failing.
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
