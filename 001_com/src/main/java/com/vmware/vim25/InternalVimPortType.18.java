package com.vmware.vim25;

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
    // Makes JAXB load ObjectFactory, and through it the types it creates, into the same context as
    // this interface. Then subtypes that appear in a request or reply but in no method signature
    // can still be marshalled and unmarshalled. Removing it can make such subtypes fail to bind or
    // lose the fields of the subtype.
    ObjectFactory.class
})
public interface InternalVimPortType {

    // logs out the current session
    @WebMethod(operationName = "Logout", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "Logout", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LogoutRequestType")
    @ResponseWrapper(localName = "LogoutResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LogoutResponse")
    public void logout(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // acquire a local login ticket for the specified username
    @WebMethod(operationName = "AcquireLocalTicket", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireLocalTicket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireLocalTicketRequestType")
    @ResponseWrapper(localName = "AcquireLocalTicketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireLocalTicketResponse")
    public SessionManagerLocalTicket acquireLocalTicket(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
        String userName)
        throws InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    // acquire a generic service ticket described by spec. Unlike acquireLocalTicket, it declares
    // only RuntimeFaultFaultMsg, so a rejected request reaches the caller as that fault rather
    // than as InvalidLoginFaultMsg. The ticket comes back as the returnval element, unwrapped into
    // a SessionManagerGenericServiceTicket.
    @WebMethod(operationName = "AcquireGenericServiceTicket", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireGenericServiceTicket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireGenericServiceTicketRequestType")
    @ResponseWrapper(localName = "AcquireGenericServiceTicketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireGenericServiceTicketResponse")
    public SessionManagerGenericServiceTicket acquireGenericServiceTicket(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        SessionManagerServiceRequestSpec spec)
        throws RuntimeFaultFaultMsg
    ;

    // terminate a list of active sessions
    @WebMethod(operationName = "TerminateSession", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "TerminateSession", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TerminateSessionRequestType")
    @ResponseWrapper(localName = "TerminateSessionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TerminateSessionResponse")
    public void terminateSession(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "sessionId", targetNamespace = "urn:lanvolor")
        List<String> sessionId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // change the session's locale
    @WebMethod(operationName = "SetLocale", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetLocale", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetLocaleRequestType")
    @ResponseWrapper(localName = "SetLocaleResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetLocaleResponse")
    public void setLocale(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "locale", targetNamespace = "urn:lanvolor")
        String locale)
        throws InvalidLocaleFaultMsg, RuntimeFaultFaultMsg
    ;

    // login using specified extension, identified by its subject name
    @WebMethod(operationName = "LoginExtensionBySubjectName", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LoginExtensionBySubjectName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoginExtensionBySubjectNameRequestType")
    @ResponseWrapper(localName = "LoginExtensionBySubjectNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoginExtensionBySubjectNameResponse")
    public UserSession loginExtensionBySubjectName(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
        String extensionKey,
        @WebParam(name = "locale", targetNamespace = "urn:lanvolor")
        String locale)
        throws InvalidLocaleFaultMsg, InvalidLoginFaultMsg, NoClientCertificateFaultMsg, NoSubjectNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // login using specified extension
    @WebMethod(operationName = "LoginExtensionByCertificate", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LoginExtensionByCertificate", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoginExtensionByCertificateRequestType")
    @ResponseWrapper(localName = "LoginExtensionByCertificateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoginExtensionByCertificateResponse")
    public UserSession loginExtensionByCertificate(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
        String extensionKey,
        @WebParam(name = "locale", targetNamespace = "urn:lanvolor")
        String locale)
        throws InvalidLocaleFaultMsg, InvalidLoginFaultMsg, NoClientCertificateFaultMsg, RuntimeFaultFaultMsg
    ;

    // creates a session impersonating the given user
    @WebMethod(operationName = "ImpersonateUser", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ImpersonateUser", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImpersonateUserRequestType")
    @ResponseWrapper(localName = "ImpersonateUserResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImpersonateUserResponse")
    public UserSession impersonateUser(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
        String userName,
        @WebParam(name = "locale", targetNamespace = "urn:lanvolor")
        String locale)
        throws InvalidLocaleFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    // whether the session is active based on sessionId and userName
    @WebMethod(operationName = "SessionIsActive", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "SessionIsActive", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SessionIsActiveRequestType")
    @ResponseWrapper(localName = "SessionIsActiveResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SessionIsActiveResponse")
    public boolean sessionIsActive(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "sessionID", targetNamespace = "urn:lanvolor")
        String sessionID,
        @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
        String userName)
        throws RuntimeFaultFaultMsg
    ;

    // acquire a clone ticket for the current session
    @WebMethod(operationName = "AcquireCloneTicket", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireCloneTicket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireCloneTicketRequestType")
    @ResponseWrapper(localName = "AcquireCloneTicketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireCloneTicketResponse")
    public String acquireCloneTicket(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // creates a session using specified ticket
    @WebMethod(operationName = "CloneSession", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CloneSession", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloneSessionRequestType")
    @ResponseWrapper(localName = "CloneSessionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloneSessionResponse")
    public UserSession cloneSession(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cloneTicket", targetNamespace = "urn:lanvolor")
        String cloneTicket)
        throws InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    // executes a simple command with the given arguments
    @WebMethod(operationName = "ExecuteSimpleCommand", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExecuteSimpleCommand", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExecuteSimpleCommandRequestType")
    @ResponseWrapper(localName = "ExecuteSimpleCommandResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExecuteSimpleCommandResponse")
    public String executeSimpleCommand(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "arguments", targetNamespace = "urn:lanvolor")
        List<String> arguments)
        throws RuntimeFaultFaultMsg
    ;

    // configures the storage I/O management on the given datastore
    @WebMethod(operationName = "ConfigureDatastoreIORM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureDatastoreIORM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureDatastoreIORMRequestType")
    @ResponseWrapper(localName = "ConfigureDatastoreIORM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureDatastoreIORMTaskResponse")
    public ManagedObjectReference configureDatastoreIORMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        StorageIORMConfigSpec spec)
        throws IORMNotSupportedHostOnDatastoreFaultMsg, InaccessibleDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // configures the storage I/O management on the given datastore, on a host
    @WebMethod(operationName = "ConfigureDatastoreIORMOnHost", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ConfigureDatastoreIORMOnHost", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureDatastoreIORMOnHostRequestType")
    @ResponseWrapper(localName = "ConfigureDatastoreIORMOnHostResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureDatastoreIORMOnHostResponse")
    public void configureDatastoreIORMOnHost(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        StorageIORMConfigSpec spec)
        throws IORMNotSupportedHostOnDatastoreFaultMsg, InaccessibleDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // Returns available Storage IORM config options for the given host.
    @WebMethod(operationName = "QueryIORMConfigOption", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryIORMConfigOption", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIORMConfigOptionRequestType")
    @ResponseWrapper(localName = "QueryIORMConfigOptionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryIORMConfigOptionResponse")
    public StorageIORMConfigOption queryIORMConfigOption(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws RuntimeFaultFaultMsg
    ;

    // Returns the storage IORM device model information
    @WebMethod(operationName = "GetStorageIORMDeviceModel", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "GetStorageIORMDeviceModel", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetStorageIORMDeviceModelRequestType")
    @ResponseWrapper(localName = "GetStorageIORMDeviceModelResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.GetStorageIORMDeviceModelResponse")
    public StorageIORMDeviceModel getStorageIORMDeviceModel(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // queries datastore performance summary
    @WebMethod(operationName = "QueryDatastorePerformanceSummary", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDatastorePerformanceSummary", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDatastorePerformanceSummaryRequestType")
    @ResponseWrapper(localName = "QueryDatastorePerformanceSummaryResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDatastorePerformanceSummaryResponse")
    public List<StoragePerformanceSummary> queryDatastorePerformanceSummary(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Applies a Storage DRS Recommendation on a given pod.
    // Returns a Task object.
    @WebMethod(operationName = "ApplyStorageDrsRecommendationToPod_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ApplyStorageDrsRecommendationToPod_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyStorageDrsRecommendationToPodRequestType")
    @ResponseWrapper(localName = "ApplyStorageDrsRecommendationToPod_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyStorageDrsRecommendationToPodTaskResponse")
    public ManagedObjectReference applyStorageDrsRecommendationToPodTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pod", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pod,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        String key)
        throws RuntimeFaultFaultMsg
    ;

    // Applies a list of Storage DRS Recommendations.
    // Returns a Task object.
    @WebMethod(operationName = "ApplyStorageDrsRecommendation_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ApplyStorageDrsRecommendation_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyStorageDrsRecommendationRequestType")
    @ResponseWrapper(localName = "ApplyStorageDrsRecommendation_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ApplyStorageDrsRecommendationTaskResponse")
    public ManagedObjectReference applyStorageDrsRecommendationTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        List<String> key)
        throws RuntimeFaultFaultMsg
    ;

    // Cancels list of Storage DRS Recommendations
    @WebMethod(operationName = "CancelStorageDrsRecommendation", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CancelStorageDrsRecommendation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelStorageDrsRecommendationRequestType")
    @ResponseWrapper(localName = "CancelStorageDrsRecommendationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CancelStorageDrsRecommendationResponse")
    public void cancelStorageDrsRecommendation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        List<String> key)
        throws RuntimeFaultFaultMsg
    ;

    // Forces a refresh of the Storage DRS Recommendations for the given pod.
    @WebMethod(operationName = "RefreshStorageDrsRecommendation", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshStorageDrsRecommendation", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshStorageDrsRecommendationRequestType")
    @ResponseWrapper(localName = "RefreshStorageDrsRecommendationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshStorageDrsRecommendationResponse")
    public void refreshStorageDrsRecommendation(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pod", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pod)
        throws RuntimeFaultFaultMsg
    ;

    // Forces a refresh of the Storage DRS Recommendations for the given pod.
    // Returns a Task object.
    @WebMethod(operationName = "RefreshStorageDrsRecommendationsForPod_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RefreshStorageDrsRecommendationsForPod_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshStorageDrsRecommendationsForPodRequestType")
    @ResponseWrapper(localName = "RefreshStorageDrsRecommendationsForPod_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshStorageDrsRecommendationsForPodTaskResponse")
    public ManagedObjectReference refreshStorageDrsRecommendationsForPodTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pod", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pod)
        throws InvalidArgumentFaultMsg, RuntimeFaultFaultMsg
    ;

    // Configures the Storage DRS on a given pod.
    // Returns a Task object.
    @WebMethod(operationName = "ConfigureStorageDrsForPod_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureStorageDrsForPod_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureStorageDrsForPodRequestType")
    @ResponseWrapper(localName = "ConfigureStorageDrsForPod_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureStorageDrsForPodTaskResponse")
    public ManagedObjectReference configureStorageDrsForPodTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pod", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pod,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        StorageDrsConfigSpec spec,
        @WebParam(name = "modify", targetNamespace = "urn:lanvolor")
        boolean modify)
        throws RuntimeFaultFaultMsg
    ;

    // Validates a Storage DRS configuration on a given pod.
    @WebMethod(operationName = "ValidateStoragePodConfig", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ValidateStoragePodConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateStoragePodConfigRequestType")
    @ResponseWrapper(localName = "ValidateStoragePodConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateStoragePodConfigResponse")
    public LocalizedMethodFault validateStoragePodConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "pod", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pod,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        StorageDrsConfigSpec spec)
        throws RuntimeFaultFaultMsg
    ;

}
