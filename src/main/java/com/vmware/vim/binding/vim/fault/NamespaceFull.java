/*
 * A VimFault that reports a namespace by name together with its current maximum size and,
 * optionally, the size that was required. The constructors and setters store values as given.
 * toString prints the inherited faultCause and faultMessage, then name, currentMaxSize and
 * requiredSize, in the annotated property order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version8.class)
@wsdlName("NamespaceFull")
@propertyOrder({"name","currentMaxSize","requiredSize"})
@fullyQualifiedEvdatixName("vim.fault.NamespaceFull")
public class NamespaceFull extends VimFault {
    private static final long serialVersionUID = 1L;
    @versionClass(version8.class)
    private String name;
    // A primitive long, so it always holds a value and reads 0 until set.
    @versionClass(version8.class)
    private long currentMaxSize;
    // Boxed and marked optional so that a missing value can be held as null, unlike
    // currentMaxSize.
    @optional @versionClass(version8.class)
    private Long requiredSize;
    
    public NamespaceFull() {
    }
    
    // Keeps the values as given; nothing checks that requiredSize exceeds currentMaxSize or that
    // either is non-negative.
    public NamespaceFull(String name, long currentMaxSize, Long requiredSize) {
        this.name = name;
        this.currentMaxSize = currentMaxSize;
        this.requiredSize = requiredSize;
    }
    
    @versionClass(version8.class)
    public String getName() {
        return name;
    }
        
    @versionClass(version8.class)
    public void setName(String name) {
        this.name = name;
    }
    
    @versionClass(version8.class)
    public long getCurrentMaxSize() {
        return currentMaxSize;
    }
        
    @versionClass(version8.class)
    public void setCurrentMaxSize(long currentMaxSize) {
        this.currentMaxSize = currentMaxSize;
    }
    
    // May return null when the size was not supplied, and unboxing that result into a long without
    // a check would throw NullPointerException.
    @optional @versionClass(version8.class)
    public Long getRequiredSize() {
        return requiredSize;
    }
        
    @optional @versionClass(version8.class)
    public void setRequiredSize(Long requiredSize) {
        this.requiredSize = requiredSize;
    }
    
    public String toString() {
        // The capacity of 200 is only a hint, and StringBuilder grows as needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.NamespaceFull) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("name = ");
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ").append("currentMaxSize = ");
        objString.append(getCurrentMaxSize());
        objString.append(",\n");
        // A null requiredSize goes through the Object overload of append and prints as null, while
        // a value such as 4096 prints as 4096.
        objString.append("   ").append("requiredSize = ");
        objString.append(getRequiredSize());
        objString.append("\n}");
        return objString.toString();
    }
}
