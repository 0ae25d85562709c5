/*
 * Holds an SVI policy: four string settings (a VM path, a snapshot name, a domain name and a
 * domain administrator) on top of the base Policy identity of id, name, comments and enabled flag.
 * Callers can set the base fields, the four settings, both, or neither through the constructors,
 * and the setters can fill in the rest later. equals and hashCode extend the base comparison with
 * all four settings, and two null values count as equal, so policies compare by value. getType
 * reports the SVI type.
 */
package com.vmware.vdi.policylib.svi;

import com.vmware.vdi.policylib.Policy;

import java.util.HashMap;
import java.util.Map;

public class SVIPolicy extends Policy
{
    /**
     * The four settings are protected, so subclasses can read them directly; any of them may be
     * null, and equals and hashCode handle that.
     */
    protected String vmPath;
    protected String snapshotName;
    protected String domainName;
    protected String domainAdministrator;


    public SVIPolicy(final String policyID,
                     final String policyName,
                     final String comments,
                     final boolean enabled,
                     final String vmPath,
                     final String snapshotName,
                     final String domainName,
                     final String domainAdministrator)
    {
        super(policyID, policyName, comments, enabled);
        this.vmPath = vmPath;
        this.snapshotName = snapshotName;
        this.domainName = domainName;
        this.domainAdministrator = domainAdministrator;
    }

    /**
     * Sets only the four settings; the base identity fields come from Policy's no-argument
     * constructor, which Java calls implicitly here.
     */
    public SVIPolicy(final String vmPath,
                     final String snapshotName,
                     final String domainName,
                     final String domainAdministrator)
    {
        this.vmPath = vmPath;
        this.snapshotName = snapshotName;
        this.domainName = domainName;
        this.domainAdministrator = domainAdministrator;
    }

    /**
     * Every field stays unset; SVIPolicyManager.makePolicy uses this constructor to make its blank
     * instance.
     */
    public SVIPolicy()
    {
    }

    public SVIPolicy(final String policyID, final String policyName, final String comments, final boolean enabled)
    {
        super(policyID, policyName, comments, enabled);
    }

    @Override
    public PolicyType getType()
    {
        return PolicyType.SVI;
    }

    public String getDomainAdministrator()
    {
        return domainAdministrator;
    }

    public void setDomainAdministrator(final String domainAdministrator)
    {
        this.domainAdministrator = domainAdministrator;
    }

    public String getDomainName()
    {
        return domainName;
    }

    public void setDomainName(final String domainName)
    {
        this.domainName = domainName;
    }

    public String getSnapshotName()
    {
        return snapshotName;
    }

    public void setSnapshotName(final String snapshotName)
    {
        this.snapshotName = snapshotName;
    }

    public String getVmPath()
    {
        return vmPath;
    }

    public void setVmPath(final String vmPath)
    {
        this.vmPath = vmPath;
    }


    /**
     * Starts from the base hash and folds in each setting with multiplier 31, using 0 for a null
     * setting; e.g. with all four null the result is 31^4 times super.hashCode(), which matches
     * equals treating nulls as equal.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((domainAdministrator == null) ? 0 : domainAdministrator.hashCode());
        result = prime * result + ((domainName == null) ? 0 : domainName.hashCode());
        result = prime * result + ((snapshotName == null) ? 0 : snapshotName.hashCode());
        result = prime * result + ((vmPath == null) ? 0 : vmPath.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
            return true;
        // The base check runs first, and obj.getClass() below depends on it having already
        // rejected a null obj.
        if (!super.equals(obj))
            return false;
        // Exact class match, so an SVIPolicy never equals an instance of a subclass, even when
        // every field is equal.
        if (getClass() != obj.getClass())
            return false;
        final SVIPolicy other = (SVIPolicy)obj;
        // For each setting, two nulls are equal; otherwise String.equals decides, and a null on
        // one side only makes the policies unequal.
        if (domainAdministrator == null)
        {
            if (other.domainAdministrator != null)
                return false;
        }
        else if (!domainAdministrator.equals(other.domainAdministrator))
            return false;
        if (domainName == null)
        {
            if (other.domainName != null)
                return false;
        }
        else if (!domainName.equals(other.domainName))
            return false;
        if (snapshotName == null)
        {
            if (other.snapshotName != null)
                return false;
        }
        else if (!snapshotName.equals(other.snapshotName))
            return false;
        if (vmPath == null)
        {
            if (other.vmPath != null)
                return false;
        }
        else if (!vmPath.equals(other.vmPath))
            return false;
        return true;
    }

    @Override
    public Map<String, Object> toMap()
    {
        Map<String, Object> map = new HashMap<String, Object>();
        return map;
    }

}
