package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // JAXB reads @XmlSeeAlso when it builds the binding context, so every type that ObjectFactory
    // can create is registered. This includes types that never appear in a method signature here,
    // such as wrapper classes and fault details. If the reference is removed, or a new type is not
    // reachable from ObjectFactory, the context will not know that type and marshalling or
    // unmarshalling of messages that use it will fail.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param key
     * @param thisUnit
     */
    @WebMethod(operationName = "AddKey", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AddKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddKeyRequestType")
    @ResponseWrapper(localName = "AddKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddKeyResponse")
    public void addKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        CryptoKeyPlain key)
        throws AlreadyExistsFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param keys
     * @param thisUnit
     * @return
     *     returns java.util.List<com.vmware.vim25hic.CryptoKeyResult>
     */
    @WebMethod(operationName = "AddKeys", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddKeys", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddKeysRequestType")
    @ResponseWrapper(localName = "AddKeysResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddKeysResponse")
    public List<CryptoKeyResult> addKeys(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
        List<CryptoKeyPlain> keys)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param key
     * @param force
     * @param thisUnit
     */
    @WebMethod(operationName = "RemoveKey", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveKeyRequestType")
    @ResponseWrapper(localName = "RemoveKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveKeyResponse")
    public void removeKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        CryptoKeyId key,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force)
        throws ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param keys
     * @param force
     * @param thisUnit
     * @return
     *     returns java.util.List<com.vmware.vim25hic.CryptoKeyResult>
     */
    @WebMethod(operationName = "RemoveKeys", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RemoveKeys", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveKeysRequestType")
    @ResponseWrapper(localName = "RemoveKeysResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveKeysResponse")
    public List<CryptoKeyResult> removeKeys(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
        List<CryptoKeyId> keys,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param limit
     * @param thisUnit
     * @return
     *     returns java.util.List<com.vmware.vim25hic.CryptoKeyId>
     */
    @WebMethod(operationName = "ListKeys", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListKeys", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListKeysRequestType")
    @ResponseWrapper(localName = "ListKeysResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListKeysResponse")
    public List<CryptoKeyId> listKeys(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "limit", targetNamespace = "urn:lanvolor")
        Integer limit)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param thisUnit
     */
    @WebMethod(operationName = "CryptoManagerHostPrepare", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CryptoManagerHostPrepare", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CryptoManagerHostPrepareRequestType")
    @ResponseWrapper(localName = "CryptoManagerHostPrepareResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CryptoManagerHostPrepareResponse")
    public void cryptoManagerHostPrepare(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param initialKey
     * @param thisUnit
     */
    @WebMethod(operationName = "CryptoManagerHostEnable", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CryptoManagerHostEnable", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CryptoManagerHostEnableRequestType")
    @ResponseWrapper(localName = "CryptoManagerHostEnableResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CryptoManagerHostEnableResponse")
    public void cryptoManagerHostEnable(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "initialKey", targetNamespace = "urn:lanvolor")
        CryptoKeyPlain initialKey)
        throws AlreadyExistsFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param thisUnit
     * @param newKey
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     */    
    @WebMethod(operationName = "ChangeKey_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ChangeKey_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ChangeKeyRequestType")
    @ResponseWrapper(localName = "ChangeKey_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ChangeKeyTaskResponse")
    public ManagedObjectReference changeKeyTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "newKey", targetNamespace = "urn:lanvolor")
        CryptoKeyPlain newKey)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;
    
    /**
     * 
     * @param thisUnit
     * @param keyId
     */    
    @WebMethod(operationName = "SendKey", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SendKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SendKeyRequestType")
    @ResponseWrapper(localName = "SendKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SendKeyResponse")
    public void sendKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        CryptoKeyId keyId)
        throws AlreadyExistsFaultMsg, InvalidArgumentFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;
    
    /**
     * 
     * @param thisUnit
     * @param keyIds
     * @return
     *      returns java.util.List<com.vmware.vim25hic.CryptoKeyResult>
     */    
    @WebMethod(operationName = "SendKeys", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "SendKeys", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SendKeysRequestType")
    @ResponseWrapper(localName = "SendKeysResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SendKeysResponse")
    public List<CryptoKeyResult> sendKeys(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "keys", targetNamespace = "urn:lanvolor")
        List<CryptoKeyId> keyIds)
        throws InvalidArgumentFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;
    
    /**
     * 
     * @param thisUnit
     * @param kmipCluster
     */
    @WebMethod(operationName = "RegisterKmipServer", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RegisterKmipServer", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterKmipServerRequestType")
    @ResponseWrapper(localName = "RegisterKmipServerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterKmipServerResponse")
    public void registerKmipServer(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "server", targetNamespace = "urn:lanvolor")
        KmipServerSpec kmipCluster)
        throws RuntimeFaultFaultMsg
    ;
    
    /**
     * 
     * @param thisUnit
     * @param clusterId
     */
    @WebMethod(operationName = "MarkDefault", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "MarkDefault", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MarkDefaultRequestType")
    @ResponseWrapper(localName = "MarkDefaultResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MarkDefaultResponse")
    public void markDefault(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "clusterId", targetNamespace = "urn:lanvolor")
        KeyProviderId clusterId)
        throws RuntimeFaultFaultMsg
    ;
    
    /**
     * 
     * @param thisUnit
     * @param kmipCluster
     */
    @WebMethod(operationName = "UpdateKmipServer", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateKmipServer", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateKmipServerRequestType")
    @ResponseWrapper(localName = "UpdateKmipServerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateKmipServerResponse")
    public void updateKmipServer(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "server", targetNamespace = "urn:lanvolor")
        KmipServerSpec kmipCluster) throws RuntimeFaultFaultMsg
    ;
    
    /**
     * 
     * @param thisUnit
     * @param clusterId
     * @param serverName
     */
    @WebMethod(operationName = "RemoveKmipServer", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveKmipServer", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveKmipServerRequestType")
    @ResponseWrapper(localName = "RemoveKmipServerResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveKmipServerResponse")
    public void removeKmipServer(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "clusterId", targetNamespace = "urn:lanvolor")
        KeyProviderId clusterId,
        @WebParam(name = "serverName", targetNamespace = "urn:lanvolor")
        String serverName)
        throws RuntimeFaultFaultMsg
    ;
    
    /**
     * 
     * @param limit
     * @param thisUnit
     * @return
     *     returns java.util.List<com.vmware.vim25hic.KmipClusterInfo>
     */
    @WebMethod(operationName = "ListKmipServers", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListKmipServers", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListKmipServersRequestType")
    @ResponseWrapper(localName = "ListKmipServersResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListKmipServersResponse")
    public List<KmipClusterInfo> listKmipServers(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "limit", targetNamespace = "urn:lanvolor")
        Integer limit)
        throws RuntimeFaultFaultMsg
    ;
    
    /**
     * 
     * @param thisUnit
     * @param clusters
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     */    
    @WebMethod(operationName = "RetrieveKmipServersStatus_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveKmipServersStatus_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveKmipServersStatusRequestType")
    @ResponseWrapper(localName = "RetrieveKmipServersStatus_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveKmipServersStatusTaskResponse")
    public ManagedObjectReference retrieveKmipServersStatusTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "clusters", targetNamespace = "urn:lanvolor")
        List<KmipClusterInfo> clusters)
        throws RuntimeFaultFaultMsg
    ;
    
    /**
     * 
     * @param thisUnit
     * @param keyProvider
     * @return
     *      returns com.vmware.vim25hic.CryptoKeyResult
     */    
    @WebMethod(operationName = "GenerateKey", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateKey", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateKeyRequestType")
    @ResponseWrapper(localName = "GenerateKeyResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateKeyResponse")
    public CryptoKeyResult generateKey(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "keyProvider", targetNamespace = "urn:lanvolor")
        KeyProviderId keyProvider)
        throws RuntimeFaultFaultMsg
    ;
    
    /**
     * 
     * @param thisUnit
     * @param keyProvider
     * @param server
     * @return
     *     returns com.vmware.vim25hic.CryptoManagerKmipServerCertInfo
     */    
    @WebMethod(operationName = "RetrieveKmipServerCert", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveKmipServerCert", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveKmipServerCertRequestType")
    @ResponseWrapper(localName = "RetrieveKmipServerCertResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveKmipServerCertResponse")
    public CryptoManagerKmipServerCertInfo retrieveKmipServerCert(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "keyProvider", targetNamespace = "urn:lanvolor")
        KeyProviderId keyProvider,
        @WebParam(name = "server", targetNamespace = "urn:lanvolor")
        KmipServerInfo server)
        throws RuntimeFaultFaultMsg
    ;
    
    /**
     * 
     * @param thisUnit
     * @param certificate
     * @param cluster
     */    
    @WebMethod(operationName = "UploadKmipServerCert", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UploadKmipServerCert", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UploadKmipServerCertRequestType")
    @ResponseWrapper(localName = "UploadKmipServerCertResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UploadKmipServerCertResponse")
    public void uploadKmipServerCert(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        KeyProviderId cluster,
        @WebParam(name = "certificate", targetNamespace = "urn:lanvolor")
        String certificate)
        throws RuntimeFaultFaultMsg
    ;
    
    /**
     * 
     * @param thisUnit
     * @param cluster
     * @return
     *     returns java.lang.String
     */    
    @WebMethod(operationName = "GenerateSelfSignedClientCert", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateSelfSignedClientCert", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateSelfSignedClientCertRequestType")
    @ResponseWrapper(localName = "GenerateSelfSignedClientCertResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateSelfSignedClientCertResponse")
    public String generateSelfSignedClientCert(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        KeyProviderId cluster)
        throws RuntimeFaultFaultMsg
    ;
    
    /**
     * 
     * @param thisUnit
     * @param cluster
     * @return
     *     returns java.lang.String
     */    
    @WebMethod(operationName = "GenerateClientCsr", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GenerateClientCsr", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateClientCsrRequestType")
    @ResponseWrapper(localName = "GenerateClientCsrResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.GenerateClientCsrResponse")
    public String generateClientCsr(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        KeyProviderId cluster)
        throws RuntimeFaultFaultMsg
    ;
    
    /**
     * 
     * @param thisUnit
     * @param cluster
     * @return
     *     returns java.lang.String
     */    
    @WebMethod(operationName = "RetrieveSelfSignedClientCert", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveSelfSignedClientCert", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveSelfSignedClientCertRequestType")
    @ResponseWrapper(localName = "RetrieveSelfSignedClientCertResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveSelfSignedClientCertResponse")
    public String retrieveSelfSignedClientCert(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        KeyProviderId cluster)
        throws RuntimeFaultFaultMsg
    ;
    
    /**
     * 
     * @param thisUnit
     * @param cluster
     * @return
     *     returns java.lang.String
     */    
    @WebMethod(operationName = "RetrieveClientCsr", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveClientCsr", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveClientCsrRequestType")
    @ResponseWrapper(localName = "RetrieveClientCsrResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveClientCsrResponse")
    public String retrieveClientCsr(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        KeyProviderId cluster)
        throws RuntimeFaultFaultMsg
    ;
    
    /**
     * 
     * @param thisUnit
     * @param cluster
     * @return
     *     returns java.lang.String
     */    
    @WebMethod(operationName = "RetrieveClientCert", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveClientCert", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveClientCertRequestType")
    @ResponseWrapper(localName = "RetrieveClientCertResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveClientCertResponse")
    public String retrieveClientCert(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        KeyProviderId cluster)
        throws RuntimeFaultFaultMsg
    ;
    
    /**
     * 
     * @param thisUnit
     * @param certificate
     * @param cluster
     */    
    @WebMethod(operationName = "UpdateSelfSignedClientCert", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateSelfSignedClientCert", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateSelfSignedClientCertRequestType")
    @ResponseWrapper(localName = "UpdateSelfSignedClientCertResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateSelfSignedClientCertResponse")
    public void updateSelfSignedClientCert(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        KeyProviderId cluster,
        @WebParam(name = "certificate", targetNamespace = "urn:lanvolor")
        String certificate) throws RuntimeFaultFaultMsg
    ;
    
    /**
     * 
     * @param thisUnit
     * @param certificate
     * @param cluster
     */    
    @WebMethod(operationName = "UpdateKmsSignedCsrClientCert", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateKmsSignedCsrClientCert", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateKmsSignedCsrClientCertRequestType")
    @ResponseWrapper(localName = "UpdateKmsSignedCsrClientCertResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateKmsSignedCsrClientCertResponse")
    public void updateKmsSignedCsrClientCert(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        KeyProviderId cluster,
        @WebParam(name = "certificate", targetNamespace = "urn:lanvolor")
        String certificate)
        throws RuntimeFaultFaultMsg
    ;
    
    /**
     * 
     * @param thisUnit
     * @param privateKey
     * @param cluster
     * @param certificate
     */    
    @WebMethod(operationName = "UploadClientCert", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UploadClientCert", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UploadClientCertRequestType")
    @ResponseWrapper(localName = "UploadClientCertResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UploadClientCertResponse")
    public void uploadClientCert(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisUnit,
        @WebParam(name = "cluster", targetNamespace = "urn:lanvolor")
        KeyProviderId cluster,
        @WebParam(name = "certificate", targetNamespace = "urn:lanvolor")
        String certificate,
        @WebParam(name = "privateKey", targetNamespace = "urn:lanvolor")
        String privateKey)
        throws RuntimeFaultFaultMsg
    ;
    
}
