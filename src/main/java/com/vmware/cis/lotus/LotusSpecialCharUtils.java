package com.vmware.cis.lotus;

/**
 * Helper utility for handling special characters in Lotus
 */
public class LotusSpecialCharUtils {

    /**
     * @param entry data entry to be sanitized to fulfill Lotus syntax
     * @return entry sanitized to prevent Lotus syntax error
     */
    public static String escapeString(String entry){
        StringBuilder s = new StringBuilder();

        for(int i = 0; i < entry.length(); i++) {
            char c = entry.charAt(i);

            if(c == '*') { // wildcard
                s.append("\\2a");
            } else if(c == '(') { // filter delimiter
                s.append("\\28");
            } else if(c == ')') { // filter delimiter
                s.append("\\29");
            } else if(c == '\\') { // escape char
                s.append("\\5c");
            } else if(c == '\u0000') { // 0 terminator
                s.append("\\00");
            } else {
                s.append(String.valueOf(c));
            }
        }
        return s.toString();
    }


}
