/*
 * Holds the status of one HBR replica task, from which task and operation it is to its state,
 * cancel flags, error, result, progress and transfer size. Every property is a public field with a
 * plain getter and setter pair. Neither the constructors nor the setters check values, so any
 * field may be set to null or to any combination. The annotations give the WSDL names, the version
 * and which properties are optional. toString prints the inherited dynamicType and dynamicProperty
 * first, then the fields in the same order as @propertyOrder.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes the current status of a running or recently run
 * operation of the HBR service.
 */
@versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
@wsdlName("HbrReplicaTaskInfo")
@data
@propertyOrder(value = { "task", "operation", "method", "object", "extraInfo",
      "state", "canceled", "cancelable", "error", "result", "progress",
      "totalTransferSizeKb"})
public class TaskInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

   private static final long serialVersionUID = 1L;  
   
   // Reference to the Task managed object this record describes; its accessors tag it with
   // @managedObjectType for hbr.replica.Task.
   public ManagedObjectReference task;
   // Typed as String rather than the nested Operation enum, so nothing in this class checks the
   // text against that enum's constants.
   public String                 operation;
   public MethodName             method;
   public ManagedObjectReference object;
   public Object                 extraInfo;
   // Set independently of error and result; nothing here ties the error constant of State to a
   // non-null error field.
   public State                  state;
   // Primitive booleans default to false and can never be null, unlike progress and
   // totalTransferSizeKb, which stay null until set.
   public boolean                canceled;
   public boolean                cancelable;
   public Exception              error;
   public Object                 result;
   public Integer                progress;
   public Long                   totalTransferSizeKb;

   // Leaves every reference field null and both flags false; the setters are then used to fill the
   // object.
   public TaskInfo() {
   }   

   // Parameters follow @propertyOrder and are stored as given, with no copying or checks.
   public TaskInfo(
         ManagedObjectReference task,
         String operation,
         MethodName method,
         ManagedObjectReference object,
         Object extraInfo,
         State state,
         boolean canceled,
         boolean cancelable,
         Exception error,
         Object result,
         Integer progress,
         Long totalTransferSizeKb) {
      // Arrays and objects passed in are kept by reference, so later changes made by the caller
      // show through this object.
      this.task     = task;
      this.operation = operation;
      this.method   = method;
      this.object   = object;
      this.extraInfo = extraInfo;
      this.state    = state;
      this.canceled = canceled;
      this.cancelable = cancelable;
      this.error    = error;
      this.result   = result;
      this.progress = progress;
      this.totalTransferSizeKb =totalTransferSizeKb;
   }
   
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   @wsdlName("HbrReplicaTaskInfoState")
   public static enum State {
      queued,
      running,
      success,
      error
   }

   // Not used by any member of this class; the operation property holds plain text.
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   @wsdlName("HbrReplicaTaskInfoOperation")
   public static enum Operation {
      virtualMachineMove, 
      virtualMachineAddDisk, 
      virtualMachineRemoveDisk, 
      serverSupportBundle, 
      groupCommitToImage, 
      groupPrepareCommitToImage, 
      groupCreateTestBubbleImage, 
      groupCreateFailoverImage, 
      groupUnconfigure, 
      groupRemove, 
      groupRevertImage, 
      replicationManagerCreateReplicationGroup, 
      replicationManagerRecoverGroup, 
      instancePrune,
      replication,
      updatePrimaryHosts,
      exportInstance,
      archiveInstance,
      deleteInstance,
      enableHost,
      updateGroupServerMappings,
      updateBrokerTokenVerificationInfo,
      groupRelease,
      replicationManagerLoadGroup,
      forceCleanup,
      groupUpdateRepConfig,
      saveConfiguration,
      getConfigOptions,
      cleanupServiceDir
   }

   // The getters without @optional are task, operation, state, canceled and cancelable.
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public ManagedObjectReference getTask() {
      return task;
   }

   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setTask(ManagedObjectReference task) {
      this.task = task;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public String getOperation() {
      return operation;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setOperation(String operation) {
      this.operation = operation;
   }

   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public MethodName getMethod() {
      return method;
   }

   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setMethod(MethodName method) {
      this.method = method;
   }

   // Unlike task, this reference may point to any managed object type.
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public ManagedObjectReference getObject() {
      return object;
   }

   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setObject(ManagedObjectReference object) {
      this.object = object;
   }

   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public Object getExtraInfo() {
      return extraInfo;
   }

   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setExtraInfo(Object extraInfo) {
      this.extraInfo = extraInfo;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public State getState() {
      return state;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setState(State state) {
      this.state = state;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public boolean isCanceled() {
      return canceled;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setCanceled(boolean canceled) {
      this.canceled = canceled;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public boolean isCancelable() {
      return cancelable;
   }

   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
   }

   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public Exception getError() {
      return error;
   }

   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setError(Exception error) {
      this.error = error;
   }

   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public Object getResult() {
      return result;
   }

   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setResult(Object result) {
      this.result = result;
   }

   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public Integer getProgress() {
      return progress;
   }

   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setProgress(Integer progress) {
      this.progress = progress;
   }

   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public Long getTotalTransferSizeKb() {
      return totalTransferSizeKb;
   }

   @optional
   @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
   public void setTotalTransferSizeKb(Long totalTransferSizeKb) {
      this.totalTransferSizeKb = totalTransferSizeKb;
   }

   @Override
   public String toString() {
      // Starts with 560 characters of capacity, and the builder grows past that if the output is
      // longer.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(hbr.replica.TaskInfo) {\n");
     objString.append("   ");
     objString.append("dynamicType = ");
     // dynamicType and dynamicProperty come from the inherited DynamicDataImpl and are printed
     // before the class's own fields.
     objString.append(getDynamicType());
     objString.append(",\n");
     objString.append("   ");
     objString.append("dynamicProperty = ");
     // An absent dynamicProperty array prints the word null; an empty array prints the bracket
     // header and closing bracket with no entries between them.
     if (getDynamicProperty() == null) {
         objString.append("null");
     }
     else {
        objString.append("(evdatix.DynamicProperty) [\n");
        // A comma follows every entry except the last; with two entries, index 0 gets a comma and
        // index 1 does not.
        for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
             // Concatenating with "" turns the element into its toString text, or "null" for a
             // null element, before it is indented.
             objString.append(StringUtil.indent(
"" + getDynamicProperty()[i],
true));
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
    objString.append("task = ");
    // Nested objects are tested for null first and then passed to StringUtil.indent with false,
    // while array entries above use true.
    if (getTask() == null) {
        objString.append("null");
    }
    else {
        objString.append(StringUtil.indent(
"" + getTask(),
false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("operation = ");
    // Strings, enums and boxed numbers are appended directly, because StringBuilder prints a null
    // reference as "null".
    objString.append(getOperation());
    objString.append(",\n");
    objString.append("   ");
    objString.append("method = ");
    objString.append(getMethod());
    objString.append(",\n");
    objString.append("   ");
    objString.append("object = ");
    if (getObject() == null) {
        objString.append("null");
    }
    else {
        objString.append(StringUtil.indent(
"" + getObject(),
false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("extraInfo = ");
    if (getExtraInfo() == null) {
        objString.append("null");
    }
    else {
        objString.append(StringUtil.indent(
"" + getExtraInfo(),
false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("state = ");
    objString.append(getState());
    objString.append(",\n");
    objString.append("   ");
    objString.append("canceled = ");
    // The boolean flags always print as true or false.
    objString.append(isCanceled());
    objString.append(",\n");
    objString.append("   ");
    objString.append("cancelable = ");
    objString.append(isCancelable());
    objString.append(",\n");
    objString.append("   ");
    objString.append("error = ");
    if (getError() == null) {
        objString.append("null");
    }
    else {
        objString.append(StringUtil.indent(
"" + getError(),
false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("result = ");
    if (getResult() == null) {
        objString.append("null");
    }
    else {
        objString.append(StringUtil.indent(
"" + getResult(),
false));
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("progress = ");
    objString.append(getProgress());
    objString.append(",\n");
    objString.append("   ");
    objString.append("totalTransferSizeKb = ");
    objString.append(getTotalTransferSizeKb());
    // The last field closes the block with a newline and a brace instead of a trailing comma.
    objString.append("\n}");
    return objString.toString();
  }


}
