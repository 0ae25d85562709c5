/*
 * Models a VDM policy: the base Policy identity plus nullable Boolean flags for USB access, MMR,
 * copy-paste and online usage, a host card acceleration level, and a per-USB-class filter. The
 * filter is a StringBuffer with one character per USBClass constant, indexed by ordinal, where '1'
 * allows a class, '0' denies it and '-' leaves it unset. Every per-class getter and setter goes
 * through USBClass.getUSBFilterFlag and setUSBFilterFlag. setUSBFilters normalises any string to
 * exactly one character per class. equals, hashCode and toString cover all fields, toMap exports
 * them under XML API names, and makeHardcodedDefaultPolicy builds a policy from the
 * PolicyAttribute defaults.
 */
package com.vmware.vdi.policylib.vdm;

import com.vmware.vdi.policylib.Policy;
import com.vmware.vdi.policylib.PolicyAttribute;

import java.util.HashMap;
import java.util.Map;

public class VDMPolicy extends Policy
{
    /**
     * Used as both the name and the comments of the hardcoded default policy.
     */
    public static final String DEFAULT_POLICY_NAME = "Default VDM Policy";

    /**
     * toMap exports this level as its ordinal, from Deny = 0 to Highest = 5 (Medium = 3), so
     * reordering the constants changes the exported numbers.
     */
    public static enum HostCardAcceleration
    {
        Deny,
        Lowest,
        Lower,
        Medium,
        Higher,
        Highest
    }

    /**
     * Declaration order is part of the stored format: each constant's ordinal is its character
     * position in the filter string (VenderSpecific 0, MassStorage 10, PDAs 18). That makes 19
     * positions, and inserting or reordering constants shifts the meaning of every stored filter.
     */
    public static enum USBClass
    {
        VenderSpecific("USB_FAMILY_VENDOR"),
        Unknown("USB_FAMILY_UNKNOWN"),
        Other("USB_FAMILY_OTHER"),
        AudioDevices("USB_FAMILY_AUDIO"),
        Communications("USB_FAMILY_COMM"),
        HID("USB_FAMILY_HID"),
        HIDBootable("USB_FAMILY_HID_BOOTABLE"),
        Physical("USB_FAMILY_PHYSICAL"),
        Imaging("USB_FAMILY_IMAGING"),
        Printers("USB_FAMILY_PRINTER"),
        MassStorage("USB_FAMILY_STORAGE"),
        HUB("USB_FAMILY_HUB"),
        SmartCardReaders("USB_FAMILY_SMART_CARD"),
        ContentSecurtiys("USB_FAMILY_SECURITY"),
        VideoDevices("USB_FAMILY_VIDEO"),
        WirelessAdapters("USB_FAMILY_WIRELESS"),
        BluetoothAdapters("USB_FAMILY_BLUETOOTH"),
        WUSB("USB_FAMILY_WUSB"),
        PDAs("USB_FAMILY_PDA"),;

        private USBClass(final String name)
        {
            this.name = name;
        }

        private String name = null;


        /**
         * Get USB filter flag from USB filtering policy string.
         * 
         * @see #setUSBFilterFlag(StringBuffer, USBClass, Boolean)
         */
        public static Boolean getUSBFilterFlag(final StringBuffer filter, final USBClass clazz)
        {
            Boolean ret = null;
            // The buffer must be longer than the class ordinal, or charAt throws an
            // IndexOutOfBoundsException; e.g. reading PDAs needs at least 19 characters.
            switch (filter.charAt(clazz.ordinal()))
            {
            case VDMPolicy.USB_CLASS_NOT_SET:
                ret = null;
                break;
            case VDMPolicy.USB_CLASS_NOT_ALLOWED:
                ret = Boolean.FALSE;
                break;
            case VDMPolicy.USB_CLASS_ALLOWED:
                ret = Boolean.TRUE;
                break;
            // Any character other than the three markers reads as unset, the same as '-'.
            default:
                ret = null;
                break;
            }
            return ret;
        }

