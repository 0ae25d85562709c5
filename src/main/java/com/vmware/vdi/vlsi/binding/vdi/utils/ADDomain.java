package com.vmware.vdi.vlsi.binding.vdi.utils;

import com.vmware.vdi.vlsi.binding.vdi.entity.ADDomainId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'ADDomain' (Managed Object) of the desktop API. */
@managed
@wsdlName("ADDomain")
@versionClass(version1.class)
public interface ADDomain extends ManagedObject {

   @wsdlName("ADDomain_List")
   @versionClass(version1.class)
   ADDomainInfo[] list();

   @data
   @wsdlName("ADDomainInfo")
   @versionClass(version1.class)
   class ADDomainInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ADDomainId id;

      public ADDomainId getId() {
         return id;
      }

      public void setId(ADDomainId id) {
         this.id = id;
      }

      /** The domain's DNS name (caller: InstantCloneDomainBean). */
      public String dnsName;

      public String getDnsName() {
         return dnsName;
      }

      public void setDnsName(String dnsName) {
         this.dnsName = dnsName;
      }
   }
}
