/*
 * Maps VDMPolicy objects to and from LDAP directory attributes through one shared instance of the
 * generic AdamPolicyManager. serialize lets the base class write the common policy fields and then
 * adds six VDM attributes. deserialize reverses this: it reads the base fields first and then each
 * VDM attribute by the same PolicyAttribute key. getObjectClass and getRootDir supply the entry's
 * object classes and the base DN taken from the context. A new VDM setting needs matching
 * additions to both serialize and deserialize, or it will not survive a round trip.
 */
package com.vmware.vdi.policylib.vdm;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.policylib.AdamPolicyManager;
import com.vmware.vdi.policylib.Policy;
import com.vmware.vdi.policylib.PolicyAttribute;

import java.util.List;

import javax.naming.directory.Attributes;

public class AdamVDMPolicyManager extends AdamPolicyManager<VDMPolicy>
{
    @Override
    protected VDMPolicy makePolicy()
    {
        return new VDMPolicy();
    }

    /**
     * Created eagerly when the class loads; with the private constructor, getInstance is the only
     * way in, and VDMPolicyManager.getAdamPolicyManager uses it.
     */
    private static AdamVDMPolicyManager instance = new AdamVDMPolicyManager();
    private AdamVDMPolicyManager()
    {
    }

    public static AdamVDMPolicyManager getInstance()
    {
        return instance;
    }

    @Override
    protected List<String> getObjectClass()
    {
        // Adds to the list the base class returns, so VDM entries carry the base object classes
        // plus pae-VDMPolicyObject.
        List<String> ret = super.getObjectClass();
        ret.add("pae-VDMPolicyObject");
        return ret;
    }

    @Override
    protected String getRootDir(VDIContext context)
    {
        // The base DN is read from the context passed in each call, so the shared instance keeps
        // no context of its own.
        return context.getVDMPolicyBaseDN();
    }

    /**
     * Writes the base policy attributes first, then the four VDM flags, the USB filter and the
     * acceleration level.
     */
    @Override
    protected Attributes serialize(final VDMPolicy object)
    {
        Attributes ret = super.serialize(object);
        addPolicyAttribute(ret, PolicyAttribute.VDM_USB_ACCESS_ALLOWED, object.getAllowUSBAccess());
        addPolicyAttribute(ret, PolicyAttribute.VDM_MMR_ALLOWED, object.getAllowMMR());
        addPolicyAttribute(ret, PolicyAttribute.VDM_USB_FILTERING, object.getUSBFilters());
        addPolicyAttribute(ret, PolicyAttribute.VDM_COPYPASTE_ALLOWED, object.getAllowCopyPaste());
        addPolicyAttribute(ret, PolicyAttribute.VDM_ONLINE_USAGE_ALLOWED, object.getAllowOnlineUsage());
        addPolicyAttribute(ret, PolicyAttribute.VDM_HOST_CARD_ACCELERATION, object.getHostCardAcceleration());
        return ret;
    }

    @Override
    protected VDMPolicy deserialize(final Attributes ldapObject) throws ADAMServerException
    {
        // The base fields are filled first; the six VDM values are then read into locals and
        // applied with the setters.
        VDMPolicy ret = super.deserialize(ldapObject);
        Boolean allowUSBAccess = getBooleanPolicyAttribute(ldapObject, PolicyAttribute.VDM_USB_ACCESS_ALLOWED);
        Boolean allowMMR = getBooleanPolicyAttribute(ldapObject, PolicyAttribute.VDM_MMR_ALLOWED);
        // The filter is read as a plain string; setUSBFilters then pads or cuts it to one
        // character per USB class and turns a missing value into all-unset.
        String usbFilters = getAttribute(ldapObject, PolicyAttribute.VDM_USB_FILTERING.getAttributeName());
        Boolean allowCopyPaste = getBooleanPolicyAttribute(ldapObject, PolicyAttribute.VDM_COPYPASTE_ALLOWED);
        Boolean allowOnlineUsage = getBooleanPolicyAttribute(ldapObject, PolicyAttribute.VDM_ONLINE_USAGE_ALLOWED);
        // The cast depends on getEnumPolicyAttribute yielding a HostCardAcceleration for this
        // attribute.
        VDMPolicy.HostCardAcceleration hostCardAcceleration = (VDMPolicy.HostCardAcceleration)getEnumPolicyAttribute(ldapObject, PolicyAttribute.VDM_HOST_CARD_ACCELERATION);

        ret.setAllowUSBAccess(allowUSBAccess);
        ret.setAllowMMR(allowMMR);
        ret.setUSBFilters(usbFilters);
        ret.setAllowCopyPaste(allowCopyPaste);
        ret.setAllowOnlineUsage(allowOnlineUsage);
        ret.setHostCardAcceleration(hostCardAcceleration);
        return ret;
    }

    @Override
    protected Policy.PolicyType getManagerPolicyType()
    {
        return Policy.PolicyType.VDM;
    }

}