        /**
         * Set USB filter flag to USB filtering policy string.
         * 
         * @see #getUSBFilterFlag(StringBuffer, USBClass)
         */
        public static void setUSBFilterFlag(final StringBuffer filter, final USBClass clazz, final Boolean flag)
        {
            // Tri-state write: TRUE puts '1' at the class ordinal, FALSE puts '0', and null puts
            // '-'. Calling equals on the Boolean constants avoids unboxing, so a null flag reaches
            // the unset branch; e.g. FALSE for MassStorage on the default filter puts '0' at index
            // 10.
            if (Boolean.TRUE.equals(flag))
            {
                filter.setCharAt(clazz.ordinal(), USB_CLASS_ALLOWED);
            }
            else if (Boolean.FALSE.equals(flag))
            {
                filter.setCharAt(clazz.ordinal(), USB_CLASS_NOT_ALLOWED);
            }
            else
            {
                filter.setCharAt(clazz.ordinal(), USB_CLASS_NOT_SET);
            }
        }
    }

    /**
     * The three filter markers, shared by the flag reader and writer, the default filter builder
     * and the padding in setUSBFilters.
     */
    public static final char USB_CLASS_NOT_SET = '-';
    public static final char USB_CLASS_NOT_ALLOWED = '0';
    public static final char USB_CLASS_ALLOWED = '1';


    /**
     * A null flag means the setting is not specified; equals, hashCode and toMap keep null
     * distinct from FALSE.
     */
    private Boolean allowUSBAccess = null;
    private Boolean allowMMR = null;
    /**
     * The buffer is edited in place by the per-class setters; getUSBFilters returns a String built
     * from it rather than the buffer itself.
     */
    private StringBuffer usbFiltering = null;
    private Boolean allowCopyPaste = null;
    private Boolean allowOnlineUsage = null;
    private HostCardAcceleration hostCardAcceleration = null;

    /**
     * Computed once in the static block below as one '-' per USBClass constant, 19 characters now;
     * its length is the normalised filter length that setUSBFilters enforces.
     */
    public static String DEFAULT_USB_FILTERING;
    static
    {
        USBClass[] classes = USBClass.values();
        char[] filtering = new char[classes.length];
        for (int i = 0; i < filtering.length; i++)
        {
            filtering[i] = USB_CLASS_NOT_SET;
        }
        DEFAULT_USB_FILTERING = String.valueOf(filtering);
    }

    /**
     * The id is passed as null, and the filter starts from the attribute's default string exactly
     * as given, without the padding that setUSBFilters applies.
     */
    public VDMPolicy(final String name,
                     final String comments,
                     final boolean enabled,
                     final Boolean allowUSBAccess,
                     final Boolean allowMMRAccess)
    {
        super(null, name, comments, enabled);
        this.allowUSBAccess = allowUSBAccess;
        this.allowMMR = allowMMRAccess;
        this.usbFiltering =
                new StringBuffer((String)PolicyAttribute.VDM_USB_FILTERING.getDefaultValue());
    }

    /**
     * Builds the default VDM policy from the attribute defaults.
     */
    public static VDMPolicy makeHardcodedDefaultPolicy()
    {
        // The default name doubles as the comments, and the policy starts disabled; the USB access
        // and MMR flags come from their attribute defaults.
        VDMPolicy ret =
                new VDMPolicy(
                        VDMPolicy.DEFAULT_POLICY_NAME,
                        VDMPolicy.DEFAULT_POLICY_NAME,
                        false,
                        (Boolean)PolicyAttribute.VDM_USB_ACCESS_ALLOWED.getDefaultValue(),
                        (Boolean)PolicyAttribute.VDM_MMR_ALLOWED.getDefaultValue());
        // The default policy always gets the fixed id "0".
        ret.setId("0");
        // Passing the default through setUSBFilters normalises it to DEFAULT_USB_FILTERING's
        // length, which the constructor does not do.
        ret.setUSBFilters((String)PolicyAttribute.VDM_USB_FILTERING.getDefaultValue());
        ret.setAllowCopyPaste((Boolean)PolicyAttribute.VDM_COPYPASTE_ALLOWED.getDefaultValue());
        ret.setAllowOnlineUsage((Boolean)PolicyAttribute.VDM_ONLINE_USAGE_ALLOWED.getDefaultValue());
        ret
                .setHostCardAcceleration((HostCardAcceleration)PolicyAttribute.VDM_HOST_CARD_ACCELERATION
                        .getDefaultValue());
        return ret;
    }


