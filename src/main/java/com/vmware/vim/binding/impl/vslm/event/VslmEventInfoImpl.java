/*
 * Reports the state of an asynchronous operation together with an optional exception, on top of
 * the inherited dynamic data. Both fields are filled by the constructor or the setters. toString
 * prints them after the inherited dynamicType and dynamicProperty.
 */
package com.vmware.vim.binding.impl.vslm.event;

/**
 * The VslmEventInfo data object reports the current state of an asynchronous operation being performed by
 * VSLM.
 *
 */
public class VslmEventInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements com.vmware.vim.binding.vslm.event.VslmEventInfo {
   private static final long serialVersionUID = 1L;

   private State state;

   private java.lang.Exception error;

   public VslmEventInfoImpl() {
   }
   /**
    * Nothing ties the two values together here: any state can be stored with or without an error,
    * and either one may be null.
    */
   public VslmEventInfoImpl(State state, java.lang.Exception error) {
      this.state = state;
      this.error = error;
   }

   @Override
   public State getState() {
      return state;
   }

   @Override
   public void setState(State state) {
      this.state = state;
   }


   @Override
   public java.lang.Exception getError() {
      return error;
   }

   @Override
   public void setError(java.lang.Exception error) {
      this.error = error;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vslm.event.VslmEventInfo) {\n");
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

      // StringBuilder.append(Object) turns a null state into the text null, so this line needs no
      // explicit null check.
      objString.append("   ").append("state = ").append(getState()).append(",").append("\n");

      objString.append("   ").append("error = ");
      if( getError() == null ) {
         objString.append("null");
      } else {
         // String concatenation uses the exception's toString, which for a Throwable gives its
         // class name and, when present, its message; the stack trace is not printed.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getError(), false));
      }
      objString.append("\n").append("}");
      return objString.toString();
   }
}
