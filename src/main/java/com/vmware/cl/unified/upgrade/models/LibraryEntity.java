/*
 * A JPA entity mapped to the cl_library table that holds one library record: its name, type,
 * descriptive fields, timestamps, publish and subscription settings with credentials, and the
 * storages linked to it. The storages are loaded eagerly through the cl_library_storage join
 * table. On first insert, prePersist stamps the creation and last-modified dates from one
 * Calendar. The version field is Hibernate's optimistic-lock counter, while contentVersion changes
 * only through its setter. Both authentication methods are stored as enum constant names and
 * turned back into AuthenticationMethod wrappers by name when read.
 */
package com.vmware.cl.unified.upgrade.models;

import com.vmware.content.LibraryModel;
import com.vmware.content.library.PublishInfo;
import com.vmware.content.library.SubscriptionInfo;

import java.io.Serializable;
import java.net.URI;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.OptimisticLock;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.annotations.TypeDefs;
import org.springframework.core.style.ToStringCreator;

@TypeDefs({ @TypeDef(name = "uri", typeClass = UriType.class, defaultForType = URI.class) })
@Entity
@Table(name = "cl_library")
public class LibraryEntity implements Serializable {

   private static final long serialVersionUID = 1L;

   @Id
   @Type(type = "com.vmware.vsphere.vcde.UuidUriType")
   private java.net.URI id;

   @Column(nullable = false)
   private String name;

   // Stored as the enum constant's name, so renaming a constant leaves existing rows unreadable.
   @Column(nullable = false)
   @Enumerated(EnumType.STRING)
   private LibraryModel.LibraryType.Values type;

   // Boxed so that null can mean "not set"; toString prints that case as "false (unset)".
   @Column(nullable = true)
   private Boolean optimizedRemotePublish;

   private String description;

   @Temporal(TemporalType.TIMESTAMP)
   @Column(nullable = false)
   private Calendar creationDate;

   // Set on insert by prePersist and otherwise only through setLastModifiedDate; changing it alone
   // does not bump version.
   @Temporal(TemporalType.TIMESTAMP)
   @Column(nullable = false)
   @OptimisticLock(excluded = true)
   private Calendar lastModifiedDate;

   @Temporal(TemporalType.TIMESTAMP)
   @Column(nullable = true)
   private Calendar lastSyncDate;

   @Column(nullable = false)
   @Type(type = "com.vmware.vsphere.vcde.BinaryStringType")
   private String serverGuid;

   @Column(nullable = false)
   private boolean published;

   // New instances start at NONE, so getPublishAuthenticationMethod has a value to convert even if
   // no publish settings were ever given.
   @Column(name = "publishAuthMethod", nullable = true)
   @Enumerated(EnumType.STRING)
   private PublishInfo.AuthenticationMethod.Values publishAuthenticationMethod =
            PublishInfo.AuthenticationMethod.Values.NONE;

   private java.net.URI publishUrl;

   private String publishUserName;

   // Held as the caller's array itself: setPublishAuthenticationMethod stores the reference and
   // getPublishPassword returns it, so changes to that array show through here.
   private char[] publishPassword;

   @Column(nullable = false)
   private boolean persistJsonEnabled = false;

   @Column(nullable = false)
   private boolean autoSyncEnabled;

   @Column(name = "subscriptionAuthMethod", nullable = true)
   @Enumerated(EnumType.STRING)
   private SubscriptionInfo.AuthenticationMethod.Values subscriptionAuthenticationMethod =
            SubscriptionInfo.AuthenticationMethod.Values.NONE;

   // No @Column, so JPA default mapping applies: a column named after the field, holding the
   // primitive boolean.
   private boolean subscriptionOnDemand;

   private java.net.URI subscriptionUrl;

   private String subscriptionUserName;

   private char[] subscriptionPassword;

   private String subscriptionSslThumbprint;

   // Eager many-to-many, so loading a library also loads its StorageEntity rows. The set starts
   // empty and getStorages hands out this same instance, so edits to the returned set change the
   // association that is saved. No cascade is declared, which means the StorageEntity rows
   // themselves are not saved through this set.
   @ManyToMany(fetch = FetchType.EAGER)
   @ForeignKey(name = "fk_library_id", inverseName = "fk_storage_id")
   @JoinTable(name = "cl_library_storage", joinColumns = {
            @JoinColumn(name = "library_id") }, inverseJoinColumns = {
                     @JoinColumn(name = "storage_id") })
   Set<StorageEntity> storages = new HashSet<StorageEntity>();

   // Hibernate increments this on each update that touches a non-excluded field and checks it to
   // detect concurrent writes; new instances start at 1.
   @Version
   @Column(nullable = false)
   private long version = 1;

   // Not managed by Hibernate, unlike version; it starts at 1 and changes only through
   // setContentVersion.
   @Column(nullable = false)
   private long contentVersion = 1;


   public java.net.URI getId() {
      return id;
   }

