/*
 * Replaces encoded user references in attribute-change events with readable names; for other
 * events it adds a user display name. For attributes base.user, base.users and base.aliases, each
 * new-value entry is decoded by decodeValue, resolved by resolveUserName, and written back, and
 * process returns. If the new value is null or blank, the event falls through to the user-display
 * step, which resolves from the event's DN and SID unless a display name already exists.
 * resolveUserName tries the ADAM directory by DN, then by SID, then a Windows auth lookup, and
 * finally falls back to the SID text.
 */
package com.vmware.vdi.events.server.processors;

import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.domainauth.DomainAuthManager;
import com.vmware.vdi.domainauth.winauthutils.GetUserInformationFromSid;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.ldapcontextpool.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class UserCompletionProcessor implements EventProcessor {

    @Override
    public void process(Event evt) throws EventProcessorException {

        if (evt == null) {
            return;
        }

        // Decode and resolve user values in attribute change events
        if (evt.hasAttribute(EventAttribute.PROP_ATTR_NAME)) {

            String attrName = (String) evt.get(EventAttribute.PROP_ATTR_NAME);

            switch (attrName) {

                case "base.user":
                    String base64UserDN = (String) evt.get(EventAttribute.PROP_ATTR_VALUE_NEW);

                    // A null new value breaks out of the switch to the ordinary user-display step
                    // instead of returning.
                    if (base64UserDN != null) {
                        String userDN = decodeValue(base64UserDN);
                        // The decoded value is passed as the second (sid) argument with dn null,
                        // so only the SID-based paths of resolveUserName apply.
                        String userNewDisplayableName = resolveUserName(null, userDN);
                        evt.put(EventAttribute.PROP_ATTR_VALUE_NEW, userNewDisplayableName);
                        return;
                    }
                    break;

                case "base.users":
                    String listOfBase64UserDN = (String) evt.get(EventAttribute.PROP_ATTR_VALUE_NEW);

                    if (!StringUtils.isBlank(listOfBase64UserDN)) {
                        // The value is read as a bracketed list: the first and last characters are
                        // dropped and the rest is split on commas, e.g. "[a/X,b/Y]" gives "a/X"
                        // and "b/Y".
                        List<String> listUserDN = Arrays.asList(listOfBase64UserDN.substring(1,
                                listOfBase64UserDN.length() - 1).split(","));

                        List<String> newListUserDN = new ArrayList<>();

                        for (String userDN : listUserDN) {
                            userDN = decodeValue(userDN);
                            String userNewDisplayableName = resolveUserName(null, userDN);
                            newListUserDN.add(userNewDisplayableName);
                        }

                        // Written back in List.toString form "[n1, n2]"; an entry that resolved to
                        // null appears as "null".
                        evt.put(EventAttribute.PROP_ATTR_VALUE_NEW, newListUserDN.toString());
                        return;
                    }
                    break;

                case "base.aliases":
                    String listOfBase64DivEntCn = (String) evt.get(EventAttribute.PROP_ATTR_VALUE_NEW);

                    if (!StringUtils.isBlank(listOfBase64DivEntCn)) {
                        List<String> listDivEntCn = Arrays.asList(listOfBase64DivEntCn.substring(1,
                                listOfBase64DivEntCn.length() - 1).split(","));
                        List<String> newListOfDivEntCn = new ArrayList<>();

                        for(String divEntCn: listDivEntCn) {
                            // Splits at the first " = " only, so tuple[1] keeps any later " = "
                            // text; only the key part is decoded and resolved, and the value part
                            // is copied unchanged.
                            String[] tuple = divEntCn.split(" = ", 2);
                            String decodedDivEntCn_1 = decodeValue(tuple[0]);
                            String userNewDisplayableName = resolveUserName(null, decodedDivEntCn_1);
                            newListOfDivEntCn.add(userNewDisplayableName + " = " + tuple[1]);
                        }

                        // "name = value" entries converted to string
                        evt.put(EventAttribute.PROP_ATTR_VALUE_NEW, newListOfDivEntCn.toString());
                        return;
                    }

                    break;

            }


        }

        // Check if we need to resolve user info
        if (evt.hasAttribute(EventAttribute.PROP_USER_DISPLAY)) {
            // An existing display name means no lookup is done.
            return;
        }

        String dn = (String) evt.get(EventAttribute.PROP_USER_DN);
        String sid = (String) evt.get(EventAttribute.PROP_USER_SID);

        // With neither a DN nor a SID there is nothing to resolve, so no directory context is
        // opened.
        if (StringUtils.isBlank(dn) && StringUtils.isBlank(sid)) {
            return;
        }

        String dispName = resolveUserName(dn, sid);
        // A null result leaves the event without a display attribute.
        if (dispName != null) {
            evt.put(EventAttribute.PROP_USER_DISPLAY, dispName);
        }
    }

    // WARNING! Resolved user may be null
    private String resolveUserName(String dn, String sid) throws EventProcessorException {
        // dn and sid are reassigned below as fallbacks are derived, so later steps see values
        // found by earlier ones.
        String dispName = null;
        VDIContext ctx = null;

        try {
            ctx = VDIContextFactory.defaultVDIContext();

            AdamUserManager amgr = AdamUserManager.getInstance();

            if (dn != null) {
                SecurityPrincipal sp = amgr.getByDN(ctx, dn);
                if (sp != null) {
                    // A principal whose display name equals its id counts as unresolved; its
                    // objectSid is then used for the SID lookup, unless a sid was already given.
                    if (!sp.getId().equals(sp.getDisplayName())) {
                        dispName = sp.getDisplayName();
                    } else {
                        if (sid == null) {
                            sid = sp.getObjectSid();
                        }
                    }
                }
            }

            if (dispName == null && sid != null) {
                // Second attempt: look up the principal by SID.
                SecurityPrincipal sp = amgr.getUpdatedSecurityPrincipal(sid, ctx);
                if (sp != null) {
                    dispName = sp.getDisplayName();
                }
            }

            // If user name is still not resolved - try to resolve directly via win auth API
            if (dispName == null) {
                WinAuthUserInfo winUserInfo = null;

                // by dn if supplied
                if (dn != null && sid == null) {
                    // Reached when DN lookup gave no name and no SID; the SID is taken as the text
                    // between the leading "cn=" and the first ",cn=", e.g. "cn=abc,cn=x,dc=y"
                    // gives "abc".
                    dn = Util.normaliseDN(dn);
                    sid = dn.substring("cn=".length(),
                            dn.indexOf(",cn="));
                }

                // by sid
                if (sid != null) {
                    try {
                        GetUserInformationFromSid sidOp = new GetUserInformationFromSid(ctx, sid, true);
                        // retryWinAuthOperation runs the operation; a WinAuthException is
                        // swallowed so the fallbacks below still run.
                        DomainAuthManager.retryWinAuthOperation(ctx, sidOp);
                        winUserInfo = sidOp.getUserInfo();
                    } catch (WinAuthException wae) {
                        // Ignore
                    }
                }

                if (winUserInfo != null && winUserInfo.getDomainName() != null
                        && winUserInfo.getUserName() != null) {
                    dispName = winUserInfo.getDomainName() + "\\" + winUserInfo.getUserName();
                }

                // Because of this fallback, the result is null only when no SID was given or
                // found.
                if(dispName==null && sid != null) {
                    //win auth did not return data
                    dispName = sid;
                }


            }
        } catch (ADAMServerException ase) {
            // Only ADAMServerException is wrapped here; other exceptions propagate unchanged after
            // the context is released.
            throw new EventProcessorException(ase);
        } finally {
            VDIContext.release(ctx);
        }
        return dispName;
    }


    /**
     * If the text contains "/", everything after the first "/" is Base64-decoded, e.g. "p/ENC"
     * decodes "ENC"; text without "/" is returned as is. A decoding IllegalArgumentException is
     * rethrown as EventProcessorException.
     */
    private String decodeValue(String encodedStr) throws EventProcessorException{
        String decodedStr = encodedStr;
        int delim = encodedStr.indexOf("/");
        if (delim > -1) {
            try {
                decodedStr = Base64.decode(encodedStr.substring(delim + 1));
            } catch(IllegalArgumentException iae) {
                throw new EventProcessorException(iae);
            }
        }
        return decodedStr;
    }
}
