package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Internal services to query and push policy directly to host.
 */
@fullyQualifiedEvdatixName("vim.host.HostSpbm")
@managed
@versionClass(version15.class)
@wsdlName("HostSpbm")
public interface HostSpbm extends ManagedObject {

   /**
    * Send Datastore level information to the host.
    *
    * @param spbmDatastoreInfo - List of SpbmDatastore info objects
    * @throws MethodFault
    */
   @versionClass(version15.class)
   @wsdlName("HostSpbmPushDatastoreInfo")
   @privilege("Host.Config.Storage")
   @internal
   @faults("MethodFault")
   public void pushDatastoreInfo(@name("spbmDatastoreInfo") @versionClass(version15.class) @list HostSpbmDatastoreInfo[] datastoreInfo, Future<Void> result);

   @wsdlName("HostSpbmPushDatastoreInfo")
   public void pushDatastoreInfo(HostSpbmDatastoreInfo[] datastoreInfo) throws MethodFault;
   
   /**
    * Upload all the policy information to the host
    *
    * @param spbmPolicyInfo - List of SpbmPolicyInfo objects
    * @throws MethodFault
    */
   @versionClass(version15.class)
   @wsdlName("HostSpbmPushPolicyInfo")
   @privilege("Host.Config.Storage")
   @internal
   @faults("MethodFault")
   public void pushPolicyInfo(@name("spbmPolicyInfo") @versionClass(version15.class) @list HostSpbmPolicyInfo[] policyInfo, Future<Void> result);

   /**
    * Blocking form of the push. The array is sent under the wire name spbmPolicyInfo, so renaming
    * the Java parameter does not change the request.
    */
   @wsdlName("HostSpbmPushPolicyInfo")
   public void pushPolicyInfo(HostSpbmPolicyInfo[] policyInfo) throws MethodFault;
   
   /**
    * Get the applicable policy for the datastore and profile id from the
    * client
    *
    * @param profileId - The profile id for the retrieving the applicable
    * policy
    * @param datastoreUrl - The datastore URL for which the applicable policy
    * is needed.
    * @throws MethodFault
    */
   @versionClass(version15.class)
   @wsdlName("HostSpbmFetchApplicablePolicyBlob")
   @privilege("Host.Config.Storage")
   @internal
   @faults("MethodFault")
   public void fetchApplicablePolicyBlob(@name("profileId") @versionClass(version15.class) String profileId, @name("datastoreUrl") @versionClass(version15.class) String datastoreUrl, Future<String> result);

   @wsdlName("HostSpbmFetchApplicablePolicyBlob")
   public String fetchApplicablePolicyBlob(String profileId, String datastoreUrl) throws MethodFault;
   
   /**
    * Fetch the default policy of the datastore from the client
    *
    * @param datastoreUrl - The datastore URL for which the default policy
    * is needed
    * @throws MethodFault
    */
   @versionClass(version15.class)
   @wsdlName("HostSpbmFetchDefaultPolicyBlob")
   @privilege("Host.Config.Storage")
   @internal
   @faults("MethodFault")
   public void fetchDefaultPolicyBlob(@name("datastoreUrl") @versionClass(version15.class) String datastoreUrl, Future<String> result);

   /**
    * Blocking form that takes only the datastore URL, unlike fetchApplicablePolicyBlob, which also
    * needs a profile id.
    */
   @wsdlName("HostSpbmFetchDefaultPolicyBlob")
   public String fetchDefaultPolicyBlob(String datastoreUrl) throws MethodFault;
   
   /**
    * Provides all the policy information for this host
    *
    * @throws MethodFault
    */
   @versionClass(version15.class)
   @wsdlName("HostSpbmRetrieveAllPolicyInfo")
   @privilege("Host.Config.Storage")
   @internal
   @list
   @faults("MethodFault")
   public void retrieveAllPolicyInfo(@list Future<HostSpbmPolicyInfo[]> result);

   @wsdlName("HostSpbmRetrieveAllPolicyInfo")
   public HostSpbmPolicyInfo[] retrieveAllPolicyInfo() throws MethodFault;
   
   /**
    * Provides all the datastore info for this host
    *
    * @throws MethodFault
    */
   @versionClass(version15.class)
   @wsdlName("HostSpbmRetrieveAllDatastoreInfo")
   @privilege("Host.Config.Storage")
   @internal
   @list
   @faults("MethodFault")
   public void retrieveAllDatastoreInfo(@list Future<HostSpbmDatastoreInfo[]> result);

   /**
    * Mirrors retrieveAllPolicyInfo for datastore entries and pairs with pushDatastoreInfo above.
    */
   @wsdlName("HostSpbmRetrieveAllDatastoreInfo")
   public HostSpbmDatastoreInfo[] retrieveAllDatastoreInfo() throws MethodFault;
   
   /**
    * Provides the hash info for all the data maintained by the spbm on the
    * host
    *
    * @throws MethodFault
    */
   @versionClass(version15.class)
   @wsdlName("HostSpbmComputeHashInfo")
   @privilege("Host.Config.Storage")
   @internal
   @faults("MethodFault")
   public void computeHashInfo(Future<HostSpbmHashInfo> result);

   /**
    * Returns one object holding both hashes, in the property order of HostSpbmHashInfo.
    */
   @wsdlName("HostSpbmComputeHashInfo")
   public HostSpbmHashInfo computeHashInfo() throws MethodFault;
}
