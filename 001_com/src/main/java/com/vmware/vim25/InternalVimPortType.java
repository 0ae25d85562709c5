package com.vmware.vim25;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({ObjectFactory.class})
public interface InternalVimPortType {

    // On the wire, operationName and the wrapper localName decide what is sent, not the Java
    // method name. The method can be renamed, but those strings cannot. The String result is read
    // from the returnval element.
    @WebMethod(operationName = "PrepareToUpgrade", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PrepareToUpgrade", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PrepareToUpgradeRequestType")
    @ResponseWrapper(localName = "PrepareToUpgradeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PrepareToUpgradeResponse")
    public String prepareToUpgrade(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    // There is no @WebResult, so the reply wrapper carries no value. The two strings are passed as
    // given, and this interface checks neither. Each declared fault arrives as its checked
    // FaultMsg. A SOAP fault not listed in a throws clause reaches the caller as an unchecked
    // SOAPFaultException instead.
    @WebMethod(operationName = "Upgrade", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "Upgrade", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeRequestType")
    @ResponseWrapper(localName = "UpgradeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeResponse")
    public void upgrade(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "executable", targetNamespace = "urn:lanvolor")
        java.lang.String executable,
        @WebParam(name = "signatureFile", targetNamespace = "urn:lanvolor")
        java.lang.String signatureFile
    ) throws AgentInstallFailedFaultMsg, RuntimeFaultFaultMsg;

    // The int reply is the same type that the roleId parameters of the role calls below take.
    // Callers must handle a duplicate name and a rejected name as separate faults, apart from
    // RuntimeFaultFaultMsg.
    @WebMethod(operationName = "AddAuthorizationRole", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddAuthorizationRole", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddAuthorizationRoleRequestType")
    @ResponseWrapper(localName = "AddAuthorizationRoleResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddAuthorizationRoleResponse")
    public int addAuthorizationRole(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        java.lang.String name,
        @WebParam(name = "privIds", targetNamespace = "urn:lanvolor")
        java.util.List<java.lang.String> privIds
    ) throws AlreadyExistsFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg;

    // failIfUsed is a primitive, so a value is always sent and cannot be left unset. Among the
    // role calls, only this one declares RemoveFailedFaultMsg.
    @WebMethod(operationName = "RemoveAuthorizationRole", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveAuthorizationRole", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveAuthorizationRoleRequestType")
    @ResponseWrapper(localName = "RemoveAuthorizationRoleResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveAuthorizationRoleResponse")
    public void removeAuthorizationRole(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "roleId", targetNamespace = "urn:lanvolor")
        int roleId,
        @WebParam(name = "failIfUsed", targetNamespace = "urn:lanvolor")
        boolean failIfUsed
    ) throws NotFoundFaultMsg, RemoveFailedFaultMsg, RuntimeFaultFaultMsg;

