/*
 * Maps the schema's two sort-direction strings to constants; JAXB converts each by its
 * XmlEnumValue text, and fromValue repeats that lookup by hand.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "DataProviderSortCriterionSortDirection")
@XmlEnum
public enum DataProviderSortCriterionSortDirection {

    @XmlEnumValue("Ascending")
    ASCENDING("Ascending"),
    @XmlEnumValue("Descending")
    DESCENDING("Descending");
    private final String value;

    DataProviderSortCriterionSortDirection(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static DataProviderSortCriterionSortDirection fromValue(String v) {
        for (DataProviderSortCriterionSortDirection c: DataProviderSortCriterionSortDirection.values()) {
            // The match is exact and case-sensitive, so "ascending" or a null v matches nothing
            // and reaches the IllegalArgumentException below.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
