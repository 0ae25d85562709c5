/*
 * Groups two data classes for a locking handler. InfoImpl pairs a service key with a handler
 * reference, and ResultImpl carries lock requirement specs together with an optional fault. The
 * outer class has no state and only serves as a namespace, and both nested classes are static, so
 * they are built without an outer instance. Each nested class has a no-argument constructor that
 * leaves its fields null, a full constructor, plain accessors, and a toString that prints the
 * inherited dynamic fields before its own fields in order.
 */
package com.vmware.vim.binding.impl.vim.modularity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.modularity.LockRequirementSpec;
import com.vmware.vim.binding.vim.modularity.LockingHandler;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LockingHandler_Impl {

   public static class InfoImpl extends DynamicDataImpl
      implements  LockingHandler.Info
    {

      public InfoImpl() {
         super();
      }

      /**
       * Both values are stored as passed; nothing checks that the key is non-empty or that the
       * handler is set.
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
         // serviceKey is a String appended directly, so an unset key prints as null without a
         // check. The handler below needs the explicit null test because its text is routed
         // through StringUtil.indent.
         sb.append("   ").append("serviceKey = ").append(this.getServiceKey()).append(",\n");
         sb.append("   ").append("handler = ");
         if (this.getHandler() ==null) {
            sb.append("null");
         } else {
            // Single nested objects go through StringUtil.indent with false, while array entries
            // elsewhere in these classes use true.
            sb.append(StringUtil.indent("" + this.getHandler(),false));
         }
         sb.append("\n");
         sb.append("}");
         return sb.toString();
      }
   }


   public static class ResultImpl extends DynamicDataImpl
      implements  LockingHandler.Result
    {

      public ResultImpl() {
         super();
      }

      /**
       * lockSpecs and fault are independent of each other: any mix is accepted, including both
       * null or both set. The array reference is stored without copying.
       */
      public ResultImpl(
         LockRequirementSpec[] lockSpecs,
         Exception fault
       ) {
         this.lockSpecs = lockSpecs;
         this.fault = fault;
      }

      private static final long serialVersionUID = 1L;

      public LockRequirementSpec[] getLockSpecs() {
         return this.lockSpecs;
      }

      public void setLockSpecs(LockRequirementSpec[] lockSpecs) {
         this.lockSpecs = lockSpecs;
      }

      private LockRequirementSpec[] lockSpecs;

      public Exception getFault() {
         return this.fault;
      }

      public void setFault(Exception fault) {
         this.fault = fault;
      }

      private Exception fault;

      public String toString() {
         StringBuilder sb = new StringBuilder(160);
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
         sb.append("   ").append("lockSpecs = ");
         if (this.getLockSpecs() ==null) {
            sb.append("null");
         } else {
            sb.append("(vim.modularity.LockRequirementSpec) [\n");
            // Follows the same pattern as the dynamicProperty loop. Each spec is rendered through
            // "" + spec, so a null entry prints as null, and commas separate the entries: three
            // specs give commas after the first two only.
            for (int i = 0; i < this.getLockSpecs().length; i++) {
               sb.append("      ").append(StringUtil.indent("" + this.getLockSpecs()[i],true));
               if (i < this.getLockSpecs().length - 1) {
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
            // The fault is turned into text by string concatenation. For a Throwable that does not
            // override toString, this is its class name followed by its message, if it has one.
            sb.append(StringUtil.indent("" + this.getFault(),false));
         }
         sb.append("\n");
         sb.append("}");
         return sb.toString();
      }
   }

}
