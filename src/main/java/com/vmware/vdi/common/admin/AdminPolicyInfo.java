/*
 * Describes the policies that apply to one user in a domain on one desktop, named by display name
 * and DN. Each AdminPolicy pairs a state string with a map of named values. Policies are appended
 * through the protected addPolicy and read back in insertion order.
 */
package com.vmware.vdi.common.admin;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class AdminPolicyInfo
{
    private String domainName;
    private String userName;
    private String desktopDisplayName;
    private String desktopDN;

    public static class AdminPolicy
    {
        private HashMap<String,String> policyValues = new HashMap<String,String>();
        private String state;
        
        public HashMap<String,String> getPolicyValues()
        {
            // Returns a shallow copy, so callers cannot change the stored values through it.
            return (HashMap<String,String>) this.policyValues.clone();
        }
        
        public String getState()
        {
            return this.state;
        }
        
        public void addPolicyValue(String name, String value)
        {
            // A repeated name replaces the earlier value.
            this.policyValues.put(name, value);
        }
        
        public AdminPolicy(String state)
        {
            this.state = state;
        }
    }
    
    private LinkedList<AdminPolicy> policies = new LinkedList<AdminPolicy>();

    public String getDomainName()
    {
        return this.domainName;
    }
    
    public String getUserName()
    {
        return this.userName;
    }
    
    public String getDesktopDisplayName()
    {
        return this.desktopDisplayName;
    }
    
    public String getDesktopDN()
    {
        return this.desktopDN;
    }

    /**
     * Protected, so only subclasses and code in this package can add policies.
     */
    protected void addPolicy(AdminPolicy values)
    {
        this.policies.add(values);
    }
    
    public List<AdminPolicy> getPolicies()
    {
        // Returns the live list, unlike getPolicyValues, so callers' changes reach this object.
        return this.policies;
    }
    
    public AdminPolicyInfo(String domainName, String userName,
            String desktopDisplayName, String desktopDN)
    {
        this.domainName = domainName;
        this.userName = userName;
        this.desktopDisplayName = desktopDisplayName;
        this.desktopDN = desktopDN;
    }
}
