/*
 * Holds a host's BIOS version string, release date, vendor, and major and minor BIOS and firmware
 * release numbers as a data object extending DynamicDataImpl. Each value lives in a public field
 * that the constructor, getters and setters read or write directly, with no checks or copying. All
 * fourteen accessors are marked @optional. The biosVersion and releaseDate accessors carry
 * version2, while the vendor and release-number accessors carry version11. toString renders the
 * inherited dynamic type and properties first, then the seven fields in the same order as the
 * @propertyOrder list.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version2.class)
@wsdlName("HostBIOSInfo")
@data
@propertyOrder({ "biosVersion", "releaseDate", "vendor", "majorRelease", "minorRelease", "firmwareMajorRelease", "firmwareMinorRelease" })
public class BIOSInfo extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;
    /**
     *          A string value containing the version of the BIOS.
     */
    public String biosVersion;
    /**
     *          The date the BIOS was released.
     */
    public Calendar releaseDate;
    /**
     *          The vendor of the BIOS.
     */
    public String vendor;
    /**
     *          The major BIOS release.
     */
    public Integer majorRelease;
    /**
     *          The minor BIOS release.
     */
    public Integer minorRelease;
    /**
     *          The major firmware release.
     */
    public Integer firmwareMajorRelease;
    /**
     *          The minor firmware release.
     */
    public Integer firmwareMinorRelease;
    // Leaves every field null, so each getter returns null until a setter or direct field write
    // fills it.
    public BIOSInfo()
    {
    }
    // Assigns each argument to the field of the same name and accepts null for all seven. The
    // Calendar is kept by reference, so a caller that changes it afterwards also changes this
    // object's releaseDate.
    public BIOSInfo(
        final String biosVersion,
        final Calendar releaseDate,
        final String vendor,
        final Integer majorRelease,
        final Integer minorRelease,
        final Integer firmwareMajorRelease,
        final Integer firmwareMinorRelease)
    {
        this.biosVersion = biosVersion;
        this.releaseDate = releaseDate;
        this.vendor = vendor;
        this.majorRelease = majorRelease;
        this.minorRelease = minorRelease;
        this.firmwareMajorRelease = firmwareMajorRelease;
        this.firmwareMinorRelease = firmwareMinorRelease;
    }
    @optional
    @versionClass(version2.class)
    public String getBiosVersion()
    {
        return this.biosVersion;
    }
    @optional
    @versionClass(version2.class)
    public void setBiosVersion(final String biosVersion)
    {
        this.biosVersion = biosVersion;
    }
    @optional
    @versionClass(version2.class)
    public Calendar getReleaseDate()
    {
        return this.releaseDate;
    }
    @optional
    @versionClass(version2.class)
    public void setReleaseDate(final Calendar releaseDate)
    {
        this.releaseDate = releaseDate;
    }
    // From here on the accessors carry version11 instead of the version2 used for biosVersion and
    // releaseDate.
    @optional
    @versionClass(version11.class)
    public String getVendor()
    {
        return this.vendor;
    }
    @optional
    @versionClass(version11.class)
    public void setVendor(final String vendor)
    {
        this.vendor = vendor;
    }
    // The release numbers are Integer rather than int so an absent value can be null; unboxing
    // such a getter result into an int throws NullPointerException.
    @optional
    @versionClass(version11.class)
    public Integer getMajorRelease()
    {
        return this.majorRelease;
    }
    @optional
    @versionClass(version11.class)
    public void setMajorRelease(final Integer majorRelease)
    {
        this.majorRelease = majorRelease;
    }
    @optional
    @versionClass(version11.class)
    public Integer getMinorRelease()
    {
        return this.minorRelease;
    }
    @optional
    @versionClass(version11.class)
    public void setMinorRelease(final Integer minorRelease)
    {
        this.minorRelease = minorRelease;
    }
    @optional
    @versionClass(version11.class)
    public Integer getFirmwareMajorRelease()
    {
        return this.firmwareMajorRelease;
    }
    @optional
    @versionClass(version11.class)
    public void setFirmwareMajorRelease(final Integer firmwareMajorRelease)
    {
        this.firmwareMajorRelease = firmwareMajorRelease;
    }
    @optional
    @versionClass(version11.class)
    public Integer getFirmwareMinorRelease()
    {
        return this.firmwareMinorRelease;
    }
    @optional
    @versionClass(version11.class)
    public void setFirmwareMinorRelease(final Integer firmwareMinorRelease)
    {
        this.firmwareMinorRelease = firmwareMinorRelease;
    }
    @Override
    public String toString()
    {
        // 360 is only the starting capacity; the builder grows if the text runs longer.
        final StringBuilder objString = new StringBuilder(360);
        objString.append("(vim.host.BIOSInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as the word null instead of a bracketed list.
        if (this.getDynamicProperty() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element is turned to text by string concatenation, so a null element prints as
            // null, and the text is then passed through StringUtil.indent.
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // Commas follow every element except the last, so two properties a and b give a,
                // comma, newline, b, newline, then the closing bracket.
                if (i < this.getDynamicProperty().length - 1)
                {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Written after both branches so the field lines below always start on a new line.
        objString.append(",\n");
        objString.append("   ").append("biosVersion = ").append(this.getBiosVersion()).append(",\n");
        // The Calendar is appended through its own toString, and a null date prints as null.
        objString.append("   ").append("releaseDate = ").append(this.getReleaseDate()).append(",\n");
        objString.append("   ").append("vendor = ").append(this.getVendor()).append(",\n");
        objString.append("   ").append("majorRelease = ").append(this.getMajorRelease()).append(",\n");
        objString.append("   ").append("minorRelease = ").append(this.getMinorRelease()).append(",\n");
        objString.append("   ").append("firmwareMajorRelease = ").append(this.getFirmwareMajorRelease()).append(",\n");
        // The last field gets no trailing comma, and the closing brace goes on its own line.
        objString.append("   ").append("firmwareMinorRelease = ").append(this.getFirmwareMinorRelease());
        objString.append("\n}");
        return objString.toString();
    }
}
