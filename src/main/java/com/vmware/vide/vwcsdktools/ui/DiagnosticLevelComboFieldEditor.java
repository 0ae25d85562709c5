package com.vmware.vide.vwcsdktools.ui;

import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * A row of three controls: the "annotation:parameter" label, the check type label and a read-only
 * combo of levels. Each entry is a {label, stored value} pair.
 */
public class DiagnosticLevelComboFieldEditor extends FieldEditor {

   private final String checkTypeText;
   private final String[][] entries;
   private Label checkTypeLabel;
   private Combo combo;
   private String value;

   public DiagnosticLevelComboFieldEditor(String name, String labelText, String checkTypeText,
         String[][] entryNamesAndValues, Composite parent) {
      // set before createControl, which fills the row
      this.checkTypeText = checkTypeText;
      this.entries = entryNamesAndValues;
      init(name, labelText);
      createControl(parent);
   }

   @Override
   protected void adjustForNumColumns(int numColumns) {
      ((GridData) combo.getLayoutData()).horizontalSpan = Math.max(1, numColumns - 2);
   }

   @Override
   protected void doFillIntoGrid(Composite parent, int numColumns) {
      getLabelControl(parent).setLayoutData(new GridData());
      checkTypeLabel = new Label(parent, SWT.LEFT);
      checkTypeLabel.setText(checkTypeText);
      checkTypeLabel.setLayoutData(new GridData());
      combo = new Combo(parent, SWT.READ_ONLY);
      for (String[] entry : entries) {
         combo.add(entry[0]);
      }
      GridData gd = new GridData();
      gd.horizontalSpan = Math.max(1, numColumns - 2);
      combo.setLayoutData(gd);
      combo.addSelectionListener(new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent e) {
            String oldValue = value;
            value = entries[combo.getSelectionIndex()][1];
            fireValueChanged(VALUE, oldValue, value);
         }
      });
   }

   @Override
   protected void doLoad() {
      select(getPreferenceStore().getString(getPreferenceName()));
   }

   @Override
   protected void doLoadDefault() {
      select(getPreferenceStore().getDefaultString(getPreferenceName()));
   }

   @Override
   protected void doStore() {
      if (value == null) {
         getPreferenceStore().setToDefault(getPreferenceName());
      } else {
         getPreferenceStore().setValue(getPreferenceName(), value);
      }
   }

   @Override
   public int getNumberOfControls() {
      return 3;
   }

   @Override
   public void setEnabled(boolean enabled, Composite parent) {
      super.setEnabled(enabled, parent);
      checkTypeLabel.setEnabled(enabled);
      combo.setEnabled(enabled);
   }

   private void select(String newValue) {
      value = newValue;
      for (int i = 0; i < entries.length; i++) {
         if (entries[i][1].equals(newValue)) {
            combo.select(i);
            return;
         }
      }
      combo.deselectAll();
   }
}
