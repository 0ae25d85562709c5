/*
 * Turns checker findings into diagnostics users can see, through a single enum instance.
 * Annotation-processing problems go to the compiler Messager at the level configured for their
 * project, annotation, parameter and check type. Each metadata tag problem whose level is not
 * IGNORE becomes a marker on its file. The marker holds the message, line, severity, a character
 * range worked out from a connected text file buffer, and attributes describing the problem and
 * its rule. Paths whose buffers were connected while computing ranges go into one set shared by
 * the whole batch, and are disconnected after all markers are made.
 */
package com.vmware.vide.vwcsdktools.managers;

import com.vmware.vide.vwcsdktools.Activator;
import com.vmware.vide.vwcsdktools.as.checkers.MetadataTagCheckResult;
import com.vmware.vide.vwcsdktools.as.checkers.MetadataTagProblem;
import com.vmware.vide.vwcsdktools.as.checkers.MetadataTagProblemSolution;
import com.vmware.vide.vwcsdktools.as.checkers.MetadataTagProblemType;
import com.vmware.vide.vwcsdktools.as.model.MetadataTagParameter;
import com.vmware.vide.vwcsdktools.as.parser.AsToken;
import com.vmware.vide.vwcsdktools.as.parser.MultiLineToken;
import com.vmware.vide.vwcsdktools.processors.CheckType;
import com.vmware.vide.vwcsdktools.processors.Problem;
import com.vmware.vide.vwcsdktools.processors.Results;
import com.vmware.vide.vwcsdktools.utils.JdtJre;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

public enum ReportManager {

   INSTANCE;

   /**
    * Type id given to every marker created here, so markers for these problems can be found by
    * that type.
    */
   private final String MARKER_TYPE =
      "com.vmware.vide.vwcsdktools.metadata_tag_problem_marker";

   /**
    * Fetched from the plugin activator when INSTANCE is built, so the activator must have started
    * before this enum is first used.
    */
   private ILog logger;

   private ReportManager() {
      this.logger = Activator.getDefault().getLog();
   }

   /**
    * The level for each problem comes from the project settings, keyed by annotation type name,
    * annotation member simple name and check type. A level of IGNORE drops the problem; any other
    * level prints the message with that level's diagnostic kind.
    */
   public void report(Results results) {
      List<Problem> problems = results.getProblems();
      for (Problem p : problems) {
         IProject project = JdtJre.getProject(p.getElement());
         // The annotation type's qualified name is the name used for the settings lookup.
         String annotationName = p.getAnnotationMirror().getAnnotationType().toString();
         String parameterName = p.getExecutableElement().getSimpleName().toString();
         DiagnosticLevel level =
            ProjectDataManager.INSTANCE.getDiagnosticLevel(project, annotationName,
               parameterName, p.getCheckType());
         String message = p.getMessage();
         Element element = p.getElement();
         AnnotationMirror am = p.getAnnotationMirror();
         AnnotationValue av = p.getAnnotationValue();
         if (level != DiagnosticLevel.IGNORE) {
            // Passing the element, annotation mirror and annotation value lets the compiler place
            // the diagnostic on the annotation value, not just on the element.
            p.getMessager().printMessage(level.getKind(), message, element, am, av);
         }
      }
   }

   public void reportMetadataTagParseErrors(IFile file, Map<AsToken, String> errors) {

   }

   /**
    * Creates one marker per problem whose level is not IGNORE, across all results. Buffers
    * connected while computing ranges are recorded in bufferedPaths and disconnected only after
    * the loop, so they stay connected for the whole batch.
    */
   public void reportMetadataTagCheckResults(List<MetadataTagCheckResult> results) {
      Set<IPath> bufferedPaths = new HashSet<IPath>();
      for (MetadataTagCheckResult result : results) {
         List<MetadataTagProblem> problems = result.getProblems();
         for (MetadataTagProblem problem : problems) {
            DiagnosticLevel level = getDiagnosticLevel(problem);
            if (level == DiagnosticLevel.IGNORE) {
               continue;
            }
            // setMarker returns null only when createMarker itself fails. A marker whose later
            // attributes failed is still returned and still gets its solution.
            IMarker marker = setMarker(problem, level, bufferedPaths);
            if (marker != null) {
               setSolution(marker, problem);
            }
         }
      }
      disconnectDocuments(bufferedPaths);
   }

