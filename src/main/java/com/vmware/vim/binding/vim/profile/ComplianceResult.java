/*
 * Holds the outcome of checking an entity against a profile as a plain data object: references to
 * the profile and the entity, a status string, the check time and an array of ComplianceFailure
 * entries. Each ComplianceFailure carries a type string, a LocalizableMessage, an expression name
 * and an array of ComplianceFailureValues, and each of those pairs a host value with a profile
 * value for one comparison. All three classes extend DynamicDataImpl and keep their state in
 * public fields, and their getters and setters only read and assign those same fields, with no
 * checks. The toString methods nest, so printing one result also prints every failure and every
 * value pair beneath it.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Result of compliance check between a profile and an entity. The two are
 * associated with references in this object.
 *
 * If an entity does not match the criteria in the profile, the failure object
 * indicates why the object is not compliant.
 *
 */
@versionClass(version5.class)
@wsdlName("ComplianceResult")
@data
@propertyOrder( { "profile", "complianceStatus", "entity", "checkTime", "failure" })
public class ComplianceResult extends DynamicDataImpl {

    // Java serialization compares this id when reading a stored object against the loaded class,
    // so changing it breaks reading instances written under the old value.
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
    *
     */
    public ComplianceResult() {
    }

    /**
     * Initializing constructor.
    *
     */
    public ComplianceResult(ManagedObjectReference profile,
                            String complianceStatus,
                            ManagedObjectReference entity,
                            Calendar checkTime,
                            ComplianceFailure[] failure) {
        // The references are stored as given, with no null check and no copy, so the caller's
        // failure array is shared with this object and later writes to it show up here.
        this.profile = profile;
        this.complianceStatus = complianceStatus;
        this.entity = entity;
        this.checkTime = checkTime;
        this.failure = failure;
    }

    /**
     * possible compliance check statuses
     */
    @versionClass(version5.class)
    @wsdlName("ComplianceResultStatus")
    public enum Status {
        /**
         * The status field of the outer class is a plain String, and nothing in this class
         * converts it to or from these constants.
         */
        compliant, nonCompliant, unknown, running
    }

    /**
     * Describes a compliance failure of an entity to the profile parent. An
     * array of these structures in the ComplianceResult object is used to list
     * in detail one or more compliance problems.
     *
     */
    @versionClass(version5.class)
    @wsdlName("ComplianceFailure")
    @data
    @propertyOrder( { "failureType", "message", "expressionName", "failureValues"})
    public static class ComplianceFailure extends DynamicDataImpl {

        // Same role as the outer class's id: it is checked by Java serialization when a stored
        // ComplianceFailure is read back.
        private static final long serialVersionUID = 1L;

        /**
         * Default constructor.
        *
         */
        public ComplianceFailure() {
        }

        /**
         * Initializing constructor.
        *
         */
        public ComplianceFailure(String failureType,
                                 LocalizableMessage message,
                                 String expressionName,
                                 ComplianceFailureValues[] failureValues) {
            // Plain field assignment; failureValues keeps the caller's array reference, so the
            // caller and this object see the same elements.
            this.failureType = failureType;
            this.message = message;
            this.expressionName = expressionName;
            this.failureValues = failureValues;
        }

        /**
         * Describes the details of a specific compliance failure in a Profile
         * Expression comparison.
         *
         */
        @versionClass(version11.class)
        @wsdlName("ComplianceFailureComplianceFailureValues")
        @data
        @propertyOrder( { "comparisonIdentifier", "profileInstance", "hostValue", "profileValue" })
        public static class ComplianceFailureValues extends DynamicDataImpl {

            // Serialization id for the innermost value-pair class, used the same way as the ids of
            // the enclosing classes.
            private static final long serialVersionUID = 1L;

            /**
             * Default constructor.
            *
             */
            public ComplianceFailureValues() {
            }

            /**
             * Initializing constructor.
            *
             */
            public ComplianceFailureValues(String comparisonIdentifier,
                                           String profileInstance,
                                           Object hostValue,
                                           Object profileValue) {
                // Stores the four arguments unchanged; hostValue and profileValue are typed
                // Object, so any value type can be held and no type check is made here.
                this.comparisonIdentifier = comparisonIdentifier;
                this.profileInstance = profileInstance;
                this.hostValue = hostValue;
                this.profileValue = profileValue;
            }

            // Public fields back the getters and setters below, so code can also write them
            // directly, bypassing the setters.
            public String comparisonIdentifier;
            public String profileInstance;
            // The host's actual value and the profile's expected value are both plain Object;
            // toString prints them through string concatenation, which calls their own toString.
            public Object hostValue;
            public Object profileValue;

      /**
       * The comparison expression that failed.
      *
       */
            @versionClass(version11.class)
                    public String getComparisonIdentifier() {return comparisonIdentifier;}

