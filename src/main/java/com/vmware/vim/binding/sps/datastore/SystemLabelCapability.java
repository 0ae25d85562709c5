package com.vmware.vim.binding.sps.datastore;

import com.vmware.vim.binding.sps.version.version1;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
  * The {@code SystemLabelCapability} managed object,
                a variant of {@link com.vmware.vim.binding.sps.datastore.StorageLabelCapability}, represents a string
                label capability that is created by the associated software that is discovering and updating the
                datastores.
  * 
  * <br><font size="+1"><i>Requires</i> {@link version1}</font>
  */

@versionClass(version1.class)
@managed
@wsdlName("DatastoreSystemLabelCapability")
public interface SystemLabelCapability extends StorageLabelCapability {

}
