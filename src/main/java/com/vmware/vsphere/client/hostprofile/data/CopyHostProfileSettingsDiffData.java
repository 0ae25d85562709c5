package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

import java.util.List;

/**
 * CopyHostProfileSettingsDiffData
 *
 * This class represents information regarding the diff between a source host
 * profile and multiple target host profiles.
 *
 */
@data
public class CopyHostProfileSettingsDiffData
   extends DataObjectImpl {

   /**
    * Fixed serialization id. errorMessages covers the whole request, while each element carries
    * its own per-target errors.
    */
   private static final long serialVersionUID = 1L;

   /**
    * list of errors that occured, if any
    */
   public List<String> errorMessages;

   /**
    * list of diffs between the source profile and the target profiles.
    */
   public List<CopyHostProfileSettingsDiffElementData> elements;
}
