/*
 * Holds one session's client-puzzle state across the two requests of a puzzle logon: the puzzle
 * list, difficulty, timing and the UPN the logon began with. It is Serializable because the filter
 * stores it as a session attribute. Its state is set to CLIENT_PUZZLE_REQUEST for each puzzle
 * round and to CLIENT_PUZZLE_SOLVED once the answers are accepted.
 */
package com.vmware.vdi.broker.filters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the object that the broker stores in the user's Http session. This object will be consulted by the broker to ensure whether 
 * a client's solution to the puzzles was verified correctly. 
 *
 */
public class UnauthenticatedAccessHandler implements Serializable {

   private int difficultyClientPuzzle;
   private int domainOfPuzzleSolution;
   private String hashAlgorithm;
   private String clientPuzzleVersion;
   /**
    * Set from a precision duration start; elapsedTime holds the milliseconds measured from it when
    * the answer arrives.
    */
   private long startTime;
   private long elapsedTime;
   private String upn;
   private static final long serialVersionUID = 4792807436848285900L;
   
   /**
    * Starts with an empty puzzle list; difficulty is the initial value for the first round.
    */
   public UnauthenticatedAccessHandler(unauthenticatedAccessState state,int difficulty) {
      this.state = state;
      this.difficultyClientPuzzle = difficulty;
      puzzles = new ArrayList<Long>();
   }
   
   public void setState(unauthenticatedAccessState state) {
      this.state = state;
   }
   
   public unauthenticatedAccessState getState() {
      return state;
   }
   
   public String getClientPuzzleVersion() {
      return clientPuzzleVersion;
   }

   public void setClientPuzzleVersion(String clientPuzzleVersion) {
      this.clientPuzzleVersion = clientPuzzleVersion;
   }

   public void setDomain(int domain) {
      domainOfPuzzleSolution = domain;
   }
   
   public int getDomain() {
      return domainOfPuzzleSolution;
   }
   
   public String getHashAlgorithm() {
      return hashAlgorithm;
   }
   
   public void setHashAlgorithm(String hashAlgorithm) {
      this.hashAlgorithm = hashAlgorithm;
   }
  

   /**
    * Raw list returned as-is by getPuzzles, so callers fill and read this same list.
    */
   List puzzles;
   
   public List getPuzzles() {
      return puzzles;
   }
   
   public long getElapsedTime() {
      return elapsedTime;
   }
   
   public void setElapsedTime(long time) {
      elapsedTime = time;
   }
   
   public long getStartTime() {
      return startTime;
   }
   
   public void setStartTime(long time) {
      startTime = time;
   }
  
   private unauthenticatedAccessState state;
   
   public int getDifficultyClientPuzzle() {
      // Returns the current difficulty and then raises it by one, so successive calls give 21,
      // then 22; reading the value changes it.
      return this.difficultyClientPuzzle++;
   }
   
   public String getUpn() {
      return upn;
   }
   
   public void setUpn(String upn) {
      this.upn = upn;
   }
   
   public enum unauthenticatedAccessState {CLIENT_PUZZLE_REQUEST,CLIENT_PUZZLE_SOLVED}
   
}
