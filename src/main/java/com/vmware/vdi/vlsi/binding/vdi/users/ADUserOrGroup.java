package com.vmware.vdi.vlsi.binding.vdi.users;

import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/**
 * 'ADUserOrGroup' (Managed Object): the directory's users and groups; read through the query
 * service, e.g. by login name (DOMAIN\name).
 */
@managed
@wsdlName("ADUserOrGroup")
@versionClass(version1.class)
public interface ADUserOrGroup extends ManagedObject {

   @data
   @wsdlName("ADUserOrGroupSummaryView")
   @versionClass(version1.class)
   class ADUserOrGroupSummaryView extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public UserOrGroupId id;
      public ADUserOrGroupBase base;

      public UserOrGroupId getId() {
         return id;
      }
   }

   @data
   @wsdlName("ADUserOrGroupBase")
   @versionClass(version1.class)
   class ADUserOrGroupBase extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String loginName;
      public Boolean group;
   }
}
