/*
 * Registers the monitor with the platform MBean server under a fixed object name when it is
 * constructed. It then gathers client notifications into one growing text log and keeps a running
 * flag. Every read and write goes through a synchronized method, so JMX callers on different
 * threads see consistent values.
 */
package org.wso2.monitor.mbeans;

import java.lang.management.ManagementFactory;

import javax.management.JMException;
import javax.management.ObjectName;

/**
 * Collects the messages that clients send and whether the WSO2 server
 * is running.
 */
public class ServerMonitor implements ServerMonitorMBean {

  private final StringBuilder messages = new StringBuilder();

  /**
   * Starts false until setServerRunning is called.
   */
  private boolean serverRunning;

  public ServerMonitor() {
    try {
      ManagementFactory.getPlatformMBeanServer().registerMBean(this,
          new ObjectName("org.wso2.monitor.mbeans:type=ServerMonitor"));
    } catch (JMException e) {
      // Constructing a second instance while the name is still registered makes registerMBean
      // throw, which surfaces here unchecked.
      throw new IllegalStateException(e);
    }
  }

  @Override
  public synchronized void notifyMonitor(final String clientID,
      final String message, final int type) {
    // For example, notifyMonitor("registry", "started", 1) appends "registry [1]: started\n".
    messages.append(clientID).append(" [").append(type).append("]: ")
        .append(message).append('\n');
  }

  @Override
  public synchronized String getMessages() {
    return messages.toString();
  }

  @Override
  public synchronized boolean isServerRunning() {
    return serverRunning;
  }

  @Override
  public synchronized void setServerRunning(final boolean serverRunning) {
    this.serverRunning = serverRunning;
  }
}
