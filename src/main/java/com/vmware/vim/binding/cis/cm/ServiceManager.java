package com.vmware.vim.binding.cis.cm;

import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 *
 *  Provides Service Registration and its management functionalities.
 */
@managed
@versionClass(version1.class)
@wsdlName("CmServiceManager")
@Deprecated
public interface ServiceManager extends ManagedObject {

    @versionClass(version1.class)
    @wsdlName("RegisterService")
    @privilege(value = "ComponentManager.Administrator")
    @faults(value = "CmFaultComponentManagerFault")
    @Deprecated
    void registerService(
        @name(value = "serviceId")
        @versionClass(version1.class)
        String serviceId,
        @name(value = "serviceSpec")
        @versionClass(version1.class)
        ServiceSpec serviceSpec,
        Future<String> _returnValue);

    @wsdlName("RegisterService")
    @Deprecated
    String registerService(String serviceId, ServiceSpec serviceSpec)
        throws ComponentManagerFault;


    /**
     *
     *  UnregisterService - Unregister the specified service.
     */
    @versionClass(version1.class)
    @wsdlName("UnregisterService")
    @privilege(value = "ComponentManager.Owner")
    @faults(value = "CmFaultComponentManagerFault")
    @Deprecated
    void unregisterService(
        @name(value = "serviceId")
        @versionClass(version1.class)
        String serviceId,
        Future<Void> _returnValue);

    /**
     *
     *  UnregisterService - Unregister the specified service.
     */
    @wsdlName("UnregisterService")
    @Deprecated
    void unregisterService(String serviceId)
        throws ComponentManagerFault;


    /**
     *
     *  ReRegisterService - Re-register the specified service with the
     *  given service spec.
     */
    @versionClass(version1.class)
    @wsdlName("ReRegisterService")
    @privilege(value = "ComponentManager.Owner")
    @faults(value = "CmFaultComponentManagerFault")
    @Deprecated
    void reRegisterService(
        @name(value = "serviceId")
        @versionClass(version1.class)
        String serviceId,
        @name(value = "serviceSpec")
        @versionClass(version1.class)
        ServiceSpec serviceSpec,
        Future<Void> _returnValue);

    /**
     *
     *  ReRegisterService - Re-register the specified service with the
     *  given service spec.
     */
    @wsdlName("ReRegisterService")
    @Deprecated
    void reRegisterService(String serviceId, ServiceSpec serviceSpec)
        throws ComponentManagerFault;


    /**
     *
     *  RetrieveService - Retrieve the service info for the desired
     * service
     */
    @versionClass(version1.class)
    @wsdlName("RetrieveService")
    @privilege(value = "System.Anonymous")
    @faults(value = "CmFaultComponentManagerFault")
    @Deprecated
    void retrieveService(
        @name(value = "serviceId")
        @versionClass(version1.class)
        String serviceId,
        Future<ServiceInfo> _returnValue);

    /**
     *
     *  RetrieveService - Retrieve the service info for the desired
     * service
     */
    @wsdlName("RetrieveService")
    @Deprecated
    ServiceInfo retrieveService(String serviceId)
        throws ComponentManagerFault;


    /**
     *
     *  Search - Search for all the services who are satisfying the
     * filter criteria.
     *  If no filter criteria specified, list of all services will be
     * returned
     */
    @versionClass(version1.class)
    @wsdlName("Search")
    @privilege(value = "System.Anonymous")
    @list()
    @faults(value = "CmFaultComponentManagerFault")
    @Deprecated
    void search(
        @name(value = "searchCriteria")
        @versionClass(version1.class)
        @optional()
        SearchCriteria searchCriteria,
        @optional()
        @list()
        Future<ServiceInfo[]> _returnValue);

    /**
     *
     *  Search - Search for all the services who are satisfying the
     * filter criteria.
     *  If no filter criteria specified, list of all services will be
     * returned
     */
    @wsdlName("Search")
    @Deprecated
    @optional()
    ServiceInfo[] search(SearchCriteria searchCriteria)
        throws ComponentManagerFault;


    /**
     *
     *  StartService - Starts the specified service.
     */
    @versionClass(version1.class)
    @wsdlName("StartService")
    @privilege(value = "ComponentManager.Administrator")
    @faults(value = "CmFaultComponentManagerFault")
    @Deprecated
    void startService(
        @name(value = "serviceId")
        @versionClass(version1.class)
        String serviceId,
        @name(value = "timeout")
        @versionClass(version1.class)
        long timeout,
        Future<Void> _returnValue);

    /**
     *
     *  StartService - Starts the specified service.
     */
    @wsdlName("StartService")
    @Deprecated
    void startService(String serviceId, long timeout)
        throws ComponentManagerFault;


    /**
     *
     *  StopService - Stops the specified service.
     */
    @versionClass(version1.class)
    @wsdlName("StopService")
    @privilege(value = "ComponentManager.Administrator")
    @faults(value = "CmFaultComponentManagerFault")
    @Deprecated
    void stopService(
        @name(value = "serviceId")
        @versionClass(version1.class)
        String serviceId,
        @name(value = "timeout")
        @versionClass(version1.class)
        long timeout,
        Future<Void> _returnValue);

    /**
     *
     *  StopService - Stops the specified service.
     */
    @wsdlName("StopService")
    @Deprecated
    void stopService(String serviceId, long timeout)
        throws ComponentManagerFault;


    /**
     *
     *  RestartService - Restarts the specified service.
     */
    @versionClass(version1.class)
    @wsdlName("RestartService")
    @privilege(value = "ComponentManager.Administrator")
    @faults(value = "CmFaultComponentManagerFault")
    @Deprecated
    void restartService(
        @name(value = "serviceId")
        @versionClass(version1.class)
        String serviceId,
        @name(value = "timeout")
        @versionClass(version1.class)
        long timeout,
        Future<Void> _returnValue);

    /**
     *
     *  RestartService - Restarts the specified service.
     */
    @wsdlName("RestartService")
    @Deprecated
    void restartService(String serviceId, long timeout)
        throws ComponentManagerFault;


    /**
     *
     *  GetServiceStatus - Returns the current status of the specified
     * service.
     */
    @versionClass(version1.class)
    @wsdlName("GetServiceStatus")
    @privilege(value = "ComponentManager.Administrator")
    @faults(value = "CmFaultComponentManagerFault")
    @Deprecated
    void getServiceStatus(
        @name(value = "serviceId")
        @versionClass(version1.class)
        String serviceId,
        @name(value = "timeout")
        @versionClass(version1.class)
        long timeout,
        Future<String> _returnValue);

    /**
     *
     *  GetServiceStatus - Returns the current status of the specified
     * service.
     */
    @wsdlName("GetServiceStatus")
    @Deprecated
    String getServiceStatus(String serviceId, long timeout)
        throws ComponentManagerFault;

}
