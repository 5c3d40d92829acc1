/*
 * Holds one search history entry as a pair of station names, departure and terminate. Both names
 * can be changed through setters, and either may be null.
 */
package com.pellato.community.view.search.bean;

public class RuyueSearchHistoryItem {
  private String departureStation;
  private String terminateStation;

  public RuyueSearchHistoryItem(String departureStation, String terminateStation) {
    this.departureStation = departureStation;
    this.terminateStation = terminateStation;
  }

  public String getDepartureStation() {
    return departureStation;
  }

  public String getTerminateStation() {
    return terminateStation;
  }

  public void setDepartureStation(String departureStation) {
    this.departureStation = departureStation;
  }

  public void setTerminateStation(String terminateStation) {
    this.terminateStation = terminateStation;
  }

  /**
   * Produces text such as RuyueSearchHistoryItem{departureStation='A', terminateStation='B'}, and
   * prints null for a missing name.
   */
  @Override
  public String toString() {
    return "RuyueSearchHistoryItem{" +
        "departureStation='" + departureStation + '\'' +
        ", terminateStation='" + terminateStation + '\'' +
        '}';
  }
}
