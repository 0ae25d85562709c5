/*
 * Extracts files from a zip archive into a directory: one named entry, every file entry, or every
 * file entry except one. Each public method streams the archive once in entry order. It maps each
 * chosen entry to a target path with resolveEntryPath, which rejects any entry whose canonical
 * path falls outside the extraction folder, then copies the bytes with extractZipBinaries. Any
 * exception, that rejection included, is logged and rethrown as InstallException carrying only the
 * exception text, and the stream is closed in finally.
 */
package com.vmware.vim.installer.ssoinstaller;

import com.vmware.vim.installer.core.common.InstallException;
import com.vmware.vim.installer.core.logging.CoreLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Unzip {
    /**
     * Chunk size for both the read buffer and the BufferedOutputStream.
     */
    final int        BUFFER    = 2048;
    private static CoreLogger              logger = CoreLogger.getInstance();

    /**
     * The entry name is matched ignoring case, and the target path is built from FilePath rather
     * than the entry's own name. If no entry matches, nothing is written and no error is raised.
     */
    public void unzipFile(final String zipFile, String FilePath,
            String extractLocation) throws InstallException {
        logger.info("Unzipping file " + FilePath + "from zip file " + zipFile);
        ZipInputStream zis = null;
        try {
            FileInputStream fis = null;
            String zipPath = null;

            fis = new FileInputStream(zipFile);
            zis = new ZipInputStream(
                    new BufferedInputStream(fis));

            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                logger.info("Extracting: " + entry);
                if (entry.getName().compareToIgnoreCase(FilePath) == 0) {
                    zipPath = resolveEntryPath(extractLocation, FilePath);
                    extractZipBinaries(zis, entry, zipPath);
                    logger.info("Successfully unzip file at location : "
                            + zipPath);
                }
            }
            zis.close();
        } catch (Exception e) {
            logger.info("Error: " + e.toString());
            throw new InstallException(e.toString());
        } finally {
            closeQuietly(zis);
        }
    }

    public void unzipAllFiles(final String zipFile, String extractLocation) throws InstallException {

        logger.info("Unzipping files at " + extractLocation + "from zip file " + zipFile);
        ZipInputStream zis = null;
        try {
            FileInputStream fis = null;
            String zipPath = null;

            fis = new FileInputStream(zipFile);
            zis = new ZipInputStream(
                    new BufferedInputStream(fis));

            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                logger.info("Extracting: " + entry);
                // Directory entries are skipped, so no folders are created. A nested entry's
                // parent directory must already exist, or FileOutputStream fails and the call ends
                // with InstallException.
                if (entry.isDirectory())
                    continue;
                zipPath = resolveEntryPath(extractLocation, entry.getName());
                extractZipBinaries(zis, entry, zipPath);
                logger.info("Successfully unzip file at location : " + zipPath);
            }
            zis.close();
        } catch (Exception e) {
            logger.info("Error: " + e.toString());
            throw new InstallException(e.toString());
        } finally {
            closeQuietly(zis);
        }
    }

    public void unzipFilesExcuteOneFile(final String zipFile,
            String dontExtaractFile, String extractLocation)
            throws InstallException {
        logger.info("Unzipping files at " + extractLocation + " from zip file "
                + zipFile);
        ZipInputStream zis = null;
        try {
            FileInputStream fis = null;
            String zipPath = null;

            fis = new FileInputStream(zipFile);
            zis = new ZipInputStream(
                    new BufferedInputStream(fis));

            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                logger.info("Extracting: " + entry);
                // The excluded name is tested ignoring case, so every entry equal to it in any
                // letter case is skipped.
                if (entry.getName().compareToIgnoreCase(dontExtaractFile) == 0)
                    continue;
                if (entry.isDirectory())
                    continue;
                zipPath = resolveEntryPath(extractLocation, entry.getName());
                extractZipBinaries(zis, entry, zipPath);
                logger.info("Successfully unzip file at location : " + zipPath);
            }
            zis.close();
        } catch (Exception e) {
            logger.info("Error: " + e.toString());
            throw new InstallException(e.toString());
        } finally {
            closeQuietly(zis);
        }
    }

    /**
     * Example: with extractLocation /opt/x, entry ../y resolves canonically to /opt/y, which lacks
     * the prefix /opt/x/, so IOException is thrown. The trailing separator stops a sibling such as
     * /opt/xy/a from passing the prefix test. The returned path is the plain joined string, not
     * the canonical one.
     */
    private static String resolveEntryPath(String extractLocation,
            String entryName) throws IOException {
        String zipPath = extractLocation + '/' + entryName;
        String basePath = new File(extractLocation + '/').getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        String targetPath = new File(zipPath).getCanonicalPath();
        if (!targetPath.startsWith(basePath)) {
            throw new IOException("Zip entry is outside of the extraction folder: "
                    + entryName);
        }
        return zipPath;
    }

    private void extractZipBinaries(ZipInputStream zis, ZipEntry entry,
            String zipPath) throws IOException {
        int count;
        byte data[] = new byte[BUFFER];
        // write the files to the disk
        BufferedOutputStream dest = null;
        FileOutputStream fos = new FileOutputStream(zipPath);
        try {
            dest = new BufferedOutputStream(fos, BUFFER);
            // read returns -1 at the end of the current entry, not of the archive, so the loop
            // copies exactly one entry and leaves the stream ready for the next.
            while ((count = zis.read(data, 0, BUFFER)) != -1) {
                dest.write(data, 0, count);
            }
            dest.flush();
            dest.close();
        } finally {
            // fos is closed even when writing fails; on success dest.close has already closed it,
            // and a second close has no effect.
            fos.close();
        }
    }

    /**
     * zis is null when opening the archive failed. A close error is only logged, so it cannot
     * replace an exception already in flight.
     */
    private static void closeQuietly(ZipInputStream zis) {
        if (zis == null)
            return;
        try {
            zis.close();
        } catch (IOException e) {
            logger.info("Error: " + e.toString());
        }
    }
}
