/*
 * Declares the SOAP contract for an admin service that adds, updates, removes and lists two kinds
 * of configuration entries (VC and AD), sets an authorization list of user strings, and updates
 * certificate thumbprints. Each operation is in wrapped style: the classes named in its
 * RequestWrapper and ResponseWrapper carry its parameters and result as XML elements in the
 * service namespace, and its Action gives the input, output and per-fault action URIs. The two add
 * operations return a string result named vcConfigId or adConfigId, the same names that the two
 * remove operations take as a parameter. Update operations send a whole entry object, and the two
 * enumerate operations take no arguments and return array wrapper types. Each checked exception in
 * a throws clause is a SOAP fault, matched to its fault action URI by the FaultAction entry that
 * names its class.
 */
package com.vmware.sviservice.admin;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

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
 * The targetNamespace and name together form the qualified port type name that JAX-WS binds this
 * interface to, and every RequestWrapper, ResponseWrapper and WebParam below repeats the same
 * namespace, so changing it here without changing them and the service description would make the
 * messages no longer match. The name value also appears as a path segment inside every fault
 * action URI below.
 */
@WebService(targetNamespace = "http://vmware.com/SviService/Admin", name = "SviServiceAdmin")
@XmlSeeAlso({
    // XmlSeeAlso adds these four object factories to the JAXB context built for this interface, so
    // element and array types that no method signature names directly can still be marshalled and
    // unmarshalled. The unqualified ObjectFactory resolves to this package's own factory, which
    // covers its wrapper and entry classes, while the other three cover the serialization types,
    // the string array type used by ArrayOfstring parameters, and the parent package's types.
    // Removing one could leave some of those classes unknown to JAXB when a message is read or
    // written.
    com.microsoft.schemas._2003._10.serialization.ObjectFactory.class,
    ObjectFactory.class,
    com.microsoft.schemas._2003._10.serialization.arrays.ObjectFactory.class,
    com.vmware.sviservice.ObjectFactory.class
})
public interface SviServiceAdmin {


