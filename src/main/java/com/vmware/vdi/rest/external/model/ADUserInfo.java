/*
 * Describes one AD user's identity and group memberships: SID, GUID, username, UPN, domain, and
 * two group lists, one by GUID and one by SID. It is a standalone bean outside the
 * ADUserOrGroupSummary hierarchy, so it carries no filter annotations. It uses userSid and
 * groupSids where that model uses id and groupMembershipIds.
 */
package com.vmware.vdi.rest.external.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

@Schema(description = "Information related to AD User.")
public class ADUserInfo {
	@Schema(description = "Unique SID representing this AD User.",example = "S-1-5-21-544")
	private String userSid;
	@Schema(description = "GUID of the user in RFC 4122 format.", example ="5F5A45D9-15C0-4654-8FCF-D589C0EF3ECA")
	private String userGuid;
	/**
	 * groupGuids and groupSids are independent lists. Nothing here requires them to hold the same
	 * groups in the same order, and both stay null until set.
	 */
	@Schema(description = "Guids of the user's groups in RFC 4122 format.", example ="[\"5F5A45D9-15C0-4654-8FCF-D589C0EF3ECA\", \"6H8S6Y4-35D3-6534-5ERC-A678E3YG4FAD\"]")
	private List<String> groupGuids;
	@Schema(description = "Username of this user.", example ="testuser")
	private String username;
	@Schema(description = "User Principal name(UPN) of this user.",example = "testuser@example.com")
	private String userPrincipalName;
	@Schema(description = "DNS name of the domain in which this user or group belongs to.", example = "example.com")
	private String domain;
	@Schema(description = "List of unique SIDs of the groups, this user or group belongs to.", example= "[\"S-1-5-21-544\", \"S-1-5-21-1111111111-2222222222-3333333333-513\"]")
	private List<String> groupSids;

	public ADUserInfo() {
	}

	public String getUserSid() {
		return userSid;
	}

	public void setUserSid(String userSid) {
		this.userSid = userSid;
	}

	public String getUserGuid() {
		return userGuid;
	}

	public void setUserGuid(String userGuid) {
		this.userGuid = userGuid;
	}

	public List<String> getGroupGuids() {
		return groupGuids;
	}

	/**
	 * The setters store the list reference as given, so a caller that later changes its own list
	 * also changes what the getter returns.
	 */
	public void setGroupGuids(List<String> groupGuids) {
		this.groupGuids = groupGuids;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUserPrincipalName() {
		return userPrincipalName;
	}

	public void setUserPrincipalName(String userPrincipalName) {
		this.userPrincipalName = userPrincipalName;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public List<String> getGroupSids() {
		return groupSids;
	}

	public void setGroupSids(List<String> groupSids) {
		this.groupSids = groupSids;
	}
}
