/*
 * Builds the lookup metadata for the dataservice binding package by filling arrays inherited from
 * EvdatixContextMetadata when an instance is constructed. The constructor sets the supported
 * version class names and the namespace, then calls four private loaders; each loader assigns one
 * array and reads nothing else. wsdlNames and types form one pair of parallel arrays of 57 entries
 * each, and dataObjectNames and dataObjectTypes form a second pair of 37 entries each. Within a
 * pair, an entry's meaning rests on its index, so both arrays of a pair must be edited together.
 * The class holds no state beyond those inherited fields.
 */
package com.vmware.vim.binding.dataservice;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
* Context metadata
* Realizes a table of Qualified Names (QName), the mapping
* between types and Native implementation
*/
public class $ContextMetadata extends EvdatixContextMetadata {
   /**
    * Fills the version list, namespace and the two lookup tables inherited from
    * EvdatixContextMetadata. One table maps WSDL names to Java types; the other maps data object
    * interfaces to their implementation classes.
    */
   public $ContextMetadata() {

      // All the versions that this metadata definition supports
      version = 2;
      // Eight fully qualified version class names, ordered from version4 down to version1, with
      // each public name followed by its internal counterpart. The version2 entry is the class
      // that Service declares through @versionClass, so an interface tagged with a version class
      // would be expected to find that class named in this list.
      versions = new String[] {
         "com.vmware.vim.binding.dataservice.version.version4",
         "com.vmware.vim.binding.dataservice.version.internal.version4",
         "com.vmware.vim.binding.dataservice.version.version3",
         "com.vmware.vim.binding.dataservice.version.internal.version3",
         "com.vmware.vim.binding.dataservice.version.version2",
         "com.vmware.vim.binding.dataservice.version.internal.version2",
         "com.vmware.vim.binding.dataservice.version.version1",
         "com.vmware.vim.binding.dataservice.version.internal.version1",
      };
      namespace = "dataservice";
      // Each loader only assigns its own inherited array and none reads another, so the order of
      // these four calls does not change the result. Every loader runs after namespace and
      // versions are set. Adding a fifth table means adding a loader and a call here.
      loadWsdlNames();
      loadTypes();
      loadDataObjectNames();
      loadDataObjectTypes();
      
   }
   
   private void loadWsdlNames()
   {
      // Index-aligned with types, so inserting or removing a name here shifts every later pairing
      // unless types gets the same change at the same position. Nested and auxiliary names get
      // their own entries: "PrivilegeCheckRequest", "PrivilegeCheckResult" and
      // "UserPrivilegeResult" at indexes 6 through 8 follow "AuthorizationService" at index 5,
      // while "InventoryServiceAuthorizationService..." style names are not used for them.
      wsdlNames = new String[] {
         "QName",
         "InventoryService",
         "InventoryServiceInformation",
         "InventoryServiceAccessControl",
         "InventoryServiceAclMapping",
         "AuthorizationService",
         "PrivilegeCheckRequest",
         "PrivilegeCheckResult",
         "UserPrivilegeResult",
         "AuthorizationServicePrincipal",
         "AuthorizationServicePrivilege",
         "AuthorizationServiceRole",
         "InventoryServiceInternalAuthInfoData",
         "InventoryServiceInternalAuthInfoDetail",
         "InventoryServiceInternalAuthUpdateVersion",
         "InventoryServiceInternalAuthUpdateVersionV2",
         "AuthorizationServiceInternal",
         "InventoryServiceInternalPermissionsDetail",
         "InventoryServiceInternalPersistedRole",
         "InventoryServicePrincipalDocMapping",
         "InventoryServiceSysViewPrivilegeData",
         "InventoryServiceSysViewPrivilegeDetail",
         "InventoryServiceSessionManager",
         "InventoryServiceAlreadyExistsFault",
         "InventoryServiceInternalErrorFault",
         "InventoryServiceInvalidConfigurationFault",
         "InventoryServiceInvalidTagAssociationFault",
         "InventoryServiceNotAuthenticatedFault",
         "InventoryServiceNotFoundFault",
         "InventoryServiceURINotFoundFault",
         "InventoryServiceUserNotFoundFault",
         "InventoryServiceProviderConfiguration",
         "InventoryServiceProviderConfigurationIndexConfiguration",
         "InventoryServiceProviderConfigurationIndexConfigurationElement",
         "InventoryServiceProviderConfigurationIndexConfigurationAttribute",
         "InventoryServiceProviderConfigurationValueIndexConfiguration",
         "InventoryServiceProviderConfigurationElementNameIndexConfiguration",
         "InventoryServiceProviderConfigurationFullTextIndexConfiguration",
         "InventoryServiceProviderConfigurationFullTextIndexConfigurationFullTextElement",
         "InventoryServiceProviderConfigurationCreateProperty",
         "InventoryServiceProviderConfigurationProviderKind",
         "InventoryServiceProviderManager",
         "InventoryServiceCategory",
         "CreateInventoryServiceTagResult",
         "InventoryServiceCategoryInfo",
         "InventoryServiceCategoryInfoCardinality",
         "InventoryServiceScope",
         "InventoryServiceTag",
         "InventoryServiceTagAssociationInfo",
         "InventoryServiceTagInfo",
         "InventoryServiceTagManager",
         "SystemScopeFlags",
         "CreateInventoryServiceCategoryResult",
         "AttachInventoryServiceTagsResult",
         "DetachInventoryServiceTagsResult",
         "TaggingEntry",
         "InventoryServiceScopeInfo",
      };
   }
   
