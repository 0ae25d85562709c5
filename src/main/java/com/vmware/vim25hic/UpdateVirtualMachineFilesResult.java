/*
 * Result type inheriting from DynamicData that carries a list of failed virtual machine file
 * entries. JAXB fills the field directly; application code reads it through the lazy getter.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateVirtualMachineFilesResult", propOrder = {
    "failedVmFile"
})
public class UpdateVirtualMachineFilesResult
    extends DynamicData
    implements Serializable
{

    protected List<UpdateVirtualMachineFilesResultFailedVmFileInfo> failedVmFile;

    // If the XML had no failedVmFile elements the field stays null, and this call then returns a
    // new empty list rather than null.
    public List<UpdateVirtualMachineFilesResultFailedVmFileInfo> getFailedVmFile() {
        if (failedVmFile == null) {
            failedVmFile = new ArrayList<UpdateVirtualMachineFilesResultFailedVmFileInfo>();
        }
        return this.failedVmFile;
    }

}
