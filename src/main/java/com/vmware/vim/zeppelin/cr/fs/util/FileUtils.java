package com.vmware.vim.zeppelin.cr.fs.util;

import com.vmware.vim.zeppelin.cr.exception.CRFileNotExistsException;
import com.vmware.vim.zeppelin.cr.fs.impl.exception.CRFileTooLargeException;
import com.vmware.vim.zeppelin.cr.fs.impl.exception.CRIOException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.concurrent.TimeoutException;

/**
 * Some utility methods for working with File objects.
 */
public class FileUtils {
	//The timeout (in millis) to use when acquiring a file lock
	public static final long FILE_LOCK_TIMEOUT_IN_MILLIS = 15000;
	
	/**
	 * Deletes a directory recursively.
	 * 
	 * @param dir   directory to delete
	 * @return <code>true</code> if the file is successfully deleted
	 */
	public static boolean deleteDirectory(File dir) {
		return deleteDirectory(dir, true);
	}
	
	/**
	 * Deletes a directory recursively.
	 * 
	 * @param dir             directory to delete
	 * @param deleteSubDirs   Not used; subdirectories are always deleted recursively
	 * @return <code>true</code> if the file is successfully deleted
	 */
	public static boolean deleteDirectory(File dir, boolean deleteSubDirs) {
        if (dir.exists()) {
            File[] files = dir.listFiles();
            int total = files.length;
            for (int i = 0; i < total; i++) {
            	File file = files[i];
            	if (file.isDirectory()) {
            		deleteDirectory(file);
            	} else {
                    file.delete();
            	}
            }
        }
        // Reached even when dir does not exist, in which case delete() returns false.
        return dir.delete();
    }
	
	/**
	 * Removes files and directories 
	 * 
	 * @param f                File or directory to remove
	 * @param deleteSubDirs    Passed on to deleteDirectory() for directories
	 * @return <code>true</code> if the operation was successful
	 */
	public static boolean delete(File f, boolean deleteSubDirs) {
		if (f.exists()) {
			if (f.isDirectory()) {
				return deleteDirectory(f, deleteSubDirs);
			} else {
				return f.delete();
			}
		}
		// A missing file counts as success, unlike deleteDirectory(), which returns false for it.
		return true;
	}
	
	/**
	 * Removes all files and folders inside a repository folder
	 * 
	 * @param folder     The folder
	 * @param nodePath   The absolute path of folder. Used in error messages
	 */
	public static void removeAllContentFromRepositoryFolder(File folder, String nodePath){
	    // Throws before listing, since list() on a non-directory gives no children to iterate.
	    assertIsDirectory(folder, nodePath);
	    
		String[] children = folder.list();
		for (String child : children) {
			File c = new File(folder, child);
			
			boolean success;
			if (c.isFile()) {
				success = c.delete();
			} else {
				success = deleteDirectory(c);
			}
			// A failed delete is only an error if the child still exists afterwards.
			if (!success) {
				if (c.exists()) {
					// The error names the child by its unescaped node path, not its file-system
					// path.
					String childNodePath = Utils.getNodePath(folder, c);
					String unescapedChildNodePath = Utils.unescapeNodePath(childNodePath);
					throw new CRIOException("Failed to delete: " + unescapedChildNodePath);
				}
			}
		}
	}
	
	/**
	 * Throws an exception if the file isn't a directory
	 * @param f          A File object
	 * @param nodePath   The node path. Used in error messages 
	 * @throws CRIOException
	 */
	public static void assertIsDirectory(File f, String nodePath) throws CRIOException {
		if (!f.isDirectory()) {
			throw new CRIOException("Path '" + nodePath + "' is a file, not a folder.");
		}
	}
	
	/**
	 * Throws an exceptions if the file is a directory
	 * @param f          A File object 
	 * @param nodePath   The node path. Used in error messages 
	 * @throws CRIOException
	 */
	public static void assertIsFile(File f, String nodePath) throws CRIOException {
		if (f.isDirectory()) {
			throw new CRIOException("Path '" + nodePath + "' is a directory, not a file.");
		}
	}
	
