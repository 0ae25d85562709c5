/*
 * Holds static state shared by the fetch, display and command threads: the screens and a name
 * lookup over them, the current screen and snapshot, the stop flag and the batch output path. The
 * methods that touch the flag, the current screen and the snapshot are synchronized. stop sets the
 * flag once and then wakes or halts each worker thread.
 */
package com.vmware.vctop.cli;

import com.vmware.vctop.stats.VCTopStats;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared data.
 */
public class ExecutionContext {
    private static Map<String, Screen> _screenMap = new HashMap<String, Screen>();
    public static Screen[] _screens = {
        new TaskScreen(),
        new HostSyncScreen(),
        new InternalOperationScreen(InternalOperationScreen.SCREEN_LRO),
        new InternalOperationScreen(InternalOperationScreen.SCREEN_DRS),
        new InternalOperationScreen(InternalOperationScreen.SCREEN_CLUSTER),
        new InternalOperationScreen(InternalOperationScreen.SCREEN_DVS),
        new LockScreen("lock"),
        new LockScreen("statelock"),
        new LockScreen("mutex"),
        new VpxdCacheScreen(),
        new RateScreen(),
        new PropertyCollectorScreen()
    };

    static {
        // Keyed by each screen's getName; if two screens report the same name, the later one in
        // the array replaces the earlier.
        for (Screen s : _screens) {
            _screenMap.put(s.getName(), s);
        }
    }

    public static String _serverName = "";
    private static volatile boolean _stop = false;
    private static volatile Screen _currentScreen = null;
    private static volatile VCTopStats _currentSnapshot = null;
    private static String _batchFile = null;

    // worker threads
    public static DataFetchThread _dataFetcher = null;
    public static ScreenDisplayThread _display = null;
    public static CommandThread _command = null;

    public static synchronized boolean isStopped() {
        return _stop;
    }

    /**
     * The body runs only once, and later calls return at once. All three thread fields must be set
     * before the first call, since each one is dereferenced here.
     */
    public static synchronized void stop() {
        if (_stop) {
            return;
        }
        _stop = true;
        _display.wakeUp();
        _command.close();
        // interrupt data fetch thread
        _dataFetcher.interrupt();
    }

    public static Screen getScreen(String name) {
        return _screenMap.get(name);
    }

    public static synchronized Screen getCurrentScreen() {
        return _currentScreen;
    }

    /**
     * @param name name of screen to view.
     * @return the selected screen.
     */
    public static synchronized Screen setCurrentScreen(String name) {
        // An unknown name leaves the current screen unchanged, and that screen, which may still be
        // null, is returned.
        Screen s = getScreen(name);
        if (s != null) {
            _currentScreen = s;
        }
        return _currentScreen;
    }

    /**
     * Data fetch thread uses this method to set the updated snapshot.
     * @param snapshot the updated snapshot.
     */
    public static synchronized void setCurrentSnapshot(VCTopStats snapshot) {
        _currentSnapshot = snapshot;
    }

    /**
     * Display thread calls this method to get latest data.
     * @return the latest snapshot.
     */
    public static synchronized VCTopStats getCurrentSnapshot() {
        return _currentSnapshot;
    }

    public static void setScreenSort(String sorting) {
        Screen.setSort(sorting);
    }

    public static void setScreenHeight(int numRows) {
        Screen.setHeight(numRows);
    }

    public static void setScreenWidth(int numColumns) {
        Screen.setWidth(numColumns);
    }

    public static void setBatchOutputFile(String filePath) {
        _batchFile = filePath;
    }

    public static String getBatchOutputFile() {
        return _batchFile;
    }
}
