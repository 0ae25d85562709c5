package com.vmware.vdi.vlsi.binding.vdi.users;

import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'AccessGroup' (Managed Object) of the desktop API. */
@managed
@wsdlName("AccessGroup")
@versionClass(version1.class)
public interface AccessGroup extends ManagedObject {

   @wsdlName("AccessGroup_Get")
   @versionClass(version1.class)
   AccessGroupInfo get(@name("id") AccessGroupId id);

   @wsdlName("AccessGroup_List")
   @versionClass(version1.class)
   AccessGroupInfo[] list();

   @data
   @wsdlName("AccessGroupInfo")
   @versionClass(version1.class)
   class AccessGroupInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public AccessGroupId id;
      public AccessGroupBase base;

      public AccessGroupId getId() {
         return id;
      }

      public void setId(AccessGroupId id) {
         this.id = id;
      }

      public AccessGroupBase getBase() {
         return base;
      }

      public void setBase(AccessGroupBase base) {
         this.base = base;
      }
   }

   @data
   @wsdlName("AccessGroupBase")
   @versionClass(version1.class)
   class AccessGroupBase extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
      public AccessGroupId parent;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public AccessGroupId getParent() {
         return parent;
      }

      public void setParent(AccessGroupId parent) {
         this.parent = parent;
      }
   }
}
