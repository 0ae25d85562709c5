/*
 * Implements createclones. It parses flags into a VcTarget and then clones in one of two modes.
 * With -b it sends a single createSviClones request holding numClones copies of one spec.
 * Otherwise it starts one thread per clone, and each thread sends its own one-spec request. Both
 * modes poll getRequestProgress until the overall percentage equals 100. The result reports the
 * elapsed time in whole seconds.
 */
package com.vmware.vdi.sviadmin;

import com.vmware.SviService.CloneCreationSpec;
import com.vmware.SviService.RequestProgress;
import com.vmware.SviService.SviService;
import com.vmware.SviService.VcTarget;

import java.util.ArrayList;
import java.util.Random;

import org.apache.axis.types.UnsignedInt;

public class SviCreateClones extends SviCommand
{
   @Override
   public String getCommand()
   {
      return "createclones";
   }

   @Override
   public String getDescription()
   {
      return "Create clones for SVI";
   }

   @Override
   public String getHelp()
   {
      StringBuffer buf = new StringBuffer();
      buf.append( "createclones [-svi sviurl] -b -g deploymentGroupId -n numClones -p vmPrefix -f folderId -r resourcePoolId -h hostId -d datastoreId\n");
      buf.append(" -b create in batch");
      return buf.toString();
   }

   @Override
   public String execute(String[] commandTokens)
   {
      String dgid = null;
      String vmPrefix = null;
      String datastoreMoId = null;
      String folderMoId = null;
      String hostSystemMoId = null;
      String resourcePoolMoId = null;
      boolean createInBatch = false;
      // One clone is made when -n is not given.
      int numClones = 1;

      // Picks up the -svi connection flags used by getSVIService; the loop below does not match
      // those flags.
      setSviArg( commandTokens);

      for (int i=0; i<commandTokens.length; ++i)
      {
         if (commandTokens[i].equals( "-g"))
         {
            // The pre-increment consumes the value token, so the next pass does not read it as a
            // flag.
            dgid = commandTokens[++i];
         }
         else if (commandTokens[i].equals( "-n"))
         {
            // A value that is not a number throws NumberFormatException out of execute.
            numClones = Integer.parseInt( commandTokens[++i]);
         }
         else if (commandTokens[i].equals( "-p"))
         {
            vmPrefix = commandTokens[++i];
         }
         else if (commandTokens[i].equals( "-f"))
         {
            folderMoId = commandTokens[++i];
         }
         else if (commandTokens[i].equals( "-r"))
         {
            resourcePoolMoId = commandTokens[++i];
         }
         else if (commandTokens[i].equals( "-h"))
         {
            hostSystemMoId = commandTokens[++i];
         }
         else if (commandTokens[i].equals( "-b"))
         {
            createInBatch = true;
         }
         else if (commandTokens[i].equals( "-d"))
         {
            datastoreMoId= commandTokens[++i];
         }
      }

      // The host id is optional and may stay null in the VcTarget; if any other id is missing, the
      // help text is returned and nothing is cloned.
      if (dgid == null || vmPrefix == null || folderMoId  == null 
            || resourcePoolMoId  == null
            || datastoreMoId == null)
      {
         return getHelp();
      }

      VcTarget vcTarget = new VcTarget();
      vcTarget.setDatastoreMoId( datastoreMoId);
      vcTarget.setFolderMoId( folderMoId);
      vcTarget.setResourcePoolMoId( resourcePoolMoId);
      vcTarget.setHostSystemMoId( hostSystemMoId);

      long startTime = System.currentTimeMillis();

      if (createInBatch)
      {
         System.out.println( "Creating clones in single svi call.");
         createInBatch( vmPrefix, vcTarget, dgid, numClones);
      } 
      else 
      {
         System.out.println( "Creating clones - one svi call per thread.");
         String requestId = null;
         // In this mode each clone draws its own number, so two clones can still get the same
         // prefix when a number repeats.
         Random rand = new Random( System.currentTimeMillis());
         ArrayList<Thread> threadList = new ArrayList<Thread>();

         for (int i=0; i<numClones; ++i)
         {
            try
            {
               int ran = rand.nextInt( 1000);
               // nextInt(1000) already returns 0 to 999, so abs leaves the value unchanged.
               ran = Math.abs( ran);
               // For example, prefix "vm" and 42 give "vm-42-%unique%"; the %unique% token is
               // passed to the service as is.
               String namingRule = vmPrefix + "-" + ran + "-%unique%";
            
               CloneCreationSpec spec = new CloneCreationSpec();
               spec.setVcLocation( vcTarget);
               spec.setGuestComputerName( namingRule);
   
               // Each thread gets its own stub from getSVIService, so the threads share no stub.
               SingleCloneOperation op = new SingleCloneOperation( dgid, getSVIService(), spec);
               threadList.add( op);
               op.start();
            }
   
            catch( Exception ex)
            {
               // A failure while building or starting a thread ends the loop; threads already
               // started keep running.
               throw new RuntimeException( ex);
            }
         } 
         
         try
         {
            // Joins every thread so the elapsed time covers all clones; an exception thrown inside
            // run ends only that thread and does not reach this point.
            for( Thread thread:threadList)
            {
               thread.join();
            }
         }
         catch( Exception ex)
         {
            throw new RuntimeException( ex);
         }
      }

      long endTime = System.currentTimeMillis();

      // Integer division truncates, so 2500 ms is reported as 2 seconds.
      return "Created " + numClones + " clones in " + ((endTime - startTime) / 1000) + " seconds";
   }
   
