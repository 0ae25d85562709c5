/*
 * Static helpers turn a File into a normalized URI string or URL, and load resource bundles
 * through the web application's class loader. When no locale is given, English is used. The String
 * overload parses text such as zh_CN into a Locale and delegates to the Locale overload. A null
 * file or null basename yields null instead of an exception.
 */
package com.vmware.vdi.support;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

public class Tools {
    public static String convertFileToPath(File f) {
        String path = null;
        if (f != null) {
            // toURI makes the path absolute, and normalize removes "." and ".." segments.
            path = f.toURI().normalize().toString();
        }
        return path;
    }

    public static URL convertFileToURL(File f) throws MalformedURLException {
        URL url = null;
        if (f != null) {
            url = f.toURI().normalize().toURL();
        }
        return url;
    }

    public static ResourceBundle getResourceBundle(String basename, Locale locale) {
        ResourceBundle bundle = null;

        if (basename != null) {
            // Load the bundle through the web application's class loader
            ClassLoader loader = WebAppClassLoader.getCurrentLoader();
            if (locale == null) {
                locale = Locale.ENGLISH;
            }
            // getBundle throws MissingResourceException when no bundle matches the basename.
            bundle = ResourceBundle.getBundle(basename, locale, loader);
        }
        return bundle;
    }

    public static ResourceBundle getResourceBundle(String basename, String locale) {
        // locale is in string format like zh_CN,en_US and etc.
        ResourceBundle bundle = null;
        // locale must be non-null here. Examples: "zh_CN" gives two parts, "en" one part, and ""
        // one empty part, which yields new Locale("").
        String [] locales = locale.split("[_]");
        Locale locLocale = null;

        switch (locales.length) {
        case 1:
            locLocale = new Locale(locales[0]);
            break;
        case 2:
            locLocale = new Locale(locales[0], locales[1]);
            break;
        case 3:
            locLocale  = new Locale(locales[0], locales[1], locales[2]);
            break;
        default:
            // Reached for four or more parts, e.g. "a_b_c_d".
            locLocale  = Locale.ENGLISH;
            break;
         }
        bundle = getResourceBundle(basename, locLocale);
        return bundle;
    }
}
