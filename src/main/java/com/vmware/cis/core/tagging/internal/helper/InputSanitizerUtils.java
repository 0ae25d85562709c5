/*
 * Resolves client-supplied tag references against the tags known to TagManager, looking each one
 * up by its value alone. For each resolved reference, the type and server guid are overwritten in
 * place with those of the registered object, and that object is returned as a MoTag. The array
 * form resolves in order and throws ManagedObjectNotFound at the first unknown value, returning no
 * partial result.
 */
package com.vmware.cis.core.tagging.internal.helper;

import com.vmware.cis.core.tagging.internal.api.TagManager;
import com.vmware.cis.core.tagging.evdatix.MoTag;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InputSanitizerUtils {
    private static final Log _log = LogFactory.getLog(InputSanitizerUtils.class);

    public static MoTag[] sanitizeTagMoRefArray(ManagedObjectReference[] moRefArray,
            TagManager tagManager) throws ManagedObjectNotFound {
        MoTag[] result = new MoTag[moRefArray.length];
        for (int i = 0; i < moRefArray.length; i++) {
            result[i] = sanitizeTagMoRef(moRefArray[i], tagManager);
        }
        return result;
    }

    public static MoTag sanitizeTagMoRef(ManagedObjectReference moRef, TagManager tagManager)
            throws ManagedObjectNotFound {

        _log.debug(String.format("Input Tag MoRef is - val: %s , type: %s , guid %s ",
                moRef.getValue(), moRef.getType(), moRef.getServerGuid()));
        // The input's type and server guid play no part in the lookup; only the value decides the
        // match.
        ManagedObject obj = tagManager.getTagMoRefFromValue(moRef.getValue());
        if (obj == null) {
            throw new ManagedObjectNotFound(moRef);
        }
        ManagedObjectReference objRef = obj._getRef();
        // Take type and server guid from the registered tag object
        moRef.setType(objRef.getType());
        moRef.setServerGuid(objRef.getServerGuid());
        _log.debug(String.format("Sanitized Tag MoRef is - val: %s , type: %s , guid %s ",
                moRef.getValue(), moRef.getType(), moRef.getServerGuid()));
        // A registered object that is not a MoTag makes this cast throw ClassCastException.
        return (MoTag) obj;
    }

}
