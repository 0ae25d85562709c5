/*
 * Turns the query part of a URI into a map from decoded parameter names to decoded values, or to
 * null when a name has no value.
 */
package com.vmware.hbr.proxy.util;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class UrlUtil {
    private static final String PARAM_SEPARATOR = "&";
    private static final String NAME_VAL_SEPARATOR = "=";
    private static final String ENCODING = "ISO-8859-1";


    public static Map<String,String> getParameters(URI uri)
    {
        Map<String,String> result = new HashMap<>();
        if (uri.getRawQuery() == null)
            return result;

        // The raw query is split before decoding, so an encoded & or = inside a name or value does
        // not break the pair apart.
        Scanner scanner = new Scanner(uri.getRawQuery());
        try {
            scanner.useDelimiter(PARAM_SEPARATOR);
            while (scanner.hasNext()) {
                String[] nameVal = scanner.next().split(NAME_VAL_SEPARATOR);
                // A bare name, or one with an empty value such as a=, maps to null because split
                // drops trailing empty strings. A later duplicate name overwrites the earlier one,
                // and a=b=c throws.
                switch(nameVal.length) {
                case 1:
                    result.put(urldecode(nameVal[0]), null);
                    break;
                case 2:
                    result.put(urldecode(nameVal[0]), urldecode(nameVal[1]));
                    break;
                default:
                    throw new IllegalArgumentException("Bad query string");
                }
            }
        }
        finally {
            scanner.close();
        }
        return result;
    }

    public static String urldecode(String s)
    {
        try {
            // Percent escapes are decoded as ISO-8859-1 bytes, and + becomes a space.
            return URLDecoder.decode(s, ENCODING);
        } catch (UnsupportedEncodingException e) {
            // should never happen: iso-8859-1 must be available
            throw new RuntimeException(e);
        }
    }
}
