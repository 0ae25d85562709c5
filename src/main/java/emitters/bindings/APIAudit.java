package emitters.bindings;

/**
 * Which declarations of the bindings carry an API-audit attribute, as the APIAUDIT system property
 * selects: none, the internal ones or the deprecated ones.
 */
public enum APIAudit {
   NOTSET, INTERNAL, DEPRECATED;

   /**
    * @param option the value of the APIAUDIT property, "internal" or "deprecated" in any letter
    *        case; null or empty turns auditing off.
    */
   public static APIAudit initAPIAuditing(String option) {
      if (option == null || option.isEmpty()) {
         return NOTSET;
      }
      for (APIAudit audit : values()) {
         if (audit != NOTSET && audit.name().equalsIgnoreCase(option)) {
            return audit;
         }
      }
      throw new RuntimeException("Unknown API audit type: " + option);
   }
}
