/*
 * Holds locale settings and API category names for the REST layer: the default and supported
 * languages, a map from user locale codes to event locale codes, API category prefixes, and error
 * message file base names.
 */
package com.vmware.vdi.rest.common.constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RestLocale related constants
 */
public final class LocaleConstants {

    public static final String DEFAULT_LOCALE = "en";

    /**
     * The map below has exactly one key for each code in this immutable list. Adding a language
     * therefore means editing both places.
     */
    public static final List<String> SUPPORTED_LOCALE_LANGUAGES = List.of("de", "en", "es", "fr", "ja", "ko", "zh-CN", "zh-TW");

    /**
     * Unlike the List.of collections in this class, this HashMap is mutable, so any caller can
     * change its entries at runtime.
     */
    public static final Map<String, String> USER_LOCALE_TO_EVENT_LOCALE_MAP = new HashMap<>();

    static {
        USER_LOCALE_TO_EVENT_LOCALE_MAP.put("de", "de");
        USER_LOCALE_TO_EVENT_LOCALE_MAP.put("en", "en");
        USER_LOCALE_TO_EVENT_LOCALE_MAP.put("es", "es");
        USER_LOCALE_TO_EVENT_LOCALE_MAP.put("fr", "fr");
        USER_LOCALE_TO_EVENT_LOCALE_MAP.put("ja", "ja");
        USER_LOCALE_TO_EVENT_LOCALE_MAP.put("ko", "ko");
        // Only the two Chinese codes change form: zh-CN becomes zh, and zh-TW becomes zh_TW with
        // an underscore. Every other code maps to itself.
        USER_LOCALE_TO_EVENT_LOCALE_MAP.put("zh-CN", "zh");
        USER_LOCALE_TO_EVENT_LOCALE_MAP.put("zh-TW", "zh_TW");
    }

    // API Prefixes
    public static final String AUTH_API_CATEGORY = "auth";
    public static final String COMMON_API_CATEGORY = "common";
    public static final String CONFIG_API_CATEGORY = "config";
    public static final String ENTITLEMENT_API_CATEGORY = "entitlement";
    public static final String EXTERNAL_API_CATEGORY = "external";
    public static final String FEDERATION_API_CATEGORY = "federation";
    public static final String HELPDESK_API_CATEGORY = "helpDesk";
    public static final String INVENTORY_API_CATEGORY = "inventory";
    public static final String MONITOR_API_CATEGORY = "monitor";
    /**
     * ERROR_FILES_LIST lines up with this list by position. Each file name is the category plus
     * _error_messages, except that helpDesk appears in lowercase as helpdesk.
     */
    public static final List<String> API_CATEGORIES = List.of(
                    AUTH_API_CATEGORY,
                    COMMON_API_CATEGORY,
                    CONFIG_API_CATEGORY,
                    ENTITLEMENT_API_CATEGORY,
                    EXTERNAL_API_CATEGORY,
                    FEDERATION_API_CATEGORY,
                    HELPDESK_API_CATEGORY,
                    INVENTORY_API_CATEGORY,
                    MONITOR_API_CATEGORY
    );

    public static final List<String> ERROR_FILES_LIST = List.of(
                "auth_error_messages",
                "common_error_messages",
                "config_error_messages",
                "entitlement_error_messages",
                "external_error_messages",
                "federation_error_messages",
                "helpdesk_error_messages",
                "inventory_error_messages",
                "monitor_error_messages"
    );

    private LocaleConstants() {
        // private constructor to avoid utility class instantiation
        throw new IllegalStateException("LocaleConstants is a Constants class");
    }
}
