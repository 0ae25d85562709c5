package com.vmware.vim.binding.phonehome.service;

import com.vmware.vim.binding.phonehome.data.ProxySettings;
import com.vmware.vim.binding.phonehome.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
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
 * This manages the network configurations for Phone Home.
 */
@fullyQualifiedEvdatixName("phonehome.service.NetworkConfigurationService")
@managed
@versionClass(version1.class)
@wsdlName("PhonehomeServiceNetworkConfigurationService")
public interface NetworkConfigurationService extends ManagedObject {
   /**
    * Fetches the list of proxy settings.
    */
   @versionClass(version1.class)
   @wsdlName("PhonehomeServiceNetworkConfigurationService_Get")
   @privilege("Authenticated")
   @list
   void get(@optional @list Future<ProxySettings[]> _completion_);

   @wsdlName("PhonehomeServiceNetworkConfigurationService_Get")
   @optional
   ProxySettings[] get();

   /**
    * Sets the list of proxy settings.
    *
    * <p>Required privilege: <tt>SSO.Administrator</tt>
    *
    * @param proxySettings HTTP(S) proxy settings.
    * @param _completion_ Completion handler for the async call
    */
   @versionClass(version1.class)
   @wsdlName("PhonehomeServiceNetworkConfigurationService_Set")
   @privilege("SSO.Administrator")
   void set(@name("proxySettings") @optional @list @versionClass(version1.class) ProxySettings[] proxySettings, Future<Void> _completion_);

   /**
    * This is the blocking form of set. The parameter is declared optional in the asynchronous
    * overload, so a null array is allowed there.
    */
   @wsdlName("PhonehomeServiceNetworkConfigurationService_Set")
   void set(ProxySettings[] proxySettings);
}
