package com.vmware.vim.binding.sca.control;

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
 * Service control manager.
 *
 * @since 1.0
 *
 */
@managed
@fullyQualifiedEvdatixName("sca.control.ServiceControlManager")
@wsdlName("ScaControlServiceControlManager")
@versionClass(version1.class)
@Deprecated
public interface ServiceControlManager extends ManagedObject {
   /**
    * Starts a service if not running.
    *
    * @param serviceId the service id
    * @param timeout timeout before this operation declares an error
    */
   @privilege("SystemConfiguration.Administrators")
   @versionClass(version1.class)
   @wsdlName("StartService")
   @Deprecated
   @faults("ScaFaultServiceManagerFault")
   void startService(
      @name("serviceId")
   @versionClass(version1.class)
      String serviceId,
      @name("timeout")
   @versionClass(version1.class)
      long timeout,
      Future<Void> result);

   /**
    * Stops the service if running.
    *
    * @param serviceId the service id
    * @param timeout timeout before this operation declares an error
    */
   @privilege("SystemConfiguration.Administrators")
   @versionClass(version1.class)
   @wsdlName("StopService")
   @Deprecated
   @faults("ScaFaultServiceManagerFault")
   void stopService(
      @name("serviceId")
   @versionClass(version1.class)
      String serviceId,
      @name("timeout")
   @versionClass(version1.class)
      long timeout,
      Future<Void> result);

   /**
    * Restarts the given service.
    *
    * @param serviceId the service id
    * @param timeout timeout before this operation declares an error
    */
   @privilege("SystemConfiguration.Administrators")
   @versionClass(version1.class)
   @wsdlName("RestartService")
   @Deprecated
   @faults("ScaFaultServiceManagerFault")
   void restartService(
      @name("serviceId")
   @versionClass(version1.class)
      String serviceId,
      @name("timeout")
   @versionClass(version1.class)
      long timeout,
      Future<Void> result);

   /**
    * Set the startup type of the given service.
    *
    * @param serviceId the service id
    * @param startupType the new startup type
    */
   @privilege("SystemConfiguration.Administrators")
   @versionClass(version1.class)
   @wsdlName("SetStartupType")
   @Deprecated
   @faults("ScaFaultServiceManagerFault")
   void setStartupType(
      @name("serviceId")
   @versionClass(version1.class)
      String serviceId,
      @name("startupType")
   @versionClass(version1.class)
      StartupType startupType,
      Future<Void> result);

   /**
    * Returns the startup type of the given service.
    *
    * @param serviceId the service id
    * @return startupType
    */
   @privilege("SystemConfiguration.Administrators")
   @versionClass(version1.class)
   @wsdlName("GetStartupType")
   @Deprecated
   @faults("ScaFaultServiceManagerFault")
   void getStartupType(
      @name("serviceId")
   @versionClass(version1.class)
      String serviceId,
      Future<StartupType> result);

   /**
    * Returns the startup type of the given services.
    *
    * @param serviceIds the ids of services to get startup types for
    * @return the startup types
    */
   @privilege("SystemConfiguration.Administrators")
   @versionClass(version1.class)
   @wsdlName("GetStartupTypes")
   @list
   @Deprecated
   @faults("ScaFaultServiceManagerFault")
   void getStartupTypes(
      @name("serviceIds")
   @versionClass(version1.class)
   @map
      String[] serviceIds,
      @optional @list Future<StartupInfo[]> result);

   /**
    * Returns the states of given services.
    *
    * @param serviceIds the ids of services to get status for
    * @param timeout timeout before this operation declares an error
    * @return the service states
    */
   @privilege("SystemConfiguration.Administrators")
   @versionClass(version1.class)
   @wsdlName("GetServiceStates")
   @list
   @Deprecated
   @faults("ScaFaultServiceManagerFault")
   void getServiceStates(
      @name("serviceIds")
   @versionClass(version1.class)
   @map
      String[] serviceIds,
      @name("timeout")
   @versionClass(version1.class)
      long timeout,
      @list Future<ServiceState[]> result);
}
