/*
 * A JPA entity mapped to cl_libraryItem. Each row holds an item id, the id of the library that
 * owns it, a name, a type string, an optional path and three timestamps. Lifecycle callbacks stamp
 * creationDate and lastModifiedDate on insert, and lastModifiedDate again on each update.
 * lastSyncDate is set only through its setter.
 */
package com.vmware.cl.unified.upgrade.models;

import java.io.Serializable;
import java.net.URI;
import java.text.DateFormat;
import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.OptimisticLock;
import org.hibernate.annotations.Type;
import org.springframework.core.style.ToStringCreator;

/**
 * Entity representation of libraryItem
 *
 */
@Entity
@Table(name="cl_libraryItem")
public class LibraryItemModel implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Equals the name of the id field below.
    */
   public static final String ID_FIELD_DB_NAME = "id";

   @Id
   @Type(type = "com.vmware.vsphere.vcde.UuidUriType")
   private java.net.URI id;

   /**
    * Kept as a plain column rather than an association, so loading an item does not load its
    * library.
    */
   @Column(nullable = false)
   @Type(type = "com.vmware.vsphere.vcde.UuidUriType")
   private java.net.URI libraryId;

   @Column(nullable = false)
   private String name;

   @Type(type = "com.vmware.cl.unified.upgrade.models.NullableStringType")
   @Column(nullable = false)
   private String type;

   @Column(nullable = true)
   private java.net.URI itemPath;

   @Temporal(TemporalType.TIMESTAMP)
   @Column(nullable = false)
   private Calendar creationDate;

   // Excluded from optimistic locking: changes here do not bump the entity version.
   @Temporal(TemporalType.TIMESTAMP)
   @Column(nullable = true)
   @OptimisticLock(excluded = true)
   private Calendar lastModifiedDate;

   @Temporal(TemporalType.TIMESTAMP)
   @Column(nullable = true)
   private Calendar lastSyncDate;

   public java.net.URI getId() {
      return id;
   }

   public void setId(java.net.URI id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public URI getItemPath() {
      return itemPath;
   }

   public void setItemPath(URI itemPath) {
      this.itemPath = itemPath;
   }

   public URI getLibraryId() {
      return libraryId;
   }

   public void setLibraryId(URI libraryId) {
      this.libraryId = libraryId;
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
    * Runs before each update flush and assigns a new Calendar, so creationDate is no longer the
    * same object as lastModifiedDate.
    */
   @PreUpdate
   protected void preUpdate() {
      this.lastModifiedDate = java.util.Calendar.getInstance();
   }

   public java.util.Calendar getLastSyncDate() {
      return lastSyncDate;
   }

   public void setLastSyncDate(java.util.Calendar lastSyncDate) {
      this.lastSyncDate = lastSyncDate;
   }

   public void setType(String type) {
      this.type = type;
   }

   public String getType() {
      return this.type;
   }

   /**
    * Expects creationDate and lastModifiedDate to be set, as prePersist does; a null lastSyncDate
    * prints as null.
    */
   @Override
   public String toString() {
      return new ToStringCreator(this).append("id", id)
               .append("name", name).append("type", type)
               .append("created", DateFormat.getDateTimeInstance().format(creationDate.getTime()))
               .append("modified", DateFormat.getDateTimeInstance().format(lastModifiedDate.getTime()))
               .append("synced",
                        lastSyncDate != null ? DateFormat.getDateTimeInstance().format(lastSyncDate.getTime())
                                 : lastSyncDate).toString();
   }
}
