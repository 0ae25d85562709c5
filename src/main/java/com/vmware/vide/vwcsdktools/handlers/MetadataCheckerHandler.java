/*
 * Checks metadata tags in the ActionScript files the user has selected. getSelectedActionScripts
 * gathers .as files from the active page's selection, expanding folders recursively through
 * getActionScripts. When that selection holds no workspace resource, it falls back to the Package
 * Explorer or Project Explorer selection. For each file, execute clears earlier metadata tag
 * problem markers, parses the file, reports parse errors, runs every checker MetadataTagManager
 * returns for each named tag and passes the results to ReportManager. A file whose markers cannot
 * be deleted or that fails to parse is logged and skipped, and the other files are still checked.
 */
package com.vmware.vide.vwcsdktools.handlers;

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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class MetadataCheckerHandler extends AbstractHandler implements IHandler {

   /**
    * Plugin log shared by every failure path, taken from the activator when the class is first
    * loaded.
    */
   private static ILog logger = Activator.getDefault().getLog();

   /**
    * Filled with the file's OS path for log entries when parsing throws.
    */
   private static final String ERR_MSG = "Internal error during checking metadata tags in [%s].";

   public Object execute(ExecutionEvent event) throws ExecutionException {

      Set<IFile> files = getSelectedActionScripts();

      for (IFile file : files) {
         try {
            // Old markers are cleared first, so this run's report replaces earlier results; false
            // excludes marker subtypes and DEPTH_ZERO limits deletion to the file itself.
            file.deleteMarkers("com.vmware.vide.vwcsdktools.metadata_tag_problem_marker", false,
                  IResource.DEPTH_ZERO);
         } catch (CoreException e) {
            logger.log(new Status(IStatus.ERROR, "com.vmware.vide.vwcsdktools", null, e));
            continue;
         }

         ActionScriptMetadataTag metadatatag;
         try {
            metadatatag = new ActionScriptMetadataTag(file);
         } catch (IOException e) {
            // Severity 4 has the same value as IStatus.ERROR.
            logger.log(new Status(4, "com.vmware.vide.vwcsdktools", String.format(ERR_MSG, file
                  .getLocation().toOSString()), e));

            continue;
         } catch (BufferError e1) {
            logger.log(new Status(4, "com.vmware.vide.vwcsdktools", String.format(ERR_MSG, file
                  .getLocation().toOSString()), e1));

            continue;
         }

         List<MetadataTag> tags = metadatatag.getMetadataTags();

         // Parse errors are reported but do not stop the check; the tags returned by the parser
         // are still checked below.
         if (!metadatatag.getErrors().isEmpty()) {
            ReportManager.INSTANCE.reportMetadataTagParseErrors(file, metadatatag.getErrors());
         }

         // Results from all tags of one file are collected and reported together, once per file.
         List<MetadataTagCheckResult> results = new ArrayList<MetadataTagCheckResult>();
         for (MetadataTag tag : tags) {
            String tagName = tag.getName();
            // Tags with an empty name get no checkers.
            if (tagName.isEmpty()) {
               continue;
            }

            List<MetadataTagChecker> checkers = MetadataTagManager.INSTANCE.getCheckers(file, tag);

            for (MetadataTagChecker checker : checkers) {
               results.add(checker.run());
            }
         }

         ReportManager.INSTANCE.reportMetadataTagCheckResults(results);
      }

      return null;
   }

   private Set<IFile> getSelectedActionScripts() {

      Set<IFile> files = new HashSet<IFile>();

      IWorkbench w = PlatformUI.getWorkbench();
      IWorkbenchWindow ww = w.getActiveWorkbenchWindow();
      IWorkbenchPage page = ww.getActivePage();
      ISelection selection = page.getSelection();
      // This records whether the page selection held any workspace resource, even one yielding no
      // .as files; selecting only a .txt file sets it, so no explorer fallback happens and nothing
      // is checked.
      boolean haveResource = false;
      if (selection instanceof IStructuredSelection) {
         IStructuredSelection ss = (IStructuredSelection) selection;
         Iterator<?> it = ss.iterator();
         while (it.hasNext()) {
            Object o = it.next();
            if (!(o instanceof IResource)) {
               continue;
            }

            haveResource = true;

            if (o instanceof IFile) {
               IFile f = (IFile) o;
               if (isActionScript(f)) {
                  files.add(f);
               }
            } else if (o instanceof IFolder) {
               IFolder folder = (IFolder) o;
               files.addAll(getActionScripts(folder));
            }
         }
      }

      if (!haveResource) {
         // The Package Explorer is preferred; the Project Explorer is looked up only when no
         // Package Explorer view is found on the page.
         IViewPart part = page.findView("org.eclipse.jdt.ui.PackageExplorer");
         if (part != null) {
            selection = part.getSite().getSelectionProvider().getSelection();
            // The explorer's selection is treated as a structured selection and filtered the same
            // way as the page selection.
            files.addAll(getActionScriptsFromSelection((IStructuredSelection) selection));
         } else {
            part = page.findView("org.eclipse.ui.navigator.ProjectExplorer");
            if (part != null) {
               selection = part.getSite().getSelectionProvider().getSelection();
               files.addAll(getActionScriptsFromSelection((IStructuredSelection) selection));
            }
         }
      }

      return files;
   }

   /**
    * Applies the same file and folder filtering as the page-selection loop, without tracking
    * whether any resource was seen.
    */
   private Set<IFile> getActionScriptsFromSelection(IStructuredSelection ss) {

      Set<IFile> files = new HashSet<IFile>();

      Iterator<?> it = ss.iterator();
      while (it.hasNext()) {
         Object o = it.next();
         if (!(o instanceof IResource)) {
            continue;
         }

         if (o instanceof IFile) {
            IFile f = (IFile) o;
            if (isActionScript(f)) {
               files.add(f);
            }
         } else if (o instanceof IFolder) {
            IFolder folder = (IFolder) o;
            files.addAll(getActionScripts(folder));
         }
      }

      return files;
   }

   /**
    * Collects .as files anywhere below the folder; returning true from the visitor descends into
    * every subfolder. A CoreException is logged, and the files found before it are returned.
    */
   private Set<IFile> getActionScripts(IFolder folder) {

      final Set<IFile> files = new HashSet<IFile>();

      try {
         folder.accept(new IResourceVisitor() {

            public boolean visit(IResource resource) throws CoreException {
               if (resource instanceof IFile) {
                  IFile f = (IFile) resource;
                  if (isActionScript(f)) {
                     files.add(f);
                  }
               }
               return true;
            }
         });
      } catch (CoreException e) {
         logger.log(new Status(IStatus.ERROR, "com.vmware.vide.vwcsdktools", e.getMessage()));
      }

      return files;
   }

   /**
    * The comparison is case-sensitive, so Main.AS or a file without an extension is not treated as
    * ActionScript.
    */
   private boolean isActionScript(IFile file) {

      return "as".equals(file.getFileExtension());
   }
}
