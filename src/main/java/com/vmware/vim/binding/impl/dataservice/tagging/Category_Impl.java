package com.vmware.vim.binding.impl.dataservice.tagging;

import com.vmware.vim.binding.dataservice.tagging.Category;
import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holds the implementations of the data types nested in {@link Category}.
 */
public class Category_Impl {

   /** 
    * The return value for the CreateTag method.
    */
   public static class CreateTagResultImpl extends DynamicDataImpl
      implements Category.CreateTagResult {

      /**
       * Fixed at 1; changing it makes instances serialized under the current value fail to
       * deserialize.
       */
      private static final long serialVersionUID = 1L;

      /** 
       * The TagInfo data object used to create the new entity.
       */
      private TagInfo input;

      /** 
       * The ManagedObjectReference to the newly created entity.
       */
      private ManagedObjectReference result;

      /** 
       * An Exception that describes any error that was produced while attempting to create this tag.
       */
      private Exception error;

      /**
       * Create a new {@link Category.CreateTagResult} instance with null field values.
       */
      public CreateTagResultImpl() {

      }

      /**
       * Create a new {@link Category.CreateTagResult} instance with the specified field values.
       * 
       * @param input The TagInfo data object used to create the new entity.
       * @param result The ManagedObjectReference to the newly created entity.
       * @param error An Exception that describes any error that was produced while attempting to create this tag.
       */
      public CreateTagResultImpl(final TagInfo input, final ManagedObjectReference result, final Exception error) {
         // Nothing here requires that only one of result and error is set; both, either or neither
         // may be non-null.
         this.input = input;
         this.result = result;
         this.error = error;
      }

      /**
       * Get the TagInfo data object used to create the new entity.
       * 
       * @return TagInfo
       */
      public TagInfo getInput() {
         return this.input;
      }

      /**
       * Set the TagInfo data object used to create the new entity.
       * 
       * @param input the input to set
       */
      public void setInput(final TagInfo input) {
         this.input = input;
      }

      /**
       * Get the ManagedObjectReference to the newly created entity.
       * 
       * @return ManagedObjectReference
       */
      public ManagedObjectReference getResult() {
         return this.result;
      }

      /**
       * Set the ManagedObjectReference to the newly created entity.
       * 
       * @param result the result to set
       */
      public void setResult(final ManagedObjectReference result) {
         this.result = result;
      }

      /**
       * Get an Exception that describes any error that was produced while attempting to create this tag.
       * 
       * @return Exception
       */
      public Exception getError() {
         return this.error;
      }

      /**
       * Set an Exception that describes any error that was produced while attempting to create this tag.
       * 
       * @param error the error to set
       */
      public void setError(final Exception error) {
         this.error = error;
      }

      /**
       * Get a string representation of this object.
       */
      public String toString() {
         // 120 is only an initial capacity; the builder grows as needed.
         StringBuilder objString = new StringBuilder(120);

         objString.append("com.vmware.vim.binding.impl.dataservice.tagging.Category_Impl.CreateTagResultImpl");
         objString.append(":\n");

         objString.append("input = ");
         // The null check must come first, because getClass() on a null field would throw
         // NullPointerException.
         if (this.input == null) {
            objString.append("null");
         } else {
            // Prints only the class name and hashCode in hex, not the object's own toString, so
            // nested fields are never expanded here.
            objString.append(this.input.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.input.hashCode()));
         }
         objString.append(",\n");

         objString.append("result = ");
         if (this.result == null) {
            objString.append("null");
         } else {
            objString.append(this.result.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.result.hashCode()));
         }
         objString.append(",\n");

         objString.append("error = ");
         if (this.error == null) {
            objString.append("null");
         } else {
            // The exception's message and stack trace are left out; only its class name and
            // hashCode in hex are shown.
            objString.append(this.error.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.error.hashCode()));
         }

         objString.append("\ninherited from ");
         // The superclass output always comes last, after the fixed "inherited from" marker.
         objString.append(super.toString());

         return objString.toString();
      }
   }
}
