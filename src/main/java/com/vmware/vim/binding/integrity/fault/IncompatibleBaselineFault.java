package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A baseline is not compatible with the specified VM.
 */
@versionClass(version1.class)
@wsdlName("IncompatibleBaselineFault")
@propertyOrder({"vm", })
public class IncompatibleBaselineFault extends RemediateFailure {
    private static final long serialVersionUID = 1L;

    public IncompatibleBaselineFault() {
    }

    public IncompatibleBaselineFault(
            final String reason,
            final String vm) {
        super(reason);
        // vm carries no @optional mark, yet the constructor stores whatever it is given, including
        // null.
        this.vm= vm;
    }

    /**
     * VM associated with incompatible baselines. 
     * 
     * @return String
     */
    @versionClass(version1.class)
    public String getVm() {
        // Null only if built with the no-argument constructor and never set.
        return this.vm;
    }
    /**
     * Set the VM associated with incompatible baselines. 
     * <p>
     * See {@link #getVm} 
     * @see #getVm
     * @param vm The new value of attribute
     */
    @versionClass(version1.class)
    public void setVm(final String vm) {
        // No check is made here either, so a null or empty vm is kept as given.
        this.vm = vm;
    }

    /**
     * VM associated with incompatible baselines.
     * 
     */
    @versionClass(version1.class)
    private String vm;



    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.integrity.fault.IncompatibleBaselineFault");
        objString.append(":\n");
        objString.append("vm = ");
        // A null vm prints as the text null.
        objString.append(this.vm);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
