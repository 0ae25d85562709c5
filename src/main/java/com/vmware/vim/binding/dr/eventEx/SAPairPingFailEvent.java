/*
 * Carries the data for an event reporting that an SA pair could not be pinged. It records the
 * pair's managed object reference, the local and remote array names, and the Exception that caused
 * the failure. The annotations fix the wire name, the version and the property order, with the
 * fault placed last. toString walks the same order and prints the fault after the names, so the
 * output ends on the exception's text.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Failed to ping SA pair.
 */
@versionClass(version0.class)
@wsdlName("DrEventExSAPairPingFailEvent")
@data
@propertyOrder({"arrayPair",
 "localArrayName",
 "remoteArrayName",
 "fault"})


public class SAPairPingFailEvent extends Event {
   // Creates an empty event whose four fields are null until they are set.
   public SAPairPingFailEvent() {
   }

   // Stores all four arguments as given, including the exception object itself, without checks or
   // copying.
   public SAPairPingFailEvent(ManagedObjectReference arrayPair, String localArrayName, String remoteArrayName, Exception fault) {
      this.arrayPair=arrayPair;
      this.localArrayName=localArrayName;
      this.remoteArrayName=remoteArrayName;
      this.fault=fault;
   }


   // The annotation gives the managed type the pair reference is expected to name; the code does
   // not verify it.
   @managedObjectType(value="com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(version0.class)
   public ManagedObjectReference getArrayPair() {
      return this.arrayPair;
   }


   /**
   * The managed object ID of SA pair for the current event.
   */
   @managedObjectType(value="com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(version0.class)
   public void setArrayPair(ManagedObjectReference arrayPair) {
      this.arrayPair = arrayPair;
   }

   // The field is public and can be changed directly, without calling the setter.
   public ManagedObjectReference arrayPair;

   @versionClass(version0.class)
   public String getLocalArrayName() {
      return this.localArrayName;
   }


   /**
   * The name of local array.
   */
   @versionClass(version0.class)
   public void setLocalArrayName(String localArrayName) {
      this.localArrayName = localArrayName;
   }

   public String localArrayName;

   @versionClass(version0.class)
   public String getRemoteArrayName() {
      return this.remoteArrayName;
   }


   /**
   * The name of remote array.
   */
   @versionClass(version0.class)
   public void setRemoteArrayName(String remoteArrayName) {
      this.remoteArrayName = remoteArrayName;
   }

   public String remoteArrayName;

   // Returns the stored exception itself, so a caller can inspect its type and message or rethrow
   // it.
   @versionClass(version0.class)
   public Exception getFault() {
      return this.fault;
   }


   /**
   * the error that caused ping failure
   */
   @versionClass(version0.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   // Typed as the general Exception class, so any checked or unchecked exception can be stored
   // here.
   public Exception fault;

   // The constant serial version must stay the same for previously serialized events to load; note
   // that the fault field is serialized together with the event.
   private static final long serialVersionUID=1;

   @Override
   public String toString() {
      // 240 characters is an initial buffer size and not a limit.
      final StringBuilder objString = new StringBuilder(240);
                  
      objString.append("(dr.eventEx.SAPairPingFailEvent) {\n");

      
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      
      
      // Null and empty arrays are printed differently: null writes the word null, while an empty
      // array writes an empty bracketed block.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         
         // Commas separate the elements, and the last one has none; a single element prints as
         // that element followed only by a newline.
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
    
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            
            objString.append("\n");
         }
         
         objString.append("   ").append("]");
      }
      
      objString.append(",\n");
      objString.append("   ").append("arrayPair = ");
      
      
      // The explicit null check writes null directly; otherwise the reference's text goes through
      // StringUtil.indent with false.
      if (this.getArrayPair() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getArrayPair(), false));
      }
      
      objString.append(",\n");
      objString.append("   ").append("localArrayName = ").append(this.getLocalArrayName()).append(",\n");
      objString.append("   ").append("remoteArrayName = ").append(this.getRemoteArrayName()).append(",\n");
      objString.append("   ").append("fault = ");
      
      
      // A non-null fault is printed using the exception's toString, which for a Throwable gives
      // the class name followed by the message when there is one.
      if (this.getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFault(), false));
      }
      
      // The closing brace is appended here because the fault is the last property in the order.
      objString.append("\n}");

      return objString.toString();

   }

}
