/*
 * Declares the managed base interface for proxy objects, plus two nested serializable data classes
 * that carry the outcome of proxy operations. ResultBase adds no fields of its own and serves as
 * the common supertype for concrete payloads. OpResult pairs one ResultBase with an Exception, so
 * one entry can report a value, a failure, or both. Both classes build their toString output the
 * same way: a header naming the type, one "name = value" line per property, nested values passed
 * through StringUtil.indent, and the word null for unset values.
 */
package com.vmware.vim.binding.dr.proxy;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base managed object for the service proxies.
 *
 */
@fullyQualifiedEvdatixName("dr.proxy.ServiceProxyBase")
@managed
@versionClass(version16.class)
@wsdlName("DrProxyServiceProxyBase")
public interface ServiceProxyBase extends com.vmware.vim.binding.evdatix.ManagedObject {

   /**
    * Base class for Invocation Result data objects.
    *
    */
   @versionClass(version0.class)
   @wsdlName("DrProxyServiceProxyBaseResultBase")
   @data
   class ResultBase extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

      /**
       * Java serialization compares this value when reading an instance back, so it must stay
       * unchanged for stored or transmitted forms to remain readable.
       */
      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         // 80 is only the builder's starting capacity, and the builder grows as needed for long
         // dynamic property lists.
         StringBuilder objString = new StringBuilder(80);
         objString.append("(dr.proxy.ResultBase) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as the word null, while an empty array prints the bracket header
         // and the closing bracket with nothing between them.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Commas separate the elements, so an array of three entries gets a comma after the
            // first and the second and none after the last.
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {objString.append(",");}
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // With no subclass properties to follow, the dynamicProperty line ends with a bare
         // newline rather than ",\n".
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * Base class for operation results: a result or a fault.
    *
    */
   @versionClass(version0.class)
   @wsdlName("DrProxyServiceProxyBaseOpResult")
   @data
   @propertyOrder({"result", "fault"})
   class OpResult extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // Typed as ResultBase, so any subclass payload can be stored here; nothing in this class
      // stops result and fault from both being set or both being null.
      public ResultBase result;
      public Exception fault;


      public OpResult() {}

      // Stores both arguments exactly as given, nulls included, with no checks.
      public OpResult(
            ResultBase result,
            Exception fault) {
         this.result = result;
         this.fault = fault;
      }

      // Every accessor for result and fault carries the optional marker, and the no-argument
      // constructor leaves both fields null.
      @optional
      @versionClass(version0.class)
      public ResultBase getResult() {
         return this.result;
      }

      @optional
      @versionClass(version0.class)
      public void setResult(ResultBase result) {
         this.result = result;
      }

      @optional
      @versionClass(version0.class)
      public Exception getFault() {
         return this.fault;
      }

      @optional
      @versionClass(version0.class)
      public void setFault(Exception fault) {
         this.fault = fault;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(dr.proxy.OpResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {objString.append(",");}
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Each property line ends with ",\n" except the last, which ends with "\n" before the
         // closing brace, so a subclass that appends a property must move that final newline, as
         // ClusterOpResult does.
         objString.append(",\n");
         objString.append("   ").append("result = ");
         if (getResult() == null) {
            objString.append("null");
         } else {
            // Single values are indented with the flag false, while array elements above use true.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getResult(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

}
