/*
 * Holds the outcome of a pre-check as a data object: one required boolean verdict, five optional
 * Boolean flags that stay null when unset, and an optional array of health test entries. Callers
 * fill it through the full constructor or the setters and read it back through the getters,
 * several of which come in paired deprecated is-forms that return the same field. The toString
 * method prints the inherited dynamic type and dynamic properties first, then every declared
 * property in the order the class annotation lists them.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property order in this annotation matches both the field declarations and the order in which
 * toString prints the properties.
 */
@versionClass(version9.class)
@wsdlName("VsanHealthExtMgmtPreCheckResult")
@data
@propertyOrder({"overallResult", "esxVersionCheckPassed", "drsCheckPassed", "eamConnectionCheckPassed", "installStateCheckPassed", "results", "vumRegistered"})
public class VsanHealthExtMgmtPreCheckResult extends DynamicDataImpl {

// Kept constant, so Java serialization treats recompiled copies of the class as compatible until
// the value is changed.
private static final long serialVersionUID = 1L;

    // A primitive, so it can never be null and defaults to false: an object built with the no-arg
    // constructor reports an overall failure until this is set.
    public boolean overallResult;
    // Boxed, so null means the flag was never set, which is distinct from false; the same holds
    // for the other Boolean flags below.
    public Boolean esxVersionCheckPassed;
    public Boolean drsCheckPassed;
    public Boolean eamConnectionCheckPassed;
    public Boolean installStateCheckPassed;
    // May be null; the array reference is stored and returned as is, never copied, so a caller who
    // writes into it changes this object.
    public VsanClusterHealthTest[] results;
    public Boolean vumRegistered;

    // Leaves overallResult false and every reference field null.
    public VsanHealthExtMgmtPreCheckResult() {
    }

    public VsanHealthExtMgmtPreCheckResult(
        boolean overallResult,
        Boolean esxVersionCheckPassed,
        Boolean drsCheckPassed,
        Boolean eamConnectionCheckPassed,
        Boolean installStateCheckPassed,
        VsanClusterHealthTest[] results,
        Boolean vumRegistered) {
        // Each argument is stored as given, with no null check or defensive copy.
        this.overallResult = overallResult;
        this.esxVersionCheckPassed = esxVersionCheckPassed;
        this.drsCheckPassed = drsCheckPassed;
        this.eamConnectionCheckPassed = eamConnectionCheckPassed;
        this.installStateCheckPassed = installStateCheckPassed;
        this.results = results;
        this.vumRegistered = vumRegistered;
    }

    @versionClass(version9.class)
    public boolean isOverallResult() {
        return this.overallResult;
    }

    @versionClass(version9.class)
    public void setOverallResult(boolean overallResult) {
        this.overallResult = overallResult;
    }

    // The deprecated is-form reads the same field as getEsxVersionCheckPassed, so the two always
    // agree; toString uses this form.
    @optional
    @versionClass(version9.class)
    @Deprecated
    public Boolean isEsxVersionCheckPassed() {
        return this.esxVersionCheckPassed;
    }

    @optional
    @versionClass(version9.class)
    public Boolean getEsxVersionCheckPassed() {
        return this.esxVersionCheckPassed;
    }

    @optional
    @versionClass(version9.class)
    public void setEsxVersionCheckPassed(Boolean esxVersionCheckPassed) {
        this.esxVersionCheckPassed = esxVersionCheckPassed;
    }

    @optional
    @versionClass(version9.class)
    @Deprecated
    public Boolean isDrsCheckPassed() {
        return this.drsCheckPassed;
    }

    @optional
    @versionClass(version9.class)
    public Boolean getDrsCheckPassed() {
        return this.drsCheckPassed;
    }

    @optional
    @versionClass(version9.class)
    public void setDrsCheckPassed(Boolean drsCheckPassed) {
        this.drsCheckPassed = drsCheckPassed;
    }

    @optional
    @versionClass(version9.class)
    @Deprecated
    public Boolean isEamConnectionCheckPassed() {
        return this.eamConnectionCheckPassed;
    }

    @optional
    @versionClass(version9.class)
    public Boolean getEamConnectionCheckPassed() {
        return this.eamConnectionCheckPassed;
    }

    @optional
    @versionClass(version9.class)
    public void setEamConnectionCheckPassed(Boolean eamConnectionCheckPassed) {
        this.eamConnectionCheckPassed = eamConnectionCheckPassed;
    }

    @optional
    @versionClass(version9.class)
    @Deprecated
    public Boolean isInstallStateCheckPassed() {
        return this.installStateCheckPassed;
    }

    @optional
    @versionClass(version9.class)
    public Boolean getInstallStateCheckPassed() {
        return this.installStateCheckPassed;
    }

    @optional
    @versionClass(version9.class)
    public void setInstallStateCheckPassed(Boolean installStateCheckPassed) {
        this.installStateCheckPassed = installStateCheckPassed;
    }

    // Returns the stored array itself, not a copy.
    @list
    @versionClass(version9.class)
    public VsanClusterHealthTest[] getResults() {
        return this.results;
    }

    @list
    @versionClass(version9.class)
    public void setResults(VsanClusterHealthTest[] results) {
        this.results = results;
    }

    // Like the other deprecated is-forms, this returns the same value as its get-form.
    @optional
    @versionClass(version9.class)
    @Deprecated
    public Boolean isVumRegistered() {
        return this.vumRegistered;
    }

    @optional
    @versionClass(version9.class)
    public Boolean getVumRegistered() {
        return this.vumRegistered;
    }

    @optional
    @versionClass(version9.class)
    public void setVumRegistered(Boolean vumRegistered) {
        this.vumRegistered = vumRegistered;
    }

    @Override
    public String toString() {
        // 360 is only the starting capacity; the builder grows when the nested entries make the
        // text longer.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(vim.cluster.VsanHealthExtMgmtPreCheckResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints the word null, not an empty bracket pair.
        if(getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++){
                // Concatenating with an empty string turns a null element into the text null
                // instead of throwing.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Adds a comma after every element except the last: with three elements, commas
                // follow indexes 0 and 1 only.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("overallResult = ").append(isOverallResult()).append(",\n");
        // An unset flag prints as null, because the boxed value is appended directly.
        objString.append("   ").append("esxVersionCheckPassed = ").append(isEsxVersionCheckPassed()).append(",\n");
        objString.append("   ").append("drsCheckPassed = ").append(isDrsCheckPassed()).append(",\n");
        objString.append("   ").append("eamConnectionCheckPassed = ").append(isEamConnectionCheckPassed()).append(",\n");
        objString.append("   ").append("installStateCheckPassed = ").append(isInstallStateCheckPassed()).append(",\n");
        objString.append("   ").append("results = ");
        // Uses the same null and bracket handling as the dynamic properties; an empty array prints
        // an opening line and a closing bracket with nothing between.
        if(getResults() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanClusterHealthTest) [\n");
            for(int i = 0; i < getResults().length; i++){
                objString.append("      ").append(StringUtil.indent("" + getResults()[i], true));
                if (i < getResults().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The last property ends with a bare newline and no comma, so that the closing brace
        // follows it directly.
        objString.append("   ").append("vumRegistered = ").append(isVumRegistered()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