    /**
     * All flags start null and only the filter is set; both managers' makePolicy methods use this
     * constructor.
     */
    public VDMPolicy()
    {
        this.usbFiltering =
                new StringBuffer((String)PolicyAttribute.VDM_USB_FILTERING.getDefaultValue());
    }

    @Override
    public PolicyType getType()
    {
        return PolicyType.VDM;
    }

    public Boolean getAllowUSBAccess()
    {
        return allowUSBAccess;
    }

    public void setAllowUSBAccess(final Boolean allowUSBAccess)
    {
        this.allowUSBAccess = allowUSBAccess;
    }

    public Boolean getAllowOnlineUsage()
    {
        return allowOnlineUsage;
    }

    public void setAllowOnlineUsage(final Boolean allowOnlineUsage)
    {
        this.allowOnlineUsage = allowOnlineUsage;
    }

    public Boolean getAllowMMR()
    {
        return allowMMR;
    }

    public void setAllowMMR(final Boolean allowMMR)
    {
        this.allowMMR = allowMMR;
    }

    public String getUSBFilters()
    {
        return this.usbFiltering.toString();
    }

    /**
     * Normalises the filter to exactly DEFAULT_USB_FILTERING.length() characters: null becomes all
     * '-', shorter input is padded with '-', and longer input is cut. E.g. "10" becomes "10" plus
     * 17 '-' (VenderSpecific allowed, Unknown denied, the rest unset), and a 25-character string
     * keeps its first 19.
     */
    public void setUSBFilters(final String usbFiltering)
    {
        if (usbFiltering == null)
        {
            this.usbFiltering = new StringBuffer(DEFAULT_USB_FILTERING);
        }
        else if (usbFiltering.length() < DEFAULT_USB_FILTERING.length())
        {
            this.usbFiltering = new StringBuffer(usbFiltering);
            for (int i = usbFiltering.length(); i < DEFAULT_USB_FILTERING.length(); i++)
            {
                this.usbFiltering.append(USB_CLASS_NOT_SET);
            }
        }
        else
        {
            this.usbFiltering = new StringBuffer(usbFiltering.substring(0, DEFAULT_USB_FILTERING.length()));
        }
    }

    /**
     * Each accessor pair from here on reads or writes one character of the buffer at its class's
     * ordinal; AudioDevices is position 3.
     */
    public Boolean getUSBAudioDevices()
    {
        return USBClass.getUSBFilterFlag(usbFiltering, USBClass.AudioDevices);
    }

    public void setUSBAudioDevices(final Boolean value)
    {
        USBClass.setUSBFilterFlag(usbFiltering, USBClass.AudioDevices, value);
    }

    public Boolean getUSBCommunications()
    {
        return USBClass.getUSBFilterFlag(usbFiltering, USBClass.Communications);
    }

    public void setUSBCommunications(final Boolean value)
    {
        USBClass.setUSBFilterFlag(usbFiltering, USBClass.Communications, value);
    }

    /**
     * These accessors map to the ContentSecurtiys constant, at position 13.
     */
    public Boolean getUSBContentSecuritis()
    {
        return USBClass.getUSBFilterFlag(usbFiltering, USBClass.ContentSecurtiys);
    }

    public void setUSBContentSecuritis(final Boolean usbContentSecuritis)
    {
        USBClass.setUSBFilterFlag(usbFiltering, USBClass.ContentSecurtiys, usbContentSecuritis);
    }

    public Boolean getUSBHID()
    {
        return USBClass.getUSBFilterFlag(usbFiltering, USBClass.HID);
    }

    public void setUSBHID(final Boolean usbhid)
    {
        USBClass.setUSBFilterFlag(usbFiltering, USBClass.HID, usbhid);
    }

    public Boolean getUSBHIDBootable()
    {
        return USBClass.getUSBFilterFlag(usbFiltering, USBClass.HIDBootable);
    }

    public void setUSBHIDBootable(final Boolean usbHIDBootable)
    {
        USBClass.setUSBFilterFlag(usbFiltering, USBClass.HIDBootable, usbHIDBootable);
    }

    public Boolean getUSBImaging()
    {
        return USBClass.getUSBFilterFlag(usbFiltering, USBClass.Imaging);
    }

    public void setUSBImaging(final Boolean usbImaging)
    {
        USBClass.setUSBFilterFlag(usbFiltering, USBClass.Imaging, usbImaging);
    }

