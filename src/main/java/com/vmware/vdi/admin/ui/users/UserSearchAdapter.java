/*
 * Runs a directory search for users and groups for a Flex client and reshapes the results into
 * plain beans. findUsers copies the caller's domain, name and description criteria and user/group
 * switches into an AddEntitlementBean and calls find. It then converts each SecurityPrincipal into
 * a FlexUserBean and wraps the list, with a partial-result flag, in a map. The directory context
 * is fetched once at construction and is read only by getDomains. A failed query is handed to
 * FlexFaultHandler and yields null instead of a map.
 */
package com.vmware.vdi.admin.ui.users;

import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.admin.ui.AddEntitlementBean;
import com.vmware.vdi.admin.ui.IAddEntitlementBean;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UserSearchAdapter implements IUserSearchAdapter {
   /**
    * Obtained from Util in the constructor. getDomains passes it through, while findUsers works
    * through a fresh AddEntitlementBean instead.
    */
   private VDIContext vdiContext;

   public Collection getDomains() {
      return Util.getDomains(this.vdiContext);
   }

   /**
    * Returns a map with two keys: "isPartial", a Boolean, and "userList", a List of FlexUserBean
    * in the order the bean returned its principals. A search with no matches still yields the map,
    * with an empty list. Returns null when the directory query throws DirectoryQueryException.
    */
   public Map findUsers(String domain, String nameSearch, String nameFilter, String descSearch, String descFilter, boolean findUser, boolean findGroup) {
      List userList = new ArrayList();

      try {
         // A new bean is made per call, so no search state carries over between calls. All
         // criteria must be set before find runs.
         IAddEntitlementBean addEntitlementBean = new AddEntitlementBean();
         addEntitlementBean.setDomain(domain);
         addEntitlementBean.setFindUser(findUser);
         addEntitlementBean.setFindGroup(findGroup);
         addEntitlementBean.setNameSearch(nameSearch);
         addEntitlementBean.setNameFilter(nameFilter);
         addEntitlementBean.setDescSearch(descSearch);
         addEntitlementBean.setDescFilter(descFilter);
         addEntitlementBean.find();
         List secUserList = addEntitlementBean.getUserList();
         Iterator iterator = secUserList.iterator();

         while(iterator.hasNext()) {
            SecurityPrincipal su = (SecurityPrincipal)iterator.next();
            UserSearchAdapter.FlexUserBean fub = new UserSearchAdapter.FlexUserBean();
            fub.setCn(su.getCn());
            fub.setDisplayName(su.getDisplayName());
            fub.setEmail(su.getEmail());
            fub.setDescription(su.getDescription());
            fub.setInFolder(su.getInFolder());
            fub.setId(su.getId());
            fub.setLongDisplayName(su.getLongDisplayName());
            fub.setIsGroup(su.isGroup());
            fub.setDomain(su.getDomain());
            fub.setObjectSid(su.getObjectSid());
            fub.setLoginName(su.getLoginName());
            fub.setUserPrincipalName(su.getUserPrincipalName());
            // Unlike the other fields, this flag is not read from the principal; Util computes it
            // from the principal's SID.
            fub.setUnauthenticated(Util.isUnauthenticatedUserSid(su.getObjectSid()));
            userList.add(fub);
         }

         Map results = new HashMap();
         // A Boolean is stored in both branches, so the "isPartial" key is present in every
         // successful result.
         if (addEntitlementBean.isPartialResult()) {
            results.put("isPartial", Boolean.TRUE);
         } else {
            results.put("isPartial", Boolean.FALSE);
         }

         results.put("userList", userList);
         return results;
      } catch (DirectoryQueryException e) {
         // The fault is reported through the handler with the localized "OperationFail" text.
         // Callers must cope with the null that follows.
         FlexFaultHandler.instance().handleDirectoryQueryException(e, "system", Util.getString("OperationFail"));
         return null;
      }
   }

   public UserSearchAdapter() {
      this.vdiContext = Util.getVDIContext();
   }

   /**
    * Flat copy of a SecurityPrincipal, holding only strings and booleans, plus the computed
    * unauthenticated flag.
    */
   public static class FlexUserBean {
      private String cn;
      private String displayName;
      private String email;
      private String description;
      private String inFolder;
      private String id;
      private String longDisplayName;
      private boolean isGroup;
      private String domain;
      private String objectSid;
      private String loginName;
      private String userPrincipalName;
      private boolean isUnauthenticated;

      public String getCn() {
         return this.cn;
      }

      public void setCn(String cn) {
         this.cn = cn;
      }

      public String getDisplayName() {
         return this.displayName;
      }

      public void setDisplayName(String displayName) {
         this.displayName = displayName;
      }

      public String getEmail() {
         return this.email;
      }

      public void setEmail(String value) {
         this.email = value;
      }

      public String getDescription() {
         return this.description;
      }

      public void setDescription(String value) {
         this.description = value;
      }

      public String getInFolder() {
         return this.inFolder;
      }

      public void setInFolder(String value) {
         this.inFolder = value;
      }

      public String getId() {
         return this.id;
      }

      public void setId(String value) {
         this.id = value;
      }

      public String getLongDisplayName() {
         return this.longDisplayName;
      }

      public void setLongDisplayName(String value) {
         this.longDisplayName = value;
      }

      /**
       * Named getIsGroup rather than isGroup, so JavaBean introspection sees a property called
       * isGroup.
       */
      public boolean getIsGroup() {
         return this.isGroup;
      }

      public void setIsGroup(boolean value) {
         this.isGroup = value;
      }

      /**
       * Holds the value findUsers computed through Util.isUnauthenticatedUserSid.
       */
      public boolean getIsUnauthenticated() {
         return this.isUnauthenticated;
      }

      public void setUnauthenticated(boolean unauthenticated) {
         this.isUnauthenticated = unauthenticated;
      }

      public String getDomain() {
         return this.domain;
      }

      public void setDomain(String value) {
         this.domain = value;
      }

      public String getObjectSid() {
         return this.objectSid;
      }

      public void setObjectSid(String value) {
         this.objectSid = value;
      }

      public String getLoginName() {
         return this.loginName;
      }

      public void setLoginName(String value) {
         this.loginName = value;
      }

      public String getUserPrincipalName() {
         return this.userPrincipalName;
      }

      public void setUserPrincipalName(String value) {
         this.userPrincipalName = value;
      }
   }
}
