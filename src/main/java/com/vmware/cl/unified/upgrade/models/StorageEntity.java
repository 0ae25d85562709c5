package com.vmware.cl.unified.upgrade.models;

import java.io.Serializable;
import java.net.URI;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;
import org.springframework.core.style.ToStringCreator;

/**
 * class for an individual storage entity.
 */
@Entity
@Table(name = "cl_storage")
public class StorageEntity implements Serializable {

   private static final long serialVersionUID = 1L;
   /**
    * Joins several paths inside one stored URI for file storage, e.g.
    * "file:/a-ClsPathSeparator-file:/b".
    */
   public final static String CLS_PATH_SEPARATOR = "-ClsPathSeparator-";
   public final static String STORAGE_TYPE_DATASTORE = "Datastore";
   public final static String STORAGE_TYPE_FILE = "file";
   public final static String URI_PREFIX_DATASTORE = STORAGE_TYPE_DATASTORE + ":";
   
   @Id
   @Type(type = "com.vmware.vsphere.vcde.UuidUriType")
   private java.net.URI id;

   @Column(nullable = false)
   private String type;

   @Column(nullable = false)
   private java.net.URI storageUri;

   public java.net.URI getId() {
      return id;
   }

   public void setId(java.net.URI id) {
      this.id = id;
   }

   public String getType() {
      return this.type;
   }

   /**
    * type is derived from the URI scheme, e.g. "Datastore:x" gives "Datastore". A URI without a
    * scheme leaves type null, which the non-null type column rejects and getStorageUri cannot
    * handle.
    */
   public void setStorageUri(java.net.URI uri) {
      this.storageUri = uri;
      this.type = uri.getScheme();
   }

   public java.net.URI getStorageUri() {
      // The match is exact and case-sensitive. Any other type, including "file", takes the split
      // branch: "file:/a-ClsPathSeparator-file:/b" yields "file:/a".
      if (this.type.equals(STORAGE_TYPE_DATASTORE)) {
         return this.storageUri;
      } else {
         // return the first of the paths in string format in storageUri
         String fileUri = this.storageUri.toString().split(CLS_PATH_SEPARATOR)[0];
         return java.net.URI.create(fileUri);
      }
   }

   /**
    * Returns the stored URI as is; for file storage it may hold several paths
    * joined by CLS_PATH_SEPARATOR.
    */
   public java.net.URI getStorageUriFromDb() {
      return this.storageUri;
   }

   /**
    * Shows only the first stored path, via getStorageUri, once a type has been set.
    */
   @Override
   public String toString() {
      return new ToStringCreator(this).append("id", id).append("storageUri",
               this.type == null ? this.storageUri : this.getStorageUri()).toString();
   }

   /**
    * Builds an entity that holds only its id; type and storageUri stay null until setStorageUri is
    * called.
    */
   public static StorageEntity withId(java.net.URI id) {
      StorageEntity model = new StorageEntity();
      model.id = id;
      return model;
   }

}
