/*
 * Describes a task record as a data interface: a getter and setter pair for each of nine
 * properties, serialized in the order given by propertyOrder, plus a nested State enum with three
 * constants. Implementations hold the values; the interface itself keeps no state and imposes no
 * call order. Key, task and state lack the @optional mark that the other six properties carry.
 */
package com.vmware.vim.binding.sms;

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

@versionClass( version2.class)
@wsdlName(value = "SmsTaskInfo")
@data()
@propertyOrder(value = {
   "key",
   "task",
   "object",
   "error",
   "result",
   "startTime",
   "completionTime",
   "state",
   "progress"
})

public interface TaskInfo extends DynamicData {
    // enum State
    @versionClass( version1.class)
    @wsdlName(value = "SmsTaskState")
    public static enum State {
        /**
         * getState returns a String, not a State, so State.valueOf(getState()) maps text such as
         * success back to a constant and throws IllegalArgumentException for any other text.
         */
        running,
        success,
        error,
    }

    // accessor
    @versionClass( version2.class)
    public String getKey();

    @versionClass( version2.class)
    public void setKey(String key);

    // The reference is tagged with the Task managed type, while object below may point at any
    // ManagedObject.
    @managedObjectType(value = "com.vmware.vim.binding.sms.Task")
    @versionClass( version2.class)
    public ManagedObjectReference getTask();

    @managedObjectType(value = "com.vmware.vim.binding.sms.Task")
    @versionClass( version2.class)
    public void setTask(ManagedObjectReference task);

    @managedObjectType(value = "com.vmware.vim.binding.evdatix.ManagedObject")
    @optional()
    @versionClass( version2.class)
    public ManagedObjectReference getObject();

    @managedObjectType(value = "com.vmware.vim.binding.evdatix.ManagedObject")
    @optional()
    @versionClass( version2.class)
    public void setObject(ManagedObjectReference object);

    // Typed as a general Exception, so any exception subclass can be stored here.
    @optional()
    @versionClass( version2.class)
    public Exception getError();

    @optional()
    @versionClass( version2.class)
    public void setError(Exception error);

    // Typed as Object, so a caller must cast it to use a more specific type.
    @optional()
    @versionClass( version2.class)
    public Object getResult();

    @optional()
    @versionClass( version2.class)
    public void setResult(Object result);

    @optional()
    @versionClass( version2.class)
    public Calendar getStartTime();

    @optional()
    @versionClass( version2.class)
    public void setStartTime(Calendar startTime);

    @optional()
    @versionClass( version2.class)
    public Calendar getCompletionTime();

    @optional()
    @versionClass( version2.class)
    public void setCompletionTime(Calendar completionTime);

    @versionClass( version2.class)
    public String getState();

    @versionClass( version2.class)
    public void setState(String state);

    // Integer rather than int, so null can stand for an unset progress distinct from zero.
    @optional()
    @versionClass( version2.class)
    public Integer getProgress();

    @optional()
    @versionClass( version2.class)
    public void setProgress(Integer progress);

}
