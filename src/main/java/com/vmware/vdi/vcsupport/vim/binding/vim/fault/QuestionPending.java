package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version6.class)
@wsdlName("QuestionPending")
@propertyOrder("text")
public class QuestionPending extends InvalidState {

    private static final long serialVersionUID = 1L;
    @versionClass(version6.class)
    @localizable
    private String text;

    public QuestionPending() {
    }

    public QuestionPending(String text) {
        this.text = text;
    }

    @versionClass(version6.class)
    @localizable
    public String getText() {
        return this.text;
    }

    @versionClass(version6.class)
    @localizable
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(40);
        out.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.QuestionPending").append(":\n");
        // The text is appended as stored, without localization. A null text prints as "null".
        out.append("text = ").append(this.text).append("\n");
        out.append("inherited from ").append(super.toString());
        return out.toString();
    }
}
