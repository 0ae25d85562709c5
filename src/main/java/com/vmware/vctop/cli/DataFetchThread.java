/*
 * Produces successive statistics snapshots on a worker thread, either by querying a live server
 * client or by replaying a log reader in the text format that saveBatchOutput writes. Each
 * snapshot is diffed against the previous one and published through ExecutionContext, and then the
 * display is asked to redraw. Between fetches, run waits on this object's monitor. setDelay, pause
 * and next change the shared volatile fields and notify that monitor, so the wait is recomputed.
 * When the iterations end or anything fails, the shared context is stopped.
 */
package com.vmware.vctop.cli;

import com.vmware.vctop.proc.ObjectScoreProcessor;
import com.vmware.vctop.proc.ProfilerQueryProcessor;
import com.vmware.vctop.stats.VCTopStats;
import com.vmware.vctop.vlsi.VpxClient;
import com.vmware.vim.binding.vpx.profiler.QueryResult;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Scanner;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DataFetchThread extends Thread {
    private static Log _logger = LogFactory.getLog(DataFetchThread.class);
    /**
     * Shared by the writer and the reader of the batch format: saveBatchOutput writes a timestamp
     * with it at the start of each record, and getOneSnapshot finds the start of a record by
     * parsing lines with it.
     */
    private static final DateFormat _logDateFormat =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");

    private VCTopStats _snapshot = null;
    protected VpxClient _vpx = null;
    protected BufferedReader _logReader = null;
    protected int _iteration = 0;
    /**
     * Time between fetches in milliseconds, written by other threads and read by the wait loop in
     * run.
     */
    protected volatile long _delay = 1000L;
    protected volatile boolean _pause = false;
    protected volatile boolean _next = false;
    /**
     * Makes the first batch write truncate the file and every later one append.
     */
    private boolean _firstBatch = true;

    private DataFetchThread(int iteration, int delay) {
        _iteration = iteration;
        setDelay(delay);
    }

    public DataFetchThread(VpxClient vpx, int iteration, int delay) {
        this(iteration, delay);
        _vpx = vpx;
    }

    public DataFetchThread(BufferedReader reader, int iteration, int delay) {
        this(iteration, delay);
        _logReader = reader;
    }

    /**
     * Takes seconds, e.g. 5 becomes 5000 ms, while zero or a negative value keeps the old delay.
     * It notifies in either case, so a waiting run loop recomputes its remaining wait with the
     * current value.
     */
    public void setDelay(int delay) {
        if (delay > 0) {
            // convert to milliseconds
            _delay = 1000L * delay;
        }
        synchronized(this) {
            this.notify();
        }
    }

    /**
     * Pausing only sets the flag, since the wait loop checks it once the delay is used up;
     * resuming notifies to wake a wait that has no timeout.
     */
    public synchronized void pause(boolean pause) {
        _pause = pause;
        if (!_pause) {
            this.notify();
        }
    }

    /**
     * Ends the current wait early so the next fetch starts at once; run clears the flag when it
     * consumes it.
     */
    public synchronized void next() {
        _next = true;
        this.notify();
    }

    protected void saveBatchOutput(long timestamp, String oss, QueryResult[] qrs) {
        String filename = ExecutionContext.getBatchOutputFile();
        // A null or empty name means batch output is off.
        if (filename == null || filename.isEmpty()) {
            return;
        }
        PrintWriter pw = null;
        try {
            FileWriter fw = null;
            if (_firstBatch) {
                fw = new FileWriter(filename);
                _firstBatch = false;
            } else {
                fw = new FileWriter(filename, true);
            }
            pw = new PrintWriter(new BufferedWriter(fw));
        } catch (Exception ex) {
            // On an open failure, batch output is turned off for the rest of the run by clearing
            // the file name, so later calls return at the first check.
            _logger.error("Cannot create/open batch output file " + filename, ex);
            ExecutionContext.setBatchOutputFile(null);
            return;
        }
        try {
            // Each record is a timestamp header, then a pullCounters block holding the object
            // score text line by line, then a pushCounters block of "name value" lines. Every body
            // line carries the "--> " prefix so that getOneSnapshot can read the record back.
            pw.write(_logDateFormat.format(new Date(timestamp)));
            pw.write("-00:00 [01234 info 'App']\n");
            pw.write("--> <pullCounters>\n");
            // write pull counters
            Scanner scanner = new Scanner(oss);
            while (scanner.hasNextLine()) {
                String line = scanner.nextLine();
                pw.write("--> ");
                pw.write(line);
                pw.write("\n");
            }
            pw.write("--> </pullCounters>\n");
            pw.write("-->\n");
            pw.write("--> <pushCounters>\n");
            // write push counters
            for (QueryResult qr : qrs) {
                pw.write("--> ");
                pw.write(qr.getMetadata().getName());
                pw.write(" ");
                pw.write(Long.toString(qr.getValue()));
                pw.write("\n");
            }
            pw.write("--> </pushCounters>\n");
            pw.write("-->\n");
        } finally {
            pw.close();
        }
    }

    protected void getOneSnapshot() throws InterruptedException,
            ExecutionException, IOException {
        VCTopStats newSnapshot = null;
        if (_logReader != null) {
            String line;
            // Lines are skipped until one begins with a parseable timestamp; parse reads only the
            // leading date, so a header like those saveBatchOutput writes is accepted.
            while ((line = _logReader.readLine()) != null) {
                try {
                    Date date = _logDateFormat.parse(line);
                    newSnapshot = new VCTopStats(date.getTime());
                    break;
                } catch (ParseException e) {
                    continue;
                }
            }
            // When no record is left, replay ends with an IOException, which run catches before
            // stopping the context.
            if (newSnapshot == null) {
                throw new IOException("No more snapshot");
            }
            StringBuilder ossb = new StringBuilder();
            StringBuilder qrsb = new StringBuilder();
            StringBuilder sb = null;
            final String start1 = "--> <pullCounters>";
            final String end1 = "--> </pullCounters>";
            final String start2 = "--> <pushCounters>";
            final String end2 = "--> </pushCounters>";
            // Counts closing markers seen; the record ends once both blocks have closed, so the
            // next call starts at the following record.
            int nstop = 0;
            while ((line = _logReader.readLine()) != null) {
                if (line.startsWith(start1)) {
                    sb = ossb;
                    continue;
                } else if (line.startsWith(start2)) {
                    sb = qrsb;
                    continue;
                } else if (line.startsWith(end1)) {
                    sb = null;
                    nstop += 1;
                    if (nstop == 2) {
                        break;
                    }
                    continue;
                } else if (line.startsWith(end2)) {
                    sb = null;
                    nstop += 1;
                    if (nstop == 2) {
                        break;
                    }
                    continue;
                }
                // Inside a block the "--> " prefix is stripped, e.g. "--> foo 12" in the push
                // block adds "foo 12" and a newline to qrsb; lines outside a block or without the
                // prefix are dropped.
                if (line.startsWith("--> ")) {
                    String s = line.substring("--> ".length());
                    if (sb != null) {
                        sb.append(s).append("\n");
                    }
                }
            }
            ObjectScoreProcessor.processAll(ossb.toString(), newSnapshot);
            ProfilerQueryProcessor.processAll(qrsb.toString(), newSnapshot);
        } else {
            // istrument vCenter server
            newSnapshot = new VCTopStats();
            // Both requests are issued before either result is awaited, so the two queries can run
            // at the same time; get then blocks until each one finishes.
            Future<String> objScoreFut = new BlockingFuture<String>();
            _vpx.getProfiler().getObjectScores(objScoreFut);
            Future<QueryResult[]> queryFut = new BlockingFuture<QueryResult[]>();
            _vpx.getQuery(VpxClient.QueryType.ALL).execute(queryFut);
            String oss = objScoreFut.get();
            ObjectScoreProcessor.processAll(oss, newSnapshot);
            QueryResult[] qrs = queryFut.get();
            ProfilerQueryProcessor.processAll(qrs, newSnapshot);
            saveBatchOutput(newSnapshot.timeStamp, oss, qrs);
        }
        // The first snapshot has no predecessor and is published without a diff.
        if (_snapshot != null) {
            // create diff between old and new data
            newSnapshot.diff(_snapshot);
        }
        _snapshot = newSnapshot;

        // publish the new snapshot to command/display threads
        ExecutionContext.setCurrentSnapshot(_snapshot);
    }

    @Override
    public void run() {
        try {
            // No wait follows the last iteration, and the loop runs at most _iteration fetches,
            // fewer if the context is stopped first.
            for (int i = 0; i < _iteration; ++i) {
                if (ExecutionContext.isStopped()) {
                    return;
                }
                long start = System.currentTimeMillis();
                getOneSnapshot();

                ExecutionContext._display.updateScreen();

                if (i < _iteration - 1) {
                    long timeElapsed = 0;
                    synchronized(this) {
                        // timeElapsed adds up the time since the iteration began, fetch included:
                        // with a 5000 ms delay and a 1200 ms fetch, it waits 3800 ms. A notify
                        // re-enters the loop and recomputes, so a shorter delay or a call to next
                        // takes effect at once. Once the delay is used up, a paused thread waits
                        // with no timeout until notified.
                        while (true) {
                            if (_next) {
                                _next = false;
                                break;
                            }
                            long end = System.currentTimeMillis();
                            timeElapsed += (end - start);
                            start = end;
                            long toWait = _delay - timeElapsed;
                            if (toWait > 0L) {
                                this.wait(toWait);
                            } else if (_pause) {
                                this.wait();
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // internal error
            _logger.info("Unexpected exception:", e);
        } finally {
            // Every exit, normal or by exception, including the interrupt that
            // ExecutionContext.stop sends, stops the shared context; stop returns early if it has
            // already run.
            ExecutionContext.stop();
        }
    }
}
