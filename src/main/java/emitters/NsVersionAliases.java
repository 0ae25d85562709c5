package emitters;

import emitters.model.Version;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * The aliases of the versions of one namespace: NEWEST, LTS (the newest long-term-support one) and
 * OLDEST. Feature and disabled versions get no alias.
 */
public class NsVersionAliases {
   public static class Entry {
      Entry(String label, Version version) {
         this.label = label;
         this.version = version;
      }

      public final String label;
      public final Version version;
   }

   /**
    * @param versions the versions of the namespace; a version is newer than its parents.
    */
   public static List<Entry> of(Collection<Version> versions) {
      Comparator<Version> age = Comparator.comparing((Version v) -> v.getAllParents().size())
                                          .thenComparing(Version::getEvdatixName);
      Version newest = null, lts = null, oldest = null;
      for (Version version : versions) {
         if (version.getKind() == Version.Kind.FEATURE || version.getKind() == Version.Kind.DISABLED) {
            continue;
         }
         if (newest == null || age.compare(version, newest) > 0) {
            newest = version;
         }
         if (oldest == null || age.compare(version, oldest) < 0) {
            oldest = version;
         }
         if (version.getKind() == Version.Kind.LTS && (lts == null || age.compare(version, lts) > 0)) {
            lts = version;
         }
      }
      List<Entry> entries = new ArrayList<Entry>();
      if (newest != null) {
         entries.add(new Entry("NEWEST", newest));
         entries.add(new Entry("OLDEST", oldest));
      }
      if (lts != null) {
         entries.add(new Entry("LTS", lts));
      }
      return entries;
   }
}
