/*
 * Bundles five boolean recovery options (includeAbsent, includeDegraded, includeActive, force and
 * recoverAll) with the inherited dynamic data. All five are primitives, so each is always true or
 * false, and the no-argument constructor leaves every one false. Setters change one flag at a time
 * with no regard to the others, so any combination is accepted as given, including recoverAll with
 * every include flag false. toString prints each flag as true or false.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanRecoveryFlags;

public class VsanRecoveryFlagsImpl extends DynamicDataImpl implements VsanRecoveryFlags {

    /**
     * Fixed serial version; a different value would reject earlier serialized flag sets.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primitive boolean defaulting to false; unlike a Boolean field it cannot express unset, so
     * false and not specified look the same.
     */
    private boolean includeAbsent;

    private boolean includeDegraded;

    private boolean includeActive;

    private boolean force;

    private boolean recoverAll;

    public VsanRecoveryFlagsImpl() {
    }

    /**
     * All five parameters share one type, so swapping two arguments compiles silently; callers
     * must follow the declared order.
     */
    public VsanRecoveryFlagsImpl(boolean includeAbsent,
                                        boolean includeDegraded,
                                        boolean includeActive,
                                        boolean force,
                                        boolean recoverAll) {
        this.includeAbsent = includeAbsent;
        this.includeDegraded = includeDegraded;
        this.includeActive = includeActive;
        this.force = force;
        this.recoverAll = recoverAll;
    }

    @Override
    public boolean isIncludeAbsent() {
        return this.includeAbsent;
    }

    @Override
    public void setIncludeAbsent(boolean includeAbsent) {
        this.includeAbsent = includeAbsent;
    }

    @Override
    public boolean isIncludeDegraded() {
        return this.includeDegraded;
    }

    @Override
    public void setIncludeDegraded(boolean includeDegraded) {
        this.includeDegraded = includeDegraded;
    }

    @Override
    public boolean isIncludeActive() {
        return this.includeActive;
    }

    @Override
    public void setIncludeActive(boolean includeActive) {
        this.includeActive = includeActive;
    }

    @Override
    public boolean isForce() {
        return this.force;
    }

    @Override
    public void setForce(boolean force) {
        this.force = force;
    }

    @Override
    public boolean isRecoverAll() {
        return this.recoverAll;
    }

    @Override
    public void setRecoverAll(boolean recoverAll) {
        this.recoverAll = recoverAll;
    }

    @Override
    public String toString() {
        // 280 is an initial capacity hint; longer output still fits because the builder expands.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.host.VsanRecoveryFlags) {\n");

        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null)
            objString.append("null");
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(
                    ""+getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The flags are read through the is-getters, and since they are primitives none can print
        // as null.
        objString.append("   ").append("includeAbsent = ").append(isIncludeAbsent()).append(",\n");
        objString.append("   ").append("includeDegraded = ").append(isIncludeDegraded()).append(",\n");
        objString.append("   ").append("includeActive = ").append(isIncludeActive()).append(",\n");
        objString.append("   ").append("force = ").append(isForce()).append(",\n");
        // recoverAll is the final field, so it is followed by a newline rather than a comma.
        objString.append("   ").append("recoverAll = ").append(isRecoverAll());
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
