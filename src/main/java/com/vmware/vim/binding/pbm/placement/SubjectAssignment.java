package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Detailed result for provisioning a particular disk/vm (or subject).
 */
@versionClass(version1.class)
@wsdlName("PbmPlacementSubjectAssignment")
@data
@propertyOrder({ "subject", "hub" })
public interface SubjectAssignment extends DynamicData {

   /**
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   public PlacementSubject getSubject();

   /**
    * @version pbm.version.version1
    */
   @versionClass(version1.class)
   public void setSubject(PlacementSubject subject);

   /**
    * Storage/resource pool or a datastore chosen for this particular subject.
    * Optional.
    * 
    * @version pbm.version.version1
    */
   @optional
   @versionClass(version1.class)
   public PlacementHub getHub();

   /**
    * @version pbm.version.version1
    */
   @optional
   @versionClass(version1.class)
   public void setHub(PlacementHub hub);
}