   /**
    * Only whitelist checks get a solution type, stored as the ordinal of the solution constant.
    * Other check types leave the attribute unset.
    */
   private void setSolution(IMarker marker, MetadataTagProblem problem) {
      if (problem.getCheckType() == CheckType.WHITE_LIST) {
         try {
            marker.setAttribute("metadata_tag_problem_solution_type",
               MetadataTagProblemSolution.PARAMETER_VALUE_WHITE_LIST.ordinal());
         } catch (CoreException e) {
         }
      }
   }

   /**
    * Copies the problem's details onto the marker, so they can be read from the marker without the
    * problem object. Enum values are stored as ordinals, so reordering the constants of CheckType,
    * MetadataTagProblemType or the rule type changes how existing markers read.
    */
   private void setProblem(IMarker marker, MetadataTagProblem problem) {
      try {
         marker.setAttribute("com.vmware.vide.vwcsdktools.metadata_tag_problem_marker_attr.checktype",
            problem.getCheckType().ordinal());
         MetadataTagParameter param = problem.getParameter();
         marker.setAttribute("com.vmware.vide.vwcsdktools.metadata_tag_problem_marker_attr.parameter.name",
            param.getSimpleName());
         marker.setAttribute("com.vmware.vide.vwcsdktools.metadata_tag_problem_marker_attr.parameter.value",
            param.getSimpleValue());
         marker.setAttribute(
            "com.vmware.vide.vwcsdktools.metadata_tag_problem_marker_attr.parameter.value_is_quoted_string",
            param.getValue().isStringLiteral());
         marker.setAttribute("com.vmware.vide.vwcsdktools.metadata_tag_problem_marker_attr.tag.name",
            problem.getTag().getName());
         marker.setAttribute("com.vmware.vide.vwcsdktools.metadata_tag_problem_marker_attr.problem.type",
            problem.getType().ordinal());
         marker.setAttribute(
            "com.vmware.vide.vwcsdktools.metadata_tag_problem_marker_attr.checkrule.type",
            problem.getRule().getType().ordinal());
         // Joins the rule options with commas. For example, options a and b build "a,b," and
         // cutting the last character gives "a,b". With no options the result is an empty string;
         // the isEmpty check keeps setLength from getting -1.
         StringBuilder sb = new StringBuilder();
         List<String> options = problem.getRule().getOptions();
         if (!options.isEmpty()) {
            for (String opt : options) {
               sb.append(opt).append(',');
            }
            sb.setLength(sb.length() - 1);
         }
         marker.setAttribute(
            "com.vmware.vide.vwcsdktools.metadata_tag_problem_marker_attrcheckrule.options",
            sb.toString());
      } catch (CoreException e) {
         logger.log(new Status(IStatus.ERROR, "com.vmware.vide.vwcsdktools", null, e));
      }
   }

   /**
    * Sets the base attributes, then passes the marker to setProblem. The character range is
    * optional: without it the marker carries only a line. An exception part way through leaves the
    * marker with whatever attributes were already set.
    */
   private IMarker setMarker(MetadataTagProblem problem, DiagnosticLevel level,
      Set<IPath> bufferedPaths) {
      IMarker marker = null;
      try {
         marker = problem.getFile().createMarker(MARKER_TYPE);
         marker.setAttribute(IMarker.MESSAGE, problem.getMessage());
         Range range = calculateValueRange(problem, bufferedPaths);
         if (range != null) {
            marker.setAttribute(IMarker.CHAR_START, range.charStart);
            marker.setAttribute(IMarker.CHAR_END, range.charEnd);
         }
         // The token's line is zero-based, as used with getLineOffset below, while
         // IMarker.LINE_NUMBER is one-based; hence the +1.
         marker.setAttribute(IMarker.LINE_NUMBER,
            problem.getParameter().getValue().getStartLine() + 1);
         marker.setAttribute(IMarker.SEVERITY, getServerity(level));
         marker.setAttribute(IMarker.LOCATION, problem.getFile().getFullPath().toString());
         setProblem(marker, problem);
      } catch (CoreException e) {
         logger.log(new Status(IStatus.ERROR, "com.vmware.vide.vwcsdktools", null, e));
      }
      return marker;
   }

