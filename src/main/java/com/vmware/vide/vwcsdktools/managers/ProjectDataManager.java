/*
 * Keeps the rules that decide how annotation parameters are checked, as tables of annotation name
 * to parameter name to a list of CheckTypeRule, plus per-project white list tables. Every table is
 * cached in maps on the single enum constant. The workspace table is built once at construction,
 * with levels taken from the preference store, and a preference listener then changes levels in it
 * in place. A project either loads its own .vwcsdktools/check.rule file or shares the workspace
 * table object until a diagnostic level property event gives it a deep copy. Queries choose the
 * project or workspace table through the "useproject" project property.
 */
package com.vmware.vide.vwcsdktools.managers;

import com.vmware.vide.vwcsdktools.Activator;
import com.vmware.vide.vwcsdktools.model.IPropertyChangedEvent;
import com.vmware.vide.vwcsdktools.model.IPropertyChangedListener;
import com.vmware.vide.vwcsdktools.processors.CheckType;
import com.vmware.vide.vwcsdktools.utils.Names;
import com.vmware.vide.vwcsdktools.whitelist.WhiteListItem;
import com.vmware.vide.vwcsdktools.whitelist.WhiteListManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

/**
 * The one constant holds every cache; the caches are plain HashMaps filled lazily by the lookup
 * methods.
 */
public enum ProjectDataManager {
   INSTANCE;
   
   /**
    * Relative path ".vwcsdktools/annotation_whitelist" with the platform separator, appended to a
    * project's location in createWhiteListTable.
    */
   private static final String ANNOTATION_WHITELIST_DIR = new StringBuilder(".vwcsdktools").append(File.separator).append("annotation_whitelist").toString();
   private static final String OWNER_ID = "com.vmware.vide.vwcsdktools.annotation.parameter.check";
   /**
    * Local-name prefix of the per-annotation supported flag, so annotation Foo gets the property
    * name ".supportedType.Foo".
    */
   public static final String PROP_PREFIX_SUPPORTED_TYPE = ".supportedType.";
   /**
    * A value here may be the very same object as workspaceRules; the listener compares identity to
    * tell a shared table from a project-owned one.
    */
   final Map<IProject, Map<String, Map<String, List<CheckTypeRule>>>> projectRules = new HashMap<IProject, Map<String, Map<String, List<CheckTypeRule>>>>();
   final Map<String, Map<String, List<CheckTypeRule>>> workspaceRules = new HashMap<String, Map<String, List<CheckTypeRule>>>();
   /**
    * Raw rules as loaded from a project's check.rule file; there is an entry only for projects
    * whose file loaded.
    */
   final Map<IProject, List<CheckRule>> projectRulesList = new HashMap<IProject, List<CheckRule>>();
   /**
    * White list tables per project, built on first use; a null project key is allowed by HashMap
    * and holds only the workspace lists.
    */
   final Map<IProject, Map<String, Set<String>>> projectWhiteLists = new HashMap<IProject, Map<String, Set<String>>>();
   static ILog logger = Activator.getDefault().getLog();
   /**
    * Built in the constructor and handed out by getPropertyChangedListener, so callers can feed it
    * project property events.
    */
   final IPropertyChangedListener propertyChangedListener;

