/*
 * Builds event topic ids by appending a fixed suffix to the identity service's type id from
 * RegistryCatalog. The strings are computed once, when the class is initialized.
 */
package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.platform.data.services.RegistryCatalog;

public class IdentityEventTopicConstants {
    public static final String IDENTITY_TENANT_LIFECYCLE_ID =
            RegistryCatalog.IDENTITY_SERVICE.getServiceTypeId() + ".tenant.lifecycle";
    public static final String IDENTITY_SUBTENANT_LIFECYCLE_ID =
            RegistryCatalog.IDENTITY_SERVICE.getServiceTypeId() + ".subtenant.lifecycle";
    public static final String IDENTITY_CACHE_INVALIDATION_ID =
            RegistryCatalog.IDENTITY_SERVICE.getServiceTypeId() + ".cache.invalidation";
}
