/*
 * Imports replication configurables from an XML file. The file is unmarshalled first, and the
 * result is bound with the server data as an ImpexImportHmsContext for a run of
 * HmsCmdStageExecutor. That run starts from a ServersDataCollector stage and logs the collected
 * warnings after each stage, whether it succeeds or fails. When every stage succeeds, a summary of
 * imported and un-imported groups is logged and the context's errors and caches are reset.
 */
package com.vmware.vr.client.impex.tool;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrFault;
import com.vmware.vr.client.impex.tool.io.IOHelper;
import com.vmware.vr.client.impex.workflow.UserInteractor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class used to Import HMS-specific server relevant content from XML file.
 * Calling {@link #importHmsConfigurables(HmsServersDataWrapper, File, boolean)} initiates
 * and executes the import of inventory mapping, replication groups from XML file.
 */
public final class XmlImporter {

   /**
    * Narrows the stage executor to a Void context, makes subclasses supply the completion and
    * failure hooks, and adds a shared warning logger.
    */
   private abstract static class CmdStageExecutor extends ImpexStageExecutor<Void> {

      @Override
      protected abstract ImpexStage initialStage();

      @Override
      protected abstract Void stageComplete(ImpexStage prevStage, ImpexStage nextStage, Void prevContext);

      @Override
      protected abstract void stageFailed(ImpexStage stage, Exception stageError, Void currentContext);

      protected void logWarnings(final List<DrFault> faults) {
         // An empty list logs nothing.
         if (faults.size() == 0) {
            return;
         }

         final StringBuilder sb = new StringBuilder();
         for (final DrFault fault : faults) {
            // Each fault goes on its own line as its message and a space, followed by its detail
            // when there is one.
            sb.append('\n').append(fault.getMessage()).append(' ');
            final String detail = fault.getDetail();
            if (detail != null) {
               sb.append(detail);
            }
         }
         if (sb.length() > 0) {
            LOGGER.warn("Collected the following warnings:{}", sb);
         }
      }
   }

   private final static class HmsCmdStageExecutor extends CmdStageExecutor {

      @Override
      protected ImpexStage initialStage() {
         return new HmsImpexStages.ServersDataCollector(new StageParams());
      }

      @Override
      protected Void stageComplete(
            final ImpexStage prevStage,
            final ImpexStage nextStage,
            final Void context) {
         // Logs every fault collected so far, since getErrors copies without clearing, so earlier
         // warnings are logged again after later stages.
         logWarnings(ImpexImportHmsContext.get().getErrors());
         return context;
      }

      @Override
      protected void stageFailed(
            final ImpexStage stage,
            final Exception stageError,
            final Void currentContext) {
         logWarnings(ImpexImportHmsContext.get().getErrors());
      }
   }

   private static final Logger LOGGER = LoggerFactory.getLogger(XmlImporter.class);

   public Promise<Void> importHmsConfigurables(
         final HmsServersDataWrapper hmsServersDataWrapper,
         final File file,
         final boolean isEnhancedReplication) {

      LOGGER.info("Importing VR data with config file '{}'.", file.getAbsolutePath());

      // This runs outside the try below, so an IllegalArgumentException or RuntimeException from
      // reading escapes this method instead of rejecting the returned promise.
      final HmsConfigurablesWrapper hmsConfigurablesWrapper = readConfigurables(file);
      try {
         // The method reference is the no-argument overload below, run as the Callable; an
         // InvalidFileException for an empty file surfaces here as a rejected promise.
         return ImpexImportHmsContext.executeWith(
               this::importHmsConfigurables,
               hmsServersDataWrapper,
               hmsConfigurablesWrapper,
               isEnhancedReplication);
      } catch (final Exception e) {
         return Promises.reject(e);
      }
   }

   private Promise<Void> importHmsConfigurables() {
      LOGGER.info("Import VR configurables started.");
      // summarizeVrImportResult runs only when every stage succeeds; on failure the rejection
      // passes through and the collected state is left as it is.
      return new HmsCmdStageExecutor().start()
            .thenApply(nil -> {
               summarizeVrImportResult();
               return null;
            });
   }

   private void summarizeVrImportResult() {
      // Print imported replications:
      final List<String> importedGroupList =
            ImpexImportHmsContext.get().getAndResetImportedGroupName();
      final int importedGroupSize = importedGroupList.size();
      // Group names are logged only when at least one group was imported.
      if (importedGroupSize > 0) {
         LOGGER.info(String.format("Imported replications: %s.",
               String.join(",", importedGroupList)));
      }

      final String summary;
      if (ImpexImportHmsContext.get().getErrors().isEmpty()) {
         summary = String.format("Import VR configurables ended. Imported: %s.",
               importedGroupSize);
      } else {
         // Un-imported is the file's group count minus those imported: 5 groups with 3 imported
         // logs "Imported: 3, Un-imported: 2."
         final int totalGroupSize = ImpexImportHmsContext.get().getConfigurablesWrapper().getReplicationGroups().size();
         summary = String.format("Import VR configurables ended. Imported: %s, Un-imported: %s.",
               importedGroupSize, (totalGroupSize - importedGroupSize));
      }
      LOGGER.info(summary);

      // Reset state.
      ImpexImportHmsContext.get().getAndResetErrors();
      ImpexImportHmsContext.get().clearDatastoreInfoCache();
      ImpexImportHmsContext.get().clearParentDatacenterCache();
   }

   private HmsConfigurablesWrapper readConfigurables(final File file) {

      if (!file.exists()) {
         // Checked up front so that a missing path gives a message naming the file rather than an
         // I/O error.
         throw new IllegalArgumentException(String.format("File does not exist %s.",
               file.getAbsoluteFile()));
      }

      final IOHelper ioHelper = UserInteractor.getIoHelper();
      ioHelper.writeln("Reading file...");

      final HmsConfigurablesWrapper configurables;
      // Try-with-resources closes the stream whether unmarshalling succeeds or throws; the three
      // checked failures are rethrown wrapped in an unchecked RuntimeException.
      try (InputStream inputStream = new FileInputStream(file)) {
         configurables = HmsJaxbContextLoader.unmarshal(inputStream);
      } catch (IOException | XMLStreamException | JAXBException e) {
         throw new RuntimeException(e);
      }

      ioHelper.writeln("Reading file done.");
      return configurables;
   }

}
