/*
 * Wraps an external Active Directory service library so callers can authenticate users, change
 * expired passwords, read group SIDs and GUIDs, run LDAP searches, resolve domains and report
 * domain health for domains without a trust. The one instance is built when the class loads, and
 * its constructor decides whether the untrusted-domains feature is on. If it is, the constructor
 * starts the service and caches its topology, access, search and PKI managers. Most methods first
 * call isServiceFunctional and return an empty or null result when the feature is off or startup
 * did not finish. Domain lookups try the topology manager first and fall back to the domains
 * persisted in LdapAdDomainConfig.
 */
package com.vmware.vdi.adamwrapper.ad;

import com.jaldetro.directory.api.AdAccessManager;
import com.jaldetro.directory.api.AdChangePasswordResult;
import com.jaldetro.directory.api.AdEntry;
import com.jaldetro.directory.api.AdLocationOptimizer;
import com.jaldetro.directory.api.AdPkiManager;
import com.jaldetro.directory.api.AdSearchCriteria;
import com.jaldetro.directory.api.AdSearchManager;
import com.jaldetro.directory.api.AdSearchResult;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.api.AdTopologyManager;
import com.jaldetro.directory.exception.AuthenticationException;
import com.jaldetro.directory.model.ActiveDirectoryDomain;
import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdDomainAccount;
import com.jaldetro.directory.model.AdGroup;
import com.jaldetro.directory.model.AdUser;
import com.jaldetro.directory.service.ActiveDirectoryAccessManager;
import com.jaldetro.directory.service.AdServiceFactory;
import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Uses the JaldetroAD directory service to perform
 * authentication, fetching group information, domain discovery etc.
 *
 */
public class HorizonAdServiceClient {
   /**
    * Format templates for authentication failures, filled with user, domain and a message; the
    * Kerberos variant also takes an integer error code (%d) and the Kerberos error text.
    */
   private static final String AUTH_FAILED_MSG = "Authentication failed for user = %s, domain = %s, message = %s";
   private static final String AUTH_FAILED_KRB_MSG = "Authentication failed for user = %s, domain = %s, krbErrCode = %d, krbErrMsg = %s, message = %s";
   private static final Logger logger = Logger.getLogger(HorizonAdServiceClient.class);

   /**
    * Appended by getKrb5ConfFilePath to the ProgramData directory; the leading backslash supplies
    * the separator because the directory value has no trailing one.
    */
   private static final String KRB5_CONF = "\\VMware\\VDM\\krb\\krb5.conf";
   /**
    * Keys read from the supported-feature map in readFeatureFlags; the feature attribute is
    * applied last, so it overrides the manual-krb5 setting.
    */
   private static final String NTD_FEATURE_ATTRIBUTE = "cs-noTrustDomainFeatureEnabled";
   private static final String NGVC_MANUAL_KRB_CONF = "cs-useManualKrb5Conf" ;

   /**
    * Starts true, so the feature is on unless IPv6, the manual-krb5 flag or an explicit non-true
    * feature value turns it off.
    */
   private boolean isFeatureEnabled = true;
   private boolean isNgvcManualKrbConf = false;

   /**
    * Eagerly created at class load, so the constructor, and with it service start-up, runs once
    * before getInstance can be called.
    */
   private static HorizonAdServiceClient instance = new HorizonAdServiceClient();

   /**
    * These manager fields stay null when the feature is disabled; isServiceFunctional keeps the
    * guarded methods from reaching them in that case.
    */
   private AdService adSvc;
   private AdTopologyManager topologyMgr;
   private AdAccessManager accessMgr;
   private AdSearchManager searchMgr;
   private AdPkiManager pki;

   /**
    * Set only as the last constructor step, so it is true only when start(true) and every manager
    * fetch returned without throwing.
    */
   private boolean isServiceInitialized = false;

