package com.vmware.vim.query.core.util;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility to create URIs and ManagedObjectReferences, and handle them
 */
public class VmomiUtil {

    private static final Log _log = LogFactory.getLog(VmomiUtil.class);


    /**
     * Get the URI for a given ManagedObjectRefernce.<br>
     * The ManagedObjectReference must carry a server guid.
     * 
     * @param moRef
     *            ManagedObjectReference.
     * @return Encoded string for the given ManagedObjectReference.
     */
    public static String createURI(ManagedObjectReference moRef) {
        // The guid is the fifth URI field, so a missing one is rejected here instead of formatted
        // as "null".
        if (moRef.getServerGuid() == null) {
            String errMsg = String.format(
                    "Server Guid for given managed object - urn:vmomi:%s:%s is null : "
                    , moRef.getType(), moRef.getValue());
            if (_log.isErrorEnabled()) {
                _log.error(errMsg);
            }

            throw new IllegalArgumentException(errMsg);
        }
        
        return String.format("urn:vmomi:%s:%s:%s", moRef.getType(), 
                moRef.getValue(), moRef.getServerGuid());
    }


    public static String createURI(ManagedObjectReference moRef, String optionalServerGuid) {
        String serverGuid = null;
        // The moRef's own guid wins. If both guids are null, the URI ends in the text "null".
        if (moRef.getServerGuid() == null) {
            serverGuid = optionalServerGuid;
        } else {
            serverGuid = moRef.getServerGuid();
        }

        return String.format("urn:vmomi:%s:%s:%s", 
                moRef.getType(), moRef.getValue(), serverGuid);
    }


    public static URI createDirectURI(ManagedObjectReference moRef) {
        try {
            // The missing-guid IllegalArgumentException passes through. Syntax errors are wrapped
            // in the same type, so callers catch one exception.
            return (new URI(createURI(moRef)));
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }


    public static URI createDirectURI(ManagedObjectReference moRef, String serverGuid) {
        try {
            return (new URI(createURI(moRef, serverGuid)));
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }


    /**
     * Perform sanity check on the decoded sections of an moref URI
     */
    private static void moRefUriSanityCheck(String []fields) {
        // Only the field count and the "urn:vmomi" prefix are checked. Type, value and guid may be
        // any text, including empty middle fields.
        if ((fields.length == 5)       &&
            (fields[0].equals("urn"))  &&
            (fields[1].equals("vmomi"))) {
            return;
        }
        throw new IllegalStateException("Invalid managed object reference");
    }


    /**
     * @param uri
     *            : URI encoded representation of ManagedObjectReference (moref)
     * @return : The decoded ManagedObjectReference.
     */
    public static ManagedObjectReference createMoRef(String uri) {
        // Splitting on ':' must give exactly five fields, for example
        // "urn:vmomi:VirtualMachine:vm-1:g1" gives urn, vmomi, VirtualMachine, vm-1, g1. A type,
        // value or guid containing ':' adds fields and fails the check. An empty trailing guid is
        // dropped by split, leaving four fields.
        String fields[] = uri.split(":");
        moRefUriSanityCheck(fields);
        ManagedObjectReference moRef = new ManagedObjectReference(
                fields[2], fields[3], fields[4]);
        return moRef;
    }


    /**
     * fetches the type field from the moref uri.
     * @param uri: moref uri.
     * @return type
     */
    public static String fetchMoRefTypeField(String uri) {
        String[] fields = uri.split(":");
        moRefUriSanityCheck(fields);
        return fields[2];
    }


    /**
     * fetches the val field from the moref uri.
     * @param uri: moref uri.
     * @return val field
     */
    public static String fetchMoRefValField(String uri) {
        String[] fields = uri.split(":");
        moRefUriSanityCheck(fields);
        return fields[3];
    }


    /**
     * fetches the serverGuid field from the moref uri.
     * @param uri: moref uri.
     * @return serverGuid field
     */
    public static String fetchMoRefServerGuidField(String uri) {
        String[] fields = uri.split(":");
        moRefUriSanityCheck(fields);
        return fields[4];
    }


    /**
     * @param type: type of the moref.
     * @param val: value of the moref.
     * @param serverGuid: serverGuid of the moref.
     * @return : uri representation of ManagedObjectReference (moref)
     */
    public static String constructMoRefUri(String type, String val, String serverGuid) {
        // Nothing is checked here, so null parts appear as "null".
        return "urn:vmomi:" + type + ":" + val + ":" + serverGuid;
    }

    /**
     * checks if the given string is a valid managed object reference uri.
     * @param uri: string input uri.
     * @return boolean indicating whether the uri passed is a valid moref uri.
     */
    public static boolean isValidMoRef(String uri) {
        // Only IllegalStateException is turned into false. A null uri still throws from split.
        String[] fields = uri.split(":");
        try {
            moRefUriSanityCheck(fields);
        } catch(IllegalStateException isEx) {
            return false;
        }
        return true;
    }

    /**
     * checks if the given string is an automation-API id uri: "urn:vapi:" + type + ":" + id.
     * @param uri: string input uri.
     * @return boolean indicating whether the uri passed is a vapi id uri.
     */
    public static boolean isVapiId(String uri) {
        String[] fields = uri.split(":");
        return fields.length >= 4 && "urn".equals(fields[0]) && "vapi".equals(fields[1])
              && !fields[2].isEmpty();
    }
}
