/*
 * Extends ADUserOrGroupInfo with a list of group GUIDs, so one object carries membership both as
 * inherited SIDs and as GUIDs. Nothing here keeps the two lists aligned or the same length.
 */
package com.vmware.vdi.rest.external.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

@Schema(description = "Information related to AD User or Group.")
public class ADUserOrGroupInfoV2 extends ADUserOrGroupInfo {
	@Schema(description = "List of unique GUIDs of the groups, this user or group belongs to.", example= "[\"5F5A45D9-15C0-4654-8FCF-D589C0EF3ECA\", \"6F5A45D9-15C0-4654-8FCF-D589C0EF3ECB\"]")
	private List<String> groupMembershipGuids;

	public ADUserOrGroupInfoV2() {
	}

	public List<String> getGroupMembershipGuids() {
		return groupMembershipGuids;
	}

	public void setGroupMembershipGuids(List<String> groupMembershipGuids) {
		this.groupMembershipGuids = groupMembershipGuids;
	}
}
