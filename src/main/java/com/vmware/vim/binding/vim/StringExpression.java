package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An expression for a string value.
 *
 */
@wsdlName("StringExpression")
@versionClass(version9.class)
@data
@propertyOrder({"value"})
public class StringExpression extends NegatableExpression {

    public StringExpression() {
    }

    // Takes only the fields that NegatableExpression holds: the form the Impl subclasses pass on.
    public StringExpression(
            Boolean negate) {
        super(negate);
    }

    // negate is handed to the superclass, and value is stored unchecked.
    public StringExpression(Boolean negate, String value) {
        super(negate);
        this.value = value;
    }

    /** 
     * expression's value.
     * 
     */
    public String value;
    
    // Marked optional, so callers must expect null here. toString prints a null value as "null".
    @optional
    @versionClass(version9.class)
    public String getValue() {
        return value;
    }

    @optional
    @versionClass(version9.class)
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
        objString.append("com.vmware.vim.binding.vim.StringExpression");
        objString.append(":\n");
        objString.append("value = ");
        // A null value prints as "null", and an empty string prints nothing after the equals sign.
        objString.append(this.value);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
    
    private static final long serialVersionUID = 1L;
    
}
