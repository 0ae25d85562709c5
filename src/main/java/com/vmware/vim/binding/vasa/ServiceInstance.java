package com.vmware.vim.binding.vasa;

import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed class that extends from {@link ManagedObject}
 */
@managed
@internal
@versionClass(version1.class)
@fullyQualifiedEvdatixName("vasa.ServiceInstance")
@wsdlName("VasaServiceInstance")
public interface ServiceInstance extends ManagedObject {

    /**
     * This method returns the PolicyManager supported by Provider.
     *
     * @param return  reference to PolicyManager
     */
    @internal
    @versionClass(version1.class)
    @wsdlName("QueryVasaPolicyManager")
    void queryPolicyManager(@optional @managedObjectType(
          value = "com.vmware.vim.binding.vasa.PolicyManager") Future<ManagedObjectReference> _returnval);

    /**
     * This method returns the session Manager supported by Provider.
     *
     * @param return  reference to SessionManager
     */
    @internal
    @versionClass(version1.class)
    @wsdlName("QueryVasaSessionManager")
    @privilege("System.Anonymous")
    void querySessionManager(@managedObjectType(
          value = "com.vmware.vim.binding.vasa.SessionManager") Future<ManagedObjectReference> _returnval);

    /**
     * This method returns the notification Manager supported by Provider.
     *
     * @param return  reference to NotificationManager
     */
    @internal
    @versionClass(version1.class)
    @wsdlName("QueryVasaNotificationManager")
    void queryNotificationManager(@managedObjectType(
          value = "com.vmware.vim.binding.vasa.NotificationManager") Future<ManagedObjectReference> _returnval);

    /**
     * This method returns the Replication management being supported by
     * Provider.
     *
     * @param return  reference to ReplicationManager
     */
    @internal
    @versionClass(version1.class)
    @wsdlName("QueryVasaReplicationManager")
    void queryReplicationManager(@managedObjectType(
          value = "com.vmware.vim.binding.vasa.ReplicationManager") Future<ManagedObjectReference> _returnval);

    /**
     * This method returns the message catalog Manager supported by Provider.
     *
     * @param return  reference to MessageCatalogManager
     */
    @internal
    @versionClass(version1.class)
    @wsdlName("QueryVasaMessageCatalogManager")
    void queryMessageCatalogManager(@managedObjectType(
          value = "com.vmware.vim.binding.vasa.MessageCatalogManager") Future<ManagedObjectReference> _returnval);

    /**
     * This method returns the persistence Manager supported by Provider. This
     * is used to persist information in Provider if there is any change in VC
     * session.
     *
     * @param return  reference to PersistenceManager
     */
    @internal
    @versionClass(version1.class)
    @wsdlName("QueryVasaPersistenceManager")
    void queryPersistenceManager(@managedObjectType(
          value = "com.vmware.vim.binding.vasa.PersistenceManager") Future<ManagedObjectReference> _returnval);

    /**
     * This method returns the provider Manager supported by Provider.
     *
     * @param return  reference to ProviderManager
     */
    @internal
    @versionClass(version1.class)
    @wsdlName("QueryVasaProviderManager")
    void queryProviderManager(@managedObjectType(
          value = "com.vmware.vim.binding.vasa.ProviderManager") Future<ManagedObjectReference> _returnval);
}
