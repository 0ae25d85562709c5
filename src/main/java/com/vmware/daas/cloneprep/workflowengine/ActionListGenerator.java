package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.vcsubsystem.VcVersion;

import java.util.List;

/**
 * A task that builds its action links for the management server's version.
 */
public interface ActionListGenerator {
   List<ActionLink> build(VcVersion version) throws CPException;
}
