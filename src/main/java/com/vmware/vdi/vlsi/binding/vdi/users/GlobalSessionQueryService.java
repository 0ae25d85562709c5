package com.vmware.vdi.vlsi.binding.vdi.users;

import com.vmware.vdi.vlsi.binding.vdi.entity.PodId;
import com.vmware.vdi.vlsi.binding.vdi.entity.QueryId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.query.QueryResults;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'GlobalSessionQueryService' (Managed Object) of the desktop API. */
@managed
@wsdlName("GlobalSessionQueryService")
@versionClass(version1.class)
public interface GlobalSessionQueryService extends ManagedObject {

   @wsdlName("GlobalSessionQueryService_QueryWithSpec")
   @versionClass(version1.class)
   QueryResults queryWithSpec(@name("spec") QuerySpec spec);

   @data
   @wsdlName("QuerySpec")
   @versionClass(version1.class)
   class QuerySpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public UserOrGroupId user;
      public PodId pod;
      public PodId brokeringPod;

      public UserOrGroupId getUser() {
         return user;
      }

      public void setUser(UserOrGroupId user) {
         this.user = user;
      }

      public PodId getPod() {
         return pod;
      }

      public void setPod(PodId pod) {
         this.pod = pod;
      }

      public PodId getBrokeringPod() {
         return brokeringPod;
      }

      public void setBrokeringPod(PodId brokeringPod) {
         this.brokeringPod = brokeringPod;
      }
   }

   @wsdlName("GlobalSessionQueryService_Delete")
   @versionClass(version1.class)
   void delete(@name("id") QueryId id);
}
