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
    // JAXB builds its binding context only from the types that the method signatures reach, so
    // this entry is what brings in every class that ObjectFactory registers. That includes
    // subtypes of parameter and result classes such as Permission or DisabledMethodRequest, which
    // travel with an xsi:type attribute.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PrepareToUpgrade", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "PrepareToUpgrade", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PrepareToUpgradeRequestType")
    @ResponseWrapper(localName = "PrepareToUpgradeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PrepareToUpgradeResponse")
    public String prepareToUpgrade(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param executable - This parameter was generated based on the executable field on the request wrapper bean.
     * @param signatureFile - This parameter was generated based on the signatureFile field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @throws AgentInstallFailedFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "Upgrade", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "Upgrade", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeRequestType")
    @ResponseWrapper(localName = "UpgradeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpgradeResponse")
    public void upgrade(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
        @WebParam(name = "executable", targetNamespace = "urn:lanvolor")
        String executable,
        @WebParam(name = "signatureFile", targetNamespace = "urn:lanvolor")
        String signatureFile)
        throws AgentInstallFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param privIds - This parameter was generated based on the privIds field on the request wrapper bean.
     * @param name - This parameter was generated based on the name field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @return
     *     returns int
     * @throws InvalidNameFaultMsg
     * @throws AlreadyExistsFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AddAuthorizationRole", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AddAuthorizationRole", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddAuthorizationRoleRequestType")
    @ResponseWrapper(localName = "AddAuthorizationRoleResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AddAuthorizationRoleResponse")
    public int addAuthorizationRole(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "privIds", targetNamespace = "urn:lanvolor")
        List<String> privIds)
        throws AlreadyExistsFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param failIfUsed - This parameter was generated based on the failIfUsed field on the request wrapper bean.
     * @param roleId - This parameter was generated based on the roleId field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @throws RemoveFailedFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveAuthorizationRole", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RemoveAuthorizationRole", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveAuthorizationRoleRequestType")
    @ResponseWrapper(localName = "RemoveAuthorizationRoleResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveAuthorizationRoleResponse")
    public void removeAuthorizationRole(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
        @WebParam(name = "roleId", targetNamespace = "urn:lanvolor")
        int roleId,
        @WebParam(name = "failIfUsed", targetNamespace = "urn:lanvolor")
        boolean failIfUsed)
        throws NotFoundFaultMsg, RemoveFailedFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param privIds - This parameter was generated based on the privIds field on the request wrapper bean.
     * @param newName - This parameter was generated based on the newName field on the request wrapper bean.
     * @param roleId - This parameter was generated based on the roleId field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @throws AlreadyExistsFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateAuthorizationRole", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateAuthorizationRole", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAuthorizationRoleRequestType")
    @ResponseWrapper(localName = "UpdateAuthorizationRoleResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateAuthorizationRoleResponse")
    public void updateAuthorizationRole(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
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
     * @param dstRoleId - This parameter was generated based on the dstRoleId field on the request wrapper bean.
     * @param srcRoleId - This parameter was generated based on the srcRoleId field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @throws AuthMinimumAdminPermissionFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "MergePermissions", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "MergePermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MergePermissionsRequestType")
    @ResponseWrapper(localName = "MergePermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.MergePermissionsResponse")
    public void mergePermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
        @WebParam(name = "srcRoleId", targetNamespace = "urn:lanvolor")
        int srcRoleId,
        @WebParam(name = "dstRoleId", targetNamespace = "urn:lanvolor")
        int dstRoleId)
        throws AuthMinimumAdminPermissionFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param roleId - This parameter was generated based on the roleId field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @return
     *     returns java.util.List<com.vmware.vim25.Permission>
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveRolePermissions", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveRolePermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveRolePermissionsRequestType")
    @ResponseWrapper(localName = "RetrieveRolePermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveRolePermissionsResponse")
    public List<Permission> retrieveRolePermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
        @WebParam(name = "roleId", targetNamespace = "urn:lanvolor")
        int roleId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param inherited - This parameter was generated based on the inherited field on the request wrapper bean.
     * @param entity - This parameter was generated based on the entity field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @return
     *     returns java.util.List<com.vmware.vim25.Permission>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveEntityPermissions", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveEntityPermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveEntityPermissionsRequestType")
    @ResponseWrapper(localName = "RetrieveEntityPermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveEntityPermissionsResponse")
    public List<Permission> retrieveEntityPermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "inherited", targetNamespace = "urn:lanvolor")
        boolean inherited)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @return
     *     returns java.util.List<com.vmware.vim25.Permission>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveAllPermissions", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveAllPermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveAllPermissionsRequestType")
    @ResponseWrapper(localName = "RetrieveAllPermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveAllPermissionsResponse")
    public List<Permission> retrieveAllPermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @return
     *     returns java.util.List<com.vmware.vim25.Permission>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrievePermissions", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrievePermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrievePermissionsRequestType")
    @ResponseWrapper(localName = "RetrievePermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrievePermissionsResponse")
    public List<Permission> retrievePermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param permission - This parameter was generated based on the permission field on the request wrapper bean.
     * @param entity - This parameter was generated based on the entity field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @throws UserNotFoundFaultMsg
     * @throws AuthMinimumAdminPermissionFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetEntityPermissions", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SetEntityPermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetEntityPermissionsRequestType")
    @ResponseWrapper(localName = "SetEntityPermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetEntityPermissionsResponse")
    public void setEntityPermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "permission", targetNamespace = "urn:lanvolor")
        List<Permission> permission)
        throws AuthMinimumAdminPermissionFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * 
     * @param permission - This parameter was generated based on the permission field on the request wrapper bean.
     * @param entity - This parameter was generated based on the entity field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @throws UserNotFoundFaultMsg
     * @throws AuthMinimumAdminPermissionFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ResetEntityPermissions", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ResetEntityPermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetEntityPermissionsRequestType")
    @ResponseWrapper(localName = "ResetEntityPermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResetEntityPermissionsResponse")
    public void resetEntityPermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "permission", targetNamespace = "urn:lanvolor")
        List<Permission> permission)
        throws AuthMinimumAdminPermissionFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * 
     * @param isGroup - This parameter was generated based on the isGroup field on the request wrapper bean.
     * @param user - This parameter was generated based on the user field on the request wrapper bean.
     * @param entity - This parameter was generated based on the entity field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @throws AuthMinimumAdminPermissionFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveEntityPermission", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RemoveEntityPermission", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveEntityPermissionRequestType")
    @ResponseWrapper(localName = "RemoveEntityPermissionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveEntityPermissionResponse")
    public void removeEntityPermission(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "user", targetNamespace = "urn:lanvolor")
        String user,
        @WebParam(name = "isGroup", targetNamespace = "urn:lanvolor")
        boolean isGroup)
        throws AuthMinimumAdminPermissionFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param entity - This parameter was generated based on the entity field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @return
     *     returns java.util.List<com.vmware.vim25.DisabledMethodInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDisabledMethods", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDisabledMethods", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDisabledMethodsRequestType")
    @ResponseWrapper(localName = "QueryDisabledMethodsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDisabledMethodsResponse")
    public List<DisabledMethodInfo> queryDisabledMethods(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param sessionScope - This parameter was generated based on the sessionScope field on the request wrapper bean.
     * @param sourceId - This parameter was generated based on the sourceId field on the request wrapper bean.
     * @param method - This parameter was generated based on the method field on the request wrapper bean.
     * @param entity - This parameter was generated based on the entity field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DisableMethods", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DisableMethods", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableMethodsRequestType")
    @ResponseWrapper(localName = "DisableMethodsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableMethodsResponse")
    public void disableMethods(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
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
     * 
     * @param sourceId - This parameter was generated based on the sourceId field on the request wrapper bean.
     * @param method - This parameter was generated based on the method field on the request wrapper bean.
     * @param entity - This parameter was generated based on the entity field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @return
     *     returns java.util.List<com.vmware.vim25.EntityDisabledMethodInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EnableMethods", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "EnableMethods", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableMethodsRequestType")
    @ResponseWrapper(localName = "EnableMethodsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableMethodsResponse")
    public List<EntityDisabledMethodInfo> enableMethods(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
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
     * @param privId - This parameter was generated based on the privId field on the request wrapper bean.
     * @param sessionId - This parameter was generated based on the sessionId field on the request wrapper bean.
     * @param entity - This parameter was generated based on the entity field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @return
     *     returns java.util.List<java.lang.Boolean>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HasPrivilegeOnEntity", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HasPrivilegeOnEntity", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HasPrivilegeOnEntityRequestType")
    @ResponseWrapper(localName = "HasPrivilegeOnEntityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HasPrivilegeOnEntityResponse")
    public List<Boolean> hasPrivilegeOnEntity(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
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
     * @param privId - This parameter was generated based on the privId field on the request wrapper bean.
     * @param sessionId - This parameter was generated based on the sessionId field on the request wrapper bean.
     * @param entity - This parameter was generated based on the entity field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @return
     *     returns java.util.List<com.vmware.vim25.EntityPrivilege>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HasPrivilegeOnEntities", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HasPrivilegeOnEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HasPrivilegeOnEntitiesRequestType")
    @ResponseWrapper(localName = "HasPrivilegeOnEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HasPrivilegeOnEntitiesResponse")
    public List<EntityPrivilege> hasPrivilegeOnEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entity,
        @WebParam(name = "sessionId", targetNamespace = "urn:lanvolor")
        String sessionId,
        @WebParam(name = "privId", targetNamespace = "urn:lanvolor")
        List<String> privId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param privId - This parameter was generated based on the privId field on the request wrapper bean.
     * @param userName - This parameter was generated based on the userName field on the request wrapper bean.
     * @param entities - This parameter was generated based on the entities field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @return
     *     returns java.util.List<com.vmware.vim25.EntityPrivilege>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "HasUserPrivilegeOnEntities", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "HasUserPrivilegeOnEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HasUserPrivilegeOnEntitiesRequestType")
    @ResponseWrapper(localName = "HasUserPrivilegeOnEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.HasUserPrivilegeOnEntitiesResponse")
    public List<EntityPrivilege> hasUserPrivilegeOnEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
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
     * @param userName - This parameter was generated based on the userName field on the request wrapper bean.
     * @param entities - This parameter was generated based on the entities field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @return
     *     returns java.util.List<com.vmware.vim25.UserPrivilegeResult>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FetchUserPrivilegeOnEntities", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FetchUserPrivilegeOnEntities", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchUserPrivilegeOnEntitiesRequestType")
    @ResponseWrapper(localName = "FetchUserPrivilegeOnEntitiesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FetchUserPrivilegeOnEntitiesResponse")
    public List<UserPrivilegeResult> fetchUserPrivilegeOnEntities(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
        @WebParam(name = "entities", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> entities,
        @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
        String userName)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec - This parameter was generated based on the spec field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @return
     *     returns java.util.List<com.vmware.vim25.AuthorizationManagerRequiredPermission>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPermissions", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPermissions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPermissionsRequestType")
    @ResponseWrapper(localName = "QueryPermissionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPermissionsResponse")
    public List<AuthorizationManagerRequiredPermission> queryPermissions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        SessionManagerServiceRequestSpec spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param enablePartitionAlignment - This parameter was generated based on the enablePartitionAlignment field on the request wrapper bean.
     * @param disableFullChain - This parameter was generated based on the disableFullChain field on the request wrapper bean.
     * @param enabled - This parameter was generated based on the enabled field on the request wrapper bean.
     * @param spec - This parameter was generated based on the spec field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ConfigureDigest_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureDigest_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureDigestRequestType")
    @ResponseWrapper(localName = "ConfigureDigest_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureDigestTaskResponse")
    public ManagedObjectReference configureDigestTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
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
     * @param fullRecompute - This parameter was generated based on the fullRecompute field on the request wrapper bean.
     * @param spec - This parameter was generated based on the spec field on the request wrapper bean.
     * @param self - This parameter was generated based on the _this field on the request wrapper bean.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RecomputeDigest_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RecomputeDigest_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RecomputeDigestRequestType")
    @ResponseWrapper(localName = "RecomputeDigest_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RecomputeDigestTaskResponse")
    public ManagedObjectReference recomputeDigestTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference self,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        List<CbrcDeviceSpec> spec,
        @WebParam(name = "fullRecompute", targetNamespace = "urn:lanvolor")
        boolean fullRecompute)
        throws RuntimeFaultFaultMsg
    ;

}
