package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This interface enables a VC client to push SPBM policy to host.
 */
@managed
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
@wsdlName("HostSpbm")
public interface HostSpbm extends ManagedObject {

    /**
     * Retrieve info about all policies. Asynchronous version.
     *
     * @param _completion Completion handler.
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    @wsdlName("HostSpbmRetrieveAllPolicyInfo")
    @privilege("Host.Config.Storage")
    @internal
    @list
    @faults({"MethodFault"})
    void retrieveAllPolicyInfo(@list com.vmware.vim.vmomi.core.Future<HostSpbmPolicyInfo[]> _completion);

    /**
     * Retrieve info about all policies. Blocking version.
     *
     * @throws com.vmware.vim.binding.evdatix.MethodFault Generated if an error
     *            occurs during the method invocation.
     */
    @wsdlName("HostSpbmRetrieveAllPolicyInfo")
    com.vmware.vim.vsan.binding.vim.host.HostSpbmPolicyInfo[] retrieveAllPolicyInfo() throws com.vmware.vim.binding.evdatix.MethodFault;

    /**
     * Compute hashes of policy and datastore info as seen on the host.
     * Asynchronous version.
     *
     * @param _completion Completion handler.
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    @wsdlName("HostSpbmComputeHashInfo")
    @privilege("Host.Config.Storage")
    @internal
    @faults({"MethodFault"})
    void computeHashInfo(com.vmware.vim.vmomi.core.Future<HostSpbmHashInfo> _completion);

    /**
     * Compute hashes of policy and datastore info as seen on the host.
     * Blocking version.
     *
     * @throws com.vmware.vim.binding.evdatix.MethodFault Generated if an error
     *            occurs during the method invocation.
     */
    @wsdlName("HostSpbmComputeHashInfo")
    com.vmware.vim.vsan.binding.vim.host.HostSpbmHashInfo computeHashInfo() throws com.vmware.vim.binding.evdatix.MethodFault;

    /**
     * Retrieve info about all datastores. Asynchronous version.
     *
     * @param _completion Completion handler.
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    @wsdlName("HostSpbmRetrieveAllDatastoreInfo")
    @privilege("Host.Config.Storage")
    @internal
    @list
    @faults({"MethodFault"})
    void retrieveAllDatastoreInfo(@list com.vmware.vim.vmomi.core.Future<HostSpbmDatastoreInfo[]> _completion);

    /**
     * Retrieve info about all datastores. Blocking version.
     *
     * @throws com.vmware.vim.binding.evdatix.MethodFault Generated if an error
     *            occurs during the method invocation.
     */
    @wsdlName("HostSpbmRetrieveAllDatastoreInfo")
    com.vmware.vim.vsan.binding.vim.host.HostSpbmDatastoreInfo[] retrieveAllDatastoreInfo() throws com.vmware.vim.binding.evdatix.MethodFault;

    /**
     * Fetch policy blob corresponding to the default policy for specified
     * datastore. Asynchronous version.
     *
     * @param datastoreUrl The url of the datastore for which to fetch the
     *            default policy.
     * @param _completion Completion handler.
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    @wsdlName("HostSpbmFetchDefaultPolicyBlob")
    @privilege("Host.Config.Storage")
    @internal
    @faults({"MethodFault"})
    void fetchDefaultPolicyBlob(@name("datastoreUrl")
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    java.lang.String datastoreUrl, com.vmware.vim.vmomi.core.Future<String> _completion);

    /**
     * Fetch policy blob corresponding to the default policy for specified
     * datastore. Blocking version.
     *
     * @param datastoreUrl The url of the datastore for which to fetch the
     *            default policy.
     *
     * @throws com.vmware.vim.binding.evdatix.MethodFault Generated if an error
     *            occurs during the method invocation.
     */
    @wsdlName("HostSpbmFetchDefaultPolicyBlob")
    java.lang.String fetchDefaultPolicyBlob(java.lang.String datastoreUrl) throws com.vmware.vim.binding.evdatix.MethodFault;

    /**
     * Store the policies. Asynchronous version.
     *
     * @param spbmPolicyInfo Policies to store.
     * @param _completion Completion handler.
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    @wsdlName("HostSpbmPushPolicyInfo")
    @privilege("Host.Config.Storage")
    @internal
    @faults({"MethodFault"})
    void pushPolicyInfo(@name("spbmPolicyInfo")
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    @list
    com.vmware.vim.vsan.binding.vim.host.HostSpbmPolicyInfo[] spbmPolicyInfo, com.vmware.vim.vmomi.core.Future<Void> _completion);

    /**
     * Store the policies. Blocking version.
     *
     * @param spbmPolicyInfo Policies to store.
     *
     * @throws com.vmware.vim.binding.evdatix.MethodFault Generated if an error
     *            occurs during the method invocation.
     */
    @wsdlName("HostSpbmPushPolicyInfo")
    void pushPolicyInfo(com.vmware.vim.vsan.binding.vim.host.HostSpbmPolicyInfo[] spbmPolicyInfo) throws com.vmware.vim.binding.evdatix.MethodFault;

    /**
     * Store the datastore info. Asynchronous version.
     *
     * @param spbmDatastoreInfo Datastores and default policies.
     * @param _completion Completion handler.
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    @wsdlName("HostSpbmPushDatastoreInfo")
    @privilege("Host.Config.Storage")
    @internal
    @faults({"MethodFault"})
    void pushDatastoreInfo(@name("spbmDatastoreInfo")
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    @list
    com.vmware.vim.vsan.binding.vim.host.HostSpbmDatastoreInfo[] spbmDatastoreInfo, com.vmware.vim.vmomi.core.Future<Void> _completion);

    /**
     * Store the datastore info. Blocking version.
     *
     * @param spbmDatastoreInfo Datastores and default policies.
     *
     * @throws com.vmware.vim.binding.evdatix.MethodFault Generated if an error
     *            occurs during the method invocation.
     */
    @wsdlName("HostSpbmPushDatastoreInfo")
    void pushDatastoreInfo(com.vmware.vim.vsan.binding.vim.host.HostSpbmDatastoreInfo[] spbmDatastoreInfo) throws com.vmware.vim.binding.evdatix.MethodFault;

    /**
     * Fetch policy blob corresponding to the policy applicable to specifed
     * profile and datastore. Asyncronous version.
     *
     * @param profileId The spbm profile Id for which policy is requested.
     * @param datastoreUrl The url of the datastore for which to fetch the
     *            policy.
     * @param _completion Completion handler.
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    @wsdlName("HostSpbmFetchApplicablePolicyBlob")
    @privilege("Host.Config.Storage")
    @internal
    @faults({"MethodFault"})
    void fetchApplicablePolicyBlob(@name("profileId")
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    java.lang.String profileId, @name("datastoreUrl")
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    java.lang.String datastoreUrl, com.vmware.vim.vmomi.core.Future<String> _completion);

    /**
     * Fetch policy blob corresponding to the policy applicable to specifed
     * profile and datastore. Blocking version.
     *
     * @param profileId The spbm profile Id for which policy is requested.
     * @param datastoreUrl The url of the datastore for which to fetch the
     *            policy.
     *
     * @throws com.vmware.vim.binding.evdatix.MethodFault Generated if an error
     *            occurs during the method invocation.
     */
    @wsdlName("HostSpbmFetchApplicablePolicyBlob")
    java.lang.String fetchApplicablePolicyBlob(java.lang.String profileId, java.lang.String datastoreUrl) throws com.vmware.vim.binding.evdatix.MethodFault;
}
