/*
 * Groups two data classes for a precheck handler. InfoImpl holds a service key and a handler
 * reference, and ResultImpl holds only an optional fault. The outer class has no state, and its
 * nested classes are static, so they are created directly. Each nested class gets null fields from
 * its no-argument constructor and stores values as given from its full constructor. Its toString
 * lists the inherited dynamicType and dynamicProperty before its own fields.
 */
package com.vmware.vim.binding.impl.vim.modularity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.modularity.PrecheckHandler;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PrecheckHandler_Impl {

   public static class InfoImpl extends DynamicDataImpl
      implements  PrecheckHandler.Info
    {

      public InfoImpl() {
         super();
      }

      /**
       * Either value may be null; nothing is validated, and toString then prints the word null in
       * its place.
       */
      public InfoImpl(
         String serviceKey,
         ManagedObjectReference handler
       ) {
         this.serviceKey = serviceKey;
         this.handler = handler;
      }

      private static final long serialVersionUID = 1L;

      public String getServiceKey() {
         return this.serviceKey;
      }

      public void setServiceKey(String serviceKey) {
         this.serviceKey = serviceKey;
      }

      private String serviceKey;

      public ManagedObjectReference getHandler() {
         return this.handler;
      }

      public void setHandler(ManagedObjectReference handler) {
         this.handler = handler;
      }

      private ManagedObjectReference handler;

      public String toString() {
         StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.modularity.Info) {\n");
         sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() ==null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i],true));
               if (i < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         // serviceKey is appended as a plain String and prints null directly when unset. handler
         // needs the explicit check below because its text goes through StringUtil.indent.
         sb.append("   ").append("serviceKey = ").append(this.getServiceKey()).append(",\n");
         sb.append("   ").append("handler = ");
         if (this.getHandler() ==null) {
            sb.append("null");
         } else {
            sb.append(StringUtil.indent("" + this.getHandler(),false));
         }
         sb.append("\n");
         sb.append("}");
         return sb.toString();
      }
   }


   public static class ResultImpl extends DynamicDataImpl
      implements  PrecheckHandler.Result
    {

      public ResultImpl() {
         super();
      }

      /**
       * Passing null gives a result with no fault, which is the same state the no-argument
       * constructor produces.
       */
      public ResultImpl(
         Exception fault
       ) {
         this.fault = fault;
      }

      private static final long serialVersionUID = 1L;

      public Exception getFault() {
         return this.fault;
      }

      public void setFault(Exception fault) {
         this.fault = fault;
      }

      private Exception fault;

      public String toString() {
         // 120 is just the starting capacity, smaller than the 160 used by the other classes here
         // because only one own field is printed. The builder grows if the text is longer.
         StringBuilder sb = new StringBuilder(120);
         sb.append("(vim.modularity.Result) {\n");
         sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() ==null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i],true));
               if (i < this.getDynamicProperty().length - 1) {
                  sb.append(",");
               }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("fault = ");
         if (this.getFault() ==null) {
            sb.append("null");
         } else {
            // A fault prints through its toString via concatenation and is indented with false,
            // like other single nested objects.
            sb.append(StringUtil.indent("" + this.getFault(),false));
         }
         sb.append("\n");
         sb.append("}");
         return sb.toString();
      }
   }

}
