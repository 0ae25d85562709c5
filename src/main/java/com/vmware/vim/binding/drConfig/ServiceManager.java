package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.SystemError;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This class allows for start/stop operations of vCDR appliance dependent
 * services.
 */
@fullyQualifiedEvdatixName("drConfig.ServiceManager")
@managed
@versionClass(value = version0.class)
@wsdlName("DrConfigServiceManager")
public interface ServiceManager extends ManagedObject {

    /**
     * Start, Stop, Restart and getServiceStatus take the service as a String, not as this enum.
     * Each operation exists in two forms that share one wsdlName: one completes a Future, and one
     * returns the value or throws the listed faults.
     */
    @versionClass(value = version0.class)
    @wsdlName("DrConfigServiceManagerService")
    public enum Service {
        /**
         * This list differs from ServiceRestartSpec.Service. For example, db and envoy_proxy
         * appear only here, and drconfigurator appears only there. The two enums are separate
         * types.
         */
        srm,
        db,
        rsyslog,
        sshd,
        drclient,
        /**
         * This is the only constant with an underscore. Enum.name() returns "envoy_proxy" exactly
         * as written.
         */
        envoy_proxy,
        hbrsrv,
        hmsdb,
        hms,
        telegraf,
        iperf3,
        /**
         * New constants go at the end. Inserting constants elsewhere changes the ordinal() of
         * every constant that follows.
         */
        auditd
    }

    /**
     * This method is used to check if srm service is running.
     * @param result Receives true if SRM service is running, false otherwise
     */
    @readonly
    @name(value = "srmServiceRunning")
    @privilege(value = "System.Anonymous")
    @versionClass(value = version0.class)
    @Deprecated
    public void isSrmServiceRunning(Future<Boolean> result);

    /**
     * This method is used to check if srm service is running.
     * @return True if SRM service is running, False otherwise
     */
    @name(value = "srmServiceRunning")
    public boolean isSrmServiceRunning();

    /**
     * This method reports whether SRM Server is running on the appliance
     * @param result Receives true if SRM Server is running on the appliance
     */
    @versionClass(value = version4.class)
    @wsdlName(value = "IsSrmServerRunning")
    @privilege(value = "System.Anonymous")
    public void isSrmServerRunning(Future<Boolean> result);

    /**
     * This method returns true if SRM Server is running on the appliance
     * @return true if SRM Server is running on the appliance
     */
    @wsdlName(value = "IsSrmServerRunning")
    public boolean isSrmServerRunning();

    /**
     * This method is used to start vCDR appliance dependent services.
     * @param service Service need to get started.
     * @param result Completed when the operation finishes.
     */
    @versionClass(value = version0.class)
    @wsdlName(value = "DrConfigStartService")
    @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @faults(value = { "SystemError", "InvalidArgument" })
    public void Start(
            @name(value = "service")
            @versionClass(value = version0.class) String service,
            Future<Void> result);

    /**
     * This method is used to start vCDR appliance dependent services.
     * @param service Service need to get started.
     */
    @wsdlName(value = "DrConfigStartService")
    public void Start(String service)
            throws SystemError, InvalidArgument;

    /**
     * This method is used to stop vCDR appliance dependent services.
     * @param service Service need to get stopped.
     * @param result Completed when the operation finishes.
     */
    @versionClass(value = version0.class)
    @wsdlName(value = "DrConfigStopService")
    @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @faults(value = { "SystemError", "InvalidArgument" })
    public void Stop(
            @name(value = "service")
            @versionClass(value = version0.class) String service,
            Future<Void> result);

    /**
     * This method is used to stop vCDR appliance dependent services.
     * @param service Service need to get stopped.
     */
    @wsdlName(value = "DrConfigStopService")
    public void Stop(String service)
            throws SystemError, InvalidArgument;

    /**
     * This method is used to restart vCDR appliance dependent services.
     * @param service Service need to get restarted.
     * @param result Completed when the operation finishes.
     */
    @versionClass(value = version0.class)
    @wsdlName(value = "DrConfigRestartService")
    @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @faults(value = { "SystemError", "InvalidArgument" })
    public void Restart(
            @name(value = "service")
            @versionClass(value = version0.class) String service,
            Future<Void> result);

    /**
     * This method is used to restart vCDR appliance dependent services.
     * @param service Service need to get restarted.
     */
    @wsdlName(value = "DrConfigRestartService")
    public void Restart(String service)
            throws SystemError, InvalidArgument;

    /**
     * This API returns the status (startupType and running state) of a vCDR
     * appliance dependent service.
     * @param service Specifies the name of vCDR appliance service.
     * @param result Receives the status of the service.
     * @see ServiceStatusInfo
     */
    @versionClass(value = version3.class)
    @wsdlName(value = "DrConfigServiceStatus")
    @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @faults(value = { "SystemError", "InvalidArgument" })
    public void getServiceStatus(
            @name(value = "service")
            @versionClass(value = version3.class) String service,
            Future<ServiceStatusInfo> result);

    /**
     * This API returns the status (startupType and running state) of a vCDR
     * appliance dependent service.
     * @param service Specifies the name of vCDR appliance service.
     * @return ServiceStatusInfo - The method returns a data object which contains
     *         the status of the vCDR appliance service.
     * @see ServiceStatusInfo
     */
    @wsdlName(value = "DrConfigServiceStatus")
    public ServiceStatusInfo getServiceStatus(String service)
            throws SystemError, InvalidArgument;

    /**
     * This API is used to get the status of all services.
     * @param result Receives the list of service statuses.
     * @see ServiceStatusInfo
     */
    @versionClass(value = version3.class)
    @wsdlName(value = "DrConfigAllServicesStatus")
    @privilege(value = "VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @list
    @faults(value = { "SystemError" })
    public void getAllServicesStatus(@list Future<ServiceStatusInfo[]> result);

    /**
     * This API is used to get the status of all services.
     * This method returns data of all services, that is service id, service name,
     * service description, startupType and running state.
     *
     * @return List of ServiceStatusInfo - The method returns a list of data objects
     *         which contain the status of all services.
     * @see ServiceStatusInfo
     */
    @wsdlName(value = "DrConfigAllServicesStatus")
    public ServiceStatusInfo[] getAllServicesStatus()
            throws SystemError ;
}
