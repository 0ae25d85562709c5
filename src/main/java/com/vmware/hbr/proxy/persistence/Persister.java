package com.vmware.hbr.proxy.persistence;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.vmware.hbr.proxy.auth.AuthEntry;
import com.vmware.hbr.proxy.auth.AuthMap;
import com.vmware.hbr.proxy.model.ApiAuthMap;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class takes care of persisting authentication data onto the disk.
 * <p>
 * The background thread watches the AuthMap and, whenever its map instance
 * changes, writes a JSON snapshot of it to disk.
 *
 */
public class Persister extends Thread {
    private static final Logger log = LoggerFactory.getLogger(Persister.class);

    /**
     * Milliseconds. sleep() returns after this even without wakeUp, so changes are picked up and
     * failed saves retried within about 5 seconds.
     */
    protected final long WAIT_FOR_WORK = 5000L;
    protected final AuthMap auth;
    protected final File folder;

    protected final JsonFactory factory = new JsonFactory();
    protected volatile boolean running = true;

    /**
     * The AuthMap for which this service will persist authentication information.
     * @param auth
     * @param folder The folder where persistence should be stored.
     */
    public Persister(AuthMap auth, File folder) {
        super("lwdproxy-persistence");
        this.folder = folder;
        this.auth = auth;
    }

    /**
     * Signal that some portion of the authentication data was
     * modified and should be persisted on disk.
     */
    public void wakeUp() {
        // notify must hold the monitor that sleep() waits on.
        synchronized (this) {
            this.notify();
        }
    }

    /**
     * Shutdown the persistence engine.
     */
    public void shutdown() {
        // The flag is cleared before the interrupt, so the loop ends as soon as the wait returns.
        running = false;
        this.interrupt();
    }

    @Override
    public void run() {
        // Starting from the current map means nothing is written until a different map instance
        // appears.
        Map<String, AuthEntry> curValue = auth.getMap();
        while (running) {
            try {
                Map<String, AuthEntry> newValue = auth.getMap();
                // This is an identity check: only replacing the map instance in AuthMap triggers a
                // save, and in-place edits to the same map do not.
                if (newValue == curValue) {
                    sleep();
                }
                else {
                    try {
                        save(newValue.values());
                        // curValue advances only after a successful save, so a failed write is
                        // retried with the same map.
                        curValue = newValue;
                    }
                    catch (IOException ioe) {
                        // Pausing before rethrowing limits retries after a disk error to one per
                        // WAIT_FOR_WORK. The rethrown error is logged by the outer catch.
                        sleep();
                        throw ioe;
                    }
                }
            }
            catch (Exception e) {
                log.warn("Unable to persist lwdproxy state", e);
            }
        }

        log.info("Persistence engine has shut down.");
    }

    /**
     * Sleep until woken up or we should just retry doing
     * whatever it is we weren't able to do.
     */
    protected void sleep() {
        synchronized (this) {
            try {
                this.wait(WAIT_FOR_WORK);
            }
            catch (InterruptedException e) {
                // The interrupt is absorbed here and the loop re-checks running.
                log.info("Persistence engine interrupted.");
            }
        }
    }

    /**
     * This method writes authentication data to JSON format,
     * overwriting the least recently modified version file.
     * @param entries The auth entries to persist
     * @throws JsonGenerationException
     * @throws IOException
     */
    protected void save(Collection<AuthEntry> entries) throws JsonGenerationException, IOException {
        File[] files = getVersions();
        ApiAuthMap map = new ApiAuthMap(entries);

        // Versions are sorted newest first, so the last element is the oldest and saves rotate
        // over the existing files. With one file it is always overwritten. No file is ever created
        // here.
        FileOutputStream jsonOut = new FileOutputStream(files[files.length -1]);
        try {
            JsonGenerator json = factory.createGenerator(jsonOut);
            try {
                map.render(json);
                json.flush();

                // make sure the file gets written synchronously
                jsonOut.getFD().sync();
            }
            finally {
                json.close();
            }
        }
        finally {
            jsonOut.close();
        }
    }

    /**
     * Load the most recent valid file found in the persistence
     * folder. If no valid files can be found, throw.
     * @throws IOException
     */
    public void load() throws IOException {
        // Newest first, and the first file that loads wins. lastError cannot be null at the throw,
        // because getVersions never returns an empty array.
        File[] files = getVersions();

        IOException lastError = null;
        for (File file : files)
        {
            try {
                load(file);
                return;
            }
            catch (IOException ioe) {
                log.warn("Could not load from file: " + file);
                lastError = ioe;
            }
        }

        throw lastError;
    }

    /**
     * Load data from the specified file.
     * @param file The file to load
     * @throws IOException
     */
    protected void load(File file) throws IOException {
        // An empty file is rejected up front, so the next older version is tried instead.
        if (file.length() == 0) {
            throw new IOException("File is empty");
        }

        FileInputStream jsonIn = new FileInputStream(file);
        try {
            JsonParser json = factory.createParser(jsonIn);
            try {
                ApiAuthMap map = new ApiAuthMap(json);
                // The auth map is replaced only after the whole file has been parsed into an
                // ApiAuthMap.
                auth.reset(map.toInteralAuthMap());
            }
            finally {
                json.close();
            }
        }
        finally {
            jsonIn.close();
        }
    }

    /**
     * Get all versions of our persisted data ordered by modification date.
     * The first element in the array is always the most recently modified file.
     * @return The list of files.
     * @throws FileNotFoundException if no JSON data is available.
     */
    protected File[] getVersions() throws FileNotFoundException {
        File[] files = folder.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // The name must start with "lwdproxy" and end with "json".
                return pathname.getName().startsWith("lwdproxy")
                   && pathname.getName().endsWith("json");
            }
        });

        // listFiles returns null when the folder is not a directory or cannot be read.
        if (files == null || files.length == 0)
            throw new FileNotFoundException("No lwdproxy*.json files found in " + folder);

        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                // o2 is compared against o1 to sort descending, newest first. Equal timestamps
                // keep listing order because the object sort is stable.
                return new Long(o2.lastModified()).compareTo(o1.lastModified());
            }
        });

        return files;
    }
}
