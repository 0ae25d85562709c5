/*
 * DirectoryQueryParams collects the criteria for a directory search of users and groups: which
 * principal kinds to match, per-attribute match strings (name, description, phone, email, member,
 * UPN) each with its own MatchType, a location, and a cap on results. It only stores values. Each
 * isXxxMatchPartial, isXxxMatchContains and isXxxMatchAtStart method turns the stored MatchType
 * into a boolean, so a consumer can tell exact from partial matching without reading the enum.
 * Callers build it through one of the two argument constructors, or through the no-argument
 * constructor plus setters.
 */
package com.vmware.vdi.adamwrapper.objects;

public class DirectoryQueryParams {
   /**
    * Exact is never tested directly: the query methods treat any type other than AtStart or
    * Contains, including null, as a non-partial match.
    */
   public static enum MatchType {
      Exact, AtStart, Contains
   }

   private boolean matchUsers = false;
   private boolean matchGroups = false;

   private String nameMatch = null;
   private MatchType nameMatchType;

   private String descriptionMatch = null;
   private MatchType descriptionMatchType;

   /**
    * Phone and member criteria have no constructor parameters and can only be filled in through
    * their setters.
    */
   private String phoneMatch = null;
   private MatchType phoneMatchType;

   private String emailMatch = null;
   private MatchType emailMatchType;

   private String location = null;

   private String memberMatch = null;
   private MatchType memberMatchType;

   private String upnMatch = null;
   private MatchType upnMatchType;

   /**
    * Set only through the longer constructor or setEmailOrUpn; this class stores it and returns it
    * as is.
    */
   private boolean isEmailOrUpn = false;

   /**
    * Defaults to 100 whichever constructor is used, since none of them sets it;
    * setMaxPrincipalsToReturn accepts any int, including zero or negative values, without
    * checking.
    */
   private int maxPrincipalsToReturn = 100;

   /**
    * Fills only the user and group flags, the name and description criteria and the location; the
    * email, UPN, phone and member criteria stay null and isEmailOrUpn stays false.
    */
   public DirectoryQueryParams(boolean matchUsers, boolean matchGroups, String nameMatch,
         MatchType nameMatchType, String descriptionMatch, MatchType descriptionMatchType,
         String location) {
      this.matchUsers = matchUsers;
      this.matchGroups = matchGroups;
      this.nameMatch = nameMatch;
      this.nameMatchType = nameMatchType;
      this.descriptionMatch = descriptionMatch;
      this.descriptionMatchType = descriptionMatchType;
      this.location = location;
   }

   /**
    * Delegates the shared fields to the shorter constructor first, then adds the UPN and email
    * criteria and the isEmailOrUpn flag.
    */
   public DirectoryQueryParams(boolean matchUsers, boolean matchGroups, String nameMatch,
         MatchType nameMatchType, String descriptionMatch, MatchType descriptionMatchType,
         String location, String upnMatch, MatchType upnMatchType, String emailMatch,
         MatchType emailMatchType, boolean isEmailOrUpn) {
      this(matchUsers, matchGroups, nameMatch, nameMatchType, descriptionMatch, descriptionMatchType, location);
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
    * Leaves every criterion null, both match flags false and every MatchType unset, so all partial
    * checks report false until setters are called.
    */
   public DirectoryQueryParams() {
   }

   public String getDescriptionMatch() {
      return descriptionMatch;
   }

   public void setDescriptionMatch(String descriptionMatch) {
      this.descriptionMatch = descriptionMatch;
   }

   /**
    * True for AtStart or Contains only; e.g. a description type of Exact or null gives false. The
    * other attributes' partial checks follow the same rule.
    */
   public boolean isDescriptionMatchPartial() {
      return isDescriptionMatchContains() || isDescriptionMatchAtStart();
   }

   public boolean isDescriptionMatchContains() {
      return descriptionMatchType == MatchType.Contains;
   }

   public boolean isDescriptionMatchAtStart() {
      return descriptionMatchType == MatchType.AtStart;
   }

   /**
    * The match types have setters but no getters; they are read only through the Partial, Contains
    * and AtStart query methods.
    */
   public void setDescriptionMatchType(MatchType type) {
      descriptionMatchType = type;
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
      return nameMatchType == MatchType.Contains;
   }

   public boolean isNameMatchAtStart() {
      return nameMatchType == MatchType.AtStart;
   }

   public void setNameMatchType(MatchType type) {
      nameMatchType = type;
   }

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
      return phoneMatchType == MatchType.Contains;
   }

   public boolean isPhoneMatchAtStart() {
      return phoneMatchType == MatchType.AtStart;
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
      return emailMatchType == MatchType.Contains;
   }

   public boolean isEmailMatchAtStart() {
      return emailMatchType == MatchType.AtStart;
   }

   public void setEmailMatchType(MatchType type) {
      emailMatchType = type;
   }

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
      return memberMatchType == MatchType.Contains;
   }

   public boolean isMemberMatchAtStart() {
      return memberMatchType == MatchType.AtStart;
   }

   public void setMemberMatchType(MatchType type) {
      memberMatchType = type;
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
      return upnMatchType == MatchType.Contains;
   }

   public boolean isUpnMatchAtStart() {
      return upnMatchType == MatchType.AtStart;
   }

   public void setUpnMatchType(MatchType type) {
      upnMatchType = type;
   }

   public boolean isEmailOrUpn() {
      return isEmailOrUpn;
   }

   public void setEmailOrUpn(boolean isEmailOrUpn) {
      this.isEmailOrUpn = isEmailOrUpn;
   }
}
