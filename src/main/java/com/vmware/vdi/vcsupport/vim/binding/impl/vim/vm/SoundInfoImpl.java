/*
 * Sound target info that adds no fields of its own; it passes the name and configuration tags to
 * the SoundInfo constructor and prints its own class name ahead of the superclass output.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.SoundInfo;

public class SoundInfoImpl extends SoundInfo {

    private static final long    serialVersionUID = 1L;

    public SoundInfoImpl() {
    }

    public SoundInfoImpl(String name, String[] configurationTag) {
        super(name, configurationTag);
    }



    @Override
    public String toString() {
        final String LINE_BREAK = "\n";

        StringBuilder sb = new StringBuilder(0);
        // With no fields to list, the second line break leaves an empty line between the header
        // and "inherited from".
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.SoundInfoImpl").append(":").append(LINE_BREAK)
          .append(LINE_BREAK).append("inherited from ").append(super.toString());
        return sb.toString();
    }
}