   /**
    * A problem of type NO_JAVA_PROJECT is always a warning, whatever the settings. Every other
    * type takes its level from the settings for the file, tag name, parameter name and check type.
    */
   private DiagnosticLevel getDiagnosticLevel(MetadataTagProblem problem) {
      IFile file = problem.getFile();
      String tag = problem.getTag().getName();
      String param = problem.getParameter().getParameterName();
      if (problem.getType() == MetadataTagProblemType.NO_JAVA_PROJECT) {
         return DiagnosticLevel.WARNING;
      }
      return MetadataTagProjectDataManager.INSTANCE.getDiagnosticLevel(file, tag, param,
         problem.getCheckType());
   }

   /**
    * IGNORE maps to info, and any unlisted level also falls back to info.
    * reportMetadataTagCheckResults never passes IGNORE here.
    */
   private int getServerity(DiagnosticLevel level) {
      switch (level) {
      case IGNORE:
         return IMarker.SEVERITY_INFO;
      case WARNING:
         return IMarker.SEVERITY_WARNING;
      case ERROR:
         return IMarker.SEVERITY_ERROR;
      }
      return IMarker.SEVERITY_INFO;
   }

   /**
    * A failed disconnect is skipped, so the remaining paths are still processed.
    */
   private void disconnectDocuments(Set<IPath> paths) {
      ITextFileBufferManager manager = FileBuffers.getTextFileBufferManager();
      for (IPath path : paths) {
         try {
            manager.disconnect(path, LocationKind.IFILE, null);
         } catch (CoreException e) {
         }
      }
   }

   private Range calculateValueRange(MetadataTagProblem problem, Set<IPath> paths) {
      Range range = null;
      IPath path = problem.getFile().getFullPath();
      AsToken token = problem.getParameter().getValue();
      int startLine = token.getStartLine();
      int startColumn = token.getStartColumn();
      ITextFileBufferManager manager = FileBuffers.getTextFileBufferManager();
      try {
         manager.connect(path, LocationKind.IFILE, null);
         ITextFileBuffer buffer = manager.getTextFileBuffer(path, LocationKind.IFILE);
         if (buffer != null) {
            // Recorded in the set shared by the batch, so disconnectDocuments handles this path at
            // the end.
            paths.add(path);
            IDocument doc = buffer.getDocument();
            int startLineOffset = doc.getLineOffset(startLine);
            int start = startLineOffset + startColumn;
            int len = token.getLength();
            int end = start + len;
            // For a token spanning lines, its length does not give the end offset, so the end is
            // the last line's offset plus the end column. A multi-line token whose last line
            // equals its start line keeps start plus length.
            if (token.isMultiLine()) {
               MultiLineToken mt = (MultiLineToken) token;
               if (mt.getLastLine() != startLine) {
                  end = doc.getLineOffset(mt.getLastLine()) + mt.getEndColumn();
               }
            }
            // String literal tokens include their quote characters. Moving in by one on each side
            // makes the marker cover only the text between the quotes.
            if (token.isStringLiteral()) {
               start++;
               end--;
            }
            range = new Range(start, end);
         }
      } catch (CoreException e) {
         logger.log(new Status(IStatus.ERROR, "com.vmware.vide.vwcsdktools", null, e));
      } catch (BadLocationException e) {
         logger.log(new Status(IStatus.ERROR, "com.vmware.vide.vwcsdktools", null, e));
      }
      return range;
   }

   /**
    * Pair of document character offsets, with the end exclusive as IMarker.CHAR_END expects:
    * 130..137 covers seven characters.
    */
   static class Range {

      int charStart;
      int charEnd;

      Range(int start, int end) {
         this.charStart = start;
         this.charEnd = end;
      }

   };

}
