/*
 * Builds an SWT panel for editing the shared page's map from attribute name to a set of expected
 * values. The left list shows the attribute names, and selecting one loads that attribute's set
 * into the right list. The Add, Edit, Delete and Import buttons change that set in place inside
 * the map, then reset the right viewer's input so it redraws. Import reads values from chosen .as
 * files through MetadataTagProjectDataManager. After each change, updateButtons runs to match the
 * buttons' enabled state to both selections, and projectGroup collects the controls that
 * updateProjectGroup switches on or off together.
 */
package com.vmware.vide.vwcsdktools.ui;

import com.vmware.vide.vwcsdktools.managers.MetadataTagProjectDataManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ResourceSelectionDialog;

public class WhiteListEditArea {

    /**
     * Pixel cap on the values list height, applied only when the list's preferred height is
     * larger.
     */
    private final int MAX_HEIGHT = 500;
    /**
     * Controls enabled or disabled as one group by updateProjectGroup; addProjectGroup lets
     * outside code add more.
     */
    private final List<Control> projectGroup = new ArrayList<Control>();
    private final ISharedPage sharedPage;
    private ListViewer wordsViewer;
    private ListViewer listNameViewer;
    private Button includeButton;
    private Button excludeButton;
    private Button removeButton;
    private Button editButton;
    private Button addButton;

    WhiteListEditArea(Composite composite, ISharedPage sharedPage) {
        this.sharedPage = sharedPage;
        createWhiteListEditArea(composite);
    }

