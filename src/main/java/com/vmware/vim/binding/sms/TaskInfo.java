/*
 * Describes the data record of one asynchronous task: its key, a reference to the task object, the
 * managed object it acts on, its outcome as error or result, its timing, its state and its
 * progress. Each property is a getter and setter pair, and @propertyOrder fixes the sequence of
 * the eleven properties. Only key, task and state lack @optional; the optional ones use reference
 * or boxed types that can hold null.
 */
package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.sms.version.unstable;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version2.class)
@wsdlName("SmsTaskInfo")
@data
@propertyOrder({"key","task","object","error","result","startTime","completionTime","state","progress","cancelable","canceled"})
public interface TaskInfo extends DynamicData {
   @versionClass(version2.class)
   public String getKey();

   @versionClass(version2.class)
   public void setKey(String key);

   @managedObjectType("com.vmware.vim.binding.sms.Task")
   @versionClass(version2.class)
   public ManagedObjectReference getTask();

   @managedObjectType("com.vmware.vim.binding.sms.Task")
   @versionClass(version2.class)
   public void setTask(ManagedObjectReference task);

   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getObject();

   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @optional
   @versionClass(version2.class)
   public void setObject(ManagedObjectReference object);

   // The failure is held as an Exception object rather than as text, while result below is an
   // untyped Object.
   @optional
   @versionClass(version2.class)
   public Exception getError();

   @optional
   @versionClass(version2.class)
   public void setError(Exception error);

   @optional
   @versionClass(version2.class)
   public Object getResult();

   @optional
   @versionClass(version2.class)
   public void setResult(Object result);

   @optional
   @versionClass(version2.class)
   public Calendar getStartTime();

   @optional
   @versionClass(version2.class)
   public void setStartTime(Calendar startTime);

   @optional
   @versionClass(version2.class)
   public Calendar getCompletionTime();

   @optional
   @versionClass(version2.class)
   public void setCompletionTime(Calendar completionTime);


   // State travels as a plain String rather than as the nested State enum, so nothing in this type
   // checks it against the enum's constant names.
   @versionClass(version2.class)
   public String getState();

   @versionClass(version2.class)
   public void setState(String state);

   // Integer rather than int, so an absent progress value can be null.
   @optional
   @versionClass(version2.class)
   public Integer getProgress();

   @optional
   @versionClass(version2.class)
   public void setProgress(Integer progress);

   // Deprecated is-form reader; getCancelable below has the same Boolean type for the cancelable
   // entry in @propertyOrder. Both belong to the unstable version class, unlike the version2
   // properties.
   @Deprecated
   @optional
   @versionClass(unstable.class)
   public Boolean isCancelable();


   @optional
   @versionClass(unstable.class)
   public Boolean getCancelable();

   @optional
   @versionClass(unstable.class)
   public void setCancelable(Boolean cancelable);

   @Deprecated
   @optional
   @versionClass(unstable.class)
   public Boolean isCanceled();

   @optional
   @versionClass(unstable.class)
   public Boolean getCanceled();

   @optional
   @versionClass(unstable.class)
   public void setCanceled(Boolean canceled);

   // The enum carries version1, older than the version2 of TaskInfo, and has its own wsdlName,
   // SmsTaskState.
   @versionClass(version1.class)
   @wsdlName("SmsTaskState")
   public enum State {
      queued,
      running,
      success,
      error,
   }
}
