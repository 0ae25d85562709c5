/*
 * Carries a user or group entitlement summary between the admin back end and the UI as a
 * Serializable bean. The constructors build it from an EntitledUserOrGroupLocalSummaryView. The
 * one-argument form copies directory attributes and derives desktop, application and session
 * counts. The longer forms call it first, then overwrite the unauthenticated flag and add the
 * login name, conflict details, source pods and, in the longest form, the hybrid logon flag. Every
 * other field has a plain getter and setter; hybridLogonEnabled has only a getter.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.vlsi.binding.vdi.users.EntitledUserOrGroup.EntitledUserOrGroupLocalSummaryView;

import java.io.Serializable;
import java.util.List;

/**
 * Fields that are never set keep Java defaults: null strings, zero counts and false flags.
 */
public class UserTO implements Serializable {
   private String id;

   @Deprecated
   private String clusterId;
   private String objectSid;
   private String displayName;
   private String firstName;
   private String lastName;
   private String domain;
   private String email;
   private String description;
   private String inFolder;
   private String loginName;
   /**
    * desktops and applications hold counts, not the entitlement arrays themselves.
    */
   private int desktops;
   private int applications;
   private int sessionCount;
   private boolean kioskUser;
   private boolean group;
   private boolean unauthenticated;
   private String userLoginName;
   private boolean unauthUserConflict;
   private String unauthUserConflictMessage;
   /**
    * podCount matches this list's size only when both are set through the constructor, because
    * setSourcePods leaves podCount alone.
    */
   private List sourcePods;
   private int podCount;

   /**
    * Leaves every field at its default, for bean-style filling through the setters.
    */
   public UserTO() {}

   /**
    * Construct a UserTO with the local information in summaryView.
    *
    * @param localView
    *           user or group local summary view.
    */
   public UserTO(EntitledUserOrGroupLocalSummaryView localView) {
      // If the view or any of its id, base, local data or session data parts is null, the object
      // keeps all defaults rather than being partly filled.
      if (localView == null || localView.getId() == null || localView.getBase() == null ||
            localView.getLocalData() == null || localView.getSessionData() == null) {
         return;
      }
      // The view's id object is unwrapped to its string form.
      id = localView.getId().getId();
      objectSid = localView.getBase().getSid();
      // displayName takes the long display name from the base data, not a short form.
      displayName = localView.getBase().getLongDisplayName();
      firstName = localView.getBase().getFirstName();
      lastName = localView.getBase().getLastName();
      domain = localView.getBase().getDomain();
      email = localView.getBase().getEmail();
      description = localView.getBase().getDescription();
      inFolder = localView.getBase().getInFolder();
      loginName = localView.getBase().getLoginName();
      group = localView.getBase().isGroup();
      kioskUser = localView.getBase().isKioskUser();

      // A null desktops or applications array leaves that count at zero; otherwise the count is
      // the array length, so three entitled desktops give desktops = 3.
      if (localView.getLocalData().getDesktops() != null) {
         desktops = localView.getLocalData().getDesktops().length;
      }

      if (localView.getLocalData().getApplications() != null) {
         applications = localView.getLocalData().getApplications().length;
      }

      // Local application and desktop session counts are added, so 2 application sessions and 1
      // desktop session give sessionCount = 3.
      sessionCount = localView.getSessionData().getApplicationLocalSessionCount() +
            localView.getSessionData().getDesktopLocalSessionCount();
      // Derived from the view here, but the longer constructors replace it with their own
      // argument.
      unauthenticated = Util.isUnauthenticatedUserLocalView(localView);
   }

