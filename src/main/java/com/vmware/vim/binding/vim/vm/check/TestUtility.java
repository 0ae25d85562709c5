/*
 * Describes one test utility: a TestKey naming it and its provider, a Description, a language code
 * and the text of the rule that defines it. TestProvider holds these in its testUtility array. The
 * four properties are public fields with getters and setters, none marked @optional. toString
 * nests the key's and description's own text through StringUtil.indent and prints the two strings
 * directly.
 */
package com.vmware.vim.binding.vim.vm.check;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A test utility, identified by a key, with its language and the rule
 * that defines it.
 * 
 */
@versionClass(dev.class)
@wsdlName("CheckTestUtility")
@data
@propertyOrder({"key","description","language","utilityRule"})
public class TestUtility extends DynamicDataImpl {
    // An explicit serial version keeps Java serialization from deriving one from the class shape.
    private static final long serialVersionUID = 1L;
    // key holds a TestKey object, not a string, so toString prints the key's full nested form.
    public TestKey key;
    public Description description;
    // Both are plain strings. Nothing here parses utilityRule or checks it against language.
    public String language;
    public String utilityRule;
    // Leaves all four properties null.
    public TestUtility() {}
    // Assigns the arguments as given, with no checks.
    public TestUtility(
        TestKey key,
        Description description,
        String language,
        String utilityRule) {
        this.key = key;
        this.description = description;
        this.language = language;
        this.utilityRule = utilityRule;
    }

    @versionClass(dev.class)
    public TestKey getKey() {
        return this.key;
    }
    @versionClass(dev.class)
    public void setKey(final TestKey key) {
        this.key = key;
    }

    /**
     * A description of the TestUtility.
     * 
     */
    @versionClass(dev.class)
    public Description getDescription() {
        return this.description;
    }
    @versionClass(dev.class)
    public void setDescription(final Description description) {
        this.description = description;
    }

    /**
     * The language code of the utility.
     * 
     */
    @versionClass(dev.class)
    public String getLanguage() {
        return this.language;
    }
    @versionClass(dev.class)
    public void setLanguage(final String language) {
        this.language = language;
    }

    /**
     * The rule that defines this utility.
     * 
     */
    @versionClass(dev.class)
    public String getUtilityRule() {
        return this.utilityRule;
    }
    @versionClass(dev.class)
    public void setUtilityRule(final String utilityRule) {
        this.utilityRule = utilityRule;
    }

    // Prints the dynamic data, then key, description, language and utilityRule in propertyOrder.
    @Override
    public String toString() {
        // 240 is only the starting capacity.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.vm.check.TestUtility) {\n");
        objString.append("   ");
        objString.append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty").append(" = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("key").append(" = ");
        if (this.getKey() == null) {
            objString.append("null");
        }
        else {
            // The key's text follows "key = " on the same line, as a null key prints null there.
            // StringUtil.indent is called with false, the same flag used for description below.
            objString.append(StringUtil.indent("" + this.getKey(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("description").append(" = ");
        if (this.getDescription() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getDescription(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("language").append(" = ").append(this.getLanguage()).append(",\n");
        objString.append("   ");
        // utilityRule is the last property, so it ends with "\n" and no comma before the closing
        // brace.
        objString.append("utilityRule").append(" = ").append(this.getUtilityRule()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
