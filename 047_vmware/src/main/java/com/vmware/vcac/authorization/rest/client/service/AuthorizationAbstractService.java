/*
 * Holds the pieces that the authorization REST client services share. Subclasses get a single page
 * request meant to cover a whole collection, plus prebuilt type references that tell the REST
 * client which generic wrapper and element type to read a response into. Paged constants target
 * PagedResources responses, and the ALL_ constants target plain Resources responses. The class
 * itself makes no calls: it only passes its RestClient up to AbstractService, which subclasses
 * then use.
 */
package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.AclEntry;
import com.vmware.vcac.authorization.rest.stubs.Permission;
import com.vmware.vcac.authorization.rest.stubs.PrincipalExtension;
import com.vmware.vcac.authorization.rest.stubs.PrincipalRef;
import com.vmware.vcac.authorization.rest.stubs.ResourceRef;
import com.vmware.vcac.authorization.rest.stubs.ResourceTypeRef;
import com.vmware.vcac.authorization.rest.stubs.Role;
import com.vmware.vcac.authorization.rest.stubs.RoleExtension;
import com.vmware.vcac.authorization.rest.stubs.Scope;
import com.vmware.vcac.authorization.rest.stubs.ScopePrincipalsRef;
import com.vmware.vcac.authorization.rest.stubs.ScopeType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

public abstract class AuthorizationAbstractService extends AbstractService {

    /**
     * Page index 1 with a page size of Integer.MAX_VALUE, so a listing call passing this request
     * asks for effectively unlimited items per page rather than walking through pages.
     */
    protected static final Pageable MAX_PAGE = new PageRequest(1, Integer.MAX_VALUE);

    /**
     * The empty braces create an anonymous subclass, and that subclass is how the full generic
     * type, such as PagedResources<Permission>, survives erasure at runtime. A plain class literal
     * could only give the raw type, so the elements would not be read as Permission. Each constant
     * is built once and can be reused by all calls.
     */
    protected static final ParameterizedTypeReference<PagedResources<Permission>> PAGED_PERMISSIONS = new ParameterizedTypeReference<PagedResources<Permission>>() {
    };

    /**
     * Unlike PAGED_PERMISSIONS, this reads a Resources wrapper, which has no page metadata, for
     * endpoints that return a whole list at once.
     */
    protected static final ParameterizedTypeReference<Resources<Permission>> ALL_PERMISSIONS = new ParameterizedTypeReference<Resources<Permission>>() {
    };

    protected static final ParameterizedTypeReference<PagedResources<Role>> PAGED_ROLES = new ParameterizedTypeReference<PagedResources<Role>>() {
    };

    protected static final ParameterizedTypeReference<Resources<Role>> ALL_ROLES = new ParameterizedTypeReference<Resources<Role>>() {
    };

    protected static final ParameterizedTypeReference<PagedResources<RoleExtension>> PAGED_ROLE_EXTENSIONS = new ParameterizedTypeReference<PagedResources<RoleExtension>>() {
    };

    protected static final ParameterizedTypeReference<Resources<RoleExtension>> ALL_ROLE_EXTENSIONS = new ParameterizedTypeReference<Resources<RoleExtension>>() {
    };

    protected static final ParameterizedTypeReference<PagedResources<ScopeType>> PAGED_SCOPE_TYPES = new ParameterizedTypeReference<PagedResources<ScopeType>>() {
    };

    protected static final ParameterizedTypeReference<PagedResources<Scope>> PAGED_SCOPES = new ParameterizedTypeReference<PagedResources<Scope>>() {
    };

    protected static final ParameterizedTypeReference<PagedResources<ScopePrincipalsRef>> PAGED_SCOPE_PRINCIPALS = new ParameterizedTypeReference<PagedResources<ScopePrincipalsRef>>() {
    };

    protected static final ParameterizedTypeReference<PagedResources<PrincipalExtension>> PAGED_PRINCIPAL_EXTENSIONS = new ParameterizedTypeReference<PagedResources<PrincipalExtension>>() {
    };

    protected static final ParameterizedTypeReference<PagedResources<PrincipalRef>> PAGED_PRINCIPAL_REFS = new ParameterizedTypeReference<PagedResources<PrincipalRef>>() {
    };

    protected static final ParameterizedTypeReference<PagedResources<ResourceTypeRef>> PAGED_RESOURCE_TYPES = new ParameterizedTypeReference<PagedResources<ResourceTypeRef>>() {
    };

    protected static final ParameterizedTypeReference<PagedResources<ResourceRef>> PAGED_RESOURCES = new ParameterizedTypeReference<PagedResources<ResourceRef>>() {
    };

    protected static final ParameterizedTypeReference<PagedResources<AclEntry>> PAGED_ACL_ENTRIES = new ParameterizedTypeReference<PagedResources<AclEntry>>() {
    };

    /**
     * Takes the RestClient that every subclass uses for its requests and stores it through
     * AbstractService.
     */
    public AuthorizationAbstractService(RestClient restClient) {
        super(restClient);
    }

}
