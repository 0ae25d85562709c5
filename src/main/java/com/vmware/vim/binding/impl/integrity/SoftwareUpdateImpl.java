/*
 * Pairs a software update's summary info with its detail record as a serializable data object
 * whose toString names the two parts without printing their contents.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.SoftwareUpdate;
import com.vmware.vim.binding.integrity.SoftwareUpdateDetail;
import com.vmware.vim.binding.integrity.SoftwareUpdateInfo;

/**
 * A software update with its info and detail.
 */
public class SoftwareUpdateImpl extends DynamicDataImpl
    implements SoftwareUpdate {

    private static final long serialVersionUID = 1L;
    private SoftwareUpdateInfo info;
    private SoftwareUpdateDetail detail;

    public SoftwareUpdateImpl() {
    }

    public SoftwareUpdateImpl(SoftwareUpdateInfo info,
        SoftwareUpdateDetail detail) {
        this.info = info;
        this.detail = detail;
    }

    @Override
    public SoftwareUpdateInfo getInfo() {
        return this.info;
    }

    @Override
    public void setInfo(SoftwareUpdateInfo info) {
        this.info = info;
    }

    @Override
    public SoftwareUpdateDetail getDetail() {
        return this.detail;
    }

    @Override
    public void setDetail(SoftwareUpdateDetail detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.impl.integrity.SoftwareUpdateImpl:").append('\n');
        // Info and detail are printed as class name, "@" and hex hash code instead of their own
        // toString, so the output stays short; an info whose hashCode is 255 shows as its class
        // name followed by @ff.
        objString.append("info = ");
        // A null part prints the word null, which avoids calling getClass on a null reference.
        if (this.info == null) {
            objString.append("null");
        } else {
            objString.append(this.info.getClass().getName()).append("@")
                .append(Integer.toHexString(this.info.hashCode()));
        }
        objString.append(",").append('\n');
        objString.append("detail = ");
        if (this.detail == null) {
            objString.append("null");
        } else {
            objString.append(this.detail.getClass().getName()).append("@")
                .append(Integer.toHexString(this.detail.hashCode()));
        }
        // Detail is the last field, so it ends with a newline and no comma before the
        // DynamicDataImpl text.
        objString.append('\n');
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
