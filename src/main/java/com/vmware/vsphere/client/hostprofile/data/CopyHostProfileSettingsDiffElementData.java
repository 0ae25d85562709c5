/*
 * Result of comparing the source profile with one target profile: a success flag, error messages,
 * the target reference, and wrappers for the source diff, the target diff and the settings to be
 * added.
 */
package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

import java.util.List;

/**
 * CopyHostProfileSettingsDiffElementData
 *
 * This class represents CompareDifferencesSpec for comparing the source
 * profile with a target profile.
 */
@data
public class CopyHostProfileSettingsDiffElementData
   extends DataObjectImpl {

   private static final long serialVersionUID = -1823668154398274511L;

   public List<String> errorMessages;

   public boolean isSuccessful;

   public ManagedObjectReference targetProfileRef;

   public ProfileWrapper sourceDiff;

   public ProfileWrapper targetDiff;

   public ProfileWrapper toBeAdded;
}