            // The getter and setter for each property carry matching annotations; when a property
            // is added or changed, both methods need the same set.
            @versionClass(version11.class)
                    public void setComparisonIdentifier(String comparisonIdentifier) {this.comparisonIdentifier = comparisonIdentifier;}

      /**
       * Name of the failed expression component.
      *
       */
            @optional
            @versionClass(version11.class)
                    public String getProfileInstance() {return profileInstance;}

            @optional
            @versionClass(version11.class)
                    public void setProfileInstance(String profileInstance) {this.profileInstance = profileInstance;}

      /**
       * The actual value of the host item
      *
       */
            @optional
            @versionClass(version11.class)
                    public Object getHostValue() {return hostValue;}

            @optional
            @versionClass(version11.class)
                    public void setHostValue(Object hostValue) {this.hostValue = hostValue;}

      /**
       * The expected value of the profile item
      *
       */
            @optional
            @versionClass(version11.class)
                    public Object getProfileValue() {return profileValue;}

            @optional
            @versionClass(version11.class)
                    public void setProfileValue(Object profileValue) {this.profileValue = profileValue;}

            // Builds a multi-line, brace-wrapped dump in the same order as the propertyOrder
            // annotation: dynamicType, dynamicProperty, then the four fields.
            @Override
            public String toString() {
                // 240 is only the starting capacity; StringBuilder grows as needed, so longer
                // output still works.
                StringBuilder objString = new StringBuilder(240);
                objString.append("(vim.profile.ComplianceFailureValues) {\n");
                objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
                objString.append("   ").append("dynamicProperty = ");
                // A null dynamicProperty array prints the word null; a non-null one prints as a
                // bracketed list, one element per line.
                if (getDynamicProperty() == null) {
                    objString.append("null");
                } else {
                    objString.append("(evdatix.DynamicProperty) [\n");
                    // Every element except the last gets a trailing comma. For example, with two
                    // elements the output is the first item followed by a comma and newline, then
                    // the second item followed by a newline, then the closing bracket. An empty
                    // array prints the opening and closing brackets on separate lines, with
                    // nothing between them.
                    for (int i = 0; i < getDynamicProperty().length; i++) {
                        objString.append("      ").append(StringUtil.indent("" +getDynamicProperty()[i], true));
                        // Comparing with length - 1 is what leaves the comma off the last element.
                        if (i < getDynamicProperty().length - 1) {
                            objString.append(",");
                        }
                        objString.append("\n");
                    }
                    objString.append("   ").append("]");
                }
                objString.append(",\n");
                objString.append("   ").append("comparisonIdentifier = ").append(getComparisonIdentifier()).append(",\n");
                objString.append("   ").append("profileInstance = ").append(getProfileInstance()).append(",\n");
                objString.append("   ").append("hostValue = ");
                if (getHostValue() == null) {
                    objString.append("null");
                } else {
                    // Non-null values are turned into text with "" + value and passed to
                    // StringUtil.indent with false, while list elements elsewhere pass true.
                    objString.append(StringUtil.indent("" +getHostValue(), false));
                }
                objString.append(",\n");
                objString.append("   ").append("profileValue = ");
                if (getProfileValue() == null) {
                    objString.append("null");
                } else {
                    objString.append(StringUtil.indent("" +getProfileValue(), false));
                }
                // The closing brace goes on its own line, and no comma follows the last field.
                objString.append("\n}");
                return objString.toString();
            }
        }

        // Public state for one failure; failureType and message have no @optional on their
        // accessors, while expressionName and failureValues do.
        public String failureType;
        public LocalizableMessage message;
        public String expressionName;
        // The version11 annotation on this array's accessors differs from the version5 annotation
        // on the other three fields of this class.
        public ComplianceFailureValues[] failureValues;

    /**
     * A string indicating the reason for failure.
    *
     */
        @versionClass(version5.class)
                public String getFailureType() {return failureType;}

        // The setter assigns the field directly, with no validation of the failure type string.
        @versionClass(version5.class)
                public void setFailureType(String failureType) {this.failureType = failureType;}

    /**
     * A localized message providing details about the failure.
    *
     */
        @versionClass(version5.class)
                public LocalizableMessage getMessage() {return message;}

        @versionClass(version5.class)
                public void setMessage(LocalizableMessage message) {this.message = message;}

    /**
     * The name of the expression that failed.
    *
     */
        @optional
        @versionClass(version5.class)
                public String getExpressionName() {return expressionName;}

        @optional
        @versionClass(version5.class)
                public void setExpressionName(String expressionName) {this.expressionName = expressionName;}

    /**
     * Describes the specific failures of the Profile Expression Component.
    *
     */
        @list
        @optional
        @versionClass(version11.class)
                public ComplianceFailureValues[] getFailureValues() {return failureValues;}

        @list
        @optional
        @versionClass(version11.class)
                public void setFailureValues(ComplianceFailureValues[] failureValues) {this.failureValues = failureValues;}

