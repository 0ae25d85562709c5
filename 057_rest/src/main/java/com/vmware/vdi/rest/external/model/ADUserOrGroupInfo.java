/*
 * Extends the AD user or group summary with the SIDs of the groups it belongs to and two
 * membership counts. Plain getters and setters are added to the inherited ones.
 */
package com.vmware.vdi.rest.external.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

@Schema(description = "Information related to AD User or Group.")
public class ADUserOrGroupInfo extends ADUserOrGroupSummary {
	/**
	 * The field stays null until set, and the setter stores the given list reference as is rather
	 * than a copy.
	 */
	@Schema(description = "List of unique SIDs of the groups, this user or group belongs to.", example= "[\"S-1-5-21-544\", \"S-1-5-21-1111111111-2222222222-3333333333-513\"]")
	private List<String> groupMembershipIds;
	/**
	 * Both counters are primitive ints, so an object whose setters are never called reports 0, the
	 * value the schema gives for a non-group.
	 */
	@Schema(description = "Number of users in this group, or 0 if not a group.", example = "2")
	private int userCount;
	@Schema(description = "Number of subgroups in this group, or 0 if not a group.", example = "2")
	private int subGroupCount;

	public ADUserOrGroupInfo() {
	}

	public List<String> getGroupMembershipIds() {
		return groupMembershipIds;
	}

	public void setGroupMembershipIds(List<String> groupMembershipIds) {
		this.groupMembershipIds = groupMembershipIds;
	}

	public int getUserCount() {
		return userCount;
	}

	public void setUserCount(int userCount) {
		this.userCount = userCount;
	}

	public int getSubGroupCount() {
		return subGroupCount;
	}

	public void setSubGroupCount(int subGroupCount) {
		this.subGroupCount = subGroupCount;
	}
}
