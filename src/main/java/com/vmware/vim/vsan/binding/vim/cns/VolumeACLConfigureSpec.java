package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * The contains the configuration metadata to create a set of ACLs
 *
 * version16 additions
 */
@data
@wsdlName("CnsVolumeACLConfigureSpec")
@versionClass(version16.class)
@propertyOrder({ "volumeId", "accessControlSpecList" })
public interface VolumeACLConfigureSpec extends DynamicData {
   /**
    * On which volume the ACLs needs to configured for.
    * @see VolumeId
    */
   @versionClass(version16.class)
   VolumeId getVolumeId();

   // Neither property is @optional, so a spec needs both a volume id and an ACL list.
   @versionClass(version16.class)
   void setVolumeId(VolumeId volumeId);

   /**
    * ACLs that needs to be set on the storage.
    * @see AccessControlSpec
    */
   @list
   @versionClass(version16.class)
   AccessControlSpec[] getAccessControlSpecList();

   // Both properties are version16, the same version as the type itself.
   @list
   @versionClass(version16.class)
   void setAccessControlSpecList(AccessControlSpec[] accessControlSpecList);
}
