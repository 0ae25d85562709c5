/*
 * Groups tests under a provider: a name, a Description, and optional arrays of Testlet and
 * TestUtility objects. Both arrays are marked @list and @optional and are stored by reference
 * through their setters. toString nests the text of each contained object, using
 * StringUtil.indent. One call therefore prints the provider together with every test and utility
 * it holds.
 */
package com.vmware.vim.binding.vim.vm.check;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A container that describes a group of Tests.
 * 
 */
@versionClass(dev.class)
@wsdlName("CheckTestProvider")
@data
@propertyOrder({"name","description","test","testUtility"})
public class TestProvider extends DynamicDataImpl {
    // An explicit serial version keeps Java serialization from deriving one from the class shape.
    private static final long serialVersionUID = 1L;
    // name and description have no @optional annotation, unlike test and testUtility.
    public String name;
    public Description description;
    // Either array may be null or empty. toString prints null for the first case, and an empty
    // bracketed block for the second.
    public Testlet[] test;
    public TestUtility[] testUtility;
 
    // Leaves every property null, to be filled through the setters.
    public TestProvider() {}
    // Assigns the arguments as given. The arrays are not copied, so changes to a caller's array
    // show up here.
    public TestProvider(
        String name,
        Description description,
        Testlet[] test,
        TestUtility[] testUtility) {
        this.name = name;
        this.description = description;
        this.test = test;
        this.testUtility = testUtility;
    }

    @versionClass(dev.class)
    public String getName() {
        return this.name;
    }

    @versionClass(dev.class)
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * A description of the provider.
     * 
     */
    @versionClass(dev.class)
    public Description getDescription() {
        return this.description;
    }

    /**
     * A description of the provider.
     * 
     */
    @versionClass(dev.class)
    public void setDescription(final Description description) {
        this.description = description;
    }

    @list
    @optional
    @versionClass(dev.class)
    public Testlet[] getTest() {
        return this.test;
    }

    @list
    @optional
    @versionClass(dev.class)
    public void setTest(final Testlet[] test) {
        this.test = test;
    }

    @list
    @optional
    @versionClass(dev.class)
    public TestUtility[] getTestUtility() {
        return this.testUtility;
    }

    @list
    @optional
    @versionClass(dev.class)
    public void setTestUtility(final TestUtility[] testUtility) {
        this.testUtility = testUtility;
    }

    // Prints the dynamic data, then name, description, test and testUtility in propertyOrder.
    // Nested objects contribute their own toString text.
    @Override
    public String toString() {
        // 240 is only the starting capacity.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.vm.check.TestProvider) {\n");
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
        objString.append("name").append(" = ").append(this.getName()).append(",\n");
        objString.append("   ");
        objString.append("description").append(" = ");
        // The description text follows "description = " on the same line. It calls
        // StringUtil.indent with false, whereas array elements use true.
        if (this.getDescription() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getDescription(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("test").append(" = ");
        if (this.getTest() == null) {
            objString.append("null");
        }
        else {
            // The header names the element type, and each Testlet is then printed by its own
            // toString.
            objString.append("(vim.vm.check.Testlet) [\n");
            for (int i=0; i<this.getTest().length; i++) {
                // A null Testlet entry prints as null because of the "" + concatenation.
                objString.append("      ").append(StringUtil.indent("" + this.getTest()[i], true));
                if (i < this.getTest().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("testUtility").append(" = ");
        if (this.getTestUtility() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vim.vm.check.TestUtility) [\n");
            for (int i=0; i<this.getTestUtility().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getTestUtility()[i], true));
                if (i < this.getTestUtility().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // testUtility is the last property, so it ends without a comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
