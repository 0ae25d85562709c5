package com.vmware.vdi.servercommon.util;

import com.vmware.vdi.ldapcontextpool.MessageClientLDAPAccess;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.swiftmq.MessageClientPrefix;

import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 *
 * This class provides read/write access to message_client_status.properties
 * file.
 *
 * Only one instance of this class is allowed per JVM (Singleton) After
 * instantiating, define whether the class is Reader/Writer instance. If Writer,
 * schedule a flush to disk of properties on a defined interval. If Reader,
 * spawns a new thread that watches and fires method to read and update Message
 * Client Tracker when properties file is modified.
 *
 * Synchronized methods used for critical section
 *
 */
public class MessageClientFileProcessor {

    // Max No. of times to retry on exception
    public static final int MAX_RETRY_COUNT = 5;
    // Sleep time in milliseconds between retries
    public static final int SLEEP_TIME_MS = 2000;

    private static final Logger log = Logger.getLogger(MessageClientFileProcessor.class);
    private static final String COMMENT = "Auto-generated file, do not edit.";
    private static final String MESSAGE_ROUTER_FOLDER;
    private static final String FILE_NAME;
    private static final Path PROP_FILE_PATH;
    private static final int INITIAL_DELAY_SECONDS;
    private static final int DELAY_SECONDS;

    public enum InstanceType {
        READER, WRITER;
    }

    static {
        MESSAGE_ROUTER_FOLDER = MessageClientLDAPAccess.getMessageRouterFolder();
        FILE_NAME = "message_client_status.properties";
        PROP_FILE_PATH = Paths.get(MESSAGE_ROUTER_FOLDER, FILE_NAME);
        INITIAL_DELAY_SECONDS = 5;
        DELAY_SECONDS = 5;
    }

    // Instance object
    private static volatile MessageClientFileProcessor processor;

    private final InstanceType instanceType;
    private volatile Properties clientStatusProperties;
    // Flag if internal clientStatusProperties HashMap is differs from file on disk. Defaulted to false to
    // indicate a lack of updates. In the case that is is indeed dirty, this is used to trigger the
    // flush to disk (if writer instance), or reload in memory (if reader instance)
    private volatile boolean isDirty = false;

    private volatile boolean watch = true;


    /**
     * Constructor intended to make class that is instantiated only once per JVM.
     * Initializes internal class properties and schedule read/write execution if required.
     *
     * @param type Is instantiating class reader or writer instance
     */
    private MessageClientFileProcessor(final InstanceType type) {
        log.debug("Initializing MessageClientFileProcessor, Instance type: {}", type.name());
        this.instanceType = type;
        this.clientStatusProperties = readPropertiesFile(new Properties());

        switch (type) {
        case WRITER:
            ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler.scheduleWithFixedDelay(this::overwritePropertiesFile, INITIAL_DELAY_SECONDS, DELAY_SECONDS,
                    TimeUnit.SECONDS);
            break;
        case READER:
            // Read on first set up
            this.isDirty = true;
            Thread thread = new Thread("MessageClientFileProcessor-WatchService") {
                @Override
                public void run() {
                    try {
                        watchMessageRouterFolder();
                    } catch (Exception e) {
                        log.fatal("MessageClientFileProcessor-WatchService thread terminating: {}", e.getMessage());
                    }
                }
            };
            thread.start();
            break;
        default:
            break;
        }
    }

    /**
     * enforces singleton pattern
     */
    public static MessageClientFileProcessor getInstance(final InstanceType type) {
        if (processor == null) {
            synchronized (MessageClientFileProcessor.class) {
                if (processor == null) {
                    processor = new MessageClientFileProcessor(type);
                }
            }
        }
        return processor;
    }

    /**
     * Writes/updates properties in writer instance
     *
     * @param updatedProps The properties to add or update
     * @param deleteProps The properties to delete
     */
    public synchronized void writeProperties(final Properties updatedProps, final Set<String> deleteProps) {
        if (instanceType != InstanceType.WRITER) {
            throw new RuntimeException("Cannot write to a READER instance type file processor");
        }

        // Add (or overwrite) updated properties to map
        this.clientStatusProperties.putAll(updatedProps);

        // Delete expired keys from map
        if (deleteProps != null && !deleteProps.isEmpty()) {
            for(String deleteEntry : deleteProps) {
                Object prevVal = this.clientStatusProperties.remove(deleteEntry);
                if (prevVal == null) {
                    log.debug("Key \"{}\" to delete doesn't exist", deleteEntry);
                }
            }
        }

        this.isDirty = true;
    }

    /**
     * If Message Client Tracker is updated by reader instance and clientStatusProperties differs from file,
     * update tracker and set dirty bit to false
     *
     * SYNCHRONIZED as this synchronizes writes to tracker as well
     */
    public synchronized void readAndUpdateTracker(MessageClientTrackerInterface mcTracker) {
        log.trace("File modified since last check: {}", this.isDirty);
        if (this.isDirty && mcTracker.updateTracker(this.clientStatusProperties)) {
            this.isDirty = false;
        }
    }

