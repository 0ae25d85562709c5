package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DirectoryServerConfig;
import com.vmware.vim.vsan.binding.vim.vsan.FileServiceAntiVirusConfig;
import com.vmware.vim.vsan.binding.vim.vsan.FileServiceDomainConfig;
import com.vmware.vim.vsan.binding.vim.vsan.FileServiceIpConfig;

/**
 * One file service domain: name, DNS settings, per-server IP configurations, directory server,
 * version, network and anti-virus settings.
 */
public class FileServiceDomainConfigImpl extends DynamicDataImpl implements FileServiceDomainConfig {

   private static final long serialVersionUID = 1L;

   private String name;
   /**
    * Both DNS arrays keep whatever reference is passed in; in toString null prints "null" while an
    * empty array prints an empty bracket list.
    */
   private String[] dnsServerAddresses;
   private String[] dnsSuffixes;
   private FileServiceIpConfig[] fileServerIpConfig;
   private DirectoryServerConfig directoryServerConfig;
   private String version;
   /**
    * A network reference held per domain, separate from the network field on FileServiceConfig.
    */
   private ManagedObjectReference network;
   private FileServiceAntiVirusConfig antiVirusConfig;

   public FileServiceDomainConfigImpl() {
   }

   /**
    * All eight values are stored as given; arrays are not copied, so later changes to them by the
    * caller are visible here.
    */
   public FileServiceDomainConfigImpl(String name, String[] dnsServerAddresses,
         String[] dnsSuffixes, FileServiceIpConfig[] fileServerIpConfig,
         DirectoryServerConfig directoryServerConfig, String version, ManagedObjectReference network,
         FileServiceAntiVirusConfig antiVirusConfig) {
      this.name = name;
      this.dnsServerAddresses = dnsServerAddresses;
      this.dnsSuffixes = dnsSuffixes;
      this.fileServerIpConfig = fileServerIpConfig;
      this.directoryServerConfig = directoryServerConfig;
      this.version = version;
      this.network = network;
      this.antiVirusConfig = antiVirusConfig;
   }

   /**
    * Gets the name property.
    * 
    * @return the value of the property.
    */
   public String getName() {
      return this.name;
   }

   /**
    * Sets the name property.
    * 
    * @param name The value to set.
    */
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Gets the dnsServerAddresses property.
    * 
    * @return the value of the property.
    */
   public String[] getDnsServerAddresses() {
      return this.dnsServerAddresses;
   }

   /**
    * Sets the dnsServerAddresses property.
    * 
    * @param dnsServerAddresses The value to set.
    */
   public void setDnsServerAddresses(String[] dnsServerAddresses) {
      this.dnsServerAddresses = dnsServerAddresses;
   }

   /**
    * Gets the dnsSuffixes property.
    * 
    * @return the value of the property.
    */
   public String[] getDnsSuffixes() {
      return this.dnsSuffixes;
   }

   /**
    * Sets the dnsSuffixes property.
    * 
    * @param dnsSuffixes The value to set.
    */
   public void setDnsSuffixes(String[] dnsSuffixes) {
      this.dnsSuffixes = dnsSuffixes;
   }

   /**
    * Gets the fileServerIpConfig property.
    * 
    * @return the value of the property.
    */
   public FileServiceIpConfig[] getFileServerIpConfig() {
      return this.fileServerIpConfig;
   }

   /**
    * Sets the fileServerIpConfig property.
    * 
    * @param fileServerIpConfig The value to set.
    */
   public void setFileServerIpConfig(FileServiceIpConfig[] fileServerIpConfig) {
      this.fileServerIpConfig = fileServerIpConfig;
   }

   /**
    * Gets the directoryServerConfig property.
    * 
    * @return the value of the property.
    */
   public DirectoryServerConfig getDirectoryServerConfig() {
      return this.directoryServerConfig;
   }

   /**
    * Sets the directoryServerConfig property.
    * 
    * @param directoryServerConfig The value to set.
    */
   public void setDirectoryServerConfig(DirectoryServerConfig directoryServerConfig) {
      this.directoryServerConfig = directoryServerConfig;
   }

   /**
    * Gets the version property.
    * 
    * @return the value of the property.
    */
   public String getVersion() {
      return this.version;
   }

   /**
    * Sets the version property.
    * 
    * @param version The value to set.
    */
   public void setVersion(String version) {
      this.version = version;
   }

   /**
    * Gets the network property.
    * 
    * @return the value of the property.
    */
   public ManagedObjectReference getNetwork() {
      return this.network;
   }

   /**
    * Sets the network property.
    * 
    * @param network The value to set.
    */
   public void setNetwork(ManagedObjectReference network) {
      this.network = network;
   }

   /**
    * Gets the antiVirusConfig property.
    * 
    * @return the value of the property.
    */
   public FileServiceAntiVirusConfig getAntiVirusConfig() {
      return this.antiVirusConfig;
   }

   /**
    * Sets the antiVirusConfig property.
    * 
    * @param antiVirusConfig The value to set.
    */
   public void setAntiVirusConfig(FileServiceAntiVirusConfig antiVirusConfig) {
      this.antiVirusConfig = antiVirusConfig;
   }

   public String toString() {
      // Starting capacity only; the builder grows for long DNS lists or many IP configurations.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vsan.FileServiceDomainConfig) {\n");
      // Print out inherited properties
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Print out locally defined properties. 
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("dnsServerAddresses = ");
      if (getDnsServerAddresses() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getDnsServerAddresses().length; i++) {
            objString.append("      ");
            // DNS strings are appended as they are, without indentation; a null entry prints as
            // "null".
            objString.append(getDnsServerAddresses()[i]);
            // Comma after every entry except the last: for addresses a, b and c the lines read
            // "a,", "b," and "c".
            if (i < getDnsServerAddresses().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dnsSuffixes = ");
      if (getDnsSuffixes() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getDnsSuffixes().length; i++) {
            objString.append("      ");
            objString.append(getDnsSuffixes()[i]);
            if (i < getDnsSuffixes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("fileServerIpConfig = ");
      if (getFileServerIpConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.FileServiceIpConfig) [\n");
         for (int i = 0; i < getFileServerIpConfig().length; i++) {
            objString.append("      ");
            // IP configuration entries are objects, so each goes through StringUtil.indent, unlike
            // the plain strings above.
            objString.append(StringUtil.indent("" + getFileServerIpConfig()[i], true));
            if (i < getFileServerIpConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("directoryServerConfig = ");
      if (getDirectoryServerConfig() == null) {
         objString.append("null");
      } else {
         // A null config prints as bare "null"; otherwise its own toString output is indented
         // here.
         objString.append(StringUtil.indent("" + getDirectoryServerConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("version = ").append(getVersion()).append(",\n");
      objString.append("   ").append("network = ");
      if (getNetwork() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNetwork(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("antiVirusConfig = ");
      if (getAntiVirusConfig() == null) {
         objString.append("null");
      } else {
         // The anti-virus settings print their own toString output, nested inside this block.
         objString.append(StringUtil.indent("" + getAntiVirusConfig(), false));
      }
      // Last property, so only a newline, with no comma, comes before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
