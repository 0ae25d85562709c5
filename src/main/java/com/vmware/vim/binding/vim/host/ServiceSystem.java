package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>HostServiceSystem</code> managed object supports operations
 * to manage the lifecycle of services that run on the host.
**/
@fullyQualifiedEvdatixName("vim.host.ServiceSystem")
@managed
@versionClass(version1.class)
@wsdlName("HostServiceSystem")
public interface ServiceSystem
    extends ExtensibleManagedObject
{

    /**
     * Provides services' information, configuration, and runtime state on
     * the host.
    **/
    @readonly
    @name("serviceInfo")
    @versionClass(version1.class)
    void getServiceInfo(Future<ServiceInfo> future);

    /**
     * Provides services' information, configuration, and runtime state on
     * the host.
     * @return  the service information
    **/
    @name("serviceInfo")
    public ServiceInfo getServiceInfo();

     /**
      * Blocking form. The overload below shares the wire name UpdateServicePolicy and carries the
      * version, privilege and fault metadata, so keep both signatures in step.
      */
     @wsdlName("UpdateServicePolicy")
     public void updatePolicy(
        String id,
        String policy
     )
    throws NotFound, HostConfigFault;

     @versionClass(version1.class)
     @wsdlName("UpdateServicePolicy")
     @privilege("Host.Config.NetService")
     @faults({"NotFound", "HostConfigFault"})
     void updatePolicy(
        @name("id") @versionClass(version1.class) String id,
        @name("policy") @versionClass(version1.class) String policy, Future<Void> future);
   

    /**
     * Starts a service on the host.
     * @param id ID of the service
    **/
     @wsdlName("StartService")
     public void start(
        String id
     )
    throws InvalidState, NotFound, HostConfigFault;

     /**
      * Start, stop and restart declare InvalidState besides NotFound and HostConfigFault. Update
      * policy and uninstall do not declare it.
      */
     @versionClass(version1.class)
     @wsdlName("StartService")
     @privilege("Host.Config.NetService")
     @faults({"InvalidState", "NotFound", "HostConfigFault"})
     void start(
        @name("id") @versionClass(version1.class) String id, Future<Void> future);
   

    /**
     * Stops a service.
     * @param id ID of the service
    **/
     @wsdlName("StopService")
     public void stop(
        String id
     )
    throws InvalidState, NotFound, HostConfigFault;

     @versionClass(version1.class)
     @wsdlName("StopService")
     @privilege("Host.Config.NetService")
     @faults({"InvalidState", "NotFound", "HostConfigFault"})
     void stop(
        @name("id") @versionClass(version1.class) String id, Future<Void> future);
   

    /**
     * Stops the service and then starts it again.
     * @param id ID of the service
    **/
     @wsdlName("RestartService")
     public void restart(
        String id
     )
    throws InvalidState, NotFound, HostConfigFault;

     @versionClass(version1.class)
     @wsdlName("RestartService")
     @privilege("Host.Config.NetService")
     @faults({"InvalidState", "NotFound", "HostConfigFault"})
     void restart(
        @name("id") @versionClass(version1.class) String id, Future<Void> future);
   

    /**
     * Uninstalls a service from the host.
     * @param id ID of the service
    **/
     @wsdlName("UninstallService")
     public void uninstall(
        String id
     )
    throws NotFound, HostConfigFault;

     /**
      * No InvalidState here, unlike start, stop and restart. Every operation in this interface
      * asks for the same Host.Config.NetService privilege.
      */
     @versionClass(version1.class)
     @wsdlName("UninstallService")
     @privilege("Host.Config.NetService")
     @faults({"NotFound", "HostConfigFault"})
     void uninstall(
        @name("id") @versionClass(version1.class) String id, Future<Void> future);
   

    /**
     * Refreshes services that are running on the host machine.
    **/
     @wsdlName("RefreshServices")
     public void refresh()
     ;

     /**
      * Takes no service id and declares no faults, in either the blocking or the future form.
      */
     @versionClass(version1.class)
     @wsdlName("RefreshServices")
     @privilege("Host.Config.NetService")
     void refresh(Future<Void> future);
   

}
