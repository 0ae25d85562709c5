/*
 * Holds a target name and its configuration tags as a mutable bean, set through the constructor or
 * the setters and returned as stored. toString prints both values and then the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.TargetInfo;

public class TargetInfoImpl extends TargetInfo {

    private static final long    serialVersionUID = 1L;

    private String               name;
    /**
     * Writing the brackets after the name is the C-style form of String[]; the type is the same.
     */
    private String               configurationTag[];

    public TargetInfoImpl() {
    }

    /**
     * Passes nothing to the superclass, so the name and tags live only in this class, and the
     * superclass part of toString comes from the no-argument super call.
     */
    public TargetInfoImpl(String name, String[] configurationTag) {

        this.name = name;
        this.configurationTag = configurationTag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String[] getConfigurationTag() {
        return configurationTag;
    }

    public void setConfigurationTag(String[] configurationTag) {
        this.configurationTag = configurationTag;
    }

    @Override
    public String toString() {
        final String LINE_BREAK = "\n";

        StringBuilder sb = new StringBuilder(80);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.TargetInfoImpl").append(":").append(LINE_BREAK)
          .append("name").append(" = ").append(name).append(",").append(LINE_BREAK)
          .append("configurationTag").append(" = ").append(configurationTag)
          .append(LINE_BREAK).append("inherited from ").append(super.toString());
        return sb.toString();
    }
}
