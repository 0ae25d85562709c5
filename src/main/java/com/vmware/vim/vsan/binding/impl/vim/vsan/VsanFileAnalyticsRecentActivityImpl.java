/*
 * Holds one recent file activity record as a mutable data object with five fields. The fields are
 * filled through the all-argument constructor or the individual setters, read back by the getters,
 * and rendered by toString. It extends the dynamic-data base class, whose dynamic type and dynamic
 * property array are printed before this class's own fields. Nothing is validated or copied, so
 * any field may be null and each value is stored exactly as passed.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

/**
 * Implementation of {@link com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsRecentActivity}
*/

public class VsanFileAnalyticsRecentActivityImpl
extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
implements
com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsRecentActivity {

   /**
    * Fixed serialization version; changing it makes instances serialized earlier fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   private String fileName;

   private String fileLocation;

   private String fileShareUuid;

   /**
    * Stored by reference, so later changes a caller makes to the same Calendar object show through
    * the getter and through toString.
    */
   private java.util.Calendar lastOperationTime;

   private String lastOperation;

   /**
    * Creates a new uninitialized instance
   */
   public VsanFileAnalyticsRecentActivityImpl() {
      super();
    }

   /**
    * Creates an instance with specified arguments.
   */
   public VsanFileAnalyticsRecentActivityImpl(
            String fileName,
            String fileLocation,
            String fileShareUuid,
            java.util.Calendar lastOperationTime,
            String lastOperation) {
      // Calls the base constructor first, then assigns each argument unchanged; null arguments are
      // accepted and leave the field null.
      super();
      this.fileName = fileName;
      this.fileLocation = fileLocation;
      this.fileShareUuid = fileShareUuid;
      this.lastOperationTime = lastOperationTime;
      this.lastOperation = lastOperation;
    }

   /** {@inheritDoc} */
   public String getFileName() {
      return this.fileName;
    }

   /** {@inheritDoc} */
   public void setFileName(String fileName) {
      this.fileName = fileName;
      }

   /** {@inheritDoc} */
   public String getFileLocation() {
      return this.fileLocation;
    }

   /** {@inheritDoc} */
   public void setFileLocation(String fileLocation) {
      this.fileLocation = fileLocation;
      }

   /** {@inheritDoc} */
   public String getFileShareUuid() {
      return this.fileShareUuid;
    }

   /** {@inheritDoc} */
   public void setFileShareUuid(String fileShareUuid) {
      this.fileShareUuid = fileShareUuid;
      }

   /** {@inheritDoc} */
   public java.util.Calendar getLastOperationTime() {
      return this.lastOperationTime;
    }

   /** {@inheritDoc} */
   public void setLastOperationTime(java.util.Calendar lastOperationTime) {
      this.lastOperationTime = lastOperationTime;
      }

   /** {@inheritDoc} */
   public String getLastOperation() {
      return this.lastOperation;
    }

   /** {@inheritDoc} */
   public void setLastOperation(String lastOperation) {
      this.lastOperation = lastOperation;
      }

   /** {@inheritDoc} */
   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows if the rendered text, for example
      // a long Calendar string, goes past it.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.VsanFileAnalyticsRecentActivity) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property is indented, and a comma follows every one but the last; a
         // two-element array gives two indented lines, only the first ending in a comma. An empty
         // array still prints the bracketed header and the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" +
            getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("fileName = ").append(getFileName()).append(",\n");
      objString.append("   ").append("fileLocation = ").append(getFileLocation()).append(",\n");
      objString.append("   ").append("fileShareUuid = ").append(getFileShareUuid()).append(",\n");
      // Appends the Calendar's own toString form, not a formatted date; a null time prints as
      // null.
      objString.append("   ").append("lastOperationTime = ").append(getLastOperationTime()).append(",\n");
      objString.append("   ").append("lastOperation = ").append(getLastOperation()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