        // Prints the failure in propertyOrder order, nesting each ComplianceFailureValues through
        // its own toString inside a bracketed list.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(240);
            objString.append("(vim.profile.ComplianceFailure) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" +getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("failureType = ").append(getFailureType()).append(",\n");
            objString.append("   ").append("message = ");
            if (getMessage() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" +getMessage(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("expressionName = ").append(getExpressionName()).append(",\n");
            objString.append("   ").append("failureValues = ");
            // A null failureValues array prints null, which is distinct from an empty array; an
            // empty array prints as an empty bracketed list.
            if (getFailureValues() == null) {
                objString.append("null");
            } else {
                objString.append("(vim.profile.ComplianceFailureValues) [\n");
                // Each element goes through "" + element, so a null slot in the array prints as
                // null instead of throwing.
                for (int i = 0; i < getFailureValues().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" +getFailureValues()[i], true));
                    if (i < getFailureValues().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    // The outer result's public state; profile and entity are ManagedObjectReference values whose
    // accessors are annotated with the referenced types Profile and ManagedEntity.
    public ManagedObjectReference profile;
    // Only the complianceStatus accessors lack @optional among this class's five properties.
    public String complianceStatus;
    public ManagedObjectReference entity;
    // checkTime is appended to the output directly, so its text comes from Calendar.toString, not
    // from a date format.
    public Calendar checkTime;
    public ComplianceFailure[] failure;

    /**
     * The value of ComplianceResult.profile, identifies the profile.
     * @see com.vmware.vim.binding.vim.profile.Profile
    */
    @managedObjectType(value="com.vmware.vim.binding.vim.profile.Profile")
    @optional
    @versionClass(version5.class)
    public ManagedObjectReference getProfile() {return profile;}

    @managedObjectType(value="com.vmware.vim.binding.vim.profile.Profile")
    @optional
    @versionClass(version5.class)
    public void setProfile(ManagedObjectReference profile) {this.profile = profile;}

    /**
     * Indicates whether or not the entity matched the profile.
    *
     */
    @versionClass(version5.class)
    public String getComplianceStatus() {return complianceStatus;}

    @versionClass(version5.class)
    public void setComplianceStatus(String complianceStatus) {this.complianceStatus = complianceStatus;}

    /**
     * The value of ComplianceResult.entity, identifies the entity.
     * @see com.vmware.vim.binding.vim.ManagedEntity
    */
    @managedObjectType(value="com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(version5.class)
    public ManagedObjectReference getEntity() {return entity;}

    @managedObjectType(value="com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(version5.class)
    public void setEntity(ManagedObjectReference entity) {this.entity = entity;}

    /**
     * Time of compliance check.
    *
     */
    @optional
    @versionClass(version5.class)
    public Calendar getCheckTime() {return checkTime;}

    @optional
    @versionClass(version5.class)
    public void setCheckTime(Calendar checkTime) {this.checkTime = checkTime;}

    /**
     * List of the entity's compliance problems.
    *
     */
    @list
    @optional
    @versionClass(version5.class)
    public ComplianceFailure[] getFailure() {return failure;}

    @list
    @optional
    @versionClass(version5.class)
    public void setFailure(ComplianceFailure[] failure) {this.failure = failure;}

    // Prints the whole result tree: the outer fields in propertyOrder order, with each failure,
    // and its value pairs, nested through their own toString methods.
    @Override
    public String toString() {
        // The starting capacity here is larger than in the nested classes, but it is only an
        // initial size and does not limit the output length.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.profile.ComplianceResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" +getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("profile = ");
        // The profile and entity references print through their own toString, passed to
        // StringUtil.indent; null prints as the word null.
        if (getProfile() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +getProfile(), false));
        }
        objString.append(",\n");
        // String fields are appended without a null check; StringBuilder writes the text null for
        // a null String, so no exception occurs.
        objString.append("   ").append("complianceStatus = ").append(getComplianceStatus()).append(",\n");
        objString.append("   ").append("entity = ");
        if (getEntity() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +getEntity(), false));
        }
        objString.append(",\n");
        // Unlike profile and entity, checkTime is not passed through StringUtil.indent, so a
        // multi-line Calendar text would keep its own indentation.
        objString.append("   ").append("checkTime = ").append(getCheckTime()).append(",\n");
        objString.append("   ").append("failure = ");
        // A null failure array prints null, while a result with zero failures prints an empty
        // bracketed list.
        if (getFailure() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.profile.ComplianceFailure) [\n");
            // Each failure's output already spans several lines, and StringUtil.indent with true
            // is applied to each one before the trailing comma is added.
            for (int i = 0; i < getFailure().length; i++) {
                objString.append("      ").append(StringUtil.indent("" +getFailure()[i], true));
                if (i < getFailure().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Closes the outer object; nested objects supply their own closing braces within their
        // indented text.
        objString.append("\n}");
        return objString.toString();
    }
}
