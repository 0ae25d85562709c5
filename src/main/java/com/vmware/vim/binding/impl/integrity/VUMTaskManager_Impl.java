package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.VUMTaskManager;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.serialize.MoRefResolver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** 
 * VUMTaskManager_Impl is a container class for all the implementations for data
 * objects and static inner interfaces defined in
 * <code>com.vmware.vim.binding.integrity.VUMTaskManager</code>.
 */
public
class VUMTaskManager_Impl
{

   /** 
    * Implementation of the VUMTaskInfo structure.
    */
   public static
   class VUMTaskInfoImpl
        extends DynamicDataImpl
        implements VUMTaskManager.VUMTaskInfo
   {
      private static final long serialVersionUID = 1L;

      /**
       * The task is transient, so defaultWriteObject skips it. writeObject stores only its
       * ManagedObjectReference, and readObject resolves that reference back into a Task.
       */
      private transient com.vmware.vim.binding.vim.Task vcTask;

      /**
       * The result must be serializable for this object to serialize; otherwise defaultWriteObject
       * throws NotSerializableException.
       */
      private Object result;

      private Exception error;

      /** 
       * Default constructor for <code>VUMTaskInfoImpl</code>.
       * 
       */
      public
      VUMTaskInfoImpl()
      {
      }

      /** 
       * Constructor for <code>VUMTaskInfoImpl</code> with all properties.
       * 
       * @param vcTask Value for the vcTask field.
       * @param result Value for the result field.
       * @param error Value for the error field.
       */
      public
      VUMTaskInfoImpl(final com.vmware.vim.binding.vim.Task vcTask,
                      final Object result,
                      final Exception error)
      {
         this.vcTask = vcTask;
         this.result = result;
         this.error = error;
      }

      /** 
       * Get the value of the <code>vcTask</code> property.
       * 
       * @return The value of the <code>vcTask</code> property.
       */
      public com.vmware.vim.binding.vim.Task
      getVcTask()
      {
         return vcTask;
      }

      /** 
       * Set the value for the <code>vcTask</code> property.
       * <p>
       * Note this will replace the current value.
       * </p>
       * @param vcTask The value for the <code>vcTask</code> property.
       */
      public void
      setVcTask(final com.vmware.vim.binding.vim.Task vcTask)
      {
         this.vcTask = vcTask;
      }

      /** 
       * Get the value of the <code>result</code> property.
       * 
       * @return The value of the <code>result</code> property.
       */
      public Object
      getResult()
      {
         return result;
      }

      /** 
       * Set the value for the <code>result</code> property.
       * <p>
       * Note this will replace the current value.
       * </p>
       * @param result The value for the <code>result</code> property.
       */
      public void
      setResult(final Object result)
      {
         this.result = result;
      }

      /** 
       * Get the value of the <code>error</code> property.
       * 
       * @return The value of the <code>error</code> property.
       */
      public Exception
      getError()
      {
         return error;
      }

      /** 
       * Set the value for the <code>error</code> property.
       * <p>
       * Note this will replace the current value.
       * </p>
       * @param error The value for the <code>error</code> property.
       */
      public void
      setError(final Exception error)
      {
         this.error = error;
      }

      /** 
       * Return a readable string representation for this
       * <code>VUMTaskInfoImpl</code> object.
       * 
       * @return a <code>String</code> value for this <code>VUMTaskInfoImpl</code>
       *          object.
       */
      @Override()
      public String
      toString()
      {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.integrity.VUMTaskManager_Impl.VUMTaskInfoImpl");
         objString.append(':');
         objString.append('\n');
         objString.append("vcTask");
         objString.append(" = ");
         // Each field is printed as a class name and a hex hash, so no value's own toString is
         // ever called.
         if (vcTask == null) {
            objString.append("null");
         } else {
            objString.append(vcTask.getClass().getName());
            objString.append('@');
            objString.append(Integer.toHexString(vcTask.hashCode()));
         }
         objString.append(',');
         objString.append('\n');
         objString.append("result");
         objString.append(" = ");
         if (result == null) {
            objString.append("null");
         } else {
            objString.append(result.getClass().getName());
            objString.append('@');
            objString.append(Integer.toHexString(result.hashCode()));
         }
         objString.append(',');
         objString.append('\n');
         objString.append("error");
         objString.append(" = ");
         if (error == null) {
            objString.append("null");
         } else {
            objString.append(error.getClass().getName());
            objString.append('@');
            objString.append(Integer.toHexString(error.hashCode()));
         }
         objString.append('\n');
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      private void
      writeObject(final ObjectOutputStream stream)
         throws IOException
      {
         stream.defaultWriteObject();

         // The reference is written after the default fields, and readObject must read it at the
         // same point. A null task is written as null.
         stream.writeObject((vcTask == null)
             ? null
             : vcTask._getRef());
      }

      private void
      readObject(final ObjectInputStream stream)
         throws IOException, ClassNotFoundException
      {
         // This reads result and error first, in the same order writeObject wrote them.
         stream.defaultReadObject();

         // The reference is read and resolved only when the stream can resolve it. On any other
         // stream it stays unread, and vcTask remains null as every transient field does after
         // deserialization.
         if (stream instanceof MoRefResolver) {
            ManagedObjectReference moRef = null;
            moRef = (ManagedObjectReference) stream.readObject();
            if (moRef == null) {
               vcTask = null;
            } else {
               // If resolve returns something that is not a Task, this cast throws
               // ClassCastException.
               vcTask = (Task) ((MoRefResolver) stream).resolve(moRef);
            }
         }
      }
   }
}
