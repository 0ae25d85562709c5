package com.vmware.vim.binding.impl.dataservice.tagging;

import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.net.URI;

/**
 * Holds the implementations of the data types nested in {@link TagManager}.
 */
public class TagManager_Impl {

   /** 
    * The return value for the CreateCategory method.
    */
   public static class CreateCategoryResultImpl extends DynamicDataImpl
      implements TagManager.CreateCategoryResult {

      /**
       * Fixed at 1; changing it makes instances serialized under the current value fail to
       * deserialize.
       */
      private static final long serialVersionUID = 1L;

      /** 
       * The Category data object used to create the new entity.
       */
      private CategoryInfo input;

      /** 
       * The ManagedObjectReference to the newly created entity.
       */
      private ManagedObjectReference result;

      /** 
       * An Exception that describes any error that was produced while attempting to create this category.
       */
      private Exception error;

      /**
       * Create a new {@link TagManager.CreateCategoryResult} instance with null field values.
       */
      public CreateCategoryResultImpl() {

      }

      /**
       * Create a new {@link TagManager.CreateCategoryResult} instance with the specified field values.
       * 
       * @param input The Category data object used to create the new entity.
       * @param result The ManagedObjectReference to the newly created entity.
       * @param error An Exception that describes any error that was produced while attempting to create this category.
       */
      public CreateCategoryResultImpl(final CategoryInfo input, final ManagedObjectReference result, final Exception error) {
         // Nothing here requires that only one of result and error is set; both, either or neither
         // may be non-null.
         this.input = input;
         this.result = result;
         this.error = error;
      }

      /**
       * Get the Category data object used to create the new entity.
       * 
       * @return CategoryInfo
       */
      public CategoryInfo getInput() {
         return this.input;
      }

      /**
       * Set the Category data object used to create the new entity.
       * 
       * @param input the input to set
       */
      public void setInput(final CategoryInfo input) {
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
       * Get an Exception that describes any error that was produced while attempting to create this category.
       * 
       * @return Exception
       */
      public Exception getError() {
         return this.error;
      }

      /**
       * Set an Exception that describes any error that was produced while attempting to create this category.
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

         objString.append("com.vmware.vim.binding.impl.dataservice.tagging.TagManager_Impl.CreateCategoryResultImpl");
         objString.append(":\n");

         objString.append("input = ");
         // The null check must come first, because getClass() on a null field would throw
         // NullPointerException.
         if (this.input == null) {
            objString.append("null");
         } else {
            // Prints only the class name and hashCode in hex, not the object's own toString, so
            // the category's fields are not expanded here.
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
            // The exception's message is left out; only its class name and hashCode in hex are
            // shown.
            objString.append(this.error.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.error.hashCode()));
         }

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /** 
    * Provide the result to attaching a set of tags to a given URI.
    */
   public static class AttachTagsResultImpl extends DynamicDataImpl
      implements TagManager.AttachTagsResult {

      /**
       * Fixed at 1; changing it makes instances serialized under the current value fail to
       * deserialize.
       */
      private static final long serialVersionUID = 1L;

      /** 
       * A URI representing the object to which a tag or set of tags were attached.
       */
      private URI object;

      /** 
       * A set of ManagedObjectReferences to the tags that were attached to the given object.
       */
      private ManagedObjectReference[] tags;

      /** 
       * An Exception that describes any error that was produced while attempting to attach tags to the object.
       */
      private Exception error;

      /**
       * Create a new {@link TagManager.AttachTagsResult} instance with null field values.
       */
      public AttachTagsResultImpl() {

      }

      /**
       * Create a new {@link TagManager.AttachTagsResult} instance with the specified field values.
       * 
       * @param object A URI representing the object to which a tag or set of tags were attached.
       * @param tags A set of ManagedObjectReferences to the tags that were attached to the given object.
       * @param error An Exception that describes any error that was produced while attempting to attach tags to the object.
       */
      public AttachTagsResultImpl(final URI object, final ManagedObjectReference[] tags, final Exception error) {
         this.object = object;
         // The array is kept by reference, not copied, so later changes the caller makes to its
         // elements show up here.
         this.tags = tags;
         this.error = error;
      }

      /**
       * Get a URI representing the object to which a tag or set of tags were attached.
       * 
       * @return URI
       */
      public URI getObject() {
         return this.object;
      }

      /**
       * Set a URI representing the object to which a tag or set of tags were attached.
       * 
       * @param object the object to set
       */
      public void setObject(final URI object) {
         this.object = object;
      }

      /**
       * Get a set of ManagedObjectReferences to the tags that were attached to the given object.
       * 
       * @return ManagedObjectReference[]
       */
      public ManagedObjectReference[] getTags() {
         // Returns the stored array itself; writing to its elements changes this object's state.
         return this.tags;
      }

      /**
       * Set a set of ManagedObjectReferences to the tags that were attached to the given object.
       * 
       * @param tags the tags to set
       */
      public void setTags(final ManagedObjectReference[] tags) {
         this.tags = tags;
      }

      /**
       * Get an Exception that describes any error that was produced while attempting to attach tags to the object.
       * 
       * @return Exception
       */
      public Exception getError() {
         return this.error;
      }

      /**
       * Set an Exception that describes any error that was produced while attempting to attach tags to the object.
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
         // 120 is only an initial capacity; the builder grows as needed, for example for a long
         // URI.
         StringBuilder objString = new StringBuilder(120);

         objString.append("com.vmware.vim.binding.impl.dataservice.tagging.TagManager_Impl.AttachTagsResultImpl");
         objString.append(":\n");

         objString.append("object = ");
         // The URI is appended through its own toString, so its full text appears; a null URI
         // prints as "null".
         objString.append(this.object);
         objString.append(",\n");

         objString.append("tags = ");
         // Appending an array prints its type and identity hash code, not the individual tag
         // references; null prints as "null".
         objString.append(this.tags);
         objString.append(",\n");

         objString.append("error = ");
         // The null check must come first, because getClass() on a null error would throw
         // NullPointerException.
         if (this.error == null) {
            objString.append("null");
         } else {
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

   /** 
    * Provide the result to detaching a set of tags from a given URI.
    */
   public static class DetachTagsResultImpl extends DynamicDataImpl
      implements TagManager.DetachTagsResult {

      /**
       * Fixed at 1; changing it makes instances serialized under the current value fail to
       * deserialize.
       */
      private static final long serialVersionUID = 1L;

      /** 
       * A URI representing the object from which a tag or set of tags were detached.
       */
      private URI object;

      /** 
       * A set of ManagedObjectReferences to the tags that were detached from the given object.
       */
      private ManagedObjectReference[] tags;

      /** 
       * An Exception that describes any error that was produced while attempting to detach tags from the object.
       */
      private Exception error;

      /**
       * Create a new {@link TagManager.DetachTagsResult} instance with null field values.
       */
      public DetachTagsResultImpl() {

      }

      /**
       * Create a new {@link TagManager.DetachTagsResult} instance with the specified field values.
       * 
       * @param object A URI representing the object from which a tag or set of tags were detached.
       * @param tags A set of ManagedObjectReferences to the tags that were detached from the given object.
       * @param error An Exception that describes any error that was produced while attempting to detach tags from the object.
       */
      public DetachTagsResultImpl(final URI object, final ManagedObjectReference[] tags, final Exception error) {
         this.object = object;
         // The array is kept by reference, not copied, so later changes the caller makes to its
         // elements show up here.
         this.tags = tags;
         this.error = error;
      }

      /**
       * Get a URI representing the object from which a tag or set of tags were detached.
       * 
       * @return URI
       */
      public URI getObject() {
         return this.object;
      }

      /**
       * Set a URI representing the object from which a tag or set of tags were detached.
       * 
       * @param object the object to set
       */
      public void setObject(final URI object) {
         this.object = object;
      }

      /**
       * Get a set of ManagedObjectReferences to the tags that were detached from the given object.
       * 
       * @return ManagedObjectReference[]
       */
      public ManagedObjectReference[] getTags() {
         // Returns the stored array itself; writing to its elements changes this object's state.
         return this.tags;
      }

      /**
       * Set a set of ManagedObjectReferences to the tags that were detached from the given object.
       * 
       * @param tags the tags to set
       */
      public void setTags(final ManagedObjectReference[] tags) {
         this.tags = tags;
      }

      /**
       * Get an Exception that describes any error that was produced while attempting to detach tags from the object.
       * 
       * @return Exception
       */
      public Exception getError() {
         return this.error;
      }

      /**
       * Set an Exception that describes any error that was produced while attempting to detach tags from the object.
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
         StringBuilder objString = new StringBuilder(120);

         objString.append("com.vmware.vim.binding.impl.dataservice.tagging.TagManager_Impl.DetachTagsResultImpl");
         objString.append(":\n");

         objString.append("object = ");
         // The URI is appended through its own toString, so its full text appears; a null URI
         // prints as "null".
         objString.append(this.object);
         objString.append(",\n");

         objString.append("tags = ");
         // Appending an array prints its type and identity hash code, not the individual tag
         // references; null prints as "null".
         objString.append(this.tags);
         objString.append(",\n");

         objString.append("error = ");
         // The null check must come first, because getClass() on a null error would throw
         // NullPointerException.
         if (this.error == null) {
            objString.append("null");
         } else {
            // The exception's message is left out; only its class name and hashCode in hex are
            // shown.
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
