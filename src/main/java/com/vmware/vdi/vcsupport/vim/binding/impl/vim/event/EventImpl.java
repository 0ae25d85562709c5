/*
 * Holds the values of one event: two int identifiers, a creation time, a user name, seven
 * event-argument objects, a formatted message and a change tag. An instance is filled either all
 * at once through the thirteen-argument constructor or piece by piece through the setters, and
 * each getter returns exactly what was last stored in its field. No setter reads or changes
 * another field, so they can be called in any order. toString renders every field on its own line
 * and then appends the superclass's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Mutable record of a single event. No field is validated or copied.
 */
public class EventImpl extends Event {

   /**
    * Fixed at 1; changing it makes instances serialized under the old value fail to deserialize
    * with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * key and chainId are primitives, so an instance built with the no-arg constructor reports 0
    * for both until they are set.
    */
   private int key;

   private int chainId;

   /**
    * Reference fields stay null until set. The Calendar is kept by reference, so changes made by
    * the caller show through.
    */
   private Calendar createdTime;

   private String userName;

   /**
    * The seven argument fields from datacenter through dvs are held by reference, so changes made
    * to an argument object after it is set show up when it is read back through this event.
    */
   private DatacenterEventArgument datacenter;

   private ComputeResourceEventArgument computeResource;

   private HostEventArgument host;

   private VmEventArgument vm;

   private DatastoreEventArgument ds;

   private NetworkEventArgument net;

   private DvsEventArgument dvs;

   private String fullFormattedMessage;

   private String changeTag;

   /**
    * Every field can be filled afterwards through its own setter, in any order.
    */
   public EventImpl() {
   }

   /**
    * Stores all thirteen arguments as given, with no checks; any of the objects may be null.
    */
   public EventImpl(int key, int chainId, Calendar createdTime, String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds,
         NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag) {
      // Each argument goes into the field of the same name. key and chainId are both int, so
      // swapping them at a call site still compiles and silently mixes them up.
      this.key = key;
      this.chainId = chainId;
      this.createdTime = createdTime;
      this.userName = userName;
      this.datacenter = datacenter;
      this.computeResource = computeResource;
      this.host = host;
      this.vm = vm;
      this.ds = ds;
      this.net = net;
      this.dvs = dvs;
      this.fullFormattedMessage = fullFormattedMessage;
      this.changeTag = changeTag;
   }

   @Override
   public int getKey() {
      return key;
   }

   @Override
   public void setKey(int key) {
      this.key = key;
   }

   @Override
   public int getChainId() {
      return chainId;
   }

   /**
    * Any int is accepted, including zero and negative values.
    */
   @Override
   public void setChainId(int chainId) {
      this.chainId = chainId;
   }

   @Override
   public Calendar getCreatedTime() {
      return createdTime;
   }

   @Override
   public void setCreatedTime(Calendar createdTime) {
      this.createdTime = createdTime;
   }

   @Override
   public String getUserName() {
      return userName;
   }

   @Override
   public void setUserName(String userName) {
      this.userName = userName;
   }

   @Override
   public DatacenterEventArgument getDatacenter() {
      return datacenter;
   }

   @Override
   public void setDatacenter(DatacenterEventArgument datacenter) {
      this.datacenter = datacenter;
   }

   @Override
   public ComputeResourceEventArgument getComputeResource() {
      return computeResource;
   }

   @Override
   public void setComputeResource(ComputeResourceEventArgument computeResource) {
      this.computeResource = computeResource;
   }

   @Override
   public HostEventArgument getHost() {
      return host;
   }

   @Override
   public void setHost(HostEventArgument host) {
      this.host = host;
   }

   @Override
   public VmEventArgument getVm() {
      return vm;
   }

   @Override
   public void setVm(VmEventArgument vm) {
      this.vm = vm;
   }

   @Override
   public DatastoreEventArgument getDs() {
      return ds;
   }

   @Override
   public void setDs(DatastoreEventArgument ds) {
      this.ds = ds;
   }

   @Override
   public NetworkEventArgument getNet() {
      return net;
   }

   @Override
   public void setNet(NetworkEventArgument net) {
      this.net = net;
   }

   @Override
   public DvsEventArgument getDvs() {
      return dvs;
   }

   @Override
   public void setDvs(DvsEventArgument dvs) {
      this.dvs = dvs;
   }

   @Override
   public String getFullFormattedMessage() {
      return fullFormattedMessage;
   }

   @Override
   public void setFullFormattedMessage(String fullFormattedMessage) {
      this.fullFormattedMessage = fullFormattedMessage;
   }

   @Override
   public String getChangeTag() {
      return changeTag;
   }

   @Override
   public void setChangeTag(String changeTag) {
      this.changeTag = changeTag;
   }

   @Override
   public String toString() {
      // 520 is only a starting capacity; the builder grows as needed.
      StringBuilder buf = new StringBuilder(520);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.EventImpl");
      buf.append(':').append('\n');
      // An int prints in decimal, so an unset key shows as "key = 0", which looks the same as a
      // real key of 0.
      buf.append("key = ").append(key).append(',').append('\n');
      buf.append("chainId = ").append(chainId).append(',').append('\n');
      // createdTime and userName print through their own toString, or as "null".
      buf.append("createdTime = ").append(createdTime).append(',').append('\n');
      // A null userName is printed as the text "null" by StringBuilder.append.
      buf.append("userName = ").append(userName).append(',').append('\n');
      // Event arguments print as class name, '@' and hex hash code only, so their contents are not
      // shown.
      buf.append("datacenter = ").append(
            null == datacenter ? "null" : datacenter.getClass().getName() + '@'
                  + Integer.toHexString(datacenter.hashCode())).append(',').append(
            '\n');
      // The null check comes first because calling getClass or hashCode on a null argument would
      // throw NullPointerException.
      buf.append("computeResource = ").append(
            null == computeResource ? "null" : computeResource.getClass().getName()
                  + '@' + Integer.toHexString(computeResource.hashCode())).append(',').append(
            '\n');
      buf.append("host = ").append(
            null == host ? "null" : host.getClass().getName() + '@'
                  + Integer.toHexString(host.hashCode())).append(',').append('\n');
      buf.append("vm = ").append(
            null == vm ? "null" : vm.getClass().getName() + '@'
                  + Integer.toHexString(vm.hashCode())).append(',').append('\n');
      buf.append("ds = ").append(
            null == ds ? "null" : ds.getClass().getName() + '@'
                  + Integer.toHexString(ds.hashCode())).append(',').append('\n');
      buf.append("net = ").append(
            null == net ? "null" : net.getClass().getName() + '@'
                  + Integer.toHexString(net.hashCode())).append(',').append('\n');
      buf.append("dvs = ").append(
            null == dvs ? "null" : dvs.getClass().getName() + '@'
                  + Integer.toHexString(dvs.hashCode())).append(',').append('\n');
      // The message is appended as it is. If it contains line breaks, the one-field-per-line
      // layout spreads over several lines.
      buf.append("fullFormattedMessage = ").append(fullFormattedMessage).append(
            ',').append('\n');
      // The last field has no trailing comma; the superclass text follows.
      buf.append("changeTag = ").append(changeTag).append('\n');
      // Whatever the superclass's toString returns is appended unchanged after this label, so the
      // result ends with that text and not with a newline.
      buf.append("inherited from ").append(super.toString());
      // For an instance built with the no-arg constructor, the result starts
      // "com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.EventImpl:", then "key = 0,",
      // "chainId = 0,", "createdTime = null," and so on, with each line ending in a newline.
      return buf.toString();
   }
}