	/**
	 * Same as assertIsDirectory(), but also throws an exception when
	 * the file doesn't exist. 
	 * 
	 * @param f          A File object
	 * @param nodePath   The node path. Used in error messages
	 * @see {@link FileUtils.assertIsDirectory}
	 * 
	 * @throws CRFileNotExistsException
	 * @throws CRIOException
	 */
	public static void assertExistsAndIsDirectory(File f, String nodePath) 
				throws CRFileNotExistsException, CRIOException {
		
		if (f.exists()) {
			assertIsDirectory(f, nodePath);
		} else {
			throw new CRFileNotExistsException("Path not found: " + nodePath);
		}
	}
	
	/**
	 * Same as assertIsFile(), but also throws an exception when
	 * the file doesn't exist. 
	 * 
	 * @param f          A File object
	 * @param nodePath   The node path. Used in error messages
	 * @see {@link FileUtils.assertIsFile}
	 * 
	 * @throws CRFileNotExistsException
	 * @throws CRIOException
	 */
	public static void assertExistsAndIsFile(File f, String nodePath) 
				throws CRFileNotExistsException, CRIOException {
		
		if (f.exists()) {
			assertIsFile(f, nodePath);
		} else {
			throw new CRFileNotExistsException("File not found: " + nodePath);
		}
	}
	
	private static IOException newFileIsDirectoryException(File file) {
		return new IOException("'" + file.getAbsolutePath() + "' is a directory, not a file.");
	}
	
	private static IOException newFileNotFoundException(File file) {
		return new FileNotFoundException("The file '" + file.getAbsolutePath() + "' doesn't exist.");
	}
	
	/**
	 * Checks run in order: existence, then directory, then size. Each failure gets its own
	 * exception. Returns the size as an int.
	 */
	private static int assertFileIsOkForReading(File file, long maxFileSize) 
												throws IOException, CRFileTooLargeException {
		Utils.assertArgNotNull(file, "file");
		
		if (!file.exists()) {
			throw newFileNotFoundException(file);
		}
		if (file.isDirectory()) {
			throw newFileIsDirectoryException(file);
		}
		
		long fileSize = file.length();
		if (fileSize > maxFileSize) {
			throw new CRFileTooLargeException("File too large: " + file.getAbsolutePath(),
												fileSize,
												maxFileSize);
		}
		
		//It is assumed that maxFileSize can never exceed an integer value
		return (int) fileSize;
	}
	
	/**
	 * An existing empty file may be replaced even when overwriteIfExists is false. Any existing
	 * file that passes is deleted here, so the caller recreates it.
	 */
	private static void assertFileIsOkForWriting(File file, boolean overwriteIfExists) throws IOException {
		Utils.assertArgNotNull(file, "file");
		
		if (file.exists()) {
		    if (file.isDirectory()) {
		        throw newFileIsDirectoryException(file);
		    }
		    if (!overwriteIfExists) {
		    	if (file.length() > 0) {
			    	throw new IOException("The file '" + file.getAbsolutePath() + 
			    				"' exists and will not be overwritten.");
			    }
		    }
		    
		    file.delete();
		}
	}
	
	/**
	 * Reads content from a file and returns it as a byte array.
	 * 
	 * @param channel         A FileChannel object
	 * @param maxFileSize     The maximum allowed file size
	 * @return                Byte array representing the file's contents
	 * @throws IOException
	 * @throws CRFileTooLargeException
	 */
	public static byte[] readFileToByteArray(FileChannel channel, int maxFileSize) 
												throws IOException, CRFileTooLargeException {
		
		// Size is taken from the channel, so the limit is checked against the file actually
		// opened.
		long fileSize = channel.size();
		if (fileSize > maxFileSize) {
			throw new CRFileTooLargeException("File too large", fileSize, maxFileSize);
		}
		
		// The cast cannot overflow, because fileSize is at most maxFileSize, an int.
		byte[] fileContent = new byte[(int) fileSize];

		ByteBuffer buf = ByteBuffer.wrap(fileContent);
		// read() may fill the buffer over several calls. The loop stops when the buffer is full
		// (read returns 0) or at end of stream (-1).
		while ((channel.read(buf)) > 0) {}
		
		return fileContent;
	}
	