   /**
    * Assigns types, the Java side of the pair started by wsdlNames. Entries are top-level
    * interface names in dotted form, never binary names with '$', so a WSDL name for a nested type
    * is paired with the name of its enclosing type.
    */
   private void loadTypes()
   {
      // Repeated strings are deliberate for the alignment with wsdlNames. Worked example: indexes
      // 5 to 8 all hold accesscontrol.AuthorizationService, matching "AuthorizationService",
      // "PrivilegeCheckRequest", "PrivilegeCheckResult" and "UserPrivilegeResult".
      // ProviderConfiguration likewise fills indexes 31 to 40 for its ten WSDL names, Category and
      // CategoryInfo fill two slots each, and TagManager fills indexes 50 to 54. Both arrays end
      // at index 56 with ScopeInfo.
      types = new String[] {
         "com.vmware.vim.binding.dataservice.QName",
         "com.vmware.vim.binding.dataservice.Service",
         "com.vmware.vim.binding.dataservice.ServiceInformation",
         "com.vmware.vim.binding.dataservice.accesscontrol.AccessControl",
         "com.vmware.vim.binding.dataservice.accesscontrol.AclMapping",
         "com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService",
         "com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService",
         "com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService",
         "com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService",
         "com.vmware.vim.binding.dataservice.accesscontrol.Principal",
         "com.vmware.vim.binding.dataservice.accesscontrol.Privilege",
         "com.vmware.vim.binding.dataservice.accesscontrol.Role",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthInfoData",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthInfoDetail",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthUpdateVersion",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthUpdateVersionV2",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthorizationServiceInternal",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.PermissionsDetail",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.PersistedRole",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.PrincipalDocMapping",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.SysViewPrivilegeData",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.SysViewPrivilegeDetail",
         "com.vmware.vim.binding.dataservice.authentication.SessionManager",
         "com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault",
         "com.vmware.vim.binding.dataservice.fault.InternalErrorFault",
         "com.vmware.vim.binding.dataservice.fault.InvalidConfigurationFault",
         "com.vmware.vim.binding.dataservice.fault.InvalidTagAssociationFault",
         "com.vmware.vim.binding.dataservice.fault.NotAuthenticatedFault",
         "com.vmware.vim.binding.dataservice.fault.NotFoundFault",
         "com.vmware.vim.binding.dataservice.fault.URINotFoundFault",
         "com.vmware.vim.binding.dataservice.fault.UserNotFoundFault",
         "com.vmware.vim.binding.dataservice.provider.ProviderConfiguration",
         "com.vmware.vim.binding.dataservice.provider.ProviderConfiguration",
         "com.vmware.vim.binding.dataservice.provider.ProviderConfiguration",
         "com.vmware.vim.binding.dataservice.provider.ProviderConfiguration",
         "com.vmware.vim.binding.dataservice.provider.ProviderConfiguration",
         "com.vmware.vim.binding.dataservice.provider.ProviderConfiguration",
         "com.vmware.vim.binding.dataservice.provider.ProviderConfiguration",
         "com.vmware.vim.binding.dataservice.provider.ProviderConfiguration",
         "com.vmware.vim.binding.dataservice.provider.ProviderConfiguration",
         "com.vmware.vim.binding.dataservice.provider.ProviderConfiguration",
         "com.vmware.vim.binding.dataservice.provider.ProviderManager",
         "com.vmware.vim.binding.dataservice.tagging.Category",
         "com.vmware.vim.binding.dataservice.tagging.Category",
         "com.vmware.vim.binding.dataservice.tagging.CategoryInfo",
         "com.vmware.vim.binding.dataservice.tagging.CategoryInfo",
         "com.vmware.vim.binding.dataservice.tagging.Scope",
         "com.vmware.vim.binding.dataservice.tagging.Tag",
         "com.vmware.vim.binding.dataservice.tagging.TagAssociationInfo",
         "com.vmware.vim.binding.dataservice.tagging.TagInfo",
         "com.vmware.vim.binding.dataservice.tagging.TagManager",
         "com.vmware.vim.binding.dataservice.tagging.TagManager",
         "com.vmware.vim.binding.dataservice.tagging.TagManager",
         "com.vmware.vim.binding.dataservice.tagging.TagManager",
         "com.vmware.vim.binding.dataservice.tagging.TagManager",
         "com.vmware.vim.binding.dataservice.tagging.TaggingEntry",
         "com.vmware.vim.binding.dataservice.tagging.ScopeInfo",
      };
   }
   
