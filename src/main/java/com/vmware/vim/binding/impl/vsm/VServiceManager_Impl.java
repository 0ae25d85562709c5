/*
 * Supplies the concrete classes for the two record types nested in VServiceManager. BindResultImpl
 * carries a binding outcome: a state, a message, and optional warning and error arrays.
 * QueryProvidersResultImpl pairs one ProviderInfo with the BindResult that validated it. The outer
 * class has no state or methods of its own and only groups the two static nested classes. Each has
 * a no-argument constructor, an all-fields constructor, an unchecked getter and setter per field,
 * and a toString that lists the fields and appends the parent's text.
 */
package com.vmware.vim.binding.impl.vsm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vsm.ProviderInfo;
import com.vmware.vim.binding.vsm.VServiceManager;

/**
 * Implementation classes for the data types of interface com.vmware.vim.binding.vsm.VServiceManager.
**/
public class VServiceManager_Impl {

   /**
    * Implementation class for interface com.vmware.vim.binding.vsm.VServiceManager.BindResult.
   **/
   public static class BindResultImpl extends DynamicDataImpl implements VServiceManager.BindResult {

      /**
       * Fixed serial number for this nested class. Changing it breaks reading Java-serialized
       * instances written with the old value.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Binding State (cardinality 1)
      **/
      private String bindingState;

      /**
       * Message (cardinality 1)
      **/
      private String message;

      /**
       * Warnings (cardinality 0..*)
      **/
      private String[] warning;

      /**
       * Errors (cardinality 0..*)
      **/
      private String[] error;


      /**
       * Default constructor for BindResultImpl.
      **/
      public BindResultImpl() {
         // Leaves all four fields null, so an absent warning or error list is null, not a
         // zero-length array.
         super();
      }

      /**
       * Constructor setting all fields of BindResultImpl
      **/
      public BindResultImpl(
         String bindingState,
         String message,
         String[] warning,
         String[] error) {
         // The arrays are stored by reference, so the caller and this object share them and later
         // element changes show in both.
         super();
         this.bindingState = bindingState;
         this.message = message;
         this.warning = warning;
         this.error = error;
      }

      /**
       * Getter for bindingState
      **/
      @Override
      public String getBindingState() {
         return bindingState;
      }

      @Override
      public void setBindingState(String bindingState) {
         this.bindingState = bindingState;
      }

      /**
       * Getter for message
      **/
      @Override
      public String getMessage() {
         return message;
      }

      @Override
      public void setMessage(String message) {
         this.message = message;
      }

      /**
       * Getter for warning
      **/
      @Override
      public String[] getWarning() {
         return warning;
      }

      @Override
      public void setWarning(String[] warning) {
         // Stores the array reference as given. Null and a zero-length array are both accepted and
         // stay distinct.
         this.warning = warning;
      }

      /**
       * Getter for error
      **/
      @Override
      public String[] getError() {
         return error;
      }

      @Override
      public void setError(String[] error) {
         // Same sharing as setWarning: the stored array is the caller's own object.
         this.error = error;
      }

      /**
       * toString method for BindResultImpl
      **/
      @Override
      public String toString() {
         // Capacity 160 is only a starting size; the builder grows as needed.
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vsm.VServiceManager_Impl.BindResultImpl");
         objString.append(":\n");
         objString.append("bindingState = ");
         objString.append(bindingState);
         objString.append(",\n");
         objString.append("message = ");
         objString.append(message);
         objString.append(",\n");
         objString.append("warning = ");
         // A String[] goes through StringBuilder.append(Object), which writes the array's identity
         // form, such as [Ljava.lang.String;@1b6d3586, not its elements. A null array writes null.
         objString.append(warning);
         objString.append(",\n");
         objString.append("error = ");
         // Same identity form for the error array, so no error text appears in this output; read
         // it through getError.
         objString.append(error);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   } // class BindResultImpl


   /**
    * Implementation class for interface com.vmware.vim.binding.vsm.VServiceManager.QueryProvidersResult.
   **/
   public static class QueryProvidersResultImpl extends DynamicDataImpl implements VServiceManager.QueryProvidersResult {

      private static final long serialVersionUID = 1L;

      /**
       * provider information (cardinality 1)
      **/
      private ProviderInfo providerInfo;

      /**
       * validation result (cardinality 1)
      **/
      private VServiceManager.BindResult validationResult;


      /**
       * Default constructor for QueryProvidersResultImpl.
      **/
      public QueryProvidersResultImpl() {
         // Both references start null, so toString prints null for each until the setters run.
         super();
      }

      /**
       * Constructor setting all fields of QueryProvidersResultImpl
      **/
      public QueryProvidersResultImpl(
         ProviderInfo providerInfo,
         VServiceManager.BindResult validationResult) {
         // Neither argument is checked or copied; the result shares the given ProviderInfo and
         // BindResult objects with the caller.
         super();
         this.providerInfo = providerInfo;
         this.validationResult = validationResult;
      }

      /**
       * Getter for providerInfo
      **/
      @Override
      public ProviderInfo getProviderInfo() {
         return providerInfo;
      }

      @Override
      public void setProviderInfo(ProviderInfo providerInfo) {
         // Accepts null even though this property's cardinality is 1; nothing here enforces it.
         this.providerInfo = providerInfo;
      }

      /**
       * Getter for validationResult
      **/
      @Override
      public VServiceManager.BindResult getValidationResult() {
         return validationResult;
      }

      @Override
      public void setValidationResult(VServiceManager.BindResult validationResult) {
         this.validationResult = validationResult;
      }

      /**
       * toString method for QueryProvidersResultImpl
      **/
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vsm.VServiceManager_Impl.QueryProvidersResultImpl");
         objString.append(":\n");
         objString.append("providerInfo = ");
         // The nested objects are shown by class name and hexadecimal hash code rather than by
         // their own toString. A provider whose hashCode is 255 appears as its class name followed
         // by @ff.
         if(providerInfo == null) {
            objString.append("null");
         } else {
            objString.append(providerInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(providerInfo.hashCode()));
         }
         objString.append(",\n");
         objString.append("validationResult = ");
         // Same identity form for the validation result, so its state and message are not visible
         // here; read them through getValidationResult.
         if(validationResult == null) {
            objString.append("null");
         } else {
            objString.append(validationResult.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(validationResult.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ");
         // The parent's toString text closes the output after the "inherited from" label.
         objString.append(super.toString());
         return objString.toString();
      }

   } // class QueryProvidersResultImpl

} // class VServiceManager_Impl
