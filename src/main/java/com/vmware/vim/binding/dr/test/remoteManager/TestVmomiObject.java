/*
 * Declares a managed object type with two asynchronous operations. Each requires the System.View
 * privilege and reports its outcome through a Future argument instead of a return value.
 */
package com.vmware.vim.binding.dr.test.remoteManager;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("dr.test.remoteManager.TestVmomiObject")
@managed
@versionClass(version=version0.class)
@wsdlName("DrTestRemoteManagerTestVmomiObject")
public interface TestVmomiObject
    extends ManagedObject
{

    @versionClass(version=version0.class)
    @wsdlName("Foo")
    @privilege("System.View")
    public void Foo(Future<Integer> _returnTask);

    /**
     * Marked as a task, so the future receives a reference restricted to the vim Task type rather
     * than an int. The wire name IntTask_Task differs from the Java name IntTask.
     */
    @versionClass(version=version0.class)
    @wsdlName("IntTask_Task")
    @privilege("System.View")
    @task
    public void IntTask(
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> _returnTask);

}
