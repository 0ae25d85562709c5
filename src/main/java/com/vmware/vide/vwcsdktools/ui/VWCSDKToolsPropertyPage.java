/*
 * Shows a project property page: a master "use project settings" checkbox above an indented group
 * with a per-project run-at-save checkbox and a whitelist editor. Both checkboxes write project
 * properties on every click. The master checkbox also publishes "projectName:::true" or ":::false"
 * to the plugin store, which MetadataTagDiagnosticLevelPreferencePage listens to for enabling its
 * rows. Whitelists are cloned for the project in createContents and saved in performOk only while
 * project settings are on.
 */
package com.vmware.vide.vwcsdktools.ui;

import com.vmware.vide.vwcsdktools.Activator;
import com.vmware.vide.vwcsdktools.managers.MetadataTagProjectDataManager;
import com.vmware.vide.vwcsdktools.utils.Property;
import com.vmware.vide.vwcsdktools.whitelist.WhiteListItem;
import com.vmware.vide.vwcsdktools.whitelist.WhiteListManager;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPropertyPage;
import org.eclipse.ui.dialogs.PropertyPage;

/**
 * A {@link PropertyPage}, provides configuration for project specific data.
 */
@SuppressWarnings("restriction")
public class VWCSDKToolsPropertyPage extends PropertyPage implements
         IWorkbenchPropertyPage, ISharedPage {

   /**
    * initialized in {@link #createContents(Composite)}.
    */
   private Map<String, Set<String>> whiteLists;
   
   /**
    * Created in createContents; updateProjectGroup dereferences it, so it must not run before
    * then.
    */
   private WhiteListEditArea whiteListEditArea;

   /**
    * {@inheritDoc}
    */
   @Override
   protected Control createContents(Composite parent) {
      Composite comp = new Composite(parent, SWT.NONE);
      GridLayout layout = new GridLayout(1, false);
      layout.marginHeight = 0;
      layout.marginWidth = 0;
      comp.setLayout(layout);
      comp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
      
      Button b = new Button(comp, SWT.CHECK);
      b.setText("Use project settings for Metadata Tag Checker.");
      // False when the page element is not a project.
      final boolean use = getUseProjectSettings();
      b.setSelection(use);
      b.addSelectionListener(new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent e) {
            // The property is stored before the group is refreshed, so the property and the
            // widgets agree.
            setUseProjectSettings(b.getSelection());
            updateProjectGroup(b.getSelection());
         }
      });
      
      Composite group = new Composite(comp, SWT.NONE);
      layout = new GridLayout(1, false);
      layout.marginHeight = 0;
      layout.marginWidth = 0;
      layout.marginLeft = 5;
      group.setLayout(layout);
      GridData gd = new GridData(GridData.FILL_HORIZONTAL);
      // The indent shows that the group depends on the master checkbox.
      gd.horizontalIndent = 20;
      group.setLayoutData(gd);

      Button b1 = new Button(group, SWT.CHECK);
      b1.setText(VWCSDKToolsPreferencePage.RUN_AT_SAVE_TEXT);
      // A project without the property starts checked.
      b1.setSelection(getRunAtSave());
      b1.addSelectionListener(new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent e) {
            setRunAtSave(b1.getSelection());
         }
      });

      /*
       * Extracts project whitelist data.
       */
      whiteLists = MetadataTagProjectDataManager.INSTANCE.cloneProjectWhiteLists(getProject());

      // The area reads getWhiteLists, so whiteLists is assigned just before this line.
      whiteListEditArea = new WhiteListEditArea(group, this);
      // The run-at-save checkbox joins the area's project group, so it is enabled and disabled
      // together with the whitelist controls.
      whiteListEditArea.addProjectGroup(b1);
      this.updateProjectGroup(getUseProjectSettings());
      
      return comp;
   }
   
   private void setUseProjectSettings(boolean use) {
      IProject project = getProject();
      if (project != null) {
         Property.setBoolean(project, "metadata-tag-checker-use-project-settings", use);
         
         // The project name goes in the value so that listeners can ignore switches made for other
         // projects.
         StringBuilder sb = new StringBuilder();
         sb.append(project.getName()).append(":::").append(Boolean.toString(use));
         Activator.getDefault().getPreferenceStore().setValue("metadata-tag-checker-project-settings-switch", sb.toString());
      }
   }
   
   private boolean getUseProjectSettings() {
      IProject project = getProject();
      if (project != null) {
         return Property.getBoolean(project, "metadata-tag-checker-use-project-settings");
      }
      return false;
   }
   
   private void setRunAtSave(boolean b) {
      IProject project = getProject();
      if (project != null) {
         Property.setBoolean(project, "run-metadata-tag-checker-at-save", b);
      }
   }

   private boolean getRunAtSave() {
      IProject project = getProject();
      if (project != null) {
         // Defaults to true; without a project the result is false.
         return Property.getBoolean(project, "run-metadata-tag-checker-at-save", true);
      }
      return false;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public IProject getProject() {
      // Only an element that adapts to a project resource is accepted; anything else gives null.
      IResource resource = (getElement().getAdapter(IResource.class));
      if (resource instanceof IProject) {
         return (IProject) resource;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    * @return {@inheritDoc}
    */
   public Map<String, Set<String>> getWhiteLists() {
      return whiteLists;
   }

   /**
    * {@inheritDoc}
    */
   public Shell getCurrentShell() {
      return getShell();
   }
   
   private void updateProjectGroup(boolean b) {
      whiteListEditArea.updateProjectGroup(b);
   }

   @Override
   public void performDefaults() {
      // super runs first, and with project settings off nothing else is reset.
      super.performDefaults();
      
      if (!getUseProjectSettings()) {
         return;
      }

      // Project whitelists are reset to the workspace defaults, not to any project-specific list.
      List<WhiteListItem> items = WhiteListManager.METADATA_TAG_INSTANCE
               .getDefaultWorkspaceWhiteList();
      whiteLists = new LinkedHashMap<String, Set<String>>();
      for (WhiteListItem item : items) {
         Set<String> list = new LinkedHashSet<String>(item.getList());
         whiteLists.put(item.getName(), list);
      }
      
      whiteListEditArea.inputToWhiteListNameViewer(whiteLists, true);
   }

   @Override
   public boolean performOk() {
      // With project settings off, whitelist edits are not saved.
      if (getUseProjectSettings()) {
         MetadataTagProjectDataManager.INSTANCE.updateProjectWhiteListTable(getProject(), whiteLists);
      }
      return super.performOk();
   }
}
