/*
 * Declares the remote operations of a host profile and the data objects that carry its
 * configuration and creation options. Each operation appears twice: a form that takes a Future and
 * returns void, and a direct form that returns the result or throws the declared faults, both
 * under one wsdlName. The nested classes are plain holders with public fields plus accessors whose
 * annotations record version class, optionality and managed object type, with @propertyOrder
 * listing field order. CompleteConfigSpec and HostBasedConfigSpec both extend ConfigSpec, so
 * either can be passed where update or validate asks for a ConfigSpec. Every toString prints its
 * own fields first, then the superclass text after "inherited from".
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.ProfileUpdateFailed;
import com.vmware.vim.binding.vim.profile.ComplianceLocator;
import com.vmware.vim.binding.vim.profile.ComplianceProfile;
import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.profile.Profile;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed host profile.
 */
@managed
@versionClass(version5.class)
@wsdlName("HostProfile")
public interface HostProfile extends Profile {

    /**
     * Delivers the reference HostSystem of this profile through the given future.
     */
    @readonly
    @name("referenceHost")
    @versionClass(version5.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    void getReferenceHost(
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            Future<ManagedObjectReference> _returnCallback);
    @name("referenceHost")
    ManagedObjectReference getReferenceHost();

    /**
     * Updates the reference host of this profile.
     */
    @wsdlName("UpdateReferenceHost")
    @privilege("Profile.Edit")
    @versionClass(version5.class)
    void updateReferenceHost(
            @name("host")
                @versionClass(version5.class)
                @optional
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            ManagedObjectReference host,
            Future<Void> _returnCallback);
    @wsdlName("UpdateReferenceHost")
    void updateReferenceHost(
            ManagedObjectReference host);

    /**
     * Updates the configuration of this profile.
     */
    @wsdlName("UpdateHostProfile")
    @privilege("Profile.Edit")
    @versionClass(version5.class)
    @faults({ "DuplicateName", "ProfileUpdateFailed" })
    void update(
            @name("config")
                @versionClass(version5.class)
            ConfigSpec config,
            Future<Void> _returnCallback);
    @wsdlName("UpdateHostProfile")
    void update(
            ConfigSpec config
    ) throws DuplicateName, ProfileUpdateFailed;

    /**
     * Validates a profile configuration.
     */
    @wsdlName("ValidateHostProfile")
    @privilege("Profile.Edit")
    @versionClass(version8.class)
    @internal
    @faults({ "DuplicateName", "ProfileUpdateFailed" })
    void validate(
            @name("config")
                @versionClass(version8.class)
            ConfigSpec config,
            Future<Void> _returnCallback);
    @wsdlName("ValidateHostProfile")
    void validate(
            ConfigSpec config
    ) throws DuplicateName, ProfileUpdateFailed;

    /**
     * Executes this profile for the given host, with optional deferred parameters.
     */
    @wsdlName("ExecuteHostProfile")
    @privilege("System.View")
    @versionClass(version5.class)
    void execute(
            @name("host")
                @versionClass(version5.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            ManagedObjectReference host,
            @name("deferredParam")
                @versionClass(version5.class)
                @optional
            @list
            DeferredPolicyOptionParameter[] deferredParam,
            Future<ExecuteResult> _returnCallback);
    @wsdlName("ExecuteHostProfile")
    ExecuteResult execute(
            ManagedObjectReference host,
            DeferredPolicyOptionParameter[] deferredParam
    );

    @versionClass(version5.class)
    @wsdlName("HostProfileConfigInfo")
    @data
    @propertyOrder({ "applyProfile", "defaultComplyProfile", "defaultComplyLocator", "customComplyProfile", "disabledExpressionList", "description" })
    public static class ConfigInfo extends Profile.ConfigInfo {
        // Fixed serialization id; if the inherited hierarchy is serializable, changing it makes
        // data written with the old value unreadable by this class.
        private static final long serialVersionUID = 1L;
        public HostApplyProfile applyProfile;
        public ComplianceProfile defaultComplyProfile;
        // Arrays are kept by reference: neither the constructor nor the setter copies them, so
        // later writes to the caller's array show through this object.
        public ComplianceLocator[] defaultComplyLocator;
        public ComplianceProfile customComplyProfile;
        // Its accessors are marked @map although the field is a plain String array; this class
        // does not set or check how the entries are laid out.
        public String[] disabledExpressionList;
        // No constructor sets this field, so it stays null until setDescription or a direct field
        // write fills it.
        public Profile.Description description;

        // Accessors for description, the only ConfigInfo property tagged with the dev version
        // class.
        @versionClass(com.vmware.vim.binding.vim.version.dev.class)
        @optional
        public Profile.Description getDescription() {
            return this.description;
        }

        @versionClass(com.vmware.vim.binding.vim.version.dev.class)
        @optional
        public void setDescription(Profile.Description description) {
            this.description = description;
        }

        // Leaves every field declared here null, so values come only from setters or direct field
        // writes.
        public ConfigInfo() {
        }

        // Takes only the fields that Profile.ConfigInfo holds: the form the Impl subclasses pass on.
        public ConfigInfo(
                String name,
                String annotation,
                boolean enabled) {
            super(name, annotation, enabled);
        }

        // Full constructor: name, annotation and enabled go to Profile.ConfigInfo, the five
        // profile fields are stored as given without copies, and description stays null.
        public ConfigInfo(
                String name,
                String annotation,
                boolean enabled,
                HostApplyProfile applyProfile,
                ComplianceProfile defaultComplyProfile,
                ComplianceLocator[] defaultComplyLocator,
                ComplianceProfile customComplyProfile,
                String[] disabledExpressionList) {
            super(name, annotation, enabled);
            this.applyProfile = applyProfile;
            this.defaultComplyProfile = defaultComplyProfile;
            this.defaultComplyLocator = defaultComplyLocator;
            this.customComplyProfile = customComplyProfile;
            this.disabledExpressionList = disabledExpressionList;
        }

        // Each accessor pair below only reads or writes its public field; the metadata lives in
        // the annotations, not the bodies.
        @versionClass(version5.class)
        @optional
        public HostApplyProfile getApplyProfile() {
            return this.applyProfile;
        }

        @versionClass(version5.class)
        @optional
        public void setApplyProfile(HostApplyProfile applyProfile) {
            this.applyProfile = applyProfile;
        }

        @versionClass(version5.class)
        @optional
        public ComplianceProfile getDefaultComplyProfile() {
            return this.defaultComplyProfile;
        }

        @versionClass(version5.class)
        @optional
        public void setDefaultComplyProfile(ComplianceProfile defaultComplyProfile) {
            this.defaultComplyProfile = defaultComplyProfile;
        }

        // The locator array is marked @list; a null array and an empty array are both stored and
        // returned unchanged.
        @list
        @versionClass(version5.class)
        @optional
        public ComplianceLocator[] getDefaultComplyLocator() {
            return this.defaultComplyLocator;
        }

        @list
        @versionClass(version5.class)
        @optional
        public void setDefaultComplyLocator(ComplianceLocator[] defaultComplyLocator) {
            this.defaultComplyLocator = defaultComplyLocator;
        }

        @versionClass(version5.class)
        @optional
        public ComplianceProfile getCustomComplyProfile() {
            return this.customComplyProfile;
        }

        @versionClass(version5.class)
        @optional
        public void setCustomComplyProfile(ComplianceProfile customComplyProfile) {
            this.customComplyProfile = customComplyProfile;
        }

        // Getter and setter both carry @map to match the field's marking; the String array passes
        // through untouched.
        @map
        @versionClass(version5.class)
        @optional
        public String[] getDisabledExpressionList() {
            return this.disabledExpressionList;
        }

        @map
        @versionClass(version5.class)
        @optional
        public void setDisabledExpressionList(String[] disabledExpressionList) {
            this.disabledExpressionList = disabledExpressionList;
        }

        // Builds a multi-line dump with one "name = value" line per field, each but the last
        // ending in a comma. Nested objects are shown only as class name and hex hash and are not
        // expanded, so the text stays one level deep for the fields declared here.
        @Override
        public String toString() {
            // 200 is only a starting capacity; the builder grows when the text is longer.
            StringBuilder objString = new StringBuilder(200);
            objString.append("com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigInfo").append(":\n");
            objString.append("applyProfile").append(" = ");
            if (this.applyProfile == null) {
                objString.append("null");
            } else {
                // Prints class name, "@", then hashCode in hex: an object whose hashCode is 255
                // shows as its class name followed by "@ff". If the class overrides hashCode, the
                // value comes from that override.
                objString.append(this.applyProfile.getClass().getName()).append("@").append(Integer.toHexString(this.applyProfile.hashCode()));
            }
            objString.append(",").append("\n");
            objString.append("defaultComplyProfile").append(" = ");
            if (this.defaultComplyProfile == null) {
                objString.append("null");
            } else {
                objString.append(this.defaultComplyProfile.getClass().getName()).append("@").append(Integer.toHexString(this.defaultComplyProfile.hashCode()));
            }
            objString.append(",").append("\n");
            // Appending an array goes through String.valueOf, so this prints the array's type tag
            // and hash, such as text starting "[L" and ending in "@" plus hex, not the locators
            // inside; a null array prints "null".
            objString.append("defaultComplyLocator").append(" = ").append(this.defaultComplyLocator).append(",").append("\n");
            objString.append("customComplyProfile").append(" = ");
            if (this.customComplyProfile == null) {
                objString.append("null");
            } else {
                objString.append(this.customComplyProfile.getClass().getName()).append("@").append(Integer.toHexString(this.customComplyProfile.hashCode()));
            }
            objString.append(",").append("\n");
            // The last own field takes no trailing comma; the line break below separates it from
            // the superclass part.
            objString.append("disabledExpressionList").append(" = ").append(this.disabledExpressionList);
            // super.toString adds Profile.ConfigInfo's own dump, so the output gains one
            // "inherited from" section per class in the chain.
            objString.append("\n").append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Adds no fields to Profile.CreateSpec. It is the parameter type of update and validate and
     * the base of CompleteConfigSpec and HostBasedConfigSpec, so one signature takes all three.
     */
    @versionClass(version5.class)
    @wsdlName("HostProfileConfigSpec")
    @data
    public static class ConfigSpec extends Profile.CreateSpec {
        private static final long serialVersionUID = 1L;

        public ConfigSpec() {
        }

        /**
         * enabled is a boxed Boolean here, unlike ConfigInfo's primitive, so it can be passed as
         * null.
         */
        public ConfigSpec(String name, String annotation, Boolean enabled) {
            super(name, annotation, enabled);
        }

        @Override
        public String toString() {
            // A capacity of 0 is valid; the builder expands on the first append.
            StringBuilder objString = new StringBuilder(0);
            objString.append("com.vmware.vim.binding.vim.profile.host.HostProfile.ConfigSpec").append(":\n");
            // With no own fields the dump is just the class name, a blank line and the inherited
            // text.
            objString.append("\n").append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Extends Profile.SerializedCreateSpec, whose constructor also takes profileConfigString, with
     * a HostSystem reference and a Boolean flag. The class carries version7, while the validating
     * accessors carry dev.
     */
    @versionClass(version7.class)
    @wsdlName("HostProfileSerializedHostProfileSpec")
    @data
    @propertyOrder({ "validatorHost", "validating" })
    public static class SerializedHostProfileSpec extends Profile.SerializedCreateSpec {
        private static final long serialVersionUID = 1L;
        // Typed as a HostSystem reference only by the accessor annotations; the value is stored as
        // given and nothing here resolves it.
        public ManagedObjectReference validatorHost;
        // Boxed, so it has three states, null, true and false; toString prints null as the word
        // "null".
        public Boolean validating;

        public SerializedHostProfileSpec() {
        }

        // Takes only the fields that Profile.SerializedCreateSpec holds: the form the Impl subclasses pass on.
        public SerializedHostProfileSpec(
                String name,
                String annotation,
                Boolean enabled,
                String profileConfigString) {
            super(name, annotation, enabled, profileConfigString);
        }

        // Full constructor: the first four arguments go to Profile.SerializedCreateSpec and the
        // two new fields are stored as given.
        public SerializedHostProfileSpec(
                String name,
                String annotation,
                Boolean enabled,
                String profileConfigString,
                ManagedObjectReference validatorHost,
                Boolean validating) {
            super(name, annotation, enabled, profileConfigString);
            this.validatorHost = validatorHost;
            this.validating = validating;
        }

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version7.class)
        @optional
        public ManagedObjectReference getValidatorHost() {
            return this.validatorHost;
        }

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version7.class)
        @optional
        public void setValidatorHost(ManagedObjectReference validatorHost) {
            this.validatorHost = validatorHost;
        }

        /**
         * @deprecated use {@link #getValidating()}
         */
        @Deprecated
        @versionClass(dev.class)
        @optional
        public Boolean isValidating() {
            return this.validating;
        }

        // isValidating and getValidating read the same field and always return the same value;
        // only the get form is not deprecated.
        @versionClass(dev.class)
        @optional
        public Boolean getValidating() {
            return this.validating;
        }

        @versionClass(dev.class)
        @optional
        public void setValidating(Boolean validating) {
            this.validating = validating;
        }

        @Override
        public String toString() {
            // 80 is a starting capacity; longer text makes the builder grow.
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.profile.host.HostProfile.SerializedHostProfileSpec").append(":\n");
            objString.append("validatorHost").append(" = ");
            if (this.validatorHost == null) {
                objString.append("null");
            } else {
                objString.append(this.validatorHost.getClass().getName()).append("@").append(Integer.toHexString(this.validatorHost.hashCode()));
            }
            objString.append(",").append("\n");
            // A null Boolean appends as "null", a set one as "true" or "false".
            objString.append("validating").append(" = ").append(this.validating);
            objString.append("\n").append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Extends ConfigSpec with the editable profile data: apply profile, custom compliance profile,
     * the disabled expression list with its change flag, and validation options. Several of these
     * fields share names with ConfigInfo fields, but no shown type links the two classes, so
     * values move between them field by field.
     */
    @versionClass(version5.class)
    @wsdlName("HostProfileCompleteConfigSpec")
    @data
    @propertyOrder({ "applyProfile", "customComplyProfile", "disabledExpressionListChanged", "disabledExpressionList", "validatorHost", "validating" })
    public static class CompleteConfigSpec extends HostProfile.ConfigSpec {
        private static final long serialVersionUID = 1L;
        public HostApplyProfile applyProfile;
        public ComplianceProfile customComplyProfile;
        // A primitive boolean defaults to false and cannot be null, so a spec built without
        // setting it reports false whatever disabledExpressionList holds.
        public boolean disabledExpressionListChanged;
        public String[] disabledExpressionList;
        public ManagedObjectReference validatorHost;
        public Boolean validating;

        public CompleteConfigSpec() {
        }

        // Takes only the fields that HostProfile.ConfigSpec holds: the form the Impl subclasses pass on.
        public CompleteConfigSpec(
                String name,
                String annotation,
                Boolean enabled) {
            super(name, annotation, enabled);
        }

        // After the three inherited arguments, the parameters follow the @propertyOrder sequence,
        // and each is stored as given with no copies of the array.
        public CompleteConfigSpec(
                String name,
                String annotation,
                Boolean enabled,
                HostApplyProfile applyProfile,
                ComplianceProfile customComplyProfile,
                boolean disabledExpressionListChanged,
                String[] disabledExpressionList,
                ManagedObjectReference validatorHost,
                Boolean validating) {
            super(name, annotation, enabled);
            this.applyProfile = applyProfile;
            this.customComplyProfile = customComplyProfile;
            this.disabledExpressionListChanged = disabledExpressionListChanged;
            this.disabledExpressionList = disabledExpressionList;
            this.validatorHost = validatorHost;
            this.validating = validating;
        }

        @versionClass(version5.class)
        @optional
        public HostApplyProfile getApplyProfile() {
            return this.applyProfile;
        }

        @versionClass(version5.class)
        @optional
        public void setApplyProfile(HostApplyProfile applyProfile) {
            this.applyProfile = applyProfile;
        }

        @versionClass(version5.class)
        @optional
        public ComplianceProfile getCustomComplyProfile() {
            return this.customComplyProfile;
        }

        @versionClass(version5.class)
        @optional
        public void setCustomComplyProfile(ComplianceProfile customComplyProfile) {
            this.customComplyProfile = customComplyProfile;
        }

        // The only accessors here without @optional, matching the primitive field that always has
        // a value.
        @versionClass(version5.class)
        public boolean isDisabledExpressionListChanged() {
            return this.disabledExpressionListChanged;
        }

        @versionClass(version5.class)
        public void setDisabledExpressionListChanged(boolean disabledExpressionListChanged) {
            this.disabledExpressionListChanged = disabledExpressionListChanged;
        }

        // Same @map marking as in ConfigInfo; the String array passes through untouched.
        @map
        @versionClass(version5.class)
        @optional
        public String[] getDisabledExpressionList() {
            return this.disabledExpressionList;
        }

        @map
        @versionClass(version5.class)
        @optional
        public void setDisabledExpressionList(String[] disabledExpressionList) {
            this.disabledExpressionList = disabledExpressionList;
        }

        // validatorHost accessors carry version7, later than the version5 of the class and its
        // other fields.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version7.class)
        @optional
        public ManagedObjectReference getValidatorHost() {
            return this.validatorHost;
        }

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version7.class)
        @optional
        public void setValidatorHost(ManagedObjectReference validatorHost) {
            this.validatorHost = validatorHost;
        }

        /**
         * @deprecated use {@link #getValidating()}
         */
        @Deprecated
        @versionClass(dev.class)
        @optional
        public Boolean isValidating() {
            return this.validating;
        }

        // getValidating and the deprecated isValidating both return the same field, including null
        // when it was never set.
        @versionClass(dev.class)
        @optional
        public Boolean getValidating() {
            return this.validating;
        }

        @versionClass(dev.class)
        @optional
        public void setValidating(Boolean validating) {
            this.validating = validating;
        }

        @Override
        public String toString() {
            // 240 is a starting capacity for the six-field dump plus the class name; the builder
            // grows past it when needed.
            StringBuilder objString = new StringBuilder(240);
            objString.append("com.vmware.vim.binding.vim.profile.host.HostProfile.CompleteConfigSpec").append(":\n");
            objString.append("applyProfile").append(" = ");
            if (this.applyProfile == null) {
                objString.append("null");
            } else {
                objString.append(this.applyProfile.getClass().getName()).append("@").append(Integer.toHexString(this.applyProfile.hashCode()));
            }
            objString.append(",").append("\n");
            objString.append("customComplyProfile").append(" = ");
            if (this.customComplyProfile == null) {
                objString.append("null");
            } else {
                objString.append(this.customComplyProfile.getClass().getName()).append("@").append(Integer.toHexString(this.customComplyProfile.hashCode()));
            }
            objString.append(",").append("\n");
            // The primitive flag always prints as "true" or "false", never "null".
            objString.append("disabledExpressionListChanged").append(" = ").append(this.disabledExpressionListChanged).append(",").append("\n");
            // As with other arrays here, this prints the array's type tag and hash, not its
            // strings.
            objString.append("disabledExpressionList").append(" = ").append(this.disabledExpressionList).append(",").append("\n");
            objString.append("validatorHost").append(" = ");
            if (this.validatorHost == null) {
                objString.append("null");
            } else {
                objString.append(this.validatorHost.getClass().getName()).append("@").append(Integer.toHexString(this.validatorHost.hashCode()));
            }
            objString.append(",").append("\n");
            objString.append("validating").append(" = ").append(this.validating);
            objString.append("\n").append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    @versionClass(version5.class)
    @wsdlName("HostProfileHostBasedConfigSpec")
    @data
    @propertyOrder({ "host", "profilesToExtract", "useHostProfileEngine" })
    public static class HostBasedConfigSpec extends HostProfile.ConfigSpec {
        private static final long serialVersionUID = 1L;
        // Stored as given; the HostSystem type comes only from the accessor annotations.
        public ManagedObjectReference host;
        public String[] profilesToExtract;
        public Boolean useHostProfileEngine;

        // Leaves host, profilesToExtract and useHostProfileEngine null.
        public HostBasedConfigSpec() {
        }

        // Takes only the fields that HostProfile.ConfigSpec holds: the form the Impl subclasses pass on.
        public HostBasedConfigSpec(
                String name,
                String annotation,
                Boolean enabled) {
            super(name, annotation, enabled);
        }

        // Full constructor: the first three arguments go to ConfigSpec and the rest are kept as
        // given, with no copy of the array.
        public HostBasedConfigSpec(
                String name,
                String annotation,
                Boolean enabled,
                ManagedObjectReference host,
                String[] profilesToExtract,
                Boolean useHostProfileEngine) {
            super(name, annotation, enabled);
            this.host = host;
            this.profilesToExtract = profilesToExtract;
            this.useHostProfileEngine = useHostProfileEngine;
        }

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version5.class)
        public ManagedObjectReference getHost() {
            return this.host;
        }

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version5.class)
        public void setHost(ManagedObjectReference host) {
            this.host = host;
        }

        // Marked @map and tagged dev; the array passes through unchanged.
        @map
        @versionClass(dev.class)
        @optional
        public String[] getProfilesToExtract() {
            return this.profilesToExtract;
        }

        @map
        @versionClass(dev.class)
        @optional
        public void setProfilesToExtract(String[] profilesToExtract) {
            this.profilesToExtract = profilesToExtract;
        }

        /**
         * @deprecated use {@link #getUseHostProfileEngine()}
         */
        @Deprecated
        @versionClass(version7.class)
        @optional
        public Boolean isUseHostProfileEngine() {
            return this.useHostProfileEngine;
        }

        // getUseHostProfileEngine and the deprecated isUseHostProfileEngine read the same boxed
        // field, so both return null when it is unset.
        @versionClass(version7.class)
        @optional
        public Boolean getUseHostProfileEngine() {
            return this.useHostProfileEngine;
        }

        @versionClass(version7.class)
        @optional
        public void setUseHostProfileEngine(Boolean useHostProfileEngine) {
            this.useHostProfileEngine = useHostProfileEngine;
        }

        @Override
        public String toString() {
            // 120 is a starting capacity only.
            StringBuilder objString = new StringBuilder(120);
            objString.append("com.vmware.vim.binding.vim.profile.host.HostProfile.HostBasedConfigSpec").append(":\n");
            objString.append("host").append(" = ");
            if (this.host == null) {
                objString.append("null");
            } else {
                objString.append(this.host.getClass().getName()).append("@").append(Integer.toHexString(this.host.hashCode()));
            }
            objString.append(",").append("\n");
            // Prints the array's type tag and hash, or "null", rather than the names it holds.
            objString.append("profilesToExtract").append(" = ").append(this.profilesToExtract).append(",").append("\n");
            // Boxed value, so an unset option appears as "null", not "false".
            objString.append("useHostProfileEngine").append(" = ").append(this.useHostProfileEngine);
            objString.append("\n").append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }
}
