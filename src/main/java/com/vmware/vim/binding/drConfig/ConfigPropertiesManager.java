package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.fault.ConcurrentWriteFault;
import com.vmware.vim.binding.drConfig.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Unified managed object to manage configuration properties on server
 */
@fullyQualifiedEvdatixName("drConfig.ConfigPropertiesManager")
@managed
@versionClass(version6.class)
@wsdlName("DrConfigConfigPropertiesManager")
public interface ConfigPropertiesManager extends ManagedObject {

    /**
     * Get configuration from all or a specific service.
     *
     * @param retrieveSpec [versionClass(version6)] [optional] The requested set of properties for each service to retrieve.
     *
     * @param taskResult Receives the configuration properties of the services
     *
     * @privilege(VcDr.Internal.com.vmware.vcDr.InternalAccess)
     */
    @wsdlName("GetProperty")
    @versionClass(version6.class)
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @list
    @faults( { "InvalidArgument", "SystemError" })
    void Get(
            @name("retrieveSpec")
            @optional
            @versionClass(version6.class)
            @list
            final ServiceConfigPropertyId [] retrieveSpec,
            @optional
            @list
            final Future<ServiceConfigProperty [] > taskResult);
    /**
     * Get configuration from all or a specific service.
     *
     * @param retrieveSpec The requested set of properties for each service to retrieve.
     *
     * @return Configuration properties of the services
     *
     * @throws com.vmware.vim.binding.evdatix.fault.InvalidArgument
     * @throws com.vmware.vim.binding.evdatix.fault.SystemError
     *
     * @optional
     */
    @wsdlName("GetProperty")
    @optional
    ServiceConfigProperty [] Get(
            ServiceConfigPropertyId [] retrieveSpec)
            throws
             InvalidArgument,
             SystemError;



    /**
     * Update configuration of a service.
     *
     * @param updateSpec [versionClass(version6)] [optional] The set of properties for each service to be updated.
     *
     * @param restartSpec [versionClass(version6)] [optional] To enable restart on services specified
     *
     * @versionClass(version6.class)
     *
     * @privilege(VcDr.Internal.com.vmware.vcDr.InternalAccess)
     */
    @wsdlName("SetProperty")
    @versionClass(version6.class)
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @faults( { "InvalidArgument", "SystemError", "DrConfigFaultConcurrentWriteFault" })
    void Set(
            @name("updateSpec")
            @optional
            @versionClass(version6.class)
            @list
            final ServiceConfigProperty [] updateSpec,
            @name("restartSpec")
            @optional
            @versionClass(version6.class)
            @list
            final ServiceRestartSpec [] restartSpec,
            final Future<Void> taskResult);
    /**
     * Update configuration of a service.
     *
     * @param updateSpec The set of properties for each service to be updated.
     *
     * @param restartSpec To enable restart on services specified
     *
     * @throws com.vmware.vim.binding.evdatix.fault.InvalidArgument
     * @throws com.vmware.vim.binding.evdatix.fault.SystemError
     * @throws com.vmware.vim.binding.drConfig.fault.ConcurrentWriteFault
     */
    @wsdlName("SetProperty")
    void Set(
            ServiceConfigProperty [] updateSpec,
            ServiceRestartSpec [] restartSpec)
            throws
             InvalidArgument,
             SystemError,
             ConcurrentWriteFault;



    /**
     * Get properties content from a service.
     *
     * @param service [versionClass(version6)] The service name.
     *
     * @param taskResult Receives the content of the service
     *
     * @versionClass(version6.class)
     *
     * @privilege(VcDr.Internal.com.vmware.vcDr.InternalAccess)
     */
    @wsdlName("GetContent")
    @versionClass(version6.class)
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @faults( { "InvalidArgument", "SystemError" })
    void GetContent(
            @name("service")
            @versionClass(version6.class)
            final String service,
            final Future<String> taskResult);
    /**
     * Get properties content from a service.
     *
     * @param service The service name.
     *
     * @return Content of the service
     *
     * @throws com.vmware.vim.binding.evdatix.fault.InvalidArgument
     * @throws com.vmware.vim.binding.evdatix.fault.SystemError
     */
    @wsdlName("GetContent")
    String GetContent(
            String service)
            throws
             InvalidArgument,
             SystemError;



    /**
     * Set properties content in a service.
     *
     * @param content [versionClass(version6)] The properties content to be set.
     *
     * @param service [versionClass(version6)] service name and its restart flag
     *
     * @param version [versionClass(version6)] version of the content
     *
     * @versionClass(version6.class)
     *
     * @privilege(VcDr.Internal.com.vmware.vcDr.InternalAccess)
     */
    @wsdlName("SetContent")
    @versionClass(version6.class)
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @faults( { "InvalidArgument", "SystemError", "DrConfigFaultConcurrentWriteFault" })
    void SetContent(
            @name("content")
            @versionClass(version6.class)
            final String content,
            @name("service")
            @versionClass(version6.class)
            final ServiceRestartSpec service,
            @name("version")
            @versionClass(version6.class)
            final String version,
            final Future<Void> taskResult);
    /**
     * Set properties content in a service.
     *
     * @param content The properties content to be set.
     *
     * @param service service name and its restart flag
     *
     * @param version version of the content
     *
     * @throws com.vmware.vim.binding.evdatix.fault.InvalidArgument
     * @throws com.vmware.vim.binding.evdatix.fault.SystemError
     * @throws com.vmware.vim.binding.drConfig.fault.ConcurrentWriteFault
     */
    @wsdlName("SetContent")
    void SetContent(
            String content,
            ServiceRestartSpec service,
            String version)
            throws
             InvalidArgument,
             SystemError,
             ConcurrentWriteFault;
}
