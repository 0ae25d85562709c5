/*
 * Mutable TaskDescription subclass holding three description arrays, for task methods, states and
 * reasons. The arrays are filled by the all-fields constructor or by setters, and getters return
 * the same references. toString lists each array, then the inherited text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.TaskDescription;
import com.vmware.vim.binding.vim.TypeDescription;

public class TaskDescriptionImpl extends TaskDescription {

    private static final long serialVersionUID = 1L;

    private ElementDescription[] methodInfo;

    private ElementDescription[] state;

    private TypeDescription[] reason;

    public TaskDescriptionImpl() {
    }

    /**
     * Arguments are stored as given, with no copies and no null checks.
     */
    public TaskDescriptionImpl(ElementDescription[] methodInfo,
                                  ElementDescription[] state,
                                  TypeDescription[] reason) {
        this.methodInfo = methodInfo;
        this.state = state;
        this.reason = reason;
    }

    public ElementDescription[] getMethodInfo() {
        return this.methodInfo;
    }

    public void setMethodInfo(ElementDescription[] methodInfo) {
        this.methodInfo = methodInfo;
    }

    public ElementDescription[] getState() {
        return this.state;
    }

    public void setState(ElementDescription[] state) {
        this.state = state;
    }

    public TypeDescription[] getReason() {
        return this.reason;
    }

    public void setReason(TypeDescription[] reason) {
        this.reason = reason;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder(120);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.TaskDescriptionImpl").append(":\n");
        buf.append("methodInfo = ");
        // Arrays print through String.valueOf, giving "null" or the JVM array form with a hash,
        // never the elements.
        buf.append(this.methodInfo);
        buf.append(",\n");
        buf.append("state = ");
        buf.append(this.state);
        buf.append(",\n");
        buf.append("reason = ");
        buf.append(this.reason);
        buf.append("\ninherited from ").append(super.toString());
        return buf.toString();
    }
}
