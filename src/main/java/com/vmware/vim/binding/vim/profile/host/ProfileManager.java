/*
 * Declares the client binding of a host profile manager service: remote operations that apply host
 * configuration, query profile metadata, compose profiles, and read, validate, import and export
 * host customizations (answer files), plus the data objects those operations exchange. Each
 * operation is declared twice: once with a trailing Future that receives the result and a void
 * return, and once returning the result directly. Operations marked @task hand back a reference to
 * a Task object instead of their data. The nested data classes are public-field beans over
 * DynamicDataImpl, and their annotations give wire names, property order and version tags. The
 * types chain operations together: retrieveHostCustomizations yields StructuredCustomizations,
 * generateHostConfigTaskSpec accepts that type, and applyEntitiesConfiguration takes
 * ApplyHostConfigSpec objects that name their own hosts.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.fault.AnswerFileUpdateFailed;
import com.vmware.vim.binding.vim.fault.HostConfigFailed;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.host.ConfigSpec;
import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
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

    /**
     * ConfigTaskList and ApplyHostConfigSpec hold task list requirements as plain String arrays,
     * not as this enum. Converting an element with TaskListRequirement.valueOf therefore throws
     * IllegalArgumentException unless the text equals one of these two names exactly, case
     * included, and throws NullPointerException for a null element.
     */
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
        // The fixed serialization id keeps Java serialization from computing one from the class
        // shape. Streams written by builds with added or removed fields still load, and missing
        // fields come back as null instead of failing with an id mismatch.
        private static final long serialVersionUID = 1L;

        // Free text naming the format of the whole payload; no enum here constrains it.
        // getSupportedCustomizationFormats is the read-only list of supported customization
        // formats a caller can consult.
        public String customizationsFormat;
        // The element type is the field-less base class, so one array may mix
        // StructuredCustomizations and FormattedCustomizations entries. A reader must check each
        // element's runtime type before casting to reach its fields. A null array and an empty
        // array are distinct values.
        public ProfileManager.EntityCustomizations[] entityCustomizations;

        @versionClass(dev.class)
        public String getCustomizationsFormat() {
            return this.customizationsFormat;
        }

        @versionClass(dev.class)
        public void setCustomizationsFormat(String customizationsFormat) {
            this.customizationsFormat = customizationsFormat;
        }

        // Returns the stored array itself, not a copy, so writing into the returned array changes
        // this object as well.
        @list
        @versionClass(dev.class)
        public ProfileManager.EntityCustomizations[] getEntityCustomizations() {
            return this.entityCustomizations;
        }

        // Keeps the caller's array reference as is. Later changes the caller makes to that array
        // show through this object, and null is accepted.
        @list
        @versionClass(dev.class)
        public void setEntityCustomizations(
            ProfileManager.EntityCustomizations[] entityCustomizations) {
            this.entityCustomizations = entityCustomizations;
        }

        // Leaves both fields null; the setters or direct field writes fill them in afterwards.
        public CustomizationData() {
        }

        // Stores both arguments as given, with no null check and no copy of the array.
        public CustomizationData(
                    String customizationsFormat,
                    ProfileManager.EntityCustomizations[] entityCustomizations) {
            this.customizationsFormat = customizationsFormat;
            this.entityCustomizations = entityCustomizations;
        }

        // Builds a multi-line dump ending with super.toString(), the DynamicDataImpl part. The
        // array field goes through String.valueOf, so it prints as the array's type and identity
        // hash, not its elements. A new field needs its own line here to appear.
        public String toString() {
            // 80 is only the starting capacity; the builder grows past it when the text is longer,
            // and the output does not depend on it.
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.CustomizationData").append(":\n");
            objString.append("customizationsFormat = ").append(this.customizationsFormat).append(",\n");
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

        /**
         * There are no fields of its own, so the output holds only the class name, then a blank
         * line from the extra newline before "inherited from", then the inherited part.
         */
        public String toString() {
            // A starting capacity of 0 makes the first append grow the buffer; the resulting text
            // is the same as with any other capacity.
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

        // The accessors' @managedObjectType names ManagedEntity as the expected kind of object.
        // The Java type ManagedObjectReference does not enforce that, so a reference to another
        // kind still compiles and is stored.
        public ManagedObjectReference entity;
        // Holds the customizations as an AnswerFile object. FormattedCustomizations, the sibling
        // subclass, carries them as one formatted string instead.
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

        // Stores both references as given; neither is checked for null.
        // retrieveHostCustomizationsForProfile and generateHostConfigTaskSpec exchange arrays of
        // this type.
        public StructuredCustomizations(
                    ManagedObjectReference entity,
                    AnswerFile customizations) {
            this.entity = entity;
            this.customizations = customizations;
        }

        // Prints both object fields as class name plus hexadecimal hashCode instead of calling
        // their own toString, so nested content of the entity or answer file never appears here. A
        // null field prints as the text null.
        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.StructuredCustomizations").append(":\n");
            // For an entity whose hashCode is 255, this appends the reference's class name, "@"
            // and "ff", then a comma and newline.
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

        // Unlike StructuredCustomizations, this entity's accessors carry @optional, so a null
        // entity belongs to the declared shape here. toString then prints the text null.
        public ManagedObjectReference entity;
        // Free-text format name for formattedCustomizations. Nothing in this class ties it to
        // customizationsFormat of the enclosing CustomizationData, so the two strings can differ.
        public String format;
        // This class stores the formatted text as is and never parses or checks it against format.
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

        // entity gets the class-name-and-hash form, while both strings are appended whole. A long
        // formattedCustomizations value therefore lands in full in any log line built from this
        // dump.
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
            // Returns the same field as getValidating. The field is a boxed Boolean, so null means
            // it was never set, and unboxing that null into a boolean throws NullPointerException.
            return this.validating;
        }

        /**
         * Set this to true when validating input, or false otherwise.
         */
        @optional
        @versionClass(dev.class)
        public Boolean getValidating() {
            // Returns null, true or false as stored; callers that need a boolean must decide what
            // null means before unboxing.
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

        /**
         * Single-argument constructor that both subclasses call through super(validating) before
         * setting their own field.
         */
        public AnswerFileCreateSpec(Boolean validating) {
            this.validating = validating;
        }

        /**
         * Prints validating, which shows null, true or false, then appends DynamicDataImpl's
         * toString output.
         */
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


        /**
         * Keeps the caller's array reference; entries changed later through that array show up
         * here too.
         */
        @list
        @optional
        @versionClass(version7.class)
        public void setUserInput(DeferredPolicyOptionParameter[] userInput) {
            this.userInput = userInput;
        }

        public AnswerFileOptionsCreateSpec() {
        }

        /**
         * Passes validating up to AnswerFileCreateSpec first, then keeps userInput without copying
         * it.
         */
        public AnswerFileOptionsCreateSpec(
                    Boolean validating,
                    DeferredPolicyOptionParameter[] userInput) {
            super(validating);
            this.userInput = userInput;
        }

        /**
         * Prints userInput, then AnswerFileCreateSpec.toString prints validating and its own
         * inherited part, so the dump nests one class level per "inherited from". The array prints
         * as its type and identity hash.
         */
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

        /**
         * Passes validating to the base constructor, then stores the serialized text unchanged;
         * the text is not parsed here.
         */
        public AnswerFileSerializedCreateSpec(
                    Boolean validating,
                    String answerFileConfigString) {
            super(validating);
            this.answerFileConfigString = answerFileConfigString;
        }

        /**
         * answerFileConfigString is appended whole, so a large serialized answer file appears in
         * full in the dump, followed by the base class's validating line.
         */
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
            /**
             * status is a String, not this enum. Status.valueOf(getStatus()) throws
             * IllegalArgumentException for text outside these three names and NullPointerException
             * when status is null.
             */
            success, needInput, error;
        }

        // The getter carries no @optional, unlike error, so a populated result is expected to hold
        // a status string.
        @versionClass(version8.class)
        public String getStatus() {
            return this.status;
        }

        @versionClass(version8.class)
        public void setStatus(String status) {
            this.status = status;
        }


        // Returns the stored array, not a copy. With @optional, null is a legal value, so iterate
        // only after a null check. The element type is the same UpdateFailure that the
        // AnswerFileUpdateFailed fault carries.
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
            this.error = error;
        }

        public AnswerFileValidationResult() {
        }

        // Stores the status text and the error array as given; no check ties a status to whether
        // errors are present.
        public AnswerFileValidationResult(
                    String status,
                    AnswerFileUpdateFailed.UpdateFailure[] error) {
            this.status = status;
            this.error = error;
        }

        // The error array goes through String.valueOf and prints as its type and identity hash,
        // not the individual failures.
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
        "entityResults",
        "importIssues"
        })
    public static class ImportCustomizationsResult extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /**
         * Status of the customizations import operation.
         */
        public String status;
        // Per-entity outcomes, each pairing an entity reference with its
        // AnswerFileValidationResult and the customizations read for it. The accessors are
        // @optional, so null is a legal value.
        public ImportCustomizationsResult.EntityCustomizationsResult[] entityResults;
        // The errors and warnings of the import as a whole.
        public HostCustomizationOperationIssues importIssues;

        // Although the field is declared last, @propertyOrder lists importIssues after status and
        // entityResults; the annotation, not member order in the source, records the order.
        @optional
        @versionClass(dev.class)
        public HostCustomizationOperationIssues getImportIssues() {
            return this.importIssues;
        }

        @optional
        @versionClass(dev.class)
        public void setImportIssues(HostCustomizationOperationIssues importIssues) {
            this.importIssues = importIssues;
        }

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
            this.entityResults = entityResults;
        }

        public ImportCustomizationsResult() {
        }

        // Sets status and entityResults only; importIssues stays null until setImportIssues is
        // called or the field is written.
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
            "validationResult",
            "customizations"
            })
        public static class EntityCustomizationsResult extends DynamicDataImpl {
            // The customizations read from the imported data for the entity.
            public AnswerFile customizations;

            // Returns the customizations read from the imported data for this entity; @optional
            // allows null, so check before use.
            @optional
            @versionClass(dev.class)
            public AnswerFile getCustomizations() {
                return this.customizations;
            }

            @optional
            @versionClass(dev.class)
            public void setCustomizations(AnswerFile customizations) {
                this.customizations = customizations;
            }

            // Declared after members, unlike the other classes here; its position has no effect on
            // serialization.
            private static final long serialVersionUID = 1L;

            // The accessors name ManagedEntity as the expected kind; the field type itself does
            // not enforce that.
            public ManagedObjectReference entity;
            // Typed as the shared AnswerFileValidationResult, so its status string and error array
            // follow the same rules as for validateAnswerFile.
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

            // Sets entity and validationResult; customizations stays null until setCustomizations
            // is called.
            public EntityCustomizationsResult(
                    ManagedObjectReference entity,
                    AnswerFileValidationResult validationResult) {
                this.entity = entity;
                this.validationResult = validationResult;
            }

            // Prints entity and validationResult as class name plus hexadecimal hashCode;
            // customizations does not appear in this output.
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

        // Prints status and entityResults. The array shows as its type and identity hash, and
        // importIssues is not part of the text.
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
        /**
         * Nothing here converts strings to these constants. AnswerFileStatus.valueOf throws
         * IllegalArgumentException for any text other than valid, invalid or unknown.
         */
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

        // Host configuration to apply; @optional on its accessors allows null. toString prints it
        // only as class name and hash.
        public ConfigSpec configSpec;
        // Descriptions of the generated tasks as localizable messages; the array is stored and
        // returned without copying.
        public LocalizableMessage[] taskDescription;
        // Plain strings whose values can be compared with TaskListRequirement names; nothing here
        // enforces that they match.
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
            this.taskDescription = taskDescription;
        }

        // Tagged dev.class while the class and its other accessors carry version5.class, so this
        // property has a different version tag from the rest of the object.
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

        // Stores all three values as given. A caller with no requirement list can pass null, which
        // the @optional accessors allow.
        public ConfigTaskList(ConfigSpec configSpec,
                LocalizableMessage[] taskDescription, String[] taskListRequirement) {
            this.configSpec = configSpec;
            this.taskDescription = taskDescription;
            this.taskListRequirement = taskListRequirement;
        }

        // configSpec prints as class name plus hexadecimal hashCode. Both arrays go through
        // String.valueOf and print as type and identity hash.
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
     * The kinds of metadata that QueryHostProfileMetadata returns for a profile.
     */
    @wsdlName("HostProfileManagerMetadataTypes")
    @versionClass(dev.class)
    public static enum MetadataTypes {
        /**
         * queryHostProfileMetadata takes these kinds as strings, so pass the constant's name():
         * MetadataTypes.policy.name() gives "policy". valueOf on other text throws
         * IllegalArgumentException.
         */
        profile, policy, component, category;
    }

    /**
     * The metadata of one host profile, by the kinds asked for: profile, policy, category and
     * component metadata.
     */
    @wsdlName("HostProfileManagerHostProfileMetadata")
    @data
    @versionClass(dev.class)
    @propertyOrder({
        "profileMetadata",
        "profileCategoryMetadata",
        "profileComponentMetadata",
        "policyMetadata"
        })
    public static class HostProfileMetadata extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        // Each metadata array stands alone and may be null, per the @optional accessors; nothing
        // in this class links an index in one array to an index in another.
        public ProfileMetadata[] profileMetadata;
        public ProfileCategoryMetadata[] profileCategoryMetadata;
        public ProfileComponentMetadata[] profileComponentMetadata;
        public PolicyMetadata[] policyMetadata;

        // Returns the stored array, not a copy; the same holds for the other three getters of this
        // class.
        @list
        @optional
        @versionClass(dev.class)
        public ProfileMetadata[] getProfileMetadata() {
            return this.profileMetadata;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setProfileMetadata(ProfileMetadata[] profileMetadata) {
            this.profileMetadata = profileMetadata;
        }

        @list
        @optional
        @versionClass(dev.class)
        public ProfileCategoryMetadata[] getProfileCategoryMetadata() {
            return this.profileCategoryMetadata;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setProfileCategoryMetadata(ProfileCategoryMetadata[] profileCategoryMetadata) {
            this.profileCategoryMetadata = profileCategoryMetadata;
        }

        @list
        @optional
        @versionClass(dev.class)
        public ProfileComponentMetadata[] getProfileComponentMetadata() {
            return this.profileComponentMetadata;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setProfileComponentMetadata(ProfileComponentMetadata[] profileComponentMetadata) {
            this.profileComponentMetadata = profileComponentMetadata;
        }

        @list
        @optional
        @versionClass(dev.class)
        public PolicyMetadata[] getPolicyMetadata() {
            return this.policyMetadata;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setPolicyMetadata(PolicyMetadata[] policyMetadata) {
            this.policyMetadata = policyMetadata;
        }

        public HostProfileMetadata() {
        }

        // Argument order follows @propertyOrder: profile, category, component, then policy. Each
        // parameter has a distinct element type, so swapping two arguments fails to compile.
        public HostProfileMetadata(ProfileMetadata[] profileMetadata,
                ProfileCategoryMetadata[] profileCategoryMetadata,
                ProfileComponentMetadata[] profileComponentMetadata, PolicyMetadata[] policyMetadata) {
            this.profileMetadata = profileMetadata;
            this.profileCategoryMetadata = profileCategoryMetadata;
            this.profileComponentMetadata = profileComponentMetadata;
            this.policyMetadata = policyMetadata;
        }

        // All four arrays go through String.valueOf, so each line shows an array type and identity
        // hash rather than the metadata entries.
        public String toString() {
            StringBuilder objString = new StringBuilder(120);
            objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.HostProfileMetadata").append(":\n");
            objString.append("profileMetadata = ").append(this.profileMetadata).append(",\n");
            objString.append("profileCategoryMetadata = ").append(this.profileCategoryMetadata).append(",\n");
            objString.append("profileComponentMetadata = ").append(this.profileComponentMetadata).append(",\n");
            objString.append("policyMetadata = ").append(this.policyMetadata).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * The result of executing a host profile against one host, with what applying it needs: the
     * host, the task list requirements and descriptions, and whether the host reboots.
     */
    @wsdlName("ApplyHostProfileConfigurationSpec")
    @data
    @versionClass(dev.class)
    @propertyOrder({
        "host",
        "taskListRequirement",
        "taskDescription",
        "rebootStateless",
        "rebootHost",
        "faultData"
        })
    public static class ApplyHostConfigSpec extends ExecuteResult {
        private static final long serialVersionUID = 1L;

        // Its accessors carry no @optional, unlike all five other properties of this class, and
        // @managedObjectType names HostSystem as the expected kind.
        public ManagedObjectReference host;
        // Same requirement strings as in ConfigTaskList, compared against TaskListRequirement
        // names. Here the accessors carry @list where ConfigTaskList's carry @map.
        public String[] taskListRequirement;
        public LocalizableMessage[] taskDescription;
        // Boxed, so null is a third state next to true and false, and unboxing a null value into
        // boolean throws NullPointerException; rebootHost below behaves the same way.
        public Boolean rebootStateless;
        public Boolean rebootHost;
        // Holds a fault as a field, so reading a result never throws it. Code that consumes these
        // specs has to check this field itself.
        public Exception faultData;

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(dev.class)
        public ManagedObjectReference getHost() {
            return this.host;
        }

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(dev.class)
        public void setHost(ManagedObjectReference host) {
            this.host = host;
        }

        @list
        @optional
        @versionClass(dev.class)
        public String[] getTaskListRequirement() {
            return this.taskListRequirement;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setTaskListRequirement(String[] taskListRequirement) {
            this.taskListRequirement = taskListRequirement;
        }

        @list
        @optional
        @versionClass(dev.class)
        public LocalizableMessage[] getTaskDescription() {
            return this.taskDescription;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setTaskDescription(LocalizableMessage[] taskDescription) {
            this.taskDescription = taskDescription;
        }

        @optional
        @versionClass(dev.class)
        public Boolean getRebootStateless() {
            return this.rebootStateless;
        }

        @optional
        @versionClass(dev.class)
        public void setRebootStateless(Boolean rebootStateless) {
            this.rebootStateless = rebootStateless;
        }

        @optional
        @versionClass(dev.class)
        public Boolean getRebootHost() {
            return this.rebootHost;
        }

        @optional
        @versionClass(dev.class)
        public void setRebootHost(Boolean rebootHost) {
            this.rebootHost = rebootHost;
        }

        @optional
        @versionClass(dev.class)
        public Exception getFaultData() {
            return this.faultData;
        }

        @optional
        @versionClass(dev.class)
        public void setFaultData(Exception faultData) {
            this.faultData = faultData;
        }

        // The no-argument constructor is the only one, so every property, including the required
        // host, is set through its setter or field.
        public ApplyHostConfigSpec() {
        }

        // host gets the class-name-and-hash form. faultData is appended through
        // Throwable.toString, which gives its class name and, when present, its message.
        public String toString() {
            StringBuilder objString = new StringBuilder(120);
            objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.ApplyHostConfigSpec").append(":\n");
            objString.append("host = ").append(this.host == null ? "null" :
                this.host.getClass().getName() + "@" + Integer.toHexString(this.host.hashCode())).append(",\n");
            objString.append("taskListRequirement = ").append(this.taskListRequirement).append(",\n");
            objString.append("taskDescription = ").append(this.taskDescription).append(",\n");
            objString.append("rebootStateless = ").append(this.rebootStateless).append(",\n");
            objString.append("rebootHost = ").append(this.rebootHost).append(",\n");
            objString.append("faultData = ").append(this.faultData).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Queries the metadata of host profiles: profile, policy, component and category metadata, by
     * the kinds named.
     *
     * @param profiles
     *            - the host profiles
     * @param metadataTypes
     *            - names of MetadataTypes; none means all kinds
     * @return one HostProfileMetadata for each profile
     */
    @versionClass(dev.class)
    @wsdlName("HostProfileQueryMetadata")
    @privilege("System.View")
    @internal
    @list
    void queryHostProfileMetadata(
            @name("profiles") @versionClass(dev.class) @optional @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") @map ManagedObjectReference[] profiles,
            @name("metadataTypes") @versionClass(dev.class) @optional @map String[] metadataTypes,
            @optional @list Future<HostProfileMetadata[]> result);

    @wsdlName("HostProfileQueryMetadata")
    @optional
    public HostProfileMetadata[] queryHostProfileMetadata(ManagedObjectReference[] profiles, String[] metadataTypes);

    /**
     * The result of validating a composition of host profiles: per target profile its status,
     * errors and the differences, and the errors of the whole validation.
     */
    @wsdlName("HostProfileManagerCompositionValidationResult")
    @data
    @versionClass(dev.class)
    @propertyOrder({
        "results",
        "errors"
        })
    public static class CompositionValidationResult extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        // Per-target validation entries; @optional allows null. Each entry names its target
        // profile.
        public CompositionValidationResult.ResultElement[] results;
        // Errors of the validation as a whole, kept apart from the errors list inside each
        // ResultElement.
        public LocalizableMessage[] errors;

        /**
         * The validation of one target profile.
         */
        @wsdlName("HostProfileManagerCompositionValidationResultResultElement")
        @data
        @versionClass(dev.class)
        @propertyOrder({
            "target",
            "status",
            "errors",
            "sourceDiffForToBeMerged",
            "targetDiffForToBeMerged",
            "toBeAdded"
            })
        public static class ResultElement extends DynamicDataImpl {
            private static final long serialVersionUID = 1L;

            // Reference typed by @managedObjectType as a Profile; the accessors carry no
            // @optional.
            public ManagedObjectReference target;
            // Status text with no enum in this class to check it against; any string is stored as
            // is.
            public String status;
            public LocalizableMessage[] errors;
            // Three optional HostApplyProfile values held for this target. toString leaves all
            // three out, so they never appear in a dump.
            public HostApplyProfile sourceDiffForToBeMerged;
            public HostApplyProfile targetDiffForToBeMerged;
            public HostApplyProfile toBeAdded;

            @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
            @versionClass(dev.class)
            public ManagedObjectReference getTarget() {
                return this.target;
            }

            @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
            @versionClass(dev.class)
            public void setTarget(ManagedObjectReference target) {
                this.target = target;
            }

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
            public LocalizableMessage[] getErrors() {
                return this.errors;
            }

            @list
            @optional
            @versionClass(dev.class)
            public void setErrors(LocalizableMessage[] errors) {
                this.errors = errors;
            }

            @optional
            @versionClass(dev.class)
            public HostApplyProfile getSourceDiffForToBeMerged() {
                return this.sourceDiffForToBeMerged;
            }

            @optional
            @versionClass(dev.class)
            public void setSourceDiffForToBeMerged(HostApplyProfile sourceDiffForToBeMerged) {
                this.sourceDiffForToBeMerged = sourceDiffForToBeMerged;
            }

            @optional
            @versionClass(dev.class)
            public HostApplyProfile getTargetDiffForToBeMerged() {
                return this.targetDiffForToBeMerged;
            }

            @optional
            @versionClass(dev.class)
            public void setTargetDiffForToBeMerged(HostApplyProfile targetDiffForToBeMerged) {
                this.targetDiffForToBeMerged = targetDiffForToBeMerged;
            }

            @optional
            @versionClass(dev.class)
            public HostApplyProfile getToBeAdded() {
                return this.toBeAdded;
            }

            @optional
            @versionClass(dev.class)
            public void setToBeAdded(HostApplyProfile toBeAdded) {
                this.toBeAdded = toBeAdded;
            }

            public ResultElement() {
            }

            // target is appended through its own toString here, unlike the class-name-and-hash
            // form StructuredCustomizations uses. The errors array prints as type and identity
            // hash.
            public String toString() {
                StringBuilder objString = new StringBuilder(120);
                objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.CompositionValidationResult.ResultElement").append(":\n");
                objString.append("target = ").append(this.target).append(",\n");
                objString.append("status = ").append(this.status).append(",\n");
                objString.append("errors = ").append(this.errors).append("\n");
                objString.append("inherited from ").append(super.toString());
                return objString.toString();
            }
        }

        @list
        @optional
        @versionClass(dev.class)
        public CompositionValidationResult.ResultElement[] getResults() {
            // Returns the stored array itself; changes made through it alter this result.
            return this.results;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setResults(CompositionValidationResult.ResultElement[] results) {
            this.results = results;
        }

        @list
        @optional
        @versionClass(dev.class)
        public LocalizableMessage[] getErrors() {
            return this.errors;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setErrors(LocalizableMessage[] errors) {
            this.errors = errors;
        }

        // Only a no-argument constructor; results and errors are set through setters or the public
        // fields.
        public CompositionValidationResult() {
        }

        // Both arrays go through String.valueOf and print as type and identity hash.
        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.CompositionValidationResult").append(":\n");
            objString.append("results = ").append(this.results).append(",\n");
            objString.append("errors = ").append(this.errors).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Validates copying settings of a source host profile to target host profiles: what would be
     * merged, replaced, deleted or have its enable status copied.
     *
     * @param source
     *            - the source host profile
     * @param targets
     *            - the target host profiles
     * @param toBeMerged
     *            - settings to merge into the targets
     * @param toReplaceWith
     *            - settings to replace in the targets
     * @param toBeDeleted
     *            - settings to delete from the targets
     * @param enableStatusToBeCopied
     *            - settings whose enable status is copied
     * @param errorOnly
     *            - whether only the errors are returned
     * @return A Task object whose result is a CompositionValidationResult
     */
    @versionClass(dev.class)
    @wsdlName("ValidateHostProfileComposition_Task")
    @privilege("System.View")
    @task
    @internal
    void validateComposition(
            @name("source") @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") ManagedObjectReference source,
            @name("targets") @versionClass(dev.class) @optional @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") @map ManagedObjectReference[] targets,
            @name("toBeMerged") @versionClass(dev.class) @optional HostApplyProfile toBeMerged,
            @name("toReplaceWith") @versionClass(dev.class) @optional HostApplyProfile toReplaceWith,
            @name("toBeDeleted") @versionClass(dev.class) @optional HostApplyProfile toBeDeleted,
            @name("enableStatusToBeCopied") @versionClass(dev.class) @optional HostApplyProfile enableStatusToBeCopied,
            @name("errorOnly") @versionClass(dev.class) @optional Boolean errorOnly,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

    /**
     * Takes the same profiles as compositeProfile plus errorOnly, in the same order, so a caller
     * can validate with exactly the arguments it later passes there. The replacement argument is
     * named toReplaceWith here and toBeReplacedWith in compositeProfile. The return value is a
     * Task reference, not the validation result.
     */
    @wsdlName("ValidateHostProfileComposition_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference validateComposition(ManagedObjectReference source,
            ManagedObjectReference[] targets, HostApplyProfile toBeMerged, HostApplyProfile toReplaceWith,
            HostApplyProfile toBeDeleted, HostApplyProfile enableStatusToBeCopied, Boolean errorOnly);

    /**
     * The answer file data of one host, for updating or validating the customizations of hosts.
     */
    @wsdlName("HostProfileManagerHostToConfigSpecMap")
    @data
    @versionClass(dev.class)
    @propertyOrder({
        "host",
        "configSpec"
        })
    public static class HostToConfigSpecMap extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        // Required host reference, typed by @managedObjectType as HostSystem.
        public ManagedObjectReference host;
        // Typed as the base AnswerFileCreateSpec, so either AnswerFileOptionsCreateSpec (user
        // inputs) or AnswerFileSerializedCreateSpec (serialized string) can be stored here. Code
        // reading it must check the subclass before casting.
        public AnswerFileCreateSpec configSpec;

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(dev.class)
        public ManagedObjectReference getHost() {
            return this.host;
        }

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(dev.class)
        public void setHost(ManagedObjectReference host) {
            this.host = host;
        }

        @versionClass(dev.class)
        public AnswerFileCreateSpec getConfigSpec() {
            return this.configSpec;
        }

        @versionClass(dev.class)
        public void setConfigSpec(AnswerFileCreateSpec configSpec) {
            this.configSpec = configSpec;
        }

        public HostToConfigSpecMap() {
        }

        // Both fields go through their own toString, so configSpec's dump nests its subclass part,
        // base part and DynamicDataImpl part.
        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.HostToConfigSpecMap").append(":\n");
            objString.append("host = ").append(this.host).append(",\n");
            objString.append("configSpec = ").append(this.configSpec).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * The result of validating the customizations of one host: the validation result, or the fault.
     */
    @wsdlName("AnswerFileValidationResultMap")
    @data
    @versionClass(dev.class)
    @propertyOrder({
        "host",
        "validationResult",
        "fault"
        })
    public static class AnswerFileValidationResultMap extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        // Required host reference, typed as HostSystem; it is the key that lets a caller match
        // this entry to the HostToConfigSpecMap it sent.
        public ManagedObjectReference host;
        // validationResult and fault are both @optional, so a consumer has to handle entries where
        // either one, or both, is null.
        public AnswerFileValidationResult validationResult;
        public Exception fault;

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(dev.class)
        public ManagedObjectReference getHost() {
            return this.host;
        }

        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(dev.class)
        public void setHost(ManagedObjectReference host) {
            this.host = host;
        }

        @optional
        @versionClass(dev.class)
        public AnswerFileValidationResult getValidationResult() {
            return this.validationResult;
        }

        @optional
        @versionClass(dev.class)
        public void setValidationResult(AnswerFileValidationResult validationResult) {
            this.validationResult = validationResult;
        }

        @optional
        @versionClass(dev.class)
        public Exception getFault() {
            return this.fault;
        }

        @optional
        @versionClass(dev.class)
        public void setFault(Exception fault) {
            this.fault = fault;
        }

        public AnswerFileValidationResultMap() {
        }

        // Each field goes through its own toString. fault uses Throwable.toString, which gives its
        // class name and message.
        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.AnswerFileValidationResultMap").append(":\n");
            objString.append("host = ").append(this.host).append(",\n");
            objString.append("validationResult = ").append(this.validationResult).append(",\n");
            objString.append("fault = ").append(this.fault).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * The customizations of one entity as retrieved, with the fault that kept them from being read.
     */
    @wsdlName("RetrieveCustomizationsResult")
    @data
    @versionClass(dev.class)
    @propertyOrder({
        "fault"
        })
    public static class RetrieveCustomizationsResult extends ProfileManager.StructuredCustomizations {
        private static final long serialVersionUID = 1L;

        // @propertyOrder on this class lists only fault; entity and customizations come from
        // StructuredCustomizations and keep that class's order.
        public Exception fault;

        @optional
        @versionClass(dev.class)
        public Exception getFault() {
            return this.fault;
        }

        @optional
        @versionClass(dev.class)
        public void setFault(Exception fault) {
            this.fault = fault;
        }

        // Only a no-argument constructor; entity and customizations are filled through the
        // inherited setters of StructuredCustomizations.
        public RetrieveCustomizationsResult() {
        }

        // Prints fault, then StructuredCustomizations.toString adds entity and customizations in
        // class-name-and-hash form, so all three properties appear.
        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.RetrieveCustomizationsResult").append(":\n");
            objString.append("fault = ").append(this.fault).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * The result of composing host profiles: per target profile its status and errors, and the errors of the whole composition.
     */
    @wsdlName("HostProfileManagerCompositionResult")
    @data
    @versionClass(dev.class)
    @propertyOrder({
        "errors",
        "results"
        })
    public static class CompositionResult extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /**
         * The composition of one target profile: its status and errors.
         */
        @wsdlName("HostProfileManagerCompositionResultResultElement")
        @data
        @versionClass(dev.class)
        @propertyOrder({
            "target",
            "status",
            "errors"
            })
        public static class ResultElement extends DynamicDataImpl {
            // Same shape as the first three properties of
            // CompositionValidationResult.ResultElement but a separate class. Instances of one
            // cannot be assigned to the other's arrays.
            private static final long serialVersionUID = 1L;

            // Profile reference, typed by @managedObjectType; the accessors carry no @optional.
            public ManagedObjectReference target;
            public String status;
            public LocalizableMessage[] errors;

            @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
            @versionClass(dev.class)
            public ManagedObjectReference getTarget() {
                return this.target;
            }

            @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
            @versionClass(dev.class)
            public void setTarget(ManagedObjectReference target) {
                this.target = target;
            }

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
            public LocalizableMessage[] getErrors() {
                return this.errors;
            }

            @list
            @optional
            @versionClass(dev.class)
            public void setErrors(LocalizableMessage[] errors) {
                this.errors = errors;
            }

            public ResultElement() {
            }

            // target goes through its own toString; errors prints as an array type and identity
            // hash.
            public String toString() {
                StringBuilder objString = new StringBuilder(80);
                objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.CompositionResult.ResultElement").append(":\n");
                objString.append("target = ").append(this.target).append(",\n");
                objString.append("status = ").append(this.status).append(",\n");
                objString.append("errors = ").append(this.errors).append("\n");
                objString.append("inherited from ").append(super.toString());
                return objString.toString();
            }
        }


        // Declared after the nested class. @propertyOrder lists errors before results, the reverse
        // of CompositionValidationResult.
        public LocalizableMessage[] errors;
        public CompositionResult.ResultElement[] results;

        @list
        @optional
        @versionClass(dev.class)
        public LocalizableMessage[] getErrors() {
            return this.errors;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setErrors(LocalizableMessage[] errors) {
            this.errors = errors;
        }

        @list
        @optional
        @versionClass(dev.class)
        public CompositionResult.ResultElement[] getResults() {
            return this.results;
        }

        @list
        @optional
        @versionClass(dev.class)
        public void setResults(CompositionResult.ResultElement[] results) {
            this.results = results;
        }

        // Only a no-argument constructor; both arrays start null and are set through setters.
        public CompositionResult() {
        }

        // Prints errors first and results second, matching @propertyOrder. Both arrays print as
        // type and identity hash.
        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.profile.host.ProfileManager.CompositionResult").append(":\n");
            objString.append("errors = ").append(this.errors).append(",\n");
            objString.append("results = ").append(this.results).append("\n");
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Updates the customizations (answer files) of hosts.
     *
     * @param hostToConfigSpecMap
     *            - the answer file data of each host
     * @return A Task object whose result is an AnswerFileValidationResultMap array
     */
    @versionClass(dev.class)
    @wsdlName("UpdateHostCustomizations_Task")
    @privilege("Profile.Edit")
    @task
    @internal
    void updateHostCustomizations(
            @name("hostToConfigSpecMap") @versionClass(dev.class) @optional @map HostToConfigSpecMap[] hostToConfigSpecMap,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

    @wsdlName("UpdateHostCustomizations_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference updateHostCustomizations(HostToConfigSpecMap[] hostToConfigSpecMap);

    /**
     * Validates the customizations of hosts against an apply profile.
     */
    @versionClass(dev.class)
    @wsdlName("ValidateHostCustomizations")
    @privilege("Profile.Edit")
    @internal
    @list
    void validateHostCustomizations(
            @name("hostToConfigSpecMap") @versionClass(dev.class) @optional @map HostToConfigSpecMap[] hostToConfigSpecMap,
            @name("applyProfile") @versionClass(dev.class) @optional HostApplyProfile applyProfile,
            @optional @list Future<AnswerFileValidationResultMap[]> result);

    /**
     * Not a task, unlike updateHostCustomizations: the AnswerFileValidationResultMap entries come
     * back in the reply itself, each naming its host. The same HostToConfigSpecMap array can be
     * validated here and then sent to updateHostCustomizations.
     */
    @wsdlName("ValidateHostCustomizations")
    @optional
    public AnswerFileValidationResultMap[] validateHostCustomizations(HostToConfigSpecMap[] hostToConfigSpecMap,
            HostApplyProfile applyProfile);

    /**
     * Retrieves the customizations of hosts.
     */
    @versionClass(dev.class)
    @wsdlName("RetrieveHostCustomizations")
    @privilege("Profile.Edit")
    @internal
    @list
    void retrieveHostCustomizations(
            @name("hosts") @versionClass(dev.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] hosts,
            @optional @list Future<StructuredCustomizations[]> result);

    /**
     * Its StructuredCustomizations results have the element type generateHostConfigTaskSpec
     * accepts, so they can be passed on to it directly.
     */
    @wsdlName("RetrieveHostCustomizations")
    @optional
    public StructuredCustomizations[] retrieveHostCustomizations(ManagedObjectReference[] hosts);

    /**
     * Retrieves the customizations of hosts for an apply profile.
     */
    @versionClass(dev.class)
    @wsdlName("RetrieveHostCustomizationsForProfile")
    @privilege("Profile.Edit")
    @internal
    @list
    void retrieveHostCustomizationsForProfile(
            @name("hosts") @versionClass(dev.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] hosts,
            @name("applyProfile") @versionClass(dev.class) HostApplyProfile applyProfile,
            @optional @list Future<StructuredCustomizations[]> result);

    @wsdlName("RetrieveHostCustomizationsForProfile")
    @optional
    public StructuredCustomizations[] retrieveHostCustomizationsForProfile(ManagedObjectReference[] hosts,
            HostApplyProfile applyProfile);

    /**
     * Imports customization data to entities, to be kept or only validated.
     */
    @versionClass(dev.class)
    @wsdlName("ImportHostProfileCustomizations_Task")
    @privilege("Profile.Edit")
    @task
    @internal
    void importCustomizations(
            @name("customizationData") @versionClass(dev.class) CustomizationData customizationData,
            @name("persist") @versionClass(dev.class) @optional Boolean persist,
            @name("validate") @versionClass(dev.class) @optional Boolean validate,
            @name("profile") @versionClass(dev.class) @optional @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") ManagedObjectReference profile,
            @name("entities") @versionClass(dev.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map ManagedObjectReference[] entities,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

    /**
     * persist and validate are boxed Booleans, so null is distinct from false; profile and
     * entities are optional. This overload shares the wire name
     * ImportHostProfileCustomizations_Task with the two-argument overload below, and Java tells
     * the two apart only by their parameter lists.
     */
    @wsdlName("ImportHostProfileCustomizations_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference importCustomizations(CustomizationData customizationData, Boolean persist,
            Boolean validate, ManagedObjectReference profile, ManagedObjectReference[] entities);

    /**
     * Generates the configuration specifications that apply the host profiles to hosts with their
     * customizations.
     *
     * @return A Task object whose result is an ApplyHostConfigSpec array
     */
    @versionClass(dev.class)
    @wsdlName("GenerateHostConfigTaskSpec_Task")
    @privilege("System.View")
    @task
    @internal
    void generateHostConfigTaskSpec(
            @name("hostsInfo") @versionClass(dev.class) @optional @map StructuredCustomizations[] hostsInfo,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

    /**
     * Accepts the StructuredCustomizations array as returned by the retrieve calls, and
     * RetrieveCustomizationsResult as well, since it subclasses that type. The return value is a
     * Task reference.
     */
    @wsdlName("GenerateHostConfigTaskSpec_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference generateHostConfigTaskSpec(StructuredCustomizations[] hostsInfo);

    /**
     * Applies configuration specifications to their hosts.
     */
    @versionClass(dev.class)
    @wsdlName("ApplyEntitiesConfig_Task")
    @privilege("dynamic")
    @task
    @internal
    void applyEntitiesConfiguration(
            @name("applyConfigSpecs") @versionClass(dev.class) @optional @map ApplyHostConfigSpec[] applyConfigSpecs,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

    /**
     * Unlike applyHostConfiguration, there is no separate host argument; each ApplyHostConfigSpec
     * carries its own host reference, so one call can cover several hosts.
     */
    @wsdlName("ApplyEntitiesConfig_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference applyEntitiesConfiguration(ApplyHostConfigSpec[] applyConfigSpecs);

    /**
     * Copies settings of a source host profile to target host profiles.
     *
     * @return A Task object whose result is a CompositionResult
     */
    @versionClass(dev.class)
    @wsdlName("CompositeHostProfile_Task")
    @privilege("Profile.Edit")
    @task
    @internal
    void compositeProfile(
            @name("source") @versionClass(dev.class) @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") ManagedObjectReference source,
            @name("targets") @versionClass(dev.class) @optional @managedObjectType("com.vmware.vim.binding.vim.profile.Profile") @map ManagedObjectReference[] targets,
            @name("toBeMerged") @versionClass(dev.class) @optional HostApplyProfile toBeMerged,
            @name("toBeReplacedWith") @versionClass(dev.class) @optional HostApplyProfile toBeReplacedWith,
            @name("toBeDeleted") @versionClass(dev.class) @optional HostApplyProfile toBeDeleted,
            @name("enableStatusToBeCopied") @versionClass(dev.class) @optional HostApplyProfile enableStatusToBeCopied,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

    /**
     * Six arguments, matching validateComposition minus errorOnly. Passing the same values to both
     * lets a caller check a composition before performing it.
     */
    @wsdlName("CompositeHostProfile_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference compositeProfile(ManagedObjectReference source, ManagedObjectReference[] targets,
            HostApplyProfile toBeMerged, HostApplyProfile toBeReplacedWith, HostApplyProfile toBeDeleted,
            HostApplyProfile enableStatusToBeCopied);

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
     * Returns the ConfigTaskList in the reply. generateTaskList below takes the same two arguments
     * in the same order but returns a Task reference instead.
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
     * Same arguments as generateConfigTaskList. The result is a Task reference, so the task list
     * must be read from that task rather than from this return value.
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

    /**
     * Separate from queryHostProfileMetadata: this call takes TypeName profile type names and one
     * optional profile, and returns only ProfileMetadata rather than all four kinds.
     */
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
     * Same argument pattern as the category query: optional String names and an optional profile.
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
     * profileType is the only required argument; profileTypeName and profile are optional and
     * carry a later version tag than profileType.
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
     * configSpec accepts either AnswerFileCreateSpec subclass. The declared AnswerFileUpdateFailed
     * is the same fault class validateAnswerFile uses, and its UpdateFailure type also fills
     * AnswerFileValidationResult.error.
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

    /**
     * Returns its result directly rather than through a task. Errors can reach a caller in two
     * places: a thrown AnswerFileUpdateFailed, or the error array of the returned result.
     * applyProfile may be null.
     */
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
     * Task-based: the exported answer file comes through the Task, not through this return value.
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
     * skipValidation is boxed, so null is distinct from false. This overload has no persist,
     * validate, profile or entities arguments, and it shares its wire name with the five-argument
     * overload above.
     */
    @wsdlName("ImportHostProfileCustomizations_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference importCustomizations(CustomizationData customizationData, Boolean skipValidation);

}
