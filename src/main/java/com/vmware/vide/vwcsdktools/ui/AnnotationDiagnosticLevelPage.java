/*
 * Preference page, and also a project property page, that shows one diagnostic-level combo
 * (IGNORE, WARNING, ERROR) per annotation, parameter and check type. createFieldEditors builds the
 * combos from the project's rules when the project's "useproject" property is "true", and
 * otherwise from the workspace rules. It also records each current level and the "useproject"
 * value. performOk stores the edits, then hasChanged compares them with those records and, on a
 * change, asks whether to rebuild and schedules a build job.
 */
package com.vmware.vide.vwcsdktools.ui;

import com.vmware.vide.vwcsdktools.Activator;
import com.vmware.vide.vwcsdktools.managers.CheckRule;
import com.vmware.vide.vwcsdktools.managers.CheckRuleManager;
import com.vmware.vide.vwcsdktools.managers.CheckTypeRule;
import com.vmware.vide.vwcsdktools.managers.DiagnosticLevel;
import com.vmware.vide.vwcsdktools.managers.ParameterRule;
import com.vmware.vide.vwcsdktools.managers.ProjectDataManager;
import com.vmware.vide.vwcsdktools.model.IPropertyChangedListener;
import com.vmware.vide.vwcsdktools.utils.Names;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.jdt.internal.ui.util.CoreUtility;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class AnnotationDiagnosticLevelPage extends
      FieldEditorOverlayPage implements IWorkbenchPreferencePage {

   /**
    * Level names read when the editors were built, keyed by the same preference key as each
    * editor; hasChanged compares against these.
    */
   Map<String, String> originalValues;

   /**
    * The "useproject" property as a string, as it was when the page opened; an absent property is
    * replaced by getDefaultUseProject.
    */
   String originalUse;

   public AnnotationDiagnosticLevelPage() {
      super(1);
      IPreferenceStore store = Activator.getDefault()
                                        .getPreferenceStore();
      setPreferenceStore(store);
   }

   public void init(IWorkbench workbench) {
   }

   @Override
   protected String getOwnerId() {
      return ProjectDataManager.INSTANCE.getOwnerId();
   }

   /**
    * True whenever the project has a rules list, even an empty one; null means no project rules.
    */
   @Override
   protected boolean getDefaultUseProject() {
      IResource res = getResource(getElement());
      List<CheckRule> rules = ProjectDataManager.INSTANCE.getProjectRulesList(res.getProject());
      if (rules != null)
         return true;
      else
         return false;
   }

   @Override
   protected void createFieldEditors() {
      originalValues = new HashMap<String, String>();
      List<CheckRule> rules = null;

      if (this.isPropertyPage()) {
         IResource res = getResource(getElement());
         // The property page needs a resource; without one the page cannot be built, so it fails
         // with MissingResourceException.
         if (res == null)
            throw new MissingResourceException("Bad element was selected.",
                  AnnotationDiagnosticLevelPage.class.getSimpleName(), null);
         IProject project = res.getProject();
         String value = null;
         // A read failure leaves value null and is treated like an absent property, falling back
         // to the default.
         try {
            value = project.getPersistentProperty(new QualifiedName(getOwnerId(), "useproject"));
         } catch (CoreException e) {
         }
         originalUse = value != null ? value : Boolean.toString(getDefaultUseProject());
         // Only a stored "true" selects project rules; when the property is absent, the workspace
         // rules are shown even if the default computed above is true.
         if (Boolean.toString(true).equals(value)) {
            rules = ProjectDataManager.INSTANCE.getProjectRulesList(res.getProject());
         }
      }
      if (rules == null)
         rules = CheckRuleManager.ANNOTATION_INSTANCE.getRules();
      for (CheckRule rule : rules) {
         String annotationName = rule.getName();
         for (ParameterRule parameterRule : rule.getParameterRules()) {
            String parameterName = parameterRule.getName();
            for (CheckTypeRule checkType : parameterRule.getCheckTypes()) {
               String key = Names.getPrefKeyForDiagnosticLevel(annotationName,
                                                               parameterName,
                                                               checkType.getType()
                                                                        .name());
               // Each entry's label and value are the same level name, so the store holds names as
               // DiagnosticLevel.getName returns them.
               String[][] entries = new String[][] {
                     {DiagnosticLevel.IGNORE.getName(),
                           DiagnosticLevel.IGNORE.getName()},
                     {DiagnosticLevel.WARNING.getName(),
                           DiagnosticLevel.WARNING.getName()},
                     {DiagnosticLevel.ERROR.getName(),
                           DiagnosticLevel.ERROR.getName()}};
               // The first label joins annotation and parameter, e.g. "Foo:value"; the second is
               // the check type's name, e.g. "WHITE_LIST".
               String label1 = annotationName + ':' + parameterName;
               String label2 = checkType.getType()
                                        .name();
               DiagnosticLevelComboFieldEditor combo = new DiagnosticLevelComboFieldEditor(
                     key, label1, label2, entries, getFieldEditorParent());

               addField(combo);

               // Stays null on the preference page, so the level below is read without a project.
               IProject project = null;
               if (this.isPropertyPage()) {
                  IResource res = getResource(getElement());
                  project = res.getProject();
                  try {
                     // Read again for each combo; with the same stored property this gives the
                     // value set before the loop.
                     originalUse = project.getPersistentProperty(new QualifiedName(getOwnerId(), "useproject"));
                  } catch (CoreException e) {
                  }
                  if (originalUse == null)
                     originalUse = Boolean.toString(getDefaultUseProject());
               }
               // The recorded level comes from ProjectDataManager, not from the editor's store, so
               // a store value that differs from it counts as a change.
               final DiagnosticLevel level = ProjectDataManager.INSTANCE.getDiagnosticLevel(
                                                                                            project,
                                                                                            annotationName,
                                                                                            parameterName,
                                                                                            checkType.getType());
               originalValues.put(key, level.getName());
            }
         }
      }
   }

   @Override
   public boolean performOk() {
      // Editors store their values first, so hasChanged sees the edited values.
      super.performOk();
      if (hasChanged()) {
         // Buttons are Yes then No, with No as the default, so a response of 0 means Yes; any
         // other response skips the build.
         MessageDialog dialog = new MessageDialog(
               getShell(),
               "Annotation Parameter Check Diagnostic Level Changed", null,
               "The annotation parameter check diagnostic levels have changed. A rebuild of the project is required for changes to take effect. Build the project now?",
               3,
               new String[] {IDialogConstants.YES_LABEL,
                     IDialogConstants.NO_LABEL}, 1);
               int response = dialog.open();
         if (response == 0) {
            // A property page rebuilds its own resource, cast to IProject, which must then be a
            // project; the preference page passes null to getBuildJob.
            if (isPropertyPage())
               CoreUtility.getBuildJob((IProject) getResource(getElement()))
                           .schedule();
            else
               CoreUtility.getBuildJob(null)
                           .schedule();
         }
      }
      // OK always succeeds, whether or not a build was started.
      return true;
   }

   /**
    * Stops at the first editor whose stored value differs from its recorded level; a key with no
    * record counts as changed, because equals(null) is false. If no level changed on a property
    * page, a change in the "useproject" property alone also counts.
    */
   private boolean hasChanged() {
      boolean changed = false;
      for (FieldEditor editor : getFieldEditors()) {
         final IPreferenceStore store = editor.getPreferenceStore();
         String value = store.getString(editor.getPreferenceName());
         String originalValue = originalValues.get(editor.getPreferenceName());
         if (!value.equals(originalValue)) {
            changed = true;
            break;
         }
      }
      if (isPropertyPage() && !changed) {
         IProject project = getResource(getElement()).getProject();
         String use = null;
         try {
            use = project.getPersistentProperty(new QualifiedName(getOwnerId(), "useproject"));
         } catch (CoreException e) {
         }
         if (use == null)
            use = Boolean.toString(getDefaultUseProject());
         if (!originalUse.equals(use))
            changed = true;
      }
      return changed;
   }

   @Override
   public IPropertyChangedListener getPropertyChangedListener() {
      return ProjectDataManager.INSTANCE.getPropertyChangedListener();
   }
}
