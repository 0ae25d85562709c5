package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

import java.util.List;

/**
 * CopyHostProfileSettingsDiffSpec
 *
 * This class represents information required to describe compare differences
 * spec set.
 */
@data
public class CopyHostProfileSettingsDiffSpec
   extends DataObjectImpl {

   /**
    * One source profile wrapper is compared against every reference in targetHostProfilesRefs,
    * producing one diff element per target.
    */
   private static final long serialVersionUID = 1L;

   /**
    * list of target host profiles dynamic data managed object reference
    */
   public List<ManagedObjectReference> targetHostProfilesRefs;

   /**
    * source host profile wrapper containing the dynamic data of the source
    * host profile
    */
   public ProfileWrapper sourceProfileWrapper;

   /**
    * flag whether to return only errors or all diffs
    */
   public boolean returnOnlyErrors;
}
