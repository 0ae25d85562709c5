/*
 * Re-checks the metadata tags of one file. It first removes that file's previous metadata tag
 * problem markers, then parses the file into tags and reports any parse errors. Next it runs every
 * checker that MetadataTagManager supplies for each named tag and hands all results to
 * ReportManager in a single call. A failure while clearing markers or parsing logs the error and
 * returns before any checker runs.
 */
package com.vmware.vide.vwcsdktools.utils;

import com.vmware.vide.vwcsdktools.Activator;
import com.vmware.vide.vwcsdktools.as.checkers.MetadataTagCheckResult;
import com.vmware.vide.vwcsdktools.as.checkers.MetadataTagChecker;
import com.vmware.vide.vwcsdktools.as.managers.MetadataTagManager;
import com.vmware.vide.vwcsdktools.as.model.MetadataTag;
import com.vmware.vide.vwcsdktools.as.parser.ActionScriptMetadataTag;
import com.vmware.vide.vwcsdktools.as.parser.BufferError;
import com.vmware.vide.vwcsdktools.managers.ReportManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class Runners {
   private static ILog logger;
   static {
      logger = Activator.getDefault().getLog();
   }

   /**
    * The %s is filled with the file's OS-specific path.
    */
   private static final String ERR_MSG = "Internal error during checking metadata tags in [%s].";

   /**
    * Runs MetadataTagCheckers in the file
    */
   public static void runMetadataChecker(IFile file) {
      // Clears markers
      try {
         // The false argument excludes marker subtypes, and DEPTH_ZERO touches only the file
         // itself. Clearing happens first so that stale problems do not survive a new run.
         file.deleteMarkers("com.vmware.vide.vwcsdktools.metadata_tag_problem_marker", false,
               IResource.DEPTH_ZERO);
      } catch (CoreException e) {
         logger.log(new Status(IStatus.ERROR, "com.vmware.vide.vwcsdktools", null, e));
         // If markers cannot be cleared, checking is abandoned so that new results are not mixed
         // with old markers.
         return;
      }

      ActionScriptMetadataTag metadatatag;
      try {
         // The constructor reads and parses the whole file; both I/O failure and BufferError end
         // the run for this file.
         metadatatag = new ActionScriptMetadataTag(file);
      } catch (IOException e) {
         logger.log(new Status(IStatus.ERROR, "com.vmware.vide.vwcsdktools", String
               .format(ERR_MSG, file.getLocation().toOSString()), e));
         return;
      } catch (BufferError e) {
         logger.log(new Status(IStatus.ERROR, "com.vmware.vide.vwcsdktools", String
               .format(ERR_MSG, file.getLocation().toOSString()), e));
         return;
      }
      List<MetadataTag> tags = metadatatag.getMetadataTags();
      // Parse errors are reported, but checking still goes on over whatever tags were parsed.
      if (!metadatatag.getErrors().isEmpty()) {
         ReportManager.INSTANCE
               .reportMetadataTagParseErrors(file, metadatatag.getErrors());
      }

      // Results from all tags accumulate here, so the report call receives one list, which is
      // empty when no checker ran.
      List<MetadataTagCheckResult> results = new ArrayList<MetadataTagCheckResult>();
      for (MetadataTag tag : tags) {
         String tagName = tag.getName();
         // Tags with an empty name get no checkers.
         if (tagName.isEmpty()) {
            continue;
         }
         // Get and run checkers for each metadata tag
         List<MetadataTagChecker> checkers = MetadataTagManager.INSTANCE
               .getCheckers(file, tag);
         for (MetadataTagChecker checker : checkers) {
            results.add(checker.run());
         }
      }
      // Report results of checking
      ReportManager.INSTANCE.reportMetadataTagCheckResults(results);
   }

}