   private HorizonAdServiceClient() {
      // In IPv6-only or IPv6-preferred environments the feature map is never read, so no flag can
      // re-enable the feature there.
      if (isIpv6Environment()) {
         logger.info("Running in IPv6 only or IPv6 preferred environment");
         isFeatureEnabled = false;
      } else {
         readFeatureFlags();
      }

      if (!isFeatureEnabled) {
         logger.info("Untrusted domains feature is not enabled");

         // Returning here leaves the managers null and isServiceInitialized false; guarded methods
         // then stop at the isFeatureEnabled check and log only at debug level.
         return;
      }

      LdapAdDomainConfig domainCallback = LdapAdDomainConfig.getInstance();
      adSvc = AdServiceFactory.getInstance().getAdService();
      // The krb5 path, the domain callback and the locking option are set before start(true), so
      // the service starts with them in place.
      adSvc.setKrb5ConfigFilePath(getKrb5ConfFilePath());
      adSvc.setAdDomainCallback(domainCallback);
      adSvc.setEnableKrb5SystemClassLocking(false);

      adSvc.start(true);

      topologyMgr = adSvc.getTopologyManager();
      accessMgr = adSvc.getAccessManager();
      searchMgr = adSvc.getSearchManager();
      pki = adSvc.getPkiManager();

      isServiceInitialized = true;
   }

   public static HorizonAdServiceClient getInstance() {
      return instance;
   }

   public boolean isFeatureEnabled() {
      return isFeatureEnabled;
   }

   private boolean isIpv6Environment() {
      return NetworkAddressUtil.isIPv6Only() || NetworkAddressUtil.isIPv6Preferred();
   }

   /**
    * Applies the flags in a fixed order: first the manual-krb5 flag, which can only switch the
    * feature off, then the feature attribute, which sets it either way. Examples: manual=true and
    * feature absent gives disabled; manual=true and feature=true gives enabled; manual absent and
    * feature="FALSE" gives disabled. A null map leaves the feature enabled.
    */
   private void readFeatureFlags() {
      Map<String, String> featureMap = Utility.getSupportedFeatureMap();

      if (featureMap != null) {
         String ngvcManualKrbConf = featureMap.get(NGVC_MANUAL_KRB_CONF);
         if (!StringUtils.isBlank(ngvcManualKrbConf)) {
            ngvcManualKrbConf = ngvcManualKrbConf.trim();
            logger.debug("NGVC " + NGVC_MANUAL_KRB_CONF + " attribute value {}", ngvcManualKrbConf);
            // Boolean.parseBoolean is true only for "true" in any letter case, so a value such as
            // "yes" counts as false here and leaves the feature as it was.
            isNgvcManualKrbConf = Boolean.parseBoolean(ngvcManualKrbConf);

            if (isNgvcManualKrbConf) {
               isFeatureEnabled = false;
            }
         } else {
            logger.debug(NGVC_MANUAL_KRB_CONF + " not configured");
         }

         String featureVal = featureMap.get(NTD_FEATURE_ATTRIBUTE);

         if (!StringUtils.isBlank(featureVal)) {
            featureVal = featureVal.trim();

            logger.debug("Untrusted domains feature attribute value {}", featureVal);

            // Overwrites any earlier decision, which is what gives this attribute precedence over
            // the manual-krb5 flag.
            isFeatureEnabled = Boolean.parseBoolean(featureVal);
         }
      }

      // This block only logs how the two flags combined and changes no state.
      if (isFeatureEnabled) {
         if (isNgvcManualKrbConf) {
            logger.info("Untrusted domains feature is enabled. Value for " + NGVC_MANUAL_KRB_CONF
                      + " is also true."
                      + " But as " + NTD_FEATURE_ATTRIBUTE + " has higher precedence, manual editing of kerberos configuration file is not supported.");
         } else {
            logger.info("Untrusted domains feature is enabled");
         }
      } else if (isNgvcManualKrbConf) {
         logger.info("As " + NGVC_MANUAL_KRB_CONF +" attribute is true, Untrusted domains feature is disabled by default. "
                 + "To turn it on, please add " + NTD_FEATURE_ATTRIBUTE + "=True to pae-NameValuePair at CN=Common,OU=Global,OU=Properties,DC=vdi,DC=vmware,DC=int. "
                 + "If both "+ NGVC_MANUAL_KRB_CONF +" and " + NTD_FEATURE_ATTRIBUTE + " are true " +
                 "then " + NTD_FEATURE_ATTRIBUTE + " flag has higher precedence and manual editing of kerberos configuration file is not supported.");
      }
   }

