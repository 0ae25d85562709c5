package com.vmware.vim.common.util;

import java.util.Locale;

public final class LocaleUtil {

    private LocaleUtil() {
    }


    /**
     * Parses given locale name and returns Locale instance. If the input is empty,
     * then default Locale is returned.
     *
     * @param localeName
     * @return Locale instance
     */
    public static Locale parseLocale(String localeName) {
        // Null and empty both fall back to the JVM default locale.
        if (EmptyUtil.isEmpty(localeName)) {
            return Locale.getDefault();
        }

        // Hyphens are normalized, so "en-US" and "en_US" both give language en and country US.
        // Four or more parts keep only the language.
        String[] localeParts = localeName.replace('-', '_').split("_");
        if (localeParts.length == 3) {
            return new Locale(localeParts[0], localeParts[1], localeParts[2]);
        } else if (localeParts.length == 2) {
            return new Locale(localeParts[0], localeParts[1]);
        }
        return new Locale(localeParts[0]);
    }
}
