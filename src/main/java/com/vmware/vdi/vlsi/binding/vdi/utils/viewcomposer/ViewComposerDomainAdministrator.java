package com.vmware.vdi.vlsi.binding.vdi.utils.viewcomposer;

import com.vmware.vdi.vlsi.binding.vdi.entity.ViewComposerDomainAdministratorId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.binding.vdi.util.SecureString;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'ViewComposerDomainAdministrator' (Managed Object) of the desktop API. */
@managed
@wsdlName("ViewComposerDomainAdministrator")
@versionClass(version1.class)
public interface ViewComposerDomainAdministrator extends ManagedObject {

   @wsdlName("ViewComposerDomainAdministrator_Get")
   @versionClass(version1.class)
   ViewComposerDomainAdministratorInfo get(@name("id") ViewComposerDomainAdministratorId id);

   @data
   @wsdlName("ViewComposerDomainAdministratorInfo")
   @versionClass(version1.class)
   class ViewComposerDomainAdministratorInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ViewComposerDomainAdministratorId id;
      public DomainAdministratorBase base;

      public ViewComposerDomainAdministratorInfo() {
      }

      public ViewComposerDomainAdministratorInfo(ViewComposerDomainAdministratorId id, DomainAdministratorBase base) {
         this.id = id;
         this.base = base;
      }

      public ViewComposerDomainAdministratorId getId() {
         return id;
      }

      public void setId(ViewComposerDomainAdministratorId id) {
         this.id = id;
      }

      public DomainAdministratorBase getBase() {
         return base;
      }

      public void setBase(DomainAdministratorBase base) {
         this.base = base;
      }
   }

   @data
   @wsdlName("ViewComposerDomainAdministratorSpec")
   @versionClass(version1.class)
   class ViewComposerDomainAdministratorSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public VirtualCenterId virtualCenter;
      public DomainAdministratorBase base;

      public VirtualCenterId getVirtualCenter() {
         return virtualCenter;
      }

      public void setVirtualCenter(VirtualCenterId virtualCenter) {
         this.virtualCenter = virtualCenter;
      }

      public DomainAdministratorBase getBase() {
         return base;
      }

      public void setBase(DomainAdministratorBase base) {
         this.base = base;
      }
   }

   @data
   @wsdlName("DomainAdministratorBase")
   @versionClass(version1.class)
   class DomainAdministratorBase extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String userName;
      public SecureString password;
      public String domain;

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

      public String getDomain() {
         return domain;
      }

      public void setDomain(String domain) {
         this.domain = domain;
      }
   }
}
