package com.vmware.vide.vwcsdktools.whitelist;

import com.vmware.vide.vwcsdktools.Activator;
import com.vmware.vide.vwcsdktools.exceptions.ParseFileException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * This class is responsible for manipulating the white list files: loading, parsing and writing them.
 * There are three levels of white list files. <br>
 * 1. the workspace file in the plug-in state location (*.whitelist), which is loaded and writable<br>
 * 2. each project may have its own &lt;PROJECT&gt;/.vwcsdktools/*.whitelist, which is writable<br>
 * 3. the default white list bundled in the plug-in, which is read-only and only copied
 *    to the workspace when the workspace white list file does not exist
 */
public enum WhiteListManager {
    ANNOTATION_INSTANCE("/resources/annotations.whitelist",
                        "annotations.whitelist"),
    METADATA_TAG_INSTANCE("/resources/metadata-tags.whitelist",
                    "metadata-tags.whitelist");

    private String    whiteListResourcePath;
    private String    whiteListFileName;
    private List<WhiteListItem> whiteList;

    /**
     * Static fields of an enum are set only after its constants are built, so logger is still null
     * while init() runs; the constructor path reports errors with printStackTrace instead.
     */
    private static ILog logger = Activator.getDefault().getLog();
    
    private WhiteListManager(String whiteListResourcePath, String whiteListFileName) {
        this.whiteListResourcePath = whiteListResourcePath;
        this.whiteListFileName = whiteListFileName;
        // init() runs inside the enum constructor, so a failure here throws while the enum class
        // is initializing, and every later use of either constant fails too.
        init();
    }

    private void init() {
        File f = getWorkspaceWhiteListFile();
        if (f == null) {
            throw new IllegalStateException("Could not get the white list file in the workspace.");
        }
        List<WhiteListItem> list = load(f.getAbsolutePath());
        if (list == null) {
            throw new IllegalStateException("Failed to parse the white list file.");
        }
        whiteList = list;
    }
    
