/*
 * Pairs a test name with the name of the provider that supplies that test; TestUtility uses it as
 * its key property. Both strings are public fields with getters and setters. toString prints the
 * base-class dynamic data and then the two names. No equals or hashCode is declared here, so
 * whether two keys compare equal depends on the base class.
 */
package com.vmware.vim.binding.vim.vm.check;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Identifies a test and its provider.
 * 
 */
@versionClass(dev.class)
@wsdlName("CheckTestKey")
@data
@propertyOrder({"testName","providerName"})
public class TestKey extends DynamicDataImpl {
    // An explicit serial version keeps Java serialization from deriving one from the class shape.
    private static final long serialVersionUID = 1L;
    // Either name may be null. Nothing here checks them, and toString prints null for a missing
    // name.
    public String testName;
    public String providerName;
    public TestKey() {}
    // Stores both names as given, with no trimming or checks.
    public TestKey(
        String testName,
        String providerName) {
        this.testName = testName;
        this.providerName = providerName;
    }

    /**
     * Name/Identifier of the test.
     * 
     */
    @versionClass(dev.class)
    public String getTestName() {
        return this.testName;
    }
    @versionClass(dev.class)
    public void setTestName(final String testName) {
        this.testName = testName;
    }

    /**
     * Name/Identifier of the provider that supplies the test.
     * 
     */
    @versionClass(dev.class)
    public String getProviderName() {
        return this.providerName;
    }
    @versionClass(dev.class)
    public void setProviderName(final String providerName) {
        this.providerName = providerName;
    }

    // For testName "t" and providerName "p", the output ends with the lines "   testName = t," and
    // "   providerName = p" followed by "}".
    @Override
    public String toString() {
        // 160 is only the starting capacity.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vm.check.TestKey) {\n");
        objString.append("   ");
        objString.append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty").append(" = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each dynamic property is printed on its own line through StringUtil.indent, with
            // commas only between elements.
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("testName").append(" = ").append(this.getTestName()).append(",\n");
        objString.append("   ");
        objString.append("providerName").append(" = ").append(this.getProviderName()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
