package com.vmware.vim.binding.cis.cm;

import com.vmware.vim.binding.cis.cm.fault.InvalidLoginFault;
import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * <pre>
 * &#064;version: version1
 * Methods:
 *   LoginByToken,
 *   Logout,
 *   RetrieveServiceInstanceContent
 * </pre>
 **/
@versionClass(version1.class)
@wsdlName("CmComponentManager")
@managed
public interface ComponentManager extends
      com.vmware.vim.binding.evdatix.ManagedObject
{
   // Methods
   /**
    * <pre>
    * Asynchronous form; completion is reported through the given future.
    * &#064;privilege: System.Anonymous
    * &#064;err    InvalidLoginFault
    * &#064;version: version1
    * </pre>
    **/
   @versionClass(version1.class)
   @wsdlName("CmComponentManager_LoginByToken")
   @privilege(value = "System.Anonymous")
   @faults(value = "CmFaultInvalidLoginFault")
   void loginByToken(Future<Void> $task);

   /**
    * <pre>
    * &#064;err    InvalidLoginFault
    * &#064;version: version1
    * </pre>
    **/
   @wsdlName("CmComponentManager_LoginByToken")
   void loginByToken() throws InvalidLoginFault;
   /**
    * <pre>
    * Asynchronous form; completion is reported through the given future.
    * &#064;privilege: System.Anonymous
    * &#064;version: version1
    * </pre>
    **/
   @versionClass(version1.class)
   @wsdlName("CmComponentManager_Logout")
   @privilege(value = "System.Anonymous")
   void logout(Future<Void> $task);

   /**
    * <pre>
    * &#064;version: version1
    * </pre>
    **/
   @wsdlName("CmComponentManager_Logout")
   void logout();
   /**
    * <pre>
    * Asynchronous form; the content is delivered through the given future.
    * &#064;privilege: System.Anonymous
    * &#064;see ServiceInstanceContent
    * &#064;version: version1
    * </pre>
    **/
   @versionClass(version1.class)
   @wsdlName("RetrieveServiceInstanceContent")
   @privilege(value = "System.Anonymous")
   void retrieveServiceInstanceContent(Future<ServiceInstanceContent> $task);

   /**
    * <pre>
    * &#064;see com.vmware.vim.binding.cis.cm.ServiceInstanceContent
    * &#064;version: version1
    * </pre>
    **/
   @wsdlName("RetrieveServiceInstanceContent")
   ServiceInstanceContent retrieveServiceInstanceContent();
}
