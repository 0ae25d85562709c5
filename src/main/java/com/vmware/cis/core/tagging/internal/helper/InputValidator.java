/*
 * Normalizes category and tag input in place before use. Both kinds get a trimmed name that must
 * not be empty, or InvalidArgumentException is thrown. For categories, any associable type without
 * a colon is also rewritten under the urn:vim25: prefix.
 */
package com.vmware.cis.core.tagging.internal.helper;

import com.vmware.cis.core.tagging.exception.InvalidArgumentException;
import com.vmware.cis.core.tagging.internal.model.CategoryInfoInt;
import com.vmware.cis.core.tagging.internal.model.TagInfoInt;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InputValidator {
    private static final Log _log = LogFactory.getLog(InputValidator.class);
    private static final String ASSOCIABLE_TYPE_DELIMITER = ":";
    private static final String ASSOCIABLE_TYPE_PREFIX = "urn:vim25:";

    public static void validateCategoryInfoInt(CategoryInfoInt categoryInfoInt)
            throws InvalidArgumentException {
        // Trimming first means a blank name is rejected; for example, three spaces trim to an
        // empty string and throw.
        categoryInfoInt.setName(categoryInfoInt.getName().trim());
        String name = categoryInfoInt.getName();
        if (name.isEmpty()) {
            String errMsg = "CategoryName for category with ID : " + categoryInfoInt.getId()
                    + " cant be empty or null";
            if (_log.isErrorEnabled()) {
                _log.error(errMsg);
            }
            throw new InvalidArgumentException(errMsg);
        }

        Set<String> associableTypes = categoryInfoInt.getAssociableTypes();
        // The result is built as a new set, so variants that normalize to the same value merge;
        // for example, VirtualMachine and urn:vim25:VirtualMachine leave one entry.
        Set<String> newAssociableTypes = new HashSet<String>();
        for (String associableType : associableTypes) {
            // split drops trailing empty fields, so Host: gives one field and becomes
            // urn:vim25:Host:, while urn:vim25:Host gives three fields and stays as it is.
            String[] fields = associableType.split(ASSOCIABLE_TYPE_DELIMITER);
            if (fields.length < 2) {
                associableType = ASSOCIABLE_TYPE_PREFIX + associableType;
                String warnMsg = "Illegal associableType has been converted to: " + associableType;
                _log.info(warnMsg);
            }
            newAssociableTypes.add(associableType);
        }
        categoryInfoInt.setAssociableTypes(newAssociableTypes);
    }

    public static void validateTagInfoInt(TagInfoInt tagInfoInt) throws InvalidArgumentException {
        // Tags follow the same trim-then-check rule as categories, and nothing else about a tag is
        // validated.
        tagInfoInt.setName(tagInfoInt.getName().trim());
        String name = tagInfoInt.getName();
        if (name.isEmpty()) {
            String errMsg = "TagName for tag with ID : " + tagInfoInt.getId()
                    + " cant be empty or null";
            if (_log.isErrorEnabled()) {
                _log.error(errMsg);
            }
            throw new InvalidArgumentException(errMsg);
        }
    }

}
