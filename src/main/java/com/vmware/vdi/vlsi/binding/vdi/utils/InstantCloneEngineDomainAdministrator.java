package com.vmware.vdi.vlsi.binding.vdi.utils;

import com.vmware.vdi.vlsi.binding.vdi.entity.ADDomainId;
import com.vmware.vdi.vlsi.binding.vdi.entity.InstantCloneEngineDomainAdministratorId;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.binding.vdi.util.SecureString;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'InstantCloneEngineDomainAdministrator' (Managed Object) of the desktop API. */
@managed
@wsdlName("InstantCloneEngineDomainAdministrator")
@versionClass(version1.class)
public interface InstantCloneEngineDomainAdministrator extends ManagedObject {

   @wsdlName("InstantCloneEngineDomainAdministrator_Get")
   @versionClass(version1.class)
   InstantCloneEngineDomainAdministratorInfo get(@name("id") InstantCloneEngineDomainAdministratorId id);

   @wsdlName("InstantCloneEngineDomainAdministrator_List")
   @versionClass(version1.class)
   InstantCloneEngineDomainAdministratorInfo[] list();

   @wsdlName("InstantCloneEngineDomainAdministrator_Create")
   @versionClass(version1.class)
   InstantCloneEngineDomainAdministratorId create(@name("spec") InstantCloneEngineDomainAdministratorSpec spec);

   @wsdlName("InstantCloneEngineDomainAdministrator_Update")
   @versionClass(version1.class)
   void update(@name("id") InstantCloneEngineDomainAdministratorId id, @name("updates") @map MapEntry[] updates);

   @wsdlName("InstantCloneEngineDomainAdministrator_Delete")
   @versionClass(version1.class)
   void delete(@name("id") InstantCloneEngineDomainAdministratorId id);

   @data
   @wsdlName("InstantCloneEngineDomainAdministratorInfo")
   @versionClass(version1.class)
   class InstantCloneEngineDomainAdministratorInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public InstantCloneEngineDomainAdministratorId id;
      public DomainAdministratorBase base;
      public InstantCloneEngineDomainAdministratorNamesData namesData;

      public InstantCloneEngineDomainAdministratorId getId() {
         return id;
      }

      public void setId(InstantCloneEngineDomainAdministratorId id) {
         this.id = id;
      }

      public DomainAdministratorBase getBase() {
         return base;
      }

      public void setBase(DomainAdministratorBase base) {
         this.base = base;
      }

      public InstantCloneEngineDomainAdministratorNamesData getNamesData() {
         return namesData;
      }

      public void setNamesData(InstantCloneEngineDomainAdministratorNamesData namesData) {
         this.namesData = namesData;
      }
   }

   @data
   @wsdlName("DomainAdministratorBase")
   @versionClass(version1.class)
   class DomainAdministratorBase extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String userName;
      public SecureString password;
      public ADDomainId domain;

      public String getUserName() {
         return userName;
      }

      public void setUserName(String userName) {
         this.userName = userName;
      }

      public SecureString getPassword() {
         return password;
      }

      public void setPassword(SecureString password) {
         this.password = password;
      }

      public ADDomainId getDomain() {
         return domain;
      }

      public void setDomain(ADDomainId domain) {
         this.domain = domain;
      }
   }

   @data
   @wsdlName("InstantCloneEngineDomainAdministratorNamesData")
   @versionClass(version1.class)
   class InstantCloneEngineDomainAdministratorNamesData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String dnsName;

      public String getDnsName() {
         return dnsName;
      }

      public void setDnsName(String dnsName) {
         this.dnsName = dnsName;
      }
   }

   @data
   @wsdlName("InstantCloneEngineDomainAdministratorSpec")
   @versionClass(version1.class)
   class InstantCloneEngineDomainAdministratorSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public DomainAdministratorBase base;

      public DomainAdministratorBase getBase() {
         return base;
      }

      public void setBase(DomainAdministratorBase base) {
         this.base = base;
      }
   }
}
