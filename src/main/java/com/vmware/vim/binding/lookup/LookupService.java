/*
 * Declares the managed lookup interface that registers, unregisters, updates and searches service
 * records. Each operation appears twice under the same wsdlName. One form takes a Future callback
 * and returns nothing; the other blocks and returns the result or throws the listed faults.
 * registerService takes a ServiceRegistrationForm and yields a Service, which carries the
 * serviceId that unregisterService and findService take, and find filters with a SearchCriteria.
 * The @privilege values differ by call: registration needs the administrator privilege, unregister
 * and update need the owner privilege, and the read calls are anonymous.
 */
package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.lookup.fault.EntryNotFoundFault;
import com.vmware.vim.binding.lookup.fault.ServiceFault;
import com.vmware.vim.binding.lookup.fault.UnsupportedSiteFault;
import com.vmware.vim.binding.lookup.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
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
 * The {@code LookupService} provides interface to register, find, update and
 * unregister Services
 *
 */
@managed
@wsdlName("LookupLookupService")
@versionClass(version1.class)
public interface LookupService extends ManagedObject {
   @wsdlName("RegisterService")
   @versionClass(version1.class)
   @privilege(value="LookupService.Administrator")
   @faults(value={ "LookupFaultServiceFault", "InvalidArgument", "SecurityError" })
   void registerService(
         @name("registrationForm")
         @versionClass(version1.class)
         ServiceRegistrationForm registrationForm,
         Future<Service> _returnCallback);

   /**
    * Blocking overload of the same RegisterService call, returning the created Service directly.
    */
   @wsdlName("RegisterService")
   public Service registerService(
      ServiceRegistrationForm registrationForm
   ) throws ServiceFault, InvalidArgument, SecurityError ;

   /**
    * Needs the owner privilege. Unlike registration, it can also fail with UnsupportedSiteFault or
    * EntryNotFoundFault, so callers must handle an unknown id or an unsupported site.
    */
   @wsdlName("UnregisterService")
   @versionClass(version1.class)
   @privilege(value="LookupService.Owner")
   @faults(value={ "LookupFaultUnsupportedSiteFault", "LookupFaultEntryNotFoundFault", "LookupFaultServiceFault", "InvalidArgument", "SecurityError" })
   void unregisterService(
         @name("serviceId")
         @versionClass(version1.class)
         String serviceId,
         Future<Void> _returnCallback);

   @wsdlName("UnregisterService")
   public void unregisterService(
      String serviceId
   ) throws UnsupportedSiteFault, EntryNotFoundFault, ServiceFault, InvalidArgument, SecurityError ;

   /**
    * Takes a whole Service rather than an id, and declares the same five faults as
    * unregisterService.
    */
   @wsdlName("UpdateService")
   @versionClass(version1.class)
   @privilege(value="LookupService.Owner")
   @faults(value={ "LookupFaultUnsupportedSiteFault", "LookupFaultEntryNotFoundFault", "LookupFaultServiceFault", "InvalidArgument", "SecurityError" })
   void updateService(
         @name("service")
         @versionClass(version1.class)
         Service service,
         Future<Void> _returnCallback);

   @wsdlName("UpdateService")
   public void updateService(
      Service service
   ) throws UnsupportedSiteFault, EntryNotFoundFault, ServiceFault, InvalidArgument, SecurityError ;

   @wsdlName("Find")
   @versionClass(version1.class)
   @list
   @privilege(value="System.Anonymous")
   @faults(value={ "LookupFaultServiceFault", "InvalidArgument", "SecurityError" })
   void find(
         @name("searchCriteria")
         @versionClass(version1.class)
         SearchCriteria searchCriteria,
         @optional
         @list
         Future<Service[]> _returnCallback);

   @wsdlName("Find")
   @optional
   public Service[] find(
      SearchCriteria searchCriteria
   ) throws ServiceFault, InvalidArgument, SecurityError ;

   @wsdlName("FindService")
   @versionClass(version1.class)
   @privilege(value="System.Anonymous")
   @faults(value={ "LookupFaultServiceFault", "InvalidArgument", "SecurityError" })
   void findService(
         @name("serviceId")
         @versionClass(version1.class)
         String serviceId,
         @optional
         Future<Service> _returnCallback);

   @wsdlName("FindService")
   @optional
   public Service findService(
      String serviceId
   ) throws ServiceFault, InvalidArgument, SecurityError ;

   /**
    * Takes no arguments, and ServiceFault is the only fault it declares.
    */
   @wsdlName("GetViSite")
   @versionClass(version1.class)
   @privilege(value="System.Anonymous")
   @faults(value={ "LookupFaultServiceFault" })
   void getViSite(Future<String> _returnCallback);

   @wsdlName("GetViSite")
   public String getViSite(
   ) throws ServiceFault ;
}
