package com.vmware.openstack.apitypes;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What to check of an identity provider (an LDAP server or an Active Directory) before the cluster uses
 * it: where it is and how to reach it (URLs, domain names or controllers, site, LDAPS or StartTLS,
 * trusted certificates), the account to bind with, and where and how its users and groups are
 * found (tree DNs, filters, object classes and attributes; blank ones take the defaults of the
 * provider type). Each field's JSON name is the cluster attribute that carries it.
 */
public class IdPValidatorSpec implements ValidatorSpec {

   /** The kinds of identity provider. */
   public enum IdPValidationType {
      ACTIVE_DIRECTORY, LDAP
   }

   /** How deep a search goes below its base DN: one level, or the whole subtree. */
   public enum QueryScope {
      one(javax.naming.directory.SearchControls.ONELEVEL_SCOPE), sub(javax.naming.directory.SearchControls.SUBTREE_SCOPE);

      private final int searchScope;

      QueryScope(int searchScope) {
         this.searchScope = searchScope;
      }

      /** The JNDI search scope ({@link javax.naming.directory.SearchControls}). */
      public int getSearchScope() {
         return searchScope;
      }
   }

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
   @JsonProperty("validation_type")
   private IdPValidationType validationType;
   @JsonProperty("ldap_password")
   private String password;
   @JsonProperty("ldap_certificate")
   private String certificate;
   @JsonProperty("ad_domain_names")
   private String adDomainNames;
   @JsonProperty("ad_domain_controllers")
   private String adDomainControllers;
   @JsonProperty("ldap_result_limit")
   private int resultLimit = 100;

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

   public IdPValidationType getValidationType() {
      return validationType;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public String getCertificate() {
      return certificate;
   }

   public void setCertificate(String certificate) {
      this.certificate = certificate;
   }

   public String getAdDomainNames() {
      return adDomainNames;
   }

   public void setAdDomainNames(String adDomainNames) {
      this.adDomainNames = adDomainNames;
   }

   public String getAdDomainControllers() {
      return adDomainControllers;
   }

   public int getResultLimit() {
      return resultLimit;
   }

   public void setResultLimit(int resultLimit) {
      this.resultLimit = resultLimit;
   }
}
