package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An inheritable policy holding a Long value.
 */
@versionClass(version5.class)
@wsdlName("LongPolicy")
@data
@propertyOrder({"value"})
public class LongPolicy extends InheritablePolicy {
    // Fixed serial version. Changing it breaks deserialization of instances stored under the old
    // value.
    private static final long serialVersionUID = 1L;
    /**
     * Long value for this policy.
     */
    public Long value;

    public LongPolicy() {
    }

    // Takes only the fields that InheritablePolicy holds: the form the Impl subclasses pass on.
    public LongPolicy(
            boolean inherited) {
        super(inherited);
    }

    public LongPolicy(
        boolean inherited,
        Long value) {
        // The inherited flag belongs to the parent policy, and only the value is kept in this
        // class.
        super(inherited);
        // A boxed Long, so null stands for no value, which the optional getter allows. Unboxing it
        // without a check throws.
        this.value = value;
    }

    /**
     * Return Long value for this policy.
     * @return the value
     */
    @optional
    @versionClass(version5.class)
    public Long getValue() {
        return this.value;
    }

    /**
     * Set Long value for this policy.
     * @param value the value to set
     */
    @optional
    @versionClass(version5.class)
    public void setValue(Long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.LongPolicy");
        objString.append(":\n");
        objString.append("value = ");
        objString.append(this.value);
        objString.append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
