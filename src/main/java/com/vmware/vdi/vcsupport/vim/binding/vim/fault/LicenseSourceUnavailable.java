/*
 * Fault value, extending NotEnoughLicenses, that holds one LicenseManager.LicenseSource. The
 * no-argument constructor leaves the source null. The other constructor and the setter store the
 * reference as given, without checks, and the getter returns it. toString shows the source only by
 * class name and hex hashCode, then appends the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("LicenseSourceUnavailable")
@propertyOrder("licenseSource")
public class LicenseSourceUnavailable extends NotEnoughLicenses
{
    private static final long serialVersionUID = 1;

    @versionClass(version2.class)
    private LicenseManager.LicenseSource licenseSource;

    public LicenseSourceUnavailable()
    {
    }

    public LicenseSourceUnavailable( LicenseManager.LicenseSource licenseSource )
    {
        this.licenseSource = licenseSource;
    }

    @versionClass(version2.class)
    public LicenseManager.LicenseSource getLicenseSource()
    {
        return licenseSource;
    }

    @versionClass(version2.class)
    public void setLicenseSource( LicenseManager.LicenseSource licenseSource )
    {
        this.licenseSource = licenseSource;
    }

    @Override
    public String toString()
    {
        // The capacity of 40 is only a starting size; the builder grows as the class name and the
        // parent's text are appended.
        StringBuilder sb = new StringBuilder(40);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.LicenseSourceUnavailable").append(":\n");
        sb.append("licenseSource = ");
        // A null source prints as the literal text null, so toString also works on objects built
        // with the no-argument constructor.
        if ( licenseSource == null ) {
            sb.append("null");
        }
        else {
            sb.append(licenseSource.getClass().getName()).
                append("@").
                append(Integer.toHexString(licenseSource.hashCode()));
        }
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }
}
