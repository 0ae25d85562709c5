package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.binding.vim.version.v8_0_2_0;
import com.vmware.vim.binding.vim.version.v9_0_0_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 *  KMS access
 * 
 * The <code>CryptoManagerKmip</code> managed object type provides KMS 
 * (key management server) access.
 * 
 * scheme <code>vim.encryption.CryptoManagerKmip</code>
 */
@fullyQualifiedEvdatixName("vim.encryption.CryptoManagerKmip")
@managed
@versionClass(version11.class)
@wsdlName("CryptoManagerKmip")
public interface CryptoManagerKmip extends CryptoManager {

  /**
    * Lists the KMIP (key management interoperability protocol) servers 
    * configured.
    * 
    * @param _result Contains the list of KMIP servers. 
    */
  @readonly
  @name("kmipServers")
  @versionClass(version11.class)
  @optional
  @list
  void
    getKmipServers(
    @optional 
    Future<KmipClusterInfo[]> _result
  );

  /**
    * Lists the KMIP (key management interoperability protocol) servers 
    * configured.
    * 
    * @return Contains the list of KMIP servers. 
    */
  @name("kmipServers")
  KmipClusterInfo[] 
    getKmipServers(
    
  );

  /**
    * Registers a new KMIP (key management interoperability protocol) server. 
    * 
    * @param server Specification of the server.
    * @param _result None 
    */
  @versionClass(version11.class)
  @wsdlName("RegisterKmipServer")
  @privilege("Cryptographer.ManageKeyServers")
  void
    registerKmipServer(
    @name("server") @versionClass(version11.class) KmipServerSpec server,
    Future<Void> _result
  );

  /**
    * Registers a new KMIP (key management interoperability protocol) server. 
    * 
    * @param server Specification of the server.
    */
  @wsdlName("RegisterKmipServer")
  void 
    registerKmipServer(
    KmipServerSpec server
  );

  /**
    * Marks a KMIP (key management interoperability protocol) server as default.
    * 
    * @param clusterId Cluster id of the KMIP server.
    * @param _result None 
    */
  @versionClass(version11.class)
  @wsdlName("MarkDefault")
  @privilege("Cryptographer.ManageKeyServers")
  void
    markDefault(
    @name("clusterId") @versionClass(version11.class) KeyProviderId clusterId,
    Future<Void> _result
  );

  /**
    * Marks a KMIP (key management interoperability protocol) server as default.
    * 
    * @param clusterId Cluster id of the KMIP server.
    */
  @wsdlName("MarkDefault")
  void 
    markDefault(
    KeyProviderId clusterId
  );

  /**
    * Updates an already registered KMIP (key management interoperability 
    * protocol) server. 
    * 
    * @param server Specification of the server.
    * @param _result None 
    */
  @versionClass(version11.class)
  @wsdlName("UpdateKmipServer")
  @privilege("Cryptographer.ManageKeyServers")
  void
    updateKmipServer(
    @name("server") @versionClass(version11.class) KmipServerSpec server,
    Future<Void> _result
  );

  /**
    * Updates an already registered KMIP (key management interoperability 
    * protocol) server. 
    * 
    * @param server Specification of the server.
    */
  @wsdlName("UpdateKmipServer")
  void 
    updateKmipServer(
    KmipServerSpec server
  );

  /**
    * Removes a KMIP (key management interoperability protocol) server. 
    * @param clusterId Cluster id of the KMIP server.
    * @param serverName Name of the server.
    * @param _result None 
    */
  @versionClass(version11.class)
  @wsdlName("RemoveKmipServer")
  @privilege("Cryptographer.ManageKeyServers")
  void
    removeKmipServer(
    @name("clusterId") @versionClass(version11.class) KeyProviderId clusterId,
    @name("serverName") @versionClass(version11.class) String serverName,
    Future<Void> _result
  );

  /**
    * Removes a KMIP (key management interoperability protocol) server. 
    * @param clusterId Cluster id of the KMIP server.
    * @param serverName Name of the server.
    */
  @wsdlName("RemoveKmipServer")
  void 
    removeKmipServer(
    KeyProviderId clusterId, 
    String serverName
  );

  /**
    * List registered KMIP servers.
    * 
    * @param limit Maximum number of entries to return.
    * @param _result List of KMIP servers.
    */
  @versionClass(version11.class)
  @wsdlName("ListKmipServers")
  @privilege("Cryptographer.ManageKeyServers")
  @list
  void
    listKmipServers(
    @name("limit") @versionClass(version11.class) @optional Integer limit,
    @optional @list 
    Future<KmipClusterInfo[]> _result
  );

  /**
    * List registered KMIP servers.
    * 
    * @param limit Maximum number of entries to return.
    * @return List of KMIP servers.
    */
  @wsdlName("ListKmipServers")
  @optional
  KmipClusterInfo[] 
    listKmipServers(
    Integer limit
  );

  /**
    * Retrieves the statuses of KMIP servers.
    * 
    * @param clusters The list of clusters that we want to get the statuses for.
    * @param _result The task.
    */
  @versionClass(version11.class)
  @wsdlName("RetrieveKmipServersStatus_Task")
  @privilege("Cryptographer.ManageKeyServers")
  @task
  @list
  void
    retrieveKmipServersStatus(
    @name("clusters") @versionClass(version11.class) 
    @optional @list 
    KmipClusterInfo[] clusters,
    @managedObjectType("com.vmware.vim.binding.vim.Task") 
    Future<ManagedObjectReference> _result
  );

  /**
    * Retrieves the statuses of KMIP servers.
    * 
    * @param clusters The list of clusters that we want to get the statuses for.
    * @return The task.
    */
  @wsdlName("RetrieveKmipServersStatus_Task")
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  ManagedObjectReference
    retrieveKmipServersStatus(
    KmipClusterInfo[] clusters
  );

  /**
    * Generate a key that can be used for encryption operations.
    * 
    * @param keyProvider Provider for the generated key
    * @param _result Task completion status
    */
  @versionClass(version11.class)
  @wsdlName("GenerateKey")
  @privilege("Cryptographer.ManageKeys")
  void
    generateKey(
    @name("keyProvider") @versionClass(version11.class) 
    @optional KeyProviderId keyProvider,
    @name("spec") @versionClass(v8_0_1_0.class) 
    @optional CustomAttributeSpec spec,
    @name("keySpec") @versionClass(v9_0_0_0.class) 
    @optional GenerateKeySpec keySpec,
    Future<CryptoKeyResult> _result
  );

  /**
    * Generate a key that can be used for encryption operations.
    * 
    * @param keyProvider Provider for the generated key
    * @return Task completion status
    */
  @wsdlName("GenerateKey")
  CryptoKeyResult
    generateKey(
    KeyProviderId keyProvider,
    CustomAttributeSpec spec,
    GenerateKeySpec keySpec);

  /**
    * Destroy keys.
    * 
    * @param cryptoKeyIds Keys to destroy.
    * @param _result Result of the operation on the keys
    */
  @versionClass(v8_0_2_0.class)
  @wsdlName("DestroyKeys")
  @privilege("Cryptographer.ManageKeys")
  @internal
  @list
  void
    destroyKeys(
    @name("cryptoKeyIds") @versionClass(v8_0_2_0.class) 
    @optional @list 
    CryptoKeyId[] cryptoKeyIds,
    @optional @list 
    Future<CryptoKeyResult[]> _result
  );

  /**
    * Destroy keys.
    * 
    * @param cryptoKeyIds Keys to destroy.
    * @return Result of the operation on the keys
    */
  @wsdlName("DestroyKeys")
  @optional
  CryptoKeyResult[]
    destroyKeys(
    CryptoKeyId[] cryptoKeyIds
  );

  /**
    * Get the certificate of a KMIP server.
    * 
    * @param keyProvider KeyProvider
    * @param server KMIP Server
    * @param _result certificate and trust                                 
    */
  @versionClass(version11.class)
  @wsdlName("RetrieveKmipServerCert")
  @privilege("Cryptographer.ManageKeyServers")
  void
    retrieveKmipServerCert(
    @name("keyProvider") @versionClass(version11.class) KeyProviderId keyProvider,
    @name("server") @versionClass(version11.class) KmipServerInfo server,
    Future<ServerCertInfo> _result
  );

  /**
    * Get the certificate of a KMIP server.
    * 
    * @param keyProvider KeyProvider
    * @param server KMIP Server
    * @return certificate and trust                                 
    */
  @wsdlName("RetrieveKmipServerCert")
  ServerCertInfo 
    retrieveKmipServerCert(
    KeyProviderId keyProvider, 
    KmipServerInfo server
  );

  /**
    * Set Kmip Server certificate
    * 
    * @param cluster ClusterId
    * @param certificate Certificate
    * @param _result None 
    */
  @versionClass(version11.class)
  @wsdlName("UploadKmipServerCert")
  @privilege("Cryptographer.ManageKeyServers")
  void
    uploadKmipServerCert(
    @name("cluster") @versionClass(version11.class) KeyProviderId cluster,
    @name("certificate") @versionClass(version11.class) String certificate,
    Future<Void> _result
  );

  /**
    * Set Kmip Server certificate
    * 
    * @param cluster ClusterId
    * @param certificate Certificate
    */
  @wsdlName("UploadKmipServerCert")
  void 
    uploadKmipServerCert(
    KeyProviderId cluster, 
    String certificate
  );

  /**
    * Generate a self-signed certificate for client.
    * 
    * @param cluster ClusterId
    * @param request Certificate signing Request
    * @param _result (PEM) encoded X509 certificate
    */
  @versionClass(version11.class)
  @wsdlName("GenerateSelfSignedClientCert")
  @privilege("Cryptographer.ManageKeyServers")
  void
    generateSelfSignedClientCert(
    @name("cluster") @versionClass(version11.class) KeyProviderId cluster,
    @name("request") @versionClass(v8_0_1_0.class) 
    @optional CertSignRequest request,
    Future<String> _result
  );