    /**
     * Returns if property key does or doesn't exist in the in-memory properties
     */
    public boolean propertyExists(String key) {
        return this.clientStatusProperties.containsKey(key);
    }

    /**
     * Collects and returns keys marked for deletion.
     */
    public Set<String> getMarkDeleteKeys() {
        Set<String> markDeleteKey = new HashSet<>();
        for (Object key : this.clientStatusProperties.keySet()) {
            String strKey = String.valueOf(key);
            if (strKey.startsWith(MessageClientPrefix.MARKDELETE.name())) {
                markDeleteKey.add(strKey);
            }
        }
        return markDeleteKey;
    }

    /**
     * Properties in internal hashmap are updated with properties in read disk if not null.
     * This method is only called by the reader instance.
     * SYNCHRONIZED to prevent multiple read and update on read/tracker
     */
    private synchronized void updateProperties() {
        // readPropertiesFile will have a retry loop, if it returns null, abandon attempt and revert to last map
        Properties currentProperties = readPropertiesFile(null);

        if (currentProperties != null) {
            this.clientStatusProperties = currentProperties;
            this.isDirty = true;
        }
    }

    /**
     * Reads properties file from disk and
     * @return the Properties map
     * SYNCHRONIZED as this class reads and writes to the same file over its two instances
     */
    private synchronized Properties readPropertiesFile(Properties defaultValue) {
        Properties prop = new Properties();
        int retryCount = 0;
        FileLock lock = null;

        try (final FileChannel channel = FileChannel.open(PROP_FILE_PATH, StandardOpenOption.READ)) {
            while(true) {
                try {
                    // This lock MUST be acquired by the class before reading or writing to file
                    lock = channel.lock(0, Long.MAX_VALUE, true);
                    break;
                } catch (Exception e) {
                    if (++retryCount >= MAX_RETRY_COUNT) {
                        log.error("Error fetching lock, exception: {}", e.getMessage());
                        return defaultValue;
                    }
                }

                try {
                    Thread.sleep(SLEEP_TIME_MS);
                } catch (InterruptedException e1) {
                }
            }
            log.trace("Fetching client status from: {}", PROP_FILE_PATH);
            prop.load(Channels.newInputStream(channel));
            return prop;
        } catch (Exception e) {
            log.error("Error fetching client status from: {}, exception: {}", PROP_FILE_PATH, e.getMessage());
            return defaultValue;
        }
    }

    /**
     * Will run on a scheduled interval if the class is the writer instance. Properties
     * from this class will be flushed to disk at a defined interval.
     * SYNCHRONIZED as this class reads and writes to the same file over its two instances
     */
    private synchronized void overwritePropertiesFile() {
        if (!this.isDirty) {
            return;
        }
        log.trace("Updating Message Client properties file");
        try (final FileChannel channel = FileChannel.open(PROP_FILE_PATH, StandardOpenOption.WRITE);
                final FileLock lock = channel.lock();) {
            channel.truncate(0);
            this.clientStatusProperties.store(Channels.newOutputStream(channel), COMMENT);
            this.isDirty = false;
        } catch (Exception e) {
            log.debug("Error updating client status: {}", e.getMessage());
        }
    }

    /**
     * Creates a watch service that monitors the Message Router folder for changes. If watched file is modified,
     * updateProperties is fired.
     */
    private void watchMessageRouterFolder() throws Exception {
        int retryCount = 0;
        try (WatchService watchService = FileSystems.getDefault().newWatchService()) {
            final Path path = Paths.get(MESSAGE_ROUTER_FOLDER);
            while(this.watch) {
                WatchKey key;
                try {
                    path.register(watchService, StandardWatchEventKinds.ENTRY_MODIFY);
                    log.trace("Watch Service started on directory: {}", MESSAGE_ROUTER_FOLDER);
                    while (this.watch) {
                        key = watchService.poll(DELAY_SECONDS, TimeUnit.SECONDS);
                        if (key != null) {
                            for (final WatchEvent<?> event : key.pollEvents()) {
                                final WatchEvent.Kind<?> kind = event.kind();

                                if (kind == StandardWatchEventKinds.OVERFLOW) {
                                    // Overflow events are skipped
                                    continue;
                                } else {
                                    @SuppressWarnings("unchecked")
                                    final WatchEvent<Path> ev = (WatchEvent<Path>) event;
                                    final Path file = ev.context();
                                    if (file.equals(PROP_FILE_PATH.getFileName())) {
                                        log.trace("{} file updated", FILE_NAME);
                                        // Update from Reader instance thread
                                        updateProperties();
                                    }
                                }
                            }
                            // Reset key after handling events
                            key.reset();
                        }
                    }
                } catch (Exception e) {
                    if (++retryCount >= MAX_RETRY_COUNT) {
                        log.error("Exception watching Message Router Folder: {}", e.getMessage());
                        throw e;
                    }
                }
            }
        } catch (Exception e) {
            log.debug("Exception creating watch service: {}", e.getMessage());
            throw e;
        }
    }

    /**
     * Stops watch service on JVM.
     * SYNCHRONIZED to avoid stop watch during execution of method critical region
     */
    public synchronized void stopWatchService() {
        this.watch = false;
    }
}