    public Boolean getUSBMassStorage()
    {
        return USBClass.getUSBFilterFlag(usbFiltering, USBClass.MassStorage);
    }

    public void setUSBMassStorage(final Boolean usbMassStorage)
    {
        USBClass.setUSBFilterFlag(usbFiltering, USBClass.MassStorage, usbMassStorage);
    }

    public Boolean getUSBOther()
    {
        return USBClass.getUSBFilterFlag(usbFiltering, USBClass.Other);
    }

    public void setUSBOther(final Boolean usbOther)
    {
        USBClass.setUSBFilterFlag(usbFiltering, USBClass.Other, usbOther);
    }

    public Boolean getUSBPDAs()
    {
        return USBClass.getUSBFilterFlag(usbFiltering, USBClass.PDAs);
    }

    public void setUSBPDAs(final Boolean usbpdas)
    {
        USBClass.setUSBFilterFlag(usbFiltering, USBClass.PDAs, usbpdas);
    }

    public Boolean getUSBPhysical()
    {
        return USBClass.getUSBFilterFlag(usbFiltering, USBClass.Physical);
    }

    public void setUSBPhysical(final Boolean usbPhysical)
    {
        USBClass.setUSBFilterFlag(usbFiltering, USBClass.Physical, usbPhysical);
    }

    public Boolean getUSBPrinters()
    {
        return USBClass.getUSBFilterFlag(usbFiltering, USBClass.Printers);
    }

    public void setUSBPrinters(final Boolean usbPrinters)
    {
        USBClass.setUSBFilterFlag(usbFiltering, USBClass.Printers, usbPrinters);
    }

    public Boolean getUSBSmartCardReaders()
    {
        return USBClass.getUSBFilterFlag(usbFiltering, USBClass.SmartCardReaders);
    }

    public void setUSBSmartCardReaders(final Boolean usbSmartCardReaders)
    {
        USBClass.setUSBFilterFlag(usbFiltering, USBClass.SmartCardReaders, usbSmartCardReaders);
    }

    public Boolean getUSBUnknown()
    {
        return USBClass.getUSBFilterFlag(usbFiltering, USBClass.Unknown);
    }

    public void setUSBUnknown(final Boolean usbUnknown)
    {
        USBClass.setUSBFilterFlag(usbFiltering, USBClass.Unknown, usbUnknown);
    }

    public Boolean getUSBVenderSpecific()
    {
        return USBClass.getUSBFilterFlag(usbFiltering, USBClass.VenderSpecific);
    }

    public void setUSBVenderSpecific(final Boolean usbVenderSpecific)
    {
        USBClass.setUSBFilterFlag(usbFiltering, USBClass.VenderSpecific, usbVenderSpecific);
    }

    public Boolean getUSBVideoDevices()
    {
        return USBClass.getUSBFilterFlag(usbFiltering, USBClass.VideoDevices);
    }

    public void setUSBVideoDevices(final Boolean usbVideoDevices)
    {
        USBClass.setUSBFilterFlag(usbFiltering, USBClass.VideoDevices, usbVideoDevices);
    }

    public Boolean getUSBWirelessAdapters()
    {
        return USBClass.getUSBFilterFlag(usbFiltering, USBClass.WirelessAdapters);
    }

    public void setUSBWirelessAdapters(final Boolean usbWirelessAdapters)
    {
        USBClass.setUSBFilterFlag(usbFiltering, USBClass.WirelessAdapters, usbWirelessAdapters);
    }

    public Boolean getUSBBluetoothAdapters()
    {
        return USBClass.getUSBFilterFlag(usbFiltering, USBClass.BluetoothAdapters);
    }

    public void setUSBBluetoothAdapters(final Boolean usbBluetoothAdapters)
    {
        USBClass.setUSBFilterFlag(usbFiltering, USBClass.BluetoothAdapters, usbBluetoothAdapters);
    }

    public Boolean getUSBHUB()
    {
        return USBClass.getUSBFilterFlag(usbFiltering, USBClass.HUB);
    }

    public void setUSBHUB(final Boolean usbHUB)
    {
        USBClass.setUSBFilterFlag(usbFiltering, USBClass.HUB, usbHUB);
    }

