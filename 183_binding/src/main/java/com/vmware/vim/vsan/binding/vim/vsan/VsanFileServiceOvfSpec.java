/*
 * Data object describing one file service OVF: its version string, an update time as a Calendar,
 * and a reference to a server Task. Each property is optional and may be null.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

import java.util.Calendar;

@versionClass(version12.class)
@wsdlName("VsanFileServiceOvfSpec")
@data
@propertyOrder({"version", "updateTime", "task"})
public interface VsanFileServiceOvfSpec extends DynamicData {
 @optional @versionClass(version12.class) public String getVersion();
 @optional @versionClass(version12.class) public void setVersion(String version);
 @optional @versionClass(version12.class) public Calendar getUpdateTime();
 @optional @versionClass(version12.class) public void setUpdateTime(Calendar updateTime);
 // The reference is typed as a Task through @managedObjectType. It points at a server object
 // rather than holding task state, and it is the same kind of reference that
 // downloadFileServiceOvf in VsanFileServiceSystem returns.
 @optional @managedObjectType("com.vmware.vim.binding.vim.Task") @versionClass(version12.class) public ManagedObjectReference getTask();
 @optional @managedObjectType("com.vmware.vim.binding.vim.Task") @versionClass(version12.class) public void setTask(ManagedObjectReference task);
}
