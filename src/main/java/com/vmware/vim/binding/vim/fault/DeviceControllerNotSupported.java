/*
 * Fault data type extending DeviceNotSupported that adds one string, controller. Its
 * three-argument constructor passes device and reason to the superclass and keeps controller here.
 * toString prints faultCause, faultMessage, device, reason, and then controller.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("DeviceControllerNotSupported")
@propertyOrder("controller")
@fullyQualifiedEvdatixName("vim.fault.DeviceControllerNotSupported")
public class DeviceControllerNotSupported extends DeviceNotSupported {
    private static final long serialVersionUID = 1L;
    
    /**
     * A free-form string that is stored and returned unchanged, with no validation.
     */
    @versionClass(version2.class)
    private String controller;
    
    /**
     * Leaves controller null after the superclass no-argument constructor runs.
     */
    public DeviceControllerNotSupported() {
    }
    
    public DeviceControllerNotSupported(String device, String reason, String controller) {
        // super must be called first, so device and reason are handed over before controller is
        // stored.
        super(device, reason);
        this.controller = controller;
    }
    
    @versionClass(version2.class)
    public String getController() {
        return this.controller;
    }
    
    @versionClass(version2.class)
    public void setController(String controller) {
        this.controller = controller;
    }

    @Override
    public String toString() {
        // 200 is an initial capacity only.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.DeviceControllerNotSupported) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        // A null message array prints as null. Otherwise each element goes on its own line, with a
        // comma after every element except the last.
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
        objString.append(",").append("\n");
        // device, reason and controller are strings appended without null checks; StringBuilder
        // prints a null one as null.
        objString.append("   ").append("device = ").append(getDevice()).append(",").append("\n");
        objString.append("   ").append("reason = ").append(getReason()).append(",").append("\n");
        // controller is the last property, so it ends without a comma.
        objString.append("   ").append("controller = ").append(getController()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
