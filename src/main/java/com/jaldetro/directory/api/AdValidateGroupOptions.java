/*
 * Holds one choice of whether group validation needs any group or all groups resolved. getDefault
 * picks VALIDATE_ALL, unlike the VALIDATE_PRIMARY default used for domain options.
 */
package com.jaldetro.directory.api;

/**
 * An AdValidateGroupOptions object is used to configure the validateAdGroup method
 * 
 * 
 */
public class AdValidateGroupOptions {
    public enum ValidateGroupMode {
        VALIDATE_ANY("Validate at least one group can be resolved"),
        VALIDATE_ALL("Validate all groups can be resolved");

        private String description;
        ValidateGroupMode(String description) {
            this.description = description;
        }
        public String getDescription() {
            return description;
        }
    };

    /**
     * Null until set, because the no-argument constructor leaves it unassigned.
     */
    ValidateGroupMode validateGroupMode;

    public AdValidateGroupOptions() {
    }

    public ValidateGroupMode getValidateGroupMode() {
        return validateGroupMode;
    }

    public AdValidateGroupOptions setValidateGroupMode(ValidateGroupMode validateGroupMode) {
        this.validateGroupMode = validateGroupMode;
        return this;
    }

    public static AdValidateGroupOptions getDefault() {
        return new AdValidateGroupOptions()
                    .setValidateGroupMode(ValidateGroupMode.VALIDATE_ALL);
    }

    /**
     * Prints the constant name rather than its description, e.g. "AdValidateGroupOptions
     * [validateGroupMode=VALIDATE_ALL]".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AdValidateGroupOptions [");
        builder.append("validateGroupMode=");
        builder.append(validateGroupMode);
        builder.append("]");
        return builder.toString();
    }
}
