/*
 * Holds one batch outcome entry as a plain data record: a result string, a host key, an optional
 * datastore reference and an optional fault. The fields are public and also reachable through
 * getter and setter pairs that read and write them directly, so both routes see the same state.
 * The annotations supply the wire name, property order and version class used when the record is
 * mapped to its WSDL form.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(dev.class)
@wsdlName("BatchResult")
@data
@propertyOrder({ "result", "hostKey", "ds", "fault" })
public class BatchResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String result;
   public String hostKey;
   public ManagedObjectReference ds;
   public Exception fault;

   public BatchResult() {
   }

   // Copies each argument into its field unchanged and with no checks, so any of them may be null.
   public BatchResult(
      String result,
      String hostKey,
      ManagedObjectReference ds,
      Exception fault
   ) {
      this.result = result;
      this.hostKey = hostKey;
      this.ds = ds;
      this.fault = fault;
   }

   // Declares the two constants success and fail under the wire name BatchResultResult; the result
   // field stays a String, and nothing here ties its value to these constants.
   @versionClass(dev.class)
   @wsdlName("BatchResultResult")
   public static enum Result {

      success,
      fail;
   }

   @versionClass(dev.class)
   public String getResult() {
      return this.result;
   }

   @versionClass(dev.class)
   public void setResult(String result) {
      this.result = result;
   }

   @versionClass(dev.class)
   public String getHostKey() {
      return this.hostKey;
   }

   @versionClass(dev.class)
   public void setHostKey(String hostKey) {
      this.hostKey = hostKey;
   }

   // Marked optional and typed as a Datastore reference, so null is a legal value here.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(dev.class)
   public ManagedObjectReference getDs() {
      return this.ds;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(dev.class)
   public void setDs(ManagedObjectReference ds) {
      this.ds = ds;
   }

   @optional
   @versionClass(dev.class)
   public Exception getFault() {
      return this.fault;
   }

   @optional
   @versionClass(dev.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   /**
    * {@inheritDoc}
    *
    * @return A string representation of the object.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.vim.BatchResult").append(":\n");
      objString.append("result").append(" = ").append(this.result).append(",\n");
      objString.append("hostKey").append(" = ").append(this.hostKey).append(",\n");
      // Prints the reference and the fault as class name plus hex hash code, not as their own
      // text, so a set value shows only its identity.
      objString.append("ds").append(" = ").append(this.ds == null ? "null" : this.ds.getClass().getName()+"@"+Integer.toHexString(this.ds.hashCode())).append(",\n");
      objString.append("fault").append(" = ").append(this.fault == null ? "null" : this.fault.getClass().getName()+"@"+Integer.toHexString(this.fault.hashCode())).append("\n");
      // Appends the superclass text last, so this record's fields come before the inherited ones.
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