    /**
     * 
     * @param vcConfigEntry
     * @return
     *     returns java.lang.String
     * @throws SviServiceAdminAddVcConfigDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceAdminAddVcConfigUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceAdminAddVcConfigInvalidParameterFaultFaultFaultMessage
     * @throws SviServiceAdminAddVcConfigVcIncompatibleVersionFaultFaultFaultMessage
     * @throws SviServiceAdminAddVcConfigVcInvalidCertificateFaultFaultFaultMessage
     * @throws SviServiceAdminAddVcConfigVcUnexpectedErrorFaultFaultFaultMessage
     * @throws SviServiceAdminAddVcConfigVcUnavailableFaultFaultFaultMessage
     * @throws SviServiceAdminAddVcConfigDbOperationFailedFaultFaultFaultMessage
     * @throws SviServiceAdminAddVcConfigVcAuthenticationFaultFaultFaultMessage
     */
    @Action(
            output = "http://vmware.com/SviService/Admin/Actions/AddVcConfigResponse",
            fault = {
                @FaultAction(className = SviServiceAdminAddVcConfigInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/AddVcConfigInvalidParameterFaultFault"),
                @FaultAction(className = SviServiceAdminAddVcConfigVcUnexpectedErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/AddVcConfigVcUnexpectedErrorFaultFault"),
                @FaultAction(className = SviServiceAdminAddVcConfigVcIncompatibleVersionFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/AddVcConfigVcIncompatibleVersionFaultFault"),
                @FaultAction(className = SviServiceAdminAddVcConfigVcUnavailableFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/AddVcConfigVcUnavailableFaultFault"),
                @FaultAction(className = SviServiceAdminAddVcConfigVcAuthenticationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/AddVcConfigVcAuthenticationFaultFault"),
                @FaultAction(className = SviServiceAdminAddVcConfigDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/AddVcConfigDbConnectionLostFaultFault"),
                @FaultAction(className = SviServiceAdminAddVcConfigUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/AddVcConfigUnknownInternalErrorFaultFault"),
                @FaultAction(className = SviServiceAdminAddVcConfigDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/AddVcConfigDbOperationFailedFaultFault"),
                @FaultAction(className = SviServiceAdminAddVcConfigVcInvalidCertificateFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/AddVcConfigVcInvalidCertificateFaultFault")
            },
            input = "http://vmware.com/SviService/Admin/Actions/AddVcConfig")
    @WebResult(name = "vcConfigId", targetNamespace = "http://vmware.com/SviService/Admin")
    @RequestWrapper(localName = "AddVcConfig", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.AddVcConfig")
    @ResponseWrapper(localName = "AddVcConfigResponse", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.AddVcConfigResponse")
    @WebMethod(operationName = "AddVcConfig", action = "http://vmware.com/SviService/Admin/Actions/AddVcConfig")
    public String addVcConfig(
            @WebParam(name = "vcConfigEntry", targetNamespace = "http://vmware.com/SviService/Admin")
            VcConfigEntry vcConfigEntry)
        throws SviServiceAdminAddVcConfigInvalidParameterFaultFaultFaultMessage, SviServiceAdminAddVcConfigVcUnexpectedErrorFaultFaultFaultMessage, SviServiceAdminAddVcConfigVcAuthenticationFaultFaultFaultMessage, SviServiceAdminAddVcConfigVcIncompatibleVersionFaultFaultFaultMessage, SviServiceAdminAddVcConfigUnknownInternalErrorFaultFaultFaultMessage, SviServiceAdminAddVcConfigVcUnavailableFaultFaultFaultMessage, SviServiceAdminAddVcConfigDbOperationFailedFaultFaultFaultMessage, SviServiceAdminAddVcConfigDbConnectionLostFaultFaultFaultMessage, SviServiceAdminAddVcConfigVcInvalidCertificateFaultFaultFaultMessage
    ;

    /**
     * 
     * @param users
     * @throws SviServiceAdminConfigAuthorizationDbOperationFailedFaultFaultFaultMessage
     * @throws SviServiceAdminConfigAuthorizationDcUnreachableFaultFaultFaultMessage
     * @throws SviServiceAdminConfigAuthorizationDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceAdminConfigAuthorizationUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceAdminConfigAuthorizationInvalidOperationFaultFaultFaultMessage
     * @throws SviServiceAdminConfigAuthorizationInvalidParameterFaultFaultFaultMessage
     */
    @Action(
            output = "http://vmware.com/SviService/Admin/Actions/ConfigAuthorizationResponse",
            fault = {
                @FaultAction(className = SviServiceAdminConfigAuthorizationInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/ConfigAuthorizationInvalidParameterFaultFault"),
                @FaultAction(className = SviServiceAdminConfigAuthorizationDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/ConfigAuthorizationDbConnectionLostFaultFault"),
                @FaultAction(className = SviServiceAdminConfigAuthorizationUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/ConfigAuthorizationUnknownInternalErrorFaultFault"),
                @FaultAction(className = SviServiceAdminConfigAuthorizationDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/ConfigAuthorizationDbOperationFailedFaultFault"),
                @FaultAction(className = SviServiceAdminConfigAuthorizationInvalidOperationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/ConfigAuthorizationInvalidOperationFaultFault"),
                @FaultAction(className = SviServiceAdminConfigAuthorizationDcUnreachableFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/ConfigAuthorizationDcUnreachableFaultFault")
            },
            input = "http://vmware.com/SviService/Admin/Actions/ConfigAuthorization")
    @RequestWrapper(localName = "ConfigAuthorization", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.ConfigAuthorization")
    @ResponseWrapper(localName = "ConfigAuthorizationResponse", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.ConfigAuthorizationResponse")
    @WebMethod(operationName = "ConfigAuthorization", action = "http://vmware.com/SviService/Admin/Actions/ConfigAuthorization")
    public void configAuthorization(
            @WebParam(name = "users", targetNamespace = "http://vmware.com/SviService/Admin")
            ArrayOfstring users)
        throws SviServiceAdminConfigAuthorizationInvalidParameterFaultFaultFaultMessage, SviServiceAdminConfigAuthorizationDbConnectionLostFaultFaultFaultMessage, SviServiceAdminConfigAuthorizationUnknownInternalErrorFaultFaultFaultMessage, SviServiceAdminConfigAuthorizationDbOperationFailedFaultFaultFaultMessage, SviServiceAdminConfigAuthorizationInvalidOperationFaultFaultFaultMessage, SviServiceAdminConfigAuthorizationDcUnreachableFaultFaultFaultMessage
    ;

    /**
     * 
     * @param adConfigEntry
     * @return
     *     returns java.lang.String
     * @throws SviServiceAdminAddAdConfigDbOperationFailedFaultFaultFaultMessage
     * @throws SviServiceAdminAddAdConfigUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceAdminAddAdConfigDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceAdminAddAdConfigAdOperationErrorFaultFaultFaultMessage
     * @throws SviServiceAdminAddAdConfigAdAuthenticationFaultFaultFaultMessage
     * @throws SviServiceAdminAddAdConfigAdUnauthorizedAccessFaultFaultFaultMessage
     * @throws SviServiceAdminAddAdConfigAdHostsUnavailableFaultFaultFaultMessage
     * @throws SviServiceAdminAddAdConfigInvalidParameterFaultFaultFaultMessage
     */
    @Action(
            output = "http://vmware.com/SviService/Admin/Actions/AddAdConfigResponse",
            fault = {
                @FaultAction(className = SviServiceAdminAddAdConfigAdHostsUnavailableFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/AddAdConfigAdHostsUnavailableFaultFault"),
                @FaultAction(className = SviServiceAdminAddAdConfigInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/AddAdConfigInvalidParameterFaultFault"),
                @FaultAction(className = SviServiceAdminAddAdConfigAdUnauthorizedAccessFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/AddAdConfigAdUnauthorizedAccessFaultFault"),
                @FaultAction(className = SviServiceAdminAddAdConfigDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/AddAdConfigDbConnectionLostFaultFault"),
                @FaultAction(className = SviServiceAdminAddAdConfigUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/AddAdConfigUnknownInternalErrorFaultFault"),
                @FaultAction(className = SviServiceAdminAddAdConfigDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/AddAdConfigDbOperationFailedFaultFault"),
                @FaultAction(className = SviServiceAdminAddAdConfigAdOperationErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/AddAdConfigAdOperationErrorFaultFault"),
                @FaultAction(className = SviServiceAdminAddAdConfigAdAuthenticationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/AddAdConfigAdAuthenticationFaultFault")
            },
            input = "http://vmware.com/SviService/Admin/Actions/AddAdConfig")
    @WebResult(name = "adConfigId", targetNamespace = "http://vmware.com/SviService/Admin")
    @RequestWrapper(localName = "AddAdConfig", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.AddAdConfig")
    @ResponseWrapper(localName = "AddAdConfigResponse", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.AddAdConfigResponse")
    @WebMethod(operationName = "AddAdConfig", action = "http://vmware.com/SviService/Admin/Actions/AddAdConfig")
    public String addAdConfig(
            @WebParam(name = "adConfigEntry", targetNamespace = "http://vmware.com/SviService/Admin")
            AdConfigEntry adConfigEntry)
        throws SviServiceAdminAddAdConfigInvalidParameterFaultFaultFaultMessage, SviServiceAdminAddAdConfigAdUnauthorizedAccessFaultFaultFaultMessage, SviServiceAdminAddAdConfigAdOperationErrorFaultFaultFaultMessage, SviServiceAdminAddAdConfigUnknownInternalErrorFaultFaultFaultMessage, SviServiceAdminAddAdConfigDbOperationFailedFaultFaultFaultMessage, SviServiceAdminAddAdConfigDbConnectionLostFaultFaultFaultMessage, SviServiceAdminAddAdConfigAdHostsUnavailableFaultFaultFaultMessage, SviServiceAdminAddAdConfigAdAuthenticationFaultFaultFaultMessage
    ;

    /**
     * 
     * @param adConfigId
     * @throws SviServiceAdminRemoveAdConfigAdInUseFaultFaultFaultMessage
     * @throws SviServiceAdminRemoveAdConfigDbOperationFailedFaultFaultFaultMessage
     * @throws SviServiceAdminRemoveAdConfigUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceAdminRemoveAdConfigInvalidOperationFaultFaultFaultMessage
     * @throws SviServiceAdminRemoveAdConfigDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceAdminRemoveAdConfigInvalidParameterFaultFaultFaultMessage
     */
    @Action(
            output = "http://vmware.com/SviService/Admin/Actions/RemoveAdConfigResponse",
            fault = {
                @FaultAction(className = SviServiceAdminRemoveAdConfigInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/RemoveAdConfigInvalidParameterFaultFault"),
                @FaultAction(className = SviServiceAdminRemoveAdConfigDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/RemoveAdConfigDbConnectionLostFaultFault"),
                @FaultAction(className = SviServiceAdminRemoveAdConfigUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/RemoveAdConfigUnknownInternalErrorFaultFault"),
                @FaultAction(className = SviServiceAdminRemoveAdConfigDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/RemoveAdConfigDbOperationFailedFaultFault"),
                @FaultAction(className = SviServiceAdminRemoveAdConfigAdInUseFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/RemoveAdConfigAdInUseFaultFault"),
                @FaultAction(className = SviServiceAdminRemoveAdConfigInvalidOperationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/RemoveAdConfigInvalidOperationFaultFault")
            },
            input = "http://vmware.com/SviService/Admin/Actions/RemoveAdConfig")
    @RequestWrapper(localName = "RemoveAdConfig", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.RemoveAdConfig")
    @ResponseWrapper(localName = "RemoveAdConfigResponse", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.RemoveAdConfigResponse")
    @WebMethod(operationName = "RemoveAdConfig", action = "http://vmware.com/SviService/Admin/Actions/RemoveAdConfig")
    public void removeAdConfig(
            @WebParam(name = "adConfigId", targetNamespace = "http://vmware.com/SviService/Admin")
            String adConfigId)
        throws SviServiceAdminRemoveAdConfigInvalidParameterFaultFaultFaultMessage, SviServiceAdminRemoveAdConfigDbConnectionLostFaultFaultFaultMessage, SviServiceAdminRemoveAdConfigInvalidOperationFaultFaultFaultMessage, SviServiceAdminRemoveAdConfigUnknownInternalErrorFaultFaultFaultMessage, SviServiceAdminRemoveAdConfigDbOperationFailedFaultFaultFaultMessage, SviServiceAdminRemoveAdConfigAdInUseFaultFaultFaultMessage
    ;

    /**
     * 
     * @param certificateThumbprints
     * @param vcConfigEntryIds
     * @throws SviServiceAdminUpdateCertificateThumbprintsDbOperationFailedFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateCertificateThumbprintsUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateCertificateThumbprintsDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateCertificateThumbprintsInvalidParameterFaultFaultFaultMessage
     */
    @Action(
            output = "http://vmware.com/SviService/Admin/Actions/UpdateCertificateThumbprintsResponse",
            fault = {
                @FaultAction(className = SviServiceAdminUpdateCertificateThumbprintsInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateCertificateThumbprintsInvalidParameterFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateCertificateThumbprintsUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateCertificateThumbprintsUnknownInternalErrorFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateCertificateThumbprintsDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateCertificateThumbprintsDbOperationFailedFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateCertificateThumbprintsDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateCertificateThumbprintsDbConnectionLostFaultFault")
            },
            input = "http://vmware.com/SviService/Admin/Actions/UpdateCertificateThumbprints")
    @RequestWrapper(localName = "UpdateCertificateThumbprints", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.UpdateCertificateThumbprints")
    @ResponseWrapper(localName = "UpdateCertificateThumbprintsResponse", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.UpdateCertificateThumbprintsResponse")
    @WebMethod(operationName = "UpdateCertificateThumbprints", action = "http://vmware.com/SviService/Admin/Actions/UpdateCertificateThumbprints")
    public void updateCertificateThumbprints(
            @WebParam(name = "vcConfigEntryIds", targetNamespace = "http://vmware.com/SviService/Admin")
            ArrayOfstring vcConfigEntryIds,
            @WebParam(name = "certificateThumbprints", targetNamespace = "http://vmware.com/SviService/Admin")
            ArrayOfstring certificateThumbprints)
        throws SviServiceAdminUpdateCertificateThumbprintsInvalidParameterFaultFaultFaultMessage, SviServiceAdminUpdateCertificateThumbprintsDbConnectionLostFaultFaultFaultMessage, SviServiceAdminUpdateCertificateThumbprintsDbOperationFailedFaultFaultFaultMessage, SviServiceAdminUpdateCertificateThumbprintsUnknownInternalErrorFaultFaultFaultMessage
    ;

    /**
     * 
     * @param vcConfigId
     * @throws SviServiceAdminRemoveVcConfigVcInUseFaultFaultFaultMessage
     * @throws SviServiceAdminRemoveVcConfigDbOperationFailedFaultFaultFaultMessage
     * @throws SviServiceAdminRemoveVcConfigInvalidOperationFaultFaultFaultMessage
     * @throws SviServiceAdminRemoveVcConfigUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceAdminRemoveVcConfigDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceAdminRemoveVcConfigInvalidParameterFaultFaultFaultMessage
     */
    @Action(
            output = "http://vmware.com/SviService/Admin/Actions/RemoveVcConfigResponse",
            fault = {
                @FaultAction(className = SviServiceAdminRemoveVcConfigInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/RemoveVcConfigInvalidParameterFaultFault"),
                @FaultAction(className = SviServiceAdminRemoveVcConfigVcInUseFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/RemoveVcConfigVcInUseFaultFault"),
                @FaultAction(className = SviServiceAdminRemoveVcConfigDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/RemoveVcConfigDbConnectionLostFaultFault"),
                @FaultAction(className = SviServiceAdminRemoveVcConfigUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/RemoveVcConfigUnknownInternalErrorFaultFault"),
                @FaultAction(className = SviServiceAdminRemoveVcConfigDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/RemoveVcConfigDbOperationFailedFaultFault"),
                @FaultAction(className = SviServiceAdminRemoveVcConfigInvalidOperationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/RemoveVcConfigInvalidOperationFaultFault")
            },
            input = "http://vmware.com/SviService/Admin/Actions/RemoveVcConfig")
    @RequestWrapper(localName = "RemoveVcConfig", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.RemoveVcConfig")
    @ResponseWrapper(localName = "RemoveVcConfigResponse", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.RemoveVcConfigResponse")
    @WebMethod(operationName = "RemoveVcConfig", action = "http://vmware.com/SviService/Admin/Actions/RemoveVcConfig")
    public void removeVcConfig(
        @WebParam(name = "vcConfigId", targetNamespace = "http://vmware.com/SviService/Admin")
        String vcConfigId)
        throws SviServiceAdminRemoveVcConfigInvalidParameterFaultFaultFaultMessage, SviServiceAdminRemoveVcConfigDbConnectionLostFaultFaultFaultMessage, SviServiceAdminRemoveVcConfigInvalidOperationFaultFaultFaultMessage, SviServiceAdminRemoveVcConfigUnknownInternalErrorFaultFaultFaultMessage, SviServiceAdminRemoveVcConfigDbOperationFailedFaultFaultFaultMessage, SviServiceAdminRemoveVcConfigVcInUseFaultFaultFaultMessage    ;

    /**
     * 
     * @param adConfigEntry
     * @throws SviServiceAdminUpdateAdConfigAdOperationErrorFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateAdConfigUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateAdConfigDbOperationFailedFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateAdConfigInvalidOperationFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateAdConfigAdInUseFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateAdConfigAdAuthenticationFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateAdConfigDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateAdConfigInvalidParameterFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateAdConfigAdUnauthorizedAccessFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateAdConfigAdHostsUnavailableFaultFaultFaultMessage
     */
    @Action(
            output = "http://vmware.com/SviService/Admin/Actions/UpdateAdConfigResponse",
            fault = {
                @FaultAction(className = SviServiceAdminUpdateAdConfigAdHostsUnavailableFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateAdConfigAdHostsUnavailableFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateAdConfigInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateAdConfigInvalidParameterFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateAdConfigAdUnauthorizedAccessFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateAdConfigAdUnauthorizedAccessFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateAdConfigDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateAdConfigDbConnectionLostFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateAdConfigUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateAdConfigUnknownInternalErrorFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateAdConfigDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateAdConfigDbOperationFailedFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateAdConfigAdOperationErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateAdConfigAdOperationErrorFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateAdConfigAdInUseFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateAdConfigAdInUseFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateAdConfigInvalidOperationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateAdConfigInvalidOperationFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateAdConfigAdAuthenticationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateAdConfigAdAuthenticationFaultFault")
            },
            input = "http://vmware.com/SviService/Admin/Actions/UpdateAdConfig")
    @RequestWrapper(localName = "UpdateAdConfig", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.UpdateAdConfig")
    @ResponseWrapper(localName = "UpdateAdConfigResponse", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.UpdateAdConfigResponse")
    @WebMethod(operationName = "UpdateAdConfig", action = "http://vmware.com/SviService/Admin/Actions/UpdateAdConfig")
    public void updateAdConfig(
            @WebParam(name = "adConfigEntry", targetNamespace = "http://vmware.com/SviService/Admin")
            AdConfigEntry adConfigEntry)
        throws SviServiceAdminUpdateAdConfigInvalidParameterFaultFaultFaultMessage, SviServiceAdminUpdateAdConfigAdUnauthorizedAccessFaultFaultFaultMessage, SviServiceAdminUpdateAdConfigAdOperationErrorFaultFaultFaultMessage, SviServiceAdminUpdateAdConfigInvalidOperationFaultFaultFaultMessage, SviServiceAdminUpdateAdConfigUnknownInternalErrorFaultFaultFaultMessage, SviServiceAdminUpdateAdConfigDbOperationFailedFaultFaultFaultMessage, SviServiceAdminUpdateAdConfigDbConnectionLostFaultFaultFaultMessage, SviServiceAdminUpdateAdConfigAdInUseFaultFaultFaultMessage, SviServiceAdminUpdateAdConfigAdHostsUnavailableFaultFaultFaultMessage, SviServiceAdminUpdateAdConfigAdAuthenticationFaultFaultFaultMessage
    ;

    /**
     * 
     * @param vcConfigEntry
     * @throws SviServiceAdminUpdateVcConfigUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateVcConfigVcAuthenticationFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateVcConfigDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateVcConfigInvalidParameterFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateVcConfigVcInvalidCertificateFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateVcConfigDbOperationFailedFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateVcConfigVcIncompatibleVersionFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateVcConfigInvalidOperationFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateVcConfigVcUnavailableFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateVcConfigVcInUseFaultFaultFaultMessage
     * @throws SviServiceAdminUpdateVcConfigVcUnexpectedErrorFaultFaultFaultMessage
     */
    @Action(
            output = "http://vmware.com/SviService/Admin/Actions/UpdateVcConfigResponse",
            fault = {
                @FaultAction(className = SviServiceAdminUpdateVcConfigInvalidParameterFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateVcConfigInvalidParameterFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateVcConfigVcUnexpectedErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateVcConfigVcUnexpectedErrorFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateVcConfigVcIncompatibleVersionFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateVcConfigVcIncompatibleVersionFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateVcConfigVcInUseFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateVcConfigVcInUseFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateVcConfigVcUnavailableFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateVcConfigVcUnavailableFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateVcConfigVcAuthenticationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateVcConfigVcAuthenticationFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateVcConfigDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateVcConfigDbConnectionLostFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateVcConfigUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateVcConfigUnknownInternalErrorFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateVcConfigDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateVcConfigDbOperationFailedFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateVcConfigVcInvalidCertificateFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateVcConfigVcInvalidCertificateFaultFault"),
                @FaultAction(className = SviServiceAdminUpdateVcConfigInvalidOperationFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/UpdateVcConfigInvalidOperationFaultFault")
            },
            input = "http://vmware.com/SviService/Admin/Actions/UpdateVcConfig")
    @RequestWrapper(localName = "UpdateVcConfig", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.UpdateVcConfig")
    @ResponseWrapper(localName = "UpdateVcConfigResponse", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.UpdateVcConfigResponse")
    @WebMethod(operationName = "UpdateVcConfig", action = "http://vmware.com/SviService/Admin/Actions/UpdateVcConfig")
    public void updateVcConfig(
            @WebParam(name = "vcConfigEntry", targetNamespace = "http://vmware.com/SviService/Admin")
            VcConfigEntry vcConfigEntry)
        throws SviServiceAdminUpdateVcConfigInvalidParameterFaultFaultFaultMessage, SviServiceAdminUpdateVcConfigVcUnexpectedErrorFaultFaultFaultMessage, SviServiceAdminUpdateVcConfigVcAuthenticationFaultFaultFaultMessage, SviServiceAdminUpdateVcConfigVcIncompatibleVersionFaultFaultFaultMessage, SviServiceAdminUpdateVcConfigUnknownInternalErrorFaultFaultFaultMessage, SviServiceAdminUpdateVcConfigVcUnavailableFaultFaultFaultMessage, SviServiceAdminUpdateVcConfigDbOperationFailedFaultFaultFaultMessage, SviServiceAdminUpdateVcConfigDbConnectionLostFaultFaultFaultMessage, SviServiceAdminUpdateVcConfigInvalidOperationFaultFaultFaultMessage, SviServiceAdminUpdateVcConfigVcInUseFaultFaultFaultMessage, SviServiceAdminUpdateVcConfigVcInvalidCertificateFaultFaultFaultMessage
    ;

    /**
     * 
     * @return
     *     returns com.vmware.sviservice.admin.ArrayOfVcConfigEntry
     * @throws SviServiceAdminEnumerateVcConfigEntriesDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceAdminEnumerateVcConfigEntriesUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceAdminEnumerateVcConfigEntriesDbOperationFailedFaultFaultFaultMessage
     */
    @WebMethod(operationName = "EnumerateVcConfigEntries", action = "http://vmware.com/SviService/Admin/Actions/EnumerateVcConfigEntries")
    @WebResult(name = "vcConfigEntryArray", targetNamespace = "http://vmware.com/SviService/Admin")
    @RequestWrapper(localName = "EnumerateVcConfigEntries", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.EnumerateVcConfigEntries")
    @ResponseWrapper(localName = "EnumerateVcConfigEntriesResponse", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.EnumerateVcConfigEntriesResponse")
    @Action(input = "http://vmware.com/SviService/Admin/Actions/EnumerateVcConfigEntries", output = "http://vmware.com/SviService/Admin/Actions/EnumerateVcConfigEntriesResponse", fault = {
        @FaultAction(className = SviServiceAdminEnumerateVcConfigEntriesUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/EnumerateVcConfigEntriesUnknownInternalErrorFaultFault"),
        @FaultAction(className = SviServiceAdminEnumerateVcConfigEntriesDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/EnumerateVcConfigEntriesDbOperationFailedFaultFault"),
        @FaultAction(className = SviServiceAdminEnumerateVcConfigEntriesDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/EnumerateVcConfigEntriesDbConnectionLostFaultFault")
    })
    public ArrayOfVcConfigEntry enumerateVcConfigEntries()
        throws SviServiceAdminEnumerateVcConfigEntriesUnknownInternalErrorFaultFaultFaultMessage, SviServiceAdminEnumerateVcConfigEntriesDbConnectionLostFaultFaultFaultMessage, SviServiceAdminEnumerateVcConfigEntriesDbOperationFailedFaultFaultFaultMessage
    ;

    /**
     * 
     * @return
     *     returns com.vmware.sviservice.admin.ArrayOfAdConfigEntry
     * @throws SviServiceAdminEnumerateAdConfigEntriesUnknownInternalErrorFaultFaultFaultMessage
     * @throws SviServiceAdminEnumerateAdConfigEntriesDbConnectionLostFaultFaultFaultMessage
     * @throws SviServiceAdminEnumerateAdConfigEntriesDbOperationFailedFaultFaultFaultMessage
     */
    @Action(
            output = "http://vmware.com/SviService/Admin/Actions/EnumerateAdConfigEntriesResponse",
            fault = {
                @FaultAction(className = SviServiceAdminEnumerateAdConfigEntriesUnknownInternalErrorFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/EnumerateAdConfigEntriesUnknownInternalErrorFaultFault"),
                @FaultAction(className = SviServiceAdminEnumerateAdConfigEntriesDbOperationFailedFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/EnumerateAdConfigEntriesDbOperationFailedFaultFault"),
                @FaultAction(className = SviServiceAdminEnumerateAdConfigEntriesDbConnectionLostFaultFaultFaultMessage.class, value = "http://vmware.com/SviService/Admin/SviServiceAdmin/EnumerateAdConfigEntriesDbConnectionLostFaultFault")
            },
            input = "http://vmware.com/SviService/Admin/Actions/EnumerateAdConfigEntries")
    @WebResult(name = "adConfigEntryArray", targetNamespace = "http://vmware.com/SviService/Admin")
    @RequestWrapper(localName = "EnumerateAdConfigEntries", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.EnumerateAdConfigEntries")
    @ResponseWrapper(localName = "EnumerateAdConfigEntriesResponse", targetNamespace = "http://vmware.com/SviService/Admin", className = "com.vmware.sviservice.admin.EnumerateAdConfigEntriesResponse")
    @WebMethod(operationName = "EnumerateAdConfigEntries", action = "http://vmware.com/SviService/Admin/Actions/EnumerateAdConfigEntries")
    public ArrayOfAdConfigEntry enumerateAdConfigEntries()
        throws SviServiceAdminEnumerateAdConfigEntriesUnknownInternalErrorFaultFaultFaultMessage, SviServiceAdminEnumerateAdConfigEntriesDbConnectionLostFaultFaultFaultMessage, SviServiceAdminEnumerateAdConfigEntriesDbOperationFailedFaultFaultFaultMessage
    ;

}