   ProjectDataManager() {
     // Runs before the listener is added, so any preference change it receives finds a filled
     // workspace table.
     updateWorkspaceCheckParameterRules();
     Activator.getDefault().getPreferenceStore().addPropertyChangeListener(new IPropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent event) {
           if (event.getProperty().startsWith("diagnosticLevel")) {
              String[] names = Names.parseDiagnosticLevelKey(event.getProperty());
              // Keys that don't split into four parts are ignored instead of being indexed.
              if (names.length == 4) {
                 // Changes level objects inside workspaceRules, so every project still sharing
                 // that object sees the new level while projects with a cloned table don't.
                 ProjectDataManager.this.updateDiagnosticLevel(ProjectDataManager.this.workspaceRules, names, (String)event.getNewValue());
              }
           }
        }
     });
     propertyChangedListener = new IPropertyChangedListener() {
        public void propertyChanged(IPropertyChangedEvent event) {
           IResource res = event.getResource();
           if (!(res instanceof IProject)) {
              return;
           }
           QualifiedName name = event.getName();
           // Only properties whose qualifier equals the owner id returned by getOwnerId are
           // handled.
           if (!"com.vmware.vide.vwcsdktools.annotation.parameter.check".equals(name.getQualifier())) {
              return;
           }
           if (!name.getLocalName().startsWith("diagnosticLevel")) {
              return;
           }

           IProject project = (IProject)res;
           // On first use this loads the project file or makes the project share the workspace
           // table.
           Map<String, Map<String, List<CheckTypeRule>>> table = getCheckParameterRules(project);
           // The project still shares the workspace table; give it its own copy before changing it
           if (table == workspaceRules) {
              // The copy must be deep because updateDiagnosticLevel sets the level field of
              // CheckTypeRule objects; copying only the maps would still change the entries seen
              // by the workspace and other projects.
              table = cloneCheckParameterRulesTable(workspaceRules);
              projectRules.put(project, table);
           }
           String[] names = Names.parseDiagnosticLevelKey(name.getLocalName());
           updateDiagnosticLevel(table, names, event.getNewValue());
        }
     };
   }
   
   /**
    * Builds new maps and lists at every level and clones each CheckTypeRule, so changing the copy
    * leaves the original untouched; key strings are shared.
    */
   protected Map<String, Map<String, List<CheckTypeRule>>> cloneCheckParameterRulesTable(Map<String, Map<String, List<CheckTypeRule>>> original)
   {
     Map<String, Map<String, List<CheckTypeRule>>> table = new HashMap<String, Map<String, List<CheckTypeRule>>>();
     for (Map.Entry<String, Map<String, List<CheckTypeRule>>> annoEnt : original.entrySet()) {
        Map<String, List<CheckTypeRule>> paramMap = new HashMap<String, List<CheckTypeRule>>();
        for (Map.Entry<String, List<CheckTypeRule>> paramEnt : annoEnt.getValue().entrySet()) {
           List<CheckTypeRule> newTypes = new ArrayList<CheckTypeRule>();
           for (CheckTypeRule type : paramEnt.getValue()) {
              newTypes.add(type.clone());
           }
           paramMap.put(paramEnt.getKey(), newTypes);
        }
        table.put(annoEnt.getKey(), paramMap);
     }
     return table;
   }

   /**
    * names[1] is the annotation, names[2] the parameter and names[3] the check type name. names[0]
    * is not read. Keys of names not in the table, such as the metadata tag checker's, which share
    * the store and the prefix, are skipped. Every entry of a matching type gets the new level.
    */
   private void updateDiagnosticLevel(Map<String, Map<String, List<CheckTypeRule>>> rules, String[] names, String level) {
     Map<String, List<CheckTypeRule>> parameters = rules.get(names[1]);
     if (parameters == null || parameters.get(names[2]) == null) {
       return;
     }
     for (CheckTypeRule t : parameters.get(names[2]))
      if (t.type.name().equals(names[3]))
        t.level = DiagnosticLevel.parse(level);
   }

   /**
    * Same value as OWNER_ID; used as the qualifier for the "useproject" property and for the level
    * keys read by ProjectStore.
    */
   public String getOwnerId()
   {
     return "com.vmware.vide.vwcsdktools.annotation.parameter.check";
   }

   /**
    * The value is compared to "true" with case, so an absent property or "true" gives true, while
    * "false" or "TRUE" gives false. The qualifier here is the plug-in id, not the owner id.
    */
   public boolean isSupportedType(IProject project, String annotationName) {
     // No project (javac outside the IDE): every annotation of the shipped rules is checked.
     if (project == null) {
        return true;
     }
     try {
        String supported = project
              .getPersistentProperty(new QualifiedName("com.vmware.vide.vwcsdktools", new StringBuilder(".supportedType.").append(annotationName).toString()));

        if (supported == null || supported.equals(Boolean.toString(true))) {
           return true;
        }
        return false;
     }
     catch (CoreException e)
     {
        // Severity 4 is IStatus.ERROR; after logging, the method falls through and treats the
        // annotation as supported.
        logger.log(new Status(4, "com.vmware.vide.vwcsdktools", "Failed to access the project property.", e));
     }
     return true;
   }

   /**
    * Writes "true" or "false" under the same key that isSupportedType reads.
    */
   public void setSupportedType(IProject project, String annotationName, boolean b)
   {
     try {
        project.setPersistentProperty(new QualifiedName(
              "com.vmware.vide.vwcsdktools", 
              new StringBuilder(".supportedType.").append(annotationName).toString()),
           Boolean.toString(b));
     } catch (CoreException e) {
        logger.log(new Status(4, "com.vmware.vide.vwcsdktools", "Failed to set the project property.", e));
     }
   }

  /**
   * Tests only whether the table picked by getCurrentCheckParameterRules has the annotation as a
   * key.
   */
  public boolean isAnnotationForCheckingParameter(IProject project, String annotationName) {
    Map<String, Map<String, List<CheckTypeRule>>> rules = getCurrentCheckParameterRules(project);
    return rules.containsKey(annotationName);
  }

  /**
   * After the first call a project's table is cached, so later edits to its check.rule file are
   * not reread here. A missing file and a FileNotFoundException both end in sharing the workspace
   * table.
   */
  private Map<String, Map<String, List<CheckTypeRule>>> getCheckParameterRules(IProject project) {
    if (!projectRules.containsKey(project)) {
      String ruleFile = new StringBuilder(String.valueOf(project.getLocation().toOSString())).append(File.separator)
         .append(".vwcsdktools").append(File.separator).append("check.rule").toString();
      File file = new File(ruleFile);
      if (file.exists()) {
        try {
          // The raw list is kept in projectRulesList while the table gets copies made by
          // createRulesTable.
          List<CheckRule> rules = CheckRuleManager.ANNOTATION_INSTANCE.load(ruleFile);
          projectRulesList.put(project, rules);
          Map<String, Map<String, List<CheckTypeRule>>> rulesTable = createRulesTable(rules);
          projectRules.put(project, rulesTable);
          return rulesTable;
        }
        catch (FileNotFoundException e) {
          logger.log(new Status(4, "com.vmware.vide.vwcsdktools", "Failed to load the check rules in the project.", e));
        }
      }
      // No usable project rule file: share the workspace rules
      projectRules.put(project, getWorkspaceCheckParameterRules());
    }
    return projectRules.get(project);
  }

  /**
   * A null project, a "useproject" value other than exactly "true", or a CoreException reading it
   * all choose the workspace table.
   */
  private Map<String, Map<String, List<CheckTypeRule>>> getCurrentCheckParameterRules(IProject project)
  {
    if (project == null) {
      return getWorkspaceCheckParameterRules();
    }
    try {
      String use = project.getPersistentProperty(new QualifiedName(getOwnerId(), "useproject"));
      if (Boolean.toString(true).equals(use)) {
        return getCheckParameterRules(project);
      }
    } catch (CoreException e) {
    }
    return getWorkspaceCheckParameterRules();
  }

  /**
   * Returns null for a project whose rule file was never loaded.
   */
  public List<CheckRule> getProjectRulesList(IProject project) {
    return projectRulesList.get(project);
  }

  private Map<String, Map<String, List<CheckTypeRule>>> getWorkspaceCheckParameterRules() {
    return workspaceRules;
  }

  /**
   * Each CheckTypeRule is rebuilt with its own options list, so later level changes in the table
   * don't reach the list kept in projectRulesList. A repeated annotation or parameter name
   * replaces the earlier entry.
   */
  private Map<String, Map<String, List<CheckTypeRule>>> createRulesTable(List<CheckRule> rules) {
    Map<String, Map<String, List<CheckTypeRule>>> rulesTable = new HashMap<String, Map<String, List<CheckTypeRule>>>();

    for (CheckRule rule : rules) {
      String annotationName = rule.name;
      Map<String, List<CheckTypeRule>> parameterRuleMap = new HashMap<String, List<CheckTypeRule>>();
      for (ParameterRule paramRule : rule.parameterRules) {
        String parameterName = paramRule.name;
        List<CheckTypeRule> checkRules = new ArrayList<CheckTypeRule>();
        for (CheckTypeRule checkType : paramRule.checkTypes) {
          CheckTypeRule ct = new CheckTypeRule(checkType.type, checkType.level, new ArrayList<String>());
          ct.options.addAll(checkType.options);
          checkRules.add(ct);
        }
        parameterRuleMap.put(parameterName, checkRules);
      }
      rulesTable.put(annotationName, parameterRuleMap);
    }
    return rulesTable;
  }

  /**
   * The annotation and parameter must be in the current table; otherwise the first get returns
   * null and the chained call throws. Order of the list follows the rule entries.
   */
  public List<CheckType> getCheckTypes(IProject project, String annotationName, String parameterName)
  {
    List<CheckTypeRule> types = getCurrentCheckParameterRules(project).get(annotationName).get(parameterName);
    List<CheckType> checkTypes = new ArrayList<CheckType>();
    for (CheckTypeRule t : types) {
      checkTypes.add(t.type);
    }
    return checkTypes;
  }

  /**
   * Returns the union of the lists named by the first option of each WHITE_LIST entry, or null
   * when none adds an item. For example, entries naming "hosts" with {a, b} and "ports" with {b,
   * c} give {a, b, c}.
   */
  public Set<String> getWhiteList(IProject project, String annotationName, String parameterName) {
    Set<String> whiteList = null;
    List<CheckTypeRule> types = getCurrentCheckParameterRules(project).get(annotationName).get(parameterName);
    for (CheckTypeRule t : types) {
      if (t.type != CheckType.WHITE_LIST) {
        continue;
      }
      if ((t.options != null) && (!t.options.isEmpty())) {
        // The first option names the white list to use
        String listName = t.options.get(0);
        Map<String, Set<String>> table = getWhiteListTable(project);
        Set<String> items = table.get(listName);
        if ((items != null) && (!items.isEmpty())) {
          if (whiteList == null) {
            whiteList = new HashSet<String>();
          }
          whiteList.addAll(items);
        }
      } else {
        // A WHITE_LIST entry without options adds nothing and is logged at error severity.
        logger.log(new Status(4, "com.vmware.vide.vwcsdktools", 
          String.format("No white list option in the rule for the parameter [%s] of the annotation [%s]", 
            parameterName, annotationName)));
      }
    }

    return whiteList;
  }

  /**
   * Built once per project and then reused, so white list file changes are not picked up here
   * afterwards.
   */
  private Map<String, Set<String>> getWhiteListTable(IProject project) {
    if (projectWhiteLists.containsKey(project)) {
      return projectWhiteLists.get(project);
    }
    Map<String, Set<String>> table = createWhiteListTable(project);
    projectWhiteLists.put(project, table);
    return table;
  }

  private Map<String, Set<String>> createWhiteListTable(IProject project) {
    List<WhiteListItem> listItems = WhiteListManager.ANNOTATION_INSTANCE.getWorkspaceWhiteList();
    Map<String, Set<String>> table = new HashMap<String, Set<String>>();
    for (WhiteListItem item : listItems) {
      // Each list is copied into a new set, so the project adjustments below change only this
      // table.
      table.put(item.getName(), new HashSet<String>(item.getList()));
    }
    // Project white list files adjust the workspace lists
    if (project == null) {
      return table;
    }
    // Adjustment files come from the project's .vwcsdktools/annotation_whitelist directory.
    List<WhiteListItem> adjustments = WhiteListManager.ANNOTATION_INSTANCE.loadWhiteListFiles(
      new StringBuilder(String.valueOf(project.getLocation().toOSString())).append(File.separator)
         .append(ANNOTATION_WHITELIST_DIR).toString());
    for (WhiteListItem item : adjustments) {
      // Each item's operator applies it to the table, in the order the files yield them, so later
      // items see earlier changes.
      item.getOperator().operate(item, table);
    }
    return table;
  }
  
  /**
   * Returns the level of the first entry whose type matches; with no match it logs at info
   * severity (1) and falls back to ERROR.
   */
  public DiagnosticLevel getDiagnosticLevel(IProject project, String annotationName, String parameterName, CheckType checkType) {
    Map<String, Map<String, List<CheckTypeRule>>> rules;
		if (project == null) {
			rules = getWorkspaceCheckParameterRules();
		} else {
			rules = getCurrentCheckParameterRules(project);
		}
		// As in getCheckTypes, the annotation and parameter must exist in the chosen table.
		List<CheckTypeRule> types = rules.get(annotationName).get(parameterName);
		for (CheckTypeRule t : types) {
			if (t.type != checkType) {
				continue;
			}
			return t.level;
		}
		String msg;
		if (project == null) {
			msg = "in the workspace";
		} else {
			msg = String.format("in the project [%s]", project
					.getName());
		}

		logger.log(new Status(1, "com.vmware.vide.vwcsdktools", 
			String.format("No diagnostic level %s for [annotation:%s, parameter:%s, check type: %s].", msg, annotationName,
					parameterName, checkType.name())));

		return DiagnosticLevel.ERROR;
  }

  /**
   * Rebuilds workspaceRules in place, so projects still sharing that object see the new rules,
   * while projects with their own table keep theirs.
   */
  void updateWorkspaceCheckParameterRules()
  {
    updateCheckParameterRulesTable(workspaceRules, 
      CheckRuleManager.ANNOTATION_INSTANCE.getRules(), new WorkspaceStore());
  }

  /**
   * Clears the table first, so rules no longer listed are dropped; each level is looked up in the
   * store under the key made by Names.getPrefKeyForDiagnosticLevel.
   */
  void updateCheckParameterRulesTable(Map<String, Map<String, List<CheckTypeRule>>> table, List<CheckRule> rules, Store store) {
    table.clear();
    for (CheckRule rule : rules) {
      String annotationName = rule.name;
      Map<String, List<CheckTypeRule>> parameterRuleMap = new HashMap<String, List<CheckTypeRule>>();
      for (ParameterRule paramRule : rule.parameterRules) {
        String parameterName = paramRule.name;
        List<CheckTypeRule> checkRules = new ArrayList<CheckTypeRule>();
        for (CheckTypeRule checkType : paramRule.checkTypes) {
           String key = Names.getPrefKeyForDiagnosticLevel(annotationName, parameterName, checkType.type.name());
           // IPreferenceStore.getString returns an empty string for an unset key, which the check
           // below relies on.
           String levelName = store.getValue(key);
           DiagnosticLevel level;
           // An unset preference keeps the rule's default level
           if (levelName.isEmpty()) {
             level = checkType.level; 
           }else {
             level = DiagnosticLevel.parse(levelName);
           }
          CheckTypeRule ct = new CheckTypeRule(checkType.type, level, new ArrayList<String>());
          ct.options.addAll(checkType.options);
          checkRules.add(ct);
        }
        parameterRuleMap.put(parameterName, checkRules);
      }
      table.put(annotationName, parameterRuleMap);
    }
  }

  /**
   * Maps a diagnostic level key to a level name, with an empty string meaning the rule's own level
   * applies.
   */
  interface Store {
    String getValue(String key);
  }

  /**
   * Looks up the key as a project property under the owner id first, then in the inherited
   * workspace preference store. A CoreException is treated like a missing property.
   */
  class ProjectStore extends ProjectDataManager.WorkspaceStore implements ProjectDataManager.Store {
    IProject project;

    ProjectStore(IProject project) {
      super();
      this.project = project;
    }

    public String getValue(String key) {
      String value = null;
      try {
        value = project.getPersistentProperty(new QualifiedName(getOwnerId(), key));
      }
      catch (CoreException e) {
      }
      // Fall back to the workspace preference
      if (value == null) {
        value = store.getString(key);
      }
      return value;
    }
  }

  class WorkspaceStore
    implements ProjectDataManager.Store
  {
    /**
     * Each instance takes the preference store from the plug-in activator when it is created.
     */
    IPreferenceStore store = Activator.getDefault().getPreferenceStore();

    WorkspaceStore() {
    }

    public String getValue(String key) {
      return store.getString(key);
    }
  }

  public IPropertyChangedListener getPropertyChangedListener() {
    return propertyChangedListener;
  }
}
