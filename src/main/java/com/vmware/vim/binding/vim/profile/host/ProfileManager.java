package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.fault.AnswerFileUpdateFailed;
import com.vmware.vim.binding.vim.fault.HostConfigFailed;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.host.ConfigSpec;
import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata;
import com.vmware.vim.binding.vim.profile.ProfileComponentMetadata;
import com.vmware.vim.binding.vim.profile.ProfileMetadata;
import com.vmware.vim.binding.vim.profile.ProfileStructure;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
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
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The host ProfileManager serves as an access point to host profile operations:
 * applying host configuration, querying profile metadata, and handling answer files
 * and host customizations.
 */
@managed
@versionClass(version5.class)
@wsdlName("HostProfileManager")
public interface ProfileManager extends com.vmware.vim.binding.vim.profile.ProfileManager {

    @wsdlName("HostProfileManagerTaskListRequirement")
    @versionClass(dev.class)
    public static enum TaskListRequirement {
        maintenanceModeRequired, rebootRequired;
    }

    /**
     * Data object to represent the customization data for a list of entities
     */
    @wsdlName("HostProfilesCustomizationData")
    @data
    @versionClass(dev.class)
    @propertyOrder({
            "customizationsFormat",
            "entityCustomizations"
            })
    public static class CustomizationData extends DynamicDataImpl {
        // Java serialization checks this value. Changing it makes instances serialized under 1L
        // fail to deserialize into this class.
        private static final long serialVersionUID = 1L;

        public String customizationsFormat;
        // The array holds EntityCustomizations subtypes, either StructuredCustomizations or
        // FormattedCustomizations. The base class carries no fields of its own.
        public ProfileManager.EntityCustomizations[] entityCustomizations;

        @versionClass(dev.class)
        public String getCustomizationsFormat() {
            return this.customizationsFormat;
        }

        @versionClass(dev.class)
        public void setCustomizationsFormat(String customizationsFormat) {
            this.customizationsFormat = customizationsFormat;
        }

        @list
        @versionClass(dev.class)
        public ProfileManager.EntityCustomizations[] getEntityCustomizations() {
            return this.entityCustomizations;
        }

        @list
        @versionClass(dev.class)
        public void setEntityCustomizations(
            ProfileManager.EntityCustomizations[] entityCustomizations) {
            // The setter keeps the caller's array, not a copy, so later changes to that array show
            // through this object. Null and an empty array are both stored as given.
            this.entityCustomizations = entityCustomizations;
        }

        public CustomizationData() {
        }

        public CustomizationData(
                    String customizationsFormat,
                    ProfileManager.EntityCustomizations[] entityCustomizations) {
            this.customizationsFormat = customizationsFormat;
            this.entityCustomizations = entityCustomizations;
        }

