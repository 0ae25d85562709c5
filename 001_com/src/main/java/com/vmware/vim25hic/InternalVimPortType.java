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
    // ObjectFactory pulls every type it can create into the JAXB context, including types that no
    // method signature here names directly. Without it, subtypes sent in place of a declared type
    // (for example through xsi:type) and fault detail types may fail to marshal or unmarshal as
    // unknown types.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param inherited
     * @param entity
     * @param thisValue
     * @return
     *     returns java.util.List<com.vmware.vim25hic.Permission>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveEntityPermissions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveEntityPermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveEntityPermissionsRequestType")
    @ResponseWrapper(localName = "RetrieveEntityPermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveEntityPermissionsResponse")
    public List<Permission> retrieveEntityPermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "inherited", targetNamespace = "urn:lanvolor")
        boolean inherited)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param name
     * @param privIds
     * @param thisValue
     * @return
     *     returns int
     * @throws RuntimeFaultFaultMsg
     * @throws AlreadyExistsFaultMsg
     * @throws InvalidNameFaultMsg
     */
    @WebMethod(operationName = "AddAuthorizationRole", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddAuthorizationRole", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddAuthorizationRoleRequestType")
    @ResponseWrapper(localName = "AddAuthorizationRoleResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AddAuthorizationRoleResponse")
    public int addAuthorizationRole(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "privIds", targetNamespace = "urn:lanvolor")
        List<String> privIds)
        throws AlreadyExistsFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param roleId
     * @param failIfUsed
     * @param thisValue
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RemoveFailedFaultMsg
     */
    @WebMethod(operationName = "RemoveAuthorizationRole", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveAuthorizationRole", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveAuthorizationRoleRequestType")
    @ResponseWrapper(localName = "RemoveAuthorizationRoleResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveAuthorizationRoleResponse")
    public void removeAuthorizationRole(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "roleId", targetNamespace = "urn:lanvolor")
        int roleId,
        @WebParam(name = "failIfUsed", targetNamespace = "urn:lanvolor")
        boolean failIfUsed)
        throws NotFoundFaultMsg, RemoveFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param newName
     * @param roleId
     * @param privIds
     * @param thisValue
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws AlreadyExistsFaultMsg
     */
    @WebMethod(operationName = "UpdateAuthorizationRole", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateAuthorizationRole", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateAuthorizationRoleRequestType")
    @ResponseWrapper(localName = "UpdateAuthorizationRoleResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateAuthorizationRoleResponse")
    public void updateAuthorizationRole(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "roleId", targetNamespace = "urn:lanvolor")
        int roleId,
        @WebParam(name = "newName", targetNamespace = "urn:lanvolor")
        String newName,
        @WebParam(name = "privIds", targetNamespace = "urn:lanvolor")
        List<String> privIds)
        throws AlreadyExistsFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param srcRoleId
     * @param dstRoleId
     * @param thisValue
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws AuthMinimumAdminPermissionFaultMsg
     */
    @WebMethod(operationName = "MergePermissions", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "MergePermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MergePermissionsRequestType")
    @ResponseWrapper(localName = "MergePermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.MergePermissionsResponse")
    public void mergePermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "srcRoleId", targetNamespace = "urn:lanvolor")
        int srcRoleId,
        @WebParam(name = "dstRoleId", targetNamespace = "urn:lanvolor")
        int dstRoleId)
        throws AuthMinimumAdminPermissionFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param roleId
     * @param thisValue
     * @return
     *     returns java.util.List<com.vmware.vim25hic.Permission>
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "RetrieveRolePermissions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveRolePermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveRolePermissionsRequestType")
    @ResponseWrapper(localName = "RetrieveRolePermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveRolePermissionsResponse")
    public List<Permission> retrieveRolePermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "roleId", targetNamespace = "urn:lanvolor")
        int roleId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param thisValue
     * @return
     *     returns java.util.List<com.vmware.vim25hic.Permission>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveAllPermissions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveAllPermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveAllPermissionsRequestType")
    @ResponseWrapper(localName = "RetrieveAllPermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveAllPermissionsResponse")
    public List<Permission> retrieveAllPermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param thisValue
     * @return
     *     returns java.util.List<com.vmware.vim25hic.Permission>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrievePermissions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrievePermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrievePermissionsRequestType")
    @ResponseWrapper(localName = "RetrievePermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrievePermissionsResponse")
    public List<Permission> retrievePermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param entity
     * @param permission
     * @param thisValue
     * @throws AuthMinimumAdminPermissionFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws UserNotFoundFaultMsg
     */
    @WebMethod(operationName = "SetEntityPermissions", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SetEntityPermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetEntityPermissionsRequestType")
    @ResponseWrapper(localName = "SetEntityPermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SetEntityPermissionsResponse")
    public void setEntityPermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "permission", targetNamespace = "urn:lanvolor")
        List<Permission> permission)
        throws AuthMinimumAdminPermissionFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * 
     * @param entity
     * @param permission
     * @param thisValue
     * @throws AuthMinimumAdminPermissionFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws UserNotFoundFaultMsg
     */
    @WebMethod(operationName = "ResetEntityPermissions", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ResetEntityPermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResetEntityPermissionsRequestType")
    @ResponseWrapper(localName = "ResetEntityPermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResetEntityPermissionsResponse")
    public void resetEntityPermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "permission", targetNamespace = "urn:lanvolor")
        List<Permission> permission)
        throws AuthMinimumAdminPermissionFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * 
     * @param entity
     * @param isGroup
     * @param user
     * @param thisValue
     * @throws AuthMinimumAdminPermissionFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveEntityPermission", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveEntityPermission", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveEntityPermissionRequestType")
    @ResponseWrapper(localName = "RemoveEntityPermissionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveEntityPermissionResponse")
    public void removeEntityPermission(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "user", targetNamespace = "urn:lanvolor")
        String user,
        @WebParam(name = "isGroup", targetNamespace = "urn:lanvolor")
        boolean isGroup)
        throws AuthMinimumAdminPermissionFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries entity and returns a list of methods disabled for that entity.
     * 
     * @param entity
     * @param thisValue
     * @return
     *     returns java.util.List<com.vmware.vim25hic.DisabledMethodInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDisabledMethods", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDisabledMethods", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDisabledMethodsRequestType")
    @ResponseWrapper(localName = "QueryDisabledMethodsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDisabledMethodsResponse")
    public List<DisabledMethodInfo> queryDisabledMethods(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Disables one or more methods for the entities provided.
     * 
     * @param sourceId
     * @param thisValue
     * @param entity
     * @param method
     * @param sessionScope
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DisableMethods", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DisableMethods", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableMethodsRequestType")
    @ResponseWrapper(localName = "DisableMethodsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableMethodsResponse")
    public void disableMethods(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entity,
        @WebParam(name = "method", targetNamespace = "urn:lanvolor")
        List<DisabledMethodRequest> method,
        @WebParam(name = "sourceId", targetNamespace = "urn:lanvolor")
        String sourceId,
        @WebParam(name = "sessionScope", targetNamespace = "urn:lanvolor")
        Boolean sessionScope)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Enables one or more methods for the entities provided.
     * 
     * @param sourceId
     * @param thisValue
     * @param entity
     * @param method
     * @return
     *     returns java.util.List<com.vmware.vim25hic.EntityDisabledMethodInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EnableMethods", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EnableMethods", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableMethodsRequestType")
    @ResponseWrapper(localName = "EnableMethodsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableMethodsResponse")
    public List<EntityDisabledMethodInfo> enableMethods(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entity,
        @WebParam(name = "method", targetNamespace = "urn:lanvolor")
        List<String> method,
        @WebParam(name = "sourceId", targetNamespace = "urn:lanvolor")
        String sourceId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param privId
     * @param sessionId
     * @param entity
     * @param thisValue
     * @return
     *     returns java.util.List<java.lang.Boolean>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HasPrivilegeOnEntity", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HasPrivilegeOnEntity", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HasPrivilegeOnEntityRequestType")
    @ResponseWrapper(localName = "HasPrivilegeOnEntityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HasPrivilegeOnEntityResponse")
    public List<Boolean> hasPrivilegeOnEntity(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "sessionId", targetNamespace = "urn:lanvolor")
        String sessionId,
        @WebParam(name = "privId", targetNamespace = "urn:lanvolor")
        List<String> privId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param privId
     * @param sessionId
     * @param entity
     * @param thisValue
     * @return
     *     returns java.util.List<com.vmware.vim25hic.EntityPrivilege>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HasPrivilegeOnEntities", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HasPrivilegeOnEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HasPrivilegeOnEntitiesRequestType")
    @ResponseWrapper(localName = "HasPrivilegeOnEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HasPrivilegeOnEntitiesResponse")
    public List<EntityPrivilege> hasPrivilegeOnEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entity,
        @WebParam(name = "sessionId", targetNamespace = "urn:lanvolor")
        String sessionId,
        @WebParam(name = "privId", targetNamespace = "urn:lanvolor")
        List<String> privId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Tests for the given user which privileges are held within the list of entities and returns the result.
     * 
     * @param privId
     * @param entities
     * @param thisValue
     * @param userName
     * @return
     *     returns java.util.List<com.vmware.vim25hic.EntityPrivilege>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HasUserPrivilegeOnEntities", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HasUserPrivilegeOnEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HasUserPrivilegeOnEntitiesRequestType")
    @ResponseWrapper(localName = "HasUserPrivilegeOnEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.HasUserPrivilegeOnEntitiesResponse")
    public List<EntityPrivilege> hasUserPrivilegeOnEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "entities", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entities,
        @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
        String userName,
        @WebParam(name = "privId", targetNamespace = "urn:lanvolor")
        List<String> privId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param entities
     * @param thisValue
     * @param userName
     * @return
     *     returns java.util.List<com.vmware.vim25hic.UserPrivilegeResult>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FetchUserPrivilegeOnEntities", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchUserPrivilegeOnEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchUserPrivilegeOnEntitiesRequestType")
    @ResponseWrapper(localName = "FetchUserPrivilegeOnEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FetchUserPrivilegeOnEntitiesResponse")
    public List<UserPrivilegeResult> fetchUserPrivilegeOnEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "entities", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entities,
        @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
        String userName)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param thisValue
     * @return
     *     returns java.util.List<com.vmware.vim25hic.AuthorizationManagerRequiredPermission>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPermissions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPermissionsRequestType")
    @ResponseWrapper(localName = "QueryPermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPermissionsResponse")
    public List<AuthorizationManagerRequiredPermission> queryPermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        SessionManagerServiceRequestSpec spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param enabled
     * @param thisValue
     * @param disableFullChain
     * @param enablePartitionAlignment
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ConfigureDigest_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureDigest_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureDigestRequestType")
    @ResponseWrapper(localName = "ConfigureDigest_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureDigestTaskResponse")
    public ManagedObjectReference configureDigestTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<CbrcDeviceSpec> spec,
        @WebParam(name = "enabled", targetNamespace = "urn:lanvolor")
        boolean enabled,
        @WebParam(name = "disableFullChain", targetNamespace = "urn:lanvolor")
        Boolean disableFullChain,
        @WebParam(name = "enablePartitionAlignment", targetNamespace = "urn:lanvolor")
        Boolean enablePartitionAlignment)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param thisValue
     * @param fullRecompute
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RecomputeDigest_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RecomputeDigest_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RecomputeDigestRequestType")
    @ResponseWrapper(localName = "RecomputeDigest_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RecomputeDigestTaskResponse")
    public ManagedObjectReference recomputeDigestTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<CbrcDeviceSpec> spec,
        @WebParam(name = "fullRecompute", targetNamespace = "urn:lanvolor")
        boolean fullRecompute)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param thisValue
     * @return
     *     returns java.util.List<com.vmware.vim25hic.CbrcDigestInfoResult>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDigestInfo", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDigestInfo", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDigestInfoRequestType")
    @ResponseWrapper(localName = "QueryDigestInfoResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDigestInfoResponse")
    public List<CbrcDigestInfoResult> queryDigestInfo(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisValue,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<CbrcDeviceSpec> spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Upgrades an agent inside the host.
     * 
     * @param _this
     * @param executable
     * @param signatureFile
     * @throws RuntimeFaultFaultMsg
     * @throws AgentInstallFailedFaultMsg
     */
    @WebMethod(operationName = "Upgrade", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "Upgrade", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpgradeRequestType")
    @ResponseWrapper(localName = "UpgradeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpgradeResponse")
    public void upgrade(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "executable", targetNamespace = "urn:lanvolor")
        String executable,
        @WebParam(name = "signatureFile", targetNamespace = "urn:lanvolor")
        String signatureFile)
        throws AgentInstallFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * API used to prepare for host upgrade.
     * 
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PrepareToUpgrade", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PrepareToUpgrade", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PrepareToUpgradeRequestType")
    @ResponseWrapper(localName = "PrepareToUpgradeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PrepareToUpgradeResponse")
    public String prepareToUpgrade(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

}
