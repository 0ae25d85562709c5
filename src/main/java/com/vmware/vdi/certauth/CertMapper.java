package com.vmware.vdi.certauth;

import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

/**
 *The CertMapper does the mapping of a cert according to the rules specified with various place markers
 */
public class CertMapper {

   /**
    * @param cert
    * @param mappers a set of mappers, which are markers and specialized parsers for specific markers
    * @param templates the altSecid templates; these can store place-markers
    * @param altSecids
    * @throws NoSuchAlgorithmException
    */
   public void replaceAltSecIdHolders(X509Certificate cert,
                                      Set<CertFieldMapping> mappers,
                                      Set<String> templates,
                                      Set<String> altSecids) throws NoSuchAlgorithmException {
      // Keyed by marker string; two mappings with the same marker keep only the values parsed
      // last.
      Map<String, List<String>> mappings = new HashMap<>();
      final CertMappingHelper parser = new CertMappingHelper();

      for (CertFieldMapping mapping : mappers) {
         List<String> values;
         if ( mapping.getOid() != null){
            values = mapping.getParser().parse(cert, mapping.getOid(), parser);
         } else {
            values = mapping.getParser().parse(cert, parser);
         }

         mappings.put(mapping.getMarker(), values);
      }

      // Results of all templates merge into one set, so duplicates collapse; altSecids is only
      // added to.
      final Set<String> mappingStrings = new HashSet<>();
      for (String template: templates) {
         mappingStrings.addAll(mapOne(mappings, template));
      }
      altSecids.addAll(mappingStrings);
   }

   /**
    * @param mappings The values of the mapping from the certificate
    * @param template to which the values will be mapped
    * @return the template with its place markers replaced by the corresponding values from the
    *    certificate; the i-th result uses the i-th value of each marker, or its last value
    *    when a marker has fewer values
    */
   private Set<String> mapOne(Map<String, List<String>> mappings, String template) {
      int count = 0; // total number of values of the markers found in the template
      Set<String> markers = new HashSet<String>();
      for (Map.Entry<String, List<String>> mapping: mappings.entrySet()) {
         String marker = mapping.getKey();
         // Plain substring match; markers with no values are left out, so a template with no
         // markers, or whose markers all came out empty, contributes nothing.
         if (template.contains(marker)) {
            int size = mapping.getValue().size();
            if (size > 0) {
               markers.add(marker);
               count += size;
            }
         }
      }
      
      
      Set<String> templates = new HashSet<>();
      // count is a sum, not a product: markers with 2 and 3 values give count 5 and indices
      // (0,0),(1,1),(1,2),(1,2),(1,2), so 3 distinct strings remain.
      for (int i = 0; i < count; i++) {
         String t = template;
         for (String marker: markers) {
            List<String> values = mappings.get(marker);
            int index = Math.min(i, values.size() - 1);
            t = replace(t, marker, values.get(index));
         }
         templates.add(t);
      }
      
      return templates;
   }

   private static String replace(String template, String marker, String value) {
     // quoteReplacement keeps $ and \ in certificate values literal.
     return template.replaceAll(marker, Matcher.quoteReplacement(value));
   }
}
