/*
 * Marks a fault by its type alone; toString prints the full class name as a header, then appends
 * VmConfigFault's text and, through it, each ancestor's.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Marked version5, not version2 like most faults here; it adds no fields to VmConfigFault.
 */
@versionClass(version5.class)
@wsdlName("MemoryHotPlugNotSupported")
public class MemoryHotPlugNotSupported extends VmConfigFault
{
    private static final long serialVersionUID = 1;

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MemoryHotPlugNotSupported").append(":\n");
        // The header already ends in a newline, so this leaves a blank line before the ancestors'
        // text.
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }
}
