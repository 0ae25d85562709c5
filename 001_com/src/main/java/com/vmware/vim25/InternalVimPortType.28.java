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
 * Every operation name, request and response wrapper, parameter and result here is bound to the
 * "urn:lanvolor" namespace, and each operation sends the same "urn:lanvolor/6.7" action
 * value. The messages only line up with the server's when all of these agree, so a namespace or
 * action change made in one place has to be made on every method as well.
 */
@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({
    // Listing ObjectFactory pulls every type and element it declares into the JAXB context for
    // this port. Without it, a value whose runtime type is a subtype known only through the
    // factory could fail to marshal or unmarshal, even though every signature here still compiles.
    ObjectFactory.class
})
public interface InternalVimPortType {

    /**
     * 
     * @param _this
     * @param key
     * @throws AlreadyExistsFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddKey", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddKeyRequestType")
    @ResponseWrapper(localName = "AddKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddKeyResponse")
    public void addKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        CryptoKeyPlain key)
        throws AlreadyExistsFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param keys
     * @return
     *     returns java.util.List<com.vmware.vim25.CryptoKeyResult>
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddKeys", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddKeys", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddKeysRequestType")
    @ResponseWrapper(localName = "AddKeysResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddKeysResponse")
    public List<CryptoKeyResult> addKeys(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
        List<CryptoKeyPlain> keys)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param key
     * @param force
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveKey", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveKeyRequestType")
    @ResponseWrapper(localName = "RemoveKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveKeyResponse")
    public void removeKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        CryptoKeyId key,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force)
        throws ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param keys
     * @param force
     * @return
     *     returns java.util.List<com.vmware.vim25.CryptoKeyResult>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveKeys", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RemoveKeys", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveKeysRequestType")
    @ResponseWrapper(localName = "RemoveKeysResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveKeysResponse")
    public List<CryptoKeyResult> removeKeys(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
        List<CryptoKeyId> keys,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param limit
     * @return
     *     returns java.util.List<com.vmware.vim25.CryptoKeyId>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ListKeys", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListKeys", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListKeysRequestType")
    @ResponseWrapper(localName = "ListKeysResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListKeysResponse")
    public List<CryptoKeyId> listKeys(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "limit", targetNamespace = "urn:lanvolor")
        Integer limit)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CryptoManagerHostPrepare", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CryptoManagerHostPrepare", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CryptoManagerHostPrepareRequestType")
    @ResponseWrapper(localName = "CryptoManagerHostPrepareResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CryptoManagerHostPrepareResponse")
    public void cryptoManagerHostPrepare(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param initialKey
     * @throws AlreadyExistsFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CryptoManagerHostEnable", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CryptoManagerHostEnable", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CryptoManagerHostEnableRequestType")
    @ResponseWrapper(localName = "CryptoManagerHostEnableResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CryptoManagerHostEnableResponse")
    public void cryptoManagerHostEnable(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "initialKey", targetNamespace = "urn:lanvolor")
        CryptoKeyPlain initialKey)
        throws AlreadyExistsFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param newKey
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ChangeKey_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ChangeKey_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeKeyRequestType")
    @ResponseWrapper(localName = "ChangeKey_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ChangeKeyTaskResponse")
    public ManagedObjectReference changeKeyTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "newKey", targetNamespace = "urn:lanvolor")
        CryptoKeyPlain newKey)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param key
     * @throws AlreadyExistsFaultMsg
     * @throws InvalidArgumentFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SendKey", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SendKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendKeyRequestType")
    @ResponseWrapper(localName = "SendKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SendKeyResponse")
    public void sendKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        CryptoKeyId key)
        throws AlreadyExistsFaultMsg, InvalidArgumentFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param keys
     * @return
     *     returns java.util.List<com.vmware.vim25.CryptoKeyResult>
     * @throws InvalidArgumentFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SendKeys", action = "urn:lanvolor/6.7")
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

    /**
     * 
     * @param _this
     * @param server
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RegisterKmipServer", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RegisterKmipServer", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterKmipServerRequestType")
    @ResponseWrapper(localName = "RegisterKmipServerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterKmipServerResponse")
    public void registerKmipServer(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "server", targetNamespace = "urn:lanvolor")
        KmipServerSpec server)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param clusterId
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "MarkDefault", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "MarkDefault", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkDefaultRequestType")
    @ResponseWrapper(localName = "MarkDefaultResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MarkDefaultResponse")
    public void markDefault(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "clusterId", targetNamespace = "urn:lanvolor")
        KeyProviderId clusterId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param server
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateKmipServer", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateKmipServer", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateKmipServerRequestType")
    @ResponseWrapper(localName = "UpdateKmipServerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateKmipServerResponse")
    public void updateKmipServer(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "server", targetNamespace = "urn:lanvolor")
        KmipServerSpec server)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @param clusterId
     * @param serverName
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveKmipServer", action = "urn:lanvolor/6.7")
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
     * 
     * @param _this
     * @param limit
     * @return
     *     returns java.util.List<com.vmware.vim25.KmipClusterInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ListKmipServers", action = "urn:lanvolor/6.7")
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
     * 
     * @param _this
     * @param clusters
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveKmipServersStatus_Task", action = "urn:lanvolor/6.7")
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
     * 
     * @param _this
     * @param keyProvider
     * @return
     *     returns com.vmware.vim25.CryptoKeyResult
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GenerateKey", action = "urn:lanvolor/6.7")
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
     * 
     * @param _this
     * @param keyProvider
     * @param server
     * @return
     *     returns com.vmware.vim25.CryptoManagerKmipServerCertInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveKmipServerCert", action = "urn:lanvolor/6.7")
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
     * 
     * @param _this
     * @param cluster
     * @param certificate
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UploadKmipServerCert", action = "urn:lanvolor/6.7")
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

    /**
     * 
     * @param _this
     * @param cluster
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GenerateSelfSignedClientCert", action = "urn:lanvolor/6.7")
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

    /**
     * 
     * @param _this
     * @param cluster
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GenerateClientCsr", action = "urn:lanvolor/6.7")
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

    /**
     * 
     * @param _this
     * @param cluster
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveSelfSignedClientCert", action = "urn:lanvolor/6.7")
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

    /**
     * 
     * @param _this
     * @param cluster
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveClientCsr", action = "urn:lanvolor/6.7")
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
     * 
     * @param _this
     * @param cluster
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveClientCert", action = "urn:lanvolor/6.7")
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
     * 
     * @param _this
     * @param cluster
     * @param certificate
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateSelfSignedClientCert", action = "urn:lanvolor/6.7")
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

    /**
     * 
     * @param _this
     * @param cluster
     * @param certificate
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateKmsSignedCsrClientCert", action = "urn:lanvolor/6.7")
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
     * 
     * @param _this
     * @param cluster
     * @param certificate
     * @param privateKey
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UploadClientCert", action = "urn:lanvolor/6.7")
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

}
