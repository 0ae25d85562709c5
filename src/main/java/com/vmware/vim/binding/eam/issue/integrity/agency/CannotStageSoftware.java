/*
 * Holds no state of its own and inherits everything from VUMIssue; receivers tell it apart from
 * its sibling issue types by class and its wsdlName.
 */
package com.vmware.vim.binding.eam.issue.integrity.agency;

import com.vmware.vim.binding.eam.version.version6_7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Signals that software couldn't be staged.
 */
@versionClass(version6_7.class)
@wsdlName("IntegrityAgencyCannotStageSoftware")
@data
public class CannotStageSoftware extends VUMIssue {
   /**
    * Keep this value fixed, or instances serialized before the change can no longer be
    * deserialized.
    */
   private static final long serialVersionUID = 1L;

}
