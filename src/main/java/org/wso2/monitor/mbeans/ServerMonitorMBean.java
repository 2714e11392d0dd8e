package org.wso2.monitor.mbeans;

/**
 * This is the interface used by various clients (mbeans)
 * to notify the server monitor about any important or
 * informative events and status.
 */
public interface ServerMonitorMBean {



  /**
   * This method is called by various clients
   * (mostly mbeans) to notify the ServerMonitor
   * about various types of events.
   *
   * @param clientID The name of the client notifying.
   * @param message The message to be sent by the client.
   * @param type This is used by the ServerMonitor to identify the type
   * of message sent by the client
   */
  void notifyMonitor(String clientID, String message, int type);



  /**
   * Returns a String containing all the relevant information
   * collected from various mbeans.
   *
   * @return String containing all the needed information
   */
  String getMessages();

  /**
   * To check whether the WSO2 server is running
   * @return true if the server is currently running
   */
  boolean isServerRunning();

  /**
   * To set whether the server is running.
   * @param serverRunning true if the server is running
   */
  void setServerRunning(boolean serverRunning);
}