        public String toString() {
            // The capacity is only the builder's initial size. Longer output grows the buffer as
            // needed.
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.CustomizationData").append(":\n");
            objString.append("customizationsFormat = ").append(this.customizationsFormat).append(",\n");
            // The array is appended through String.valueOf. The line shows the array's runtime
            // type and identity hash, not the individual entity customizations, and a null array
            // prints as "null".
            objString.append("entityCustomizations = ").append(this.entityCustomizations).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Data object that represents the customizations for a single entity.
     *
     * This is the base class that all types of entity customizations derive from.
     */
    @wsdlName("HostProfilesEntityCustomizations")
    @data
    @versionClass(dev.class)
    public static class EntityCustomizations extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public String toString() {
            // A capacity of 0 only means the builder grows on the first append. This class has no
            // fields of its own, so the leading newline leaves a blank line before "inherited
            // from".
            StringBuilder objString = new StringBuilder(0);
            objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.EntityCustomizations").append(":\n");
            objString.append("\ninherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Data object that represents structured customization for a single entity
     */
    @wsdlName("StructuredCustomizations")
    @data
    @versionClass(dev.class)
    @propertyOrder({
            "entity",
            "customizations"
            })
    public static class StructuredCustomizations
            extends ProfileManager.EntityCustomizations {
        private static final long serialVersionUID = 1L;

        public ManagedObjectReference entity;
        // The customizations are held as an AnswerFile object. FormattedCustomizations instead
        // carries them as a string, with its format named in a separate field.
        public AnswerFile customizations;

        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(dev.class)
        public ManagedObjectReference getEntity() {
            return this.entity;
        }

        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(dev.class)
        public void setEntity(ManagedObjectReference entity) {
            this.entity = entity;
        }

        @versionClass(dev.class)
        public AnswerFile getCustomizations() {
            return this.customizations;
        }

        @versionClass(dev.class)
        public void setCustomizations(AnswerFile customizations) {
            this.customizations = customizations;
        }

        public StructuredCustomizations() {
        }

        public StructuredCustomizations(
                    ManagedObjectReference entity,
                    AnswerFile customizations) {
            this.entity = entity;
            this.customizations = customizations;
        }

        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.StructuredCustomizations").append(":\n");
            // Referenced objects appear only as class name and hex hashCode. Their own toString is
            // never called, so the output stays one level deep however large the answer file is. A
            // null field prints "null".
            objString.append("entity = ").append(this.entity == null ? "null" :
                this.entity.getClass().getName() + "@" + Integer.toHexString(this.entity.hashCode())).append(",\n");
            objString.append("customizations = ").append(this.customizations == null ? "null" :
                this.customizations.getClass().getName() + "@" + Integer.toHexString(this.customizations.hashCode())).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Data object that represents customization for a single entity formatted as a string of
     * a certain format
     */
    @wsdlName("FormattedHostProfilesCustomizations")
    @data
    @versionClass(dev.class)
    @propertyOrder({
        "entity",
        "format",
        "formattedCustomizations"
        })
    public static class FormattedCustomizations
            extends ProfileManager.EntityCustomizations {
        private static final long serialVersionUID = 1L;

        // Unlike StructuredCustomizations, entity is @optional here and may be null. The toString
        // below prints "null" in that case.
        public ManagedObjectReference entity;
        public String format;
        public String formattedCustomizations;

        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @optional
        @versionClass(dev.class)
        public ManagedObjectReference getEntity() {
            return this.entity;
        }

        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @optional
        @versionClass(dev.class)
        public void setEntity(ManagedObjectReference entity) {
            this.entity = entity;
        }

        @versionClass(dev.class)
        public String getFormat() {
            return this.format;
        }

        @versionClass(dev.class)
        public void setFormat(String format) {
            this.format = format;
        }

        @versionClass(dev.class)
        public String getFormattedCustomizations() {
            return this.formattedCustomizations;
        }

        @versionClass(dev.class)
        public void setFormattedCustomizations(String formattedCustomizations) {
            this.formattedCustomizations = formattedCustomizations;
        }

        public FormattedCustomizations() {
        }

        public FormattedCustomizations(
                    ManagedObjectReference entity,
                    String format,
                    String formattedCustomizations) {
            this.entity = entity;
            this.format = format;
            this.formattedCustomizations = formattedCustomizations;
        }

        public String toString() {
            StringBuilder objString = new StringBuilder(120);
            objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.FormattedCustomizations").append(":\n");
            objString.append("entity = ").append(this.entity == null ? "null" :
                this.entity.getClass().getName() + "@" + Integer.toHexString(this.entity.hashCode())).append(",\n");
            objString.append("format = ").append(this.format).append(",\n");
            objString.append("formattedCustomizations = ").append(this.formattedCustomizations).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Base specification for answer file creation and update.
     */
    @wsdlName("AnswerFileCreateSpec")
    @data
    @versionClass(version7.class)
    @propertyOrder("validating")
    public static class AnswerFileCreateSpec extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /**
         * Set this to true when validating input, or false otherwise.
         */
        public Boolean validating;

        /**
         * Set this to true when validating input, or false otherwise.
         * <p>
         * This is deprecated, the 'get' part of this accessor is equivalent to
         * {@link #getValidating()}.
         */
        @optional
        @versionClass(dev.class)
        @Deprecated
        public Boolean isValidating() {
            // This returns the same field as getValidating. It is null when the flag was never
            // set, so a caller that unboxes it to a primitive boolean gets a NullPointerException.
            return this.validating;
        }

        /**
         * Set this to true when validating input, or false otherwise.
         */
        @optional
        @versionClass(dev.class)
        public Boolean getValidating() {
            return this.validating;
        }

        /**
         * Set this to true when validating input, or false otherwise.
         */
        @optional
        @versionClass(dev.class)
        public void setValidating(Boolean validating) {
            this.validating = validating;
        }

        public AnswerFileCreateSpec() {
        }

        public AnswerFileCreateSpec(Boolean validating) {
            this.validating = validating;
        }

        public String toString() {
            StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.AnswerFileCreateSpec").append(":\n");
            objString.append("validating = ").append(this.validating).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * AnswerFileOptions data object holds user input for building an AnswerFile
     * that matches the user's choice.
     */
    @wsdlName("AnswerFileOptionsCreateSpec")
    @data
    @versionClass(version7.class)
    @propertyOrder("userInput")
    public static class AnswerFileOptionsCreateSpec extends AnswerFileCreateSpec {
        private static final long serialVersionUID = 1L;

        /**
         * User inputs for each profile which has user inputs associated
         */
        public DeferredPolicyOptionParameter[] userInput;


        @list
        @optional
        @versionClass(version7.class)
        public DeferredPolicyOptionParameter[] getUserInput() {
            return this.userInput;
        }


        @list
        @optional
        @versionClass(version7.class)
        public void setUserInput(DeferredPolicyOptionParameter[] userInput) {
            // The caller's array is kept as is, without copying, and null is allowed because the
            // property is @optional.
            this.userInput = userInput;
        }

        public AnswerFileOptionsCreateSpec() {
        }

        public AnswerFileOptionsCreateSpec(
                    Boolean validating,
                    DeferredPolicyOptionParameter[] userInput) {
            // super(validating) sets the inherited flag. This class's propertyOrder lists only
            // userInput, because validating belongs to the parent.
            super(validating);
            this.userInput = userInput;
        }

        public String toString() {
            StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.AnswerFileOptionsCreateSpec").append(":\n");
            objString.append("userInput = ").append(this.userInput).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * AnswerFileSerializedCreateSpec data object holds an answer file in serialized form.
     */

    @wsdlName("AnswerFileSerializedCreateSpec")
    @data
    @versionClass(version7.class)
    @propertyOrder("answerFileConfigString")
    public static class AnswerFileSerializedCreateSpec extends AnswerFileCreateSpec {
        private static final long serialVersionUID = 1L;

        /**
         * Serialized answer file configuration.
         */
        public String answerFileConfigString;


        @versionClass(version7.class)
        public String getAnswerFileConfigString() {
            return this.answerFileConfigString;
        }


        @versionClass(version7.class)
        public void setAnswerFileConfigString(String answerFileConfigString) {
            this.answerFileConfigString = answerFileConfigString;
        }

        public AnswerFileSerializedCreateSpec() {
        }

        public AnswerFileSerializedCreateSpec(
                    Boolean validating,
                    String answerFileConfigString) {
            super(validating);
            this.answerFileConfigString = answerFileConfigString;
        }

        public String toString() {
            StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.AnswerFileSerializedCreateSpec").append(":\n");
            objString.append("answerFileConfigString = ").append(this.answerFileConfigString).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * AnswerFileValidationResult holds information from calling
     * ValidateAnswerFile.
     */
    @wsdlName("AnswerFileValidationResult")
    @data
    @versionClass(version8.class)
    @propertyOrder({
        "status",
        "error"
        })
    public static class AnswerFileValidationResult extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /**
         * Status indicates whether the answer file needs input, passed or failed.
         */
        public String status;

        /**
         * A set of errors that the validation process identified.
         */
        public AnswerFileUpdateFailed.UpdateFailure[] error;

        /**
         * possible AnswerFileValidationResult status states.
         */
        @wsdlName("AnswerFileValidationResultStatus")
        @versionClass(version8.class)
        public static enum Status {
            success, needInput, error;
        }

        @versionClass(version8.class)
        public String getStatus() {
            return this.status;
        }

        // Status is a plain String. The Status enum below names the states success, needInput and
        // error, but nothing in this class checks that the value is one of them.
        @versionClass(version8.class)
        public void setStatus(String status) {
            this.status = status;
        }


        @list
        @optional
        @versionClass(version8.class)
        public AnswerFileUpdateFailed.UpdateFailure[] getError() {
            return this.error;
        }


        @list
        @optional
        @versionClass(version8.class)
        public void setError(AnswerFileUpdateFailed.UpdateFailure[] error) {
            // The array is stored without copying, and null is allowed because error is @optional.
            this.error = error;
        }

        public AnswerFileValidationResult() {
        }

        public AnswerFileValidationResult(
                    String status,
                    AnswerFileUpdateFailed.UpdateFailure[] error) {
            this.status = status;
            this.error = error;
        }

        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.AnswerFileValidationResult").append(":\n");
            objString.append("status = ").append(this.status).append(",\n");
            objString.append("error = ").append(this.error).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Result of importing host profile customizations.
     */
    @wsdlName("ImportHostProfileCustomizationsResult")
    @data
    @versionClass(dev.class)
    @propertyOrder({
        "status",
        "entityResults"
        })
    public static class ImportCustomizationsResult extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /**
         * Status of the customizations import operation.
         */
        public String status;
        // Each entry pairs one entity with its own AnswerFileValidationResult, while status
        // describes the import operation as a whole.
        public ImportCustomizationsResult.EntityCustomizationsResult[] entityResults;

        @versionClass(dev.class)
        public String getStatus() {
            return this.status;
        }

        @versionClass(dev.class)
        public void setStatus(String status) {
            this.status = status;
        }

        @list
        @optional
        @versionClass(dev.class)
        public ImportCustomizationsResult.EntityCustomizationsResult[] getEntityResults() {
            return this.entityResults;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setEntityResults(
            ImportCustomizationsResult.EntityCustomizationsResult[] entityResults) {
            // The array is stored without copying, and null is allowed because entityResults is
            // @optional.
            this.entityResults = entityResults;
        }

        public ImportCustomizationsResult() {
        }

        public ImportCustomizationsResult(
                    String status,
                    ImportCustomizationsResult.EntityCustomizationsResult[] entityResults) {
            this.status = status;
            this.entityResults = entityResults;
        }

        /**
         * Validation result of the imported customizations for a single entity.
         */
        @wsdlName("ImportHostProfileCustomizationsResultEntityCustomizationsResult")
        @data
        @versionClass(dev.class)
        @propertyOrder({
            "entity",
            "validationResult"
            })
        public static class EntityCustomizationsResult extends DynamicDataImpl {
            private static final long serialVersionUID = 1L;

            public ManagedObjectReference entity;
            public AnswerFileValidationResult validationResult;

            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            @versionClass(dev.class)
            public ManagedObjectReference getEntity() {
                return this.entity;
            }

            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            @versionClass(dev.class)
            public void setEntity(ManagedObjectReference entity) {
                this.entity = entity;
            }

            @versionClass(dev.class)
            public AnswerFileValidationResult getValidationResult() {
                return this.validationResult;
            }

            @versionClass(dev.class)
            public void setValidationResult(AnswerFileValidationResult validationResult) {
                this.validationResult = validationResult;
            }

            public EntityCustomizationsResult() {
            }

            public EntityCustomizationsResult(
                    ManagedObjectReference entity,
                    AnswerFileValidationResult validationResult) {
                this.entity = entity;
                this.validationResult = validationResult;
            }

            public String toString() {
                StringBuilder objString = new StringBuilder(80);
                objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.ImportCustomizationsResult.EntityCustomizationsResult").append(":\n");
                objString.append("entity = ").append(this.entity == null ? "null" :
                    this.entity.getClass().getName() + "@" + Integer.toHexString(this.entity.hashCode())).append(",\n");
                objString.append("validationResult = ").append(this.validationResult == null ? "null" :
                    this.validationResult.getClass().getName() + "@" + Integer.toHexString(this.validationResult.hashCode())).append("\n");
                objString.append("inherited from ").append(super.toString());
                return objString.toString();
            }
        }

        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.ImportCustomizationsResult").append(":\n");
            objString.append("status = ").append(this.status).append(",\n");
            objString.append("entityResults = ").append(this.entityResults).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * AnswerFileStatus contains information about the status of entire or
     * part of an Answerfile.
     */
    @wsdlName("HostProfileManagerAnswerFileStatus")
    @versionClass(version7.class)
    public static enum AnswerFileStatus {
        valid, invalid, unknown;
    }

    /**
     * ConfigTaskList holds the configuration specification to apply to a host,
     * descriptions of the resulting tasks, and the requirements of the task list.
     */
    @wsdlName("HostProfileManagerConfigTaskList")
    @data
    @versionClass(version5.class)
    @propertyOrder({
        "configSpec",
        "taskDescription",
        "taskListRequirement"
        })
    public static class ConfigTaskList extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public ConfigSpec configSpec;
        public LocalizableMessage[] taskDescription;
        // The requirements are held as strings, so this class does not restrict them to the
        // TaskListRequirement constants. The setter stores any array, null included, without
        // copying it.
        public String[] taskListRequirement;

        @optional
        @versionClass(version5.class)
        public ConfigSpec getConfigSpec() {
            return this.configSpec;
        }

        @optional
        @versionClass(version5.class)
        public void setConfigSpec(ConfigSpec configSpec) {
            this.configSpec = configSpec;
        }

        @map
        @optional
        @versionClass(version5.class)
        public LocalizableMessage[] getTaskDescription() {
            return this.taskDescription;
        }

        @map
        @optional
        @versionClass(version5.class)
        public void setTaskDescription(LocalizableMessage[] taskDescription) {
            // The array is stored without copying, and null is allowed because taskDescription is
            // @optional.
            this.taskDescription = taskDescription;
        }

        @map
        @optional
        @versionClass(dev.class)
        public String[] getTaskListRequirement() {
            return this.taskListRequirement;
        }

        @map
        @optional
        @versionClass(dev.class)
        public void setTaskListRequirement(String[] taskListRequirement) {
            this.taskListRequirement = taskListRequirement;
        }

        public ConfigTaskList() {
        }

        public ConfigTaskList(ConfigSpec configSpec,
                LocalizableMessage[] taskDescription, String[] taskListRequirement) {
            this.configSpec = configSpec;
            this.taskDescription = taskDescription;
            this.taskListRequirement = taskListRequirement;
        }

        public String toString() {
            StringBuilder objString = new StringBuilder(120);
            objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.ConfigTaskList").append(":\n");
            objString.append("configSpec = ").append(this.configSpec == null ? "null" :
                this.configSpec.getClass().getName() + "@" + Integer.toHexString(this.configSpec.hashCode())).append(",\n");
            objString.append("taskDescription = ").append(this.taskDescription).append(",\n");
            objString.append("taskListRequirement = ").append(this.taskListRequirement).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * The list of supported customization formats
     */
    @readonly
    @name("supportedCustomizationFormats")
    @versionClass(dev.class)
    @optional
    @list
    void getSupportedCustomizationFormats(
            @optional Future<ExtendedElementDescription[]> result);

    @name("supportedCustomizationFormats")
    public ExtendedElementDescription[] getSupportedCustomizationFormats();

    /**
     * Applies a host configuration specification to the given host.
     *
     * @param host
     *            - the target host
     * @param configSpec
     *            - Configuration Specification that is applied to the host
     * @param userInput
     *            - Policy option value map input by the user
     *
     * @throws HostConfigFailed
     *            - Cannot modify the host for some reason
     * @throws InvalidState
     *            - host is in an invalid state for this operation
     * @return A Task object for the task executing this operation
     */
    @versionClass(version5.class)
    @wsdlName("ApplyHostConfig_Task")
    @privilege("dynamic")
    @task
    @faults({
            "InvalidState",
            "HostConfigFailed"
            })
    void applyHostConfiguration(
            @name("host") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
            @name("configSpec") @versionClass(version5.class) ConfigSpec configSpec,
            @name("userInput") @versionClass(version7.class) @optional @list DeferredPolicyOptionParameter[] userInput,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

    @wsdlName("ApplyHostConfig_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference applyHostConfiguration(ManagedObjectReference host,
            ConfigSpec configSpec, DeferredPolicyOptionParameter[] userInput) throws InvalidState, HostConfigFailed;

    /**
     * Deprecated. The GenerateConfigTaskList method generates a list of configuration
     * tasks that will be applied to a host.
     *
     * @param configSpec
     *            - configuration specification
     * @param host
     *            - the target host
     * @return Returns a list of config tasks
     */
    @versionClass(version5.class)
    @wsdlName("GenerateConfigTaskList")
    @privilege("System.View")
    @Deprecated
    void generateConfigTaskList(
            @name("configSpec") @versionClass(version5.class) ConfigSpec configSpec,
            @name("host") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
            Future<ConfigTaskList> result);

    /**
     * This deprecated call returns the ConfigTaskList directly. generateTaskList is the task-based
     * form and returns a Task reference instead.
     */
    @wsdlName("GenerateConfigTaskList")
    public ConfigTaskList generateConfigTaskList(ConfigSpec configSpec, ManagedObjectReference host);

    /**
     * The GenerateHostProfileTaskList method generates a list of configuration tasks
     * that will be applied to a host.
     *
     * @param configSpec
     *            - configuration specification
     * @param host
     *            - the target host
     * @return Returns the managed object reference to the task
     */
    @versionClass(version9.class)
    @wsdlName("GenerateHostProfileTaskList_Task")
    @privilege("System.View")
    @task
    void generateTaskList(
            @name("configSpec") @versionClass(version9.class) ConfigSpec configSpec,
            @name("host") @versionClass(version9.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

    /**
     * This returns a Task reference rather than the ConfigTaskList that generateConfigTaskList
     * returns directly.
     */
    @wsdlName("GenerateHostProfileTaskList_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference generateTaskList(ConfigSpec configSpec, ManagedObjectReference host);

    /**
     * QueryProfileMetaData is a general purpose call that can be used to query for
     * different types of profile information.
     *
     * @param profileName
     *            - profile type names to query
     * @param profile
     *            - optional profile
     * @return Returns list of ProfileMetadata objects for the specified query
     */
    @versionClass(version5.class)
    @wsdlName("QueryHostProfileMetadata")
    @privilege("System.View")
    @list
    void queryProfileMetadata(
            @name("profileName") @versionClass(version5.class) @optional @list TypeName[] profileName,
            @name("profile") @versionClass(version7.class) @optional @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") ManagedObjectReference profile,
            @optional @list Future<ProfileMetadata[]> result);

    @wsdlName("QueryHostProfileMetadata")
    @optional
    public ProfileMetadata[] queryProfileMetadata(TypeName[] profileName, ManagedObjectReference profile);

    /**
     * QueryProfileCategoryMetadata is a general purpose call that can be
     * used to query for different types of profile category information.
     *
     * @param categoryName
     *            - category names to query
     * @param profile
     *            - optional profile
     * @return Returns list of ProfileCategoryMetadata objects for the specified query
     */
    @versionClass(version8.class)
    @wsdlName("QueryHostProfileCategoryMetadata")
    @privilege("System.View")
    @internal
    @list
    void queryProfileCategoryMetadata(
            @name("categoryName") @versionClass(version8.class) @optional @map String[] categoryName,
            @name("profile") @versionClass(version8.class) @optional @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") ManagedObjectReference profile,
            @optional @list Future<ProfileCategoryMetadata[]> result);

    /**
     * The result may be null as well as empty. categoryName and profile are both optional and may
     * be null.
     */
    @wsdlName("QueryHostProfileCategoryMetadata")
    @optional
    public ProfileCategoryMetadata[] queryProfileCategoryMetadata(String[] categoryName, ManagedObjectReference profile);

    /**
     * QueryProfileComponentMetadata is a general purpose call that can be used to query
     * for different types of profile component information.
     *
     * @param componentName
     *            - component names to query
     * @param profile
     *            - optional profile
     * @return Returns list of ProfileComponentMetadata objects for the specified query
     */
    @versionClass(version8.class)
    @wsdlName("QueryHostProfileComponentMetadata")
    @privilege("System.View")
    @internal
    @list
    void queryProfileComponentMetadata(
            @name("componentName") @versionClass(version8.class) @optional @map String[] componentName,
            @name("profile") @versionClass(version8.class) @optional @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") ManagedObjectReference profile,
            @optional @list Future<ProfileComponentMetadata[]> result);

    /**
     * The result may be null as well as empty. componentName and profile are both optional and may
     * be null.
     */
    @wsdlName("QueryHostProfileComponentMetadata")
    @optional
    public ProfileComponentMetadata[] queryProfileComponentMetadata(String[] componentName, ManagedObjectReference profile);

    /**
     * QueryProfileStructure is used to get the structure of a profile.
     *
     * @param profile
     *            - optional profile
     * @return A ProfileStructure describing the profile
     */
    @versionClass(version7.class)
    @wsdlName("QueryProfileStructure")
    @privilege("System.View")
    void queryProfileStructure(
            @name("profile") @versionClass(version7.class) @optional @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") ManagedObjectReference profile,
            Future<ProfileStructure> result);

    /**
     * profile is optional and may be null.
     */
    @wsdlName("QueryProfileStructure")
    public ProfileStructure queryProfileStructure(ManagedObjectReference profile);

    /**
     * CreateDefaultProfile creates a default profile of the given type.
     *
     * @param profileType
     *            - type of the profile
     * @param profileTypeName
     *            - optional profile type name
     * @param profile
     *            - optional profile
     * @return An ApplyProfile object
     */
    @versionClass(version5.class)
    @wsdlName("CreateDefaultProfile")
    @privilege("System.View")
    void createDefaultProfile(
            @name("profileType") @versionClass(version5.class) TypeName profileType,
            @name("profileTypeName") @versionClass(version7.class) @optional String profileTypeName,
            @name("profile") @versionClass(version7.class) @optional @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") ManagedObjectReference profile,
            Future<ApplyProfile> result);

    /**
     * profileType is required. profileTypeName and profile are optional and may be null.
     */
    @wsdlName("CreateDefaultProfile")
    public ApplyProfile createDefaultProfile(TypeName profileType, String profileTypeName, ManagedObjectReference profile);

    /**
     * The UpdateAnswerFile method applies partial answer file data to the
     * answer file of the host.
     *
     * @param host
     *            - the target host
     * @param configSpec
     *            - partial answer file data
     * @return A Task object for the task executing this operation
     *
     * @throws AnswerFileUpdateFailed
     *            - Failed to update answer file.
     */
    @versionClass(version7.class)
    @wsdlName("UpdateAnswerFile_Task")
    @privilege("Profile.Edit")
    @task
    @faults("AnswerFileUpdateFailed")
    void updateAnswerFile(
            @name("host") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
            @name("configSpec") @versionClass(version7.class) AnswerFileCreateSpec configSpec,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

    /**
     * configSpec is typed as the base AnswerFileCreateSpec, so either an
     * AnswerFileOptionsCreateSpec or an AnswerFileSerializedCreateSpec can be passed. The return
     * value names the Task that performs the update, and AnswerFileUpdateFailed is raised by the
     * call itself.
     */
    @wsdlName("UpdateAnswerFile_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference updateAnswerFile(ManagedObjectReference host, AnswerFileCreateSpec configSpec)
            throws AnswerFileUpdateFailed;

    /**
     * The ValidateAnswerFile method validates answer file data for a host.
     *
     * @param host
     *            - the target host
     * @param configSpec
     *            - partial answer file data
     * @param applyProfile
     *            - optional: default profile
     * @return An instance of AnswerFileValidationResult holding information
     *         about the state of the answer file
     * @throws AnswerFileUpdateFailed
     *            - Failure with additional information about the state of the answer file
     */
    @versionClass(version8.class)
    @wsdlName("ValidateAnswerFile")
    @privilege("Profile.Edit")
    @internal
    @faults("AnswerFileUpdateFailed")
    void validateAnswerFile(
            @name("host") @versionClass(version8.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
            @name("configSpec") @versionClass(version8.class) AnswerFileCreateSpec configSpec,
            @name("applyProfile") @versionClass(version8.class) @optional HostApplyProfile applyProfile,
            Future<AnswerFileValidationResult> result);

    @wsdlName("ValidateAnswerFile")
    public AnswerFileValidationResult validateAnswerFile(ManagedObjectReference host, AnswerFileCreateSpec configSpec,
            HostApplyProfile applyProfile) throws AnswerFileUpdateFailed;

    /**
     * The RetrieveAnswerFile method reads the answer file of the host.
     *
     * @param host
     *            - target host
     * @return The answer file, or null
     */
    @versionClass(version7.class)
    @wsdlName("RetrieveAnswerFile")
    void retrieveAnswerFile(
            @name("host") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @privilege("Profile.Edit") ManagedObjectReference host,
            @optional Future<AnswerFile> result);

    @wsdlName("RetrieveAnswerFile")
    @optional
    public AnswerFile retrieveAnswerFile(ManagedObjectReference host);

    /**
     * RetrieveAnswerFileForProfile retrieves the answer file of the host for the
     * given HostApplyProfile.
     *
     * @param host
     *            - the target host
     * @param applyProfile
     *            - the host apply profile
     * @return AnswerFile data object, or null
     */
    @versionClass(version8.class)
    @wsdlName("RetrieveAnswerFileForProfile")
    void retrieveAnswerFileForProfile(
            @name("host") @versionClass(version8.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @privilege("Profile.Edit") ManagedObjectReference host,
            @name("applyProfile") @versionClass(version8.class) HostApplyProfile applyProfile,
            @optional Future<AnswerFile> result);

    @wsdlName("RetrieveAnswerFileForProfile")
    @optional
    public AnswerFile retrieveAnswerFileForProfile(ManagedObjectReference host, HostApplyProfile applyProfile);

    /**
     * The ExportAnswerFile method exports the answer file of the host.
     *
     * @param host
     *            - the target host
     * @return A Task object for the task executing this operation
     */
    @versionClass(version7.class)
    @wsdlName("ExportAnswerFile_Task")
    @privilege("Profile.Export")
    @task
    void exportAnswerFile(
            @name("host") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

    /**
     * The returned reference names the Task that performs the export, not the exported data.
     */
    @wsdlName("ExportAnswerFile_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference exportAnswerFile(ManagedObjectReference host);

    /**
     * CheckAnswerFileStatus checks the status of answer files
     * associated with a list of hosts.
     *
     * @param hosts
     *            - List of hosts to check.
     * @return A Task object for the task executing this operation
     */
    @versionClass(version7.class)
    @wsdlName("CheckAnswerFileStatus_Task")
    @privilege("System.View")
    @task
    @list
    void checkAnswerFileStatus(
            @name("host") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] hosts,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

    @wsdlName("CheckAnswerFileStatus_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference checkAnswerFileStatus(ManagedObjectReference[] hosts);

    /**
     * The QueryAnswerFileStatus method retrieves the status of answer files
     * associated with a list of hosts.
     *
     * @param hosts
     *            - List of hosts for which status is being queried.
     * @return AnswerFileStatusResult objects for the hosts
     */
    @versionClass(version7.class)
    @wsdlName("QueryAnswerFileStatus")
    @privilege("System.View")
    @list
    void queryAnswerFileStatus(
            @name("host") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] hosts,
            @optional @list Future<AnswerFileStatusResult[]> result);

    /**
     * Unlike checkAnswerFileStatus, this returns the status results directly rather than through a
     * Task. The array may be null.
     */
    @wsdlName("QueryAnswerFileStatus")
    @optional
    public AnswerFileStatusResult[] queryAnswerFileStatus(ManagedObjectReference[] hosts);

    /**
     * Get the customizations of the entities that are related to the passed in entities
     *
     * @param entities
     *            - the entities to export customizations for
     * @param outputFormat
     *            - format of the exported customizations
     * @return Task object for the task executing this operation
     */
    @versionClass(dev.class)
    @wsdlName("ExportHostProfileCustomizations_Task")
    @privilege("Profile.Export")
    @task
    @internal
    void exportCustomizations(
            @name("entities") @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map ManagedObjectReference[] entities,
            @name("outputFormat") @versionClass(dev.class) String outputFormat,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

    /**
     * outputFormat is not optional, while entities are sent under the request name "entities". The
     * return value is a Task reference.
     */
    @wsdlName("ExportHostProfileCustomizations_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference exportCustomizations(ManagedObjectReference[] entities, String outputFormat);

    /**
     * Import the given customization data to the corresponding entities
     *
     * @param customizationData
     *            - customization data to set to the entities
     * @param skipValidation
     *            - skip the validation of the answer file
     * @return Task object for the task executing this operation
     */
    @versionClass(dev.class)
    @wsdlName("ImportHostProfileCustomizations_Task")
    @privilege("Profile.Edit")
    @task
    @internal
    void importCustomizations(
            @name("customizationData") @versionClass(dev.class) CustomizationData customizationData,
            @name("skipValidation") @versionClass(dev.class) @optional Boolean skipValidation,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

    /**
     * skipValidation is an optional Boolean, so null may be passed alongside true and false. The
     * return value is a Task reference.
     */
    @wsdlName("ImportHostProfileCustomizations_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference importCustomizations(CustomizationData customizationData, Boolean skipValidation);

}