   /**
    * Authenticates through the access manager and returns the resolved AdUser; every failure comes
    * out as NoTrustAuthException, including the case where the service is unavailable.
    */
   AdUser authenticate(String domain, String userName,
         DestroyableString password) throws Exception {
      // Unlike the lookup methods, which return empty results, authentication throws when the
      // service is not usable, so a disabled feature can never yield a user.
      if (!isServiceFunctional("authenticate()")) {
         throw new NoTrustAuthException(getClass().getName() + " not initialized");
      }

      try {
         // Only non-UPN logins need the domain resolved; for a UPN the caller's domain string is
         // passed through unchanged.
         if (!AdminUtils.isAUpn(userName)) {
            ActiveDirectoryDomain adDomain = topologyMgr.getDomainForName(domain);

            if (adDomain == null) {
               throw new NoTrustAuthException(String.format(
                     AUTH_FAILED_MSG, userName, domain,
                     "Coudn't find domain"));
            }

            // Update domain from what it was sent to ensure we use netbios.
            domain = adDomain.getName();
         }

         // The password is passed as its character array rather than as a String.
         AdUser adUser = accessMgr.authenticateV2(userName,
               password.getChars(), domain);

         if (adUser == null) {
            throw new NoTrustAuthException(String.format(
                  AUTH_FAILED_MSG, userName, domain,
                  "Null AdUser object"));
         }

         return adUser;
      }
      catch (AuthenticationException e) {
         String msg = String.format(AUTH_FAILED_KRB_MSG, userName, domain,
               e.getKrbErrorCode(), e.getKrbErrorMessage(), e.getMessage());
         throw new NoTrustAuthException(msg, e);
      }
      catch (Exception ex) {
         // NoTrustAuthException thrown inside the try (unknown domain, null user) is rethrown as
         // is, so it is not wrapped a second time.
         if (ex instanceof NoTrustAuthException) {
            throw ex;
         }

         String msg = String.format(AUTH_FAILED_MSG, userName, domain,
               ex.getMessage());
         throw new NoTrustAuthException(msg, ex);
      }
   }

   /**
    * A non-zero error code in the result is a failure; the resulting exception carries the whole
    * result so callers can inspect it.
    */
   void changeExpiredPassword(String domain, String userName,
      DestroyableString oldPassword, DestroyableString newPassword) throws Exception {
      try {
         AdChangePasswordResult result = accessMgr.changePassword(domain, userName,
            oldPassword.getChars(), newPassword.getChars());

         int errorCode = result.getErrorCode();

         if (errorCode != 0) {
            String errMsg = "Change password failed for user = %s, domain = %s, errorCode = %d, errorDesc = %s";
            String msg = String.format(errMsg, userName, domain, errorCode,
               result.getErrorDescription());
            throw new NoTrustPasswordChangeException(msg, result);
         }
      } catch (Exception ex) {
         // Rethrows the exception built above unchanged; any other exception, including one from
         // the access manager, is wrapped with the user and domain in the message.
         if (ex instanceof NoTrustPasswordChangeException) {
            throw ex;
         }
         String errMsg = "Change password failed for user = %s, domain = %s, message = %s";
         String msg = String.format(errMsg, userName, domain, ex.getMessage());
         throw new NoTrustPasswordChangeException(msg, ex);
     }
  }

   /**
    * Collects the SIDs of every group the access manager returns for the user's GUID and domain;
    * the set drops duplicates. When the service is not usable it returns an empty set without the
    * user's own SID.
    */
   Set<String> getGroupSidsForUser(AdUser adUser, boolean includeSelf)
   throws NoTrustAuthException {
      Set<String> toReturn = new HashSet<>();

      if (!isServiceFunctional("getGroupSidsForAUser()")) {
         return toReturn;
      }

      try {
         List<AdGroup> userGroups = accessMgr.getUserGroups(adUser.getGuid(),
               adUser.getDomain());

         for (AdGroup group : userGroups) {
            toReturn.add(group.getSid());
         }
      }
      catch (Exception e) {
         String msg = String.format(
               "Fetch group Sids failed for user = %s, domain = %s, message = %s",
               adUser.getLoginName(), adUser.getDomain(), e.getMessage());
         logger.debug(msg);
         // Unlike getFilteredGroups, this path keeps every returned group, applying no security or
         // scope filter before collecting SIDs.
         throw new NoTrustAuthException(msg, e);
      }

      // The user's own SID is added only after the group fetch succeeded, because a failure has
      // already thrown.
      if (includeSelf) {
         toReturn.add(adUser.getSid());
      }

      return toReturn;
   }

