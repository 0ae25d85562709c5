/*
 * Reports a realign outcome as three boxed values (status, progress and total) on top of the
 * inherited dynamic data, with getters, setters and a toString dump. Nothing relates progress to
 * total or checks either value. Callers cannot assume that progress is at most total or that total
 * is nonzero.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanRealignResult;

public class VsanRealignResultImpl extends DynamicDataImpl implements VsanRealignResult {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so it may be null; isStatus and getStatus both return this reference, and unboxing a
     * null into a boolean throws NullPointerException.
     */
    private Boolean status;

    /**
     * Boxed Long, so it may be null. A caller that divides progress by total must guard against a
     * null or zero total, because this class stores whatever it is given.
     */
    private Long progress;

    private Long total;

    public VsanRealignResultImpl() {
    }

    /**
     * Assigns the three arguments directly, with no validation.
     */
    public VsanRealignResultImpl(Boolean status,
                                        Long progress,
                                        Long total) {
        this.status = status;
        this.progress = progress;
        this.total = total;
    }

    @Override
    public Boolean isStatus() {
        return this.status;
    }

    @Override
    public Boolean getStatus() {
        return this.status;
    }

    @Override
    public void setStatus(Boolean status) {
        this.status = status;
    }

    @Override
    public Long getProgress() {
        return this.progress;
    }

    @Override
    public void setProgress(Long progress) {
        this.progress = progress;
    }

    @Override
    public Long getTotal() {
        return this.total;
    }

    @Override
    public void setTotal(Long total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // 200 is only a starting capacity; the builder expands as needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.host.VsanRealignResult) {\n");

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
        // The status is read via isStatus; a null value appends as the text null.
        objString.append("   ").append("status = ").append(isStatus()).append(",\n");
        objString.append("   ").append("progress = ").append(getProgress()).append(",\n");
        // total is the last field, so no comma follows it.
        objString.append("   ").append("total = ").append(getTotal());
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
