/*
 * Shows a project property page with one row per check rule in the project's rule table: tag,
 * parameter and check type labels, then a read-only combo for ignore, warning or error. Each combo
 * keeps its preference key through setData, and performOk writes every selected level to the
 * project properties and also to the matching in-memory CheckTypeRule, found by parsing that key
 * back into its names. Rows are enabled only while the project's use-project-settings property is
 * true. A listener registered on the plugin preference store in createContents, and removed in
 * dispose, refreshes the enabled state when the switch value for this project changes.
 */
package com.vmware.vide.vwcsdktools.ui;

import com.vmware.vide.vwcsdktools.Activator;
import com.vmware.vide.vwcsdktools.managers.CheckTypeRule;
import com.vmware.vide.vwcsdktools.managers.DiagnosticLevel;
import com.vmware.vide.vwcsdktools.managers.MetadataTagProjectDataManager;
import com.vmware.vide.vwcsdktools.utils.Names;
import com.vmware.vide.vwcsdktools.utils.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbenchPropertyPage;
import org.eclipse.ui.dialogs.PropertyPage;

public class MetadataTagDiagnosticLevelPreferencePage extends PropertyPage implements
         IWorkbenchPropertyPage {
   
   /**
    * The data key under which each Combo widget stores the preference key of the
    * diagnostic level it edits.
    */
   private static final String STORE_KEY = "metadata-tag-check-diagnostic-level-key";
   
   /**
    * One combo per rule row, in creation order; performDefaults and performOk read each combo's
    * key from its data. The list stays empty, never null, when the page has no project.
    */
   private List<Combo> levels;
   
   /**
    * The same four-column composite that holds the rows, so enabling and disabling covers the
    * header labels too.
    */
   private Composite projectGroup;

   /**
    * @see org.eclipse.jface.preference.PreferencePage#createContents(org.eclipse.swt.widgets.Composite)
    */
   @Override
   protected Control createContents(Composite parent) {
      Composite comp = new Composite(parent, SWT.NONE);
      // Four columns match the header: tag, parameter, type, level. Every row adds exactly four
      // widgets, so the grid stays aligned.
      GridLayout layout = new GridLayout(4, false);
      layout.marginHeight = 0;
      layout.marginWidth = 0;
      comp.setLayout(layout);
      comp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
      
      createHeader(comp);
      createLevels(comp);
      
      // The enabled state is applied only after the rows exist; otherwise the new widgets would
      // keep their default enabled state.
      projectGroup = comp;
      updateProjectGroup();
      
      listener = new UseProjectSettingChangeListener();
      Activator.getDefault().getPreferenceStore().addPropertyChangeListener(listener);
      
      return comp;
   }
   
   private void createHeader(Composite comp) {
      Label l;
      l = new Label(comp, SWT.NONE);
      l.setText("Tag");
      l = new Label(comp, SWT.NONE);
      l.setText("Parameter");
      l = new Label(comp, SWT.NONE);
      l.setText("Type");
      l = new Label(comp, SWT.NONE);
      l.setText("Level");
   }
   
   private void createLevels(Composite comp) {
      levels = new ArrayList<Combo>();
      IProject project = getProject();
      // Without a project there are no rows, and the loops in performDefaults and performOk do
      // nothing.
      if (project == null) {
         return;
      }
      
      Map<String, Map<String, List<CheckTypeRule>>> infoTable = MetadataTagProjectDataManager.INSTANCE.getProjectCheckRuleTable(project);
      for (Entry<String, Map<String, List<CheckTypeRule>>> entry : infoTable.entrySet()) {
         String tagName = entry.getKey();
         for (Entry<String, List<CheckTypeRule>> param : entry.getValue().entrySet()) {
            String paramName = param.getKey();
            for (CheckTypeRule rule : param.getValue()) {
               // Built from the tag, parameter and type name; performOk parses it back and expects
               // those names at indexes 1, 2 and 3.
               final String key = Names.getPrefKeyForDiagnosticLevel(tagName, paramName, rule.getType().name());
               Label l1 = new Label(comp, SWT.NONE);
               l1.setText(tagName);
               Label l2 = new Label(comp, SWT.NONE);
               l2.setText(paramName);
               Label l3 = new Label(comp, SWT.NONE);
               l3.setText(rule.getType().name());
               Combo combo = new Combo(comp, SWT.READ_ONLY);
               // Fixed order, so index 0 is IGNORE, the fallback that getLevelIndex returns.
               final String[] items = new String[] { DiagnosticLevel.IGNORE.getName(),
                        DiagnosticLevel.WARNING.getName(), DiagnosticLevel.ERROR.getName() };
               combo.setItems(items);
               int index = getLevelIndex(items, getDiagnosticLevel(rule, key));
               combo.select(index);
               combo.setData(STORE_KEY, key);
               levels.add(combo);
            }
         }
      }
   }
   
   /**
    * A level stored in the project properties wins; a null lookup falls back to the rule's own
    * level name.
    */
   private String getDiagnosticLevel(CheckTypeRule rule, String key) {
      String level = Property.getMetadataTagCheckDiagnosticLevel(getProject(), key);
      if (level == null) {
         level = rule.getLevel().getName();
      }
      return level;
   }
   
   /**
    * Linear search by name over items. With items in IGNORE, WARNING, ERROR order, the name of
    * WARNING gives 1. Any unmatched level gives 0. level must not be null.
    */
   private int getLevelIndex(String[] items, String level) {
      for (int i = 0; i < items.length; i++) {
         if (level.equals(items[i])) {
            return i;
         }
      }
      return 0;
   }

   private IProject getProject() {
      Object o = getElement().getAdapter(IProject.class);
      if (o instanceof IProject) {
         return (IProject) o;
      }
      return null;
   }
   
   /**
    * False when the element does not adapt to a project.
    */
   private boolean getUseProjectSettings() {
      IProject project = getProject();
      if (project != null) {
         return Property.getBoolean(project, "metadata-tag-checker-use-project-settings");
      }
      return false;
   }
   
   /**
    * Only Label and Combo children are switched, which here is every child of projectGroup.
    */
   private void updateProjectGroup() {
      boolean b = getUseProjectSettings();
      for (Control control : projectGroup.getChildren()) {
         if (control instanceof Label) {
            Label label = (Label) control;
            label.setEnabled(b);
         } else if (control instanceof Combo) {
            Combo combo = (Combo) control;
            combo.setEnabled(b);
         }
      }
   }

   @Override
   protected void performDefaults() {
      // With project settings off, the combos are not reset and super.performDefaults is not
      // called either.
      if (!getUseProjectSettings()) {
         return;
      }
      
      IPreferenceStore store = Activator.getDefault().getPreferenceStore();
      for (Combo combo : levels) {
         // Defaults come from the workspace store, not from the project properties.
         String defaultLevel = store.getDefaultString((String) combo.getData(STORE_KEY));
         combo.select(getLevelIndex(combo.getItems(), defaultLevel));
      }
      
      super.performDefaults();      
   }

   @Override
   public boolean performOk() {
      // With project settings off, any combo changes are dropped without saving.
      if (getUseProjectSettings()) {
         IProject project = getProject();
         Map<String, Map<String, List<CheckTypeRule>>> table = MetadataTagProjectDataManager.INSTANCE.getProjectCheckRuleTable(project);
         for (Combo combo : levels) {
            // Every combo had select called in createLevels, so there is a selection to index.
            final String levelName = combo.getItems()[combo.getSelectionIndex()];
            final String key = (String) combo.getData(STORE_KEY);
            Property.setMetadataTagCheckDiagnosticLevel(project, key, levelName);
            String[] names = Names.parseDiagnosticLevelKey(key);
            // The key came from the same rule table in createLevels, so names[1] and names[2] are
            // expected to be present in table.
            if (names != null && names.length == 4) {
               List<CheckTypeRule> rules = table.get(names[1]).get(names[2]);
               for (CheckTypeRule rule : rules) {
                  if (rule.getType().name().equals(names[3])) {
                     // Updates the cached rule so that later checks see the new level without
                     // rereading the properties.
                     rule.setLevel(DiagnosticLevel.parse(levelName));
                  }
               }
            }
         }
         
      }
      return super.performOk();
   }
   
   
   /**
    * Created in createContents and removed again in dispose.
    */
   private UseProjectSettingChangeListener listener;
   
   /**
    * Refreshes the enabled state of the level widgets when the
    * use-project-settings switch of this page's project changes.
    */
   class UseProjectSettingChangeListener implements IPropertyChangeListener {
      
      @Override
      public void propertyChange(PropertyChangeEvent event) {
         String name = event.getProperty();
         // VWCSDKToolsPropertyPage writes this property as the project name, ":::", then true or
         // false.
         if (!name.equals("metadata-tag-checker-project-settings-switch")) {
            return;
         }

         String value = (String) event.getNewValue();
         IProject project = getProject();
         // Matching on the name plus ":::" keeps project "app" from reacting to
         // "application:::true". The boolean part is ignored, and updateProjectGroup reads the
         // property again.
         if (project == null || !value.startsWith(project.getName() + ":::")) {
            return;
         }
         
         updateProjectGroup();
      }

   }
   
   @Override
   public void dispose() {
      // Without this, the store would keep calling into this page's disposed widgets.
      Activator.getDefault().getPreferenceStore().removePropertyChangeListener(listener);
      super.dispose();
   }
}
