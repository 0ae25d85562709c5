package com.vmware.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.DvsApplyOperationFault;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Containing class for the data objects nested in
 * <code>DvsApplyOperationFault</code>.
 * @see com.vmware.vim.binding.vim.fault.DvsApplyOperationFault
 */
public class DvsApplyOperationFaultImpl
{

   /**
    * Links one object id and its type name to the exception raised for that object. The outer
    * class holds only this type.
    */
   public static class FaultOnObjectImpl
          extends DvsApplyOperationFault.FaultOnObject
   {

      /**
       * Fixed version id. Changing it breaks deserialization of existing serialized instances.
       */
      private static final long serialVersionUID = 1L;

      private String objectId;
      private TypeName type;
      /**
       * Stored by reference and never thrown here. It is plain data.
       */
      private Exception fault;

      /**
       * Default no-argument constructor for
       * <code>DvsApplyOperationFault.FaultOnObject</code>.
       */
      public FaultOnObjectImpl()
      {
      }

      /**
       * Stores all three values as given. Any of them may be null.
       */
      public FaultOnObjectImpl(String objectId,
             TypeName type,
             Exception fault)
      {
         this.objectId = objectId;
         this.type = type;
         this.fault = fault;
      }

      /**
       * Getter for the
       * <code>com.vmware.vim.binding.vim.fault.DvsApplyOperationFault.FaultOnObject.objectId</code>
       * property.
       * @return the <code>String</code> property value.
       * @see #setObjectId(String)
       */
      public String getObjectId()
      {
         return this.objectId;
      }

      /**
       * Setter for the
       * <code>com.vmware.vim.binding.vim.fault.DvsApplyOperationFault.FaultOnObject.objectId</code>
       * property.
       * @param objectId
       * the <code>String</code> property value to set.
       * @see #getObjectId()
       */
      public void setObjectId(String objectId)
      {
         this.objectId = objectId;
      }

      /**
       * Getter for the
       * <code>com.vmware.vim.binding.vim.fault.DvsApplyOperationFault.FaultOnObject.type</code>
       * property.
       * @return the <code>TypeName</code> property value.
       * @see #setType(TypeName)
       */
      public TypeName getType()
      {
         return this.type;
      }

      /**
       * Setter for the
       * <code>com.vmware.vim.binding.vim.fault.DvsApplyOperationFault.FaultOnObject.type</code>
       * property.
       * @param type
       * the <code>TypeName</code> property value to set.
       * @see #getType()
       */
      public void setType(TypeName type)
      {
         this.type = type;
      }

      /**
       * Getter for the
       * <code>com.vmware.vim.binding.vim.fault.DvsApplyOperationFault.FaultOnObject.fault</code>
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
       * <code>com.vmware.vim.binding.vim.fault.DvsApplyOperationFault.FaultOnObject.fault</code>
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
       * Prints objectId, type and fault in that order, then the parent's text.
       */
      public String toString()
      {
         // A larger starting capacity than the two-field classes, because there are three fields.
         // The builder still grows if needed.
         final int INITIAL_SIZE = 120;
         StringBuilder sb = new StringBuilder(INITIAL_SIZE);
         final String NEW_LINE = ",\n";

         sb.append("com.vmware.vim.binding.impl.vim.fault.DvsApplyOperationFaultImpl.FaultOnObjectImpl");
         sb.append(":\n");
         sb.append("objectId = ");
         sb.append(this.objectId);
         sb.append(NEW_LINE);
         sb.append("type = ");
         // type is appended through its own toString, unlike fault below. A null type prints as
         // "null".
         sb.append(this.type);
         sb.append(NEW_LINE);
         sb.append("fault = ");
         // Only the exception's class name and hex hashCode are printed. Its message and stack
         // trace do not appear.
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
