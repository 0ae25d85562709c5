/*
 * Describes one Active Directory user or group in list results as 18 fields with plain getters and
 * setters. Annotations declare which fields a search filter may target and with which filter
 * kinds. The class-level @FilterMask names the five filter types allowed for this model, and each
 * @Filterable field narrows that set for itself. Nine fields carry @Filterable; the other nine
 * carry none. Among those nine is group, whose schema text sends callers to a separate query
 * parameter instead.
 */
package com.vmware.vdi.rest.external.model;

import com.vmware.vdi.rest.common.annotation.FilterMask;
import com.vmware.vdi.rest.common.annotation.Filterable;
import com.vmware.vdi.rest.common.model.Filter;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * And and Or appear only in this class-level list and in no field's filterTypes. Every per-field
 * type used below (Equals, StartsWith or Contains) is also listed here, so the field annotations
 * stay within this mask.
 */
@FilterMask( filterMasks = { Filter.AndFilter.class, Filter.OrFilter.class, Filter.EqualsFilter.class, Filter.StartsWithFilter.class, Filter.ContainsFilter.class }
)
@Schema(description = "Summary information related to AD Users or Groups.\n "  +
		"List API returning this summary information can use search filter query to filter on specific fields supported by filters.\n " +
		"Supported Filters : 'And', 'Or', 'Equals', 'StartsWith', 'Contains'.\n" +
		"See the field description to know the filter types it supports.")