  /**
    * Generate a self-signed certificate for client.
    * 
    * @param cluster ClusterId
    * @param request Certificate signing Request
    * @return (PEM) encoded X509 certificate
    */
  @wsdlName("GenerateSelfSignedClientCert")
  String 
    generateSelfSignedClientCert(
    KeyProviderId cluster, 
    CertSignRequest request
  );

  /**
    * Generate a certificate signing request (CSR) for client.
    * 
    * @param cluster ClusterId
    * @param request Certificate signing Request
    * @param _result (PEM) encoded X509 certificate signing Request
    */
  @versionClass(version11.class)
  @wsdlName("GenerateClientCsr")
  @privilege("Cryptographer.ManageKeyServers")
  void
    generateClientCsr(
    @name("cluster") @versionClass(version11.class) KeyProviderId cluster,
    @name("request") @versionClass(v8_0_1_0.class) 
    @optional CertSignRequest request,
    Future<String> _result
  );

  /**
    * Generate a certificate signing request (CSR) for client.
    * 
    * @param cluster ClusterId
    * @param request Certificate signing Request
    * @return (PEM) encoded X509 certificate signing Request
    */
  @wsdlName("GenerateClientCsr")
  String 
    generateClientCsr(
    KeyProviderId cluster, 
    CertSignRequest request
  );

  /**
    * Fetch the KMS signed self-signed certificate for client.
    * 
    * @param cluster ClusterId
    * @param _result (PEM) encoded KMS signed certificate
    */
  @versionClass(version11.class)
  @wsdlName("RetrieveSelfSignedClientCert")
  @privilege("Cryptographer.ManageKeyServers")
  void
    retrieveSelfSignedClientCert(
    @name("cluster") @versionClass(version11.class) KeyProviderId cluster,
    Future<String> _result
  );

  /**
    * Fetch the KMS signed self-signed certificate for client.
    * 
    * @param cluster ClusterId
    * @return (PEM) encoded KMS signed certificate
    */
  @wsdlName("RetrieveSelfSignedClientCert")
  String 
    retrieveSelfSignedClientCert(
    KeyProviderId cluster
  );

  /**
    * Fetch the client certificate signing request (CSR).
    * 
    * @param cluster ClusterId
    * @param _result (PEM) encoded X509 certificate signing Request
    */
  @versionClass(version11.class)
  @wsdlName("RetrieveClientCsr")
  @privilege("Cryptographer.ManageKeyServers")
  void
    retrieveClientCsr(
    @name("cluster") @versionClass(version11.class) KeyProviderId cluster,
    Future<String> _result
  );

  /**
    * Fetch the client certificate signing request (CSR).
    * 
    * @param cluster ClusterId
    * @return (PEM) encoded X509 certificate signing Request
    */
  @wsdlName("RetrieveClientCsr")
  String 
    retrieveClientCsr(
    KeyProviderId cluster
  );

  /**
    * Returns the client certificate in PEM format.
    * 
    * @param cluster ClusterId
    * @param _result PEM encode X509 client certificate
    */
  @versionClass(version11.class)
  @wsdlName("RetrieveClientCert")
  @privilege("Cryptographer.ManageKeyServers")
  void
    retrieveClientCert(
    @name("cluster") @versionClass(version11.class) KeyProviderId cluster,
    Future<String> _result
  );

  /**
    * Returns the client certificate in PEM format.
    * 
    * @param cluster ClusterId
    * @return PEM encode X509 client certificate
    */
  @wsdlName("RetrieveClientCert")
  String 
    retrieveClientCert(
    KeyProviderId cluster
  );

  /**
    * Update user certificate with a KMS signed self-signed certificate.
    * 
    * @param cluster ClusterId
    * @param certificate KMS signed self-signed certificate.
    * @param _result None 
    */
  @versionClass(version11.class)
  @wsdlName("UpdateSelfSignedClientCert")
  @privilege("Cryptographer.ManageKeyServers")
  void
    updateSelfSignedClientCert(
    @name("cluster") @versionClass(version11.class) KeyProviderId cluster,
    @name("certificate") @versionClass(version11.class) String certificate,
    Future<Void> _result
  );

  /**
    * Update user certificate with a KMS signed self-signed certificate.
    * 
    * @param cluster ClusterId
    * @param certificate KMS signed self-signed certificate.
    */
  @wsdlName("UpdateSelfSignedClientCert")
  void 
    updateSelfSignedClientCert(
    KeyProviderId cluster, 
    String certificate
  );

  /**
    * Update user certificate with a KMS signed CA-signed certificate.
    * 
    * @param cluster ClusterId
    * @param certificate KMS signed CA-signed certificate.
    * @param _result None 
    */
  @versionClass(version11.class)
  @wsdlName("UpdateKmsSignedCsrClientCert")
  @privilege("Cryptographer.ManageKeyServers")
  void
    updateKmsSignedCsrClientCert(
    @name("cluster") @versionClass(version11.class) KeyProviderId cluster,
    @name("certificate") @versionClass(version11.class) String certificate,
    Future<Void> _result
  );

  /**
    * Update user certificate with a KMS signed CA-signed certificate.
    * 
    * @param cluster ClusterId
    * @param certificate KMS signed CA-signed certificate.
    */
  @wsdlName("UpdateKmsSignedCsrClientCert")
  void 
    updateKmsSignedCsrClientCert(
    KeyProviderId cluster, 
    String certificate
  );

  /**
    * Upload client certificate and private key.
    * 
    * @param cluster ClusterId
    * @param certificate (PEM) encoded X509 certificate.
    * @param privateKey (PEM) encoded X509 private key.
    * @param _result None
    */
  @versionClass(version11.class)
  @wsdlName("UploadClientCert")
  @privilege("Cryptographer.ManageKeyServers")
  void
    uploadClientCert(
    @name("cluster") @versionClass(version11.class) KeyProviderId cluster,
    @name("certificate") @versionClass(version11.class) String certificate,
    @name("privateKey") @versionClass(version11.class) @secret String privateKey,
    Future<Void> _result
  );

  /**
    * Upload client certificate and private key.
    * 
    * @param cluster ClusterId
    * @param certificate (PEM) encoded X509 certificate.
    * @param privateKey (PEM) encoded X509 private key.
    */
  @wsdlName("UploadClientCert")
  void 
    uploadClientCert(
    KeyProviderId cluster, 
    String certificate,
    String privateKey
  );

  /**
   * Async form of IsKmsClusterActive. Its Java name starts with a capital letter to match the wire
   * name, unlike every other operation in this interface. The cluster argument is optional, and
   * InvalidArgument is the only fault declared for the call.
   */
  @versionClass(v7_0.class)
  @wsdlName("IsKmsClusterActive")
  @privilege("Cryptographer.ManageKeyServers")
  @faults("InvalidArgument")
  void
    IsKmsClusterActive(
    @name("cluster") @versionClass(v7_0.class) @optional KeyProviderId cluster,
    Future<Boolean> _result
  );

  /**
   * Blocking form of IsKmsClusterActive. It returns a primitive boolean while the async form
   * completes a Future<Boolean>. It is the only blocking method in this interface that declares a
   * checked exception, so every caller must catch or rethrow InvalidArgument.
   */
  @wsdlName("IsKmsClusterActive")
  boolean 
    IsKmsClusterActive(
    KeyProviderId cluster
  ) throws InvalidArgument;

  /**
    * Set the default cluster to a KMS server. 
    * 
    * @param entity Managed Entity to update
    * @param clusterId Id of the cluster to set as default.
    * @param _result None 
    */
  @versionClass(v7_0.class)
  @wsdlName("SetDefaultKmsCluster")
  @privilege("Cryptographer.ManageKeyServers")
  void
    setDefaultKmsCluster(
    @name("entity") @versionClass(v7_0.class) @optional 
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference entity,
    @name("clusterId") @versionClass(v7_0.class) @optional KeyProviderId clusterId,
    Future<Void> _result
  );

  /**
    * Set the default cluster to a KMS server. 
    * 
    * @param entity Managed Entity to update
    * @param clusterId Id of the cluster to set as default.
    */
  @wsdlName("SetDefaultKmsCluster")
  void 
    setDefaultKmsCluster(
    ManagedObjectReference entity,
    KeyProviderId clusterId
  );

  /**
    * Get the default cluster for an entity. 
    * 
    * @param entity Managed Entity to retrieve default for
    * @param defaultsToParent Whether the default cluster should be found
    * by walking up the hierarchy.
    * @param _result Id of the default cluster
    */
  @versionClass(v7_0.class)
  @wsdlName("GetDefaultKmsCluster")
  @privilege("Cryptographer.ManageKeyServers")
  void
    getDefaultKmsCluster(
    @name("entity") @versionClass(v7_0.class) @optional 
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference entity,
    @name("defaultsToParent") @versionClass(v7_0.class) @optional Boolean defaultsToParent,
    @optional 
    Future<KeyProviderId> _result
  );

  /**
    * Get the default cluster for an entity. 
    * 
    * @param entity Managed Entity to retrieve default for
    * @param defaultsToParent Whether the default cluster should be found
    * by walking up the hierarchy.
    * @return Id of the default cluster
    */
  @wsdlName("GetDefaultKmsCluster")
  @optional
  KeyProviderId 
    getDefaultKmsCluster(
    ManagedObjectReference entity,
    Boolean defaultsToParent
  );

  /**
    * Query status of keys identified by keyIds.
    * 
    * @param keyIds Key identifiers to check.
    * @param checkKeyBitMap Bit map of the checks to perform.
    * @param _result Status of the keys
    */
  @versionClass(version14.class)
  @wsdlName("QueryCryptoKeyStatus")
  @privilege("Cryptographer.ManageKeys")
  @list
  void
    queryCryptoKeyStatus(
    @name("keyIds") @versionClass(version14.class) 
    @optional @list 
    CryptoKeyId[] keyIds,
    @name("checkKeyBitMap") @versionClass(version14.class) int checkKeyBitMap,
    @optional @list 
    Future<CryptoKeyStatus[]> _result
  );

