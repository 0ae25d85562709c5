/*
 * Declares a remote managed object that reports on a device discovery operation: callers poll
 * isComplete and read per-device failures from getFailures. Each operation is declared twice with
 * the same wsdlName. One form is asynchronous and hands its result to a Future argument. The other
 * blocks and returns the result directly. Failures come back as DiscoverDevicesFailure data
 * objects, each pairing a device name with the fault that explains why discovery failed for it.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName("drextapi.DiscoverDevicesTask")
@managed
@versionClass(version5.class)
@wsdlName("SrmDiscoverDevicesTask")
public interface DiscoverDevicesTask extends ManagedObject {

   /**
    * Get the state of the discover devices operation.
    *
    * @privilege System.View
    */
   @versionClass(version5.class)
   @wsdlName("IsDiscoverDevicesTaskComplete")
   @privilege("System.View")
   void isComplete(Future<Boolean> result);

   /**
    * Blocking form of the completion check above; it returns the same boolean the Future form
    * delivers.
    */
   @wsdlName("IsDiscoverDevicesTaskComplete")
   boolean isComplete();

   /**
    * Gets the names of devices for which the discover devices operation
    * failed and the corresponding failure reason.
    *
    * @privilege System.View
    */
   @versionClass(version5.class)
   @wsdlName("GetDiscoverDevicesTaskFailures")
   @privilege("System.View")
   @list
   void getFailures(@optional @list Future<DiscoverDevicesFailure[]> result);

   /**
    * Marked optional, so callers must handle a null result as well as an empty array before
    * iterating.
    */
   @wsdlName("GetDiscoverDevicesTaskFailures")
   @optional
   DiscoverDevicesFailure[] getFailures();

   /**
    * A failure describes a failure reason for discover devices operation 
    * for the device with `name` and underlying `fault`.
    */
   @versionClass(version5.class)
   @wsdlName("SrmDiscoverDevicesTaskDiscoverDevicesFailure")
   @data
   @propertyOrder({ "name", "fault" })
   public class DiscoverDevicesFailure extends DynamicDataImpl {
      // A fixed serialVersionUID keeps the serialized form compatible across recompiles of this
      // class.
      private static final long serialVersionUID = 1L;
      public String name;
      // Declared as a plain Exception, so any exception type fits; toString prints it through its
      // own string form.
      public Exception fault;

      // Leaves name and fault null until the setters fill them.
      public DiscoverDevicesFailure () {}

     /**
      * @param name device name
      * @param fault the underlying exception containing failure reason
      */ 
      public DiscoverDevicesFailure (String name, Exception fault) {
         this.name = name;
         this.fault = fault;
      }

      /**
       * Get name.
       */
      @versionClass(version5.class)
      public String getName() { return name; };

      /**
       * Set name.
       */
      @versionClass(version5.class)
      public void setName(String name) { this.name = name; }

      /**
       * Get fault.
       */
      @versionClass(version5.class)
      public Exception getFault() { return fault; };

      /**
       * Set fault.
       */
      @versionClass(version5.class)
      public void setFault(Exception fault) { this.fault = fault; }

      // Builds an indented, brace-delimited dump with dynamicType, dynamicProperty, name and
      // fault, one per line.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(drextapi.DiscoverDevicesFailure) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null property array prints "null", while an empty one prints an empty bracket pair.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Separates entries with commas but leaves none after the last; with three
               // properties, commas follow indexes 0 and 1 only.
               if (i < getDynamicProperty().length-1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("fault = ");
         // A missing fault prints "null" instead of being passed to StringUtil.indent.
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         // Unlike the earlier fields, fault is last, so it gets no trailing comma before the
         // closing brace.
         objString.append("\n}");
         return objString.toString();
      }
   }
}