	/**
	 * Reads content from a file and returns it as a byte array.
	 * Checks whether the file exists and is not a directory.
	 * 
	 * @param file            File to read
	 * @param maxFileSize     The maximum allowed file size
	 * @return                Byte array representing the file's contents
	 * @throws IOException
	 * @throws CRFileTooLargeException
	 */
	@SuppressWarnings("resource")
	public static byte[] readFileToByteArray(File file, int maxFileSize) 
												throws IOException, CRFileTooLargeException {
		//This will check if the file exists, isn't a directory and isn't too large.
		//If the file is okay, its size is returned
		assertFileIsOkForReading(file, maxFileSize);
		
		byte[] fileContent;
		
		// The channel is closed first, then the file. Utils.close swallows close errors, so the
		// result or the original exception survives.
		RandomAccessFile f = new RandomAccessFile(file, "r");
		try {
			FileChannel channel = f.getChannel();
			try {
				fileContent = readFileToByteArray(channel, maxFileSize);
			} finally {
				Utils.close(channel);
			}
		} finally {
			Utils.close(f);
		}
		
		return fileContent;
	}
	
	/**
	 * Writes the content of a byte array into a file.
	 * 
	 * @param file               File to write to
	 * @param data               Byte array to read data from
	 * @param overwriteIfExists  Whether a non-empty existing file may be overwritten
	 */
	@SuppressWarnings("resource")
	public static void writeByteArrayToFile(File file, byte[] data, boolean overwriteIfExists) 
			throws IOException {
		
		//Check if the file can be overwritten. Remove it if it exist
		assertFileIsOkForWriting(file, overwriteIfExists);
		
		ByteBuffer buffer = ByteBuffer.wrap(data);
		
		// "rw" recreates the file removed by assertFileIsOkForWriting.
		RandomAccessFile f = new RandomAccessFile(file, "rw");
		try {
			FileChannel channel = f.getChannel();
			try {
				//The lock is released when the channel is closed
				try {
					// The returned lock is not kept; closing the channel releases it. A timeout
					// after 15,000 ms is rethrown as IOException to fit the signature.
					getFileLock(channel, FILE_LOCK_TIMEOUT_IN_MILLIS);
				} catch (TimeoutException e) {
					throw new IOException(e.getMessage(), e);
				}
				// Truncated only after locking, since the file may have gained content between the
				// delete and the lock.
				channel.truncate(0L);
				// write() may write only part of the buffer, so loop until it is drained.
				while (buffer.hasRemaining()) {
					channel.write(buffer);
				}
			} finally {
				Utils.close(channel);
			}
		} finally {
			Utils.close(f);
		}
	}
	
