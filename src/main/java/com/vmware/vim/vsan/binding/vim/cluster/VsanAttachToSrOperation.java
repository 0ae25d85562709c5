/*
 * Data object recording one attach-to-SR operation: an optional Task reference, an optional
 * success flag, an optional Calendar timestamp and a required SR number string. Each property has
 * a getter and setter, and success also has a @Deprecated isSuccess accessor with the same Boolean
 * return type.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version9.class)
@wsdlName("VsanAttachToSrOperation")
@data
@propertyOrder({"task", "success", "timestamp", "srNumber"})
public interface VsanAttachToSrOperation extends DynamicData {
    /** @since version9 */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @optional
    @versionClass(version9.class)
    ManagedObjectReference getTask();

    /** @since version9 */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @optional
    @versionClass(version9.class)
    void setTask(ManagedObjectReference task);

    /** @since version9 */
    @optional
    @versionClass(version9.class)
    @Deprecated
    Boolean isSuccess();

    /** @since version9 */
    @optional
    @versionClass(version9.class)
    Boolean getSuccess();

    /** @since version9 */
    @optional
    @versionClass(version9.class)
    void setSuccess(Boolean success);

    /** @since version9 */
    @optional
    @versionClass(version9.class)
    Calendar getTimestamp();

    /** @since version9 */
    @optional
    @versionClass(version9.class)
    void setTimestamp(Calendar timestamp);

    /** @since version9 */
    @versionClass(version9.class)
    String getSrNumber();

    /** @since version9 */
    @versionClass(version9.class)
    void setSrNumber(String srNumber);


}
