/*
 * Spring component that tells whether a user SID is listed for unauthenticated access, by
 * searching LDAP for an entry whose member attribute equals the SID. Two object stores, one local
 * and one global, are opened when the bean is constructed. Each call uses the global store once
 * pod federation is initialized and the local store otherwise.
 */
package com.vmware.vdi.rest.external.helper;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALPagedResultControls;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.rest.federation.util.FederationUtil;

import org.springframework.stereotype.Component;

@Component
public class UnauthenticatedAccessHelper {

	/**
	 * The member attribute is read with the SID transform. AD_USER_ID exposes it so it can be used
	 * in an equality filter.
	 */
	private static final LDAPAttrDefn<String> ATTR_LDAP_MEMBER = new LDAPAttrDefn<>(
			"member", LDAPAttrTransform.SID, null);
	private static final AttrDefn<String> AD_USER_ID = new AttrDefn<>(
			"$member", ATTR_LDAP_MEMBER);

	private static final DALEntityDefinition UNAUTHENTICATED_ACCESS_USER_ENTITY = new DALEntityDefinition(
			LocalLDAPObjectStoreFactories.UNAUTHENTICATED_ACCESS,
			AD_USER_ID);
	private static final DALEntityDefinition UNAUTHENTICATED_ACCESS_USER_GLOBAL_ENTITY = new DALEntityDefinition(
			GlobalLDAPObjectStoreFactories.UNAUTHENTICATED_ACCESS_GLOBAL,
			AD_USER_ID);
	/**
	 * Both stores are built once per bean instance from the default DAL context and reused by
	 * every call.
	 */
	private final DALObjectStore unauthenticatedAccessDataStore = UNAUTHENTICATED_ACCESS_USER_ENTITY
			.getObjectStore(DefaultDALContext.get());
	private final DALObjectStore unauthenticatedAccessDataStoreGlobal = UNAUTHENTICATED_ACCESS_USER_GLOBAL_ENTITY
			.getObjectStore(DefaultDALContext.get());

	public boolean isUnaunthenticatedAccessUser(String userSid) {
		// A null SID returns false without querying.
		if (userSid == null) {
			return false;
		}
		DALObjectStore dalObjStore = null;
		if (FederationUtil.isPodFederationInitialized()) {
			dalObjStore = unauthenticatedAccessDataStoreGlobal;
		} else {
			dalObjStore = unauthenticatedAccessDataStore;
		}
		AttrFilter filter = AttrFilter.Equals(AD_USER_ID, userSid);
		DALPagedResultControls resultControls = new DALPagedResultControls();
		// A limit of 1 is enough because only the existence of a matching entry matters.
		resultControls.setLimit(1);
		// try-with-resources closes the paged result. Any remaining match makes the SID an
		// unauthenticated-access user.
		try (DALObjectStore.DALPagedResult result = dalObjStore.filter(filter, resultControls)) {
			return result.remainingCount() > 0 ? true : false;
		}
	}

}
