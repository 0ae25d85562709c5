/*
 * Declares a remote protection-task object and the VmTask record that pairs a virtual machine
 * reference with the reference of the task working on it. Each operation is declared twice under
 * one wire name: one form takes a Future for its result, and the other returns the result
 * directly. The queries cover the per-machine tasks, a completion flag, the task results and
 * per-machine protection status.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version2;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName("drextapi.ProtectionTask")
@managed
@versionClass(version2.class)
@wsdlName("SrmProtectionTask")
public interface ProtectionTask extends ManagedObject {

   /**
    * Serialized as SrmProtectionTaskVmTask, with vm written before task as propertyOrder sets.
    * Both fields are public, so direct writes and the setters change the same state.
    */
   @versionClass(version2.class)
   @wsdlName("SrmProtectionTaskVmTask")
   @data
   @propertyOrder({
      "vm",
      "task"
   })
   public class VmTask extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
   
      // The accessor annotations type this reference as a VirtualMachine. It may be null, and
      // toString then prints "null".
      public ManagedObjectReference vm;
   
      public ManagedObjectReference task;
   
      public VmTask() {
      }
   
      // Stores both references as given, with no null check.
      public VmTask(ManagedObjectReference vm, ManagedObjectReference task) {
         this.vm = vm;
         this.task = task;
   
      }
   
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version2.class)
      public ManagedObjectReference getVm() {
         return vm;
      }
   
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version2.class)
      public void setVm(ManagedObjectReference vm) {
         this.vm = vm;
      }
   
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @versionClass(version2.class)
      public ManagedObjectReference getTask() {
         return task;
      }
   
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @versionClass(version2.class)
      public void setTask(ManagedObjectReference task) {
         this.task = task;
      }
   
      @Override
      public String toString() {
         // 160 is only a starting capacity; the builder grows if the dump is longer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(drextapi.VmTask) {\n");
   
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
              objString.append("(evdatix.DynamicProperty) [\n");
              // Each dynamic property goes on its own indented line. A comma follows every element
              // but the last: with two properties, index 0 gets "," and index 1 does not, so the
              // list closes cleanly before "]".
              for(int i = 0; i < getDynamicProperty().length; ++i) {
                 objString.append("      ");
                 // Concatenating with "" turns a null element into the text "null" instead of
                 // throwing.
                 objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                 if(i < getDynamicProperty().length - 1) {
                     objString.append(",");
                 }
                 objString.append("\n");
              }
              objString.append("   ");
              objString.append("]");
         }
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("vm = ");
         if(getVm() == null) {
            objString.append("null");
         } else {
            // The vm and task references print through the same null check, so an unset reference
            // shows as "null".
            objString.append(StringUtil.indent("" + getVm(), false));
         }
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("task = ");
         if(getTask() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getTask(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }


   /**
    * The result is marked optional, so the direct form below may return null instead of an array;
    * check before iterating.
    */
   @versionClass(version2.class)
   @wsdlName("GetTasks")
   @privilege("System.View")
   @list
   void getTasks(@optional @list Future<VmTask[]> responseFuture);

   @wsdlName("GetTasks")
   @optional
   VmTask[] getTasks();


   /**
    * Unlike the other queries, this result is a plain boolean and is not marked optional, so the
    * direct form cannot return null.
    */
   @versionClass(version2.class)
   @wsdlName("IsComplete")
   @privilege("System.View")
   void isComplete(Future<Boolean> responseFuture);

   @wsdlName("IsComplete")
   boolean isComplete();


   /**
    * Returns TaskInfo entries and is optional, so a null array is possible.
    */
   @versionClass(version2.class)
   @wsdlName("GetResult")
   @privilege("System.View")
   @map
   void getResult(@optional @map Future<TaskInfo[]> responseFuture);

   @wsdlName("GetResult")
   @optional
   TaskInfo[] getResult();


   /**
    * The element type is ProtectionGroup's VmProtectionInfo, so a change to that nested type
    * changes this result too.
    */
   @versionClass(version2.class)
   @wsdlName("GetProtectionStatus")
   @privilege("System.View")
   @list
   void getProtectionStatus(@optional @list Future<ProtectionGroup.VmProtectionInfo[]> responseFuture);

   @wsdlName("GetProtectionStatus")
   @optional
   ProtectionGroup.VmProtectionInfo[] getProtectionStatus();
}
