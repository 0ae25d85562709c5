package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareConfig;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareNetPermission;

/**
 * Properties of a file share
 */
public class FileShareConfigImpl extends DynamicDataImpl implements FileShareConfig
{
   private static final long serialVersionUID = 1L;

   private String name;
   private String domainName;
   /**
    * Both quotas are kept as strings; this class neither parses them nor checks how the soft quota
    * relates to the hard one.
    */
   private String quota;
   private String softQuota;
   /**
    * labels and permission may be null; each element prints through its own toString.
    */
   private KeyValue[] labels;
   private ProfileSpec storagePolicy;
   private FileShareNetPermission[] permission;

   /**
    * Default constructor
    */
   public FileShareConfigImpl() {
   }

   /**
    * Convenience constructor 
    */
   public FileShareConfigImpl(
      String name,
      String domainName,
      String quota,
      String softQuota,
      KeyValue[] labels,
      ProfileSpec storagePolicy,
      FileShareNetPermission[] permission) {
      // References are stored as given; the arrays and storagePolicy are shared with the caller,
      // not copied.
      this.name = name;
      this.domainName = domainName;
      this.quota = quota;
      this.softQuota = softQuota;
      // An empty labels array is not the same as null: toString prints empty brackets for one and
      // "null" for the other.
      this.labels = labels;
      this.storagePolicy = storagePolicy;
      this.permission = permission;
   }


   /**
    * Name of the file share
    *
    * @return Name of the file share
    */
   public String getName() {
      return this.name;
   }

   /**
    * Name of the file share
    *
    * @param newName Name of the file share
    */
   public void setName(String newName) {
      this.name = newName;
   }


   /**
    * Name of the file services domain which the file share belongs to
    *
    * @return Name of the file services domain which the file share belongs to
    */
   public String getDomainName() {
      return this.domainName;
   }

   /**
    * Name of the file services domain which the file share belongs to
    *
    * @param newDomainName Name of the file services domain which the file share belongs to
    */
   public void setDomainName(String newDomainName) {
      this.domainName = newDomainName;
   }


   /**
    * File share hard quota
    *
    * @return File share hard quota
    */
   public String getQuota() {
      return this.quota;
   }

   /**
    * File share hard quota
    *
    * @param newQuota File share hard quota
    */
   public void setQuota(String newQuota) {
      this.quota = newQuota;
   }


   /**
    * File share soft quota
    *
    * @return File share soft quota
    */
   public String getSoftQuota() {
      return this.softQuota;
   }

   /**
    * File share soft quota
    *
    * @param newSoftQuota File share soft quota
    */
   public void setSoftQuota(String newSoftQuota) {
      this.softQuota = newSoftQuota;
   }


   /**
    * Key-value labels 
    *
    * @return Key-value labels 
    */
   public KeyValue[] getLabels() {
      return this.labels;
   }

   /**
    * Key-value labels 
    *
    * @param newLabels Key-value labels 
    */
   public void setLabels(KeyValue[] newLabels) {
      this.labels = newLabels;
   }


   /**
    * VM storage policy
    *
    * @return VM storage policy
    */
   public ProfileSpec getStoragePolicy() {
      return this.storagePolicy;
   }

   /**
    * VM storage policy
    *
    * @param newStoragePolicy VM storage policy
    */
   public void setStoragePolicy(ProfileSpec newStoragePolicy) {
      this.storagePolicy = newStoragePolicy;
   }


   /**
    * Access permission configuration
    *
    * @return Access permission configuration
    */
   public FileShareNetPermission[] getPermission() {
      return this.permission;
   }

   /**
    * Access permission configuration
    *
    * @param newPermission Access permission configuration
    */
   public void setPermission(FileShareNetPermission[] newPermission) {
      this.permission = newPermission;
   }
   /**
    * Fields print in the order dynamicType, dynamicProperty, name, domainName, quota, softQuota,
    * labels, storagePolicy, permission. 360 is only a starting capacity, and the builder grows as
    * needed.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vsan.FileShareConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for ( int i = 0; i < this.getDynamicProperty().length; ++i ) {
            objString.append("      ").append(
               StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(
         this.getName()).append(",\n");
      objString.append("   ").append("domainName = ").append(
         this.getDomainName()).append(",\n");
      // quota and softQuota print as raw strings; a null one prints "null".
      objString.append("   ").append("quota = ").append(
         this.getQuota()).append(",\n");
      objString.append("   ").append("softQuota = ").append(
         this.getSoftQuota()).append(",\n");
      objString.append("   ").append("labels = ");
      if (this.getLabels() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for ( int i = 0; i < this.getLabels().length; ++i ) {
            // Appending "" turns the element into a string, so a null element becomes "null"
            // instead of throwing.
            objString.append("      ").append(
               StringUtil.indent(this.getLabels()[i] + "", true));
            if (i < this.getLabels().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("storagePolicy = ");
      if (this.getStoragePolicy() == null) {
         objString.append("null");
      } else {
         // storagePolicy is a single object, so it prints without the list brackets used for
         // labels and permission.
         objString.append(StringUtil.indent(this.getStoragePolicy() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("permission = ");
      if (this.getPermission() == null) {
         objString.append("null");
      } else {
         // The header names the element type; an empty array prints only the header and the
         // closing bracket.
         objString.append("(vim.vsan.FileShareNetPermission) [\n");
         for ( int i = 0; i < this.getPermission().length; ++i ) {
            objString.append("      ").append(
               StringUtil.indent(this.getPermission()[i] + "", true));
            if (i < this.getPermission().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // permission is the last field, so it ends with a newline but no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
