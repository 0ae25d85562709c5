package com.vmware.vim.binding.sca.control;

import com.vmware.vim.binding.sca.fault.ServiceManagerFault;
import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed object for controlling services.
 */
@managed
@versionClass(version1.class)
@wsdlName("ScaControlServiceControlManager")
@fullyQualifiedEvdatixName("sca.control.ServiceControlManager")
@Deprecated
public interface ServiceControlManager extends ManagedObject {

   /**
    * Starts a service, returning normally if successful. The @roarg1@
    * parameter specifies the identifier of the service to start. The @roarg2@
    * parameter specifies the maximum number of milliseconds to wait for the
    * service to start.
    * <pre>
    *      The fault:
    *         {@link ServiceManagerFault}
    *         indicates a problem with the invocation.
    * </pre>
    */
   @versionClass(version1.class)
   @wsdlName("StartService")
   @faults(value="ScaFaultServiceManagerFault")
   @privilege(value="SystemConfiguration.Administrators")
   @Deprecated
   void startService(@name("serviceId")@versionClass(version1.class) String serviceId, @name("timeout")@versionClass(version1.class) long timeout, Future<Void> ret);

   /**
    * Starts a service, returning normally if successful. The @roarg1@
    * parameter specifies the identifier of the service to start. The @roarg2@
    * parameter specifies the maximum number of milliseconds to wait for the
    * service to start.
    * <pre>
    *      The fault:
    *         {@link ServiceManagerFault}
    *         indicates a problem with the invocation.
    * </pre>
    */
   @wsdlName("StartService")
   @Deprecated
   void startService(String serviceId, long timeout) throws ServiceManagerFault;

   /**
    * Stops a service, returning normally if successful. The @roarg1@
    * parameter specifies the identifier of the service to stop. The @roarg2@
    * parameter specifies the maximum number of milliseconds to wait for the
    * service to stop.
    * <pre>
    *      The fault:
    *         {@link ServiceManagerFault}
    *         indicates a problem with the invocation.
    * </pre>
    */
   @versionClass(version1.class)
   @wsdlName("StopService")
   @faults(value="ScaFaultServiceManagerFault")
   @privilege(value="SystemConfiguration.Administrators")
   @Deprecated
   void stopService(@name("serviceId")@versionClass(version1.class) String serviceId, @name("timeout")@versionClass(version1.class) long timeout, Future<Void> ret);

   /**
    * Stops a service, returning normally if successful. The @roarg1@
    * parameter specifies the identifier of the service to stop. The @roarg2@
    * parameter specifies the maximum number of milliseconds to wait for the
    * service to stop.
    * <pre>
    *      The fault:
    *         {@link ServiceManagerFault}
    *         indicates a problem with the invocation.
    * </pre>
    */
   @wsdlName("StopService")
   @Deprecated
   void stopService(String serviceId, long timeout) throws ServiceManagerFault;

   /**
    * Restarts a service, returning normally if successful. The @roarg1@
    * parameter specifies the identifier of the service to restart. The @roarg2@
    * parameter specifies the maximum number of milliseconds to wait for the
    * service to restart.
    * <pre>
    *      The fault:
    *         {@link ServiceManagerFault}
    *         indicates a problem with the invocation.
    * </pre>
    */
   @versionClass(version1.class)
   @wsdlName("RestartService")
   @faults(value="ScaFaultServiceManagerFault")
   @privilege(value="SystemConfiguration.Administrators")
   @Deprecated
   void restartService(@name("serviceId")@versionClass(version1.class) String serviceId, @name("timeout")@versionClass(version1.class) long timeout, Future<Void> ret);

   /**
    * Restarts a service, returning normally if successful. The @roarg1@
    * parameter specifies the identifier of the service to restart. The @roarg2@
    * parameter specifies the maximum number of milliseconds to wait for the
    * service to restart.
    * <pre>
    *      The fault:
    *         {@link ServiceManagerFault}
    *         indicates a problem with the invocation.
    * </pre>
    */
   @wsdlName("RestartService")
   @Deprecated
   void restartService(String serviceId, long timeout) throws ServiceManagerFault;

