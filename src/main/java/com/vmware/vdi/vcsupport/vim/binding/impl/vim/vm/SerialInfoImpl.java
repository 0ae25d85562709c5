/*
 * Adds no fields of its own to the superclass serial device info, and both constructors leave all
 * the work to the superclass.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.SerialInfo;

public class SerialInfoImpl extends SerialInfo {

    private static final long    serialVersionUID = 1L;

    public SerialInfoImpl() {
    }

    public SerialInfoImpl(String name, String[] configurationTag) {
        super(name, configurationTag);
    }



    @Override
    public String toString() {
        final String LINE_BREAK = "\n";

        // The capacity of 0 is only the starting buffer size, and the builder grows as text is
        // appended.
        StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.SerialInfoImpl").append(":").append(LINE_BREAK)
          .append(LINE_BREAK).append("inherited from ").append(super.toString());
        return sb.toString();
    }
}
