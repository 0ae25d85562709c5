package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * String policy value object
 *
 */
@wsdlName("StringPolicy")
@versionClass(version5.class)
@data
@propertyOrder({"value"})
public class StringPolicy extends InheritablePolicy {

    public StringPolicy() {
    }

    // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
    public StringPolicy(
            boolean inherited) {
        super(inherited);
    }

    // inherited is a primitive boolean passed to the superclass, so unlike the Boolean negate of
    // other types it cannot be null.
    public StringPolicy(boolean inherited, String value) {
        super(inherited);
        this.value = value;
    }

    public String value;
    
    // Marked optional, so the value may be null.
    @optional
    @versionClass(version5.class)
    public String getValue() {
        return value;
    }

    @optional
    @versionClass(version5.class)
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Lists the data object properties, one per line, followed by the inherited ones.
     * 
     * @return String
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.StringPolicy");
        objString.append(":\n");
        objString.append("value = ");
        objString.append(this.value);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
    
    private static final long serialVersionUID = 1L;
    
}
