/*
 * Workspace preference page that lays out one row per metadata tag, parameter and check type, with
 * labels for each and a read-only combo of diagnostic levels. createLevels takes the rows from
 * MetadataTagProjectDataManager's workspace table, selects each combo from the stored level and
 * tags it with its preference key. performOk writes every combo's selection back under that key.
 * performDefaults only re-selects the default levels, and nothing is stored until OK is pressed.
 */
package com.vmware.vide.vwcsdktools.ui;

import com.vmware.vide.vwcsdktools.Activator;
import com.vmware.vide.vwcsdktools.managers.CheckTypeRule;
import com.vmware.vide.vwcsdktools.managers.DiagnosticLevel;
import com.vmware.vide.vwcsdktools.managers.MetadataTagProjectDataManager;
import com.vmware.vide.vwcsdktools.utils.Names;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class MetadataTagDiagnosticLevelPage extends PreferencePage implements
      IWorkbenchPreferencePage {

   /**
    * Key under which each combo carries its preference key as SWT widget data, read back by
    * performOk and performDefaults.
    */
   private static final String STORE_KEY = "store-key";
   /**
    * Filled by createLevels, so performOk and performDefaults need createContents to have run
    * first.
    */
   private List<Combo> levels;

   public MetadataTagDiagnosticLevelPage() {
      super();
   }

   /**
    * @param title
    */
   public MetadataTagDiagnosticLevelPage(String title) {
      super(title);
   }

   /**
    * @param title
    * @param image
    */
   public MetadataTagDiagnosticLevelPage(String title, ImageDescriptor image) {
      super(title, image);
   }

   public void init(IWorkbench workbench) {
   }

   protected Control createContents(Composite parent) {
      Composite comp = new Composite(parent, SWT.NONE);
      // Four columns match the header and the four widgets added per row; adding or removing a
      // widget in a row shifts every later cell.
      GridLayout layout = new GridLayout(4, false);
      layout.marginHeight = 0;
      layout.marginWidth = 0;
      comp.setLayout(layout);
      comp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
      createHeader(comp);
      createLevels(comp);

      return comp;
   }

   private void createHeader(Composite comp) {
      Label l = new Label(comp, SWT.NONE);
      l.setText("Tag");
      l = new Label(comp, SWT.NONE);
      l.setText("Parameter");
      l = new Label(comp, SWT.NONE);
      l.setText("Type");
      l = new Label(comp, SWT.NONE);
      l.setText("Level");
   }

   private void createLevels(Composite comp) {
      this.levels = new ArrayList<Combo>();
      final IPreferenceStore store = Activator.getDefault()
                                              .getPreferenceStore();
      Map<String, Map<String, List<CheckTypeRule>>> tagTable = MetadataTagProjectDataManager.INSTANCE.getWorkspaceCheckRuleTable();
      for (Map.Entry<String, Map<String, List<CheckTypeRule>>> entry : tagTable.entrySet()) {
         String tagName = entry.getKey();
         for (Map.Entry<String, List<CheckTypeRule>> param : entry.getValue()
                                                              .entrySet()) {
            final String paramName = param.getKey();
            for (CheckTypeRule rule : param.getValue()) {
               // Uses the same key scheme as the annotation page, with the tag name in place of
               // the annotation name.
               final String key = Names.getPrefKeyForDiagnosticLevel(tagName,
                                                                     paramName,
                                                                     rule.getType()
                                                                         .name());
               Label l1 = new Label(comp, SWT.NONE);
               l1.setText(tagName);
               Label l2 = new Label(comp, SWT.NONE);
               l2.setText(paramName);
               Label l3 = new Label(comp, SWT.NONE);
               l3.setText(rule.getType()
                              .name());
               Combo combo = new Combo(comp, SWT.READ_ONLY);
               final String[] items = new String[] {DiagnosticLevel.IGNORE.getName(),
                     DiagnosticLevel.WARNING.getName(),
                     DiagnosticLevel.ERROR.getName()};
               combo.setItems(items);
               // A missing key reads as the store's empty default, which matches no item and
               // selects index 0, IGNORE.
               final int index = getLevelIndex(items, store.getString(key));
               combo.select(index);
               combo.setData(STORE_KEY, key);
               levels.add(combo);
            }
         }
      }
   }

   /**
    * Exact, case-sensitive match on the level name; anything unmatched, such as "" or "warning",
    * gives 0.
    */
   private int getLevelIndex(String[] items, String level) {
      for (int i = 0; i < items.length; i++) {
         if (level.equals(items[i]))
            return i;
      }
      return 0;
   }

   @Override
   public boolean performOk() {
      final IPreferenceStore store = Activator.getDefault()
                                              .getPreferenceStore();
      for (Combo combo : this.levels) {
         String[] items = combo.getItems();
         // Saves the displayed name, so the store holds level names as DiagnosticLevel.getName
         // gives them.
         final String levelName = items[combo.getSelectionIndex()];
         store.setValue((String) combo.getData(STORE_KEY), levelName);
      }
      return true;
   }

   @Override
   protected void performDefaults() {
      super.performDefaults();
      final IPreferenceStore store = Activator.getDefault().getPreferenceStore();
      for (Combo combo : this.levels) {
         // Reads the store's default for the key, not its current value; the store is only written
         // when performOk runs.
         String defaultLevel = store.getDefaultString((String) combo.getData(STORE_KEY));
         combo.select(getLevelIndex(combo.getItems(), defaultLevel));
      }
   }
}
