/*
 * A storage fault that extends the general vim ResourceInUse fault. It keeps that parent's type
 * and name and adds an optional array of device ids that are in use. The constructor and setter
 * store the array reference as given, and the getter returns that same reference. toString writes
 * faultCause, faultMessage, type, name and then deviceIds, each on its own indented line.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.storage.replication.DeviceId;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("SmsResourceInUse")
@propertyOrder({"deviceIds"} )
public class ResourceInUse extends com.vmware.vim.binding.vim.fault.ResourceInUse {
    private static final long serialVersionUID = 1L;
    
    // May be null when no ids are given. toString prints null in that case, and prints an empty
    // bracket pair for a zero-length array.
    @list
    @optional
    @versionClass(version11.class)
    private DeviceId[] deviceIds;

    /**
     * Default constructor. No fields are set.
     */
    public ResourceInUse() {
        super();
    }
    
    /**
     * For any fields which are represented by an object, a default NULL value can be passed as a parameter.
     * For array types, an empty array can be passed.
     */
    public ResourceInUse(
      TypeName type,
      String name,
      DeviceId[] deviceIds) {
        // Type and name are handed to the parent fault, and only deviceIds is held in this class.
        super(type,name);
        // The array is stored without copying, so later changes the caller makes to its elements
        // show through getDeviceIds.
        this.deviceIds = deviceIds;
    }

    /**
     * @return Array containing the devices ids already in use
     * (optional field).
     */
    @list
    @optional
    @versionClass(version11.class)
    public DeviceId[] getDeviceIds() {
        return this.deviceIds;
    }
    
    /**
     * @param deviceIds Array containing the devices ids already in use
     * (optional field).
     */
    @list
    @optional
    @versionClass(version11.class)
    public void setDeviceIds(DeviceId[] deviceIds) {
        this.deviceIds = deviceIds;
    }

    
    
    /**
     * @return This method produces a detailed string representation of the object.
     */
    @Override
    public String toString() {
        
        // The starting capacity is larger than in the field-less faults because type, name and
        // device ids are also appended. The builder still grows past 200 when needed.
        final StringBuilder buf = new StringBuilder(200);
        
        buf.append("(sms.fault.ResourceInUse) {\n");  
        buf.append("   ").append("faultCause = "); 
        if (this.getFaultCause() == null) {
            buf.append("null");
        } else { 
            buf.append(StringUtil.indent("" + this.getFaultCause(), false));
        } 
        buf.append(",\n");
        buf.append("   ").append("faultMessage = "); 
        if (this.getFaultMessage() == null) {
            buf.append("null");
        } else { 
            buf.append("(evdatix.LocalizableMessage) [\n");
            
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                buf.append("      ").append(StringUtil.indent("" + (this.getFaultMessage()[i]), true));
                
                if (i < this.getFaultMessage().length - 1) {
                    buf.append(",");
                }
                
                buf.append("\n");
            }
            buf.append("   ").append("]");
        } 
        buf.append(",\n");
        buf.append("   ").append("type = ");
        // StringBuilder.append(Object) writes "null" for an unset value, so type and name need no
        // explicit null check, unlike the two arrays.
        buf.append(this.getType());
        buf.append(",\n");
        buf.append("   ").append("name = ");
        buf.append(this.getName());
        buf.append(",\n");
        buf.append("   ").append("deviceIds = "); 
        if (this.getDeviceIds() == null) {
            buf.append("null");
        } else { 
            buf.append("(sms.storage.replication.DeviceId) [\n");
            
            // The ids follow the same separator rule as the messages: with three ids, commas
            // follow indexes 0 and 1 but not 2. Each id's text comes from string concatenation, so
            // a null element prints as null.
            for (int i = 0; i < this.getDeviceIds().length; ++i) {
                buf.append("      ").append(StringUtil.indent("" + (this.getDeviceIds()[i]), true));
                
                if (i < this.getDeviceIds().length - 1) {
                    buf.append(",");
                }
                
                buf.append("\n");
            }
            buf.append("   ").append("]");
        } 
        buf.append("\n}");
        
        
        return buf.toString();
    }
}
