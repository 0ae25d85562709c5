/*
 * Carries the outcome of a pre-check as a data object. It holds one primitive overall flag, four
 * Boolean per-check flags, an array of health test results and a Boolean registration flag. It
 * extends VsanHealthExtMgmtPreCheckResult and overrides its is-style accessors. Each Boolean field
 * also has a get-style accessor that returns the same value. Nothing links overallResult to the
 * individual flags or the results array: each is set on its own, and toString prints them in
 * declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthTest;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHealthExtMgmtPreCheckResult;

public class VsanHealthExtMgmtPreCheckResultImpl extends VsanHealthExtMgmtPreCheckResult {

    private static final long serialVersionUID =  1L;
    /**
     * Primitive, so it can never be null and is false after the no-argument constructor; the other
     * flags are boxed and start as null, which keeps null apart from false.
     */
    private boolean overallResult;
    private Boolean esxVersionCheckPassed;
    private Boolean drsCheckPassed;
    private Boolean eamConnectionCheckPassed;
    private Boolean installStateCheckPassed;
    /**
     * Kept by reference without copying; a caller that edits the array after setResults also
     * changes what getResults returns.
     */
    private VsanClusterHealthTest[] results;
    private Boolean vumRegistered;

    /**
     * overallResult is false and every other field null here.
     */
    public VsanHealthExtMgmtPreCheckResultImpl() {
    }

    public VsanHealthExtMgmtPreCheckResultImpl(
        boolean overallResult,
        Boolean esxVersionCheckPassed,
        Boolean drsCheckPassed,
        Boolean eamConnectionCheckPassed,
        Boolean installStateCheckPassed,
        VsanClusterHealthTest[] results,
        Boolean vumRegistered) {
        this.overallResult = overallResult;
        this.esxVersionCheckPassed = esxVersionCheckPassed;
        this.drsCheckPassed = drsCheckPassed;
        this.eamConnectionCheckPassed = eamConnectionCheckPassed;
        this.installStateCheckPassed = installStateCheckPassed;
        this.results = results;
        this.vumRegistered = vumRegistered;
    }

    @Override
    public boolean isOverallResult() {
        return this.overallResult;
    }

    public void setOverallResult(boolean overallResult) {
        this.overallResult = overallResult;
    }

    @Override
    public Boolean isEsxVersionCheckPassed() {
        return this.esxVersionCheckPassed;
    }

    /**
     * Reads the same field as isEsxVersionCheckPassed; the drs, eam, install-state and vum flags
     * repeat this is/get pairing, so a change to one accessor of a pair belongs in its partner
     * too.
     */
    public Boolean getEsxVersionCheckPassed() {
        return this.esxVersionCheckPassed;
    }

    public void setEsxVersionCheckPassed(Boolean esxVersionCheckPassed) {
        this.esxVersionCheckPassed = esxVersionCheckPassed;
    }

    @Override
    public Boolean isDrsCheckPassed() {
        return this.drsCheckPassed;
    }

    public Boolean getDrsCheckPassed() {
        return this.drsCheckPassed;
    }

    public void setDrsCheckPassed(Boolean drsCheckPassed) {
        this.drsCheckPassed = drsCheckPassed;
    }

    @Override
    public Boolean isEamConnectionCheckPassed() {
        return this.eamConnectionCheckPassed;
    }

    public Boolean getEamConnectionCheckPassed() {
        return this.eamConnectionCheckPassed;
    }

    public void setEamConnectionCheckPassed(Boolean eamConnectionCheckPassed) {
        this.eamConnectionCheckPassed = eamConnectionCheckPassed;
    }

    @Override
    public Boolean isInstallStateCheckPassed() {
        return this.installStateCheckPassed;
    }

    public Boolean getInstallStateCheckPassed() {
        return this.installStateCheckPassed;
    }

    public void setInstallStateCheckPassed(Boolean installStateCheckPassed) {
        this.installStateCheckPassed = installStateCheckPassed;
    }

    @Override
    public VsanClusterHealthTest[] getResults() {
        return this.results;
    }

    public void setResults(VsanClusterHealthTest[] results) {
        this.results = results;
    }

    @Override
    public Boolean isVumRegistered() {
        return this.vumRegistered;
    }

    public Boolean getVumRegistered() {
        return this.vumRegistered;
    }

    public void setVumRegistered(Boolean vumRegistered) {
        this.vumRegistered = vumRegistered;
    }

    @Override
    public String toString() {
        // 360 is only the starting capacity of the builder, which grows as needed.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(vim.cluster.VsanHealthExtMgmtPreCheckResult) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("overallResult = ");
        // append(boolean) prints true or false; the boxed flags below go through append(Object)
        // and print null when unset.
        objString.append(this.isOverallResult());
        objString.append(",\n");

        objString.append("   ");
        objString.append("esxVersionCheckPassed = ");
        objString.append(this.isEsxVersionCheckPassed());
        objString.append(",\n");

        objString.append("   ");
        objString.append("drsCheckPassed = ");
        objString.append(this.isDrsCheckPassed());
        objString.append(",\n");

        objString.append("   ");
        objString.append("eamConnectionCheckPassed = ");
        objString.append(this.isEamConnectionCheckPassed());
        objString.append(",\n");

        objString.append("   ");
        objString.append("installStateCheckPassed = ");
        objString.append(this.isInstallStateCheckPassed());
        objString.append(",\n");

        objString.append("   ");
        objString.append("results = ");
        // The null check must come before the loop, since reading length on a null array would
        // throw NullPointerException.
        if (this.getResults() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vim.cluster.VsanClusterHealthTest) [\n");
            for (int i = 0; i < this.getResults().length; i++) {
                objString.append("      ");
                // Each test is turned into text by concatenation, so a null entry prints as null;
                // with three entries, commas follow indices 0 and 1 only.
                objString.append(StringUtil.indent("" + this.getResults()[i], true));
                if (i < this.getResults().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("vumRegistered = ");
        objString.append(this.isVumRegistered());
        // vumRegistered is last, so it ends with a newline and no comma.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
