/*
 * Defines a JAX-WS contract for a SOAP service. Each method is one WSDL operation: JAXB packs its
 * arguments into the named request wrapper bean and reads its result from the named response
 * wrapper. Each checked exception maps to one named SOAP fault, and each @Action sets the
 * WS-Addressing action URIs. The create, destroy and resync clone operations return a result named
 * requestId, the parameter name that getRequestProgress and cancelRequest take, so callers pass
 * that value on to poll or cancel the request. addDeploymentGroup returns a result named dgId,
 * which is the parameter that nine other operations take.
 */
package com.vmware.sviservice;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.FaultAction;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and targetNamespace set the qualified name of the port type on the wire. Every request
 * wrapper, response wrapper, parameter and result below repeats this namespace. Changing it here
 * alone would put the port type and the operation elements in different namespaces, and messages
 * would no longer match what the service expects.
 */
@WebService(targetNamespace = "http://vmware.com/SviService", name = "SviService")
@XmlSeeAlso({
    // The JAX-WS runtime builds its JAXB context from the classes in the method signatures plus
    // these ObjectFactory classes. The factories bring in every type they declare, including types
    // reached only as subclasses or nested inside other types. Removing a factory can leave such
    // types unknown when a message is marshalled or unmarshalled.
    com.vmware.sviservice.admin.ObjectFactory.class,
    com.microsoft.schemas._2003._10.serialization.arrays.ObjectFactory.class,
    com.microsoft.schemas._2003._10.serialization.ObjectFactory.class,
    ObjectFactory.class
})
public interface SviService {