  /**
    * Query status of keys identified by keyIds.
    * 
    * @param keyIds Key identifiers to check.
    * @param checkKeyBitMap Bit map of the checks to perform.
    * @return Status of the keys
    */
  @wsdlName("QueryCryptoKeyStatus")
  @optional
  CryptoKeyStatus[]
    queryCryptoKeyStatus(
    CryptoKeyId[] keyIds,
    int checkKeyBitMap
  );

  /**
    * Register a KMS cluster with VC.
    * 
    * @param clusterId Id of the cluster to register for.
    * @param managementType Management type of the cluster
    * @param _result None 
    */
  @versionClass(v7_0.class)
  @wsdlName("RegisterKmsCluster")
  @privilege("Cryptographer.ManageKeyServers")
  void
    registerKmsCluster(
    @name("clusterId") @versionClass(v7_0.class) KeyProviderId clusterId,
    @name("managementType") @versionClass(v7_0.class) @optional String managementType,
    Future<Void> _result
  );

  /**
    * Register a KMS cluster with VC.
    * 
    * @param clusterId Id of the cluster to register for.
    * @param managementType Management type of the cluster
    */
  @wsdlName("RegisterKmsCluster")
  void 
    registerKmsCluster(
    KeyProviderId clusterId,
    String managementType
  );

  /**
    * Unregister a KMS cluster with VC. 
    * 
    * @param clusterId Id of the cluster to unregister for.
    * @param _result None 
    */
  @versionClass(v7_0.class)
  @wsdlName("UnregisterKmsCluster")
  @privilege("Cryptographer.ManageKeyServers")
  void
    unregisterKmsCluster(
    @name("clusterId") @versionClass(v7_0.class) KeyProviderId clusterId,
    Future<Void> _result
  );

  /**
    * Unregister a KMS cluster with VC. 
    * 
    * @param clusterId Id of the cluster to unregister for.
    */
  @wsdlName("UnregisterKmsCluster")
  void 
    unregisterKmsCluster(
    KeyProviderId clusterId
  );

  /**
    * List registered KMS clusters with VC.
    * 
    * @param includeKmsServers Result will also include this cluster's servers.
    * @param managementTypeFilter Result contains only the clusters with 
    * this management type
    * @param statusFilter Result contains only the clusters with this status
    * @param _result List of all registered KMS clusters
    */
  @versionClass(v7_0.class)
  @wsdlName("ListKmsClusters")
  @privilege("Cryptographer.ManageKeyServers")
  @list
  void
    listKmsClusters(
    @name("includeKmsServers") @versionClass(v7_0.class) @optional Boolean includeKmsServers,
    @name("managementTypeFilter") @versionClass(v7_0.class) @optional Integer managementTypeFilter,
    @name("statusFilter") @versionClass(v7_0.class) @optional Integer statusFilter,
    @optional @list 
    Future<KmipClusterInfo[]> _result
  );

  /**
    * List registered KMS clusters with VC.
    * 
    * @param includeKmsServers Result will also include this cluster's servers.
    * @param managementTypeFilter Result contains only the clusters with 
    * this management type
    * @param statusFilter Result contains only the clusters with this status
    * @return List of all registered KMS clusters
    */
  @wsdlName("ListKmsClusters")
  @optional 
  KmipClusterInfo[]
    listKmsClusters(
    Boolean includeKmsServers,
    Integer managementTypeFilter,
    Integer statusFilter
  );

  /**
    * Set the custom attributes for a key.
    * 
    * @param keyId Key identifier.
    * @param spec Custom attributes to assign to this key.
    * @param _result Result of the operation on the key
    */
  @versionClass(v8_0_1_0.class)
  @wsdlName("SetKeyCustomAttributes")
  @privilege("Cryptographer.ManageKeys")
  void
    setKeyCustomAttributes(
    @name("keyId") @versionClass(v8_0_1_0.class) CryptoKeyId keyId,
    @name("spec") @versionClass(v8_0_1_0.class) CustomAttributeSpec spec,
    Future<CryptoKeyResult> _result
  );

  /**
    * Set the custom attributes for a key.
    * 
    * @param keyId Key identifier.
    * @param spec Custom attributes to assign to this key.
    * @return Result of the operation on the key
    */
  @wsdlName("SetKeyCustomAttributes")
  CryptoKeyResult
    setKeyCustomAttributes(
    CryptoKeyId keyId,
    CustomAttributeSpec spec);

  /**
    * Retrieves a key's custom attributes
    * 
    * @param keyId Key identifier.
    * @param attributeNames Attribute names to get.
    * @param _result Result of the operation on the key
    */
  @versionClass(v8_0_2_0.class)
  @wsdlName("GetKeyAttributes")
  @privilege("Cryptographer.ManageKeys")
  @internal
  void
    getKeyAttributes(
    @name("keyId") @versionClass(v8_0_2_0.class) CryptoKeyId keyId,
    @name("attributeNames") @versionClass(v8_0_2_0.class) 
    @optional @map String[] attributeNames,
    Future<CryptoKeyAttributes> _result
  );

  /**
    * Retrieves a key's custom attributes
    * 
    * @param keyId Key identifier.
    * @param attributeNames Attribute names to get.
    * @return Result of the operation on the key
    */
  @wsdlName("GetKeyAttributes")
  CryptoKeyAttributes
    getKeyAttributes(
    CryptoKeyId keyId,
    String[] attributeNames);

  /**
   * The CertificateInfo data object type holds KMIP (key management
   * interoperability protocol) server certificate information.
   *
   */
  @versionClass(version11.class)
  @wsdlName("CryptoManagerKmipCertificateInfo")
  @data
  @propertyOrder({
      "subject",
      "issuer",
      "serialNumber",
      "notBefore",
      "notAfter",
      "fingerprint",
      "checkTime",
      "secondsSinceValid",
      "secondsBeforeExpire"}) 
  public static class CertificateInfo extends DynamicDataImpl {
    
    /**
     * <code>CertificateInfo</code> default constructor
     */
    public CertificateInfo() {}
    
    /**
     * <code>CertificateInfo</code> 9-arg constructor
     *
     * @param subject the <code>subject</code> value                      
     * @param issuer the <code>issuer</code> value                        
     * @param serialNumber the <code>serialNumber</code> value            
     * @param notBefore the <code>notBefore</code> value                  
     * @param notAfter the <code>notAfter</code> value                    
     * @param fingerprint the <code>fingerprint</code> value              
     * @param checkTime the <code>checkTime</code> value                  
     * @param secondsSinceValid the <code>secondsSinceValid</code> value  
     * @param secondsBeforeExpire the <code>secondsBeforeExpire</code> value
     */
    public CertificateInfo(
        String subject,
        String issuer,
        String serialNumber,
        Calendar notBefore,
        Calendar notAfter,
        String fingerprint,
        Calendar checkTime,
        Integer secondsSinceValid,
        Integer secondsBeforeExpire) {
      // All nine values are stored as given, without checks. The Calendar arguments are mutable
      // objects now shared with the caller.
      this.subject = subject;
      this.issuer = issuer;
      this.serialNumber = serialNumber;
      this.notBefore = notBefore;
      this.notAfter = notAfter;
      this.fingerprint = fingerprint;
      this.checkTime = checkTime;
      this.secondsSinceValid = secondsSinceValid;
      this.secondsBeforeExpire = secondsBeforeExpire;
    }
    
    // Plain field read; returns null when the subject was never set.
    @versionClass(version11.class)
    public String getSubject() {
      return this.subject;
    }
    
    /**
     * @param subject the new <code>subject</code> value
     */
    @versionClass(version11.class)
    public void setSubject(
      String subject) {
      this.subject = subject;
    }
    
    @versionClass(version11.class)
    public String getIssuer() {
      return this.issuer;
    }
    
    /**
     * @param issuer the new <code>issuer</code> value
     */
    @versionClass(version11.class)
    public void setIssuer(
      String issuer) {
      this.issuer = issuer;
    }
    
    @versionClass(version11.class)
    public String getSerialNumber() {
      return this.serialNumber;
    }
    
    /**
     * @param serialNumber the new <code>serialNumber</code> value
     */
    @versionClass(version11.class)
    public void setSerialNumber(
      String serialNumber) {
      this.serialNumber = serialNumber;
    }
    
    @versionClass(version11.class)
    public Calendar getNotBefore() {
      return this.notBefore;
    }
    
    /**
     * @param notBefore the new <code>notBefore</code> value
     */
    @versionClass(version11.class)
    public void setNotBefore(
      Calendar notBefore) {
      this.notBefore = notBefore;
    }
    
    // Returns the stored Calendar itself, so changing the result changes this object.
    @versionClass(version11.class)
    public Calendar getNotAfter() {
      return this.notAfter;
    }
    
    /**
     * @param notAfter the new <code>notAfter</code> value
     */
    @versionClass(version11.class)
    public void setNotAfter(
      Calendar notAfter) {
      this.notAfter = notAfter;
    }
    
    @versionClass(version11.class)
    public String getFingerprint() {
      return this.fingerprint;
    }
    
    /**
     * @param fingerprint the new <code>fingerprint</code> value
     */
    @versionClass(version11.class)
    public void setFingerprint(
      String fingerprint) {
      this.fingerprint = fingerprint;
    }
    
    // checkTime is not marked optional, but the constructor and setter still accept null.
    @versionClass(version11.class)
    public Calendar getCheckTime() {
      return this.checkTime;
    }
    