   /**
    * Gets the domain DNS name for a given user.
    *
    * @param upn
    *           full user principal name (upn) ex:
    *           user@corp.example
    * @return domain DNS name or null if not found.
    */
   String getDomainDnsByUpn(String upn) {
      ActiveDirectoryDomain activeDirectoryDomain = getDomainByUpn(upn);

      if (activeDirectoryDomain != null) {
         return activeDirectoryDomain.getDnsName();
      }

      return null;
   }

   /**
    * Tries the UPN suffix first as a domain name and then as a registered UPN suffix; a null
    * suffix, a miss on both lookups or an exception each give null.
    */
   private ActiveDirectoryDomain getDomainByUpn(String upn) {
      if (!isServiceFunctional("getDomainByUpn()")) {
         return null;
      }

      String suffix = AdminUtils.getUpnSuffix(upn);

      if (suffix != null) {
         try {
            ActiveDirectoryDomain domain = topologyMgr.getDomainForName(suffix);

            if (domain == null) {
               domain = topologyMgr.getDomainForSuffix(suffix);
            }

            return domain;
         }
         catch (Exception e) {
            String msg = String.format("Couldn't find domain for upn = %s.",
                  upn);
            // Lookup errors are logged only at debug level and reported to the caller as a plain
            // null, like a domain that does not exist.
            logger.debug(msg, e);

            return null;
         }
      }

      return null;
   }

   /**
    * Returns group GUIDs in RFC 4122 form; a disabled service or null domainInfo gives an empty
    * array rather than null.
    */
   String[] getGroupGuids(String hexGuid, DomainInfo domainInfo)
         throws DirectoryQueryException {
      if (!isServiceFunctional("getGroupGuids()")) {
         return new String[0];
      }

      if (domainInfo == null) {
         logger.debug("getGroupGuids():null domainInfo, returning empty array");
         return new String[0];
      }

      // Every other outcome is delegated to getFilteredGroups, which throws
      // DirectoryQueryException on any lookup failure.
      List<String> filteredGroups = getFilteredGroups(hexGuid, domainInfo, GroupData.GUID);

      return filteredGroups.toArray(new String[filteredGroups.size()]);
   }

   List<String> getGroupSids(String hexGuid, DomainInfo domainInfo)
         throws DirectoryQueryException {
      List<String> groupSids = new ArrayList<>();

      if (!isServiceFunctional("getGroupSids()")) {
         return groupSids;
      }

      if (domainInfo == null) {
         logger.debug("getGroupSids():null domainInfo, returning empty list");
         return groupSids;
      }

      return getFilteredGroups(hexGuid, domainInfo, GroupData.SID);
   }

   /**
    * Keeps only security groups whose scope is global or universal, so domain-local and
    * distribution groups are dropped, and collects either SIDs or converted GUIDs depending on
    * groupData.
    */
   private List<String> getFilteredGroups(String hexGuid, DomainInfo domainInfo, GroupData groupData)
            throws DirectoryQueryException {
      List<String> toReturn = new ArrayList<>();
      String domainNetbios = domainInfo.getNetBiosName();

      try {
         List<AdGroup> groups = accessMgr.getUserGroups(hexGuid,
               domainNetbios);

         for (AdGroup group : groups) {
            boolean keepGroup = group.isSecurityGroup()
                  && (group.isGlobalGroup() || group.isUniversalGroup());

            if (!keepGroup) {
               logger.trace("Ignoring group:{}", group);
               continue;
            }

            switch (groupData) {
               case SID:
                  toReturn.add(group.getSid());
                  break;
               case GUID:
                  toReturn.add(Utility.convertHexGuidToRFC4122Format(group.getGuid()));
                  break;
               default:
                  // GroupData has only SID and GUID, so this branch is reached only if the enum
                  // gains a value not handled here.
                  throw new DirectoryQueryException("Unsupported GroupData type");
            }
         }

         // Logs both the raw group count and the kept count so filtering can be checked, e.g. 12
         // returned and 5 kept.
         logger.debug("Success:getFilteredGroups():domain = {}, userOrGroupGuid = {}, resultGroupSize = {}, filteredGroupSize = {}",
                     domainNetbios, hexGuid, groups.size(), toReturn.size());
         return toReturn;
      }
      catch (Exception e) {
         String error = String.format(
               "Failure/PartialFailure:getFilteredGroups():domain = %s, userOrGroupGuid = %s",
               domainNetbios, hexGuid);
         logger.error(error);
         throw new DirectoryQueryException(error, e);
      }
   }

