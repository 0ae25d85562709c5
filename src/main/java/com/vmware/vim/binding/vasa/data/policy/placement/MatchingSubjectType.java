/*
 * Lists five subject kinds as enum constants, named VasaMatchingSubjectType on the wire, while
 * MatchingSubject stores its subject type as a String rather than as this enum.
 */
package com.vmware.vim.binding.vasa.data.policy.placement;

import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version1.class)
@wsdlName("VasaMatchingSubjectType")
public enum MatchingSubjectType {
    VirtualMachine,
    VirtualMachineConfig,
    VirtualDisk,
    Swap,
    Other
}