    /**
     * 
     * @param genNum
     * @param dgId
     * @param customProperties
     * @throws SviServiceChangeCustomPropertiesDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceChangeCustomPropertiesInvalidParameterFaultFaultFaultMessage
     * @throws SviServiceChangeCustomPropertiesInvalidOperationFaultFaultFaultMessage
     * @throws SviServiceChangeCustomPropertiesUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceChangeCustomPropertiesDbOperationFailedFaultFaultFaultMessage
     * @throws SviServiceChangeCustomPropertiesDeploymentGroupInUseFaultFaultFaultMessage
     */
    @WebMethod(operationName = "ChangeCustomProperties", action = "http://vmware.com/SviService/Actions/ChangeCustomProperties")
    @Action(
        input = "http://vmware.com/SviService/Actions/ChangeCustomProperties",
        output = "http://vmware.com/SviService/Actions/ChangeCustomPropertiesResponse",
        fault = {
            @FaultAction(className = SviServiceChangeCustomPropertiesDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeCustomPropertiesDbConnectionLostFaultFault"),
            @FaultAction(className = SviServiceChangeCustomPropertiesInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeCustomPropertiesInvalidParameterFaultFault"),
            @FaultAction(className = SviServiceChangeCustomPropertiesInvalidOperationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeCustomPropertiesInvalidOperationFaultFault"),
            @FaultAction(className = SviServiceChangeCustomPropertiesUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeCustomPropertiesUnknownInternalErrorFaultFault"),
            @FaultAction(className = SviServiceChangeCustomPropertiesDeploymentGroupInUseFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeCustomPropertiesDeploymentGroupInUseFaultFault"),
            @FaultAction(className = SviServiceChangeCustomPropertiesDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeCustomPropertiesDbOperationFailedFaultFault")
        })
    @RequestWrapper(localName = "ChangeCustomProperties", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.ChangeCustomProperties")
    @ResponseWrapper(localName = "ChangeCustomPropertiesResponse", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.ChangeCustomPropertiesResponse")
    public void changeCustomProperties(
        @WebParam(name = "dgId", targetNamespace = "http://vmware.com/SviService")
        String dgId,
        @WebParam(name = "genNum", targetNamespace = "http://vmware.com/SviService")
        Long genNum,
        @WebParam(name = "customProperties", targetNamespace = "http://vmware.com/SviService")
        ArrayOfNameValue customProperties)
        throws SviServiceChangeCustomPropertiesDbConnectionLostFaultFaultFaultMessage, SviServiceChangeCustomPropertiesInvalidOperationFaultFaultFaultMessage, SviServiceChangeCustomPropertiesInvalidParameterFaultFaultFaultMessage, SviServiceChangeCustomPropertiesUnknownInternalErrorFaultFaultFaultMessage, SviServiceChangeCustomPropertiesDeploymentGroupInUseFaultFaultFaultMessage, SviServiceChangeCustomPropertiesDbOperationFailedFaultFaultFaultMessage
    ;

    /**
     * 
     * @param sviCloneIds
     * @param detachUserProfileDisks
     * @param destroyFlags
     * @param force
     * @return
     *     returns java.lang.String
     * @throws SviServiceDestroySviClonesVcAuthenticationFaultFaultFaultMessage
     * @throws SviServiceDestroySviClonesVcUnavailableFaultFaultFaultMessage
     * @throws SviServiceDestroySviClonesVcOperationDisabledFaultFaultFaultMessage
     * @throws SviServiceDestroySviClonesSviClonesInUseFaultFaultFaultMessage
     * @throws SviServiceDestroySviClonesVcUnexpectedErrorFaultFaultFaultMessage
     * @throws SviServiceDestroySviClonesVcObjectNotFoundFaultFaultFaultMessage
     * @throws SviServiceDestroySviClonesInvalidOperationFaultFaultFaultMessage
     * @throws SviServiceDestroySviClonesVcOperationCanceledFaultFaultFaultMessage
     * @throws SviServiceDestroySviClonesVcInvalidPowerStateFaultFaultFaultMessage
     * @throws SviServiceDestroySviClonesDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceDestroySviClonesCryptoFaultFaultFaultMessage
     * @throws SviServiceDestroySviClonesVcTaskTimedOutFaultFaultFaultMessage
     * @throws SviServiceDestroySviClonesAdHostsUnavailableFaultFaultFaultMessage
     * @throws SviServiceDestroySviClonesInvalidParameterFaultFaultFaultMessage
     * @throws SviServiceDestroySviClonesVcIncompatibleVersionFaultFaultFaultMessage
     * @throws SviServiceDestroySviClonesVcInvalidCertificateFaultFaultFaultMessage
     * @throws SviServiceDestroySviClonesAdAuthenticationFaultFaultFaultMessage
     * @throws SviServiceDestroySviClonesUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceDestroySviClonesDbOperationFailedFaultFaultFaultMessage
     */
    @WebMethod(operationName = "DestroySviClones", action = "http://vmware.com/SviService/Actions/DestroySviClones")
    @WebResult(name = "requestId", targetNamespace = "http://vmware.com/SviService")
    @Action(
        input = "http://vmware.com/SviService/Actions/DestroySviClones",
        output = "http://vmware.com/SviService/Actions/DestroySviClonesResponse",
        fault = {
            @FaultAction(className = SviServiceDestroySviClonesVcAuthenticationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/DestroySviClonesVcAuthenticationFaultFault"),
            @FaultAction(className = SviServiceDestroySviClonesVcUnavailableFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/DestroySviClonesVcUnavailableFaultFault"),
            @FaultAction(className = SviServiceDestroySviClonesVcOperationDisabledFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/DestroySviClonesVcOperationDisabledFaultFault"),
            @FaultAction(className = SviServiceDestroySviClonesSviClonesInUseFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/DestroySviClonesSviClonesInUseFaultFault"),
            @FaultAction(className = SviServiceDestroySviClonesVcUnexpectedErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/DestroySviClonesVcUnexpectedErrorFaultFault"),
            @FaultAction(className = SviServiceDestroySviClonesVcObjectNotFoundFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/DestroySviClonesVcObjectNotFoundFaultFault"),
            @FaultAction(className = SviServiceDestroySviClonesInvalidOperationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/DestroySviClonesInvalidOperationFaultFault"),
            @FaultAction(className = SviServiceDestroySviClonesVcOperationCanceledFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/DestroySviClonesVcOperationCanceledFaultFault"),
            @FaultAction(className = SviServiceDestroySviClonesVcInvalidPowerStateFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/DestroySviClonesVcInvalidPowerStateFaultFault"),
            @FaultAction(className = SviServiceDestroySviClonesDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/DestroySviClonesDbConnectionLostFaultFault"),
            @FaultAction(className = SviServiceDestroySviClonesCryptoFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/DestroySviClonesCryptoFaultFault"),
            @FaultAction(className = SviServiceDestroySviClonesVcTaskTimedOutFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/DestroySviClonesVcTaskTimedOutFaultFault"),
            @FaultAction(className = SviServiceDestroySviClonesAdHostsUnavailableFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/DestroySviClonesAdHostsUnavailableFaultFault"),
            @FaultAction(className = SviServiceDestroySviClonesInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/DestroySviClonesInvalidParameterFaultFault"),
            @FaultAction(className = SviServiceDestroySviClonesVcIncompatibleVersionFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/DestroySviClonesVcIncompatibleVersionFaultFault"),
            @FaultAction(className = SviServiceDestroySviClonesVcInvalidCertificateFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/DestroySviClonesVcInvalidCertificateFaultFault"),
            @FaultAction(className = SviServiceDestroySviClonesAdAuthenticationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/DestroySviClonesAdAuthenticationFaultFault"),
            @FaultAction(className = SviServiceDestroySviClonesUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/DestroySviClonesUnknownInternalErrorFaultFault"),
            @FaultAction(className = SviServiceDestroySviClonesDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/DestroySviClonesDbOperationFailedFaultFault")
        })
    @RequestWrapper(localName = "DestroySviClones", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.DestroySviClones")
    @ResponseWrapper(localName = "DestroySviClonesResponse", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.DestroySviClonesResponse")
    public String destroySviClones(
        @WebParam(name = "sviCloneIds", targetNamespace = "http://vmware.com/SviService")
        ArrayOfstring sviCloneIds,
        @WebParam(name = "force", targetNamespace = "http://vmware.com/SviService")
        Boolean force,
        @WebParam(name = "detachUserProfileDisks", targetNamespace = "http://vmware.com/SviService")
        Boolean detachUserProfileDisks,
        @WebParam(name = "destroyFlags", targetNamespace = "http://vmware.com/SviService")
        List<String> destroyFlags)
        throws SviServiceDestroySviClonesVcAuthenticationFaultFaultFaultMessage, SviServiceDestroySviClonesAdHostsUnavailableFaultFaultFaultMessage, SviServiceDestroySviClonesVcInvalidCertificateFaultFaultFaultMessage, SviServiceDestroySviClonesVcOperationCanceledFaultFaultFaultMessage, SviServiceDestroySviClonesVcObjectNotFoundFaultFaultFaultMessage, SviServiceDestroySviClonesDbConnectionLostFaultFaultFaultMessage, SviServiceDestroySviClonesInvalidParameterFaultFaultFaultMessage, SviServiceDestroySviClonesVcTaskTimedOutFaultFaultFaultMessage, SviServiceDestroySviClonesInvalidOperationFaultFaultFaultMessage, SviServiceDestroySviClonesVcUnexpectedErrorFaultFaultFaultMessage, SviServiceDestroySviClonesVcOperationDisabledFaultFaultFaultMessage, SviServiceDestroySviClonesAdAuthenticationFaultFaultFaultMessage, SviServiceDestroySviClonesVcIncompatibleVersionFaultFaultFaultMessage, SviServiceDestroySviClonesDbOperationFailedFaultFaultFaultMessage, SviServiceDestroySviClonesCryptoFaultFaultFaultMessage, SviServiceDestroySviClonesUnknownInternalErrorFaultFaultFaultMessage, SviServiceDestroySviClonesSviClonesInUseFaultFaultFaultMessage, SviServiceDestroySviClonesVcUnavailableFaultFaultFaultMessage, SviServiceDestroySviClonesVcInvalidPowerStateFaultFaultFaultMessage
    ;

    /**
     * 
     * @param requestId
     * @param lastKnownVer
     * @param waitTimeoutSec
     * @return
     *     returns com.vmware.sviservice.RequestProgress
     * @throws SviServiceGetRequestProgressDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceGetRequestProgressInvalidOperationFaultFaultFaultMessage
     * @throws SviServiceGetRequestProgressUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceGetRequestProgressInvalidParameterFaultFaultFaultMessage
     * @throws SviServiceGetRequestProgressDbOperationFailedFaultFaultFaultMessage
     */
    @WebMethod(operationName = "GetRequestProgress", action = "http://vmware.com/SviService/Actions/GetRequestProgress")
    @WebResult(name = "requestProgress", targetNamespace = "http://vmware.com/SviService")
    @Action(
        input = "http://vmware.com/SviService/Actions/GetRequestProgress",
        output = "http://vmware.com/SviService/Actions/GetRequestProgressResponse",
        fault = {
            @FaultAction(className = SviServiceGetRequestProgressDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/GetRequestProgressDbConnectionLostFaultFault"),
            @FaultAction(className = SviServiceGetRequestProgressInvalidOperationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/GetRequestProgressInvalidOperationFaultFault"),
            @FaultAction(className = SviServiceGetRequestProgressUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/GetRequestProgressUnknownInternalErrorFaultFault"),
            @FaultAction(className = SviServiceGetRequestProgressInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/GetRequestProgressInvalidParameterFaultFault"),
            @FaultAction(className = SviServiceGetRequestProgressDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/GetRequestProgressDbOperationFailedFaultFault")
        })
    @RequestWrapper(localName = "GetRequestProgress", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.GetRequestProgress")
    @ResponseWrapper(localName = "GetRequestProgressResponse", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.GetRequestProgressResponse")
    public RequestProgress getRequestProgress(
        @WebParam(name = "requestId", targetNamespace = "http://vmware.com/SviService")
        String requestId,
        @WebParam(name = "lastKnownVer", targetNamespace = "http://vmware.com/SviService")
        Long lastKnownVer,
        @WebParam(name = "waitTimeoutSec", targetNamespace = "http://vmware.com/SviService")
        Integer waitTimeoutSec)
        throws SviServiceGetRequestProgressDbConnectionLostFaultFaultFaultMessage, SviServiceGetRequestProgressInvalidOperationFaultFaultFaultMessage, SviServiceGetRequestProgressInvalidParameterFaultFaultFaultMessage, SviServiceGetRequestProgressUnknownInternalErrorFaultFaultFaultMessage, SviServiceGetRequestProgressDbOperationFailedFaultFaultFaultMessage
    ;

    /**
     * 
     * @param maxToReturn
     * @param startingIndex
     * @param sortingFields
     * @param queryFilterSpec
     * @return
     *     returns com.vmware.sviservice.ArrayOfSviClone
     * @throws SviServiceQuerySviClonesDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceQuerySviClonesInvalidOperationFaultFaultFaultMessage
     * @throws SviServiceQuerySviClonesUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceQuerySviClonesInvalidParameterFaultFaultFaultMessage
     * @throws SviServiceQuerySviClonesDbOperationFailedFaultFaultFaultMessage
     */
    @WebMethod(operationName = "QuerySviClones", action = "http://vmware.com/SviService/Actions/QuerySviClones")
    @WebResult(name = "sviCloneArray", targetNamespace = "http://vmware.com/SviService")
    @Action(
        input = "http://vmware.com/SviService/Actions/QuerySviClones",
        output = "http://vmware.com/SviService/Actions/QuerySviClonesResponse",
        fault = {
            @FaultAction(className = SviServiceQuerySviClonesDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/QuerySviClonesDbConnectionLostFaultFault"),
            @FaultAction(className = SviServiceQuerySviClonesInvalidOperationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/QuerySviClonesInvalidOperationFaultFault"),
            @FaultAction(className = SviServiceQuerySviClonesUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/QuerySviClonesUnknownInternalErrorFaultFault"),
            @FaultAction(className = SviServiceQuerySviClonesInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/QuerySviClonesInvalidParameterFaultFault"),
            @FaultAction(className = SviServiceQuerySviClonesDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/QuerySviClonesDbOperationFailedFaultFault")
        })
    @RequestWrapper(localName = "QuerySviClones", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.QuerySviClones")
    @ResponseWrapper(localName = "QuerySviClonesResponse", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.QuerySviClonesResponse")
    public ArrayOfSviClone querySviClones(
        @WebParam(name = "queryFilterSpec", targetNamespace = "http://vmware.com/SviService")
        SviCloneQueryFilterSpec queryFilterSpec,
        @WebParam(name = "sortingFields", targetNamespace = "http://vmware.com/SviService")
        ArrayOfSviCloneQuerySortField sortingFields,
        @WebParam(name = "startingIndex", targetNamespace = "http://vmware.com/SviService")
        Integer startingIndex,
        @WebParam(name = "maxToReturn", targetNamespace = "http://vmware.com/SviService")
        Integer maxToReturn)
        throws SviServiceQuerySviClonesDbConnectionLostFaultFaultFaultMessage, SviServiceQuerySviClonesInvalidOperationFaultFaultFaultMessage, SviServiceQuerySviClonesInvalidParameterFaultFaultFaultMessage, SviServiceQuerySviClonesUnknownInternalErrorFaultFaultFaultMessage, SviServiceQuerySviClonesDbOperationFailedFaultFaultFaultMessage
    ;

    /**
     * 
     * @return
     *     returns com.vmware.sviservice.ArrayOfDeploymentGroup
     * @throws SviServiceEnumerateDeploymentGroupsDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceEnumerateDeploymentGroupsUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceEnumerateDeploymentGroupsDbOperationFailedFaultFaultFaultMessage
     */
    @WebMethod(operationName = "EnumerateDeploymentGroups", action = "http://vmware.com/SviService/Actions/EnumerateDeploymentGroups")
    @WebResult(name = "dgArray", targetNamespace = "http://vmware.com/SviService")
    @Action(
        input = "http://vmware.com/SviService/Actions/EnumerateDeploymentGroups",
        output = "http://vmware.com/SviService/Actions/EnumerateDeploymentGroupsResponse",
        fault = {
            @FaultAction(className = SviServiceEnumerateDeploymentGroupsDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/EnumerateDeploymentGroupsDbConnectionLostFaultFault"),
            @FaultAction(className = SviServiceEnumerateDeploymentGroupsUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/EnumerateDeploymentGroupsUnknownInternalErrorFaultFault"),
            @FaultAction(className = SviServiceEnumerateDeploymentGroupsDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/EnumerateDeploymentGroupsDbOperationFailedFaultFault")
        })
    @RequestWrapper(localName = "EnumerateDeploymentGroups", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.EnumerateDeploymentGroups")
    @ResponseWrapper(localName = "EnumerateDeploymentGroupsResponse", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.EnumerateDeploymentGroupsResponse")
    public ArrayOfDeploymentGroup enumerateDeploymentGroups()
        throws SviServiceEnumerateDeploymentGroupsDbConnectionLostFaultFaultFaultMessage, SviServiceEnumerateDeploymentGroupsUnknownInternalErrorFaultFaultFaultMessage, SviServiceEnumerateDeploymentGroupsDbOperationFailedFaultFaultFaultMessage
    ;

    /**
     * 
     * @param genNum
     * @param dgId
     * @param guestPolicy
     * @throws SviServiceChangeGuestPolicyDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceChangeGuestPolicyInvalidParameterFaultFaultFaultMessage
     * @throws SviServiceChangeGuestPolicyInvalidOperationFaultFaultFaultMessage
     * @throws SviServiceChangeGuestPolicyUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceChangeGuestPolicyDbOperationFailedFaultFaultFaultMessage
     * @throws SviServiceChangeGuestPolicyDeploymentGroupInUseFaultFaultFaultMessage
     */
    @WebMethod(operationName = "ChangeGuestPolicy", action = "http://vmware.com/SviService/Actions/ChangeGuestPolicy")
    @Action(
        input = "http://vmware.com/SviService/Actions/ChangeGuestPolicy",
        output = "http://vmware.com/SviService/Actions/ChangeGuestPolicyResponse",
        fault = {
            @FaultAction(className = SviServiceChangeGuestPolicyDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeGuestPolicyDbConnectionLostFaultFault"),
            @FaultAction(className = SviServiceChangeGuestPolicyInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeGuestPolicyInvalidParameterFaultFault"),
            @FaultAction(className = SviServiceChangeGuestPolicyInvalidOperationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeGuestPolicyInvalidOperationFaultFault"),
            @FaultAction(className = SviServiceChangeGuestPolicyUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeGuestPolicyUnknownInternalErrorFaultFault"),
            @FaultAction(className = SviServiceChangeGuestPolicyDeploymentGroupInUseFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeGuestPolicyDeploymentGroupInUseFaultFault"),
            @FaultAction(className = SviServiceChangeGuestPolicyDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeGuestPolicyDbOperationFailedFaultFault")
        })
    @RequestWrapper(localName = "ChangeGuestPolicy", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.ChangeGuestPolicy")
    @ResponseWrapper(localName = "ChangeGuestPolicyResponse", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.ChangeGuestPolicyResponse")
    public void changeGuestPolicy(
        @WebParam(name = "dgId", targetNamespace = "http://vmware.com/SviService")
        String dgId,
        @WebParam(name = "genNum", targetNamespace = "http://vmware.com/SviService")
        Long genNum,
        @WebParam(name = "guestPolicy", targetNamespace = "http://vmware.com/SviService")
        GOSPolicy guestPolicy)
        throws SviServiceChangeGuestPolicyDbConnectionLostFaultFaultFaultMessage, SviServiceChangeGuestPolicyInvalidOperationFaultFaultFaultMessage, SviServiceChangeGuestPolicyInvalidParameterFaultFaultFaultMessage, SviServiceChangeGuestPolicyUnknownInternalErrorFaultFaultFaultMessage, SviServiceChangeGuestPolicyDeploymentGroupInUseFaultFaultFaultMessage, SviServiceChangeGuestPolicyDbOperationFailedFaultFaultFaultMessage
    ;

    /**
     * 
     * @param dgId
     * @param rSpec
     * @param sviCloneIds
     * @return
     *     returns java.lang.String
     * @throws SviServiceResyncSviClonesVcUnavailableFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesSviClonesInUseFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesVcObjectNotFoundFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesInvalidOperationFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesVcTaskTimedOutFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesAdHostsUnavailableFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesVcIncompatibleVersionFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesAdOperationErrorFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesVcDatastoreInaccessibleFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesVcAuthenticationFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesSviClonesSnapshotFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesAdUnauthorizedAccessFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesVcOperationDisabledFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesVcUnexpectedErrorFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesVcDatastoreFullFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesVcOperationCanceledFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesInvalidCloneStateFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesTooManyHostsInComputeResourceFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesCryptoFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesInvalidParentVmFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesInvalidParameterFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesVcInvalidCertificateFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesDeploymentGroupInUseFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesAdAuthenticationFaultFaultFaultMessage
     * @throws SviServiceResyncSviClonesDbOperationFailedFaultFaultFaultMessage
     */
    @WebMethod(operationName = "ResyncSviClones", action = "http://vmware.com/SviService/Actions/ResyncSviClones")
    @WebResult(name = "requestId", targetNamespace = "http://vmware.com/SviService")
    @Action(
        input = "http://vmware.com/SviService/Actions/ResyncSviClones",
        output = "http://vmware.com/SviService/Actions/ResyncSviClonesResponse",
        fault = {
            @FaultAction(className = SviServiceResyncSviClonesVcUnavailableFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesVcUnavailableFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesSviClonesInUseFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesSviClonesInUseFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesVcObjectNotFoundFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesVcObjectNotFoundFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesInvalidOperationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesInvalidOperationFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesVcTaskTimedOutFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesVcTaskTimedOutFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesAdHostsUnavailableFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesAdHostsUnavailableFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesVcIncompatibleVersionFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesVcIncompatibleVersionFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesAdOperationErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesAdOperationErrorFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesVcDatastoreInaccessibleFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesVcDatastoreInaccessibleFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesVcAuthenticationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesVcAuthenticationFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesSviClonesSnapshotFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesSviClonesSnapshotFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesAdUnauthorizedAccessFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesAdUnauthorizedAccessFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesVcOperationDisabledFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesVcOperationDisabledFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesVcUnexpectedErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesVcUnexpectedErrorFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesVcDatastoreFullFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesVcDatastoreFullFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesVcOperationCanceledFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesVcOperationCanceledFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesInvalidCloneStateFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesInvalidCloneStateFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesTooManyHostsInComputeResourceFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesTooManyHostsInComputeResourceFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesDbConnectionLostFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesCryptoFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesCryptoFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesInvalidParentVmFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesInvalidParentVmFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesInvalidParameterFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesVcInvalidCertificateFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesVcInvalidCertificateFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesDeploymentGroupInUseFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesDeploymentGroupInUseFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesUnknownInternalErrorFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesAdAuthenticationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesAdAuthenticationFaultFault"),
            @FaultAction(className = SviServiceResyncSviClonesDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ResyncSviClonesDbOperationFailedFaultFault")
        })
    @RequestWrapper(localName = "ResyncSviClones", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.ResyncSviClones")
    @ResponseWrapper(localName = "ResyncSviClonesResponse", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.ResyncSviClonesResponse")
    public String resyncSviClones(
        @WebParam(name = "dgId", targetNamespace = "http://vmware.com/SviService")
        String dgId,
        @WebParam(name = "rSpec", targetNamespace = "http://vmware.com/SviService")
        CloneResyncSpec rSpec,
        @WebParam(name = "sviCloneIds", targetNamespace = "http://vmware.com/SviService")
        ArrayOfstring sviCloneIds)
        throws SviServiceResyncSviClonesAdHostsUnavailableFaultFaultFaultMessage, SviServiceResyncSviClonesAdUnauthorizedAccessFaultFaultFaultMessage, SviServiceResyncSviClonesVcInvalidCertificateFaultFaultFaultMessage, SviServiceResyncSviClonesVcOperationCanceledFaultFaultFaultMessage, SviServiceResyncSviClonesVcObjectNotFoundFaultFaultFaultMessage, SviServiceResyncSviClonesInvalidCloneStateFaultFaultFaultMessage, SviServiceResyncSviClonesVcTaskTimedOutFaultFaultFaultMessage, SviServiceResyncSviClonesInvalidOperationFaultFaultFaultMessage, SviServiceResyncSviClonesInvalidParentVmFaultFaultFaultMessage, SviServiceResyncSviClonesDbConnectionLostFaultFaultFaultMessage, SviServiceResyncSviClonesSviClonesSnapshotFaultFaultFaultMessage, SviServiceResyncSviClonesInvalidParameterFaultFaultFaultMessage, SviServiceResyncSviClonesVcUnexpectedErrorFaultFaultFaultMessage, SviServiceResyncSviClonesSviClonesInUseFaultFaultFaultMessage, SviServiceResyncSviClonesVcOperationDisabledFaultFaultFaultMessage, SviServiceResyncSviClonesVcAuthenticationFaultFaultFaultMessage, SviServiceResyncSviClonesVcIncompatibleVersionFaultFaultFaultMessage, SviServiceResyncSviClonesDbOperationFailedFaultFaultFaultMessage, SviServiceResyncSviClonesCryptoFaultFaultFaultMessage, SviServiceResyncSviClonesVcDatastoreInaccessibleFaultFaultFaultMessage, SviServiceResyncSviClonesVcUnavailableFaultFaultFaultMessage, SviServiceResyncSviClonesAdOperationErrorFaultFaultFaultMessage, SviServiceResyncSviClonesVcDatastoreFullFaultFaultFaultMessage, SviServiceResyncSviClonesTooManyHostsInComputeResourceFaultFaultFaultMessage, SviServiceResyncSviClonesAdAuthenticationFaultFaultFaultMessage, SviServiceResyncSviClonesUnknownInternalErrorFaultFaultFaultMessage, SviServiceResyncSviClonesDeploymentGroupInUseFaultFaultFaultMessage
    ;

    /**
     * 
     * @param dgId
     * @return
     *     returns com.vmware.sviservice.ArrayOfLinkDependencyPath
     * @throws SviServiceGetSviClonesDependencyDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceGetSviClonesDependencyInvalidOperationFaultFaultFaultMessage
     * @throws SviServiceGetSviClonesDependencyUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceGetSviClonesDependencyInvalidParameterFaultFaultFaultMessage
     * @throws SviServiceGetSviClonesDependencyDbOperationFailedFaultFaultFaultMessage
     */
    @WebMethod(operationName = "GetSviClonesDependency", action = "http://vmware.com/SviService/Actions/GetSviClonesDependency")
    @WebResult(name = "linkDependencyPathArray", targetNamespace = "http://vmware.com/SviService")
    @Action(
        input = "http://vmware.com/SviService/Actions/GetSviClonesDependency",
        output = "http://vmware.com/SviService/Actions/GetSviClonesDependencyResponse",
        fault = {
            @FaultAction(className = SviServiceGetSviClonesDependencyDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/GetSviClonesDependencyDbConnectionLostFaultFault"),
            @FaultAction(className = SviServiceGetSviClonesDependencyInvalidOperationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/GetSviClonesDependencyInvalidOperationFaultFault"),
            @FaultAction(className = SviServiceGetSviClonesDependencyUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/GetSviClonesDependencyUnknownInternalErrorFaultFault"),
            @FaultAction(className = SviServiceGetSviClonesDependencyInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/GetSviClonesDependencyInvalidParameterFaultFault"),
            @FaultAction(className = SviServiceGetSviClonesDependencyDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/GetSviClonesDependencyDbOperationFailedFaultFault")
        })
    @RequestWrapper(localName = "GetSviClonesDependency", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.GetSviClonesDependency")
    @ResponseWrapper(localName = "GetSviClonesDependencyResponse", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.GetSviClonesDependencyResponse")
    public ArrayOfLinkDependencyPath getSviClonesDependency(
        @WebParam(name = "dgId", targetNamespace = "http://vmware.com/SviService")
        String dgId)
        throws SviServiceGetSviClonesDependencyDbConnectionLostFaultFaultFaultMessage, SviServiceGetSviClonesDependencyInvalidOperationFaultFaultFaultMessage, SviServiceGetSviClonesDependencyInvalidParameterFaultFaultFaultMessage, SviServiceGetSviClonesDependencyUnknownInternalErrorFaultFaultFaultMessage, SviServiceGetSviClonesDependencyDbOperationFailedFaultFaultFaultMessage
    ;

    /**
     * 
     * @param requestId
     * @throws SviServiceCancelRequestDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceCancelRequestInvalidOperationFaultFaultFaultMessage
     * @throws SviServiceCancelRequestUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceCancelRequestInvalidParameterFaultFaultFaultMessage
     * @throws SviServiceCancelRequestDbOperationFailedFaultFaultFaultMessage
     */
    @WebMethod(operationName = "CancelRequest", action = "http://vmware.com/SviService/Actions/CancelRequest")
    @Action(
        input = "http://vmware.com/SviService/Actions/CancelRequest",
        output = "http://vmware.com/SviService/Actions/CancelRequestResponse",
        fault = {
            @FaultAction(className = SviServiceCancelRequestDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CancelRequestDbConnectionLostFaultFault"),
            @FaultAction(className = SviServiceCancelRequestInvalidOperationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CancelRequestInvalidOperationFaultFault"),
            @FaultAction(className = SviServiceCancelRequestUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CancelRequestUnknownInternalErrorFaultFault"),
            @FaultAction(className = SviServiceCancelRequestInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CancelRequestInvalidParameterFaultFault"),
            @FaultAction(className = SviServiceCancelRequestDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CancelRequestDbOperationFailedFaultFault")
        })
    @RequestWrapper(localName = "CancelRequest", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.CancelRequest")
    @ResponseWrapper(localName = "CancelRequestResponse", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.CancelRequestResponse")
    public void cancelRequest(
        @WebParam(name = "requestId", targetNamespace = "http://vmware.com/SviService")
        String requestId)
        throws SviServiceCancelRequestDbConnectionLostFaultFaultFaultMessage, SviServiceCancelRequestInvalidOperationFaultFaultFaultMessage, SviServiceCancelRequestInvalidParameterFaultFaultFaultMessage, SviServiceCancelRequestUnknownInternalErrorFaultFaultFaultMessage, SviServiceCancelRequestDbOperationFailedFaultFaultFaultMessage
    ;

    /**
     * 
     * @return
     *     returns com.vmware.sviservice.AboutInfo
     */
    @WebMethod(operationName = "GetAboutInfo", action = "http://vmware.com/SviService/Actions/GetAboutInfo")
    @WebResult(name = "aboutInfo", targetNamespace = "http://vmware.com/SviService")
    @Action(input = "http://vmware.com/SviService/Actions/GetAboutInfo", output = "http://vmware.com/SviService/Actions/GetAboutInfoResponse")
    @RequestWrapper(localName = "GetAboutInfo", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.GetAboutInfo")
    @ResponseWrapper(localName = "GetAboutInfoResponse", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.GetAboutInfoResponse")
    public AboutInfo getAboutInfo();

    /**
     * 
     * @param dg
     * @return
     *     returns java.lang.String
     * @throws SviServiceAddDeploymentGroupAdUnauthorizedAccessFaultFaultFaultMessage
     * @throws SviServiceAddDeploymentGroupVcUnavailableFaultFaultFaultMessage
     * @throws SviServiceAddDeploymentGroupVcOperationDisabledFaultFaultFaultMessage
     * @throws SviServiceAddDeploymentGroupVcUnexpectedErrorFaultFaultFaultMessage
     * @throws SviServiceAddDeploymentGroupInvalidParentVmFaultFaultFaultMessage
     * @throws SviServiceAddDeploymentGroupVcInUseFaultFaultFaultMessage
     * @throws SviServiceAddDeploymentGroupAdHostsUnavailableFaultFaultFaultMessage
     * @throws SviServiceAddDeploymentGroupDbOperationFailedFaultFaultFaultMessage
     * @throws SviServiceAddDeploymentGroupDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceAddDeploymentGroupAdAuthenticationFaultFaultFaultMessage
     * @throws SviServiceAddDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceAddDeploymentGroupInvalidParameterFaultFaultFaultMessage
     * @throws SviServiceAddDeploymentGroupCryptoFaultFaultFaultMessage
     * @throws SviServiceAddDeploymentGroupAdOperationErrorFaultFaultFaultMessage
     */
    @WebMethod(operationName = "AddDeploymentGroup", action = "http://vmware.com/SviService/Actions/AddDeploymentGroup")
    @WebResult(name = "dgId", targetNamespace = "http://vmware.com/SviService")
    @Action(
        input = "http://vmware.com/SviService/Actions/AddDeploymentGroup",
        output = "http://vmware.com/SviService/Actions/AddDeploymentGroupResponse",
        fault = {
            @FaultAction(className = SviServiceAddDeploymentGroupAdUnauthorizedAccessFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/AddDeploymentGroupAdUnauthorizedAccessFaultFault"),
            @FaultAction(className = SviServiceAddDeploymentGroupVcUnavailableFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/AddDeploymentGroupVcUnavailableFaultFault"),
            @FaultAction(className = SviServiceAddDeploymentGroupVcOperationDisabledFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/AddDeploymentGroupVcOperationDisabledFaultFault"),
            @FaultAction(className = SviServiceAddDeploymentGroupVcUnexpectedErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/AddDeploymentGroupVcUnexpectedErrorFaultFault"),
            @FaultAction(className = SviServiceAddDeploymentGroupDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/AddDeploymentGroupDbConnectionLostFaultFault"),
            @FaultAction(className = SviServiceAddDeploymentGroupCryptoFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/AddDeploymentGroupCryptoFaultFault"),
            @FaultAction(className = SviServiceAddDeploymentGroupInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/AddDeploymentGroupInvalidParameterFaultFault"),
            @FaultAction(className = SviServiceAddDeploymentGroupAdHostsUnavailableFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/AddDeploymentGroupAdHostsUnavailableFaultFault"),
            @FaultAction(className = SviServiceAddDeploymentGroupVcInUseFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/AddDeploymentGroupVcInUseFaultFault"),
            @FaultAction(className = SviServiceAddDeploymentGroupInvalidParentVmFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/AddDeploymentGroupInvalidParentVmFaultFault"),
            @FaultAction(className = SviServiceAddDeploymentGroupAdAuthenticationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/AddDeploymentGroupAdAuthenticationFaultFault"),
            @FaultAction(className = SviServiceAddDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/AddDeploymentGroupUnknownInternalErrorFaultFault"),
            @FaultAction(className = SviServiceAddDeploymentGroupAdOperationErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/AddDeploymentGroupAdOperationErrorFaultFault"),
            @FaultAction(className = SviServiceAddDeploymentGroupDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/AddDeploymentGroupDbOperationFailedFaultFault")
        })
    @RequestWrapper(localName = "AddDeploymentGroup", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.AddDeploymentGroup")
    @ResponseWrapper(localName = "AddDeploymentGroupResponse", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.AddDeploymentGroupResponse")
    public String addDeploymentGroup(
        @WebParam(name = "dg", targetNamespace = "http://vmware.com/SviService")
        DeploymentGroup dg)
        throws SviServiceAddDeploymentGroupAdHostsUnavailableFaultFaultFaultMessage, SviServiceAddDeploymentGroupAdUnauthorizedAccessFaultFaultFaultMessage, SviServiceAddDeploymentGroupInvalidParentVmFaultFaultFaultMessage, SviServiceAddDeploymentGroupVcOperationDisabledFaultFaultFaultMessage, SviServiceAddDeploymentGroupDbConnectionLostFaultFaultFaultMessage, SviServiceAddDeploymentGroupInvalidParameterFaultFaultFaultMessage, SviServiceAddDeploymentGroupDbOperationFailedFaultFaultFaultMessage, SviServiceAddDeploymentGroupAdOperationErrorFaultFaultFaultMessage, SviServiceAddDeploymentGroupVcUnavailableFaultFaultFaultMessage, SviServiceAddDeploymentGroupVcInUseFaultFaultFaultMessage, SviServiceAddDeploymentGroupVcUnexpectedErrorFaultFaultFaultMessage, SviServiceAddDeploymentGroupAdAuthenticationFaultFaultFaultMessage, SviServiceAddDeploymentGroupCryptoFaultFaultFaultMessage, SviServiceAddDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage
    ;

    /**
     * 
     * @param genNum
     * @param dgId
     * @param vmSnapshot
     * @throws SviServiceChangeParentVmVcUnavailableFaultFaultFaultMessage
     * @throws SviServiceChangeParentVmVcOperationDisabledFaultFaultFaultMessage
     * @throws SviServiceChangeParentVmVcUnexpectedErrorFaultFaultFaultMessage
     * @throws SviServiceChangeParentVmInvalidOperationFaultFaultFaultMessage
     * @throws SviServiceChangeParentVmDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceChangeParentVmCryptoFaultFaultFaultMessage
     * @throws SviServiceChangeParentVmInvalidParameterFaultFaultFaultMessage
     * @throws SviServiceChangeParentVmVcInUseFaultFaultFaultMessage
     * @throws SviServiceChangeParentVmInvalidParentVmFaultFaultFaultMessage
     * @throws SviServiceChangeParentVmUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceChangeParentVmDbOperationFailedFaultFaultFaultMessage
     * @throws SviServiceChangeParentVmDeploymentGroupInUseFaultFaultFaultMessage
     */
    @WebMethod(operationName = "ChangeParentVm", action = "http://vmware.com/SviService/Actions/ChangeParentVm")
    @Action(
        input = "http://vmware.com/SviService/Actions/ChangeParentVm",
        output = "http://vmware.com/SviService/Actions/ChangeParentVmResponse",
        fault = {
            @FaultAction(className = SviServiceChangeParentVmVcUnavailableFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeParentVmVcUnavailableFaultFault"),
            @FaultAction(className = SviServiceChangeParentVmVcOperationDisabledFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeParentVmVcOperationDisabledFaultFault"),
            @FaultAction(className = SviServiceChangeParentVmVcUnexpectedErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeParentVmVcUnexpectedErrorFaultFault"),
            @FaultAction(className = SviServiceChangeParentVmInvalidOperationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeParentVmInvalidOperationFaultFault"),
            @FaultAction(className = SviServiceChangeParentVmDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeParentVmDbConnectionLostFaultFault"),
            @FaultAction(className = SviServiceChangeParentVmCryptoFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeParentVmCryptoFaultFault"),
            @FaultAction(className = SviServiceChangeParentVmInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeParentVmInvalidParameterFaultFault"),
            @FaultAction(className = SviServiceChangeParentVmVcInUseFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeParentVmVcInUseFaultFault"),
            @FaultAction(className = SviServiceChangeParentVmInvalidParentVmFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeParentVmInvalidParentVmFaultFault"),
            @FaultAction(className = SviServiceChangeParentVmUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeParentVmUnknownInternalErrorFaultFault"),
            @FaultAction(className = SviServiceChangeParentVmDeploymentGroupInUseFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeParentVmDeploymentGroupInUseFaultFault"),
            @FaultAction(className = SviServiceChangeParentVmDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/ChangeParentVmDbOperationFailedFaultFault")
        })
    @RequestWrapper(localName = "ChangeParentVm", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.ChangeParentVm")
    @ResponseWrapper(localName = "ChangeParentVmResponse", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.ChangeParentVmResponse")
    public void changeParentVm(
        @WebParam(name = "dgId", targetNamespace = "http://vmware.com/SviService")
        String dgId,
        @WebParam(name = "genNum", targetNamespace = "http://vmware.com/SviService")
        Long genNum,
        @WebParam(name = "vmSnapshot", targetNamespace = "http://vmware.com/SviService")
        VmSnapshot vmSnapshot)
        throws SviServiceChangeParentVmDbConnectionLostFaultFaultFaultMessage, SviServiceChangeParentVmInvalidOperationFaultFaultFaultMessage, SviServiceChangeParentVmVcInUseFaultFaultFaultMessage, SviServiceChangeParentVmDeploymentGroupInUseFaultFaultFaultMessage, SviServiceChangeParentVmDbOperationFailedFaultFaultFaultMessage, SviServiceChangeParentVmVcUnavailableFaultFaultFaultMessage, SviServiceChangeParentVmInvalidParameterFaultFaultFaultMessage, SviServiceChangeParentVmVcOperationDisabledFaultFaultFaultMessage, SviServiceChangeParentVmInvalidParentVmFaultFaultFaultMessage, SviServiceChangeParentVmVcUnexpectedErrorFaultFaultFaultMessage, SviServiceChangeParentVmCryptoFaultFaultFaultMessage, SviServiceChangeParentVmUnknownInternalErrorFaultFaultFaultMessage
    ;

    /**
     * 
     * @param dgId
     * @param sviCloneIds
     * @throws SviServiceMoveSviClonesSviClonesInUseFaultFaultFaultMessage
     * @throws SviServiceMoveSviClonesDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceMoveSviClonesInvalidParameterFaultFaultFaultMessage
     * @throws SviServiceMoveSviClonesInvalidOperationFaultFaultFaultMessage
     * @throws SviServiceMoveSviClonesUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceMoveSviClonesDbOperationFailedFaultFaultFaultMessage
     * @throws SviServiceMoveSviClonesDeploymentGroupInUseFaultFaultFaultMessage
     */
    @WebMethod(operationName = "MoveSviClones", action = "http://vmware.com/SviService/Actions/MoveSviClones")
    @Action(
        input = "http://vmware.com/SviService/Actions/MoveSviClones",
        output = "http://vmware.com/SviService/Actions/MoveSviClonesResponse",
        fault = {
            @FaultAction(className = SviServiceMoveSviClonesSviClonesInUseFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/MoveSviClonesSviClonesInUseFaultFault"),
            @FaultAction(className = SviServiceMoveSviClonesDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/MoveSviClonesDbConnectionLostFaultFault"),
            @FaultAction(className = SviServiceMoveSviClonesInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/MoveSviClonesInvalidParameterFaultFault"),
            @FaultAction(className = SviServiceMoveSviClonesInvalidOperationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/MoveSviClonesInvalidOperationFaultFault"),
            @FaultAction(className = SviServiceMoveSviClonesUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/MoveSviClonesUnknownInternalErrorFaultFault"),
            @FaultAction(className = SviServiceMoveSviClonesDeploymentGroupInUseFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/MoveSviClonesDeploymentGroupInUseFaultFault"),
            @FaultAction(className = SviServiceMoveSviClonesDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/MoveSviClonesDbOperationFailedFaultFault")
        })
    @RequestWrapper(localName = "MoveSviClones", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.MoveSviClones")
    @ResponseWrapper(localName = "MoveSviClonesResponse", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.MoveSviClonesResponse")
    public void moveSviClones(
        @WebParam(name = "dgId", targetNamespace = "http://vmware.com/SviService")
        String dgId,
        @WebParam(name = "sviCloneIds", targetNamespace = "http://vmware.com/SviService")
        ArrayOfstring sviCloneIds)
        throws SviServiceMoveSviClonesDbConnectionLostFaultFaultFaultMessage, SviServiceMoveSviClonesInvalidOperationFaultFaultFaultMessage, SviServiceMoveSviClonesSviClonesInUseFaultFaultFaultMessage, SviServiceMoveSviClonesDeploymentGroupInUseFaultFaultFaultMessage, SviServiceMoveSviClonesDbOperationFailedFaultFaultFaultMessage, SviServiceMoveSviClonesInvalidParameterFaultFaultFaultMessage, SviServiceMoveSviClonesUnknownInternalErrorFaultFaultFaultMessage
    ;

    /**
     * 
     * @param dgId
     * @return
     *     returns com.vmware.sviservice.DeploymentGroup
     * @throws SviServiceGetDeploymentGroupDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceGetDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceGetDeploymentGroupInvalidParameterFaultFaultFaultMessage
     * @throws SviServiceGetDeploymentGroupDbOperationFailedFaultFaultFaultMessage
     */
    @WebMethod(operationName = "GetDeploymentGroup", action = "http://vmware.com/SviService/Actions/GetDeploymentGroup")
    @WebResult(name = "dg", targetNamespace = "http://vmware.com/SviService")
    @Action(
        input = "http://vmware.com/SviService/Actions/GetDeploymentGroup",
        output = "http://vmware.com/SviService/Actions/GetDeploymentGroupResponse",
        fault = {
            @FaultAction(className = SviServiceGetDeploymentGroupDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/GetDeploymentGroupDbConnectionLostFaultFault"),
            @FaultAction(className = SviServiceGetDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/GetDeploymentGroupUnknownInternalErrorFaultFault"),
            @FaultAction(className = SviServiceGetDeploymentGroupInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/GetDeploymentGroupInvalidParameterFaultFault"),
            @FaultAction(className = SviServiceGetDeploymentGroupDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/GetDeploymentGroupDbOperationFailedFaultFault")
        })
    @RequestWrapper(localName = "GetDeploymentGroup", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.GetDeploymentGroup")
    @ResponseWrapper(localName = "GetDeploymentGroupResponse", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.GetDeploymentGroupResponse")
    public DeploymentGroup getDeploymentGroup(
        @WebParam(name = "dgId", targetNamespace = "http://vmware.com/SviService")
        String dgId)
        throws SviServiceGetDeploymentGroupDbConnectionLostFaultFaultFaultMessage, SviServiceGetDeploymentGroupInvalidParameterFaultFaultFaultMessage, SviServiceGetDeploymentGroupDbOperationFailedFaultFaultFaultMessage, SviServiceGetDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage
    ;

    /**
     * 
     * @param dgId
     * @param cSpec
     * @return
     *     returns java.lang.String
     * @throws SviServiceCreateSviClonesAdAuthenticationFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesVcUnavailableFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesVcOperationDisabledFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesVcUnexpectedErrorFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesVcObjectNotFoundFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesInvalidOperationFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesVcTaskTimedOutFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesAdHostsUnavailableFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesVcIncompatibleVersionFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesAdOperationErrorFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesVcDatastoreInaccessibleFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesVcAuthenticationFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesAdUnauthorizedAccessFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesVcDatastoreFullFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesVcOperationCanceledFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesTooManyHostsInComputeResourceFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesCryptoFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesInvalidParentVmFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesInvalidParameterFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesVcInvalidCertificateFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesDeploymentGroupInUseFaultFaultFaultMessage
     * @throws SviServiceCreateSviClonesDbOperationFailedFaultFaultFaultMessage
     */
    @WebMethod(operationName = "CreateSviClones", action = "http://vmware.com/SviService/Actions/CreateSviClones")
    @WebResult(name = "requestId", targetNamespace = "http://vmware.com/SviService")
    @Action(
        input = "http://vmware.com/SviService/Actions/CreateSviClones",
        output = "http://vmware.com/SviService/Actions/CreateSviClonesResponse",
        fault = {
            @FaultAction(className = SviServiceCreateSviClonesVcUnavailableFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesVcUnavailableFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesVcObjectNotFoundFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesVcObjectNotFoundFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesInvalidOperationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesInvalidOperationFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesVcTaskTimedOutFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesVcTaskTimedOutFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesAdHostsUnavailableFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesAdHostsUnavailableFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesVcIncompatibleVersionFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesVcIncompatibleVersionFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesAdOperationErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesAdOperationErrorFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesVcDatastoreInaccessibleFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesVcDatastoreInaccessibleFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesVcAuthenticationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesVcAuthenticationFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesAdUnauthorizedAccessFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesAdUnauthorizedAccessFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesVcOperationDisabledFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesVcOperationDisabledFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesVcUnexpectedErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesVcUnexpectedErrorFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesVcDatastoreFullFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesVcDatastoreFullFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesVcOperationCanceledFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesVcOperationCanceledFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesDbConnectionLostFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesTooManyHostsInComputeResourceFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesTooManyHostsInComputeResourceFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesCryptoFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesCryptoFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesInvalidParentVmFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesInvalidParentVmFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesInvalidParameterFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesVcInvalidCertificateFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesVcInvalidCertificateFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesDeploymentGroupInUseFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesDeploymentGroupInUseFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesUnknownInternalErrorFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesAdAuthenticationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesAdAuthenticationFaultFault"),
            @FaultAction(className = SviServiceCreateSviClonesDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/CreateSviClonesDbOperationFailedFaultFault")
        })
    @RequestWrapper(localName = "CreateSviClones", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.CreateSviClones")
    @ResponseWrapper(localName = "CreateSviClonesResponse", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.CreateSviClonesResponse")
    public String createSviClones(
        @WebParam(name = "dgId", targetNamespace = "http://vmware.com/SviService")
        String dgId,
        @WebParam(name = "cSpec", targetNamespace = "http://vmware.com/SviService")
        ArrayOfCloneCreationSpec cSpec)
        throws SviServiceCreateSviClonesAdHostsUnavailableFaultFaultFaultMessage, SviServiceCreateSviClonesAdUnauthorizedAccessFaultFaultFaultMessage, SviServiceCreateSviClonesInvalidParentVmFaultFaultFaultMessage, SviServiceCreateSviClonesVcOperationDisabledFaultFaultFaultMessage, SviServiceCreateSviClonesDbConnectionLostFaultFaultFaultMessage, SviServiceCreateSviClonesInvalidParameterFaultFaultFaultMessage, SviServiceCreateSviClonesDbOperationFailedFaultFaultFaultMessage, SviServiceCreateSviClonesAdOperationErrorFaultFaultFaultMessage, SviServiceCreateSviClonesVcUnavailableFaultFaultFaultMessage, SviServiceCreateSviClonesVcUnexpectedErrorFaultFaultFaultMessage, SviServiceCreateSviClonesVcAuthenticationFaultFaultFaultMessage, SviServiceCreateSviClonesAdAuthenticationFaultFaultFaultMessage, SviServiceCreateSviClonesCryptoFaultFaultFaultMessage, SviServiceCreateSviClonesUnknownInternalErrorFaultFaultFaultMessage, SviServiceCreateSviClonesVcObjectNotFoundFaultFaultFaultMessage, SviServiceCreateSviClonesInvalidOperationFaultFaultFaultMessage, SviServiceCreateSviClonesVcTaskTimedOutFaultFaultFaultMessage, SviServiceCreateSviClonesVcIncompatibleVersionFaultFaultFaultMessage, SviServiceCreateSviClonesVcDatastoreInaccessibleFaultFaultFaultMessage, SviServiceCreateSviClonesVcDatastoreFullFaultFaultFaultMessage, SviServiceCreateSviClonesVcOperationCanceledFaultFaultFaultMessage, SviServiceCreateSviClonesTooManyHostsInComputeResourceFaultFaultFaultMessage, SviServiceCreateSviClonesVcInvalidCertificateFaultFaultFaultMessage, SviServiceCreateSviClonesDeploymentGroupInUseFaultFaultFaultMessage
    ;

    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "GetVersion", action = "http://vmware.com/SviService/Actions/GetVersion")
    @WebResult(name = "version", targetNamespace = "http://vmware.com/SviService")
    @Action(input = "http://vmware.com/SviService/Actions/GetVersion", output = "http://vmware.com/SviService/Actions/GetVersionResponse")
    @RequestWrapper(localName = "GetVersion", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.GetVersion")
    @ResponseWrapper(localName = "GetVersionResponse", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.GetVersionResponse")
    public String getVersion();

    /**
     * 
     * @param dgId
     * @throws SviServiceRemoveDeploymentGroupDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceRemoveDeploymentGroupInvalidParameterFaultFaultFaultMessage
     * @throws SviServiceRemoveDeploymentGroupInvalidOperationFaultFaultFaultMessage
     * @throws SviServiceRemoveDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceRemoveDeploymentGroupDbOperationFailedFaultFaultFaultMessage
     * @throws SviServiceRemoveDeploymentGroupDeploymentGroupInUseFaultFaultFaultMessage
     */
    @WebMethod(operationName = "RemoveDeploymentGroup", action = "http://vmware.com/SviService/Actions/RemoveDeploymentGroup")
    @Action(
        input = "http://vmware.com/SviService/Actions/RemoveDeploymentGroup",
        output = "http://vmware.com/SviService/Actions/RemoveDeploymentGroupResponse",
        fault = {
            @FaultAction(className = SviServiceRemoveDeploymentGroupDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/RemoveDeploymentGroupDbConnectionLostFaultFault"),
            @FaultAction(className = SviServiceRemoveDeploymentGroupInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/RemoveDeploymentGroupInvalidParameterFaultFault"),
            @FaultAction(className = SviServiceRemoveDeploymentGroupInvalidOperationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/RemoveDeploymentGroupInvalidOperationFaultFault"),
            @FaultAction(className = SviServiceRemoveDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/RemoveDeploymentGroupUnknownInternalErrorFaultFault"),
            @FaultAction(className = SviServiceRemoveDeploymentGroupDeploymentGroupInUseFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/RemoveDeploymentGroupDeploymentGroupInUseFaultFault"),
            @FaultAction(className = SviServiceRemoveDeploymentGroupDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/SviService/RemoveDeploymentGroupDbOperationFailedFaultFault")
        })
    @RequestWrapper(localName = "RemoveDeploymentGroup", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.RemoveDeploymentGroup")
    @ResponseWrapper(localName = "RemoveDeploymentGroupResponse", targetNamespace = "http://vmware.com/SviService", className = "com.vmware.sviservice.RemoveDeploymentGroupResponse")
    public void removeDeploymentGroup(
        @WebParam(name = "dgId", targetNamespace = "http://vmware.com/SviService")
        String dgId)
        throws SviServiceRemoveDeploymentGroupDbConnectionLostFaultFaultFaultMessage, SviServiceRemoveDeploymentGroupInvalidOperationFaultFaultFaultMessage, SviServiceRemoveDeploymentGroupInvalidParameterFaultFaultFaultMessage, SviServiceRemoveDeploymentGroupDeploymentGroupInUseFaultFaultFaultMessage, SviServiceRemoveDeploymentGroupDbOperationFailedFaultFaultFaultMessage, SviServiceRemoveDeploymentGroupUnknownInternalErrorFaultFaultFaultMessage
    ;

}
