/*
 * Declares the consent-configuration managed object, which reads the consent data, replaces it,
 * and checks the caller's privilege for that replacement. Each operation comes in two overloads
 * that share one wire name: an asynchronous one that delivers its result through a Future, and a
 * blocking one that returns it.
 */
package com.vmware.vim.binding.phonehome.service;

import com.vmware.vim.binding.phonehome.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@fullyQualifiedEvdatixName("phonehome.service.ConsentConfigurationService")
@wsdlName("PhonehomeServiceConsentConfigurationService")
@versionClass(version1.class)
public interface ConsentConfigurationService extends ManagedObject {

   /**
    * Carries no privilege annotation, unlike set.
    */
   @wsdlName("PhonehomeServiceConsentConfigurationService_Get")
   @versionClass(version1.class)
   void get(
      Future<com.vmware.vim.binding.phonehome.data.ConsentConfigurationData> _returnFuture
   );

   @wsdlName("PhonehomeServiceConsentConfigurationService_Get")
   com.vmware.vim.binding.phonehome.data.ConsentConfigurationData get();

   @wsdlName("PhonehomeServiceConsentConfigurationService_Set")
   @privilege("SSO.Administrator")
   @versionClass(version1.class)
   void set(
      @name("consentConfigs")
      @versionClass(version1.class)
      com.vmware.vim.binding.phonehome.data.ConsentConfigurationData consentConfigs,
      Future<java.lang.Void> _returnFuture
   );

   /**
    * This is the blocking form; the privilege and version annotations appear only on the Future
    * overload above.
    */
   @wsdlName("PhonehomeServiceConsentConfigurationService_Set")
   void set(
      com.vmware.vim.binding.phonehome.data.ConsentConfigurationData consentConfigs
   );

   /**
    * Carries the same privilege as set but takes no data and completes with Void.
    */
   @wsdlName("ValidatePrivilegeForSet")
   @privilege("SSO.Administrator")
   @versionClass(version1.class)
   void validatePrivilegeForSet(
      Future<java.lang.Void> _returnFuture
   );

   @wsdlName("ValidatePrivilegeForSet")
   void validatePrivilegeForSet();

}
