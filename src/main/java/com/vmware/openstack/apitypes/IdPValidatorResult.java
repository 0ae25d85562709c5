package com.vmware.openstack.apitypes;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.openstack.apitypes.IdPValidatorSpec.QueryScope;
import java.util.List;
import java.util.Map;

/**
 * The outcome of checking an identity provider: whether it was validated (no untrusted
 * certificate), the settings it is to be used with, the users and groups found, the Active
 * Directory sites and controllers, and the certificates the server presented that are not trusted
 * yet.
 */
public class IdPValidatorResult implements ValidatorResult {
   @JsonProperty("ldap_keystone_domain_name")
   private String keystoneDomainName;
   @JsonProperty("ldap_url")
   private String url;
   @JsonProperty("ldap_user")
   private String user;
   @JsonProperty("admin_user")
   private String adminUser;
   @JsonProperty("ldap_user_tree_dn")
   private String userTreeDN;
   @JsonProperty("ldap_user_filter")
   private String userFilter;
   @JsonProperty("ldap_user_objectclass")
   private String userObjectclass;
   @JsonProperty("ldap_user_id_attribute")
   private String userIdAttribute;
   @JsonProperty("ldap_user_name_attribute")
   private String userNameAttribute;
   @JsonProperty("ldap_user_mail_attribute")
   private String userMailAttribute;
   @JsonProperty("ldap_user_pass_attribute")
   private String userPassAttribute;
   @JsonProperty("ldap_user_enabled_attribute")
   private String userEnabledAttribute;
   @JsonProperty("ldap_group_tree_dn")
   private String groupTreeDN;
   @JsonProperty("ldap_group_filter")
   private String groupFilter;
   @JsonProperty("ldap_group_objectclass")
   private String groupObjectclass;
   @JsonProperty("ldap_group_id_attribute")
   private String groupIdAttribute;
   @JsonProperty("ldap_group_name_attribute")
   private String groupNameAttribute;
   @JsonProperty("ldap_group_member_attribute")
   private String groupMemberAttribute;
   @JsonProperty("ldap_group_desc_attribute")
   private String groupDescAttribute;
   @JsonProperty("ldap_certificates")
   private String[] certificates;
   @JsonProperty("ldap_force_ldaps")
   private boolean forceLDAPS;
   @JsonProperty("ldap_use_tls")
   private boolean useTLS;
   @JsonProperty("ldap_query_scope")
   private QueryScope queryScope = QueryScope.sub;
   @JsonProperty("ldap_load_balanced_url")
   private String loadBalancedUrl;
   @JsonProperty("ldap_auto_load_balancing_enabled")
   private boolean autoLoadBalancingEnabled;
   @JsonProperty("ad_use_global_catalog")
   private boolean adUseGlobalCatalog;
   @JsonProperty("ldap_tls_req_cert")
   private String tlsRequestCert;
   @JsonProperty("ldap_alias_dereferencing")
   private String aliasDereferencing;
   @JsonProperty("ldap_chase_referrals")
   private boolean chaseReferrals;
   @JsonProperty("ad_site")
   private String adSite;
   @JsonProperty("validated")
   private boolean validated;
   @JsonProperty("users")
   private List<Map<String, String>> users;
   @JsonProperty("groups")
   private List<Map<String, String>> groups;
   @JsonProperty("ad_sites")
   private List<String> adSites;
   @JsonProperty("ad_domain_controllers")
   private List<String> domainControllers;
   @JsonProperty("certificate_reads")
   private CertificateRead[] certificateReads;

   public String getKeystoneDomainName() {
      return keystoneDomainName;
   }

   public void setKeystoneDomainName(String keystoneDomainName) {
      this.keystoneDomainName = keystoneDomainName;
   }

