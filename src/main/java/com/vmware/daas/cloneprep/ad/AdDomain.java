package com.vmware.daas.cloneprep.ad;

import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.vmware.daas.cloneprep.service.AdConfig;

/**
 * The names of a domain's containers and entries: the domain's own DN comes from its fully
 * qualified name ("example.com" gives "DC=example,DC=com"), and a relative container name is
 * completed with it.
 */
public class AdDomain {
   private final String domainContainerDn;

   public AdDomain(AdConfig.AdConnectionSpec adConnSpec) {
      StringBuilder dn = new StringBuilder();
      for (String label : adConnSpec.adConnId.fqdn.split("\\.")) {
         if (!label.isEmpty()) {
            dn.append(dn.length() == 0 ? "" : ",").append("DC=").append(label);
         }
      }
      domainContainerDn = dn.toString();
   }

   public String getDomainContainerDn() {
      return domainContainerDn;
   }

   /** The container's DN; a DN that already names its domain is returned as it is. */
   public String getContainerDn(String containerRdn) {
      if (containerRdn == null || containerRdn.isEmpty()) {
         return domainContainerDn;
      }
      return ActiveDirectoryUtil.getFqdn(containerRdn, domainContainerDn);
   }

   /** "CN=name," followed by the container's DN. */
   public String getEntryDn(String containerRdn, String entryName) {
      return "CN=" + entryName + "," + getContainerDn(containerRdn);
   }
}
