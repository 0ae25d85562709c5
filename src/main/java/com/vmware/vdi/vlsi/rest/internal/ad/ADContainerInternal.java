/*
 * Declares a managed service interface in which no operation returns a value directly. Each
 * operation instead delivers its result through a trailing optional Future, either a single
 * ADContainerInfo or an array of them when marked @list. The operations fall into two groups by
 * their first argument: an ADDomainId, or a ViewComposerDomainAdministratorId. That key is paired
 * with a name string, an RDN string or an ADContainerId. The wsdlName and name annotations give
 * every operation and parameter an explicit name, each equal to its Java name.
 */
package com.vmware.vdi.vlsi.rest.internal.ad;

import com.vmware.vdi.vlsi.binding.vdi.entity.ADContainerId;
import com.vmware.vdi.vlsi.binding.vdi.entity.ADDomainId;
import com.vmware.vdi.vlsi.binding.vdi.entity.ViewComposerDomainAdministratorId;
import com.vmware.vdi.vlsi.binding.vdi.utils.ADContainer;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Interface with the VDI AD service for looking up AD containers.
 */
@wsdlName("ADContainerInternal")
@managed
public interface ADContainerInternal {
   /**
    * Finds the AD containers in a given AD domain by container name.
    *
    * @param domain
    *           AD Domain
    * @param containerName
    *           name of the AD container.
    * @param _result
    *           receives the AD container information
    */
   @wsdlName("findContainersByDomain")
   void findContainersByDomain(
         @name("domain") ADDomainId domain,
         @name("containerName") String containerName,
         @optional @list Future<ADContainer.ADContainerInfo[]> _result)
   throws Exception;

   /**
    * Takes the same domain key as findContainersByDomain, but the search string is passed as
    * containerRDN; the Future still receives an array.
    */
   @wsdlName("findContainerRDNByDomain")
   void findContainerRDNByDomain(
         @name("domain") ADDomainId domain,
         @name("containerRDN") String containerRDN,
         @optional @list Future<ADContainer.ADContainerInfo[]> _result)
   throws Exception;

   /**
    * Has exactly the arguments of findContainerRDNByDomain and differs only in operation name.
    */
   @wsdlName("findContainersByRDNContext")
   void findContainersByRDNContext(
         @name("domain") ADDomainId domain,
         @name("containerRDN") String containerRDN,
         @optional @list Future<ADContainer.ADContainerInfo[]> _result)
   throws Exception;

   /**
    * Looks up by ADContainerId rather than by a string and delivers one ADContainerInfo, not an
    * array.
    */
   @wsdlName("getContainerByDomain")
   void getContainerByDomain(
         @name("domain") ADDomainId domain,
         @name("containerId") ADContainerId containerId,
         @optional Future<ADContainer.ADContainerInfo> _result)
   throws Exception;

   /**
    * Needs only the domain, and its Future receives a single container.
    */
   @wsdlName("getDefaultADContainer")
   void getDefaultADContainer(
         @name("domain") ADDomainId domain,
         @optional Future<ADContainer.ADContainerInfo> _result)
   throws Exception;

   /**
    * Same shape as getDefaultADContainer, keyed by a ViewComposerDomainAdministratorId instead of
    * a domain.
    */
   @wsdlName("getDefaultADContainerByComposerAdmin")
   void getDefaultADContainerByComposerAdmin(
         @name("domainAdministrator") ViewComposerDomainAdministratorId domainAdministrator,
         @optional Future<ADContainer.ADContainerInfo> _result)
   throws Exception;

   /**
    * Same shape as getContainerByDomain, with the administrator id in place of the domain.
    */
   @wsdlName("getContainerByComposerAdmin")
   void getContainerByComposerAdmin(
         @name("domainAdministrator") ViewComposerDomainAdministratorId domainAdministrator,
         @name("containerId") ADContainerId containerId,
         @optional Future<ADContainer.ADContainerInfo> _result)
   throws Exception;

   /**
    * Matches the arguments of findContainersByDomain with the administrator id as key; despite the
    * singular name, the result is an array.
    */
   @wsdlName("findContainerByComposerAdmin")
   void findContainerByComposerAdmin(
         @name("domainAdministrator") ViewComposerDomainAdministratorId domainAdministrator,
         @name("containerName") String containerName,
         @optional @list Future<ADContainer.ADContainerInfo[]> _result)
   throws Exception;

   /**
    * Administrator-keyed form of findContainerRDNByDomain, taking containerRDN and delivering an
    * array.
    */
   @wsdlName("findContainerRDNByComposerAdmin")
   void findContainerRDNByComposerAdmin(
         @name("domainAdministrator") ViewComposerDomainAdministratorId domainAdministrator,
         @name("containerRDN") String containerRDN,
         @optional @list Future<ADContainer.ADContainerInfo[]> _result)
   throws Exception;

   /**
    * Same signature as findContainerRDNByComposerAdmin; only the operation name differs.
    */
   @wsdlName("findContainersRDNByComposerAdmin")
   void findContainersRDNByComposerAdmin(
         @name("domainAdministrator") ViewComposerDomainAdministratorId domainAdministrator,
         @name("containerRDN") String containerRDN,
         @optional @list Future<ADContainer.ADContainerInfo[]> _result)
   throws Exception;
}