   /**
    * All clones share one naming rule with a single random number, and the same spec object fills
    * every array slot. The method blocks until the request reports 100 percent, and any service
    * error comes back wrapped in RuntimeException.
    */
   public void createInBatch( String vmPrefix, VcTarget vcTarget, String dgid, int numClones)
   {
      int ran = new Random( System.currentTimeMillis()).nextInt( 1000);
      ran = Math.abs( ran);
      String namingRule = vmPrefix + "-" + ran + "-%unique%";
   
      CloneCreationSpec spec = new CloneCreationSpec();
      spec.setVcLocation( vcTarget);
      spec.setGuestComputerName( namingRule);
      
      CloneCreationSpec[] cloneSpecArray = new CloneCreationSpec[ numClones];

      for( int i=0;i<cloneSpecArray.length; ++i)
      {
         cloneSpecArray[i] = spec;
      }

      String requestId = null;

      try
      {
         SviService sviService = getSVIService();

         requestId = sviService.createSviClones( dgid, cloneSpecArray);

         RequestProgress prog;
         int progress = 0;

         while( true)
         {
            // Passes back the currentVer from the previous response, starting at 0, together with
            // the fixed argument 120.
            prog = sviService.getRequestProgress( requestId,
                  new UnsignedInt( progress), 120);
            // The loop ends only when the percentage is exactly 100; otherwise it keeps polling.
            if( prog.getOverallPercentage().equals( new UnsignedInt(100)) )
               break;

            progress = prog.getCurrentVer().intValue();
            System.out.println( prog.getOverallPercentage() + " percent complete");
         } 
      }
      catch( Exception ex)
      {
         throw new RuntimeException( ex);
      }
   }
   
   /**
    * Thread that sends one single-spec clone request and polls until it completes. A failure is
    * rethrown as RuntimeException, which ends only this thread.
    */
   public static class SingleCloneOperation extends Thread
   {
      private SviService sviService;
      private CloneCreationSpec spec;
      private String deploymentGroupId;
   
      public SingleCloneOperation( String deploymentGroupId, SviService sviService, CloneCreationSpec spec)
      {
         this.deploymentGroupId = deploymentGroupId;
         this.sviService = sviService;
         this.spec = spec;
   
      }
   
      @Override
      public void run()
      {
         
         try
         {
            CloneCreationSpec[] specArray = new CloneCreationSpec[1];
            specArray[ 0] = spec;
            String requestId = sviService.createSviClones( deploymentGroupId, specArray);
      
            RequestProgress prog;
            int progress = 0;
            
            while(true)
            {
               prog = sviService.getRequestProgress( requestId, new UnsignedInt( progress), 120);
               
               // A null response polls again with the same version.
               if( prog == null)
                  continue;
   
               if( prog.getOverallPercentage().equals( new UnsignedInt(100)) )
                  break;
   
               progress = prog.getCurrentVer().intValue();
               System.out.println( prog.getOverallPercentage() + " percent complete");
               System.out.println( prog.getOverallPercentage());
            }
         }
         catch( Exception ex)
         {
            throw new RuntimeException( ex);
         }
      }
   }
}