    /**
     * @param checkTime the new <code>checkTime</code> value
     */
    @versionClass(version11.class)
    public void setCheckTime(
      Calendar checkTime) {
      this.checkTime = checkTime;
    }
    
    // Optional boxed Integer: null when the server did not report it, and unboxing null throws
    // NullPointerException.
    @versionClass(version11.class)
    @optional
    public Integer getSecondsSinceValid() {
      return this.secondsSinceValid;
    }
    
    /**
     * @param secondsSinceValid the new <code>secondsSinceValid</code> value
     */
    @versionClass(version11.class)
    @optional
    public void setSecondsSinceValid(
      Integer secondsSinceValid) {
      this.secondsSinceValid = secondsSinceValid;
    }
    
    // Optional like secondsSinceValid; null means not reported, not zero seconds.
    @versionClass(version11.class)
    @optional
    public Integer getSecondsBeforeExpire() {
      return this.secondsBeforeExpire;
    }
    
    /**
     * @param secondsBeforeExpire the new <code>secondsBeforeExpire</code> value
     */
    @versionClass(version11.class)
    @optional
    public void setSecondsBeforeExpire(
      Integer secondsBeforeExpire) {
      this.secondsBeforeExpire = secondsBeforeExpire;
    }
    
    public String toString() {
      // 440 is only the starting capacity; longer output grows the buffer, so the figure need not
      // track field changes exactly.
      StringBuilder sb = new StringBuilder(440);
      // The label is "vim.encryption.CertificateInfo", not the wsdlName
      // "CryptoManagerKmipCertificateInfo"; log parsing keyed on either name must use this one.
      sb.append("(vim.encryption.CertificateInfo) {\n");
      sb.append("   ").append("dynamicType = ");
      sb.append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints "null". An empty array prints the header line followed
      // by a closing bracket with nothing between.
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line, six spaces in, and is followed by a comma unless it
         // is the last. With three elements, commas follow indexes 0 and 1 only.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ");
            // The ""+ concatenation turns a null element into the text "null" instead of throwing.
            sb.append(StringUtil.indent(
               ""+ this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      // This separator closes the dynamicProperty entry whichever branch ran, so it has to stay
      // outside the if/else.
      sb.append(",\n");
      sb.append("   ").append("subject = ");
      sb.append(this.getSubject()).append(",\n");
      sb.append("   ").append("issuer = ");
      sb.append(this.getIssuer()).append(",\n");
      sb.append("   ").append("serialNumber = ");
      sb.append(this.getSerialNumber()).append(",\n");
      sb.append("   ").append("notBefore = ");
      sb.append(this.getNotBefore()).append(",\n");
      sb.append("   ").append("notAfter = ");
      sb.append(this.getNotAfter()).append(",\n");
      sb.append("   ").append("fingerprint = ");
      sb.append(this.getFingerprint()).append(",\n");
      sb.append("   ").append("checkTime = ");
      sb.append(this.getCheckTime()).append(",\n");
      sb.append("   ").append("secondsSinceValid = ");
      // secondsSinceValid is a boxed Integer, so an unset value prints as "null" rather than 0.
      sb.append(this.getSecondsSinceValid()).append(",\n");
      sb.append("   ").append("secondsBeforeExpire = ");
      // The last field ends with "\n" instead of ",\n". When a field is added after it, the comma
      // has to move here.
      sb.append(this.getSecondsBeforeExpire()).append("\n");
      sb.append("}");
      return sb.toString();
    }

    
    // Fixed at 1L. Changing it makes Java serialization reject previously serialized instances
    // with InvalidClassException.
    private static final long serialVersionUID = 1L;
    
    // Fields are public, so direct writes bypass the setters; getters and toString read these same
    // fields.
    public String subject;
    
    public String issuer;
    
    public String serialNumber;
    
    public Calendar notBefore;
    
    public Calendar notAfter;
    
    public String fingerprint;
    
    public Calendar checkTime;
    
    public Integer secondsSinceValid;
    
    public Integer secondsBeforeExpire;
    
  }

  
  /**
   * The ServerStatus data object type provides information about KMS operational
   * status.
   *
   */
  @versionClass(version11.class)
  @wsdlName("CryptoManagerKmipServerStatus")
  @data
  @propertyOrder({
      "name",
      "status",
      "connectionStatus",
      "certInfo",
      "clientTrustServer",
      "serverTrustClient"}) 
  public static class ServerStatus extends DynamicDataImpl {
    
    /**
     * <code>ServerStatus</code> default constructor
     */
    public ServerStatus() {}
    
    /**
     * <code>ServerStatus</code> 6-arg constructor
     *
     * @param name the <code>name</code> value              
     * @param status the <code>status</code> value          
     * @param connectionStatus the <code>connectionStatus</code> value
     * @param certInfo the <code>certInfo</code> value      
     * @param clientTrustServer the <code>clientTrustServer</code> value
     * @param serverTrustClient the <code>serverTrustClient</code> value
     */
    public ServerStatus(
        String name,
        ManagedEntity.Status status,
        String connectionStatus,
        CertificateInfo certInfo,
        Boolean clientTrustServer,
        Boolean serverTrustClient) {
      // Stores the six values as given. certInfo is shared with the caller, not copied.
      this.name = name;
      this.status = status;
      this.connectionStatus = connectionStatus;
      this.certInfo = certInfo;
      this.clientTrustServer = clientTrustServer;
      this.serverTrustClient = serverTrustClient;
    }
    
    @versionClass(version11.class)
    public String getName() {
      return this.name;
    }
    
    /**
     * @param name the new <code>name</code> value
     */
    @versionClass(version11.class)
    public void setName(
      String name) {
      this.name = name;
    }
    
    // Uses the ManagedEntity.Status enum, while connectionStatus beside it is an unchecked String.
    @versionClass(version11.class)
    public ManagedEntity.Status getStatus() {
      return this.status;
    }
    
    /**
     * @param status the new <code>status</code> value
     */
    @versionClass(version11.class)
    public void setStatus(
      ManagedEntity.Status status) {
      this.status = status;
    }
    
    // Free-form String; this class imposes no set of allowed values.
    @versionClass(version11.class)
    public String getConnectionStatus() {
      return this.connectionStatus;
    }
    
    /**
     * @param connectionStatus the new <code>connectionStatus</code> value
     */
    @versionClass(version11.class)
    public void setConnectionStatus(
      String connectionStatus) {
      this.connectionStatus = connectionStatus;
    }
    
    // Optional: null when no certificate details are attached.
    @versionClass(version11.class)
    @optional
    public CertificateInfo getCertInfo() {
      return this.certInfo;
    }
    
    /**
     * @param certInfo the new <code>certInfo</code> value
     */
    @versionClass(version11.class)
    @optional
    public void setCertInfo(
      CertificateInfo certInfo) {
      this.certInfo = certInfo;
    }
    
    // Deprecated accessor kept beside getClientTrustServer. Both return the same field, so a value
    // written through the setter or the public field is seen by both. It returns null when the
    // flag was never set, and auto-unboxing that into a boolean throws NullPointerException.
    @versionClass(version11.class)
    @Deprecated
    @optional
    public Boolean isClientTrustServer() {
      return this.clientTrustServer;
    }
    
    // Preferred accessor for clientTrustServer. The property is optional, so null means the value
    // is absent, which callers must not treat as false.
    @versionClass(version11.class)
    @optional
    public Boolean getClientTrustServer() {
      return this.clientTrustServer;
    }
    
    /**
     * @param clientTrustServer the new <code>clientTrustServer</code> value
     */
    @versionClass(version11.class)
    @optional
    public void setClientTrustServer(
      Boolean clientTrustServer) {
      this.clientTrustServer = clientTrustServer;
    }
    
    // Deprecated twin of getServerTrustClient that reads the same field. Null means absent, and
    // unboxing null throws NullPointerException.
    @versionClass(version11.class)
    @Deprecated
    @optional
    public Boolean isServerTrustClient() {
      return this.serverTrustClient;
    }
    
    // Preferred accessor for serverTrustClient. The property is optional, so null is a legal
    // result distinct from false.
    @versionClass(version11.class)
    @optional
    public Boolean getServerTrustClient() {
      return this.serverTrustClient;
    }
    
    /**
     * @param serverTrustClient the new <code>serverTrustClient</code> value
     */
    @versionClass(version11.class)
    @optional
    public void setServerTrustClient(
      Boolean serverTrustClient) {
      this.serverTrustClient = serverTrustClient;
    }
    
    // The layout matches CertificateInfo.toString. The nested certInfo is printed by its own
    // toString and passed through StringUtil.indent.
    public String toString() {
      // Starting capacity only; the buffer grows when needed.
      StringBuilder sb = new StringBuilder(320);
      sb.append("(vim.encryption.ServerStatus) {\n");
      sb.append("   ").append("dynamicType = ");
      sb.append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent(
               ""+ this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("name = ");
      sb.append(this.getName()).append(",\n");
      sb.append("   ").append("status = ");
      sb.append(this.getStatus()).append(",\n");
      sb.append("   ").append("connectionStatus = ");
      sb.append(this.getConnectionStatus()).append(",\n");
      sb.append("   ").append("certInfo = ");
      // A null certInfo is checked explicitly so that "null" is printed instead of the nested
      // block.
      if (this.getCertInfo() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" +
            this.getCertInfo(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("clientTrustServer = ");
      // The deprecated isClientTrustServer reads the same field as getClientTrustServer, so the
      // printed value is the same either way. An unset flag prints as "null", not "false".
      sb.append(this.isClientTrustServer()).append(",\n");
      sb.append("   ").append("serverTrustClient = ");
      // Prints through the deprecated accessor, which gives the same value as
      // getServerTrustClient. This is the last field, so it ends with "\n" rather than ",\n".
      sb.append(this.isServerTrustClient()).append("\n");
      sb.append("}");
      return sb.toString();
    }

    
    // Fixed at 1L. Changing it breaks deserialization of instances already serialized, as in
    // CertificateInfo.
    private static final long serialVersionUID = 1L;
    
    public String name;
    
    public ManagedEntity.Status status;
    
    public String connectionStatus;
    
    public CertificateInfo certInfo;
    
    public Boolean clientTrustServer;
    
    public Boolean serverTrustClient;
    
  }

  
  /**
   * The ClusterStatus data object type provides information about KMS cluster
   * operational status.
   *
   */
  @versionClass(version11.class)
  @wsdlName("CryptoManagerKmipClusterStatus")
  @data
  @propertyOrder({
      "clusterId",
      "overallStatus",
      "managementType",
      "servers",
      "clientCertInfo"}) 
  public static class ClusterStatus extends DynamicDataImpl {
    
    /**
     * <code>ClusterStatus</code> default constructor
     */
    public ClusterStatus() {}
    
    /**
     * <code>ClusterStatus</code> 5-arg constructor
     *
     * @param clusterId the <code>clusterId</code> value      
     * @param overallStatus the <code>overallStatus</code> value
     * @param managementType the <code>managementType</code> value
     * @param servers the <code>servers</code> value          
     * @param clientCertInfo the <code>clientCertInfo</code> value
     */
    public ClusterStatus(
        KeyProviderId clusterId,
        ManagedEntity.Status overallStatus,
        String managementType,
        ServerStatus[] servers,
        CertificateInfo clientCertInfo) {
      this.clusterId = clusterId;
      this.overallStatus = overallStatus;
      this.managementType = managementType;
      // The array and the CertificateInfo are stored by reference, so later changes to the
      // caller's array show through getServers.
      this.servers = servers;
      this.clientCertInfo = clientCertInfo;
    }
    
    @versionClass(version11.class)
    public KeyProviderId getClusterId() {
      return this.clusterId;
    }
    
    /**
     * @param clusterId the new <code>clusterId</code> value
     */
    @versionClass(version11.class)
    public void setClusterId(
      KeyProviderId clusterId) {
      this.clusterId = clusterId;
    }
    
    // overallStatus and managementType carry v7_0 while the class dates from version11. Both are
    // optional, so code reading them must accept null.
    @versionClass(v7_0.class)
    @optional
    public ManagedEntity.Status getOverallStatus() {
      return this.overallStatus;
    }
    
    /**
     * @param overallStatus the new <code>overallStatus</code> value
     */
    @versionClass(v7_0.class)
    @optional
    public void setOverallStatus(
      ManagedEntity.Status overallStatus) {
      this.overallStatus = overallStatus;
    }
    
    // managementType is a free-form String here; no set of allowed values is enforced in this
    // class.
    @versionClass(v7_0.class)
    @optional
    public String getManagementType() {
      return this.managementType;
    }
    
    /**
     * @param managementType the new <code>managementType</code> value
     */
    @versionClass(v7_0.class)
    @optional
    public void setManagementType(
      String managementType) {
      this.managementType = managementType;
    }
    
    // servers has @list and no @optional, unlike the neighbouring properties. Even so, the
    // constructor and setter accept null, and toString prints a null array as "null".
    @versionClass(version11.class)
    @list
    public ServerStatus[] getServers() {
      return this.servers;
    }
    
    /**
     * @param servers the new <code>servers</code> value
     */
    @versionClass(version11.class)
    @list
    public void setServers(
      ServerStatus[] servers) {
      this.servers = servers;
    }
    
    @versionClass(version11.class)
    @optional
    public CertificateInfo getClientCertInfo() {
      return this.clientCertInfo;
    }
    
    /**
     * @param clientCertInfo the new <code>clientCertInfo</code> value
     */
    @versionClass(version11.class)
    @optional
    public void setClientCertInfo(
      CertificateInfo clientCertInfo) {
      this.clientCertInfo = clientCertInfo;
    }
    
    // Prints clusterId, servers and clientCertInfo as nested blocks, so a status with many servers
    // produces one indented block per server.
    public String toString() {
      StringBuilder sb = new StringBuilder(280);
      sb.append("(vim.encryption.ClusterStatus) {\n");
      sb.append("   ").append("dynamicType = ");
      sb.append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent(
               ""+ this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("clusterId = ");
      // clusterId is a nested object, so it is null-checked and indented rather than appended
      // directly.
      if (this.getClusterId() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" +
            this.getClusterId(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("overallStatus = ");
      sb.append(this.getOverallStatus()).append(",\n");
      sb.append("   ").append("managementType = ");
      sb.append(this.getManagementType()).append(",\n");
      sb.append("   ").append("servers = ");
      // A null servers array prints "null". Each server prints as a full ServerStatus block, with
      // commas between blocks and none after the last.
      if (this.getServers() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.encryption.ServerStatus) [\n");
         for (int i = 0; i < this.getServers().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent("" +
               this.getServers()[i], true));
            if (i < this.getServers().length-1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("clientCertInfo = ");
      if (this.getClientCertInfo() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" +
            this.getClientCertInfo(), false));
      }
      sb.append("\n");
      sb.append("}");
      return sb.toString();
    }

    
    // Same serialization rule as the other data classes: keep it at 1L.
    private static final long serialVersionUID = 1L;
    
    public KeyProviderId clusterId;
    
    public ManagedEntity.Status overallStatus;
    
    public String managementType;
    
    public ServerStatus[] servers;
    
    public CertificateInfo clientCertInfo;
    
  }

  
  /**
   * Spec for the keySpec argument of generateKey, present from v9_0_0_0. Its only property,
   * keyType, is optional, so an empty spec is legal.
   */
  @versionClass(v9_0_0_0.class)
  @wsdlName("CryptoManagerKmipGenerateKeySpec")
  @data
  @propertyOrder("keyType") 
  public static class GenerateKeySpec extends DynamicDataImpl {
    
    /**
     * <code>GenerateKeySpec</code> default constructor
     */
    public GenerateKeySpec() {}
    
    /**
     * <code>GenerateKeySpec</code> 1-arg constructor
     *
     * @param keyType the <code>keyType</code> value
     */
    public GenerateKeySpec(
        String keyType) {
      // Stores keyType as given; no list of valid key types is checked here.
      this.keyType = keyType;
    }
    
    @versionClass(v9_0_0_0.class)
    @optional
    public String getKeyType() {
      return this.keyType;
    }
    
    /**
     * @param keyType the new <code>keyType</code> value
     */
    @versionClass(v9_0_0_0.class)
    @optional
    public void setKeyType(
      String keyType) {
      this.keyType = keyType;
    }
    
    /**
     * Prints only keyType besides the dynamic properties; an unset keyType prints "null".
     */
    public String toString() {
      StringBuilder sb = new StringBuilder(120);
      sb.append("(vim.encryption.GenerateKeySpec) {\n");
      sb.append("   ").append("dynamicType = ");
      sb.append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent(
               ""+ this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("keyType = ");
      sb.append(this.getKeyType()).append("\n");
      sb.append("}");
      return sb.toString();
    }

    
    private static final long serialVersionUID = 1L;
    
    public String keyType;
    
  }

  
  /**
   * Result type of retrieveKmipServerCert. certificate is the one property not marked optional;
   * certInfo and clientTrustServer may be null.
   */
  @versionClass(version11.class)
  @wsdlName("CryptoManagerKmipServerCertInfo")
  @data
  @propertyOrder({
      "certificate",
      "certInfo",
      "clientTrustServer"}) 
  public static class ServerCertInfo extends DynamicDataImpl {
    
    /**
     * <code>ServerCertInfo</code> default constructor
     */
    public ServerCertInfo() {}
    
    /**
     * <code>ServerCertInfo</code> 3-arg constructor
     *
     * @param certificate the <code>certificate</code> value
     * @param certInfo the <code>certInfo</code> value      
     * @param clientTrustServer the <code>clientTrustServer</code> value
     */
    public ServerCertInfo(
        String certificate,
        CertificateInfo certInfo,
        Boolean clientTrustServer) {
      this.certificate = certificate;
      this.certInfo = certInfo;
      this.clientTrustServer = clientTrustServer;
    }
    
    // Not marked optional, but nothing here rejects null.
    @versionClass(version11.class)
    public String getCertificate() {
      return this.certificate;
    }
    
    /**
     * @param certificate the new <code>certificate</code> value
     */
    @versionClass(version11.class)
    public void setCertificate(
      String certificate) {
      this.certificate = certificate;
    }
    
    // Optional parsed details of the certificate; null when they are absent.
    @versionClass(version11.class)
    @optional
    public CertificateInfo getCertInfo() {
      return this.certInfo;
    }
    
    /**
     * @param certInfo the new <code>certInfo</code> value
     */
    @versionClass(version11.class)
    @optional
    public void setCertInfo(
      CertificateInfo certInfo) {
      this.certInfo = certInfo;
    }
    
    // Deprecated twin of getClientTrustServer in ServerCertInfo. Both read one field, so they
    // cannot disagree.
    @versionClass(version11.class)
    @Deprecated
    @optional
    public Boolean isClientTrustServer() {
      return this.clientTrustServer;
    }
    
    // Preferred accessor. Null means the trust flag is absent, which differs from false.
    @versionClass(version11.class)
    @optional
    public Boolean getClientTrustServer() {
      return this.clientTrustServer;
    }
    
    /**
     * @param clientTrustServer the new <code>clientTrustServer</code> value
     */
    @versionClass(version11.class)
    @optional
    public void setClientTrustServer(
      Boolean clientTrustServer) {
      this.clientTrustServer = clientTrustServer;
    }
    
    // certInfo is printed as a nested, indented block. certificate is appended as raw text, so its
    // own line breaks appear unindented.
    public String toString() {
      StringBuilder sb = new StringBuilder(200);
      sb.append("(vim.encryption.ServerCertInfo) {\n");
      sb.append("   ").append("dynamicType = ");
      sb.append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent(
               ""+ this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("certificate = ");
      sb.append(this.getCertificate()).append(",\n");
      sb.append("   ").append("certInfo = ");
      if (this.getCertInfo() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" +
            this.getCertInfo(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("clientTrustServer = ");
      // Prints through the deprecated accessor; the output is identical to using
      // getClientTrustServer.
      sb.append(this.isClientTrustServer()).append("\n");
      sb.append("}");
      return sb.toString();
    }

    
    private static final long serialVersionUID = 1L;
    
    public String certificate;
    
    public CertificateInfo certInfo;
    
    public Boolean clientTrustServer;
    
  }

  
  /**
   * Subject fields for the request argument of generateSelfSignedClientCert and generateClientCsr,
   * added at v8_0_1_0. All seven are optional, so any subset may be set, including none.
   */
  @versionClass(v8_0_1_0.class)
  @wsdlName("CryptoManagerKmipCertSignRequest")
  @data
  @propertyOrder({
      "commonName",
      "organization",
      "organizationUnit",
      "locality",
      "state",
      "country",
      "email"}) 
  public static class CertSignRequest extends DynamicDataImpl {
    
    /**
     * <code>CertSignRequest</code> default constructor
     */
    public CertSignRequest() {}
    
    /**
     * <code>CertSignRequest</code> 7-arg constructor
     *
     * @param commonName the <code>commonName</code> value      
     * @param organization the <code>organization</code> value    
     * @param organizationUnit the <code>organizationUnit</code> value
     * @param locality the <code>locality</code> value         
     * @param state the <code>state</code> value               
     * @param country the <code>country</code> value            
     * @param email the <code>email</code> value                
     */
    public CertSignRequest(
        String commonName,
        String organization,
        String organizationUnit,
        String locality,
        String state,
        String country,
        String email) {
      // Stores the seven strings as given, with no format or length checks.
      this.commonName = commonName;
      this.organization = organization;
      this.organizationUnit = organizationUnit;
      this.locality = locality;
      this.state = state;
      this.country = country;
      this.email = email;
    }
    
    @versionClass(v8_0_1_0.class)
    @optional
    public String getCommonName() {
      return this.commonName;
    }
    
    /**
     * @param commonName the new <code>commonName</code> value
     */
    @versionClass(v8_0_1_0.class)
    @optional
    public void setCommonName(
      String commonName) {
      this.commonName = commonName;
    }
    
    @versionClass(v8_0_1_0.class)
    @optional
    public String getOrganization() {
      return this.organization;
    }
    
    /**
     * @param organization the new <code>organization</code> value
     */
    @versionClass(v8_0_1_0.class)
    @optional
    public void setOrganization(
      String organization) {
      this.organization = organization;
    }
    
    @versionClass(v8_0_1_0.class)
    @optional
    public String getOrganizationUnit() {
      return this.organizationUnit;
    }
    
    /**
     * @param organizationUnit the new <code>organizationUnit</code> value
     */
    @versionClass(v8_0_1_0.class)
    @optional
    public void setOrganizationUnit(
      String organizationUnit) {
      this.organizationUnit = organizationUnit;
    }
    
    @versionClass(v8_0_1_0.class)
    @optional
    public String getLocality() {
      return this.locality;
    }
    
    /**
     * @param locality the new <code>locality</code> value
     */
    @versionClass(v8_0_1_0.class)
    @optional
    public void setLocality(
      String locality) {
      this.locality = locality;
    }
    
    @versionClass(v8_0_1_0.class)
    @optional
    public String getState() {
      return this.state;
    }
    
    /**
     * @param state the new <code>state</code> value
     */
    @versionClass(v8_0_1_0.class)
    @optional
    public void setState(
      String state) {
      this.state = state;
    }
    
    @versionClass(v8_0_1_0.class)
    @optional
    public String getCountry() {
      return this.country;
    }
    
    /**
     * @param country the new <code>country</code> value
     */
    @versionClass(v8_0_1_0.class)
    @optional
    public void setCountry(
      String country) {
      this.country = country;
    }
    
    @versionClass(v8_0_1_0.class)
    @optional
    public String getEmail() {
      return this.email;
    }
    
    /**
     * @param email the new <code>email</code> value
     */
    @versionClass(v8_0_1_0.class)
    @optional
    public void setEmail(
      String email) {
      this.email = email;
    }
    
    // Prints every field, including unset ones as "null", in propertyOrder sequence.
    public String toString() {
      StringBuilder sb = new StringBuilder(360);
      sb.append("(vim.encryption.CertSignRequest) {\n");
      sb.append("   ").append("dynamicType = ");
      sb.append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent(
               ""+ this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("commonName = ");
      sb.append(this.getCommonName()).append(",\n");
      sb.append("   ").append("organization = ");
      sb.append(this.getOrganization()).append(",\n");
      sb.append("   ").append("organizationUnit = ");
      sb.append(this.getOrganizationUnit()).append(",\n");
      sb.append("   ").append("locality = ");
      sb.append(this.getLocality()).append(",\n");
      sb.append("   ").append("state = ");
      sb.append(this.getState()).append(",\n");
      sb.append("   ").append("country = ");
      sb.append(this.getCountry()).append(",\n");
      sb.append("   ").append("email = ");
      sb.append(this.getEmail()).append("\n");
      sb.append("}");
      return sb.toString();
    }

    
    private static final long serialVersionUID = 1L;
    
    public String commonName;
    
    public String organization;
    
    public String organizationUnit;
    
    public String locality;
    
    public String state;
    
    public String country;
    
    public String email;
    
  }

  
  /**
   * The CryptoKeyStatus data object type is used to represent the status of a
   * crypto key.
   *
   */
  @versionClass(version14.class)
  @wsdlName("CryptoManagerKmipCryptoKeyStatus")
  @data
  @propertyOrder({
      "keyId",
      "keyAvailable",
      "reason",
      "keyInfo",
      "encryptedVMs",
      "affectedHosts",
      "referencedByTags"}) 
  public static class CryptoKeyStatus extends DynamicDataImpl {
    
    /**
     * <code>CryptoKeyStatus</code> default constructor
     */
    public CryptoKeyStatus() {}
    
    /**
     * <code>CryptoKeyStatus</code> 7-arg constructor
     *
     * @param keyId the <code>keyId</code> value            
     * @param keyAvailable the <code>keyAvailable</code> value    
     * @param reason the <code>reason</code> value          
     * @param keyInfo the <code>keyInfo</code> value        
     * @param encryptedVMs the <code>encryptedVMs</code> value   
     * @param affectedHosts the <code>affectedHosts</code> value  
     * @param referencedByTags the <code>referencedByTags</code> value
     */
    public CryptoKeyStatus(
        CryptoKeyId keyId,
        Boolean keyAvailable,
        String reason,
        KeyInfo keyInfo,
        ManagedObjectReference[] encryptedVMs,
        ManagedObjectReference[] affectedHosts,
        String[] referencedByTags) {
      // All seven values are stored by reference. The three arrays are shared with the caller, and
      // later changes to them show through the getters.
      this.keyId = keyId;
      this.keyAvailable = keyAvailable;
      this.reason = reason;
      this.keyInfo = keyInfo;
      this.encryptedVMs = encryptedVMs;
      this.affectedHosts = affectedHosts;
      this.referencedByTags = referencedByTags;
    }
    
    // Reason codes for an unavailable key. CryptoKeyStatus.reason is typed as a plain String and
    // nothing in this file converts between that field and these constants, so any matching of one
    // against the other has to be done by name. The constant names are the values carried under
    // the wsdlName shown.
    @versionClass(version14.class)
    @wsdlName("CryptoManagerKmipCryptoKeyStatusKeyUnavailableReason")
    public enum KeyUnavailableReason {
      
      KeyStateMissingInCache,
      
      KeyStateClusterInvalid,
      
      KeyStateClusterUnreachable,
      
      KeyStateMissingInKMS,
      
      KeyStateNotActiveOrEnabled,
      
      KeyStateManagedByTrustAuthority,
      
      KeyStateManagedByNKP,
      
      NoPermissionToAccessKeyProvider,
      
      WrappingKeyMissingInKMS,
      
      WrappingKeyNotActiveOrEnabled,
    }
    
    // Base type of CryptoKeyStatus.keyInfo. The two subclasses below extend it, so a value read
    // from getKeyInfo may be a WrappingKeyIdKeyInfo or a WrappingRotationIntervalKeyInfo and needs
    // an instanceof check before their extra fields can be reached. Its keyId is a String, unlike
    // the CryptoKeyId keyId of the enclosing CryptoKeyStatus.
    @versionClass(v9_0_0_0.class)
    @wsdlName("CryptoManagerKmipCryptoKeyStatusKeyInfo")
    @data
    @propertyOrder("keyId") 
    public static class KeyInfo extends DynamicDataImpl {

      /**
       * <code>KeyInfo</code> default constructor
       */
      public KeyInfo() {}
      
      /**
       * <code>KeyInfo</code> 1-arg constructor
       *
       * @param keyId the <code>keyId</code> value
       */
      public KeyInfo(
          String keyId) {
        // Stores the String id as given; an empty string or null is accepted without checks.
        this.keyId = keyId;
      }
      
      /**
       * Not marked optional, unlike the time fields of the subclasses, but nothing here enforces a
       * non-null value.
       */
      @versionClass(v9_0_0_0.class)
      public String getKeyId() {
        return this.keyId;
      }
      
      /**
       * @param keyId the new <code>keyId</code> value
       */
      @versionClass(v9_0_0_0.class)
      public void setKeyId(
        String keyId) {
        this.keyId = keyId;
      }
      
      /**
       * Subclasses override this method and print keyId themselves, so a change to the keyId
       * output here does not reach them.
       */
      public String toString() {
        StringBuilder sb = new StringBuilder(120);
        sb.append("(vim.encryption.KeyInfo) {\n");
        sb.append("   ").append("dynamicType = ");
        sb.append(this.getDynamicType()).append(",\n");
        sb.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
           sb.append("null");
        } else {
           sb.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0; i < this.getDynamicProperty().length; i++) {
              sb.append("      ");
              sb.append(StringUtil.indent(
                 ""+ this.getDynamicProperty()[i], true));
              if (i < this.getDynamicProperty().length-1) {
                 sb.append(",");
              }
              sb.append("\n");
           }
           sb.append("   ").append("]");
        }
        sb.append(",\n");
        sb.append("   ").append("keyId = ");
        sb.append(this.getKeyId()).append("\n");
        sb.append("}");
        return sb.toString();
      }

      
      private static final long serialVersionUID = 1L;
      
      /**
       * Public, so subclasses and callers may write it directly; the subclass constructors set it
       * through super(keyId).
       */
      public String keyId;
      
    }

    
    /**
     * The WrappingKeyIdKeyInfo data object type extends the KeyInfo that just
     * contains key ID to contain the key configured time.
     *
     */
    @versionClass(v9_0_0_0.class)
    @wsdlName("CryptoManagerKmipCryptoKeyStatusWrappingKeyIdKeyInfo")
    @data
    @propertyOrder("configuredTime") 
    public static class WrappingKeyIdKeyInfo extends KeyInfo {
      
      /**
       * <code>WrappingKeyIdKeyInfo</code> default constructor
       */
      public WrappingKeyIdKeyInfo() {}
      
      /**
       * <code>WrappingKeyIdKeyInfo</code> 2-arg constructor
       *
       * @param keyId the <code>keyId</code> value            
       * @param configuredTime the <code>configuredTime</code> value
       */
      public WrappingKeyIdKeyInfo(
          String keyId,
          Calendar configuredTime) {
        // super(keyId) fills the inherited KeyInfo field. This class adds only configuredTime,
        // matching its propertyOrder, which lists just that one property.
        super(keyId);
        this.configuredTime = configuredTime;
      }
      
      /**
       * Optional, so null is a legal value; the Calendar returned is the stored object itself, and
       * changing it changes this status.
       */
      @versionClass(v9_0_0_0.class)
      @optional
      public Calendar getConfiguredTime() {
        return this.configuredTime;
      }
      
      /**
       * @param configuredTime the new <code>configuredTime</code> value
       */
      @versionClass(v9_0_0_0.class)
      @optional
      public void setConfiguredTime(
        Calendar configuredTime) {
        this.configuredTime = configuredTime;
      }
      
      /**
       * Prints the inherited keyId first, then configuredTime, under this subclass's own label
       * rather than the KeyInfo label.
       */
      public String toString() {
        StringBuilder sb = new StringBuilder(160);
        sb.append("(vim.encryption.WrappingKeyIdKeyInfo) {\n");
        sb.append("   ").append("dynamicType = ");
        sb.append(this.getDynamicType()).append(",\n");
        sb.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
           sb.append("null");
        } else {
           sb.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0; i < this.getDynamicProperty().length; i++) {
              sb.append("      ");
              sb.append(StringUtil.indent(
                 ""+ this.getDynamicProperty()[i], true));
              if (i < this.getDynamicProperty().length-1) {
                 sb.append(",");
              }
              sb.append("\n");
           }
           sb.append("   ").append("]");
        }
        sb.append(",\n");
        sb.append("   ").append("keyId = ");
        // keyId is the plain String inherited from KeyInfo and is appended without indenting.
        sb.append(this.getKeyId()).append(",\n");
        sb.append("   ").append("configuredTime = ");
        sb.append(this.getConfiguredTime()).append("\n");
        sb.append("}");
        return sb.toString();
      }

      
      private static final long serialVersionUID = 1L;
      
      /**
       * Public and mutable; setConfiguredTime and direct writes both replace the same reference.
       */
      public Calendar configuredTime;
      
    }

    
    // Subclass of KeyInfo that adds a create time and a rotate time for a wrapping key. Its
    // propertyOrder lists only the two new properties; keyId comes from the base class.
    @versionClass(v9_0_0_0.class)
    @wsdlName("CryptoManagerKmipCryptoKeyStatusWrappingRotationIntervalKeyInfo")
    @data
    @propertyOrder({
        "createTime",
        "rotateTime"}) 
    public static class WrappingRotationIntervalKeyInfo extends KeyInfo {
      
      /**
       * <code>WrappingRotationIntervalKeyInfo</code> default constructor
       */
      public WrappingRotationIntervalKeyInfo() {}
      
      /**
       * <code>WrappingRotationIntervalKeyInfo</code> 3-arg constructor
       *
       * @param keyId the <code>keyId</code> value   
       * @param createTime the <code>createTime</code> value
       * @param rotateTime the <code>rotateTime</code> value
       */
      public WrappingRotationIntervalKeyInfo(
          String keyId,
          Calendar createTime,
          Calendar rotateTime) {
        // super(keyId) sets the inherited id; createTime and rotateTime are stored by reference,
        // with no check on their order.
        super(keyId);
        this.createTime = createTime;
        this.rotateTime = rotateTime;
      }
      
      /**
       * Wrapping key create time.
       * 
       */
      @versionClass(v9_0_0_0.class)
      @optional
      public Calendar getCreateTime() {
        // Optional: null when no create time is known.
        return this.createTime;
      }
      
      /**
       * Wrapping key create time.
       * 
       * @param createTime the new <code>createTime</code> value
       */
      @versionClass(v9_0_0_0.class)
      @optional
      public void setCreateTime(
        Calendar createTime) {
        this.createTime = createTime;
      }
      
      /**
       * Wrapping key rotate time.
       * 
       */
      @versionClass(v9_0_0_0.class)
      @optional
      public Calendar getRotateTime() {
        // Optional: null when no rotate time is known. Nothing in this class requires it to be
        // later than createTime.
        return this.rotateTime;
      }
      
      /**
       * Wrapping key rotate time.
       * 
       * @param rotateTime the new <code>rotateTime</code> value
       */
      @versionClass(v9_0_0_0.class)
      @optional
      public void setRotateTime(
        Calendar rotateTime) {
        this.rotateTime = rotateTime;
      }
      
      // Same layout as the other KeyInfo printers: keyId first, then the two times, each Calendar
      // printed through its own toString.
      public String toString() {
        StringBuilder sb = new StringBuilder(200);
        sb.append("(vim.encryption.WrappingRotationIntervalKeyInfo) {\n");
        sb.append("   ").append("dynamicType = ");
        sb.append(this.getDynamicType()).append(",\n");
        sb.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
           sb.append("null");
        } else {
           sb.append("(evdatix.DynamicProperty) [\n");
           for (int i = 0; i < this.getDynamicProperty().length; i++) {
              sb.append("      ");
              sb.append(StringUtil.indent(
                 ""+ this.getDynamicProperty()[i], true));
              if (i < this.getDynamicProperty().length-1) {
                 sb.append(",");
              }
              sb.append("\n");
           }
           sb.append("   ").append("]");
        }
        sb.append(",\n");
        sb.append("   ").append("keyId = ");
        sb.append(this.getKeyId()).append(",\n");
        sb.append("   ").append("createTime = ");
        sb.append(this.getCreateTime()).append(",\n");
        sb.append("   ").append("rotateTime = ");
        sb.append(this.getRotateTime()).append("\n");
        sb.append("}");
        return sb.toString();
      }

      
      private static final long serialVersionUID = 1L;
      
      public Calendar createTime;
      
      public Calendar rotateTime;
      
    }

    
    // Returns a CryptoKeyId, unlike KeyInfo.getKeyId, which returns a String.
    @versionClass(version14.class)
    public CryptoKeyId getKeyId() {
      return this.keyId;
    }
    
    /**
     * @param keyId the new <code>keyId</code> value
     */
    @versionClass(version14.class)
    public void setKeyId(
      CryptoKeyId keyId) {
      this.keyId = keyId;
    }
    
    // Deprecated twin of getKeyAvailable; both read the keyAvailable field. Null means
    // availability was not reported, so unboxing it directly can throw NullPointerException.
    @versionClass(version14.class)
    @Deprecated
    @optional
    public Boolean isKeyAvailable() {
      return this.keyAvailable;
    }
    
    // Preferred accessor for keyAvailable. It is optional, so test for null before treating the
    // result as true or false.
    @versionClass(version14.class)
    @optional
    public Boolean getKeyAvailable() {
      return this.keyAvailable;
    }
    
    /**
     * @param keyAvailable the new <code>keyAvailable</code> value
     */
    @versionClass(version14.class)
    @optional
    public void setKeyAvailable(
      Boolean keyAvailable) {
      this.keyAvailable = keyAvailable;
    }
    
    // Optional free-text reason. Its type is String, not KeyUnavailableReason.
    @versionClass(version14.class)
    @optional
    public String getReason() {
      return this.reason;
    }
    
    /**
     * @param reason the new <code>reason</code> value
     */
    @versionClass(version14.class)
    @optional
    public void setReason(
      String reason) {
      this.reason = reason;
    }
    
    // keyInfo appeared at v9_0_0_0, later than the class itself (version14). It is optional, so
    // null must be handled.
    @versionClass(v9_0_0_0.class)
    @optional
    public KeyInfo getKeyInfo() {
      return this.keyInfo;
    }
    
    /**
     * @param keyInfo the new <code>keyInfo</code> value
     */
    @versionClass(v9_0_0_0.class)
    @optional
    public void setKeyInfo(
      KeyInfo keyInfo) {
      // Accepts any KeyInfo subclass; the field type stays the base class.
      this.keyInfo = keyInfo;
    }
    
    // Elements refer to VirtualMachine objects per the managedObjectType annotation. The property
    // is optional, so null and an empty array are both possible.
    @versionClass(version14.class)
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map 
    @optional
    public ManagedObjectReference[] getEncryptedVMs() {
      return this.encryptedVMs;
    }
    
    /**
     * @param encryptedVMs the new <code>encryptedVMs</code> value
     */
    @versionClass(version14.class)
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map 
    @optional
    public void setEncryptedVMs(
      ManagedObjectReference[] encryptedVMs) {
      this.encryptedVMs = encryptedVMs;
    }
    
    // Elements refer to HostSystem objects; optional, so null must be handled.
    @versionClass(version14.class)
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map 
    @optional
    public ManagedObjectReference[] getAffectedHosts() {
      return this.affectedHosts;
    }
    
    /**
     * @param affectedHosts the new <code>affectedHosts</code> value
     */
    @versionClass(version14.class)
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map 
    @optional
    public void setAffectedHosts(
      ManagedObjectReference[] affectedHosts) {
      this.affectedHosts = affectedHosts;
    }
    
    // Optional array of tag strings; null elements are not rejected.
    @versionClass(version14.class)
    @map 
    @optional
    public String[] getReferencedByTags() {
      return this.referencedByTags;
    }
    
    /**
     * @param referencedByTags the new <code>referencedByTags</code> value
     */
    @versionClass(version14.class)
    @map 
    @optional
    public void setReferencedByTags(
      String[] referencedByTags) {
      this.referencedByTags = referencedByTags;
    }
    
    // Prints keyId and keyInfo as nested blocks and the three arrays as bracketed lists, each
    // null-checked first.
    public String toString() {
      StringBuilder sb = new StringBuilder(360);
      sb.append("(vim.encryption.CryptoKeyStatus) {\n");
      sb.append("   ").append("dynamicType = ");
      sb.append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent(
               ""+ this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("keyId = ");
      // A null keyId prints "null"; otherwise its own text is indented beneath this field.
      if (this.getKeyId() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" +
            this.getKeyId(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("keyAvailable = ");
      // Uses the deprecated accessor, which yields the same field value as getKeyAvailable; an
      // unset value prints as "null".
      sb.append(this.isKeyAvailable()).append(",\n");
      sb.append("   ").append("reason = ");
      sb.append(this.getReason()).append(",\n");
      sb.append("   ").append("keyInfo = ");
      // Nested printing calls the runtime type's toString. A subclass value therefore appears with
      // its own label, for example "(vim.encryption.WrappingKeyIdKeyInfo) {", together with its
      // extra time fields.
      if (this.getKeyInfo() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" +
            this.getKeyInfo(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("encryptedVMs = ");
      if (this.getEncryptedVMs() == null) {
         sb.append("null");
      } else {
         // The label "(vim.VirtualMachine)" mirrors the managedObjectType on encryptedVMs. Each
         // element is a ManagedObjectReference printed through its toString.
         sb.append("(vim.VirtualMachine) [\n");
         for (int i = 0; i < this.getEncryptedVMs().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent("" +
               this.getEncryptedVMs()[i], true));
            if (i < this.getEncryptedVMs().length-1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("affectedHosts = ");
      if (this.getAffectedHosts() == null) {
         sb.append("null");
      } else {
         // The label "(vim.HostSystem)" mirrors the managedObjectType on affectedHosts.
         sb.append("(vim.HostSystem) [\n");
         for (int i = 0; i < this.getAffectedHosts().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent("" +
               this.getAffectedHosts()[i], true));
            if (i < this.getAffectedHosts().length-1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("referencedByTags = ");
      if (this.getReferencedByTags() == null) {
         sb.append("null");
      } else {
         // Tag strings are labelled "(STRING)".
         sb.append("(STRING) [\n");
         for (int i = 0; i < this.getReferencedByTags().length; i++) {
            sb.append("      ");
            // Tags are appended as they are, without StringUtil.indent; a null entry prints as
            // "null" through StringBuilder.append.
            sb.append(this.getReferencedByTags()[i]);
            if (i < this.getReferencedByTags().length-1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      // Last field, so no trailing comma before the closing brace.
      sb.append("\n");
      sb.append("}");
      return sb.toString();
    }

    
    private static final long serialVersionUID = 1L;
    
    public CryptoKeyId keyId;
    
    public Boolean keyAvailable;
    
    public String reason;
    
    public KeyInfo keyInfo;
    
    public ManagedObjectReference[] encryptedVMs;
    
    public ManagedObjectReference[] affectedHosts;
    
    public String[] referencedByTags;
    
  }

  
  /**
   * The CustomAttributeSpec data object type is used to represent custom 
   * attributes of a key.
   *
   */
  @versionClass(v8_0_1_0.class)
  @wsdlName("CryptoManagerKmipCustomAttributeSpec")
  @data
  @propertyOrder("attributes") 
  public static class CustomAttributeSpec extends DynamicDataImpl {
    
    /**
     * <code>CustomAttributeSpec</code> default constructor
     */
    public CustomAttributeSpec() {}
    
    /**
     * <code>CustomAttributeSpec</code> 1-arg constructor
     *
     * @param attributes the <code>attributes</code> value
     */
    public CustomAttributeSpec(
        KeyValue[] attributes) {
      // The KeyValue array is stored by reference and shared with the caller.
      this.attributes = attributes;
    }
    
    /**
     * Custom attributes defined by user
     * 
     */
    @versionClass(v8_0_1_0.class)
    @map 
    @optional
    public KeyValue[] getAttributes() {
      // Optional: null and an empty array are both possible, and the code treats them differently
      // when printing.
      return this.attributes;
    }
    
    /**
     * Custom attributes defined by user
     * 
     * @param attributes the new <code>attributes</code> value
     */
    @versionClass(v8_0_1_0.class)
    @map 
    @optional
    public void setAttributes(
      KeyValue[] attributes) {
      this.attributes = attributes;
    }
    
    /**
     * Each KeyValue is printed through its own toString and indented onto a separate line.
     */
    public String toString() {
      StringBuilder sb = new StringBuilder(120);
      sb.append("(vim.encryption.CustomAttributeSpec) {\n");
      sb.append("   ").append("dynamicType = ");
      sb.append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent(
               ""+ this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("attributes = ");
      // A null array prints "null"; an empty array prints the header and closing bracket only.
      if (this.getAttributes() == null) {
         sb.append("null");
      } else {
         sb.append("(vim.KeyValue) [\n");
         for (int i = 0; i < this.getAttributes().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent("" +
               this.getAttributes()[i], true));
            if (i < this.getAttributes().length-1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append("\n");
      sb.append("}");
      return sb.toString();
    }

    
    private static final long serialVersionUID = 1L;
    
    public KeyValue[] attributes;
    
  }

  
  /**
   *  The CryptoKeyAttributes data object type is used for 
   *  CryptoManagerKmip.getKeyAttributes. It extends CryptoKeyResult.
   *
   */
  @internal
  @versionClass(v8_0_2_0.class)
  @wsdlName("CryptoManagerKmipCryptoKeyAttributes")
  @data
  @propertyOrder("attrInfo") 
  public static class CryptoKeyAttributes extends CryptoKeyResult {
    
    /**
     * <code>CryptoKeyAttributes</code> default constructor
     */
    public CryptoKeyAttributes() {}
    
    /**
     * <code>CryptoKeyAttributes</code> 5-arg constructor
     *
     * @param keyId the <code>keyId</code> value    
     * @param success the <code>success</code> value  
     * @param reason the <code>reason</code> value   
     * @param fault the <code>fault</code> value     
     * @param attrInfo the <code>attrInfo</code> value
     */
    public CryptoKeyAttributes(
        CryptoKeyId keyId,
        boolean success,
        String reason,
        Exception fault,
        CustomAttributeSpec attrInfo) {
      // success is a primitive boolean here, so a CryptoKeyAttributes always carries true or
      // false, never null. keyId, reason and fault go to the CryptoKeyResult constructor.
      super(keyId, success, reason, fault);
      this.attrInfo = attrInfo;
    }
    
    /**
     * Custom attributes defined by user
     * 
     */
    @versionClass(v8_0_2_0.class)
    public CustomAttributeSpec getAttrInfo() {
      // Not marked optional, but the constructor and setter accept null, and toString checks for
      // it.
      return this.attrInfo;
    }
    
    /**
     * Custom attributes defined by user
     * 
     * @param attrInfo the new <code>attrInfo</code> value
     */
    @versionClass(v8_0_2_0.class)
    public void setAttrInfo(
      CustomAttributeSpec attrInfo) {
      this.attrInfo = attrInfo;
    }
    
    /**
     * Prints the inherited keyId, success, reason and fault before attrInfo, so the output covers
     * the whole CryptoKeyResult as well.
     */
    public String toString() {
      StringBuilder sb = new StringBuilder(280);
      sb.append("(vim.encryption.CryptoKeyAttributes) {\n");
      sb.append("   ").append("dynamicType = ");
      sb.append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent(
               ""+ this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("keyId = ");
      if (this.getKeyId() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" +
            this.getKeyId(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("success = ");
      // isSuccess is used because success is a primitive; it prints "true" or "false".
      sb.append(this.isSuccess()).append(",\n");
      sb.append("   ").append("reason = ");
      sb.append(this.getReason()).append(",\n");
      sb.append("   ").append("fault = ");
      // A null fault prints "null"; otherwise the exception's own toString is indented beneath the
      // field.
      if (this.getFault() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" +
            this.getFault(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("attrInfo = ");
      if (this.getAttrInfo() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent("" +
            this.getAttrInfo(), false));
      }
      sb.append("\n");
      sb.append("}");
      return sb.toString();
    }

    
    /**
     * Same serialization rule as the other data classes: keep it at 1L.
     */
    private static final long serialVersionUID = 1L;
    
    public CustomAttributeSpec attrInfo;
    
  }

}