    // This declares both name faults of addAuthorizationRole plus NotFoundFaultMsg, because it
    // takes an existing roleId as well as a new name. privIds is sent as one element per entry.
    @WebMethod(operationName = "UpdateAuthorizationRole", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateAuthorizationRole", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAuthorizationRoleRequestType")
    @ResponseWrapper(localName = "UpdateAuthorizationRoleResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAuthorizationRoleResponse")
    public void updateAuthorizationRole(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "roleId", targetNamespace = "urn:lanvolor")
        int roleId,
        @WebParam(name = "newName", targetNamespace = "urn:lanvolor")
        java.lang.String newName,
        @WebParam(name = "privIds", targetNamespace = "urn:lanvolor")
        java.util.List<java.lang.String> privIds
    ) throws AlreadyExistsFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // Both role ids are int. Swapping srcRoleId and dstRoleId therefore compiles but reverses the
    // roles in the request.
    @WebMethod(operationName = "MergePermissions", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "MergePermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MergePermissionsRequestType")
    @ResponseWrapper(localName = "MergePermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MergePermissionsResponse")
    public void mergePermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "srcRoleId", targetNamespace = "urn:lanvolor")
        int srcRoleId,
        @WebParam(name = "dstRoleId", targetNamespace = "urn:lanvolor")
        int dstRoleId
    ) throws AuthMinimumAdminPermissionFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // Unlike the other permission queries, this declares NotFoundFaultMsg, which ties it to a
    // roleId the server must recognise.
    @WebMethod(operationName = "RetrieveRolePermissions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveRolePermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveRolePermissionsRequestType")
    @ResponseWrapper(localName = "RetrieveRolePermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveRolePermissionsResponse")
    public java.util.List<com.vmware.vim25.Permission> retrieveRolePermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "roleId", targetNamespace = "urn:lanvolor")
        int roleId
    ) throws NotFoundFaultMsg, RuntimeFaultFaultMsg;

    // inherited is a primitive, so it is always sent. Only RuntimeFaultFaultMsg is declared, so an
    // unknown entity cannot surface as NotFoundFaultMsg through this signature.
    @WebMethod(operationName = "RetrieveEntityPermissions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveEntityPermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveEntityPermissionsRequestType")
    @ResponseWrapper(localName = "RetrieveEntityPermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveEntityPermissionsResponse")
    public java.util.List<com.vmware.vim25.Permission> retrieveEntityPermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference entity,
        @WebParam(name = "inherited", targetNamespace = "urn:lanvolor")
        boolean inherited
    ) throws RuntimeFaultFaultMsg;

    // This has the same Java signature as retrievePermissions. Only operationName and the wrapper
    // classes tell them apart, so copying annotations from one to the other would send the other
    // request.
    @WebMethod(operationName = "RetrieveAllPermissions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveAllPermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveAllPermissionsRequestType")
    @ResponseWrapper(localName = "RetrieveAllPermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveAllPermissionsResponse")
    public java.util.List<com.vmware.vim25.Permission> retrieveAllPermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    @WebMethod(operationName = "RetrievePermissions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrievePermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrievePermissionsRequestType")
    @ResponseWrapper(localName = "RetrievePermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrievePermissionsResponse")
    public java.util.List<com.vmware.vim25.Permission> retrievePermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this
    ) throws RuntimeFaultFaultMsg;

    // This shares its parameter list and throws clause with resetEntityPermissions. Only the
    // operation and wrapper names differ, so keep them distinct when editing either one.
    // UserNotFoundFaultMsg is declared only on these two.
    @WebMethod(operationName = "SetEntityPermissions", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetEntityPermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetEntityPermissionsRequestType")
    @ResponseWrapper(localName = "SetEntityPermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetEntityPermissionsResponse")
    public void setEntityPermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference entity,
        @WebParam(name = "permission", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.Permission> permission
    ) throws AuthMinimumAdminPermissionFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg;

    // The signature is identical to setEntityPermissions. The operation name alone selects which
    // request the server receives.
    @WebMethod(operationName = "ResetEntityPermissions", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ResetEntityPermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetEntityPermissionsRequestType")
    @ResponseWrapper(localName = "ResetEntityPermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetEntityPermissionsResponse")
    public void resetEntityPermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference entity,
        @WebParam(name = "permission", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.Permission> permission
    ) throws AuthMinimumAdminPermissionFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg;

    // user is a plain String and isGroup a primitive sent with it. Unlike the set and reset calls,
    // this one does not declare UserNotFoundFaultMsg.
    @WebMethod(operationName = "RemoveEntityPermission", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveEntityPermission", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveEntityPermissionRequestType")
    @ResponseWrapper(localName = "RemoveEntityPermissionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveEntityPermissionResponse")
    public void removeEntityPermission(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference entity,
        @WebParam(name = "user", targetNamespace = "urn:lanvolor")
        java.lang.String user,
        @WebParam(name = "isGroup", targetNamespace = "urn:lanvolor")
        boolean isGroup
    ) throws AuthMinimumAdminPermissionFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg;

    @WebMethod(operationName = "QueryDisabledMethods", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDisabledMethods", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDisabledMethodsRequestType")
    @ResponseWrapper(localName = "QueryDisabledMethodsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDisabledMethodsResponse")
    public java.util.List<com.vmware.vim25.DisabledMethodInfo> queryDisabledMethods(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference entity
    ) throws RuntimeFaultFaultMsg;

    // Unlike enableMethods, this takes DisabledMethodRequest objects, returns nothing, and has a
    // nullable sessionScope. A null Boolean can be left out of the request, which a primitive
    // cannot.
    @WebMethod(operationName = "DisableMethods", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DisableMethods", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableMethodsRequestType")
    @ResponseWrapper(localName = "DisableMethodsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableMethodsResponse")
    public void disableMethods(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.ManagedObjectReference> entity,
        @WebParam(name = "method", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.DisabledMethodRequest> method,
        @WebParam(name = "sourceId", targetNamespace = "urn:lanvolor")
        java.lang.String sourceId,
        @WebParam(name = "sessionScope", targetNamespace = "urn:lanvolor")
        java.lang.Boolean sessionScope
    ) throws RuntimeFaultFaultMsg;

    // The method list here is plain strings, not the DisabledMethodRequest type that
    // disableMethods takes. The reply is a list of EntityDisabledMethodInfo. sourceId is sent in
    // the same position as in disableMethods.
    @WebMethod(operationName = "EnableMethods", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EnableMethods", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableMethodsRequestType")
    @ResponseWrapper(localName = "EnableMethodsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableMethodsResponse")
    public java.util.List<com.vmware.vim25.EntityDisabledMethodInfo> enableMethods(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.ManagedObjectReference> entity,
        @WebParam(name = "method", targetNamespace = "urn:lanvolor")
        java.util.List<java.lang.String> method,
        @WebParam(name = "sourceId", targetNamespace = "urn:lanvolor")
        java.lang.String sourceId
    ) throws RuntimeFaultFaultMsg;

    // This takes one entity and a session id. The sibling calls take lists of entities, or a user
    // name instead of a session.
    @WebMethod(operationName = "HasPrivilegeOnEntity", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HasPrivilegeOnEntity", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HasPrivilegeOnEntityRequestType")
    @ResponseWrapper(localName = "HasPrivilegeOnEntityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HasPrivilegeOnEntityResponse")
    public java.util.List<java.lang.Boolean> hasPrivilegeOnEntity(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference entity,
        @WebParam(name = "sessionId", targetNamespace = "urn:lanvolor")
        java.lang.String sessionId,
        @WebParam(name = "privId", targetNamespace = "urn:lanvolor")
        java.util.List<java.lang.String> privId
    ) throws RuntimeFaultFaultMsg;

    // The element name here is "entity" even though it carries a list. hasUserPrivilegeOnEntities
    // uses "entities", so a @WebParam copied between the two changes the element sent.
    @WebMethod(operationName = "HasPrivilegeOnEntities", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HasPrivilegeOnEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HasPrivilegeOnEntitiesRequestType")
    @ResponseWrapper(localName = "HasPrivilegeOnEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HasPrivilegeOnEntitiesResponse")
    public java.util.List<com.vmware.vim25.EntityPrivilege> hasPrivilegeOnEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.ManagedObjectReference> entity,
        @WebParam(name = "sessionId", targetNamespace = "urn:lanvolor")
        java.lang.String sessionId,
        @WebParam(name = "privId", targetNamespace = "urn:lanvolor")
        java.util.List<java.lang.String> privId
    ) throws RuntimeFaultFaultMsg;

    // This identifies the subject by userName, where hasPrivilegeOnEntities uses sessionId. Both
    // return EntityPrivilege lists.
    @WebMethod(operationName = "HasUserPrivilegeOnEntities", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HasUserPrivilegeOnEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HasUserPrivilegeOnEntitiesRequestType")
    @ResponseWrapper(localName = "HasUserPrivilegeOnEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HasUserPrivilegeOnEntitiesResponse")
    public java.util.List<com.vmware.vim25.EntityPrivilege> hasUserPrivilegeOnEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "entities", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.ManagedObjectReference> entities,
        @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
        java.lang.String userName,
        @WebParam(name = "privId", targetNamespace = "urn:lanvolor")
        java.util.List<java.lang.String> privId
    ) throws RuntimeFaultFaultMsg;

    // This takes no privId list and returns UserPrivilegeResult objects rather than
    // EntityPrivilege.
    @WebMethod(operationName = "FetchUserPrivilegeOnEntities", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchUserPrivilegeOnEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchUserPrivilegeOnEntitiesRequestType")
    @ResponseWrapper(localName = "FetchUserPrivilegeOnEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchUserPrivilegeOnEntitiesResponse")
    public java.util.List<com.vmware.vim25.UserPrivilegeResult> fetchUserPrivilegeOnEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "entities", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.ManagedObjectReference> entities,
        @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
        java.lang.String userName
    ) throws RuntimeFaultFaultMsg;

    // The single spec argument is a SessionManagerServiceRequestSpec, not a list.
    @WebMethod(operationName = "QueryPermissions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPermissionsRequestType")
    @ResponseWrapper(localName = "QueryPermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPermissionsResponse")
    public java.util.List<com.vmware.vim25.AuthorizationManagerRequiredPermission> queryPermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.SessionManagerServiceRequestSpec spec
    ) throws RuntimeFaultFaultMsg;

    // The wire names keep the "_Task" suffix, but the wrapper classes named here drop the
    // underscore. A rename must therefore update localName and className separately, and either
    // one pointing at a name that does not match breaks binding of this operation. Only the two
    // Boolean flags can be null. enabled is a primitive and is always sent.
    @WebMethod(operationName = "ConfigureDigest_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureDigest_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureDigestRequestType")
    @ResponseWrapper(localName = "ConfigureDigest_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureDigestTaskResponse")
    public com.vmware.vim25.ManagedObjectReference configureDigestTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.CbrcDeviceSpec> spec,
        @WebParam(name = "enabled", targetNamespace = "urn:lanvolor")
        boolean enabled,
        @WebParam(name = "disableFullChain", targetNamespace = "urn:lanvolor")
        java.lang.Boolean disableFullChain,
        @WebParam(name = "enablePartitionAlignment", targetNamespace = "urn:lanvolor")
        java.lang.Boolean enablePartitionAlignment
    ) throws RuntimeFaultFaultMsg;

    // spec uses the same CbrcDeviceSpec list type as configureDigestTask and queryDigestInfo.
    // fullRecompute is a primitive and is always sent. The reply is only a managed object
    // reference.
    @WebMethod(operationName = "RecomputeDigest_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RecomputeDigest_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RecomputeDigestRequestType")
    @ResponseWrapper(localName = "RecomputeDigest_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RecomputeDigestTaskResponse")
    public com.vmware.vim25.ManagedObjectReference recomputeDigestTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.CbrcDeviceSpec> spec,
        @WebParam(name = "fullRecompute", targetNamespace = "urn:lanvolor")
        boolean fullRecompute
    ) throws RuntimeFaultFaultMsg;

    // This returns one CbrcDigestInfoResult list for the whole spec list. Only
    // RuntimeFaultFaultMsg is declared.
    @WebMethod(operationName = "QueryDigestInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDigestInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDigestInfoRequestType")
    @ResponseWrapper(localName = "QueryDigestInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDigestInfoResponse")
    public java.util.List<com.vmware.vim25.CbrcDigestInfoResult> queryDigestInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        com.vmware.vim25.ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        java.util.List<com.vmware.vim25.CbrcDeviceSpec> spec
    ) throws RuntimeFaultFaultMsg;
}
