/*
 * Reports the outcome of updating a set of configuration files, split into a KeyValue array of
 * succeeded entries and an array of FailedVmConfigFileInfo entries. Each failure carries a
 * targetConfigVVolId, an optional dsPath and the Exception recorded for it. Both arrays are marked
 * @optional and may be null independently, and nothing here checks or links them, so a reader of
 * the result must handle either one being null or empty. Accessors read and write the public
 * fields directly, with no copying. Each class's toString prints its inherited dynamic data first
 * and then its own fields, and the outer toString embeds the inner text for every failed entry.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(
        version11.class)
@wsdlName(
        "VVolVmConfigFileUpdateResult")
@data
@propertyOrder(
        {
                "succeededVmConfigFile",
                "failedVmConfigFile"
                })
public class VVolVmConfigFileUpdateResult extends DynamicDataImpl {
    // Fixed Java serialization version; changing it breaks deserialization of streams written with
    // the old value.
    private static final long serialVersionUID = 1L;

    // Accessors for this array are marked @map, while those for failedVmConfigFile are marked
    // @list; each array reference is stored and returned as is, so a caller's edits to it show up
    // here.
    public KeyValue[] succeededVmConfigFile;
    public FailedVmConfigFileInfo[] failedVmConfigFile;

    public VVolVmConfigFileUpdateResult() {
    }

    public VVolVmConfigFileUpdateResult(
            KeyValue[] succeededVmConfigFile,
            FailedVmConfigFileInfo[] failedVmConfigFile) {
        this.succeededVmConfigFile = succeededVmConfigFile;
        this.failedVmConfigFile = failedVmConfigFile;
    }

    // Describes one failed entry; instances sit in the outer failedVmConfigFile array, and the
    // outer toString prints each one through its own toString.
    @versionClass(
            version11.class)
    @wsdlName(
            "VVolVmConfigFileUpdateResultFailedVmConfigFileInfo")
    @data
    @propertyOrder(
            {
                    "targetConfigVVolId",
                    "dsPath",
                    "fault"
                    })
    public static class FailedVmConfigFileInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        // The accessors for targetConfigVVolId and fault carry version11 with no @optional mark,
        // while the accessors for dsPath are @optional and tagged v7_0.
        public String targetConfigVVolId;
        public String dsPath;
        public Exception fault;

        // Leaves all three fields null.
        public FailedVmConfigFileInfo() {
        }

        // Stores the three arguments as given; the Exception is kept by reference, not copied or
        // wrapped.
        public FailedVmConfigFileInfo(
                String targetConfigVVolId,
                String dsPath,
                Exception fault) {
            this.targetConfigVVolId = targetConfigVVolId;
            this.dsPath = dsPath;
            this.fault = fault;
        }

        @versionClass(
                version11.class)
        public String getTargetConfigVVolId() {
            return this.targetConfigVVolId;
        }

        @versionClass(
                version11.class)
        public void setTargetConfigVVolId(String targetConfigVVolId) {
            this.targetConfigVVolId = targetConfigVVolId;
        }

        @optional
        @versionClass(
                v7_0.class)
        public String getDsPath() {
            return this.dsPath;
        }

        @optional
        @versionClass(
                v7_0.class)
        public void setDsPath(String dsPath) {
            this.dsPath = dsPath;
        }

        @versionClass(
                version11.class)
        public Exception getFault() {
            return this.fault;
        }

        @versionClass(
                version11.class)
        public void setFault(Exception fault) {
            this.fault = fault;
        }

        /**
         * Build a string representation of this object.
         */
        @Override
        public String toString() {
            // Starting capacity only; the builder grows as needed, for example when a long fault
            // text is appended.
            final StringBuilder objString = new StringBuilder(200 /* capacity */);
            objString.append("(vim.FailedVmConfigFileInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // Uses the same layout as the outer object: a null array prints as null, otherwise
            // each element is indented on its own line with a comma after all but the last, so a
            // single-element array prints no comma at all.
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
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
            objString.append("targetConfigVVolId = ");
            objString.append(this.getTargetConfigVVolId());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dsPath = ");
            objString.append(this.getDsPath());
            objString.append(",\n");
            objString.append("   ");
            objString.append("fault = ");
            // A null fault is written out explicitly as null; a non-null one is turned into text
            // by string concatenation and passed to StringUtil.indent with false as the second
            // argument, unlike the true passed for array elements.
            if (this.getFault() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getFault(), false));
            }
            // fault is the last property, so it ends with a newline and no comma.
            objString.append("\n");
            objString.append("}");

            return objString.toString();
        }
    }

    // Returns the stored array itself, so changes a caller makes to its elements are visible in
    // this object and in its toString.
    @map
    @optional
    @versionClass(
            version11.class)
    public KeyValue[] getSucceededVmConfigFile() {
        return this.succeededVmConfigFile;
    }

    @map
    @optional
    @versionClass(
            version11.class)
    public void setSucceededVmConfigFile(KeyValue[] succeededVmConfigFile) {
        this.succeededVmConfigFile = succeededVmConfigFile;
    }

    // A null array and an empty one are different states: the first prints as null, the second as
    // a header and a bracket pair with no entries.
    @list
    @optional
    @versionClass(
            version11.class)
    public FailedVmConfigFileInfo[] getFailedVmConfigFile() {
        return this.failedVmConfigFile;
    }

    @list
    @optional
    @versionClass(
            version11.class)
    public void setFailedVmConfigFile(FailedVmConfigFileInfo[] failedVmConfigFile) {
        this.failedVmConfigFile = failedVmConfigFile;
    }

    /**
     * Build a string representation of this object.
     */
    @Override
    public String toString() {
        // Starting capacity only; long arrays of entries make the builder grow, so nothing is
        // truncated.
        final StringBuilder objString = new StringBuilder(160 /* capacity */);
        objString.append("(vim.VVolVmConfigFileUpdateResult) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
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
        objString.append("succeededVmConfigFile = ");
        // Each KeyValue entry is turned into text by string concatenation, so a null element
        // inside the array prints as null rather than throwing.
        if (this.getSucceededVmConfigFile() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.KeyValue) [\n");
            // For three succeeded entries, indices 0 and 1 get a trailing comma and index 2 does
            // not, because the test is i < length - 1, which here is i < 2.
            for (int i = 0; i < this.getSucceededVmConfigFile().length; i++) {
                objString.append("      ");
                objString.append(
                        StringUtil.indent("" + this.getSucceededVmConfigFile()[i], true));
                if (i < this.getSucceededVmConfigFile().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("failedVmConfigFile = ");
        if (this.getFailedVmConfigFile() == null) {
            objString.append("null");
        } else {
            // The label uses the short name vim.FailedVmConfigFileInfo, matching the header that
            // the inner toString writes for each element.
            objString.append("(vim.FailedVmConfigFileInfo) [\n");
            for (int i = 0; i < this.getFailedVmConfigFile().length; i++) {
                objString.append("      ");
                objString.append(
                        StringUtil.indent("" + this.getFailedVmConfigFile()[i], true));
                if (i < this.getFailedVmConfigFile().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // Closes the object with a newline after the last array and a final brace, with no comma
        // after failedVmConfigFile.
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
