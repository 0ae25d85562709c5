package com.vmware.vide.vwcsdktools.managers;

import com.vmware.vide.vwcsdktools.Activator;
import com.vmware.vide.vwcsdktools.processors.CheckType;
import com.vmware.vide.vwcsdktools.utils.Names;
import com.vmware.vide.vwcsdktools.utils.Property;
import com.vmware.vide.vwcsdktools.utils.WhiteListUtil;
import com.vmware.vide.vwcsdktools.whitelist.WhiteListItem;
import com.vmware.vide.vwcsdktools.whitelist.WhiteListManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * The metadata tag checker's rules, levels and white lists. The workspace ones come from the
 * shipped rules, the preference store and the workspace white-list file. A project whose
 * "metadata-tag-checker-use-project-settings" property is true has its own levels (project
 * properties) and white lists (its .vwcsdktools folder); any other file, a file in no project
 * included, uses the workspace ones.
 */
public enum MetadataTagProjectDataManager {
   INSTANCE;

   private static final String USE_PROJECT_SETTINGS = "metadata-tag-checker-use-project-settings";

   private Map<String, Set<String>> workspaceWhiteLists;
   private final Map<IProject, Map<String, Set<String>>> projectWhiteLists = new HashMap<IProject, Map<String, Set<String>>>();

   /**
    * Tag name to parameter name to rules, with the levels of the workspace preferences.
    */
   public Map<String, Map<String, List<CheckTypeRule>>> getWorkspaceCheckRuleTable() {
      IPreferenceStore store = Activator.getDefault().getPreferenceStore();
      Map<String, Map<String, List<CheckTypeRule>>> table = new LinkedHashMap<String, Map<String, List<CheckTypeRule>>>();
      for (CheckRule rule : CheckRuleManager.METADATA_TAG_INSTANCE.getRules()) {
         Map<String, List<CheckTypeRule>> parameters = new LinkedHashMap<String, List<CheckTypeRule>>();
         for (ParameterRule parameterRule : rule.getParameterRules()) {
            List<CheckTypeRule> checkRules = new ArrayList<CheckTypeRule>();
            for (CheckTypeRule checkType : parameterRule.getCheckTypes()) {
               CheckTypeRule copy = checkType.clone();
               String level = store.getString(Names.getPrefKeyForDiagnosticLevel(rule.getName(),
                     parameterRule.getName(), checkType.getType().name()));
               if (!level.isEmpty()) {
                  copy.setLevel(DiagnosticLevel.parse(level));
               }
               checkRules.add(copy);
            }
            parameters.put(parameterRule.getName(), checkRules);
         }
         table.put(rule.getName(), parameters);
      }
      return table;
   }

   /**
    * The workspace table with the levels stored on the project put in.
    */
   public Map<String, Map<String, List<CheckTypeRule>>> getProjectCheckRuleTable(IProject project) {
      Map<String, Map<String, List<CheckTypeRule>>> table = getWorkspaceCheckRuleTable();
      for (Map.Entry<String, Map<String, List<CheckTypeRule>>> tag : table.entrySet()) {
         for (Map.Entry<String, List<CheckTypeRule>> parameter : tag.getValue().entrySet()) {
            for (CheckTypeRule rule : parameter.getValue()) {
               String level = Property.getMetadataTagCheckDiagnosticLevel(project,
                     Names.getPrefKeyForDiagnosticLevel(tag.getKey(), parameter.getKey(),
                           rule.getType().name()));
               if (level != null) {
                  rule.setLevel(DiagnosticLevel.parse(level));
               }
            }
         }
      }
      return table;
   }

   /**
    * The rules in force for the file.
    */
   public Map<String, Map<String, List<CheckTypeRule>>> getCheckRuleTable(IFile file) {
      IProject project = file.getProject();
      return useProjectSettings(project) ? getProjectCheckRuleTable(project)
            : getWorkspaceCheckRuleTable();
   }

   /**
    * The level in force for the file; ERROR when no rule matches.
    */
   public DiagnosticLevel getDiagnosticLevel(IFile file, String tagName, String parameterName,
         CheckType checkType) {
      Map<String, List<CheckTypeRule>> parameters = getCheckRuleTable(file).get(tagName);
      List<CheckTypeRule> rules = parameters != null ? parameters.get(parameterName) : null;
      if (rules != null) {
         for (CheckTypeRule rule : rules) {
            if (rule.getType() == checkType) {
               return rule.getLevel();
            }
         }
      }
      return DiagnosticLevel.ERROR;
   }

