/*
 * Carries the full configuration of one file share as a mutable data object. That covers its name
 * and domain, two quota strings, labels, a storage policy, network permissions, protocols, SMB
 * options, an NFS security type, an affinity location, a file-indexing flag and anti-virus scan
 * settings. Every field may be null, and nothing here checks or converts a value; quotas, for
 * instance, stay strings. Callers build it through the thirteen-argument constructor or the
 * setters and read it back through the getters. toString nests the printed form of each contained
 * object under the field that holds it.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareAntiVirusScanConfig;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareConfig;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareNetPermission;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareSmbOptions;

public class FileShareConfigImpl extends
    DynamicDataImpl implements
    FileShareConfig
{
   private static final long serialVersionUID = 1L;
   /**
    * Each field starts as null under the no-argument constructor, and arrays and nested objects
    * are held by reference, never copied.
    */
   private String name;
   private String domainName;
   /**
    * quota and softQuota are kept and printed exactly as the strings supplied; no parsing or
    * comparison between them happens here.
    */
   private String quota;
   private String softQuota;
   private KeyValue[] labels;
   private ProfileSpec storagePolicy;
   private FileShareNetPermission[] permission;
   private String[] protocols;
   private FileShareSmbOptions smbOptions;
   private String nfsSecType;
   private String affinityLocation;
   /**
    * A Boolean wrapper, so the flag has three states: true, false, or null when unset.
    */
   private Boolean fileIndexingEnabled;
   private FileShareAntiVirusScanConfig antiVirusScanConfig;

   public FileShareConfigImpl()
   {
      // No-op constructor for default initialization
   }

   /**
    * Arguments are assigned strictly by position. Six of them are Strings (name, domainName,
    * quota, softQuota, nfsSecType, affinityLocation), so swapping two of those still compiles but
    * silently stores the wrong values.
    */
   public FileShareConfigImpl(
      String name,
      String domainName,
      String quota,
      String softQuota,
      KeyValue[] labels,
      ProfileSpec storagePolicy,
      FileShareNetPermission[] permission,
      String[] protocols,
      FileShareSmbOptions smbOptions,
      String nfsSecType,
      String affinityLocation,
      Boolean fileIndexingEnabled,
      FileShareAntiVirusScanConfig antiVirusScanConfig)
   {
      this.name = name;
      this.domainName = domainName;
      this.quota = quota;
      this.softQuota = softQuota;
      this.labels = labels;
      this.storagePolicy = storagePolicy;
      this.permission = permission;
      this.protocols = protocols;
      this.smbOptions = smbOptions;
      this.nfsSecType = nfsSecType;
      this.affinityLocation = affinityLocation;
      this.fileIndexingEnabled = fileIndexingEnabled;
      this.antiVirusScanConfig = antiVirusScanConfig;
   }

   public String getName()
   {
      return this.name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public String getDomainName()
   {
      return this.domainName;
   }

   public void setDomainName(String domainName)
   {
      this.domainName = domainName;
   }

   public String getQuota()
   {
      return this.quota;
   }

   public void setQuota(String quota)
   {
      this.quota = quota;
   }

   public String getSoftQuota()
   {
      return this.softQuota;
   }

   public void setSoftQuota(String softQuota)
   {
      this.softQuota = softQuota;
   }

   public KeyValue[] getLabels()
   {
      return this.labels;
   }

   /**
    * Keeps the caller's array itself; editing that array afterwards also changes what getLabels
    * and toString see.
    */
   public void setLabels(KeyValue[] labels)
   {
      this.labels = labels;
   }

   public ProfileSpec getStoragePolicy()
   {
      return this.storagePolicy;
   }

   public void setStoragePolicy(ProfileSpec storagePolicy)
   {
      this.storagePolicy = storagePolicy;
   }

   public FileShareNetPermission[] getPermission()
   {
      return this.permission;
   }

   public void setPermission(FileShareNetPermission[] permission)
   {
      this.permission = permission;
   }

   public String[] getProtocols()
   {
      return this.protocols;
   }

   public void setProtocols(String[] protocols)
   {
      this.protocols = protocols;
   }

   public FileShareSmbOptions getSmbOptions()
   {
      return this.smbOptions;
   }

   public void setSmbOptions(FileShareSmbOptions smbOptions)
   {
      this.smbOptions = smbOptions;
   }

   public String getNfsSecType()
   {
      return this.nfsSecType;
   }

   public void setNfsSecType(String nfsSecType)
   {
      this.nfsSecType = nfsSecType;
   }

   public String getAffinityLocation()
   {
      return this.affinityLocation;
   }

   public void setAffinityLocation(String affinityLocation)
   {
      this.affinityLocation = affinityLocation;
   }

   /**
    * isFileIndexingEnabled and getFileIndexingEnabled return the same field, and toString goes
    * through this one; if either is changed, the two must still agree.
    */
   public Boolean isFileIndexingEnabled()
   {
      return this.fileIndexingEnabled;
   }

   public Boolean getFileIndexingEnabled()
   {
      return this.fileIndexingEnabled;
   }

   public void setFileIndexingEnabled(Boolean fileIndexingEnabled)
   {
      this.fileIndexingEnabled = fileIndexingEnabled;
   }

   public FileShareAntiVirusScanConfig getAntiVirusScanConfig()
   {
      return this.antiVirusScanConfig;
   }

   public void setAntiVirusScanConfig(FileShareAntiVirusScanConfig antiVirusScanConfig)
   {
      this.antiVirusScanConfig = antiVirusScanConfig;
   }

   /**
    * 600 is just the builder's initial capacity; the output may be longer or shorter.
    */
   public String toString()
   {
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.vsan.FileShareConfig) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Each array element becomes a string through "" + element, so a null entry prints as
            // null. It then passes through StringUtil.indent with the flag true before the
            // six-space prefix, and a comma follows every entry except the last.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("name = ").append(this.getName()).append(",\n");

      objString.append("   ").append("domainName = ").append(this.getDomainName()).append(",\n");

      objString.append("   ").append("quota = ").append(this.getQuota()).append(",\n");

      objString.append("   ").append("softQuota = ").append(this.getSoftQuota()).append(",\n");

      objString.append("   ").append("labels = ");
      if (this.getLabels() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < this.getLabels().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getLabels()[i], true));
            if (i < this.getLabels().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("storagePolicy = ");
      // Single nested objects are handled differently from arrays: a null one prints null, and
      // otherwise its string goes through StringUtil.indent with the flag false, directly after
      // "storagePolicy = ".
      if (this.getStoragePolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getStoragePolicy(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("permission = ");
      if (this.getPermission() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.FileShareNetPermission) [\n");
         for (int i = 0; i < this.getPermission().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getPermission()[i], true));
            if (i < this.getPermission().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("protocols = ");
      if (this.getProtocols() == null) {
         objString.append("null");
      } else {
         // Protocols are plain strings, so they are appended directly without StringUtil.indent.
         // An empty array still yields the header plus a closing bracket, unlike null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getProtocols().length; i++) {
            objString.append("      ").append(this.getProtocols()[i]);
            if (i < this.getProtocols().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("smbOptions = ");
      if (this.getSmbOptions() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSmbOptions(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("nfsSecType = ").append(this.getNfsSecType()).append(",\n");

      objString.append("   ").append("affinityLocation = ").append(this.getAffinityLocation()).append(",\n");

      // A null flag prints as null here, not as false.
      objString.append("   ").append("fileIndexingEnabled = ").append(this.isFileIndexingEnabled()).append(",\n");

      objString.append("   ").append("antiVirusScanConfig = ");
      if (this.getAntiVirusScanConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAntiVirusScanConfig(), false));
      }
      // antiVirusScanConfig is the last field, so it gets a bare newline instead of the comma
      // every earlier field gets.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
