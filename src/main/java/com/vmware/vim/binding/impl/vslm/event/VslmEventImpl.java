/*
 * Carries one event as a type string plus an array of key-value arguments, layered on the
 * inherited dynamic data. The constructor and setters fill the two fields, and toString reads them
 * back through the getters. It prints dynamicType, the dynamicProperty list, eventType and then
 * each argument on its own line.
 */
package com.vmware.vim.binding.impl.vslm.event;

/**
 * The VslmEvent data object defines a VSLM specific event.
 *
 */
public class VslmEventImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements com.vmware.vim.binding.vslm.event.VslmEvent {
   private static final long serialVersionUID = 1L;

   private String eventType;

   private com.vmware.vim.binding.evdatix.KeyAnyValue[] arguments;

   public VslmEventImpl() {
   }
   /**
    * The arguments array is kept by reference, not copied, so later changes to it by the caller
    * show up in this object and in toString.
    */
   public VslmEventImpl(String eventType, com.vmware.vim.binding.evdatix.KeyAnyValue[] arguments) {
      this.eventType = eventType;
      this.arguments = arguments;
   }

   @Override
   public String getEventType() {
      return eventType;
   }

   @Override
   public void setEventType(String eventType) {
      this.eventType = eventType;
   }


   @Override
   public com.vmware.vim.binding.evdatix.KeyAnyValue[] getArguments() {
      return arguments;
   }

   @Override
   public void setArguments(com.vmware.vim.binding.evdatix.KeyAnyValue[] arguments) {
      // The same reference rule applies here, and getArguments returns that very array.
      this.arguments = arguments;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vslm.event.VslmEvent) {\n");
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

      objString.append("   ").append("eventType = ").append(getEventType()).append(",").append("\n");

      objString.append("   ").append("arguments = ");
      // A null array prints as null, while an empty one prints an empty bracket pair spread over
      // two lines, so the two cases can be told apart.
      if( getArguments() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.KeyAnyValue) [\n");
         for (int i = 0; i < getArguments().length; i++) {
            objString.append("      ")
               .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getArguments()[i], true));
            // For two arguments this writes a comma only after the first, so the list ends without
            // a trailing comma.
            if(i < getArguments().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n").append("}");
      return objString.toString();
   }
}
