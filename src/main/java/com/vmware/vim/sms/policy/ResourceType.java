/*
 * getResourceType returns the constant STORAGE on every instance.
 */
package com.vmware.vim.sms.policy;

public class ResourceType {
    public String getResourceType() {
        return "STORAGE";
    }
}
