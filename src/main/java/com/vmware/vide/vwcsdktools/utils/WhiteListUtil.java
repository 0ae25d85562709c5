/*
 * Collects the words that source files give as values of tag parameters bound to one named white
 * list. Each file is parsed into metadata tags. For each tag, the table is looked up first by tag
 * name and then by parameter name to find rules. Every WHITE_LIST rule whose first option equals
 * the requested list name contributes that parameter's simple value. Files that cannot be read or
 * parsed are logged and skipped.
 */
package com.vmware.vide.vwcsdktools.utils;

import com.vmware.vide.vwcsdktools.Activator;
import com.vmware.vide.vwcsdktools.as.model.MetadataTag;
import com.vmware.vide.vwcsdktools.as.model.MetadataTagParameter;
import com.vmware.vide.vwcsdktools.as.parser.ActionScriptMetadataTag;
import com.vmware.vide.vwcsdktools.as.parser.BufferError;
import com.vmware.vide.vwcsdktools.managers.CheckTypeRule;
import com.vmware.vide.vwcsdktools.processors.CheckType;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * WhiteList Util
 */
public class WhiteListUtil {
   private static ILog logger;
   static {
      logger = Activator.getDefault().getLog();
   }

   
   /**
    * Gets the content of whitelist (<code>whiteListName</code>'s list.
    * 
    * @param files
    * @param whiteListName
    * @param table
    * @return list of white list.
    */
   public static Set<String> getWhiteListWords(List<IFile> files, String whiteListName,
         Map<String, Map<String, List<CheckTypeRule>>> table) {
      // A LinkedHashSet drops repeated words while keeping the order in which they were first seen
      // across files.
      Set<String> words = new LinkedHashSet<String>();
      for (IFile f : files) {
         // Parse a source file and dig out metadata tags
         ActionScriptMetadataTag metadatatag;
         try {
            metadatatag = new ActionScriptMetadataTag(f);
         } catch (IOException e) {
            logger.log(new Status(IStatus.ERROR, "com.vmware.vide.vwcsdktools", null, e));
            // An unreadable file contributes no words, but the remaining files are still scanned.
            continue;
         } catch (BufferError e) {
            logger.log(new Status(IStatus.ERROR, "com.vmware.vide.vwcsdktools", null, e));
            continue;
         }
         List<MetadataTag> tags = metadatatag.getMetadataTags();
         for (MetadataTag tag : tags) {
            // Tags whose name has no entry in the table carry no rules and are ignored.
            Map<String, List<CheckTypeRule>> paramTable = table.get(tag.getName());
            if (paramTable == null) {
               continue;
            }
            List<MetadataTagParameter> parameters = tag.getParameters();
            for (MetadataTagParameter param : parameters) {
               List<CheckTypeRule> rules = paramTable.get(param.getParameterName());
               if (rules == null) {
                  continue;
               }
               for (CheckTypeRule rule : rules) {
                  // The rule's first option names the list; for example, a WHITE_LIST rule with
                  // options ["colors"], queried with "colors", adds the parameter's value.
                  if (rule.getType() == CheckType.WHITE_LIST
                        && rule.getOptions().get(0).equals(whiteListName)) {
                     String word = param.getSimpleValue();
                     // Parameters without a simple value, or with an empty one, add nothing.
                     if (word != null && !word.isEmpty()) {
                        words.add(word);
                     }
                  }
               }
            }
         }

      }
      // Returns an empty set when no file matches.
      return words;
   }
}
