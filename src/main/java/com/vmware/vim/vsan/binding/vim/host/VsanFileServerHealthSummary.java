package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Health of a fileServer
 */
@versionClass(version12.class)
@wsdlName("VsanFileServerHealthSummary")
@data
@propertyOrder({"domainName", "fileServerIp", "nfsdHealth", "networkHealth", "rootfsHealth", "description", "smbConnections", "smbDaemonHealth", "adTestJoinHealth", "dnsLookupHealth"})
public interface VsanFileServerHealthSummary extends DynamicData {

   // Every property is optional, so each getter may return null. Wire order follows the
   // propertyOrder list, not the order of methods here.
   @optional
   @versionClass(version12.class)
   String getDomainName();

   /**
    * Set the domainName.
    *
    * @param domainName The domainName to set
    */
   @optional
   @versionClass(version12.class)
   void setDomainName(String domainName);

   // fileServerIp is a plain String, so this type enforces no address format.
   @optional
   @versionClass(version12.class)
   String getFileServerIp();

   /**
    * Set the fileServerIp.
    *
    * @param fileServerIp The fileServerIp to set
    */
   @optional
   @versionClass(version12.class)
   void setFileServerIp(String fileServerIp);

   // The health fields are free-form Strings, not an enum, so any value the peer sends is kept as
   // is.
   @optional
   @versionClass(version12.class)
   String getNfsdHealth();

   /**
    * Set the nfsdHealth.
    *
    * @param nfsdHealth The nfsdHealth to set
    */
   @optional
   @versionClass(version12.class)
   void setNfsdHealth(String nfsdHealth);

   @optional
   @versionClass(version12.class)
   String getNetworkHealth();

   /**
    * Set the networkHealth.
    *
    * @param networkHealth The networkHealth to set
    */
   @optional
   @versionClass(version12.class)
   void setNetworkHealth(String networkHealth);

   @optional
   @versionClass(version12.class)
   String getRootfsHealth();

   /**
    * Set the rootfsHealth.
    *
    * @param rootfsHealth The rootfsHealth to set
    */
   @optional
   @versionClass(version12.class)
   void setRootfsHealth(String rootfsHealth);

   @optional
   @versionClass(version12.class)
   String getDescription();

   /**
    * Set the description.
    *
    * @param description The description to set
    */
   @optional
   @versionClass(version12.class)
   void setDescription(String description);

   // The properties from here on exist only from version15 and may be null when the peer predates
   // it. smbConnections is a boxed Integer, so check it for null before unboxing.
   @optional
   @versionClass(version15.class)
   Integer getSmbConnections();

   /**
    * Set the smbConnections.
    *
    * @param smbConnections The smbConnections to set
    */
   @optional
   @versionClass(version15.class)
   void setSmbConnections(Integer smbConnections);

   @optional
   @versionClass(version15.class)
   String getSmbDaemonHealth();

   /**
    * Set the smbDaemonHealth.
    *
    * @param smbDaemonHealth The smbDaemonHealth to set
    */
   @optional
   @versionClass(version15.class)
   void setSmbDaemonHealth(String smbDaemonHealth);

   @optional
   @versionClass(version15.class)
   String getAdTestJoinHealth();

   /**
    * Set the adTestJoinHealth.
    *
    * @param adTestJoinHealth The adTestJoinHealth to set
    */
   @optional
   @versionClass(version15.class)
   void setAdTestJoinHealth(String adTestJoinHealth);

   @optional
   @versionClass(version15.class)
   String getDnsLookupHealth();

   /**
    * Set the dnsLookupHealth.
    *
    * @param dnsLookupHealth The dnsLookupHealth to set
    */
   @optional
   @versionClass(version15.class)
   void setDnsLookupHealth(String dnsLookupHealth);

}
