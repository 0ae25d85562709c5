/*
 * Describes one migration as an identifier plus source and destination datastore URL strings, on
 * top of the inherited dynamic data. The three fields are set by the constructor or the setters
 * with no checks. toString prints the inherited dynamicType and dynamicProperty, then id,
 * sourceDatastoreURL and destinationDatastoreURL, in that order.
 */
package com.vmware.vim.binding.impl.vslm.event;

/**
 * The VslmMigrateEventArgument data object reports
 * source and destination datastore URLs
 *
 */
public class VslmMigrateEventArgumentImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements com.vmware.vim.binding.vslm.event.VslmMigrateEventArgument {
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.vslm.ID id;

   private String sourceDatastoreURL;

   private String destinationDatastoreURL;

   public VslmMigrateEventArgumentImpl() {
   }
   /**
    * Arguments are stored in the order id, source, destination. Swapping the two URL strings would
    * go unnoticed, since both are plain String values.
    */
   public VslmMigrateEventArgumentImpl(com.vmware.vim.binding.vim.vslm.ID id, String sourceDatastoreURL, String destinationDatastoreURL) {
      this.id = id;
      this.sourceDatastoreURL = sourceDatastoreURL;
      this.destinationDatastoreURL = destinationDatastoreURL;
   }

   @Override
   public com.vmware.vim.binding.vim.vslm.ID getId() {
      return id;
   }

   @Override
   public void setId(com.vmware.vim.binding.vim.vslm.ID id) {
      this.id = id;
   }


   @Override
   public String getSourceDatastoreURL() {
      return sourceDatastoreURL;
   }

   @Override
   public void setSourceDatastoreURL(String sourceDatastoreURL) {
      this.sourceDatastoreURL = sourceDatastoreURL;
   }


   @Override
   public String getDestinationDatastoreURL() {
      return destinationDatastoreURL;
   }

   @Override
   public void setDestinationDatastoreURL(String destinationDatastoreURL) {
      this.destinationDatastoreURL = destinationDatastoreURL;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vslm.event.VslmMigrateEventArgument) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if( getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");

      objString.append("   ").append("id = ");
      // Among the fields, only id gets a null branch: a non-null id goes through
      // StringUtil.indent, while the URL strings below are appended directly and a null one prints
      // as null.
      if( getId() == null ) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getId(), false));
      }
      // This comma after id is written in both branches, so it appears whether or not id printed
      // as null.
      objString.append(",").append("\n");

      objString.append("   ").append("sourceDatastoreURL = ").append(getSourceDatastoreURL()).append(",").append("\n");

      // The destination URL ends the list, so it gets a newline but no comma before the closing
      // brace.
      objString.append("   ").append("destinationDatastoreURL = ").append(getDestinationDatastoreURL()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