   /**
    * Searches one domain's domain controllers; a maxResults of 0 means no limit
    * (Integer.MAX_VALUE). Each matching entry's attribute map becomes one list element.
    */
   List<Map<String, List<String>>> queryDirectory(String domainNetbios,
         String searchBase, String customFilter, int maxResults,
         String... attrsToReturn) throws DirectoryQueryException {
      List<Map<String, List<String>>> adObjectList = new ArrayList<>();

      if (!isServiceFunctional("queryDirectory()")) {
         return adObjectList;
      }

      AdSearchCriteria sc = new AdSearchCriteria()
            .setDirectoryType(AdSearchCriteria.DirectoryType.DC)
            .setDomainNames(new String[] { domainNetbios })
            .setSearchBase(searchBase).setCustomFilter(customFilter)
            .setMaxResults(maxResults == 0? Integer.MAX_VALUE : maxResults)
            .setReturningAttributes(attrsToReturn);

      try {
         AdSearchResult adsr = searchMgr.searchDirectory(sc);
         // A FAILED status throws here and is wrapped below; a PARTIAL status is only logged, so
         // the entries that were found are still returned.
         handleSearchResultStatus("QueryDirectory()", domainNetbios, adsr);

         Collection<AdEntry> adEntries = adsr.getResultMap().values();

         for (AdEntry adEntry : adEntries) {
            adObjectList.add(adEntry.getAttributeMap());
         }

         return adObjectList;
      }
      catch (Exception e) {
         String error = String.format(
               "Exception:queryDirectory():domain = %s, msg = %s",
               domainNetbios, e.getMessage());
         logger.error(error);
         throw new DirectoryQueryException(error, e);
      }
   }

   /**
    * Maps the search status to an outcome: FAILED throws with the per-domain errors, PARTIAL logs
    * them at error level, and any other status logs a debug summary.
    */
   private void handleSearchResultStatus(String label, String netBios,
         AdSearchResult adsr) throws Exception {
      if (AdSearchResult.Status.FAILED == adsr.getStatus()) {
         StringBuilder sb = handleNonSuccessResult(label, netBios,
               adsr);
         throw new Exception(sb.toString());
      }
      else if (AdSearchResult.Status.PARTIAL == adsr.getStatus()) {
         StringBuilder sb = handleNonSuccessResult(label, netBios,
               adsr);
         logger.error(sb.toString());
      }
      else {
         StringBuilder sb = new StringBuilder();
         sb.append(label).append(" - Search results");
         sb.append(", Status = ").append(adsr.getStatus());
         sb.append(", Domain = ").append(netBios);
         sb.append(", Result Size = ").append(adsr.getSize());
         logger.debug(sb.toString());
      }
   }

   /**
    * Builds the summary text plus one domain and message pair for each entry in the result's
    * exception map.
    */
   private StringBuilder handleNonSuccessResult(String label,
         String domainNetbios, AdSearchResult adsr) {
      Map<String, Exception> map = adsr.getExceptionMap();
      StringBuilder sb = new StringBuilder();
      sb.append(label).append(" - Search results");
      sb.append(", Status = ").append(adsr.getStatus());
      sb.append(", Domain = ").append(domainNetbios);
      sb.append(", Result Size = ").append(adsr.getSize());
      sb.append(", Exception Size = ").append(map.size());

      for (Map.Entry<String, Exception> e : map.entrySet()) {
         sb.append("\nException Domain = ").append(e.getKey());
         sb.append("\nException Message = ").append(e.getValue().getMessage());
      }

      return sb;
   }

