package com.vmware.openstack.apitypes;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An identity domain of the cluster's identity service: its id and name, its back end (sql, ldap
 * or ad), the directory's URLs and account, and the administrator of an SQL domain. Each field's
 * JSON name is the node-group attribute that holds it ({@code keystone_domain_<id>_<name>}).
 */
public class KeystoneDomainRead {
   @JsonProperty("id")
   private Long id;
   @JsonProperty("ldap_keystone_domain_name")
   private String name;
   @JsonProperty("keystone_backend")
   private String backendType;
   @JsonProperty("ldap_url")
   private String url;
   @JsonProperty("ldap_user")
   private String user;
   @JsonProperty("ldap_password")
   private String password;
   @JsonProperty("ldap_use_tls")
   private String useTls;
   @JsonProperty("ldap_certificate")
   private String certificate;
   @JsonProperty("ad_domain_names")
   private String adDomainNames;
   @JsonProperty("admin_user")
   private String adminUser;
   @JsonProperty("admin_password")
   private String adminPassword;

   public Long getId() {
      return id;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getBackendType() {
      return backendType;
   }

   public void setBackendType(String backendType) {
      this.backendType = backendType;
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

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public String getUseTls() {
      return useTls;
   }

   public void setUseTls(String useTls) {
      this.useTls = useTls;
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

   public String getAdminUser() {
      return adminUser;
   }

   public void setAdminUser(String adminUser) {
      this.adminUser = adminUser;
   }

   public String getAdminPassword() {
      return adminPassword;
   }

   public void setAdminPassword(String adminPassword) {
      this.adminPassword = adminPassword;
   }
}
