package emitters.backend;

import emitters.Versions;

import java.util.Map;

import evdatix.nsConfig;

/**
 * Loads the versions and namespaces of the definitions. A front end reads them from its input;
 * load() creates the class-based versions, links them, creates the namespaces and their meta
 * versions, and seals the version graph.
 */
public abstract class VersionsLoader {
   /**
    * Creates a version for each version declaration of the input.
    */
   public abstract void loadClassBasedVersions();

   /**
    * Creates the namespaces of the input, with their inline versions and meta versions.
    */
   public abstract void loadNamespaces();

   /**
    * @return the nsConfig of each namespace that has one, by namespace name.
    */
   public abstract Map<String, nsConfig> getNsConfigMap();

   public void load() {
      Versions.setLoader(this);
      loadClassBasedVersions();
      loadNamespaces();
      Versions.seal();
   }
}
