/*
 * Extends the empty AccessControlSpec with NFS details: a required file share network permission
 * and an optional delete flag, both tagged version16 like the type.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareNetPermission;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Entity NFS access control metadata.
 * 实体 NFS 访问控制元数据。
 */
@versionClass(version16.class)
@wsdlName("CnsNFSAccessControlSpec")
@data
@propertyOrder({"netPermission", "delete"})
public interface NFSAccessControlSpec extends AccessControlSpec {

   /**
    * Network permission spec for file share.
    * 文件共享的网络权限规范。
    */
   @versionClass(version16.class)
   FileShareNetPermission getNetPermission();


   @versionClass(version16.class)
   void setNetPermission(FileShareNetPermission netPermission);

   // This is a deprecated second reader for the single delete property in propertyOrder. Use
   // getDelete, which returns the same Boolean type.
   @optional
   @Deprecated
   @versionClass(version16.class)
   Boolean isDelete();


   @optional
   @versionClass(version16.class)
   Boolean getDelete();


   // The parameter is a boxed Boolean, so null can be passed.
   @optional
   @versionClass(version16.class)
   void setDelete(Boolean delete);

}
