package com.vmware.vim.binding.dr.testProvider;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * A controller object to get a fake Monitoring Controller
 *
 * @exportedApi
 */
@fullyQualifiedEvdatixName("dr.testProvider.StorageProfileGroupMonitoringController") @managed @versionClass(com.vmware.vim.binding.dr.version.version0.class) @wsdlName("DrTestProviderStorageProfileGroupMonitoringController")
public interface StorageProfileGroupMonitoringController extends ManagedObject
{

    /**
     * Returns a fake Monitoring Controller back to the caller
     */

    @versionClass(com.vmware.vim.binding.dr.version.version0.class) @wsdlName("RequestFake") @privilege("System.Anonymous")
    void requestFake(
            @managedObjectType("com.vmware.vim.binding.dr.testProvider.TestStorageProfileGroupMonitoring")
            Future<ManagedObjectReference> _result
    );


    /**
     * Ends all requests for Fake Monitoring controllers
     */

    @versionClass(com.vmware.vim.binding.dr.version.version0.class) @wsdlName("EndRequestsForFake") @privilege("System.Anonymous")
    void endRequestsForFake(
            Future<Void> _result
    );

}
