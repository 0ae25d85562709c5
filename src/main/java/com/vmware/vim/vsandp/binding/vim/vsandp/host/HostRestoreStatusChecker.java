/*
 * Declares a managed, internal remote object for following a host restore. Each operation comes in
 * two forms: one hands its result to a Future callback and the other blocks and returns it. Both
 * forms share one wire name through @name or @wsdlName. The task getter returns a reference typed
 * as a Task, and retrieveEvents takes a starting event number and returns an optional array of
 * HostRestoreEvent records. HostRestoreEvent is a plain data holder whose public fields, accessors
 * and toString all work on the same two values.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Host restore status checker.
 */
@managed
@internal
@versionClass(version11.class)
@wsdlName("VsanDpHostHostRestoreStatusChecker")
public interface HostRestoreStatusChecker extends ManagedObject {
   /** 
    * 
    * Retrieves the task.
    * 
    * @param done 
    *          Receives the task.
    * 
    */
   @readonly
   @name("task")
   @versionClass(version11.class)
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   void getTask(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> done);

   /** 
    * 
    * Retrieves the task.
    * 
    * @return task 
    *          The task.
    * 
    */
   @name("task")
   ManagedObjectReference getTask();

   /** 
    * 
    * Retrieves events.
    * 
    * @param num 
    *          Start event number.
    * 
    * @param done 
    *          Receives the list of events.
    * 
    */
   @versionClass(version11.class)
   @wsdlName("RetrieveEvents")
   @internal
   @list
   void retrieveEvents(@name("num") 
   @versionClass(version11.class) long num, 
   @optional 
   @list Future<HostRestoreEvent[]> done);

   /** 
    * 
    * Retrieves events.
    * 
    * @param num 
    *          Start event number.
    * 
    * @return events 
    *          List of events.
    * 
    */
   @wsdlName("RetrieveEvents")
   @optional
   HostRestoreEvent[] retrieveEvents(long num);

   /**
    * Field that represent an event.
    * 
    * It contains:
    *  - event number
    *  - event description
    */
   @internal
   @versionClass(version11.class)
   @wsdlName("VsanDpHostHostRestoreStatusCheckerHostRestoreEvent")
   @data
   @propertyOrder({
      "eventNum",
      "description"})
   class HostRestoreEvent extends DynamicDataImpl {
      // Explicit serial version for Java serialization of the event record.
      private static final long serialVersionUID = 1L;

      // The field is public and also exposed through a getter and setter, so both paths change the
      // same value; a default-constructed event holds 0 here and null in description.
      public long eventNum;
      public String description;

      public HostRestoreEvent() {

      }

      // Copies both values directly, with no validation.
      public HostRestoreEvent(long eventNum, String description) {
         this.eventNum = eventNum;
         this.description = description;
      }

      @versionClass(version11.class)
      public long getEventNum() {
         return this.eventNum;
      }

      @versionClass(version11.class)
      public void setEventNum(long eventNum) {
         this.eventNum = eventNum;
      }

      @versionClass(version11.class)
      public String getDescription() {
         return this.description;
      }

      @versionClass(version11.class)
      public void setDescription(String description) {
         this.description = description;
      }

      // Prints the inherited dynamicType and dynamicProperty first, then eventNum and description,
      // each on its own indented line.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vsandp.host.HostRestoreEvent) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null dynamicProperty array prints null, while an empty array prints the opening
         // bracket line followed straight away by the closing bracket.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // With three properties, the first two lines end in a comma and the last one does
               // not.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("eventNum = ");
         // eventNum is a primitive long, so it always prints as a number, such as 42; a null
         // description prints as null.
         objString.append(getEventNum());
         objString.append(",\n");
         objString.append("   ");
         objString.append("description = ");
         objString.append(getDescription());
         objString.append("\n}");
         return objString.toString();
      }
   }

}
