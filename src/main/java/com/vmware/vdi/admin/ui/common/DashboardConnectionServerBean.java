/*
 * Mutable dashboard record for one connection server. It holds identity and status, version,
 * component details, connection count and DNS name, then certificate facts, LDAP replication
 * status entries and unauthenticated access settings. Almost every member is a getter and setter
 * pair that returns or stores the reference it is given, with no checks. The one method with logic
 * appends replication details, skipping null and creating the list on first use. Some certificate
 * flags default to FALSE and others to null, so readers must allow for unset Boolean values.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.admin.be.monitor.AdminLdapReplicationStatusDetails;

import java.util.ArrayList;
import java.util.List;

public class DashboardConnectionServerBean {
   private String id;
   private String name;
   private String status;
   private String message;
   private String version;
   /**
    * A raw List, so element types are not checked here; it stays null until a setter assigns it.
    */
   private List componentDetails;
   /**
    * Defaults to 0 until set.
    */
   private int connectionCount;
   private String dnsName;

   /**
    * These four Booleans start null, meaning not yet known. Unboxing one to a primitive boolean
    * before it is set throws NullPointerException.
    */
   private Boolean certValid;
   private String certStart;
   private String certExpiry;
   private Boolean certExpiryClose;
   private Boolean certSelfSigned;
   private Boolean certThumbprintMatched;
   // overall certificate status
   private String certStatus = "Valid";
   /**
    * Unlike the four above, these start FALSE, so they can be unboxed safely before any setter
    * runs; certStatus likewise starts as "Valid".
    */
   private Boolean certExpired = Boolean.FALSE;
   private Boolean certEffectiveInFuture = Boolean.FALSE;
   private Boolean certDefault = Boolean.FALSE;

   /**
    * Null until addReplicationStatusToList or the setter supplies a list; holds
    * AdminLdapReplicationStatusDetails when filled through the add method.
    */
   private List replicationStatusList;
   /**
    * Access defaults to FALSE and the default user to null until set.
    */
   private Boolean unauthenticatedAccess = Boolean.FALSE;
   private String defaultUnauthenticatedUser = null;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public List getComponentDetails() {
      return componentDetails;
   }

   /**
    * Stores the caller's list reference, so later changes the caller makes to that list show up
    * here.
    */
   public void setComponentDetails(List componentDetails) {
      this.componentDetails = componentDetails;
   }

   public int getConnectionCount() {
      return connectionCount;
   }

   public void setConnectionCount(int connectionCount) {
      this.connectionCount = connectionCount;
   }

   public String getDnsName() {
      return dnsName;
   }

   public void setDnsName(String dnsName) {
      this.dnsName = dnsName;
   }

   /**
    * Because these are Boolean wrappers and not primitive boolean, JavaBeans tools find the
    * property through this get-prefixed method; an is-prefix would not be found.
    */
   public Boolean getCertValid() {
      return certValid;
   }

   public void setCertValid(Boolean certValid) {
      this.certValid = certValid;
   }

   public String getCertStart() {
      return certStart;
   }

   public void setCertStart(String certStart) {
      this.certStart = certStart;
   }

   public String getCertExpiry() {
      return certExpiry;
   }

   public void setCertExpiry(String certExpiry) {
      this.certExpiry = certExpiry;
   }

   public Boolean getCertExpiryClose() {
      return certExpiryClose;
   }

   public void setCertExpiryClose(Boolean certExpiryClose) {
      this.certExpiryClose = certExpiryClose;
   }

   public Boolean getCertSelfSigned() {
      return certSelfSigned;
   }

   public void setCertSelfSigned(Boolean certSelfSigned) {
      this.certSelfSigned = certSelfSigned;
   }

   public String getCertStatus() {
      return certStatus;
   }

   public void setCertStatus(String certStatus) {
      this.certStatus = certStatus;
   }

   public Boolean getCertExpired() {
      return certExpired;
   }

   public void setCertExpired(Boolean certExpired) {
      this.certExpired = certExpired;
   }

   public Boolean getCertEffectiveInFuture() {
      return certEffectiveInFuture;
   }

   public void setCertEffectiveInFuture(Boolean certEffectiveInFuture) {
      this.certEffectiveInFuture = certEffectiveInFuture;
   }

   public Boolean getCertThumbprintMatched() {
      return certThumbprintMatched;
   }

   public void setCertThumbprintMatched(Boolean certThumbprintMatched) {
      this.certThumbprintMatched = certThumbprintMatched;
   }

   public Boolean getCertDefault() {
      return certDefault;
   }

   public void setCertDefault(Boolean certDefault) {
      this.certDefault = certDefault;
   }

   public List getReplicationStatusList() {
      return replicationStatusList;
   }

   /**
    * Replaces the whole list. Passing null makes the next addReplicationStatusToList call start a
    * new ArrayList.
    */
   public void setReplicationStatusList(List replicationStatusList) {
      this.replicationStatusList = replicationStatusList;
   }

   /**
    * A null argument returns with no change. Otherwise the entry is appended and duplicates are
    * kept. If the list given to the setter cannot be modified, the add fails with that list's
    * exception.
    */
   public void addReplicationStatusToList(AdminLdapReplicationStatusDetails statusDetails) {

      if (statusDetails == null) {
         return;
      }

      // Lazy creation: the first add on a fresh bean creates the list, so one add leaves a list of
      // size 1.
      if (replicationStatusList == null) {
         replicationStatusList = new ArrayList();
      }

      replicationStatusList.add(statusDetails);
   }

   public Boolean getUnauthenticatedAccess() {
      return unauthenticatedAccess;
   }

   public void setUnauthenticatedAccess(Boolean unauthenticatedAccess) {
      this.unauthenticatedAccess = unauthenticatedAccess;
   }

   public String getDefaultUnauthenticatedUser() {
      return defaultUnauthenticatedUser;
   }

   public void setDefaultUnauthenticatedUser(String defaultUnauthenticatedUser) {
      this.defaultUnauthenticatedUser = defaultUnauthenticatedUser;
   }
}
