package com.vmware.vide.vwcsdktools.ui;

import com.vmware.vide.vwcsdktools.model.IPropertyChangedListener;
import com.vmware.vide.vwcsdktools.model.ProxiedPreferenceStore;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbenchPropertyPage;

/**
 * A field-editor page that is both a workspace preference page and, once it has an element, a
 * project property page. As a property page its editors read and write the project's persistent
 * properties under getOwnerId() through a ProxiedPreferenceStore, which falls back to the
 * workspace store, and a check box sets the project's "useproject" property; the editors are
 * enabled only while it is on.
 */
public abstract class FieldEditorOverlayPage extends FieldEditorPreferencePage implements
      IWorkbenchPropertyPage {

   private IAdaptable element;
   private ProxiedPreferenceStore overlayStore;
   private Button useProjectButton;
   private final List<FieldEditor> editors = new ArrayList<FieldEditor>();

   protected FieldEditorOverlayPage(int style) {
      super(style);
   }

   protected abstract String getOwnerId();

   /**
    * Whether the project uses its own settings when its "useproject" property is unset.
    */
   protected abstract boolean getDefaultUseProject();

   /**
    * Told of each project property the page writes.
    */
   public abstract IPropertyChangedListener getPropertyChangedListener();

   @Override
   public IAdaptable getElement() {
      return element;
   }

   @Override
   public void setElement(IAdaptable element) {
      this.element = element;
   }

   public boolean isPropertyPage() {
      return element != null;
   }

   protected IResource getResource(IAdaptable adaptable) {
      return adaptable == null ? null : adaptable.getAdapter(IResource.class);
   }

   @Override
   public void createControl(Composite parent) {
      if (isPropertyPage()) {
         overlayStore = new ProxiedPreferenceStore(getResource(element).getProject(),
               super.getPreferenceStore(), getOwnerId());
         overlayStore.addPropertyChangedListener(getPropertyChangedListener());
      }
      super.createControl(parent);
   }

   @Override
   public IPreferenceStore getPreferenceStore() {
      return overlayStore != null ? overlayStore : super.getPreferenceStore();
   }

   @Override
   protected Control createContents(Composite parent) {
      if (isPropertyPage()) {
         useProjectButton = new Button(parent, SWT.CHECK);
         useProjectButton.setText("Enable project specific settings");
         useProjectButton.setSelection(getUseProject());
         useProjectButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
               updateEditors();
            }
         });
      }
      Control contents = super.createContents(parent);
      updateEditors();
      return contents;
   }

   private boolean getUseProject() {
      IProject project = getResource(element).getProject();
      String use = null;
      try {
         use = project.getPersistentProperty(new QualifiedName(getOwnerId(), "useproject"));
      } catch (CoreException e) {
      }
      return use == null ? getDefaultUseProject() : Boolean.parseBoolean(use);
   }

   private void updateEditors() {
      if (useProjectButton == null) {
         return;
      }
      for (FieldEditor editor : editors) {
         editor.setEnabled(useProjectButton.getSelection(), getFieldEditorParent());
      }
   }

   @Override
   protected void addField(FieldEditor editor) {
      editors.add(editor);
      super.addField(editor);
   }

   protected List<FieldEditor> getFieldEditors() {
      return editors;
   }

   @Override
   public boolean performOk() {
      boolean ok = super.performOk();
      if (useProjectButton != null) {
         try {
            getResource(element).getProject().setPersistentProperty(
                  new QualifiedName(getOwnerId(), "useproject"),
                  Boolean.toString(useProjectButton.getSelection()));
         } catch (CoreException e) {
            setErrorMessage(e.getMessage());
            return false;
         }
      }
      return ok;
   }
}
