package com.vmware.ph.upload.model;

import java.util.Arrays;
import java.util.Iterator;

import com.fasterxml.jackson.annotation.JsonFormat;

/**
 * The phone-home server's answer to an upload request: the servers to try in order, and the
 * default time window for those that name none.
 */
public class UploadDetails {

   public Servers servers;

   /** The servers of an upload, iterated in the order they are to be tried. */
   @JsonFormat(shape = JsonFormat.Shape.OBJECT)
   public static class Servers implements Iterable<UploadServerInfo> {
      public UploadServerInfo[] serverInfos = new UploadServerInfo[0];
      public TimeWindow defaultTimeWindow;

      @Override
      public Iterator<UploadServerInfo> iterator() {
         return Arrays.asList(serverInfos).iterator();
      }
   }

   /** Seconds after the request at which the upload may start, and for how long after that. */
   public static class TimeWindow {
      public long startAfter;
      public long validFor;
   }
}