   /**
    * Sets the startup type for a service. The @roarg1@ parameter specifies the
    * identifier of the service to change. The @roarg2@ parameter specifies the
    * new startup type for the service.
    * <pre>
    *      The fault:
    *         {@link ServiceManagerFault}
    *         indicates a problem with the invocation.
    * </pre>
    */
   @versionClass(version1.class)
   @wsdlName("SetStartupType")
   @faults(value="ScaFaultServiceManagerFault")
   @privilege(value="SystemConfiguration.Administrators")
   @Deprecated
   void setStartupType(@name("serviceId")@versionClass(version1.class) String serviceId, @name("startupType")@versionClass(version1.class) StartupType startupType, Future<Void> ret);

   /**
    * Sets the startup type for a service. The @roarg1@ parameter specifies the
    * identifier of the service to change. The @roarg2@ parameter specifies the
    * new startup type for the service.
    * <pre>
    *      The fault:
    *         {@link ServiceManagerFault}
    *         indicates a problem with the invocation.
    * </pre>
    */
   @wsdlName("SetStartupType")
   @Deprecated
   void setStartupType(String serviceId, StartupType startupType) throws ServiceManagerFault;

   /**
    * Gets the startup type of a service. The @roarg1@ parameter specifies the
    * identifier of the service to retrieve startup type. The @roret@ parameter
    * return the startup type of the service.
    * <pre>
    *      The fault:
    *         {@link ServiceManagerFault}
    *         indicates a problem with the invocation.
    * </pre>
    */
   @versionClass(version1.class)
   @wsdlName("GetStartupType")
   @faults(value="ScaFaultServiceManagerFault")
   @privilege(value="SystemConfiguration.Administrators")
   @Deprecated
   void getStartupType(@name("serviceId")@versionClass(version1.class) String serviceId, Future<StartupType> ret);

   /**
    * Gets the startup type of a service. The @roarg1@ parameter specifies the
    * identifier of the service to retrieve startup type. The @roret@ parameter
    * return the startup type of the service.
    * <pre>
    *      The fault:
    *         {@link ServiceManagerFault}
    *         indicates a problem with the invocation.
    * </pre>
    */
   @wsdlName("GetStartupType")
   @Deprecated StartupType
   getStartupType(String serviceId) throws ServiceManagerFault;

   /**
    * Gets the startup types of services. If @roarg1@ parameter is
    * non-null, return the startup types of the services specified by the
    * @roarg1@ elements in array; Else, retrieve the startup types of all
    * the services.
    * <pre>
    *      The fault:
    *         {@link ServiceManagerFault}
    *         indicates a problem with the invocation.
    * </pre>
    */
   @versionClass(version1.class)
   @wsdlName("GetStartupTypes")
   @faults(value="ScaFaultServiceManagerFault")
   @list
   @privilege(value="SystemConfiguration.Administrators")
   @Deprecated
   void getStartupTypes(@name("serviceIds") @map @versionClass(version1.class) String[] serviceIds, @list @optional Future<StartupInfo[]> ret);

   /**
    * Gets the startup types of services. If @roarg1@ parameter is
    * non-null, return the startup types of the services specified by the
    * @roarg1@ elements in array; Else, retrieve the startup types of all
    * the services.
    * <pre>
    *      The fault:
    *         {@link ServiceManagerFault}
    *         indicates a problem with the invocation.
    * </pre>
    */
   @wsdlName("GetStartupTypes")
   @optional
   @Deprecated
   StartupInfo[] getStartupTypes(String[] serviceIds) throws ServiceManagerFault;

   /**
    * Gets the current states of services. If @roarg1@ is non-null, return
    * the states of the services specified by @roarg1@. Otherwise, retrieve
    * the states of all the services.
    * <pre>
    *      The fault:
    *         {@link ServiceManagerFault}
    *         indicates a problem with the invocation.
    * </pre>
    */
   @versionClass(version1.class)
   @wsdlName("GetServiceStates")
   @faults(value="ScaFaultServiceManagerFault")
   @list
   @privilege(value="SystemConfiguration.Administrators")
   @Deprecated
   void getServiceStates(@name("serviceIds") @map @versionClass(version1.class) String[] serviceIds, @name("timeout")@versionClass(version1.class) long timeout, @list Future<ServiceState[]> ret);

   /**
    * Gets the current states of services. If @roarg1@ is non-null, return
    * the states of the services specified by @roarg1@. Otherwise, retrieve
    * the states of all the services.
    * <pre>
    *      The fault:
    *         {@link ServiceManagerFault}
    *         indicates a problem with the invocation.
    * </pre>
    */
   @wsdlName("GetServiceStates")
   @Deprecated
   ServiceState[]
   getServiceStates(String[] serviceIds, long timeout) throws ServiceManagerFault;

}