    public Boolean getUSBWUSB()
    {
        return USBClass.getUSBFilterFlag(usbFiltering, USBClass.WUSB);
    }

    public void setUSBWUSB(final Boolean usbWUSB)
    {
        USBClass.setUSBFilterFlag(usbFiltering, USBClass.WUSB, usbWUSB);
    }

    public Boolean getAllowCopyPaste()
    {
        return allowCopyPaste;
    }

    public void setAllowCopyPaste(final Boolean allowCopyPaste)
    {
        this.allowCopyPaste = allowCopyPaste;
    }

    public HostCardAcceleration getHostCardAcceleration()
    {
        return hostCardAcceleration;
    }

    public void setHostCardAcceleration(final HostCardAcceleration hostCardAcceleration)
    {
        this.hostCardAcceleration = hostCardAcceleration;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((allowCopyPaste == null) ? 0 : allowCopyPaste.hashCode());
        result = prime * result + ((allowMMR == null) ? 0 : allowMMR.hashCode());
        result = prime * result + ((allowUSBAccess == null) ? 0 : allowUSBAccess.hashCode());
        // The filter is hashed by its string content, because StringBuffer inherits identity
        // hashCode; this matches equals, which compares toString values.
        result = prime * result + ((usbFiltering == null) ? 0 : usbFiltering.toString().hashCode());
        result = prime * result + ((allowOnlineUsage == null) ? 0 : allowOnlineUsage.hashCode());
        result =
                prime * result + ((hostCardAcceleration == null) ? 0 : hostCardAcceleration.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Exact class match, so a subclass instance never equals a VDMPolicy.
        if (getClass() != obj.getClass())
            return false;
        VDMPolicy other = (VDMPolicy)obj;
        // Each nullable setting is compared through the base class's attributeEquals helper.
        if (!attributeEquals(this.allowCopyPaste, other.allowCopyPaste))
            return false;
        if (!attributeEquals(this.allowMMR, other.allowMMR))
            return false;
        if (!attributeEquals(this.allowUSBAccess, other.allowUSBAccess))
            return false;
        if(!attributeEquals(this.allowOnlineUsage, other.allowOnlineUsage))
            return false;
        // The filters are compared by content, not by buffer identity; a null filter equals only
        // another null filter.
        if (usbFiltering == null)
        {
            if (other.usbFiltering != null)
                return false;
        }
        else if (other.usbFiltering == null)
        {
            return false;
        }
        else if (!usbFiltering.toString().equals(other.usbFiltering.toString()))
            return false;

        if (!attributeEquals(this.hostCardAcceleration, other.hostCardAcceleration))
            return false;

        return true;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder
                .append("VDMPolicy [")
                .append(super.toString())
                .append(", allowUSBAccess = ")
                .append(this.allowUSBAccess)
                .append(", allowMMR = ")
                .append(this.allowMMR)
                .append(", usbFiltering = ")
                .append(this.usbFiltering)
                .append(", allowCopyPaste = ")
                .append(this.allowCopyPaste)
                .append(", allowOnlineUsage = ")
                .append(this.allowOnlineUsage)
                .append(", hostCardAcceleration = ")
                .append(this.hostCardAcceleration)
                .append("]");
        return builder.toString();
    }

    @Override
    public Map<String, Object> toMap()
    {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(PolicyAttribute.VDM_USB_ACCESS_ALLOWED.getXmlApiName(), this.allowUSBAccess);
        map.put(PolicyAttribute.VDM_MMR_ALLOWED.getXmlApiName(), this.allowMMR);
        map.put(PolicyAttribute.VDM_USB_FILTERING.getXmlApiName(), this.usbFiltering);
        map.put(PolicyAttribute.VDM_COPYPASTE_ALLOWED.getXmlApiName(), this.allowCopyPaste);
        map.put(PolicyAttribute.VDM_ONLINE_USAGE_ALLOWED.getXmlApiName(), this.allowOnlineUsage);
        // The acceleration level is exported as its ordinal, e.g. Highest becomes 5; a null level
        // stays null instead of throwing.
        map.put(PolicyAttribute.VDM_HOST_CARD_ACCELERATION.getXmlApiName(), this.hostCardAcceleration == null ? null
                : this.hostCardAcceleration.ordinal());
        return map;
    }

}
