/*
 * JPA entity for table cl_file, one row per file. It holds the file's href, size (column
 * filesize), name, checksum, version and optional generation number. It also holds a unique name
 * made from the file name plus a random UUID, created on first read or just before insert. The
 * rewiring helper changes href through setHref and saves these entities.
 */
package com.vmware.cl.unified.upgrade.models;

import java.io.Serializable;
import java.net.URI;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.PrePersist;
import javax.persistence.Table;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.Type;
import org.springframework.core.style.ToStringCreator;

@Entity
@Table( name="cl_file" )
public class FileModel implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * The id is mapped through the custom Hibernate type named in the annotation.
    */
   @Id
   @Type(type="com.vmware.vsphere.vcde.UuidUriType")
   private URI id;

   private URI href;

   @Column(name = "filesize")
   private long size;

   private String name;

   private String uniqueName;

   /**
    * New instances count as on disk unless set otherwise.
    */
   private boolean onDisk = true;

   private String checksum;

   private long version;

   /**
    * A boxed Long so the column can be null, unlike version, which defaults to 0.
    */
   @Column(nullable=true)
   private Long generationNum;

   public URI getId() {
      return id;
   }

   public void setId(URI id) {
      this.id = id;
   }
   public URI getHref() {
      return href;
   }

   public long getSize() {
      return size;
   }

   public String getName() {
      return name;
   }

   public String getChecksum() {
      return checksum;
   }

   public void setName( String name ) {
      this.name = name;
   }

   public void setHref( URI href ) {
      this.href = href;
   }

   public void setSize( long size ) {
      this.size = size;
   }

   public void setChecksum( String checksum ) {
      this.checksum = checksum;
   }

   public String getUniqueName() {
      // Generated lazily: the first call on an entity without a unique name fixes a random value,
      // and later calls return that same value.
      if (uniqueName == null) {
         generateUniqueName();
      }
      return uniqueName;
   }

   public void setUniqueName( String uniqueName ) {
      this.uniqueName = uniqueName;
   }

   public long getVersion() {
      return version;
   }

   public void setVersion( long version ) {
      this.version = version;
   }

   public Long getGenerationNum() {
      return generationNum;
   }

   public void setGenerationNum( Long generationNum ) {
      this.generationNum = generationNum;
   }

   public boolean isOnDisk() {
      return onDisk;
   }

   public void setOnDisk( boolean onDisk ) {
      this.onDisk = onDisk;
   }

   /**
    * Generate a unique name for file by appending a UUID to the original file name,
    * keeping the original extension.
    */
   @PrePersist
   private void generateUniqueName() {
      // The null guard keeps any value already set by setUniqueName or an earlier getUniqueName
      // call. Example: "disk.vmdk" becomes "disk_<uuid>.vmdk", and a name with no extension gets
      // no trailing dot. A null name gives "null_<uuid>".
      if (uniqueName == null) {
         final String baseName = FilenameUtils.getBaseName(name);
         final String extension = FilenameUtils.getExtension(name);
         uniqueName = baseName + "_" + UUID.randomUUID().toString();
         if (!StringUtils.isEmpty(extension)) {
            uniqueName += "." + extension;
         }
      }
   }

   @Override
   public String toString() {
      // uniqueName, checksum and onDisk are left out of the text.
      return new ToStringCreator(this)
            .append("id", id)
            .append("name", name)
            .append("href", href)
            .append("size", size)
            .append("version", version)
            .append("generationNum", generationNum)
            .toString();
   }
}
