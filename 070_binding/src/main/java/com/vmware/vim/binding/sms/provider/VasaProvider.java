package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * A VasaProvider is a managed object mapping to an individual VASA storage
 * provider.
 */
@managed
@versionClass(version2.class)
@wsdlName("VasaProvider")
public interface VasaProvider extends Provider {

    /**
     * The method to sync a specific array or all arrays from this provider
     *
     * @param arrayId
     *        The arrayId to sync with a specific array, null for all arrays
     */
    @versionClass(version2.class)
    @wsdlName("VasaProviderSync_Task")
    @privilege("StorageViews.View")
    @task
    @faults("ProviderSyncFailed")
    public void sync(
            @name("arrayId")
            @versionClass(version2.class)
            @optional
            String arrayId,

            @managedObjectType("com.vmware.vim.binding.sms.Task")
            Future<ManagedObjectReference> _result);
}
