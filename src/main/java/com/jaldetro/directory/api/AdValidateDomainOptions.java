/*
 * Holds a single choice of how many bind accounts domain validation should check. getDefault
 * supplies VALIDATE_PRIMARY, and the fluent setter returns the same object so calls can be
 * chained.
 */
package com.jaldetro.directory.api;

/**
 * An AdValidateDomainOptions object is used to configure the validateAdDomain
 * 
 * 
 */
public class AdValidateDomainOptions {
    public enum ValidateAccountMode {
        VALIDATE_PRIMARY("Validate the primary account is working"),
        VALIDATE_ANY("Validate at least one account is working"),
        VALIDATE_ALL("Validate all accounts are working");

        private String description;
        ValidateAccountMode(String description) {
            this.description = description;
        }
        public String getDescription() {
            return description;
        }
    };

    /**
     * Package-private and null after the no-argument constructor; only getDefault or the setter
     * assigns it.
     */
    ValidateAccountMode validateBindAccountMode;

    public AdValidateDomainOptions() {
    }

    public ValidateAccountMode getValidateBindAccountMode() {
        return validateBindAccountMode;
    }

    public AdValidateDomainOptions setValidateBindAccountMode(ValidateAccountMode validateBindAccountMode) {
        this.validateBindAccountMode = validateBindAccountMode;
        return this;
    }

    public static AdValidateDomainOptions getDefault() {
        return new AdValidateDomainOptions()
                    .setValidateBindAccountMode(ValidateAccountMode.VALIDATE_PRIMARY);
    }

    /**
     * Appends the enum through its toString, which gives its constant name, e.g.
     * "AdValidateDomainOptions [validateBindAccountMode=VALIDATE_PRIMARY]", or "null" when unset.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AdValidateDomainOptions [");
        builder.append("validateBindAccountMode=");
        builder.append(validateBindAccountMode);
        builder.append("]");
        return builder.toString();
    }
}
