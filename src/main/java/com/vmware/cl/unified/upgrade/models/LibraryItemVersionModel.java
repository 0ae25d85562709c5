/*
 * A JPA entity mapped to cl_libraryItemVersion that records one version of the item named by
 * libraryItemId. It keeps three counters: databaseVersion, which Hibernate manages for optimistic
 * locking, and contentVersion and metadataVersion, which change only through their setters.
 * Lifecycle callbacks stamp the timestamps on insert and update, and log debug messages after
 * insert and before removal. sourceId, typeAdapterData and lastModifiedDate are excluded from
 * locking.
 */
package com.vmware.cl.unified.upgrade.models;

import java.io.Serializable;
import java.net.URI;
import java.text.DateFormat;
import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.PostPersist;
import javax.persistence.PrePersist;
import javax.persistence.PreRemove;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import org.hibernate.annotations.OptimisticLock;
import org.hibernate.annotations.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.style.ToStringCreator;

/**
 * Entity representation of ItemVersion
 *
 */
@Entity
@Table(name = "cl_libraryItemVersion")
public class LibraryItemVersionModel implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Static, so it is not part of the serialized state.
    */
   private static final Logger logger = LoggerFactory.getLogger(LibraryItemVersionModel.class);

   @Id
   @Type(type = "com.vmware.vsphere.vcde.UuidUriType")
   private java.net.URI id;

   /**
    * A plain column rather than an association, so the item is not loaded along with its version.
    */
   @Column(nullable = false)
   @Type(type = "com.vmware.vsphere.vcde.UuidUriType")
   private java.net.URI libraryItemId;

   private String description;

   @Column(nullable = false)
   private String name;

   /**
    * This field is managed by Hibernate for optimistic locking.
    */
   @Version
   @Column(nullable = false)
   private long databaseVersion = 1;
   
   /**
    * Starts at 1; Hibernate does not touch it.
    */
   @Column(nullable = false)
   private long contentVersion = 1;
   
   @Column(nullable = false)
   private long metadataVersion = 1;
   
   /**
    * Boxed, so null (never assigned) stays distinct from 0; toString includes it.
    */
   @Column(nullable = true)
   private Long metadataGenerationNum;

   private String backwardCompatibilityVersion;
   
   @Temporal(TemporalType.TIMESTAMP)
   @Column(nullable = false)
   private Calendar creationDate;

   // Excluded from optimistic locking: changes here do not bump the entity version.
   @Temporal(TemporalType.TIMESTAMP)
   @Column(nullable = true)
   @OptimisticLock(excluded = true)
   private Calendar lastModifiedDate;

   /**
    * Excluded from locking, so changing only sourceId does not bump databaseVersion.
    */
   @OptimisticLock(excluded = true)
   @Type(type = "com.vmware.vsphere.vcde.UuidUriType")
   private java.net.URI sourceId;

   /**
    * Stored as text. It is excluded from optimistic locking, so rewriting it alone does not bump
    * databaseVersion.
    */
   @Lob
   @Type(type = "org.hibernate.type.TextType")
   @Column(nullable = true)
   @OptimisticLock(excluded = true)
   private String typeAdapterData;
   
   /**
    * Mapped to the column "filesize". New instances start at 0, and because the field is boxed,
    * setSize(null) stores NULL.
    */
   @Column(name="filesize")
   private Long size = 0L;

   public void setId(java.net.URI id) {
      this.id = id;
   }

   public java.net.URI getId() {
      return this.id;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public void setLibraryItemId(java.net.URI libraryItemId) {
      this.libraryItemId = libraryItemId;
   }

   public java.net.URI getLibraryItemId() {
      return libraryItemId;
   }

   public java.util.Calendar getCreationDate() {
      return creationDate;
   }

   public java.util.Calendar getLastModifiedDate() {
      return lastModifiedDate;
   }

   /**
    * Runs before the first insert; both dates share one Calendar object until preUpdate replaces
    * lastModifiedDate.
    */
   @PrePersist
   protected void prePersist() {
      this.creationDate = java.util.Calendar.getInstance();
      this.lastModifiedDate = this.creationDate;
   }

   /**
    * Runs before each update flush and gives lastModifiedDate its own new Calendar.
    */
   @PreUpdate
   protected void preUpdate() {
      this.lastModifiedDate = java.util.Calendar.getInstance();
   }

   /**
    * Runs after the insert, so the logged id is the one that was stored.
    */
   @PostPersist
   protected void postPersist() {
      logger.debug("created new version model {} for item {}", id, libraryItemId);
   }

   /**
    * Logs databaseVersion as it stands just before the row is deleted.
    */
   @PreRemove
   protected void preRemove() {
      logger.debug("removing version model {} for item {}, version is {}", id, libraryItemId, databaseVersion);
   }

   /**
    * Includes only id, description, the two dates and metadataGenerationNum. It expects
    * creationDate and lastModifiedDate to be set, as prePersist does.
    */
   @Override
   public String toString() {
      return new ToStringCreator(
            this).append(
                  "id", id)
                     .append("description", description)
                     .append(
                           "created", DateFormat.getDateTimeInstance()
                                 .format(creationDate.getTime())).append(
                                       "modified", DateFormat.getDateTimeInstance()
                                             .format(lastModifiedDate.getTime())).append(
                                                   "metadataGenerationNum", metadataGenerationNum).toString();
   }

   public long getDatabaseVersion() {
      return databaseVersion;
   }

   public void setDatabaseVersion(long databaseVersion) {
      this.databaseVersion = databaseVersion;
   }   
   
   public long getContentVersion() {
      return contentVersion;
   }

   public void setContentVersion(long contentVersion) {
      this.contentVersion = contentVersion;
   }

   /**
    * @return the metadataVersion
    */
   public long getMetadataVersion() {
      return metadataVersion;
   }

   /**
    * @param metadataVersion the metadataVersion to set
    */
   public void setMetadataVersion(long metadataVersion) {
      this.metadataVersion = metadataVersion;
   }

   public Long getMetadataGenerationNum() {
      return metadataGenerationNum;
   }

   public void setMetadataGenerationNum(Long metadataGenerationNum) {
      this.metadataGenerationNum = metadataGenerationNum;
   }   
   
   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getTypeAdapterData() {
      return typeAdapterData;
   }

   public void setTypeAdapterData(String typeAdapterData) {
      this.typeAdapterData = typeAdapterData;
   }

   public void setSize(Long size) {
      this.size = size;
   }

   public Long getSize() {
      return size;
   }

   public java.net.URI getSourceId() {
      return sourceId;
   }

   public void setSourceId(java.net.URI sourceId) {
      this.sourceId = sourceId;
   }   
   
   public String getBackwardCompatibilityVersion() {
      return backwardCompatibilityVersion;
   }

   public void setBackwardCompatibilityVersion(String backwardCompatibilityVersion) {
      this.backwardCompatibilityVersion = backwardCompatibilityVersion;
   }   

}
