package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.FileUploadManager;

/**
 * Holder for the nested upload data types only; this outer class has no fields or behaviour of its
 * own.
 */
public class FileUploadManager_Impl {

   /**
    * Mutable request holder with no validation: every field may be null, and the constructor and
    * setters store exactly what they are given.
    */
   public static class FileUploadSpecImpl extends DynamicDataImpl implements
      FileUploadManager.FileUploadSpec {

      /**
       * Fixed at 1L. Changing it makes instances serialized earlier fail to deserialize with
       * InvalidClassException.
       */
      private static final long serialVersionUID = 1L;

      private java.lang.String fileFunctionalType;

      private java.lang.String filePath;

      private java.lang.String opType;

      private java.lang.String sessionId;

      /**
       * All four fields start out null until a setter is called.
       */
      public FileUploadSpecImpl() {
      }

      public FileUploadSpecImpl(
         java.lang.String fileFunctionalType,
         java.lang.String filePath,
         java.lang.String opType,
         java.lang.String sessionId
      ) {
         // Arguments are stored as passed, with no checks, so a null argument stays null.
         this.fileFunctionalType = fileFunctionalType;
         this.filePath = filePath;
         this.opType = opType;
         this.sessionId = sessionId;
      }

      /**
       * Get the fileFunctionalType property.
       *
       * @return The local stored value of the fileFunctionalType property.
       */
      @Override
      public java.lang.String getFileFunctionalType() {
         return this.fileFunctionalType;
      }

      /**
       * Set the fileFunctionalType property.
       *
       * @param fileFunctionalType The new value for the fileFunctionalType property.
       */
      @Override
      public void setFileFunctionalType(java.lang.String fileFunctionalType) {
         this.fileFunctionalType = fileFunctionalType;
      }

      /**
       * Get the filePath property.
       *
       * @return The local stored value of the filePath property.
       */
      @Override
      public java.lang.String getFilePath() {
         return this.filePath;
      }

      /**
       * Set the filePath property.
       *
       * @param filePath The new value for the filePath property.
       */
      @Override
      public void setFilePath(java.lang.String filePath) {
         this.filePath = filePath;
      }

      /**
       * Get the opType property.
       *
       * @return The local stored value of the opType property.
       */
      @Override
      public java.lang.String getOpType() {
         return this.opType;
      }

      /**
       * Set the opType property.
       *
       * @param opType The new value for the opType property.
       */
      @Override
      public void setOpType(java.lang.String opType) {
         this.opType = opType;
      }

      /**
       * Get the sessionId property.
       *
       * @return The local stored value of the sessionId property.
       */
      @Override
      public java.lang.String getSessionId() {
         return this.sessionId;
      }

      /**
       * Set the sessionId property.
       *
       * @param sessionId The new value for the sessionId property.
       */
      @Override
      public void setSessionId(java.lang.String sessionId) {
         this.sessionId = sessionId;
      }

      /**
       * Prints one field per line in declaration order, followed by the superclass text. A null
       * String field appears as the word null.
       */
      @Override
      public java.lang.String toString() {
         // The capacity of 160 is only a sizing hint; the builder grows if the text runs longer.
         final java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.integrity.FileUploadManager_Impl.FileUploadSpecImpl");
         objString.append(":\n");
         objString.append("fileFunctionalType");
         objString.append(" = ");
         objString.append(this.fileFunctionalType);
         objString.append(",\n");
         objString.append("filePath");
         objString.append(" = ");
         objString.append(this.filePath);
         objString.append(",\n");
         objString.append("opType");
         objString.append(" = ");
         objString.append(this.opType);
         objString.append(",\n");
         objString.append("sessionId");
         objString.append(" = ");
         objString.append(this.sessionId);
         // The last field ends with a bare newline rather than ",\n", so the inherited part starts
         // on its own line with no trailing comma.
         objString.append('\n');
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * Response holder. Because details is typed Object, any value can be stored there, and nothing
    * checks its type.
    */
   public static class FileUploadResponseImpl extends DynamicDataImpl implements
      FileUploadManager.FileUploadResponse {

      private static final long serialVersionUID = 1L;

      private java.lang.String type;

      private java.lang.String sessionId;

      /**
       * Only the class name and identity-style hash of this value are printed by toString, never
       * its own text.
       */
      private java.lang.Object details;

      public FileUploadResponseImpl() {
      }

      public FileUploadResponseImpl(
         java.lang.String type,
         java.lang.String sessionId,
         java.lang.Object details
      ) {
         this.type = type;
         this.sessionId = sessionId;
         this.details = details;
      }

      /**
       * Get the type property.
       *
       * @return The local stored value of the type property.
       */
      @Override
      public java.lang.String getType() {
         return this.type;
      }

      /**
       * Set the type property.
       *
       * @param type The new value for the type property.
       */
      @Override
      public void setType(java.lang.String type) {
         this.type = type;
      }

      /**
       * Get the sessionId property.
       *
       * @return The local stored value of the sessionId property.
       */
      @Override
      public java.lang.String getSessionId() {
         return this.sessionId;
      }

      /**
       * Set the sessionId property.
       *
       * @param sessionId The new value for the sessionId property.
       */
      @Override
      public void setSessionId(java.lang.String sessionId) {
         this.sessionId = sessionId;
      }

      /**
       * Get the details property.
       *
       * @return The local stored value of the details property.
       */
      @Override
      public java.lang.Object getDetails() {
         return this.details;
      }

      /**
       * Set the details property.
       *
       * @param details The new value for the details property.
       */
      @Override
      public void setDetails(java.lang.Object details) {
         this.details = details;
      }

      @Override
      public java.lang.String toString() {
         final java.lang.StringBuilder objString = new java.lang.StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.integrity.FileUploadManager_Impl.FileUploadResponseImpl");
         objString.append(":\n");
         objString.append("type");
         objString.append(" = ");
         objString.append(this.type);
         objString.append(",\n");
         objString.append("sessionId");
         objString.append(" = ");
         objString.append(this.sessionId);
         objString.append(",\n");
         objString.append("details");
         objString.append(" = ");
         // The null check is required because calling getClass on null would throw a
         // NullPointerException. For example, an Integer holding 255 prints as
         // java.lang.Integer@ff, since its hashCode is 255.
         if (this.details == null) {
            objString.append("null");
         } else {
            objString.append(this.details.getClass().getName());
            objString.append('@');
            objString.append(java.lang.Integer.toHexString(this.details.hashCode()));
         }
         objString.append('\n');
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

}
