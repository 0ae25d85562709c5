package com.vmware.vide.vwcsdktools.as.checkers;

import com.vmware.vide.vwcsdktools.as.model.MetadataTag;
import com.vmware.vide.vwcsdktools.as.model.MetadataTagParameter;
import com.vmware.vide.vwcsdktools.managers.CheckTypeRule;
import com.vmware.vide.vwcsdktools.managers.MetadataTagProjectDataManager;
import com.vmware.vide.vwcsdktools.utils.Logger;

import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Checks one parameter value of one metadata tag against one rule. A white-list rule wants the
 * value in the list its first option names; a class rule wants the class the value names in the
 * file's Java project.
 */
public class MetadataTagChecker {

   private final IFile file;
   private final MetadataTag tag;
   private final MetadataTagParameter parameter;
   private final CheckTypeRule rule;

   public MetadataTagChecker(IFile file, MetadataTag tag, MetadataTagParameter parameter,
         CheckTypeRule rule) {
      this.file = file;
      this.tag = tag;
      this.parameter = parameter;
      this.rule = rule;
   }

   public MetadataTagCheckResult run() {
      MetadataTagCheckResult result = new MetadataTagCheckResult();
      String value = parameter.getSimpleValue();
      switch (rule.getType()) {
      case WHITE_LIST:
         if (rule.getOptions().isEmpty()) {
            break;
         }
         String listName = rule.getOptions().get(0);
         Set<String> whiteList = MetadataTagProjectDataManager.INSTANCE.getWhiteList(file, listName);
         if (!whiteList.contains(value)) {
            result.add(problem(MetadataTagProblemType.NOT_IN_WHITE_LIST, String.format(
                  "Bad value [%s] on parameter [%s] of metadata tag [%s]: not in the white list [%s].",
                  value, parameter.getSimpleName(), tag.getName(), listName)));
         }
         break;
      case EXIST_CLASSES:
      case REMOTE_JAVA_CLASSES:
         IProject project = file.getProject();
         IJavaProject javaProject = project != null ? JavaCore.create(project) : null;
         if (javaProject == null || !javaProject.exists()) {
            result.add(problem(MetadataTagProblemType.NO_JAVA_PROJECT, String.format(
                  "Class [%s] on parameter [%s] of metadata tag [%s] not checked: no Java project.",
                  value, parameter.getSimpleName(), tag.getName())));
            break;
         }
         try {
            if (javaProject.findType(value) == null) {
               result.add(problem(MetadataTagProblemType.CLASS_NOT_FOUND, String.format(
                     "Class [%s] not found on parameter [%s] of metadata tag [%s].", value,
                     parameter.getSimpleName(), tag.getName())));
            }
         } catch (JavaModelException e) {
            Logger.error(e);
         }
         break;
      }
      return result;
   }

   private MetadataTagProblem problem(MetadataTagProblemType type, String message) {
      return new MetadataTagProblem(file, tag, parameter, rule, type, message);
   }
}
