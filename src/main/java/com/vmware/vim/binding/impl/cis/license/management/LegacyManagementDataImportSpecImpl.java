/*
 * Specialises the scoped management data import spec without adding fields. The constructor hands
 * data and scope id to the parent, and only toString is overridden, to print a different type tag.
 * Values are read back through the inherited getData and getScopeId.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.LegacyManagementDataImportSpec;
import com.vmware.vim.binding.cis.license.management.ManagementData;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LegacyManagementDataImportSpecImpl extends ScopedManagementDataImportSpecImpl implements LegacyManagementDataImportSpec {

    private static final long serialVersionUID = 1L;

    public LegacyManagementDataImportSpecImpl() {
    }

    public LegacyManagementDataImportSpecImpl(ManagementData data, String scopeId) {
        // Both values go to the parent constructor; this class declares no fields to hold them.
        super(data, scopeId);
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(cis.license.management.LegacyManagementDataImportSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString
                    .append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil
                        .indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("data = ");
        // The null check makes missing data print "null"; otherwise the data's own text is passed
        // to StringUtil.indent with false.
        if (getData() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getData(), false));
        }
        objString.append(",\n");
        // scopeId comes last, so it ends with a bare newline; a null scope prints "null".
        objString.append("   ").append("scopeId = ").append(getScopeId()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
