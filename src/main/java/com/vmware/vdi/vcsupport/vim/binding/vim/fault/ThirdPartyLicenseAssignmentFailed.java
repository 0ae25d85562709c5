package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A third party module's license failed to be assigned to a host.
 * 
 */
@versionClass(version7.class)
@wsdlName("ThirdPartyLicenseAssignmentFailed")
@propertyOrder({"host", "module", "reason"})
public class ThirdPartyLicenseAssignmentFailed extends RuntimeFault
{
    private static final long serialVersionUID = 1L;

    // This is the HostSystem the license was meant for. Host and module carry no optional marker,
    // and only reason does.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version7.class)
    private ManagedObjectReference host;

    @versionClass(version7.class)
    private String module;

    // Reason is stored as a plain String, so values outside the Reason constants are kept as
    // given. An unset reason prints as null.
    @optional
    @versionClass(version7.class)
    private String reason;

    public ThirdPartyLicenseAssignmentFailed()
    {
        super();
    }

    // Arguments follow the declared property order of host, module and reason. Nothing is checked,
    // so any of them may be null.
    public ThirdPartyLicenseAssignmentFailed(
            ManagedObjectReference host,
            String module,
            String reason )
    {
        super();
        this.host = host;
        this.module = module;
        this.reason = reason;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version7.class)
    public ManagedObjectReference getHost()
    {
        return host;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version7.class)
    public void setHost(ManagedObjectReference host)
    {
        this.host = host;
    }

    @versionClass(version7.class)
    public String getModule()
    {
        return module;
    }

    @versionClass(version7.class)
    public void setModule(String module)
    {
        this.module = module;
    }

    @optional
    @versionClass(version7.class)
    public String getReason()
    {
        return reason;
    }

    @optional
    @versionClass(version7.class)
    public void setReason(String reason)
    {
        this.reason = reason;
    }

    // These are the known values for the reason string. This class itself never converts between
    // the String field and these constants.
    @versionClass(version7.class)
    @wsdlName("ThirdPartyLicenseAssignmentFailedReason")
    public enum Reason
    {
        /**
         * Error message indicating that there are not enough licenses.
         */
        licenseAssignmentFailed,
        /**
         * Error message indicating that the module is not installed
         * on the host.
         */
        moduleNotInstalled;
    }

    @Override
    public String toString()
    {
        // 120 is only a starting capacity. Longer host, module or inherited text just makes the
        // builder grow.
        StringBuilder buf = new StringBuilder(120);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ThirdPartyLicenseAssignmentFailed");
        buf.append(":\n");
        buf.append("host = ");
        // The host prints as class name and hex hash code, never through its own toString. A null
        // host prints as null.
        if (host == null)
        {
            buf.append("null");
        }
        else
        {
            buf.append(host.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(host.hashCode()));
        }
        buf.append(",\n");
        buf.append("module = ");
        // StringBuilder appends a null module or reason as the text null, so every field line is
        // always present.
        buf.append(module);
        buf.append(",\n");
        buf.append("reason = ");
        buf.append(reason);
        buf.append("\ninherited from ");
        buf.append(super.toString());
        return buf.toString();
    }
}