   public void setId(java.net.URI id) {
      this.id = id;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public java.util.Calendar getCreationDate() {
      return creationDate;
   }

   public void setLastModifiedDate(java.util.Calendar lastModifiedDate) {
      this.lastModifiedDate = lastModifiedDate;
   }

   public java.util.Calendar getLastModifiedDate() {
      return lastModifiedDate;
   }

   public java.util.Calendar getLastSyncDate() {
      return lastSyncDate;
   }

   public void setLastSyncDate(java.util.Calendar lastSyncDate) {
      this.lastSyncDate = lastSyncDate;
   }

   public java.net.URI getReplicationGroupId() {
      return null;
   }

   public void setReplicationGroupId(java.net.URI replicationGroupId) {
   }

   public boolean isPublished() {
      return published;
   }

   public void setPublished(boolean published) {
      this.published = published;
   }

   public java.net.URI getPublishUrl() {
      return publishUrl;
   }

   public void setPublishUrl(java.net.URI publishUrl) {
      this.publishUrl = publishUrl;
   }

   public boolean isPersistJsonEnabled() {
      return persistJsonEnabled;
   }

   public void setPersistJsonEnabled(boolean persistJsonEnabled) {
      this.persistJsonEnabled = persistJsonEnabled;
   }

   public boolean isAutoSyncEnabled() {
      return autoSyncEnabled;
   }

   public void setAutoSyncEnabled(boolean autoSyncEnabled) {
      this.autoSyncEnabled = autoSyncEnabled;
   }

   public boolean isSubscriptionOnDemand() {
      return subscriptionOnDemand;
   }

   public void setSubscriptionOnDemand(boolean subscriptionOnDemand) {
      this.subscriptionOnDemand = subscriptionOnDemand;
   }

   public java.net.URI getSubscriptionUrl() {
      return subscriptionUrl;
   }

   public void setSubscriptionUrl(java.net.URI subscriptionUrl) {
      this.subscriptionUrl = subscriptionUrl;
   }

   public String getPublishUserName() {
      return publishUserName;
   }

   public char[] getPublishPassword() {
      return publishPassword;
   }

   public String getSubscriptionUserName() {
      return subscriptionUserName;
   }

   public char[] getSubscriptionPassword() {
      return subscriptionPassword;
   }

   public String getSubscriptionSslThumbprint() {
      return subscriptionSslThumbprint;
   }

   public void setSubscriptionSslThumbprint(String subscriptionSslThumbprint) {
      this.subscriptionSslThumbprint = subscriptionSslThumbprint;
   }

   public void setType(LibraryModel.LibraryType.Values type) {
      this.type = type;
   }

   public LibraryModel.LibraryType.Values getType() {
      return this.type;
   }

   public Boolean getOptimizedRemotePublish() {
      return optimizedRemotePublish;
   }

   public void setOptimizedRemotePublish(Boolean optimizedRemotePublish) {
      this.optimizedRemotePublish = optimizedRemotePublish;
   }

   // Returns the live set, not a copy.
   public Set<StorageEntity> getStorages() {
      return this.storages;
   }

   // Runs once, before the first insert. Both dates refer to the same Calendar object, so mutating
   // one of them in place also changes the other until the object is replaced.
   @PrePersist
   protected void prePersist() {
      this.creationDate = java.util.Calendar.getInstance();
      this.lastModifiedDate = this.creationDate;
   }

   public long getVersion() {
      return version;
   }

   public void setVersion(long version) {
      this.version = version;
   }

   public long getContentVersion() {
      return contentVersion;
   }

   public void setContentVersion(long contentVersion) {
      this.contentVersion = contentVersion;
   }

   // Stores the method, user name and password together so they stay consistent. The method is
   // kept as its enum value; a null authMethod throws NullPointerException here, before any field
   // is written.
   public void setPublishAuthenticationMethod(PublishInfo.AuthenticationMethod authMethod, String userName,
            char[] password) {
      publishAuthenticationMethod = authMethod.getEnumValue();
      publishUserName = userName;
      publishPassword = password;
   }

   // Rebuilds the wrapper from the stored constant's name; for example, NONE goes through toString
   // to "NONE" and then valueOf("NONE").
   public PublishInfo.AuthenticationMethod getPublishAuthenticationMethod() {
      return PublishInfo.AuthenticationMethod.valueOf(publishAuthenticationMethod.toString());
   }

   // Same contract as setPublishAuthenticationMethod: the enum value, user name and password
   // reference are stored together.
   public void setSubscriptionAuthenticationMethod(SubscriptionInfo.AuthenticationMethod authMethod,
            String userName, char[] password) {
      subscriptionAuthenticationMethod = authMethod.getEnumValue();
      subscriptionUserName = userName;
      subscriptionPassword = password;
   }

   public SubscriptionInfo.AuthenticationMethod getSubscriptionAuthenticationMethod() {
      return SubscriptionInfo.AuthenticationMethod.valueOf(subscriptionAuthenticationMethod.toString());
   }

   public String getServerGuid() {
      return serverGuid;
   }

   public void setServerGuid(String serverGuid) {
      this.serverGuid = serverGuid;
   }

   // Dates use the default locale's date-time format. It expects creationDate and lastModifiedDate
   // to be set, as prePersist does; a null lastSyncDate prints as null.
   @Override
   public String toString() {
      return new ToStringCreator(this).append("id", id)
               .append("name", name)
               .append("description", description)
               .append("created", DateFormat.getDateTimeInstance().format(creationDate.getTime()))
               .append("modified", DateFormat.getDateTimeInstance().format(lastModifiedDate.getTime()))
               .append("synced",
                        lastSyncDate != null ? DateFormat.getDateTimeInstance().format(
                                 lastSyncDate.getTime()) : lastSyncDate)
               .append("optimizedRemotePublish", optimizedRemotePublish != null ? optimizedRemotePublish: "false (unset)")
               .toString();
   }

   // Sets only the id; every other field keeps its declared default: NONE for both auth methods, 1
   // for both versions and an empty storage set.
   public static LibraryEntity withId(java.net.URI id) {
      LibraryEntity model = new LibraryEntity();
      model.id = id;
      return model;
   }
}