	/**
	 * Acquires a lock on a FileChannel object
	 * 
	 * @param channel           A FileChannel object
	 * @param timeoutInMillis   The timeout in milliseconds
	 * @param exclusive         If <code>true</code>, requests an exclusive lock on 
	 * 							the FileChannel. Otherwise, requests a shared lock 	
	 * @return A FileLock object representing the lock 
	 * @throws TimeoutException
	 * @throws IOException
	 */
	public static FileLock getFileLock(FileChannel channel, long timeoutInMillis, boolean exclusive)
																	throws TimeoutException, IOException {
		Utils.assertArgNotNull(channel, "channel");

		// The deadline is fixed up front. With 15,000 ms and 100 ms sleeps that is about 150
		// attempts.
		long endMillis = System.currentTimeMillis() + timeoutInMillis;
		FileLock lock = null;
		// lock() blocks while another process holds the lock. OverlappingFileLockException comes
		// only from an overlapping lock already held in this JVM, so only that case is retried
		// until the deadline.
		while (true) {
			try {
				if (exclusive) {
					lock = channel.lock();
				} else {
					// A shared lock covers bytes 0 to the current size only, and it needs a
					// channel opened for reading.
					lock = channel.lock(0L, channel.size(), true);
				}
				break;
			} catch (OverlappingFileLockException e) {
				try {
					Thread.sleep(100);
				} catch (InterruptedException ie) {
					// Restore the interrupt flag before converting, so callers can still see it.
					Thread.currentThread().interrupt();
					throw new IOException("Thread interrupted while trying to acquire a lock on a FileChannel", ie);
				}
				// Checked after sleeping, so even a zero timeout waits 100 ms before failing.
				if (System.currentTimeMillis() > endMillis) {
					throw new TimeoutException("Failed to acquire file lock within the specified timeout");
				}
			}
		}
		
		return lock;
	}
	
	/**
	 * Acquires an exclusive lock on a FileChannel object
	 * 
	 * @param channel           A FileChannel object
	 * @param timeoutInMillis   The timeout in milliseconds
	 * @return A FileLock object representing the lock 
	 * @throws TimeoutException
	 * @throws IOException
	 */
	public static FileLock getFileLock(FileChannel channel, long timeoutInMillis) throws TimeoutException, IOException {
		return getFileLock(channel, timeoutInMillis, true);
	}
	
	/**
	 * Copies a file to a new location.
	 * If the destination file exists and overwriting is not allowed, an exception
	 * is thrown and the operation is not performed.
	 * Channels that are not supplied are opened and locked by this method.
	 * 
	 * @param src                  The source file
	 * @param srcChannel           An open channel to the source file, or <code>null</code>
	 * @param dest                 The destination file
	 * @param destChannel          An open channel to the destination file, or <code>null</code>
	 * @param overwriteIfExists    Whether to overwrite the destination file if it exists
	 * @throws IOException
	 */
	public static void copyFile(File src, FileChannel srcChannel, 
							    File dest, FileChannel destChannel,
							    boolean overwriteIfExists) throws IOException {
		Utils.assertArgNotNull(src, "src");
		Utils.assertArgNotNull(dest, "dest");
		
		// Early check only; dest is opened later below.
		if (!overwriteIfExists && dest.exists()) {
		    throw new IOException("File already exists. Will not overwrite it. Copy operation aborted!");
		}
		
		File destDir = dest.getParentFile();
		if (destDir != null && !destDir.exists()) {
		    boolean success = destDir.mkdirs();
		    if (!success) {
		        throw new IOException("Failed to create the destination directory: " + destDir.getAbsolutePath());
		    }
		}
		
		IOException exc = null;
		RandomAccessFile srcRaf = null;
		RandomAccessFile destRaf = null;
		try {
    		try {
				// Channels passed in are not locked or closed here; the caller owns them and their
				// locks.
				if (srcChannel == null) {
					srcRaf = new RandomAccessFile(src, "r");
					srcChannel = srcRaf.getChannel();
					getFileLock(srcChannel, FILE_LOCK_TIMEOUT_IN_MILLIS, false);
				}
				
				if (destChannel == null) {
					// Closing destRaf and srcRaf in the finally closes the channels opened here
					// and releases their locks.
					destRaf = new RandomAccessFile(dest, "rw");
					destChannel = destRaf.getChannel();
					getFileLock(destChannel, FILE_LOCK_TIMEOUT_IN_MILLIS, true);
				}
				
				//Clear the content of the destination file before copying
				destChannel.truncate(0L);
				// transferTo writes at the target's current position, so it is reset to 0 after
				// truncating.
				destChannel.position(0L);
				
				long numBytesInFile = srcChannel.size();
				// Per-call cap: 64 MiB minus 32 KiB = 67,108,864 - 32,768 = 67,076,096 bytes.
				int maxCount = (64 * 1024 * 1024) - (32 * 1024);
				long position = 0L;
				// transferTo may move fewer bytes than asked, so loop until the source size read
				// above is reached.
				while (position < numBytesInFile){
				    long bytesTransferred = srcChannel.transferTo(position, maxCount, destChannel);
				    if (bytesTransferred <= 0) {
				        break;
				    }
				    position += bytesTransferred;
				}
			} catch (IOException e) {
				// Failures are held until the files opened here are closed, then rethrown with
				// both paths. A TimeoutException becomes an IOException to fit the signature.
				exc = e;
			} catch (TimeoutException e) {
				exc = new IOException("Failed to acquire a file lock", e);
			}
		} finally {
			Utils.close(destRaf);
			Utils.close(srcRaf);
		}
		
		if (exc != null) {
			if (dest.exists()) {
				if (destRaf != null) {
					//Last resort. Destination file is probably truncated
					//Better to remove it
					dest.delete();
				}
			}
			throw new IOException("Failed to copy from " + src.getAbsolutePath() + " to " + dest.getAbsolutePath(), exc); 
		}
	}
	
