/*
 * Parses the line-based white list format into an ordered list of WhiteListItem objects, each
 * holding a list name, an operator and its entries, and follows '@' includes recursively. The
 * public constructors make a root loader. The private constructor makes child loaders that share
 * the root's fileList and loaders, so a file that appears twice on the current include chain is
 * reported as recursion. parse tracks whether it is inside a bracketed block and builds one item
 * per block. Parse and I/O errors are logged, and the items gathered so far are returned.
 */
package com.vmware.vide.vwcsdktools.whitelist;

import com.vmware.vide.vwcsdktools.Activator;
import com.vmware.vide.vwcsdktools.exceptions.ParseFileException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Loads a white list file.
 * 
 * Here is the file format. 
 *    # include other white list 
 *    @list-name 
 *  
 *    # define a new list 
 *    list-name
 *    # succeding '+' means add item 
 *    +list-name 
 *    # succeding '-' means remove item 
 *    -list-name 
 *  
 *    # [] is item representation. Each item is one line separated by 
 *    # line feed.
 *    [
 *    item-1 
 *    item-2 
 *    ... 
 *    ] 
 *  
 */
public class WhiteListFileLoader {

   private static ILog logger;
   static {
      logger = Activator.getDefault().getLog();
   }
   private static final String ERR_FROM_NO_PREVIOUS_LIST = "Previous list [%s] was not defined.";
   private static final String ERR_FORM_FAIL_PARSING = "Failed to parse the white list file [%s].";

   /**
    * Used to resolve relative include paths and in error messages, even when reading from a
    * stream.
    */
   private final File file;
   /**
    * When set, parse reads this stream instead of opening the file.
    */
   private InputStream is;
   /**
    * Absolute paths of the files on the current include chain, shared between a root loader and
    * all of its children.
    */
   private List<String> fileList;
   /**
    * Lines read so far; it gives error positions and the per-file positions in the recursion
    * trace.
    */
   private int lineCount;
   private boolean inItems;
   /**
    * Stack of the active loaders, parallel to fileList, used to print the include trace.
    */
   private ArrayList<WhiteListFileLoader> loaders;

   /**
    * 
    * @throws ParseFileException
    */
   public WhiteListFileLoader(File file) throws ParseFileException {
      // The delegated constructor sets only the file, because a null parent leaves the shared
      // lists unset, so the root creates them and registers itself as the first entry.
      this(file, null);
      this.fileList = new ArrayList<String>();
      this.loaders = new ArrayList<WhiteListFileLoader>();
      this.fileList.add(file.getAbsolutePath());
      this.loaders.add(this);
   }

   /**
    * Constructor for loading a white list from a stream.
    */
   public WhiteListFileLoader(String file, InputStream is)
         throws ParseFileException {
      this(new File(file), null);
      this.fileList = new ArrayList<String>();
      this.loaders = new ArrayList<WhiteListFileLoader>();
      this.fileList.add(new File(file).getAbsolutePath());
      this.loaders.add(this);
      // Setting the stream makes parse read from it rather than from the file system.
      this.is = is;
   }

   private WhiteListFileLoader(File file, WhiteListFileLoader loader)
         throws ParseFileException {
      this.file = file;
      this.lineCount = 0;
      if (loader != null) {
         // For example, if a.whitelist includes b.whitelist and b includes a, then when b reaches
         // "@a" fileList already holds a, and the message lists each active file with its current
         // line, such as "a:3" and "b:1".
         if (loader.fileList.contains(file.getAbsolutePath())) {
            StringBuilder sb = new StringBuilder();
            sb.append(String.format("File [%s] is included recursively.\n",
                  file.getAbsolutePath()));
            for (WhiteListFileLoader l : loader.loaders) {
               sb.append("    ");
               sb.append(l.file.getAbsolutePath());
               sb.append(":");
               sb.append(l.lineCount);
               sb.append('\n');
            }
            // The exception points at the including file and its line, not at the included file.
            throw new ParseFileException(sb.toString(), loader.file,
                  loader.lineCount);
         }
         // need to share this.fileList and this.loaders when this is the
         // second or more file.
         this.fileList = loader.fileList;
         this.loaders = loader.loaders;

         // The child pushes itself here, and the parent pops it after the child's parse returns,
         // so the same file may be included again by a sibling.
         this.fileList.add(file.getAbsolutePath());
         this.loaders.add(this);
      }
   }

   /*
    * Parse the white list file.
    */
   List<WhiteListItem> parse() {

      // Items keep file order, and included items are spliced in where their '@' line appears.
      List<WhiteListItem> whiteList = new ArrayList<WhiteListItem>();
      BufferedReader br = null;

      try {
         String line;
         if (is != null) {
            br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
         } else {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(
                  this.file), "UTF-8"));
         }

         String listName = null;
         List<String> listItems = null;
         // Lines before any '+' or '-' marker define a new list; the operator returns to None
         // after every closing bracket.
         Operator operator = Operator.None;

