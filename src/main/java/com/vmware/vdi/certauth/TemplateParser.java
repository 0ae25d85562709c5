/*
 * Validates certificate field markers and picks out the usable templates. setMappers turns marker
 * strings, optionally written as marker:oid, into CertFieldMapping entries. setTemplates scans
 * each template that begins with "X509:" for %marker% placeholders, checks each one, and fills
 * caller-supplied lists with the accepted templates and their markers. Both methods are
 * all-or-nothing: one bad marker discards everything gathered for that call in setMappers, or for
 * that template in setTemplates.
 */
package com.vmware.vdi.certauth;

import com.vmware.vdi.logger.Logger;

import java.security.InvalidParameterException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TemplateParser {

    private final static String PREFIX = "X509:";
    private final static String COLON = ":";

    /**
     * Captures the text between a pair of percent signs. "X509:%a%-%b:1.2%" yields "a" and then
     * "b:1.2".
     */
    private final static Pattern pattern = Pattern.compile("%([^%]*)%");

    private final static Logger log = Logger.getLogger(TemplateParser.class);

    public void setMappers(List<String> markers, Set<CertFieldMapping> mappers) {

        // Entries are collected locally so that mappers changes only when every marker is valid.
        Set<CertFieldMapping> myMappers = new HashSet<>();

        for (String m : markers) {

            String oid = null;

            // With a split limit of 2, any further colons stay in the oid. "name:1:2" becomes the
            // marker "name:" and the oid "1:2", and the marker keeps its trailing colon for
            // lookup.
            if (m.contains(COLON)) {
                String[] parts = m.split(COLON, 2);
                if (parts.length != 2) {
                    myMappers.clear();
                    break;
                }
                m = parts[0] + COLON;
                oid = parts[1];
            }
            try {
                if (oid != null) {
                    myMappers.add(new CertFieldMapping(CertFieldMapping.PlaceMarker.fromMarker(m), oid));
                } else {
                    myMappers.add(new CertFieldMapping(CertFieldMapping.PlaceMarker.fromMarker(m)));
                }
            } catch (InvalidParameterException | UnsupportedOperationException e) {
                myMappers.clear();
                break;
            }
        }

        // mappers is only ever added to, so entries from earlier calls remain.
        if (!myMappers.isEmpty()) {
            mappers.addAll(myMappers);
        }

        log.debug("Setting mappers:{}", mappers);
    }

    public void setTemplates(Set<String> templates, List<String> activeTemplates, List<String> activeMarkers) {

        // Both output lists are emptied first, so they reflect only this call.
        activeMarkers.clear();
        activeTemplates.clear();

        for (String t : templates) {

            if (!t.startsWith(PREFIX)) {
                continue;
            }

            String oid;
            Set<String> myMarkers = new HashSet<>();

            Matcher m = pattern.matcher(t);

            while (m.find()) {

                oid = null;
                String found = m.group(1);

                if (found.contains(COLON)) {
                    String[] parts = found.split(COLON, 2);
                    if (parts.length != 2) {
                        myMarkers.clear();
                        break;
                    }
                    found = parts[0] + COLON;
                    oid = parts[1];
                }
                try {
                    CertFieldMapping.PlaceMarker.checkMarker(found);
                    if (oid != null) {
                        // The marker and oid are rejoined, for example "name:" and "1.2.3" become
                        // "name:1.2.3".
                        myMarkers.add(String.join("", found, oid));
                    } else {
                        myMarkers.add(found);
                    }
                } catch (InvalidParameterException | UnsupportedOperationException e) {
                    myMarkers.clear();
                    break;
                }
            }

            // A template with no placeholders, or with any invalid one, is left out. Markers are
            // de-duplicated within a template, but the same marker can appear more than once in
            // activeMarkers across templates.
            if (!myMarkers.isEmpty()) {
                activeMarkers.addAll(myMarkers);
                activeTemplates.add(t);
            }

            log.debug("markers:{}", activeMarkers);
        }
    }
}
