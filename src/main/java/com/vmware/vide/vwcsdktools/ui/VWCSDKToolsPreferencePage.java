/*
 * Shows the workspace preference page: a checkbox that runs the metadata tag checker on save, and
 * a whitelist editor. The checkbox writes straight to the plugin preference store on every click,
 * independent of OK or Cancel. The whitelists are a working copy taken from
 * MetadataTagProjectDataManager in createContents and handed to WhiteListEditArea through the
 * ISharedPage getters. performOk pushes that copy back, performDefaults replaces it with the
 * default workspace whitelists, and getProject returns null for workspace scope.
 */
package com.vmware.vide.vwcsdktools.ui;

import com.vmware.vide.vwcsdktools.Activator;
import com.vmware.vide.vwcsdktools.managers.MetadataTagProjectDataManager;
import com.vmware.vide.vwcsdktools.whitelist.WhiteListItem;
import com.vmware.vide.vwcsdktools.whitelist.WhiteListManager;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * A workspace {@link PreferencePage} for the metadata tag checker.
 */
public class VWCSDKToolsPreferencePage extends PreferencePage implements
         ISharedPage, IWorkbenchPreferencePage {
   /**
    * Shared with VWCSDKToolsPropertyPage so that both pages label the option the same way.
    */
   public static final String RUN_AT_SAVE_TEXT = "Enable metadata tag checker when saving .as files.";

   /**
    * initialized in {@link #createContents(Composite)}.
    */
   private Map<String, Set<String>> whiteLists;

   /**
    * initialized in {@link #createContents(Composite)}.
    */
   private WhiteListEditArea whiteListEditArea;

   public VWCSDKToolsPreferencePage() {
      super();
   }

   /**
    * @param title
    *           {@inheritDoc}
    */
   public VWCSDKToolsPreferencePage(String title) {
      super(title);
   }

   /**
    * @param title
    *           {@inheritDoc}
    * @param image
    *           {@inheritDoc}
    */
   public VWCSDKToolsPreferencePage(String title, ImageDescriptor image) {
      super(title, image);
   }

   public void init(IWorkbench workbench) {}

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
      b.setText(RUN_AT_SAVE_TEXT);

      final IPreferenceStore store = Activator.getDefault().getPreferenceStore();
      // Starts from the current store value.
      b.setSelection(store.getBoolean("com.vmware.vide.vwcsdktools.run-metadata-tag-checker-at-save"));
      b.addSelectionListener(new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent e) {
            // Stored at once, so Cancel does not undo it, and performDefaults on this page does
            // not reset it.
            store.setValue("com.vmware.vide.vwcsdktools.run-metadata-tag-checker-at-save", b.getSelection());
         }
      });

      /*
       * Extracts workspace whitelist data.
       */
      whiteLists = MetadataTagProjectDataManager.INSTANCE.cloneWorkspaceWhiteLists();

      // The area gets this page as its ISharedPage and can call getWhiteLists, so whiteLists is
      // assigned before this line.
      whiteListEditArea = new WhiteListEditArea(comp, this);
      return comp;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vide.vwcsdktools.ui.ISharedPage#getProject()
    */
   public IProject getProject() {
      // Null tells shared code that this page edits workspace data, not project data.
      return null;
   }

   /**
    * {@inheritDoc}
    * @return {@inheritDoc}
    */
   public Map<String, Set<String>> getWhiteLists() {
      // Returns the field itself; the map that performOk saves is the same object handed out here,
      // and after performDefaults a new map is handed out.
      return whiteLists;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vide.vwcsdktools.ui.ISharedPage#getCurrentShell()
    */
   public Shell getCurrentShell() {
      return getShell();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void performDefaults() {

      super.performDefaults();

      List<WhiteListItem> items = WhiteListManager.METADATA_TAG_INSTANCE
               .getDefaultWorkspaceWhiteList();
      // A fresh map replaces the working copy. Each item's list is copied into an
      // insertion-ordered set, so duplicate entries collapse, and for a repeated item name the
      // last item wins.
      whiteLists = new LinkedHashMap<String, Set<String>>();
      for (WhiteListItem item : items) {
         Set<String> list = new LinkedHashSet<String>(item.getList());
         whiteLists.put(item.getName(), list);
      }

      whiteListEditArea.inputToWhiteListNameViewer(whiteLists, true);
   }

   /**
    * {@inheritDoc}
    * @return {@inheritDoc}
    */
   @Override
   public boolean performOk() {
      // The whole working map is handed over, and the page always reports success.
      MetadataTagProjectDataManager.INSTANCE.updateWorkspaceWhiteListTable(whiteLists);

      return true;
   }

}