   /**
    * Assigns dataObjectNames, the interface half of the second pair. It covers only 37 of the 57
    * types; entries such as Service, SessionManager, Scope, Tag, the fault types and ProviderKind
    * appear in types but not in this list.
    */
   private void loadDataObjectNames()
   {
      // Names use Java binary form, with '$' between an enclosing type and a nested one, such as
      // ProviderConfiguration$IndexConfiguration$Element for an interface nested two levels deep.
      // The order follows no sorting, and it differs from types; only the position relative to
      // dataObjectTypes matters, because the implementation for the name at index i is the string
      // at index i there.
      dataObjectNames = new String[] {
         "com.vmware.vim.binding.dataservice.provider.ProviderConfiguration$ValueIndexConfiguration",
         "com.vmware.vim.binding.dataservice.accesscontrol.AclMapping",
         "com.vmware.vim.binding.dataservice.ServiceInformation",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthUpdateVersion",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthUpdateVersionV2",
         "com.vmware.vim.binding.dataservice.provider.ProviderConfiguration$CreateProperty",
         "com.vmware.vim.binding.dataservice.tagging.TaggingEntry",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthInfoDetail",
         "com.vmware.vim.binding.dataservice.tagging.Category$CreateTagResult",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.SysViewPrivilegeData",
         "com.vmware.vim.binding.dataservice.tagging.ScopeInfo",
         "com.vmware.vim.binding.dataservice.provider.ProviderConfiguration$IndexConfiguration",
         "com.vmware.vim.binding.dataservice.tagging.CategoryInfo",
         "com.vmware.vim.binding.dataservice.provider.ProviderConfiguration$IndexConfiguration$Element",
         "com.vmware.vim.binding.dataservice.accesscontrol.Principal",
         "com.vmware.vim.binding.dataservice.tagging.TagAssociationInfo",
         "com.vmware.vim.binding.dataservice.tagging.TagManager$AttachTagsResult",
         "com.vmware.vim.binding.dataservice.accesscontrol.AccessControl",
         "com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService$PrivilegeCheckRequest",
         "com.vmware.vim.binding.dataservice.accesscontrol.Privilege",
         "com.vmware.vim.binding.dataservice.provider.ProviderConfiguration",
         "com.vmware.vim.binding.dataservice.accesscontrol.Role",
         "com.vmware.vim.binding.dataservice.tagging.TagManager$CreateCategoryResult",
         "com.vmware.vim.binding.dataservice.tagging.TagInfo",
         "com.vmware.vim.binding.dataservice.provider.ProviderConfiguration$FullTextIndexConfiguration$FullTextElement",
         "com.vmware.vim.binding.dataservice.provider.ProviderConfiguration$IndexConfiguration$Attribute",
         "com.vmware.vim.binding.dataservice.provider.ProviderConfiguration$FullTextIndexConfiguration",
         "com.vmware.vim.binding.dataservice.QName",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthInfoData",
         "com.vmware.vim.binding.dataservice.provider.ProviderConfiguration$ElementNameIndexConfiguration",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.PersistedRole",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.PermissionsDetail",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.SysViewPrivilegeDetail",
         "com.vmware.vim.binding.dataservice.accesscontrol.internal.PrincipalDocMapping",
         "com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService$UserPrivilegeResult",
         "com.vmware.vim.binding.dataservice.tagging.TagManager$DetachTagsResult",
         "com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService$PrivilegeCheckResult",
      };
   }

