package emitters.generators;

import emitters.Versions;
import emitters.EvdatixEmitter;
import emitters.model.Version;
import emitters.model.EvdatixObject;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Emits the XML lists of version names and version ids for a service
 */
public class VersionsEmitter extends EvdatixEmitter {

   private final String _serviceName;
   private final String _path;

   public VersionsEmitter(Map<String, String> emitterOptions, String serviceName) {
      super(emitterOptions);
      _serviceName = serviceName;
      // Files go under Versions, then the service name, then XML_PATH, which itself begins with a
      // separator.
      _path = BASE_DIR + File.separator + serviceName + File.separator + XML_PATH;
   }

   @Override
   public boolean isBindingEmitter() { return true; }

   @Override
   public void emitObjects(List<EvdatixObject> objects) {
      List<Version> versionsList = Versions.enumerateVersions();
      emitNameListInXmlFile(versionsList);
      emitIdListInXmlFile(versionsList);
   }

   private void emitNameListInXmlFile(Iterable<Version> versionsList) {
      beginFile(_path + File.separator + NAME_LIST_FILE);
      // The whole document is written on one line, ended by the single emitLine.
      emitPartial(XML_HEADER);
      emitPartial("<versions-list>");
      emitPartial("<" + _serviceName + ">");
      for (Version version : versionsList) {
         emitPartial("<version>" + version.getEvdatixName() + "</version>");
      }
      emitPartial("</" + _serviceName + ">");
      emitPartial("</versions-list>");
      emitLine();
      endFile();
   }

   /**
    * Consecutive versions sharing a wire namespace form one group. The first becomes the name and
    * current version, and the rest go into priorVersions. Example: a1 and a0 in ns a, then b1 in
    * ns b, gives urn:a with a1 and a0 prior, and then urn:b with b1.
    */
   private void emitIdListInXmlFile(Iterable<Version> versionsList) {
      beginFile(_path + File.separator + ID_LIST_FILE);
      emitPartial(XML_HEADER + "<namespaces version=\"1.0\">");
      boolean inNamespaceSection = false;
      boolean inPriorVersionsSection = false;
      String currentName = null;
      for (Version version : versionsList) {
         //
         // If we have a new namespace...
         //
         if (!version.getWireNs().equals(currentName)) {
            //
            // Close the <namespace> and <priorVersions> sections
            // only if we had an active <namespace>
            //
            emitClosePriorVersionsSection(inPriorVersionsSection);
            // Reset so the next group opens its own priorVersions.
            inPriorVersionsSection = false;
            emitCloseNamespaceSection(inNamespaceSection);
            //
            // Set the new currentName and open a <namespace> element
            //
            currentName = version.getWireNs();
            emitPartial("<namespace>");
            //
            // We want to emit the name for the namespace AND
            // the current version
            //
            emitVersionNameSection(version);
            emitVersionIdSection(version);
            //
            // Mark that we have an active section
            //
            inNamespaceSection = true;
         } else {
            // If we don't have an active section, start it.
            // Otherwise, just emit the version
            //
            if (!inPriorVersionsSection) {
               emitPartial("<priorVersions>");
               inPriorVersionsSection = true;
            }
            emitVersionIdSection(version);
         }
      }
      //
      // At the end, if we have an active section, close it
      //
      emitClosePriorVersionsSection(inPriorVersionsSection);
      emitCloseNamespaceSection(inNamespaceSection);
      emitPartial("</namespaces>");
      emitLine();
      endFile();
   }

   private void emitCloseNamespaceSection(boolean inNamespaceSection) {
      if (inNamespaceSection) {
         emitPartial("</namespace>");
      }
   }

   private void emitClosePriorVersionsSection(boolean inPriorVersionsSection) {
      if (inPriorVersionsSection) {
         emitPartial("</priorVersions>");
      }
   }

   private void emitVersionNameSection(Version version) {
      emitPartial("<name>" + "urn:" + version.getWireNs() + "</name>");
   }

   private void emitVersionIdSection(Version version) {
      emitPartial("<version>" + version.getWireId() + "</version>");
   }

   private static final String BASE_DIR = "Versions";
   private static final String XML_PATH =
      File.separator + "newest"
      + File.separator + "list";
   private static final String NAME_LIST_FILE = "names.xml";
   private static final String ID_LIST_FILE = "ids.xml";
   private static final String XML_HEADER =
      "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";
}
