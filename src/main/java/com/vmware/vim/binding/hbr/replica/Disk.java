/*
 * Declares the read-only properties of a managed disk object: its IdentSpec, an unconfigured flag
 * and its DrmDiskInfo, each exposed under its evdatix property name with no setters.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("HbrDisk")
@managed
@fullyQualifiedEvdatixName("hbr.replica.Disk")
public interface Disk extends ManagedObject
{
    @versionClass(version5.class)
    @name("diskIdent")
    @readonly
    IdentSpec getDiskIdent();

    /**
     * A primitive boolean, so unlike a Boolean this property cannot be null.
     */
    @versionClass(version5.class)
    @name("unconfigured")
    @readonly
    boolean isUnconfigured();

    @versionClass(version5.class)
    @name("drmInfo")
    @readonly
    DrmDiskInfo getDrmInfo();
}
