/*
 * Checks property names against one regular expression. The array form collects every bad name
 * into a single InvalidPropertyNameException. The single form throws for the one name given.
 */
package com.vmware.cis.data.legacysvc.util;

import com.vmware.cis.data.legacysvc.exception.ConversionException;
import com.vmware.cis.data.legacysvc.exception.InvalidPropertyNameException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public final class ValidationUtil {
    private static final Pattern PROPERTY_NAME_FORMAT =
        Pattern.compile("[\\w\\.]+((\\/[\\w]+)+|\\/@modelKey)");

    /**
     * Validates property names.
     *
     * @param properties list of property names
     */
    public static void validateEvdatixPropertyFormat(String[] properties) throws ConversionException {
        // Names are collected before throwing, so one exception lists every invalid name joined by
        // ", ". An empty array passes.
        List<String> invalidProperties = new ArrayList<>();
        for (String property : properties) {
            if (!isValidEvdatixPropertyFormat(property)) {
                invalidProperties.add(property);
            }
        }

        if (!invalidProperties.isEmpty()) {
            String names = StringUtils.join(invalidProperties, ", ");
            throw new InvalidPropertyNameException(names);
        }
    }

    public static void validateEvdatixPropertyFormat(String property) throws ConversionException {
        if (!isValidEvdatixPropertyFormat(property)) {
            throw new InvalidPropertyNameException(property);
        }
    }

    public static boolean isValidEvdatixPropertyFormat(String property) {
        // With assertions disabled, a null name instead reaches Pattern.matcher, which throws
        // NullPointerException.
        assert (null != property);

        // matches() requires the whole string to fit the pattern, not just a prefix.
        return PROPERTY_NAME_FORMAT.matcher(property).matches();
    }
}
