/*
 * Pairs one cluster action with a Calendar time in a plain data bean. Both values are public
 * fields, and they can also be read and written through getter and setter pairs. The annotations
 * tie the class and each accessor to version2 and give a WSDL name and a property order of action
 * then time. toString prints the action as its class name and hex hash and the time in its own
 * string form, then appends the superclass output.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This data object contains an action that DRS took and the time of the action.
 */
@versionClass(version2.class)
@wsdlName("ClusterActionHistory")
@data
@propertyOrder({
   "action",
   "time",
})
public class ActionHistory extends DynamicDataImpl {

    @versionClass(version2.class)
    public Action getAction() {
        return this.action;
    }
    @versionClass(version2.class)
    public void setAction(Action val) {
        this.action = val;
    }

    @versionClass(version2.class)
    public Calendar getTime() {
        return this.time;
    }
    @versionClass(version2.class)
    public void setTime(Calendar val) {
        this.time = val;
    }
    // Both fields are public, so the setters are not the only way to change them, and no code here
    // checks for null.
    public Action action;
    public Calendar time;

    public ActionHistory() {
    }

    public ActionHistory(
        Action action,
        Calendar time
    ) {
        this.action = action;
        this.time = time;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.cluster.ActionHistory");
        objString.append(":\n");
        objString.append("action = ");
        // A non-null action prints as its class name plus a hexadecimal hash, never its contents,
        // so its fields do not show in this output.
        if (this.action == null)
            objString.append("null");
        else {
            objString.append(this.action.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.action.hashCode()));
        }
        objString.append(",\n");
        objString.append("time = ");
        // A Calendar is appended through String.valueOf, which gives "null" for a null time, so
        // this field needs no null branch.
        objString.append(this.time);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    } 
    private static final long serialVersionUID = 1L;
}
