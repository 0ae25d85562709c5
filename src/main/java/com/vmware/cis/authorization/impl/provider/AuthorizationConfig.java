/*
 * Holds authorization configuration as four lists of rule objects: element hierarchies,
 * parent-based resolutions, property-based resolutions and complex-type resolutions. Every class
 * here is a mutable bean with a getter and a setter per field and no other logic, so values are
 * read back exactly as they were set. Nothing is validated or defaulted. A list that was never set
 * reads as null, and each setter keeps the caller's list itself rather than a copy, so later
 * changes to that list show through the getters.
 */
package com.vmware.cis.authorization.impl.provider;

import java.util.List;

public class AuthorizationConfig {
    /**
     * Stays null until setHierarchies is called, as do the other three lists, so readers must
     * allow for null.
     */
    private List<Hierarchy> hierarchies;
    private List<ParentBasedResolution> parentBasedResolution;
    private List<PropertyBasedResolution> propertyBasedResolution;
    private List<ComplexTypeResolution> complexTypeResolution;

    /**
     * Pairs an element type with the properties leading to its parents, plus a second, alternative
     * list of such properties. Both lists are stored as given and may be null.
     */
    public static class Hierarchy {
        private String elementType;
        private List<String> parentPropertyList;
        private List<String> altParentPropertyList;

        public String getElementType() {
            return elementType;
        }

        /**
         * The parameter is named typeName but it fills elementType, so the bean property is
         * elementType.
         */
        public void setElementType(String typeName) {
            this.elementType = typeName;
        }

        public List<String> getAltParentPropertyList() {
            return altParentPropertyList;
        }

        public void
                setAltParentPropertyList(final List<String> altParentPropertyList) {
            this.altParentPropertyList = altParentPropertyList;
        }

        public List<String> getParentPropertyList() {
            return parentPropertyList;
        }

        public void
                setParentPropertyList(final List<String> parentPropertyList) {
            this.parentPropertyList = parentPropertyList;
        }
    }

    /**
     * ParentBasedResolution says that an element is resolved from its parent
     * element, using the given lookup property.
     */
    public static class ParentBasedResolution {
        /**
         * Field and accessor names differ: typeName is exposed as elementName and parentElement as
         * parentElementName. Anything that binds by bean property name must use the accessor
         * names.
         */
        private String parentElement;
        private String typeName;
        private String lookupProperty;

        public String getElementName() {
            return typeName;
        }

        public void setElementName(String typeName) {
            this.typeName = typeName;
        }

        public String getLookupProperty() {
            return lookupProperty;
        }

        public void setLookupProperty(String lookupProperty) {
            this.lookupProperty = lookupProperty;
        }

        public String getParentElementName() {
            return parentElement;
        }

        public void setParentElementName(String parentType) {
            this.parentElement = parentType;
        }
    }


    /**
     * PropertyBasedResolution : If a element X has property Y When property Y
     * is not set, take a particular path, When property Y is set, take another
     * path
     *
     *
     * Example Cluster.Datacenter is not good unless Cluster.resourcePool
     * exists, if it does exists then traverse 'real hierarchy' that is via
     * Cluster.resourcePool.DataCenter otherwise via Cluster.DataCenter
     */
    public static class PropertyBasedResolution {
        /**
         * As in ParentBasedResolution, typeName is reached through getElementName and
         * setElementName, not through accessors named after the field.
         */
        private String typeName;
        private String isSetProperty;
        private String lookupProperty;

        public String getElementName() {
            return typeName;
        }

        public void setElementName(String typeName) {
            this.typeName = typeName;
        }

        public String getIsSetProperty() {
            return isSetProperty;
        }

        public void setIsSetProperty(String isSetProperty) {
            this.isSetProperty = isSetProperty;
        }

        public String getLookupProperty() {
            return lookupProperty;
        }

        public void setLookupProperty(String lookupProperty) {
            this.lookupProperty = lookupProperty;
        }
    }

    /**
     * Pairs a type name with a query path string. Both are kept as plain text; nothing is parsed
     * here.
     */
    public static class ComplexTypeResolution {
        private String typeName;
        private String queryPath;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getQueryPath() {
            return queryPath;
        }

        public void setQueryPath(String queryPath) {
            this.queryPath = queryPath;
        }
    }

    /**
     * Returns the stored list itself, so a caller that modifies it also changes this
     * configuration.
     */
    public List<Hierarchy> getHierarchies() {
        return hierarchies;
    }

    public void setHierarchies(List<Hierarchy> hierarchies) {
        this.hierarchies = hierarchies;
    }

    public List<ParentBasedResolution> getParentBasedResolution() {
        return parentBasedResolution;
    }

    public void setParentBasedResolution(List<ParentBasedResolution> parentBasedResolution) {
        this.parentBasedResolution = parentBasedResolution;
    }

    public List<PropertyBasedResolution> getPropertyBasedResolution() {
        return propertyBasedResolution;
    }

    public void setPropertyBasedResolution(List<PropertyBasedResolution> propertyBasedResolution) {
        this.propertyBasedResolution = propertyBasedResolution;
    }

    public List<ComplexTypeResolution> getComplexTypeResolution() {
        return complexTypeResolution;
    }

    public void
            setComplexTypeResolution(final List<ComplexTypeResolution> complexTypeResolution) {
        this.complexTypeResolution = complexTypeResolution;
    }
}
