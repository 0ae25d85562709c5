package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementCache;
import com.vmware.vdi.rest.config.model.UserOrGroupGlobalSummaryInfo;
import com.vmware.vdi.rest.external.model.ADUserOrGroupInfo;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UserOrGroupGlobalSummaryHelper {

   /**
    * Shared singleton cache. Each call reads its current contents and keeps no copy.
    */
   protected final GlobalEntitlementCache geCache = GlobalEntitlementCache.getInstance();

   @Autowired
   public UserOrGroupGlobalSummaryHelper() {
   }

   /**
    * Backup global entitlements are left out. The result is a new list on each call, so changing
    * it does not change the cache.
    */
   public List<GlobalEntitlement> getGlobalEntitlementList() {
      Map<String, GlobalEntitlement> geMap = this.geCache.getGECache();
      return geMap.values().stream()
            .filter(ge -> !ge.isBackupGe())
            .collect(Collectors.toList());
   }

   /**
    * Add the Global Entitlement's ID and Unauthenticated Access User's ID to the data entitled to it.
    *
    * @param ge Global Entitlement
    * @param id ID of associated Unauthenticated Access User
    * @param info User or Group Global Summary data for a Unauthenticated Access User which is entitled to
    *             the received Global Entitlement
    */
   public void updateGlobalEntitlementInfo(GlobalEntitlement ge, String id, UserOrGroupGlobalSummaryInfo info) {
      // Only DESKTOP and APPLICATION entitlements are recorded. Any other type leaves info
      // unchanged.
      SessionType sessionType = ge.getEntitlementType();
      if (sessionType == SessionType.DESKTOP) {
         // Existing sets are reused and added to in place, so repeated calls accumulate IDs. A new
         // set is made only where the current one is null. Repeated IDs collapse because these are
         // sets.
         Set<String> gdeIds = (info.getGlobalDesktopEntitlements() != null) ? info.getGlobalDesktopEntitlements() : new HashSet<String>();
         Set<String> globalUserDesktopEntitlements = (info.getGlobalUserDesktopEntitlements() != null) ? info.getGlobalUserDesktopEntitlements() : new HashSet<String>();
         gdeIds.add(ge.getObjectGUID());
         globalUserDesktopEntitlements.add(id);
         info.setGlobalDesktopEntitlements(gdeIds);
         info.setGlobalUserDesktopEntitlements(globalUserDesktopEntitlements);
      } else if (sessionType == SessionType.APPLICATION) {
         Set<String> gaeIds = (info.getGlobalApplicationEntitlements() != null) ? info.getGlobalApplicationEntitlements() : new HashSet<String>();
         Set<String> globalUserApplicationEntitlements = (info.getGlobalUserApplicationEntitlements() != null) ? info.getGlobalUserApplicationEntitlements() : new HashSet<String>();
         gaeIds.add(ge.getObjectGUID());
         globalUserApplicationEntitlements.add(id);
         info.setGlobalApplicationEntitlements(gaeIds);
         info.setGlobalUserApplicationEntitlements(globalUserApplicationEntitlements);
      }
   }

   /**
    * Saves the Global Entitlement's ID and Unauthenticated Access User's ID based on Global Entitlement type
    *
    * @param ge Global Entitlement
    * @param id ID of associated Unauthenticated Access User
    * @param info User or Group Global Summary data for an Unauthenticated Access User which will be entitled to
    *             the received Global Entitlement
    */
   public void addGlobalEntitlementInfo(GlobalEntitlement ge, String id, UserOrGroupGlobalSummaryInfo info) {
      // Unlike updateGlobalEntitlementInfo, this replaces the sets for the matching type with
      // fresh one-element sets, dropping earlier IDs of that type. Example: a user already holding
      // desktop entitlements "a" and "b" ends with only this one.
      Set<String> geIds = new HashSet<>();
      Set<String> globalUserEntitlements = new HashSet<>();

      geIds.add(ge.getObjectGUID());
      globalUserEntitlements.add(id);

      SessionType sessionType = ge.getEntitlementType();
      if (sessionType == SessionType.DESKTOP) {
         info.setGlobalDesktopEntitlements(geIds);
         info.setGlobalUserDesktopEntitlements(globalUserEntitlements);
      } else if (sessionType == SessionType.APPLICATION) {
         info.setGlobalApplicationEntitlements(geIds);
         info.setGlobalUserApplicationEntitlements(globalUserEntitlements);
      }
   }

   /**
    * Copies each directory field straight across. No value is checked or defaulted, so nulls from
    * the source stay null.
    */
   public void populateUserOrGroupGlobalSummaryInfo(UserOrGroupGlobalSummaryInfo summaryInfo, ADUserOrGroupInfo adUserOrGroupInfo) {
      summaryInfo.setGroup(adUserOrGroupInfo.isGroup());
      summaryInfo.setDomain(adUserOrGroupInfo.getDomain());
      summaryInfo.setDistinguishedName(adUserOrGroupInfo.getDistinguishedName());
      summaryInfo.setName(adUserOrGroupInfo.getName());
      summaryInfo.setFirstName(adUserOrGroupInfo.getFirstName());
      summaryInfo.setLastName(adUserOrGroupInfo.getLastName());
      summaryInfo.setLoginName(adUserOrGroupInfo.getLoginName());
      summaryInfo.setDisplayName(adUserOrGroupInfo.getDisplayName());
      summaryInfo.setLongDisplayName(adUserOrGroupInfo.getLongDisplayName());
      summaryInfo.setUserDisplayName(adUserOrGroupInfo.getUserDisplayName());
      summaryInfo.setEmail(adUserOrGroupInfo.getEmail());
      summaryInfo.setKioskUser(adUserOrGroupInfo.isKioskUser());
      summaryInfo.setPhone(adUserOrGroupInfo.getPhone());
      summaryInfo.setDescription(adUserOrGroupInfo.getDescription());
      summaryInfo.setContainer(adUserOrGroupInfo.getContainer());
      summaryInfo.setUserPrincipalName(adUserOrGroupInfo.getUserPrincipalName());
   }

}
