package com.vmware.vide.vwcsdktools.as.checkers;

import com.vmware.vide.vwcsdktools.as.model.MetadataTag;
import com.vmware.vide.vwcsdktools.as.model.MetadataTagParameter;
import com.vmware.vide.vwcsdktools.managers.CheckTypeRule;
import com.vmware.vide.vwcsdktools.processors.CheckType;

import org.eclipse.core.resources.IFile;

/**
 * One problem found on a metadata tag parameter, with the rule that found it.
 */
public class MetadataTagProblem {

   private final IFile file;
   private final MetadataTag tag;
   private final MetadataTagParameter parameter;
   private final CheckTypeRule rule;
   private final MetadataTagProblemType type;
   private final String message;

   public MetadataTagProblem(IFile file, MetadataTag tag, MetadataTagParameter parameter,
         CheckTypeRule rule, MetadataTagProblemType type, String message) {
      this.file = file;
      this.tag = tag;
      this.parameter = parameter;
      this.rule = rule;
      this.type = type;
      this.message = message;
   }

   public IFile getFile() {
      return file;
   }

   public MetadataTag getTag() {
      return tag;
   }

   public MetadataTagParameter getParameter() {
      return parameter;
   }

   public CheckTypeRule getRule() {
      return rule;
   }

   public CheckType getCheckType() {
      return rule.getType();
   }

   public MetadataTagProblemType getType() {
      return type;
   }

   public String getMessage() {
      return message;
   }

   @Override
   public String toString() {
      return String.format("%s:%d:%d: %s", file.getName(), parameter.getValue().getStartLine() + 1,
            parameter.getValue().getStartColumn() + 1, message);
   }
}
