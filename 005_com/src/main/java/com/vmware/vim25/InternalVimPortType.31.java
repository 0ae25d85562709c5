package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Every operation, wrapper element and parameter in this interface uses the namespace
 * "urn:lanvolor". The Java package is com.vmware.vim25, and the wrapper classes named in
 * className live there too. If the namespace in one annotation changes without the others, the XML
 * element names no longer match across the request, the wrappers and the parameters.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing the ObjectFactory pulls every type it creates into the JAXB context. Without it,
    // types reached only through a subclass in a response could not be bound when the reply is
    // read.
    ObjectFactory.class
})
public interface InternalVimPortType {


    // The action string is sent as the SOAPAction of the request, and every operation here uses
    // the same value. The void return still waits for the PopulateCryptoKeyResponse element, so
    // completion or a fault is known when the call returns. Of the declared faults,
    // AlreadyExistsFaultMsg and NotFoundFaultMsg are the ones the batch form does not declare. A
    // server fault that maps to none of the declared exceptions reaches the caller as an unchecked
    // SOAPFaultException, not as a checked exception.
    @WebMethod(operationName = "PopulateCryptoKey", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "PopulateCryptoKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PopulateCryptoKeyRequestType")
    @ResponseWrapper(localName = "PopulateCryptoKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PopulateCryptoKeyResponse")
    public void populateCryptoKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        CryptoKeyId key)
        throws AlreadyExistsFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // This is the batch counterpart of populateCryptoKey, but it declares only
    // InvalidStateFaultMsg and RuntimeFaultFaultMsg. A caller switching from the single form
    // cannot catch AlreadyExistsFaultMsg or NotFoundFaultMsg per key. The returned CryptoKeyResult
    // list, read from "returnval", is the only per-key outcome the signature exposes.
    @WebMethod(operationName = "PopulateCryptoKeys", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PopulateCryptoKeys", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PopulateCryptoKeysRequestType")
    @ResponseWrapper(localName = "PopulateCryptoKeysResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PopulateCryptoKeysResponse")
    public List<CryptoKeyResult> populateCryptoKeys(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
        List<CryptoKeyId> keys)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // This has the same parameters as populateCryptoKey, a target and one CryptoKeyId. Its fault
    // set swaps NotFoundFaultMsg for InvalidArgumentFaultMsg, so catch blocks written for one do
    // not fit the other.
    @WebMethod(operationName = "SendKey", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SendKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendKeyRequestType")
    @ResponseWrapper(localName = "SendKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendKeyResponse")
    public void sendKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        CryptoKeyId key)
        throws AlreadyExistsFaultMsg, InvalidArgumentFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // This is the batch form of sendKey. It keeps InvalidArgumentFaultMsg and InvalidStateFaultMsg
    // but drops AlreadyExistsFaultMsg, so per-key outcomes come back only through the returned
    // list.
    @WebMethod(operationName = "SendKeys", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "SendKeys", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendKeysRequestType")
    @ResponseWrapper(localName = "SendKeysResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendKeysResponse")
    public List<CryptoKeyResult> sendKeys(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
        List<CryptoKeyId> keys)
        throws InvalidArgumentFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // This differs from sendKeys only by the extra String tag. The tag is passed through as given,
    // since nothing in the signature limits its form. It keeps InvalidArgumentFaultMsg and
    // InvalidStateFaultMsg as checked faults, like sendKeys.
    @WebMethod(operationName = "SendKeysWithRefCnt", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "SendKeysWithRefCnt", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendKeysWithRefCntRequestType")
    @ResponseWrapper(localName = "SendKeysWithRefCntResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendKeysWithRefCntResponse")
    public List<CryptoKeyResult> sendKeysWithRefCnt(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
        List<CryptoKeyId> keys,
        @WebParam(name = "tag", targetNamespace = "urn:lanvolor")
        String tag)
        throws InvalidArgumentFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // This has the same keys-plus-tag shape as sendKeysWithRefCnt and returns the same result
    // type. It declares only RuntimeFaultFaultMsg, so InvalidArgumentFaultMsg and
    // InvalidStateFaultMsg are not caught as checked exceptions here, unlike on the send side.
    @WebMethod(operationName = "RemoveKeysWithRefCnt", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RemoveKeysWithRefCnt", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveKeysWithRefCntRequestType")
    @ResponseWrapper(localName = "RemoveKeysWithRefCntResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveKeysWithRefCntResponse")
    public List<CryptoKeyResult> removeKeysWithRefCnt(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
        List<CryptoKeyId> keys,
        @WebParam(name = "tag", targetNamespace = "urn:lanvolor")
        String tag)
        throws RuntimeFaultFaultMsg
    ;

    // Registration takes a full KmipServerSpec, the same type that updateKmipServer accepts. The
    // two calls therefore differ only in the operation name sent. Only RuntimeFaultFaultMsg is
    // declared, so any other server fault arrives unchecked.
    @WebMethod(operationName = "RegisterKmipServer", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RegisterKmipServer", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterKmipServerRequestType")
    @ResponseWrapper(localName = "RegisterKmipServerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterKmipServerResponse")
    public void registerKmipServer(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "server", targetNamespace = "urn:lanvolor")
        KmipServerSpec server)
        throws RuntimeFaultFaultMsg
    ;

    // This takes the provider id as "clusterId" and no entity, unlike setDefaultKmsCluster, which
    // also takes the managed entity the default applies to.
    @WebMethod(operationName = "MarkDefault", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "MarkDefault", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkDefaultRequestType")
    @ResponseWrapper(localName = "MarkDefaultResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkDefaultResponse")
    public void markDefault(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "clusterId", targetNamespace = "urn:lanvolor")
        KeyProviderId clusterId)
        throws RuntimeFaultFaultMsg
    ;

    // This uses the same request shape as registerKmipServer. Changing KmipServerSpec affects both
    // operations at once.
    @WebMethod(operationName = "UpdateKmipServer", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateKmipServer", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateKmipServerRequestType")
    @ResponseWrapper(localName = "UpdateKmipServerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateKmipServerResponse")
    public void updateKmipServer(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "server", targetNamespace = "urn:lanvolor")
        KmipServerSpec server)
        throws RuntimeFaultFaultMsg
    ;

    // The server to remove is identified by its provider id together with a name given as a plain
    // String. Nothing in the signature ties that name to a KmipServerSpec value.
    @WebMethod(operationName = "RemoveKmipServer", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RemoveKmipServer", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveKmipServerRequestType")
    @ResponseWrapper(localName = "RemoveKmipServerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveKmipServerResponse")
    public void removeKmipServer(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "clusterId", targetNamespace = "urn:lanvolor")
        KeyProviderId clusterId,
        @WebParam(name = "serverName", targetNamespace = "urn:lanvolor")
        String serverName)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve a list of Key Management Server(s).
     * 
     * @param limit
     * @param _this
     * @return returns java.util.List<com.vmware.vim25.KmipClusterInfo>
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ListKmipServers", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListKmipServers", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListKmipServersRequestType")
    @ResponseWrapper(localName = "ListKmipServersResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListKmipServersResponse")
    public List<KmipClusterInfo> listKmipServers(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "limit", targetNamespace = "urn:lanvolor")
        Integer limit)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * This method retrieves the status info about the input KMS servers
     * (KmipClusterInfo).
     * 
     * @param clusters
     * @param _this
     * @return returns com.vmware.vim25.ManagedObjectReference
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveKmipServersStatus_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveKmipServersStatus_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveKmipServersStatusRequestType")
    @ResponseWrapper(localName = "RetrieveKmipServersStatus_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveKmipServersStatusTaskResponse")
    public ManagedObjectReference retrieveKmipServersStatusTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "clusters", targetNamespace = "urn:lanvolor")
        List<KmipClusterInfo> clusters)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Generate an encryption key.
     * 
     * @param keyProvider
     * @param _this
     * @return returns com.vmware.vim25.CryptoKeyResult
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GenerateKey", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateKeyRequestType")
    @ResponseWrapper(localName = "GenerateKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateKeyResponse")
    public CryptoKeyResult generateKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keyProvider", targetNamespace = "urn:lanvolor")
        KeyProviderId keyProvider)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve KMIP server certificate
     * 
     * @param keyProvider
     * @param server
     * @param _this
     * @return returns com.vmware.vim25.CryptoManagerKmipServerCertInfo
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveKmipServerCert", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveKmipServerCert", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveKmipServerCertRequestType")
    @ResponseWrapper(localName = "RetrieveKmipServerCertResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveKmipServerCertResponse")
    public CryptoManagerKmipServerCertInfo retrieveKmipServerCert(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keyProvider", targetNamespace = "urn:lanvolor")
        KeyProviderId keyProvider,
        @WebParam(name = "server", targetNamespace = "urn:lanvolor")
        KmipServerInfo server)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Upload Server certificate
     * 
     * @param cluster
     * @param certificate
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UploadKmipServerCert", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UploadKmipServerCert", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UploadKmipServerCertRequestType")
    @ResponseWrapper(localName = "UploadKmipServerCertResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UploadKmipServerCertResponse")
    public void uploadKmipServerCert(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        KeyProviderId cluster,
        @WebParam(name = "certificate", targetNamespace = "urn:lanvolor")
        String certificate)
        throws RuntimeFaultFaultMsg
    ;

    // The certificate comes back as a plain String, not as a typed certificate object, so callers
    // must parse it themselves. It has the same single-cluster parameter as
    // retrieveSelfSignedClientCert.
    @WebMethod(operationName = "GenerateSelfSignedClientCert", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateSelfSignedClientCert", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateSelfSignedClientCertRequestType")
    @ResponseWrapper(localName = "GenerateSelfSignedClientCertResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateSelfSignedClientCertResponse")
    public String generateSelfSignedClientCert(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        KeyProviderId cluster)
        throws RuntimeFaultFaultMsg
    ;


    // The CSR is returned as a String, like the certificate calls. It takes only the provider id,
    // the same as retrieveClientCsr.
    @WebMethod(operationName = "GenerateClientCsr", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateClientCsr", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateClientCsrRequestType")
    @ResponseWrapper(localName = "GenerateClientCsrResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GenerateClientCsrResponse")
    public String generateClientCsr(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        KeyProviderId cluster)
        throws RuntimeFaultFaultMsg
    ;

    // This shares its signature with generateSelfSignedClientCert. The two can only be told apart
    // by operation name, so a wrong method still compiles and sends.
    @WebMethod(operationName = "RetrieveSelfSignedClientCert", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveSelfSignedClientCert", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveSelfSignedClientCertRequestType")
    @ResponseWrapper(localName = "RetrieveSelfSignedClientCertResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveSelfSignedClientCertResponse")
    public String retrieveSelfSignedClientCert(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        KeyProviderId cluster)
        throws RuntimeFaultFaultMsg
    ;
    // This has the same shape as generateClientCsr and retrieveClientCert, a provider id in and a
    // String out. A swap between them compiles and is not caught until the reply is used.
    @WebMethod(operationName = "RetrieveClientCsr", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveClientCsr", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveClientCsrRequestType")
    @ResponseWrapper(localName = "RetrieveClientCsrResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveClientCsrResponse")
    public String retrieveClientCsr(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        KeyProviderId cluster)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve Client certificate
     * 
     * @param cluster
     * @param _this
     * @return returns java.lang.String
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveClientCert", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveClientCert", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveClientCertRequestType")
    @ResponseWrapper(localName = "RetrieveClientCertResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveClientCertResponse")
    public String retrieveClientCert(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        KeyProviderId cluster)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Update Self Signed Client certificate
     * 
     * @param cluster
     * @param certificate
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateSelfSignedClientCert", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateSelfSignedClientCert", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateSelfSignedClientCertRequestType")
    @ResponseWrapper(localName = "UpdateSelfSignedClientCertResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateSelfSignedClientCertResponse")
    public void updateSelfSignedClientCert(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        KeyProviderId cluster,
        @WebParam(name = "certificate", targetNamespace = "urn:lanvolor")
        String certificate)
        throws RuntimeFaultFaultMsg
    ;
    // This takes the same cluster-plus-certificate shape as updateSelfSignedClientCert, and the
    // two differ only in the operation name sent on the wire. Swapping the calls compiles and
    // sends without error, because the name alone decides which server action runs.
    @WebMethod(operationName = "UpdateKmsSignedCsrClientCert", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateKmsSignedCsrClientCert", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateKmsSignedCsrClientCertRequestType")
    @ResponseWrapper(localName = "UpdateKmsSignedCsrClientCertResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateKmsSignedCsrClientCertResponse")
    public void updateKmsSignedCsrClientCert(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        KeyProviderId cluster,
        @WebParam(name = "certificate", targetNamespace = "urn:lanvolor")
        String certificate)
        throws RuntimeFaultFaultMsg
    ;



    /**
     * Upload Client certificate
     * 
     * @param cluster
     * @param privateKey
     * @param certificate
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UploadClientCert", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UploadClientCert", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UploadClientCertRequestType")
    @ResponseWrapper(localName = "UploadClientCertResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UploadClientCertResponse")
    public void uploadClientCert(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        KeyProviderId cluster,
        @WebParam(name = "certificate", targetNamespace = "urn:lanvolor")
        String certificate,
        @WebParam(name = "privateKey", targetNamespace = "urn:lanvolor")
        String privateKey)
        throws RuntimeFaultFaultMsg
    ;




    /**
     * Returns whether the KmsCluster is active or not.
     * 
     * @param cluster
     * @param _this
     * @return returns boolean
     * 
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "IsKmsClusterActive", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "IsKmsClusterActive", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsKmsClusterActiveRequestType")
    @ResponseWrapper(localName = "IsKmsClusterActiveResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.IsKmsClusterActiveResponse")
    public boolean isKmsClusterActive(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        KeyProviderId cluster)
        throws InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Set the default KMS cluster for a specific entity.
     * 
     * @param clusterId
     * @param entity
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetDefaultKmsCluster", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SetDefaultKmsCluster", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetDefaultKmsClusterRequestType")
    @ResponseWrapper(localName = "SetDefaultKmsClusterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetDefaultKmsClusterResponse")
    public void setDefaultKmsCluster(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "clusterId", targetNamespace = "urn:lanvolor")
        KeyProviderId clusterId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve the default Kms Cluster to be used for crypto operations on a
     * single entity
     * 
     * @param defaultsToParent
     * @param entity
     * @param _this
     * @return returns com.vmware.vim25.KeyProviderId
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetDefaultKmsCluster", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetDefaultKmsCluster", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetDefaultKmsClusterRequestType")
    @ResponseWrapper(localName = "GetDefaultKmsClusterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetDefaultKmsClusterResponse")
    public KeyProviderId getDefaultKmsCluster(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "defaultsToParent", targetNamespace = "urn:lanvolor")
        Boolean defaultsToParent)
        throws RuntimeFaultFaultMsg
    ;

}
