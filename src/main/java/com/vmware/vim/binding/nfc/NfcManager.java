package com.vmware.vim.binding.nfc;

import com.vmware.vim.binding.nfc.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * copy is a task method. Its outcome comes back through futureTask as a reference to a vim.Task
 * object rather than as a return value. The listed faults are those declared for that task.
 */
@managed
@versionClass(version1.class)
@wsdlName("NfcManager")
public interface NfcManager extends ManagedObject {

    /**
     * Method to copy file(s) from src to dest. Callers use this specification to describe the
     * source and destination locations and any conversion to be performed while copying the files.
     * <p>
     * When you copy from local to remote, the order of spec is important, for example, child disk should before parent disk
     * <p>
     * When you copy remote to local, the order of spec is not important
     *
     * @param spec
     * Arbitrary number of copy specifications
     *
     * @throws NetworkCopyFault
     * Remote error while copying file
     * @throws Timedout
     * Transport timed out
     * @throws NoDiskSpace
     * Disk full
     * @throws CannotAccessFile
     * Requested file cannot be accessed
     *
     */
    @versionClass(version1.class)
    @wsdlName("NfcCopy_Task")
    @task
    @faults({"NetworkCopyFault", "Timedout", "NoDiskSpace", "CannotAccessFile"})
    public void copy(@name("spec") @versionClass(version1.class) @list CopySpec[] spec, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> futureTask);

}
