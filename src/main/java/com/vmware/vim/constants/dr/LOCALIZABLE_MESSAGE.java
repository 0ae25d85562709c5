/*
 * Builds the component, key and message property paths of a localizable message record by
 * appending each name to a base path, giving "m.message" for base "m".
 */
package com.vmware.vim.constants.dr;

public final class LOCALIZABLE_MESSAGE {
    public static final String NS_TYPE_ = "dr0:DrLocalizableMessage";

    public static final String TYPE_ = "DrLocalizableMessage";

    public final String DYNAMIC_TYPE;

    public final String COMPONENT;

    public final String KEY;

    public final String MESSAGE;

    public LOCALIZABLE_MESSAGE(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        COMPONENT = basePath + ".component";
        KEY = basePath + ".key";
        MESSAGE = basePath + ".message";
    }
}
