/*
 * Carries the criteria for a directory search: whether to match users, groups or both, a name
 * pattern and a description pattern each with its own MatchType, a location, and a cap on results
 * that starts at 100. It is filled either by the seven-argument constructor or by the no-argument
 * one followed by setters; the is...Partial checks derive from the stored match types.
 */
package com.vmware.vdi.adamwrapper.objects;

public class DirectoryQueryParams {
	public enum MatchType {
		Exact, AtStart, Contains // type of match the user wants
	};

	// type of objects to match
	private boolean matchUsers = false; // search for users?
	private boolean matchGroups = false;// search for groups?
	private String nameMatch = null; // starting or entire name string to
										// match
	private MatchType nameMatchType;
	private String descriptionMatch = null;
	private MatchType descriptionMatchType;
	private String location = null;
	/**
	 * Neither constructor sets this, so the cap stays 100 unless setMaxPrincipalsToReturn is
	 * called.
	 */
	private int maxPrincipalsToReturn = 100;

	public DirectoryQueryParams(boolean users, boolean groups, String nameMatch,
			MatchType nameMatchType, String descMatch,
			MatchType descMatchType, String loc) {
		matchUsers = users;
		matchGroups = groups;
		this.nameMatch = nameMatch;
		this.nameMatchType = nameMatchType;
		descriptionMatch = descMatch;
		descriptionMatchType = descMatchType;
		location = loc;
	}

	public int getMaxPrincipalsToReturn() {
		return maxPrincipalsToReturn;
	}

	public void setMaxPrincipalsToReturn(int maxPrincipalsToReturn) {
		this.maxPrincipalsToReturn = maxPrincipalsToReturn;
	}

	/**
	 * Leaves both match flags false and every string and match type null, so all name and
	 * description checks report false until set.
	 */
	public DirectoryQueryParams() {
	}

	public String getDescriptionMatch() {
		return descriptionMatch;
	}

	public void setDescriptionMatch(String newDescMatch) {
		descriptionMatch = newDescMatch;
	}

	/**
	 * True for AtStart or Contains; false for Exact and also when no type was ever set, since a
	 * null type equals neither constant.
	 */
	public boolean isDescriptionMatchPartial() {
		return (isDescriptionMatchContains() || isDescriptionMatchAtStart());
	}

	public boolean isDescriptionMatchContains() {
		return (descriptionMatchType == MatchType.Contains);
	}

	public boolean isDescriptionMatchAtStart() {
		return (descriptionMatchType == MatchType.AtStart);
	}

	public void setDescriptionMatchType(MatchType newDescMatchType) {
		descriptionMatchType = newDescMatchType;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String newLoc) {
		location = newLoc;
	}

	public boolean isMatchGroups() {
		return matchGroups;
	}

	public void setMatchGroups(boolean matchGroups) {
		this.matchGroups = matchGroups;
	}

	public boolean isMatchUsers() {
		return matchUsers;
	}

	public void setMatchUsers(boolean matchUsers) {
		this.matchUsers = matchUsers;
	}

	public String getNameMatch() {
		return nameMatch;
	}

	public void setNameMatch(String nameMatch) {
		this.nameMatch = nameMatch;
	}

	/**
	 * Same rule as isDescriptionMatchPartial, applied to nameMatchType.
	 */
	public boolean isNameMatchPartial() {
		return (isNameMatchAtStart() || isNameMatchContains());
	}

	public boolean isNameMatchContains() {
		return (nameMatchType == MatchType.Contains);
	}

	public boolean isNameMatchAtStart() {
		return (nameMatchType == MatchType.AtStart);
	}

	public void setNameMatchType(MatchType newNameMatchType) {
		nameMatchType = newNameMatchType;
	}

}
