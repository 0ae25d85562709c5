/*
 * Answers View Composer health queries by reading the tracker records declared in
 * ViewComposerHealthEntityDefinition through the caller's DAL context. Both public lookups turn
 * each matching Composer record into a ViewComposerHealthInfo through the private
 * get(DALPartialObject), which runs a second query for per-broker connection records whose stored
 * URL matches the Composer's URL and attaches them as connection server data. The lookup by
 * vCenter first checks that the vCenter exists in the local LDAP store, then uses the first
 * Composer record whose stored vCenter id set contains it.
 */
package com.vmware.vdi.vlsi.server.health;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALContext;
import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.binding.vdi.health.ViewComposerHealth.ConnectionServerConnectionData;
import com.vmware.vdi.vlsi.binding.vdi.health.ViewComposerHealth.ViewComposerHealthInfo;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.entity.VirtualCenterIdX;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vdi.vlsi.server.vdi.health.ViewComposerHealthUtil.ConnectionServerConnectionDataUtil;
import com.vmware.vdi.vlsi.server.vdi.health.ViewComposerHealthUtil.ViewComposerHealthInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ViewComposerHealthManager {
	private static final ViewComposerHealthInfoUtil SVI_INFO_UTIL = new ViewComposerHealthInfoUtil();
	private static final ConnectionServerConnectionDataUtil SVI_CSCD_UTIL = new ConnectionServerConnectionDataUtil();
	/**
	 * Taken from the API context at construction; every query in this class runs through it.
	 */
	private final DALContext ctx;

	public ViewComposerHealthManager(ViewAPIContext ctx) {
		this.ctx = ctx.getDALContext();

	}

	/**
	 * Fills the info fields from the Composer record, then collects the per-broker records whose
	 * stored URL equals this record's SVI_URL, ignoring case; with no match an empty list is
	 * attached. Each call costs one extra store query.
	 */
	private ViewComposerHealthInfo get(DALPartialObject po) {
		ViewComposerHealthInfo info = new ViewComposerHealthInfo();

		SVI_INFO_UTIL.read(info, ViewComposerHealthEntityDefinition.SVI_HEALTH_ENTITY_DEFINITION, po);
		String sviUrl = po.get(ViewComposerHealthEntityDefinition.SVI_URL);
		AttrFilter filter = AttrFilter.EqualsIgnoreCase(ViewComposerHealthEntityDefinition.CSCD_SVI_URL_STORED,
				sviUrl);
		List<ConnectionServerConnectionData> list = new ArrayList<ConnectionServerConnectionData>();
		// Try-with-resources closes the paged result after the loop, and also when a read throws.
		try (DALPagedResult pr = ViewComposerHealthEntityDefinition.SVI_PER_BROKER_CONN_STATUS_ENTITY_DEFINITION
				.getObjectStore(this.ctx).filter(filter)) {
			for (DALPartialObject connPo : pr) {
				ConnectionServerConnectionData cscd = new ConnectionServerConnectionData();

				SVI_CSCD_UTIL.read(cscd,
						ViewComposerHealthEntityDefinition.SVI_PER_BROKER_CONN_STATUS_ENTITY_DEFINITION, connPo);
				list.add(cscd);
			}
		}

		SVI_INFO_UTIL.setConnectionServerData(info, list);
		return info;
	}

	/**
	 * Throws an entity-not-found fault for an unknown vCenter and an invalid-request fault when
	 * the vCenter exists but no Composer record names it; if several records contain the id, only
	 * the first one the store returns is used.
	 */
	public ViewComposerHealthInfo get(VirtualCenterId id) {
		VirtualCenterIdX idX = new VirtualCenterIdX(id);
		try {
			// Existence check only: it requests no attributes and discards the result, and
			// ObjectNotFound means the id is unknown.
			LocalLDAPObjectStoreFactories.VIRTUAL_CENTER.createObjectStore(this.ctx, AttrDefn.emptyCollection())
					.get(idX.getInternalId());
		} catch (ObjectNotFound onf) {
			throw FaultUtil.createEntityNotFound(id, "VirtualCenter EntityId %s does not exist", new Object[] {
					id.getId()
			});
		}

		// Matches the raw string set against the internal id rather than the public EntityId,
		// ignoring case.
		AttrFilter filter = AttrFilter.ContainsIgnoreCase(ViewComposerHealthEntityDefinition.SVI_VC_IDS_STORED,
				Collections.singleton(idX.getInternalId()));
		try (DALPagedResult results = ViewComposerHealthEntityDefinition.SVI_HEALTH_ENTITY_DEFINITION
				.getObjectStore(this.ctx).filter(filter)) {

			Iterator<DALPartialObject> it = results.iterator();
			if (it.hasNext()) {
				// Returning from inside the try still closes the paged result.
				return get(it.next());
			}
		}

		throw FaultUtil.createInvalidRequest("No View Composer server configured for Virtual Center server %s",
				new Object[] {
						id.getId()
				});
	}

	/**
	 * Returns one entry per Composer record, in the order the store yields them; an empty store
	 * gives an empty array, and each entry runs its own per-broker query through get(po).
	 */
	public ViewComposerHealthInfo[] list() {
		List<ViewComposerHealthInfo> retList = new ArrayList<ViewComposerHealthInfo>();

		try (DALPagedResult pr = ViewComposerHealthEntityDefinition.SVI_HEALTH_ENTITY_DEFINITION
				.getObjectStore(this.ctx).list()) {
			for (DALPartialObject po : pr) {
				ViewComposerHealthInfo info = get(po);
				retList.add(info);
			}
		}

		return retList.toArray(new ViewComposerHealthInfo[retList.size()]);
	}
}