public class ADUserOrGroupSummary {
	// id, guid and domain accept only Equals, while the text fields further down also accept
	// StartsWith and Contains. The schema text adds that an Or filter in this model may nest only
	// Equals on domain or id; the annotations alone do not express that rule.
	@Filterable(filterTypes = Filter.EqualsFilter.class)
	@Schema(description = "Unique SID representing this AD User or Group.\n" +
			"Supported Filters : 'Equals'." +
			"'Or' filter chain of 'Equals' filter can be used to query for more than one id. For this model, if 'Or' filter is used, then it should nest only 'Equals' filter on 'domain' or 'id' field."
			,example = "S-1-5-21-1111111111-2222222222-3333333333-500")
	private String id;
	// guid is Equals-only like id. Under the schema's Or rule, however, only domain and id may sit
	// inside an Or, so several GUIDs cannot be asked for in one Or chain.
	@Filterable(filterTypes = Filter.EqualsFilter.class)
	@Schema(description = "GUID of the user or group in RFC 4122 format.\n" +
			"Supported Filters : 'Equals'.", example = "5F5A45D9-15C0-4654-8FCF-D589C0EF3ECA")
	private String guid;
	// A primitive boolean with no @Filterable, so an object on which setGroup(true) is never
	// called reads as not a group.
	@Schema(description = "Indicates if this object represents a group.\n" +
			"This field is NOT supported in filter string. To use any filter on 'group', use 'group_only' query param directly.", example = "false")
	private boolean group;
	// domain and id are the only fields the schema text allows inside an Or filter, and both
	// accept only Equals.
	@Filterable(filterTypes = Filter.EqualsFilter.class)
	@Schema(description = "DNS name of the domain in which this user or group belongs.\n" +
			"Supported Filters : 'Equals'.\n "+
			"Also, if 'Or' filter is used anywhere in filter string for this model class, then that 'Or' filter should nest only 'Equals' filter on 'domain' or 'id' field.", example = "example.com")
	private String domain;
	// No @Filterable, so it stays outside the search filter, as do firstName, lastName and the
	// three display-name fields.
	@Schema(description = "Active Directory distinguished name for this user or group.", example = "CN=Test User,CN=Users,DC=example,DC=com")
	private String distinguishedName;
	// name, loginName, email, phone, description and userPrincipalName share the same three filter
	// types, so each can be matched exactly, by prefix or by substring.
	@Filterable(filterTypes = { Filter.EqualsFilter.class, Filter.StartsWithFilter.class, Filter.ContainsFilter.class })
	@Schema(description = "Name of this user or group.\n "+
			"Supported Filters : 'Equals', 'StartsWith', 'Contains'.", example  = "Test User")
	private String name;
	@Schema(description = "First name of this user or group.", example  = "Test")
	private String firstName;
	@Schema(description = "Last name of this user or group.", example  = "User")
	private String lastName;
	@Filterable(filterTypes = { Filter.EqualsFilter.class, Filter.StartsWithFilter.class, Filter.ContainsFilter.class })
	@Schema(description = "Login name of this user or group.\n "+
			"Supported Filters : 'Equals', 'StartsWith', 'Contains'.", example  = "testuser")
	private String loginName;
	// displayName, longDisplayName and userDisplayName are three separately stored strings. No
	// setter derives one from another, so whoever builds the object must fill each.
	@Schema(description = "Login name with domain of this user or group.", example  = "example.com\\\\testuser")
	private String displayName;
	@Schema(description = "Login name, domain and name for this user or group, else display name", example  = "testuser@example.com (Test User)")
	private String longDisplayName;
	@Schema(description = "User or group's display name. This corresponds with displayName attribute in AD.", example  = "Test User")
	private String userDisplayName;
	@Filterable(filterTypes = { Filter.EqualsFilter.class, Filter.StartsWithFilter.class, Filter.ContainsFilter.class })
	@Schema(description = "Email address of this user or group.\n" +
			"Supported Filters : 'Equals', 'StartsWith', 'Contains'.", example = "testuser@example.com")
	private String email;
	// Primitive boolean that defaults to false and is not filterable.
	@Schema(description = "Indicates if this user or group is a \"kiosk user\" that supports client authentication. "
			+ "Client authentication is the process of supporting client devices directly logging into resources.", example = "false")
	private boolean kioskUser;
	@Filterable(filterTypes = { Filter.EqualsFilter.class, Filter.StartsWithFilter.class, Filter.ContainsFilter.class })
	@Schema(description = "Phone number of this user.\n"+
			"Supported Filters : 'Equals', 'StartsWith', 'Contains'.", example = "1-555-010-0199")
	private String phone;
	@Filterable(filterTypes = { Filter.EqualsFilter.class, Filter.StartsWithFilter.class, Filter.ContainsFilter.class })
	@Schema(description = "Description number of this user or group.\n"+
			"Supported Filters : 'Equals', 'StartsWith', 'Contains'.", example = "Test User account")
	private String description;
	// No @Filterable, unlike the description field just above it.
	@Schema(description = "AD container for this user or group.", example = "example.com/Users")
	private String container;
	@Filterable(filterTypes = { Filter.EqualsFilter.class, Filter.StartsWithFilter.class, Filter.ContainsFilter.class })
	@Schema(description = "User Principal name(UPN) of this user.\n"+
			"Supported Filters : 'Equals', 'StartsWith', 'Contains'.", example = "testuser@example.com")
	private String userPrincipalName;

	public ADUserOrGroupSummary() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	// Boolean properties use the is-prefixed getter form, which JavaBeans naming maps to the
	// property group.
	public boolean isGroup() {
		return group;
	}

	public void setGroup(boolean group) {
		this.group = group;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getDistinguishedName() {
		return distinguishedName;
	}

	public void setDistinguishedName(String distinguishedName) {
		this.distinguishedName = distinguishedName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getLongDisplayName() {
		return longDisplayName;
	}

	public void setLongDisplayName(String longDisplayName) {
		this.longDisplayName = longDisplayName;
	}

	public String getUserDisplayName() {
		return userDisplayName;
	}

	public void setUserDisplayName(String userDisplayName) {
		this.userDisplayName = userDisplayName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public boolean isKioskUser() {
		return kioskUser;
	}

	public void setKioskUser(boolean kioskUser) {
		this.kioskUser = kioskUser;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getContainer() {
		return container;
	}

	public void setContainer(String container) {
		this.container = container;
	}

	public String getUserPrincipalName() {
		return userPrincipalName;
	}

	public void setUserPrincipalName(String userPrincipalName) {
		this.userPrincipalName = userPrincipalName;
	}
}
