package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.BIOSInfo;

import java.util.Calendar;

/**
 * <p>Class BIOSInfoImpl.
 * The BIOS data object type holds BIOS information. A BIOS is system
 * firmware that controls the boot process in a PC.
 * <p>Implementation object implementing the interface 
 * {@link BIOSInfo}.
 *
 * @see BIOSInfo
 */
public class BIOSInfoImpl extends BIOSInfo {
    /**
     * Version UID for serialization.
     */
    private static final long serialVersionUID = 1L;
    private String biosVersion;
    /**
     * Calendar is mutable and kept by reference, so a change made through the caller's instance or
     * the getter's result alters this object.
     */
    private Calendar releaseDate;

    /**
     * Constructs a BIOSInfoImpl object.
     * Initializes fields to default values.
     */
    public BIOSInfoImpl() {
        this.biosVersion = null;
        this.releaseDate = null;
    }

    /**
     * Constructs a BIOSInfoImpl object.
     * Initializes fields to specific values.
     */
    public BIOSInfoImpl(
            String biosVersion,
            Calendar releaseDate) {
        this.biosVersion = biosVersion;
        // The Calendar is stored without copying. A null date is accepted.
        this.releaseDate = releaseDate;
    }

    /**
     * Getter method for biosVersion property.
     * 
     * @return the String BiosVersion property.
     */
    public String getBiosVersion() {
        return biosVersion;
    }

    /**
     * Setter method for biosVersion property.
     * 
     * @param biosVersion the String BiosVersion property.
     */
    public void setBiosVersion(String biosVersion) {
        this.biosVersion = biosVersion;
    }

    /**
     * Getter method for releaseDate property.
     * 
     * @return the Calendar ReleaseDate property.
     */
    public Calendar getReleaseDate() {
        // Returns the same Calendar instance that this object holds.
        return releaseDate;
    }

    /**
     * Setter method for releaseDate property.
     * 
     * @param releaseDate the Calendar ReleaseDate property.
     */
    public void setReleaseDate(Calendar releaseDate) {
        this.releaseDate = releaseDate;
    }

    /**
     * String representation, with all the fields.
     * 
     * @return the String with all the fields.
     */
    public String toString() {
        // 80 is only a starting capacity, and the builder grows as needed.
        StringBuilder sb = new StringBuilder(80);

        sb.append(BIOSInfoImpl.class.getName());
        sb.append(":\n");
        sb.append("biosVersion = ");
        sb.append(this.biosVersion);
        sb.append(",\n");
        sb.append("releaseDate = ");
        // Appending the Calendar uses Calendar's own toString, which lists its internal fields
        // rather than a formatted date. Null prints "null".
        sb.append(this.releaseDate);
        sb.append("\n");
        sb.append("inherited from ");
        sb.append(super.toString());

        return sb.toString();
    }
}
