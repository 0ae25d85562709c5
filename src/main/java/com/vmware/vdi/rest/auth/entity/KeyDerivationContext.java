package com.vmware.vdi.rest.auth.entity;

/**
 * The key-agreement context of a logged-in REST user, under which the sensitive data the user
 * sends (passwords, licence keys) is unpacked by the key agreement service. It is held by the
 * user's {@link PrincipalUser}; no member of it is read by the REST API itself.
 */
public class KeyDerivationContext {
}