   /**
    * Builds one DomainInfo per persisted domain name, taking it from topology discovery when
    * possible and from persisted config otherwise. For example, three persisted domains with one
    * unreachable give two discovered entries and one fallback entry. An error in the fallback ends
    * the loop, and the list gathered so far is returned.
    */
   List<DomainInfo> getDomains() {
      List<DomainInfo> domainInfoList = new ArrayList<>();

      if (!isServiceFunctional("getDomains()")) {
         return domainInfoList;
      }

      try {
         List<String> domainNames = LdapAdDomainConfig.getInstance().getPersistedDomains();

         for (String domainName: domainNames) {
            ActiveDirectoryDomain domainFromAd = null;

            try {
               domainFromAd = topologyMgr.getDomainForName(domainName);

               if (domainFromAd != null) {
                  DomainInfo domainInfo = new DomainInfo(domainFromAd.getContext(),
                                                         domainFromAd.getDnsName(),
                                                         domainFromAd.getName(),
                                                         domainFromAd.getDomainSid(),
                                                         false,
                                                         DomainInfo.DomainType.NoTrust);

                  domainInfoList.add(domainInfo);
               }
            } catch (Exception ex) {
               logger.error("Failed to discover domain {}", ex);
            }

            // domainFromAd is still null both when the lookup returned null and when it threw, so
            // both cases use the persisted fallback.
            if (domainFromAd == null) {
               logger.debug("Auto discovery has failed to cache/contact domain {}, fallback to persisted domain.", domainName);
               AdDomain adDomain = LdapAdDomainConfig.getInstance().getDomain(domainName);
               // The SID is looked up by the persisted NetBIOS name because the topology manager
               // could not supply the domain.
               String domainSID = LdapAdDomainConfig.getInstance().getDomainSID(adDomain.getNetbiosName());
               DomainInfo domainInfo = new DomainInfo(adDomain.getContext(), adDomain.getSuffix(), adDomain.getNetbiosName(), domainSID, false, DomainInfo.DomainType.NoTrust);
               domainInfoList.add(domainInfo);
            }
         }

         logger.debug("Success:getDomains():{}", domainInfoList);
      }
      catch (Exception e) {
         logger.debug("Failure/PartialFailure:getDomains(): " + domainInfoList, e);
      }

      return domainInfoList;
   }

   /**
    * Passes an empty string rather than a specific domain name to the topology manager.
    */
   void notifyDomainsUpdated() {

      if (!isServiceFunctional("notifyDomainsUpdated()")) {
         return;
      }

      topologyMgr.notifyNewDomain("");
   }

   /**
    * Returns the NetBIOS name the topology manager has for a DNS name, or null when the service is
    * unusable, the domain is unknown or the lookup throws.
    */
   String getNetbiosByDnsName(String dnsName) {
      if (!isServiceFunctional("getNetbiosByDnsName()")) {
         return null;
      }

      try {
         ActiveDirectoryDomain domain = topologyMgr.getDomainForName(dnsName);

         if (domain == null) { return null; }

         return domain.getName();
      }
      catch (Exception e) {
         logger.debug("Failure:getNetbiosByDnsName():", e);
         return null;
      }
   }

   /**
    * Uses the topology manager's SID when it knows the domain and the persisted LDAP value
    * otherwise; exceptions give null.
    */
   public String getDomainSid(String netbios) {
      if (!isServiceFunctional("getDomainSid()")) {
         return null;
      }

      try {
         ActiveDirectoryDomain domain = topologyMgr.getDomainForName(netbios);
         if (domain != null) {
            return domain.getDomainSid();
         }

         // Couldn't get it from the JaldetroAD Framework. Get it from LDAP instead.
         return LdapAdDomainConfig.getInstance().getDomainSID(netbios);
      }
      catch (Exception e) {
         logger.debug("Failure:getDomainSid():", e);
         return null;
      }
   }

   /**
    * These PKI lookups delegate straight to the PKI manager, so its result and any exception reach
    * the caller unchanged.
    */
   AdUser getAdUserByUpns(Set<String> upns, String userNameHint) throws Exception {
      return pki.findUserByUpns(upns, userNameHint);
   }

   AdUser getAdUserBySubjectIssuerDns(String subjectDnsStr,
         String issuerDnsStr, String userNameHint) throws Exception {
      return pki.findUserBySubjectIssuerDns(subjectDnsStr, issuerDnsStr, userNameHint);
   }

   AdUser getAdUserByAltSecIds(Set<String> altSecIds,
         String userNameHint) throws Exception {
      return pki.findUserByAltSecIds(altSecIds, userNameHint);
   }

