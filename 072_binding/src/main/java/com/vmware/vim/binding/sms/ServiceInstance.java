package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Entry point of the service: it hands out references to the storage manager and the session
 * manager, and returns the AboutInfo. querySessionManager needs only System.Anonymous, while the
 * other two need StorageViews.View, so a caller without StorageViews privileges can still reach
 * the session manager. querySessionManager is marked version5; the other two are marked version2.
 */
@managed
@versionClass(version1.class)
@wsdlName("SmsServiceInstance")
public interface ServiceInstance extends ManagedObject {
    /**
     * Retrieves a reference to the service instance's storage manager.
     *
     * @param sm Result containing the service instance's storage manager
     */
    @versionClass(version2.class)
    @wsdlName("QueryStorageManager")
    @privilege("StorageViews.View")
    void queryStorageManager(
        @managedObjectType("com.vmware.vim.binding.sms.StorageManager")
        Future<ManagedObjectReference> sm);

    /**
     * Retrieves a reference to the service instance's session manager.
     *
     * @param sm Result containing the service instance's session manager
     */
    @versionClass(version5.class)
    @wsdlName("QuerySessionManager")
    @privilege("System.Anonymous")
    void querySessionManager(
        @managedObjectType("com.vmware.vim.binding.sms.auth.SessionManager")
        Future<ManagedObjectReference> sm);

    /**
     * Retrieves the service instance's about info.
     *
     * @param about Result.
     */
    @versionClass(version2.class)
    @wsdlName("QueryAboutInfo")
    @privilege("StorageViews.View")
    void queryAboutInfo(Future<com.vmware.vim.binding.sms.AboutInfo> about);
}
