/*
 * Models a method fault that may point to a configuration task through a managed object reference,
 * besides the cause and message inherited through DrConfigMethodFault. The reference is set
 * through the constructor or setTask and read back with getTask. toString prints it after the
 * inherited fields, and nothing else is stored.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrConfigFaultServiceBusy")
@propertyOrder("task")
@fullyQualifiedEvdatixName("drConfig.fault.ServiceBusy")
public class ServiceBusy extends DrConfigMethodFault {
    
    private static final long serialVersionUID = 1L;

    /**
     * The field is marked optional and tagged version3 while the class is tagged version0, and the
     * managedObjectType string names the referenced type; the getter and setter carry the same
     * three annotations.
     */
    @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask")
    @optional
    @versionClass(version3.class)
    private ManagedObjectReference task;



    /**
     * Class {@link ServiceBusy} no arg constructor.
     * 
     */
    public ServiceBusy() {
    }

    /**
     * Class {@link ServiceBusy} all fields constructor.
     * 
     * @param task
     */
    public ServiceBusy(
            ManagedObjectReference task) {
        // Stores the reference as passed, null included, without validation.
        this.task = task;
    }

    @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask")
    @optional
    @versionClass(version3.class)
    public ManagedObjectReference getTask() {
        return this.task;
    }

    @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask")
    @optional
    @versionClass(version3.class)
    public void setTask(
            ManagedObjectReference task) {
        this.task = task;
    }

    @Override
    public String toString() { 
        // The capacity of 120 is a starting size only; the builder grows as needed.
        StringBuilder objString = new StringBuilder(120); 
        objString.append("(drConfig.fault.ServiceBusy) {\n");
        
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            // Each message goes on its own line after six spaces, with a comma on all but the
            // last; an empty array prints just the brackets.
            objString.append("(" + "evdatix.LocalizableMessage" + ") [\n");
            for (int i1 = 0; i1 < getFaultMessage().length; i1++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i1], true));
                if(i1 < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("task = ");
        // A missing task prints null; a present one is turned to text and passed through
        // StringUtil.indent, the same way as the cause.
        if (this.getTask() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getTask(), false));
        }
        // The task is the last field, so it ends with a bare line break rather than the comma used
        // between fields.
        objString.append("\n");
        objString.append("}");
        return objString.toString(); 
    }

}