         while ((line = br.readLine()) != null) {
            lineCount++;
            line = line.trim();
            // Lines are trimmed, and comment or blank lines are skipped even inside a bracketed
            // block, so an entry cannot start with '#'.
            if (line.startsWith("#") || line.isEmpty()) {
               // comment
            } else if (line.startsWith("+") && !isItems()) {
               // A name still pending without a block is an error; for example, "foo" followed by
               // "+bar" reports that foo was not defined.
               if (listName != null) {
                  throw new ParseFileException(String.format(
                        ERR_FROM_NO_PREVIOUS_LIST, listName), this.file,
                        lineCount);
               }
               listName = processListName(line.substring(1));
               operator = Operator.Plus;
            } else if (line.startsWith("-") && !isItems()) {
               if (listName != null) {
                  throw new ParseFileException(String.format(
                        ERR_FROM_NO_PREVIOUS_LIST, listName), this.file,
                        lineCount);
               }
               listName = processListName(line.substring(1));
               operator = Operator.Minus;
            } else if (line.startsWith("[") && !isItems()) {
               // Start of whitelist items
               if (listName == null) {
                  // An opening bracket needs a preceding list name.
                  throw new ParseFileException(
                        "Items are defined without list name.", this.file,
                        lineCount);
               }

               // Inside a block, lines starting with '+', '-', '@' or '[' fall through to the
               // final branch and are stored as entries.
               startItems();
               listItems = new ArrayList<String>();
            } else if (line.startsWith("]") && isItems()) {
               // End of whitelist items
               endItems();

               // The item keeps a reference to listItems; a fresh list is created at the next
               // opening bracket, so items never share entries.
               WhiteListItem listItem = createWhiteListItem(listName, operator,
                     listItems);
               whiteList.add(listItem);

               listName = null;
               listItems = null;
               operator = Operator.None;
            } else if (line.startsWith("@") && !isItems()) {
               // include the other file
               File includeFile = new File(this.file.getParent()
                     + File.separator + line.substring(1).trim());

               // The include path is resolved against this file's parent directory. A recursion
               // error thrown here is caught by this method's handler, which ends this file's
               // parsing.
               WhiteListFileLoader loader = new WhiteListFileLoader(
                     includeFile, this);
               // recursive.
               List<WhiteListItem> includedWhiteList = loader.parse();
               // Errors inside the included file are logged by the child's own parse, and its
               // partial items are still merged here.
               whiteList.addAll(includedWhiteList);
               // Popping the child restores the chain, so only true cycles are reported as
               // recursion.
               this.loaders.remove(loader);
               this.fileList.remove(includeFile.getAbsolutePath());
            } else {
               if (isItems()) {
                  // Only lines inside a bracketed block reach here as entries.
                  listItems.add(processItem(line));
               } else {
                  // Outside a block, a closing bracket or any plain line is read as a list name.
                  if (listName != null) {
                     throw new ParseFileException(String.format(
                           ERR_FROM_NO_PREVIOUS_LIST, listName), this.file,
                           lineCount);
                  }
                  // Normal line means a list name.
                  listName = processListName(line);
               }
            }
         }
      } catch (UnsupportedEncodingException e) {
         // Each failure is logged, and the items completed before it are returned.
         logger.log(new Status(IStatus.ERROR, "com.vmware.vide.vwcsdktools", String
               .format(ERR_FORM_FAIL_PARSING, this.file.getAbsolutePath()), e));
      } catch (FileNotFoundException e) {
         logger.log(new Status(IStatus.ERROR, "com.vmware.vide.vwcsdktools", String
               .format(ERR_FORM_FAIL_PARSING, this.file.getAbsolutePath()), e));
      } catch (IOException e) {
         logger.log(new Status(IStatus.ERROR, "com.vmware.vide.vwcsdktools", String
               .format(ERR_FORM_FAIL_PARSING, this.file.getAbsolutePath()), e));
      } catch (ParseFileException e) {
         logger.log(new Status(IStatus.ERROR, "com.vmware.vide.vwcsdktools", null, e));
      } finally {
         // The reader is closed whether parsing succeeded or not; closing also closes the given
         // stream.
         if (br != null) {
            try {
               br.close();
            } catch (IOException e) {
               logger.log(new Status(
                     IStatus.ERROR,
                     "com.vmware.vide.vwcsdktools",
                     String.format(
                           "Failed to close the white list file [%s].",
                           this.file.getAbsolutePath()), e));
            }
         }
      }

      // A name or block left open at the end of input yields no item.
      return whiteList;
   }

   private WhiteListItem createWhiteListItem(String listName,
         Operator operator, List<String> listItems) {

      WhiteListItem listItem = new WhiteListItem();
      listItem.name = listName;
      listItem.operator = operator;
      listItem.list = listItems;
      return listItem;
   }

   private String processListName(String name) throws ParseFileException {
      if (name.isEmpty()) {
         // For example, a bare "+" line gives an empty name and fails here.
         throw new ParseFileException("No list name.", this.file, lineCount);
      }
      return name;
   }

   /*
    * If it is surrounded either by quotation marks or apostrophes, a content inside those marks are
    * used as an item. 
    */
   private String processItem(String itemLine) {
      // "'a b'" yields "a b", while a lone quote of length 1, or "\"abc" with no closing quote, is
      // returned unchanged.
      if (itemLine.length() > 1) {
         char surrounder = itemLine.charAt(0);
         if ((surrounder == '\"' || surrounder == '\'') 
               && itemLine.charAt(itemLine.length()-1) == surrounder) {
            return itemLine.substring(1, itemLine.length() - 1);
         }
      }
      return itemLine;
   }

   private void startItems() {
      this.inItems = true;
   }

   private void endItems() {
      this.inItems = false;
   }

   private boolean isItems() {
      return this.inItems;
   }
}
