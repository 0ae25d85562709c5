/*
 * Declares the remote operations for managing arrays and array pairs, plus two data types that
 * those operations return. Each operation appears twice under one wire name: once taking a Future
 * callback that receives the result, and once returning the result directly. Adding a pair,
 * removing a pair, discovering arrays and reconfiguring are marked as tasks. These return a
 * reference to a Task object rather than a final outcome. The manager's name comes back as an
 * ArrayManagerInfo, and discovery status is read separately as an ArrayDiscoveryStatus.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.fault.RemoteSiteNotEnabled;
import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.drextapi.version.version8;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@fullyQualifiedEvdatixName("drextapi.ArrayManager")
@managed
@versionClass(version8.class)
@wsdlName("SrmArrayManager")
public interface ArrayManager extends ManagedObject
{
   /**
    * Callback form: the references to replicated array pairs arrive through the Future instead of
    * as a return value. Like the other read operations here, it requires the System.View
    * privilege.
    */
   @versionClass(version8.class)
   @wsdlName("QueryReplicatedArrayPairs")
   @privilege("System.View")
   @map
   void queryReplicatedArrayPairs(
         @optional
         @managedObjectType("com.vmware.vim.binding.drextapi.ReplicatedArrayPair")
         @map
         Future<ManagedObjectReference[]> callback
   );

   /**
    * Blocking form of the same query. Its result is marked optional, like the callback form.
    */
   @wsdlName("QueryReplicatedArrayPairs")
   @optional
   @managedObjectType("com.vmware.vim.binding.drextapi.ReplicatedArrayPair")
   ManagedObjectReference[] queryReplicatedArrayPairs();

   /**
    * This pair and the pair query carry the version8 marking. Every other operation in the
    * interface is marked version11.
    */
   @versionClass(version8.class)
   @wsdlName("ReadInfo")
   @privilege("System.View")
   void readInfo(
         Future<ArrayManagerInfo> callback
   );

   /**
    * The only read result in this interface that has no optional marking.
    */
   @wsdlName("ReadInfo")
   ArrayManagerInfo readInfo();

   /**
    * Delivers ArrayInfo entries, each holding a key, a name and its own list of peer arrays.
    */
   @versionClass(version11.class)
   @wsdlName("GetArrayInfo")
   @privilege("System.View")
   @map
   void getArrayInfo(
         @optional
         @map
         Future<ArrayInfo[]> callback
   );

   @wsdlName("GetArrayInfo")
   @optional
   ArrayInfo[] getArrayInfo();

   /**
    * Yields a reference typed as a StorageAdapter managed object. The result is marked optional,
    * so it may hold no reference.
    */
   @versionClass(version11.class)
   @wsdlName("GetAdapter")
   @privilege("System.View")
   void getAdapter(
         @optional
         @managedObjectType("com.vmware.vim.binding.drextapi.StorageAdapter")
         Future<ManagedObjectReference> callback
   );

   @wsdlName("GetAdapter")
   @optional
   @managedObjectType("com.vmware.vim.binding.drextapi.StorageAdapter")
   ManagedObjectReference getAdapter();

   /**
    * Pairs the array identified by arrayId with the one identified by peerArrayId. This operation
    * requires the Configure privilege rather than System.View. It declares RemoteSiteNotEnabled
    * and TaskInProgress as possible faults.
    */
   @versionClass(version11.class)
   @wsdlName("AddArrayPair_Task")
   @privilege("VcDr.Storage.com.vmware.vcDr.Configure")
   @task
   @faults({ "SrmFaultRemoteSiteNotEnabled", "TaskInProgress" })
   void addArrayPair(
         @name("arrayId")
         @versionClass(version11.class)
         String arrayId,
         @name("peerArrayId")
         @versionClass(version11.class)
         String peerArrayId,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> callback
   );

   /**
    * Blocking form: it returns the Task reference and declares the same two faults as checked
    * exceptions, which a caller must catch or pass on.
    */
   @wsdlName("AddArrayPair_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference addArrayPair(
         String arrayId,
         String peerArrayId
   )
   throws RemoteSiteNotEnabled, TaskInProgress;

   /**
    * Takes the pair as a reference to a ReplicatedArrayPair, the same type that
    * queryReplicatedArrayPairs returns, so a reference from that query's result fits here.
    */
   @versionClass(version11.class)
   @wsdlName("RemoveArrayPair_Task")
   @privilege("VcDr.Storage.com.vmware.vcDr.Configure")
   @task
   @faults("TaskInProgress")
   void removeArrayPair(
         @name("arrayPair")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.drextapi.ReplicatedArrayPair")
         ManagedObjectReference arrayPair,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> callback
   );

   @wsdlName("RemoveArrayPair_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference removeArrayPair(
         ManagedObjectReference arrayPair
   )
   throws TaskInProgress;

   /**
    * Takes no arguments and requires only System.View. The other task operations all require the
    * Configure privilege.
    */
   @versionClass(version11.class)
   @wsdlName("DiscoverArrays_Task")
   @privilege("System.View")
   @task
   @map
   @faults("TaskInProgress")
   void discoverArrays(
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> callback
   );

   @wsdlName("DiscoverArrays_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference discoverArrays()
   throws TaskInProgress;

   /**
    * Sets a new name and, optionally, a list of connection specs. Each AdapterConnectionSpec
    * carries a key, addresses, credentials and opaque prompts.
    */
   @versionClass(version11.class)
   @wsdlName("ArrayManagerReconfigure_Task")
   @privilege("VcDr.Storage.com.vmware.vcDr.Configure")
   @task
   @faults("TaskInProgress")
   void reconfigure(
         @name("name")
         @versionClass(version11.class)
         String name,
         @name("connectionSpec")
         @versionClass(version11.class)
         @optional
         @list
         AdapterConnectionSpec[] connectionSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> callback
   );

   /**
    * Blocking form of reconfigure. Among faults, it declares only TaskInProgress.
    */
   @wsdlName("ArrayManagerReconfigure_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reconfigure(
         String name,
         AdapterConnectionSpec[] connectionSpec
   )
   throws TaskInProgress;

   /**
    * Unlike every other operation in this interface, this one has no privilege annotation.
    */
   @versionClass(version11.class)
   @wsdlName("GetArrayDiscoveryStatus")
   void getArrayDiscoveryStatus(
         @optional
         Future<ArrayDiscoveryStatus> callback
   );

   @wsdlName("GetArrayDiscoveryStatus")
   @optional
   ArrayDiscoveryStatus getArrayDiscoveryStatus();

   /**
    * Result type of readInfo, holding a single name field.
    */
   @versionClass(version8.class)
   @wsdlName("SrmArrayManagerArrayManagerInfo")
   @data
   @propertyOrder({ "name" })
   class ArrayManagerInfo extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1;

      public String name;

      public ArrayManagerInfo() { }

      public ArrayManagerInfo(
            String name
      )
      {
         this.name = name;
      }

      @versionClass(version8.class)
      public String getName()
      {
         return name;
      }

      @versionClass(version8.class)
      public void setName(String name)
      {
         this.name = name;
      }

      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(drextapi.ArrayManagerInfo) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("name = ");
         objString.append(getName());

         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Result type of getArrayDiscoveryStatus, holding a fault, a start time and a completion time.
    * Of these, only startTimestamp has accessors without an optional marking.
    */
   @versionClass(version11.class)
   @wsdlName("SrmArrayManagerArrayDiscoveryStatus")
   @data
   @propertyOrder({ "fault", "startTimestamp", "completeTimestamp" })
   class ArrayDiscoveryStatus extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1;

      // Typed as a plain Exception, so any fault type fits; toString prints it through the
      // exception's own text.
      public Exception fault;
      public Calendar startTimestamp;
      public Calendar completeTimestamp;

      public ArrayDiscoveryStatus() { }

      public ArrayDiscoveryStatus(
            Exception fault,
            Calendar startTimestamp,
            Calendar completeTimestamp
      )
      {
         this.fault = fault;
         this.startTimestamp = startTimestamp;
         this.completeTimestamp = completeTimestamp;
      }

      @optional
      @versionClass(version11.class)
      public Exception getFault()
      {
         return fault;
      }

      @optional
      @versionClass(version11.class)
      public void setFault(Exception fault)
      {
         this.fault = fault;
      }

      @versionClass(version11.class)
      public Calendar getStartTimestamp()
      {
         return startTimestamp;
      }

      @versionClass(version11.class)
      public void setStartTimestamp(Calendar startTimestamp)
      {
         this.startTimestamp = startTimestamp;
      }

      @optional
      @versionClass(version11.class)
      public Calendar getCompleteTimestamp()
      {
         return completeTimestamp;
      }

      @optional
      @versionClass(version11.class)
      public void setCompleteTimestamp(Calendar completeTimestamp)
      {
         this.completeTimestamp = completeTimestamp;
      }

      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(drextapi.ArrayDiscoveryStatus) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("fault = ");
         // A null fault prints null. Otherwise the exception's text is indented as a nested value.
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("startTimestamp = ");
         // Calendar values are appended through Calendar's own toString, which prints the full
         // field dump rather than a short date.
         objString.append(getStartTimestamp());
         objString.append(",\n");

         objString.append("   ");
         objString.append("completeTimestamp = ");
         objString.append(getCompleteTimestamp());

         objString.append("\n}");
         return objString.toString();
      }
   }
}
