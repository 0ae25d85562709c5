/*
 * Loads batch performance output in a comma-separated, PDH-CSV-headed layout into the statistics
 * repository. readLine splits and trims each line, then sends header lines to readTitleline and
 * all other lines to readDataLine. readTitleline maps every column after the timestamp to an
 * object, counter and instance, creating objects and their parents through a cache, and keeps the
 * mapping in _counters. readDataLine then matches columns to that mapping by position, stores
 * converted values in the snapshot collector, links each instance object to its parents and
 * commits one snapshot per line, so a title line must come before the data it describes. readInput
 * and readFile feed lines from a reader or a file and ignore failures on single lines.
 */
package com.vmware.vtop.data.impl;

import com.vmware.vtop.data.InstanceNameHandler;
import com.vmware.vtop.data.Pair;
import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.PerfObjectType;
import com.vmware.vtop.data.VTopDataException;
import com.vmware.vtop.data.collector.BatchRepositoryCollector;
import com.vmware.vtop.data.collector.SnapshotCollector;
import com.vmware.vtop.data.collector.VTopDataCollectorException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BatchStatsRepository extends StatsRepository implements BatchRepositoryCollector
{
   private static Log _logger = LogFactory.getLog (BatchStatsRepository.class);
   
   /**
    * Resolution of one data column; all fields stay null when the header could not be resolved,
    * and readDataLine then skips that column.
    */
   protected class CounterInfo
   {
      PerfObject _object = null;
      PerfCounter _counter = null;
      String _instance = null;
   }
   
   /**
    * One entry per column after the timestamp, in column order; readDataLine relies on this order
    * to pair values with counters.
    */
   protected List<CounterInfo> _counters = new ArrayList<CounterInfo> ();
   
   /**
    * -1 until the first data line is read; that line's time becomes the zero point for all later
    * uptimes.
    */
   long _firstTimeStamp = -1;
   
   public BatchStatsRepository (PerfObjectTypeManager objMngr, String datasource)
   {
      // Passes Integer.MAX_VALUE as maxSamples to the superclass.
      this (objMngr, datasource, Integer.MAX_VALUE);
   }
   
   public BatchStatsRepository (PerfObjectTypeManager objMngr, String datasource, int maxSamples)
   {
      super (objMngr, datasource, maxSamples);
   }
   
   /**
    * Keyed by type name, two backslashes and instance, so a repeated column for the same object
    * neither re-creates it nor walks its parents again.
    */
   private Map<String, PerfObject> _objCache = new HashMap<String, PerfObject> ();
   
   /**
    * Gets or creates the object through _objMgr.getObject with the create flag, caches it, and
    * when the type's instance names carry a parent part, recursively adds the parent object named
    * by the left half of the parsed instance; cached objects return early, so parents are added
    * only on the first call.
    */
   protected PerfObject addObject (PerfObjectType type,
                                   String instance)
   {
      String key = type.getName () + "\\\\" + instance;
      PerfObject obj = _objCache.get (key);
      if (obj != null)
      {
         return obj;
      }
      obj = _objMgr.getObject (type, instance, true);
      _objCache.put (key, obj);
      
      InstanceNameHandler handler = type.getInstanceNameHandler ();
      assert (handler != null);
      
      if (handler.isParentInstanceIncluded ())
      {
         PerfObjectType parentType = type.getParentObjectType ();
         if (parentType != null)
         {
            Pair<String, String> ret = handler.parseInstanceName (instance);
            addObject (parentType, ret.getLeft ());
         }
      }
      
      return obj;
   }
   
   /**
    * Field 0 is the timestamp header and is skipped; each later header has the form
    * \\source\Type(instance)\Counter, e.g. \\host1\Disk(2)\Reads splits into host1, Disk(2) and
    * Reads.
    */
   public boolean readTitleline (String[] fields)
   {
      // A new title line fully replaces the previous column mapping.
      _counters.clear ();
      
      for (int i = 1; i < fields.length; i++)
      {
         CounterInfo counter = new CounterInfo ();
         // The entry is added before any checks so its index stays equal to its column index even
         // when this column is later left unresolved.
         _counters.add (counter);
         
         // A missing prefix is only logged; the first two characters are still dropped below.
         if (! fields[i].startsWith ("\\\\"))
         {
            _logger.warn ("Field does not start with \\\\: " + fields[i]);
         }
         
         // The regex matches a single backslash, so the text after the prefix must split into
         // exactly source, object type and counter.
         String[] subfields = fields[i].substring (2).split ("\\\\");
         if (subfields.length != 3)
         {
            // One malformed header rejects the whole title line, leaving _counters filled only up
            // to this column.
            _logger.error ("Wrong title format: " + fields[i]);
            return false;
         }
         
         // Only the first column sets the datasource, replacing any value given to the constructor
         // after a warning about the mismatch.
         if (i == 1)
         {
            // datasource name
            if (_datasource != null && _datasource.compareTo (subfields[0]) != 0)
            {
               _logger.warn ("Mismatch datasource name " + subfields[0] + " != " + _datasource);
            }
            _datasource = subfields[0];
         }
         
         String objType = subfields[1];
         String cntrName = subfields[2];
         
         String instance = "";
         
         if (objType != null && cntrName != null)
         {
            // The first lookup uses the object text as given; only if it fails is a parenthesized
            // part split off, e.g. Disk(2) becomes type Disk with instance 2, and the lookup
            // repeated.
            Pair<PerfObjectType, PerfCounter> ret = _objMgr.getTypeManager ().getCounterByExportName (objType, cntrName);
            
            if (ret == null || ret.getLeft () == null)
            {
               int s = objType.indexOf ("(");
               int e = objType.indexOf (")");
               
               if (s >= 0 && e >= 0)
               {
                  instance = objType.substring (s + 1, e);
                  objType = objType.substring (0, s);
                  ret = _objMgr.getTypeManager ().getCounterByExportName (objType, cntrName);
               }
            }
            
            if (ret != null && ret.getLeft () != null)
            {
               // a per-CPU interrupt instance without ':' maps to the total counter
               if ("InterruptPerCPU".compareTo (ret.getLeft ().getName ()) == 0 && ! instance.contains (":"))
               {
                  // E.g. an interrupt column with instance 12 and counter Count is looked up as
                  // Total Count, while an instance such as 12:3 keeps its counter.
                  cntrName = "Total " + cntrName;
                  ret = _objMgr.getTypeManager ().getCounterByExportName (objType, cntrName);
               }
            }
            else if ("Group Memory".compareTo (objType) == 0)
            {
               if (subfields[2].startsWith ("Guest Memory on Numa Node "))
               {
                  objType = "Group Memory on Numa Node";
                  cntrName = "Guest Memory";
                  
                  StringBuilder buff = new StringBuilder ();
                  buff.append (instance);
                  buff.append (":");
                  // E.g. instance vm1 with counter Guest Memory on Numa Node 1 becomes type Group
                  // Memory on Numa Node, counter Guest Memory, instance vm1:1.
                  buff.append (subfields[2].substring ("Guest Memory on Numa Node ".length ()));
                  instance = buff.toString ();
                  ret = _objMgr.getTypeManager ().getCounterByExportName (objType, cntrName);
               }
               else
               {
                  if (subfields[2].startsWith ("VMM Overhead Memory on Numa Node "))
                  {
                     objType = "Group Memory on Numa Node";
                     cntrName = "VMM Overhead Memory";
                     
                     StringBuilder buff = new StringBuilder ();
                     buff.append (instance);
                     buff.append (":");
                     // Same rewrite as above for the overhead counter: the node number after the
                     // prefix is appended to the instance after a colon.
                     buff.append (subfields[2].substring ("VMM Overhead Memory on Numa Node ".length ()));
                     instance = buff.toString ();
                     ret = _objMgr.getTypeManager ().getCounterByExportName (objType, cntrName);
                  }
               }
            }
            else if ("PCPU Power State".compareTo (objType) == 0)
            {
               boolean handled = false;
               
               // The state prefixes are ten characters long, so substring (10) keeps the state
               // number: %C-State C2 without an instance becomes instance 2 with counter %C-State
               // Average.
               if ("".compareTo (instance) == 0)
               {
                  handled = true;
                  if (cntrName.startsWith ("%C-State C"))
                  {
                     instance = cntrName.substring (10);
                     cntrName = "%C-State Average";
                  }
                  else
                  {
                     if (cntrName.startsWith ("%P-State P"))
                     {
                        instance = cntrName.substring (10);
                        cntrName = "%P-State Average";
                     }
                     else
                     {
                        if (cntrName.startsWith ("%T-State T"))
                        {
                           instance = cntrName.substring (10);
                           cntrName = "%T-State Average";
                        }
                        else
                        {
                           // An unrecognized counter leaves ret as the failed lookup, which is
                           // reported as a missing counter below.
                           handled = false;
                        }
                     }
                  }
               }
               else
               {
                  handled = true;
                  if (cntrName.startsWith ("%C-State C"))
                  {
                     // With an instance the state number is appended, e.g. instance 4 and %C-State
                     // C2 become instance 4:2 with counter %C-State.
                     instance = instance + ":" + cntrName.substring (10);
                     cntrName = "%C-State";
                  }
                  else
                  {
                     if (cntrName.startsWith ("%P-State P"))
                     {
                        instance = instance + ":" + cntrName.substring (10);
                        cntrName = "%P-State";
                     }
                     else
                     {
                        if (cntrName.startsWith ("%T-State T"))
                        {
                           instance = instance + ":" + cntrName.substring (10);
                           cntrName = "%T-State";
                        }
                        else
                        {
                           handled = false;
                        }
                     }
                  }
               }
               
               if (handled)
               {
                  ret = _objMgr.getTypeManager ().getCounterByExportName (objType, cntrName);
               }
            }
            else if ("Physical Disk".compareTo (objType) == 0)
            {
               boolean handled = true;
               
               // The instance prefix picks a disk subtype and is stripped: DEV- is four
               // characters, WD-, PN- and PH- are three.
               if (instance.startsWith ("DEV-"))
               {
                  instance = instance.substring (4);
                  objType = "Physical Disk SCSI Device";
               }
               else
               {
                  if (instance.startsWith ("WD-"))
                  {
                     instance = instance.substring (3);
                     objType = "Physical Disk Per-Device-Per-World";
                  }
                  else
                  {
                     if (instance.startsWith ("PN-"))
                     {
                        instance = instance.substring (3);
                        objType = "Physical Disk Partition";
                     }
                     else
                     {
                        if (instance.startsWith ("PH-"))
                        {
                           instance = instance.substring (3);
                           objType = "Physical Disk Path";
                        }
                        else
                        {
                           if (instance.startsWith ("vmhba"))
                           {
                              // A vmhba instance containing a colon skips this column entirely;
                              // its entry keeps null fields, so its values are ignored on every
                              // data line.
                              if (instance.indexOf (':') >= 0)
                              {
                                 if (_logger.isDebugEnabled ())
                                 {
                                    _logger.debug ("Duplicated path information for " + instance + " - " + cntrName);
                                 }
                                 continue;
                              }
                              else
                              {
                                 // A plain vmhba instance is kept unchanged and mapped to the
                                 // adapter type.
                                 objType = "Physical Disk Adapter";
                              }
                           }
                           else
                           {
                              handled = false;
                           }
                        }
                     }
                  }
               }
               
               if (handled)
               {
                  ret = _objMgr.getTypeManager ().getCounterByExportName (objType, cntrName);
               }
            }
            
            if (ret != null && ret.getLeft () != null)
            {
               // The object is created with its instance; the counter and instance are recorded
               // only when an object comes back, otherwise the column stays unresolved.
               counter._object = addObject (ret.getLeft (), instance);
               if (counter._object == null)
               {
                  _logger.warn ("Cannot find object " + instance + " of type " + objType);
               }
               else
               {
                  counter._counter = ret.getRight ();
                  counter._instance = instance;
               }
            }
            else
            {
               _logger.warn ("Cannot find counter for " + objType + " - " + cntrName);
            }
         }
      }
      // Returns true even when some columns could not be resolved; those columns are simply
      // skipped when data is read.
      return true;
   }
   
   /**
    * Makes sure the object and each of its ancestors get a snapshot from the collector once per
    * data line, lets the instance name handler process the object's own part, and registers each
    * parent and child link with the collector while recursing upward; throws when the collector
    * returns no snapshot.
    */
   private void addRelatedObject (Map<String, PerfObjectSnapshot> objSnapshotCache,
                                  SnapshotCollector collector,
                                  PerfObject object,
                                  String instance) throws VTopDataException
   {
      PerfObjectType type = object.getType ();
      
      String key = type.getName () + "\\\\" + instance;
      PerfObjectSnapshot objSnapshot = objSnapshotCache.get (key);
      // The cache is created anew for each data line, so each object is linked once per snapshot
      // even when many columns share it.
      if (objSnapshot != null)
      {
         // we have already processed it
         return;
      }
      
      objSnapshot = collector.getPerfObjectSnapshot (object.getOid ());
      if (objSnapshot == null)
      {
         throw new VTopDataException ("Cannot create PerfObjectSnapshot for " + object);
      }
      objSnapshotCache.put (key, objSnapshot);
      
      InstanceNameHandler handler = type.getInstanceNameHandler ();
      assert (handler != null);
      
      Pair<String, String> ret = handler.parseInstanceName (instance);
      handler.handleSelfPart (collector, object, ret.getRight ());
      
      if (handler.isParentInstanceIncluded ())
      {
         PerfObjectType parentType = type.getParentObjectType ();
         if (parentType != null)
         {
            // The parent is looked up with the two-argument getObject; when that returns null,
            // both the link and the recursion are skipped.
            PerfObject parentObj = _objMgr.getObject (parentType, ret.getLeft ());
            if (parentObj != null)
            {
               collector.addRelatedObject (parentObj, object);
               addRelatedObject (objSnapshotCache, collector, parentObj, ret.getLeft ());
            }
         }
      }
   }
   
   /**
    * Expects the timestamp in fixed positions as MM/dd/yyyy HH:mm:ss, where the seconds run to the
    * end of the field and must parse as a whole number; bad digits or a short field throw and are
    * caught in readLine.
    */
   public boolean readDataLine (String[] fields) throws VTopDataCollectorException
   {
      Map<String, PerfObjectSnapshot> objSnapshotCache = new HashMap<String, PerfObjectSnapshot> ();
      
      if (fields.length < 1)
      {
         return false;
      }
      
      String timeStamp = fields[0];
      
      int month = Integer.parseInt (timeStamp.substring (0, 2));
      
      int date = Integer.parseInt (timeStamp.substring (3, 5));
      
      int year = Integer.parseInt (timeStamp.substring (6, 10));
      
      int hour = Integer.parseInt (timeStamp.substring (11, 13));
      
      int min = Integer.parseInt (timeStamp.substring (14, 16));
      
      int sec = Integer.parseInt (timeStamp.substring (17));
      
      Calendar calendar = Calendar.getInstance ();
      // Clearing drops the current time that getInstance fills in, including milliseconds, so the
      // result depends only on the parsed fields.
      calendar.clear ();
      // Calendar months are zero-based
      calendar.set (year, month - 1, date, hour, min, sec);
      
      // Milliseconds times 1000 gives microseconds, made relative to the first data line: that
      // line gets 0 and a line five seconds later gets 5000000.
      long uptime = calendar.getTimeInMillis () * 1000;
      
      if (_firstTimeStamp < 0)
      {
         _firstTimeStamp = uptime;
      }
      
      uptime = uptime - _firstTimeStamp;
      
      SnapshotCollector collector = getSnapshotCollector ();
      // An already open collector is reused; otherwise one is started with this line's relative
      // uptime and its raw timestamp text.
      if (collector == null)
      {
         collector = startSnapshotCollector (uptime, timeStamp);
      }
      
      // The iterator moves in step with columns 1 and up; columns beyond the title's count stop
      // the loop, and missing trailing columns leave their counters without a value.
      Iterator<CounterInfo> iter = _counters.iterator ();
      
      for (int i = 1; i < fields.length; i++)
      {
         if (iter.hasNext ())
         {
            CounterInfo counter = iter.next ();
            if (counter._object != null && counter._counter != null)
            {
               String value = fields[i];
               
               Class<?> dataType = counter._counter.getDerivedDataType ();
               
               // Empty or unparsable text converts to null, and the column is then skipped, so no
               // value is stored and no relation is added.
               Object obj = DataUtil.convertStringToObject (value, dataType);
               
               if (obj != null)
               {
                  try
                  {
                     collector.storeCounterValue (counter._object, counter._counter, obj, false);
                  }
                  catch (VTopDataException e)
                  {
                     // A value the collector rejects is only logged; the related objects are still
                     // linked below.
                     _logger.warn ("Wrong value " + value);
                  }
                  
                  // Only objects with a non-empty instance are linked to parents; an empty
                  // instance denotes the type-level object.
                  if (counter._instance != null && counter._instance.length () > 0)
                  {
                     try
                     {
                        addRelatedObject (objSnapshotCache, collector, counter._object, counter._instance);
                     }
                     catch (VTopDataException e)
                     {
                        _logger.warn ("Wrong instance " + counter._instance + " for object " + counter._object);
                     }
                  }
               }
            }
         }
         else
         {
            break;
         }
      }
      
      // Commits after every data line, so each line yields its own snapshot.
      commitSnapshotCollector (false);
      
      return true;
   }
   
   public static boolean isTitleLine (String line)
   {
      // Checks the raw line including its leading quote, while readLine checks the first field
      // after quotes are trimmed.
      return line.startsWith ("\"(PDH-CSV");
   }
   
   @Override
   public boolean readLine (String line)
   {
      // Fields are split on every comma, including commas inside quotes.
      String[] fields = line.split (",");
      if (fields.length < 1)
      {
         return false;
      }
      
      for (int i = 0; i < fields.length; i++)
      {
         // trim surrounding spaces and quotes
         fields[i] = DataUtil.trimField (fields[i]);
      }
      
      String op = fields[0];
      
      try
      {
         // The header's first field reads (PDH-CSV once trimmed; every other line is taken as
         // data.
         if (op.startsWith ("(PDH-CSV"))
         {
            return readTitleline (fields);
         }
         else
         {
            return readDataLine (fields);
         }
      }
      catch (VTopDataCollectorException e)
      {
         // Failures are logged with the full line and reported as false; the callers keep reading
         // the following lines.
         _logger.error ("Failed to read line : " + e.getMessage () + "\n" + line);
      }
      catch (NumberFormatException e)
      {
         _logger.error ("Failed to read line : " + e.getMessage () + "\n" + line);
      }
      catch (IndexOutOfBoundsException e)
      {
         _logger.error ("Failed to read line : " + e.getMessage () + "\n" + line);
      }
      
      return false;
   }
   
   @Override
   public boolean readInput (BufferedReader reader)
   {
      try
      {
         for (;;)
         {
            String line = reader.readLine ();
            if (line == null)
            {
               break;
            }
            
            // try read line, errors are ignored
            readLine (line);
         }
      }
      catch (Exception e)
      {
         _logger.error ("Failed to read batch output: " + e.getMessage ());
         return false;
      }
      
      return true;
   }
   
   @Override
   public boolean readFile (String file)
   {
      BufferedReader reader = null;
      
      boolean ret = true;
      
      try
      {
         reader = new BufferedReader (new FileReader (new File (file)));
         for (;;)
         {
            String line = reader.readLine ();
            if (line == null)
            {
               break;
            }
            
            // try read line, errors are ignored
            readLine (line);
         }
      }
      catch (IOException e)
      {
         ret = false;
         _logger.error ("Failed to read batch output file " + file + " : " + e.getMessage ());
      }
      finally
      {
         try
         {
            if (reader != null)
            {
               reader.close ();
            }
         }
         catch (IOException e)
         {
            // ignore
         }
      }
      
      return ret;
   }
}