   public String getUrl() {
      return url;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public String getUser() {
      return user;
   }

   public void setUser(String user) {
      this.user = user;
   }

   public String getAdminUser() {
      return adminUser;
   }

   public void setAdminUser(String adminUser) {
      this.adminUser = adminUser;
   }

   public String getUserTreeDN() {
      return userTreeDN;
   }

   public void setUserTreeDN(String userTreeDN) {
      this.userTreeDN = userTreeDN;
   }

   public String getUserFilter() {
      return userFilter;
   }

   public void setUserFilter(String userFilter) {
      this.userFilter = userFilter;
   }

   public String getUserObjectclass() {
      return userObjectclass;
   }

   public void setUserObjectclass(String userObjectclass) {
      this.userObjectclass = userObjectclass;
   }

   public String getUserIdAttribute() {
      return userIdAttribute;
   }

   public void setUserIdAttribute(String userIdAttribute) {
      this.userIdAttribute = userIdAttribute;
   }

   public String getUserNameAttribute() {
      return userNameAttribute;
   }

   public void setUserNameAttribute(String userNameAttribute) {
      this.userNameAttribute = userNameAttribute;
   }

   public String getUserMailAttribute() {
      return userMailAttribute;
   }

   public void setUserMailAttribute(String userMailAttribute) {
      this.userMailAttribute = userMailAttribute;
   }

   public String getUserPassAttribute() {
      return userPassAttribute;
   }

   public void setUserPassAttribute(String userPassAttribute) {
      this.userPassAttribute = userPassAttribute;
   }

   public String getUserEnabledAttribute() {
      return userEnabledAttribute;
   }

   public void setUserEnabledAttribute(String userEnabledAttribute) {
      this.userEnabledAttribute = userEnabledAttribute;
   }

   public String getGroupTreeDN() {
      return groupTreeDN;
   }

   public void setGroupTreeDN(String groupTreeDN) {
      this.groupTreeDN = groupTreeDN;
   }

   public String getGroupFilter() {
      return groupFilter;
   }

   public void setGroupFilter(String groupFilter) {
      this.groupFilter = groupFilter;
   }

   public String getGroupObjectclass() {
      return groupObjectclass;
   }

   public void setGroupObjectclass(String groupObjectclass) {
      this.groupObjectclass = groupObjectclass;
   }

   public String getGroupIdAttribute() {
      return groupIdAttribute;
   }

   public void setGroupIdAttribute(String groupIdAttribute) {
      this.groupIdAttribute = groupIdAttribute;
   }

   public String getGroupNameAttribute() {
      return groupNameAttribute;
   }

   public void setGroupNameAttribute(String groupNameAttribute) {
      this.groupNameAttribute = groupNameAttribute;
   }

   public String getGroupMemberAttribute() {
      return groupMemberAttribute;
   }

   public void setGroupMemberAttribute(String groupMemberAttribute) {
      this.groupMemberAttribute = groupMemberAttribute;
   }

   public String getGroupDescAttribute() {
      return groupDescAttribute;
   }

   public void setGroupDescAttribute(String groupDescAttribute) {
      this.groupDescAttribute = groupDescAttribute;
   }

   public String[] getCertificates() {
      return certificates;
   }

   public void setCertificates(String[] certificates) {
      this.certificates = certificates;
   }

   public boolean isForceLDAPS() {
      return forceLDAPS;
   }

   public void setForceLDAPS(boolean forceLDAPS) {
      this.forceLDAPS = forceLDAPS;
   }

   public boolean isUseTLS() {
      return useTLS;
   }

   public void setUseTLS(boolean useTLS) {
      this.useTLS = useTLS;
   }

   public QueryScope getQueryScope() {
      return queryScope;
   }

   public void setQueryScope(QueryScope queryScope) {
      this.queryScope = queryScope;
   }

   public String getLoadBalancedUrl() {
      return loadBalancedUrl;
   }

   public void setLoadBalancedUrl(String loadBalancedUrl) {
      this.loadBalancedUrl = loadBalancedUrl;
   }

   public boolean isAutoLoadBalancingEnabled() {
      return autoLoadBalancingEnabled;
   }

   public void setAutoLoadBalancingEnabled(boolean autoLoadBalancingEnabled) {
      this.autoLoadBalancingEnabled = autoLoadBalancingEnabled;
   }

   public boolean isAdUseGlobalCatalog() {
      return adUseGlobalCatalog;
   }

   public void setAdUseGlobalCatalog(boolean adUseGlobalCatalog) {
      this.adUseGlobalCatalog = adUseGlobalCatalog;
   }

   public String getTlsRequestCert() {
      return tlsRequestCert;
   }

   public void setTlsRequestCert(String tlsRequestCert) {
      this.tlsRequestCert = tlsRequestCert;
   }

   public String getAliasDereferencing() {
      return aliasDereferencing;
   }

   public void setAliasDereferencing(String aliasDereferencing) {
      this.aliasDereferencing = aliasDereferencing;
   }

   public boolean isChaseReferrals() {
      return chaseReferrals;
   }

   public void setChaseReferrals(boolean chaseReferrals) {
      this.chaseReferrals = chaseReferrals;
   }

   public String getAdSite() {
      return adSite;
   }

   public void setAdSite(String adSite) {
      this.adSite = adSite;
   }

   public boolean isValidated() {
      return validated;
   }

   public void setValidated(boolean validated) {
      this.validated = validated;
   }

   public List<Map<String, String>> getUsers() {
      return users;
   }

   public void setUsers(List<Map<String, String>> users) {
      this.users = users;
   }

   public List<Map<String, String>> getGroups() {
      return groups;
   }

   public void setGroups(List<Map<String, String>> groups) {
      this.groups = groups;
   }

   public List<String> getAdSites() {
      return adSites;
   }

   public void setAdSites(List<String> adSites) {
      this.adSites = adSites;
   }

   public List<String> getDomainControllers() {
      return domainControllers;
   }

   public void setDomainControllers(List<String> domainControllers) {
      this.domainControllers = domainControllers;
   }

   public CertificateRead[] getCertificateReads() {
      return certificateReads;
   }

   public void setCertificateReads(CertificateRead[] certificateReads) {
      this.certificateReads = certificateReads;
   }
}
