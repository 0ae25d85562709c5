package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VmLimitLicense</code> fault indicates that licensing has
 * limited the number of virtual machines that you may power on per
 * host.
 *
 */
@versionClass(version1.class)
@wsdlName("VmLimitLicense")
@propertyOrder({"limit"})
@fullyQualifiedEvdatixName("vim.fault.VmLimitLicense")
public class VmLimitLicense 
       extends NotEnoughLicenses
{
    // Fixed stream version; changing it breaks deserialization of previously written instances.
    private static final long serialVersionUID = 1L;

    // Primitive and required, so it defaults to 0. Going by its docs, a limit of 4 means the
    // attempt to power on a fifth VM was refused.
    @versionClass(version1.class)
    private int limit;
    
    public VmLimitLicense() {
    }
    

    
    public VmLimitLicense(
        int limit
    ) {
        // Stored without a range check.
        this.limit = limit;
    }
    

    
    /**
     * Limit on indicated Resource that is one less VM than you're trying to
     * power on.
     */
    @versionClass(version1.class)
    public int getLimit()    {
        return this.limit;
    }
    
    /**
     * Limit on indicated Resource that is one less VM than you're trying to
     * power on.
     */
    @versionClass(version1.class)
    public void setLimit(int limit) {
        this.limit = limit;
    }
    
    /**
     * Returns object content as a string.
     */
    public String toString()
    {
        // 120 is a starting capacity only; the builder grows as needed.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.VmLimitLicense) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil
                                .indent(getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
           final int nElements = getFaultMessage().length;
           for (int i = 0; i < nElements; i++) {
              objString.append("      ");
              objString.append(StringUtil
                 .indent(getFaultMessage()[i] + "", true));
              if (i < nElements - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("limit = ");
        // The limit is appended as a decimal integer.
        objString.append(getLimit());
        objString.append("\n}");
        return objString.toString();
    }

}
