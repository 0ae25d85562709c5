/*
 * Gathers the criteria for a directory search: whether to match users and/or groups, and text
 * patterns for name, description, phone, email, member, UPN and GUID. It also holds a single
 * location or a set of locations, a set of SIDs, an email-or-UPN flag and a result cap. Each
 * pattern has its own MatchType, and the isXMatchAtStart, isXMatchContains and isXMatchPartial
 * checks look only at that type, never at the text. The constructors cover the user and group
 * flags, name, description and location, and optionally UPN, email and the flag; all other fields
 * are set only through setters.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.Set;

//Stores parameters for directory queries
public class DirectoryQueryParams {
    /**
     * Every isXMatchPartial check treats Exact as not partial, the same as an unset type.
     */
    public static enum MatchType {
        Exact,
        AtStart,
        Contains
    }

    private boolean matchUsers = false;
    private boolean matchGroups = false;

    private String nameMatch = null;
    /**
     * Null until set. A null type makes isNameMatchAtStart, isNameMatchContains and
     * isNameMatchPartial all return false.
     */
    private MatchType nameMatchType;

    private String descriptionMatch = null;
    private MatchType descriptionMatchType;

    private String phoneMatch = null;
    private MatchType phoneMatchType;

    private String emailMatch = null;
    private MatchType emailMatchType;

    /**
     * The single location taken by the constructors. It is separate from the locations set, which
     * only setLocations fills.
     */
    private String location = null;

    private String memberMatch = null;
    private MatchType memberMatchType;

    private String upnMatch = null;
    private MatchType upnMatchType;

    private String guidMatch = null;
    private MatchType guidMatchType;

    /**
     * Null by default and settable only through setSidsToMatch.
     */
    private Set<String> sidsToMatch = null;

    private Set<String> locations = null;

    /**
     * Set by the longest constructor or by setEmailOrUpn, and false otherwise. This class only
     * stores it.
     */
    private boolean isEmailOrUpn = false;

    /**
     * Defaults to 100. setMaxPrincipalsToReturn stores any int, including zero or a negative,
     * without checking it.
     */
    private int maxPrincipalsToReturn = 100;


    public DirectoryQueryParams(
            boolean matchUsers,
            boolean matchGroups,

            String nameMatch,
            MatchType nameMatchType,

            String descriptionMatch,
            MatchType descriptionMatchType,

            String location
            )
    {
        super();

        //Match Parameters (What is being matched on)
        this.matchUsers = matchUsers;
        this.matchGroups = matchGroups;

        this.nameMatch = nameMatch;
        this.nameMatchType = nameMatchType;
        this.descriptionMatch = descriptionMatch;
        this.descriptionMatchType = descriptionMatchType;

        this.location = location;



    }

    public DirectoryQueryParams(
            boolean matchUsers,
            boolean matchGroups,

            String nameMatch,
            MatchType nameMatchType,

            String descriptionMatch,
            MatchType descriptionMatchType,

            String location,

            String upnMatch,
            MatchType upnMatchType,

            String emailMatch,
            MatchType emailMatchType,

            boolean isEmailOrUpn
            )
    {
        // Runs the seven-argument constructor first, then adds UPN, email and the flag. Phone,
        // member and GUID patterns stay null.
        this(matchUsers, matchGroups, nameMatch, nameMatchType, descriptionMatch, descriptionMatchType, location );

        this.upnMatch = upnMatch;
        this.upnMatchType = upnMatchType;

        this.emailMatch = emailMatch;
        this.emailMatchType = emailMatchType;

        this.isEmailOrUpn = isEmailOrUpn;
    }

    public int getMaxPrincipalsToReturn() {
        return maxPrincipalsToReturn;
    }

    public void setMaxPrincipalsToReturn(int maxPrincipalsToReturn) {
        this.maxPrincipalsToReturn = maxPrincipalsToReturn;
    }

    /**
     * Leaves both match flags false, every pattern and type null and the cap at 100. Every
     * isXMatch check therefore returns false until a type setter is called.
     */
    public DirectoryQueryParams() {
        super();
    }

    public String getDescriptionMatch() {
        return descriptionMatch;
    }
    public void setDescriptionMatch(String descriptionMatch) {
        this.descriptionMatch = descriptionMatch;
    }

    /**
     * True for AtStart or Contains, and false for Exact or an unset type. Example: after
     * setDescriptionMatchType(MatchType.AtStart), this and isDescriptionMatchAtStart return true
     * while isDescriptionMatchContains returns false.
     */
    public boolean isDescriptionMatchPartial() {
        return this.isDescriptionMatchContains() || isDescriptionMatchAtStart();
    }

    public boolean isDescriptionMatchContains() {
        return (this.descriptionMatchType == MatchType.Contains ? true : false);
    }

    public boolean isDescriptionMatchAtStart() {
        return (this.descriptionMatchType == MatchType.AtStart ? true : false);
    }
    public void setDescriptionMatchType(MatchType type) {
        this.descriptionMatchType = type;
    }



    public String getLocation() {
        return location;
    }
    public void setLocation(String location) {
        this.location = location;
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
    public boolean isNameMatchPartial() {
        return isNameMatchAtStart() || isNameMatchContains();

    }
    public boolean isNameMatchContains() {
        return (this.nameMatchType == MatchType.Contains ? true : false);
    }
    public boolean isNameMatchAtStart() {
        return (this.nameMatchType == MatchType.AtStart ? true : false);
    }
    public void setNameMatchType(MatchType type) {
        this.nameMatchType = type;
    }


    /**
     * No constructor takes a phone pattern or type, so only setPhoneMatch and setPhoneMatchType
     * fill them.
     */
    public String getPhoneMatch() {
        return phoneMatch;
    }
    public void setPhoneMatch(String phoneMatch) {
        this.phoneMatch = phoneMatch;
    }
    public boolean isPhoneMatchPartial() {
        return isPhoneMatchAtStart() || isPhoneMatchContains();

    }
    public boolean isPhoneMatchContains() {
        return (this.phoneMatchType == MatchType.Contains ? true : false);
    }
    public boolean isPhoneMatchAtStart() {
        return (this.phoneMatchType == MatchType.AtStart ? true : false);
    }
    public void setPhoneMatchType(MatchType phoneMatchType) {
        this.phoneMatchType = phoneMatchType;
    }


    public String getEmailMatch() {
        return emailMatch;
    }
    public void setEmailMatch(String emailMatch) {
        this.emailMatch = emailMatch;
    }
    public boolean isEmailMatchPartial() {
        return isEmailMatchAtStart() || isEmailMatchContains();
    }
    public boolean isEmailMatchContains() {
        return (this.emailMatchType == MatchType.Contains ? true : false);
    }
    public boolean isEmailMatchAtStart() {
        return (this.emailMatchType == MatchType.AtStart ? true : false);
    }
    public void setEmailMatchType(MatchType type) {
        this.emailMatchType = type;
    }

    /**
     * No constructor takes a member pattern or type; they are set only through setMemberMatch and
     * setMemberMatchType.
     */
    public String getMemberMatch() {
        return memberMatch;
    }
    public void setMemberMatch(String memberMatch) {
        this.memberMatch = memberMatch;
    }
    public boolean isMemberMatchPartial() {
        return isMemberMatchAtStart() || isMemberMatchContains();

    }
    public boolean isMemberMatchContains() {
        return (this.memberMatchType == MatchType.Contains ? true : false);
    }
    public boolean isMemberMatchAtStart() {
        return (this.memberMatchType == MatchType.AtStart ? true : false);
    }
    public void setMemberMatchType(MatchType type) {
        this.memberMatchType = type;
    }

    public String getUpnMatch() {
        return upnMatch;
    }
    public void setUpnMatch(String upnMatch) {
        this.upnMatch = upnMatch;
    }
    public boolean isUpnMatchPartial() {
        return isUpnMatchAtStart() || isUpnMatchContains();

    }
    public boolean isUpnMatchContains() {
        return (this.upnMatchType == MatchType.Contains ? true : false);
    }
    public boolean isUpnMatchAtStart() {
        return (this.upnMatchType == MatchType.AtStart ? true : false);
    }
    public void setUpnMatchType(MatchType type) {
        this.upnMatchType = type;
    }

    public boolean isEmailOrUpn() {
        return isEmailOrUpn;
    }
    public void setEmailOrUpn(boolean isEmailOrUpn) {
        this.isEmailOrUpn = isEmailOrUpn;
    }

    /**
     * No constructor takes a GUID pattern or type; they are set only through setGuidMatch and
     * setGuidMatchType.
     */
    public String getGuidMatch() {
        return guidMatch;
    }
    public void setGuidMatch(String guidMatch) {
        this.guidMatch = guidMatch;
    }
    public boolean isGuidMatchPartial() {
        return isGuidMatchAtStart() || isGuidMatchContains();

    }
    public boolean isGuidMatchContains() {
        return (this.guidMatchType == MatchType.Contains ? true : false);
    }
    public boolean isGuidMatchAtStart() {
        return (this.guidMatchType == MatchType.AtStart ? true : false);
    }
    public void setGuidMatchType(MatchType type) {
        this.guidMatchType = type;
    }

    /**
     * Returns the stored set itself, so changes made through it affect this object. The set is
     * null unless setLocations was called.
     */
    public Set<String> getLocations() {
        return locations;
    }

    public void setLocations(Set<String> locations) {
        this.locations = locations;
    }

    public Set<String> getSidsToMatch() {
        return sidsToMatch;
    }

    public void setSidsToMatch(Set<String> sidsToMatch) {
        this.sidsToMatch = sidsToMatch;
    }
}