    void createWhiteListEditArea(Composite comp) {
        Label l = new Label(comp, SWT.WRAP);
        GridData gdl = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        gdl.widthHint = 500;
        l.setLayoutData(gdl);
        l.setText("This tool checks the value of attributes in metadata tags such "
                + "as [Event(name=\" ...\", type=\"...\")] or [ResponseHandler(name=\"...\")] "
                + "against a list of expected values and reports errors that would not be easy "
                + "to catch at runtime.  The default values are the ones published in the "
                + "vSphere Web Client SDK.  You can extend this list to add your own type or "
                + "name attributes if necessary.");
        projectGroup.add(l);

        Composite area = new Composite(comp, SWT.NONE);
        GridLayout layout = new GridLayout(1, false);
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        area.setLayout(layout);
        area.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        SashForm sash = new SashForm(area, SWT.HORIZONTAL);
        sash.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        Composite whiteListComp = new Composite(sash, SWT.NONE);
        layout = new GridLayout(1, false);
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        whiteListComp.setLayout(layout);
        whiteListComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        Composite wordComp = new Composite(sash, SWT.NONE);
        layout = new GridLayout(1, true);
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        wordComp.setLayout(layout);
        wordComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        // A 1:4 ratio gives the attribute list about a fifth of the sash width.
        sash.setWeights(new int[]{1, 4});
        Label label = new Label(whiteListComp, SWT.NONE);
        label.setText("Attributes");
        projectGroup.add(label);
        ListViewer viewer = new ListViewer(whiteListComp, SWT.BORDER | SWT.V_SCROLL
                | SWT.H_SCROLL | SWT.SINGLE);
        GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
        viewer.getList().setLayoutData(data);
        viewer.setLabelProvider(new WhiteListLabelProvider());
        viewer.setContentProvider(new WhiteListContentProvider());
        // The elements shown are used as String keys into this same map by the listener below and
        // by getSelectedName.
        viewer.setInput(sharedPage.getWhiteLists());
        viewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                ISelection select = event.getSelection();
                if (select instanceof IStructuredSelection) {
                    IStructuredSelection ss = (IStructuredSelection) select;
                    // The list is SWT.SINGLE, so only the first element is read.
                    Iterator<String> it = ss.iterator();
                    if (it.hasNext()) {
                        String name = it.next();
                        // The input is the very Set held in the map, so later add and remove calls
                        // on it change the shared data.
                        wordsViewer.setInput(WhiteListEditArea.this.sharedPage.getWhiteLists().get(
                                name));
                    }
                } else {
                    wordsViewer.setInput(WhiteListEditArea.this.sharedPage.getWhiteLists()
                            .keySet().iterator().next());
                }
                updateButtons();
            }
        });
        // Registering in projectGroup lets updateProjectGroup enable or disable this list with the
        // rest.
        projectGroup.add(viewer.getControl());
        this.listNameViewer = viewer;

        // Invisible placeholder button so both sash panes get the same bottom row height.
        Composite dummyComp = new Composite(whiteListComp, SWT.NONE);
        // The hidden button still takes up layout space, so both panes get a bottom row of the
        // same height.
        dummyComp.setLayout(new GridLayout());
        Button b = new Button(dummyComp, SWT.NONE);
        b.setVisible(false);

        label = new Label(wordComp, SWT.NONE);
        label.setText("Expected values");
        GridData gd = new GridData();
        label.setLayoutData(gd);
        projectGroup.add(label);
        // SWT.MULTI allows several values to be selected, so Delete can remove them in one step.
        viewer = new ListViewer(wordComp, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI);
        gd = new GridData(SWT.FILL, SWT.FILL, true, true);
        viewer.getList().setLayoutData(gd);
        viewer.setLabelProvider(new WhiteListLabelProvider());
        viewer.setContentProvider(new WhiteListWordsContentProvider());
        viewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                updateButtons();
            }
        });
        this.wordsViewer = viewer;
        projectGroup.add(viewer.getControl());

        Composite buttonsComp = new Composite(wordComp, SWT.NONE);
        // Six equal columns keep the button row to a single row with buttons of equal width.
        buttonsComp.setLayout(new GridLayout(6, true));
        gd = new GridData(SWT.BEGINNING);
        buttonsComp.setLayoutData(gd);
        b = new Button(buttonsComp, SWT.PUSH);
        b.setText("Add&...");
        gd = new GridData(GridData.FILL_HORIZONTAL);
        b.setLayoutData(gd);
        b.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                WordInputDialog dlg = new WordInputDialog(getShell(), "");
                if (dlg.open() == Window.OK) {
                    String word = dlg.getValue();
                    // Add is enabled only while an attribute is selected, so getSelectedName finds
                    // an element here.
                    String name = getSelectedName();
                    Set<String> words = sharedPage.getWhiteLists().get(name);
                    // Set.add ignores duplicates; if the word is already present, selectWord below
                    // simply selects the existing entry.
                    words.add(word);
                    // Resetting the input is what makes the list show the changed set.
                    wordsViewer.setInput(words);
                    selectWord(word);
                    updateButtons();
                }
            }
        });
        addButton = b;
        projectGroup.add(b);
        b = new Button(buttonsComp, SWT.PUSH);
        b.setText("&Edit...");
        gd = new GridData(GridData.FILL_HORIZONTAL);
        b.setLayoutData(gd);
        b.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Edit is enabled only when exactly one value is selected, so index 0 is that
                // value.
                String word = getSelectedWords()[0];
                WordInputDialog dlg = new WordInputDialog(getShell(), word);
                if (dlg.open() == Window.OK) {
                    String newWord = dlg.getValue();
                    // An unchanged value returns early and leaves the set and selection as they
                    // are.
                    if (newWord.equals(word)) {
                        return;
                    }
                    String name = getSelectedName();
                    Set<String> words = sharedPage.getWhiteLists().get(name);
                    // Removing and then adding merges duplicates: editing "a" to "b" in {a, b}
                    // leaves {b}.
                    words.remove(word);
                    words.add(newWord);
                    wordsViewer.setInput(words);
                    selectWord(newWord);
                    updateButtons();
                }
            }
        });
        editButton = b;
        projectGroup.add(b);
        b = new Button(buttonsComp, SWT.PUSH);
        b.setText("De&lete");
        gd = new GridData(GridData.FILL_HORIZONTAL);
        b.setLayoutData(gd);
        b.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                String name = getSelectedName();
                Set<String> words = sharedPage.getWhiteLists().get(name);
                // Each selected value is removed from the live set before the viewer is refreshed
                // once.
                for (String word : getSelectedWords()) {
                    words.remove(word);
                }
                wordsViewer.setInput(words);
                updateButtons();
            }
        });
        removeButton = b;
        projectGroup.add(b);

        b = new Button(buttonsComp, SWT.PUSH);
        b.setText("&Import...");
        gd = new GridData(GridData.FILL_HORIZONTAL);
        b.setLayoutData(gd);
        b.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                String name = getSelectedName();
                String msg = String.format("Select .as files to import their metadata tag "
                        + "attributes values.");
                ResourceSelectionDialog dlg = new ResourceSelectionDialog(getShell(),
                        ResourcesPlugin.getWorkspace().getRoot(), msg);
                dlg.setTitle("Select ActionScripts");
                if (dlg.open() == Window.OK) {
                    Object[] objs = dlg.getResult();
                    // Only IFile results with the exact extension "as" are kept, so folders and
                    // files such as "X.AS" are dropped.
                    List<IFile> files = collectActionScripts(objs);
                    Set<String> words;
                    // With a project on the page, the project-aware overload is used; otherwise
                    // only the files and the attribute name are passed.
                    if (sharedPage.getProject() != null) {
                        words = MetadataTagProjectDataManager.INSTANCE.getWhiteListWords(
                                sharedPage.getProject(), files, name);
                    } else {
                        words = MetadataTagProjectDataManager.INSTANCE.getWhiteListWords(files,
                                name);
                    }

                    // addAll forms a union, so values already present are not added twice.
                    sharedPage.getWhiteLists().get(name).addAll(words);
                    wordsViewer.setInput(sharedPage.getWhiteLists().get(name));

                    updateButtons();
                }
            }
        });
        includeButton = b;
        projectGroup.add(b);

        b = new Button(buttonsComp, SWT.PUSH);
        b.setText("E&xclude...");
        gd = new GridData(GridData.FILL_HORIZONTAL);
        b.setLayoutData(gd);
        b.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                String name = getSelectedName();
                String msg = String.format("Please select ActionScript files providing expected "
                        + "values to be removed from the attribute [%s].", name);
                ResourceSelectionDialog dlg = new ResourceSelectionDialog(getShell(),
                        ResourcesPlugin.getWorkspace().getRoot(), msg);
                dlg.setTitle("Select ActionScripts");
                if (dlg.open() == Window.OK) {
                    Object[] objs = dlg.getResult();
                    List<IFile> files = collectActionScripts(objs);
                    Set<String> words;
                    if (sharedPage.getProject() != null) {
                        words = MetadataTagProjectDataManager.INSTANCE.getWhiteListWords(
                                sharedPage.getProject(), files, name);
                    } else {
                        words = MetadataTagProjectDataManager.INSTANCE.getWhiteListWords(files,
                                name);
                    }

                    // removeAll drops every value that the chosen files yield for this attribute
                    // and ignores values that are absent.
                    sharedPage.getWhiteLists().get(name).removeAll(words);
                    wordsViewer.setInput(sharedPage.getWhiteLists().get(name));

                    updateButtons();
                }
            }
        });
        excludeButton = b;
        projectGroup.add(b);
        // This button stays hidden, but updateButtons still sets its enabled state together with
        // Add and Import.
        b.setVisible(false);

        // Setting the selection on the SWT list directly sends no selection event, so the values
        // viewer is filled by hand on the next line.
        listNameViewer.getList().setSelection(0);
        wordsViewer.setInput(sharedPage.getWhiteLists().get(getSelectedName()));
        // Cap the height of the values list when it holds many entries.
        Point point = wordsViewer.getList().computeSize(-1, -1);
        if (point.y > MAX_HEIGHT) {
            gd = (GridData) wordsViewer.getList().getLayoutData();
            gd.verticalAlignment = SWT.CENTER;
            gd.grabExcessVerticalSpace = false;
            gd.heightHint = MAX_HEIGHT;
            wordsViewer.getList().setLayoutData(gd);
        }
        // Sets the starting button states from the selection made above.
        updateButtons();

    }

    private Shell getShell() {
        return sharedPage.getCurrentShell();
    }

    private String getSelectedName() {
        // Callers need an attribute selected; with none selected, the array is empty and indexing
        // it fails.
        return getSelectedItems(listNameViewer.getSelection())[0];
    }

    private String[] getSelectedWords() {
        return getSelectedItems(wordsViewer.getSelection());
    }

    /**
     * Scans the list items in order and selects the first one equal to word; if none matches, the
     * selection is left unchanged.
     */
    private void selectWord(String word) {
        for (int i = 0; i < wordsViewer.getList().getItemCount(); i++) {
            if (word.equals(wordsViewer.getList().getItems()[i])) {
                wordsViewer.getList().setSelection(i);
                return;
            }
        }
    }

    /**
     * Delete needs at least one selected value and Edit exactly one; Add, Import and Exclude need
     * a selected attribute.
     */
    private void updateButtons() {
        int count = wordsViewer.getList().getSelectionCount();
        if (count == 0) {
            removeButton.setEnabled(false);
        } else {
            removeButton.setEnabled(true);
        }
        if (count == 1) {
            editButton.setEnabled(true);
        } else {
            editButton.setEnabled(false);
        }
        if (listNameViewer.getList().getSelectionCount() == 0) {
            addButton.setEnabled(false);
            includeButton.setEnabled(false);
            excludeButton.setEnabled(false);
        } else {
            addButton.setEnabled(true);
            includeButton.setEnabled(true);
            excludeButton.setEnabled(true);
        }
    }

    void addProjectGroup(Control control) {
        projectGroup.add(control);
    }

    List<Control> getProjectGroup() {
        return projectGroup;
    }

    /**
     * Applies the same enabled flag to every control in projectGroup, including any added through
     * addProjectGroup.
     */
    void updateProjectGroup(boolean b) {
        for (Control control : projectGroup) {
            control.setEnabled(b);
        }
    }

    /**
     * When b is true, the current attribute selection is saved before setInput and restored
     * through the viewer afterwards; when it is false, the selection is whatever setInput leaves.
     */
    void inputToWhiteListNameViewer(Map<String, Set<String>> whiteLists, boolean b) {
        if (b) {
            ISelection selection = listNameViewer.getSelection();
            listNameViewer.setInput(whiteLists);
            listNameViewer.setSelection(selection);
        } else {
            listNameViewer.setInput(whiteLists);
        }
    }

    /**
     * Casts each element to String; a selection that is not an IStructuredSelection gives an empty
     * array.
     */
    private String[] getSelectedItems(ISelection selection) {
        List<String> results = new ArrayList<String>();
        if (selection instanceof IStructuredSelection) {
            IStructuredSelection ss = (IStructuredSelection) selection;
            Iterator<?> it = ss.iterator();
            while (it.hasNext()) {
                results.add((String) it.next());
            }
        }
        return results.toArray(new String[results.size()]);
    }

    /**
     * Returns a new list in the dialog's result order, holding only the .as files.
     */
    private List<IFile> collectActionScripts(Object[] objects) {
        List<IFile> files = new ArrayList<IFile>();
        for (Object o : objects) {
            if (o instanceof IFile) {
                IFile f = (IFile) o;
                if ("as".equals(f.getFileExtension())) {
                    files.add(f);
                }
            }
        }
        return files;
    }

}