    /**
     * This returns null when parsing fails; callers must check for it.
     */
    public List<WhiteListItem> load(String fileName) {
        File f = new File(fileName);
        WhiteListFileLoader loader = null;
        try {
            loader = new WhiteListFileLoader(f);
            return loader.parse();
        } catch (ParseFileException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    public void dump(List<WhiteListItem> list) {
        for (WhiteListItem i: list) {
            i.dump();
            System.out.println();
        }
    }
    
    private File getWorkspaceWhiteListFile() {
        File f =  Activator.getDefault().getStateLocation()
                        .append(whiteListFileName).toFile();
        // The default is copied only when the file is missing, so edits to the workspace file
        // survive restarts.
        if (!f.exists()) {
            // copy the bundled default white list into the workspace
            try {
                Activator.getDefault().copyFileFromPluginRegistry(f, whiteListResourcePath);
            } catch (Exception e) {
                return null;
            }
        }
        return f;
    }

    /**
     * Get the currently used white list items
     * @return the workspace white list items
     */
    public List<WhiteListItem> getWorkspaceWhiteList() {
        // This is the list loaded at startup; writing the workspace file does not refresh it.
        return this.whiteList;
    }
    
    /**
     * Get default white list items
     * @return the default white list items, or null if the loader could not be created
     */
    public List<WhiteListItem> getDefaultWorkspaceWhiteList() {
        WhiteListFileLoader loader = null;
        try {
            // This reads the bundled copy, so edits to the workspace file have no effect here.
            loader = new WhiteListFileLoader(whiteListResourcePath,
                    Activator.getDefault().getResourceAsStream(whiteListResourcePath));
        } catch (ParseFileException e) {
            e.printStackTrace();
            return null;
        }
        return loader.parse();
    }
    
    /**
     * Load the external provided white list files
     * @param whitelist_dir
     * @return the white list items
     */
    public List<WhiteListItem> loadWhiteListFiles(String whitelist_dir) {
        List<WhiteListItem> list = new ArrayList<WhiteListItem>();
        File dir = new File(whitelist_dir);
        if (dir.isDirectory() && dir.canRead()) {
            File[] files = dir.listFiles(new FileFilter() {

                @Override
                public boolean accept(File pathname) {
                    if (pathname.getName().endsWith(".whitelist") && pathname.isFile())
                        return true;
                    else
                        return false;
                }
            });

            // load the files in sorted order
            Arrays.sort(files);
            
            for (File f: files) {
                List<WhiteListItem> partialList = load(f.getAbsolutePath());
                // A file that fails to parse is skipped, and the others still contribute. A
                // missing or unreadable directory gives an empty list, not null.
                if (partialList != null)
                    list.addAll(partialList);
            }
        }
        return list;
    }
    
    /**
     * Load the white list file stored in the given project
     * @return the white list items, or null if parsing failed
     */
    public List<WhiteListItem> loadProjectWhiteListFile(IProject project) {
        File f = project.getLocation().append(".vwcsdktools").append(whiteListFileName).toFile();
        
        return load(f.getAbsolutePath());
    }
    
    /**
     * Store the scanned white list items into the workspace white list file
     * 
     * @param workspaceWhiteLists
     */
    public void writeToWorkspaceWhiteListFile(Map<String, Set<String>> workspaceWhiteLists) {
        File f =  Activator.getDefault().getStateLocation()
                .append(whiteListFileName).toFile();
        
        writeToWhiteListFile(f, workspaceWhiteLists);
    }
    
    private void writeToWhiteListFile(File file, Map<String, Set<String>> workspaceWhiteLists) {
        BufferedWriter writer = null;
        try {
            // The encoding is fixed to UTF-8 so the file does not depend on the platform default;
            // any existing file is truncated and fully replaced.
            OutputStreamWriter isw =
                    new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            writer = new BufferedWriter(isw);
            // Each entry is written as its key, then "[", one item per line, "]" and a blank line;
            // for example {A=[x, y]} becomes the lines A, [, x, y, ], and a blank line. The order
            // follows the map's iteration order.
            for (Map.Entry<String, Set<String>> e: workspaceWhiteLists.entrySet()) {
                writer.write(e.getKey());
                writer.newLine();
                writer.append('[');
                writer.newLine();
                for (String c: e.getValue()) {
                    if (needQuoted(c)) {
                        writer.write('\"');
                        writer.write(c);
                        writer.write('\"');
                    } else
                        writer.write(c);
                    writer.newLine();
                }
                writer.write(']');
                writer.newLine();
                writer.newLine();
            }
            writer.flush();
        } catch (IOException e1) {
            // Write errors are only logged, so callers cannot tell whether the file was written.
            logger.log(new Status(IStatus.ERROR, "com.vmware.vide.vwcsdktools", null, e1));
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Items are confusable with the file format
     * @param c
     * @return true if the item has to be written in quotes
     */
    private boolean needQuoted(String c) {
        // Items that start with '#', ']', '$' or whitespace, or that end in whitespace, are
        // wrapped in quotes so they are not confused with the file format; for example " foo" is
        // written as "\" foo\"".
        if (c.length() == 0)
            return true;
        char cc = c.charAt(0);
        if (cc == '#' || cc == ']' || cc == '$' || Character.isWhitespace(cc))
            return true;
        cc = c.charAt(c.length()-1);
        if (Character.isWhitespace(cc))
            return true;
        return false;
    }
    
    /**
     * Check whether a project already has a white list file
     * @param project
     * @return true if the project white list file exists
     */
    public boolean projectWhiteListFileExists(IProject project) {
        File f = project.getLocation().append(".vwcsdktools").append(whiteListFileName).toFile();
        return f.exists();
    }

    /**
     * Write the scanned items to the project white list file
     * @param project
     * @param whiteLists
     */
    public void writeToProjectWhiteListFile(IProject project,
            Map<String, Set<String>> whiteLists) {
        File dir = project.getLocation().append(".vwcsdktools").toFile();
        // mkdir creates only .vwcsdktools itself, so the project location must already exist.
        if (!dir.exists())
            dir.mkdir();
        
        File file = new File(new StringBuilder(dir.getAbsolutePath())
                    .append(File.separator)
                    .append(whiteListFileName).toString());
        writeToWhiteListFile(file, whiteLists);
    }

}
