/*
 * Queue contract implemented by BlockingSimpleQueue and SlidingQueue. There, enqueue returns any
 * item pushed out to make room, dequeue blocks or waits a timeout in milliseconds, and stats are
 * optional counters that report null while disabled.
 */
package com.vmware.vdi.tracker;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public interface SimpleQueue<T> {
   /**
    * Returns the item displaced by this insert, or null when nothing was displaced.
    */
   public T enqueue(T i) throws InterruptedException;
   public T dequeue() throws InterruptedException;
   public void clear() throws InterruptedException;
   public T dequeue(long timeout) throws InterruptedException;
   public int size();
   public boolean isEmpty();
   public void enableStats(boolean on);
   public void resetStats();
   public QueueStats currentStats();
   
   /**
    * Plain snapshot of the counters, rendered as a QueueStats element with total, max and dropped
    * children.
    */
   public static class QueueStats {
      public long total;
      public long max;
      public long dropped;

      public Element getStateXml() {

         Element rootElement = DocumentHelper.createElement("QueueStats");

         rootElement
         .add(DocumentHelper.createElement("total")
               .addText("" + total));

         rootElement
         .add(DocumentHelper.createElement("max")
               .addText("" + max));

         rootElement
         .add(DocumentHelper.createElement("dropped")
               .addText("" + dropped));

         return rootElement;
      }
   }
}
