/*
 * JPA entity for table cl_file_version, where each row links one library item version to one file.
 * Its whole identity is the embedded composite key of those two URIs, so each pair appears at most
 * once. equals and hashCode on the entity delegate to the key.
 */
package com.vmware.cl.unified.upgrade.models;

import java.io.Serializable;
import java.net.URI;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Table( name="cl_file_version" )
public class FileVersionModel implements Serializable {

   private static final long serialVersionUID = 1L;

   @EmbeddedId
   private FileVersionKey key;

   public FileVersionModel() {
      // Required by JPA/Hibernate
   }

   public FileVersionModel(FileVersionKey key) {
      this.key = key;
   }

   /**
    * Builds the key from the two ids, in the order version id, then file id.
    */
   public FileVersionModel(URI libraryItemVersionId, URI fileId) {
      this(new FileVersionKey(libraryItemVersionId, fileId));
   }

   public FileVersionKey getKey() {
      return key;
   }

   public void setKey(FileVersionKey key) {
      this.key = key;
   }

   @Override
   public boolean equals(Object other) {
      // Two models are equal when their keys are equal; two null keys also count as equal.
      if (other instanceof FileVersionModel) {
         FileVersionModel otherModel = (FileVersionModel) other;
         return (key == null ? otherModel.key == null : key.equals(otherModel.key));
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Matches equals: a null key hashes to 0, otherwise the key's hash is used.
      return (key == null ? 0 : key.hashCode());
   }

   @Embeddable
   public static class FileVersionKey implements Serializable {
      private static final long serialVersionUID = 1L;

      @Column(nullable=false)
      @Type(type="com.vmware.vsphere.vcde.UuidUriType")
      private URI libraryItemVersionId;

      @Column(nullable=false)
      @Type(type="com.vmware.vsphere.vcde.UuidUriType")
      private URI fileId;

      public FileVersionKey() {
         // Required by JPA/Hibernate
      }

      public FileVersionKey(URI libraryItemVersionId, URI fileId) {
         this.libraryItemVersionId = libraryItemVersionId;
         this.fileId = fileId;
      }

      @Override
      public boolean equals(Object other) {
         if (other instanceof FileVersionKey) {
            FileVersionKey otherKey = (FileVersionKey) other;
            // Equal only when both the version id and the file id match.
            return (libraryItemVersionId.equals(otherKey.libraryItemVersionId) &&
                    fileId.equals(otherKey.fileId));
         }
         return false;
      }

      @Override
      public int hashCode() {
         // XOR of the two hashes, so swapping the two ids gives the same hash, while equals still
         // tells them apart.
         return libraryItemVersionId.hashCode() ^ fileId.hashCode();
      }

      public URI getLibraryItemVersionId() {
         return libraryItemVersionId;
      }

      public void setLibraryItemVersionId(URI libraryItemVersionId) {
         this.libraryItemVersionId = libraryItemVersionId;
      }

      public URI getFileId() {
         return fileId;
      }

      public void setFileId(URI fileId) {
         this.fileId = fileId;
      }
   }
}
