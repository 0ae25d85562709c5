package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

import java.util.Calendar;

/**
 * This class is used to produce summary information for each associated
 * Host Profile of a cluster in the associatedProfiles property
 */
@data
public class AssociatedHostProfileSummaryData
      extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Reference of the associated profile; the name and both timestamps describe this same profile.
    */
   public ManagedObjectReference profile;

   public String name;

   public Calendar creationTime;

   public Calendar lastUpdateTime;
}
