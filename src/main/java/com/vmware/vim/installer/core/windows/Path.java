/*
 * Maps a Windows special-folder choice to a path through a native library that is loaded when the
 * class initializes. getPath sends the Folder constant's ordinal to the native getSpecialFolder,
 * so the enum's declaration order is part of the contract with the native side.
 */
package com.vmware.vim.installer.core.windows;

import com.vmware.vim.installer.core.common.InstallException;

public class Path {
    
    /**
     * Only each constant's position reaches native code, so inserting, removing or reordering a
     * constant changes the integer sent for every constant after it.
     */
    public enum Folder {
        ADMINTOOLS,
        ALTSTARTUP,
        APPDATA,
        BITBUCKET,
        CDBURN_AREA,
        COMMON_ADMINTOOLS,
        COMMON_ALTSTARTUP,
        COMMON_APPDATA,
        COMMON_DESKTOPDIRECTORY,
        COMMON_DOCUMENTS,
        COMMON_FAVORITES,
        COMMON_MUSIC,
        COMMON_OEM_LINKS,
        COMMON_PICTURES,
        COMMON_PROGRAMS,
        COMMON_STARTMENU,
        COMMON_STARTUP,
        COMMON_TEMPLATES,
        COMMON_VIDEO,
        COMPUTERSNEARME,
        CONNECTIONS,
        CONTROLS,
        COOKIES,
        DESKTOP,
        DESKTOPDIRECTORY,
        DRIVES,
        FAVORITES,
        FLAG_CREATE,
        FLAG_DONT_VERIFY,
        FLAG_MASK,
        FLAG_NO_ALIAS,
        FLAG_PER_USER_INIT,
        FONTS,
        HISTORY,
        INTERNET,
        INTERNET_CACHE,
        LOCAL_APPDATA,
        MYDOCUMENTS,
        MYPICTURES,
        MYMUSIC,
        MYVIDEO,
        NETHOOD,
        NETWORK,
        PERSONAL,
        PRINTERS,
        PRINTHOOD,
        PROFILE,
        PROGRAMS,
        PROGRAM_FILES,
        PROGRAM_FILES_COMMON,
        PROGRAM_FILES_COMMONX86,
        PROGRAM_FILESX86,
        RECENT,
        RESOURCES,
        RESOURCES_LOCALIZED,
        SENDTO,
        STARTMENU,
        STARTUP,
        SYSTEM,
        SYSTEMX86,
        TEMPLATES,
        WINDOWS
    }
    
    static {
        // The 32-bit library is loaded when the JVM reports a 32-bit data model, and the 64-bit
        // one for any other value.
        if (System.getProperty("sun.arch.data.model").compareTo("32") == 0) { //$NON-NLS-1$
            System.loadLibrary("jwinutil32"); //$NON-NLS-1$
        } else {
            System.loadLibrary("jwinutil64"); //$NON-NLS-1$
        }
    }
    
    /**
     * Returns whatever the native call gives for the ordinal; for example, APPDATA is third in the
     * list and is sent as 2.
     */
    public static String getPath(Folder folder) throws InstallException {
        return getSpecialFolder(folder.ordinal());
    }
    
    private static native String getSpecialFolder(int folder) throws InstallException;
}
