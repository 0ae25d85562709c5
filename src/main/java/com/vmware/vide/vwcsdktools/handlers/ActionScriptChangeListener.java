/*
 * Reacts to workspace resource changes by collecting ActionScript files (extension as) whose
 * contents changed. For each such file whose project has checking at save enabled, it schedules a
 * background job that runs the metadata tag checker on that file. getChangedActionScripts walks
 * the event's delta tree and returns a set, so a file appears once per event however often it
 * occurs in the delta.
 */
package com.vmware.vide.vwcsdktools.handlers;

import com.vmware.vide.vwcsdktools.managers.MetadataTagProjectDataManager;
import com.vmware.vide.vwcsdktools.utils.Runners;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class ActionScriptChangeListener implements IResourceChangeListener {

   public void resourceChanged(IResourceChangeEvent event) {

      Set<IFile> fileChanged = getChangedActionScripts(event);
      for (final IFile file : fileChanged) {
         IProject project = file.getProject();
         // The setting is looked up per file, so changed files from different projects are
         // filtered separately, and each qualifying file gets its own job.
         if (MetadataTagProjectDataManager.INSTANCE.runCheckerAtSave(project)) {
            Job job = new Job("Metadata Tag Checker") {

               @Override
               protected IStatus run(IProgressMonitor monitor) {
                  Runners.runMetadataChecker(file);
                  // The job reports OK whatever the checker did, so checker outcomes never show up
                  // in the job status.
                  return new Status(Status.OK_STATUS.getSeverity(), "com.vmware.vide.vwcsdktools", "");
               }
            };

            // A non-user job runs as a background system job, not as one the user started.
            job.setUser(false);
            job.schedule();
         }
      }
   }

   private Set<IFile> getChangedActionScripts(IResourceChangeEvent event) {

      final Set<IFile> fileChanged = new HashSet<IFile>();

      try {
         event.getDelta().accept(new IResourceDeltaVisitor() {

            @Override
            public boolean visit(IResourceDelta delta) throws CoreException {

               if (delta.getResource() instanceof IFile) {
                  IFile file = (IFile) delta.getResource();
                  // Non-ActionScript files are skipped, but returning true keeps the traversal
                  // going into the rest of the tree.
                  if (!"as".equals(file.getFileExtension())) {
                     return true;
                  }

                  // Only content edits of existing files count; added or removed files and changes
                  // without the CONTENT flag, such as marker-only changes, are ignored.
                  if ((delta.getKind() == IResourceDelta.CHANGED)
                        && ((delta.getFlags() & IResourceDelta.CONTENT) != 0)) {

                     fileChanged.add(file);
                  }
               }

               return true;
            }
         });
      } catch (CoreException exception) {
         // do nothing
      }

      // If the traversal throws a CoreException it is ignored, and the files gathered before the
      // failure are still returned.
      return fileChanged;
   }
}
