package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * The <code>VolumeOperationBatchResult</code> data object type indicates
 * the results of a CNS volume operation batch API invocation, and includes
 * any fault returned per-volume operation, if applicable.
 * 
 */
@versionClass(version11.class)
@wsdlName("CnsVolumeOperationBatchResult")
@data
@propertyOrder({
    "volumeResults"
})
public class VolumeOperationBatchResult extends DynamicDataImpl {
    
    // The array is held by reference; the constructor and the setter store the caller's array
    // itself, so later edits to it show up in this object.
    private static final long serialVersionUID = 1L;
    
    public VolumeOperationResult[] volumeResults;
    
    public VolumeOperationBatchResult() {
        super();
    }
    
    public VolumeOperationBatchResult(VolumeOperationResult[] volumeResults) {
        super();
        this.volumeResults = volumeResults;
    }
    
    /**
     * An array of results, indicating the result of each
     * individual operation. If a partial failure is
     * observed, this array will indicate which operations
     * failed and the failure cause.
     * 
     * @return the value of the volumeResults property.
     */
    @list
    @optional
    @versionClass(version11.class)
    public VolumeOperationResult[] getVolumeResults() {
        return this.volumeResults;
    }
    
    /**
     * An array of results, indicating the result of each
     * individual operation. If a partial failure is
     * observed, this array will indicate which operations
     * failed and the failure cause.
     * 
     * @param volumeResults the value to set volumeResults.
     */
    @list
    @optional
    @versionClass(version11.class)
    public void setVolumeResults(VolumeOperationResult[] volumeResults) {
        this.volumeResults = volumeResults;
    }
    
    /**
     * Generates a string representation of the data object.
     */
    @Override
    public String toString() {
        // 120 is only a starting capacity; the builder grows as needed for long result lists.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.cns.VolumeOperationBatchResult) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma follows every element except the last: with three results, commas come after
            // the first and second only. An empty array prints the opening bracket line followed
            // directly by the closing bracket.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with "" turns a null element into the text "null" instead of
                // throwing.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i <  getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("volumeResults = ");
        // Null and empty stay distinct in the output: null prints "null", while an empty array
        // prints an empty bracket pair.
        if (getVolumeResults() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cns.VolumeOperationResult) [\n");
            for (int i = 0; i < getVolumeResults().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getVolumeResults()[i], true));
                if (i <  getVolumeResults().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
    
}