   /**
    * Assigns dataObjectTypes, the implementation class names paired by index with dataObjectNames.
    * Each implementation lives under the parallel com.vmware.vim.binding.impl.dataservice package
    * tree, with Impl appended to every level of a nested name.
    */
   private void loadDataObjectTypes()
   {
      // Two naming forms appear for nested implementations. When the enclosing type is a data
      // object, the outer implementation is named with a plain Impl suffix, as in
      // ProviderConfigurationImpl$CreatePropertyImpl. When the enclosing type is one of Category,
      // TagManager or AuthorizationService, the outer part uses a _Impl suffix, as in
      // TagManager_Impl$AttachTagsResultImpl. Worked pairing: index 8 holds
      // tagging.Category$CreateTagResult in dataObjectNames and Category_Impl$CreateTagResultImpl
      // here, and index 16 pairs TagManager$AttachTagsResult with
      // TagManager_Impl$AttachTagsResultImpl. Keeping this array at 37 entries in the same order
      // as dataObjectNames preserves every pairing.
      dataObjectTypes = new String[] {
         "com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl$ValueIndexConfigurationImpl",
         "com.vmware.vim.binding.impl.dataservice.accesscontrol.AclMappingImpl",
         "com.vmware.vim.binding.impl.dataservice.ServiceInformationImpl",
         "com.vmware.vim.binding.impl.dataservice.accesscontrol.internal.AuthUpdateVersionImpl",
         "com.vmware.vim.binding.impl.dataservice.accesscontrol.internal.AuthUpdateVersionV2Impl",
         "com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl$CreatePropertyImpl",
         "com.vmware.vim.binding.impl.dataservice.tagging.TaggingEntryImpl",
         "com.vmware.vim.binding.impl.dataservice.accesscontrol.internal.AuthInfoDetailImpl",
         "com.vmware.vim.binding.impl.dataservice.tagging.Category_Impl$CreateTagResultImpl",
         "com.vmware.vim.binding.impl.dataservice.accesscontrol.internal.SysViewPrivilegeDataImpl",
         "com.vmware.vim.binding.impl.dataservice.tagging.ScopeInfoImpl",
         "com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl$IndexConfigurationImpl",
         "com.vmware.vim.binding.impl.dataservice.tagging.CategoryInfoImpl",
         "com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl$IndexConfigurationImpl$ElementImpl",
         "com.vmware.vim.binding.impl.dataservice.accesscontrol.PrincipalImpl",
         "com.vmware.vim.binding.impl.dataservice.tagging.TagAssociationInfoImpl",
         "com.vmware.vim.binding.impl.dataservice.tagging.TagManager_Impl$AttachTagsResultImpl",
         "com.vmware.vim.binding.impl.dataservice.accesscontrol.AccessControlImpl",
         "com.vmware.vim.binding.impl.dataservice.accesscontrol.AuthorizationService_Impl$PrivilegeCheckRequestImpl",
         "com.vmware.vim.binding.impl.dataservice.accesscontrol.PrivilegeImpl",
         "com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl",
         "com.vmware.vim.binding.impl.dataservice.accesscontrol.RoleImpl",
         "com.vmware.vim.binding.impl.dataservice.tagging.TagManager_Impl$CreateCategoryResultImpl",
         "com.vmware.vim.binding.impl.dataservice.tagging.TagInfoImpl",
         "com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl$FullTextIndexConfigurationImpl$FullTextElementImpl",
         "com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl$IndexConfigurationImpl$AttributeImpl",
         "com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl$FullTextIndexConfigurationImpl",
         "com.vmware.vim.binding.impl.dataservice.QNameImpl",
         "com.vmware.vim.binding.impl.dataservice.accesscontrol.internal.AuthInfoDataImpl",
         "com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl$ElementNameIndexConfigurationImpl",
         "com.vmware.vim.binding.impl.dataservice.accesscontrol.internal.PersistedRoleImpl",
         "com.vmware.vim.binding.impl.dataservice.accesscontrol.internal.PermissionsDetailImpl",
         "com.vmware.vim.binding.impl.dataservice.accesscontrol.internal.SysViewPrivilegeDetailImpl",
         "com.vmware.vim.binding.impl.dataservice.accesscontrol.internal.PrincipalDocMappingImpl",
         "com.vmware.vim.binding.impl.dataservice.accesscontrol.AuthorizationService_Impl$UserPrivilegeResultImpl",
         "com.vmware.vim.binding.impl.dataservice.tagging.TagManager_Impl$DetachTagsResultImpl",
         "com.vmware.vim.binding.impl.dataservice.accesscontrol.AuthorizationService_Impl$PrivilegeCheckResultImpl",
      };
   }

}
