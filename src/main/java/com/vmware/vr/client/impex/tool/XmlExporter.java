package com.vmware.vr.client.impex.tool;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.vr.client.impex.tool.io.IOHelper;
import com.vmware.vr.client.impex.workflow.UserInteractor;

import java.io.File;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.Callable;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Class used to Export HMS-specific server relevant content to XML file.
 * Calling {@link #exportConfigurables(HmsServersDataWrapper, Boolean, String)} initiates
 * and executes the export of inventory mapping, replication groups to XML file.
 */
public final class XmlExporter {
   private static final String WHITESPACE_CHARS = "\\s\\u0009\\u000A\\u000B\\u000C\\u000D\\u0020\\u0085\\u00A0\\u1680\\u180E\\u2000\\u2001\\u2002\\u2003\\u2004\\u2005\\u2006\\u2007\\u2008\\u2009\\u200A\\u2028\\u2029\\u202F\\u205F\\u3000";
   private static final String SPECIAL_CHARS = "<>:\"/\\\\|?*\u0000";

   /**
    * Exports configurables to XML file.
    * @param hmsServersDataWrapper the servers data wrapper.
    * @param formatted the format of XML data.
    * @param path the path for the file to be created.
    */
   public Promise<Void> exportConfigurables(
         final HmsServersDataWrapper hmsServersDataWrapper,
         final Boolean formatted,
         final String path) {
      boolean isRobo = Objects.equals(hmsServersDataWrapper.getLocalServer().guid(),
            hmsServersDataWrapper.getRemoteServer().guid());

      final HmsConfigurablesWrapper hmsConfigurablesWrapper = new HmsConfigurablesWrapper();
      final HmsXmlExporterHelper hmsXmlExporterHelper =
            new HmsXmlExporterHelper(hmsConfigurablesWrapper, isRobo);

      final Callable<Promise<Void>> exportTask = () -> {
         return Promises.all(hmsXmlExporterHelper.exportInventoryForHms(), hmsXmlExporterHelper.exportReplicationGroups())
                .thenCompose(nil -> buildFilePath(path, hmsServersDataWrapper))
                .thenCompose(filePath -> exportToFile(hmsConfigurablesWrapper, Paths.get(filePath).toFile(), formatted))
                .thenApply(nil -> {
                   final ImpexExportHmsContext impexContext = ImpexExportHmsContext.get();
                   impexContext.clearDatastoreInfoCache();
                   return null;
                 });
      };

      try {
         return ImpexExportHmsContext.executeWith(exportTask, hmsServersDataWrapper);
      } catch (final Exception e) {
         return Promises.reject(e);
      }
   }

   private Promise<String> buildFilePath(
         final String path,
         final ServersDataWrapper serversDataWrapper) {
      // Handle filepath defaults
      final String pathToUse;
      if (path == null) {
         // File will be placed under process location via default.
         pathToUse = null;
      } else if (path.endsWith(File.separator)) {
         pathToUse = path;
      } else {
         pathToUse = path + File.separator;
      }

      final Promise<String> localServerName = serversDataWrapper.getLocalServer().getName();
      final Promise<String> remoteServerName = serversDataWrapper.getRemoteServer().getName();
      return localServerName.thenCombine(remoteServerName,
            (localServerNameValue, remoteServerNameValue) -> {
               // Build filename as LOCAL_REMOTE_timeSTAMP.xml
               final Date currentDate = new Date();
               final String timeStamp = new SimpleDateFormat("yyyyMMdd-HHmmss").format(currentDate);

               String name = localServerNameValue.toString() + "_" + remoteServerNameValue + "_" + timeStamp + ".xml";
               name = name.replaceAll("[" + WHITESPACE_CHARS + SPECIAL_CHARS + "]", "_");
               // Format File Path based on Filename and incoming path
               return pathToUse == null ? name : pathToUse + name;
            });
   }

   private Promise<Void> exportToFile(
         final HmsConfigurablesWrapper hmsConfigurablesWrapper,
         final File outputFile,
         final Boolean formatted) {

      final IOHelper ioHelper = UserInteractor.getIoHelper();
      ioHelper.writeln("Writing to file started.");

      try {
         final Marshaller jaxbMarshaller = HmsJaxbContextLoader.getJaxbContext().createMarshaller();
         jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, formatted);
         jaxbMarshaller.marshal(hmsConfigurablesWrapper, outputFile);
      } catch (final JAXBException e) {
         return Promises.reject(
               new RuntimeException(
                     String.format("Error writing to the file %s, error: %s.", outputFile, e.getCause())));
      }

      ioHelper.writeln("Writing to file finished.");
      return Promises.resolve(null);
   }

}