	/**
	 * Reads text from a file using a specific encoding  
	 * @param file      The file
	 * @param charset   The charset
	 * @return          String containing the file's content
	 * @throws IOException
	 * @throws UnsupportedEncodingException
	 */
	public static String readFileToString(File file, String charset) 
										throws IOException, UnsupportedEncodingException {
		Utils.assertArgNotNull(file, "file");
		
		if (!file.exists()) {
			throw new IOException("The file doesn't exist: " + file.getAbsolutePath());
		}
		if (file.isDirectory()) {
			throw new IOException("The file is a directory: " + file.getAbsolutePath());
		}
		
		FileInputStream fis = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		
		try {
			fis = new FileInputStream(file);
			isr = new InputStreamReader(fis, charset);
			br = new BufferedReader(isr);
			
			StringBuilder sb = new StringBuilder(1000);
			String line;
			// readLine accepts \n, \r and \r\n, and every line is rejoined with \n. So "a\r\nb\n"
			// comes back as "a\nb".
			while ((line = br.readLine()) != null) {
				sb.append(line).append('\n');
			}
			//Drop the trailing line break, if any line was read
			if (sb.length() > 0) {
				sb.deleteCharAt(sb.length()-1);
			}
			
			return sb.toString();
		} finally {
			// Closed outermost first. Closing the reader closes the wrapped streams, so the later
			// closes are no-ops.
			Utils.close(br);
			Utils.close(isr);
			Utils.close(fis);
		}
	}
	
	/**
	 * Writes text to a file using a specific charset
	 * 
	 * @param str      The string to write
	 * @param file     The file
	 * @param charset  The charset
	 * @throws IOException
	 * @throws UnsupportedEncodingException
	 */
	public static void writeStringToFile(String str, File file, String charset) 
													throws IOException, UnsupportedEncodingException {
		Utils.assertArgNotNull(str, "str");
		Utils.assertArgNotNull(file, "file");
		
		// A missing file is created and an existing one is truncated by FileOutputStream. There is
		// no overwrite check or lock, unlike writeByteArrayToFile.
		if (file.isDirectory()) {
			throw new IOException("The file is a directory: " + file.getAbsolutePath());
		}
		
		FileOutputStream fos = null;
		OutputStreamWriter osw = null;
		PrintWriter pw = null;
		try {
			fos = new FileOutputStream(file);
			osw = new OutputStreamWriter(fos, charset);
			pw = new PrintWriter(osw);
			pw.print(str);
		} finally {
			// Closed outermost first, so PrintWriter flushes buffered text through the encoder
			// before the stream closes.
			Utils.close(pw);
			Utils.close(osw);
			Utils.close(fos);
		}
	}
}