   public boolean runCheckerAtSave(IProject project) {
      if (useProjectSettings(project)) {
         return Property.getBoolean(project, "run-metadata-tag-checker-at-save", true);
      }
      return Activator.getDefault().getPreferenceStore()
            .getBoolean("com.vmware.vide.vwcsdktools.run-metadata-tag-checker-at-save");
   }

   private boolean useProjectSettings(IProject project) {
      return project != null && Property.getBoolean(project, USE_PROJECT_SETTINGS);
   }

   /**
    * The items of the named list in force for the file; empty if there is no such list.
    */
   public synchronized Set<String> getWhiteList(IFile file, String listName) {
      IProject project = file.getProject();
      Map<String, Set<String>> table = useProjectSettings(project) ? getProjectWhiteLists(project)
            : getWorkspaceWhiteLists();
      Set<String> list = table.get(listName);
      return list != null ? list : Collections.<String> emptySet();
   }

   private Map<String, Set<String>> getWorkspaceWhiteLists() {
      if (workspaceWhiteLists == null) {
         workspaceWhiteLists = apply(new LinkedHashMap<String, Set<String>>(),
               WhiteListManager.METADATA_TAG_INSTANCE.getWorkspaceWhiteList());
      }
      return workspaceWhiteLists;
   }

   /**
    * The project's white-list file applied over the workspace lists, or the workspace lists when
    * the project has none.
    */
   private Map<String, Set<String>> getProjectWhiteLists(IProject project) {
      Map<String, Set<String>> table = projectWhiteLists.get(project);
      if (table == null) {
         table = copy(getWorkspaceWhiteLists());
         if (WhiteListManager.METADATA_TAG_INSTANCE.projectWhiteListFileExists(project)) {
            List<WhiteListItem> items = WhiteListManager.METADATA_TAG_INSTANCE.loadProjectWhiteListFile(project);
            if (items != null) {
               apply(table, items);
            }
         }
         projectWhiteLists.put(project, table);
      }
      return table;
   }

   private static Map<String, Set<String>> apply(Map<String, Set<String>> table, List<WhiteListItem> items) {
      for (WhiteListItem item : items) {
         item.getOperator().operate(item, table);
      }
      return table;
   }

   private static Map<String, Set<String>> copy(Map<String, Set<String>> table) {
      Map<String, Set<String>> copy = new LinkedHashMap<String, Set<String>>();
      for (Map.Entry<String, Set<String>> e : table.entrySet()) {
         copy.put(e.getKey(), new LinkedHashSet<String>(e.getValue()));
      }
      return copy;
   }

   /**
    * A copy for a page to edit; updateWorkspaceWhiteListTable takes it back.
    */
   public synchronized Map<String, Set<String>> cloneWorkspaceWhiteLists() {
      return copy(getWorkspaceWhiteLists());
   }

   public synchronized Map<String, Set<String>> cloneProjectWhiteLists(IProject project) {
      return project != null ? copy(getProjectWhiteLists(project)) : cloneWorkspaceWhiteLists();
   }

   /**
    * Puts the edited lists in force and writes them to the workspace white-list file.
    */
   public synchronized void updateWorkspaceWhiteListTable(Map<String, Set<String>> whiteLists) {
      workspaceWhiteLists = copy(whiteLists);
      // project tables are built over the workspace lists
      projectWhiteLists.clear();
      WhiteListManager.METADATA_TAG_INSTANCE.writeToWorkspaceWhiteListFile(whiteLists);
   }

   public synchronized void updateProjectWhiteListTable(IProject project, Map<String, Set<String>> whiteLists) {
      projectWhiteLists.put(project, copy(whiteLists));
      WhiteListManager.METADATA_TAG_INSTANCE.writeToProjectWhiteListFile(project, whiteLists);
   }

   /**
    * The values the files give to the parameters that the named list checks, with the project's
    * rules.
    */
   public Set<String> getWhiteListWords(IProject project, List<IFile> files, String whiteListName) {
      return WhiteListUtil.getWhiteListWords(files, whiteListName, getProjectCheckRuleTable(project));
   }

   public Set<String> getWhiteListWords(List<IFile> files, String whiteListName) {
      return WhiteListUtil.getWhiteListWords(files, whiteListName, getWorkspaceCheckRuleTable());
   }
}