   AdUser getAdUserBySID(String sid) throws Exception {
      return pki.findUserBySid(sid);
   }

   /**
    * Searches for a user whose objectSid matches, returning the listed account attributes. When
    * the SID maps to a known domain, only that domain is searched; otherwise no domain is set and
    * the log labels the search "All Domains".
    */
   AdEntry getUserAccountInfoBySid(String sid) throws Exception {
      if (!isServiceFunctional("getUserAccountInfoBySid()")) {
         return null;
      }

      logger.debug("getUserAccountInfoBySid(), sid = {}", sid);

      try {
         StringBuilder sidFilter = new StringBuilder(
               "(&(objectClass=user)(objectSid=");
         // The SID is appended as given, giving (&(objectClass=user)(objectSid=<sid>)).
         sidFilter.append(sid).append("))");

         AdSearchCriteria sc = new AdSearchCriteria().setDirectoryType(
               AdSearchCriteria.DirectoryType.DC).setCustomFilter(sidFilter.toString())
               .setReturningAttributes(
                     new String[] {"cn", "sAMAccountName", "userPrincipalName",
                           "givenName", "mail", "sn",
                           "userAccountControl", "accountExpires",
                           "lockoutTime", "logonHours" });

         ActiveDirectoryDomain domain = topologyMgr.getDomainForSid(sid);

         if (domain != null) {
            sc.setDomainNames(new String[] { domain.getName() });
         }

         AdSearchResult adsr = searchMgr.searchDirectory(sc);
         handleSearchResultStatus("getUserAccountInfoBySid()",
               domain != null ? domain.getName() : "All Domains", adsr);

         // No match returns null rather than throwing; a FAILED search has already thrown above.
         if (adsr.getSize() < 1) {
            logger.debug(
                  "getUserAccountInfoBySid(), got empty result for sid = {}",
                  sid);
            return null;
         }

         // When several entries match, the first one the result map yields is returned.
         return adsr.getResultMap().values().iterator().next();
      }
      catch (Exception e) {
         // Logs at debug level and rethrows the original exception unchanged.
         logger.debug("Failure:getUserAccountInfoBySid(), sid = {}", sid);
         throw e;
      }
   }

   /**
    * Reads the lockoutDuration attribute at the empty (base) name of an LDAP connection for the
    * domain. The result is 0 when the service is unusable, the connection or read fails, the
    * attribute is missing or its value is not a number.
    */
   long getLockoutDuration(String domainName) {
      long lockoutDurationVal = 0;

      if (!isServiceFunctional("getLockoutDuration()")) {
         return lockoutDurationVal;
      }

      ActiveDirectoryAccessManager adAccessMgr = (ActiveDirectoryAccessManager) accessMgr;
      DirContext ldapConnection = null;

      try {
         ldapConnection = adAccessMgr.getLdapConnection(adSvc.getAdDomainCallback().getDomain(domainName));
         Attributes attributes = ldapConnection.getAttributes("", new String[] { "lockoutDuration" });
         Attribute lockoutDuration = attributes.get("lockoutDuration");

         logger.debug("getLockoutDuration = {} results for domain = {}, attribute = {}",
               attributes.size(), domainName, lockoutDuration);

         if (lockoutDuration != null) {
            String lockoutDurationStr = lockoutDuration.get().toString();

            try {
               lockoutDurationVal = Long.parseLong(lockoutDurationStr);
            }
            catch (NumberFormatException nfe) {
               logger.debug("getLockoutDuration(), failed to parse lockoutDurationStr = {}, will use default value", lockoutDurationStr);
            }
         }
      }
      catch (Exception e) {
         logger.debug("getLockoutDuration(), failed to read value for lockoutDuration, will use use default value", e);
      }
      finally
      {
         // The finally block closes the connection on every path through the try.
         ActiveDirectoryUtil.closeContext(ldapConnection);
      }

      return lockoutDurationVal;
   }

