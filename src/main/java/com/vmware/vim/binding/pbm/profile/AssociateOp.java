package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.pbm.version.version12;
import com.vmware.vim.binding.vim.vm.replication.ReplicationSpec;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * One of the concrete operations of {@link ChangeAssociationOp} that attaches a
 * {@link Profile} to a storage entity.
 */
@versionClass(version1.class)
@wsdlName("PbmProfileAssociateOp")
@data
@propertyOrder({ "profile", "diskEntity", "replicationSpec", "hub" })
public interface AssociateOp extends ChangeAssociationOp {

   /**
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   public ProfileId getProfile();

   /**
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   public void setProfile(ProfileId profile);

   /**
    * @version pbm.version.version11
    */
   @map
   @optional
   @versionClass(version11.class)
   public ServerObjectRef[] getDiskEntity();

   /**
    * @version pbm.version.version11
    */
   @map
   @optional
   @versionClass(version11.class)
   public void setDiskEntity(ServerObjectRef[] diskEntity);

   /**
    * Block level replication spec to configure VM's storage replication.
    * 
    * @version pbm.version.version11
    */
   @optional
   @versionClass(version11.class)
   public ReplicationSpec getReplicationSpec();

   /**
    * @version pbm.version.version11
    */
   @optional
   @versionClass(version11.class)
   public void setReplicationSpec(ReplicationSpec replicationSpec);

   /**
    * @version pbm.version.version12
    */
   @optional
   @versionClass(version12.class)
   public PlacementHub getHub();

   /**
    * @version pbm.version.version12
    */
   @optional
   @versionClass(version12.class)
   public void setHub(PlacementHub hub);
}
