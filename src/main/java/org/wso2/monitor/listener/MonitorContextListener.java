package org.wso2.monitor.listener;

import java.lang.management.ManagementFactory;

import javax.management.JMException;
import javax.management.ObjectName;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.annotation.WebListener;

import org.wso2.monitor.mbeans.ServerMonitor;

/**
 * This is an application context listener which starts the ServerMonitor mbean
 * server as soon as the web application is first loaded.
 */
@WebListener
public final class MonitorContextListener implements ServletContextListener {


  @Override
  public void contextDestroyed(final ServletContextEvent event) {
    try {
      // The name must match ServerMonitor's. Unregistering a name that is not registered throws,
      // so a second destroy without an init in between fails.
      ManagementFactory.getPlatformMBeanServer().unregisterMBean(
          new ObjectName("org.wso2.monitor.mbeans:type=ServerMonitor"));
    } catch (JMException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * The new instance is not stored here, because its constructor registers it with the platform
   * MBean server.
   */
  @Override
  public void contextInitialized(final ServletContextEvent event) {
    /*
     * Creating the mbean server as soon as the web app is loaded.
     */
    new ServerMonitor();
  }

}
