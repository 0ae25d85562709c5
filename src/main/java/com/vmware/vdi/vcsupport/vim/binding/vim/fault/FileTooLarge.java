package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * File size exceeds maximum size
 * @see "vim.fault"
 */
@versionClass(version2.class)
@wsdlName("FileTooLarge")
@propertyOrder({"datastore", "fileSize", "maxFileSize"})
public class FileTooLarge extends FileFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version2.class)
   private String datastore;
   @versionClass(version2.class)
   private long fileSize;
   // Boxed so that it can be null when the limit is unknown. fileSize is primitive, so it reads 0
   // after the no-argument constructor.
   @optional
   @versionClass(version2.class)
   private Long maxFileSize;

   public FileTooLarge() {
   }
   
   // The cause goes to the superclass constructor. The other three values are stored as given,
   // with no check between fileSize and maxFileSize.
   public FileTooLarge(String cause, String datastore, long fileSize, Long maxFileSize) {
      super(cause);
      this.datastore = datastore;
      this.fileSize = fileSize;
      this.maxFileSize = maxFileSize;
   }

   /**
    * Datastore of the file
    */
   @versionClass(version2.class)
   public String getDatastore() {
      return datastore;
   }

   /**
    * Datastore of the file
    */
   @versionClass(version2.class)
   public void setDatastore(String datastore) {
      this.datastore = datastore;
    }

   /**
    * File size
    */
   @versionClass(version2.class)
   public long getFileSize() {
      return fileSize;
   }

   /**
    * File size
    */
   @versionClass(version2.class)
   public void setFileSize(long fileSize) {
      this.fileSize = fileSize;
    }

   /**
    * Maximum supported file size, if known
    */
   @optional
   @versionClass(version2.class)
   public Long getMaxFileSize() {
      return maxFileSize;
   }

   /**
    * Maximum supported file size, if known
    */
   @optional
   @versionClass(version2.class)
   public void setMaxFileSize(Long maxFileSize) {
      this.maxFileSize = maxFileSize;
    }

   /**
    * @return Human readable representation of this object.
    **/
   @Override
   public String toString() {
      // Capacity is 40 per field, so 3 x 40 = 120, and the builder grows past it if needed. A null
      // datastore or maxFileSize prints as null.
      StringBuilder sb = new StringBuilder(120);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.FileTooLarge").append(":\n");
      sb.append(  "datastore").append(" = ").append(this.datastore).append(",\n");
      sb.append(  "fileSize").append(" = ").append(this.fileSize).append(",\n");
      sb.append(  "maxFileSize").append(" = ").append(this.maxFileSize);
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