   /**
    * Adds one "no-trust-domain" bag per persisted domain. Each bag is attached before it is
    * filled, so a domain whose lookup throws still appears with its name and an UNCONTACTABLE
    * state. An unusable service yields an empty bag.
    */
   public PropertyBag getHealthOfNoTrustDomains() {
      PropertyBag result = new PropertyBag();

      if (!isServiceFunctional("getHealthOfNoTrustDomains()")) {
         return result;
      }

      LdapAdDomainConfig adDomainCallback = LdapAdDomainConfig.getInstance();
      List<String> persistedDomains = adDomainCallback.getPersistedDomains();

      for (String netBios : persistedDomains) {
         PropertyBag bag = new PropertyBag();
         result.addBag("no-trust-domain", bag);
         bag.add("trustType", com.vmware.vdi.coreadmin.monitor.DomainInfo.DomainTrust.NOTRUST.toString());
         bag.addBool("isNT4", false);
         bag.add("name", netBios);
         try {
            AdDomain domain = adDomainCallback.getDomain(netBios);
            bag.add("dns", domain.getSuffix());
            bag.add("contactable", getContactable(domain));
         }
         catch (Exception e) {
            logger.debug("Failed to get domain from callback : " + netBios);
            bag.add("contactable", com.vmware.vdi.coreadmin.monitor.DomainInfo.Contactable.UNCONTACTABLE.toString());
         }
      }
      return result;
   }

   /**
    * Chooses FULLYACCESSIBLE if any service account has status "active". Otherwise it chooses
    * CANNOTBIND if any active address has a measured response time, and UNCONTACTABLE in every
    * other case. Exceptions from getServiceAccounts are not caught here and reach the caller's
    * catch, which also records UNCONTACTABLE.
    */
   private String getContactable(AdDomain domain) {
      AdLocationOptimizer locationOptimizer = adSvc.getLocationOptimizer();
      List<AdDomainAccount> serviceAccounts = locationOptimizer.getServiceAccounts(domain);

      for (AdDomainAccount adDomainAccount : serviceAccounts) {
         if ("active".equals(adDomainAccount.getStatus())) {
            return com.vmware.vdi.coreadmin.monitor.DomainInfo.Contactable.FULLYACCESSIBLE.toString();
         }
      }

      try {
         List<AdAddress> addresses = locationOptimizer.getAddresses(domain);

         for (AdAddress adAddress : addresses) {
            // A response time of Long.MAX_VALUE is treated as a domain controller that was never
            // reached, even if it is marked active.
            if (adAddress.isActive() && adAddress.getResponseTime() != Long.MAX_VALUE) {
               return com.vmware.vdi.coreadmin.monitor.DomainInfo.Contactable.CANNOTBIND.toString();
            }
         }
      }
      //Swallow the exception
      catch (Exception e) {
         logger.debug("Failed to get addresses for domain : " + domain.getNetbiosName(), e);
      }

      return com.vmware.vdi.coreadmin.monitor.DomainInfo.Contactable.UNCONTACTABLE.toString();
   }

   /**
    * Checks the feature flag before initialization, so calls made while the feature is off log
    * only at debug level, while an enabled but uninitialized service logs an error.
    */
   private boolean isServiceFunctional(String label) {
      if (!isFeatureEnabled) {
         logger.debug("Feature is not enabled:{}", label);
         return false;
      }

      if (!isServiceInitialized) {
         logger.error("Service is not initialzed:{}", label);
         return false;
      }

      return true;
   }

   /**
    * When ProgramData is unset or blank, falls back to C:\ProgramData before appending KRB5_CONF.
    */
   private String getKrb5ConfFilePath() {
      String programData = System.getenv("ProgramData");

      programData = StringUtils.defaultIfBlank(programData, "C:\\ProgramData");

      return programData.concat(KRB5_CONF);
   }

   // Conversion Operations
   static AdUser adEntry2AdUser(AdEntry adEntry) {
      // Copies five named attributes into a new AdUser; the domain comes from the nETBIOSName
      // attribute, so an entry without it gets whatever getAttribute returns for a missing name.
      AdUser user = new AdUser();

      user.setGuid(adEntry.getAttribute("objectGUID"));
      user.setSid(adEntry.getAttribute("objectSid"));
      user.setDomain(adEntry.getAttribute("nETBIOSName"));
      user.setUserDn(adEntry.getAttribute("distinguishedName"));
      user.setLoginName(adEntry.getAttribute("sAMAccountName"));

      return user;
   }

   /**
    * Selects which field getFilteredGroups collects from each kept group.
    */
   private enum GroupData { SID, GUID }
}