   /**
    * Construct a UserTO with details.
    *
    * @param localView
    *           local view of user or group.
    * @param unauthenticated
    *           unauthenticated user flag.
    * @param userLoginName
    *           user login name.
    * @param unauthUserConflict
    *           unauthenticated user conflict flag.
    * @param unauthUserConflictMessage
    *           unauthenticated user conflict message.
    * @param sourcePods
    *           list of source pods.
    */
   public UserTO(EntitledUserOrGroupLocalSummaryView localView, boolean unauthenticated,
         String userLoginName, boolean unauthUserConflict,
         String unauthUserConflictMessage, List sourcePods) {
      // Runs the view-based copy first, so the assignments below win over anything it set, notably
      // unauthenticated.
      this(localView);

      this.unauthenticated = unauthenticated;
      this.userLoginName = userLoginName;
      this.unauthUserConflict = unauthUserConflict;
      this.unauthUserConflictMessage = unauthUserConflictMessage;

      // podCount is the length of sourcePods.
      this.sourcePods = sourcePods;
      // A null list leaves sourcePods null and sets podCount to 0.
      if (sourcePods != null) {
         this.podCount = sourcePods.size();
      } else {
         this.podCount = 0;
      }
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   @Deprecated
   public String getClusterId() {
      return clusterId;
   }

   @Deprecated
   public void setClusterId(String clusterId) {
      this.clusterId = clusterId;
   }

   public String getObjectSid() {
      return objectSid;
   }

   public void setObjectSid(String objectSid) {
      this.objectSid = objectSid;
   }

   public String getDisplayName() {
      return displayName;
   }

   public void setDisplayName(String displayName) {
      this.displayName = displayName;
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

   public String getDomain() {
      return domain;
   }

   public void setDomain(String domain) {
      this.domain = domain;
   }

   public int getDesktops() {
      return desktops;
   }

   public void setDesktops(int desktops) {
      this.desktops = desktops;
   }

   public int getApplications() {
      return applications;
   }

   public void setApplications(int applications) {
      this.applications = applications;
   }

   public int getSessionCount() {
      return sessionCount;
   }

   public void setSessionCount(int sessionCount) {
      this.sessionCount = sessionCount;
   }

   public String getEmail() {
      return email;
   }

   public void setEmail(String email) {
      this.email = email;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getInFolder() {
      return inFolder;
   }

   public void setInFolder(String inFolder) {
      this.inFolder = inFolder;
   }

   public String getLoginName() {
      return loginName;
   }

   public void setLoginName(String loginName) {
      this.loginName = loginName;
   }

   public boolean isGroup() {
      return group;
   }

   public void setGroup(boolean group) {
      this.group = group;
   }

   public boolean isKioskUser() {
      return kioskUser;
   }

   public void setKioskUser(boolean kioskUser) {
      this.kioskUser = kioskUser;
   }

   public boolean isUnauthenticated() {
      return unauthenticated;
   }

   public void setUnauthenticated(boolean unauthenticated) {
      this.unauthenticated = unauthenticated;
   }

   public String getUserLoginName() {
      return userLoginName;
   }

   public void setUserLoginName(String userLoginName) {
      this.userLoginName = userLoginName;
   }

   public boolean isUnauthUserConflict() {
      return unauthUserConflict;
   }

   public void setUnauthUserConflict(boolean unauthUserConflict) {
      this.unauthUserConflict = unauthUserConflict;
   }

   public String getUnauthUserConflictMessage() {
      return unauthUserConflictMessage;
   }

   public void setUnauthUserConflictMessage(String unauthUserConflictMessage) {
      this.unauthUserConflictMessage = unauthUserConflictMessage;
   }

   public List getSourcePods() {
      return sourcePods;
   }

   public void setSourcePods(List sourcePods) {
      this.sourcePods = sourcePods;
   }

   public int getPodCount() {
      return podCount;
   }

   /**
    * Setting this directly can make podCount disagree with the size of sourcePods.
    */
   public void setPodCount(int podCount) {
      this.podCount = podCount;
   }

   /** Whether the unauthenticated user logs on to the desktop with hybrid logon. */
   private boolean hybridLogonEnabled;

   /**
    * Adds the hybrid logon flag to the six-argument form; objects built through any other
    * constructor report false.
    */
   public UserTO(EntitledUserOrGroupLocalSummaryView localView, boolean unauthenticated,
         String userLoginName, boolean unauthUserConflict,
         String unauthUserConflictMessage, List sourcePods, boolean hybridLogonEnabled) {
      this(localView, unauthenticated, userLoginName, unauthUserConflict, unauthUserConflictMessage,
            sourcePods);
      this.hybridLogonEnabled = hybridLogonEnabled;
   }

   public boolean isHybridLogonEnabled() {
      return hybridLogonEnabled;
   }
}
