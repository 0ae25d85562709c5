/*
 * Declares the vsan operations on one managed object, all tagged version19 like the interface:
 * configuring the notification service, reading subscription information, and checking a network
 * connection. Each operation comes as a pair under one wsdlName: a void form with a Future
 * callback, and a blocking form that returns the value and throws the listed faults. The
 * configuring call yields a Task reference. The other two are tagged @internal and return their
 * results directly.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVcgNotificationConfigSpec;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@fullyQualifiedEvdatixName("vim.cluster.VsanVcgNotificationSystem")
@managed
@versionClass(version19.class)
@wsdlName("VsanVcgNotificationSystem")
public interface VsanVcgNotificationSystem extends ManagedObject {

    @versionClass(version19.class)
    @wsdlName("VsanConfigureVcgNotificationService")
    @privilege("Host.Inventory.EditCluster")
    @faults("NotSupported")
    void configureVcgNotificationService(
            @name("spec")
            @versionClass(version19.class)
            @list VsanVcgNotificationConfigSpec[] spec,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> callback);

    /**
     * Blocking twin. It returns a Task reference and throws only NotSupported.
     */
    @wsdlName("VsanConfigureVcgNotificationService")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference configureVcgNotificationService(
            VsanVcgNotificationConfigSpec[] spec)
            throws NotSupported;

    @versionClass(version19.class)
    @wsdlName("VsanGetVsanVcgSubscriptionInfo")
    @privilege("System.Read")
    @internal
    @faults({"NotFound","NotSupported","VsanFault"})
    void queryVsanVcgSubscriptionInfo(
            @name("clusters")
            @versionClass(version19.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            @map ManagedObjectReference[] clusters,
            @optional Future<VsanVcVcgSubscriptionInfo> callback);

    @wsdlName("VsanGetVsanVcgSubscriptionInfo")
    @optional
    VsanVcVcgSubscriptionInfo queryVsanVcgSubscriptionInfo(
            ManagedObjectReference[] clusters)
            throws NotFound,
                   NotSupported,
                   VsanFault;

    @versionClass(version19.class)
    @wsdlName("VsanCheckNetworkConnection")
    @privilege("System.Read")
    @internal
    @faults("VsanFault")
    void checkNetworkConnection(Future<Boolean> callback);

    /**
     * Blocking twin; it returns a primitive boolean and throws VsanFault.
     */
    @wsdlName("VsanCheckNetworkConnection")
    boolean checkNetworkConnection()
            throws VsanFault;

}
