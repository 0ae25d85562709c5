package com.vmware.daas.cloneprep.config.validators;

import com.vmware.daas.cloneprep.common.CPInvalidConfigPropertyException;
import com.vmware.daas.cloneprep.config.ConfigProperty;
import com.vmware.daas.cloneprep.config.ConfigPropertyValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ListValidator implements ConfigPropertyValidator<List<String>> {

    /**
     * Validate the config property
     *
     * @param property Configuration property
     * @param value    Value to set for the configuration property
     * @throws CPInvalidConfigPropertyException
     */
    @Override
    public void validate(ConfigProperty<List<String>> property, List<String> value)
            throws CPInvalidConfigPropertyException {
        // TODO Write validation logic
        return;
    }

    /**
     * Parse the given String into the value represented by the configuration property
     *
     * @param property Configuration property
     * @param value    String representation of the value
     * @return Value represented by the configuration property
     * @throws CPInvalidConfigPropertyException
     */
    @Override
    public List<String> parseValue(ConfigProperty<List<String>> property, String value)
            throws CPInvalidConfigPropertyException {
        // A null, empty or whitespace-only value yields an empty, modifiable list.
        if (StringUtils.isBlank(value)) {
            return new ArrayList<>();
        }
        // Elements are not trimmed and trailing empty strings are dropped, so "a, b," gives ["a",
        // " b"], while ",a" keeps a leading "".
        String[] elements = value.split(",");
        // A value made only of commas, such as ",,,", splits into zero elements.
        if (elements == null || elements.length == 0) {
            return new ArrayList<>();
        }

        // This list is fixed-size and backed by the array, unlike the ArrayList returned for empty
        // input.
        return Arrays.asList(elements);
    }
}
