/*
 * Declares the remote service-instance interface as asynchronous calls: every method returns void
 * and takes a Future typed with its result, so callers receive values through that object. The six
 * get methods carry @readonly and @name, and the other five carry @wsdlName. Each method also
 * carries a @privilege string and a @versionClass. Two methods accept the
 * ServiceInstanceCloudContent type, or its warnings and errors arrays, defined alongside.
 */
package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.proxy.ServiceProxyContent;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.dr.version.version21;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

@fullyQualifiedEvdatixName("dr.ServiceInstance")
@managed
@versionClass(version0.class)
@wsdlName("DrServiceInstance")
public interface ServiceInstance
    extends ManagedEntity  {


   @readonly
   @name("serverClock")
   @privilege("System.View")
   @versionClass(version0.class)
   void getServerClock(Future<Calendar> future);


   @readonly
   @name("content")
   @privilege("System.Anonymous")
   @versionClass(version0.class)
   void getContent(Future<ServiceInstanceContent> future);


   @readonly
   @name("description")
   @privilege("System.View")
   @versionClass(version0.class)
   void getDescription(Future<DrDescription> future);


   /**
    * Delivers the ParamLimits object defined in this package through the future.
    */
   @readonly
   @name("paramLimits")
   @privilege("System.View")
   @versionClass(version0.class)
   void getParamLimits(Future<ParamLimits> future);


   @readonly
   @name("cloudContent")
   @privilege("System.View")
   @versionClass(version21.class)
   @optional
   void getCloudContent(@optional Future<ServiceInstanceCloudContent> future);


   /**
    * Carries version16, a version class no other member here uses.
    */
   @readonly
   @name("proxyContent")
   @privilege("System.View")
   @versionClass(version16.class)
   void getProxyContent(Future<ServiceProxyContent> future);


   @versionClass(version0.class)
   @wsdlName("DrCurrentTime")
   @privilege("System.View")
   void currentTime(Future<Calendar> future);


   @versionClass(version0.class)
   @wsdlName("RetrieveContent")
   @privilege("System.Anonymous")
   void retrieveContent(Future<ServiceInstanceContent> future);


   @versionClass(version21.class)
   @wsdlName("DrServiceInstance_SetServiceInstanceCloudContent")
   @privilege("VcDr.DpxAgent.com.vmware.vcDr.ConvertLicense")
   void setServiceInstanceCloudContent(
      @versionClass(version21.class) @name("value") ServiceInstanceCloudContent cloudContent,
      Future<Void> future);


   @versionClass(version21.class)
   @wsdlName("SetCloudContentIssues")
   @privilege("VcDr.DpxAgent.com.vmware.vcDr.ConvertLicense")
   void setCloudContentIssues(
      @versionClass(version21.class) @name("warnings")
      @list
      @optional Exception[] warnings,
      @versionClass(version21.class) @name("errors")
      @list
      @optional Exception[] errors,
      Future<Void> future);


   @versionClass(version0.class)
   @wsdlName("UpdateSiteName")
   @privilege("VcDr.OptionManager.com.vmware.vcDr.Edit")
   void updateSiteName(
      @versionClass(version0.class) @name("siteName") String siteName,
      Future<Void> future);
}
